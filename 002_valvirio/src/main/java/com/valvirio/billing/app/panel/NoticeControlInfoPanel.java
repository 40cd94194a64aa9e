/*
 * Shows and edits one notice control record in a tabbed form. The form has a header with cycle,
 * reminder type, minimum past-due age, sequence and name. Below it are an info tab with the
 * amount, flags and comment, and up to three message-text tabs for print, email and text messages.
 * Field components are bound to the record by key and built lazily by their getters. The
 * constructor loads any stored texts, builds the layout, then either opens editing for a new
 * record or locks the form. Editing runs in a cycle: edit() snapshots the form through StateEdit
 * and storeState, cancel() rolls back through restoreState, and save() validates, writes each
 * changed text as a storage value, then saves and caches the record.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.data.NoticeControl;
import com.valvirio.billing.data.SuspensionSystem;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.data.XNames;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PPhoneNumber;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.text.PDocument;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.UserUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;
import com.valvirio.util.vo.StorageValue;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;

/**
 * Panel used to display the Notice Control data
 * 
 */
public class NoticeControlInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {
	/**
	 * Undo snapshot of the form, created by edit() and ended by save() or cancel(); cancel() calls
	 * it unguarded, so it may only run after edit().
	 */
	protected StateEdit edit;
	/**
	 * The record that every bound field reads and writes; its three storage ids link it to the
	 * print, email and text-message bodies.
	 */
	protected NoticeControl controlData;
	
	// STORAGE VALUES FOR NOTICE CONTROL PRINT LINES
	protected StorageValue printStorage;
	/**
	 * Each storage value stays null until the record has a positive storage id or save() creates
	 * one for changed text; save() sets it back to null when the storage save returns no key.
	 */
	protected StorageValue emailStorage;
	protected StorageValue smsStorage;
	
	// SWING OBJECTS
	protected PTabPane tabPane;
	protected PPanel infoPanel;
	protected PComboBox cycleCombo;
	protected PComboBox noticeTypeCombo;
	protected PComboBox seqCombo;
	protected PTextField nameField;
	protected PComboBox minBalanceAgeCombo;
	protected PNumericTextField noticeMinAmtField;
	protected PButton testButton;
	protected PCheckBox appearOnBillCheck;
	protected PCheckBox createSuspensionCheck;
	protected PCheckBox printOnRemitCheck;
	protected PCheckBox sendToDiscOnlyCheck;
	protected PCheckBox sendToSuspendOnlyCheck;
	protected PCheckBox sendTextCheck;
	protected PCheckBox sendEmailCheck;
	/**
	 * The print panel is always built with the tab pane, while the email and SMS panels are built
	 * only when their tab is first shown, so code that touches emailTextPanel or smsTextPanel
	 * checks for null.
	 */
	protected FormatTextArea printTextPanel;
	protected FormatTextArea emailTextPanel;
	protected FormatTextArea smsTextPanel;
	protected PTextField commentField;
		
	/**********************************
	 * Constructor function
	 *
	 */
	public NoticeControlInfoPanel(NoticeControl nc, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
		super(pif, treePanel, path);
		controlData = nc;
		// GET PRINT TEXT FROM STORAGE VALUE
		if(controlData.getPrintStorageId() != null && controlData.getPrintStorageId().intValue() > 0) {
			// Only positive ids are looked up; a null or zero id means no stored text, and the
			// matching panel starts from an empty string.
			printStorage = (StorageValue)DelegateUtilities.get(DelegateUtilities.STORAGE, controlData.getPrintStorageId());
		}
		// Email and text-message bodies load the same way, each from its own id on the record.
		if(controlData.getEmailStorageId() != null && controlData.getEmailStorageId().intValue() > 0) {
			emailStorage = (StorageValue)DelegateUtilities.get(DelegateUtilities.STORAGE, controlData.getEmailStorageId());
		}
		if(controlData.getTextStorageId() != null && controlData.getTextStorageId().intValue() > 0) {
			smsStorage = (StorageValue)DelegateUtilities.get(DelegateUtilities.STORAGE, controlData.getTextStorageId());
		}
		setLayout(new GridBagLayout());
		// init() must run before setEnabled or edit(), because setEnabled calls methods on every
		// field component and those fields are only assigned when their getters run during init().
		init();
		// A new record opens straight into editing with an undo snapshot; an existing one opens
		// read-only, and that call also decides whether the test button is usable.
		if (controlData.isNew()) {
            edit();
		} else {
            setEnabled(false);
        }
	}

