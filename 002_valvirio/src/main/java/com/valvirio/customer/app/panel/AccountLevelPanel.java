/*
 * Builds the Swing panel that shows and edits account-level data for one customer, with widgets
 * bound to a CustomerMaster (cm) and, where present, a CustomerIndicators record. Each constructor
 * first obtains or creates cm, then runs initFields to create the bound widgets and their
 * listeners, initPanel to lay them out through the nested panel classes, and initState to publish
 * the account number, disable the form and mark the data unchanged. Editing runs edit (or
 * editThreadedCode), then save or cancel around an AuditedStateEdit; storeState and restoreState
 * give it widget snapshots keyed by the widget objects themselves. Override buttons start an
 * OverrideThread that reports back through overrideResponse. The prepay fields keep an initial
 * snapshot and a last accepted due date so later changes can be detected or reverted.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.app.dialogfactory.PDialog;
import com.valvirio.app.thread.OverrideThread;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.app.thread.RegExFormattedTextFieldCancelThread;
import com.valvirio.billing.data.CreditLevel;
import com.valvirio.billing.data.PrePayControl;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.cpni.util.CPNIUtil;
import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.app.CusAdminViewOnly;
import com.valvirio.customer.app.thread.AddressValidationProcess;
import com.valvirio.customer.data.AddressValidation;
import com.valvirio.customer.data.Audit;
import com.valvirio.customer.data.Comment;
import com.valvirio.customer.data.CustomerIndicators;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.InsertInstance;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.data.UDFEntry;
import com.valvirio.customer.swing.AccountLevelPrepayListener;
import com.valvirio.customer.swing.AddressValidationListener;
import com.valvirio.customer.util.CommentsUtil;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.CusViewOnlyUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customer.util.EditProvisioningAuditValues;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.customer.util.PPPermissions;
import com.valvirio.customer.util.PrepayUtilities;
import com.valvirio.customer.util.ServiceOrderDefaultUtil;
import com.valvirio.customer.util.TransactionUtil;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.exception.PClientException;
import com.valvirio.swing.AuditedStateEdit;
import com.valvirio.swing.G;
import com.valvirio.swing.GenericLabelFieldPanel;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PDayChooserExtraAction;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.swing.text.NumericPlainDocument;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.Overrider;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;
import com.valvirio.util.UsersUtilities;
import com.valvirio.util.ValidationUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.StateEditable;

import org.apache.commons.lang.StringUtils;

/**
 * Implementing StateEditable lets the AuditedStateEdit built in editThreadedCode snapshot the form
 * through storeState and restoreState. Overrider is the callback target of the OverrideThread
 * instances started by the override buttons. PDayChooserExtraAction makes the prepay due date
 * chooser call extraAction after a day is picked. Constructors differ in where cm comes from and
 * in whether editing is switched on at the end.
 */
