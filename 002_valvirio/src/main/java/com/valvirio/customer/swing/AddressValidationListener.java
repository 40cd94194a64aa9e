package com.valvirio.customer.swing;

import com.valvirio.customer.app.thread.AddressValidationProcess;
import com.valvirio.customer.data.AddressValidation;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.text.JTextComponent;

import org.apache.commons.lang.StringUtils;

/**
 * Responsible for firing an event when a change is made to
 * one of the address components.
 */
public class AddressValidationListener {

  public static final int VALUE_NO_ACTIVITY = 0;  // No focus change in component text value
  public static final int VALUE_CHANGED = 1;      // Focus change in component text value

  /**
   * Static counter shared by all instances. Each constructed listener takes the next value, so the
   * first id is 1001; the no-argument constructor leaves id at -1.
   */
  protected static int listenerId = 1000;
  protected int id = -1;

  protected int activityState = VALUE_NO_ACTIVITY;


  /**
   * components, initialValues and listeners stay null until the first accepted entry is added.
   */
  protected Map<Integer, Component> components = null;
  protected Map<Integer, String> initialValues = null;

  protected Map<Integer, Object> listeners = null;

  protected PDataElement parentElement = null;

  public AddressValidationListener() {

  }

  public AddressValidationListener(final List<PMapEntry> components, final PDataElement parentElement) {

    this.parentElement = parentElement;

    // Set the event id
    listenerId++;
    id = listenerId;

    // Add entries
    for (PMapEntry o : components) {
      addComponent(o);
    }
  }

  /**
   * Used only for debug output; -1 and any unlisted type give UNKNOWN.
   */
  private static String getFieldTypeAsString(final int fieldType) {
    switch (fieldType) {
      case AddressValidation.ADDRESS1:
        return "AddressValidation.ADDRESS1";
      case AddressValidation.ADDRESS2:
        return "AddressValidation.ADDRESS2";
      case AddressValidation.ADDRESS3:
        return "AddressValidation.ADDRESS3";
      case AddressValidation.CITY:
        return "AddressValidation.CITY";
      case AddressValidation.STATE:
        return "AddressValidation.STATE";
      case AddressValidation.ZIP:
        return "AddressValidation.ZIP";
      default:
        return "AddressValidation.UNKNOWN";
    }
  }

  /**
   *
   * @param av AddressValidation object containing new component values
   */
  public void updateComponentsWithValidationValues(final AddressValidation av) {

    Object o = null;

    // ADDRESS1
    o = components.get(new Integer(AddressValidation.ADDRESS1));
    // Fields missing from components, or of another kind, are left untouched.
    if (o != null && o instanceof JTextComponent) {
      ((JTextComponent)o).setText(av.getAddress1());
    }
    // ADDRESS2
    o = components.get(new Integer(AddressValidation.ADDRESS2));
    if (o != null && o instanceof JTextComponent) {
      ((JTextComponent)o).setText(av.getAddress2());
    }
    // ADDRESS3
    o = components.get(new Integer(AddressValidation.ADDRESS3));
    if (o != null && o instanceof JTextComponent) {
      ((JTextComponent)o).setText(av.getAddress3());
    }
    // CITY
    o = components.get(new Integer(AddressValidation.CITY));
    if (o != null && o instanceof JTextComponent) {
      ((JTextComponent)o).setText(av.getCity());
    }
    // STATE
    o = components.get(new Integer(AddressValidation.STATE));
    if (o != null && o instanceof PComboBox) {

      // Make sure the state is not empty before setting the combo box
      // to that value.
      final String state = av.getState();
      if (TextUtilities.isNotEmpty(state)) {
        ((PComboBox)o).setSelectedItem(state);
      }
    }
    // ZIP
    o = components.get(new Integer(AddressValidation.ZIP));
    // Checked first, so a RegExFormattedTextField is filled through setV and the plain text branch
    // is used only for other text components.
    if (o != null && o instanceof RegExFormattedTextField) {
      ((RegExFormattedTextField)o).setV(av.getZip());
    }
    else if (o != null && o instanceof JTextComponent) {
      ((JTextComponent)o).setText(av.getZip());
    }

  }

