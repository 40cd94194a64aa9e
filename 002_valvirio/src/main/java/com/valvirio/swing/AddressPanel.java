/*
 * Builds a Swing address form on a GridBagLayout: up to three street lines, then city, a state
 * combo and a zip field. When given a PDataElement, it binds each field to that element under its
 * own key. Fields are created lazily by their getters, so whichever of setEnabled or initialize
 * runs first creates them. setEnabled pushes editability to the fields and the data element.
 * storeState and restoreState implement the StateEditable contract, so a StateEdit can snapshot
 * and roll back the field texts, the state selection and the element status.
 */
package com.valvirio.swing;

import com.valvirio.data.PDataElement;
import com.valvirio.util.PropertiesUtilities;

import java.awt.GridBagLayout;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import javax.swing.undo.StateEditable;

public class AddressPanel extends PPanel implements StateEditable {
	
	private PTextField line1PTextField =null;
	private PTextField line2PTextField = null;
	private PTextField line3PTextField =null;
	private PTextField cityPTextField = null;
	private PZipCode zipPTextField =null;
	private PComboBox stateJComboBox = null;
	private PDataElement dataObj = null;
	private String line1Key = null;
	private String line2Key = null;
	private String line3Key = null;
	private String cityKey = null;
	private String stateKey = null;
	private String zipKey = null;
	

	
	/**
	 * Creates a new, enabled <CODE>AddressPanel</CODE> instance with no data element.
	 */
	public AddressPanel() {
		// The no-data constructor leaves dataObj null, so all three address lines are laid out.
		this (PropertiesUtilities.STATE_LIST, true);
	}
	
	/**
	 * Creates a new, disabled <CODE>AddressPanel</CODE> bound to the given data element.
	 * Address lines whose key is null are not shown.
	 */
	public AddressPanel(PDataElement data, String line1Key, String line2Key, String line3Key, String cityKey, String stateKey, String zipKey) {
		// The element and keys are assigned before setEnabled because setEnabled calls the city,
		// zip and state getters, which create those fields bound to whatever dataObj and keys hold
		// at that moment.
		dataObj = data;
		this.line1Key = line1Key;
		this.line2Key = line2Key;
		this.line3Key = line3Key;
		this.cityKey = cityKey;
		this.stateKey = stateKey;
		this.zipKey = zipKey;
		this.setEnabled(false);
		initialize();
	}
	
	/**
	 * Here dataObj and every key stay null, so the fields created by setEnabled and initialize are
	 * bound to no element.
	 */
	public AddressPanel(Object [] states, boolean enable) {
		this.setEnabled(enable);
		initialize();
	}
	
