/*
 * Shows one purchase order as a scrollable panel with a header, a shipping section and a table of
 * detail rows that has add, edit, delete and receive buttons. The constructor resolves the
 * company, bill-to and ship-to addresses and vendor from the order record, writes default address
 * keys back when the stored ones are missing, builds every widget lazily through its getter, and
 * then enables editing only for new orders. Editing is wrapped in a javax.swing.undo.StateEdit.
 * Its storeState and restoreState snapshot the combo selections, address panels, table model,
 * detail rows and record status, so cancel can roll back to the moment edit began. Save hands the
 * record to a delegate, rebuilds the table model and closes the edit, unless a receive is in
 * progress.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.data.PUser;
import com.valvirio.inventory.data.PAddressData;
import com.valvirio.inventory.data.PCompany;
import com.valvirio.inventory.data.PLocation;
import com.valvirio.inventory.data.PPODetailRow;
import com.valvirio.inventory.data.PPurchOrder;
import com.valvirio.inventory.data.PTransfer;
import com.valvirio.inventory.data.PVendor;
import com.valvirio.inventory.swing.table.POUnitDataModel;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.PurchaseOrderValue;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTable;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.PTree;
import com.valvirio.swing.table.BigDecimalCellRenderer;
import com.valvirio.swing.table.DateTableCellRenderer;
import com.valvirio.swing.table.DefaultCellRenderer;
import com.valvirio.swing.table.IntegerCellRenderer;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExplicitSurfaceActivity;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.ReportPrintable;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.UserUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * StateEditable supplies storeState and restoreState, which a StateEdit calls when it is created,
 * ended and undone. The other public methods answer the application's function, report and surface
 * hooks.
 */
