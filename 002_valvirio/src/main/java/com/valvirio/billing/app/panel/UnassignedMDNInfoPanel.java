/*
 * Shows and edits one UnassignedMDN record in a scrollable grid of labelled widgets, and links
 * that editing to the surrounding tree and surface. Each widget is built lazily by its getter,
 * which hands it the shared mdnData record and a key name. The constructor runs init, and init
 * calls every getter, so setEnabled, storeState and restoreState can assume every field is set. A
 * Swing StateEdit snapshots the widgets when edit() opens a session; cancel rolls the widgets back
 * from that snapshot, while save validates and stores the record through BillingDelegates and then
 * closes the session.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.UnassignedMDN;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.data.PAuditInfo;
import com.valvirio.data.PUser;
import com.valvirio.data.XNames;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PPhoneNumber;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.UserUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Acts as its own StateEditable, so the StateEdit created in edit() calls storeState and
 * restoreState on this panel. Each widget and the record object itself serve as keys in the
 * snapshot table.
 */
public class UnassignedMDNInfoPanel extends PPanel_BrowserEnabled implements StateEditable {

	/**
	 * Holds the undo session from the latest edit() call and is null until then. save checks it
	 * for null, but cancel uses it directly and so must only follow edit().
	 */
	protected StateEdit edit;
	protected PPanel infoPanel;
	/**
	 * The one record behind every widget; the getters pass it to each widget along with a key name
	 * such as "status" or "reserved_date".
	 */
	protected UnassignedMDN mdnData;
	protected PPhoneNumber mdnField;
	protected PDateChooser changeDate;
	protected PButton clearChangeDate;
	protected PLabel updateByField;
	protected RegExFormattedTextField esnField;
	protected PComboBox portedCombo;
	protected PComboBox portedInCarrierCombo;
	protected PCheckBox preassignedAgentCheck;
	protected PComboBox preassignedAgentCombo;
	protected PDateChooser preassignedAgentDate;
	protected PComboBox serviceTypeCombo;
	protected PComboBox statusCombo;
	protected PCheckBox reservedCheck;
	protected PComboBox reserveReasonCombo;
	protected PComboBox reservedByCombo;
	protected PDateChooser reservedDate;
	protected PLabel reservedUntilDate;
	protected PNumericTextField reservedDaysField;
	// Stands in the snapshot for a date chooser that holds no date.
	private static final Object NO_DATE = new Object();

	/**
	 * init must run before edit() or setEnabled, because both dereference the widget fields that
	 * only init's getter calls create.
	 */
	public UnassignedMDNInfoPanel(UnassignedMDN code, PInternalFrame pif, PTreePanel treePanel, VerifiedPath sp) {
		super(pif, treePanel, sp);

		mdnData = code;

		setLayout(new BorderLayout());
		init();
		add(new PScrollPane(infoPanel), BorderLayout.CENTER);

		// A new record opens straight into edit mode, which also takes the before-snapshot that
		// cancel needs. An existing record starts read-only until edit() is called.
		if (mdnData.isNew()) {
			edit();
		} else {
			setEnabled(false);
		}
	}

