/*
 * Panel for entering a serial number by hand for a catalog item, to create an unverified POS item.
 * The constructor looks up the billing item by the catalog item's external code. It checks that
 * item's filters against the customer context, which comes from insert mode or from the current
 * selection, and then turns manual entry on or off. The create button runs initUnverifiedItem: it
 * builds search criteria from the serial field, shows an existing invoice entry or inventory
 * record if one matches, and otherwise puts a new unverified master display panel at the bottom of
 * the search display. When entry is off, the override button starts an OverrideThread whose answer
 * arrives at overrideResponse.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.app.thread.OverrideThread;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.data.InsertInstance;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.vo.UnitValue;
import com.valvirio.pos.util.NewPOSSearch;
import com.valvirio.pos.util.POSItemDisplay;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.Overrider;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import org.apache.commons.lang.StringUtils;

public class ManualMasterEntryPanel extends PPanel implements Overrider {

	protected PCatalogItem item						 = null;
	protected Item baitem					 		 = null;
	protected JScrollPane scroll					 = null;
	protected InfoPanel infoPanel					 = null;
	protected POSItemDescPanel posItemDescPanel 	 = null;
	protected PButton addButton						 = null;
	protected PButton overrideButton				 = null;
	/**
	 * ser is created only when the item requires a serial number, and ser2 only when it has a
	 * serialized label, so either may stay null.
	 */
	protected RegExFormattedTextField ser			 = null;
	protected JTextField ser2						 = null;



	public ManualMasterEntryPanel(PCatalogItem item) {
		super(new BorderLayout());
		// Must be assigned before InfoPanel is built, because its inner panels read item.
		this.item = item;
		baitem    = BillingUtilities.getItemsNonPlans(POSUtil.getExternalCode(item));

		// Building InfoPanel creates addButton, overrideButton, ser and ser2, so the
		// enableManualEntry call below finds them.
		infoPanel = new InfoPanel();
		scroll 	  = new JScrollPane(infoPanel,
				   				    JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
								    JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		add("Center", scroll);

		Integer cycle     = null;
		Integer servType  = null;
		String provType   = null;
		String market     = null;
		// In insert mode the filter values come from the insert instance, and the account falls
		// back to the current customer. Otherwise each value stays null when its source is absent.
		if(InsertUtil.isInsertModeOn()){
			InsertInstance insert = InsertUtil.getInsertInstance();
			CustomerMaster account = InsertUtil.getInsertCustomerMaster();
			if(account==null){
				account = CusUtil.getCurrentCustomer();
			}
			cycle         = (Integer) insert.getCycle().getVObject("cycle_number");
			servType      = insert.getServiceType().getServiceTypeCode();
			provType 	  = insert.getProvisioningType().getProvisioningTypeCode();
			market 		  = account.getMarketCode();
		} else {
			NewCusRec cus = CusUtil.getNSelected();
			ServiceOrder so = CusUtil.getCurrentServiceOrder();
			CustomerMaster account = CusUtil.getCurrentCustomer();
			Equipment equip = CusUtil.getCurrentEquipment();
			if(cus!=null){
				cycle     = (Integer) cus.get(NewCusRec.CYCLENUMBER);
			}
			if(so!=null){
				servType  = so.getServiceType();
			}
			if(equip!=null){
				provType = equip.getProvisioningType();
			}
			if(account!=null){
				market = account.getMarketCode();
			}
		}

		// A failed filter check shows a translated error dialog, wrapped in setDialogFrame true
		// and then false, and disables entry. Otherwise a POSUtil setting decides whether
		// unverified entry starts enabled.
		if(!baitem.isItemValidForFilters(cycle, servType, provType, market)) {
			SurfaceUtilities.setDialogFrame(true);
			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
											  PTranslationState.translateText("item_not_valid_for_account_service"),
								  	  PTranslationState.translateText("error"),
									  JOptionPane.ERROR_MESSAGE);
			SurfaceUtilities.setDialogFrame(false);
			enableManualEntry(false);
		} else {
			enableManualEntry(POSUtil.allowUnverifiedSerialEntry());
		}
	}



	public void enableManualEntry(boolean state) {
		// Each component is null-checked because the serial fields exist only for some items.
		if(addButton!=null) {
			addButton.setEnabled(state);
		}
		if(ser!=null) {
			ser.setEnabled(state);
		}
		if(ser2!=null) {
			ser2.setEnabled(state);
		}
		if(overrideButton!=null) {
			// Works opposite to the others: the override button is usable only while manual entry
			// is off.
			overrideButton.setEnabled(!state);
		}
	}



	@Override
	public void overrideResponse(String usergroupname, boolean override) {
		// Reacts only to the group literal that the override button requests, compared
		// case-insensitively; a refused override disables entry again.
		if(usergroupname.equalsIgnoreCase("group_literal_module_point_of_sale_allow_override_insert_item")) {
			enableManualEntry(override);
		}
	}


	protected class InfoPanel extends PPanel {
		public InfoPanel() {
			super(new GridBagLayout());
			// Fills the outer posItemDescPanel field as a side effect of layout.
			posItemDescPanel = new POSItemDescPanel(item);
			G.makeComponent(this, posItemDescPanel,   	   1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11),  	   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, new SerialFieldsPanel(),    1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(7),      0, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, new ManualEntryAddPanel(),  1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11),      2, 6, 0, 0, .2, .2, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11),      2, 6, 0, 0, .2, .2, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	}

	protected class ManualEntryAddPanel extends PPanel {
		public ManualEntryAddPanel() {
			super(new GridBagLayout());
			addButton = new PButton(PTranslationState.translateText("create_item"));
			addButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ae) {
					// Pressing create runs the whole check-then-create flow in initUnverifiedItem.
					initUnverifiedItem();
				}
			});

			overrideButton = new PButton();
			overrideButton.setBorder(null);
			overrideButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ae) {
					// Passes the outer panel as the Overrider so the result returns to
					// overrideResponse.
					OverrideThread ot = new OverrideThread(ManualMasterEntryPanel.this,
																		 "group_literal_module_point_of_sale_allow_override_insert_item",
																		 new PTLoadMonitor());
					ot.start();
				}
			});

			// If loading the image throws NullPointerException, the button is left without an
			// icon.
			try {
				Image image = ImageUtilities.blockingLoad("/images/redball.gif");
				ImageIcon override = new ImageIcon(image);
				overrideButton.setIcon(override);
			} catch(NullPointerException npe) {}

			G.makeComponent(this, G.horz(250), 1, 1, 0, 0, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, addButton,   2, 1, 1, 1,   0,   0,      GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, overrideButton, 3, 1, 1, 1,   0, 0,      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	}


	protected class SerialFieldsPanel extends PPanel {
		public SerialFieldsPanel() {
			super(new GridBagLayout());

			PLabel ssnLabel = null;
			// The required serial field accepts large generic numbers up to 25 characters.
			if(item.requireSerialNo()) {
				ssnLabel = new PLabel();
				ssnLabel.setText("serial_no");
				ser = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUMLARGE, 25);
				ser.setMinimalSize(true);
				ser.setMaxLength(25);
			}

			PLabel ser2Label = null;
			if(!TextUtilities.isEmpty(item.getSerializedLabel())) {
				// The serialized_type value picks the format: ESN uses the ESN pattern, ICCID the
				// large generic number, IMEI and prepay GSM the IMEI pattern, and the remaining
				// listed types a plain PTextField. An unlisted type leaves ser2 null.
				Integer type = (Integer) item.getVObject("serialized_type");
				ser2Label = new PLabel();
				ser2Label.setText(item.getSerializedLabel());
				if(type.equals(UnitValue.SERIAL_TYPE_ESN)) {
					ser2 = RegExFormattedTextField.getInstance(RegExFormattedTextField.ESN, item.getSerializedLength());
				} else if(type.equals(UnitValue.SERIAL_TYPE_ICCID)) {
					ser2 = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUMLARGE, item.getSerializedLength());
				} else if(type.equals(UnitValue.SERIAL_TYPE_IMEI)) {
					ser2 = RegExFormattedTextField.getInstance(RegExFormattedTextField.IMEI, item.getSerializedLength());
				} else if(type.equals(UnitValue.SERIAL_TYPE_PREPAY_GSM)) {
					ser2 = RegExFormattedTextField.getInstance(RegExFormattedTextField.IMEI, item.getSerializedLength());
				} else if(type.equals(UnitValue.SERIAL_TYPE_PREPAY_CDMA)) {
					ser2 = new PTextField();
				} else if(type.equals(UnitValue.SERIAL_TYPE_PREPAY_CARD)) {
					ser2 = new PTextField();
				} else if(type.equals(UnitValue.SERIAL_TYPE_MEID)) {
					ser2 = new PTextField();
				} else if(type.equals(UnitValue.SERIAL_TYPE_OTHER)) {
					ser2 = new PTextField();
				}
				// Only the pattern fields are capped at the item's serialized length; plain text
				// fields just get minimal sizing.
				if(ser2 instanceof RegExFormattedTextField){
					((RegExFormattedTextField)ser2).setMinimalSize(true);
					((RegExFormattedTextField)ser2).setMaxLength(item.getSerializedLength());
				} else if(ser2 instanceof PTextField){
					((PTextField)ser2).setMinimalSize(true);
				}
			}
			G.makeComponent(this, G.horz(11),      0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11),      0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(5),      2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(210), 3, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			// Same condition as above, so ssnLabel and ser are non-null here.
			if(item.requireSerialNo()) {
				G.makeComponent(this, ssnLabel,         1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, ser,              3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			}

			G.makeComponent(this, G.vert(11),      0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			if(ser2Label!=null) {
				G.makeComponent(this, ser2Label,        1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, ser2,             3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			}

			G.makeComponent(this, G.horz(0), 4, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(0),     4, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	}



	/**
	 * Builds a one-entry map whose key comes from the item's serialized label. For example, label
	 * "serialized_type_esn" with field text " 123 " gives {"ESN": "123"}. A missing or
	 * unrecognised label gives the key GENERICSERIAL.
	 */
	public Map<String, Object> getSearchCriteria() {
		Map<String, Object> hm     = new HashMap<String, Object>();
		// A serial field must exist here; the entered text is trimmed before it is used as the search value.
		String text				   = StringUtils.trimToEmpty(getSerialField().getText());
		String type				   = StringUtils.defaultString(item.getSerializedLabel());
		DebugUtilities.debugln("TYPE: "+type);
		if(type.equalsIgnoreCase("serialized_type_imei")) {
			type = "IMEI";
		} else if(type.equalsIgnoreCase("serialized_type_esn")) {
			type = "ESN";
		} else if(type.equalsIgnoreCase("serialized_type_iccid")) {
			type = "ICCID";
		} else if(type.equalsIgnoreCase("serialized_type_meid")) {
			type = "MEID";
		} else { // type.equalsIgnoreCase("serialized_type_other") will catch others
			type = "GENERICSERIAL";
		}

		hm.put(type, text);
		return hm;
	}


	public void initUnverifiedItem() {
		// Does nothing when the invoice is empty and the current customer cannot be edited.
		if(VirtualInvoicePanel.getEntriesSize() == 0 && !CusUtil.canEdit()) {
			return;
		}
		JTextField serialField = getSerialField();
		// Reads ser2 when present, else ser, and stops if neither exists or the text is empty.
		if(serialField == null || TextUtilities.isEmpty(serialField.getText())) {
			DebugUtilities.debugln(">>>>>>>nothing entered - cease searching....");
			return;
		}
		Map<String, Object> searchCriteria = getSearchCriteria();
		if(searchCriteria==null){
			DebugUtilities.debugln(">>>>>>>>error/unable to create searchCriteria object");
			return;
		}
		NewPOSSearch itemSearch = new NewPOSSearch(searchCriteria);
		// A search with neither unit nor master conditions is refused.
		if(!itemSearch.hasUnitConditions() && !itemSearch.hasMasterConditions()) {
			DebugUtilities.debugln(">>>>>>>unverified search not permitted w/o where clause....");
			return;
		}
		// If the invoice already has a matching entry, that entry's panel is brought to the bottom
		// instead of adding another.
		POSItemDisplay itemDisplay = VirtualInvoicePanel.alreadyAdded(itemSearch);
		if(itemDisplay != null) {
			POSSearchDisplayPanel psdpRef = POSSearchDisplayPanel.getSelfRef();
			if (psdpRef != null) {
				psdpRef.setPanelOnBottom((POSMasterDisplayPanel)itemDisplay);
			}
			DebugUtilities.debugln(">>>>>>>item already entered in VIP - cease searching....");
			return;
		}
		//before creating an unverified item, have to check if actually exists in inventory
		POSSearchDisplayPanel psdpRef = POSSearchDisplayPanel.getSelfRef();
		List<PInventoryMaster> records = itemSearch.buildMasterList();
		// An existing inventory record blocks unverified creation. The best match is shown, or a
		// popup appears when it has no billing item, and in both cases the method returns.
		if(records.size()>0) {
			if (psdpRef != null) {
				POSMasterDisplayPanel mast = new POSMasterDisplayPanel(POSUtil.selectBestMasterRecord(records));
				if(mast.getSelectedBAItem()==null) {
					showUnsuccessfulEntry("inventory_record_does_not_have_matching_billing_record");
					return;
				}
				psdpRef.setPanelOnBottom(mast);
			}
			DebugUtilities.debugln(">>>>>>>item already an inventory item - cease searching....");
			return;
		}
		// Only now, with no invoice or inventory match, is a new unverified item panel built from
		// the field text.
		POSMasterDisplayPanel pmdp = new POSMasterDisplayPanel(item, serialField.getText(), true);
		if(psdpRef != null) {
			 psdpRef.setPanelOnBottom(pmdp);
		}


	}

	private JTextField getSerialField() {
		// When both fields exist, the serialized-type field wins over the plain serial number.
		return ser2 != null ? ser2 : ser;
	}

	public void showUnsuccessfulEntry(String msg) {
		// Shows an information popup whose title is a fixed translated key and whose message is
		// the translation of msg.
		CusUtil.showInformationPopup(PTranslationState.translateText("no_records_found_for_selection"),
				PTranslationState.translateText(msg), this, null);
	}





}
