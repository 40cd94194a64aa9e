/*
 * Adapts a MasterServiceDateValue to the generic PDataElement field-key interface, so callers can
 * read and write its company, cycle, account, disconnect date parts, phone number parts, service
 * date and primary key by string name. Each key is mapped case-insensitively to an int index by
 * getFieldIndex, and getV, getVObject, getFeildSize and setV all switch on that index. Reads and
 * writes go straight through to the wrapped value object, which is the only state held here.
 * Setters call setDataChanged only when the stored value actually differs, and setV does nothing
 * while the element is read-only.
 */
package com.valvirio.customer.data;

import com.valvirio.customercare.vo.MasterServiceDateValue;
import com.valvirio.data.PDataElement;

import java.util.Date;

public class MasterServiceDate extends PDataElement {
	/**
	 * Wrapped value object; every getter and setter reads or writes it directly, so it must be set
	 * before any field access.
	 */
	private MasterServiceDateValue msdv = null;

	//static fields
	public static final int COMPANYNUMBER = 100;
	public  static final int CYCLENUMBER = 101;
	public  static final int ACCOUNTNUMBER = 102;
	public  static final int DISCONNECTYY = 103;
	public  static final int	DISCONNECTMM = 104;
	public  static final int	DISCONNECTDD = 105;
	public  static final int	AREACODE = 106;
	public  static final int	EXCHANGE = 107;
	public  static final int	LINE =108;
	public  static final int	MASTERSERVICEDATE = 109;
	public  static final int PRIMARYKEY=110;
	
	
	public  MasterServiceDate(MasterServiceDateValue msdv)
	{
		this.msdv=msdv;
	
	}
	
	/**
	 * Matches the key without regard to case, so "AccountNumber" and "accountnumber" both give
	 * 102; any other string gives -1, which each switch below treats as its default. A null key
	 * throws NullPointerException at the first equalsIgnoreCase call.
	 */
	public int getFieldIndex(String fieldKey) {
		if(fieldKey.equalsIgnoreCase("companyNumber"))
			return COMPANYNUMBER;
		if(fieldKey.equalsIgnoreCase("cycleNumber"))
			return CYCLENUMBER;
		if(fieldKey.equalsIgnoreCase("accountNumber"))
			return ACCOUNTNUMBER;
		if(fieldKey.equalsIgnoreCase("disconnectYY"))
			return DISCONNECTYY;
		if(fieldKey.equalsIgnoreCase("disconnectMM"))
			return DISCONNECTMM;
		if(fieldKey.equalsIgnoreCase("disconnectDD"))
			return DISCONNECTDD;
		if(fieldKey.equalsIgnoreCase("areaCode"))
			return AREACODE;
		if(fieldKey.equalsIgnoreCase("exchange"))
			return EXCHANGE;
		if(fieldKey.equalsIgnoreCase("line"))
			return LINE;
		if(fieldKey.equalsIgnoreCase("masterServiceDate"))
			return MASTERSERVICEDATE;
		if(fieldKey.equalsIgnoreCase("primaryKey"))
			return PRIMARYKEY;
	

		return -1;
	}
	
	/**
	 * Returns the width for a known key, e.g. 7 for accountNumber and 10 for primaryKey; an
	 * unknown key falls out of the switch and gets 50.
	 */
	public int getFeildSize(String fieldKey) {
		int fieldIndex = getFieldIndex(fieldKey);
		switch (fieldIndex) {
		case COMPANYNUMBER:
			return 2;
		case CYCLENUMBER:
			return 3;
		case ACCOUNTNUMBER:
			return 7;
		case DISCONNECTYY:
			return 2;
		case DISCONNECTMM:
			return 2;
		case DISCONNECTDD:
			return 2;
		case AREACODE:
			return 3;
		case EXCHANGE:
			return 3;
		case LINE:
			return 4;
		case MASTERSERVICEDATE:
			return 2;
		case PRIMARYKEY:
			return 10;
		default:
			break;
		}
		return 50;
		
	}

	/**
	 * A null field value and an unknown key both give an empty string rather than null.
	 */
	public String getV(String fieldKey) {
		Object ret = getVObject(fieldKey);
		return ret == null ? "" : ret.toString();
	}

	/**
	 * Integer fields come back as Integer and masterServiceDate as Date; an unknown key gives
	 * null.
	 */
	public Object getVObject(String fieldKey) {
	
		int fieldIndex = getFieldIndex(fieldKey);
		switch (fieldIndex) {
		case COMPANYNUMBER:
			return getCompanyNumber();
		case CYCLENUMBER:
			return getCycleNumber();
		case ACCOUNTNUMBER:
			return getAccountNumber();
		case DISCONNECTYY:
			return getDisconnectYY();
		case DISCONNECTMM:
			return getDisconnectMM();
		case DISCONNECTDD:
			return getDisconnectDD();
		case AREACODE:
			return getAreaCode();
		case EXCHANGE:
			return getExchange();
		case LINE:
			return getLine();
		case MASTERSERVICEDATE:
			return getMasterServiceDate();
		case PRIMARYKEY:
			return getPrimaryKey();
		
		default:
			break;
		}
		return null;
	}
	

	
	public  Integer getCompanyNumber()
	{
		return msdv.getCompanyNumber();
	}
	
