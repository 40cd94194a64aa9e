/*
 * Builds the point-of-sale payment entry screen: an amount field, a description field, add and
 * update buttons and an effective date chooser, plus a prepay balance, aging or bill-invoice
 * section, with a report panel below in a vertical split. Add and update first check the amount:
 * for add, that the payment is not walk-in, negative or zero; for both, in bill-invoice mode, that
 * it equals the selected invoices total. They then pass this panel to VirtualInvoicePanel.addEntry
 * or editEntry, and createDetailFromVirtualInvoice turns the current field values into a
 * POSDetail. A static selfRef points at the last constructed panel so static helpers can drive it,
 * and clearStaticReferences resets it along with the cached report definition.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.customer.app.panel.AccountAgePanel;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.pos.app.WalkinAdmin;
import com.valvirio.pos.data.POSDetail;
import com.valvirio.pos.util.InvoiceDisplayItemState;
import com.valvirio.pos.util.POSPaymentDisplay;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.prepay.util.PrepayUtilities;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.data.ReportLimit;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.MathUtils;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

import org.apache.commons.lang.StringUtils;

public class POSPaymentsPanel extends PPanel implements POSPaymentDisplay,InvoiceDisplayItemState{

       /**
        * Values for the typeOfActivity argument of updateWithCreditBalance; only EDITENTRY is
        * tested there, so any other value, ADDENTRY included, adds a payment.
        */
       public static final int ADDENTRY = 1;
       public static final int EDITENTRY = 2;
	
	/**
	 * Text placed in the description when a credit balance is applied; reloaded from the options
	 * each time a panel is constructed.
	 */
	public static String specialDescCreditBalance = "";
	
	/**
	 * Most recently constructed panel; every static helper below is a no-op while it is null.
	 */
	protected static POSPaymentsPanel selfRef=null;

    /**
     * Cached report definition shared by all panels; once set it is returned without looking at
     * the property again, until clearStaticReferences nulls it.
     */
    protected static ReportDefinition displayReport = null;

	protected PSplitPane splitPane = null;

	protected PNumericTextField paymentAmount = null;
	protected PTextField	specDesc = null;

	protected PButton	addButton = null;
	protected PButton	editButton = null;

	protected PaymentAddPanel paymentAddPanel = null;
	protected POSEffectiveDatePanel effDatePanel = null;
	
	protected BillInvoicesPanel billInvoicesPanel = null;


	/**
	 * init must run before setState, because setState uses addButton and editButton, which only
	 * exist once ControlPanel has built PaymentAddPanel.
	 */
	public POSPaymentsPanel(){
		super(new BorderLayout());

		POSPaymentsPanel.selfRef = this;
		specialDescCreditBalance = OptionUtilities.get("pos_payment_desc_credit_balance",true);
		init();
		setState(false);
	}

	/**
	 * Packs the screen into a map keyed by integer field codes: the effective date, the amount
	 * parsed from getPaymentAmount (so an empty field gives 0.00), the description and several
	 * fixed literals.
	 */
	public POSDetail createDetailFromVirtualInvoice(){
		Map<Integer,Object> detailValues = new HashMap<Integer,Object>();

		detailValues.put((Integer)153, effDatePanel.getDateChooser().getDate());

		//this will be a payment on the account
		detailValues.put((Integer)103,
                MathUtils.getBigDecimal( (String)getPaymentAmount()));
		detailValues.put((Integer)148, new Boolean(false));
    	detailValues.put((Integer)139, "PAYMENT");
    	detailValues.put((Integer)104, "PAY");
    	detailValues.put((Integer)149, specDesc.getText());
    	detailValues.put((Integer)150,"");
    	detailValues.put((Integer)105,new BigDecimal(1));
    	detailValues.put((Integer)142,new BigDecimal(0));

		detailValues.put((Integer)138, "O");
		// The selected invoices are added only in bill-invoice mode and only when the panel was
		// built; otherwise that key is absent from the map.
		if(POSUtil.useBillInvoices()){
			if(billInvoicesPanel!=null)
				detailValues.put((Integer) 156, billInvoicesPanel.getSelectedInvoices() );
		}
		return new POSDetail(detailValues);
	}

	/**
	 * Places the control panel, inside a scroll pane, above an empty placeholder in a vertical
	 * split; the report can later replace the placeholder.
	 */
	private void init(){
		splitPane = new PSplitPane(PSplitPane.VERTICAL_SPLIT);

		splitPane.setTopComponent(new javax.swing.JScrollPane(getControlPanel()));
		splitPane.setDividerLocation(260);

		/**
		 * A display panel is necessary and may not need to change
		 * it must be set
		 */
		splitPane.setBottomComponent(getEmptyDisplayPanel());

        // The report is skipped in insert mode and when paramount prepay is enabled, so the bottom
        // stays the empty panel.
        if(!InsertUtil.isInsertModeActive()&& !PrepayUtilities.isParamountPrepayEnabled()){
            /**
             * This uses a thread to run the report so that the panel has displayed
             * before the report is created
             *
             */
            Thread runner = new Thread(){
               public void run(){
            	   showReport();
            	   // The divider is set to 260 again after the report run has been scheduled.
            	   splitPane.setDividerLocation(260);
               }
            };
            runner.start();
        }

		add(BorderLayout.CENTER, splitPane);
	}
	

	/**
	 * Returns the field text as typed; a missing field or empty text both yield "0.00", so callers
	 * never get null and an empty field reads as zero.
	 */
	public Object getPaymentAmount() {
		if(paymentAmount==null)
			return "0.00";
		if(TextUtilities.isEmpty(paymentAmount.getText()))
			return  "0.00";
		return paymentAmount.getText();
	}

	public void nullify(){

	}

	/**
	 * True when the selected desktop frame is a WalkinAdmin, or there is no current customer, or
	 * its account number is 0.
	 */
	public static boolean isaWalkinPayment(){
		 JInternalFrame jif = DesktopUtilities.getSelectedFrame();
		 boolean walkinIsSel = jif instanceof WalkinAdmin;
		 CustomerMaster currCm = CusUtil.getCurrentCustomer();
		 boolean cusIsEmpty = currCm == null || currCm.getAcctNo().intValue() == 0;
		 return walkinIsSel || cusIsEmpty;

	}

	/**
	 * Checks run in order and the first failure shows a warning and stops: walk-in, then negative,
	 * then zero, then bill invoices. An empty field becomes "0.00" and fails the zero check.
	 */
	public void addPayment(){
		DebugUtilities.debugln(">>>>>>>Interface method to ADD ITEM (serial)");
        if( isaWalkinPayment()){
        	POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
        			PTranslationState.translateText("cannot_add_a_walkin_payment"),
        			PTranslationState.translateText("payment_not_allowed"),
        			POptionPane.WARNING_MESSAGE ) ;
        	return;
        }

        /**
         * check property for negative payment allowed.
         * <-------------POSApp configuration for allowNegativePayments property---->*
         */
        Object o = PropertiesUtilities.getProperty("POSApp", "allowNegativePayments") ;
        // Negatives are blocked unless the POSApp property allowNegativePayments is present and
        // true; a missing property counts as disallowed.
        boolean disallowNegatives = o==null || !TextUtilities.isTrue((String) o);
        if(disallowNegatives && getPaymentAmount() !=null && TextUtilities.isNotEmpty((String)getPaymentAmount())) {
        	double d = MathUtils.parseDouble((String)getPaymentAmount());
        	if( d< 0 ){
	        	POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
	        			PTranslationState.translateText("cannot_add_a_negative_payment"),
	        			PTranslationState.translateText("payment_not_allowed"),
	        			POptionPane.WARNING_MESSAGE ) ;
	        	return;
        	}
        }
        
        if(getPaymentAmount()!=null && TextUtilities.isNotEmpty((String)getPaymentAmount())) {
        	double d = MathUtils.parseDouble((String)getPaymentAmount());
        	if( d== 0 ){
	        	POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
	        			PTranslationState.translateText("cannot_add_a_zero_payment"),
	        			PTranslationState.translateText("payment_not_allowed"),
	        			POptionPane.WARNING_MESSAGE ) ;
	        	return;
        	}
        }
        
        // Only applies when bill invoices are in use and at least one invoice is available. Then
        // the selected total must be non-zero and exactly equal to the typed amount; for example,
        // 40.00 selected against a 50.00 payment is refused.
        if( POSUtil.useBillInvoices() ){
        	if( billInvoicesPanel != null ){
        		if( billInvoicesPanel.getTotalAvailableInvoices() > 0 ){
        			double apply = billInvoicesPanel.getTotalSelectedAmount();
        			double pay = MathUtils.parseDouble((String) getPaymentAmount());
        			if( apply == 0.0 ){
        				POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
        	        			PTranslationState.translateText("bill_invoices_to_apply_must_be_selected"),
        	        			PTranslationState.translateText("payment_not_allowed"),
        	        			POptionPane.WARNING_MESSAGE );
        	        	return;
        			}
        			
        			DebugUtilities.debugln(" amount to apply = "+apply+" pay = "+pay+" eq "+(pay == apply));
        			
        			if(pay != apply){
        				POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
        	        			PTranslationState.translateText("bill_invoices_to_apply_must_be_equal_to_pay_amount") ,
        	        			PTranslationState.translateText("payment_not_allowed"),
        	        			POptionPane.WARNING_MESSAGE ) ;
        	        	return;
        			} 			
        		}
        	}
        }

        // When the virtual invoice has no entries and the customer cannot be edited, the method
        // returns silently without any message.
        if( VirtualInvoicePanel.getEntriesSize() ==0 && ! CusUtil.canEdit() ){
        	return; //don't allow adding to insert customer payments...no change to account
        }
		// Switching to edit state disables add and enables update before the entry is handed to
		// the virtual invoice.
		setState(true);
		VirtualInvoicePanel.addEntry(this);
	}


	/**
	 * Unlike addPayment, skips the walk-in, negative and zero checks. In bill-invoice mode it
	 * applies the selected total rules whenever the panel exists, even if no invoices are
	 * available.
	 */
	public void editPayment() {
		
		if( POSUtil.useBillInvoices() ){
        	if( billInvoicesPanel != null ){
        		double apply = billInvoicesPanel.getTotalSelectedAmount();
        		double pay = MathUtils.parseDouble((String) getPaymentAmount());
        		if(apply==0.0){
        			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                			PTranslationState.translateText("bill_invoices_to_apply_must_be_selected") ,
                			PTranslationState.translateText("payment_not_allowed"),
                			POptionPane.WARNING_MESSAGE ) ;
        			return;
        		}
        		
        		if( apply != pay ){
        			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                			PTranslationState.translateText("bill_invoices_to_apply_must_be_equal_to_pay_amount") ,
                			PTranslationState.translateText("payment_not_allowed"),
                			POptionPane.WARNING_MESSAGE ) ;
        			return;
        		}
        	}
        }
		
		
		VirtualInvoicePanel.editEntry(this);
	}

	/**
	 * In edit state only update is enabled. Otherwise update is disabled and add is enabled only
	 * while a cash drawer ID is selected in the virtual invoice.
	 */
	public void setState(boolean edit) {
		if(edit){
			addButton.setEnabled(false);
			editButton.setEnabled(true);
		}else{
			if(!TextUtilities.isEmpty(
					VirtualInvoicePanel.getCurrentSelectedDrawerID()))
				addButton.setEnabled(true);
			else
				addButton.setEnabled(false);
			editButton.setEnabled(false);
		}

	}
	
	private PPanel getControlPanel(){
		return new ControlPanel();
	}

	private static PPanel getEmptyDisplayPanel(){
		return new PPanel();
	}


	/**
	 * This method will be called and passed a positive or
	 * negative amount and if a customer is found and has a credit
	 * or over pay amount it will be deducted,
	 * this is sent by a screen that gets the credit or
	 * creditBalance amount of the selected POSSearchResRec
	 *
	 * @param creditBalance
	 * @param typeOfActivity EDITENTRY updates the payment, anything else adds it
	 */
	public static void updateWithCreditBalance(String creditBalance,int typeOfActivity){
		if(POSPaymentsPanel.selfRef==null)
			return;
		// Empty input leaves the amount and description untouched.
		if(TextUtilities.isEmpty(creditBalance))
			return;
		double d = MathUtils.parseDouble(creditBalance);
		double creditBalanceAmount= d*(-1);

		double existingAmount = MathUtils.parseDouble(
				(String)POSPaymentsPanel.selfRef.getPaymentAmount()) ;

		double newAmount = existingAmount + creditBalanceAmount ;
		//this is pay amount  a negative adjusted pay amount is a posisitive
		//pay amount
		POSPaymentsPanel.selfRef.paymentAmount.setText(
				TextUtilities.formatDecimal(newAmount));

		// An empty description gets the credit balance text alone; otherwise the text is prefixed,
		// for example "Credit - old note", with the old text trimmed.
		if( StringUtils.isEmpty(POSPaymentsPanel.selfRef.specDesc.getText()))
			POSPaymentsPanel.selfRef.specDesc.setText(specialDescCreditBalance);
		else{
			String origText = POSPaymentsPanel.selfRef.specDesc.getText();
			// put the credit balance description in front of the existing text
			POSPaymentsPanel.selfRef.specDesc.setText(specialDescCreditBalance +
					" - "+StringUtils.trimToEmpty(origText));
		}
		if(typeOfActivity==EDITENTRY){
			POSPaymentsPanel.selfRef.editPayment();
		}else{
			POSPaymentsPanel.selfRef.addPayment();
		}

	}

	/**
	 * Empties the amount and returns to add state; the description is left as it is.
	 */
	public static void clear(){
		if(POSPaymentsPanel.selfRef!=null){
			POSPaymentsPanel.selfRef.paymentAmount.setText("");
			POSPaymentsPanel.selfRef.setState(false);
		}
	}

	public static void amountFieldFocus(){
		if(POSPaymentsPanel.selfRef!=null){
			POSPaymentsPanel.selfRef.paymentAmount.requestFocus();
		}
	}

	/**
	 * Looks up the report name in the customerAdminConfiguration property posPaymentDisplayReport,
	 * falling back to customer_inquiry.account_summary, and loads it through the caching overload.
	 */
	public static ReportDefinition getDisplayReport() {
		if (displayReport == null) {
			String s1 = (String) PropertiesUtilities.getProperty("customerAdminConfiguration",
					"posPaymentDisplayReport");
			if (TextUtilities.isEmpty(s1)) {
				s1 = "customer_inquiry.account_summary";
			}

			return getDisplayReport(s1);
		}
		return displayReport;
	}

	/**
	 * This method will get the report defined by the DB uses the
	 * whichReport name to access the report definition
	 *
	 * @param whichReport the name of the report definition to load
	 *
	 * @return a ReportDefinition, or null if none is set up.
	 */
	public static ReportDefinition getDisplayReport(String whichReport) {
		if (displayReport == null) {

			displayReport = ReportUtilities.getReportDefinition(
					whichReport);
			if (displayReport == null) {
				DebugUtilities.warnln("no report setup found for :"+ whichReport);
				return null;
			}
			DebugUtilities.debugln("report def found "+
					displayReport.getReportGroup()+".."+
					displayReport.getReportName());
		}
		return displayReport;
	}

	/**
	 * This gets the list of limits for the selected customer
	 * since the status is now a criteria for the acct summary on the AR
	 * screen...
	 * @return
	 */
	protected static Map< Object , Object> getDisplayReportLimits() {
		Map<Object,Object> limits = new HashMap<Object,Object> ();
		
		NewCusRec searchRec = CusUtil.getNSelected() ;
		if(searchRec == null)
			return Collections.emptyMap() ;

		List<ReportLimit> rptLimits = getDisplayReport().getReportLimits();
		for( ReportLimit limit : rptLimits){
			if(limit!= null && limit.getLimitName()!=null){
				Object val = searchRec.get(NewCusRec.getTypeIndex(limit.getLimitName()));
				DebugUtilities.debugln("  report limit "+limit.getLimitName() +" val "+val);
				limits.put( limit, val );
			}
		}
		return limits;
	}
	
	
	/**
	 * this gets the formatted report cached panel to hold formatted data
	 */
	protected static List<PPanel> getReportPanels() throws Exception {
		Map<Object,Object> limits = getDisplayReportLimits() ;
		// The report runs only when at least one limit value was gathered, so with no customer
		// selected an empty list comes back and the bottom panel keeps its current content.
		if ((limits != null) && (limits.size() > 0)) {
			SurfaceUtilities.setSuspendClearActionOnce(true) ;
			return  ReportUtilities.doReport( getDisplayReport(), "", "formatted_report", 
					getDisplayReportLimits()) ;
		}
		return Collections.emptyList();
	
	}
	/**
	 * The report work is queued with SwingUtilities.invokeLater, so it runs on the Swing event
	 * thread and not on the caller's thread.
	 */
	public void showReport(){
		PTLoadMonitor monitor = new PTLoadMonitor();
		ReportThread thread = new ReportThread(monitor);
		SwingUtilities.invokeLater(thread);
	}

	/**
	 * Run as a Runnable on the event thread; it fills the bottom of the split pane with the first
	 * report panel, if one is produced.
	 */
	class ReportThread extends Thread {
		PTLoadMonitor monitor = null;
		PPanel report = null;
		ReportThread(PTLoadMonitor monitor){
			this.monitor = monitor;
		}
		public void run(){
			List<PPanel> pnls = null;
			try{
				// Any exception is logged and treated like an empty result, so the bottom
				// component is left unchanged.
				pnls = getReportPanels();
			} catch (Exception ex) {
				DebugUtilities.warnln(" error producing payment report "+ex.getMessage());
				ex.printStackTrace();
				pnls = null;
			}
			if(pnls!= null && pnls.size()>0){
				report =  pnls.get(0);
				if(report!=null){
					if(POSPaymentsPanel.this.splitPane!=null){
						SurfaceUtilities.setSuspendClearActionOnce(true);
						PScrollPane jsp = new PScrollPane(report);
						POSPaymentsPanel.this.splitPane.setBottomComponent(jsp);
					}
				}
			}

			// The monitor is signalled on every path, whether the report succeeded, came back
			// empty or failed.
			monitor.greenLight();
		}
		
		public PPanel getReport(){
			return report;
		}
	}

	/*
	 * ===============================================
	 * Inner classes
	 * ===============================================
	 */
	protected class ControlPanel extends PPanel{

		/**
		 * Creates the outer panel's paymentAmount, specDesc, effDatePanel, paymentAddPanel and,
		 * when applicable, billInvoicesPanel, then lays them out on a grid whose row 0 holds
		 * fixed-width spacers that set the column widths.
		 */
		public ControlPanel(){
			super(new GridBagLayout());

			PLabel pLabel = PLabel.getInstance("payment_amount");
			PLabel dLabel = PLabel.getInstance("special_desc");


			paymentAmount = new PNumericTextField(true) ;
			paymentAmount.setMinimalSize(true);
			specDesc = new PTextField();
			specDesc.setMinimalSize(true);

			paymentAddPanel = new PaymentAddPanel();


                        int fln = POSUtil.getPricePanelFinacialFieldLength();

			effDatePanel  = new POSEffectiveDatePanel();
			boolean isInsert  = InsertUtil.isInsertModeActive();
			boolean oldAcct = InsertUtil.isInsertServiceOnly() || InsertUtil.isEditProvisioningOnly();		
			// Outside insert mode aging is always shown; in insert mode only when the account is
			// service-only or edit-provisioning-only. The bill invoices panel is built only when
			// aging is shown.
			boolean showAging = isInsert ? oldAcct : true;
			if(POSUtil.useBillInvoices() && showAging)
				billInvoicesPanel = new BillInvoicesPanel(false);
			
			

			//spacers
			G.makeComponent(this, G.vert(11),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(fln),1,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(15),2,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(20),3,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);


			//labels
			G.makeComponent(this, pLabel,1,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this, dLabel, 3,1,2,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(7),0,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

			//component fields
			G.makeComponent(this, paymentAmount, 1,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);

			G.makeComponent(this, specDesc, 3,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);

			G.makeComponent(this, G.vert(11),0,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);


			G.makeComponent(this, paymentAddPanel,3,5,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);

			G.makeComponent(this, effDatePanel,1,6,3,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			// Row 7 holds exactly one of three sections, checked in order: the paramount prepay
			// balance, the ordinary prepay balance, or the aging panel, which needs aging enabled
			// and either a current customer or an insert customer.
			if (PrepayUtilities.isParamountPrepayEnabled() && com.valvirio.customer.util.PrepayUtilities.isaPrepayAccount()){
				POSParamountPrepayBalPanel ppBalancePanel = new POSParamountPrepayBalPanel();
				G.makeComponent(this, ppBalancePanel ,0,7,5,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

			}
			else if (com.valvirio.customer.util.PrepayUtilities.isaPrepayAccount()){
				POSPrepayBalancePanel ppBalancePanel = new POSPrepayBalancePanel();
				G.makeComponent(this, ppBalancePanel ,0,7,5,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			}
            else{
				
                boolean hasCurrCus = CusUtil.getCurrentCustomer() != null ;
                boolean hasInsCus = InsertUtil.getInsertCustomerMaster() != null ;
                boolean hasACus = hasCurrCus | hasInsCus ;
                if(showAging && hasACus){
                   AccountAgePanel aap = new AccountAgePanel();
                   G.makeComponent(this, aap ,0,7,5,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
                }
  	     }
            
            // In bill-invoice mode, row 8 holds the invoice list in a scroll pane, followed by a
            // spacer row.
            if(POSUtil.useBillInvoices()){
            	PScrollPane s = new PScrollPane(billInvoicesPanel);
            	G.makeComponent(this, s,1,8,5,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            	G.makeComponent(this, G.vert(11),0,9,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
            }
            
            // Trailing spacers in column 6, row 10, pad the bottom-right edge of the grid.
            G.makeComponent(this, G.horz(11),6,10,1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(11),6,10,1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		}
	}



	/**
	 * Builds addButton and editButton, stacked in one column, and assigns them to the outer
	 * panel's fields, which setState then uses.
	 */
	protected class PaymentAddPanel extends PPanel{


		public PaymentAddPanel(){
			super(new GridBagLayout());

			addButton = new PButton(PTranslationState.translateText("add_payment"));
			addButton.addActionListener(new java.awt.event.ActionListener(){
				public void actionPerformed(java.awt.event.ActionEvent ae){
					addPayment();
				}
			});
			editButton = new PButton(PTranslationState.translateText("update_payment"));
			editButton.addActionListener(new java.awt.event.ActionListener(){
				public void actionPerformed(java.awt.event.ActionEvent ae){
					editPayment();
				}
			});

			G.makeComponent(this, addButton, 0,1, 1, 1, 0,0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(5), 0,2, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, editButton, 0,3, 1, 1, 0,0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);


		}
	}
	
	/**
	 * After this, the static helpers do nothing until a new panel is constructed, and the next
	 * report request loads the definition afresh.
	 */
	public static void clearStaticReferences(){
		selfRef = null;
		displayReport = null;
	}

	public static POSPaymentsPanel getSelfRef() {
		return selfRef;
	}

	/**
	 * Gives access to the effective date chooser whose date createDetailFromVirtualInvoice reads.
	 */
	public PDateChooser getEffectiveDateComponent() {
		return effDatePanel.getDateChooser();
	}
}
