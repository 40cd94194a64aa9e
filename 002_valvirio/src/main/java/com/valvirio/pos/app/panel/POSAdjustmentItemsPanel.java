/*
 * Builds the adjustment tab of a point-of-sale screen: a vertical split pane shows a combo of
 * billable adjustment items on top and, below it, the edit panel of whichever item is selected.
 * The combo model is rebuilt by setMiscItemComboModel from the current insert or service-order
 * context, and four configured special items (auto deposit, reconnect balance, reconnect fee,
 * prepay due date change) get their own holder fields. The add...ToInvoice methods later price
 * those held items and push a checked panel onto VirtualInvoicePanel, also showing it in the
 * bottom pane. The static methods all work through the one instance stored in selfRef by the
 * constructor and dropped by clearStaticReferences, and the add methods need setMiscItemComboModel
 * to have filled the holders first.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.billing.data.CreditLevel;
import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.ProvisioningType;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.cashdrawer.vo.GetPrePayBalancePCMLResponseValue;
import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.app.panel.AccountLevelPanel;
import com.valvirio.customer.app.panel.CreditCheckPanel;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.data.InsertInstance;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.customer.util.PrepayUtilities;
import com.valvirio.pos.util.InvoiceDisplayItemState;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.pos.util.POSServItemDisplay;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PSplitPane;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.MathUtils;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.OverrideSurfaceFunctionAction;
import com.valvirio.util.TextUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * The POSAdjustmentItemsPanel holds the adjustment items that are placed on
 * one tab in a POS. A combo box selects the item whose panel is displayed
 * below it. Special items (auto deposit, reconnect balance, reconnect fee and
 * prepay due date change) are tracked separately so they can be placed on
 * the invoice automatically.
 */