public class AccountLevelPanel extends PlaceHolderPanel
	implements StateEditable, Overrider, PDayChooserExtraAction {
	
	/**
	 * Null until editThreadedCode runs. cancel returns early while it is null, save aborts with
	 * saveIsAborted set, overrideResponse only re-enables fields when it is non-null or insert
	 * mode is on, and needsSave only asks billCopyPanel while it is non-null.
	 */
	protected AuditedStateEdit edit;
	/**
	 * Changed only through setInEditMode, which also locks or unlocks the other customer tabs.
	 * isInEditMode ignores it and reports true whenever insert mode is on.
	 */
	protected boolean inEditMode = false;
	
	/**
	 * Customer record that most widgets are bound to by key name, such as "firstName" or
	 * "prepayDueDate". Many listeners write to it directly as well.
	 */
	protected CustomerMaster cm=null;
	/**
	 * May be null; every use of it, and the creation of the eight notification check boxes, is
	 * guarded by a null check.
	 */
	protected CustomerIndicators customerIndicators = null;
	/**
	 * Non-null only when built through the view-only constructor. It switches the alert message
	 * source in initFields and the helpers used by getNSelected and setOpenCusAcctNo.
	 */
	protected CusAdminViewOnly adminViewOnly=null;
	
	// gui
		protected PTabPane tabPane = null;
	
		/**
		 * Assigned only when AcctInfo1 is constructed, so it stays null until initPanel runs.
		 * requestLabelFocus uses it as the place to park keyboard focus.
		 */
		protected PLabel acctNo_l = null;

		protected PCheckBox marketOptOut = null;
		protected PCheckBox checking = null;
		protected PCheckBox prepayAcct = null;
		protected PCheckBox billToCreditCard = null;
		protected PCheckBox payByACH = null;
		
		/**
		 * Combo models that initFields builds from cm with the keys "marketCode" and "state".
		 */
		protected PComboModel comboMarket = null,
							  comboStates = null;
		
		/**
		 * countries and currencies are created only when international fields are enabled;
		 * setEnabled, storeState and restoreState check the same flag before touching them.
		 */
		protected PComboBox acctType = null,
							marketCode = null,
							states = null,

							prepayRenewDays = null,
							creditRating = null,
							
							currencies = null,
							countries = null;
		/**
		 * Records whether the credit rating moved away from its initial selection; read by
		 * inEditProvisioningCreditRatingWasChanged.
		 */
		protected CreditRatingListener creditRatingListener = null;
							
		protected PDateChooser	birthDat = null,
								creditCardExpireDate = null;
		/**
		 * Shows the card expiry year as text when cm has no expiry date.
		 */
		protected PLabel creditCardExpireDateDisplay = null;
		protected PDateChooser	prepayDueDate = null;
		/**
		 * Created in DueDatePanel, so it is null when the prepay tab was not built. setEnabled
		 * checks it for null before showing or hiding it.
		 */
		protected PLabel prepayDueDateEditableLabel = null;

		protected PTextField 	fname = null,
                                lname = null,
                                addr1 = null, addr2 = null, addr3 = null,
								city = null,
								internationalPostalCode = null,
								contactName = null,
								emailAddr = null,
								driversLicense = null,
                                authorizedName1 = null, authorizedName2 = null, authorizedName3 = null,
                                creditCardName = null,
								bankAccountNumber = null,
								transitRoutingNumber = null;
		/**
		 * Both use a document limited to 11 total digits with 2 after the point, so 123456789.12
		 * fits and a third decimal is refused.
		 */
		protected PNumericTextField creditMaxAmount = null,
									maximumAmountToDraft = null;
		/**
		 * Formatted fields whose values storeState saves as BigDecimal and restoreState formats
		 * back. save processes them, and cancel abandons pending input in them, before anything
		 * else.
		 */
		protected RegExFormattedTextField creditCardNo = null,
										  ssn = null,
										  contactPhone = null,
										  contact2Phone = null,
										  acctNo = null,
										  zip = null;
		
		/**
		 * One group per print option, each bound to a cm key. The radio values "Y", "N" and "P"
		 * are written to that key.
		 */
		protected PButtonGroup printANumber = null,
								sendElectronicBill = null,
								printPaperBill = null;
		protected PRadioButton  yes = null, no = null,
								yesElectronicBill = null, noElectronicBill = null,
								printBill = null, doNotPrintBill = null, pullBill = null;
		/**
		 * The eight notification check boxes are created only when customerIndicators exists. Code
		 * that touches them also requires CusUtil.hasNotifyOptionsOn().
		 */
		protected PCheckBox sendReminder = null,
							chargeInterestPastDue = null,
							acceptChecks = null,
                            billNotificationEmail = null,
                            billNotificationSms = null,
                            paymentNotificationEmail = null,
                            paymentNotificationSms = null,
                            airtimeUsageNotificationEmail = null,
                            airtimeUsageNotificationSms = null,
                            dataUsageNotificationEmail = null,
                            dataUsageNotificationSms = null;

		/**
		 * Maps the past-due treatment labels to the codes "1", "2" and "3" stored under
		 * "paymentInterval".
		 */
		protected PComboModel treatment = null;
		/**
		 * Only the first getTotalMiscTaxCompsAllowed() tax combos (at most 14) are created; the
		 * others stay null, so every use of them is null-checked.
		 */
		protected PComboBox pastDueTreatment = null,
                            reminderType = null,
							miscTaxCode1 = null,
							miscTaxCode2 = null,
							miscTaxCode3 = null,
							miscTaxCode4 = null,
							miscTaxCode5 = null,
							miscTaxCode6 = null,
							miscTaxCode7 = null,
							miscTaxCode8 = null,
							miscTaxCode9 = null,
							miscTaxCodeA = null,
							miscTaxCodeB = null,
							miscTaxCodeC = null,
							miscTaxCodeD = null,
							miscTaxCodeE = null;

		/**
		 * Holds the account user-defined fields (owner code "A"). Its entries go to the save call
		 * and are cleared after a normal save.
		 */
		protected UDFEntryPanel udfPanel = null;
		protected PTextArea alertMessage = null;
		protected BillCopyPanel billCopyPanel = null;
		/**
		 * Starts the two-step cycle change dialog; disabled in insert mode by setEnabled.
		 */
		protected PButton changeCycle = null;
		
		protected PButton overrideCreditRatingButton = null;
        /**
         * Created only in CreditRatingPanel and only when showRefreshCreditLevelButton is true.
         * setEnabled touches it only under that same flag.
         */
        protected PButton refreshCreditRatingButton = null;
		protected PButton overrideAuthorizedUsersButton = null;
		
		protected PButton overridePrepayDueDateButton = null,
						  overridePrepayExtendPeriodButton = null;

		/**
		 * Set by overrideResponse when an override is granted. authorizedUsersOverridden is also
		 * set by setEnabled when the user may already edit authorized users.
		 */
		protected boolean authorizedUsersOverridden=false;
		protected boolean creditRatingOverridden=false;
        /**
         * Set in initFields when the site shows credit level refresh and the panel is outside
         * insert mode or in edit provisioning. It decides both whether the refresh button exists
         * and whether setEnabled touches it.
         */
        protected boolean showRefreshCreditLevelButton = false;
		public boolean prepayDueDateOverridden=false,
					   prepayExtendPeriodOverridden=false;
		
        /**
         * Starts true and is replaced by PrepayUtilities.isPrepayDueDateEditBlocked(cm) when
         * DueDatePanel is built. While it is true and prepay editing is on, the due date stays
         * disabled and the explanation label shows.
         */
        protected boolean dueDateEditBlocked = true;
        /**
         * Last due date accepted; extraAction reverts the chooser and cm to it when a newly picked
         * date fails verification.
         */
        protected Date prepayDueDateCurrentValue = null;

        /**
         * Snapshot taken by setInitPrepaySettings. initPrepaySettingsHaveChanged,
         * initPrepayDueDateHasChanged and restoreInitPrepaySettings compare against it or restore
         * it.
         */
        protected boolean newAccount = false,
                          initPrepayAcct = false;
        protected Date initPrepayDueDate = null;
        protected Object initPrepayRenewDays = null;
        /**
         * The selected renewal-days index, kept apart from the value so restoreInitPrepaySettings
         * can reselect by position. It is -1 until the snapshot is taken.
         */
        protected int initPrepayRenewDaysIndex = -1;

        protected PButton prepayMovePeriodForwardButton = null;
		
        /**
         * Set when save stops before storing anything. Callers read it through isSaveAborted and
         * clear it with resetSaveToPotential.
         */
        protected boolean saveIsAborted = false;
        
        /**
         * Null unless address validation is in use. It then holds the listener built in
         * initFields; save, cancel and insertValidationOK walk the list.
         */
        protected List<AddressValidationListener> addressValidationListeners = null;
        protected AddressValidationListener cusAvl = null;
        
		/**
		 * Shows the "email_addr_required_to_enable" text while no email address exists; the
		 * electronic bill choices are disabled then.
		 */
		protected PLabel noEmailMsgLabel = null;

		/**
		 * Tab index of the credit card tab, recorded while PaymentInfo1 adds tabs. It stays -1
		 * when that tab is not added, so the tab change listener then never matches.
		 */
		protected int ccInfoTabNdx = -1;
		protected PPPermissions ppPermissions = null;

  /**
   * When newAccount is true, builds a fresh CustomerMaster from the insert instance and registers
   * it and its indicators with InsertUtil. Otherwise it shows the current customer. It ends with
   * setEnabled(newAccount), so a new account opens editable and an existing one read-only.
   */
  public AccountLevelPanel(boolean newAccount)
    {
	super();
	ppPermissions = new PPPermissions( this);
	if(newAccount)
	    {
	    // The insert instance supplies the account number, cycle and service type for the new
	    // record.
	    InsertInstance ii = InsertUtil.getInsertInstance();
	    AccountValue av = new AccountValue();
	    // New accounts always use company number 1.
	    av.setCompanyNumber( new Integer(1));
	    av.setAccountNumber( ii.getAccount());
	    av.setCycleNumber( (Integer)ii.getCycle().getVObject( "cycle_number"));
	    
	    // The prepay due date starts as today with 0 renewal days; a prepay cycle replaces both
	    // below.
	    av.setPrepayDueDate(new java.sql.Date( (new Date()).getTime() ));
	    av.setPrepayRenewDays( new Integer(0));
	    // The credit card maximum defaults to 99999999.
	    av.setCreditCardMaximumAmount( new java.math.BigDecimal(99999999));
	    
	    // check if prepay cycle and if so, check for default renewal days
	    if(ii.isPrepayCycle())
		{
		// On a prepay cycle with a control record, the renewal days come from
		// "default_renewal_days" and the due date is moved one period past today. For example, 30
		// days would move the due date about a month ahead. The temporary chooser exists only
		// because the helper works on a PDateChooser.
		PrePayControl control = BillingUtilities.getPrePayControl();
		if(control!=null)
		    {
		    Integer days = new Integer( control.getV( "default_renewal_days"));
		    av.setPrepayRenewDays( days);
		    PDateChooser tmpChooser = new PDateChooser();
		    tmpChooser.setDate( av.getPrepayDueDate());
            DebugUtilities.dbgout("PPUtil.incrementDueDateFwdOnePer - call from AccountLevelPanel.cons newAccount", null);
		    PrepayUtilities.incrementDueDateForwardByOnePeriod( tmpChooser, days);
		    av.setPrepayDueDate( new java.sql.Date( tmpChooser.getDate().getTime()));
		    }
		}
	    
	    // create customer master
	    cm = new CustomerMaster( av);
	    // Registering the new record lets the insert flow save the same object this panel edits.
	    InsertUtil.setInsertCustomerMaster( cm);
	    // create customer indicators
	    customerIndicators = CustomerIndicators.createCustomerIndicators( cm);
	    InsertUtil.setInsertCustomerIndicators( customerIndicators);
	    
	    // set service order defaults
	    NewCusRec ncr = InsertUtil.getInsertNewCusRec();
	    ServiceType st = ii.getServiceType();
        // Service type code plus area code, exchange and line from the search record drive the
        // service order defaults written into cm and the indicators.
        Integer stc = (Integer) st.getVObject("service_type_code");
        Integer ac = ncr.getCustomerSearchValue().getAreaCode();
        Integer ex = ncr.getCustomerSearchValue().getExchange();
        Integer ln = ncr.getCustomerSearchValue().getLine();
        DebugUtilities.debugln(">>>>>>>>>>>>DEF st = " + st);
        DebugUtilities.debugln(">>>>>>>>>>>>DEF ac = " + ac);
        DebugUtilities.debugln(">>>>>>>>>>>>DEF ex = " + ex);        
        ServiceOrderDefaultUtil.setAccountServiceDefaults(
        		cm, 
        		customerIndicators,
        		stc,
        		ac,
        		ex,
        		ln);
	    }
	else
	    {
	    // Existing-account path: shows whatever customer and indicators are currently open.
	    cm = CusUtil.getCurrentCustomer();
	    customerIndicators = CusUtil.getCurrentCustomerIndicators();
	    }
	
	// setup fields
	initFields();
    // Runs after initFields so billCopyPanel already exists and its data is enabled as well.
    setReadOnlyOnAccountLevelUpdate();
	// setup panel
	initPanel();
	// reset the state
	initState();
	// set init prepay settings
	setInitPrepaySettings( newAccount);
	// set enabled
	setEnabled(newAccount);
	}
	
  /**
   * Shows a given CustomerMaster. The indicators still come from the current customer. In insert
   * mode the record is registered with InsertUtil, and editFromConstructor may switch editing on.
   */
  public AccountLevelPanel(CustomerMaster cm)
    {
	this.cm = cm;
	ppPermissions = new PPPermissions( this);
	customerIndicators = CusUtil.getCurrentCustomerIndicators();
	
	// setup fields
	initFields();
	
    setReadOnlyOnAccountLevelUpdate();
	
	// setup panel
	initPanel();
	// reset the state
	initState();
	
	// In insert mode the insert flow must point at this cm so the insert save writes the record
	// shown here.
	if(InsertUtil.isInsertModeActive()) {
		InsertUtil.setInsertCustomerMaster(this.cm);
	}
	
	// Snapshot is taken after initState so it reflects the loaded data rather than any edits.
	setInitPrepaySettings();
	
	editFromConstructor();
	}

  /**
   * The NewCusRec argument is not read; the panel shows the current customer like the no-argument
   * constructor.
   */
  public AccountLevelPanel(NewCusRec ncr)
  {
	cm = CusUtil.getCurrentCustomer();
	ppPermissions = new PPPermissions( this);
	customerIndicators = CusUtil.getCurrentCustomerIndicators();
	
	// setup fields
	initFields();
    setReadOnlyOnAccountLevelUpdate();
	// setup panel
	initPanel();
	// reset the state
	initState();
	
	if(InsertUtil.isInsertModeActive()) {
        InsertUtil.setInsertCustomerMaster(cm);
	}
	
	setInitPrepaySettings();
	
	editFromConstructor();
  }

  
  /**
   * Shows the current customer, read-only unless editFromConstructor turns on editing.
   */
  public AccountLevelPanel()
  {
	cm = CusUtil.getCurrentCustomer();
	ppPermissions = new PPPermissions( this);
	customerIndicators = CusUtil.getCurrentCustomerIndicators();
	
	// setup fields
	initFields();
    setReadOnlyOnAccountLevelUpdate();
	// setup panel
	initPanel();
	// reset the state
	initState();
	
	if(InsertUtil.isInsertModeActive()) {
		InsertUtil.setInsertCustomerMaster(cm);
	}
	
	setInitPrepaySettings();
	
	editFromConstructor();
  }

  /**
   * View-only variant. adminViewOnly is set before initFields because initFields reads it to load
   * the alert text from comments instead of binding it to cm. The panel is left disabled.
   */
  public AccountLevelPanel(CusAdminViewOnly adminViewOnly){
	  setAdminViewOnly(adminViewOnly);
	  cm = CusUtil.getCurrentCustomer();
	  ppPermissions = new PPPermissions( this);
	  customerIndicators = CusUtil.getCurrentCustomerIndicators();
	  
	  // setup fields
	  initFields();
	  setReadOnlyOnAccountLevelUpdate();
	  // setup panel
	  initPanel();
	  // reset the state
	  initState();
	  
	  if(InsertUtil.isInsertModeActive()) {
		  InsertUtil.setInsertCustomerMaster(cm);
	  }
	  
	  setInitPrepaySettings();
	  
	  setEnabled(false);
  }
  
 /**
  * Decides after construction whether editing starts at once. A move-service-to-new-account flow
  * takes the full edit path. Edit provisioning or new-service insert only enables the widgets, and
  * only when the matching CusUtil preference allows it; edit provisioning also registers the panel
  * with EditProvisioningAuditValues.
  */
 private void editFromConstructor() {

	boolean turnEditOn = false;
	boolean enableForEdit = false;
	
	if (InsertUtil.isInsertModeActive() && (InsertUtil.isEditProvisioningOnly() || InsertUtil.isInsertServiceOnly())) {

		if (CusUtil.editAccountLevelPanelInEditProvisioning()) {
			enableForEdit = true;
		}
		else if (CusUtil.editAccountLevelPanelInNewService()) {
			enableForEdit = true;
		}
	}
	
	// Move service to a new account wins over the insert checks above because it is tested first
	// in the branch below.
	if(CusAdmin.isMoveServiceNewAccount()) turnEditOn = true;
	
	if (turnEditOn) {
		edit();
	}
	else if (enableForEdit) {
		// Enables the bound data again before the widgets are made editable.
		setReadOnlyOnAccountLevelUpdate();
		setEnabled(true);
		
		if (InsertUtil.isEditProvisioningOnly()) {
			EditProvisioningAuditValues.add(this);
		}
	}
}

  /**
   * Marks cm, and the indicators and bill copy panel when present, as data-enabled. The
   * constructors call it after initFields and editFromConstructor calls it again before enabling.
   */
  protected void setReadOnlyOnAccountLevelUpdate() {
    cm.setDataEnabled(true);
    if (customerIndicators != null) {
      customerIndicators.setDataEnabled(true);
    }
    if (billCopyPanel != null) {
      billCopyPanel.setDataEnabled(true);
    }
  }
	
  public CustomerMaster getCustomerMaster() { return this.cm; }

  /**
   * udfPanel is created in initFields, so this only works after construction.
   */
  public Map<Integer,UDFEntry> getUdfEntries() { return udfPanel.getUDFEntries(); }

  /**
   * Called after a normal save so the next edit starts with fresh user-defined entries and a
   * disabled UDF panel.
   */
  protected void resetUdfEntries()
    {
	CusUtil.clearAccountUDFEntries();
	udfPanel.resetUDFEntries();
	udfPanel.setEnabled(false);
    }

  /**
   * Defaults a missing company number to 1, publishes the account number to the view-only or
   * normal helpers, disables every widget and clears change flags. Clearing them here keeps
   * needsSave false until the user changes something.
   */
  protected void initState()
  {
      if (cm.getCompanyNumber() == null)
      {
         cm.setCompanyNumber(new Integer(1));
      }
      setOpenCusAcctNo(cm.getAcctNoAsString());

      setEnabled(false);
      cm.setDataUnchanged();
      if (customerIndicators != null) {
    	  customerIndicators.setDataUnchanged();
      }
      if(billCopyPanel != null) {
    	  billCopyPanel.setDataUnchanged();
      }
  }

    /**
     * Callback from OverrideThread. Each group name matches one override button. Nothing happens
     * when override is false. On success the flag is set and the button disabled, but the field is
     * only enabled when an edit is active or insert mode is on. The prepay fields still pass
     * through ppPermissions, so a granted override can leave them disabled.
     */
    public void overrideResponse(String usergroupname, boolean override)
	{
	if( usergroupname.equalsIgnoreCase( "group_literal_module_service_order_function_override_credit_limit"))
	    {
	    if( override)
		{
        creditRatingOverridden = true;
        overrideCreditRatingButton.setEnabled( false);
        if ((edit != null) || InsertUtil.isInsertModeOn() ){
            creditRating.setEnabled( true);
        }
		}
	    }
	else if( usergroupname.equalsIgnoreCase( "group_literal_service_order_allow_override_edit_authorized_users"))
	    {
		if( override)
		    {
			authorizedUsersOverridden = true;
			overrideAuthorizedUsersButton.setEnabled( false);
	        if( (edit != null) || InsertUtil.isInsertModeOn())
	        	{
	        	authorizedName1.setEditable( true);
	        	authorizedName2.setEditable( true);
	        	authorizedName3.setEditable( true);
	        	}
			}
	    }
	else if( usergroupname.equalsIgnoreCase( "group_literal_module_service_order_function_allow_prepay_edit_duedate"))
		{
		if( override)
		    {
		    prepayDueDateOverridden = true;
		    overridePrepayDueDateButton.setEnabled( false);
	        if( (edit != null) || InsertUtil.isInsertModeOn())
	        	{
	        	prepayDueDate.setEnabled( ppPermissions.prepayDueDate_state());
	        	}
		    }
		}
	else if( usergroupname.equalsIgnoreCase( "group_literal_module_service_order_function_allow_prepay_extend_duedate_period"))
	    {
	    if( override)
		{
		prepayExtendPeriodOverridden = true;
	    overridePrepayExtendPeriodButton.setEnabled( false);
        if( (edit != null) || InsertUtil.isInsertModeOn())
        	{
        	prepayRenewDays.setEnabled( ppPermissions.prepayRenewDays_state());
        	prepayMovePeriodForwardButton.setEnabled( ppPermissions.prepayMovePeriodForwardButton_state());
        	}
		}
	    }
	}

    public static int getTotalMiscTaxCompsAllowed()
	{
	// The property value is parsed as an integer, so a non-numeric value makes parseInt throw
	// NumberFormatException. A missing property gives 14, the number of tax combo fields. For
	// example "5" gives 5.
	Object o = PropertiesUtilities.getProperty( "accountLevelApp", "numberMiscTaxAllowed");
	if( o == null)
	    {
		return 14;
	    }
	return Integer.parseInt( (String)o);
	}

  /**
   * Creates every widget bound to cm or the indicators and wires their listeners. The layout
   * classes built later in initPanel place these same instances, so this must run first. Listeners
   * that write to cm keep it in step with selections made through code as well as by the user.
   */
  protected void initFields()
    {
       comboMarket = CusUtil.getMarketComboModel( cm, "marketCode", true);
       comboStates = CusUtil.getStatesComboModel( cm, "state", true);
    	
       marketCode = new PComboBox( comboMarket);
       marketCode.addItemListener( new ItemListener()
           {
           public void itemStateChanged(ItemEvent ie)
           {
             // Copies the selected market value into cm on every item event, selection and
             // deselection alike.
             cm.setMarketCode( (String) marketCode.getSelectedValue());
           }
           });

       acctType = PComboBox.create(CusUtil.getTypesOfAccount(), cm, "acctType", PComboBox.FIRST_ELEMENT_BLANK);
       acctType.addItemListener( new ItemListener()
           {
           public void itemStateChanged(ItemEvent ie)
           {
        	   DebugUtilities.debugln(" cgm " + CusUtil.isCGMUpdateOn() + " insert mode " + InsertUtil.isInsertModeOn());
        	   DebugUtilities.debugln(" account type selected value " + acctType.getSelectedValue().getClass().getName() + " = " + acctType.getSelectedValue());
        	   // With the CGM update flag and insert mode on, choosing account type "L" is refused
        	   // with an error dialog and the combo is reset to index 0, its blank first entry.
        	   // Any other String choice is written to cm. The blank entry is not a String, so it
        	   // is not written.
        	   if(CusUtil.isCGMUpdateOn() && InsertUtil.isInsertModeOn() && acctType.getSelectedValue() instanceof String && acctType.getSelectedValue().equals("L")){
        		   SurfaceUtilities.setDialogFrame( true);
        		   POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane(), "Lifeline customers cannot be created in the application.  They must be created via CGM."
        				   	,	"Lifeline Error"	,	JOptionPane.ERROR_MESSAGE);
        		   SurfaceUtilities.setDialogFrame( false);
        		   acctType.setSelectedIndex(0);        		   
        	   }else if(acctType.getSelectedValue() instanceof String){
        		   cm.setAcctType((String) acctType.getSelectedValue());
        	   }
           }
           });
       states = new PComboBox( comboStates);
       states.addItemListener( new ItemListener() {
    	   public void itemStateChanged(ItemEvent ie){
    		   DebugUtilities.debugln(" .... state changing to " + states.getSelectedValue());
    		   // Writes the selected state on every item event; a blank selection is cast and
    		   // written as is.
    		   cm.setState((String) states.getSelectedValue());    		   
    	   }
       });

	// The country, currency and international postal code fields exist only under this flag; later
	// code repeats the check before using them.
	if( CusUtil.areIntenationalFieldsEnabled())
	    {
	    countries = PComboBox.create( BillingUtilities.getCountryCodes(), cm, "country", PComboBox.FIRST_ELEMENT_BLANK);
	    countries.setUpdateKVWithObject( true);
	    currencies = PComboBox.create( BillingUtilities.getCurrencyCodes(), cm, "currency", PComboBox.FIRST_ELEMENT_BLANK);
	    currencies.setUpdateKVWithObject( true);
	    internationalPostalCode = new PTextField( cm, "internationalPostalCode");
	    }
	   
       birthDat = new PDateChooser( cm, "birthDat");
       
       fname = new PTextField( true, cm, "firstName");
       lname = new PTextField( true, cm, "lastName");
       addr1 = new PTextField( true, cm, "addrLn1");
       addr2 = new PTextField( true, cm, "addrLn2");
       addr3 = new PTextField( true, cm, "addrLn3");
       city = new PTextField( true, cm, "city");
       
       // When addresses are forced to upper case, names, address lines and city accept only upper
       // case.
       if( CusUtil.forceAddressesToUpper())
       {
	fname.setUpperCaseOnly( true);
	lname.setUpperCaseOnly( true);
	addr1.setUpperCaseOnly( true);
        addr2.setUpperCaseOnly( true);
	addr3.setUpperCaseOnly( true);
        city.setUpperCaseOnly( true);
       }
       
       contactName = new PTextField( cm, "contactName");
       noEmailMsgLabel = new PLabel();
       emailAddr = new PTextField( cm, "emailAddr");
       // On losing focus, enables both electronic bill choices and hides the notice when the field
       // text and cm's email are both non-empty, and disables them and shows the notice when both
       // are empty. A mixed state, such as text typed but not yet in cm, changes nothing.
       emailAddr.addFocusListener( new FocusAdapter()
       {
       public void focusLost(FocusEvent fe)
           {
               String txt = emailAddr.getText();
               if (TextUtilities.isNotEmpty(txt) && TextUtilities.isNotEmpty(cm.getEmailAddr()))
               {
            	   if (noEmailMsgLabel != null)
            	   {
            		   noEmailMsgLabel.setText("");
                	   noEmailMsgLabel.setVisible(false);
            	   }
            	   if (noElectronicBill != null && yesElectronicBill != null)
                   {
	            	   noElectronicBill.setEnabled(true);
	            	   yesElectronicBill.setEnabled(true);
                   }
               }
               else if (TextUtilities.isEmpty(txt) && TextUtilities.isEmpty(cm.getEmailAddr()))
               {
            	   if (noEmailMsgLabel != null)
            	   {
	            	   noEmailMsgLabel.setText("email_addr_required_to_enable");
	            	   noEmailMsgLabel.setVisible(true);
            	   }
            	   if (noElectronicBill != null && yesElectronicBill != null)
                   {
	            	   noElectronicBill.setEnabled(false);
	            	   yesElectronicBill.setEnabled(false);
                   }  
               }
           }
       });
       driversLicense = new PTextField( cm, "driversLicense");
       authorizedName1 = new PTextField(cm, "authorizedName1");
       authorizedName2 = new PTextField(cm, "authorizedName2");
       authorizedName3 = new PTextField(cm, "authorizedName3");
       
       // The boolean argument on ssn, acctNo and creditCardNo selects a getInstance variant;
       // storeState reads these three through the unfiltered accessor.
       ssn = RegExFormattedTextField.getInstance( RegExFormattedTextField.SOCIALSECNO, cm, "socialSecNo", true);
       
       
       contactPhone = RegExFormattedTextField.getInstance( RegExFormattedTextField.MDN, cm, "contactPhone");
       contact2Phone = RegExFormattedTextField.getInstance( RegExFormattedTextField.MDN, cm, "contact2Phone");
       
       acctNo = RegExFormattedTextField.getInstance( RegExFormattedTextField.ACCTNO, cm, "acctNo", false);
       
       zip = RegExFormattedTextField.getInstance( RegExFormattedTextField.ZIP, cm, "zip");

       // Minimal sizing keeps these fields compact inside the grid layouts.
       fname.setMinimalSize( true);
       lname.setMinimalSize( true);
       addr1.setMinimalSize( true);
       addr2.setMinimalSize( true);
       addr3.setMinimalSize( true);
       city.setMinimalSize( true);
       zip.setMinimalSize( true);
       emailAddr.setMinimalSize( true);
       authorizedName1.setMinimalSize( true);
       authorizedName2.setMinimalSize( true);
       authorizedName3.setMinimalSize( true);
       
       creditCardName = new PTextField( cm, "creditCardName");
       creditCardNo = RegExFormattedTextField.getInstance( RegExFormattedTextField.CREDITCARDNO, cm, "creditCardNo", true);
       creditCardExpireDate = new PDateChooser( cm, "creditCardExpireDate");
       // The expiry date is picked and shown as month and year only.
       creditCardExpireDate.setDateFormatString( "MM/yyyy");
       creditCardExpireDateDisplay = new PLabel();
       // Only when cm has no full expiry date is the separate year label filled from cm.
       if(cm.getCreditCardExpireDate()==null){
    	   creditCardExpireDateDisplay.setText(cm.getCreditCardExpireYear(), false);
       }
       creditMaxAmount = new PNumericTextField( cm, "creditMaxAmount");
       // Caps the credit maximum at 11 digits with 2 decimals, as in the field comment above.
       NumericPlainDocument npd = (NumericPlainDocument) creditMaxAmount.getDocument();
       npd.setKvTotalDecimalLength( 11, 2);
       bankAccountNumber = new PTextField( cm, "bankAccountNumberNumeric");
       transitRoutingNumber = new PTextField( cm, "transitRoutingNumber");
       // When the routing number loses focus it is looked up with CusUtil.verifyRoutingNoInDB. If
       // not found, a 10 second status message is shown, and members of the insert-ACH-transit
       // group also get the bank info insert popup.
       transitRoutingNumber.addFocusListener( new FocusAdapter() {
    	   public void focusLost(FocusEvent fe) {
    		   boolean b = CusUtil.verifyRoutingNoInDB(cm.getTransitRoutingNumber());
    		   if (!b) {
    			   PStatusPanel.showStatus(new PStatusTimer(PTranslationState.translateText("transit_routing_number_is_required"), 10000));
    			   if (UsersUtilities.isMember("group_literal_module_service_order_function_insert_ach_transit")) {
    				   BankInfoInsertPopup.showPopup();
    			   }
    		   }
    	   }
       });
       // The true flag selects a different PNumericTextField constructor than creditMaxAmount
       // uses; both share the 11.2 digit limit.
       maximumAmountToDraft = new PNumericTextField( cm, "maximumAmountToDraft", true);
       npd = (NumericPlainDocument) maximumAmountToDraft.getDocument();
       npd.setKvTotalDecimalLength( 11, 2);

       marketOptOut = new PCheckBox( "opt_out_of_sharing_customer_info", cm, "marketOptOut");
       checking = new PCheckBox( cm, "checking");

       // The notification boxes bind to customerIndicators keys such as "emailBill"; without
       // indicators they stay null.
       if (customerIndicators != null)
       {
        billNotificationEmail = new PCheckBox("bill_notification_email",customerIndicators, "emailBill");
        billNotificationSms = new PCheckBox("bill_notification_sms",customerIndicators, "smsBill");
        paymentNotificationEmail = new PCheckBox("payment_notification_email",customerIndicators, "emailPay");
        paymentNotificationSms = new PCheckBox("payment_notification_sms",customerIndicators, "smsPay");
        airtimeUsageNotificationEmail = new PCheckBox("airtime_usage_notification_email",customerIndicators, "emailairusage");
        airtimeUsageNotificationSms = new PCheckBox("airtime_usage_notification_sms",customerIndicators, "smsairusage");
        dataUsageNotificationEmail = new PCheckBox("data_usage_notification_email",customerIndicators, "emaildatausage");
        dataUsageNotificationSms = new PCheckBox("data_usage_notification_sms",customerIndicators, "smsdatausage");
       }
       
       prepayAcct = new PCheckBox( cm, "prepayAcct");
       // The prepay check box hands its clicks to AccountLevelPrepayListener with this panel.
       prepayAcct.addActionListener( new AccountLevelPrepayListener( this));
       
       DebugUtilities.debugln(" **** prepay due date starting out as " + cm.getPrepayDueDate());
       prepayDueDate = new PDateChooser( cm, "prepayDueDate");
       
       // Registers this panel so extraAction runs after each day pick in the due date chooser.
       prepayDueDate.setDayChooserExtraAction( this);
       
       // The due date starts from cm's value, else the effective date, else today.
       if( cm.getPrepayDueDate() != null)
	   {
	    prepayDueDate.setDate( cm.getPrepayDueDate());
	    
	   }
       else
	   {
	    Date d = CusUtil.getEffectiveDate();
	    if( d == null)
		{
		d = new Date();
		}
	    prepayDueDate.setDate( d);
	   }
       // this is the starting value for due date  
       prepayDueDateCurrentValue = prepayDueDate.getDate();
              
       DebugUtilities.debugln(" **** prepay renewal period days starting out as " + cm.getPrepayRenewDays());
       // FIRST_ELEMENT_NONE means no blank entry is added, so the first index is a real renewal
       // period.
       prepayRenewDays = PComboBox.create(CusUtil.getRenewalDays(), cm, "prepayRenewDays", PComboBox.FIRST_ELEMENT_NONE);
       // The renewal-days and move-forward listeners are attached only when paramount prepay is
       // disabled; otherwise the widgets exist but do nothing on their own.
       if( ! com.valvirio.prepay.util.PrepayUtilities.isParamountPrepayEnabled())
	   {
	    prepayRenewDays.addItemListener( new ItemListener() {
	      public void itemStateChanged( ItemEvent ie) {
	    	  DebugUtilities.dbgout(" **** prepay renewal period days changed to " + prepayRenewDays.getSelectedItem(), null);
              
              // Only insert mode reacts. In edit provisioning on a disconnected prepay account,
              // and on the new customer form, the due date is recomputed as the effective date
              // plus one period of the selected days and stored as the current value. Edit
              // provisioning on an active account and plain edits leave the date alone.
              if (InsertUtil.isInsertModeOn())
              {
	              if(InsertUtil.isInsertModeOn() && InsertUtil.isEditProvisioningOnly()){
	            	  // edit provisioning
	            	  if (ppPermissions.isaEditProvPPDisconnect()){
	            		  DebugUtilities.dbgout(" **** prepay renewDays listener - ACTION on edit provisioning/disconnect", null);
	        	    	  // The current value is reset to the effective date before the increment
	        	    	  // and set again after it, so extraAction reverts to the recomputed date.
	        	    	  setPrepayDueDateCurrentValue(CusUtil.getEffectiveDate());
	                      Integer days = (Integer) prepayRenewDays.getSelectedValue();
                          DebugUtilities.dbgout("PPUtil.incrementDueDateFwdOnePer - call from ComboListener EP on Disconnected Acct", null);
			  PrepayUtilities.incrementDueDateForwardByOnePeriod( getPrepayDueDate(), days, PrepayUtilities.USE_EFFECTIVE_DATE_AS_BASE);
		          setPrepayDueDateCurrentValue(getPrepayDueDate().getDate());
	            	  } else if (ppPermissions.isaEditProvPP()){
	            		  DebugUtilities.dbgout(" **** prepay renewDays listener - NO ACTION [This is EP on Active account]", null);
	            	  }
	              } else if(InsertUtil.isInsertModeOn() && InsertUtil.insertIsNewCustomerOnly()) {
	            	  // new customer form
	        	    DebugUtilities.dbgout(" **** prepay renewDays listener - ACTION on new customer", null);
	        	    
		            setPrepayDueDateCurrentValue(CusUtil.getEffectiveDate());
		            Integer days = (Integer) prepayRenewDays.getSelectedValue();
                    DebugUtilities.dbgout("PPUtil.incrementDueDateFwdOnePer - call from ComboListener NewCus", null);
                    PrepayUtilities.incrementDueDateForwardByOnePeriod( getPrepayDueDate(), days, PrepayUtilities.USE_EFFECTIVE_DATE_AS_BASE);
		            setPrepayDueDateCurrentValue(getPrepayDueDate().getDate());
	            } else {
	          	    DebugUtilities.dbgout(" **** prepay renewDays listener - NO ACTION [state != new and state != EP]", null);
	            }
              } else {
            	DebugUtilities.dbgout(" **** prepay renewDays listener - NO ACTION [insert mode is not on, no action on edits]", null);  
              }
	      }
           });
	   }        
       // Moves the due date forward by one period of the selected renewal days.
       prepayMovePeriodForwardButton = new PButton();
       // ImageUtilities.blockingLoad is guarded by catching NullPointerException; when that
       // exception is thrown the button keeps no icon.
       try {
	 Image image = ImageUtilities.blockingLoad("/images/move_forward16.gif");
	 prepayMovePeriodForwardButton.setIcon( new ImageIcon( image));
         }
       catch( NullPointerException npe) {
         }
       prepayMovePeriodForwardButton.setBorder( null);
       prepayMovePeriodForwardButton.setToolTipText( PTranslationState.translateText( "move_period_forward"));
       prepayMovePeriodForwardButton.setVisible( true);
       if( ! com.valvirio.prepay.util.PrepayUtilities.isParamountPrepayEnabled())
	    {
	    prepayMovePeriodForwardButton.addActionListener( new ActionListener()
            {
               public void actionPerformed( ActionEvent ae)
               {
	          DebugUtilities.debugln("::PrepayMoverPeriodForwardButton...");
	          
	          Integer days = (Integer) prepayRenewDays.getSelectedValue();
                  DebugUtilities.dbgout("PPUtil.incrementDueDateFwdOnePer - call from FwdButtonAction", null);
		  // USE_CURRENT_DUE_DATE_AS_BASE_UNLESS_IN_PAST adds the period to the existing due date,
		  // as its name says, rather than to the effective date used by the renewal listener.
		  PrepayUtilities.incrementDueDateForwardByOnePeriod( getPrepayDueDate(), days, PrepayUtilities.USE_CURRENT_DUE_DATE_AS_BASE_UNLESS_IN_PAST);
               }
            });
	    }
              
		if (CusUtil.showCreditLevelRefresh()
				&& (!InsertUtil.isInsertModeOn() || InsertUtil.isEditProvisioningOnly())) {
			showRefreshCreditLevelButton = true;
		}

		creditRating = PComboBox.create(BillingUtilities.getCreditLevels(), cm, "creditRating", PComboBox.FIRST_ELEMENT_BLANK);
		creditRating.setUpdateKVWithObject(true);
		// Created after the combo and its model exist so its constructor can record the initial
		// selection.
		creditRatingListener = new CreditRatingListener();
		creditRating.addItemListener(creditRatingListener);

		billToCreditCard = new PCheckBox(cm, "billToCreditCard");
		// Bill to credit card and pay by ACH exclude each other. Ticking this box while cm already
		// has pay by ACH set shows an error and writes FALSE for the card flag in cm, without
		// unticking the box itself. Otherwise cm takes the card flag and the ACH box and flag are
		// cleared.
		billToCreditCard.addItemListener(new ItemListener () {
			public void itemStateChanged (ItemEvent ie) {
				if (billToCreditCard.isSelected()) {
					if (cm.getPayByACH()) {
						SurfaceUtilities.setDialogFrame( true);
						POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane(), "Pay by ACH is set, please remove that and save before selecting pay by credit card."
						,	"Auto Pay"	,	JOptionPane.ERROR_MESSAGE);
						SurfaceUtilities.setDialogFrame( false);
						cm.setBillToCreditCard(Boolean.FALSE);
					} else {
						cm.setBillToCreditCard(Boolean.TRUE);
						payByACH.setSelected(false);
						cm.setPayByACH(Boolean.FALSE);
					}
				}
			}
		});
		// Mirror of the credit card rule: ACH is refused while cm has bill to credit card set,
		// otherwise ACH is set and the card box and flag are cleared.
		payByACH = new PCheckBox(cm, "payByACH");
		payByACH.addItemListener(new ItemListener () {
			public void itemStateChanged (ItemEvent ie) {
				if (payByACH.isSelected()) {
					if (cm.getBillToCreditCard()) {
						SurfaceUtilities.setDialogFrame( true);
						POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane(), "Pay by credit card is set, please remove that and save before selecting pay by ACH."
						,	"Auto Pay"	,	JOptionPane.ERROR_MESSAGE);
						SurfaceUtilities.setDialogFrame( false);
						cm.setPayByACH(Boolean.FALSE);
					} else {
						cm.setPayByACH(Boolean.TRUE);
						billToCreditCard.setSelected(false);
						cm.setBillToCreditCard(Boolean.FALSE);
					}
				}
			}
		});
		
		acceptChecks = new PCheckBox(cm, "acceptChecks");
		// Writes TRUE or FALSE to cm on every toggle.
		acceptChecks.addItemListener(new ItemListener () {
			public void itemStateChanged (ItemEvent ie) {
				if (acceptChecks.isSelected()) {
					cm.setAcceptChecks(Boolean.TRUE);
				} else {
					cm.setAcceptChecks(Boolean.FALSE);
				}
			}
		});

		// Caller ID printing writes "Y" or "N" to the "printANumberS" key through the group.
		printANumber = new PButtonGroup("printANumberS", cm);
		yes = new PRadioButton("Print Caller ID", "Y", "printANumberS", cm, printANumber);
		no = new PRadioButton("Do Not Print Caller ID", "N", "printANumberS", cm, printANumber);
		printANumber.add(yes);
		printANumber.add(no);
		// setInitOpen(false) is applied to each of the three groups after their buttons are
		// created.
		printANumber.setInitOpen(false);

		sendElectronicBill = new PButtonGroup("printElecBill", cm);
		yesElectronicBill = new PRadioButton("Send Electronic Bill", "Y", "printElecBill", cm, sendElectronicBill);
		noElectronicBill = new PRadioButton("No Electronic Bill", "N", "printElecBill", cm, sendElectronicBill);
		sendElectronicBill.setInitOpen(false);

		printPaperBill = new PButtonGroup("printPaperBill", cm);
		printBill = new PRadioButton("Print bill", "Y", "printPaperBill", cm, printPaperBill);
		doNotPrintBill = new PRadioButton("Do not print bill", "N", "printPaperBill", cm, printPaperBill);
		pullBill = new PRadioButton("Pull bill", "P", "printPaperBill", cm, printPaperBill);
		printPaperBill.add(printBill);
		printPaperBill.add(doNotPrintBill);
		printPaperBill.add(pullBill);
		printPaperBill.setInitOpen(false);
		
		sendReminder = new PCheckBox( cm, "sendReminder");
		chargeInterestPastDue = new PCheckBox( cm, "chargeInterestPastDue");
		
		// Display labels pair with stored codes by position, so choosing "2 - 60 Days" stores "2"
		// under "paymentInterval".
		treatment = new PComboModel(new String[]{"1 - 30 Days", "2 - 60 Days", "3 - 90 Days"},
		                            new String[]{"1", "2", "3"},
		                            cm,
		                            "paymentInterval");
		pastDueTreatment = new PComboBox(treatment);
		pastDueTreatment.addItemListener( new ItemListener()
	        {
	         public void itemStateChanged(ItemEvent ie)
	         {
	           // Writes the selected code to cm on every item event.
	           cm.setPaymentInterval( (String)pastDueTreatment.getSelectedValue());
	         }
	        });
		
		reminderType = PComboBox.create(BillingUtilities.getSuspensionCodes(),cm,"reminderType",PComboBox.FIRST_ELEMENT_BLANK);
		reminderType.setUpdateKVWithObject( true);
				
		// Must precede initPanel because MiscTaxPanel asks getTaxComboBox for these instances.
		initMiscTaxComps();
		
		udfPanel = new UDFEntryPanel( cm, "A");
		
		// In view-only mode the alert text is loaded once from the comments store and is not bound
		// to cm; otherwise the area is bound to "alertMessage".
		if(getAdminViewOnly() != null) {
			alertMessage = new PTextArea();
			alertMessage.setText(getViewOnlyAlertMessage());
		}else {
			alertMessage = new PTextArea( cm, "alertMessage");
		}
		
		// Built here so setReadOnlyOnAccountLevelUpdate and initState can reach it; it is also
		// laid out as a tab only when the bill copy tab is shown.
		billCopyPanel = new BillCopyPanel(cm, parent, this);
		
		changeCycle = new PButton();
	       try
	         {
	          Image image = ImageUtilities.blockingLoad("/images/Edit16.gif");
	          changeCycle.setIcon( new ImageIcon( image));
	          }
	        catch( NullPointerException npe)
	          {
	          }
	        changeCycle.setBorder( null);
	        changeCycle.setToolTipText( PTranslationState.translateText( "change_cycle"));
	        
	        if(cm.isNew()) {
				changeCycle.setVisible(false);
			}
		// Asks for a new cycle, then confirms. On yes it changes the cycle, writes the cycle into
		// the selected record, shows the comment popup and cancels the current edit. It then
		// clears the open service data and reopens the account tab so every tab reloads under the
		// new cycle.
		changeCycle.addActionListener( new ActionListener()
               {
	       public void actionPerformed( ActionEvent e)
		   {
		   CycleChangeQueryPanel pnl = new CycleChangeQueryPanel( cm.getCycleNo(), cm.getBillingAcct());
                   SurfaceUtilities.setDialogFrame( true);
                   int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
                                                               pnl,
                                                               PTranslationState.translateText( "change_cycle"),
                                                               JOptionPane.OK_CANCEL_OPTION,
                                                               JOptionPane.QUESTION_MESSAGE);
                   SurfaceUtilities.setDialogFrame( false);
                   if( confirm == JOptionPane.OK_OPTION)
			{
                        SurfaceUtilities.setDialogFrame( true);
			int confirm2 = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
								     PTranslationState.translateText( "are_you_sure_you_wish_to_change_this_cycle"),
								     PTranslationState.translateText( "confirm"),
								     JOptionPane.YES_NO_OPTION,
								     JOptionPane.QUESTION_MESSAGE);
                         SurfaceUtilities.setDialogFrame( false);
			 if( confirm2 == JOptionPane.YES_OPTION)
			     {
			     DelUtil.changeCycle( pnl.getSelectedCycle());
			     NewCusRec sel = getNSelected();
			     sel.setV( pnl.getSelectedCycle(), "cyclenumber");
			     CommentsUtil.showCommentPopup( true);
			     cancel();
			     CusUtil.clearCurrentServiceEquipment();
			     CusUtil.clearOpenAccountServiceOrder();
			     getCusAdminParent().resetCustomerTabs();
			     getCusAdminParent().doOpenTabAction( CusAdmin.OPEN_ACCOUNT_TAB);
			     }
			}
		   }
               });
	        // Leaves the cycle button hidden whatever cm.isNew() returned just above.
	        changeCycle.setVisible( false);
                        
        // Maps each address widget to its AddressValidation slot so the listener can watch and
        // validate the customer address. The list is created lazily, so it stays null when
        // validation is off.
        if (CusUtil.psaClientUsesAddressValidation() && AddressValidationProcess.getPsaClientConfiguration_listenToCusAddress() ) {
            cusAvl = new AddressValidationListener(Arrays.asList(
						   new PMapEntry( new Integer( AddressValidation.ADDRESS1), addr1),
						   new PMapEntry( new Integer( AddressValidation.ADDRESS2), addr2),
						   new PMapEntry( new Integer( AddressValidation.ADDRESS3), addr3),
						   new PMapEntry( new Integer( AddressValidation.CITY), city),
						   new PMapEntry( new Integer( AddressValidation.STATE), states),
						   new PMapEntry( new Integer( AddressValidation.ZIP), zip))
						   , cm);
            if (addressValidationListeners == null) {
                addressValidationListeners = new ArrayList<AddressValidationListener>();
            }
            addressValidationListeners.add(cusAvl);
           }
        // Sets the email notice and electronic bill choices from cm's stored email when the form
        // opens, before any focus change.
        if (TextUtilities.isNotEmpty(cm.getEmailAddr())) {
     	   if (noEmailMsgLabel != null) {
     		   noEmailMsgLabel.setText("");
         	   noEmailMsgLabel.setVisible(false);
     	   }
        } else if (TextUtilities.isEmpty(cm.getEmailAddr())) {
     	   if (noEmailMsgLabel != null) {
     		   noEmailMsgLabel.setText("email_addr_required_to_enable");
         	   noEmailMsgLabel.setVisible(true);
     	   }
     	   if (noElectronicBill != null) {
     		  yesElectronicBill.setEnabled(false);
     		  noElectronicBill.setEnabled(false);
     	   }  
        }
    }

    protected void initMiscTaxComps()
	{
		// Caps the count at the 14 combo fields. A property of 20 builds 14, 5 builds the first 5,
		// and 0 or a negative value builds none.
		int limit = (getTotalMiscTaxCompsAllowed() <= 14)? 
				getTotalMiscTaxCompsAllowed():14;
		for(int i=0;i<limit;i++) {
			initMiscTaxComps(i);
		}
	}
	
    /**
     * Maps a zero-based index to its field; indexes outside 0 to 13 create nothing.
     */
    protected void initMiscTaxComps(int index)
	{
		switch(index) {
			case 0:	miscTaxCode1 = new PComboBox(getTaxModel(index,"miscTaxCode1")); break;
			case 1:	miscTaxCode2 = new PComboBox(getTaxModel(index,"miscTaxCode2")); break;
			case 2:	miscTaxCode3 = new PComboBox(getTaxModel(index,"miscTaxCode3")); break;
			case 3:	miscTaxCode4 = new PComboBox(getTaxModel(index,"miscTaxCode4")); break;
			case 4:	miscTaxCode5 = new PComboBox(getTaxModel(index,"miscTaxCode5")); break;
			case 5:	miscTaxCode6 = new PComboBox(getTaxModel(index,"miscTaxCode6")); break;
			case 6:	miscTaxCode7 = new PComboBox(getTaxModel(index,"miscTaxCode7")); break;
			case 7:	miscTaxCode8 = new PComboBox(getTaxModel(index,"miscTaxCode8")); break;
			case 8:	miscTaxCode9 = new PComboBox(getTaxModel(index,"miscTaxCode9")); break;
			case 9:	miscTaxCodeA = new PComboBox(getTaxModel(index,"miscTaxCodeA")); break;
			case 10: miscTaxCodeB = new PComboBox(getTaxModel(index,"miscTaxCodeB")); break;
			case 11: miscTaxCodeC = new PComboBox(getTaxModel(index,"miscTaxCodeC")); break;
			case 12: miscTaxCodeD = new PComboBox(getTaxModel(index,"miscTaxCodeD")); break;
			case 13: miscTaxCodeE = new PComboBox(getTaxModel(index,"miscTaxCodeE")); break;
		}
	}
	
	/**
	 * Returns null for indexes beyond 13 and for combos initMiscTaxComps did not create.
	 */
	protected PComboBox getTaxComboBox(int index)
	{
		switch(index) {
			case 0:	return miscTaxCode1;
			case 1:	return miscTaxCode2;
			case 2:	return miscTaxCode3;
			case 3:	return miscTaxCode4;
			case 4:	return miscTaxCode5;
			case 5:	return miscTaxCode6;
			case 6:	return miscTaxCode7;
			case 7:	return miscTaxCode8;
			case 8:	return miscTaxCode9;
			case 9:	return miscTaxCodeA;
			case 10: return miscTaxCodeB;
			case 11: return miscTaxCodeC;
			case 12: return miscTaxCodeD;
			case 13: return miscTaxCodeE;
			default: return null;
		}
	}
	
	protected PComboModel getTaxModel(int index,String key)
	{
		// Each model is bound to cm under the given key, such as "miscTaxCode1".
		PComboModel model = CusUtil.getMiscTaxComboModel(cm,key,true);
		return model;
	}
	
  protected void initPanel()
    {
       setLayout( new BorderLayout());
       // The whole form sits in a scroll pane so it stays usable when the window is small.
       add( new JScrollPane( new LayPanel()), "Center");
    }

  /**
   * Stacks the sections in a grid: account info across the top, two customer columns, email
   * across, two account columns, then the tabbed payment section across the bottom. The weighted
   * spacers at column 3 row 6 take the spare space and keep the sections packed top-left.
   */
  class LayPanel
      extends PPanel
  {
     public LayPanel()
     {
       setLayout(new GridBagLayout());
       G.makeComponent( this, new AcctInfo1(), 1,1,2,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent( this, new CusInfo1(),  1,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent( this, new CusInfo2(),  2,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent( this, new CusInfo3(),  1,3,2,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent( this, new AcctInfo2(), 1,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent( this, new AcctInfo3(), 2,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent( this, new PaymentInfo1(), 1,5,2,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);   
       G.makeComponent( this, G.horz(11), 3, 6, 0, 0, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
       G.makeComponent( this, G.vert(11), 3, 6, 0, 0, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);       
     }
  }

  /**
   * Does nothing in insert mode, where the insert flow owns editing, and cancels when the user may
   * not edit. The move-service flow enables editing directly; any other edit passes this panel to
   * CusUtil.setEffectiveDate.
   */
  public void edit()
    {
    if( InsertUtil.isInsertModeOn())
	{
	DebugUtilities.debugln( "> from AccountLevel:edit - insert");
	return;
	}
    if( ! CusUtil.canEdit())
	{
	cancel();
	return;
	}
    if( ! CusAdmin.isMoveServiceNewAccount())
	{
	CusUtil.setEffectiveDate( this);
	}
    else
	{
	editThreadedCode();
	}
    }

  public void editThreadedCode()
    {
    // The widgets are enabled and the other tabs locked before the edit is created.
    setEnabled( true);
    setInEditMode( true);
    edit = new AuditedStateEdit( this);
    }

  /**
   * Abandons the current edit. Pending input in the formatted fields is dropped first, even in
   * insert mode where the method then returns. With no active edit it stops there. Otherwise it
   * ends and undoes the edit, logging CannotUndoException, clears change flags, disables the form
   * and resets address validation.
   */
  public void cancel()
    {
    ensureAllRegExFieldsAreCancelled();
    if( InsertUtil.isInsertModeOn())
	{
	DebugUtilities.debugln( "> from AccountLevel:cancel - cancel");
	return;
	}
    if( edit == null)
	{
	return;
	}
    // These six formatted fields, with fname, are handed to a cancel task that runs after the
    // pending events.
    List<Component> larray = new ArrayList<Component>();
    larray.add( creditCardNo);
    larray.add( ssn);
    larray.add( contactPhone);
    larray.add( contact2Phone);
    larray.add( acctNo);
    larray.add( zip);
    List<Component> lcan = Collections.synchronizedList( larray);
    RegExFormattedTextFieldCancelThread regExCancelThread = new RegExFormattedTextFieldCancelThread( lcan, fname);
    if( billCopyPanel != null)
	{
	billCopyPanel.cancel();
	}
    try
	{
	// The edit is ended before undo, and each step has its own catch so a failed end still leaves
	// the undo and the reset below to run.
	edit.end();
	}
    catch( CannotUndoException ex)
	{
	DebugUtilities.debugln( "---------------: cannot undo:accountLevelPanel");
	}
    setInEditMode( false);
    try
	{
	edit.undo();
	}
    catch( CannotUndoException ex)
	{
	DebugUtilities.debugln( "---------------: cannot undo:accountLevelPanel");
	}
    // Clearing the flags after the undo keeps needsSave false once the form is rolled back.
    cm.setDataUnchanged();
    if( customerIndicators != null)
	{
	customerIndicators.setDataUnchanged();
	}
    setEnabled( false);
    if( CusUtil.psaClientUsesAddressValidation() && addressValidationListeners != null)
	{
	for( AddressValidationListener avl : addressValidationListeners)
	    {
	    avl.cancelAndReset();
	    }
	}
    if( regExCancelThread != null)
	{
	// invokeLater runs the field cancel task after the events now queued, so it acts after the
	// rollback above.
	SwingUtilities.invokeLater( regExCancelThread);
	}
    }

  public void setEnabled( boolean enable)
    {
    // With the CGM update flag on, an account of type "L" keeps the account type disabled even in
    // edit mode.
    if( CusUtil.isCGMUpdateOn() && cm.getAcctType().equals( "L"))
	{
	acctType.setEnabled( false);
	}
    else
	{
	acctType.setEnabled( enable);
	}
    marketCode.setEnabled( enable);
    states.setEnabled( enable);
    if( CusUtil.areIntenationalFieldsEnabled())
	{
	countries.setEnabled( enable);
	currencies.setEnabled( enable);
	internationalPostalCode.setEditable( enable);
	}
    birthDat.setEnabled( enable);
    fname.setEditable( enable);
    lname.setEditable( enable);
    addr1.setEditable( enable);
    addr2.setEditable( enable);
    addr3.setEditable( enable);
    city.setEditable( enable);
    contactName.setEditable( enable);
    emailAddr.setEditable( enable);
    driversLicense.setEditable( enable);
    // Authorized users are editable only when the user may edit them or an override was granted.
    // Entering the else branch also sets authorizedUsersOverridden, so later calls keep following
    // that branch.
    if( ! CusUtil.userCanEditAuthorizedUsers() && ! authorizedUsersOverridden)
	{
	authorizedName1.setEditable( false);
	authorizedName2.setEditable( false);
	authorizedName3.setEditable( false);
	}
    else
	{
	authorizedUsersOverridden = true;
	authorizedName1.setEditable( enable);
	authorizedName2.setEditable( enable);
	authorizedName3.setEditable( enable);
	}
    ssn.setEditable( enable);
    contactPhone.setEditable( enable);
    contact2Phone.setEditable( enable);
    // The account number is never editable from this panel.
    acctNo.setEditable( false);
    zip.setEditable( enable);
    creditCardName.setEditable( enable);
    creditCardNo.setEditable( enable);
    creditMaxAmount.setEditable( enable);
    bankAccountNumber.setEditable( enable);
    transitRoutingNumber.setEditable( enable);
    maximumAmountToDraft.setEditable( enable);
    creditCardExpireDate.setEnabled( enable);
    marketOptOut.setEnabled( enable);
    if( customerIndicators != null && CusUtil.hasNotifyOptionsOn())
	{
	billNotificationEmail.setEnabled( enable);
	billNotificationSms.setEnabled( enable);
	paymentNotificationEmail.setEnabled( enable);
	paymentNotificationSms.setEnabled( enable);
	airtimeUsageNotificationEmail.setEnabled( enable);
	airtimeUsageNotificationSms.setEnabled( enable);
	dataUsageNotificationEmail.setEnabled( enable);
	dataUsageNotificationSms.setEnabled( enable);
	}
    checking.setEnabled( enable);
    // prepay fields are only editable in insert mode
    boolean prepayEnable = InsertUtil.isInsertModeActive() ? enable : false;
    // Prepay widgets follow enable only in insert mode and only when ppPermissions allows each
    // one; otherwise they are disabled. For example, an ordinary edit outside insert mode leaves
    // all of them disabled.
    prepayRenewDays.setEnabled( ppPermissions.prepayRenewDays_state() ? prepayEnable : false);
    prepayMovePeriodForwardButton.setEnabled( ppPermissions.prepayMovePeriodForwardButton_state() ? prepayEnable : false);
    // While the due date edit is blocked and prepay editing is on, the chooser stays disabled and
    // the explanation label is shown; otherwise permissions decide and the label is hidden.
    if( dueDateEditBlocked && prepayEnable)
	{
	if( prepayDueDateEditableLabel != null)
	    {
	    prepayDueDateEditableLabel.setVisible( true);
	    }
	prepayDueDate.setEnabled( false);
	}
    else
	{
	prepayDueDate.setEnabled( ppPermissions.prepayDueDate_state() ? prepayEnable : false);
	if( prepayDueDateEditableLabel != null)
	    {
	    prepayDueDateEditableLabel.setVisible( false);
	    }
	}
    if( prepayEnable)
	{
	// When prepay editing is on, dates before the effective date, or today if none, cannot be
	// picked.
	Date d = CusUtil.getEffectiveDate();
	if( d == null)
	    {
	    d = new Date();
	    }
	prepayDueDate.setMinSelectableDate( d);
	}
    prepayAcct.setEnabled( ppPermissions.prepayAcct_state() ? prepayEnable : false);
    billToCreditCard.setEnabled( enable);
    payByACH.setEnabled( enable);
    // Credit rating is editable only for members of the override group or after an override was
    // granted.
    if( ! UsersUtilities.isMember( "group_literal_module_service_order_function_override_credit_limit")
	    && ! creditRatingOverridden)
	{
	creditRating.setEnabled( false);
	}
    else
	{
	creditRating.setEnabled( enable);
	}
    if( showRefreshCreditLevelButton)
	{
	refreshCreditRatingButton.setEnabled( enable);
	}
    acceptChecks.setEnabled( enable);
    // Without a stored email both electronic bill choices stay disabled whatever enable is.
    if( TextUtilities.isEmpty( cm.getEmailAddr()))
	{
	if( noElectronicBill != null && yesElectronicBill != null)
	    {
	    noElectronicBill.setEnabled( false);
	    yesElectronicBill.setEnabled( false);
	    }
	}
    else if( noElectronicBill != null && yesElectronicBill != null)
	{
	noElectronicBill.setEnabled( enable);
	yesElectronicBill.setEnabled( enable);
	}
    printBill.setEnabled( enable);
    doNotPrintBill.setEnabled( enable);
    pullBill.setEnabled( enable);
    yes.setEnabled( enable);
    no.setEnabled( enable);
    sendReminder.setEnabled( enable);
    chargeInterestPastDue.setEnabled( enable);
    pastDueTreatment.setEnabled( enable);
    reminderType.setEnabled( enable);
    // Only the tax combos that initMiscTaxComps created are touched.
    if( miscTaxCode1 != null) miscTaxCode1.setEnabled( enable);
    if( miscTaxCode2 != null) miscTaxCode2.setEnabled( enable);
    if( miscTaxCode3 != null) miscTaxCode3.setEnabled( enable);
    if( miscTaxCode4 != null) miscTaxCode4.setEnabled( enable);
    if( miscTaxCode5 != null) miscTaxCode5.setEnabled( enable);
    if( miscTaxCode6 != null) miscTaxCode6.setEnabled( enable);
    if( miscTaxCode7 != null) miscTaxCode7.setEnabled( enable);
    if( miscTaxCode8 != null) miscTaxCode8.setEnabled( enable);
    if( miscTaxCode9 != null) miscTaxCode9.setEnabled( enable);
    if( miscTaxCodeA != null) miscTaxCodeA.setEnabled( enable);
    if( miscTaxCodeB != null) miscTaxCodeB.setEnabled( enable);
    if( miscTaxCodeC != null) miscTaxCodeC.setEnabled( enable);
    if( miscTaxCodeD != null) miscTaxCodeD.setEnabled( enable);
    if( miscTaxCodeE != null) miscTaxCodeE.setEnabled( enable);
    udfPanel.setEnabled( enable);
    alertMessage.setEditable( enable);
    if( billCopyPanel != null)
	{
	billCopyPanel.setEnabled( enable);
	}
    changeCycle.setEnabled( InsertUtil.isInsertModeOn() ? false : enable);
    }

  /**
   * Puts the widgets back from a snapshot made by storeState; each key is the widget itself.
   * Missing or null values leave the widget as it is, and the casts match the value types
   * storeState writes. The UDF and bill copy panels restore their own entries from the same table.
   */
  public void restoreState( Hashtable state)
    {
    String val = null;
    val = (String) state.get( fname);
    if( val != null) fname.setText( val);
    val = (String) state.get( lname);
    if( val != null) lname.setText( val);
    val = (String) state.get( addr1);
    if( val != null) addr1.setText( val);
    val = (String) state.get( addr2);
    if( val != null) addr2.setText( val);
    val = (String) state.get( addr3);
    if( val != null) addr3.setText( val);
    val = (String) state.get( city);
    if( val != null) city.setText( val);
    val = (String) state.get( contactName);
    if( val != null) contactName.setText( val);
    val = (String) state.get( emailAddr);
    if( val != null) emailAddr.setText( val);
    val = (String) state.get( driversLicense);
    if( val != null) driversLicense.setText( val);
    val = (String) state.get( authorizedName1);
    if( val != null) authorizedName1.setText( val);
    val = (String) state.get( authorizedName2);
    if( val != null) authorizedName2.setText( val);
    val = (String) state.get( authorizedName3);
    if( val != null) authorizedName3.setText( val);
    val = (String) state.get( creditCardName);
    if( val != null) creditCardName.setText( val);
    val = (String) state.get( alertMessage);
    if( val != null) alertMessage.setText( val);
    val = (String) state.get( transitRoutingNumber);
    if( val != null) transitRoutingNumber.setText( val);
    val = (String) state.get( bankAccountNumber);
    if( val != null) bankAccountNumber.setText( val);
    udfPanel.restoreState( state);

    BigDecimal bdVal = null;
    bdVal = (BigDecimal) state.get( creditMaxAmount);
    if( bdVal != null) creditMaxAmount.setValue( bdVal);
    bdVal = (BigDecimal) state.get( maximumAmountToDraft);
    if( bdVal != null) maximumAmountToDraft.setValue( bdVal);
    // All six formatted fields share one try block, so a ParseException on one skips the rest of
    // them.
    bdVal = (BigDecimal) state.get( ssn);
    try
	{
	if( bdVal != null) ssn.setValue( ssn.format( bdVal));
	bdVal = (BigDecimal) state.get( contactPhone);
	if( bdVal != null) contactPhone.setValue( contactPhone.format( bdVal));
	bdVal = (BigDecimal) state.get( contact2Phone);
	if( bdVal != null) contact2Phone.setValue( contact2Phone.format( bdVal));
	bdVal = (BigDecimal) state.get( acctNo);
	if( bdVal != null) acctNo.setValue( acctNo.format( bdVal));
	bdVal = (BigDecimal) state.get( zip);
	if( bdVal != null) zip.setValue( zip.format( bdVal));
	bdVal = (BigDecimal) state.get( creditCardNo);
	if( bdVal != null) creditCardNo.setValue( creditCardNo.format( bdVal));
	}
    catch( ParseException pe)
	{
	pe.printStackTrace();
	}

    Integer i = null;
    i = (Integer) state.get( acctType);
    // Combos are restored by index, except states, countries and currencies, which are restored by
    // the stored item.
    if( i != null) acctType.setSelectedIndex( i);
    i = (Integer) state.get( marketCode);
    if( i != null) marketCode.setSelectedIndex( i);
    Object objVal = state.get( states);
    if( objVal != null) states.setSelectedItem( objVal);
    if( CusUtil.areIntenationalFieldsEnabled())
	{
	objVal = state.get( countries);
	if( objVal != null) countries.setSelectedItem( objVal);
	objVal = state.get( currencies);
	if( objVal != null) currencies.setSelectedItem( objVal);
	val = (String) state.get( internationalPostalCode);
	if( val != null) internationalPostalCode.setText( val);
	}
    i = (Integer) state.get( prepayRenewDays);
    if( i != null)
	{
	int ii = i;
	ComboBoxModel cbm = prepayRenewDays.getModel();
	int maxsize = cbm != null ? cbm.getSize() : -1;
	// An index is reselected only within the checked range; a stored -1 (no selection) is skipped.
	if( ii >= 0 && ii <= maxsize)
	    {
	    prepayRenewDays.setSelectedIndex( i);
	    }
	}
    i = (Integer) state.get( creditRating);
    if( i != null) creditRating.setSelectedIndex( i);
    i = (Integer) state.get( reminderType);
    if( i != null) reminderType.setSelectedIndex( i);
    i = (Integer) state.get( pastDueTreatment);
    if( i != null) pastDueTreatment.setSelectedIndex( i);
    if( miscTaxCode1 != null) { i = (Integer) state.get( miscTaxCode1); if( i != null) miscTaxCode1.setSelectedIndex( i); }
    if( miscTaxCode2 != null) { i = (Integer) state.get( miscTaxCode2); if( i != null) miscTaxCode2.setSelectedIndex( i); }
    if( miscTaxCode3 != null) { i = (Integer) state.get( miscTaxCode3); if( i != null) miscTaxCode3.setSelectedIndex( i); }
    if( miscTaxCode4 != null) { i = (Integer) state.get( miscTaxCode4); if( i != null) miscTaxCode4.setSelectedIndex( i); }
    if( miscTaxCode5 != null) { i = (Integer) state.get( miscTaxCode5); if( i != null) miscTaxCode5.setSelectedIndex( i); }
    if( miscTaxCode6 != null) { i = (Integer) state.get( miscTaxCode6); if( i != null) miscTaxCode6.setSelectedIndex( i); }
    if( miscTaxCode7 != null) { i = (Integer) state.get( miscTaxCode7); if( i != null) miscTaxCode7.setSelectedIndex( i); }
    if( miscTaxCode8 != null) { i = (Integer) state.get( miscTaxCode8); if( i != null) miscTaxCode8.setSelectedIndex( i); }
    if( miscTaxCode9 != null) { i = (Integer) state.get( miscTaxCode9); if( i != null) miscTaxCode9.setSelectedIndex( i); }
    if( miscTaxCodeA != null) { i = (Integer) state.get( miscTaxCodeA); if( i != null) miscTaxCodeA.setSelectedIndex( i); }
    if( miscTaxCodeB != null) { i = (Integer) state.get( miscTaxCodeB); if( i != null) miscTaxCodeB.setSelectedIndex( i); }
    if( miscTaxCodeC != null) { i = (Integer) state.get( miscTaxCodeC); if( i != null) miscTaxCodeC.setSelectedIndex( i); }
    if( miscTaxCodeD != null) { i = (Integer) state.get( miscTaxCodeD); if( i != null) miscTaxCodeD.setSelectedIndex( i); }
    if( miscTaxCodeE != null) { i = (Integer) state.get( miscTaxCodeE); if( i != null) miscTaxCodeE.setSelectedIndex( i); }

    Boolean b = null;
    b = (Boolean) state.get( marketOptOut);
    if( b != null) marketOptOut.setSelected( b);
    // Notification boxes are restored only under the same conditions that storeState saves them.
    if( customerIndicators != null && CusUtil.hasNotifyOptionsOn())
	{
	b = (Boolean) state.get( billNotificationEmail);
	if( b != null) billNotificationEmail.setSelected( b);
	b = (Boolean) state.get( billNotificationSms);
	if( b != null) billNotificationSms.setSelected( b);
	b = (Boolean) state.get( paymentNotificationEmail);
	if( b != null) paymentNotificationEmail.setSelected( b);
	b = (Boolean) state.get( paymentNotificationSms);
	if( b != null) paymentNotificationSms.setSelected( b);
	b = (Boolean) state.get( airtimeUsageNotificationEmail);
	if( b != null) airtimeUsageNotificationEmail.setSelected( b);
	b = (Boolean) state.get( airtimeUsageNotificationSms);
	if( b != null) airtimeUsageNotificationSms.setSelected( b);
	b = (Boolean) state.get( dataUsageNotificationEmail);
	if( b != null) dataUsageNotificationEmail.setSelected( b);
	b = (Boolean) state.get( dataUsageNotificationSms);
	if( b != null) dataUsageNotificationSms.setSelected( b);
	}
    b = (Boolean) state.get( checking);
    if( b != null) checking.setSelected( b);
    b = (Boolean) state.get( prepayAcct);
    if( b != null) prepayAcct.setSelected( b);
    b = (Boolean) state.get( billToCreditCard);
    if( b != null) billToCreditCard.setSelected( b);
    b = (Boolean) state.get( payByACH);
    if( b != null) payByACH.setSelected( b);
    // storeState saves a radio button only when it was selected, so this step can only reselect
    // buttons, never clear them.
    b = (Boolean) state.get( yes);
    if( b != null) yes.setSelected( b);
    b = (Boolean) state.get( no);
    if( b != null) no.setSelected( b);
    b = (Boolean) state.get( yesElectronicBill);
    if( b != null) yesElectronicBill.setSelected( b);
    b = (Boolean) state.get( noElectronicBill);
    if( b != null) noElectronicBill.setSelected( b);
    b = (Boolean) state.get( printBill);
    if( b != null) printBill.setSelected( b);
    b = (Boolean) state.get( doNotPrintBill);
    if( b != null) doNotPrintBill.setSelected( b);
    b = (Boolean) state.get( pullBill);
    if( b != null) pullBill.setSelected( b);
    b = (Boolean) state.get( sendReminder);
    if( b != null) sendReminder.setSelected( b);
    b = (Boolean) state.get( chargeInterestPastDue);
    if( b != null) chargeInterestPastDue.setSelected( b);
    b = (Boolean) state.get( acceptChecks);
    if( b != null) acceptChecks.setSelected( b);

    Date datVal = (Date) state.get( birthDat);
    if( datVal != null) birthDat.setDate( datVal);
    datVal = (Date) state.get( creditCardExpireDate);
    if( datVal != null) creditCardExpireDate.setDate( datVal);
    datVal = (Date) state.get( prepayDueDate);
    if( datVal != null) prepayDueDate.setDate( datVal);
    if( billCopyPanel != null)
	{
	billCopyPanel.restoreState( state);
	}
    }

  /**
   * Snapshots every widget into the table keyed by the widget. Text fields store strings, numeric
   * fields BigDecimal when set, combos their index or item, and check boxes Boolean. Formatted
   * fields store their unformatted digits as BigDecimal, with empty text becoming 0. For example,
   * a phone read back as "5551234567" is stored as that number and formatted again on restore.
   */
  public void storeState( Hashtable state)
    {
    state.put( fname, fname.getText());
    state.put( lname, lname.getText());
    state.put( addr1, addr1.getText());
    state.put( addr2, addr2.getText());
    state.put( addr3, addr3.getText());
    state.put( city, city.getText());
    state.put( contactName, contactName.getText());
    state.put( emailAddr, emailAddr.getText());
    state.put( driversLicense, driversLicense.getText());
    state.put( authorizedName1, authorizedName1.getText());
    state.put( authorizedName2, authorizedName2.getText());
    state.put( authorizedName3, authorizedName3.getText());
    state.put( creditCardName, creditCardName.getText());
    state.put( bankAccountNumber, bankAccountNumber.getText());
    state.put( transitRoutingNumber, transitRoutingNumber.getText());
    state.put( alertMessage, alertMessage.getText());
    if( creditMaxAmount.getBigDecimalValue() != null)
	{
	state.put( creditMaxAmount, creditMaxAmount.getBigDecimalValue());
	}
    if( maximumAmountToDraft.getBigDecimalValue() != null)
	{
	state.put( maximumAmountToDraft, maximumAmountToDraft.getBigDecimalValue());
	}
    String val = null;
    BigDecimal bdVal = null;
    // ssn, acctNo and creditCardNo are read through the unfiltered accessor; the phones and zip
    // through the plain one.
    val = ssn.getUnformattedValueAsUnfilteredString();
    bdVal = ( val != null && ! val.equals( "")) ? new BigDecimal( val) : new BigDecimal( 0);
    state.put( ssn, bdVal);
    val = contactPhone.getUnformattedValueAsString();
    bdVal = ( val != null && ! val.equals( "")) ? new BigDecimal( val) : new BigDecimal( 0);
    state.put( contactPhone, bdVal);
    val = contact2Phone.getUnformattedValueAsString();
    bdVal = ( val != null && ! val.equals( "")) ? new BigDecimal( val) : new BigDecimal( 0);
    state.put( contact2Phone, bdVal);
    val = acctNo.getUnformattedValueAsUnfilteredString();
    bdVal = ( val != null && ! val.equals( "")) ? new BigDecimal( val) : new BigDecimal( 0);
    state.put( acctNo, bdVal);
    val = zip.getUnformattedValueAsString();
    bdVal = ( val != null && ! val.equals( "")) ? new BigDecimal( val) : new BigDecimal( 0);
    state.put( zip, bdVal);
    val = creditCardNo.getUnformattedValueAsUnfilteredString();
    bdVal = ( val != null && ! val.equals( "")) ? new BigDecimal( val) : new BigDecimal( 0);
    state.put( creditCardNo, bdVal);
    state.put( acctType, new Integer( acctType.getSelectedIndex()));
    state.put( marketCode, new Integer( marketCode.getSelectedIndex()));
    state.put( states, states.getSelectedItem());
    if( CusUtil.areIntenationalFieldsEnabled())
	{
	state.put( countries, countries.getSelectedItem());
	state.put( currencies, currencies.getSelectedItem());
	state.put( internationalPostalCode, internationalPostalCode.getText());
	}
    state.put( prepayRenewDays, new Integer( prepayRenewDays.getSelectedIndex()));
    state.put( creditRating, new Integer( creditRating.getSelectedIndex()));
    state.put( marketOptOut, new Boolean( marketOptOut.isSelected()));
    if( customerIndicators != null && CusUtil.hasNotifyOptionsOn())
	{
	state.put( billNotificationEmail, new Boolean( billNotificationEmail.isSelected()));
	state.put( billNotificationSms, new Boolean( billNotificationSms.isSelected()));
	state.put( paymentNotificationEmail, new Boolean( paymentNotificationEmail.isSelected()));
	state.put( paymentNotificationSms, new Boolean( paymentNotificationSms.isSelected()));
	state.put( airtimeUsageNotificationEmail, new Boolean( airtimeUsageNotificationEmail.isSelected()));
	state.put( airtimeUsageNotificationSms, new Boolean( airtimeUsageNotificationSms.isSelected()));
	state.put( dataUsageNotificationEmail, new Boolean( dataUsageNotificationEmail.isSelected()));
	state.put( dataUsageNotificationSms, new Boolean( dataUsageNotificationSms.isSelected()));
	}
    state.put( checking, new Boolean( checking.isSelected()));
    state.put( prepayAcct, new Boolean( prepayAcct.isSelected()));
    state.put( billToCreditCard, new Boolean( billToCreditCard.isSelected()));
    state.put( payByACH, new Boolean( payByACH.isSelected()));
    state.put( acceptChecks, new Boolean( acceptChecks.isSelected()));
    if( birthDat.getDate() != null)
	{
	state.put( birthDat, birthDat.getDate());
	}
    if( creditCardExpireDate != null && creditCardExpireDate.getDate() != null)
	{
	state.put( creditCardExpireDate, creditCardExpireDate.getDate());
	}
    state.put( prepayDueDate, prepayDueDate.getDate());
    // Only the selected radio in each group is stored, as TRUE.
    if( yes.isSelected()) state.put( yes, Boolean.TRUE);
    if( no.isSelected()) state.put( no, Boolean.TRUE);
    if( yesElectronicBill.isSelected()) state.put( yesElectronicBill, Boolean.TRUE);
    if( noElectronicBill.isSelected()) state.put( noElectronicBill, Boolean.TRUE);
    if( printBill.isSelected()) state.put( printBill, Boolean.TRUE);
    if( doNotPrintBill.isSelected()) state.put( doNotPrintBill, Boolean.TRUE);
    if( pullBill.isSelected()) state.put( pullBill, Boolean.TRUE);
    state.put( sendReminder, new Boolean( sendReminder.isSelected()));
    state.put( chargeInterestPastDue, new Boolean( chargeInterestPastDue.isSelected()));
    state.put( pastDueTreatment, new Integer( pastDueTreatment.getSelectedIndex()));
    state.put( reminderType, new Integer( reminderType.getSelectedIndex()));
    if( miscTaxCode1 != null) state.put( miscTaxCode1, new Integer( miscTaxCode1.getSelectedIndex()));
    if( miscTaxCode2 != null) state.put( miscTaxCode2, new Integer( miscTaxCode2.getSelectedIndex()));
    if( miscTaxCode3 != null) state.put( miscTaxCode3, new Integer( miscTaxCode3.getSelectedIndex()));
    if( miscTaxCode4 != null) state.put( miscTaxCode4, new Integer( miscTaxCode4.getSelectedIndex()));
    if( miscTaxCode5 != null) state.put( miscTaxCode5, new Integer( miscTaxCode5.getSelectedIndex()));
    if( miscTaxCode6 != null) state.put( miscTaxCode6, new Integer( miscTaxCode6.getSelectedIndex()));
    if( miscTaxCode7 != null) state.put( miscTaxCode7, new Integer( miscTaxCode7.getSelectedIndex()));
    if( miscTaxCode8 != null) state.put( miscTaxCode8, new Integer( miscTaxCode8.getSelectedIndex()));
    if( miscTaxCode9 != null) state.put( miscTaxCode9, new Integer( miscTaxCode9.getSelectedIndex()));
    if( miscTaxCodeA != null) state.put( miscTaxCodeA, new Integer( miscTaxCodeA.getSelectedIndex()));
    if( miscTaxCodeB != null) state.put( miscTaxCodeB, new Integer( miscTaxCodeB.getSelectedIndex()));
    if( miscTaxCodeC != null) state.put( miscTaxCodeC, new Integer( miscTaxCodeC.getSelectedIndex()));
    if( miscTaxCodeD != null) state.put( miscTaxCodeD, new Integer( miscTaxCodeD.getSelectedIndex()));
    if( miscTaxCodeE != null) state.put( miscTaxCodeE, new Integer( miscTaxCodeE.getSelectedIndex()));
    udfPanel.storeState( state);
    if( billCopyPanel != null)
	{
	billCopyPanel.storeState( state);
	}
    }

  /**
   * Insert mode never reports a pending save here, since the insert flow saves the record.
   * Otherwise cm needs saving when it is writable and new or changed, and the bill copy panel is
   * asked only while an edit is active.
   */
  public boolean needsSave()
    {
    if( InsertUtil.isInsertModeOn())
	{
	DebugUtilities.debugln( "> from AccountLevel:needsSave - insert");
	return false;
	}
    if( cm != null && ! cm.isReadOnly() && ( cm.isNew() || cm.isDataChanged()))
	{
	DebugUtilities.debugln( ">>>>>>ALP cm needs Save.......");
	return true;
	}
    if( billCopyPanel != null && edit != null && billCopyPanel.needsSave())
	{
	DebugUtilities.debugln( ">>>>>>ALP billCopyPanel needs Save.......");
	return true;
	}
    return false;
    }

  public void save( PTLoadMonitor monitor)
    {
    // Pending input in the formatted fields is processed first, and moving focus on lets the
    // focused field commit its text before anything is read.
    ensureAllRegExFieldsAreProcessed();
    boolean reloadServiceAccount = false;
    KeyboardFocusManager manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
    manager.focusNextComponent();
    if( InsertUtil.isInsertModeOn())
	{
	DebugUtilities.debugln( "> from AccountLevel:save - insert");
	return;
	}
    // The steps up to address validation each set saveIsAborted and return: no active edit, cm
    // failing validation, bad UDF data, or a failed address check.
    if( edit == null)
	{
	saveIsAborted = true;
	return;
	}
    if( ! ValidationUtil.validateHandleExceptions( cm, false))
	{
	saveIsAborted = true;
	return;
	}
    if( udfPanel != null && ! udfPanel.validateData())
	{
	saveIsAborted = true;
	return;
	}
    if( CusUtil.psaClientUsesAddressValidation() && addressValidationListeners != null
	    && ! CusUtil.handleAddresssValidation( addressValidationListeners))
	{
	saveIsAborted = true;
	return;
	}
    // Audit values are generated before any change dates are set, and the address, email and
    // account name change flags are read again later for the notice dialog.
    List<Audit> audits = edit.generateAuditValues();
    if( edit.isAddressChanged())
	{
	cm.setAddressChangeDate( new Date());
	}
    if( edit.isEmailChanged())
	{
	cm.setEmailChangeDate( new Date());
	}
    if( edit.isZipChanged())
	{
	}
    List<String> retMsg = null;
    // A move to a new account saves through DelUtil with the cycle and account number; every other
    // save goes through TransactionUtil with the service order when tax codes changed.
    if( CusAdmin.isMoveServiceNewAccount())
	{
	retMsg = DelUtil.moveServiceNewAccount( cm.getCycleNo(), cm.getAccountValue().getAccountNumber(), cm,
						billCopyPanel, getUdfEntries(), audits);
	}
    else
	{
	ServiceOrder so = CusUtil.getCurrentServiceOrder();
	// When the tax code check reports a change, the user must confirm city and county tax codes.
	// Cancel abandons the whole edit and returns. Closing the dialog gives a different value, so
	// it is treated like OK and the codes are checked again.
	boolean changed = ServiceOrderDefaultUtil.validateTaxCodes( cm, so);
	if( changed)
	    {
	    boolean valid = false;
	    TaxCodeValidatePanel taxPanel = new TaxCodeValidatePanel( so);
	    // keep asking until city and county tax codes are set or the user cancels
	    while( ! valid)
		{
		SurfaceUtilities.setDialogFrame( true);
		int confirm = POptionPane.showConfirmDialog( DesktopUtilities.getDesktopPane(), taxPanel,
							     PTranslationState.translateText( "verify_tax_codes"), JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
		SurfaceUtilities.setDialogFrame( false);
		if( confirm == JOptionPane.CANCEL_OPTION)
		    {
		    valid = true;
		    cancel();
		    return;
		    }
		String cityCode = so.getCityCode();
		String countyCode = so.getCountyCode();
		if( ! StringUtils.isEmpty( cityCode) && ! StringUtils.isEmpty( countyCode))
		    {
		    valid = true;
		    continue;
		    }
		SurfaceUtilities.setDialogFrame( true);
		POptionPane.showMessageDialog( DesktopUtilities.getDesktopPane(),
					       "Tax codes must be set to continue", PTranslationState.translateText( "tax_codes"), JOptionPane.ERROR_MESSAGE);
		SurfaceUtilities.setDialogFrame( false);
		}
	    }
	else
	    {
	    // A null order tells saveAccount that no tax code update is needed.
	    so = null;
	    }
	retMsg = TransactionUtil.saveAccount( cm, customerIndicators, billCopyPanel, getUdfEntries(), audits, so);
	resetUdfEntries();
	// A "RELOAD" marker in the returned messages is removed before they are shown and triggers a
	// reload of the service account.
	if( retMsg != null && retMsg.contains( "RELOAD"))
	    {
	    retMsg.remove( "RELOAD");
	    reloadServiceAccount = true;
	    }
	}
    // The alert message is stored separately, after the account save.
    if( cm.isAlertMessageChanged())
	{
	saveAlertMessage();
	}
    String msg = TextUtilities.getStringFromList( retMsg);
    PStatusPanel.showStatus( new PStatusTimer( msg, 5000));
    PDialog delayedNotificationDialog = null;
    // An address, email or account name change asks CPNIUtil for a delayed notification dialog,
    // which is shown with the comment popup.
    if( edit.isAddressChanged() || edit.isEmailChanged() || edit.isAccountNameChanged())
	{
	delayedNotificationDialog = CPNIUtil.getDelayedNotificationDialog( CusUtil.getOpenAccountCpni(), CPNIUtil.NOTIFY_TYPE_CHG);
	}
    if( reloadServiceAccount)
	{
	CusUtil.reloadServiceAccount( CusAdmin.OPEN_ACCOUNT_TAB);
	}
    if( edit != null)
	{
	// Ending the edit and leaving edit mode unlocks the other tabs before the form is disabled.
	edit.end();
	setInEditMode( false);
	}
    setEnabled( false);
    cm.setDataUnchanged();
    CommentsUtil.showCommentPopup( true, delayedNotificationDialog);
    // Signals the waiting monitor only after the account is saved and the form is reset.
    monitor.greenLight();
    if( CusUtil.psaClientUsesAddressValidation() && addressValidationListeners != null)
	{
	for( AddressValidationListener avl : addressValidationListeners)
	    {
	    avl.resetAfterSave();
	    }
	}
    }

  private void ensureAllRegExFieldsAreProcessed()
    {
    if( creditCardNo != null)
	{
	creditCardNo.ensureProcessed();
	requestLabelFocus( creditCardNo);
	}
    if( contactPhone != null)
	{
	contactPhone.ensureProcessed();
	requestLabelFocus( contactPhone);
	}
    if( contact2Phone != null)
	{
	contact2Phone.ensureProcessed();
	requestLabelFocus( contact2Phone);
	}
    if( ssn != null)
	{
	ssn.ensureProcessed();
	requestLabelFocus( ssn);
	}
    if( zip != null)
	{
	zip.ensureProcessed();
	requestLabelFocus( zip);
	}
    }

  private void ensureAllRegExFieldsAreCancelled()
    {
    if( creditCardNo != null)
	{
	creditCardNo.cancelWithoutProcessing();
	requestLabelFocus( creditCardNo);
	}
    if( contactPhone != null)
	{
	contactPhone.cancelWithoutProcessing();
	requestLabelFocus( contactPhone);
	}
    if( contact2Phone != null)
	{
	contact2Phone.cancelWithoutProcessing();
	requestLabelFocus( contact2Phone);
	}
    if( ssn != null)
	{
	ssn.cancelWithoutProcessing();
	requestLabelFocus( ssn);
	}
    if( zip != null)
	{
	zip.cancelWithoutProcessing();
	requestLabelFocus( zip);
	}
    }

  // moves focus off the given field onto the account number label
  private void requestLabelFocus( Component test)
    {
    // Focus moves only when the field holds it and the label exists, which needs AcctInfo1 to have
    // been built.
    if( test == null)
	{
	return;
	}
    if( test.hasFocus() && acctNo_l != null)
	{
	acctNo_l.requestFocus();
	}
    }

  /**
   * Stores the alert as a comment when it changed, then reloads it into cm and the text area so
   * the next change check starts from the saved text.
   */
  public void saveAlertMessage()
    {
    if( cm.isAlertMessageChanged())
	{
	DelUtil.updateAlertComment( cm);
	}
    cm.initAlertMessage();
    alertMessage.setText( cm.getAlertMessage());
    }
  
  /**
   * Top row: the account number label, the number with the cycle button, and the opt-out box.
   * Building it sets acctNo_l.
   */
  class AcctInfo1
      extends PPanel
  {
     public AcctInfo1()
     {
       setLayout(new GridBagLayout());

       acctNo_l = PLabel.getInstance( "Account Number");
       
       G.makeComponent(this, G.horz(11), 0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(11), 0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);       
       G.makeComponent(this, G.horz(120), 1,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.horz(5), 2,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.horz(5), 4,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

       G.makeComponent(this, acctNo_l, 1,1,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, new AccountNumberPanel(), 3,1,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, marketOptOut, 5,1,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, G.horz(11), 6,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(11), 6,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       }
  }

  class AccountNumberPanel
      extends PPanel
  {
     public AccountNumberPanel()
     {
       setLayout(new GridBagLayout());
       G.makeComponent(this, acctNo,     0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.horz(3),     1,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, changeCycle, 2,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       }
  }

  /**
   * Three authorized user fields with an override button. The button is disabled when the user may
   * already edit them.
   */
  class AcctInfo2
      extends PPanel
  {
     public AcctInfo2()
     {
        setLayout(new GridBagLayout());

        PLabel auth_l = new PLabel("Authorized Users", false);
        overrideAuthorizedUsersButton = new PButton();
        overrideAuthorizedUsersButton.setBorder(null);
        overrideAuthorizedUsersButton.addActionListener(new ActionListener()
        {
        public void actionPerformed(ActionEvent ae)
           {   
           // The override runs on its own thread and answers through overrideResponse with this
           // group name.
           OverrideThread ot = new OverrideThread( AccountLevelPanel.this, "group_literal_service_order_allow_override_edit_authorized_users", new PTLoadMonitor());
           ot.start();
           }
        });
        try
        {
           Image image = ImageUtilities.blockingLoad("/images/redball.gif");
           ImageIcon override = new ImageIcon(image);
           overrideAuthorizedUsersButton.setIcon(override);
        } catch (NullPointerException e){}

        if (CusUtil.userCanEditAuthorizedUsers())
        {
          overrideAuthorizedUsersButton.setEnabled(false);
        }

       G.makeComponent(this, G.horz(11), 0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(11), 0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);       
       G.makeComponent(this, G.horz(120), 1,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.horz(5), 2,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, auth_l, 1,1,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, authorizedName1, 3,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.horz(5), 4,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, overrideAuthorizedUsersButton,  5,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(3), 0,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);       
       G.makeComponent(this, authorizedName2, 3,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(3), 0,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);       
       G.makeComponent(this, authorizedName3, 3,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.horz(11), 6,9,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(11), 6,9,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
     }
  }

  /**
   * Account type, market code, credit rating with its buttons, and the accept checks box, stacked
   * in one column.
   */
  class AcctInfo3
      extends PPanel
  {
     public AcctInfo3()
     {
       setLayout(new GridBagLayout());

       PLabel type_l    = PLabel.getInstance( "account_type");
       PLabel mark_l    = PLabel.getInstance( "market_code");
       PLabel rating_l  = PLabel.getInstance( "credit_rating");
	   PLabel checks_l  = PLabel.getInstance( "accept_checks");

	
       G.makeComponent(this, G.horz(11), 0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(11), 0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);       
       G.makeComponent(this, G.horz(120), 1,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.horz(5), 2,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	   
       G.makeComponent(this, type_l,       1,1,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, acctType,     3,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(3), 0,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	   
       G.makeComponent(this, mark_l,       1,3,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, marketCode,   3,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(3), 0,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

       G.makeComponent(this, rating_l,     1,5,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, new CreditRatingPanel(), 3,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(3), 0,6,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	   
       G.makeComponent(this, checks_l,     1,7,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, acceptChecks,     3,7,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);	   
       G.makeComponent(this, G.horz(11), 4,8,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(11), 4,8,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
     }
  }

  /**
   * Credit rating combo with its override button and, when enabled, the refresh button. The
   * override button is disabled for members of the override group, who can already edit the
   * rating.
   */
  class CreditRatingPanel
      extends PPanel
  {
     public CreditRatingPanel()
     {
       super( new GridBagLayout());
       overrideCreditRatingButton = new PButton();
       overrideCreditRatingButton.setBorder( BorderFactory.createEmptyBorder());
       overrideCreditRatingButton.addActionListener( new ActionListener()
           {
           public void actionPerformed( ActionEvent ae)
           {   
           OverrideThread ot = new OverrideThread( AccountLevelPanel.this, "group_literal_module_service_order_function_override_credit_limit", new PTLoadMonitor());
               ot.start();
           }
           });
       try
         {
          Image image = ImageUtilities.blockingLoad("/images/redball.gif");
          ImageIcon override = new ImageIcon( image);
          overrideCreditRatingButton.setIcon( override);
         }
       catch( NullPointerException npe)
         {
         }
       if(UsersUtilities.isMember( "group_literal_module_service_order_function_override_credit_limit"))
		   overrideCreditRatingButton.setEnabled( false);

       if (showRefreshCreditLevelButton) {
       	refreshCreditRatingButton = new PButton();
       	refreshCreditRatingButton.setBorder(BorderFactory.createEmptyBorder());
       	refreshCreditRatingButton.setToolTipText("Retrieve Credit Report / Refresh Credit Level");

           refreshCreditRatingButton.addActionListener( new ActionListener()
           {
        	   public void actionPerformed( ActionEvent ev) {
				  // invokeLater calls run() of the report task on the event dispatch thread rather
				  // than starting it as a separate thread.
				  SwingUtilities.invokeLater(new RetreiveCreditReport());
				}
           });

           try
           {
              Image image = ImageUtilities.blockingLoad("/images/Refresh16.gif");
              ImageIcon override = new ImageIcon( image);
              refreshCreditRatingButton.setIcon( override);
           }
           catch( NullPointerException npe)
           {
           }

       }

       G.makeComponent(this, G.horz(75), 1,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, creditRating,1,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
       G.makeComponent(this, overrideCreditRatingButton,2,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       if (showRefreshCreditLevelButton) {
	   G.makeComponent(this, refreshCreditRatingButton, 3,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       }
     }
  }

  /**
   * Shows a wait overlay, asks CusUtil.refreshCreditLevel for a new level and applies it when its
   * "credit_level" code differs. Codes compare case-insensitively, so "A" against "a" is no
   * change. A missing old level counts as "", so any non-empty new code applies. A null result
   * shows an error toaster.
   */
  class RetreiveCreditReport extends Thread {
  public void run() {

    GlassPaneImageWait wait = new GlassPaneImageWait();
	wait.setWaitViewVisible(true);
    GlassPaneImageWait.bumpMonitorCount();

	CreditLevel value = CusUtil.refreshCreditLevel(cm);

	if (value != null) {

		CreditLevel oldValue = cm.getCreditRating();
		String oldCode = "";
		if (oldValue != null) {
		  oldCode = oldValue.getV("credit_level");
		}
		String newCode = value.getV("credit_level");
		if (oldCode.equalsIgnoreCase(newCode)) {
			ToasterUtilities.displayWarnToaster ("Credit report retrieved - no change to credit level made.", false, 1000L);
		} else {
           cm.setCreditRating(value);
	   creditRating.setSelectedItem(value);
		}
	} else {
		ToasterUtilities.displayErrorToaster ("Credit report not retrieved.", false, 1000L);
    }

	// The overlay is hidden only when no other monitor is still counted.
	GlassPaneImageWait.dropMonitorCount();
	if (wait.getMonitorCount() <= 0) {
	  wait.setWaitViewVisible(false);
	}
  }
  }

  /**
   * Names, three address lines, city with state and zip, and the international rows when enabled.
   * The fixed-width spacers in row 0 set the column widths the fields span.
   */
  class CusInfo1
      extends PPanel
  {
    public CusInfo1()
     {
       setLayout(new GridBagLayout());

       PLabel fname_l  = PLabel.getInstance( "first_name");
       PLabel lname_l  = PLabel.getInstance( "last_name");
       PLabel address_l = PLabel.getInstance( "address");
	   PLabel city_l    = PLabel.getInstance( "city");
	   PLabel country_l  = PLabel.getInstance( "country");
	   PLabel postal_cd_l   = PLabel.getInstance( "postal_cd");
	   PLabel currency_l  = PLabel.getInstance( "currency");


       G.makeComponent(this, G.horz(11), 0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(11), 0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);       
       G.makeComponent(this, G.horz(105), 1,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.horz(5), 2,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.horz(5), 2,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.horz(227), 3,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.horz(3), 4,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.horz(49), 5,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.horz(3), 6,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.horz(44), 7,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.horz(47), 8,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

       G.makeComponent(this, fname_l,         1,1,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, fname,           3,1,5,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
       G.makeComponent(this, G.vert(3), 0,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, lname_l,         1,3,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, lname,           3,3,5,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
       G.makeComponent(this, G.vert(3), 0,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, address_l,       1,5,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, addr1,           3,5,4,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
       G.makeComponent(this, G.vert(3), 0,6,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, addr2,           3,7,4,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
       G.makeComponent(this, G.vert(3), 0,8,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, addr3,           3,9,4,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
       G.makeComponent(this, G.vert(3), 0,10,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, city_l,          1,11,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, city,            3,11,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
       G.makeComponent(this, states,           5,11,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
       G.makeComponent(this, zip,              7,11,2,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
	if( CusUtil.areIntenationalFieldsEnabled())
	    {
       G.makeComponent(this, G.vert(3), 0,12,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	   G.makeComponent(this, country_l,		1,13,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
	   G.makeComponent(this, countries,		3,13,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
	   G.makeComponent(this, postal_cd_l,	5,13,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
	   G.makeComponent(this, internationalPostalCode, 7,13,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
       G.makeComponent(this, G.vert(3), 0,14,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	   G.makeComponent(this, currency_l,	1,15,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
	   G.makeComponent(this, currencies,	3,15,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
	    }
       G.makeComponent(this, G.horz(11), 10,16,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(11), 10,16,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
     }
  }

  /**
   * Identity and contact fields in one column: SSN, license, birth date, contact name and two
   * phones.
   */
  class CusInfo2
      extends PPanel
  {
     public CusInfo2()
     {
       setLayout(new GridBagLayout());

       PLabel ssn_l	= PLabel.getInstance( "Social Security No.");
       PLabel driversLicense_l	= PLabel.getInstance( "Driver's License");

       PLabel birthDat_l  = PLabel.getInstance( "Date of Birth");
       PLabel contactName_l = PLabel.getInstance( "Contact");
       PLabel contactPhone_l = PLabel.getInstance( "Home");
       PLabel contact2Phone_1 = PLabel.getInstance( "Work");

       G.makeComponent(this, G.horz(11), 0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(11), 0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);       
       G.makeComponent(this, G.horz(120), 1,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.horz(5), 2,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

       G.makeComponent(this, ssn_l,   1,1,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, ssn,     3,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(3), 0,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       
       G.makeComponent(this, driversLicense_l,   1,3,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, driversLicense,     3,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

       G.makeComponent(this, G.vert(3), 0,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, birthDat_l,      1,5,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, birthDat,        3,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(15), 0,6,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, contactName_l,   1,7,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, contactName,     3,7,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(3), 0,8,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, contactPhone_l,  1,9,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, contactPhone,    3,9,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(3), 0,10,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, contact2Phone_1, 1,11,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, contact2Phone,   3,11,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(15), 0,12,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.horz(11), 8,16,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(5), 8,16,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
     }
  }

  class CusInfo3
      extends PPanel
  {
     public CusInfo3()
     {
       setLayout(new GridBagLayout());
	   
       PLabel emailAddr_l = PLabel.getInstance( "Email");

       G.makeComponent(this, G.horz(11), 0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.horz(120), 1,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.horz(5), 2,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

       G.makeComponent(this, emailAddr_l, 1,1,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, emailAddr,   3,1,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, G.horz(11), 4,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(11), 4,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);       
     }
  }


  /**
   * Adds the tabs in a fixed order and counts them in index so the credit card tab's position can
   * be recorded. For example, alert then treatment puts the card tab at 2, and without treatment
   * at 1. The alert and user-defined field tabs are always added.
   */
  class PaymentInfo1
      extends PPanel
  {
     int index = 0;
     public PaymentInfo1()
     {
       setLayout(new GridBagLayout());

       tabPane = new PTabPane();
       tabPane.add( PTranslationState.translateText( "alert_message"), new AlertMessagePanel());
       index++;
       
       if( CusUtil.showTreatmentTab())
	   {
	   tabPane.add( PTranslationState.translateText("treatment_options"), new PastDuePanel());
	   index++;
	   }
       
       if( CusUtil.showCreditCardTab())
	   {
	   tabPane.add( PTranslationState.translateText("credit_card_information"), new CCInfo());
	   ccInfoTabNdx = index;
	   index++;
	   }

       if( CusUtil.showACHTab())
	   {
	   tabPane.add( PTranslationState.translateText("ach_information"), new ACHInfo());
	   index++;
	   }
       
       // The prepay tab is added only when paramount prepay is off and the cycle shows prepay.
       if( ! com.valvirio.prepay.util.PrepayUtilities.isParamountPrepayEnabled())
	   {
	    if( CusUtil.showPrepayTab( cm.getCycleNo()))
			{
			tabPane.add( PTranslationState.translateText("advance_pay_information"), new PrepayInfo());
			index++;
			}
	   }

       if( CusUtil.showBillCopyTab())
	   {
	   tabPane.add( PTranslationState.translateText("bill_copy_information"), billCopyPanel);
	   index++;
	   }

       if( CusUtil.showAccountPrintOptionsTab())
	   {
	   tabPane.add( PTranslationState.translateText("print_options"), new PrintInfo());
	   index++;
	   }
	  
       // The misc tax tab is skipped when the allowed count is 0 or less.
       if( AccountLevelPanel.getTotalMiscTaxCompsAllowed() > 0)
	   {
	   tabPane.add( PTranslationState.translateText("misc_tax"), new MiscTaxPanels());
	   index++;
	   }
	 
	 
       tabPane.add( PTranslationState.translateText("user_defined_fields"), new PScrollPane( udfPanel));
       index++;

       //Resize the billCopyPanel first time in
       billCopyPanel.setInitialDividerLocation();
       
       // Selecting the credit card tab queues the same formatted-field cancel task that cancel
       // uses, with creditCardName in place of fname, provided the card fields exist.
       tabPane.addChangeListener( new ChangeListener() {
    	   public void stateChanged (ChangeEvent changeEvent) {
    		   JTabbedPane sourceTabbedPane = (JTabbedPane) changeEvent.getSource();
    		   int ndx = sourceTabbedPane.getSelectedIndex();

    		   if (ccInfoTabNdx == ndx) {
				if (creditCardNo == null || creditCardName == null) {
					return;
				}
    			   List<Component> tlarray = new ArrayList<Component>();
    			   tlarray.add(creditCardNo);
    			   tlarray.add(ssn);
    			   tlarray.add(contactPhone);
    			   tlarray.add(contact2Phone);
    			   tlarray.add(acctNo);
    			   tlarray.add(zip);
    	            List<Component> lcc = Collections.synchronizedList( tlarray);
    	            RegExFormattedTextFieldCancelThread regExTabCancelThread = new RegExFormattedTextFieldCancelThread(lcc, creditCardName);
    	            SwingUtilities.invokeLater( regExTabCancelThread);
    		   }
    	   }
       });
       
       G.makeComponent(this, tabPane, 1,1,0,0,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH);

     }
  }

  /**
   * Prepay flag, due date with its override and notice, and renewal days with the move-forward and
   * override buttons.
   */
  class PrepayInfo
      extends PPanel
  {
     public PrepayInfo()
     {
       setLayout(new GridBagLayout());

       PLabel prepayDueDate_l = new PLabel( "Advanced Pay Due Date", false);
       PLabel prepayRenewDays_l = new PLabel( "Advanced Pay Renewal Days", false);
       PLabel prepayAcct_l = new PLabel( "Advanced Pay Account", false);
	   	   
       G.makeComponent(this, G.horz(11), 0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(11), 0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		
       G.makeComponent(this, G.horz(5),          2,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

       G.makeComponent(this, prepayAcct_l, 1,1,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, prepayAcct,   3,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(11), 0,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, prepayDueDate_l, 1,3,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, new DueDatePanel(), 3,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(5), 0,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, prepayRenewDays_l, 1,5,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, new PeriodPanel(), 3,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(5), 0,6,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       
       G.makeComponent(this, G.horz(11), 4,7,0,0,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	   G.makeComponent(this, G.vert(11), 4,7,0,0,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
     }
		
       class DueDatePanel extends PPanel {

	   public DueDatePanel() {
		super( new GridBagLayout());		       
		// Decides here, once per build, whether due date edits are blocked; setEnabled and the
		// override button use the result.
		dueDateEditBlocked = PrepayUtilities.isPrepayDueDateEditBlocked( cm);
		prepayDueDateEditableLabel = new PLabel();
           
		if( dueDateEditBlocked)
		    {
			prepayDueDateEditableLabel.setText( "Due date cannot be changed unless effective date matches old due date.  Cancel to reset effective date.");
			prepayDueDateEditableLabel.setVisible( false);
		    }

		overridePrepayDueDateButton = new PButton();
		overridePrepayDueDateButton.setBorder( null);
		overridePrepayDueDateButton.addActionListener( new ActionListener()
		{
		public void actionPerformed(ActionEvent ae)
		    {
			OverrideThread ot = new OverrideThread( AccountLevelPanel.this, "group_literal_module_service_order_function_allow_prepay_edit_duedate", new PTLoadMonitor());
			ot.start();
		    }
			});
		try
		    {
			Image image = ImageUtilities.blockingLoad("/images/redball.gif");
			ImageIcon override = new ImageIcon( image);
			overridePrepayDueDateButton.setIcon( override);
		    }
		catch( NullPointerException npe)
		    {
		    }
           
		// The due date override is disabled for members of its group and whenever edits are
		// blocked.
		if(UsersUtilities.isMember( "group_literal_module_service_order_function_allow_prepay_edit_duedate")|| dueDateEditBlocked)
		    overridePrepayDueDateButton.setEnabled( false);
           
		G.makeComponent(this, prepayDueDate,  0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);		       
		G.makeComponent(this, overridePrepayDueDateButton, 1,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		if( dueDateEditBlocked)
		    {
			G.makeComponent(this, prepayDueDateEditableLabel, 2,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		    }
		}
	   }
		
	   class PeriodPanel extends PPanel {
	   public PeriodPanel() {
	       super( new GridBagLayout());
	       
	       overridePrepayExtendPeriodButton = new PButton();
	       overridePrepayExtendPeriodButton.setBorder( null);
	       overridePrepayExtendPeriodButton.addActionListener( new ActionListener()
		   {
		   public void actionPerformed(ActionEvent ae)
		       {
                       OverrideThread ot = new OverrideThread( AccountLevelPanel.this, "group_literal_module_service_order_function_allow_prepay_extend_duedate_period", new PTLoadMonitor());
				ot.start();
			}
		   });
	       try
		   {
		       Image image = ImageUtilities.blockingLoad("/images/redball.gif");
		       ImageIcon override = new ImageIcon( image);
		       overridePrepayExtendPeriodButton.setIcon( override);
		   }
	       catch( NullPointerException npe)
		   {
		   }
	       // The period override is disabled for members of its group and when ppPermissions
	       // already allows the move-forward button.
	       if(UsersUtilities.isMember( "group_literal_module_service_order_function_allow_prepay_extend_duedate_period"))
                   {
                   overridePrepayExtendPeriodButton.setEnabled( false);
                   }
               if(ppPermissions.prepayMovePeriodForwardButton_state())
                   {
                   overridePrepayExtendPeriodButton.setEnabled( false);
                   }
               

	       G.makeComponent(this, prepayRenewDays, 0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	       G.makeComponent(this, G.horz(7),      1,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	       G.makeComponent(this, prepayMovePeriodForwardButton, 2,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	       G.makeComponent(this, overridePrepayExtendPeriodButton, 3,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	       }
	   }
       }

  /**
   * ACH fields. The token label says "Token Set" only when ACH was selected and a token existed
   * when the tab was built; it is not refreshed later.
   */
  class ACHInfo
      extends PPanel
  {
     public ACHInfo()
     {
       setLayout(new GridBagLayout());

	PLabel payByACH_l = PLabel.getInstance("Bill to ACH");
	PLabel bankAccountNumber_l = PLabel.getInstance("Account Number");
	PLabel transitRoutingNumber_l = PLabel.getInstance("Transit Number");
	PLabel maximumAmountToDraft_l = PLabel.getInstance("Max Amount");
        PLabel checking_l = PLabel.getInstance("Checking Account");
       	PLabel token_l = new PLabel();		
	String token = cm.getAccountValue().getCCTokenCustId();
	
	if (payByACH.isSelected() && !StringUtils.isEmpty(StringUtils.trimToEmpty(token))) {
		token_l.setText("Token Set", false);
	}

       G.makeComponent(this, G.horz(11), 0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(11), 0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);       
       G.makeComponent(this, G.horz(5), 2,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.horz(5), 4,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

       G.makeComponent(this, payByACH_l,   1,1,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, payByACH,     3,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       
	G.makeComponent(this, token_l,		 5,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

	G.makeComponent(this, G.vert(11), 0,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);       
       G.makeComponent(this, bankAccountNumber_l, 1,3,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, bankAccountNumber,   3,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(5), 0,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);       
       G.makeComponent(this, transitRoutingNumber_l, 1,5,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, transitRoutingNumber,   3,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(5), 0,6,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);       
       G.makeComponent(this, maximumAmountToDraft_l, 1,7,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, maximumAmountToDraft,   3,7,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(5), 0,8,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);        
       G.makeComponent(this, checking_l,      1,9,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, checking,        3,9,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.horz(11), 4,11,0,0,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(11), 4,11,0,0,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
     }
  }

  /**
   * Card fields. The token label shows the stored card info only when billing to the card and a
   * token existed when the tab was built.
   */
  class CCInfo
      extends PPanel
  {
     public CCInfo()
     {
       setLayout(new GridBagLayout());

	PLabel creditCardName_l = PLabel.getInstance( "Name on Card");
	PLabel creditCardNo_l   = PLabel.getInstance( "Card Number");
	PLabel creditCardExpireDate_l = PLabel.getInstance( "Expiration Date");
	PLabel creditMaxAmount_l = PLabel.getInstance( "Max Amount");
	PLabel billToCreditCard_l = PLabel.getInstance( "Bill To Credit Card");
	PLabel token_l = new PLabel();		
	String token = cm.getAccountValue().getCCTokenCustId();
	String ccInfo = cm.getAccountValue().getCCTokenCCInfo();
	
	if (billToCreditCard.isSelected() && !StringUtils.isEmpty(StringUtils.trimToEmpty(token))) {
		token_l.setText("Token - " + ccInfo, false);
	}

       G.makeComponent(this, G.horz(11), 0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(11), 0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);       
       G.makeComponent(this, G.horz(5), 2,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

       G.makeComponent(this, billToCreditCard_l,   1,1,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, billToCreditCard,     3,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	   
	G.makeComponent(this, token_l, 5,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

       G.makeComponent(this, G.vert(11), 0,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, creditCardName_l,    1,3,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, creditCardName,      3,3,3,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(5), 0,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);       
       G.makeComponent(this, creditCardNo_l,      1,5,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, creditCardNo,        3,5,3,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(5), 0,6,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);       
       G.makeComponent(this, creditCardExpireDate_l,   1,7,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, creditCardExpireDate,     3,7,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
	   G.makeComponent(this, G.horz(5), 4,7,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, creditCardExpireDateDisplay,		5,7,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
       G.makeComponent(this, G.vert(5), 0,8,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);       
       G.makeComponent(this, creditMaxAmount_l,   1,9,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
       G.makeComponent(this, creditMaxAmount,     3,9,3,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(5), 0,10,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);       
       G.makeComponent(this, G.horz(11), 6,13,0,0,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(11), 6,13,0,0,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
     }
  }

  /**
   * Paper bill, electronic bill and caller ID groups side by side, plus the notification boxes
   * when indicators exist and notify options are on.
   */
  class PrintInfo
      extends PPanel
  {
     public PrintInfo()
     {
       setLayout(new GridBagLayout());

       G.makeComponent(this, G.horz(11), 0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(11), 0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);       
       G.makeComponent(this, new PrintPaperPanel(), 1,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.VERTICAL);
	   G.makeComponent(this, new SendElectronicPanel(), 2,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.VERTICAL);
       G.makeComponent(this, new PrintANumberPanel(),       3,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.VERTICAL);
       if (customerIndicators != null && CusUtil.hasNotifyOptionsOn())
       {
         G.makeComponent(this, new CusIndicators(),  4,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.VERTICAL);
       }
       G.makeComponent(this, G.horz(11), 5,3,0,0,.5,.5,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(11), 5,3,0,0,.5,.5,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
     }
  }

  /**
   * Lists the notification boxes and the last email and SMS send times; a missing time leaves only
   * the label text and colon.
   */
  class CusIndicators
      extends PPanel
  {
    public CusIndicators()
    {
      setLayout( new GridBagLayout());
      setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()));

      G.makeComponent( this, billNotificationEmail, 1,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent( this, G.vert(5), 0,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent( this, billNotificationSms, 1,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent( this, G.vert(5), 0,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent( this, paymentNotificationEmail, 1,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent( this, G.vert(5), 0,6,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent( this, paymentNotificationSms, 1,7,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent( this, G.vert(5), 0,8,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent( this, airtimeUsageNotificationEmail, 1,9,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent( this, G.vert(5), 0,10,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent( this, airtimeUsageNotificationSms, 1,11,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent( this, G.vert(5), 0,12,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent( this, dataUsageNotificationEmail, 1,13,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent( this, G.vert(5), 0,14,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent( this, dataUsageNotificationSms, 1,15,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent( this, G.vert(5), 0,16,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      StringBuffer sb = new StringBuffer();
      sb.append(PTranslationState.translateText("last_time_email_sent"));
      sb.append(": ");
      if(customerIndicators.getLastTimeEmailSent() != null) {
    	  sb.append(TextUtilities.formatDate(customerIndicators.getLastTimeEmailSent()));
      }
      G.makeComponent( this, new PLabel(sb.toString()), 1,17,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent( this, G.vert(5), 0,18,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      sb = new StringBuffer();
      sb.append(PTranslationState.translateText("last_time_sms_sent"));
      sb.append(": ");
      if(customerIndicators.getLastTimeSmsSent() != null) {
    	  sb.append(TextUtilities.formatDate(customerIndicators.getLastTimeSmsSent()));
      }
      G.makeComponent( this, new PLabel(sb.toString()), 1,19,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent( this, G.vert(5), 0,20,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    }
  }

  class PrintPaperPanel
      extends PPanel
  {
     public PrintPaperPanel()
     {
       setLayout( new GridBagLayout());
       setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()));

       G.makeComponent(this, printBill,      1,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(5), 0,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, doNotPrintBill, 1,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(5), 0,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	   G.makeComponent(this, pullBill, 1,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	   G.makeComponent(this, G.vert(5), 0,6,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE); 
     }
  }

  /**
   * The missing-email notice sits under the electronic bill choices it explains.
   */
  class SendElectronicPanel
      extends PPanel
  {
     public SendElectronicPanel()
     {
       setLayout( new GridBagLayout());
       setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()));

       G.makeComponent(this, yesElectronicBill,      1,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(5), 0,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, noElectronicBill, 1,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(5), 0,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE); 
       G.makeComponent(this, noEmailMsgLabel, 1,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
     }
  }
  
  class PrintANumberPanel
      extends PPanel
  {
    public PrintANumberPanel()
     {
       setLayout(new GridBagLayout());
       setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()));
         
       G.makeComponent(this, yes,       1,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(5), 0,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, no,        1,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(5), 0,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
     }
  }

  /**
   * Reminder, reminder type, past-due treatment and interest, in one bordered column.
   */
  class PastDuePanel
      extends PPanel
  {
    public PastDuePanel()
    {
      setLayout( new GridBagLayout());
      setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()));
      PLabel treatment_l    = PLabel.getInstance( "Past Due Treament");
      PLabel reminderType_l = PLabel.getInstance( "Reminder Type");
      PLabel interest_l     = PLabel.getInstance( "Charge Interest Past Due");
      PLabel reminder_l     = PLabel.getInstance( "Send Reminder");
         
      G.makeComponent(this, G.horz(11), 0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11), 0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(5),  2,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, reminder_l,   1,1,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
      G.makeComponent(this, sendReminder, 3,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, G.vert(5), 0,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);       
      G.makeComponent(this, reminderType_l,  1,3,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
      G.makeComponent(this, reminderType,    3,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(5), 0,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, treatment_l,   1,5,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
      G.makeComponent(this, pastDueTreatment, 3,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(5), 0,6,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);       
      G.makeComponent(this, interest_l,   1,7,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
      G.makeComponent(this, chargeInterestPastDue, 3,7,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
      G.makeComponent(this, G.vert(11), 4,8,0,0,.5,.5,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 4,8,0,0,.5,.5,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
     }
  }

  class MiscTaxPanels
	extends PPanel
	{
     public MiscTaxPanels()
	 {
       setLayout(new GridBagLayout());
       G.makeComponent(this, G.horz(11), 0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(11), 0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);       
       G.makeComponent(this, new MiscTaxPanel(), 1,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.VERTICAL);
       G.makeComponent(this, G.horz(11), 3,2,1,1,.5,.5,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.vert(11), 3,2,1,1,.5,.5,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	   }
	}

  /**
   * GenericLabelFieldPanel asks getTotal for the row count, then getLabel and getComp for each
   * row. Labels are numbered from 1, so index 0 shows "1". A total above 14 makes getComp return
   * null for the extra rows.
   */
  class MiscTaxPanel extends GenericLabelFieldPanel
	{
	 public MiscTaxPanel()
	   {
	    super();
	    init();
	    }
	 protected int getTotal()
	   {
		return AccountLevelPanel.getTotalMiscTaxCompsAllowed();
	   }
	 protected Component getComp( int index)
	   {
		return getTaxComboBox( index);
	   }
	 protected Component getLabel( int index)
	   {
	   	return PLabel.getInstance( (index+1)+"");
	   }
	}

  class AlertMessagePanel
      extends PPanel
  {
     public AlertMessagePanel()
     {
       setLayout(new GridBagLayout());
         
       G.makeComponent(this, G.vert(11), 0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.horz(11), 0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);       
       G.makeComponent(this, new PScrollPane(alertMessage), 1,1, 1,1, 1.0,1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
       G.makeComponent(this, G.vert(11), 2,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
       G.makeComponent(this, G.horz(11), 2,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
     }
   }
  
  public boolean isInEditMode() {
	  // Insert mode counts as editing whatever the flag says.
	  if (InsertUtil.isInsertModeOn()) {
		  return true;
	  }
	return inEditMode;
  }

  /**
   * Entering edit mode disables every other customer tab; leaving it enables them all again.
   */
  public void setInEditMode(boolean inEditMode) {
    this.inEditMode = inEditMode;
    
    if(inEditMode){
    	CusUtil.disableAllCusTabsExceptCurrent();
    }else{
    	CusUtil.enableAllCusTabs();
    }
  }

    /**
     * In insert mode, validates cm, the user-defined fields and the address when validation is
     * needed. Edit provisioning validates only when the
     * "validateAccountLevelPanelInEditProvisioning" preference is true. Any other insert always
     * validates. The first failure returns false, and outside insert mode the result is true.
     */
    public boolean insertValidationOK()
    {
      if( InsertUtil.isInsertModeOn())
	  {
	      boolean doValidation = false;
	      
	      if( InsertUtil.isEditProvisioningOnly())
		  {
		      // in edit provisioning, validation is controlled by a preference
		      Object o = PropertiesUtilities.getProperty( "customerAdminConfiguration", "validateAccountLevelPanelInEditProvisioning");
		      doValidation = ( o == null) ? false : TextUtilities.isTrue( (String)o);
		  }
	      else
		  {
		      doValidation = true;
		  }
	      
	      if( doValidation)
		  {
		      if(!ValidationUtil.validateHandleExceptions( cm, false)) return false;
		  
	      if( udfPanel != null)
		      {
		      if( ! udfPanel.validateData()) return false;
		      }
		  
	      if (CusUtil.psaClientUsesAddressValidation() && addressValidationListeners != null ) {
	          if ( ! CusUtil.handleAddresssValidation(addressValidationListeners)) {
	             return false;
	              }
	          }
	      }
	  return true;
	  }
      DebugUtilities.debugln( "XX insertValidationOK: NOT in insertMode");
      return true;
    }

	public BillCopyPanel getBillCopyPanel() {
		return billCopyPanel;
	}

    public boolean isSaveAborted() 
    {
        return saveIsAborted;
    }
        
    public void resetSaveToPotential() 
    {
        saveIsAborted = false;

    }
    
	public PTextField getTransitRoutingNumber() {
		return transitRoutingNumber;
	}
	
	public CusAdminViewOnly getAdminViewOnly() {
		return adminViewOnly;
	}
	
	public void setAdminViewOnly(CusAdminViewOnly adminViewOnly) {
		this.adminViewOnly = adminViewOnly;
	}
	
	/**
	 * View-only panels read the selected record from CusViewOnlyUtil, others from CusUtil.
	 */
	public NewCusRec getNSelected(){
		return 	getAdminViewOnly() != null ? CusViewOnlyUtil.getNSelected():  CusUtil.getNSelected();
	}
	
	public void setOpenCusAcctNo(String no){
		if(getAdminViewOnly() != null){
			CusViewOnlyUtil.setOpenCusAcctNo(no);
		}else{
			CusUtil.setOpenCusAcctNo(no);	
		}
		
	}
	
	/**
	 * Loads the alert comment for view-only display. A PClientException is passed to
	 * ExceptionUtilities.handleException, and a missing comment gives an empty string.
	 */
	public String getViewOnlyAlertMessage(){
		Comment alertMessageCmt = null;
		try {
			alertMessageCmt = CommentsUtil.getAlert();
			
		} catch (PClientException ex) {
			ExceptionUtilities.handleException(ex);
		}
		
		return alertMessageCmt == null ? "" : alertMessageCmt.getCommentText(); 
		
	}
	
	/**
	 * Reports whether cm's alert message changed since it was last initialised.
	 */
	public boolean isAlertWasEdited(){
		return cm.isAlertMessageChanged();
	}

	public List<AddressValidationListener> getAddressValidationListeners() {
		return addressValidationListeners;
	}

	public void setAddressValidationListeners(
			List<AddressValidationListener> addressValidationListeners) {
		this.addressValidationListeners = addressValidationListeners;
	}

	public PCheckBox getPrepayAcct() 
    {
        return prepayAcct;
    }

    public PDateChooser getPrepayDueDate() 
    {
        return prepayDueDate;
    }

    public PComboBox getPrepayRenewDays() 
    {
        return prepayRenewDays;
    }

    public Date getPrepayDueDateCurrentValue() {
        return prepayDueDateCurrentValue;

    }

    public void setPrepayDueDateCurrentValue( Date prepayDueDateCurrentValue) {
        this.prepayDueDateCurrentValue = prepayDueDateCurrentValue;

    }

    /**
     * Runs after each day pick. If PrepayUtilities.verifyNewDueDate rejects the new date, the
     * chooser and cm go back to the last accepted date; otherwise the new date becomes the last
     * accepted one.
     */
    public void extraAction(ActionEvent ae) 
    {
        boolean newIsAfterOrEqual = PrepayUtilities.verifyNewDueDate( prepayDueDate, AccountLevelPanel.this);
        if( ! newIsAfterOrEqual)
	    {
	    prepayDueDate.setDate( getPrepayDueDateCurrentValue());
	    cm.setPrepayDueDate( getPrepayDueDateCurrentValue());
	    }
        else
	    {
	    setPrepayDueDateCurrentValue( prepayDueDate.getDate());
	    }
    }
    
    public void setInitPrepaySettings()
    {
        setInitPrepaySettings( false);
    }
    
    /**
     * Records the prepay flag, due date and renewal selection (value and index) as the baseline
     * that later change checks compare against.
     */
    public void setInitPrepaySettings( boolean newAccount) 
    {
        this.newAccount = newAccount;
        initPrepayAcct = prepayAcct.isSelected();
        initPrepayDueDate = prepayDueDate.getDate();
        initPrepayRenewDays = prepayRenewDays.getSelectedValue(); 
        initPrepayRenewDaysIndex = prepayRenewDays.getSelectedIndex();
        
        DebugUtilities.debugln( "  init prepay acccount = " + initPrepayAcct);
        DebugUtilities.debugln( "  init prepay due = " + initPrepayDueDate);
        DebugUtilities.debugln( "  init prepay days = " + initPrepayRenewDays);

    }
    
    /**
     * For a new account any prepay setup counts as a change, so this reports whether the account
     * is prepay. Otherwise it reports whether the prepay flag, the due date or the renewal value
     * differs from the snapshot.
     */
    public boolean initPrepaySettingsHaveChanged() 
    {
        if( newAccount)
	    {
	    DebugUtilities.debugln( "  init prepay new acccount = " + newAccount + " prepay " + PrepayUtilities.isaPrepayAccount( this));
	    return PrepayUtilities.isaPrepayAccount( this);
	    }
        
	boolean settingsHaveChanged = false;
        
        if( prepayAcct.isSelected() != initPrepayAcct)
        {
            settingsHaveChanged = true;
            
        }

        if( ! prepayDueDate.getDate().equals(initPrepayDueDate))
        {
            settingsHaveChanged = true;

        }
        
        if( ! prepayRenewDays.getSelectedValue().equals( initPrepayRenewDays))
        {
            settingsHaveChanged = true;
        }

        DebugUtilities.debugln( "  init prepay acccount = " + initPrepayAcct + " now " + prepayAcct);
        DebugUtilities.debugln( "  init prepay due = " + initPrepayDueDate + " now " + prepayDueDate.getDate());
        DebugUtilities.debugln( "  init prepay days = " + initPrepayRenewDays + " now " + prepayRenewDays.getSelectedValue());
       
        return settingsHaveChanged; 
    }
    
    /**
     * Same rule as above but compares only the due date.
     */
    public boolean initPrepayDueDateHasChanged()
    {
        if( newAccount)
	    {
	    return PrepayUtilities.isaPrepayAccount( this);
	    }
        
	boolean settingsHaveChanged = false;
        
        if( ! prepayDueDate.getDate().equals(initPrepayDueDate))
        {
            settingsHaveChanged = true;

        }
        
        return settingsHaveChanged; 
    }

    public PButton getPrepayMovePeriodForwardButton()
    {
        return prepayMovePeriodForwardButton;

    }
    /**
     * Reselects renewal days by stored index, so it restores the same position even if values
     * repeat.
     */
    public void restoreInitPrepaySettings()
    {
        prepayAcct.setSelected( initPrepayAcct);
        prepayDueDate.setDate( initPrepayDueDate);
        prepayRenewDays.setSelectedIndex( initPrepayRenewDaysIndex);
    }
    
    /**
     * Copies values from the credit panel into the widgets and cm by numeric key. SSN, zip and
     * home phone are applied only when TextUtilities.scrubString2 leaves a non-empty all-digit
     * string. State is applied only when non-empty, and birth date and credit level only with the
     * right type. Name, address, city and license text are applied as given, even null. Keys 2, 13
     * and 14, and any other unlisted key, are ignored.
     */
    public void updateFieldsFromCreditPanel( Map<Integer, Object> values)
	{
	String s1 = null;
	Object value = null;
	
	for( Integer k: values.keySet())
	    {
            value = values.get( k);
            
            switch( k.intValue())
		{
            case 0: // ssn
	    	if(value != null && value instanceof String) {
					s1 = TextUtilities.scrubString2((String)value);
					if(TextUtilities.isNotEmpty(s1) && StringUtils.isNumeric(s1)){
				    	ssn.setV(s1);
                    }
	    	}
                break;
		    
            case 1: // first name
                s1 = (String)value;
				fname.setText(s1);
                cm.setFirstName (s1);
                break;
            case 3: // last name
                s1 = (String)value;
				lname.setText(s1);
                cm.setLastName (s1);
                break;
            case 4: // address line 1
	        s1 = (String)value;
				addr1.setText(s1);
                cm.setAddrLn1 (s1);
                break;
            case 5: // address line 2
                s1 = (String)value;
				addr2.setText(s1);
                cm.setAddrLn2 (s1);
                break;
            case 6: // address line 3
                s1 = (String)value;
				addr3.setText(s1);
                cm.setAddrLn3 (s1);
                break;
            case 7: // city
		s1 = (String)value;
				city.setText(s1);
                cm.setCity (s1);
                break;
            case 8: // state
                s1 = (String)value;
				if(!StringUtils.isEmpty(s1)) {
					states.setSelectedItem  (s1);
					cm.setState (s1);
				}
                break;
            case 9: // zip
	    	if(value != null && value instanceof String) {
					s1 = TextUtilities.scrubString2((String)value);
					if(TextUtilities.isNotEmpty(s1) && StringUtils.isNumeric(s1)){
				    	zip.setV(s1);
                    }
	    	}
                break;
            case 10: // drivers license
                s1 = (String)value;
        driversLicense.setText(s1);
        cm.setDriversLicense (s1);
                break;
            case 11: // home phone
				if(value != null && value instanceof String) {
					s1 = TextUtilities.scrubString2((String)value);
					if(TextUtilities.isNotEmpty(s1) && StringUtils.isNumeric(s1)){
						contactPhone.setV(s1);
					}
				}
                break;
            case 12: // birth date
                if(value != null && value instanceof Date) {
                	birthDat.setDate( (Date) value);
                	cm.setBirthDat( (Date) value);
                }
                break;
            case 15: // credit level
                if(value != null && value instanceof CreditLevel) {
                    cm.setCreditRating( (CreditLevel) value);
                    creditRating.setSelectedItem( value);
                }
                break;
            default:
                break;
		}
	    }
        // Tells the address listener that address fields changed from outside so it treats them as
        // edited.
        if ( CusUtil.psaClientUsesAddressValidation() && cusAvl != null ) {
               cusAvl.noteActivity();                 
         }
	}
    
    /**
     * Returns null when the combo is missing or its selection is not a CreditLevel, such as the
     * blank first entry.
     */
    public CreditLevel getSelectedCreditRating() {
    	if (creditRating != null) {
    		Object o = creditRating.getSelectedItem();
    		if (o != null && (o instanceof CreditLevel)) {
					return (CreditLevel) o;
    		}
    	}
    	return null;
    }
    
    /**
     * Returns true if, during the current edit provisioning session only,
     * the credit rating was changed from its initial selection.
     */
    public boolean inEditProvisioningCreditRatingWasChanged() {
		// Outside edit provisioning this always reports false, even after a change.
		if (InsertUtil.isEditProvisioningOnly() && creditRatingListener != null) {
			return creditRatingListener.creditRatingWasChangedFromInitialSetting();
		}
    	return false;
    }
    
    /**
     * Captures the combo's selection when constructed and sets the changed flag on each item
     * event. Choosing a CreditLevel different from the initial one sets it; choosing the initial
     * one again clears it. With no initial CreditLevel, any CreditLevel choice counts as a change.
     * Choosing a non-CreditLevel entry leaves the flag as it was.
     */
    class CreditRatingListener implements ItemListener  {

    	boolean creditRatingWasChangedFromInitialSetting = false;
    	CreditLevel initialSelection = null;
    	
    	public CreditRatingListener() {
    		if (creditRating != null) {
        		Object o = creditRating.getSelectedItem();
        		initialSelection = (o != null && (o instanceof CreditLevel))?(CreditLevel) o:null;
    		}
    	}
    	
    	public boolean creditRatingWasChangedFromInitialSetting() {
    		return creditRatingWasChangedFromInitialSetting;
    	}
    	
		public void itemStateChanged( ItemEvent ie) {
	    	if (creditRating != null) {
	    		Object o = creditRating.getSelectedItem();
	    		if (o != null && (o instanceof CreditLevel)) {
	    			if (initialSelection == null) {
	    				creditRatingWasChangedFromInitialSetting = true;
	    			}
	    			else if (initialSelection != null) {
	    				creditRatingWasChangedFromInitialSetting = !initialSelection.equals(o);	    				
	    			}
	    		}
	    	}
	    	
	    	DebugUtilities.debugln("AccountLevel.creditRatingListener credit level was changed = " + creditRatingWasChangedFromInitialSetting());
	        }

    }
}