	/**********************************
	 * Initialize the basic GUI components to display.
	 * 
	 */
	private void init() {
		// Calling each getter while building the header is what creates the bound field
		// components, so later methods such as setEnabled, storeState and restoreState can use the
		// fields directly.
		PLabel title = new PLabel(); title.setText("notice_control_info");
		PLabel cycleLbl = new PLabel(); cycleLbl.setText("billing_cycle");
		PLabel remindLbl = new PLabel(); remindLbl.setText("reminder_type");
		PLabel minBalAgeLbl = new PLabel(); minBalAgeLbl.setText("minimum_past_due_age");
		PLabel seqLbl = new PLabel(); seqLbl.setText("sequence");
		PLabel nameLbl = new PLabel(); nameLbl.setText("notice_control_name");

		// Add the components to the surface
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, title, 1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.horz(11), 4, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The test button starts disabled; setEnabled alone decides when it turns on.
		G.makeComponent(this, getTestButton(), 5, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, cycleLbl, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getCycleCombo(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, remindLbl, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getNoticeTypeCombo(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, minBalAgeLbl, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getMinBalanceAgeCombo(), 3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, seqLbl, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getSeqCombo(), 3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, nameLbl, 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getNameField(), 3, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		// Building the tab pane here also creates the info panel, the print text panel and any
		// email or SMS panel whose check box is selected at this point.
		G.makeComponent(this, getInnerTabPane(), 1, 13, 5, 1, 0.3, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		
		G.makeComponent(this, G.vert(11), 6, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 6, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	}
	
	/**********************************
	 * Get the Control information and print text display tab pane object.
	 * 
	 * @return the PTabPane object
	 */
	protected PTabPane getInnerTabPane() {
		// Built once; later calls return the same instance, which the check-box listeners rely on
		// when they add or remove tabs.
		if (tabPane == null) {
			tabPane = new PTabPane();
			tabPane.addTab(PTranslationState.translateText("control_info"), new PScrollPane(getInfoPanel()));
			tabPane.addTab(PTranslationState.translateText("print_text"), getPrintTextPanel());
			// The nested getInnerTabPane() calls return tabPane, already assigned above, so they
			// do not re-enter this block; after construction the check-box listeners add and
			// remove these two tabs.
			if(getSendTextCheck().isSelected()) {
				getInnerTabPane().addTab(PTranslationState.translateText("sms_text"), getSmsTextPanel());
			}
			if(getSendEmailCheck().isSelected()) {
				getInnerTabPane().addTab(PTranslationState.translateText("email_text"), getEmailTextPanel());
			}
		}
		return tabPane;
	}	
	
	/**********************************
	 * Get the Control information panel. Places the panel onto the displayed tab pane. 
	 * 
	 * @return the PPanel object
	 */
	private PPanel getInfoPanel() {
		// Built once and wrapped in a scroll pane by getInnerTabPane; each row pairs a label with
		// the bound component created by its getter.
		if (infoPanel == null) {
			infoPanel = new PPanel();
			infoPanel.setLayout(new GridBagLayout());
			PLabel noticeMinAmtLbl = new PLabel(); noticeMinAmtLbl.setText("past_due_minimum_amount");
			PLabel createSuspensionLbl = new PLabel(); createSuspensionLbl.setText("create_suspension_entry_when_notice_sent");
			PLabel sendToDiscOnlyLbl = new PLabel(); sendToDiscOnlyLbl.setText("send_to_disconnected_customers_only");
			PLabel sendToSuspendOnlyLbl = new PLabel(); sendToSuspendOnlyLbl.setText("send_to_suspended_customers_only");
			PLabel sendTextLbl = new PLabel(); sendTextLbl.setText("send_text_message_to_customer_phone");
			PLabel sendEmailLbl = new PLabel(); sendEmailLbl.setText("send_email_message_to_customer");
			PLabel appearOnBillLbl = new PLabel(); appearOnBillLbl.setText("print_notice_on_bill");
			PLabel printOnRemitLbl = new PLabel(); printOnRemitLbl.setText("print_on_remittance_page");
			PLabel commentLbl = new PLabel(); commentLbl.setText("notice_comment");
			
			// Add the components to the surface
			G.makeComponent(infoPanel, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(infoPanel, noticeMinAmtLbl, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getNoticeMinAmtField(), 3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(infoPanel, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, createSuspensionLbl, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getCreateSuspensionCheck(), 3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(infoPanel, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, sendToDiscOnlyLbl, 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(11), 2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getSendToDiscOnlyCheck(), 3, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(infoPanel, G.vert(11), 1, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, sendToSuspendOnlyLbl, 1, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(11), 2, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getSendToSuspendOnlyCheck(), 3, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(infoPanel, G.vert(11), 1, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, sendTextLbl, 1, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(11), 2, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getSendTextCheck(), 3, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(infoPanel, G.vert(11), 1, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, sendEmailLbl, 1, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(11), 2, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getSendEmailCheck(), 3, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(infoPanel, G.vert(11), 1, 18, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, appearOnBillLbl, 1, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(11), 2, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getAppearOnBillCheck(), 3, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(infoPanel, G.vert(11), 1, 20, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, printOnRemitLbl, 1, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(11), 2, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getPrintOnRemitCheck(), 3, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(infoPanel, G.vert(11), 1, 22, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, commentLbl, 1, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.horz(11), 2, 23, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, getCommentField(), 3, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(infoPanel, G.vert(11), 1, 24, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(infoPanel, G.vert(11), 6, 25, 1, 1, 0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(infoPanel, G.horz(11), 6, 25, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}
		return infoPanel;
	}
	
	/**********************************
	 * Get the Billing Cycle combo object to be used as a selection value.
	 * 
	 * @return the PComboBox object 
	 */
	protected PComboBox getCycleCombo() {
		if (cycleCombo == null) {
			// Offers the cycle codes with a blank first entry, bound to the record's cycle key;
			// the test button casts the selected item to Cycle.
			cycleCombo = PComboBox.create(BillingUtilities.getCycleCodes(), controlData, "cycle", PComboBox.FIRST_ELEMENT_BLANK);
			cycleCombo.setUpdateKVWithObject(true);
		}
		return cycleCombo;
	}
	
	/**********************************
	 * Get the Reminder Type combo object to be used as a selection value.
	 * 
	 * @return the PComboBox object
	 */
	protected PComboBox getNoticeTypeCombo() {
		if (noticeTypeCombo == null) {
			// Offers the suspension codes with a blank first entry, bound to notice_type; the test
			// button casts the selected item to SuspensionSystem and reads its reminder type code.
			noticeTypeCombo = PComboBox.create(BillingUtilities.getSuspensionCodes(), 
				controlData, "notice_type", PComboBox.FIRST_ELEMENT_BLANK);
			noticeTypeCombo.setUpdateKVWithObject(true);
		}
		return noticeTypeCombo;
	}
	
	/**********************************
	 * Get the Sequence combo object to be used as a selection value.
	 * 
	 * @return the PComboBox object 
	 */
	protected PComboBox getSeqCombo() {		
		if (seqCombo == null) {
			// Offers sequences 0 through 20 with no blank entry: each entry maps the Integer i to
			// its string, so i = 7 is stored as 7 and shown as "7". The test button reads the
			// chosen value back as an Integer.
			List<PMapEntry> list = new ArrayList<PMapEntry>(21);
			for(int i=0;i<21;i++) {
				list.add(new PMapEntry(Integer.valueOf(i), Integer.toString(i)));
			}
			seqCombo = PComboBox.create(list, controlData, "sequence", PComboBox.FIRST_ELEMENT_NONE);
		}
		return seqCombo;
	}
	
	/**********************************
	 * Get the Notice Name field object.
	 * 
	 * @return the PTextField object 
	 */
	protected PTextField getNameField() {		
		if (nameField == null) {
			nameField = new PTextField(controlData, "name");
		}
		return nameField;
	}
	
	/**********************************
	 * Get the Minimum Balance Age combo box object to be used as a selection value.
	 * 
	 * @return the PComboBox object 
	 */
	protected PComboBox getMinBalanceAgeCombo() {		
		if (minBalanceAgeCombo == null) {
			// Four fixed entries map stored values 0 to 3 onto the translated labels for current,
			// 30, 60 and 90 days; a stored value of 2, for example, shows as the 60_days label.
			List<PMapEntry> list = new ArrayList<PMapEntry>(4);
			list.add(new PMapEntry(Integer.valueOf(0), PTranslationState.translateText("current")));
			list.add(new PMapEntry(Integer.valueOf(1), PTranslationState.translateText("30_days")));
			list.add(new PMapEntry(Integer.valueOf(2), PTranslationState.translateText("60_days")));
			list.add(new PMapEntry(Integer.valueOf(3), PTranslationState.translateText("90_days")));
			minBalanceAgeCombo = PComboBox.create(list,	controlData, "min_balance_age", PComboBox.FIRST_ELEMENT_NONE);
		}
		return minBalanceAgeCombo;
	}
	
	/**********************************
	 * Get the button object used for testing the print text.
	 * 
	 * @return the PButton object 
	 */
	protected PButton getTestButton() {		
		if (testButton == null) {
			// setEnabled turns this on only outside edit mode and only when the three key combos
			// have a selection.
			testButton = new PButton();
			testButton.setText(PTranslationState.translateText("test_text"));
			testButton.setEnabled(false);
			testButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					// setEnabled keeps the button off unless the cycle, notice type and sequence
					// combos each have a selected index above zero, so these casts read chosen
					// items.
					Cycle cycle = (Cycle)getCycleCombo().getSelectedItem();
					SuspensionSystem suspend = (SuspensionSystem)getNoticeTypeCombo().getSelectedItem();
					// Zero is the number sent when no phone is entered, including when the record
					// does not send text messages.
					BigInteger mobileNumber = new BigInteger("0");
					// PROMPT USER FOR PHONE NUMBER
					if(controlData.getSendText()) {
						// The phone prompt depends on the record's send-text value, not on the
						// check box, and is pre-filled with the current user's phone.
						int result = 0;
						PPhoneNumber phoneFld = PPhoneNumber.getInstance();
						phoneFld.setPhoneNumber(UserUtilities.getCurrentUserPhone());
						// Loops until OK or Cancel. OK takes the entered number and leaves the
						// loop; Cancel resets the number to zero and ends the loop; closing the
						// dialog any other way (JOptionPane.CLOSED_OPTION) resets the number and
						// shows the dialog again. After Cancel the test is still submitted, with
						// zero as the number.
						while(result != JOptionPane.CANCEL_OPTION) {
							// Every modal dialog in this file is bracketed by setDialogFrame(true)
							// before and setDialogFrame(false) after.
							SurfaceUtilities.setDialogFrame(true);
							result = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
								phoneFld, PTranslationState.translateText("enter_phone_for_sms_text"),
								JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
							SurfaceUtilities.setDialogFrame(false);
							if(result == JOptionPane.OK_OPTION) {
								mobileNumber = phoneFld.getPhoneNumber();
								break;
							} else {
								mobileNumber = new BigInteger("0");
							}						
						}
					}
					try {
						// Submits the test for the chosen cycle number, reminder type code and
						// sequence. Any exception is only logged, and the confirmation message is
						// then skipped.
						DelUtil.testSeparateNotice(cycle.getCycleNumber(), suspend.getReminderTypeCode(), 
							(Integer)getSeqCombo().getSelectedValue(), mobileNumber);
						SurfaceUtilities.setDialogFrame(true);
						POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
								PTranslationState.translateText("test_print_send_submitted"),
								PTranslationState.translateText("message"), JOptionPane.INFORMATION_MESSAGE);
						SurfaceUtilities.setDialogFrame(false);
					} catch (Exception ex) {
						DebugUtilities.warnln(" exception in submit of test print");
					}
				}
			});
		}
		return testButton;
	}

	/**********************************
	 * Get the Minimum Amount field object.
	 * 
	 * @return the PNumericTextField object 
	 */
	protected PNumericTextField getNoticeMinAmtField() {		
		if (noticeMinAmtField == null) {
			// Edits notice_min_amount through the shared decimal format; storeState saves its
			// value as a BigDecimal.
			noticeMinAmtField = new PNumericTextField(TextUtilities.getDecimalFormat(), controlData, "notice_min_amount");
		}
		return noticeMinAmtField;
	}

	/**********************************
	 * Get the Appear on Bill checkbox object.
	 * 
	 * @return the PCheckBox object 
	 */
	protected PCheckBox getAppearOnBillCheck() {		
		if (appearOnBillCheck == null) {
			appearOnBillCheck = new PCheckBox(controlData, "appear_on_bill");
		}
		return appearOnBillCheck;
	}

	/**********************************
	 * Get the Create Suspension checkbox object.
	 * 
	 * @return the PCheckBox object 
	 */
	protected PCheckBox getCreateSuspensionCheck() {		
		if (createSuspensionCheck == null) {
			createSuspensionCheck = new PCheckBox(controlData, "create_suspension_entry");
		}
		return createSuspensionCheck;
	}

	/**********************************
	 * Get the Print on Remittance checkbox object.
	 * 
	 * @return the PCheckBox object 
	 */
	protected PCheckBox getPrintOnRemitCheck() {		
		if (printOnRemitCheck == null) {
			printOnRemitCheck = new PCheckBox(controlData, "print_on_remit_page");
		}
		return printOnRemitCheck;
	}

	/**********************************
	 * Get the Send to Disconnected checkbox object.
	 * 
	 * @return the PCheckBox object 
	 */
	protected PCheckBox getSendToDiscOnlyCheck() {		
		if (sendToDiscOnlyCheck == null) {
			sendToDiscOnlyCheck = new PCheckBox(controlData, "send_to_disconnected_only");
		}
		return sendToDiscOnlyCheck;
	}

	/**********************************
	 * Get the Send to Suspended checkbox object.
	 * 
	 * @return the PCheckBox object 
	 */
	protected PCheckBox getSendToSuspendOnlyCheck() {		
		if (sendToSuspendOnlyCheck == null) {
			sendToSuspendOnlyCheck = new PCheckBox(controlData, "send_to_suspended_only");
		}
		return sendToSuspendOnlyCheck;
	}

	/**********************************
	 * Get the Send Text checkbox object.
	 * 
	 * @return the PCheckBox object 
	 */
	protected PCheckBox getSendTextCheck() {		
		if (sendTextCheck == null) {
			// Bound to send_text. Ticking it shows the SMS tab; clearing it removes that tab and
			// marks any loaded SMS storage as deleted. save() later recomputes that flag from this
			// box when it writes the SMS text.
			sendTextCheck = new PCheckBox(controlData, "send_text");
			sendTextCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if(sendTextCheck.isSelected()) {
						// The tab is appended at the end each time, but the panel object is
						// reused, so unticking and ticking again brings back the earlier text.
						getInnerTabPane().addTab(PTranslationState.translateText("sms_text"), getSmsTextPanel());
					} else {
						// Tabs are matched by component identity, so the SMS tab is found at
						// whatever index it has.
						for(int i=0;i<getInnerTabPane().getTabCount();i++) {
							Component comp = getInnerTabPane().getComponentAt(i);
							if(comp == getSmsTextPanel()) {
								// DELETE THE TEXT AND REMOVE THE TAB
								getInnerTabPane().removeTabAt(i);
								if(smsStorage != null) {
									smsStorage.setDeleted(Boolean.TRUE);
								}
							}
						}
					}
				}
			});
		}
		return sendTextCheck;
	}

	/**********************************
	 * Get the Send Email checkbox object.
	 * 
	 * @return the PCheckBox object 
	 */
	protected PCheckBox getSendEmailCheck() {		
		if (sendEmailCheck == null) {
			// Bound to send_email, and works like the send-text box: ticking adds the email tab
			// with the reused panel, clearing it removes that tab and flags any loaded email
			// storage as deleted.
			sendEmailCheck = new PCheckBox(controlData, "send_email");
			sendEmailCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if(sendEmailCheck.isSelected()) {
						getInnerTabPane().addTab(PTranslationState.translateText("email_text"), getEmailTextPanel());
					} else {
						for(int i=0;i<getInnerTabPane().getTabCount();i++) {
							Component comp = getInnerTabPane().getComponentAt(i);
							if(comp == getEmailTextPanel()) {
								// DELETE THE TEXT AND REMOVE THE TAB
								getInnerTabPane().removeTabAt(i);
								if(emailStorage != null) {
									emailStorage.setDeleted(Boolean.TRUE);
								}
							}
						}
					}
				}
			});
		}
		return sendEmailCheck;
	}

	/**********************************
	 * Get the print text panel.
	 * 
	 * @return FormatTextArea object
	 */
	protected FormatTextArea getPrintTextPanel() {		
		if (printTextPanel == null) {
			// The panel starts from the stored CLOB text, or from an empty string when there is no
			// storage, and hasChanged later compares against this starting text. Print text
			// word-wraps at the configured line length and has no overall limit.
			String text = "";
			if (printStorage != null) {
				text = printStorage.getCLOBData();
			} 
			// CREATE THE PRINT TEXT PANEL
			printTextPanel = new FormatTextArea(text, true);
		}
		return printTextPanel;
	}

	/**********************************
	 * Get the email text panel.
	 * 
	 * @return FormatTextArea object
	 */
	protected FormatTextArea getEmailTextPanel() {		
		if (emailTextPanel == null) {
			// Email text follows the same rules as print text: word-wrapped, with no overall
			// length limit.
			String text = "";
			if (emailStorage != null) {
				text = emailStorage.getCLOBData();
			} 
			// CREATE THE EMAIL TEXT PANEL
			emailTextPanel = new FormatTextArea(text, true);
		}
		return emailTextPanel;
	}

	/**********************************
	 * Get the sms text panel.
	 * 
	 * @return FormatTextArea object
	 */
	protected FormatTextArea getSmsTextPanel() {		
		if (smsTextPanel == null) {
			// SMS text does not wrap: reformat joins it into one line and cuts it to 160
			// characters, with placeholders counted at their reserved widths.
			String text = "";
			if (smsStorage != null) {
				text = smsStorage.getCLOBData();
			} 
			// CREATE THE SMS/TEXT TEXT PANEL
			smsTextPanel = new FormatTextArea(text, false, 160);
		}
		return smsTextPanel;
	}

	/**********************************
	 * Get the Comment field object.
	 * 
	 * @return the PTextField object 
	 */
	protected PTextField getCommentField() {		
		if (commentField == null) {
			commentField = new PTextField(controlData, "notice_comment");
		}
		return commentField;
	}

	/**********************************
	 * Set the edit capability flag for all relevant user selectable values within this panel.
	 * 
	 * @param b
	 */
	public void setEnabled(boolean b) {
		// Requires init() to have built every field. It toggles the record's data-enabled flag
		// together with each bound component, using setEditable for text fields and setEnabled for
		// check boxes and combos.
		controlData.setDataEnabled(b);
		appearOnBillCheck.setEnabled(b);
		commentField.setEditable(b);
		createSuspensionCheck.setEnabled(b);
		cycleCombo.setEnabled(b);
		minBalanceAgeCombo.setEnabled(b);
		nameField.setEditable(b);
		noticeMinAmtField.setEditable(b);
		noticeTypeCombo.setEnabled(b);
		printOnRemitCheck.setEnabled(b);
		sendTextCheck.setEnabled(b);
		sendEmailCheck.setEnabled(b);
		sendToDiscOnlyCheck.setEnabled(b);
		sendToSuspendOnlyCheck.setEnabled(b);
		seqCombo.setEnabled(b);
		printTextPanel.setEnabled(b);
		if(emailTextPanel != null) {
			emailTextPanel.setEnabled(b);
		}
		if(smsTextPanel != null) {
			smsTextPanel.setEnabled(b);
		}
		// The test button works opposite to edit mode. It is off while editing; when read-only it
		// is on only if the cycle, notice type and sequence combos each have a selected index
		// above zero. For example, a saved record with cycle and type chosen but sequence at index
		// 0 leaves it off.
		if (b) {
			getTestButton().setEnabled(false);
		} else if(getCycleCombo().getSelectedIndex() > 0 && getNoticeTypeCombo().getSelectedIndex() > 0
				&& getSeqCombo().getSelectedIndex() > 0) {
			getTestButton().setEnabled(true);
		} else {
			getTestButton().setEnabled(false);
		}
	}

	/**********************************
	 * Restore the state from a hashtable of values.
	 * 
	 * @param state
	 */
	public void restoreState(Hashtable<?, ?> state) {
		// StateEdit.undo() calls this with the snapshot taken at edit(). StateEdit.end() drops
		// keys whose value did not change, so any entry may be missing and each is applied only
		// when present.
		String val = (String)state.get(controlData);
		if (val != null) {
			controlData.setStatus(val);
		}
		
		val = (String) state.get(nameField);
		if (val != null) {
			nameField.setText(val);
		}
		val = (String) state.get(commentField);
		if (val != null) {
			commentField.setText(val);
		}
		
		Boolean bVal = (Boolean)state.get(appearOnBillCheck);
		if (bVal != null) {
			appearOnBillCheck.setSelected(bVal.booleanValue());
		}
		
		bVal = (Boolean)state.get(createSuspensionCheck);
		if (bVal != null) {
			createSuspensionCheck.setSelected(bVal.booleanValue());
		}
		
		bVal = (Boolean)state.get(printOnRemitCheck);
		if (bVal != null) {
			printOnRemitCheck.setSelected(bVal.booleanValue());
		}	

		bVal = (Boolean)state.get(sendTextCheck);
		if (bVal != null) {
			sendTextCheck.setSelected(bVal.booleanValue());
		}
		
		bVal = (Boolean)state.get(sendEmailCheck);
		if (bVal != null) {
			sendEmailCheck.setSelected(bVal.booleanValue());
		}
		
		bVal = (Boolean)state.get(sendToDiscOnlyCheck);
		if (bVal != null) {
			sendToDiscOnlyCheck.setSelected(bVal.booleanValue());
		}
		
		bVal = (Boolean)state.get(sendToSuspendOnlyCheck);
		if (bVal != null) {
			sendToSuspendOnlyCheck.setSelected(bVal.booleanValue());
		}
		
		BigDecimal bdVal = (BigDecimal)state.get(noticeMinAmtField);
		if (bdVal != null) {
			noticeMinAmtField.setValue(bdVal);
		}

		// Combo selections are restored by item, using the same objects storeState saved from
		// getSelectedItem.
		Object objVal = state.get(cycleCombo);
		if(objVal != null) {
			cycleCombo.setSelectedItem(objVal);
		}

		objVal = state.get(seqCombo);
		if(objVal != null) {
			seqCombo.setSelectedItem(objVal);
		}
		
		objVal = state.get(minBalanceAgeCombo);
		if(objVal != null) {
			minBalanceAgeCombo.setSelectedItem(objVal);
		}

		objVal = state.get(noticeTypeCombo);
		if(objVal != null) {
			noticeTypeCombo.setSelectedItem(objVal);
		}
		
		// Only the text panels that exist now are restored; each looks up its own text area as the
		// key.
		printTextPanel.restoreState(state);
		if(emailTextPanel != null) {
			emailTextPanel.restoreState(state);
		}
		if(smsTextPanel != null) {
			smsTextPanel.restoreState(state);
		}
	}

	/**********************************
	 * Store the current values within the panel onto the provided hashtable collection.
	 * 
	 * @param state
	 */
	public void storeState(Hashtable<Object, Object> state) {
		// StateEdit calls this once when it is created in edit() and again at end(). Each field is
		// keyed by its own component and the record by itself, matching the lookups in
		// restoreState.
		state.put(controlData, controlData.getPDEStatus());
		state.put(appearOnBillCheck, Boolean.valueOf(appearOnBillCheck.isSelected()));
		state.put(commentField, commentField.getText());
		state.put(createSuspensionCheck, Boolean.valueOf(createSuspensionCheck.isSelected()));
		state.put(cycleCombo, cycleCombo.getSelectedItem());
		state.put(minBalanceAgeCombo, minBalanceAgeCombo.getSelectedItem());
		state.put(nameField, nameField.getText());
		// The amount is stored as the parsed BigDecimal, so restoreState can set it back with
		// setValue.
		state.put(noticeMinAmtField, noticeMinAmtField.getBigDecimalValue());
		state.put(noticeTypeCombo, noticeTypeCombo.getSelectedItem());
		state.put(printOnRemitCheck, Boolean.valueOf(printOnRemitCheck.isSelected()));
		state.put(sendTextCheck, Boolean.valueOf(sendTextCheck.isSelected()));
		state.put(sendEmailCheck, Boolean.valueOf(sendEmailCheck.isSelected()));
		state.put(sendToDiscOnlyCheck, Boolean.valueOf(sendToDiscOnlyCheck.isSelected()));
		state.put(sendToSuspendOnlyCheck, Boolean.valueOf(sendToSuspendOnlyCheck.isSelected()));
		state.put(seqCombo, seqCombo.getSelectedItem());		

		printTextPanel.storeState(state);
		if(emailTextPanel != null) {
			emailTextPanel.storeState(state);
		}
		if(smsTextPanel != null) {
			smsTextPanel.storeState(state);
		}
	}

	/**********************************
	 * Cancel the changes to the data and rollback the state of the data.
	 * 
	 */
	public void cancel()
	{
		// end() closes the snapshot before undo() reapplies the pre-edit values through
		// restoreState; without an earlier edit() the edit field is null here.
		edit.end();
		edit.undo();
		setEnabled(false);
		// A cancelled new record was never saved, so its tree node is removed and the work surface
		// cleared.
		if (controlData.isNew()) {
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	/**********************************
	 * Prompt to delete the existing data object if the operator wishes to do so.
	 * 
	 */
	public void delete() {
		// Nothing happens unless the operator answers Yes; then the record is deleted through the
		// billing delegate, its node leaves the tree and it is dropped from the notice control
		// cache.
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), 
				PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_notice_control"), 
				PTranslationState.translateText("confirm_delete"),
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		if (confirm == JOptionPane.YES_OPTION) {
			BillingDelegates.delete(BillingDelegates.NOTICE_CONTROL, controlData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
			BillingUtilities.removeNoticeControlCache(controlData);
		}
	}

	/**********************************
	 * Change the edit status of the information panel. Both the components and this panels DE will 
	 * be modified by this action.
	 * 
	 */
	public void edit() {
		// Fields are enabled before the snapshot. The StateEdit constructor calls storeState at
		// once, so the snapshot holds the values present when editing begins.
		setEnabled(true);
		edit = new StateEdit(this);
	}

	/**********************************
	 * Return the functions allowed on this panels data object.
	 * 
	 * @return int value representing the functions
	 */
	public int getFunctionsAllowed() {
		// Returns zero, with no function flags set.
		return 0;
	}

	/**********************************
	 * Create a new instance of the Notice Control data object and the corresponding panel.
	 * 
	 */
	public void insert() {
		// Creates a blank record as a child of the tree node two steps from the end of this
		// panel's path and reloads that parent. If a surface object is active, it is pointed at
		// the new record and its tree node; this panel's own record is left alone.
		NoticeControl control = new NoticeControl();
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), control, (PLabelTreeNode)path.getNthObjFromEndOfPath(2), true);
		SurfaceObject obj = SurfaceUtilities.get();
		if(obj != null) {
			obj.setDataElement(control);
			obj.setNode((PDataTreeNode)TreeUtilities.getNodeInTree(path.getTree(), control));
		}
	}

	/**********************************
	 * Is the data value save capable. If the data is changed or new, then save is allowed.
	 * 
	 * @return boolean value
	 */
	public boolean needsSave() {
		// True only for a non-null, writable record that is new or has changed data; it looks at
		// the record's flags only.
		if (controlData != null && !controlData.isReadOnly() && (controlData.isNew() || controlData.isDataChanged())) {
			return true;
		}
		return false;
	}

	/**********************************
	 * Save the changes for the Notice Control data object.
	 * 
	 */
	public void save(PTLoadMonitor loadMonitor) {
		// Validation runs only for new or changed records. A failure returns before any text is
		// written, so the panel stays in edit mode and the load monitor is not signalled.
		if (controlData.isDataChanged() || controlData.isNew()) {
			if (!ValidationUtil.validateHandleExceptions(controlData)) {
				return;
			}
		}
		// Each text panel is handled the same way. It is written only when its text differs from
		// the last loaded or saved text, and a new plain-text storage value is made if none
		// exists. The returned storage id goes onto the record before the record itself is saved
		// below.
		if (printTextPanel != null) {
			if (printTextPanel.hasChanged()) {
				if (printStorage == null) {
					printStorage = new StorageValue();
					printStorage.setMIMEType("text");
					printStorage.setMIMESubtype("plain");
				}
				// getFullText() reformats the panel first, so the stored text holds wrapped lines
				// with placeholder padding removed, and the panel shows that same text afterwards.
				// Whitespace-only print text is saved with the deleted flag set.
				printStorage.setCLOBData(printTextPanel.getFullText());
				// HANDLE EMPTY TEXT
				printStorage.setDeleted(Boolean.valueOf(printTextPanel.textEmpty()));
				Integer key = DelegateUtilities.saveStorage(printStorage);				
				if (key != null) {
					controlData.setPrintStorageId(key);
				} else {
					// A missing key is stored as zero, which the constructor treats as no stored
					// text, and the next text is stored anew.
					controlData.setPrintStorageId(XNames.INT_ZERO);
					printStorage = null;
				}
				// Marking the panel unchanged copies its current, reformatted text into fullText,
				// so a second save with no further edits writes nothing for this text.
				printTextPanel.setHasChanged(false);
			}
		}
		if (emailTextPanel != null) {
			if (emailTextPanel.hasChanged()) {
				if (emailStorage == null) {
					emailStorage = new StorageValue();
					emailStorage.setMIMEType("text");
					emailStorage.setMIMESubtype("plain");
				}
				// Email text is flagged deleted when it is blank or when the send-email box is
				// cleared; either condition alone gives true.
				emailStorage.setCLOBData(emailTextPanel.getFullText());
				// HANDLE EMPTY TEXT
				emailStorage.setDeleted(Boolean.valueOf(emailTextPanel.textEmpty() || !getSendEmailCheck().isSelected()));
				Integer key = DelegateUtilities.saveStorage(emailStorage);				
				if (key != null) {
					controlData.setEmailStorageId(key);
				} else {
					controlData.setEmailStorageId(XNames.INT_ZERO);
					emailStorage = null;
				}
				emailTextPanel.setHasChanged(false);
			}
		}
		if (smsTextPanel != null) {
			if (smsTextPanel.hasChanged()) {
				if (smsStorage == null) {
					smsStorage = new StorageValue();
					smsStorage.setMIMEType("text");
					smsStorage.setMIMESubtype("plain");
				}
				// SMS text follows the email rule, tied to the send-text box instead.
				smsStorage.setCLOBData(smsTextPanel.getFullText());
				// HANDLE EMPTY TEXT
				smsStorage.setDeleted(Boolean.valueOf(smsTextPanel.textEmpty() || !getSendTextCheck().isSelected()));
				Integer key = DelegateUtilities.saveStorage(smsStorage);				
				if (key != null) {
					controlData.setTextStorageId(key);
				} else {
					controlData.setTextStorageId(XNames.INT_ZERO);
					smsStorage = null;
				}
				smsTextPanel.setHasChanged(false);
			}
		}
		// The record is saved after the texts so that it carries the storage ids just set, and it
		// is then added to the notice control cache.
		if (controlData.isDataChanged() || controlData.isNew()) {
			BillingDelegates.save(BillingDelegates.NOTICE_CONTROL, controlData);
			BillingUtilities.addNoticeControlCache(controlData);
		}
		// edit is null when the panel was never put into edit mode.
		if (edit != null) {
			edit.end();
		}
		// The changed flag is cleared only after both saves, so a failure in a delegate call
		// leaves the record still marked as changed.
		controlData.setDataUnchanged();
		setEnabled(false);
		// Signals the load monitor only when a save has run to completion.
		loadMonitor.greenLight();
	}

	/**********************************
	 * Removes the specified node from the tree. This is used if the operator cancels the 
	 * insertion of a new data object.
	 * 
	 * @param node
	 */	
	public void undoInsert(Object node)
	{
		// Nodes that are not PDataTreeNode are ignored.
		if (node instanceof PDataTreeNode) {
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
		}
	}
	
	/**********************************
	 * Class used to establish the formatted text panel and corresponding data variables.
	 */
	
	// ONLY CONSTRUCT A HELP PANEL WHEN REQUESTED!!!!!!!!!
	protected static class FormatTextArea extends PPanel {
		/**
		 * Placeholder tokens inserted by the buttons. In each name the first number matches the
		 * token and the second is the width replaceVariableToLength reserves for it;
		 * CUS_NAME_05_28, for example, is &05 padded to 28 characters.
		 */
		private final static String REMINDER_DATE_01_10 = "&01";
		private final static String SUSPEND_DATE_02_10 = "&02";
		private final static String ACCOUNT_NUMBER_03_11 = "&03";
		private final static String AMOUNT_DUE_04_10 = "&04";
		private final static String CUS_NAME_05_28 = "&05";
		private final static String CUS_ADDR_LINE1_06_25 = "&06";
		private final static String CUS_ADDR_LINE2_07_25 = "&07";
		private final static String CUS_ADDR_LINE3_08_25 = "&08";
		private final static String CUS_CITY_ST_ZIP_09_29 = "&09";
		private final static String CUS_ZIP_10_10 = "&10";
		private final static String BILL_AMOUNT_11_10 = "&11";
		private final static String PAST_DUE_AMT_12_10 = "&12";
		private final static String RECONNECT_AMT_13_6 = "&13";
		/**
		 * Line separator used to split and rejoin text; reformat converts or drops carriage
		 * returns before using it.
		 */
		private final static String EOL = "\n";
		/**
		 * Character.forDigit returns the null character (code 0) when the digit is not below the
		 * radix, and 254 is not below 2, so that is the pad character. reformat strips every pad
		 * again, so padding only moves line breaks and length cuts.
		 */
		private final static char PAD_CHAR = Character.forDigit(254, 2);
		/**
		 * Read once when the class loads; it is both the word-wrap width and the second size
		 * argument of the text area.
		 */
		private static final int maxLineLength = BillingUtilities.getNoticeControlTextLineLength();
		
		// THE FULL TEXT PASSED ON CREATION
		protected String fullText;
		// THE BUTTON OBJECTS ADDED TO THE CUSTOM LIST COLLECTION
		protected List<PButton> buttons;
		protected PButton reformatButton;
		protected PPanel buttonRow;
		protected PButton helpButton;
		protected PPanel helpPanel;
		protected PTextArea textArea;
		protected PDocument textDocument;
		/**
		 * -1 means no limit; any value above 1 is given to the document and also trims reformatted
		 * text.
		 */
		protected int maxLength = -1;
		/**
		 * Chooses the reformat branch: per-line word wrapping, or one trimmed line.
		 */
		protected boolean lineWrap = false;
		
		/**
		 * Builds the whole panel at once; fullText keeps the starting text as the baseline for
		 * hasChanged.
		 */
		public FormatTextArea(String txt, boolean wrap) {
			setLayout(new GridBagLayout());
			fullText = txt;
			lineWrap = wrap;
			init();
		}
		public FormatTextArea(String txt, boolean wrap, int max) {
			setLayout(new GridBagLayout());
			fullText = txt;
			lineWrap = wrap;
			maxLength = max;
			init();
		}	
		
		protected void init() {
			// The list must exist before the buttons below are built, since each button getter
			// adds itself to it; setEnabled then toggles every button in it.
			buttons = new ArrayList<PButton>(15);
			
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, getReformatButton(), 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(3), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getHelpButton(), 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, G.vert(3), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getButtonRow(), 1, 3, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(5), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// ADD THE TEXT AND BUTTON PANELS
			G.makeComponent(this, new PScrollPane(getTextArea()), 1, 5, 3, 1, 0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
			
			G.makeComponent(this, G.vert(11), 4, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 4, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
		/**
		 * Built once; a click reflows the text through reformat().
		 */
		protected PButton getReformatButton() {
			if(reformatButton == null) {
				reformatButton = new PButton();
				// Starts disabled and is enabled with the rest of the panel through setEnabled.
				reformatButton.setToolTipText(PTranslationState.translateText("reformat_for_length"));
				try {
					// A NullPointerException while loading is logged, and the button then has no
					// icon.
					Image image = ImageUtilities.blockingLoad("/images/validate-icon.gif");
					reformatButton.setIcon(new ImageIcon(image));
				} catch (NullPointerException np) {
					DebugUtilities.warnln("icon image /images/validate-icon.gif not found ");
				}
				reformatButton.setEnabled(false);
				reformatButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						reformat();
					}
				});
				buttons.add(reformatButton);
			}
			return reformatButton;
		}
		protected PButton getHelpButton() {
			if(helpButton == null) {
				helpButton = new PButton();
				helpButton.setToolTipText(PTranslationState.translateText("variables_help"));
				try {
					Image image = ImageUtilities.blockingLoad("/images/About24.gif");
					helpButton.setIcon(new ImageIcon(image));
				} catch (NullPointerException np) {
					DebugUtilities.warnln("icon image /images/About24.gif not found ");
				}
				// Shows the placeholder list in a modal message dialog; the help panel is built on
				// first click. This button is also in the buttons list, so it is disabled together
				// with the others.
				helpButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						SurfaceUtilities.setDialogFrame(true);
						POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
								getHelpPanel(), 
								PTranslationState.translateText("variables_help"),
								JOptionPane.WARNING_MESSAGE);
						SurfaceUtilities.setDialogFrame(false);
					}
				});
				buttons.add(helpButton);
			}
			return helpButton;
		}
		protected PTextArea getTextArea() {
			if(textArea == null) {
				// Only the SMS panel passes a maximum; the PDocument is given maxLength as its
				// maximum length.
				if(maxLength > 1) {
					// CREATE A PDOCUMENT TO LIMIT THE LENGTH!
					textDocument = new PDocument();
					textDocument.setMaxLength(maxLength);
					textArea = new PTextArea(textDocument, 60, maxLineLength);					
				} else {
					textArea = new PTextArea(60, maxLineLength);
				}
				textArea.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
				// Word-wrapping panels also wrap at word boundaries on screen; both branches load
				// fullText.
				if(lineWrap) {
					textArea.setLineWrap(true);
					textArea.setWrapStyleWord(true);
					textArea.setText(fullText);
				} else {
					textArea.setText(fullText); 
				}
				// Every document change enables Save on the surface, including the setText calls
				// made by reformat and restoreState.
				textArea.getDocument().addDocumentListener(new DocumentListener() {
					public void removeUpdate(DocumentEvent ev) {
						SurfaceUtilities.enableSave();
					}
					public void insertUpdate(DocumentEvent ev) {
						SurfaceUtilities.enableSave();
					}
					public void changedUpdate(DocumentEvent ev) {
						SurfaceUtilities.enableSave();
					}
				});
			}
			return textArea;
		}
		protected PPanel getButtonRow() {
			if(buttonRow == null) {
				buttonRow = new PPanel();
				buttonRow.setLayout(new GridBagLayout());
				
				// Thirteen token buttons in one row, in token order; each getButton call creates a
				// new button.
				G.makeComponent(buttonRow, getButton(REMINDER_DATE_01_10), 1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(buttonRow, G.horz(3), 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(buttonRow, getButton(SUSPEND_DATE_02_10), 3, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(buttonRow, G.horz(3), 4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(buttonRow, getButton(ACCOUNT_NUMBER_03_11), 5, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(buttonRow, G.horz(3), 6, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				G.makeComponent(buttonRow, getButton(AMOUNT_DUE_04_10), 7, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(buttonRow, G.horz(3), 8, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				G.makeComponent(buttonRow, getButton(CUS_NAME_05_28), 9, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(buttonRow, G.horz(3), 10, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				G.makeComponent(buttonRow, getButton(CUS_ADDR_LINE1_06_25), 11, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(buttonRow, G.horz(3), 12, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(buttonRow, getButton(CUS_ADDR_LINE2_07_25), 13, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(buttonRow, G.horz(3), 14, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(buttonRow, getButton(CUS_ADDR_LINE3_08_25), 15, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(buttonRow, G.horz(3), 16, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(buttonRow, getButton(CUS_CITY_ST_ZIP_09_29), 17, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(buttonRow, G.horz(3), 18, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(buttonRow, getButton(CUS_ZIP_10_10), 19, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(buttonRow, G.horz(3), 20, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(buttonRow, getButton(BILL_AMOUNT_11_10), 21, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(buttonRow, G.horz(3), 22, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(buttonRow, getButton(PAST_DUE_AMT_12_10), 23, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(buttonRow, G.horz(3), 24, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(buttonRow, getButton(RECONNECT_AMT_13_6), 25, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(buttonRow, G.horz(3), 26, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}
			return buttonRow;
		}
		/**
		 * Each button shows its token, uses the token's description as tooltip and inserts the
		 * token at the caret when pressed; adding it to buttons puts it under setEnabled.
		 */
		protected PButton getButton(String text) {
			PButton button = new PButton();
			buttons.add(button);
			button.setFont(button.getFont().deriveFont(8f));
			button.setText(text);
			button.setToolTipText(getDescForText(text));
			// TRY TO BE AS CONSISTENT AS POSSIBLE
			button.setSize(new Dimension(10, 10));
			button.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					// Uses the pressed button's own text, so the inserted value is exactly the
					// token shown on it.
					insertText(((PButton)ev.getSource()).getText());
				}
			});
			return button;
		}	
		protected PPanel getHelpPanel() {
			// Lists each token with its description, one per row; built once and reused by every
			// help click.
			if(helpPanel == null) {
				helpPanel = new PPanel();
				helpPanel.setLayout(new GridBagLayout());
				
				G.makeComponent(helpPanel, getLabel(REMINDER_DATE_01_10), 0, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(helpPanel, G.vert(5), 0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(helpPanel, getLabel(SUSPEND_DATE_02_10), 0, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(helpPanel, G.vert(5), 0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				G.makeComponent(helpPanel, getLabel(ACCOUNT_NUMBER_03_11), 0, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(helpPanel, G.vert(5), 0, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				G.makeComponent(helpPanel, getLabel(AMOUNT_DUE_04_10), 0, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(helpPanel, G.vert(5), 0, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				G.makeComponent(helpPanel, getLabel(CUS_NAME_05_28), 0, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(helpPanel, G.vert(5), 0, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				G.makeComponent(helpPanel, getLabel(CUS_ADDR_LINE1_06_25), 0, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(helpPanel, G.vert(5), 0, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(helpPanel, getLabel(CUS_ADDR_LINE2_07_25), 0, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(helpPanel, G.vert(5), 0, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(helpPanel, getLabel(CUS_ADDR_LINE3_08_25), 0, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(helpPanel, G.vert(5), 0, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(helpPanel, getLabel(CUS_CITY_ST_ZIP_09_29), 0, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(helpPanel, G.vert(5), 0, 18, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(helpPanel, getLabel(CUS_ZIP_10_10), 0, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(helpPanel, G.vert(5), 0, 20, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(helpPanel, getLabel(BILL_AMOUNT_11_10), 0, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(helpPanel, G.vert(5), 0, 22, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(helpPanel, getLabel(PAST_DUE_AMT_12_10), 0, 23, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(helpPanel, G.vert(5), 0, 24, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(helpPanel, getLabel(RECONNECT_AMT_13_6), 0, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(helpPanel, G.vert(5), 0, 26, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}
			return helpPanel;
		}	
		protected PLabel getLabel(String text) {
			PLabel label = new PLabel();
			// For example, &05 gives "&05 - " followed by the translated customer_name text.
			label.setText(text + " - " + getDescForText(text), false);
			return label;
		}
		/**
		 * Maps a token to its translated description; any other text returns an empty string.
		 */
		protected String getDescForText(String text) {
			if(text.equals(REMINDER_DATE_01_10)) {
				return PTranslationState.translateText("reminder_date");
			} else if(text.equals(SUSPEND_DATE_02_10)) {
				return PTranslationState.translateText("suspend_date");
			} else if(text.equals(ACCOUNT_NUMBER_03_11)) {
				return PTranslationState.translateText("account_number");
			} else if(text.equals(AMOUNT_DUE_04_10)) {
				return PTranslationState.translateText("amount_due");
			} else if(text.equals(CUS_NAME_05_28)) {
				return PTranslationState.translateText("customer_name");
			} else if(text.equals(CUS_ADDR_LINE1_06_25)) {
				return PTranslationState.translateText("customer_address_line_1");
			} else if(text.equals(CUS_ADDR_LINE2_07_25)) {
				return PTranslationState.translateText("customer_address_line_2");
			} else if(text.equals(CUS_ADDR_LINE3_08_25)) {
				return PTranslationState.translateText("customer_address_line_3");
			} else if(text.equals(CUS_CITY_ST_ZIP_09_29)) {
				return PTranslationState.translateText("customer_city_state_zip");
			} else if(text.equals(CUS_ZIP_10_10)) {
				return PTranslationState.translateText("customer_zip");
			} else if(text.equals(BILL_AMOUNT_11_10)) {
				return PTranslationState.translateText("bill_amount");
			} else if(text.equals(PAST_DUE_AMT_12_10)) {
				return PTranslationState.translateText("past_due_amount");
			} else if(text.equals(RECONNECT_AMT_13_6)) {
				return PTranslationState.translateText("reconnect_charge");
			}
			return "";
		}	
		protected void insertText(String text) {
			// Inserts at the caret without reformatting; reserved widths are applied only when
			// reformat runs.
			getTextArea().insert(text, getTextArea().getCaretPosition());
		}
		/**
		 * Reformats the text area in place before reading it, so the caller gets the normalized
		 * text and the panel now shows it.
		 */
		public String getFullText() {
			reformat();
			return getTextArea().getText();
		}
		/**
		 * Compares against the text given at creation or last marked unchanged; any difference,
		 * including whitespace or a reformat, counts as a change.
		 */
		public boolean hasChanged() {
			return !fullText.equals(getTextArea().getText());
		}
		/**
		 * Only false has an effect: it takes the current text as the new baseline, and passing
		 * true does nothing.
		 */
		public void setHasChanged(boolean chg) {
			if(!chg) {
				fullText = getTextArea().getText();
			} 
		}
		/**
		 * Text made only of whitespace counts as empty.
		 */
		public boolean textEmpty() {
			if(StringUtils.isEmpty(StringUtils.trimToEmpty(getTextArea().getText()))) {
				return true;
			}
			return false;
		}
		protected void reformat() {
			String text = "";
			// In wrap mode, carriage returns become newlines, each token is padded to its width,
			// and lines longer than maxLineLength are word-wrapped with wrapLongWords false, so
			// one word longer than the width stays whole. With a width of 40, "Dear &05, please
			// pay" counts &05 as 28 characters, 45 in all, so it breaks before "please" although
			// the visible line is 20 characters.
			if(lineWrap) {
				text = replaceVariableToLength(StringUtils.replace(textArea.getText(), "\r", EOL));
				// TRY TO WRAP THE TEXT
				String lines[] = StringUtils.splitPreserveAllTokens(text, EOL);
				// splitPreserveAllTokens keeps empty lines, so blank lines between paragraphs
				// survive the rejoin.
				for(int i=0;i<lines.length;i++) {
					if(lines[i].length() > maxLineLength) {
						lines[i] = WordUtils.wrap(lines[i], maxLineLength, EOL, false);
					}
				}
				text = StringUtils.remove(StringUtils.join(lines, EOL), PAD_CHAR);
				textArea.setText(text);
			} else {
				DebugUtilities.debugln(" no wrap line length " + textArea.getText().length());
				// In no-wrap mode, every newline and carriage return is removed, so the text
				// becomes one line before tokens are padded.
				text = replaceVariableToLength(StringUtils.replace(StringUtils.replace(textArea.getText(), EOL, ""), "\r", ""));
				DebugUtilities.debugln(" no wrap line after replace >" + text);
				DebugUtilities.debugln(" no wrap line length after replace "+ text.length());
				// KEEP LENGTH TRIMMED
				if(maxLength > 1 && text.length() > maxLength) {
					// The cut happens while tokens still carry padding, so each token reserves its
					// width against the maximum. With maxLength 160, &05 followed by 150 plain
					// characters pads to 178 and keeps its first 160. After the 25 pad characters
					// are removed, it ends as &05 plus 132 plain characters, 135 in all.
					text = StringUtils.left(text, maxLength);
				}
				text = StringUtils.remove(text, PAD_CHAR);
				DebugUtilities.debugln(" no wrap line after final replace >" + text);
				DebugUtilities.debugln(" no wrap line length after final replace "+ text.length());
				textArea.setText(text);
			}
		}
		/**
		 * Pads every occurrence of each token with the pad character up to its reserved width; &13
		 * with width 6, for example, gains three pad characters.
		 */
		protected String replaceVariableToLength(String text) {
			text = StringUtils.replace(text, REMINDER_DATE_01_10, StringUtils.rightPad(REMINDER_DATE_01_10, 10, PAD_CHAR));
			text = StringUtils.replace(text, SUSPEND_DATE_02_10, StringUtils.rightPad(SUSPEND_DATE_02_10, 10, PAD_CHAR));
			text = StringUtils.replace(text, ACCOUNT_NUMBER_03_11, StringUtils.rightPad(ACCOUNT_NUMBER_03_11, 11, PAD_CHAR));
			text = StringUtils.replace(text, AMOUNT_DUE_04_10, StringUtils.rightPad(AMOUNT_DUE_04_10, 10, PAD_CHAR));
			text = StringUtils.replace(text, CUS_NAME_05_28, StringUtils.rightPad(CUS_NAME_05_28, 28, PAD_CHAR));
			text = StringUtils.replace(text, CUS_ADDR_LINE1_06_25, StringUtils.rightPad(CUS_ADDR_LINE1_06_25, 25, PAD_CHAR));
			text = StringUtils.replace(text, CUS_ADDR_LINE2_07_25, StringUtils.rightPad(CUS_ADDR_LINE2_07_25, 25, PAD_CHAR));
			text = StringUtils.replace(text, CUS_ADDR_LINE3_08_25, StringUtils.rightPad(CUS_ADDR_LINE3_08_25, 25, PAD_CHAR));
			text = StringUtils.replace(text, CUS_CITY_ST_ZIP_09_29, StringUtils.rightPad(CUS_CITY_ST_ZIP_09_29, 29, PAD_CHAR));
			text = StringUtils.replace(text, CUS_ZIP_10_10, StringUtils.rightPad(CUS_ZIP_10_10, 10, PAD_CHAR));
			text = StringUtils.replace(text, BILL_AMOUNT_11_10, StringUtils.rightPad(BILL_AMOUNT_11_10, 10, PAD_CHAR));
			text = StringUtils.replace(text, PAST_DUE_AMT_12_10, StringUtils.rightPad(PAST_DUE_AMT_12_10, 10, PAD_CHAR));
			text = StringUtils.replace(text, RECONNECT_AMT_13_6, StringUtils.rightPad(RECONNECT_AMT_13_6, 6, PAD_CHAR));
			return text;
		}
		
		/**
		 * Toggles the text area's editability and every button in the list, including reformat and
		 * help.
		 */
		public void setEnabled(boolean b) {
			textArea.setEditable(b);
			for(PButton b1 : buttons) {
				b1.setEnabled(b);
			}
		}
		
		/**
		 * Keyed by this panel's text area, so each panel's entry stays separate in the table
		 * shared with the outer panel.
		 */
		public void restoreState(Hashtable<?, ?> state) {
			String text = (String)state.get(textArea);
			if(text != null) {
				textArea.setText(text);
			}
		}
		
		public void storeState(Hashtable<Object, Object> state) {
			// Stores the raw, unreformatted text, which restoreState puts back unchanged.
			state.put(textArea, textArea.getText());
		}
	}
	
}
