/*
 * Wraps a CallNumberControlValue as a PDataElement so generic code can read and write its fields
 * by string key. getV turns each field into display text and getVObject returns typed values for
 * the id, indicator and flags, falling back to getV for the rest. setV compares an incoming value
 * with getVObject and writes only real changes to the value object, marking the element changed,
 * then always hands the value to super.setV. getFeildSize gives each key's width, and clone makes
 * an unkeyed new copy.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.CallNumberControlValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class CallNumberControl extends PDataElement implements NodeTypeNameable {
 	/**
 	 * Field keys shared by getFeildSize, getV, getVObject and setV; any other key falls through to
 	 * the superclass.
 	 */
 	public static final String CALLED_PLACE ="called_place";
	public static final String CALLED_STATE ="called_state";
	public static final String CALL_SPECIFIC_CHARGE_INDICATOR ="call_specific_charge_indicator";
	public static final String CREATE_NO_CHARGE_RECORD ="create_no_charge_record";
	public static final String CUSTOMER_SERVICE ="customer_service";
	public static final String DIALED_DIGITS ="dialed_digits";
	public static final String EMERGENCY_NUMBER ="emergency_number";
	public static final String HOME_CUSTOMER_FLAT_CHARGE ="home_customer_flat_charge";
	public static final String NO_SSU_CHARGES ="no_ssu_charges";
	public static final String NO_TOLL_CHARGES ="no_toll_charges";
	public static final String PRINTED_CALL_REPLACEMENT ="printed_call_replacement";
	public static final String ROAMING_CUSTOMER_FLAT_CHARGE ="roaming_customer_flat_charge";
	public static final String SET_RATED_FLAG ="set_rated_flag";


	/**
	 * Holds every field; all reads and writes go through it, and getCallNumberControlValue returns
	 * this same instance.
	 */
	private CallNumberControlValue controlData;

	public  CallNumberControl() {
	  super();
	  controlData = new CallNumberControlValue();
	  // The element's audit information is taken from the freshly built value object.
	  setAuditInformation(controlData.getAuditInformation());
	}

	public  CallNumberControl(CallNumberControlValue data) {
	  super();
	  controlData = data;
	  setState();
	  // The key comes from the supplied value's record id, so the element refers to that stored
	  // row.
	  dbKey  = controlData.getRecordId();
	  setAuditInformation(controlData.getAuditInformation());
	}

	public String getElementName()	{	return "call_number_control";	}
	public Element getElement()	{
		Element elem = super.getElement();
		return elem;
   }

	public String getGroup()	{	return "billing_admin";	}
	public String getNodeName() { return getElementName();	}
	public Object clone() {
		try	{
			// The value is cloned, then the copy's key is cleared to NO_KEY and it is marked new,
			// so saving it adds a record rather than updating the source's row; any exception is
			// logged and null is returned, so callers must check for null.
			CallNumberControl newObject = new CallNumberControl((CallNumberControlValue)controlData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		}	catch(Exception e)	{
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}

   public CallNumberControlValue getCallNumberControlValue()  {       return controlData;    }

  /**
   * Widths per key, for example dialed_digits gives 32 and called_state gives 2; unlisted keys are
   * answered by the superclass.
   */
  public int getFeildSize(String fieldKey) {
		if (fieldKey.equals("id"))	{	return 10;	}
		if (fieldKey.equals(CALLED_PLACE ))	{	return 10;	}
		if (fieldKey.equals(CALLED_STATE ))	{	return 2;	}
		if (fieldKey.equals(CALL_SPECIFIC_CHARGE_INDICATOR ))	{	return 2;	}
		if (fieldKey.equals(CREATE_NO_CHARGE_RECORD ))	{	return 1;	}
		if (fieldKey.equals(CUSTOMER_SERVICE ))	{	return 1;	}
		if (fieldKey.equals(DIALED_DIGITS ))	{	return 32;	}
		if (fieldKey.equals(EMERGENCY_NUMBER ))	{	return 1;	}
		if (fieldKey.equals(HOME_CUSTOMER_FLAT_CHARGE ))	{	return 1;	}
		if (fieldKey.equals(NO_SSU_CHARGES ))	{	return 1;	}
		if (fieldKey.equals(NO_TOLL_CHARGES ))	{	return 1;	}
		if (fieldKey.equals(PRINTED_CALL_REPLACEMENT ))	{	return 15;	}
		if (fieldKey.equals(ROAMING_CUSTOMER_FLAT_CHARGE ))	{	return 1;	}
		if (fieldKey.equals(SET_RATED_FLAG ))	{	return 1;	}
		return super.getFeildSize(fieldKey);
	}

   /**
    * Flags become "TRUE" or "FALSE", a null charge indicator becomes "0", a null called place
    * becomes an empty string, and null dialed digits or replacement text show the translated "new"
    * label; the other text fields are trimmed before return.
    */
   public String getV(String fieldKey) {
		if (fieldKey.equals("id"))	{	return controlData.getRecordId().toString();	}
		if (fieldKey.equals(CALLED_PLACE ))	{
			if (controlData.getCalledPlace() == null) { return("");	}
			return (controlData.getCalledPlace()).trim();
		}
		if (fieldKey.equals(CALLED_STATE ))	{	return controlData.getCalledState();	}
		if (fieldKey.equals(CALL_SPECIFIC_CHARGE_INDICATOR ))	{	if (controlData.getCallSpecificChargeIndicator() == null) { return("0"); } return controlData.getCallSpecificChargeIndicator().toString();	}
		if (fieldKey.equals(CREATE_NO_CHARGE_RECORD ))	{	return (controlData.getCreateNoChargeRecord().booleanValue()?"TRUE":"FALSE");	}
		if (fieldKey.equals(CUSTOMER_SERVICE ))	{	return (controlData.getCustomerService().booleanValue()?"TRUE":"FALSE");	}
		if (fieldKey.equals(DIALED_DIGITS ))	{
			if (controlData.getDialedDigits() == null) { return(PTranslationState.translateText("new"));	}
			return (controlData.getDialedDigits()).trim();
		}
		if (fieldKey.equals(EMERGENCY_NUMBER ))	{	return (controlData.getEmergencyNumber().booleanValue()?"TRUE":"FALSE");	}
		if (fieldKey.equals(HOME_CUSTOMER_FLAT_CHARGE ))	{	return controlData.getHomeCustomerFlatCharge();	}
		if (fieldKey.equals(NO_SSU_CHARGES ))	{	return (controlData.getNoSSUCharges().booleanValue()?"TRUE":"FALSE");	}
		if (fieldKey.equals(NO_TOLL_CHARGES ))	{	return (controlData.getNoTollCharges().booleanValue()?"TRUE":"FALSE");	}
		if (fieldKey.equals(PRINTED_CALL_REPLACEMENT ))	{
			if (controlData.getPrintedCallReplacement() == null) { return(PTranslationState.translateText("new"));	}
			return (controlData.getPrintedCallReplacement()).trim();
		}
		if (fieldKey.equals(ROAMING_CUSTOMER_FLAT_CHARGE ))	{	return controlData.getRoamingCustomerFlatCharge();	}
		if (fieldKey.equals(SET_RATED_FLAG ))	{	return controlData.getSetRatedFlag();	}
	  return super.getV(fieldKey);
	}

	/**
	 * Only the id, the indicator and the flags come back as objects; other keys return getV's
	 * string, so setV compares new text with the trimmed value, e.g. "ABC" against a stored "ABC
	 * " counts as unchanged and is not written.
	 */
	public Object getVObject(String fieldKey)  {
		if (fieldKey.equals("id"))	{	return controlData.getRecordId();	}
		if (fieldKey.equals(CALL_SPECIFIC_CHARGE_INDICATOR ))	{	return controlData.getCallSpecificChargeIndicator();	}
		if (fieldKey.equals(CREATE_NO_CHARGE_RECORD ))	{	return controlData.getCreateNoChargeRecord();	}
		if (fieldKey.equals(CUSTOMER_SERVICE ))	{	return controlData.getCustomerService();	}
		if (fieldKey.equals(EMERGENCY_NUMBER ))	{	return controlData.getEmergencyNumber();	}
		if (fieldKey.equals(NO_SSU_CHARGES ))	{	return controlData.getNoSSUCharges();	}
		if (fieldKey.equals(NO_TOLL_CHARGES ))	{	return controlData.getNoTollCharges();	}
		if (fieldKey.equals(SET_RATED_FLAG ))	{	return controlData.getSetRatedFlag();	}
		return getV(fieldKey);
	}

   public void setV(Object o,String fieldKey) {
		// A read-only element ignores the call completely, including the super.setV call at the
		// end.
		if (isReadOnly()) {	return;	}
		if (o instanceof String) {
			// A String only goes to the text fields; a key not matched below is left to
			// super.setV.
			if (!o.equals(getVObject(fieldKey)) ) {
				if (fieldKey.equals(CALLED_PLACE )) {
					controlData.setCalledPlace((String)o);
					this.setDataChanged();
				}	else if (fieldKey.equals(CALLED_STATE )) {
					controlData.setCalledState((String)o);
					this.setDataChanged();
				}	else if (fieldKey.equals(DIALED_DIGITS )) {
					controlData.setDialedDigits((String)o);
					this.setDataChanged();
				}	else if (fieldKey.equals(PRINTED_CALL_REPLACEMENT )) {
					controlData.setPrintedCallReplacement((String)o);
					this.setDataChanged();
				}	else if (fieldKey.equals(HOME_CUSTOMER_FLAT_CHARGE )) {
					controlData.setHomeCustomerFlatCharge((String)o);
					this.setDataChanged();
				}	else if (fieldKey.equals(ROAMING_CUSTOMER_FLAT_CHARGE )) {
					controlData.setRoamingCustomerFlatCharge((String)o);
					this.setDataChanged();
				}	else if (fieldKey.equals(SET_RATED_FLAG )) {
					controlData.setSetRatedFlag((String)o);
					this.setDataChanged();
				}
			}
		}	else if (o instanceof BigDecimal || o instanceof Integer) {
			if (!o.equals(this.getVObject(fieldKey)) ) {
				if (fieldKey.equals("id")) {
					// Changing the id sets the primary key without setDataChanged, so on its own
					// it does not mark the element changed.
					controlData.setPrimaryKey( ConversionUtilities.toInteger(o) );
				}
			}
		}	else if (o instanceof CIBERRec) {
			// A CIBERRec compares unequal to the stored Integer in most cases, and its
			// "ciber_code" value, cast to Integer, becomes the charge indicator.
			if (!o.equals(this.getVObject(fieldKey)) ) {
				if (fieldKey.equals(CALL_SPECIFIC_CHARGE_INDICATOR )) {
					controlData.setCallSpecificChargeIndicator((Integer)((CIBERRec)o).getVObject("ciber_code"));
					this.setDataChanged();
				}
			}
		}	else if (o instanceof Boolean) {
			if (!o.equals(this.getVObject(fieldKey)) ) {
				if (fieldKey.equals(CREATE_NO_CHARGE_RECORD )) {
					controlData.setCreateNoChargeRecord((Boolean)o);
					this.setDataChanged();
				}	else if (fieldKey.equals(CUSTOMER_SERVICE )) {
					controlData.setCustomerService((Boolean)o);
					this.setDataChanged();
				}	else if (fieldKey.equals(EMERGENCY_NUMBER )) {
					controlData.setEmergencyNumber((Boolean)o);
					this.setDataChanged();
				}	else if (fieldKey.equals(NO_SSU_CHARGES )) {
					controlData.setNoSSUCharges((Boolean)o);
					this.setDataChanged();
				}	else if (fieldKey.equals(NO_TOLL_CHARGES )) {
					controlData.setNoTollCharges((Boolean)o);
					this.setDataChanged();
				}
			}
		}
		// Runs for every value type and key once past the read-only check, whether or not a field
		// here was written.
		super.setV(o, fieldKey);
	}
}
