package com.valvirio.inventory.data;

import com.valvirio.data.PDataElement;
import com.valvirio.inventory.vo.ContactValue;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

/**
 * A Data Transfer Object for the Contact table.
 * 
 */
public class PContact extends PDataElement implements NodeTypeNameable {

    /**
     * Key constant for the data value in Contact.
     */
    public static final String CONTACT_ID = "contact_id";

    /**
     * Key constant for the data value in Contact.
     */
    public static final String EMAIL = "email";
    
    /**
     * Key constant for the data value in Contact.
     */
    public static final String FAX_AREA_CODE = "fax_area_code";

    /**
     * Key constant for the data value in Contact.
     */
    public static final String FAX_EXCHANGE = "fax_exchange";

    /**
     * Key constant for the data value in Contact.
     */
    public static final String FAX_LINE = "fax_line";

    /**
     * Key constant for the data value in Contact.
     */
    public static final String NAME = "name";

    /**
     * Key constant for the data value in Contact.
     */
    public static final String PHONE_AREA_CODE = "phone_area_code";

    /**
     * Key constant for the data value in Contact.
     */
    public static final String PHONE_EXCHANGE = "phone_exchange";

    /**
     * Key constant for the data value in Contact.
     */
    public static final String PHONE_LINE = "phone_line";


    /**
     * Key constant for the data value in Contact.
     */
    public static final String PHONE_EXTENSION = "phone_extension";
    
    /**
     * Key constant for the data value in Contact.
     */
    public static final String MOBILE_PHONE_AREA_CODE = "mobile_phone_area_code";

    /**
     * Key constant for the data value in Contact.
     */
    public static final String MOBILE_PHONE_EXCHANGE = "mobile_phone_exchange";

    /**
     * Key constant for the data value in Contact.
     */
    public static final String MOBILE_PHONE_LINE = "mobile_phone_line";

    /**
     * Key constant for the data value in Contact.
     */
    public static final String MOBILE_PHONE_EXTENSION = "mobile_phone_extension";
    
    /**
     * Key constant for the data value in Contact.
     */
    public static final String ALT_PHONE_AREA_CODE = "alt_phone_area_code";

    /**
     * Key constant for the data value in Contact.
     */
    public static final String ALT_PHONE_EXCHANGE = "alt_phone_exchange";

    /**
     * Key constant for the data value in Contact.
     */
    public static final String ALT_PHONE_LINE = "alt_phone_line";

    /**
     * Key constant for the data value in Contact.
     */
    public static final String ALT_PHONE_EXTENSION = "alt_phone_extension";
    
    /**
     * Key constant for the data value in Contact.
     */
    public static final String TITLE = "title";

    /**
     * List of all PContacts that have changed (added, removed, modified).
     */
    private static List<PContact> changedContacts;

    /**
     * The value object that contains the data for this DTO.
     */
    private ContactValue contactData;

    /**
     * Creates a new PContact object.
     */
    public PContact() {
        // A new contact starts with a translated placeholder name so it never shows up blank.
        super();
        contactData = new ContactValue();
        contactData.setName(PTranslationState.translateText("new_contact"));
        // Every contact built from scratch counts as changed at once, so it is picked up with the
        // other pending additions.
        addToChangedContacts(this);
        // The audit information is taken from the value object, so this DTO and contactData report
        // the same audit data.
        setAuditInformation(contactData.getAuditInformation());
    }

    /**
     * Creates a new PContact using the specified ContactValue for the data.
     * 
     * @param val
     *            the ContactValue to use for the data in this DTO.
     */
    public PContact(final ContactValue val) {
        // This wraps an existing record. Unlike the no-argument constructor, it does not add the
        // contact to the changed list.
        super();
        contactData = val;
        setState();
        // dbKey is copied from the value object's contact ID, so the key only matches while that
        // ID stays the same.
        dbKey = contactData.getContactId();
        setAuditInformation(contactData.getAuditInformation());
    }

    /**
     * Return the String representation of the element for this DTO.
     * 
     * @return the name of the element for this DTO.
     */
    public String getElementName() {
        return "contact";
    }

