/*
 * Shows the current user's account record and five per-user device options (signature pad type and
 * port, receipt printer type and name, receipt copies) in a grid form that starts read-only. The
 * constructor loads the record, initValues fetches each option's default and any stored per-user
 * value, and init builds the fields. Its lazy getters bind widgets to the record, or copy
 * selections into the option objects and flag the surface as needing a save. edit snapshots every
 * field through storeState into a StateEdit and unlocks the form, and cancel rolls back through
 * restoreState. save validates, checks the old password, writes the record and any new or changed
 * options through DelegateUtilities, then locks the form again; several getters also save a
 * default option value at once while the form is still being built.
 */
package com.valvirio.security.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.customer.util.SignatureUtilities;
import com.valvirio.data.POption;
import com.valvirio.data.PUser;
import com.valvirio.pos.util.ReceiptPrinterUtil;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PPasswordTest;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.util.ClientLogger;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.MailUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UserUtilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.print.PrintService;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

import org.apache.commons.lang.StringUtils;
import org.webswing.toolkit.api.WebswingUtil;

/**
 * Panel that lets the current user edit their own account.
 */
public class UserMaintPanel extends PPanel implements FunctionSet, StateEditable {

	/**
	 * The user record loaded in the constructor; the text, password, phone and notification
	 * widgets are bound to its properties, and save writes it when it is changed or new.
	 */
	protected PUser userData;
	/**
	 * Per-user option records, one per device setting. initValues fills each from the stored
	 * record or as a record for this user carrying the default value; its widget's listener then
	 * updates it, and save writes it.
	 */
	protected POption signaturePadOption = null;
	protected POption signaturePadPortOption = null;
	protected POption receiptPrinterOption = null;
	protected POption receiptPrinterNameOption = null;
	protected POption receiptCopiesOption = null;
	/**
	 * Undo snapshot opened by edit; cancel rolls back to it and a successful save ends it.
	 */
	protected StateEdit edit;
	
	/**
	 * Widgets are created lazily by their getters; init calls each getter once, and setEnabled,
	 * storeState and restoreState dereference most of them without null checks.
	 */
	protected PTextField username, userFullName, email, email2;
	protected PPasswordTest oldPassword, password, password2;
	protected PLabel passwordChangeLabel;
	
	protected PComboBox signaturePadCombo;
	protected PComboBox signaturePadPortCombo;
	
	protected PComboBox receiptPrinterOptionsCombo;
	protected PComboBox receiptPrinterCombo;
	protected PNumericTextField receiptCopiesField;
	
	/**
	 * String copies of the five device settings: seeded with defaults, overridden by stored
	 * per-user values, then kept in step with the option records by the widgets' listeners.
	 */
	protected String signaturePad = null;
	protected String signaturePadPort = null;
	protected String receiptPrinter = null;
	protected String receiptPrinterName = null;
	protected String receiptCopies = null;
	
	protected RegExFormattedTextField phone;
	protected PComboBox notifyPrefCombo;
	protected PLabel oldPasswordLabel;

	
	/**
	 * Construct the panel.
	 */
	public UserMaintPanel() {
		super();
		// Loaded before any widget is built, because every bound field getter reads userData.
		userData = UserUtilities.getPUser(UserUtilities.getUser(), false);
		setLayout(new GridBagLayout());
		// The options must exist before init, since the combo getters write to them and may call
		// save.
		initValues();
		init();
		// Starts read-only; this relies on init having created every widget that setEnabled uses
		// without a null check.
		setEnabled(false);
	}
	
