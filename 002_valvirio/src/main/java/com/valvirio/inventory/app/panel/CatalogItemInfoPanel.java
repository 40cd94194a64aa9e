/*
 * Builds the detail form for one catalog item. Each control is created once by its getter, and
 * most are bound to a named key of the shared PCatalogItem `itemData`, so edits land on that
 * record. `init` places the controls in order. The three item-type radio buttons share one group,
 * and their listeners rewrite the record's virtual and serialized flags. They also swap the model,
 * caption and enabled state of the serial-type combo, whose own listener asks the owning tab pane
 * to reset its price book panel. `setEnabled` locks an existing item and decides which prepay or
 * AppleCare controls show. `getErrors` validates the type choice, and `storeState`/`restoreState`
 * give Swing undo snapshots keyed by the controls themselves.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.customer.util.AppleCareUtils;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PPriceBook;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.UnitValue;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.prepay.util.PrepayUtilities;
import com.valvirio.prepay.vo.PlanInformation;
import com.valvirio.swing.G;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.undo.StateEditable;

import org.apache.commons.lang.StringUtils;

/**
 * Every control is kept in a protected field that its getter fills on first call. The constructor
 * relies on `init` running before `setEnabled`, because `setEnabled` calls most of these fields
 * directly without null checks.
 */
public class CatalogItemInfoPanel extends PPanel implements StateEditable {
    /**
     * Owning tab pane. Its `resetPriceBookPanel` is called whenever the serial type or the default
     * prepay plan changes, so the price display follows the new values.
     */
    protected CatalogItemTabPane parent;
    /**
     * Record being edited. Bound controls write into it by key, and the type-button listeners and
     * the wifi checkbox change it directly.
     */
    protected PCatalogItem itemData;
    protected PTextField manfName;
    protected PTextField modelName;
    protected PTextField deptCode;
    protected PPanel itemTypePanel;
    protected PButtonGroup itemTypeGroup;
    protected PRadioButton bulkItemButton;
    protected PRadioButton serialItemButton;
    protected PRadioButton virtualItemButton;
    protected PLabel serializedTypeLbl;
    protected PComboBox serializedType;
    protected PTextField serializedTypeLabel;
    /**
     * Set in `init` only when prepay or AppleCare is enabled, so it stays null on other installs.
     * Code that reaches it either tests one of those flags first or checks for null.
     */
    protected PLabel prepayItemLbl;
    /**
     * Shared by two builders: `getPrepayItemCombo` fills it with prepay plans and
     * `getApplecareItemCombo` with AppleCare items. Whichever runs first creates it, and the other
     * then returns that same instance unchanged.
     */
    protected PComboBox prepayItemCombo;
    protected PNumericTextField reorderQty;
    protected PNumericTextField minQty;
    protected PComboBox thresholdApplies;
    protected PTextField upcCode;
    protected PCheckBox availableToOrder;
    protected PTextField fccIDField;
    protected PComboBox hacMTypeCombo;
    protected PComboBox hacTTypeCombo;
    protected PTextField bandsField;
    protected PCheckBox wifiCheck;
    protected PLabel startDate;
    protected PLabel endDate;
    protected PLabel lastRcvDate;
    protected PLabel lastSoldDate;
    protected PNumericTextField maxInstallmentsField;
    protected PNumericTextField installmentThresholdPaymentsField;
    protected PNumericTextField installmentThresholdPercentField;
    protected PNumericTextField installmentInterestRateField;
    /**
     * Value paired with the blank first entry of every serial-type model. `getErrors` treats it as
     * "nothing chosen" for serialized and virtual items.
     */
    protected final Integer SERIAL_TYPE_NOT_SELECTED = 0;

    /**
     * Editing is open only for a new item. An existing item starts read-only, and callers must
     * call `setEnabled(true)` to unlock it.
     */
    public CatalogItemInfoPanel(CatalogItemTabPane par, PCatalogItem data) {
        itemData = data;
        parent = par;

        setLayout(new GridBagLayout());

        // Must run before the `setEnabled` calls below, since the getters it calls create the
        // fields that `setEnabled` uses without null checks.
        init();

        if (itemData.isNew()) {
            setEnabled((true));
        } else {
            setEnabled((false));
        }
    }

