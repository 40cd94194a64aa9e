/*
 * Builds an editing panel for one DataUsageRerate record. A scroll pane wraps a grid of labelled
 * controls, and each control is created lazily by its getter and bound to the record under a
 * property name such as rerate_type or rerate_how. The rerate type combo chooses which value
 * control is shown (the SID number field, the state combo, the country combo or a blank label) and
 * clears the record's rerate value whenever its selection changes. edit and cancel go through
 * setEnabled, which toggles every control but keeps active only the value control that matches the
 * type. storeState and restoreState copy the record status and each control's value into and out
 * of a Hashtable keyed by those same objects.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.DataUsageRerate;
import com.valvirio.billing.util.CIBERUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * getDetailPanel calls every control getter, and init reaches it through getScrollPane, so all
 * control fields are non-null once the constructor returns; setEnabled, storeState and
 * restoreState read the fields directly and depend on that.
 */
public class DataUsageRerateInfoPanel  extends PPanel {
    //we pin this at the start since it is the "main" item we are editing
    protected          DataUsageRerate      rateData;

    //all the components we use internally
    protected          PScrollPane          scrollPane;
		/**
		 * The scroll pane wraps detailPanel, so rows stay reachable when the panel is smaller than
		 * the grid.
		 */
		protected          PPanel               detailPanel;

    protected          PComboBox            typeCombo;      // Rerate any / by SID / BY State / By Country
    /**
     * Shown in the shared value cell whenever no rerate type is selected.
     */
    protected          PLabel               blankHolder;

    /**
     * Bound to rerate_value_sid. This class turns it on and off with setEditable, never
     * setEnabled, unlike the combos.
     */
    protected          PNumericTextField    sidField;

    /**
     * Bound to rerate_value, the property the type listener clears. It starts disabled and is
     * enabled only when type index 2 is selected.
     */
    protected          PComboBox            stateCombo;
    /**
     * Bound to rerate_value_country and enabled only for type index 3.
     */
    protected          PComboBox            countryCombo;   // International specific

    /**
     * Options come from the CIBER table "CSC" and are not built locally like the other combos.
     */
    protected          PComboBox            chargeIndCombo;
    /**
     * howCombo and intrHowCombo offer the same L, H and R entries, and formCombo and intrFormCombo
     * the same P and R entries; only the bound property names differ.
     */
    protected          PComboBox            howCombo;
    protected          PComboBox            formCombo;
    protected          PComboBox            intrHowCombo;
    protected          PComboBox            intrFormCombo;

    /**
     * rateData must be assigned before init, because every getter reached from init binds its
     * control to rateData. A null record would fail in those getters.
     */
    public DataUsageRerateInfoPanel(DataUsageRerate data, VerifiedPath path) {
        super();
        rateData = data;
        setLayout(new GridBagLayout());
        init();
    }

    //our base layout
    private void init() {
        G.makeComponent(this, G.vert(11), 0,  0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 0,  0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE);

        // The scroll pane is the only item in this panel given nonzero weights (0.5, 0.5) and
        // GridBagConstraints.BOTH, so it is the part that grows with the panel.
        G.makeComponent(this, getScrollPane(), 1,  1, 1, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.BOTH);

        G.makeComponent(this, G.vert(11), 2,  2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2,  2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE);
    }


    /**
     * The first call also builds the whole detail grid through getDetailPanel, so the scroll pane
     * and every control are created together.
     */
    private PScrollPane getScrollPane() {
        if (scrollPane == null) {
            scrollPane = new PScrollPane(getDetailPanel());
        }
        return scrollPane;
    }


