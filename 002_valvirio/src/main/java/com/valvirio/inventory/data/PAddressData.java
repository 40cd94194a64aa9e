/*
 * Adapts one AddressValue, optionally tied to a parent data element and an address type string, to
 * PDataElement's field-key interface. getV, getVObject and setV map string keys onto the value's
 * getters and setters, and getElement writes the same fields as XML children. When a parent is
 * given, the read-only and enabled state is read from and written to that parent, and every change
 * mark is forwarded to it, so an edited address also marks its owner as changed. The type is held
 * here rather than in the AddressValue; it shows up only as the XML type attribute and the type
 * field.
 */
package com.valvirio.inventory.data;

import com.valvirio.data.PDataElement;
import com.valvirio.inventory.vo.AddressValue;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import org.jdom.Element;

public class PAddressData extends PDataElement implements NodeTypeNameable {

    /**
     * These keys serve both as setV/getV field keys and as the XML child element names written by
     * getElement.
     */
    public static final String ADDRESS_LINE1 = "line1";
    public static final String ADDRESS_LINE2 = "line2";
    public static final String ADDRESS_LINE3 = "line3";
    public static final String ADDRESS_CITY = "city";
    public static final String ADDRESS_STATE = "state";
    public static final String ADDRESS_ZIP = "zip";
    public static final String ADDRESS_COUNTRY = "country";
    public static final String ADDRESS_TYPE = "type";

    AddressValue addressData;
    /**
     * Optional owner; when non-null it holds the read-only and enabled state in place of this
     * object and receives each change mark.
     */
    PDataElement parentObject;
    /**
     * Address type string such as company_bill_to_address; null for addresses built without one,
     * in which case getElement writes no type attribute.
     */
    String addressType;

    public PAddressData(PDataElement par) {
        // parentObject must be assigned before setDataEnabled runs, because the override below
        // reads it; the call then writes the parent's own enabled state back to the parent.
        parentObject = par;
        addressData = new AddressValue();
        if (par != null) {
            setDataEnabled(!par.isReadOnly());
        } else {
            // Without a parent the base class receives false.
            setDataEnabled(false);
        }
        // A fresh, blank AddressValue is wrapped, so getV returns "new" for id until an id is set.
        setState();
        setAuditInformation(addressData.getAuditInformation());
    }

    public PAddressData(PDataElement par, String type) {
        parentObject = par;
        addressType = type;
        addressData = new AddressValue();
        setState();
        // The id is set to NO_KEY only after setState, so the object is treated as unsaved for the
        // rest of construction.
        addressData.setAddressId(NO_KEY);
        if (par != null) {
            setDataEnabled(!par.isReadOnly());
        } else {
            setDataEnabled(false);
        }
        setAuditInformation(addressData.getAuditInformation());
    }

    public PAddressData(AddressValue data, PDataElement par) {
        addressData = data;
        parentObject = par;
        setState();
        // dbKey is taken from the wrapped value, so this element's key matches the stored address
        // id.
        dbKey = addressData.getAddressId();
        if (par != null) {
            setDataEnabled(!par.isReadOnly());
        } else {
            setDataEnabled(false);
        }
        setAuditInformation(addressData.getAuditInformation());
    }

    public PAddressData(AddressValue data, PDataElement par, String type) {
        addressData = data;
        parentObject = par;
        setState();
        addressType = type;
        // Same as the constructor above, but the caller also supplies the type under which the
        // owning company files this address.
        dbKey = addressData.getAddressId();
        if (par != null) {
            setDataEnabled(!par.isReadOnly());
        } else {
            setDataEnabled(false);
        }
        setAuditInformation(addressData.getAuditInformation());
    }

    public String
    getElementName() {
        return "address";
    }

    public boolean
    isEmpty() {
        // Only the three street lines count; for example, an address with city "Oslo" and zip
        // "0150" but no lines is still empty.
        if (TextUtilities.isEmpty(addressData.getLine1()) && TextUtilities.isEmpty(addressData.getLine2()) && TextUtilities.isEmpty(addressData.getLine3())) {
            return true;
        }
        return false;
    }


    public String
    getNodeName() {
        return getElementName();
    }

    public String
    getAddressType() {
        return addressType;
    }

    public Element
    getElement() {
        Element elem = super.getElement();
        Element child;
        // The type appears only as an attribute; the seven fields follow as child elements in a
        // fixed order.
        if (addressType != null) {
            elem.setAttribute("type", addressType);
        }

        child = new Element(ADDRESS_LINE1);
        // Each child's text comes from getV, so the XML matches what the field keys return.
        child.setText(getV(ADDRESS_LINE1));
        elem.addContent(child);
        child = new Element(ADDRESS_LINE2);
        child.setText(getV(ADDRESS_LINE2));
        elem.addContent(child);
        child = new Element(ADDRESS_LINE3);
        child.setText(getV(ADDRESS_LINE3));
        elem.addContent(child);
        child = new Element(ADDRESS_CITY);
        child.setText(getV(ADDRESS_CITY));
        elem.addContent(child);
        child = new Element(ADDRESS_STATE);
        child.setText(getV(ADDRESS_STATE));
        elem.addContent(child);
        child = new Element(ADDRESS_ZIP);
        child.setText(getV(ADDRESS_ZIP));
        elem.addContent(child);
        child = new Element(ADDRESS_COUNTRY);
        child.setText(getV(ADDRESS_COUNTRY));
        elem.addContent(child);
        return elem;
    }

