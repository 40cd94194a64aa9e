/*
 * Collects a comment's text and type in a dialog built on a JOptionPane and hands the outcome to a
 * PTLoadMonitor. The constructor builds everything through init, and show then displays it. OK,
 * Enter released on the OK button, and closing the window all read the QueryPanel. Non-empty text
 * is written into the supplied Comment, the monitor gets "result" true and "comment", and the
 * dialog is dismissed. Empty text on OK only shows a warning, while closing with empty text, or
 * calling cancelDialog, stores "result" false.
 */
package com.valvirio.customer.app.dialog;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.CommentType;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.data.Comment;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.ticket.app.panel.UserTicketSearchControl;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;

public class AddCommentDialog {

	/**
	 * Translated once, when the class is initialised. DISPLAY_MSG is the fallback prompt and
	 * DISPLAY_INVALID is the warning ok shows for empty text.
	 */
	public static String DISPLAY_MSG = PTranslationState.translateText("enter_comment");
	public static String DISPLAY_INVALID = PTranslationState.translateText("comment_is_required");

	/**
	 * Receives the "result" flag and the "comment" entry, and is green-lit when the dialog is
	 * dismissed.
	 */
	private PTLoadMonitor monitor = null;

	protected JDialog dialog = null;
	protected JOptionPane pane = null;
	protected String title = null;
	protected String message = null;

	protected PButton ok = null;

	protected String initText = null;

	/**
	 * The caller's comment, filled in place. The type combo is created against it, the entered
	 * text is written into it, and the same object is handed back to the monitor.
	 */
	protected Comment newComment = null;
	

	
	private DisplayPanel displayPanel = null;
	
	public AddCommentDialog(boolean isAccount, String defText, PTLoadMonitor monitor, String message, Comment cmt) {
		this.initText = defText;
		this.monitor = monitor;
		this.newComment = cmt;
		// The caller's message is used as a translation key; if it yields empty text, the default
		// prompt is used instead.
		this.message = PTranslationState.translateText(message);
		if(TextUtilities.isEmpty(this.message))
			this.message = AddCommentDialog.DISPLAY_MSG;
		init();
	}

