/*
 * Builds a Swing form over one AirtimeCertificate taken from an Item, with fields, checkboxes and
 * combo boxes for credit minutes, rates, credit account, active days, regeneration, overage,
 * expanded-home and extended-area flags, rate step, rate periods, service types, call directions
 * and area bands. The constructor fetches the certificate, then init builds every widget eagerly
 * through the lazy getters, so all widget fields are set before any public method runs. Each
 * widget is created with the certificate and a key name. setEnabled switches editing on or off,
 * with extra rules tied to the carry-over flag, the overage checkbox and the extended-area
 * checkbox. storeState and restoreState copy widget values to and from a Hashtable keyed by the
 * widgets themselves, and needsSave and save pass a new or changed certificate to
 * BillingDelegates.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.AirtimeCertificate;
import com.valvirio.billing.data.CIBERRec;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CIBERUtilities;
import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Panel for editing the airtime certificate settings of an item.
 **/
public class AirCertInfoPanel extends PPanel {
    /**
     * When true, setEnabled and setCarryOverPlan keep the regenerate checkbox disabled and force
     * its value to false; the constructor and setCarryOverPlan set it.
     */
    protected boolean carryOverPlan = false;

    /**
     * Certificate this panel edits, fetched once in the constructor and handed to every widget
     * built with a key; needsSave, save, delete and the state methods all act on it.
     */
    protected AirtimeCertificate airCertData;
    /**
     * Description field on the "desc" key; setEnabled toggles it with setEditable rather than
     * setEnabled.
     */
    protected PTextField certDesc;

    protected PScrollPane scrollPane;

    protected PPanel detailPanel;
    /**
     * Its listener, and setEnabled, decide whether overRateField can be edited.
     */
    protected PCheckBox chargeOverCheck;
    /**
     * Credit minutes (integer format, capped at 99999), credit rate per minute (integer format)
     * and overage rate (decimal format); overRateField is made editable only while chargeOverCheck
     * is selected.
     */
    protected PNumericTextField noMinCrField, ratePerMinField, overRateField;

    /**
     * Credit account combo over BillingUtilities.getGLAccounts(), with its model registered
     * through addGLAccountModel.
     */
    protected PComboBox crAccountCombo;
    protected PNumericTextField daysActiveField;
    /**
     * Kept disabled and cleared whenever carryOverPlan is set.
     */
    protected PCheckBox regenerateCheck;
    protected PCheckBox expandedHomeCheck;
    /**
     * Its selection decides whether the band heading and band checkboxes are shown and enabled.
     */
    protected PCheckBox extendedAreaCheck;
    /**
     * Two-entry combo whose keys are 0 and 1, bound to "rate_step_number".
     */
    protected PComboBox rateStepCombo;

    /**
     * Sub-panels built once by their getters; setEnabled toggles them as well as each child widget
     * collected in the lists below.
     */
    protected PPanel ratePeriodPanel, directionPanel, areaBandsPanel;
    protected PPanel serviceTypePanel;

    /**
     * Rate-period and call-direction checkboxes, collected while their panels are built so
     * setEnabled, storeState and restoreState can visit each one.
     */
    protected List<PCheckBox> checkboxes;
    /**
     * The nine extended-area band checkboxes; unlike the ones in checkboxes, they are enabled only
     * while extendedAreaCheck is selected, and they are shown or hidden with it.
     */
    protected List<PCheckBox> bandsCheckboxes;
    /**
     * Ten service-type combos, one for each service-type key index from 1 to 10.
     */
    protected List<PComboBox> comboBoxes;
    
    /**
     * Band heading label, kept so the extended-area listener can show and hide it together with
     * the band checkboxes.
     */
    protected PLabel extBandsLabel;

    /**
     * A single static Insets of 7 on every side, passed as the margin to each checkbox built by
     * the rate-period, direction and band panels.
     */
    protected static Insets insets7 = new Insets(7, 7, 7, 7);

    /**
     * airCertData must be assigned before init, because every widget that init builds is
     * constructed with it; carryOver is stored for later use by setEnabled and setCarryOverPlan.
     */
    public AirCertInfoPanel(Item itemData, boolean carryOver) {
        super();
        carryOverPlan = carryOver;
        DebugUtilities.debugln(" ------------ aircert carry over starts "
                + carryOverPlan);
        airCertData = BillingUtilities.getAirTimeCertificate(itemData);
        setLayout(new GridBagLayout());
        // getScrollPane pulls in getDetailPanel, which calls every widget getter, so after this
        // call no field used by setEnabled, storeState or restoreState is null.
        init();
    }

