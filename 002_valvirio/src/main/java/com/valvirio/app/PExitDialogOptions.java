/*
 * Asks how to leave the application with a confirm dialog whose buttons follow flavor, one of the
 * JOptionPane option types. Yes goes to PExitDialog, while No, or OK in most cases, goes to exit.
 * exit may stop the exit, log off and reopen Login, or close the logger and end the process.
 * Cancel, or closing a three-button dialog, only posts a cancelled status.
 */
package com.valvirio.app;

import com.valvirio.Login;
import com.valvirio.State;
import com.valvirio.swing.PDesktopPane;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ClientLogger;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExitUtilities;
import com.valvirio.util.LogoffUtilities;

import java.awt.Component;

import javax.swing.JOptionPane;

import org.webswing.toolkit.api.WebswingUtil;

public class PExitDialogOptions {
	private boolean logOff;
	Component parent;

    /**
     * The constructor shows the dialog at once; logOffOnly chooses log-off and re-login over
     * process exit, both in PExitDialog and in exit.
     */
    public PExitDialogOptions(int flavor, boolean logOffOnly, Component parent) {
		logOff = logOffOnly;
		this.parent = parent;
		go(flavor);
	}


	private void exit() {
		// Silently stops the whole exit when releaseInsertObjectsOnExit returns false.
		if (!ExitUtilities.releaseInsertObjectsOnExit()) return;
		if (logOff){
				LogoffUtilities.logOff();
				new Login();
				return;
		}
        else
               ClientLogger.close();
        // Reached only when logOff is false, since the log-off branch returns; the logger is
        // closed before System.exit.
        exitAS400();
		System.exit(0);
	}
	
	/*
	 * exit the AS400 - not used
	 */
	private void exitAS400() {
	}
	

    private void go(int flavor) {
        // A null parent falls back to the desktop pane, then to the registered application; a
        // PDesktopPane parent selects the internal variants.
        if (parent == null) parent = DesktopUtilities.getDesktopPane();
        if (parent == null) parent = State.getApplication();
        if( parent instanceof PDesktopPane ) {
            // Any other flavor value matches no case, and nothing is shown.
            switch (flavor) {
                case JOptionPane.YES_NO_OPTION:
                    yesNoInternal();
                    break;
                case JOptionPane.YES_NO_CANCEL_OPTION:
                    yesNoCancelInternal();
                    break;
                case JOptionPane.OK_CANCEL_OPTION:
                    okCancelInternal();
                    break;
            }
        }
		else {
            switch (flavor) {
                case JOptionPane.YES_NO_OPTION:
                    yesNo();
                    break;
                case JOptionPane.YES_NO_CANCEL_OPTION:
                    yesNoCancel();
                    break;
                case JOptionPane.OK_CANCEL_OPTION:
                    okCancel();
                    break;
            }
		}
    }

    private void yesNoCancelInternal() {
        int result = JOptionPane.showConfirmDialog(parent
                ,PTranslationState.translateText("save_before_closing")
                ,PTranslationState.translateText("exit_application")
                , JOptionPane.YES_NO_CANCEL_OPTION
                , JOptionPane.WARNING_MESSAGE
        );
        switch (result) {
            case JOptionPane.CANCEL_OPTION:
                PStatusPanel.showStatus( new PStatusTimer( PTranslationState.translateText("dialog_cancelled"), 3000 ));
                break;
            // Yes hands off to PExitDialog, which does not call releaseInsertObjectsOnExit or
            // close ClientLogger as exit does.
            case JOptionPane.YES_OPTION:
                new PExitDialog ( logOff );
                break;
            case JOptionPane.NO_OPTION:
                exit();
                break;
            // Closing the dialog counts as cancel here, unlike the two-button variants, where
            // closing it does nothing.
            case JOptionPane.CLOSED_OPTION:
                PStatusPanel.showStatus( new PStatusTimer( PTranslationState.translateText("dialog_cancelled"), 3000 ));
                break;
        }
    }

    private void yesNoInternal() {

        int result = JOptionPane.showConfirmDialog(parent
                ,PTranslationState.translateText("save_before_closing")
                ,PTranslationState.translateText("exit_application")
                , JOptionPane.YES_NO_OPTION
                , JOptionPane.WARNING_MESSAGE
        );
        switch (result) {
            case JOptionPane.YES_OPTION:
                new PExitDialog ( logOff );
                break;
            case JOptionPane.NO_OPTION:
                exit();
                break;
       }
    }

    private void okCancelInternal() {
        int result = JOptionPane.showConfirmDialog(parent
                ,PTranslationState.translateText("quit")
                ,PTranslationState.translateText("exit_application")
                , JOptionPane.OK_CANCEL_OPTION
                , JOptionPane.QUESTION_MESSAGE
        );

        switch (result) {
            case JOptionPane.OK_OPTION:
                // With logOff set and not running under Webswing, OK logs off through PExitDialog.
                // Under Webswing, or without logOff, it goes through exit, so the release check
                // applies.
                if (logOff && !WebswingUtil.isWebswing())
                    new PExitDialog( logOff );
                else
                    exit();
                break;
            case JOptionPane.CANCEL_OPTION:
                PStatusPanel.showStatus( new PStatusTimer( PTranslationState.translateText("dialog_cancelled"), 3000 ));
                break;
        }
    }
	private void yesNoCancel() {
		int result = JOptionPane.showConfirmDialog(parent
												   ,PTranslationState.translateText("save_before_closing")
												   ,PTranslationState.translateText("exit_application")
												   , JOptionPane.YES_NO_CANCEL_OPTION
												   , JOptionPane.WARNING_MESSAGE
												   );

		switch (result) {
			case JOptionPane.CANCEL_OPTION:
				PStatusPanel.showStatus( new PStatusTimer( PTranslationState.translateText("dialog_cancelled"), 3000 ));
				break;
			case JOptionPane.YES_OPTION:
				new PExitDialog ( logOff );
				break;
			case JOptionPane.NO_OPTION:
                exit();
				break;
			case JOptionPane.CLOSED_OPTION:
				PStatusPanel.showStatus( new PStatusTimer( PTranslationState.translateText("dialog_cancelled"), 3000 ));
				break;
		}
	}

	private void yesNo() {
		// Same flow as yesNoInternal, but with a QUESTION_MESSAGE icon instead of WARNING_MESSAGE.
		int result = JOptionPane.showConfirmDialog(parent
			,PTranslationState.translateText("save_before_closing")
			,PTranslationState.translateText("exit_application")
			, JOptionPane.YES_NO_OPTION
			, JOptionPane.QUESTION_MESSAGE
		);
		switch (result) {
			case JOptionPane.YES_OPTION:
				new PExitDialog ( logOff );
				break;
			case JOptionPane.NO_OPTION:
                exit();
				break;
		}
	}

	private void okCancel() {
		int result = JOptionPane.showConfirmDialog(parent
			,PTranslationState.translateText("quit")
			,PTranslationState.translateText("exit_application")
			, JOptionPane.OK_CANCEL_OPTION
			, JOptionPane.QUESTION_MESSAGE
		);

		// Unlike okCancelInternal, OK always goes through exit, with no Webswing test.
		switch (result) {
			case JOptionPane.OK_OPTION:
                exit();
				break;
			case JOptionPane.CANCEL_OPTION:
                PStatusPanel.showStatus( new PStatusTimer( PTranslationState.translateText("dialog_cancelled"), 3000 ));
				break;
		}
	}
}