	private void init() {
		title = PTranslationState.translateText("attention");
		ok = new PButton(PTranslationState.translateText("ok"));
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				ok();
			}
		});

		// Releasing Enter on the OK button submits.
		ok.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
					ok();
			}
		});

		int okOption = JOptionPane.YES_NO_OPTION;

		// Passing the panel as the only option makes JOptionPane show it in place of its own
		// buttons, so the yes/no buttons of the option type never appear and OK is the only
		// button.
		displayPanel = new DisplayPanel(new QueryPanel(), new OKPanel());
		Object[] array = { displayPanel };
		pane = new JOptionPane(message, JOptionPane.WARNING_MESSAGE,
				okOption, null, array);
		// The close box is routed through closedWindow, so closing the window with text entered
		// still saves it.
		dialog = pane.createDialog(DesktopUtilities.getDesktopPane(), title);

		dialog.addWindowListener(new WindowAdapter() {

			public void windowClosing(WindowEvent we) {
				closedWindow();
			}

		});

	}

	/**
	 * Marks a dialog as open through SurfaceUtilities before showing it; cancelDialog clears that
	 * mark.
	 */
	public void show() {
		SurfaceUtilities.setDialogFrame(true);
		dialog.setVisible(true);
	}

	/**
	 * Hides the dialog and stores "result" false, but does not green-light the monitor or touch
	 * the comment.
	 */
	public void cancelDialog() {
		SurfaceUtilities.setDialogFrame(false);
		dialog.setVisible(false);
		updateMonitorSaveObjects(false);
	}

	public boolean isVisible() {
		return dialog.isVisible();
	}

	protected class OKPanel extends PPanel {

		public OKPanel() {
			super(new GridBagLayout());
			G.makeComponent(this, ok, 0, 0, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}

	}

	/**
	 * Met by QueryPanel; the dialog uses it to read the entered text and type and to show
	 * warnings.
	 */
	interface CommentResponse {

		public String getComment();

		public CommentType getCommentType();

		public Object getEntryField();

		public void setInternalMessage(String im);

		public void clear();

		public void requestFocus();

	}

	/**
	 * Runs only for non-empty text. The text goes into the comment first, then "result" true, then
	 * "comment". Dismissal comes last, so the monitor is green-lit only after both entries are in
	 * place.
	 */
	private void updateCommentObject(String comment, CommentType commentType) {
		this.newComment.setCommentText(comment);
		updateMonitorSaveObjects(true);
		monitor.put("comment", this.newComment);
		dismissDialog();
	}

	private void updateMonitorSaveObjects(boolean state) {
		if (monitor != null) {
			monitor.put("result", new Boolean(state));
		}
	}

	/**
	 * Sets dialog to null after hiding it, so the instance is single-use: show, cancelDialog and
	 * isVisible must not be called afterwards. It also deactivates the save function.
	 */
	private void dismissDialog() {
		dialog.setVisible(false);
		dialog = null;
		DependencyUtilities.deactivate(DependencyUtilities.FUNCTION_SAVE);
		if (monitor != null) {
			monitor.greenLight();
		}
	}

	protected class QueryPanel extends PPanel implements CommentResponse {
		JTextArea commentText = null;
		PScrollPane commentScroll = null;
		PLabel messageDisplay = null;
		PComboBox types = null;

		public QueryPanel() {
			super(new GridBagLayout());
			lay();

		}

		public void lay() {

			commentText = new JTextArea("", 5, 40);
			commentText.setLineWrap(true);
			commentText.setWrapStyleWord(true);
			if (TextUtilities.isNotEmpty(initText))
				commentText.setText(initText);
			commentScroll = new PScrollPane(commentText,
					PScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					PScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			commentScroll.setPreferredSize(new Dimension(500, 150));

			// Enter typed in the text area moves focus to OK, where releasing Enter submits.
			commentText.addKeyListener(new KeyAdapter() {

				public void keyTyped(KeyEvent ev) {
					if (ev.getKeyChar() == '\n') {
						ok.requestFocus();
					}
				}

			});

			// Lists the comment types other than alerts, and is bound by name to newComment's
			// commentTypeId.
			types = PComboBox.create(BillingUtilities.getCommentTypesExcludeAlert(), newComment, "commentTypeId", PComboBox.FIRST_ELEMENT_NONE);
			types.setUpdateKVWithObject(true);
			types.setEnabled(true);
			messageDisplay = PLabel.getInstance("");
			UserTicketSearchControl.setFont(messageDisplay, UserTicketSearchControl.COMPONENT_FONT_SIZE);

			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 4, 0, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(250), 3, 0, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, messageDisplay, 3, 3, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(41), 0, 4, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, commentScroll, 3, 5, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.BOTH);
			G.makeComponent(this, G.vert(41), 0, 6, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, types, 3, 7, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 6, 10, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 6, 10, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
		}

		public String getComment() {
			return commentText.getText();
		}

		public Object getEntryField() {
			return commentText;
		}

		public CommentType getCommentType() {
			return (CommentType)types.getSelectedItem();
		}

		public void setInternalMessage(String im) {
			messageDisplay.setText(im);
		}

		public void clear() {
			commentText.setText("");
		}

		public void requestFocus() {
			commentText.requestFocus();
		}

	}

	protected class DisplayPanel extends PPanel {

		PPanel upper = null;

		public DisplayPanel(PPanel upper, PPanel lower) {
			super(new GridBagLayout());
			this.upper = upper;
			// A fixed 550x350 leaves room for the 500x150 scroll area plus the message line and
			// the type combo.
			setPreferredSize(new Dimension(550, 350));
			G.makeComponent(this, upper, 1, 1, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, lower, 1, 2, 1, 1, 0, 0,
					GridBagConstraints.CENTER, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 6, 6, 1, 1, 0, 0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
		}

		public PPanel getUpper() {
			return upper;
		}

	}

	/**
	 * Unlike ok, empty text here does not keep the dialog open: it stores "result" false and
	 * dismisses the dialog. For example, closing with "abc" typed saves the comment just as OK
	 * would.
	 */
	protected void closedWindow() {
		QueryPanel qp = (QueryPanel)displayPanel.getUpper();
		String comment = qp.getComment();
		CommentType type = qp.getCommentType();
		boolean success = TextUtilities.isNotEmpty(comment);
		if (success) {
			updateCommentObject(comment, type);
		} else {
			updateMonitorSaveObjects(false);
			dismissDialog();
		}
	}

	/**
	 * Empty text keeps the dialog open, shows DISPLAY_INVALID and puts focus back in the text
	 * area; only non-empty text reaches updateCommentObject.
	 */
	protected void ok() {
		QueryPanel qp = (QueryPanel)displayPanel.getUpper();
		String comment = qp.getComment();
		CommentType type = qp.getCommentType();
		boolean success = TextUtilities.isNotEmpty(comment);
		if (success) {
			updateCommentObject(comment, type);
		} else {
			qp.setInternalMessage(DISPLAY_INVALID);
			qp.requestFocus();
		}
	}
}
