/*
 * Polls provisioning status for phone numbers after they are saved, using one shared
 * java.util.TimerTask that, on each tick, replaces every registered query thread with a fresh copy
 * and starts it. The static map provisionList holds one thread per CheckProvisioningKey. The add
 * methods register a key and lazily schedule the task on the application's background timer; the
 * remove methods stop and drop a key and cancel the task once the map is empty. QueryMDNProvision
 * runs a report and parses its rows, while QuerySpatchProvision asks DelUtil for a single status
 * code. Each thread counts its runs and carries that count into its replacement, prompts the user
 * after GIVE_UP_COUNT runs, shows outcomes through Swing dialogs or a toaster, and writes them to
 * the audit table.
 */
package com.valvirio.customer.util;

import com.valvirio.customer.app.panel.ProvisionStatusInfoPanel;
import com.valvirio.customer.data.Audit;
import com.valvirio.customer.data.ProvisionStatusInfo;
import com.valvirio.data.XNames;
import com.valvirio.exception.PClientException;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.data.ReportLimit;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ApplicationUtilities;
import com.valvirio.util.DateUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;
import com.valvirio.util.UserUtilities;

import java.sql.Date;
import java.sql.Time;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimerTask;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/*
 * This class keeps one query thread per phone to check provisioning status.
 * A single timer task starts a fresh query thread for each phone on every
 * interval. A phone number that is already being checked is not added again.
 * 
 * After GIVE_UP_COUNT queries without a result the user is asked whether to
 * keep checking. By default the count is 5 and the interval is 30 seconds.
 * 
 * If the query shows the provisioning for the phone has completed without
 * errors, checking stops and the user is informed.
 */

public class CheckProvisioning extends TimerTask {

	/**
	 * Started when the task is first scheduled and read only for elapsed-time debug output; query
	 * threads read it through CheckProvisioning.sw.
	 */
	protected static DebugUtilities.Stopwatch sw;
    /**
     * Timer values are in milliseconds; the static block below replaces them from options given in
     * seconds.
     */
    protected static long INTERVAL = 30000L;  // default query interval
    protected static long FIRST_WAIT = 5000L; // default initial wait period
    protected static int GIVE_UP_COUNT = 5;   // default query count based on interval.
    /**
     * Loaded on the first MDN query and then shared by every QueryMDNProvision thread; it stays
     * null until a lookup succeeds, so a failed lookup is tried again on the next run.
     */
    protected static ReportDefinition report = null;
    /**
     * Holds the latest thread for each key being checked; it is created on the first add and never
     * set back to null. Reads and changes happen under the CheckProvisioning class lock, either
     * through static synchronized methods or synchronized blocks on CheckProvisioning.class.
     */
    protected static Map<CheckProvisioningKey, Thread> provisionList = null;
    /**
     * The single scheduled instance. It is set to null whenever it is cancelled, because a
     * cancelled TimerTask cannot be scheduled again, so the next add builds and schedules a new
     * one.
     */
    protected static CheckProvisioning provisionTask = null;

    static{
	    // Each option is read in seconds and multiplied by 1000, so a value of 45 gives 45000 ms.
	    // Any exception, such as a non-numeric value, is logged and the default is kept. Each
	    // option is parsed in its own try, so one bad value does not block the others.
	    try{
	    	String cnt = OptionUtilities.get("check_provisioning_wait_interval");
	    	INTERVAL = Long.parseLong(cnt) * 1000L;
	    	DebugUtilities.debugln(" check provisioning interval set to " + INTERVAL);
	    }catch(Exception e){
	    	DebugUtilities.warnln("error in interval " + e.getMessage());
	    }
	    
	    try{
	    	String cnt = OptionUtilities.get("check_provisioning_initial_wait");
	    	FIRST_WAIT = Long.parseLong(cnt) * 1000L;
	    	DebugUtilities.debugln(" check provisioning first wait set to " + FIRST_WAIT);
	    }catch(Exception e){
	    	DebugUtilities.warnln("error in tries count " + e.getMessage());
	    }
	    
	    try{
	    	String cnt = OptionUtilities.get("check_provisioning_try_count");
	    	GIVE_UP_COUNT = Integer.parseInt(cnt);
	    	DebugUtilities.debugln(" check provisioning give up set to " + GIVE_UP_COUNT);
	    }catch(Exception e){
	    	DebugUtilities.warnln("error in tries count " + e.getMessage());
	    }
    }
    
    /**
     * True/false option deciding whether checking starts after a save.
     */
    public static boolean checkProvisioning(){
    	return TextUtilities.isTrue(OptionUtilities.get("check_provisioning_after_save"));
    }
    
    /**
     * When this option is true, every MDN registration also registers a matching spatch check for
     * the same phone.
     */
    public static boolean checkSpatchProvisioning(){
    	return TextUtilities.isTrue(OptionUtilities.get("check_provisioning_spatch"));
    }

