/*
 * A form that submits a treatment suspend for a chosen billing cycle, reminder type, suspend date
 * and account number through DelUtil.treatmentSuspend, then reports success or failure in a modal
 * dialog. The date chooser's selectable range comes from the selected cycle's date, from one month
 * before it to the day before it, or from today to December 31 when the cycle is unrestricted. The
 * Submit button stays disabled while an NTCSUSPEND process runs or the TO file cannot be unlocked.
 * areNoProcessesRunning makes that check, shows the reason in the info label and queues a
 * CheckPostProcesses task 15 seconds ahead, which keeps requeuing itself while this panel is the
 * current surface. Getters build each component on first use, and init places them on a
 * GridBagLayout.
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
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.treatment.util.TreatmentUtilities;
import com.valvirio.util.ApplicationUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.NodeColorChangeable;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;
import java.util.TimerTask;

import javax.swing.JOptionPane;

import org.apache.commons.lang.time.DateUtils;

/**
 * Suspend Customers - submits a treatment suspend for the selected cycle
 *
 * @see com.valvirio.treatment.util.TreatmentUtilities
 *
 */

public class SuspendCustomers extends PPanel implements NodeTypeNameable, NodeColorChangeable {
	/**
	 * The single pending periodic check; each scheduling path cancels the previous task before
	 * storing a new one, and it becomes null once a run finds another panel current.
	 */
	protected CheckPostProcesses checkProcesses;
	protected PButton actionButton;
	protected PComboBox cycleCombo;
	protected PComboBox reminderCombo;
	/**
	 * Its selectable range is set only when the chooser is first created, so it reflects the cycle
	 * selected at that moment.
	 */
	protected PDateChooser susDate;
	protected PNumericTextField acctField;
	protected PLabel runningInfo;

	public SuspendCustomers() {
		super();
		this.setLayout(new GridBagLayout());
		init();
	}

