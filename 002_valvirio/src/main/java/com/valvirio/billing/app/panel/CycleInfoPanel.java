/*
 * Shows one billing Cycle as a form and lets the user edit, save, cancel, insert or delete it from
 * a tree-browser frame. Each getter builds its control on first call and binds it to cycleData
 * under a key string, and init() and getDetailPanel() place those controls in two grids. A new
 * cycle opens straight into edit mode, while an existing one opens read-only until edit() is
 * called. edit() takes a StateEdit snapshot through storeState(); cancel() rolls the controls back
 * through restoreState(), and save() validates, persists and updates the cycle-code cache. A late
 * fee type of "N" locks the other late-fee controls, both when the type combo changes and when
 * setEnabled() runs.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.XNames;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PDateChooser;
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
import com.valvirio.util.DebugUtilities;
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class CycleInfoPanel
    extends PPanel_BrowserEnabled
    implements FunctionSet, StateEditable
{
    /**
     * Undo record for the current edit session. edit() creates it, taking a snapshot through
     * storeState(); cancel() and save() end it. save() skips it when null, as for a cycle saved
     * without edit() having been called.
     */
    protected StateEdit edit;
    /**
     * The record every control reads and writes. Each getter passes it with a key string, so it
     * must be set before any getter runs.
     */
    protected Cycle cycleData;
    protected PNumericTextField cycleCodeField;
    protected PTextField cycleNameField;
    protected PScrollPane scrollPane;
    protected PPanel detailPanel;
    protected PDateChooser currBillDate;
    protected PDateChooser cutoffDate;
    protected PCheckBox holdFutureCheck;
    protected PNumericTextField lateFeePercField;
    protected PNumericTextField lateFeeMinField;
    protected PNumericTextField lateFeeAmtField;
    protected PComboBox lateFeeTypeCombo;
    protected PComboBox lateFeeBaseCombo;
    protected PComboBox lateFeeAcctCombo;
    protected PComboBox chargeWhenCombo;
    protected PComboBox memoItemCombo;
    protected PComboBox achDiscAcctCombo;
    protected PNumericTextField discPercField;
    protected PComboBox adjItemWOCombo;
    protected PTextField achDiscBillMsgField;
    protected PCheckBox zeroBalBillCheck;

    /**
     * cycleData is assigned before init() because every getter that init() reaches binds its
     * control to it. init() must also run before the branch below, since setEnabled() uses the
     * control fields directly rather than through their getters.
     */
    public CycleInfoPanel(Cycle cy, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
        super(pif, treePanel, path);
        cycleData = cy;
        setLayout(new java.awt.GridBagLayout());
        init();
        // New records go straight into edit mode, which enables the form and starts a StateEdit.
        // Existing records only have their controls switched off.
        if (cycleData.isNew()) {
            edit();
        } else {
            setEnabled(false);
        }
    }

    /**
     * Builds the outer grid: title in row 1, cycle code in row 3, cycle name in row 5, and the
     * scrolling detail form in row 7. Labels sit in column 1 and their controls in column 3.
     */
    protected void init() {
        PLabel title = new PLabel();
        title.setText("cycle_info");
        PLabel codeLabel = new PLabel();
        codeLabel.setText("cycle_code");
        PLabel cycleNameLabel = new PLabel();
        cycleNameLabel.setText("cycle_name");
        G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, title, 1, 1, 3, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(45), 3, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, codeLabel, 1, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        // Calling the getter here, not reading the field, is what creates the cycle code control
        // that setEnabled() later uses directly.
        G.makeComponent(this, getCycleCodeField(), 3, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, cycleNameLabel, 1, 5, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getCycleNameField(), 3, 5, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        // Only this entry gets nonzero weights (0.1) and GridBagConstraints.BOTH, so the detail
        // form takes the space left over when the frame is resized.
        G.makeComponent(this, getScrollPane(), 1, 7, 3, 1, 0.1D, 0.1D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
        G.makeComponent(this, G.vert(11), 4, 8, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 4, 8, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }

    /**
     * Building the scroll pane builds the detail panel too, which creates every detail control.
     * This is how init() makes sure those fields are non-null before setEnabled() runs.
     */
    protected PScrollPane getScrollPane() {
        if (scrollPane == null)
            scrollPane = new PScrollPane(getDetailPanel());
        return scrollPane;
    }

    /**
     * Builds the detail grid once and caches it. The rows run from 7 to 41 with a gap at 21 and
     * 22. GridBagLayout gives empty rows no height, so the gap adds no space. The on-screen order
     * is not the field declaration order: the late fee type comes before the percentage, amount
     * and base controls that depend on it.
     */
    protected PPanel getDetailPanel() {
        if (detailPanel == null) {
            detailPanel = new PPanel();
            detailPanel.setLayout(new java.awt.GridBagLayout());
            PLabel currBillLabel = new PLabel();
            currBillLabel.setText("current_billing_date");
            PLabel cutoffLabel = new PLabel();
            cutoffLabel.setText("call_record_cutoff_date");
            PLabel holdFutureLabel = new PLabel();
            holdFutureLabel.setText("hold_future_dated_transactions");
            PLabel lateFeePercLabel = new PLabel();
            lateFeePercLabel.setText("late_fee_percentage_on_past_due_amount");
            PLabel lateFeeMinLabel = new PLabel();
            lateFeeMinLabel.setText("apply_late_fee_to_minimum_account_balance_amount");
            PLabel lateFeeAmtLabel = new PLabel();
            lateFeeAmtLabel.setText("late_fee_amount");
            PLabel lateFeeAcctLabel = new PLabel();
            lateFeeAcctLabel.setText("late_fee_charge_gl_account");
            PLabel lateFeeTypeLabel = new PLabel();
            lateFeeTypeLabel.setText("late_fee_type");
            PLabel lateFeeBaseLabel = new PLabel();
            lateFeeBaseLabel.setText("late_fee_percentage_based_on");
            PLabel chargeWhenLabel = new PLabel();
            chargeWhenLabel.setText("when_to_charge_late_fee");
            PLabel memoItemLabel = new PLabel();
            memoItemLabel.setText("memo_item_for_late_fee");
            PLabel achDiscAcctLabel = new PLabel();
            achDiscAcctLabel.setText("ach_discount_gl_account");
            PLabel discPercLabel = new PLabel();
            discPercLabel.setText("ach_discount_percentage");
            PLabel adjItemWOLabel = new PLabel();
            adjItemWOLabel.setText("adjustment_item_write_off");
            PLabel achDiscMsgLabel = new PLabel();
            achDiscMsgLabel.setText("ach_discount_bill_message");
            PLabel zeroBalLabel = new PLabel();
            zeroBalLabel.setText("create_bills_for_zero_balance_customers");
            G.makeComponent(detailPanel, G.vert(11), 0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            // The detail grid starts its rows at 7. Row numbers only set order inside this panel,
            // so the missing rows do not add space.
            G.makeComponent(detailPanel, currBillLabel, 1, 7, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 7, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getCurrBillDate(), 3, 7, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.vert(11), 1, 8, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, cutoffLabel, 1, 9, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 9, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getCutoffDate(), 3, 9, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.vert(11), 1, 10, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, holdFutureLabel, 1, 11, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 11, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getHoldFutureCheck(), 3, 11, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.vert(11), 1, 12, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            // The type selector is placed above the percentage, minimum and amount fields, because
            // its choice decides whether they can be edited.
            G.makeComponent(detailPanel, lateFeeTypeLabel, 1, 13, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 13, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getLateFeeTypeCombo(), 3, 13, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.vert(11), 1, 14, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, lateFeePercLabel, 1, 15, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 15, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getLateFeePercField(), 3, 15, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.vert(11), 1, 16, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, lateFeeMinLabel, 1, 17, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 17, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getLateFeeMinField(), 3, 17, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.vert(11), 1, 18, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, lateFeeAmtLabel, 1, 19, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 19, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getLateFeeAmtField(), 3, 19, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.vert(11), 1, 20, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Rows 21 and 22 are empty and take no height, so this row follows the spacer in row
            // 20 directly.
            G.makeComponent(detailPanel, lateFeeBaseLabel, 1, 23, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 23, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getLateFeeBaseCombo(), 3, 23, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.vert(11), 1, 24, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, chargeWhenLabel, 1, 25, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 25, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getChargeWhenCombo(), 3, 25, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.vert(11), 1, 26, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, lateFeeAcctLabel, 1, 27, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 27, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getLateFeeAcctCombo(), 3, 27, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.vert(11), 1, 28, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, memoItemLabel, 1, 29, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 29, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getMemoItemCombo(), 3, 29, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(detailPanel, G.vert(11), 1, 30, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, achDiscAcctLabel, 1, 31, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 31, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getAchDiscAcctCombo(), 3, 31, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.vert(11), 1, 32, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, discPercLabel, 1, 33, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 33, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getDiscPercField(), 3, 33, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.vert(11), 1, 34, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, adjItemWOLabel, 1, 35, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 35, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getAdjItemWOCombo(), 3, 35, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.vert(11), 1, 36, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, achDiscMsgLabel, 1, 37, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 37, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            // This is the only field in the detail grid passed a nonzero horizontal weight (0.1).
            G.makeComponent(detailPanel, getAchDiscBillMsgField(), 3, 37, 1, 1, 0.1D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.vert(11), 1, 38, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, zeroBalLabel, 1, 39, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 39, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getZeroBalBillCheck(), 3, 39, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.vert(11), 1, 40, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            // These two entries sit past the last row and column and are passed weights of 0.5
            // with VERTICAL and HORIZONTAL fill. They take up the spare space so the form stays
            // packed at the top left.
            G.makeComponent(detailPanel, G.vert(11), 4, 41, 1, 1, 0.0D, 0.5D, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
            G.makeComponent(detailPanel, G.horz(11), 4, 41, 1, 1, 0.5D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        }
        return detailPanel;
    }

    /**
     * Options come from BillingUtilities.getGLAccounts(), with a blank first entry, and the choice
     * is stored under "ach_discount_gl_acct". The combo's model is passed to
     * BillingUtilities.addGLAccountModel, as the late-fee account combo's model is.
     */
    protected PComboBox getAchDiscAcctCombo() {
        if (achDiscAcctCombo == null) {
            achDiscAcctCombo = PComboBox.create(BillingUtilities.getGLAccounts(), cycleData, "ach_discount_gl_acct", PComboBox.FIRST_ELEMENT_BLANK);
            BillingUtilities.addGLAccountModel((PComboModel)achDiscAcctCombo.getModel());
            achDiscAcctCombo.setUpdateKVWithObject(true);
        }
        return achDiscAcctCombo;
    }

    /**
     * Free-text message bound to "ach_discount_bill_msg". storeState() and restoreState() save and
     * restore its text directly.
     */
    protected PTextField getAchDiscBillMsgField() {
        if (achDiscBillMsgField == null)
            achDiscBillMsgField = new PTextField(cycleData, "ach_discount_bill_msg");
        return achDiscBillMsgField;
    }

    /**
     * Offers the non-plan items from BillingUtilities and stores the choice under
     * "adj_writeoff_item_code". Like the memo item combo, it uses FIRST_ELEMENT_BLANK_NONE_LITERAL
     * rather than the FIRST_ELEMENT_BLANK used by the account and code combos.
     */
    protected PComboBox getAdjItemWOCombo() {
        if (adjItemWOCombo == null) {
            adjItemWOCombo = PComboBox.create(BillingUtilities.getItemsNonPlans(), cycleData, "adj_writeoff_item_code", PComboBox.FIRST_ELEMENT_BLANK_NONE_LITERAL);
            BillingUtilities.addItemsNonPlanModel((PComboModel)adjItemWOCombo.getModel());
            adjItemWOCombo.setUpdateKVWithObject(true);
        }
        return adjItemWOCombo;
    }

    /**
     * Maps each translated choice to an Integer code stored under "when_to_charge_late_fee". For
     * example, picking the over_60_days entry stores 2, and 0 pairs with no_late_fee. It is the
     * only combo here built with FIRST_ELEMENT_NONE.
     */
    protected PComboBox getChargeWhenCombo() {
        if (chargeWhenCombo == null) {
            List<PMapEntry> list = new ArrayList<PMapEntry>(4);
            list.add(new PMapEntry(new Integer("0"), PTranslationState.translateText("no_late_fee")));
            list.add(new PMapEntry(new Integer("1"), PTranslationState.translateText("over_30_days")));
            list.add(new PMapEntry(new Integer("2"), PTranslationState.translateText("over_60_days")));
            list.add(new PMapEntry(new Integer("3"), PTranslationState.translateText("over_90_days")));
            chargeWhenCombo = PComboBox.create(list, cycleData, "when_to_charge_late_fee", PComboBox.FIRST_ELEMENT_NONE);
        }
        return chargeWhenCombo;
    }

    /**
     * Offers four single-letter codes stored under "late_fee_type": P for percentage, M for
     * percentage with minimum, F for flat rate and N for no late fee. The listener keeps the other
     * late-fee controls consistent with the chosen code.
     */
    protected PComboBox getLateFeeTypeCombo() {
        if (lateFeeTypeCombo == null) {
            List<PMapEntry> list = new ArrayList<PMapEntry>(4);
            list.add(new PMapEntry("P", PTranslationState.translateText("percentage_charge")));
            list.add(new PMapEntry("M", PTranslationState.translateText("percentage_charge_with_minimum")));
            list.add(new PMapEntry("F", PTranslationState.translateText("flat_rate_fee")));
            list.add(new PMapEntry("N", PTranslationState.translateText("no_late_fee")));
            lateFeeTypeCombo = PComboBox.create(list, cycleData, "late_fee_type", PComboBox.FIRST_ELEMENT_BLANK);
            // The listener runs on every item event, including those caused by restoreState()
            // during cancel(). That is why cancel() calls setEnabled(false) after the undo, not
            // before.
            lateFeeTypeCombo.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent ev) {
                    String type = (String)lateFeeTypeCombo.getSelectedValue();
                    // A percentage-only fee has no flat amount, so choosing P resets the amount to
                    // zero. The percentage and minimum are left as they were.
                    if (type.equals("P")) {
                        getLateFeeAmtField().setValue(XNames.BIG_ZERO);
                    }

                    // Choosing N zeroes the amount, percentage and minimum, then locks every
                    // late-fee control. For example, switching from F with an amount of 5.00 to N
                    // writes zero over that 5.00.
                    if (type.equals("N")) {
                        getLateFeeAmtField().setValue(XNames.BIG_ZERO);
                        getLateFeePercField().setValue(XNames.BIG_ZERO);
                        getLateFeeMinField().setValue(XNames.BIG_ZERO);
                        getLateFeeAmtField().setEditable(false);
                        getLateFeeAcctCombo().setEnabled(false);
                        getLateFeeBaseCombo().setEnabled(false);
                        getLateFeePercField().setEditable(false);
                        getLateFeeMinField().setEditable(false);
                        getChargeWhenCombo().setEnabled(false);
                        getMemoItemCombo().setEnabled(false);
                    } else {
                        getLateFeeAmtField().setEditable(true);
                        getLateFeeAcctCombo().setEnabled(true);
                        getLateFeeBaseCombo().setEnabled(true);
                        getLateFeePercField().setEditable(true);
                        getLateFeeMinField().setEditable(true);
                        getChargeWhenCombo().setEnabled(true);
                        getMemoItemCombo().setEnabled(true);
                    }
                }
            });
        }
        return lateFeeTypeCombo;
    }

    /**
     * B bases the percentage on the amount past due at bill time, and L on the amount past due at
     * the late notice. The code is stored under "late_fee_base".
     */
    protected PComboBox getLateFeeBaseCombo() {
        if (lateFeeBaseCombo == null) {
            List<PMapEntry> list = new ArrayList<PMapEntry>(2);
            list.add(new PMapEntry("B", PTranslationState.translateText("past_due_at_bill_time")));
            list.add(new PMapEntry("L", PTranslationState.translateText("past_due_at_late_notice")));
            lateFeeBaseCombo = PComboBox.create(list, cycleData, "late_fee_base", PComboBox.FIRST_ELEMENT_BLANK);
        }
        return lateFeeBaseCombo;
    }

    /**
     * Date picker bound to "billing_date". storeState() records its date only when one is set.
     */
    protected PDateChooser getCurrBillDate() {
        if (currBillDate == null)
            currBillDate = new PDateChooser(cycleData, "billing_date");
        return currBillDate;
    }

    /**
     * Date picker bound to "call_record_cutoff_date", handled the same way as the billing date in
     * storeState().
     */
    protected PDateChooser getCutoffDate() {
        if (cutoffDate == null)
            cutoffDate = new PDateChooser(cycleData, "call_record_cutoff_date");
        return cutoffDate;
    }

    /**
     * Integer-formatted field bound to "cycle_number". setEnabled() makes it editable only while a
     * new cycle is being edited, so a saved cycle keeps its number.
     */
    protected PNumericTextField getCycleCodeField() {
        if (cycleCodeField == null)
            cycleCodeField = new PNumericTextField(TextUtilities.getIntFormat(), cycleData, "cycle_number");
        return cycleCodeField;
    }

    /**
     * Bound to "name" and given 30 columns, the widest field in the outer grid.
     */
    protected PTextField getCycleNameField() {
        if (cycleNameField == null) {
            cycleNameField = new PTextField(cycleData, "name");
            cycleNameField.setColumns(30);
        }
        return cycleNameField;
    }

    /**
     * Percent-formatted field bound to "ach_discount_perc". It has no setKvTotalDecimalLength
     * limit, unlike the amount fields.
     */
    protected PNumericTextField getDiscPercField() {
        if (discPercField == null)
            discPercField = new PNumericTextField(TextUtilities.getPercentFormat(), cycleData,
                                                  "ach_discount_perc");
        return discPercField;
    }

    protected PCheckBox getHoldFutureCheck() {
        if (holdFutureCheck == null)
            holdFutureCheck = new PCheckBox(cycleData, "hold_future_trans");
        return holdFutureCheck;
    }

    protected PComboBox getLateFeeAcctCombo() {
        if (lateFeeAcctCombo == null) {
            lateFeeAcctCombo = PComboBox.create(BillingUtilities.getGLAccounts(), cycleData,
                                                "late_fee_charge_gl_acct", PComboBox.FIRST_ELEMENT_BLANK);
            BillingUtilities.addGLAccountModel((PComboModel)lateFeeAcctCombo.getModel());
            lateFeeAcctCombo.setUpdateKVWithObject(true);
        }
        return lateFeeAcctCombo;
    }

    /**
     * Decimal field bound to "late_fee_amount" and given setKvTotalDecimalLength(5, 2), the same
     * values as the minimum balance field. The type listener and setEnabled() zero it or lock it.
     */
    protected PNumericTextField getLateFeeAmtField() {
        if (lateFeeAmtField == null) {
            lateFeeAmtField = new PNumericTextField(TextUtilities.getDecimalFormat(), cycleData,
                                                    "late_fee_amount");
            lateFeeAmtField.setKvTotalDecimalLength(5, 2);
        }
        return lateFeeAmtField;
    }

    /**
     * Decimal field bound to "min_acct_bal_to_apply_late_fee", with the same (5, 2) setting as the
     * late fee amount.
     */
    protected PNumericTextField getLateFeeMinField() {
        if (lateFeeMinField == null) {
            lateFeeMinField = new PNumericTextField(TextUtilities.getDecimalFormat(), cycleData,
                                                    "min_acct_bal_to_apply_late_fee");
            lateFeeMinField.setKvTotalDecimalLength(5, 2);
        }
        return lateFeeMinField;
    }

    /**
     * Percent-formatted field bound to "late_fee_perc_on_pastdue_amt". Choosing N zeroes and locks
     * it.
     */
    protected PNumericTextField getLateFeePercField() {
        if (lateFeePercField == null)
            lateFeePercField = new PNumericTextField(TextUtilities.getPercentFormat(), cycleData,
                                                     "late_fee_perc_on_pastdue_amt");
        return lateFeePercField;
    }

    /**
     * Built the same way as the adjustment write-off combo, but stores its choice under
     * "memo_item_code_for_late_fee". Both the type listener and setEnabled() lock it when the type
     * is N.
     */
    protected PComboBox getMemoItemCombo() {
        if (memoItemCombo == null) {
            memoItemCombo = PComboBox.create(BillingUtilities.getItemsNonPlans(), cycleData, "memo_item_code_for_late_fee", PComboBox.FIRST_ELEMENT_BLANK_NONE_LITERAL);
            BillingUtilities.addItemsNonPlanModel((PComboModel)memoItemCombo.getModel());
            memoItemCombo.setUpdateKVWithObject(true);
        }
        return memoItemCombo;
    }

    protected PCheckBox getZeroBalBillCheck() {
        if (zeroBalBillCheck == null)
            zeroBalBillCheck = new PCheckBox(cycleData, "create_bill_for_zero_bal_cust");
        return zeroBalBillCheck;
    }

    /**
     * Switches the whole form between viewing and editing. It first calls
     * cycleData.setDataEnabled(enable), then sets each control. The fields are used directly, so
     * init() must have run before this is called.
     */
    public void setEnabled(boolean enable) {
        cycleData.setDataEnabled(enable);
        // The cycle code can be edited only when the record is new and the form is being enabled.
        // Editing an existing cycle, or disabling any cycle, leaves it read-only.
        if (cycleData.isNew() && enable) {
            cycleCodeField.setEditable(enable);
        } else {
            cycleCodeField.setEditable(false);
        }
        cycleNameField.setEditable(enable);
        currBillDate.setEnabled(enable);
        cutoffDate.setEnabled(enable);
        holdFutureCheck.setEnabled(enable);
        lateFeeTypeCombo.setEnabled(enable);
        // The instanceof test also covers a missing selection or the blank first entry, which then
        // fall to the branch below. For example, a cycle with type N opened for editing keeps its
        // amount, percentage and minimum fields read-only, while the other controls become
        // editable.
        Object type = lateFeeTypeCombo.getSelectedValue();
        if (type instanceof String && ((String)type).equals("N")) {
            getLateFeeAmtField().setEditable(false);
            getLateFeeAcctCombo().setEnabled(false);
            getLateFeeBaseCombo().setEnabled(false);
            getLateFeePercField().setEditable(false);
            getLateFeeMinField().setEditable(false);
            getChargeWhenCombo().setEnabled(false);
            getMemoItemCombo().setEnabled(false);
        } else {
            getLateFeeAmtField().setEditable(enable);
            getLateFeeAcctCombo().setEnabled(enable);
            getLateFeeBaseCombo().setEnabled(enable);
            getLateFeePercField().setEditable(enable);
            getLateFeeMinField().setEditable(enable);
            getChargeWhenCombo().setEnabled(enable);
            getMemoItemCombo().setEnabled(enable);
        }
        chargeWhenCombo.setEnabled(enable);
        memoItemCombo.setEnabled(enable);
        achDiscAcctCombo.setEnabled(enable);
        discPercField.setEditable(enable);
        adjItemWOCombo.setEnabled(enable);
        achDiscBillMsgField.setEditable(enable);
        zeroBalBillCheck.setEnabled(enable);
    }

    /**
     * StateEdit calls this on undo with the snapshot taken when editing began. The keys are the
     * controls themselves, plus cycleData for its status. Each value is cast to the type
     * storeState() put for that key.
     */
    public void restoreState(Hashtable<?, ?> state) {
        // StateEdit.end() drops entries whose value did not change during the edit. Each lookup
        // can therefore return null, and only changed controls are reset.
        String val = (String)state.get(cycleData);
        if (val != null)
            cycleData.setStatus(val);
        val = (String)state.get(cycleNameField);
        if (val != null)
            cycleNameField.setText(val);
        val = (String)state.get(achDiscBillMsgField);
        if (val != null)
            achDiscBillMsgField.setText(val);
        Date dateVal = (Date)state.get(currBillDate);
        if (dateVal != null)
            currBillDate.setDate(dateVal);
        dateVal = (Date)state.get(cutoffDate);
        if (dateVal != null)
            cutoffDate.setDate(dateVal);
        Integer intVal = (Integer)state.get(cycleCodeField);
        if (intVal != null)
            cycleCodeField.setValue(intVal);
        BigDecimal bdVal = (BigDecimal)state.get(lateFeePercField);
        if (bdVal != null)
            lateFeePercField.setValue(bdVal);
        bdVal = (BigDecimal)state.get(lateFeeMinField);
        if (bdVal != null)
            lateFeeMinField.setValue(bdVal);
        bdVal = (BigDecimal)state.get(lateFeeAmtField);
        if (bdVal != null)
            lateFeeAmtField.setValue(bdVal);
        bdVal = (BigDecimal)state.get(discPercField);
        if (bdVal != null)
            discPercField.setValue(bdVal);
        Object objVal = state.get(lateFeeAcctCombo);
        if (objVal != null)
            lateFeeAcctCombo.setSelectedItem(objVal);
        // Restoring the type fires its item listener. Depending on the restored code, that can
        // zero the amount fields set just above and change whether the late-fee controls are
        // editable.
        objVal = state.get(lateFeeTypeCombo);
        if (objVal != null)
            lateFeeTypeCombo.setSelectedItem(objVal);
        objVal = state.get(lateFeeBaseCombo);
        if (objVal != null)
            lateFeeBaseCombo.setSelectedItem(objVal);
        objVal = state.get(chargeWhenCombo);
        if (objVal != null)
            chargeWhenCombo.setSelectedItem(objVal);
        objVal = state.get(memoItemCombo);
        if (objVal != null)
            memoItemCombo.setSelectedItem(objVal);
        objVal = state.get(achDiscAcctCombo);
        if (objVal != null)
            achDiscAcctCombo.setSelectedItem(objVal);
        objVal = state.get(adjItemWOCombo);
        if (objVal != null)
            adjItemWOCombo.setSelectedItem(objVal);
        Boolean boolVal = (Boolean)state.get(holdFutureCheck);
        if (boolVal != null)
            holdFutureCheck.setSelected(boolVal.booleanValue());
        boolVal = (Boolean)state.get(zeroBalBillCheck);
        if (boolVal != null)
            zeroBalBillCheck.setSelected(boolVal.booleanValue());
    }

    /**
     * StateEdit calls this twice: when it is constructed in edit(), and again from end(). Each
     * control is the key for its own value, and cycleData is the key for its status string.
     */
    public void storeState(Hashtable<Object, Object> state) {
        state.put(cycleData, cycleData.getPDEStatus());
        state.put(cycleNameField, cycleNameField.getText());
        state.put(achDiscBillMsgField, achDiscBillMsgField.getText());
        // Hashtable rejects null values, so a date is recorded only when the picker has one. A
        // cleared date is then simply absent, and restoreState() leaves that picker alone.
        if (currBillDate != null && currBillDate.getDate() != null)
            state.put(currBillDate, currBillDate.getDate());
        if (cutoffDate != null && cutoffDate.getDate() != null)
            state.put(cutoffDate, cutoffDate.getDate());
        state.put(cycleCodeField, cycleCodeField.getIntegerValue());
        state.put(lateFeePercField, lateFeePercField.getBigDecimalValue());
        state.put(lateFeeMinField, lateFeeMinField.getBigDecimalValue());
        state.put(lateFeeAmtField, lateFeeAmtField.getBigDecimalValue());
        state.put(discPercField, discPercField.getBigDecimalValue());
        state.put(lateFeeAcctCombo, lateFeeAcctCombo.getSelectedItem());
        state.put(lateFeeTypeCombo, lateFeeTypeCombo.getSelectedItem());
        state.put(lateFeeBaseCombo, lateFeeBaseCombo.getSelectedItem());
        state.put(chargeWhenCombo, chargeWhenCombo.getSelectedItem());
        state.put(memoItemCombo, memoItemCombo.getSelectedItem());
        state.put(achDiscAcctCombo, achDiscAcctCombo.getSelectedItem());
        state.put(adjItemWOCombo, adjItemWOCombo.getSelectedItem());
        // Check states are boxed because a Hashtable can only hold objects. restoreState() unboxes
        // them with booleanValue().
        state.put(holdFutureCheck, new Boolean(holdFutureCheck.isSelected()));
        state.put(zeroBalBillCheck, new Boolean(zeroBalBillCheck.isSelected()));
    }

    /**
     * end() captures the current state and prunes unchanged entries. undo() then writes the
     * pre-edit values back through restoreState(). Disabling comes after the undo because
     * restoring the type combo can re-enable late-fee controls through its listener.
     */
    public void cancel() {
        edit.end();
        edit.undo();
        setEnabled(false);
        // An unsaved new cycle is removed completely: its tree node is removed and the
        // SurfaceUtilities entry that insert() filled is cleared.
        if (cycleData.isNew()) {
            undoInsert(path.getNode());
            SurfaceUtilities.clear();
        }
    }

    /**
     * Deletes only when the user answers YES. Any other answer does nothing.
     */
    public void delete() {
        int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
                                            PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_cycle"),
                                            PTranslationState.translateText("confirm_delete"),
                                            POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);
        if (confirm == POptionPane.YES_OPTION) {
            // The record is deleted through BillingDelegates first, then dropped from the
            // cycle-code cache, then removed from the tree. This is the reverse of save(), which
            // adds it to the cache after saving.
            BillingDelegates.delete(BillingDelegates.CYCLE, cycleData);
            BillingUtilities.removeCycleCodesCache(cycleData);
            TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
        }
    }

    /**
     * The form is enabled before the StateEdit is created, so the snapshot that cancel() rolls
     * back to is taken from the controls as they stand when editing starts. Each call replaces any
     * earlier edit.
     */
    public void edit() {
        setEnabled(true);
        edit = new StateEdit(this);
    }

    public int getFunctionsAllowed() {
        return 0;
    }

    /**
     * Creates an empty Cycle and inserts it as a child of the path element second from the end,
     * reloading that parent. If SurfaceUtilities holds a surface object, it is pointed at the new
     * cycle and at the tree node found for it.
     */
    public void insert() {
        Cycle newCy = new Cycle();
        TreeUtilities.insertNodeAsChild_ReloadParent(this.path.getTree(), newCy, (PLabelTreeNode)this.path.getNthObjFromEndOfPath(2), true);
        SurfaceObject so = SurfaceUtilities.get();
        if (so != null) {
            so.setDataElement(newCy);
            so.setNode((PDataTreeNode)TreeUtilities.getNodeInTree(this.path.getTree(), newCy));
        }
    }

    /**
     * Read-only cycles never need saving. A writable cycle needs saving if it is new or has
     * changed data. A null cycleData returns false.
     */
    public boolean needsSave() {
        if (cycleData != null && !cycleData.isReadOnly()) {
            if (cycleData.isNew() || cycleData.isDataChanged())
                return true;
        }
        return false;
    }

    /**
     * Persists only new or changed cycles. If validation fails, the method returns at once: the
     * edit stays open, the form stays enabled and monitor.greenLight() is not called. An unchanged
     * cycle skips the save and cache update but still ends the edit, is marked unchanged and is
     * disabled.
     */
    public void save(PTLoadMonitor monitor) {
        if (cycleData.isDataChanged() || cycleData.isNew()) {
            DebugUtilities.debugln("     cycle bill date is  " + cycleData.getCycleValue().getBillingDate());
            if (!ValidationUtil.validateHandleExceptions(cycleData))
                return;
            BillingDelegates.save(BillingDelegates.CYCLE, cycleData);
            // The cycle code is added to the BillingUtilities cache only after
            // BillingDelegates.save() has run. delete() removes it the same way.
            BillingUtilities.addCycleCodesCache(cycleData);
        }
        if (edit != null)
            edit.end();
        cycleData.setDataUnchanged();
        setEnabled(false);
        monitor.greenLight();
    }

    /**
     * Removes the node only when it is a PDataTreeNode. Any other object, including null, is
     * ignored.
     */
    public void undoInsert(Object node) {
        if (node instanceof PDataTreeNode)
            TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode)node);
    }
}
