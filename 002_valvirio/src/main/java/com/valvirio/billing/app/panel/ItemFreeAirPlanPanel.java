/*
 * Edits one FreeAirtimeOptions record for a billing item. Check boxes, combo boxes and a numeric
 * field are created against keys of that record, and three add/remove sub-panels maintain its
 * lists of display indicators, free charge indicators and free rate periods. The constructor
 * fetches the record and stores the tree path before it builds the scrolled inner form, whose lazy
 * getters create every control against that record. The public methods form an edit cycle: edit
 * unlocks, storeState and restoreState snapshot each control's value in a map keyed by the control
 * itself, cancel relocks, and save or delete persist the record through BillingDelegates.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PAddRemovePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.CIBERRec;
import com.valvirio.billing.data.FreeAirtimeOptions;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CIBERUtilities;
import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.border.TitledBorder;

/**
 * Every control and sub-panel created below writes to freeAirData. The outer methods reach those
 * controls through the protected fields, which are non-null only after the constructor has built
 * the inner form.
 */
@SuppressWarnings("unchecked")
public class ItemFreeAirPlanPanel extends PPanel {
	
	/**
	 * Handed to each add/remove sub-panel through setPath when that sub-panel is constructed.
	 */
	protected VerifiedPath path;	
	/**
	 * The record behind the whole form. The constructor assigns it before any control exists, and
	 * each control is created against this same object.
	 */
	protected FreeAirtimeOptions freeAirData;
	
	/**
	 * Holds the seven day-of-week check boxes that getDOWPanel lays out. It is built once and then
	 * reused.
	 */
	protected PPanel dowPanel;
	/**
	 * Day check boxes are bound to free_day_of_week_1 (Sunday) through free_day_of_week_7
	 * (Saturday); for example, Wednesday uses key 4.
	 */
	protected PCheckBox freeSunCheck;
	protected PCheckBox freeMonCheck;
	protected PCheckBox freeTueCheck;
	protected PCheckBox freeWedCheck;
	protected PCheckBox freeThuCheck;
	protected PCheckBox freeFriCheck;
	protected PCheckBox freeSatCheck;
	/**
	 * Flags for free mobile-to-mobile, incoming, voice-mail and SMS service and for the
	 * expanded-home option, each bound to its own key of freeAirData.
	 */
	protected PCheckBox freeM2MCheck;
	protected PCheckBox freeIncCheck;
	protected PCheckBox applyExpHomeCheck;
	protected PCheckBox freeVMRetrCheck;
	protected PCheckBox freeVMDepCheck;
	protected PCheckBox freeSMSCheck;
	/**
	 * Count of free SMS messages, parsed with the integer format from TextUtilities.
	 */
	protected PNumericTextField freeSMSCountField;
	
	/**
	 * List editors shown as tabs. Each keeps its own working list and passes it back to
	 * freeAirData on every add or remove.
	 */
	protected DisplayIndAddRemove displayIndicatorsPanel;
	protected FreeChargeIndAddRemove freeChargeIndicatorsPanel;
	protected FreeRatePeriodAddRemove freeRatePeriodsPanel;
	protected PTabPane tabPane;	
	
	/**
	 * Selectors whose first entry is blank. The two toll combos each fetch the toll rate plan list
	 * but write to different keys.
	 */
	protected PComboBox timeZoneCombo;
	protected PComboBox tollPlanCombo;
	protected PComboBox internationalTollPlanCombo;
	
	/**
	 * Order matters here. freeAirData and path must be set before the inner panel is built,
	 * because its getters create every control against freeAirData and each add/remove sub-panel
	 * reads path in its constructor. Building the inner panel also creates every field that
	 * setEnabled and the state methods later dereference.
	 */
	public ItemFreeAirPlanPanel(Item itemData, VerifiedPath verifiedPath) {
		freeAirData=BillingUtilities.getFreeAirtimeOptions(itemData);
		setLayout(new BorderLayout());
		path=verifiedPath;
		add(new PScrollPane(new ItemFreeAirPlanInnerPanel()), BorderLayout.CENTER);		
	}
	
	/**
	 * Copies the code into freeAirData under item_code. No control on this form is bound to that
	 * key, so within this panel only this method changes it.
	 */
	public void updateItemCode(String itemCode) {
		freeAirData.setV(itemCode, "item_code");		
	}