  /**
   * Create a HashMap of the actual value objects. The purpose of this 
   * method is to get the current values of the components so that they 
   * can be sent to the address validation engine.
   * @return Map of values in the address validation components
   */
  public Map<Integer, Object> getValuesMap() {

    // Only fields that are present get a key, with trimmed text as the value. A missing or
    // non-String state is logged and left out.
    Map<Integer, Object> hm = new HashMap<Integer, Object>();

    Object o = null;

    // ADDRESS1
    o = components.get(new Integer(AddressValidation.ADDRESS1));
    if (o != null && o instanceof JTextComponent) {
      hm.put(new Integer(AddressValidation.ADDRESS1), StringUtils.trim(((JTextComponent)o).getText()));
    }
    // ADDRESS2
    o = components.get(new Integer(AddressValidation.ADDRESS2));
    if (o != null && o instanceof JTextComponent) {
      hm.put(new Integer(AddressValidation.ADDRESS2), StringUtils.trim(((JTextComponent)o).getText()));
    }
    // ADDRESS3
    o = components.get(new Integer(AddressValidation.ADDRESS3));
    if (o != null && o instanceof JTextComponent) {
      hm.put(new Integer(AddressValidation.ADDRESS3), StringUtils.trim(((JTextComponent)o).getText()));
    }
    // CITY
    o = components.get(new Integer(AddressValidation.CITY));
    if (o != null && o instanceof JTextComponent) {
      hm.put(new Integer(AddressValidation.CITY), StringUtils.trim(((JTextComponent)o).getText()));
    }
    // STATE
    o = components.get(new Integer(AddressValidation.STATE));
    if (o != null && o instanceof PComboBox) {
      final Object sel = ((PComboBox)o).getSelectedItem();
      if (sel != null && sel instanceof String) {
        hm.put(new Integer(AddressValidation.STATE), StringUtils.trim((String)sel));
      }
      else {
        DebugUtilities.debugln("AddrValidation: State PCombo has nonStrings as items");
      }
    }
    else {
      DebugUtilities.debugln("AddrValidation: State component is null");
    }
    // ZIP
    o = components.get(new Integer(AddressValidation.ZIP));
    if (o != null && o instanceof JTextComponent) {
      hm.put(new Integer(AddressValidation.ZIP), StringUtils.trim(((JTextComponent)o).getText()));
    }
    return hm;

  }

  /**
   * Resets the initial values to the current component values, then cancels
   * pending requests and resets the listeners.
   */
  public void resetAfterSave() {
    // Initial values must be refreshed before the reset, because reset copies them into each
    // listener's lastValue. In the other order, listeners would keep the pre-save values.
    resetInitialValues();
    cancelAndReset();
  }

  /**
   * Cancels all pending address validation requests and resets the listeners
   * to the initial values.
   */
  public void cancelAndReset() {
    AddressValidationProcess.cancelAllPendingRequests();

    Object val = null;
    for (Integer key: listeners.keySet()) {
      val = listeners.get(key);
      if (val instanceof ComboListener) {
        // reset it
        ((ComboListener)val).reset();
      }
      else if (val instanceof TextFieldListener) {
        // reset it
        ((TextFieldListener)val).reset();
      }
    }
  }

  /**
   * Requests validation of the address depending on the configured validation type.
   *
   * @param fieldType type of the changed field, -1 if unknown
   */
  public void firePropertyChange(final int fieldType) {

    DebugUtilities.debugln("\\\\ "+getFieldTypeAsString(fieldType)+" \\\\ CHANGED.");
    boolean requestValidation = false;

    // If requesting validation on any change...
    switch (AddressValidationProcess.getPsaClientConfiguration_addressValidationType()) {

      case AddressValidationProcess.VALIDATE_ADDRESS_IN_BACKGROUND_THREAD:
        requestValidation = true;
        break;
  
      // If requesting validation on any change when the focus was changed in the
      // component field.
      case AddressValidationProcess.VALIDATE_ADDRESS_IN_THREAD_OF_ACTION:
        // Type 1 validates only if activity was noted since the last request. It clears the
        // activity so the same change is not sent twice.
        if (getActivityState() == VALUE_CHANGED) {
          DebugUtilities.debugln("\\\\ "+getFieldTypeAsString(fieldType)+" \\\\ value was CHANGED.");
          requestValidation = true;
          // As soon as we request validation, whether or not it is applied it is safe to assume the values
          // have been addressed i.e. no focus in no focus out
          clearActivityState();
        }
        else {
          DebugUtilities.debugln("\\\\ "+getFieldTypeAsString(fieldType)+" \\\\ value was NOT CHANGED.");
        }
        break;

      default:
        break;
    }

    if (requestValidation) {
      DebugUtilities.debugln("\\\\ requesting validation...");

      // Get the current values of all the components
      final Map<Integer, Object> hm = getValuesMap();

      // Create a new validation object.
      final AddressValidation av = new AddressValidation(hm);
      // Incomplete addresses are not sent. Under type 1 the activity state has already been
      // cleared even so.
      if (av.isComplete()) {

        // let our process object handle the request
        AddressValidationProcess.requestValidation(av, this);
      }
      else {
        DebugUtilities.debugln("\\\\ Address is Incomplete: do NOT request validation");
      }
    }
  }

