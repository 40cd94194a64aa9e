/*
 * Edits the prepay messages of one PrePayFunction: a split pane lists the loaded messages on the
 * left and shows an editor for the selected one on the right, under a row of add and delete
 * buttons. Two language lists are kept in step: existingLanguages holds the languages already
 * used, and languages holds the codes still free. Each add moves a code from the free list to the
 * used list, and each delete moves it back, which also decides whether the add button is enabled.
 * Edits go into the message objects themselves. save writes the new or changed ones, storeState
 * and restoreState snapshot statuses and list contents, and setEnabled switches between viewing
 * and editing.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.PrePayFunction;
import com.valvirio.billing.data.PrePayMessage;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PList;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.SurfaceUtilities;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class PrePayMessagesPanel extends PPanel {
	
	// === FIELDS ===
	protected PrePayFunction functionData;
	protected PSplitPane splitPane;
	protected PScrollPane scroll;
	/**
	 * Languages of the messages in messagesData; filled in init and updated by add, delete and
	 * restoreState.
	 */
	protected List<String> existingLanguages;
	/**
	 * Codes from BillingUtilities.getLanguageCodes that are not in existingLanguages; built lazily
	 * by getLanguages and then changed in place.
	 */
	protected List<String> languages;
	/**
	 * Backing list of messagesList; after each change it is passed to setListData again so the
	 * list shows the new contents.
	 */
	protected List<PrePayMessage> messagesData;
	
	protected PList messagesList;
	protected PButton addButton;
	protected PButton delButton;
	protected PPanel addDelPanel;
	/**
	 * Editor for the current selection, replaced on every selection change; null until the first
	 * selection, which setEnabled checks for.
	 */
	protected MessageEditPanel currentPanel;
	
	// === CONSTRUCTORS AND INIT ===
	public PrePayMessagesPanel(PrePayFunction data) {
		functionData = data;
		setLayout(new BorderLayout());
		// functionData must be assigned first, because init loads the messages for it.
		init();
	}
	
	private void init() {
		messagesData = BillingUtilities.getPrePayMessages(functionData);
		existingLanguages = new ArrayList<String>();
		for (PrePayMessage msg : messagesData) {
			existingLanguages.add(msg.getLanguage());
		}
		// Must follow the loop above: getLanguages builds and caches its list once, filtering by
		// existingLanguages, so calling it earlier would cache every code as free.
		getLanguages();
		add(getButtonPanel(), BorderLayout.NORTH);
		add(getSplitPane(), BorderLayout.CENTER);
		// Calling these getters here creates the messagesList and scroll fields, which the
		// listener and the button handlers use directly, before any event can reach them.
		getSplitPane().setLeftComponent(getMessagesList());
		getSplitPane().setRightComponent(getScrollPane());
	}
	
	// === INNER CLASSES ===
	// === Panels ===
	protected class MessageEditPanel extends PPanel {
		/**
		 * The message being edited; the combo and text area are bound to its "language" and
		 * "message" values.
		 */
		private PrePayMessage messageData;
		private PComboBox languageCombo;
		private PTextArea messageTextArea;
		
		public MessageEditPanel(PrePayMessage msg) {
			setLayout(new GridBagLayout());
			messageData = msg;
			init();
		}
		
		private void init() {
			PLabel title = new PLabel();
			title.setText("message");
			PLabel langLbl = new PLabel();
			langLbl.setText("language");
			PLabel msgLbl = new PLabel();
			msgLbl.setText("message");
			// r counts grid rows: corner spacers, then the title, the language row and the message
			// row, with spacer rows between them.
			int r = 0;
			G.makeComponent(this, G.vert(11), 0, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, r++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, title, 1, r++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, r++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, langLbl, 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getLanguageCombo(), 3, r++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, r++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, msgLbl, 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, new PScrollPane(getMessageTextArea()), 3, r++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			// Both final spacers sit in the row after the last field (r - 1 after the increment)
			// and carry 0.5 weights, so spare space goes below and to the right and the fields
			// stay packed top left.
			G.makeComponent(this, G.vert(11), 4, r++, 1, 1, 0, 0.5, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.horz(11), 4, r - 1, 1, 1, 0.5, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.VERTICAL);
		}
		
		protected PComboBox getLanguageCombo() {
			if (null == languageCombo) {
				// Lists every language code, not just the free ones, because the free list
				// excludes this message's own language; the combo is disabled, so the language
				// cannot be changed here.
				languageCombo = PComboBox.create(BillingUtilities.getLanguageCodes(), messageData, "language", PComboBox.FIRST_ELEMENT_BLANK);
				languageCombo.setEnabled(false);
			}
			return languageCombo;
		}
		
		protected PTextArea getMessageTextArea() {
			if (null == messageTextArea) {
				messageTextArea = new PTextArea(5, 60, messageData, "message");
			}
			return messageTextArea;
		}
		
		/**
		 * Only toggles whether the text can be edited; the combo and the panel's own enabled state
		 * are left alone. Relies on init having created messageTextArea.
		 */
		@Override
		public void setEnabled(boolean enable) {
			messageTextArea.setEditable(enable);
		}
	}
	
	/**
	 * Dialog content for adding a message: the user only picks a language, and the text is entered
	 * afterwards in the editor that opens when the new entry is selected.
	 */
	protected class AddMessagePanel extends PPanel {
		private PrePayMessage messageData;
		private PComboBox languageCombo;
		
		AddMessagePanel() {
			setLayout(new GridBagLayout());
			// A new message for this panel's function, with its data enabled so the bound combo
			// can write to it.
			messageData = new PrePayMessage(functionData);
			messageData.setDataEnabled(true);
			init();
		}
		
		private void init() {
			PLabel title = new PLabel();
			title.setText("add_message");
			PLabel langLbl = new PLabel();
			langLbl.setText("language");
			int r = 0;
			G.makeComponent(this, G.vert(11), 0, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, r++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, title, 1, r++, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, r++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, langLbl, 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getLanguageCombo(), 3, r++, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 8, r++, 1, 1, 0, 0.5, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.horz(11), 8, r - 1, 1, 1, 0.5, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.VERTICAL);
		}
		
		protected PComboBox getLanguageCombo() {
			if (null == languageCombo) {
				// Uses the outer panel's shared free-language list, so the choices shrink as
				// messages are added; index 0 preselects the first free code.
				languageCombo = PComboBox.create(getLanguages(), messageData, "language", PComboBox.FIRST_ELEMENT_NONE);
				languageCombo.setSelectedIndex(0);
			}
			return languageCombo;
		}
		
		public PrePayMessage getPrePayMessage() {
			// Writes the combo's current selection into the message explicitly before handing it
			// back.
			messageData.setV(languageCombo.getSelectedItem(), "language");
			return messageData;
		}
	}
	
	// === GETTERS AND SETTERS ===
	protected List<String> getLanguages() {
		// Keeps the order of getLanguageCodes and skips used codes; for example codes en, fr, de
		// with fr already used give en, de.
		if (null == languages) {
			languages = new ArrayList<String>();
			for (String lang : BillingUtilities.getLanguageCodes()) {
				if (existingLanguages.contains(lang)) {
					continue;
				} else {
					languages.add(lang);
				}
			}
		}
		return languages;
	}
	
	// === GUI COMPONENTS ===
	// Split Pane
	private PSplitPane getSplitPane() {
		if (null == splitPane) {
			splitPane = new PSplitPane(javax.swing.JSplitPane.HORIZONTAL_SPLIT);
		}
		return splitPane;
	}
	
	private PScrollPane getScrollPane() {
		if (null == scroll) {
			scroll = new PScrollPane();
		}
		return scroll;
	}
	
	// List
	private PList getMessagesList() {
		if (null == messagesList) {
			messagesList = new PList();
			messagesList.setListData((List) messagesData);
			messagesList.addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent ev) {
					// Every selection change builds a new editor for the selected message;
					// isEnabled below is the outer panel's state. Delete is switched on only here
					// and only when the panel is enabled; otherwise the editor is made read-only.
					currentPanel = new MessageEditPanel((PrePayMessage) messagesList.getSelectedValue());
					scroll.setViewportView(currentPanel);
					if (isEnabled()) {
						currentPanel.setEnabled(true);
						delButton.setEnabled(true);
					} else
						currentPanel.setEnabled(false);
				}
			});
		}
		return messagesList;
	}
	
	// Buttons
	private PPanel getButtonPanel() {
		// Corner spacers, then add and delete in row 1 with a spacer between them, and a
		// horizontally weighted spacer in row 2 that keeps the buttons at the left.
		if (null == addDelPanel) {
			addDelPanel = new PPanel();
			addDelPanel.setLayout(new GridBagLayout());
			G.makeComponent(addDelPanel, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(addDelPanel, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(addDelPanel, getAddButton(), 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(addDelPanel, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(addDelPanel, getDelButton(), 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(addDelPanel, G.vert(11), 4, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(addDelPanel, G.horz(11), 4, 2, 1, 1, 0.5, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL);
		}
		return addDelPanel;
	}
	
	public PButton getAddButton() {
		if (null == addButton) {
			addButton = new PButton();
			addButton.setMnemonic(KeyEvent.VK_A);
			addButton.setToolTipText(PTranslationState.translateText("add_message"));
			// The catch covers a NullPointerException from loading or wrapping the icon; the
			// button then has no icon and a warning is logged.
			try {
				Image image = ImageUtilities.blockingLoad("/images/Add16.gif");
				addButton.setIcon(new ImageIcon(image));
			} catch (NullPointerException np) {
				DebugUtilities.warnln("icon image /images/Add16.gif not found ");
			}
			addButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					// Create Message
					AddMessagePanel addPanel = new AddMessagePanel();
					SurfaceUtilities.setDialogFrame(true);
					int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), addPanel,
							PTranslationState.translateText("select_message_language"), JOptionPane.OK_CANCEL_OPTION,
							JOptionPane.QUESTION_MESSAGE);
					if (confirm == JOptionPane.OK_OPTION) {
						// On OK the message is added and selected, which opens its editor through
						// the selection listener. Its language then moves from languages to
						// existingLanguages, so later add dialogs no longer offer it.
						PrePayMessage data = addPanel.getPrePayMessage();
						data.setDataEnabled(true);
						messagesData.add(data);
						messagesList.setListData((List) messagesData);
						messagesList.setSelectedValue(data, true);
						existingLanguages.add(data.getLanguage());
						languages.remove(data.getLanguage());
						// if there are no languages left to add, disable the add button
						if (languages.size() < 1) {
							addButton.setEnabled(false);
						}
					}
				}
			});
		}
		return addButton;
	}
	
	public PButton getDelButton() {
		if (null == delButton) {
			delButton = new PButton();
			delButton.setMnemonic(KeyEvent.VK_D);
			delButton.setToolTipText(PTranslationState.translateText("del_message"));
			try {
				Image image = ImageUtilities.blockingLoad("/images/Delete16.gif");
				delButton.setIcon(new ImageIcon(image));
			} catch (NullPointerException np) {
				DebugUtilities.warnln("icon image /images/Delete16.gif not found ");
			}
			delButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					SurfaceUtilities.setDialogFrame(true);
					int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
							PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_message"),
							PTranslationState.translateText("confirm_delete"), JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE);
					// On yes the selected message is deleted through BillingDelegates immediately
					// rather than at save. It is then removed from the list, and its language
					// becomes free to add again. Delete stays off until another selection.
					if (confirm == JOptionPane.YES_OPTION) {
						PrePayMessage currentData = (PrePayMessage) messagesList.getSelectedValue();
						BillingDelegates.delete(BillingDelegates.PREPAY_MESSAGE, currentData);
						messagesData.remove(currentData);
						messagesList.setListData((List) messagesData);
						existingLanguages.remove(currentData.getLanguage());
						languages.add(currentData.getLanguage());
						// enable add button if there are languages
						if (languages.size() > 0) {
							addButton.setEnabled(true);
						}
						delButton.setEnabled(false);
					}
					SurfaceUtilities.setDialogFrame(false);
				}
			});
		}
		return delButton;
	}
	
	/** Enables or Disables this container and each component within it */
	@Override
	public void setEnabled(boolean enable) {
		// Also enables or disables each message's data, so bound fields accept edits only while
		// editing. Add is on only when enabling with at least one free language, and delete is
		// always switched off here; the selection listener turns it back on.
		super.setEnabled(enable);
		for (PrePayMessage msg : messagesData) {
			msg.setDataEnabled(enable);
		}
		// enable or disable add button
		if (enable && languages.size() > 0) {
			addButton.setEnabled(enable);
		} else {
			addButton.setEnabled(false);
		}
		delButton.setEnabled(false); // delete disabled (until a message is selected)
		if (null != currentPanel) {
			currentPanel.setEnabled(enable);
		}
	}
	
	/**
	 * Counterpart of storeState. Statuses are looked up by the same message objects, and the list
	 * contents by the messagesList component. A message missing from the table (its status
	 * unchanged) keeps its status.
	 */
	public void restoreState(Hashtable<?, ?> state) {
		for (PrePayMessage msg : messagesData) {
			String status = (String) state.get(msg);
			if (status != null)
				msg.setStatus(status);
		}
		List<PrePayMessage> data = (List) state.get(messagesList);
		// Only when the table holds a list for this list component, messages added since are
		// dropped and their languages can be added again; messages deleted since were deleted at
		// once and stay out.
		if (data != null) {
			for (PrePayMessage msg : messagesData) {
				if (!data.contains(msg)) {
					existingLanguages.remove(msg.getLanguage());
					languages.add(msg.getLanguage());
				}
			}
			// retainAll keeps the current order and drops anything not in the stored copy; for
			// example stored [A, B] and current [A, B, C] leave [A, B], with C's language free
			// again.
			messagesData.retainAll(data);
			messagesList.setListData((List) messagesData);
		}
	}
	
	/**
	 * Keys are the message objects and the messagesList component itself; the list is stored as a
	 * new ArrayList, so later adds and removes on messagesData leave the snapshot unchanged.
	 */
	public void storeState(Hashtable<Object, Object> state) {
		for (PrePayMessage msg : messagesData) {
			state.put(msg, msg.getPDEStatus());
		}
		state.put(messagesList, new ArrayList<PrePayMessage>(messagesData));
	}
	
	/**
	 * Only turns editing off; message values are not reverted here.
	 */
	public void cancel() {
		setEnabled(false);
	}
	
	public void edit() {
		setEnabled(true);
	}
	
	public boolean needsSave() {
		for (PrePayMessage data : messagesData) {
			// A message needs saving when it is non-null, not read-only, and either new or
			// changed; save applies the same test.
			if (data != null && !data.isReadOnly() && (data.isNew() || data.isDataChanged())) { return true; }
		}
		return false;
	}
	
	public void save(PTLoadMonitor tracker) {
		DebugUtilities.debugln("saving messages " + messagesData.size());
		for (PrePayMessage data : messagesData) {
			DebugUtilities.debugln("messages " + data.toString());
			if (data != null && !data.isReadOnly() && (data.isNew() || data.isDataChanged())) {
				BillingDelegates.save(BillingDelegates.PREPAY_MESSAGE, data);
				// Marking the message unchanged after it is written keeps needsSave from reporting
				// it again.
				data.setDataUnchanged();
			}
		}
		// Editing ends after a save, as with cancel.
		setEnabled(false);
	}
	
}
