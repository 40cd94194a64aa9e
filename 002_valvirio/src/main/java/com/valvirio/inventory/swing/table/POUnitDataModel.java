/*
 * A Swing TableModel that shows a purchase order's detail rows as ten read-only columns. Rows are
 * copied from the order into a local list at construction. addRow and removeRow change only that
 * list, and every change notifies listeners with a whole-table event. Some cells are derived:
 * received date, user and price appear only once a nonzero quantity has been received, the vendor
 * code falls back to the catalog item's code, and the total is cost times ordered quantity.
 * storeState and restoreState implement StateEditable by taking a snapshot of seven fields per
 * row, keyed by the row object.
 */
package com.valvirio.inventory.swing.table;

import com.valvirio.data.PUser;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PPODetailRow;
import com.valvirio.inventory.data.PPurchOrder;
import com.valvirio.inventory.data.PVendorItem;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.swing.PTable;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UserUtilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;
import javax.swing.undo.StateEditable;

public class POUnitDataModel implements TableModel, StateEditable
{
	protected List<TableModelListener> listeners;
	protected List<String> columns;
	/**
	 * Filled in the constructor as a separate ArrayList, so later adds or removes on the order's
	 * own detail list do not show here.
	 */
	protected List<PPODetailRow> rows;
	protected PPurchOrder parentPO;
	/**
	 * Cached at construction so column 4 can show the current user's name without a lookup.
	 */
	protected PUser currentUser;
	protected PTable podTable;

	public POUnitDataModel(PPurchOrder po, PTable table)
	{
		super();
		init();
		parentPO = po;
		podTable = table;
		for (PPODetailRow row : parentPO.getPODetails())
		{
			rows.add(row);
		}
		podTable.updateUI();
		currentUser = UserUtilities.getPUser(UserUtilities.getUser(), false);
	}

	private void init()
	{
		// Header order must match the indexes used by getColumnClass, getValueAt and setValueAt.
		columns = new ArrayList<String>(9);
		columns.add(PTranslationState.translateText("item_table_order_qty"));
		columns.add(PTranslationState.translateText("item_table_received_qty"));
		columns.add(PTranslationState.translateText("item_table_desc"));
		columns.add(PTranslationState.translateText("item_table_received_date"));
		columns.add(PTranslationState.translateText("item_table_received_by"));
		columns.add(PTranslationState.translateText("item_table_code"));
		columns.add(PTranslationState.translateText("item_table_price"));
		columns.add(PTranslationState.translateText("item_table_received_price"));
		columns.add(PTranslationState.translateText("item_table_total"));
		columns.add(PTranslationState.translateText("item_table_order_comments"));
		rows = new ArrayList<PPODetailRow>();
	}

	public void addTableModelListener(TableModelListener listnr)
	{
		if (listeners == null)
		{
			listeners = new ArrayList<TableModelListener>();
		}
		listeners.add(listnr);
	}

	public Class<?> getColumnClass(int col)
	{
		// These classes let the table pick renderers; column 3 renders as a Date and columns 6 to
		// 8 as BigDecimal.
		switch (col)
		{
			case 0:
				return Integer.class;
			case 1:
				return Integer.class;
			case 2:
				return String.class;
			case 3:
				return Date.class;
			case 4:
				return String.class;
			case 5:
				return String.class;
			case 6:
				return BigDecimal.class;
			case 7:
				return BigDecimal.class;
			case 8:
				return BigDecimal.class;
			case 9:
				return String.class;
			default:
				// Any index outside 0 to 9 yields null.
				return null;
		}
	}

	public int getColumnCount()
	{
		return columns.size();
	}

	public String getColumnName(int col)
	{
		return columns.get(col);
	}

	public int getRowCount()
	{
		return rows.size();
	}

