/*
 * Presents one CarrierIMSIRange record as a form whose text fields, check boxes and carrier combos
 * are each bound to a named key of that record, and drives its edit, save, cancel, insert and
 * delete actions. The constructor builds the layout, then opens a new record for editing and shows
 * an existing one read-only. edit() enables the controls and starts a StateEdit, which snapshots
 * them through storeState. cancel() ends and undoes that edit so restoreState puts back the
 * earlier values. save() validates and persists the record and updates the carrier IMSI range
 * cache, while insert() and delete() keep the tree in step.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.CarrierIMSIRange;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Implements StateEditable so a javax.swing.undo.StateEdit can snapshot the controls through
 * storeState and roll them back through restoreState. FunctionSet is answered by
 * getFunctionsAllowed.
 */
public class CarrierImsiInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {

	/**
	 * Created only by edit(), so it stays null on a panel that never entered edit mode. save()
	 * checks for null before ending it, while cancel() does not.
	 */
	protected StateEdit edit;

	/**
	 * The record every control is bound to. It is also used as a key in the undo state table,
	 * where it maps to the record's status.
	 */
	protected CarrierIMSIRange imsiData;

	/**
	 * These fields hold the range key values. setEnabled lets them be edited only while the record
	 * is new and the panel is enabled.
	 */
	private PNumericTextField imsiCompanyField, lowField, highField;

	private PComboBox countryCodeCombo;

	private PTextField descField;

	private PComboBox carrierCombo;
	
	/**
	 * Bound to the apply_to_data, apply_to_voice and apply_to_sms keys of the record.
	 */
	private PCheckBox applyDataCheck,applyVoiceCheck,applySMSCheck;
    
    private PPanel copyCarrPanel;
    
    /**
     * Five independent carrier pickers, bound to copy_to_carrier_id_1 through copy_to_carrier_id_5
     * and laid out in one row by getCopyCarrPanel.
     */
    private PComboBox copyCarr1Combo, copyCarr2Combo, copyCarr3Combo, copyCarr4Combo, copyCarr5Combo;

	/**
	 * init() must run before edit() or setEnabled(false), because those methods dereference
	 * control fields that only the lazy getters called from init() create.
	 */
	public CarrierImsiInfoPanel(CarrierIMSIRange data, PInternalFrame pif, PTreePanel treePanel,
								VerifiedPath path) {
		super(pif, treePanel, path);
		imsiData = data;
		setLayout(new GridBagLayout());
		init();
		// A new record opens straight into edit mode with an undo snapshot taken. Any other record
		// starts with every control locked.
		if (imsiData.isNew()) {
			edit();
		} else {
			setEnabled(false);
		}
	}