    /**
     * Each control row passes a label, a G.horz(11) item and the control with the same odd row
     * number (1, 3, 5 up to 13). The even numbers between them carry a G.vert(11) item.
     */
    private PPanel getDetailPanel() {
        if (detailPanel == null) {

            detailPanel = new PPanel();
            detailPanel.setLayout(new GridBagLayout());

            // LABELS!!

            PLabel typeLabel = new PLabel();
            // Labels are given raw keys such as rerate_type, while combo entries go through
            // PTranslationState.translateText; these label texts are not passed through that call
            // here.
            typeLabel.setText("rerate_type");
            PLabel valLabel = new PLabel();
            valLabel.setText("rerate_value");
            PLabel chrgIndLabel = new PLabel();
            chrgIndLabel.setText("charge_indicator");
            PLabel howLabel = new PLabel();
            howLabel.setText("rerate_how");
            PLabel formLabel = new PLabel();
            formLabel.setText("rerate_form");
            PLabel intrHowLabel = new PLabel();
            intrHowLabel.setText("international_rerate_how");
            PLabel intrFormLabel = new PLabel();
            intrFormLabel.setText("international_rerate_form");

            // ITEMS!

            G.makeComponent(detailPanel, G.vert(11), 0,  0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 0,  0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);

            G.makeComponent(detailPanel, typeLabel,  1,  1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2,  1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);
            // getTypeCombo runs before the four value getters below, but its initial block already
            // calls them, so they are created here and the later calls just return the same
            // instances.
            G.makeComponent(detailPanel, getTypeCombo(), 3,  1, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);

            G.makeComponent(detailPanel, G.vert(11), 1,  2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);

            G.makeComponent(detailPanel, valLabel,   1,  3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2,  3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);
            // The blank label, SID field, state combo and country combo all get the same 3 and 3
            // arguments, so they share one cell. The type combo's listener and its initial block
            // always leave exactly one of them visible.
            G.makeComponent(detailPanel, getBlankHolder(), 3,  3, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getSidField(), 3,  3, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getStateCombo(), 3,  3, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getCountryCombo(), 3,  3, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);

            G.makeComponent(detailPanel, G.vert(11), 1,  4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);

            G.makeComponent(detailPanel, chrgIndLabel, 1,  5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11),   2,  5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getChargeIndCombo(),3,  5, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);

            G.makeComponent(detailPanel, G.vert(11), 1,  6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);

            G.makeComponent(detailPanel, howLabel, 1,  7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11),2,  7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getHowCombo(), 3,  7, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);

            G.makeComponent(detailPanel, G.vert(11), 1,  8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);

