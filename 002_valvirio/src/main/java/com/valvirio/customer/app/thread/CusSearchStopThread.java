package com.valvirio.customer.app.thread;

import com.valvirio.customer.app.CusSearchApp;
import com.valvirio.customer.app.SelectCusSearch;
import com.valvirio.customer.app.action.StopSearchAction;
import com.valvirio.customer.util.ResetSearchTarget;
import com.valvirio.util.StopSearch;

import java.util.Map;

/**
 * 
 * This class will be used to stop the search by initiating StopSearch process. 
 * Either CusSearchApp or SelctCusSearch object will be set in this object for 
 * the process.
 *
 */
public class CusSearchStopThread extends Thread {

    private ResetSearchTarget app = null;

    private Map<String,Object> searchCriteria = null;

    private StopSearchAction action = null;

    private int searchType = -1;

    private int tabIndex = -1;

    private int recordMax = -1;

    /**
     * Constructor.
     * @param app the application that this 
     * thread is used for (CusSearchApp or SelectCusSearch)
     * @param tabIndex  the index of the tab value
     * @param searchType the type of the search
     * @param searchCriteria the search criteria as Map<String,Object>
     * where Key=name of field & value=value in that field
     * @param action action to be initiated after the process
     * @param recordMax the value of the record max for provider
     */
    public CusSearchStopThread(ResetSearchTarget app,int tabIndex,int searchType,
                                Map<String,Object> searchCriteria,StopSearchAction action,int recordMax) {
        this.app = app;
        this.tabIndex = tabIndex;
        this.searchType = searchType;
        this.searchCriteria = searchCriteria;
        this.recordMax = recordMax;
        this.action = action;
    }

    /* (non-Javadoc)
     * @see java.lang.Thread#run()
     */
    public void run() {
        // Dispatch is by the runtime type of app. Any other ResetSearchTarget, or null, makes run
        // do nothing, so action is never handed to a StopSearch.
        if (app instanceof CusSearchApp) {
            runCusSearchApp();
        }
        else if (app instanceof SelectCusSearch) {
            runSelectCusSearch();
        }
    }

    /**
     * Sereach Stop method for the provider that will be called via 
     * CusSearchApp.
     */
    private void runCusSearchApp() {
        // This path passes only searchType and searchCriteria on; tabIndex and recordMax are used
        // only by the SelectCusSearch path.
        CusSearchApp csa = (CusSearchApp)app;
        // Each run builds its own StopSearch around action, so no stop process is shared between
        // runs.
        StopSearch stopSearch = new StopSearch(action);
        CusSearchStopProcess cssp = new CusSearchStopProcess(csa,searchType,searchCriteria);
        stopSearch.setStopServerProcess(cssp);
        stopSearch.process();
    }

    /**
     * Sereach Stop method for the provider that will be called via 
     * SelectCusSearch.
     */
    private void runSelectCusSearch() {
        SelectCusSearch scs = (SelectCusSearch)app;
        StopSearch stopSearch = new StopSearch(action);
        // The popup process also gets the tab index and the record max given to the constructor.
        CusPopupStopProcess cspsp = new CusPopupStopProcess(scs,tabIndex,searchType,searchCriteria,recordMax);
        stopSearch.setStopServerProcess(cspsp);
        stopSearch.process();
    }

}