    /**
     * Registers an MDN check under a key with an empty check type, and ignores a key that is
     * already registered. The stored thread is never started here; the timer's next run copies it
     * and starts the copy, so the first query happens after FIRST_WAIT and later ones every
     * INTERVAL.
     */
    public static synchronized void addProvisionNumber(Integer cycle,
    									  Integer acct,
    									  Integer npa,
    									  Integer nxx,   
    									  Integer line,
    									  Integer discCC,
    									  Integer discYY,
    									  Integer discMM,
    									  Integer discDD ){
    	CheckProvisioningKey key = new CheckProvisioningKey("", cycle, acct, npa, nxx, line, discCC, discYY, discMM, discDD);
    	if(containsKey(key)){
    		//to catch cases where threads are still running and user toggles quickly between accounts in 
    		// the quiet period for provisioning results, just ignore this request.
    		return;
    	}
    	
    	if(provisionList == null){
    		provisionList = new HashMap<CheckProvisioningKey, Thread>();
    	}
    	// The task is scheduled only when none exists, so all keys share one schedule; a key added
    	// later waits for the next tick, not for a new FIRST_WAIT.
    	if(provisionTask == null){
    		provisionTask = new CheckProvisioning();
    		sw = DebugUtilities.startStopwatch();
    		DebugUtilities.debugln("start time " + sw.getElapsedFormatted() + " wait " + FIRST_WAIT + " interval " + INTERVAL);
    		try{
    			// java.util.Timer throws IllegalStateException if the task or the timer has
    			// already been cancelled. The key is still stored below, so it stays in the map
    			// even when scheduling failed.
    			ApplicationUtilities.getBackgroundTimer().schedule(provisionTask, FIRST_WAIT, INTERVAL);
    		}catch(IllegalStateException ise){
    			DebugUtilities.warnln("illegal state for timer " + ise.getMessage());
    			ise.printStackTrace();
    		}
    	}

        DebugUtilities.debugln("   Submitting Check Provisioning Query for " + key.toString());
        provisionList.put(key, new QueryMDNProvision(key));
    	DebugUtilities.debugln("    provision list contains " + provisionList.size());
    	// Still holding the class lock here. The spatch key differs only in its "S" check type, so
    	// both checks for the same phone can be in the map at once.
    	if(checkSpatchProvisioning()){
    		addSpatchProvisionNumber(cycle, acct, npa, nxx, line, discCC, discYY, discMM, discDD);
    	}
    }

    /**
     * Same flow as addProvisionNumber, but with check type "S", which makes run hand the key to a
     * QuerySpatchProvision thread.
     */
    public static synchronized void addSpatchProvisionNumber(Integer cycle,
			  								    Integer acct,
			  								    Integer npa,
			  								    Integer nxx,   
			  								    Integer line,
			  								    Integer discCC,
			  								    Integer discYY,
			  								    Integer discMM,
			  								    Integer discDD ){
		CheckProvisioningKey key = new CheckProvisioningKey("S", cycle, acct, npa, nxx, line, discCC, discYY, discMM, discDD);
		if(containsKey(key)){
			//to catch cases where threads are still running and user toggles quickly between accounts in 
			// the quiet period for provisioning results, just ignore this request.
			return;
		}

		if(provisionList == null){
			provisionList = new HashMap<CheckProvisioningKey, Thread>();
		}
		if(provisionTask == null){
			provisionTask = new CheckProvisioning();
			sw = DebugUtilities.startStopwatch();
			DebugUtilities.debugln("start time " + sw.getElapsedFormatted() + " wait " + FIRST_WAIT + " interval " + INTERVAL);
			try{
				ApplicationUtilities.getBackgroundTimer().schedule(provisionTask, FIRST_WAIT, INTERVAL);
			}catch(IllegalStateException ise){
				DebugUtilities.warnln("illegal state for timer " + ise.getMessage());
				ise.printStackTrace();
			}
		}

		DebugUtilities.debugln("   Submitting Check Provisioning Query for " + key.toString());
		provisionList.put(key, new QuerySpatchProvision(key));
		DebugUtilities.debugln("    provision list contains " + provisionList.size());
	}
	
    
    /**
     * Flags the key's current thread to stop, drops the key, and cancels the task when no keys
     * remain. The stop flag is read only at the start of a thread's run, so it keeps a thread that
     * has not reached that check from querying, but it does not interrupt a query already under
     * way. Called from query threads and from the Swing event thread; the class lock keeps it
     * ordered with the timer's run.
     */
    public static synchronized void removeProvisionNumber(CheckProvisioningKey key){
    	if(provisionList == null || provisionList.size() < 0){
    		return;
    	}
    	DebugUtilities.debugln("   Removing Check Provisioning Query for " + key.toString());    	
    	// The cast expects the key to map to an MDN thread; spatch keys go through
    	// removeSpatchProvisionNumber.
    	QueryMDNProvision query = (QueryMDNProvision)provisionList.get(key);
    	if(query != null){
    		query.setStopQuery(true);
    	}
    	provisionList.remove(key);
    	if(provisionTask != null && provisionList.size() < 1){
    		provisionTask.cancel();
    		provisionTask = null;
    	}
    }
    
    /**
     * Spatch counterpart of removeProvisionNumber; it casts the stored thread to
     * QuerySpatchProvision.
     */
    public static synchronized void removeSpatchProvisionNumber(CheckProvisioningKey key){
    	if(provisionList == null || provisionList.size() < 0){
    		return;
    	}
    	DebugUtilities.debugln("   Removing Check Provisioning Query for " + key.toString());    	
    	QuerySpatchProvision query = (QuerySpatchProvision)provisionList.get(key);
    	if(query != null){
    		query.setStopQuery(true);
    	}
    	provisionList.remove(key);
    	if(provisionTask != null && provisionList.size() < 1){
    		provisionTask.cancel();
    		provisionTask = null;
    	}
    }
    