    /**
     * The three lists are created first because the panel getters reached through getScrollPane
     * add widgets to them; a null list there would throw NullPointerException.
     */
    private void init() {
        checkboxes = new ArrayList<PCheckBox>();
        bandsCheckboxes = new ArrayList<PCheckBox>();
        comboBoxes = new ArrayList<PComboBox>();

        PLabel certDescLabel = new PLabel();
        certDescLabel.setText("certificate_desc");

        // col 0: margin
        G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        // row 5: desc
        G.makeComponent(this, certDescLabel, 1, 5, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getCertDescField(), 3, 5, 1, 1, 0.1, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        // empty row 6
        G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        // row 7: scrollpane
        G.makeComponent(this, getScrollPane(), 1, 7, 3, 1, 0.5, 0.5,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
        
        // empty row 8
        G.makeComponent(this, G.vert(11), 4, 8, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 4, 8, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    }

    /**
     * Created on first call on the certificate's "desc" key; the tooltip shows the translated
     * "certificate_desc" text.
     */
    private PTextField getCertDescField() {
        if (certDesc == null) {
            certDesc = new PTextField(airCertData, "desc");
            certDesc.setToolTipText(PTranslationState
                    .translateText("certificate_desc"));
        }
        return certDesc;
    }

    /**
     * The first call also builds the detail panel and, through it, every remaining widget.
     */
    private PScrollPane getScrollPane() {
        if (scrollPane == null) {
            scrollPane = new PScrollPane(getDetailPanel());
        }
        return scrollPane;
    }

    /**
     * Built once: each labelled row pairs a label with the widget from its lazy getter, separated
     * by empty rows, and the area-bands panel closes the form. The getter order matters for the
     * listeners, because getChargeOverCheck runs before getOverRateField and getExtendedAreaCheck
     * runs inside getAreaBandsPanel before the band widgets exist.
     */
    private PPanel getDetailPanel() {
        if (detailPanel == null) {
            detailPanel = new PPanel();
            detailPanel.setLayout(new GridBagLayout());

            PLabel noMinCrLabel = new PLabel();
            noMinCrLabel.setText("number_of_minutes_for_credit");
            PLabel ratePerMinLabel = new PLabel();
            ratePerMinLabel.setText("credit_rate_per_minute");
            PLabel crAcctLabel = new PLabel();
            crAcctLabel.setText("credit_gl_account");
            PLabel daysActLabel = new PLabel();
            daysActLabel.setText("number_of_days_allowed_to_use");
            PLabel regenerateLabel = new PLabel();
            regenerateLabel.setText("regenerate_after_each_billing_period");
            PLabel chargeOverLabel = new PLabel();
            chargeOverLabel.setText("charge_overage_here");
            PLabel overRateLabel = new PLabel();
            overRateLabel.setText("overage_rate");

            PLabel expandedHomeLabel = new PLabel();
            expandedHomeLabel.setText("apply_to_expanded_home_calls");

            PLabel rateStepLabel = new PLabel();
            rateStepLabel.setText("rate_step_time_to_apply_airtime_cert");
            PLabel ratePerLabel = new PLabel();
            ratePerLabel.setText("rate_periods_applicable");
            PLabel callDirLabel = new PLabel();
            callDirLabel.setText("call_directions");

            PLabel servTypeLabel = new PLabel();
            servTypeLabel.setText("apply_service_type");

            // row 0
            // margin
            G.makeComponent(detailPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            // Row 7: minutes for credits
            G.makeComponent(detailPanel, noMinCrLabel, 1, 7, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 7, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getNoMinCrField(), 3, 7, 1, 1, 0.1,
                    0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Row 8: empty
            G.makeComponent(detailPanel, G.vert(11), 1, 8, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Row 9: rate per minute
            G.makeComponent(detailPanel, ratePerMinLabel, 1, 9, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 9, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getRatePerMinField(), 3, 9, 1, 1, 0.1,
                    0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Row 10: empty
            G.makeComponent(detailPanel, G.vert(11), 1, 10, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Row 11: cr acct combo
            G.makeComponent(detailPanel, crAcctLabel, 1, 11, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 11, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getCrAccountCombo(), 3, 11, 1, 1, 0.1,
                    0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Row 12: empty
            G.makeComponent(detailPanel, G.vert(11), 1, 12, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Row 13: num of days acct
            G.makeComponent(detailPanel, daysActLabel, 1, 13, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 13, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getDaysActiveField(), 3, 13, 1, 1,
                    0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Row 14: empty
            G.makeComponent(detailPanel, G.vert(11), 1, 14, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Row 15: regenerate
            G.makeComponent(detailPanel, regenerateLabel, 1, 15, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 15, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getRegenerateCheck(), 3, 15, 1, 1,
                    0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Row 16: empty
            G.makeComponent(detailPanel, G.vert(11), 1, 16, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Row 17: charge overage
            G.makeComponent(detailPanel, chargeOverLabel, 1, 17, 1, 1, 0.0,
                    0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 17, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getChargeOverCheck(), 3, 17, 1, 1,
                    0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Row 18: empty
            G.makeComponent(detailPanel, G.vert(11), 1, 18, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Row 19: overage rate
            G.makeComponent(detailPanel, overRateLabel, 1, 19, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 19, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getOverRateField(), 3, 19, 1, 1, 0.1,
                    0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Row 20: empty
            G.makeComponent(detailPanel, G.vert(11), 1, 20, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Row 21: apply to expanded home
            G.makeComponent(detailPanel, expandedHomeLabel, 1, 21, 1, 1, 0.0,
                    0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 21, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getExpandedHomeCheck(), 3, 21, 1, 1,
                    0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Row 22: empty
            G.makeComponent(detailPanel, G.vert(11), 1, 22, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Row 23: step interval
            G.makeComponent(detailPanel, rateStepLabel, 1, 23, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 23, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getRateStepCombo(), 3, 23, 1, 1, 0.1,
                    0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Row 24: empty
            G.makeComponent(detailPanel, G.vert(11), 1, 24, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Row 25: rate periods applies
            G.makeComponent(detailPanel, ratePerLabel, 1, 25, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 25, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getRatePeriodPanel(), 3, 25, 1, 1,
                    0.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);

            // Row 26: empty
            G.makeComponent(detailPanel, G.vert(11), 1, 26, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Row 27: service types applies
            G.makeComponent(detailPanel, servTypeLabel, 1, 27, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 27, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getServiceTypePanel(), 3, 27, 1, 1,
                    0.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);

            // Row 28: empty
            G.makeComponent(detailPanel, G.vert(11), 1, 28, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Row 29: call directions applies
            G.makeComponent(detailPanel, callDirLabel, 1, 29, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, G.horz(11), 2, 29, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(detailPanel, getDirectionPanel(), 3, 29, 1, 1, 0.0,
                    0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Row 30: empty
            G.makeComponent(detailPanel, G.vert(11), 1, 30, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Row 31: areaBands applies
            G.makeComponent(detailPanel, getAreaBandsPanel(), 1, 31, 3, 1, 0.0,
                    0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            //Col 4: margin
            G.makeComponent(detailPanel, G.vert(11), 4, 32, 1, 1, 0.0, 0.1,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
            G.makeComponent(detailPanel, G.horz(11), 4, 32, 1, 1, 0.1, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        }
        return detailPanel;
    }

    /**
     * The listener mirrors the selection into overRateField: selected makes it editable and
     * cleared makes it read-only. It reads overRateField, which getDetailPanel creates two rows
     * after this checkbox, so the checkbox state must not change before that field exists.
     */
    private PCheckBox getChargeOverCheck() {
        if (chargeOverCheck == null) {
            chargeOverCheck = new PCheckBox(airCertData, "charge_overage");
            chargeOverCheck.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent ev) {
                    if (chargeOverCheck.isSelected()) {
                        overRateField.setEditable(true);
                    } else {
                        overRateField.setEditable(false);
                    }
                }
            });
        }
        return chargeOverCheck;
    }

    /**
     * Decimal-format field on the "overage_rate" key; setKvTotalDecimalLength is called with 5 and
     * 4.
     */
    private PNumericTextField getOverRateField() {
        if (overRateField == null) {
            overRateField = new PNumericTextField(TextUtilities.getDecimalFormat(), airCertData, "overage_rate");
            overRateField.setKvTotalDecimalLength(5, 4);
        }
        return overRateField;
    }

    /**
     * Combo over BillingUtilities.getGLAccounts() with FIRST_ELEMENT_BLANK. Its model is then cast
     * to PComboModel for BillingUtilities.addGLAccountModel, so a model of any other type would
     * throw ClassCastException.
     */
    private PComboBox getCrAccountCombo() {
        if (crAccountCombo == null) {
            crAccountCombo = PComboBox.create(BillingUtilities.getGLAccounts(),
                    airCertData, "credit_general_ledger_account",
                    PComboBox.FIRST_ELEMENT_BLANK);
            BillingUtilities.addGLAccountModel((PComboModel)crAccountCombo
                .getModel());
            crAccountCombo.setUpdateKVWithObject(true);
        }
        return crAccountCombo;
    }

    /**
     * Integer-format field on "number_ofdays_to_use_credit"; storeState reads it with
     * getIntegerValue and restoreState expects an Integer back.
     */
    private PNumericTextField getDaysActiveField() {
        if (daysActiveField == null) {
            daysActiveField = new PNumericTextField(TextUtilities.getIntFormat(), airCertData,
                    "number_ofdays_to_use_credit");
        }
        return daysActiveField;
    }

    private PCheckBox getExpandedHomeCheck() {
        if (expandedHomeCheck == null) {
            expandedHomeCheck = new PCheckBox(airCertData, "apply_to_expanded_home_calls");
        }
        return expandedHomeCheck;
    }

    /**
     * When selected, the listener shows the band heading and shows and enables the nine band
     * checkboxes; when cleared, it hides the heading and hides and disables the checkboxes. It
     * reads extBandsLabel and bandsCheckboxes, which getAreaBandsPanel fills only after calling
     * this getter, so the starting visibility there is taken from the certificate data instead.
     */
    private PCheckBox getExtendedAreaCheck() {
        if (extendedAreaCheck == null) {
            extendedAreaCheck = new PCheckBox(airCertData, "apply_to_extended_area_calls");
            extendedAreaCheck.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent ev) {
                    if (extendedAreaCheck.isSelected()) {
                        extBandsLabel.setVisible(true);
                        for (PCheckBox box : bandsCheckboxes) {
                            box.setVisible(true);
                            box.setEnabled(true);
                        }
                    } else {
                        extBandsLabel.setVisible(false);
                        for (PCheckBox box : bandsCheckboxes) {
                            box.setVisible(false);
                            box.setEnabled(false);
                        }
                    }
                }
            });
        } 
        return extendedAreaCheck;
    }

    /**
     * Integer-format field on "number_of_minutes_for_credit", with 99999 set as its maximum
     * through setMaxValue.
     */
    private PNumericTextField getNoMinCrField() {
        if (noMinCrField == null) {
            noMinCrField = new PNumericTextField(TextUtilities.getIntFormat(), airCertData,
                    "number_of_minutes_for_credit");
            noMinCrField.setMaxValue(new BigDecimal("99999"));
        }
        return noMinCrField;
    }

    /**
     * Integer-format field; storeState reads it with getIntegerValue and restoreState casts the
     * stored value back to Integer.
     */
    private PNumericTextField getRatePerMinField() {
        if (ratePerMinField == null) {
            ratePerMinField = new PNumericTextField(TextUtilities.getIntFormat(), airCertData,
                    "credit_rate_per_minute");
        }
        return ratePerMinField;
    }

    /**
     * Builds a fixed two-entry list: key 0 with the translated "before_free_plan_minutes" text and
     * key 1 with "after_free_plan_minutes". Unlike the account and service-type combos, it passes
     * FIRST_ELEMENT_NONE.
     */
    private PComboBox getRateStepCombo() {
        if (rateStepCombo == null) {
            List<PMapEntry> list = new ArrayList<PMapEntry>(2);
            list.add(new PMapEntry(new Integer(0), PTranslationState
                    .translateText("before_free_plan_minutes")));
            list.add(new PMapEntry(new Integer(1), PTranslationState
                    .translateText("after_free_plan_minutes")));
            rateStepCombo = PComboBox.create(list, airCertData,
                    "rate_step_number", PComboBox.FIRST_ELEMENT_NONE);
        }
        return rateStepCombo;
    }

    /**
     * setCarryOverPlan and setEnabled call this checkbox directly, and init creating it in the
     * constructor ensures it exists by then.
     */
    private PCheckBox getRegenerateCheck() {
        if (regenerateCheck == null) {
            regenerateCheck = new PCheckBox(airCertData, "regenerate_after_each_billing_period");
        }
        return regenerateCheck;
    }

    /**
     * Adds one checkbox per entry of CodesUtilities.getRatePeriod(): the Integer key picks the
     * certificate key through getRatePeriodKey, and the String value is translated to become the
     * text. Each checkbox also goes into checkboxes. An empty list leaves only the starting margin
     * and the end pads.
     */
    private PPanel getRatePeriodPanel() {
        if (ratePeriodPanel == null) {
            ratePeriodPanel = new PPanel();
            ratePeriodPanel.setLayout(new GridBagLayout());

            //row 0
            G.makeComponent(ratePeriodPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(ratePeriodPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            PCheckBox chk;
            // c and r both start at 1 and are the position arguments passed with each checkbox and
            // spacer.
            int c = 1;
            int r = 1;
            List<PMapEntry> periods = CodesUtilities.getRatePeriod();
            for (PMapEntry me : periods) {
                chk = new PCheckBox(airCertData, AirtimeCertificate
                        .getRatePeriodKey(((Integer) me.getKey()).intValue()));
                chk.setText(PTranslationState.translateText((String) me.getValue()));
                chk.setBorderPainted(true);
                chk.setMargin(insets7);
                chk.setVerticalTextPosition(PLabel.TOP);
                chk.setHorizontalTextPosition(PLabel.CENTER);
                chk.setHorizontalAlignment(PLabel.CENTER);
                checkboxes.add(chk);

                G.makeComponent(ratePeriodPanel, chk, c, r, 1, 1, 0.0, 0.0,
                        GridBagConstraints.NORTHWEST,
                        GridBagConstraints.HORIZONTAL);
                c++;
                // spacer column
                G.makeComponent(ratePeriodPanel, G.horz(11), c, r, 1, 1, 0.0,
                        0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                // Worked trace: the first entry uses c=1, and c becomes 3. The second uses c=3,
                // and c becomes 5, which exceeds 4, so c resets to 1 while r goes to 2 for a
                // filler and then to 3. Two checkboxes therefore share each r value, and r runs 1,
                // 3, 5.
                if ((c += 1) > 4) {
                    c = 1;
                    r++;
                    G.makeComponent(ratePeriodPanel, G.vert(11), c, r, 1, 1,
                            0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);
                    r++;
                }
            }

            // Row end: pad
            r++;
            // r was bumped once more, so the end pads get an r past the last checkbox; c is 3
            // after an odd number of entries and 1 after an even number.
            G.makeComponent(ratePeriodPanel, G.vert(11), c, r, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // COl end: pad
            G.makeComponent(ratePeriodPanel, G.horz(11), c, r, 1, 1, 0.5, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        }
        return ratePeriodPanel;
    }

    /**
     * Uses the same two-per-r arrangement as the rate-period panel, but takes its entries from
     * CIBERUtilities.getCiberTable("CLD"). Each record's "ciber_code" is parsed as an int to pick
     * the certificate key through getCallDirectionKey, and its trimmed "desc" becomes the checkbox
     * text.
     */
    private PPanel getDirectionPanel() {
        if (directionPanel == null) {
            directionPanel = new PPanel();
            directionPanel.setLayout(new GridBagLayout());

            //row 0
            G.makeComponent(directionPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(directionPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            PCheckBox chk;
            int c = 1;
            int r = 1;
            List<CIBERRec> dirs = CIBERUtilities.getCiberTable("CLD");
            for (CIBERRec rec : dirs) {
                // Integer.parseInt throws NumberFormatException for a non-numeric or empty code,
                // which aborts building this panel and, through init, the constructor.
                int index = Integer.parseInt(rec.getV("ciber_code"));
                chk = new PCheckBox(airCertData, AirtimeCertificate
                        .getCallDirectionKey(index));
                chk.setText(rec.getV("desc").trim());
                chk.setBorderPainted(true);
                chk.setMargin(insets7);
                chk.setVerticalTextPosition(PLabel.TOP);
                chk.setHorizontalTextPosition(PLabel.CENTER);
                chk.setHorizontalAlignment(PLabel.CENTER);
                checkboxes.add(chk);

                G.makeComponent(directionPanel, chk, c, r, 1, 1, 0.0, 0.0,
                        GridBagConstraints.NORTHWEST,
                        GridBagConstraints.HORIZONTAL);
                c++;
                // spacer column
                G.makeComponent(directionPanel, G.horz(11), c, r, 1, 1, 0.0,
                        0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                if ((c += 1) > 4) {
                    c = 1;
                    r++;
                    G.makeComponent(directionPanel, G.vert(11), c, r, 1, 1,
                            0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);
                    r++;
                }
            }

            // Row end: pad
            r++;
            // The end pads here take a fixed first position argument of 9 rather than the loop's
            // c.
            G.makeComponent(directionPanel, G.vert(11), 9, r, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // COl end: pad
            G.makeComponent(directionPanel, G.horz(11), 9, r, 1, 1, 0.1, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

        }
        return directionPanel;
    }

    /**
     * Ten combos, one per service-type key index i from 1 to 10. Each offers
     * BillingUtilities.getServiceTypes() with FIRST_ELEMENT_BLANK and is added to comboBoxes for
     * setEnabled and the state methods.
     */
    private PPanel getServiceTypePanel() {
        if (serviceTypePanel == null) {
            serviceTypePanel = new PPanel();
            serviceTypePanel.setLayout(new GridBagLayout());

            //row 0
            G.makeComponent(serviceTypePanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(serviceTypePanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            int c = 1;
            int r = 1;
            PComboBox servType;

            for (int i = 1; i < 11; i++) {
                servType = PComboBox.create(BillingUtilities
                        .getServiceTypes(), airCertData, AirtimeCertificate
                        .getServiceTypeKey(i), PComboBox.FIRST_ELEMENT_BLANK);
                servType.setUpdateKVWithObject(true);
                comboBoxes.add(servType);

                G.makeComponent(serviceTypePanel, servType, c, r, 1, 1, 0.0,
                        0.0, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.HORIZONTAL);
                c++;
                // spacer column
                G.makeComponent(serviceTypePanel, G.horz(11), c, r, 1, 1, 0.0,
                        0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                // The reset threshold is 10, so five combos share each r. Trace: combos 1 to 5 use
                // c=1, 3, 5, 7, 9; after the fifth, c becomes 11, resets to 1, and r moves from 1
                // to 3. Combos 6 to 10 use r=3, after the tenth r ends at 5, and the pad step
                // makes it 6.
                if ((c += 1) > 10) {
                    c = 1;
                    r++;
                    G.makeComponent(serviceTypePanel, G.vert(11), c, r, 1, 1,
                            0.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE);
                    r++;
                }
            }

            // Row end: pad
            r++;
            G.makeComponent(serviceTypePanel, G.vert(11), c, r, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // COl end: pad
            G.makeComponent(serviceTypePanel, G.horz(11), c, r, 1, 1, 0.5,
                    0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.HORIZONTAL);

        }
        return serviceTypePanel;
    }

    /**
     * Builds the extended-area box: the extended-area checkbox row, a band heading, and nine band
     * checkboxes in one run, all inside an etched titled border with the translated
     * "apply_to_extended_area" text. The heading and bands start out visible or hidden according
     * to the certificate's "apply_to_extended_area_calls" value, because the checkbox listener
     * reacts only to later changes.
     */
    private PPanel getAreaBandsPanel() {
        if (areaBandsPanel == null) {
            areaBandsPanel = new PPanel();
            areaBandsPanel.setLayout(new GridBagLayout());

            //row 0
            G.makeComponent(areaBandsPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(areaBandsPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // row 1: Extended Area Settings
            PLabel extendedAreaLabel = new PLabel();
            extendedAreaLabel.setText("apply_to_extended_area_calls");
            
            G.makeComponent(areaBandsPanel, extendedAreaLabel, 1, 1, 1, 1, 0.0,
                    0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(areaBandsPanel, G.horz(11), 2, 1, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(areaBandsPanel, getExtendedAreaCheck(), 3, 1, 1, 1,
                    0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            // row 2: margin
            G.makeComponent(areaBandsPanel, G.vert(11), 1, 2, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            // row 3: apply to following settings
            PLabel bandslabel = new PLabel();
            bandslabel.setText("apply_to_extended_area_bands");
            // Stored in the field so the extended-area listener can toggle this label.
            extBandsLabel = bandslabel;

            G.makeComponent(areaBandsPanel, bandslabel, 1, 3, 1, 1, 0.0,
                    0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(areaBandsPanel, G.horz(11), 2, 3, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            
            // A null value counts as false and leaves the heading and bands hidden; a non-Boolean
            // value would make the cast throw ClassCastException.
            Boolean apply = (Boolean) airCertData
            .getVObject("apply_to_extended_area_calls");
            if (apply != null && apply) {
                bandslabel.setVisible(true);
            } else {
                bandslabel.setVisible(false);
            }
            
            // insert checkboxes rows
            PCheckBox chk;
            int c = 3; // band checkboxes start at column 3, every other column
            int r = 3; // row 3
            // Band keys come from getBandKey for 1 to 9, and each checkbox text is its number. c
            // advances by two per band, so the bands use c=3, 5, ..., 19 and the loop ends with
            // c=21, while r stays 3.
            for (int i = 1; i < 10; i++) {
                final int index = i;
                chk = new PCheckBox(airCertData, AirtimeCertificate
                        .getBandKey(index));
                chk.setText("" + i);
                chk.setBorderPainted(true);
                chk.setMargin(insets7);
                chk.setVerticalTextPosition(PLabel.TOP);
                chk.setHorizontalTextPosition(PLabel.CENTER);
                bandsCheckboxes.add(chk);
                
                // Visibility follows the heading; enabling is left to setEnabled, which enables
                // bands only when extendedAreaCheck is selected.
                if (apply != null && apply) {
                    chk.setVisible(true);
                } else {
                    chk.setVisible(false);
                }

                G.makeComponent(areaBandsPanel, chk, c, r, 1, 1, 0.0, 0.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                c++;
                // spacer column
                G.makeComponent(areaBandsPanel, G.horz(11), c, r, 1, 1, 0.0,
                        0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
                c++;
            }

            // Row end: pad
            r++;
            // Here r is 4 and c is 21, past the last band's spacer, for the end pads.
            G.makeComponent(areaBandsPanel, G.vert(11), c, r, 1, 1, 0.0, 0.1,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);

            // COl end: pad
            G.makeComponent(areaBandsPanel, G.horz(11), c, r, 1, 1, 0.1, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

            areaBandsPanel.setBorder(BorderFactory.createTitledBorder(
                    BorderFactory.createEtchedBorder(), PTranslationState
                            .translateText("apply_to_extended_area")));

        }
        return areaBandsPanel;
    }

    /**
     * Records the flag and, when it turns on, clears and disables regenerateCheck and writes
     * Boolean.FALSE through setRegenerateAfterBilling. Turning it off only stores the flag; the
     * checkbox becomes enabled again at the next setEnabled(true).
     */
    public void setCarryOverPlan(boolean coPlan) {
        carryOverPlan = coPlan;
        if (carryOverPlan) {
            regenerateCheck.setSelected(false);
            regenerateCheck.setEnabled(false);
            airCertData.setRegenerateAfterBilling(Boolean.FALSE);
        }
        DebugUtilities.debugln(" --------------  aircert carry over changed to "
                + carryOverPlan);
    }

    /**
     * Writes the given code under the "item_code" key; setV takes the value first and the key
     * second.
     */
    public void updateItemCode(String itemCode) {
        airCertData.setV(itemCode , "item_code");
    }

    /**
     * Switches every widget between editable and read-only and passes the same flag to
     * airCertData.setDataEnabled. Three rules apply on top: with carryOverPlan set,
     * regenerateCheck stays disabled and enabling clears it in both widget and data; band
     * checkboxes enable only while extendedAreaCheck is selected; overRateField is editable only
     * while chargeOverCheck is selected. Example: setEnabled(true) with overage cleared and
     * extended area selected enables the bands but leaves the overage rate read-only.
     */
    @Override
    public void setEnabled(boolean enable) {
        airCertData.setDataEnabled(enable);
        certDesc.setEditable(enable);
        chargeOverCheck.setEnabled(enable);
        noMinCrField.setEditable(enable);
        ratePerMinField.setEditable(enable);
        crAccountCombo.setEnabled(enable);
        daysActiveField.setEnabled(enable);
        if (carryOverPlan) {
            regenerateCheck.setEnabled(false);
            if (enable) {
                regenerateCheck.setSelected(false);
                airCertData.setRegenerateAfterBilling(Boolean.FALSE);
            }
        } else {
            regenerateCheck.setEnabled(enable);
        }
        expandedHomeCheck.setEnabled(enable);
        extendedAreaCheck.setEnabled(enable);
        rateStepCombo.setEnabled(enable);
        // The sub-panels are toggled here, and the loops below also set each collected checkbox
        // and combo directly.
        ratePeriodPanel.setEnabled(enable);
        serviceTypePanel.setEnabled(enable);
        directionPanel.setEnabled(enable);
        areaBandsPanel.setEnabled(enable);
        for (PCheckBox box : checkboxes) {
            box.setEnabled(enable);
        }
        for (PCheckBox box : bandsCheckboxes) {
            // Reads the current selection, so enabling the panel while extended area is cleared
            // keeps every band disabled until the extended-area listener enables them on
            // selection.
            if (enable && extendedAreaCheck.isSelected()) {
                box.setEnabled(enable);
            } else {
                box.setEnabled(false);
            }
        }
        for (PComboBox box : comboBoxes) {
            box.setEnabled(enable);
        }
        // Applies the charge-overage rule: the rate is editable only when enabling with the box
        // selected, and disabling always makes it read-only.
        if (enable) {
            if (chargeOverCheck.isSelected()) {
                overRateField.setEditable(enable);
            } else {
                overRateField.setEditable(false);
            }
        } else {
            overRateField.setEditable(enable);
        }
    }

    /**
     * Puts back values saved by storeState, looking each one up by the same widget object used as
     * its key, and the status by airCertData itself. Absent keys are skipped, so a partial table
     * changes only what it holds. Each value is cast to the type storeState wrote (String for
     * status and description, Boolean for checkboxes, BigDecimal for minutes and overage rate,
     * Integer for rate per minute and days); any other type throws ClassCastException.
     */
    public void restoreState(Hashtable<?, ?> state) {
        String val = (String) state.get(airCertData);
        if (val != null) {
            airCertData.setStatus(val);
        }
        val = (String) state.get(certDesc);
        if (val != null) {
            certDesc.setText(val);
        }
        Boolean boolVal = (Boolean) state.get(chargeOverCheck);
        if (boolVal != null) {
            chargeOverCheck.setSelected(boolVal);
        }
        boolVal = (Boolean) state.get(regenerateCheck);
        if (boolVal != null) {
            regenerateCheck.setSelected(boolVal);
        }
        boolVal = (Boolean) state.get(expandedHomeCheck);
        if (boolVal != null) {
            expandedHomeCheck.setSelected(boolVal);
        }
        // A change of selection here runs the extended-area listener, which shows or hides the
        // band heading and band checkboxes; the band selections restored below keep their values
        // either way.
        boolVal = (Boolean) state.get(extendedAreaCheck);
        if (boolVal != null) {
            extendedAreaCheck.setSelected(boolVal);
        }
        BigDecimal bdVal = (BigDecimal) state.get(noMinCrField);
        if (bdVal != null) {
            noMinCrField.setValue(bdVal);
        }
        bdVal = (BigDecimal) state.get(overRateField);
        if (bdVal != null) {
            overRateField.setValue(bdVal);
        }
        Integer intVal = (Integer) state.get(ratePerMinField);
        if (intVal != null) {
            ratePerMinField.setValue(intVal);
        }
        intVal = (Integer) state.get(daysActiveField);
        if (intVal != null) {
            daysActiveField.setValue(intVal);
        }
        Object obj = state.get(crAccountCombo);
        if (obj != null) {
            crAccountCombo.setSelectedItem(obj);
        }
        obj = state.get(rateStepCombo);
        if (obj != null) {
            rateStepCombo.setSelectedItem(obj);
        }
        for (PCheckBox box : checkboxes) {
            boolVal = (Boolean) state.get(box);
            if (boolVal != null) {
                box.setSelected(boolVal);
            }
        }
        for (PCheckBox box : bandsCheckboxes) {
            boolVal = (Boolean) state.get(box);
            if (boolVal != null) {
                box.setSelected(boolVal);
            }
        }
        for (PComboBox box : comboBoxes) {
            obj = state.get(box);
            if (obj != null) {
                box.setSelectedItem(obj);
            }
        }
    }

    /**
     * Records current values keyed by each widget, plus the certificate status keyed by
     * airCertData; restoreState reads the same keys back. Hashtable rejects null values, so put
     * throws NullPointerException whenever a getter such as getText, getBigDecimalValue or
     * getSelectedItem returns null.
     */
    public void storeState(Hashtable<Object, Object> state) {
        state.put(airCertData, airCertData.getPDEStatus());
        state.put(certDesc, certDesc.getText());
        state.put(chargeOverCheck, new Boolean(chargeOverCheck.isSelected()));
        state.put(noMinCrField, noMinCrField.getBigDecimalValue());
        state.put(overRateField, overRateField.getBigDecimalValue());
        state.put(ratePerMinField,ratePerMinField.getIntegerValue());
        state.put(crAccountCombo, crAccountCombo.getSelectedItem());
        state.put(daysActiveField, daysActiveField.getIntegerValue());
        state.put(regenerateCheck, new Boolean(regenerateCheck.isSelected()));
        state.put(expandedHomeCheck, new Boolean(expandedHomeCheck.isSelected()));
        state.put(extendedAreaCheck, new Boolean(extendedAreaCheck.isSelected()));
        state.put(rateStepCombo, rateStepCombo.getSelectedItem());
        for (PCheckBox box : checkboxes) {
            state.put(box, new Boolean(box.isSelected()));
        }
        for (PCheckBox box : bandsCheckboxes) {
            state.put(box, new Boolean(box.isSelected()));
        }
        for (PComboBox box : comboBoxes) {
            state.put(box, box.getSelectedItem());
        }

    }
    
    /**
     * Only switches the panel to read-only through setEnabled(false); no certificate values are
     * reverted here.
     */
    public void cancel() {
        setEnabled(false);
    }

    /**
     * Passes the certificate to BillingDelegates.delete under the AIRTIME_CERTIFICATE type and
     * leaves the widgets as they are.
     */
    public void delete() {
        BillingDelegates.delete(BillingDelegates.AIRTIME_CERTIFICATE, airCertData);
    }

    public void edit() {
        setEnabled(true);
    }

    public void undoInsert(Object node) {
        // Does nothing here            
    }

    /**
     * True only when a certificate exists, is not read-only, and is either new or changed; a null
     * certificate returns false instead of throwing.
     */
    public boolean needsSave() {
        if (airCertData != null && !airCertData.isReadOnly()
                && (airCertData.isNew() || airCertData.isDataChanged())) {
            return true;
        }
        return false;
    }

    
    /**
     * Saves through BillingDelegates only when the certificate is changed or new, then always
     * marks it unchanged and disables the panel, so a second call with no edits in between saves
     * nothing.
     */
    public void save(PTLoadMonitor monitor) {
        if (airCertData.isDataChanged() || airCertData.isNew()) {
            BillingDelegates.save(BillingDelegates.AIRTIME_CERTIFICATE, airCertData);
        }
        airCertData.setDataUnchanged();
        setEnabled(false);
    }
}
