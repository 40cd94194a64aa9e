/*
 * Shows one security user in a scrollable form bound to a PUser and forwards the panel's report,
 * undo and function-set calls to an inner form, ignoring them while that form is null. The inner
 * form creates its fields once from the layout step and binds each to the user under a key, then
 * toggles whether they can be edited as the form moves between viewing and editing. Entering edit
 * mode opens a StateEdit whose snapshots pass through storeState and restoreState, so cancel can
 * roll the fields back. Insert, delete and save update the user cache, the security tree and the
 * delegate store, and each step is passed on to the two-factor exception panel when that panel
 * exists.
 */
package com.valvirio.security.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PUser;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PPasswordTest;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.PTree;
import com.valvirio.swing.PUsernameTest;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.ReportPrintable;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

import org.apache.commons.lang.StringUtils;

/**
 * Acts as the outer shell for the user form; every interface call is passed to innerPanel, so
 * behaviour lives in UserPanelInner.
 */
public class UserPanel extends PPanel implements FunctionSet, StateEditable, ReportPrintable {
	
	/**
	 * Set once by the constructor; the null guards in the forwarding methods return neutral values
	 * (empty name, empty map, false) instead of throwing.
	 */
	protected UserPanelInner innerPanel;

	/**
	 * Builds the inner form first, then places it in the centre of a scroll pane so the long grid
	 * of fields can scroll inside the window.
	 */
	public UserPanel(PUser data, VerifiedPath verifiedPath) {
		
		innerPanel = new UserPanelInner(data, verifiedPath);
		
		setLayout(new BorderLayout());
		PScrollPane scrollPane = new PScrollPane();
		scrollPane.setViewportView(innerPanel);
		add(scrollPane, BorderLayout.CENTER);		
	}
	
	//======================================================================================================
	// implement ReportPrintable
	//======================================================================================================
	public String getReportName() {
		if (innerPanel == null)
			return "";
		
		return innerPanel.getReportName();
	}
	
	public Map<?,?> getReportLimits() {
		if (innerPanel == null)
			return Collections.emptyMap();
		
		return innerPanel.getReportLimits();
	}
	
	//======================================================================================================
	// implement StateEditable
	//======================================================================================================
	public void storeState(Hashtable<Object, Object> state) {
		
		if (innerPanel == null)
			return;
		
		innerPanel.storeState(state);
	}

	/**
	 * Called by StateEdit on undo with the values saved at the start of the edit; the inner form
	 * restores them field by field.
	 */
	public void restoreState(Hashtable<?, ?> state) {

		if (innerPanel == null)
			return;
		
		innerPanel.restoreState(state);
	}

	//======================================================================================================
	// implement FunctionSet
	//======================================================================================================
	public void insert() {
		
		if (innerPanel == null)
			return;
		
		innerPanel.insert();
	}
	
	public void undoInsert(Object node) {
		
		if (innerPanel == null)
			return;
		
		innerPanel.undoInsert(node);
	}
	
	public void delete() {
		
		if (innerPanel == null)
			return;
		
		innerPanel.delete();
	}
	
	public void edit() {
		
		if (innerPanel == null)
			return;
		
		innerPanel.edit();
	}
	
	public void cancel() {
		
		if (innerPanel == null)
			return;
		
		innerPanel.cancel();
	}
	
	public void save(PTLoadMonitor monitor) {
		
		if (innerPanel == null)
			return;
		
		innerPanel.save(monitor);
	}
	
	/**
	 * Returns 0 without asking the inner form; the inner form's own getFunctionsAllowed also
	 * returns 0.
	 */
	public int getFunctionsAllowed() {
		return 0;
	}
	
	/**
	 * Reports unsaved work for the user record or its two-factor exceptions; false while the inner
	 * form is null.
	 */
	public boolean needsSave() {
		
		if (innerPanel == null)
			return false;
		
		return innerPanel.needsSave();
	}

