/*
 * Builds a Swing form that shows and edits one inventory master record, with each field bound to a
 * key of that record. init lays out the form: it adds rows for serial numbers, MDN, IMSI or
 * activation code only when the catalog item calls for them, and it adds sections for received,
 * sold and returned details and an optional transfer. The panel switches between read-only and
 * edit mode through setEnabled, edit, cancel and save. edit takes a StateEdit snapshot through
 * storeState, and cancel rolls it back through restoreState. When a transfer is attached, by init
 * or by setTransferData, save checks it, stores the master and then the transfer, and opens a
 * transfer report.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.data.PUser;
import com.valvirio.data.XNames;
import com.valvirio.exception.PClientException;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.data.PTransfer;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.inventory.vo.TransferValue;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.data.ReportLimit;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PPhoneNumber;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

import org.apache.commons.lang.StringUtils;

/**
 * Acts as the form's function set (edit, cancel, save, needsSave) and as the StateEditable that
 * its own StateEdit snapshots and restores.
 */
public class InventoryMasterPanel extends PPanel implements FunctionSet, StateEditable {
	protected PComboBox company;
	protected PComboBox location;
	protected PComboBox status;
	protected PNumericTextField poNo;
	protected PComboBox itemCombo;

	protected PTextField bundleSerialNo;
	protected PTextField secondSerialNo;
	protected PTextField secondaryAltFormatSerial;
	protected PTextField activationPin;
	protected PPhoneNumber assignedMdn;

	protected PPanel recvPanel;
	protected PComboBox recvBy;
	protected PDateChooser recvDate;
	protected PNumericTextField recvPrice;

	/**
	 * sale_by key, read in init and refreshed by the soldBy listener; setEnabled shows the sold
	 * section only when it is above zero, and getSoldPanel uses it to flag a user missing from the
	 * list.
	 */
	protected Integer soldUserKey;
	protected PPanel soldPanel;
	protected PComboBox soldBy;
	protected PDateChooser soldDate;
	protected PNumericTextField soldPrice;
	protected PTextField soldRefNo;

	/**
	 * returned_by key, handled like soldUserKey but for the returned section and getReturnedPanel.
	 */
	protected Integer returnedUserKey;
	protected PPanel returnedPanel;
	protected PComboBox returnedBy;
	protected PDateChooser returnedDate;
	protected PNumericTextField returnedPrice;

	/**
	 * Undo snapshot created by edit(); cancel ends and undoes it and save ends it, so edit() must
	 * run before cancel.
	 */
	protected StateEdit edit;
	/**
	 * The record that every bound field reads from and writes to; also used as the state key for
	 * its own PDE status.
	 */
	protected PInventoryMaster invData;

	/**
	 * Non-null only while a transfer is attached, either loaded in getTransferContainer or set
	 * through setTransferData; company and location listeners, setEnabled, needsSave, cancel and
	 * save all branch on it.
	 */
	protected PTransfer transferData;
	protected TransferPanel transferPanel;
	protected PPanel transferContainer;
	protected PScrollPane scrollPane;
	/**
	 * Loaded once by getUserList and shared by the received-by, sold-by and returned-by combos.
	 */
	protected List<PUser> userList;
	/**
	 * True when the record's unit_qty is -1; it changes the title and turns off the transfer
	 * dependency.
	 */
	protected boolean isSoldError = false;
	protected PLabel coLabel;
	protected PLabel locaLabel;

	public InventoryMasterPanel(PInventoryMaster data, PScrollPane scroll) {
		super();
		invData = data;
		// A unit_qty of -1 marks the sold-exception case; null or any other value leaves
		// isSoldError false.
		Integer qty = (Integer) invData.getVObject("unit_qty");
		if (qty != null && qty.intValue() == -1) {
			isSoldError = true;
		}

		scrollPane = scroll;
		this.setLayout(new GridBagLayout());
		// init must run before setEnabled or edit, because setEnabled dereferences company,
		// location, status, itemCombo and the sold, returned and received fields that init
		// creates.
		init();

		// transferData can already be set here because init calls getTransferContainer, which
		// loads a transfer for records in repair, on loan, transferred, in transit or returned.
		if (transferData != null) {
			DebugUtilities.debugln("  transfer data " + transferData.getRecordId());
			DebugUtilities.debugln("  transfer container visible " + transferContainer.isVisible());
			DebugUtilities.debugln("  transfer panel visible " + transferPanel.isVisible());
			DebugUtilities.debugln("  transfer panel size " + transferPanel.getPreferredSize());
		}
		// A new record opens straight in edit mode with an undo snapshot; an existing one opens
		// read-only.
		if (invData.isNew()) {
			edit();
		} else {
			setEnabled(false);
		}
		// The transfer function is offered only when the record is not a sold exception. Edit is
		// turned off here for users outside the inventory edit group, but it is never turned back
		// on here.
		if (isSoldError) {
			DependencyUtilities.deactivate(DependencyUtilities.INVENTORY_TRANSFER);
		} else {
			DependencyUtilities.activate(DependencyUtilities.INVENTORY_TRANSFER);
		}
		if (!UsersUtilities.isMember("group_literal_module_inventory_function_edit")) {
			DependencyUtilities.deactivate(DependencyUtilities.FUNCTION_EDIT);
		}
	}

