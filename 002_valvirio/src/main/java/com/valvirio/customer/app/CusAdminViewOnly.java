/*
 * Tabbed, view-only customer frame that starts with a customer-search tab and adds six placeholder
 * tabs once a customer is selected. Clicking a placeholder leads doTabListening to
 * checkPlaceHolders, which swaps in a real panel at a fixed index: account 1, service 2, items 3,
 * reports 4, comments 5, documents 6. It skips the swap when CusViewOnlyUtil reports that the open
 * data already belongs to the selected customer. The placeholder panels and openTabAction are
 * static, so all instances share them. resetCustomerTabs rebuilds the tab set, and doOpenTabAction
 * opens and selects a chosen tab directly.
 */
package com.valvirio.customer.app;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.app.panel.AccountLevelPanel;
import com.valvirio.customer.app.panel.DocumentsDisplayPanel;
import com.valvirio.customer.app.panel.ItemTreePanel;
import com.valvirio.customer.app.panel.ListCommentsPanel;
import com.valvirio.customer.app.panel.PlaceHolderPanel;
import com.valvirio.customer.app.panel.ReportsDisplayPanel;
import com.valvirio.customer.app.panel.ServiceOrderPanel;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.util.CusViewOnlyUtil;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.FrameUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.browser.BrowseManager;
import com.valvirio.util.browser.app.PIFBrowserEnabled_TabPane;

import java.awt.Component;
import java.awt.Image;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.event.ChangeEvent;
import javax.swing.event.InternalFrameEvent;

public class CusAdminViewOnly extends PIFBrowserEnabled_TabPane {

	public final static int CUSTOMER_DISPLAY = 0;
	public final static int CUSTOMER_INSERT_SUPPRESS_ACCOUNT_PANEL = 1 << 16;
	public final static int CUSTOMER_INSERT = 1 << 17;
	/**
	 * 3 << 16 is 196608, the suppress-account bit (65536) combined with the CUSTOMER_INSERT bit
	 * (131072); all four insert values stay distinct, so their switch cases never collide.
	 */
	public final static int CUSTOMER_INSERT_CREDITCHECK_SUPPRESS_ACCOUNT_PANEL = 3 << 16;
	public final static int CUSTOMER_INSERT_CREDITCHECK = 1 << 18;

	/**
	 * Action codes read by doOpenTabAction, where -1 means do nothing.
	 */
	public final static int OPEN_ACCOUNT_TAB = 1;
	public final static int OPEN_SERVICE_TAB = 2;
	public final static int OPEN_ACCOUNT_SUMMARY = 3;

	/**
	 * Static, so every instance shares these placeholders; resetCustomerTabs replaces all six on
	 * each call.
	 */
	protected static AccountPanel accountPanel = null;
	protected static ServicePanel servicePanel = null;
	protected static ItemsPanel itemsPanel = null;
	protected static ReportsPanel reportsPanel = null;
	protected static CommentsPanel commentsPanel = null;
	protected static DocumentsPanel documentsPanel = null;

	protected static int openTabAction = OPEN_ACCOUNT_TAB;

	/**
	 * Assigned in initCusAdmin; the constructor and resetCustomerTabs both rely on it being
	 * non-null.
	 */
	protected CusSearchApp cusSearch = null;

	/**
	 * CusAdminViewOnly constructor
	 */
	public CusAdminViewOnly(String ssn) {
		// Runs before resetCustomerTabs creates any placeholder panel.
		PlaceHolderPanel.setParent(this);
		BillingUtilities.increaseFramesOpen();
		// Must come before resetCustomerTabs and the getCustTable call, because both read
		// cusSearch.
		initCusAdmin(ssn);
		pifBrowserInit();
		initListeners();

		setFrame();
		this.resetCustomerTabs();

		// Set after the tabs are built, so the title can include the customer selected at that
		// point.
		setPIFTitle();
		cusSearch.getCustTable().setAdminViewOnly(this);
	}