	/**
	 * Builds the grid: labels sit in column 1, an 11-unit horizontal spacer in column 2, and the
	 * widget in column 3, usually spanning three columns. Each field row is odd-numbered (3, 5 …
	 * 35) and preceded by a vertical spacer row, so the MDN is on row 3 and the service type on
	 * row 35. Calling every getter here is what makes all widget fields non-null for the rest of
	 * the class.
	 */
	private void init() {
		infoPanel = new PPanel();
		infoPanel.setLayout(new GridBagLayout());

		PLabel title = new PLabel();
		title.setText("unassigned_mdn_info");
		PLabel mdnLabel = new PLabel();
		mdnLabel.setText("mdn");
		PLabel statusLabel = new PLabel();
		statusLabel.setText("status");
		PLabel changeDateLbl = new PLabel();
		changeDateLbl.setText("change_date");
		PLabel updateByLbl = new PLabel();
		updateByLbl.setText("last_update_by");
		PLabel esnLbl = new PLabel();
		esnLbl.setText("esn");
		PLabel portedInLbl = new PLabel();
		portedInLbl.setText("ported");
		PLabel portedInCarrierLbl = new PLabel();
		portedInCarrierLbl.setText("ported_carrier");
		PLabel preassignedAgentLbl = new PLabel();
		preassignedAgentLbl.setText("preassigned_to_agent");
		PLabel preassignedAgentCdLbl = new PLabel();
		preassignedAgentCdLbl.setText("preassigned_to_agent_code");
		PLabel preassignedAgentDateLbl = new PLabel();
		preassignedAgentDateLbl.setText("preassigned_to_agent_date");
		PLabel serviceTypeLbl = new PLabel();
		serviceTypeLbl.setText("service_type");
		
		PLabel reservedLbl = new PLabel();
		reservedLbl.setText("reserved");
		PLabel reservedReasonLbl = new PLabel();
		reservedReasonLbl.setText("reserve_reason");
		PLabel reservedDaysLbl = new PLabel();
		reservedDaysLbl.setText("reserved_number_of_days");
		PLabel reservedByLbl = new PLabel();
		reservedByLbl.setText("reserved_by");
		PLabel reserveDateLbl = new PLabel();
		reserveDateLbl.setText("reserved_date");
		PLabel reserveUntilDateLbl = new PLabel();
		reserveUntilDateLbl.setText("reserved_until_date");
		

		// top-left padding
		G.makeComponent(infoPanel, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// title
		G.makeComponent(infoPanel, title, 1, 1, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		// The reservation rows (17 to 27) come before the preassigned-agent rows (29 to 33), so
		// getReservedCheck runs before getReservedUntilDate. That getter reads the check box when
		// it is first built.
		G.makeComponent(infoPanel, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, mdnLabel,   1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, getMDNField(),   3, 3, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(infoPanel, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, statusLabel,   1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, getStatusCombo(),   3, 5, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(infoPanel, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, changeDateLbl,   1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The change date chooser spans only one column, so that the spacer in column 4 and the
		// clear button in column 5 can share its row.
		G.makeComponent(infoPanel, getChangeDate(),   3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, G.horz(11), 4, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, getClearChangeDateButton(),   5, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(infoPanel, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, updateByLbl,   1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, getUpdateByField(),   3, 9, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(infoPanel, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, esnLbl,   1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, G.horz(11), 2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, getEsnField(),   3, 11, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(infoPanel, G.vert(11), 1, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, portedInLbl,   1, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, G.horz(11), 2, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, getPortedCombo(),   3, 13, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(infoPanel, G.vert(11), 1, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, portedInCarrierLbl,   1, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, G.horz(11), 2, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, getPortedInCarrierCombo(),   3, 15, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(infoPanel, G.vert(11), 1, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, reservedLbl,   1, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, G.horz(11), 2, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, getReservedCheck(),   3, 17, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(infoPanel, G.vert(11), 1, 18, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, reservedReasonLbl,   1, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, G.horz(11), 2, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, getReserveReasonCombo(),   3, 19, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(infoPanel, G.vert(11), 1, 20, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, reservedDaysLbl,   1, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, G.horz(11), 2, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, getReservedDaysField(),   3, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(infoPanel, G.vert(11), 1, 22, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, reserveDateLbl,   1, 23, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, G.horz(11), 2, 23, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, getReservedDate(),   3, 23, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(infoPanel, G.vert(11), 1, 24, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, reservedByLbl,   1, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, G.horz(11), 2, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, getReservedByCombo(),   3, 25, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(infoPanel, G.vert(11), 1, 26, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, reserveUntilDateLbl,   1, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, G.horz(11), 2, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, getReservedUntilDate(),   3, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(infoPanel, G.vert(11), 1, 28, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, preassignedAgentLbl,   1, 29, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, G.horz(11), 2, 29, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, getPreassignedAgentCheck(),   3, 29, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(infoPanel, G.vert(11), 1, 30, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, preassignedAgentCdLbl,   1, 31, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, G.horz(11), 2, 31, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, getPreassignedAgentCombo(),   3, 31, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(infoPanel, G.vert(11), 1, 32, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, preassignedAgentDateLbl,   1, 33, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, G.horz(11), 2, 33, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, getPreassignedAgentDate(),   3, 33, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(infoPanel, G.vert(11), 1, 34, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, serviceTypeLbl,   1, 35, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, G.horz(11), 2, 35, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(infoPanel, getServiceTypeCombo(),   3, 35, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(infoPanel, G.vert(11), 1, 36, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// padding
		G.makeComponent(infoPanel, G.vert(11), 6, 37, 1, 1, 0, 0.3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		// The column 6, row 37 cell carries the only non-zero weights (0.3 each), so it absorbs
		// any extra space and keeps the fields packed at the top left.
		G.makeComponent(infoPanel, G.horz(11), 6, 37, 1, 1, 0.3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}

	/**
	 * The phone number widget is given three keys, so the number is held in the record as separate
	 * area code, exchange and line values. setEnabled allows editing it only on a new record.
	 */
	protected PPhoneNumber getMDNField() {
		if (mdnField == null) {
			mdnField = PPhoneNumber.getInstance(mdnData, "area_code", "exchange", "line");
		}
		return mdnField;
	}

	/**
	 * Offers two PMapEntry items ("N" and "Y") plus the blank first element that
	 * FIRST_ELEMENT_BLANK requests.
	 */
	protected PComboBox getStatusCombo() {
		if (statusCombo == null) {
			ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(2);
			list.add(new PMapEntry("N", PTranslationState.translateText("unassigned")));
			list.add(new PMapEntry("Y", PTranslationState.translateText("assigned")));
			statusCombo = PComboBox.create(list, mdnData, "status", PComboBox.FIRST_ELEMENT_BLANK);
			statusCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent ie) {
					// A combo box fires a DESELECTED event for the old item as well as SELECTED
					// for the new one, so this filter keeps the check from running twice per
					// change.
					if (ie.getStateChange() == ItemEvent.SELECTED) {
						// Only index 1 triggers the lookup. The company number and the record's
						// area code, exchange and line are each cast to Integer, so a key holding
						// another type would throw ClassCastException here.
						if (statusCombo.getSelectedIndex() == 1) {
							Integer coNum = (Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number");
							Integer npa = (Integer) mdnData.getVObject("area_code");
							Integer nxx = (Integer) mdnData.getVObject("exchange");
							Integer line = (Integer) mdnData.getVObject("line");
							// If DelUtil reports the number as already assigned, the dialog is
							// shown and the selection is forced back to index 0. The item event
							// that follows selects index 0, not 1, so the check does not run
							// again.
							if (DelUtil.isServiceNumberAssigned(coNum, npa, nxx, line) ) {
			   					POptionPane.showMessageDialog(
			   						DesktopUtilities.getDesktopPane(), 
			   						PTranslationState.translateText("active_service_exists_on_this_number"), 
			   						PTranslationState.translateText("error"), 
			   						POptionPane.ERROR_MESSAGE);
			   					// revert to unassigned
			   					statusCombo.setSelectedIndex(0);
							}
						}
					}
				}
			});
		}
		return statusCombo;
	}

	/**
	 * The text is read once from the record's audit information when the label is first built.
	 * After that, only restoreState changes it.
	 */
	protected PLabel getUpdateByField() {
		if (updateByField == null) {
			updateByField = new PLabel();
			PAuditInfo audit = mdnData.getAuditInformation();
			updateByField.setText(audit.getV("updated_by_date_string"), false);
		}
		return updateByField;
	}

	protected PDateChooser getChangeDate() {
		if (changeDate == null) {
			changeDate = new PDateChooser(mdnData, "change_date");
		}
		return changeDate;
	}

	/**
	 * Clears the date in two places, on the record through clearChangeDate and on the chooser with
	 * setDate(null), so the record and the chooser stay in step. restoreState repeats this pair
	 * when it restores an empty date.
	 */
	protected PButton getClearChangeDateButton() {
		if (clearChangeDate == null) {
			clearChangeDate = new PButton();
			clearChangeDate.setText(PTranslationState.translateText("zero_date"));
			clearChangeDate.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					mdnData.clearChangeDate();
					changeDate.setDate(null);
				}
			});
		}
		return clearChangeDate;
	}

	/**
	 * The text field is created from the RegExFormattedTextField.ESN format and bound to the "esn"
	 * key of the record.
	 */
	protected RegExFormattedTextField getEsnField() {
		if (esnField == null) {
			esnField = RegExFormattedTextField.getInstance(RegExFormattedTextField.ESN, mdnData, "esn");
		}
		return esnField;
	}

	/**
	 * Lists the carriers from BillingUtilities.getDonorCarriers against the "ported_carrier_id"
	 * key. The ported combo's listener resets this combo whenever "none" is chosen.
	 */
	protected PComboBox getPortedInCarrierCombo() {
		if (portedInCarrierCombo == null) {
			portedInCarrierCombo = PComboBox.create(
				BillingUtilities.getDonorCarriers(),
				mdnData, 
				"ported_carrier_id",
				PComboBox.FIRST_ELEMENT_BLANK
			);
			// setUpdateKVWithObject(true) is set on every list-backed combo here, but not on the
			// status and ported combos, which are built from PMapEntry lists.
			portedInCarrierCombo.setUpdateKVWithObject(true);
		}
		return portedInCarrierCombo;
	}

	/**
	 * Offers three PMapEntry items (" ", "I", "O"). FIRST_ELEMENT_NONE is passed instead of
	 * FIRST_ELEMENT_BLANK, so the " " entry is meant to be the first item.
	 */
	protected PComboBox getPortedCombo() {
		if (portedCombo == null) {
			ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(3);
			list.add(new PMapEntry(" ", PTranslationState.translateText("none")));
			list.add(new PMapEntry("I", PTranslationState.translateText("ported_in")));
			list.add(new PMapEntry("O", PTranslationState.translateText("ported_out")));
			portedCombo = PComboBox.create(list, mdnData, "ported", PComboBox.FIRST_ELEMENT_NONE);
			portedCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent ev) {
					// There is no SELECTED filter here, so this runs on every item event while
					// index 0 is selected. The effect is the same each time: it writes
					// XNames.INT_ZERO to "ported_carrier_id" and selects the carrier combo's first
					// entry. The listener reads the portedInCarrierCombo field, which init creates
					// on row 15 right after this combo on row 13.
					if (portedCombo.getSelectedIndex() == 0) {
						mdnData.setV(XNames.INT_ZERO, "ported_carrier_id");
						portedInCarrierCombo.setSelectedIndex(0);
					}
				}
			});
		}
		return portedCombo;
	}

	/**
	 * Ticking or clearing "reserved" drives the other reservation widgets. Because this is an
	 * ActionListener, it reacts to clicks on the box. A programmatic setSelected, as in
	 * restoreState, fires no action event on a standard check box, so in that case setEnabled
	 * alone decides which widgets are enabled.
	 */
	protected PCheckBox getReservedCheck() {
		if (reservedCheck == null) {
			reservedCheck = new PCheckBox(mdnData, "reserved");
			reservedCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					
					if (reservedCheck.isSelected()) {
						// Looks up the logged-in user through SecurityUtilities.getUser with true.
						// If no PUser comes back, the combo falls back to its first entry instead
						// of keeping a stale selection.
						PUser usr = SecurityUtilities.getUser(UserUtilities.getUser(), true); // first check current user
						if (usr != null) {
							reservedByCombo.setSelectedItem(usr);
						} else
							reservedByCombo.setSelectedIndex(0);
						reservedDate.setDate( new Date()); // default
						reservedDate.setEnabled(true);
						reservedByCombo.setEnabled(true);
						reservedDaysField.setEditable(true);
						reserveReasonCombo.setEnabled(true);
						reservedUntilDate.setText(TextUtilities.formatDate(mdnData.getReserveUntilDate()));
					} else {
						// Unreserving zeroes "reserved_by_id" directly on the record, clears the
						// date and sets the days to 0. The date is set to null, which the date
						// listener refuses to write, so the record may still hold the old
						// reserved_date.
						mdnData.setV(XNames.INT_ZERO, "reserved_by_id");
						reservedByCombo.setSelectedIndex(0);
						reservedDate.setDate(null);
						reservedDaysField.setValue(0);
						reservedUntilDate.setText("");
						reservedByCombo.setEnabled(false);
						reservedDate.setEnabled(false);
						reservedDaysField.setEditable(false);
						reserveReasonCombo.setEnabled(false);
					}
				}
			});
		}
		return reservedCheck;
	}

	/**
	 * The reasons come from BillingUtilities.getReserveReasons and are stored under
	 * "reserved_reason". This combo is enabled only while the reserved box is ticked.
	 */
	protected PComboBox getReserveReasonCombo() {
		if (reserveReasonCombo == null) {
			reserveReasonCombo = PComboBox.create(
				BillingUtilities.getReserveReasons(), 
				mdnData, 
				"reserved_reason", 
				PComboBox.FIRST_ELEMENT_BLANK
			);
			reserveReasonCombo.setUpdateKVWithObject(true);
		}
		return reserveReasonCombo;
	}

	/**
	 * Lists every user value from SecurityUtilities.getUsers(true) against "reserved_by_id". The
	 * reserved check box selects a PUser from this list as the default.
	 */
	protected PComboBox getReservedByCombo() {
		if (reservedByCombo == null) {
			reservedByCombo = PComboBox.create(
				new ArrayList(SecurityUtilities.getUsers(true).values()),
				mdnData, 
				"reserved_by_id",
				PComboBox.FIRST_ELEMENT_BLANK
			);
			reservedByCombo.setUpdateKVWithObject(true);
		}
		return reservedByCombo;
	}

	protected PDateChooser getReservedDate() {
		if (reservedDate == null) {
			reservedDate = new PDateChooser(mdnData, "reserved_date");
			// The listener reacts to any property change on the chooser, not just date changes. It
			// writes only a Date value to the record, so a cleared chooser never sets
			// reserved_date to null. It then recomputes the until label from
			// mdnData.getReserveUntilDate, or blanks it when the box is not ticked.
			reservedDate.addPropertyChangeListener( new PropertyChangeListener() {
				public void propertyChange(PropertyChangeEvent evt) {
					if ( getReservedCheck().isSelected()) {
						if (evt.getNewValue() instanceof Date) // don't allow null
							mdnData.setV(evt.getNewValue(), "reserved_date");
						reservedUntilDate.setText( 
								TextUtilities.formatDate(mdnData.getReserveUntilDate())
							);
					} else
						reservedUntilDate.setText("");
				}
			});
		}
		return reservedDate;
	}
	
	/**
	 * The label holds no key of its own. Its text is always derived from the record's reserved
	 * date and day count through getReserveUntilDate, and it is blank while the box is unticked.
	 */
	protected PLabel getReservedUntilDate() {
		if (reservedUntilDate == null) {
			reservedUntilDate = new PLabel();
			if ( getReservedCheck().isSelected())
				reservedUntilDate.setText( TextUtilities.formatDate(mdnData.getReserveUntilDate()));
			else
				reservedUntilDate.setText("");
		}
		return reservedUntilDate;
	}

	/**
	 * Binds the day count to "reserved_number_of_days" using the integer format from
	 * TextUtilities.
	 */
	protected PNumericTextField getReservedDaysField() {
		if (reservedDaysField == null) {
			reservedDaysField = new PNumericTextField(
					TextUtilities.getIntFormat(), 
					mdnData, 
					"reserved_number_of_days");
			reservedDaysField.setToolTipText(PTranslationState.translateText("zero_indicates_maximum_period"));
			reservedDaysField.addFocusListener(new FocusListener(){
				public void focusGained(FocusEvent ev) {
				}
				// The until label is refreshed only when focus leaves the field, so typing a new
				// day count shows no new date until the user tabs or clicks away.
				public void focusLost(FocusEvent ev) {
					if ( getReservedCheck().isSelected())
						reservedUntilDate.setText(
							TextUtilities.formatDate(mdnData.getReserveUntilDate())
						);
					else
						reservedUntilDate.setText("");
				}
			});
		}
		return reservedDaysField;
	}
	
	/**
	 * Bound to the "preassigned_to_agent" key. Unlike the reserved box, it has no listener, so its
	 * combo and date stay enabled whenever the panel is.
	 */
	protected PCheckBox getPreassignedAgentCheck() {
		if (preassignedAgentCheck == null) {
			preassignedAgentCheck = new PCheckBox(mdnData, "preassigned_to_agent");
		}
		return preassignedAgentCheck;
	}

	/**
	 * The agent codes come from BillingUtilities.getAgentCodes and are stored under
	 * "preassigned_to_agent_code".
	 */
	protected PComboBox getPreassignedAgentCombo() {
		if (preassignedAgentCombo == null) {
			preassignedAgentCombo = PComboBox.create(
				BillingUtilities.getAgentCodes(),
				mdnData, 
				"preassigned_to_agent_code",
				PComboBox.FIRST_ELEMENT_BLANK
			);
			preassignedAgentCombo.setUpdateKVWithObject(true);
		}
		return preassignedAgentCombo;
	}

	/**
	 * Bound to "preassigned_to_agent_date". restoreState clears this date on the record's value
	 * object as well as on the chooser.
	 */
	protected PDateChooser getPreassignedAgentDate() {
		if (preassignedAgentDate == null) {
			preassignedAgentDate = new PDateChooser(mdnData, "preassigned_to_agent_date");
		}
		return preassignedAgentDate;
	}
	

	/**
	 * The choices come from BillingUtilities.getServiceTypes and are stored under "service_type".
	 */
	protected PComboBox getServiceTypeCombo() {
		if (serviceTypeCombo == null) {
			serviceTypeCombo = PComboBox.create(
				BillingUtilities.getServiceTypes(),
				mdnData, 
				"service_type",
				PComboBox.FIRST_ELEMENT_BLANK
			);
			serviceTypeCombo.setUpdateKVWithObject(true);
		}
		return serviceTypeCombo;
	}

	/**
	 * Switches the record's data-enabled flag and every widget together. Every field must already
	 * exist, which holds once the constructor's init has run. For example, setEnabled(true) on an
	 * existing record still leaves the MDN read-only. With the reserved box unticked, the four
	 * reservation widgets stay off whatever enable is.
	 */
	public void setEnabled(boolean enable) {
		mdnData.setDataEnabled(enable);

		// the MDN itself can only be edited on a new record
		if (mdnData.isNew() && enable) {
			mdnField.setEditable(enable);
		} else {
			mdnField.setEditable(false);
		}

		statusCombo.setEnabled(enable);

		changeDate.setEnabled(enable);
		clearChangeDate.setEnabled(enable);

		esnField.setEditable(enable);
		portedCombo.setEnabled(enable);
		portedInCarrierCombo.setEnabled(enable);
		
		preassignedAgentCheck.setEnabled(enable);
		preassignedAgentCombo.setEnabled(enable);
		preassignedAgentDate.setEnabled(enable);

		serviceTypeCombo.setEnabled(enable);
		
		reservedCheck.setEnabled(enable);
		// The reservation widgets follow the check box only when enabling. With enable false, both
		// branches end up disabling them.
		if ( reservedCheck.isSelected()) {
			reservedDate.setEnabled(enable);
			reservedDaysField.setEditable(enable);
			reserveReasonCombo.setEnabled(enable);
			reservedByCombo.setEnabled(enable);
		} else {
			reservedDate.setEnabled(false);
			reservedDaysField.setEditable(false);
			reserveReasonCombo.setEnabled(false);
			reservedByCombo.setEnabled(false);
		}
	}

	/**
	 * StateEdit.end drops every key whose value matches in both snapshots, so a missing key means
	 * "unchanged" and is skipped. The record's key holds the value from getPDEStatus, which is
	 * written back with setStatus. Each date key restores a Date, clears both the record and the
	 * chooser when it finds NO_DATE, and does nothing when absent.
	 */
	public void restoreState(Hashtable<?, ?> state) {
		String valS = (String)state.get(mdnData);
		if (valS != null) {
			mdnData.setStatus(valS);
		}

		BigInteger bi = (BigInteger) state.get(mdnField);
		if (bi != null) {
		   mdnField.setPhoneNumber(bi);
		}

		Object d = state.get(changeDate);
		if (d instanceof Date) {
			changeDate.setDate((Date) d);
		} else if (d == NO_DATE) {
			mdnData.clearChangeDate();
			changeDate.setDate(null);
		}
		d = state.get(preassignedAgentDate);
		if (d instanceof Date) {
			preassignedAgentDate.setDate((Date) d);
		} else if (d == NO_DATE) {
			// The record is cleared directly because the choosers may not pass a null through. The
			// reservedDate listener, for one, copies only Date values into the record.
			mdnData.getUnassignedMDNValue().setPreassignedToAgentDate(null);
			preassignedAgentDate.setDate(null);
		}
		d = state.get(reservedDate);
		if (d instanceof Date) {
			reservedDate.setDate((Date) d);
		} else if (d == NO_DATE) {
			mdnData.getUnassignedMDNValue().setReservedDate(null);
			reservedDate.setDate(null);
		}

		valS = (String) state.get(updateByField);
		if (valS != null) {
			updateByField.setText(valS);
		}
		
		Boolean bo = (Boolean) state.get(preassignedAgentCheck);
		if (bo != null) {
			preassignedAgentCheck.setSelected(bo.booleanValue());
		}
		bo = (Boolean) state.get(reservedCheck);
		if (bo != null) {
			// Calling setSelected here does not run the reserved box's click handler. The
			// reservation widgets therefore keep whatever enabled state they had until the
			// following setEnabled call.
			reservedCheck.setSelected(bo.booleanValue());
		}

		Object obj = state.get(statusCombo);
		if (obj != null) {
			statusCombo.setSelectedItem(obj);
		}
		obj = state.get(portedCombo);
		if (obj != null) {
			portedCombo.setSelectedItem(obj);
		}
		obj = state.get(esnField);
		if (obj != null) {
			esnField.setValue(obj);
		}
		obj = state.get(statusCombo);
		if (obj != null) {
			statusCombo.setSelectedItem(obj);
		}
		obj = state.get(portedInCarrierCombo);
		if (obj != null) {
			portedInCarrierCombo.setSelectedItem(obj);
		}
		obj = state.get(preassignedAgentCombo);
		if (obj != null) {
			preassignedAgentCombo.setSelectedItem(obj);
		}
		obj = state.get(serviceTypeCombo);
		if (obj != null) {
			serviceTypeCombo.setSelectedItem(obj);
		}
		obj = state.get(reserveReasonCombo);
		if (obj != null) {
			reserveReasonCombo.setSelectedItem(obj);
		}
		obj = state.get(reservedByCombo);
		if (obj != null) {
			reservedByCombo.setSelectedItem(obj);
		}
		// A days entry exists only if storeState found text in the field, and then it is always an
		// Integer.
		Integer intObj = (Integer) state.get(reservedDaysField);
		if ( intObj != null) {
			reservedDaysField.setValue(intObj);
		}
	}

	/**
	 * The StateEdit constructor calls this for the before-snapshot, and StateEdit.end calls it for
	 * the after-snapshot. Hashtable rejects null values, so an empty date is stored as NO_DATE.
	 * Check box states are boxed as Boolean.
	 */
	public void storeState(Hashtable<Object, Object> state) {
		state.put(mdnData, mdnData.getPDEStatus());

		state.put(mdnField, mdnField.getPhoneNumber());

		state.put(statusCombo, statusCombo.getSelectedItem());

		if (changeDate.getDate() != null) {
			state.put(changeDate, changeDate.getDate());
		} else {
			state.put(changeDate, NO_DATE);
		}

		state.put(updateByField, updateByField.getText());

		state.put(esnField, esnField.getValue());

		state.put(portedCombo, portedCombo.getSelectedItem());
		state.put(portedInCarrierCombo, portedInCarrierCombo.getSelectedItem());
		state.put(preassignedAgentCheck, new Boolean(preassignedAgentCheck.isSelected()));
		state.put(preassignedAgentCombo, preassignedAgentCombo.getSelectedItem());
		if (preassignedAgentDate.getDate() != null) {
			state.put(preassignedAgentDate, preassignedAgentDate.getDate());
		} else {
			state.put(preassignedAgentDate, NO_DATE);
		}
		state.put(serviceTypeCombo, serviceTypeCombo.getSelectedItem());
		state.put(reservedCheck, new Boolean(reservedCheck.isSelected()));
		state.put(reserveReasonCombo, reserveReasonCombo.getSelectedItem());
		if (reservedDate.getDate() != null) {
			state.put(reservedDate, reservedDate.getDate());
		} else {
			state.put(reservedDate, NO_DATE);
		}
		// An empty days field is left out of the table, so restoreState leaves that field as it
		// is.
		if ( reservedDaysField != null && !TextUtilities.isEmpty(reservedDaysField.getText()))
			state.put(reservedDaysField, reservedDaysField.getIntegerValue());
		state.put(reservedByCombo, reservedByCombo.getSelectedItem());
	}

	/**
	 * end records the after-state and trims unchanged entries, then undo calls restoreState with
	 * the before-state. Both steps throw NullPointerException if edit() never ran. For a new
	 * record, its tree node is then removed and SurfaceUtilities is cleared.
	 */
	public void cancel() {
		DebugUtilities.debugln(" edit canceled unassigned mdn ");
		edit.end();
		edit.undo();
		setEnabled(false);
		if (mdnData.isNew()) {
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	/**
	 * The record is deleted through BillingDelegates and its node removed from the tree model only
	 * after a YES answer. Any other answer changes nothing.
	 */
	public void delete() {
		int confirm = POptionPane.showConfirmDialog(
			DesktopUtilities.getDesktopPane(),
			PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_unassigned_mdn"),
			PTranslationState.translateText("confirm_delete"),
			POptionPane.YES_NO_OPTION,
			POptionPane.QUESTION_MESSAGE
		);
		if (confirm == POptionPane.YES_OPTION) {
			BillingDelegates.delete(BillingDelegates.UNASSIGNED_MDN, mdnData);
			TreeUtilities.removeNodeFromTree(
				path.getTree().getModel(),
                path.getNode()
            );
		}
	}

	/**
	 * Builds the debug line from the record's MDN, status and change date strings before editing
	 * starts.
	 */
	public void edit() {
		DebugUtilities.debugln(
			" editing unassigned mdn " 
			+ mdnData.getMDNAsString() 
			+ "  status is "
			+ mdnData.getStatusString()
			+ " change date "
			+ mdnData.getChangeDateString()
		);
		// Each call replaces any earlier StateEdit. The new one's constructor calls storeState, so
		// the before-snapshot is the widget state at this moment.
		setEnabled(true);
		edit = new StateEdit(this);
	}

	public int getFunctionsAllowed() {
		return 0;
	}

	/**
	 * Creates an empty UnassignedMDN and inserts it as a child of the label node two steps from
	 * the end of the current path, reloading that parent. If a surface object exists, it is then
	 * pointed at the new record and its tree node.
	 */
	public void insert() {
		UnassignedMDN newCode = new UnassignedMDN();

		TreeUtilities.insertNodeAsChild_ReloadParent(
			path.getTree(),
			newCode,
			(PLabelTreeNode)path.getNthObjFromEndOfPath(2),
			true
		);

		SurfaceObject so = SurfaceUtilities.get();
		if (so != null) {
			so.setDataElement(newCode);
			so.setNode((PDataTreeNode)TreeUtilities.getNodeInTree(path.getTree(), newCode));
		}
	}

	/**
	 * True only for a record that is present, not read-only, and either new or changed. For
	 * example, an unchanged existing record returns false.
	 */
	public boolean needsSave() {
		if (
			mdnData != null
			&& !mdnData.isReadOnly()
			&& (mdnData.isNew() || mdnData.isDataChanged())
		) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * An unchanged existing record skips validation and the delegate save, but still closes the
	 * edit, is marked unchanged and is disabled. When validation fails, the method returns at
	 * once: the edit stays open, the panel stays enabled, and the monitor's greenLight is never
	 * called.
	 */
	public void save(PTLoadMonitor monitor) {
		if (mdnData.isDataChanged() || mdnData.isNew()) {
			if (!ValidationUtil.validateHandleExceptions(mdnData)) {
				return;
			}

			DebugUtilities.debugln(
				" saving unassigned mdn " 
				+ mdnData.getMDNAsString()
				+ "  status is "
				+ mdnData.getStatusString()
				+ " change date "
				+ mdnData.getChangeDateString()
			);
			BillingDelegates.save(BillingDelegates.UNASSIGNED_MDN, mdnData);
		}
		if (edit != null) {
			edit.end();
		}
		mdnData.setDataUnchanged();
		setEnabled(false);
		monitor.greenLight();
	}

	/**
	 * Only a PDataTreeNode is removed, so any other node type passed in leaves the tree untouched.
	 */
	public void undoInsert(Object node) {
		if (node instanceof PDataTreeNode) {
			TreeUtilities.removeNodeFromTree(
                path.getTree().getModel(),
                (PDataTreeNode) node
            );
		}
	}
}