	public Integer    getCycleNumber()
	{
		return msdv.getCycleNumber();
	}
	
	public Integer    getAccountNumber()
	{
		return msdv.getAccountNumber();
	}
	
	public  Integer getDisconnectYY()
	{
		return msdv.getDisconnectYY();
	}
	
	public  Integer getDisconnectMM()
	{
		return msdv.getDisconnectMM();
	}
	
	public  Integer getDisconnectDD()
	{
		return msdv.getDisconnectDD();
	}
	
	public  Integer getAreaCode()
	{
		return msdv.getAreaCode();
	}
	
	public  Integer getExchange()
	{
		return msdv.getExchange();
	}
	
	public Integer    getLine()
	{
		return msdv.getLine();
	}
	
	public Date   getMasterServiceDate()
	{
		return msdv.getMasterServiceDate();
	}
	
	public	Integer getPrimaryKey()
	{
		return msdv.getPrimaryKey();
	}
	
	
	
	
	/**
	 * Dispatches on the runtime type of value: null clears the field, a Date goes to setVDate and
	 * an Integer to setVInteger. Any other type, such as a String, is ignored. The three checks
	 * are separate ifs, but at most one can match a given value.
	 */
	public void setV(Object value, String fieldKey) {
		if (isReadOnly()) {
			return;
		}
		if (value == null) {
			setVNull(fieldKey);
		}
		if (value instanceof Date) {
			setVDate(value, fieldKey);
		}
		if (value instanceof Integer) {
			setVInteger(value, fieldKey);
		}
		
		
		

	}
	
	private void setVNull(String fieldKey) {
		int fieldIndex = getFieldIndex(fieldKey);
		switch (fieldIndex) {
		
		case COMPANYNUMBER:
			setCompanyNumber(null);
			break;
		case CYCLENUMBER:
			setCycleNumber(null);
			break;
		case ACCOUNTNUMBER:
			setAccountNumber(null);
			break;
		case DISCONNECTYY:
			setDisconnectYY(null);
			break;
		case DISCONNECTMM:
			setDisconnectMM(null);
			break;
		case DISCONNECTDD:
			setDisconnectDD(null);
			break;
		case AREACODE:
			setAreaCode(null);
			break;
		case EXCHANGE:
			setExchange(null);
			break;
		case LINE:
			setLine(null);
			break;
			
	case MASTERSERVICEDATE :
		setMasterServiceDate(null);
		break;
	case PRIMARYKEY :
		setPrimaryKey(null);
		break;
		default:
			break;
		}
	}
	
	/**
	 * Only the masterServiceDate key accepts a Date; a Date passed for any other key is dropped.
	 */
	private void setVDate(Object value,String fieldKey)
	{
		Date d=(Date) value;
		int fieldIndex = getFieldIndex(fieldKey);
		switch (fieldIndex) 
		{
		case MASTERSERVICEDATE:
			setMasterServiceDate(d);
			break;
		default:
			break;
	
		}
	}
	
	
	/**
	 * Covers every Integer field except masterServiceDate; an Integer given for that key, or for
	 * an unknown key, changes nothing.
	 */
	private void setVInteger(Object value,String fieldKey)
	{
		Integer i=(Integer) value;
		int fieldIndex = getFieldIndex(fieldKey);
		switch (fieldIndex) 
		{
		case COMPANYNUMBER:
			setCompanyNumber(i);
			break;
		case CYCLENUMBER:
			setCycleNumber(i);
			break;
		case ACCOUNTNUMBER:
			setAccountNumber(i);
			break;
		case DISCONNECTYY:
			setDisconnectYY(i);
			break;
		case DISCONNECTMM:
			setDisconnectMM(i);
			break;
		case DISCONNECTDD:
			setDisconnectDD(i);
			break;
		case AREACODE:
			setAreaCode(i);
			break;
		case EXCHANGE:
			setExchange(i);
			break;
		case LINE:
			setLine(i);
			break;
		case PRIMARYKEY:
			setPrimaryKey(i);
			break;
		}
	}
	
	
	/**
	 * Null and 0 count as the same empty value: e.g. stored 0 and new null returns without marking
	 * a change. An equal non-null value also returns early. Otherwise, e.g. stored null and new
	 * 42, the value is written and setDataChanged is called. The other integer setters below
	 * follow the same pattern.
	 */
	public void setCompanyNumber(Integer companyNumber)
	{
		if((getCompanyNumber()==null || getCompanyNumber()==0) && ( companyNumber==null || companyNumber==0))
			  return;
		if(msdv.getCompanyNumber()!=null && msdv.getCompanyNumber().equals(companyNumber))
			return;
		msdv.setCompanyNumber(companyNumber);
		// Runs only after the value object is updated, so either early return above leaves the
		// change flag untouched.
		setDataChanged();
	}
	
