/*
 * Builds an editor for one item's prepay group charges, with one titled sub-panel per valid
 * renewal period. Each sub-panel has an add-on combo and seven unit/monthly-rate field pairs, all
 * bound to that period's charge record. The constructor loads the stored rates, creates records
 * for periods that have none, and lays out the panels. Two collections hold all later state: the
 * period-keyed charge records and the list of every created field. Enabling, state snapshots,
 * validation, save and delete each walk these collections.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.PrePayGroupCharge;
import com.valvirio.billing.data.PrePayValidRenewalPeriod;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ValidationUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;

public class PrePayGroupChargePanel extends PPanel {
    /**
     * Keyed by renewal period, so the TreeMap iterates records in ascending period order; it can
     * also hold stored rates whose period is not in the valid-period list, which get no panel but
     * are still saved, validated and deleted.
     */
    private Map<Integer, PrePayGroupCharge> chargeDataRecords;
    private List<PrePayValidRenewalPeriod> prepayPeriods;
    private Item itemData;
    private List<PMapEntry> addOnTypesList;
    /**
     * Every combo and numeric field in creation order: per period, the combo first (built inside
     * init), then seven unit/rate pairs.
     */
    private List<JComponent> fields;

    public PrePayGroupChargePanel(Item data) {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        itemData = data;

        prepayPeriods = BillingUtilities.getPrePayValidRenewalPeriods();
        List<PrePayGroupCharge> groupRates = BillingUtilities.getPrePayGroupRatesForItem(itemData.getV("item_code"));
        chargeDataRecords = new TreeMap<Integer, PrePayGroupCharge>();
        fields = new ArrayList<JComponent>();
        Iterator<PrePayGroupCharge> itr = groupRates.iterator();
        while (itr.hasNext()) {
            PrePayGroupCharge chrg = itr.next();
            // A second stored rate with the same renewal period replaces the earlier one in the
            // map.
            chargeDataRecords.put(chrg.getRenewalPeriod(), chrg);
        }
        Iterator<PrePayValidRenewalPeriod> periodItr = prepayPeriods.iterator();
        while (periodItr.hasNext()) {
            PrePayValidRenewalPeriod period = periodItr.next();
            PrePayGroupCharge charge = chargeDataRecords.get(period.getRenewalPeriod());
            // A period without a stored rate gets a fresh record built from the item and period,
            // so every valid period ends up with a record and a panel.
            if (charge == null) {
                charge = new PrePayGroupCharge(itemData, period);
                chargeDataRecords.put(period.getRenewalPeriod(), charge);
            }
            DebugUtilities.debugln(" charge for " + period.getRenewalPeriod() + " is " + charge.getKey());
            init(charge);
        }
        // Runs after all panels are built, because setEnabled walks the fields list that init
        // fills; a read-only item leaves every field locked.
        setEnabled(!itemData.isReadOnly());
    }

    /**
     * Lays out one period's grid: column 1 holds units, column 2 is an 11-pixel spacer and column
     * 3 holds rates. Row 3 holds the add-on combo and row 5 the headers, with spacer rows between.
     * The tier rows begin at row 7.
     */
    private void init(PrePayGroupCharge chargeData) {
        PPanel pnl = new PPanel();

        pnl.setLayout(new GridBagLayout());

        PLabel unitLabel = new PLabel();
        unitLabel.setText("units");

        PLabel monthLabel = new PLabel();
        monthLabel.setText("monthly_rate");

        PLabel addOnLabel = new PLabel();
        addOnLabel.setText("add_on_group");

        G.makeComponent(pnl, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(pnl, addOnLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, getAddOnCombo(chargeData), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(pnl, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(pnl, unitLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(pnl, monthLabel, 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(pnl, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        int r = 7;
        // Seven tiers, indexed 1 to 7 for the key helpers. Each pair takes row r, and a spacer
        // takes r+1: tier 1 uses rows 7/8 and tier 7 uses rows 19/20, which leaves r at 21.
        for (int i = 1; i < 8; i++) {
            PNumericTextField unit = new PNumericTextField(TextUtilities.getIntFormat(), chargeData,
                                                           PrePayGroupCharge.getNumberOfMobilesKey(i));

            PNumericTextField rate = new PNumericTextField(TextUtilities.getDecimalFormat(), chargeData,
                                                           PrePayGroupCharge.getAccessChargeKey(i));
            rate.setKvTotalDecimalLength(7,2);
            fields.add(unit);
            fields.add(rate);

            G.makeComponent(pnl, unit, 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(pnl, G.horz(11), 2, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(pnl, rate, 3, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            r++;
            G.makeComponent(pnl, G.vert(11), 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            r++;
        }
        // Weighted glue in column 4 at the final row (21) soaks up extra space, which keeps the
        // grid packed into the top-left corner.
        G.makeComponent(pnl, G.vert(11), 4, r, 1, 1, 0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
        G.makeComponent(pnl, G.horz(11), 4, r, 1, 1, 0.3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        pnl.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
                                                       "PrePay Group Charge - Period " + chargeData.getRenewalPeriod()));
        DebugUtilities.debugln(" adding panel for " + chargeData.getRenewalPeriod());
        add(pnl);
    }

    /**
     * Binds the combo to the record's "add_on_group" value with a blank first entry, and registers
     * it in fields so it takes part in enabling and state snapshots.
     */
    private PComboBox getAddOnCombo(PrePayGroupCharge chargeData) {

        PComboBox addOnCombo = PComboBox.create(getAddOnTypesList(), chargeData,
                                                "add_on_group", PComboBox.FIRST_ELEMENT_BLANK);
        fields.add(addOnCombo);
        return addOnCombo;
    }

    /**
     * Built lazily on first use and then shared by every period's combo. The codes Y, N and T map
     * to translated labels.
     */
    protected List<PMapEntry> getAddOnTypesList() {
        if (addOnTypesList == null) {
            addOnTypesList = new ArrayList<PMapEntry>(3);
            addOnTypesList.add(new PMapEntry("Y", PTranslationState.translateText("add_on_access_charge")));
            addOnTypesList.add(new PMapEntry("N", PTranslationState.translateText("single_rate_access_charge")));
            addOnTypesList.add(new PMapEntry("T", PTranslationState.translateText("tiered_access_charge")));
        }
        return addOnTypesList;
    }

    /**
     * Marks each record's data enabled or not, then locks the fields. Numeric fields are toggled
     * through setEditable and stay enabled; combos and any other components use setEnabled.
     */
    @Override
    public void setEnabled(boolean enable) {
        Iterator<PrePayGroupCharge> itr = chargeDataRecords.values().iterator();
        while (itr.hasNext()) {
            PrePayGroupCharge chrg = itr.next();
            chrg.setDataEnabled(enable);
        }
        Iterator<JComponent> fieldItr = fields.iterator();
        while (fieldItr.hasNext()) {
            JComponent fld = fieldItr.next();
            if (fld instanceof PNumericTextField) {
                ((PNumericTextField) fld).setEditable(enable);
            } else {
                fld.setEnabled(enable);
            }
        }
    }

    /**
     * Reads a table filled by storeState. Its keys are this panel's own record and field objects,
     * so it only restores a snapshot taken from the same instance. Absent entries leave the
     * current value untouched, and a record's value is cast to String and applied as its status.
     */
    public void restoreState(Hashtable<?, ?> state) {
        Iterator<PrePayGroupCharge> itr = chargeDataRecords.values().iterator();
        while (itr.hasNext()) {
            PrePayGroupCharge chrg = itr.next();
            String val = (String) state.get(chrg);
            if (val != null) {
                chrg.setStatus(val);
            }
        }
        Iterator<JComponent> fieldItr = fields.iterator();
        while (fieldItr.hasNext()) {
            JComponent fld = fieldItr.next();
            if (fld instanceof PNumericTextField) {
                // A numeric field's snapshot value is the BigDecimal that storeState took from
                // getBigDecimalValue.
                BigDecimal bdVal = (BigDecimal) state.get(fld);
                if (bdVal != null) {
                    ((PNumericTextField) fld).setValue(bdVal);
                }
            } else if (fld instanceof PComboBox) {
                Object objVal = state.get(fld);
                if (objVal != null) {
                    ((PComboBox) fld).setSelectedItem(objVal);
                }
            }
        }
    }

    /**
     * Saves each record's status and each field's current value under the object itself as key;
     * restoreState reads these entries back.
     */
    public void storeState(Hashtable<Object, Object> state) {
        Iterator<PrePayGroupCharge> itr = chargeDataRecords.values().iterator();
        while (itr.hasNext()) {
            PrePayGroupCharge chrg = itr.next();
            state.put(chrg, chrg.getPDEStatus());
        }
        Iterator<JComponent> fieldItr = fields.iterator();
        while (fieldItr.hasNext()) {
            JComponent fld = fieldItr.next();
            if (fld instanceof PNumericTextField) {
                state.put(fld, ((PNumericTextField) fld).getBigDecimalValue());
            } else if (fld instanceof PComboBox) {
                state.put(fld, ((PComboBox) fld).getSelectedItem());
            }
        }
    }

    /**
     * Rewrites item_code on every record, including those for periods without a panel.
     */
    public void updateItemCode(String itemCode) {
        Iterator<PrePayGroupCharge> itr = chargeDataRecords.values().iterator();
        while (itr.hasNext()) {
            PrePayGroupCharge chrg = itr.next();
            chrg.setV(itemCode, "item_code");
        }
    }

    public void cancel() {
        setEnabled(false);
    }

    /**
     * Deletes each record through the billing delegate, in ascending period order.
     */
    public void delete() {
        Iterator<PrePayGroupCharge> itr = chargeDataRecords.values().iterator();
        while (itr.hasNext()) {
            PrePayGroupCharge chrg = itr.next();
            BillingDelegates.delete(BillingDelegates.PREPAY_GROUP_CHARGE, chrg);
        }
    }

    public void edit() {
        setEnabled(true);
    }

    /**
     * Returns true when there are no records. Otherwise it stops at the first record that fails
     * validation and returns false.
     */
    public boolean validateCurrentData() {
        if (chargeDataRecords == null) {
            return true;
        }
        Iterator<PrePayGroupCharge> itr = chargeDataRecords.values().iterator();
        while (itr.hasNext()) {
            PrePayGroupCharge chrg = itr.next();
            boolean valid = ValidationUtil.validateHandleExceptions(chrg);
            if (!valid) {
                return valid;
            }
        }
        return true;
    }

    /**
     * Read-only records never count as needing a save, even when they are new or changed.
     */
    public boolean needsSave() {
        Iterator<PrePayGroupCharge> itr = chargeDataRecords.values().iterator();
        while (itr.hasNext()) {
            PrePayGroupCharge chrg = itr.next();
            if (chrg != null && !chrg.isReadOnly() && (chrg.isNew() || chrg.isDataChanged())) {
                return true;
            }
        }
        return false;
    }

    public void save(PTLoadMonitor monitor) {
        Iterator<PrePayGroupCharge> itr = chargeDataRecords.values().iterator();
        while (itr.hasNext()) {
            PrePayGroupCharge chrg = itr.next();
            // Only new or changed records are sent to the delegate. Marking each one unchanged
            // after its save makes needsSave report false for it afterwards.
            if (chrg.isDataChanged() || chrg.isNew()) {
                BillingDelegates.save(BillingDelegates.PREPAY_GROUP_CHARGE, chrg);
                chrg.setDataUnchanged();
            }
        }
        // Leaves the panel locked after saving, just as cancel does; edit must be called before
        // further changes.
        setEnabled(false);

    }
}
