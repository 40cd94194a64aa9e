/*
 * Wraps a TranslateValue record as a data element that maps an internal numeric id to an external
 * code, reading and writing its three fields through string keys. getV gives string forms with
 * null defaults, getVObject gives typed values, and setV writes back only when the incoming value
 * differs, marks the element changed, then passes the call on to the parent. getElement builds a
 * "translate" XML element from getV, so its output follows the same defaults. getTranslateValue
 * returns the wrapped record itself, and clone wraps a clone of it with the key reset so the copy
 * counts as new.
 */
package com.valvirio.inventory.data;

import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.inventory.vo.TranslateValue;
import com.valvirio.util.CustomerUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import org.jdom.Element;

public class PTranslateCode extends PDataElement implements NodeTypeNameable {
	public static final String TRANSLATE_TYPE_ID = "translate_type_id";
	public static final String INTERNAL_ID = "internal_id";
	public static final String EXTERNAL_ID = "external_id";

	private TranslateValue transData;

	public PTranslateCode() {
		transData = new TranslateValue();
		// A freshly built code starts as TRANSLATION_TYPE_UNIT_ID; the data-based constructor
		// keeps whatever type the record holds.
		transData.setTranslationType(TranslateValue.TRANSLATION_TYPE_UNIT_ID);
		setAuditInformation(transData.getAuditInformation());

	}

	public PTranslateCode(TranslateValue data) {
		transData = data;
		setState();
		// The element's key is the internal id, not the translation type.
		dbKey = transData.getInternalId();
		setAuditInformation(transData.getAuditInformation());
	}

	public String getElementName() {
		return "translate";
	}

	public Element getElement() {
		Element elem = super.getElement();

		// A null type or internal id is written as NO_KEY's string form, and a null external code
		// as empty text.
		elem.setAttribute("type_id", getV(TRANSLATE_TYPE_ID));
		Element child = new Element(INTERNAL_ID);
		child.setText(getV(INTERNAL_ID));
		elem.addContent(child);
		child = new Element(EXTERNAL_ID);
		child.setText(getV(EXTERNAL_ID));
		elem.addContent(child);
		return elem;
	}

	public String getGroup() {
		return "inventory";
	}

	public String getNodeName() {
		return getElementName();
	}

	public Object clone() {
		try {
			PTranslateCode newObject = new PTranslateCode((TranslateValue) transData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}

	public TranslateValue getTranslateValue() {
		return transData;
	}

	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals(TRANSLATE_TYPE_ID)) {
			return 10;
		}
		if (fieldKey.equals(INTERNAL_ID)) {
			return 10;
		}
		if (fieldKey.equals(EXTERNAL_ID)) {
			return 10;
		}
		return super.getFeildSize(fieldKey);
	}

	public String getV(String fieldKey) {
		// "id" is an alias here for the translation type, in getV, getVObject and setV alike.
		if (fieldKey.equals(TRANSLATE_TYPE_ID) || fieldKey.equals("id")) {
			if (transData.getTranslationType() == null) {
				return NO_KEY.toString();
			} else {
				return transData.getTranslationType().toString();
			}
		}
		if (fieldKey.equals(INTERNAL_ID)) {
			if (transData.getInternalId() == null) {
				return NO_KEY.toString();
			} else {
				return transData.getInternalId().toString();
			}
		}
		if (fieldKey.equals(EXTERNAL_ID)) {
			if (transData.getExternalCode() == null) {
				return "";
			} else {
				// The code is trimmed, and setV compares incoming strings against this trimmed
				// form, so a stored "AB " and an incoming "AB" count as equal and nothing is
				// written.
				return transData.getExternalCode().trim();
			}
		}
		return super.getV(fieldKey);
	}

	public Object getVObject(String fieldKey) {
		if (fieldKey.equals(TRANSLATE_TYPE_ID) || fieldKey.equals("id")) {
			return transData.getTranslationType();
		}
		if (fieldKey.equals(INTERNAL_ID)) {
			return transData.getInternalId();
		}
		if (fieldKey.equals(EXTERNAL_ID)) {
			if (transData.getExternalCode() == null) {
				return "";
			} else {
				// version two resolves the external code to its billing item
				if (CustomerUtilities.isVersionTwo()) {
                    // The result here is whatever getItemsNonPlans returns for the trimmed code,
                    // not a String, so callers of getVObject must handle both shapes; setV's Item
                    // branch compares against this value.
                    return BillingUtilities.getItemsNonPlans(transData.getExternalCode().trim());				
                } else {
                    return transData.getExternalCode();
                }
			}
		}
		// Keys not handled above fall back to their string form from getV, which in turn defers to
		// the parent.
		return getV(fieldKey);
	}

	public void setV(Object o, String fieldKey) {
		// A read-only element ignores every write, and the parent's setV is not reached either.
		if (isReadOnly()) {
			return;
		}
		boolean updateTranslate = false;
		// Integers are applied only to the type ("id") and internal id; an equal value skips the
		// write and leaves the changed flag alone.
		if (o instanceof Integer) {
			if (!((Integer) o).equals(getVObject(fieldKey))) {
				updateTranslate = true;
			} else {
				updateTranslate = false;
			}
			if (updateTranslate) {
				if (fieldKey.equals(TRANSLATE_TYPE_ID) || fieldKey.equals("id")) {
					transData.setTranslationType((Integer) o);
					setDataChanged();
				} else if (fieldKey.equals(INTERNAL_ID)) {
					transData.setInternalId((Integer) o);
					setDataChanged();
				}
			}
		} else if (o instanceof String) {
			// Only the external id takes a String, and it is stored upper-cased, so "ab12" is
			// saved as "AB12".
			if (!((String) o).equals(getV(fieldKey))) {
				updateTranslate = true;
			} else {
				updateTranslate = false;
			}
			if (updateTranslate) {
				if (fieldKey.equals(EXTERNAL_ID)) {
					transData.setExternalCode(((String) o).toUpperCase());
					setDataChanged();
				}
			}           			
		} else if (o instanceof Item) {
			// Outside version two, getVObject returns the stored code string here rather than an
			// item.
			if (!((Item) o).equals(getVObject(fieldKey))) {
				updateTranslate = true;
			} else {
				updateTranslate = false;
			}
			if (updateTranslate) {
				if (fieldKey.equals(EXTERNAL_ID)) {
					// The item's "item_code" becomes the external code as given, without the
					// upper-casing the String path applies.
					transData.setExternalCode(((Item) o).getV("item_code"));
					DebugUtilities.debugln("update translate>" + transData.getExternalCode());
					setDataChanged();
				}
			}
		}
		// The parent's setV runs for every non-read-only call, whether or not a field here
		// changed.
		super.setV(o, fieldKey);
	}
}