	/**
	 * Labels sit in column 1 and inputs in column 3. The last two items carry the only nonzero
	 * weights (.1), so they absorb extra space and keep the form packed toward the top-left.
	 */
	private void init() {
		PLabel title = new PLabel();
		title.setText("suspend_customers");
		PLabel cycleLbl = new PLabel();
		cycleLbl.setText("cycle");
		PLabel remindLbl = new PLabel();
		remindLbl.setText("reminder_type");
		PLabel susDateLbl = new PLabel();
		susDateLbl.setText("suspend_date");
		PLabel acctLbl = new PLabel();
		acctLbl.setText("suspend_account");

		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, title, 1, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, cycleLbl, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The cycle combo spans five grid columns; the other inputs span one.
		G.makeComponent(this, getCycleCombo(), 3, 3, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, remindLbl, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getReminderCombo(), 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, susDateLbl, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getSusDate(), 3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, acctLbl, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getAcctField(), 3, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getRunningInfo(), 1, 11, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getActionButton(), 3, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 4, 15, 1, 1, 0, .1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 4, 15, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}

	/**
	 * Calling areNoProcessesRunning when the button is built also starts the 15-second polling
	 * cycle.
	 */
	protected PButton getActionButton() {
		if (actionButton == null) {
			actionButton = new PButton();
			actionButton.setText(PTranslationState.translateText("submit"));
			actionButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					Cycle cycle = (Cycle) getCycleCombo().getSelectedItem();
					Object suspendSel = getReminderCombo().getSelectedItem();
					// Any selection other than a SuspensionSystem sends zero as the reminder type
					// code.
					Integer selectedSuspend = XNames.INT_ZERO;
					if (suspendSel instanceof SuspensionSystem) {
						selectedSuspend = ((SuspensionSystem) suspendSel).getReminderTypeCode();
					}
					Integer errorCode = DelUtil.treatmentSuspend(cycle.getCycleNumber(),
							getAcctField().getIntegerValue(), getSusDate().getDate(), selectedSuspend);
					// Only a non-null zero counts as success; null or any other code takes the
					// error branch.
					if (errorCode != null && errorCode.intValue() == 0) {
						// Each dialog is bracketed by setDialogFrame(true) and
						// setDialogFrame(false), so the flag is reset once the modal dialog
						// closes.
						SurfaceUtilities.setDialogFrame(true);
						POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
								PTranslationState.translateText("suspend_customers_submitted"),
								PTranslationState.translateText("message"), JOptionPane.INFORMATION_MESSAGE);
						SurfaceUtilities.setDialogFrame(false);
						// Rechecks after submitting, so a suspend process that has just started
						// disables the button; the call also reschedules the pending check.
						actionButton.setEnabled(areNoProcessesRunning());
					} else {
						SurfaceUtilities.setDialogFrame(true);
						POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
								PTranslationState.translateText("error_occurred_in_suspend_customers"),
								PTranslationState.translateText("error"), JOptionPane.ERROR_MESSAGE);
						SurfaceUtilities.setDialogFrame(false);
						actionButton.setEnabled(areNoProcessesRunning());
					}
				}
			});
			actionButton.setEnabled(areNoProcessesRunning());
		}
		return actionButton;
	}

	protected PComboBox getCycleCombo() {
		if (cycleCombo == null) {
			cycleCombo = PComboBox.create(BillingUtilities.getCycleCodes(), PComboBox.FIRST_ELEMENT_NONE);
		}
		return cycleCombo;
	}

	protected PComboBox getReminderCombo() {
		if (reminderCombo == null) {
			reminderCombo = PComboBox.create(BillingUtilities.getSuspensionCodes(), PComboBox.FIRST_ELEMENT_ALL);
		}
		return reminderCombo;
	}

	protected PDateChooser getSusDate() {
		if (susDate == null) {
			susDate = new PDateChooser();
			// Today is set before the range is applied, so the initial date can fall outside a
			// cycle-based range.
			susDate.setDate(new Date());
			setAllowedDateRange();
		}
		return susDate;
	}

	/**
	 * Set minimum and maximum suspend dates based on the selected cycle's
	 * date.
	 */
	protected void setAllowedDateRange() {
		// getCycleStartDate and getCycleEndDate each call getCycleDate, so the cycle lookup runs
		// twice per range update.
		getSusDate().setMinSelectableDate(getCycleStartDate());
		DebugUtilities.debugln("  minimum start date is " + getSusDate().getMinSelectableDate());
		getSusDate().setMaxSelectableDate(getCycleEndDate());
		DebugUtilities.debugln("  maximum end date is " + getSusDate().getMaxSelectableDate());
	}

	/**
	 * For a cycle dated 15 March the minimum is 15 February. With no cycle date the minimum is the
	 * current moment.
	 */
	protected Date getCycleStartDate() {
		Date cycleDate = getCycleDate();
		if (cycleDate == null) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(new Date());
			return cal.getTime();
		}
		DebugUtilities.debugln("   getCustomerCycleStartDate - cycle date is " + cycleDate);
		// addMonths keeps the day of month where possible and clamps otherwise, so 31 March
		// becomes the last day of February.
		Date start = DateUtils.addMonths(cycleDate, -1);
		DebugUtilities.debugln("   getCustomerCycleStartDate - date start is " + start);
		return start;
	}

	/**
	 * For a cycle dated 15 March the maximum is 14 March, keeping the time of day. With no cycle
	 * date it is December 31 of the current year.
	 */
	protected Date getCycleEndDate() {
		Calendar cal = Calendar.getInstance();
		Date cycleDate = getCycleDate();
		if (cycleDate == null) {
			cal.setTime(new Date());
			cal.set(Calendar.MONTH, Calendar.DECEMBER);
			cal.set(Calendar.DAY_OF_MONTH, 31);
		} else {
			cal.setTime(cycleDate);
			cal.add(Calendar.DATE, -1);
		}
		DebugUtilities.debugln("   getCustomerCycleEndDate - cycle date is " + cycleDate);
		DebugUtilities.debugln("   getCustomerCycleEndDate - date end is " + cal.getTime());
		return cal.getTime();
	}

	/**
	 * Get the selected cycle's date; null if it is the default cycle
	 * 
	 */
	protected Date getCycleDate() {
		// Expects the selected item to be a Cycle. Its number is looked up again through
		// BillingUtilities, and that result is compared with the prepay default.
		Integer cycleNo = ((Cycle) getCycleCombo().getSelectedItem()).getCycleNumber();
		Cycle cycle = BillingUtilities.getCycleCodes(cycleNo);
		DebugUtilities.debugln("   getCustomerCycleDate - cycle is " + cycle);
		Date cycleDate = null;
		if (cycle != null) {
			PrePayControl control = BillingUtilities.getPrePayControl();
			// == compares references, so the cycle is treated as the default only when the lookup
			// returned the same instance held by the prepay control.
			if (control != null && control.getVObject("default_cycle") == cycle) {
				cycleDate = null; // no restriction on default cycle
			} else {
				cycleDate = cycle.getCycleDate();
				DebugUtilities.debugln("   getCustomerCycleDate - cycle is " + cycleDate);
			}
		}
		return cycleDate;
	}

	protected PNumericTextField getAcctField() {
		if (acctField == null) {
			acctField = new PNumericTextField(false);
			acctField.setFormat(TextUtilities.getIntFormat());
			acctField.setColumns(10);
			// Accepts at most seven characters and starts at 0; the integer value is passed
			// unchanged as the account argument of treatmentSuspend.
			acctField.setMaxLength(7);
			acctField.setValue(0);
		}
		return acctField;
	}

	protected PLabel getRunningInfo() {
		if (runningInfo == null) {
			runningInfo = new PLabel();
		}
		return runningInfo;
	}

	/**
	 * Disable the Submit button while Suspend is running, or while
	 * TOFile is locked. Check every 15 seconds to see if everything's unlocked.
	 * 
	 */
	protected boolean areNoProcessesRunning() {
		boolean noneRunning = true;
		// Both reasons can apply at once; their translated texts are then joined in one HTML
		// string.
		StringBuilder sb = new StringBuilder("<html>");
		if (TreatmentUtilities.isProcessRunning("NTCSUSPEND")) {
			noneRunning = false;
			sb.append(PTranslationState.translateText("suspend_in_process"));
		}
		// A false result from unlockTOFile counts as locked, and the message names the user
		// reported by getCurrentLockUser.
		if (!TreatmentUtilities.unlockTOFile()) {
			noneRunning = false;
			sb.append(PTranslationState.translateText("to_file_locked_by"));
			sb.append(TreatmentUtilities.getCurrentLockUser());
			sb.append(PTranslationState.translateText("cannot_continue"));
		}
		if (noneRunning == false) {
			getRunningInfo().setText(sb.toString(), false);
		} else {
			// Clearing the label when nothing blocks removes a message left over from an earlier
			// check.
			getRunningInfo().setText("", false);
		}
		// Every call cancels the pending check and schedules another one in 15 seconds.
		if (checkProcesses != null)
			checkProcesses.cancel();
		// Cancelling before replacing keeps a single pending task reachable from checkProcesses.
		checkProcesses = new CheckPostProcesses();
		ApplicationUtilities.getBackgroundTimer().schedule(checkProcesses, (long) 15000);
		return noneRunning;
	}

	/**
	 * Cancel the pending process check, refresh the Submit button and
	 * schedule a new check
	 *
	 */
	@Override
	public boolean getAnnulSurface() {
		// areNoProcessesRunning already cancels and reschedules. The cancel that follows then
		// drops that new task and queues another, so one check remains pending.
		if (checkProcesses != null)
			checkProcesses.cancel();
		actionButton.setEnabled(areNoProcessesRunning());
		checkProcesses.cancel();
		checkProcesses = new CheckPostProcesses();
		ApplicationUtilities.getBackgroundTimer().schedule(checkProcesses, (long) 15000);
		return super.getAnnulSurface();
	}

	/**
	 * The tree node's label uses the same translation key as the panel title.
	 */
	public String getNodeName() {
		return PTranslationState.translateText("suspend_customers");
	}

	public Color getNodeForeground() {
		return Color.BLUE;
	}

	public Color getNodeBackground() {
		return Color.WHITE;
	}

	public Color getNodeSelectedForeground() {
		return Color.BLUE;
	}

	public Color getNodeSelectedBackground() {
		return Color.LIGHT_GRAY;
	}

	/**
	 * Scheduled to check to determine when TO File unlocked and to set Submit
	 * button accordingly
	 *
	 */
	protected class CheckPostProcesses extends TimerTask {
		@Override
		public void run() {
			// Runs areNoProcessesRunning, which itself schedules a task. The branches below then
			// replace or cancel that task.
			actionButton.setEnabled(areNoProcessesRunning());
			SurfaceObject surf = SurfaceUtilities.get();
			// Polling continues only while the current surface shows a SuspendCustomers panel.
			// Otherwise the field is cleared and checks stop until the next call to
			// areNoProcessesRunning.
			if (surf != null && surf.getPanel() instanceof SuspendCustomers) {
				DebugUtilities.debugln(" rescheduling check for Suspend Customers ");
				checkProcesses.cancel();
				checkProcesses = new CheckPostProcesses();
				ApplicationUtilities.getBackgroundTimer().schedule(checkProcesses, (long) 15000);
			} else {
				checkProcesses.cancel();
				checkProcesses = null;
			}
		}
	}
}