    /**
     * Gets the JDOM Element for this DTO.
     * 
     * @return the JDOM Element for this DTO.
     */
    public Element getElement() {
        // Name, title and email always get an element with text, because getV gives "" for them
        // when they are unset. The phone groups add an attribute only when its part is present, so
        // an unset number gives an element with no attributes.
        Element elem = super.getElement();
        Element child = new Element("name");
        child.setText(getV("name"));
        elem.addContent(child);
        child = new Element("title");
        child.setText(getV("title"));
        elem.addContent(child);
        child = new Element("email");
        child.setText(getV("email"));
        elem.addContent(child);
        child = new Element("phone");
        if (getV("phone_area_code") != null)
          child.setAttribute("phone_area_code", getV("phone_area_code"));
        if (getV("phone_exchange") != null)
          child.setAttribute("phone_exchange", getV("phone_exchange"));
        if (getV("phone_line") != null)
          child.setAttribute("phone_line", getV("phone_line"));
        if (getV("phone_extension") != null)
          child.setAttribute("phone_extension", getV("phone_extension"));
        elem.addContent(child);
        child = new Element("mobile_phone");
        if (getV("mobile_phone_area_code") != null)
          child.setAttribute("mobile_phone_area_code", getV("mobile_phone_area_code"));
        if (getV("mobile_phone_exchange") != null)
          child.setAttribute("mobile_phone_exchange", getV("mobile_phone_exchange"));
        if (getV("mobile_phone_line") != null)
          child.setAttribute("mobile_phone_line", getV("mobile_phone_line"));
        if (getV("mobile_phone_extension") != null)
          child.setAttribute("mobile_phone_extension", getV("mobile_phone_extension"));
        elem.addContent(child);
        child = new Element("alt_phone");
        if (getV("alt_phone_area_code") != null)
          child.setAttribute("alt_phone_area_code", getV("alt_phone_area_code"));
        if (getV("alt_phone_exchange") != null)
          child.setAttribute("alt_phone_exchange", getV("alt_phone_exchange"));
        if (getV("alt_phone_line") != null)
          child.setAttribute("alt_phone_line", getV("alt_phone_line"));
        if (getV("alt_phone_extension") != null)
          child.setAttribute("alt_phone_extension", getV("alt_phone_extension"));
        elem.addContent(child);
        // The fax element has no extension attribute, matching the missing FAX_EXTENSION key.
        child = new Element("fax");
        if (getV("fax_area_code") != null)
          child.setAttribute("fax_area_code", getV("fax_area_code"));
        if (getV("fax_exchange") != null)
          child.setAttribute("fax_exchange", getV("fax_exchange"));
        if (getV("fax_line") != null)
          child.setAttribute("fax_line", getV("fax_line"));
        elem.addContent(child);
        return elem;
    }

    /**
     * Return the group to which this element belongs.
     * 
     * This is used for upload and download from the server.
     * 
     * @return the group the DTO belongs to
     */
    public String getGroup() {
        return "inventory";
    }

    /**
     * Gets the name for the node for this Sortable object.
     * 
     * @return The nodes String representation for this object.
     */
    public String getNodeName() {
        return getElementName();
    }
        
    /**
     * Creates a clone of this Contact DTO.
     * 
     * @return A duplicate of this object.
     */
    public Object clone() {
        // The copy wraps a cloned value object, then loses its key and is marked new, so saving it
        // creates a second record rather than overwriting this one.
        try {
            PContact newObject = new PContact((ContactValue) contactData
                    .clone());
            newObject.setKey(NO_KEY);
            newObject.setDataNew(); // it's new now
            return newObject;
        } catch (Exception e) {
            // Any failure while cloning is logged and the method returns null, so callers must
            // check for null.
            DebugUtilities.warnln("exception during clone " + e.getMessage());
        }
        return null;
    }

    /**
     * Gets the ContactValue that represents the data in this DTO.
     * 
     * @return the contactData
     */
    public ContactValue getContactValue() {
        return contactData;
    }

