/*
 * Shows a calling group's free-number entries in a table above a button bar, in a vertical split
 * pane. The constructor keeps the caller's list as the working list and a list of copies as the
 * rollback source, then builds the widgets and registers the panel with CallingGroupsChangePlans.
 * The insert button opens the dialog with a new FreeNumber built from the current service order or
 * the first entry. A click on a row of the enabled table opens the dialog on that entry, and the
 * edit and insert callbacks apply FreenumberEdit values to the list. resetTable re-sorts,
 * recomputes whether the group is full and rebuilds the table, and restoreState reverts to the
 * rollback copies. How each row is drawn depends on tableEnableState and on that entry's active
 * and deletion flags.
 */
package com.valvirio.callinggroups.app.panel;

import com.valvirio.callinggroups.data.FreeNumber;
import com.valvirio.callinggroups.dialog.CallingGroupsDialogInternalFrame;
import com.valvirio.callinggroups.util.CallingGroupsChangePlans;
import com.valvirio.callinggroups.util.CallingGroupsUtil;
import com.valvirio.callinggroups.util.FilterActive;
import com.valvirio.callinggroups.util.FreenumberEdit;
import com.valvirio.customer.app.panel.ServiceItemInfoPanel;
import com.valvirio.customer.data.ServiceItem;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTable;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.table.GreenBarDateTableCellRenderer;
import com.valvirio.util.SurfaceUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

import org.apache.commons.collections.CollectionUtils;
import org.webswing.toolkit.api.WebswingUtil;

public class CallingGroupsTablePanel extends PPanel {
	protected ServiceItemInfoPanel parentPanel = null;
	protected ServiceItem itemData = null;
	protected Map<String, Object> callingGroup = null;
	protected List<FreeNumber> rollbackEntries = null;
	protected List<FreeNumber> freenumberEntries = null;
	protected PTable table = null;
	protected List<PButton> buttons = null;
	protected PSplitPane splitPane = null;
	/**
	 * Stays -1 until reDisplayTable saves the split pane's current divider position.
	 */
	protected int lastDividerLocation = -1;
	/**
	 * Becomes true once the number of active entries reaches the group's "maximumNumber". It stays
	 * unchanged when callingGroup is null.
	 */
	protected boolean allSlotsFilled = false;
	/**
	 * False by default, so the table built in init is disabled and has no mouse listener until
	 * setEnabled(true) rebuilds it.
	 */
	protected boolean tableEnableState = false;
	protected static final int GREENBAR_STYLE = 1;
	protected static final int GRADATION = 20;
	/**
	 * Not final; any value other than GREENBAR_STYLE makes getRowBackground use the gray gradation
	 * instead.
	 */
	protected static int BACKGROUND_STYLE = GREENBAR_STYLE;
	protected static final String[] cols = { "Phone Number", "Activate", "Deactivate", "Description" };

	public CallingGroupsTablePanel(ServiceItemInfoPanel parentPanel, ServiceItem itemData,
																 Map<String, Object> callingGroup, List<FreeNumber> freenumberEntries) {
		super(new BorderLayout());

		this.parentPanel = parentPanel;
		this.itemData = itemData;
		this.callingGroup = callingGroup;
		// The caller's list is kept by reference, so entries appended by
		// insertFreenumberEntryFromEdit show up in it until resetTable replaces the field.
		this.freenumberEntries = freenumberEntries;
		// set backup list for revert operation
		setRollbackEntries(copyEntries(freenumberEntries));
		// init must run before lay, because lay adds the split pane that init creates.
		init();
		CallingGroupsChangePlans.addCurrentGUIPanel(this);
		lay();
	}

