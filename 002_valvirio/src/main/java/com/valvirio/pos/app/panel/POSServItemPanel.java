/*
 * Shows one account item or service item in a point-of-sale screen, with its amount, tax, total
 * and a bill-to-account check box, and keeps the wrapped item's install amount in step with that
 * choice. Each constructor reads amounts from the item, then init builds the widgets,
 * reDisplayConsideringPayNow fills tax and total, and lay places everything; init must come first
 * because the later steps read its widgets. Ticking or clearing the box re-runs the tax step and
 * refreshes VirtualInvoicePanel. When the item is paid now instead of billed,
 * createDetailFromVirtualInvoice turns the panel's values into a POSDetail.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.PackageHeader;
import com.valvirio.customer.data.AccountItem;
import com.valvirio.customer.data.AccountItemSpecialDescription;
import com.valvirio.customer.data.AccountItemTaxes;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.ServiceItem;
import com.valvirio.customer.data.ServiceItemSpecialDescription;
import com.valvirio.customer.data.ServiceItemTaxes;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.customercare.vo.AccountItemValue;
import com.valvirio.customercare.vo.ItemTaxAmountsPCMLResponseValue;
import com.valvirio.customercare.vo.ServiceItemValue;
import com.valvirio.pos.data.POSDetail;
import com.valvirio.pos.util.POSServItemDisplay;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.MathUtils;
import com.valvirio.util.OverrideSurfaceFunctionAction;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingConstants;

/**
 * Panel showing a service or account item with its amount, taxes and
 * bill-to-account choice.
 */
