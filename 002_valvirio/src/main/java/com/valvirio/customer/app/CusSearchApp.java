/*
 * Builds the customer search screen: a smart and an advanced search panel in a SplitFrame, with a
 * scrollable CusTablePanel of results below them. The search panels get this object as their
 * ResetSearchTarget and call resetSearchTarget with new criteria. That call stores the criteria
 * and record limit, discards the cached table, builds a new one and points the toggle panel and
 * split pane at it. Until clearCustTable runs, getCustTablePanel keeps returning the same
 * container. Callers put the finished view into a frame or container with setCusSearchInContainer.
 */
package com.valvirio.customer.app;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.customer.app.panel.AdvancedSearchPanel;
import com.valvirio.customer.app.panel.CusTablePanel;
import com.valvirio.customer.app.panel.PlaceHolderPanel;
import com.valvirio.customer.app.panel.SmartSearchPanel;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.ResetSearchTarget;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.SplitFrame;
import com.valvirio.swing.TogglePanel;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.PropertiesUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;

public class CusSearchApp extends PlaceHolderPanel implements ResetSearchTarget {
    /**
     * Default icons; the static block replaces them with the customerSearchApp properties when the
     * lookup does not throw.
     */
    private static String smartSearchImagename = "/images/blueball.gif";
    private static String advancedSearchImagename = "/images/blueball.gif";
    protected CusAdmin admin = null;

    public final static int CUS_SELECT_ACTION_SETINAPP = 1;
    public final static int CUS_SELECT_ACTION_SETINAPP_VIEWPANELS = 2;
    /**
     * Passed to each CusTablePanel when it is built, so a change only reaches tables built
     * afterwards.
     */
    public int CUS_SELECT_ACTION = CUS_SELECT_ACTION_SETINAPP_VIEWPANELS;

    // toggle panel to switch between search types and records display
    protected List<Map<String, Object>> subPanels = null;
    protected SplitFrame splitFrame = null;
    protected Component displayComponent = null;

    // cus table default setting
    protected Map<String, Object> searchCriteria = null;
    protected CusTablePanel custTable = null;
    protected PPanel custTableContainer = null;

    /**
     * Record limit for the next CusTablePanel; resetSearchTarget overwrites it with the caller's
     * maxRecords.
     */
    protected int recordMax = 50;
    protected int searchType = -1;

    static {
        PropertiesUtilities.initPropertyPool();
        // Each image is looked up on its own, so a failure on one keeps that default and the other
        // is still read.
        try {
            CusSearchApp.smartSearchImagename = (String) PropertiesUtilities.getProperty("customerSearchApp", "smartsearch_image");
        } catch (Exception e) {}

        try {
            CusSearchApp.advancedSearchImagename = (String) PropertiesUtilities.getProperty("customerSearchApp", "advancedsearch_image");
        } catch (Exception e) {}
    }

    public CusSearchApp () {
        initCusSearch ();
    }

    public CusSearchApp(CusAdmin admin) {
        // admin is set before initCusSearch because the first table is built there and receives
        // it.
        this.admin = admin;
        initCusSearch();
        // 125 matches the height given to the smart search entry in initCusSearch.
        splitFrame.setCurrentVisitedDividerLocation(0, 125);
    }

    /**
     * Read-only variant: admin stays null. When the smart search panel is the one showing, its
     * field is filled with ssn and locked, its button is hidden, and a search on {"SSN": ssn}
     * limited to 50 records runs at once. Otherwise only the empty layout is built.
     */
    public CusSearchApp(CusAdminViewOnly adminViewOnly, String ssn) {
        initCusSearch();
        splitFrame.setCurrentVisitedDividerLocation(0, 125);
        PPanel searchPanel = (PPanel) getSearchPanel();
        if (searchPanel instanceof SmartSearchPanel) {
            ((SmartSearchPanel) searchPanel).getSearchField().setText(ssn);
            ((SmartSearchPanel) searchPanel).getSearchField().setEditable(false);
            ((SmartSearchPanel) searchPanel).setSmartSearchFormattedText(ssn);
            ((SmartSearchPanel) searchPanel).getSearchButton().setVisible(false);
            ((SmartSearchPanel) searchPanel).getGhost().setText(((SmartSearchPanel) searchPanel).getSmartSearchFormattedText());

            Map<String, Object> criteria = new HashMap<String, Object>();
            criteria.put("SSN", ssn);

            resetSearchTargetViewOnly(adminViewOnly, 0, 0, criteria, 50);
        }
    }

