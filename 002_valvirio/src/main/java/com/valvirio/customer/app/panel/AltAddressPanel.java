/*
 * Edits one BillCopyAddress record through a form of name, address, state, zip and email fields,
 * each built with that record and one of its property names. The constructor creates the fields,
 * then lays them out, then sets their editability from the parent's edit mode, and last marks the
 * record unchanged and data-enabled. When address validation is configured for bill copy
 * addresses, it registers a listener over the address components in a list held by the parent
 * panel. storeState and restoreState save and reapply field contents through a Hashtable keyed by
 * the components themselves.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.app.thread.AddressValidationProcess;
import com.valvirio.customer.data.AddressValidation;
import com.valvirio.customer.data.BillCopyAddress;
import com.valvirio.customer.swing.AddressValidationListener;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.util.PMapEntry;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;

public class AltAddressPanel extends SequencedPanel {
	
	public CusAdmin grandParent = null;
	public AccountLevelPanel parent = null;
	
	protected PComboBox states = null;
	protected PTextField addressCity = null;
	protected PTextField addressLine1 = null;
	protected PTextField addressLine2 = null;
	protected PTextField addressLine3 = null;
	protected RegExFormattedTextField addressZip = null;
	protected PTextField emailAddress = null;
	protected PTextField firstName = null;
	protected PTextField lastName = null;
	
	/**
	 * The record behind every field; getBillCopyAddress hands out this same instance, and setSeqNo
	 * keeps its sequence number equal to the panel's.
	 */
	protected BillCopyAddress bca;
	
	/**
	 * Order matters: bca must be assigned before setSeqNo, because the override writes into it.
	 * initFields must run before initLayout and setEnabled, which both use the field objects it
	 * creates.
	 */
	public AltAddressPanel(BillCopyAddress bca, CusAdmin grandParent, AccountLevelPanel parent) {
		super(new GridBagLayout());
		
		this.bca = bca;
		this.parent = parent;
		
		// Goes through the override below, so the record's own sequence number is written back
		// into both the panel and the record.
		setSeqNo(bca.getSequenceNumber());
		
		initFields();
		initLayout();
		// Editability is read from the parent only at construction; a later change of edit mode
		// needs another setEnabled call.
		if (parent.isInEditMode()) {
			this.setEnabled(true);
		}
		else {
			this.setEnabled(false);
		}
		
		this.setDataUnchanged();
		this.setDataEnabled(true);
	}
	
	/**
	 * Renumbering the panel also renumbers the record, so the two cannot drift apart.
	 */
	@Override
	public void setSeqNo(Integer seqNo) {
		super.setSeqNo(seqNo);
		bca.setSequenceNumber(seqNo);
	}
	
	public void initFields() {
		addressCity = new PTextField(bca, "addressCity");
		addressLine1 = new PTextField(bca, "addressLine1");
		addressLine2 = new PTextField(bca, "addressLine2");
		addressLine3 = new PTextField(bca, "addressLine3");
		addressZip = RegExFormattedTextField.getInstance(RegExFormattedTextField.ZIP, bca, "addressZip");
		emailAddress = new PTextField(bca, "emailAddress");
		firstName = new PTextField(bca, "firstName");
		lastName = new PTextField(bca, "lastName");
		
		// Upper-casing covers the names, city and address lines only; email and zip keep the case
		// that was typed.
		if (CusUtil.forceAddressesToUpper()) {
			firstName.setUpperCaseOnly(true);
			lastName.setUpperCaseOnly(true);
			addressCity.setUpperCaseOnly(true);
			addressLine1.setUpperCaseOnly(true);
			addressLine2.setUpperCaseOnly(true);
			addressLine3.setUpperCaseOnly(true);
		}
		
		PComboModel comboStates = CusUtil.getStatesComboModel(bca,"addressStateCode", true);
		states = new PComboBox(comboStates);
		// The event type is not checked, so every item event, deselect as well as select, rewrites
		// the state code from the combo's current selection.
		states.addItemListener(new ItemListener() {
			
		    @Override
		    public void itemStateChanged(ItemEvent ie) {
		    	bca.setAddressStateCode((String) states.getSelectedValue());
		    }
		});
		
		// Both the client-wide validation setting and the bill-copy flag must be on. Only the
		// three address lines, city, state and zip are mapped to AddressValidation keys; names and
		// email take no part.
		if(CusUtil.psaClientUsesAddressValidation() && AddressValidationProcess.getPsaClientConfiguration_listenToBillCopyAddress()) {
			// setup an address validation listener
			AddressValidationListener avl = new AddressValidationListener(
				Arrays.asList(
					new PMapEntry[] {
						new PMapEntry(new Integer(AddressValidation.ADDRESS1), addressLine1),
						new PMapEntry(new Integer(AddressValidation.ADDRESS2), addressLine2),
						new PMapEntry(new Integer(AddressValidation.ADDRESS3), addressLine3),
						new PMapEntry(new Integer(AddressValidation.CITY), addressCity),
						new PMapEntry(new Integer(AddressValidation.STATE), states),
						new PMapEntry(new Integer(AddressValidation.ZIP), addressZip)
					}
				),
				bca
			);
			
			// The list is created lazily on the parent and shared by every panel that registers
			// with it. Each panel appends its own listener, and nothing here removes it.
			if(parent.getAddressValidationListeners() == null) {
				parent.setAddressValidationListeners(new ArrayList<AddressValidationListener>());
			}
			parent.getAddressValidationListeners().add(avl);
		}		
	}
	
	public void setDataUnchanged() {
		bca.setDataUnchanged();
	}
	
	public void setDataEnabled(boolean enable) {
		bca.setDataEnabled(enable);
	}
	
	/**
	 * Text fields change only their editable flag, while the state combo is enabled or disabled.
	 * super.setEnabled is not called, so the panel's own enabled state does not change.
	 */
	@Override
	public void setEnabled(boolean enable) {
		addressCity.setEditable(enable);
		addressLine1.setEditable(enable);
		addressLine2.setEditable(enable);
		addressLine3.setEditable(enable);
		states.setEnabled(enable);
		addressZip.setEditable(enable);
		emailAddress.setEditable(enable);
		firstName.setEditable(enable);
		lastName.setEditable(enable);
	}
	
	/**
	 * Keys are the component objects, so only a Hashtable filled by storeState on this same panel
	 * instance will match. A missing key leaves that field as it is. For example, a table holding
	 * only addressCity -> "X" resets the city text and nothing else.
	 */
	public void restoreState(Hashtable state) {
		String val = null;
		if (addressCity != null) {
			val = (String) state.get(addressCity);
			if (val != null) {
				addressCity.setText(val);
			}
		}
		if (addressLine1 != null) {
			val = (String) state.get(addressLine1);
			if (val != null) {
				addressLine1.setText(val);
			}
		}
		if (addressLine2 != null) {
			val = (String) state.get(addressLine2);
			if (val != null) {
				addressLine2.setText(val);
			}
		}
		if (addressLine3 != null) {
			val = (String) state.get(addressLine3);
			if (val != null) {
				addressLine3.setText(val);
			}
		}
		// The state is restored by index, not by value, so this depends on the combo model having
		// the same order as when the state was stored.
		Integer i = (Integer) state.get(states);
		if (i != null) {
			states.setSelectedIndex(i.intValue());
		}
		if (addressZip != null) {
			val = (String) state.get(addressZip);
			if (val != null) {
				addressZip.setText(val);
			}
		}
		if (emailAddress != null) {
			val = (String) state.get(emailAddress);
			if (val != null) {
				emailAddress.setText(val);
			}
		}
		if (firstName != null) {
			val = (String) state.get(firstName);
			if (val != null) {
				firstName.setText(val);
			}
		}
		if (lastName != null) {
			val = (String) state.get(lastName);
			if (val != null) {
				lastName.setText(val);
			}
		}
	}
	
	/**
	 * Fills the table that restoreState reads. Text fields are stored as strings and the state
	 * combo as an Integer selection index. Matching entries from an earlier call are overwritten.
	 */
	public void storeState(Hashtable state) {
		state.put(addressCity,addressCity.getText());
		state.put(addressLine1,addressLine1.getText());
		state.put(addressLine2,addressLine2.getText());
		state.put(addressLine3,addressLine3.getText());
		state.put(states,new Integer(states.getSelectedIndex()));
		state.put(addressZip,addressZip.getText());
		state.put(emailAddress,emailAddress.getText());
		state.put(firstName,firstName.getText());
		state.put(lastName,lastName.getText());
	}
	
    /**
     * The labels are local and are not kept in fields, so setEnabled, storeState and restoreState
     * never touch them. This must run after initFields, because it places the field objects
     * created there.
     */
    public void initLayout() {
    	
	    //title level
	    PLabel fname_l = PLabel.getInstance("First Name");
    	PLabel lname_l = PLabel.getInstance("Last Name");
	    PLabel address_l = PLabel.getInstance("Address");
	    PLabel city_l = PLabel.getInstance("(City)");
	    	    
    	PLabel email_l = PLabel.getInstance("Email");
    	
		G.makeComponent(this,G.horz(11),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.vert(11),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

	    // column struts
		G.makeComponent(this,G.horz(120),1,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.horz(5),2,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,G.horz(5),2,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.horz(237),3,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.horz(3),4,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.horz(49),5,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.horz(3),6,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.horz(44),7,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		
		G.makeComponent(this,G.horz(57),8,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
        
	    // title fields
		G.makeComponent(this,fname_l,1,1,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
		G.makeComponent(this,firstName,3,1,5,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this,G.vert(3),0,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		
		G.makeComponent(this,lname_l,1,3,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
		G.makeComponent(this,lastName,3,3,5,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this,G.vert(3),0,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		
		G.makeComponent(this,address_l,1,5,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
		G.makeComponent(this,addressLine1,3,5,4,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
				       
		G.makeComponent(this,G.vert(3),0,6,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		
		G.makeComponent(this,addressLine2,3,7,4,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
				       
		G.makeComponent(this,G.vert(3),0,8,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		
		G.makeComponent(this,addressLine3,3,9,4,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
				       
		G.makeComponent(this,G.vert(3),0,10,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,city_l,1,11,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
		G.makeComponent(this,addressCity,3,11,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
		G.makeComponent(this,states,5,11,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
		G.makeComponent(this,addressZip,7,11,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);

		G.makeComponent(this,G.vert(11),0,12,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(this,email_l,1,13,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
		G.makeComponent(this,emailAddress,3,13,6,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
		
		// spacer
		G.makeComponent(this,G.horz(11),10,16,0,0,0.5,0.5,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(this,G.vert(11),10,16,0,0,0.5,0.5,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    }

    /**
     * Returns the live record the fields edit, not a snapshot.
     */
    public BillCopyAddress getBillCopyAddress() {
    	return bca;
    }
}