	/**
	 * Holds the field components, the bound user, the tree path used for insert and delete, and
	 * the open StateEdit between edit and save or cancel.
	 */
	protected class UserPanelInner extends PPanel {
		
		protected PUser userData;
		
		protected VerifiedPath path;
		/**
		 * Created by edit() and closed by cancel() or save(); cancel and save call it directly, so
		 * they expect edit() to have run first.
		 */
		protected StateEdit edit;
		
		protected PUsernameTest username;
		protected PTextField userFullName;
		protected PPasswordTest password;
		protected PPasswordTest password2;
		protected PLabel passwordChangeLabel;
		protected PComboBox passwordStatusCombo;
		protected PComboBox agentCombo;
		
		protected PTextField email;
		protected PTextField email2;
		protected RegExFormattedTextField phone;
		protected PComboBox notifyPrefCombo;
		
		protected PTabPane tabPane;
		protected PAddRemoveUserAccess userAccessPanel;
		protected TwoFactorListPanel twoFactorListPanel;
		
		/**
		 * init() must run before either branch, because setEnabled dereferences most field
		 * references directly and they are only filled in by the getters that init calls.
		 */
		public UserPanelInner(PUser data, VerifiedPath verifiedPath) {
			
			userData = data;
			path = verifiedPath;

			setLayout(new GridBagLayout());
			init();
		
			// A new user opens straight in edit mode so the form can be filled in; an existing
			// user opens with editing turned off.
			if (userData.isNew()) {
				edit();
			} else {
				setEnabled(false);
			}
		}
		
		/**
		 * Each getter passed to the layout creates its component on first call, so this method is
		 * where all field references of the form are first set.
		 */
		protected void init() {
			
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
			
			PLabel agentLabel = new PLabel();
			agentLabel.setText("agent_code");
			
			PLabel agentInstrLabel = new PLabel();
			// Passed false as the second argument, unlike the other labels, which are given keys
			// such as "username"; the notify and status combos build their option text with
			// PTranslationState.translateText.
			agentInstrLabel.setText("<html><font size=\"-2\"><i>Only select agent code to restrict customer admin to that agent's customers in the search</i></font></html>", false);
			
			PLabel passwordLabel = new PLabel();
			passwordLabel.setText("password");

			PLabel password2Label = new PLabel();
			password2Label.setText("verify_password");
			
			PLabel pwdChangeLabel = new PLabel();
			pwdChangeLabel.setText("password_changed");
			
			PLabel pwdStatusLabel = new PLabel();
			pwdStatusLabel.setText("password_status");
			
			G.makeComponent(this, G.vert(5),          0, 0, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),         0, 0, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, title,              1, 1, 3, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(5),          1, 2, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			
			G.makeComponent(this, usernameLabel,      1, 3, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),         2, 3, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, getUserNameField(), 3, 3, 1, 1, .1,   0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(5),          1, 4, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			
			G.makeComponent(this, passwordLabel,      1, 5, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),         2, 5, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, getPasswordField(), 3, 5, 1, 1, .1,   0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(5),          1, 6, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			
			G.makeComponent(this, password2Label,      1, 7, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),          2, 7, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, getPassword2Field(), 3, 7, 1, 1, .1,   0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(5),           1, 8, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
	
			G.makeComponent(this, pwdChangeLabel,          1, 9, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),              2, 9, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, getPasswordChangeLabel(),3, 9, 1, 1, .1,   0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(5),               1, 10, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			
			G.makeComponent(this, pwdStatusLabel,            1, 11, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),                2, 11, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, getPasswordStatusCombo(),  3, 11, 1, 1, .1,   0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(5),                 1, 12, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			
			G.makeComponent(this, fullNameLabel,         1, 13, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),            2, 13, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, getUserFullNameField(),3, 13, 1, 1, .1,   0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(5),             1, 14, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);

