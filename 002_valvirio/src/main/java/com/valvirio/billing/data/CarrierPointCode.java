/*
 * CarrierPointCode wraps one CarrierPointCodeValue and exposes its fields by string key to the
 * generic PDataElement machinery: getFeildSize gives each column's width, getV gives trimmed text,
 * getVObject gives typed values (Carrier objects, Booleans, the record id) and setV writes values
 * back. All reads and writes go through the single pointData instance. setV compares each incoming
 * value with getVObject before writing, so only a real change marks the element as changed. The
 * carrier point code key is never stored here; it is built on demand from the padded carrier id
 * and point code.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.CarrierPointCodeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

public class CarrierPointCode extends PDataElement implements NodeTypeNameable {
	public static final String  CARRIER_ID 										= "carrier_id";
	public static final String  COPY_TO_CARRIER_ID_1 							= "copy_to_carrier_id_1";
	public static final String  COPY_TO_CARRIER_ID_2 							= "copy_to_carrier_id_2";
	public static final String  COPY_TO_CARRIER_ID_3 							= "copy_to_carrier_id_3";
	public static final String  COPY_TO_CARRIER_ID_4 							= "copy_to_carrier_id_4";
	public static final String  COPY_TO_CARRIER_ID_5 							= "copy_to_carrier_id_5";
	public static final String  DESC 											= "desc";
	public static final String  POINT_CODE_ID 									= "point_code_id";
	public static final String  CARRIER_POINT_CODE_KEY 							= "carrier_point_code_key";
	public static final String  USE_CARRIER_IF_NO_IMSI_OR_LINE_RANGE 			= "use_carrier_if_no_imsi_or_line_range";
	public static final String  USE_IMSI 										= "use_imsi";
	public static final String  USE_LINE_RANGE 									= "use_line_range";

	/**
	 * Holds every field value of this element; the getters and setV below read and write it
	 * directly.
	 */
	private CarrierPointCodeValue pointData = null;

	public CarrierPointCode() {
		super();
		pointData = new CarrierPointCodeValue();
		// A blank record starts with a translated default description rather than an empty one.
		pointData.setDescription(PTranslationState.translateText("new_carrier_point_code"));
		// Passes the value object's audit information to the base class so auditing reflects this
		// record.
		setAuditInformation(pointData.getAuditInformation());
	}

	public CarrierPointCode(CarrierPointCodeValue data) {
		super();
		pointData = data;
		setState();
		// The base class key is taken from the loaded record's id, which links this element to its
		// stored row.
		dbKey = pointData.getRecordId();
		setAuditInformation(pointData.getAuditInformation());
	}

	public String getElementName() {
		return "carrier_point_code";
	}

	public Element getElement() {
		Element elem = super.getElement();
		return elem;
	}

	public String getGroup() {
		return "billing_admin";
	}
	
	/**
	 * Builds the key from the carrier id, trimmed and left-padded with spaces to 5, followed by
	 * the point code, trimmed and right-padded to 15. For example, carrier "12" and point "ABC"
	 * give "   12ABC" plus 12 trailing spaces, 20 characters in all. That matches the key's size
	 * of 20 only when neither part is longer than its pad width, because the padding calls never
	 * cut a longer value.
	 */
	public String getCarrierPointCodeKey(){
		String carrier = pointData.getCarrierId();
		if (carrier == null)
			carrier = "";
		else
			carrier=carrier.trim();
		// A null carrier becomes five spaces, so the point code always starts at the sixth
		// character.
		carrier = StringUtils.leftPad(carrier,5);

		String point = pointData.getPointCodeId();
		if (point==null)
			point = "";
		else
			point=point.trim();
		point = StringUtils.rightPad(point,15);

		return carrier+point;
	}

	public String getNodeName() {
		return getElementName();
	}

	//this is a special implementation of the PDataElement
	//we don't want to clone the primary key
	public Object clone() {

		try {
			// The value object is copied and the copy's key set to NO_KEY and marked new, so it is
			// stored as a separate record. Any exception is logged, and the method then returns
			// null.
			CarrierPointCode newObject = new CarrierPointCode((CarrierPointCodeValue) pointData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
		}

		return null;
	}

	public CarrierPointCodeValue getCarrierPointCodeValue(){
		return pointData;
	}

	/**
	 * the %getFeildSize() method returns the proper length for each column stored in the VO values object
	 */
	public int getFeildSize(String fieldKey) {
		// Widths follow the fields of the value object; any key not listed here falls back to the
		// base class size.
		if (fieldKey.equals("id"))
			return 10;
		if (fieldKey.equals(POINT_CODE_ID))
			return 15;
		if (fieldKey.equals(USE_CARRIER_IF_NO_IMSI_OR_LINE_RANGE))	 
			return 1;
		if (fieldKey.equals(USE_IMSI))
			return 1;
		if (fieldKey.equals(USE_LINE_RANGE))
			return 1;
		if (fieldKey.equals(CARRIER_ID))
			return 5;
		if (fieldKey.equals(CARRIER_POINT_CODE_KEY))
			return 20;
		if (fieldKey.equals(COPY_TO_CARRIER_ID_1))
			return 5;
		if (fieldKey.equals(COPY_TO_CARRIER_ID_2))
			return 5;
		if (fieldKey.equals(COPY_TO_CARRIER_ID_3))
			return 5;
		if (fieldKey.equals(COPY_TO_CARRIER_ID_4))
			return 5;
		if (fieldKey.equals(COPY_TO_CARRIER_ID_5))
			return 5;
		if (fieldKey.equals(DESC))
			return 30;		
		return super.getFeildSize(fieldKey);
	}

	/**
	 * the getV() returns the stored representation of the fieldKey formatted as a string 
	 */
	public String getV(String fieldKey) {
		// Text and id fields come back trimmed, with null shown as the empty string. Flags come
		// back as "TRUE" or "FALSE".
		if (fieldKey.equals("id"))
			return pointData.getRecordId().toString();
		if (fieldKey.equals(POINT_CODE_ID)){
			if (pointData.getPointCodeId() == null)
				return "";
			return pointData.getPointCodeId().trim();	
		}
		if (fieldKey.equals(USE_CARRIER_IF_NO_IMSI_OR_LINE_RANGE))
			return pointData.getUseCarrierIfNoIMSIOrLineRange() ? "TRUE" : "FALSE";		
		if (fieldKey.equals(USE_IMSI))
			return pointData.getUseIMSI() ? "TRUE" : "FALSE";		
		if (fieldKey.equals(USE_LINE_RANGE))
			return pointData.getUseLineRange() ? "TRUE" : "FALSE";				
		if (fieldKey.equals(CARRIER_ID)){
			if (pointData.getCarrierId() == null)
				return "";
			return pointData.getCarrierId().trim();	
		}
		if (fieldKey.equals(CARRIER_POINT_CODE_KEY))
			return getCarrierPointCodeKey();		
		if (fieldKey.equals(COPY_TO_CARRIER_ID_1)){
			if (pointData.getCopyToCarrierId1() == null)
				return "";
			return pointData.getCopyToCarrierId1().trim();	
		}
		if (fieldKey.equals(COPY_TO_CARRIER_ID_2)){
			if (pointData.getCopyToCarrierId2() == null)
				return "";
			return pointData.getCopyToCarrierId2().trim();	
		}
		if (fieldKey.equals(COPY_TO_CARRIER_ID_3)){
			if (pointData.getCopyToCarrierId3() == null)
				return "";
			return pointData.getCopyToCarrierId3().trim();	
		}
		if (fieldKey.equals(COPY_TO_CARRIER_ID_4)){
			if (pointData.getCopyToCarrierId4() == null)
				return "";
			return pointData.getCopyToCarrierId4().trim();	
		}
		if (fieldKey.equals(COPY_TO_CARRIER_ID_5)){
			if (pointData.getCopyToCarrierId5() == null)
				return "";
			return pointData.getCopyToCarrierId5().trim();	
		}
		if (fieldKey.equals(DESC)){
			if (pointData.getDescription() == null)
				return "";
			return pointData.getDescription().trim();	
		}		
		return super.getV(fieldKey);
	}

	/**
	 * the getVObject() returns the stored representation of the field key as the correct Object containing the data (e.g. Integer, Carrier, Boolean, String)
	 */
	public Object getVObject(String fieldKey) {
		if (fieldKey.equals("id"))
			return pointData.getRecordId();
		// Carrier fields are resolved from the stored id to a Carrier object through
		// BillingUtilities, which lets setV compare them with an incoming Carrier.
		if (fieldKey.equals(CARRIER_ID))
			return BillingUtilities.getCarrier(pointData.getCarrierId());		
		if (fieldKey.equals(COPY_TO_CARRIER_ID_1))
			return BillingUtilities.getCarrier(pointData.getCopyToCarrierId1());
		if (fieldKey.equals(COPY_TO_CARRIER_ID_2))
			return BillingUtilities.getCarrier(pointData.getCopyToCarrierId2());
		if (fieldKey.equals(COPY_TO_CARRIER_ID_3))
			return BillingUtilities.getCarrier(pointData.getCopyToCarrierId3());
		if (fieldKey.equals(COPY_TO_CARRIER_ID_4))
			return BillingUtilities.getCarrier(pointData.getCopyToCarrierId4());
		if (fieldKey.equals(COPY_TO_CARRIER_ID_5))
			return BillingUtilities.getCarrier(pointData.getCopyToCarrierId5());		
		if (fieldKey.equals(USE_CARRIER_IF_NO_IMSI_OR_LINE_RANGE))
			return pointData.getUseCarrierIfNoIMSIOrLineRange();
		if (fieldKey.equals(USE_IMSI))
			return pointData.getUseIMSI();
		if (fieldKey.equals(USE_LINE_RANGE))
			return pointData.getUseLineRange();
				
		// DESC and POINT_CODE_ID have no typed form and fall back to their trimmed getV text. An
		// incoming "ABC" therefore equals a stored "ABC " and is not written.
		return getV(fieldKey);
	}


	/**
	 * the set method is a generic set for our fields.  The expectation is that the data type matches the field type
	 */
	public void setV(Object o, String fieldKey) {
		// A read-only element ignores every write, including the base class handling at the end.
		if (isReadOnly())
			return;
		if (o instanceof String){
			// A String is only applied to DESC or POINT_CODE_ID. Any other key with a String value
			// skips this branch and goes straight to the base class.
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(DESC)){
					pointData.setDescription((String)o);
					setDataChanged();				
				}else if(fieldKey.equals(POINT_CODE_ID)){
					pointData.setPointCodeId((String)o);
					setDataChanged();				
				}
			}
		}else if (o instanceof Carrier){
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(CARRIER_ID)){
					// Only the carrier's "carrier_id" text is stored, not the Carrier object
					// itself.
					pointData.setCarrierId(((Carrier)o).getV("carrier_id"));
					setDataChanged();		
				}else if (fieldKey.equals(COPY_TO_CARRIER_ID_1)){
					pointData.setCopyToCarrierId1(((Carrier)o).getV("carrier_id"));
					setDataChanged();		
				}else if (fieldKey.equals(COPY_TO_CARRIER_ID_2)){
					pointData.setCopyToCarrierId2(((Carrier)o).getV("carrier_id"));
					setDataChanged();		
				}else if (fieldKey.equals(COPY_TO_CARRIER_ID_3)){
					pointData.setCopyToCarrierId3(((Carrier)o).getV("carrier_id"));
					setDataChanged();		
				}else if (fieldKey.equals(COPY_TO_CARRIER_ID_4)){
					pointData.setCopyToCarrierId4(((Carrier)o).getV("carrier_id"));
					setDataChanged();		
				}else if (fieldKey.equals(COPY_TO_CARRIER_ID_5)){
					pointData.setCopyToCarrierId5(((Carrier)o).getV("carrier_id"));
					setDataChanged();		
				}
			}
		}else if (o instanceof BigDecimal || o instanceof Integer){
			// A changed id updates the primary key but does not call setDataChanged, unlike the
			// other fields.
			if (!o.equals(getVObject(fieldKey)) && fieldKey.equals("id")){
				pointData.setPrimaryKey(ConversionUtilities.toInteger(o));
			}
		}else if (o instanceof Boolean){
			// The flags are compared as Boolean objects, so a change from false to true is
			// detected and marks the element as changed.
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(USE_CARRIER_IF_NO_IMSI_OR_LINE_RANGE)) {
					pointData.setUseCarrierIfNoIMSIOrLineRange((Boolean) o);
					setDataChanged();
				} else if (fieldKey.equals(USE_IMSI)) {
					pointData.setUseIMSI((Boolean) o);
					setDataChanged();
				} else if (fieldKey.equals(USE_LINE_RANGE)) {
					pointData.setUseLineRange((Boolean) o);
					setDataChanged();
				}
			}
		}
		// The base class setV runs for every write that passes the read-only check, whether or not
		// a branch above matched.
		super.setV(o, fieldKey);
	}

}