    /**
     * Writes one audit record per outcome: the key's fields, the given table and column labels,
     * the message in before_data and the current user in after_data. A save failure goes to
     * ExceptionUtilities and is not rethrown, so the caller's removal or dialog still goes ahead.
     */
    protected static void auditCheck(CheckProvisioningKey key, String tbl, String col, String msg){
    	Audit audit = new com.valvirio.customer.data.Audit();
    	audit.setDataEnabled(true);
        audit.setV(key.getCycle(), "cycle_number");
        audit.setV(key.getAccount(), "account_number");
        audit.setV(key.getNpa(), "area_code");
        audit.setV(key.getNxx(), "exchange");
        audit.setV(key.getLine(), "line");     
        audit.setV(key.getDisconnectedCC(), "disconnect_cc");
        audit.setV(key.getDisconnectedYY(), "disconnect_yy");
        audit.setV(key.getDisconnectedMM(), "disconnect_mm");     
        audit.setV(key.getDisconnectedDD(), "disconnect_dd");
        audit.setV(tbl, "table_name");
        audit.setV(col, "column_name");
        audit.setV(msg, "before_data");
        audit.setV(UserUtilities.getUser(), "after_data");        
        try{       	
			DelUtil.save(DelUtil.AUDIT, audit);
		}catch(Exception e){
			ExceptionUtilities.handleException(e);
		}	
    }
    
    /**
     * Compares the given key with each stored key through equals, one by one, so a match depends
     * only on the ten key fields. Returns false before the map exists.
     */
    protected static synchronized boolean containsKey(CheckProvisioningKey key){
    	if (provisionList == null){
    		return false;
    	}
    	Set<CheckProvisioningKey> keys = provisionList.keySet();
    	Iterator<CheckProvisioningKey> it = keys.iterator();
    	while(it.hasNext()){
    		CheckProvisioningKey k = it.next();
    		if(key.equals(k)){
    			return true;
    		}
    	}
    	return false;
    }
    
    /**
     * Runs on the background timer thread every INTERVAL. Holding the class lock for the whole
     * pass keeps adds and removes from changing the map while it is walked. For each key it builds
     * a replacement thread from the stored one, which carries over the run count, then stores and
     * starts it. Keys whose check type starts with "S" get a QuerySpatchProvision; all others get
     * a QueryMDNProvision.
     */
    @Override
    public void run(){
    	//Using a single timer for all query threads.
    	DebugUtilities.debugln("start run time " + sw.getElapsedFormatted());
    	synchronized (CheckProvisioning.class) {
    	if(provisionList == null || provisionList.size() < 1){
    		return;
    	}
    	Set<CheckProvisioningKey> key = provisionList.keySet();
    	Iterator<CheckProvisioningKey> it = key.iterator();
    	while(it.hasNext()){
    		CheckProvisioningKey key2 = it.next();
    		if(key2.getCheckType().startsWith("S")){
    			QuerySpatchProvision query = (QuerySpatchProvision)provisionList.get(key2);
    			if(query != null){
    				try{
	    				query = new QuerySpatchProvision(query); //Need a new thread for each run since a thread can only be started
	    														 //once.
	    				DebugUtilities.debugln("   Adding Spatch Provisioning Query for " + key2);
	    				// Replacing the value of a key already in the map is not a structural
	    				// change to a HashMap, so the keySet iterator stays valid.
	    				provisionList.put(key2, query);
	    				query.start();
    				}catch(IllegalThreadStateException tse){
    					// When start fails, the key is dropped through the iterator, which avoids
    					// a ConcurrentModificationException in this loop. The task is cancelled
    					// once the map is empty.
    					DebugUtilities.warnln(" thread in invalid state " + query.getState() + "  ... " + query.toString());
    					it.remove();
    					if(provisionList.size() < 1){
    						provisionTask.cancel();
    						provisionTask = null;
    					}
    				}catch(Exception e){
    					// Any other failure is only logged, and the key stays for the next tick.
    					DebugUtilities.warnln("  exception in provision spatch query thread " + e.getMessage());
    					e.printStackTrace();
    				}
    			}
    		}else{
    			// Every check type not starting with "S", including the empty type used by
    			// addProvisionNumber, is treated as an MDN check.
    			QueryMDNProvision query = (QueryMDNProvision)provisionList.get(key2);
    			if(query != null){
    				try{
	    				query = new QueryMDNProvision(query); //Need a new thread for each run since a thread can only be started
	    													  //once.
	    				DebugUtilities.debugln("   Adding Check Provisioning Query for " + key2);
	    				provisionList.put(key2, query);
	    				query.start();
    				}catch(IllegalThreadStateException tse){
    					DebugUtilities.warnln(" thread in invalid state " + query.getState() + "  ... " + query.toString());
    					it.remove();
    					if(provisionList.size() < 1){
    						provisionTask.cancel();
    						provisionTask = null;
    					}
    				}catch(Exception e){
    					DebugUtilities.warnln("  exception in provision query thread " + e.getMessage());
    					e.printStackTrace();
    				}
    			}
    		}
    	}
    	}
    }

    /**
     * One report query for one phone. Each run resets the per-run flags, queries, then takes
     * exactly one outcome, checked in this order: still new, no rows, error, success. The timer
     * starts a thread once and then replaces it, so only the key and the run count pass between
     * runs, through the copy constructor.
     */
    protected static class QueryMDNProvision extends Thread{