	public void init() {
		// Slot state is computed first so the insert button can start disabled when the group is
		// already full.
		setAllSlotsFilled();
		initFreenumberTable();
		splitPane = new PSplitPane(PSplitPane.VERTICAL_SPLIT);
		splitPane.setTopComponent(new JScrollPane(table));
		buttons = new ArrayList<PButton>();
		PButton add = new PButton(PTranslationState.translateText("insert_number")); // "Insert Number"
		add.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				insertFreenumberAction();
			}
		});
		buttons.add(add);
		if (allSlotsFilled) {
			add.setEnabled(false);
		}
		splitPane.setBottomComponent(new ButtonPanel());
		// Starts at the fixed 120 returned by getInitialDividerLocation.
		splitPane.setDividerLocation(getInitialDividerLocation());
	}

	public void initFreenumberTable() {
		// A new table is built on each call rather than updating the old one. Enablement,
		// selection and the mouse listener therefore always follow the current tableEnableState,
		// and listeners do not pile up.
		table = new PTable(new FreenumberTableModel());
		table.setEnabled(tableEnableState);
		table.setColumnSelectionAllowed(false);
		if (tableEnableState) {
			table.setRowSelectionAllowed(true);
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			addTableMouseListener();
		}
		else {
			table.setRowSelectionAllowed(false);
		}
		// Every column reports String.class, so this renderer draws every cell.
		table.setDefaultRenderer(String.class, new IVTableRenderer());
	}

	public void reDisplayTable() {
		// The position is saved before the top component is swapped and applied afterwards, so the
		// divider returns to where it was after the rebuild.
		setLastDividerLocation(splitPane.getDividerLocation());
		initFreenumberTable();
		splitPane.setTopComponent(new JScrollPane(table));
		splitPane.setDividerLocation(getLastDividerLocation());
	}

	@Override
	public void setEnabled(boolean enable) {
		// Must be set before reDisplayTable, since the rebuilt table and its renderer read this
		// flag.
		tableEnableState = enable;
		reDisplayTable();
		if (buttons != null) {
			for(PButton button : buttons) {
				String buttonLit = button.getText();
				// The insert button is found by its translated label and follows slot state rather
				// than the enable flag. It can therefore stay enabled while the table is disabled.
				if (buttonLit.equalsIgnoreCase(PTranslationState.translateText("insert_number"))) { // "Insert Number"
					button.setEnabled(!allSlotsFilled);
				}
				else {
					button.setEnabled(enable);
				}
			}
		}
	}

	public void insertFreenumberAction() {
		// Does nothing when the group is full; no message is shown.
		if (!areAllSlotsFilled()) {
			Map<Integer, Object> hm = new HashMap<Integer, Object>();
			if (freenumberEntries.size() == 0) {
				// set CallingGroupsDialogInternalFrame fields with subscript info
				boolean assertNewService = false;
				// A new service is asserted only when insert mode is on and only a service is
				// being inserted.
				if (InsertUtil.isInsertModeOn()) {
					if (InsertUtil.isInsertServiceOnly()) {
						assertNewService = true;
					}
				}
				ServiceOrder so = CusUtil.getCurrentServiceOrder(assertNewService);
				// use the service-order for details
				hm.put(FreeNumber.COMPANYNUMBER,  so.getCompanyNumber());
				hm.put(FreeNumber.AREACODE,  so.getAreaCode());
				hm.put(FreeNumber.EXCHANGE,  so.getExchange());
				hm.put(FreeNumber.LINE,  so.getLine());
				hm.put(FreeNumber.DISCONNECTCC,  so.getDisconnectCC());
				hm.put(FreeNumber.DISCONNECTYY,  so.getDisconnectYY());
				hm.put(FreeNumber.DISCONNECTMM,  so.getDisconnectMM());
				hm.put(FreeNumber.DISCONNECTDD,  so.getDisconnectDD());
			}
			else {
				// use first entry as template
				FreeNumber template = freenumberEntries.get(0);
				// set CallingGroupsDialogInternalFrame fields with phone number info
				hm.put(FreeNumber.COMPANYNUMBER,  template.getCompanyNumber());
				hm.put(FreeNumber.AREACODE,  template.getAreaCode());
				hm.put(FreeNumber.EXCHANGE,  template.getExchange());
				hm.put(FreeNumber.LINE,  template.getLine());
				hm.put(FreeNumber.DISCONNECTCC,  template.getDisconnectCC());
				hm.put(FreeNumber.DISCONNECTYY,  template.getDisconnectYY());
				hm.put(FreeNumber.DISCONNECTMM,  template.getDisconnectMM());
				hm.put(FreeNumber.DISCONNECTDD,  template.getDisconnectDD());
			}

			// set CallingGroupsDialogInternalFrame field with the default effective date
			hm.put(FreeNumber.EFFECTIVEDATE, CallingGroupsUtil.getEffectiveDefaultDate(CusUtil.getEffectiveDate()));

			FreeNumber fn = new FreeNumber(hm);
			fn.setDataNew();
			SurfaceUtilities.setDialogFrame(true);

			// The first argument is true here and false in doSelectAction, which opens the dialog
			// on an existing entry.
			CallingGroupsDialogInternalFrame dialog = new CallingGroupsDialogInternalFrame(true, this, fn);
			dialog.show();
		}
	}

	/**
	 * Finds the first entry whose record id matches and copies changed fields into it, marking it
	 * changed only when a value actually differs.
	 */
	public void updateFreenumberEntryFromEdit(FreenumberEdit editedEntry) {
		FreeNumber temp = null;
		for (int i=0; i<freenumberEntries.size(); i++) {
			temp = freenumberEntries.get(i);
			if (temp.getRecordId().equals(editedEntry.getRecordId())) {
				Object o = freenumberEntries.get(i);
				if (o!=null && o instanceof FreeNumber) {
					temp = (FreeNumber)o;

					if (!editedEntry.getDescription().equals(temp.getDescription())) {
						temp.setDescription(editedEntry.getDescription());
						temp.setDataChanged();
					}
					if (!editedEntry.getEffectiveDate().equals(temp.getEffectiveDate())) {
						temp.setEffectiveDate(editedEntry.getEffectiveDate());
						temp.setDataChanged();
					}
					// Deactivate date cases: edit set and entry empty copies the date; edit empty
					// and entry set clears it; both set and different replaces it; both empty
					// changes nothing.
					if (editedEntry.getDeactivateDate() != null && temp.getDeactivateDate() == null) {
						temp.setDeactivateDate(editedEntry.getDeactivateDate());
						temp.setDataChanged();
					}
					else if (!(editedEntry.getDeactivateDate()==null && temp.getDeactivateDate()==null)) {
						if (editedEntry.getDeactivateDate() == null && temp.getDeactivateDate() != null) {
							temp.setDeactivateDate(null);
							temp.setDataChanged();
						}
						else if (!editedEntry.getDeactivateDate().equals(temp.getDeactivateDate())) {
							temp.setDeactivateDate(editedEntry.getDeactivateDate());
							temp.setDataChanged();
						}
					}
				}
				break;
			}
		}
	}

	/**
	 * Takes the FreeNumber carried by the edit, fills in the edited fields and appends it
	 * unsorted; resetTable sorts the list later.
	 */
	public void insertFreenumberEntryFromEdit(FreenumberEdit editedEntry) {
		FreeNumber temp = editedEntry.getFreeNumber();
		temp.setPhoneNumber(editedEntry.getPhoneNumber());
		temp.setDescription(editedEntry.getDescription());
		temp.setEffectiveDate(editedEntry.getEffectiveDate());
		temp.setDeactivateDate(editedEntry.getDeactivateDate());
		freenumberEntries.add(temp);
	}

	/**
	 * Applies the slot state to every button in the list, and init puts only the insert button
	 * there.
	 */
	public void resetInsertButton() {
		setAllSlotsFilled();
		Iterator<PButton> i = buttons.iterator();
		while (i.hasNext()) {
			PButton b = i.next();
			if (allSlotsFilled) {
				b.setEnabled(false);
			}
			else {
				b.setEnabled(true);
			}
		}
	}

	public void updateItemData() {
		if (itemData != null) {
			// Stores on the service item whatever getUpdatedFreenumbers returns for the working
			// list. Nothing is stored when there is no item.
			itemData.setModifiedFreenumberEntries(CallingGroupsUtil.getUpdatedFreenumbers(freenumberEntries, false));
		}
	}

	public void updateItemData(List<FreeNumber> freenumbers) {
		if (itemData != null) {
			itemData.setModifiedFreenumberEntries(freenumbers);
		}
	}

	public void resetTable() {
		// get entries sorted
		freenumberEntries = CallingGroupsUtil.getSortedFreeNumbers(freenumberEntries);

		// recompute whether all slots are filled
		setAllSlotsFilled();

		// now refresh rendering
		reDisplayTable();
	}

	/**
	 * The working list is replaced by copies of the rollback entries, so a later edit and revert
	 * start again from the same entries. This assumes itemData is set, unlike updateItemData.
	 */
	public void restoreState(Hashtable state) {
		freenumberEntries = copyEntries(getRollbackEntries());
		// set item-data null also
		itemData.setModifiedFreenumberEntries(null);
		resetTable();
	}

	public void storeState(Hashtable state) {
		// storing not needed for now
	}

	public List<FreeNumber> getRollbackEntries() {
		return rollbackEntries;
	}

	/**
	 * Edits change the entries themselves, so the rollback list holds copies of them.
	 */
	protected static List<FreeNumber> copyEntries(List<FreeNumber> entries) {
		List<FreeNumber> copies = new ArrayList<FreeNumber>();
		for (FreeNumber fn : entries) {
			copies.add(fn.copy());
		}
		return copies;
	}

	public void setRollbackEntries(List<FreeNumber> rollbackEntries) {
		this.rollbackEntries = rollbackEntries;
	}

	public boolean areAllSlotsFilled() {
		return allSlotsFilled;
	}

	public void setAllSlotsFilled() {
		if (callingGroup != null) {
			// The map value under "maximumNumber" must be an Integer. The check uses >=, so with a
			// maximum of 3 and 3 active entries the group counts as full and insert is disabled.
			allSlotsFilled = (getCurrentActiveTotal() >= ((Integer)callingGroup.get("maximumNumber")).intValue());
		}
	}

	public int getCurrentActiveTotal() {
		// get active-records from current freenumber-entries
		if (freenumberEntries == null || freenumberEntries.size() == 0) {
			return 0;
		}

		// The list is cloned because CollectionUtils.filter removes non-matching elements in
		// place; filtering the working list itself would drop its inactive entries. The cast
		// requires the working list to be an ArrayList.
		List<FreeNumber> activeList = (List<FreeNumber>)((ArrayList<FreeNumber>)freenumberEntries).clone();
		// now filter out the non-active from active-list
		CollectionUtils.filter(activeList, new FilterActive());

		// return active-list size
		return activeList.size();
	}

	/**
	 * Called by the renderer with the row index; an empty or missing list reports the row as not
	 * active.
	 */
	public boolean isRowEntryActive(int i) {
		if (freenumberEntries == null || freenumberEntries.size() == 0) {
			return false;
		}

		Object o = freenumberEntries.get(i);
		if (o!=null && o instanceof FreeNumber) {
			return ((FreeNumber)o).isActiveRecord();
		}
		return false;
	}

	/**
	 * Drives the red text in the renderer; an empty or missing list gives false.
	 */
	public boolean isRowEntryCandidateForDeletion(int i) {
		if (freenumberEntries == null || freenumberEntries.size() == 0) {
			return false;
		}

		Object o = freenumberEntries.get(i);
		if (o!=null && o instanceof FreeNumber) {
			return ((FreeNumber)o).isRecordCandidateForDeletion();
		}
		return false;
	}

	protected void doSelectAction(int sel) {
		if (freenumberEntries == null || freenumberEntries.size() < 1) {
			return;
		}

		// get selected free-number
		FreeNumber selFn = freenumberEntries.get(sel);

		// The dialog gets this panel, so it can call back into the edit and insert methods here.
		SurfaceUtilities.setDialogFrame(true);
		CallingGroupsDialogInternalFrame dialog = new CallingGroupsDialogInternalFrame(false, this, selFn);
		dialog.show();
	}

	public int getLastDividerLocation() {
		return lastDividerLocation;
	}

	public void setLastDividerLocation(int lastDividerLocation) {
		this.lastDividerLocation = lastDividerLocation;
	}

	public static int getInitialDividerLocation() {
		return 120;
	}

	public ServiceItemInfoPanel getParentPanel() {
		return parentPanel;
	}

	public ServiceItem getItemData() {
		return itemData;
	}

	public Map<String, Object> getCallingGroup() {
		return callingGroup;
	}

	private void lay() {
		add("Center", splitPane);
	}

	class FreenumberTableModel extends AbstractTableModel {
		public FreenumberTableModel() {

		}

		@Override
		public int getColumnCount() {
			return cols.length;
		}

		@Override
		public int getRowCount() {
			return freenumberEntries == null ? 0 : freenumberEntries.size();
		}

		@Override
		public String getColumnName(int col) {
			return cols[col];
		}

		@Override
		public Class getColumnClass(int col) {
			return String.class;
		}

		@Override
		public Object getValueAt(int row, int col) {
			FreeNumber fn = freenumberEntries.get(row);
			switch (col) {
				case 0: return fn.getPhoneNumberAsString();
				case 1: return fn.getFormattedEffectiveDate();
				case 2: return fn.getFormattedDeactivateDate();
				case 3: return fn.getDescription();
				default: return "-";
			}
		}
	}

	protected void addTableMouseListener() {
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent ev) {
				// Under Webswing a single click opens the entry; on the desktop a double click
				// does. Any other click count is consumed.
				if (WebswingUtil.isWebswing()) {
					if( ev.getClickCount() == 1 ) {
						Object o = ev.getSource();	//JTable
						if( o instanceof JTable ) {
							doSelectAction( ((JTable)o).getSelectedRow() );
						}
					}
					else {
						ev.consume();	//!!! All other clicks in vain
					}
				}
				else {
					if( ev.getClickCount() == 2 ) {
						Object o = ev.getSource();	//JTable
						if( o instanceof JTable ) {
							doSelectAction( ((JTable)o).getSelectedRow() );
						}
					}
					else {
						ev.consume();	//!!! All other clicks in vain
					}
				}
			}
		});
	}

	/**
	 * Green-bar style alternates the even and odd colors by row parity. Otherwise gray darkens by
	 * grad per row: with grad 20 and row 3 the value is 255 - 60 = 195.
	 */
	public static Color getRowBackground(int grad, int row) {
		if (BACKGROUND_STYLE == GREENBAR_STYLE) {
			return (row%2==0) ? GreenBarDateTableCellRenderer.getEvenColor() : GreenBarDateTableCellRenderer.getOddColor();
		}
		int i = 255 - grad*row;
		return new Color(i, i, i);
	}

	class IVTableRenderer extends DefaultTableCellRenderer {

		public IVTableRenderer() {
		}

		public Color getSelectedBackgroundColor() {
			return new Color(225, 205, 225);
		}

		public Component getTableCellRendererComponent(JTable jtable,
				Object value, boolean isSelected, boolean hasFocus,
				int rowIndex, int vColIndex) {

			super.getTableCellRendererComponent(jtable, value, isSelected,
					hasFocus, rowIndex, vColIndex);

			setText(value.toString());

      switch (vColIndex) {
        case 0: {
					setHorizontalAlignment(SwingConstants.CENTER);
        	break;
				}
        default: {
          setHorizontalAlignment(SwingConstants.LEFT);
        	break;
				}
      }

			// Active-row coloring applies only while the table is enabled; otherwise rows
			// alternate between two fixed grays and ignore selection.
			boolean enableState = (tableEnableState ? isRowEntryActive(rowIndex): false);
			boolean deletionState = isRowEntryCandidateForDeletion(rowIndex);

			if (enableState) {
				setBackground( (isSelected ? getSelectedBackgroundColor() : getRowBackground(GRADATION, rowIndex)) );
			}
			else {
				setBackground( rowIndex % 2 == 0 ? new Color(205, 205, 205) : new Color(234, 234, 234) );
			}

			setForeground(enableState ? Color.black : Color.darkGray);
			// Red for deletion candidates overrides the foreground whether or not the row is
			// active.
			if (deletionState) {
				setForeground(Color.red);
			}

			return this;
		}
	}// IVTableRenderer

	class ButtonPanel extends PPanel {
		public ButtonPanel() {
			super(new GridBagLayout());
			lay();
		}
		private void lay() {
			//Widths - Left
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			//Heights - Top
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 1,0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

			int j = 0;
			for( int i = 0; i < buttons.size(); ++i ) {
				// The formula places buttons in odd columns of row 1: button 0 goes in column 1
				// and button 1 in column 3.
				j = (i+1) * 2 - 1; // buttons go in odd columns
				G.makeComponent(this, buttons.get(i), j,1, 1,1, 0,0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
			}
			//One after the last button
			j = 2 * buttons.size();
			G.makeComponent(this, G.horz(11), j,0, 1,1, 0,0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

			//Widths - Right
			G.makeComponent(this, G.vert(11), 0,2, 0,0, 1,1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	}//ButtonsPanel
}
