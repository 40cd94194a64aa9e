/*
 * Shows one FTPControl record as a form of text fields and checkboxes, each created once and bound
 * to the record by a property key. Existing records open read-only and new records open editable.
 * edit() enables the controls and takes a StateEdit snapshot through storeState, and cancel() ends
 * and undoes that edit so restoreState puts the earlier values back. save and delete pass the
 * record to BillingDelegates, and insert, delete and undoInsert add or remove nodes in the tree
 * reached through the panel's path. setEnabled, storeState and restoreState all use the control
 * fields directly, so init must create every control before any of them runs.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.FTPControl;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class FTPControlInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {
	/**
	 * Undo snapshot of the controls and record status. It stays null until edit() runs, and each
	 * edit() call replaces it, so cancel() depends on edit() having been called first.
	 */
	protected StateEdit			edit;
	/**
	 * The record that every field and checkbox is built against. It is set in the constructor
	 * before init, so the getters always bind to it.
	 */
	protected FTPControl	controlData;
	protected PTextField addressField;
	protected PTextField	ciberAddrField;
	protected PTextField	ciberDirField;
	protected PTextField	ciberPwdField;
	protected PTextField	ciberUserField;
	protected PTextField	prefixField;
	protected PTextField	suffixField;
	protected PTextField	pwdField;
	protected PTextField	userField;
	protected PCheckBox		inclCCCheck;
	protected PCheckBox		inclDDCheck;
	protected PCheckBox		inclHHCheck;
	protected PCheckBox		inclMMCheck;
	protected PCheckBox		inclMNCheck;
	protected PCheckBox		inclSSCheck;
	protected PCheckBox		inclYYCheck;
	protected PCheckBox sendRBillCheck;
	protected PCheckBox sendThreshRptCheck;
	protected PCheckBox useSepMemCheck;
	/**
	 * Sub-form that holds the prefix and suffix fields and the seven include checkboxes. It is
	 * created by getFileFormatPanel the first time that getter runs.
	 */
	protected PPanel		fileFormatPanel;

	public FTPControlInfoPanel(FTPControl data, PInternalFrame pif,
			PTreePanel treePanel, VerifiedPath path) {
		super(pif, treePanel, path);
		// The record must be set before init, because the control getters read it when they create
		// each control.
		this.controlData = data;
		setLayout(new GridBagLayout());
		//All components placed in grid here
		init();
		// A new record goes straight into edit mode with a snapshot taken. Any other record is
		// shown disabled until edit() is invoked.
		if (this.controlData.isNew()) {
			edit();
		} else {
			setEnabled(false);
		}
	}
	/**
	 * Builds the main grid by calling each control getter, which also assigns the fields the rest
	 * of the class relies on. Calling it a second time would add a second set of labels to the
	 * panel.
	 */
	private void init() {
		PLabel title = new PLabel();
		title.setText("ftp_control_info");
		PLabel addressLabel = new PLabel();
		addressLabel.setText("ftp_address");
		PLabel userLabel = new PLabel();
		userLabel.setText("ftp_user");
		PLabel pwdLabel = new PLabel();
		pwdLabel.setText("ftp_password");
		PLabel ciberAddrLabel = new PLabel();
		ciberAddrLabel.setText("ftp_ciber_address");
		PLabel ciberUserLabel = new PLabel();
		ciberUserLabel.setText("ftp_ciber_user");
		PLabel ciberPwdLabel = new PLabel();
		ciberPwdLabel.setText("ftp_ciber_password");
		PLabel ciberDirLabel = new PLabel();
		ciberDirLabel.setText("ftp_ciber_directory");
		PLabel sendRBillLabel = new PLabel();
		sendRBillLabel.setText("send_rbill_file");
		PLabel sendThreshRptLabel = new PLabel();
		sendThreshRptLabel.setText("send_threshold_report");
		PLabel useSepMemLabel = new PLabel();
		useSepMemLabel.setText("use_seperate_members");
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// From row 3 down, the rows step by two. Each odd row has a label in column 1, a
		// G.horz(11) call in column 2 and its control in column 3, and each even row between them
		// has a G.vert(11) call.
		G.makeComponent(this, title, 1, 1, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, addressLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0,
				0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getAddressField(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 4, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, userLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0,
				0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getUserField(), 3, 5, 1, 1, 0.0,
				0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 6, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, pwdLabel, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0,
				0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPwdField(), 3, 7, 1, 1, 0.0,
				0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 8, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, ciberAddrLabel, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0.0,
				0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getCiberAddrField(), 3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 10, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, ciberUserLabel, 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0.0,
				0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getCiberUserField(), 3, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 12, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, ciberPwdLabel, 1, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 13, 1, 1, 0.0,
				0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getCiberPwdField(), 3, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 14, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, ciberDirLabel, 1, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 15, 1, 1, 0.0,
				0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getCiberDirField(), 3, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 16, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The file-format sub-panel is placed from column 1 with 3 in the next slot, so it covers
		// the label, gap and control columns of the rows above it. Its getter also creates the
		// prefix, suffix and include controls.
		G.makeComponent(this, this.getFileFormatPanel(), 1, 17, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 18, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, sendRBillLabel, 1, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 19, 1, 1, 0.0,
				0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getSendRBillCheck(), 3, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 20, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, sendThreshRptLabel, 1, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 21, 1, 1, 0.0,
				0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getSendThreshRptCheck(), 3, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 22, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, useSepMemLabel, 1, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 23, 1, 1, 0.0,
				0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getUseSepMemCheck(), 3, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The closing pair at column 4, row 24 are the only calls in this method with nonzero
		// weight arguments (0.3). They use VERTICAL and HORIZONTAL fill.
		G.makeComponent(this, G.vert(11), 4, 24, 1, 1, 0.0,
				0.3, GridBagConstraints.NORTHWEST,
				GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 4, 24, 1, 1, 0.3,
				0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL);
	}
	/**
	 * Lazy getter: it creates the field once, bound to the record's "address" key, and returns the
	 * same instance on later calls. The other control getters below follow this same pattern, each
	 * with its own key.
	 */
	public PTextField getAddressField() {
		if (addressField == null) {
			addressField = new PTextField(controlData, "address");
		}
		return addressField;
	}
	public PTextField getCiberAddrField() {
		if (ciberAddrField == null) {
			ciberAddrField = new PTextField(controlData, "ciber_address");
		}
		return ciberAddrField;
	}
	public PTextField getCiberDirField() {
		if (ciberDirField == null) {
			ciberDirField = new PTextField(controlData, "ciber_directory");
		}
		return ciberDirField;
	}
	public PTextField getCiberPwdField() {
		if (ciberPwdField == null) {
			ciberPwdField = new PTextField(controlData, "ciber_password");
		}
		return ciberPwdField;
	}
	public PTextField getCiberUserField() {
		if (ciberUserField == null) {
			ciberUserField = new PTextField(controlData, "ciber_user_id");
		}
		return ciberUserField;
	}
	/**
	 * Builds the file-format sub-form on first call only. Later calls return the cached panel, so
	 * its labels and controls are never added twice.
	 */
	public PPanel getFileFormatPanel() {
		if (fileFormatPanel == null) {
			fileFormatPanel = new PPanel();
			fileFormatPanel.setLayout(new GridBagLayout());
			PLabel inclLabel = new PLabel();
			inclLabel.setText("ftp_file_include");
			inclLabel.setHorizontalAlignment(SwingConstants.CENTER);
			inclLabel.setHorizontalTextPosition(SwingConstants.CENTER);
			PLabel prefixLabel = new PLabel();
			prefixLabel.setText("ftp_file_prefix");
			PLabel suffixLabel = new PLabel();
			suffixLabel.setText("ftp_file_suffix");
			PLabel inclMMLabel = new PLabel();
			inclMMLabel.setText("ftp_mm");
			PLabel inclDDLabel = new PLabel();
			inclDDLabel.setText("ftp_dd");
			PLabel inclYYLabel = new PLabel();
			inclYYLabel.setText("ftp_yy");
			PLabel inclCCLabel = new PLabel();
			inclCCLabel.setText("ftp_cc");
			PLabel inclHHLabel = new PLabel();
			inclHHLabel.setText("ftp_hh");
			PLabel inclMNLabel = new PLabel();
			inclMNLabel.setText("ftp_mn");
			PLabel inclSSLabel = new PLabel();
			inclSSLabel.setText("ftp_ss");
			G.makeComponent(fileFormatPanel, G.vert(11), 0, 0, 1, 1,
					0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, G.horz(11), 0, 0, 1, 1,
					0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// The include header is given column 3 with 13 in the next slot, which matches columns
			// 3 to 15 where the seven include labels and checkboxes sit.
			G.makeComponent(fileFormatPanel, inclLabel, 3, 1, 13, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL);
			G.makeComponent(fileFormatPanel, G.vert(11), 0, 2, 1, 1,
					0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// Row 3 holds the captions and row 5 the matching controls, column for column: prefix
			// at 1, then MM, DD, CC, YY, HH, MN and SS at odd columns 3 to 15, and suffix at 17.
			// Moving a caption needs the same move for its control.
			G.makeComponent(fileFormatPanel, prefixLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, G.horz(11), 2, 3, 1, 1, 0.0,
					0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, inclMMLabel, 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, G.horz(11), 4, 3, 1, 1, 0.0,
					0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, inclDDLabel, 5, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, G.horz(11), 6, 3, 1, 1, 0.0,
					0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, inclCCLabel, 7, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, G.horz(11), 8, 3, 1, 1, 0.0,
					0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, inclYYLabel, 9, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, G.horz(11), 10, 3, 1, 1, 0.0,
					0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, inclHHLabel, 11, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, G.horz(11), 12, 3, 1, 1, 0.0,
					0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, inclMNLabel, 13, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, G.horz(11), 14, 3, 1, 1, 0.0,
					0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, inclSSLabel, 15, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, G.horz(11), 16, 3, 1, 1, 0.0,
					0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, suffixLabel, 17, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, G.vert(11), 0, 4, 1, 1,
					0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// Creates and places the prefix field, the seven include checkboxes and the suffix
			// field, which assigns the fields that setEnabled, storeState and restoreState use
			// without null checks.
			G.makeComponent(fileFormatPanel, getPrefixField(), 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, G.horz(11), 2, 5, 1, 1, 0.0,
					0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, getInclMMCheck(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, G.horz(11), 4, 5, 1, 1, 0.0,
					0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, getInclDDCheck(), 5, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, G.horz(11), 6, 5, 1, 1, 0.0,
					0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, getInclCCCheck(), 7, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, G.horz(11), 8, 5, 1, 1, 0.0,
					0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, getInclYYCheck(), 9, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, G.horz(11), 10, 5, 1, 1, 0.0,
					0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, getInclHHCheck(), 11, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, G.horz(11), 12, 5, 1, 1, 0.0,
					0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, getInclMNCheck(), 13, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, G.horz(11), 14, 5, 1, 1, 0.0,
					0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, getInclSSCheck(), 15, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, G.horz(11), 16, 5, 1, 1, 0.0,
					0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, getSuffixField(), 17, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, G.vert(11), 18, 6, 1, 1,
					0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(fileFormatPanel, G.horz(11), 18, 6, 1, 1,
					0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// Only this border title goes through PTranslationState.translateText in this method.
			// The labels get their keys through setText.
			fileFormatPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),PTranslationState.translateText("ftp_file_name_format")));
		}
		return fileFormatPanel;
	}
	/**
	 * Checkbox bound to the record's "include_cc_in_name" key. It is first created from
	 * getFileFormatPanel, not directly from init.
	 */
	public PCheckBox getInclCCCheck() {
		if (inclCCCheck == null) {
			inclCCCheck = new PCheckBox(controlData,
					"include_cc_in_name");
		}
		return inclCCCheck;
	}
	public PCheckBox getInclDDCheck() {
		if (inclDDCheck == null) {
			inclDDCheck = new PCheckBox(controlData,
					"include_dd_in_name");
		}
		return inclDDCheck;
	}
	public PCheckBox getInclHHCheck() {
		if (inclHHCheck == null) {
			inclHHCheck = new PCheckBox(controlData,
					"include_hh_in_name");
		}
		return inclHHCheck;
	}
	public PCheckBox getInclMMCheck() {
		if (inclMMCheck == null) {
			inclMMCheck = new PCheckBox(controlData,
					"include_mm_in_name");
		}
		return inclMMCheck;
	}
	public PCheckBox getInclMNCheck() {
		if (inclMNCheck == null) {
			inclMNCheck = new PCheckBox(controlData,
					"include_mn_in_name");
		}
		return inclMNCheck;
	}
	public PCheckBox getInclSSCheck() {
		if (inclSSCheck == null) {
			inclSSCheck = new PCheckBox(controlData,
					"include_ss_in_name");
		}
		return inclSSCheck;
	}
	public PCheckBox getInclYYCheck() {
		if (inclYYCheck == null) {
			inclYYCheck = new PCheckBox(controlData,
					"include_yy_in_name");
		}
		return inclYYCheck;
	}
	public PTextField getPrefixField() {
		if (prefixField == null) {
			prefixField = new PTextField(controlData,
					"file_prefix");
		}
		return prefixField;
	}
	public PTextField getPwdField() {
		if (pwdField == null) {
			pwdField = new PTextField(controlData, "password");
		}
		return pwdField;
	}
	/**
	 * Checkbox bound to "send_r_bill_file", created once and reused like the other controls.
	 */
	public PCheckBox getSendRBillCheck() {
		if (sendRBillCheck == null) {
			sendRBillCheck = new PCheckBox(controlData, "send_r_bill_file");
		}
		return sendRBillCheck;
	}
	public PCheckBox getSendThreshRptCheck() {
		if (sendThreshRptCheck == null) {
			sendThreshRptCheck = new PCheckBox(controlData, "send_threshold_report");
		}
		return sendThreshRptCheck;
	}
	public PTextField getSuffixField() {
		if (suffixField == null) {
			suffixField = new PTextField(controlData,
					"file_suffix");
		}
		return suffixField;
	}
	public PTextField getUserField() {
		if (userField == null) {
			userField = new PTextField(controlData, "user_id");
		}
		return userField;
	}
	public PCheckBox getUseSepMemCheck() {
		if (useSepMemCheck == null) {
			useSepMemCheck = new PCheckBox(controlData,"use_seperate_members");
		}
		return useSepMemCheck;
	}
	/**
	 * Switches the whole form between editable and read-only. The record's data flag is set first,
	 * then text fields change through setEditable and checkboxes through setEnabled.
	 */
	@Override
	public void setEnabled(boolean enable) {
		controlData.setDataEnabled(enable);
		// Every control field is used without a null check, so this may run only after init has
		// created them all. The constructor keeps that order.
		addressField.setEditable(enable);
		ciberAddrField.setEditable(enable);
		ciberDirField.setEditable(enable);
		ciberPwdField.setEditable(enable);
		ciberUserField.setEditable(enable);
		inclCCCheck.setEnabled(enable);
		inclDDCheck.setEnabled(enable);
		inclHHCheck.setEnabled(enable);
		inclMMCheck.setEnabled(enable);
		inclMNCheck.setEnabled(enable);
		inclSSCheck.setEnabled(enable);
		inclYYCheck.setEnabled(enable);
		prefixField.setEditable(enable);
		pwdField.setEditable(enable);
		sendRBillCheck.setEnabled(enable);
		sendThreshRptCheck.setEnabled(enable);
		suffixField.setEditable(enable);
		useSepMemCheck.setEnabled(enable);
		userField.setEditable(enable);
	}
	/**
	 * Called by StateEdit on undo. Keys are the record and the control objects themselves, values
	 * are String for the status and text fields and Boolean for checkboxes. An absent key leaves
	 * that control as it is.
	 */
	@Override
	public void restoreState(Hashtable<?, ?> state) {
		String val = (String) state.get(this.controlData);
		// The null checks are needed because StateEdit.end() removes entries whose before and
		// after values are equal. For example, if only the address changed from "a" to "b", the
		// snapshot restored here holds the address entry, plus the status entry if the status
		// changed, and every other lookup returns null.
		if (val != null) {
			controlData.setStatus(val);
		}
		val = (String) state.get(addressField);
		if (val != null) {
			addressField.setText(val);
		}
		val = (String) state.get(ciberAddrField);
		if (val != null) {
			ciberAddrField.setText(val);
		}
		val = (String) state.get(ciberDirField);
		if (val != null) {
			ciberDirField.setText(val);
		}
		val = (String) state.get(ciberPwdField);
		if (val != null) {
			ciberPwdField.setText(val);
		}
		val = (String) state.get(ciberUserField);
		if (val != null) {
			ciberUserField.setText(val);
		}
		val = (String) state.get(prefixField);
		if (val != null) {
			prefixField.setText(val);
		}
		val = (String) state.get(pwdField);
		if (val != null) {
			pwdField.setText(val);
		}
		val = (String) state.get(suffixField);
		if (val != null) {
			suffixField.setText(val);
		}
		val = (String) state.get(userField);
		if (val != null) {
			userField.setText(val);
		}
		// Unboxing the stored Boolean into setSelected. The null check above keeps an absent entry
		// from throwing during unboxing.
		Boolean boolVal = (Boolean) state.get(inclCCCheck);
		if (boolVal != null) {
			inclCCCheck.setSelected(boolVal);
		}
		boolVal = (Boolean) state.get(inclDDCheck);
		if (boolVal != null) {
			inclDDCheck.setSelected(boolVal);
		}
		boolVal = (Boolean) state.get(inclHHCheck);
		if (boolVal != null) {
			inclHHCheck.setSelected(boolVal);
		}
		boolVal = (Boolean) state.get(inclMMCheck);
		if (boolVal != null) {
			inclMMCheck.setSelected(boolVal);
		}
		boolVal = (Boolean) state.get(inclMNCheck);
		if (boolVal != null) {
			inclMNCheck.setSelected(boolVal);
		}
		boolVal = (Boolean) state.get(inclSSCheck);
		if (boolVal != null) {
			inclSSCheck.setSelected(boolVal);
		}
		boolVal = (Boolean) state.get(inclYYCheck);
		if (boolVal != null) {
			inclYYCheck.setSelected(boolVal);
		}
		boolVal = (Boolean) state.get(sendRBillCheck);
		if (boolVal != null) {
			sendRBillCheck.setSelected(boolVal);
		}
		boolVal = (Boolean) state.get(sendThreshRptCheck);
		if (boolVal != null) {
			sendThreshRptCheck.setSelected(boolVal);
		}
		boolVal = (Boolean) state.get(useSepMemCheck);
		if (boolVal != null) {
			useSepMemCheck.setSelected(boolVal);
		}
	}
	/**
	 * StateEdit calls this once when it is constructed in edit(), to record the before values, and
	 * again from end(), to record the after values. It uses the same keys and value types that
	 * restoreState reads back.
	 */
	@Override
	public void storeState(Hashtable<Object, Object> state) {
		// The record status is saved alongside the controls, so an undo also puts back the status
		// returned by getPDEStatus through setStatus.
		state.put(this.controlData, controlData.getPDEStatus());
		state.put(addressField, addressField.getText());
		state.put(ciberAddrField, ciberAddrField.getText());
		state.put(ciberDirField, ciberDirField.getText());
		state.put(ciberPwdField, ciberPwdField.getText());
		state.put(ciberUserField, ciberUserField.getText());
		state.put(prefixField, prefixField.getText());
		state.put(pwdField, pwdField.getText());
		state.put(suffixField, suffixField.getText());
		state.put(userField, userField.getText());
		state.put(inclCCCheck, new Boolean(inclCCCheck.isSelected()));
		state.put(inclDDCheck, new Boolean(inclDDCheck.isSelected()));
		state.put(inclHHCheck, new Boolean(inclHHCheck.isSelected()));
		state.put(inclMMCheck, new Boolean(inclMMCheck.isSelected()));
		state.put(inclMNCheck, new Boolean(inclMNCheck.isSelected()));
		state.put(inclSSCheck, new Boolean(inclSSCheck.isSelected()));
		state.put(inclYYCheck, new Boolean(inclYYCheck.isSelected()));
		state.put(sendRBillCheck, new Boolean(sendRBillCheck.isSelected()));
		state.put(sendThreshRptCheck,
				new Boolean(sendThreshRptCheck.isSelected()));
		state.put(useSepMemCheck, new Boolean(useSepMemCheck.isSelected()));
	}
	/**
	 * Abandons the current edit. Like delete(), it is an action on this panel. It requires edit to
	 * be non-null, which holds only after edit() has run.
	 */
	@Override
	public void cancel() {
		// end() is called first so the edit records its after values, and then undo() restores the
		// values captured when edit() created the snapshot.
		edit.end();
		edit.undo();
		// The form is disabled only after the undo, so the restored values are the ones left on
		// show.
		setEnabled(false);
		// A record that was never saved has no stored copy to fall back to, so its tree node is
		// removed and SurfaceUtilities.clear() is called.
		if(this.controlData.isNew()){
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}
	@Override
	public void delete() {
		// Asks the user to confirm, with translated message and title. Any answer other than
		// YES_OPTION, including closing the dialog, leaves the record and the tree untouched.
		int confirm = POptionPane.showConfirmDialog(
				DesktopUtilities.getDesktopPane(),
				PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_ftp_control"),
				PTranslationState.translateText("confirm_delete"),
				POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);
		if(confirm == POptionPane.YES_OPTION){
			// The record is deleted through BillingDelegates first and its node is then removed
			// from the tree model. If the delete throws, the node stays in the tree.
			BillingDelegates.delete(BillingDelegates.FTP_CONTROL,controlData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
		}
	}
	@Override
	public void edit() { // Make the child components editable and start recording their state
		setEnabled(true);
		// The snapshot is taken after the controls are enabled, and it replaces any earlier edit
		// without ending it.
		edit = new StateEdit(this);
	}
	@Override
	public int getFunctionsAllowed() {
		return 0;
	}
	@Override
	public void insert(){
		FTPControl newControl = new FTPControl();
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newControl, (PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);
		// When SurfaceUtilities.get() returns an object, it is pointed at the new record and at
		// the tree node found for it. When it returns null, only the tree insert takes place.
		SurfaceObject so = SurfaceUtilities.get();
		if(so != null){
			so.setDataElement(newControl);
			so.setNode((PDataTreeNode)TreeUtilities.getNodeInTree(path.getTree(),newControl));
		}
	}
	/**
	 * Cases: a null or read-only record never needs saving; otherwise a new or changed record
	 * does, and an unchanged existing one does not.
	 */
	@Override
	public boolean needsSave() {
		if ((controlData == null) || controlData.isReadOnly()) {
			return false;
		} else if (controlData.isNew() || controlData.isDataChanged()) {
			return true;
		} else {
			return false;
		}
	}
	@Override
	public void save(PTLoadMonitor loadMonitor) {
		// Unlike needsSave, this check does not look at the read-only flag; it only asks whether
		// the record is new or changed.
		if (controlData.isDataChanged() || controlData.isNew()) {
			BillingDelegates.save(BillingDelegates.FTP_CONTROL,controlData);
		}
		// end() without undo() keeps the user's changes. The null check covers a save made when
		// edit() was never called.
		if (edit != null) {
			edit.end();
		}
		// The changed flag is cleared after the delegate call, so a later needsSave returns false
		// unless the record is still new or changes again.
		controlData.setDataUnchanged();
		setEnabled(false);
		loadMonitor.greenLight();
	}
	@Override
	public void undoInsert(Object node){
		if(node instanceof PDataTreeNode){
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode)node);
		}
	}
}
