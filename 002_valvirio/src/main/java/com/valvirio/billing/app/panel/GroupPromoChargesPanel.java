/*
 * Edits the group promotional charge records of one item, with a list of records beside an editor
 * for the selected record and, when the item uses a prepay price table, a prepayment panel below.
 * Records are loaded once from BillingUtilities into promoData, which backs promoList. Selecting a
 * record validates the record being left, then shows a GroupPromoChargeInfoPanel for the new one,
 * built on first use and cached in promoPanels. The lifecycle methods (edit, cancel, save, delete,
 * storeState, restoreState) pass their work on to the records, to the cached panels and to the
 * prepay panel when it exists.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.GroupPromoCharge;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PList;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.WrapsDataObject;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.ImageIcon;
import javax.swing.JSplitPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * getDataObject returns currentData, so whatever asks this panel for its data gets the record
 * under edit, or null when nothing is selected.
 */
public class GroupPromoChargesPanel extends PPanel implements WrapsDataObject {
	
	protected PSplitPane vertSplitPane;
	protected PSplitPane horzSplitPane;
	protected PScrollPane scroll;
	protected Item itemData;
	/**
	 * The record shown in the editor. The selection listener keeps it in step with promoList, and
	 * the delete button resets it to null.
	 */
	protected GroupPromoCharge currentData;
	/**
	 * Backs promoList, and each add, delete or undo changes this list first and then passes it
	 * again through setListData so the display follows.
	 */
	protected List<GroupPromoCharge> promoData;
	/**
	 * A TreeMap finds keys through compareTo rather than equals, so GroupPromoCharge must be
	 * Comparable, and two records that compare as equal share one cached panel.
	 */
	protected Map<GroupPromoCharge, GroupPromoChargeInfoPanel> promoPanels;
	protected PList promoList;
	protected PButton addButton;
	protected PButton rmvButton;
	/**
	 * Created only when the item uses prepay pricing at construction or
	 * changePrePayPricingValue(true) is called, which is why every lifecycle method checks it for
	 * null.
	 */
	protected PrePayGroupPromoChargesPanel prepayPanel;
	
	/**
	 * The split pane is added before init runs, and init then fills the top half through the same
	 * lazily created pane.
	 */
	public GroupPromoChargesPanel(Item data) {
		itemData = data;
		setLayout(new BorderLayout());
		add(getHorzSplitPane(), BorderLayout.CENTER);
		init();
	}
	
