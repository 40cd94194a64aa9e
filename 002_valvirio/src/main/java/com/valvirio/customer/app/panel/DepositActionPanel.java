/*
 * Shows one customer deposit record and walks an operator through refunding all or part of it, its
 * interest, or both, then writes the result back to that record. Values flow in four layers: dp_
 * fields hold the record's amounts as absolute values, updateDataFields and updateRefundAmount
 * derive proposed app_ totals and per-session session_ amounts, and display_ values are pushed
 * into the formatted fields. The record's refund state decides which refund options are offered,
 * further narrowed by the customer's suspension-code permissions. The step_ methods enable
 * controls in order: refund date, then refund option, then refund method. updateDepositRecord
 * commits the app_ totals only when they differ from the record.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.billing.data.SuspensionSystem;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.Deposit;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.data.KV;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.MathUtils;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JFormattedTextField;
import javax.swing.SwingConstants;

import org.apache.commons.lang.StringUtils;

/**
 * Every control and calculation assumes a non-null Deposit; with a null one, the fields stay null
 * and the enabling and commit methods return early.
 */
public class DepositActionPanel extends PPanel {
    
    /**
     * Refund states returned by getDepositRefundState, read from the record's deposit, interest
     * and refund amounts and its refund type.
     */
    public static final int NOTHING_REFUNDED = 1;
    public static final int FULLDEPOSIT_REFUNDED = 2;
    public static final int FULLDEPOSIT_INTEREST_REFUNDED = 3;
    public static final int INTEREST_REFUNDED = 4;
    public static final int PARTIALDEPOSIT_REFUNDED = 5;
    public static final int PARTIALDEPOSIT_INTEREST_REFUNDED = 6;
    public static final int DEPOSIT_RECORD_NOT_VALID = -1;
    
    /**
     * Option sets returned by getRefundOptionsAvailable; each one is turned into a list of
     * refund-option combo entries by initRefundOptions.
     */
    public static final int DEPOSIT_INTEREST_PARTIAL_CANCEL_AVAIL = 7;
    public static final int DEPOSIT_INTEREST_PARTIAL_AVAIL = 8;
    public static final int INTEREST_AVAIL = 9;
    public static final int NO_OPTIONS_AVAIL = 10;
    public static final int DEPOSIT_PARTIAL_AVAIL = 11;
    
    /**
     * Shares the value -1 with DEPOSIT_RECORD_NOT_VALID, so an invalid state maps to the default
     * branch of initRefundOptions and yields an empty option list.
     */
    public static final int NO_DEPOSIT_RECORD = -1;
    
    /**
     * The record being edited; the deposit-type listener writes to it right away, while amounts,
     * refund type and refund date are written only by updateDepositRecord.
     */
    protected Deposit dp = null;
    
    protected PComboBox depositType = null;
    protected JFormattedTextField depositAmount = null;
    protected JFormattedTextField interestAmount = null;
    protected JFormattedTextField refundAmount = null;
    protected PDateChooser depositDate = null;
    protected RefundDate refundDate = null;
    protected PComboBox refundOptions = null;
    protected PComboBox refundMethods = null;
    protected PLabel refundInstructions = null;
    
    /**
     * Absolute values read from the record, so the arithmetic below works on non-negative numbers
     * whatever sign the record stores.
     */
    protected double dp_depositAmount = 0.0;
    protected double dp_interestAmount = 0.0;
    protected double dp_refundAmount = 0.0;
    protected String dp_refundType = null;
    
    /**
     * Proposed totals for the record; valuesChanged compares them with the dp_ values and
     * updateDepositRecord writes them with signs applied.
     */
    protected double app_depositAmount = 0.0;
    protected double app_interestAmount = 0.0;
    protected double app_refundAmount = 0.0;
    protected String app_refundType = null;
    protected double app_calc_interestAmount = 0.0;
    
    /**
     * Only the amount refunded or the interest accrued in this session, not running totals; read
     * by the getSession_ accessors.
     */
    protected double session_refundAmount = 0.0;
    protected double session_interestAmount  = 0.0;
    /**
     * Defaults to the panel's creation time. updateDataFields and updateRefundAmount replace it
     * with the chosen date.
     */
    protected Date session_refundDate = new Date();
    
    /**
     * Values last shown in the three amount fields; they mirror the app_ totals rounded to two
     * places, and the refund field may also include interest.
     */
    protected double display_depositAmount = 0.0;
    protected double display_interestAmount = 0.0;
    protected double display_refundAmount = 0.0;
    
    /**
     * Translation keys for the instruction label, indexed by the step methods: step_0 uses 0,
     * step_1 uses 1, step_3 uses 3.
     */
    protected String[] instructions = {
            "set_refund_effective_date",
            "select_what_to_refund",
            "select_refund_type",
            "select_refund_method"
    };
    
