package com.valvirio.billing.data;

import com.valvirio.data.PDataElement;
import com.valvirio.util.NodeTypeNameable;

import org.jdom.Element;

/**
 * <p>Data element holding a data service message: its type, source and description.</p>
 * <p>
 * <p>The fields are available to the rest of the program through "virtual fields" via
 * getFeildSize, getV, getVObject and setV:</p>
 * <p>
 * <p>getFeildSize - return the character width of the field key data point.</p>
 * <p>
 * <p>getV - return the string representation of the data.</p>
 * <p>
 * <p>getVObject - return the key object for the id field or the output of getV.</p>
 * <p>
 * <p>setV - set the data that corresponds to the given key from the string provided.</p>
 * <p>
 * <p>Once that logic is exhausted, super.setV is called.</p>
 */
public class DataServiceMessages extends PDataElement implements
        NodeTypeNameable {

    /**
     * XML attribute key for the data point that identifies the message's source.
     */
    public static final String MESSAGE_SOURCE = "message_source";
    /**
     * XML attribute key for the data point that identifies the message's type.
     */
    public static final String MESSAGE_TYPE = "message_type";

    /**
     * XML attribute key for the data point that identifies the description of the message.
     */
    public static final String MESSAGE_DESCRIPTION = "desc";

    /**
     * a field containing the message source.
     */
    private String messageSource;

    /**
     * a field containing the message type.
     */
    private String messageType;

    /**
     * a field containing the message description.
     */
    private String messageDesc;

    /**
     * Main constructor that does nothing important at present.
     */
    public DataServiceMessages() {
    }

    /**
     * Alternative constructor that fills in all fields.
     *
     * @param type   the message type to put in the object.
     * @param source the message source to put in the object.
     * @param desc   the message description to put in the object.
     */
    public DataServiceMessages(String type, String source, String desc) {
        // The parameters run type, source, description: the same order, type first, in which the
        // key is built.
        messageSource = source;
        messageType = type;
        messageDesc = desc;
    }

    /**
     * a way for calling classes that want to create a key to do so (using this object's data as
     * the basis).
     *
     * @return the key for this data object.
     */
    public String getMessageKey() {
        // Both type and source must be non-null here, because unlike createMessageKey no empty
        // string is substituted. Type " AB" with source "C " gives "ABC".
        return messageType.trim() + messageSource.trim();
    }

    /**
     * a way for calling classes that want to create a key to do so from a type and source.
     *
     * @return the key for a key to be used for this data object.
     */
    public static String createMessageKey(String type, String source) {
        // Null parts count as empty, so two nulls give an empty key. Parts are joined with no
        // separator, so type "A" with source "BC" and type "AB" with source "C" share the key
        // "ABC".
        if (type == null) {
            type = "";
        }
        if (source == null) {
            source = "";
        }

        return type.trim() + source.trim();
    }

    /**
     * <p>Returns the name of the XML tag we will use when calls to getElement() are made.</p>
     */
    @Override
    public String getElementName() {
        return "data_service_messages";
    }

    /**
     * <p>Gets this object as an XML element.</p>
     */
    @Override
    public Element getElement() {
        Element elem = super.getElement();
        return elem;
    }

    /**
     * <p>Gets the enclosing element name.</p>
     */
    @Override
    public String getGroup() {
        return "billing_admin";
    }

    /**
     * <p>For top-level directories containing objects that might be auto-browsed, return the object
     * names to look for as the children of this directory</p>
     */
    @Override
    public String getNodeName() {
        return getElementName();
    }

    /**
     * <p>Standard method for getting the maximum allowed length of different fields in this object.
     *
     * @param fieldKey One of the defined field keys.
     * @return The maximum size of the field numbers should be assumed to be as big as they can be
     *         for display only 1234567890123.1234, not for input.
     */
    @Override
    public int getFeildSize(String fieldKey) {
        // Widths for keys not listed here come from the base class.
        if (fieldKey.equals("id")) {
            return 10;
        }

        if (fieldKey.equals(MESSAGE_SOURCE)) {
            return 30;
        }

        if (fieldKey.equals(MESSAGE_TYPE)) {
            return 20;
        }

        if (fieldKey.equals(MESSAGE_DESCRIPTION)) {
            return 40;
        }

        return super.getFeildSize(fieldKey);
    }

    /**
     * <p>Standard method for returning the String associated with different fields in this
     * object.</p>
     *
     * @param fieldKey One of the defined field keys.
     * @return String A string representation of the field contents.
     */
    @Override
    public String getV(String fieldKey) {
        // "id" reports the element's key rather than a stored field, so the key must be set before
        // it is read.
        if (fieldKey.equals("id")) {
            return getKey().toString();
        }

        // Nulls read as "", and stored values are trimmed on the way out.
        if (fieldKey.equals(MESSAGE_SOURCE)) {
            if (messageSource == null) {
                return "";
            }
            return messageSource.trim();
        }

        if (fieldKey.equals(MESSAGE_TYPE)) {
            if (messageType == null) {
                return "";
            }
            return messageType.trim();
        }

        if (fieldKey.equals(MESSAGE_DESCRIPTION)) {
            if (messageDesc == null) {
                return "";
            }
            return messageDesc.trim();
        }

        return super.getV(fieldKey);
    }

    /**
     * <p>Standard method for returning the Object associated with different fields in this
     * object.</p>
     * <p>
     * <p>This method is a parallel method to the getV method where
     * the values returned as Objects will have been created originally as the types that should be
     * used.</p>
     *
     * @param fieldKey One of the defined field keys.
     * @return Object The object as the type that it was originally created.
     */
    @Override
    public Object getVObject(String fieldKey) {
        // Only "id" has an object form. Every other key returns the getV string, which setV
        // compares new values against.
        if (fieldKey.equals("id")) {
            return getKey();
        }

        return getV(fieldKey);
    }

    /**
     * <p>Standard method for setting the Object associated with different fields in this
     * object.</p>
     *
     * @param o        The object to set.
     * @param fieldKey One of the defined field keys.
     */
    @Override
    public void setV(Object o, String fieldKey) {
        // A read-only element ignores the value and skips the base class update that otherwise
        // follows every key, including the keys handled here.
        if (isReadOnly()) {
            return;
        }

        // if it's a string then...
        if (o instanceof String) {
            // one possibility is that nothing really changed, if so don't do anything.
            if (o.equals(getVObject(fieldKey))) {
                // the reference at "this" already has a string with the same value.
            }
            else {
                // check all necessary fields here...
                if (fieldKey.equals(MESSAGE_SOURCE)) {
                    // The comparison uses the trimmed getV text, so repeating the stored text is
                    // not a change. A differing value is stored untrimmed and reads back trimmed.
                    messageSource = (String) o;
                    setDataChanged();
                }
                else if (fieldKey.equals(MESSAGE_TYPE)) {
                    messageType = (String) o;
                    setDataChanged();
                }
                else if (fieldKey.equals(MESSAGE_DESCRIPTION)) {
                    messageDesc = (String) o;
                    setDataChanged();
                }
            }
        }

        // finally, call the super function to pick up any extra stuff.
        super.setV(o, fieldKey);
    }
}