	/**
	 * Builds the top half with the add and delete buttons over a list/editor split. Both buttons
	 * start disabled until setEnabled(true) or edit is called.
	 */
	private void init() {
		PPanel pnl = new PPanel();
		pnl.setLayout(new GridBagLayout());
		promoPanels = new TreeMap<GroupPromoCharge, GroupPromoChargeInfoPanel>();
		G.makeComponent(pnl, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, getAddPromoButton(), 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, getDelPromoButton(), 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.vert(11), 0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, getVerticalSplitPane(), 1, 3, 4, 1, .1, .1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		G.makeComponent(pnl, G.vert(11), 2, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 2, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		getHorzSplitPane().setTopComponent(new PScrollPane(pnl));
	}
	
	/**
	 * A null prepay flag counts as false. A divider at 1.0 gives all space to the top half, so no
	 * prepay panel is shown.
	 */
	private PSplitPane getHorzSplitPane() {
		if (horzSplitPane == null) {
			horzSplitPane = new PSplitPane(JSplitPane.VERTICAL_SPLIT);
			if ((itemData.getItemValue().getUsePrepayPriceTable() == null) || !itemData.getItemValue().getUsePrepayPriceTable()) {
				horzSplitPane.setDividerLocation(1.0d);
			}
			else {
				horzSplitPane.setBottomComponent(new PScrollPane(getPrepayPanel()));
				horzSplitPane.setDividerLocation(0.5d);
			}
		}
		return horzSplitPane;
	}
	
	/**
	 * Turning prepay off only moves the divider to 1.0. Any prepay panel already built stays as
	 * the bottom component and in prepayPanel, so the lifecycle methods still reach it.
	 */
	public void changePrePayPricingValue(Boolean usePrepay) {
		if ((usePrepay == null) || !usePrepay) {
			horzSplitPane.setDividerLocation(1.0d);
		}
		else {
			horzSplitPane.setBottomComponent(new PScrollPane(getPrepayPanel()));
			horzSplitPane.setDividerLocation(0.5d);
		}
	}
	
	private PSplitPane getVerticalSplitPane() {
		if (vertSplitPane == null) {
			vertSplitPane = new PSplitPane();
			vertSplitPane.setLeftComponent(new PScrollPane(getPromoList()));
			vertSplitPane.setRightComponent(getScrollPane());
		}
		return vertSplitPane;
	}
	
	private PScrollPane getScrollPane() {
		if (scroll == null) {
			scroll = new PScrollPane();
		}
		return scroll;
	}
	
	private PrePayGroupPromoChargesPanel getPrepayPanel() {
		if (prepayPanel == null) {
			prepayPanel = new PrePayGroupPromoChargesPanel(itemData);
		}
		return prepayPanel;
	}
	
	/**
	 * promoData is read from BillingUtilities only here, on first call, so the list and promoData
	 * refer to the same collection from then on.
	 */
	private PList getPromoList() { // listener to manage list selections
		if (promoList == null) {
			promoList = new PList();
			promoData = BillingUtilities.getGroupPromoCharges(itemData);
			promoList.setListData(promoData);
			promoList.addListSelectionListener(new ListSelectionListener() { // realization of the interface
				@Override
				public void valueChanged(ListSelectionEvent ev) {
					// Before switching, the record being left is validated, unless it is
					// read-only. If it fails, currentData is cleared first so the nested selection
					// event fired by reselecting tmp skips validation, and the list returns to
					// tmp, which the read below then picks up again.
					if (currentData != null) {
						if (!currentData.isReadOnly()) {
							if (!validateCurrentData()) {
								GroupPromoCharge tmp = currentData;
								currentData = null;
								promoList.setSelectedValue(tmp, true);
							}	
						}
					}
					// Null when the selection is cleared, for example by save or by new list data.
					// In that case the editor is left as it was.
					currentData = (GroupPromoCharge)promoList.getSelectedValue();
					if (currentData != null) {
						// Reusing the cached panel keeps its field components for the record.
						// Read-only records get a disabled panel and all others an enabled one.
						GroupPromoChargeInfoPanel pnl = promoPanels.get(currentData);
						if (pnl == null) {
							pnl = new GroupPromoChargeInfoPanel(currentData);
							promoPanels.put(currentData, pnl);
							DebugUtilities.debugln("   putting data for pnl " + currentData.hashCode() + " pnl " + pnl);
						}
						if (currentData.isReadOnly()) {
							pnl.setEnabled(false);
						}
						else {
							pnl.setEnabled(true);
						}
						scroll.setViewportView(pnl);
					} 
				} 
			}); 
		}
		return promoList;
	}
	
	/**
	 * True when nothing is selected. Otherwise the outcome comes from ValidationUtil, which is
	 * given this panel.
	 */
	public boolean validateCurrentData() {
		if (currentData == null) {
			return true; // nothing selected, nothing to validate
		}
		return ValidationUtil.validateHandleExceptions(this);
	}
	
	/**
	 * Compares the selected record's start date, end date and months with every other record,
	 * matched by identity, so the record never matches itself. For example, two records with the
	 * same dates and 3 months give FALSE, while 3 months against 6 months gives TRUE.
	 */
	public Boolean isDataUnique() {
		if (currentData == null) {
			return Boolean.TRUE; // nothing selected, nothing to compare
		}
		Date startDate = (Date)currentData.getVObject("promo_start_date");
		Date endDate = (Date)currentData.getVObject("promo_end_date");
		Integer months = (Integer)currentData.getVObject("promo_months");
		for (GroupPromoCharge data : promoData) {
			if (currentData != data) {
				Date startDate2 = (Date)data.getVObject("promo_start_date");
				Date endDate2 = (Date)data.getVObject("promo_end_date");
				Integer months2 = (Integer)data.getVObject("promo_months");
				if (startDate.equals(startDate2) && (endDate.equals(endDate2)) && (months.equals(months2))) {
					return Boolean.FALSE;
				}
			}
		}
		return Boolean.TRUE;
	}
	
	/**
	 * The new record is enabled, appended, shown through setListData and selected. The selection
	 * fires the listener, which validates the record being left and builds the new record's panel.
	 */
	private PButton getAddPromoButton() {
		if (addButton == null) {
			addButton = new PButton();
			addButton.setEnabled(false);
			addButton.setMnemonic(KeyEvent.VK_A);
			addButton.setToolTipText("Add new promo group charge record");
			try {
				Image image =  ImageUtilities.blockingLoad("/images/Add16.gif");
				addButton.setIcon(new ImageIcon(image));
			} catch (NullPointerException np) {
				DebugUtilities.warnln("icon image /images/Add16.gif not found ");
			}
			addButton.addActionListener(new ActionListener() { // realization of the interface
				@Override
				public void actionPerformed(ActionEvent ae) {
					GroupPromoCharge data = new GroupPromoCharge(itemData);
					data.setDataEnabled(true);
					promoData.add(data);
					promoList.setListData(promoData);
					promoList.setSelectedValue(data, true);
					DebugUtilities.debugln("   new data for pnl " + data.getKey() + " hash " + data.hashCode());
				} 
			}); 
		}
		return addButton;
	}
	
	/**
	 * Deletes the selected record only after a YES answer. setDialogFrame is set to true before
	 * the dialog and to false after it, whatever the answer.
	 */
	private PButton getDelPromoButton() {
		if (rmvButton == null) {
			rmvButton = new PButton();
			rmvButton.setEnabled(false);
			rmvButton.setMnemonic(KeyEvent.VK_D);
			rmvButton.setToolTipText("Delete promo group charge record");
			try {
				Image image =  ImageUtilities.blockingLoad("/images/Delete16.gif");
				rmvButton.setIcon(new ImageIcon(image));
			} catch (NullPointerException np) {
				DebugUtilities.warnln("icon image /images/Delete16.gif not found ");
			}	
			rmvButton.addActionListener(new ActionListener() { // realization of the interface
				@Override
				public void actionPerformed(ActionEvent ae) {
					SurfaceUtilities.setDialogFrame(true);
					int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), 
						"Are you sure you want to delete this promo record?", 
						PTranslationState.translateText("confirm_delete"), 
						POptionPane.YES_NO_OPTION, 
						POptionPane.QUESTION_MESSAGE);	
					if (confirm == POptionPane.YES_OPTION && currentData != null) {
						// The record is deleted through BillingDelegates before it is removed
						// locally. Its cached panel is dropped as well, and an empty panel takes
						// the editor's place.
						BillingDelegates.delete(BillingDelegates.PROMO_GROUP_CHARGE, currentData); // first delete
						promoData.remove(currentData);// and then remove from the list 
						promoPanels.remove(currentData);
						currentData = null;
						promoList.setListData(promoData); // send list of data to the PList	
						scroll.setViewportView(new PPanel()); // by default view empty panel
					}
					SurfaceUtilities.setDialogFrame(false);
				} 
			}); 
		}
		return rmvButton;
	}
	
