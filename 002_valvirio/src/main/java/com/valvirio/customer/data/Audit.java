/*
 * Audit wraps an AuditValue record and exposes its fields through string keys, so the PDataElement
 * framework can read, write and size them generically. getV returns string forms with defaults for
 * nulls. getVObject returns typed values for some keys and falls back to getV for the rest. setV
 * stores only values that differ from the current ones, marks the element changed, then passes the
 * value on to the superclass. Table and column names given to setV are translated through static
 * maps that getAuditFields builds from the "customerAuditFields" properties; both translate
 * methods build those maps on first use.
 */
package com.valvirio.customer.data;

import com.valvirio.customer.util.CusUtil;
import com.valvirio.customercare.vo.AuditValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.PropertiesUtilities;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

public class Audit extends PDataElement implements NodeTypeNameable {

	public static final String COMPANY_NUMBER = "company_number";
	public static final String ACCOUNT_NUMBER = "account_number";
	public static final String CYCLE_NUMBER = "cycle_number";
	public static final String AREA_CODE  = "area_code";
	public static final String EXCHANGE = "exchange";
	public static final String LINE = "line";
	public static final String DISCONNECT_CC = "disconnect_cc";
	public static final String DISCONNECT_DD = "disconnect_dd";
	public static final String DISCONNECT_MM = "disconnect_mm";
	public static final String DISCONNECT_YY = "disconnect_yy";
	public static final String DISCONNECT_DATE = "disconnect_date";
	public static final String AFTER_DATA = "after_data";
	public static final String BEFORE_DATA = "before_data";
	public static final String CHANGE_TIME = "change_time";
	public static final String COLUMN_NAME = "column_name";
	public static final String TABLE_NAME = "table_name";

	/**
	 * Backing record for every getter and for setV; when it is passed to the second constructor,
	 * the caller's instance is shared rather than copied.
	 */
	private  AuditValue auditData = null;
	/**
	 * Static, so all Audit instances share these lookups; they stay null until getAuditFields
	 * first runs, and each later call replaces them.
	 */
	static private Map<String, String> tableNames;
	static private Map<String, String> colNames;

	/**
	 * Builds a new record keyed to the currently selected customer. When no customer is selected,
	 * the key fields stay as a fresh AuditValue leaves them, and getV then reports "1" for company
	 * and "0" for the other numeric keys if they are null.
	 */
	public Audit()
	{
		super();
		auditData = new AuditValue();
		storeKey();

		// fill the customer key fields from the currently selected customer
		NewCusRec cust = CusUtil.getNSelected();
		if (cust != null ) {
			// Each cast assumes the customer record holds an Integer under that key; any other
			// type throws ClassCastException here.
			auditData.setCompanyNumber((Integer)cust.get(NewCusRec.COMPANYNUMBER));
			auditData.setCycleNumber((Integer)cust.get(NewCusRec.CYCLENUMBER));
			auditData.setAccountNumber((Integer)cust.get(NewCusRec.ACCOUNTNUMBER));
			auditData.setAreaCode((Integer)cust.get(NewCusRec.AREACODE));
			auditData.setExchange((Integer)cust.get(NewCusRec.EXCHANGE));
			auditData.setLine((Integer)cust.get(NewCusRec.LINE));
		}
		auditData.setChangeTime(new Timestamp(new Date().getTime())); 
		// Written straight to the record, so these placeholders skip the name translation that
		// setV applies.
		auditData.setTableName("UNKNOWN");
		auditData.setColumnName("UNKNOWN");
		setAuditInformation(auditData.getAuditInformation());
	}
	
	/**
	 * Wraps an existing record, taking the database key from its record id.
	 */
	public Audit(AuditValue data)
	{
		super();
		auditData = data;
		setState();
		dbKey = auditData.getRecordId();
		setAuditInformation(auditData.getAuditInformation());
	}
	
	public String getElementName() {
		return "audit";
	}
	
	public Element getElement() {
		Element elem = super.getElement();
		return elem;
	}
	
	public String getGroup() {
		return "cus_admin";
	}
	
	public String getNodeName() {
		return getElementName();
	}
	
	public Integer getAccountNumber()
	{
		return (Integer)getVObject(ACCOUNT_NUMBER);
	}
	public String getAfterData()
	{
		return getV(AFTER_DATA);
	}
	public Integer getAreaCode()
	{
		return (Integer)getVObject(AREA_CODE);
	}
	public String getBeforeData()
	{
		return getV(BEFORE_DATA);
	}
	public Date getChangeTime()
	{
		return (Date)getVObject(CHANGE_TIME);
	}

