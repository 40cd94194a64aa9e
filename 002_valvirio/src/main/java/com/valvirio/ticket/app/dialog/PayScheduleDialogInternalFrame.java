/*
 * Shows a modal dialog for adding or editing one pay schedule entry, then hands the result back to
 * the owning PayScheduleTablePanel. init builds the OK and Cancel buttons and the
 * PayScheduleDialogPanel, then wraps them in a QueryPanel. JOptionPane shows that QueryPanel as
 * its only option, in place of its standard buttons. OK, or Enter on OK, runs logicPath: on a
 * validation error the message goes into the panel and the dialog stays open; otherwise the parent
 * gets an insert or update and the dialog is hidden. Cancel hides the dialog without touching the
 * parent.
 */
package com.valvirio.ticket.app.dialog;

import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.ticket.app.panel.PayScheduleDialogPanel;
import com.valvirio.ticket.app.panel.PayScheduleTablePanel;
import com.valvirio.ticket.data.PaySchedule;
import com.valvirio.ticket.util.PayScheduleUtils;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.MathUtils;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Date;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class PayScheduleDialogInternalFrame {
	
//  Local state
	protected boolean isNewEntry = false;
	protected PayScheduleTablePanel parent = null;
	protected PaySchedule paySchedule = null;
	protected JDialog dialog = null;
	protected JOptionPane pane = null;
	protected PButton cancel = null;
	protected PButton ok = null;
	protected String title = null;
	protected PayScheduleDialogPanel activeDialogPanel = null;
	
	public PayScheduleDialogInternalFrame(boolean isNewEntry, PayScheduleTablePanel parent, PaySchedule paySchedule) {
		this.isNewEntry = isNewEntry;
		this.parent = parent;
		this.paySchedule = paySchedule;
		// The passed schedule is changed in place; a null schedule throws here, before init runs.
		this.paySchedule.setDataEnabled(true);
		init();
	}

	private void init() {
		title = PTranslationState.translateText("edit_pay_schedule_entry");
		ok = new PButton(PTranslationState.translateText("ok"));
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				logicPath();
			}
		});
		// Releasing Enter while OK has focus runs the same path as a click.
		ok.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
					logicPath();
			}
		});
		cancel = new PButton(PTranslationState.translateText("cancel"));
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				cancelDialog();
			}
		});
		// Cancel works like OK: releasing Enter on it dismisses the dialog without validation.
		cancel.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
					cancelDialog();
			}
		});
		
		// The buttons and this panel must exist before the QueryPanel below is built. Its
		// constructor places activeDialogPanel, and its OKCancelPanel places ok and cancel, so
		// built any earlier they would be null.
		activeDialogPanel = new PayScheduleDialogPanel(isNewEntry, this, paySchedule);
		
		Object[] array = new Object[1];
		array[0] = new QueryPanel();
		// Because the options array is given, JOptionPane shows its single component instead of
		// the buttons for OK_CANCEL_OPTION; the message is null, so only the QueryPanel appears.
		pane = new JOptionPane(null,JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION, null, array);
		dialog = pane.createDialog(DesktopUtilities.getDesktopPane(), title);
	}

	public void show() {
		// The dialog from createDialog is modal, so this call blocks until dismissDialog hides it.
		dialog.setVisible(true);
	}
	
	public void cancelDialog() {
		dismissDialog();
	}
	
	private void dismissDialog() {
		dialog.setVisible(false);
		// The field is cleared after hiding, so show and dismissDialog must not be called again on
		// this instance.
		dialog = null;
		SurfaceUtilities.setDialogFrame(false);
	}
	
	private void updateParent() {
		// The panel's own flag decides insert or update, not the isNewEntry value given to the
		// constructor.
		if (activeDialogPanel.isNewEntry()) {
			parent.insertPayScheduleEntryFromEdit(activeDialogPanel);
		}
		else {
			parent.updatePayScheduleEntryFromEdit(activeDialogPanel);
		}
	}
	
	public boolean validationErrors() {
		double amount = MathUtils.parseDouble(activeDialogPanel.getV("promiseAmount"));
		Date date = activeDialogPanel.getPromiseDate();
		String status = activeDialogPanel.getPromiseStatus();
		String s = PayScheduleUtils.validateSchedule(amount, date, status);
		// Any non-empty message from validateSchedule counts as an error: it is shown in the
		// panel, and true keeps the dialog open.
		if (TextUtilities.isNotEmpty(s)) {
			activeDialogPanel.setInnerMessage(s);
			return true;
		}
		// On success the message area is overwritten with blanks, so an earlier error does not
		// stay on screen.
		activeDialogPanel.setInnerMessage("      ");
		return false;
	}
	
	public void logicPath() {
		// The parent is updated only after validation passes, and before the dialog is hidden.
		if (!validationErrors()) {
			updateParent();
			dismissDialog();
		}
	}

	protected class QueryPanel extends PPanel {
		public QueryPanel() {
			
		  super(new GridBagLayout());

/* Blank outer panel */
		  G.makeComponent(this, G.horz(5), 0, 0, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		  G.makeComponent(this, G.vert(5), 0, 0, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

/* Component */
		  G.makeComponent(this, activeDialogPanel, 1, 1, 1, 1, 0,0, GridBagConstraints.CENTER, GridBagConstraints.NONE);
		  
		  G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		  
/* Button topper */
		  G.makeComponent(this, new OKCancelPanel(), 1, 3, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		  
/* Blank outer panel */
		  G.makeComponent(this, G.horz(5), 4, 6, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		  G.makeComponent(this, G.vert(5), 4, 6, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
		}
	}
	
	/**
	 * Reads the outer ok and cancel fields, so it is built only from QueryPanel, after init has
	 * created both buttons.
	 */
	protected class OKCancelPanel extends PPanel {
		public OKCancelPanel() {
			
		  super(new GridBagLayout());
		
/* OK */
		  G.makeComponent(this, ok, 0, 0, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		  
/* Spacer */
		  G.makeComponent(this, G.horz(11), 1, 0, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		  
/* CANCEL */
		  G.makeComponent(this, cancel, 2, 0, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		  
		}
	}
}
