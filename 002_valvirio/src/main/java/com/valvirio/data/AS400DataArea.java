/*
 * Holds one named data area of string, decimal or boolean type, loading its current value through
 * DelegateUtilities when constructed and writing it back only when saveDataArea is called. Between
 * those two calls the value is read and changed through getV, getVObject and setV with the AREA_*
 * keys, and setV marks the element changed. The type code decides which value field is filled,
 * which display text and object are returned, and how booleans are converted on write.
 */
package com.valvirio.data;

import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.apache.commons.lang.StringUtils;

public class AS400DataArea extends PDataElement implements NodeTypeNameable {

	public static final String AREA_NAME = "area_name";
	public static final String AREA_TYPE = "area_type";
	public static final String AREA_VALUE = "area_value";

	/**
	 * Type codes passed to the constructor; any other value falls to the default branch of every
	 * switch below.
	 */
	public static final int AREA_TYPE_STRING = 1;

	public static final int AREA_TYPE_BIGDECIMAL = 2;

	public static final int AREA_TYPE_BOOLEAN = 3;

	private int areaType = 0;
	/**
	 * Width of the area's value, used to pad strings on save and reported as the field size of
	 * AREA_VALUE.
	 */
	private int areaLength = 0;
	private String areaName;
	private String areaValueString;
	private Boolean areaValueBoolean;
	private BigDecimal areaValueBigDecimal;

	public AS400DataArea(int type, String name, int length) {

		this.areaType = type;
		this.areaName = name;
		this.areaLength = length;

		// For a valid type only the matching value field is loaded and the other two stay null, so
		// callers must read the field that matches areaType.
		switch (this.areaType) {
		case AREA_TYPE_STRING:
			this.areaValueString = DelegateUtilities.getDataAreaString(this.areaName);
			break;

		case AREA_TYPE_BIGDECIMAL:
			this.areaValueBigDecimal = DelegateUtilities.getDataAreaValue(this.areaName);
			break;

		case AREA_TYPE_BOOLEAN:
			this.areaValueBoolean = DelegateUtilities.getDataAreaBoolean(this.areaName);
			break;

		// An unknown type gets defaults in all three value fields, so the getters return non-null
		// values although nothing was loaded.
		default:
			DebugUtilities.warnln("unable to save data area - type is invalid " + "type=" + this.areaType);

			this.areaValueString = "";
			this.areaValueBoolean = Boolean.FALSE;
			this.areaValueBigDecimal = XNames.BIG_ZERO;
			break;
		}
	}

	@Override
	public String getNodeName() {
		return this.getElementName();
	}

	@Override
	public String getElementName() {
		return "as400_data_area";
	}

	@Override
	public String getGroup() {
		return "admin";
	}

	public BigDecimal getAreaValueBigDecimal() {
		return this.areaValueBigDecimal;
	}

	public void setAreaValueBigDecimal(BigDecimal dataValue) {
		this.areaValueBigDecimal = dataValue;
	}

	public Boolean getAreaValueBoolean() {
		return this.areaValueBoolean;
	}

	public void setAreaValueBoolean(Boolean booleanValue) {
		this.areaValueBoolean = booleanValue;
	}

	public String getAreaValueString() {
		return this.areaValueString;
	}

	public void setAreaValueString(String areaValueString) {
		this.areaValueString = areaValueString;
	}

	public void saveDataArea() {

		switch (this.areaType) {
		case AREA_TYPE_STRING:
			// Pads with spaces to areaLength, so "ABC" with length 5 is saved as "ABC  "; a longer
			// value is passed unchanged, as rightPad does not truncate.
			DelegateUtilities.saveDataAreaString(this.areaName,
					StringUtils.rightPad(this.areaValueString, this.areaLength, " "));
			break;

		case AREA_TYPE_BIGDECIMAL:
			DelegateUtilities.saveDataAreaValue(this.areaName, this.areaValueBigDecimal);
			break;

		case AREA_TYPE_BOOLEAN:
			DelegateUtilities.saveDataAreaBoolean(this.areaName, this.areaValueBoolean);
			break;

		default:
			DebugUtilities.warnln("unable to save data area - type is invalid " + "type=" + this.areaType);
			break;
		}
	}