	@Override
	public Object getDataObject() {
		return currentData;
	}
	
	/**
	 * Sets the flag on every record, every cached panel and the prepay panel. The buttons are
	 * dereferenced directly, which works because init always creates them in the constructor.
	 */
	@Override
	public void setEnabled(boolean enable) {
		addButton.setEnabled(enable);
		rmvButton.setEnabled(enable);
		for (GroupPromoCharge data : promoData) {
			data.setDataEnabled(enable);
		}
		for (GroupPromoCharge data : promoPanels.keySet()) {
			GroupPromoChargeInfoPanel pnl = promoPanels.get(data);
			DebugUtilities.debugln("   getting data for pnl " + data.hashCode() + " pnl " + pnl);
			if (pnl != null) {
				pnl.setEnabled(enable);
			}
		}
		if (prepayPanel != null) {
			prepayPanel.setEnabled(enable);
		}
	}
	
	/**
	 * Reverses storeState. Values are looked up by the same record and component instances used as
	 * keys when storing, through Hashtable's equals and hashCode.
	 */
	public void restoreState(Hashtable<?, ?> state) {
		for (GroupPromoCharge data : promoData) {
			String val = (String)state.get(data);
			data.setStatus(val);
		}
		for (GroupPromoCharge data : promoPanels.keySet()) {
			GroupPromoChargeInfoPanel pnl = promoPanels.get(data);
			if (pnl != null) {
				pnl.restoreState(state);
			}
		}
		if (prepayPanel != null) {
			prepayPanel.restoreState(state);
		}
	}
	
