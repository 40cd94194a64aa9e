/*
 * Shows one StateCode record in a form and drives its edit, save, cancel, insert and delete
 * actions for a tree browser. Each widget is built once by a private getter that binds it to
 * stateData under a property key, and init() places the widgets in a GridBagLayout. setEnabled,
 * storeState and restoreState use the widget fields directly, so init() must run first, as the
 * constructor ensures. edit() enables the form and opens a javax.swing.undo.StateEdit, which
 * snapshots the widgets through storeState; cancel() ends and undoes that edit, which feeds the
 * snapshot back through restoreState. save() validates and persists a new or changed record,
 * refreshes the state cache and locks the form again.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.StateCode;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigDecimal;
import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class StateInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {

    /**
     * Record that every widget reads and writes under its property key. setEnabled also switches
     * its data-enabled flag, and its new, changed and read-only flags steer setEnabled, cancel,
     * needsSave and save.
     */
    protected StateCode stateData;
    /**
     * Undo snapshot opened by edit(); it stays null until then. cancel() calls it without a check,
     * so cancel must only follow edit(), while save() checks for null first.
     */
    protected StateEdit edit;
    
    /**
     * Widget fields are filled lazily by their getters during init(). Each widget object also
     * serves as its own key in the StateEdit tables, so a getter must return the same instance
     * every time.
     */
    private PComboBox stateCombo, taxAppCodeAir, taxAppCodeRecurChrg, taxAppCodeIntraToll,
        taxAppCodeInterToll, lrStateTaxAcct, stateTaxAcct;
    private PTextField stateName;
    private PNumericTextField stateTaxPerc, maxStateTaxAmt, stateDepIntrRate;

    /**
     * Constructor
     * @param stateCode - StateCode
     */
    public StateInfoPanel(StateCode stateCode, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
        super(pif, treePanel, path);
        setTimestamp();
        stateData = stateCode;
        setLayout(new GridBagLayout());
        init();
        // A new record opens straight into edit mode, so its StateEdit snapshot exists from the
        // start; an existing record opens read-only until edit() is called.
        if (stateData.isNew()) {
            edit();
        } else {
            setEnabled(false);
        }
    }
    
    private void init() {

        // Layout and build panel

        int y = 0;
        int x = 0;
        
        
        PLabel title = new PLabel();
        title.setText("state_info");

        PLabel stateLabel = new PLabel();
        stateLabel.setText("state_code");

        PLabel stateNameLabel = new PLabel();
        stateNameLabel.setText("state_name");

        PLabel stateTaxPercLabel = new PLabel();
        stateTaxPercLabel.setText("state_tax_percentage");
        
        PLabel stateTaxAcctLabel = new PLabel();
        stateTaxAcctLabel.setText("state_tax_account");

        PLabel maxStateTaxLabel = new PLabel();
        maxStateTaxLabel.setText("max_state_tax_amount");

        PLabel lrStateTaxAcctLabel = new PLabel();
        lrStateTaxAcctLabel.setText("expanded_home_state_tax_account");

        PLabel stDepRateLabel = new PLabel();
        stDepRateLabel.setText("state_deposit_interest_rate");

        PLabel taxCodeAirLabel = new PLabel();
        taxCodeAirLabel.setText("tax_application_code_for_airtime");

        PLabel taxCodeInterLabel = new PLabel();
        taxCodeInterLabel.setText("tax_application_code_for_interstate_toll");

        PLabel taxCodeIntraLabel = new PLabel();
        taxCodeIntraLabel.setText("tax_application_code_for_intrastate_toll");
        
        PLabel taxCodeRecurChrgLabel = new PLabel();
        taxCodeRecurChrgLabel.setText("tax_application_code_for_recurring_charges");

        // Spacers at cell (0,0) pad the top-left corner before the title, which lands at (1,1).
        G.makeComponent(this, G.vert(11),
            x, y, 1, 1, 0d, 0d,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.horz(11),
            x, y, 1, 1, 0d, 0d,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, title,
            ++x, ++y, 1, 1, 0d, 0d,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, G.vert(11),
            x, ++y, 1, 1, 0d, 0d,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        // x += 2 moves from column 1 to column 3, so this spacer sits in the field column on row
        // 2, just under the title.
        G.makeComponent(this, G.horz(45),
                x += 2, y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        // x = 1 resets to the label column at the start of each row; the following ++x steps reach
        // columns 2 and 3.
        G.makeComponent(this, stateLabel,
            x = 1, ++y, 1, 1, 0d, 0d,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, G.horz(11),
            ++x, y, 1, 1, 0d, 0d,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, getStateCombo(),
            ++x, y, 1, 1, 0d, 0d,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, G.vert(11),
            x = 1, ++y, 1, 1, 0d, 0d,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, stateNameLabel,
            x , ++y, 1, 1, 0d, 0d,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.horz(11),
                ++x, y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, getStateNameField(),
            ++x, y, 1, 1, 0d, 0d,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11),
                x = 1, ++y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, stateTaxPercLabel,
                x, ++y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, G.horz(11),
                ++x, y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        // Field cells get weightx .1 so column 3 takes some surplus width. Combos fill HORIZONTAL
        // and stretch into it, while numeric fields use NONE and keep their preferred width.
        G.makeComponent(this, getStateTaxPercField(),
            ++x, y, 1, 1, .1d, 0d,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11),
                x = 1, ++y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, stateTaxAcctLabel,
                x, ++y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, G.horz(11),
                ++x, y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, getStateTaxAcctCombo(),
            ++x, y, 1, 1, .1d, 0d,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, G.vert(11),
                x = 1, ++y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, lrStateTaxAcctLabel,
                x, ++y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, G.horz(11),
                ++x, y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, getLrStateTaxAcctCombo(),
            ++x, y, 1, 1, .1d, 0d,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, G.vert(11),
                x = 1, ++y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, stDepRateLabel,
                x, ++y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, G.horz(11),
                ++x, y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, getStateDepIntrRateField(),
            ++x, y, 1, 1, .1d, 0d,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11),
                x = 1, ++y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, taxCodeAirLabel,
                x, ++y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, G.horz(11),
                ++x, y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(this, getTaxAppCodeAirCombo(),
            ++x, y, 1, 1, .1d, 0d,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, G.vert(11),
                x = 1, ++y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, taxCodeIntraLabel,
                x, ++y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, G.horz(11),
                ++x, y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, getTaxAppCodeIntraTollCombo(),
            ++x, y, 1, 1, .1d, 0d,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, G.vert(11),
                x = 1, ++y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, taxCodeInterLabel,
                x, ++y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, G.horz(11),
                ++x, y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, getTaxAppCodeInterTollCombo(),
            ++x, y, 1, 1, .1d, 0d,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, G.vert(11),
                x = 1, ++y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, taxCodeRecurChrgLabel,
                x, ++y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, G.horz(11),
                ++x, y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, getTaxAppCodeRecurChrgCombo(),
            ++x, y, 1, 1, .1d, 0d,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, G.vert(11),
                x = 1, ++y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, maxStateTaxLabel,
                x, ++y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, G.horz(11),
                ++x, y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(this, getMaxStateTaxAmtField(),
            ++x, y, 1, 1, .1d, 0d,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        // The last spacer row is y=24. The two fillers below it land at column 5, row 25: the
        // vertical one has the only nonzero weighty and so takes all surplus height, and the
        // horizontal one's .5 weightx outweighs the .1 of column 3.
        G.makeComponent(this, G.vert(11),
                x = 1, ++y, 1, 1, 0d, 0d,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        /*
        * Below are two empty panels that limit the size of the fields when the
        * split pane is resized.
        */
        //empty panel to put over bottom of gridbag
        G.makeComponent(this, G.vert(11),
            x = 5, ++y, 1, 1, 0d, .5d,
            GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
        //empty panel to fill the right side of the gridbag
        G.makeComponent(this, G.horz(11),
            x, y, 1, 1, .5d, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    }

    
    /**
     * Returns the lrStateTaxAcct.
     * @return PComboBox
     */
    private PComboBox getLrStateTaxAcctCombo() {
        if (lrStateTaxAcct == null) {
            // Lists the GL accounts with a blank first entry and binds to
            // "expanded_home_tax_account"; its model is handed to
            // BillingUtilities.addGLAccountModel, just as the plain tax account combo's model is.
            lrStateTaxAcct = PComboBox.create(BillingUtilities.getGLAccounts(), stateData, "expanded_home_tax_account", PComboBox.FIRST_ELEMENT_BLANK);
            lrStateTaxAcct.setUpdateKVWithObject(true);
            BillingUtilities.addGLAccountModel((PComboModel) lrStateTaxAcct.getModel());
        }
        return lrStateTaxAcct;
    }
    
    /**
     * Returns the maxStateTaxAmt.
     * @return PNumericTextField
     */
    private PNumericTextField getMaxStateTaxAmtField() {
        if (maxStateTaxAmt == null) {
            // Uses the shared decimal format and binds to "max_tax_amount";
            // setKvTotalDecimalLength(9, 2) is applied only once, at creation.
            maxStateTaxAmt = new PNumericTextField(TextUtilities.getDecimalFormat(), stateData, "max_tax_amount");
            maxStateTaxAmt.setKvTotalDecimalLength(9, 2);
        }
        return maxStateTaxAmt;
    }
    
    /**
     * Returns the stateCombo.
     * @return PComboBox
     */
    private PComboBox getStateCombo() {

        if (stateCombo == null) {
            // Choices come from PropertiesUtilities.getStateMapEntryList() with a blank first
            // entry; setEnabled lets this combo be changed only on a new record.
            stateCombo = PComboBox.create(PropertiesUtilities.getStateMapEntryList(), stateData, "state_code", PComboBox.FIRST_ELEMENT_BLANK);
        }
        return stateCombo;
    }

    /**
     * Returns the stateDepIntrRate.
     * @return PNumericTextField
     */
    private PNumericTextField getStateDepIntrRateField() {

        if (stateDepIntrRate == null) {
            // Percent format bound to "deposit_interest_rate", with setMaxValue capping entries at
            // 1; the tax percent field is set up the same way.
            stateDepIntrRate = new PNumericTextField(TextUtilities.getPercentFormat(), stateData, "deposit_interest_rate");
            stateDepIntrRate.setMaxValue(new BigDecimal(1));
        }
        return stateDepIntrRate;
    }

    /**
     * Returns the stateName.
     * @return PTextField
     */
    private PTextField getStateNameField() {

        if (stateName == null) {
            // Plain text field bound to "name"; storeState and restoreState carry its content as a
            // String.
            stateName = new PTextField(stateData, "name");
        }
        return stateName;
    }

    /**
     * Returns the stateTaxAcct.
     * @return PComboBox
     */
    private PComboBox getStateTaxAcctCombo() {
        if (stateTaxAcct == null) {
            // Same GL account list and blank first entry as the expanded account combo, but bound
            // to "tax_account".
            stateTaxAcct = PComboBox.create(BillingUtilities.getGLAccounts(), stateData, "tax_account", PComboBox.FIRST_ELEMENT_BLANK);
            BillingUtilities.addGLAccountModel((PComboModel) stateTaxAcct.getModel());
            stateTaxAcct.setUpdateKVWithObject(true);
        }
        return stateTaxAcct;
    }

    /**
     * Returns the stateTaxPerc.
     * @return PNumericTextField
     */
    private PNumericTextField getStateTaxPercField() {

        if (stateTaxPerc == null) {
            stateTaxPerc = new PNumericTextField(TextUtilities.getPercentFormat(), stateData, "tax_percent");
            stateTaxPerc.setMaxValue(new BigDecimal(1));
        }
        return stateTaxPerc;
    }

    /**
     * Returns the taxAppCodeAir.
     * @return PComboBox
     */
    private PComboBox getTaxAppCodeAirCombo() {

        if (taxAppCodeAir == null) {
            // Each of the four tax application code combos calls CodesUtilities.getTaxCodes() for
            // its list; they differ only in the property key they bind.
            taxAppCodeAir = PComboBox.create(CodesUtilities.getTaxCodes(), stateData, "tax_application_code_for_airtime", PComboBox.FIRST_ELEMENT_BLANK);
        }
        return taxAppCodeAir;
    }

    /**
     * Returns the taxAppCodeInterToll.
     * @return PComboBox
     */
    private PComboBox getTaxAppCodeInterTollCombo() {

        if (taxAppCodeInterToll == null) {
            taxAppCodeInterToll = PComboBox.create(CodesUtilities.getTaxCodes(), stateData, "tax_application_code_for_interstate_toll", PComboBox.FIRST_ELEMENT_BLANK);
        }
        return taxAppCodeInterToll;
    }

    /**
     * Returns the taxAppCodeIntraToll.
     * @return PComboBox
     */
    private PComboBox getTaxAppCodeIntraTollCombo() {

        if (taxAppCodeIntraToll == null) {
            taxAppCodeIntraToll = PComboBox.create(CodesUtilities.getTaxCodes(), stateData, "tax_application_code_for_intrastate_toll", PComboBox.FIRST_ELEMENT_BLANK);
        }
        return taxAppCodeIntraToll;
        
    }

    /**
     * Returns the taxAppCodeRecurChrg.
     * @return PComboBox
     */
    private PComboBox getTaxAppCodeRecurChrgCombo() {

        if (taxAppCodeRecurChrg == null) {
            taxAppCodeRecurChrg = PComboBox.create(CodesUtilities.getTaxCodes(), stateData, "tax_application_code_for_recurring_charges", PComboBox.FIRST_ELEMENT_BLANK);
        }
        return taxAppCodeRecurChrg;
    }

    /**
     * Override - enables or disables editing of the panel's fields.
     * @param enable boolean
     */
    @Override
    public void setEnabled(boolean enable) {

        // Needs every widget field to be set, so it cannot run before init(). The record's
        // data-enabled flag switches together with the widgets.
        stateData.setDataEnabled(enable);
        // The state code can be chosen only while a new record is being edited. For a saved record
        // the combo stays disabled even in edit mode; for example, enable=true on an existing
        // record still disables it.
        if (stateData.isNew() && enable) {
            stateCombo.setEnabled(enable);
        }
        else {
            stateCombo.setEnabled(false);
        }
        // Text fields are toggled with setEditable, while combos are toggled with setEnabled.
        stateName.setEditable(enable);
        stateTaxPerc.setEditable(enable);
        stateTaxAcct.setEnabled(enable);
        maxStateTaxAmt.setEditable(enable);
        lrStateTaxAcct.setEnabled(enable);
        stateDepIntrRate.setEditable(enable);
        taxAppCodeAir.setEnabled(enable);
        taxAppCodeIntraToll.setEnabled(enable);
        taxAppCodeInterToll.setEnabled(enable);
        taxAppCodeRecurChrg.setEnabled(enable);
    }

    /*** STATE EDITABLE ***/
    /**
     * Override - restores the last stored state of GUI.
     * @param state Hashtable
     */
    @Override
    public void restoreState(Hashtable<?, ?> state) {
        // Called by StateEdit.undo() with the snapshot taken in edit(). Each value is looked up by
        // the same widget object that storeState used as its key, and a missing key leaves that
        // widget as it is. The casts must match what storeState puts: a String for the record
        // status and the name, a BigDecimal for the three numeric fields, and any object for the
        // combos.
        String value;
        BigDecimal obj = null;
        // The record's own entry holds the status from getPDEStatus(), which is written back here
        // with setStatus.
        value = (String)state.get(stateData);
        if (value != null) {
            stateData.setStatus(value);

        }
        value = (String)state.get(stateName);
        if (value != null) {
            stateName.setText(value);
        }
        Object objectValue = state.get(stateCombo);
        if (objectValue != null) {
            stateCombo.setSelectedItem(objectValue);
        }
        objectValue = state.get(stateTaxAcct);
        if (objectValue != null) {
            stateTaxAcct.setSelectedItem(objectValue);
        }
        objectValue = state.get(lrStateTaxAcct);
        if (objectValue != null) {
            lrStateTaxAcct.setSelectedItem(objectValue);
        }
        objectValue = state.get(taxAppCodeAir);
        if (objectValue != null) {
            taxAppCodeAir.setSelectedItem(objectValue);
        }
        objectValue = state.get(taxAppCodeInterToll);
        if (objectValue != null) {
        	taxAppCodeInterToll.setSelectedItem(objectValue);
        }
        objectValue = state.get(taxAppCodeIntraToll);
        if (objectValue != null) {
        	taxAppCodeIntraToll.setSelectedItem(objectValue);
        }
        objectValue = state.get(taxAppCodeRecurChrg);
        if (objectValue != null) {
        	taxAppCodeRecurChrg.setSelectedItem(objectValue);
        }


        obj = (BigDecimal) state.get(stateTaxPerc);
        if (obj != null) {
            stateTaxPerc.setValue(obj);
        }
        obj = (BigDecimal) state.get(maxStateTaxAmt);
        if (obj != null) {
        	maxStateTaxAmt.setValue(obj);
        }
        obj = (BigDecimal) state.get(stateDepIntrRate);
        if (obj != null) {
        	stateDepIntrRate.setValue(obj);
        }
    }
    
    /**
     * Override - stores the current state of GUI.
     * 
     * @param state
     *            Hashtable
     */
    @Override
    public void storeState(Hashtable<Object, Object> state) {
        // Called by the StateEdit constructor for the before snapshot and by end() for the after
        // snapshot. Keys are the record and the widget instances themselves. Hashtable rejects
        // null values, so every value read here must be non-null when this runs.
        state.put(stateData, stateData.getPDEStatus());

        state.put(stateCombo, stateCombo.getSelectedItem());

        state.put(stateName, stateName.getText());

        state.put(stateTaxPerc, stateTaxPerc.getBigDecimalValue());

        state.put(stateTaxAcct, stateTaxAcct.getSelectedItem());

        state.put(maxStateTaxAmt, maxStateTaxAmt.getBigDecimalValue());

        state.put(lrStateTaxAcct, lrStateTaxAcct.getSelectedItem());

        state.put(stateDepIntrRate, stateDepIntrRate.getBigDecimalValue());

        state.put(taxAppCodeAir, taxAppCodeAir.getSelectedItem());

        state.put(taxAppCodeIntraToll, taxAppCodeIntraToll.getSelectedItem());

        state.put(taxAppCodeInterToll, taxAppCodeInterToll.getSelectedItem());

        state.put(taxAppCodeRecurChrg, taxAppCodeRecurChrg.getSelectedItem());
    }

    /*** FUNCTION SET ***/
    /**
     * Cancel - attempts to cancel unsaved work; if the data object is
     * new then it restores the previous selection and removes the unsaved
     * data node.
     */
    @Override
    public void cancel()
    {
        // end() takes the after snapshot and undo() puts the before snapshot back through
        // restoreState. The widgets therefore return to their values from when edit() started, and
        // the form is then locked.
        edit.end();
        edit.undo();
        setEnabled(false);
        // A record that was never saved has no stored state to return to, so its tree node is
        // removed and the shared SurfaceUtilities object is cleared.
        if (stateData.isNew())
        {
            undoInsert(path.getNode());
            SurfaceUtilities.clear();
        }
    }

    /**
     * This method will delete the state code and remove it from the state
     * code cache.
     */
    @Override
    public void delete()
    {
        // Both texts are translated from keys before the dialog is shown over the desktop pane.
        String title = PTranslationState.translateText("confirm_delete");
        String message = PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_state_code");
        int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
            message, title, JOptionPane.YES_NO_OPTION,
            JOptionPane.QUESTION_MESSAGE);
        // Only YES deletes; NO or closing the dialog leaves everything in place. The record is
        // deleted through BillingDelegates first, then dropped from the state cache, and finally
        // its node is removed from the tree model.
        if (confirm == JOptionPane.YES_OPTION) {
            BillingDelegates.delete(BillingDelegates.STATE, stateData);
            BillingUtilities.removeStateCache(stateData);
            TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
        }
    }

    /**
     * Edit - make panel editable.
     */
    @Override
    public void edit()
    {
        // Fields are enabled before the StateEdit is created. Its constructor snapshots the
        // widgets through storeState, and that snapshot is what cancel() later restores.
        setEnabled(true);
        edit = new StateEdit(this);
    }

    /**
     * Retrieves a bitmask of functions allowed.
     * @return the allowed functions bitmask
     */
    @Override
    public int getFunctionsAllowed()
    {
        return 0;
    }

    /**
     * Insert - adds a new, not yet saved state code node to the tree.
     */
    @Override
    public void insert()
    {
        // A blank StateCode is added as a child of the node that getNthObjFromEndOfPath(2)
        // returns, and that parent is reloaded; nothing is saved yet.
        StateCode newState = new StateCode();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newState, (PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);
        // When a SurfaceObject is present, it is pointed at the new record and at its node, which
        // is found by searching the tree for newState.
        SurfaceObject surfaceObject = SurfaceUtilities.get();
        if (surfaceObject != null) {
            surfaceObject.setDataElement(newState);
            surfaceObject.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newState));
        }
    }

    /**
     * If you make modifications that would be lost by switching
     * to another tab or searching this should return true.
     * Usually used for display MessageDialogs when editing.
     */
    @Override
    public boolean needsSave()
    {
        // Returns false with no record, a read-only record, or one that is neither new nor
        // changed. For example, an existing untouched record gives false, and a new writable
        // record gives true.
        if (stateData == null || stateData.isReadOnly() || !(stateData.isNew() || stateData.isDataChanged()))
        { 
            return false;
        }
        return true;
    }

    /**
     * Save - save the new or changed objects.
     */
    @Override
    public void save(PTLoadMonitor monitor)
    {
        // Only new or changed records are validated and persisted. A failed validation returns at
        // once, leaving the form editable, the StateEdit open and the monitor without greenLight.
        if (stateData.isDataChanged() || stateData.isNew()) {
            if (!ValidationUtil.validateHandleExceptions(stateData)) {
                return;
            }
            BillingDelegates.save(BillingDelegates.STATE, stateData);
            BillingUtilities.addStateCache(stateData);
        }
        // An unchanged record also reaches this point. It skips persistence but is still closed
        // out: the snapshot ends, the record is marked unchanged and the form is locked before the
        // monitor is signalled.
        if (edit != null) {
            edit.end();
        }
        stateData.setDataUnchanged();
        setEnabled(false);
        monitor.greenLight();

    }

    /**
     * Removes last inserted node.
     */
    @Override
    public void undoInsert(Object node)
    {
        // Any other object, including null, is ignored.
        if (node instanceof PDataTreeNode)
        {
            TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
        }
    }
}