  protected void propertyChanged(int fieldType) {
    // Under type 1 a change only sets VALUE_CHANGED, and validation waits for a later
    // firePropertyChange call. Every other type goes straight to firePropertyChange, which
    // requests nothing for types other than 0 and 1.
    switch (AddressValidationProcess.getPsaClientConfiguration_addressValidationType()) {

      // If requesting validation on any change when there is a change in the
      // component field.
      case AddressValidationProcess.VALIDATE_ADDRESS_IN_THREAD_OF_ACTION:
        // Only note the activity here instead of firing the property change.
        noteActivity();
        break;

      default:
        firePropertyChange(fieldType);
        break;
    }
  }

  /////
  //
  // Define the various listener on the different components.
  //
  ///

  // Tracks selection changes of the state combo box.
  class ComboListener implements ItemListener {

    /**
     * lastValue is loaded from initialValues only when reset() runs. Until then it is empty, so
     * any non-empty first selection counts as a change.
     */
    String lastValue = "";
    PComboBox component = null;
    int fieldType = -1;

    public ComboListener(final int fieldType, final PComboBox component) {

      this.fieldType = fieldType;
      this.component = component;

      // Add to the listeners map.
      if (listeners == null) {
        listeners = new HashMap<Integer, Object>();
      }
      listeners.put(new Integer(fieldType), this);

    }

    public void initLastValue() {
      // Get the last value from the initial values map, if
      // it exists
      final Object o = initialValues.get(new Integer(fieldType));
      if (o != null) {
        lastValue = (String)o;
      }

    }

    public void reset() {
      initLastValue();
    }

    @Override
    public void itemStateChanged(final ItemEvent ie) {

      if (component != null) {

        final String o = (String)component.getSelectedItem();

        // Check if the component's value has changed.
        if (o.equals(lastValue)) {
          // No change, don't fire event
          return;
        }
        // Else, component value has changed, store new value.
        lastValue = o;

        // Fire the event for the change
        propertyChanged(fieldType);
      }
    }

  }

  class TextFieldListener extends FocusAdapter {

    String lastValue = "";
    JTextComponent component = null;
    int fieldType = -1;

    /**
     * The constructor reads initialValues, so setInitialValue must already have run for this field
     * type, as addTextComponent does.
     */
    public TextFieldListener(final int fieldType, final JTextComponent component) {

      this.fieldType = fieldType;
      this.component = component;

      // Set the last value to the initial value
      initLastValue();

      // Add to the listeners map.
      if (listeners == null) {
        listeners = new HashMap<Integer, Object>();
      }
      listeners.put(new Integer(fieldType), this);

    }

    public void initLastValue() {
      // Get the last value from the initial values map, if
      // it exists.
      final Object o = initialValues.get(new Integer(fieldType));
      if (o != null) {
        lastValue = (String)o;
      }

    }

    public void reset() {
      initLastValue();
    }

    @Override
    public void focusLost(final FocusEvent fe) {
      if (component != null) {
        // Comparison and stored value both use trimmed text, so adding or removing surrounding
        // spaces does not count as a change.
        final String s = component.getText();

        // If the value hasn't changed, don't fire an event.
        if (StringUtils.trim(s).equals(lastValue)) {
          // No change, don't fire event
          return;
        }
        // Else, store the new value and fire event
        lastValue = StringUtils.trim(s);
        propertyChanged(fieldType);
      }
    }

  }

