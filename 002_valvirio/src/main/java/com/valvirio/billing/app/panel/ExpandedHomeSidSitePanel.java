/*
 * Edits the expanded-home SID by cell site records of one Item in a split pane: a list of records
 * on the left, and the editing panel for the selected record in a scroll pane on the right.
 * Records load once from BillingUtilities into sidsData when the list is built. Editing panels are
 * built on first selection and cached in sidPanels, so values typed into a record survive
 * switching between records. Most lifecycle calls (enable, store, restore, needs-save, save,
 * delete) loop over both the record list and the panels cached so far. Each inner panel also binds
 * a local roam markup record, which it saves only while its international markup box is ticked.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.ExpandedHomeSIDByCellSite;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.LocalRoamMarkup;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PList;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.WrapsDataObject;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * <p>Classname: com.valvirio.billing.app.panel.ExpandedHomeSidSitePanel</p>
 *
 *
 */
public class ExpandedHomeSidSitePanel extends PPanel implements WrapsDataObject {
	protected PSplitPane splitPane;
	protected PScrollPane scroll;
	/**
	 * Record shown on the right. It is null before the first selection, after a delete, and after
	 * save clears the selection.
	 */
	protected ExpandedHomeSIDByCellSite currentData;
	protected Item itemData;
	/**
	 * Backing list of sidList. Add, remove and undoInsert change it and then pass it to
	 * setListData again so the list view shows the change.
	 */
	protected List<ExpandedHomeSIDByCellSite> sidsData;
	/**
	 * A TreeMap orders and looks up its keys by compareTo, not hashCode, so finding a record's
	 * cached panel depends on how ExpandedHomeSIDByCellSite compares.
	 */
	protected Map<ExpandedHomeSIDByCellSite, ExpandedHomeSidSiteInfoPanel> sidPanels;
	protected PList sidList;
	protected PButton addButton;
	protected PButton rmvButton;

	/**
	 * itemData must be set before init, because building the list inside init loads the records
	 * for this Item.
	 */
	public ExpandedHomeSidSitePanel(Item data) {
		itemData = data;
		setLayout(new GridBagLayout());
		init();
	}