	public void setCycleNumber(Integer cycleNumber)
	{
		if((getCycleNumber()==null || getCycleNumber()==0) && ( cycleNumber==null || cycleNumber==0))
			  return;
		if(msdv.getCycleNumber()!=null && msdv.getCycleNumber().equals(cycleNumber))
			return;
		msdv.setCycleNumber(cycleNumber);
		setDataChanged();
	}
	
	
	public void setAccountNumber(Integer accountNumber)
	{
		if((getAccountNumber()==null || getAccountNumber()==0) && ( accountNumber==null || accountNumber==0))
			  return;
		if(msdv.getAccountNumber()!=null && msdv.getAccountNumber().equals(accountNumber))
			return;
		msdv.setAccountNumber(accountNumber);
		setDataChanged();
	}
	
	
	public void setDisconnectYY(Integer disconnectYY)
	{
		if((getDisconnectYY()==null || getDisconnectYY()==0) && ( disconnectYY==null || disconnectYY==0))
			  return;
		if(msdv.getDisconnectYY()!=null && msdv.getDisconnectYY().equals(disconnectYY))
			return;
		
		
		msdv.setDisconnectYY(disconnectYY);
		setDataChanged();
	}
	
	
	public void setDisconnectMM(Integer disconnectMM)
	{
		if((getDisconnectMM()==null || getDisconnectMM()==0) && ( disconnectMM==null || disconnectMM==0))
			  return;
		if(msdv.getDisconnectMM()!=null && msdv.getDisconnectMM().equals(disconnectMM))
			return;
		msdv.setDisconnectMM(disconnectMM);
		setDataChanged();
	}
	
	
	public void setDisconnectDD(Integer disconnectDD)
	{
		if((getDisconnectDD()==null || getDisconnectDD()==0) && ( disconnectDD==null || disconnectDD==0))
			  return;
		if(msdv.getDisconnectDD()!=null && msdv.getDisconnectDD().equals(disconnectDD))
			return;
		msdv.setDisconnectDD(disconnectDD);
		setDataChanged();
	}
	

	public void setAreaCode(Integer areaCode)
	{
		if((getAreaCode()==null || getAreaCode()==0) && ( areaCode==null || areaCode==0))
			  return;
		if(msdv.getAreaCode()!=null && msdv.getAreaCode().equals(areaCode))
			return;
		msdv.setAreaCode(areaCode);
		setDataChanged();
	}
	
	
	public void setExchange(Integer exchange)
	{
		if((getExchange()==null || getExchange()==0) && ( exchange==null || exchange==0))
			  return;
		if(msdv.getExchange()!=null && msdv.getExchange().equals(exchange))
			return;
		msdv.setExchange(exchange);
		setDataChanged();
	}
	
	
	public void setLine(Integer line)
	{
		if((getLine()==null || getLine()==0) && ( line==null || line==0))
			  return;
		if(msdv.getLine()!=null && msdv.getLine().equals(line))
		return;
		msdv.setLine(line);
		setDataChanged();
	}
	

	public void setMasterServiceDate(Date masterServiceDate)
	{
	
		// There is no null-or-zero check here, so only a non-null stored date equal to the new one
		// skips the write; null over null still writes and marks the element changed.
		if(msdv.getMasterServiceDate()!=null && msdv.getMasterServiceDate().equals(masterServiceDate))
			return;
		msdv.setMasterServiceDate(masterServiceDate);
		setDataChanged();
	}
	
	
	public void setPrimaryKey(Integer primaryKey)
	{
		if((getPrimaryKey()==null || getPrimaryKey()==0) && ( primaryKey==null || primaryKey==0))
			  return;
		if(msdv.getPrimaryKey()!=null && msdv.getPrimaryKey().equals(primaryKey))
			return;
		msdv.setPrimaryKey(primaryKey);
		setDataChanged();
	}
	



	/**
	 * Gets the name of the group that this element belongs to.
	 */
	public String getGroup() {
		return "cus_admin";
	}

	/**
	 * Gets translation element key name.
	 * @return the name
	 */
	public String getElementName() {
		return "master_service_date";
	}

	/**
	 * Returns the wrapped object itself, so changes made through it do not call setDataChanged.
	 */
	public MasterServiceDateValue getMasterServiceDateValue() {
		return msdv;
	}

}
