/*
 * Provides an editor for an item's expanded-home-by-state records: a list of records on the left
 * and, on the right, a form for the selected record. Records are loaded once when the list is
 * built, and each record gets its own lazily built ExpandedHomeStateInfoPanel, cached in
 * statesPanels so that unsaved edits survive switching between records. The lifecycle calls (edit,
 * cancel, storeState, restoreState, needsSave, save, delete, undoInsert) go over statesData and
 * the cached forms, and the forms also handle a linked local roam markup record. Changing the
 * selection first validates the record being left, and blocks the move if that record is invalid.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.ExpandedHomeByState;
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
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.WrapsDataObject;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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
 * Holds the selected record in currentData, which getDataObject exposes through WrapsDataObject;
 * the add and delete buttons act on the shared statesData list.
 */
public class ExpandedHomeStatePanel extends PPanel implements WrapsDataObject {
	protected PSplitPane splitPane;
	protected PScrollPane scroll;
	protected ExpandedHomeByState currentData;
	protected Item itemData;
	/**
	 * Filled by getStateList during init, so it is null before construction finishes; every
	 * lifecycle method depends on it.
	 */
	protected List<ExpandedHomeByState>statesData;
	/**
	 * Because this is a TreeMap, its keys are matched by natural ordering (compareTo), not by
	 * equals or hashCode; records with equal ordering share one cached form.
	 */
	protected Map<ExpandedHomeByState, ExpandedHomeStateInfoPanel>statesPanels;
	protected PList stateList;
	protected PButton addButton;
	protected PButton rmvButton;
	/**
	 * Create a panel for displaying information related to an item.
	 */	
	public ExpandedHomeStatePanel(Item data) {
		this.itemData = data;
		this.setLayout(new GridBagLayout());
		init();
	}
	/**
	 * Lays the panel out on a grid: 11-pixel spacer struts at row and column 0, the add and delete
	 * buttons in row 1 with a strut between them, and in row 3 the split pane spanning four
	 * columns. The split pane is the only weighted cell, so it takes all the extra space.
	 */
	private void init() {
		statesPanels = new TreeMap<ExpandedHomeByState, ExpandedHomeStateInfoPanel>();
		G.makeComponent(this, G.vert(11), 
				0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 
				0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getAddStateButton(), 
				1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 
				2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getDelStateButton(), 
				3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 
				0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// Building the split pane builds the state list, which loads statesData, so this call must
		// happen before any lifecycle method runs.
		G.makeComponent(this, getSplitPane(), 
				1, 3, 4, 1, 0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		G.makeComponent(this, G.vert(11), 
				2, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 
				2, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

	}
	
	private PSplitPane getSplitPane() {
		if (splitPane == null) {
			splitPane = new PSplitPane();
			splitPane.setLeftComponent(new PScrollPane(getStateList()));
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
	 * Builds the list on first call and loads statesData for itemData; calls after that return the
	 * same list without reloading.
	 */
	private PList getStateList() {
		if (stateList == null) {
			stateList = new PList();
			statesData = BillingUtilities.getExpandedHomeByState(itemData);
			stateList.setListData(statesData);
			stateList.addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent ev) {
						// If the record being left is editable and fails validation, the selection
						// is moved back to it. currentData is cleared first so that a nested
						// selection event fired by setSelectedValue skips validation instead of
						// recursing.
						if (currentData != null && !currentData.isReadOnly() && !validateCurrentData()) {
							ExpandedHomeByState tmp = currentData;
							currentData = null;
							stateList.setSelectedValue(tmp, true);
						}
						// After a rejected change this reads the restored previous record;
						// otherwise it reads the newly chosen one, or null when the selection was
						// cleared.
						currentData = (ExpandedHomeByState)stateList.getSelectedValue();
						if (currentData != null) {
							// Reuses the cached form so edits made earlier in this record are
							// still shown; a form is built only the first time a record is
							// selected.
							ExpandedHomeStateInfoPanel pnl = statesPanels.get(currentData);
							if (pnl == null) {
								pnl = new ExpandedHomeStateInfoPanel(currentData);
								statesPanels.put(currentData, pnl);
								DebugUtilities.debugln("   putting data for pnl " + currentData.hashCode() + " pnl " + pnl);
							}
							// A read-only record's form is disabled no matter what state this
							// panel is in.
							if (currentData.isReadOnly()) {
								pnl.setEnabled(false);
							} else {
								pnl.setEnabled(true);
							}
							scroll.setViewportView(pnl);
						}
					}
				}
			);
		}
		return stateList;
	} 
	/**
	 * Returns true when nothing is selected; otherwise passes this panel to ValidationUtil, which
	 * can reach the selected record through getDataObject.
	 */
	public boolean validateCurrentData() {
		// return true if current data valid or no data available
		if (currentData == null) {
	          return true;
	     }
		return ValidationUtil.validateHandleExceptions(this);
	}
	
	/**
	 * Reports whether the selected record's state_code differs from that of every other record in
	 * statesData. The selected record itself is skipped by identity. For example, if two records
	 * both have state code TX and one of them is selected, the result is FALSE.
	 */
	public Boolean isDataUnique(){
		if (currentData == null) {
	          return Boolean.TRUE;
	    }
			String servState = currentData.getV("state_code");
			for(ExpandedHomeByState data: statesData) {
				if (currentData!= data) {
					String servState2 = data.getV("state_code");
					if (servState.equals(servState2)){
						return Boolean.FALSE;
					}
				}
			}	
		return Boolean.TRUE;
	}
	/**
	 * The add button starts disabled and is enabled only by setEnabled(true), for example through
	 * edit().
	 */
	private PButton getAddStateButton() {
		if (addButton == null) {
			addButton = new PButton();
			addButton.setEnabled(false);
			addButton.setMnemonic(KeyEvent.VK_A);
			addButton.setToolTipText(PTranslationState.translateText("add_expanded_home_state_record"));
			// A missing icon resource shows up as a NullPointerException; it is logged and the
			// button stays usable without an icon.
			try {
				Image image = ImageUtilities.blockingLoad("/images/Add16.gif");
				addButton.setIcon(new ImageIcon(image));
			}
			catch (NullPointerException np) {
				DebugUtilities.warnln("icon image /images/Add16.gif not found ");
			}
			
			addButton.addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						// The new record takes the item's current plan_code. Selecting it fires
						// the list listener, which validates the record being left and builds a
						// form for the new one.
						ExpandedHomeByState data = new ExpandedHomeByState();
						data.setDataEnabled(true);
						data.setV(itemData.getV("plan_code"), "plan_code");

						statesData.add(data);
						stateList.setListData(statesData);
						stateList.setSelectedValue(data, true);
						DebugUtilities.debugln("   new data for pnl " + data.getKey() + " hash " + data.hashCode());
					}
				}
			);		
		}
		return addButton;
	}		
	/**
	 * The delete button starts disabled, like the add button, and is enabled only through
	 * setEnabled.
	 */
	private PButton getDelStateButton() {
		if (rmvButton == null) {
			rmvButton = new PButton();
			rmvButton.setEnabled(false);
			rmvButton.setMnemonic(KeyEvent.VK_D);
			rmvButton.setToolTipText(PTranslationState.translateText("del_expanded_home_state_record"));
			try {
				Image image = ImageUtilities.blockingLoad("/images/Delete16.gif");
				rmvButton.setIcon(new ImageIcon(image));
			}
			catch (NullPointerException np) {
				DebugUtilities.warnln("icon image /images/Delete16.gif not found ");
			}
			
			rmvButton.addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						// The dialog-frame flag is set before the confirm dialog and cleared after
						// it, whether the user confirms or not.
						SurfaceUtilities.setDialogFrame(true);
						int confirm = POptionPane.showConfirmDialog(
							DesktopUtilities.getDesktopPane(),
							PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_expanded_home_state"),
							PTranslationState.translateText("confirm_delete"),
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE
						);
						// Deletion goes to the back end right away, not at save time. The record
						// is then dropped from the list and from the form cache, and the right
						// side is replaced by an empty panel.
						if (confirm == JOptionPane.YES_OPTION && currentData != null) {
							BillingDelegates.delete(BillingDelegates.EXPANDED_HOME_BY_STATE, currentData);
							statesData.remove(currentData);
							statesPanels.remove(currentData);
							currentData = null;
							stateList.setListData(statesData);
							scroll.setViewportView(new PPanel());
						}
						SurfaceUtilities.setDialogFrame(false);
					}
				}
			);	
		}
		return rmvButton;
	}		
	/**
	 * @see com.valvirio.util.WrapsDataObject#getDataObject()
	 */
	public Object getDataObject() {
		return currentData;
	}
	/**
	 * @see java.awt.Component#setEnabled(boolean)
	 */
	public void setEnabled(boolean enable) {
		addButton.setEnabled(enable);
		rmvButton.setEnabled(enable);
		for(ExpandedHomeByState data: statesData) {
			data.setDataEnabled(enable);
		}	
		for(ExpandedHomeByState data: statesPanels.keySet()) {
			ExpandedHomeStateInfoPanel pnl = statesPanels.get(data);
			DebugUtilities.debugln("   getting data for pnl " + data.hashCode() + " pnl " + pnl);
			if (pnl!= null) { 
				pnl.setEnabled(enable);
			}
		}			
	}
	/**
	 * Each record's status is restored from the entry stored under the record object itself, and
	 * each cached form restores its own fields from the same table.
	 */
	public void restoreState(Hashtable<?, ?> state) {
		for(ExpandedHomeByState data: statesData) {
			String val = (String) state.get(data);
			data.setStatus(val);
		}	
		for(ExpandedHomeByState data: statesPanels.keySet()) {
			ExpandedHomeStateInfoPanel pnl = statesPanels.get(data);
			if (pnl != null) { 
				pnl.restoreState(state);
			}
		}
	}
	/**
	 * Writes into one shared table keyed by record and component objects: each record's status,
	 * then every cached form's field values. restoreState reads the same keys back.
	 */
	public void storeState(Hashtable<Object, Object> state) {
		for(ExpandedHomeByState data: statesData) {
			if (data != null) {
				state.put(data, data.getPDEStatus());
			}
		}
		for(ExpandedHomeByState data: statesPanels.keySet()) {
			ExpandedHomeStateInfoPanel pnl = statesPanels.get(data);
			if (pnl != null) { 
				pnl.storeState(state);
			}
		}		
	}	
	public void updatePlanCode(String planCode){
		for(ExpandedHomeByState data: statesData) {
			data.setV(planCode, "plan_code");
		}
		
	}

	/**
	 * Only records in statesData that have a cached form are cancelled; the whole panel is then
	 * disabled.
	 */
	public void cancel() {
		for(ExpandedHomeByState data: statesData) {
			ExpandedHomeStateInfoPanel pnl = statesPanels.get(data);
			if (pnl != null) { 
				pnl.cancel();
			}
		}
		this.setEnabled(false);		
	}
	/**
	 * Deletes each form's markup record first, then every record in statesData, all through
	 * BillingDelegates.
	 */
	public void delete() {
		for(ExpandedHomeByState data: statesPanels.keySet()) {
			ExpandedHomeStateInfoPanel pnl = statesPanels.get(data);
			if (pnl != null) { 
				pnl.delete();
			}
		}			
		for(ExpandedHomeByState data: statesData) {
			BillingDelegates.delete(BillingDelegates.EXPANDED_HOME_BY_STATE, data);
		}			
		
	}
	/**
	 * Every cached form is enabled before this panel's buttons and record flags are enabled.
	 */
	public void edit() {
		for(ExpandedHomeByState data: statesPanels.keySet()) {
			ExpandedHomeStateInfoPanel pnl = statesPanels.get(data);
			if (pnl != null) { 
				pnl.edit();
			}
		}	
		this.setEnabled(true);		
	}
	/**
	 * Returns true if any editable record is new or changed, or if any cached form reports unsaved
	 * markup data; read-only records are never counted.
	 */
	public boolean needsSave() {
		for(ExpandedHomeByState data: statesData) {
			if (data != null && !data.isReadOnly() && (data.isNew() || data.isDataChanged())) {
				return true;
			}
		}
		for(ExpandedHomeByState data: statesPanels.keySet()) {
			ExpandedHomeStateInfoPanel pnl = statesPanels.get(data);
			if (pnl != null && pnl.needsSave()) { 
				return true;
			}
		}
		return false;
	}
	/**
	 * Nothing is saved if the selected record fails validation. Otherwise the markup records in
	 * the forms are saved first and then every state record, each marked unchanged.
	 */
	public void save(PTLoadMonitor monitor) {
		if (!this.validateCurrentData()) {
			return;
		}
		for(ExpandedHomeByState data: statesPanels.keySet()) {
			ExpandedHomeStateInfoPanel pnl = statesPanels.get(data);
			if (pnl != null) {
				pnl.save(monitor);
			}
		}		
		
		for(ExpandedHomeByState data: statesData) {
			BillingDelegates.save(BillingDelegates.EXPANDED_HOME_BY_STATE, data);
			data.setDataUnchanged();
			// Clears the form cache, the selection and the right-hand view, so the next selection
			// builds a fresh form from the saved data.
			statesPanels.clear();
			stateList.clearSelection();
			scroll.setViewportView(new PPanel());
		}			
		this.setEnabled(false);
	}
	/**
	 * Every record still flagged as new is removed, whatever node is passed, and the list is
	 * refreshed.
	 */
	public void undoInsert(Object node) {
		for(Iterator<ExpandedHomeByState> it = statesData.iterator(); it.hasNext();) {
			if (it.next().isNew()) {
				it.remove();
			}
		}
		stateList.setListData(statesData);
	}	
    /**
     * Form for a single record, plus the linked local roam markup record that is loaded lazily
     * when the markup rate field is built.
     */
    protected class ExpandedHomeStateInfoPanel extends PPanel {
    	
    	protected ExpandedHomeByState stateData;
    	protected LocalRoamMarkup markupData;
		protected PComboBox stateCombo;
		protected PComboBox rerateCombo;	
		protected PComboBox localRoamCombo;
		protected PTextField suffixField;
		protected PCheckBox internationalMarkupCheck;		
		protected PComboBox internationalTollTreatCombo;
		protected PLabel markupLabel;
		protected PNumericTextField markupRate;
    	/**
    	 * Create a panel for displaying information related to an expanded home state.
    	 */	
    	public ExpandedHomeStateInfoPanel(ExpandedHomeByState data) {
    		stateData = data;
    		this.setLayout(new GridBagLayout());
    		init();
    	}
    	/**
    	 * The form is laid out in rows: labels in column 1, an 11-pixel strut in column 2 and
    	 * inputs in column 3, with strut rows in between. The weighted struts at row 16, column 4
    	 * take up extra space and keep the form pinned to the top left.
    	 */
    	private void init() {
    		PLabel title = new PLabel();
    		title.setText("expanded_home_by_state");
    		PLabel stateLbl = new PLabel();
    		stateLbl.setText("serving_state");
    		PLabel rerateLbl = new PLabel();
    		rerateLbl.setText("rerate_flag");
    		PLabel rerateToLbl = new PLabel();
    		rerateToLbl.setText("rerate_to");
    		PLabel suffixLbl= new PLabel();
    		suffixLbl.setText("called_suffix_on_bill");
    		PLabel internMarkLbl = new PLabel();
    		internMarkLbl.setText("international_markup_table");
    		PLabel internTollTreatLbl = new  PLabel();
    		internTollTreatLbl.setText("international_toll_treatment");
    		markupLabel = new PLabel();
    		markupLabel.setText("markup_rate");
    		
    		G.makeComponent(this, G.vert(11), 
    				0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, G.horz(11), 
    				0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, title, 
    				1, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    		G.makeComponent(this, G.vert(11), 
    				1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, stateLbl, 
    				1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, G.horz(11), 
    				2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, getStateCombo(), 
    				3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, G.vert(11), 
    				1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, rerateLbl, 
    				1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, G.horz(11), 
    				2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, getRerateCombo(), 
    				3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, G.vert(11), 
    				1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, rerateToLbl, 
    				1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, G.horz(11), 
    				2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, getLocalRoamCombo(), 
    				3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, G.vert(11), 
    				1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, suffixLbl, 
    				1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, G.horz(11), 
    				2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, getSuffixField(), 
    				3, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, G.vert(11), 
    				1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
       		G.makeComponent(this, internTollTreatLbl, 
    				1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, G.horz(11), 
    				2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, getInternationalTollTreatCombo(), 
    				3, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, G.vert(11), 
    				1, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, internMarkLbl, 
    				1, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, G.horz(11), 
    				2, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, getInternationalMarkupCheck(), 
    				3, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, G.vert(11), 
    				1, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, markupLabel, 
    				1, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, G.horz(11), 
    				2, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		// Built after the checkbox and markupLabel, so the checkbox listener and setEnabled
    		// can rely on markupRate, markupLabel and markupData being set.
    		G.makeComponent(this, getMarkupRateField(), 
    				3, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		G.makeComponent(this, G.vert(11), 4, 16, 1, 1, 0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
    		G.makeComponent(this, G.horz(11), 4, 16, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
    	}
    	/**
    	 * Each combo is created with the record and the name of the field it edits; the blank
    	 * first element allows an empty choice.
    	 */
    	private PComboBox getStateCombo() {
    		if (stateCombo == null) {
    			stateCombo = PComboBox.create(PropertiesUtilities.getStateMapEntryList(), stateData, "state_code", PComboBox.FIRST_ELEMENT_BLANK);
				stateCombo.addItemListener(
            	    	new ItemListener() {
            	    		public void itemStateChanged(ItemEvent ev) {
    	               			// Copies the chosen state into the markup record so the two stay
    	               			// on the same state. Events that arrive before markupData is
    	               			// loaded in getMarkupRateField are ignored.
    	               			if (markupData != null) {
    	                      		markupData.setV(stateCombo.getSelectedItem(), "state_code");
    	                    }
            	    		}
            	    	}
				);

    		}
    		return stateCombo;
    	}
    	
    	private PComboBox getRerateCombo() {
    		if (rerateCombo == null) {
    			rerateCombo = PComboBox.create(CodesUtilities.getReRateCodes(), stateData, "rerate_flag", PComboBox.FIRST_ELEMENT_BLANK);
    		}
    		return rerateCombo;
    	}


    	private PComboBox getLocalRoamCombo() {
    		if (localRoamCombo == null) {
    			localRoamCombo = PComboBox.create(CodesUtilities.getLocalRoamerCodes(), stateData, "rerate_to", PComboBox.FIRST_ELEMENT_BLANK);
    		}
    		return localRoamCombo;
    	}
    	
    	private PTextField getSuffixField() {
    		if (suffixField == null) {
    			suffixField = new PTextField(stateData, "called_suffix_on_bill");
    		}
    		return suffixField;
    	}   
    	
    	
    	/**
    	 * Checking or unchecking the box shows or hides the markup rate field and its label, and
    	 * makes the field editable or read-only to match.
    	 */
    	private PCheckBox getInternationalMarkupCheck() {
    		if (internationalMarkupCheck == null) {
    			internationalMarkupCheck = new PCheckBox(stateData, "international_markup_table");
    			internationalMarkupCheck.addActionListener(
 					   new ActionListener() {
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
 					  }
 					  );
    		}
    		return internationalMarkupCheck;
    	}   
    	/**
    	 * Loads the markup record for this state record if it is not loaded yet. The field's first
    	 * visibility follows the checkbox, which is created here if it does not exist yet.
    	 */
    	private PNumericTextField getMarkupRateField() {
    		if (markupRate == null) {
    			if (markupData == null) {
    				markupData = BillingUtilities.getLocalRoamMarkup(stateData);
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
    	 	
    	private PComboBox getInternationalTollTreatCombo() {
    		if (internationalTollTreatCombo == null) {
    			internationalTollTreatCombo = PComboBox.create(CodesUtilities.getReRateCodes(), stateData, "international_toll_treatment", PComboBox.FIRST_ELEMENT_BLANK);
    		}
    		return internationalTollTreatCombo;
    	}
    	/**
    	 * @see java.awt.Component#setEnabled(boolean)
    	 */
    	public void setEnabled(boolean enable) {
    		stateData.setDataEnabled(enable);
    		stateCombo.setEnabled(enable);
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
    	 * Only non-null entries are applied. The checkbox is restored before the markup rate, so
    	 * the rate is applied only when the restored checkbox is selected.
    	 */
    	public void restoreState(Hashtable<?, ?> state) {
    		String val = (String) state.get(stateData);
    		if (val != null) {
    			stateData.setStatus(val);
    		}
    		val = (String) state.get(suffixField);
    		if (val != null) {
    			suffixField.setText(val);
    		}        		
    		Boolean boolVal = (Boolean) state.get(internationalMarkupCheck);
    		if (boolVal != null) {
    			internationalMarkupCheck.setSelected(boolVal.booleanValue());
    		}
    		Object objVal = state.get(stateCombo);
    		if (objVal != null) {
    			stateCombo.setSelectedItem(objVal);
    		}
    		objVal = state.get(rerateCombo);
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
    		if (internationalMarkupCheck.isSelected()) {
    			BigDecimal bdVal = (BigDecimal)state.get(markupRate);
    			if (bdVal != null) {
    				markupRate.setValue(bdVal);
    			}
    		}

    		

    	}
    	
    	/**
    	 * The markup rate is stored only while the box is checked, to match the condition
    	 * restoreState checks.
    	 */
    	public void storeState(Hashtable<Object, Object> state) {
    		state.put(stateData, stateData.getPDEStatus());
    		state.put(stateCombo, stateCombo.getSelectedItem());
    		state.put(rerateCombo, rerateCombo.getSelectedItem());
    		state.put(localRoamCombo, localRoamCombo.getSelectedItem());
    		state.put(suffixField, suffixField.getText());
    		state.put(internationalMarkupCheck, new Boolean(internationalMarkupCheck.isSelected()));
    		state.put(internationalTollTreatCombo, internationalTollTreatCombo.getSelectedItem());
    		if (internationalMarkupCheck.isSelected()) {
    			state.put(markupRate, markupRate.getBigDecimalValue());
    		} 
    	}
    	public void cancel() {
    		this.setEnabled(false);		
    	}
    	public void edit() {
    		this.setEnabled(true);		
    	}
    	/**
    	 * Only the markup record is deleted here; the state record itself is deleted by the outer
    	 * panel.
    	 */
    	public void delete() {
    		if (markupData != null) {
    			BillingDelegates.delete(BillingDelegates.LOCAL_ROAM_MARKUP, markupData);
    		}
    		
    	}
    	/**
    	 * Only the markup record is checked, and only while the box is checked; changes to the
    	 * state record are counted by the outer panel's needsSave.
    	 */
    	public boolean needsSave() {
    		if (internationalMarkupCheck.isSelected() && markupData != null && !markupData.isReadOnly() && (markupData.isNew() || markupData.isDataChanged())) {
    			return true;
    		}
    		return false;
    	}
    	/**
    	 * The markup record is saved only while the box is checked; with the box unchecked,
    	 * changes to it are not saved.
    	 */
    	public void save(PTLoadMonitor monitor) {
    		if (markupData!= null && internationalMarkupCheck.isSelected()) {
    			BillingDelegates.save(BillingDelegates.LOCAL_ROAM_MARKUP, markupData);
    		}
    	}		
     }
}
