/*
 * PLocation wraps one LocationValue record and exposes its id and five free-text sub-location
 * fields under string keys through getV, getVObject and setV, passing any other key to
 * PDataElement. Every read and write goes straight to the shared locaData field. getElement turns
 * the record into a jdom element, with its address as a child element. getLocationAddress creates
 * and stores an empty address when none exists. clone wraps a cloned value and resets the key so
 * the copy counts as new data.
 */
package com.valvirio.inventory.data;

import com.valvirio.data.PDataElement;
import com.valvirio.inventory.vo.AddressValue;
import com.valvirio.inventory.vo.LocationValue;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.HasUserDefinedFields;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;
import java.util.Date;

import org.jdom.Element;

/***
*
*   PLocation contains a location value from the DB
*
***/
public class PLocation extends PDataElement implements NodeTypeNameable, HasUserDefinedFields {

    /**
     * Key for the numeric location id; getV, getVObject and setV also accept the alias "id" for
     * the same value.
     */
    public final static String LOCATION_ID = "location_id";

    /**
     * Keys for the five sub-location text fields; getUserDefinedFieldKey builds these same strings
     * from the numbers 1 to 5.
     */
    public final static String SUB_LOCATION_1 = "sub_loca_1";
    public final static String SUB_LOCATION_2 = "sub_loca_2";
    public final static String SUB_LOCATION_3 = "sub_loca_3";
    public final static String SUB_LOCATION_4 = "sub_loca_4";
    public final static String SUB_LOCATION_5 = "sub_loca_5";

    /**
     * Backing record; getters and setters below read and modify this object directly rather than a
     * copy.
     */
    private LocationValue locaData;

    /** PLocation - zero argument constructor
    ***/
    public PLocation() {
        // A new location gets a translated placeholder as its first sub-location and no database
        // key; audit information comes from the fresh value.
        locaData = new LocationValue();
        locaData.setSubLocation1(PTranslationState.translateText("new_location"));
        setAuditInformation(locaData.getAuditInformation());
    }

    /** PLocation - one argument constructor
    ***/
    public PLocation(
        LocationValue data) {
        locaData = data;
        // dbKey is copied from the record's location id, so a record loaded from the database
        // keeps its key.
        setState();
        dbKey = locaData.getLocationId();
        setAuditInformation(locaData.getAuditInformation());
    }

    /** getElementName()
     * @return the name of the XML element for this object
     */
    public String getElementName() {
        return "location";
    }

    /** getElement()
     * @return Element containing the data members of this element.
     */
    public Element getElement() {
        // The base element comes first, then the five sub-location children in order 1 to 5, then
        // the address. Calling this on a location without an address stores a new empty address in
        // locaData as a side effect.
        Element elem = super.getElement();

        Element child = new Element(SUB_LOCATION_1);
        child.setText(getV(SUB_LOCATION_1));
        elem.addContent(child);

        child = new Element(SUB_LOCATION_2);
        child.setText(getV(SUB_LOCATION_2));
        elem.addContent(child);

        child = new Element(SUB_LOCATION_3);
        child.setText(getV(SUB_LOCATION_3));
        elem.addContent(child);

        child = new Element(SUB_LOCATION_4);
        child.setText(getV(SUB_LOCATION_4));
        elem.addContent(child);

        child = new Element(SUB_LOCATION_5);
        child.setText(getV(SUB_LOCATION_5));
        elem.addContent(child);

        elem.addContent(getLocationAddress().getElement());

        return elem;
    }

    /** getGroup() returns the group of settings that this object belongs to
     * @return Returns the group that this object belongs to
     */
    public String getGroup() {
        return "inventory";
    }

    /** getNodeName() - the node name is the element name
     ***/
    public String getNodeName() {
        return getElementName();
    }

    /** clone method - to make a dup of this object
    ***/
    public Object clone() {
        try {
            // Constructing the wrapper copies the cloned id into dbKey, so the key is reset to
            // NO_KEY and the state set to new afterwards; the order matters, because the
            // constructor would otherwise leave the original's key in place.
            PLocation newObject = new PLocation((LocationValue)(locaData.clone()));

            newObject.setKey(NO_KEY); // same as new
            newObject.setDataNew(); // set new state

            return newObject;
        } catch (Exception e) {
            // Any exception is only logged and the method returns null, so callers must check the
            // result.
            DebugUtilities.warnln("exception during clone " + e.getMessage()); // TBD - need an error handler
        }
        return null;
    }