  /////
  //
  // Add components.
  //
  ///

  /**
   * Sort through the map entries and set the listeners depending on
   * the type of component being passed in.
   *
   * @see com.valvirio.customer.data.AddressValidation
   *
   * @param entry field type and component
   */
  private void addComponent(final PMapEntry entry) {

    // Entries with a null component are skipped without a message.
    if (entry.getValue() == null) {
      return;
    }

    // Only the listed keys are wired, and any other Integer key is ignored silently. A non-Integer
    // key, or a component that is neither a text component nor a PComboBox, is logged.
    if (entry.getKey() instanceof Integer && entry.getValue() instanceof JTextComponent) {

      switch (((Integer)entry.getKey())) {
        case AddressValidation.ADDRESS1: // ADDRESS1
          // fall thru
        case AddressValidation.ADDRESS2: // ADDRESS2
          // fall thru
        case AddressValidation.ADDRESS3: // ADDRESS3
          // fall thru
        case AddressValidation.CITY: // CITY
          // fall thru
        case AddressValidation.ZIP: // ZIP
          addTextComponent(((Integer)entry.getKey()).intValue(), (JTextComponent)entry.getValue());
          break;
        default:
          break;
      }
    }
    else if (entry.getKey() instanceof Integer && entry.getValue() instanceof PComboBox) {

      switch (((Integer)entry.getKey())) {
        case AddressValidation.STATE: // STATE
          addPComboBoxComponent(((Integer)entry.getKey()).intValue(), (PComboBox)entry.getValue());
          break;
        default:
          break;
      }
    }
    else {
      DebugUtilities.debugln("AddrValidation: Listener: component is unknown");
    }

  }

  /**
   * Add a text listener to the field
   * @param fieldType
   * @param component
   */
  private void addTextComponent(final int fieldType, final JTextComponent component) {
    // Set initial value
    setInitialValue(fieldType, component.getText());
    // Add FocusListener to the component
    final TextFieldListener listener = new TextFieldListener(fieldType, component);
    component.addFocusListener(listener);
    // Maintain references to the components
    if (components == null) {
      components = new HashMap<Integer, Component>();
    }
    // Adding the same field type twice replaces the map entries, but the earlier listener stays
    // attached to its component.
    components.put(new Integer(fieldType), component);
  }

  /**
   * Add an item listener to the state combo box.
   * @param fieldType
   * @param component
   */
  private void addPComboBoxComponent(final int fieldType, final PComboBox component) {
    // Set initial value
    setInitialValue(fieldType, (String)component.getSelectedItem());
    // Add ItemListener to the component
    final ComboListener listener = new ComboListener(fieldType, component);
    component.addItemListener(listener);
    // Maintain references to the components
    if (components == null) {
      components = new HashMap<Integer, Component>();
    }
    components.put(new Integer(fieldType), component);
  }

  /////
  //
  // Set the initial values for the components.
  //
  ///

  /**
   * Set and reset the initial values.
   */
  private void resetInitialValues() {

    // Values are read back trimmed, as the listeners compare them. ZIP from a
    // RegExFormattedTextField uses its unformatted value, and the state is the selected item. A
    // field whose component is absent or of another kind gets an empty string.
    int fieldType = -1;
    Object value = null;
    Object o = null;
    String s = "";

    for (Integer key: components.keySet()) {
      
      value = components.get(key);
      fieldType = key.intValue();
      s = "";

      switch (fieldType) {
        case AddressValidation.ADDRESS1: // ADDRESS1
          // fall thru
        case AddressValidation.ADDRESS2: // ADDRESS2
          // fall thru
        case AddressValidation.ADDRESS3: // ADDRESS3
          // fall thru
        case AddressValidation.CITY: // CITY
          if (value != null && value instanceof JTextComponent) {
            s = StringUtils.trim(((JTextComponent)value).getText());
          }
          break;
        case AddressValidation.ZIP: // ZIP
          if (value != null && value instanceof RegExFormattedTextField) {
            s = ((RegExFormattedTextField)value).getUnformattedValueAsString();
          }
          else if (value != null && value instanceof JTextComponent) {
            s = StringUtils.trim(((JTextComponent)value).getText());
          }
          break;
        case AddressValidation.STATE: // STATE
          if (value != null && value instanceof PComboBox) {
            o = ((PComboBox)value).getSelectedItem();
            if (o != null && o instanceof String) {
              s = (String)o;
            }
          }
          break;
        default:
          break;
      }

      setInitialValue(fieldType, s);
    }
  }

