/*
 * Builds a customer picker with the same smart and advanced search panels over a SplitFrame as the
 * main search screen, but with a SelectCusTablePanel for results and no admin or selection side
 * effects. Search panels call resetSearchTarget to rebuild the table from criteria, or
 * deliverResultsFromSearch to show a list of SelectRecGui rows already fetched. The chosen record
 * sits in a static field, so it is shared by every instance and reset to null each time an
 * instance is built.
 */
package com.valvirio.customer.app;

import com.valvirio.customer.app.panel.AdvancedSearchPanel;
import com.valvirio.customer.app.panel.SelectCusTablePanel;
import com.valvirio.customer.app.panel.SmartSearchPanel;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.util.ResetSearchTarget;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.SplitFrame;
import com.valvirio.swing.TogglePanel;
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

import org.webswing.toolkit.api.WebswingUtil;

public class SelectCusSearch implements ResetSearchTarget {
    /**
     * Shared by all instances; initCusSearch clears it, so a choice from an earlier picker does
     * not carry into a new one.
     */
    private static NewCusRec selectedRecord = null;

    private static String smartSearchImagename = "/images/blueball.gif";
    private static String advancedSearchImagename = "/images/blueball.gif";

    private SmartSearchPanel smartSearch = null;
    private AdvancedSearchPanel advancedSearch = null;

    /**
     * Handed to each SelectCusTablePanel when it is constructed.
     */
    private int CUS_SELECT_ACTION = CUS_SELECT_ACTION_SETINAPP_VIEWPANELS;
    public final static int CUS_SELECT_ACTION_SETINAPP_VIEWPANELS = 2;

    private List<Map<String, Object>> subPanels = null;
    private SplitFrame splitFrame = null;
    private Component displayComponent = null;

    private Map<String, Object> searchCriteria = null;
    private int recordMax = 50;

    private SelectCusTablePanel custTable = null;
    private PPanel custTableContainer = null;
    /**
     * Value handed to each table's setSelectOnClick: 2 by default, 1 when running under Webswing.
     */
    private int selectOnClick = 2;


    static {
        PropertiesUtilities.initPropertyPool();
        try {
            SelectCusSearch.smartSearchImagename = (String) PropertiesUtilities.getProperty("customerSearchApp", "smartsearch_image");
        } catch (Exception e) {}

        try {
            SelectCusSearch.advancedSearchImagename = (String) PropertiesUtilities.getProperty("customerSearchApp", "advancedsearch_image");
        } catch (Exception e) {}
    }

    public SelectCusSearch () {
        // No forced filters; 125 matches the smart search height.
        initCusSearch (false, false);
        splitFrame.setCurrentVisitedDividerLocation(0, 125);
    }
    public SelectCusSearch (boolean forceActiveOnly, boolean forceWithinCurrAccount) {
        initCusSearch (forceActiveOnly, forceWithinCurrAccount);
        splitFrame.setCurrentVisitedDividerLocation(0, 125);
    }

    public void setCusSearchInContainer(Container container) {
        addToContainer(container, getDisplayComponent());
    }

    /**
     * The force flags go to both search panels, so the restriction holds whichever panel the user
     * switches to.
     */
    private void initCusSearch (boolean forceActiveOnly, boolean forceWithinCurrAccount) {
        selectedRecord = null;

        // Settled before any table exists because each table takes selectOnClick when it is built.
        if (WebswingUtil.isWebswing()){
            selectOnClick = 1;
        }

        subPanels = new ArrayList<Map<String, Object>> ();
        smartSearch = new SmartSearchPanel (this, true);
        advancedSearch = new AdvancedSearchPanel (this);

        smartSearch.setForceSearchActiveOnly(forceActiveOnly);
        smartSearch.setForceWithinCurrentAccountOnly(forceWithinCurrAccount);

        advancedSearch.setForceSearchActiveOnly(forceActiveOnly);
        advancedSearch.setForceWithinCurrentAccountOnly(forceWithinCurrAccount);

        Map<String, Object> _panelProps = new HashMap<String, Object> ();
		_panelProps.put ("instance", (Object) smartSearch);
		// Builds the first table with search type 0, no criteria and a limit of 50; the advanced
		// entry gets the same cached container.
		_panelProps.put ("targetinstance", (Object) getCustTablePanel (0));
		_panelProps.put ("height", "125");
		_panelProps.put ("imagename", SelectCusSearch.smartSearchImagename);
		subPanels.add (_panelProps);

        _panelProps = new HashMap<String, Object> ();
		_panelProps.put ("instance", (Object) advancedSearch);
		_panelProps.put ("targetinstance", (Object) getCustTablePanel (0));
		_panelProps.put ("height", "340");
		_panelProps.put ("imagename", SelectCusSearch.advancedSearchImagename);
		subPanels.add (_panelProps);

        // SEARCH PANELS
		splitFrame = new SplitFrame (subPanels);
		displayComponent = splitFrame.getSplitPanePanel();
    }

