/*
 * Edits one CallNumberControl through a grid of text fields, check boxes and combo boxes, each
 * bound to the control under its own key. The constructor runs init, whose getters create every
 * widget, and then opens the panel for editing or disables it. edit() switches the widgets on and
 * starts a javax.swing StateEdit on this panel, which snapshots the widget values through
 * storeState. cancel() rolls back to that snapshot through restoreState. save() validates and
 * persists the control, then closes the StateEdit, marks the data unchanged and disables the
 * panel. delete and insert change the tree and the called number control cache alongside the
 * stored data.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.CallNumberControl;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CIBERUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Data panel for editing a single call number control.
 */
public class CalledNumberInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {

	/**
	 * Undo point for the current editing session; null until edit() runs, so cancel() must not be
	 * reached before edit() has been called.
	 */
	protected StateEdit edit;
	/**
	 * The control being shown; each widget is bound to it under a key string, and its status is
	 * part of the undo snapshot.
	 */
	protected CallNumberControl controlData;
	/**
	 * Widget fields stay null until their lazy getters run from init; setEnabled, storeState and
	 * restoreState read these fields directly, so they need init to have run first.
	 */
	protected PTextField dialedCharField;
	protected PTextField billDisplayField;
	protected PTextField billDisplayPlaceField;
	protected PComboBox billDisplayStateCombo;
	protected PCheckBox	noAirtimeCheck;
	protected PCheckBox	noTollCheck;
	protected PCheckBox	isEmergencyCheck;
	protected PCheckBox isCustServCheck;
	