    	/**
    	 * Shared by all MDN threads. While any MDN dialog is open, every MDN run returns at once
    	 * without querying or counting, so prompts do not pile up while the user decides.
    	 */
    	protected static boolean displayingMsg = false;
    	
    	protected CheckProvisioningKey key;
    	/**
    	 * Set by parseProvisionReturn when there are no data rows or when any row reports a new
    	 * state.
    	 */
    	protected boolean inNewState = false;
    	protected boolean hasError = false;
    	protected boolean stopQuery = false;
    	protected int queryCount = 0;
    	/**
    	 * Rows from the latest query, read afterwards by dialogs on the event thread.
    	 */
    	protected List<ProvisionStatusInfo> resultInfo;
    	
    	public QueryMDNProvision(CheckProvisioningKey key){
        	this.key = key;
        	resultInfo = new ArrayList<ProvisionStatusInfo>();
        }
    	
    	/**
    	 * Copies only the key and run count; flags and results start fresh, and stopQuery starts
    	 * false.
    	 */
    	public QueryMDNProvision(QueryMDNProvision priorQuery){
    		this.key = priorQuery.getKey();
    		this.queryCount = priorQuery.getQueryCount();
    		resultInfo = new ArrayList<ProvisionStatusInfo>();
    	}
    	
		@Override
		public void run() {
			if (displayingMsg) {
				return;
			}
			if (stopQuery) {
				return;
			}
			inNewState = false;
			hasError = false;
			resultInfo.clear();
			runQuery();
			// The count rises after the query. With the default GIVE_UP_COUNT of 5, the prompt
			// comes on the sixth counted run; if every tick queries, with a 5 s first wait and a
			// 30 s interval that is 5 + 5 × 30 = 155 s after scheduling.
			queryCount++;
			DebugUtilities.debugln("check provisioning ..." + key.toString()
					+ " ran query time " + CheckProvisioning.sw.getElapsedFormatted()
					+ "  .... query count " + queryCount);

			// Checked before the error flag, so a result holding both a new-state row and an error
			// row keeps waiting instead of reporting the error.
			if (inNewState) {
				if (queryCount > CheckProvisioning.GIVE_UP_COUNT) {
					// Ask the user after the set number of tries to
					// get out of a loop
					SwingUtilities.invokeLater(new Thread() {
						// The anonymous Thread is used only as a Runnable: invokeLater runs this
						// method on the Swing event thread and never starts it as a thread. The
						// dialog blocks there, while timer copies return early because
						// displayingMsg is set.
						public void run() {
							displayingMsg = true;
							String msg = PTranslationState
									.translateText("provision_not_completing_in_reasonable_time")
									+ key.toString();
							ProvisionStatusInfoPanel infoPanel = new ProvisionStatusInfoPanel(
									key.getNpa(),
									key.getNxx(),
									key.getLine(),
									resultInfo,
									msg);
							int confirm = POptionPane.showConfirmDialog(
									DesktopUtilities.getDesktopPane(),
									infoPanel,
									PTranslationState
											.translateText("confirm_continue"),
									JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE);
							// Yes sets the count to zero on this thread and on the current copy in
							// the map, so the next prompt comes after another GIVE_UP_COUNT runs.
							// No audits the halt and removes the key.
							if (confirm == JOptionPane.YES_OPTION) {
								resetQueryCount();
								DebugUtilities
										.debugln("check provisioning ..."
												+ key.toString()
												+ " query again");
							} else {
								auditCheck(key, "CHKPROV", "ALL", "Timeout check reached - checking halted");
								removeProvisionNumber(key);
							}
							displayingMsg = false;
						}
					});
				}
				// Returning leaves the key in the map, so the timer queries again on its next
				// tick.
				return; // skip re-query
			}
			// No rows returned as a query result means status is not known,
			// continue query again for now.
			if (resultInfo.size() < 1) {
				// This branch is also reached when the report definition is missing or the query
				// failed or returned null, because runQuery then adds no rows and sets no flag.
				// The prompt here is plain text with no result panel, since there are no rows to
				// list.
				if (queryCount > CheckProvisioning.GIVE_UP_COUNT) {
					// Ask the user after the set number of tries to
					// get out of a loop
					SwingUtilities.invokeLater(new Thread() {
						public void run() {
							displayingMsg = true;
							String msg = PTranslationState
									.translateText("provision_not_completing_in_reasonable_time")
									+ key.toString();
							int confirm = POptionPane.showConfirmDialog(
									DesktopUtilities.getDesktopPane(),
									msg,
									PTranslationState
											.translateText("confirm_continue"),
									JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE);
							if (confirm == JOptionPane.YES_OPTION) {
								resetQueryCount();
								DebugUtilities
										.debugln("check provisioning ..."
												+ key.toString()
												+ " query again");
							} else {
								auditCheck(key, "CHKPROV", "ALL", "Timeout check reached - checking halted");
								removeProvisionNumber(key);
							}
							displayingMsg = false;
						}
					});
				}
				return; // skip re-query
			}
			if (hasError) {
				// Removal and the stop flag come on the event thread before the dialog, so the key
				// has already left the map when the error is shown.
				SwingUtilities.invokeLater(new Thread() {
					public void run() {
						displayingMsg = true;
						removeProvisionNumber(key);
						stopQuery = true;
						ProvisionStatusInfoPanel infoPanel = new ProvisionStatusInfoPanel(
								key.getNpa(),
								key.getNxx(),
								key.getLine(),
								resultInfo,
								"provision_info");
						POptionPane.showMessageDialog(DesktopUtilities
								.getDesktopPane(), infoPanel,
								PTranslationState
										.translateText("error_in_provisioning"),
								JOptionPane.ERROR_MESSAGE);
						displayingMsg = false;
						auditCheck(key, "CHKPROV", "ALLERR", "Error dialog displayed");
					}
				});
				return;
			}
			
			// Success path: rows exist, none is new and none has an error. The toaster, audit and
			// removal run on this query thread, not on the event thread.
			ToasterUtilities.displayInformationToaster(PTranslationState
					.translateText("provisioning_completed_successfully_for")
					+ " " + key.toString());
			auditCheck(key, "CHKPROV", "ALL", "Provision completed message displayed.");
			removeProvisionNumber(key);
		}

    	
    	//Run the provision result report query
    	private void runQuery(){
    		// the report is static to use the same one for each thread
    		if (report == null) {
				report = ReportUtilities.getReportDefinition("customer_inquiry.provision_result_thread");
				// A missing definition is reported, and the run ends with no rows, which run
				// handles as the no-result case.
				if (report == null) {
					DebugUtilities.warnln("no report setup found");
					ExceptionUtilities.handleException(new PClientException(
							"No provision query Report Builder Found"));
					return;
				}
			}
    		// Each report limit named areacode, exchange or line gets the key's NPA, NXX or line
    		// value, keyed by the ReportLimit object itself. Other limits are logged and left
    		// unset.
    		List<ReportLimit> rptLimits = report.getReportLimits();
    		Map<Object, Object> limits = new HashMap<Object, Object>();
    		for (ReportLimit limit : rptLimits) {
				DebugUtilities.debugln("limit found " + limit.getLimitName());
				if (limit.getLimitName().equals("areacode")) {
					limits.put(limit, key.getNpa());
				} else if (limit.getLimitName().equals("exchange")) {
					limits.put(limit, key.getNxx());
				} else if (limit.getLimitName().equals("line")) {
					limits.put(limit, key.getLine());
				} else {
					DebugUtilities.debugln("unknown limit found "
							+ limit.getLimitName());
				}
			}
    		
    		// Any query or parsing failure, including a ClassCastException from an unexpected
    		// column type, goes to ExceptionUtilities. run then goes on with whatever rows were
    		// added before the failure.
    		try {
				List<List<Object>> dataList = ReportUtilities.buildQueryList(ReportUtilities.getQuery(report, limits),
																	 		 report,
																	 		 limits);
				if (dataList != null) {
					parseProvisionReturn(dataList);
				}
			} catch (Exception e) {
				ExceptionUtilities.handleException(e);
			}    		
    	}
    	
