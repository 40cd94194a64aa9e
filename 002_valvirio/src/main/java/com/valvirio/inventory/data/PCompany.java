/*
 * Adapts a CompanyValue to PDataElement's field-key interface and XML export, and hands out its
 * addresses as PAddressData wrappers whose parent is this company, so edits made through them mark
 * the company changed. The CompanyValue keeps addresses in lists grouped by a type string.
 * getAddresses and getAddress(String) create blank addresses on demand and register them in the
 * value, so reading can add addresses to the company. getElement combines the company fields,
 * every address returned by getAddresses, and the preferred and alternate shippers looked up
 * through InventoryUtilities by id.
 */
package com.valvirio.inventory.data;

import com.valvirio.data.PDataElement;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.AddressValue;
import com.valvirio.inventory.vo.CompanyValue;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.jdom.Element;

public class PCompany extends PDataElement implements NodeTypeNameable {

    public static final String COMPANY_ID = "company_id";
    public static final String ATTACHMENT_ID = "attachment_id";
    public static final String DESCRIPTION = "desc";
    public static final String PREF_SHIPPER = "preferred_shipper";
    public static final String ALT_SHIPPER = "alt_shipper";
    public static final String INVENTORY_VALUATION = "inventory_valuation";

    private CompanyValue compData;

    public PCompany() {
        compData = new CompanyValue();
        compData.setDescription(PTranslationState.translateText("new_company"));
        // New companies default to FIFO inventory valuation and a translated placeholder
        // description.
        compData.setInventoryValuationMethod(CompanyValue.INVENTORY_VALUATION_METHOD_FIFO);
        setAuditInformation(compData.getAuditInformation());
    }

    public PCompany(CompanyValue data) {
        compData = data;
        setState();
        // dbKey mirrors the company id, so the element key matches the stored record.
        dbKey = compData.getCompanyId();
        setAuditInformation(compData.getAuditInformation());
    }

    public String
    getElementName() {
        return "inv_company";
    }

    public Element
    getElement() {
        Element elem = super.getElement();
        // When no storage id is set, getV gives NO_KEY as text, so this attribute is always
        // present.
        elem.setAttribute("attachment_id", getV("attachment_id"));
        Element child;
        child = new Element(DESCRIPTION);
        child.setText(getV(DESCRIPTION));
        elem.addContent(child);
        child = new Element(INVENTORY_VALUATION);
        child.setText(getV(INVENTORY_VALUATION));
        elem.addContent(child);
        // Because getAddresses adds missing bill-to and ship-to addresses to compData, exporting
        // can add blank addresses to the company.
        List<PAddressData> addresses = getAddresses();
        for (PAddressData addr: addresses) {
            // Each address's own element is nested inside an extra "address" wrapper element.
            child = new Element("address");
            child.addContent(addr.getElement());
            elem.addContent(child);
        }
        List<PShipper> shippers = InventoryUtilities.getShippers();
        // Either id may be null; a null id matches no shipper key, so no element is written for
        // it.
        Integer primaryShip = (Integer)getVObject(PREF_SHIPPER);
        Integer altShip = (Integer)getVObject(ALT_SHIPPER);
        // Every shipper is checked against both ids, so a shipper that is both preferred and
        // alternate is written twice, once under each element name.
        for (PShipper ship: shippers) {
            if (ship.getKey().equals(primaryShip)) {
                child = new Element(PREF_SHIPPER);
                elem.addContent(child);
                child.addContent(ship.getElement());
            }
            if (ship.getKey().equals(altShip)) {
                child = new Element(ALT_SHIPPER);
                elem.addContent(child);
                child.addContent(ship.getElement());
            }
        }
        return elem;
    }

    public String
    getGroup() {
        return "inventory";
    }

    public Object
    clone() {
        try {
            PCompany newObject = new PCompany((CompanyValue)compData.clone());
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return newObject;
        } catch (Exception e) {
            DebugUtilities.warnln("exception during clone " + e.getMessage());
            return null;
        }
    }

    public CompanyValue
    getCompanyValue() {
        return compData;
    }

    public void setCompanyValue(CompanyValue comp) {
        // Swapping the value reruns setState and resyncs dbKey, but does not update the audit
        // information set in the constructors.
        compData = comp;
        setState();
        dbKey = compData.getCompanyId();
    }