	/**
	 * Locks or unlocks the record and every control together. The SMS count field is toggled with
	 * setEditable rather than setEnabled, so its enabled state is left as it was and only its
	 * editability changes. Each field is dereferenced directly, so this must not run before the
	 * constructor has finished.
	 */
	public void setEnabled(boolean enable) {
		freeAirData.setDataEnabled(enable);	
		freeSMSCountField.setEditable(enable);
		freeSunCheck.setEnabled(enable);
		freeMonCheck.setEnabled(enable);
		freeTueCheck.setEnabled(enable);
		freeWedCheck.setEnabled(enable);
		freeThuCheck.setEnabled(enable);
		freeFriCheck.setEnabled(enable);
		freeSatCheck.setEnabled(enable);		
		freeM2MCheck.setEnabled(enable);
		freeIncCheck.setEnabled(enable);
		freeVMRetrCheck.setEnabled(enable);
		freeVMDepCheck.setEnabled(enable);
		freeSMSCheck.setEnabled(enable);
		
		displayIndicatorsPanel.setEnabled(enable);
		freeChargeIndicatorsPanel.setEnabled(enable);
		freeRatePeriodsPanel.setEnabled(enable);
		
		timeZoneCombo.setEnabled(enable);
		tollPlanCombo.setEnabled(enable);
		internationalTollPlanCombo.setEnabled(enable);
		applyExpHomeCheck.setEnabled(enable); 
	}

	/**
	 * Reverses storeState. Each value is looked up by the same object used as its key there and
	 * cast to the type stored there, so the two methods must keep matching keys and types. A key
	 * with no entry leaves its control as it is, so an empty map changes nothing.
	 */
	public void restoreState(Hashtable<?,?> state) {
		String val;
		Integer intVal;
		Boolean boolVal;
		Object objVal;
		
		// The record's status is restored first and is cast to String, matching what storeState
		// put from getPDEStatus.
		val=(String)state.get(freeAirData);
		if(val!=null) freeAirData.setStatus(val);
		intVal=(Integer)state.get(freeSMSCountField);
		if(intVal!=null) freeSMSCountField.setValue(intVal);
		
		boolVal=(Boolean)state.get(freeSunCheck);
		if(boolVal!=null) freeSunCheck.setSelected(boolVal.booleanValue());
		boolVal = (Boolean) state.get(freeMonCheck);
		if (boolVal != null)
			freeMonCheck.setSelected(boolVal.booleanValue());
		boolVal = (Boolean) state.get(freeTueCheck);
		if (boolVal != null)
			freeTueCheck.setSelected(boolVal.booleanValue());
		boolVal = (Boolean) state.get(freeWedCheck);
		if (boolVal != null)
			freeWedCheck.setSelected(boolVal.booleanValue());
		boolVal = (Boolean) state.get(freeThuCheck);
		if (boolVal != null)
			freeThuCheck.setSelected(boolVal.booleanValue());
		boolVal = (Boolean) state.get(freeFriCheck);
		if (boolVal != null)
			freeFriCheck.setSelected(boolVal.booleanValue());
		boolVal = (Boolean) state.get(freeSatCheck);
		if (boolVal != null)
			freeSatCheck.setSelected(boolVal.booleanValue());
		boolVal = (Boolean) state.get(freeM2MCheck);
		if (boolVal != null)
			freeM2MCheck.setSelected(boolVal.booleanValue());
		boolVal = (Boolean) state.get(freeIncCheck);
		if (boolVal != null)
			freeIncCheck.setSelected(boolVal.booleanValue());
		boolVal = (Boolean) state.get(freeVMRetrCheck);
		if (boolVal != null)
			freeVMRetrCheck.setSelected(boolVal.booleanValue());
		boolVal = (Boolean) state.get(freeVMDepCheck);
		if (boolVal != null)
			freeVMDepCheck.setSelected(boolVal.booleanValue());
		boolVal = (Boolean) state.get(freeSMSCheck);
		if (boolVal != null)
			freeSMSCheck.setSelected(boolVal.booleanValue());
		
		boolVal=(Boolean)state.get(applyExpHomeCheck);
		if (boolVal != null)
			applyExpHomeCheck.setSelected(boolVal.booleanValue());
		
		// Each sub-panel looks up its own list with itself as the key, replaces the matching list
		// in freeAirData and rebuilds both of its list models.
		displayIndicatorsPanel.restoreState(state);
		freeChargeIndicatorsPanel.restoreState(state);
		freeRatePeriodsPanel.restoreState(state);
		
		// Combo selections come back as the same objects that getSelectedItem returned when the
		// state was stored.
		objVal=state.get(timeZoneCombo);
		if (objVal != null)
			timeZoneCombo.setSelectedItem(objVal);
		objVal = state.get(tollPlanCombo);
		if (objVal != null)
			tollPlanCombo.setSelectedItem(objVal);
		objVal = state.get(internationalTollPlanCombo);
		if (objVal != null)
			internationalTollPlanCombo.setSelectedItem(objVal);
		
	}

