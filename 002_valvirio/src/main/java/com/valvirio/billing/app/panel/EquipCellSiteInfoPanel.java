/*
 * Shows and edits one cell-site equipment record through text fields, numeric fields, combo boxes
 * and check boxes. Each widget is built once against that record by a lazy getter and added to the
 * panel by init and getDetailPanel. Editing follows a fixed order: edit() enables the widgets and
 * snapshots their values in a StateEdit. save() validates, persists through the billing delegate,
 * updates the equipment cache and ends the edit, while cancel() ends and undoes the edit so
 * restoreState brings the old values back. Insert, delete and undoInsert keep the surrounding tree
 * in step with the record, and setEnabled keeps switch and trunk ids editable only on new records.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.CellEquipment;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CIBERUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * As a StateEditable the panel supplies storeState and restoreState, so a StateEdit can snapshot
 * and roll back its widgets. The FunctionSet methods further down drive the edit, save, cancel,
 * insert and delete cycle for the single CellEquipment the panel holds.
 */
public class EquipCellSiteInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {
    /**
     * Created in edit() and null until then; the StateEdit constructor takes the before snapshot
     * by calling storeState. save() ends it only when present, while cancel() ends and undoes it
     * directly, so edit() must have run before cancel().
     */
    protected StateEdit edit;
    protected PTextField equipID;
    /**
     * Every widget is constructed against this record, so the constructor assigns it before
     * init(). needsSave and save read its new, read-only and changed flags, and storeState keeps
     * its status under the record itself as key.
     */
    protected CellEquipment equipData;
    protected PTextField switchID;
    protected PTextField routeDesc;
    protected PNumericTextField applyCost;

    protected PComboBox actRoundMinCombo;
    /**
     * scrollPane wraps detailPanel; both are created once, by getScrollPane and getDetailPanel,
     * during init().
     */
    protected PScrollPane scrollPane;
    protected PPanel detailPanel;
    protected PCheckBox applyAirtimeCheck;
    protected PCheckBox applyTollCheck;
    protected PCheckBox voiceMailTrunkCheck;
    protected PCheckBox operTrunkCheck;
    protected PCheckBox voiceDialIncomingCheck;
    protected PCheckBox voiceDialOutgoingCheck;
    protected PCheckBox interTrunkCheck;
    protected PNumericTextField lacField;
    protected PNumericTextField npaField;
    protected PNumericTextField nxxField;
    protected PNumericTextField sidField;
    protected PNumericTextField interSidField;
    protected PComboBox carrCombo;
    protected PComboBox timeZoneCombo;
    protected PComboBox cityCombo;
    protected PComboBox countyCombo;

    /**
     * Starting mode depends on the record: a new one goes straight into edit(), which enables the
     * form and opens a StateEdit. An existing one starts disabled, and setEnabled(false) also
     * locks its switch and trunk ids.
     */
    public EquipCellSiteInfoPanel(CellEquipment equip, PInternalFrame parentPane2, PTreePanel panel, VerifiedPath vp) {
        super(parentPane2, panel, vp);
        this.setLayout(new GridBagLayout());
        this.equipData = equip;
        // init() must finish before either branch below, because setEnabled dereferences every
        // widget field with no null check and only init() and getDetailPanel() create those
        // widgets.
        this.init();
        if (this.equipData.isNew()) {
            this.edit();
        } else {
            this.setEnabled(false);
        }
    }

