/*
 * Shows a panel that submits the post-separate-notices job through DelUtil.postSeparateNotice. Its
 * submit button stays disabled while that job or the related select and print jobs are running, or
 * while the TO file cannot be unlocked. areNoProcessesRunning is the one check: it rebuilds the
 * status label, returns whether submitting is allowed, and replaces checkProcesses with a fresh
 * CheckPostProcesses scheduled 15 seconds out on the shared background timer. Each timer run
 * repeats that check, so polling continues in a chain while the current surface shows a
 * PostSeparateNotices panel, and stops once it does not.
 */
package com.valvirio.treatment.panel;

import com.valvirio.customer.util.DelUtil;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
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
import com.valvirio.util.SurfaceUtilities;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.TimerTask;

import javax.swing.JOptionPane;

public class PostSeparateNotices extends PPanel implements NodeTypeNameable, NodeColorChangeable {
	
	/**
	 * Pending polling task. Every place that replaces it cancels the old task first, so only the
	 * newest task stays scheduled.
	 */
	protected CheckPostProcesses checkProcesses;
	protected PButton actionButton;
	protected PLabel runningInfo;
	
	public PostSeparateNotices() {
		setLayout(new GridBagLayout());
		init();
	}
	
	private void init() {
		
		PLabel title = new PLabel();
		title.setText("post_separate_notices_to_history");
		
		PLabel noteLbl = new PLabel();
		noteLbl.setText("post_separate_notice_note_info");
		
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, title, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, noteLbl, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getRunningInfo(), 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getActionButton(), 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 2, 9, 1, 1, 0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}


	/**
	 * Created once. Its first enabled state comes from areNoProcessesRunning, which also schedules
	 * the first polling task while init builds the panel.
	 */
	protected PButton getActionButton() {
		if (actionButton == null) {
			actionButton = new PButton();
			actionButton.setText(PTranslationState.translateText("submit"));
			
			actionButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					// Only a result of exactly 0 counts as success; null or any other code, e.g.
					// 3, takes the error branch.
					Integer errorCode = DelUtil.postSeparateNotice();
					if (errorCode != null && errorCode.intValue() == 0) {
						SurfaceUtilities.setDialogFrame(true);
						POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("post_separate_notices_submitted"), PTranslationState.translateText("message"), JOptionPane.INFORMATION_MESSAGE);
						SurfaceUtilities.setDialogFrame(false);
						// The button is re-evaluated rather than simply re-enabled, so it stays
						// disabled if any job is now reported running.
						actionButton.setEnabled(areNoProcessesRunning());
					} else {
						SurfaceUtilities.setDialogFrame(true);
						POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("error_occurred_in_post_separate_notice"), PTranslationState.translateText("error"), JOptionPane.ERROR_MESSAGE);
						SurfaceUtilities.setDialogFrame(false);
						actionButton.setEnabled(areNoProcessesRunning());
					}
				}
			});
			actionButton.setEnabled(areNoProcessesRunning());
		}
		return actionButton;
	}
	
	protected PLabel getRunningInfo() {
		if (runningInfo == null) {
			runningInfo = new PLabel();
		}
		return runningInfo;
	}
	
	// Updates the running info label and schedules the next background check.
	protected boolean areNoProcessesRunning() {
		boolean noneRunning = true;
		StringBuilder sb = new StringBuilder("<html>");

		// A false result from unlockTOFile counts as blocking, and the message names whoever
		// getCurrentLockUser reports.
		if (!TreatmentUtilities.unlockTOFile()) {
			noneRunning = false;
			sb.append(PTranslationState.translateText("to_file_locked_by")).append(TreatmentUtilities.getCurrentLockUser()).append(PTranslationState.translateText("cannot_continue"));
		}

		// Each busy condition appends its own message. If NTCPOST and NTCPRINT both run, for
		// example, both texts appear one after the other in a single label.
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
		
		// The <html> prefix is used only when something blocks; with nothing to report, the label
		// is cleared instead.
		if (!noneRunning) {
			getRunningInfo().setText(sb.toString(), false);
		} else {
			getRunningInfo().setText("", false);
		}
		
		// Cancelling before replacing keeps a single pending check, which fires after 15000 ms,
		// i.e. 15 seconds.
		if (checkProcesses != null) checkProcesses.cancel();
		checkProcesses = new CheckPostProcesses();
		
		ApplicationUtilities.getBackgroundTimer().schedule(checkProcesses, 15000);

		return noneRunning;
	}
	
	/**
	 * Cancels the pending check and refreshes the button, which schedules a new task. That task is
	 * then cancelled and replaced, leaving one check 15 seconds out before the superclass result
	 * is returned. actionButton is read directly, which works because init creates it in the
	 * constructor.
	 */
	@Override
	public boolean getAnnulSurface() {
		if (checkProcesses != null) checkProcesses.cancel();
		
		actionButton.setEnabled(areNoProcessesRunning());
	
		if (checkProcesses != null) checkProcesses.cancel();
		checkProcesses = new CheckPostProcesses();
		ApplicationUtilities.getBackgroundTimer().schedule(checkProcesses, 15000);
		return super.getAnnulSurface();
	}

	/**
	 * Tree node label and colours: blue on white, and blue on light gray when selected.
	 */
	public String getNodeName() {
		return PTranslationState.translateText("post_separate_notices_to_history");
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
	 * polling goes on.
	 */
	protected class CheckPostProcesses extends TimerTask {

		@Override
		public void run() {
			actionButton.setEnabled(areNoProcessesRunning());
			// areNoProcessesRunning has just scheduled a task. That task is replaced if the
			// current surface's panel is a PostSeparateNotices; otherwise it is cancelled and
			// cleared, which ends the chain. Only the panel's type is tested, not this instance.
			SurfaceObject surf = SurfaceUtilities.get();
			if (surf != null && surf.getPanel() instanceof PostSeparateNotices) {
				DebugUtilities.debugln(" rescheduling check for Post Separate Notices ");
				if (checkProcesses != null) checkProcesses.cancel();
				checkProcesses = new CheckPostProcesses();
				ApplicationUtilities.getBackgroundTimer().schedule(checkProcesses, 15000);
			} else {
				checkProcesses.cancel();
				checkProcesses = null;
			}
		}
		
	}

}