	protected PComboBox flatChargeHomeCombo;
	protected PComboBox flatChargeRoamCombo;
	protected PComboBox flatChargeIndCombo;
	protected PCheckBox	noChargeRecCheck;	
	protected PComboBox	specialRatedFlagCombo;
	/**
	 * Constructs a new data panel for the given call number control.
	 * New controls are opened for editing, existing ones are disabled.
	 * @param data the call number control shown in this panel
	 * @param pif the frame for reference in its children
	 * @param treePanel the tree panel this panel belongs to
	 * @param path the tree path of the shown node
	 */
	public CalledNumberInfoPanel(CallNumberControl data, PInternalFrame pif,
		PTreePanel treePanel, VerifiedPath path) {
		
		// init must come before setEnabled or edit, because both dereference the widget fields
		// that only init's getter calls create.
		super(pif, treePanel, path);
		controlData = data;
		setLayout(new GridBagLayout( ));
		init();
		// A new control opens straight into editing, which takes its undo snapshot here; an
		// existing one starts read-only until edit() is called.
		if (controlData.isNew( )) {
			edit( );
		} else {
			setEnabled(false);
		}
	}
	/**
	 * Initializes the interface for this panel
	 */
	private void init( ) {																				
		PLabel title = new PLabel();
		title.setText("called_number_info");
		PLabel exactDialedLabel = new PLabel();
		exactDialedLabel.setText("exact_dialed_characters");
		PLabel replaceCharLabel = new PLabel();
		replaceCharLabel.setText("replacement_characters_to_display_on_bill");
		PLabel replacePlaceLabel = new PLabel();
		replacePlaceLabel.setText("replacement_place_to_display_on_bill");
		PLabel replaceStateLabel = new PLabel();
		replaceStateLabel.setText("replacement_state_to_display_on_bill");
		PLabel noAirtimeLabel = new PLabel();
		noAirtimeLabel.setText("no_airtime_charged_on_calls_to_this_number");
		PLabel	noTollLabel	= new PLabel();
		noTollLabel.setText("no_toll_charges_on_calls_to_this_number");
		PLabel isEmergencyLabel = new PLabel();
		isEmergencyLabel.setText("is_this_an_emergency_number");
		PLabel isCustServLabel = new PLabel();
		isCustServLabel.setText("is_this_a_customer_service_number");
		
		PLabel flatChargeHomeLabel = new PLabel();
		flatChargeHomeLabel.setText("flat_charged_call_home_customers");
		PLabel flatChargeRoamLabel = new PLabel();
		flatChargeRoamLabel.setText("flat_charged_call_roam_customers");
		PLabel flatChargeIndLabel = new PLabel();
		flatChargeIndLabel.setText("flat_charge_indicator");
		PLabel noChargeRecLabel = new PLabel();
		noChargeRecLabel.setText("no_charge_record_created_for_bill_creation");
		PLabel specRatedLabel = new PLabel();
		specRatedLabel.setText("special_rated_flag_to_be_set");
		
		// The two calls here pass coordinates 0,0, ahead of the title at 1,1.
		G.makeComponent(this,G.vert(11	),0,0,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.horz(11),0,0,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		
		G.makeComponent(this,title,1,1,3,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
		G.makeComponent(this,G.vert(11),1,2,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.horz(45	),3,2,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		// Each setting takes an odd row, with its label at column 1, a G.horz(11) item at column 2
		// and its editor at column 3. The following even row gets a G.vert(11) item; rows 3 and 4
		// show the pattern.
		G.makeComponent(this,exactDialedLabel,1,3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.horz(11),2,3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		// Text fields pass a span of 3 at column 3, while check boxes and combo boxes pass 1.
		G.makeComponent(this,getDialedCharField(),3,3,3,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.vert(11),1,4,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		
		G.makeComponent(this,replaceCharLabel,1,5,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.horz(11),2,5,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,getBillDisplayField(),3,5,3,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.vert(11),1,6,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,replacePlaceLabel,1,7,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.horz(11),2,7,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,getBillDisplayPlaceField(),3,7,3,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);		
		G.makeComponent(this,G.vert(11),1,8,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);		

		G.makeComponent(this,replaceStateLabel,1,9,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.horz(11),2,9,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,getBillDisplayStateField(),3,9,3,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.vert(11),1,10,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		
		G.makeComponent(this,noAirtimeLabel,1,11,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.horz(11),2,11,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,getNoAirtimeCheck(),3,11,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.vert(11),1,12,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		
		G.makeComponent(this,noTollLabel,1,13,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.horz(11),2,13,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,getNoTollCheck(),3,13,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.vert(11),1,14,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		
		G.makeComponent(this,isEmergencyLabel,1,15,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.horz(11),2,15,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,getIsEmergencyCheck(),3,15,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.vert(11),1,16,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		
		G.makeComponent(this,isCustServLabel,1,17,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.horz(11),2,17,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,getIsCustServCheck(),3,17,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.vert(11),1,18,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,flatChargeHomeLabel,1,19,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.horz(11),2,19,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,getFlatChargeHomeCombo(),3,19,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this,G.vert(11),1,20,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
				
		G.makeComponent(this,flatChargeRoamLabel,1,21,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.horz(11),2,21,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,getFlatChargeRoamCombo(),3,21,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this,G.vert(11),1,22,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
						
		G.makeComponent(this,flatChargeIndLabel,1,23,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.horz(11),2,23,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,getFlatChargeIndCombo(),3,23,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this,G.vert(11),1,24,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
								
		G.makeComponent(this,noChargeRecLabel,1,25,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.horz(11),2,25,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,getNoChargeRecCheck(),3,25,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this,G.vert(11),1,26,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
								
		G.makeComponent(this,specRatedLabel,1,27,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.horz(11),2,27,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,getSpecialRatedFlagCombo(),3,27,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this,G.vert(11),1,28,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
								
		// These last two placements both go to column 4, row 29, below and beside all content, and
		// are the only ones that pass a nonzero .5 value along with a stretching fill.
		G.makeComponent(this,G.vert(11),4,29,1,1,0,.5,GridBagConstraints.NORTHWEST,GridBagConstraints.VERTICAL);
		
		G.makeComponent(this,G.horz(11),4,29,1,1,.5,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);

	}

    private PTextField getDialedCharField() {
    // Created once; later calls return the same field, so only one focus listener is ever
    // attached.
    if (dialedCharField == null) {
	dialedCharField = new PTextField(controlData, "dialed_digits");
	// copies the dialed characters into an empty or new bill display field
	dialedCharField.addFocusListener(new FocusAdapter() {
					public void focusLost(FocusEvent ev) {
						// Nothing is copied while the dialed text is empty. Otherwise only a null
						// display value or one equal to the translated "new" text is overwritten.
						// For example, dialed "611" with display "new" sets the display to "611",
						// while a display already reading "Support" is left as is.
						if (!TextUtilities.isEmpty(dialedCharField.getText())) {
							// Calls the getter rather than the field, so the bill display field is
							// created here if it does not exist yet.
							String display = getBillDisplayField().getText();
							if ( ((display == null) || (display.equals(PTranslationState.translateText("new")))) ) {
								getBillDisplayField().setText(dialedCharField.getText());
							}
						}		
					}
	}
	);
    }
    return dialedCharField;
	}				
    
	/**
	 * Returns the flat charge home combo
	 * @return the flat charge home combo
	 */
	private PComboBox getFlatChargeHomeCombo( ) {
		if (flatChargeHomeCombo == null) {
			// Gets a fresh list from getFlatChargeList, so this combo and the roaming one never
			// share a list instance.
			flatChargeHomeCombo = PComboBox.create(getFlatChargeList( ), controlData, "home_customer_flat_charge",PComboBox.FIRST_ELEMENT_BLANK);
		}
		return flatChargeHomeCombo;
	}
    
    /**
     * Returns the no airtime check
     * @return the no airtime check
     */
    private PCheckBox getNoAirtimeCheck( ) {
        if (noAirtimeCheck == null) {
            // Bound to the key "no_ssu_charges" on the control, not to a key named after airtime.
            noAirtimeCheck = new PCheckBox(controlData, "no_ssu_charges");
        }
        return noAirtimeCheck;
    }
    /**
     * Returns the bill display field
     * @return the bill display field
     */
   protected PTextField getBillDisplayField( ) {
        if (billDisplayField == null) {
            billDisplayField = new PTextField(controlData, "printed_call_replacement");
        }
        return billDisplayField;
    }
    protected PTextField getBillDisplayPlaceField( ) {
        if (billDisplayPlaceField == null) {
            billDisplayPlaceField = new PTextField(controlData, "called_place");
        }
        return billDisplayPlaceField;
    }
	/**
	 * Returns the bill display state field
	 * @return the bill display state field
	 */
	private PComboBox getBillDisplayStateField( ) {
		if (billDisplayStateCombo == null) {
			// Options come from the state entry list, with a leading blank element requested.
			billDisplayStateCombo = PComboBox.create(PropertiesUtilities.getStateMapEntryList( ), controlData, "called_state",PComboBox.FIRST_ELEMENT_BLANK);
		}
		return billDisplayStateCombo;
	}
	
	private PComboBox getFlatChargeIndCombo() {
		// Options come from the CIBER table looked up by "CSC".
		if (flatChargeIndCombo == null) {
			flatChargeIndCombo = PComboBox.create(CIBERUtilities.getCiberTable("CSC"), controlData, "call_specific_charge_indicator",PComboBox.FIRST_ELEMENT_BLANK);
			// Of all the combos in this panel, only this one sets setUpdateKVWithObject(true).
			flatChargeIndCombo.setUpdateKVWithObject(true);
		}
		return flatChargeIndCombo;
	}
	
		
	private PComboBox getFlatChargeRoamCombo() {
			if (flatChargeRoamCombo == null) {
				flatChargeRoamCombo = PComboBox.create(getFlatChargeList( ), controlData, "roaming_customer_flat_charge", PComboBox.FIRST_ELEMENT_BLANK);
			}

		return flatChargeRoamCombo;
	}


	/**
	 * Returns a list of flat charge strings
	 * @return a list of flat charge strings
	 */
	private static List<PMapEntry> getFlatChargeList( ) {
		// Builds a new list on each call with three codes in a fixed order: "Y", "N" and "B". Each
		// is paired with its translated label.
		List<PMapEntry> list = new ArrayList<PMapEntry>( );
		list.add(new PMapEntry("Y", PTranslationState.translateText("flat_charge")));
		list.add(new PMapEntry ("N", PTranslationState.translateText("no_flat_charge")));
		list.add(new PMapEntry( "B", PTranslationState.translateText("both_airtime_and_flat_charge")));
		return list;
	}

    private PCheckBox getIsCustServCheck() {
        if (isCustServCheck == null) {
            isCustServCheck = new PCheckBox(controlData, "customer_service");
        }
        return isCustServCheck;
    }
    
    private PCheckBox getIsEmergencyCheck() {
        if (isEmergencyCheck == null) {
            isEmergencyCheck = new PCheckBox(controlData, "emergency_number");
        }
        return isEmergencyCheck;
     }
    private PCheckBox getNoChargeRecCheck() {
		if (noChargeRecCheck == null) {
			noChargeRecCheck = new PCheckBox(controlData, "create_no_charge_record");
		}
		return noChargeRecCheck;
	}
    
    private PCheckBox getNoTollCheck() {
        if (noTollCheck == null) {
            noTollCheck = new PCheckBox(controlData, "no_toll_charges");
        }
        return noTollCheck;
    }
    
	private PComboBox getSpecialRatedFlagCombo() {
		if (specialRatedFlagCombo == null) {
			// The list is built inline and only once, when the combo is created; it holds the
			// codes "0", "1" and "X", each with a translated label.
			List<PMapEntry> list = new ArrayList<PMapEntry>();
			list.add(new PMapEntry("0", PTranslationState.translateText("show_record_unrated")));
			list.add(new PMapEntry("1", PTranslationState.translateText("rated_not_rerated")));
			list.add(new PMapEntry("X", PTranslationState.translateText("drop_record")));
			specialRatedFlagCombo = PComboBox.create(list, controlData, "set_rated_flag", PComboBox.FIRST_ELEMENT_BLANK);
		}
		return specialRatedFlagCombo;
	}


        /**
	 * Sets the enabling of the data elements.
	 * @param enable <code>true</code> to enable the elements
	 * <code>false</code> to disable them.
	 */
	public void setEnabled(boolean enable) {
		// The data element's own enabled flag is switched together with the widgets.
		controlData.setDataEnabled(enable);
    // Text fields are made editable or read-only instead of being disabled, while check boxes and
    // combos are enabled or disabled.
    dialedCharField.setEditable(enable);
		billDisplayField.setEditable(enable);
        billDisplayPlaceField.setEditable(enable);
		billDisplayStateCombo.setEnabled(enable);
		noAirtimeCheck.setEnabled(enable);
        noTollCheck.setEnabled(enable);
        isEmergencyCheck.setEnabled(enable);
        isCustServCheck.setEnabled(enable);

		flatChargeHomeCombo.setEnabled(enable);
		flatChargeRoamCombo.setEnabled(enable); 
		flatChargeIndCombo.setEnabled(enable);
		noChargeRecCheck.setEnabled(enable);
		specialRatedFlagCombo.setEnabled(enable);
	}
	/**
	 * This method is used by undo/redo to restore
	 * the state of the component.
	 * @param state the Hashtable of the state.
	 */
	public void restoreState(Hashtable<?, ?> state) {	
		// The keys are the same objects storeState used: the control itself and each widget
		// instance. A key without an entry gives null, and that widget keeps its current value.
		String val = (String) state.get(controlData);
		if (val != null) {
			// The control's status is restored first, ahead of the widget values.
			controlData.setStatus(val);	
		}
		
		val = (String) state.get(dialedCharField);
		if (val != null) {
			dialedCharField.setText(val);
			}
		
		val = (String) state.get(billDisplayField);
		if (val != null) {
			billDisplayField.setText(val);
            }
		
		val = (String) state.get(billDisplayPlaceField);
		if (val != null) {
			billDisplayPlaceField.setText(val);
			}
		// Check box entries are stored as Boolean values and unboxed here.
		Boolean boolVal = (Boolean) state.get(noAirtimeCheck);
		if (boolVal != null) {
			noAirtimeCheck.setSelected(boolVal.booleanValue( ));
		}
		boolVal = (Boolean) state.get(noTollCheck);
		if (boolVal != null) {
		    noTollCheck.setSelected(boolVal.booleanValue( ));
		}
		boolVal = (Boolean) state.get(isEmergencyCheck);
		if (boolVal != null) {
		    isEmergencyCheck.setSelected(boolVal.booleanValue( ));
		}
		boolVal = (Boolean) state.get(isCustServCheck);
		if (boolVal != null) {
		    isCustServCheck.setSelected(boolVal.booleanValue( ));
		}
		boolVal = (Boolean) state.get(noChargeRecCheck);
		if (boolVal != null) {
		    noChargeRecCheck.setSelected(boolVal.booleanValue( ));
		}
		// Combo entries are the selected item objects themselves, set back as they were stored.
		Object objVal = state.get(billDisplayStateCombo);
		if (objVal != null) {
			billDisplayStateCombo.setSelectedItem(objVal);
		}
		objVal = state.get(flatChargeHomeCombo);
		if (objVal != null) {
		    flatChargeHomeCombo.setSelectedItem(objVal);
		}
		objVal = state.get(flatChargeRoamCombo);
		if (objVal != null) {
		    flatChargeRoamCombo.setSelectedItem(objVal);
		}
		objVal = state.get(flatChargeIndCombo);
		if (objVal != null) {
		    flatChargeIndCombo.setSelectedItem(objVal);
		}
	
		objVal = state.get(specialRatedFlagCombo);
		if (objVal != null) {
		    specialRatedFlagCombo.setSelectedItem(objVal);
		}	
	}
	/**
	 * This method is used by undo/redo to store
	 * the state of the component.
	 * @param state the Hashtable for the state.
	 */
	public void storeState(Hashtable<Object, Object> state) {
		// Records the control's status and every widget's current value, keyed by the object it
		// belongs to. StateEdit calls this once when it is constructed and again from end(), so
		// the snapshot reflects the widgets at those two moments.
		state.put(controlData, controlData.getPDEStatus( ));
		state.put(dialedCharField, dialedCharField.getText( ));
		state.put(billDisplayField, billDisplayField.getText( ));
        state.put(billDisplayPlaceField, billDisplayPlaceField.getText( ));
		state.put(billDisplayStateCombo, billDisplayStateCombo.getSelectedItem( ));
		state.put(noAirtimeCheck, new Boolean(noAirtimeCheck.isSelected( )));
        state.put(noTollCheck, new Boolean(noTollCheck.isSelected( )));
        state.put(isEmergencyCheck, new Boolean(isEmergencyCheck.isSelected( )));
        state.put(isCustServCheck, new Boolean(isCustServCheck.isSelected( )));
		state.put(flatChargeHomeCombo, flatChargeHomeCombo.getSelectedItem( ));
		state.put(flatChargeRoamCombo, flatChargeRoamCombo.getSelectedItem( ));
        state.put(flatChargeIndCombo, flatChargeIndCombo.getSelectedItem( ));
        state.put(noChargeRecCheck, new Boolean(noChargeRecCheck.isSelected( )));
		state.put(specialRatedFlagCombo, specialRatedFlagCombo.getSelectedItem( ));
	}
	/**
	 * Cancels the current changes on the data and returns
	 * the data editor to its original state.
	 */
	public void cancel( ) {
		// end() takes the closing snapshot, and undo() then restores the values captured when
		// edit() began. Calling undo() before end() would fail, because StateEdit only allows undo
		// after end.
		edit.end( );
		edit.undo( );
		// Disabling runs after the undo, so the restored values are what the read-only panel
		// shows.
		setEnabled(false);
		// A control that was never saved is still new, so its tree node is removed and the surface
		// state is cleared, rather than leaving an empty entry behind.
		if (controlData.isNew( )) {
			undoInsert(path.getNode( ));
			SurfaceUtilities.clear();
		}
	}
	/**
	 * Asks for confirmation, then deletes the data and removes
	 * the node this panel is opened on from the tree.
	 */
	public void delete( ) {
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_call_number_control"),
			PTranslationState.translateText("confirm_delete"), POptionPane.YES_NO_OPTION,
			POptionPane.QUESTION_MESSAGE);
		// Any answer other than yes leaves the data, the tree and the cache untouched.
		if (confirm == POptionPane.YES_OPTION) {
		    // The stored record is deleted first, then the tree node is removed, and then the
		    // cache entry is dropped.
		    BillingDelegates.delete(BillingDelegates.CALLED_NUMBER_CONTROL, controlData);
			TreeUtilities.removeNodeFromTree(path.getTree( ).getModel( ), path.getNode( ));
	    BillingUtilities.removeCalledNumberControlCache(controlData);
		}
	}
	/**
	 * Tells this component instance that editing has
	 * started and to handle editing the data.
	 */
	public void edit( ) {
    	// Widgets are enabled before the StateEdit is created, and that StateEdit immediately
    	// stores the current values as the undo point. Calling edit again replaces the earlier
    	// StateEdit and its snapshot.
    	setEnabled(true);
    	edit = new StateEdit(this);
	}
	/**
	 * Returns the functions allowed on this panel.
	 * @return always <code>0</code>
	 */
	public int getFunctionsAllowed() {
		// Returns no function flags.
		return 0;
	}
	/**
	 * Creates a new call number control and inserts it into
	 * the tree under the label node of the current path.
	 */
	public void insert( ) {
		CallNumberControl newControl = new CallNumberControl();
		// The new node goes under the object two places from the end of the current path, which is
		// cast to a label node; that cast fails if the path has another shape there.
		TreeUtilities.insertNodeAsChild_ReloadParent(
			path.getTree( ), newControl, (PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);
		// Without a surface object the node is still inserted, but nothing is recorded as the
		// current data element or node.
		SurfaceObject so = SurfaceUtilities.get();
		if (so != null) {
			so.setDataElement(newControl);
			// Looks the node up again after the parent reload and records it as the surface's
			// current node.
			so.setNode(
			(PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree( ), newControl));
		}
	}
	/**
	 * Returns <code>true</code> if this data element needs to
	 * be saved (usually either changed or new).
	 * @return <code>true</code> if this data element needs to
	 * be saved (usually either changed or new).
	 */
	public boolean needsSave( ) {
    	// A null or read-only control never needs saving. Otherwise it does when it is new or when
    	// its data has changed.
    	if (controlData != null &&
		!controlData.isReadOnly( ) && (controlData.isNew( ) || controlData.isDataChanged( ))) {
    			return true;
    	}
    	return false;
	}
	/**
	 * Saves the node (either inserting or updating as needed)
	 * and updating the database.
	 * @param monitor the monitor that will be used to signal
	 * the success status of this operation: <code>greenLight</code>
	 * for success
	 */
	public void save(PTLoadMonitor monitor) {
		// Unchanged, existing controls skip validation and persistence but still go through the
		// end-of-edit steps below.
		if (controlData.isDataChanged( ) || controlData.isNew( )) {
            // On a validation failure the method returns early: the monitor gets no green light,
            // the panel stays enabled and the StateEdit stays open, so the user can correct the
            // input and try again.
            if (!ValidationUtil.validateHandleExceptions(controlData)) {
                return;
            }
		    BillingDelegates.save(BillingDelegates.CALLED_NUMBER_CONTROL, controlData);
            // The cache is updated only after the delegate save has returned.
            BillingUtilities.addCalledNumberControlCache(controlData);
		}		
		// A panel opened read-only has no StateEdit, so there is nothing to close.
		if (edit != null) {
			edit.end( );
		}
		// Clears the changed flag, so needsSave reports false afterwards unless the control is
		// still new.
		controlData.setDataUnchanged( );
		setEnabled(false);
        // A green light is signalled on every path that reaches this point, including when no save
        // was needed.
        monitor.greenLight( );
    }
	/**
	 * Method to tell the panel to undo an insertion. This
	 * happens when the user cancels editing a new node.
	 * @param node the node to undo insertion of
	 */
	public void undoInsert(Object node) {
		// Objects that are not PDataTreeNode are ignored, so nothing is removed for them.
		if (node instanceof PDataTreeNode) {
			TreeUtilities.removeNodeFromTree(path.getTree( ).getModel( ), (PDataTreeNode) node);
		}
	}
}