    /**
     * Also updates the current table, so it needs a table to exist; after clearCustTable that
     * table is null until rebuilt.
     */
    public void setSelectOnClick(int click) {
        this.selectOnClick = click;
        this.custTable.setSelectOnClick(click);
    }

    public void setSearchCriteria(Map<String, Object> searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    public void setRecordMax(int max) {
        recordMax = max;
    }

    /**
     * Criteria and limit are stored before the clear and rebuild because the new
     * SelectCusTablePanel reads both when constructed.
     */
    public void resetSearchTarget (int index, int searchType, Map<String, Object> criteria, int maxRecords) {
        searchCriteria = criteria;
        recordMax = maxRecords;

        clearCustTable();
        getCustTablePanel (searchType);

        TogglePanel tp = splitFrame.getTogglePanel ();
        tp.setTargetPanel(0, getCustTablePanel (searchType));
        tp.setTargetPanel(1, getCustTablePanel (searchType));
        splitFrame.getSplitPane().setBottomComponent(getCustTablePanel (searchType));
        splitFrame.setCurrentVisitedDividerLocation (index);
    }

    /**
     * The cache is not cleared here: records are only used when no container exists, so
     * clearCustTable must run first or the current table stays on screen.
     */
    public void deliverResultsFromSearch (int index, int searchType, List<SelectRecGui> records) {
        getCustTablePanel (records, searchType);

        TogglePanel tp = splitFrame.getTogglePanel ();
        tp.setTargetPanel(0, getCustTablePanel (searchType));
        tp.setTargetPanel(1, getCustTablePanel (searchType));
        splitFrame.getSplitPane().setBottomComponent(getCustTablePanel (searchType));
        splitFrame.setCurrentVisitedDividerLocation (index);
    }

    public void clearCustTable() {
        custTable = null;
        custTableContainer = null;
    }

    /**
     * Builds the table and its scroll container lazily; repeated calls return the same container
     * until clearCustTable.
     */
    private PPanel getCustTablePanel(int searchType) {
        if (custTableContainer == null) {
            custTable = new SelectCusTablePanel (searchType, CUS_SELECT_ACTION, searchCriteria,recordMax);
            custTable.setSelectOnClick(selectOnClick);

            custTableContainer = new PPanel();
            custTableContainer.setLayout(new BorderLayout());
            custTableContainer.add(new JScrollPane (custTable), BorderLayout.CENTER);
        }

        return custTableContainer;
    }

    /**
     * Same as getCustTablePanel(int) but fills the table with records already fetched.
     */
    private PPanel getCustTablePanel(List<SelectRecGui> records, int searchType) {
        if (custTableContainer == null) {
            custTable = new SelectCusTablePanel (records, searchType, CUS_SELECT_ACTION, searchCriteria, recordMax);
            custTable.setSelectOnClick(selectOnClick);

            custTableContainer = new PPanel();
            custTableContainer.setLayout(new BorderLayout());
            custTableContainer.add(new JScrollPane (custTable), BorderLayout.CENTER);
        }

        return custTableContainer;
    }

    public Component getDisplayComponent() {
        return displayComponent;
    }

    /**
     * Uses a frame's content pane, otherwise the container itself; its layout becomes BorderLayout
     * and component fills the centre.
     */
    public void addToContainer(Container container, Component component) {
        Container c = null;
        if ( container instanceof JFrame)
        {
            c = ((JFrame) container).getContentPane();
            ((JFrame) container).getContentPane().setLayout(new BorderLayout());
        }
        else if (container instanceof JInternalFrame) {
            c = ((JInternalFrame) container).getContentPane();
            ((JInternalFrame) container).getContentPane().setLayout(new BorderLayout());
        }
        else {
            c = container;
            c.setLayout(new BorderLayout());
        }

        c.add(BorderLayout.CENTER, component);
    }

    /**
     * Null until setSelectedRecord is called after the latest instance was built.
     */
    public static NewCusRec getSelectedRecord() {
        return selectedRecord;
    }

    public static void setSelectedRecord(NewCusRec selectedRecord) {
        SelectCusSearch.selectedRecord = selectedRecord;
    }

    public AdvancedSearchPanel getAdvancedSearch() {
        return advancedSearch;
    }

    public SmartSearchPanel getSmartSearch() {
        return smartSearch;
    }


}
