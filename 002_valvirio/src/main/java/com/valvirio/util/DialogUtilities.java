/*
 * Puts toolbar buttons back after a dialog, either from a map the monitor holds under
 * "toolBarState" or through DesktopUtilities' fixed rules, and in some paths calls
 * SurfaceUtilities.setDialogFrame(false).
 */
package com.valvirio.util;

import com.valvirio.app.thread.PTLoadMonitor;

import java.util.Map;

public class DialogUtilities {


    public static void cancelStateAfterDialogCancelGenericDB(FunctionSet fs, PTLoadMonitor monitor) {
        Object o = monitor.get("toolBarState");
        if(o != null && o instanceof Map) {
            DesktopUtilities.setToolbarStateCancel((Map)o);
        }
        SurfaceUtilities.setDialogFrame(false);
    }

    /**
     * With doSurfaceDialogFrame true the saved map is ignored and only save and cancel are
     * enabled; otherwise the saved map is reapplied and the dialog frame is left unchanged.
     */
    public static void restoreStateAfterValidationDialog(FunctionSet fs, PTLoadMonitor monitor, boolean doSurfaceDialogFrame) {

        if(doSurfaceDialogFrame) {
            DesktopUtilities.setToolbarStateAfterValidation(); //(restore)
            SurfaceUtilities.setDialogFrame(false);
        }
        else {
            Object o = monitor.get("toolBarState");
            if(o != null && o instanceof Map) {
                DesktopUtilities.setToolbarState((Map)o); //(restore)
            }
        }
        DebugUtilities.debugln("RESTORING AFTER VALIDATION.........");
    }
}
