/*
 * Builds a Swing window that prints Zebra labels for catalog items, either one bulk item with a
 * copy count or one label per chosen serialized inventory master. Radio buttons swap the combo box
 * between two models built once from InventoryUtilities.getCatalogItems(), and picking an entry
 * fills the left panel's fields with that item's description, id, unit code, billing id,
 * department, price and cost. In serialized mode the right panel loads the item's masters into a
 * SerialTableModel, the search field narrows them by serial number, and the table's selection
 * fills selectedItems, whose size shows in the count label. Print builds pages from the fields,
 * plus per-master values, and sends them to the print service. The clear button resets the shared
 * state (combo index, lastSelectedIndex, selectedItems, table model) and is also fired through
 * doClick() by the mode switch, the combo and the print button.
 */
package com.valvirio.inventory.app;

import com.valvirio.State;
import com.valvirio.data.XNames;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.data.PPriceBook;
import com.valvirio.inventory.data.PTranslateCode;
import com.valvirio.inventory.sql.MasterSQLCondition;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.print.zebra.ZebraAccessoryLabel;
import com.valvirio.print.zebra.ZebraSerializedLabel;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTable;
import com.valvirio.swing.PTextField;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.LAFUtilities;
import com.valvirio.util.PrinterUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UserUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

import org.apache.commons.lang.StringUtils;

/**
 * Label printing utility
 */
public class InventoryLabels extends PFrame {

	/**
	 * Holds the label panel on the left and the detail panel on the right; bulk mode removes the
	 * right side and serialized mode puts it back.
	 */
	protected PSplitPane split;

	protected PPanel detailPanel;
	protected PTextField searchField;
	protected PLabel selectedCount;
	protected PComboModel bulkItemModel;
	protected PComboModel serialItemModel;

	protected PPanel labelPanel;
	protected PButtonGroup typeGroup;
	protected PRadioButton bulkItems;
	protected PRadioButton serialItems;
	protected PComboBox itemsCombo;
	/**
	 * Combo index of the entry last loaded into the fields, put back when the user cancels a
	 * clear; every clear and mode switch sets it to 0, the blank entry.
	 */
	protected int lastSelectedIndex;
	protected PNumericTextField qty;
	protected PNumericTextField itemId;
	protected PNumericTextField priceFld;
	protected PTextField itemLabelDesc;
	protected PTextField unitCode;
	protected PTextField billingId;
	protected PTextField dept;
	protected PNumericTextField cost;

	protected PScrollPane tableScroll;
	protected PTable itemTable;
	/**
	 * Unfiltered masters of the chosen serialized item; null until one is loaded, and again after
	 * going back to the blank entry or switching to bulk.
	 */
	protected List<PInventoryMaster> currentItems;
	/**
	 * Masters picked in the table, keyed by record id so a master is held once; the table's
	 * selection listener rebuilds it from scratch on each settled change.
	 */
	protected Map<Integer, PInventoryMaster> selectedItems;

	protected PButton labelPrint;
	protected PButton clearSelected;

	/**
	 * Last search text applied to the table. The search field listener compares against it
	 * ignoring case, so an edit that changes only letter case does not refilter.
	 */
	protected String searchString = "";

	public InventoryLabels() {
		init();
	}