    	//set various status indicators from the return data
    	private void parseProvisionReturn(List<List<Object>> dataList){
    		// The first row is a header, so fewer than two rows means no data yet. This case sets
    		// the new-state flag and takes run's still-new branch, not its no-rows branch.
    		if(dataList == null || dataList.size() < 2){
    			// no result returned yet, keep checking
    			inNewState = true;
    			DebugUtilities.debugln("  check provisioning query returned empty ");
    			return;
    		}
    		String action = "";
    		String equipment = "";
    		String provStatus = "";
    		String equipStatus = "";
    		String equipMsg = "";
    		Date newDate = null;
    		Time newTime = null;
    		Date inProgressDate = null;
    		Time inProgressTime = null;
    		Date completeDate = null;
    		Time completeTime = null;
    		ProvisionStatusInfo info = null;
    		boolean first = true;
    		
    		// Column positions are fixed: 4 action, 7 equipment, 8 provisioning status, 9 to 14
    		// the date and time pairs for new, in progress and complete, 15 equipment status, 16
    		// equipment message. Dates and times are formatted to text before they are stored.
    		for(List<Object> row : dataList){
    			if(!first){ // skip header row
    				action = (String)row.get(4);
    				equipment = (String)row.get(7);
    				provStatus = (String)row.get(8);
    				equipStatus = (String)row.get(15);
    				equipMsg = (String)row.get(16);
    				newDate = (Date)row.get(9);
    				newTime = (Time)row.get(10);
    				inProgressDate = (Date)row.get(11);
    				inProgressTime = (Time)row.get(12);
    				completeDate = (Date)row.get(13);
    				completeTime = (Time)row.get(14);
    				info = new ProvisionStatusInfo(
    											action,
    											equipment,
    											provStatus,
    											equipStatus,
    											equipMsg,
    											TextUtilities.formatDateMDY(newDate),
    											TextUtilities.formatTime(newTime),
    											TextUtilities.formatDateMDY(inProgressDate),
    											TextUtilities.formatTime(inProgressTime),
    											TextUtilities.formatDateMDY(completeDate),
    											TextUtilities.formatTime(completeTime));
    				// Each flag is set if any row qualifies, so one new-state row or one error row
    				// is enough to set it for the whole result.
    				if(info.isInNewState()){
    					inNewState = true;
    				}
    				if(info.hasError()){
    					hasError = true;
    				}
    				resultInfo.add(info);
    			}
    			first = false;
    		}
    	}

		public CheckProvisioningKey getKey() {
			return key;
		}
	
		public void setKey(CheckProvisioningKey key) {
			this.key = key;
		}
		
		public int getQueryCount(){
			return queryCount;
		}
		
