package com.valvirio.customer.app.thread;

import com.valvirio.customer.app.SelectCusSearch;
import com.valvirio.customer.app.SelectRecGui;
import com.valvirio.customer.delegate.CusSearch;
import com.valvirio.customer.delegate.NewCusSearch;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.sql.CustomerSearchSQLStatement;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.StopServerProcess;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JTextField;

/**
 * the class takes a search request that is passed in from the SelectCusSearch class (from
 * either the SmartSearchPanels search or the Advanced searchPanels search), runs the
 * customer query against the server and returns the results back to the SelectCusSearch
 * for the user to select from.
 */
public class CusPopupStopProcess implements StopServerProcess
	{
	public static final int OK_TO_PROCEED = 0;

	public static final int NO_SELECTION_CRITERIA_DETERMINED = 1;
	public static final int BAD_SQL_STATEMENT = 2;
	public static final int BAD_RESPONSE_FROM_SERVER = 3;
	public static final int NO_RECORDS_FOUND = 4;
	
	private SelectCusSearch scs = null;
	private int tabIndex = -1;
	private int searchType = -1;
	private Map<String, Object> searchCriteria = null;
	private int recordMax = -1;
	
	private NewCusSearch ncs = null;
	private CustomerSearchSQLStatement stmnt = null;
	private List<CustomerSearchValue> rawData = null;
	private List<SelectRecGui> records = null;
	
	private int state = -1;

	/**
	 * Constructor
	 * @param scs SelectCusSearch
	 * 			the container screen that displays this cusPopUp.
	 * @param index int
	 * 			the tab number from where the search request originated.
	 * @param searchType int
	 * 			the method of search from the container, smart search (0) / advanced search (1)
	 * @param searchCriteria Map<String, Object>
	 * 			the search parameters from the form fields.
	 * @param recordMax int
	 * 			the ceiling of objects being asked from the server.
	 */
	public CusPopupStopProcess( SelectCusSearch scs, int index, int searchType, Map<String, Object> searchCriteria, int recordMax )
		{
		// The criteria are stored unfiltered here; initializeProcess hands them to scs before
		// filtering.
		this.scs = scs;
		this.tabIndex = index;
		this.searchType = searchType;
		this.searchCriteria = searchCriteria;
		this.recordMax = recordMax;
		}
	
	public void initializeProcess()
		{
		/**
		 * sets up the search parameters and builds the search statement.
		 */
		scs.setSearchCriteria( searchCriteria );
		scs.setRecordMax( recordMax );
		scs.clearCustTable();
		// Filtering can empty the criteria, which is reported as NO_SELECTION_CRITERIA_DETERMINED.
		this.searchCriteria = NewCusSearch.filterCriteria( searchCriteria );
		if( ( searchCriteria != null ) && ( searchCriteria.size() > 0 ) )
			{
			ncs = new NewCusSearch( searchCriteria, recordMax );
			if( ( ncs.getConditionArray() != null ) && ( ncs.getConditionArray().size() > 0 ) )
				{
				try
					{
					stmnt = new CustomerSearchSQLStatement( AbstractSQLStatement.STATEMENT_SELECT, ncs.getConditionArray(), ncs.getOrderArray(), recordMax );
					if( stmnt != null )
						{
						state = OK_TO_PROCEED;
						}
					}
				catch (Exception e)
					{
					// A failure while building the statement leaves stmnt null, and makeRequest
					// then skips the server call.
					state = BAD_SQL_STATEMENT;
					e.printStackTrace();
					}
				}
			else
				{
				state = NO_SELECTION_CRITERIA_DETERMINED;
				}
			}
		else
			{
			state = NO_SELECTION_CRITERIA_DETERMINED;
			}
		}
	
	public void makeRequest()
		{
		/**
		 * run the search over the wire to get the results from the server
		 */
		switch( state )
			{
			case OK_TO_PROCEED:
				try
					{
					rawData = DelUtil.getDelegate().executeSQLStatement( stmnt );
					state = OK_TO_PROCEED;
					}
				catch (Exception e)
					{
					state = BAD_RESPONSE_FROM_SERVER;
					e.printStackTrace();
					}
				break;
			default:
				break;
			}
		}

	public void evaluateResults()
		{
		/**
		 * wraps each returned record in a SelectRecGui object.
		 */
		if( ( rawData == null ) || ( rawData.size() == 0 ) )
			{
			state = NO_RECORDS_FOUND;
			}
		switch( state )
			{
			case OK_TO_PROCEED:
				records = new ArrayList<SelectRecGui>();
				for(Iterator<CustomerSearchValue> iter = rawData.iterator(); iter.hasNext();){
					CustomerSearchValue o = iter.next();
					SelectRecGui cusRec = new SelectRecGui( o );
					records.add( cusRec );
					ncs.printVal( o );
				}
				break;
			default:
				break;
			}
		}
	
	public void deliverResults()
		{
		/**
		 * we tell the UI that the action is now complete and it needs to
		 * report those findings to the user.
		 * note that we pass the original tab and search type so the data
		 * will return and populate the correct tab and search panel.
		 */
				switch( state )
			{
			case OK_TO_PROCEED:
				scs.deliverResultsFromSearch( tabIndex, searchType, records );
				break;
			case BAD_RESPONSE_FROM_SERVER:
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
	
	public JTextField getFocusTextField()
		{
		// Search type 0 is the smart search and 1 is the advanced search; any other value gives no
		// field to focus.
		switch( searchType ){
		case CusSearch.SMARTSEARCH:
			return scs.getSmartSearch().getSearchField();
		case CusSearch.ADVANCEDSEARCH:
			return scs.getAdvancedSearch().getLastActiveTextField();
		default:
			return null;
		}
	}
}
