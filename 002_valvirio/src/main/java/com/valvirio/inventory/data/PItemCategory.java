package com.valvirio.inventory.data;

import com.valvirio.data.PDataElement;
import com.valvirio.inventory.vo.CategoryValue;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import org.jdom.Element;

/**
 * A Data Transfer Object for the Category table.
 * 
 */
public class PItemCategory extends PDataElement implements NodeTypeNameable {

    /**
     * Key constant for the data value in PItemCategory.
     */
    public static final String CATEGORY_ID = "category_id";

    /**
     * Key constant for the data value in PItemCategory.
     */
    public static final String DESCRIPTION = "desc";

    /**
     * The value object that contains the data for this DTO.
     */
    private CategoryValue categoryData;

    /**
     * Creates a new PItemCategory object.
     */
    public PItemCategory() {
        // A new category starts with a translated placeholder description. Unlike PContact,
        // categories keep no static list of changed items.
        super();
        categoryData = new CategoryValue();
        categoryData.setDescription(PTranslationState.translateText("new_category"));
        setAuditInformation(categoryData.getAuditInformation());
    }

    /**
     * Creates a new PItemCategory using the specified CategoryValue for the
     * data.
     * 
     * @param data
     *            the CategoryValue to use for the data in this DTO.
     */
    public PItemCategory(final CategoryValue data) {
        super();
        categoryData = data;
        setState();
        // dbKey is copied from the category ID of the wrapped value object.
        dbKey = categoryData.getCategoryId();
        setAuditInformation(categoryData.getAuditInformation());
    }

    /**
     * Return the String representation of elements for this DTO.
     * 
     * @return the element name for this DTO.
     */
    public String getElementName() {
        return "item_category";
    }

    /**
     * Gets the JDOM Element for this DTO.
     * 
     * @return the JDOM Element for this DTO.
     */
    public Element getElement() {
        Element elem = super.getElement();
        Element child = new Element("desc");
        // The text comes straight from getV, which does not replace an unset description with "".
        child.setText(getV("desc"));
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
     * Creates a clone of this PItemCategory DTO.
     * 
     * @return A duplicate of this object.
     */
    public Object clone() {
        try {
            // The copy loses its key and is marked new, so saving it adds a record. Any failure is
            // logged and null is returned.
            PItemCategory newObject = new PItemCategory((CategoryValue) categoryData.clone());
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return newObject;
        } catch (Exception e) {
            DebugUtilities.warnln("exception during clone " + e.getMessage());
        }
        return null;
    }

    /**
     * Gets the CategoryValue value object for this DTO.
     * 
     * @return the CategoryValue value object for this DTO.
     */
    public CategoryValue getCategoryValue() {
        return categoryData;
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
        // Keys other than the ID and the description use the parent class's size.
        if (fieldKey.equals(CATEGORY_ID)) {
            return 10;
        } else if (fieldKey.equals(DESCRIPTION)) {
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
     * @return An <code>String</code> of the value for the specified key.
     */
    public String getV(final String fieldKey) {
        // "id" is an alias for CATEGORY_ID. There is no "new" placeholder here, so the ID is
        // always turned into text from the value object.
        if ((fieldKey.equals(CATEGORY_ID) || fieldKey.equals("id"))) {
            return categoryData.getCategoryId().toString();
        } else if (fieldKey.equals(DESCRIPTION)) {
            // The description is returned as stored, without the "" substitution that PContact
            // uses.
            return categoryData.getDescription();
        } else {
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
        // Only the ID comes back as a raw object. Everything else falls back to the String from
        // getV.
        if ((fieldKey.equals(CATEGORY_ID) || fieldKey.equals("id"))) {
            return categoryData.getCategoryId();
        } else {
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
        if (isReadOnly()) {
            return; // don't allow any setting if we have a read only VO
        }
        // An Integer only affects the ID, and only when it differs from the stored ID.
        if ((o instanceof Integer) && (!((Integer) o).equals(getVObject(fieldKey)))
                && ((fieldKey.equals(CATEGORY_ID)) || (fieldKey.equals("id")))) {
            categoryData.setCategoryId((Integer) o);
            setDataChanged();
        }
        // Only the description accepts a String or PTextField here. Other keys reach only the
        // parent class. If the stored description is null, any non-null text counts as a change.
        if (fieldKey.equals(DESCRIPTION)) {
            if (o instanceof String) { // if the type is a string
                if (!((String) o).equals(getV(fieldKey))) { // don't set the
                    // value unless
                    // it's actually
                    // changed
                    categoryData.setDescription((String) o);
                    setDataChanged();
                }
            } else if (o instanceof PTextField) { // if we have a PTextField
                if (!((PTextField) o).getText().equals(getV(fieldKey))) {
                    categoryData.setDescription(((PTextField) o).getText());
                    setDataChanged();
                }
            }
        }
        // This is reached on every call that is not read-only, so the parent class also sees keys
        // already handled here.
        super.setV(o, fieldKey);
    }
}
