/*
 * Shows a form for submitting the print-separate-notices job. The user picks a billing cycle, a
 * notice sequence, reminder and suspend dates, and a minimum amount, and the submit button passes
 * them to DelUtil.printSeparateNotice. Both date choosers are limited to a window derived from the
 * selected cycle's date through getCycleDate, getCycleStartDate and getCycleEndDate.
 * areNoProcessesRunning reports which of the NTCPOST, NTCSELECT and NTCPRINT jobs are running,
 * returns whether submitting is allowed, and schedules a CheckPostProcesses task 15 seconds later.
 * Each run repeats the check and reschedules only while the current surface shows a
 * PrintSeparateNotices panel.
 */
package com.valvirio.treatment.panel;

import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.data.PrePayControl;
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

public class PrintSeparateNotices extends PPanel implements NodeTypeNameable, NodeColorChangeable {
	
	/**
	 * Pending polling task. Each place that replaces it cancels the old one first, so only the
	 * newest stays scheduled.
	 */
	protected CheckPostProcesses checkProcesses;
	protected PButton actionButton;
	protected PComboBox cycleCombo;
	protected PComboBox noticeSeqCombo;
	/**
	 * Both choosers start at today's date and share the same cycle-based selectable range.
	 */
	protected PDateChooser reminderDate, suspendDate;
	protected PNumericTextField minAmountField;
	protected PLabel runningInfo;
	
	public PrintSeparateNotices() {
		setLayout(new GridBagLayout());
		init();
	}

	private void init() {

		PLabel title = new PLabel();
		title.setText("print_separate_notices");
		
		PLabel cycleLbl = new PLabel();
		cycleLbl.setText("cycle");
		
		PLabel seqLbl = new PLabel();
		seqLbl.setText("notice_sequence");
		
		PLabel remindDateLbl = new PLabel();
		remindDateLbl.setText("reminder_date");
		
		PLabel suspendDateLbl = new PLabel();
		suspendDateLbl.setText("suspend_date");
		
		PLabel minAmountLbl = new PLabel();
		minAmountLbl.setText("minimum_amount_to_send_reminder");
		
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, title, 1, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, cycleLbl, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getCycleCombo(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, seqLbl, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getNoticeSeqCombo(), 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, remindDateLbl, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getReminderDate(), 3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, suspendDateLbl, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getSuspendDate(), 3, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, minAmountLbl, 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getMinAmountField(), 3, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, getRunningInfo(), 1, 13, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getActionButton(), 3, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 6, 17, 1, 1, 0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 6, 17, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}

	protected PButton getActionButton() {
		if (actionButton == null) {
			actionButton = new PButton();
			actionButton.setText(PTranslationState.translateText("submit"));
			
			actionButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					// The selection is cast straight to Cycle. The sequence defaults to
					// XNames.INT_ZERO whenever the selected sequence entry is not an Integer.
					Cycle cycle = (Cycle) getCycleCombo().getSelectedItem(); 
					Integer sequence = XNames.INT_ZERO;
					if (getNoticeSeqCombo().getSelectedItem() instanceof Integer) {
						sequence = (Integer) getNoticeSeqCombo().getSelectedItem();
					}
					// Arguments go in the order cycle number, sequence, minimum amount, suspend
					// date, reminder date. The suspend date precedes the reminder date here, the
					// reverse of the form's order.
					boolean ret = DelUtil.printSeparateNotice(cycle.getCycleNumber(),
														sequence,
														getMinAmountField().getBigDecimalValue(),
														getSuspendDate().getDate(),
														getReminderDate().getDate());
					// True shows the submitted message and false the error message. In both cases
					// the button is re-evaluated, so it stays disabled while any job is reported
					// running.
					if (ret) {
						SurfaceUtilities.setDialogFrame(true);
						POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("print_separate_notices_submitted"), PTranslationState.translateText("message"), JOptionPane.INFORMATION_MESSAGE);
						SurfaceUtilities.setDialogFrame(false);
						actionButton.setEnabled(areNoProcessesRunning());
					} else {
						SurfaceUtilities.setDialogFrame(true);
						POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("error_occurred_in_print_separate_notice"), PTranslationState.translateText("error"), JOptionPane.ERROR_MESSAGE);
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
			// Filled from getCycleCodes with FIRST_ELEMENT_NONE. Both getCycleDate and the submit
			// handler cast the selection to Cycle.
			cycleCombo = PComboBox.create(BillingUtilities.getCycleCodes(), PComboBox.FIRST_ELEMENT_NONE);
		}
		return cycleCombo;
	}
	