    /**
     * Creates the captions and adds every control. Calling each getter here is what creates and
     * binds the fields, so after this returns every field that `setEnabled` and the state methods
     * touch unguarded exists. The exceptions are the prepay combo, its caption and the
     * interest-rate field, which depend on settings.
     */
    private void init() {
        PLabel manfLabel = new PLabel();
        manfLabel.setText(PTranslationState.translateText("item_manufacturer"));
        PLabel modelLabel = new PLabel();
        modelLabel.setText(PTranslationState.translateText("item_model"));
        PLabel upcLabel = new PLabel();
        upcLabel.setText(PTranslationState.translateText("item_upc"));
        PLabel deptLabel = new PLabel();
        deptLabel.setText(PTranslationState.translateText("item_dept_code"));
        PLabel reorderQtyLabel = new PLabel();
        reorderQtyLabel.setText(PTranslationState.translateText("item_reorder_qty"));
        PLabel minLabel = new PLabel();
        minLabel.setText(PTranslationState.translateText("min_qty_threshold"));
        PLabel threshLabel = new PLabel();
        threshLabel.setText(PTranslationState.translateText("threshold_applies"));
        PLabel serializedTypeLabelLabel = new PLabel();
        serializedTypeLabelLabel.setText(PTranslationState.translateText("serialized_type_label"));
        PLabel fccLabel = new PLabel();
        // From here on the captions are literal English strings rather than translation keys like
        // the ones above.
        fccLabel.setText("FCC ID", false);
        PLabel bandsLabel = new PLabel();
        bandsLabel.setText("Bands", false);
        PLabel hacMLabel = new PLabel();
        hacMLabel.setText("HAC M-Type", false);
        PLabel hacTLabel = new PLabel();
        hacTLabel.setText("HAC T-Type", false);
        PLabel wifiLabel = new PLabel();
        wifiLabel.setText("WIFI?", false);
        PLabel startLabel = new PLabel();
        startLabel.setText("Start Date", false);
        PLabel endLabel = new PLabel();
        endLabel.setText("End Date", false);
        PLabel lastRcvLabel = new PLabel();
        lastRcvLabel.setText("Last Receive Date", false);
        PLabel lastSoldLabel = new PLabel();
        lastSoldLabel.setText("Last Sold Date", false);

        G.makeComponent(this, G.vert(11), 0, 0, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 0, 0, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, manfLabel, 1, 1, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 1, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, getManfNameField(), 3, 1, 6, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 1, 2, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, modelLabel, 1, 3, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 3, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, getModelField(), 3, 3, 6, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 1, 4, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        // Building this panel creates the bulk, serialized and virtual buttons, adds them to one
        // group and preselects the one matching the record's flags.
        G.makeComponent(this, getItemTypePanel(), 3, 5, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 1, 6, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        // The caption placed here is the same instance the virtual button's listener later
        // relabels between serialized type and quantity type.
        G.makeComponent(this, getSerializedTypeLbl(), 1, 9, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 9, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        // The combo starts with the model that `getSerializedTypesComboModel` picks from the
        // prepay setting and the record's current virtual flag.
        G.makeComponent(this, getSerializedTypeCombo(), 3, 9, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 4, 9, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, serializedTypeLabelLabel, 5, 9, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 6, 9, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        // Free-text caption for the serial type. `getErrors` requires it when the type is OTHER,
        // and when a serialized item has type NONE.
        G.makeComponent(this, getSerializedTypeLabelField(), 7, 9, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 1, 10, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        // Prepay block: creates `prepayItemLbl` before calling `getPrepayItemCombo`, which uses
        // that caption directly to set its starting visibility.
        if (PrepayUtilities.isParamountPrepayEnabled()) {
            prepayItemLbl = new PLabel();
            prepayItemLbl.setText("Default Prepay Item", false);

            G.makeComponent(this, prepayItemLbl, 1, 11, 1, 1,
                    0.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 2, 11, 1, 1,
                    0.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
            G.makeComponent(this, getPrepayItemCombo(), 3, 11, 1, 1,
                    0.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 4, 11, 5, 1,
                    0.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.vert(11), 1, 12, 1, 1,
                    0.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
        }

        // Uses the same coordinates and the same `prepayItemLbl` and `prepayItemCombo` fields as
        // the prepay block. If both settings are on, `prepayItemLbl` is replaced by a new caption
        // and `getApplecareItemCombo` returns the plan combo already built above.
        if (AppleCareUtils.isAppleCareProcessingEnabled()) {
            prepayItemLbl = new PLabel();
            prepayItemLbl.setText("Applecare Tier Item", false);

            G.makeComponent(this, prepayItemLbl, 1, 11, 1, 1,
                    0.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 2, 11, 1, 1,
                    0.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
            G.makeComponent(this, getApplecareItemCombo(), 3, 11, 1, 1,
                    0.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 4, 11, 5, 1,
                    0.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.HORIZONTAL);
            G.makeComponent(this, G.vert(11), 1, 12, 1, 1,
                    0.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
        }

        // The department code field is bound to `dept_code` and is locked with the other text
        // fields by `setEnabled`.
        G.makeComponent(this, deptLabel, 1, 13, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 13, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, getDeptCodeField(), 3, 13, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 4, 13, 5, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, G.vert(11), 1, 14, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, upcLabel, 1, 15, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 15, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, getUPCField(), 3, 15, 6, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 1, 16, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.horz(11), 1, 17, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 17, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        // The available-to-order checkbox is unticked by the virtual listener and kept disabled by
        // `setEnabled` for virtual items.
        G.makeComponent(this, getAvailableCheckBox(), 3, 17, 2, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 4, 17, 4, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, G.vert(11), 1, 18, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, reorderQtyLabel, 1, 19, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 19, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, getReorderQtyField(), 3, 19, 2, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 4, 19, 3, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, G.vert(11), 1, 20, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, minLabel, 1, 21, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 21, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, getMinQtyField(), 3, 21, 2, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 4, 21, 3, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, G.vert(11), 1, 22, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, threshLabel, 1, 23, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 23, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, getThresholdApplies(), 3, 23, 2, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 4, 23, 3, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, G.vert(11), 1, 24, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, fccLabel, 1, 25, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 25, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        // The FCC ID, bands, HAC and wifi rows that follow are all locked or unlocked together at
        // the end of `setEnabled`.
        G.makeComponent(this, getFccIDField(), 3, 25, 4, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 1, 26, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, bandsLabel, 1, 27, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 27, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, getBandsField(), 3, 27, 6, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 1, 28, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, hacMLabel, 1, 29, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 29, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, getHacMTypeCombo(), 3, 29, 2, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);


        G.makeComponent(this, G.vert(11), 1, 30, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, hacTLabel, 1, 31, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 31, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, getHacTTypeCombo(), 3, 31, 2, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 1, 32, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, wifiLabel, 1, 33, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 33, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, getWifiCheck(), 3, 33, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 4, 33, 5, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL);

        G.makeComponent(this, G.vert(11), 1, 34, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, startLabel, 1, 35, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 35, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        // The date rows that follow are plain captions read from the record once. Nothing here
        // edits them, and neither `setEnabled` nor the state methods touch them.
        G.makeComponent(this, getStartDate(), 3, 35, 6, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 1, 36, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, endLabel, 1, 37, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 37, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, getEndDate(), 3, 37, 6, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 1, 38, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, endLabel, 1, 37, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 37, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, getEndDate(), 3, 37, 6, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 1, 38, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, lastRcvLabel, 1, 39, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 39, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, getLastRcvDate(), 3, 39, 6, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 1, 40, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, lastSoldLabel, 1, 41, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 41, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, getLastSoldDate(), 3, 41, 6, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 1, 42, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        /* installment fields */
        PLabel maxInstallLbl = new PLabel();
        // The installment captions are built unconditionally, but the interest-rate caption is
        // placed only in the branch below.
        maxInstallLbl.setText("Max Allowed Installment Term", false);
        PLabel threshPayLbl = new PLabel();
        threshPayLbl.setText("Minimum Installment Payments before Upgrade", false);
        PLabel threshPercLbl = new PLabel();
        threshPercLbl.setText("Minimum Percent of Installment Retail Paid before Upgrade", false);
        PLabel rateLbl = new PLabel();
        rateLbl.setText("Installment Interest Rate", false);

        G.makeComponent(this, maxInstallLbl, 1, 45, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 45, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        // The max-term and payment-count fields use the integer format. The two percent fields use
        // the percent format, so their stored values are read back as BigDecimal.
        G.makeComponent(this, getMaxInstallmentsField(), 3, 45, 6, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 1, 46, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, threshPayLbl, 1, 47, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 47, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, getInstallmentThresholdPaymentsField(), 3, 47, 6, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 1, 48, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, threshPercLbl, 1, 49, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 49, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, getInstallmentThresholdPercentField(), 3, 49, 6, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        G.makeComponent(this, G.vert(11), 1, 50, 1, 1,
                0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);

        // The interest-rate field is created only in this branch, so otherwise
        // `installmentInterestRateField` stays null. `setEnabled`, `storeState` and `restoreState`
        // all test it before use.
        if (POSUtil.pullInstallmentInterestFromInventoryItem()) {
            G.makeComponent(this, rateLbl, 1, 51, 1, 1,
                    0.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(11), 2, 51, 1, 1,
                    0.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
            G.makeComponent(this, getInstallmentInterestRateField(), 3, 51, 6, 1,
                    0.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(11), 1, 52, 1, 1,
                    0.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
        }

        // Unlike every call above, these two pass nonzero weights (.5) with VERTICAL and
        // HORIZONTAL fill constants.
        G.makeComponent(this, G.vert(11), 10, 53, 1, 1,
                0.0, .5, GridBagConstraints.NORTHWEST,
                GridBagConstraints.VERTICAL);

        G.makeComponent(this, G.horz(11), 10, 53, 1, 1,
                .5, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL);
    }

    // Return the manufacturer name field
    protected PTextField getManfNameField() {
        // Built once and bound to the record's manufacturer key. Later calls, including those from
        // `setEnabled` through the field, reach this same instance.
        if (manfName == null) {
            manfName = new PTextField(itemData, "manufacturer");
        }
        return manfName;
    }

    // Return the model name field
    protected PTextField getModelField() {
        if (modelName == null) {
            modelName = new PTextField(itemData, "model");
        }
        return modelName;
    }

    /**
     * Bound to `dept_code`. Like the other bound fields, it is created on first call and then
     * reused.
     */
    protected PTextField getDeptCodeField() {
        if (deptCode == null) {
            deptCode = new PTextField(itemData, "dept_code");
        }
        return deptCode;
    }

    /**
     * Built once: adds the three type buttons, with gaps between them, under a titled etched
     * border. Calling the button getters here is what puts them into the shared group.
     */
    protected PPanel getItemTypePanel() {
        if (itemTypePanel == null) {
            itemTypePanel = new PPanel();
            itemTypePanel.setLayout(new GridBagLayout());
            G.makeComponent(itemTypePanel, getBulkItemButton(), 0, 0, 1, 1,
                    0.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
            G.makeComponent(itemTypePanel, G.horz(11), 1, 0, 1, 1,
                    0.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
            G.makeComponent(itemTypePanel, getSerializedItemButton(), 2, 0, 1,
                    1,
                    0.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
            G.makeComponent(itemTypePanel, G.horz(11), 3, 0, 1, 1,
                    0.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
            G.makeComponent(itemTypePanel, getVirtualItemButton(), 4, 0, 1, 1,
                    0.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);

            itemTypePanel.setBorder(
                    BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Item Type"));
        }

        return itemTypePanel;
    }

    /**
     * Preselects from the record before the listener is attached, so the initial selection does
     * not itself clear the record's flags.
     */
    protected PRadioButton getBulkItemButton() {
        if (bulkItemButton == null) {
            bulkItemButton = new PRadioButton();
            bulkItemButton.setText(PTranslationState.translateText("bulk_item"));
            getItemTypeGroup().add(bulkItemButton);

            if (itemData.isBulk()) {
                // Debug trace of all three type flags, printed only when the record reports bulk.
                DebugUtilities.debugln("  item serial = " + itemData.isSerialized() + " virt = " + itemData.isVirtual()
                        + " bulk = " + itemData.isBulk());
                bulkItemButton.setSelected(true);
            }

            // A ChangeListener on a button fires for any change of its model, such as press, arm
            // or rollover, not only selection. The `isSelected` guard makes those extra calls set
            // the same two flags again, and they do nothing while bulk is unselected.
            bulkItemButton.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent ev) {
                    if (bulkItemButton.isSelected()) {
                        itemData.setVirtual(Boolean.FALSE);
                        itemData.setSerialized(Boolean.FALSE);
                    }
                }
            });
        }
        return bulkItemButton;
    }

    /**
     * Preselected from the record's virtual flag before its listener is attached, so construction
     * does not run the listener for this button's own initial selection.
     */
    protected PRadioButton getVirtualItemButton() {
        if (virtualItemButton == null) {
            virtualItemButton = new PRadioButton();
            virtualItemButton.setText(PTranslationState.translateText("virtual_item"));
            getItemTypeGroup().add(virtualItemButton);
            if (itemData.isVirtual()) {
                virtualItemButton.setSelected(true);
            }

            // This fires on every change of the button model. The else branch therefore runs each
            // time the model changes while virtual is unselected, and each run rebuilds the combo
            // model and selects `SERIAL_TYPE_NONE`.
            virtualItemButton.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent ev) {
                    if (virtualItemButton.isSelected()) {
                        // `setVirtual(TRUE)` must come before the model rebuild below. With prepay
                        // off, `getSerializedTypesComboModel` reads `itemData.isVirtual()` to
                        // offer the integer/fraction quantity list instead of the serial list.
                        itemData.setVirtual(Boolean.TRUE);
                        // A virtual item is never available to order. This unticks the checkbox,
                        // and `setEnabled` keeps it disabled while the record stays virtual.
                        availableToOrder.setSelected(false);
                        // Under prepay, `init` has already built `prepayItemLbl` and the plan
                        // combo, so a virtual item always shows and enables its default plan
                        // choice.
                        if (PrepayUtilities.isParamountPrepayEnabled()) {
                            prepayItemLbl.setVisible(true);
                            prepayItemCombo.setVisible(true);
                            prepayItemCombo.setEnabled(true);
                        } else {
                            if (prepayItemLbl != null) {
                                prepayItemLbl.setVisible(false);
                            }
                            if (prepayItemLbl != null) {
                                prepayItemCombo.setVisible(false);
                            }
                            if (prepayItemLbl != null) {
                                prepayItemCombo.setEnabled(false);
                            }
                        }
                        // Turns the serial row into a quantity-type chooser with a fresh model and
                        // presets it to the integer quantity type.
                        getSerializedTypeLbl().setText(PTranslationState.translateText("quantity_type"));
                        getSerializedTypeCombo().setModel(getSerializedTypesComboModel());
                        getSerializedTypeCombo().setEnabled(true);
                        getSerializedTypeCombo().
                                setSelectedItem(UnitValue.SERIAL_VIRTUAL_QTY_TYPE_INTEGER);
                    } else {
                        // Leaving virtual: the flag is cleared before the rebuild, so with prepay
                        // off the serial list returns. The selection is then reset to
                        // `SERIAL_TYPE_NONE`.
                        itemData.setVirtual(Boolean.FALSE);
                        getSerializedTypeLbl().setText(PTranslationState.translateText("serialized_type"));
                        getSerializedTypeCombo().setModel(getSerializedTypesComboModel());
                        getSerializedTypeCombo().setSelectedItem(UnitValue.SERIAL_TYPE_NONE);

                        // Read after the model swap, so whether the combo stays usable follows the
                        // record's serialized flag, not the serial button.
                        if (itemData.isSerialized()) {
                            getSerializedTypeCombo().setEnabled(true);
                        } else {
                            getSerializedTypeCombo().setEnabled(false);
                        }
                    }
                }
            });

        }

        return virtualItemButton;
    }

    protected PRadioButton getSerializedItemButton() {
        if (serialItemButton == null) {
            serialItemButton = new PRadioButton();
            serialItemButton.setText(PTranslationState.translateText("serialized_item"));
            getItemTypeGroup().add(serialItemButton);
            if (itemData.isSerialized()) {
                serialItemButton.setSelected(true);
            }
            // Unlike bulk, this acts in both states. Selection marks the record serialized and
            // unlocks the type combo and caption field. Any model change while unselected clears
            // serialized and locks them. Both are reached through their fields, not their getters.
            serialItemButton.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent ev) {
                    if (serialItemButton.isSelected()) {
                        itemData.setSerialized(Boolean.TRUE);
                        serializedType.setEnabled(true);
                        serializedTypeLabel.setEditable(true);
                    } else {
                        itemData.setSerialized(Boolean.FALSE);
                        serializedType.setEnabled(false);
                        serializedTypeLabel.setEditable(false);
                    }
                }
            });
        }

        return serialItemButton;
    }

    /**
     * One group shared by all three buttons. Selecting one deselects the other two, which fires
     * their change listeners too.
     */
    protected PButtonGroup getItemTypeGroup() {
        if (itemTypeGroup == null) {
            itemTypeGroup = new PButtonGroup();
        }

        return itemTypeGroup;
    }

    /**
     * Initial caption follows the record's virtual flag. The virtual button's listener switches it
     * later as the selection changes.
     */
    public PLabel getSerializedTypeLbl() {
        if (serializedTypeLbl == null) {
            serializedTypeLbl = new PLabel();
            if (itemData.isVirtual()) {
                serializedTypeLbl.setText(PTranslationState.translateText("quantity_type"));
            } else {
                serializedTypeLbl.setText(PTranslationState.translateText("serialized_type"));
            }
        }
        return serializedTypeLbl;
    }

    protected PComboBox getSerializedTypeCombo() {
        if (serializedType == null) {
            // The combo is created with whichever list the record's current flags call for. The
            // virtual listener replaces this model later.
            serializedType = new PComboBox(getSerializedTypesComboModel());

            // On every selection change: first redraws the price book panel, then shows the
            // default plan controls only for CDMA or GSM prepay packages or prepay cards. The
            // record's type is read from `itemData`, to which the combo model is bound.
            serializedType.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ev) {
                    parent.resetPriceBookPanel();
                    // Both are null unless prepay or AppleCare is enabled, so on other installs
                    // only the price book reset happens.
                    if (prepayItemLbl != null && prepayItemCombo != null) {
                        if (itemData.isCdmaPrepayPackage() || itemData.isGsmPrepayPackage()
                                || itemData.isPrepayCard()) {
                            prepayItemLbl.setVisible(true);
                            prepayItemCombo.setVisible(true);
                            prepayItemCombo.setEnabled(true);
                        } else {
                            prepayItemLbl.setVisible(false);
                            prepayItemCombo.setVisible(false);
                            prepayItemCombo.setEnabled(false);
                        }
                    }
                }
            });
        }
        return serializedType;
    }

    /**
     * Returns a new model on every call, bound to the record's `serialized_type` key. `labels` and
     * `values` are parallel arrays, so entry i's caption pairs with value i, and any change must
     * keep both lengths and orders matched. Each list starts with a blank caption paired with
     * `SERIAL_TYPE_NOT_SELECTED`.
     */
    protected PComboModel getSerializedTypesComboModel() {
        String[] labels = null;
        Integer[] values = null;

        // With prepay on, this eight-entry list is used whether or not the item is virtual. It
        // offers prepay GSM and prepay card in place of the CCA types.
        if (PrepayUtilities.isParamountPrepayEnabled()) {
            labels = new String[]{"",
                    PTranslationState.translateText("serialized_type_esn"), PTranslationState.translateText(
                    "serialized_type_meid"), PTranslationState.translateText("serialized_type_imei"),
                    PTranslationState.translateText("serialized_type_iccid"), PTranslationState.translateText(
                    "serialized_type_prepay_gsm"), PTranslationState.translateText("serialized_type_prepay_card"),
                    PTranslationState.translateText("serialized_type_other")};
            values = new Integer[]{SERIAL_TYPE_NOT_SELECTED, UnitValue.SERIAL_TYPE_ESN,
                    UnitValue.SERIAL_TYPE_MEID, UnitValue.SERIAL_TYPE_IMEI, UnitValue.SERIAL_TYPE_ICCID,
                    UnitValue.SERIAL_TYPE_PREPAY_GSM, UnitValue.SERIAL_TYPE_PREPAY_CARD, UnitValue.SERIAL_TYPE_OTHER};
        } else {
            // Prepay off: a virtual item gets three entries. For example, index 1 pairs
            // `quantity_type_integer` with `SERIAL_VIRTUAL_QTY_TYPE_INTEGER`, and index 2 pairs
            // fractions with `SERIAL_VIRTUAL_QTY_TYPE_FRACTION`.
            if (itemData.isVirtual()) {
                labels = new String[]{"",
                        PTranslationState.translateText("quantity_type_integer"), PTranslationState.translateText(
                        "quantity_type_fractions")};
                values = new Integer[]{SERIAL_TYPE_NOT_SELECTED, UnitValue.SERIAL_VIRTUAL_QTY_TYPE_INTEGER,
                        UnitValue.SERIAL_VIRTUAL_QTY_TYPE_FRACTION};
            } else {
                // Prepay off and not virtual: eight entries, including CCA MEID and CCA IMEI,
                // ending with OTHER.
                labels = new String[]{"",
                        PTranslationState.translateText("serialized_type_esn"), PTranslationState.translateText(
                        "serialized_type_meid"), PTranslationState.translateText("serialized_type_imei"),
                        PTranslationState.translateText("serialized_type_iccid"), PTranslationState.translateText(
                        "serialized_type_cca_meid"), PTranslationState.translateText("serialized_type_cca_imei"),
                        PTranslationState.translateText("serialized_type_other")};
                values = new Integer[]{SERIAL_TYPE_NOT_SELECTED, UnitValue.SERIAL_TYPE_ESN,
                        UnitValue.SERIAL_TYPE_MEID, UnitValue.SERIAL_TYPE_IMEI, UnitValue.SERIAL_TYPE_ICCID,
                        UnitValue.SERIAL_TYPE_CCA_MEID, UnitValue.SERIAL_TYPE_CCA_IMEI,
                        UnitValue.SERIAL_TYPE_OTHER};
            }
        }

        PComboModel model = new PComboModel(
                labels, values, itemData, "serialized_type");

        return model;
    }

    /**
     * Built once from the prepay plan list. The record's stored default plan is preselected only
     * when the list contains it, as judged by `equals`.
     */
    protected PComboBox getPrepayItemCombo() {

        if (prepayItemCombo == null) {
            List<PlanInformation> itms = PrepayUtilities.getParamountPrepayItems();
            PlanInformation pln = (PlanInformation) itemData.getVObject("default_prepay_item");
            prepayItemCombo = PComboBox.create(PrepayUtilities.getParamountPrepayItems(), 1);

            if (pln != null && itms.contains(pln)) {
                prepayItemCombo.setSelectedItem(pln);
            }

            // Starting visibility follows the record type: only a CDMA or GSM prepay package shows
            // and enables the combo. `prepayItemLbl` is used directly, so it must be created
            // before this runs, as `init` does.
            if (itemData.isCdmaPrepayPackage() || itemData.isGsmPrepayPackage()) {
                prepayItemLbl.setVisible(true);
                prepayItemCombo.setVisible(true);
                prepayItemCombo.setEnabled(true);
            } else {
                prepayItemLbl.setVisible(false);
                prepayItemCombo.setVisible(false);
                prepayItemCombo.setEnabled(false);
            }

            prepayItemCombo.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {

                    // Acts only on indexes above 0, so choosing the first entry leaves the stored
                    // default and the price unchanged.
                    if (prepayItemCombo.getSelectedIndex() > 0) {
                        PlanInformation plan = (PlanInformation) prepayItemCombo.getSelectedItem();
                        // Stores the selected plan's code under `default_prepay_item`.
                        itemData.setV(plan.getPlanCode(), "default_prepay_item");
                        // Copies the plan price into the item's retail price book entry. If the
                        // lookup finds none, a new PPriceBook is created for the item first. For a
                        // plan priced 30, `book_value` becomes 30, and the panel reset then shows
                        // it.
                        PPriceBook priceBook = InventoryUtilities.getPriceBookRetailValue(itemData);
                        if (priceBook == null) {
                            priceBook = new PPriceBook(itemData);
                        }
                        priceBook.setV(plan.getPlanPrice(), "book_value");
                        parent.resetPriceBookPanel();
                    }
                }
            });
        }

        return prepayItemCombo;
    }

    /**
     * AppleCare variant: builds the shared combo from the AppleCare items and binds it to the same
     * `default_prepay_item` key. If the prepay builder already created the combo, that one is
     * returned as it is.
     */
    protected PComboBox getApplecareItemCombo() {

        if (prepayItemCombo == null) {
            prepayItemCombo = PComboBox.create(InventoryUtilities.getApplecareItems(), itemData, "default_prepay_item", 1);
            prepayItemCombo.setUpdateKVWithObject(true);
        }
        return prepayItemCombo;
    }

    // Return the Serialized Type Label Field
    protected PTextField getSerializedTypeLabelField() {
        // Bound to `serialized_type_label`. Editability is switched by the serial button's
        // listener and by `setEnabled`.
        if (serializedTypeLabel == null) {
            serializedTypeLabel = new PTextField(itemData, "serialized_type_label");
        }
        return serializedTypeLabel;
    }

    // Return the Available CheckBox
    protected PCheckBox getAvailableCheckBox() {
        // Bound to `available_to_order`, with translated text and tooltip.
        if (availableToOrder == null) {
            availableToOrder = new PCheckBox(itemData, "available_to_order");
            availableToOrder.setText(PTranslationState.translateText("item_available_to_be_ordered"));
            availableToOrder.setToolTipText(PTranslationState.translateText("item_can_still_be_ordered"));
        }
        return availableToOrder;
    }

    protected PTextField getUPCField() {
        if (upcCode == null) {
            upcCode = new PTextField(itemData, "upc");
        }
        return upcCode;
    }

    /**
     * The reorder and minimum quantity fields use the integer format. Their values are snapshotted
     * as BigDecimal by the state methods.
     */
    protected PNumericTextField getReorderQtyField() {
        if (reorderQty == null) {
            reorderQty = new PNumericTextField(TextUtilities.getIntFormat(),
                    itemData, "reorder_qty");
        }
        return reorderQty;
    }

    protected PNumericTextField getMinQtyField() {
        if (minQty == null) {
            minQty = new PNumericTextField(TextUtilities.getIntFormat(),
                    itemData, "threshold_qty");
        }
        return minQty;
    }

    /**
     * Pairs the codes L, G and N with translated text for location-level, global and no threshold
     * check. The combo is bound to `threshold_applies`.
     */
    protected PComboBox getThresholdApplies() {
        if (thresholdApplies == null) {
            ArrayList<PMapEntry> list = new ArrayList<>(3);
            list.add(new PMapEntry("L",
                    PTranslationState.translateText("threshold_applies_to_location_level")));
            list.add(new PMapEntry("G",
                    PTranslationState.translateText("threshold_applies_to_global")));
            list.add(new PMapEntry("N",
                    PTranslationState.translateText("do_not_check_threshold")));
            thresholdApplies =
                    PComboBox.create(list, itemData, "threshold_applies", 0);
        }
        return thresholdApplies;
    }

    // Return the FccID field
    protected PTextField getFccIDField() {
        if (fccIDField == null) {
            fccIDField = new PTextField(itemData, "fcc_id");
        }
        return fccIDField;
    }

    // Return the HAC M Type combo
    protected PComboBox getHacMTypeCombo() {
        // Four entries whose code and display text are both 1 through 4, bound to `hac_m_type`.
        if (hacMTypeCombo == null) {
            ArrayList<PMapEntry> list = new ArrayList<>(4);
            list.add(new PMapEntry("1", "1"));
            list.add(new PMapEntry("2", "2"));
            list.add(new PMapEntry("3", "3"));
            list.add(new PMapEntry("4", "4"));
            hacMTypeCombo = PComboBox.create(list, itemData, "hac_m_type", 1);
        }
        return hacMTypeCombo;
    }

    // Return the HAC T Type combo
    protected PComboBox getHacTTypeCombo() {
        // Same four entries as the M-type combo, bound to `hac_t_type`.
        if (hacTTypeCombo == null) {
            ArrayList<PMapEntry> list = new ArrayList<>(4);
            list.add(new PMapEntry("1", "1"));
            list.add(new PMapEntry("2", "2"));
            list.add(new PMapEntry("3", "3"));
            list.add(new PMapEntry("4", "4"));
            hacTTypeCombo = PComboBox.create(list, itemData, "hac_t_type", 1);
        }
        return hacTTypeCombo;
    }

    // Return the Bands field
    protected PTextField getBandsField() {
        // Bound to `bands` and locked with the other text fields by `setEnabled`.
        if (bandsField == null) {
            bandsField = new PTextField(itemData, "bands");
        }
        return bandsField;
    }

    // Return the Wifi Check
    protected PCheckBox getWifiCheck() {
        // Not bound like the other checkbox. It starts ticked only when the record's wifi value is
        // exactly "Y", so null or any other value shows unticked. Each click writes "Y" or "N"
        // back.
        if (wifiCheck == null) {
            wifiCheck = new PCheckBox();
            wifiCheck.setSelected("Y".equals(itemData.getV("wifi")));
            wifiCheck.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ev) {
                    if (wifiCheck.isSelected()) {
                        itemData.setV("Y", "wifi");
                    } else {
                        itemData.setV("N", "wifi");
                    }
                }
            });
        }
        return wifiCheck;
    }

    // Start Date
    protected PLabel getStartDate() {
        // Shows the record's `start_date` as read on first build. Later changes to the record do
        // not refresh it.
        if (startDate == null) {
            startDate = new PLabel();
            startDate.setText(itemData.getV("start_date"), false);
        }
        return startDate;
    }

    //  End Date
    protected PLabel getEndDate() {
        // Same one-time read, for `end_date`.
        if (endDate == null) {
            endDate = new PLabel();
            endDate.setText(itemData.getV("end_date"), false);
        }
        return endDate;
    }

    //  Last Receive Date
    protected PLabel getLastRcvDate() {
        // One-time read of `last_receive_date`.
        if (lastRcvDate == null) {
            lastRcvDate = new PLabel();
            lastRcvDate.setText(itemData.getV("last_receive_date"), false);
        }
        return lastRcvDate;
    }

    //  Last Sold Date
    protected PLabel getLastSoldDate() {
        // One-time read of `last_sold_date`.
        if (lastSoldDate == null) {
            lastSoldDate = new PLabel();
            lastSoldDate.setText(itemData.getV("last_sold_date"), false);
        }
        return lastSoldDate;
    }

    /*
     * Installment fields
     */
    protected PNumericTextField getMaxInstallmentsField() {
        // Integer-format field bound to `max_installments_allowed`. The state methods save it with
        // `getIntegerValue`.
        if (maxInstallmentsField == null) {
            maxInstallmentsField = new PNumericTextField(TextUtilities.getIntFormat(),
                    itemData, "max_installments_allowed");
        }
        return maxInstallmentsField;
    }

    /**
     * Integer-format field bound to `installment_threshold_no_of_payments`.
     */
    protected PNumericTextField getInstallmentThresholdPaymentsField() {
        if (installmentThresholdPaymentsField == null) {
            installmentThresholdPaymentsField = new PNumericTextField(TextUtilities.getIntFormat(),
                    itemData, "installment_threshold_no_of_payments");
        }
        return installmentThresholdPaymentsField;
    }

    /**
     * Percent-format field bound to `installment_threshold_percent_paid`. The state methods save
     * it as BigDecimal.
     */
    protected PNumericTextField getInstallmentThresholdPercentField() {
        if (installmentThresholdPercentField == null) {
            installmentThresholdPercentField = new PNumericTextField(TextUtilities.getPercentFormat(),
                    itemData, "installment_threshold_percent_paid");
        }
        return installmentThresholdPercentField;
    }

    /**
     * Percent-format field bound to `installment_interest_rate`. It is created only when `init`
     * takes the interest branch.
     */
    protected PNumericTextField getInstallmentInterestRateField() {
        if (installmentInterestRateField == null) {
            installmentInterestRateField = new PNumericTextField(TextUtilities.getPercentFormat(),
                    itemData, "installment_interest_rate");
        }
        return installmentInterestRateField;
    }

    /**
     * Returns the first failing check as translated text, or null if all pass. The order is: OTHER
     * with a blank caption; serialized with no type or the blank entry; serialized with NONE and a
     * blank caption; serialized with CCA MEID and no `unit_code`; virtual with the blank entry.
     * For example, a serialized item with OTHER and an empty caption returns
     * `serialized_other_requires_label`, even though later checks would pass.
     */
    public String getErrors() {

        Object selected = getSerializedTypeCombo().getSelectedValue();

        // This check runs whichever type button is selected, so any item with OTHER chosen needs a
        // caption.
        if ((selected != null) && selected.equals(UnitValue.SERIAL_TYPE_OTHER) &&
                TextUtilities.isEmpty(getSerializedTypeLabelField().getText())) {
            return PTranslationState.translateText("serialized_other_requires_label");
        }

        if (serialItemButton != null && serialItemButton.isSelected()) {
            if (selected == null) {
                return PTranslationState.translateText("serialized_item_requires_serial_type");
            } else if (selected.equals(SERIAL_TYPE_NOT_SELECTED)) {
                return PTranslationState.translateText("serialized_item_requires_serial_type");
            }

            if ((selected != null) && selected.equals(UnitValue.SERIAL_TYPE_NONE) &&
                    TextUtilities.isEmpty(getSerializedTypeLabelField().getText())) {
                return PTranslationState.translateText("serialized_item_requires_serial_type");
            }

            // `StringUtils.isEmpty` treats both null and "" as missing, so a record with no
            // `unit_code` key fails the same way as a blank one.
            if ((selected != null) && selected.equals(UnitValue.SERIAL_TYPE_CCA_MEID) &&
                    StringUtils.isEmpty(itemData.getV("unit_code"))) {
                return PTranslationState.translateText("serialized_item_cca_requires_unit_code");
            }
        }
        // Only the blank entry is flagged for a virtual item. A null selection passes this check.
        if ((virtualItemButton != null) && virtualItemButton.isSelected()
                && (selected != null) && selected.equals(SERIAL_TYPE_NOT_SELECTED)) {
            return PTranslationState.translateText("virtual_item_requires_quantity_type");
        }

        return null;
    }

    /**
     * Pushes the flag into the record first, then into each control. Most fields are used without
     * null checks, so this is only valid once `init` has run.
     */
    public void setEnabled(boolean enable) {
        itemData.setDataEnabled(enable);
        manfName.setEditable(enable);
        modelName.setEditable(enable);
        reorderQty.setEditable(enable);
        minQty.setEditable(enable);
        thresholdApplies.setEnabled(enable);
        serialItemButton.setEnabled(enable);
        bulkItemButton.setEnabled(enable);
        virtualItemButton.setEnabled(enable);
        deptCode.setEditable(enable);

        // A virtual item's available-to-order box stays disabled even when the form is enabled.
        if (itemData.isVirtual()) {
            availableToOrder.setEnabled(false);
        } else {
            availableToOrder.setEnabled(enable);
        }

        // Visibility cascade, first match wins. Show the prepay controls if prepay is on and the
        // record is a prepay package, a prepay card or virtual. Otherwise show them if AppleCare
        // is on and serial, not virtual, is selected. Otherwise hide and disable whatever was
        // built. For example, with AppleCare on and a bulk item, the third branch hides the combo.
        if ((PrepayUtilities.isParamountPrepayEnabled()) &&
                (itemData.isCdmaPrepayPackage() || itemData.isGsmPrepayPackage()
                        || itemData.isPrepayCard() || itemData.isVirtual())) {
            prepayItemLbl.setVisible(true);
            prepayItemCombo.setVisible(true);
        } else if (AppleCareUtils.isAppleCareProcessingEnabled() &&
                serialItemButton.isSelected() && !virtualItemButton.isSelected()) {
            prepayItemLbl.setVisible(true);
            prepayItemCombo.setVisible(true);
        } else if (prepayItemLbl != null && prepayItemCombo != null) {
            prepayItemLbl.setVisible(false);
            prepayItemCombo.setVisible(false);
            prepayItemCombo.setEnabled(false);
        }

        // Enabling with serial selected unlocks the type combo and caption field. The prepay combo
        // is enabled under prepay only for CDMA or GSM packages, and under AppleCare always.
        if (enable && serialItemButton.isSelected()) {
            serializedType.setEnabled(enable);
            serializedTypeLabel.setEditable(enable);
            if (PrepayUtilities.isParamountPrepayEnabled()) {
                if (itemData.isCdmaPrepayPackage() || itemData.isGsmPrepayPackage()) {
                    prepayItemCombo.setEnabled(enable);
                } else {
                    prepayItemCombo.setEnabled(false);
                }
            } else if (AppleCareUtils.isAppleCareProcessingEnabled()) {
                prepayItemCombo.setEnabled(enable);
            }

        } else if (enable && virtualItemButton.isSelected()) {
            // Enabling with virtual selected unlocks only the type combo. The caption field's
            // editability is left as it was.
            serializedType.setEnabled(enable);
        } else {
            // Reached whenever `enable` is false, and when enabling with bulk selected. The type
            // controls are locked, and the prepay combo follows `enable` for virtual records under
            // prepay or for any record under AppleCare.
            serializedType.setEnabled(false);
            serializedTypeLabel.setEditable(false);

            if (PrepayUtilities.isParamountPrepayEnabled()) {
                if (itemData.isVirtual()) {
                    prepayItemCombo.setEnabled(enable);
                } else {
                    prepayItemCombo.setEnabled(false);
                }
            } else if (AppleCareUtils.isAppleCareProcessingEnabled()) {
                prepayItemCombo.setEnabled(enable);
            } else if (prepayItemCombo != null) {
                prepayItemCombo.setEnabled(false);
            }

        }
        // These controls all follow `enable` directly, whatever the item type.
        upcCode.setEditable(enable);
        fccIDField.setEditable(enable);
        bandsField.setEditable(enable);
        hacMTypeCombo.setEnabled(enable);
        hacTTypeCombo.setEnabled(enable);
        wifiCheck.setEnabled(enable);

        // Installment fields are null-checked here, matching the state methods.
        if (maxInstallmentsField != null) {
            maxInstallmentsField.setEditable(enable);
        }
        if (installmentThresholdPaymentsField != null) {
            installmentThresholdPaymentsField.setEditable(enable);
        }
        if (installmentThresholdPercentField != null) {
            installmentThresholdPercentField.setEditable(enable);
        }
        if (installmentInterestRateField != null) {
            installmentInterestRateField.setEditable(enable);
        }

    }

    /**
     * Reapplies the values `storeState` saved, looking each one up by its control. Hashtable holds
     * no null values, so a null here means the key is missing, and that control is left unchanged.
     * The casts assume the types `storeState` wrote: String for text, BigDecimal for quantities
     * and percents, Integer for counts, Boolean for buttons.
     */
    public void restoreState(Hashtable<?, ?> state) {
        String manf = (String) state.get(manfName);
        if (manf != null) {
            manfName.setText(manf);
        }
        String modl = (String) state.get(modelName);
        if (modl != null) {
            modelName.setText(modl);
        }
        String fcc = (String) state.get(fccIDField);
        if (fcc != null) {
            fccIDField.setText(fcc);
        }
        String bands = (String) state.get(bandsField);
        if (bands != null) {
            bandsField.setText(bands);
        }

        BigDecimal reo = (BigDecimal) state.get(reorderQty);
        if (reo != null) {
            reorderQty.setBigDecimalValue(reo);
        }
        BigDecimal min = (BigDecimal) state.get(minQty);
        if (min != null) {
            minQty.setBigDecimalValue(min);
        }
        Object thresh = state.get(thresholdApplies);
        if (thresh != null) {
            thresholdApplies.setSelectedItem(thresh);
        }

        Object hacMType = state.get(hacMTypeCombo);
        if (hacMType != null) {
            hacMTypeCombo.setSelectedItem(hacMType);
        }
        Object hacTType = state.get(hacTTypeCombo);
        if (hacTType != null) {
            hacTTypeCombo.setSelectedItem(hacTType);
        }

        // The type buttons are restored in the order serial, bulk, virtual. Each change fires the
        // group's listeners, which rewrite the record's flags and replace the serial-type model.
        // That is why the saved serial type is restored only afterwards, so the saved value wins
        // over the listeners' defaults.
        Boolean si = (Boolean) state.get(serialItemButton);
        if (si != null) {
            if (si.booleanValue()) {
                serialItemButton.setSelected(true);
            } else {
                serialItemButton.setSelected(false);
            }
        }

        si = (Boolean) state.get(bulkItemButton);
        if (si != null) {
            if (si.booleanValue()) {
                bulkItemButton.setSelected(true);
            } else {
                bulkItemButton.setSelected(false);
            }
        }

        si = (Boolean) state.get(virtualItemButton);
        if (si != null) {
            if (si.booleanValue()) {
                virtualItemButton.setSelected(true);
            } else {
                virtualItemButton.setSelected(false);
            }
        }

        // Restoring the checkbox this way changes only its tick. The record's `available_to_order`
        // value is left to the checkbox's own binding.
        si = (Boolean) state.get(availableToOrder);
        if (si != null) {
            if (si.booleanValue()) {
                availableToOrder.setSelected(true);
            } else {
                availableToOrder.setSelected(false);
            }
        }

        // Setting the selection programmatically does not run the wifi ActionListener, so the
        // record's wifi value is not rewritten here.
        Boolean wifi = (Boolean) state.get(wifiCheck);
        if (wifi != null) {
            if (wifi.booleanValue()) {
                wifiCheck.setSelected(true);
            } else {
                wifiCheck.setSelected(false);
            }
        }

        // Applied after the button listeners above have installed their model, so the saved item
        // is selected in the final model.
        Object sit = state.get(serializedType);
        if (sit != null) {
            serializedType.setSelectedItem(sit);
        }
        String sitl = (String) state.get(serializedTypeLabel);
        if (sitl != null) {
            serializedTypeLabel.setText(sitl);
        }

        String upc = (String) state.get(upcCode);
        if (upc != null) {
            upcCode.setText(upc);
        }

        // The prepay combo exists only under the prepay or AppleCare settings, and only then does
        // `storeState` save it.
        if ((prepayItemCombo != null)) {
            Object itemObj = (Object) state.get(prepayItemCombo);
            if ((itemObj != null) && (prepayItemCombo != null)) {
                prepayItemCombo.setSelectedItem(itemObj);
            }
        }

        /* installment fields */
        if (maxInstallmentsField != null) {
            // Max term and payment count come back as Integer, and the two percents as BigDecimal,
            // matching what `storeState` saved.
            Integer max = (Integer) state.get(maxInstallmentsField);
            if (max != null) {
                maxInstallmentsField.setValue(max);
            }
        }
        if (installmentThresholdPaymentsField != null) {
            Integer pay = (Integer) state.get(installmentThresholdPaymentsField);
            if (pay != null) {
                installmentThresholdPaymentsField.setValue(pay);
            }
        }
        if (installmentThresholdPercentField != null) {
            BigDecimal perc = (BigDecimal) state.get(installmentThresholdPercentField);
            if (perc != null) {
                installmentThresholdPercentField.setValue(perc);
            }
        }
        if (installmentInterestRateField != null) {
            BigDecimal rate = (BigDecimal) state.get(installmentInterestRateField);
            if (rate != null) {
                installmentInterestRateField.setValue(rate);
            }
        }
    }

    /**
     * Saves each control's current value under the control itself as key, which is what
     * `restoreState` looks up. Hashtable rejects null values, so every getter used here must
     * return non-null. Type buttons and checkboxes are saved as Boolean objects.
     */
    public void storeState(Hashtable<Object, Object> state) {
        state.put(manfName, manfName.getText());
        state.put(modelName, modelName.getText());
        state.put(reorderQty, reorderQty.getBigDecimalValue());
        state.put(minQty, minQty.getBigDecimalValue());
        state.put(thresholdApplies, thresholdApplies.getSelectedItem());
        state.put(serialItemButton, new Boolean(serialItemButton.isSelected()));
        state.put(virtualItemButton, new Boolean(virtualItemButton.isSelected()));
        state.put(bulkItemButton, new Boolean(bulkItemButton.isSelected()));
        state.put(availableToOrder, new Boolean(availableToOrder.isSelected()));

        // Saves the combo's selected item. `restoreState` reselects it after the type buttons, so
        // the saved item overrides the listeners' defaults.
        state.put(serializedType, serializedType.getSelectedItem());
        state.put(serializedTypeLabel, serializedTypeLabel.getText());
        state.put(upcCode, upcCode.getText());
        state.put(fccIDField, fccIDField.getText());
        state.put(bandsField, bandsField.getText());
        state.put(wifiCheck, new Boolean(wifiCheck.isSelected()));
        state.put(hacMTypeCombo, hacMTypeCombo.getSelectedItem());
        state.put(hacTTypeCombo, hacTTypeCombo.getSelectedItem());

        // Saved only when built, matching the check in `restoreState`.
        if (prepayItemCombo != null) {
            state.put(prepayItemCombo, prepayItemCombo.getSelectedItem());
        }

        /* installment fields */
        if (maxInstallmentsField != null) {
            // Counts are saved with `getIntegerValue`, and percents and rates with
            // `getBigDecimalValue`, which sets the casts `restoreState` uses.
            state.put(maxInstallmentsField, maxInstallmentsField.getIntegerValue());
        }
        if (installmentThresholdPaymentsField != null) {
            state.put(installmentThresholdPaymentsField, installmentThresholdPaymentsField.getIntegerValue());
        }
        if (installmentThresholdPercentField != null) {
            state.put(installmentThresholdPercentField, installmentThresholdPercentField.getBigDecimalValue());
        }
        if (installmentInterestRateField != null) {
            state.put(installmentInterestRateField, installmentInterestRateField.getBigDecimalValue());
        }
    }

}