	/**
	 * set the Title and Icon given flags read from properties
	 */
	public void setPIFTitle() {
		String title = "";
		String cn = getClass().getName();
		// Reads the "titles" entry keyed by this class's name; with no entry, neither the title
		// nor the icon changes.
		Map contents = (Map) PropertiesUtilities.getPropertyAndAttributes
			("titles", cn);
		if (contents == null) {
			return;
		}
		String layout = (String) contents.get("attributeOne");
		String imgName = (String) contents.get("attributeTwo");
		// If the image loads as null, new ImageIcon throws a NullPointerException, which is only
		// logged, and the title is still built.
		try {
			Image im = ImageUtilities.blockingLoad(imgName);
			setFrameIcon(new ImageIcon(im));
		}
		catch (NullPointerException np) {
			DebugUtilities.warnln("icon image " + imgName);
		}
		// The layout flags are position-based: character 0 adds the frame title, character 1 adds
		// the customer, and everything from index 2 on must be exactly "Y" to add the translated
		// value; the layout needs at least two characters.
		if (layout.substring(0, 1).equalsIgnoreCase("Y")) {	// 'Y','N'
			title = FrameUtilities.getTitle();
		}
		// The value flag is applied before the customer flag, so "YYY" gives frame title - value -
		// customer, and "NNY" gives only the translated value.
		if (layout.substring(2).equalsIgnoreCase("Y")) {	// 'Y','N'
			if (!title.equals("")) {
				title += " - ";
			}
			title += PTranslationState.translateText((String)contents.get("value"));
		}
		if (layout.substring(1, 2).equalsIgnoreCase("Y")) {	// 'Y','N'
			// The customer part is skipped when no customer is selected, even if its flag is "Y".
			NewCusRec customer = CusViewOnlyUtil.getNSelected();
			if (customer != null) {
				if (!title.equals("")) {
					title += " - ";
				}
				title +=  customer.toString();
			}
		}
		setTitle(title);
	}

	/**
	 * Set up the customer search panel for this application
	 */
	private void initCusAdmin(String ssn) {
		setCusSearch(new CusSearchApp(this, ssn));
		cusSearch.setCusSearchInContainer(cusSearch);

		// The search panel starts as the only tab, at index 0, which resetCustomerTabs keeps in
		// place.
		setTabPanels(new PMapEntry[] {
			new PMapEntry(PTranslationState.translateText("customer_search"), cusSearch ),
		});
	}

	/**
	 * Set up all event listeners specific to this panel
	 */
	public void initListeners() {
	}

	/**
	 * overridden for special processing of tab changes on the tabbed pane
	 */
	public void doTabListening(ChangeEvent e) {

		PTabPane tabbedPane = (PTabPane)e.getSource();
		// The index is read before super.doTabListening runs, so the branching below uses the tab
		// that was clicked.
		int clickIndex = tabbedPane.getSelectedIndex();		// get the index of the tab we clicked on

		int configurationType = getConfigurationType();

		super.doTabListening(e);

		// A negative index means no tab is selected; in display mode the selection returns to the
		// search tab.
		if (clickIndex < 0) {
			if (configurationType == CUSTOMER_DISPLAY) {
				tabbedPane.setSelectedIndex(0);
			}
			return;
		}

		Component clickObject = tabbedPane.getComponentAt(clickIndex); // get the selected component

		switch (configurationType) {

			case CUSTOMER_DISPLAY:
				String holdingFor = "";
				// Only placeholders report a name; a real panel leaves holdingFor empty, so
				// checkPlaceHolders returns false and the click is just logged.
				if (clickObject instanceof PlaceHolderPanel) {
					holdingFor = ((PlaceHolderPanel)clickObject).holdingFor();
				}
				if (checkPlaceHolders(holdingFor)) {
					return;
				}
				tabbingAround();
				return;

			// The insert configurations fall through and take no action.
			case CUSTOMER_INSERT_SUPPRESS_ACCOUNT_PANEL:
			case CUSTOMER_INSERT:
			case CUSTOMER_INSERT_CREDITCHECK_SUPPRESS_ACCOUNT_PANEL:
			case CUSTOMER_INSERT_CREDITCHECK:
		}
	}