public class PPurchaseOrder extends PPanel implements FunctionSet, StateEditable, ReportPrintable,
		ExplicitSurfaceActivity {
	/** the po header record from the database */
	protected PPurchOrder poData = null;
	/** company associated with the po receiving location */
	protected PCompany poCompany = null;
	/** the billing addresses available to the po */
	protected List<PAddressData> billToAddress = null;
	/** the shipping addresses available to the po */
	protected List<PAddressData> shipToAddress = null;
	/** the vendor referenced */
	protected PVendor poVendor = null;
	/** the verified path that identifies this po */
	protected VerifiedPath path = null;
	/** a state edit for the UNDO events */
	protected StateEdit edit = null;
	/** the po number label */
	protected PLabel poNumber = null;
	/** the po header information panel */
	protected PPanel poHeaderPanel = null;
	/** the po shipping information panel */
	protected PPanel poShippingPanel = null;
	/** the po header record information panel */
	protected PPanel poHeaderInfoPanel = null;
	/** the po buyer label */
	protected PLabel poBuyerLabel = null;
	/** the po status dropdown */
	protected PComboBox poStatusDropDown = null;
	/** the alternate billing address selection */
	protected PComboBox altBillToDropDown = null;
	/** the alternate shipping address selection */
	protected PComboBox altShipToDropDown = null;
	/** the billing address for this po */
	protected PAddress poBillToAddress = null;
	/** the shipping address for this po */
	protected PAddress poShipToAddress = null;
	/** preferred shipping carrier */
	protected PComboBox poPreferredShippingDropDown = null;
	/** alternate shipping carrier */
	protected PComboBox poAlternateShippingDropDown = null;
	/** button for adding units to the po table */
	protected PButton poUnitAddButton = null;
	/** button for editing units on the po table */
	protected PButton poUnitEditButton = null;
	/** button for deleting units from the po table */
	protected PButton poUnitDelButton = null;
	/** button for receiving units on the po table */
	protected PButton poUnitRcvButton = null;
	/** main panel for the purchase order display */
	protected PPanel poMainPanel = null;
	/** the add unit panel including the scroll table for units */
	protected PPanel poAddUnitMainPanel = null;
	/** the scroller for the po unit table rows */
	protected PScrollPane poUnitScrollPane = null;
	/** the scroller for the po main panel */
	protected PScrollPane poMainScrollPane = null;
	/** the po unit table object */
	protected PTable poUnitTable = null;
	/** the po unit table model */
	protected POUnitDataModel poUnitTableModel = null;
	/** set true if currently receiving */
	protected boolean receiving = false;

	/**
	 * constructor
	 * 
	 * @param data
	 *            the po data
	 * @param path
	 *            the verified path that is this po
	 */
	public PPurchaseOrder(PPurchOrder data, VerifiedPath path) {
		// The record must be non-null and must carry po_status. Every step below reads it, and the
		// status is unboxed with equals without a null check.
		poData = data;
		Integer key = (Integer) poData.getVObject("company_id");
		if (key != null) {
			poCompany = InventoryUtilities.getCompany(key);
		}
		// With no company found, an in-transit order falls back to the old company of its transfer
		// record. Anything still unresolved gets an empty PCompany so later lookups have an
		// object.
		if (poCompany == null) {
			Integer status = (Integer) poData.getVObject("po_status");
			if (status.equals(PurchaseOrderValue.STATUS_IN_TRANSIT)) {
				PTransfer trans = poData.getTransferRecord();
				if (trans != null) {
					poCompany = InventoryUtilities.getCompany((Integer) trans.getVObject("old_company_id"));
				}
			}
			if (poCompany == null) {
				poCompany = new PCompany();
			}
		}
		// Each address key is checked. A positive key is looked up in the company, and a null
		// result or a first entry whose key is below 1 falls back to the company default. A null
		// or non-positive key goes straight to the default. Example: bill_to_addr_id 0 skips the
		// lookup, takes company_bill_to_address and writes that address's key back into the
		// record.
		Integer billKey = (Integer) poData.getVObject("bill_to_addr_id");
		Integer shipKey = (Integer) poData.getVObject("ship_to_addr_id");
		if (billKey != null && billKey > 0) {
			billToAddress = poCompany.getAddress(billKey);
			if (billToAddress == null || billToAddress.get(0).getKey() < 1) {
				billToAddress = poCompany.getAddress("company_bill_to_address");
				// The record is unlocked only around the write of the corrected key and locked
				// again at once. For an existing order, setDataUnchanged further down then clears
				// the change.
				poData.setDataEnabled(true);
				poData.setV(billToAddress.get(0).getKey(), "bill_to_addr_id");
				poData.setDataEnabled(false);
			}
		} else {
			billToAddress = poCompany.getAddress("company_bill_to_address");
			poData.setDataEnabled(true);
			poData.setV(billToAddress.get(0).getKey(), "bill_to_addr_id");
			poData.setDataEnabled(false);
		}
		// Logs the stored key next to the key actually used, which differ whenever the fallback
		// ran.
		DebugUtilities.debugln("bill to address starting as " + billKey + " found " + billToAddress.get(0).getKey());
		// Same rule as for bill-to: look up a positive ship_to_addr_id, otherwise use
		// company_ship_to_address and store its key in the record.
		if (shipKey != null && shipKey > 0) {
			shipToAddress = poCompany.getAddress(shipKey);
			if (shipToAddress == null || shipToAddress.get(0).getKey() < 1) {
				shipToAddress = poCompany.getAddress("company_ship_to_address");
				poData.setDataEnabled(true);
				poData.setV(shipToAddress.get(0).getKey(), "ship_to_addr_id");
				poData.setDataEnabled(false);
			}
		} else {
			shipToAddress = poCompany.getAddress("company_ship_to_address");
			poData.setDataEnabled(true);
			poData.setV(shipToAddress.get(0).getKey(), "ship_to_addr_id");
			poData.setDataEnabled(false);
		}
		// An unknown or missing vendor becomes an empty PVendor, so the vendor labels in the
		// shipping panel always have an object to read.
		key = (Integer) poData.getVObject("vendor_id");
		if (key != null) {
			poVendor = InventoryUtilities.getVendor(key);
		}
		if (poVendor == null) {
			poVendor = new PVendor();
		}
		this.path = path;
		// initialize builds the whole widget tree through the lazy getters. checkEnable must come
		// after it, because it enables or disables those widgets and, for a new order, opens a
		// StateEdit that snapshots them.
		initialize();
		checkEnable();
		// Only existing orders are marked unchanged, so an address key corrected above does not
		// make them look edited. A new order stays changed, which is what makes needsSave report
		// it.
		if (poData == null || !poData.isNew()) {
			poData.setDataUnchanged();
		}
		// Users outside the create group have the New function switched off through
		// DependencyUtilities whenever this panel is opened.
		if (!UsersUtilities.isMember("group_literal_module_inventory_purchase_order_function_create")) {
			DependencyUtilities.deactivate(DependencyUtilities.FUNCTION_NEW);
		}
	}

	/**
	 * create the structure for the panel display
	 */
	protected void initialize() {
		// The panel holds a single scroll pane. Building it pulls in the main panel and, through
		// that, every sub-panel and the unit table.
		setLayout(new BorderLayout());
		add(getPOMainScrollPane(), BorderLayout.CENTER);
	}

	/**
	 * @return the swing panel object for the po header information
	 */
	protected PPanel getPOHeaderPanel() {
		// Built once: the translated title, the company description beneath it, and the record
		// info panel beside them.
		if (poHeaderPanel == null) {
			poHeaderPanel = new PPanel();
			poHeaderPanel.setLayout(new GridBagLayout());
			PLabel poCompanyName = new PLabel();
			// Literal data values such as the company description use the two-argument setText
			// with false. Label keys elsewhere use the one-argument form.
			poCompanyName.setText(poCompany.getV("desc"), false);
			PLabel poHeaderLabel = new PLabel();
			poHeaderLabel.setText("<HTML>" + "<H1>" + PTranslationState.translateText("purchase_order") + "</H1>",
					false);
			poHeaderPanel.setBorder(BorderFactory.createEtchedBorder());
			G.makeComponent(poHeaderPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poHeaderPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poHeaderPanel, poHeaderLabel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poHeaderPanel, G.horz(17), 2, 1, 1, 1, 0.5, 0.0, GridBagConstraints.NORTHEAST,
					GridBagConstraints.HORIZONTAL);
			G.makeComponent(poHeaderPanel, getPOHeaderInfoPanel(), 3, 1, 1, 3, 0.0, 0.0, GridBagConstraints.NORTHEAST,
					GridBagConstraints.NONE);
			G.makeComponent(poHeaderPanel, G.vert(7), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poHeaderPanel, poCompanyName, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poHeaderPanel, G.vert(11), 6, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poHeaderPanel, G.horz(11), 6, 4, 1, 1, 0.5, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL);
		}
		return (poHeaderPanel);
	}

	/**
	 * @return the swing panel object for the po record information
	 */
	protected PPanel getPOHeaderInfoPanel() {
		// Pairs label keys with values: number and date from the record, an updated time, and the
		// status combo. poNumber is kept in its field so save can update it.
		if (poHeaderInfoPanel == null) {
			PLabel poNumberLabel = new PLabel();
			poNumberLabel.setText("po_number");
			poNumber = new PLabel();
			poNumber.setText(poData.getV("po_number"));
			PLabel poDateLabel = new PLabel();
			poDateLabel.setText("po_date");
			PLabel poDate = new PLabel();
			poDate.setText(poData.getV("po_date"));
			PLabel poUpdatedDateLabel = new PLabel();
			poUpdatedDateLabel.setText("po_updated");
			PLabel poUpdatedDate = new PLabel();
			// The updated value is the time at which this panel was built, formatted with the
			// shared date format. It is not read from the order record.
			poUpdatedDate.setText(TextUtilities.getDateFormat().format(new java.util.Date()), false);
			PLabel poStatusLabel = new PLabel();
			poStatusLabel.setText("po_status");
			poHeaderInfoPanel = new PPanel();
			poHeaderInfoPanel.setLayout(new GridBagLayout());
			G.makeComponent(poHeaderInfoPanel, poNumberLabel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poHeaderInfoPanel, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poHeaderInfoPanel, poNumber, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poHeaderInfoPanel, G.vert(7), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poHeaderInfoPanel, poDateLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poHeaderInfoPanel, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poHeaderInfoPanel, poDate, 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poHeaderInfoPanel, G.vert(7), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poHeaderInfoPanel, poUpdatedDateLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poHeaderInfoPanel, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poHeaderInfoPanel, poUpdatedDate, 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poHeaderInfoPanel, G.vert(7), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poHeaderInfoPanel, poStatusLabel, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poHeaderInfoPanel, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poHeaderInfoPanel, getPOStatusDropDown(), 3, 7, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
		return (poHeaderInfoPanel);
	}

	/**
	 * @return the swing panel object for the po shipping information
	 */
	protected PPanel getPOShippingPanel() {
		// One set of labels serves two layouts. In-transit and transferred orders show old and new
		// company and location from the transfer record. All other orders show vendor, account,
		// terms and buyer. The address and shipper rows that follow are the same for both layouts,
		// and labels that the chosen branch never sets stay blank.
		if (poShippingPanel == null) {
			PLabel poShipToLabel = new PLabel();
			PLabel poBillToLabel = new PLabel();
			PLabel poTermsLabel = new PLabel();
			PLabel poTerms = new PLabel();
			PLabel poBuyerLabel1 = new PLabel();
			PLabel poVendorLabel = new PLabel();
			PLabel poVendorAccountLabel = new PLabel();
			PLabel poVendorAccount = new PLabel();
			PLabel poVendorName = new PLabel();
			PLabel shipperLabel = new PLabel();
			PLabel altShipperLabel = new PLabel();
			PLabel oldCoLabel = new PLabel();
			PLabel newCoLabel = new PLabel();
			PLabel oldCo = new PLabel();
			PLabel newCo = new PLabel();
			PLabel oldLocaLabel = new PLabel();
			PLabel newLocaLabel = new PLabel();
			PLabel oldLoca = new PLabel();
			PLabel newLoca = new PLabel();
			poShippingPanel = new PPanel();
			poShippingPanel.setLayout(new GridBagLayout());
			// Read once here and tested twice, first to choose the label texts and then to choose
			// which labels are placed.
			Integer status = (Integer) poData.getVObject("po_status");
			if (status.equals(PurchaseOrderValue.STATUS_IN_TRANSIT)
					|| status.equals(PurchaseOrderValue.STATUS_TRANSFERRED)) {
				oldCoLabel.setText("po_old_company");
				newCoLabel.setText("po_new_company");
				oldLocaLabel.setText("po_old_location");
				newLocaLabel.setText("po_new_location");
				// With no transfer record, the four company and location values stay blank and
				// only their captions appear.
				PTransfer trans = poData.getTransferRecord();
				if (trans != null) {
					// An unresolved old company shows the panel's own company description instead.
					PCompany co1 = InventoryUtilities.getCompany((Integer) trans.getVObject("old_company_id"));
					if (co1 != null) {
						oldCo.setText(co1.getV("desc"));
					} else {
						oldCo.setText(poCompany.getV("desc"));
					}
					// The new company falls back first to the old company and then to the panel
					// company. Example: if new_company_id is unknown and old_company_id resolves,
					// both labels show the old company's description.
					PCompany co2 = InventoryUtilities.getCompany((Integer) trans.getVObject("new_company_id"));
					if (co2 != null) {
						newCo.setText(co2.getV("desc"));
					} else if (co1 != null) {
						newCo.setText(co1.getV("desc"));
					} else {
						newCo.setText(poCompany.getV("desc"));
					}
					// A location shows its sub_loca_1 value, and an unknown one shows the
					// translated no_location text. The new location falls back to the old one
					// before that text.
					PLocation lo1 = InventoryUtilities.getLocation((Integer) trans.getVObject("old_loca_id"));
					if (lo1 != null) {
						oldLoca.setText(lo1.getV("sub_loca_1"));
					} else {
						oldLoca.setText(PTranslationState.translateText("no_location"));
					}
					PLocation lo2 = InventoryUtilities.getLocation((Integer) trans.getVObject("new_loca_id"));
					if (lo2 != null) {
						newLoca.setText(lo2.getV("sub_loca_1"));
					} else if (lo1 != null) {
						newLoca.setText(lo1.getV("sub_loca_1"));
					} else {
						newLoca.setText(PTranslationState.translateText("no_location"));
					}
				}
				shipperLabel.setText("po_shipper");
			} else {
				// Only this branch captions the bill-to, ship-to and alternate-shipper headings
				// and draws the etched border. In the transfer layout those headings stay blank.
				poVendorLabel.setText("po_vendor");
				poVendorAccountLabel.setText("po_vendor_acct");
				poTermsLabel.setText("po_term");
				poBuyerLabel1.setText("po_buyer");
				poShippingPanel.setBorder(BorderFactory.createEtchedBorder());
				poBillToLabel.setText("po_bill_to");
				poShipToLabel.setText("po_ship_to");
				shipperLabel.setText("po_shipper");
				altShipperLabel.setText("po_alternate_shipper");
				// Terms, account and name come from the vendor resolved in the constructor and are
				// set as literal text.
				poTerms.setText(poVendor.getV("vendor_terms"), false);
				poVendorAccount.setText(poVendor.getV("vendor_account"), false);
				poVendorName.setText(poVendor.getV("name"), false);
			}
			G.makeComponent(poShippingPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poShippingPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);

			if (status.equals(PurchaseOrderValue.STATUS_IN_TRANSIT)
					|| status.equals(PurchaseOrderValue.STATUS_TRANSFERRED)) {
				G.makeComponent(poShippingPanel, oldCoLabel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, oldCo, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, G.horz(11), 4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, newCoLabel, 5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, G.horz(11), 6, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, newCo, 7, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, G.vert(7), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, oldLocaLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, oldLoca, 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, G.horz(11), 4, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, newLocaLabel, 5, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, G.horz(11), 6, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, newLoca, 7, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, G.vert(7), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
			} else {
				G.makeComponent(poShippingPanel, poVendorLabel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, poVendorName, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, G.horz(11), 4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, poVendorAccountLabel, 5, 1, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, G.horz(11), 6, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, poVendorAccount, 7, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, G.vert(7), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, poTermsLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, poTerms, 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, G.horz(11), 4, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL);
				G.makeComponent(poShippingPanel, poBuyerLabel1, 5, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, G.horz(11), 6, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
				G.makeComponent(poShippingPanel, getPOBuyerLabel(), 7, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
			}
			// The rows from here on are shared by both layouts: address headings, alternate
			// address combos, the two address panels, then the shipper headings and combos.
			G.makeComponent(poShippingPanel, G.vert(7), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poShippingPanel, poBillToLabel, 1, 5, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL);
			G.makeComponent(poShippingPanel, G.horz(11), 4, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poShippingPanel, poShipToLabel, 5, 5, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL);
			G.makeComponent(poShippingPanel, G.vert(7), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poShippingPanel, getPOAltBillToDropDown(), 1, 7, 3, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(poShippingPanel, G.horz(11), 4, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poShippingPanel, getPOAltShipToDropDown(), 5, 7, 3, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(poShippingPanel, G.vert(7), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poShippingPanel, getPOBillToAddress(), 1, 9, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL);
			G.makeComponent(poShippingPanel, G.horz(11), 4, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poShippingPanel, getPOShipToAddress(), 5, 9, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL);
			G.makeComponent(poShippingPanel, G.vert(7), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poShippingPanel, shipperLabel, 1, 11, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poShippingPanel, G.horz(11), 4, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poShippingPanel, altShipperLabel, 5, 11, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poShippingPanel, G.vert(7), 1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poShippingPanel, getPOPreferredShippingDropDown(), 1, 13, 3, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(poShippingPanel, G.horz(11), 4, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poShippingPanel, getPOAlternateShippingDropDown(), 5, 13, 3, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(poShippingPanel, G.vert(11), 8, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poShippingPanel, G.horz(11), 8, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
		}
		return (poShippingPanel);
	}

	/**
	 * @return the swing label object containing the buyer name
	 */
	protected PLabel getPOBuyerLabel() {
		// Shows the username of the record's added_by user. When that field is null or the user is
		// not found, it shows UserUtilities.getUser() instead.
		if (poBuyerLabel == null) {
			poBuyerLabel = new PLabel();
			Integer addId = (Integer) poData.getVObject("added_by");
			if (addId != null) {
				PUser user = SecurityUtilities.getUser(addId, true);
				if (user != null) {
					poBuyerLabel.setText(user.getV("username"), false);
				} else {
					poBuyerLabel.setText(UserUtilities.getUser(), false);
				}
			} else {
				poBuyerLabel.setText(UserUtilities.getUser(), false);
			}
		}
		return (poBuyerLabel);
	}

	/**
	 * @return the swing combo box object for the alternate bill to addresses
	 */
	protected PComboBox getPOAltBillToDropDown() {
		// Lists every company address against the record's bill_to_addr_id. It starts disabled and
		// is enabled only through the new-order branch of setEnabled.
		if (altBillToDropDown == null) {
			altBillToDropDown = PComboBox.create(poCompany.getAddresses(), poData, "bill_to_addr_id", 1);
			altBillToDropDown.setEnabled(false);
			altBillToDropDown.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					// changed - change address display
					Integer billKey = (Integer) poData.getVObject("bill_to_addr_id");
					billToAddress = poCompany.getAddress(billKey);
					poBillToAddress.setAddressData(billToAddress.get(0));
					DebugUtilities.debugln("bill to address changing to " + billKey + " found "
							+ billToAddress.get(0).getKey());
				}
			});
		}
		return (altBillToDropDown);
	}

	/**
	 * @return the swing combo box object for the alternate ship to addresses
	 */
	protected PComboBox getPOAltShipToDropDown() {
		if (altShipToDropDown == null) {
			// Mirrors the bill-to combo, but works on ship_to_addr_id and the ship-to address
			// panel.
			altShipToDropDown = PComboBox.create(poCompany.getAddresses(), poData, "ship_to_addr_id", 1);
			altShipToDropDown.setEnabled(false);
			altShipToDropDown.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					// changed - change address display
					Integer shipKey = (Integer) poData.getVObject("ship_to_addr_id");
					shipToAddress = poCompany.getAddress(shipKey);
					poShipToAddress.setAddressData(shipToAddress.get(0));
				}
			});
		}
		return (altShipToDropDown);
	}

	/**
	 * @return the swing address panel object for the billing address
	 */
	protected PAddress getPOBillToAddress() {
		if (poBillToAddress == null) {
			// Built from the first address resolved in the constructor. Later choices replace its
			// data through setAddressData, so the same panel object stays on screen.
			poBillToAddress = new PAddress(billToAddress.get(0));
		}
		return (poBillToAddress);
	}

	/**
	 * @return the swing address panel object for the ship to address
	 */
	protected PAddress getPOShipToAddress() {
		if (poShipToAddress == null) {
			// Same pattern as the bill-to panel, using the first resolved ship-to address.
			poShipToAddress = new PAddress(shipToAddress.get(0));
		}
		return (poShipToAddress);
	}

	/**
	 * @return the swing combo box object for the preferred shipping carriers
	 */
	protected PComboBox getPOPreferredShippingDropDown() {
		if (poPreferredShippingDropDown == null) {
			// Both shipper combos draw from InventoryUtilities.getShippers(). This one is tied to
			// pref_shipper_id and the alternate to alt_shipper_id, and only new orders enable
			// them.
			poPreferredShippingDropDown = PComboBox.create(InventoryUtilities.getShippers(), poData, "pref_shipper_id",
					1);
		}
		return (poPreferredShippingDropDown);
	}

	/**
	 * @return the swing combo box object for the alternate shipping carriers
	 */
	protected PComboBox getPOAlternateShippingDropDown() {
		if (poAlternateShippingDropDown == null) {
			poAlternateShippingDropDown = PComboBox.create(InventoryUtilities.getShippers(), poData, "alt_shipper_id",
					1);
		}
		return (poAlternateShippingDropDown);
	}

	/**
	 * @return the po status swing combo box object
	 */
	protected PComboBox getPOStatusDropDown() {
		if (poStatusDropDown == null) {
			// Its choices come from getStatusValues, computed from the status at the moment this
			// combo is first built.
			poStatusDropDown = PComboBox.create(getStatusValues(), poData, "po_status", 0);
		}
		return (poStatusDropDown);
	}

	/**
	 * @return a list of the PMapEntry pairs available for the po status
	 *         dropdown
	 */
	protected List<PMapEntry> getStatusValues() {
		// Builds the statuses the user may move to from the current one. An unrecognised status
		// yields an empty list, leaving the combo with no choices.
		List<PMapEntry> labelValues = new ArrayList<PMapEntry>();
		Integer status = (Integer) poData.getVObject("po_status");
		// A new order offers New and Open, plus Canceled for members of the cancel group.
		if (status.equals(PurchaseOrderValue.STATUS_NEW)) {
			labelValues.add(new PMapEntry(PurchaseOrderValue.STATUS_NEW, PTranslationState.translateText("new_po")));
			labelValues.add(new PMapEntry(PurchaseOrderValue.STATUS_OPEN, PTranslationState.translateText("open_po")));
			if (UsersUtilities.isMember("group_literal_module_inventory_purchase_order_function_cancel")) {
				labelValues.add(new PMapEntry(PurchaseOrderValue.STATUS_CANCELED, PTranslationState
						.translateText("canceled_po")));
			}
		} else if (status.equals(PurchaseOrderValue.STATUS_OPEN)) {
			// An open order offers a step back to New only to the change-status group. Closed is
			// always offered, and Canceled only to the cancel group.
			if (UsersUtilities.isMember("group_literal_module_inventory_purchase_order_function_change_status")) {
				labelValues.add(new PMapEntry(PurchaseOrderValue.STATUS_NEW, PTranslationState.translateText("new_po")));
			}
			labelValues.add(new PMapEntry(PurchaseOrderValue.STATUS_OPEN, PTranslationState.translateText("open_po")));
			labelValues.add(new PMapEntry(PurchaseOrderValue.STATUS_CLOSED, PTranslationState
					.translateText("closed_po")));
			if (UsersUtilities.isMember("group_literal_module_inventory_purchase_order_function_cancel")) {
				labelValues.add(new PMapEntry(PurchaseOrderValue.STATUS_CANCELED, PTranslationState
						.translateText("canceled_po")));
			}
		} else if (status.equals(PurchaseOrderValue.STATUS_PARTIALLY_RECEIVED)) {
			// A partially received order offers no way back to Open, only its own status, Closed
			// and, for the cancel group, Canceled.
			labelValues.add(new PMapEntry(PurchaseOrderValue.STATUS_PARTIALLY_RECEIVED, PTranslationState
					.translateText("partially_received_po")));
			labelValues.add(new PMapEntry(PurchaseOrderValue.STATUS_CLOSED, PTranslationState
					.translateText("closed_po")));
			if (UsersUtilities.isMember("group_literal_module_inventory_purchase_order_function_cancel")) {
				labelValues.add(new PMapEntry(PurchaseOrderValue.STATUS_CANCELED, PTranslationState
						.translateText("canceled_po")));
			}
		} else if (status.equals(PurchaseOrderValue.STATUS_IN_TRANSIT)) {
			labelValues.add(new PMapEntry(PurchaseOrderValue.STATUS_IN_TRANSIT, PTranslationState
					.translateText("in_transit_po")));
			// An in-transit order can be canceled only by the cancel group and only while
			// isInTransitPartialReceived is false. setEnabled applies the same test to the combo
			// itself.
			if (UsersUtilities.isMember("group_literal_module_inventory_purchase_order_function_cancel")
					&& !poData.isInTransitPartialReceived()) {
				labelValues.add(new PMapEntry(PurchaseOrderValue.STATUS_CANCELED, PTranslationState
						.translateText("canceled_po")));
			}
		} else if (status.equals(PurchaseOrderValue.STATUS_CANCELED)) {
			// Canceled, closed, transferred and both removal statuses each list only themselves,
			// so the combo shows the status but offers no transition.
			labelValues.add(new PMapEntry(PurchaseOrderValue.STATUS_CANCELED, PTranslationState
					.translateText("canceled_po")));
		} else if (status.equals(PurchaseOrderValue.STATUS_CLOSED)) {
			labelValues
					.add(new PMapEntry(PurchaseOrderValue.STATUS_CLOSED, PTranslationState.translateText("closed_po")));
		} else if (status.equals(PurchaseOrderValue.STATUS_TRANSFERRED)) {
			labelValues.add(new PMapEntry(PurchaseOrderValue.STATUS_TRANSFERRED, PTranslationState
					.translateText("transferred_po")));
		} else if (status.equals(PurchaseOrderValue.STATUS_REMOVED_FROM_INVENTORY)) {
			labelValues.add(new PMapEntry(PurchaseOrderValue.STATUS_REMOVED_FROM_INVENTORY, PTranslationState
					.translateText("inv_removed")));
		} else if (status.equals(PurchaseOrderValue.STATUS_REMOVED_WRITEOFF)) {
			labelValues.add(new PMapEntry(PurchaseOrderValue.STATUS_REMOVED_WRITEOFF, PTranslationState
					.translateText("inv_writeoff")));
		}
		return (labelValues);
	}

	/**
	 * @return the swing button object for the add button on the unit table
	 */
	protected PButton getPOUnitAddButton() {
		// Starts disabled. Of the four status branches in setEnabled, only the new-order branch
		// turns it on, so units can be added only while the order is New.
		if (poUnitAddButton == null) {
			poUnitAddButton = new PButton();
			poUnitAddButton.setEnabled(false);
			poUnitAddButton.setMnemonic(KeyEvent.VK_A);
			poUnitAddButton.setToolTipText(PTranslationState.translateText("add_po_item_entry"));
			// A failed icon load ends in a NullPointerException from building the icon. It is
			// caught and logged so the button still works without an image.
			try {
				Image image = ImageUtilities.blockingLoad("/images/Add16.gif");
				poUnitAddButton.setIcon(new ImageIcon(image));
			} catch (NullPointerException np) {
				DebugUtilities.warnln("icon image /images/Add16.gif not found ");
			}
			poUnitAddButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					// The dialog-frame flag is raised before insertPORow and lowered afterwards,
					// whether or not a row comes back.
					SurfaceUtilities.setDialogFrame(true);
					PPODetailRow row = InventoryUtilities.insertPORow(poData);
					if (row != null) {
						if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive")) {
							DebugUtilities.trace("Inventory", "insert detail row: " + row.getKey() + " unit: "
									+ row.getV("unit_id") + " qty: " + row.getV("unit_qty"));
						}
						// The row goes into the record, so save persists it, and into the table
						// model, so it shows at once. A null result from the dialog adds nothing.
						poData.addPODetailRow(row);
						getPOUnitTableModel().addRow(row);
						getPOUnitTable().updateUI();
					} else {
						DebugUtilities.debugln("po row data is null");
					}
					SurfaceUtilities.setDialogFrame(false);
				}
			});
		}
		return (poUnitAddButton);
	}

	/**
	 * @return the swing button object for the edit button on the unit table
	 */
	protected PButton getPOUnitEditButton() {
		if (poUnitEditButton == null) {
			poUnitEditButton = new PButton();
			poUnitEditButton.setEnabled(false);
			poUnitEditButton.setMnemonic(KeyEvent.VK_E);
			poUnitEditButton.setToolTipText(PTranslationState.translateText("edit_po_item_entry"));
			try {
				Image image = ImageUtilities.blockingLoad("/images/Edit16.gif");
				poUnitEditButton.setIcon(new ImageIcon(image));
			} catch (NullPointerException np) {
				DebugUtilities.warnln("icon image /images/Edit16.gif not found ");
			}
			poUnitEditButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					// Reads the table and model fields directly. With no selection (-1) or a null
					// model row the click does nothing. The table is not refreshed here.
					int i = poUnitTable.getSelectedRow();
					if (i > -1) {
						PPODetailRow row = poUnitTableModel.getRow(i);
						if (row != null) {
							SurfaceUtilities.setDialogFrame(true);
							InventoryUtilities.editPORow(poData, row);
							if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive")) {
								DebugUtilities.trace("Inventory", "edit detail row: " + row.getKey() + " unit: "
										+ row.getV("unit_id") + " qty: " + row.getV("unit_qty"));
							}
							SurfaceUtilities.setDialogFrame(false);
						}
					}
				}
			});
		}
		return (poUnitEditButton);
	}

	/**
	 * @return the swing button object for the delete button on the unit table
	 */
	protected PButton getPOUnitDelButton() {
		if (poUnitDelButton == null) {
			poUnitDelButton = new PButton();
			poUnitDelButton.setEnabled(false);
			poUnitDelButton.setMnemonic(KeyEvent.VK_D);
			poUnitDelButton.setToolTipText(PTranslationState.translateText("del_po_item_entry"));
			try {
				Image image = ImageUtilities.blockingLoad("/images/Delete16.gif");
				poUnitDelButton.setIcon(new ImageIcon(image));
			} catch (NullPointerException np) {
				DebugUtilities.warnln("icon image /images/Delete16.gif not found ");
			}
			poUnitDelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					// Acts only on a selection. After a Yes, the row is marked deleted, dropped
					// from the record and the model, and the table is redrawn. The dialog-frame
					// flag is lowered whether the answer was Yes or No.
					int i = poUnitTable.getSelectedRow();
					if (i > -1) {
						SurfaceUtilities.setDialogFrame(true);
						int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), PTranslationState
								.translateText("are_you_sure_you_wish_to_delete_this_line_item"), PTranslationState
								.translateText("confirm_delete"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
						if (confirm == JOptionPane.YES_OPTION) {
							PPODetailRow row = poUnitTableModel.getRow(i);
							row.setDataDeleted();
							poData.removePODetailRow(row);
							poUnitTableModel.removeRow(row);
							poUnitTable.updateUI();
							if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive")) {
								DebugUtilities.trace("Inventory", "delete detail row: " + row.getKey() + " unit: "
										+ row.getV("unit_id") + " qty: " + row.getV("unit_qty"));
							}
						}
						SurfaceUtilities.setDialogFrame(false);
					}
				}
			});
		}
		return (poUnitDelButton);
	}

	/**
	 * @return the swing button object for the receive button on the unit table
	 */
	protected PButton getPOUnitRcvButton() {
		// Hidden as well as disabled at first. Only the table's selection listener shows it, and
		// only for a row that may be received.
		if (poUnitRcvButton == null) {
			poUnitRcvButton = new PButton();
			poUnitRcvButton.setEnabled(false);
			poUnitRcvButton.setVisible(false);
			poUnitRcvButton.setMnemonic(KeyEvent.VK_R);
			poUnitRcvButton.setToolTipText(PTranslationState.translateText("receive_po_item_entry"));
			try {
				Image image = ImageUtilities.blockingLoad("/images/Import16.gif");
				poUnitRcvButton.setIcon(new ImageIcon(image));
			} catch (NullPointerException np) {
				DebugUtilities.warnln("icon image /images/Import16.gif not found ");
			}
			poUnitRcvButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					int i = poUnitTable.getSelectedRow();
					if (i > -1) {
						PPODetailRow row = poUnitTableModel.getRow(i);
						// Complete rows are skipped. The trace is written only for members of the
						// receive-trace group.
						if (!row.isComplete()) {
							if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive")) {
								DebugUtilities.trace("Inventory", "start receive row: " + row.getKey() + " unit: "
										+ row.getV("unit_id") + " qty: " + row.getV("unit_qty"));
							}
							// Passes this panel along with the record and the row, and
							// receivePORow may call setReceiving on it.
							InventoryUtilities.receivePORow(PPurchaseOrder.this, poData, row);
						}
					}
					// The button hides itself after every click, even when nothing was received,
					// so the user must select a row again to bring it back.
					poUnitRcvButton.setEnabled(false);
					poUnitRcvButton.setVisible(false);
				}
			});
		}
		return (poUnitRcvButton);
	}

	/**
	 * @return the po main panel
	 */
	protected PPanel getPOMainPanel() {
		// Stacks the header panel, the shipping panel and the unit panel from top to bottom.
		if (poMainPanel == null) {
			poMainPanel = new PPanel();
			poMainPanel.setLayout(new GridBagLayout());
			G.makeComponent(poMainPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poMainPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poMainPanel, getPOHeaderPanel(), 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.BOTH);
			G.makeComponent(poMainPanel, G.vert(11), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poMainPanel, getPOShippingPanel(), 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.BOTH);
			G.makeComponent(poMainPanel, G.vert(11), 0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poMainPanel, getPOAddUnitMainPanel(), 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.BOTH);
			G.makeComponent(poMainPanel, G.vert(11), 2, 6, 1, 1, 0.0, 0.1, GridBagConstraints.NORTHWEST,
					GridBagConstraints.VERTICAL);
			G.makeComponent(poMainPanel, G.horz(11), 2, 6, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL);
		}
		return (poMainPanel);
	}

	/**
	 * @return the add unit panel including the table and add edit delete buttons
	 */
	protected PPanel getPOAddUnitMainPanel() {
		// A row of add, edit, delete and receive buttons sits above the unit table's scroll pane.
		if (poAddUnitMainPanel == null) {
			poAddUnitMainPanel = new PPanel();
			poAddUnitMainPanel.setLayout(new GridBagLayout());
			G.makeComponent(poAddUnitMainPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poAddUnitMainPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poAddUnitMainPanel, getPOUnitAddButton(), 1, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(poAddUnitMainPanel, G.horz(5), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poAddUnitMainPanel, getPOUnitEditButton(), 3, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(poAddUnitMainPanel, G.horz(5), 4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poAddUnitMainPanel, getPOUnitDelButton(), 5, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(poAddUnitMainPanel, G.horz(5), 6, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poAddUnitMainPanel, getPOUnitRcvButton(), 7, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(poAddUnitMainPanel, G.horz(5), 8, 1, 1, 1, 0.5, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL);
			G.makeComponent(poAddUnitMainPanel, G.vert(5), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poAddUnitMainPanel, getPOUnitScrollPane(), 1, 3, 8, 1, 0.5, 0.5,
					GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
			G.makeComponent(poAddUnitMainPanel, G.vert(11), 9, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(poAddUnitMainPanel, G.horz(11), 9, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
		}
		return (poAddUnitMainPanel);
	}

	/**
	 * @return the scroller for the unit table
	 */
	protected PScrollPane getPOUnitScrollPane() {
		if (poUnitScrollPane == null) {
			poUnitScrollPane = new PScrollPane();
			poUnitScrollPane.setViewportView(getPOUnitTable());
		}
		return (poUnitScrollPane);
	}

	/**
	 * @return the po unit table object
	 */
	protected PTable getPOUnitTable() {
		// The table starts disabled and allows only row selection. Single-interval mode permits a
		// block of rows, but every handler uses getSelectedRow, which is the first row of that
		// block.
		if (poUnitTable == null) {
			poUnitTable = new PTable();
			poUnitTable.setShowGrid(true);
			// getPOUnitTableModel runs after poUnitTable is assigned, so the model is built with
			// this table rather than null.
			poUnitTable.setModel(getPOUnitTableModel());
			poUnitTable.setEnabled(false);
			poUnitTable.setColumnSelectionAllowed(false);
			poUnitTable.setRowSelectionAllowed(true);
			poUnitTable.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
			poUnitTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent ev) {
					// Read-only orders never show the receive button, whatever row is picked.
					if (poData.isReadOnly()) {
						return;
					}
					int i = poUnitTable.getSelectedRow();
					if (i > -1) {
						PPODetailRow row = poUnitTableModel.getRow(i);
						Integer status = (Integer) poData.getVObject("po_status");
						DebugUtilities.debugln(" selection changed " + i + " status " + status);
						// Receive is offered only when the status is Open, Partially received or
						// In transit, the row's key is positive and the row is not complete.
						// Example: a row just added to an open order with key 0 keeps the button
						// hidden.
						if ((status.equals(PurchaseOrderValue.STATUS_OPEN)
								|| status.equals(PurchaseOrderValue.STATUS_PARTIALLY_RECEIVED) || status
									.equals(PurchaseOrderValue.STATUS_IN_TRANSIT))
								&& row.getKey() > 0 && !row.isComplete()) {
							getPOUnitRcvButton().setEnabled(true);
							getPOUnitRcvButton().setVisible(true);
						} else {
							getPOUnitRcvButton().setEnabled(false);
							getPOUnitRcvButton().setVisible(false);
						}
					}
				}
			});
			poUnitTable.setDefaultRenderer(Date.class, new DateTableCellRenderer());
			poUnitTable.setDefaultRenderer(BigDecimal.class, new BigDecimalCellRenderer());
			poUnitTable.setDefaultRenderer(Integer.class, new IntegerCellRenderer());
			// String cells go through POStringCellRenderer, which colours complete rows.
			poUnitTable.setDefaultRenderer(String.class, new POStringCellRenderer());
			// Queues the column sizing, which waits until the model reports itself complete.
			setColumns();
		}
		return (poUnitTable);
	}

	/**
	 * sets the column widths for the po unit table
	 */
	protected void setColumns() {
		// Runs on the Swing event thread. While isPOModelComplete is false it tries again 200 ms
		// later; then it sizes ten columns as fractions of the current table width. The fractions add up to
		// 1.00: on a 1000 pixel table, columns 0, 1 and 3 to 8 get 70 pixels each, column 2 gets
		// 240 and column 9 gets 200. The model must therefore have at least ten columns.
		SwingUtilities.invokeLater(new Thread() {
			public void run() {
				// The one-shot timer calls setColumns again, which posts a fresh check. The cycle
				// repeats every 200 ms until isPOModelComplete returns true.
				if (!InventoryUtilities.isPOModelComplete()) {
					Timer retry = new Timer(200, new ActionListener() {
						public void actionPerformed(ActionEvent ae) {
							setColumns();
						}
					});
					retry.setRepeats(false);
					retry.start();
					return;
				}
				// The width is read at run time. Before the table has been laid out it is 0, so
				// every preferred width becomes 0. paint queues this method on every repaint, so
				// the widths catch up once the table has a size.
				Dimension tableWidth = getPOUnitTable().getSize();
				TableColumn column = getPOUnitTable().getColumnModel().getColumn(0);
				column.setPreferredWidth((int) (tableWidth.getWidth() * 0.07));
				column = getPOUnitTable().getColumnModel().getColumn(1);
				column.setPreferredWidth((int) (tableWidth.getWidth() * 0.07));
				column = getPOUnitTable().getColumnModel().getColumn(2);
				column.setPreferredWidth((int) (tableWidth.getWidth() * 0.24));
				column = getPOUnitTable().getColumnModel().getColumn(3);
				column.setPreferredWidth((int) (tableWidth.getWidth() * 0.07));
				column = getPOUnitTable().getColumnModel().getColumn(4);
				column.setPreferredWidth((int) (tableWidth.getWidth() * 0.07));
				column = getPOUnitTable().getColumnModel().getColumn(5);
				column.setPreferredWidth((int) (tableWidth.getWidth() * 0.07));
				column = getPOUnitTable().getColumnModel().getColumn(6);
				column.setPreferredWidth((int) (tableWidth.getWidth() * 0.07));
				column = getPOUnitTable().getColumnModel().getColumn(7);
				column.setPreferredWidth((int) (tableWidth.getWidth() * 0.07));
				column = getPOUnitTable().getColumnModel().getColumn(8);
				column.setPreferredWidth((int) (tableWidth.getWidth() * 0.07));
				column = getPOUnitTable().getColumnModel().getColumn(9);
				column.setPreferredWidth((int) (tableWidth.getWidth() * 0.20));
				// Repaints so the new preferred widths take effect on screen.
				getPOUnitTable().repaint();
			}
		});
	}

	/**
	 * @return the po unit table model
	 */
	protected POUnitDataModel getPOUnitTableModel() {
		if (poUnitTableModel == null) {
			// Built from the current record and table field. save sets the field to null so the
			// next call builds a model from the saved record.
			poUnitTableModel = new POUnitDataModel(poData, poUnitTable);
		}
		return (poUnitTableModel);
	}

	/**
	 * @return the swing scroll bar object for the main panel display
	 */
	protected PScrollPane getPOMainScrollPane() {
		if (poMainScrollPane == null) {
			poMainScrollPane = new PScrollPane();
			poMainScrollPane.setViewportView(getPOMainPanel());
		}
		return (poMainScrollPane);
	}

	public Map<Object, Object> getReportLimits() {
		Map<Object, Object> limits = new HashMap<Object, Object>();
		// The report is limited to this order, with its record key passed under po_number.
		limits.put("po_number", poData.getKey());
		return (limits);
	}

	public String getReportName() {
		// New orders, orders with a negative key and orders with unsaved changes cannot print. The
		// user is warned and null is returned, so no report runs.
		if (poData.isNew() || poData.getKey() < 0 || poData.isDataChanged()) {
			SurfaceUtilities.setDialogFrame(true);
			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState
					.translateText("purchase_order_cannot_be_printed_until_saved"), PTranslationState
					.translateText("warning"), JOptionPane.WARNING_MESSAGE);
			SurfaceUtilities.setDialogFrame(false);
			return (null);
		}
		Integer status = (Integer) poData.getVObject("po_status");
		// Closed and partially received orders let the user choose between the received report and
		// the purchase order. Dismissing the dialog returns null. Choosing the second option falls
		// through to the standard purchase order report.
		if (status.equals(PurchaseOrderValue.STATUS_CLOSED)
				|| status.equals(PurchaseOrderValue.STATUS_PARTIALLY_RECEIVED)) {
			Object[] selections = { PTranslationState.translateText("received_report"),
					PTranslationState.translateText("purchase_order") };
			Object selected = POptionPane.showInputDialog(DesktopUtilities.getDesktopPane(), PTranslationState
					.translateText("print_which_report"), PTranslationState.translateText("choose_report"),
					JOptionPane.QUESTION_MESSAGE, null, selections, selections[0]);
			if (selected == null) {
				return (null);
			} else if (selected.equals(selections[0])) {
				return ("inventory.purchase_orders.purchase_order_received_report");
			}
		} else if (status.equals(PurchaseOrderValue.STATUS_IN_TRANSIT)
				|| status.equals(PurchaseOrderValue.STATUS_TRANSFERRED)) {
			Object[] selections = { PTranslationState.translateText("transfer_report"),
					PTranslationState.translateText("purchase_order") };
			Object selected = POptionPane.showInputDialog(DesktopUtilities.getDesktopPane(), PTranslationState
					.translateText("print_which_report"), PTranslationState.translateText("choose_report"),
					JOptionPane.QUESTION_MESSAGE, null, selections, selections[0]);
			if (selected == null) {
				return (null);
			} else if (selected.equals(selections[0])) {
				return ("inventory.master_inventory.transfer_report");
			}
		}
		// Every other status, and the second choice in either dialog, leads to this standard
		// report.
		return ("inventory.purchase_order_new");
	}

	/**
	 * @return true if in the middle of receiving
	 */
	public boolean isReceiving() {
		return (receiving);
	}

	/**
	 * @param r
	 *            true if receiving
	 */
	public void setReceiving(boolean r) {
		// Starting a receive switches Save off. Ending one switches it back on only if needsSave
		// finds a new or changed record, so an untouched order keeps Save off.
		if (r) {
			SurfaceUtilities.disableSave();
		} else {
			if (needsSave()) {
				SurfaceUtilities.enableSave();
			}
		}
		receiving = r;
	}

	/**
	 * set the enabled flag on the GUI objects
	 * 
	 * @param enable
	 *            the new enabled status to set
	 */
	public void setEnabled(boolean enable) {
		// Overrides the component's setEnabled. Passing false always takes the first branch, which
		// locks the record and every control and clears the table selection. Passing true opens
		// only what the status allows.
		Integer status = (Integer) poData.getVObject("po_status");
		DebugUtilities.debugln(" set enabled " + enable + " po status " + status);
		// A new order opens all fields, combos, the table and the add, edit and delete buttons.
		if (status.equals(PurchaseOrderValue.STATUS_NEW) || !enable) {
			poData.setDataEnabled(enable);
			getPOStatusDropDown().setEnabled(enable);
			getPOPreferredShippingDropDown().setEnabled(enable);
			getPOAltShipToDropDown().setEnabled(enable);
			getPOAltBillToDropDown().setEnabled(enable);
			getPOAlternateShippingDropDown().setEnabled(enable);
			getPOUnitTable().setEnabled(enable);
			getPOUnitTableModel().setEnabled(enable);
			// Clearing the selection means edit, delete and receive act only after the user picks
			// a row again.
			getPOUnitTable().clearSelection();
			getPOUnitAddButton().setEnabled(enable);
			getPOUnitEditButton().setEnabled(enable);
			getPOUnitDelButton().setEnabled(enable);
		} else if (status.equals(PurchaseOrderValue.STATUS_OPEN)
				|| status.equals(PurchaseOrderValue.STATUS_PARTIALLY_RECEIVED)) {
			// Open and partially received orders open the status combo, the edit button and the
			// table. Addresses, shippers, add and delete stay locked.
			poData.setDataEnabled(enable);
			getPOStatusDropDown().setEnabled(enable);
			getPOUnitEditButton().setEnabled(enable);
			getPOUnitTable().setEnabled(enable);
			getPOUnitTableModel().setEnabled(enable);
			getPOUnitTable().clearSelection();
		} else if (status.equals(PurchaseOrderValue.STATUS_CANCELED) || status.equals(PurchaseOrderValue.STATUS_CLOSED)) {
			// closed and canceled purchase orders stay disabled
		} else if (status.equals(PurchaseOrderValue.STATUS_IN_TRANSIT)) {
			// In transit opens the record and the table. The status combo opens only for the
			// cancel group and only while nothing has been partly received, the same rule
			// getStatusValues uses.
			poData.setDataEnabled(enable);
			if (UsersUtilities.isMember("group_literal_module_inventory_purchase_order_function_cancel")
					&& !poData.isInTransitPartialReceived()) {
				getPOStatusDropDown().setEnabled(enable);
			}
			getPOUnitTable().setEnabled(enable);
			getPOUnitTableModel().setEnabled(enable);
			getPOUnitTable().clearSelection();
		} else {
			// Transferred, removed and unknown statuses open only the record and the status combo,
			// whose list holds just the current status.
			poData.setDataEnabled(enable);
			getPOStatusDropDown().setEnabled(enable);
		}
	}

	/**
	 * start editing a new po, otherwise disable the display
	 */
	public void checkEnable() {
		// A new order goes straight into edit, which snapshots its state and enables it. An
		// existing order is locked.
		if (poData != null && poData.isNew()) {
			edit();
		} else if (poData != null) {
			setEnabled(false);
		}
	}

	/**
	 * @param state
	 *            the hash table containing the restored state information
	 */
	public void restoreState(Hashtable<?, ?> state) {
		// Mirror of storeState. The keys are the widget objects themselves and the record, for its
		// status string. A combo changes only when a value was stored for it.
		Object stat = state.get(getPOStatusDropDown());
		if (stat != null) {
			getPOStatusDropDown().setSelectedItem(stat);
			DebugUtilities.debugln("  restore status - " + stat);
		}
		Object ship = state.get(getPOPreferredShippingDropDown());
		if (ship != null) {
			getPOPreferredShippingDropDown().setSelectedItem(ship);
		}
		ship = state.get(getPOAlternateShippingDropDown());
		if (ship != null) {
			getPOAlternateShippingDropDown().setSelectedItem(ship);
		}
		// The address panels and the table model restore their own entries from the same table.
		getPOBillToAddress().restoreState(state);
		getPOShipToAddress().restoreState(state);
		getPOUnitTableModel().restoreState(state);
		// The same model is set on the table again. setModel rebuilds the columns from the model
		// by default, so setColumns reapplies the widths.
		getPOUnitTable().setModel(getPOUnitTableModel());
		setColumns();
		// Each detail row restores the snapshot it keeps inside itself, which storeState took
		// through row.storeState.
		for (PPODetailRow row : poData.getPODetails()) {
			row.restoreState();
			DebugUtilities.debugln("  restore qty - " + row.getV("unit_qty"));
		}
		getPOUnitTable().updateUI();
		// The record status string saved under poData is put back last, after the widgets and
		// rows.
		String status = (String) state.get(poData);
		if (status != null) {
			poData.setStatus(status);
		}
	}

	/**
	 * @param state
	 *            the hash table with the information to store for undo or redo
	 */
	public void storeState(Hashtable<Object, Object> state) {
		// Called by StateEdit when it is created, for the before-snapshot, and again by end(), for
		// the after-snapshot. The alternate address combos are not stored here; the address panels
		// store their own state.
		state.put(getPOStatusDropDown(), getPOStatusDropDown().getSelectedItem());
		state.put(getPOPreferredShippingDropDown(), getPOPreferredShippingDropDown().getSelectedItem());
		getPOBillToAddress().storeState(state);
		getPOShipToAddress().storeState(state);
		state.put(getPOAlternateShippingDropDown(), getPOAlternateShippingDropDown().getSelectedItem());
		getPOUnitTableModel().storeState(state);
		// Rows keep their snapshot inside themselves, so only the table model's state goes into
		// the hashtable here.
		for (PPODetailRow row : poData.getPODetails()) {
			row.storeState();
		}
		state.put(poData, poData.getPDEStatus());
	}

	/**
	 * cancel the editing of this data item
	 */
	public void cancel() {
		// end() takes the after-snapshot and undo() then restores the snapshot taken when edit()
		// created the StateEdit. canUndo guards against undoing the same edit twice.
		if (edit != null) {
			if (edit.canUndo()) {
				edit.end();
				edit.undo();
			}
		}
		// The panel is locked only after the roll-back, so the restored values are what remains on
		// screen.
		setEnabled(false);
		// A new order that was never saved is removed from the tree on cancel rather than left as
		// an empty node.
		if (poData.isNew()) {
			undoInsert(path.getNode());
		}
		// For the receive-trace group, the cancel is logged and the open trace is closed.
		if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive")) {
			DebugUtilities.trace("Inventory", "---- cancel editing po: " + poData.getV("po_number") + " status: "
					+ poData.getV("po_status"));
			DebugUtilities.endTrace("Inventory", true);
		}
	}

	/**
	 * delete the data from which this panel was created
	 */
	public void delete() {
		// Only orders still in New can be deleted. After a Yes, the delegate deletes the record
		// and its tree node is removed. Any other status just shows a warning.
		Integer status = (Integer) poData.getVObject("po_status");
		if (status.equals(PurchaseOrderValue.STATUS_NEW)) {
			int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), PTranslationState
					.translateText("are_you_sure_you_wish_to_delete_this_purchase_order"), PTranslationState
					.translateText("confirm_delete"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			if (confirm == JOptionPane.YES_OPTION) {
				InventoryDelegates.delete(InventoryDelegates.PURCHASE_ORDER, poData);
				TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
			}
		} else {
			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState
					.translateText("only_new_purchase_order_can_be_deleted"), PTranslationState
					.translateText("warning"), JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 * edit this purchase order data
	 */
	public void edit() {
		// Canceled and closed orders are refused. For the rest, the StateEdit is created before
		// setEnabled, so its snapshot holds the values from before the user could change anything.
		Integer status = (Integer) poData.getVObject("po_status");
		if (status.equals(PurchaseOrderValue.STATUS_CANCELED) || status.equals(PurchaseOrderValue.STATUS_CLOSED)) {
			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState
					.translateText("closed_and_canceled_purchase_order_cannot_be_edited"), PTranslationState
					.translateText("warning"), JOptionPane.WARNING_MESSAGE);
		} else {
			if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive")) {
				DebugUtilities.trace("Inventory", "beginning editing po: " + poData.getV("po_number") + " status: "
						+ poData.getV("po_status"));
			}
			edit = new StateEdit(this);
			setEnabled(true);
		}
	}

	/**
	 * @return the functions allowed for this function set
	 */
	public int getFunctionsAllowed() {
		return (0);
	}

	/**
	 * undo the insert for new objects
	 * 
	 * @param node
	 *            the node to be removed from the tree
	 */
	public void undoInsert(Object node) {
		// Nodes that are not PDataTreeNode are ignored.
		if (node instanceof PDataTreeNode) {
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
		}
	}

	/**
	 * let the user create the new purchase order
	 */
	public void insert() {
		// Asks the user for a new order, and a null result means nothing happens. The new order is
		// placed under the root child tagged new_po, and that group node is created and added when
		// it is absent.
		PPurchOrder newPO = InventoryUtilities.insertPurchaseOrder();
		if (newPO != null) {
			PTree tree = (PTree) path.getTree();
			PLabelTreeNode root = (PLabelTreeNode) tree.getModel().getRoot();
			PLabelTreeNode newNode = null;
			// getFirstChild throws NoSuchElementException when the root has no children. It is
			// logged here and newNode stays null, so the group node is created below.
			try {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) root.getFirstChild();
				while (newNode == null && node != null) {
					if (node instanceof PLabelTreeNode) {
						String tag = ((PLabelTreeNode) node).getLiteralTag();
						if (tag != null && tag.equals("new_po")) {
							newNode = (PLabelTreeNode) node;
						}
					}
					node = node.getNextSibling();
				}
			} catch (Exception ex) {
				DebugUtilities.warnln(ex.getMessage());
			}
			if (newNode == null) {
				newNode = new PLabelTreeNode("new_po", "purchase_order");
				root.add(newNode);
				tree.updateUI();
			}
			// Inserts the new order as a child of the group node and reloads that parent.
			TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newPO, newNode, true);
		}
	}

	/**
	 * @return true if there is data changed in the panel
	 */
	public boolean needsSave() {
		// A read-only record never needs saving. Otherwise a new record or one with changed data
		// does.
		if (poData != null && !poData.isReadOnly()) {
			if (poData.isNew() || poData.isDataChanged()) {
				return (true);
			}
		}
		return (false);
	}

	/**
	 * Save the data entered in the panel
	 * 
	 * @param monitor
	 *            the load monitor thread that will initiate this save process
	 */
	public void save(PTLoadMonitor monitor) {
		if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive")) {
			DebugUtilities.trace("Inventory", "saving pono: " + poData.getPOValue().getPurchaseOrderNumber());
		}
		// The delegate persists the record and its detail rows. The number label is refreshed
		// afterwards so it shows whatever po_number the save leaves in the record.
		InventoryDelegates.save(InventoryDelegates.PURCHASE_ORDER, poData);
		if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive")) {
			DebugUtilities.trace("Inventory", "saving po data after po: "
					+ poData.getPOValue().getPurchaseOrderNumber());
		}
		poNumber.setText(poData.getV("po_number"));
		// Walks every detail row and calls clearMasterItems on each. Members of the receive-trace
		// group also get the saved detail values logged.
		for (PPODetailRow row : poData.getPODetails()) {
			row.clearMasterItems();
			if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive")) {
				DebugUtilities.trace("Inventory", "after save row detailid: " + row.getDetailValue().getRecordId()
						+ " unitid: " + row.getDetailValue().getUnitId() + " po: "
						+ row.getDetailValue().getPurchaseOrderNumber() + " ord: "
						+ row.getDetailValue().getUnitQuantity() + " rcv: "
						+ row.getDetailValue().getReceivedQuantity() + " rcv pr: "
						+ row.getDetailValue().getReceivedCost());
			}
		}
		if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive")) {
			DebugUtilities.trace("Inventory", "saving po row value count " + poData.getPOValue().getDetails().size());
		}
		Integer status = (Integer) poData.getVObject("po_status");
		// After a save into Partially received or Closed, the open option is removed from the
		// status combo. Partially received is removed and then inserted so it appears exactly
		// once, and the saved status is selected. Example: an open order saved as partially
		// received goes from New/Open/Closed/Canceled to a list without Open that includes
		// Partially received.
		if (status.equals(PurchaseOrderValue.STATUS_PARTIALLY_RECEIVED)
				|| status.equals(PurchaseOrderValue.STATUS_CLOSED)) {
			PComboModel model = (PComboModel) getPOStatusDropDown().getModel();
			model.removeElement(PTranslationState.translateText("open_po"), PurchaseOrderValue.STATUS_OPEN);
			model.removeElement(PTranslationState.translateText("partially_received_po"),
					PurchaseOrderValue.STATUS_PARTIALLY_RECEIVED);
			model.insertElement(PTranslationState.translateText("partially_received_po"),
					PurchaseOrderValue.STATUS_PARTIALLY_RECEIVED);
			getPOStatusDropDown().setSelectedValue(status);
		}
		if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive")) {
			DebugUtilities.trace("Inventory", "saved po data status: " + status + " status enabled: "
					+ getPOStatusDropDown().isEnabled());
		}
		// Clearing the field forces a fresh model from the saved record. setModel rebuilds the
		// columns, so setColumns runs again.
		poUnitTableModel = null;
		getPOUnitTable().setModel(getPOUnitTableModel());
		setColumns();
		getPOUnitTable().updateUI();
		// Marked unchanged only after the rebuild, so needsSave reports false for the freshly
		// saved state.
		poData.setDataUnchanged();
		this.updateUI();
		// During a receive, the edit stays open and the panel stays enabled. Otherwise the edit
		// takes its after-snapshot, the panel is locked and monitor.greenLight is called. The
		// monitor is used only on this path.
		if (!isReceiving()) {
			if (edit != null) {
				edit.end();
			}
			setEnabled(false);
			monitor.greenLight();
			if (UsersUtilities.isMember("group_literal_module_inventory_trace_receive")) {
				DebugUtilities.trace("Inventory", "end of save - no receive - save to po");
				DebugUtilities.endTrace("Inventory", true);
			}
		}
		// The printable function is switched on after every save, receive or not, since a saved
		// order passes the check in getReportName.
		DependencyUtilities.activate(DependencyUtilities.PRINTABLE_OPEN);
	}

	/**
	 * the action to be performed when this surface is activated
	 */
	public void surfaceAction() {
		// Members of the receive group get the inventory receive function switched on when this
		// surface becomes active.
		if (UsersUtilities.isMember("group_literal_module_inventory_purchase_order_function_receive")) {
			DependencyUtilities.activate(DependencyUtilities.INVENTORY_RECEIVE);
		}
	}

	/**
	 * paint the display of this object
	 * 
	 * @param g
	 *            the graphics to use to paint this object
	 */
	public void paint(Graphics g) {
		// Every paint queues setColumns, so column widths follow table resizes. The sizing runs
		// later through invokeLater and does not change the current paint pass.
		setColumns();
		super.paint(g);
	}

	/**
	 * Draws string cells of complete detail rows in blue. Other rows keep the foreground the base
	 * renderer sets.
	 */
	protected class POStringCellRenderer extends DefaultCellRenderer {
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			Component c1 = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			// The view row index passed to the renderer goes straight to the model's getRow. A
			// null row is left uncoloured.
			PPODetailRow rowData = getPOUnitTableModel().getRow(row);
			if (rowData != null && rowData.isComplete()) {
				JComponent jc = (JComponent) c1;
				jc.setForeground(Color.BLUE);
			}
			return (c1);
		}
	}
}
