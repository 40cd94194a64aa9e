/*
 * Runs the customer window as a tabbed internal frame whose first tab is a customer search and
 * whose other tabs start as light placeholder panels that are filled in when selected. Each reset
 * method clears the tab pane and lays down either the customer display layout or one of four
 * insert layouts. getConfigurationType picks the layout from the insert-mode and credit-check
 * flags. When a tab is selected, doTabListening swaps the placeholder at that index for the real
 * panel through the open*Tab helpers. Panel fields, flags and selfRef are static, so the static
 * index finders and POS helpers act on the most recently constructed instance.
 */
package com.valvirio.customer.app;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.cpni.app.panel.CPNIInfoPanel;
import com.valvirio.cpni.data.CPNI;
import com.valvirio.cpni.util.CPNIUtil;
import com.valvirio.customer.app.panel.AccountLevelPanel;
import com.valvirio.customer.app.panel.CreditCheckPanel;
import com.valvirio.customer.app.panel.DocumentsDisplayPanel;
import com.valvirio.customer.app.panel.InsertControlButtonPanel;
import com.valvirio.customer.app.panel.InsertProvisioningPanel;
import com.valvirio.customer.app.panel.ItemTreePanel;
import com.valvirio.customer.app.panel.ListCommentsPanel;
import com.valvirio.customer.app.panel.PlaceHolderPanel;
import com.valvirio.customer.app.panel.ReportsDisplayPanel;
import com.valvirio.customer.app.panel.ServiceOrderPanel;
import com.valvirio.customer.data.Audit;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.util.AcctSrvItemUtils;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.customer.util.PrepayUtilities;
import com.valvirio.customer.util.SignatureUtilities;
import com.valvirio.pos.app.panel.POSAdjustmentItemsPanel;
import com.valvirio.pos.app.panel.POSServItemsPanel;
import com.valvirio.pos.app.panel.PosPurchasesPanel;
import com.valvirio.pos.app.panel.ReturnInvoicePanel;
import com.valvirio.pos.app.panel.VirtualInvoicePanel;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.MemberUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;
import com.valvirio.util.ToolbarUtilities;
import com.valvirio.util.browser.BrowseManager;
import com.valvirio.util.browser.app.PIFBrowserEnabled_TabPane;

import java.awt.Component;
import java.util.Date;
import java.util.Hashtable;

