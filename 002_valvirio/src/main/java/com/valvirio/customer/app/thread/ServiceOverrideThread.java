package com.valvirio.customer.app.thread;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.ServiceOrderEditState;
import com.valvirio.pos.dialog.POSUserOnlyDialog;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.Overrider;
import com.valvirio.util.TextUtilities;

/**
 * Runs the override credential prompt on its own thread, then reports the outcome to overrider.
 * permissionType is passed back as a string, e.g. 2 becomes "2".
 */
public class ServiceOverrideThread extends Thread {

    private Overrider overrider = null;

    private int permissionType = -1;

    private String dialogMessage = null;

    private PTLoadMonitor monitor = null;

    /**
     * Constructor.
     * @param overrider the object that receives the override response
     * @param permissionType the id that is used in callback
     * @param dialogMessage the dialog message for user input
     * @param monitor the monitor object
     */
    public ServiceOverrideThread(Overrider overrider,int permissionType,String dialogMessage,PTLoadMonitor monitor) {
        this.overrider = overrider;
        this.permissionType = permissionType;
        this.dialogMessage = dialogMessage;
        this.monitor = monitor;
    }

    public void run() {

        // set the result to false in case there is an error in later stages
        monitor.put("result",new Boolean(false));

        // prompt for credentials
        POSUserOnlyDialog dialog = null;
        // A null or empty message selects the dialog constructor without custom text.
        if(TextUtilities.isEmpty(dialogMessage)) {
            dialog = new POSUserOnlyDialog(monitor);
        }
        else {
            dialog = new POSUserOnlyDialog(monitor,dialogMessage);
        }
        dialog.show();

        // wait until dialog returns
        while (!monitor.isReady()) {
            // Polls the monitor every 300 ms. An interrupt ends the wait early, but the callback
            // still fires and reads whatever result the monitor holds at that moment.
            try {
                Thread.sleep(300);
            } catch (InterruptedException ie) {
                break;
            }
        }

        // call back
        overrider.overrideResponse(permissionType + "",getResult());
    }

    /**
     * Gets the override result. The result value
     * is read from the monitor object.
     * @return boolean
     */
    private boolean getResult() {
        // The dialog's result alone never grants the override. It returns true only when the
        // monitor holds Boolean true, both a non-empty user name and password are present, and
        // hasAccess confirms them. A missing, non-Boolean or false result gives false.
        boolean oResult = false;
        Object o = monitor.get("result");
        if(o==null) {
            return oResult;
        }
        oResult = (o instanceof Boolean) ? ((Boolean)o).booleanValue() : false;
        String oUserName = null;
        String oPassword = null;
        if(oResult) {
            o = monitor.get("newusername");
            if(o != null && o instanceof String) {
                oUserName = (String)o;
            }
            o = monitor.get("newuserpass");
            if(o != null && o instanceof String) {
                oPassword = (String)o;
            }
        }
        if(TextUtilities.isNotEmpty(oUserName) && TextUtilities.isNotEmpty(oPassword)) {

            DebugUtilities.debugln("OVERRIDE: " + oUserName);

            // The override user is stored before the access check, so it is recorded even when
            // hasAccess then denies.
            if(overrider instanceof ServiceOrderEditState) {
                // store the override user
                ((ServiceOrderEditState)overrider).setOverrideUsernameFromThread(oUserName);
            }

            // check access level
            oResult = ServiceOrderEditState.hasAccess(permissionType,oUserName,oPassword);

            // audit the result for the Service Order State
            String s = "";
            // Only permission types 1 to 4 have an audit key. Other types are still checked, but
            // no audit record is written.
            switch(permissionType) {
	            case 1:
	                // audit manual susp/reactivate
	                s = "group_literal_module_service_order_function_allow_manual_suspend_reactivate";
	                break;
	            case 2:
	                // audit nonpay susp/reactivate
	                s = "group_literal_module_service_order_function_allow_nonpay_suspend_reconnect";
	                break;
	            case 3:
	                // audit prepay reconnect
	                s = "group_literal_module_service_order_function_allow_prepay_reconnect";
	                break;
	            case 4:
	                // audit subscriber service order edits
	                s = "group_literal_module_service_order_sub_service_edit_on_susp_disc";
	                break;
	            default:
	                s = "";
            }
            if(TextUtilities.isNotEmpty(s)) {
            	// The audit records the hasAccess outcome, so both grants and denials are written.
            	CusUtil.writeOverrideAuditRecord(oUserName,s,oResult);
            }
            return oResult;
        }
        return false;
    }

}
