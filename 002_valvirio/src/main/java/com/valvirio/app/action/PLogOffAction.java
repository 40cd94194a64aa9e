/*
 * Logs off by calling SaveCloseExitUtil.saveOnExit with true as its first argument. It passes the
 * frame given to a constructor, or null when none was stored.
 */
package com.valvirio.app.action;

import com.valvirio.swing.PAction;
import com.valvirio.util.SaveCloseExitUtil;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * Saves the session and logs off.
 */

public class PLogOffAction
    extends PAction {
    private JFrame forcedFrame = null;
    public PLogOffAction() {
    }
    public PLogOffAction(boolean b) {
        // The boolean constructors run the log-off during construction when true;
        // PLogOffAction(JFrame) only stores the frame.
        if (b)actionPerformed(null);
    }
    public PLogOffAction(JFrame frame) {
        forcedFrame = frame;
    }
    public PLogOffAction(JFrame frame, boolean b) {
        forcedFrame = frame;
        if (b)actionPerformed(null);
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        if (forcedFrame == null)
            SaveCloseExitUtil.saveOnExit(true, null);
        else
            SaveCloseExitUtil.saveOnExit(true, forcedFrame);
    }
}
