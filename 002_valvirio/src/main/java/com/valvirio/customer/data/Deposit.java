/*
 * Wraps a DepositValue as a named-field data element. A field name is turned into an integer key
 * by getFieldIndex, and getFeildSize, getVObject and the private setV helpers all switch on that
 * key. Getters replace a null Integer, BigDecimal or Boolean with 0, zero or FALSE, while dates
 * and strings come back as stored. setV picks a typed helper from the runtime class of the value.
 * Each typed setter writes through to the wrapped value object and calls setDataChanged only when
 * it counts the new value as different.
 */
package com.valvirio.customer.data;

import com.valvirio.customercare.vo.DepositValue;
import com.valvirio.data.PDataElement;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class Deposit extends PDataElement {

	/*
	 * Index constants for each of the deposit fields
	 */
	
	public static final int COMPANYNUMBER=100;
	
	public static final int AREACODE=101;
	
	public static final int EXCHANGE=102;
	
	public static final int LINE=103;
	
	public static final int DISCONNECTCC=104;
	
	public static final int DISCONNECTYY=105;
	
	public static final int DISCONNECTMM=106;
	
	public static final int DISCONNECTDD=107;
	
	public static final int DEPOSITDATE=108;
	
	public static final int REFUNDDATE=109;
		
	public static final int REFUNDTYPE=110;
	
	public static final int DEPOSITAMOUNT=111;
	
	public static final int PRIMARYKEY=112;
	
	public static final int INTERESTAMOUNT=113;
	
	public static final int REFUNDAMOUNT=114;
	
	public static final int DEPOSITTYPE=115;
	
	public static final int DELETED=117;
	
	// the wrapped value object
	private DepositValue dp=null;

	// constructor 
	public Deposit() {
		// Starts from an empty DepositValue, so every getter below sees unset fields and returns
		// its default.
		dp = new DepositValue();
	}
	
	public Deposit(DepositValue dp) {
		// The given value object is held by reference and must not be null, because every getter
		// and setter dereferences dp.
		this.dp = dp;
	}

	public DepositValue getDepositValue() {
		// Returns the wrapped object itself, so writes made directly on it bypass the change
		// checks and setDataChanged in the setters below.
		return dp;
	}	
	
	/**
	 * java names for the different fields. These are used to access the fields.
	 */
	public int getFieldIndex(String f)
	{
		// Matching ignores case, so "AREACODE" and "areaCode" both give AREACODE. Any other name
		// yields -1, which every switch below treats as unknown. f must not be null, since
		// equalsIgnoreCase is called on it.
		if (f.equalsIgnoreCase("companyNumber")) return COMPANYNUMBER;
		if (f.equalsIgnoreCase("areaCode")) return AREACODE; 
		if (f.equalsIgnoreCase("exchange")) return EXCHANGE;
		if (f.equalsIgnoreCase("line")) return LINE;
		if (f.equalsIgnoreCase("disconnectCC")) return DISCONNECTCC;
		if (f.equalsIgnoreCase("disconnectYY")) return DISCONNECTYY;
		if (f.equalsIgnoreCase("disconnectMM")) return DISCONNECTMM;
		if (f.equalsIgnoreCase("disconnectDD")) return DISCONNECTDD;
		if (f.equalsIgnoreCase("depositDate")) return DEPOSITDATE;
		if (f.equalsIgnoreCase("refundDate")) return REFUNDDATE;
		if (f.equalsIgnoreCase("refundType")) return REFUNDTYPE;
		if (f.equalsIgnoreCase("depositAmount")) return DEPOSITAMOUNT;
		if (f.equalsIgnoreCase("primaryKey")) return PRIMARYKEY;
		if (f.equalsIgnoreCase("interestAmount")) return INTERESTAMOUNT;
		if (f.equalsIgnoreCase("refundAmount")) return REFUNDAMOUNT;
		if (f.equalsIgnoreCase("depositType")) return DEPOSITTYPE;
		if (f.equalsIgnoreCase("deleted")) return DELETED;
		return -1;
	}

	/**
	 * get the field size for a given named field
	 */
	public int getFeildSize(String f)
	{
		// Sizes are chosen by field index, so name matching is case-insensitive here too. For
		// example, "depositDate" gives 14, and an unknown name falls to the default of 50.
		int field = getFieldIndex(f);
		switch (field)
		{
			case COMPANYNUMBER: 		return 2;
			case AREACODE: 				return 3;
			case EXCHANGE:				return 3;
			case LINE:					return 4;
			case DISCONNECTCC:			return 2;
			case DISCONNECTYY:			return 2;
			case DISCONNECTMM:			return 2;
			case DISCONNECTDD:			return 2;
			case DEPOSITDATE:			return 14;
			case REFUNDDATE:				return 14;
			case REFUNDTYPE:				return 1;
			case DEPOSITAMOUNT:			return 7;
			case PRIMARYKEY:				return 10;
			case INTERESTAMOUNT:			return 7;
			case REFUNDAMOUNT:			return 7;
			case DEPOSITTYPE:			return 1;
			case DELETED:				return 1;
			default:
			case -1:
				return 50;
		}
		
	}
	/**
	 *get data as a string for  fieldk
	 *@param f the field name
	 */
	public String getV(String f)
	{
		Object obj = getVObject(f);
		// A null from getVObject becomes the empty string; it comes from an unknown name or from
		// an unset date, refundType or depositType. Other values use their own toString, so an
		// unset amount reads "0".
		return (obj==null) ? "" : obj.toString();
	}
	public Object getVObject(String f)
	{
		// Delegates to the typed getters. Numeric and Boolean fields therefore come back with
		// defaults applied and never null, while the two dates and the two type strings may be
		// null.
		int field = getFieldIndex(f);

		switch(field)
		{
			case COMPANYNUMBER: 		return getCompanyNumber();
			case AREACODE: 				return getAreaCode();
			case EXCHANGE:				return getExchange();
			case LINE:					return getLine();
			case DISCONNECTCC:			return getDisconnectCC();
			case DISCONNECTYY:			return getDisconnectYY();
			case DISCONNECTMM:			return getDisconnectMM();
			case DISCONNECTDD:			return getDisconnectDD();
			case DEPOSITDATE:			return getDepositDate();
			case REFUNDDATE:				return getRefundDate();
			case REFUNDTYPE:				return getRefundType();
			case DEPOSITAMOUNT:			return getDepositAmount();
			case PRIMARYKEY:				return getPrimaryKey();
			case INTERESTAMOUNT:			return getInterestAmount();
			case REFUNDAMOUNT:			return getRefundAmount();
			case DEPOSITTYPE:			return getDepositType();
			case DELETED:			return getDeleted();
			default:
			case -1:
				return null;

		}
	}

	public Integer getCompanyNumber()
	{
		// An unset company number reads as 0, which the setters also treat as equivalent to null.
		return (dp.getCompanyNumber()==null)?new Integer(0):dp.getCompanyNumber();
	}

	public Integer getAreaCode()
	{
		return (dp.getAreaCode()==null)?new Integer(0):dp.getAreaCode();
	}

	public Integer getExchange()
	{
		return (dp.getExchange()==null)?new Integer(0):dp.getExchange();
	}

	public Integer getLine()
	{
		return (dp.getLine()==null)?new Integer(0):dp.getLine();
	}

	public Integer getDisconnectCC()
	{
		return (dp.getDisconnectCC()==null)?new Integer(0):dp.getDisconnectCC();
	}

	public Integer getDisconnectYY()
	{
		return (dp.getDisconnectYY()==null)?new Integer(0):dp.getDisconnectYY();
	}

	public Integer getDisconnectMM()
	{
		return (dp.getDisconnectMM()==null)?new Integer(0):dp.getDisconnectMM();
	}

	public Integer getDisconnectDD()
	{
		return (dp.getDisconnectDD()==null)?new Integer(0):dp.getDisconnectDD();
	}

	/**
	 * Unlike the numeric getters, the dates are returned as stored and may be null.
	 */
	public Date getDepositDate()
	{
		return dp.getDepositDate();
	}

	public Date getRefundDate()
	{
		return dp.getRefundDate();
	}

	public String getRefundType()
	{
		return dp.getRefundType();
	}

	public BigDecimal getDepositAmount()
	{
		// An unset amount reads as a BigDecimal zero with scale 0.
		return (dp.getDepositAmount()==null)?new BigDecimal(0):dp.getDepositAmount();
	}

	public Integer getPrimaryKey()
	{
		return (dp.getPrimaryKey()==null)?new Integer(0):dp.getPrimaryKey();
	}

	public BigDecimal getInterestAmount()
	{
		return (dp.getInterestAmount()==null)?new BigDecimal(0):dp.getInterestAmount();
	}

	public BigDecimal getRefundAmount()
	{
		return (dp.getRefundAmount()==null)?new BigDecimal(0):dp.getRefundAmount();
	}

	public String getDepositType()
	{
		return dp.getDepositType();
	}

	public Boolean getDeleted()
	{
		// An unset flag reads as FALSE.
		return (dp.getDeleted()==null)?Boolean.FALSE:dp.getDeleted();
	}

	/**
	 * Set value from an object into a field
	 */
	public void setV(Object obj, String f){

		// At most one branch runs, because null fails every instanceof and the tested classes are
		// unrelated. A value of another class, such as Long, is ignored without error. So is a
		// value whose class does not suit the named field, for example a String for depositAmount.
		if (obj==null){
			setVNull(f);
		}
		if (obj instanceof Date){
			setVDate(obj,f);
		}

		if (obj instanceof String ){
			setVString(obj,f);
		}

		if (obj instanceof Boolean ){
			setVBoolean(obj,f);
		}	
		
		if (obj instanceof BigDecimal ){
			setVBigDecimal(obj,f);
		}
		
		if (obj instanceof Integer ){
			setVInteger(obj,f);
		}
	}
	
	/**
	 * Clears the named field through its public setter, so the setter checks still apply. For
	 * example, clearing an Integer or BigDecimal field that already reads zero writes nothing and
	 * leaves the element unchanged.
	 */
	private void setVNull(String f){
		int field = getFieldIndex(f);
		switch(field){
			case COMPANYNUMBER: 		setCompanyNumber(null);
							      		break;

			case AREACODE: 				setAreaCode(null);
	  									break;

			case EXCHANGE: 				setExchange(null);
										break;

			case LINE: 				    setLine(null);
										break;

			case DISCONNECTCC: 			setDisconnectCC(null);
	 									break;

			case DISCONNECTYY: 			setDisconnectYY(null);
										break;

			case DISCONNECTMM: 			setDisconnectMM(null);
										break;

			case DISCONNECTDD: 			setDisconnectDD(null);
										break;

			case DEPOSITDATE: 			setDepositDate(null);
										break;

			case REFUNDDATE: 			setRefundDate(null);
										break;

			case REFUNDTYPE: 			setRefundType(null);
										break;

			case DEPOSITAMOUNT: 		setDepositAmount(null);
										break;

			case PRIMARYKEY: 			setPrimaryKey(null);
										break;

			case INTERESTAMOUNT: 		setInterestAmount(null);
										break;

			case REFUNDAMOUNT: 			setRefundAmount(null);
										break;

			case DEPOSITTYPE: 			setDepositType(null);
										break;

			case DELETED: 			    setDeleted(null);
			 							break;

			default:
			case -1:
		}
	}
	
	/**
	 * Only deleted accepts a Boolean; any other name is ignored.
	 */
	private void setVBoolean(Object obj, String f){
		Boolean data = (Boolean)obj;
		int field = getFieldIndex(f);
		switch(field){
		case DELETED:  	setDeleted(data);
										break;

			default:
			case -1:
		}
	}	

	/**
	 * Only the two date fields accept a Date.
	 */
	private void setVDate(Object obj, String f){
		Date data = (Date)obj;
		int field = getFieldIndex(f);
		switch(field){
		case DEPOSITDATE: 			setDepositDate(data);
										break;

			case REFUNDDATE:      			setRefundDate(data);
												break;

			default:
			case -1:
		}
	}	

	/**
	 * Integer values reach the company number, phone-number parts, disconnect parts and primary
	 * key. The amount fields are not set from an Integer.
	 */
	private void setVInteger(Object obj, String f){
		Integer data = (Integer)obj;
		int field = getFieldIndex(f);
		switch(field){
			case COMPANYNUMBER: 		setCompanyNumber(data);
							      		break;

			case AREACODE: 				setAreaCode(data);
	  									break;

			case EXCHANGE: 				setExchange(data);
										break;

			case LINE: 				    setLine(data);
										break;

			case DISCONNECTCC: 			setDisconnectCC(data);
	 									break;

			case DISCONNECTYY: 			setDisconnectYY(data);
										break;

			case DISCONNECTMM: 			setDisconnectMM(data);
										break;

			case DISCONNECTDD: 			setDisconnectDD(data);
										break;

			case PRIMARYKEY: 			setPrimaryKey(data);
										break;

			default:
			case -1:
		}
	}

	private void setVString(Object obj, String f){
		String data = (String)obj;
		// trimToEmpty strips surrounding whitespace, so " A " is stored as "A". It then compares
		// equal to an already stored "A", which leaves the data unchanged.
		data=StringUtils.trimToEmpty(data);
		int field = getFieldIndex(f);
		switch(field){
			case REFUNDTYPE: 			setRefundType(data);
										break;

			case DEPOSITTYPE: 			setDepositType(data);
										break;

			default:
			case -1:
		}
	}	
	
	/**
	 * Only the three amount fields accept a BigDecimal.
	 */
	private void setVBigDecimal(Object obj, String f){
		BigDecimal data = (BigDecimal)obj;
		int field = getFieldIndex(f);
		switch(field){
			case DEPOSITAMOUNT: 		setDepositAmount(data);
										break;

			case INTERESTAMOUNT: 		setInterestAmount(data);
										break;

			case REFUNDAMOUNT: 			setRefundAmount(data);
										break;

			default:
			case -1:
		}
	}
	
	public void setCompanyNumber(Integer data)
	{
		// The getter never returns null, so this really tests whether the stored value is null or
		// 0. If it is, and the new value is also null or 0, nothing is written. For example,
		// stored null with data 0 returns here without marking the element changed.
		if ((getCompanyNumber()==null || getCompanyNumber().intValue()==0)
				&& (data == null || data.intValue()==0)) {
			return;
		}
		
		// Stored 5 with data 5 returns here. Stored 5 with data null passes both checks, stores
		// null and marks the element changed.
		if ( dp.getCompanyNumber()!=null && dp.getCompanyNumber().equals( data ) ) return;
		dp.setCompanyNumber(data);
		setDataChanged();
	}

	public void setAreaCode(Integer data)
	{
		if ((getAreaCode()==null || getAreaCode().intValue()==0)
				&& (data == null || data.intValue()==0)) {
			return;
		}
		
		if( dp.getAreaCode()!=null && dp.getAreaCode().equals( data ) )	return;
		dp.setAreaCode(data);
		setDataChanged();
	}

	public void setExchange(Integer data)
	{
		if ((getExchange()==null || getExchange().intValue()==0)
				&& (data == null || data.intValue()==0)) {
			return;
		}
		
		if( dp.getExchange()!=null && dp.getExchange().equals( data ) )	return;
		dp.setExchange(data);
		setDataChanged();
	}

	public void setLine(Integer data)
	{
		if ((getLine()==null || getLine().intValue()==0)
				&& (data == null || data.intValue()==0)) {
			return;
		}
		
		if( dp.getLine()!=null && dp.getLine().equals( data ) )	return;
		dp.setLine(data);
		setDataChanged();
	}

	public void setDisconnectCC(Integer data)
	{
		if ((getDisconnectCC()==null || getDisconnectCC().intValue()==0)
				&& (data == null || data.intValue()==0)) {
			return;
		}
		
		if( dp.getDisconnectCC()!=null && dp.getDisconnectCC().equals( data ) )	return;
		dp.setDisconnectCC(data);
		setDataChanged();
	}

	public void setDisconnectYY(Integer data)
	{
		if ((getDisconnectYY()==null || getDisconnectYY().intValue()==0)
				&& (data == null || data.intValue()==0)) {
			return;
		}
		
		if( dp.getDisconnectYY()!=null && dp.getDisconnectYY().equals( data ) )	return;
		dp.setDisconnectYY(data);
		setDataChanged();
	}

	public void setDisconnectMM(Integer data)
	{
		if ((getDisconnectMM()==null || getDisconnectMM().intValue()==0)
				&& (data == null || data.intValue()==0)) {
			return;
		}
		
		if( dp.getDisconnectMM()!=null && dp.getDisconnectMM().equals( data ) )	return;
		dp.setDisconnectMM(data);
		setDataChanged();
	}

	public void setDisconnectDD(Integer data)
	{
		if ((getDisconnectDD()==null || getDisconnectDD().intValue()==0)
				&& (data == null || data.intValue()==0)) {
			return;
		}
		
		if( dp.getDisconnectDD()!=null && dp.getDisconnectDD().equals( data ) )	return;
		dp.setDisconnectDD(data);
		setDataChanged();
	}

	/**
	 * The key follows the same zero-equals-null rule, so setting 0 over an unset key is ignored.
	 */
	public void setPrimaryKey(Integer data)
	{
		if ((getPrimaryKey()==null || getPrimaryKey().intValue()==0)
				&& (data == null || data.intValue()==0)) {
			return;
		}
		
		if( dp.getPrimaryKey()!=null && dp.getPrimaryKey().equals( data ) )	return;
		dp.setPrimaryKey(data);
		setDataChanged();
	}

	public void setDepositDate(Date data)
	{
		// There is no zero check for dates. With nothing stored, any call writes, null included,
		// and marks the element changed, so a repeated null set marks it changed each time.
		if( dp.getDepositDate()!=null && dp.getDepositDate().equals( data ) )	return;
		dp.setDepositDate(data);
		setDataChanged();
	}

	public void setRefundDate(Date data)
	{
		if( dp.getRefundDate()!=null && dp.getRefundDate().equals( data ) )	return;
		dp.setRefundDate(data);
		setDataChanged();
	}

	public void setRefundType(String data)
	{
		// String equality is exact and case-sensitive; values that arrive through setV are already
		// trimmed.
		if( dp.getRefundType()!=null && dp.getRefundType().equals( data ) )	return;
		dp.setRefundType(data);
		setDataChanged();
	}

	public void setDepositType(String data)
	{
		if( dp.getDepositType()!=null && dp.getDepositType().equals( data ) )	return;
		dp.setDepositType(data);
		setDataChanged();
	}

	public void setDepositAmount(BigDecimal data)
	{
		// signum treats 0 and 0.00 alike as zero. The equals check below also compares scale,
		// though, so stored 10.5 with new 10.50 counts as a change and is written.
		if ((getDepositAmount()==null || getDepositAmount().signum()==0)
				&& (data == null || data.signum()==0)) {
			return;
		}
		
		if( dp.getDepositAmount()!=null && dp.getDepositAmount().equals( data ) )	return;
		dp.setDepositAmount(data);
		setDataChanged();
	}

	public void setInterestAmount(BigDecimal data)
	{
		if ((getInterestAmount()==null || getInterestAmount().signum()==0)
				&& (data == null || data.signum()==0)) {
			return;
		}
		if( dp.getInterestAmount()!=null && dp.getInterestAmount().equals( data ) )	return;
		dp.setInterestAmount(data);
		setDataChanged();
	}

	public void setRefundAmount(BigDecimal data)
	{
		if ((getRefundAmount()==null || getRefundAmount().signum()==0)
				&& (data == null || data.signum()==0)) {
			return;
		}
		
		if( dp.getRefundAmount()!=null && dp.getRefundAmount().equals( data ) )	return;
		dp.setRefundAmount(data);
		setDataChanged();
	}

	public void setDeleted(Boolean data)
	{
		// As with the dates, a null stored flag makes any call write and mark the element changed,
		// even though getDeleted reads null as FALSE. For example, stored null with data FALSE
		// still marks the element changed.
		if( dp.getDeleted()!=null && dp.getDeleted().equals( data ) )	return;
		dp.setDeleted(data);
		setDataChanged();
	}

	/**
	 * Get the Element group that the data element belongs to.
	 * @return the group of this data element
	 */
	public String getGroup()
	{
		// Same fixed group name that EmailAddress returns.
		return "cus_admin";
	}

	/**
	 * Specify the name of the data element.
	 * @return the node name of the data element
	 */
	public String getElementName()
	{
		return "deposit";
	}

}