    /**
     * Sets this DTO in the deleted state.
     */
    public void setDataDeleted() {
        // A deletion is also recorded in the shared changed list, so deleted contacts can be found
        // there with the added and modified ones.
        super.setDataDeleted();
        addToChangedContacts(this);
    }

    /**
     * Sets this DTO in the changed state.
     */
    public void setDataChanged() {
        // Every change that setV detects goes through here, which keeps the changed list up to
        // date.
        super.setDataChanged();
        addToChangedContacts(this);
    }

    /**
     * Returns the maximum size for a value of the specified key.
     * 
     * @param fieldKey
     *            the key for the size being fetched
     * @return An <code>int</code> of the maximum size for a value of the
     *         specified key.
     */
    public int getFeildSize(final String fieldKey) {
        // Each phone group is split into area code (3), exchange (3) and line (4). Phone, mobile
        // and alternate numbers also allow a 6-character extension. Keys not listed here fall
        // through to the parent class.
        if (fieldKey.equals(CONTACT_ID)) {
            return 10;
        } else if (fieldKey.equals(EMAIL)) {
            return 255;
        } else if (fieldKey.equals(FAX_AREA_CODE)) {
            return 3;
        } else if (fieldKey.equals(FAX_EXCHANGE)) {
            return 3;
        } else if (fieldKey.equals(FAX_LINE)) {
            return 4;
        } else if (fieldKey.equals(NAME)) {
            return 50;
        } else if (fieldKey.equals(PHONE_AREA_CODE)) {
            return 3;
        } else if (fieldKey.equals(PHONE_EXCHANGE)) {
            return 3;
        } else if (fieldKey.equals(PHONE_LINE)) {
            return 4;
        } else if (fieldKey.equals(PHONE_EXTENSION)) {
            return 6; 
        } else if (fieldKey.equals(MOBILE_PHONE_AREA_CODE)) {
            return 3;
        } else if (fieldKey.equals(MOBILE_PHONE_EXCHANGE)) {
            return 3;
        } else if (fieldKey.equals(MOBILE_PHONE_LINE)) {
            return 4;
        } else if (fieldKey.equals(MOBILE_PHONE_EXTENSION)) {
            return 6; 
        } else if (fieldKey.equals(ALT_PHONE_AREA_CODE)) {
            return 3;
        } else if (fieldKey.equals(ALT_PHONE_EXCHANGE)) {
            return 3;
        } else if (fieldKey.equals(ALT_PHONE_LINE)) {
            return 4;
        } else if (fieldKey.equals(ALT_PHONE_EXTENSION)) {
            return 6; 
        } else if (fieldKey.equals(TITLE)) {
            return 50;
        } else {
            return super.getFeildSize(fieldKey);
        }
    }

