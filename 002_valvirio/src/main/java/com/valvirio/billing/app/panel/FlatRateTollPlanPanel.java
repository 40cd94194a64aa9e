/*
 * Swing editor for one flat-rate toll plan, built from an Item and centred on the FlatRateTollPlan
 * that BillingUtilities derives from it; every nested panel binds its controls to that shared
 * rateData. Three tabs split the plan: general settings with eight period selectors, a pick list
 * of state codes, and a list of area code and exchange entries with a detail panel for each. The
 * outer lifecycle methods (edit, cancel, setEnabled, storeState, restoreState) forward to each tab
 * in turn, and save either persists or deletes the plan through BillingDelegates depending on
 * whether it is empty. storeState and restoreState use a caller-supplied Hashtable keyed by the
 * live component and data objects, so a snapshot can only be restored into the same panel
 * instances.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PAddRemovePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.FlatRateTollPlan;
import com.valvirio.billing.data.FlatRateTollPlan.FlatRateTollExchange;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CIBERUtilities;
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
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Holds the plan data and the three tab panels; all three are created during construction through
 * getInfoTabs, so the lifecycle methods below dereference them without null checks.
 */
public class FlatRateTollPlanPanel extends PPanel {
	/**
	 * Source of the state codes offered in the states tab: 52 codes in alphabetical order, and the
	 * unlinked list shows them in this order minus those already chosen.
	 */
	public static final String[] STATE_LIST = { "AK", "AL", "AR", "AZ",
		"CA", "CL", "CO", "CT",
		"DC", "DE", "FL", "GA",
		"HI", "IA", "ID", "IL",
		"IN", "KS", "KY", "LA", 
		"MA", "MD", "ME", "MI",
		"MN", "MO", "MS", "MT",
		"NC", "ND", "NE", "NH",
		"NJ", "NM", "NV", "NY",
		"OH", "OK", "OR", "PA",
		"RI", "SC", "SD", "TN",
		"TX", "UT", "VA", "VT",
		"WA", "WI", "WV", "WY",
	};

	/**
	 * Path handed to the states tab, which applies it after its own init and before build.
	 */
	protected VerifiedPath path;
	/**
	 * Shared plan object passed to every bound field, combo and list in the tabs, and used as the
	 * save, delete and status key.
	 */
	protected FlatRateTollPlan rateData;
	
	protected PTabPane infoTabs;
	protected FlatRateInfoPanel infoPanel;
	
	protected FlatRateStates statesPanel;
	protected FlatRateNPXNXX npaNxxPanel;

	/**
	 * Resolves the plan from the item before init, because init builds the tabs whose controls
	 * bind to rateData when they are created.
	 */
	public FlatRateTollPlanPanel(Item itemData, VerifiedPath p) {
		rateData = BillingUtilities.getFlatRateTollPlan(itemData);
		path = p;
		
		setLayout(new GridBagLayout());
		init();
	}
	