    /** get the location value structure
    ***/
    public LocationValue getLocationValue() {
        return locaData;
    }

    /** get the location address structure
    ***/
    public PAddressData getLocationAddress() {
        // When an address exists, each call returns a new PAddressData wrapper around the same
        // AddressValue. Otherwise an empty address is created and its value is stored in locaData,
        // so later calls wrap that stored value.
        AddressValue data = locaData.getAddress();
        if (data != null)
            return new PAddressData(locaData.getAddress(), this);
        
        PAddressData newAddr = new PAddressData(this);
        locaData.setAddress(newAddr.getAddressValue());
        return newAddr;
    }

    /** getUserDefinedFieldKey() - get the key to the user defined fields in the database
    ***/
    public String getUserDefinedFieldKey(
        int    fieldNumber) {
        // Only 1 to 5 map to a key, for example 3 gives "sub_loca_3"; 0, negative numbers and 6 or
        // more give an empty string.
        if (fieldNumber > 0 && fieldNumber < 6)
            return "sub_loca_" + fieldNumber;
        return "";
    }

    /** getUserDefinedFieldMaxLength() - return the max length of the user defined field
    ***/
    public int getUserDefinedFieldMaxLength(
        int    fieldNumber) {
        // Every field number gets 50, the same size getFeildSize gives each sub-location key.
        return 50;
    }

    /** getFeildSize() - return the size of the field for a key
     ***/
    public int getFeildSize(
        String fieldKey) {
        // The id field is 10 wide and each sub-location field 50; any other key uses the base
        // class size.
        if (fieldKey.equals(LOCATION_ID)) return 10;

        if (fieldKey.equals(SUB_LOCATION_1)) return 50;
        if (fieldKey.equals(SUB_LOCATION_2)) return 50;
        if (fieldKey.equals(SUB_LOCATION_3)) return 50;
        if (fieldKey.equals(SUB_LOCATION_4)) return 50;
        if (fieldKey.equals(SUB_LOCATION_5)) return 50;

        return super.getFeildSize(fieldKey);
    }

    /** getV() gets the value of a specific key
     * @param fieldKey is the key of the value that you want
     ***/
    public String getV(
        String fieldKey) {
        // A location without an id reports NO_KEY as text, so callers always get a string for the
        // key.
        if (fieldKey.equals(LOCATION_ID) || fieldKey.equals("id")) {
            if (locaData.getLocationId() != null)
                return locaData.getLocationId().toString();
            return NO_KEY.toString();
        }
        
        if (fieldKey.equals(SUB_LOCATION_1)) return locaData.getSubLocation1();
        if (fieldKey.equals(SUB_LOCATION_2)) return locaData.getSubLocation2();
        if (fieldKey.equals(SUB_LOCATION_3)) return locaData.getSubLocation3();
        if (fieldKey.equals(SUB_LOCATION_4)) return locaData.getSubLocation4();
        if (fieldKey.equals(SUB_LOCATION_5)) return locaData.getSubLocation5();

        // Keys not handled here, including unknown ones, are resolved by PDataElement.
        return super.getV(fieldKey);
    }

    /** getVObject() gets the value object of a specific key
     * @param fieldKey is the key of the value that you want
     ***/
    public Object getVObject(
        String fieldKey) {
        // Only the id is returned as its Integer object; every other key goes through getV, so
        // sub-location values come back as strings.
        if (fieldKey.equals(LOCATION_ID) || fieldKey.equals("id"))
            return locaData.getLocationId();

        return getV(fieldKey);
    }