	/**
	 * Each record's status is stored under the record itself, null records are skipped, and each
	 * cached panel then adds its own field values.
	 */
	public void storeState(Hashtable<Object, Object> state) {
		for (GroupPromoCharge data : promoData) {
			if (data != null) {
				state.put(data, data.getPDEStatus());
			}
		}
		for (GroupPromoCharge data : promoPanels.keySet()) {
			GroupPromoChargeInfoPanel pnl = promoPanels.get(data);
			if (pnl != null) {
				pnl.storeState(state);
			}
		}
		if (prepayPanel != null) {
			prepayPanel.storeState(state);
		}
	}
	
	/**
	 * Writes the new code into "item_code" of every record, saved or not, so all of them follow
	 * the item after its code changes.
	 */
	public void updateItemCode(String itemCode) {
		for (GroupPromoCharge data : promoData) {
			data.setV(itemCode, "item_code");
		}
		if (prepayPanel != null) {
			prepayPanel.updateItemCode(itemCode);
		}
	}
	
	/**
	 * Only disables editing here. Field values are not reverted in this panel.
	 */
	public void cancel() {
		setEnabled(false); // first, set state to disabled
		if (prepayPanel != null) {
			prepayPanel.cancel();
		}
	}
	
	/**
	 * Deletes every record through BillingDelegates, but leaves promoData, the list and the cached
	 * panels as they are.
	 */
	public void delete() {
		for (GroupPromoCharge data : promoData) {
			BillingDelegates.delete(BillingDelegates.PROMO_GROUP_CHARGE, data);
		}
		if (prepayPanel != null) {
			prepayPanel.delete();
		}
	}
	
	public void edit() {
		setEnabled(true);
		if (prepayPanel != null) {
			prepayPanel.edit();
		}
	}
	
