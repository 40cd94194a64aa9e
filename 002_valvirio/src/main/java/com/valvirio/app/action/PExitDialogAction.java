/*
 * Ends the session by calling SaveCloseExitUtil.saveOnExit with false as its first argument. It
 * passes the frame given to the constructor, or null when none was given.
 */
package com.valvirio.app.action;

import com.valvirio.swing.PAction;
import com.valvirio.util.SaveCloseExitUtil;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * Saves the session on exit and exits.
 */

public class PExitDialogAction
    extends PAction {
    private JFrame forcedFrame = null;
    public PExitDialogAction() {
    }
    public PExitDialogAction(JFrame frame, boolean b) {
        forcedFrame = frame;
        // With b true, the exit runs during construction.
        if (b)actionPerformed(null);
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        if (forcedFrame == null)
            SaveCloseExitUtil.saveOnExit(false, null);
        else
            SaveCloseExitUtil.saveOnExit(false, forcedFrame);
    }
}
