/*
 * Wraps one CarrierLineRangeValue record and exposes its columns to the generic PDataElement
 * machinery through string field keys. getV renders each field as display text, getVObject returns
 * typed values with carrier IDs resolved to Carrier objects, and setV compares an incoming value
 * against getVObject before writing it into the record and flagging the element changed.
 * getFeildSize reports a width per key, and getCarrierLineRangeKey builds a composite text key
 * from carrier, area code, exchange and line bounds. Keys not handled here fall through to the
 * superclass in every accessor.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.CarrierLineRangeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

public class CarrierLineRange extends PDataElement implements NodeTypeNameable
{
	/** carrier line range:
	 * this represents a mapping of tn ranges to carriers.
	 */
	public static final String AREA_CODE = "area_code";
	public static final String EXCHANGE = "exchange";

	public static final String CARRIER_ID = "carrier_id";
	public static final String CARRIER_LINE_RANGE_KEY = "carrier_line_range_key";
	public static final String COPY_TO_CARRIER_ID_1 = "copy_to_carrier_id_1";
	public static final String COPY_TO_CARRIER_ID_2 = "copy_to_carrier_id_2";
	public static final String COPY_TO_CARRIER_ID_3 = "copy_to_carrier_id_3";
	public static final String COPY_TO_CARRIER_ID_4 = "copy_to_carrier_id_4";
	public static final String COPY_TO_CARRIER_ID_5 = "copy_to_carrier_id_5";
	public static final String DESC = "desc";
	public static final String HIGH_END_RANGE = "high_end_range";
	public static final String LOW_END_RANGE = "low_end_range";

	/**
	 * The wrapped record; every accessor reads or writes it directly, and getCarrierLineRangeValue
	 * returns this same instance, so changes made through either path are seen by the other.
	 */
	private CarrierLineRangeValue rangeData;

	public CarrierLineRange()
	{
		// A new range covers line numbers 0 through 9999 with a translated placeholder
		// description; carrier, area code and exchange stay unset, so the composite key shows them
		// as blanks or a padded "0".
		rangeData = new CarrierLineRangeValue();
		rangeData.setDescription (PTranslationState.translateText ("new_carrier_line_range"));
		rangeData.setLowEndRange (new Integer(0));
		rangeData.setHighEndRange (new Integer(9999));
		setAuditInformation (rangeData.getAuditInformation());
	}

	public CarrierLineRange(CarrierLineRangeValue data)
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
		return ("carrier_line_range");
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

	// fixed-width key: carrier(5) + area code(3) + exchange(3) + low(4) + high(4)
	public String getCarrierLineRangeKey()
	{
		// Each part is left-padded with spaces but never truncated, so a longer value widens the
		// key. Example: carrier "AB", area code 312, exchange 55, low 0, high 9999 gives "   AB" +
		// "312" + " 55" + "   0" + "9999", a 19-character key. A null carrier becomes five spaces
		// and a null number a padded "0".
		String carrier = rangeData.getCarrierId();
		if (carrier == null) {
			carrier = "";
		} else {
			carrier = carrier.trim();
		}
		carrier = StringUtils.leftPad(carrier,5);

		Integer areaCode = rangeData.getAreaCode();
		String strAc = "0";
		if (areaCode != null) {
			strAc = areaCode.toString();
		}
		strAc = StringUtils.leftPad (strAc,3);

		Integer exchange = rangeData.getExchange();
		String strExc = "0";
		if (exchange != null) {
			strExc = exchange.toString();
		}
		strExc = StringUtils.leftPad (strExc,3);

		Integer lowLine = rangeData.getLowEndRange();
		String strLow = "0";
		if (lowLine != null) {
			strLow = lowLine.toString();
		}
		strLow = StringUtils.leftPad (strLow,4);

		Integer highLine = rangeData.getHighEndRange();
		String strHigh = "0";
		if (highLine != null) {
			strHigh = highLine.toString();
		}
		strHigh = StringUtils.leftPad (strHigh,4);

		return (carrier + strAc + strExc + strLow + strHigh);
	}

	public Object clone()
	{
		// Copies the record through its own clone, then clears the key and flags the copy as new
		// so it no longer carries the source's key. Any exception is logged and null returned, so
		// callers must check for null.
		try {
			CarrierLineRange newObject = new CarrierLineRange( (CarrierLineRangeValue) rangeData.clone() );
			newObject.setKey (NO_KEY);
			newObject.setDataNew();
			return (newObject);
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
		}
		return null;
	}

	public CarrierLineRangeValue getCarrierLineRangeValue()
	{
		return (rangeData);
	}


	public int getFeildSize(String fieldKey)
	{
		// Every accessor here calls fieldKey.equals first, so fieldKey must not be null; "id" is
		// matched as a literal because it has no constant.
		if (fieldKey.equals ("id")) {
			return (10);
		} else
		if (fieldKey.equals (AREA_CODE)) {
			return (3);
		} else
		if (fieldKey.equals (EXCHANGE)) {
			return (3);
		}else
		if (fieldKey.equals (CARRIER_ID)) {
			return (5);
		}else
		if (fieldKey.equals (CARRIER_LINE_RANGE_KEY)) {
			return (14);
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
		}else
		if (fieldKey.equals (HIGH_END_RANGE)) {
			return (9);
		}
		else
		if (fieldKey.equals (LOW_END_RANGE)) {
			return (9);
		}

		return (super.getFeildSize (fieldKey));
	}


	public String getV(String fieldKey)
	{
		// Missing text fields read as an empty string and present ones are trimmed, while missing
		// range bounds read as "0"; the composite key is rebuilt on every call.
		if (fieldKey.equals ("id")) {
			return rangeData.getRecordId().toString();
		} else
		if (fieldKey.equals (CARRIER_ID)) {
			if (rangeData.getCarrierId() == null) {
				return "";
			} else {
				return (rangeData.getCarrierId().trim());
			}	
		} else
		if (fieldKey.equals (CARRIER_LINE_RANGE_KEY)) {
			return getCarrierLineRangeKey();
		} else
		if (fieldKey.equals (AREA_CODE)) {
			if (rangeData.getAreaCode() == null) {
				return "";
			} else {
				return rangeData.getAreaCode().toString();
			}	
		} else
		if (fieldKey.equals (EXCHANGE)) {
			if (rangeData.getExchange() == null) {
				return "";
			} else {
				return rangeData.getExchange().toString();
			}	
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
		if (fieldKey.equals (HIGH_END_RANGE)) {
			if (rangeData.getHighEndRange() == null) {
				return "0";
			} else {
				return (rangeData.getHighEndRange().toString());
			}	
		} else
		if (fieldKey.equals (LOW_END_RANGE)) {
			if (rangeData.getLowEndRange() == null) {
				return "0";
			} else {
				return (rangeData.getLowEndRange().toString());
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
		// Carrier fields come back as Carrier objects from BillingUtilities.getCarrier and numeric
		// fields as Integer; DESC, the composite key and unlisted keys fall back to the string
		// from getV, which setV relies on for its change checks.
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
		if (fieldKey.equals (AREA_CODE)) {
			return (rangeData.getAreaCode());
		} else
		if (fieldKey.equals (EXCHANGE)) {
			return (rangeData.getExchange());
		} else
		if (fieldKey.equals (HIGH_END_RANGE)) {
			return (rangeData.getHighEndRange());
		} else
		if (fieldKey.equals (LOW_END_RANGE)) {
			return (rangeData.getLowEndRange());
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
			// Only DESC is written from a String, and it is compared with the trimmed description,
			// so text differing only by surrounding spaces counts as a change and is stored
			// untrimmed.
			if (!o.equals (getVObject (fieldKey))) {
				if (fieldKey.equals (DESC)) {
					rangeData.setDescription((String) o);
					setDataChanged();
				} 
			}
		} else
		
		if (o instanceof Carrier) {
			// Only the carrier's ID, read through its CARRIER_ID field, is stored; a Carrier equal
			// to the one currently resolved leaves the record untouched.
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
			// The four numeric fields hold Integer, so an Integer of the same number is skipped,
			// while a BigDecimal never equals an Integer and is always written. Example: new
			// BigDecimal(5) against a stored 5 still converts and marks the element changed.
			if (!o.equals(getVObject (fieldKey))) {
				if (fieldKey.equals ("id")) {
					// Setting the primary key does not mark the element changed.
					rangeData.setPrimaryKey (ConversionUtilities.toInteger(o));
				} else
				if (fieldKey.equals (AREA_CODE)) {
					rangeData.setAreaCode (ConversionUtilities.toInteger(o));
					setDataChanged();
				} else
				if (fieldKey.equals (EXCHANGE)) {
					rangeData.setExchange (ConversionUtilities.toInteger(o));
					setDataChanged();
				} else
				if (fieldKey.equals (HIGH_END_RANGE)) {
					rangeData.setHighEndRange (ConversionUtilities.toInteger(o));
					setDataChanged();
				} else
				if (fieldKey.equals (LOW_END_RANGE)) {
					rangeData.setLowEndRange (ConversionUtilities.toInteger(o));
					setDataChanged();
				} 
			}
		}
		// Runs after every write that passes the read-only check, whether or not a branch above
		// handled the key.
		super.setV(o,fieldKey);
	}
}
