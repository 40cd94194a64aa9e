/*
 * Forces the client to quit at once. It logs a warning, logs out through DelegateUtilities and
 * stops the client logger, then ends the JVM with status 0.
 */
package com.valvirio.app.action;

import com.valvirio.swing.PAction;
import com.valvirio.util.ClientLogger;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;

import java.awt.event.ActionEvent;

/**
 * Logs out, shuts down the client logger and exits the application.
 */

public class IdleShutdown
    extends PAction {
    public IdleShutdown() {
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        DebugUtilities.warnln("  forced shutdown in progress ..... ");
        DelegateUtilities.logout();
        ClientLogger.shutdown();
        DebugUtilities.warnln("  exiting .... ");
        // Nothing after this call runs, and no save step happens on this path.
        System.exit(0);
    }
}