	/**
	 * True when any record that is not read-only is new or changed, or when the prepay panel needs
	 * saving. With no records and no prepay panel the result is false.
	 */
	public boolean needsSave() {
		for (GroupPromoCharge data : promoData) {
			if (data != null && !data.isReadOnly() && (data.isNew() || data.isDataChanged())) {
				return true;
			}
		}
		if (prepayPanel != null && prepayPanel.needsSave()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Both validations run before anything is written, so a failure in either one saves nothing
	 * from this panel.
	 */
	public void save(PTLoadMonitor monitor) {
		if (!validateCurrentData()) { // validate before save
			return;
		}
		if (prepayPanel != null && !prepayPanel.validateCurrentData()) { // validate before save
			return;
		}
		// Each record is saved and marked unchanged. The panel cache, the selection and the editor
		// view are reset as well, so panels are rebuilt from the saved records on the next
		// selection.
		for (GroupPromoCharge data : promoData) {
			BillingDelegates.save(BillingDelegates.PROMO_GROUP_CHARGE, data);
			data.setDataUnchanged();
			promoPanels.clear();
			promoList.clearSelection();
			scroll.setViewportView(new PPanel()); // by default view empty panel
		}
		if (prepayPanel != null) {
			prepayPanel.save(monitor);
		}
		// Leaves the panel read-only after saving, matching the state after cancel.
		setEnabled(false);
	}
	
	/**
	 * Removes every record whose isNew is true through the iterator, which avoids a
	 * ConcurrentModificationException while looping, and then refreshes the list.
	 */
	public void undoInsert(Object node) {
		for (Iterator<GroupPromoCharge> it = promoData.iterator(); it.hasNext();) {
			GroupPromoCharge data = it.next();
			if (data.isNew()) {
				it.remove();
			}
		}
		promoList.setListData(promoData); // send list of data to the PList
	}
	
	/**
	 * Editor for one record: start and end dates, a month count, and seven tiers that each pair a
	 * unit count with a monthly rate, all bound to keys of the record.
	 */
	protected class GroupPromoChargeInfoPanel extends PPanel {
		
		protected GroupPromoCharge promoCharge;
		
		protected PDateChooser startDateField;
		protected PDateChooser endDateField;
		protected PNumericTextField monthsField;
		/**
		 * Holds the fourteen tier fields, a unit field followed by its rate field for each tier,
		 * so setEnabled and the state methods can walk them together.
		 */
		private List<PNumericTextField> fields;
		
		public GroupPromoChargeInfoPanel(GroupPromoCharge promoCharge) {
			this.promoCharge = promoCharge;
			setLayout(new GridBagLayout());
			init();
		}
		
		private void init() {
			fields = new ArrayList<PNumericTextField>();
			PLabel startLabel = new PLabel();
			startLabel.setText("Start Date", false);
			PLabel endLabel = new PLabel();
			endLabel.setText("End Date", false);
			PLabel monthsLabel = new PLabel();
			monthsLabel.setText("Months", false);
			PLabel unitLabel = new PLabel();
			unitLabel.setText("units");
			PLabel monthLabel = new PLabel();
			monthLabel.setText("monthly_rate");
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, startLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getStartDateField(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, endLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getEndDateField(), 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, monthsLabel, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getMonthsField(), 3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, unitLabel, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, monthLabel, 3, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// Tiers i = 1 to 7 each take two rows, fields at r and a spacer at r + 1, so r runs
			// 11, 13, ... 23 and ends at 25 for the trailing fillers.
			int r = 11;
			for (int i = 1; i < 8; i++) {
				PNumericTextField unit = new PNumericTextField(TextUtilities.getIntFormat(), promoCharge, GroupPromoCharge.getNumberOfMobilesKey(i));
				PNumericTextField rate = new PNumericTextField(TextUtilities.getDecimalFormat(), promoCharge, GroupPromoCharge.getAccessChargeKey(i));
			    rate.setKvTotalDecimalLength(7, 2);
				fields.add(unit);
				fields.add(rate);
				G.makeComponent(this, unit, 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 2, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, rate, 3, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				r++;
				G.makeComponent(this, G.vert(11), 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				r++;
			}
			G.makeComponent(this, G.vert(11), 4, r, 1, 1, 0, .3, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(this, G.horz(11), 4, r, 1, 1, .3, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}
		
		protected PDateChooser getStartDateField() {
			if (startDateField == null) {
				startDateField = new PDateChooser(promoCharge, "promo_start_date");
			}
			return startDateField;
		}
		
		protected PDateChooser getEndDateField() {
			if (endDateField == null) {
				endDateField = new PDateChooser(promoCharge, "promo_end_date");
			}
			return endDateField;
		}
		
		protected PNumericTextField getMonthsField() {
			if (monthsField == null) {
				monthsField = new PNumericTextField(TextUtilities.getIntFormat(), promoCharge, "promo_months");
			}
			return monthsField;
		}
		
		/**
		 * The date choosers are enabled or disabled, while the numeric fields are made editable or
		 * not. This relies on init having created every field through its getter.
		 */
		@Override
		public void setEnabled(boolean enable) {
			promoCharge.setDataEnabled(enable); // set enable node data
			startDateField.setEnabled(enable);
			endDateField.setEnabled(enable);
			monthsField.setEditable(enable);
			for (PNumericTextField fld : fields) {
				fld.setEditable(enable);
			}
		}
		
		/**
		 * Each value is applied only when the state holds an entry for it. Unit and rate fields
		 * are both read back as BigDecimal, matching getBigDecimalValue in storeState.
		 */
		public void restoreState(Hashtable<?, ?> state) {
			String val = (String)state.get(promoCharge);
			if (val != null) {
				promoCharge.setStatus(val);
			}
			Date dateVal = (Date)state.get(startDateField);
			if (dateVal != null) {
				startDateField.setDate(dateVal);
			}
			dateVal = (Date)state.get(endDateField);
			if (dateVal != null) {
				endDateField.setDate(dateVal);
			}
			Integer intVal = (Integer)state.get(monthsField);
			if (intVal != null) {
				monthsField.setValue(intVal);
			}
			for (PNumericTextField fld : fields) {
				BigDecimal bdVal = (BigDecimal)state.get(fld);
				if (bdVal != null) {
					fld.setValue(bdVal);
				}
			}
		}
		
		/**
		 * Keys are this panel's own component instances. Because save clears the cache, panels
		 * built after a save are new instances and will not find entries stored by earlier ones.
		 */
		public void storeState(Hashtable<Object, Object> state) {
			state.put(promoCharge, promoCharge.getPDEStatus());
			state.put(startDateField, startDateField.getDate());
			state.put(endDateField, endDateField.getDate());
			state.put(monthsField, monthsField.getIntegerValue());
			for (PNumericTextField fld : fields) {
				state.put(fld, fld.getBigDecimalValue());
			}
		}
		
	}
	
}
