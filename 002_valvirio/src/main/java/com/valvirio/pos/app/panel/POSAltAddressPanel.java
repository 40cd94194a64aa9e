/*
 * Shows and collects an alternate name, address, city, state, zip and two phone numbers for a POS
 * invoice. Both constructors run init and then lay. init builds the fields and fills them either
 * from a given POSHeader, locking every field, or from the map VirtualInvoicePanel holds. lay then
 * places the fields. getAltInfoMap returns the values keyed by the integer constants declared
 * below, the same keys setInfoFromVirtualInvoice reads from VirtualInvoicePanel.getAltAddressMap;
 * clear empties the fields and drops the header.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.customer.util.CusUtil;
import com.valvirio.pos.data.POSHeader;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.util.CustomerUtilities;
import com.valvirio.util.OverrideSurfaceFunctionAction;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ComboBoxModel;

public class POSAltAddressPanel extends PPanel implements OverrideSurfaceFunctionAction{

	/**
	 * Integer keys of the alternate-address map, used when reading the map from
	 * VirtualInvoicePanel and when building it in getAltInfoMap; a key with no case in the switch
	 * below is ignored when filling the fields.
	 */
	public static final int FULLNAME = 1;
	public static final int ALTADDR1 = 2;	
	public static final int ALTADDR2 = 3;	
	public static final int ALTRCITY = 4;	
	public static final int ALTZIPCO = 5;	
	public static final int ALTSTATE = 6;	
	public static final int ALTPHON1 = 8;	
	public static final int ALTPHON2 =9;	

	/**
	 * Set only by the header constructor; when it is non-null during init the fields are filled
	 * from it and made read-only, and clear sets it back to null.
	 */
	protected POSHeader header = null;
	
	/**
	 * State matching walks the value model of this combo's PComboModel and applies the matched
	 * index to the combo itself, so both lists must share the same order.
	 */
	protected PComboBox states = null;
	protected PTextField fullname = null;
	protected PTextField altAddressLine1 = null;
	protected PTextField altAddressLine2 = null;
	protected PTextField altAddressCity = null;
	/**
	 * Zip and phone fields come from RegExFormattedTextField.getInstance; values go in through
	 * setV and come out through getText or getUnformattedValueAsString.
	 */
	protected RegExFormattedTextField altAddressZip = null;
	protected RegExFormattedTextField firstPhone = null;
	protected RegExFormattedTextField secondPhone = null;
	
	/**
	 * Editable form: with no header, init fills the fields from the open virtual invoice, if there
	 * is one.
	 */
	public POSAltAddressPanel() {
		super();
		init();
		lay();
	}
	
	/**
	 * Creates a read-only panel filled from the given header
	 * @param header
	 */
	public POSAltAddressPanel(POSHeader header){
		// Must be assigned before init, since init tests header to choose between header data and
		// virtual-invoice data; the field initializer has already run, so this replaces the null
		// default.
		this.header = header;
		init();
		lay();
	}

	public void actionPerformedOverride(String actionType) {

	}

	/**
	 * Builds all eight fields even when the layout shows only some of them, so getAltInfoMap and
	 * clear can always read and reset every one.
	 */
	private void init(){
		fullname = new PTextField();
		altAddressLine1 = new PTextField();
		altAddressLine2 = new PTextField();
		altAddressCity = new PTextField();
		altAddressLine1.setMinimalSize(true);
		altAddressLine2.setMinimalSize(true);
		altAddressCity.setMinimalSize(true);
		altAddressZip = RegExFormattedTextField.getInstance(RegExFormattedTextField.ZIP);
		altAddressZip.setMinimalSize(true);
		PComboModel statesM = CusUtil.getStatesComboModel(null, null, true); 
		states = new PComboBox(statesM);
		firstPhone = RegExFormattedTextField.getInstance(RegExFormattedTextField.MDN);
		secondPhone = RegExFormattedTextField.getInstance(RegExFormattedTextField.MDN);
		firstPhone.setMinimalSize(true);
		secondPhone.setMinimalSize(true);
		
		// Values are copied in first and the fields locked afterwards; the state combo is disabled
		// rather than made non-editable.
		if (header != null){
			setInfoFromHeader();
			fullname.setEditable(false);
			altAddressLine1.setEditable(false);
			altAddressLine2.setEditable(false);
			altAddressCity.setEditable(false);
			altAddressZip.setEditable(false);
			states.setEnabled(false);
			firstPhone.setEditable(false);
			secondPhone.setEditable(false);
		} else {
			setInfoFromVirtualInvoice();
		}
	}
	
	/**
	 * Copies values from VirtualInvoicePanel's shared alternate-address map; when there is no
	 * virtual invoice panel or the map is null, nothing is set and the fields stay blank. Each key
	 * touches only its own field, so the map's iteration order does not matter.
	 */
	private void setInfoFromVirtualInvoice(){
		VirtualInvoicePanel vip = VirtualInvoicePanel.getSelfRef();
		if (vip != null){
			Map<Integer, Object> altAddressValues = VirtualInvoicePanel.getAltAddressMap();
			if (altAddressValues != null){
				for (Integer key : altAddressValues.keySet()) {
					switch (key.intValue()) {
						case FULLNAME:
							fullname.setText((String)altAddressValues.get(key));
							break;
						case ALTADDR1:
							altAddressLine1.setText((String)altAddressValues.get(key));
							break;					
						case ALTADDR2:
							altAddressLine2.setText((String)altAddressValues.get(key));
							break;
						case ALTRCITY:
							altAddressCity.setText((String)altAddressValues.get(key));
							break;
						case ALTZIPCO:
							// The zip may arrive as an Integer, which getAltInfoMap produces, or
							// as a String; any other type leaves the zip field unchanged. For
							// example, Integer 12345 is passed on as setV("12345").
							Object zipo = altAddressValues.get(key);
							if (zipo instanceof Integer) {
								altAddressZip.setV(((Integer)zipo).toString());
							} else if (zipo instanceof String) {
								altAddressZip.setV((String)zipo);
							}
							break;
						case ALTSTATE:
							// The stored state is trimmed and compared with each value-model
							// element in turn. The first equal element's index is selected; if
							// none matches, the combo keeps whatever it already shows.
							String state = ((String)altAddressValues.get(key)).trim();
							ComboBoxModel model = ((PComboModel)states.getModel()).getValueModel();
							for (int j = 0; j < model.getSize(); j++){
								Object o = model.getElementAt(j);
								if (o.equals(state)){
									states.setSelectedIndex(j);
									break;
								}
							}
							break;
						case ALTPHON1:
							firstPhone.setV((String)altAddressValues.get(key));
							break;						
						case ALTPHON2:
							secondPhone.setV((String)altAddressValues.get(key));
							break;												
					}
				}
			}
					
		}
		
	}
	
	/**
	 * Used only by init when a header was given; every field is taken from the matching header
	 * getter.
	 */
	private void setInfoFromHeader(){
		fullname.setText(header.getFullName());
		altAddressLine1.setText(header.getAlternateAddress1());
		altAddressLine2.setText(header.getAlternateAddress2());
		altAddressCity.setText(header.getAlternateCity());
		altAddressZip.setV(header.getAlternateZip());
		// Same matching as the virtual-invoice path but without trimming, so the header's state
		// must equal a value-model element exactly to be selected.
		String state = header.getAlternateState();
		ComboBoxModel model = ((PComboModel)states.getModel()).getValueModel();
		for (int i = 0; i < model.getSize(); i++){
			Object o = model.getElementAt(i);
			if (o.equals(state)){
				states.setSelectedIndex(i);
				break;
			}
		}
		
		// The phone getters return objects, which are converted with toString before being handed
		// to the formatted fields.
		firstPhone.setV(header.getAlternatePhoneNumber1().toString());
		secondPhone.setV(header.getAlternatePhoneNumber2().toString());
	}
	
	/**
	 * returns the internal data in a Map where the key is the ID and the value depends on the value of the ID
	 */
	public Map<Integer, Object> getAltInfoMap(){
		// Builds a new HashMap on each call, so callers can change it without touching the panel;
		// name, address lines and city are stored as their raw text, possibly empty.
		Map<Integer, Object> hm = new HashMap<Integer, Object>();
		hm.put(new Integer(FULLNAME), fullname.getText());
		hm.put(new Integer(ALTADDR1), altAddressLine1.getText());
		hm.put(new Integer(ALTADDR2), altAddressLine2.getText());
		hm.put(new Integer(ALTRCITY), altAddressCity.getText());
		// An empty zip is stored as an empty String, otherwise as an Integer parsed from the text
		// after TextUtilities.stripPhoneChars; e.g. text 12345 becomes Integer 12345. Readers of
		// this map must accept either type, as setInfoFromVirtualInvoice does.
		hm.put(new Integer(ALTZIPCO), TextUtilities.isEmpty(altAddressZip.getText()) ? "" : new Integer(TextUtilities.stripPhoneChars(altAddressZip.getText())));
		hm.put(new Integer(ALTSTATE), states.getSelectedValue());
		// Each phone is stored as the unformatted value string, or as an empty String when the
		// field text is empty.
		hm.put(new Integer(ALTPHON1), TextUtilities.isEmpty(firstPhone.getText()) ? "" : firstPhone.getUnformattedValueAsString());
		hm.put(new Integer(ALTPHON2), TextUtilities.isEmpty(secondPhone.getText()) ? "" : secondPhone.getUnformattedValueAsString());
		return hm;
	}

	/**
	 * Empties every field, selects the first state entry and forgets the header; it does not
	 * change whether the fields are editable or enabled.
	 */
	public void clear(){
		header = null;
		fullname.setText("");
		altAddressLine1.setText("");
		altAddressLine2.setText("");
		altAddressCity.setText("");
		altAddressZip.setText("");
		states.setSelectedIndex(0);
		firstPhone.setText("");
		secondPhone.setText("");
	}
	
	/**
	 * Layout Panel 
	 */
	private void lay(){
		// lay runs after init in both constructors because it places the field objects that init
		// creates.
		setLayout(new GridBagLayout());

		// customer-specific layout showing only the job and FWT number fields
		if ( CustomerUtilities.getCustomerCode().equalsIgnoreCase("broad") ){

			// In this branch only the two address lines are placed, under their own labels;
			// fullname, city, state, zip and the phones are still built and filled but not shown,
			// and getAltInfoMap still returns their values.
			PLabel address_l = new PLabel();
			address_l.setText("Job No.", false);

			PLabel address2_l = new PLabel();
			address2_l.setText("FWT No."); 

			G.makeComponent(this, G.horz(21),  0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11),  0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, G.horz(90),     1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            
            
			G.makeComponent(this, G.horz(5),      2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(5),      2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, G.horz(237),     3, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, G.horz(3),      4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);


			G.makeComponent(this, G.horz(49),      5, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(3),       6, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);           
			G.makeComponent(this, G.horz(44),       7, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(57),       8, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			
			G.makeComponent(this, address_l,      1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, altAddressLine1, 3, 5, 4, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(3),      0, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, address2_l,       1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, altAddressLine2,  3, 7, 4, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(3),       0, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.horz(11),      10, 16, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11),      10, 16, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);						
		}
		else {
			// This branch passes every field to the layout, with the two phone fields passed
			// inside an AltPhonePanel.
			PLabel fullname_l = PLabel.getInstance("full_name");
			PLabel address_l = PLabel.getInstance("address");
			PLabel address2_l = PLabel.getInstance("");
			PLabel altAddressCity_l = PLabel.getInstance("city");

			G.makeComponent(this, G.horz(21),      0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11),      0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, G.horz(90),      1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(5),       2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(5),       2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			
			G.makeComponent(this, G.horz(237),     3, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(3),       4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
			G.makeComponent(this, G.horz(49),      5, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(3),       6, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);           
			G.makeComponent(this, G.horz(44),      7, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(57),      8, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			
			
			G.makeComponent(this, fullname_l,      1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, fullname,        3, 3, 5, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
			
			G.makeComponent(this, G.vert(15),      0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, address_l,       1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, altAddressLine1, 3, 5, 4, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(3),       0, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, address2_l,      1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, altAddressLine2, 3, 7, 4, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(3),       0, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	
			G.makeComponent(this, altAddressCity_l, 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, altAddressCity,   3, 11, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, states,           5, 11, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, altAddressZip,    7, 11, 2, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(15),       0, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// AltPhonePanel is an inner class that uses this panel's firstPhone and secondPhone,
			// so it can only be built after init has created them.
			G.makeComponent(this, new AltPhonePanel(), 1, 14, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	
						
			G.makeComponent(this, G.horz(11),      10, 16, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11),      10, 16, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			
			
		}
		
	}
	
	/**
	 * 
	 * Panel with the first and second phone fields
	 *
	 *
	 */
	class AltPhonePanel extends PPanel{
		/**
		 * Places the outer panel's phone fields with their labels in its own GridBagLayout; a
		 * Swing component can sit in only one container, so the phones appear only inside this
		 * panel.
		 */
		public AltPhonePanel(){
			super(new GridBagLayout());
			PLabel firstPhone_l = PLabel.getInstance("first_phone");			
			PLabel secondPhone_l = PLabel.getInstance("second_phone");
			
			G.makeComponent(this, G.horz(11),       0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11),       0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(90),       1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(5),        2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(200),      3, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, firstPhone_l,     1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, firstPhone,       3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(5),        0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, secondPhone_l,    1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, secondPhone,      3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(5),        0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, G.horz(11),       4, 18, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11),       4, 18, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);						
			}
	}

}