	protected PDateChooser getReminderDate() {
		if (reminderDate == null) {
			reminderDate = new PDateChooser();
			// Starts at today before the range is applied. The range is computed once, here, from
			// whichever cycle is selected at creation time.
			reminderDate.setDate(new Date());
			setAllowedDateRange(reminderDate);
		}
		return reminderDate;
	}
	
	protected PDateChooser getSuspendDate() {
		if (suspendDate == null) {
			suspendDate = new PDateChooser();
			suspendDate.setDate(new Date());
			setAllowedDateRange(suspendDate);
		}
		return suspendDate;
	}
	
	/**
	 * Limits the chooser to getCycleStartDate through getCycleEndDate and logs both bounds as the
	 * chooser reports them. A cycle date of 15 March gives 15 February to 14 March. With no cycle
	 * date, the window runs from now to 31 December of the current year.
	 */
	protected void setAllowedDateRange(PDateChooser dateCh) {
		dateCh.setMinSelectableDate(getCycleStartDate());
		DebugUtilities.debugln("  minimum start date is "+dateCh.getMinSelectableDate());
		dateCh.setMaxSelectableDate(getCycleEndDate());
		DebugUtilities.debugln("  maximum end date is "+dateCh.getMaxSelectableDate());
	}

	protected Date getCycleStartDate() {
		Date cycleDate = getCycleDate();
		Date start;
		// With no usable cycle date, the window starts at the current moment; the Calendar round
		// trip gives the same instant as new Date().
		if (cycleDate == null) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(new Date());
			start = cal.getTime();
		} else {
			DebugUtilities.debugln("   getCustomerCycleStartDate - cycle date is "+cycleDate);
			// One month before the cycle date. DateUtils.addMonths clamps a day that does not
			// exist, so 31 March gives 28 or 29 February.
			start = DateUtils.addMonths(cycleDate, -1);
			DebugUtilities.debugln("   getCustomerCycleStartDate - date start is "+start);
		}
		return start;
	}
	
	protected Date getCycleEndDate() {
		Calendar cal = Calendar.getInstance();
		Date cycleDate = getCycleDate();
		// With no cycle date, the window ends on 31 December of the current year, at the current
		// time of day.
		if (cycleDate == null) {
			cal.setTime(new Date());
			cal.set(Calendar.MONTH, Calendar.DECEMBER);
			cal.set(Calendar.DAY_OF_MONTH, 31);
		} else {
			cal.setTime(cycleDate);
			// Otherwise it ends the day before the cycle date, e.g. 1 April gives 31 March.
			// Together with the start bound, the window is one month less a day.
			cal.add(Calendar.DAY_OF_MONTH, -1);
		}
		DebugUtilities.debugln("   getCustomerCycleEndDate - cycle date is "+ cycleDate);
		DebugUtilities.debugln("   getCustomerCycleEndDate - date end is "+cal.getTime());
		return cal.getTime();
	}
	
	protected Date getCycleDate() {
		// Re-reads the cycle by number from BillingUtilities instead of using the combo's object;
		// a null lookup yields a null date.
		Integer cycleNo = ((Cycle)getCycleCombo().getSelectedItem()).getCycleNumber();
		Cycle cycle = BillingUtilities.getCycleCodes(cycleNo); 
		DebugUtilities.debugln("   getCustomerCycleDate - cycle is "+cycle);
		Date cycleDate = null;
		if (cycle != null) {
			PrePayControl control = BillingUtilities.getPrePayControl();
			// The cycle's date is used when there is no prepay control, or when the control's
			// default_cycle value is not the same object as this cycle (a reference comparison,
			// not equals). Otherwise null is returned and both bounds fall back to today-based
			// values.
			if (control == null || control.getVObject("default_cycle") != cycle) {
				cycleDate = cycle.getCycleDate();
				DebugUtilities.debugln("   getCustomerCycleDate - cycle is "+cycleDate);
			}
		}
		return cycleDate;
	}
	
	protected PComboBox getNoticeSeqCombo() {
		if (noticeSeqCombo == null) {
			// Built from getNoticeControlSequences with FIRST_ELEMENT_ALL. The submit handler
			// sends 0 for any selection that is not an Integer.
			noticeSeqCombo = PComboBox.create(BillingUtilities.getNoticeControlSequences(), PComboBox.FIRST_ELEMENT_ALL);
		}		
		return noticeSeqCombo;
	}
	
	protected PNumericTextField getMinAmountField() {
		if (minAmountField == null) {
			// Uses the shared decimal format, at most 10 characters, and starts at 0. Its
			// BigDecimal value is the minimum amount sent on submit.
			minAmountField = new PNumericTextField(true);
			minAmountField.setFormat(TextUtilities.getDecimalFormat());
			minAmountField.setColumns(10);
			minAmountField.setMaxLength(10);
			minAmountField.setValue(0);
		}
		return minAmountField;
	}

	protected PLabel getRunningInfo() {
		if (runningInfo == null) {
			runningInfo = new PLabel();
		}
		return runningInfo;
	}

	// Updates the running info label and schedules the next background check.
	protected boolean areNoProcessesRunning() {
		// Only the three job states are checked here, with no TO file lock test. If NTCSELECT and
		// NTCPRINT both run, their two messages appear together in one label.
		boolean noneRunning = true;
		StringBuilder sb = new StringBuilder("<html>");
		
		if (TreatmentUtilities.isProcessRunning("NTCPOST")) {
			noneRunning = false;
			sb.append(PTranslationState.translateText("post_separate_notices_in_process"));
		}

		if (TreatmentUtilities.isProcessRunning("NTCSELECT")) {
			noneRunning = false;
			sb.append(PTranslationState.translateText("select_separate_notices_in_process"));
		}

		if (TreatmentUtilities.isProcessRunning("NTCPRINT")) {
			noneRunning = false;
			sb.append(PTranslationState.translateText("print_separate_notices_in_process"));
		}
		
		// The label is cleared when nothing blocks, so the bare <html> prefix never shows.
		if (!noneRunning) {
			getRunningInfo().setText(sb.toString(), false);
		} else {
			getRunningInfo().setText("", false);
		}
		
		// Cancel, then replace, so one check stays pending; it fires after 15000 ms.
		if (checkProcesses != null) checkProcesses.cancel();
		
		checkProcesses = new CheckPostProcesses();
		
		ApplicationUtilities.getBackgroundTimer().schedule(checkProcesses, 15000);

		return noneRunning;
	}
	
	/**
	 * Cancels the pending check and refreshes the button, which schedules a new task. That task is
	 * cancelled and replaced, leaving a single check 15 seconds out. actionButton must already
	 * exist; init creates it from the constructor.
	 */
	@Override
	public boolean getAnnulSurface() {
		if (checkProcesses != null) checkProcesses.cancel();
		
		actionButton.setEnabled(areNoProcessesRunning());
	
		checkProcesses.cancel();
		checkProcesses = new CheckPostProcesses();
		ApplicationUtilities.getBackgroundTimer().schedule(checkProcesses, 15000);
		return super.getAnnulSurface();
	}

	/**
	 * Tree node label and colours: blue on white, and blue on light gray when selected.
	 */
	public String getNodeName() {
		return PTranslationState.translateText("print_separate_notices");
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
	 * Runs on the background timer's thread. Each run refreshes the button and decides whether
	 * polling continues.
	 */
	protected class CheckPostProcesses extends TimerTask {

		@Override
		public void run() {
			actionButton.setEnabled(areNoProcessesRunning());
			// areNoProcessesRunning has just scheduled a task. It is replaced while the current
			// surface's panel is a PrintSeparateNotices; otherwise it is cancelled and cleared,
			// ending the chain. Only the panel type is checked, not this instance.
			SurfaceObject surf = SurfaceUtilities.get();
			if (surf != null && surf.getPanel() instanceof PrintSeparateNotices) {
				DebugUtilities.debugln(" rescheduling check for Print Separate Notice ");
				checkProcesses.cancel();
				checkProcesses = new CheckPostProcesses();
				ApplicationUtilities.getBackgroundTimer().schedule(checkProcesses, 15000);
			} else {
				checkProcesses.cancel();
				checkProcesses = null;
			}
		}
		
	}
}
