/*
 * Collects a new bank's routing number, name and address in a dialog opened from the account panel
 * of an open CusAdmin frame. showPopup builds the popup, calls initFields before getInfoPanel (the
 * InfoPanel places those fields), and passes OK and Cancel threads to PDialog. OK saves the Bank
 * only when routing number and name are filled, then caches it and copies its routing number into
 * the account panel's field. Both OK and Cancel end by calling nullify, which drops every
 * reference the popup holds.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.app.dialogfactory.PDialog;
import com.valvirio.billing.data.Bank;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.app.CusAdmin;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Arrays;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

public class BankInfoInsertPopup {
		
	protected PTextField transitRoutingNumber = null;
	protected Bank bank = null;
	protected InfoPanel infoPanel = null;
	
	protected PComboBox states = null;
	protected PTextField addressCity = null;
	protected PTextField addressLine1 = null;
	protected PTextField addressLine2 = null;
	protected RegExFormattedTextField addressZip = null;
	protected PTextField bankRoutingNumber = null;
	protected PTextField bankName = null;
	
	/**
	 * Returns without showing anything if there is no desktop pane, no open CusAdmin frame, tab 1
	 * is not an AccountLevelPanel, or that panel has no routing number field.
	 */
	public static void showPopup() {
		if (DesktopUtilities.getDesktopPane() == null) {
			return;
		}
				
		JInternalFrame jif = DesktopUtilities.getExistingInstance("com.valvirio.customer.app.CusAdmin");
		if (jif != null && jif instanceof CusAdmin) {
			CusAdmin cusAdminInstance = (CusAdmin) jif;
			Object o = cusAdminInstance.getTabPane().getComponentAt(1);
			if (o != null && o instanceof AccountLevelPanel) {
				PTextField transitRoutingNumber = ((AccountLevelPanel)o).getTransitRoutingNumber();
				
				if (transitRoutingNumber == null) {
					return;
				}
				
				BankInfoInsertPopup popup = new BankInfoInsertPopup(transitRoutingNumber);
				// Must come before getInfoPanel, since InfoPanel reads these fields when it lays
				// itself out.
				popup.initFields();

				Object message = popup.getInfoPanel();
				Thread ok = new OK(popup);
				Cancel cancel = new Cancel(popup);
				String title = PTranslationState.translateText("insert_bank");

				new PDialog(JOptionPane.INFORMATION_MESSAGE,title,message,ok,cancel);
			}
		}
	}
		

	/**
	 * Messages are translated once, when the thread is constructed.
	 */
	static class OK extends Thread {
		String goodInsertMsg = PTranslationState.translateText("successful_insert");
		String badInsertMsg = PTranslationState.translateText("unsuccessful_insert");
		BankInfoInsertPopup popup = null;
		
		public OK(BankInfoInsertPopup popup) {
			this.popup = popup;
		}

		@Override
		public void run() {
			boolean success = false;
			
			// An entry with a blank routing number or name is neither saved nor reported, and the
			// popup is still nullified below.
			if (popup.dataValidInsert()) {
				success = BillingDelegates.save(BillingDelegates.BANK, popup.getBank());
				if(success) {
					BillingUtilities.addBankCache(popup.getBank());
					// Copied before nullify, which sets bankRoutingNumber and transitRoutingNumber
					// to null.
					popup.transitRoutingNumber.setText(popup.getBankRoutingNumber().getText());
					
					PStatusPanel.showStatus(new PStatusTimer(goodInsertMsg,5000));
				}
				else {
					PStatusPanel.showStatus(new PStatusTimer(badInsertMsg,5000));
				}
			}
			popup.nullify();
			popup = null;
			// Called on every OK run, whether or not anything was saved; Cancel does not call it.
			SurfaceUtilities.setSuspendClearActionOnce(true);
		}
	}
		
	/**
	 * Discards the popup without saving or showing any status.
	 */
	static class Cancel extends Thread {
		BankInfoInsertPopup popup = null;
		
		public Cancel(BankInfoInsertPopup popup) {
			super();
			this.popup = popup;
		}
		
		@Override
		public void run() {
			popup.nullify();
			popup = null;
		}
	}
		
	/**
	 * Keeps the account panel's own routing number field so OK can write the new bank's number
	 * into it. The Bank starts data-enabled, before initFields binds fields to it.
	 */
	public BankInfoInsertPopup(PTextField transitRoutingNumber) {
		super();
		this.transitRoutingNumber = transitRoutingNumber;
		bank = new Bank();
		bank.setDataEnabled(true);
	}
		
	/**
	 * After this every field is null, so any further call on the popup, dataValidInsert for
	 * instance, throws a NullPointerException. It must therefore be the last use. System.gc only
	 * requests a collection.
	 */
	public void nullify() {
		bank = null;
		infoPanel = null;
		
		states = null;
		addressCity = null;
		addressLine1 = null;
		addressLine2 = null;
		addressZip = null;
		bankRoutingNumber = null;
		bankName = null;
		transitRoutingNumber = null;
		
		System.gc();
	}
		
	/**
	 * Only routing number and bank name are required; address, city, state and zip may stay empty.
	 */
	public boolean dataValidInsert() {
		if(!TextUtilities.isEmpty(bankRoutingNumber.getText()) && !TextUtilities.isEmpty(bankName.getText())) {
			return true;
		}
			
		return false;
	}
		
	/**
	 * Each field is bound to the Bank through a property name. The state combo draws its entries
	 * from PropertiesUtilities.STATE_LIST and is created with the FIRST_ELEMENT_NONE option.
	 */
	public void initFields() {
		addressCity = new PTextField(bank,"city");
		addressLine1 = new PTextField(bank,"address_line_1");
		addressLine2 = new PTextField(bank,"address_line_2");
		addressZip = RegExFormattedTextField.getInstance(RegExFormattedTextField.ZIP, bank, "zip");
		bankRoutingNumber = new PTextField(bank,"transit_routing_number");
		bankName = new PTextField(bank,"name");
		states = PComboBox.create(Arrays.asList(PropertiesUtilities.STATE_LIST), bank, "state_code", PComboBox.FIRST_ELEMENT_NONE);
	}
		
	/**
	 * Built once and then reused. As an inner class, InfoPanel reads the outer fields, so
	 * initFields has to run first.
	 */
	public InfoPanel getInfoPanel() {
		if(infoPanel == null) {
			infoPanel = new InfoPanel();
		}
		return infoPanel;
	}
		
	/**
	 * Places the fields created by initFields. Rows 9 and 10 used by AltAddressPanel for a third
	 * address line are skipped here, so the city row is still row 11.
	 */
	class InfoPanel extends PPanel {
		public InfoPanel() {
			super( new GridBagLayout() );
			init();
		}
			
		private void init() {
			PLabel bankRoutingNumber_l = PLabel.getInstance("transit_routing_number");
			PLabel bankName_l = PLabel.getInstance("bank_name");
			PLabel address_l =  PLabel.getInstance("address");
			PLabel city_l =  PLabel.getInstance("(City)");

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
	        
		    G.makeComponent(this,bankRoutingNumber_l,1,1,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			G.makeComponent(this,bankRoutingNumber,3,1,5,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
			
			G.makeComponent(this,G.vert(3),0,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			
			G.makeComponent(this,bankName_l,1,3,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			G.makeComponent(this,bankName,3,3,5,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
			
			G.makeComponent(this,G.vert(3),0,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			
			G.makeComponent(this,address_l,1,5,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			G.makeComponent(this,addressLine1,3,5,4,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
					       
			G.makeComponent(this,G.vert(3),0,6,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			
			G.makeComponent(this,addressLine2,3,7,4,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
					       
			G.makeComponent(this,G.vert(3),0,8,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			
			G.makeComponent(this,city_l,1,11,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			G.makeComponent(this,addressCity,3,11,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
			G.makeComponent(this,states,5,11,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
			G.makeComponent(this,addressZip,7,11,1,1,0.0,0.0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
			
			// spacer
			G.makeComponent(this,G.horz(11),10,16,0,0,0.5,0.5,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,G.vert(11),10,16,0,0,0.5,0.5,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		}
	}
	
	public Bank getBank() {
		return bank;
	}
	
	public PTextField getBankRoutingNumber() {
		return bankRoutingNumber;
	}
}