    /**
     * Returns the value for the specified key.
     * 
     * @param fieldKey
     *            the key for the value being fetched
     * @return A <code>String</code> of the value for the specified key.
     */
    public String getV(final String fieldKey) {
        // "id" is an alias for CONTACT_ID. The isNew test must come first, so a new contact shows
        // the translated "new" text instead of a number.
        if ((fieldKey.equals(CONTACT_ID) || fieldKey.equals("id")) && isNew()) {
            return PTranslationState.translateText("new");
        } else if (fieldKey.equals(CONTACT_ID) || fieldKey.equals("id")) {
            return contactData.getContactId().toString();
        } else if (fieldKey.equals(EMAIL)) {
            // Text fields give "" instead of null. The phone-part fields below give null, and
            // getElement relies on that null to leave out attributes.
            if (contactData.getEMail() == null) {
                return "";
            } else {
                return contactData.getEMail();
            }
        } else if (fieldKey.equals(FAX_AREA_CODE)) {
            if (contactData.getFaxAreaCode() != null) {
                return contactData.getFaxAreaCode().toString();
            } else {
                return null;
            }
        } else if (fieldKey.equals(FAX_EXCHANGE)) {
            if (contactData.getFaxExchange() != null) {
                return contactData.getFaxExchange().toString();
            } else {
                return null;
            }
        } else if (fieldKey.equals(FAX_LINE)) {
            if (contactData.getFaxLine() != null) {
                return contactData.getFaxLine().toString();
            } else {
                return null;
            }
        } else if (fieldKey.equals(NAME)) {
            if (contactData.getName() == null) {
                return "";
            } else {
                return contactData.getName();
            }
        } else if (fieldKey.equals(PHONE_AREA_CODE)) {
            if (contactData.getPhoneAreaCode() != null) {
                return contactData.getPhoneAreaCode().toString();
            } else {
                return null;
            }
        } else if (fieldKey.equals(PHONE_EXCHANGE)) {
            if (contactData.getPhoneExchange() != null) {
                return contactData.getPhoneExchange().toString();
            } else {
                return null;
            }
        } else if (fieldKey.equals(PHONE_LINE)) {
            if (contactData.getPhoneLine() != null) {
                return contactData.getPhoneLine().toString();
            } else {
                return null;
            }
        } else if (fieldKey.equals(PHONE_EXTENSION)) {
            if (contactData.getPhoneExtension() != null) {
                return contactData.getPhoneExtension().toString();
            } else {
                return null;
            }
        } else if (fieldKey.equals(MOBILE_PHONE_AREA_CODE)) {
            if (contactData.getMobilePhoneAreaCode() != null) {
                return contactData.getMobilePhoneAreaCode().toString();
            } else {
                return null;
            }
        } else if (fieldKey.equals(MOBILE_PHONE_EXCHANGE)) {
            if (contactData.getMobilePhoneExchange() != null) {
                return contactData.getMobilePhoneExchange().toString();
            } else {
                return null;
            }
        } else if (fieldKey.equals(MOBILE_PHONE_LINE)) {
            if (contactData.getMobilePhoneLine() != null) {
                return contactData.getMobilePhoneLine().toString();
            } else {
                return null;
            }
        } else if (fieldKey.equals(MOBILE_PHONE_EXTENSION)) {
            if (contactData.getMobilePhoneExtension() != null) {
                return contactData.getMobilePhoneExtension().toString();
            } else {
                return null;
            }
        } else if (fieldKey.equals(ALT_PHONE_AREA_CODE)) {
            if (contactData.getAlternatePhoneAreaCode() != null) {
                return contactData.getAlternatePhoneAreaCode().toString();
            } else {
                return null;
            }
        } else if (fieldKey.equals(ALT_PHONE_EXCHANGE)) {
            if (contactData.getAlternatePhoneExchange() != null) {
                return contactData.getAlternatePhoneExchange().toString();
            } else {
                return null;
            }
        } else if (fieldKey.equals(ALT_PHONE_LINE)) {
            if (contactData.getAlternatePhoneLine() != null) {
                return contactData.getAlternatePhoneLine().toString();
            } else {
                return null;
            }
        } else if (fieldKey.equals(ALT_PHONE_EXTENSION)) {
            if (contactData.getAlternatePhoneExtension() != null) {
                return contactData.getAlternatePhoneExtension().toString();
            } else {
                return null;
            }
        } else if (fieldKey.equals(TITLE)) {
            if (contactData.getTitle() == null) {
                return "";
            } else {
                return contactData.getTitle();
            }
        } else {
            // Keys this class does not know are passed to the parent class.
            return super.getV(fieldKey);
        }
    }

