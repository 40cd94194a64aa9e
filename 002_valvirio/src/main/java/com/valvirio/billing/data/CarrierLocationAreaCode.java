/*
 * Wraps one CarrierLocationAreaCodeValue record, which ties a local area code ID to a primary
 * carrier, up to five copy-to carriers and three flags, and exposes its fields to PDataElement
 * through string keys. getV renders text, getVObject returns typed values with carriers resolved
 * to Carrier objects, and setV writes a value only when it differs from getVObject, then flags the
 * element changed. The flags travel as Boolean through getVObject and setV but render as "TRUE" or
 * "FALSE" text. Unhandled keys fall through to the superclass in every accessor.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.CarrierLocationAreaCodeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class CarrierLocationAreaCode extends PDataElement implements NodeTypeNameable
{
	/** carrier location area code: 
	 * this represents a mapping of area codes to carriers.
	 */
	public static final String CARRIER_ID = "carrier_id";
	public static final String COPY_TO_CARRIER_ID_1 = "copy_to_carrier_id_1";
	public static final String COPY_TO_CARRIER_ID_2 = "copy_to_carrier_id_2";
	public static final String COPY_TO_CARRIER_ID_3 = "copy_to_carrier_id_3";
	public static final String COPY_TO_CARRIER_ID_4 = "copy_to_carrier_id_4";
	public static final String COPY_TO_CARRIER_ID_5 = "copy_to_carrier_id_5";
	public static final String DESC = "desc";
	public static final String CHECK_IMSI = "check_imsi";
	public static final String DEFAULT_LOCAL_AREA_CODE_ID = "default_local_area_code_id";
	public static final String LOCAL_AREA_CODE_ID = "local_area_code_id";
	public static final String LOCAL_AREA_CODE_UNIQUE = "local_area_code_unique";
	public static final String USE_LOCAL_AREA_CODE_IF_NO_IMSI = "use_local_area_code_if_no_imsi";

	/**
	 * The wrapped record; accessors read and write it directly and getCarrierLocationAreaCodeValue
	 * returns this same instance.
	 */
	private CarrierLocationAreaCodeValue rangeData;

	public CarrierLocationAreaCode()
	{
		// Only a translated placeholder description is set here; getV calls booleanValue on the
		// three flags, so they must be non-null before those keys are read.
		rangeData = new CarrierLocationAreaCodeValue();
		rangeData.setDescription (PTranslationState.translateText ("new_carrier_location_area_code"));
		setAuditInformation (rangeData.getAuditInformation());
	}

	public CarrierLocationAreaCode(CarrierLocationAreaCodeValue data)
	{
		// Wraps a record built elsewhere; dbKey is taken from the record's ID so the element is
		// keyed the same way as its data.
		rangeData = data;
		setState();
		dbKey = rangeData.getRecordId();
		setAuditInformation (rangeData.getAuditInformation());
	}

	public String getElementName()
	{
		return ("carrier_location_area_code");
	}

	public Element getElement()
	{
		Element elem = super.getElement();
		return (elem);
	}

	public String getGroup()
	{
		return ("billing_admin");
	}

	public String getNodeName()
	{
		return (getElementName());
	}

	public Object clone()
	{
		// Copies the record through its own clone, then clears the key and flags the copy as new;
		// on any exception the failure is logged and null returned, so callers must check for
		// null.
		try {
			CarrierLocationAreaCode newObject = new CarrierLocationAreaCode( (CarrierLocationAreaCodeValue) rangeData.clone() );
			newObject.setKey (NO_KEY);
			newObject.setDataNew();
			return (newObject);
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
		}
		return null;
	}

	public CarrierLocationAreaCodeValue getCarrierLocationAreaCodeValue()
	{
		return (rangeData);
	}


	public int getFeildSize(String fieldKey)
	{
		// Flags report width 1, and LOCAL_AREA_CODE_UNIQUE shares the width of LOCAL_AREA_CODE_ID;
		// fieldKey must not be null since each branch calls fieldKey.equals.
		if (fieldKey.equals ("id")) {
			return (10);
		} else
		if (fieldKey.equals (CHECK_IMSI)) {
			return (1);
		}
		else
		if (fieldKey.equals (DEFAULT_LOCAL_AREA_CODE_ID)) {
			return (1);
		}
		else
		if (fieldKey.equals (LOCAL_AREA_CODE_ID) || 
			fieldKey.equals (LOCAL_AREA_CODE_UNIQUE)) {
			return (5);
		}
		else
		if (fieldKey.equals (CARRIER_ID)) {
			return (5);
		}else
		if (fieldKey.equals (USE_LOCAL_AREA_CODE_IF_NO_IMSI)) {
			return (1);
		}else
		if (fieldKey.equals (COPY_TO_CARRIER_ID_1)) {
			return (5);
		}else
		if (fieldKey.equals (COPY_TO_CARRIER_ID_2)) {
			return (5);
		}else
		if (fieldKey.equals (COPY_TO_CARRIER_ID_3)) {
			return (5);
		}else
		if (fieldKey.equals (COPY_TO_CARRIER_ID_4)) {
			return (5);
		}else
		if (fieldKey.equals (COPY_TO_CARRIER_ID_5)) {
			return (5);
		}else
		if (fieldKey.equals (DESC)) {
			return (30);
		}
		return (super.getFeildSize (fieldKey));
	}


	public String getV(String fieldKey)
	{
		// A missing local area code ID reads as "0", missing carrier or description text as an
		// empty string, and present text is trimmed; LOCAL_AREA_CODE_UNIQUE reads the same ID as
		// LOCAL_AREA_CODE_ID.
		if (fieldKey.equals ("id")) {
			return rangeData.getRecordId().toString();
		} else
		if (fieldKey.equals (CHECK_IMSI)) {
			return (rangeData.getCheckIMSI().booleanValue() ? "TRUE" : "FALSE");
		} else
		if (fieldKey.equals (DEFAULT_LOCAL_AREA_CODE_ID)) {
			return (rangeData.getDefaultLocalAreaCodeId().booleanValue() ? "TRUE" : "FALSE");
		} else
		if (fieldKey.equals (LOCAL_AREA_CODE_ID) ||
			fieldKey.equals (LOCAL_AREA_CODE_UNIQUE)) {
			if (rangeData.getLocalAreaCodeId() == null) {
				return "0";
			} else {
				return (rangeData.getLocalAreaCodeId().toString());
			}	
		} else
		if (fieldKey.equals (CARRIER_ID)) {
			if (rangeData.getCarrierId() == null) {
				return "";
			} else {
				return (rangeData.getCarrierId().trim());
			}	
		} else
		if (fieldKey.equals (USE_LOCAL_AREA_CODE_IF_NO_IMSI)) {
			return (rangeData.getUseLocalAreaCodeIfNoIMSI().booleanValue() ? "TRUE" : "FALSE");
		} else
		if (fieldKey.equals (COPY_TO_CARRIER_ID_1)) {
			if (rangeData.getCopyToCarrierId1() == null) {
				return "";
			} else {
				return (rangeData.getCopyToCarrierId1().trim());
			}	
		} else
		if (fieldKey.equals (COPY_TO_CARRIER_ID_2)) {
			if (rangeData.getCopyToCarrierId2() == null) {
				return "";
			} else {
				return (rangeData.getCopyToCarrierId2().trim());
			}	
		} else
		if (fieldKey.equals (COPY_TO_CARRIER_ID_3)) {
			if (rangeData.getCopyToCarrierId3() == null) {
				return "";
			} else {
				return (rangeData.getCopyToCarrierId3().trim());
			}	
		} else
		if (fieldKey.equals (COPY_TO_CARRIER_ID_4)) {
			if (rangeData.getCopyToCarrierId4() == null) {
				return "";
			} else {
				return (rangeData.getCopyToCarrierId4().trim());
			}	
		} else
		if (fieldKey.equals (COPY_TO_CARRIER_ID_5)) {
			if (rangeData.getCopyToCarrierId5() == null) {
				return "";
			} else {
				return (rangeData.getCopyToCarrierId5().trim());
			}	
		} else
		if (fieldKey.equals (DESC)) {
			if (rangeData.getDescription() == null) {
				return "";
			} else {
				return (rangeData.getDescription().trim());
			}
		}
		return (super.getV(fieldKey));
	}

	public Object getVObject(String fieldKey) 
	{
		// Returning the Boolean flags and the Integer ID here lets setV compare like with like;
		// DESC and unlisted keys fall back to the strings from getV.
		if (fieldKey.equals ("id")) {
			return rangeData.getRecordId();
		} else
		if (fieldKey.equals (CARRIER_ID)) {
			return (BillingUtilities.getCarrier (rangeData.getCarrierId()));
		} else
		if (fieldKey.equals (COPY_TO_CARRIER_ID_1)) {
			return (BillingUtilities.getCarrier (rangeData.getCopyToCarrierId1()));
		} else
		if (fieldKey.equals (COPY_TO_CARRIER_ID_2)) {
			return (BillingUtilities.getCarrier (rangeData.getCopyToCarrierId2()));
		} else
		if (fieldKey.equals (COPY_TO_CARRIER_ID_3)) {
			return (BillingUtilities.getCarrier (rangeData.getCopyToCarrierId3()));
		} else
		if (fieldKey.equals (COPY_TO_CARRIER_ID_4)) {
			return (BillingUtilities.getCarrier (rangeData.getCopyToCarrierId4()));
		} else
		if (fieldKey.equals (COPY_TO_CARRIER_ID_5)) {
			return (BillingUtilities.getCarrier (rangeData.getCopyToCarrierId5()));
		} else
		if (fieldKey.equals (CHECK_IMSI)) {
			return (rangeData.getCheckIMSI());
		} else
		if (fieldKey.equals (DEFAULT_LOCAL_AREA_CODE_ID)) {
			return (rangeData.getDefaultLocalAreaCodeId());
		} else
		if (fieldKey.equals (LOCAL_AREA_CODE_ID) || 
				fieldKey.equals (LOCAL_AREA_CODE_UNIQUE)) {
			return (rangeData.getLocalAreaCodeId());
		} else
		if (fieldKey.equals (USE_LOCAL_AREA_CODE_IF_NO_IMSI)) {
			return (rangeData.getUseLocalAreaCodeIfNoIMSI());
		}
		return (getV(fieldKey));
	}


	public void setV(Object o, String fieldKey)
	{
		// A read-only element ignores every write, including the superclass's handling.
		if (isReadOnly()) {
			return;
		}

		if (o instanceof String) {
			// Only DESC is written from a String, compared against the trimmed description, so
			// text differing only by surrounding spaces is stored as a change.
			if (!o.equals (getVObject (fieldKey))) {
				if (fieldKey.equals (DESC)) {
					rangeData.setDescription((String) o);
					setDataChanged();
				}
			}
		} else
		
		if (o instanceof Carrier) {
			// Only the Carrier's CARRIER_ID value is stored; a Carrier equal to the one currently
			// resolved leaves the record untouched.
			if (!o.equals(getVObject (fieldKey))) {
				if (fieldKey.equals (CARRIER_ID)) {
					rangeData.setCarrierId (((Carrier) o).getV (CARRIER_ID));
					setDataChanged();
				} else	
				if (fieldKey.equals (COPY_TO_CARRIER_ID_1)) {
					rangeData.setCopyToCarrierId1 (((Carrier) o).getV (CARRIER_ID));
					setDataChanged();
				} else
				if (fieldKey.equals (COPY_TO_CARRIER_ID_2)) {
					rangeData.setCopyToCarrierId2 (((Carrier) o).getV (CARRIER_ID));
					setDataChanged();
				} else
				if (fieldKey.equals (COPY_TO_CARRIER_ID_3)) {
					rangeData.setCopyToCarrierId3 (((Carrier) o).getV (CARRIER_ID));
					setDataChanged();
				} else
				if (fieldKey.equals (COPY_TO_CARRIER_ID_4)) {
					rangeData.setCopyToCarrierId4 (((Carrier) o).getV (CARRIER_ID));
					setDataChanged();
				} else
				if (fieldKey.equals (COPY_TO_CARRIER_ID_5)) {
					rangeData.setCopyToCarrierId5 (((Carrier) o).getV (CARRIER_ID));
					setDataChanged();
				}
			}
		} else
		if ((o instanceof BigDecimal) || (o instanceof Integer)) {
			// Only "id" and LOCAL_AREA_CODE_ID are written from numbers; a BigDecimal never equals
			// the stored Integer, so it is always converted and written.
			if (!o.equals(getVObject (fieldKey))) {
				if (fieldKey.equals ("id")) {
					// Setting the primary key does not mark the element changed.
					rangeData.setPrimaryKey (ConversionUtilities.toInteger(o));
				} else
				if (fieldKey.equals (LOCAL_AREA_CODE_ID)) {
					rangeData.setLocalAreaCodeId (ConversionUtilities.toInteger(o));
					setDataChanged();
				} 
			}
		} else
		if (o instanceof Boolean) {
			// A Boolean equal to the current flag is skipped, so setting a flag to its present
			// value does not mark the element changed.
			if (!o.equals(getVObject (fieldKey))) {
				if (fieldKey.equals (CHECK_IMSI)) {
					rangeData.setCheckIMSI ((Boolean) o);
					setDataChanged();
				} else
				if (fieldKey.equals (DEFAULT_LOCAL_AREA_CODE_ID) ||
						fieldKey.equals (LOCAL_AREA_CODE_UNIQUE)) {
					rangeData.setDefaultLocalAreaCodeId ((Boolean) o);
					setDataChanged();
				} else
				if (fieldKey.equals (USE_LOCAL_AREA_CODE_IF_NO_IMSI)) {
					rangeData.setUseLocalAreaCodeIfNoIMSI ((Boolean) o);
					setDataChanged();
				}
			}
		}
		// Runs after every write that passes the read-only check, whether or not a branch above
		// handled the key.
		super.setV(o,fieldKey);
	}
}