    /**
     * Set only from outside through setStepIndex; RefundDate.setDate reads it to decide whether a
     * date change moves the panel to step_1.
     */
    protected int stepIndex = -1;
    /**
     * Last refund option passed to updateDataFields; updateRefundAmount recalculates only for 4
     * (partial deposit) and 5 (partial deposit and interest).
     */
    protected int optionIndex = -1;
    
    // add voucher method only if enabled in service level configuration file
    protected boolean allowRefundToVoucher = false; 
    
    /**
     * Either "adjustment" or "voucher", or the empty value of the "-" entry when vouchers are
     * allowed and nothing is chosen yet.
     */
    protected String selectedRefundMethod = null;
    
    /**
     * Order matters: initValues fills the dp_ amounts that initFields uses to build the amount
     * fields, and initLayout places the components initFields created.
     */
    public DepositActionPanel(Deposit dp) {
        super(new GridBagLayout());
        this.dp = dp;
        
        initValues();
        initFields();
        // Disables everything first so step_0 can re-enable only the refund date as the first
        // step.
        setEnabled(false);
        initLayout();
        step_0();
    }
    
    /**
     * Components sit in odd grid columns and rows, with fixed-size horizontal and vertical spacers
     * from G in the even cells; the final weighted spacers at column 12, row 10 take up the spare
     * space so the content stays at the top left.
     */
    public void initLayout() {
        PLabel depositLabel = PLabel.getInstance("deposit");
        PLabel interestLabel = PLabel.getInstance("interest");
        PLabel refundLabel = PLabel.getInstance("refund");
        PLabel methodLabel = PLabel.getInstance("refund_method");
        
        G.makeComponent(this, G.horz(21), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(21), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(9), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(9), 4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(9), 6, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        // A 95-pixel strut in column 5 sets a minimum width for the amount fields that share that
        // column.
        G.makeComponent(this, G.horz(95), 5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(9), 8, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(9), 10, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
        G.makeComponent(
                this, refundInstructions, 
                1, 1, 7, 1, 
                0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL
        );
        
        G.makeComponent(this, G.vert(21), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, depositLabel, 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, depositAmount, 5, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, depositDate, 7, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, depositType, 9, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        
        G.makeComponent(this, G.vert(7), 0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, interestLabel, 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, interestAmount, 5, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        
        G.makeComponent(this, G.vert(7), 0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, refundLabel, 3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, refundAmount, 5, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, refundDate, 7, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, refundOptions, 9, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        
        G.makeComponent(this, G.vert(39), 0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, methodLabel, 3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        G.makeComponent(this, refundMethods, 5, 9, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    
        G.makeComponent(this, G.horz(11), 12, 10, 0, 0, 0.3, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 12, 10, 0, 0, 0.3, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }
    
    /**
     * Record amounts go through Math.abs, so a refund stored as -40 becomes 40 here; a null refund
     * type becomes the empty string.
     */
    protected void initValues() {
        if (dp==null){
            return;
        }
        
        dp_depositAmount = Math.abs(dp.getDepositAmount().doubleValue());
        dp_interestAmount = Math.abs(dp.getInterestAmount().doubleValue());
        dp_refundAmount = Math.abs(dp.getRefundAmount().doubleValue());
        dp_refundType = StringUtils.trimToEmpty(dp.getRefundType());
    }
    
    /**
     * Builds every control; the deposit-type model has parallel label and value arrays where "-"
     * maps to the empty value.
     */
    protected void initFields() {
        if (dp==null){
            return;
        }
        

        // Deposit Type
        PComboModel depositModel = new PComboModel(
                new String[]  {"-","DEP","DEPCH","DEPEQ"}, 
                new String[]  {"","DEP","DEPCH","DEPEQ"}
        );
        depositType = new PComboBox(depositModel);
        // Selects the entry whose trimmed value equals the record's trimmed deposit type; if none
        // matches, the combo keeps its default selection.
        String ds = StringUtils.trimToEmpty(dp.getDepositType());
        for (int i=0; i<depositModel.getSize(); i++) {
            Object o = depositModel.getElementAt(i);
            String os = StringUtils.trimToEmpty((String)o);
            if (os.equals(ds)){
                depositType.setSelectedIndex(i);
                break;
            }
        }
        depositType.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {
                dp.setDepositType((String)depositType.getSelectedValue());
            }
        });
        
        // Date fields
        depositDate = new PDateChooser(dp, "depositDate");
        // RefundDate is the inner subclass whose setDate can advance the wizard step.
        refundDate = new RefundDate(dp, "refundDate");
        // Runs during construction while stepIndex is still -1, so this default date does not
        // trigger step_1.
        refundDate.setDate(new Date());
        
        // Refund Options, Financial Fields
        initRefundOptionsAndFinancialFields();
        
        // Instructions and Method 
        refundInstructions = new PLabel(instructions[0]);
        refundInstructions.setVisible(false);
        
        // Reads the depositMethodAllowsVoucher flag from the serviceLevelApp properties; when it
        // is false the method list has a single adjustment entry and no "-" placeholder.
        allowRefundToVoucher = TextUtilities.isTrue((String)PropertiesUtilities.getProperty("serviceLevelApp", "depositMethodAllowsVoucher"));
        PComboModel methodsModel = null;
        if (allowRefundToVoucher){
             methodsModel = new PComboModel(
                     new String[] {"-", PTranslationState.translateText("voucher"), PTranslationState.translateText("adjustment_to_a_slash_r")}, 
                     new String[] {"", "voucher", "adjustment"}
            );
        }
        else{
            methodsModel = new PComboModel(
                    new String [] { PTranslationState.translateText("adjustment_to_a_slash_r")}, 
                    new String[] {"adjustment"}
           );
        }
        
        refundMethods = new PComboBox(methodsModel);
        // Without vouchers the single adjustment method is chosen ahead of time and stays
        // disabled, so refundMethodIsSelected can report true without any user action.
        if (!allowRefundToVoucher){
            refundMethods.setEnabled(false);
            refundMethods.setSelectedIndex(0);
            setSelectedRefundMethod("adjustment");
        }
        refundMethods.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {
                //defines the refund method for the deposit refund (adjustment or voucher).
                setSelectedRefundMethod((String)refundMethods.getSelectedValue());
                DebugUtilities.debugln(" ..... DEPOSIT REFUND METHOD SELECTED IS ======> "+refundMethods.getSelectedValue());
            }
        });
    }
    
    /**
     * Works out the refund state once and passes it to both the option list and the initial
     * amounts, which must agree on it.
     */
    protected void initRefundOptionsAndFinancialFields() {
        int state = getDepositRefundState(dp);
        initRefundOptions(getRefundOptionsAvailable(state));
        initFinancialFields(state);
    }
    
    
    /**
     * Tests are checked in order and the first match wins. For example, deposit 100, interest 0,
     * refund 0 and an empty type give NOTHING_REFUNDED; deposit 100, interest 0 and refund 40 give
     * PARTIALDEPOSIT_REFUNDED whatever the type. Any combination that matches no test, including
     * an all-zero record, gives DEPOSIT_RECORD_NOT_VALID.
     */
    public static int getDepositRefundState(Deposit deposit) {
        if (deposit==null){
            return DEPOSIT_RECORD_NOT_VALID;
        }

        // Compares absolute values, so the sign convention written by updateDepositRecord
        // (negative refund and interest) does not affect the state.
        double d = Math.abs(deposit.getDepositAmount().doubleValue());
        double i = Math.abs(deposit.getInterestAmount().doubleValue());
        double r = Math.abs(deposit.getRefundAmount().doubleValue());
        String type = deposit.getRefundType();
        
        // Deposit Refund State Characteristics

        // nothing refunded
        if (d > 0 && i == 0 && r == 0 && TextUtilities.isEmpty(type)) {
            return NOTHING_REFUNDED;
        }

        // test for things already refunded
        
        if (d == 0 && i == 0 && r > 0 && type!=null && type.equals("T")) {
            // full deposit refunded
            return FULLDEPOSIT_REFUNDED;
        }
        
        if (d == 0 && i != 0 && r > 0 && type!=null && type.equals("T")) {
            // full deposit and interest refunded
            return FULLDEPOSIT_INTEREST_REFUNDED;
        }
        
        if (d > 0 && i != 0 && r == 0 && type!=null && type.equals("I")) {
            // interest refunded
            return INTEREST_REFUNDED;
        }

        if (d > 0 && i == 0 && r > 0) {
            // partial deposit refunded
            return PARTIALDEPOSIT_REFUNDED;
        }

        // Reached only when refund type is "I"; the same amounts with another type fall through as
        // invalid.
        if (d > 0 && i != 0 && r > 0 && type!=null && type.equals("I")) {
            // partial deposit and interest refunded 
            return PARTIALDEPOSIT_INTEREST_REFUNDED;
        }

        return DEPOSIT_RECORD_NOT_VALID;
    }

    /**
     * Maps a refund state to an option set; states outside the six known ones, including -1, give
     * NO_DEPOSIT_RECORD.
     */
    public static int getRefundOptionsAvailable(int deposit_refund_state) {
        switch (deposit_refund_state) {
        case NOTHING_REFUNDED:
            return DEPOSIT_INTEREST_PARTIAL_CANCEL_AVAIL;
        case FULLDEPOSIT_REFUNDED:
            return INTEREST_AVAIL;
        case FULLDEPOSIT_INTEREST_REFUNDED:
            return NO_OPTIONS_AVAIL;
        case INTEREST_REFUNDED:
            return DEPOSIT_PARTIAL_AVAIL;
        case PARTIALDEPOSIT_REFUNDED:
            return DEPOSIT_INTEREST_PARTIAL_AVAIL;
        case PARTIALDEPOSIT_INTEREST_REFUNDED:
            return DEPOSIT_PARTIAL_AVAIL;
        default:
            return NO_DEPOSIT_RECORD;
        }
    }

    /**
     * Combines the option set with the customer's suspension permissions into a string of digits,
     * each indexing the parallel label and value arrays. For example, NOTHING_REFUNDED with only
     * the deposit permission gives "014": "-", refund deposit only, and refund partial deposit.
     */
    protected void initRefundOptions(int optionsAvailable) {
        boolean canRefundDeposit  = false;
        boolean canRefundInterest = false;
        
        // Permissions come from the suspension code looked up for the current customer's reminder
        // type; a null code means neither deposit nor interest can be refunded.
        CustomerMaster cm = CusUtil.getCurrentCustomer();
        Integer rmdtyp = cm.getAccountValue().getReminderType();
        SuspensionSystem ss = BillingUtilities.getSuspensionCode(rmdtyp);
        
        if (ss==null) {
            canRefundDeposit = false;
            canRefundInterest = false;
        }
        else {
            if (ss.canRefundDepost()){
                canRefundDeposit = true;
            }
            if (ss.canRefundDepositInterest()){
                canRefundInterest = true;
            }
        }

        // digits index into fullLabels / fullValues below
        String toInclude = null;
        
        // Deposit permission adds options 1 and 4 and interest permission adds 2; options 3 and 5
        // appear only when both are granted. An empty string leaves an empty combo box.
        switch (optionsAvailable) {
        case DEPOSIT_INTEREST_PARTIAL_CANCEL_AVAIL:
            if (canRefundDeposit && canRefundInterest) {
                toInclude = "012345";
            }
            else if (canRefundDeposit) {
                toInclude = "014";
            }
            else if (canRefundInterest) {
                toInclude = "02";
            }
            else {
                toInclude = "";
            }
            break;
        case DEPOSIT_INTEREST_PARTIAL_AVAIL:
            if (canRefundDeposit && canRefundInterest) {
                toInclude = "012345";
            }
            else if (canRefundDeposit) {
                toInclude = "014";
            }
            else if (canRefundInterest) {
                toInclude = "02";
            }
            else {
                toInclude = "";
            }
            break;
        case INTEREST_AVAIL:
            if (canRefundInterest) {
                toInclude = "02";
            }
            else {
                toInclude = "";
            }
            break;
        case DEPOSIT_PARTIAL_AVAIL:
            if (canRefundDeposit) {
                toInclude = "014";
            }
            else {
                toInclude = "";
            }
            break;
        default:
            toInclude = "";
        }


        String[] fullLabels = {
                "-",
                PTranslationState.translateText("refund_deposit_only"),
                PTranslationState.translateText("refund_interest_only"),
                PTranslationState.translateText("refund_deposit_and_interest"),
                PTranslationState.translateText("refund_partial_deposit"),
                PTranslationState.translateText("refund_partial_deposit_and_interest"),
        };

        String[] fullValues = {
                "0",
                "1",
                "2",
                "3",
                "4",
                "5",
        };

        List<String> labels = new ArrayList<String>();
        List<String> values = new ArrayList<String>();

        int x = -1;
        
        // Subtracting 48, the code of the digit '0', turns each character into its array index, so
        // '4' selects fullLabels[4] and fullValues[4].
        char[] chars = toInclude.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            x = chars[i] - 48;
            labels.add(fullLabels[x]);
            values.add(fullValues[x]);
        }

        // The values are the digit strings that RefundOptionsListener parses back into the option
        // index passed to updateDataFields.
        PComboModel modelRO = new PComboModel(labels.toArray(),values.toArray());
        
        refundOptions = new PComboBox(modelRO);
        refundOptions.addItemListener(new RefundOptionsListener());
    }
    

    /**
     * Builds the three amount fields. For states where interest has already been refunded, the
     * refund field shows refund plus interest; for example, INTEREST_REFUNDED with refund 0 and
     * interest 5 shows 5.00.
     */
    protected void initFinancialFields(int refundDepositState) {
        
        // deposit amount
        display_depositAmount = dp_depositAmount;
        display_interestAmount = dp_interestAmount;

        switch (refundDepositState) {
        case FULLDEPOSIT_INTEREST_REFUNDED:
        case INTEREST_REFUNDED:
        case PARTIALDEPOSIT_INTEREST_REFUNDED:
            display_refundAmount = dp_refundAmount + dp_interestAmount;
            break;
        default:
            display_refundAmount = dp_refundAmount;
        }
        
        DecimalFormat format = new DecimalFormat("#,##0.00");
        depositAmount = new JFormattedTextField(format);
        depositAmount.setValue(new Double(display_depositAmount));
        depositAmount.setHorizontalAlignment(SwingConstants.RIGHT);
        
        interestAmount = new JFormattedTextField("##0.00");
        interestAmount.setValue(new Double(display_interestAmount));
        interestAmount.setHorizontalAlignment(SwingConstants.RIGHT);

        refundAmount = new JFormattedTextField("#,##0.00");
        refundAmount.setValue(new Double(display_refundAmount));
        refundAmount.setHorizontalAlignment(SwingConstants.RIGHT);
        // Leaving the refund field triggers RefundAmountListener, the only path into
        // updateRefundAmount.
        refundAmount.addFocusListener(new RefundAmountListener());
    }
    
    
    
    
    /**
     * Toggles every control together and shows the instruction label only while enabled; the
     * method combo is touched only when vouchers are allowed, so the fixed adjustment method stays
     * disabled.
     */
    @Override
    public void setEnabled(boolean enable) {
        
        if (dp == null) {
            return;
        }
        
        depositAmount.setEnabled(enable);
        interestAmount.setEnabled(enable);
        refundAmount.setEnabled(enable);
        depositDate.setEnabled(enable);
        refundDate.setEnabled(enable);
        depositType.setEnabled(enable);
        refundOptions.setEnabled(enable);
        if (allowRefundToVoucher){
            refundMethods.setEnabled(enable);
        }
        refundInstructions.setVisible(enable);
        
    }
    
    

    /**
     * Only the value 0 has an effect: RefundDate.setDate then moves the panel to step_1.
     */
    public void setStepIndex(int stepIndex) {
        this.stepIndex = stepIndex;
    }

    /**
     * First step: only the refund date can be edited, and the label asks for the effective date.
     */
    private void step_0() {
        // prior to interest/refund date chosen
        
        if (dp == null) {
            return;
        }

        depositAmount.setEnabled(false);
        interestAmount.setEnabled(false);
        refundAmount.setEnabled(false);
        
        depositDate.setEnabled(false);
        refundDate.setEnabled(true);
        
        depositType.setEnabled(false);
        refundOptions.setEnabled(false);
        refundMethods.setEnabled(false);

        refundInstructions.setText(instructions[0]);
        refundInstructions.setVisible(true);
    }
    
    /**
     * Second step, reached from a refund-date change at stepIndex 0 or from choosing option 0: the
     * refund options become selectable while the amounts stay locked.
     */
    protected void step_1() {
        // after interest/refund date chosen, prior to refund options chosen
        
        if (dp == null) {
            return;
        }

        depositAmount.setEnabled(false);
        interestAmount.setEnabled(false);
        refundAmount.setEnabled(false);
        
        depositDate.setEnabled(false);
        refundDate.setEnabled(true);
        
        depositType.setEnabled(false);
        refundOptions.setEnabled(true);
        refundMethods.setEnabled(false);

        refundInstructions.setText(instructions[1]);
        refundInstructions.setVisible(true);
       
    }
    
    /**
     * Final step before commit: refund options stay editable so the choice can be changed, and the
     * method combo opens only when vouchers are allowed. The refund amount field's enabled state
     * is left as the caller set it.
     */
    private void step_3() {
        // after refund options chosen, prior to commit
        
        if (dp == null) {
            return;
        }

        depositAmount.setEnabled(false);
        interestAmount.setEnabled(false);
        depositDate.setEnabled(false);
        refundDate.setEnabled(true);
        depositType.setEnabled(false);
        refundOptions.setEnabled(true);
        if (allowRefundToVoucher){
            refundMethods.setEnabled(true);
        }

        refundInstructions.setText(instructions[3]);
        refundInstructions.setVisible(true);
    }
    
    
    /**
     * Interest is computed by CusUtil from the state tax code of the current service order and
     * customer, the deposit date, the refund date and the given amount; it is 0 when the state
     * code is empty or either date is missing.
     */
    private double getCalculatedInterest(double amt) {
        String stateCode = CusUtil.getStateTaxCode(CusUtil.getCurrentServiceOrder(), CusUtil.getCurrentCustomer());
        if (TextUtilities.isEmpty(stateCode) || depositDate.getDate()==null || refundDate.getDate()==null) {
            return 0.0;
        }
        Double intAmt = CusUtil.getInterestAmount(stateCode, depositDate.getDate(), refundDate.getDate(), new Double(amt));
        return intAmt.doubleValue();
    }
    
    /**
     * Used only after option 4 or 5 has enabled the refund field; the entered amount cannot exceed
     * the remaining deposit.
     */
    protected void updateRefundAmount() {
        // called when refund amount focus is lost or set
        // called from RefundAmountListener 
        
        Object val = refundAmount.getValue();
        if (val instanceof Double) {
            double amt = ((Double)val).doubleValue();
            // For example, deposit 100 and an entry of 150 gives -50, so the field is reset to
            // 0.00 and focus stays there for another try.
            if (dp_depositAmount - amt < 0) {
                DebugUtilities.debugln("error here");
                refundAmount.setText("0.00");
                refundAmount.requestFocus();
                return;
            }
            // get user entered effective date
            if (refundDate!=null && refundDate.getDate()!=null){
                // Takes the latest effective date so the session values returned by
                // getSession_refundDate match the date used for interest.
                session_refundDate = refundDate.getDate();
            }
            // calculate according to refund option selected
            switch (optionIndex) {
            // Deposit 100, earlier refund 0 and entry 40 give a remaining deposit of 60, a refund
            // total of 40, and 40 refunded this session.
            case 4:
                // partial deposit
                app_depositAmount = dp_depositAmount - amt;
                app_refundAmount = dp_refundAmount + amt;
                session_refundAmount = amt;
                session_interestAmount = 0;
                display_depositAmount = MathUtils.round(app_depositAmount, 2); 
                display_refundAmount = MathUtils.round(app_refundAmount, 2);
                break;
            // Interest is computed on the whole refund total, not just this entry, and the refund
            // field then shows refund plus total interest.
            case 5:
                // partial deposit and interest
                app_depositAmount = dp_depositAmount - amt;
                app_refundAmount = dp_refundAmount + amt;
                app_calc_interestAmount = getCalculatedInterest(app_refundAmount);
                app_interestAmount = dp_interestAmount + app_calc_interestAmount;
                session_refundAmount = amt;
                session_interestAmount = app_calc_interestAmount;
                display_depositAmount = MathUtils.round(app_depositAmount, 2);
                display_interestAmount = MathUtils.round(app_interestAmount, 2);
                display_refundAmount = MathUtils.round(app_refundAmount+app_interestAmount, 2);
                break;
            }
            // For option indexes other than 4 and 5, the display_ values set by updateDataFields
            // are shown again unchanged.
            depositAmount.setValue(new Double(display_depositAmount));
            interestAmount.setValue(new Double(display_interestAmount));
            refundAmount.setValue(new Double(display_refundAmount));
            // Locks the field once the amount is accepted, so a later focus loss cannot apply the
            // amount a second time.
            refundAmount.setEnabled(false);
            
            step_3();
        }   
    }
    
    
    /**
     * Recomputes proposed totals and session amounts for the chosen option from the untouched dp_
     * values, so switching options never builds on a previous choice.
     */
    protected void updateDataFields(int newOptionIndex) {

        optionIndex = newOptionIndex;
        if (refundDate!=null && refundDate.getDate()!=null){
            session_refundDate = refundDate.getDate();
        }

        // newOptionIndex is the value of the selected refund option (0-5)
        switch (newOptionIndex) {

        // Resets to the record's values, so valuesChanged returns false unless the deposit type is
        // all that changed, which is not compared.
        case 0:
            // disable fields; set to original values
            app_depositAmount = dp_depositAmount;
            app_calc_interestAmount = 0;
            app_interestAmount = dp_interestAmount;
            app_refundAmount = dp_refundAmount;
            app_refundType = dp_refundType;
            session_refundAmount = 0;
            session_interestAmount = 0;
            display_depositAmount = app_depositAmount;
            display_interestAmount = app_interestAmount;
            display_refundAmount = app_refundAmount;
            refundAmount.setEnabled(false);
            break;
        // Full deposit refund without interest: deposit 100 with an earlier refund of 0 gives
        // deposit 0, refund 100 and type "T".
        case 1:
            // disable fields; update totals 
            app_depositAmount = 0;
            app_calc_interestAmount = 0;
            app_interestAmount = dp_interestAmount;
            app_refundAmount = dp_refundAmount + dp_depositAmount;
            app_refundType = "T";
            session_refundAmount = dp_depositAmount;
            session_interestAmount = 0;
            display_depositAmount = app_depositAmount;
            display_interestAmount = app_interestAmount;
            display_refundAmount = MathUtils.round(app_refundAmount, 2);
            refundAmount.setEnabled(false);
            break;
        // Interest is computed on the refunded amount when the deposit is already fully refunded,
        // otherwise on the remaining deposit, and is zero when both are zero.
        case 2:
            // disable fields; update totals 
            app_depositAmount = dp_depositAmount;
            if (dp_depositAmount == 0 && dp_refundAmount != 0) {
                app_calc_interestAmount = getCalculatedInterest(dp_refundAmount);
            }
            else if (dp_depositAmount!=0) {
                app_calc_interestAmount = getCalculatedInterest(dp_depositAmount);
            }
            else{
                app_calc_interestAmount = 0.0;
            }

            app_interestAmount = dp_interestAmount + app_calc_interestAmount;
            app_refundAmount = dp_refundAmount;
            // Keeps "T" when the deposit was already fully refunded; otherwise marks the record as
            // interest refunded.
            app_refundType = dp_refundType.equals("T") ? "T" : "I";
            session_refundAmount = 0;
            session_interestAmount = app_calc_interestAmount;
            
            display_depositAmount = MathUtils.round(app_depositAmount, 2);
            display_interestAmount = MathUtils.round(app_interestAmount, 2);
            display_refundAmount = MathUtils.round(app_refundAmount+display_interestAmount, 2);
            refundAmount.setEnabled(false);
            break;
        // Deposit 100 and new interest 3 give deposit 0, interest (old interest + 3), refund 100,
        // and a displayed refund of 103.
        case 3:
            // disable fields; update totals
            app_depositAmount = 0;
            app_calc_interestAmount = getCalculatedInterest(dp_depositAmount);
            
            app_interestAmount = dp_interestAmount + app_calc_interestAmount;
            app_refundAmount = dp_refundAmount + dp_depositAmount;
            app_refundType = "T";
            session_refundAmount = dp_depositAmount;
            session_interestAmount = app_calc_interestAmount;
            display_depositAmount = MathUtils.round(app_depositAmount, 2);
            display_interestAmount = MathUtils.round(app_interestAmount, 2);
            display_refundAmount = MathUtils.round(app_refundAmount+app_calc_interestAmount, 2);
            refundAmount.setEnabled(false);
            break;
        // Partial deposit: the field is cleared to 0 and opened for entry; totals change only when
        // RefundAmountListener hands the amount to updateRefundAmount.
        case 4:
            // enable refund amount field; set others to original values
            app_depositAmount = dp_depositAmount;
            app_calc_interestAmount = 0;
            app_interestAmount = dp_interestAmount;
            app_refundAmount = dp_refundAmount;
            app_refundType = dp_refundType;
            session_refundAmount = 0;
            session_interestAmount = 0;
            display_depositAmount = app_depositAmount;
            display_interestAmount = app_interestAmount;
            display_refundAmount = 0;
            refundAmount.setEnabled(true);
            refundAmount.setValue(new Double(0));
            break;
        case 5:
            // enable refund amount field; set others to original values
            app_depositAmount = dp_depositAmount;
            app_calc_interestAmount = 0;
            app_interestAmount = dp_interestAmount;
            app_refundAmount = dp_refundAmount;
            app_refundType = "I";
            session_refundAmount = 0;
            session_interestAmount = 0;
            display_depositAmount = app_depositAmount;
            display_interestAmount = app_interestAmount;
            display_refundAmount = 0;
            refundAmount.setEnabled(true);
            refundAmount.setValue(new Double(0));
            break;
        }

        // Pushes the display values so the fields always match the option just chosen.
        depositAmount.setValue(new Double(display_depositAmount));
        interestAmount.setValue(new Double(display_interestAmount));
        refundAmount.setValue(new Double(display_refundAmount));

        // Options 4 and 5 change no step here; step_3 follows once a valid refund amount is
        // accepted.
        switch (newOptionIndex) {
        case 0:
            step_1(); // disables refund method
            break;
        case 1:
        case 2:
        case 3:
            step_3(); // enables refund method
            break;
        }
    }


    /**
     * Returns the position in the filtered list, which differs from the option value when some
     * options are hidden.
     */
    public int getRefundOptionsIndex() {
        return refundOptions.getSelectedIndex();
    }

    /**
     * With vouchers allowed, index 0 is the "-" placeholder, so a real method is chosen only at
     * index 1 or above.
     */
    public boolean refundMethodIsSelected() {
        if (!allowRefundToVoucher){
            return true;
        }
        return (refundMethods.getSelectedIndex() > 0);
    }
    
    /**
     * Compares unrounded doubles exactly, so any recalculated interest, however small, counts as a
     * change.
     */
    public boolean valuesChanged() {
        return (app_depositAmount != dp_depositAmount 
                || app_interestAmount != dp_interestAmount 
                || app_refundAmount != dp_refundAmount
                || !app_refundType.equals(dp_refundType));
    }

   

    /**
     * Writes only when valuesChanged reports a difference, so an unchanged record keeps its refund
     * date. The deposit is stored as a positive amount, while refund and interest are stored as
     * negatives: a refund total of 40 becomes -40.
     */
    public void updateDepositRecord() {
        
        double calc = 0;
        
        if (dp==null) {
            return;
        }
        if (!valuesChanged()) {
            return;
        }
        
        // The refund date is written before the amounts and only on a real change.
        dp.setRefundDate(refundDate.getDate());
        
        calc = Math.abs(MathUtils.round(app_depositAmount, 2)) * 1;
        dp.setDepositAmount(new BigDecimal(calc));
        
        calc = Math.abs(MathUtils.round(app_refundAmount, 2)) * -1;
        dp.setRefundAmount(new BigDecimal(calc));
        
        calc = Math.abs(MathUtils.round(app_interestAmount, 2)) * -1;
        dp.setInterestAmount(new BigDecimal(calc));
        
        dp.setRefundType(app_refundType);
    }
    
    /**
     * Drops references to the record and controls; afterwards the dp null checks make setEnabled,
     * the step methods and updateDepositRecord return without doing anything.
     */
    public void nullify() {
        
        dp = null;
        depositType = null;
        depositAmount = null;
        interestAmount = null;
        refundAmount = null;
        depositDate = null;
        refundDate = null;
        refundOptions = null;
        refundMethods = null;
        refundInstructions = null;
        
        dp_refundType = null;
        app_refundType = null;
        
        instructions = null;
        
    }

    /**
     * Parses the selected entry's digit value, not its position, so a filtered list such as "014"
     * still passes 4 for the partial-deposit entry.
     */
    protected class RefundOptionsListener implements ItemListener {
        public void itemStateChanged(ItemEvent ie) {
            int index = Integer.parseInt((String)refundOptions.getSelectedValue());
            updateDataFields(index);
        }
    }

    /**
     * Reads the raw text instead of the committed field value; text that does not parse keeps
     * focus in the field, and zero or negative amounts are ignored.
     */
    protected class RefundAmountListener extends FocusAdapter {
        public void focusLost(FocusEvent fe) {
            double d = 0;
            try {
                d = Double.parseDouble(refundAmount.getText());
            } catch (NumberFormatException nfe) {
                DebugUtilities.debugln("Invalid format");
                refundAmount.requestFocus();
                return;
            }
            // Committing the parsed value first lets updateRefundAmount read it back as a Double
            // through getValue.
            if (d>0){
                refundAmount.setValue(new Double(d));
                updateRefundAmount();
            }
        }
    }
    
    /**
     * A date chooser whose setDate also advances the panel's steps, so picking the effective date
     * unlocks the refund options.
     */
    protected class RefundDate extends PDateChooser {
        public RefundDate() {
            super();
        }
        public RefundDate(KV data, String field) {
            super(data, field);
        }
        public void setDate(java.util.Date date) {
            super.setDate(date);
            // At -1 (during construction) and at any step other than 0, the date is stored without
            // changing the step.
            switch (stepIndex) {
            case -1:
                DebugUtilities.debugln("prelims...");
                break;
            case 0:
                step_1();
                break;
            default:
                break;
            }
        }
    }

    public double getSession_interestAmount() {
        return session_interestAmount;
    }

    /**
     * Returns the session interest as a negative amount, matching the sign used for interest
     * stored in the record: 12.5 becomes -12.5.
     */
    public double getSession_interestAmountNegative() {
        double calc = Math.abs(session_interestAmount) * -1;
        return calc;
    }
    /**
     * Returns the session refund as a negative amount, matching the sign used for refunds stored
     * in the record.
     */
    public double getSession_refundAmountNegative() {
        double calc = Math.abs(session_refundAmount) * -1;
        return calc;
    }
    
    public double getSession_refundAmount() {
        return session_refundAmount;
    }
    
    /**
     * Holds the panel's creation time until updateDataFields or updateRefundAmount copies a chosen
     * refund date into it.
     */
    public Date getSession_refundDate() {
        return session_refundDate;
    }

    /**
     * Null until either the method combo fires or the adjustment default is set when vouchers are
     * not allowed.
     */
    public String getSelectedRefundMethod() {
        return selectedRefundMethod;
    }

    public void setSelectedRefundMethod(String selectedRefundMethod) {
        this.selectedRefundMethod = selectedRefundMethod;
    }

}