	public String getColumnName() {
		return getV(COLUMN_NAME);
	}

	public Integer getCompanyNumber() {
		return (Integer)getVObject(COMPANY_NUMBER);
	}

	public Integer getCycleNumber()
	{
		return (Integer)getVObject(CYCLE_NUMBER);
	}
		
	public Integer getDisconnectCC() {
		return (Integer)getVObject(DISCONNECT_CC);
	}

	public java.util.Date getDisconnectDate() {
		return (java.util.Date)getVObject(DISCONNECT_DATE);
	}

	public Integer getDisconnectDD() {
		return (Integer)getVObject(DISCONNECT_DD);
	}
		
	public Integer getDisconnectMM() {
		return (Integer)getVObject(DISCONNECT_MM);
	}

	public Integer getDDisconnectYY() {
		return (Integer)getVObject(DISCONNECT_YY);
	}

	public Integer getExchange() {
		return (Integer)getVObject(EXCHANGE);
	}	
	
	public Integer getLine() {
		return (Integer)getVObject(LINE);
	}
	
	public String getTableName() {
		return getV(TABLE_NAME);
	}

	public void setAccountNumber(Integer acct)
	{
		setV(acct, ACCOUNT_NUMBER);
	}
	
	public void setAfterData(String data)
	{
		setV(data, AFTER_DATA);
	}
	public void setAreaCode(Integer ac)
	{
		setV(ac, AREA_CODE);
	}
	public void setBeforeData(String data)
	{
		setV(data, BEFORE_DATA);
	}
	public void setChangeTime(Date dt)
	{
		setV(dt, CHANGE_TIME);
	}
	public void setColumnName(String col)
	{
		setV(col, COLUMN_NAME);
	}
	public void setCompanyNumber(Integer co)
	{
		setV(co, COMPANY_NUMBER);
	}
	public void setCycleNumber(Integer cy)
	{
		setV(cy, CYCLE_NUMBER);
	}
	public void setDisconnectCC(Integer cc)
	{
		setV(cc, DISCONNECT_CC);
	}
	public void setDisconnectDate(Date dt)
	{
		setV(dt, DISCONNECT_DATE);
	}
	public void setDisconnectDD(Integer dd)
	{
		setV(dd, DISCONNECT_DD);
	}
	public void setDisconnectMM(Integer mm)
	{
		setV(mm, DISCONNECT_MM);
	}
	public void setDDisconnectYY(Integer yy)
	{
		setV(yy, DISCONNECT_YY);
	}
	public void setExchange(Integer ex)
	{
		setV(ex, EXCHANGE);
	}
	public void setLine(Integer ln)
	{
		setV(ln, LINE);
	}
	public void setTableName(String nm)
	{
		setV(nm, TABLE_NAME);
	}

	/* (non-Javadoc) 
	 * @see java.lang.Object#clone() 
	 */  
	public Object clone() {
		try {
			Audit newObject = new Audit((AuditValue)auditData.clone()) ; 
			newObject.setKey(NO_KEY);  
			newObject.setDataNew();	
			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone "+e.getMessage());
			return null;
		}
	}
		
	/**
	 * Each property key is expected as "table.column", with a value map holding "value",
	 * "attributeOne" and "attributeTwo". For example, key "cust.acct_no" with attributeOne
	 * "Customer" and attributeTwo "Account" maps "cust" to "Customer" in tableNames and "acct_no"
	 * to "Account" in colNames, and puts "cust.acct_no" with its "value" into the returned map. A
	 * key without a dot makes keys[1] throw ArrayIndexOutOfBoundsException. Keys sharing a table
	 * or column part overwrite earlier entries in TreeMap key order.
	 */
	static public Map<String, String> getAuditFields() {
		Map<String, Object> auditFields = PropertiesUtilities
				.getPropertiesAndAttributesAsMap("customerAuditFields");
		Map<String, String> audits = new TreeMap<String, String>();
		tableNames = new TreeMap<String, String>();
		colNames = new TreeMap<String, String>();
		for (String key : auditFields.keySet()) {
			@SuppressWarnings("unchecked")
			Map<String, String> values = (Map<String, String>) auditFields
					.get(key);
			String val = values.get("value");
			audits.put(key, val);
			String[] keys = StringUtils.split(key, ".");
			tableNames.put(keys[0], values.get("attributeOne"));
			colNames.put(keys[1], values.get("attributeTwo"));
		}
		return audits;
	}
	
