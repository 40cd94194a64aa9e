/*
 * Provides a Swing panel for moving many serialized inventory units at once to a chosen company
 * and location, under the transfer type TYPE_TRANSFERRED_WITH_PURCHASE_ORDER. The target company,
 * target location, reason and comments are written into a shared PTransfer record. The add button
 * appends blank PInventoryMaster entries, each shown as an ItemRow where a secondary serial is
 * typed or scanned; leaving that field looks the serial up in inventory and fills the row. Saving
 * first runs hasErrors, which checks the form, then duplicates on screen, then each serial against
 * the database. If that passes, a background thread sends the non-deleted, complete masters to
 * InventoryDelegates.transferItemsBulk, opens a report for each purchase order that comes back,
 * and resets the form. The masters list, itemRows, transferData and the serialStart flag are
 * shared by the outer panel and every row, and edit() must run before the widgets accept input.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.data.PAuditInfo;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PCompany;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.data.PLocation;
import com.valvirio.inventory.data.PPurchOrder;
import com.valvirio.inventory.data.PTransfer;
import com.valvirio.inventory.data.PTransferReason;
import com.valvirio.inventory.sql.MasterSQLCondition;
import com.valvirio.inventory.sql.SummaryMasterSQLCondition;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.inventory.vo.TransferValue;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.data.ReportLimit;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.InvalidSQLConditionException;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PScrollTextPane;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.ExplicitSurfaceActivity;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import org.apache.commons.lang.StringUtils;
import org.webswing.toolkit.api.WebswingUtil;

public class TransferBulkSerialPanel extends PPanel implements FunctionSet, ExplicitSurfaceActivity {

	// internal widgets
	protected PComboBox transferReason;
	protected PTextArea comments;
	protected PComboBox newCompany;
	protected PComboBox newLocation;
	protected PComboBox shipperCombo;
	protected PComboBox vendorCombo;
	/**
	 * The transfer record being built. edit() replaces it with a fresh instance and rebinds the
	 * company, location, reason and comments widgets to it, so nothing should cache the old
	 * reference.
	 */
	protected PTransfer transferData;

	protected PPanel buttonPanel;
	protected PButton transUnitAddButton;
	protected PPanel transUnitPanel;
	protected PScrollPane transUnitScrollPane;
	/**
	 * One entry per item row, in row order; a row's sequence number is its index here plus one.
	 * Entries leave the list only when the add button purges deleted ones, or through cancel() or
	 * save().
	 */
	protected List<PInventoryMaster> masters;
	/**
	 * Rows created through getItemPanel, created lazily on first use; setEnabled walks this list.
	 */
	protected List<ItemRow> itemRows;
	protected PCheckBox surpressLeadingZeroCheck;
	protected PCheckBox autoReceiveCheck;
	protected PLabel vendorLabel;
	protected PLabel newCoLbl;
	protected PLabel newLocaLbl;
	/**
	 * Shared by all rows. True means the next typed character starts a new serial, so leading
	 * zeros are dropped while suppression is on; focus gain, a terminator key, mouse exit and a
	 * successful lookup set it back to true.
	 */
	protected boolean serialStart = true;

	/**
	 * transferData and masters must exist before init(), because the comments field binds to
	 * transferData while it is built; setEnabled(false) comes last because it dereferences every
	 * widget that init() creates.
	 */
	public TransferBulkSerialPanel() {
		super();
		transferData = new PTransfer();
		masters = new ArrayList<PInventoryMaster>();
		setLayout(new GridBagLayout());
		init();
		setEnabled(false);
	}

	/**
	 * Every widget field is created here through its lazy getter, which is what lets setEnabled
	 * and hasErrors use the fields directly afterwards.
	 */
	protected void init() {
		// labels
		PLabel title = new PLabel();
		title.setText("transfer_inventory_company_location");
		PLabel commLbl = new PLabel();
		commLbl.setText("comments");
		PLabel reasonLbl = new PLabel();
		reasonLbl.setText("transfer_reason");
		newCoLbl = new PLabel();
		newCoLbl.setText("transfer_company_to");
		newLocaLbl = new PLabel();
		newLocaLbl.setText("transfer_location_to");
		PLabel shipperLabel = new PLabel();
		shipperLabel.setText("po_shipper");
		vendorLabel = new PLabel();
		vendorLabel.setText("po_vendor");
		// The vendor label starts hidden to match the vendor combo, which is created hidden and
		// kept hidden by setEnabled.
		vendorLabel.setVisible(false);

		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// title
		G.makeComponent(this, title, 1, 1, 4, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// new data
		G.makeComponent(this, newCoLbl, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getNewCompanyCombo(), 3, 9, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, newLocaLbl, 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getNewLocationCombo(), 3, 11, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, reasonLbl, 1, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getTransferReasonCombo(), 3, 13, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, shipperLabel, 1, 15, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getShipperCombo(), 3, 15, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 16, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, vendorLabel, 1, 17, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getVendorCombo(), 3, 17, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 18, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, commLbl, 1, 19, 4, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 20, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, new PScrollPane(getCommentsField()), 1, 21, 4, 1, .1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(5), 1, 22, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, getButtonPanel(), 1, 23, 4, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(5), 1, 24, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, getTransUnitScrollPane(), 1, 25, 4, 1, .5, .5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

		G.makeComponent(this, G.vert(11), 5, 26, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 5, 26, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

	}

	/**
	 * Lazily builds the target company combo from the company list.
	 */
	protected PComboBox getNewCompanyCombo() {
		if (newCompany == null) {
			newCompany = PComboBox.create(InventoryUtilities.getCompanies(), 1);
			newCompany.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ae) {
					// The listener reads the transferData field at event time, so after edit()
					// swaps the record the selection is written into the new one; selections made
					// by cancel() and save() resets also pass through here.
					if (transferData != null) {
						Integer key = (Integer) newCompany.getSelectedValue();
						transferData.setV(key, "new_company_id");
					}
				}
			});
		}
		return newCompany;
	}

	/**
	 * Lazily builds the target location combo; its listener keeps "new_loca_id" in the current
	 * transfer record in step with the selection, in the same way as the company combo.
	 */
	protected PComboBox getNewLocationCombo() {
		if (newLocation == null) {
			newLocation = PComboBox.create(InventoryUtilities.getLocations(), 1);
			newLocation.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ae) {
					if (transferData != null) {
						Integer key = (Integer) newLocation.getSelectedValue();
						transferData.setV(key, "new_loca_id");
					}
				}
			});
		}
		return newLocation;
	}

	/**
	 * The shipper combo is not bound to transferData; save() reads its selected value directly and
	 * passes it to the bulk transfer call.
	 */
	protected PComboBox getShipperCombo() {
		if (shipperCombo == null) {
			shipperCombo = PComboBox.create(InventoryUtilities.getShippers(), 1);
		}
		return shipperCombo;
	}

	/**
	 * Created disabled and hidden, and setEnabled keeps it that way whatever flag it receives, so
	 * the vendor choice takes no part in a transfer here.
	 */
	protected PComboBox getVendorCombo() {
		if (vendorCombo == null) {
			vendorCombo = PComboBox.create(InventoryUtilities.getVendors(), 1);
			vendorCombo.setEnabled(false);
			vendorCombo.setVisible(false);
		}
		return vendorCombo;
	}

	/**
	 * Bound to the "comments" key of the transfer record that exists when it is first built;
	 * edit() rebinds it to each new record.
	 */
	protected PTextArea getCommentsField() {
		if (comments == null) {
			comments = new PTextArea(transferData, "comments");
			comments.setRows(3);
			comments.setColumns(60);
		}
		return comments;
	}

	/**
	 * Reasons are limited to those for the purchase-order transfer type, the same type edit()
	 * writes into "transfer_type", and the combo is bound to "transfer_reason_id".
	 */
	public PComboBox getTransferReasonCombo() {
		if (transferReason == null) {
			transferReason = PComboBox.create(InventoryUtilities.getReasons(TransferValue.TYPE_TRANSFERRED_WITH_PURCHASE_ORDER), transferData, "transfer_reason_id", 1);
		}
		return transferReason;
	}

	/**
	 * Lays out the add button, the leading-zero checkbox and the auto-receive checkbox in one row.
	 */
	protected PPanel getButtonPanel() {
		if (buttonPanel == null) {
			buttonPanel = new PPanel();
			buttonPanel.setLayout(new GridBagLayout());

			PLabel surpressLabel = new PLabel();
			surpressLabel.setText("Surpress Leading Zeros", false);

			PLabel autoRecvLabel = new PLabel();
			// When auto-receive is not allowed, the label stays blank and getAutoReceiveCheck
			// hides its box, so the option disappears as a whole.
			if (InventoryUtilities.allowTransferAutoRecieve()) {
				autoRecvLabel.setText("Auto Receive?", false);
			}

			G.makeComponent(buttonPanel, getTransUnitAddButton(), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(buttonPanel, G.horz(11), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(buttonPanel, surpressLabel, 5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(buttonPanel, G.horz(5), 6, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(buttonPanel, getSurpressLeadingZeroCheck(), 7, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(buttonPanel, G.horz(11), 8, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(buttonPanel, autoRecvLabel, 9, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(buttonPanel, G.horz(5), 10, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(buttonPanel, getAutoReceiveCheck(), 11, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(buttonPanel, G.vert(11), 12, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
		return buttonPanel;
	}

	/**
	 * Selected by default, so leading zeros typed at the start of a serial are dropped unless the
	 * user clears it.
	 */
	public PCheckBox getSurpressLeadingZeroCheck() {
		if (surpressLeadingZeroCheck == null) {
			surpressLeadingZeroCheck = new PCheckBox();
			surpressLeadingZeroCheck.setSelected(true);
		}
		return surpressLeadingZeroCheck;
	}

	/**
	 * When auto-receive is not allowed, the box is hidden and unselected, so save() passes false
	 * to the bulk transfer.
	 */
	public PCheckBox getAutoReceiveCheck() {
		if (autoReceiveCheck == null) {
			autoReceiveCheck = new PCheckBox();
			if (InventoryUtilities.allowTransferAutoRecieve()) {
				autoReceiveCheck.setSelected(true);
			}
			else {
				autoReceiveCheck.setVisible(false);
				autoReceiveCheck.setSelected(false);
			}
		}
		return autoReceiveCheck;
	}

	/**
	 * The add button starts disabled and is switched on only through setEnabled(true), which
	 * edit() calls. A missing icon is logged and the button still works.
	 */
	protected PButton getTransUnitAddButton() {
		if (transUnitAddButton == null) {
			transUnitAddButton = new PButton();
			transUnitAddButton.setEnabled(false);
			transUnitAddButton.setMnemonic(KeyEvent.VK_A);
			transUnitAddButton.setToolTipText(PTranslationState.translateText("add_item_entry"));
			try {
				Image image = ImageUtilities.blockingLoad("/images/Add16.gif");
				transUnitAddButton.setIcon(new ImageIcon(image));
			}
			catch (NullPointerException np) {
				DebugUtilities.warnln("icon image /images/Add16.gif not found ");
			}
			transUnitAddButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ae) {
					// check deleted and remove if deleted
					List<PInventoryMaster> mastersToRemove = new ArrayList<PInventoryMaster>(masters.size());
					// Masters flagged deleted through their remove box are dropped first, so rows
					// the user removed vanish on the next add.
					for (PInventoryMaster mst : masters) {
						if (mst.isDeleted()) {
							mastersToRemove.add(mst);
						}
					}
					masters.removeAll(mastersToRemove);

					// All rows are rebuilt as new ItemRow objects so sequence numbers are
					// recomputed from list positions. For example, with rows 1 to 3 and row 2
					// removed, the two survivors are shown as 1 and 2.
					clearAllPanelsFromList();
					for (PInventoryMaster mst : masters) {
						addPanelToList(getItemPanel(mst));
					}
					PNumericTextField cntField = new PNumericTextField();
					cntField.setFormat(TextUtilities.getIntFormat());
					cntField.setColumns(5);
					cntField.setValue(5);
					// The loop body runs only if OK_OPTION equals the starting value 0. It ends
					// after one OK through the break, or after any other answer, which leaves the
					// list unchanged.
					int confirm = 0;
					while (confirm == POptionPane.OK_OPTION) {
						SurfaceUtilities.setDialogFrame(true);
						confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), cntField, PTranslationState.translateText("how_many_items"), POptionPane.OK_CANCEL_OPTION);
						SurfaceUtilities.setDialogFrame(false);
						if (confirm == POptionPane.OK_OPTION) {
							// Each OK appends that many blank masters after the existing ones. For
							// example, entering 5 after two existing rows adds rows 3 to 7, and
							// zero or a negative count adds none.
							int count = cntField.getIntValue();
							for (int i = 0; i < count; i++) {
								PInventoryMaster mst = new PInventoryMaster();
								masters.add(mst);
								addPanelToList(getItemPanel(mst));
							}
							// Rows added to a panel that is already shown need revalidate() before
							// the layout includes them.
							getTransUnitPanel().revalidate();
							break;
						}
					}
				}
			});
		}
		return transUnitAddButton;
	}

	protected PScrollPane getTransUnitScrollPane() {
		if (transUnitScrollPane == null) {
			transUnitScrollPane = new PScrollPane();
			transUnitScrollPane.setViewportView(getTransUnitPanel());
		}
		return transUnitScrollPane;
	}

	/**
	 * Uses a vertical BoxLayout, so item rows stack top to bottom in the order they are added.
	 */
	protected PPanel getTransUnitPanel() {
		if (transUnitPanel == null) {
			transUnitPanel = new PPanel();
			BoxLayout layout = new BoxLayout(transUnitPanel, BoxLayout.Y_AXIS);
			transUnitPanel.setLayout(layout);
			transUnitPanel.setEnabled(false);
		}
		return transUnitPanel;
	}

	protected void addPanelToList(PPanel pnl) {
		getTransUnitPanel().add(pnl);
	}

	protected void clearAllPanelsFromList() {
		getTransUnitPanel().removeAll();
	}

	/**
	 * Must be called after mst is already in masters, because ItemRow numbers itself with
	 * masters.indexOf; a master not in the list would show 0, since indexOf gives -1 and one is
	 * added.
	 */
	protected PPanel getItemPanel(PInventoryMaster mst) {
		ItemRow pnl = new ItemRow(mst);
		if (itemRows == null) {
			itemRows = new ArrayList<ItemRow>();
		}
		itemRows.add(pnl);
		return pnl;
	}

	/**
	 * Precondition: init() has built every widget, because each field here is used without a null
	 * check.
	 */
	@Override
	public void setEnabled(boolean enable) {
		// A failure to switch data editing is reported and then ignored, so the widgets are still
		// switched.
		try {
			transferData.setDataEnabled(enable);
		}
		catch (Exception ex) {
			ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, ex);
			ex.printStackTrace();
		}
		newCompany.setEnabled(enable);
		newLocation.setEnabled(enable);
		shipperCombo.setEnabled(enable);
		// The vendor combo stays disabled and hidden whatever flag is passed.
		vendorCombo.setEnabled(false);
		vendorCombo.setVisible(false);
		transferReason.setEnabled(enable);
		comments.setEditable(enable);

		transUnitAddButton.setEnabled(enable);
		transUnitPanel.setEnabled(enable);
		transUnitScrollPane.setEnabled(enable);

		surpressLeadingZeroCheck.setEnabled(enable);
		autoReceiveCheck.setEnabled(enable);

		if (itemRows != null) {
			for (ItemRow pnl : itemRows) {
				if (pnl != null) {
					pnl.setEnabled(false);
				}
			}
		}
	}

	/**
	 * Abandons the transfer by disabling the form, removing all rows, resetting the pickers and
	 * comments, and emptying masters.
	 */
	@Override
	public void cancel() {
		setEnabled(false);
		getTransUnitPanel().removeAll();
		// Index 0 is the slot that hasErrors treats as no choice, so a reset form fails validation
		// until new choices are made; these selections also fire the combo listeners into the
		// current record.
		getNewCompanyCombo().setSelectedIndex(0);
		getNewLocationCombo().setSelectedIndex(0);
		getTransferReasonCombo().setSelectedIndex(0);
		getShipperCombo().setSelectedIndex(0);
		getVendorCombo().setSelectedIndex(0);
		getCommentsField().setText("");
		getTransUnitPanel().removeAll();
		DebugUtilities.debugln("clearing transfer masters - size befoer = " + masters.size());
		masters.clear();
	}

	@Override
	public void delete() {
	}

	/**
	 * Starts a new transfer. It creates a fresh record, rebinds the widgets, preselects any list
	 * that has exactly one entry, sets the transfer type, and enables the form as the last step.
	 */
	@Override
	public void edit() {
		// A new record is made for each edit, so values from an earlier transfer do not carry
		// over.
		transferData = new PTransfer();
		transferData.setDataEnabled(true);
		getNewCompanyCombo().setXMLElement(transferData);
		getNewLocationCombo().setXMLElement(transferData);
		getTransferReasonCombo().setXMLElement(transferData);

		List<PCompany> list = InventoryUtilities.getCompanies();
		// With exactly one company, it is both source and target, and index 1 selects it because
		// index 0 is the empty choice. For example, a one-entry company list gives
		// setSelectedIndex(1). Locations and reasons follow the same rule below.
		if (list.size() == 1) {
			transferData.setV(list.get(0).getKey(), "old_company_id");
			transferData.setV(list.get(0).getKey(), "new_company_id");
			getNewCompanyCombo().setSelectedIndex(1);
		}
		List<PLocation> locations = InventoryUtilities.getLocations();
		if (locations.size() == 1) {
			transferData.setV(locations.get(0).getKey(), "old_loca_id");
			transferData.setV(locations.get(0).getKey(), "new_loca_id");
			getNewLocationCombo().setSelectedIndex(1);
		}

		// The type written here is the same one used to filter the reason combo, so the reason
		// list and the saved type agree.
		Integer transferType = TransferValue.TYPE_TRANSFERRED_WITH_PURCHASE_ORDER;
		transferData.setV(transferType, "transfer_type");
		List<PTransferReason> reasons = InventoryUtilities.getReasons(transferType);
		if (reasons.size() == 1) {
			transferData.setV(reasons.get(0).getKey(), "transfer_reason_id");
			getTransferReasonCombo().setSelectedIndex(1);
		}

		// The comments field is rebound before setEnabled(true), so the text the user types lands
		// in the new record.
		getCommentsField().setXMLKeyElement("comments", transferData);
		setEnabled(true);
	}

	@Override
	public int getFunctionsAllowed() {
		return 4;
	}

	@Override
	public void insert() {
	}

	/**
	 * Reports unsaved work only for a record that can be edited and is new or changed; with no
	 * record, it reports none.
	 */
	@Override
	public boolean needsSave() {
		if (transferData != null) {
			if (!transferData.isReadOnly()) {
				if (transferData.isNew() || transferData.isDataChanged()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Runs every check and gathers the messages into one HTML string. It shows them in a single
	 * error dialog and returns true when any check failed. The database checks run only when all
	 * earlier checks pass.
	 */
	public boolean hasErrors() {
		boolean hasErrors = false;
		StringBuffer err = new StringBuffer();
		if ((newCompany.getSelectedValue() == null) || (newCompany.getSelectedValue().equals("")) || (newCompany.getSelectedIndex() == 0)) {
			// Each message gets a leading <br> only when text already precedes it, so the list
			// never starts with a break. A combo counts as unchosen when its value is null or
			// empty or its index is 0.
			if (err.length() > 0) {
				err.append("<br>");
			}
			err.append("<b>&raquo; </b>");
			err.append(PTranslationState.translateText("new_company_must_be_selected"));
			hasErrors = true;
		}
		if ((newLocation.getSelectedValue() == null) || (newLocation.getSelectedValue().equals("")) || (newLocation.getSelectedIndex() == 0)) {
			if (err.length() > 0) {
				err.append("<br>");
			}
			err.append("<b>&raquo; </b>");
			err.append(PTranslationState.translateText("new_location_must_be_selected"));
			hasErrors = true;
		}
		if ((transferReason.getSelectedValue() == null) || (transferReason.getSelectedValue().equals("")) || (transferReason.getSelectedIndex() == 0)) {
			if (err.length() > 0) {
				err.append("<br>");
			}
			err.append("<b>&raquo; </b>");
			err.append(PTranslationState.translateText("transfer_reason_must_be_selected"));
			hasErrors = true;
		}

		if (masters.size() == 0) {
			// This counts every entry, including blank and deleted rows, so one empty row is
			// enough to pass here; later checks skip incomplete or deleted masters.
			if (err.length() > 0) {
				err.append("<br>");
			}
			err.append("<b>&raquo; </b>");
			err.append(PTranslationState.translateText("at_least_one_item_must_be_selected"));
			hasErrors = true;
		}
		if ((transferData.getTransferValue().getNewCompanyId() == null) || (transferData.getTransferValue().getNewLocationId() == null)) {
			// temp try to fix location
			if (err.length() > 0) {
				err.append("<br>");
			}
			// When the record lacks a target id, the value is copied from a chosen combo into the
			// record, or from the record back into an unchosen combo. The error is still reported
			// this time, so a second save attempt is needed after the repair.
			if (newCompany.getSelectedIndex() > 0) {
				transferData.setV(newCompany.getSelectedItem(), "new_company_id");
			}
			else {
				newCompany.setSelectedItem(transferData.getTransferValue().getNewCompanyId());
			}
			if (newLocation.getSelectedIndex() > 0) {
				transferData.setV(newLocation.getSelectedItem(), "new_loca_id");
			}
			else {
				newLocation.setSelectedItem(transferData.getTransferValue().getNewLocationId());
			}

			err.append("<b>&raquo; </b>");
			err.append("Transfer is missing location information");
			hasErrors = true;

		}
		// The on-screen duplicate check always runs, even when earlier checks failed, so its
		// messages appear together with the others.
		boolean retErr = verifyDupSerialsOnScreen(err);
		if (retErr) {
			hasErrors = true;
		}

		if (!hasErrors) {
			// verify serials against inventory
			PStatusPanel.showStatus(PTranslationState.translateText("verifing_items_in_location"));
			// The wait overlay uses a shared monitor count, so it is hidden only when the count
			// reaches zero or below. The success path and the exception path both drop the count.
			GlassPaneImageWait wait = new GlassPaneImageWait();
			wait.setWaitViewVisible(true);
			GlassPaneImageWait.bumpMonitorCount();
			try {
				Integer itemKey = null;
				String itemDesc = null;
				// Only rows that are not deleted, are complete and have a serialized catalog item
				// are checked against the database.
				for (PInventoryMaster mst : masters) {
					if (!mst.isDeleted() && mst.isComplete()) {
						PCatalogItem item = mst.getCatalogItem();
						List<String> ssns = new ArrayList<String>();
						List<String> ssn2s = new ArrayList<String>();

						itemKey = item.getKey();
						itemDesc = item.getV("desc");
						// ssns holds the bundle serial, if any. ssn2s holds the secondary serial
						// and, when present, its reverse-display and storage forms, so a stored
						// value in any of those forms can match.
						if (item.isSerialized()) {
							String bundleSerial = mst.getV("bundle_serial_no");
							String secondarySerial = mst.getV("secondary_serial_no");
							if (!TextUtilities.isEmpty(bundleSerial)) {
								ssns.add(bundleSerial);
							}
							// The storage form may equal the typed serial; any duplicate entries
							// are harmless in the IN list.
							if (!TextUtilities.isEmpty(secondarySerial)) {
								ssn2s.add(secondarySerial);
								String reverseSerial = item.convertSerializedValueForReverseDisplay(secondarySerial);
								String storageSerial = item.convertSerializedValueForStorage(secondarySerial);
								if (!TextUtilities.isEmpty(reverseSerial)) {
									ssn2s.add(reverseSerial);
								}
								if (!TextUtilities.isEmpty(storageSerial)) {
									ssn2s.add(storageSerial);
								}
								DebugUtilities.debugln("serial nos - " + secondarySerial + " a1> " + reverseSerial + " a2> " + storageSerial);
							}
							// check again if still ssn or ssn2 in db
							retErr = verifySerialNumberExists(err, mst, itemDesc, itemKey, ssns, ssn2s);
							// A failure for one row does not stop the loop, so every serialized
							// row is checked and reported in one pass.
							if (retErr) {
								hasErrors = true;
							}
						}
					}
				}
				// The status bar shows "verifying complete" only on the normal path; on an
				// exception the error goes to the shared handler instead.
				GlassPaneImageWait.dropMonitorCount();
				if (wait.getMonitorCount() <= 0) {
					wait.setWaitViewVisible(false);
				}
				PStatusPanel.showStatus(PTranslationState.translateText("verifing_complete"));
			}
			catch (Exception ex) {
				// Keeps the monitor count balanced when a lookup throws, so the overlay is not
				// left on screen.
				GlassPaneImageWait.dropMonitorCount();
				if (wait.getMonitorCount() <= 0) {
					wait.setWaitViewVisible(false);
				}
				ExceptionUtilities.handleException(ex);
			}

		}
		DebugUtilities.debugln("  transfer " + masters);
		DebugUtilities.debugln("  transfer errors " + hasErrors + " msg " + err.toString());
		// The message is shown whenever text was gathered, even if only the location repair note
		// was added.
		if (err.length() > 0) {
			err.insert(0, "<html><h2>Errors Found<br>");
			err.append("</h2>");
			PScrollTextPane errPanel = new PScrollTextPane(err.toString());
			SurfaceUtilities.setDialogFrame(true);
			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), errPanel, PTranslationState.translateText("input_error"), POptionPane.ERROR_MESSAGE);
			SurfaceUtilities.setDialogFrame(false);
		}
		return hasErrors;
	}

	/**
	 * Finds secondary serials that appear more than once among the rows being transferred, using
	 * one list of values seen so far across all rows. For example, two rows both holding "A1" make
	 * the second row report a duplicate.
	 */
	public boolean verifyDupSerialsOnScreen(StringBuffer err) {
		List<String> ssn2s = new ArrayList<String>();
		boolean hasErrors = false;
		String itemDesc = null;
		for (PInventoryMaster mst : masters) {
			// Deleted and incomplete rows are skipped, so a duplicate that the user marked for
			// removal does not block the save.
			if (!mst.isDeleted() && mst.isComplete()) {
				PCatalogItem item = mst.getCatalogItem();
				itemDesc = item.getV("desc");
				DebugUtilities.debugln(" item " + itemDesc + " serialized " + item.isSerialized() + " master " + mst.getV("secondary_serial_no"));
				if (item.isSerialized()) {
					String secondarySerial = mst.getV("secondary_serial_no");
					// When the secondary serial itself is a duplicate, errorFirst stops more
					// messages for the same row; the alternate forms can still set the error flag.
					boolean errorFirst = false;
					if (!TextUtilities.isEmpty(secondarySerial)) {
						// contains() compares case-sensitively; only the self-comparisons below
						// ignore case.
						if (ssn2s.contains(secondarySerial)) {
							// this is a dup
							if (err.length() > 0) {
								err.append("<br>");
							}
							err.append("<h2>");
							err.append(itemDesc);
							err.append("</h2><br><b>&raquo; </b><font color=\"red\">");
							err.append("Duplicate serial exists on this transfer");
							err.append("</font>");
							err.append("<br> - ");
							err.append(PTranslationState.translateText("secondary_serials"));
							err.append(" ");
							err.append(secondarySerial);
							hasErrors = true;
							errorFirst = true;
						}
						else {
							ssn2s.add(secondarySerial);
						}
						// Alternate forms are also recorded, so two rows that differ in text but
						// convert to the same reverse or storage value still count as duplicates.
						String reverseSerial = item.convertSerializedValueForReverseDisplay(secondarySerial);
						String storageSerial = item.convertSerializedValueForStorage(secondarySerial);
						if (!TextUtilities.isEmpty(reverseSerial)) {
							// A form equal to the typed serial, ignoring case, is skipped, so a
							// row cannot collide with its own entry.
							if (!secondarySerial.equalsIgnoreCase(reverseSerial)) {
								if (ssn2s.contains(reverseSerial)) {
									// this is a dup
									if (!errorFirst) {
										if (err.length() > 0) {
											err.append("<br>");
										}
										err.append("<h2>");
										err.append(itemDesc);
										err.append("</h2><br><b>&raquo; </b><font color=\"red\">");
										err.append("Duplicate serial exists on this transfer");
										err.append("</font>");
										err.append("<br> - ");
										err.append(PTranslationState.translateText("secondary_serials"));
										err.append(" ");
										err.append(secondarySerial);
										err.append(" - ");
										err.append(reverseSerial);
									}
									hasErrors = true;
								}
								else {
									ssn2s.add(reverseSerial);
								}
							}
						}
						if (!TextUtilities.isEmpty(storageSerial)) {
							if (!secondarySerial.equalsIgnoreCase(storageSerial)) {
								// Follows the reverse-form rule. If both alternate forms are
								// duplicates while the secondary serial is not, the row gets two
								// messages.
								if (ssn2s.contains(storageSerial)) {
									// this is a dup
									if (!errorFirst) {
										if (err.length() > 0) {
											err.append("<br>");
										}
										err.append("<h2>");
										err.append(itemDesc);
										err.append("</h2><br><b>&raquo; </b><font color=\"red\">");
										err.append("Duplicate serial exists on this transfer");
										err.append("</font>");
										err.append("<br> - ");
										err.append(PTranslationState.translateText("secondary_serials"));
										err.append(" ");
										err.append(secondarySerial);
										err.append(" - ");
										err.append(storageSerial);
									}
									hasErrors = true;
								}
								else {
									ssn2s.add(storageSerial);
								}
							}
						}
						DebugUtilities.debugln(" item alt serial " + secondarySerial + ", " + reverseSerial + ", " + storageSerial);
					}
				}
			}
		}
		return hasErrors;
	}

	/**
	 * Queries inventory for live single-quantity units of this catalog item matching the given
	 * serials. Exactly one match passes; more than one is reported as a database duplicate, and
	 * none as not found. The mst parameter is not read.
	 */
	public boolean verifySerialNumberExists(StringBuffer err, PInventoryMaster mst, String itemDesc, Integer itemKey, List<String> serialNo, List<String> serialNo2) throws InvalidSQLConditionException {
		boolean hasErrors = false;
		DebugUtilities.debugln("  testing serial for in master [" + StringUtils.join(serialNo2, ", ") + "] other serial [" + StringUtils.join(serialNo, ", ") + "]");
		List<MasterSQLCondition> serialCond = new ArrayList<MasterSQLCondition>();
		List<Object> list = new ArrayList<Object>(1);
		list = new ArrayList<Object>(1);
		list.add(itemKey);
		// The conditions are combined into one query: same catalog unit id, quantity 1, status new
		// or used, and a deleted flag equal to the string "0".
		serialCond.add(new MasterSQLCondition("m.unitid", AbstractSQLCondition.OPERATOR_IN, list));
		list = new ArrayList<Object>(1);
		list.add(new Integer(1));
		serialCond.add(new SummaryMasterSQLCondition("m.unitqty", AbstractSQLCondition.OPERATOR_EQUALS, list));
		list = new ArrayList<Object>(2);
		list.add(MasterValue.STATUS_NEW);
		list.add(MasterValue.STATUS_USED);
		serialCond.add(new SummaryMasterSQLCondition("m.status", AbstractSQLCondition.OPERATOR_IN, list));
		list = new ArrayList<Object>(1);
		list.add(Integer.toString(0));
		serialCond.add(new MasterSQLCondition("m.deleted", AbstractSQLCondition.OPERATOR_EQUALS, list));
		// The primary serial condition is added only when a bundle serial exists, so rows without
		// one match on secondary serials alone.
		if (serialNo.size() > 0) {
			serialCond.add(new MasterSQLCondition("m.serialno", AbstractSQLCondition.OPERATOR_IN, serialNo));
		}
		DebugUtilities.debugln("sec serial nos " + serialNo2.toString());
		// The secondary condition is added unconditionally, using every form collected by the
		// caller.
		serialCond.add(new MasterSQLCondition("m.serialno2", AbstractSQLCondition.OPERATOR_IN, serialNo2));

		// The result size alone decides the outcome; the matched records are not otherwise used.
		List<PInventoryMaster> existing = InventoryUtilities.getInventoryItems(serialCond);

		// The message shows only the first secondary form, which is the serial as typed, because
		// the caller adds it before the converted forms.
		if (existing.size() > 1) {
			// this is a dup in database
			if (err.length() > 0) {
				err.append("<br>");
			}
			err.append("<h2>");
			err.append(itemDesc);
			err.append("</h2><br><b>&raquo; </b><font color=\"red\">");
			err.append("Duplicate serials exist, must be resolved before transfer is allowed");
			err.append("</font>");
			if (serialNo2.size() > 0) {
				err.append("<br> - ");
				err.append(PTranslationState.translateText("secondary_serials"));
				err.append(" ");
				err.append(serialNo2.get(0));
			}
			hasErrors = true;
		}
		else if (existing.size() < 1) {
			// no masters with that serial found
			if (err.length() > 0) {
				// A zero-match result means no live unit matches the item and serial filters
				// above, for example because the serial belongs to another item or is not new or
				// used.
				err.append("<br>");
			}
			err.append("<h2>");
			err.append(itemDesc);
			err.append("</h2><br><b>&raquo; </b>");
			err.append(PTranslationState.translateText("no_serials_or_secondary_serials_found_in_inventory"));
			if (serialNo2.size() > 0) {
				err.append("<br> - ");
				err.append(PTranslationState.translateText("secondary_serials"));
				err.append(" ");
				err.append(serialNo2.get(0));
			}
			hasErrors = true;
		}
		return hasErrors;

	}

	/**
	 * Validates on the calling thread first, since hasErrors shows dialogs and runs queries; the
	 * transfer itself then runs on a new thread.
	 */
	@Override
	public void save(final PTLoadMonitor monitor) {
		// On failure, the monitor gets a yellow light and the form stays enabled, so the user can
		// fix the entries and save again.
		if (hasErrors()) {
			monitor.yellowLight();
			return;
		}
		else {
			// The form is disabled before the thread starts, so rows cannot change while they are
			// being collected.
			setEnabled(false);
		}
		DebugUtilities.debugln("saving multiple transfer items");
		// The thread collects values, calls the bulk transfer, opens reports, resets the form and
		// hides the wait overlay, in that order.
		new Thread() {
			@Override
			public void run() {
				GlassPaneImageWait wait = new GlassPaneImageWait();
				wait.setWaitViewVisible(true);
				GlassPaneImageWait.bumpMonitorCount();
				List<MasterValue> masterItems = new ArrayList<MasterValue>();
				DebugUtilities.debugln("master array size " + masters.size());
				// Only non-deleted, complete masters are sent. Blank rows and rows whose serial
				// was not found are left out without an error.
				for (PInventoryMaster mst : masters) {
					DebugUtilities.debugln("mst " + mst.toString() + " comp " + mst.isComplete());
					if (!mst.isDeleted() && mst.isComplete()) {
						masterItems.add(mst.getMasterValue());
					}
				}
				DebugUtilities.debugln("saving multiple transfer items found " + masterItems.size());
				if (masterItems.size() > 0) {
					List<PPurchOrder> pos = null;
					// With no transferable rows, the delegate call and reports are skipped, but
					// the form is still reset below.
					Integer shipper = (Integer) getShipperCombo().getSelectedValue();
					pos = InventoryDelegates.transferItemsBulk(monitor, shipper, transferData, masterItems, autoReceiveCheck.isSelected());
					DebugUtilities.debugln("save returned ");
					// Each returned purchase order gets its own report popup, and a null result
					// simply produces none.
					if (pos != null) {
						for (PPurchOrder po : pos) {
							generateSQLReport(po);
						}
					}
				}
				// The reset clears rows, company, location, reason, comments and masters. Shipper
				// and vendor keep their selections, unlike cancel(), which resets them too.
				getTransUnitPanel().removeAll();
				getNewCompanyCombo().setSelectedIndex(0);
				getNewLocationCombo().setSelectedIndex(0);
				getTransferReasonCombo().setSelectedIndex(0);
				getCommentsField().setText("");
				DebugUtilities.debugln("clearing transfer masters after save - size before = " + masters.size());
				masters.clear();
				setEnabled(false);
				GlassPaneImageWait.dropMonitorCount();
				if (wait.getMonitorCount() <= 0) {
					wait.setWaitViewVisible(false);
				}
			}
		}.start();
	}

	@Override
	public void undoInsert(Object node) {
		cancel();
	}

	/**
	 * Builds and shows the transfer report for one purchase order. If no report definition exists,
	 * it logs a warning and returns without error.
	 */
	public static void generateSQLReport(PPurchOrder po) {
		try {
			ReportDefinition report = ReportUtilities.getReportDefinition("inventory.master_inventory.transfer_report");
			if (report == null) {
				DebugUtilities.warnln("no report setup found");
				return;
			}
			DebugUtilities.debugln("report def found " + report.getReportGroup() + ".." + report.getReportName());
			List<ReportLimit> rptLimits = report.getReportLimits();
			Map<Object, Object> limits = new HashMap<Object, Object>();
			for (ReportLimit limit : rptLimits) {
				DebugUtilities.debugln("limit found " + limit.getLimitName());
				// Only the limit named "po_number" gets a value, the order's key; other limits are
				// logged and left out of the map.
				if (limit.getLimitName().equals("po_number")) {
					limits.put(limit, po.getKey());
				}
				else {
					DebugUtilities.debugln("unknown limit found " + limit.getLimitName());
				}
			}
			// A popup opens only when the report produced at least one panel; its title is the
			// translated report name, a dash and the order key.
			List<PPanel> pnls = ReportUtilities.doReport(report, "", "formatted_report", limits);
			if (pnls.size() > 0) {
				ReportUtilities.addNewPopupReport(PTranslationState.translateText(report.getReportName()) + " - " + po.getKey(), pnls);
			}
		}
		catch (Exception ex) {
			// Exceptions are reported rather than thrown, so in save() a failed report does not
			// stop reports for later orders.
			ExceptionUtilities.handleException(ex);
		}

	}

	/**
	 * Activates the transfer dependency only for users in the transfer function group; others get
	 * no activation.
	 */
	@Override
	public void surfaceAction() {
		if (UsersUtilities.isMember("group_literal_module_inventory_function_transfer")) {
			DependencyUtilities.activate(DependencyUtilities.INVENTORY_TRANSFER);
		}
	}

	/**
	 * One editable line per master, showing the sequence number, the secondary serial field, the
	 * billing code, the description and a remove box. It writes lookups and delete flags straight
	 * into its master, which the outer panel then validates and saves.
	 */
	protected class ItemRow extends PPanel {
		protected PTextField itemCode;
		protected PTextField itemDesc;
		protected PNumericTextField seqLbl;
		protected PInventoryMaster mst;
		protected PTextField ssn2;
		protected PCheckBox removeCheck;

		/**
		 * The master must already be in the outer masters list, because init() numbers the row
		 * from its position.
		 */
		public ItemRow(PInventoryMaster mst) {
			super(new GridBagLayout());
			this.mst = mst;
			init();
		}

		/**
		 * Builds the row. Rows rebuilt for existing masters are pre-filled from the catalog item;
		 * masters without one leave the fields empty.
		 */
		protected void init() {
			G.makeComponent(this, G.horz(7), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(10), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(30), 3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(10), 5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(30), 7, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(15), 9, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(7), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// The sequence number is the list index plus one. For example, the third master has
			// index 2 and shows 3.
			int pos = masters.indexOf(mst);
			pos++;
			getSeqLbl().setValue(pos);
			PCatalogItem catalogItem = mst.getCatalogItem();
			// The serial field is filled with the storage form of the master's serial number,
			// using the item's own conversion.
			if (catalogItem != null) {
				String val = catalogItem.convertSerializedValueForStorage(mst.getSerialNo());
				getSsn2().setText(val);
				getItemCode().setText(catalogItem.getV("billing_code"));
				getItemDesc().setText(catalogItem.getV("desc"));
			}

			G.makeComponent(this, getSeqLbl(), 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(7), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getSsn2(), 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(7), 4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getItemCode(), 5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(7), 6, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getItemDesc(), 7, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(7), 8, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getRemoveCheck(), 9, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(7), 10, 1, 1, 1, .3, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			DebugUtilities.debugln("adding transfer masters - seraizlied = " + masters.size());
		}

		/**
		 * Billing code display; disabled and not editable, so it changes only through a lookup.
		 */
		protected PTextField getItemCode() {
			if (itemCode == null) {
				itemCode = new PTextField();
				itemCode.setMinimalSize(true);
				itemCode.setColumns(6);
				itemCode.setEnabled(false);
				itemCode.setEditable(false);
			}
			return itemCode;
		}

		protected PTextField getItemDesc() {
			if (itemDesc == null) {
				itemDesc = new PTextField();
				itemDesc.setMinimalSize(true);
				itemDesc.setColumns(50);
				itemDesc.setEnabled(false);
				itemDesc.setEditable(false);
			}
			return itemDesc;
		}

		/**
		 * Row number display; not editable, and set only in init().
		 */
		protected PNumericTextField getSeqLbl() {
			if (seqLbl == null) {
				seqLbl = new PNumericTextField();
				seqLbl.setFormat(TextUtilities.getIntFormat());
				seqLbl.setColumns(2);
				seqLbl.setEditable(false);
				seqLbl.setEnabled(false);
			}
			return seqLbl;
		}

		/**
		 * Bound to the master's "secondary_serial_no" and restricted to upper case. Its listeners
		 * handle scrolling, inventory lookup, leading-zero suppression and moving focus once an
		 * entry ends.
		 */
		public PTextField getSsn2() {
			if (ssn2 == null) {
				ssn2 = new PTextField(mst, "secondary_serial_no");
				ssn2.setUpperCaseOnly(true);
				ssn2.setMinimalSize(true);
				ssn2.setColumns(30);
				ssn2.setEditable(true);
				// Focus gain starts a new entry for zero suppression, and scrolls when the field
				// is not fully visible.
				ssn2.addFocusListener(new FocusListener() {

					@Override
					public void focusGained(FocusEvent ev) {
						serialStart = true;
						DebugUtilities.debugln(" focus gained event " + ev.getID());
						// check if location on screen
						if (!(SwingUtilities.isRectangleContainingRectangle(transUnitScrollPane.getVisibleRect(), ((PTextField) ev.getSource()).getBounds()))) {
							// The scroll bar moves down by a fixed 25 units per focus gain, so a
							// field far off screen may need several focus changes to come into
							// view.
							int pos = transUnitScrollPane.getVerticalScrollBar().getValue();
							// need to go down by this much to view item
							pos += 25;
							transUnitScrollPane.getVerticalScrollBar().setValue(pos);

						}
					}

					@Override
					public void focusLost(FocusEvent ev) {
						DebugUtilities.debugln(" focus lost event " + ev.getID());
						// An empty field is ignored, so tabbing through blank rows triggers no
						// lookup.
						PTextField sn = (PTextField) ev.getSource();
						if (!StringUtils.isEmpty(sn.getText())) {
							// On a miss, the description shows a notice and the remove box is
							// ticked, so the row looks marked for removal.
							PInventoryMaster mast = InventoryUtilities.getInventorySerialItem(sn.getText());
							if (mast == null) {
								getItemDesc().setText("Serial Not Found in Inventory");
								getRemoveCheck().setSelected(true);
							}
							else {
								// On a hit, the found unit's values and catalog item are copied
								// into this row's master, which makes it complete. The text is
								// rewritten to the storage form, and the code and description are
								// filled in.
								mst.setMasterValue(mast.getMasterValue());
								mst.setCatalogItem(mast.getCatalogItem());
								PCatalogItem catalogItem = mst.getCatalogItem();
								String val = catalogItem.convertSerializedValueForStorage(sn.getText());
								sn.setText(val);
								getItemCode().setText(catalogItem.getV("billing_code"));
								getItemDesc().setText(catalogItem.getV("desc"));
							}
							serialStart = true;
						}
					}
				});
				// Handles each typed character for leading-zero suppression and for ending the
				// entry.
				ssn2.addKeyListener(new KeyAdapter() {
					@Override
					public void keyTyped(KeyEvent ev) {
						DebugUtilities.debugln(".....  serial key = " + ev.getKeyChar() + " serial start = " + serialStart + " surpress " + surpressLeadingZeroCheck.isSelected());
						// With suppression on, a '0' at the start of an entry is consumed and the
						// first other character clears serialStart. For example, typing "0012"
						// leaves "12", and "0A1" leaves "A1".
						if (surpressLeadingZeroCheck.isSelected()) {
							if ((ev.getKeyChar() == '0') && serialStart) {
								// dont record
								ev.consume();
							}
							else if ((ev.getKeyChar() != '0') && serialStart) {
								serialStart = false;
							}
						}
						// Character.getNumericValue is negative for characters with no digit or
						// letter value, such as Enter, space or punctuation, so those end the
						// entry; letters map to 10 to 35 and do not. The key is consumed and focus
						// moves twice, first out of the field and then on from the remove box.
						if ((ev.getKeyChar() == '\n') || (Character.getNumericValue(ev.getKeyChar()) < 0)) {
							serialStart = true;
							ev.consume();
							((PTextField) ev.getSource()).transferFocus();
							getRemoveCheck().transferFocus();
						}
					}
				});
				// Outside Webswing, moving the mouse out of the field also ends the entry; focus
				// moves on, so focusLost runs the lookup.
				if (!WebswingUtil.isWebswing()) {
					ssn2.addMouseListener(new MouseAdapter() {

						@Override
						public void mouseExited(MouseEvent me) {
							DebugUtilities.debugln(" mouse exit event " + me.getID());
							serialStart = true;
							((PTextField) me.getSource()).transferFocus();
							getRemoveCheck().transferFocus();
						}

					});
				}
			}
			return ssn2;
		}

		public PCheckBox getRemoveCheck() {
			if (removeCheck == null) {
				removeCheck = new PCheckBox();
				removeCheck.setText(PTranslationState.translateText("remove"));
				// Ticking the box marks the master deleted, so validation and save skip it and the
				// next add purges it. Clearing the box resets the audit "deleted" flag to false
				// and "deleted_by" to 0.
				removeCheck.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						if (removeCheck.isSelected()) {
							mst.setDataDeleted();
						}
						else {
							// undelete
							PAuditInfo audit = mst.getAuditInformation();
							audit.setV(0, "deleted_by");
							audit.setV(Boolean.FALSE, "deleted");
						}
					}
				});
			}
			return removeCheck;
		}

		/**
		 * Precondition: ssn2 and removeCheck already exist, which init() guarantees.
		 */
		@Override
		public void setEnabled(boolean enable) {
			mst.setDataEnabled(enable);
			// Once the master is complete, after a successful lookup, its serial can no longer be
			// edited, whatever flag is passed; the remove box still follows the flag.
			if (mst.isComplete()) {
				// can not edit exisiting serials
				ssn2.setEditable(false);
			}
			else {
				ssn2.setEditable(enable);
			}
			removeCheck.setEnabled(enable);
		}
	}
}
