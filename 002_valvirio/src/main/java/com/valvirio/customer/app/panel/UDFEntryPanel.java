/*
 * Builds a form of user-defined fields for one level, with one row per non-deleted master
 * definition, each row bound to an entry object stored under the master's key. init loads the
 * masters and the entries, creating any missing entry so every shown row has something to bind to.
 * Each RowPanel picks a widget from the master's type code and binds it to the entry's
 * "entry_value" property. validateData checks required values across the entry map. setEnabled,
 * storeState and restoreState pass through to every row, and saved values go into a
 * caller-supplied Hashtable keyed by object identity.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.billing.data.UDFMaster;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.data.UDFEntry;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.G;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

public class UDFEntryPanel extends PPanel {
  /**
   * Passed to both BillingUtilities and CusUtil, so the masters and the entries are selected by
   * the same level.
   */
  protected String level;
  protected List<UDFMaster> fieldMasters;
  /**
   * Keyed by master key; after init it holds an entry for every non-deleted master, plus any extra
   * entries CusUtil returned.
   */
  protected Map<Integer, UDFEntry> udfEntries;
  /**
   * Rows in the same order as the masters that produced them; setEnabled allows this to be null.
   */
  protected List<RowPanel> rowPanels;

  /**
   * level must be assigned before init, because init reads it; setEnabled(true) runs afterwards so
   * each row's widgets get their state, still subject to the master's editable flag.
   */
  public UDFEntryPanel(PDataElement data, String lvl) {
    super();
    this.level = lvl;
    this.setLayout(new GridBagLayout());
    this.init();
    setEnabled(true);
  }

  /**
   * Drops the entry map and all child components, then rebuilds both from the current master and
   * entry sources; unlike the constructor it does not call setEnabled afterwards.
   */
  public void resetUDFEntries() {
    udfEntries = null;
    this.removeAll();
    init();
  }

  private void init() {
    int row = 0;
    fieldMasters = BillingUtilities.getUDFMastersByLevel(level);
    // In insert mode, unless only provisioning is being edited, the map starts empty, so every row
    // below gets a fresh blank entry.
    if (InsertUtil.isInsertModeOn() && !InsertUtil.isEditProvisioningOnly()) {
      udfEntries = new HashMap<Integer, UDFEntry>();
    } else {
      udfEntries = CusUtil.getUDFEntries(level);
    }
    rowPanels = new ArrayList<RowPanel>(fieldMasters.size());
    Iterator<UDFMaster> itr = fieldMasters.iterator();
    while (itr.hasNext()) {
      UDFMaster mst = itr.next();
      DebugUtilities.debugln(" master = " + mst.getUDFMasterValue().getFieldText());
      // Deleted masters get neither a row nor an entry.
      if (mst != null && !mst.isDeleted()) {
        UDFEntry entry = udfEntries.get(mst.getKey());
        // A master with no stored entry gets a new one built from it, so the row's widget always
        // has a data object to bind to.
        if (entry == null) {
          entry = new UDFEntry(mst);
          udfEntries.put(mst.getKey(), entry);
        }
        DebugUtilities.debugln("   entry = " + entry.getUDFEntryValue().getEntryValue());
        udfEntries.put(mst.getKey(), entry);
        RowPanel rowPnl = new RowPanel(mst, entry);
        rowPanels.add(rowPnl);
        // row only advances for masters that are shown, so the grid has no empty rows; weightx .1
        // with horizontal fill lets rows stretch across the width.
        G.makeComponent(this, rowPnl, 0, row, 1, 1, .1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        row++;
      }
    }
    // The trailing strut takes all extra height (weighty .1), which keeps the rows packed at the
    // top.
    G.makeComponent(this, G.vert(11), 0, row, 1, 1, 0.0, .1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
  }

  public Map<Integer, UDFEntry> getUDFEntries() {
    return udfEntries;
  }

  /**
   * Walks the entry map rather than fieldMasters, fetching each master by key. A required value
   * counts as missing when it is null, an empty String, or a Number whose float value is zero, so
   * a required numeric 0 fails; other types such as Boolean always pass. Example: required "Phone"
   * empty and required "Count" = 0 gives false, and one dialog listing both names on separate
   * lines.
   */
  public boolean validateData() {
    //Iterate through all entries
    boolean valid = true;
    // The message is HTML so that each <BR> starts a new line in the dialog.
    StringBuffer errMsg = new StringBuffer();
    errMsg.append("<HTML>");
    errMsg.append(PTranslationState.translateText("user_fields_required"));
    errMsg.append("<BR>");
    Iterator<Integer> itr = udfEntries.keySet().iterator();
    while (itr.hasNext()) {
      Integer key = itr.next();
      UDFEntry ent = udfEntries.get(key);
      UDFMaster mst = BillingUtilities.getUDFMaster(key);
      if (mst.isRequired()) {
        Object val = ent.getVObject("entry_value");
        if (val == null) {
          valid = false;
          errMsg.append(mst.getFieldText());
          errMsg.append("<BR>");
        } else if (val instanceof String) {
          if (TextUtilities.isEmpty((String) val)) {
            valid = false;
            errMsg.append(mst.getFieldText());
            errMsg.append("<BR>");
          }
        } else if (val instanceof Number) {
          // The float comparison treats 0, -0.0, and any Double small enough to round to 0f (such
          // as 1e-50) as missing.
          if (((Number) val).floatValue() == 0.0f) {
            valid = false;
            errMsg.append(mst.getFieldText());
            errMsg.append("<BR>");
          }
        }
      }
    }
    // The dialog is shown only once, after every entry has been checked.
    if (!valid) {
      POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
              errMsg.toString(), PTranslationState.translateText("error"),
              JOptionPane.ERROR_MESSAGE);
    }
    return valid;
  }

  /**
   * Each row may still force itself disabled when its master is not editable.
   */
  public void setEnabled(boolean enable) {
    super.setEnabled(enable);
    if (rowPanels != null) {
      Iterator<RowPanel> itr = rowPanels.iterator();
      while (itr.hasNext()) {
        RowPanel pnl = itr.next();
        pnl.setEnabled(enable);
      }
    }
  }

  /**
   * Expects a Hashtable filled by storeState on these same row instances; keys are component and
   * entry objects, so rows rebuilt by resetUDFEntries find nothing to restore.
   */
  public void restoreState(Hashtable state) {
    Iterator<RowPanel> itr = rowPanels.iterator();
    while (itr.hasNext()) {
      RowPanel pnl = itr.next();
      pnl.restoreState(state);
    }
  }

  /**
   * Each row adds its entry value and widget values under the object references themselves.
   */
  public void storeState(Hashtable state) {
    Iterator<RowPanel> itr = rowPanels.iterator();
    while (itr.hasNext()) {
      RowPanel pnl = itr.next();
      pnl.storeState(state);
    }
  }

  /**
   * One labelled row for a single master. field holds the main widget; field2 is set only for type
   * "Y", where it holds the "No" button.
   */
  protected class RowPanel extends PPanel {
    protected UDFMaster masterField;
    protected UDFEntry entryData;
    protected JComponent field;
    protected JComponent field2;

    public RowPanel(UDFMaster mst, UDFEntry ent) {
      super();
      this.masterField = mst;
      this.entryData = ent;
      this.setLayout(new GridBagLayout());
      init();
    }

    protected void init() {
      // Struts at 0,0 give an 11-unit top and left margin; the label sits at column 1, a gap at
      // column 2, the widget at column 3, and a weighted filler after it absorbs extra width.
      G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      PLabel titleLabel = new PLabel();
      titleLabel.setText(masterField.getFieldText(),false);
      G.makeComponent(this, titleLabel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      // Type codes are matched case-insensitively; an unknown code gets only the label, leaving
      // field null, so setEnabled, storeState and restoreState skip the widget.
      if (masterField.getFieldType().equalsIgnoreCase("S")) {
        // long text fields get a scrollable text area instead of a single-line field
        if (masterField.getFieldLength() > 60) {
          PTextArea comp = getTextArea();
          G.makeComponent(this, new PScrollPane(comp), 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        } else {
          PTextField comp = getTextField();
          G.makeComponent(this, comp, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
        G.makeComponent(this, G.horz(11), 4, 1, 1, 1, .1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      } else if (masterField.getFieldType().equalsIgnoreCase("D")) {

        PDateChooser dateComp = getDateField();
        G.makeComponent(this, dateComp, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 4, 1, 1, 1, .1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      } else if (masterField.getFieldType().equalsIgnoreCase("F") || masterField.getFieldType().equalsIgnoreCase("I")) {

        PNumericTextField comp = getNumericTextField();
        G.makeComponent(this, comp, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 4, 1, 1, 1, .1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      } else if (masterField.getFieldType().equalsIgnoreCase("T")) {

        PCheckBox checkBox = getCheckBox();
        G.makeComponent(this, checkBox, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 4, 1, 1, 1, .1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      } else if (masterField.getFieldType().equalsIgnoreCase("Y")) {

        // Both buttons share a group, so choosing one clears the other.
        PRadioButton button1 = getYesButton();
        PRadioButton button2 = getNoButton();
        PButtonGroup buttonGroup = new PButtonGroup();
        buttonGroup.add(button1);
        buttonGroup.add(button2);
        G.makeComponent(this, button1, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, button2, 5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 6, 1, 1, 1, .1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      } else if (masterField.getFieldType().equalsIgnoreCase("L")) {

        PComboBox comboBox = getComboBox();
        G.makeComponent(this, comboBox, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 4, 1, 1, 1, .1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
      }
    }

    protected PTextField getTextField() {
      PTextField comp;
      // Bound to the entry's "entry_value"; the master's field length sets both the typing limit
      // and the visible width.
      comp = new PTextField(entryData, "entry_value");
      comp.setMaxLength(masterField.getFieldLength());
      comp.setColumns(masterField.getFieldLength());
      if (masterField.isRequired()) {
        comp.setValidateImageRightDefault();
      }
      field = comp;
      return comp;
    }

    protected PTextArea getTextArea() {
      // Integer division: a length of 200 gives 4 rows, and anything from 61 to 99 gives 1. This
      // is only reached for lengths over 60, so rows is at least 1.
      int rows = masterField.getFieldLength()/50;
      PTextArea comp = new PTextArea(entryData, "entry_value");
      comp.setColumns(60);
      comp.setRows(rows);
      if (masterField.isRequired()) {
        comp.setValidateImageRightDefault();
      }
      field = comp;
      return comp;
    }

    protected PNumericTextField getNumericTextField() {
      PNumericTextField comp = null;
      // These checks use case-sensitive equals, while init used equalsIgnoreCase, so a lowercase
      // "f" or "i" falls through to the built pattern below.
      if (masterField.getFieldType().equals("F") && masterField.getFieldDecimalPositions()==2) {
        comp = new PNumericTextField(TextUtilities.getDecimalFormat(), entryData, "entry_value");
      } else if (masterField.getFieldType().equals("I")) {
        comp = new PNumericTextField(TextUtilities.getIntFormat(), entryData, "entry_value");
      } else {
        // build a pattern matching the configured total length and decimal positions
        int len = masterField.getFieldLength();
        int dec = masterField.getFieldDecimalPositions();
        // Example: length 8 with 3 decimals gives len = 8 - 1 - 3 = 4. The loops then build
        // "#####0.0000", and the fraction limits below pin the output to exactly 3 decimals.
        len--;
        len -= dec;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < (len+1); ++i) {
          sb.append("#");
        }
        sb.append("0.");
        for (int i = 0; i < (dec+1); ++i) {
          sb.append("0");
        }
        DecimalFormat decimalFormat = new DecimalFormat(sb.toString());
        // Fraction digits are forced to dec, overriding the count of zeros in the pattern.
        decimalFormat.setParseIntegerOnly(false);
        decimalFormat.setMinimumFractionDigits(dec);
        decimalFormat.setMaximumFractionDigits(dec);
        comp = new PNumericTextField(decimalFormat, entryData, "entry_value");
        // The listener only logs the field's text when focus arrives and when it leaves; it does
        // not change the value.
        comp.addFocusListener(new FocusListener() {
          public void focusLost(FocusEvent ev) {
            DebugUtilities.debugln("  UDF - numeric " + masterField.getFieldText() + " value on focus lost " + ((JTextField)ev.getSource()).getText());
          }
          public void focusGained(FocusEvent ev) {
            DebugUtilities.debugln("  UDF - numeric " + masterField.getFieldText() + " value on focus gain " + ((JTextField)ev.getSource()).getText());
          }
        });
      }
      // Runs for all three branches, so each numeric field is limited by the master's length and
      // decimal positions.
      comp.setKvTotalDecimalLength(masterField.getFieldLength(), masterField.getFieldDecimalPositions());
      comp.setMaxLength(masterField.getFieldLength());
      comp.setColumns(masterField.getFieldLength());
      if (masterField.isRequired()) {
        comp.setValidateImageRightDefault();
      }
      field = comp;
      return comp;
    }

    protected PDateChooser getDateField() {
      // Like the other widgets, it reads and writes the entry's "entry_value".
      PDateChooser date = new PDateChooser(entryData, "entry_value");
      if (masterField.isRequired()) {
        date.setValidateImageRightDefault();
      }
      field = date;
      return date;
    }

    protected PCheckBox getCheckBox() {
      // No required marker is added here, unlike the text, date, numeric and combo widgets.
      PCheckBox box = new PCheckBox(entryData, "entry_value");
      field = box;
      return box;
    }

    /**
     * The initial selection comes from the stored value: a String is tested with
     * TextUtilities.isTrue, and a Boolean is used directly. A null value leaves the button
     * unselected.
     */
    protected PRadioButton getYesButton() {
      final PRadioButton button = new PRadioButton();
      button.setText(PTranslationState.translateText("yes"));
      Object val = entryData.getVObject("entry_value");
      if (val != null && val instanceof String) {
        button.setSelected(TextUtilities.isTrue((String)val));
      } else if (val != null && val instanceof Boolean) {
        button.setSelected((Boolean)val);
      }
      // Writes the String "YES" only when the button becomes selected; deselecting writes nothing,
      // because the "No" button's listener records that choice.
      button.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
          if (button.isSelected()) {
            entryData.setV("YES", "entry_value");
          }
        }
      });
      field = button;
      return button;
    }

    /**
     * Selected whenever the stored value is not true; with a null value neither button is
     * selected.
     */
    protected PRadioButton getNoButton() {
      final PRadioButton button = new PRadioButton();
      button.setText(PTranslationState.translateText("no"));
      Object val = entryData.getVObject("entry_value");
      if (val != null && val instanceof String) {
        button.setSelected(!TextUtilities.isTrue((String)val));
      } else if (val != null && val instanceof Boolean) {
        button.setSelected(!(Boolean)val);
      }
      button.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
          if (button.isSelected()) {
            entryData.setV("NO", "entry_value");
          }
        }
      });
      field2 = button;
      return button;
    }

    protected PComboBox getComboBox() {
      // The list comes from the master's valid values, with a blank first element.
      PComboBox box = PComboBox.create(masterField.getValidValueListAsStrings(), entryData, "entry_value", PComboBox.FIRST_ELEMENT_BLANK);
      if (masterField.isRequired()) {
        box.setValidateImageRightDefault();
      }
      field = box;
      return box;
    }

    /**
     * Tests the entry's value read through getV against TextUtilities.isEmpty, which is a
     * different rule from the per-type checks in validateData.
     */
    public boolean isDataValid() {
      if (masterField.isRequired()) {
        return !TextUtilities.isEmpty(entryData.getV("entry_value"));
      }
      return true;
    }

    /**
     * A non-editable master overrides the argument to false; the entry's data-level flag is
     * updated too, and text components also become read-only.
     */
    public void setEnabled(boolean enable) {
      if (!masterField.isEditable()) {
        enable = false;
      }
      entryData.setDataEnabled(enable);
      if (field != null && field instanceof JTextComponent) {
        ((JTextComponent)field).setEditable(enable);
      }
      if (field != null) {
        field.setEnabled(enable);
      }
      if (field2 != null) {
        field2.setEnabled(enable);
      }
    }

    /**
     * Widgets are restored only when state has a value for field, and field2 is restored inside
     * that same block. The entry value is restored afterwards and then disabled at data level
     * until setEnabled runs again.
     */
    public void restoreState(Hashtable state) {
      Object val = state.get(field);
      if (val != null) {
        if (field != null && field instanceof JTextComponent) {
          ((JTextComponent)field).setText((String)val);
        }
        if (field != null && field instanceof PCheckBox) {
          ((PCheckBox)field).setSelected((Boolean)val);
        }
        if (field != null && field instanceof PRadioButton) {
          ((PRadioButton)field).setSelected((Boolean)val);
        }
        if (field2 != null && field2 instanceof PRadioButton) {
          ((PRadioButton)field2).setSelected((Boolean)state.get(field2));
        }
        if (field != null && field instanceof PComboBox) {
          ((PComboBox)field).setSelectedItem(val);
        }
      }
      val = state.get(entryData);
      if (val != null) {
        entryData.setV(val, "entry_value");
        entryData.setDataEnabled(false);
      }
    }

    /**
     * State is keyed by object identity: the entry holds its value as text, and each widget holds
     * its text, selection or chosen item.
     */
    public void storeState(Hashtable state) {
      state.put(entryData, entryData.getV("entry_value"));
      // Hashtable rejects null values, which is why the text and the combo selection are checked
      // for null before they are stored.
      if (field != null && field instanceof JTextComponent && ((JTextComponent)field).getText() != null) {
        state.put(field, ((JTextComponent)field).getText());
      }
      if (field != null && field instanceof PCheckBox) {
        // Check boxes and radio buttons are stored as Boolean, matching the casts in restoreState.
        state.put(field, new Boolean(((PCheckBox)field).isSelected()));
      }
      if (field != null && field instanceof PRadioButton) {
        state.put(field, new Boolean(((PRadioButton)field).isSelected()));
      }
      if (field2 != null && field2 instanceof PRadioButton) {
        // The "No" button of a type "Y" row is stored under its own reference.
        state.put(field2, new Boolean(((PRadioButton)field2).isSelected()));
      }
      if (field != null && field instanceof PComboBox && ((PComboBox)field).getSelectedItem() != null) {
        state.put(field, ((PComboBox)field).getSelectedItem());
      }
    }
  }

}