    /**
     * Returns the value for the specified key as an object. This is needed from
     * the GUI so we can format the data better.
     * 
     * @param fieldKey
     *            the key for the value being fetched
     * @return An <code>Object</code> of the value for the specified key.
     */
    public Object getVObject(final String fieldKey) {
        // For a new contact this gives a String, not the Integer ID. So setV's Integer comparison
        // always sees a difference while the contact is new.
        if ((fieldKey.equals(CONTACT_ID) || fieldKey.equals("id")) && isNew()) {
            return PTranslationState.translateText("new");
        } else if (fieldKey.equals(CONTACT_ID) || fieldKey.equals("id")) {
            // Numeric fields come back as raw objects so the GUI can format them, and setV
            // compares new values against these same objects.
            return contactData.getContactId();
        } else if (fieldKey.equals(FAX_AREA_CODE)) {
            return contactData.getFaxAreaCode();
        } else if (fieldKey.equals(FAX_EXCHANGE)) {
            return contactData.getFaxExchange();
        } else if (fieldKey.equals(FAX_LINE)) {
            return contactData.getFaxLine();
        } else if (fieldKey.equals(PHONE_AREA_CODE)) {
            return contactData.getPhoneAreaCode();
        } else if (fieldKey.equals(PHONE_EXCHANGE)) {
            return contactData.getPhoneExchange();
        } else if (fieldKey.equals(PHONE_LINE)) {
            return contactData.getPhoneLine();
        } else if (fieldKey.equals(PHONE_EXTENSION)) {
            return contactData.getPhoneExtension();
        } else if (fieldKey.equals(MOBILE_PHONE_AREA_CODE)) {
            return contactData.getMobilePhoneAreaCode();
        } else if (fieldKey.equals(MOBILE_PHONE_EXCHANGE)) {
            return contactData.getMobilePhoneExchange();
        } else if (fieldKey.equals(MOBILE_PHONE_LINE)) {
            return contactData.getMobilePhoneLine();
        } else if (fieldKey.equals(MOBILE_PHONE_EXTENSION)) {
            return contactData.getMobilePhoneExtension();
        } else if (fieldKey.equals(ALT_PHONE_AREA_CODE)) {
            return contactData.getAlternatePhoneAreaCode();
        } else if (fieldKey.equals(ALT_PHONE_EXCHANGE)) {
            return contactData.getAlternatePhoneExchange();
        } else if (fieldKey.equals(ALT_PHONE_LINE)) {
            return contactData.getAlternatePhoneLine();
        } else if (fieldKey.equals(ALT_PHONE_EXTENSION)) {
            return contactData.getAlternatePhoneExtension();
        } else {
            // Email, name, title and unknown keys fall back to the String from getV.
            return getV(fieldKey);
        }
    }

