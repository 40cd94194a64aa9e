package com.valvirio.customer.app.thread;

import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.app.CusRecGui;
import com.valvirio.customer.app.CusSearchApp;
import com.valvirio.customer.app.panel.AdvancedSearchPanel;
import com.valvirio.customer.app.panel.CusTablePanel;
import com.valvirio.customer.app.panel.SmartSearchPanel;
import com.valvirio.customer.delegate.CusSearch;
import com.valvirio.customer.delegate.NewCusSearch;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.sql.CustomerSearchSQLStatement;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.TogglePanel;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.StopServerProcess;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JTextField;

/**
 * this class takes a search request that is passed in from the CusSearchApp
 * (from either the SmartSearchPanels search or the Advanced searchPanels
 * search), runs the customer query against the server and returns the
 * results back to the CusSearchApp who in turn shows them as a data grid
 * and allows a user to select the final result.
 */
public class CusSearchStopProcess implements StopServerProcess
	{
	public static final int IN_THE_WORKS = -1;
	public static final int RESPONSE_OK = 0;
	public static final int NO_RECORDS_FOUND = 1;
	public static final int NO_SELECTION_CRITERIA_DETERMINED = 2;
	
	/**
	 * Starts as IN_THE_WORKS (-1) and is changed by a step only to record an outcome.
	 */
	private int processState = -1;
	
	private int searchType = -1;
	private CusSearchApp csa = null;
	private Map<String, Object> searchCriteria = null;
	private NewCusSearch ncs = null;
	
	private List<CustomerSearchValue> rawList = null;
	private List<CusRecGui> records = null;

	public CusSearchStopProcess( CusSearchApp csa, int searchType, Map<String, Object> searchCriteria )
		{
		this.csa = csa;
		this.searchType = searchType;
		this.searchCriteria = searchCriteria;
		}
	
	public void initializeProcess()
		{
		/**
		 * sets up the search parameters and the recordMax size.
		 */
		csa.setSearchCriteria( searchCriteria );
		csa.setRecordMax( CusSearch.getListSize() );
		csa.clearCustTable();
		// Criteria are filtered and ncs is built only when there is no table container. Empty
		// filtered criteria are recorded as NO_SELECTION_CRITERIA_DETERMINED, which makes
		// makeRequest skip the server call.
		if( csa.getCustTableContainer() == null )
			{
			searchCriteria = NewCusSearch.filterCriteria( csa.getSearchCriteria() );
			if( ( searchCriteria != null ) && ( searchCriteria.size() > 0 ) )
				{
				ncs = new NewCusSearch( searchCriteria, csa.getRecordMax() );
				}
			else
				{
				processState = NO_SELECTION_CRITERIA_DETERMINED;
				}
			}
		}
	
	public void makeRequest()
		{
		/**
		 * run the search over the wire to get the results from the server
		 */
		if( processState == NO_SELECTION_CRITERIA_DETERMINED )
			{
			return;
			}
		CustomerSearchSQLStatement stmnt = null;
		// With no conditions, no statement is sent and the state becomes
		// NO_SELECTION_CRITERIA_DETERMINED.
		if( ( ncs.getConditionArray() != null ) && ( ncs.getConditionArray().size() > 0 ) )
			{
			try
				{
				stmnt = new CustomerSearchSQLStatement( AbstractSQLStatement.STATEMENT_SELECT, ncs.getConditionArray(), ncs.getOrderArray(), ncs.getRecordMax() );
				rawList = DelUtil.getDelegate().executeSQLStatement( stmnt );
				DebugUtilities.debugln( stmnt.toString() );
				}
			catch (Exception e)
				{
				// An exception leaves rawList null, so evaluateResults reports NO_RECORDS_FOUND
				// unless an earlier state is already set.
				e.printStackTrace();
				}
			}
		else
			{
			processState = NO_SELECTION_CRITERIA_DETERMINED;
			}
		}

	public void evaluateResults()
		{
		/**
		 * wraps each returned record in a CusRecGui object and
		 * determines the response state.
		 */
		if( rawList != null )
			{
			records = new ArrayList<CusRecGui>();
			for(Iterator<CustomerSearchValue> iter = rawList.iterator(); iter.hasNext();){
				CustomerSearchValue o = iter.next();
				CusRecGui cusRec = new CusRecGui( o );
				records.add( cusRec );
				ncs.printVal( o );
			}
			}
		// Any state already decided is kept, and records are replaced by an empty list so that
		// nothing from this run is shown.
		if( processState != IN_THE_WORKS )
			{
			records = new ArrayList<CusRecGui>();
			return;
			}
		if( ( records == null ) || ( records.size() == 0 ) )
			{
			processState = NO_RECORDS_FOUND;
			}
		else
			{
			processState = RESPONSE_OK;
			}
		}
	
	public void deliverResults()
		{
		/**
		 * we tell the UI that the action is now complete and it needs to
		 * report those findings to the user.
		 */
		switch( processState )
			{
			case RESPONSE_OK:
				// Two separate panels are built from the same records because each toggle target
				// needs its own component. Panel 0 is the one placed in the split pane.
				TogglePanel tp = csa.getSplitFrame().getTogglePanel();
				CusTablePanel ctp0 = new CusTablePanel( records, searchType, csa.CUS_SELECT_ACTION, searchCriteria, csa.getRecordMax(), csa.getAdmin() );
				CusTablePanel ctp1 = new CusTablePanel( records, searchType, csa.CUS_SELECT_ACTION, searchCriteria, csa.getRecordMax(), csa.getAdmin() );
				tp.setTargetPanel( 0, ctp0 );
				tp.setTargetPanel( 1, ctp1 );
				csa.getSplitFrame().getSplitPane().setBottomComponent( csa.getCustTablePanel( ctp0 ) );
				// search type 0 is the smart search
				int whichSearchNdx = ( searchType == CusSearch.SMARTSEARCH ) ? 0 : 1;
				csa.getSplitFrame().setCurrentVisitedDividerLocation( whichSearchNdx );
				//handles clearing the selected customer information when a new search is executed:
				if( CusUtil.getNSelected() != null )
					{
					CusUtil.clearSelection();
					if( CusAdmin.getSelfRef() != null ) CusAdmin.getSelfRef().resetCustomerTabs();
					CusAdmin cusAdmin = CusUtil.getCustomerFrame();
					if( cusAdmin != null ) cusAdmin.setPIFTitle();
					PStatusPanel.clearCustomer(); 
					ReportUtilities.clearPopupFrame();
					}
				break;
			case NO_SELECTION_CRITERIA_DETERMINED:
				CusUtil.showInformationPopup(	PTranslationState.translateText( "info" ),
												PTranslationState.translateText( "no_selection_criteria_determined" ),
												getFocusTextField(), null );
				break;
			case NO_RECORDS_FOUND:
				CusUtil.showInformationPopup(	PTranslationState.translateText( "info" ),
												PTranslationState.translateText( "no_records_found_for_selection" ),
												getFocusTextField(), null );
				break;
			default:
				break;
			}
		}
	
	//returns the search entry JTextField to call requestFocus() on. We test
	//whether we have a SmartSearch or AdvancedSearch panel, and provide the
	//proper component back.
	public JTextField getFocusTextField()
		{
		// Null when there is no admin or tab pane, or when the first tab's search panel is neither
		// a smart nor an advanced search panel. The first tab is cast to CusSearchApp.
		if( ( csa.getAdmin() != null ) && ( csa.getAdmin().getTabPane() != null ) )
			{
			Component c = csa.getAdmin().getTabPane().getComponentAt( 0 );
			if( c != null )
				{
				Component searchPanel = ((CusSearchApp) c).getSearchPanel();
				if( ( searchPanel != null ) && ( searchPanel instanceof SmartSearchPanel ) )
					{
					return ( (SmartSearchPanel) searchPanel ).getSearchField();
					}
				else if( ( searchPanel != null ) && ( searchPanel instanceof AdvancedSearchPanel ) )
					{
					return ( (AdvancedSearchPanel) searchPanel ).getLastActiveTextField();
					}
				}
			}
		return null;
		}
	}