	public Object getValueAt(int row, int col)
	{
		Integer qty;
		// A row past the end yields null instead of throwing.
		if (row >= rows.size() || rows.size() == 0)
			return null;
		PPODetailRow rowData = rows.get(row);
		PCatalogItem itemData = rowData.getCatalogItem();
		// Read once up front because columns 3, 4 and 7 hide their values while this is null or
		// zero.
		qty = (Integer)rowData.getVObject("received_qty");
		switch (col)
		{
			case 0: // order count
				return rowData.getVObject("unit_qty");
			case 1: // received count
				return qty;
			case 2: // desc field
				if (itemData != null)
					return itemData.getV("desc");
				else
					return PTranslationState.translateText("no_item_set");
			case 3: // received date
				if (qty == null || qty.intValue() == 0)
					return null;
				else
					return rowData.getVObject("received_date");
			case 4: // received by
				if (qty == null || qty.intValue() == 0)
					return null;
				else
				{
					Integer userId = (Integer)rowData.getVObject("received_by");
					// User ids below 1 count as unset and show as empty text.
					if (userId == null || userId.intValue() < 1)
						return "";
					// The logged-in user is answered from the cached PUser; any other id is
					// fetched through SecurityUtilities each time the cell is read.
					if (userId.compareTo(currentUser.getKey()) == 0)
						return currentUser.getV("username");
					else
					{
						PUser user = SecurityUtilities.getUser(userId, true);
						if (user != null)
							return user.getV("username");
						else
							return PTranslationState.translateText("unknown_user");
					}
				}
			case 5: // vendor code
				PVendorItem info = rowData.getVendorItemInfo();
				// A non-empty vendor code wins; otherwise the catalog item's unit code is used,
				// and a single space when neither exists.
				if (info != null && !TextUtilities.isEmpty(info.getV("vendor_code")))
					return info.getV("vendor_code");
				else
				{
					String code = itemData != null ? itemData.getV("unit_code") : null;
					if (code != null)
						return code;
					else
						return " ";
				}
			case 6: // price per item
				return rowData.getVObject("unit_cost");
			case 7: // received price per item
				if (qty == null || qty.intValue() == 0)
					return null;
				else
					return rowData.getVObject("received_price");
			case 8: // price for all ordered items
				// Example: unit_qty 3 and unit_cost 2.50 give 3 × 2.50 = 7.50; a null cost gives
				// 0.
				BigDecimal qt = new BigDecimal(((Integer)rowData.getVObject("unit_qty")).doubleValue());
				BigDecimal cost = (BigDecimal)rowData.getVObject("unit_cost");
				if (cost != null)
				{
					return cost.multiply(qt);
				}
				else
					return new BigDecimal(0);
			case 9: // order comment
				return rowData.getV("comment");
			default:
				return null;
		}
	}

	public boolean isCellEditable(int row, int col)
	{
		// Every cell is read-only, so setValueAt is reached only by direct calls.
		return false;
	}

	public void removeTableModelListener(TableModelListener listnr)
	{
		if (listeners == null)
			return;
		listeners.remove(listnr);
	}

	public void setValueAt(Object value, int row, int col)
	{
		// A row index past the end is ignored and no event fires.
		if (row >= rows.size())
			return;
		PPODetailRow rowData = rows.get(row);
		// Only columns 0, 1, 3, 4 and 9 are written; any other column changes nothing but still
		// fires a change event.
		switch (col)
		{
			case 0:
				rowData.setV(value, "unit_qty");
				break;
			case 1:
				rowData.setV(value, "received_qty");
				break;
			case 3:
				rowData.setV(value, "received_date");
				break;
			case 4:
				rowData.setV(value, "received_by");
				break;
			case 9:
				rowData.setV(value, "comment");
		}
		fireTableChanged();
	}

	public void addRow(PPODetailRow row)
	{
		rows.add(row);
		fireTableChanged();
	}

	public PPODetailRow getRow(int row)
	{
		return rows.get(row);
	}

	public void removeRow(PPODetailRow rowItem)
	{
		rows.remove(rowItem);
		fireTableChanged();
	}

	private void fireTableChanged()
	{
		if (listeners == null)
			return;
		TableModelEvent evt = new TableModelEvent(this);
		// Iterates over a copy so a listener may add or remove listeners while being notified.
		for (TableModelListener listnr : new ArrayList<TableModelListener>(listeners))
			listnr.tableChanged(evt);
	}

	public void restoreState(Hashtable<?, ?> state)
	{
		for (PPODetailRow row : rows)
		{
			// Rows with no entry in the snapshot, such as rows added after storeState, are left as
			// they are.
			Map<?, ?> holdValues = (HashMap)state.get(row);
			if (holdValues != null)
			{
				// Enabling comes before the seven writes and setDataUnchanged after them, so the
				// flag is set once every field has been restored.
				row.setDataEnabled(true);
				row.setV(holdValues.get("comment"), "comment");
				row.setV(holdValues.get("received_by"), "received_by");
				row.setV(holdValues.get("received_date"), "received_date");
				row.setV(holdValues.get("received_qty"), "received_qty");
				row.setV(holdValues.get("unit_cost"), "unit_cost");
				row.setV(holdValues.get("unit_qty"), "unit_qty");
				row.setV(holdValues.get("received_price"), "received_price");
				row.setDataUnchanged();
			}
		}
		fireTableChanged();
	}

	public void storeState(Hashtable<Object, Object> state)
	{
		for (PPODetailRow row : rows)
		{
			Map<String, Object> holdValues = new HashMap<String, Object>();
			// The comment is kept as text through getV, while the other six fields keep their
			// typed objects through getVObject.
			holdValues.put("comment", row.getV("comment"));
			holdValues.put("received_by", row.getVObject("received_by"));
			holdValues.put("received_date", row.getVObject("received_date"));
			holdValues.put("received_qty", row.getVObject("received_qty"));
			holdValues.put("unit_cost", row.getVObject("unit_cost"));
			holdValues.put("unit_qty", row.getVObject("unit_qty"));
			holdValues.put("received_price", row.getVObject("received_price"));

			// Keyed by the row object itself; restoreState looks each current row up with the same
			// key.
			state.put(row, holdValues);
		}
	}

	public void setEnabled(boolean enable)
	{
		// Affects only the rows held now; rows added later keep their own enabled state.
		for (PPODetailRow row : rows)
			row.setDataEnabled(enable);
	}
}