	/**
	 * A mapped name wins; otherwise the raw name is shortened. For example, an unmapped
	 * "customer_master" (15 chars) becomes "customer_", its first 9 chars, while "cust_rec" (8
	 * chars) is kept. A 10-char name is kept, but an 11-char name is cut to 9.
	 */
	protected String translateTableName(String tbl)
	{
		if (tableNames == null)
			getAuditFields();
		if ( tbl == null ) 
			return "UNKNOWN";
		String name = tableNames.get(tbl);
		if ( name != null )
			return name;
		// names shorter than 11 chars are kept as given
		if ( tbl.length() < 11) 
			return tbl;
		
		// otherwise keeps only the first 9 chars
		return tbl.substring(0, 9);
	}
	
	/**
	 * Same scheme as translateTableName with a wider limit: names under 16 chars are kept, longer
	 * ones are cut to 14, so an unmapped "disconnect_date_cc" (18 chars) becomes "disconnect_dat".
	 */
	protected String translateColumnName(String tbl)
	{
		if (colNames == null)
			getAuditFields();
		if ( tbl == null ) 
			return "UNKNOWN";
		String name = colNames.get(tbl);
		if ( name != null )
			return name;
		if ( tbl.length() < 16)
			return tbl;
		return tbl.substring(0, 14);
	}
	
	public AuditValue getAuditValue()
	{
		return auditData;
	}
	
