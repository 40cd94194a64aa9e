package com.valvirio.reports.util;

import com.valvirio.data.PDataElement;
import com.valvirio.reports.data.ReportLimit;
import com.valvirio.reports.data.ReportLimitListElement;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PListItem;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.CustomerUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.sql.Date;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import net.sf.saxon.value.ObjectValue;

import org.apache.commons.lang.StringUtils;
import org.apache.xpath.NodeSet;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Static helpers that turn report limit input components into the parameter values a report run
 * receives. Empty or invalid input generally comes back as null or an empty string, which
 * getParameters treats as "no value".
 */
public class ReportLimitUtilities {

    /**
     * This method returns a HashMap with report limits as keys and their
     * associated values found in the input HashMap.
     *
     * @param limitValues A HashMap that contains ReportLimit objects and their
     * associated values if selected
     *
     * @return A HashMap with the appropriate ReportLimit objects as keys and
     * their associated values. Also put in is a "customerCode" key.
     */
    public static HashMap<Object, Object> getParameters(Map<Object, Object> limitValues) {
        // A null map returns null, which is the same result as a failed required limit. Callers
        // cannot tell the two cases apart.
        if (limitValues == null) {
            return null;
        }

        // The "customerCode" entry is always present in a non-null result, whatever limits were
        // supplied.
        HashMap<Object, Object> limits = new HashMap<Object, Object>();

        //Add in the customer code
        limits.put("customerCode", CustomerUtilities.getCustomerCode());
        //Go through each limit and get the values associated with it
        for (Object key : limitValues.keySet()) {
            // String keys leave limit null. Their values are stored under the string itself, by
            // the ObjectValue or non-empty branches below.
            ReportLimit limit = null;
            Object component = null;
            if (key instanceof ReportLimit) {
                limit = (ReportLimit) key;
                component = limitValues.get(limit);
            } else if (key instanceof String) {
                component = limitValues.get(key);
            } else {
                continue;
            }
            Object value = null;
            // The order of these checks matters. A component matching an earlier branch never
            // reaches a later one. Branches that need limit fall through to the warning when the
            // key is a String.
            if (component instanceof JTextField) {
                //textfield
                JTextField textField = (JTextField) component;
                value = getTextFieldValues(limit, textField);
            } else if (component instanceof PDateChooser) {
                //date chooser
                PDateChooser dateField = (PDateChooser) component;
                value = getDateValues(limit, dateField);
            } else if (component instanceof JCheckBox) {
                //check box
                JCheckBox checkBox = (JCheckBox) component;
                value = getChkBoxValues(checkBox);
            } else if (component instanceof JList && limit != null) {
                //list
                JList list = (JList) component;
                value = getListValues(limit, list);
            } else if (component instanceof Map) {
                //map converted to a node set
                value = ReportUtilities.convertToNodeSet((Map<Object, ? extends Object>) component);
            } else if (component instanceof JTree) {
                //tree
                JTree tree = (JTree) component;
                value = getTreeValues(limit, tree);
            } else if (component instanceof String
                    || component instanceof Integer
                    || component instanceof Date
                    || component instanceof BigDecimal) {
                //string, Integer, Date, BigDecimal
                value = component;
            } else if (component instanceof PComboBox && limit != null) {
                //combo box
                PComboBox comboBox = (PComboBox) component;
                value = getComboBoxValues(limit, comboBox);
            } else if (component instanceof List
                    && limit != null
                    && limit.getType().equals("numrange")) {
                //number range
                value = getNumberRangeValues(limit, (List<PNumericTextField>) component);
            } else if (component instanceof List
                    && limit != null
                    && limit.getType().equals("daterange")) {
                //date range
                value = getDateRangeValues(limit, (List<PDateChooser>) component);
            } else if (component instanceof PDataElement) {
                // For a ReportLimit key, an output type other than "key" or "element" leaves value
                // null. A required limit is then rejected below.
                if (key instanceof ReportLimit) {
                    // data element as key or as node set
                    if (limit.getOutputType().equalsIgnoreCase("key")) {
                        value = ((PDataElement) component).getKey();
                    } else if (limit.getOutputType().equalsIgnoreCase("element")) {
                        value = ReportUtilities.convertToNodeSet((PDataElement) component);
                    }
                } else if (key instanceof String) {
                    // wrapped java object
                    value = new ObjectValue(component);
                }
            } else if (key instanceof String && component instanceof String) {
                //string keyed string
                value = component;
            } else if (component instanceof Element) {
                //XML element
                value = component;
            } else if (key instanceof String && component instanceof NodeSet) {
                //string keyed node set
                value = component;
            } else if (key instanceof String && component instanceof Integer) {
                //string keyed Integer
                value = component;
            } else if (key instanceof String && component instanceof Date) {
                //string keyed Date
                value = component;
            } else {
                // key cannot be null here, because a null key matches neither instanceof test and
                // is skipped above.
                DebugUtilities.warnln("no handling for limit of type "
                        + key.getClass().getName()
                        + " key "
                        + key.toString());
                continue;
            }

            //Add the key and the value to the hashmap
            if (limit != null && value != null
                    && !TextUtilities.isEmpty(value.toString())) {
                DebugUtilities.debugln("limit  "
                        + limit.getLimitLabel()
                        + ">"
                        + value.toString()
                        + " class "
                        + value.getClass().getName());
                limits.put(limit, value);
            } else if (key != null && value != null && value instanceof ObjectValue) {
                DebugUtilities.debugln("key  " + key.toString() + "> wrapped java object");
                limits.put(key, value);
            } else if (key != null && value != null && !TextUtilities.isEmpty(value.toString())) {
                DebugUtilities.debugln("key  "
                        + key.toString()
                        + ">"
                        + StringUtils.left(value.toString(), 50)
                        + " class "
                        + value.getClass().getName());
                limits.put(key, value);
            } else if (limit != null && limit.isRequired()) {
                JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                        "<html><h3>"
                        + PTranslationState.translateText(limit.getLimitLabel())
                        + "<br>"
                        + PTranslationState.translateText("correct_input_is_required")
                        + "</h3></html>",
                        PTranslationState.translateText("error"),
                        JOptionPane.ERROR_MESSAGE);
                // Breaking here means the remaining limits are never evaluated.
                limits = null;
                break;
            }
        }
        return limits;
    }

    /**
     * This method returns a Object that is generated from the element passed in
     *
     * @param limit
     * @param textField
     *
     * @return A Object that represents the JTextField passed in. Prior to this
     * object being populated the limit type is checked and an appropriate
     * object creation occurs.
     */
    public static Object getTextFieldValues(ReportLimit limit, JTextField textField) {
        if (limit == null || textField == null) {
            return null;
        }
        Object obj = null;
        // Limit types handled: "num", "int", "float", "charlike", "char" and "serialno". Any other
        // type returns null.
        String value = textField.getText();
        // Empty input for "charlike" returns the "%" wildcard, and for every other type returns
        // "". Non-empty "charlike" text is lowercased and wrapped, e.g. "Abc" becomes "%abc%".
        if (value == null || value.equals("")) {
            if (limit.getType().equalsIgnoreCase("charlike")) {
                return "%";
            } else {
                return "";
            }
        }
        //if the limit type is
        //num -> Double or Integer
        //int -> Integer
        //float -> BigDecimal toString
        //char, serialno -> String
        //charlike -> lowercased String wrapped in % wildcards

        if (limit.getType().equalsIgnoreCase("num")) {
            //get double value
            try {
                if (textField instanceof PNumericTextField) {
                    // The choice between Double and Integer depends only on whether the raw text
                    // contains a '.'. For example, "2.5" gives a Double and "25" gives an Integer.
                    if (isDouble(value)) {
                        obj = new Double(((PNumericTextField) textField).getDoubleValue());
                    } else {
                        obj = ((PNumericTextField) textField).getIntegerValue();
                    }
                } else {
                    if (isDouble(value)) {
                        obj = new Double(value);
                    } else {
                        obj = new Integer(value);
                    }
                }
            } catch (NumberFormatException nfex) {
                DebugUtilities.warnln("Incorrect report limit type.");
                return null;
            }
        } else if (limit.getType().equalsIgnoreCase("int")) {
            //get integer value
            try {
                if (textField instanceof PNumericTextField) {
                    obj = ((PNumericTextField) textField).getIntegerValue();
                } else {
                    obj = new Integer(value);
                }
            } catch (NumberFormatException nfex) {
                DebugUtilities.warnln("Incorrect report limit type.");
                return null;
            }
        } else if (limit.getType().equalsIgnoreCase("float")) {
            //get float value
            try {
                if (textField instanceof PNumericTextField) {
                    // A "float" limit yields the decimal's string form, e.g. "2.50", rather than a
                    // number.
                    obj = ((PNumericTextField) textField).getBigDecimalValue().toString();
                } else {
                    obj = (new BigDecimal(value)).toString();
                }
            } catch (NumberFormatException nfex) {
                DebugUtilities.warnln("Incorrect report limit type.");
                return null;
            }
        } else if (limit.getType().equalsIgnoreCase("charlike")) {
            //add % to the string
            obj = "%" + value.toLowerCase() + "%";
        } else if (limit.getType().equalsIgnoreCase("char")
                || limit.getType().equalsIgnoreCase("serialno")) {
            obj = value;
        }
        // Reached with null for unrecognised limit types.
        return obj;
    }

    /**
     * This method returns a Date that represents the date in the PDateChooser
     *
     * @param limit
     * @param dateField
     *
     * @return Date that represents the date of the PDateChooser passed in
     */
    public static Date getDateValues(ReportLimit limit, PDateChooser dateField) {
        // A chooser with no date yields null, so the limit counts as unset.
        if (limit == null || dateField == null) {
            return null;
        }
        if (dateField.getDate() == null) {
            return null;
        }
        //create a new date based on the date from the date field
        Date sqlDate = null;
        // Keeps the same millisecond value, converted to java.sql.Date.
        sqlDate = new Date(dateField.getDate().getTime());
        return sqlDate;
    }

    /**
     * This method returns a List with two values that represent begin and end
     * dates
     *
     * @param limit
     * @param fields
     * @return List of two objects that represents the begin and end dates
     */
    public static List<Object> getDateRangeValues(ReportLimit limit, List<PDateChooser> fields) {
        // fields must hold the begin chooser at index 0 and the end chooser at index 1.
        if (limit == null || fields == null) {
            return null;
        }
        try {
            ArrayList<Object> returnDates = new ArrayList<Object>(2);
            //get the two date choosers from the list
            PDateChooser field1 = fields.get(0);
            PDateChooser field2 = fields.get(1);
            // Output type "date" gives two java.sql.Date values. Anything else gives two strings
            // formatted with TextUtilities' date format.
            if (limit.getOutputType().equalsIgnoreCase("date")) {
                //create two new dates based on the dates from the date fields
                Date sqlDate = null;
                sqlDate = new Date(field1.getDate().getTime());
                returnDates.add(sqlDate);
                sqlDate = new Date(field2.getDate().getTime());
                returnDates.add(sqlDate);
            } else {
                DateFormat df = TextUtilities.getDateFormat();
                returnDates.add(df.format(field1.getDate()));
                returnDates.add(df.format(field2.getDate()));
            }
            return returnDates;
        } catch (Exception e) {
            // A missing chooser or an empty date on either side returns null for the whole range.
            return null;
        }
    }

    /**
     * This method returns a List with two values that represent begin and end
     * numbers
     *
     * @param limit
     * @param fields
     *
     * @return List of two objects that represents the begin and end numbers
     */
    public static List<Number> getNumberRangeValues(ReportLimit limit, List<PNumericTextField> fields) {
        // There is no null guard here. A list with fewer than two fields throws
        // IndexOutOfBoundsException up through getParameters.
        ArrayList<Number> returnNumbers = new ArrayList<Number>(2);
        //get the two numeric text fields from the list
        PNumericTextField field1 = fields.get(0);
        PNumericTextField field2 = fields.get(1);
        returnNumbers.add(field1.getNumberValue());
        returnNumbers.add(field2.getNumberValue());
        return returnNumbers;
    }

    /**
     * This method returns the string TRUE if the checkbox is selected or the
     * string FALSE if the checkbox is not selected
     *
     * @param checkBox
     *
     * @return String of either "TRUE" or "FALSE" based on if the checkbox was
     * selected
     *
     */
    public static String getChkBoxValues(JCheckBox checkBox) {
        if (checkBox == null) {
            return null;
        }
        // Always a non-empty string, so a check box limit is always stored and never triggers the
        // required dialog.
        return checkBox.isSelected() ? "TRUE" : "FALSE";
    }

    /**
     * Gets the values in the JList passed in based on the limit type.
     *
     * @param limit
     * @param plist
     *
     * @return the values in the JList passed in. The return value could be a
     * list of component rows or a component row. The return value is based on
     * the limit type.
     */
    public static List<Object> getListValues(ReportLimit limit, JList plist) {
        if (limit == null || plist == null) {
            return null;
        }
        int count = 0;
        try {
            // getSelectCount throws NumberFormatException when the attribute is unset, and the
            // count then defaults to 1.
            count = limit.getSelectCount();
        } catch (NumberFormatException ex) {
            // count not set, so give it default value of 1.
            count = 1;
            DebugUtilities.warnln("Report attribute `selectCount` was not set.  Setting it to 1.");
        }

        // Returning null here also makes getParameters show its own required-limit dialog, so the
        // user sees two messages.
        if (limit.isRequired() && plist.getModel().getSize() < 1) {
            JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                    PTranslationState.translateText("no_components_to_display_for_required_list"),
                    PTranslationState.translateText("invalid_input"),
                    JOptionPane.ERROR_MESSAGE);
            return null;
        }

        List list = Arrays.asList(plist.getSelectedValues());

        // Selecting more items than the select count is rejected with a dialog.
        if (list.size() > count) {
            JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                    "<html><center>"
                    + count
                    + "<br>"
                    + PTranslationState.translateText(" components_are_the_max_to_be_selected")
                    + "</center></html>",
                    PTranslationState.translateText("invalid_input"),
                    JOptionPane.ERROR_MESSAGE);
            return null;
        }
        //get list data based on selected type
        if (limit.getType().equalsIgnoreCase("list")) {
            // Only limit type "list" produces values. Other list types return null.
            return getListTypeValues(limit, plist);
        }
        return null;
    }

    /**
     * Gets the values in the JList passed in based on the limit type.
     *
     * @param limit
     * @param plist
     *
     * @return the values in the JList passed in. The return value could be a
     * list of component rows or a component row. The return value is based on
     * the limit type.
     */
    public static List<Object> getListTypeValues(ReportLimit limit, JList plist) {
        if (limit == null || plist == null) {
            return null;
        }
        int count = 0;
        try {
            count = limit.getSelectCount();
        } catch (NumberFormatException ex) {
            // count not set, so give it default value of 1.
            DebugUtilities.warnln("Report attribute `selectCount` was not set.  Setting it to 1.");
            count = 1;
        }

        // This method repeats the count and over-selection checks, so it can be called directly
        // without going through getListValues.
        List list = Arrays.asList(plist.getSelectedValues());

        if (list.size() > count) {
            JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                    "<html><center>"
                    + count
                    + "<br>"
                    + PTranslationState.translateText(" components_are_the_max_to_be_selected")
                    + "</center></html>",
                    PTranslationState.translateText("invalid_input"),
                    JOptionPane.ERROR_MESSAGE);
            return null;
        }
        if (list.size() != 0) {
            List<Object> listElements = new ArrayList<Object>(count);
            for (int i = 0; i < list.size(); i++) {
                ReportLimitListElement psle = null;
                PListItem listItem = null;
                PDataElement pde = null;

                DebugUtilities.debugln(" list selection value = "
                        + list.get(i)
                        + " type "
                        + list.get(i).getClass().getName());

                // Items of any other class are skipped. The result can then be shorter than the
                // select count, because padding is based on the selection size.
                if (list.get(i) instanceof ReportLimitListElement) {
                    //extract key & value from the list element object
                    psle = (ReportLimitListElement) list.get(i);
                } else if (list.get(i) instanceof PDataElement) {
                    pde = (PDataElement) list.get(i);
                } else if (list.get(i) instanceof PListItem) {
                    //take the object tag from the PListItem object
                    listItem = (PListItem) list.get(i);
                    // The object tag is added as is, whatever the element or output type.
                    listElements.add(listItem.getObjectTag());
                    continue;
                } else {
                    continue;
                }
                if (psle != null
                        && (limit.getListElementType().equals("num")
                        || limit.getListElementType().equals("int"))) {
                    //(num, int) -> Double or Integer
                    //created from the selected value in the list
                    DebugUtilities.debugln("Key: "
                            + psle.getElementKey()
                            + " Value: "
                            + psle.getElementValue());
                    Object value = null;
                    try {
                        // A non-numeric element value returns null for the entire list, not just
                        // for that item.
                        if (isDouble(psle.getElementValue())) {
                            value = new Double(psle.getElementValue());
                        } else {
                            value = new Integer(psle.getElementValue());
                        }
                    } catch (NumberFormatException nfex) {
                        DebugUtilities.warnln("Incorrect report limit type.");
                        return null;
                    }
                    listElements.add(value);
                } else if (psle != null && limit.getListElementType().equals("char")) {
                    //char -> String
                    listElements.add(psle.getElementValue());
                } else if (pde != null) {
                    if (limit.getOutputType().equalsIgnoreCase("key")) {
                        listElements.add(pde.getKey());
                    } else {
                        listElements.add(pde);
                    }
                }
            }
            // Pads the result to select count entries. Padding is Integer 0 for output type "key"
            // and "" otherwise. Example: count 3 with one selection gives [value, 0, 0].
            if (list.size() != count) {
                //fill in the rest as empty values
                int notSelected = count - list.size();
                for (int i = 0; i < notSelected; i++) {
                    if (limit.getOutputType().equalsIgnoreCase("key")) {
                        listElements.add(new Integer(0));
                    } else {
                        listElements.add("");
                    }
                }
            }
            return listElements;
        } else if (limit.hasDefault()) {
            String defaultValues = null;
            defaultValues = limit.getDefaultValue();

            if (defaultValues == null || defaultValues.equals("")) {
                return null;
            }
            //take up to count comma separated default values, padding with empty strings
            List<Object> listElements = new ArrayList<Object>(count);
            // Exactly count entries are produced. Extra default tokens are dropped and missing
            // ones become "". StringTokenizer skips empty tokens. Example: "5,,7" with count 3
            // gives ["5", "7", ""], all as strings.
            StringTokenizer st = new StringTokenizer(defaultValues, ",");
            for (int i = 0; i < count; i++) {
                String compName = "";
                if (st.hasMoreTokens()) {
                    compName = st.nextToken();
                }
                listElements.add(compName);
                DebugUtilities.debugln("Default List Element: " + compName);
            }
            return listElements;
        }
        // No selection and no default returns null.
        return null;
    }

    /**
     * Gets the value in the JComboBox passed in based on the limit type.
     *
     * @param limit
     * @param comboBox
     *
     * @return the value in the JComboBox passed in. The return value could be a
     * list of component rows or a component row. The return value is based on
     * the limit type.
     */
    public static Object getComboBoxValues(ReportLimit limit, PComboBox comboBox) {
        if (limit == null || comboBox == null) {
            return null;
        }

        ReportLimitListElement psle = null;
        Object obj = comboBox.getSelectedItem();

        // Unlike the list and tree defaults, every default token is returned here with no count
        // limit.
        if (obj == null) {
            //value not selected.
            if (limit.hasDefault()) {
                String defaultValues = null;
                defaultValues = limit.getDefaultValue();

                if (defaultValues == null) {
                    return null;
                } else if (defaultValues.equals("")) {
                    return null;
                } else {
                    List<Object> listElements = new ArrayList<Object>();
                    StringTokenizer st = new StringTokenizer(defaultValues, ",");
                    while (st.hasMoreTokens()) {
                        String name = st.nextToken();
                        listElements.add(name);
                        DebugUtilities.debugln("Default List Element: " + name);
                    }
                    return listElements;
                }
            }
        }

        // A null selection without a usable default ends up in the final else and returns null.
        if (obj instanceof String) {
            // look up the value behind the selected label
            obj = comboBox.getSelectedValueFromLabel(obj);
            // The looked-up value is returned unchanged, including null, unless it is a list
            // element.
            if (!(obj instanceof ReportLimitListElement)) {
                //any other value is returned as is
                return obj;
            }
            //extract key & value from the list element object
            psle = (ReportLimitListElement) obj;
        } else if (obj instanceof ReportLimitListElement) {
            //extract key & value from the list element object
            psle = (ReportLimitListElement) obj;
        } else {
            return null;
        }

        DebugUtilities.debugln("Key: "
                + psle.getElementKey()
                + " Value: "
                + psle.getElementValue()
                + " element type = "
                + limit.getListElementType());

        //if type equals
        Object value = null;
        // Here "float" also yields a Double or Integer, whereas a "float" text field yields a
        // String. Element types other than these and "char" return null.
        if (limit.getListElementType().equals("num")
                || limit.getListElementType().equals("float")
                || limit.getListElementType().equals("int")) {
            //(num, float, int) -> Double or Integer
            //created from the selected value in the list
            try {
                if (isDouble(psle.getElementValue())) {
                    value = new Double(psle.getElementValue());
                } else {
                    value = new Integer(psle.getElementValue());
                }
            } catch (NumberFormatException nfex) {
                DebugUtilities.warnln("Incorrect report limit type.");
                return null;
            }
        } else if (limit.getListElementType().equals("char")) {
            //char -> String
            //create new String from the value of the
            //element value
            value = psle.getElementValue();
        }
        return value;
    }

    /**
     * Gets the values in the JTree passed in based on the limit type.
     *
     * @param limit
     * @param tree
     *
     * @return the values in the JTree passed in. The return value could be a
     * list of data element keys or a single data element key. The return value
     * is based on the limit type.
     */
    public static List<Object> getTreeValues(ReportLimit limit, JTree tree) {
        if (limit == null || tree == null) {
            return null;
        }
        int count = 0;
        try {
            count = limit.getSelectCount();
        } catch (NumberFormatException ex) {
            // count not set, so give it default value of 1.
            DebugUtilities.warnln("Report attribute `selectCount` was not set.  Setting it to 1.");
            count = 1;
        }
        // A null or empty selection falls back to the default, if there is one.
        TreePath[] path = tree.getSelectionPaths();
        if (path == null || path.length <= 0) {
            if (limit.hasDefault()) {
                String defaultValues = null;
                defaultValues = limit.getDefaultValue();

                if (defaultValues == null) {
                    return null;
                } else if (defaultValues.equals("")) {
                    return null;
                } else {
                    List<Object> selectedNodes = new ArrayList<Object>();
                    Integer nodeKey = null;
                    StringTokenizer st = new StringTokenizer(defaultValues, ",");
                    // Produces count entries. Missing tokens become null rather than 0. Example:
                    // default "12" with count 2 gives [12, null].
                    for (int i = 0; i < count; i++) {

                        nodeKey = null;
                        if (st.hasMoreTokens()) {
                            try {
                                // Any token that is not an integer discards all defaults and
                                // returns null.
                                nodeKey = new Integer(st.nextToken());
                            } catch (NumberFormatException nfex) {
                                DebugUtilities.warnln("Default values for report limit type are incorrect.");
                                return null;
                            }
                        }
                        selectedNodes.add(nodeKey);
                        DebugUtilities.debugln("Data Element Key: " + nodeKey);
                    }
                    return selectedNodes;
                }
            } else {
                return null;
            }
        }
        // Selecting more nodes than the select count is rejected with a dialog.
        if (path.length > count) {
            JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                    "<html><center>"
                    + count
                    + "<br>"
                    + PTranslationState.translateText("elements_are_the_max_to_be_selected")
                    + "</center></html>",
                    PTranslationState.translateText("invalid_input"),
                    JOptionPane.ERROR_MESSAGE);
            return null;
        }

        List<Object> selectedNodes = new ArrayList<Object>();

        for (int i = 0; i < path.length; i++) {
            // Every selected path must end in a DefaultMutableTreeNode, or this cast throws
            // ClassCastException.
            DefaultMutableTreeNode node =
                    (DefaultMutableTreeNode) path[i].getLastPathComponent();

            Object obj = node.getUserObject();
            Integer nodeKey = null;
            if (obj instanceof PDataElement) {
                nodeKey = ((PDataElement) obj).getKey();
            } else {
                // A node without a data element contributes key 0.
                nodeKey = new Integer(0);
            }
            selectedNodes.add(nodeKey);
            DebugUtilities.debugln("Data Element Key: " + nodeKey);
        }
        if (path.length != count) {
            // Unselected slots are padded with a Double zero after the Integer keys. Example:
            // count 3 with one selection gives [key, 0.0, 0.0].
            Double defaultNode = new Double(0);
            int notSelected = count - path.length;
            for (int i = 0; i < notSelected; i++) {
                selectedNodes.add(defaultNode);
                DebugUtilities.debugln("Data Element Key: " + defaultNode);
            }
        }
        return selectedNodes;
    }

    /**
     * Finds out whether the string passed contains a decimal point
     *
     * @param value
     * @return boolean value that tells whether the string was a double or not
     */
    public static boolean isDouble(String value) {
        // Only looks for a '.'. So "1e5" is false and "1.2.3" is true, leaving the caller's parse
        // to fail. A null value throws NullPointerException.
        boolean decimal = false;
        for (int k = 0; k < value.length(); k++) {
            if (value.charAt(k) == '.') {
                decimal = true;
                break;
            }
        }
        return decimal;
    }

    /**
     * Runs the query with no parameters. The first two columns of each row become the entry's key
     * and value.
     */
    public static List<PMapEntry> getListByQuery(String query) {
        ArrayList<PMapEntry> retval = new ArrayList<PMapEntry>();
        try {
            Document doc = DelegateUtilities.executeQuery("Report Limit", query, Collections.EMPTY_LIST, false);
            // Assumes the result document has results/row elements under its root element.
            Iterator<Element> itr = doc.getRootElement().getChild("results").getChildren("row").iterator();
            while (itr.hasNext()) {
                Element row = itr.next();
                List<Element> cols = row.getChildren();
                // A row with fewer than two columns throws, which ends the loop.
                retval.add(new PMapEntry(cols.get(0).getText(), cols.get(1).getText()));
            }
        } catch (Exception ex) {
            // Any failure is handed to ExceptionUtilities, and the entries collected so far are
            // still returned.
            ExceptionUtilities.handleException(ex);
        }

        return retval;
    }
}