    public void setCusSearchInContainer(Container container) {
        addToContainer(container, getDisplayComponent());
    }

    private void initCusSearch () {
        // Each map describes one search panel for SplitFrame: the panel, its result target, its
        // height as a string and its icon.
        subPanels = new ArrayList<Map<String, Object>> ();
        SmartSearchPanel smartSearch = new SmartSearchPanel (this);
        AdvancedSearchPanel advancedSearch = new AdvancedSearchPanel (this);

        Map<String, Object> _panelProps = new HashMap<String, Object> ();
		_panelProps.put ("instance", (Object) smartSearch);
		// The first table is built here with search type 0, no criteria and the default limit of
		// 50; the second entry gets the same cached container.
		_panelProps.put ("targetinstance", (Object) getCustTablePanel(0));
		_panelProps.put ("height", "125");
		_panelProps.put ("imagename", CusSearchApp.smartSearchImagename);
		subPanels.add (_panelProps);

        _panelProps = new HashMap<String, Object> ();
		_panelProps.put ("instance", (Object) advancedSearch);
		_panelProps.put ("targetinstance", (Object) getCustTablePanel(0));
		_panelProps.put ("height", "365");
		_panelProps.put ("imagename", CusSearchApp.advancedSearchImagename);
		subPanels.add (_panelProps);

        // SEARCH PANELS
		splitFrame = new SplitFrame (subPanels);
		displayComponent = splitFrame.getSplitPanePanel();
    }

    public void setSearchCriteria(Map<String, Object> searchCriteria) {
        this.searchCriteria = searchCriteria;
    }


    /**
     * Runs the same steps as resetSearchTarget but leaves the selected customer, admin tabs, frame
     * title and status panel alone.
     */
    public void resetSearchTargetViewOnly(CusAdminViewOnly adminViewOnly,
                                          int index, int searchType, Map<String, Object> criteria, int maxRecords) {
        searchCriteria = criteria;
        recordMax = maxRecords;

        // Criteria and limit must be stored first because the new table reads them in its
        // constructor, and the cache must be cleared or getCustTablePanel would return the old
        // table; the later calls below get this same new container.
        clearCustTable();
        getCustTablePanel(searchType);

        TogglePanel tp = splitFrame.getTogglePanel ();
        tp.setTargetPanel(0, getCustTablePanel (searchType));
        tp.setTargetPanel(1, getCustTablePanel (searchType));
        splitFrame.getSplitPane().setBottomComponent(getCustTablePanel (searchType));
        splitFrame.setCurrentVisitedDividerLocation (index);
    }

    public void resetSearchTarget (int index, int searchType, Map<String, Object> criteria, int maxRecords) {
        searchCriteria = criteria;
        recordMax = maxRecords;

        clearCustTable();
        getCustTablePanel(searchType);

        TogglePanel tp = splitFrame.getTogglePanel ();
        tp.setTargetPanel(0, getCustTablePanel (searchType));
        tp.setTargetPanel(1, getCustTablePanel (searchType));
        splitFrame.getSplitPane().setBottomComponent(getCustTablePanel (searchType));
        splitFrame.setCurrentVisitedDividerLocation (index);

        // A new search invalidates any selected customer: the selection is cleared, the admin's
        // customer tabs are reset, the customer frame title is updated and the status panel is
        // emptied. admin and the customer frame are each skipped when null.
        if (CusUtil.getNSelected () != null) {
            CusUtil.clearSelection();
            if (admin != null) {
                admin.resetCustomerTabs();
            }

            CusAdmin cusAdmin = CusUtil.getCustomerFrame();
            if (cusAdmin != null) {
                cusAdmin.setPIFTitle();
            }

            PStatusPanel.clearCustomer();
        }
    }