    /** setV() sets the value for a key
     * @param value is the value
     * @param fieldKey is the key to set
     ***/
    public void setV(
        Object value,
        String fieldKey) {

        // A read-only element returns before any branch runs, so super.setV is skipped as well.
        if (isReadOnly())
            return;

        // Integer values are applied only to the id. The equality check against getVObject means
        // that setting id 7 when 7 is already stored does not mark the data changed.
        if (value instanceof Integer) {
            if (!((Integer)value).equals(getVObject(fieldKey))) {
                if (fieldKey.equals(LOCATION_ID) || fieldKey.equals("id")) {
                    locaData.setLocationId((Integer)value);
                    setDataChanged();
                }
            }
        } else if (value instanceof String) {
            // Text is written and marked changed only when it differs from the current value. A
            // string under the id key or an unknown key is not stored here and goes on to
            // super.setV.
            if (!((String)value).equals(getV(fieldKey))){

                if (fieldKey.equals(SUB_LOCATION_1)) {
                    locaData.setSubLocation1((String)value);
                    setDataChanged();
                } else if (fieldKey.equals(SUB_LOCATION_2)) {
                    locaData.setSubLocation2((String)value);
                    setDataChanged();
                } else if (fieldKey.equals(SUB_LOCATION_3)) {
                    locaData.setSubLocation3((String)value);
                    setDataChanged();
                } else if (fieldKey.equals(SUB_LOCATION_4)) {
                    locaData.setSubLocation4((String)value);
                    setDataChanged();
                } else if (fieldKey.equals(SUB_LOCATION_5)) {
                    locaData.setSubLocation5((String)value);
                    setDataChanged();
                }
            }
        } else if (value instanceof BigDecimal) {
            // getVObject returns a String for sub-location keys, so a BigDecimal never equals it.
            // The value is stored as its toString text, for example 12.50 becomes "12.50", and the
            // data is marked changed.
            if (!((BigDecimal)value).equals(getVObject(fieldKey))){
                if (fieldKey.equals(SUB_LOCATION_1)) {
                    locaData.setSubLocation1(((BigDecimal)value).toString());
                    setDataChanged();
                } else if (fieldKey.equals(SUB_LOCATION_2)) {
                    locaData.setSubLocation2(((BigDecimal)value).toString());
                    setDataChanged();
                } else if (fieldKey.equals(SUB_LOCATION_3)) {
                    locaData.setSubLocation3(((BigDecimal)value).toString());
                    setDataChanged();
                } else if (fieldKey.equals(SUB_LOCATION_4)) {
                    locaData.setSubLocation4(((BigDecimal)value).toString());
                    setDataChanged();
                } else if (fieldKey.equals(SUB_LOCATION_5)) {
                    locaData.setSubLocation5(((BigDecimal)value).toString());
                    setDataChanged();
                }
            }
        } else if (value instanceof Integer) {
            if (!((Integer)value).equals(getVObject(fieldKey))){
                if (fieldKey.equals(SUB_LOCATION_1)) {
                    locaData.setSubLocation1(((Integer)value).toString());
                    setDataChanged();
                } else if (fieldKey.equals(SUB_LOCATION_2)) {
                    locaData.setSubLocation2(((Integer)value).toString());
                    setDataChanged();
                } else if (fieldKey.equals(SUB_LOCATION_3)) {
                    locaData.setSubLocation3(((Integer)value).toString());
                    setDataChanged();
                } else if (fieldKey.equals(SUB_LOCATION_4)) {
                    locaData.setSubLocation4(((Integer)value).toString());
                    setDataChanged();
                } else if (fieldKey.equals(SUB_LOCATION_5)) {
                    locaData.setSubLocation5(((Integer)value).toString());
                    setDataChanged();
                }
            }
        } else if (value instanceof Date) {
            // Dates are stored as the text from Date.toString, which cannot be read back as a Date
            // through getVObject.
            if (!((Date)value).equals(getVObject(fieldKey))){
                if (fieldKey.equals(SUB_LOCATION_1)) {
                    locaData.setSubLocation1(((Date)value).toString());
                    setDataChanged();
                } else if (fieldKey.equals(SUB_LOCATION_2)) {
                    locaData.setSubLocation2(((Date)value).toString());
                    setDataChanged();
                } else if (fieldKey.equals(SUB_LOCATION_3)) {
                    locaData.setSubLocation3(((Date)value).toString());
                    setDataChanged();
                } else if (fieldKey.equals(SUB_LOCATION_4)) {
                    locaData.setSubLocation4(((Date)value).toString());
                    setDataChanged();
                } else if (fieldKey.equals(SUB_LOCATION_5)) {
                    locaData.setSubLocation5(((Date)value).toString());
                    setDataChanged();
                }
            }
        }

        // The base class receives every value after the branches above, whether or not a branch
        // handled the key.
        super.setV(value, fieldKey);
    }
}