public class POSAdjustmentItemsPanel extends PPanel implements
		OverrideSurfaceFunctionAction {

	/** used for static access */
	protected static POSAdjustmentItemsPanel selfRef = null;

	/** the index of the last combo item selected */
	protected int comboSelNdx = -1;

	/** the displaying pane that puts the panels in view */
	protected PSplitPane psp = null;

	/** the combo box to be displayed that determines item panel to display */
	protected PComboBox itemCombo = null;

	/** the effective date panel */
	protected POSEffectiveDatePanel effDatePanel = null;

	/**
	 * reference to the pre-selected auto deposit item
	 */
	protected POSAdjustmentItemHolder autoDepositItemHolder = null;

	/**
	 * reference to the pre-selected prepay balance item (reconnect balance)
	 */
	protected POSAdjustmentItemHolder prepayBalanceItemHolder = null;

	/**
	 * reference to the pre-selected prepay due date change item
	 */
	protected POSAdjustmentItemHolder prepayDueDateChangeItemHolder = null;

	/**
	 * true if the due date change adjustment was added to the invoice
	 */
	protected static boolean prepayDueDateChangeItemAdded = false;

	/**
	 * reference to the pre-selected reconnect fee item
	 */
	protected POSAdjustmentItemHolder reconnectFeeItemHolder = null;

	/**
	 * Constructs the display that will have all adjustments for the service
	 * order.
	 */
	public POSAdjustmentItemsPanel() {
		// BorderLayout lets lay put the split pane in CENTER so it fills the whole tab.
		super(new BorderLayout());
		// The static methods reach this instance only through selfRef, so it must be set before
		// they run; a later instance replaces it.
		selfRef = this;	// for static access
		// init builds the split pane, the combo and the top ComboPanel, which also creates
		// effDatePanel, so getEffectiveDateComponent works once the constructor returns.
		init();
		lay();
	}

	/**
	 * used for static access from surface commands
	 */
	public void actionPerformedOverride(String actionType) {
		// nothing to do
	}

	/**
	 * Resets the state of each item in the combo so that it is ready to be
	 * added again.
	 */
	public void setItemsForAdd() {
		// Entries not implementing InvoiceDisplayItemState, including the null placeholder at
		// index 0, are skipped.
		Object o = null;
		if(itemCombo != null) {
			for(int i = 0; i < itemCombo.getModel().getSize(); i++) {
				o = itemCombo.getValueAt(i);
				if(o != null && o instanceof InvoiceDisplayItemState) {
					((InvoiceDisplayItemState) o).setState(false);
				}
			}
		}
	}

	/**
	 * Will get the index of the combo item model with the associated item code
	 * 
	 * @param code the String
	 * 
	 * @return -1 if not available in model
	 */
	private int getIndexFromCode(String code) {
		// Walks the model in order and returns the first entry whose code matches; both sides are
		// trimmed, null counts as "", and case is ignored, so code " abc" matches an item code
		// "ABC".
		PComboModel pcm = (PComboModel) itemCombo.getModel();
		int ndx = -1;
		Object o = null;
		String c1 = null;
		for(int i = 0; i < pcm.getSize(); i++) {
			// An entry may be a bare item panel or a holder; the null placeholder at index 0 fails
			// both instanceof checks and is never matched.
			o = pcm.getSelectedValue(i);
			if(o instanceof POSAdjustmentItemPanel) {
				c1 = (String) ((POSAdjustmentItemPanel) o).getCode();
				if(StringUtils.trimToEmpty(code).equalsIgnoreCase(
						StringUtils.trimToEmpty(c1))) {
					ndx = i;
					return ndx;
				}
			}
			else if(o instanceof POSAdjustmentItemHolder) {
				// For holders the code comes from the item's "item_code" value, so a holder still
				// matches even before its panel has been built.
				c1 = ((POSAdjustmentItemHolder) o).getItem().getV("item_code");
				if(StringUtils.trimToEmpty(code).equalsIgnoreCase(
						StringUtils.trimToEmpty(c1))) {
					ndx = i;
					return ndx;
				}
			}
		}
		return ndx;
	}

	/**
	 * Selects the combo entry with the given item code.
	 * 
	 * @param code the String
	 */
	public static void selectDisplay(String code) {
		// Returns quietly when no panel exists, such as before construction or after
		// clearStaticReferences.
		if(selfRef == null) {
			DebugUtilities.debugln("*********POSAdjustmentItemsDisplay.selectDisplay: "
							+ "RETURNING SELF REF = NULL************");
			return;
		}
		// Setting the index fires the combo's item listener, which swaps the matching item panel
		// into the bottom of the split pane.
		int ndx = selfRef.getIndexFromCode(code);
		if(ndx > -1) {
			selfRef.itemCombo.setSelectedIndex(ndx);
		}
	}

	/**
	 * Used to clear a service panel selections.
	 */
	public static void clear() {
		if(selfRef == null) { return; }

		// Holders are unwrapped to their panel; a holder whose panel was never built yields null
		// and is skipped, so only items the user has opened are reset.
		for(int i = 0; i < selfRef.itemCombo.getModel().getSize(); i++) {
			Object o = selfRef.itemCombo.getValueAt(i);
			if(o instanceof POSAdjustmentItemHolder) {
				o = ((POSAdjustmentItemHolder) o).getPanel();
			}
			if(o != null && o instanceof POSAdjustmentItemPanel) {
				((POSAdjustmentItemPanel) o).reset();
			}
		}
	}

	/**
	 * Will clear any selections and reset the panel for the associated code.
	 * 
	 * @param code the String
	 */
	public static void clear(String code) {
		if(selfRef == null) { return; }
		// An unknown code gives -1 and the call does nothing.
		int ndx = selfRef.getIndexFromCode(code);
		if(ndx > -1) {
			Object o = selfRef.itemCombo.getValueAt(ndx);
			if(o instanceof POSAdjustmentItemHolder) {
				o = ((POSAdjustmentItemHolder) o).getPanel();
			}
			if(o != null && o instanceof POSAdjustmentItemPanel) {
				((POSAdjustmentItemPanel) o).reset();
			}
		}
	}

	/**
	 * @return true/false if the due date change adjustment item panel was added
	 */
	public static boolean isPrepayDueDateChangeItemAdded() {
		// Set by addPrepayDueDateChangeItemsToInvoice and reset to false when the combo model is
		// rebuilt.
		return prepayDueDateChangeItemAdded;
	}

	/**
	 * @return the POSServItemDisplay equal to the currently displayed
	 *         panel.
	 */
	public POSServItemDisplay getSelectedDisplay() {
		// Returns only a selected bare POSAdjustmentItemPanel; a selected holder or the
		// placeholder gives null.
		Object o = itemCombo.getSelectedValue();
		if(o != null && o instanceof POSAdjustmentItemPanel) {
			return (POSServItemDisplay) o;
		}
		return null;
	}

	/**
	 * Initializes display, but does no layout.
	 */
	private void init() {
		// Top holds the combo row, bottom holds the panel of the selected item and is replaced on
		// every selection change.
		psp = new PSplitPane(PSplitPane.VERTICAL_SPLIT);	// vertical split
		itemCombo = new PComboBox();
		itemCombo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				// The listener can run more than once for one change of selection; comparing with
				// the stored index lets only the first call for a new index swap the panel.
				int ndx = itemCombo.getSelectedIndex();
				if(ndx == comboSelNdx)
					return;
				comboSelNdx = ndx;
				POSAdjustmentItemHolder holder = null;
				Object o = itemCombo.getSelectedValue();
				if(o instanceof POSAdjustmentItemHolder) {
					holder = (POSAdjustmentItemHolder) o;
					// Item panels are built lazily on first selection and kept on the holder, so
					// edits survive switching away and back.
					if(holder.getPanel() == null) {
						holder.setPanel(new POSAdjustmentItemPanel(holder
								.getItem()));
					}
					psp.setBottomComponent(holder.getPanel());
				}
				else {
					// Choosing the "-" placeholder shows an empty panel instead of the last item.
					psp.setBottomComponent(new PPanel());
				}
			}
		});
		// ComboPanel is an inner class; building it assigns effDatePanel on this instance.
		psp.setTopComponent(new ComboPanel());
		psp.setBottomComponent(new PPanel());
		// A zero-width divider fixed at 70 pixels keeps the combo area from being resized by the
		// user.
		psp.setDividerSize(0);
		psp.setDividerLocation(70);
	}

	/**
	 * Does layout work.
	 */
	private void lay() {
		add(BorderLayout.CENTER, psp);
	}

	/**
	 * Sets the model for the adjustment item combo.
	 */
	public static void setMiscItemComboModel() {
		// Returns without error when the panel or its combo has not been built yet.
		if(getSelfRef() == null)
			return;
		if(getSelfRef().itemCombo == null)
			return;

		Integer cycle = null;
		Integer servType = null;
		String provType = null;
		String market = null;
		Date discDate = null;

		DebugUtilities.debugln(" building adj model ");

		// In insert mode the cycle, service type and provisioning type come from the insert
		// instance, falling back to the current customer only for the market code.
		if(InsertUtil.isInsertModeOn()) {
			InsertInstance insert = InsertUtil.getInsertInstance();
			CustomerMaster account = InsertUtil.getInsertCustomerMaster();
			// The insert's own customer is preferred; the current customer is used when none is
			// set.
			if(account == null)
				account = CusUtil.getCurrentCustomer();

			if(insert != null) {
				Cycle cycObj = insert.getCycle();
				if(cycObj != null) {
					cycle = (Integer) cycObj.getVObject("cycle_number");
				}

				ServiceType servTyObj = insert.getServiceType();
				if(servTyObj != null) {
					servType = servTyObj.getServiceTypeCode();
				}

				ProvisioningType provTyObj = insert.getProvisioningType();
				if(provTyObj != null) {
					provType = provTyObj.getProvisioningTypeCode();
				}
			}

			if(account != null) {
				market = account.getMarketCode();
			}

			// A non-null disconnect date here later stops the reconnect balance item from being
			// loaded.
			if(insert != null && insert.getEquipmentReference() != null) {
				discDate = insert.getEquipmentReference().getDisconnectDate();
				DebugUtilities.debugln(" ADJUSTMENT disconnect "
						+ "date set to " + discDate + " equip "
						+ insert.getEquipmentReference());
			}
		}
		else {
			// Outside insert mode the same five filters come from the selected customer record,
			// current service order, equipment and account; any of them missing leaves its filter
			// null.
			NewCusRec cus = CusUtil.getNSelected();
			ServiceOrder so = CusUtil.getCurrentServiceOrder();
			CustomerMaster account = CusUtil.getCurrentCustomer();
			Equipment equip = CusUtil.getCurrentEquipment();
			if(cus != null) {
				cycle = (Integer) cus.get(NewCusRec.CYCLENUMBER);
			}
			if(so != null) {
				servType = so.getServiceType();
				discDate = so.getDisconnectDate();
			}
			DebugUtilities.debugln(" ADJUSTMENT disconnect "
					+ "date set to " + discDate + " so = " + so);
			if(equip != null) {
				provType = equip.getProvisioningType();
			}
			if(account != null) {
				market = account.getMarketCode();
			}
		}

		// The two type codes and four filters are passed to BillingUtilities.getItemsForPos, which
		// returns the items offered in the combo.
		List<String> list = new ArrayList<String>(1);
		list.add("A");
		list.add("T");
		List<Item> itms = BillingUtilities.getItemsForPos(list, cycle,
				servType, provType, market);

		// With no items the combo gets an empty model and the special holders keep whatever values
		// they already had.
		if(itms == null || itms.size() == 0) {
			getSelfRef().itemCombo.setModel(new PComboModel());
			return;
		}
		else {
			POSAdjustmentItemHolder holder = null;

			// The special item codes come from options (and the reconnect fee code from CusUtil);
			// an empty code leaves that item null and it is never tracked.
			String autoDepositItemCode = OptionUtilities
					.get("pos_auto_deposit_item");
			String prepayDueDateChangeItemCode = OptionUtilities
					.get("pos_due_date_change_item");
			String reconnectBalanceItemCode = OptionUtilities
					.get("pos_reconnect_balance_item");
			String reconnectFeeItemCode = CusUtil.getReconnectFeeItemCode();

			Item autoDepositItem = null;
			Item reconnectBalanceItem = null;
			Item reconnectFeeItem = null;
			Item prepayDueDateChangeItem = null;

			if(TextUtilities.isNotEmpty(autoDepositItemCode)) {
				autoDepositItem = BillingUtilities
						.getItemsNonPlans(autoDepositItemCode);
			}
			// The reconnect balance item is only looked up when there is no disconnect date, so
			// for a disconnected account prepayBalanceItemHolder is not refreshed.
			if(TextUtilities.isNotEmpty(reconnectBalanceItemCode)
					&& discDate == null) {
				// a disconnected account won't get this item
				reconnectBalanceItem = BillingUtilities
						.getItemsNonPlans(reconnectBalanceItemCode);
			}
			if(TextUtilities.isNotEmpty(prepayDueDateChangeItemCode)) {
				prepayDueDateChangeItem = BillingUtilities
						.getItemsNonPlans(prepayDueDateChangeItemCode);
			}
			if(TextUtilities.isNotEmpty(reconnectFeeItemCode)) {
				reconnectFeeItem = BillingUtilities
						.getItemsNonPlans(reconnectFeeItemCode);
			}

			// make our combo entries
			if(itms != null) {
				// vals and labels are kept in step, index for index, so the combo shows
				// labels.get(i) for value vals.get(i).
				List<POSAdjustmentItemHolder> vals = new ArrayList<POSAdjustmentItemHolder>();
				List<String> labels = new ArrayList<String>();
				// Index 0 is always the null "-" placeholder, which is why a selection of index 0
				// shows an empty panel.
				vals.add(null);
				labels.add("-");

				// Each flag starts true when its special item is absent, so the loop and the
				// appends after it skip that item; a false flag means the item still has to be
				// found or appended.
				boolean autoDepObjectIsInList =
					(autoDepositItem == null);
				boolean reconBalObjectIsInList =
					(reconnectBalanceItem == null);
				boolean reconFeeObjectIsInList =
					(reconnectFeeItem == null);
				boolean dueDateChgObjectIsInList =
					(prepayDueDateChangeItem == null);
				
				// Each POS item gets its own holder; when it equals a special item, that same
				// holder is stored, so choosing it in the combo and adding it to the invoice share
				// one panel.
				for(Item itm : itms) {
					holder = new POSAdjustmentItemHolder(itm);
					vals.add(holder);
					labels.add(itm.toString());
					if(!autoDepObjectIsInList
							&& itm.equals(autoDepositItem)) {
						getSelfRef().autoDepositItemHolder = holder;
						autoDepObjectIsInList = true;
					}
					if(!reconBalObjectIsInList
						&& itm.equals(reconnectBalanceItem)) {
						getSelfRef().prepayBalanceItemHolder = holder;
						reconBalObjectIsInList = true;
					}
					if(!dueDateChgObjectIsInList
						&& itm.equals(prepayDueDateChangeItem)) {
						getSelfRef().prepayDueDateChangeItemHolder = holder;
						dueDateChgObjectIsInList = true;
						// Reset here so isPrepayDueDateChangeItemAdded stays false until
						// addPrepayDueDateChangeItemsToInvoice actually adds the line.
						prepayDueDateChangeItemAdded = false; // handled later
					}
					if(!reconFeeObjectIsInList
						&& itm.equals(reconnectFeeItem)) {
						getSelfRef().reconnectFeeItemHolder = holder;
						reconFeeObjectIsInList = true;
					}
				}
				// A special item not offered by getItemsForPos is appended at the end of the list,
				// so it can still be selected and added to the invoice.
				if(!autoDepObjectIsInList
						&& autoDepositItem != null) {
					getSelfRef().autoDepositItemHolder =
							new POSAdjustmentItemHolder(autoDepositItem);
					vals.add(getSelfRef().autoDepositItemHolder);
					labels.add(autoDepositItem.toString());
					DebugUtilities.debugln("POSAdjustmentItemsPanel: "
							+ "AutoDep Object had to be added to the Adj List");
				}
				if(!reconBalObjectIsInList
						&& reconnectBalanceItem != null) {
					getSelfRef().prepayBalanceItemHolder =
						new POSAdjustmentItemHolder(reconnectBalanceItem);
					vals.add(getSelfRef().prepayBalanceItemHolder);
					labels.add(reconnectBalanceItem.toString());
					DebugUtilities.debugln("POSAdjustmentItemsPanel: "
							+ "ReconnectBalance Object had to be added to the "
							+ "Adj List");
				}
				if(!dueDateChgObjectIsInList
						&& prepayDueDateChangeItem != null) {
					getSelfRef().prepayDueDateChangeItemHolder =
						new POSAdjustmentItemHolder(prepayDueDateChangeItem);
					vals.add(getSelfRef().prepayDueDateChangeItemHolder);
					labels.add(prepayDueDateChangeItem.toString());
					DebugUtilities.debugln("POSAdjustmentItemsPanel: "
							+ "PrepayDueDateChange Object had to be added to "
							+ "the Adj List");
				}
				if(!reconFeeObjectIsInList
						&& reconnectFeeItem != null) {
					getSelfRef().reconnectFeeItemHolder =
						new POSAdjustmentItemHolder(reconnectFeeItem);
					vals.add(getSelfRef().reconnectFeeItemHolder);
					labels.add(reconnectFeeItem.toString());
					DebugUtilities.debugln("POSAdjustmentItemsPanel: "
							+ "ReconnectFee Object had to be added to the "
							+ "Adj List");
				}
				// The model is rebuilt as a whole, so holders from a previous call are no longer
				// in the combo.
				getSelfRef().itemCombo.setModel(
					new PComboModel(labels.toArray(), vals.toArray()));

				// The first real entry gets its panel built up front, as long as the list holds at
				// least one item after the placeholder.
				Object o = getSelfRef().itemCombo.getValueAt(1);
				if(o != null && o instanceof POSAdjustmentItemHolder) {
					Item holdItem = ((POSAdjustmentItemHolder) o).getItem();
					POSAdjustmentItemPanel panel = new POSAdjustmentItemPanel(
						holdItem);
					((POSAdjustmentItemHolder) o).setPanel(panel);
				}
			}
		}
	}

	/**
	 * Will place the reconnect balance adjustment and reconnect fee adjustment
	 * items on the invoice if there is a balance associated with the
	 * customer, and the appropriate options are on.
	 */
	public static void addReconnectItemsToInvoice() {
		// The reconnect balance part runs only in insert mode, when only provisioning is edited
		// and the account is prepay; the reconnect fee part below runs on its own condition.
		if(InsertUtil.isInsertModeOn()
				&& InsertUtil.isEditProvisioningOnly()
				&& PrepayUtilities.isaPrepayAccount()) {
			if(getSelfRef().prepayBalanceItemHolder != null
					&& getSelfRef().prepayBalanceItemHolder.getItem() != null) {
				DebugUtilities.debugln("POSAdjustmentItemsPanel: "
						+ "client uses prepay balance");
				Item prepayBalanceItem = getSelfRef().prepayBalanceItemHolder
						.getItem();
				// The check against the invoice keeps a second call from adding a duplicate line.
				if(VirtualInvoicePanel.alreadyAddedAdjustment(prepayBalanceItem)) {
					DebugUtilities.debugln("POSAdjustmentItemsPanel: "
							+ "prepayBalance = Y / already "
							+ "added - skip adding again");
				}
				else {
					// The item is enabled before pricing so the panel built from it below is
					// editable.
					prepayBalanceItem.setDataEnabled(true);
					CustomerMaster cm = CusUtil.getCurrentCustomer();
					if(cm != null) {
						// The prepay balance is read for the current customer's cycle and billing
						// account; the result object is used without a null check.
						GetPrePayBalancePCMLResponseValue balRet =
								POSDelUtil.getPrepayTransBalance(cm.getCycleNo(),
										cm.getBillingAcct());
						BigDecimal bd =	balRet.getTransactionBalance();
						// A balance that rounds to zero, or none at all, adds no line.
						if(bd == null || MathUtils.round(bd) == 0d) {
							DebugUtilities.debugln("POSAdjustmentItemsPanel: "
									+ "prepay balance "
									+ "== 0.00, so no Line Item!");
							// do nothing
						}
						else {
							DebugUtilities.debugln("POSAdjustmentItemsPanel: "
									+ "prepayBalance = " + bd);
							// A positive balance is charged as it is; a negative one is a credit
							// capped at the amount now due, e.g. balance -50.00 with 30.00 due
							// gives rate -30.00, and with 80.00 due gives -50.00.
							if(MathUtils.round(bd) > 0d) {
								prepayBalanceItem.setV(bd, "rate");
							}
							else {
								// check to see what they owe
								// if they owe less than this,
								// price needs to be equal
								// to amount due
								double amtDue =
										VirtualInvoicePanel.getTotalPlusPayments();
								if(amtDue > 0d) {
									DebugUtilities.debugln("POSAdjustmentItemsPanel: "
											+ "prepayBalance = "
											+ "current amount due = " + amtDue);
									// Compares the amount due with the size of the credit, since
									// the rounded balance is negative here.
									if(amtDue < MathUtils.round(bd) * -1d) {
										prepayBalanceItem.setV(
											BigDecimal.valueOf(amtDue * -1d),
											"rate");
									}
									else {
										prepayBalanceItem.setV(bd, "rate");
									}
								}
								else {
									// With nothing due (zero or less), the rate becomes 0 and the
									// check below adds no line.
									prepayBalanceItem.setV(
											BigDecimal.valueOf(0l),
											"rate");
								}
							}
							// Only a non-zero final rate builds a checked panel, puts it on the
							// invoice and shows it below the combo.
							if(((BigDecimal) prepayBalanceItem.getVObject("rate"))
									.doubleValue() != 0d) {
								POSAdjustmentItemPanel reconnectBalancePanel =
									new POSAdjustmentItemPanel(prepayBalanceItem);
								reconnectBalancePanel.setState(true);
								getSelfRef().prepayBalanceItemHolder
										.setPanel(reconnectBalancePanel);
								VirtualInvoicePanel
										.addEntry(getSelfRef().prepayBalanceItemHolder
												.getPanel());
								// Showing the panel here makes the added line visible without the
								// combo selection being changed.
								getSelfRef().psp
										.setBottomComponent(getSelfRef().prepayBalanceItemHolder
												.getPanel());
							}
						}
					}
				}
			}
			else {
				DebugUtilities.debugln("POSAdjustmentItemsPanel: "
						+ "client DOES NOT use auto prepay balance");
			}
		}
		// The reconnect fee is considered whenever a reconnect is in process, independent of
		// insert mode or prepay status.
		if(CusUtil.isReconnectInProcess()) {
			if(getSelfRef().reconnectFeeItemHolder != null
					&& getSelfRef().reconnectFeeItemHolder.getItem() != null) {
				DebugUtilities.debugln("POSAdjustmentItemsPanel: "
						+ "client uses reconnect fee");
				Item reconnectFeeItem = getSelfRef().reconnectFeeItemHolder.getItem();
				if(VirtualInvoicePanel.alreadyAddedAdjustment(reconnectFeeItem)) {
					DebugUtilities.debugln("POSAdjustmentItemsPanel: "
							+ "reconnectFee = Y / already "
							+ "added - skip adding again");
				}
				else {
					reconnectFeeItem.setDataEnabled(true);
					CustomerMaster cm = CusUtil.getCurrentCustomer();
					if(cm != null) {
						// The fee from CusUtil wins; when it is null or rounds to zero the item's
						// own "rate" is used instead, e.g. 0.00 from CusUtil and item rate 25.00
						// gives 25.00.
						BigDecimal bd =	CusUtil.getReconnectFee();
						// fall back to the item's own rate
						if(bd == null || MathUtils.round(bd) == 0d) {
							bd = MathUtils.getBigDecimal(reconnectFeeItem.getV("rate"));
						}
						// No zero check follows, so once a customer is present the fee line is
						// added with whatever rate results.
						reconnectFeeItem.setV(bd,"rate");
						POSAdjustmentItemPanel reconnectFeePanel =
							new POSAdjustmentItemPanel(reconnectFeeItem);
						reconnectFeePanel.setState(true);
						getSelfRef().reconnectFeeItemHolder
								.setPanel(reconnectFeePanel);
						VirtualInvoicePanel
								.addEntry(getSelfRef().reconnectFeeItemHolder
										.getPanel());
						getSelfRef().psp
								.setBottomComponent(getSelfRef().reconnectFeeItemHolder
										.getPanel());
					}
				}
			}
			else {
				DebugUtilities.debugln("POSAdjustmentItemsPanel: "
						+ "client DOES NOT use auto prepay fee");
			}
		}
	}

	/**
	 * Will place the due date change adjustment item on the invoice if that is
	 * the customer's situation, and it is not already placed there.
	 */
	public static void addPrepayDueDateChangeItemsToInvoice() {
		// Besides the reconnect-balance conditions this also needs the prepay due date to have
		// changed from its initial value.
		if(InsertUtil.isInsertModeOn()
				&& InsertUtil.isEditProvisioningOnly()
				&& PrepayUtilities.isaPrepayAccount()
				&& PrepayUtilities.initPrepayDueDateHasChanged()) {
			if(getSelfRef().prepayDueDateChangeItemHolder != null
					&& getSelfRef().prepayDueDateChangeItemHolder.getItem() != null) {
				DebugUtilities.debugln("POSAdjustmentItemsPanel: "
						+ "client uses due date change adjustment");
				Item prepayDueDateChangeItem = getSelfRef().prepayDueDateChangeItemHolder
						.getItem();
				if(VirtualInvoicePanel.alreadyAddedAdjustment(prepayDueDateChangeItem)) {
					DebugUtilities.debugln("POSAdjustmentItemsPanel: "
							+ "due date change = Y / already "
							+ "added - skip adding again");
				}
				else {
					prepayDueDateChangeItem.setDataEnabled(true);
					CustomerMaster cm = CusUtil.getCurrentCustomer();
					if(cm != null) {
						// The adjustment is computed for the customer's cycle, billing account and
						// prepay due date, passing Boolean.FALSE as the last argument.
						BigDecimal bd = POSDelUtil.getPrepayDueDateChangeAdjustment(
							cm.getCycleNo(), cm.getBillingAcct(),
							cm.getPrepayDueDate(), Boolean.FALSE);
						// A missing or zero adjustment adds no line and marks the item as not
						// added.
						if(bd == null || MathUtils.round(bd) == 0d) {
							DebugUtilities.debugln("POSAdjustmentItemsPanel: "
									+ "duedate change "
									+ "balance == 0.00, so no Line Item!");
							// do nothing
							prepayDueDateChangeItemAdded = false;
						}
						else {
							DebugUtilities.debugln("POSAdjustmentItemsPanel: "
									+ "due date change = " + bd);
							if(MathUtils.round(bd) > 0d) {
								prepayDueDateChangeItem.setV(bd, "rate");
							}
							else {
								// check to see what they owe
								// if they owe less than this,
								// price needs to be equal
								// to amount due
								double amtDue =
										VirtualInvoicePanel.getTotalPlusPayments();
								if(amtDue > 0d) {
									DebugUtilities.debugln("POSAdjustmentItemsPanel: "
											+ "due date change = "
											+ "current amount due = " + amtDue);
									// Same capping as the reconnect balance: a credit of -40.00
									// with 15.00 due becomes -15.00, with 60.00 due it stays
									// -40.00, and with nothing due it becomes 0 and is not added.
									if(amtDue < MathUtils.round(bd) * -1d) {
										prepayDueDateChangeItem.setV(
											BigDecimal.valueOf(amtDue * -1d),
											"rate");
									}
									else {
										prepayDueDateChangeItem.setV(bd, "rate");
									}
								}
								else {
									prepayDueDateChangeItem.setV(
											BigDecimal.valueOf(0l),
											"rate");
								}
							}
							if(((BigDecimal) prepayDueDateChangeItem.getVObject("rate"))
									.doubleValue() != 0d) {
								POSAdjustmentItemPanel dueDateChangePanel =
									new POSAdjustmentItemPanel(prepayDueDateChangeItem);
								dueDateChangePanel.setState(true);
								getSelfRef().prepayDueDateChangeItemHolder
										.setPanel(dueDateChangePanel);
								VirtualInvoicePanel
										.addEntry(getSelfRef().prepayDueDateChangeItemHolder
												.getPanel());
								getSelfRef().psp
										.setBottomComponent(getSelfRef().prepayDueDateChangeItemHolder
												.getPanel());
								// Only this path sets the flag to true; the already-added branch
								// leaves it unchanged.
								prepayDueDateChangeItemAdded = true;
							}
						}
					}
				}
			}
			else {
				DebugUtilities.debugln("POSAdjustmentItemsPanel: "
						+ "client DOES NOT use have due date change adjustment set up");
				// No configured due date change item means the flag is cleared.
				prepayDueDateChangeItemAdded = false;
			}
		}
	}

	/**
	 * Will place the autoDepositItem on the invoice, using the deposit amount
	 * from the credit check panel or else from the selected credit level.
	 * Nothing is added if the amount is 0.00.
	 */
	public static void addAutoDepositItemToInvoice() {
		DebugUtilities.debugln("POSAdjustmentItemsPanel: .............................");
		// Nothing happens unless the POS state uses auto deposit and setMiscItemComboModel has set
		// autoDepositItemHolder.
		if(POSUtil.posStateUsesAutoDeposit()) {
			DebugUtilities.debugln("POSAdjustmentItemsPanel: "
					+ "client uses auto deposit");
			if(getSelfRef().autoDepositItemHolder != null) {
				Item autoDepositItem = getSelfRef().autoDepositItemHolder.getItem();
				if(VirtualInvoicePanel.alreadyAddedAdjustment(autoDepositItem)) {
					DebugUtilities.debugln("POSAdjustmentItemsPanel: "
							+ "autoDeposit = Y / already "
							+ "added - skip adding again");
					return;
				}
				else {
					autoDepositItem.setDataEnabled(true);
					// Both indexes locate tabs in the CusAdmin tab pane; -1 means the tab was not
					// found.
					int ccPanelNdx = CusAdmin
						.getCreditPanelIndexByExamination();
					int acctPanelNdx = CusAdmin
						.getAccountPanelIndexByExamination();
					// Starts true so that, with no credit check tab, the account level tab is used
					// as the source.
					boolean creditCheckDepositRetrieveFailed = true; 
					// First source is the deposit amount typed on the credit check tab; it is
					// parsed as a BigDecimal, so text that is not a number throws
					// NumberFormatException.
					if(ccPanelNdx != -1) {
						DebugUtilities.debugln("POSAdjustmentItemsPanel: "
								+ "cc pnl ndx = " + ccPanelNdx);
						Component c1 =
							CusAdmin.getSelfRef().getTabPane()
									.getComponentAt(ccPanelNdx);
						if(c1 != null
							&& c1 instanceof CreditCheckPanel) {
							String s1 =
								((CreditCheckPanel) c1)
									.getCurrentDepositAmount();
							if(TextUtilities.isNotEmpty(s1)) {
								BigDecimal depositAmount =
									new BigDecimal(s1);
								// A zero deposit on the credit check tab is treated like a missing
								// one and falls through to the credit level.
								if(depositAmount.doubleValue() == 0d) {
									DebugUtilities.debugln("CC-POSAdjustmentItemsPanel: "
										+ "autoDeposit = Y / "
										+ "Credit Level Amount = 0.00 / = no deposit");
									creditCheckDepositRetrieveFailed = true;
								}
								else {
									DebugUtilities.debugln("CC-POSAdjustmentItemsPanel: "
										+ "autoDeposit = Y / "
										+ "creating the deposit: " + depositAmount);
									autoDepositItem.setV(depositAmount,
										"rate");
									creditCheckDepositRetrieveFailed = false;
								}
							}
							else {
								creditCheckDepositRetrieveFailed = true;
							}
						}
						else {
							DebugUtilities.debugln("CC-POSAdjustmentItemsPanel: "
									+ "comp is not "
									+ "CreditCheckPanel = "
									+ (c1 == null ? "null" : c1.getClass()
											.getName()));
							creditCheckDepositRetrieveFailed = true;
						}
					}
					// A non-zero credit check deposit has already been set as the rate, so the
					// account level tab is skipped.
					if(!creditCheckDepositRetrieveFailed) {
						DebugUtilities.debugln("POSAdjustmentItemsPanel: "
								+ "Use the CreditCheck Panel deposit "
								+ "amount");
					}
					else {
						// Second source is the "deposit_amount" of the credit level selected on
						// the account level tab; every failure below returns without adding a
						// line.
						if(creditCheckDepositRetrieveFailed && acctPanelNdx != -1) {
							DebugUtilities.debugln("POSAdjustmentItemsPanel: "
									+ "acct pnl ndx = " + acctPanelNdx);
							Component c1 =
									CusAdmin.getSelfRef().getTabPane()
											.getComponentAt(acctPanelNdx);
							if(c1 != null
									&& c1 instanceof AccountLevelPanel) {
								CreditLevel creditLevel =
										((AccountLevelPanel) c1)
												.getSelectedCreditRating();
								// No selected credit level means no deposit.
								if(creditLevel == null) {
									DebugUtilities.debugln("POSAdjustmentItemsPanel: "
										+ "autoDeposit = Y / "
										+ "Credit Level = null / = no deposit");
									return;
								}
								Object depAmtObj =
										creditLevel
												.getVObject("deposit_amount");
								// The amount must be a BigDecimal; any other type or null adds
								// nothing.
								if(depAmtObj == null
										|| !(depAmtObj instanceof BigDecimal)) {
									DebugUtilities.debugln("POSAdjustmentItemsPanel: "
										+ "autoDeposit = Y / "
										+ "Credit Level Amount = null / = no deposit");
									return;
								}
								BigDecimal depositAmount =
										(BigDecimal) depAmtObj;
								if(depositAmount.doubleValue() == 0d) {
									DebugUtilities.debugln("POSAdjustmentItemsPanel: "
										+ "autoDeposit = Y / "
										+ "Credit Level Amount = 0.00 / = no deposit");
									return;
								}
								else {
									DebugUtilities.debugln("POSAdjustmentItemsPanel: "
											+ "autoDeposit = Y / "
											+ "creating the deposit: "
											+ depositAmount);
									autoDepositItem.setV(depositAmount,
											"rate");
								}
							}
							else {
								DebugUtilities.debugln("POSAdjustmentItemsPanel: "
										+ "comp is not "
										+ "AcctLevelPanel = "
										+ (c1 == null ? "null" : c1.getClass()
												.getName()));
								return;
							}
						}
						else {
							DebugUtilities.debugln("POSAdjustmentItemsPanel: "
									+ "acct pnl ndx (BAD) = " + acctPanelNdx);
							return;
						}
					}
					// add it to the invoice
					POSAdjustmentItemPanel autoDepositPanel =
							new POSAdjustmentItemPanel(autoDepositItem);
					// The panel is built checked and, through the holder, shares its instance with
					// the combo entry for this item.
					autoDepositPanel.setState(true);
					getSelfRef().autoDepositItemHolder.setPanel(autoDepositPanel);
					VirtualInvoicePanel.addEntry(getSelfRef().autoDepositItemHolder
							.getPanel());
					// The bottom pane switches to the deposit panel so the added line is shown at
					// once.
					getSelfRef().psp.setBottomComponent(
							getSelfRef().autoDepositItemHolder.getPanel());
				}
			}
			else {
				DebugUtilities.debugln("POSAdjustmentItemsPanel: "
						+ "autoDepositItemHolder IS NULL");
			}
		}
		else {
			DebugUtilities.debugln("POSAdjustmentItemsPanel: "
					+ "client DOES NOT use auto deposit");
		}
	}

	/**
	 * Top panel holding the item combo and the effective date panel.
	 */
	class ComboPanel extends PPanel {

		public ComboPanel() {
			// GridBagLayout places the label, the combo and the effective date panel in one column
			// on separate rows.
			super(new GridBagLayout());
			lay();
		}

		private void lay() {
			PLabel itemLbl = new PLabel();
			itemLbl.setText("item_code");
			// Assigns the outer panel's field, which getEffectiveDateComponent reads.
			effDatePanel = new
					POSEffectiveDatePanel();
			G.makeComponent(this, G.vert(21), 0, 0, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(21), 0, 0, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, itemLbl, 1, 1, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(2), 0, 2, 1, 1, 0d, 0d, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			// The combo sits at column 1, row 3 and spans two columns; the date panel sits on row
			// 4 below it.
			G.makeComponent(this, itemCombo, 1, 3, 2, 1, 0d, 0d, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(this, effDatePanel,
				1, 4, 2, 1, 0d, 0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 4, 22, 1, 1, 0d, 0d,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 4, 22, 1, 1, 0d, 0d,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	}

	/**
	 * Releases the static reference when the surface has been removed.
	 */
	public static void clearStaticReferences() {
		// After this every static method that checks selfRef returns early, and those that do not
		// check it must not be called.
		selfRef = null;
	}
	
	/**
	 * @return the selfRef
	 */
	public static POSAdjustmentItemsPanel getSelfRef() {
		return selfRef;
	}

	/**
	 * @return the PDateChooser component
	 */
	public PDateChooser getEffectiveDateComponent() {
		// effDatePanel is set while the constructor builds ComboPanel, so this works on any
		// constructed instance.
		return effDatePanel.getDateChooser();
	}
}