	/**
	 * sidPanels is created before the list and its selection listener, which writes to it. The
	 * split pane is placed with weights 0.1 and fill BOTH, the only nonzero weights here, so
	 * GridBagLayout gives it all extra space.
	 */
	private void init() {
		sidPanels = new TreeMap<ExpandedHomeSIDByCellSite, ExpandedHomeSidSiteInfoPanel>();
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0,
			0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0,
			0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getAddSidButton(), 1, 1, 1, 1, 0,
			0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0,
			0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getDelSidButton(), 3, 1, 1, 1, 0,
			0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0,
			0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getSplitPane(), 1, 3, 4, 1, 0.1,
			0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		G.makeComponent(this, G.vert(11), 2, 2, 1, 1, 0,
			0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 2, 1, 1, 0,
			0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	}

	/**
	 * Built lazily. Building it also builds the record list, which loads the records, and the
	 * right-hand scroll pane that selection later fills.
	 */
	private PSplitPane getSplitPane() {
		if (splitPane == null) {
			splitPane = new PSplitPane();
			splitPane.setLeftComponent(new PScrollPane(getSidList()));
			splitPane.setRightComponent(getScrollPane());
		}
		return splitPane;
	}

	private PScrollPane getScrollPane() {
		if (scroll == null) {
			scroll = new PScrollPane();
		}
		return scroll;
	}

	/**
	 * Loads the records a single time. The listener guards unsaved edits: if the record being left
	 * is editable and fails validation, it nulls currentData and reselects that record. Trace: A
	 * is shown with bad data and the user clicks B. Validation fails and currentData becomes null.
	 * setSelectedValue(A) fires a nested event, which skips validation because currentData is null
	 * and shows A. Back in the outer call, getSelectedValue is A again, so A stays shown. Each
	 * time a panel is shown, its enabled state is set from the record's read-only flag.
	 */
	private PList getSidList() {
		if (sidList == null) {
			sidList = new PList();
			sidsData = BillingUtilities.getExpandedHomeSIDByCellSite(itemData);
			sidList.setListData(sidsData);
			sidList.addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent ev) {
					if (currentData != null && !currentData.isReadOnly() && !validateCurrentData()) {
						ExpandedHomeSIDByCellSite tmp = currentData;
						currentData = null;
						sidList.setSelectedValue(tmp, true);
					}
					currentData = (ExpandedHomeSIDByCellSite) sidList.getSelectedValue();
					if (currentData != null) {
						ExpandedHomeSidSiteInfoPanel pnl = sidPanels.get(currentData);
						if (pnl == null) {
							pnl = new ExpandedHomeSidSiteInfoPanel(currentData);
							sidPanels.put(currentData, pnl);
							DebugUtilities.debugln("   putting data for pnl " + currentData.hashCode() + " pnl " + pnl);
						}
						if (currentData.isReadOnly()) {
							pnl.setEnabled(false);
						} else {
							pnl.setEnabled(true);
						}
						scroll.setViewportView(pnl);
					}
				}
			});
		}
		return sidList;
	}

	/**
	 * With nothing selected this returns true, so selection changes and save go ahead. Otherwise
	 * ValidationUtil validates this panel.
	 */
	public boolean validateCurrentData() {
		if (currentData == null) {
			return true;
		}
		return ValidationUtil.validateHandleExceptions(this);
	}

	/**
	 * Compares the selected record's expanded_home_sid and serving_place with every other record
	 * in sidsData. It skips the selected record by reference, not by equals. Sites are compared
	 * ignoring case, so SID 123 with "Main" clashes with SID 123 with "MAIN", and the result is
	 * FALSE.
	 */
	public Boolean isDataUnique() {
		if (currentData == null) {
			return Boolean.TRUE;
		}
		Integer servSid = (Integer) currentData.getVObject("expanded_home_sid");
		String site = currentData.getV("serving_place");
		ExpandedHomeSIDByCellSite data;
		Integer servSid2;
		String site2;
		for (Iterator i = sidsData.iterator(); i.hasNext();) {
			data = (ExpandedHomeSIDByCellSite) i.next();
			if (currentData != data) {
				servSid2 = (Integer) data.getVObject("expanded_home_sid");
				site2 = data.getV("serving_place");
				if (servSid.equals(servSid2) && site.equalsIgnoreCase(site2)) {
					return Boolean.FALSE;
				}
			}
		}
		return Boolean.TRUE;
	}

	/**
	 * Starts disabled until setEnabled(true). A failed icon load is caught as a
	 * NullPointerException, and the button stays usable without an icon. The new record copies
	 * plan_code from the Item. Selecting it fires the list listener, which builds its panel. If
	 * the record being left fails validation, the listener reselects that record, and the new one
	 * stays in the list unselected.
	 */
	private PButton getAddSidButton() {
		if (addButton == null) {
			addButton = new PButton();
			addButton.setEnabled(false);
			addButton.setMnemonic(KeyEvent.VK_A);
			addButton.setToolTipText(PTranslationState.translateText("add_expanded_home_sid_cell_site_record"));
			try {
				Image image = ImageUtilities.blockingLoad("/images/Add16.gif");
				addButton.setIcon(new ImageIcon(image));
			} catch (NullPointerException np) {
				DebugUtilities.warnln("icon image /images/Add16.gif not found ");
			}
			addButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					ExpandedHomeSIDByCellSite data = new ExpandedHomeSIDByCellSite();
					data.setDataEnabled(true);
					data.setV(itemData.getV("plan_code"), "plan_code");
					sidsData.add(data);
					sidList.setListData(sidsData);
					sidList.setSelectedValue(data, true);
					DebugUtilities.debugln("   new data for pnl " + data.getKey() + " hash " + data.hashCode());
				}
			});
		}
		return addButton;
	}

	/**
	 * The confirm dialog is wrapped in setDialogFrame(true) and setDialogFrame(false). Nothing
	 * happens unless the user answers yes and a record is selected. The record is deleted through
	 * BillingDelegates at once, not at save. The right side is then replaced with an empty panel.
	 */
	private PButton getDelSidButton() {
		if (rmvButton == null) {
			rmvButton = new PButton();
			rmvButton.setEnabled(false);
			rmvButton.setMnemonic(KeyEvent.VK_D);
			rmvButton.setToolTipText(PTranslationState.translateText("del_expanded_home_sid_cell_site_record"));
			try {
				Image image = ImageUtilities.blockingLoad("/images/Delete16.gif");
				rmvButton.setIcon(new ImageIcon(image));
			} catch (NullPointerException np) {
				DebugUtilities.warnln("icon image /images/Delete16.gif not found ");
			}
			rmvButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					SurfaceUtilities.setDialogFrame(true);
					int confirm =
						POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText(
							"are_you_sure_you_wish_to_delete_this_expanded_home_sid_cell_site"),
							PTranslationState.translateText("confirm_delete"), JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE);
					if (confirm == JOptionPane.YES_OPTION && currentData != null) {
						BillingDelegates.delete(BillingDelegates.EXPANDED_HOME_SID_BY_CELL_SITE, currentData);
						sidsData.remove(currentData);
						currentData = null;
						sidList.setListData(sidsData);
						scroll.setViewportView(new PPanel());
					}
					SurfaceUtilities.setDialogFrame(false);
				}
			});
		}
		return rmvButton;
	}

	/**
	 * Returns the selected record, or null when nothing is selected.
	 */
	public Object getDataObject() {
		return currentData;
	}

	/**
	 * The buttons exist by now because init builds them. It toggles data editing on every record,
	 * but only on panels already built. Panels built later get their enabled state from the list
	 * listener instead.
	 */
	public void setEnabled(boolean enable) {
		addButton.setEnabled(enable);
		rmvButton.setEnabled(enable);
		for (ExpandedHomeSIDByCellSite data : sidsData) {
			data.setDataEnabled(enable);
		}
		ExpandedHomeSidSiteInfoPanel pnl;
		for (ExpandedHomeSIDByCellSite data : sidPanels.keySet()) {
			pnl = sidPanels.get(data);
			DebugUtilities.debugln("   getting data for pnl " + data.hashCode() + " pnl " + pnl);
			pnl.setEnabled(enable);
		}
	}

	/**
	 * State entries are keyed by the record objects, so only entries written by storeState for
	 * these same instances match. A record with no entry gets a null status. Each cached panel
	 * then restores its own fields from the same table.
	 */
	public void restoreState(Hashtable<?, ?> state) {
		for (ExpandedHomeSIDByCellSite data : sidsData) {
			String val = (String) state.get(data);
			data.setStatus(val);
		}
		for (ExpandedHomeSIDByCellSite data : sidPanels.keySet()) {
			ExpandedHomeSidSiteInfoPanel pnl = sidPanels.get(data);
			pnl.restoreState(state);
		}
	}

	/**
	 * One Hashtable holds both record statuses and, through the inner panels, values keyed by the
	 * Swing components themselves. Hashtable throws NullPointerException on a null value, so every
	 * stored value must be non-null.
	 */
	public void storeState(Hashtable<Object, Object> state) {
		for (ExpandedHomeSIDByCellSite data : sidsData) {
			state.put(data, data.getPDEStatus());
		}
		for (ExpandedHomeSIDByCellSite data : sidPanels.keySet()) {
			ExpandedHomeSidSiteInfoPanel pnl = sidPanels.get(data);
			pnl.storeState(state);
		}
	}

	/**
	 * New records copy plan_code when they are created. This pushes a later plan code change to
	 * every loaded record.
	 */
	public void updatePlanCode(String planCode) {
		for (ExpandedHomeSIDByCellSite data : sidsData) {
			data.setV(planCode, "plan_code");
		}
	}

	/**
	 * Disables each cached panel, then setEnabled(false) also disables the buttons and every
	 * record. No values are reverted here.
	 */
	public void cancel() {
		for (ExpandedHomeSIDByCellSite data : sidPanels.keySet()) {
			ExpandedHomeSidSiteInfoPanel pnl = sidPanels.get(data);
			pnl.cancel();
		}
		setEnabled(false);
	}

	/**
	 * Deletes every loaded record through BillingDelegates. Markup records are reached only
	 * through cached panels, so they are deleted only for records that were displayed in this
	 * session.
	 */
	public void delete() {
		for (ExpandedHomeSIDByCellSite data : sidsData) {
			BillingDelegates.delete(BillingDelegates.EXPANDED_HOME_SID_BY_CELL_SITE, data);
		}
		for (ExpandedHomeSIDByCellSite data : sidPanels.keySet()) {
			ExpandedHomeSidSiteInfoPanel pnl = sidPanels.get(data);
			pnl.delete();
		}
	}

	/**
	 * Enables each cached panel, then setEnabled(true) also enables the buttons and every record.
	 */
	public void edit() {
		for (ExpandedHomeSIDByCellSite data : sidPanels.keySet()) {
			ExpandedHomeSidSiteInfoPanel pnl = sidPanels.get(data);
			pnl.edit();
		}
		setEnabled(true);
	}

	/**
	 * Null entries and read-only records are skipped. Any new or changed record answers true at
	 * once; an added but untouched record is new, so this alone returns true. Otherwise it asks
	 * each cached panel, and the panels report only markup changes.
	 */
	public boolean needsSave() {
		for (ExpandedHomeSIDByCellSite data : sidsData) {
			if (data == null) {
				continue;
			}
			if (data.isReadOnly()) {
				continue;
			}
			if (data.isNew() || data.isDataChanged()) {
				return true;
			}
		}
		for (ExpandedHomeSIDByCellSite data : sidPanels.keySet()) {
			ExpandedHomeSidSiteInfoPanel pnl = sidPanels.get(data);
			if (pnl.needsSave()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Stops without saving if the selected record fails validation. Panels save their markup
	 * records first, then each record is saved and marked unchanged. The cache, selection and view
	 * are reset inside the record loop, so this happens only when there is at least one record.
	 * clearSelection fires the list listener, which sets currentData to null. Panels are rebuilt
	 * on the next selection.
	 */
	public void save(PTLoadMonitor monitor) {
		if (!validateCurrentData()) {
			return;
		}
		for (ExpandedHomeSIDByCellSite data : sidPanels.keySet()) {
			ExpandedHomeSidSiteInfoPanel pnl = sidPanels.get(data);
			if (pnl != null) {
				pnl.save(monitor);
			}
		}
		for (ExpandedHomeSIDByCellSite data : sidsData) {
			BillingDelegates.save(BillingDelegates.EXPANDED_HOME_SID_BY_CELL_SITE, data);
			data.setDataUnchanged();
			sidPanels.clear();
			sidList.clearSelection();
			scroll.setViewportView(new PPanel());
		}
		setEnabled(false);
	}

	/**
	 * Removes every record still flagged new, without reading node, then refreshes the list view.
	 */
	public void undoInsert(Object node) {
		Iterator<ExpandedHomeSIDByCellSite> it = sidsData.iterator();
		while (it.hasNext()) {
			ExpandedHomeSIDByCellSite data = it.next();
			if (data.isNew()) {
				it.remove();
			}
		}
		sidList.setListData(sidsData);
	}

	/**
	 *
	 * <p>Classname: com.valvirio.billing.app.panel.ExpandedHomeSidSitePanel.ExpandedHomeSidSiteInfoPanel</p>
	 *
	 */
	protected class ExpandedHomeSidSiteInfoPanel extends PPanel {
		/**
		 * The record this panel edits. Every field below is bound to one of its columns.
		 */
		protected ExpandedHomeSIDByCellSite sidData;
		/**
		 * Loaded while init builds the markup rate field. The sid field's focus listener and
		 * setEnabled both use it.
		 */
		protected LocalRoamMarkup markupData;
		protected PNumericTextField sidField;
		protected PTextField servingField;
		protected PComboBox rerateCombo;
		protected PComboBox localRoamCombo;
		protected PTextField suffixField;
		protected PCheckBox internationalMarkupCheck;
		protected PComboBox internationalTollTreatCombo;
		protected PLabel markupLabel;
		protected PNumericTextField markupRate;

		/**
		 * sidData must be set before init, because every field built there binds to it.
		 */
		public ExpandedHomeSidSiteInfoPanel(ExpandedHomeSIDByCellSite data) {
			sidData = data;
			setLayout(new GridBagLayout());
			init();
		}

		/**
		 * The markup label starts visible whatever the check box shows. The outer list listener
		 * calls setEnabled right after building this panel, which syncs the label and rate
		 * visibility. The last cells in column 4 carry the only nonzero weights, so GridBagLayout
		 * gives extra space to them and the rows above stay packed at the top-left.
		 */
		private void init() {
			PLabel title = new PLabel();
			title.setText("expanded_home_by_sid_cell_site");
			PLabel sidLbl = new PLabel();
			sidLbl.setText("serving_sid");
			PLabel placeLbl = new PLabel();
			placeLbl.setText("serving_place");
			PLabel rerateLbl = new PLabel();
			rerateLbl.setText("rerate_flag");
			PLabel rerateToLbl = new PLabel();
			rerateToLbl.setText("rerate_to");
			PLabel suffixLbl = new PLabel();
			suffixLbl.setText("called_suffix_on_bill");
			PLabel internMarkLbl = new PLabel();
			internMarkLbl.setText("international_markup_table");
			PLabel internTollTreatLbl = new PLabel();
			internTollTreatLbl.setText("international_toll_treatment");
			markupLabel = new PLabel();
			markupLabel.setText("markup_rate");
			int row = 0;
			G.makeComponent(this, G.vert(11), 0, row, 1, 1, 0,
				0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, row, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			row += 1;
			G.makeComponent(this, title, 1, row, 3, 1, 0,
				0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			row += 1;
			G.makeComponent(this, G.vert(11), 1, row, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			row += 1;
			G.makeComponent(this, sidLbl, 1, row, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0,
				0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getSidField(), 3, row, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			row += 1;
			G.makeComponent(this, G.vert(11), 1, row, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			row += 1;
			G.makeComponent(this, placeLbl, 1, row, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getServingField(), 3, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
			row += 1;
			G.makeComponent(this, G.vert(11), 1, row, 1, 1, 0,
				0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			row += 1;
			G.makeComponent(this, rerateLbl, 1, row, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0,
				0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getRerateCombo(), 3, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
			row += 1;
			G.makeComponent(this, G.vert(11), 1, row, 1, 1, 0,
				0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			row += 1;
			G.makeComponent(this, rerateToLbl, 1, row, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0,
				0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getLocalRoamCombo(), 3, row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
			row += 1;
			G.makeComponent(this, G.vert(11), 1, row, 1, 1, 0,
				0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			row += 1;
			G.makeComponent(this, suffixLbl, 1, row, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0,
				0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getSuffixField(), 3, row, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			row += 1;
			G.makeComponent(this, G.vert(11), 1, row, 1, 1, 0,
				0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			row += 1;
			G.makeComponent(this, internTollTreatLbl, 1, row, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0,
				0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getInternationalTollTreatCombo(), 3,
				row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			row += 1;
			G.makeComponent(this, G.vert(11), 1, row, 1, 1, 0,
				0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			row += 1;
			G.makeComponent(this, internMarkLbl, 1, row, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0,
				0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getInternationalMarkupCheck(), 3,
				row, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			row += 1;
			G.makeComponent(this, G.vert(11), 1, row, 1, 1, 0,
				0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			row += 1;
			G.makeComponent(this, markupLabel, 1, row, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, row, 1, 1, 0,
				0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getMarkupRateField(), 3, row, 1, 1,
				0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			row += 1;
			G.makeComponent(this, G.vert(11), 4, row, 1, 1, 0,
				0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(this, G.horz(11), 4, row, 1, 1, 0.1,
				0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}

		/**
		 * Bound to expanded_home_sid with an integer format. When focus leaves the field, the
		 * typed integer is copied into the markup record's sid, so both records carry the same
		 * SID. Nothing is copied if no markup record is loaded.
		 */
		private PNumericTextField getSidField() {
			if (sidField == null) {
				sidField = new PNumericTextField(TextUtilities.getIntFormat(), sidData, "expanded_home_sid");
				sidField.addFocusListener(new FocusAdapter() {
					public void focusLost(FocusEvent ev) {
						if (markupData != null) {
							markupData.setV(sidField.getIntegerValue(), "sid");
						}
					}
				});
			}
			return sidField;
		}

		private PTextField getServingField() {
			if (servingField == null) {
				servingField = new PTextField(sidData, "serving_place");
			}
			return servingField;
		}

		/**
		 * The first element of the combo is blank, as PComboBox.FIRST_ELEMENT_BLANK requests.
		 */
		private PComboBox getRerateCombo() {
			if (rerateCombo == null) {
				rerateCombo = PComboBox.create(CodesUtilities.getReRateCodes(), sidData, "rerate_flag", PComboBox.FIRST_ELEMENT_BLANK);
			}
			return rerateCombo;
		}

		private PComboBox getLocalRoamCombo() {
			if (localRoamCombo == null) {
				localRoamCombo = PComboBox.create(CodesUtilities.getLocalRoamerCodes(), sidData, "rerate_to", PComboBox.FIRST_ELEMENT_BLANK);
			}
			return localRoamCombo;
		}

		private PTextField getSuffixField() {
			if (suffixField == null) {
				suffixField = new PTextField(sidData, "called_suffix_on_bill");
			}
			return suffixField;
		}

		/**
		 * Toggles the rate field's editability and visibility, and the label's visibility, on each
		 * user click. It reads markupRate and markupLabel, which init builds before any click can
		 * happen.
		 */
		private PCheckBox getInternationalMarkupCheck() {
			if (internationalMarkupCheck == null) {
				internationalMarkupCheck = new PCheckBox(sidData, "international_markup_table");
				internationalMarkupCheck.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						if (internationalMarkupCheck.isSelected()) {
							markupRate.setEditable(true);
							markupRate.setVisible(true);
							markupLabel.setVisible(true);
						} else {
							markupRate.setEditable(false);
							markupRate.setVisible(false);
							markupLabel.setVisible(false);
						}
					}
				});
			}
			return internationalMarkupCheck;
		}

		/**
		 * Loads the markup record for this SID record only once, then binds the rate with a
		 * percent format. Its first visibility follows the check box, which this call builds if
		 * needed.
		 */
		private PNumericTextField getMarkupRateField() {
			if (markupRate == null) {
				// only bother if needed
				if (markupData == null) {
					markupData = BillingUtilities.getLocalRoamMarkup(sidData);
				}
				markupRate = new PNumericTextField(TextUtilities.getPercentFormat(), markupData, "markup_rate");
				if (getInternationalMarkupCheck().isSelected()) {
					markupRate.setVisible(true);
				} else {
					markupRate.setVisible(false);
				}
			}
			return markupRate;
		}

		/**
		 * Uses the same re-rate code list as the rerate combo, bound to the
		 * international_toll_treatment column.
		 */
		private PComboBox getInternationalTollTreatCombo() {
			if (internationalTollTreatCombo == null) {
				internationalTollTreatCombo =
					PComboBox.create(CodesUtilities.getReRateCodes(), sidData, "international_toll_treatment",
						PComboBox.FIRST_ELEMENT_BLANK);
			}
			return internationalTollTreatCombo;
		}

		/**
		 * Needs every field from init and a non-null markupData, since both branches use them.
		 * Three cases: checked and enabling makes the rate editable and visible. Checked and
		 * disabling keeps it visible but read-only. Unchecked hides the rate and its label and
		 * makes them read-only.
		 */
		public void setEnabled(boolean enable) {
			sidData.setDataEnabled(enable);
			sidField.setEditable(enable);
			servingField.setEditable(enable);
			rerateCombo.setEnabled(enable);
			localRoamCombo.setEnabled(enable);
			suffixField.setEditable(enable);
			internationalMarkupCheck.setEnabled(enable);
			internationalTollTreatCombo.setEnabled(enable);
			if (internationalMarkupCheck.isSelected() && enable) {
				markupData.setDataEnabled(enable);
				markupRate.setEditable(enable);
				markupRate.setVisible(true);
				markupLabel.setVisible(true);
			} else {
				markupRate.setEditable(false);
				markupData.setDataEnabled(false);
				if (internationalMarkupCheck.isSelected()) {
					markupRate.setVisible(true);
					markupLabel.setVisible(true);
				} else {
					markupRate.setVisible(false);
					markupLabel.setVisible(false);
				}
			}
		}

		/**
		 * Entries missing from the table leave the current values as they are. The check box is
		 * restored before the markup rate, so the rate is read back only when the restored box is
		 * ticked. This matches storeState, which stores the rate only in that case.
		 */
		public void restoreState(Hashtable<?, ?> state) {
			String val = (String) state.get(sidData);
			if (val != null) {
				sidData.setStatus(val);
			}
			val = (String) state.get(suffixField);
			if (val != null) {
				suffixField.setText(val);
			}
			val = (String) state.get(servingField);
			if (val != null) {
				servingField.setText(val);
			}
			Boolean boolVal = (Boolean) state.get(internationalMarkupCheck);
			if (boolVal != null) {
				internationalMarkupCheck.setSelected(boolVal.booleanValue());
			}
			Object objVal = state.get(rerateCombo);
			if (objVal != null) {
				rerateCombo.setSelectedItem(objVal);
			}
			objVal = state.get(localRoamCombo);
			if (objVal != null) {
				localRoamCombo.setSelectedItem(objVal);
			}
			objVal = state.get(internationalTollTreatCombo);
			if (objVal != null) {
				internationalTollTreatCombo.setSelectedItem(objVal);
			}
			Integer intVal = (Integer) state.get(sidField);
			if (intVal != null) {
				sidField.setValue(intVal);
			}
			if (internationalMarkupCheck.isSelected()) {
				BigDecimal bdVal = (BigDecimal) state.get(markupRate);
				if (bdVal != null) {
					markupRate.setValue(bdVal);
				}
			}
		}

		/**
		 * Keys are this panel's record and its own components, so panels sharing one table do not
		 * overwrite each other's entries.
		 */
		public void storeState(Hashtable<Object, Object> state) {
			state.put(sidData, sidData.getPDEStatus());
			state.put(sidField, sidField.getIntegerValue());
			state.put(servingField, servingField.getText());
			state.put(rerateCombo, rerateCombo.getSelectedItem());
			state.put(localRoamCombo, localRoamCombo.getSelectedItem());
			state.put(suffixField, suffixField.getText());
			state.put(internationalMarkupCheck, new Boolean(internationalMarkupCheck.isSelected()));
			state.put(internationalTollTreatCombo, internationalTollTreatCombo.getSelectedItem());
			if (internationalMarkupCheck.isSelected()) {
				state.put(markupRate, markupRate.getBigDecimalValue());
			}
		}

		/**
		 * Only turns editing off; the typed values are kept.
		 */
		public void cancel() {
			setEnabled(false);
		}

		/**
		 * Only turns editing on; values and data are not reloaded.
		 */
		public void edit() {
			setEnabled(true);
		}

		/**
		 * Deletes only the markup record. The SID record itself is deleted by the outer panel.
		 */
		public void delete() {
			if (markupData != null) {
				BillingDelegates.delete(BillingDelegates.LOCAL_ROAM_MARKUP, markupData);
			}
		}

		/**
		 * Reports only the markup record, and only while its box is ticked and the record is
		 * editable and new or changed. The SID record's own changes are checked by the outer
		 * panel.
		 */
		public boolean needsSave() {
			DebugUtilities.debugln("markup data checking save");
			if (internationalMarkupCheck.isSelected() && markupData != null && !markupData.isReadOnly() && (markupData.isNew() ||
				markupData.isDataChanged())) {
				DebugUtilities.debugln("markup data needs save");
				return true;
			}
			return false;
		}

		/**
		 * The markup record is saved only while the international markup box is ticked.
		 */
		public void save(PTLoadMonitor monitor) {
			if (markupData != null && internationalMarkupCheck.isSelected()) {
				DebugUtilities.debugln("markup data saving ");
				BillingDelegates.save(BillingDelegates.LOCAL_ROAM_MARKUP, markupData);
			}
		}
	}
}
