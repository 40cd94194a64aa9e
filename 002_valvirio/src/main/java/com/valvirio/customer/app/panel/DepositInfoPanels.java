/*
 * Shows a customer's deposits as a list of deposit dates beside a split pane, with the detail
 * panel of the selected deposit on the right. Each deposit is wrapped with its list position, and
 * the wrappers are kept in a map keyed by that position, so a list index finds its panel directly.
 * Refund buttons can only be toggled when the current customer's reminder type maps to a
 * suspension code, which is checked once while building. After a save, each deposit panel runs its
 * pending refund action and is then reloaded from storage and reset.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.billing.data.SuspensionSystem;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.Deposit;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.swing.PList;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PSplitPane;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DepositInfoPanels
	extends PPanel {

	protected ServiceOrderPanel parent = null;
	protected CustomerSearchValue csv = null;
	/**
	 * Keyed by the zero-based sequence given in init, which matches the list index of the
	 * deposit's label; with three deposits the keys are 0, 1 and 2.
	 */
	protected Map<Integer, HoldsDepositInfoPanel> depositsMap = null;
	
	protected PSplitPane psp = null;
	protected PList labelsList = null;
	
	/**
	 * Set once in init from the customer's reminder setup; when false, setEnabled leaves every
	 * refund button as it is.
	 */
	protected boolean canRefund = false;
	
	public DepositInfoPanels(ServiceOrderPanel parent, List<Deposit> deposits, CustomerSearchValue csv) {
		super(new BorderLayout());
		this.parent = parent;
		this.csv = csv;
		
		init(deposits);
	}

	private void init(List<Deposit> deposits) {
				
		int seq = 0;
		HoldsDepositInfoPanel hdip = null;
		depositsMap = new HashMap<Integer, HoldsDepositInfoPanel>();
		List<String> labels = new ArrayList<String>();
		// The sequence counter and the label list advance together, so label i and map key i name
		// the same deposit.
		for(Deposit d : deposits) {
			hdip = new HoldsDepositInfoPanel(seq, parent, d, csv);
			seq++;
			depositsMap.put(hdip.getSequence(), hdip);
			labels.add(hdip.getLabel());
		}
		
		psp = new PSplitPane();
		labelsList = new PList(labels.toArray());
		labelsList.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		psp.setLeftComponent(labelsList);
		// The first deposit's panel is shown at start; with an empty list an empty panel fills the
		// right side instead.
		if(deposits != null && deposits.size() > 0) {
			hdip = depositsMap.get(new Integer(0));	
			psp.setRightComponent(hdip.getDip());
		} else {
			PPanel redone = new PPanel();
			psp.setRightComponent(redone);
		}
		
		labelsList.addListSelectionListener( new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent ev) {
				int ndx = labelsList.getSelectedIndex();
				
				// The divider position is read before the swap and set again after it, so changing
				// the right component keeps the split where it was.
				int currentDivLocation = psp.getDividerLocation();
				DepositInfoPanel currentPanel = null;
				DepositInfoPanel requestedPanel = null;
				Object rightPanelObject = psp.getRightComponent();
				if(rightPanelObject != null) {
					if(rightPanelObject instanceof DepositInfoPanel) {
						currentPanel = (DepositInfoPanel)rightPanelObject;
					}
				}
				// When the selection is cleared the index is -1, no key matches, and the right
				// side is set to null.
				HoldsDepositInfoPanel hdip = depositsMap.get(new Integer(ndx));
				if(hdip != null) {
					requestedPanel = hdip.getDip();
				}
				if(currentPanel == null) {
					psp.setRightComponent(requestedPanel);
					psp.setDividerLocation(currentDivLocation);
				} else {
					// Selecting the deposit that is already shown changes nothing.
					if(currentPanel == requestedPanel) {
						return;
					}
					psp.setRightComponent(requestedPanel);
					psp.setDividerLocation(currentDivLocation);
				}
			}
		});
		
		// A reminder type with no suspension code blocks refunds and raises an error toaster; the
		// deposit panels are still built and shown.
		CustomerMaster cm = CusUtil.getCurrentCustomer();
		Integer rmdtyp = cm.getAccountValue().getReminderType();
		SuspensionSystem ss = BillingUtilities.getSuspensionCode(rmdtyp);
		if(ss == null) {
			canRefund = false;
			ToasterUtilities.displayErrorToaster("treatment_reminder_type_not_setup");
		} else {
			canRefund = true;
		}
		
		add(psp, BorderLayout.CENTER);
	}
	
	class HoldsDepositInfoPanel {
		DepositInfoPanel dip = null;
		Integer sequence = null;
		String label = null;
		public HoldsDepositInfoPanel(int seqNo, ServiceOrderPanel parent, Deposit dp, CustomerSearchValue csv) {
			dip = new DepositInfoPanel(parent, dp, csv);
			sequence = new Integer(seqNo);
			label = TextUtilities.formatDate(dip.getDeposit().getDepositDate());
		}
		
		public DepositInfoPanel getDip() {
			return dip;
		}
		public String getLabel() {
			return label;
		}
		public Integer getSequence() {
			return sequence;
		}
	}
	
	/**
	 * Cancels only deposit panels that have an action panel whose values changed; untouched panels
	 * keep their state.
	 */
	public void cancel() {
		Object value = null;
		DepositInfoPanel dip = null;
		for(Integer key : depositsMap.keySet()) {
			value = depositsMap.get(key);
			if(value != null) {
				if(value instanceof HoldsDepositInfoPanel) {
					dip = ((HoldsDepositInfoPanel)value).getDip();
					if(dip != null) {
						if(dip.getDepositActionPanel() != null) {
							if(dip.getDepositActionPanel().valuesChanged()) {
								dip.cancel();
							}
						}
					}			
				}
			}
		}
	}
	
	/**
	 * Toggles only the refund buttons of the deposit panels, and only when canRefund is true;
	 * otherwise the call does nothing.
	 */
	public void setEnabled(boolean enable) {
		Object value = null;
		DepositInfoPanel dip = null;
		if(canRefund) {
			for(Integer key : depositsMap.keySet()) {
				value = depositsMap.get(key);
				if(value != null) {
					if(value instanceof HoldsDepositInfoPanel) {
						dip = ((HoldsDepositInfoPanel)value).getDip();
						dip.enableRefundButton(enable);
					}
				}
			}
		}		
	}
	
	public void updateDepositsAfterSave(List<String> retMsg) {
		Object value = null;
		DepositInfoPanel dip = null;
		for(Integer key : depositsMap.keySet()) {
			value = depositsMap.get(key);
			if(value != null) {
				if(value instanceof HoldsDepositInfoPanel) {
					dip = ((HoldsDepositInfoPanel)value).getDip();
					updateDepositAfterSave(retMsg, dip);
				}
			}			
		}
	}
	
	/**
	 * Runs the pending refund action for one deposit panel and then reloads it. A null message
	 * list skips the action, as does any message equal, ignoring case, to
	 * unsuccessful_modification; the reload happens whenever the panel is non-null.
	 */
	public void updateDepositAfterSave(List<String> retMsg, DepositInfoPanel dip) {
		if(dip != null) {
			Integer primaryKey = dip.getDeposit().getPrimaryKey();
			Deposit dp = null;
			if(retMsg != null) {			
				boolean success = true;
				for(Object o : retMsg) {
					if(((String)o).equalsIgnoreCase("unsuccessful_modification")) {
						success = false;
						break;
					}
				}
				DebugUtilities.debugln("  prior update status = " + success);
				if(success) {
					if(dip.getDepositActionPanel() != null) {
						DepositActionPanel dap = dip.getDepositActionPanel();
						DebugUtilities.debugln("  deposit action requested = " + dap.getSelectedRefundMethod());
						// The adjustment method posts the negative session amounts with the refund
						// date; any other method prints a voucher for the positive amounts.
						if(dap.getSelectedRefundMethod().equalsIgnoreCase("adjustment")) {
							dip.doARAdjustment(dap.getSession_refundAmountNegative(), dap.getSession_interestAmountNegative(), dap.getSession_refundDate());
						} else {
							dip.printVoucher(dap.getSession_refundAmount(), dap.getSession_interestAmount());
						}
					} else { 
						DebugUtilities.warnln("  no deposit action found for deposit ");
					}
				}
			}
			
			// The displayed record is a new Deposit built from one fetch and the initial value
			// comes from a second fetch, so the two are not the same object.
			dp = new Deposit(DelUtil.getDeposit(primaryKey));
			dip.resetDepositRecord(dp);
			
			dip.setDepositInitialValue(DelUtil.getDeposit(primaryKey));
			
			// Refund options are rebuilt from the reloaded deposit's refund state, and the refund
			// button is turned off when no refund remains available.
			int state = DepositInfoPanel.getDepositRefundState(dp);
			dip.initRefundOptions( DepositInfoPanel.getRefundOptionsAvailable(state));
			
			if(!dip.isRefundAvailable()) {
				dip.enableRefundButton(false);
			}
			// With the action panel cleared, a later cancel skips this deposit and a later save
			// only logs a warning for it until a new action panel is set.
			dip.setDepositActionPanel(null);
		}
	}

	
}
