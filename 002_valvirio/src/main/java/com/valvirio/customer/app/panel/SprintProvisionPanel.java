/*
 * Swing form for manually activating or deactivating a device line through the customer-care
 * delegate. init lays the form out, and the lazy getters create each component and its listeners.
 * When the MDN field loses focus or a disconnect date is picked, getServiceNumber looks up the
 * service and its equipment, fills the MIN and serial fields, and chains into findSerialNumber,
 * which searches inventory and fills SKU and MSL. Execute first runs hasErrors, which queries the
 * service again through validateServiceOrder. It then builds a key/value map for whichever radio
 * button is selected, sends it to the delegate, and reports the returned map. All methods share
 * the component fields, and the selected radio button decides both which checks run and which keys
 * are sent.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.client.CustomerCareDelegateException;
import com.valvirio.customercare.vo.EquipmentValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.sql.MasterSQLCondition;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PPhoneNumber;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.ToasterUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

import org.apache.commons.lang.StringUtils;

/**
 * Components are created on first use by the protected getters, so the layout in init and every
 * listener share the same instances. A few methods read the discDate and serialField fields
 * directly instead of calling the getters, so those fields must already exist when the methods
 * run.
 */
public class SprintProvisionPanel extends PPanel implements NodeTypeNameable {
	