	/**
	 * Returns true only when it has just opened a real panel for the clicked placeholder; the
	 * indices used match the order in which resetCustomerTabs adds the tabs.
	 */
	private boolean checkPlaceHolders(String holdingFor) {
		if (TextUtilities.isEmpty(holdingFor)) {
			return false;
		}
		if (holdingFor.equalsIgnoreCase("account")) {
			// Reopens the account when no account is open or its number differs from the selected
			// record's ACCT; for example, open 100 and selected 200 calls openCustomerTab(1,
			// false).
			if (CusViewOnlyUtil.getOpenCusAcctNo() == null ||
				!CusViewOnlyUtil.getOpenCusAcctNo().equals(CusViewOnlyUtil.getNSelected().get(NewCusRec.ACCT))) {
				openCustomerTab(1, false);
				return true;
			}
		}
		else if (holdingFor.equalsIgnoreCase("service")) {
				if (!CusViewOnlyUtil.cusRecMatchesOpenServiceRec(CusViewOnlyUtil.getNSelected())) {
					openServiceTab(2, false, false);
					return true;
				}
		}
		else if (holdingFor.equalsIgnoreCase("items")) {
			// Items is always rebuilt, with no check against the open customer.
			openItemsTab(3, false);
			return true;
		}
		else if (holdingFor.equalsIgnoreCase("reports")) {
			if (!CusViewOnlyUtil.cusRecMatchesOpenReportsRec(CusViewOnlyUtil.getNSelected())) {
				openReportsTab(4, false);
				return true;
			}
		}
		else if (holdingFor.equalsIgnoreCase("comments")) {
				if (!CusViewOnlyUtil.cusRecMatchesOpenCommentsRec(CusViewOnlyUtil.getNSelected())) {
					openCommentsTab(5);
					return true;
				}
		}
		else if (holdingFor.equalsIgnoreCase("documents")) {
			if (!CusViewOnlyUtil.cusRecMatchesOpenDocumentsRec(CusViewOnlyUtil.getNSelected())) {
				openDocumentsTab(6);
				return true;
			}
		}
		return false;
	}

	/**
	 * Rebuilds the tabs with fresh placeholder panels for the selected customer.
	 */
	public void resetCustomerTabs() {
		// Clears the browse stack of old tab panels before new placeholders are created.
		cleanStackOfTabInstances();
		CusViewOnlyUtil.clearOpenAccountServiceOrder();

		accountPanel = new AccountPanel();
		servicePanel = new ServicePanel();
		itemsPanel = new ItemsPanel();
		reportsPanel = new ReportsPanel();
		commentsPanel = new CommentsPanel();
		documentsPanel = new DocumentsPanel();

		// The cases fall through on purpose: removal runs from the highest index down to 1, so
		// earlier indices stay valid; for example, a count of 4 removes tabs 3, 2 and 1. A count
		// above 8 matches no case, so nothing is removed or added.
		switch (getTabPane().getTabCount()) {

			case 8:	removeTabPanel(7);
			case 7:	removeTabPanel(6);
			case 6:	removeTabPanel(5);
			case 5:	removeTabPanel(4);
			case 4:	removeTabPanel(3);
			case 3:	removeTabPanel(2);
			case 2:	removeTabPanel(1);
			case 1:

					Component comp = getTabPane().getComponentAt(0);
					// Tab 0 is restored to the search panel if something else is in that position.
					if (!(comp instanceof CusSearchApp)) {
						removeTabPanel(0);
						addTabPanel(getCusSearch(), PTranslationState.translateText("customer_search"));
					}
					// Placeholders are added only when a customer is selected, and they land at
					// indices 1 to 6 in the order checkPlaceHolders expects.
					if (CusViewOnlyUtil.getNSelected() != null) {
						addTabPanel(accountPanel, PTranslationState.translateText("account"));
						addTabPanel(servicePanel, PTranslationState.translateText("service"));
						addTabPanel(itemsPanel, PTranslationState.translateText("package_plans_features"));
						addTabPanel(reportsPanel, PTranslationState.translateText("reports"));
						addTabPanel(commentsPanel, PTranslationState.translateText("comments"));
						addTabPanel(documentsPanel, PTranslationState.translateText("documents"));
					}
			case 0:
		}
	}