	/**
	 * Writes each control's current value into state, keyed by the control itself, with the
	 * record's status keyed by freeAirData, then lets each sub-panel add a copy of its list.
	 * Hashtable rejects null keys and values, so each getter here must return non-null when this
	 * runs, and each sub-panel must already have loaded its list.
	 */
	public void storeState(Hashtable<Object,Object> state) {
		state.put(freeAirData, freeAirData.getPDEStatus());
		state.put(freeSMSCountField, freeSMSCountField.getIntegerValue());
		// Each selection is boxed as a Boolean because restoreState casts these entries back to
		// Boolean.
		state.put(freeSunCheck, new Boolean(freeSunCheck.isSelected()));
		state.put(freeMonCheck, new Boolean(freeMonCheck.isSelected()));
		state.put(freeTueCheck, new Boolean(freeTueCheck.isSelected()));
		state.put(freeWedCheck, new Boolean(freeWedCheck.isSelected()));
		state.put(freeThuCheck, new Boolean(freeThuCheck.isSelected()));
		state.put(freeFriCheck, new Boolean(freeFriCheck.isSelected()));
		state.put(freeSatCheck, new Boolean(freeSatCheck.isSelected()));
		state.put(freeM2MCheck, new Boolean(freeM2MCheck.isSelected()));
		state.put(freeIncCheck, new Boolean(freeIncCheck.isSelected()));
		state.put(freeVMRetrCheck, new Boolean(freeVMRetrCheck.isSelected()));
		state.put(freeVMDepCheck, new Boolean(freeVMDepCheck.isSelected()));
		state.put(freeSMSCheck, new Boolean(freeSMSCheck.isSelected()));
		
		state.put(applyExpHomeCheck, new Boolean(applyExpHomeCheck.isSelected()));
		
		displayIndicatorsPanel.storeState(state);
		freeChargeIndicatorsPanel.storeState(state);
		freeRatePeriodsPanel.storeState(state);
		
		state.put(timeZoneCombo, timeZoneCombo.getSelectedItem());
		state.put(tollPlanCombo, tollPlanCombo.getSelectedItem());
		state.put(internationalTollPlanCombo, internationalTollPlanCombo.getSelectedItem());
	}

	/**
	 * Only locks the form. No value is reverted here.
	 */
	public void cancel() {
		setEnabled(false);
	}

	public void delete() {
		// The FREE_AIRTIME_OPTIONS code here must stay the same as the value passed to save, so that delete acts on what
		// save wrote.
		BillingDelegates.delete(BillingDelegates.FREE_AIRTIME_OPTIONS, freeAirData);
	}

	/**
	 * Unlocks the record and every control for editing.
	 */
	public void edit() {
		setEnabled(true);		
	}

	/**
	 * A missing or read-only record never needs saving. Otherwise a record needs saving when it is
	 * new or has changes. For example, a new record with no options set returns true, even though
	 * save will then neither write nor delete it because it is empty.
	 */
	public boolean needsSave() {
		if (freeAirData == null || freeAirData.isReadOnly())
			return false;
		return freeAirData.isNew() || freeAirData.isDataChanged();
	}

	/**
	 * Unlike needsSave, this dereferences freeAirData without a null check, so the record must
	 * exist. Non-empty records that are new or changed are written. An existing empty record is
	 * deleted below whether or not it changed. A new empty record is neither written nor deleted.
	 */
	public void save(PTLoadMonitor monitor) {	
		if (freeAirData.isDataChanged() || freeAirData.isNew()) {
			if (!freeAirData.isEmpty()) {
				BillingDelegates.save(BillingDelegates.FREE_AIRTIME_OPTIONS,freeAirData);	
			}
		}
		
		// an existing record whose options were all cleared is removed
		if (!freeAirData.isNew() && freeAirData.isEmpty())
			BillingDelegates.delete(BillingDelegates.FREE_AIRTIME_OPTIONS, freeAirData);
		
		// After the changed flag is cleared, needsSave depends only on isNew until the next edit,
		// and the form is locked again.
		freeAirData.setDataUnchanged();
		setEnabled(false);	
		
	}

	public void undoInsert(Object node) {
	}
	
	/**
	 * Form body, built once in its constructor. It uses a GridBag grid with each label in column
	 * 1, its control in column 3, and G.horz(11) in column 2 between them.
	 */
	protected class ItemFreeAirPlanInnerPanel extends PPanel {

		public ItemFreeAirPlanInnerPanel() {
			setLayout(new GridBagLayout());
			init();
		}