		/**
		 * Sets the count back to zero, here and on the thread that the timer has put in this
		 * one's place while the question was open.
		 */
		private void resetQueryCount(){
			queryCount = 0; // reset count
			// Same lock as the timer's run, so the lookup does not race the timer putting a new
			// copy in the map.
			synchronized (CheckProvisioning.class) {
				QueryMDNProvision current = (QueryMDNProvision) provisionList.get(key);
				if (current != null) {
					current.queryCount = 0;
				}
			}
		}
		
		/**
		 * Read only at the top of run.
		 */
		public void setStopQuery(boolean stopQuery){
			this.stopQuery = stopQuery;
		}
    }

	/**
	 * Asks DelUtil for one integer status per run and acts on it: 5 stops quietly, 0 shows a
	 * completion dialog and stops, 1 and 4 show an information dialog and keep checking, and any
	 * other value shows an unknown-status dialog and stops. The run count and testing count pass
	 * to each timer copy.
	 */
	protected static class QuerySpatchProvision extends Thread{
		protected static final Integer STATUS_NO_ACTION = 5; // used as a flag to quit query
		protected static final Integer STATUS_COMPLETE = 0;
		protected static final Integer STATUS_PROVISION_STARTING = 1;
		protected static final Integer STATUS_TESTING_SIM = 2;
		protected static final Integer STATUS_PRL_ONLY = 3;
		protected static final Integer STATUS_DOWNLOADING = 4;
		/**
		 * Shared by all spatch threads and separate from the MDN flag, so an open MDN dialog does
		 * not pause spatch runs, and the reverse holds too.
		 */
		protected static boolean displayingMsg = false;
		
		protected CheckProvisioningKey key;
		protected Integer returnStatus = 0;
		protected boolean stopQuery = false;
		protected int queryCount = 0;
		/**
		 * Passed to each copy through getTestingCount; nothing here changes it.
		 */
		protected int testing = 0;
		
		public QuerySpatchProvision(CheckProvisioningKey key){
			this.key = key;
		}
		
		public QuerySpatchProvision(QuerySpatchProvision priorQuery){
			this.key = priorQuery.getKey();
			this.queryCount = priorQuery.getQueryCount();
			this.testing = priorQuery.getTestingCount();
		}
		
		@Override
		public void run(){
			DebugUtilities.debugln("check ota thread ..." + key.toString() +
								   " displaymsg " + displayingMsg + " stopquery " + stopQuery);
			if (displayingMsg) {
				return;
			}
			if (stopQuery) {
				return;
			}
			// Preset to the no-action value, so that if runQuery leaves it unchanged the run ends
			// the check. Unlike the MDN thread, the count rises before the query.
			returnStatus = STATUS_NO_ACTION;
			queryCount++;
			runQuery();
			
			DebugUtilities.debugln("check spatch provisioning ..." + key.toString()	+ 
								   " result status " + returnStatus + "  .... query count " + queryCount);
			// Statuses are compared through intValue, so the boxed Integers are compared by value.
			if(returnStatus.intValue() == STATUS_NO_ACTION.intValue()){
				stopQuery = true;
				removeSpatchProvisionNumber(key);
				return;
			}
			if(returnStatus.intValue() == STATUS_COMPLETE.intValue()){//Display a popup for complete
				SwingUtilities.invokeLater(new Thread() {
					public void run() {
						displayingMsg = true;
						String msg = PTranslationState
								.translateText("ota_complete")
								+ key.toString();
						POptionPane.showMessageDialog(
								DesktopUtilities.getDesktopPane(),
								msg,
								PTranslationState
									.translateText("ota_provisioning_status"),
								JOptionPane.INFORMATION_MESSAGE);
						auditCheck(key, "CHKPROV", "SPATCH", "Provision completed message displayed.");
						displayingMsg = false;
					}
				});
				// The stop flag and removal take effect on this thread right away, while the
				// dialog is only queued for the event thread.
				stopQuery = true;
				removeSpatchProvisionNumber(key);
				return;
			}
			// With the default count of 5, this fires on the sixth run. It does not return, so the
			// status branches below still run, and a status of 1 or 4 queues its own dialog after
			// this prompt.
			if(queryCount > GIVE_UP_COUNT){
				// Ask the user after GIVE_UP_COUNT tries to get out of a loop
				SwingUtilities.invokeLater(new Thread() {
					public void run() {
						displayingMsg = true;
						String msg = PTranslationState
								.translateText("ota_not_completing_in_reasonable_time") 
								+ key.toString();
						int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
													msg,
													PTranslationState
														.translateText("confirm_continue"),
													JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
						// Yes zeroes the count here and on the map's current copy under the class
						// lock, as resetQueryCount does for MDN threads.
						if (confirm == JOptionPane.YES_OPTION) {
							queryCount = 0; // reset count
							synchronized (CheckProvisioning.class) {
								QuerySpatchProvision current = (QuerySpatchProvision) provisionList.get(key);
								if (current != null) {
									current.queryCount = 0;
								}
							}
							DebugUtilities
								.debugln("check ota ..." + key.toString() + " query again");
						} else {
							removeSpatchProvisionNumber(key);
							stopQuery = true;
							auditCheck(key, "CHKPROV", "SPATCH", "Timeout check reached - checking halted");
						}
						displayingMsg = false;
					}
				});		
			}
			
			// Keeps the key in the map by returning without removal, so the timer queries again.
			// The dialog comes back on each later run that still reports this status once the
			// previous one is closed.
			if(returnStatus.intValue() == STATUS_PROVISION_STARTING.intValue()){ //Display a popup for restarting and continue query
				SwingUtilities.invokeLater(new Thread() {
					public void run() {
						displayingMsg = true;
						String msg = PTranslationState
								.translateText("ota_starting_reboot_phone")
								+ key.toString();
						DebugUtilities.debugln("check ota ..." + key.toString()	+ " query reboot - continue");
						auditCheck(key, "CHKPROV", "SPATCH", "Provision started reboot message displayed.");
						POptionPane.showMessageDialog(
								DesktopUtilities.getDesktopPane(),
								msg,
								PTranslationState
									.translateText("ota_provisioning_status"),
								JOptionPane.INFORMATION_MESSAGE);
						displayingMsg = false;
					}
				});
				return;
			}
			
			if(returnStatus.intValue() == STATUS_DOWNLOADING.intValue()){ //inform user that download may take a while and continue query
				SwingUtilities.invokeLater(new Thread() {
					public void run() {
						displayingMsg = true;
						String msg = PTranslationState
								.translateText("ota_downloading_to_phone")
								+ key.toString();
						DebugUtilities.debugln("check ota ..." + key.toString()	+ " query download - continue");
						auditCheck(key, "CHKPROV", "SPATCH", "Provision downloading to phone message displayed.");
						POptionPane.showMessageDialog(
								DesktopUtilities.getDesktopPane(),
								msg,
								PTranslationState
									.translateText("ota_provisioning_status"),
								JOptionPane.INFORMATION_MESSAGE);
						displayingMsg = false;						
					}
				});
				return;
			}
			// Report error
			SwingUtilities.invokeLater(new Thread() {
				// Reached for any status not handled above, such as 2 or 3. The dialog shows the
				// returned value and, once closed, stops and removes the check.
				public void run() {
					displayingMsg = true;
					String msg = PTranslationState
							.translateText("ota_status_unknown") 
							+ returnStatus 
							+ " - " + key.toString();
					POptionPane.showMessageDialog(
							DesktopUtilities.getDesktopPane(),
							msg,
							PTranslationState
								.translateText("ota_provisioning_status"),
							JOptionPane.INFORMATION_MESSAGE);
					displayingMsg = false;
					stopQuery = true;
					auditCheck(key, "CHKPROV", "SPATCH", "Provision unknown error message displayed - " + returnStatus);
					removeSpatchProvisionNumber(key);
				}
			});	
			
		}
		
