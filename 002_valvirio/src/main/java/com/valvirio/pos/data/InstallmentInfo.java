/*
 * Computes and holds the installment terms for one catalog item sold on installments: deposit,
 * retail price, term, interest rate, principal, tax and periodic payment. The constructor does all
 * of the calculation in a fixed order, reading price books, POSUtil preferences and the current
 * customer's credit level, then records the original deposit and term. The setters only assign
 * fields and recompute nothing, so derived values keep their constructor results until a caller
 * sets them. billToFlag together with billToLineItem decides which line items receive the deposit
 * and the tax in getPayUpFrontAmount and the per-item getters.
 */
package com.valvirio.pos.data;

import com.valvirio.billing.data.CreditLevel;
import com.valvirio.billing.data.Item;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.vo.InstallmentValue;
import com.valvirio.customercare.vo.ItemTaxAmountsPCMLResponseValue;
import com.valvirio.data.XNames;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PPriceBook;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.pos.app.panel.VirtualInvoicePanel;
import com.valvirio.pos.util.POSItemDisplay;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.util.DebugUtilities;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class InstallmentInfo {

	protected PCatalogItem	catalogItem;
	protected Item			billingItem;
	protected BigDecimal	retailPrice;
	protected BigDecimal	creditLevelMax;
	protected BigDecimal	originalDepositAmount;
	protected BigDecimal 	depositAmount;
	protected BigDecimal	principalAmount;
	protected BigDecimal 	interestRate;
	protected ItemTaxAmountsPCMLResponseValue taxObject = null;
	protected Integer		originalTerm;
	protected Integer		term;
	protected BigDecimal	paymentAmount;
	protected boolean		hasOverriddenDeposit = false;
	protected boolean		hasOverriddenTerm = false;
	/**
	 * The flag is read through StringUtils.isEmpty and equalsIgnoreCase, so lower-case letters
	 * match too; an empty or null flag makes getPayUpFrontAmount and the per-item deposit and tax
	 * amounts return zero.
	 */
	protected String		billToFlag = "N";		// N = split, D = deposit, T = tax, B = both
	
	/**
	 * mainLineItem is only stored and returned here, while billToLineItem is compared by reference
	 * in the per-item getters.
	 */
	protected POSItemDisplay	mainLineItem = null;
	protected POSItemDisplay	billToLineItem = null;
	protected POSItemDisplay	billToLineItemToRemove = null;	// line item that needs to be removed
	
	/**
	 * pb supplies the interest rate only under the price-book interest preference; the deposit and
	 * the retail price come from separate installment price books looked up by catalog item.
	 */
	public InstallmentInfo( PCatalogItem itm, Item billtoitm, BigDecimal selectedprice, PPriceBook pb)
	{
		catalogItem = itm;
		billingItem = billtoitm;
		billToFlag = "N";
		
		// first retrieve deposit amount (0 if no price book entry)
		PPriceBook pb1 = InventoryUtilities.getPriceBookValue(catalogItem, POSUtil.getInststallmentsDepositPriceBookID());
		
		if (pb1 != null) {
			depositAmount = (BigDecimal)pb1.getVObject("book_value");
		}
		else {
			DebugUtilities.debugln(" setting deposit to default zero");
			depositAmount = new BigDecimal(0);
		}
	    
	    // then retrieve retail price - either the price selected in the UI
	    // or the installments retail price book, depending on preference
		if (POSUtil.installmentPrincipalUsesSelectedPrice() == true) {
			// Under this preference the principal is based on the price chosen in the UI, not on
			// the retail price book.
			retailPrice = selectedprice;	
		}
		else {
			PPriceBook pb2 = InventoryUtilities.getPriceBookValue(catalogItem,POSUtil.getInststallmentsRetailPriceBookID());

			if (pb2 != null) {
				retailPrice = (BigDecimal)pb2.getVObject("book_value");
			}
			else {
				DebugUtilities.debugln(" setting retail to default zero");
				retailPrice = new BigDecimal(0);
			}
		}
		
		// then default term by looking at inventory max # of installments allowed
		term = (Integer)catalogItem.getVObject("max_installments_allowed");
		
		// then get interest rate depending on user preference
		if (POSUtil.pullInstallmentInterestFromGlobal() == true) 
		{
			interestRate = POSUtil.getInstallmentGlobalInterestRate();
		}
		else if (POSUtil.pullInstallmentInterestFromInventoryItem() == true) 
		{
			interestRate = (BigDecimal)catalogItem.getVObject("installment_interest_rate");
		}
		else if (POSUtil.pullInstallmentInterestFromInventoryPriceBook() == true) 
		{
			interestRate = pb.getInterestRate();
		}
		else {
			interestRate = new BigDecimal(0);
		}
		
		// then reset deposit if different from existing credit level ... set deposit to the larger of the two
		CustomerMaster cm = CusUtil.getCurrentCustomer();
		CreditLevel clvl = cm.getCreditRating();
		// Without a credit level the deposit is forced to 0, overriding any price-book deposit,
		// and creditLevelMax stays null.
		if (clvl == null) {
			// no credit level: no deposit
			depositAmount = new BigDecimal(0);
		}
		else {
			creditLevelMax = (BigDecimal)clvl.getVObject("max_installment_amt");
			// Deposit must cover whatever exceeds the credit limit. E.g. retail 1200 with a limit
			// of 1000 gives 200, which replaces a price book deposit of 150; retail 800 gives 0
			// and keeps the 150. The math stays in BigDecimal, so the deposit keeps the exact
			// decimal value.
			BigDecimal creditdep = retailPrice.subtract(creditLevelMax);
			if (creditdep.signum() < 0) {
				creditdep = new BigDecimal(0);
			}
			if (creditdep.compareTo(depositAmount) > 0) depositAmount = creditdep;
		}
		
		// then calculate principal
		principalAmount = retailPrice.subtract(depositAmount);
		
		// then get tax associated with principal (retail price) amount
		setTaxObject();
		
		// then calculate the payment based on the number of terms and the interest rate
		paymentAmount = POSUtil.calculateInstallmentsPayment(this.getPrincipalAmount(), term, interestRate, 2);
		
		// then remember the original values
		originalDepositAmount = depositAmount;
		originalTerm = term;

	}
	
	/**
	 * Calculates tax on the full retailPrice for the billing item, using the current customer,
	 * service order and selected drawer. If any of the four is null, it only logs warnings and
	 * leaves taxObject as it was, which is null when called from the constructor.
	 */
	protected void setTaxObject()
	{
		CustomerMaster cm = CusUtil.getCurrentCustomer();
    	ServiceOrder so = CusUtil.getCurrentServiceOrder();
    	DrawerMaster dm = VirtualInvoicePanel.getCurrentSelectedDrawer();
    	if (billingItem == null || cm == null || so == null || dm == null) {
    		DebugUtilities.warnln("Null argument in POSItemDisplayPricePanel++++++++" +
 					"itm:" + billingItem);
    		DebugUtilities.warnln("Null argument in POSItemDisplayPricePanel++++++++" +
	 				"cm:" + cm);
    		DebugUtilities.warnln("Null argument in POSItemDisplayPricePanel++++++++" +
	 				"so:" + so);
    		DebugUtilities.warnln("Null argument in POSItemDisplayPricePanel++++++++" +
	 				"dm:" + dm);
    	}
    	else {
    		String taxFlag = VirtualInvoicePanel.getTaxExemptStatus();
    		taxObject = DelUtil.calculatePOSInventoryItemTax(billingItem, 
    				   			dm, cm, so, 
    				   			taxFlag, 
    				   			retailPrice);

    	}
	}
	
	/**
	 * Adds up the deposit and the tax due now, according to the flag: N gives deposit plus tax, D
	 * gives tax only, T gives deposit only, and B or an empty flag gives 0. For example, a deposit
	 * of 200 with tax of 72 and flag T returns 200.
	 */
	public BigDecimal getPayUpFrontAmount()
	{
		BigDecimal taxamt = XNames.BIG_ZERO;
		BigDecimal deposit = XNames.BIG_ZERO;
		if (StringUtils.isEmpty(billToFlag) || billToFlag.equalsIgnoreCase("T") || billToFlag.equalsIgnoreCase("B")) {
			
		}
		else {
			taxamt = POSUtil.getTaxAmount(retailPrice, taxObject, VirtualInvoicePanel.getTaxExemptStatus());	
		}
		
		if (StringUtils.isEmpty(billToFlag) || billToFlag.equalsIgnoreCase("D") || billToFlag.equalsIgnoreCase("B")) {
			
		}
		else {
			deposit = depositAmount;
		}
		return deposit.add(taxamt);
	}
	public PCatalogItem getCatalogItem() {
		return catalogItem;
	}

	public void setCatalogItem(PCatalogItem catalogItem) {
		this.catalogItem = catalogItem;
	}

	public Item getBillingItem() {
		return billingItem;
	}

	public void setBillingItem(Item billingItem) {
		this.billingItem = billingItem;
	}

	public BigDecimal getDepositAmount() {
		return depositAmount;
	}
	
	/**
	 * With N or T every item gets the deposit. With D or B only the item that is the same object
	 * as billToLineItem gets it, and all others get 0. An empty flag gives 0 to every item.
	 */
	public BigDecimal getDepositAmount(POSItemDisplay itm) {
		BigDecimal depamt = XNames.BIG_ZERO;
		if (StringUtils.isEmpty(billToFlag) || billToFlag.equalsIgnoreCase("D") || billToFlag.equalsIgnoreCase("B")) {
			
		}
		else {
			depamt = depositAmount;	
		}
		// if this is the line item that has been marked to be billed to, then return the deposit for it
		if (!StringUtils.isEmpty(billToFlag) && (billToFlag.equalsIgnoreCase("D") || billToFlag.equalsIgnoreCase("B"))) {
			// This is a reference comparison: an equal but distinct POSItemDisplay does not match,
			// and a null itm matches only while billToLineItem is also null.
			if (itm == billToLineItem) depamt = depositAmount;
		}
		return depamt;
	}

	/**
	 * Only assigns the deposit; principalAmount and paymentAmount are not recomputed.
	 */
	public void setDepositAmount(BigDecimal depositAmount) {
		this.depositAmount = depositAmount;
	}

	public BigDecimal getInterestRate() {
		return interestRate;
	}

	public void setInterestRate(BigDecimal interestRate) {
		this.interestRate = interestRate;
	}

	public BigDecimal getOriginalDepositAmount() {
		return originalDepositAmount;
	}

	public void setOriginalDepositAmount(BigDecimal originalDepositAmount) {
		this.originalDepositAmount = originalDepositAmount;
	}

	public BigDecimal getRetailPrice() {
		return retailPrice;
	}

	/**
	 * Does not recompute the tax, principal or payment, which the constructor derived from the
	 * earlier price.
	 */
	public void setRetailPrice(BigDecimal retailPrice) {
		this.retailPrice = retailPrice;
	}

	public BigDecimal getCreditLevelMax() {
		return creditLevelMax;
	}

	public void setCreditLevelMax(BigDecimal creditLevelMax) {
		this.creditLevelMax = creditLevelMax;
	}

	public BigDecimal getPrincipalAmount() {
		return principalAmount;
	}

	public void setPrincipalAmount(BigDecimal principalAmount) {
		this.principalAmount = principalAmount;
	}

	/**
	 * Returns the full tax whatever billToFlag says, unlike the per-item overload.
	 */
	public BigDecimal getTaxAmount() {
		return POSUtil.getTaxAmount(retailPrice, taxObject,VirtualInvoicePanel.getTaxExemptStatus());
	}
	/**
	 * Follows the same rules as getDepositAmount(POSItemDisplay), using T and B instead of D and
	 * B: with N or D every item gets the tax, with T or B only billToLineItem does, and an empty
	 * flag gives 0.
	 */
	public BigDecimal getTaxAmount(POSItemDisplay itm) {
		BigDecimal taxamt = XNames.BIG_ZERO;
		if (StringUtils.isEmpty(billToFlag) || billToFlag.equalsIgnoreCase("T") || billToFlag.equalsIgnoreCase("B")) {
			
		}
		else {
			taxamt = POSUtil.getTaxAmount(retailPrice, taxObject,VirtualInvoicePanel.getTaxExemptStatus());	
		}
		
		// if this line item has been selected as the one to contain tax, then return the tax
		if (!StringUtils.isEmpty(billToFlag) && (billToFlag.equalsIgnoreCase("T") || billToFlag.equalsIgnoreCase("B"))) {
			if (itm == billToLineItem) taxamt = POSUtil.getTaxAmount(retailPrice, taxObject,VirtualInvoicePanel.getTaxExemptStatus());	
		}
		return taxamt;
	}

	/**
	 * An item that does not carry the tax gets a new empty response object rather than null. An
	 * item that does carry it gets the shared taxObject itself, which is null if setTaxObject
	 * skipped the calculation.
	 */
	public ItemTaxAmountsPCMLResponseValue getTaxObject(POSItemDisplay itm) {
		ItemTaxAmountsPCMLResponseValue obj = new ItemTaxAmountsPCMLResponseValue();
		
		// return an empty tax object if not needed to be billed to tax
		if (StringUtils.isEmpty(billToFlag) || billToFlag.equalsIgnoreCase("T") || billToFlag.equalsIgnoreCase("B")) {
			
		}
		else {
			obj = taxObject;
		}
		
		if (!StringUtils.isEmpty(billToFlag) && (billToFlag.equalsIgnoreCase("T") || billToFlag.equalsIgnoreCase("B"))) {
			if (itm == billToLineItem) obj = taxObject;
		}
		return obj;
	}
	
	public void setTaxObject(ItemTaxAmountsPCMLResponseValue taxObject) {
		this.taxObject = taxObject;
	}

	public Integer getTerm() {
		return term;
	}

	/**
	 * Only assigns the term; paymentAmount is not recalculated.
	 */
	public void setTerm(Integer term) {
		this.term = term;
	}

	public Integer getOriginalTerm() {
		return originalTerm;
	}

	public void setOriginalTerm(Integer originalTerm) {
		this.originalTerm = originalTerm;
	}

	public BigDecimal getPaymentAmount() {
		return paymentAmount;
	}

	public void setPaymentAmount(BigDecimal paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public boolean hasOverriddenDeposit() {
		return hasOverriddenDeposit;
	}

	public void setHasOverriddenDeposit(boolean hasOverriddenDeposit) {
		this.hasOverriddenDeposit = hasOverriddenDeposit;
	}

	public boolean hasOverriddenTerm() {
		return hasOverriddenTerm;
	}

	public void setHasOverriddenTerm(boolean hasOverriddenTerm) {
		this.hasOverriddenTerm = hasOverriddenTerm;
	}

	public String getBillToFlag() {
		return billToFlag;
	}

	public void setBillToFlag(String billToFlag) {
		this.billToFlag = billToFlag;
	}

	public POSItemDisplay getMainLineItem() {
		return mainLineItem;
	}

	public void setMainLineItem(POSItemDisplay mainLineItem) {
		this.mainLineItem = mainLineItem;
	}

	public POSItemDisplay getBillToLineItem() {
		return billToLineItem;
	}

	public void setBillToLineItem(POSItemDisplay billToLineItem) {
		this.billToLineItem = billToLineItem;
	}

	public POSItemDisplay getBillToLineItemToRemove() {
		return billToLineItemToRemove;
	}

	/**
	 * Copies the current billToLineItem, so this must be called before billToLineItem is replaced
	 * if the old item is to be kept.
	 */
	public void setBillToLineItemToRemove() {
		this.billToLineItemToRemove = this.billToLineItem;
	}
	
	public void setBillToLineItemToRemove(POSItemDisplay billToLineItemToRemove) {
		this.billToLineItemToRemove = billToLineItemToRemove;
	}
	
	/**
	 * Builds the schedule from the current principal, term and rate. Beginning and current balance
	 * both start at the principal, and the schedule start date is the moment of the call. Deposit,
	 * tax and payment amount are not carried over.
	 */
	public InstallmentValue toInstallmentValue()
	{
		InstallmentValue cost = new InstallmentValue();
		cost.setBeginningBalance(principalAmount);
		cost.setCurrentBalance(principalAmount);
		
		cost.setOriginalTerm(term);
		cost.setScheduleStartDate(new Date());
		cost.setInterestRate(interestRate);
		
		DebugUtilities.debugln("Installment value created - beg bal " + cost.getBeginningBalance() + " term " + cost.getOriginalTerm() + " int rate " + cost.getInterestRate());
		
		return cost;
	}

}
