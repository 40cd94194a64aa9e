/*
 * Holds the invoice effective-date chooser for the POS. The chooser starts from the virtual
 * invoice's current effective date, and the customer's cycle and connect dates limit the
 * selectable range unless the user belongs to the override groups. This panel is registered as the
 * chooser's day action, so extraAction writes each chosen day back to the virtual invoice.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.customer.util.EffDateUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PDayChooserExtraAction;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.Date;

/**
 * 
 * The POS panel for selecting the effective date of the invoice(virtual invoice)
 *
 */
public class POSEffectiveDatePanel extends PPanel implements PDayChooserExtraAction {
	
	private PDateChooser dateChooser = null;
	
	public POSEffectiveDatePanel(){
		super();
		init();
		lay();
	}
	
	private void init(){
		Date date = null;
		VirtualInvoicePanel vip = VirtualInvoicePanel.getSelfRef();
		if (vip != null){	
			date = VirtualInvoicePanel.getSelfRef().getInvoiceEffectiveDate();
		}
		dateChooser = new PDateChooser();
		if (date != null){
			dateChooser.setDate(date);
		}
		dateChooser.setDayChooserExtraAction(this);
		// Without the before-cycle-start group, the minimum is the cycle start date; in
		// provisioning-only edit, it becomes the connect date when that is later. For example,
		// with the cycle starting on day 1 and connection on day 10, the minimum is day 10, and a
		// current date of day 5 is moved up to day 10.
		if ( ! UsersUtilities.isMember("group_literal_module_service_order_allow_effective_date_before_cycle_start")){
			Date cycleDate = EffDateUtil.getCustomerCycleStartDate();
			dateChooser.setMinSelectableDate(cycleDate);
			if ( InsertUtil.isEditProvisioningOnly() ) {
				Date connDate = EffDateUtil.getCustomerConnectDate();
				if ( connDate.compareTo(cycleDate) > 0 ) {
					dateChooser.setMinSelectableDate(connDate);
					cycleDate = connDate;
				}
			}
			if (dateChooser.getDate().compareTo(cycleDate) < 0) {
				dateChooser.setDate(cycleDate);
			}
			DebugUtilities.debugln(" pos effdate minimum start date is " 
					+ dateChooser.getMinSelectableDate());
		} else {
			// Members of the group may choose dates before the cycle start, but not before the
			// connect date.
			dateChooser.setMinSelectableDate(EffDateUtil.getCustomerConnectDate());
		}

		// The cycle end date caps the range unless the user is in the after-cycle-end group, in
		// which case no maximum is set.
		if ( ! UsersUtilities.isMember("group_literal_module_service_order_allow_effective_date_after_cycle_end")){
			dateChooser.setMaxSelectableDate(EffDateUtil.getCustomerCycleEndDate());
			DebugUtilities.debugln(" pos effdate maximum end date is " 
					+ dateChooser.getMaxSelectableDate());
		}
		
		// Disable the date chooser while insert mode is active
		if ( InsertUtil.isInsertModeActive() ) {
			// Insert mode locks the date after the limits above have been applied.
			dateChooser.setEnabled(false);
		}
	}
	
	public PDateChooser getDateChooser(){
		return dateChooser;
	}
	
	/**
	 * On a day choice, the virtual invoice receives the new date first, and then
	 * POSUtil.keepInvoiceEffectiveDatesInSync receives the same date.
	 */
	public void extraAction(ActionEvent ae) {
		setLinkedComponentDate();
		POSUtil.keepInvoiceEffectiveDatesInSync(dateChooser.getDate());
	}
	
	public void setLinkedComponentDate(){
		VirtualInvoicePanel vip = VirtualInvoicePanel.getSelfRef();
		// Without an open virtual invoice, the chosen date is kept only in the chooser.
		if (vip != null){
			vip.setInvoiceEffectiveDate(dateChooser.getDate());
		}
	}
	

	/**
	 * Layout Panel 
	 */
	private void lay(){
		setLayout(new GridBagLayout());	
		PLabel effective_l = PLabel.getInstance("invoice_date");
		G.makeComponent(this, G.horz(3),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(5),   0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, effective_l, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(5),   2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);		
		G.makeComponent(this, dateChooser, 3, 1, 5, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.horz(3),   4, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(5),   4, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
	}
}
