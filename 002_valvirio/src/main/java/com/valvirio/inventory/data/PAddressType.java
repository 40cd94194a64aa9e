/*
 * Adapts an AddressTypeValue, an id and a description, to PDataElement's field-key interface and
 * XML output. Keys it does not handle itself go on to the PDataElement versions of getFeildSize,
 * getV and setV.
 */
package com.valvirio.inventory.data;

import com.valvirio.data.PDataElement;
import com.valvirio.inventory.vo.AddressTypeValue;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import org.jdom.Element;

public class PAddressType extends PDataElement implements NodeTypeNameable {

    public static final String ADDRESS_TYPE_ID = "address_type_id";
    public static final String DESCRIPTION = "desc";

    private AddressTypeValue typeData;

    public PAddressType() {
        typeData = new AddressTypeValue();
        // A new type starts with a translated placeholder description; unlike the data
        // constructor, setState is not called here.
        typeData.setDescription(PTranslationState.translateText("new_address_type"));
        setAuditInformation(typeData.getAuditInformation());
    }

    public PAddressType(AddressTypeValue data) {
        typeData = data;
        setState();
        // dbKey mirrors the stored type id, so the element's key and the value's id agree.
        dbKey = typeData.getAddressTypeId();
        setAuditInformation(typeData.getAuditInformation());
    }

    public String
    getElementName() {
        return "address_type";
    }

    public Element
    getElement() {
        Element elem = super.getElement();
        Element child;
        // Only the description is added here; any other content in the element comes from
        // super.getElement.
        child = new Element(DESCRIPTION);
        child.setText(getV(DESCRIPTION));
        elem.addContent(child);
        return elem;
    }


    public String
    getGroup() {
        return "inventory";
    }

    public String
    getNodeName() {
        return getElementName();
    }

    public Object
    clone() {
        try {
            PAddressType newObject = new PAddressType((AddressTypeValue)typeData.clone());
            // Cloning copies the value, then clears the key and marks the copy new, so it is saved
            // as a distinct type; on failure it logs and returns null.
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return newObject;
        } catch (Exception e) {
            DebugUtilities.warnln("exception during clone " + e.getMessage());
            return null;
        }
    }

    public AddressTypeValue
    getAddressTypeValue() {
        return typeData;
    }

    /**
     * Field size for the given fieldKey; non-standard fields are handled here,
     * the rest fall back to PDataElement.
     */
    public int
    getFeildSize(String fieldKey) {
        if (fieldKey.equals(ADDRESS_TYPE_ID)) return 10;
        if (fieldKey.equals(DESCRIPTION)) return 50;
        return super.getFeildSize(fieldKey);
    }

    /**
     * Value for the given fieldKey as text; non-standard fields are handled here,
     * the rest fall back to PDataElement.
     */
    public String
    getV(String fieldKey) {
        // "id" and address_type_id both return the stored id as text.
        if (fieldKey.equals(ADDRESS_TYPE_ID) || fieldKey.equals("id")) return typeData.getAddressTypeId().toString();
        if (fieldKey.equals(DESCRIPTION)) return typeData.getDescription();
        return super.getV(fieldKey);
    }

    /**
     * Value for the given fieldKey as an object; the id is returned as Integer.
     */
    public Object
    getVObject(String fieldKey) {
        // Returns the id as an Integer, which setV compares against so that an unchanged id is not
        // marked changed.
        if (fieldKey.equals(ADDRESS_TYPE_ID) || fieldKey.equals("id")) return typeData.getAddressTypeId();
        return getV(fieldKey);
    }

    public void
    setV(Object o, String fieldKey) {
        if (isReadOnly()) return;

        if (o instanceof Integer) {
            // An Integer is stored only for an id key and only when it differs from the current
            // id.
            if (!((Integer) o).equals(getVObject(fieldKey))) {
                if (fieldKey.equals(ADDRESS_TYPE_ID) || fieldKey.equals("id")) {
                    typeData.setAddressTypeId((Integer) o);
                    setDataChanged();
                }
            }
        }

        if (fieldKey.equals(DESCRIPTION)) {
            if (o instanceof String) {
                // The description is written and marked changed only when the new text differs
                // from the current one.
                if (!((String) o).equals(getV(fieldKey))) {
                    typeData.setDescription((String) o);
                    setDataChanged();
                }
            } else if (o instanceof PTextField) {
                if (!((PTextField) o).getText().equals(getV(fieldKey))) {
                    typeData.setDescription(((PTextField) o).getText());
                    setDataChanged();
                }
            }
        }
        // Always reached, even after a field here was set, so the base class also sees every
        // write.
        super.setV(o, fieldKey);
    }

}