	/**
	 * Places all components on a GridBagLayout: spacer cells from G.vert and G.horz sit between
	 * labels (column 1) and fields (column 3). Optional rows are counted with r, so later sections
	 * move down only as far as the rows actually added.
	 */
	private void init() {
		PLabel title = new PLabel();
		if (isSoldError) {
			title.setText("inventory_master_item_sold_exception");
		} else {
			title.setText("inventory_master_item");
		}
		coLabel = new PLabel();
		coLabel.setText("inv_company");
		locaLabel = new PLabel();
		locaLabel.setText("inv_location");
		PLabel poLabel = new PLabel();
		poLabel.setText("po_number");
		PLabel statusLabel = new PLabel();
		statusLabel.setText("inv_status");
		PLabel itemLabel = new PLabel();
		itemLabel.setText("inventory_item");

		soldUserKey = (Integer) invData.getVObject("sale_by");
		DebugUtilities.debugln("sold user id is " + soldUserKey);
		returnedUserKey = (Integer) invData.getVObject("returned_by");
		DebugUtilities.debugln("returned user id is " + returnedUserKey);
		PCatalogItem catalogItem = invData.getCatalogItem();
		// Both spacers share cell 0,0, giving the form a top and left margin.
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, title, 1, 1, 5, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, coLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getCompanyField(), 3, 3, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, locaLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getLocationField(), 3, 5, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, itemLabel, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getItemDescField(), 3, 7, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, statusLabel, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getStatusField(), 3, 9, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, poLabel, 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPoNoField(), 3, 11, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// Rows 13 and 14 stay empty, and GridBagLayout gives empty rows no height. For a GSM
		// prepay item with a serialized label that is not CCA, the rows are 15 serial, 17 MDN, 19
		// IMSI and 21 activation, each followed by a spacer; r is then 23 and the received panel
		// lands on row 24.
		int r = 15;
		if (catalogItem != null && catalogItem.isSerialized()) {
			PLabel secondSerLabel = new PLabel();

			String serLabel = catalogItem.getSerializedLabel();
			// The caption is chosen from the package type, but the serial row itself is added only
			// when getSerializedLabel is non-null; setText with false shows the text as given.
			if (catalogItem.isGsmPrepayPackage()) {
				secondSerLabel.setText("IMEI", false);
			} else if (catalogItem.isCdmaPrepayPackage()) {
				secondSerLabel.setText("ESN/MEID", false);
			} else {
				if (serLabel != null) {
					secondSerLabel.setText(serLabel);
				}
			}

			if (serLabel != null) {
				G.makeComponent(this, secondSerLabel, 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 2, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				// getSecondSerialNoField and getSecondaryAltFormatSerial are created only here,
				// where catalogItem is known to be non-null; both dereference it.
				G.makeComponent(this, getSecondSerialNoField(), 3, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 4, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, getSecondaryAltFormatSerial(), 5, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				r++;
				G.makeComponent(this, G.vert(11), 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				r++;
			}
			// The MSL row and the IMSI row below both use the same bundle_serial_no field
			// component.
			if (catalogItem.isCcaMEID() || catalogItem.isCcaIMEI()) {
				PLabel serLbl = new PLabel();
				serLbl.setText("MSL", false);
				G.makeComponent(this, serLbl, 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 2, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, getBundleSerialNoField(), 3, r, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				r++;
				G.makeComponent(this, G.vert(11), 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				r++;
			}

			// Prepay packages and prepay cards get MDN and activation code rows; only GSM prepay
			// packages also get the IMSI row.
			if (catalogItem.isGsmPrepayPackage() || catalogItem.isCdmaPrepayPackage() || catalogItem.isPrepayCard()) {
				PLabel mdnLbl = new PLabel();
				mdnLbl.setText("MDN", false);
				G.makeComponent(this, mdnLbl, 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 2, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, getAssignedMdn(), 3, r, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				r++;
				G.makeComponent(this, G.vert(11), 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				r++;
				if (catalogItem.isGsmPrepayPackage()) {
					PLabel serLbl = new PLabel();
					serLbl.setText("IMSI", false);
					G.makeComponent(this, serLbl, 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, G.horz(11), 2, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, getBundleSerialNoField(), 3, r, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					r++;
					G.makeComponent(this, G.vert(11), 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					r++;
				}
				PLabel actCodeLbl = new PLabel();
				actCodeLbl.setText("Activation Code", false);
				G.makeComponent(this, actCodeLbl, 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 2, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, getActivationPin(), 3, r, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				r++;
				G.makeComponent(this, G.vert(11), 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				r++;

			}
		}
		G.makeComponent(this, G.vert(11), 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		r++;
		G.makeComponent(this, getReceivedPanel(), 1, r, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		r++;
		G.makeComponent(this, G.vert(11), 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		r++;
		G.makeComponent(this, getSoldPanel(), 1, r, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		r++;
		G.makeComponent(this, G.vert(11), 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		r++;
		G.makeComponent(this, getReturnedPanel(), 1, r, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		r++;
		G.makeComponent(this, G.vert(11), 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		r++;
		G.makeComponent(this, getTransferContainer(), 1, r, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		r++;

		// The last filler in column 6 carries all the spare weight, so extra width and height go
		// to it and the form stays pinned to the top left.
		G.makeComponent(this, G.vert(25), 6, r, 1, 1, 0.0, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 6, r, 1, 1, 0.5, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		setPreferredSizeToPercentDefault(1.2);

		revalidate();
	}

	/**
	 * Company combo bound to company_id; it is created once and reused by setEnabled, storeState
	 * and restoreState.
	 */
	private PComboBox getCompanyField() {
		if (company == null) {
			company = PComboBox.create(InventoryUtilities.getCompanies(), invData, "company_id", 0);
			company.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ae) {
					// Only while a transfer is attached does a selection also become the
					// transfer's new_company_id, with the master's company_id kept in step.
					if (transferData != null) {
						Integer key = (Integer) company.getSelectedValue();
						transferData.setV(key, "new_company_id");
						invData.setV(key, "company_id");
					}
				}
			});
		}
		return company;
	}

	/**
	 * Location combo bound to location_id; while a transfer is attached, a selection also sets the
	 * transfer's new_loca_id.
	 */
	private PComboBox getLocationField() {
		if (location == null) {
			location = PComboBox.create(InventoryUtilities.getLocations(), invData, "location_id", 0);
			location.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ae) {
					if (transferData != null) {
						Integer key = (Integer) location.getSelectedValue();
						transferData.setV(key, "new_loca_id");
						invData.setV(key, "location_id");
					}
				}
			});
		}
		return location;
	}

	/**
	 * Status combo bound to status. The TreeMap orders the options by status constant, and its
	 * values and keys arrays come from the same map, so label i always pairs with key i.
	 */
	private PComboBox getStatusField() {
		if (status == null) {
			Map<Integer, String> labelValueMap = new TreeMap<Integer, String>();
			labelValueMap.put(MasterValue.STATUS_NEW, PTranslationState.translateText("inv_new"));
			labelValueMap.put(MasterValue.STATUS_USED, PTranslationState.translateText("inv_used"));
			labelValueMap.put(MasterValue.STATUS_HELD_UNBILLED, PTranslationState.translateText("inv_held_unbilled"));
			labelValueMap.put(MasterValue.STATUS_IN_TRANSIT, PTranslationState.translateText("inv_in_transit"));
			labelValueMap.put(MasterValue.STATUS_LOANER, PTranslationState.translateText("inv_loaner"));
			labelValueMap.put(MasterValue.STATUS_REPAIR, PTranslationState.translateText("inv_repair"));
			labelValueMap.put(MasterValue.STATUS_SOLD, PTranslationState.translateText("inv_sold"));
			labelValueMap.put(MasterValue.STATUS_TRANSFERRED, PTranslationState.translateText("inv_transferred"));
			labelValueMap.put(MasterValue.STATUS_RETURNED, PTranslationState.translateText("inv_returned"));
			labelValueMap.put(MasterValue.STATUS_MISSING, PTranslationState.translateText("inv_missing"));
			labelValueMap.put(MasterValue.STATUS_RESOLVED_EXCEPTION, PTranslationState.translateText("inv_resolved_exception"));
			labelValueMap.put(MasterValue.STATUS_DAMAGED, PTranslationState.translateText("inv_damaged"));
			labelValueMap.put(MasterValue.STATUS_REMOVED_FROM_INVENTORY, PTranslationState.translateText("inv_removed"));
			labelValueMap.put(MasterValue.STATUS_REMOVED_WRITEOFF, PTranslationState.translateText("inv_writeoff"));
			status = new PComboBox(labelValueMap.values().toArray(), labelValueMap.keySet().toArray(), invData, "status");
			// Starts disabled; setEnabled turns it on in edit mode.
			status.setEnabled(false);
			status.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent ie) {
					invData.setV(new Date(), "status_change_date");
					if (status.getSelectedValue() == MasterValue.STATUS_SOLD) {
						// Assumes unit_qty is non-null. Zeroing only positive values keeps a -1
						// sold-exception marker; for example, a unit_qty of -1 stays -1 when SOLD
						// is picked.
						if (((Integer) invData.getVObject("unit_qty")).intValue() > 0) {
							invData.setV(XNames.INT_ZERO, "unit_qty");
						}
						// Picking SOLD stamps today as the sale date, both in the record and in
						// the date chooser, and opens the sold section for input.
						invData.setV(new Date(), "sale_date");
						soldDate.setDate(new Date());
						soldBy.setEnabled(true);
						soldDate.setEnabled(true);
						soldPrice.setEditable(true);
						soldRefNo.setEditable(true);
						soldPanel.setVisible(true);
					} else if (status.getSelectedValue() == MasterValue.STATUS_MISSING) {
						invData.setV(XNames.INT_ZERO, "unit_qty");
					} else if (status.getSelectedValue() == MasterValue.STATUS_TRANSFERRED) {
						invData.setV(XNames.INT_ZERO, "unit_qty");
					} else if (status.getSelectedValue() == MasterValue.STATUS_RESOLVED_EXCEPTION) {
						invData.setV(XNames.INT_ZERO, "unit_qty");
					} else if (status.getSelectedValue() == MasterValue.STATUS_IN_TRANSIT) {
						invData.setV(XNames.INT_ZERO, "unit_qty");
					} else if (status.getSelectedValue() == MasterValue.STATUS_REPAIR) {
						invData.setV(XNames.INT_ZERO, "unit_qty");
					} else if (status.getSelectedValue() == MasterValue.STATUS_REMOVED_FROM_INVENTORY) {
						invData.setV(XNames.INT_ZERO, "unit_qty");
					} else if (status.getSelectedValue() == MasterValue.STATUS_REMOVED_WRITEOFF) {
						invData.setV(XNames.INT_ZERO, "unit_qty");
					} else if (status.getSelectedValue() == MasterValue.STATUS_RETURNED) {
						if (((Integer) invData.getVObject("unit_qty")).intValue() > 0) {
							invData.setV(XNames.INT_ZERO, "unit_qty");
						}
						soldBy.setEnabled(true);
						soldDate.setEnabled(true);
						soldPrice.setEditable(true);
						soldRefNo.setEditable(true);
						soldPanel.setVisible(true);
						returnedBy.setEnabled(true);
						returnedDate.setEnabled(true);
						returnedPrice.setEditable(true);
						returnedPanel.setVisible(true);
					} else {
						invData.setV(new Integer(1), "unit_qty");
					}
				}
			});
		}
		return status;
	}

	@SuppressWarnings("unchecked")
	private PComboBox getItemDescField() {
		if (itemCombo == null) {
			List<PCatalogItem> list = InventoryUtilities.getCatalogItems();
			// A deleted catalog item is not among the current items, so it is appended to a copy
			// of the list to keep the record's own item selectable without changing the returned
			// list.
			if (invData.getCatalogItem() != null && invData.getCatalogItem().isDeleted()) {
				list = new ArrayList<PCatalogItem>(list);
				list.add(invData.getCatalogItem());
			}
			itemCombo = PComboBox.create(list, invData, "unit_id", 0, false);
			itemCombo.setUpdateKVWithObject(true);

		}
		return itemCombo;
	}

	private PNumericTextField getPoNoField() {
		if (poNo == null) {
			// Whole-number field bound to po_no; it starts read-only and setEnabled changes that.
			poNo = new PNumericTextField(TextUtilities.getIntFormat(), invData, "po_no");
			poNo.setEditable(false);
		}
		return poNo;
	}

	private PTextField getBundleSerialNoField() {
		if (bundleSerialNo == null) {
			// Bound to bundle_serial_no; serves as the MSL or IMSI field, depending on the row
			// init adds it to.
			bundleSerialNo = new PTextField(invData, "bundle_serial_no");
			bundleSerialNo.setEditable(false);
		}
		return bundleSerialNo;
	}

	private PTextField getSecondSerialNoField() {
		if (secondSerialNo == null) {
			secondSerialNo = new PTextField(invData, "secondary_serial_no");
			secondSerialNo.setEditable(false);
			// Stored serials are upper-case only.
			secondSerialNo.setUpperCaseOnly(true);
			secondSerialNo.addFocusListener(new FocusListener() {
				@Override
				public void focusGained(FocusEvent fe) {
				}

				@Override
				public void focusLost(FocusEvent fe) {
					PCatalogItem catalogItem = invData.getCatalogItem();
					String val = catalogItem.convertSerializedValueForStorage(secondSerialNo.getText());
					secondSerialNo.setText(val);
					String disp = catalogItem.convertSerializedValueForReverseDisplay(val);
					if (val.equalsIgnoreCase(disp)) {
						getSecondaryAltFormatSerial().setText("");
						getSecondaryAltFormatSerial().setVisible(false);
					} else {
						getSecondaryAltFormatSerial().setText(disp);
						getSecondaryAltFormatSerial().setVisible(true);
					}
				}
			});
		}
		return secondSerialNo;
	}

	private PTextField getActivationPin() {
		if (activationPin == null) {
			activationPin = new PTextField(invData, "activation_pin");
		}
		return activationPin;
	}

	private PPhoneNumber getAssignedMdn() {
		if (assignedMdn == null) {
			// The MDN is spread across three record keys, npa, nxx and line.
			assignedMdn = PPhoneNumber.getInstance(invData, "npa", "nxx", "line");
		}
		return assignedMdn;
	}

	/**
	 * Read-only companion to the secondary serial that shows the stored value's alternate display
	 * form. It is built from the record's current value, so it is correct from the first paint,
	 * before any focus change; it assumes the catalog item and the secondary_serial_no value are
	 * non-null.
	 */
	protected PTextField getSecondaryAltFormatSerial() {
		if (secondaryAltFormatSerial == null) {
			secondaryAltFormatSerial = new PTextField();
			secondaryAltFormatSerial.setEditable(false);
			secondaryAltFormatSerial.setColumns(25);
			PCatalogItem catalogItem = invData.getCatalogItem();
			String val = invData.getV("secondary_serial_no");
			String disp = catalogItem.convertSerializedValueForReverseDisplay(val);
			if (val.equalsIgnoreCase(disp)) {
				secondaryAltFormatSerial.setText("");
				secondaryAltFormatSerial.setVisible(false);
			} else {
				secondaryAltFormatSerial.setText(disp);
				secondaryAltFormatSerial.setVisible(true);
			}
		}
		return secondaryAltFormatSerial;
	}

	/**
	 * Titled section for received_by, received_date and received_price, always shown; its fields
	 * are toggled by setEnabled.
	 */
	private PPanel getReceivedPanel() {
		if (recvPanel == null) {
			recvPanel = new PPanel();
			recvPanel.setLayout(new GridBagLayout());
			recvPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
							PTranslationState.translateText("received_information")));
			PLabel recvByLabel = new PLabel();
			recvByLabel.setText("received_by");
			PLabel recvDtLabel = new PLabel();
			recvDtLabel.setText("received_date");
			PLabel recvPrLabel = new PLabel();
			recvPrLabel.setText("received_price");
			G.makeComponent(recvPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(recvPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(recvPanel, recvByLabel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(recvPanel, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(recvPanel, getRecvByField(), 3, 1, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(recvPanel, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(recvPanel, recvDtLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(recvPanel, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(recvPanel, getRecvDateField(), 3, 3, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(recvPanel, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(recvPanel, recvPrLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(recvPanel, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(recvPanel, getRecvPriceField(), 3, 5, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(recvPanel, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			// The spacer pair at column 4 and row 7 forms the section's right and bottom margin.
			G.makeComponent(recvPanel, G.vert(11), 4, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(recvPanel, G.horz(11), 4, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		}
		return recvPanel;
	}

	private PComboBox getRecvByField() {
		if (recvBy == null) {
			// The user list is shared with the sold and returned combos, so it is fetched once.
			recvBy = PComboBox.create(getUserList(), invData, "received_by", 1);
		}
		return recvBy;
	}

	private PDateChooser getRecvDateField() {
		if (recvDate == null) {
			recvDate = new PDateChooser(invData, "received_date");
		}
		return recvDate;
	}

	private PNumericTextField getRecvPriceField() {
		if (recvPrice == null) {
			// Decimal field bound to received_price.
			recvPrice = new PNumericTextField(TextUtilities.getDecimalFormat(), invData, "received_price");
		}
		return recvPrice;
	}

	/**
	 * Titled section for sale details and the buyer summary. setEnabled hides it and shows it
	 * again only for sold or returned records with a sale_by key above zero.
	 */
	private PPanel getSoldPanel() {
		if (soldPanel == null) {
			soldPanel = new PPanel();
			soldPanel.setLayout(new GridBagLayout());

			soldPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
							PTranslationState.translateText("sold_information")));
			PLabel soldByLabel = new PLabel();
			soldByLabel.setText("sold_by");
			PLabel soldDtLabel = new PLabel();
			soldDtLabel.setText("sold_date");
			PLabel soldPrLabel = new PLabel();
			soldPrLabel.setText("sold_price");
			PLabel soldInvLabel = new PLabel();
			soldInvLabel.setText("sold_invoice");

			G.makeComponent(soldPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(soldPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(soldPanel, soldByLabel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(soldPanel, getSoldByField(), 3, 1, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(soldPanel, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// A positive sale_by key with no matching entry in the combo (selection null, empty,
			// or 0) means the user is not in the list, so a warning label fills rows 3 and 4;
			// otherwise those rows stay empty and take no height.
			Object selected = getSoldByField().getSelectedItem();
			if (soldUserKey != null && soldUserKey.intValue() > 0
							&& (selected == null || selected.equals("") || (selected instanceof Integer && ((Integer) selected).intValue() == 0))) {
				PLabel soldByNFLabel = new PLabel();
				soldByNFLabel.setText("sold_by_user_not_found");
				G.makeComponent(soldPanel, G.horz(11), 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(soldPanel, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(soldPanel, soldByNFLabel, 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(soldPanel, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}
			G.makeComponent(soldPanel, soldDtLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(soldPanel, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(soldPanel, getSoldDateField(), 3, 5, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(soldPanel, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(soldPanel, soldPrLabel, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(soldPanel, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(soldPanel, getSoldPriceField(), 3, 7, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(soldPanel, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(soldPanel, soldInvLabel, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(soldPanel, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(soldPanel, getSoldInvoiceField(), 3, 9, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(soldPanel, G.vert(11), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			PLabel soldToLabel = new PLabel();
			soldToLabel.setText("inventory_sold_to");
			PLabel soldInfoLabel = new PLabel();
			// The label is filled later on the event thread, or set at once when there is no sale
			// reference.
			getSoldInformation(soldInfoLabel);

			G.makeComponent(soldPanel, soldToLabel, 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(soldPanel, G.horz(11), 2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(soldPanel, soldInfoLabel, 3, 11, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			G.makeComponent(soldPanel, G.vert(11), 1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(soldPanel, G.vert(11), 4, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(soldPanel, G.horz(11), 4, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
		return soldPanel;
	}

	private PComboBox getSoldByField() {
		if (soldBy == null) {
			// Bound to sale_by; each action refreshes soldUserKey from the record.
			soldBy = PComboBox.create(getUserList(), invData, "sale_by", 1);
			soldBy.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ae) {
					soldUserKey = (Integer) invData.getVObject("sale_by");
				}
			});
		}
		return soldBy;
	}

	private PDateChooser getSoldDateField() {
		if (soldDate == null) {
			// Bound to sale_date; the status listener also sets it to today when SOLD is picked.
			soldDate = new PDateChooser(invData, "sale_date");
		}
		return soldDate;
	}

	private PNumericTextField getSoldPriceField() {
		if (soldPrice == null) {
			soldPrice = new PNumericTextField(TextUtilities.getDecimalFormat(), invData, "sale_price");
		}
		return soldPrice;
	}

	private PTextField getSoldInvoiceField() {
		if (soldRefNo == null) {
			// Bound to sale_ref_no; getSoldInformation looks up buyer details only when this value
			// is non-empty.
			soldRefNo = new PTextField(invData, "sale_ref_no");
		}
		return soldRefNo;
	}

	/**
	 * Fills soldInfoLabel from the inventory.sold_information_detail report.
	 */
	private void getSoldInformation(final PLabel soldInfoLabel) {
		if (TextUtilities.isEmpty(invData.getV("sale_ref_no"))) {
			soldInfoLabel.setText("inventory_no_sold_information_found");
			return;
		}
		// The Thread object serves only as a Runnable: invokeLater runs it on the event dispatch
		// thread and never starts it as a thread, so the report query runs on that thread.
		Thread getInfo = new Thread() {
			@Override
			public void run() {
				ReportDefinition soldInfoReport = ReportUtilities.getReportDefinition("inventory.sold_information_detail");
				if (soldInfoReport == null) {
					DebugUtilities.warnln("no report setup found");
					ExceptionUtilities.handleException(new PClientException("No inventory.sold_information_detail Report Builder Found"));
					return;
				}
				DebugUtilities.debugln("report def found " + soldInfoReport.getReportGroup() + ".." + soldInfoReport.getReportName());
				List<ReportLimit> rptLimits = soldInfoReport.getReportLimits();
				Map<Object,Object> limits = new HashMap<Object,Object>();
				// Of the report's limits, only the one named recordid gets a value, the record
				// key; any other limit is logged and left out of the map.
				for (ReportLimit limit : rptLimits) {
					DebugUtilities.debugln("limit found " + limit.getLimitName());
					if (limit.getLimitName().equals("recordid")) {
						limits.put(limit, invData.getKey());
					} else {
						DebugUtilities.debugln("unknown limit found " + limit.getLimitName());
					}
				}

				try {
					List<List<Object>> dataList = ReportUtilities.buildQueryList(ReportUtilities.getQuery(soldInfoReport, limits),
									soldInfoReport, limits);

					// the first row is skipped
					boolean first = true;
					for (List<Object> row : dataList) {
						if (!first) {
							// Columns 0 to 11 are read by position: cycle, account, the three
							// phone parts, four disconnect date parts, first name, last name and
							// full name, so the report's column order must match.
							BigDecimal cycle = (BigDecimal) row.get(0);
							BigDecimal acct = (BigDecimal) row.get(1);
							BigDecimal cnpa = (BigDecimal) row.get(2);
							BigDecimal cnxx = (BigDecimal) row.get(3);
							BigDecimal cline = (BigDecimal) row.get(4);
							BigDecimal dccc = (BigDecimal) row.get(5);
							BigDecimal dcyy = (BigDecimal) row.get(6);
							BigDecimal dcmm = (BigDecimal) row.get(7);
							BigDecimal dcdd = (BigDecimal) row.get(8);
							String fname = (String) row.get(9);
							String lname = (String) row.get(10);
							String fullName = (String) row.get(11);

							StringBuffer soldInfo = new StringBuffer();
							soldInfo.append("<html>");
							// The first row with a non-zero account fills the label with HTML and
							// returns at once, so later rows are ignored and the not-found message
							// below is skipped.
							if (acct != null && acct.intValue() != 0) {

								soldInfo.append("Account:  ");
								soldInfo.append(TextUtilities.formatCycleAccount(cycle.intValue(), acct.intValue()));
								soldInfo.append("<br>Service Number: ");

								soldInfo.append(TextUtilities.formatPhone(cnpa.intValue(), cnxx.intValue(), cline.intValue()));

								soldInfo.append("<br>");

								// A dccc of 0 shows Active and 99 shows Suspended. Any other value
								// is taken as the century of a disconnect date: dccc 20, dcyy 5,
								// dcmm 3 and dcdd 9 give 2005-03-09.
								if (dccc.intValue() == 0) {
									soldInfo.append("Status: Active");
								} else if (dccc.intValue() == 99) {
									soldInfo.append("Status: Suspended");
								} else {
									soldInfo.append("Disconnected Date: ");
									soldInfo.append(StringUtils.leftPad(dccc.toString(), 2, '0'));
									soldInfo.append(StringUtils.leftPad(dcyy.toString(), 2, '0'));
									soldInfo.append("-");
									soldInfo.append(StringUtils.leftPad(dcmm.toString(), 2, '0'));
									soldInfo.append("-");
									soldInfo.append(StringUtils.leftPad(dcdd.toString(), 2, '0'));
								}

								soldInfo.append("<br>Customer Name: ");
								soldInfo.append(fname.trim());
								soldInfo.append(" ");
								soldInfo.append(lname.trim());
								soldInfoLabel.setText(soldInfo.toString(), false); //do not translate
								soldInfoLabel.invalidate();
								soldPanel.repaint();
								return;
							} else {
								soldInfo.append("Walkin Customer ");
								if (!TextUtilities.isEmpty(fullName)) {
									soldInfo.append("<br>Customer Name: ");
									soldInfo.append(fullName.trim());
								}

							}
						}
						first = false;
					}
				} catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
				}
				// Reached when no row has an account, when the report has no data rows, or after a
				// query exception has been handled; in each case the label shows the not-found
				// message.
				SwingUtilities.invokeLater(new Thread() {
					@Override
					public void run() {
						soldInfoLabel.setText("inventory_no_sold_information_found");
					}
				});
			}
		};
		SwingUtilities.invokeLater(getInfo);
	}

	/**
	 * Fetched on first use and then cached for the life of the panel.
	 */
	private List<PUser> getUserList() {
		if (userList == null) {
			userList = SecurityUtilities.getUsersList(true);
		}
		return userList;
	}

	/**
	 * Titled section for the return details, built like the sold section, with a user-not-found
	 * label in rows 3 and 4 and a margin spacer at row 11; setEnabled shows it only for sold or
	 * returned records with a returned_by key above zero.
	 */
	private PPanel getReturnedPanel() {
		if (returnedPanel == null) {
			returnedPanel = new PPanel();
			returnedPanel.setLayout(new GridBagLayout());

			returnedPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
							PTranslationState.translateText("returned_information")));
			PLabel returnByLabel = new PLabel();
			returnByLabel.setText("returned_by");
			PLabel returnDtLabel = new PLabel();
			returnDtLabel.setText("returned_date");
			PLabel returnPrLabel = new PLabel();
			returnPrLabel.setText("returned_price");

			G.makeComponent(returnedPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(returnedPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(returnedPanel, returnByLabel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(returnedPanel, getReturnByField(), 3, 1, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(returnedPanel, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			Object selected = getReturnByField().getSelectedItem();
			if (returnedUserKey != null && returnedUserKey.intValue() > 0
							&& (selected == null || selected.equals("") || (selected instanceof Integer && ((Integer) selected).intValue() == 0))) {

				PLabel returnByNFLabel = new PLabel();
				returnByNFLabel.setText("returned_by_user_not_found");
				G.makeComponent(returnedPanel, G.horz(11), 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(returnedPanel, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(returnedPanel, returnByNFLabel, 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(returnedPanel, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}
			G.makeComponent(returnedPanel, returnDtLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(returnedPanel, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(returnedPanel, getReturnDateField(), 3, 5, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(returnedPanel, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(returnedPanel, returnPrLabel, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(returnedPanel, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(returnedPanel, getReturnPriceField(), 3, 7, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(returnedPanel, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);


			G.makeComponent(returnedPanel, G.vert(11), 4, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(returnedPanel, G.horz(11), 4, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
		return returnedPanel;
	}

	protected PComboBox getReturnByField() {
		if (returnedBy == null) {
			// Bound to returned_by; each action refreshes returnedUserKey from the record.
			returnedBy = PComboBox.create(getUserList(), invData, "returned_by", 1);
			returnedBy.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ae) {
					returnedUserKey = (Integer) invData.getVObject("returned_by");
				}
			});
		}
		return returnedBy;
	}

	protected PDateChooser getReturnDateField() {
		if (returnedDate == null) {
			returnedDate = new PDateChooser(invData, "returned_date");
		}
		return returnedDate;
	}

	protected PNumericTextField getReturnPriceField() {
		if (returnedPrice == null) {
			returnedPrice = new PNumericTextField(TextUtilities.getDecimalFormat(), invData, "returned_price");
		}
		return returnedPrice;
	}

	public PInventoryMaster getInventoryMaster() {
		return invData;
	}

	/**
	 * Created once and hidden by default. For records in repair, on loan, transferred, in transit
	 * or returned, it loads the matching transfer and shows it in a TransferPanel.
	 */
	public PPanel getTransferContainer() {
		if (transferContainer == null) {
			transferContainer = new PPanel();
			transferContainer.setLayout(new BorderLayout());
			transferContainer.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
							PTranslationState.translateText("transfer_information")));

			transferContainer.setVisible(false);
			if (invData.isSentToRepair() || invData.isLoanedOut() || invData.isTransferred() || invData.isInTransit() || invData.isReturned()) {

				// Repair, loan and returned transfers are found by the master's record id;
				// transferred and in-transit ones by the master's transfer PO.
				if (!invData.isTransferred() && !invData.isInTransit()) {
					transferData = InventoryUtilities.getTransfer(invData.getRecordId());
				} else {
					transferData = InventoryUtilities.getTransfer(invData.getTransferPO());
				}
				DebugUtilities.debugln("     transfer data = for key " + invData.getTransferPO() + "  found " + transferData);
				if (transferData != null) {
					transferPanel = new TransferPanel(transferData, invData);
					transferContainer.add(transferPanel, BorderLayout.CENTER);
					transferContainer.setVisible(true);
					// Inside a scroll pane, the preferred height grows by 500 pixels so the
					// transfer section can be scrolled into view, and each level is revalidated.
					// The inner getTransferContainer call returns the already-assigned field.
					if (scrollPane != null) {
						Dimension d = getPreferredSize();
						this.setPreferredSize(new Dimension((int) d.getWidth(), (int) d.getHeight() + 500));
						this.revalidate();
						getTransferContainer().revalidate();
						scrollPane.revalidate();
					}
				}
			}
		}
		return transferContainer;
	}

	/**
	 * Attaches a new transfer and switches to edit mode. It needs init to have run (labels,
	 * location and container exist) and needs data to be non-null. Because edit() runs last, the
	 * undo snapshot is taken with the transfer already in place.
	 */
	public void setTransferData(PTransfer data) {
		transferData = data;
		DebugUtilities.debugln("transfer type is " + transferData.getTransferValue().getTransferType());
		// Any transfer type other than one with a purchase order relabels company and location as
		// the destination and enables the location combo.
		if (transferData.getTransferValue().getTransferType() != TransferValue.TYPE_TRANSFERRED_WITH_PURCHASE_ORDER) {
			coLabel.setText("transfer_company_to");
			locaLabel.setText("transfer_location_to");
			location.setEnabled(true);
		}
		transferPanel = new TransferPanel(transferData, invData);
		transferContainer.add(transferPanel, BorderLayout.CENTER);
		transferContainer.setVisible(true);
		if (scrollPane != null) {
			Dimension d = getPreferredSize();
			this.setPreferredSize(new Dimension((int) d.getWidth(), (int) d.getHeight() + 500));
			this.revalidate();
			getTransferContainer().revalidate();
			scrollPane.revalidate();
		}
		edit();
	}

	@Override
	public void setEnabled(boolean enable) {
		invData.setDataEnabled(enable);
		company.setEnabled(enable);
		location.setEnabled(enable);
		status.setEnabled(enable);
		// Both sections are hidden first, so they stay hidden unless the record is sold or
		// returned and has a user key above zero.
		soldPanel.setVisible(false);
		returnedPanel.setVisible(false);
		poNo.setEditable(enable);
		if (bundleSerialNo != null) {
			bundleSerialNo.setEditable(enable);
		}
		if (activationPin != null) {
			activationPin.setEditable(enable);
		}
		if (assignedMdn != null) {
			assignedMdn.setEditable(enable);
		}
		if (secondSerialNo != null) {
			secondSerialNo.setEditable(enable);
		}
		// The transfer section is visible exactly when a transfer is attached, whatever the mode.
		if (transferData != null) {
			transferData.setDataEnabled(enable);
			transferContainer.setVisible(true);
		} else {
			transferContainer.setVisible(false);
		}
		itemCombo.setEnabled(enable);
		DebugUtilities.debugln("...............  sold is " + invData.isSold() + " return " + invData.isReturned() + " sold panel "
						+ soldPanel.isVisible() + " ret panel " + returnedPanel.isVisible() + " transfer po " + invData.getTransferPO());
		// In this branch both soldUserKey and returnedUserKey must be non-null, since their int
		// values are read without a check.
		if (invData.isSold() || invData.isReturned()) {
			if (soldUserKey.intValue() > 0) {
				soldBy.setEnabled(enable);
				soldDate.setEnabled(enable);
				soldPrice.setEditable(enable);
				soldRefNo.setEditable(enable);
				soldPanel.setVisible(true);
			}
			if (returnedUserKey.intValue() > 0) {
				returnedBy.setEnabled(enable);
				returnedDate.setEnabled(enable);
				returnedPrice.setEditable(enable);
				returnedPanel.setVisible(true);
			}
		}
		recvDate.setEnabled(enable);
		recvBy.setEnabled(enable);
		recvPrice.setEditable(enable);
	}

	@Override
	public void restoreState(Hashtable<?, ?> state) {
		Integer co = (Integer) state.get(company);
		if (co != null) {
			company.setSelectedValue(co);
		}
		Integer loc = (Integer) state.get(location);
		if (loc != null) {
			location.setSelectedValue(loc);
		}
		if (bundleSerialNo != null) {
			String sn = (String) state.get(bundleSerialNo);
			if (sn != null) {
				bundleSerialNo.setText(sn);
			}
		}
		if (secondSerialNo != null) {
			String ssn = (String) state.get(secondSerialNo);
			if (ssn != null) {
				secondSerialNo.setText(ssn);
			}
		}
		if (activationPin != null) {
			String pin = (String) state.get(activationPin);
			if (pin != null) {
				activationPin.setText(pin);
			}
		}
		if (assignedMdn != null) {
			BigInteger bigIntVal = (BigInteger) state.get(assignedMdn);
			if (bigIntVal != null) {
				assignedMdn.setPhoneNumber(bigIntVal);
			}
		}

		// poNo was stored as its text, so it is restored through setText rather than as a number.
		String po = (String) state.get(poNo);
		if (po != null) {
			poNo.setText(po);
		}
		if (soldBy != null) {
			Integer sb = (Integer) state.get(soldBy);
			if (sb != null) {
				soldBy.setSelectedValue(sb);
			}
		}
		if (soldDate != null) {
			Date sd = (Date) state.get(soldDate);
			if (sd != null) {
				soldDate.setDate(sd);
			}
		}
		if (soldPrice != null) {
			BigDecimal sp = (BigDecimal) state.get(soldPrice);
			if (sp != null) {
				soldPrice.setBigDecimalValue(sp);
			}
		}
		if (soldRefNo != null) {
			String val = (String) state.get(soldRefNo);
			if (val != null) {
				soldRefNo.setText(val);
			}
		}

		if (returnedBy != null) {
			Integer sb = (Integer) state.get(returnedBy);
			if (sb != null) {
				returnedBy.setSelectedValue(sb);
			}
		}
		if (returnedDate != null) {
			Date sd = (Date) state.get(returnedDate);
			if (sd != null) {
				returnedDate.setDate(sd);
			}
		}
		if (returnedPrice != null) {
			BigDecimal sp = (BigDecimal) state.get(returnedPrice);
			if (sp != null) {
				returnedPrice.setBigDecimalValue(sp);
			}
		}
		Integer rb = (Integer) state.get(recvBy);
		if (rb != null) {
			recvBy.setSelectedValue(rb);
		}
		Date rd = (Date) state.get(recvDate);
		if (rd != null) {
			recvDate.setDate(rd);
		}
		BigDecimal rp = (BigDecimal) state.get(recvPrice);
		if (rp != null) {
			recvPrice.setBigDecimalValue(rp);
		}
		// The status snapshot is applied last, after all field values have been written back.
		String invStatus = (String) state.get(invData);
		if (invStatus != null) {
			invData.setStatus(invStatus);
		}
	}

	@Override
	public void storeState(Hashtable<Object,Object> state) {
		state.put(invData, invData.getPDEStatus());
		state.put(company, company.getSelectedValue());
		state.put(location, location.getSelectedValue());
		if (bundleSerialNo != null) {
			state.put(bundleSerialNo, bundleSerialNo.getText());
		}
		if (activationPin != null) {
			state.put(activationPin, activationPin.getText());
		}
		if (assignedMdn != null) {
			state.put(assignedMdn, assignedMdn.getPhoneNumber());
		}
		if (secondSerialNo != null) {
			state.put(secondSerialNo, secondSerialNo.getText());
		}
		state.put(poNo, poNo.getText());
		state.put(soldBy, soldBy.getSelectedValue());
		// Dates and prices are stored only when set. For example, if sold date is empty at edit
		// time and the user picks one, undo finds no entry for it and the picked date stays.
		if (soldDate.getDate() != null) {
			state.put(soldDate, soldDate.getDate());
		}
		if (soldPrice.getBigDecimalValue() != null) {
			state.put(soldPrice, soldPrice.getBigDecimalValue());
		}
		state.put(soldRefNo, soldRefNo.getText());
		state.put(returnedBy, returnedBy.getSelectedValue());
		if (returnedDate.getDate() != null) {
			state.put(returnedDate, returnedDate.getDate());
		}
		if (returnedPrice.getBigDecimalValue() != null) {
			state.put(returnedPrice, returnedPrice.getBigDecimalValue());
		}
		state.put(recvBy, recvBy.getSelectedValue());
		state.put(recvDate, recvDate.getDate());
		if (recvPrice.getBigDecimalValue() != null) {
			state.put(recvPrice, recvPrice.getBigDecimalValue());
		}
	}

	@Override
	public void cancel() {
		DebugUtilities.debugln("inv master panel cancel edit");
		edit.end();
		edit.undo();
		setEnabled(false);
		// The attached transfer is dropped completely and the company and location labels return
		// to their plain captions.
		if (transferData != null) {
			transferData = null;
			coLabel.setText("inv_company");
			locaLabel.setText("inv_location");

			transferContainer.setVisible(false);
			transferContainer.removeAll();
		}
	}

	@Override
	public void delete() {
	}

	@Override
	public boolean needsSave() {
		if (invData != null && !invData.isReadOnly() && (invData.isNew() || invData.isDataChanged())) {
			return true;
		}
		if (transferData != null && !transferData.isReadOnly()) {
			if (transferData.isNew() || transferData.isDataChanged()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void edit() {
		DebugUtilities.debugln("inv master panel into edit mode");
		edit = new StateEdit(this);
		setEnabled(true);
	}

	@Override
	public int getFunctionsAllowed() {
		return 4;
	}

	@Override
	public void undoInsert(Object node) {
	}

	@Override
	public void insert() {
	}

	@Override
	public void save(PTLoadMonitor monitor) {
		if (transferData != null && (transferData.isDataChanged() || transferData.isNew())) {
			// A non-null error string stops the save: a dialog shows it, the monitor turns yellow,
			// and the panel stays in edit mode with nothing stored.
			String errors = transferPanel.getErrors();
			// check for validation errors
			DebugUtilities.debugln("save found errors " + errors);
			if (errors != null) {
				SurfaceUtilities.setDialogFrame(true);
				monitor.yellowLight();
				POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), errors, PTranslationState.translateText("error"),
								JOptionPane.ERROR_MESSAGE);
				SurfaceUtilities.setDialogFrame(false);
				return;
			}
			// A valid transfer decides the master's status before the master is stored.
			invData.setV(transferPanel.getMasterStatus(), "status");
		}
		if (invData.isDataChanged() || invData.isNew()) {
			InventoryDelegates.save(InventoryDelegates.MASTER_INVENTORY, invData);
		}
		// The master is marked unchanged whether or not it was stored; the transfer check below
		// uses the transfer's own flags.
		invData.setDataUnchanged();
		if (transferData != null && (transferData.isDataChanged() || transferData.isNew())) {
			InventoryDelegates.save(InventoryDelegates.TRANSFER_INVENTORY, transferData);
			// The report is generated while transferData is still set, because generateReport
			// reads it; afterwards the transfer and its panel are discarded.
			generateReport();
			transferData = null;
			transferContainer.removeAll();
			transferPanel = null;
			transferContainer.setVisible(false);
		}
		if (edit != null) {
			edit.end();
		}
		setEnabled(false);
		monitor.greenLight();
	}

	/**
	 * Opens a popup report for the transfer just saved; it needs transferData to be non-null.
	 */
	public void generateReport() {
		Map<Object,Object> masterMap = new HashMap<Object,Object>();
		ReportDefinition report = null;

		// Loan and repair transfers use the repair/loaner report and fill only its limit named
		// serial with the master's secondary serial; the map stays empty if that report is not
		// defined.
		if (transferData.isLoanedOut() || transferData.isSentToRepair()) {
			report = ReportUtilities.getReportDefinition("inventory.master_inventory.repair_loaner_single_report");
			if (report != null) {
				List<ReportLimit> limits = report.getReportLimits();
				for (ReportLimit limit : limits) {
					DebugUtilities.debugln("limit found " + limit.getLimitName());
					if (limit.getLimitName().equals("serial")) {
						masterMap.put(limit, invData.getV("secondary_serial_no"));
					}
				}
			}

		} else {
			// All other transfers pass the master and the transfer as node sets under the keys
			// master and transfer.
			report = ReportUtilities.getReportDefinition("inventory.transfer_report_single");
			masterMap.put("master", ReportUtilities.convertToNodeSet(invData));
			masterMap.put("transfer", ReportUtilities.convertToNodeSet(transferData));
		}

		if (report == null) {
			DebugUtilities.warnln("no report setup found");
		} else {
			DebugUtilities.debugln("report def found " + report.getReportGroup() + ".." + report.getReportName());
			try {
				SurfaceUtilities.setDialogFrame(true);
				List<PPanel> pnls = ReportUtilities.doReport(report, "", "formatted_report", masterMap);
				// A popup opens only when the report produced at least one page panel.
				if (pnls.size() > 0) {
					ReportUtilities.addNewPopupReport(PTranslationState.translateText(report.getReportName()), pnls);
				}
				SurfaceUtilities.setDialogFrame(false);
			} catch (Exception ex) {
				ExceptionUtilities.handleException(ex);
			}
		}
	}
}