    public List<PAddressData>
    getAddresses() {
        List<PAddressData> addresses = new ArrayList<PAddressData>();
        Set<String> keys = compData.getAddressesKeySet();
        // Each stored address is wrapped with this company as parent and the type key it is filed
        // under.
        for (String key: keys) {
            List<AddressValue> addr = compData.getAddressesByType(key);
            for (AddressValue val: addr) {
                addresses.add(new PAddressData(val, this, key));
            }
        }
        // A blank bill-to and ship-to address is created and registered in compData when missing,
        // so the list always includes both types, without marking the company changed.
        if (!keys.contains("company_bill_to_address")) {
            PAddressData addr = new PAddressData(this, "company_bill_to_address");
            compData.addAddress("company_bill_to_address", addr.getAddressValue());
            addresses.add(addr);
        }
        if (!keys.contains("company_ship_to_address")) {
            PAddressData addr = new PAddressData(this, "company_ship_to_address");
            compData.addAddress("company_ship_to_address", addr.getAddressValue());
            addresses.add(addr);
        }

        return addresses;
    }

    public List<PAddressData>
    getAddress(Integer addrKey) {
        List<PAddressData> addresses = new ArrayList<PAddressData>(1);
        Set<String> keys = compData.getAddressesKeySet();
        for (String key : keys) {
            List<AddressValue> addr = compData.getAddressesByType(key);
            for (AddressValue val : addr) {
                // Looks across every type for a matching id, compared by int value; a match is
                // wrapped with the type it was found under.
                if (val.getAddressId().intValue() == addrKey.intValue()) {
                    addresses.add(new PAddressData(val, this, key));
                }
            }
        }
        if (addresses.size()<1) {
            // With no match, one blank, typeless address is returned; it is not added to compData.
            addresses.add(new PAddressData(this));
        }
        return addresses;
    }

    public List<PAddressData>
    getAddress(String type) {
        List<AddressValue> addrValues = compData.getAddressesByType(type);
        if (addrValues != null) {
            List<PAddressData> addresses = new ArrayList<PAddressData>(addrValues.size());
            DebugUtilities.debugln("addresses from company "+addrValues.size());
            for (AddressValue val : addrValues) {
                addresses.add(new PAddressData(val, this, type));
            }
            DebugUtilities.debugln("addresses from company "+addresses.size());
            // An existing but empty list for the type gets one blank address that is registered
            // and marks the company changed.
            if (addresses.size() < 1) {
                PAddressData addr = new PAddressData(this, type);
                compData.addAddress(type, addr.getAddressValue());
                addresses.add(addr);
                setDataChanged();
            }
            return addresses;
        } else {
            DebugUtilities.debugln("creating new addresses for company type "+type);
            List<PAddressData> addresses = new ArrayList<PAddressData>(1);
            // A type with no list at all is handled the same way: one blank address is created,
            // registered and marked changed.
            PAddressData addr = new PAddressData(this, type);
            compData.addAddress(type, addr.getAddressValue());
            addresses.add(addr);
            setDataChanged();
            return addresses;

        }
    }

    public void
    addAddress(PAddressData data) {
        // The address is filed under its own type, so an address with a null type is filed under
        // null.
        compData.addAddress(data.getAddressType(), data.getAddressValue());
        setDataChanged();
    }

    public void
    removeAddress(PAddressData data) {
        // Removal is looked up by the address's type and value.
        compData.removeAddress(data.getAddressType(), data.getAddressValue());
        setDataChanged();
    }

    public String
    getNodeName() {
        return getElementName();
    }

    public int
    getFeildSize() {
        return 50;
    }

    public int
    getFeildSize(String fieldKey) {
        // Every field reports width 50 whatever the key.
        return 50;
    }