	private void init() {
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, getInfoTabs(), 1, 1, 1, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		
		G.makeComponent(this, G.vert(11), 2, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	}
	
	/**
	 * Builds the tab pane once, which in turn creates all three tab panels; only the info tab is
	 * wrapped in a scroll pane.
	 */
	private PTabPane getInfoTabs() {
		if (infoTabs == null) {
			infoTabs = new PTabPane();
			
			infoTabs.addTab(PTranslationState.translateText("flat_rate_info"), new PScrollPane(getInfoPanel()));
			infoTabs.addTab(PTranslationState.translateText("states"), getStatesPanel());
			infoTabs.addTab(PTranslationState.translateText("npa_nxx"), getNpaNxxPanel());
		}
		
		return infoTabs;
	}
	
	private FlatRateInfoPanel getInfoPanel() {
		if (infoPanel == null) {
			infoPanel = new FlatRateInfoPanel();
		}
		
		return infoPanel;
	}
	
	private FlatRateNPXNXX getNpaNxxPanel() {
		if (npaNxxPanel == null) {
			npaNxxPanel = new FlatRateNPXNXX();
		}
		
		return npaNxxPanel;
	}
	
	private FlatRateStates getStatesPanel() {
		if (statesPanel == null) {
			statesPanel = new FlatRateStates();
		}
		
		return statesPanel;
	}
	
	/**
	 * Passes the new code to rateData.setV under the "item_code" key.
	 */
	public void updateItemCode(String itemCode) {
		rateData.setV(itemCode, "item_code");
	}
	
	/**
	 * Toggles the plan's own data-enabled flag first, then each of the three tabs.
	 */
	public void setEnabled(boolean enable) {
		rateData.setDataEnabled(enable);
		
		infoPanel.setEnabled(enable);
		npaNxxPanel.setEnabled(enable);
		statesPanel.setEnabled(enable);
	}
	
	/**
	 * Restores the plan status stored under the rateData key, if present, then lets each tab
	 * restore from the same table; a table without that key leaves the status as it is.
	 */
	public void restoreState(Hashtable<?,?> state) {
		String val = (String) state.get(rateData);
		if (val != null) {
			rateData.setStatus(val);
		}
		
		infoPanel.restoreState(state);
		npaNxxPanel.restoreState(state);
		statesPanel.restoreState(state);
	}
	
	/**
	 * Records the status from getPDEStatus under the rateData key, then each tab adds its own
	 * entries keyed by its components, so all snapshots share one table.
	 */
	public void storeState(Hashtable<Object,Object> state) {
		state.put(rateData, rateData.getPDEStatus());
		
		infoPanel.storeState(state);
		npaNxxPanel.storeState(state);
		statesPanel.storeState(state);
	}
	
	/**
	 * Only disables the plan and its tabs; no value is reverted here, as reverting is done by
	 * restoreState.
	 */
	public void cancel() {
		setEnabled(false);

		infoPanel.cancel();
		npaNxxPanel.cancel();
		statesPanel.cancel();
	}

	/**
	 * Deletes immediately through BillingDelegates, without the empty and new checks that save
	 * applies.
	 */
	public void delete() {
		BillingDelegates.delete(BillingDelegates.FLAT_RATE_TOLL_PLAN, rateData);
	}

	public void edit() {
		setEnabled(true);

		infoPanel.edit();
		npaNxxPanel.edit();
		statesPanel.edit();
	}

	/**
	 * Returns true only for a loaded, writable plan that is new or changed; for example an edited
	 * read-only plan still returns false because the read-only test comes first.
	 */
	public boolean needsSave() {
		if (rateData == null) {
			return false;
		}
		if (rateData.isReadOnly()) {
			return false;
		}
		if (rateData.isNew() || rateData.isDataChanged()) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Cases: new or changed and non-empty is saved; existing and empty is deleted whether changed
	 * or not; new and empty is neither saved nor deleted; unchanged and non-empty is left alone.
	 * In every case the change flag is then cleared and the panel disabled.
	 */
	public void save(PTLoadMonitor monitor) {
		if ((rateData.isDataChanged() || rateData.isNew()) && !rateData.isEmpty()) {
			BillingDelegates.save(BillingDelegates.FLAT_RATE_TOLL_PLAN, rateData);
		}
		
		if (!rateData.isNew() && rateData.isEmpty()) {
			// delete this item
			BillingDelegates.delete(BillingDelegates.FLAT_RATE_TOLL_PLAN, rateData);
		}
		
		rateData.setDataUnchanged();
		setEnabled(false);
	}

	public void undoInsert(Object node) {}
	
	/**
	 * General settings tab: free minutes, two flags, the apply-to choice and eight period
	 * selectors, each control bound to a rateData key when created.
	 */
	protected class FlatRateInfoPanel extends PPanel {
		protected PNumericTextField freeMinutesField;
		protected PCheckBox shareMinutesCheck;
		protected PCheckBox includeCallForwardCheck;
		protected PComboBox applyToCombo;
		
		protected PPanel periodsPanel;
		/**
		 * The eight period combos in period order 1 to 8; filled by getPeriodsPanel and walked by
		 * setEnabled, storeState and restoreState.
		 */
		protected List<PComboBox> comboBoxes;
		
		public FlatRateInfoPanel() {
			setLayout(new GridBagLayout());
			init();
		}
		
		private void init() {
			// Must exist before getPeriodsPanel runs further down, since that method adds each
			// period combo to it.
			comboBoxes = new ArrayList<PComboBox>();
			
			PLabel freeMinLabel = new PLabel();
			freeMinLabel.setText("free_minutes_allowed");
			
			PLabel shareMinLabel = new PLabel();
			shareMinLabel.setText("share_minutes");
			
			PLabel includeLabel = new PLabel();
			includeLabel.setText("include_call_forward_calls");
			
			PLabel applyToLabel = new PLabel();
			applyToLabel.setText("apply_to");
			
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, freeMinLabel, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getFreeMinutesField(), 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, shareMinLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getShareMinutesCheck(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, includeLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getIncludeCallForwardCheck(), 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, applyToLabel, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getApplyToCombo(), 3, 7, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, getPeriodsPanel(), 1, 9, 3, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, G.vert(11), 6, 10, 1, 1, 0, 0.4, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(this, G.horz(11), 6, 10, 1, 1, 0.4, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}
		
		/**
		 * Offers the stored codes H, E and R with translated labels; the combo is bound to the
		 * "apply_to" key of rateData.
		 */
		protected PComboBox getApplyToCombo() {
			if (applyToCombo == null) {
				List<PMapEntry> list = new ArrayList<PMapEntry>(3);
				list.add(new PMapEntry("H", PTranslationState.translateText("home")));
				list.add(new PMapEntry("E", PTranslationState.translateText("expanded")));
				list.add(new PMapEntry("R", PTranslationState.translateText("roam")));
				applyToCombo = PComboBox.create(list, rateData, "apply_to", PComboBox.FIRST_ELEMENT_NONE);
			}
			
			return applyToCombo;
		}
		
		protected PNumericTextField getFreeMinutesField() {
			if (freeMinutesField == null) {
				freeMinutesField = new PNumericTextField(TextUtilities.getIntFormat(), rateData, "free_minutes_allowed");
			}
			
			return freeMinutesField;
		}
		
		protected PCheckBox getIncludeCallForwardCheck() {
			if (includeCallForwardCheck == null) {
				includeCallForwardCheck = new PCheckBox(rateData, "include_call_forward");
			}
			
			return includeCallForwardCheck;
		}
		
		protected PCheckBox getShareMinutesCheck() {
			if (shareMinutesCheck == null) {
				shareMinutesCheck = new PCheckBox(rateData, "share_free_minutes");
			}
			
			return shareMinutesCheck;
		}
		
		/**
		 * Builds eight period combos, all drawing their choices from the same CIBER table and each
		 * bound to the key FlatRateTollPlan returns for period i. Boxes 1 to 4 are placed at
		 * columns 1, 3, 5 and 7 of row 1, with the column after each box filled by the next
		 * component added; boxes 5 to 8 take the same columns in row 3.
		 */
		protected PPanel getPeriodsPanel() {
			if (periodsPanel == null) {
				periodsPanel = new PPanel();
				periodsPanel.setLayout(new GridBagLayout());
				
				G.makeComponent(periodsPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(periodsPanel, G.horz(11), 0, 0, 1, 1, 0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
				int c1 = 1;
				int r = 1;
				
				for (int i = 1; i < 9; i++) {
					PComboBox box = PComboBox.create(CIBERUtilities.getCiberTable("TRP"), rateData, FlatRateTollPlan.getPeriodForTollKey(i), PComboBox.FIRST_ELEMENT_BLANK);
					box.setUpdateKVWithObject(true);
					comboBoxes.add(box);
					
					G.makeComponent(periodsPanel, box, c1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
					c1 += 1;
					
					G.makeComponent(periodsPanel, G.horz(11), c1, r, 1, 1, 0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					c1 += 1;
					
					// Wrap after the fourth box: r goes from 1 to 2 for a row of its own, then to
					// 3, and c1 restarts at 1.
					if (i == 4) {
						r += 1;
						c1 = 1;
						G.makeComponent(periodsPanel, G.vert(11), 1, r, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
						r += 1;
					}
				}
				
				// After the loop c1 is 9 and r becomes 4, so the trailing components sit below and
				// to the right of the last box.
				r += 1;
				
				G.makeComponent(periodsPanel, G.vert(11), c1, r, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(periodsPanel, G.horz(11), c1, r, 1, 1, 0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				periodsPanel.setBorder(BorderFactory.createTitledBorder(
						BorderFactory.createEtchedBorder(),
						PTranslationState.translateText("periods_to_apply")));
			}
			
			return periodsPanel;
		}
		
		/**
		 * The free-minutes field is made non-editable rather than disabled, unlike the other
		 * controls.
		 */
		public void setEnabled(boolean enable) {
			applyToCombo.setEnabled(enable);
			freeMinutesField.setEditable(enable);
			includeCallForwardCheck.setEnabled(enable);
			shareMinutesCheck.setEnabled(enable);
			
			for (PComboBox box : comboBoxes) {
				box.setEnabled(enable);
			}
		}
		
		/**
		 * Each control is restored only when the table holds an entry for that exact component;
		 * missing entries keep the current value.
		 */
		public void restoreState(Hashtable<?,?> state) {
			Object objVal = state.get(applyToCombo);
			if (objVal != null) applyToCombo.setSelectedItem(objVal);
			
			Integer intVal = (Integer) state.get(freeMinutesField);
			if (intVal != null) freeMinutesField.setValue(intVal);
			
			Boolean boolVal = (Boolean) state.get(includeCallForwardCheck);
			if (boolVal != null) includeCallForwardCheck.setSelected(boolVal);
			
			boolVal = (Boolean) state.get(shareMinutesCheck);
			if (boolVal != null) shareMinutesCheck.setSelected(boolVal);
			
			for (PComboBox box : comboBoxes) {
				objVal = state.get(box);
				if (objVal != null) box.setSelectedItem(objVal);
			}
		}
		
		/**
		 * Value types must match the casts in restoreState: Integer for the free-minutes field,
		 * Boolean for the two checks, the selected object for each combo.
		 */
		public void storeState(Hashtable<Object,Object> state) {
			state.put(applyToCombo, applyToCombo.getSelectedItem());
			state.put(freeMinutesField, freeMinutesField.getIntegerValue());
			state.put(includeCallForwardCheck, new Boolean(includeCallForwardCheck.isSelected()));
			state.put(shareMinutesCheck, new Boolean(shareMinutesCheck.isSelected()));
			
			for (PComboBox box : comboBoxes) {
				state.put(box, box.getSelectedItem());
			}
		}
		
		public void cancel() {
			setEnabled(false);
		}

		public void edit() {
			setEnabled(true);
		}
	}
	
	/**
	 * States tab built on PAddRemovePanel: the linked list shows the plan's chosen states and the
	 * unlinked list shows the rest of STATE_LIST. The states field holds the list last read from
	 * rateData.getStates, and each change is pushed back with setStates.
	 */
	@SuppressWarnings("unchecked")
	private class FlatRateStates extends PAddRemovePanel {
		private List<String> states;
		
		public FlatRateStates() {
			super((VerifiedPath)null);	// have to call super first
			super.init();
			super.setPath(FlatRateTollPlanPanel.this.path);	// so need to reset the path
			super.build();
		}
		
		/**
		 * Adds a state only while fewer than 53 are chosen and it is not already present; a
		 * duplicate or over-limit add is silently ignored, and the list models are not rebuilt
		 * here.
		 */
		protected void addLink(Object item) {
			if (states.size() < 53 && !states.contains(item)) {
				states.add((String) item);
				rateData.setStates(states);
			}
		}

		/**
		 * Copies the selection into a list before clearing it, since getSelectedValues returns
		 * nothing once the selection is cleared. Each selected state is removed from states, the
		 * result is pushed to rateData once, and both models are rebuilt, linked first because
		 * set(false) reads the states that set(true) reloads.
		 */
		public void doRemove(ActionEvent ae) {
			List toRmv = Arrays.asList(linkedList.getSelectedValues());
			linkedList.clearSelection();
			
			for (int i = 0; i < toRmv.size(); i++) {
				removeLink(toRmv.get(i));
			}
			
			rateData.setStates(states);
			addToAndSortUnlinked(toRmv);
			resetLinked();
			resetUnlinked();
		}

		/**
		 * Only edits the local list; doRemove pushes the change to rateData after all removals.
		 */
		protected void removeLink(Object item) {
			states.remove(item);
		}

		public void resetLinked() {
			set(true);
		}

		public void resetUnlinked() {
			set(false);
		}

		/**
		 * Rebuilds one list model from scratch. For link it reloads states from rateData and lists
		 * them, skipping nulls; otherwise it lists STATE_LIST minus states, so with AK and CA
		 * chosen the unlinked list starts AL, AR, AZ, CL.
		 */
		public void set(boolean link) {
			if (link) {
				linked = new DefaultListModel();
				
				states = rateData.getStates();
				DebugUtilities.debugln("setting linked " + states.size());
				
				for (String state : states) {
					if (state != null) {
						((DefaultListModel) linked).addElement(state);	
					}
				}
				
				linkedList.setModel(linked);
				linkedList.repaint();
			}
			else {
				unlinked = new DefaultListModel();
				List<String> allStates = new ArrayList<String>(
						Arrays.asList(STATE_LIST));
				
				// removeAll drops every copy of each chosen code; chosen codes that are not in
				// STATE_LIST have no effect.
				allStates.removeAll(states);
				
				for (String state : allStates) {
					((DefaultListModel) unlinked).addElement(state);
				}
				
				unlinkedList.setModel(unlinked);
				unlinkedList.repaint();
			}
		}
		
		/**
		 * Acts only when a list was stored under this panel; the stored list is handed to rateData
		 * and both models are rebuilt from it, linked first.
		 */
		public void restoreState(Hashtable<?,?> state) {
			List<String> storeStates = (List<String>) state.get(this);
			
			if (storeStates != null) {
				rateData.setStates(storeStates);
				set(true);
				set(false);
			}
		}
		
		/**
		 * Stores a copy, so later adds and removes on states do not change the snapshot.
		 */
		public void storeState(Hashtable<Object,Object> state) {
			state.put(this, new ArrayList<String>(states));
		}
		
		public void cancel() {
			setEnabled(false);
		}

		public void edit() {
			setEnabled(true);
		}
		
	}
	
	/**
	 * Area code and exchange tab: a list of FlatRateTollExchange entries on the left and, on the
	 * right, the detail panel for the selected entry. Detail panels are created on first selection
	 * and cached per entry, so the same panel with its field values is shown again when the user
	 * returns to that entry.
	 */
	@SuppressWarnings("unchecked")
	private class FlatRateNPXNXX extends PPanel {
		protected PSplitPane splitPane;
		protected PScrollPane scroll;
		
		/**
		 * Entry currently shown on the right; null before any selection and after a delete.
		 */
		protected FlatRateTollExchange 	 currentData;
		/**
		 * Same list object returned by rateData.getNpaNxxData; add and remove change it in place
		 * and then reset the list data.
		 */
		protected List<FlatRateTollExchange> npaNxxData;
		
		/**
		 * A TreeMap, so entries are found by the exchange's ordering rather than by equals, and
		 * FlatRateTollExchange must be comparable for put to succeed.
		 */
		protected Map<FlatRateTollExchange, NpaNxxInfoPanel> npaNxxPanels;
		
		protected PList npaNxxList;
		
		protected PButton addButton;
		protected PButton rmvButton;
		
		public FlatRateNPXNXX() {
			setLayout(new GridBagLayout());
			init();
		}
		
		private void init() {
			npaNxxPanels = new TreeMap<FlatRateTollExchange, NpaNxxInfoPanel>();
			
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, getAddButton(), 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getDelButton(), 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, getSplitPane(), 1, 3, 4, 1, 0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
			
			G.makeComponent(this, G.vert(11), 2, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
		
		private PSplitPane getSplitPane() {
			if (splitPane == null) {
				splitPane = new PSplitPane();
				splitPane.setLeftComponent(new PScrollPane(getNpaNxxList()));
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
		 * Loads npaNxxData here; the add and remove actions use that list, and init builds it
		 * through getSplitPane before either button can be clicked.
		 */
		private PList getNpaNxxList() {
			if (npaNxxList == null) {
				npaNxxList = new PList();
				npaNxxData = rateData.getNpaNxxData();
				npaNxxList.setListData(npaNxxData);
				npaNxxList.addListSelectionListener(new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent ev) {
						// Looks up or creates the panel for the newly selected entry, sets its
						// editability from that entry's own read-only flag alone, then shows it on
						// the right; a cleared selection leaves the pane as it was.
						currentData = (FlatRateTollExchange) npaNxxList.getSelectedValue();
						
						if (currentData != null) {
							NpaNxxInfoPanel pnl = npaNxxPanels.get(currentData);
							
							if (pnl == null) {
								pnl = new NpaNxxInfoPanel(currentData);
								npaNxxPanels.put(currentData, pnl);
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
			
			return npaNxxList;
		}

		/**
		 * Starts disabled; setEnabled turns it on in edit mode unless 60 or more entries exist.
		 */
		private PButton getAddButton() {
			if (addButton == null) {
				addButton = new PButton();
				addButton.setEnabled(false);
				addButton.setMnemonic(KeyEvent.VK_A);
				addButton.setToolTipText(PTranslationState.translateText("add_npa_nxx"));
				
				// A NullPointerException while loading or wrapping the icon is only logged,
				// leaving the button without an icon.
				try {
					Image image = ImageUtilities.blockingLoad("/images/Add16.gif");
					addButton.setIcon(new ImageIcon(image));
				}
				catch (NullPointerException np) {
					DebugUtilities.warnln("icon image " + "/images/Add16.gif" + " not found ");
				}
				
				addButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						// A null from getNextNpaNxxData changes nothing. Otherwise the entry is
						// appended, the list reset, and selecting it fires the selection listener,
						// which builds and shows its panel; reaching 60 entries disables the
						// button.
						FlatRateTollExchange data = rateData.getNextNpaNxxData();
						
						if (data != null) {
							npaNxxData.add(data);
							npaNxxList.setListData(npaNxxData);
							npaNxxList.setSelectedValue(data, true);
							
							if (npaNxxData.size() >= 60) {
								addButton.setEnabled(false);
							}
							
							DebugUtilities.debugln("   new data for pnl " + data.getKey() + " hash " + data.hashCode());
						}
					}
				});
			}
			
			return addButton;
		}
		
		private PButton getDelButton() {
			if (rmvButton == null) {
				rmvButton = new PButton();
				rmvButton.setEnabled(false);
				rmvButton.setMnemonic(KeyEvent.VK_D);
				rmvButton.setToolTipText(PTranslationState.translateText("del_npa_nxx"));
				
				try {
					Image image = ImageUtilities.blockingLoad("/images/Delete16.gif");
					rmvButton.setIcon(new ImageIcon(image));
				}
				catch (NullPointerException np) {
					DebugUtilities.warnln("icon image " + "/images/Delete16.gif" + " not found ");
				}
				
				rmvButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						// Asks for confirmation with the dialog-frame flag raised around the
						// dialog; on yes the entry leaves both rateData and the local list, and
						// the right pane is replaced with an empty panel.
						if (currentData != null) {
							SurfaceUtilities.setDialogFrame(true);
							
							int confirm = POptionPane.showConfirmDialog(
									DesktopUtilities.getDesktopPane(),
									PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_npa_nxx"),
									PTranslationState.translateText("confirm_delete"),
									JOptionPane.YES_NO_OPTION,
									JOptionPane.QUESTION_MESSAGE);
							
							if (confirm == JOptionPane.YES_OPTION) {
								rateData.removeNpaNxxData(currentData);
								npaNxxData.remove(currentData);
								npaNxxList.setListData(npaNxxData);
								
								currentData = null;
								scroll.setViewportView(new PPanel());
							}
							
							SurfaceUtilities.setDialogFrame(false);
						}
					}
				});
			}
			
			return rmvButton;
		}
		
		/**
		 * Keeps add disabled at 60 or more entries whatever enable says, then applies enable to
		 * remove and to every cached detail panel; entries never selected have no panel yet.
		 */
		public void setEnabled(boolean enable) {
			if (npaNxxData != null && npaNxxData.size() >= 60) {
				addButton.setEnabled(false);
			}
			else {
				addButton.setEnabled(enable);
			}
			
			rmvButton.setEnabled(enable);
			
			for (FlatRateTollExchange data : npaNxxPanels.keySet()) {
				NpaNxxInfoPanel pnl = npaNxxPanels.get(data);
				if (pnl != null) {
					pnl.setEnabled(enable);
				}				
			}
		}

		/**
		 * Only entries whose detail panel has been built take part in snapshots; the rest store
		 * and restore nothing.
		 */
		public void restoreState(Hashtable<?, ?> state) {
			for (FlatRateTollExchange data : npaNxxPanels.keySet()) {
				NpaNxxInfoPanel pnl = npaNxxPanels.get(data);
				if (pnl != null) {
					pnl.restoreState(state);
				}				
			}			
		}

		/**
		 * Each panel adds entries keyed by its own two fields, so panels do not overwrite each
		 * other in the shared table.
		 */
		public void storeState(Hashtable<Object, Object> state) {
			for (FlatRateTollExchange data : npaNxxPanels.keySet()) {
				NpaNxxInfoPanel pnl = npaNxxPanels.get(data);
				if (pnl != null) {
					pnl.storeState(state);
				}				
			}			
		}

		public void cancel() {
			setEnabled(false);
		}
		
		public void edit() {
			setEnabled(true);
		}
		
		/**
		 * Detail form for one exchange entry: two integer fields bound to the keys the entry
		 * itself supplies through getAreaCodeKey and getExchangeKey.
		 */
		public class NpaNxxInfoPanel extends PPanel {
			protected FlatRateTollExchange exchData;
			
			protected PNumericTextField areaCodeField;
			protected PNumericTextField exchangeField;
			
			public NpaNxxInfoPanel(FlatRateTollExchange data) {
				exchData = data;
				setLayout(new GridBagLayout());
				init();
			}
			
			private void init() {
				PLabel title = new PLabel();
				title.setText("flat_rate_toll_area_code_exchange");
				
				PLabel areaCodeLbl = new PLabel();
				areaCodeLbl.setText("area_code");
				
				PLabel exchangeLbl = new PLabel();
				exchangeLbl.setText("exchange");
				
				G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(this, title, 1, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(this, areaCodeLbl, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, getAreaCodeField(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(this, exchangeLbl, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, getExchangeField(), 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(this, G.vert(11), 4, 7, 1, 1, 0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
				G.makeComponent(this, G.horz(11), 4, 7, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			}
			
			private PNumericTextField getAreaCodeField() {
				if (areaCodeField == null) {
					areaCodeField = new PNumericTextField(TextUtilities.getIntFormat(), exchData, exchData.getAreaCodeKey());
				}
				
				return areaCodeField;
			}
			
			private PNumericTextField getExchangeField() {
				if (exchangeField == null) {
					exchangeField = new PNumericTextField(TextUtilities.getIntFormat(), exchData, exchData.getExchangeKey());
				}
				
				return exchangeField;
			}
			
			/**
			 * Both fields toggle editability rather than their enabled state.
			 */
			public void setEnabled(boolean enable) {
				areaCodeField.setEditable(enable);
				exchangeField.setEditable(enable);
			}
			
			/**
			 * Restores an Integer only if one was stored for that exact field instance.
			 */
			public void restoreState(Hashtable<?,?> state) {
				Integer intVal = (Integer) state.get(areaCodeField);
				if (intVal != null) areaCodeField.setValue(intVal);
				
				intVal = (Integer) state.get(exchangeField);
				if (intVal != null) exchangeField.setValue(intVal);
			}
			
			public void storeState(Hashtable<Object,Object> state) {
				state.put(areaCodeField, areaCodeField.getIntegerValue());
				state.put(exchangeField, exchangeField.getIntegerValue());
			}
			
			public void cancel() {
				setEnabled(false);
			}

			public void edit() {
				setEnabled(true);
			}
		}
	}
}