	/**
	 * Gives the maximum width of each audit field; any key not listed is resolved by the
	 * superclass.
	 */
	@Override
	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals("id")) {
			return 10;
		}
		if (fieldKey.equals(COMPANY_NUMBER)) {
			return 2;
		}
		if (fieldKey.equals(ACCOUNT_NUMBER)) {
			return 7;
		}
		if (fieldKey.equals(CYCLE_NUMBER)) {
			return 3;
		}
		if (fieldKey.equals(AREA_CODE)) {
			return 3;
		}
		if (fieldKey.equals(COMPANY_NUMBER)) {
			return 2;
		}
		if (fieldKey.equals(DISCONNECT_CC)){
			return 2;
		}
		if (fieldKey.equals(DISCONNECT_DD)){
			return 2;
		}
		if (fieldKey.equals(DISCONNECT_MM)){
			return 2;
		}
		if (fieldKey.equals(DISCONNECT_YY)){
			return 2;
		}
		if (fieldKey.equals(DISCONNECT_DATE)){
			return 8;
		}
		if (fieldKey.equals(EXCHANGE)){
			return 3;
		}
		if (fieldKey.equals(AFTER_DATA)){
			return 500;
		}
		if (fieldKey.equals(BEFORE_DATA)){
			return 500;
		}
		if (fieldKey.equals(CHANGE_TIME)){
			return 18;
		}
		if (fieldKey.equals(TABLE_NAME)){
			return 25;
		}
		if (fieldKey.equals(COLUMN_NAME)){
			return 25;
		}
		if (fieldKey.equals(LINE)){
			return 4;
		}
		return super.getFeildSize(fieldKey);
	}

	/**
	 * Text fields come back trimmed; null numbers come back as "0", except company, which defaults
	 * to "1". Unlike the other keys, "id" has no null check, so a record without an id throws
	 * NullPointerException.
	 */
	@Override
	public String getV(String fieldKey) {
		if (fieldKey.equals("id")) {
			return auditData.getRecordId().toString();
		}
		if (fieldKey.equals(COMPANY_NUMBER)) {
			if (auditData.getCompanyNumber() == null)
				return "1";
			return auditData.getCompanyNumber().toString();
		}
		if (fieldKey.equals(ACCOUNT_NUMBER)) {
			if (auditData.getAccountNumber() == null)
				return "0";
			return auditData.getAccountNumber().toString();
		}
		if (fieldKey.equals(CYCLE_NUMBER)) {
			if (auditData.getCycleNumber() == null)
				return "0";
			return auditData.getCycleNumber().toString();
		}
		if (fieldKey.equals(AREA_CODE)) {
			if (auditData.getAreaCode() == null)
				return "0";
			return auditData.getAreaCode().toString();
		}
		if (fieldKey.equals(EXCHANGE)) {
			if (auditData.getExchange() == null)
				return "0";
			return auditData.getExchange().toString();
		}
		if (fieldKey.equals(LINE)) {
			if (auditData.getLine() == null)
				return "0";
			return auditData.getLine().toString();
		}
		if (fieldKey.equals(AFTER_DATA)) {
			if (auditData.getAfterData() == null)
				return "";
			return auditData.getAfterData().trim();
		}
		if (fieldKey.equals(BEFORE_DATA)) {
			if (auditData.getBeforeData() == null)
				return "";
			return auditData.getBeforeData().trim();
		}
		if (fieldKey.equals(CHANGE_TIME)) {
			if (auditData.getChangeTime() == null)
				return "";
			return auditData.getChangeTime().toString();
		}
		if (fieldKey.equals(TABLE_NAME)) {
			if (auditData.getTableName() == null)
				return "";
			return auditData.getTableName().trim();
		}
		if (fieldKey.equals(COLUMN_NAME)) {
			if (auditData.getColumnName() == null)
				return "";
			return auditData.getColumnName().trim();
		}
		
		return super.getV(fieldKey);
	}

	/**
	 * Only id, the customer key numbers and the change time come back typed; every other key
	 * returns getV's string, which is what setV compares text against.
	 */
	public Object getVObject(String fieldKey) {
		
		if (fieldKey.equals("id")) {
			return auditData.getRecordId();
		}	
		
		if (fieldKey.equals(COMPANY_NUMBER)) {
			return auditData.getCompanyNumber();
		}
		
		if (fieldKey.equals(ACCOUNT_NUMBER)) {
			return auditData.getAccountNumber();
		}
		if (fieldKey.equals(CYCLE_NUMBER)) {
			return auditData.getCycleNumber();
		}
		if (fieldKey.equals(AREA_CODE)) {
			return auditData.getAreaCode();
		}
		if (fieldKey.equals(EXCHANGE)) {
			return auditData.getExchange();
		}
		if (fieldKey.equals(LINE)) {
			return auditData.getLine();
		}
		// Returns a copy of the timestamp as a plain Date. There is no null check, so a missing
		// change time throws NullPointerException here.
		if (fieldKey.equals(CHANGE_TIME)) {
			return new Date(auditData.getChangeTime().getTime());
		}
		
		return (Object) getV(fieldKey);
	}
	
	/**
	 * Each branch compares the new value with getVObject, so writing an equal value neither
	 * updates the record nor marks the element changed.
	 */
	@Override
	public void setV(Object o, String fieldKey) {
		// Read-only elements ignore every write, including the superclass call at the end.
		if (isReadOnly()) {
			return;
		}

		// Null, or any type other than String, BigDecimal, Integer or Date, matches none of these
		// branches, so only the superclass sees it.
		if (o instanceof String) {
			// The comparison uses the raw input against the stored, already translated name. For
			// example, once "customer_master" is stored as "customer_", setting "customer_master"
			// again still counts as a change.
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(BEFORE_DATA)) {
					auditData.setBeforeData((String)o);
					this.setDataChanged();
				}
				else if (fieldKey.equals(AFTER_DATA)) {
					auditData.setAfterData((String)o);
					this.setDataChanged();
				}
				else if (fieldKey.equals(TABLE_NAME)) {
					auditData.setTableName(translateTableName((String)o));
					this.setDataChanged();
				}
				else if (fieldKey.equals(COLUMN_NAME)) {
					auditData.setColumnName(translateColumnName((String)o));
					this.setDataChanged();
				}
			}
		} 
		else if (o instanceof BigDecimal || o instanceof Integer) {
			// A BigDecimal never equals the Integer that getVObject returns, so BigDecimal input
			// always passes this check and is converted by ConversionUtilities.toInteger.
			if (!o.equals(getVObject(fieldKey))) {
				// Setting the id updates the primary key without marking the element changed.
				if (fieldKey.equals("id")) {
					auditData.setPrimaryKey(ConversionUtilities.toInteger(o));
				}
				if (fieldKey.equals(COMPANY_NUMBER)) {
					auditData.setCompanyNumber(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				}
				if (fieldKey.equals(AREA_CODE)) {
					auditData.setAreaCode(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				}
				if (fieldKey.equals(EXCHANGE)) {
					auditData.setExchange(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				}
				if (fieldKey.equals(ACCOUNT_NUMBER)) {
					auditData.setAccountNumber(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				}
				if (fieldKey.equals(CYCLE_NUMBER)) {
					auditData.setCycleNumber(ConversionUtilities.toInteger(o));
					this.setDataChanged();				
				}
				if (fieldKey.equals(LINE)) {
					auditData.setLine(ConversionUtilities.toInteger(o));
					this.setDataChanged();				
				}
			}
		} 
		else if (o instanceof java.util.Date) {
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(DISCONNECT_DATE)) {
					this.setDataChanged();
				}
				else if (fieldKey.equals(CHANGE_TIME)) {
					// Stored as a Timestamp to match the record's change-time type.
					auditData.setChangeTime(new Timestamp(((Date)o).getTime()));
					this.setDataChanged();
				}
			}					
		}
		// Runs for every key and type that reaches this point, including keys this class does not
		// handle itself.
		super.setV(o, fieldKey);
	}
		
}