    /**
     * Builds the top of the form: the title, the switch id, trunk and description rows, and the
     * scroll pane that wraps the detail panel. Because getScrollPane triggers getDetailPanel,
     * every widget field has been created once init returns.
     */
    private void init() {
        final PLabel mainTitle = new PLabel();
        mainTitle.setText("equipment_cell_site_info");
        final PLabel switchLabel = new PLabel();
        switchLabel.setText("switch_id");
        final PLabel trunkLabel = new PLabel();
        trunkLabel.setText("trunk_cell_site");
        final PLabel routeDescLabel = new PLabel();
        routeDescLabel.setText("trunk_cell_site_description");
        G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0D, 0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, mainTitle, 1, 1, 3, 1, 0D, 0D, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, switchLabel, 1, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, this.getSwitchIdField(), 3, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, trunkLabel, 1, 5, 1, 1, 0.00D, 0.00D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0D, 0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, this.getTrunkField(), 3, 5, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.00D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, routeDescLabel, 1, 7, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, this.getRouteDescField(), 3, 7, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0.00D, 0.00D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, this.getScrollPane(), 1, 9, 3, 1, 0.3D, 0.3D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
        G.makeComponent(this, G.vert(11), 4, 10, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 4, 10, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }

    /**
     * Lazy getter, like the others below: on the first call it creates the widget with the record
     * and a key name, and later calls return that same instance. The widget laid out on screen is
     * therefore the one the state methods read and write.
     */
    private PTextField getSwitchIdField() {
        if (this.switchID == null) {
            this.switchID = new PTextField(this.equipData, "switch_id");
        }
        return this.switchID;
    }

    /**
     * The trunk row's field is held in equipID and built with the key equipment_id. setEnabled,
     * storeState and restoreState all address it through that field.
     */
    private PTextField getTrunkField() {
        if (this.equipID == null) {
            this.equipID = new PTextField(this.equipData, "equipment_id");
        }
        return this.equipID;
    }

    private PTextField getRouteDescField() {
        if (this.routeDesc == null) {
            this.routeDesc = new PTextField(this.equipData, "desc");
        }
        return this.routeDesc;
    }

    private PScrollPane getScrollPane() {
        if (this.scrollPane == null) {
            this.scrollPane = new PScrollPane(this.getDetailPanel());
        }
        return this.scrollPane;
    }

    /**
     * Builds the scrolled detail grid once, creating the serving-area, carrier, cost and trunk
     * widgets through their getters as each label and value row is added. The getters run in row
     * order, so interTrunkCheck is created before interSidField. Its listener reads interSidField
     * only when the box changes, after both widgets exist.
     */
    private PPanel getDetailPanel() {
        if (this.detailPanel == null) {
            this.detailPanel = new PPanel();
            this.detailPanel.setLayout(new GridBagLayout());
            final PLabel actRoundMinLabel = new PLabel();
            actRoundMinLabel.setText("apply_switch_cost_to_actual_or_rounded_minutes");
            final PLabel switchCostLabel = new PLabel();
            switchCostLabel.setText("switch_cost");
            final PLabel applyAirLabel = new PLabel();
            applyAirLabel.setText("apply_airtime");
            final PLabel applyTollLabel = new PLabel();
            applyTollLabel.setText("apply_toll");
            final PLabel interTrunkLabel = new PLabel();
            interTrunkLabel.setText("intersystem_trunk");
            final PLabel interSidLabel = new PLabel();
            interSidLabel.setText("intersystem_sid");
            final PLabel carrLabel = new PLabel();
            carrLabel.setText("serving_long_distance_carrier");
            final PLabel cityLabel = new PLabel();
            cityLabel.setText("serving_city");
            final PLabel countyLabel = new PLabel();
            countyLabel.setText("serving_county");
            final PLabel npaLabel = new PLabel();
            npaLabel.setText("serving_npa");
            final PLabel nxxLabel = new PLabel();
            nxxLabel.setText("serving_nxx");
            final PLabel operTrunkLabel = new PLabel();
            operTrunkLabel.setText("operator_trunk");
            final PLabel lacLabel = new PLabel();
            lacLabel.setText("serving_local_area_code");
            final PLabel sidLabel = new PLabel();
            sidLabel.setText("serving_sid");
            final PLabel timeZoneLabel = new PLabel();
            timeZoneLabel.setText("serving_time_zone");
            final PLabel voiceDialInLabel = new PLabel();
            voiceDialInLabel.setText("voice_dial_incoming");
            final PLabel voiceDialOutLabel = new PLabel();
            voiceDialOutLabel.setText("voice_dial_outgoing");
            final PLabel voiceMailLabel = new PLabel();
            voiceMailLabel.setText("voice_mail_trunk");

            G.makeComponent(this.detailPanel, G.vert(11), 0, 0, 1, 1, 0D, 0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.horz(11), 0, 0, 1, 1, 0D, 0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, npaLabel, 1, 1, 1, 1, 0D, 0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.horz(11), 2, 1, 1, 1, 0D, 0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, this.getNPAField(), 3, 1, 1, 1, 0D, 0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.vert(11), 1, 2, 1, 1, 0D, 0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, nxxLabel, 1, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.horz(11), 2, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, this.getNXXField(), 3, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.vert(11), 1, 4, 1, 1, 0.00D, 0.00D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, sidLabel, 1, 5, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.horz(11), 2, 5, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, this.getSidField(), 3, 5, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.vert(11), 1, 6, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, lacLabel, 1, 7, 1, 1, 0.00D, 0.00D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.horz(11), 2, 7, 1, 1, 0.00, 0.00D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, this.getLacField(), 3, 7, 1, 1, 0.00D, 0.00D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.vert(11), 1, 8, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, carrLabel, 1, 9, 1, 1, 0D, 0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.horz(11), 2, 9, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, this.getCarrCombo(), 3, 9, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.vert(11), 1, 10, 1, 1, 0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, cityLabel, 1, 11, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.horz(11), 2, 11, 1, 1, 0.00D, 0.00D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, this.getCityCombo(), 3, 11, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.vert(11), 1, 12, 1, 1, 0.00D, 0.00D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, countyLabel, 1, 13, 1, 1, 0.00, 0.00, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.horz(11), 2, 13, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, this.getCountyCombo(), 3, 13, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.vert(11), 1, 14, 1, 1, 0.00D, 0.00D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, timeZoneLabel, 1, 15, 1, 1, 0.00D, 0.00D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.horz(11), 2, 15, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, this.getTimeZoneCombo(), 3, 15, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.vert(11), 1, 16, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, actRoundMinLabel, 1, 17, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.horz(11), 2, 17, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, this.getActRoundMinCombo(), 3, 17, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.vert(11), 1, 18, 1, 1, 0.00D, 0.00D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, switchCostLabel, 1, 19, 1, 1, 0.00D, 0.00D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.horz(11), 2, 19, 1, 1, 0.00D, 0.00D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, this.getApplyCostField(), 3, 19, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.vert(11), 1, 20, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, applyAirLabel, 1, 21, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.horz(11), 2, 21, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, this.getApplyAirtimeCheck(), 3, 21, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.vert(11), 1, 22, 1, 1, 0.00D, 0.00D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, applyTollLabel, 1, 23, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.horz(11), 2, 23, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, this.getApplyTollCheck(), 3, 23, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.vert(11), 1, 24, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, operTrunkLabel, 1, 25, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.horz(11), 2, 25, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, this.getOperTrunkCheck(), 3, 25, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.vert(11), 1, 26, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, voiceDialInLabel, 1, 27, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.horz(11), 2, 27, 1, 1, 0.00D, 0.00D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, this.getVoiceDialIncomingCheck(), 3, 27, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.vert(11), 1, 28, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, voiceDialOutLabel, 1, 29, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.horz(11), 2, 29, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, this.getVoiceDialOutgoingCheck(), 3, 29, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.vert(11), 1, 30, 1, 1, 0.00D, 0.00D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, voiceMailLabel, 1, 31, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.horz(11), 2, 31, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, this.getVoiceMailTrunkCheck(), 3, 31, 1, 1, 0.00D, 0.00D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.vert(11), 1, 32, 1, 1, 0.00D, 0.00D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, interTrunkLabel, 1, 33, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.horz(11), 2, 33, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, this.getInterTrunkCheck(), 3, 33, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.vert(11), 1, 34, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, interSidLabel, 1, 35, 1, 1, 0.00D, 0.00D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.horz(11), 2, 35, 1, 1, 0.00D, 0.00D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, this.getInterSidField(), 3, 35, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.vert(11), 1, 36, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this.detailPanel, G.vert(11), 4, 37, 1, 1, 0.0D, 0.50D, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
            G.makeComponent(this.detailPanel, G.horz(11), 4, 37, 1, 1, 0.50D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        }
        return this.detailPanel;
    }

    /**
     * Offers two choices whose stored codes are A and R, while the user sees the translated words
     * for actual and rounded. The list is sized for exactly these two entries.
     */
    private PComboBox getActRoundMinCombo() {
        if (this.actRoundMinCombo == null) {
            final List<PMapEntry> list = new ArrayList<>(2);
            list.add(new PMapEntry("A", PTranslationState.translateText("actual")));
            list.add(new PMapEntry("R", PTranslationState.translateText("rounded")));
            this.actRoundMinCombo = PComboBox.create(list, this.equipData, "apply_to", PComboBox.FIRST_ELEMENT_BLANK);
        }
        return this.actRoundMinCombo;
    }

    /**
     * Switch cost field using the four-decimal rating format. The cap set below allows at most
     * 9.9999, which is one integer digit and four decimal places.
     */
    private PNumericTextField getApplyCostField() {
        if (this.applyCost == null) {
            this.applyCost = new PNumericTextField(TextUtilities.getRating4Format(), this.equipData, "apply_cost");
            this.applyCost.setKvTotalDecimalLength(5, 4);
            this.applyCost.setMaxValue(new BigDecimal("9.9999"));
        }
        return this.applyCost;
    }

    private PCheckBox getApplyAirtimeCheck() {
        if (this.applyAirtimeCheck == null) {
            this.applyAirtimeCheck = new PCheckBox(this.equipData, "apply_airtime");
        }
        return this.applyAirtimeCheck;
    }

    private PCheckBox getApplyTollCheck() {
        if (this.applyTollCheck == null) {
            this.applyTollCheck = new PCheckBox(this.equipData, "apply_toll");
        }
        return this.applyTollCheck;
    }

    /**
     * Carrier choices come from a CIBER table looked up by code. This combo and the city, county
     * and time zone combos call setUpdateKVWithObject(true); actRoundMinCombo does not.
     */
    private PComboBox getCarrCombo() {
        if (this.carrCombo == null) {
            this.carrCombo = PComboBox.create(CIBERUtilities.getCiberTable("TNC"), this.equipData, "serving_carrier",
                    PComboBox.FIRST_ELEMENT_BLANK);
            this.carrCombo.setUpdateKVWithObject(true);
        }
        return this.carrCombo;
    }

    private PComboBox getCityCombo() {
        if (this.cityCombo == null) {
            this.cityCombo = PComboBox.create(BillingUtilities.getCityCodes(), this.equipData, "serving_city_code", PComboBox.FIRST_ELEMENT_BLANK);
            this.cityCombo.setUpdateKVWithObject(true);
        }
        return this.cityCombo;
    }

    private PComboBox getCountyCombo() {
        if (this.countyCombo == null) {
            this.countyCombo = PComboBox.create(BillingUtilities.getCountyCodes(), this.equipData, "serving_county_code",
                    PComboBox.FIRST_ELEMENT_BLANK);
            this.countyCombo.setUpdateKVWithObject(true);
        }
        return this.countyCombo;
    }

    /**
     * The NPA, NXX, LAC, SID and intersystem SID fields all use the integer format. storeState
     * therefore reads them with getIntegerValue, and restoreState casts their snapshots back to
     * Integer.
     */
    private PNumericTextField getNPAField() {
        if (this.npaField == null) {
            this.npaField = new PNumericTextField(TextUtilities.getIntFormat(), this.equipData, "serving_npa");
        }
        return this.npaField;
    }

    private PNumericTextField getNXXField() {
        if (this.nxxField == null) {
            this.nxxField = new PNumericTextField(TextUtilities.getIntFormat(), this.equipData, "serving_nxx");
        }
        return this.nxxField;
    }

    private PCheckBox getInterTrunkCheck() {
        if (this.interTrunkCheck == null) {
            this.interTrunkCheck = new PCheckBox(this.equipData, "intersystem_trunk");
            // Keeps the intersystem SID field in step with this box while the form is open:
            // checking the box enables the field, and clearing it disables the field.
            this.interTrunkCheck.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(final ChangeEvent e) {
                    // Reads interSidField through the outer instance. getDetailPanel creates that
                    // field right after this box, so it exists before any change on the box can
                    // reach this listener.
                    EquipCellSiteInfoPanel.this.interSidField.setEnabled(EquipCellSiteInfoPanel.this.interTrunkCheck.isSelected());
                }
            });
        }
        return this.interTrunkCheck;
    }

    private PCheckBox getOperTrunkCheck() {
        if (this.operTrunkCheck == null) {
            this.operTrunkCheck = new PCheckBox(this.equipData, "operator_trunk");
        }
        return this.operTrunkCheck;
    }

    private PNumericTextField getLacField() {
        if (this.lacField == null) {
            this.lacField = new PNumericTextField(TextUtilities.getIntFormat(), this.equipData, "serving_lac");
        }
        return this.lacField;
    }

    private PNumericTextField getSidField() {
        if (this.sidField == null) {
            this.sidField = new PNumericTextField(TextUtilities.getIntFormat(), this.equipData, "serving_sid");
        }
        return this.sidField;
    }

    private PNumericTextField getInterSidField() {
        if (this.interSidField == null) {
            this.interSidField = new PNumericTextField(TextUtilities.getIntFormat(), this.equipData, "intersystem_sid");
        }
        return this.interSidField;
    }

    private PComboBox getTimeZoneCombo() {
        if (this.timeZoneCombo == null) {
            this.timeZoneCombo = PComboBox.create(CIBERUtilities.getCiberTable("ITZ"), this.equipData,
                    "serving_timezone", PComboBox.FIRST_ELEMENT_BLANK);
            this.timeZoneCombo.setUpdateKVWithObject(true);
        }
        return this.timeZoneCombo;
    }

    private PCheckBox getVoiceDialIncomingCheck() {
        if (this.voiceDialIncomingCheck == null) {
            this.voiceDialIncomingCheck = new PCheckBox(this.equipData, "voice_dial_incoming");
        }
        return this.voiceDialIncomingCheck;
    }

    private PCheckBox getVoiceDialOutgoingCheck() {
        if (this.voiceDialOutgoingCheck == null) {
            this.voiceDialOutgoingCheck = new PCheckBox(this.equipData, "voice_dial_outgoing");
        }
        return this.voiceDialOutgoingCheck;
    }

    private PCheckBox getVoiceMailTrunkCheck() {
        if (this.voiceMailTrunkCheck == null) {
            this.voiceMailTrunkCheck = new PCheckBox(this.equipData, "voice_mail_trunk");
        }
        return this.voiceMailTrunkCheck;
    }

    /**
     * Switches the whole form between read-only and editable and passes the flag to the record
     * through setDataEnabled. Every widget field is dereferenced here, so this may run only after
     * init().
     */
    @Override
    public void setEnabled(final boolean b) {
        this.equipData.setDataEnabled(b);
        // switch and trunk ids can only be entered for new equipment
        if (this.equipData.isNew() && b) {
            this.switchID.setEditable(b);
            this.equipID.setEditable(b);
        } else {
            this.switchID.setEditable(false);
            this.equipID.setEditable(false);
        }
        this.routeDesc.setEditable(b);
        this.npaField.setEditable(b);
        this.nxxField.setEditable(b);
        this.carrCombo.setEnabled(b);
        this.countyCombo.setEnabled(b);
        // The intersystem SID is editable only when the form is enabled and the intersystem trunk
        // box is checked. When b is true and the box is clear, the field stays read-only until the
        // box's listener reacts to a check.
        if (this.interTrunkCheck.isSelected() && b) {
            this.interSidField.setEditable(b);
        } else {
            this.interSidField.setEditable(false);
        }
        this.interTrunkCheck.setEnabled(b);
        this.sidField.setEditable(b);
        this.timeZoneCombo.setEnabled(b);
        this.cityCombo.setEnabled(b);
        this.actRoundMinCombo.setEnabled(b);
        this.applyTollCheck.setEnabled(b);
        this.voiceMailTrunkCheck.setEnabled(b);
        this.operTrunkCheck.setEnabled(b);
        this.voiceDialIncomingCheck.setEnabled(b);
        this.voiceDialOutgoingCheck.setEnabled(b);
        this.applyAirtimeCheck.setEnabled(b);
        this.applyCost.setEditable(b);
        this.lacField.setEditable(b);
    }

    /**
     * StateEdit.undo calls this with the before snapshot. StateEdit.end removes entries whose
     * before and after values are equal, so after end the table holds only widgets whose values
     * changed. The null checks skip any widget without an entry and leave it as it is.
     */
    @Override
    public void restoreState(final Hashtable<?, ?> hashtable) {
        // Keys are the widget objects themselves, plus the record, whose status string is stored
        // under it. Each value is cast back to the type storeState put in.
        String val = (String) hashtable.get(this.equipData);
        if (val != null) {
			this.equipData.setStatus(val);
		}
        val = (String) hashtable.get(this.routeDesc);
        if (val != null) {
			this.routeDesc.setText(val);
		}
        val = (String) hashtable.get(this.equipID);
        if (val != null) {
			this.equipID.setText(val);
		}
        // The cost snapshot is a BigDecimal, the type getBigDecimalValue supplies in storeState.
        BigDecimal bdVal = (BigDecimal) hashtable.get(this.applyCost);
        if (bdVal != null) {
			this.applyCost.setValue(bdVal);
		}
        val = (String) hashtable.get(this.switchID);
        if (val != null) {
			this.switchID.setText(val);
		}
        Integer intVal = (Integer) hashtable.get(this.lacField);
        if (intVal != null) {
			this.lacField.setValue(intVal);
		}
        intVal = (Integer) hashtable.get(this.sidField);
        if (intVal != null) {
			this.sidField.setValue(intVal);
		}
        intVal = (Integer) hashtable.get(this.interSidField);
        if (intVal != null) {
			this.interSidField.setValue(intVal);
		}
        intVal = (Integer) hashtable.get(this.npaField);
        if (intVal != null) {
			this.npaField.setValue(intVal);
		}
        intVal = (Integer) hashtable.get(this.nxxField);
        if (intVal != null) {
			this.nxxField.setValue(intVal);
		}
        // Combo snapshots are the selected item objects, so they go back through setSelectedItem
        // without a cast.
        Object objVal = hashtable.get(this.carrCombo);
        if (objVal != null) {
			this.carrCombo.setSelectedItem(objVal);
		}
        objVal = hashtable.get(this.countyCombo);
        if (objVal != null) {
			this.countyCombo.setSelectedItem(objVal);
		}
        objVal = hashtable.get(this.timeZoneCombo);
        if (objVal != null) {
			this.timeZoneCombo.setSelectedItem(objVal);
		}
        objVal = hashtable.get(this.cityCombo);
        if (objVal != null) {
			this.cityCombo.setSelectedItem(objVal);
		}
        objVal = hashtable.get(this.actRoundMinCombo);
        if (objVal != null) {
			this.actRoundMinCombo.setSelectedItem(objVal);
		}
        Boolean boolVal = (Boolean) hashtable.get(this.applyTollCheck);
        if (boolVal != null) {
			this.applyTollCheck.setSelected(boolVal);
		}
        boolVal = (Boolean) hashtable.get(this.voiceMailTrunkCheck);
        if (boolVal != null) {
			this.voiceMailTrunkCheck.setSelected(boolVal);
		}
        boolVal = (Boolean) hashtable.get(this.operTrunkCheck);
        if (boolVal != null) {
			this.operTrunkCheck.setSelected(boolVal);
		}
        boolVal = (Boolean) hashtable.get(this.voiceDialIncomingCheck);
        if (boolVal != null) {
			this.voiceDialIncomingCheck.setSelected(boolVal);
		}
        boolVal = (Boolean) hashtable.get(this.voiceDialOutgoingCheck);
        if (boolVal != null) {
			this.voiceDialOutgoingCheck.setSelected(boolVal);
		}
        boolVal = (Boolean) hashtable.get(this.applyAirtimeCheck);
        if (boolVal != null) {
			this.applyAirtimeCheck.setSelected(boolVal);
		}
        // Restored last. If this changes the box's state, the change listener also updates the
        // intersystem SID field's enabled state to match.
        boolVal = (Boolean) hashtable.get(this.interTrunkCheck);
        if (boolVal != null) {
			this.interTrunkCheck.setSelected(boolVal);
		}
    }

    /**
     * Puts each widget's current value under the widget itself and the record's status under the
     * record. StateEdit calls this once when edit() creates it and again on end(), then compares
     * the two tables to keep only the changed entries.
     */
    @Override
    public void storeState(final Hashtable<Object, Object> hashtable) {
        hashtable.put(this.equipData, this.equipData.getPDEStatus());
        hashtable.put(this.routeDesc, this.routeDesc.getText());
        hashtable.put(this.equipID, this.equipID.getText());
        hashtable.put(this.switchID, this.switchID.getText());
        hashtable.put(this.applyCost, this.applyCost.getBigDecimalValue());
        hashtable.put(this.lacField, this.lacField.getIntegerValue());
        hashtable.put(this.sidField, this.sidField.getIntegerValue());
        hashtable.put(this.interSidField, this.interSidField.getIntegerValue());
        hashtable.put(this.npaField, this.npaField.getIntegerValue());
        hashtable.put(this.nxxField, this.nxxField.getIntegerValue());
        hashtable.put(this.carrCombo, this.carrCombo.getSelectedItem());
        hashtable.put(this.countyCombo, this.countyCombo.getSelectedItem());
        hashtable.put(this.timeZoneCombo, this.timeZoneCombo.getSelectedItem());
        hashtable.put(this.cityCombo, this.cityCombo.getSelectedItem());
        hashtable.put(this.actRoundMinCombo, this.actRoundMinCombo.getSelectedItem());
        // Check box states are stored as Boolean objects, the type restoreState casts them back
        // to.
        hashtable.put(this.applyTollCheck, new Boolean(this.applyTollCheck.isSelected()));
        hashtable.put(this.voiceMailTrunkCheck, new Boolean(this.voiceMailTrunkCheck.isSelected()));
        hashtable.put(this.operTrunkCheck, new Boolean(this.operTrunkCheck.isSelected()));
        hashtable.put(this.voiceDialIncomingCheck, new Boolean(this.voiceDialIncomingCheck.isSelected()));
        hashtable.put(this.voiceDialOutgoingCheck, new Boolean(this.voiceDialOutgoingCheck.isSelected()));
        hashtable.put(this.applyAirtimeCheck, new Boolean(this.applyAirtimeCheck.isSelected()));
        hashtable.put(this.interTrunkCheck, new Boolean(this.interTrunkCheck.isSelected()));
    }

    /**
     * Reverts an edit: end() takes the after snapshot, undo() puts the before snapshot back
     * through restoreState, and the form returns to read-only. For a record still flagged new, its
     * tree node is also removed and the shared surface is cleared.
     */
    @Override
	public void cancel() {
        // Ending first takes the after snapshot and trims unchanged entries from the before
        // snapshot, so the undo below rewrites only the widgets whose values changed.
        this.edit.end();
        this.edit.undo();
        this.setEnabled(false);
        if (this.equipData.isNew()) {
            // Removes the node at the panel's inherited path through undoInsert, then clears the
            // surface held by SurfaceUtilities.
            this.undoInsert(path.getNode());
            SurfaceUtilities.clear();
        }
    }

    @Override
	public void delete() {
        // Deletion goes ahead only when the dialog returns YES_OPTION; any other result returns
        // here with nothing changed.
        if (POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
                PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_cell_site_equipment"),
                PTranslationState.translateText("confirm_delete"), POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE) != POptionPane.YES_OPTION) {
            return;
        }
        // The delegate delete runs first, then the record is dropped from the cell-site equipment
        // cache and its node is removed from the tree model. The cache and the tree therefore
        // change only after the delete call returns without throwing.
        BillingDelegates.delete(BillingDelegates.CELL_SITE_EQUIPMENT, this.equipData);
        BillingUtilities.removeCellSiteEquipmentCache(this.equipData);
        TreeUtilities.removeNodeFromTree(this.path.getTree().getModel(), this.path.getNode());
    }