	/**
	 * Creates every label and, through the getters, every control. Labels receive keys such as
	 * "imsi_from" rather than display text.
	 */
	private void init() {
		PLabel title = new PLabel();
		title.setText("carrier_imsi_range_info");
		
		PLabel compLabel = new PLabel();
		compLabel.setText("imsi_company_code");
	
		PLabel lowLabel = new PLabel();
		lowLabel.setText("imsi_from");
		
		PLabel highLabel = new PLabel();
		highLabel.setText("imsi_to");
		
		PLabel descLabel = new PLabel();
		descLabel.setText("imsi_range_desc");
        
        PLabel carrLabel = new PLabel();
        carrLabel.setText("carrier");
		
		PLabel countryLabel = new PLabel();
		countryLabel.setText("country_code");
		
		PLabel applyDataLabel = new PLabel();
		applyDataLabel.setText("apply_to_data");
        
        PLabel applyVoiceLabel = new PLabel();
        applyVoiceLabel.setText("apply_to_voice");
        
        PLabel applySMSLabel = new PLabel();
        applySMSLabel.setText("apply_to_sms");
        
        PLabel copyCarrLabel = new PLabel();
        copyCarrLabel.setText("copy_to_carriers");
        
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
		G.makeComponent(this, title, 1, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(45), 3, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
		// Each form row puts its label at x=1, a G.horz(11) call at x=2 and its control at x=3, on
		// odd y values, with G.vert(11) calls on the even y values between rows. Inserting a row
		// therefore means shifting the y of every later call.
		G.makeComponent(this, countryLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
		G.makeComponent(this, getCountryCodeCombo(), 3, 3, 1, 1, 0.1, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
		G.makeComponent(this, compLabel, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, getImsiCompanyField(), 3, 5, 1, 1, 0.1, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
		G.makeComponent(this, lowLabel, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, getLowField(), 3, 7, 1, 1, 0.1, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);		
		G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, highLabel, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, getHighField(), 3, 9, 1, 1, 0.1, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, descLabel, 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, getDescField(), 3, 11, 1, 1, 0.1, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 4, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
        G.makeComponent(this, carrLabel, 1, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, getCarrierCombo(), 3, 13, 1, 1, 0.1, 0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, applyDataLabel, 1, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
        		GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        // The check boxes and the copy panel pass a grid width of 5 where the other controls pass
        // 1.
        G.makeComponent(this, getApplyDataCheck(), 3, 15, 5, 1, 0, 0, GridBagConstraints.NORTHWEST,
        		GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, applyVoiceLabel, 1, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
        		GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
        		GridBagConstraints.NONE);
        G.makeComponent(this, getApplyVoiceCheck(), 3, 17, 5, 1, 0, 0, GridBagConstraints.NORTHWEST,
        		GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1, 18, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, applySMSLabel, 1, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
        		GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
        		GridBagConstraints.NONE);
        G.makeComponent(this, getApplySMSCheck(), 3, 19, 5, 1, 0, 0, GridBagConstraints.NORTHWEST,
        		GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1, 20, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, copyCarrLabel, 1, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 2, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
        		GridBagConstraints.NONE);
        G.makeComponent(this, getCopyCarrPanel(), 3, 21, 5, 1, 0, 0, GridBagConstraints.NORTHWEST,
        		GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1, 22, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE);
		// These last two calls carry the only 0.5 weights and sit at y=23, below every form row. A
		// new row must stay above y=23 to keep them last.
		G.makeComponent(this, G.vert(11), 4, 23, 1, 1, 0, 0.5, GridBagConstraints.NORTHWEST,
						GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 4, 23, 1, 1, 0.5, 0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL);
	}

	/**
	 * Lazy getter: the first call creates the field bound to "imsi_company_number" with an integer
	 * format, and later calls return that same instance. This is why init() and setEnabled see the
	 * same object.
	 */
	private PNumericTextField getImsiCompanyField() {
		if (imsiCompanyField == null) {
			imsiCompanyField = new PNumericTextField(TextUtilities.getIntFormat(), imsiData,
					"imsi_company_number");
		}
		return imsiCompanyField;
	}
	
	/**
	 * Same lazy pattern as getImsiCompanyField, bound to "low_end_range".
	 */
	private PNumericTextField getLowField() {
		if (lowField == null) {
			lowField = new PNumericTextField(TextUtilities.getIntFormat(), imsiData,
					"low_end_range");
		}
		return lowField;
	}
	
	/**
	 * Same lazy pattern, bound to "high_end_range".
	 */
	private PNumericTextField getHighField() {
		if (highField == null) {
			highField = new PNumericTextField(TextUtilities.getIntFormat(), imsiData,
					"high_end_range");
		}
		return highField;
	}
	
	/**
	 * Builds a two-entry list whose values are the Integers 310 and 311, each shown with a
	 * translated label. The combo is created with a blank first element and writes its selection
	 * to the record's "country_code" key.
	 */
	private PComboBox getCountryCodeCombo() {
		if (countryCodeCombo == null) {
			// Initial capacity 2 matches the two entries added below.
			List<PMapEntry> list = new ArrayList<PMapEntry>(2);
			list.add(new PMapEntry(new Integer(310), PTranslationState
					.translateText("country_code_310")));
			list.add(new PMapEntry(new Integer(311), PTranslationState
					.translateText("country_code_311")));
			countryCodeCombo = PComboBox.create(list, imsiData, "country_code",PComboBox.FIRST_ELEMENT_BLANK);
		}
		return countryCodeCombo;
	}
	
	/**
	 * Free-text description bound to the record's "desc" key. It stays editable on existing
	 * records, unlike the key fields.
	 */
	private PTextField getDescField() {
		if (descField == null) {
			descField = new PTextField(imsiData, "desc");
		}
		return descField;
	}
	
	private PCheckBox getApplyDataCheck() {
		if (applyDataCheck == null) {
			applyDataCheck = new PCheckBox(imsiData,"apply_to_data");
		}
		return applyDataCheck;
	}
	
	private PCheckBox getApplyVoiceCheck() {
		if (applyVoiceCheck == null) {
			applyVoiceCheck = new PCheckBox(imsiData,"apply_to_voice");
		}
		return applyVoiceCheck;
	}
	
	private PCheckBox getApplySMSCheck() {
		if (applySMSCheck == null) {
			applySMSCheck = new PCheckBox(imsiData,"apply_to_sms");
		}
		return applySMSCheck;
	}
	
	/**
	 * Takes its own list from BillingUtilities.getCarrierCodes(), adds a blank first element,
	 * binds the selection to "carrier_id" and sets setUpdateKVWithObject(true). Its model is then
	 * passed to BillingUtilities.addCarriersModel.
	 */
	private PComboBox getCarrierCombo() {
		if (carrierCombo == null) {
			carrierCombo = PComboBox.create(BillingUtilities.getCarrierCodes(), imsiData, "carrier_id",PComboBox.FIRST_ELEMENT_BLANK);
			carrierCombo.setUpdateKVWithObject(true);
            // The cast assumes PComboBox.create always installs a PComboModel. Any other model
            // type would throw ClassCastException here.
            BillingUtilities.addCarriersModel((PComboModel)carrierCombo.getModel());
		}
		return carrierCombo;
	}
    
    /**
     * Creating this panel also creates all five copy combos. The combos sit at x = 1, 3, 5, 7 and
     * 9, with G.horz(11) calls at the even x values between them.
     */
    private PPanel getCopyCarrPanel() {
        if (copyCarrPanel == null) {
            copyCarrPanel = new PPanel();
            copyCarrPanel.setLayout(new GridBagLayout());
            G.makeComponent(copyCarrPanel, getCopyCarr1Combo(), 1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
            G.makeComponent(copyCarrPanel, G.horz(11), 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
            G.makeComponent(copyCarrPanel, getCopyCarr2Combo(), 3, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
            G.makeComponent(copyCarrPanel, G.horz(11), 4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
            G.makeComponent(copyCarrPanel, getCopyCarr3Combo(), 5, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
            G.makeComponent(copyCarrPanel, G.horz(11), 6, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
            G.makeComponent(copyCarrPanel, getCopyCarr4Combo(), 7, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
            G.makeComponent(copyCarrPanel, G.horz(11), 8, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);
            G.makeComponent(copyCarrPanel, getCopyCarr5Combo(), 9, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE);            
        }
        return copyCarrPanel;
    }
    
    /**
     * The five copy-combo getters differ only in field and key suffix. Each repeats the carrier
     * combo setup, so a change to one should be made to all five.
     */
    private PComboBox getCopyCarr1Combo() {
        if (copyCarr1Combo == null) {
            copyCarr1Combo = PComboBox.create(BillingUtilities.getCarrierCodes(),imsiData,"copy_to_carrier_id_1",PComboBox.FIRST_ELEMENT_BLANK);
            copyCarr1Combo.setUpdateKVWithObject(true);
            BillingUtilities.addCarriersModel((PComboModel)copyCarr1Combo.getModel());
        }
        return copyCarr1Combo;
    }
    
    private PComboBox getCopyCarr2Combo() {
        if (copyCarr2Combo == null) {
            copyCarr2Combo = PComboBox.create(BillingUtilities.getCarrierCodes(),imsiData,"copy_to_carrier_id_2",PComboBox.FIRST_ELEMENT_BLANK);
            copyCarr2Combo.setUpdateKVWithObject(true);
            BillingUtilities.addCarriersModel((PComboModel)copyCarr2Combo.getModel());
        }
        return copyCarr2Combo;
    }
    
    private PComboBox getCopyCarr3Combo() {
        if (copyCarr3Combo == null) {
            copyCarr3Combo = PComboBox.create(BillingUtilities.getCarrierCodes(),imsiData,"copy_to_carrier_id_3",PComboBox.FIRST_ELEMENT_BLANK);
            copyCarr3Combo.setUpdateKVWithObject(true);
            BillingUtilities.addCarriersModel((PComboModel)copyCarr3Combo.getModel());
        }
        return copyCarr3Combo;
    }
    
    private PComboBox getCopyCarr4Combo() {
        if (copyCarr4Combo == null) {
            copyCarr4Combo = PComboBox.create(BillingUtilities.getCarrierCodes(),imsiData,"copy_to_carrier_id_4",PComboBox.FIRST_ELEMENT_BLANK);
            copyCarr4Combo.setUpdateKVWithObject(true);
            BillingUtilities.addCarriersModel((PComboModel)copyCarr4Combo.getModel());
        }
        return copyCarr4Combo;
    }
    
    private PComboBox getCopyCarr5Combo() {
        if (copyCarr5Combo == null) {
            copyCarr5Combo = PComboBox.create(BillingUtilities.getCarrierCodes(),imsiData,"copy_to_carrier_id_5",PComboBox.FIRST_ELEMENT_BLANK);
            copyCarr5Combo.setUpdateKVWithObject(true);
            BillingUtilities.addCarriersModel((PComboModel)copyCarr5Combo.getModel());
        }
        return copyCarr5Combo;
    }
	
	/**
	 * This override does not call super.setEnabled. It sets the record's data-enabled flag and
	 * toggles each control directly. Key fields unlock only when the record is new and enable is
	 * true. Example: an existing record with enable=true keeps country, company, low and high
	 * locked while description, check boxes and carrier combos open. A new record with
	 * enable=false locks everything.
	 */
	public void setEnabled(boolean enable){
		imsiData.setDataEnabled(enable);
		if (imsiData.isNew() && enable){
			countryCodeCombo.setEnabled(enable);		
			imsiCompanyField.setEditable(enable);
			lowField.setEditable(enable);
			highField.setEditable(enable);
		} else {
			countryCodeCombo.setEnabled(false);
			imsiCompanyField.setEditable(false);
			lowField.setEditable(false);
			highField.setEditable(false);
		}
		descField.setEditable(enable);
		applyDataCheck.setEnabled(enable);
		applyVoiceCheck.setEnabled(enable);
		applySMSCheck.setEnabled(enable);
		carrierCombo.setEnabled(enable);
        copyCarr1Combo.setEnabled(enable);
        copyCarr2Combo.setEnabled(enable);
        copyCarr3Combo.setEnabled(enable);
        copyCarr4Combo.setEnabled(enable);
        copyCarr5Combo.setEnabled(enable);
	}

 	/**
 	 * StateEdit.end() drops every entry whose before and after values are equal, so undo passes
 	 * only the keys that changed. Each null check skips a control the user did not touch. Example:
 	 * if only the description changed, just descField is restored. The casts must match the types
 	 * storeState puts in.
 	 */
 	public void restoreState(Hashtable<?,?> state) {
		String val = (String) state.get(imsiData);
		if(val != null){
			// Restoring the status string rolls the record's status back along with its field
			// values.
			imsiData.setStatus(val);
		}
		val = (String) state.get(descField);
		if(val != null){
			descField.setText(val);
		}
		
		// Numeric fields come back as Integer, matching the getIntegerValue results stored by
		// storeState.
		Integer intVal = (Integer) state.get(imsiCompanyField);
		if(intVal != null){
			imsiCompanyField.setValue(intVal);
		}	
		intVal = (Integer) state.get(lowField);
		if(intVal != null){
			lowField.setValue(intVal);
		}	
		intVal = (Integer) state.get(highField);
		if(intVal != null){
			highField.setValue(intVal);
		}	
		
		Boolean boolVal = (Boolean) state.get(applyDataCheck);
		if(boolVal != null){
			applyDataCheck.setSelected(boolVal);
		}
		boolVal = (Boolean) state.get(applyVoiceCheck);
		if(boolVal != null){
			applyVoiceCheck.setSelected(boolVal);
		}
		boolVal = (Boolean) state.get(applySMSCheck);
		if(boolVal != null){
			applySMSCheck.setSelected(boolVal);
		}
		
		// Combos are restored by reselecting the exact item object that was selected when the
		// snapshot was taken.
		Object objVal = state.get(countryCodeCombo);
		if(objVal != null){
			countryCodeCombo.setSelectedItem(objVal);
		}		
		objVal = state.get(carrierCombo);
		if(objVal != null){
			carrierCombo.setSelectedItem(objVal);
		}
        objVal = state.get(copyCarr1Combo);
        if(objVal != null){
            copyCarr1Combo.setSelectedItem(objVal);
        }
        objVal = state.get(copyCarr2Combo);
        if(objVal != null){
            copyCarr2Combo.setSelectedItem(objVal);
        }
        objVal = state.get(copyCarr3Combo);
        if(objVal != null){
            copyCarr3Combo.setSelectedItem(objVal);
        }
        objVal = state.get(copyCarr4Combo);
        if(objVal != null){
            copyCarr4Combo.setSelectedItem(objVal);
        }
        objVal = state.get(copyCarr5Combo);
        if(objVal != null){
            copyCarr5Combo.setSelectedItem(objVal);
        }
	}

	/**
	 * The StateEdit constructor calls this once before editing, and end() calls it once after. The
	 * keys are this panel's own control instances, so the table only makes sense to this same
	 * panel's restoreState.
	 */
	public void storeState(Hashtable<Object, Object> state) {
		// The record itself is the key for its status, which restoreState reads back through
		// setStatus.
		state.put(imsiData, imsiData.getPDEStatus());
		
		Integer intVal = imsiCompanyField.getIntegerValue();
		state.put(imsiCompanyField, intVal);
		intVal = lowField.getIntegerValue();
		state.put(lowField, intVal);
		intVal = highField.getIntegerValue();
		state.put(highField, intVal);
		state.put(countryCodeCombo, countryCodeCombo.getSelectedItem());		
		
		state.put(descField, descField.getText());
		// Check-box states are boxed so that equal before and after values compare equal and
		// StateEdit can discard unchanged entries.
		state.put(applyDataCheck, new Boolean(applyDataCheck.isSelected()));
		state.put(applyVoiceCheck, new Boolean(applyVoiceCheck.isSelected()));
		state.put(applySMSCheck, new Boolean(applySMSCheck.isSelected()));
		state.put(carrierCombo, carrierCombo.getSelectedItem());
        state.put(copyCarr1Combo, copyCarr1Combo.getSelectedItem());
        state.put(copyCarr2Combo, copyCarr2Combo.getSelectedItem());
        state.put(copyCarr3Combo, copyCarr3Combo.getSelectedItem());
        state.put(copyCarr4Combo, copyCarr4Combo.getSelectedItem());
        state.put(copyCarr5Combo, copyCarr5Combo.getSelectedItem());
	}

	/**
	 * Requires a prior edit(). end() must come before undo(), because StateEdit only records the
	 * after-state and prunes unchanged keys in end(). undo() then passes the pre-edit values to
	 * restoreState.
	 */
	public void cancel() {
		edit.end();		
		edit.undo();
		setEnabled(false);
		// A cancelled new record was never saved, so its tree node is removed and the shared
		// surface is cleared.
		if(imsiData.isNew()) {
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	public void delete() {
		// yes/no question dialog
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), 
                PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_imsi_range"),
                PTranslationState.translateText("confirm_delete"),
                                        POptionPane.YES_NO_OPTION,
                                        POptionPane.QUESTION_MESSAGE);
        
        // Nothing changes unless the user answers yes.
        if(confirm == POptionPane.YES_OPTION) {
			// Removal from persistent storage runs first. If that call throws, the node removal
			// and cache update that follow do not run.
			BillingDelegates.delete(BillingDelegates.CARRIER_IMSI_RANGE, imsiData);
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
			BillingUtilities.removeCarrierIMSIRangeCache(imsiData);
        }
	}

	/**
	 * Controls are enabled before the StateEdit is created, and its constructor calls storeState.
	 * That snapshot is therefore the baseline cancel() rolls back to.
	 */
	public void edit() {
		setEnabled(true);
		edit = new StateEdit(this);
	}

	/**
	 * Returns zero for every record and in every state.
	 */
	public int getFunctionsAllowed() {
		// ALLOW NOTHING ON THIS SIDE
		return (0);
	}

	/**
	 * Adds a blank CarrierIMSIRange as a child of the label node returned by
	 * path.getNthObjFromEndOfPath(2), reloading that parent. If a surface object exists, it is
	 * pointed at the new record and at the tree node found for it.
	 */
	public void insert() {
		CarrierIMSIRange newRange = new CarrierIMSIRange();
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newRange, 
		(PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);
		SurfaceObject so = SurfaceUtilities.get();
		if (so != null) {
			so.setDataElement(newRange);
			so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newRange));
		}
	}

	/**
	 * True only for a record that exists, is not read-only, and is either new or changed. Example:
	 * a changed but read-only record returns false, and a null record returns false.
	 */
	public boolean needsSave() {
		boolean rval = false;
		if (imsiData != null && !imsiData.isReadOnly()) {
			if (imsiData.isNew() || imsiData.isDataChanged()) {
				rval = true;
			}
		}
		return rval;
	}

	/**
	 * Skips validation and persistence when nothing changed and the record is not new, but still
	 * ends the edit, marks the record unchanged, locks the panel and signals the monitor.
	 */
	public void save(PTLoadMonitor monitor) {
        boolean continueOn = true;
		if (imsiData.isDataChanged() || imsiData.isNew()) {
            continueOn = ValidationUtil.validateHandleExceptions(imsiData);
            // On a validation failure the method returns before ending the edit. The panel stays
            // enabled and the monitor is not given a green light.
            if(!continueOn) return;
			
			BillingDelegates.save(BillingDelegates.CARRIER_IMSI_RANGE, imsiData);
			// The cache is updated only after the save call returns, so a failed save leaves the
			// cache unchanged.
			BillingUtilities.addCarrierIMSIRangeCache(imsiData);
		}
		// edit is null when save runs on a panel that never entered edit mode.
		if (edit != null) {
			edit.end();
		}
		// Clearing the changed flag after the save means isDataChanged no longer reports these
		// edits to needsSave.
		imsiData.setDataUnchanged();
		setEnabled(false);
		monitor.greenLight();
	}

	/**
	 * Removes the node only when it is a PDataTreeNode. Any other object, including null, is
	 * ignored.
	 */
	public void undoInsert(Object node) {
		if (node instanceof PDataTreeNode) {
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(),
											(PDataTreeNode) node);
		}
	}

}