	@Override
	public int getFeildSize(String key) {
		if (key.equals("id"))
			return 10;

		else if (key.equals(AS400DataArea.AREA_NAME))
			return 10;
		else if (key.equals(AS400DataArea.AREA_TYPE))
			return 1;
		else if (key.equals(AS400DataArea.AREA_VALUE))
			return this.areaLength;
		return super.getFeildSize(key);
	}

	@Override
	public String getV(String key) {
		if (key.equals("id"))
			return NO_KEY.toString();
		else if (key.equals(AS400DataArea.AREA_NAME))
			return this.areaName;
		else if (key.equals(AS400DataArea.AREA_TYPE)) {
			switch (this.areaType) {
			case AREA_TYPE_STRING:
				return "String";
			case AREA_TYPE_BIGDECIMAL:
				return "BigDecimal";
			case AREA_TYPE_BOOLEAN:
				return "Boolean";
			}
			return "unknown";
		}
		else if (key.equals(AS400DataArea.AREA_VALUE)) {

			switch (this.areaType) {
			case AREA_TYPE_STRING:
				// Trimmed so the padding added on save is not shown.
				return this.areaValueString.trim();
			case AREA_TYPE_BIGDECIMAL:
				return this.areaValueBigDecimal.toString();
			case AREA_TYPE_BOOLEAN:
				return this.areaValueBoolean.toString();
			}

			return "";
		}

		else
			return super.getV(key);
	}

	@Override
	public Object getVObject(String key) {
		// Returns the type and decimal or boolean values as objects; a string area's value, the
		// name and other keys fall through to the text from getV.
		if (key.equals("id"))
			return NO_KEY;
		else if (key.equals(AS400DataArea.AREA_TYPE))
			return new Integer(this.areaType);
		else if (key.equals(AS400DataArea.AREA_VALUE)) {
			switch (this.areaType) {
			case AREA_TYPE_BIGDECIMAL:
				return this.areaValueBigDecimal;
			case AREA_TYPE_BOOLEAN:
				return this.areaValueBoolean;

			}
		}
		return getV(key);
	}

	@Override
	public void setV(Object obj, String key) {

		if (this.isReadOnly())
			return ;
		
		// The equals check is type- and scale-sensitive, so Integer 1 against a stored BigDecimal
		// 1, or 1.0 against 1.00, counts as a change. Numeric input is stored in the decimal field
		// whatever the area type.
		if (obj instanceof BigDecimal || obj instanceof Integer || obj instanceof BigInteger) {
			if (!obj.equals(getVObject(key))) {
				if (key.equals(AS400DataArea.AREA_VALUE)) {
					this.areaValueBigDecimal = ConversionUtilities.toBigDecimal(obj);
					this.setDataChanged();
				}
			}
		} else if (obj instanceof String) {
			// The comparison is against the trimmed text, so setting "ABC" while "ABC  " is stored
			// leaves the area unchanged.
			if (!obj.equals(getVObject(key))) {
				if (key.equals(AS400DataArea.AREA_VALUE)) {
					this.areaValueString = (String) obj;
					this.setDataChanged();
				}
			}

		} else if (obj instanceof Boolean) {
			// For string and decimal areas a Boolean never equals the String or BigDecimal
			// returned, so it always converts and marks a change: true becomes "Y" or 1, false
			// becomes "N" or XNames.BIG_ZERO. Values of any other class are ignored.
			if (!obj.equals(getVObject(key))) {
				if (key.equals(AS400DataArea.AREA_VALUE)) {
					switch (this.areaType) {
					case AREA_TYPE_STRING:
						this.areaValueString = (((Boolean) obj).booleanValue() == true ? "Y" : "N");
						this.setDataChanged();
						break;
					case AREA_TYPE_BIGDECIMAL:
						this.areaValueBigDecimal = (((Boolean) obj).booleanValue() == true ? new BigDecimal(1)
								: XNames.BIG_ZERO);
						this.setDataChanged();
						break;
					case AREA_TYPE_BOOLEAN:
						this.areaValueBoolean = (Boolean) obj;
						this.setDataChanged();
						break;
					}
				}
			}

		}
	}
}
