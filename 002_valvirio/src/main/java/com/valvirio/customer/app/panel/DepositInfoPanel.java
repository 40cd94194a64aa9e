/*
 * Shows one customer deposit record on a service order screen: deposit, interest and refund
 * amounts, two dates, the deposit type and a list of refund options, plus the refund dialog. At
 * construction it caches the amounts, classifies the record into a refund state, maps that state
 * to an option set, and narrows that set by what the account's suspension system allows. The
 * refund button opens a DepositActionPanel in a query dialog, and the OK and cancel threads signal
 * a shared load monitor. A third thread waits on that monitor and then refreshes the fields.
 * Pending changes stay in dp and depositActionPanel, and cancel restores the deposit from the copy
 * loaded at construction; doARAdjustment turns refunded amounts into a saved and posted batch of
 * adjustments.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.app.dialogfactory.DialogTextEntity;
import com.valvirio.app.dialogfactory.PDialog;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.SuspensionSystem;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.data.Adjustment;
import com.valvirio.customer.data.AdjustmentBatch;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.Deposit;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customer.util.VoucherUtil;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.customercare.vo.DepositValue;
import com.valvirio.data.KV;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ComponentUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.MathUtils;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;
import com.valvirio.util.UserUtilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JFormattedTextField;

import org.apache.commons.lang.StringUtils;

public class DepositInfoPanel extends PPanel {
	
	/**
	 * Refund states returned by getDepositRefundState, worked out from the deposit, interest and
	 * refund amounts plus the refund type; -1 means no rule matched.
	 */
	public final static int NOTHING_REFUNDED = 1;
	public final static int FULLDEPOSIT_REFUNDED = 2;
	public final static int FULLDEPOSIT_INTEREST_REFUNDED = 3;
	public final static int INTEREST_REFUNDED = 4;
	public final static int PARTIALDEPOSIT_REFUNDED = 5;
	public final static int PARTIALDEPOSIT_INTEREST_REFUNDED = 6;
	public final static int DEPOSIT_RECORD_NOT_VALID = -1;
	
	/**
	 * Option sets returned by getRefundOptionsAvailable; initRefundOptions turns each into combo
	 * entries, further narrowed by the account's refund permissions.
	 */
	public final static int DEPOSIT_INTEREST_PARTIAL_CANCEL_AVAIL = 7;
	public final static int DEPOSIT_INTEREST_PARTIAL_AVAIL = 8;
	public final static int INTEREST_AVAIL = 9;
	public final static int NO_OPTIONS_AVAIL = 10;
	public final static int DEPOSIT_PARTIAL_AVAIL = 11;
	
	/**
	 * Has the same value, -1, as DEPOSIT_RECORD_NOT_VALID.
	 */
	public final static int NO_DEPOSIT_RECORD = -1;


	
	protected ServiceOrderPanel parent = null;
	
	protected Deposit dp = null;
	
	/**
	 * Stored copy of the deposit, loaded by primary key when the panel is built; cancel rebuilds
	 * dp from it.
	 */
	protected DepositValue depositInitialValue = null;
	
	protected PButton refundButton = null;
		
	/**
	 * Read while the panel is being built to decide whether the refund button is created and laid
	 * out.
	 */
	public boolean refundAvailable = true;
	
	/**
	 * Set by initValues: true only when the account's reminder type maps to a suspension system;
	 * it gives the refund button its initial enabled state.
	 */
	public boolean canRefund = false;
	
	protected PComboBox depositType = null;
	
	protected JFormattedTextField depositAmount = null;
	
	protected JFormattedTextField interestAmount = null;
	
	protected JFormattedTextField refundAmount = null;

	protected PDateChooser depositDate = null;
	
	protected RefundDate refundDate = null;
		
	protected PComboBox refundOptions = null;
	
	/**
	 * Amounts as read from the record in initValues; interest and refund are kept as absolute
	 * values, the deposit keeps its sign.
	 */
	protected double dp_depositAmount = 0.00;
	
	protected double dp_interestAmount = 0.00;
		
	protected double dp_refundAmount = 0.00;
	
	/**
	 * Amounts actually shown; initFinancialFields derives them from the dp_ values and the refund
	 * state.
	 */
	protected double display_depositAmount = 0.00;
	
	protected double display_interestAmount = 0.00;
		
	protected double display_refundAmount = 0.00;
	
	/**
	 * Set only when the refund dialog's OK path found changed values; null after cancel, after a
	 * missing refund method or after an unchanged dialog.
	 */
	protected DepositActionPanel depositActionPanel = null;
	
	public DepositInfoPanel(ServiceOrderPanel parent, Deposit dp, CustomerSearchValue csv){
		super(new GridBagLayout());
		this.parent = parent;
		this.dp = dp;
		setDepositInitialValue(DelUtil.getDeposit(dp.getPrimaryKey()));
		// Order matters: initValues fills the dp_ amounts that initFinancialFields (reached
		// through initFields) reads, initFields creates the components that setEnabled and
		// initLayout use, and the fields start read-only.
		initValues();
		initFields();
		setEnabled(false);
		initLayout();
	}
	
	
	/**
	 * Labels go in column 3 aligned right, amounts in column 5, dates in column 7 and combos in
	 * column 9, on rows 3 (deposit), 5 (interest) and 7 (refund); rows 0, 4 and 6 and the even
	 * columns take only the other makeComponent calls.
	 */
	public void initLayout(){
		PLabel depositLabel = PLabel.getInstance("deposit");
		
		PLabel interestLabel = PLabel.getInstance("interest");
		
		PLabel refundLabel = PLabel.getInstance("refund");
		
		G.makeComponent(this, G.horz(21), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(21), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.horz(9), 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.horz(9), 4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.horz(9), 6, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.horz(95), 5, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.horz(9), 8, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.horz(9), 10, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, depositLabel, 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
		
		G.makeComponent(this, depositAmount, 5, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, depositDate, 7, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, depositType, 9, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, G.vert(7), 0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, interestLabel, 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
		
		G.makeComponent(this, interestAmount, 5, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, G.vert(7), 0, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, refundLabel, 3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
		
		G.makeComponent(this, refundAmount, 5, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, refundDate, 7, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, refundOptions, 9, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		// Same flag that initFields tested, so refundButton is non-null whenever it is placed
		// here.
		if(isRefundAvailable()){
			
			G.makeComponent(this, G.vert(35), 0, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			
			G.makeComponent(this, refundButton, 3, 9, 7, 4, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
		}
		
		// The only entries with non-zero weights (.3), placed past the last used column and row,
		// so extra space goes there and the content stays at the top left.
		G.makeComponent(this, G.horz(11), 12, 10, 0, 0, .3, .3, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 12, 10, 0, 0, .3, .3, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		
	}	
	
	 /**
	  * Caches the record's amounts and works out canRefund; called at construction and again from
	  * resetDepositRecord.
	  */
	 protected void initValues(){
		
		if(dp == null){
			
			return;
		}
		
		dp_depositAmount = dp.getDepositAmount().doubleValue();
		
		dp_interestAmount = Math.abs(dp.getInterestAmount().doubleValue());
		
		dp_refundAmount = Math.abs(dp.getRefundAmount().doubleValue());
		
		CustomerMaster cm = CusUtil.getCurrentCustomer();
		
		Integer rmdtyp = cm.getAccountValue().getReminderType();
				
		// A null result means the reminder type has no suspension system, which turns refunds off
		// here and in initRefundOptions.
		SuspensionSystem ss = BillingUtilities.getSuspensionCode(rmdtyp);
		
		if(ss == null){
			
			canRefund = false;
						
		}else{
			
			canRefund = true;
			
		}
		
	}
	
	protected void initFields(){
		
		if(dp == null){
			
			return;
		}
		
		// Labels and values differ only in the first entry, where '-' is shown for an empty type.
		PComboModel depositModel = new PComboModel(new String[]{"-", "DEP", "DEPCH", "DEPEQ"}, new String[]{"", "DEP", "DEPCH", "DEPEQ"});
		
		depositType = new PComboBox(depositModel);
		
		String ds = StringUtils.trimToEmpty(dp.getDepositType());
		
		// Selects the first entry whose trimmed element equals the trimmed deposit type; with no
		// match the combo keeps its default selection.
		for(int i=0; i < depositModel.getSize(); i++){
			
			Object o = depositModel.getElementAt(i);
			
			String os = StringUtils.trimToEmpty((String)o);
			
			if(os.equals(ds)){
				
				depositType.setSelectedIndex(i);
				
				break;
			}
			
		}
		
		// Added after the initial selection so that setup does not write back to dp; later
		// programmatic selections in resetFields and restoreState do. Swing fires this for both
		// the deselected and the selected item, and each call reads the current selection, so dp
		// ends with the new type.
		depositType.addItemListener(new ItemListener(){
			
			public void itemStateChanged(ItemEvent ie){				
				
				dp.setDepositType((String)depositType.getSelectedValue());
					
			}
		});
		
		depositDate = new PDateChooser(dp, "depositDate");
		
		refundDate = new RefundDate(dp, "refundDate");
				
		// Creates refundOptions and the three amount fields, which setEnabled and initLayout then
		// use.
		initRefundOptionsAndFinancialFields();
		
		if(isRefundAvailable()){
			
			refundButton = new PButton(PTranslationState.translateText("refund"));
			
			refundButton.setEnabled(canRefund);
			
			refundButton.addActionListener(new RefundButtonListener());			
			
		}
		
	}
	
	public Deposit getDeposit() {
		
		return dp;
	}

	
	public void setDeposit(Deposit dp) {
		
		this.dp = dp;
		
	}

	public DepositActionPanel getDepositActionPanel() {
		
		return depositActionPanel;
	}

	
	public void setDepositActionPanel(DepositActionPanel depositActionPanel) {
		
		this.depositActionPanel = depositActionPanel;
	}
	
	public DepositValue getDepositInitialValue(){
		
		return depositInitialValue;
	}
	
	public void setDepositInitialValue(DepositValue depositInitialValue){
		
		this.depositInitialValue = depositInitialValue;
	}
	
	/**
	 * Does nothing when the button was never created because refunds were unavailable at
	 * construction.
	 */
	public void enableRefundButton(boolean enable){
		
		if(refundButton != null){
			
			refundButton.setEnabled(enable);
			
		}
		
	}
	
	public boolean isRefundAvailable(){
		
		return refundAvailable;
	}
	
	/**
	 * Works out the refund state once and uses it both to choose the options list and to set the
	 * amounts shown.
	 */
	protected void initRefundOptionsAndFinancialFields(){
		
		int state = getDepositRefundState(dp);
		
		initRefundOptions(getRefundOptionsAvailable(state));
		
		initFinancialFields(state);
		
	}
		
	/**
	 * Branches are tried in order and the first match wins; all three amounts are compared as
	 * absolute values. For example deposit 100, interest 0, refund 40 with type "T" fails the
	 * first four tests and lands on PARTIALDEPOSIT_REFUNDED, whose test ignores the type; all-zero
	 * amounts match nothing and give DEPOSIT_RECORD_NOT_VALID.
	 */
	public static int getDepositRefundState(Deposit deposit){
		
		if(deposit == null){
			
			// A null deposit is reported the same way as a record that matches no rule.
			return DEPOSIT_RECORD_NOT_VALID;
		}
		
		double d = Math.abs(deposit.getDepositAmount().doubleValue());
		
		double i = Math.abs(deposit.getInterestAmount().doubleValue());
		
		double r = Math.abs(deposit.getRefundAmount().doubleValue());
		
		String type = deposit.getRefundType();
		
		// Matches only an untouched deposit: a non-zero amount, nothing refunded and no refund
		// type set.
		if ((d > 0.00) && (i == 0.00) && (r == 0.00) && (TextUtilities.isEmpty(type))) {
			
			return NOTHING_REFUNDED;
			
		}else if ((d == 0.00) && (i == 0.00) && (r > 0.00) && (type != null && type.equals("T"))) {
			
			return FULLDEPOSIT_REFUNDED;
			
		}else if ((d == 0.00) && (i != 0.00) && (r > 0.00) && (type != null && type.equals("T"))){			
			
			return FULLDEPOSIT_INTEREST_REFUNDED;
		}else if ((d > 0.00) && (i != 0.00) && (r == 0.00) && (type != null && type.equals("I"))){
						
			return INTEREST_REFUNDED;
			
		}else if ((d > 0.00) && (i == 0.00) && (r > 0.00)){			
			
			return PARTIALDEPOSIT_REFUNDED;
			
		}else if ((d > 0.00) && (i != 0.00) && (r > 0.00) && (type != null && type.equals("I"))){
			
			return PARTIALDEPOSIT_INTEREST_REFUNDED;
		}
		
		return DEPOSIT_RECORD_NOT_VALID;			
	}
	
	/**
	 * Maps each refund state to the set of refund choices still open; any other value, including
	 * DEPOSIT_RECORD_NOT_VALID, gives -1, which initRefundOptions treats as no options.
	 */
	public static int getRefundOptionsAvailable(int refundDepositState){
				
		switch (refundDepositState) {		
		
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
		}
		
		return DEPOSIT_RECORD_NOT_VALID;		
		
	}
	
	/**
	 * The option set decides which entries may appear, and the account's suspension system narrows
	 * them to the refunds the account may make.
	 */
	protected void initRefundOptions(int refundOptionsAvailable){
        String toInclude = null;
        boolean    canRefundDeposit=false; // default
        boolean    canRefundInterest=false; // default

        CustomerMaster cm = CusUtil.getCurrentCustomer();
        Integer rmdtyp = cm.getAccountValue().getReminderType();

        // Looked up again rather than reusing canRefund, because deposit refunds and interest
        // refunds are allowed separately.
        SuspensionSystem ss = BillingUtilities.getSuspensionCode(rmdtyp);

        if (null == ss)
        {
            // cannot refund - reminder type not set on account
            canRefundDeposit=false;
            canRefundInterest=false;
        }
        else
        {
            if (ss.canRefundDepost())
            {
                canRefundDeposit=true;
            }

            if (ss.canRefundDepositInterest())
            {
                canRefundInterest=true;
            }
        }

		// toInclude lists entry indexes as digit characters: 0 is the '-' entry, 1 deposit only, 2
		// interest only, 3 deposit and interest, 4 partial deposit, 5 partial deposit and
		// interest.
		switch (refundOptionsAvailable) {
		
			case DEPOSIT_INTEREST_PARTIAL_CANCEL_AVAIL: {
                if (canRefundDeposit && canRefundInterest)
                    toInclude = "012345";
                else if (canRefundDeposit)
                    toInclude = "014";
                else if (canRefundInterest)
                    toInclude = "02";
                else
                    toInclude = "";
                break;
            }
		
			// Handled exactly like the previous case.
			case DEPOSIT_INTEREST_PARTIAL_AVAIL:  {
                if (canRefundDeposit && canRefundInterest)
                    toInclude = "012345";
                else if (canRefundDeposit)
                    toInclude = "014";
                else if (canRefundInterest)
                    toInclude = "02";
                else
                    toInclude = "";
                break;
            }
			case INTEREST_AVAIL: {
                if (canRefundInterest)
                    toInclude = "02";
                else
                    toInclude = "";
                break;
            }
		
			case DEPOSIT_PARTIAL_AVAIL:  {
                if (canRefundDeposit)
                    toInclude = "014";
                else
                    toInclude = "";
                break;
            }
			// NO_OPTIONS_AVAIL and -1 land here and produce an empty combo.
			default:  {
			    toInclude="";
                break;
            }
		}
		
		String[] fullLabels = new String[]{"-",
				                       PTranslationState.translateText("refund_deposit_only"),
				                       PTranslationState.translateText("refund_interest_only"),
				                       PTranslationState.translateText("refund_deposit_and_interest"),
				                       PTranslationState.translateText("refund_partial_deposit"),
				                       PTranslationState.translateText("refund_partial_deposit_and_interest")};
		
		String[] fullValues = new String[]{"0",
				                           "1",
				                           "2",
				                           "3",
				                           "4",
				                           "5",
				                           "6"};
		
		List<String> labels = new ArrayList<String>();
		
		List<String> values = new ArrayList<String>();
		
		int x = -1;
		
		char[] chars = toInclude.toCharArray();
		
		// each digit in toInclude selects an entry of fullLabels / fullValues
		for(int i = 0; i < chars.length; i++){
			
			// Subtracting 48, the code of '0', turns each digit character into an index; for
			// example "014", used when deposit refunds are allowed but interest refunds are not,
			// gives entries '-', deposit only and partial deposit with values "0", "1" and "4".
			x = chars[i] - 48;
			
			labels.add(fullLabels[x]);
			
			values.add(fullValues[x]);
		}
		
		PComboModel modelRO = new PComboModel(labels.toArray(), values.toArray());
		
		// The first call creates the combo; later calls swap in the new model and keep the same
		// component.
		if(refundOptions == null){
			
			refundOptions = new PComboBox(modelRO);
		}else{
			
			refundOptions.setModel(modelRO);
			
		}		
		
	}
	
	/**
	 * Only the refund display depends on the state: where interest was paid out with the refund it
	 * is added in, so a refund of 50 with interest 3.25 in INTEREST_REFUNDED shows 53.25.
	 */
	protected void initFinancialFields(int refundDepositState){
		//initialize display fields:
		display_depositAmount = dp_depositAmount;
		display_interestAmount = dp_interestAmount; 
		
		switch(refundDepositState){
		      
			case INTEREST_REFUNDED:
			case PARTIALDEPOSIT_INTEREST_REFUNDED:
				
				display_refundAmount = dp_refundAmount + dp_interestAmount;
				
				break;
			case FULLDEPOSIT_INTEREST_REFUNDED:
				
				display_refundAmount = dp_refundAmount + dp_interestAmount;
				
				break;
			default:
				 display_refundAmount = dp_refundAmount;
		}
		
		DecimalFormat format = new DecimalFormat("#,##0.00");
		
		// New text fields are created on each call, so this must run before initLayout adds them
		// to the panel.
		depositAmount = new JFormattedTextField(format);
		
		depositAmount.setValue(new Double(display_depositAmount));
		
		depositAmount.setHorizontalAlignment(JFormattedTextField.RIGHT);
			
		interestAmount = new JFormattedTextField("##0.00 ");
		
		interestAmount.setValue(new Double(display_interestAmount));
		
		interestAmount.setHorizontalAlignment(JFormattedTextField.RIGHT);
			
		refundAmount = new JFormattedTextField("#,##0.00 ");
		
		refundAmount.setValue(new Double(display_refundAmount));
		
		refundAmount.setHorizontalAlignment(JFormattedTextField.RIGHT);
		
	}
	
	/**
	 * Drops pending changes: forgets the action panel, rebuilds dp from the copy loaded at
	 * construction, and shows it with the refund option set back to the first entry.
	 */
	public void cancel(){
		
		setDepositActionPanel(null);
		
		setDeposit(new Deposit(getDepositInitialValue()));
		
		resetFields(0);
			
	}
	
	/**
	 * Pushes dp's current values into the existing widgets and selects the given refund option
	 * index. Unlike initFinancialFields, the refund field always shows refund plus interest by
	 * absolute value, rounded to two places: a refund of -50 with interest -3.25 shows 53.25.
	 */
	protected void resetFields(int refundOptionsIndex){
		
		if(dp == null){
			
			return;
		}
		
		// Uses the combo built in initFields; the item listener fires for this selection and
		// writes the type back to dp.
		PComboModel depositModel = (PComboModel)depositType.getModel();
		
		String ds = StringUtils.trimToEmpty(dp.getDepositType());
		
		for(int i=0; i < depositModel.getSize(); i++){
			
			Object o = depositModel.getElementAt(i);
			
			String os = StringUtils.trimToEmpty((String)o);
			
			if(os.equals(ds)){
				
				depositType.setSelectedIndex(i);
				
				break;
			}
			
		}
		
		depositDate.setDate(dp.getDepositDate());
		
		refundDate.setDate(dp.getRefundDate());
		
		// The index must exist in the current refundOptions model.
		refundOptions.setSelectedIndex(refundOptionsIndex);
		
		depositAmount.setValue(new Double(dp.getDepositAmount().doubleValue()));
		
		interestAmount.setValue(new Double(Math.abs(dp.getInterestAmount().doubleValue())));
		
		double d = MathUtils.round(Math.abs(dp.getRefundAmount().doubleValue()) +
				                   Math.abs(dp.getInterestAmount().doubleValue()), 2);
		
		refundAmount.setValue(new Double(d));
		
		refundButton.setVisible(isRefundAvailable());
	}
	
	/**
	 * Overrides the panel's setEnabled to switch only the editable widgets; when dp is null
	 * initFields built no widgets, so it returns early.
	 */
	public void setEnabled(boolean enable){
		
		if(dp == null){
			
			return;
		}
		
		depositAmount.setEditable(enable);
		
		interestAmount.setEditable(enable);
		
		refundAmount.setEditable(enable);
		
		depositDate.setEnabled(enable);
		
		refundDate.setEnabled(enable);
		
		depositType.setEnabled(enable);
		
		refundOptions.setEnabled(enable);
	}
	
	/**
	 * Replaces the deposit in both the parent and this panel, then refreshes the cached amounts
	 * and canRefund; the widgets change only when resetFields runs. A null parent or deposit
	 * leaves everything unchanged.
	 */
	public void resetDepositRecord(Deposit newDp){
		
		if((parent != null) && (newDp != null)){
			
			parent.setDeposit(newDp);	
			
			setDeposit(newDp);
			
			initValues();
		
		}
			
	}
	
	protected void printVoucher(double session_refundAmount, 
			                    double session_interestAmount){

        // Voucher for this session's refund and interest amounts on the current deposit.
        VoucherUtil.showVoucher(dp, session_refundAmount, session_interestAmount);
	
	}
	
	/*
	 * Item code for the refund or interest adjustment, read from the
	 * suspension system of the account's reminder type.
	 */
	protected String getAdjustmentItemCode(boolean isInterest){
		
		// Both keys are read from the same suspension system; the interest flag only picks which
		// one.
		String fieldKey = isInterest ? "market_1_deposit_interest_charges_item_code" : 
			                           "market_1_deposit_refund_charges_item_code";
		
		CustomerMaster cm = CusUtil.getCurrentCustomer();
		
		Integer rmdtyp = cm.getAccountValue().getReminderType();
				
		SuspensionSystem ss = BillingUtilities.getSuspensionCode(rmdtyp);
		
		if (ss == null) {
			
			DebugUtilities.warnln("  - cannot refund - reminder type not set on account");
			
			return null;
						
		}
		
		return ss.getV(fieldKey);
	}
	
	/**
	 * Builds an unsaved adjustment in the given batch. Company, account and cycle come from the
	 * current customer and selection, the phone and disconnect fields from dp, and the tax
	 * location from the current service order. Returns null when no item code is configured, so
	 * callers must check.
	 */
	protected Adjustment getAdjustment(AdjustmentBatch adjustmentBatch, 
			                           boolean isInterest, 
			                           double amount,
			                           java.util.Date refundDate){
		
		String itemCode = getAdjustmentItemCode(isInterest);
		
		if(TextUtilities.isEmpty(itemCode)){
			
			return null;
		}
		
		BigDecimal bdAmount = new BigDecimal(amount);
		
		Adjustment adjustment = new Adjustment(adjustmentBatch);
		
		adjustment.setDataEnabled(true);
		
		adjustment.setV(CusUtil.getCurrentCustomer().getCompanyNumber(), "company_number");
		
		adjustment.setV((CusUtil.getNSelected()).get(NewCusRec.ACCOUNTNUMBER), "account_number");
		
		adjustment.setV(CusUtil.getCurrentCustomer().getCycleNo(), "cycle_number");
		
		adjustment.setV(dp.getAreaCode(), "area_code");
		
		adjustment.setV(dp.getExchange(), "exchange");
		
		adjustment.setV(dp.getLine(), "line");
		
		adjustment.setV(dp.getDisconnectCC(), "disconnect_cc");
		
		adjustment.setV(dp.getDisconnectYY(), "disconnect_yy");
		
		adjustment.setV(dp.getDisconnectMM(), "disconnect_mm");
		
		adjustment.setV(dp.getDisconnectDD(), "disconnect_dd");
		
		adjustment.setV(refundDate, "adjustment_date");
		
		String stateCode = CusUtil.getStateTaxCode(CusUtil.getCurrentServiceOrder(), CusUtil.getCurrentCustomer());
		
		adjustment.setV(stateCode, "point_of_sale_state_code");
		
		adjustment.setV(CusUtil.getCurrentServiceOrder().getCountyCode(), "point_of_sale_county_code");
		
		adjustment.setV(CusUtil.getCurrentServiceOrder().getCityCode(), "point_of_sale_city_code");
		
		adjustment.setV(itemCode, "item_code");
		
		adjustment.setV(bdAmount, "item_amount");
		
		return adjustment;	
	}
	
	protected void doARAdjustment(double session_refundAmount, 
			                      double session_interestAmount,
			                      java.util.Date session_refundDate){
		
		// With both amounts zero nothing is written; otherwise the batch is saved first so that
		// the adjustments can belong to it.
		if(session_refundAmount == 0.00 && session_interestAmount == 0.00){
						
			return;
		}
		
		AdjustmentBatch adjustmentBatch = new AdjustmentBatch();
		
		adjustmentBatch.setDataEnabled(true);
		
		adjustmentBatch.setV("Auto Deposit Refund via Service Order", "desc");
		
		adjustmentBatch.setV(UserUtilities.getUser(), "username");
		
		boolean batchOk = DelUtil.save(DelUtil.ADJUSTMENT_BATCH, adjustmentBatch);
		
		// If the batch cannot be saved, no adjustments are created.
		if(!batchOk){
			
			return;
		}
		
		Adjustment adjustment = null;
		
		if(session_refundAmount != 0.00){
			
			adjustment = getAdjustment(adjustmentBatch, false, session_refundAmount, session_refundDate);
			
			// A missing refund item code stops everything, including the interest adjustment and
			// the posting; a missing interest code only skips that one adjustment.
			if(adjustment == null){
				
				return;
			}
			
			adjustment.setV("Auto deposit refund", "desc");
			
			adjustment.setV("S", "adjustment_level");
			
			DelUtil.save(DelUtil.ADJUSTMENT, adjustment);			
		}
		
		if(session_interestAmount != 0.00){
			
			adjustment = getAdjustment(adjustmentBatch, true, session_interestAmount, session_refundDate);
			
			if(adjustment != null){				
				
				adjustment.setV("Auto interest refund", "desc");
				
				adjustment.setV("S", "adjustment_level");
				
				DelUtil.save(DelUtil.ADJUSTMENT, adjustment);

			}		
		}		
		
		DelUtil.postAdjustments(adjustmentBatch);	
		
	}
	
	/**
	 * A watcher thread is registered with a new monitor and started before the dialog appears, so
	 * it is already waiting when the OK or cancel thread signals the monitor.
	 */
	protected class RefundButtonListener implements ActionListener{
		
		
		public RefundButtonListener(){
			
		}
		
		public void actionPerformed(ActionEvent ae){
			
			DepositActionPanel dap = new DepositActionPanel(getDeposit());
			
			dap.setPreferredSize(new Dimension(650, 250));				
			
			List<DialogTextEntity> list = new ArrayList<DialogTextEntity>();
			
			DialogTextEntity dte = new DialogTextEntity(dap);
			
			list.add(dte);			
			
			PTLoadMonitor monitor = new PTLoadMonitor();
			
			if(monitor != null){
				
				Thread t = getAfterRefundDialogThread(monitor, DepositInfoPanel.this, dap);
				
				monitor.registerThread(t);
				
				t.start();				
				
			}	
			
			dap.setStepIndex(0);
			
			PDialog.getQueryDialog(PTranslationState.translateText("enter_deposit_information"), 
				                       list, 
				                       getRefundQueryOKThread(monitor, dap), 
				                       getRefundQueryCancelThread(monitor, dap));	
		}	
	}
	
	/**
	 * Without a chosen refund method it drops the pending panel, undoes the parent's last edit and
	 * reports an error. With changed values it writes them into the deposit, keeps the panel and
	 * activates the save function; otherwise it reports that nothing changed. Every path ends by
	 * signalling the monitor with true.
	 */
	public Thread getRefundQueryOKThread(final PTLoadMonitor monitor, final DepositActionPanel dap){
		
		return new Thread(){

			public void run(){
				
				if(!dap.refundMethodIsSelected()){
					
					setDepositActionPanel(null);					
					
					if((parent != null) && (parent.edit != null)){
						
						parent.edit.undo();
						
					}
					
					ToasterUtilities.displayErrorToaster("refund_method_not_selected", true, 1500L);
					
					PStatusPanel.showStatus(new PStatusTimer(PTranslationState.translateText("refund_method_not_selected"), 10000));
					
					ComponentUtilities.bumpMonitor(monitor, true);
					
					return;					
				}
				
				if(dap.valuesChanged()){
					
					dap.updateDepositRecord();
					
					setDepositActionPanel(dap);
					
					DependencyUtilities.activate(DependencyUtilities.FUNCTION_SAVE);
					
				}else{
					
					setDepositActionPanel(null);
					
					ToasterUtilities.displayErrorToaster("data_was_not_changed_no_update", true, 1500L);					
					
					PStatusPanel.showStatus(new PStatusTimer(PTranslationState.translateText("data_was_not_changed_no_update"), 10000));
					
				}
				
				ComponentUtilities.bumpMonitor(monitor, true);				
			}
			
		};
		
	}
	
	/**
	 * Reports the cancel, clears the action panel's data and signals the monitor with false.
	 */
	public Thread getRefundQueryCancelThread(final PTLoadMonitor monitor, final DepositActionPanel dap){
		return new Thread(){

			public void run() {
				
				PStatusPanel.showStatus(new PStatusTimer(PTranslationState.translateText("dialog_cancelled"), 3000));
				
				dap.nullify();
				
				System.gc();
				
				ComponentUtilities.bumpMonitor(monitor, false);
			}			
		};		
	}
	
	/**
	 * Polls every 200 ms until the monitor is ready and leaves early if the monitor asks the
	 * thread to stop; an interrupt is swallowed and the loop goes on.
	 */
	public Thread getAfterRefundDialogThread(final PTLoadMonitor monitor, final DepositInfoPanel dip, final DepositActionPanel dap){
		
		return new Thread(){
			
			public void run(){
				
				while(!monitor.isReady()){

					if(monitor.isKillThread()){	

						return;
						
					}

					try{	

						Thread.sleep(200L);	

					}catch(InterruptedException ie){

						//ignore	
					}
				}
				
				// Without a 'success' entry it returns before nullifying the action panel. When
				// success is true the fields are refreshed from dp with the refund option chosen
				// in the dialog.
				Object o = monitor.get("success");
				
				if(o == null){
					
					DebugUtilities.debugln(">>no 'success' in monitor");
					
					return;
					
				}
				
				boolean value = ((Boolean)o).booleanValue();
				
				if(value){
					
					dip.resetFields(dap.getRefundOptionsIndex());
										
				}				
				
				dap.nullify();
				
				System.gc();
				
			}
			
		};
		
	}
	
	/**
	 * Subclass of the date chooser; its setDate only forwards to the parent's.
	 */
	protected class RefundDate extends PDateChooser{
		
		public RefundDate(){
			
			super();
		}
		
		public RefundDate(KV data, String field){
			
			super(data, field);			
		}
		
		public void setDate(java.util.Date date){
			
			super.setDate(date);
			
			
		}		
	}	

	/**
	 * Stores nothing; restoreState only changes widgets whose keys were put into the table
	 * elsewhere.
	 */
	public void storeState(Hashtable state) {
	}

	
	/**
	 * Keys are the widgets themselves: text fields map to String text, combos to Integer indexes
	 * and date choosers to Dates. A missing key leaves that widget alone, and a value of any other
	 * type fails the cast.
	 */
	public void restoreState(Hashtable state) {
		
		String val = null;
		
		val = (String)state.get(depositAmount);
		
		if (val != null){
			
			depositAmount.setText(val);
			
		}
		
		val = (String)state.get(interestAmount);
		
		if (val != null){
			
			interestAmount.setText(val);
			
		}
		
		val = (String)state.get(refundAmount);
		
		if (val != null){
			
			refundAmount.setText(val);
			
		}
		
		Integer i = null;
		
		i = (Integer)state.get(depositType);
		
		if (i != null){
			
			depositType.setSelectedIndex(i.intValue());
			
		}
		
		i = (Integer)state.get(refundOptions);        
		
		if (i != null){
			
			refundOptions.setSelectedIndex(i.intValue());
			
		}
		
		java.util.Date datVal = null;
		
		datVal = (java.util.Date)state.get(depositDate);
		
		if (datVal != null){
			
			depositDate.setDate(datVal);
			
		}
		
		datVal = (java.util.Date)state.get(refundDate);
		
		if (datVal != null){
			
			refundDate.setDate(datVal);
			
		}
	}		
	
}