  private void setInitialValue(final int fieldType, final String value) {
    if (initialValues == null) {
      initialValues = new HashMap<Integer, String>();
    }

    // Only the six address fields are stored; other types are dropped. A null value is kept as
    // null, which leaves a listener's lastValue as it was. For ZIP, formatZip turns null into an
    // empty string.
    switch (fieldType) {
      case AddressValidation.ADDRESS1: // ADDRESS1
      case AddressValidation.ADDRESS2: // ADDRESS2
      case AddressValidation.ADDRESS3: // ADDRESS3
      case AddressValidation.CITY: // CITY
      case AddressValidation.STATE: // STATE
        initialValues.put(new Integer(fieldType), value);
        break;
      case AddressValidation.ZIP: // ZIP
        // For this component we need to format the initial value.
        initialValues.put(new Integer(fieldType), formatZip(value));
        break;
      default:
        break;
    }
  }

  /**
   * Formats a ZIP value as a String so that the current value and the
   * initial value are in the same format.
   *
   * A String is returned unchanged. A BigInteger, BigDecimal or Integer
   * greater than zero is split into its five digit part and, if present,
   * its four digit part, joined with a minus sign.
   *
   * @param in ZIP value
   * @return formatted ZIP, empty if the value could not be formatted
   */
  public static String formatZip(final Object in) {

    // A String passes through unchanged. Null, any other type, or a number of zero or less gives
    // an empty string.
    String out = "";

    // First determine whether we have a String or Integer
    if (in instanceof String) {

      out = (String)in;
    }
    else { // process as BigInteger, BigDecimal or Integer

      Integer inIntVal = null;
      if (in instanceof BigInteger) {

        inIntVal = new Integer(((BigInteger)in).intValue());
      }
      else if (in instanceof BigDecimal) {

        // BigDecimal.intValue drops any fraction, and BigInteger.intValue keeps only the low 32
        // bits.
        inIntVal = new Integer(((BigDecimal)in).intValue());
      }
      else if (in instanceof Integer) {

        inIntVal = new Integer(((Integer)in).intValue());
      }

      if (inIntVal != null && inIntVal.intValue() > 0) {

        StringBuffer buff = new StringBuffer();

        // Each part is left-padded with zeros; for example, parts 501 and 12 give "00501-0012". A
        // missing or zero second part gives "00501" alone.
        Integer five = ConversionUtilities.getZipPart(inIntVal, ConversionUtilities.ZIP_FIVE);
        String fiveS = StringUtils.leftPad(five+"",5, '0');
        buff.append(fiveS);

        Integer four = ConversionUtilities.getZipPart(inIntVal, ConversionUtilities.ZIP_FOUR);

        if (four != null && four.intValue() > 0) {
          buff.append("-");
          buff.append(StringUtils.leftPad(four.toString(),4, '0'));
        }

        out = buff.toString();
      }
    }

    return out;
  }

  public int getId() {
    return id;
  }

  public int getActivityState() {
    return activityState;
  }

  public void setActivityState(int activityState) {
    this.activityState = activityState;
  }

  public void clearActivityState() {
    setActivityState(VALUE_NO_ACTIVITY);
  }

  public void noteActivity() {
    // record value changed
    setActivityState(VALUE_CHANGED);
    // if validation is requested on any change...
    switch (AddressValidationProcess.getPsaClientConfiguration_addressValidationType()) {
      // Under type 0 the change fires at once with field type -1, which the debug output shows as
      // UNKNOWN.
      case AddressValidationProcess.VALIDATE_ADDRESS_IN_BACKGROUND_THREAD:
        // fire immediately...
        firePropertyChange(-1);
        break;
    }

  }

  public PDataElement getParentElement() {
    return parentElement;
  }

}