    /**
     * Drops both the table and its container, so the next getCustTablePanel call builds new ones.
     */
    public void clearCustTable() {
        custTable = null;
        custTableContainer = null;
    }

    public PPanel getCustTablePanel(int searchType) {
        if (custTableContainer == null) {
            custTable = new CusTablePanel (searchType, CUS_SELECT_ACTION, searchCriteria, recordMax, admin);
            custTableContainer = new PPanel();
            custTableContainer.setLayout(new BorderLayout());
            custTableContainer.add(new JScrollPane(custTable), BorderLayout.CENTER);
        }

        return custTableContainer;
    }

    /**
     * Wraps a table built elsewhere, but only when no container is cached; otherwise table is
     * ignored. custTable is not set here, so getCustTable still returns the earlier table.
     */
    public PPanel getCustTablePanel(CusTablePanel table) {
        if (custTableContainer == null) {
            custTableContainer = new PPanel();
            custTableContainer.setLayout(new BorderLayout());
            custTableContainer.add(new JScrollPane(table), BorderLayout.CENTER);
        }

        return custTableContainer;
    }

    public Component getDisplayComponent() {
        return displayComponent;
    }

    /**
     * A JFrame or JInternalFrame is filled through its content pane. In every case the target's
     * layout is replaced by a BorderLayout and component goes in the centre.
     */
    public void addToContainer(Container container, Component component) {
        Container target = null;

        if ( container instanceof JFrame) {
            target = ((JFrame) container).getContentPane();
            ((JFrame) container).getContentPane().setLayout(new BorderLayout());
        } else if (container instanceof JInternalFrame) {
            target = ((JInternalFrame) container).getContentPane();
            ((JInternalFrame) container).getContentPane().setLayout(new BorderLayout());
        } else {
            target = container;
            target.setLayout(new BorderLayout());
        }

        target.add(BorderLayout.CENTER, component);
    }

    public void insert() {
        super.insert();
    }

    public void undoInsert(Object tabbedPane) {

    }

    public void delete() {

    }

    public void edit () {

    }

    public void cancel () {
        super.cancel();
    }

    public void save (PTLoadMonitor loadMonitor) {

    }

    public int getFunctionsAllowed () {
        return 2;
    }

    public boolean needsSave () {
        return false;
    }

    public void surfaceAction() {
        DependencyUtilities.disableSurface();
        DependencyUtilities.activate(DependencyUtilities.FUNCTION_NEW);
        DependencyUtilities.activate(DependencyUtilities.FUNCTION_NEW);
    }

    /**
     * Identifies the showing panel by the class name string SplitFrame reports:
     * "com.valvirio.swing.PPanel" means the smart panel and "com.valvirio.swing.PPanel2" the
     * advanced one; any other value gives null.
     */
    public Component getSearchPanel() {
        Object panel = null;
        for (Map<String, Object> panelProps : subPanels) {
            panel = panelProps.get("instance");
            if ((panel instanceof SmartSearchPanel)
                    &&
                    (splitFrame.getCurrentShowing().equalsIgnoreCase("com.valvirio.swing.PPanel"))) {
                return (SmartSearchPanel) panel;
            } else if ((panel instanceof AdvancedSearchPanel)
                       &&
                       (splitFrame.getCurrentShowing().equalsIgnoreCase("com.valvirio.swing.PPanel2"))) {
                return (AdvancedSearchPanel) panel;
            }
        }

        return null;
    }

    /**
     * Null after clearCustTable until a table is rebuilt.
     */
    public CusTablePanel getCustTable() {
        return custTable;
    }

    public int getRecordMax() {
        return recordMax;
    }

    public void setRecordMax(int recordMax) {
        this.recordMax = recordMax;
    }

    public Map<String, Object> getSearchCriteria() {
        return searchCriteria;
    }

    public PPanel getCustTableContainer() {
        return custTableContainer;
    }

    public SplitFrame getSplitFrame() {
        return splitFrame;
    }

    public CusAdmin getAdmin() {
        return admin;
    }
}