	private void initialize(){
		 this.setLayout(new GridBagLayout());
	 	 // Struts at cell (0,0) give an 11-pixel top and left margin.
	 	 G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, G.nw, G.none);
	 	 G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, G.nw, G.none);
	 	 // A line is shown when there is no data element or when its key is given; with a data
	 	 // element and a null key the field is never created, which is why later code null-checks
	 	 // only the line fields.
	 	 if (dataObj ==null || line1Key != null) {
	 	 	 // Each line spans 5 columns, matching the city, strut, state, strut and zip cells of
	 	 	 // row 7, and is followed by a 7-pixel gap row.
	 	 	 G.makeComponent(this, getLine1PTextField(), 1, 1, 5, 1, 0.0, 0.0, G.nw, G.none);
	  	 	 G.makeComponent(this, G.vert(7), 1, 2, 1, 1, 0.0, 0.0, G.nw, G.none);
	 	 }
	 	 if (dataObj == null || line2Key != null) {
	 	 	G.makeComponent(this, getLine2PTextField(), 1, 3, 5, 1, 0.0, 0.0, G.nw, G.none);
	 	 	G.makeComponent(this, G.vert(7), 1, 4, 1, 1, 0.0, 0.0, G.nw, G.none);
	 	 }
	 	 if (dataObj == null || line3Key != null) {
	 	 	G.makeComponent(this, getLine3PTextField(), 1, 5,5, 1, 0.0, 0.0, G.nw, G.none);
	 	 	G.makeComponent(this, G.vert(7), 1, 6, 1, 1, 0.0, 0.0, G.nw, G.none);
	 	 }
		 G.makeComponent(this, getCityPTextField(), 1, 7, 1, 1, 0.0, 0.0, G.nw, G.none);
		 G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, G.nw, G.none);
		 G.makeComponent(this, getStateCombo(), 3, 7, 1, 1, 0.0, 0.0, G.nw, G.none);
		 G.makeComponent(this, G.horz(11), 4, 7, 1, 1, 0.0, 0.0, G.nw, G.none);
		 // Only the zip cell has horizontal weight, so extra width goes to column 5 and the other
		 // cells stay at preferred size.
		 G.makeComponent(this, getZipPTextField(), 5, 7, 1, 1, 0.5, 0.0, G.nw, G.none);
		 // Struts at (6,8) add an 11-pixel margin below and to the right of the city/state/zip
		 // row.
		 G.makeComponent(this, G.vert(11), 6, 8, 1, 1, 0.0, 0.0, G.nw, G.none);
		 G.makeComponent(this, G.horz(11), 6, 8, 1, 1, 0.0, 0.0, G.nw, G.none);
	}
	
	
	private PTextField getLine1PTextField() {
		if (line1PTextField == null) {
			line1PTextField = new PTextField(dataObj,line1Key);
			line1PTextField.setColumns(25);
			line1PTextField.setToolTipText(PTranslationState.translateText("address_line1"));
		}
		return line1PTextField;
	}
	
	private PTextField getLine2PTextField() {
		if (line2PTextField == null) {
			line2PTextField = new PTextField(dataObj,line2Key);
			line2PTextField.setColumns(25);
			line2PTextField.setToolTipText(PTranslationState.translateText("address_line2"));
		}
		return line2PTextField;
	}
	
	private PTextField getLine3PTextField() {
		if (line3PTextField == null) {
			line3PTextField = new PTextField(dataObj,line3Key);
			line3PTextField.setColumns(25);
			line3PTextField.setToolTipText(PTranslationState.translateText("address_line3"));
		}
		return line3PTextField;
	}
	
	private PTextField getCityPTextField() {
		if (cityPTextField == null) {
			cityPTextField = new PTextField(dataObj,cityKey);
			cityPTextField.setColumns(20);
			cityPTextField.setToolTipText(PTranslationState.translateText("address_city"));
		}
		return cityPTextField;
	}
	
	
	private PZipCode getZipPTextField() {
		if (zipPTextField == null) {
			zipPTextField = PZipCode.getInstance(dataObj, zipKey);
			zipPTextField.setColumns(10);
			zipPTextField.setToolTipText(PTranslationState.translateText("address_zip_code"));
		}
		return zipPTextField;
	}
	
	private PComboBox getStateCombo() {
		if (stateJComboBox == null) {
			stateJComboBox =  PComboBox.create(getStates(), dataObj, stateKey, PComboBox.FIRST_ELEMENT_NONE);
			stateJComboBox.setToolTipText(PTranslationState.translateText("address_state_code"));
		}
		return stateJComboBox;
	}
	
	private static List<String> getStates() {
		// Arrays.asList gives a fixed-size list backed by the shared STATE_LIST array.
		return Arrays.asList(PropertiesUtilities.STATE_LIST);
	}
	
	@Override
	public boolean isEnabled() {
		// Reports the panel's own flag rather than the inherited component state.
		return enable;
	}
	
	private boolean enable = false;
	@Override
	public void setEnabled(boolean enable) {
		this.enable = enable;
		super.setEnabled(enable);
		// Editability is also pushed into the data element so it follows the panel.
		if (dataObj != null) dataObj.setDataEnabled(enable);
		if (line1PTextField != null) line1PTextField.setEditable(enable);
		if (line2PTextField != null)line2PTextField.setEditable(enable);
		if (line3PTextField != null)line3PTextField.setEditable(enable);
		// Calling the getters here, not the null-checked fields, creates city, zip and state if
		// needed, so they exist after any constructor.
		getCityPTextField().setEditable(enable);
		getZipPTextField().setEditable(enable);
		getStateCombo().setEnabled(enable);
	}
	
	/**
	 * Each component is its own key in the table, as written by storeState; a null entry leaves
	 * that component unchanged, so a table missing a key restores nothing for it.
	 */
	public void restoreState(Hashtable<?, ?> state) {
		String s;
		
		if (line1PTextField != null) {
			s = (String) state.get(line1PTextField);
			if(s != null)
				line1PTextField.setText(s);
		}
		
		if (line2PTextField != null){
			s = (String) state.get(line2PTextField);
			if(s != null)
				line2PTextField.setText(s);
		}
		
		if (line3PTextField != null){
			s = (String) state.get(line3PTextField);
			if(s != null)
				line3PTextField.setText(s);
		}
		
		
		// City, zip and state are not null-checked because setEnabled in each constructor has
		// already created them.
		s = (String) state.get(cityPTextField);
		if(s != null)
			cityPTextField.setText(s);

		s = (String) state.get(zipPTextField);
		if(s != null)
			zipPTextField.setText(s);

		Object selectedState = state.get(stateJComboBox);
		if(selectedState != null)
			stateJComboBox.setSelectedItem(selectedState);
		// The element status is stored under the element itself as key.
		if (dataObj != null) {
			String status = (String) state.get(dataObj);
			if(status != null)
				dataObj.setStatus(status);
		}
	}

	
	public void storeState(Hashtable<Object,Object> state) {
		
		// Line fields may not exist (see initialize), so only the created ones are recorded;
		// restoreState mirrors the same checks.
		if (line1PTextField != null)
			state.put(line1PTextField, line1PTextField.getText());
		
		if (line2PTextField != null)
			state.put(line2PTextField, line2PTextField.getText());
		
		if (line3PTextField != null)
			state.put(line3PTextField, line3PTextField.getText());
		
		
		state.put(cityPTextField, cityPTextField.getText());
		
		state.put(zipPTextField, zipPTextField.getText());
		
		state.put(stateJComboBox, stateJComboBox.getSelectedItem());
		
		if (dataObj != null)
			state.put(dataObj, dataObj.getPDEStatus());
	}

}
