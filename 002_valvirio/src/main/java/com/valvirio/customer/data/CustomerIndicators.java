/*
 * Wraps a CustomerIndicatorsValue holding an account's email and SMS notification flags, last-send
 * times and update/delete audit fields, and exposes it through the key-based get/set interface of
 * PDataElement. String keys resolve through getFieldIndex to the integer codes declared below, and
 * the getVObject, getFeildSize and setV switches dispatch on those codes. Each typed setter skips
 * a write equal to the stored value and otherwise writes through to the value object and calls
 * setDataChanged. The map constructor fills defaults, applies the map and then calls setDataNew;
 * the value constructor wraps a loaded object and calls setDataUnchanged.
 */
package com.valvirio.customer.data;

import com.valvirio.customercare.vo.CustomerIndicatorsValue;
import com.valvirio.data.PDataElement;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class CustomerIndicators extends PDataElement {
	/**
	 * Field codes 100 to 116, one per field of the value object; getFieldIndex, getFeildSize,
	 * getVObject, setVNull and the typed setV switches all key on them, so a new field needs a
	 * case in each.
	 */
	public static final int RECORDID 				= 100;
	public static final int ACCOUNTRECORDID 		= 101;
	public static final int EMAILBILL 				= 102;
	public static final int SMSBILL 				= 103;
	public static final int EMAILPAY 				= 104;
	public static final int SMSPAY 				= 105;
	public static final int LASTTIMEEMAILSENT 		= 106; 
	public static final int LASTTIMESMSSENT 		= 107; 
	public static final int UPDATEDBY 				= 108;
	public static final int UPDATEDDATE 			= 109;
	public static final int DELETED 				= 110;
	public static final int DELETEDBY 				= 111; 
	public static final int DELETEDDATE			= 112;
	public static final int EMAILAIRUSAGE			= 113;
	public static final int SMSAIRUSAGE			= 114;
	public static final int EMAILDATAUSAGE			= 115;
	public static final int SMSDATAUSAGE			= 116;

	/**
	 * Backing value object: every getter reads from it and every typed setter writes through it.
	 */
	private CustomerIndicatorsValue civ = null;

	/**
	 * Picks the account id for a new indicator record: the customer's record id when it is
	 * positive, otherwise cm.getKey(); a null customer gives null. Example: record id 42 gives an
	 * indicator with ACCOUNTRECORDID 42, while record id 0 or null falls through to getKey().
	 */
	public static CustomerIndicators createCustomerIndicators(CustomerMaster cm) {
		if (cm == null) return null;
		
		if (cm.getRecordId() != null && cm.getRecordId().intValue() > 0) return createCustomerIndicators(cm.getRecordId());
		
		return createCustomerIndicators(cm.getKey());
	}
	
	/**
	 * Builds a new record for the account with all eight notification flags off; a null id gives
	 * null. The false entries match what the constructor already sets, so their setters find equal
	 * values and return early, and only ACCOUNTRECORDID (plus RECORDID, added by the constructor)
	 * can actually change.
	 */
	public static CustomerIndicators createCustomerIndicators(Integer acctRecordId) {
		if (acctRecordId == null) return null;
		Map<Integer, Object> map = new HashMap<Integer, Object>();
		map.put(new Integer(ACCOUNTRECORDID), acctRecordId);
		map.put(new Integer(EMAILBILL), new Boolean(false));
		map.put(new Integer(SMSBILL), new Boolean(false));
		map.put(new Integer(EMAILPAY), new Boolean(false));
		map.put(new Integer(SMSPAY), new Boolean(false));
		map.put(new Integer(EMAILAIRUSAGE), new Boolean(false));
		map.put(new Integer(SMSAIRUSAGE), new Boolean(false));
		map.put(new Integer(EMAILDATAUSAGE), new Boolean(false));
		map.put(new Integer(SMSDATAUSAGE), new Boolean(false));
		return new CustomerIndicators(map);
	}
	
	/**
	 * Order matters: civ must exist before initNumerics and initStringsDatesBooleans write
	 * defaults into it, and the defaults must be in place before the map is applied, since the
	 * setters compare against them. The caller's map is modified: RECORDID is put into it with
	 * getKey(), replacing any RECORDID the caller supplied. Entries go through setV, so keys must
	 * be field codes and values of a type the matching switch accepts; setDataNew is called last,
	 * after the setters' setDataChanged calls.
	 */
	public CustomerIndicators(Map<Integer, Object> detailValues) {
		civ = new CustomerIndicatorsValue();
		initNumerics();
		initStringsDatesBooleans();
		detailValues.put(new Integer(RECORDID), getKey());
		for (Integer i : detailValues.keySet()) {
			setV(detailValues.get(i), i.intValue());
		}
		setDataNew();
	}
	
	/**
	 * Keeps the given value object itself, not a copy, and marks the element unchanged; later
	 * setter calls mark it changed.
	 */
	public CustomerIndicators(CustomerIndicatorsValue civ) {
		this.civ = civ;
		setDataUnchanged();
	}
	
	/**
	 * Returns the live backing object; writes made directly on it do not go through the setters,
	 * so they do not call setDataChanged.
	 */
	public CustomerIndicatorsValue getCustomerIndicatorsValue() {
		return civ;
	}
	
	/**
	 * True when bill notices go by email or SMS; either flag is enough.
	 */
	public boolean billNotificationMethodSelected() {
		if(civ.getEmailBill()) return true;
		if(civ.getSmsBill()) return true;
		return false;
	}
	/**
	 * True when any of the four email flags (bill, pay, airtime usage, data usage) is set; SMS
	 * flags are not consulted.
	 */
	public boolean emailNotificationSelected() {
		if(civ.getEmailBill()) return true;
		if(civ.getEmailPay()) return true;
		if(civ.getEmailAirtimeUsage()) return true;
		if(civ.getEmailDataUsage()) return true;
		return false;
	}
	/**
	 * True when payment notices go by email or SMS; either flag is enough.
	 */
	public boolean payNotificationMethodSelected() {
		if(civ.getEmailPay()) return true;
		if(civ.getSmsPay()) return true;
		return false;
	}
	/**
	 * Maps a field name to its code, ignoring case, e.g. "EmailBill" gives 102. An unknown name
	 * gives -1, which reaches the default or no case in each switch below. fieldKey must not be
	 * null, since equalsIgnoreCase is called on it.
	 */
	public static int getFieldIndex(String fieldKey) {
		if (fieldKey.equalsIgnoreCase("recordId"))			return RECORDID;
		if (fieldKey.equalsIgnoreCase("accountRecordId"))	return ACCOUNTRECORDID;	
		if (fieldKey.equalsIgnoreCase("emailBill"))			return EMAILBILL;
		if (fieldKey.equalsIgnoreCase("smsBill"))			return SMSBILL;
		if (fieldKey.equalsIgnoreCase("emailPay"))			return EMAILPAY;
		if (fieldKey.equalsIgnoreCase("smsPay"))			return SMSPAY;
		if (fieldKey.equalsIgnoreCase("lastTimeEmailSent"))	return LASTTIMEEMAILSENT;
		if (fieldKey.equalsIgnoreCase("lastTimeSmsSent"))	return LASTTIMESMSSENT;
		if (fieldKey.equalsIgnoreCase("updatedBy"))			return UPDATEDBY;
		if (fieldKey.equalsIgnoreCase("updatedDate"))		return UPDATEDDATE;
		if (fieldKey.equalsIgnoreCase("deleted"))			return DELETED;
		if (fieldKey.equalsIgnoreCase("deletedDy"))			return DELETEDBY;
		if (fieldKey.equalsIgnoreCase("deletedDate"))		return DELETEDDATE;
		if (fieldKey.equalsIgnoreCase("emailairusage"))		return EMAILAIRUSAGE;
		if (fieldKey.equalsIgnoreCase("smsairusage"))		return SMSAIRUSAGE;
		if (fieldKey.equalsIgnoreCase("emaildatausage"))	return EMAILDATAUSAGE;
		if (fieldKey.equalsIgnoreCase("smsdatausage"))		return SMSDATAUSAGE;
	
		return -1;
	}

	/**
	 * Field widths by code: flags 1, last-send times 26, ids 10. Any unrecognised key, including
	 * -1 from getFieldIndex, gets 50.
	 */
	@Override
	public int getFeildSize(String fieldKey) {
		int fieldIndex = getFieldIndex(fieldKey);
		switch (fieldIndex) {
		case RECORDID:			return 10;
		case ACCOUNTRECORDID:	return 10;	
		case EMAILBILL:			return 1;
		case SMSBILL:			return 1;
		case EMAILPAY:			return 1;
		case SMSPAY:			return 1;
		case LASTTIMEEMAILSENT:	return 26;
		case LASTTIMESMSSENT:	return 26;
		case UPDATEDBY:			return 10;
		case UPDATEDDATE:		return 10;
		case DELETED:			return 5;
		case DELETEDBY:			return 10;
		case DELETEDDATE:		return 10;
		case EMAILAIRUSAGE:		return 1;
		case SMSAIRUSAGE:		return 1;
		case EMAILDATAUSAGE:	return 1;
		case SMSDATAUSAGE:		return 1;
		default:				return 50;
		}
	}
	
	/**
	 * Text form of a field: "" for a null value or unknown key, otherwise toString of the stored
	 * object, so a flag reads "true" or "false".
	 */
	@Override
	public String getV(String fieldKey) {
		Object o = getVObject(fieldKey);
		return o == null ? "" : o.toString();
	}
	
	/**
	 * Typed value for a key, resolved through getFieldIndex; unknown keys return null.
	 */
	@Override
	public Object getVObject(String fieldKey) {
		int fieldIndex = getFieldIndex(fieldKey);
		switch (fieldIndex) {
		case RECORDID: return getRecordId();
		case ACCOUNTRECORDID: return getAccountRecordId();
		case EMAILBILL: return getEmailBill();
		case SMSBILL: return getSmsBill();
		case EMAILPAY: return getEmailPay();
		case SMSPAY: return getSmsPay();
		case LASTTIMEEMAILSENT: return getLastTimeEmailSent();
		case LASTTIMESMSSENT: return getLastTimeSmsSent();
		case UPDATEDBY: return getUpdatedBy();
		case UPDATEDDATE: return getUpdatedDate();
		case DELETED: return getDeleted();
		case DELETEDBY: return getDeletedBy();
		case DELETEDDATE: return getDeletedDate();
		case EMAILAIRUSAGE: return getEmailAirUsage();
		case SMSAIRUSAGE: return getSmsAirUsage();
		case EMAILDATAUSAGE: return getEmailDataUsage();
		case SMSDATAUSAGE: return getSmsDataUsage();
		default: return null;
		}
	}
	

	@Override
	public String getGroup() {
		return "cus_admin";
	}

	@Override
	public String getElementName() {
		return "customer_indicators";
	}
	
	@Override
	public Integer getRecordId()
	{
		return civ.getRecordId();
	}
	
	public Integer getAccountRecordId()
	{
		return civ.getAccountRecordId();
	}
	
	public Boolean getEmailBill()
	{
		return civ.getEmailBill();
	}
	
	public Boolean getSmsBill()
	{
		return civ.getSmsBill();
	}
	
	public Boolean getEmailPay()
	{
		return civ.getEmailPay();
	}
	
	public Boolean getSmsPay()
	{
		return civ.getSmsPay();
	}
	
	public Timestamp getLastTimeEmailSent()
	{
		return civ.getLastTimeEmailSent();
	}
	
	public Timestamp getLastTimeSmsSent()
	{
		return civ.getLastTimeSmsSent();
	}
	
	public Integer getUpdatedBy()
	{
		return civ.getUpdatedBy();
	}
	
	public Date getUpdatedDate()
	{
		return civ.getUpdatedDate();
	}
	
	public Boolean getDeleted()
	{
		return civ.getDeleted();
	}
	
	public Integer getDeletedBy()
	{
		return civ.getDeletedBy();
	}
	
	public Date getDeletedDate()
	{
		return civ.getDeletedDate();
	}
	
	/**
	 * The Air getters read the value object's Airtime fields, the same ones the
	 * setEmailAirtimeUsage and setSmsAirtimeUsage setters write.
	 */
	public Boolean getEmailAirUsage() {
		return civ.getEmailAirtimeUsage();
	}
	public Boolean getSmsAirUsage() {
		return civ.getSmsAirtimeUsage();
	}
	public Boolean getEmailDataUsage() {
		return civ.getEmailDataUsage();
	}
	public Boolean getSmsDataUsage() {
		return civ.getSmsDataUsage();
	}

	/**
	 * Dispatches by runtime type to the typed switch for the field code. The checks are not
	 * exclusive: a java.sql.Timestamp is also a java.util.Date, so it is passed to both setVDate
	 * and setVTimestamp, and whichever has a case for the code applies it. Example: a Timestamp
	 * for LASTTIMEEMAILSENT matches no case in setVDate and is stored by setVTimestamp, while a
	 * plain Date for that code matches no case at all. A null clears the field through setVNull
	 * and then matches no instanceof.
	 */
	public void setV(Object o, int fieldIndex) {
		if (o == null)
			setVNull(fieldIndex);
		if (o instanceof java.util.Date)
			setVDate((java.util.Date) o, fieldIndex);
		if (o instanceof java.sql.Timestamp)
			setVTimestamp((java.sql.Timestamp) o, fieldIndex);
		if (o instanceof java.lang.String)
			setVString((java.lang.String) o, fieldIndex);
		if (o instanceof java.lang.Boolean)
			setVBoolean((java.lang.Boolean) o, fieldIndex);
		if (o instanceof java.math.BigDecimal)
			setVBigDecimal((java.math.BigDecimal) o, fieldIndex);
		if (o instanceof java.lang.Integer)
			setVInteger((java.lang.Integer) o, fieldIndex);
		if (o instanceof java.math.BigInteger)
			setVBigInteger((java.math.BigInteger) o, fieldIndex);
	}
	/**
	 * Same type dispatch keyed by name; each helper casts and resolves the name through
	 * getFieldIndex, so an unknown name reaches the index-based switch as -1 and changes nothing.
	 */
	@Override
	public void setV(Object o, String fieldKey) {
		if (o == null)
			setVNull(fieldKey);
		if (o instanceof java.util.Date)
			setVDate(o, fieldKey);
		if (o instanceof java.sql.Timestamp)
			setVTimestamp(o, fieldKey);
		if (o instanceof java.lang.String)
			setVString(o, fieldKey);
		if (o instanceof java.lang.Boolean)
			setVBoolean(o, fieldKey);
		if (o instanceof java.math.BigDecimal)
			setVBigDecimal(o, fieldKey);
		if (o instanceof java.lang.Integer)
			setVInteger(o, fieldKey);
		if (o instanceof java.math.BigInteger)
			setVBigInteger(o, fieldKey);
	}

	private static void setVBigDecimal(Object o, String fieldKey) {
		setVBigDecimal((java.math.BigDecimal) o, getFieldIndex(fieldKey));
	}
	private static void setVBigInteger(Object o, String fieldKey) {
		setVBigInteger((java.math.BigInteger) o, getFieldIndex(fieldKey));
	}
	private void setVBoolean(Object o, String fieldKey) {
		setVBoolean((java.lang.Boolean) o, getFieldIndex(fieldKey));
	}
	private void setVDate(Object o, String fieldKey) {
		setVDate((java.util.Date) o, getFieldIndex(fieldKey));
	}
	private void setVTimestamp(Object o, String fieldKey) {
		setVTimestamp((java.sql.Timestamp) o, getFieldIndex(fieldKey));
	}
	private void setVInteger(Object o, String fieldKey) {
		setVInteger((java.lang.Integer) o, getFieldIndex(fieldKey));
	}
	private static void setVString(Object o, String fieldKey) {
		setVString(StringUtils.trimToEmpty((java.lang.String) o), getFieldIndex(fieldKey));
	}
	/**
	 * Clears a field by name; an unknown name resolves to -1 and clears nothing.
	 */
	public void setVNull(String fieldKey) {
		setVNull(getFieldIndex(fieldKey));
	}
	/**
	 * Starts every notification flag at false so the boolean setters have a stored value to
	 * compare against; DELETED is not set here.
	 */
	private void initStringsDatesBooleans() {
		getCustomerIndicatorsValue().setEmailBill(new Boolean(false));
		getCustomerIndicatorsValue().setSmsBill(new Boolean(false));
		getCustomerIndicatorsValue().setEmailPay(new Boolean(false));
		getCustomerIndicatorsValue().setSmsPay(new Boolean(false));
		getCustomerIndicatorsValue().setEmailAirtimeUsage(new Boolean(false));
		getCustomerIndicatorsValue().setSmsAirtimeUsage(new Boolean(false));
		getCustomerIndicatorsValue().setEmailDataUsage(new Boolean(false));
		getCustomerIndicatorsValue().setSmsDataUsage(new Boolean(false));
	}	
	/**
	 * Zeroes the four id fields; the id setters treat 0 and null alike as empty, so a later 0 or
	 * null for them is a no-op instead of a change.
	 */
	private void initNumerics() {
		getCustomerIndicatorsValue().setRecordId(new Integer(0));
		getCustomerIndicatorsValue().setAccountRecordId(new Integer(0));
		getCustomerIndicatorsValue().setUpdatedBy(new Integer(0));
		getCustomerIndicatorsValue().setDeletedBy(new Integer(0));
	}

	private static void setVBigDecimal(java.math.BigDecimal value, int fieldIndex) {
		switch (fieldIndex) {
		}
	}

	private static void setVBigInteger(java.math.BigInteger value, int fieldIndex) {
		switch (fieldIndex) {
		}
	}
	
	/**
	 * Applies a Boolean to one of the nine boolean fields; a Boolean sent with any other code is
	 * ignored.
	 */
	private void setVBoolean(java.lang.Boolean value, int fieldIndex) {
		switch (fieldIndex) {
		case EMAILBILL: setEmailBill(value); break;
		case SMSBILL: setSmsBill(value); break;
		case EMAILPAY:setEmailPay(value); break;
		case SMSPAY: setSmsPay(value); break;
		case DELETED: setDeleted(value); break;
		case EMAILAIRUSAGE: setEmailAirtimeUsage(value); break;
		case SMSAIRUSAGE:setSmsAirtimeUsage(value); break;
		case EMAILDATAUSAGE: setEmailDataUsage(value); break;
		case SMSDATAUSAGE: setSmsDataUsage(value); break;
		}
	}

	/**
	 * Only the two audit dates take a Date here; the last-send times are set through
	 * setVTimestamp.
	 */
	private void setVDate(java.util.Date value, int fieldIndex) {
		switch (fieldIndex) {
		case UPDATEDDATE: setUpdatedDate(value); break;
		case DELETEDDATE: setDeletedDate(value); break;
		}
	}

	/**
	 * Only the two last-send fields take a Timestamp here.
	 */
	private void setVTimestamp(java.sql.Timestamp value, int fieldIndex) {
		switch (fieldIndex) {
		case LASTTIMEEMAILSENT: setLastTimeEmailSent(value); break;
		case LASTTIMESMSSENT: setLastTimeSmsSent(value); break;
		}
	}

	/**
	 * The four id fields take an Integer; each passes through its setter's null/0 guard.
	 */
	private void setVInteger(java.lang.Integer value, int fieldIndex) {
		switch (fieldIndex) {
		case RECORDID: setRecordId(value); break;
		case ACCOUNTRECORDID: setAccountRecordId(value); break;
		case UPDATEDBY: setUpdatedBy(value); break;
		case DELETEDBY: setDeletedBy(value); break;
		}
	}

	private static void setVString(java.lang.String value, int fieldIndex) {
		switch (fieldIndex) {
		}
	}

	/**
	 * Clears through the field's own setter, so the change is tracked; for an id field whose
	 * stored value is already 0 or null, the guard makes this a no-op.
	 */
	public void setVNull(int fieldIndex) {
		switch (fieldIndex) {
		case RECORDID: setRecordId(null); break;
		case ACCOUNTRECORDID: setAccountRecordId(null); break;
		case EMAILBILL: setEmailBill(null); break;
		case SMSBILL: setSmsBill(null); break;
		case EMAILPAY: setEmailPay(null); break;
		case SMSPAY: setSmsPay(null); break;
		case LASTTIMEEMAILSENT: setLastTimeEmailSent(null); break;
		case LASTTIMESMSSENT: setLastTimeSmsSent(null); break;
		case UPDATEDBY: setUpdatedBy(null); break;
		case UPDATEDDATE: setUpdatedDate(null); break;
		case DELETED: setDeleted(null); break;
		case DELETEDBY: setDeletedBy(null); break;
		case DELETEDDATE: setDeletedDate(null); break;
		case EMAILAIRUSAGE: setEmailAirtimeUsage(null); break;
		case SMSAIRUSAGE: setSmsAirtimeUsage(null); break;
		case EMAILDATAUSAGE: setEmailDataUsage(null); break;
		case SMSDATAUSAGE: setSmsDataUsage(null); break;
		}
	}

	
	/**
	 * Empty-to-empty writes are skipped: with the stored id null or 0 and the new id null or 0,
	 * nothing changes, e.g. 0 to null. Otherwise an equal id returns early and a different one is
	 * stored and flagged, e.g. 5 to null or null to 7.
	 */
	public void setRecordId(Integer id) {
		if ((getRecordId() == null || getRecordId().intValue() == 0)
				&& (id == null || id.intValue() == 0))
			return;
		if(civ.getRecordId() != null) if(civ.getRecordId().equals(id)) return;
		civ.setRecordId(id);
		setDataChanged();
	}


	/**
	 * Same guard as setRecordId: null and 0 count as the same empty account id.
	 */
	public void setAccountRecordId(Integer accountId) {
		if ((getAccountRecordId() == null || getAccountRecordId().intValue() == 0)
				&& (accountId == null || accountId.intValue() == 0))
			return;
		if(civ.getAccountRecordId() != null) if(civ.getAccountRecordId().equals(accountId)) return;
		civ.setAccountRecordId(accountId);
		setDataChanged();
	}


	/**
	 * When the stored flag is null the equality check is skipped, so any write, null to null
	 * included, calls setDataChanged. With a non-null stored flag an equal value returns early,
	 * e.g. false to false after initStringsDatesBooleans.
	 */
	public void setEmailBill(Boolean emailBill) {
		if(civ.getEmailBill() != null) if(civ.getEmailBill().equals(emailBill)) return;
		civ.setEmailBill(emailBill);
		setDataChanged();
	}


	public void setSmsBill(Boolean smsBill) {
		if(civ.getSmsBill() != null) if(civ.getSmsBill().equals(smsBill)) return;
		civ.setSmsBill(smsBill);
		setDataChanged();
	}


	public void setEmailPay(Boolean emailPay) {
		if(civ.getEmailPay() != null) if(civ.getEmailPay().equals(emailPay)) return;
		civ.setEmailPay(emailPay);
		setDataChanged();
	}


	public void setSmsPay(Boolean smsPay) {
		if(civ.getSmsPay() != null) if(civ.getSmsPay().equals(smsPay)) return;
		civ.setSmsPay(smsPay);
		setDataChanged();
	}


	/**
	 * Writes the Airtime field that getEmailAirUsage reads; EMAILAIRUSAGE is routed here by
	 * setVBoolean and setVNull.
	 */
	public void setEmailAirtimeUsage(Boolean emailAirtimeUsage) {
		if(civ.getEmailAirtimeUsage() != null) if(civ.getEmailAirtimeUsage().equals(emailAirtimeUsage)) return;
		civ.setEmailAirtimeUsage(emailAirtimeUsage);
		setDataChanged();
	}


	public void setSmsAirtimeUsage(Boolean smsAirtimeUsage) {
		if(civ.getSmsAirtimeUsage() != null) if(civ.getSmsAirtimeUsage().equals(smsAirtimeUsage)) return;
		civ.setSmsAirtimeUsage(smsAirtimeUsage);
		setDataChanged();
	}


	public void setEmailDataUsage(Boolean emailDataUsage) {
		if(civ.getEmailDataUsage() != null) if(civ.getEmailDataUsage().equals(emailDataUsage)) return;
		civ.setEmailDataUsage(emailDataUsage);
		setDataChanged();
	}


	public void setSmsDataUsage(Boolean smsDataUsage) {
		if(civ.getSmsDataUsage() != null) if(civ.getSmsDataUsage().equals(smsDataUsage)) return;
		civ.setSmsDataUsage(smsDataUsage);
		setDataChanged();
	}


	/**
	 * Timestamp.equals also compares nanoseconds, so two times with the same milliseconds but
	 * different nanos count as a change.
	 */
	public void setLastTimeEmailSent(java.sql.Timestamp lastTimeEmailSent) {
		if(civ.getLastTimeEmailSent() != null) if(civ.getLastTimeEmailSent().equals(lastTimeEmailSent)) return;
		civ.setLastTimeEmailSent(lastTimeEmailSent);
		setDataChanged();
	}


	public void setLastTimeSmsSent(java.sql.Timestamp lastTimeSmsSent) {
		if(civ.getLastTimeSmsSent() != null) if(civ.getLastTimeSmsSent().equals(lastTimeSmsSent)) return;
		civ.setLastTimeSmsSent(lastTimeSmsSent);
		setDataChanged();
	}


	/**
	 * Same null/0 guard as the other id setters, so clearing an unset updater is not flagged.
	 */
	public void setUpdatedBy(Integer updatedBy) {
		if ((getUpdatedBy() == null || getUpdatedBy().intValue() == 0)
				&& (updatedBy == null || updatedBy.intValue() == 0))
			return;
		if(civ.getUpdatedBy() != null) if(civ.getUpdatedBy().equals(updatedBy)) return;
		civ.setUpdatedBy(updatedBy);
		setDataChanged();
	}

	/**
	 * Compared with Date.equals; a null stored date takes any write and flags a change.
	 */
	public void setUpdatedDate(java.util.Date updatedDate) {
		if(civ.getUpdatedDate() != null) if(civ.getUpdatedDate().equals(updatedDate)) return;
		civ.setUpdatedDate(updatedDate);
		setDataChanged();
	}


	/**
	 * setVBoolean and setVNull route DELETED here; same equality pattern as the notification
	 * flags.
	 */
	public void setDeleted(Boolean deleted) {
		if(civ.getDeleted() != null) if(civ.getDeleted().equals(deleted)) return;
		civ.setDeleted(deleted);
		setDataChanged();
	}


	/**
	 * Same null/0 guard as setRecordId.
	 */
	public void setDeletedBy(Integer deletedBy) {
		if ((getDeletedBy() == null || getDeletedBy().intValue() == 0)
				&& (deletedBy == null || deletedBy.intValue() == 0))
			return;
		if(civ.getDeletedBy() != null) if(civ.getDeletedBy().equals(deletedBy)) return;
		civ.setDeletedBy(deletedBy);
		setDataChanged();
	}

	/**
	 * Same equality pattern as setUpdatedDate; DELETEDDATE reaches it only through setVDate or
	 * setVNull.
	 */
	public void setDeletedDate(java.util.Date deletedDate) {
		if(civ.getDeletedDate() != null) if(civ.getDeletedDate().equals(deletedDate)) return;
		civ.setDeletedDate(deletedDate);
		setDataChanged();
	}
}