		/**
		 * Passes only the phone and disconnect fields to DelUtil, not cycle or account. Its result
		 * replaces the preset no-action value.
		 */
		protected void runQuery(){
			returnStatus = DelUtil.checkSpatchProvisioning(key.getNpa(),
														   key.getNxx(),
														   key.getLine(),
														   key.getDisconnectedCC(),
														   key.getDisconnectedYY(),
														   key.getDisconnectedMM(),
														   key.getDisconnectedDD());
		}

		public CheckProvisioningKey getKey() {
			return key;
		}

		public void setKey(CheckProvisioningKey key) {
			this.key = key;
		}
		
		public int getQueryCount(){
			return queryCount;
		}
		
		public void setStopQuery(boolean stopQuery){
			this.stopQuery = stopQuery;
		}
		
		public int getTestingCount(){
			return testing;
		}		
	}
    
    /**
     * Identifies one check by check type, cycle, account, phone and disconnect date parts. Fields
     * default to zero or empty; equals compares all ten, and compareTo orders by them in
     * declaration order.
     */
    protected static class CheckProvisioningKey implements Comparable<CheckProvisioningKey> {
    	
    	/**
    	 * Empty for MDN checks and "S" for spatch checks in this class.
    	 */
    	protected String checkType = "";
    	protected Integer cycle = XNames.INT_ZERO;
    	protected Integer account = XNames.INT_ZERO;
    	protected Integer npa = XNames.INT_ZERO;
    	protected Integer nxx = XNames.INT_ZERO;   
    	protected Integer line = XNames.INT_ZERO;
    	protected Integer disconnectedCC = XNames.INT_ZERO;
    	protected Integer disconnectedYY = XNames.INT_ZERO;
    	protected Integer disconnectedMM = XNames.INT_ZERO;
    	protected Integer disconnectedDD = XNames.INT_ZERO;
    	
    	public CheckProvisioningKey(){
    	}
    	
    	public CheckProvisioningKey(String checkType,
    								Integer cycle,
    								Integer account, 
				    				Integer npa, 
				    				Integer nxx, 
				    				Integer line, 
				    				Integer disconnectedCC, 
				    				Integer disconnectedYY, 
				    				Integer disconnectedMM, 
				    				Integer disconnectedDD){
    		this.checkType = checkType;
    		this.cycle = cycle;
    		this.account = account;
    		this.npa = npa;
    		this.nxx = nxx;   
    		this.line = line;
    		this.disconnectedCC = disconnectedCC;
    		this.disconnectedYY = disconnectedYY;
    		this.disconnectedMM = disconnectedMM;
    		this.disconnectedDD = disconnectedDD;	
    	}

		public String getCheckType() {
			return checkType;
		}

		public void setCheckType(String checkType) {
			this.checkType = checkType;
		}

		public Integer getCycle() {
			return cycle;
		}

		public void setCycle(Integer cycle) {
			this.cycle = cycle;
		}

		public Integer getAccount() {
			return account;
		}

		public void setAccount(Integer account) {
			this.account = account;
		}