    public String
    getV(String fieldKey) {
        if (fieldKey.equals(DESCRIPTION)) return compData.getDescription();
        if (fieldKey.equals(COMPANY_ID) || fieldKey.equals("id")) {
            // An unsaved company shows the translated word for "new" instead of an id.
            if (isNew()) return PTranslationState.translateText("new");
            return compData.getCompanyId().toString();
        }
        if (fieldKey.equals(ATTACHMENT_ID)) {
            if (compData.getStorageId() == null) return NO_KEY.toString();
            return compData.getStorageId().toString();
        }
        if (fieldKey.equals(INVENTORY_VALUATION)) {
            // A null valuation method or shipper id is shown as "0"; a null storage id is shown as
            // NO_KEY.
            if (compData.getInventoryValuationMethod() == null) return "0";
            return compData.getInventoryValuationMethod().toString();
        }
        if (fieldKey.equals(PREF_SHIPPER)) {
            if (compData.getPreferedShipperId() == null) return "0";
            return compData.getPreferedShipperId().toString();
        }
        if (fieldKey.equals(ALT_SHIPPER)) {
            if (compData.getAlternateShipperId() == null) return "0";
            return compData.getAlternateShipperId().toString();
        }
        return null;
    }

    public Object
    getVObject(String fieldKey) {
        // These keys return the raw Integer, which setV compares against to skip unchanged writes;
        // all other keys fall back to getV's text.
        if (fieldKey.equals(COMPANY_ID) || fieldKey.equals("id")) return compData.getCompanyId();
        if (fieldKey.equals(ATTACHMENT_ID)) return compData.getStorageId();
        if (fieldKey.equals(PREF_SHIPPER)) return compData.getPreferedShipperId();
        if (fieldKey.equals(ALT_SHIPPER)) return compData.getAlternateShipperId();
        if (fieldKey.equals(INVENTORY_VALUATION)) return compData.getInventoryValuationMethod();
        return getV(fieldKey);
    }

    public void
    setV(Object o, String fieldKey) {
        if (isReadOnly()) return;
        if (o instanceof String) {
            // Text input applies only to the description and only when it differs from the current
            // one.
            if (fieldKey.equals(DESCRIPTION)) {
                if (!((String) o).equals(getVObject(fieldKey))) {
                    compData.setDescription((String) o);
                    setDataChanged();
                }
            }
        } else if (o instanceof PTextField) {
            if (fieldKey.equals(DESCRIPTION)) {
                if (!((PTextField) o).getText().equals(getVObject(fieldKey))) {
                    compData.setDescription(((PTextField) o).getText());
                    setDataChanged();
                }
            }
        } else if (o instanceof PNumericTextField) {
            // A PNumericTextField sets the company id whatever the key, and the record is not
            // marked changed.
            compData.setCompanyId(new Integer(((PNumericTextField) o).getIntValue()));
        } else if (o instanceof BigDecimal) {
            if (!o.equals(getVObject(fieldKey))) {
                // A BigDecimal is truncated to int by intValue and used only under the company_id
                // key.
                if (fieldKey.equals(COMPANY_ID)) {
                    compData.setCompanyId(new Integer(((BigDecimal) o).intValue()));
                }
            }
        } else if (o instanceof Integer) {
            if (!o.equals(getVObject(fieldKey))) {
                // An Integer id is stored without marking the record changed; the other Integer
                // fields mark a change when they differ.
                if (fieldKey.equals(COMPANY_ID) || fieldKey.equals("id")) {
                    compData.setCompanyId((Integer) o);
                } else if (fieldKey.equals(ATTACHMENT_ID)) {
                    compData.setStorageId((Integer) o);
                    setDataChanged();
                } else if (fieldKey.equals(PREF_SHIPPER)) {
                    compData.setPreferedShipperId((Integer) o);
                    setDataChanged();
                } else if (fieldKey.equals(ALT_SHIPPER)) {
                    compData.setAlternateShipperId((Integer) o);
                    setDataChanged();
                } else if (fieldKey.equals(INVENTORY_VALUATION)) {
                    compData.setInventoryValuationMethod((Integer) o);
                    setDataChanged();
                }
            }
        } else if (o instanceof PComboBox) {
            // The combo box's selected item is cast to Integer, so its items must be Integer ids;
            // the value is stored and marked changed without comparing to the old value.
            if (fieldKey.equals(PREF_SHIPPER)) {
                compData.setPreferedShipperId((Integer)((PComboBox)o).getSelectedItem());
                setDataChanged();
            } else if (fieldKey.equals(ALT_SHIPPER)) {
                compData.setAlternateShipperId((Integer)((PComboBox)o).getSelectedItem());
                setDataChanged();
            } else if (fieldKey.equals(INVENTORY_VALUATION)) {
                compData.setInventoryValuationMethod((Integer)((PComboBox)o).getSelectedItem());
                setDataChanged();
            }
        }
    }
}