    public Object
    clone() {
        try {
            // The copy is built with the two-argument constructor, so it keeps the parent but has
            // no address type.
            PAddressData newObject = new PAddressData((AddressValue) addressData.clone(), parentObject);
            // The key is reset and the copy marked new, so saving it creates a separate record
            // rather than overwriting the source.
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return newObject;
        } catch (Exception e) {
            DebugUtilities.warnln("exception during clone " + e.getMessage());
            return null;
        }
    }

    public AddressValue
    getAddressValue() {
        return addressData;
    }

    public String
    getGroup() {
        return "inventory";
    }

    public void
    setDataChanged() {
        super.setDataChanged();
        // Forwarding lets a UI edit on an address mark the owning company changed, so the owner is
        // saved with it.
        if (parentObject != null) {
            parentObject.setDataChanged();
        }
    }

    public boolean
    isReadOnly() {
        if (parentObject == null) {
            return super.isReadOnly();
        } else {
            // With a parent, this address's read-only state always follows the parent's.
            return parentObject.isReadOnly();
        }
    }

    public void
    setDataEnabled(boolean read) {
        if (parentObject == null) {
            super.setDataEnabled(read);
        } else {
            // With a parent, enabling or disabling this address changes the parent instead.
            parentObject.setDataEnabled(read);
        }
    }

    public int
    getFeildSize(String fieldKey) {
        // Field widths: state 2, zip 10, and 30 for every other key, including unknown ones.
        if (fieldKey.equals(ADDRESS_STATE)) return 2;
        if (fieldKey.equals(ADDRESS_ZIP)) return 10;
        return 30;
    }

    public String
    getV(String fieldKey) {
        if (fieldKey.equals("id")) {
            // An unsaved address with a null id reports "new" rather than null.
            if (addressData.getAddressId() == null) return "new";
            return addressData.getAddressId().toString();
        }
        if (fieldKey.equals(ADDRESS_LINE1)) return addressData.getLine1();
        if (fieldKey.equals(ADDRESS_LINE2)) return addressData.getLine2();
        if (fieldKey.equals(ADDRESS_LINE3)) return addressData.getLine3();
        if (fieldKey.equals(ADDRESS_CITY)) return addressData.getCity();
        if (fieldKey.equals(ADDRESS_STATE)) return addressData.getState();
        if (fieldKey.equals(ADDRESS_ZIP)) return addressData.getZip();
        if (fieldKey.equals(ADDRESS_COUNTRY)) return addressData.getCountry();
        if (fieldKey.equals(ADDRESS_TYPE)) {
            // Only the two company address types are translated for display; any other type is
            // returned as stored.
            if ((addressType != null) && (addressType.equals("company_bill_to_address"))) {
                return PTranslationState.translateText(addressType);
            }
            if ((addressType != null) && (addressType.equals("company_ship_to_address"))) {
                return PTranslationState.translateText(addressType);
            }
            return addressType;
        }
        // Unknown keys return null.
        return null;
    }

    public Object
    getVObject(String fieldKey) {
        if (fieldKey.equals("id")) {
            addressData.getAddressId();
        }
        return getV(fieldKey);
    }

    public void
    setV(Object o, String fieldKey) {
        // Writes are dropped silently when read-only, which with a parent means the parent is
        // read-only.
        if (isReadOnly()) return;
        // An Integer value is applied only under the "id" key and only when it differs from
        // getVObject's result.
        if (o instanceof Integer) {
            if (!((Integer) o).equals(getVObject(fieldKey))) {
                if (fieldKey.equals("id")) {
                    addressData.setAddressId((Integer) o);
                    setDataChanged();
                }
            }
        }
        // String and PTextField values are stored without comparing to the old value, so writing
        // the same text still marks a change; unmatched keys are ignored.
        if (o instanceof String) {

            if (fieldKey.equals(ADDRESS_LINE1)) {
                addressData.setLine1((String) o);
                setDataChanged();
            } else if (fieldKey.equals(ADDRESS_LINE2)) {
                addressData.setLine2((String) o);
                setDataChanged();
            } else if (fieldKey.equals(ADDRESS_LINE3)) {
                addressData.setLine3((String) o);
                setDataChanged();
            } else if (fieldKey.equals(ADDRESS_CITY)) {
                addressData.setCity((String) o);
                setDataChanged();
            } else if (fieldKey.equals(ADDRESS_STATE)) {
                addressData.setState((String) o);
                setDataChanged();
            } else if (fieldKey.equals(ADDRESS_ZIP)) {
                addressData.setZip((String) o);
                setDataChanged();
            } else if (fieldKey.equals(ADDRESS_COUNTRY)) {
                addressData.setCountry((String) o);
                setDataChanged();
            }
        } else if (o instanceof PTextField) {
            if (fieldKey.equals(ADDRESS_LINE1)) {
                addressData.setLine1(((PTextField) o).getText());
                setDataChanged();
            } else if (fieldKey.equals(ADDRESS_LINE2)) {
                addressData.setLine2(((PTextField) o).getText());
                setDataChanged();
            } else if (fieldKey.equals(ADDRESS_LINE3)) {
                addressData.setLine3(((PTextField) o).getText());
                setDataChanged();
            } else if (fieldKey.equals(ADDRESS_CITY)) {
                addressData.setCity(((PTextField) o).getText());
                setDataChanged();
            } else if (fieldKey.equals(ADDRESS_STATE)) {
                addressData.setState(((PTextField) o).getText());
                setDataChanged();
            } else if (fieldKey.equals(ADDRESS_ZIP)) {
                addressData.setZip(((PTextField) o).getText());
                setDataChanged();
            } else if (fieldKey.equals(ADDRESS_COUNTRY)) {
                addressData.setCountry(((PTextField) o).getText());
                setDataChanged();
            }
        }
    }

}