		public Integer getNpa() {
			return npa;
		}

		public void setNpa(Integer npa) {
			this.npa = npa;
		}

		public Integer getNxx() {
			return nxx;
		}

		public void setNxx(Integer nxx) {
			this.nxx = nxx;
		}

		public Integer getLine() {
			return line;
		}

		public void setLine(Integer line) {
			this.line = line;
		}

		public Integer getDisconnectedCC() {
			return disconnectedCC;
		}

		public void setDisconnectedCC(Integer disconnectedCC) {
			this.disconnectedCC = disconnectedCC;
		}

		public Integer getDisconnectedYY() {
			return disconnectedYY;
		}

		public void setDisconnectedYY(Integer disconnectedYY) {
			this.disconnectedYY = disconnectedYY;
		}

		public Integer getDisconnectedMM() {
			return disconnectedMM;
		}

		public void setDisconnectedMM(Integer disconnectedMM) {
			this.disconnectedMM = disconnectedMM;
		}

		public Integer getDisconnectedDD() {
			return disconnectedDD;
		}

		public void setDisconnectedDD(Integer disconnectedDD) {
			this.disconnectedDD = disconnectedDD;
		}

		@Override
		public int compareTo(CheckProvisioningKey o) {
			// Orders by the first field that differs: check type, cycle, account, NPA, NXX, line,
			// then the disconnect CC, YY, MM and DD parts. For example, two keys equal up to line
			// but with CC 0 and 99 are ordered by that CC, so the 0 key comes first.
			if(checkType.compareTo(o.getCheckType()) == 0){
				if(cycle.compareTo(o.getCycle()) == 0){
					if(account.compareTo(o.getAccount()) == 0){
						if(npa.compareTo(o.getNpa()) == 0){
							if(nxx.compareTo(o.getNxx()) == 0){
								if(line.compareTo(o.getLine()) == 0){
									if(disconnectedCC.compareTo(o.getDisconnectedCC()) == 0){
										if(disconnectedYY.compareTo(o.getDisconnectedYY()) == 0){
											if(disconnectedMM.compareTo(o.getDisconnectedMM()) == 0){
												if(disconnectedDD.compareTo(o.getDisconnectedDD()) == 0){
													return 0; // this one is equal to the parameter one
												}else{
													return disconnectedDD.compareTo(o.getDisconnectedDD());
												}
											}else{
												return disconnectedMM.compareTo(o.getDisconnectedMM());
											}
										}else{
											return disconnectedYY.compareTo(o.getDisconnectedYY());
										}
									}else{
										return disconnectedCC.compareTo(o.getDisconnectedCC());
									}
								}else{
									return line.compareTo(o.getLine());
								}
							}else{
								return nxx.compareTo(o.getNxx());
							}
						}else{
							return npa.compareTo(o.getNpa());
						}
					}else{
						return account.compareTo(o.getAccount());
					}
				}else{
					return cycle.compareTo(o.getCycle());
				}
			}else{
				return checkType.compareTo(o.getCheckType());
			}
		}
		
		@Override
		public int hashCode() {
			int hash = super.hashCode();
			hash += checkType.hashCode();
			hash += cycle.hashCode();
			hash += account.hashCode();
			hash += npa.hashCode();
			hash += nxx.hashCode();   
			hash += line.hashCode();
			hash += disconnectedCC.hashCode();
			hash += disconnectedYY.hashCode();
			hash += disconnectedMM.hashCode();
			hash += disconnectedDD.hashCode();
			return hash;		
		}
		
		@Override
		public boolean equals(Object obj) {
			// True only when the other object is a key and all ten fields are equal, check type
			// included, so an MDN key and a spatch key for the same phone are not equal.
			if(obj instanceof CheckProvisioningKey){
				CheckProvisioningKey cpk = (CheckProvisioningKey)obj;
				if(checkType.equals(cpk.getCheckType()) &&
						cycle.equals(cpk.getCycle()) &&
						account.equals(cpk.getAccount()) &&
						npa.equals(cpk.getNpa()) &&
						nxx.equals(cpk.getNxx()) &&   
						line.equals(cpk.getLine()) &&
						disconnectedCC.equals(cpk.getDisconnectedCC()) &&
						disconnectedYY.equals(cpk.getDisconnectedYY()) &&
						disconnectedMM.equals(cpk.getDisconnectedMM()) &&
						disconnectedDD.equals(cpk.getDisconnectedDD())	){
					return true;
				}
			}
			return false;
		}
		
		@Override
		public String toString(){
			StringBuilder sb = new StringBuilder();
			// A spatch key is prefixed with "Spatch"; an MDN key has no prefix.
			if(checkType.equalsIgnoreCase("S")){
				sb.append("Spatch ");
			}
			sb.append(TextUtilities.formatCycleAccount(cycle, account));
			sb.append(" ");
			sb.append(TextUtilities.formatPhone(npa, nxx, line));
			// A disconnect CC of 99 is shown as suspended. Any other positive CC is combined with
			// YY, MM and DD into a formatted date, and a CC of zero or less adds nothing.
			if(disconnectedCC.intValue() == 99){
				sb.append(" Suspended");
			}else if (disconnectedCC.intValue() > 0){
				sb.append(" " + TextUtilities.formatDate(DateUtilities.getDate(disconnectedCC, disconnectedYY, disconnectedMM, disconnectedDD)));
			}
			return sb.toString();
		}
    	
    }
}