import javax.swing.JInternalFrame;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class CusAdmin extends PIFBrowserEnabled_TabPane {

	/**
	 * CUSTOMER_DISPLAY is 0 and the four insert layouts are 1 to 4 times 65536, which leaves the
	 * low 16 bits free. openInsertTab adds the clicked tab index to the layout value and switches
	 * on the sum, so these values must stay multiples of 65536.
	 */
	public static final int CUSTOMER_DISPLAY 						=  0;

	public static final int CUSTOMER_INSERT_SUPPRESS_ACCOUNT_PANEL 	= 65536;
	public static final int CUSTOMER_INSERT 						= 131072;
	public static final int CUSTOMER_INSERT_CREDITCHECK_SUPPRESS_ACCOUNT_PANEL 		= 196608;
	public static final int CUSTOMER_INSERT_CREDITCHECK 			= 262144;
	/**
	 * Actions for doOpenTabAction. Account (1) and service (2) match their tab indexes in the
	 * display layout. OPEN_ACCOUNT_SUMMARY and OPEN_ITEMS_TAB are mapped there to the reports tab
	 * at 4 and the items tab at 3.
	 */
	public static final int OPEN_ACCOUNT_TAB        = 1;
	public static final int OPEN_SERVICE_TAB        = 2;
	public static final int OPEN_ACCOUNT_SUMMARY    = 3;
	public static final int OPEN_ITEMS_TAB          = 4;
	
	/**
	 * These panels are static, so every reset method replaces them for all instances, and
	 * closeAllOpenObjects sets them all back to null together.
	 */
	protected static CreditCheckPanel creditCheckPanel = null;
	protected static PlaceHolderPanel insertSetupPanel = null;
	public static AccountPanel        accountPanel     = null;
	protected static ServicePanel        servicePanel     = null;
	protected static ItemsPanel          itemsPanel       = null;
	protected static ReportsPanel        reportsPanel     = null;
	protected static CommentsPanel       commentsPanel    = null;
	protected static DocumentsPanel      documentsPanel   = null;
	protected static CPNIPanel           cpniPanel        = null;
	protected static PosPurchasesPanel   posInsertPanel   = null;
	
	/**
	 * Used by the no-argument doOpenTabAction; a value of -1 there opens no tab.
	 */
	protected static int openTabAction = OPEN_ACCOUNT_TAB;
	/**
	 * When true, and a CPNI tab is present while CPNI is active, doOpenTabAction opens the account
	 * tab ahead of any other action.
	 */
	protected static boolean moveServiceNewAccount = false;
	/**
	 * Read by lockInsertSelections each time the provisioning tab is selected; every reset method
	 * sets it back to false before building tabs.
	 */
	protected static boolean lockInsertProvisioningElements = false;
	
	/**
	 * Filled from options in init and read by getConfigurationType, where they decide between the
	 * credit-check and plain insert layouts.
	 */
	protected static boolean doCreditCheckOnCustomerInserts = false;
	protected static boolean doCreditCheckOnServiceOnlyInserts = false;
	/**
	 * Set only when at least one credit-check flag is on; it is the name shown at the start of the
	 * warning toast.
	 */
	protected static String  creditCheckProviderText = null;
	
	protected CusSearchApp cusSearch = null;
	/**
	 * Points to the newest instance once its constructor finishes; the static finders return -1 or
	 * null while it is still null.
	 */
	protected static CusAdmin selfRef = null;
	
	// if this value is true no tab listening will be done (for instance when tabs are added
	// to tabbed pane)
	
	protected boolean tabListeningOff  = false;
	/**
	 * Per-window guard so the credit warning toast is shown at most once, on the first activation
	 * of this frame.
	 */
	protected boolean creditReportWarningDisplayedForThisInstance = false;
	
	/**
	 * Order matters: init reads the credit-check options before addExperianCreditWarningPopup
	 * tests them, PlaceHolderPanel gets its parent before any placeholder is built, and selfRef is
	 * published only after the tabs, listeners and frame are set up.
	 */
	public CusAdmin() {
		super();
		init();
		PlaceHolderPanel.setParent(this);
		initCusAdmin();
		pifBrowserInit();
		initListeners();
		setFrame();
		setSelfRef(this);
		addExperianCreditWarningPopup();
	}
	
	/**
	 * Each option is applied only when present, so a missing option leaves the static flag as it
	 * already is (false at class load, or whatever an earlier instance set). The provider text
	 * falls back to a fixed label when no provider name is configured.
	 */
	protected void init() {
		PropertiesUtilities.initPropertyPool();
		String optionValue = OptionUtilities.get("credit_report_enable_on_new_customer");
  	   	if (optionValue != null) {
  	   		setDoCreditCheckOnCustomerInserts(TextUtilities.isTrue(optionValue));
  	   	}
  	   	optionValue = OptionUtilities.get("credit_report_enable_on_new_service");
  	   	if (optionValue != null) {
  	   		setDoCreditCheckOnServiceOnlyInserts(TextUtilities.isTrue(optionValue));
  	   	}
  	   	if (displayCreditReportWarning()) {
  	   		optionValue = OptionUtilities.get("credit_report_provider_name");
  	   		if (optionValue != null) {
  	   	      	creditCheckProviderText = optionValue;
  	   		} else {
  	   			creditCheckProviderText = "Credit Reporting";
  	   		}
  	   	}
	}
	
	public static boolean displayCreditReportWarning() {
		return doCreditCheckOnCustomerInserts || doCreditCheckOnServiceOnlyInserts;
	}
	
	protected void addExperianCreditWarningPopup() {
		// The listener is added only if a credit-check flag is on when the window is built;
		// turning a flag on later does not add it to this window.
		if (displayCreditReportWarning()) {
			addInternalFrameListener(new InternalFrameAdapter() {
				public void internalFrameActivated(InternalFrameEvent ife) {
					// Later activations return at once because the flag is set right after the
					// toast is shown.
					if (creditReportWarningDisplayedForThisInstance) {
						return;
					}
					// The markup is assembled on the first activation only; the provider text is
					// read at that moment, not when the listener was added.
					StringBuffer sb = new StringBuffer();
					sb.append("<html>");
					sb.append("<font color=\"red\" size=\"-2\">");
					sb.append(creditCheckProviderText).append(" is for authorized users only, and only for permissible purpose access.");
					sb.append("</font>");
					sb.append("<font size=\"-2\">");
					sb.append("Unauthorized access is prohibited under the Fair Credit Reporting Act, and punishable by $2500 and/or 1 year in Federal prison per occurrence.");
					sb.append("</font>");
					sb.append("<html>");
					ToasterUtilities.displayWarnToaster(sb.toString(), false);
					creditReportWarningDisplayedForThisInstance = true;
				}
			});
		}
	}
	
	private void initCusAdmin() {
		// The search panel receives this window as its owner and becomes the only initial tab.
		// increaseFramesOpen here is balanced by decreaseFramesOpen in specialExit.
		this.setCusSearch(new CusSearchApp(this));
		this.cusSearch.setCusSearchInContainer(cusSearch);
		BillingUtilities.increaseFramesOpen();
		setTabPanels(new PMapEntry[] {new PMapEntry(PTranslationState.translateText("customer_search"), cusSearch)});
		JToolBar toolBar = null;
        // The member toolbar is placed on the north edge only when createToolBar returns one for
        // the "cusadmin" key; purge removes it by the same key.
        if ((toolBar = MemberUtilities.createToolBar ("cusadmin")) != null) {
         	 toolBar.setOrientation(JToolBar.HORIZONTAL);
         	 this.getContentPane().add("North", toolBar);
        }
	}
	
	public void initListeners() {
	}
	
	/**
	 * Insert mode is cancelled first, while the insert tabs still exist. After that the tabs and
	 * static panels are released, customer state is cleared, the toolbar is removed, and the
	 * parent purge runs last.
	 */
	public void purge() {
		if (InsertUtil.isInsertModeActive()) {
			InsertUtil.cancelCustomerInsertMode();
		}
		closeAllOpenObjects ();
		CusUtil.closeCusAdminOpenObjects();
		CusUtil.thoroughClearCustomer();
		ToolbarUtilities.remove("cusadmin");
		super.purge();
	}

	public void doTabListening(ChangeEvent e) {
		// Rebuilds set this flag while they add and remove tabs, so those selection changes do not
		// open real panels or touch toolbar state.
		if (tabListeningOff) {
			return;
		}
		PTabPane tabbedPane = (PTabPane) e.getSource();
		int clickIndex = tabbedPane.getSelectedIndex();
        int configurationType = getConfigurationType();
        // Locking runs before the parent handling, so provisioning choices are frozen as soon as
        // the provisioning tab is selected again.
        lockInsertSelections(clickIndex, configurationType);
        super.doTabListening(e);
        DebugUtilities.debugln(" tab listening on cus admin ... " + clickIndex + " config type " + configurationType);
        Object clickObject = null;
        // nothing is selected
        if (clickIndex < 0) {
        	// when displaying a customer push the selection back to tab zero
        	if (configurationType == CUSTOMER_DISPLAY) {
           		// With nothing selected (index -1, for example after tabs were removed), display
           		// mode pushes the selection back to the search tab, and the catch covers an empty
           		// pane. Insert layouts just return.
           		try {
           			tabbedPane.setSelectedIndex(0);
           		} catch (IndexOutOfBoundsException ioob) {
           			DebugUtilities.warnln(" error selecting tab 0 on tab listening " + ioob.getMessage());
           		}
        	}
        	return;
        }
        clickObject = tabbedPane.getComponentAt(clickIndex);
        // determine what type of tab selection is active
        switch (configurationType) {
           case CUSTOMER_DISPLAY:
        	   // holdingFor stays empty for a real panel, so checkPlaceHolders returns false and
        	   // tabbingAround runs. For a placeholder, the real panel is opened at the same
        	   // index.
        	   String holdingFor      = "";
               if ((clickObject instanceof PlaceHolderPanel)) {
                  holdingFor = ((PlaceHolderPanel)clickObject).holdingFor();
               }
               if (!(checkPlaceHolders(holdingFor))) {
        		   this.tabbingAround(clickIndex);
               }
               // The component is read again because checkPlaceHolders may have replaced the
               // placeholder that sat at clickIndex.
               Component newObj = tabbedPane.getComponentAt(clickIndex);
               
			   CusUtil.showAlertNotification(newObj, null);
               
               if (newObj instanceof PPanel) {
                  SurfaceUtilities.setSuspendClearActionOnce(false);
                  SurfaceUtilities.set((PPanel) newObj);
               }
               // The edit function is turned off for the comments, documents and reports panels
               // and turned back on for every other tab.
               if (    (newObj instanceof ListCommentsPanel)
            		|| (newObj instanceof DocumentsDisplayPanel)
            		|| (newObj instanceof ReportsDisplayPanel)
            		) {
                  DependencyUtilities.deactivate(DependencyUtilities.FUNCTION_EDIT);
               } else {
            	  DependencyUtilities.activate(DependencyUtilities.FUNCTION_EDIT); 
               }
               // Extended search is forced off for every tab except the POS panel, which sets its
               // own state and reloads the misc item combo.
               if (!(newObj instanceof PosPurchasesPanel)) {
        	     ToolbarUtilities.forceToolbarState(ToolbarUtilities.EXTENDSEARCH_DISABLE); 
               } else {
            	   ((PosPurchasesPanel)newObj).checkExtendedSearchState();
            	   // reset the item combo after a possible revert
            	   POSAdjustmentItemsPanel.setMiscItemComboModel();
               }
               
               // unposted returns are still pending, so go back to the pos panel
               if (POSUtil.returnsNeedsSave()) {
            	   // While POS returns still need saving, the selection is sent back to the POS
            	   // tab in a later event, not inside this handler.
            	   selectPOSReturnsThreaded();
               }
               break;
          case CUSTOMER_INSERT_SUPPRESS_ACCOUNT_PANEL:
          case CUSTOMER_INSERT:
          case CUSTOMER_INSERT_CREDITCHECK_SUPPRESS_ACCOUNT_PANEL:
          case CUSTOMER_INSERT_CREDITCHECK:
        	   // Every insert layout is handled by the layout-plus-index switch in openInsertTab.
        	   openInsertTab(configurationType, clickIndex, clickObject);
               break;
          default:
            break;
        }
	}
	
	/**
	 * Acts only in an insert layout, when the click lands on that layout's provisioning index (0,
	 * or 1 with a credit check tab) and that tab already holds a real InsertProvisioningPanel
	 * rather than the InsertSetupPanel placeholder.
	 */
	private void lockInsertSelections(int clickNdx, int configurationType) {
		if (configurationType == CUSTOMER_DISPLAY) {
			return;
		}
	    int insertProvisioningIndex = getInsertProvisioningTabIndex(configurationType);
		if (clickNdx != insertProvisioningIndex) { 
			return;
		}
		// get provisioning panel for the instance check...
		if (!(getTabPane().getComponentAt(insertProvisioningIndex) instanceof InsertProvisioningPanel)) { 
			return;
	    }
		// if we or the insert control panel has set this to lock the selections
		// we lock them
		if (isLockInsertProvisioningElements()) {
			((InsertProvisioningPanel)getTabPane().getComponentAt(insertProvisioningIndex)).lockInsertSelections();	
		}
	}
	
	public void openInsertTab(int configType, int clickIndex, Object clickObject) {
		// Tabs that already hold a real insert panel are not rebuilt; only the POS insert check
		// runs through tabbingAround.
		if ((clickObject instanceof InsertProvisioningPanel)
			|| (clickObject instanceof AccountLevelPanel)
		    || (clickObject instanceof ServiceOrderPanel)
		    || (clickObject instanceof ItemTreePanel)
		    || (clickObject instanceof CPNIInfoPanel)
		  ) {
			// panels that are already open just check the POS insert tabs
			tabbingAround(clickIndex);
			return;
		}
		// For example, CUSTOMER_INSERT (131072) with a click on tab 2 gives 131074, which opens an
		// insert service panel at 2 with an account tab present. Sums not listed here, such as a
		// click on tab 0, do nothing.
		switch (configType + clickIndex) {
		// Suppressed account layout: provisioning 0, service 1, items 2, POS 3. The service panel
		// is opened with noCustomerTab true, which locks the provisioning panel at 0.
		case 65537:
			openServiceTab(1, true, true);
			break;
		case 65538:
			openItemsTab(2, true);
			break;
		case 65539:
			checkPOSInsertTab(3);
			break;

		// Plain insert layout: provisioning 0, account 1, service 2, items 3, then CPNI and POS.
		// At tab 4 the placeholder's class decides between CPNI and POS.
		case 131073:
			openCustomerTab(1, true);
			break;
		case 131074:
			openServiceTab(2, true, false);
			break;
		case 131075:
			openItemsTab(3, true);
			break;
		case 131076:
			if (clickObject instanceof CPNIPanel) {
				openCPNITab(4, true, false);
			} else if (clickObject instanceof PosPurchasesPanel) {
				checkPOSInsertTab(4);
			}
			break;
		case 131077:
			checkPOSInsertTab(5);
			break;
			
		// Credit check with suppressed account: credit check 0, the insert setup placeholder at 1
		// becomes the real provisioning panel, service at 2 locks that panel, items 3, POS 4.
		case 196609:
			openInsertProvisioningTab(1);
			break;
		case 196610:
			openServiceTab(2, true, true);
			break;
		case 196611:
			openItemsTab(3, true);
			break;
		case 196612:
			checkPOSInsertTab(4);
			break;

		// Credit check full layout: the plain insert layout shifted right by one for the credit
		// check tab at 0. Tab 1 becomes provisioning, and account and service then lock it from
		// tabs 2 and 3.
		case 262145:
			openInsertProvisioningTab(1);
			break;
		case 262146:
			openCustomerTab(2, true);
			break;
		case 262147:
			openServiceTab(3, true, false);
			break;
		case 262148:
			openItemsTab(4, true);
			break;
		case 262149:
			openCPNITab(5, true, false);
			break;
		case 262150:
			checkPOSInsertTab(6);
			break;	
		}
	}
	
	
	// tab index of the place holder, depending on which optional tabs the user may see
	private static int getCheckPlaceHolderIndex(String holdingFor) {
		// Indexes follow the display layout built by resetCustomerTabs: search 0, account 1,
		// service 2, items 3, then reports, comments, documents and CPNI, each present only when
		// allowed. For example, with reports access but no documents access, "cpni_info" gives 6.
		// "reports" is always 4 because that tab exists only with access. Empty or unknown keys
		// give -1.
		if (TextUtilities.isEmpty(holdingFor)) {
			return -1;
		}
		if (holdingFor.equalsIgnoreCase("account")) {
			return 1;
		} else if (holdingFor.equalsIgnoreCase("service")) {
			return 2;
		} else if (holdingFor.equalsIgnoreCase("items")) {
			return 3;
		} else if (holdingFor.equalsIgnoreCase("reports")) {
			return 4;
		} else if (holdingFor.equalsIgnoreCase("comments")) {
			return (CusUtil.userHasAccessToReportsTab()) ? 5 : 4;
		} else if (holdingFor.equalsIgnoreCase("documents")) {
			return (CusUtil.userHasAccessToReportsTab()) ? 6 : 5;
		} else if (holdingFor.equalsIgnoreCase("cpni_info")) {
			return (CusUtil.userHasAccessToReportsTab())
				? (CusUtil.userHasAccessToDocumentsTab()) ? 7 : 6
				: (CusUtil.userHasAccessToDocumentsTab()) ? 6 : 5;
		}
		return -1;
	}
	
	// opens the real panel for a place holder tab; returns true if a tab was opened
	private boolean checkPlaceHolders(String holdingFor) {
		// Account, service, reports, comments and documents are rebuilt only when the open record
		// differs from the selected customer from getNSelected. Items and CPNI are always rebuilt.
		// A true result tells doTabListening to skip tabbingAround.
		if (TextUtilities.isEmpty(holdingFor)) {
			return false;
		}
		// A null open account number, or one different from the selected record's ACCT field,
		// means a different customer is now selected, so the account panel is built again.
		if (holdingFor.equalsIgnoreCase("account")) { 
			// due to the way tab listening works, when placed back in the
			// account tab we need to check whether this is that same customer
			// being viewed and if not intercept
			if ((CusUtil.getOpenCusAcctNo() == null)
				|| (!(CusUtil.getOpenCusAcctNo().equals(CusUtil.getNSelected().get(NewCusRec.ACCT))))) {
				openCustomerTab(getCheckPlaceHolderIndex(holdingFor), false);
				return true;
			}
		} else if (holdingFor.equalsIgnoreCase("service")) {
			if (!CusUtil.cusRecMatchesOpenServiceRec(CusUtil.getNSelected())) {
				openServiceTab(getCheckPlaceHolderIndex(holdingFor), false, false);
				return true;
			}
		} else if (holdingFor.equalsIgnoreCase("items")) {
			openItemsTab(getCheckPlaceHolderIndex(holdingFor), false);
			return true;
		} else if (holdingFor.equalsIgnoreCase("reports")) {
			if (!CusUtil.cusRecMatchesOpenReportsRec(CusUtil.getNSelected())) {
				openReportsTab(getCheckPlaceHolderIndex(holdingFor), false);
				return true;
			}
		} else if (holdingFor.equalsIgnoreCase("comments")) {
			if (!CusUtil.cusRecMatchesOpenCommentsRec(CusUtil.getNSelected())) {
				openCommentsTab(getCheckPlaceHolderIndex(holdingFor));
				return true;
			}
		} else if (holdingFor.equalsIgnoreCase("documents")) {
			if (!CusUtil.cusRecMatchesOpenDocumentsRec(CusUtil.getNSelected())) {
				openDocumentsTab(getCheckPlaceHolderIndex(holdingFor));
				return true;
			}
		} else if (holdingFor.equalsIgnoreCase("cpni_info")) {
			openCPNITab(getCheckPlaceHolderIndex(holdingFor), false, false);
			return true;
		}
		return false;
	}
	
	public void  resetCustomerTabs(){

        // Listening is off for the whole rebuild; it is set back on only at the end of the method.
        tabListeningOff = true;
		cleanStackOfTabInstances();
		setLockInsertProvisioningElements(false);
		CusUtil.clearOpenAccountServiceOrder();
		// Placeholders are created only when a customer is selected. With none, the switch below
		// leaves only the search tab.
		if (CusUtil.getNSelected() != null) {
			accountPanel = new AccountPanel();
	        servicePanel = new ServicePanel();
	        itemsPanel = new ItemsPanel();
	        if (CusUtil.userHasAccessToReportsTab()) {
	        	reportsPanel = new ReportsPanel();
	        }
	        commentsPanel = new CommentsPanel();
	        if (CusUtil.userHasAccessToDocumentsTab()) {
	        	documentsPanel = new DocumentsPanel();
	        }
	        if (CPNIUtil.cusAdminUsesCPNITab()) {
	        	cpniPanel = new CPNIPanel();
	        }
		}
		// fall through to remove every tab above index 0
		switch(getTabPane().getTabCount()) {
         // The cases fall through on purpose, removing from the highest index down so lower
         // indexes do not shift. For example, 5 tabs remove 4, 3, 2 and 1 and then reach case 1. A
         // count of 0 or above 9 goes to default and nothing is rebuilt.
         case 9: removeTabPanel(8);
         case 8: removeTabPanel(7);
         case 7: removeTabPanel(6);
         case 6: removeTabPanel(5);
         case 5: removeTabPanel(4);
         case 4: removeTabPanel(3);
         case 3: removeTabPanel(2);
         case 2: removeTabPanel(1);
         case 1: 
        	 	 // Tab 0 is kept when it is already the search panel. Otherwise, for example after
        	 	 // an insert layout, it is replaced by this window's search panel.
        	 	 Component comp = getTabPane().getComponentAt(0);
     			 if (!(comp instanceof CusSearchApp)) { 
  	        		 removeTabPanel(0);
  	        		 addTabPanel(getCusSearch(), PTranslationState.translateText("customer_search"));	
     			 }
       		     // The order of these tabs is the order getCheckPlaceHolderIndex assumes, so
       		     // adding or reordering a tab here means updating that method too.
       		     if (CusUtil.getNSelected() != null) {
   			    	 addTabPanel(accountPanel, PTranslationState.translateText("account"));
   			         addTabPanel(servicePanel, PTranslationState.translateText("service"));
   			         addTabPanel(itemsPanel, PTranslationState.translateText("package_plans_features"));
   			         if (CusUtil.userHasAccessToReportsTab()) {
   			        	 addTabPanel(reportsPanel, PTranslationState.translateText("reports"));
   			         }
   			         addTabPanel(commentsPanel, PTranslationState.translateText("comments"));
   			         if (CusUtil.userHasAccessToDocumentsTab()) {
   			        	 addTabPanel(documentsPanel, PTranslationState.translateText("documents"));
   			         }
   			         if (CPNIUtil.cusAdminUsesCPNITab()) {
   			        	 addTabPanel(cpniPanel, PTranslationState.translateText("cpni_info"));
   			         }
       		     }
       		     break;
         default: break;
         
        }
        tabListeningOff = false;
	}
	
	/**
	 * Builds the credit check layout without an account tab: credit check 0, insert setup
	 * placeholder 1, service 2, items 3 and, with POS, 4. Unlike the display reset, tab 0 is
	 * always removed.
	 */
	public void  resetCustomerTabsForInsertSuppressAccountPanelCreditCheck(){

        tabListeningOff = true;
		cleanStackOfTabInstances();
		setLockInsertProvisioningElements(false);
		
		creditCheckPanel = new CreditCheckPanel();
		insertSetupPanel = new InsertSetupPanel();
        servicePanel     = new ServicePanel();
        itemsPanel       = new ItemsPanel();
        if (POSUtil.cusAdminInsertUsesPOS()) {
        	posInsertPanel = new PosPurchasesPanel();
        }
		
		// we are supressing the account panel and doing a credit check first
		switch(getTabPane().getTabCount()) {
         case 9: removeTabPanel(8);
         case 8: removeTabPanel(7);
         case 7: removeTabPanel(6);
         case 6: removeTabPanel(5);
         case 5: removeTabPanel(4);
         case 4: removeTabPanel(3);
         case 3: removeTabPanel(2);
         case 2: removeTabPanel(1);
         case 1: 	removeTabPanel(0);
        		 	addTabPanel(creditCheckPanel, PTranslationState.translateText("credit_check"));
        		 	addTabPanel(insertSetupPanel, PTranslationState.translateText("insert_setup"));
 			    	addTabPanel(servicePanel, PTranslationState.translateText("service"));
 			        addTabPanel(itemsPanel, PTranslationState.translateText("package_plans_features"));
 			        if (POSUtil.cusAdminInsertUsesPOS()) {
 			       		addTabPanel(posInsertPanel, PTranslationState.translateText("pos"));
 			        }
        		 	// Every tab after the credit check is disabled, leaving tab 0 as the only one
        		 	// that can be selected.
        		 	getTabPane().setEnabledAt(1, false);
            		getTabPane().setEnabledAt(2, false);  
        		 	getTabPane().setEnabledAt(3, false);
        		 	if (POSUtil.cusAdminInsertUsesPOS()) {
        		 		getTabPane().setEnabledAt(4, false);  
        		 	}
        		 	break;
         default: break;
        }
		DependencyUtilities.activate(DependencyUtilities.CUSTOMER_CLOSED);
        tabListeningOff = false;
        
	}
	
	// hands over to the credit check variant when that configuration is active
	public void  resetCustomerTabsForInsertSuppressAccountPanel(){

		// Hands over to the credit-check variant when that layout is active, so callers need only
		// this entry point for suppressed-account inserts. Stored signatures are cleared only on
		// the path below.
		if (getConfigurationType() == CUSTOMER_INSERT_CREDITCHECK_SUPPRESS_ACCOUNT_PANEL) {
			resetCustomerTabsForInsertSuppressAccountPanelCreditCheck();
			return;
		}
		
        tabListeningOff = true;
		cleanStackOfTabInstances();
		SignatureUtilities.clearStoredSignatures();
		setLockInsertProvisioningElements(false);
		// The provisioning panel is real from the start at tab 0, not a placeholder, so
		// lockInsertSelections can find it on the first click.
		insertSetupPanel = new InsertProvisioningPanel(InsertUtil.getInsertInstance());
        servicePanel     = new ServicePanel();
        itemsPanel       = new ItemsPanel();
        if (POSUtil.cusAdminInsertUsesPOS()) {
        	posInsertPanel = new PosPurchasesPanel();
        }
		// we are supressing the account panel so ordinal 2 is items
		switch(getTabPane().getTabCount()) {
         case 9: removeTabPanel(8);
         case 8: removeTabPanel(7);
         case 7: removeTabPanel(6);
         case 6: removeTabPanel(5);
         case 5: removeTabPanel(4);
         case 4: removeTabPanel(3);
         case 3: removeTabPanel(2);
         case 2: removeTabPanel(1);
         case 1: 	removeTabPanel(0);
        		 	addTabPanel(insertSetupPanel, PTranslationState.translateText("insert_setup"));
 			    	addTabPanel(servicePanel, PTranslationState.translateText("service"));
 			        addTabPanel(itemsPanel, PTranslationState.translateText("package_plans_features"));
 			        if (POSUtil.cusAdminInsertUsesPOS()) {
 			        	addTabPanel(posInsertPanel, PTranslationState.translateText("pos"));
 			        }
            		// Service, items and any POS tab are disabled, so only the provisioning tab
            		// can be selected at first.
            		getTabPane().setEnabledAt(1, false);  
        		 	getTabPane().setEnabledAt(2, false);
        		 	if (POSUtil.cusAdminInsertUsesPOS()) {
        		 		getTabPane().setEnabledAt(3, false);  
        		 	}
        		 	break;
         default: break;
        }
		DependencyUtilities.activate(DependencyUtilities.CUSTOMER_CLOSED);
        tabListeningOff = false;
        
	}
	
	
	/**
	 * Layout: credit check 0, insert setup placeholder 1, account 2, service 3, items 4, then
	 * optional CPNI and POS. All tabs but the credit check start disabled.
	 */
	public void  resetCustomerTabsForInsertCreditCheck(){

        tabListeningOff = true;
		cleanStackOfTabInstances();
		setLockInsertProvisioningElements(false);

		creditCheckPanel = new CreditCheckPanel();
		insertSetupPanel = new InsertSetupPanel();
	    accountPanel     = new AccountPanel();
        servicePanel     = new ServicePanel();
        itemsPanel       = new ItemsPanel();
        if (CPNIUtil.cusAdminUsesCPNITab()) {
            cpniPanel    = new CPNIPanel();
        }
        if (POSUtil.cusAdminInsertUsesPOS()) {
        	posInsertPanel = new PosPurchasesPanel();
        }
		
        switch(getTabPane().getTabCount()) {
         case 9: removeTabPanel(8);
         case 8: removeTabPanel(7);
         case 7: removeTabPanel(6);
         case 6: removeTabPanel(5);
         case 5: removeTabPanel(4);
         case 4: removeTabPanel(3);
         case 3: removeTabPanel(2);
         case 2: removeTabPanel(1);
         case 1: 	removeTabPanel(0);
        		 	addTabPanel(creditCheckPanel, PTranslationState.translateText("credit_check"));
        		 	addTabPanel(insertSetupPanel, PTranslationState.translateText("insert_setup"));
         	   		addTabPanel(accountPanel, PTranslationState.translateText("account"));
         	   		addTabPanel(servicePanel, PTranslationState.translateText("service"));
 			   	    addTabPanel(itemsPanel, PTranslationState.translateText("package_plans_features"));
 			   	    if (CPNIUtil.cusAdminUsesCPNITab()) {
 			   	    	addTabPanel(cpniPanel, PTranslationState.translateText("cpni_info"));
 			   	    }
 			   	    if (POSUtil.cusAdminInsertUsesPOS()) {
 			   	    	addTabPanel(posInsertPanel, PTranslationState.translateText("pos"));
 			   	    }
        		 	getTabPane().setEnabledAt(1, false);
        		 	getTabPane().setEnabledAt(2, false);
            		getTabPane().setEnabledAt(3, false);  
        		 	getTabPane().setEnabledAt(4, false);
        		 	if (CPNIUtil.cusAdminUsesCPNITab()) {
        		 		getTabPane().setEnabledAt(5, false);
        		 	}
        		 	if (POSUtil.cusAdminInsertUsesPOS()) {
        		 		// The POS tab follows CPNI when CPNI is shown, so it sits at 6 with the
        		 		// CPNI tab and at 5 without it.
        		 		int ndx = CPNIUtil.cusAdminUsesCPNITab() ? 6 : 5;
        		 		getTabPane().setEnabledAt(ndx, false);  
        		 	}
        		 	break;
         default: break;
        }
		DependencyUtilities.activate(DependencyUtilities.CUSTOMER_CLOSED);
        tabListeningOff = false;
        
	}
	
	/**
	 * Hands over to the credit-check variant when that layout is active. This path ends by forcing
	 * the toolbar into CUSADMIN_DISABLEALL instead of activating CUSTOMER_CLOSED.
	 */
	public void  resetCustomerTabsForInsert(){

		if (getConfigurationType() == CUSTOMER_INSERT_CREDITCHECK) {
			resetCustomerTabsForInsertCreditCheck();
			return;
		}
		
        tabListeningOff = true;
		cleanStackOfTabInstances();
		setLockInsertProvisioningElements(false);
		
		insertSetupPanel = new InsertProvisioningPanel(InsertUtil.getInsertInstance());
        accountPanel     = new AccountPanel();
        servicePanel     = new ServicePanel();
        itemsPanel       = new ItemsPanel();
        if (CPNIUtil.cusAdminUsesCPNITab()) {
            cpniPanel    = new CPNIPanel();
        }
        if (POSUtil.cusAdminInsertUsesPOS()) {
        	posInsertPanel = new PosPurchasesPanel();
        }
        // Layout: provisioning 0, account 1, service 2, items 3, then optional CPNI and POS. Only
        // the provisioning tab starts enabled.
        switch(getTabPane().getTabCount()) {
         case 9: removeTabPanel(8);
         case 8: removeTabPanel(7);
         case 7: removeTabPanel(6);
         case 6: removeTabPanel(5);
         case 5: removeTabPanel(4);
         case 4: removeTabPanel(3);
         case 3: removeTabPanel(2);
         case 2: removeTabPanel(1);
         case 1: 	removeTabPanel(0);
        		 	addTabPanel(insertSetupPanel, PTranslationState.translateText("insert_setup"));
        	   		addTabPanel(accountPanel, PTranslationState.translateText("account"));
        	   		addTabPanel(servicePanel, PTranslationState.translateText("service"));
			   	    addTabPanel(itemsPanel, PTranslationState.translateText("package_plans_features"));
			   	    if (CPNIUtil.cusAdminUsesCPNITab()) {
			   	    	addTabPanel(cpniPanel, PTranslationState.translateText("cpni_info"));
			   	    }
			   	    if (POSUtil.cusAdminInsertUsesPOS()) {
			   	    	addTabPanel(posInsertPanel, PTranslationState.translateText("pos"));
			   	    }
        		 	getTabPane().setEnabledAt(1, false);
            		getTabPane().setEnabledAt(2, false);  
        		 	getTabPane().setEnabledAt(3, false);
        		 	if (CPNIUtil.cusAdminUsesCPNITab()) {
        		 		getTabPane().setEnabledAt(4, false);
        		 	}
        		 	if (POSUtil.cusAdminInsertUsesPOS()) {
        		 		// POS is at 5 when the CPNI tab precedes it and at 4 otherwise.
        		 		int ndx = CPNIUtil.cusAdminUsesCPNITab() ? 5 : 4;
        		 		getTabPane().setEnabledAt(ndx, false);  
        		 	}
        		 	break;
         default: break;
        }
        ToolbarUtilities.forceToolbarState(ToolbarUtilities.CUSADMIN_DISABLEALL);
        tabListeningOff = false;
	}
	
    /**
     * Builds the plain insert layout with real provisioning, account and service panels instead of
     * placeholders, using the given state for the service edit values. It then selects the service
     * tab and enables the previous button.
     */
    public void  resetCustomerTabsForReconnectViaService(Hashtable <?,?> currentState){
    	tabListeningOff = true;
		cleanStackOfTabInstances();
		setLockInsertProvisioningElements(false);
		
		insertSetupPanel = new InsertProvisioningPanel(InsertUtil.getInsertInstance());
		((InsertProvisioningPanel)insertSetupPanel).lockInsertSelections();
		
		AccountLevelPanel accountLevel = null;
		InsertUtil.setNewCusRec(InsertUtil.getInsertInstance());
		// The account panel uses the loaded customer when there is one, and otherwise the selected
		// reference record.
		if (CusUtil.getCurrentCustomer() != null) {
			accountLevel = new AccountLevelPanel(CusUtil.getCurrentCustomer());
		} else {
			accountLevel = new AccountLevelPanel(InsertUtil.getNSelectedReference());
		}
		ServiceOrderPanel serviceOrder = null;
        AcctSrvItemUtils.initAccountItems();
        // The service panel is built from the existing order and equipment only when the new
        // record, order and equipment are all present; otherwise it uses the new record alone.
        if ((InsertUtil.getInsertNewCusRec() != null)
        	&& (CusUtil.getCurrentServiceOrder() != null)
        	&& (CusUtil.getCurrentEquipment() != null) 
        	) { 
   		      serviceOrder = new ServiceOrderPanel(InsertUtil.getInsertNewCusRec(), CusUtil.getCurrentServiceOrder(), CusUtil.getCurrentEquipment());
        } else {
			  serviceOrder = new ServiceOrderPanel(InsertUtil.getInsertNewCusRec());
        }
        // keep the disconnect date across the edit value update
	    Date disconnectWrk = serviceOrder.getServiceOrder().getDisconnectDate();
		serviceOrder.reconnectViaServicePanel_updateEditValues(currentState);
		// Only a saved non-null date is put back; a null leaves whatever the edit value update
		// set.
		if (disconnectWrk != null) {
			serviceOrder.getServiceOrder().setDisconnectDate(disconnectWrk);
		}
        itemsPanel       = new ItemsPanel();
        if (CPNIUtil.cusAdminUsesCPNITab()) {
            cpniPanel    = new CPNIPanel();
        }
        if (POSUtil.cusAdminInsertUsesPOS()) {
        	posInsertPanel = new PosPurchasesPanel();
        }
        switch(getTabPane().getTabCount()) {
         case 9: removeTabPanel(8);
         case 8: removeTabPanel(7);
         case 7: removeTabPanel(6);
         case 6: removeTabPanel(5);
         case 5: removeTabPanel(4);
         case 4: removeTabPanel(3);
         case 3: removeTabPanel(2);
         case 2: removeTabPanel(1);
         case 1: 	removeTabPanel(0);
        		 	addTabPanel(insertSetupPanel, PTranslationState.translateText("insert_setup"));
        	   		addTabPanel(accountLevel, PTranslationState.translateText("account"));
        	   		addTabPanel(serviceOrder, PTranslationState.translateText("service"));
			   	    addTabPanel(itemsPanel, PTranslationState.translateText("package_plans_features"));
			   	    if (CPNIUtil.cusAdminUsesCPNITab()) {
			   	    	addTabPanel(cpniPanel, PTranslationState.translateText("cpni_info"));
			   	    }
			   	    if (POSUtil.cusAdminInsertUsesPOS()) {
			   	    	addTabPanel(posInsertPanel, PTranslationState.translateText("pos"));
			   	    }
        	   		// Account and service are enabled because they already hold real panels.
        	   		// Items, CPNI and POS stay disabled.
        	   		getTabPane().setEnabledAt(1, true);
            		getTabPane().setEnabledAt(2, true); 
        		 	getTabPane().setEnabledAt(3, false);
        		 	if (CPNIUtil.cusAdminUsesCPNITab()) {
        		 		getTabPane().setEnabledAt(4, false);  
        		 	}
        		 	if (POSUtil.cusAdminInsertUsesPOS()) {
        		 		int ndx = CPNIUtil.cusAdminUsesCPNITab() ? 5 : 4;
        		 		getTabPane().setEnabledAt(ndx, false);
        		 	}
        		 	break;
         default: break;
        }
 		ToolbarUtilities.forceToolbarState(ToolbarUtilities.CUSADMIN_DISABLEALL);
		// Both panels are surfaced after they are in the pane. The select of tab 2 runs while
		// listening is still off, so doTabListening does not rebuild the service panel just
		// created.
		accountLevel.surfaceAction();
		serviceOrder.surfaceAction();
		getTabPane().setSelectedIndex(2);
		// Assumes an InsertControlButtonPanel instance already exists; getSelfRef returning null
		// would stop the method before listening is turned back on.
		InsertControlButtonPanel.getSelfRef().getPrevious().setEnabled(true);
        tabListeningOff = false;
    }
	
    public void openPosPurchasesTab() {
    	// Works only in display mode and only when at least one tab exists. It appends the POS
    	// panel as the last tab and selects it.
    	if (getConfigurationType() != CUSTOMER_DISPLAY) {
    		return;
    	}
    	if (getLastPanelIndexByExamination() > -1) {
    		// The wait view uses a shared monitor count: bump before the work, drop after, and
    		// hide only when the count reaches zero or below, so a wait started by an outer caller
    		// stays visible.
    		GlassPaneImageWait wait = new GlassPaneImageWait();
            wait.setWaitViewVisible(true);
            GlassPaneImageWait.bumpMonitorCount();
            PosPurchasesPanel purchasesPanel = new PosPurchasesPanel();
            this.addTabPanel(purchasesPanel, PTranslationState.translateText("pos"));
            getTabPane().setSelectedComponent(purchasesPanel);
            GlassPaneImageWait.dropMonitorCount();
            if (wait.getMonitorCount() <= 0) {
        	   wait.setWaitViewVisible(false);
            }
    	}
    }

    public static void removePosPurchasesTabAfterTransaction(boolean creditCardSuccess) {
    	// On a failed card transaction the POS tab stays open, both invoice save flags are
    	// cleared, and the POS panel, if any, resets its surface functions.
    	if (!creditCardSuccess) {
    		PosPurchasesPanel posPanel = PosPurchasesPanel.getPosPurchasesInstance();
    		VirtualInvoicePanel.setSaveInProcess(false);
    		ReturnInvoicePanel.setSaveInProcess(false);
    		if (posPanel != null) {
    			posPanel.setSurfaceFunctions();
    		}
    		return;
    	}
    	
    	if (selfRef == null) {
    		return;
    	}
    	// After a successful transaction in display mode, the virtual invoice is cancelled and the
    	// first POS tab is removed along with the static POS references. In an insert layout the
    	// tab is left in place.
    	if (getConfigurationType() == CUSTOMER_DISPLAY) {
			VirtualInvoicePanel.cancelVirtualInvoice();
			int ndx = getPOSPanelIndexByExamination();
			if (ndx > -1) {
				selfRef.tabPane.remove(ndx);
				POSUtil.clearStaticReferences();
				posInsertPanel = null;
				System.gc();
			} else {
				DebugUtilities.debugln("NNNNNNNDX === " + ndx);
			}
		}
    }
    
    private void openInsertProvisioningTab(int tabNdx) {
		// Shows the wait view while a real provisioning panel for the current insert instance is
		// added at tabNdx.
		GlassPaneImageWait wait = new GlassPaneImageWait();
        wait.setWaitViewVisible(true);
        GlassPaneImageWait.bumpMonitorCount();
    	InsertProvisioningPanel insertProvisioning = new InsertProvisioningPanel(InsertUtil.getInsertInstance());
        this.addTabPanel(tabNdx, insertProvisioning, PTranslationState.translateText("insert_customer"));
        GlassPaneImageWait.dropMonitorCount();
        if (wait.getMonitorCount() <= 0) {
     	   wait.setWaitViewVisible(false);
        }
    }
    
    private static void checkPOSInsertTab(int tabNdx) {
    	// Refreshes the POS service-item combo from the insert sequence; the POS panel itself is
    	// already in place.
    	POSServItemsPanel.setServItemComboFromInsertSequence();
    }
    
    private void openCPNITab(int tabNdx, boolean forInsert, boolean forceEdit) {
		GlassPaneImageWait wait = new GlassPaneImageWait();
        wait.setWaitViewVisible(true);
        GlassPaneImageWait.bumpMonitorCount();
        // An insert opens a blank CPNI panel; otherwise the panel is loaded from the open
        // account's CPNI record. forceEdit is passed through unchanged.
        CPNIInfoPanel cpniInfo = (forInsert) ? new CPNIInfoPanel(true) : new CPNIInfoPanel(CusUtil.getOpenAccountCpni());
        cpniInfo.setForceEdit(forceEdit);
        this.addTabPanel(tabNdx, cpniInfo, PTranslationState.translateText("cpni_info"));
        GlassPaneImageWait.dropMonitorCount();
        if (wait.getMonitorCount() <= 0) {
     	   wait.setWaitViewVisible(false);
        }
    }
    
    private void openDocumentsTab(int tabNdx) {
		// Opens the real documents list at tabNdx behind the wait view; the placeholder check
		// above has already decided that the open record differs.
		GlassPaneImageWait wait = new GlassPaneImageWait();
        wait.setWaitViewVisible(true);
        GlassPaneImageWait.bumpMonitorCount();
    	DocumentsDisplayPanel documents = new DocumentsDisplayPanel();
        this.addTabPanel(tabNdx, documents, PTranslationState.translateText("documents"));
        GlassPaneImageWait.dropMonitorCount();
        if (wait.getMonitorCount() <= 0) {
     	   wait.setWaitViewVisible(false);
        }
    }
    
    private void openCommentsTab(int tabNdx) {
		// Same pattern as the documents tab: the wait view stays up while the comments list is
		// built and added at tabNdx.
		GlassPaneImageWait wait = new GlassPaneImageWait();
        wait.setWaitViewVisible(true);
        GlassPaneImageWait.bumpMonitorCount();
    	ListCommentsPanel comments = new ListCommentsPanel();
        this.addTabPanel(tabNdx, comments, PTranslationState.translateText("comments"));
        GlassPaneImageWait.dropMonitorCount();
        if (wait.getMonitorCount() <= 0) {
     	   wait.setWaitViewVisible(false);
        }
    }

    private void openReportsTab(int tabNdx, boolean openDefaultReport) {
    	// No wait view here. autoDisplay runs only when openDefaultReport is true, which is the
    	// OPEN_ACCOUNT_SUMMARY action.
    	ReportsDisplayPanel reports = new ReportsDisplayPanel();
        this.addTabPanel(tabNdx, reports, PTranslationState.translateText("reports"));
        if (openDefaultReport) {
        	reports.autoDisplay();
        }
    }

    private void openItemsTab(int tabNdx, boolean forInsert) {
   		// forInsert builds the item tree for an insert; display mode passes false.
   		ItemTreePanel itemTreePanel = new ItemTreePanel(forInsert);
        this.addTabPanel(tabNdx, itemTreePanel, PTranslationState.translateText("package_plans_features"));
    }
    
    public void resetItemsTab() {
    	int oldNdx = -1;
        boolean found = false;
        Object tabPanel = null;
		// Finds the first tab holding either the real item tree or its placeholder. If none is
		// found, oldNdx ends at the length but is not used.
		for (oldNdx = 0; oldNdx < getTabPanels().length; oldNdx++) {
			tabPanel = getTabPanels()[oldNdx];
			if ((tabPanel instanceof ItemTreePanel) || ((tabPanel instanceof ItemsPanel))) {
				found = true;
				break;
			}
		}
		if (found) {
			// The tab is replaced at the same index with a display-mode tree, whatever mode the
			// old panel was in.
			removeTabPanel(oldNdx);
   		    ItemTreePanel itemTreePanel = new ItemTreePanel(false);
   	        this.addTabPanel(oldNdx, itemTreePanel, PTranslationState.translateText("package_plans_features"));
		}
    }

    private void openServiceTab(int tabNdx, boolean forInsert, boolean noCustomerTab) {
		GlassPaneImageWait wait = new GlassPaneImageWait();
        wait.setWaitViewVisible(true);
        GlassPaneImageWait.bumpMonitorCount();
        ServiceOrderPanel serviceOrder = null;
        // Precondition when noCustomerTab is true: tab tabNdx-1 must already be a real
        // InsertProvisioningPanel or the cast fails. In the 65537 case that is tab 0; in the
        // 196610 case it is tab 1, which the 196609 case filled.
        if (noCustomerTab) {
            // in case someone has walk along and changed the model while in the screen
        	((InsertProvisioningPanel)getTabPane().getComponentAt(tabNdx-1)).lockInsertSelections();
    		InsertUtil.setNewCusRec(InsertUtil.getInsertInstance());
    		CustomerMaster cm = CusUtil.getCurrentCustomer();
    		if (cm != null) {
    			// Applies only to a loaded prepay customer with no active services. Its due date
    			// is moved one period forward from the insert effective date.
    			if (cm.getPrepayAcct()) {
    				int cnt = DelUtil.getActiveServiceCount(cm.getCompanyNumber(), cm.getCycleNo(), cm.getBillingAcct());
    				if (cnt < 1) {
		    			Date newDue = PrepayUtilities.getIncrementDueDateForwardByOnePeriod(InsertUtil.getInsertInstance().getEffectiveDate(), cm.getPrepayDueDate(), cm.getPrepayRenewDays(), PrepayUtilities.USE_EFFECTIVE_DATE_AS_BASE);
		    			// Nothing is written when the new due date equals the stored one.
		    			if (!cm.getPrepayDueDate().equals(newDue)) {
		    		        // The audit records the old and new due dates as MDY text, and is
		    		        // built before the customer object is changed so the before value is
		    		        // the old date. Area code, exchange and line are set to zero.
		    		        Audit audit = new Audit();
		    		        audit.setDataEnabled(true);
							audit.setCycleNumber(cm.getCycleNo());
				            audit.setAccountNumber(cm.getBillingAcct());
				            audit.setAreaCode(0);
				            audit.setExchange(0);
				            audit.setLine(0);
				            audit.setTableName("CUSMST");
				            audit.setColumnName("PPDUEDT");
				            String bef = TextUtilities.formatDateMDY(cm.getPrepayDueDate());
				            audit.setBeforeData(bef);
							String aft = TextUtilities.formatDateMDY(newDue);
							audit.setAfterData(aft);
							
							// The customer row is updated and then the audit is saved; both are
							// database writes made on the calling thread while the wait view
							// shows.
							cm.setPrepayDueDate(newDue);
							DelUtil.updateAccountLevel(cm);   //DB call!
							DelUtil.save(DelUtil.AUDIT, audit); // DB call!  
		    			}
    				}
    			}
    		}
    		AcctSrvItemUtils.initAccountItems();
        }
        
        // for reconnects(edit)
        if (InsertUtil.isEditProvisioningOnly()) {
       		if ((InsertUtil.getInsertNewCusRec() != null)
               	&& (CusUtil.getCurrentServiceOrder() != null)
               	&& (CusUtil.getCurrentEquipment() != null) 
               	) { 
          		      serviceOrder = new ServiceOrderPanel(InsertUtil.getInsertNewCusRec(), CusUtil.getCurrentServiceOrder(), CusUtil.getCurrentEquipment());
               } else {
       			  serviceOrder = new ServiceOrderPanel(InsertUtil.getInsertNewCusRec());
               }
        } else {
          // A normal insert gets a blank insert panel; display mode loads the open service.
          serviceOrder = (forInsert) ? new ServiceOrderPanel(true) : new ServiceOrderPanel();
        }
        this.addTabPanel(tabNdx, serviceOrder, PTranslationState.translateText("service"));
        serviceOrder.surfaceAction();
        GlassPaneImageWait.dropMonitorCount();
        if (wait.getMonitorCount() <= 0) {
     	   wait.setWaitViewVisible(false);
        }
    }
    
    /**
     * Precondition when forInsert is true: tab tabNdx-1 must be a real InsertProvisioningPanel,
     * tab 0 for 131073 and tab 1 for 262146.
     */
    private void openCustomerTab(int tabNdx, boolean forInsert) {
    	AccountLevelPanel accountLevel = null;
		GlassPaneImageWait wait = new GlassPaneImageWait();
        wait.setWaitViewVisible(true);
        GlassPaneImageWait.bumpMonitorCount();
        if (forInsert) {
        	// in case someone has walk along and clicked in the screen
        	((InsertProvisioningPanel)getTabPane().getComponentAt(tabNdx-1)).lockInsertSelections();
    		InsertUtil.setNewCusRec(InsertUtil.getInsertInstance());
    		// Service-only inserts and provisioning edits show the existing account, taken from
    		// the loaded customer or else the selected reference. A full insert gets a blank
    		// account panel.
    		if (InsertUtil.isInsertServiceOnly() || InsertUtil.isEditProvisioningOnly()) {
    			if (CusUtil.getCurrentCustomer() != null) {
    				accountLevel = new AccountLevelPanel(CusUtil.getCurrentCustomer());
    			} else {
    				accountLevel = new AccountLevelPanel(InsertUtil.getNSelectedReference());
    			}
    			
    		} else {
    		  accountLevel = new AccountLevelPanel(true);
    		}
        } else {
  		  accountLevel = new AccountLevelPanel();
        }
        this.addTabPanel(tabNdx, accountLevel, PTranslationState.translateText("account"));
        accountLevel.surfaceAction();
        GlassPaneImageWait.dropMonitorCount();
        if (wait.getMonitorCount() <= 0) {
     	   wait.setWaitViewVisible(false);
        }
        
     	accountLevel.surfaceAction();
    }

    public void doOpenTabAction() {
    	// Uses the stored static action, so a caller can set it with setOpenTabAction before the
    	// window opens the customer.
    	doOpenTabAction(getOpenTabAction());
    }
    
    public void doOpenTabAction(int action) {

    	// When CPNI is active and a CPNI tab exists, CPNI rules come first: moving a service to a
    	// new account opens the account tab, and otherwise the CPNI tab opens if the account's
    	// CPNI needs attention.
    	if (CPNIUtil.isCpniActive()) {
        	int cpniNdx = getCPNIInfoPanelIndexByExamination();
        	if (cpniNdx == -1) {
        		DebugUtilities.debugln("[----CPNI cusUtil.getOpen CPNI tab is null..............");
        	} else {
        	   if (moveServiceNewAccount) {
        		   openCustomerTab(OPEN_ACCOUNT_TAB, false);
        		   forceOpenTab(OPEN_ACCOUNT_TAB);
        		   return;
        	   }
        	   // The CPNI tab is opened and selected when the open account has no CPNI record, or
        	   // has one with an empty username and a status code other than 4.
        	   if (  (cpniNdx != -1)
        		  && (CusUtil.getOpenAccountCpni() == null)
        		 ) {
        		openCPNITab(cpniNdx, false, CPNIUtil.forceCpniEdit());
        		forceOpenTab(cpniNdx);
        		return;
        	   }
        	   if (  (cpniNdx != -1)
				  && (CusUtil.getOpenAccountCpni() != null)
        		  && (TextUtilities.isEmpty(CusUtil.getOpenAccountCpni().getUsername()))
				  && (CusUtil.getOpenAccountCpni().getStatusCode().intValue() != 4)
				 ) {
				openCPNITab(cpniNdx, false, CPNIUtil.forceCpniEdit());
				forceOpenTab(cpniNdx);
				return;
			   }
        	}
        }
		switch(action){
	      // -1 opens nothing; an unknown action falls to default and also opens nothing.
	      case -1: return;
          case OPEN_ACCOUNT_TAB:
        	  	openCustomerTab(OPEN_ACCOUNT_TAB, false);
        	  	forceOpenTab(OPEN_ACCOUNT_TAB);
        	  	return;
          case OPEN_SERVICE_TAB: 
        	    openServiceTab(OPEN_SERVICE_TAB, false, false);
        	    forceOpenTab(OPEN_SERVICE_TAB);
        	    return;
          case OPEN_ACCOUNT_SUMMARY:
        	    // OPEN_ACCOUNT_SUMMARY + 1 is 4, the reports tab index in the display layout, and
        	    // the default report is shown automatically.
        	    openReportsTab(OPEN_ACCOUNT_SUMMARY + 1, true);
        	    forceOpenTab(OPEN_ACCOUNT_SUMMARY + 1);
                return;
          case OPEN_ITEMS_TAB:
		  	    // OPEN_ACCOUNT_TAB + 2 is 3, the items tab index in the display layout.
		  	    openItemsTab(OPEN_ACCOUNT_TAB + 2, false);
		  	    forceOpenTab(OPEN_ACCOUNT_TAB  + 2);
		  	    return;
          default:
	    }
    }
    
    /**
     * Selects the tab, then brings the window to the front by looking it up on the desktop by this
     * class's fully qualified name.
     */
    private void forceOpenTab(int ndx) {
    	getTabPane().setSelectedIndex(ndx);
    	JInternalFrame jif = DesktopUtilities.getExistingInstance("com.valvirio.customer.app.CusAdmin");
    	if (jif != null) {
    		jif.getDesktopPane().setSelectedFrame(jif);
    	}
    }
    
    
    public void specialExit() {
    	// CUSTOMER_CLOSED is activated and the status panel cleared before the parent exit; the
    	// frame counter from initCusAdmin is lowered last.
    	DependencyUtilities.activate(DependencyUtilities.CUSTOMER_CLOSED);
    	PStatusPanel.clearCustomer();
    	super.specialExit();
        BillingUtilities.decreaseFramesOpen();
    }
    
	protected void pInternalFrameDeactivated(InternalFrameEvent e) {
		super.pInternalFrameDeactivated(e);
        // The insert control panel is hidden only when focus goes to something other than a dialog
        // frame.
        if ((InsertUtil.isInsertModeOn()) && !(SurfaceUtilities.isDialogFrame())) {
        	PStatusPanel.clearInsertPanel();
        }
	}

    protected void pInternalFrameActivated(InternalFrameEvent e) {
		super.pInternalFrameActivated(e);
        PTabPane tabPanePtp = this.getTabPane();
        if (tabPanePtp != null) {
        	// The selected tab's panel becomes the current surface again. In insert mode, a fresh
        	// insert control panel is shown and, if tab 0 is the provisioning panel, its borders
        	// are redrawn.
        	Component c = tabPanePtp.getComponentAt(tabPanePtp.getSelectedIndex());
        	if ((c != null) && (c instanceof PPanel)) {
        		SurfaceUtilities.set((PPanel)c);
        	}
        }
        if (InsertUtil.isInsertModeOn()) {
        	PStatusPanel.showInsertPanel(new InsertControlButtonPanel(InsertUtil.getInsertInstance(), true));
        	if ((this.getTabPane() != null) && (this.getTabPane().getTabCount() > 0)) {
        		if (this.getTabPane().getComponentAt(0) instanceof InsertProvisioningPanel) {
        			((InsertProvisioningPanel)this.getTabPane().getComponentAt(0)).redoBorders();
        		}
        	}
        }
    }
	
	public static void cleanStackOfTabInstances() {
      // Removes browse history entries by fully qualified class name, so renaming or moving any of
      // these panel classes needs the string here changed too.
      BrowseManager.removeClassObjects("com.valvirio.customer.app.panel.AccountLevelPanel");
      BrowseManager.removeClassObjects("com.valvirio.customer.app.panel.ServiceOrderPanel");
      BrowseManager.removeClassObjects("com.valvirio.customer.app.panel.ItemTreePanel");
      BrowseManager.removeClassObjects("com.valvirio.customer.app.panel.CommentsDisplayPanel");
      BrowseManager.removeClassObjects("com.valvirio.customer.app.panel.DocumentsDisplayPanel");
      BrowseManager.removeClassObjects("com.valvirio.cpni.app.panel.CPNIInfoPanel");
      BrowseManager.removeClassObjects("com.valvirio.pos.app.panel.PosPurchasesPanel");
      
    }
	
	
	public static int getConfigurationType() {
		boolean actv = InsertUtil.isInsertModeActive();
		boolean edit = InsertUtil.isEditProvisioningOnly();
		boolean only = InsertUtil.isInsertServiceOnly();
		boolean supp = InsertUtil.isInsertServiceOnlySuppressAccountPanel();
		boolean crcc = isDoCreditCheckOnCustomerInserts();
		boolean crcs = isDoCreditCheckOnServiceOnlyInserts();
		// Outside insert mode the layout is always the customer display.
		if (!actv) {
			return CUSTOMER_DISPLAY;
		}
		
        // A full insert (neither edit nor service-only) takes its credit choice from the
        // customer-insert flag. An edit that is not service-only uses the plain insert layout.
        if (crcc && !edit && !only) {
      	  return CUSTOMER_INSERT_CREDITCHECK;
        }
        
        if (!crcc && !edit && !only) {
          return CUSTOMER_INSERT;
        }
	    
	    if (edit && !only) {
	    	return CUSTOMER_INSERT;
	    }
	    
	    // What remains is a service-only insert. Its credit choice comes from the service-only
	    // flag, and the suppress flag picks the layout without an account tab. For example,
	    // service-only with suppression and no service credit check gives
	    // CUSTOMER_INSERT_SUPPRESS_ACCOUNT_PANEL.
	    if (crcs && supp) {
		    return CUSTOMER_INSERT_CREDITCHECK_SUPPRESS_ACCOUNT_PANEL;
		}
	    
	    if (!crcs && supp) {
		    return CUSTOMER_INSERT_SUPPRESS_ACCOUNT_PANEL;
		}
	    
	    if (crcs && !supp) {
		    return CUSTOMER_INSERT_CREDITCHECK;
		}
	    if (!crcs && !supp) {
		   return CUSTOMER_INSERT;
	    }
	    return -1;
	}
	
	public static int getInsertProvisioningTabIndex(int configurationType) {
		// Provisioning sits at 0, or at 1 when a credit check tab is first; display mode and
		// unknown values give -1.
		switch (configurationType) {
		  case CUSTOMER_INSERT_SUPPRESS_ACCOUNT_PANEL:
		  case CUSTOMER_INSERT:
			  return 0;
		  case CUSTOMER_INSERT_CREDITCHECK_SUPPRESS_ACCOUNT_PANEL:
		  case CUSTOMER_INSERT_CREDITCHECK:
			  return 1;
		}
		return -1;
	}
	
	public static int getAccountPanelIndexByExamination() {
		// Each finder returns the first tab holding the real panel or its placeholder, and -1 when
		// there is no window or no match.
		CusAdmin self = getSelfRef();
		if (self == null) {
			return -1;
		}
		PTabPane tabPane = self.getTabPane();
	    int noOfTabs     = tabPane.getTabCount();
	    Component comp = null;
	    for (int i = 0; i < noOfTabs; i++) {
	    	comp = tabPane.getComponentAt(i);
	    	if (  (comp instanceof AccountLevelPanel)
	    		|| (comp instanceof AccountPanel)
	    	   ) {
	    		return i;
	    	}
	    }
		return -1;
	}
	
	
	public static int getCreditPanelIndexByExamination() {
		CusAdmin self = getSelfRef();
		if (self == null) {
			return -1;
		}
		PTabPane tabPane = self.getTabPane();
	    int noOfTabs     = tabPane.getTabCount();
	    Component comp = null;
	    for (int i = 0; i < noOfTabs; i++) {
	    	comp = tabPane.getComponentAt(i);
	    	if (comp instanceof CreditCheckPanel) {
	    		return i;
	    	}
	    }
		return -1;
	}
	
	public static int getProvisioningPanelIndexByExamination() {
		CusAdmin self = getSelfRef();
		if (self == null) {
			return -1;
		}
		PTabPane tabPane = self.getTabPane();
	    int noOfTabs     = tabPane.getTabCount();
	    Component comp = null;
	    for (int i = 0; i < noOfTabs; i++) {
	    	comp = tabPane.getComponentAt(i);
	    	if (comp instanceof InsertProvisioningPanel) {
	    		return i;
	    	}
	    }
		return -1;
	}
	
	public static int getServicePanelIndexByExamination() {
		CusAdmin self = getSelfRef();
		if (self == null) {
			return -1;
		}
		PTabPane tabPane = self.getTabPane();
	    int noOfTabs     = tabPane.getTabCount();
	    Component comp = null;
	    for (int i = 0; i < noOfTabs; i++) {
	    	comp = tabPane.getComponentAt(i);
	    	if ((comp instanceof ServiceOrderPanel) || (comp instanceof ServicePanel)) {
	    		return i;
	    	}
	    }
		return -1;
	}
	
	public static int getItemsPanelIndexByExamination() {
		CusAdmin self = getSelfRef();
		if (self == null) {
			return -1;
		}
		PTabPane tabPane = self.getTabPane();
	    int noOfTabs     = tabPane.getTabCount();
	    Component comp = null;
	    for (int i = 0; i < noOfTabs; i++) {
	    	comp = tabPane.getComponentAt(i);
	    	if (((comp instanceof ItemTreePanel) || (comp instanceof ItemsPanel))) {
	    		return i;
	    	}
	    }
		return -1;
	}
	
	public static int getCPNIInfoPanelIndexByExamination() {
		CusAdmin self = getSelfRef();
		if (self == null) {
			return -1;
		}
		PTabPane tabPane = self.getTabPane();
	    int noOfTabs     = tabPane.getTabCount();
	    Component comp = null;
	    for (int i = 0; i < noOfTabs; i++) {
	    	comp = tabPane.getComponentAt(i);
	    	if ((comp instanceof CPNIInfoPanel) || (comp instanceof CPNIPanel)) {
	    		return i;
	    	}
	    }
		return -1;
	}
	
	public static int getPOSPanelIndexByExamination() {
		CusAdmin self = getSelfRef();
		if (self == null) {
			return -1;
		}
		PTabPane tabPane = self.getTabPane();
	    int noOfTabs     = tabPane.getTabCount();
	    Component comp = null;
	    for (int i = 0; i < noOfTabs; i++) {
	    	comp = tabPane.getComponentAt(i);
	    	if (comp instanceof PosPurchasesPanel) {
	    		return i;
	    	}
	    }
		return -1;
	}
	
	public static CPNI getCPNIInstance() {
		  int i = getCPNIInfoPanelIndexByExamination();
		  // Only an index above 0 is checked, and only a real CPNIInfoPanel yields a record; a
		  // CPNIPanel placeholder gives null.
		  if (i > 0) {
		  	  CusAdmin self = getSelfRef();
	    	  if (self == null) {
	    		  return null;
	    	  }
		  	  PTabPane tabPane = self.getTabPane();
		  	  Component comp = tabPane.getComponentAt(i);
		  	  if (comp instanceof CPNIInfoPanel) {
		  		  return ((CPNIInfoPanel)comp).getCPNI();
		  	  }
		  }
		  return null;
	  }
	
	public int getLastPanelIndexByExamination() {
		PTabPane tabPane = getTabPane();
		// Gives -1 when the pane has no tabs, which openPosPurchasesTab treats as nothing to do.
		return (tabPane.getTabCount() - 1);
	}
	
	private static void tabbingAround(int clickIndex) {
		DebugUtilities.debugln(">>>>>>>>>>>> JUST TABBING AROUND IN SAME OPEN CUSTOMER");
		// Hands the clicked index to POS handling when the selected tab already holds a real
		// panel.
		POSUtil.checkPOSInsertTabAction(clickIndex);
	}
	
	// -- reference classes for place holder panel ////////////////////////////////////////////////
	
	class InsertSetupPanel extends PlaceHolderPanel {
        /**
         * Placeholder types: each passes its key to initPanel. The keys "account" to "cpni_info"
         * match those tested by checkPlaceHolders; "insertSetup" matches none, so selecting it
         * opens nothing in display mode.
         */
        public InsertSetupPanel() {
            super();
            initPanel("insertSetup"); 
        }
    }
	
	class AccountPanel extends PlaceHolderPanel {
        public AccountPanel() {
            super();
            initPanel("account"); 
        }
    }
    
    class ServicePanel extends PlaceHolderPanel {
        public ServicePanel() {
            super();
            initPanel("service"); 
        }
    }
    
    class ItemsPanel extends PlaceHolderPanel {
        public ItemsPanel() {
            super();
            initPanel("items"); 
        }
    }
    
    class ReportsPanel extends PlaceHolderPanel {
        public ReportsPanel() {
            super();
            initPanel("reports"); 
        }
    }
    
    class CommentsPanel extends PlaceHolderPanel {
        public CommentsPanel() {
            super();
            initPanel("comments"); 
        }
    }
    
    class DocumentsPanel extends PlaceHolderPanel {
        public DocumentsPanel() {
            super();
            initPanel("documents"); 
        }
    }
    
    class CPNIPanel extends PlaceHolderPanel {
        public CPNIPanel() {
            super();
            initPanel("cpni_info"); 
        }
        
        public void doSurface() {
			// This placeholder surfaces only when validated, using this class's fully qualified
			// name as the owner key.
			SurfaceUtilities.doSurfaceOnlyWhenValidated("com.valvirio.customer.app.CusAdmin", this, true);
		}
    }

	public CusSearchApp getCusSearch() {
		return cusSearch;
	}

	public void setCusSearch(CusSearchApp cusSearch) {
		this.cusSearch = cusSearch;
	}

	public static int getOpenTabAction() {
		return openTabAction;
	}

	public static void setOpenTabAction(int openTabAction) {
		CusAdmin.openTabAction = openTabAction;
	}

	public static boolean isMoveServiceNewAccount() {
		return moveServiceNewAccount;
	}

	public static void setMoveServiceNewAccount(boolean moveNew) {
		moveServiceNewAccount = moveNew;
	}

	public static boolean isLockInsertProvisioningElements() {
		return lockInsertProvisioningElements;
	}

	public static void setLockInsertProvisioningElements(
			boolean lockInsertProvisioningElements) {
			// Every change is logged at debug level before the shared flag is set.
			DebugUtilities.debugln(">>>>proceed............setLockInserProv " + lockInsertProvisioningElements);
		CusAdmin.lockInsertProvisioningElements = lockInsertProvisioningElements;
	}

	public static boolean isDoCreditCheckOnCustomerInserts() {
		return doCreditCheckOnCustomerInserts;
	}

	public static void setDoCreditCheckOnCustomerInserts(
			boolean doCreditCheckOnCustomerInserts) {
		CusAdmin.doCreditCheckOnCustomerInserts = doCreditCheckOnCustomerInserts;
	}

	public static boolean isDoCreditCheckOnServiceOnlyInserts() {
		return doCreditCheckOnServiceOnlyInserts;
	}
	
	public static void setDoCreditCheckOnServiceOnlyInserts(
			boolean doCreditCheckOnServiceOnlyInserts) {
		CusAdmin.doCreditCheckOnServiceOnlyInserts = doCreditCheckOnServiceOnlyInserts;
	}

	public static CusAdmin getSelfRef() {
		return selfRef;
	}
	
	public static void setSelfRef(CusAdmin selfRef) {
		CusAdmin.selfRef = selfRef;
	}
	
	public PosPurchasesPanel getPurchasesPanel() {
		// Returns null outside display mode, with no tab pane, or when no tab holds a POS panel.
		if (getConfigurationType() != CUSTOMER_DISPLAY) {
			return null;
		}
		PTabPane tabPane = getTabPane();
        if (tabPane == null) {
            return null;
        }
        int tabCount = tabPane.getTabCount();
        for (int i = 0; i < tabCount; i++) {
        	Component c = getTabPane().getComponentAt(i);
        	if (c instanceof PosPurchasesPanel) {
        		return (PosPurchasesPanel)c;
        	}
        }
        return null;
	}
	
	public int getPurchasesPanelIndex() {
		// Same search as getPurchasesPanel but gives the index, with -1 for every case where that
		// method gives null.
		if (getConfigurationType() != CUSTOMER_DISPLAY) {
			return -1;
		}
		PTabPane tabPane = getTabPane();
        if (tabPane == null) {
            return -1;
        }
        int tabCount = tabPane.getTabCount();
        for (int i = 0; i < tabCount; i++) {
        	Component c = getTabPane().getComponentAt(i);
        	if (c instanceof PosPurchasesPanel) {
        		return i;
        	}
        }
        return -1;
	}
	

	
    public void forceTabActionToPOS() {
    	// Does nothing during an insert or when no POS tab is open.
    	if (InsertUtil.isInsertModeActive()) {
    		return;
    	}
    	int pNdx = getPurchasesPanelIndex();
    	if (pNdx == -1) {
    		return;
    	}
		getTabPane().setSelectedIndex(pNdx);
    }
    
	public void selectPOSReturnsThreaded() {
	    	// invokeLater queues the work after the current event, so the tab change runs outside
	    	// the doTabListening call that asked for it, and the returns panel then refreshes its
	    	// surface functions.
	    	Runnable task = new Runnable() {
	          public void run() {
	    		forceTabActionToPOS();
	    		ReturnInvoicePanel.setSurfaceFunctions();
	    		POSUtil.displayReturnsDataModified();
	    	  }
	    	};
	    	SwingUtilities.invokeLater(task);
	}
	
    public void closeAllOpenObjects () {
    	// clear out the static pos references
    	POSUtil.clearStaticReferences();
    	int tabCount = getTabPane().getTabCount();
    	for (int i = tabCount - 1; i > -1 ; i--) {
    		getTabPane().remove(i);
    	}
    	creditCheckPanel = null;
    	insertSetupPanel = null;
    	accountPanel     = null;
        servicePanel     = null;
        itemsPanel       = null;
        reportsPanel     = null;
        commentsPanel    = null;
        documentsPanel   = null;
        cpniPanel        = null;
        posInsertPanel   = null;
        System.gc();
    }
    
    
    public static void replaceItemTreePanelWithItemsPanelDuringInsert() {
    	// Does nothing outside insert mode or before any window exists.
    	if (!InsertUtil.isInsertModeActive()) {
    		return;
    	}
    	if (getSelfRef() == null) {
    		return;
    	}
    	getSelfRef().replaceItemTreePanelWithItemsPanel();
    }
    
    private void replaceItemTreePanelWithItemsPanel() {
    	// Items are cleared first. The items placeholder is then put back at the same index with
    	// setComponentAt, which keeps the tab's title, and only when that index still exists.
    	AcctSrvItemUtils.clearItems();
    	int ndx = getItemsPanelIndexByExamination();
    	if (ndx != -1) {
    		itemsPanel = new ItemsPanel();
    		PTabPane tabPane = getTabPane();
    		if (  (tabPane != null)
    		    &&(tabPane.getTabCount() > ndx)
    		   ) {
    	       tabPane.setComponentAt(ndx, itemsPanel);
    		}
    	}
    }
  
}
