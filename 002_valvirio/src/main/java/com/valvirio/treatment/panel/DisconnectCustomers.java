/*
 * Lets a user pick a billing cycle, reminder type, disconnect date, proration option and
 * disconnect set, then submits them in one call to DelUtil.treatmentDisconnect and reports success
 * or failure in a dialog. Choosing a cycle narrows the date chooser to the span from one month
 * before that cycle's date to the day before it. The submit button is enabled only while
 * areNoProcessesRunning finds no NTCPERMDIS process running and the TO file unlockable. That check
 * also writes any blocking reasons into a label and schedules a CheckPostProcesses task, which
 * repeats the check every 15 seconds while this panel stays on the current surface. Components are
 * built lazily by their getters, and init's layout calls create them.
 */
package com.valvirio.treatment.panel;

import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.data.PrePayControl;
import com.valvirio.billing.data.SuspensionSystem;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.data.XNames;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.treatment.util.TreatmentUtilities;
import com.valvirio.util.ApplicationUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.NodeColorChangeable;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimerTask;

import javax.swing.JOptionPane;

import org.apache.commons.lang.time.DateUtils;

public class DisconnectCustomers 
    extends PPanel
    implements NodeTypeNameable, NodeColorChangeable
{
	/**
	 * Pending recheck task. areNoProcessesRunning cancels and replaces it on every call, and
	 * CheckPostProcesses sets it to null once the panel is no longer on the surface.
	 */
	protected CheckPostProcesses checkProcesses;

	protected PButton actionButton;
	protected PComboBox cycleCombo;
	protected PComboBox reminderCombo;
	protected PDateChooser discDate;
	protected PCheckBox suspendDateProrateCheck;
	protected PComboBox discAllSuspendedCombo;

	/**
	 * Holds an HTML string of the reasons submission is blocked, or empty text when nothing blocks
	 * it.
	 */
	protected PLabel runningInfo;
	
	public DisconnectCustomers()
	{
		super();
		setLayout(new GridBagLayout());
		init();
	}
	
	private void init()
	{
		PLabel title = new PLabel();
		title.setText("disconnect_customers");

		PLabel cycleLbl = new PLabel();
		cycleLbl.setText("cycle");

		PLabel remindLbl = new PLabel();
		remindLbl.setText("reminder_type");

		PLabel discDateLbl = new PLabel();
		discDateLbl.setText("disconnect_date");

		PLabel suspProLbl = new PLabel();
		suspProLbl.setText("use_suspend_date_for_item_proration");

		PLabel suspTypeLbl = new PLabel();
		suspTypeLbl.setText("disconnect_which_set");
		
		// Each form row puts its label in column 1, a size-11 horizontal spacer in column 2 and
		// the control in column 3, with a size-11 vertical spacer row between form rows; these two
		// origin spacers give the top and left margins.
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, title, 1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, cycleLbl, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getCycleCombo(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, remindLbl, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getReminderCombo(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, discDateLbl, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// Building the chooser also applies the cycle-based date limits, which reads the cycle
		// combo's current selection.
		G.makeComponent(this, getDiscDate(), 3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, suspProLbl, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getSuspendDateProrateCheck(), 3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, suspTypeLbl, 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getDiscAllSuspendedCombo(), 3, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, getRunningInfo(), 1, 13, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, getActionButton(), 3, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 16, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// padding to fill the remaining space
		G.makeComponent(this, G.vert(11), 4, 17, 1, 1, 0.0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		// Both fillers share cell (4,17) and carry the only nonzero weights in the layout, so
		// extra width and height go there and the form stays pinned to the top left.
		G.makeComponent(this, G.horz(11), 4, 17, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
	}

	
	/******************************************************
	 *  Bean Getters
	 *******************************************************/

	protected PButton getActionButton()
	{
		// Created once; the listener and the initial enabled state are attached only on the first
		// call.
		if (actionButton == null)
		{
			actionButton = new PButton();
			actionButton.setText(PTranslationState.translateText("submit"));
			actionButton.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent ev)
				{
					Cycle cycle = (Cycle)getCycleCombo().getSelectedItem();

					// falls back to zero when no reminder type is selected
					Object susp = getReminderCombo().getSelectedItem();
					Integer suspCode = XNames.INT_ZERO;
					if (susp instanceof SuspensionSystem)
						suspCode = ((SuspensionSystem)susp).getReminderTypeCode();
					
					// The proration flag is sent as the string "Y" or "N"; the check box starts
					// selected, so the default is "Y".
					String useSuspDates = getSuspendDateProrateCheck().isSelected() ? "Y" : "N";
					
					// All five form values go to the disconnect in one call, and the result is an
					// Integer status.
					Integer errorCode = DelUtil.treatmentDisconnect
						(
								cycle.getCycleNumber(),
								suspCode,
								getDiscDate().getDate(),
								useSuspDates,
								(String)getDiscAllSuspendedCombo().getSelectedValue()
						);
					
					// A null status is treated like a nonzero one, so only an explicit 0 shows the
					// submitted message.
					if (errorCode == null || errorCode.intValue() != 0)
					{
						// Both branches raise the dialog-frame flag before the modal message and
						// lower it after the dialog closes.
						SurfaceUtilities.setDialogFrame(true);
						POptionPane.showMessageDialog
							(
								DesktopUtilities.getDesktopPane(),
								PTranslationState.translateText("error_occurred_in_disconnect_customers"),
								PTranslationState.translateText("error"),
								JOptionPane.ERROR_MESSAGE
							);
						SurfaceUtilities.setDialogFrame(false);
						// Re-running the process check after the dialog refreshes the button and
						// the blocking message, and restarts the 15-second recheck timer.
						actionButton.setEnabled(areNoProcessesRunning());
					}
					else
					{
						SurfaceUtilities.setDialogFrame(true);
						POptionPane.showMessageDialog
							(
								DesktopUtilities.getDesktopPane(),
								PTranslationState.translateText("disconnect_customers_submitted"),
								PTranslationState.translateText("message"),							
								JOptionPane.INFORMATION_MESSAGE
							);
						SurfaceUtilities.setDialogFrame(false);
						actionButton.setEnabled(areNoProcessesRunning());
					}					

				}
			});
			// The initial enabled state comes from the same check, which also schedules the first
			// recheck.
			actionButton.setEnabled(areNoProcessesRunning());
		}
		return actionButton;
	}

	protected PComboBox getCycleCombo()
	{
		if (cycleCombo == null)
		{
			List<Cycle> cycleList = BillingUtilities.getCycleCodes();
			cycleCombo = PComboBox.create(cycleList, PComboBox.FIRST_ELEMENT_NONE);
			cycleCombo.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent ev)
				{
					// Each selection change re-derives the chooser's minimum and maximum dates
					// from the newly chosen cycle.
					setAllowedDateRange();
				}
			});
		}
		return cycleCombo;
	}
	
	protected PComboBox getReminderCombo()
	{
		if (reminderCombo == null)
		{
			List<SuspensionSystem> reminderList = BillingUtilities.getSuspensionCodes();
			reminderCombo = PComboBox.create(reminderList, PComboBox.FIRST_ELEMENT_ALL);
		}
		return reminderCombo;
	}
	
	protected PDateChooser getDiscDate()
	{
		if (discDate == null)
		{
			discDate = new PDateChooser();
			// Defaults to the current date before the range limits are applied.
			discDate.setDate(new Date());
			// discDate is already assigned here, so the getDiscDate calls inside
			// setAllowedDateRange return this instance instead of recursing.
			setAllowedDateRange();
		}
		return discDate;
	}
	
	/**
	 * The minimum comes from getCycleStartDate and the maximum from getCycleEndDate; each calls
	 * getCycleDate on its own, so the cycle lookup runs twice per update.
	 */
	protected void setAllowedDateRange()
	{
		getDiscDate().setMinSelectableDate(getCycleStartDate());
		DebugUtilities.debugln("  minimum start date is "+getDiscDate().getMinSelectableDate());
		
		getDiscDate().setMaxSelectableDate(getCycleEndDate());
		DebugUtilities.debugln("  maximum end date is "+getDiscDate().getMaxSelectableDate());
	}
	
	protected Date getCycleStartDate()
	{
		Date cycleDate = getCycleDate();
		// the default behaviour
		if (cycleDate == null) 
		{ 
			// Without a cycle date the minimum is the current moment; the Calendar round trip
			// yields the same time as new Date().
			Calendar cal = Calendar.getInstance();
			cal.setTime(new Date());
			return cal.getTime();
		}
		else
		{
			DebugUtilities.debugln("   getCustomerCycleStartDate - cycle date is "+cycleDate);
			// Example: a cycle date of 15 March gives a minimum of 15 February;
			// DateUtils.addMonths clamps to the month's last valid day, so 31 March gives 28 or 29
			// February.
			Date start = DateUtils.addMonths(cycleDate, -1);
			DebugUtilities.debugln("   getCustomerCycleStartDate - date start is "+start);
			return start;
		}
	}
	
	protected Date getCycleEndDate()
	{
		Calendar cal = Calendar.getInstance();
		Date cycleDate = getCycleDate();
		// the default behaviour
		if (cycleDate == null)
		{
			// Without a cycle date the maximum is 31 December of the current year, keeping the
			// current time of day.
			cal.setTime(new Date());
			cal.set(Calendar.MONTH, Calendar.DECEMBER);
			cal.set(Calendar.DAY_OF_MONTH, 31);
		}
		else
		{
			cal.setTime(cycleDate);
			// With a cycle date the maximum is the day before it, so 15 March gives 14 March and
			// the allowed window runs 15 February to 14 March.
			cal.add(Calendar.DAY_OF_MONTH, -1);
		}
		DebugUtilities.debugln("   getCustomerCycleEndDate - cycle date is "+cycleDate);
		DebugUtilities.debugln("   getCustomerCycleEndDate - date end is "+cal.getTime());
		return cal.getTime();
	}
	
	protected Date getCycleDate() 
	{
		// Takes the selected cycle's number and fetches the cycle again through BillingUtilities
		// instead of using the combo item directly.
		Integer cycleNo = ((Cycle)getCycleCombo().getSelectedItem()).getCycleNumber();
		Cycle cycle = BillingUtilities.getCycleCodes(cycleNo);
		DebugUtilities.debugln("   getCustomerCycleDate - cycle is "+cycle);
		Date cycleDate = null;
		if (cycle != null)
		{
			PrePayControl control = BillingUtilities.getPrePayControl();
			// The date is used only when there is no pre-pay control or its default_cycle object
			// is not this same Cycle instance (a reference comparison); otherwise null is returned
			// and both callers fall back to their default range.
			if (control == null || control.getVObject("default_cycle") != cycle)
			{
				cycleDate = cycle.getCycleDate();
				DebugUtilities.debugln("   getCustomerCycleDate - cycle is "+cycleDate);
			}
		}
		return cycleDate;
	}
	
	protected PCheckBox getSuspendDateProrateCheck()
	{
		if (suspendDateProrateCheck == null)
		{
			suspendDateProrateCheck = new PCheckBox();			
			// Starts selected, so proration by suspend date is on by default.
			suspendDateProrateCheck.setSelected(true);
		}
		return suspendDateProrateCheck;
	}
	
	protected PComboBox getDiscAllSuspendedCombo()
	{
		if (discAllSuspendedCombo == null)
		{
			// Two fixed choices, codes "N" and "Y", each shown with a translated label; the
			// selection is passed to the disconnect call as a String.
			List<PMapEntry> list = new ArrayList<PMapEntry>(2);
			list.add(new PMapEntry("N", PTranslationState.translateText("disconnect_all_marked_p")));
			list.add(new PMapEntry("Y", PTranslationState.translateText("disconnect_all_marked_s")));
			discAllSuspendedCombo = PComboBox.create(list, PComboBox.FIRST_ELEMENT_NONE);
		}
		return discAllSuspendedCombo;
	}
	
	protected PLabel getRunningInfo()
	{
	    if (runningInfo == null)
	    {
	        runningInfo = new PLabel();
	    }
	    return runningInfo;
	}
	
	/**
	 * Returns true only when neither blocker holds; each blocker found appends its translated
	 * reason to one HTML string, and every call reschedules the recheck task.
	 */
	protected boolean areNoProcessesRunning()
	{
		boolean noneRunning = true;
        StringBuilder sb = new StringBuilder("<html>");
		// A running NTCPERMDIS process blocks submission.
		if(TreatmentUtilities.isProcessRunning("NTCPERMDIS"))
		{
			noneRunning = false;
            sb.append(PTranslationState.translateText("perm_disc_in_process"));
		}
		// A false result from unlockTOFile blocks submission, and the message names the current
		// lock user.
		if(!TreatmentUtilities.unlockTOFile())
		{
			noneRunning = false;
            sb.append(PTranslationState.translateText("to_file_locked_by"));
            sb.append(TreatmentUtilities.getCurrentLockUser());
            sb.append(PTranslationState.translateText("cannot_continue"));
		}

        if(!noneRunning)
            getRunningInfo().setText(sb.toString(), false);
        else
            getRunningInfo().setText("", false);
		
		// Any pending recheck is cancelled and replaced, so each call pushes the next check 15000
		// ms (15 seconds) into the future.
		if (checkProcesses != null) checkProcesses.cancel();
		checkProcesses = new CheckPostProcesses();
		ApplicationUtilities.getBackgroundTimer().schedule(checkProcesses, 15000);

		return noneRunning;
	}

	@Override
	public boolean getAnnulSurface()
	{
		// checkProcesses is null after CheckPostProcesses has stopped its chain.
		if (checkProcesses != null)
		{
			checkProcesses.cancel();
		}
		// actionButton is used directly; init has already created it through getActionButton.
		actionButton.setEnabled(areNoProcessesRunning());    	 
		checkProcesses.cancel();
		checkProcesses = new CheckPostProcesses();
		ApplicationUtilities.getBackgroundTimer().schedule(checkProcesses, 15000);	
		
		return super.getAnnulSurface();
	}

	/******************************************************
	 *  Implements NodeTypeNameable
	 *******************************************************/
	@Override
	public String getNodeName()
	{
		// The node label uses the same translation key as the panel title.
		return PTranslationState.translateText("disconnect_customers");
	}

	/******************************************************
	 *  Implements NodeColorChangeable
	 *******************************************************/
	@Override
	public Color getNodeForeground()
	{
		// Blue text on white normally, blue text on light gray when selected.
		return Color.BLUE;
	}

	@Override
	public Color getNodeBackground()
	{
		return Color.WHITE;
	}

	@Override
	public Color getNodeSelectedForeground()
	{
		return Color.BLUE;
	}

	@Override
	public Color getNodeSelectedBackground()
	{
		return Color.LIGHT_GRAY;
	}

	
	/******************************************************
	 *  Timer task that periodically rechecks running processes
	 *******************************************************/
	protected class CheckPostProcesses extends TimerTask
	{
		@Override
		public void run()
		{
			// areNoProcessesRunning refreshes the button and label and also replaces
			// checkProcesses with a newly scheduled task.
			actionButton.setEnabled(areNoProcessesRunning()); 
			SurfaceObject surf = SurfaceUtilities.get();
			// The chain continues only while the current surface's panel is a DisconnectCustomers.
			if(surf != null && surf.getPanel() instanceof DisconnectCustomers)
			{
				//re-add the process
				DebugUtilities.debugln(" rescheduling check for Disconnect Customers ");
				// checkProcesses here is the task just scheduled by areNoProcessesRunning, so that
				// task is cancelled and replaced by another 15-second one.
				checkProcesses.cancel();
				checkProcesses = new CheckPostProcesses();
				ApplicationUtilities.getBackgroundTimer().schedule(checkProcesses, 15000);
			}
			else
			{
				// With the panel no longer on the surface, the pending task is cancelled and the
				// field cleared, which stops rechecks until getAnnulSurface or another check
				// schedules one.
				checkProcesses.cancel();
				checkProcesses = null;
			}
		}
	}
}
