/*
 * Wraps a CarrierValue as a PDataElement so screens and generic code can read and write carrier
 * settings by string key. getV renders each field as display text, getVObject returns the id,
 * sequence numbers and flags as objects and the rest through getV. setV writes a field only when
 * the new value differs from getVObject, converting numbers with ConversionUtilities and marking
 * the element changed, and then passes every value on to super.setV. getFeildSize supplies widths,
 * and clone produces an unkeyed copy that saves as a new record.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.CarrierValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class Carrier extends PDataElement implements NodeTypeNameable {
 	/**
 	 * Field keys shared by getFeildSize, getV, getVObject and setV; send_passive reads and writes
 	 * the value's passive-mode flag.
 	 */
 	public static final String CARRIER_ID ="carrier_id";
	public static final String DESC ="desc";
	public static final String FOREIGN_CARRIER ="foreign_carrier";
	public static final String FTP_IP_ADDRESS ="ftp_ip_address";
	public static final String FTP_PASSWORD ="ftp_password";
	public static final String FTP_USER_ID ="ftp_user_id";
	public static final String LAST_GSM_FILE_SEQUENCE_NUMBER ="last_gsm_file_sequence_number";
	public static final String LAST_SGSN_FILE_SEQUENCE_NUMBER ="last_sgsn_file_sequence_number";
	public static final String LAST_SMS_FILE_SEQUENCE_NUMBER ="last_sms_file_sequence_number";
	public static final String SEND_FILES_VIA_FTP ="send_files_via_ftp";
	public static final String TARGET_DIRECTORY_FOR_GPRS ="target_directory_for_gprs";
	public static final String TARGET_DIRECTORY_FOR_GSM ="target_directory_for_gsm";
	public static final String TARGET_DIRECTORY_FOR_SMS ="target_directory_for_sms";
	public static final String SEND_PASSIVE = "send_passive";


	/**
	 * Holds every carrier field; getCarrierValue returns this same instance rather than a copy of
	 * it.
	 */
	private CarrierValue carrierData;

	public  Carrier() {
	  super();
	  carrierData = new CarrierValue();
	  // A new carrier starts with the translated "new_carrier" text as its description, so it
	  // never shows a blank name.
	  carrierData.setDescription(PTranslationState.translateText("new_carrier"));
	  setAuditInformation(carrierData.getAuditInformation());
	}

	public  Carrier(CarrierValue data) {
	  super();
	  carrierData = data;
	  setState();
	  // The key comes from the supplied value's record id, so the element refers to that stored
	  // row.
	  dbKey  = carrierData.getRecordId();
	  setAuditInformation(carrierData.getAuditInformation());
	}

	public String getElementName()	{	return "carrier";	}
	public Element getElement()	{
		Element elem = super.getElement();
		return elem;
   }

	public String getGroup()	{	return "billing_admin";	}
	public String getNodeName() { return getElementName();	}
	public Object clone() {
		try	{
			// The value is cloned, then the copy's key is cleared to NO_KEY and it is marked new,
			// so saving it adds a record; on any exception a warning is logged and null is
			// returned.
			Carrier newObject = new Carrier((CarrierValue)carrierData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		}	catch(Exception e)	{
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}

   public CarrierValue getCarrierValue()  {       return carrierData;    }

  /**
   * Widths per key, for example desc gives 30, each sequence number 4 and each target directory
   * 50; unlisted keys go to the superclass.
   */
  public int getFeildSize(String fieldKey) {
		if (fieldKey.equals("id"))	{	return 10;	}
		if (fieldKey.equals(CARRIER_ID ))	{	return 5;	}
		if (fieldKey.equals(DESC ))	{	return 30;	}
		if (fieldKey.equals(FOREIGN_CARRIER ))	{	return 1;	}
		if (fieldKey.equals(FTP_IP_ADDRESS ))	{	return 30;	}
		if (fieldKey.equals(FTP_PASSWORD ))	{	return 20;	}
		if (fieldKey.equals(FTP_USER_ID ))	{	return 20;	}
		if (fieldKey.equals(LAST_GSM_FILE_SEQUENCE_NUMBER ))	{	return 4;	}
		if (fieldKey.equals(LAST_SGSN_FILE_SEQUENCE_NUMBER ))	{	return 4;	}
		if (fieldKey.equals(LAST_SMS_FILE_SEQUENCE_NUMBER ))	{	return 4;	}
		if (fieldKey.equals(SEND_FILES_VIA_FTP ))	{	return 1;	}
		if (fieldKey.equals(SEND_PASSIVE ))	{	return 1;	}
		if (fieldKey.equals(TARGET_DIRECTORY_FOR_GPRS ))	{	return 50;	}
		if (fieldKey.equals(TARGET_DIRECTORY_FOR_GSM ))	{	return 50;	}
		if (fieldKey.equals(TARGET_DIRECTORY_FOR_SMS ))	{	return 50;	}
		return super.getFeildSize(fieldKey);
	}

   public String getV(String fieldKey) {
		// Text fields come back trimmed, or as an empty string when null; flags become "TRUE" or
		// "FALSE", and a null sequence number shows as "0".
		if (fieldKey.equals("id"))	{	return carrierData.getRecordId().toString();	}
		if (fieldKey.equals(CARRIER_ID ))	{
			if (carrierData.getCarrierId() == null) { return("");	}
			return (carrierData.getCarrierId()).trim();
		}
		if (fieldKey.equals(DESC ))	{
			if (carrierData.getDescription() == null) { return("");	}
			return (carrierData.getDescription()).trim();
		}
		if (fieldKey.equals(FOREIGN_CARRIER ))	{	return (carrierData.getForeignCarrier().booleanValue()?"TRUE":"FALSE");	}
		if (fieldKey.equals(FTP_IP_ADDRESS ))	{
			if (carrierData.getFTPIPAddress() == null) { return("");	}
			return (carrierData.getFTPIPAddress()).trim();
		}
		if (fieldKey.equals(FTP_PASSWORD ))	{
			if (carrierData.getFTPPassword() == null) { return("");	}
			return (carrierData.getFTPPassword()).trim();
		}
		if (fieldKey.equals(FTP_USER_ID ))	{
			if (carrierData.getFTPUserId() == null) { return("");	}
			return (carrierData.getFTPUserId()).trim();
		}
		if (fieldKey.equals(LAST_GSM_FILE_SEQUENCE_NUMBER ))	{	if (carrierData.getLastGSMFileSequenceNumber() == null) { return("0"); } return carrierData.getLastGSMFileSequenceNumber().toString();	}
		if (fieldKey.equals(LAST_SGSN_FILE_SEQUENCE_NUMBER ))	{	if (carrierData.getLastSGSNFileSequenceNumber() == null) { return("0"); } return carrierData.getLastSGSNFileSequenceNumber().toString();	}
		if (fieldKey.equals(LAST_SMS_FILE_SEQUENCE_NUMBER ))	{	if (carrierData.getLastSMSFileSequenceNumber() == null) { return("0"); } return carrierData.getLastSMSFileSequenceNumber().toString();	}
		if (fieldKey.equals(SEND_FILES_VIA_FTP ))	{	return (carrierData.getSendFilesViaFTP().booleanValue()?"TRUE":"FALSE");	}
		if (fieldKey.equals(SEND_PASSIVE)) {	return (carrierData.getSendFilesPassiveMode().booleanValue() ? "TRUE" : "FALSE"); }
		if (fieldKey.equals(TARGET_DIRECTORY_FOR_GPRS ))	{
			if (carrierData.getTargetDirectoryForGPRS() == null) { return("");	}
			return (carrierData.getTargetDirectoryForGPRS()).trim();
		}
		if (fieldKey.equals(TARGET_DIRECTORY_FOR_GSM ))	{
			if (carrierData.getTargetDirectoryForGSM() == null) { return("");	}
			return (carrierData.getTargetDirectoryForGSM()).trim();
		}
		if (fieldKey.equals(TARGET_DIRECTORY_FOR_SMS ))	{
			if (carrierData.getTargetDirectoryForSMS() == null) { return("");	}
			return (carrierData.getTargetDirectoryForSMS()).trim();
		}
	  return super.getV(fieldKey);
	}

	/**
	 * Keys not handled here, including every text field, return getV's trimmed string, which is
	 * what setV compares new text against.
	 */
	public Object getVObject(String fieldKey)  {
		if (fieldKey.equals("id"))	{	return carrierData.getRecordId();	}
		if (fieldKey.equals(FOREIGN_CARRIER ))	{	return carrierData.getForeignCarrier();	}
		if (fieldKey.equals(LAST_GSM_FILE_SEQUENCE_NUMBER ))	{	return carrierData.getLastGSMFileSequenceNumber();	}
		if (fieldKey.equals(LAST_SGSN_FILE_SEQUENCE_NUMBER ))	{	return carrierData.getLastSGSNFileSequenceNumber();	}
		if (fieldKey.equals(LAST_SMS_FILE_SEQUENCE_NUMBER ))	{	return carrierData.getLastSMSFileSequenceNumber();	}
		if (fieldKey.equals(SEND_FILES_VIA_FTP ))	{	return carrierData.getSendFilesViaFTP();	}
		if (fieldKey.equals(SEND_PASSIVE)) {    return carrierData.getSendFilesPassiveMode(); }
		return getV(fieldKey);
	}

   public void setV(Object o,String fieldKey) {
		// A read-only element ignores the call completely, including the super.setV call at the
		// end.
		if (isReadOnly()) {	return;	}
		if (o instanceof String) {
			if (!o.equals(getVObject(fieldKey)) ) {
				// Each text key stores the string as given, untrimmed; trimming happens only when
				// getV reads it back.
				if (fieldKey.equals(CARRIER_ID )) {
					carrierData.setCarrierId((String)o);
					this.setDataChanged();
				}	else if (fieldKey.equals(DESC )) {
					carrierData.setDescription((String)o);
					this.setDataChanged();
				}	else if (fieldKey.equals(FTP_IP_ADDRESS )) {
					carrierData.setFTPIPAddress((String)o);
					this.setDataChanged();
				}	else if (fieldKey.equals(FTP_PASSWORD )) {
					carrierData.setFTPPassword((String)o);
					this.setDataChanged();
				}	else if (fieldKey.equals(FTP_USER_ID )) {
					carrierData.setFTPUserId((String)o);
					this.setDataChanged();
				}	else if (fieldKey.equals(TARGET_DIRECTORY_FOR_GPRS )) {
					carrierData.setTargetDirectoryForGPRS((String)o);
					this.setDataChanged();
				}	else if (fieldKey.equals(TARGET_DIRECTORY_FOR_GSM )) {
					carrierData.setTargetDirectoryForGSM((String)o);
					this.setDataChanged();
				}	else if (fieldKey.equals(TARGET_DIRECTORY_FOR_SMS )) {
					carrierData.setTargetDirectoryForSMS((String)o);
					this.setDataChanged();
				}
			}
		}	else if (o instanceof BigDecimal || o instanceof Integer) {
			// A BigDecimal never equals the stored Integer, so it always passes this check and is
			// converted, e.g. a BigDecimal 12 against a stored 12 still rewrites the field and
			// marks the element changed, while an Integer 12 does not.
			if (!o.equals(this.getVObject(fieldKey)) ) {
				if (fieldKey.equals("id")) {
					// Changing the id sets the primary key without setDataChanged, so on its own
					// it does not mark the element changed.
					carrierData.setPrimaryKey( ConversionUtilities.toInteger(o) );
				}	else if (fieldKey.equals(LAST_GSM_FILE_SEQUENCE_NUMBER )) {
					carrierData.setLastGSMFileSequenceNumber(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				}	else if (fieldKey.equals(LAST_SGSN_FILE_SEQUENCE_NUMBER )) {
					carrierData.setLastSGSNFileSequenceNumber(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				}	else if (fieldKey.equals(LAST_SMS_FILE_SEQUENCE_NUMBER )) {
					carrierData.setLastSMSFileSequenceNumber(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				}
			}
		}	else if (o instanceof Boolean) {
			if (!o.equals(this.getVObject(fieldKey)) ) {
				if (fieldKey.equals(FOREIGN_CARRIER )) {
					carrierData.setForeignCarrier((Boolean)o);
					this.setDataChanged();
				}	else if (fieldKey.equals(SEND_FILES_VIA_FTP )) {
					carrierData.setSendFilesViaFTP((Boolean)o);
					this.setDataChanged();
				}	else if (fieldKey.equals(SEND_PASSIVE)) {
					carrierData.setSendFilesPassiveMode((Boolean)o);
					this.setDataChanged();
				}
			}
		}
		// Runs for every value type and key once past the read-only check, even when no carrier
		// field was written.
		super.setV(o, fieldKey);
	}
}