	/**
	 * Holds both radio buttons so that only one action, activate or deactivate, is selected at a
	 * time.
	 */
	protected	com.valvirio.swing.PButtonGroup actionGroup;
	protected	com.valvirio.swing.PRadioButton activateButton;
	protected	com.valvirio.swing.PRadioButton deactivateButton;
	protected	com.valvirio.swing.PPanel 		buttonPanel;
	protected	com.valvirio.swing.PPhoneNumber 	mdnField;
	protected	com.valvirio.swing.PLabel 		mdnStatusLabel;
	protected	com.valvirio.swing.PPhoneNumber 	minField;
	protected	com.valvirio.swing.PLabel 		minStatusLabel;
	/**
	 * Read directly by getServiceNumber, hasErrors and validateServiceOrder. Those calls depend on
	 * init having created it through getDisconnectDate before any listener fires.
	 */
	protected	com.valvirio.swing.PDateChooser  discDate;
	protected	com.valvirio.swing.PButton		resetButton;
	protected	com.valvirio.swing.PTextField 	serialField;
	protected	com.valvirio.swing.PLabel 		serialStatusLabel;
	protected	com.valvirio.swing.PTextField 	skuField;
	protected	com.valvirio.swing.PTextField 	mslField;
	protected	com.valvirio.swing.PButton		executeButton;
	
/**
 * The layout is set before init because every component is added with GridBagConstraints.
 */
public SprintProvisionPanel() {
	setLayout(new GridBagLayout());
	init();
}
/**
 * Grid columns: 1 holds labels, 2 and 4 hold 11-pixel spacers, 3 holds inputs and 5 holds status
 * labels. Odd rows carry content and even rows carry vertical spacers. Each getter call here also
 * creates that component, and getButtonPanel indirectly creates the MDN, MIN, serial, MSL and SKU
 * fields first.
 */
private void init() {
	PLabel title = new PLabel();
	title.setText("CCA Manual Activation / Deactivatioin", false);
	PLabel mdnLbl = new PLabel();
	mdnLbl.setText("mdn");
	PLabel minLbl = new PLabel();
	minLbl.setText("min");
	PLabel discLbl = new PLabel();
	discLbl.setText("disconnect_date");
	PLabel serialLbl = new PLabel();
	serialLbl.setText("serial");
	PLabel skuLbl = new PLabel();
	skuLbl.setText("SKU", false);
	PLabel mslLbl = new PLabel();
	mslLbl.setText("MSL", false);

	//Fill up edges of main panel with invisible label
	G.makeComponent(this,G.vert(11),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	G.makeComponent(this,G.horz(11),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

	// The title spans columns 1 to 5 so it sits across the labels, inputs and status column.
	G.makeComponent(this,title, 1,1,5,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
	G.makeComponent(this,G.vert(11),1,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	G.makeComponent(this,getButtonPanel(),3,3,3,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
	G.makeComponent(this,G.vert(11),1,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

	G.makeComponent(this,mdnLbl,1,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	G.makeComponent(this,G.horz(11),2,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	G.makeComponent(this,getMdnField(),3,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	G.makeComponent(this,G.horz(11),4,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	G.makeComponent(this,getMdnStatusLabel(),5,5,1,1,0.1,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	
	G.makeComponent(this,G.vert(11),0,6,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	
	G.makeComponent(this,discLbl,1,7,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	G.makeComponent(this,G.horz(11),2,7,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	G.makeComponent(this,getDisconnectDate(),3,7,3,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

	G.makeComponent(this,G.vert(11),0,8,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

	G.makeComponent(this,minLbl,1,9,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	G.makeComponent(this,G.horz(11),2,9,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	G.makeComponent(this,getMinField(),3,9,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	G.makeComponent(this,G.horz(11),4,9,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	G.makeComponent(this,getMinStatusLabel(),5,9,1,1,0.1,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

	G.makeComponent(this,G.vert(11),0,10,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

	G.makeComponent(this,serialLbl,1,11,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	G.makeComponent(this,G.horz(11),2,11,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	G.makeComponent(this,getSerialField(),3,11,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	G.makeComponent(this,G.horz(11),4,11,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	// Spans four rows (11 to 14) so the multi-line HTML message from findSerialNumber has room
	// beside the SKU and MSL rows.
	G.makeComponent(this,getSerialStatusLabel(),5,11,1,4,0.1,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	
	G.makeComponent(this,G.vert(11),0,12,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

	G.makeComponent(this,skuLbl,1,13,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	G.makeComponent(this,G.horz(11),2,13,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	G.makeComponent(this,getSkuField(),3,13,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

	G.makeComponent(this,G.vert(11),0,14,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

	G.makeComponent(this,mslLbl,1,15,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	G.makeComponent(this,G.horz(11),2,15,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	G.makeComponent(this,getMslField(),3,15,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

	G.makeComponent(this,G.vert(11),0,16,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

	G.makeComponent(this,getExecuteButton(),3,17,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	G.makeComponent(this,G.horz(11),4,17,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
	G.makeComponent(this,getResetButton(),5,17,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

	//Fill up any extra space with invisible label
	G.makeComponent(this,G.vert(11),6,18,1,1,0.0,0.1,GridBagConstraints.NORTHWEST,GridBagConstraints.VERTICAL);
	// Apart from the status labels, these two fillers are the only components with nonzero weight,
	// so extra width and height go to column 6 and row 18 and the form stays in the top-left
	// corner.
	G.makeComponent(this,G.horz(11),6,18,1,1,0.1,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
	
}
/**
 * Built once. Calling getActivateButton here also creates and marks the input fields, because that
 * getter touches them while initialising.
 */
protected com.valvirio.swing.PPanel getButtonPanel() {

	if(buttonPanel == null)	{
		buttonPanel = new com.valvirio.swing.PPanel();
		buttonPanel.setLayout(new GridBagLayout());
	
		G.makeComponent(buttonPanel,G.vert(3),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(buttonPanel,G.horz(3),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		G.makeComponent(buttonPanel,getActivateButton(),1,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(buttonPanel,G.horz(3),2,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(buttonPanel,getDeactivateButton(),3,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

		//Fill up any extra space with invisible label
		G.makeComponent(buttonPanel,G.vert(3),4,2,1,1,0.0,0.1,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(buttonPanel,G.horz(3),4,2,1,1,0.1,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
		
		buttonPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Action"));


	}
	
	return buttonPanel;

}
/**
 * Created selected, so activation is the initial action. Its listener re-marks the fields
 * activation needs whenever the user switches back to it.
 */
protected PRadioButton getActivateButton() {

	if(activateButton == null) {
		activateButton = new PRadioButton();
		getActionGroup().add(activateButton);
		activateButton.setText("Activate");
		activateButton.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					// Activation gives the default right-hand validation image to MDN, MIN,
					// serial, MSL and SKU, and removes it from the disconnect date (null), which
					// hasErrors rejects for activation.
					getMdnField().setValidateImageRightDefault();
					getMinField().setValidateImageRightDefault();
					getDisconnectDate().setValidateImageRight(null);
					getSerialField().setValidateImageRightDefault();
					getMslField().setValidateImageRightDefault();
					getSkuField().setValidateImageRightDefault();

					getMdnField().repaint();
					getMinField().repaint();
					getDisconnectDate().repaint();
					getSerialField().repaint();
					getMslField().repaint();
					getSkuField().repaint();

				} // end actionPerformed
			} 
		);

		// Applies the same marking as the listener so the initial state matches a click on
		// Activate. The disconnect date is not touched here.
		getMdnField().setValidateImageRightDefault();
		getMinField().setValidateImageRightDefault();
		getSerialField().setValidateImageRightDefault();
		getMslField().setValidateImageRightDefault();
		getSkuField().setValidateImageRightDefault();

		getMdnField().repaint();
		getMinField().repaint();
		getSerialField().repaint();
		getMslField().repaint();
		getSkuField().repaint();

		activateButton.setSelected(true);
	}
	return activateButton;

}
/**
 * Its listener marks the fields a deactivation needs. These match the keys the execute handler
 * sends for deactivation.
 */
protected PRadioButton getDeactivateButton() {

	if(deactivateButton == null) {
		deactivateButton = new PRadioButton();
		getActionGroup().add(deactivateButton);
		deactivateButton.setText("Deactivate");
		deactivateButton.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					getMdnField().setValidateImageRightDefault();
					getMinField().setValidateImageRightDefault();
					getDisconnectDate().setValidateImageRightDefault();
					getSerialField().setValidateImageRightDefault();
					// MSL and SKU lose their marker because the deactivation map built in the
					// execute handler never includes them.
					getMslField().setValidateImageRight(null);
					getSkuField().setValidateImageRight(null);

					getMdnField().repaint();
					getMinField().repaint();
					getDisconnectDate().repaint();
					getSerialField().repaint();
					getMslField().repaint();
					getSkuField().repaint();

				} // end actionPerformed
			} 
		);
	}
	return deactivateButton;

}
protected PButtonGroup getActionGroup() {

	if(actionGroup == null){
		actionGroup = new PButtonGroup();
	}
	return actionGroup;

}
/**
 * Starts empty. The MDN lookups write "ok" or a not-found message here, and the MDN field's focus
 * gain clears it.
 */
protected com.valvirio.swing.PLabel getMdnStatusLabel() {

	if(mdnStatusLabel == null) {
		mdnStatusLabel = new PLabel();
	}
	
	return mdnStatusLabel;

}
/**
 * Set to "ok" or to a MIN-mismatch message by the service lookups. Only the Clear button resets
 * it.
 */
protected com.valvirio.swing.PLabel getMinStatusLabel() {

	if(minStatusLabel == null) {
		minStatusLabel = new PLabel();
	}
	
	return minStatusLabel;

}
/**
 * Receives the inventory result HTML or a serial mismatch note. Gaining focus on the serial field
 * clears it.
 */
protected com.valvirio.swing.PLabel getSerialStatusLabel() {

	if(serialStatusLabel == null) {
		serialStatusLabel = new PLabel();
	}
	return serialStatusLabel;

}
/**
 * Losing focus runs the service lookup on whatever the field holds. Gaining focus blanks the MDN
 * status so a stale result is not shown while editing.
 */
protected PPhoneNumber getMdnField() {

	if(mdnField == null) {
		mdnField = PPhoneNumber.getInstance();
		mdnField.setColumns(25);
		mdnField.addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent ev) {
				getServiceNumber();
			}
			@Override
			public void focusGained(FocusEvent ev) {
				getMdnStatusLabel().setText("", false);
			}
		});
	}
	return mdnField;

}
/**
 * Looks up the service for the entered MDN, using company code 1 and the disconnect date split
 * into century, two-digit year, month and day. All date parts are 0 when no date is chosen. On
 * success it fills MIN and derives a serial from the equipment record. It fills the serial field
 * only if that field is blank, and otherwise flags a mismatch.
 */
protected void getServiceNumber() {

	Integer co = 1;
	Integer ac = ConversionUtilities.toInteger(getMdnField().getAreaCode());
	Integer ex = ConversionUtilities.toInteger(getMdnField().getExchange());
	Integer ln = ConversionUtilities.toInteger(getMdnField().getLine());
	Integer cc = 0;
	Integer yy = 0;
	Integer mm = 0;
	Integer dd = 0;

	Date disc = discDate.getDate();
	if(disc != null) {
		// Date.getYear is years since 1900. For 7 March 2015 it gives 115, so cci = 2015/100 = 20
		// and yri = 115 - 100 = 15. For 1998, getYear gives 98, cci is 19, and yri stays 98.
		int cci = (1900 + disc.getYear())/100;
		int yri = (cci == 19 ? disc.getYear() : disc.getYear() - 100);
		cc = cci;
		yy = yri;
		// Date.getMonth is zero-based, so March (2) becomes 3. getDate is already the day of the
		// month.
		mm = disc.getMonth() + 1;
		dd = disc.getDate();
	}
	ServiceValue sv = DelUtil.getService(co,ac,ex,ln,cc,yy,mm,dd);

	if(sv != null) {
		ServiceOrder serviceOrder = new ServiceOrder(sv);
		// MIN parts come from the service order and overwrite whatever the user typed in the MIN
		// field.
		BigInteger minAc = ConversionUtilities.toBigInteger(serviceOrder.getMINAreaCode());
		BigInteger minEx = ConversionUtilities.toBigInteger(serviceOrder.getMINExchange());
		BigInteger minLn = ConversionUtilities.toBigInteger(serviceOrder.getMINLine());
		getMinField().setPhoneNumber(minAc,minEx,minLn);
		getMdnStatusLabel().setText("ok", false);
		getMinStatusLabel().setText("ok", false);
		
		EquipmentValue eq = DelUtil.getEquipment(co,ac,ex,ln,cc,yy,mm,dd);
		String serialNo = "";

		// Serial source priority is the equipment serial number (trimmed), then IMEI unless it
		// reads "0", then MEID, then ESN if positive. If none qualify, serialNo stays empty and
		// nothing below fires.
		if(eq.getSerialNumber() != null && !StringUtils.isEmpty(eq.getSerialNumber())) {
			serialNo = eq.getSerialNumber().trim();
		} else if(eq.getIMEI() != null && !eq.getIMEI().toString().trim().equals("0")) {
			serialNo = eq.getIMEI().toString();
		} else if(!StringUtils.isEmpty(eq.getMEID())) {
			serialNo = eq.getMEID();	
		} else if(eq.getESN() != null && eq.getESN().intValue() > 0 ) {
			serialNo = eq.getESN().toString();
		}
	 
		DebugUtilities.debugln(" eq serial = "  + serialNo + " entered serial = " + getSerialField().getText());

		// Autofills only an empty field, so a value the user typed is never overwritten. The
		// chained findSerialNumber then fills SKU and MSL from inventory.
		if(!StringUtils.isEmpty(serialNo) && StringUtils.isEmpty(getSerialField().getText())) {
			getSerialField().setText(serialNo);
			findSerialNumber();

		} else if (!StringUtils.isEmpty(serialNo) && !getSerialField().getText().equalsIgnoreCase(serialNo)) {
			// Comparison ignores case. The entered serial is kept and only the status label
			// reports the difference.
			getSerialStatusLabel().setText("Serial on service doesn't match entered value", false);
		}
			
		
	} else {
		// Leaves the MIN field and its status as they were.
		getMdnStatusLabel().setText("Service number not found", false);
	}



}
/**
 * Filled from the service order by getServiceNumber. validateServiceOrder compares it part by part
 * against the service.
 */
protected PPhoneNumber getMinField() {

	if(minField == null) {
		minField = PPhoneNumber.getInstance();
		minField.setColumns(25);
	}
	return minField;

}
/**
 * The listener receives every property change from the chooser. Only events whose new value is a
 * Date trigger a lookup, so clearing the date to null does not query the service.
 */
protected PDateChooser getDisconnectDate() {

	if(discDate == null) {
		discDate = new PDateChooser();
		discDate.addPropertyChangeListener(new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if(evt.getNewValue() instanceof Date) {
					getServiceNumber();
				}
			}
			
		});
	}
	return discDate;

}
/**
 * Filled from the catalog item's unit_code by findSerialNumber. Activation requires it.
 */
protected PTextField getSkuField() {

	if(skuField == null) {
		skuField = new PTextField();
		skuField.setColumns(10);
	}
	return skuField;

}
/**
 * Limited to six characters. On activation hasErrors writes "000000" into it when it is left
 * empty.
 */
protected PTextField getMslField() {

	if(mslField == null) {
		mslField = new PTextField();
		mslField.setColumns(10);
		mslField.setMaxLength(6);
	}
	return mslField;

}
/**
 * Capped at 15 characters. Losing focus runs the inventory search only when text is present, and
 * gaining focus clears the serial status.
 */
protected PTextField getSerialField() {

	if(serialField == null) {
		serialField = new PTextField();
		serialField.setColumns(20);
		serialField.setMaxLength(15);
		serialField.addFocusListener(
			new FocusListener() {
				@Override
				public void focusLost(FocusEvent ev) {
					if(!StringUtils.isEmpty(serialField.getText())) {
						findSerialNumber();
					}
				}
		
				@Override
				public void focusGained(FocusEvent ev) {
					getSerialStatusLabel().setText("", false);
				}
			}
		);
	}
	
	return serialField;

}
/**
 * Queries inventory for records that have deleted = "0" and serialno2 equal to the serial field
 * text. It then builds an HTML status message, and for a record whose catalog item is flagged as a
 * CCA IMEI or MEID device it fills SKU and MSL. Any exception goes to the shared handler, leaving
 * the fields as they were.
 */
protected void findSerialNumber() {
	try {

		List<MasterSQLCondition> cond = new ArrayList<MasterSQLCondition>();
		List<Object> list = new ArrayList<Object>(1);
		list = new ArrayList<Object>(1);
		list.add("0");
		// Each condition takes its values as a list. Here it is a single "0" compared with the
		// m.deleted column.
		cond.add(new MasterSQLCondition("m.deleted", AbstractSQLCondition.OPERATOR_EQUALS, list));
		list = new ArrayList<Object>(1);
		list.add(serialField.getText());
		cond.add(new MasterSQLCondition("m.serialno2", AbstractSQLCondition.OPERATOR_EQUALS, list));

		// Both conditions are passed together to the inventory utility.
		List<PInventoryMaster> masters = InventoryUtilities.getInventoryItems(cond);
		// With no rows, only the not-found message is shown and SKU and MSL are left alone.
		if(masters.size() < 1) {
			getSerialStatusLabel().setText("Serial number not found in inventory", false);
			return;
		} else {
			PInventoryMaster soldMaster = null;
			PInventoryMaster unsoldMaster = null;

			// Later records replace earlier ones, so each variable ends up holding the last
			// sold-or-returned and the last new-or-used record. Records in none of those states
			// are ignored.
			for(PInventoryMaster mst: masters) {

				if(mst.isSold() || mst.isReturned()) {
					soldMaster = mst;
				} else if(mst.isNewInventory() || mst.isUsed()) {
					unsoldMaster = mst;		
				}

			}

			StringBuffer msg = new StringBuffer();
			msg.append("<html><h3>");

			// An unsold record wins over a sold one. If both exist, SKU and MSL come from the
			// unsold record and the message says it was not sold.
			if(unsoldMaster != null) {
				msg.append("Serial number not sold from inventory<br>");
				PCatalogItem item = unsoldMaster.getCatalogItem();

				// SKU and MSL are copied only when the catalog item is flagged as a CCA IMEI or
				// MEID device. Otherwise the message explains why they stay untouched.
				if(!item.isCcaIMEI() && !item.isCcaMEID()) {
					msg.append("Serial number not defined as a CCA device in inventory<br>");
				} else {
					getSkuField().setText(item.getV("unit_code"));
					getMslField().setText(unsoldMaster.getBundleSerialNo());
				}

			} else if(soldMaster != null) {
				PCatalogItem item = soldMaster.getCatalogItem();
				if(!item.isCcaIMEI() && !item.isCcaMEID()) {
					msg.append("Serial number not defined as a CCA device in inventory<br>");
				} else {
				
					getSkuField().setText(item.getV("unit_code"));
					getMslField().setText(soldMaster.getBundleSerialNo());
				}
			}

			msg.append("</h3>");

			// When only a sold, CCA-flagged record is found, no text is appended and the label
			// shows an empty heading.
			getSerialStatusLabel().setText(msg.toString(), false);
		}

	} catch (Exception ex){
		// Reached on any failure during the query or field updates, with no status text written.
		ExceptionUtilities.handleException(ex);
	}

}
/**
 * Clears every input and status label. The radio selection and validation images are left
 * unchanged. Setting the date to null fires a property change whose new value is not a Date, so
 * the lookup does not run.
 */
protected PButton getResetButton() {

	if(resetButton == null) {
		resetButton = new PButton();
		resetButton.setText("Clear");
		resetButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				getMdnField().setPhoneNumber(null);
				getMdnStatusLabel().setText("",false);
				getDisconnectDate().setDate(null);
				getMinField().setPhoneNumber(null);
				getMinStatusLabel().setText("",false);
				getSerialField().setText("");
				getSerialStatusLabel().setText("",false);
				getSkuField().setText("");
				getMslField().setText("");
			} // end actionPerformed
		}); 
	}
	return resetButton;

}
protected PButton getExecuteButton() {

	if(executeButton == null) {
		executeButton = new PButton();
		executeButton.setText("Execute");
		executeButton.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					// hasErrors shows its own dialog listing the missing values, so this handler
					// just stops.
					if(hasErrors()) {
						return;
					}

					// A TreeMap keeps the keys sorted, so the debug output below lists parameters
					// in key order.
					Map<Object,Object> provValues = new TreeMap<Object,Object>();
					Map<Object,Object> returnValues = null;
					if(getActivateButton().isSelected()) {
						provValues.put("sprint-cca-activate-SERIAL", getSerialField().getText());
						// Phone numbers are sent as the string form of the field's phone number
						// object.
						provValues.put("sprint-cca-activate-MDN", getMdnField().getPhoneNumber().toString());
						provValues.put("sprint-cca-activate-MIN", getMinField().getPhoneNumber().toString());
						provValues.put("sprint-cca-activate-SKU", getSkuField().getText());
						provValues.put("sprint-cca-activate-MSL", getMslField().getText());

						DebugUtilities.debugln("passing activation parameters -> ");
						for(Iterator<Object> itr = provValues.keySet().iterator();itr.hasNext();) {
							Object key = itr.next();
							DebugUtilities.debugln("  " + key + "=" + provValues.get(key));
						}
						
						try {
							// If the delegate throws, the exception is handled and returnValues
							// stays null. The code below then also shows the no-results failure
							// dialog.
							returnValues = DelUtil.getDelegate().provisionSprintActivation(provValues);
						} catch (CustomerCareDelegateException ex) {
							ExceptionUtilities.handleException(ex);
						}

					} else if(getDeactivateButton().isSelected()) {

						provValues.put("sprint-cca-deactivate-SERIAL", getSerialField().getText());
						provValues.put("sprint-cca-deactivate-MDN", getMdnField().getPhoneNumber().toString());
						provValues.put("sprint-cca-deactivate-MIN", getMinField().getPhoneNumber().toString());

						// This local variable hides the discDate field for the rest of the branch.
						Date discDate = getDisconnectDate().getDate();
						if(discDate != null) {
							// The date parts are added as Integers, while every other entry is a
							// String. For 7 March 2015, getYear is 115, so discCC = 20, discYY =
							// 115 - 100 = 15, discMM = 3 and discDD = 7.
							int year = discDate.getYear();
							int cc = (1900 + discDate.getYear())/100;
							int yr = year - 100;
							provValues.put("sprint-cca-deactivate-discCC", cc);
							provValues.put("sprint-cca-deactivate-discYY", yr);
							provValues.put("sprint-cca-deactivate-discMM", discDate.getMonth() + 1);
							provValues.put("sprint-cca-deactivate-discDD", discDate.getDate());
						}

						DebugUtilities.debugln("passing deactivation parameters -> ");
						for(Iterator<Object> itr = provValues.keySet().iterator();itr.hasNext();) {
							Object key = itr.next();
							DebugUtilities.debugln("  " + key + "=" + provValues.get(key));
						}

						try {
							returnValues = DelUtil.getDelegate().provisionSprintDeactivation(provValues);
						} catch (CustomerCareDelegateException ex) {
							ExceptionUtilities.handleException(ex);
						}
					}

					// The failure text is assembled before the result is known. It is shown only
					// when displayError ends up true.
					StringBuffer msg = new StringBuffer();
					msg.append("<html>Provisioning Failure<br>");

					msg.append("<font size=\"+1\" color=\"red\">");

					boolean displayError = false;
					// A null map, from a delegate exception or a null return, is treated the same
					// as an empty one.
					if(returnValues == null || returnValues.size() < 1) {
						msg.append("Unknown Error - no results returned</font>");
						displayError = true;
					} else {
						// Success needs the valid key to be present and hold Boolean true. A
						// present but false value falls into the error branch.
						if(returnValues.containsKey("sprint-valid") && (Boolean) returnValues.get("sprint-valid")) {
							ToasterUtilities.displayWarnToaster("Provisioning Successful", false);

						} else {
							displayError = true;
							if(returnValues.containsKey("sprint-errormessages")) {
								msg.append("CCA error: ");
								// Inserts a line break after each colon and turns newlines into
								// HTML breaks, so multi-part carrier errors render one per line in
								// the dialog.
								msg.append(StringUtils.replace(StringUtils.replace((String)returnValues.get("sprint-errormessages"),":",":<br>"), "\n", "<br>")); 
								
							} else if(returnValues.containsKey("sprint-haserrors")) {
								// If neither the error message nor the error flag key is present,
								// the dialog shows only the header.
								msg.append("CCA error: Unknown error occured.");
							}
							

						}

					}
					if(displayError) {
						// The dialog frame flag is raised around the modal dialog and lowered
						// after it returns.
						SurfaceUtilities.setDialogFrame(true);
						POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),msg,PTranslationState.translateText("failure"),JOptionPane.WARNING_MESSAGE);
						SurfaceUtilities.setDialogFrame(false);
					}
				} // end actionPerformed
		});

	}
	return executeButton;

}
/**
 * Checks the fields needed by the selected action and collects every problem into one HTML message
 * shown in a single dialog. Returns true if any check failed. It has side effects:
 * validateServiceOrder updates the status labels, and on activation an empty MSL is set to
 * "000000".
 */
protected boolean hasErrors() {
	
	boolean hasErrors = false;
	StringBuffer msg = new StringBuffer();
	msg.append("<html>Required Values Missing<br>");
	msg.append("<font size=\"+1\" color=\"red\">");

	if(getActivateButton().isSelected()) {
		if(StringUtils.isEmpty(getSerialField().getText())) {
			msg.append("Serial Number is required.<br>");
			hasErrors = true;
		}
		// A phone number whose string form is empty or "0" counts as not entered.
		if(StringUtils.isEmpty(getMdnField().getPhoneNumber().toString()) || getMdnField().getPhoneNumber().toString().equals("0")) {
			msg.append("MDN Number is required.<br>");
			hasErrors = true;
		}
		Date disc = discDate.getDate();
		if(disc != null) {
			// Activation is refused whenever a disconnect date is chosen.
			msg.append("Cannot activate on a disconnected line.<br>");
			hasErrors = true;

		}
		if(StringUtils.isEmpty(getMinField().getPhoneNumber().toString()) || getMinField().getPhoneNumber().toString().equals("0")) {
				msg.append("MIN Number is required.<br>");
				hasErrors = true;
		}
		// The service check runs only when an MDN is present. This avoids adding its "Service
		// Number not entered" line next to the "MDN Number is required" line.
		if(!StringUtils.isEmpty(getMdnField().getPhoneNumber().toString()) && !getMdnField().getPhoneNumber().toString().equals("0")) {
			Integer ac = ConversionUtilities.toInteger(getMdnField().getAreaCode());
			Integer ex = ConversionUtilities.toInteger(getMdnField().getExchange());
			Integer ln = ConversionUtilities.toInteger(getMdnField().getLine());
			if(validateServiceOrder(ac, ex, ln, msg)) {
				hasErrors = true;
			}
		}
			
		
		if(StringUtils.isEmpty(getSkuField().getText())) {
			msg.append("SKU is required.<br>");
			hasErrors = true;
		}
		if(StringUtils.isEmpty(getMslField().getText())) {
			// Not counted as an error. Because hasErrors runs before the execute handler builds
			// its map, this default is what gets sent as the MSL.
			getMslField().setText("000000");
		}

	} else if(getDeactivateButton().isSelected()) {
		if(StringUtils.isEmpty(getSerialField().getText())) {
			msg.append("Serial Number is required.<br>");
			hasErrors = true;
		}
		if(StringUtils.isEmpty(getMdnField().getPhoneNumber().toString()) || getMdnField().getPhoneNumber().toString().equals("0")) {
			msg.append("MDN Number is required.<br>");
			hasErrors = true;
		}
		if(!StringUtils.isEmpty(getMdnField().getPhoneNumber().toString()) && !getMdnField().getPhoneNumber().toString().equals("0")) {
			Integer ac = ConversionUtilities.toInteger(getMdnField().getAreaCode());
			Integer ex = ConversionUtilities.toInteger(getMdnField().getExchange());
			Integer ln = ConversionUtilities.toInteger(getMdnField().getLine());
			// Deactivation runs the same service check but skips the SKU, MSL and disconnect-date
			// rules.
			if(validateServiceOrder(ac, ex, ln, msg)) {
				hasErrors = true;
			}
		}
			
		if(StringUtils.isEmpty(getMinField().getPhoneNumber().toString()) || getMinField().getPhoneNumber().toString().equals("0") ) {
			msg.append("MIN Number is required.<br>");
			hasErrors = true;
		}

	}
	// Nothing is displayed when every check passed, including when neither radio button is
	// selected.
	if(hasErrors) {
		SurfaceUtilities.setDialogFrame(true);
   		POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),msg,PTranslationState.translateText("error"),JOptionPane.WARNING_MESSAGE);
   		SurfaceUtilities.setDialogFrame(false);
	}
		
	return hasErrors;

}
/**
 * Returns true to signal a problem, appending its reason to msg. It rejects a missing or
 * non-positive area code or exchange, or a missing line. If the service is found it returns false
 * even when MIN or serial differ, reporting those only in the status labels.
 */
protected boolean validateServiceOrder(Integer ac, Integer ex, Integer ln, StringBuffer msg) {

	if(ac == null || ac.intValue() <= 0 || ex == null || ex.intValue() <= 0 || ln == null) {
		DebugUtilities.debugln(" getService Validation returning true ");
		msg.append("Service Number not entered.<br>");
		return true;
	}

	Integer co = 1;
	Integer cc = 0;
	Integer yy = 0;
	Integer mm = 0;
	Integer dd = 0;

	// Uses the same century, year, month and day split as getServiceNumber, so both lookups send
	// identical date arguments.
	Date disc = discDate.getDate();
	if(disc != null) {
		int cci = (1900 + disc.getYear())/100;
		int yri = (cci == 19 ? disc.getYear() : disc.getYear() - 100);
		cc = cci;
		yy = yri;
		mm = disc.getMonth() + 1;
		dd = disc.getDate();
	}
		
		
	ServiceValue sv = DelUtil.getService(co,ac,ex,ln,cc,yy,mm,dd);
	if(sv != null) {
		ServiceOrder serviceOrder = new ServiceOrder(sv);
		getMdnStatusLabel().setText("ok", false);
		Integer minAc = ConversionUtilities.toInteger(getMinField().getAreaCode());
		Integer minEx = ConversionUtilities.toInteger(getMinField().getExchange());
		Integer minLn = ConversionUtilities.toInteger(getMinField().getLine());
		// MIN is compared part by part against the service order. A mismatch changes only the MIN
		// status label and does not block execution.
		if(serviceOrder.getMINAreaCode().intValue() != minAc.intValue() ||
			serviceOrder.getMINExchange().intValue() != minEx.intValue() ||
			serviceOrder.getMINLine().intValue() != minLn.intValue()) {

			getMinStatusLabel().setText("MIN doesn't match value on service", false);
		} else {
			getMinStatusLabel().setText("ok", false);
		}
			
		EquipmentValue eq = DelUtil.getEquipment(co,ac,ex,ln,cc,yy,mm,dd);
		String serialNo = "";

		// Serial source priority is the same as in getServiceNumber, except that MEID is trimmed
		// here.
		if(eq.getSerialNumber() != null && !StringUtils.isEmpty(eq.getSerialNumber())) {
			serialNo = eq.getSerialNumber().trim();
		} else if(eq.getIMEI() != null && !eq.getIMEI().toString().trim().equals("0")) {
			serialNo = eq.getIMEI().toString();
		} else if(!StringUtils.isEmpty(eq.getMEID())) {
			serialNo = eq.getMEID().trim();	
		} else if(eq.getESN() != null && eq.getESN().intValue() > 0 ) {
			serialNo = eq.getESN().toString();
		}
	 
		// Unlike getServiceNumber, this never fills the serial field. It trims the entered text
		// and only flags a difference.
		if(!StringUtils.isEmpty(serialNo) && !getSerialField().getText().trim().equalsIgnoreCase(serialNo)) {
			getSerialStatusLabel().setText("Serial on service doesn't match entered value", false);
		}
		DebugUtilities.debugln(" getService Validation returning false ");
		return false;
	}
		
	// Reached only when the service lookup returns null. The MDN status gets a shorter not-found
	// text than the dialog line.
	msg.append("Service Number not found.<br>");
	getMdnStatusLabel().setText("Number not found.", false);

	DebugUtilities.debugln(" getService Validation returning true ");
	return true;
	
}

	/* (non-Javadoc)
	* @see com.valvirio.util.NodeTypeNameable#getNodeName()
	*/
	@Override
	public String getNodeName() {
	
		// Fixed display name returned through the NodeTypeNameable interface.
		return "Manual CCA Provisioning";
	}
}