    @Override
	public void edit() {
        // The form is enabled before the StateEdit is opened, and the StateEdit constructor calls
        // storeState at once. The values captured at that moment are what cancel() will bring
        // back.
        this.setEnabled(true);
        this.edit = new StateEdit(this);
    }

    @Override
	public int getFunctionsAllowed() {
        return 0;
    }

    /**
     * Creates a blank CellEquipment and inserts it as a child of the label node that
     * getNthObjFromEndOfPath(2) returns for the current path, reloading that parent.
     */
    @Override
	public void insert() {
        final CellEquipment newEquip = new CellEquipment();
        TreeUtilities.insertNodeAsChild_ReloadParent(this.path.getTree(), newEquip,
                (PLabelTreeNode) this.path.getNthObjFromEndOfPath(2), true);
        // SurfaceUtilities.get() may return null, and then only the tree changes. Otherwise the
        // surface is pointed at the new record and at the tree node found for it.
        final SurfaceObject surface = SurfaceUtilities.get();
        if (surface != null) {
            surface.setDataElement(newEquip);
            surface.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(this.path.getTree(), newEquip));
        }
    }

    /**
     * A save is needed only for a record that exists, is not read-only, and is new or has changed
     * data. A missing or read-only record never needs saving, even when it is flagged new.
     */
    @Override
	public boolean needsSave() {
        if ((this.equipData == null) || this.equipData.isReadOnly()) {
            return false;
        }
        if (this.equipData.isNew() || this.equipData.isDataChanged()) {
			return true;
		}
        return false;
    }

    /**
     * Persists only when the record is new or changed. An unchanged record skips validation and
     * the delegate but still ends any open edit, is marked unchanged, returns the form to
     * read-only and signals the monitor.
     */
    @Override
	public void save(final PTLoadMonitor ptLoadMonitor) {
        if (this.equipData.isDataChanged() || this.equipData.isNew()) {
            // When validation fails the method returns at once: the edit stays open, the form
            // stays editable, and greenLight is never called on the monitor.
            if (!ValidationUtil.validateHandleExceptions(this.equipData)) {
                return;
            }
            BillingDelegates.save(BillingDelegates.CELL_SITE_EQUIPMENT, this.equipData);
            // The cache is updated only after the delegate save returns, so a save that throws
            // leaves the cache as it was.
            BillingUtilities.addCellSiteEquipmentCache(this.equipData);
        }
        // edit is null when save runs without a prior edit(), hence this check.
        if (this.edit != null) {
            this.edit.end();
        }
        // Clearing the changed flag here means the next needsSave check no longer sees changed
        // data for this record.
        this.equipData.setDataUnchanged();
        this.setEnabled(false);
        // Only this path signals the load monitor; the early return after failed validation never
        // reaches it.
        ptLoadMonitor.greenLight();
    }

    @Override
	public void undoInsert(final Object o) {
        // Only a PDataTreeNode is removed from the tree model; any other object, including null,
        // fails the instanceof test and is ignored.
        if (o instanceof PDataTreeNode) {
            TreeUtilities.removeNodeFromTree(this.path.getTree().getModel(), (PDataTreeNode) o);
        }
    }
}
