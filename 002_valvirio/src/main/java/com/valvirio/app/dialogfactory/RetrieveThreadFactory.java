/*
 * Makes unstarted Thread objects for dialog buttons; PDialog starts them, and because a Thread can
 * start only once, each dialog needs fresh ones. Every run calls
 * ComponentUtilities.bumpMonitor(monitor, true) alongside its own work, which is starting an
 * action, rolling back or restoring state, setting the effective date, checking a sign-off or
 * sending a CPNI notification.
 */
package com.valvirio.app.dialogfactory;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.cpni.app.panel.SendNotificationPanel;
import com.valvirio.cpni.util.CPNIUtil;
import com.valvirio.customer.app.panel.EffectiveDateQueryPanel;
import com.valvirio.customer.app.panel.PlaceHolderPanel;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.swing.PPasswordField;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ComponentUtilities;
import com.valvirio.util.DialogUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.UsersUtilities;

import org.apache.commons.lang.StringUtils;

//Threads run by the OK and Cancel buttons of dialogs


public class RetrieveThreadFactory 
{
	public static Thread getGenericOKDialogThread(final PTLoadMonitor monitor, final Thread action)
			
	{
		return new Thread()
				{
					@Override
					public void run() 
					{
						// The action is started, not run, so it goes on in parallel and the
						// monitor is bumped right away. PDialog's closeWhenEnded waits only for
						// this thread, not for the action; a null action just bumps.
						if (action != null)
							action.start();
						
						ComponentUtilities.bumpMonitor(monitor, true);
					}
				};
	}
	
	public static Thread getGenericCancelDialogThread(final PTLoadMonitor monitor)
	{
		return new Thread()
				{
					@Override
					public void run() 
					{
						PStatusPanel.showStatus(new PStatusTimer(PTranslationState.translateText("dialog_cancelled"), 3000));
						ComponentUtilities.bumpMonitor(monitor, true);
					}
				};
	}
	
	public static Thread getCancelDialogThreadEffectiveDate(final PTLoadMonitor monitor, final FunctionSet fs)
	{
		return new Thread()
				{
					public void run() 
					{
						// Cancel state is rolled back first, and the dialog-frame flag is cleared
						// last, after the monitor bump.
						DialogUtilities.cancelStateAfterDialogCancelGenericDB(fs, monitor);
				
						PStatusPanel.showStatus(new PStatusTimer(PTranslationState.translateText("dialog_cancelled"), 3000));
						ComponentUtilities.bumpMonitor(monitor, true);
						
						SurfaceUtilities.setDialogFrame(false);
					}
				};
	}
	
	public static Thread getSetEffectiveDateOKThread(final PTLoadMonitor monitor, final PlaceHolderPanel parentPanel, 
														final EffectiveDateQueryPanel pnl)
	{
		return new Thread()
				{
					public void run() 
					{
						// The date is stored and the dialog-frame flag cleared before
						// parentPanel.editThreadedCode runs; getSelectedDate is read again for the
						// status text.
						CusUtil.setEffectiveDate(pnl.getSelectedDate());
						SurfaceUtilities.setDialogFrame(false);
						
						parentPanel.editThreadedCode();
						PStatusPanel.showStatus(new PStatusTimer("Effective Date = " + pnl.getSelectedDate().toString(), 3000));
						ComponentUtilities.bumpMonitor(monitor, true);
					}
				};
	}
	
	public static Thread getSecuritySignoffThread(final PTLoadMonitor monitor, final PTextField username, final PPasswordField password, 
			final String group, final Thread action)
	{
		return new Thread()
				{
					public void run() 
					{	
						boolean signedoff = false;
						// Both fields are trimmed, and null text becomes empty. The action starts
						// only when isMember is true, and the monitor is bumped either way, so a
						// failed sign-off ends without any message from here.
						if( UsersUtilities.isMember( StringUtils.trimToEmpty(username.getText()), StringUtils.trimToEmpty(password.getText()), group ) )
							signedoff = true;					   
						if (signedoff && action != null)
								action.start();
						
						ComponentUtilities.bumpMonitor(monitor, true);
					}
				};
	}
	
	
	public static Thread getValidationDialogThread(final PTLoadMonitor monitor, final FunctionSet fs, final boolean doSurfaceDialogFrame)
	{
		return new Thread()
				{
					public void run()
					{
						// State is restored before the acknowledgement status is shown;
						// doSurfaceDialogFrame is passed through unchanged.
						DialogUtilities.restoreStateAfterValidationDialog(fs, monitor, doSurfaceDialogFrame);
						PStatusPanel.showStatus(new PStatusTimer(PTranslationState.translateText("dialog_acknowledged"), 3000));
						ComponentUtilities.bumpMonitor(monitor, true);
					}
				};
	}
	
	
	public static Thread getCPNINotificationOKThread(final PTLoadMonitor monitor, final SendNotificationPanel pnl)
	{
		return new Thread()
				{
					public void run() 
					{
						// The suspend flag is set before the send, and the dialog-frame flag is
						// cleared after it.
						SurfaceUtilities.setSuspendClearActionOnce(true);
						CPNIUtil.sendNotification(pnl);
						SurfaceUtilities.setDialogFrame(false);
						PStatusPanel.showStatus(new PStatusTimer(PTranslationState.translateText("notification_was_sent"), 3000));
						ComponentUtilities.bumpMonitor(monitor, true);
					}
				};
	}
	
	public static Thread getCPNINotificationCancelThread(final PTLoadMonitor monitor, final SendNotificationPanel pnl)
	{
		return new Thread()
				{
					public void run() 
					{
						// Same steps as the OK thread, except that sendNotificationError is called
						// instead of sendNotification.
						SurfaceUtilities.setSuspendClearActionOnce(true);
						CPNIUtil.sendNotificationError(pnl);
						SurfaceUtilities.setDialogFrame(false);
						PStatusPanel.showStatus(new PStatusTimer(PTranslationState.translateText("notification_was_sent"), 3000));
						ComponentUtilities.bumpMonitor(monitor, true);
					}
				};
	}
}