	/**
	 * Sizes and titles the frame, then builds the panels only after the server connection and
	 * login succeed. If the security delegate call throws, an error dialog shows and the method
	 * returns before anything is added or made visible.
	 */
	protected void init() {
		DesktopUtilities.createDesktopPane();
		DesktopUtilities.setInternalFrameDimension(new Dimension(600, 600));
		getContentPane().setSize(new Dimension(600, 600));
		setTitle("Print Inventory Labels");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setLayout(new BorderLayout());
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(200, 200, 600, 500);
		try {
			DelegateUtilities.getSecurityDelegateNoExit();
		}
		catch (Exception ex) {
			DebugUtilities.warnln(" no security delegate returned ..... ");
			POptionPane.showMessageDialog(new JFrame(), "Connection to server has failed.", "Acme Label Utiltiy - Connection Error", JOptionPane.ERROR_MESSAGE);
			return;
		}
		try {
			// Logs in and sets the user with the same fixed name before properties and
			// look-and-feel are set up and before any panel queries the catalog.
			DelegateUtilities.login("labeluser");
			UserUtilities.setUser("labeluser");
			DebugUtilities.setDebugMode(true);
			PropertiesUtilities.initPropertyPool();
			State.setApplication(this);
			LAFUtilities.setDefaultpsaApplicationLAF();
			split = new PSplitPane(PSplitPane.HORIZONTAL_SPLIT);
			split.setLeftComponent(getLabelPanel());
			split.setRightComponent(getDetailPanel());
			// The divider sits at 600 in a 600-wide frame, so the detail panel on the right gets
			// little or no width, matching bulk mode, which starts selected.
			split.setDividerLocation(600);
			add(split, BorderLayout.CENTER);
			getContentPane().setVisible(true);
			setVisible(true);
		}
		catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
			System.err.println("createGUI didn't complete successfully");
		}
	}

	/**
	 * Built once. Column 1 holds captions, column 2 holds 11-pixel horizontal gaps and column 3
	 * the fields; odd rows carry content and even rows are 11-pixel vertical gaps.
	 */
	protected PPanel getLabelPanel() {
		if (labelPanel == null) {
			labelPanel = new PPanel();
			labelPanel.setLayout(new java.awt.GridBagLayout());

			PLabel title = new PLabel();
			title.setText("Print Labels", false);
			PLabel selLabel = new PLabel();
			selLabel.setText("Selected", false);
			PLabel qtyLabel = new PLabel();
			qtyLabel.setText("How Many Labels", false);
			PLabel itemIdLabel = new PLabel();
			itemIdLabel.setText("Item Id", false);
			PLabel itemCodeLabel = new PLabel();
			itemCodeLabel.setText("Unit Code", false);
			PLabel billIdLabel = new PLabel();
			billIdLabel.setText("Billing Id", false);
			PLabel itemLabel = new PLabel();
			itemLabel.setText("Item Description", false);
			PLabel priceLabel = new PLabel();
			priceLabel.setText("Item Price", false);
			PLabel deptLabel = new PLabel();
			deptLabel.setText("Department Code", false);
			PLabel costLabel = new PLabel();
			costLabel.setText("Item Cost", false);

			G.makeComponent(labelPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, title, 1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(labelPanel, G.vert(11), 2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(labelPanel, selLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, getSelectedCount(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(labelPanel, getBulkItems(), 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(labelPanel, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, getSerialItems(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(labelPanel, G.vert(11), 2, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, getItemsCombo(), 1, 7, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(labelPanel, G.vert(11), 2, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(labelPanel, qtyLabel, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, getQty(), 3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, G.vert(11), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(labelPanel, itemIdLabel, 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, G.horz(11), 2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, getItemId(), 3, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, G.vert(11), 1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(labelPanel, itemCodeLabel, 1, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, G.horz(11), 2, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, getUnitCode(), 3, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, G.vert(11), 1, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(labelPanel, billIdLabel, 1, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, G.horz(11), 2, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, getBillingId(), 3, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, G.vert(11), 1, 16, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(labelPanel, itemLabel, 1, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, G.horz(11), 2, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, getItemLabelDesc(), 3, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, G.vert(11), 1, 18, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(labelPanel, priceLabel, 1, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, G.horz(11), 2, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, getPriceFld(), 3, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, G.vert(11), 1, 20, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(labelPanel, deptLabel, 1, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, G.horz(11), 2, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, getDept(), 3, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, G.vert(11), 1, 22, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(labelPanel, costLabel, 1, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, G.horz(11), 2, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, getCost(), 3, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, G.vert(11), 1, 24, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(labelPanel, getLabelPrintButton(), 1, 25, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, G.horz(11), 2, 25, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, getClearSelected(), 3, 25, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(labelPanel, G.vert(11), 1, 26, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			// These last spacers are the only cells with nonzero weights, so spare space collects
			// at the bottom right and the form stays in the top-left corner.
			G.makeComponent(labelPanel, G.vert(11), 4, 27, 1, 1, 0.0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(labelPanel, G.horz(11), 4, 27, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}
		return labelPanel;
	}

	/**
	 * In bulk mode the text is "1" once an item is chosen and "0" otherwise; in serialized mode it
	 * is the size of selectedItems.
	 */
	protected PLabel getSelectedCount() {
		if (selectedCount == null) {
			selectedCount = new PLabel();
			selectedCount.setText("0");
			selectedCount.setHorizontalTextPosition(SwingConstants.RIGHT);
		}
		return selectedCount;
	}

	/**
	 * Putting both radio buttons in one group makes choosing one unselect the other.
	 */
	protected PButtonGroup getTypeGroup() {
		if (typeGroup == null) {
			typeGroup = new PButtonGroup();
		}
		return typeGroup;
	}

	protected PRadioButton getBulkItems() {
		if (bulkItems == null) {
			bulkItems = new PRadioButton();
			bulkItems.setText("Bulk Items");
			getTypeGroup().add(bulkItems);
			// Bulk is the starting mode; setSelected here fires no action event, so the listener
			// below does not run at startup.
			bulkItems.setSelected(true);
			bulkItems.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (bulkItems.isSelected()) {
						// The model is swapped before the clear click, so the clear's
						// setSelectedIndex(0) lands on the blank bulk entry and the combo listener
						// blanks the fields and sets the count to "0".
						getItemsCombo().setModel(bulkItemModel);
						getClearSelected().doClick();
						split.setRightComponent(null);
						lastSelectedIndex = 0;
						Rectangle r = getBounds();
						InventoryLabels.this.setBounds((int) r.getX(), (int) r.getY(), 600, 500);
						getContentPane().setSize(new Dimension(600, 600));
						selectedCount.setText("0");
						split.setDividerLocation(600);
						// The copy count is shown again because bulk labels print as many copies
						// as this field holds.
						getQty().setEnabled(true);
						getQty().setVisible(true);
						searchString = "";
						// Forgetting the loaded masters makes a later search return without
						// touching the table, since resetTableModel stops when currentItems is
						// null.
						currentItems = null;
					}
				}
			});
		}
		return bulkItems;
	}

	protected PRadioButton getSerialItems() {
		if (serialItems == null) {
			serialItems = new PRadioButton();
			serialItems.setText("Serialized Items");
			getTypeGroup().add(serialItems);
			serialItems.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (serialItems.isSelected()) {
						getItemsCombo().setModel(serialItemModel);
						// The detail panel is re-attached and the frame widened to 1200 with the
						// divider at 500, so the table has room on the right.
						split.setRightComponent(getDetailPanel());
						lastSelectedIndex = 0;
						Rectangle r = getBounds();
						InventoryLabels.this.setBounds((int) r.getX(), (int) r.getY(), 1200, 500);
						getContentPane().setSize(new Dimension(1200, 600));
						selectedCount.setText("0");
						split.setDividerLocation(500);
						// Hidden because serialized printing makes one label per selected master
						// and never reads the copy count.
						getQty().setEnabled(false);
						getQty().setVisible(false);
					}
				}
			});
		}
		return serialItems;
	}

	protected PComboBox getItemsCombo() {
		if (itemsCombo == null) {
			// Both lists start with an empty string, so index 0 in either model is a blank entry
			// meaning no item; each catalog item goes into exactly one list by isSerialized().
			List<Object> bulkItemList = new ArrayList<Object>();
			bulkItemList.add("");
			List<Object> serialItemList = new ArrayList<Object>();
			serialItemList.add("");

			for (PCatalogItem itm : InventoryUtilities.getCatalogItems()) {
				if (itm.isSerialized()) {
					serialItemList.add(itm);
				} else {
					bulkItemList.add(itm);
				}
			}

			bulkItemModel = new PComboModel(bulkItemList.toArray());
			serialItemModel = new PComboModel(serialItemList.toArray());

			itemsCombo = new PComboBox(bulkItemModel);

			itemsCombo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					// Changing items in serialized mode would leave selections from another item's
					// masters, so the user confirms a clear first; cancel puts back the entry last
					// loaded.
					if (getSerialItems().isSelected() && getSelectedItems().size() > 0) {
						int result = POptionPane.showConfirmDialog(InventoryLabels.this, "Clear currently selected items?", "Clear?", JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
						if (result != JOptionPane.OK_OPTION) {
							itemsCombo.setSelectedIndex(lastSelectedIndex);
							return;
						}
						// The clear goes back to the blank entry, so the entry chosen is put back
						// to be loaded below.
						int chosen = itemsCombo.getSelectedIndex();
						getClearSelected().doClick();
						itemsCombo.setSelectedIndex(chosen);
					}
					// Only a real item (index above 0) fills the fields and becomes
					// lastSelectedIndex; index 0 blanks everything in the else branch.
					if (itemsCombo.getSelectedIndex() > 0) {
						lastSelectedIndex = itemsCombo.getSelectedIndex();
						PCatalogItem item = (PCatalogItem) itemsCombo.getSelectedItem();
						getItemLabelDesc().setText(item.getV("desc"));
						getItemId().setValue(item.getKey());
						getUnitCode().setText(item.getV("unit_code"));
						PTranslateCode code = item.getTranslate();
						if (code == null) {
							// Falls back to looking up the translate code by the item key when the
							// catalog item carries none.
							code = InventoryUtilities.getTranslateCode(item.getKey());
						}
						String billCode = code.getV("external_id");
						if (billCode == null) {
							// A missing external id becomes a single space rather than null before
							// going into the billing field.
							billCode = " ";
						}
						getBillingId().setText(billCode);
						getDept().setText(item.getV("dept_code"));

						// Price comes from the retail book and cost from the cost book, each only
						// when the book and its book_value exist; otherwise that field keeps the
						// value it already had.
						PPriceBook priceBook = InventoryUtilities.getPriceBookRetailValue(item);
						if (priceBook != null) {
							BigDecimal amt = (BigDecimal) priceBook.getVObject("book_value");
							if (amt != null) {
								getPriceFld().setBigDecimalValue(amt);
							}
						}
						PPriceBook costBook = InventoryUtilities.getPriceBookCostValue(item);
						if (costBook != null) {
							BigDecimal amt = (BigDecimal) costBook.getVObject("book_value");
							if (amt != null) {
								getCost().setBigDecimalValue(amt);
							}
						}

						if (getBulkItems().isSelected()) {
							getSelectedCount().setText("1");
						} else {
							// In serialized mode the item's masters are loaded into the table; the
							// count stays as it was until rows are selected.
							getInventoryItems(item);
						}
					} else {
						getItemLabelDesc().setText("");
						getItemId().setValue(0);
						getUnitCode().setText("");
						getBillingId().setText("");
						getDept().setText("");
						getPriceFld().setValue(0);
						getCost().setValue(0);

						if (getBulkItems().isSelected()) {
							getSelectedCount().setText("0");
						} else if (getItemTable().getModel() instanceof SerialTableModel) {
							((SerialTableModel) getItemTable().getModel()).clear();
							// Dropping currentItems here means search edits show nothing until
							// another item is loaded.
							currentItems = null;
						}
					}
				}
			});
		}
		return itemsCombo;
	}

	/**
	 * Queries masters of the given catalog item with four conditions passed together: the unit id
	 * equals the item's record id as text, status is new or used, unit quantity is above
	 * XNames.INT_ZERO, and the deleted flag equals "0".
	 */
	protected void getInventoryItems(PCatalogItem item) {
		try {
			List<MasterSQLCondition> cond = new ArrayList<MasterSQLCondition>();
			List<String> list = new ArrayList<String>(1);
			list.add(item.getRecordId().toString());
			cond.add(new MasterSQLCondition("m.unitid", AbstractSQLCondition.OPERATOR_EQUALS, list));

			// new or used items only
			List<Integer> list2 = new ArrayList<Integer>(2);
			list2.add(MasterValue.STATUS_NEW);
			list2.add(MasterValue.STATUS_USED);
			cond.add(new MasterSQLCondition("m.status", AbstractSQLCondition.OPERATOR_IN, list2));

			// also the quantity
			list2 = new ArrayList<Integer>(1);
			list2.add(XNames.INT_ZERO);
			cond.add(new MasterSQLCondition("m.unitqty", AbstractSQLCondition.OPERATOR_GREATER_THAN, list2));

			// not deleted
			list = new ArrayList<String>(1);
			list.add("0");
			cond.add(new MasterSQLCondition("m.deleted", AbstractSQLCondition.OPERATOR_EQUALS, list));

			// Kept unfiltered as the source list for later searches; the table model below wraps
			// this same list.
			currentItems = InventoryUtilities.getInventoryItems(cond);
			DebugUtilities.debugln(" masters found = " + currentItems.size());

			// The current search text is not applied here, so every loaded master shows until the
			// search field is next edited. If the query throws, currentItems and the table keep
			// their earlier contents.
			getItemTable().setModel(new SerialTableModel(currentItems));


		}
		catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
	}

	/**
	 * Integer field starting at 1; its text, not a parsed number, goes to the bulk label as the
	 * copy count.
	 */
	protected PNumericTextField getQty() {
		if (qty == null) {
			qty = new PNumericTextField();
			qty.setFormat(TextUtilities.getIntFormat());
			qty.setColumns(8);
			qty.setValue(1);
		}
		return qty;
	}

	/**
	 * Read-only, filled from the catalog item key and used to build the bulk label's barcode
	 * value.
	 */
	protected PNumericTextField getItemId() {
		if (itemId == null) {
			itemId = new PNumericTextField();
			itemId.setFormat(TextUtilities.getIntFormat());
			itemId.setColumns(12);
			itemId.setEditable(false);
		}
		return itemId;
	}

	/**
	 * Decimal field; its displayed text, not its numeric value, is printed on both label kinds.
	 */
	protected PNumericTextField getPriceFld() {
		if (priceFld == null) {
			priceFld = new PNumericTextField();
			priceFld.setColumns(10);
			priceFld.setFormat(TextUtilities.getDecimalFormat());
			priceFld.allowDecimals(true);
			priceFld.setValue(0.0);
		}
		return priceFld;
	}

	protected PTextField getItemLabelDesc() {
		if (itemLabelDesc == null) {
			itemLabelDesc = new PTextField();
			itemLabelDesc.setColumns(35);
			itemLabelDesc.setText("");
		}
		return itemLabelDesc;
	}

	protected PTextField getUnitCode() {
		if (unitCode == null) {
			unitCode = new PTextField();
			unitCode.setColumns(15);
			unitCode.setText("");
		}
		return unitCode;
	}

	protected PTextField getBillingId() {
		if (billingId == null) {
			billingId = new PTextField();
			billingId.setColumns(5);
			billingId.setText("");
		}
		return billingId;
	}

	protected PTextField getDept() {
		if (dept == null) {
			dept = new PTextField();
			dept.setColumns(3);
			dept.setText("");
		}
		return dept;
	}

	/**
	 * Decimal field read only for bulk labels, where it is turned into a cost code; serialized
	 * labels take cost from each master instead.
	 */
	protected PNumericTextField getCost() {
		if (cost == null) {
			cost = new PNumericTextField();
			cost.setColumns(10);
			cost.setFormat(TextUtilities.getDecimalFormat());
			cost.allowDecimals(true);
			cost.setValue(0.0);
		}
		return cost;
	}

	protected PButton getLabelPrintButton() {
		if (labelPrint == null) {
			labelPrint = new PButton();
			labelPrint.setText("Print Label");
			labelPrint.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					// Bulk mode builds one label page from the fields alone, with the copy count
					// in the page, and prints it even when no item is chosen.
					if (bulkItems.isSelected()) {
						String price = getPriceFld().getText();
						// The upc string is six literal zeros followed by the item id as
						// TextUtilities.formatInteger renders it.
						String upc = "000000" + TextUtilities.formatInteger(getItemId().getIntegerValue());
						BigDecimal cst = getCost().getBigDecimalValue();
						String costCode = InventoryUtilities.getCostCode(cst);
						String deptCode = getDept().getText();
						String noCopies = getQty().getText();
						String desc = getItemLabelDesc().getText();
						String uCode = getUnitCode().getText();
						String billCode = getBillingId().getText();

						DebugUtilities.debugln("adding label for " + upc + " price " + price + " billing " + billCode + " dept " + deptCode + " copies " + noCopies);

						PrinterUtilities.addDocumentPage(ZebraAccessoryLabel.buildDoc(price, upc, desc, uCode, costCode, billCode, deptCode, noCopies));
						PrinterUtilities.printFromPrintService();
					} else if (getSelectedItems().size() > 0) {
						// One page per selected master, in HashMap order, which is not the table
						// order. Description, price and billing id come from the shared fields;
						// the serial and the cost come from the master.
						for (PInventoryMaster mst : getSelectedItems().values()) {
							String serial = mst.getV("secondary_serial_no");
							String desc = getItemLabelDesc().getText();
							String priceStr = getPriceFld().getText();
							BigDecimal cst = (BigDecimal) mst.getVObject("received_price");
							// Cost here is the master's received_price, so each label can carry a
							// different cost code.
							String costCode = InventoryUtilities.getCostCode(cst);
							String billCode = getBillingId().getText();

							PrinterUtilities.addDocumentPage(ZebraSerializedLabel.buildDoc(serial, priceStr, serial, desc, costCode, billCode));
						}
						// A single print call sends all queued pages after the loop.
						PrinterUtilities.printFromPrintService();

						// After printing, the user may keep the selection for a reprint or clear
						// it.
						int result = POptionPane.showConfirmDialog(InventoryLabels.this, "Clear currently selected items?", "Clear?", JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
						if (result == JOptionPane.OK_OPTION) {
							getClearSelected().doClick();
						}
					}
				}
			});
		}
		return labelPrint;
	}

	/**
	 * Resets the count, returns the combo to the blank entry and empties selectedItems. The combo
	 * change at index 0 also runs the combo listener, which blanks the fields.
	 */
	protected PButton getClearSelected() {
		if (clearSelected == null) {
			clearSelected = new PButton();
			clearSelected.setText("Clear Selected Items");
			clearSelected.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					getSelectedCount().setText("0");
					getItemsCombo().setSelectedIndex(0);
					lastSelectedIndex = 0;
					getSelectedItems().clear();
					// Only a SerialTableModel is replaced, so a table that never loaded masters
					// keeps its default model; the new model wraps an empty list, so the table
					// shows no rows.
					if (getItemTable().getModel() instanceof SerialTableModel) {
						getItemTable().setModel(new SerialTableModel(Collections.<PInventoryMaster>emptyList()));
					}
				}
			});
		}
		return clearSelected;
	}

	/**
	 * Built once and reused each time serialized mode puts it back in the split pane: the search
	 * bar on top and the master table filling the rest.
	 */
	protected PPanel getDetailPanel() {
		if (detailPanel == null) {
			detailPanel = new PPanel();
			detailPanel.setLayout(new BorderLayout());
			detailPanel.add(getSearchPanel(), BorderLayout.NORTH);
			detailPanel.add(getTableScroll(), BorderLayout.CENTER);
		}
		return detailPanel;
	}

	/**
	 * Builds a new panel on each call; its only caller, getDetailPanel, calls it once.
	 */
	protected PPanel getSearchPanel() {
		PPanel pnl = new PPanel();
		pnl.setLayout(new GridBagLayout());

		PLabel searchLbl = new PLabel();
		searchLbl.setText("Search", false);

		G.makeComponent(pnl, G.vert(3), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(3), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, searchLbl, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// Only the search field has a horizontal weight, so it takes the panel's spare width.
		G.makeComponent(pnl, getSearchField(), 3, 1, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(pnl, G.vert(3), 4, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(3), 4, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

		return pnl;
	}

	protected PTextField getSearchField() {
		if (searchField == null) {
			searchField = new PTextField();
			searchField.setColumns(50);
			// Insert, remove and attribute changes all run the same check, so any edit that
			// changes the text beyond letter case refilters the table.
			searchField.getDocument().addDocumentListener(new DocumentListener() {
				public void removeUpdate(DocumentEvent ev) {
					if (!searchField.getText().equalsIgnoreCase(searchString)) {
						resetTableModel();
					}
				}

				public void insertUpdate(DocumentEvent ev) {
					if (!searchField.getText().equalsIgnoreCase(searchString)) {
						resetTableModel();
					}
				}

				public void changedUpdate(DocumentEvent ev) {
					if (!searchField.getText().equalsIgnoreCase(searchString)) {
						resetTableModel();
					}
				}
			});
		}
		return searchField;
	}

	protected void resetTableModel() {
		// With serialized rows selected, a new filter would drop them, so the user confirms first.
		// Cancel empties the search text and the applied search. The text is emptied once the
		// search field's change notice has ended, as a document can't change during its own notice.
		if (getSerialItems().isSelected() && getSelectedItems().size() > 0) {
			int result = POptionPane.showConfirmDialog(this, "Clear currently selected items?", "Clear?", JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
			if (result != JOptionPane.OK_OPTION) {
				itemsCombo.setSelectedIndex(lastSelectedIndex);
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						getSearchField().setText("");
					}
				});
				searchString = "";
				return;
			}
			// On OK the current model is emptied; the filter below then sets a new model built
			// from currentItems.
			if (getItemTable().getModel() instanceof SerialTableModel) {
				((SerialTableModel) getItemTable().getModel()).clear();
			}
		}

		// An empty search shows every loaded master. Otherwise it keeps the masters whose
		// getSerialNo() contains the text, matched case-sensitively. With no item's masters loaded
		// there is nothing to show.
		searchString = getSearchField().getText();
		if (currentItems == null) {
			return;
		}
		if (StringUtils.isEmpty(searchString)) {
			getItemTable().setModel(new SerialTableModel(currentItems));
		} else {
			List<PInventoryMaster> selected = new ArrayList<PInventoryMaster>();
			for (PInventoryMaster mst : currentItems) {
				// With search "A1", serials "XA12" and "A1" match and "xa12" does not. The filter
				// reads getSerialNo() while column 0 shows secondary_serial_no, so the matched
				// text can differ from the text shown.
				if (mst.getSerialNo().contains(searchString)) {
					selected.add(mst);
				}
			}
			getItemTable().setModel(new SerialTableModel(selected));
		}
	}

	/**
	 * Scroll pane around the master table, created once.
	 */
	protected PScrollPane getTableScroll() {
		if (tableScroll == null) {
			tableScroll = new PScrollPane();
			tableScroll.setViewportView(getItemTable());
		}
		return tableScroll;
	}

	protected PTable getItemTable() {
		if (itemTable == null) {
			itemTable = new PTable();

			ListSelectionModel selectionModel = itemTable.getSelectionModel();
			selectionModel.addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent ev) {
					// Acts only once a selection change settles, and only when the table holds
					// masters.
					if (!ev.getValueIsAdjusting()) {
						// rebuild the selection from the table's selected rows
						if (itemTable.getModel() instanceof SerialTableModel) {
							SerialTableModel model = (SerialTableModel) itemTable.getModel();
							// The map is emptied and refilled from every selected row, so it
							// always mirrors the table's current selection rather than gaining
							// entries over time.
							getSelectedItems().clear();
							for (int i = 0; i <= itemTable.getModel().getRowCount(); i++) {
								if (itemTable.isRowSelected(i)) {
									PInventoryMaster mst = model.getRowValue(i);
									// Keying by record id means the label count equals the number
									// of distinct masters selected.
									getSelectedItems().put(mst.getRecordId(), mst);
									DebugUtilities.debugln(" row selected = " + i + "  adding master " + mst.getRecordId() + " - " + mst.getSerialNo());
								}
							}
							getSelectedCount().setText(Integer.toString(getSelectedItems().size()));
						}
					}
				}
			});
		}
		return itemTable;
	}

	/**
	 * Read-only table view over a list of masters with three string columns; it keeps the list it
	 * is given, so it wraps currentItems itself when built from it.
	 */
	protected class SerialTableModel extends AbstractTableModel {
		protected List<PInventoryMaster> masterList;

		public SerialTableModel(List<PInventoryMaster> masterList) {
			super();
			this.masterList = masterList;
		}

		public int getRowCount() {
			return masterList.size();
		}

		public int getColumnCount() {
			return 3;
		}

		public String getColumnName(int columnIndex) {
			switch (columnIndex) {
				case 0:
					return "Serial Number";
				case 1:
					return "PO No";
				case 2:
					return "Received Date";
				default:
					return super.getColumnName(columnIndex);
			}

		}

		public Class<?> getColumnClass(int columnIndex) {
			return String.class;
		}

		/**
		 * Column 0 is secondary_serial_no, column 1 po_no and column 2 received_date formatted
		 * month-day-year; a null master or any other column gives an empty string.
		 */
		public Object getValueAt(int rowIndex, int columnIndex) {
			PInventoryMaster mst = masterList.get(rowIndex);
			if (mst != null) {
				switch (columnIndex) {
				case 0:
					return mst.getV("secondary_serial_no");
				case 1:
					return mst.getV("po_no");
				case 2:
					return TextUtilities.formatDateMDY((java.util.Date) mst.getVObject("received_date"));
				default:
				}
			}
			return "";
		}

		/**
		 * Gives back the master behind a table row so the selection listener can key it by record
		 * id.
		 */
		public PInventoryMaster getRowValue(int rowIndex) {
			return masterList.get(rowIndex);
		}

		/**
		 * Swaps in an immutable empty list, so later row counts are zero, and tells the table.
		 */
		public void clear() {
			masterList = Collections.emptyList();
			fireTableDataChanged();
		}
	}

	/**
	 * Created on first use, so callers never see null.
	 */
	protected Map<Integer, PInventoryMaster> getSelectedItems() {
		if (selectedItems == null) {
			selectedItems = new HashMap<Integer, PInventoryMaster>();
		}
		return selectedItems;
	}

	/**
	 * Building the frame runs init(), which connects, builds the panels and shows the window.
	 */
	public static void main(String[] args) {
		new InventoryLabels();
	}

}