    /**
     * Sets a new value for a field in this DTO. Also sets the data to changed
     * if the value was actually changed.
     * 
     * @param o
     *            the new value for the specified field
     * @param fieldKey
     *            the key of the field to set
     */
    public void setV(final Object o, final String fieldKey) {
        // A read-only contact ignores every set, including the one passed on to the parent class.
        if (isReadOnly()) {
            return; // don't allow any setting if we have a read only VO
        }
        // An Integer only affects the ID, and only when it differs from the current value.
        if ((o instanceof Integer) && (!((Integer) o).equals(getVObject(fieldKey)))
                && ((fieldKey.equals(CONTACT_ID)) || (fieldKey.equals("id")))) {
            contactData.setContactId((Integer) o);
            setDataChanged();
        }
        if (o instanceof String) { // if the type is a string
            // This compares against getV, which gives "" for an unset email, name or title. So
            // setting "" on an unset field is not counted as a change. Strings for other keys are
            // ignored here and only reach the parent class.
            if (!((String) o).equals(getV(fieldKey))) { // don't set the value
                // unless it's
                // actually changed
                if (fieldKey.equals(EMAIL)) {
                    contactData.setEMail((String) o);
                    setDataChanged();
                } else if (fieldKey.equals(NAME)) {
                    contactData.setName((String) o);
                    setDataChanged();
                } else if (fieldKey.equals(TITLE)) {
                    contactData.setTitle((String) o);
                    setDataChanged();
                }
            }
        } else if (o instanceof PTextField) { // if we have a PTextField
            // A PTextField is handled like a String using its current text, with the same keys and
            // the same "" rule.
            if (!((PTextField) o).getText().equals(getV(fieldKey))) { // set the
                // ValueObject
                // value but
                // don't set
                // value
                // unless it's changed
                if (fieldKey.equals(EMAIL)) {
                    contactData.setEMail(((PTextField) o).getText());
                    setDataChanged();
                } else if (fieldKey.equals(NAME)) {
                    contactData.setName(((PTextField) o).getText());
                    setDataChanged();
                } else if (fieldKey.equals(TITLE)) {
                    contactData.setTitle(((PTextField) o).getText());
                    setDataChanged();
                }
            }
        } else if ((o instanceof BigDecimal) || (o instanceof BigInteger)) {
            // Both BigInteger and BigDecimal are converted to BigDecimal before the compare and
            // the store, so the two kinds of input are stored the same way. When the stored value
            // is a BigDecimal, equals also compares scale, so 5 against 5.00 counts as a change.
            if (!ConversionUtilities.toBigDecimal(o).equals(getVObject(fieldKey))) { // set
                // the
                // ValueObject
                // value
                // but
                // don't set
                // value

                // unless it's
                // changed
                if (fieldKey.equals(FAX_AREA_CODE)) {
                    contactData.setFaxAreaCode(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(FAX_EXCHANGE)) {
                    contactData.setFaxExchange(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(FAX_LINE)) {
                    contactData.setFaxLine(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(PHONE_AREA_CODE)) {
                    contactData.setPhoneAreaCode(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(PHONE_EXCHANGE)) {
                    contactData.setPhoneExchange(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(PHONE_LINE)) {
                    contactData.setPhoneLine(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(PHONE_EXTENSION)) {
                    contactData.setPhoneExtension(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(MOBILE_PHONE_AREA_CODE)) {
                    contactData.setMobilePhoneAreaCode(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(MOBILE_PHONE_EXCHANGE)) {
                    contactData.setMobilePhoneExchange(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(MOBILE_PHONE_LINE)) {
                    contactData.setMobilePhoneLine(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(MOBILE_PHONE_EXTENSION)) {
                    contactData.setMobilePhoneExtension(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(ALT_PHONE_AREA_CODE)) {
                    contactData.setAlternatePhoneAreaCode(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(ALT_PHONE_EXCHANGE)) {
                    contactData.setAlternatePhoneExchange(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(ALT_PHONE_LINE)) {
                    contactData.setAlternatePhoneLine(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } else if (fieldKey.equals(ALT_PHONE_EXTENSION)) {
                    contactData.setAlternatePhoneExtension(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                } 
            }
        }
        // This runs on every call that is not read-only, even when the field was already handled
        // above, so the parent class sees every key as well.
        super.setV(o, fieldKey);
    }

    /**
     * Adds a Contact to the changedContacts List.
     * 
     * @param cont
     *            the Contact to add to the changedContacts List
     */
    private static void addToChangedContacts(final PContact cont) {
        // The list is created the first time something is added. It is static, so all PContact
        // instances share one list.
        if (changedContacts == null) {
            changedContacts = new ArrayList<PContact>();
        }
        // contains uses equals, so a contact that is changed several times, or changed and then
        // deleted, is listed only once.
        if (!changedContacts.contains(cont)) {
            changedContacts.add(cont);
        }
    }

    /**
     * Removes a Contact from the changedContacts List.
     * 
     * @param cont
     *            the Contact to remove from the changedContacts List
     */
    public static void removeFromChangedContacts(final PContact cont) {
        // If nothing has ever been added there is no list, and removing does nothing.
        if (changedContacts == null) {
            return;
        }
        changedContacts.remove(cont);
    }

    /**
     * Gets the changedContacts List that has all the PContacts that have changed
     * (been modified, added, or deleted).
     * 
     * @return the changedContacts List
     */
    public static List<PContact> getChangedContacts() {
        // This returns null until the first contact is added. It returns the shared list itself,
        // so changes made by the caller affect the tracking.
        return changedContacts;
    }

    /**
     * Clears the Changed Contacts List.
     */
    public static void clearChangedContacts() {
        // Clearing keeps the same list object, so a reference returned earlier by
        // getChangedContacts now sees an empty list.
        if (changedContacts == null) {
            return;
        }
        changedContacts.clear();
    }
}