            G.makeComponent(detailPanel, formLabel, 1,  9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11),2,  9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getFormCombo(), 3,  9, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);

            G.makeComponent(detailPanel, G.vert(11), 1,  10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);

            G.makeComponent(detailPanel, intrHowLabel, 1,  11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11),2,  11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getIntrHowCombo(), 3,  11, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);

            G.makeComponent(detailPanel, G.vert(11), 1,  12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);

            G.makeComponent(detailPanel, intrFormLabel, 1,  13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11),2,  13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getIntrFormCombo(), 3,  13, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);

            G.makeComponent(detailPanel, G.vert(11), 1,  14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);

            // Blanks

            G.makeComponent(detailPanel, G.vert(11), 4,  15, 1, 1, 0.0, 0.1, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.VERTICAL);
            // These two calls come after every row, at column 4 and row 15. They are the only
            // detail items with 0.1 weights and VERTICAL or HORIZONTAL fill, which lets the spare
            // space gather past the last row.
            G.makeComponent(detailPanel, G.horz(11), 4,  15, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.HORIZONTAL);

        }
        return detailPanel;
    }

    /**
     * Entry order matters: the index checks below treat 1 as SID, 2 as STATE and 3 as COUNTRY.
     * That holds only with one entry ahead of the three listed, as the FIRST_ELEMENT_BLANK option
     * suggests.
     */
    protected PComboBox getTypeCombo() {
        if (typeCombo == null) {
            ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(3);
            list.add(new PMapEntry("SID", PTranslationState.translateText("rerate_by_sid")));
            list.add(new PMapEntry("STATE", PTranslationState.translateText("rerate_by_state")));
            list.add(new PMapEntry("COUNTRY", PTranslationState.translateText("rerate_by_country")));

            // The combo is bound to rerate_type on rateData, so the type stored in the record is
            // the key SID, STATE or COUNTRY, not the translated text.
            typeCombo = PComboBox.create(list, rateData, "rerate_type", PComboBox.FIRST_ELEMENT_BLANK);

            // Every branch first sets the rerate value to "", so any selection change discards a
            // value picked under the previous type. For example, choosing a state and then
            // switching to COUNTRY leaves rerate_value empty.
            typeCombo.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent ev) {
                    // Calling getTypeCombo inside the listener does not recurse: by then typeCombo
                    // is assigned, so the null check just returns the field.
                    if(getTypeCombo().getSelectedIndex() == 1) {
                        rateData.setRerateValue("");
                        getSidField().setVisible(true);
                        getStateCombo().setVisible(false);
                        getCountryCombo().setVisible(false);
                        getBlankHolder().setVisible(false);

                        getCountryCombo().setEnabled(false);
                        getStateCombo().setEnabled(false);
                        // The SID field is the only control here that gets an explicit repaint
                        // after becoming editable.
                        getSidField().setEditable(true);
                        getSidField().repaint();

                    }
                    else if(getTypeCombo().getSelectedIndex() == 2) {
                        rateData.setRerateValue("");
                        getStateCombo().setVisible(true);
                        getSidField().setVisible(false);
                        getCountryCombo().setVisible(false);
                        getBlankHolder().setVisible(false);

                        getCountryCombo().setEnabled(false);
                        getStateCombo().setEnabled(true);
                        getSidField().setEditable(false);
                    }
                    else if(getTypeCombo().getSelectedIndex() == 3) {
                        rateData.setRerateValue("");
                        getCountryCombo().setVisible(true);
                        getStateCombo().setVisible(false);
                        getSidField().setVisible(false);
                        getBlankHolder().setVisible(false);

                        getCountryCombo().setEnabled(true);
                        getStateCombo().setEnabled(false);
                        getSidField().setEditable(false);
                    }
                    else {
                        rateData.setRerateValue("");
                        getBlankHolder().setVisible(true);
                        getCountryCombo().setVisible(false);
                        getStateCombo().setVisible(false);
                        getSidField().setVisible(false);

                        getCountryCombo().setEnabled(false);
                        getStateCombo().setEnabled(false);
                        getSidField().setEditable(false);
                    }
                }
            });

            // Adding a listener does not fire it, so this block matches visibility to whatever
            // selection the combo already has when built. Unlike the listener, it neither clears
            // the rerate value nor enables anything, so the value controls stay as their getters
            // left them until setEnabled or a new selection.
            if(getTypeCombo().getSelectedIndex() == 1) {
                getSidField().setVisible(true);
                getStateCombo().setVisible(false);
                getCountryCombo().setVisible(false);
                getBlankHolder().setVisible(false);
            }
            else if(getTypeCombo().getSelectedIndex() == 2) {
                getStateCombo().setVisible(true);
                getSidField().setVisible(false);
                getCountryCombo().setVisible(false);
                getBlankHolder().setVisible(false);
            }
            else if(getTypeCombo().getSelectedIndex() == 3) {
                getCountryCombo().setVisible(true);
                getStateCombo().setVisible(false);
                getSidField().setVisible(false);
                getBlankHolder().setVisible(false);
            }
            else {
                getBlankHolder().setVisible(true);
                getCountryCombo().setVisible(false);
                getStateCombo().setVisible(false);
                getSidField().setVisible(false);
            }

        }

        return typeCombo;
    }

    protected PLabel getBlankHolder() {
        if (blankHolder == null) {
            blankHolder = new PLabel();
            // A run of spaces gives the placeholder a visible width without showing any text.
            blankHolder.setText("                                      ",false);
        }

        return blankHolder;
    }

    protected PNumericTextField getSidField() {
        if (sidField == null) {
            // TextUtilities.getIntFormat restricts the SID to whole numbers, and storeState reads
            // it back with getIntegerValue.
            sidField = new PNumericTextField(TextUtilities.getIntFormat(), rateData, "rerate_value_sid");
        }
        return sidField;
    }

    protected PComboBox getStateCombo() {
        if (stateCombo == null) {
            List<PMapEntry> list = new ArrayList<PMapEntry>();
            // "**" is the key for the translated "all" entry and sits ahead of every state.
            list.add(new PMapEntry("**", PTranslationState.translateText("all")));

            // After the "all" entry, states follow in the key iteration order of STATE_NAME_MAP,
            // with the map key as the stored value and the map value as the shown text.
            Iterator<String> itr = PropertiesUtilities.STATE_NAME_MAP.keySet().iterator();

            while(itr.hasNext()) {
                String key = itr.next();
                String val = PropertiesUtilities.STATE_NAME_MAP.get(key);

                list.add(new PMapEntry(key, val));
            }

            stateCombo = PComboBox.create(list, rateData, "rerate_value", PComboBox.FIRST_ELEMENT_BLANK);
            // Disabled at creation; only the type listener (index 2) or setEnabled with index 2
            // enables it.
            stateCombo.setEnabled(false);
        }

        return stateCombo;
    }

    protected PComboBox getCountryCombo() {
        if (countryCombo == null) {
            List<Object> list = new ArrayList<Object>();
            // The country list uses "***" for "all", unlike the "**" in the state list.
            list.add(new PMapEntry("***", PTranslationState.translateText("all")));
            list.addAll(CIBERUtilities.getCiberTable("CTR"));

            countryCombo = PComboBox.create(list, rateData, "rerate_value_country", PComboBox.FIRST_ELEMENT_BLANK);
            // setUpdateKVWithObject(true) is set on both combos whose entries come from
            // getCiberTable, this one and the charge indicator combo.
            countryCombo.setUpdateKVWithObject(true);
            countryCombo.setEnabled(false);
        }

        return countryCombo;
    }

    private PComboBox getChargeIndCombo() {
        if (chargeIndCombo == null) {
            chargeIndCombo = PComboBox.create(CIBERUtilities.getCiberTable("CSC"), rateData, "charge_indicator", PComboBox.FIRST_ELEMENT_BLANK);
            chargeIndCombo.setUpdateKVWithObject(true);
        }
        return chargeIndCombo;
    }

    private PComboBox getHowCombo() {
        if (howCombo == null) {
            ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(2);

            // These keys are what the record receives under rerate_how; the same three keys are
            // repeated in getIntrHowCombo.
            list.add(new PMapEntry("L", PTranslationState.translateText("rerate_to_home_ind_rerated")));
            list.add(new PMapEntry("H", PTranslationState.translateText("rerate_to_true_home")));
            list.add(new PMapEntry("R", PTranslationState.translateText("roamer")));

            howCombo = PComboBox.create(list, rateData, "rerate_how", PComboBox.FIRST_ELEMENT_BLANK);
        }
        return howCombo;
    }

    private PComboBox getFormCombo() {
        if (formCombo == null) {
            ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(2);

            list.add(new PMapEntry("P", PTranslationState.translateText("pass_through")));
            list.add(new PMapEntry("R", PTranslationState.translateText("rerate")));

            // The form combos store P or R; the same pair is built again for
            // international_rerate_form.
            formCombo = PComboBox.create(list, rateData, "rerate_form", PComboBox.FIRST_ELEMENT_BLANK);
        }
        return formCombo;
    }

    private PComboBox getIntrHowCombo() {
        if (intrHowCombo == null) {
            ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(2);

            list.add(new PMapEntry("L", PTranslationState.translateText("rerate_to_home_ind_rerated")));
            list.add(new PMapEntry("H", PTranslationState.translateText("rerate_to_true_home")));
            list.add(new PMapEntry("R", PTranslationState.translateText("roamer")));

            intrHowCombo = PComboBox.create(list, rateData, "international_rerate_how", PComboBox.FIRST_ELEMENT_BLANK);
        }
        return intrHowCombo;
    }

    private PComboBox getIntrFormCombo() {
        if (intrFormCombo == null) {
            ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(2);

            list.add(new PMapEntry("P", PTranslationState.translateText("pass_through")));
            list.add(new PMapEntry("R", PTranslationState.translateText("rerate")));

            intrFormCombo = PComboBox.create(list, rateData, "international_rerate_form", PComboBox.FIRST_ELEMENT_BLANK);
        }
        return intrFormCombo;
    }

    @Override
    public void setEnabled(boolean enable) {
        // The record is switched first, then each control is toggled to match.
        rateData.setDataEnabled(enable);
        typeCombo.setEnabled(enable);

        // Only the value control that matches the selected type follows the enable flag, and the
        // other two are always locked. With enable true and index 2, for example, only the state
        // combo becomes usable.
        if(getTypeCombo().getSelectedIndex() == 1) {
            getSidField().setEditable(enable);
            getStateCombo().setEnabled(false);
            getCountryCombo().setEnabled(false);
        }
        else if(getTypeCombo().getSelectedIndex() == 2) {
            getStateCombo().setEnabled(enable);
            getSidField().setEditable(false);
            getCountryCombo().setEnabled(false);
        }
        else if(getTypeCombo().getSelectedIndex() == 3) {
            getCountryCombo().setEnabled(enable);
            getStateCombo().setEnabled(false);
            getSidField().setEditable(false);
        }
        else {
            getCountryCombo().setEnabled(false);
            getStateCombo().setEnabled(false);
            getSidField().setEditable(false);
        }

        // These fields are read without their getters, so this relies on the constructor having
        // built them through init.
        chargeIndCombo.setEnabled(enable);
        howCombo.setEnabled(enable);
        formCombo.setEnabled(enable);
        intrHowCombo.setEnabled(enable);
        intrFormCombo.setEnabled(enable);
    }

    /**
     * Lookups use the same objects that storeState used as keys, so a table filled by this panel's
     * storeState is the expected input. A missing key gives null, which is skipped and leaves the
     * current value.
     */
    public void restoreState(Hashtable<?,?> state) {
        // Each cast matches what storeState put: a String from getPDEStatus and an Integer from
        // getIntegerValue. A value of another type here raises ClassCastException.
        String val = (String)state.get(rateData);
        if (val != null) rateData.setStatus(val);

        Integer intVal = (Integer)state.get(sidField);
        if (intVal != null) sidField.setValue(intVal);

        Object objVal = state.get(chargeIndCombo);
        if (objVal != null) chargeIndCombo.setSelectedItem(objVal);
        // The charge indicator is restored before the type, and the type before the state and
        // country combos. Their restored selections therefore land after any reaction to the type
        // change.
        objVal = state.get(typeCombo);
        if (objVal != null) typeCombo.setSelectedItem(objVal);
        objVal = state.get(stateCombo);
        if (objVal != null) stateCombo.setSelectedItem(objVal);
        objVal = state.get(countryCombo);
        if (objVal != null) countryCombo.setSelectedItem(objVal);
        objVal = state.get(howCombo);
        if (objVal != null) howCombo.setSelectedItem(objVal);
        objVal = state.get(formCombo);
        if (objVal != null) formCombo.setSelectedItem(objVal);
        objVal = state.get(intrHowCombo);
        if (objVal != null) intrHowCombo.setSelectedItem(objVal);
        objVal = state.get(intrFormCombo);
        if (objVal != null) intrFormCombo.setSelectedItem(objVal);

    }

    /**
     * Hashtable.put throws NullPointerException for a null value, so each getter here must return
     * non-null. For example, a combo with no selection, or a SID field whose getIntegerValue gives
     * null, makes storeState fail partway, leaving the earlier entries already written.
     */
    public void storeState(Hashtable<Object,Object> state) {
            state.put(rateData,      rateData.getPDEStatus());
            state.put(typeCombo, typeCombo.getSelectedItem());
            state.put(sidField, sidField.getIntegerValue());
            state.put(stateCombo, stateCombo.getSelectedItem());
            state.put(countryCombo, countryCombo.getSelectedItem());
            state.put(chargeIndCombo,   chargeIndCombo.getSelectedItem());
            state.put(howCombo,   howCombo.getSelectedItem());
            state.put(formCombo,   formCombo.getSelectedItem());
            state.put(intrHowCombo,   intrHowCombo.getSelectedItem());
            state.put(intrFormCombo,   intrFormCombo.getSelectedItem());
    }

    public void cancel() {
       // Leaving edit mode locks the record and every control through setEnabled(false).
       setEnabled(false);
    }

    public void edit() {
       // Entering edit mode unlocks the record and every control except the value controls that do
       // not match the selected type.
       setEnabled(true);
    }
}