	/**
	 * method specifically for documentsPanel
	 */
	private void openDocumentsTab(int tabNdx) {

		// Toss a 'Please Wait...' on the screen to let the user know that we are processing ...
		GlassPaneImageWait wait = new GlassPaneImageWait();
		// The shared monitor count lets overlapping work keep the overlay up; it is hidden only
		// once the count drops to zero or below.
		wait.setWaitViewVisible(true);
		GlassPaneImageWait.bumpMonitorCount();		// tint the screen

		DocumentsDisplayPanel documents = new DocumentsDisplayPanel(this);
		addTabPanel(tabNdx, documents, PTranslationState.translateText("documents"));

		// Toss the "Please Wait" screen off ... it's o'verrr ...
		GlassPaneImageWait.dropMonitorCount();
		if (wait.getMonitorCount() <= 0) {
			wait.setWaitViewVisible(false);
		}
	}

	/**
	 * method specifically for commentsPanel
	 */
	private void openCommentsTab(int tabNdx) {

		// Toss a 'Please Wait...' on the screen to let the user know that we are processing ...
		GlassPaneImageWait wait = new GlassPaneImageWait();
		wait.setWaitViewVisible(true);
		GlassPaneImageWait.bumpMonitorCount();		// tint the screen

		ListCommentsPanel comments = new ListCommentsPanel();
		addTabPanel(tabNdx, comments, PTranslationState.translateText("comments"));

		// Toss the "Please Wait" screen off ... it's o'verrr ...
		GlassPaneImageWait.dropMonitorCount();
		if (wait.getMonitorCount() <= 0) {
			wait.setWaitViewVisible(false);
		}
	}

	/**
	 * method specifically for reportsPanel
	 */
	private void openReportsTab(int tabNdx, boolean openDefaultReport) {

		// Unlike the other open methods, this one shows no wait overlay.
		ReportsDisplayPanel reports = new ReportsDisplayPanel(this);
		addTabPanel(tabNdx, reports, PTranslationState.translateText("reports"));

		// Only doOpenTabAction's account-summary path passes true; a placeholder click passes
		// false.
		if (openDefaultReport) {
			reports.autoDisplay();		// go ahead and open the document instance
		}
	}

	/**
	 * method specifically for itemsPanel
	 */
	private void openItemsTab(int tabNdx, boolean forInsert) {

		ItemTreePanel itemTreePanel = new ItemTreePanel(this);
		addTabPanel(tabNdx, itemTreePanel, PTranslationState.translateText("package_plans_features"));
	}

	/**
	 * method specifically for servicePanel
	 */
	private void openServiceTab(int tabNdx, boolean forInsert, boolean noCustomerTab) {

		// Toss a 'Please Wait...' on the screen to let the user know that we are processing ...
		GlassPaneImageWait wait = new GlassPaneImageWait();
		wait.setWaitViewVisible(true);
		GlassPaneImageWait.bumpMonitorCount();

		ServiceOrderPanel serviceOrder = null;

		serviceOrder = new ServiceOrderPanel(this);
		addTabPanel(tabNdx, serviceOrder, PTranslationState.translateText("service"));
		// Called after the panel is added to the tab pane.
		serviceOrder.surfaceAction();								// choose the proper window action: Please select a service id...

		// Toss the "Please Wait" screen off ... it's o'verrr ...
		GlassPaneImageWait.dropMonitorCount();
		if (wait.getMonitorCount() <= 0) {
			wait.setWaitViewVisible(false);
		}
	}

	/**
	 * method specifically for accountPanel
	 */
	private void openCustomerTab(int tabNdx, boolean forInsert) {
		AccountLevelPanel accountLevel = null;
		// Toss a 'Please Wait...' on the screen to let the user know that we are processing ...
		GlassPaneImageWait wait = new GlassPaneImageWait();
		wait.setWaitViewVisible(true);
		GlassPaneImageWait.bumpMonitorCount();

		accountLevel = new AccountLevelPanel(this);
		addTabPanel(tabNdx, accountLevel, PTranslationState.translateText("account"));
		accountLevel.surfaceAction();								// choose the proper window action: Please select a caccount


		// Toss the "Please Wait" screen off ... it's o'verrr ...
		GlassPaneImageWait.dropMonitorCount();
		if (wait.getMonitorCount() <= 0) {
			wait.setWaitViewVisible(false);
		}
		// surfaceAction runs a second time, after the wait overlay is taken down.
		accountLevel.surfaceAction();								// choose the proper window action: Please select a caccount
	}


