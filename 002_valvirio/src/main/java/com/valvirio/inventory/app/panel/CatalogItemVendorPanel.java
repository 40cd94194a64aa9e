/*
 * A Swing panel that shows the vendor entries (vendor, vendor item code, unit cost) of one catalog
 * item and lets the user add or remove them. Each rebuild of the rows panel creates one VendorRow
 * per entry, which places its editors in a shared grid and registers them in the fields list.
 * Focus on a row's code or price field sets currentItem, and the delete button acts on that entry.
 * The add and delete handlers change both the item and the local list, then rebuild the rows panel
 * into the scroll pane. storeState and restoreState snapshot field values and entry statuses for
 * undo.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PVendor;
import com.valvirio.inventory.data.PVendorItem;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.undo.StateEditable;

/**
 * Implements StateEditable with snapshots keyed by the component and entry objects themselves
 * rather than by names.
 */
public class CatalogItemVendorPanel extends PPanel implements StateEditable
	{
	protected PCatalogItem itemData;
	/**
	 * Holds the list returned by getItemVendorInfo at construction; the handlers update it next to
	 * itemData so rebuilt rows match the item.
	 */
	protected List<PVendorItem> vendorItems;
	protected PComboBox vendorId;
	protected PScrollPane rowScroll;
	protected PPanel allRowsPanel;
	protected PButton addInfoButton;
	protected PButton delInfoButton;
	/**
	 * Set when a row's code or price field gains focus and cleared when it loses focus; the delete
	 * handler does nothing while it is null.
	 */
	protected PVendorItem currentItem;
	/**
	 * Row editors plus the add and delete buttons; cleared and refilled on every rebuild, and
	 * walked by setEnabled, storeState and restoreState.
	 */
	protected List<Object> fields;
	/**
	 * Next free grid row in the rows panel; reset to 1 by each rebuild and advanced by each
	 * VendorRow.
	 */
	protected int row = 3;

	public CatalogItemVendorPanel(PCatalogItem data)
		{
		this.itemData = data;
		this.vendorItems = itemData.getItemVendorInfo();
		setLayout(new GridBagLayout());
		fields = new ArrayList<Object>();
		// init must run before setEnabled, because building the rows panel is what fills fields
		// for setEnabled to walk.
		init();
		// New items start editable; existing items start read-only.
		if (itemData.isNew())
			{
			setEnabled(true);
			}
		else
			{
			setEnabled(false);
			}
		}

	private void init()
		{
		// Grid: buttons sit in row 1 (columns 1 and 3), and the scroll pane at row 3 spans four
		// columns with weight 0.2 both ways so it takes the spare space.
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, getAddButton(), 1, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getDelButton(), 3, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 4, 1, 1, 1, 0.1D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getVendorItemScroll(), 1, 3, 4, 1, 0.2, 0.2, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		G.makeComponent(this, G.vert(11), 5, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 5, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		setPreferredSizeToPercentInternal(0.5);
		}

	/**
	 * Created once; later calls return the same button, which each rebuild re-adds to fields so
	 * setEnabled keeps toggling it.
	 */
	public PButton getAddButton()
		{
		if (addInfoButton == null)
			{
			addInfoButton = new PButton();
			ImageIcon icon = new ImageIcon(ImageUtilities.blockingLoad("/images/Add16.gif"));
			addInfoButton.setIcon(icon);
			addInfoButton.setFocusOverride(true);
			addInfoButton.setToolTipText(PTranslationState.translateText("add_new_vendor_item_info"));
			addInfoButton.addActionListener(new ActionListener()
				{
				public void actionPerformed(ActionEvent ae)
					{
					// The new entry is linked to itemData and enabled so the vendor combo can edit
					// it.
					PVendorItem vitem = new PVendorItem(itemData);
					vitem.setDataEnabled(true);
					// The dialog-frame flag is set only around the modal dialog and reset as soon
					// as it returns, for OK and cancel alike.
					SurfaceUtilities.setDialogFrame(true);
					PComboBox vends = getVendorIDCombo(vitem);
					int result = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), vends,
							PTranslationState.translateText("insert_vendor_item_info"), JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
					SurfaceUtilities.setDialogFrame(false);
					// On OK the selected vendor id is written into the entry before it is
					// attached; on cancel the entry is dropped and nothing changes.
					if (result == JOptionPane.OK_OPTION)
						{
						vitem.setV(vends.getSelectedValue(), "vendor_id");
						itemData.addOrReplaceVendorInfo(vitem);
						vendorItems.add(vitem);
						// The whole rows panel is rebuilt rather than appended to, since row
						// numbering and fields restart from scratch each time.
						getVendorItemScroll().setViewportView(getVendorItemsRowsPanel());
						}
					}
				});
			}
		return addInfoButton;
		}

	public PButton getDelButton()
		{
		if (delInfoButton == null)
			{
			delInfoButton = new PButton();
			ImageIcon icon = new ImageIcon(ImageUtilities.blockingLoad("/images/Delete16.gif"));
			delInfoButton.setIcon(icon);
			delInfoButton.setFocusOverride(true);
			delInfoButton.setToolTipText(PTranslationState.translateText("delete_vendor_item_info"));
			delInfoButton.addActionListener(new ActionListener()
				{
				public void actionPerformed(ActionEvent ae)
					{
					// Only the entry whose field holds focus can be deleted.
					if (currentItem != null)
						{
						PVendorItem toDelete = currentItem;
						// If no vendor is found for the entry's id, no dialog is shown and nothing
						// is removed.
						PVendor vendor = InventoryUtilities.getVendor((Integer) toDelete.getVObject("vendor_id"));
						if (vendor != null)
							{
							SurfaceUtilities.setDialogFrame(true);
							// The message is HTML so the br tag puts the vendor name on its own
							// line.
							int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
									"<html>" + PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_vendor_from_item") + "<br>"
											+ vendor.getV("name"), PTranslationState.translateText("confirm_delete"), JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE);
							SurfaceUtilities.setDialogFrame(false);
							if (confirm == JOptionPane.YES_OPTION)
								{
								// Removed from the item and the local list before the rebuild, so
								// the removed row does not reappear.
								itemData.removeVendorInfo(toDelete);
								vendorItems.remove(toDelete);
								getVendorItemScroll().setViewportView(getVendorItemsRowsPanel());
								}
							}
						}
					}
				});
			}
		return delInfoButton;
		}

	/**
	 * Builds a new combo on each call over all vendors, bound to the entry's vendor_id, and keeps
	 * the latest one in vendorId.
	 */
	protected PComboBox getVendorIDCombo(PVendorItem vendorItem)
		{
		vendorId = PComboBox.create(InventoryUtilities.getVendors(), vendorItem, "vendor_id", 0);
		return vendorId;
		}

	/**
	 * Created once; later rebuilds replace its viewport view instead of making a new scroll pane.
	 */
	protected PScrollPane getVendorItemScroll()
		{
		if (rowScroll == null)
			this.rowScroll = new PScrollPane(getVendorItemsRowsPanel());
		return rowScroll;
		}

	/**
	 * Builds a fresh rows panel on each call. Example with two entries: the header takes row 1 and
	 * a spacer row 2, the first entry row 3 with spacer 4, the second row 5 with spacer 6, and the
	 * trailing fillers land on row 7. With no entries there is no header and the fillers sit on
	 * row 1.
	 */
	protected PPanel getVendorItemsRowsPanel()
		{
		allRowsPanel = new PPanel();
		allRowsPanel.setLayout(new GridBagLayout());
		boolean first = true;
		fields.clear();
		row = 1;
		G.makeComponent(allRowsPanel, G.vert(11), 0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(allRowsPanel, G.horz(11), 0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		for (PVendorItem info : vendorItems)
			{
			// The VendorRow adds its components to allRowsPanel and fields as it is built; the
			// object itself is not kept.
			new VendorRow(allRowsPanel, first, info);
			first = false;
			}
		// The last cell takes the extra weight both ways, pushing the rows toward the top left.
		G.makeComponent(allRowsPanel, G.vert(11), 8, row, 1, 1, 0.0D, 0.1D, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(allRowsPanel, G.horz(11), 8, row, 1, 1, 0.1D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		fields.add(getAddButton());
		fields.add(getDelButton());
		return allRowsPanel;
		}

	/**
	 * Entries get their data enabled flag; text fields become read-only rather than disabled,
	 * while buttons are disabled.
	 */
	public void setEnabled(boolean enable)
		{
		super.setEnabled(enable);
		for (PVendorItem val : vendorItems)
			{
			val.setDataEnabled(enable);
			}
		Iterator<Object> vals = fields.iterator();
		while (vals.hasNext())
			{
			Object val = vals.next();
			if (val instanceof PNumericTextField)
				((PNumericTextField) val).setEditable(enable);
			else if (val instanceof PTextField)
				((PTextField) val).setEditable(enable);
			else if (val instanceof PButton)
				((PButton) val).setEnabled(enable);
			}
		}

	/**
	 * Null or missing values leave a component unchanged. Numeric fields are tested before plain
	 * text fields, so that if the numeric type is also a PTextField its value is restored as a
	 * BigDecimal rather than cast to String.
	 */
	public void restoreState(Hashtable<?, ?> state)
		{
		Iterator<Object> vals = fields.iterator();
		while (vals.hasNext())
			{
			Object val = vals.next();
			if (val instanceof PNumericTextField)
				{
				BigDecimal bd = (BigDecimal) state.get(val);
				if (bd != null)
					((PNumericTextField) val).setBigDecimalValue(bd);
				}
			else if (val instanceof PDateChooser)
				{
				Date dt = (Date) state.get(val);
				if (dt != null)
					((PDateChooser) val).setDate(dt);
				}
			else if (val instanceof PTextField)
				{
				String text = (String) state.get(val);
				if (text != null)
					((PTextField) val).setText(text);
				}
			}
		// Entry statuses are restored from the strings stored under each entry by storeState.
		for (PVendorItem val : vendorItems)
			{
			String status = (String) state.get(val);
			if (status != null)
				val.setStatus(status);
			}
		}

	/**
	 * Saves each entry's status and the current value of each text field; buttons are skipped.
	 */
	public void storeState(Hashtable<Object, Object> state)
		{
		for (PVendorItem val : vendorItems)
			{
			state.put(val, val.getPDEStatus());
			}
		Iterator<Object> vals = fields.iterator();
		while (vals.hasNext())
			{
			Object val = vals.next();

			if (val instanceof PNumericTextField)
				state.put(val, ((PNumericTextField) val).getBigDecimalValue());
			else if (val instanceof PTextField)
				state.put(val, ((PTextField) val).getText());
			}
		}

	/**
	 * One entry's row, laid out on construction into the outer rows panel using the outer row
	 * counter, fields list and currentItem.
	 */
	class VendorRow
		{
		protected PVendorItem itemVendorInfo;
		protected PVendor vendor;
		protected boolean firstRow;
		protected PTextField itemCode;
		protected PNumericTextField typePrice;
		protected PPanel parentPanel;

		public VendorRow(PPanel parent, boolean first, PVendorItem itemVend)
			{
			super();
			parentPanel = parent;
			firstRow = first;
			itemVendorInfo = itemVend;
			// The lookup may find no vendor; the row then shows the translated not-found text.
			vendor = InventoryUtilities.getVendor((Integer) itemVendorInfo.getVObject("vendor_id"));
			init();
			}

		private void init()
			{
			// Only the first row adds the header labels, placed over columns 1, 3 and 5 so they
			// line up with the data columns, followed by a spacer row.
			if (firstRow)
				{
				PLabel vendLabel = new PLabel();
				vendLabel.setText(PTranslationState.translateText("vendor"));
				PLabel itemCodeLabel = new PLabel();
				itemCodeLabel.setText(PTranslationState.translateText("vendor_item_code"));
				PLabel priceLabel = new PLabel();
				priceLabel.setText(PTranslationState.translateText("vendor_price"));
				G.makeComponent(parentPanel, G.horz(11), 0, row, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(parentPanel, vendLabel, 1, row, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(parentPanel, G.horz(11), 2, row, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(parentPanel, itemCodeLabel, 3, row, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(parentPanel, G.horz(11), 4, row, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(parentPanel, priceLabel, 5, row, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				row++;
				G.makeComponent(parentPanel, G.vert(11), 0, row, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				row++;
				}

			PLabel vendName = new PLabel();
			if (vendor != null)
				{
				vendName.setText(vendor.toString());
				}
			else
				{
				vendName.setText(PTranslationState.translateText("vendor_not_found"));
				}
			G.makeComponent(parentPanel, G.horz(11), 0, row, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(parentPanel, vendName, 1, row, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(parentPanel, G.horz(11), 2, row, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(parentPanel, getItemCodeField(), 3, row, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(parentPanel, G.horz(11), 4, row, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(parentPanel, getPriceField(), 5, row, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(parentPanel, G.horz(11), 6, row, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// Shares column 1 with the vendor name and, with weight 0.2 and horizontal fill, gives
			// that column the row's spare width.
			G.makeComponent(parentPanel, G.horz(100), 1, row, 1, 1, 0.2D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			row++;
			G.makeComponent(parentPanel, G.vert(11), 0, row, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			row++;
			}

		/**
		 * Created once per row, bound to the entry's unit_cost with the shared decimal format, and
		 * registered in fields; its focus listener tracks the entry for deletion.
		 */
		private PNumericTextField getPriceField()
			{
			if (typePrice == null)
				{
				typePrice = new PNumericTextField(TextUtilities.getDecimalFormat(), itemVendorInfo, "unit_cost");
				fields.add(typePrice);
				typePrice.addFocusListener(new FocusListener()
					{
					public void focusGained(FocusEvent e)
						{
						currentItem = itemVendorInfo;
						}

					public void focusLost(FocusEvent e)
						{
						currentItem = null;
						}
					});
				}
			return typePrice;
			}

		/**
		 * Created once per row, bound to the entry's vendor_code and registered in fields; focus
		 * tracking matches the price field.
		 */
		private PTextField getItemCodeField()
			{
			if (itemCode == null)
				{
				itemCode = new PTextField(itemVendorInfo, "vendor_code");
				fields.add(itemCode);
				itemCode.addFocusListener(new FocusListener()
					{
					public void focusGained(FocusEvent e)
						{
						currentItem = itemVendorInfo;
						}

					public void focusLost(FocusEvent e)
						{
						currentItem = null;
						}

					});
				}
			return itemCode;
			}
		}
	}