public class POSServItemPanel extends PPanel implements POSServItemDisplay,
		OverrideSurfaceFunctionAction {

	/**
	 * Only ever set through the private setter, so it holds an ItemTaxAmountsPCMLResponseValue or
	 * null; null means the item is billed to the account or no pay-now tax could be computed, and
	 * the tax field then shows 0.00.
	 */
	private Object taxObject = null; // object for calculating taxes
	/**
	 * Computed lazily the first time the item is shown as paid now, then reused on every later
	 * toggle; it stays null if the linked item, current customer or current service order is
	 * missing.
	 */
	private ItemTaxAmountsPCMLResponseValue payNowTaxObject = null; // pay now
																	// tax amount
																	// object
	private PDateChooser adjDate;
	private PNumericTextField adjAmtField;
	private PTextField adjTaxAmtField;
	/**
	 * Set only in the pay-now branch of reDisplayConsideringPayNow, as amount plus tax.
	 */
	private BigDecimal adjGrandTotal;
	private PTextField adjGrandTotalField;
	private PTextField adjDesc;
	private PCheckBox billToAccount = null;

	private Object item = null;
	private String itemCode = null;
	private String itemType = null;
	private BigDecimal itemAmount = null;
	private BigDecimal totalTaxes = null;
	private Date installDate = null;
	private String itemStatus = null;
	/**
	 * Double sum of the rounded amount and taxes, used only to seed the total field; for 10.00 and
	 * 0.80 it is 10.8, and reDisplayConsideringPayNow replaces that text right after init.
	 */
	private double grandTotalAmount = 0;
	private boolean defaultBillToState = false;
	private boolean enableBillTo = false;
	private String specialDescription = "";
	/**
	 * Stays null until setDetailEffectiveDate is called, and is copied as-is into the detail.
	 */
	private Date detailEffectiveDate = null;

	public POSServItemPanel(AccountItem accountItem) {
		super(new GridBagLayout());
		this.item = accountItem;
		setItemCode(accountItem.getVObject("item_code"));
		setItemType(accountItem);
		this.itemStatus = accountItem.getV("status");

		// Status must be non-null here; "R" in any letter case selects the remove amount and
		// taxes, any other value the install ones.
		if (itemStatus.equalsIgnoreCase("R")) {
			this.itemAmount = MathUtils.getBigDecimal(
					MathUtils.round((BigDecimal) accountItem
							.getVObject("remove_amount")));
			this.totalTaxes = MathUtils.getBigDecimal(
					MathUtils.round((BigDecimal) accountItem
							.getVObject("remove_taxes")));
		} else {
			this.itemAmount = MathUtils.getBigDecimal(
					MathUtils.round((BigDecimal) accountItem
							.getVObject("install_amount")));
			this.totalTaxes = MathUtils.getBigDecimal(
					MathUtils.round((BigDecimal) accountItem
							.getVObject("install_taxes")));
		}

		// Requires both rounded values to be non-null, since doubleValue is called on them.
		this.grandTotalAmount = this.itemAmount.doubleValue()
				+ this.totalTaxes.doubleValue();
		// Both the box's starting state and whether the user may change it come from the linked
		// billing item.
		this.defaultBillToState = POSUtil
				.getDefaultStateServItemBillTo(accountItem.getLinkedItem());
		this.enableBillTo = POSUtil
				.enableServItemBillTo(accountItem.getLinkedItem());
		AccountItemSpecialDescription specialDescObj = accountItem
				.getSpecialDesc();
		if (specialDescObj != null) {
			this.specialDescription = specialDescObj.getV("desc");
		}

		// Order matters: isBillToAccount and reDisplayConsideringPayNow read the check box and
		// fields that init creates, and lay adds them to the panel.
		init();
		reDisplayConsideringPayNow();
		updateServiceItemBillInstallFlag(isBillToAccount());
		lay();
	}

	public POSServItemPanel(ServiceItem serviceItem) {
		super(new GridBagLayout());
		this.item = serviceItem;
		setItemCode(serviceItem.getVObject("item_code"));
		DebugUtilities.debugln("       service item panel item code = "
				+ itemCode);
		setItemType(serviceItem);
		this.itemStatus = serviceItem.getV("status");
		// Same remove-versus-install choice as the account item constructor, read from the service
		// item's fields.
		if (itemStatus.equalsIgnoreCase("R")) {
			this.itemAmount = MathUtils.getBigDecimal(MathUtils
					.round((BigDecimal) serviceItem.getVObject("remove_amount")));
			this.totalTaxes = MathUtils
					.getBigDecimal(MathUtils
							.round((BigDecimal) serviceItem
									.getVObject("remove_taxes")));
		} else {
			this.itemAmount = MathUtils.getBigDecimal(MathUtils
					.round((BigDecimal) serviceItem
							.getVObject("install_amount")));
			this.totalTaxes = MathUtils.getBigDecimal(MathUtils
					.round((BigDecimal) serviceItem
							.getVObject("install_taxes")));
		}

		this.grandTotalAmount = this.itemAmount.doubleValue()
				+ this.totalTaxes.doubleValue();
		this.defaultBillToState = POSUtil
				.getDefaultStateServItemBillTo(serviceItem.getLinkedItem());
		this.enableBillTo = POSUtil
				.enableServItemBillTo(serviceItem.getLinkedItem());
		ServiceItemSpecialDescription specialDescObj = serviceItem
				.getSpecialDesc();
		if (specialDescObj != null) {
			this.specialDescription = specialDescObj.getV("desc");
		}

		init();
		reDisplayConsideringPayNow();
		updateServiceItemBillInstallFlag(isBillToAccount());
		lay();
	}

	/**
	 * An Item gives its item_code value and a PackageHeader gives its package id; any other value,
	 * including null, leaves itemCode null.
	 */
	private void setItemCode(Object itemCodeObject) {
		if (itemCodeObject instanceof Item) {
			this.itemCode = ((Item) itemCodeObject).getV("item_code");
		} else if (itemCodeObject instanceof PackageHeader) {
			this.itemCode = ((PackageHeader) itemCodeObject).getPackageId();
		}
	}

	private void setItemType(Object item) {
		// Any object that is not an AccountItem is typed "SERVICE", and this string becomes the
		// detail's transaction type.
		this.itemType = (item instanceof AccountItem) ? "ACCOUNT" : "SERVICE";
	}

	public void actionPerformedOverride(String actionType) {
	}

	/**
	 * Builds a detail for an item that is not billed to the account.
	 * 
	 * @return the detail, or null when the item is billed to the account
	 */
	public POSDetail createDetailFromVirtualInvoice() {

		// A detail is only built for a pay-now item, so the BILLTO value stored below is always
		// false.
		if (!isBillToAccount()) {

			// zero out the install/remove amount on the item itself
			POSUtil.setInstallRemoveAmountToZero(item);

			Map<Integer, Object> detailValues = new HashMap<Integer, Object>();

			// With no tax object, a null cast to the tax type of the item kind picks the matching
			// setDetailTaxValues overload; otherwise the pay-now tax amounts are used.
			if (getTaxObject() == null) {
				if (item instanceof AccountItem) {
					POSUtil.setDetailTaxValues(detailValues,
							(AccountItemTaxes) getTaxObject());
				} else {
					POSUtil.setDetailTaxValues(detailValues,
							(ServiceItemTaxes) getTaxObject());
				}
			} else {
				POSUtil.setDetailTaxValues(detailValues,
						(ItemTaxAmountsPCMLResponseValue) taxObject);
			}

			detailValues.put(new Integer(POSDetail.EFFECTIVEDATE), getDetailEffectiveDate());
			detailValues.put(new Integer(POSDetail.ITEMAMOUNT), itemAmount); // auth_item_amount
			// Quantity is fixed at one, matching getQuantity.
			detailValues.put(new Integer(POSDetail.ITEMQUANTITY), new BigDecimal(1));
			detailValues.put(new Integer(POSDetail.BILLTO),
					new Boolean(this.isBillToAccount()));
			detailValues.put(new Integer(POSDetail.ITEMRETURNQUANTITY), new BigDecimal(0)); // discount_amount
			detailValues.put(new Integer(POSDetail.TRANSACTIONTYPE), itemType); // item_type
			detailValues.put(new Integer(POSDetail.ITEMCODE), itemCode); // item_code
			detailValues.put(new Integer(POSDetail.SPECIALDESCRIPTION), specialDescription); // special_description
			detailValues.put(new Integer(POSDetail.PAYMENTREFERENCE), ""); // linked_id
			detailValues.put(new Integer(POSDetail.TRANSACTIONSTATUS), "O"); // adjust_type or code

			return new POSDetail(detailValues);
		}
		return null;
	}

	/**
	 * @return whether the bill to account box is checked
	 */
	public boolean isBillToAccount() {
		// Throws if called before init has created the check box.
		return billToAccount.isSelected();
	}

	/**
	 * Creates the panel's components; called by the constructors.
	 */
	private void init() {
		adjDate = new PDateChooser();
		// installDate is never assigned in this class, so the chooser starts at the current date.
		adjDate.setDate((installDate != null) ? installDate : new Date());
		if (InsertUtil.isInsertModeOn()) {
			adjDate.setEnabled(false); // can't edit date on the 'service item'
										// panel
		}

		adjAmtField = new PNumericTextField(true);
		adjAmtField.setMinimalSize(true);
		adjAmtField.setEnabled(false); // Cannot edit the amount on the panel
										// for a service item
		if (itemAmount != null) {
			adjAmtField.setText(itemAmount.toString());
		}

		adjTaxAmtField = new PNumericTextField(true);
		adjTaxAmtField.setMinimalSize(true);
		adjTaxAmtField.setEnabled(false); // Cannot edit the amount on the panel
											// for a service item
		if (totalTaxes != null) {
			adjTaxAmtField.setText(totalTaxes.toString());
		}

		adjGrandTotalField = new PNumericTextField(true);
		adjGrandTotalField.setMinimalSize(true);
		adjGrandTotalField.setEnabled(false);
		adjGrandTotalField.setText(grandTotalAmount + "");

		adjDesc = new PTextField();
		adjDesc.setMinimalSize(true);
		adjDesc.setEnabled(false);

		billToAccount = new PCheckBox(
				PTranslationState.translateText("bill_to_account"));
		billToAccount.setHorizontalTextPosition(SwingConstants.LEADING);
		billToAccount.setSelected(defaultBillToState);
		// Each toggle recomputes tax and total for this panel, updates the item's install amount,
		// and then asks the virtual invoice to redraw its table and summary.
		billToAccount.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				reDisplayConsideringPayNow();
				updateServiceItemBillInstallFlag(isBillToAccount());
				VirtualInvoicePanel.reDisplayTableAndSummary();
			}
		});
		billToAccount.setEnabled(enableBillTo);
	}

	/**
	 * Recomputes the tax and total fields depending on whether the item is
	 * billed to the account or paid now.
	 */
	public void reDisplayConsideringPayNow() {
		// The check box is negated because paying now is the opposite of billing to the account;
		// each call also rewrites the item's install amount.
		setTaxObject(!billToAccount.isSelected()); // taxObject may be null
		setInstallAmountInItemConsideringPayNow(!billToAccount.isSelected());
		if (taxObject == null) {
			// Billed to account: no tax is charged at the counter, so the total equals the amount
			// text.
			adjTaxAmtField.setText("0.00");
			adjGrandTotalField.setText(adjAmtField.getText());
		} else {
			// calculate tax amount
			String amountText = adjAmtField.getText();
			// Assumes a current service order exists; its tax exempt code is passed to the tax
			// calculation.
			ServiceOrder so = CusUtil.getCurrentServiceOrder();
			String taxExemptStatus = so.getTaxExemptCode();
			BigDecimal bdT = POSUtil.getTaxAmount(amountText,
					(ItemTaxAmountsPCMLResponseValue) getTaxObject(),
					taxExemptStatus);
			adjTaxAmtField.setText(TextUtilities.formatDecimal(bdT));
			// calculate grand total similarly
			BigDecimal bdA = MathUtils.getBigDecimal(amountText);
			// For an amount of "10.00" and a tax of 0.80 the total becomes 10.80, formatted back
			// into the field.
			adjGrandTotal = bdA.add(bdT);
			adjGrandTotalField.setText(TextUtilities
					.formatDecimal(adjGrandTotal));
		}
	}

	/**
	 * Called after every toggle and from both constructors, but does nothing here.
	 */
	public void updateServiceItemBillInstallFlag(boolean isBillToAccount) {
	}

	public void nullify() {
	}

	public Object getAmount() { // designed to return a String
		// Returns the field text, which holds the item amount taken from the item.
		return adjAmtField.getText();
	}

	public Object getTaxAmount() { // designed to return a String
		return adjTaxAmtField.getText();
	}

	public Object getQuantity() { // designed to return a String
		// Always one unit, whatever the item.
		return "1";
	}

	public Object getGrandTotalAmt() { // designed to return a String
		return adjGrandTotalField.getText();
	}

	/**
	 * Returns the same AccountItem or ServiceItem object passed to the constructor, whose install
	 * amount this panel may have changed.
	 */
	public Object getSelectedBAItem() {
		return item;
	}

	public Object getCode() {
		return itemCode;
	}

	public Object getItemStatus() {
		return itemStatus;
	}

	/**
	 * Method that defines the layout and placement of all components
	 * 
	 */
	private void lay() {

		// The labels are local; after layout the panel keeps no reference to them.
		PLabel dateLbl = new PLabel();
		dateLbl.setText("date");

		PLabel descLbl = new PLabel();
		descLbl.setText("desc");

		PLabel itemLbl = new PLabel();
		itemLbl.setText("item_code");

		PLabel amtLbl = new PLabel();
		amtLbl.setText("amount");

		PLabel taxAmtLbl = new PLabel();
		taxAmtLbl.setText("tax");

		PLabel totAmtLbl = new PLabel();
		totAmtLbl.setText("total");

		// top space
		G.makeComponent(this, G.vert(21), 0, 0, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// left space
		G.makeComponent(this, G.horz(21), 0, 0, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// date & label on top
		G.makeComponent(this, dateLbl, 1, 1, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(2), 0, 2, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, adjDate, 1, 3, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(7), 0, 4,
				1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// desc
		G.makeComponent(this, descLbl, 1, 5, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(2), 0, 6, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, adjDesc, 1, 7, 3, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(7), 0, 8,
				1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// amount label & fields
		G.makeComponent(this, amtLbl, 1, 13, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(2), 0, 14, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, adjAmtField, 1, 15, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(7), 0, 16,
				1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// tax amt label & field
		G.makeComponent(this, taxAmtLbl, 1, 17, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(2), 0, 18, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, adjTaxAmtField, 1, 19, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(7), 0, 20,
				1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// grand total label & field
		G.makeComponent(this, totAmtLbl, 1, 21, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(2), 0, 22, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, adjGrandTotalField, 1, 23, 1, 1, 0, 0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(7), 0, 24,
				1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// bill to account checkbox
		G.makeComponent(this, billToAccount, 1, 25, 1, 1, 0, 0,
				GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

		// horz glue
		G.makeComponent(this,
				G.horz(11),
				4, 28, 0, 0, .2, .2,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// vertical glue
		G.makeComponent(this,
				G.vert(11),
				4, 28, 0, 0, .2, .2,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	}

	/**
	 * Calculates the pay now tax object for the current customer and service
	 * order.
	 */
	private void setPayNowTaxObject() {
		// Any item that is not an AccountItem is cast to ServiceItem, so the wrapped item must be
		// one of the two kinds.
		Item itm = (item instanceof AccountItem) ? ((AccountItem) item)
				.getLinkedItem() : ((ServiceItem) item).getLinkedItem();
		CustomerMaster cm = CusUtil.getCurrentCustomer();
		ServiceOrder so = CusUtil.getCurrentServiceOrder();
		if ((itm != null) && (cm != null) && (so != null)) {
			String taxExemptStatus = so.getTaxExemptCode();
			String amountS = adjAmtField.getText();
			// An empty amount field is treated as zero, so the tax service is still called with an
			// amount.
			if (TextUtilities.isEmpty(amountS)) {
				amountS = "0.00";
			}
			// The field text is rounded and converted back to BigDecimal before it is sent to
			// DelUtil.
			double amtDbl = MathUtils.round(MathUtils.getBigDecimal(amountS));
			BigDecimal amount = MathUtils.getBigDecimal(amtDbl);
			payNowTaxObject = DelUtil.calculatePOSServiceItemTax(itm, cm, so,
					taxExemptStatus, amount);
		}
	}

	private void setTaxObject(boolean payTaxNow) {
		if (payTaxNow) {
			// The tax is calculated once; later toggles reuse the cached object even if the amount
			// text has changed since.
			if (payNowTaxObject == null) {
				setPayNowTaxObject();
			}
			setTaxObject(payNowTaxObject);
		} else {
			// The cast picks the typed overload below, clearing the tax object.
			setTaxObject((ItemTaxAmountsPCMLResponseValue) null);
		}
	}

	private void setTaxObject(ItemTaxAmountsPCMLResponseValue inTaxObject) {
		taxObject = inTaxObject;
	}

	public Object getTaxObject() {
		return taxObject;
	}

	private void setInstallAmountInItemConsideringPayNow(boolean payTaxNow) {
		// Paying now zeroes the item's install amount, and billing to the account puts back the
		// amount read in the constructor; for example, an item of 25.00 shows 0.00 on the item
		// while the box is cleared.
		BigDecimal tempBd = payTaxNow ? new BigDecimal("0.00") : itemAmount;
		if (item instanceof AccountItem) {
			AccountItemValue aiv = ((AccountItem) item).getAccountItemValue();
			// Items flagged to bill their remove amount keep their install amount untouched.
			if (!aiv.getBillRemoveAmount()) {
				aiv.setInstallAmount(tempBd);
			}
		} else {
			ServiceItemValue siv = ((ServiceItem) item).getServiceItemValue();
			if (!siv.getBillRemoveAmount()) {
				siv.setInstallAmount(tempBd);
			}
		}
	}

	/**
	 * Restores the install amount on the item to the amount read in the
	 * constructor.
	 */
	public void reinstateConstructorInstallAmount() {
		// Unlike the pay-now update, this ignores the bill-remove flag and always writes the
		// constructor amount back.
		if (item instanceof AccountItem) {
			AccountItemValue aiv = ((AccountItem) item).getAccountItemValue();
			aiv.setInstallAmount(itemAmount);
		} else {
			ServiceItemValue siv = ((ServiceItem) item).getServiceItemValue();
			siv.setInstallAmount(itemAmount);
		}
	}

	/**
	 * 
	 * @return the detail effective date
	 */
	public Date getDetailEffectiveDate() {
		// Read by createDetailFromVirtualInvoice for the detail's effective date; null unless set
		// first.
		return detailEffectiveDate;
	}

	/**
	 * 
	 * @param detailEffectiveDate
	 *            the detailEffectiveDate to set
	 */
	public void setDetailEffectiveDate(Date detailEffectiveDate) {
		this.detailEffectiveDate = detailEffectiveDate;
	}
}