	/**
	 * For each of the five options, reads the default through OptionUtilities.get and then the
	 * user's stored record through getPDE. When the stored value is empty, the default is kept and
	 * the record is filled in with the user id, option name and default value; otherwise the
	 * stored value replaces the default. Example: a default receipt copy count of "2" with a
	 * stored "3" leaves receiptCopies as "3".
	 */
	protected void initValues() {
		signaturePad = OptionUtilities.get("user.signaturePad", true);
		signaturePadPort = OptionUtilities.get("user.signaturePadPort", true);
		receiptPrinter = OptionUtilities.get("user.receiptPrinter", true);
		receiptPrinterName = OptionUtilities.get("user.receiptPrinterName", true);
		receiptCopies = OptionUtilities.get("user.receiptCopies", true);
		try {
			// Any exception from the lookup falls back to an empty POption, which the next block
			// then fills in with the default.
			signaturePadOption = OptionUtilities.getPDE("user.signaturePad");
		} catch(Exception ex) {
			signaturePadOption = new POption();
		}
		String value = signaturePadOption.getValue();
		if (TextUtilities.isEmpty(value)) {
			signaturePadOption.setDataEnabled(true);
			// The new record is tied to the current user's numeric id.
			signaturePadOption.setUser(UserUtilities.getUserIdAsInt());
			signaturePadOption.setName("user.signaturePad");
			signaturePadOption.setValue(signaturePad);
		} else {
			signaturePad = value;
		}
		
		try {
			signaturePadPortOption = OptionUtilities.getPDE("user.signaturePadPort");
		} catch(Exception ex) {
			signaturePadPortOption = new POption();
		}
		value = signaturePadPortOption.getValue();
		if (TextUtilities.isEmpty(value)) {
			signaturePadPortOption.setDataEnabled(true);
			signaturePadPortOption.setUser(UserUtilities.getUserIdAsInt());
			signaturePadPortOption.setName("user.signaturePadPort");
			signaturePadPortOption.setValue(signaturePadPort);
		} else {
			signaturePadPort = value;
		}
		
		// The same load-or-default pattern repeats for the printer type, printer name and copy
		// count; each option is handled on its own, so one failed lookup does not affect the
		// others.
		try {
			receiptPrinterOption = OptionUtilities.getPDE("user.receiptPrinter");
		} catch(Exception ex) {
			receiptPrinterOption = new POption();
		}
		value = receiptPrinterOption.getValue();
		if (TextUtilities.isEmpty(value)) {
			receiptPrinterOption.setDataEnabled(true);
			receiptPrinterOption.setUser(UserUtilities.getUserIdAsInt());
			receiptPrinterOption.setName("user.receiptPrinter");
			receiptPrinterOption.setValue(receiptPrinter);
		} else {
			receiptPrinter = value;
		}
		
		try {
			receiptPrinterNameOption = OptionUtilities.getPDE("user.receiptPrinterName");
		} catch(Exception ex) {
			receiptPrinterNameOption = new POption();
		}
		value = receiptPrinterNameOption.getValue();
		if (TextUtilities.isEmpty(value)) {
			receiptPrinterNameOption.setDataEnabled(true);
			receiptPrinterNameOption.setUser(UserUtilities.getUserIdAsInt());
			receiptPrinterNameOption.setName("user.receiptPrinterName");
			receiptPrinterNameOption.setValue(receiptPrinterName);
		} else {
			receiptPrinterName = value;
		}
		
		try {
			receiptCopiesOption = OptionUtilities.getPDE("user.receiptCopies");
		} catch(Exception ex) {
			receiptCopiesOption = new POption();
		}
		value = receiptCopiesOption.getValue();
		if (TextUtilities.isEmpty(value)) {
			receiptCopiesOption.setDataEnabled(true);
			receiptCopiesOption.setUser(UserUtilities.getUserIdAsInt());
			receiptCopiesOption.setName("user.receiptCopies");
			receiptCopiesOption.setValue(receiptCopies);
		} else {
			receiptCopies = value;
		}
		
		DependencyUtilities.deactivate(DependencyUtilities.FUNCTION_DISABLE_ALL);
		DependencyUtilities.activate(DependencyUtilities.FUNCTION_EDIT);
	}