		/**
		 * Odd rows 1 to 21 hold a label and its control, and even rows 2 to 22 hold only
		 * G.vert(11). Adding a field therefore means taking the next odd row and moving the tab
		 * pane down two rows.
		 */
		private void init() {
			PLabel dowLabel=new PLabel();
			dowLabel.setText("days_of_week_to_be_free");
			PLabel timeZoneLabel=new PLabel();
			timeZoneLabel.setText("time_zone");
			PLabel m2mLabel=new PLabel();
			m2mLabel.setText("free_mobile_to_mobile_calls");
			PLabel incomLabel=new PLabel();
			incomLabel.setText("free_incoming_calls");
			PLabel tollPlanLabel=new PLabel();
			tollPlanLabel.setText("toll_plan");
			PLabel internTollPlanLabel=new PLabel();
			internTollPlanLabel.setText("international_toll_plan");
			PLabel vmRetrLabel=new PLabel();
			vmRetrLabel.setText("free_voice_mail_retrieval");
			PLabel vmDepLabel=new PLabel();
			vmDepLabel.setText("free_voice_mail_deposit");
			PLabel smsLabel=new PLabel();
			smsLabel.setText("free_sms_messaging_service");
			PLabel smsCountLabel=new PLabel();
			smsCountLabel.setText("number_of_free_sms_messages");
			PLabel applyExpHomeLabel=new PLabel();
			applyExpHomeLabel.setText("apply_expanded_home");
			// Cell (0,0) gets both a G.vert(11) and a G.horz(11), and cell (4,24) gets the same
			// pair below and to the right of the last row.
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, dowLabel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getDOWPanel(), 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, timeZoneLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getTimeZoneCombo(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, m2mLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getFreeM2MCheck(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);		
			G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, incomLabel, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getFreeIncCheck(), 3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, tollPlanLabel, 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getTollPlanCombo(), 3, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, internTollPlanLabel, 1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getInternTollPlanCombo(), 3, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, vmRetrLabel, 1, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getFreeVMRetrCheck(), 3, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, vmDepLabel, 1, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getFreeVMDepCheck(), 3, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 16, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, smsLabel, 1, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getFreeSMSCheck(), 3, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 18, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, smsCountLabel, 1, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getFreeSMSCountField(), 3, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	
			G.makeComponent(this, G.vert(11), 1, 20, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, applyExpHomeLabel, 1, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getApplyExpHomeCheck(), 3, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	
			G.makeComponent(this, G.vert(11), 1, 22, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// The tab pane spans columns 1 to 3 and is the only component here with nonzero
			// weights (0.5, 0.5) and BOTH fill, so it takes the extra space when the panel grows.
			G.makeComponent(this, getTabs(), 1, 23, 3, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
			
			G.makeComponent(this, G.vert(11), 4, 24, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 4, 24, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
		
		/**
		 * Built lazily on the first call. Labels go on row 0 and check boxes on row 2, both in odd
		 * columns 1 to 13 (Sunday at 1, Saturday at 13), so each label sits above its box.
		 * G.horz(11) fills the even columns and G.vert(11) fills row 1.
		 */
		private PPanel getDOWPanel() {
			if (dowPanel == null) {
				dowPanel = new PPanel();
				dowPanel.setLayout(new GridBagLayout());
				PLabel sunLabel=new PLabel();
				sunLabel.setText("sun");
				PLabel monLabel=new PLabel();
				monLabel.setText("mon");
				PLabel tueLabel=new PLabel();
				tueLabel.setText("tue");
				PLabel wedLabel=new PLabel();
				wedLabel.setText("wed");
				PLabel thuLabel=new PLabel();
				thuLabel.setText("thu");
				PLabel friLabel=new PLabel();
				friLabel.setText("fri");
				PLabel satLabel=new PLabel();
				satLabel.setText("sat");				
				G.makeComponent(dowPanel, sunLabel, 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(dowPanel, G.horz(11), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(dowPanel, monLabel, 3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(dowPanel, G.horz(11), 4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(dowPanel, tueLabel, 5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);				
				G.makeComponent(dowPanel, G.horz(11), 6, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(dowPanel, wedLabel, 7, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(dowPanel, G.horz(11), 8, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(dowPanel, thuLabel, 9, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(dowPanel, G.horz(11), 10, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(dowPanel, friLabel, 11, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(dowPanel, G.horz(11), 12, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(dowPanel, satLabel, 13, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);				
				G.makeComponent(dowPanel, G.vert(11), 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(dowPanel, getFreeSunCheck(), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(dowPanel, G.horz(11), 2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(dowPanel, getFreeMonCheck(), 3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(dowPanel, G.horz(11), 4, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(dowPanel, getFreeTueCheck(), 5, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(dowPanel, G.horz(11), 6, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(dowPanel, getFreeWedCheck(), 7, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(dowPanel, G.horz(11), 8, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(dowPanel, getFreeThuCheck(), 9, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(dowPanel, G.horz(11), 10, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(dowPanel, getFreeFriCheck(), 11, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(dowPanel, G.horz(11), 12, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(dowPanel, getFreeSatCheck(), 13, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}
			return dowPanel;
		}



		/**
		 * Each combo getter creates its control once, bound to freeAirData under its key with a
		 * blank first entry. Only this combo also calls setUpdateKVWithObject(true); the two toll
		 * combos leave that setting untouched.
		 */
		private PComboBox getTimeZoneCombo() {
			if (timeZoneCombo == null) {
				timeZoneCombo = PComboBox.create(BillingUtilities.getTimeZoneCodes(),
						freeAirData,
						"time_zone_code",
						PComboBox.FIRST_ELEMENT_BLANK);
				timeZoneCombo.setUpdateKVWithObject(true);				
			}
			return timeZoneCombo;
		}
		
		private PComboBox getTollPlanCombo() {
			if (tollPlanCombo == null) {
				tollPlanCombo = PComboBox.create(CodesUtilities.getTollRatePlans(),
						freeAirData,
						"toll_plan",
						PComboBox.FIRST_ELEMENT_BLANK);
			}
			return tollPlanCombo;
		}
		
		/**
		 * Fetches the toll rate plans again, separately from the toll plan combo, and writes to
		 * international_toll_plan instead of toll_plan.
		 */
		private PComboBox getInternTollPlanCombo() {
			if (internationalTollPlanCombo == null) {
				internationalTollPlanCombo = PComboBox.create(CodesUtilities.getTollRatePlans(),
						freeAirData,
						"international_toll_plan",
						PComboBox.FIRST_ELEMENT_BLANK);
			}
			return internationalTollPlanCombo;
		}
		
		/**
		 * The check box getters create each box once, bound to freeAirData under its key. The day
		 * keys are numbered from Sunday, so Friday is 6.
		 */
		private PCheckBox getFreeFriCheck() {
			if (freeFriCheck == null) {
				freeFriCheck = new PCheckBox(freeAirData, "free_day_of_week_6");
			}
			return freeFriCheck;
		}

		private PCheckBox getFreeIncCheck() {
			if (freeIncCheck == null) {
				freeIncCheck = new PCheckBox(freeAirData, "free_incoming_calls");
			}
			return freeIncCheck;
		}

		private PCheckBox getFreeM2MCheck() {
			if (freeM2MCheck == null) {
				freeM2MCheck = new PCheckBox(freeAirData, "free_mobile_to_mobile");
			}
			return freeM2MCheck;
		}

		private PCheckBox getFreeMonCheck() {
			if (freeMonCheck == null) {
				freeMonCheck = new PCheckBox(freeAirData, "free_day_of_week_2");
			}
			return freeMonCheck;
		}

		private PCheckBox getFreeSatCheck() {
			if (freeSatCheck == null) {
				freeSatCheck = new PCheckBox(freeAirData, "free_day_of_week_7");
			}
			return freeSatCheck;
		}

		private PCheckBox getFreeSMSCheck() {
			if (freeSMSCheck == null) {
				freeSMSCheck = new PCheckBox(freeAirData, "free_sms_service");
			}
			return freeSMSCheck;
		}
		
		/**
		 * Bound to number_of_free_sms_messages with the integer format. storeState reads it back
		 * through getIntegerValue.
		 */
		private PNumericTextField getFreeSMSCountField() {
			if (freeSMSCountField == null) {
				freeSMSCountField = new PNumericTextField(TextUtilities.getIntFormat(), 
						freeAirData, "number_of_free_sms_messages");
			}			
			return freeSMSCountField;
		}

		private PCheckBox getFreeSunCheck() {
			if (freeSunCheck == null) {
				freeSunCheck = new PCheckBox(freeAirData, "free_day_of_week_1");
			}
			return freeSunCheck;
		}

		private PCheckBox getFreeThuCheck() {
			if (freeThuCheck == null) {
				freeThuCheck = new PCheckBox(freeAirData, "free_day_of_week_5");
			}
			return freeThuCheck;
		}

		private PCheckBox getFreeTueCheck() {
			if (freeTueCheck == null) {
				freeTueCheck = new PCheckBox(freeAirData, "free_day_of_week_3");
			}
			return freeTueCheck;
		}

		private PCheckBox getFreeVMDepCheck() {
			if (freeVMDepCheck == null) {
				freeVMDepCheck = new PCheckBox(freeAirData, "free_voice_mail_deposit");
			}
			return freeVMDepCheck;
		}

		private PCheckBox getFreeVMRetrCheck() {
			if (freeVMRetrCheck == null) {
				freeVMRetrCheck = new PCheckBox(freeAirData, "free_voice_mail_retieval");
			}
			return freeVMRetrCheck;
		}

		private PCheckBox getFreeWedCheck() {
			if (freeWedCheck == null) {
				freeWedCheck = new PCheckBox(freeAirData, "free_day_of_week_4");
			}
			return freeWedCheck;
		}
		
		private PCheckBox getApplyExpHomeCheck() {
			if (applyExpHomeCheck == null) {
				applyExpHomeCheck = new PCheckBox(freeAirData, "apply_expanded_home");
			}
			return applyExpHomeCheck;
		}

		/**
		 * Tab order is rate periods, then free charge indicators, then indicators shown on the
		 * invoice. The titles are translated once, when the pane is first built.
		 */
		private PTabPane getTabs() {
			if (tabPane == null) {
				tabPane = new PTabPane();
				tabPane.addTab(PTranslationState.translateText("free_rate_periods"), getFreeRatePeriodsPanel());
				
				tabPane.addTab(PTranslationState.translateText("charge_indicators_that_are_free"), getFreeChargeIndicatorsPanel());
				tabPane.addTab(PTranslationState.translateText("charge_indicators_to_display_on_invoice"), getDisplayIndicatorsPanel());
				
			}
			return tabPane;
		}		
	}
	
	/**
	 * Lazy getters for the three sub-panels. Their first call comes from getTabs during
	 * construction, after path and freeAirData are set, which each sub-panel constructor relies
	 * on.
	 */
	protected DisplayIndAddRemove getDisplayIndicatorsPanel() {
		if (displayIndicatorsPanel == null) {
			displayIndicatorsPanel=new DisplayIndAddRemove();
		}
		return displayIndicatorsPanel;
	}
	
	protected FreeChargeIndAddRemove getFreeChargeIndicatorsPanel() {
		if (freeChargeIndicatorsPanel == null) {
			freeChargeIndicatorsPanel=new FreeChargeIndAddRemove();
		}
		return freeChargeIndicatorsPanel;
	}
	
	protected FreeRatePeriodAddRemove getFreeRatePeriodsPanel() {
		if (freeRatePeriodsPanel == null) {
			freeRatePeriodsPanel=new FreeRatePeriodAddRemove();
		}
		return freeRatePeriodsPanel;
	}
	
	 /**
	  * Add/remove editor for the charge indicators printed on the invoice. The linked side shows
	  * freeAirData's display indicators, the available side shows the rest of the CIBER table
	  * fetched with the argument "CSC", and at most six entries can be linked.
	  */
	 class DisplayIndAddRemove extends PAddRemovePanel {
		/**
		 * Working list taken from freeAirData by set(true). addLink and removeLink change it in
		 * place and pass it back to freeAirData.
		 */
		private List<CIBERRec> indicators;
		/**
		 * Logs whether freeAirData is present, runs the inherited init, passes in path, then calls
		 * the overriding build below. The other two editors call super.build() instead, so only
		 * this tab gets a note row.
		 */
		public DisplayIndAddRemove() {
			if (freeAirData == null) {
				DebugUtilities.debugln(" in constructor - tax data found null ");
			} else {
				DebugUtilities.debugln(" in constructor - tax data is not null ");
			}
			super.init();
			super.setPath(path);
			this.build();
		}

		/**
		 * Places the note label across row 1, five columns wide. On row 3 it places the linked
		 * list in column 1, a new ButtonPanel in column 3 and the available list in column 5. The
		 * two lists carry weights of 0.5 and BOTH fill, so they grow with the panel.
		 */
		public void build() {
			PScrollPane linkedComponentsScroll = new PScrollPane(getLinkedList());
			linkedComponentsScroll.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),
					PTranslationState.translateText("linked")));
			
			PScrollPane availComponentsScroll = new PScrollPane(getUnlinkedList());
			availComponentsScroll.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),
					PTranslationState.translateText("available")));
			
			PLabel noteLabel=new PLabel();
			noteLabel.setText("note_these_are_not_free");

			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, noteLabel, 1, 1, 5, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(5), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, linkedComponentsScroll, 1, 3, 1, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
			G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, new ButtonPanel(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
			G.makeComponent(this, G.horz(11), 4, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, availComponentsScroll, 5, 3, 1, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
			G.makeComponent(this, G.horz(11), 6, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 6, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}

		/**
		 * Adds only while fewer than six entries are linked, so a seventh add is silently ignored.
		 * Null entries left in the list still count toward the six. The whole list is passed to
		 * freeAirData after each add.
		 */
		protected void addLink(Object item) {
			if (indicators.size() < 6) {
				indicators.add((CIBERRec) item);
				freeAirData.setDisplayIndicators(indicators);				
			}
		}

		/**
		 * Removes the first entry equal to item, as List.remove(Object) does. The list is passed
		 * back to freeAirData even when nothing matched.
		 */
		protected void removeLink(Object item) {
			indicators.remove(item);
			freeAirData.setDisplayIndicators(indicators);		
		}

		public void resetLinked() {
			set(true);
		}

		public void resetUnlinked() {
			set(false);
		}

		/**
		 * Rebuilds one list model from scratch. set(true) must run before set(false), because the
		 * available side is the CIBER table minus indicators, and indicators is assigned only in
		 * the linked branch. A null freeAirData leaves both models untouched.
		 */
		@SuppressWarnings("unchecked")
		public void set(boolean link) {
			if (freeAirData == null) {
				DebugUtilities.debugln("tax data found null ");
				return;
			}
			if (link) {
				linked = new DefaultListModel<>();
				// Keeps whatever list the record returns as the working list that addLink and
				// removeLink later edit.
				indicators = freeAirData.getDisplayIndicators();
				DebugUtilities.debugln("setting linked " + indicators.size());
				for (CIBERRec code : indicators) {
					// Null entries are left out of the view but stay in indicators.
					if(code!=null)
						((DefaultListModel) linked).addElement(code);
				}
				linkedList.setModel(linked);
				linkedList.repaint();
			} else {
				unlinked = new DefaultListModel<>();
				// Linked codes are subtracted by equals, so a code shows on one side only. For
				// example, a table of A, B and C with B linked leaves A and C available.
				List<CIBERRec> allCodes = CIBERUtilities.getCiberTable("CSC");
				allCodes.removeAll(indicators);
				DebugUtilities.debugln("setting unlinked " + allCodes.size());
				for (CIBERRec code : allCodes) {
					((DefaultListModel) unlinked).addElement(code);
				}
				unlinkedList.setModel(unlinked);
				unlinkedList.repaint();
			}
		}

		/**
		 * Restores the snapshot that storeState saved under this panel. The record receives a
		 * fresh copy, so later edits do not alter the snapshot still held in state. Both sides are
		 * then rebuilt, linked side first, as set requires.
		 */
		@SuppressWarnings("unchecked")
		public void restoreState(Hashtable<?,?> state) {
			List<CIBERRec> storeCharges=(List<CIBERRec>)state.get(this);
			if(storeCharges!=null) {
			  	freeAirData.setDisplayIndicators(new ArrayList<CIBERRec>(storeCharges));
			  	set(true);
				set(false);			
			}
		}

		/**
		 * Saves a copy of the working list with this panel as the key, so later adds and removes
		 * do not reach the stored snapshot. indicators must already have been loaded by set(true).
		 */
		@SuppressWarnings("unchecked")
		public void storeState(Hashtable<Object,Object> state) {
			state.put(this, new ArrayList<CIBERRec>(indicators));
		}

		/**
		 * cancel and edit change only this sub-panel's enabled state.
		 */
		public void cancel() {
			setEnabled(false);			
		}

		public void edit() {
			setEnabled(true);
		}
	}
	
	 /**
	  * Editor for the charge indicators that are free. It reads and writes freeAirData's free
	  * indicators, has the same six-entry cap, and uses the inherited build layout, which has no
	  * note label.
	  */
	 class FreeChargeIndAddRemove extends PAddRemovePanel {
		/**
		 * Working list assigned by set(true) and edited in place by addLink and removeLink.
		 */
		private List<CIBERRec> indicators;
		public FreeChargeIndAddRemove() {
			if (freeAirData == null) {
				DebugUtilities.debugln(" in constructor - tax data found null ");
			} else {
				DebugUtilities.debugln(" in constructor - tax data is not null ");
			}
			super.init();
			super.setPath(path);
			super.build();
		}

		/**
		 * Same six-entry cap as the display editor: with six linked, further adds change nothing.
		 */
		protected void addLink(Object item) {
			if (indicators.size() < 6) {
				indicators.add((CIBERRec) item);
				freeAirData.setFreeIndicators(indicators);				
			}
		}

		protected void removeLink(Object item) {
			indicators.remove(item);
			freeAirData.setFreeIndicators(indicators);		
		}

		public void resetLinked() {
			set(true);
		}

		public void resetUnlinked() {
			set(false);
		}

		/**
		 * Same order rule as the display editor: set(false) subtracts indicators, which only
		 * set(true) assigns.
		 */
		@SuppressWarnings("unchecked")
		public void set(boolean link) {
			if (freeAirData == null) {
				DebugUtilities.debugln("tax data found null ");
				return;
			}
			if (link) {
				linked = new DefaultListModel<>();
				indicators = freeAirData.getFreeIndicators();
				DebugUtilities.debugln("setting linked " + indicators.size());
				for (CIBERRec code : indicators) {
					if(code!=null)
						((DefaultListModel) linked).addElement(code);
				}
				linkedList.setModel(linked);
				linkedList.repaint();
			} else {
				unlinked = new DefaultListModel<>();
				// For example, if the table holds A, B and C and A is a free indicator, the
				// available side shows B and C.
				List<CIBERRec> allCodes = CIBERUtilities.getCiberTable("CSC");
				allCodes.removeAll(indicators);
				DebugUtilities.debugln("setting unlinked " + allCodes.size());
				for (CIBERRec code : allCodes) {
					((DefaultListModel) unlinked).addElement(code);
				}
				unlinkedList.setModel(unlinked);
				unlinkedList.repaint();
			}
		}

		/**
		 * Replaces the record's free indicators with a copy of the snapshot, then rebuilds the
		 * linked side before the available side.
		 */
		@SuppressWarnings("unchecked")
		public void restoreState(Hashtable<?,?> state) {
			List<CIBERRec> storeCharges=(List<CIBERRec>)state.get(this);
			if(storeCharges!=null) {
			  	freeAirData.setFreeIndicators(new ArrayList<CIBERRec>(storeCharges));
			  	set(true);
				set(false);			
			}
		}

		/**
		 * Stores a copy so the snapshot stays fixed while the working list keeps changing.
		 * indicators must already be set.
		 */
		@SuppressWarnings("unchecked")
		public void storeState(Hashtable<Object,Object> state) {
			state.put(this, new ArrayList<CIBERRec>(indicators));
		}

		public void cancel() {
			setEnabled(false);			
		}

		public void edit() {
			setEnabled(true);
		}
	}
	
	 /**
	  * Editor for free rate periods. Its entries are PMapEntry values from
	  * CodesUtilities.getRatePeriod, and at most five can be linked.
	  */
	 class FreeRatePeriodAddRemove extends PAddRemovePanel {
		/**
		 * Working list assigned by set(true) from freeAirData and edited in place by addLink and
		 * removeLink.
		 */
		private List<PMapEntry> ratePeriods;
		public FreeRatePeriodAddRemove() {
			if (freeAirData == null) {
				DebugUtilities.debugln(" in constructor - tax data found null ");
			} else {
				DebugUtilities.debugln(" in constructor - tax data is not null ");
			}
			super.init();
			super.setPath(path);
			super.build();
		}

		protected void addLink(Object item) {
			// The limit here is five, one fewer than the indicator editors. For example, with five
			// periods linked an add changes nothing.
			if(ratePeriods.size()<5) {
				ratePeriods.add((PMapEntry)item);
				freeAirData.setFreeRatePeriods(ratePeriods);
			}
		}

		/**
		 * Removes the first equal entry and passes the list back to the record either way.
		 */
		protected void removeLink(Object item) {
			ratePeriods.remove(item);
			freeAirData.setFreeRatePeriods(ratePeriods);	
			
		}

		public void resetLinked() {
			set(true);		
		}

		public void resetUnlinked() {
			set(false);			
		}

		/**
		 * Linked side first: the available branch subtracts ratePeriods, which only the linked
		 * branch assigns.
		 */
		@SuppressWarnings("unchecked")
		public void set(boolean link) {
			if (freeAirData == null) {
				DebugUtilities.debugln("tax data found null ");
				return;
			}
			if (link) {
				linked = new DefaultListModel<>();
				ratePeriods = freeAirData.getFreeRatePeriods();
				DebugUtilities.debugln("setting linked " + ratePeriods.size());
				for (PMapEntry code : ratePeriods) {
					if(code!=null)
						((DefaultListModel) linked).addElement(code);
				}
				linkedList.setModel(linked);
				linkedList.repaint();
			} else {
				unlinked = new DefaultListModel<>();
				// The rate periods are copied into a new list before removeAll, so subtracting the
				// linked periods leaves the collection returned by getRatePeriod unchanged.
				List<PMapEntry> allCodes = new ArrayList<PMapEntry>(CodesUtilities.getRatePeriod());
				DebugUtilities.debugln("all codes for unlinked " + allCodes.size());
				DebugUtilities.debugln("linked " + ratePeriods.size());
				// Matching uses PMapEntry equality, so a period disappears from the available side
				// only if it equals one in ratePeriods.
				allCodes.removeAll(ratePeriods);
				DebugUtilities.debugln("setting unlinked " + allCodes.size());
				for (PMapEntry code : allCodes) {
					((DefaultListModel) unlinked).addElement(code);
				}
				unlinkedList.setModel(unlinked);
				unlinkedList.repaint();
			}
		}

		/**
		 * Hands the record a copy of the saved periods, then rebuilds the linked side before the
		 * available side.
		 */
		@SuppressWarnings("unchecked")
		public void restoreState(Hashtable<?,?> state) {
			List<PMapEntry> storeCharges=(List<PMapEntry>)state.get(this);
			if(storeCharges!=null) {
			  	freeAirData.setFreeRatePeriods(new ArrayList<PMapEntry>(storeCharges));
			  	set(true);
				set(false);			
			}
		}

		/**
		 * ratePeriods must already be set by set(true). The copy keeps the stored snapshot fixed
		 * while later adds and removes change the working list.
		 */
		@SuppressWarnings("unchecked")
		public void storeState(Hashtable<Object,Object> state) {
			state.put(this, new ArrayList<PMapEntry>(ratePeriods));
		}

		public void cancel() {
			setEnabled(false);			
		}

		public void edit() {
			setEnabled(true);			
		}
	}
}