			G.makeComponent(this, emailLabel,            1, 15, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),            2, 15, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, getEmailField(),       3, 15, 1, 1, .1,   0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(5),             1, 16, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			
			G.makeComponent(this, email2Label,           1, 17, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),            2, 17, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, getEmail2Field(),      3, 17, 1, 1, .1,   0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(5),             1, 18, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			
			G.makeComponent(this, phoneLabel,           1, 19, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),           2, 19, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, getPhone(),           3, 19, 1, 1, .1,   0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(5),            1, 20, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			
			G.makeComponent(this, notifyPrefLabel,       1, 21, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),            2, 21, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, getNotifyPrefCombo(),  3, 21, 1, 1, .1,   0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(5),             1, 22, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			
			G.makeComponent(this, agentLabel,           1, 23, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),           2, 23, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, getAgentCombo(),      3, 23, 1, 1, .1,   0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(7),            1, 24, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			
			G.makeComponent(this, G.horz(11),         1, 25, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),         2, 25, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, agentInstrLabel,    3, 25, 1, 1, .1,   0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(5),          1, 26, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);

			// The tab pane is the one cell given weight on both axes, so it takes the space left
			// after the fixed rows of labels and fields above it.
			G.makeComponent(this, getTabs(),          1, 27, 3, 1, .2,   .2,   GridBagConstraints.NORTHWEST,  GridBagConstraints.BOTH);
			G.makeComponent(this, G.vert(5),          4, 28, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),         4, 28, 1, 1, 0,    0,    GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE);
		}
		
		/**
		 * The focus listener keeps the two-factor panel in step with the username; it reads the
		 * name from userData rather than from the field's text and does nothing until that panel
		 * exists.
		 */
		protected PUsernameTest getUserNameField() {
			
			if (username == null) {
				
				username = new PUsernameTest(userData, "username");
				username.setValidateImageRightDefault();
				username.setColumns(20);
				username.addFocusListener(new FocusAdapter() {
					public void focusLost(FocusEvent fe) {
						if (twoFactorListPanel != null)
							twoFactorListPanel.updateUsername(userData.getUsername());
					}
				});
			}
			return username;
		}
		
		protected PTextField getUserFullNameField() {
			
			if (userFullName == null) {
				
				// Bound to the "user_full_name" key; validateCurrentData rejects a save while this
				// field is empty.
				userFullName = new PTextField(userData, "user_full_name");
				userFullName.setValidateImageRightDefault();
			}
			return userFullName;
		}
		
		protected PTextField getEmailField() {

			if (email == null) {

				// Bound to "user_email"; validateCurrentData requires it, while the second email
				// field below is optional and gets no validation image.
				email = new PTextField(userData, "user_email");
				email.setValidateImageRightDefault();
			}
			return email;
		}
		
		protected PTextField getEmail2Field() {

			if (email2 == null) {

				email2 = new PTextField(userData, "user_email_2");
			}
			return email2;
		}
		
		/**
		 * Built by a factory with the MDN pattern; storeState and restoreState treat its value as
		 * a BigDecimal, formatting it back into text on restore.
		 */
		protected RegExFormattedTextField getPhone() {
			
			if (phone == null)
				phone = RegExFormattedTextField.getInstance(RegExFormattedTextField.MDN, userData, "user_phone");

			return phone;
		}

		/**
		 * Pairs each stored code with a translated label: "E" and "2" for the two emails always,
		 * plus "P", "3" and "4" for phone options only when SMS notification for two-factor is
		 * enabled, so the list holds either 2 or 5 entries.
		 */
		protected PComboBox getNotifyPrefCombo() {
			
			if (notifyPrefCombo == null) {
				
				List<PMapEntry> list = new ArrayList<PMapEntry>(3);
				list.add(new PMapEntry("E", PTranslationState.translateText("user_email")));
				list.add(new PMapEntry("2", PTranslationState.translateText("user_email_2")));
				
				if (SecurityUtilities.is2FAuthenticationSMSNotificationEnabled()) {
					list.add(new PMapEntry("P", PTranslationState.translateText("user_phone")));
					list.add(new PMapEntry("3", PTranslationState.translateText("user_email_and_user_phone")));
					list.add(new PMapEntry("4", PTranslationState.translateText("user_email_2_and_user_phone")));
				}
	
				notifyPrefCombo = PComboBox.create(list, userData, "notify_pref", PComboBox.FIRST_ELEMENT_BLANK);
			}
			return notifyPrefCombo;
		}
		
		protected PComboBox getAgentCombo() {
			
			if (agentCombo == null) {
				// The agent codes come from billing; with setUpdateKVWithObject(true) the selected
				// object is written back, and storeState and restoreState likewise use the
				// selected item rather than a code.
				agentCombo = PComboBox.create(BillingUtilities.getAgentCodes(), userData, "agent_code", PComboBox.FIRST_ELEMENT_BLANK);
				agentCombo.setUpdateKVWithObject(true);
			}
			
			return agentCombo;
		}
		
		protected PPasswordTest getPasswordField() {
			
			if (password == null) {
				
				password = new PPasswordTest(userData, "user_password");
				password.setValidateImageRightDefault();
			}
			return password;
		}
		
		/**
		 * Bound to the same "user_password" key as the first field and linked to it through
		 * setVerifyPassword, so the two entries are checked against each other.
		 */
		protected PPasswordTest getPassword2Field() {
			
			if (password2 == null) {
				
				password2 = new PPasswordTest(userData, "user_password");
				password2.setVerifyPassword(getPasswordField());
				password2.setValidateImageRightDefault();
			}
			return password2;
		}

		/**
		 * Shows when the password last changed, or the current time when the user has no change
		 * time yet; the text is set once at creation and not refreshed after a save.
		 */
		protected PLabel getPasswordChangeLabel() {
			
			if (passwordChangeLabel == null) {
				
				passwordChangeLabel = new PLabel();
				Timestamp chg = null;
				if (userData.getPasswordChangeTime() == null)
					chg = new Timestamp((new Date()).getTime());
				else
					chg = userData.getPasswordChangeTime();
				passwordChangeLabel.setText(TextUtilities.formatDateTime(chg), false);
			}
			return passwordChangeLabel;
		}

		/**
		 * Offers "A", "E" and "D" to everyone, with "N" added only when isPSAEmployee is true;
		 * unlike the other combos it is created with FIRST_ELEMENT_NONE instead of a blank first
		 * entry.
		 */
		protected PComboBox getPasswordStatusCombo() {
			
			if (passwordStatusCombo == null) {
				
				List<PMapEntry> list = new ArrayList<PMapEntry>(3);
				list.add(new PMapEntry("A", PTranslationState.translateText("password_active")));
				list.add(new PMapEntry("E", PTranslationState.translateText("password_expired") ));
				list.add(new PMapEntry("D", PTranslationState.translateText("password_disabled")));
				
				// Only internal employees may choose the never expires status
				if (UsersUtilities.isPSAEmployee())
					list.add(new PMapEntry("N", PTranslationState.translateText("password_never_expires")));
				
				passwordStatusCombo = PComboBox.create(list, userData, "password_status", PComboBox.FIRST_ELEMENT_NONE);
			}
			return passwordStatusCombo;
		}
		
		/**
		 * The two-factor exceptions tab is added only for a user that already exists; save adds it
		 * after a new user's first save.
		 */
		protected PTabPane getTabs() {
			
			if (tabPane == null) {
				
				tabPane = new PTabPane();
				
				tabPane.addTab(PTranslationState.translateText("user_access"), getUserAccessPanel());

				if (!userData.isNew())
					tabPane.addTab(PTranslationState.translateText("2fa_exceptions"), getTwoFactorListPanel());
			}
			return tabPane;
		}
		
		protected PAddRemoveUserAccess getUserAccessPanel() {
			
			// Built from the tree path the form was opened with rather than from the user record.
			if (userAccessPanel == null)
				userAccessPanel = new PAddRemoveUserAccess(path);
			
			return userAccessPanel;
		}
		
		protected TwoFactorListPanel getTwoFactorListPanel() {
			
			if (twoFactorListPanel == null)
				twoFactorListPanel = new TwoFactorListPanel(userData);
			
			return twoFactorListPanel;
		}
		
		/**
		 * Besides the components, the user record itself is enabled or disabled through
		 * setDataEnabled.
		 */
		public void setEnabled(boolean enable) {
			
			userData.setDataEnabled(enable);
			// The username can be edited only while the user is new; once saved it stays read-only
			// even in edit mode.
			if (userData.isNew())
				username.setEditable(enable);
			else
				username.setEditable(false);
			userFullName.setEditable(enable);
			email.setEditable(enable);
			email2.setEditable(enable);
			password.setEnabled(enable);
			password2.setEnabled(enable);
			
			// Even in edit mode the password status can only be changed by members of this group;
			// for others the combo stays disabled.
			if (UsersUtilities.isMember("group_literal_module_security_allow_user_status_change"))
				passwordStatusCombo.setEnabled(enable);
			else
				passwordStatusCombo.setEnabled(false);
			
			agentCombo.setEnabled(enable);
			phone.setEditable(enable);
			
			// The notify combo and the two-factor panel are null-checked; the two-factor panel is
			// absent for a user not yet saved.
			if (notifyPrefCombo != null)
				notifyPrefCombo.setEnabled(enable);
			
			getUserAccessPanel().setEnabled(enable);
			
			if (twoFactorListPanel != null)
				twoFactorListPanel.setEnabled(enable);
		}
		
		/**
		 * StateEdit.end drops entries whose value did not change during the edit, so a null here
		 * means that field was left as it was and is skipped. The phone value is formatted into
		 * text before it is set, and a ParseException is only printed.
		 */
		public void restoreState(Hashtable<?, ?> state) {
			
			String nm = (String)state.get(username);
			if (nm != null)
				username.setText(nm);
			
			String fn = (String)state.get(userFullName);
			if (fn != null)
				userFullName.setText(fn);
			
			String em = (String)state.get(email);
			if (em != null)
				email.setText(em);
			
			em = (String)state.get(email2);
			if (em != null)
				email2.setText(em);
			
			String pw = (String)state.get(password);
			if (pw != null)
				password.setText(pw);
			
			// The user record is used as the key for its own status, matching the getPDEStatus
			// entry written by storeState.
			String status = (String)state.get(userData);
			if (status != null)
				userData.setStatus(status);
			
			if (notifyPrefCombo != null) {
				String pref = (String)state.get(notifyPrefCombo);
				if (pref != null)
					notifyPrefCombo.setSelectedValue(pref);
			}
			
			String pwdStatus = (String)state.get(passwordStatusCombo);
			if (pwdStatus != null)
				passwordStatusCombo.setSelectedValue(pwdStatus);
			
			Object agent = (Object)state.get(agentCombo);
			if (agent != null)
				agentCombo.setSelectedItem(agent);
			
			BigDecimal bdVal = (BigDecimal)state.get(phone);
			if (bdVal != null) {
				try {
					phone.setValue(phone.format(bdVal));
				} catch (ParseException ex) {
					ex.printStackTrace();
				}
			}
			if (twoFactorListPanel != null)
				twoFactorListPanel.restoreState(state);
		}

		/**
		 * Keys are the component objects themselves, so the same instances must still be on the
		 * form when restoreState runs. Hashtable rejects null keys and values, so each field
		 * reference must already be set.
		 */
		public void storeState(Hashtable<Object, Object> state) {
			state.put(username, username.getText());
			state.put(userFullName, userFullName.getText());
			state.put(email, email.getText());
			state.put(email2, email2.getText());
			state.put(password, password.getText());
			state.put(passwordStatusCombo, passwordStatusCombo.getSelectedValue());
			state.put(userData, userData.getPDEStatus());
			state.put(agentCombo, agentCombo.getSelectedItem());
			state.put(phone, phone.getValue());
			
			if (notifyPrefCombo != null)
				state.put(notifyPrefCombo, notifyPrefCombo.getSelectedValue());
			
			if (twoFactorListPanel != null)
				twoFactorListPanel.storeState(state);
		}
		
		/**
		 * Creates a blank user, registers it in the user cache, then files it under a "new_user"
		 * group node beneath the tree root. The loop stops at the first direct child of the root
		 * whose literal tag is "new_user"; getNextSibling returns null after the last child,
		 * ending the search.
		 */
		public void insert() {
			
			PUser newuser = new PUser();
			SecurityUtilities.addUserCache(newuser);
			
			PTree tree = (PTree)path.getTree();
			PLabelTreeNode root = (PLabelTreeNode)tree.getModel().getRoot();
			
			PLabelTreeNode newNode = null;
			for (DefaultMutableTreeNode snode = (DefaultMutableTreeNode)root.getFirstChild(); newNode == null && snode != null; snode = snode.getNextSibling()) {
				
				if (snode instanceof PLabelTreeNode) {
				
					String tag = ((PLabelTreeNode)snode).getLiteralTag();
					if (tag != null && tag.equals("new_user"))
						newNode = (PLabelTreeNode)snode;
				}
			}
			// With no group node yet, one is created and added to the root, and updateUI redraws
			// the tree so the new branch shows before the user node is inserted beneath it.
			if (newNode == null) {
				
				newNode = new PLabelTreeNode("new_user", "users");
				root.add(newNode);
				tree.updateUI();
			}
			TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newuser, newNode, true);
		}
		
		/**
		 * Reverses insert for a data node only: it takes the user out of the cache and removes the
		 * node from the tree model; any other object is ignored.
		 */
		public void undoInsert(Object node) {
			if (node instanceof PDataTreeNode) {
				
				SecurityUtilities.removeUserCache((PUser)((PDataTreeNode)node).getUserObject());
				TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode)node);
			}
		}
		
		/**
		 * Runs only after the user confirms with Yes. The delegate delete comes first, then the
		 * two-factor exceptions, then the tree node and cache entry, so the user stays visible if
		 * the delegate call throws.
		 */
		public void delete() {
			
			int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
														PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_user"),
														PTranslationState.translateText("confirm_delete"),
														JOptionPane.YES_NO_OPTION,
														JOptionPane.QUESTION_MESSAGE);
			if (confirm == JOptionPane.YES_OPTION) {
				DelegateUtilities.delete(DelegateUtilities.USER, userData);
				
				if (twoFactorListPanel != null)
					twoFactorListPanel.delete();
				
				TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
				SecurityUtilities.removeUserCache(userData);
			}
		}
		
		/**
		 * The StateEdit constructor calls storeState at once, so the snapshot holds the values
		 * from before editing began; fields are enabled only after that snapshot is taken.
		 */
		public void edit() {
			
			edit = new StateEdit(UserPanel.this);
			setEnabled(true);
			
			if (twoFactorListPanel != null)
				twoFactorListPanel.edit();
		}
		
		/**
		 * end() records the current values and drops those that did not change, then undo() puts
		 * back the earlier values. A user that was never saved is also removed from the tree and
		 * cache through undoInsert.
		 */
		public void cancel() {
			edit.end();
			edit.undo();
			setEnabled(false);
			if (userData.isNew())
				undoInsert(path.getNode());
			
			if (twoFactorListPanel != null)
				twoFactorListPanel.cancel();
		}
		
		/**
		 * Returns true with no user or no problems. Each message is appended after the opening
		 * "<html>"; the result is compared with "<html>" alone to tell whether anything was added.
		 * Field error flags and text are cleared as they are read, so the next check starts fresh.
		 */
		public boolean validateCurrentData() {
			
			if (userData == null)
				return true;

			StringBuffer sb = new StringBuffer();
			sb.append("<html>");
			if (StringUtils.isEmpty(userFullName.getText()))
				sb.append("<h3>Full name is required.</h3>");
			
			if (StringUtils.isEmpty(email.getText()))
				sb.append("<h3>Email Address is required.</h3>");

			if (username.hasErrors()) {
				sb.append(username.getErrorText());
				username.setHasErrors(false);
				username.setErrorText("");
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
			
			DebugUtilities.debugln("  error message = " + sb.toString());
			if (sb.toString().equals("<html>")) {
				return true;
			} else {
				
				// The dialog is shown while SurfaceUtilities.setDialogFrame is true and reset
				// after; on close, setFireTrig is set on both password fields and focus moves to
				// the first password with its text selected.
				POptionPane pane = new POptionPane();
				pane.setMessage(sb.toString());
				pane.setMessageType(JOptionPane.ERROR_MESSAGE);
				pane.setOptionType(JOptionPane.DEFAULT_OPTION);
				JDialog errorDialog = pane.createDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("password_error"));
				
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
		 * On a failed check the monitor gets a yellow light and the method returns before
		 * edit.end(), so the form stays in edit mode and the edit can still be cancelled.
		 */
		public void save(PTLoadMonitor monitor) {
			
			if (!validateCurrentData()) {
				monitor.yellowLight();
				return;
			}
			
			// The record is written only when it changed or has never been saved; the two-factor
			// panel is saved in either case further down.
			if (userData.isDataChanged() || userData.isNew()) {
				
				// Recorded before the delegate save so the default options and the two-factor tab
				// below are added only for a user that was new when save began.
				boolean wasNew = false;
				if (userData.isNew())
					wasNew = true;
				
				if (userData.passwordHasChanged()) {
					
					// Prompt user to require password change
					if (!userData.getPasswordStatus().equalsIgnoreCase("E")) {
					
						int confirm =
								POptionPane.showConfirmDialog(
									DesktopUtilities.getDesktopPane(),
									PTranslationState.translateText("password_has_changed_require_user_new_password"),
									PTranslationState.translateText("require_password_change"),
									JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE);
						
						if (confirm == JOptionPane.YES_OPTION) {
							getPasswordStatusCombo().setSelectedValue("E");
							userData.setPasswordStatus("E");
						}
					}
					
					userData.setPasswordHasChanged(false);
				}
				
				DelegateUtilities.save(DelegateUtilities.USER, userData);
				
				// After a new user's first save, default user options are created and the
				// two-factor tab that getTabs held back is added.
				if (wasNew) {
					DelegateUtilities.createDefaultUserOptions(userData);
					
					getTabs().addTab(PTranslationState.translateText("2fa_exceptions"), getTwoFactorListPanel());
				}
			}
			
			if (twoFactorListPanel != null)
				twoFactorListPanel.save(monitor);
			
			// Closing the edit without undo keeps the saved values; marking the data unchanged
			// makes needsSave report false until the next change.
			edit.end();
			userData.setDataUnchanged();
			setEnabled(false);
			monitor.greenLight();
		}
		
		public int getFunctionsAllowed() {
			return 0;
		}
		
		/**
		 * A read-only user never needs saving on its own account, but pending two-factor changes
		 * still count; a new or changed writable user does.
		 */
		public boolean needsSave() {
			if (userData != null && !userData.isReadOnly() && (userData.isNew() || userData.isDataChanged()))
				return true;
			
			if (twoFactorListPanel != null && twoFactorListPanel.needsSave())
				return true;
			
			return false;
		}
		
		
		/**
		 * Limits the report to this user with one entry keyed by the user's element name.
		 */
		public Map<Object,Object> getReportLimits() {
			Map<Object,Object> limits = new HashMap<Object,Object>();
			limits.put(userData.getElementName(), userData.getElement());
			return limits;
		}
		
		/**
		 * Prefixes the element name with "security.", so an element name of "user" gives
		 * "security.user".
		 */
		public String getReportName() {
			return "security." + userData.getElementName();
		}
	}
}