	/**
	 * Create and layout the components in the panel.
	 */
	protected void init() {
		
		// create labels
		PLabel title = new PLabel();
		title.setText("user");
		
		PLabel usernameLabel = new PLabel();
		usernameLabel.setText("username");
		
		PLabel fullNameLabel = new PLabel();
		fullNameLabel.setText("full_name");
		
		PLabel emailLabel = new PLabel();
		emailLabel.setText("user_email");
		
		PLabel email2Label = new PLabel();
		email2Label.setText("user_email_2");
		
		PLabel phoneLabel = new PLabel();
		phoneLabel.setText("user_phone");
		
		PLabel notifyPrefLabel = new PLabel();
		notifyPrefLabel.setText("security_notify_preference");
		
		oldPasswordLabel = new PLabel();
		oldPasswordLabel.setText("old_password");
		oldPasswordLabel.setVisible(false);
		
		PLabel passwordLabel = new PLabel();
		passwordLabel.setText("password");
		
		PLabel password2Label = new PLabel();
		password2Label.setText("verify_password");
		
		PLabel pwdChangeLabel = new PLabel();
		pwdChangeLabel.setText("password_changed");

		PLabel sigPadLabel = new PLabel();
		sigPadLabel.setText("type_of_signature_pad");	
		PLabel sigPadPortLabel = new PLabel();
		sigPadPortLabel.setText("signature_port");
		
		PLabel receiptLabel = new PLabel();
		receiptLabel.setText("receipt_printer");	
		PLabel receiptNameLabel = new PLabel();
		receiptNameLabel.setText("receipt_printer_name");
		PLabel receiptCopiesLabel = new PLabel();
		receiptCopiesLabel.setText("receipt_copies");
				
		int row = 0;
		// row starts at 0 and is shared by the top and left margins; each later block advances it,
		// so the grid row of every field depends on every block above it.
		G.makeComponent(this, G.vert(11), 0, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); // top margin
		
		G.makeComponent(this, G.horz(11), 0, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); // left margin
		++row;
		
		G.makeComponent(this, title, 1, row, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		++row;
		
		G.makeComponent(this, G.vert(5), 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;
		
		G.makeComponent(this, usernameLabel, 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getUserNameField(), 3, row, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;

		G.makeComponent(this, G.vert(5), 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;
		
		// The old password row is created hidden; setEnabled shows it only in edit mode.
		G.makeComponent(this, oldPasswordLabel, 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getOldPasswordField(), 3, row, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;
		
		G.makeComponent(this, G.vert(5), 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;
		
		G.makeComponent(this, passwordLabel, 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPasswordField(), 3, row, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;

		G.makeComponent(this, G.vert(5), 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;
		
		G.makeComponent(this, password2Label, 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPassword2Field(), 3, row, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;

		G.makeComponent(this, G.vert(5), 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;
		
		G.makeComponent(this, pwdChangeLabel, 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPasswordChangeLabel(), 3, row, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;

		G.makeComponent(this, G.vert(5), 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;
		
		G.makeComponent(this, fullNameLabel, 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getUserFullNameField(), 3, row, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;
		
		G.makeComponent(this, G.vert(5), 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;
		
		G.makeComponent(this, emailLabel, 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getEmailField(), 3, row, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;
		
		G.makeComponent(this, G.vert(5), 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;
		
		G.makeComponent(this, email2Label, 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getEmail2Field(), 3, row, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;
		
		G.makeComponent(this, G.vert(5), 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;
		
		G.makeComponent(this, phoneLabel, 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPhone(), 3, row, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;
		
		G.makeComponent(this, G.vert(5), 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;
		
		G.makeComponent(this, notifyPrefLabel, 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getNotifyPrefCombo(), 3, row, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;

		G.makeComponent(this, G.vert(5), 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;
		
		G.makeComponent(this, sigPadLabel, 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// By this row every widget that setEnabled uses without a null check already exists, which
		// matters because this getter may call save, and therefore setEnabled(false), while the
		// form is still being built.
		G.makeComponent(this, getSignaturePadCombo(), 3, row, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;

		G.makeComponent(this, G.vert(5), 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;
		
		G.makeComponent(this, sigPadPortLabel, 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getSignaturePadPortCombo(), 3, row, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;
		
		G.makeComponent(this, G.vert(5), 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;
		
		G.makeComponent(this, receiptLabel, 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getReceiptPrinterOptionsCombo(), 3, row, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;

		G.makeComponent(this, G.vert(5), 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;
		
		// the rows stay reserved even when the printer name is not shown
		if (!WebswingUtil.isWebswing()) {
			// Under Webswing the printer name combo is never created, so receiptPrinterCombo stays
			// null and setEnabled, storeState and restoreState have to check it.
			G.makeComponent(this, receiptNameLabel, 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getReceiptPrinterCombo(), 3, row, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
			G.makeComponent(this, G.vert(5), 1, row + 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
		// Two rows are skipped in both cases: with the printer name at row r and its spacer at
		// r+1, receipt copies lands at r+2 either way.
		row += 2;
		
		G.makeComponent(this, receiptCopiesLabel, 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getReceiptCopiesField(), 3, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;
		
		G.makeComponent(this, G.vert(5), 1, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		++row;
		
		// fillers that take up the remaining space
		G.makeComponent(this, G.vert(5), 4, row, 1, 1, 0, .3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 4, row, 1, 1, .3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}


	/**
	 * Returns the user name field.
	 * @return PTextField
	 */
	protected PTextField getUserNameField() {
		// Bound to the record's username but never editable; setEnabled leaves it alone, and save
		// reads its text for the old password check.
		if (username == null) {
			username = new PTextField(userData, "username");
			username.setValidateImageRightDefault();
			username.setEditable(false);
		}
		return username;
	}
	
	/**
	 * Returns the full name field.
	 * @return PTextField
	 */
	protected PTextField getUserFullNameField() {
		if (userFullName == null) {
			// Bound to user_full_name; validateCurrentData rejects an empty value.
			userFullName = new PTextField(userData, "user_full_name");
			userFullName.setValidateImageRightDefault();
		}
		return userFullName;
	}
	
	/**
	 * Returns the email field.
	 * @return PTextField
	 */
	protected PTextField getEmailField() {
		if (email == null) {
			// Required by validateCurrentData, and editable only in the FULLY_OPEN_EMAIL mail
			// mode.
			email = new PTextField(userData, "user_email");
			email.setValidateImageRightDefault();
		}
		return email;
	}
	
	/**
	 * Returns the second email field.
	 * @return PTextField
	 */
	protected PTextField getEmail2Field() {
		if (email2 == null) {
			// Unlike the first email field, it gets no setValidateImageRightDefault call and
			// validateCurrentData does not require it.
			email2 = new PTextField(userData, "user_email_2");
		}
		return email2;
	}

	/**
	 * Gets the phone.
	 * @return RegExFormattedTextField
	 */
	protected RegExFormattedTextField getPhone() {
		if (phone == null) {
			// Built by the MDN format factory and bound to user_phone; restoreState expects its
			// stored value back as a BigDecimal.
			phone =	RegExFormattedTextField.getInstance(RegExFormattedTextField.MDN, userData, "user_phone");
		}
		return phone;
	}
	
	/**
	 * Gets the notifyPrefCombo.
	 * @return PComboBox
	 */
	protected PComboBox getNotifyPrefCombo() {
		if (notifyPrefCombo == null) {
			// Codes E and 2 are always offered; P, 3 and 4 are added only when SMS notification
			// for two-factor authentication is enabled, so the list holds either 2 or 5 entries.
			List<PMapEntry> list = new ArrayList<PMapEntry>(2);
			list.add(new PMapEntry("E", PTranslationState.translateText("user_email")));
			list.add(new PMapEntry("2", PTranslationState.translateText("user_email_2")));
			if (SecurityUtilities.is2FAuthenticationSMSNotificationEnabled()) {
				list.add(new PMapEntry("P", PTranslationState.translateText("user_phone")));
				list.add(new PMapEntry("3", PTranslationState.translateText("user_email_and_user_phone")));
				list.add(new PMapEntry("4", PTranslationState.translateText("user_email_2_and_user_phone")));
			}
			notifyPrefCombo =  PComboBox.create(list, userData, "notify_pref", PComboBox.FIRST_ELEMENT_BLANK);
		}
		return notifyPrefCombo;
	}

	/**
	 * Returns the old password field.
	 * @return PPasswordTest
	 */
	protected PPasswordTest getOldPasswordField() {
		if (oldPassword == null) {
			// Not bound to the record, so its text is never written to the user; save only reads
			// it to check the current credentials.
			oldPassword = new PPasswordTest();
			oldPassword.setVisible(false);
		}
		return oldPassword;
	}

	/**
	 * Returns the user password field.
	 * @return PPasswordTest
	 */
	protected PPasswordTest getPasswordField() {
		if (password == null) {
			// Bound to user_password; validateCurrentData reports any errors this field has
			// collected and then clears them.
			password = new PPasswordTest(userData, "user_password");
			password.setValidateImageRightDefault();
		}
		return password;
	}

	/**
	 * Returns the verify password field.
	 * @return PPasswordTest
	 */
	protected PPasswordTest getPassword2Field() {
		if (password2 == null) {
			// Bound to the same user_password property and linked to the first field through
			// setVerifyPassword; calling getPasswordField here also creates the first field if it
			// does not exist yet.
			password2 = new PPasswordTest(userData, "user_password");
			password2.setVerifyPassword(getPasswordField());
			password2.setValidateImageRightDefault();
		}
		return password2;
	}

	/**
	 * Returns the label showing when the password was last changed.
	 * @return PLabel
	 */
	protected PLabel getPasswordChangeLabel() {
		if (passwordChangeLabel == null) {
			passwordChangeLabel = new PLabel();
			// The text is formatted once, at creation; no code here refreshes it after save
			// changes the password.
			Timestamp chg = userData.getPasswordChangeTime();
			passwordChangeLabel.setText(TextUtilities.formatDateTime(chg),false);
		}
		return passwordChangeLabel;
	}

	
	
	/**
	 * Create and return the signature pad combo.
	 */
	protected PComboBox getSignaturePadCombo() {
		if (signaturePadCombo == null) {
			// A stored value is selected if present. Otherwise the first entry is chosen, copied
			// into the option and saved at once with a new monitor, so a default reaches the
			// stored record even if the form is never edited.
			signaturePadCombo = PComboBox.create(SignatureUtilities.getSignaturePads(), PComboBox.FIRST_ELEMENT_NONE);
			if (!StringUtils.isEmpty(signaturePad)) {
				signaturePadCombo.setSelectedValue(signaturePad);
			} else {
				signaturePadCombo.setSelectedIndex(0);
				signaturePad = (String) signaturePadCombo.getSelectedValue();
				signaturePadOption.setDataEnabled(true);
				signaturePadOption.setValue(signaturePad);
				save(new PTLoadMonitor());
			}
			// Attached after the initial selection, so that selection does not call enableSave;
			// later picks update signaturePad and the option and flag the surface as needing a
			// save.
			signaturePadCombo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					signaturePad = (String) signaturePadCombo.getSelectedValue();
					signaturePadOption.setValue(signaturePad);
					SurfaceUtilities.enableSave();
				}
			});
		}
		return signaturePadCombo;
	}
	
	
	/**
	 * Create and return the signature pad port combo.
	 */
	protected PComboBox getSignaturePadPortCombo() {
		if (signaturePadPortCombo == null) {
			// Same flow as the pad combo, applied to the list of signature ports.
			signaturePadPortCombo = PComboBox.create(SignatureUtilities.getSignaturePorts(), PComboBox.FIRST_ELEMENT_NONE);
			if (!StringUtils.isEmpty(signaturePadPort)) {
				signaturePadPortCombo.setSelectedValue(signaturePadPort);
			} else {
				signaturePadPortCombo.setSelectedIndex(0);
				signaturePadPort = (String) signaturePadPortCombo.getSelectedValue();
				signaturePadPortOption.setDataEnabled(true);
				signaturePadPortOption.setValue(signaturePadPort);
				save(new PTLoadMonitor());
			}
			signaturePadPortCombo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					signaturePadPort = (String) signaturePadPortCombo.getSelectedValue();
					signaturePadPortOption.setValue(signaturePadPort);
					SurfaceUtilities.enableSave();
				}
			});
		}
		return signaturePadPortCombo;
	}
	
	/**
	 * Create and return the receipt printer options combo.
	 */
	protected PComboBox getReceiptPrinterOptionsCombo() {
		if (receiptPrinterOptionsCombo == null) {
			// Same flow for the printer type; the debug line reports the new value and whether the
			// option counts as changed before it is saved.
			receiptPrinterOptionsCombo = PComboBox.create(ReceiptPrinterUtil.getReceiptPrinterOptions(), PComboBox.FIRST_ELEMENT_NONE);
			if (!StringUtils.isEmpty(receiptPrinter)) {
				receiptPrinterOptionsCombo.setSelectedValue(receiptPrinter);
			} else {
				receiptPrinterOptionsCombo.setSelectedIndex(0);
				receiptPrinter = (String) receiptPrinterOptionsCombo.getSelectedValue();
				receiptPrinterOption.setDataEnabled(true);
				receiptPrinterOption.setValue(receiptPrinter);
				DebugUtilities.debugln(" new option value receipt option "+receiptPrinterOption.getValue()+" is changed "+receiptPrinterOption.isDataChanged());
				save(new PTLoadMonitor());
			}
			receiptPrinterOptionsCombo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					receiptPrinter = (String) receiptPrinterOptionsCombo.getSelectedValue();
					receiptPrinterOption.setValue(receiptPrinter);
					SurfaceUtilities.enableSave();
				}
			});
		}
		return receiptPrinterOptionsCombo;
	}
	
	/**
	 * Create and return the receipt printer combo.
	 */
	protected PComboBox getReceiptPrinterCombo() {
		if (receiptPrinterCombo == null) {
			receiptPrinterCombo = PComboBox.create(ReceiptPrinterUtil.getReceiptPrinters(), PComboBox.FIRST_ELEMENT_NONE);
			// Only a null name skips the lookup; an empty string is still passed to
			// getSelectedPrinter. When a service is found, it is selected and the combo's name is
			// stripped and written back, and the option is saved only if it reports a change. When
			// none is found, nothing is selected and nothing is saved.
			if (receiptPrinterName != null) {
				PrintService service= ReceiptPrinterUtil.getSelectedPrinter(receiptPrinterName);
				if (service != null) {
					DebugUtilities.debugln(" printer >"+service+"<");
					receiptPrinterCombo.setSelectedItem(service);
					DebugUtilities.debugln(" printer selected >"+receiptPrinterCombo.getSelectedIndex()+"<");
					receiptPrinterNameOption.setDataEnabled(true);
					receiptPrinterName = ReceiptPrinterUtil.stripPrinterName((String)receiptPrinterCombo.getSelectedValue());
					receiptPrinterNameOption.setValue(receiptPrinterName);
					if (receiptPrinterNameOption.isDataChanged()) {
						save(new PTLoadMonitor());
					}
				}
			} else {
				// With no stored name the first entry is selected, but unlike the other combos the
				// option is neither updated nor saved.
				receiptPrinterCombo.setSelectedIndex(0);
			}
			receiptPrinterCombo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					// Picks store the stripped form of the selected name, the same form written at
					// startup.
					receiptPrinterName = ReceiptPrinterUtil.stripPrinterName((String)receiptPrinterCombo.getSelectedValue());
					receiptPrinterNameOption.setValue(receiptPrinterName);
					SurfaceUtilities.enableSave();
				}
			});
		}
		return receiptPrinterCombo;
	}
	
	
	
	/**
	 * Returns the receipt Copies Field.
	 * @return PNumericTextField
	 */
	protected PNumericTextField getReceiptCopiesField() {
		if (receiptCopiesField == null) {
			receiptCopiesField = new PNumericTextField();
			receiptCopiesField.setFormat(TextUtilities.getIntFormat());
			// Integer format limited to three characters, so at most 999 copies can be typed.
			receiptCopiesField.setMaxLength(3);
			Dimension dim = receiptCopiesField.getPreferredSize();
			// The width is fixed at 75 while the preferred height is kept.
			receiptCopiesField.setPreferredSize(new Dimension(75, (int)dim.getHeight()));
			receiptCopiesField.setMinimalSize(true);
			DebugUtilities.debugln("    copies found "+receiptCopies);
			// A stored value that parses, such as "3", is shown as is. A non-numeric one such as
			// "x", or an empty one, falls back to 1, and the field's text for 1 is stored and
			// saved if the option reports a change.
			if (!StringUtils.isEmpty(receiptCopies)) {
				Integer intVal;
				try {
					intVal = new Integer(receiptCopies);
					receiptCopiesField.setValue(intVal);
				} catch (NumberFormatException nfe) {
					receiptCopiesField.setValue(1);
					receiptCopiesOption.setDataEnabled(true);
					receiptCopies = receiptCopiesField.getText();
					receiptCopiesOption.setValue(receiptCopies);
					if (receiptCopiesOption.isDataChanged()) {
						save(new PTLoadMonitor());
					}
				}
			} else {
				receiptCopiesField.setValue(1);
				receiptCopiesOption.setDataEnabled(true);
				receiptCopies = receiptCopiesField.getText();
				receiptCopiesOption.setValue(receiptCopies);
				if (receiptCopiesOption.isDataChanged()) {
					save(new PTLoadMonitor());
				}
			}
			
			// Attached after the initial value so startup does not flag a save. Each insert or
			// removal copies the whole text into the option: typing 1 then 2 stores "1" and then
			// "12", and clearing the field stores an empty string.
			receiptCopiesField.getDocument().addDocumentListener(new DocumentListener() {

				public void changedUpdate(DocumentEvent ev) {
					receiptCopies = receiptCopiesField.getText();
					receiptCopiesOption.setValue(receiptCopies);
					SurfaceUtilities.enableSave();
				}

				public void insertUpdate(DocumentEvent ev) {
					receiptCopies = receiptCopiesField.getText();
					receiptCopiesOption.setValue(receiptCopies);
					SurfaceUtilities.enableSave();
				}

				public void removeUpdate(DocumentEvent ev) {
					receiptCopies = receiptCopiesField.getText();
					receiptCopiesOption.setValue(receiptCopies);
					SurfaceUtilities.enableSave();
				}
			});
		}
		return receiptCopiesField;
	}
	
	
	/**
	 * Switches the record, all five options and the widgets between read-only and editable. Most
	 * widgets are used without null checks, so this must not run before init has created them; the
	 * combos and the copies field are checked because the printer name combo is absent under
	 * Webswing.
	 */
	public void setEnabled(boolean enable) {
		userData.setDataEnabled(enable);
		signaturePadOption.setDataEnabled(enable);
		signaturePadPortOption.setDataEnabled(enable);
		receiptPrinterOption.setDataEnabled(enable);
		receiptPrinterNameOption.setDataEnabled(enable);
		receiptCopiesOption.setDataEnabled(enable);
		
		userFullName.setEditable(enable);
		// Outside FULLY_OPEN_EMAIL mode both email fields stay read-only, even in edit mode.
		if (MailUtilities.getEmailMode() == MailUtilities.FULLY_OPEN_EMAIL) {
			email.setEditable(enable);
			email2.setEditable(enable);
		} else {
			// email addresses are only editable in email mode 1
			email.setEditable(false);
			email2.setEditable(false);
		}
		phone.setEditable(enable);
		if (notifyPrefCombo != null) {
			notifyPrefCombo.setEnabled(enable);
		}
		// The old password label and field appear only while editing; the username field is never
		// made editable here.
		oldPasswordLabel.setVisible(enable);
		oldPassword.setEditable(enable);
		password.setEditable(enable);
		password2.setEditable(enable);
		oldPassword.setVisible(enable);

		if (signaturePadCombo != null) {
			signaturePadCombo.setEnabled(enable);
		}
		if (signaturePadPortCombo != null) {
			signaturePadPortCombo.setEnabled(enable);
		}
		if (receiptPrinterOptionsCombo != null) {
			receiptPrinterOptionsCombo.setEnabled(enable);
		}
		if (receiptPrinterCombo != null) {
			receiptPrinterCombo.setEnabled(enable);
		}
		if (receiptCopiesField != null) {
			receiptCopiesField.setEditable(enable);
		}
	}

	/**
	 * Reads values keyed by the same widget instances storeState used; an absent key leaves its
	 * widget untouched. StateEdit.undo calls this with the snapshot taken when edit began.
	 */
	public void restoreState(Hashtable<?, ?> state) {
		String nm = (String) state.get(username);
		if (nm != null) {
			username.setText(nm);
		}
		String fn = (String) state.get(userFullName);
		if (fn != null) {
			userFullName.setText(fn);
		}
		String em = (String) state.get(email);
		if (em != null) {
			email.setText(em);
		}
		em = (String) state.get(email2);
		if (em != null) {
			email2.setText(em);
		}
		// Only the first password field is restored; the verify and old password fields keep
		// whatever was typed.
		String pw = (String) state.get(password);
		if (pw != null) {
			password.setText(pw);
		}
		// The record status captured with getPDEStatus is set back on the record.
		String status = (String) state.get(userData);
		if (status != null) {
			userData.setStatus(status);
		}
		if (notifyPrefCombo != null) {
			String pref = (String) state.get(notifyPrefCombo);
			if (pref != null) {
				notifyPrefCombo.setSelectedValue(pref);
			}
		}

		Object objValue = state.get(signaturePadCombo);
		if (objValue != null) {
			signaturePadCombo.setSelectedItem(objValue);
		}
		
		objValue = state.get(signaturePadPortCombo);
		if (objValue != null) {
			signaturePadPortCombo.setSelectedItem(objValue);
		}
		
		// The printer name combo may be null under Webswing, so its key is looked up only when the
		// combo exists.
		if (receiptPrinterCombo != null) {
			objValue = state.get(receiptPrinterCombo);
			if (objValue != null) {
				receiptPrinterCombo.setSelectedItem(objValue);
			}
		}
		
		objValue = state.get(receiptPrinterOptionsCombo);
		if (objValue != null) {
			receiptPrinterOptionsCombo.setSelectedItem(objValue);
		}
		
		Integer intVal;
		intVal = (Integer) state.get(receiptCopiesField);
		if (intVal != null) {
			receiptCopiesField.setValue(intVal);
		}
		
		BigDecimal bdVal;
		// The phone snapshot is a BigDecimal that is formatted back into text; a ParseException is
		// printed and the phone field is left as it was.
		bdVal = (BigDecimal)state.get(phone);
		if (bdVal != null) {
			try {
				phone.setValue(phone.format(bdVal));
			} catch (ParseException ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Called by the StateEdit constructor in edit and again by end in cancel and save. StateEdit
	 * then drops entries whose before and after values are equal, so undo restores only the fields
	 * that changed.
	 */
	public void storeState(Hashtable<Object, Object> state) {
		state.put(username, username.getText());
		state.put(userFullName, userFullName.getText());
		state.put(email, email.getText());
		state.put(email2, email2.getText());
		state.put(phone, phone.getValue()); // stores the value rather than the text
		if (notifyPrefCombo != null) {
			state.put(notifyPrefCombo, notifyPrefCombo.getSelectedValue());
		}
		state.put(password, password.getText());
		state.put(userData, userData.getPDEStatus());
		// Hashtable rejects null values, so empty selections are skipped, and restoreState then
		// leaves that combo as it is.
		if (signaturePadCombo.getSelectedItem() != null) {
			state.put(signaturePadCombo, signaturePadCombo.getSelectedItem());
		}

		if (signaturePadPortCombo.getSelectedItem() != null) {
			state.put(signaturePadPortCombo, signaturePadPortCombo.getSelectedItem());
		}
			
		if (receiptPrinterCombo != null && receiptPrinterCombo.getSelectedItem() != null) {
			state.put(receiptPrinterCombo, receiptPrinterCombo.getSelectedItem());
		}
		
		if (receiptPrinterOptionsCombo.getSelectedItem() != null) {
			state.put(receiptPrinterOptionsCombo, receiptPrinterOptionsCombo.getSelectedItem());
		}
			
		// The copies field stores its Integer value, matching the cast in restoreState; an empty
		// field gives no entry.
		if (receiptCopiesField != null && receiptCopiesField.getIntegerValue() != null) {
			state.put(receiptCopiesField, receiptCopiesField.getIntegerValue());
		}
	}

	/**
	 * Inserting and deleting do nothing on this panel; edit, cancel and save are the functions
	 * that change its state.
	 */
	public void insert() {
	}

	public void undoInsert(Object node) {
	}

	public void delete() {
	}

	public void edit() {		
		// Creating the StateEdit snapshots every widget through storeState before the form is
		// unlocked, so the snapshot holds the values shown before any typing.
		edit = new StateEdit(this);
		setEnabled(true);
	}

	public void cancel() {
		if (edit != null) {
			// end captures the current values, and undo then calls restoreState with the snapshot
			// taken in edit.
			edit.end();
			if (edit.canUndo()) {
				try {
					edit.undo();
				} catch (CannotUndoException ue) {
					// A failed undo is only logged; the form is still locked below.
					ClientLogger.error(ue);
				}
			}
		}
		// Runs even when no edit was started, so cancel leaves the form read-only in either case.
		setEnabled(false);
	}
	
	/**
	 * Returns true at once when there is no record. Otherwise it collects every problem into one
	 * HTML message: an empty full name, an empty email, and the error text of either password
	 * field, which is cleared after reading so it is not reported twice. Example: an empty full
	 * name and email give "<html>" followed by the two headings, so a dialog is shown and false is
	 * returned.
	 */
	public boolean validateCurrentData() {
		if (userData == null) {
			return true;
		}
		StringBuffer sb = new StringBuffer();
		sb.append("<html>");
		
		if (StringUtils.isEmpty(userFullName.getText())) {
			sb.append("<h2>Full name is required.</h2>");
		}
		if (StringUtils.isEmpty(email.getText())) {
			sb.append("<h3>Email Address is required.</h3>");
		}
		if (password.hasErrors()) {
			sb.append(password.getErrorText());
			password.setHasErrors(false);
			password.setErrorText("");
		}
		if (password2.hasErrors()) {
			sb.append(password2.getErrorText());
			password2.setHasErrors(false);
			password2.setErrorText("");
		}
		
		DebugUtilities.debugln("  error message = "+sb.toString());
		// A buffer still equal to the bare opening tag means that no check added anything.
		if (sb.toString().equals("<html>")) {
			return true;
		} else {
			POptionPane pane = new POptionPane();
			pane.setMessage(sb.toString());
			pane.setMessageType(JOptionPane.ERROR_MESSAGE);
			pane.setOptionType(JOptionPane.DEFAULT_OPTION);
			JDialog  errorDialog = pane.createDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("password_error"));
			// The dialog-frame flag is set around the error dialog and cleared afterwards;
			// setFireTrig and focusing the first password field run once setVisible returns.
			SurfaceUtilities.setDialogFrame(true);
			errorDialog.setVisible(true);
			password.setFireTrig(true);
			password2.setFireTrig(true);
			
			password.requestFocus();
			password.selectAll();
			SurfaceUtilities.setDialogFrame(false);
			return false;
		}
	}


	/**
	 * Writes the record first, then each of the five options, then locks the form. A failed
	 * validation turns the monitor yellow and returns before any option is saved. A wrong old
	 * password shows an error and sets error, yet the options are still saved and the monitor
	 * turns green, while the edit stays open and the form editable. Example: a changed full name
	 * with a wrong old password leaves the user unsaved, while a changed copy count is still
	 * written.
	 */
	public void save(PTLoadMonitor monitor) {
		// Set when the old password check fails; the panel then stays in edit mode.
		boolean error = false;
		// The record is written only when it is new or changed; an unchanged record skips
		// validation and the password check and goes straight to the options.
		if (userData.isDataChanged() || userData.isNew()) {
			if (validateCurrentData()) {
				
				// The current credentials are checked using the username field and the old
				// password field's text.
				if (!DelegateUtilities.validateUsernameAndPassword(username.getText(), oldPassword.getText())) {
					SurfaceUtilities.setDialogFrame(true);
					POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), 
												  PTranslationState.translateText("old_password_is_not_valid"), 
											      PTranslationState.translateText("error"),
											  	  JOptionPane.ERROR_MESSAGE);
					SurfaceUtilities.setDialogFrame(false);
					error = true;
				} else {
					DelegateUtilities.save(DelegateUtilities.USER, userData);
				}
			} else {
				monitor.yellowLight();
				return;
			}
		} 
		
		// Each option is written when it is not read-only and is new or changed; the five blocks
		// are independent, so an unchanged option does not stop the others.
		if ( (signaturePadOption != null) && (!signaturePadOption.isReadOnly()) ) {
			if (signaturePadOption.isNew() || signaturePadOption.isDataChanged()) {
				DebugUtilities.debugln("saving option " + signaturePadOption.getName()+">"+signaturePadOption.getValue());
				DelegateUtilities.save(DelegateUtilities.OPTIONS, signaturePadOption);
			}
		}
		
		if ( (signaturePadPortOption != null) && (!signaturePadPortOption.isReadOnly()) ) {
			if ( (signaturePadPortOption.isNew() || signaturePadPortOption.isDataChanged()) ) {
				DebugUtilities.debugln("saving option " + signaturePadPortOption.getName()+">"+signaturePadPortOption.getValue());
				DelegateUtilities.save(DelegateUtilities.OPTIONS, signaturePadPortOption);
			}
		}

		if ( (receiptPrinterOption != null) && (!receiptPrinterOption.isReadOnly()) ) {
			if (receiptPrinterOption.isNew() || receiptPrinterOption.isDataChanged()) {
				DebugUtilities.debugln("saving option " + receiptPrinterOption.getName()+">"+receiptPrinterOption.getValue());
				DelegateUtilities.save(DelegateUtilities.OPTIONS, receiptPrinterOption);
			}
		}
		
		if ( (receiptPrinterNameOption != null) && (!receiptPrinterNameOption.isReadOnly()) ) {
			if (receiptPrinterNameOption.isNew() || receiptPrinterNameOption.isDataChanged()) {
				DebugUtilities.debugln("saving option " + receiptPrinterNameOption.getName()+">"+receiptPrinterNameOption.getValue());
				DelegateUtilities.save(DelegateUtilities.OPTIONS, receiptPrinterNameOption);
			}
		}
		
		if ( (receiptCopiesOption != null) && (!receiptCopiesOption.isReadOnly()) ) {
			if (receiptCopiesOption.isNew() || receiptCopiesOption.isDataChanged()) {
				DebugUtilities.debugln("saving option " + receiptCopiesOption.getName()+">"+receiptCopiesOption.getValue());
				DelegateUtilities.save(DelegateUtilities.OPTIONS, receiptCopiesOption);
			}
		}

		// On success the undo snapshot is closed, the record is marked unchanged and the form
		// returns to read-only.
		if (!error) {  
			if (edit != null) {
				edit.end();
			}
			userData.setDataUnchanged();
			setEnabled(false);
		}
		// The monitor turns green even when the old password check failed.
		monitor.greenLight();
	}
	
	public int getFunctionsAllowed() {
		return 4;
	}
	
	/**
	 * True when the record, or any one of the five options, is not read-only and is new or
	 * changed. Each check returns as soon as one match is found.
	 */
	public boolean needsSave() {
		if (userData!=null &&
			!userData.isReadOnly() &&
			(userData.isNew() || 
			userData.isDataChanged()) ) {
			return true;
		}
		if ( (signaturePadOption != null) && (!signaturePadOption.isReadOnly()) ) {
			if (signaturePadOption.isNew() || signaturePadOption.isDataChanged()) {
				return true;
			}
		}
		if ( (signaturePadPortOption != null) && (!signaturePadPortOption.isReadOnly()) ) {
			if (signaturePadPortOption.isNew() || signaturePadPortOption.isDataChanged()) {
				return true;
			}
		}
		if ( (receiptPrinterOption != null) && (!receiptPrinterOption.isReadOnly()) ) {
			if (receiptPrinterOption.isNew() || receiptPrinterOption.isDataChanged()) {
				return true;
			}
		}
		if ( (receiptPrinterNameOption != null) && (!receiptPrinterNameOption.isReadOnly()) ) {
			if (receiptPrinterNameOption.isNew() || receiptPrinterNameOption.isDataChanged()) {
				return true;
			}
		}
		if ( (receiptCopiesOption != null) && (!receiptCopiesOption.isReadOnly()) ) {
			if (receiptCopiesOption.isNew() || receiptCopiesOption.isDataChanged()) {
				return true;
			}
		}
		return false;
	}
	
}