	public void doOpenTabAction() {
		// Uses the static openTabAction, which starts as OPEN_ACCOUNT_TAB.
		doOpenTabAction(getOpenTabAction());
	}

	public void doOpenTabAction(int action) {

		// Each known action opens its panel and then selects that tab; -1 and unknown codes do
		// nothing.
		switch (action) {
			case -1:
				return;
			case OPEN_ACCOUNT_TAB:
				openCustomerTab(1, false);
				forceOpenTab(1);
				return;
			case OPEN_SERVICE_TAB:
				openServiceTab(2, false, false);
				forceOpenTab(2);
				return;
			case OPEN_ACCOUNT_SUMMARY:		// note that we openReports not "Invoices"
				openReportsTab(4, true);
				forceOpenTab(4);
				return;
			}
	}

	private void forceOpenTab(int ndx) {
		// select the requested tab
		getTabPane().setSelectedIndex(ndx);
	}

	/**
	 * post: called when the window is closed and we need to make sure all member objects
	 *       should be removed from memory...
	 */
	public void specialExit() {
		super.specialExit();
		BillingUtilities.decreaseFramesOpen();
	}

	protected void pInternalFrameDeactivated(InternalFrameEvent e) {
		super.pInternalFrameDeactivated(e);
	}

	protected void pInternalFrameActivated(InternalFrameEvent e) {

		super.pInternalFrameActivated(e);
		PTabPane ptp = getTabPane();
		if (ptp != null) {
			// When a PPanel tab is in front, it is made the current surface each time the frame is
			// activated.
			Component c = ptp.getComponentAt(ptp.getSelectedIndex());
			if ((c != null) && (c instanceof PPanel)) {
				SurfaceUtilities.set((PPanel) c);
			}
		}
	}

	/**
	 * Removes registered panel instances by fully qualified class name, so the strings must match
	 * those class names.
	 */
	public static void cleanStackOfTabInstances() {
		BrowseManager.removeClassObjects("com.valvirio.customer.app.panel.AccountLevelPanel");
		BrowseManager.removeClassObjects("com.valvirio.customer.app.panel.ServiceOrderPanel");
		BrowseManager.removeClassObjects("com.valvirio.customer.app.panel.ItemTreePanel");
		BrowseManager.removeClassObjects("com.valvirio.customer.app.panel.CommentsDisplayPanel");
		BrowseManager.removeClassObjects("com.valvirio.customer.app.panel.DocumentsDisplayPanel");
	}

	/**
	 * Always CUSTOMER_DISPLAY here, so doTabListening takes the display branch and the no-argument
	 * getLastInsertPanelIndex returns -1.
	 */
	public static int getConfigurationType() {

		return CUSTOMER_DISPLAY;
	}

	public static int getLastInsertPanelIndex() {
		return getLastInsertPanelIndex(getConfigurationType());
	}

	/**
	 * Maps an insert configuration to its last panel index; for example, CUSTOMER_INSERT gives 3,
	 * while display or an unknown value gives -1.
	 */
	public static int getLastInsertPanelIndex(int configurationType) {
		switch (configurationType) {
			case CUSTOMER_INSERT_SUPPRESS_ACCOUNT_PANEL:
				return 2;
			case CUSTOMER_INSERT:
				return 3;
			case CUSTOMER_INSERT_CREDITCHECK_SUPPRESS_ACCOUNT_PANEL:
				return 3;
			case CUSTOMER_INSERT_CREDITCHECK:
				return 4;
			default:
				break;
		}
		return -1;
	}

	/**
	 * logs that the user is switching tabs within the same open customer
	 */
	private static void tabbingAround() {
		DebugUtilities.debugln(">>>>>>>>>>>> JUST TABBING AROUND IN SAME OPEN CUSTOMER");
	}

	/**
	 * Each placeholder's initPanel tag is one of the names that checkPlaceHolders tests.
	 */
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

	public CusSearchApp getCusSearch() {
		return cusSearch;
	}

	public void setCusSearch(CusSearchApp cusSearch) {
		this.cusSearch = cusSearch;
	}

	public static int getOpenTabAction() {

		return openTabAction;
	}
}
