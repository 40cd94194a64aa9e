/*
 * Static helpers for the point-of-sale screens. They turn application properties, options and user
 * group memberships into yes/no switches, build combo models for price books, drawers, locations,
 * card types and search functions, and compute tax, return-tax and total amounts for invoice
 * lines. Saving starts in createInvoiceSetValue, which collects a header and detail values from
 * the virtual or return invoice panel. doPosTransactionFromExistingAccountUpdate then processes
 * any credit card first, stores the invoice, and passes the result map to transactionFollowup for
 * batch posting, invoice and receipt display, and prepay cleanup. Shared state is static: four
 * inventory-check flags read at class load, a lazily built card-type list, and a return cash-out
 * override flag that clearStaticReferences resets.
 */
package com.valvirio.pos.util;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.app.dialogfactory.DialogTextEntity;
import com.valvirio.app.dialogfactory.PDialog;
import com.valvirio.app.dialogfactory.RetrieveThreadFactory;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.CreditLevel;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.cashdrawer.client.CashDrawerDelegateException;
import com.valvirio.cashdrawer.vo.CreditCardValue;
import com.valvirio.cashdrawer.vo.InvoiceDetailValue;
import com.valvirio.cashdrawer.vo.InvoiceSetValue;
import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.app.panel.AccountLevelPanel;
import com.valvirio.customer.app.panel.DisconnectQueryPanel;
import com.valvirio.customer.app.panel.InsertControlButtonPanel;
import com.valvirio.customer.app.panel.ServiceOrderPanel;
import com.valvirio.customer.app.panel.SmartSearchPanel;
import com.valvirio.customer.data.AccountItem;
import com.valvirio.customer.data.AccountItemTaxes;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceItem;
import com.valvirio.customer.data.ServiceItemTaxes;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.AppleCareUtils;
import com.valvirio.customer.util.CommentsUtil;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customer.util.HasACreditCard;
import com.valvirio.customer.util.InsertProvisioningUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.customer.util.PrepayUtilities;
import com.valvirio.customercare.vo.InstallmentValue;
import com.valvirio.customercare.vo.ItemTaxAmountsPCMLResponseValue;
import com.valvirio.customercare.vo.PostAdjustmentBatchPCMLResponseValue;
import com.valvirio.customercare.vo.PostPaymentBatchPCMLResponseValue;
import com.valvirio.data.KV;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.data.PLocation;
import com.valvirio.inventory.data.PPriceBook;
import com.valvirio.inventory.data.PTranslateCode;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.inventory.vo.PriceBookValue;
import com.valvirio.pos.app.WalkinAdmin;
import com.valvirio.pos.app.action.PurchasesAction;
import com.valvirio.pos.app.panel.POSAdjustmentItemPanel;
import com.valvirio.pos.app.panel.POSAdjustmentItemsPanel;
import com.valvirio.pos.app.panel.POSAltAddressPanel;
import com.valvirio.pos.app.panel.POSItemDisplayPanel;
import com.valvirio.pos.app.panel.POSMasterDescPanel;
import com.valvirio.pos.app.panel.POSMasterDisplayPanel;
import com.valvirio.pos.app.panel.POSPaymentsPanel;
import com.valvirio.pos.app.panel.POSSearchDisplayPanel;
import com.valvirio.pos.app.panel.POSServItemPanel;
import com.valvirio.pos.app.panel.POSServItemsPanel;
import com.valvirio.pos.app.panel.POSTenderedPanel;
import com.valvirio.pos.app.panel.PosPurchasesPanel;
import com.valvirio.pos.app.panel.ReturnInvoicePanel;
import com.valvirio.pos.app.panel.ReturnsInvoiceTablePanel;
import com.valvirio.pos.app.panel.VirtualInvoicePanel;
import com.valvirio.pos.data.CreditCard;
import com.valvirio.pos.data.CreditCardType;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.data.POSDetail;
import com.valvirio.pos.data.POSHeader;
import com.valvirio.pos.dialog.CheckDrawerSettingDialog;
import com.valvirio.pos.dialog.ReturnCreditCardDialogInternalFrame;
import com.valvirio.pos.dialog.TenderedDialogInternalFrame;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.CollectionUtilities;
import com.valvirio.util.DateUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.MathUtils;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToolbarUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JInternalFrame;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

public class POSUtil {
    /**
     * Values returned by getCustomerOrWalkinMode and accepted by
     * getInvoiceHeadersDefaultFromDate(int). Any other frame on top yields -1, which falls to the
     * customer branch there and to a null return in getFixedReturnType.
     */
    public static final int CUSTOMERMODE = 1;
    public static final int WALKINMODE   = 2;
    
    // inventory search types
    public static final int PSABARCODE = 100;
    /**
     * Inventory search-type codes. They run one apart from PSABARCODE at 100 up to ALL at 109, so
     * each one can be told apart by a plain int comparison.
     */
    public static final int IMEI = 101;
    public static final int ESN = 102;
    public static final int ICCID = 103;
    public static final int IMSI = 104;
    public static final int DESC = 105;
    public static final int UNITCODE = 106;
    public static final int ITEMCODE = 107;
    public static final int MANU = 108;
    public static final int ALL = 109;

    /**
     * Checks that a catalog item can be mapped outward. The item must exist, carry an Integer
     * item_id, and have a translate code whose external_id is set. Each failing step writes a
     * debug line and returns false. An item_id of any type other than Integer falls through to the
     * final false without being logged.
     */
    public static boolean itemIsWellFormed(PCatalogItem pci){
	if (pci == null){
	    DebugUtilities.debugln(">>>>PCatalogItem == null");
	    return false;
	}
	// item_id is read as a raw object, so a missing key and a stored null are both treated as "not
	// well formed".
	Object o = pci.getVObject("item_id");
	if (o == null){
	    DebugUtilities.debugln(">>>>PCatalogItem.CATALOG_ITEM_ID == null");
	    return false;
	}
	// Only the Integer form is looked up, because getTranslateCode is called with an Integer id.
	if (o instanceof Integer){
	    Integer catalogItemId = (Integer)o;
	    PTranslateCode ptc = InventoryUtilities.getTranslateCode(catalogItemId);
	    if (ptc == null){
		DebugUtilities.debugln(">>>>InventoryUtilities.getTranslateCode("+catalogItemId+") == null");
		return false;
	    }
	    Object oo = ptc.getVObject("external_id");
	    if (oo == null){
		DebugUtilities.debugln(">>>>PTranslateCode.getVObject(PTranslateCode.EXTERNAL_ID) == null: "+catalogItemId);
		return false;
	    }
	    return true;
	}
	return false;
    }

    
    /**
     * Keys of the credit card result map. The same three strings are also written out literally in
     * isSuccessfullCreditCardTransaction and transactionFollowup, so renaming one here does not
     * change those lookups.
     */
    public static final String posTransMapKey_ccResponse = "CreditCardResponse";
    public static final String posTransMapKey_ccResponseText = "CreditCardResponseText";
    public static final String posTransMapKey_ccValidText = "CreditCardValid";

    /**
     * Batch selectors for PostPOSImmediate. transactionFollowup picks 3 when both an adjustment
     * and a payment batch came back and the user may post both immediately; otherwise it picks 1
     * and/or 2 separately.
     */
    public static final int POSTADJUSTMENT = 1;
    public static final int POSTPAYMENT = 2;
    public static final int POSTADJUSTMENTANDPAYMENT = 3;

    /**
     * Refund method codes checked by allowReturnRefundBy. Cash and voucher can skip the override
     * check at a zero amount; the other three always need allowOverrideReturnMethod.
     */
    public static final int REFUND_CASH = 1;
    public static final int REFUND_VCHR = 2;
    public static final int REFUND_CRED = 3;
    public static final int REFUND_ACCT = 4;
    public static final int REFUND_DBIT = 5;

    /**
     * These four flags are filled once by the static block below from system options. Changing the
     * options while the program runs has no effect until the class is loaded again.
     */
    protected static boolean verifySerialItemInInventory = false;
    protected static boolean verifySerialItemInInventoryAndLocation = false;
    protected static boolean verifyNonSerialItemInInventory = false;
    protected static boolean verifyNonSerialItemInInventoryAndLocation = false;
    /**
     * Set through setUserOverridesReturnExceedsMaxCashOut and cleared to false by
     * clearStaticReferences when the POS state is reset.
     */
    protected static boolean userOverridesReturnExceedsMaxCashOut = false;
    /**
     * Cache for getValidCreditCardTypes. It stays null until the first call and is then reused for
     * the life of the class.
     */
    protected static List<CreditCardType> ccTypes = null;

    static{
	// TextUtilities.isTrue decides each flag. An option that is unset or not a true value leaves
	// the flag false, so sales are then allowed without an inventory check.
	verifySerialItemInInventory = TextUtilities.isTrue(OptionUtilities.get("pos_sell_only_in_inventory"));
	verifySerialItemInInventoryAndLocation = TextUtilities.isTrue(OptionUtilities.get("pos_sell_only_in_location_inventory"));

	verifyNonSerialItemInInventory = TextUtilities.isTrue(OptionUtilities.get("pos_sell_bulk_only_in_inventory"));
	verifyNonSerialItemInInventoryAndLocation = TextUtilities.isTrue(OptionUtilities.get("pos_sell_bulk_only_in_location_inventory"));

    }


    /**
     * Both branches read the same POSApp property, so the answer is true only when
     * cusAdminInsertUsesPOS is set to a true value, whether or not insert is in provisioning-only
     * state. A missing property gives false.
     */
    public static boolean cusAdminInsertUsesPOS(){
	if (InsertUtil.isEditProvisioningOnly()){
	    Object o = PropertiesUtilities.getProperty("POSApp","cusAdminInsertUsesPOS");
	    if (o == null) return false;
	    if (!TextUtilities.isTrue((String)o)) return false;
	    
	    return true; // RULE: if the property is on and the cusadmin state is PROVISIONING ONLY
	}
	Object o = PropertiesUtilities.getProperty("POSApp","cusAdminInsertUsesPOS");
	return o == null ? false : TextUtilities.isTrue((String)o);
    }

    
    public static boolean customerUsesAlphanumericSerials(){
	Object o = PropertiesUtilities.getProperty("POSApp","customerUsesAlphanumericSerials");
	return o == null ? false : TextUtilities.isTrue((String)o);
    }

    /**
     * Unlike most switches here, a missing property defaults to true.
     * getUserDrawersCombo(int,boolean) then tries to restore the last saved drawer.
     */
    public static boolean saveUserDrawerSelection(){
	Object o = PropertiesUtilities.getProperty("POSApp","saveUserDrawerSelection");
	return o == null ? true : TextUtilities.isTrue((String)o);
    }


    /**
     * Defaults to true when the property is absent; only an explicit false value turns the default
     * item-code search off.
     */
    public static boolean allowDefaultItemcodeSearchInPosInventoryTree(){
	Object o = PropertiesUtilities.getProperty("POSApp","allowDefaultItemcodeSearchInPosInventoryTree");
	
	return o == null ? true : TextUtilities.isTrue((String)o);
    }

    /**
     * Also defaults to true when unset, so item-code searches are padded with wildcards unless the
     * property says otherwise.
     */
    public static boolean itemcodeSearchInPosInventoryIsWildcardPadded(){
	Object o = PropertiesUtilities.getProperty("POSApp","itemcodeSearchInPosInventoryIsWildcardPadded");
	
	return o == null ? true : TextUtilities.isTrue((String)o);
    }

    /**
     * Defaults to false, so an insert with an amount still due is refused unless the property is
     * switched on.
     */
    public static boolean allowPOSInsertWithPosAmountDue(){
	Object o = PropertiesUtilities.getProperty("POSApp","allowPOSInsertWithPosAmountDue");
	
	return o == null ? false : TextUtilities.isTrue((String)o);
    }

    /**
     * The isaDeposit flag picks which of two properties is consulted, one for deposit items and
     * one for other miscellaneous items. A missing property means the bill-to box starts
     * unchecked.
     */
    public static boolean getDefaultStateMiscItemBillTo(Item servItem, boolean isaDeposit){
	String propertyName = isaDeposit?"posInsertDepositItemsDefaultStateIsSetToBillTo":"posInsertMiscItemsDefaultStateIsSetToBillTo";
	Object o = PropertiesUtilities.getProperty("POSApp",propertyName);
	return o == null ? false : TextUtilities.isTrue((String)o);
    }

    /**
     * Prepay accounts never start with bill-to checked. Otherwise the item's own allow_bill_to
     * flag must be true and the property must also be set to a true value.
     */
    public static boolean getDefaultStateServItemBillTo(Item servItem){
	if (PrepayUtilities.isaPrepayAccount()) return false;

	Object o = PropertiesUtilities.getProperty("POSApp","posInsertServiceItemsDefaultStateIsSetToBillTo");

	Boolean allowBill = (Boolean)servItem.getVObject("allow_bill_to");

	if (!allowBill)  return false;
	
	if (o == null) return false; // unset property means off
	return TextUtilities.isTrue((String)o);
    }


    /**
     * Purchase items start as bill-to only in customer-oriented POS, for non-prepay accounts, and
     * when the property is on. Walk-in sales always get false here.
     */
    public static boolean getDefaultStatePurchaseItemBillTo(){
	if (!isCustomerOrientedPOS()) return false;
	if (PrepayUtilities.isaPrepayAccount()) return false;

	Object o = PropertiesUtilities.getProperty("POSApp","posInsertPurchaseItemsDefaultStateIsSetToBillTo");
	return o == null ? false : TextUtilities.isTrue((String)o);
    }


    /**
     * Defaults to true, so a card tender needs a name unless the property is set to a false value.
     */
    public static boolean getRequireNameOnCCTendered(){
	Object o = PropertiesUtilities.getProperty("POSApp","requireNameOnCCTendered");
	return o == null ? true : TextUtilities.isTrue((String)o);
    }


    /**
     * Builds the supported card list once from the colon-separated option
     * bill_payment_supported_cards. For example, a value with three names separated by colons
     * yields three CreditCardType entries, sorted by their natural order. A missing option caches
     * an empty list, and later calls reuse it without reading the option again.
     */
    public static List<CreditCardType> getValidCreditCardTypes(){
	if (ccTypes == null){
	    String validCards = OptionUtilities.get("bill_payment_supported_cards");
	    if (validCards == null){
		ccTypes = new ArrayList<CreditCardType>();
	    }else{
		// StringUtils.split drops empty tokens, so doubled or trailing colons do not create blank
		// card types.
		String[] cards = StringUtils.split(validCards,":");
		ccTypes = new ArrayList<CreditCardType>(cards.length);
		for (int i=0; i<cards.length; i++){
		    ccTypes.add(new CreditCardType(cards[i]));
		}
		// Sorting relies on CreditCardType being Comparable. The sorted order is the order shown
		// in getValidCreditCardTypesComboModel.
		Collections.sort(ccTypes);
	    }
	}
	
	return ccTypes;
    }

    /**
     * Builds a combo model with one extra leading slot: label "-" with value "" means no card type
     * chosen. With two cached card types the arrays have length 3, and card j goes to slot j+1,
     * labelled by toString and valued by its card_type field.
     */
    public static PComboModel getValidCreditCardTypesComboModel(){
	List<CreditCardType> cards = getValidCreditCardTypes();
	String[] labels = new String[cards.size() + 1];
	Object[] values = new Object[cards.size() + 1];
	labels[0] = "-";
	values[0] = "";
	// i tracks the combo slot and j the list index. Starting i at 1 keeps slot 0 for the "-"
	// placeholder.
	for (int i=1, j=0; j<cards.size(); i++, j++){
	    CreditCardType cd = cards.get(j);
	    labels[i] = cd.toString();
	    values[i] = cd.getV("card_type");
	    DebugUtilities.debugln(" labels "+labels[i]+ " values "+values[i]);
	}
	return new PComboModel(labels,values);
    }


    /**
     * Whether the bill-to box on a purchase item can be edited. Walk-in and prepay contexts give
     * false, an item that does not allow bill-to gives false, and otherwise the answer is the
     * current user's bill-to override group membership.
     */
    public static boolean enablePurchaseItemBillTo(String posUsername, Item purchaseItem){
	if (!isCustomerOrientedPOS()) return false;

	if (PrepayUtilities.isaPrepayAccount()) return false;

	boolean b = allowPurchaseItemBillTo(purchaseItem);
	
	if (!b) return b;

	boolean bb = allowCSRToOverrideBillToSetting();
	
	return bb;
    }

    /**
     * A prepay account blocks editing unless the item allows bill-to on advance pay. After that,
     * the POSApp mutability property alone enables editing; without it, the user's bill-to
     * override group decides.
     */
    public static boolean enableServItemBillTo(Item servItem){
	if (PrepayUtilities.isaPrepayAccount() && !servItem.allowBillToOnAdvancePay()) return false;

	Object o = PropertiesUtilities.getProperty("POSApp","posInsertServiceItemsBillToIsMutable");
	boolean b =  o == null ? false : TextUtilities.isTrue((String)o);
	if (b) return b;

	return allowCSRToOverrideBillToSetting();
    }

    /**
     * Reads allow_bill_to from the item. A null item, a missing value or a non-Boolean value all
     * count as not allowed.
     */
    public static boolean allowPurchaseItemBillTo(Item servItem){
	if (servItem != null){
	    Object o = servItem.getVObject("allow_bill_to");
	    if (o != null && o instanceof Boolean){
		return ((Boolean)o).booleanValue();
	    }
	}
	return false;
    }

    /**
     * A card or ACH on file can be offered as tender only when the system option is on, a customer
     * is open, that customer bills to a card or pays by ACH, and the account has a non-empty card
     * token customer id.
     */
    public static boolean allowPaymentOnFileAsTendered(){
	if(TextUtilities.isTrue(OptionUtilities.get("pos_allow_cc_on_file_as_payment"))) {
		CustomerMaster cm = CusUtil.getCurrentCustomer();
		if (cm == null) return false;
		if ((cm.getBillToCreditCard() || cm.getPayByACH()) && 
				!StringUtils.isEmpty(cm.getAccountValue().getCCTokenCustId())){
			return true;
		}
	}
	return false;
}
    
    /**
     * The true argument to OptionUtilities.get is passed through unchanged, and the result is
     * simply whether the option reads as true.
     */
    public static boolean useBillInvoices(){
    	if(TextUtilities.isTrue(OptionUtilities.get("pos_use_bill_invoicing",true))){
    		return true;
    	}
    	return false;
    }
    
    /**
     * Serial numbers may be entered without an inventory match when neither serial verification
     * flag from the static block is on. When either is on, only members of the insert-item
     * override group may do so. The three debug lines report exactly the values this decision
     * uses.
     */
    public static boolean allowUnverifiedSerialEntry(){
	DebugUtilities.debugln("ALLOW UNVERIFIED SERIAL ENTRY: verifySerialItemInInventory() = "+verifySerialItemInInventory());
	DebugUtilities.debugln("ALLOW UNVERIFIED SERIAL ENTRY: verifySerialItemInInventoryAndLocation() = "+verifySerialItemInInventoryAndLocation());
	DebugUtilities.debugln("ALLOW UNVERIFIED SERIAL ENTRY: isMember = "+UsersUtilities.isMember("group_literal_module_point_of_sale_allow_override_insert_item"));
	if (!verifySerialItemInInventory() && !verifySerialItemInInventoryAndLocation()) return true;

	return UsersUtilities.isMember("group_literal_module_point_of_sale_allow_override_insert_item");
    }

    /**
     * The remaining permission checks each test the logged-in user against one group name and
     * return the membership result directly, with no property or option involved.
     */
    public static boolean forceDrawerSignOnBeforeEveryTransaction(){
	return UsersUtilities.isMember("group_literal_module_point_of_sale_force_login");
    }

    /**
     * Unlike the other checks, this one tests the given username and password, so a drawer sign-on
     * can be validated for someone other than the current user.
     */
    public static boolean signOnIsValid(String username, String password){
	return UsersUtilities.isMember(username,password,"group_literal_module_point_of_sale");
    }

    public static boolean showPurchasesTab(){
	return UsersUtilities.isMember("group_literal_module_point_of_sale_allow_purchases");
    }

    public static boolean denyEditTaxExemptStatus(){
	return UsersUtilities.isMember("group_literal_module_point_of_sale_deny_edit_tax_exempt");
    }
    /**
     * Membership in the payments group is required first. When a Paramount prepay setup is enabled
     * and the open account is prepay, the tab is shown only for a repeating prepay customer.
     */
    public static boolean showPaymentsTab(){
	boolean allow = UsersUtilities.isMember("group_literal_module_point_of_sale_allow_payments");
	if (!allow) return false;
	// Two different PrepayUtilities classes are used here: the fully qualified one tells whether
	// the feature is enabled, and the imported one tells about the current account.
	if (com.valvirio.prepay.util.PrepayUtilities.isParamountPrepayEnabled() && PrepayUtilities.isaPrepayAccount()){
	    return PrepayUtilities.isParamountPrepayCustomerRepeating(); // RULE: only a repeating account can enter adjusts or payments
	}
	return true;
    }

    /**
     * In customer-oriented POS, group membership alone decides. In walk-in POS, the
     * displayAdjustmentsTabOnPOSWalkin property must also be true; when it is missing the tab
     * stays hidden whatever the group.
     */
    public static boolean showAdjustmentsTab(){
	if (isCustomerOrientedPOS()){
	    return UsersUtilities.isMember("group_literal_module_point_of_sale_allow_adjustments");
	}
	Object o = PropertiesUtilities.getProperty("POSApp","displayAdjustmentsTabOnPOSWalkin");
	boolean b = o == null ? false : TextUtilities.isTrue((String)o);
	if (!b) return b;

	return UsersUtilities.isMember("group_literal_module_point_of_sale_allow_adjustments");
    }

    public static boolean showReturnsTab(){
	return UsersUtilities.isMember("group_literal_module_point_of_sale_allow_returns");
    }

    public static boolean enableTenderedByCreditCard(){
	return UsersUtilities.isMember("group_literal_module_point_of_sale_allow_credit_cards");
    }

    public static boolean enableTenderedByACH(){
	return UsersUtilities.isMember("group_literal_module_point_of_sale_allow_ach");
    }

    /**
     * With no open customer, as in walk-in sales, checks are accepted. Otherwise the customer
     * record's accept-checks flag decides.
     */
    public static boolean enableTenderedByCheck(){
	CustomerMaster cm = CusUtil.getCurrentCustomer();
	if (cm == null) return true;
	return cm.getAcceptChecks();
    }

    public static boolean allowPostAdjustmentImmediate(){
	return UsersUtilities.isMember("group_literal_module_point_of_sale_allow_post_adjustment_immediate");
    }

    public static boolean allowPostPaymentImmediate(){
	return UsersUtilities.isMember("group_literal_module_point_of_sale_allow_post_payment_immediate");
    }

    public static boolean allowOverrideAdjustmentAmount(){
	return UsersUtilities.isMember("group_literal_module_point_of_sale_allow_override_adjustment_amount");
    }

    public static boolean allowOverrideAdjustmentMinMaxAmount(){
	return UsersUtilities.isMember("group_literal_module_point_of_sale_allow_override_adjustment_min_max_amount");
    }

    public static boolean allowOverridePurchaseAmount(){
	return UsersUtilities.isMember("group_literal_module_point_of_sale_allow_override_purchase_amount");
    }

    public static boolean allowOverrideReturnAmount(){
	return UsersUtilities.isMember("group_literal_module_point_of_sale_allow_override_return_amount");
    }

    public static boolean allowOverrideReturnExceedsMaxCashOut(){
	return UsersUtilities.isMember("group_literal_module_point_of_sale_allow_override_return_exceed_max_cashout");
    }

    public static boolean allowCSRToOverrideBillToSetting(){
	return UsersUtilities.isMember("group_literal_module_point_of_sale_allow_bill_to");
    }

    public static boolean allowOverrideReturnMethod(){
	return UsersUtilities.isMember("group_literal_module_point_of_sale_allow_override_return_method");
    }

    public static boolean allowOverrideCheckNotCleared() {
	return UsersUtilities.isMember("group_literal_module_point_of_sale_allow_override_return_noncleared_check");
    }
    
    
    public static boolean allowDeleteInsertProvisionedItem(){
	return UsersUtilities.isMember("group_literal_module_point_of_sale_delete_ins_provisioned_item");
    }

    
    /**
     * Gives the same answer as cusAdminInsertUsesPOS; equipment line items go into POS exactly
     * when inserts use POS.
     */
    public static boolean cusAdminPOSInsertEquipmentLineItem(){
	if (!cusAdminInsertUsesPOS()) return false;
	return true;
    }

    /*
     * SURFACE methods for Colors used in POS paint environs
     */
    public static Color getOrigInvoiceBackgroundColor() { return new Color(255,255,204); }
    public static Color getOrigInvoiceForegroundColor() { return new Color( 51, 26,  0); }

    /**
     * Each call returns a new Color object, so callers may keep or compare them without sharing
     * one instance.
     */
    public static Color getPurchaseColor()   { return new Color( 25, 25,112); }
    public static Color getBillableColor()   { return new Color(166, 66, 0); }
    public static Color getPaymentColor()    { return new Color(  0,  0,205); }
    public static Color getMiscColor()       { return new Color( 72, 61,139); }
    public static Color getTenderedColor()   { return new Color(  0,128,  0); }
    public static Color getRemoveColor()     { return Color.red; }


    /**
     * Fixed width, in pixels, used for financial fields on price panels.
     */
    public static int getPricePanelFinacialFieldLength(){ return 75; }

    /* need to get the tax exempt status from the current service order */
    public static String getCurrentTaxExemptCode() {
	// Prefers the tax exempt value shown on an open service order panel, because it may be newer
	// than the stored record. Only a String value from that panel is accepted; anything else falls
	// through to the current service order.
	int soNdx = CusAdmin.getServicePanelIndexByExamination();
	if (soNdx > -1) {
	    PTabPane tabPane = CusAdmin.getSelfRef().getTabPane();
	    if (tabPane != null) {
		Component panelTwo = tabPane.getComponentAt(soNdx);
		if (panelTwo != null &&  (panelTwo instanceof ServiceOrderPanel)) {
		    Object val = ((ServiceOrderPanel) panelTwo).getTaxExemptValue();
		    if (val instanceof String) return (String)val;
		}
	    }
	}
	// With no usable panel value and no current service order, an empty string is returned.
	// getTaxExemptStatusArray treats that as "take every tax".
	ServiceOrder so = CusUtil.getCurrentServiceOrder();
	if (so != null)  return so.getTaxExemptCode();
	return "";
    }



    /**
     * Opens the alternate address and tendered dialog only when a header is selected in the
     * returns invoice table; with none selected nothing happens. The toolbar state is saved in the
     * monitor so the cancel thread can restore it.
     */
    public static void doReturnsTenderedDialog(){
	DebugUtilities.debugln("do_returns_tendered.........");

	POSHeader header = ReturnsInvoiceTablePanel.getSelectedHeader();

	if (header != null) {
	    POSAltAddressPanel pnl = new POSAltAddressPanel(header);
	    pnl.setPreferredSize(new Dimension(680, 380));
	    SurfaceUtilities.setDialogFrame(true);
	    List<DialogTextEntity> list = new ArrayList<DialogTextEntity>();
	    DialogTextEntity dte = new DialogTextEntity(pnl);
	    list.add(dte);

	    // The same generic cancel thread factory is passed for both the OK and the cancel slots,
	    // so both close the dialog through that monitor.
	    PTLoadMonitor monitor = new PTLoadMonitor();
	    monitor.put("toolBarState", DesktopUtilities.getToolbarState());
	    PDialog.getQueryDialog(PTranslationState.translateText("add_tendered_amount"),
				   list,
				   RetrieveThreadFactory.getGenericCancelDialogThread(monitor),
				   RetrieveThreadFactory.getGenericCancelDialogThread(monitor) );
	}
    }
  
    /**
     * setDialogFrame(true) is called before the internal frame is built. Index 0 selects the first
     * tender choice; the overload below lets the caller pick another.
     */
    public static void doTenderedDialog(){
	SurfaceUtilities.setDialogFrame(true);
	TenderedDialogInternalFrame dialog = new TenderedDialogInternalFrame(0);
	dialog.show();
    }

    public static void doTenderedDialog(int selNdx){
	SurfaceUtilities.setDialogFrame(true);
	TenderedDialogInternalFrame dialog = new TenderedDialogInternalFrame(selNdx);
	dialog.show();
    }

    /**
     * The return total is accepted as an Object. Only a non-empty String that parses as a double
     * is used; null, other types, blank text or bad numbers all give 0 for the dialog.
     */
    public static void doReturnsCreditCardDialog(HasACreditCard ccHolder, Object returnTotalAmount){
	double returnAmount = 0d;
	if (returnTotalAmount != null && returnTotalAmount instanceof String && TextUtilities.isNotEmpty((String)returnTotalAmount)){
	    try{
		returnAmount = Double.parseDouble((String)returnTotalAmount);
	    }catch(NumberFormatException nfe){
		returnAmount = 0;
	    }
	}
	SurfaceUtilities.setDialogFrame(true);
	ReturnCreditCardDialogInternalFrame dialog = new ReturnCreditCardDialogInternalFrame(ccHolder, returnAmount);
	dialog.show();
    }

    /**
     * Returns the external_id of the item's translate code, or null when there is none. A missing
     * item_id is passed on as a null Integer.
     */
    public static String getExternalCode(PCatalogItem item){
	PTranslateCode ptc = InventoryUtilities.getTranslateCode((Integer)item.getVObject("item_id"));
	if (ptc != null){ return ptc.getV("external_id"); }
	return null;
    }

    /**
     * Builds the price-book combo for a catalog item. Only books whose price type is visible to
     * POS are kept. They are sorted by price type sequence and, on equal sequences, by
     * description. Each entry shows an HTML label with the description and unit amount, and the
     * PPriceBook itself is the value.
     */
    public static PComboBox getPriceCombo(PCatalogItem item){
	PComboBox pcb = null;
	PPriceBook ppb = null;
	try{
	    List<PriceBookValue> tList = InventoryDelegates.getInventoryDelegate().selectSimplifiedPriceBooksByUnitId((Integer) item.getVObject("item_id"));
	    if (tList != null){
		List<PPriceBook> objs = new ArrayList<PPriceBook>();
		for(PriceBookValue ppv : tList){
		    ppb = new PPriceBook(item,ppv);
		    // ppb keeps the last book built even when it was filtered out. Only the list objs
		    // feeds the combo.
		    if (ppb.getPriceBookValue().getPriceType().getVisibleToPOS()){ objs.add(ppb); }
		}
		if (objs.size() > 0){
		    // Example: types with sequences 2, 1, 1 and descriptions "Retail", "Promo", "Employee"
		    // end up ordered Employee, Promo, Retail. Both sequence values must be non-null for
		    // compareTo to succeed.
		    Collections.sort(objs,
			new Comparator<PPriceBook>(){
			    @Override
			    public int compare(PPriceBook o1, PPriceBook o2){
				Integer seq1 = o1.getPriceBookValue().getPriceType().getSequence();
				Integer seq2 = o2.getPriceBookValue().getPriceType().getSequence();
				String desc1 = o1.getPriceBookValue().getPriceType().getDescription();
				String desc2 = o2.getPriceBookValue().getPriceType().getDescription();
				DebugUtilities.debugln("  seq 1 = "+ seq1+ " 2 = " + seq2 +  " desc 1 = " + desc1+ " 2 = " + desc2);
				if (seq1.compareTo(seq2) == 0){
				    return desc1.compareTo(desc2);
				}
				return seq1.compareTo(seq2);
			    }
			}
		    );
		    // labels carry the unit amount alongside the price type description
		    List<PPriceBook> vals = new ArrayList<PPriceBook>();
		    List<String> labels = new ArrayList<String>();
		    for (PPriceBook pb : objs){
			vals.add(pb);
			labels.add(getPriceHtmlLabel(pb.getPriceBookValue().getPriceType().getDescription(),pb.getPriceBookValue().getUnitAmount().toString()));
		    }
		    pcb = new PComboBox(new PComboModel(labels.toArray(), vals.toArray()));

		}
	    }
	}
	catch (Exception ex){
	    ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6,ex);
	    ex.printStackTrace();
        }
	// A null list, an empty filtered list, or any exception returns an empty combo instead of
	// null, so callers can add it to a panel directly.
	return pcb == null ? new PComboBox() : pcb;
    }

    /**
     * Width, in pixels, of the description column in the price label table. The amount column is
     * fixed at 25.
     */
    public static final int PRICELABELWIDTH = 250;
    /**
     * Fills the HTML template by replacing the ddddd and ppppp markers once each. Text is inserted
     * as given, so a description that contains the ppppp marker would itself be replaced instead
     * of the price slot.
     */
    private static String getPriceHtmlLabel(String desc, String price){
	String s = "<html><table><tr><td align=left width="+PRICELABELWIDTH+">ddddd</td><td align=right width=25>ppppp</td></tr></table></html>";
	s = StringUtils.replaceOnce(s,"ddddd",desc);
	s = StringUtils.replaceOnce(s,"ppppp",price);
	return s;
    }


    /**
     * Builds a location combo model bound to a KV component and key. When includeEmpty is set,
     * slot 0 holds empty label and value, and the arrays are one longer than the location list.
     * selVal is preselected only when it is positive, using its string form, which matches the
     * trimmed location_id values.
     */
    public static PComboModel getInvLocationComboModel(KV component, String key, boolean includeEmpty, Integer selVal) {
        List<PLocation> list = InventoryUtilities.getLocations();
        int size = includeEmpty ? list.size()+1 : list.size();
        String[] labels = new String[size];
        String[] values = new String[size];
        int j;
        int i=0;
        if (includeEmpty) {
            labels[0] = "";
            values[0] = "";
    	    i=1; // slide the loop start
	}
        // The loop runs on i, the slot index, while j walks the location list. Example: three
        // locations with includeEmpty give size 4, i runs 1 to 3, and j runs 0 to 2.
        for (j = 0; i < size; j++) {
	    PLocation loc = list.get(j);
            labels[i] = StringUtils.trimToEmpty(loc.toString());
            values[i] = StringUtils.trimToEmpty(loc.getV("location_id"));
	    i++;
	}
        PComboModel model = new PComboModel(labels, values, component, key);
        // Zero or negative ids leave the model with its default selection.
        if (selVal != null && selVal.intValue()>0) {
            model.setSelectedValue(selVal.toString());
	}
        return model;
    }


    /**
     * A userID of -100 asks for every drawer master; any other id asks for that user's drawers
     * only. Values are the DrawerMaster objects themselves, so getDrawer can read their ids later.
     * With includeEmpty, slot 0 is "-" with value "".
     */
    public static PComboModel getUserDrawersComboModel(int userID, boolean includeEmpty){
	List<DrawerMaster> list = null;
	if (userID != -100){
	    list = POSDelUtil.getUserDrawers(new Integer(userID));
	}else{
	    list = POSDelUtil.getDrawerMasters();
	}
	int size = includeEmpty ? list.size()+1 : list.size();
	String[] labels = new String[size];
	Object[] values = new Object[size];
	int i=0;
	if (includeEmpty){
	    labels[0] = "-";
	    values[0] = "";
	    i=1; // slide the loop start
	}
	// Same slot shift as in getInvLocationComboModel: i is the combo slot and j the list index.
	for (int j=0; i<size; i++, j++){
	    DrawerMaster dm = list.get(j);
	    labels[i] = StringUtils.trimToEmpty(dm.toString());
	    values[i] = dm;
	}
	return new PComboModel(labels,values);
    }

    public static PComboBox getUserDrawersCombo(int userID, boolean includeEmpty){
	return getUserDrawersCombo(userID, includeEmpty, saveUserDrawerSelection(), null);
    }

    /**
     * Selection order: if useLastSelectedDrawer is set, the saved user drawer id is tried first,
     * then the drawer last picked in the drawer settings dialog. Otherwise, with a header, the
     * header's drawer is selected. With neither, the settings dialog choice is used. A drawer id
     * that is not in the list leaves the selection unchanged.
     */
    public static PComboBox getUserDrawersCombo(int userID, boolean includeEmpty, boolean useLastSelectedDrawer, POSHeader header){
	PComboBox combo = null;
	PComboModel drawers = getUserDrawersComboModel(userID, includeEmpty);
	if (drawers != null){
	    combo = new PComboBox(drawers);
	    if (useLastSelectedDrawer) {// try to load the last selected drawer, if one was saved
		String lastID = OptionUtilities.get("user.pos.lastSelectedDrawerID", true);
		if (TextUtilities.isNotEmpty(lastID)) {
		    setLastDrawer(combo, lastID);
		} else{
		    Object o = CheckDrawerSettingDialog.getLastDialogDrawerSelected();
		    if (o != null && o instanceof String){
			setLastDrawer(combo, (String)o);
		    }
		}
	    }else if(!useLastSelectedDrawer && header != null){
		// Uses the invoice's own drawer so an edited or returned invoice shows the drawer it was
		// rung on.
		setLastDrawer(combo, header.getDrawerId().toString());
	    }else{ // we dont have or want a user preference...
		Object o = CheckDrawerSettingDialog.getLastDialogDrawerSelected(); // last drawer chosen in the drawer settings dialog
		if (o != null && o instanceof String){
		    setLastDrawer(combo, (String)o);
		}
	    }
	}
	return combo;
    }
    /**
     * Selects the matching DrawerMaster when one exists. A missing match is silent and keeps the
     * current selection.
     */
    public static void setLastDrawer(PComboBox drawers, String lastID){
	DrawerMaster dm = getDrawer(drawers, lastID);
	if (dm != null){
	    drawers.setSelectedValue(dm);
	}
    }
    /**
     * Scans every combo entry and returns the first DrawerMaster whose trimmed drawer id string
     * equals lastID. A null combo or empty id gives null, and placeholder entries such as "" are
     * skipped because they are not DrawerMaster objects.
     */
    public static DrawerMaster getDrawer(PComboBox drawers, String lastID){
	if (drawers == null) return null;

	if (TextUtilities.isEmpty(lastID)) return null;

	DrawerMaster dm = null;
	Object o = null;
	for (int i=0; i<drawers.getModel().getSize(); i++){
	    o = drawers.getValueAt(i);
	    if (o instanceof DrawerMaster){
		dm = (DrawerMaster)o;
		// The comparison is an exact string match, so lastID must be saved in the same plain
		// integer form that toString gives.
		if (StringUtils.trimToEmpty(dm.getDrawerId().toString()).equals(lastID)){
		    return dm;
		}
	    }
	}
	return null;
    }
	/* persists the drawer balance totals auto load preference */	
	public static void saveAutoLoadBalanceTotalsAsLocal(String state ){
		OptionUtilities.setUserProperty("user.pos.autoLoadBalanceTotals", state);
    }
    /**
     * Writes the user property only when the pos_save_drawer_selection option is on. That option
     * is separate from the saveUserDrawerSelection property that controls whether the saved value
     * is read back.
     */
    public static void saveSelectedDrawerAsLocal(String drawerID){
	if (saveDrawerSelection()){
	    OptionUtilities.setUserProperty("user.pos.lastSelectedDrawerID", drawerID);
	}
    }


    /**
     * Returns five take-this-tax flags in the order federal, state, county, city, misc. Empty or
     * null status takes every tax. Only the first character is read, through
     * Character.getNumericValue.
     */
    public static boolean[] getTaxExemptStatusArray(String taxExemptStatus) {
	if (TextUtilities.isEmpty(taxExemptStatus)) return new boolean[]{true,true,true,true,true};
	// letter codes give numeric values of 10 (A) and up; flags are federal, state, county, city, misc
	int valI = Character.getNumericValue(taxExemptStatus.toCharArray()[0]);
	// Example: a status starting with 'A' or 'a' gives 10, the case that drops only the federal
	// flag. A digit gives its own value from 0 to 9, which matches no case and falls to the
	// default.
	switch (valI){
	case 34:
		return new boolean[]{false, false, false, false, false};
	case 11:
		return new boolean[]{true, false, false, false, true};
	case 13:
		return new boolean[]{true, true, true, false, true};
	case 14:
		return new boolean[]{true, true, false, false, true};
	case 12:
		return new boolean[]{true, true, false, true, true};
	case 23:
		return new boolean[]{true, true, true, true, true};
	case 10:
		return new boolean[]{false, true, true, true, true};
	// Any value not listed, including -1 for characters with no numeric value, takes every tax.
	default:
	    return new boolean[]{true,true,true,true,true};
	}

    }

    /**
     * Adds up the tax object's component amounts whose exempt flag is true, starting from 0.00.
     * Example: federal 0.10, state 0.50, county 0.05, city 0.02, misc [0.03] with a status
     * starting with 'A' gives 0.50+0.05+0.02+0.03 = 0.60. A null tax object gives 0.00.
     */
    public static BigDecimal getTaxAmount(BigDecimal amount, ItemTaxAmountsPCMLResponseValue taxObject, String taxExemptStatus){
	BigDecimal taxAmt = new BigDecimal("0.00");	

	// The flags come from getTaxExemptStatusArray; the amount argument does not enter the sum.
	boolean[] take = getTaxExemptStatusArray(taxExemptStatus);

	if (taxObject != null){
	    if (take[0]) taxAmt = taxAmt.add(taxObject.getFederalTaxAmount());
	    if (take[1]) taxAmt = taxAmt.add(taxObject.getStateTaxAmount());
	    if (take[2]) taxAmt = taxAmt.add(taxObject.getCountyTaxAmount());
	    if (take[3]) taxAmt = taxAmt.add(taxObject.getCityTaxAmount());
	    if (take[4]){
		List<BigDecimal> miscTaxAmtList = taxObject.getMiscellaneousTaxAmounts();
		for (BigDecimal bd : miscTaxAmtList){
		    taxAmt = taxAmt.add(bd);
		}
	    }
	}
	return taxAmt;
    }

    public static BigDecimal getTaxAmount(String amount, ItemTaxAmountsPCMLResponseValue taxObject, String taxExemptStatus){
	return getTaxAmount(MathUtils.getBigDecimal(amount), taxObject, taxExemptStatus);
    }

    /**
     * Defaults to asNegative=true, so a change amount of "5.25" is shown as the formatted form of
     * -5.25.
     */
    public static String getTableDisplayChangeAmount(String chgAmtFromSummary){ return getTableDisplayChangeAmount(chgAmtFromSummary,true); }

    /**
     * The text is trimmed and parsed with MathUtils.parseDouble, the sign is flipped when asked,
     * and Double.toString output is passed to formatDecimal for display.
     */
    public static String getTableDisplayChangeAmount(String chgAmtFromSummary, boolean asNegative){
	double d = MathUtils.parseDouble(StringUtils.trimToEmpty(chgAmtFromSummary));
	if (asNegative){ d *= -1; }
	return TextUtilities.formatDecimal(Double.toString(d));
    }
    /**
     * Only AccountItem and ServiceItem are handled; any other object, including null, is left
     * alone.
     */
    public static void setInstallRemoveAmountToZero(Object item){
	if (item instanceof AccountItem){
	    ((AccountItem)item).zeroItemInstallRemoveAmounts();
	}else if(item instanceof ServiceItem){
	    ((ServiceItem)item).zeroItemInstallRemoveAmounts();
	}
    }

    /** 
     * creates and returns an InvoiceSetValue Object whose header, detail, and credit card 
     * objects are populated using the given VirtualInvoicePanel. 
     */
    public static InvoiceSetValue createInvoiceSetValue(VirtualInvoicePanel vip) {
	// The header map is filled before the loop so each detail can copy the header's company
	// number. The InvoiceSetValue is created early because adjustment entries set their
	// installment payment effect on it while the loop runs.
	POSHeader header = new POSHeader(getHeaderValues(vip));

	List<InvoiceDetailValue> detailValueObjects = new ArrayList<InvoiceDetailValue>();
	List<POSLineItem> entries = VirtualInvoicePanel.getEntries();
	CreditCard creditCardTrans = null;
	POSDetail detail = null;
	InvoiceSetValue isv = new InvoiceSetValue();
	if (entries != null) {
	    // Every non-null entry is asked for a detail; entries that return null, such as tender
	    // lines with nothing to store, add no detail but may still supply a card through
	    // CreditCardDisplay.
	    for (Object o : entries) {
			if (o != null) {
		    	POSLineItem pli = (POSLineItem)o;
	    		detail = pli.createDetailFromVirtualInvoice();
		    	if (detail != null) {
		    		detail.setCompanyNumber(header.getCompanyNumber());
		    		DebugUtilities.debugln(">>detail/"+detail.getTransactionType()+"/"+detail.getItemCode()+"/"+(detail.getInvoiceDetailValue().getInstallment() == null ? "" : "has installment"));
					detailValueObjects.add(detail.getInvoiceDetailValue());
		    		// When several adjustment panels are present, the last one's installment
		    		// payment effect is the one kept.
		    		if (pli instanceof POSAdjustmentItemPanel){ isv.setInstallmentPaymentEffect(((POSAdjustmentItemPanel)pli).getInstallmentPaymentEffect()); }
		    	}
		    	// Likewise, the last CreditCardDisplay entry decides the card sent with the
		    	// invoice.
		    	if (o instanceof CreditCardDisplay){
	        		creditCardTrans = ((CreditCardDisplay)o).createCreditCardFromVirtualInvoice();
	        		DebugUtilities.debugln("creditCardTrans:"+creditCardTrans);
		    	}
			}
	    }
	}

	// invalid invoice - if no header no details
	if (detailValueObjects.size() == 0) {
	    // An invoice with no detail lines is not saved: the virtual invoice is cancelled here and
	    // null is returned, so callers must check for null before saving.
	    DebugUtilities.debugln(">> - no details - thus no invoice");
	    VirtualInvoicePanel.cancelVirtualInvoice();
	    return null;
	}

	isv.setInvoiceHeader(header.getInvoiceHeaderValue());
	isv.setInvoiceDetailValues(detailValueObjects);

	if (creditCardTrans != null) {
	    isv.setCreditCard(creditCardTrans.getCreditCardValue());
	}
	return isv;
    }

    /**
     * creates and returns an InvoiceSetValue Object whose header, detail, and credit 
     * card objects are populated using the given ReturnInvoicePanel. 
     */
    public static InvoiceSetValue createInvoiceSetValue(ReturnInvoicePanel rip) {
	// Only ReturnItemDisplay entries in edit mode become details. Each one also adds its tender
	// reversals to a shared map that is passed in and returned, so reversals for the same tender
	// key are merged across items.
	POSHeader header = new POSHeader(getHeaderValues(rip));

	List<InvoiceDetailValue> detailValueObjects = new ArrayList<InvoiceDetailValue>();
	List<POSLineItem> entries = ReturnInvoicePanel.getEntries();
	BigInteger oldTrans = null;
	Map<String, POSDetail> tenderedDetails = new HashMap<String, POSDetail>(); 
	POSDetail detail = null;
	CreditCard creditCardTrans = null;
	if (entries != null) {
	    for (Object o : entries) {
		// The original transaction number is taken from the detail before the null check, and the
		// last edited item's number becomes the header's transaction number.
		if (o instanceof ReturnItemDisplay && ((ReturnItemDisplay)o).isInEditMode()) {
		    detail = ((POSLineItem)o).createDetailFromVirtualInvoice();
		    oldTrans = detail.getTransactionNumber();
		    if (detail != null) {
			detail.setCompanyNumber(header.getCompanyNumber());
			detailValueObjects.add(detail.getInvoiceDetailValue());
		    }
		    // The map returned here replaces the local one, so the next item builds on the merged
		    // result.
		    tenderedDetails = ((ReturnItemDisplay)o).createTenderedDetailFromVirtualInvoice(tenderedDetails);
		}
	    }
	}
	// Tender reversal details are appended after all item details. A CREDT tender also produces
	// the credit card record; if more than one key is CREDT, the last one visited wins, in HashMap
	// order.
	if (tenderedDetails != null && tenderedDetails.size() > 0){
	    for (String key: tenderedDetails.keySet()){
		Object o = tenderedDetails.get(key);
		if (o != null) {
		    detail = (POSDetail)o;
		    detail.setCompanyNumber(header.getCompanyNumber());
		    detailValueObjects.add(detail.getInvoiceDetailValue());
		    // CREDT is the item code that marks a credit card tender; isaCreditCardReturn relies
		    // on the same code.
		    if (detail.getItemCode().equals("CREDT")){
			creditCardTrans = createCreditCardFromVirtualInvoice(detail);
		    }
		}
	    }
	}
	
	// Ties the return to the original invoice's transaction number; with no edited items this sets
	// null.
	header.setTransactionNumber(oldTrans);

	InvoiceSetValue isv = new InvoiceSetValue();
	isv.setInvoiceHeader(header.getInvoiceHeaderValue());
	isv.setInvoiceDetailValues(detailValueObjects);

	if (creditCardTrans != null) {
	    isv.setCreditCard(creditCardTrans.getCreditCardValue());
	}
	return isv;
    }

    /**
     * Each panel call adds its own group of header fields (account and service, invoice entries,
     * environment) to the same map. A later call that writes the same key overwrites an earlier
     * one.
     */
    private static Map<Integer, Object> getHeaderValues(VirtualInvoicePanel vip){
	Map<Integer, Object> headerValues = new HashMap<Integer, Object>();
	vip.setHeaderAccountServiceValues(headerValues);
	vip.setHeaderVirtualInvoiceEntryValues(headerValues);
	vip.setHeaderEnvironmentValues(headerValues);
	return headerValues;
    }

    private static Map<Integer, Object> getHeaderValues(ReturnInvoicePanel rip){
	Map<Integer, Object> headerValues = new HashMap<Integer, Object>();
	rip.setHeaderAccountServiceValues(headerValues);
	rip.setHeaderVirtualInvoiceEntryValues(headerValues);
	rip.setHeaderEnvironmentValues(headerValues);
	return headerValues;
    }


    /**
     * Used when a return carries no tax. The four main taxes are set to 0.00. A misc tax slot is
     * zeroed and its code copied only when the original detail had a code in that slot, so slots
     * the sale did not use stay absent from the map.
     */
    public static void setReturnTaxValuesZero(Map<Integer, Object> detailValues, ReturnItemDisplay returnItem, POSDetail origDetail){
	detailValues.put(new Integer(POSDetail.FEDERALTAXAMOUNT), new BigDecimal("0.00"));
	detailValues.put(new Integer(POSDetail.STATETAXAMOUNT), new BigDecimal("0.00"));
	detailValues.put(new Integer(POSDetail.COUNTYTAXAMOUNT), new BigDecimal("0.00"));
	detailValues.put(new Integer(POSDetail.CITYTAXAMOUNT), new BigDecimal("0.00"));
	String code = null;
	code = origDetail.getMiscTaxCode1();
	// The same pattern repeats for slots 1 through 14; returnItem is not read by this method.
	if (code != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT1), new BigDecimal("0.00"));
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE1), code);
	}
	code = origDetail.getMiscTaxCode2();
	if (code != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT2), new BigDecimal("0.00"));
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE2), code);
	}
	code = origDetail.getMiscTaxCode3();
	if (code != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT3), new BigDecimal("0.00"));
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE3), code);
	}
	code = origDetail.getMiscTaxCode4();
	if (code != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT4), new BigDecimal("0.00"));
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE4), code);
	}

	code = origDetail.getMiscTaxCode5();
	if (code != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT5), new BigDecimal("0.00"));
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE5), code);
	}
	code = origDetail.getMiscTaxCode6();
	if (code != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT6), new BigDecimal("0.00"));
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE6), code);
	}
	code = origDetail.getMiscTaxCode7();
	if (code != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT7), new BigDecimal("0.00"));
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE7), code);
	}

	code = origDetail.getMiscTaxCode8();
	if (code != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT8), new BigDecimal("0.00"));
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE8), code);
	}
	code = origDetail.getMiscTaxCode9();
	if (code != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT9), new BigDecimal("0.00"));
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE9), code);
	}

	code = origDetail.getMiscTaxCode10();
	if (code != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT10), new BigDecimal("0.00"));
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE10), code);
	}
	code = origDetail.getMiscTaxCode11();
	if (code != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT11), new BigDecimal("0.00"));
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE11), code);
	}
	code = origDetail.getMiscTaxCode12();
	if (code != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT12), new BigDecimal("0.00"));
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE12), code);
	}

	code = origDetail.getMiscTaxCode13();
	if (code != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT13), new BigDecimal("0.00"));
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE13), code);
	}
	code = origDetail.getMiscTaxCode14();
	if (code != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT14), new BigDecimal("0.00"));
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE14), code);
	}
    }

    public static void setReturnTaxValues(Map<Integer, Object> detailValues, ReturnItemDisplay returnItem, POSDetail origDetail){
	// RULE #1 - if return amount or orig detail amount is zero then set all tax to zero
	boolean zeroAmt = false;
	// A missing, blank or zero return amount, or a missing or zero original item amount, marks the
	// return as zero-valued.
	if (returnItem.getReturnAmount() == null || TextUtilities.isEmpty((String)returnItem.getReturnAmount())) {
	    zeroAmt = true;
	} else {
	    if (MathUtils.parseDouble((String)returnItem.getReturnAmount()) == 0d) {zeroAmt = true;}
	}
	if (origDetail.getItemAmount() == null) {
	    zeroAmt = true;
	} else {
	    if (origDetail.getItemAmount().doubleValue() ==  0d ) {zeroAmt = true;}
	}
	// Zero-valued returns get zero taxes. For a line with no positive installment id the method
	// ends here; an installment line carries on to the proportional step below, which overwrites
	// those zeros.
	if (zeroAmt) {
	    setReturnTaxValuesZero(detailValues,returnItem, origDetail);
	    // A null or non-positive installment id means the line is not an installment, so the zero
	    // taxes are final.
	    if (origDetail.getInstallmentId() == null || origDetail.getInstallmentId().intValue() <= 0){
		return;
	    }
	}

	// RULE #2 - calculate a percent of tax amt if return amount is not zero
	BigDecimal factor = new BigDecimal(-1);
	// The factor is the share of the original amount being returned. Example: returning 25.00 of a
	// 100.00 item gives 0.25, so a state tax of 8.00 becomes 2.00 after MathUtils.round. When
	// either amount is zero the factor keeps its starting value of -1, so each tax is the original
	// amount negated.
	if (MathUtils.parseDouble((String)returnItem.getReturnAmount()) != 0d && origDetail.getItemAmount().doubleValue() !=  0d)  {
	    double d = MathUtils.parseDouble((String)returnItem.getReturnAmount())/origDetail.getItemAmount().doubleValue();
	    factor = new BigDecimal(d);
	}

	String code = null;
	BigDecimal tax = null;
	tax = origDetail.getFederalTaxAmount();
	// Each main tax is written only when the original had one; a null original tax leaves that key
	// as it was.
	if (tax != null) detailValues.put(new Integer(POSDetail.FEDERALTAXAMOUNT),           new BigDecimal ( (MathUtils.round(tax.multiply(factor)))+""  ));
	tax = origDetail.getStateTaxAmount();
	if (tax != null) detailValues.put(new Integer(POSDetail.STATETAXAMOUNT),             new BigDecimal( (MathUtils.round( tax.multiply(factor) ))+""  ));
	tax = origDetail.getCountyTaxAmount();
	if (tax != null) detailValues.put(new Integer(POSDetail.COUNTYTAXAMOUNT),            new BigDecimal( (MathUtils.round( tax.multiply(factor) ))+""  ));
	tax = origDetail.getCityTaxAmount();
	if (tax != null) detailValues.put(new Integer(POSDetail.CITYTAXAMOUNT),              new BigDecimal((MathUtils.round(tax.multiply(factor)))+""  ));

	// Misc slots need both a code and an amount on the original detail. The scaled amount is
	// stored together with the original code so the return's taxes match the sale's.
	tax = origDetail.getMiscTaxAmount1();
	code = origDetail.getMiscTaxCode1();
	if (code != null && tax != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT1),    new BigDecimal( (MathUtils.round( tax.multiply(factor) ) )+"") );
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE1),      code);
	}
	tax = origDetail.getMiscTaxAmount2();
	code = origDetail.getMiscTaxCode2();
	if (code != null && tax != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT2),    new BigDecimal( (MathUtils.round( tax.multiply(factor) ) )+"") );
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE2),      code);
	}
	tax = origDetail.getMiscTaxAmount3();
	code = origDetail.getMiscTaxCode3();
	if (code != null && tax != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT3),    new BigDecimal((MathUtils.round(tax.multiply(factor)))+""  ));
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE3),      code);
	}
	tax = origDetail.getMiscTaxAmount4();
	code = origDetail.getMiscTaxCode4();
	if (code != null && tax != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT4),    new BigDecimal( (MathUtils.round( tax.multiply(factor) ) )+""  ));
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE4),      code);
	}

	tax = origDetail.getMiscTaxAmount5();
	code = origDetail.getMiscTaxCode5();
	if (code != null && tax != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT5),    new BigDecimal( (MathUtils.round( tax.multiply(factor) ) )+"") );
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE5),      code);
	}
	tax = origDetail.getMiscTaxAmount6();
	code = origDetail.getMiscTaxCode6();
	if (code != null && tax != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT6),    new BigDecimal( (MathUtils.round( tax.multiply(factor) ) )+"" ) );
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE6),      code);
	}
	tax = origDetail.getMiscTaxAmount7();
	code = origDetail.getMiscTaxCode7();
	if (code != null && tax != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT7),    new BigDecimal( (MathUtils.round( tax.multiply(factor) ) )+"" ) );
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE7),      code);
	}

	tax = origDetail.getMiscTaxAmount8();
	code = origDetail.getMiscTaxCode8();
	if (code != null && tax != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT8),    new BigDecimal( (MathUtils.round( tax.multiply(factor) ) )+"" ) );
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE8),      code);
	}
	tax = origDetail.getMiscTaxAmount9();
	code = origDetail.getMiscTaxCode9();
	if (code != null && tax != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT9),    new BigDecimal( (MathUtils.round( tax.multiply(factor) ) )+"" ) );
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE9),      code);
	}

	tax = origDetail.getMiscTaxAmount10();
	code = origDetail.getMiscTaxCode10();
	if (code != null && tax != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT10),   new BigDecimal( (MathUtils.round( tax.multiply(factor) ) )+"" ) );
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE10),     code);
	}
	tax = origDetail.getMiscTaxAmount11();
	code = origDetail.getMiscTaxCode11();
	if (code != null && tax != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT11),   new BigDecimal( (MathUtils.round( tax.multiply(factor) ) )+"" ) );
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE11),     code);
	}

	tax = origDetail.getMiscTaxAmount12();
	code = origDetail.getMiscTaxCode12();
	if (code != null && tax != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT12),   new BigDecimal( (MathUtils.round( tax.multiply(factor) ) )+"" ) );
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE12),     code);
	}
	tax = origDetail.getMiscTaxAmount13();
	code = origDetail.getMiscTaxCode13();
	if (code != null && tax != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT13),   new BigDecimal( (MathUtils.round( tax.multiply(factor) ) )+"" ) );
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE13),     code);
	}
	tax = origDetail.getMiscTaxAmount14();
	code = origDetail.getMiscTaxCode14();
	if (code != null && tax != null){
	    detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT14),   new BigDecimal( (MathUtils.round( tax.multiply(factor) )  )+"" ));
	    detailValues.put(new Integer(POSDetail.MISCTAXCODE14),     code);
	}




    }


    /**
     * Copies a tax response into detail value keys. The four main amounts are copied even when
     * null. Misc amounts and codes are copied by position, list index i going to slot i+1, only
     * when both lists exist and have the same length.
     */
    public static void setDetailTaxValues(Map<Integer, Object> detailValues, ItemTaxAmountsPCMLResponseValue taxObject){
	if (detailValues == null) return;
	if (taxObject != null){
	    detailValues.put(new Integer(POSDetail.FEDERALTAXAMOUNT),          taxObject.getFederalTaxAmount());
	    detailValues.put(new Integer(POSDetail.STATETAXAMOUNT),            taxObject.getStateTaxAmount());
	    detailValues.put(new Integer(POSDetail.COUNTYTAXAMOUNT),           taxObject.getCountyTaxAmount());
	    detailValues.put(new Integer(POSDetail.CITYTAXAMOUNT),             taxObject.getCityTaxAmount());
	    List<BigDecimal> miscTaxAmtList  = taxObject.getMiscellaneousTaxAmounts();
	    List<String>     miscTaxCodesList= taxObject.getMiscellaneousTaxCodes();
	    // Lists of different lengths are skipped entirely, so no misc slot is filled rather than
	    // pairing an amount with the wrong code.
	    if (miscTaxAmtList != null && miscTaxCodesList != null && miscTaxAmtList.size() == miscTaxCodesList.size()){
		Object a     = null;
		Object c     = null;
		for (int i=0; i<miscTaxAmtList.size(); i++){
		    a     = miscTaxAmtList.get(i);
		    c     = miscTaxCodesList.get(i);
		    // A null or wrongly typed pair is skipped with continue, and later positions are still
		    // copied. Indexes past 13 match no case and are ignored.
		    if (a == null || c == null || !(a instanceof BigDecimal) || !(c instanceof String)){ continue; }
		    switch (i){
		    case 0:
			detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT1),   a);
			detailValues.put(new Integer(POSDetail.MISCTAXCODE1),     c);
			break;
		    case 1:
			detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT2),   a);
			detailValues.put(new Integer(POSDetail.MISCTAXCODE2),     c);
			break;
		    case 2:
			detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT3),   a);
			detailValues.put(new Integer(POSDetail.MISCTAXCODE3),     c);
			break;
		    case 3:
			detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT4),   a);
			detailValues.put(new Integer(POSDetail.MISCTAXCODE4),     c);
			break;
		    case 4:
			detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT5),   a);
			detailValues.put(new Integer(POSDetail.MISCTAXCODE5),     c);
			break;
		    case 5:
			detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT6),   a);
			detailValues.put(new Integer(POSDetail.MISCTAXCODE6),     c);
			break;
		    case 6:
			detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT7),   a);
			detailValues.put(new Integer(POSDetail.MISCTAXCODE7),     c);
			break;
		    case 7:
			detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT8),   a);
			detailValues.put(new Integer(POSDetail.MISCTAXCODE8),     c);
			break;
		    case 8:
			detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT9),   a);
			detailValues.put(new Integer(POSDetail.MISCTAXCODE9),     c);
			break;
		    case 9:
			detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT10),  a);
			detailValues.put(new Integer(POSDetail.MISCTAXCODE10),    c);
			break;
		    case 10:
			detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT11),  a);
			detailValues.put(new Integer(POSDetail.MISCTAXCODE11),    c);
			break;
		    case 11:
			detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT12),  a);
			detailValues.put(new Integer(POSDetail.MISCTAXCODE12),    c);
			break;
		    case 12:
			detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT13),  a);
			detailValues.put(new Integer(POSDetail.MISCTAXCODE13),    c);
			break;
		    case 13:
			detailValues.put(new Integer(POSDetail.MISCTAXAMOUNT14),  a);
			detailValues.put(new Integer(POSDetail.MISCTAXCODE14),    c);
			break;
		    }
		}
	    }
	}
    }


    /**
     * Account item taxes are read by field name. Slots 1 to 14 are tried in order, and the loop
     * stops at the first slot whose amount is not a BigDecimal or whose code is not a String;
     * later slots are not copied even if present.
     */
    public static void setDetailTaxValues(Map<Integer, Object> detailValues, AccountItemTaxes taxObject){
	if (detailValues == null) return;
	
	if (taxObject != null){
	    detailValues.put(new Integer(POSDetail.FEDERALTAXAMOUNT),          taxObject.getV("federal_tax"));
	    detailValues.put(new Integer(POSDetail.STATETAXAMOUNT),            taxObject.getV("state_tax"));
	    detailValues.put(new Integer(POSDetail.COUNTYTAXAMOUNT),           taxObject.getV("county_tax"));
	    detailValues.put(new Integer(POSDetail.CITYTAXAMOUNT),             taxObject.getV("city_tax"));
	    Object a     = null;
	    Object c     = null;
	    Integer amtK = null;
	    Integer codK = null;
	    // i runs 1 to 14 and selects the field names and map keys for that slot before the shared
	    // check below.
	    for (int i=1; i<15; i++){
		switch (i){
		case 1:
		    a     = taxObject.getV("miscellaneous_tax_amount_1");
		    c     = taxObject.getV("miscellaneous_tax_code_1");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT1);
		    codK = new Integer(POSDetail.MISCTAXCODE1);
		    break;
		case 2:
		    a     = taxObject.getV("miscellaneous_tax_amount_2");
		    c     = taxObject.getV("miscellaneous_tax_code_2");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT2);
		    codK = new Integer(POSDetail.MISCTAXCODE2);
		    break;
		case 3:
		    a     = taxObject.getV("miscellaneous_tax_amount_3");
		    c     = taxObject.getV("miscellaneous_tax_code_3");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT3);
		    codK = new Integer(POSDetail.MISCTAXCODE3);
		    break;
		case 4:
		    a     = taxObject.getV("miscellaneous_tax_amount_4");
		    c     = taxObject.getV("miscellaneous_tax_code_4");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT4);
		    codK = new Integer(POSDetail.MISCTAXCODE4);
		    break;
		case 5:
		    a     = taxObject.getV("miscellaneous_tax_amount_5");
		    c     = taxObject.getV("miscellaneous_tax_code_5");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT5);
		    codK = new Integer(POSDetail.MISCTAXCODE5);
		    break;
		case 6:
		    a     = taxObject.getV("miscellaneous_tax_amount_6");
		    c     = taxObject.getV("miscellaneous_tax_code_6");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT6);
		    codK = new Integer(POSDetail.MISCTAXCODE6);
		    break;
		case 7:
		    a     = taxObject.getV("miscellaneous_tax_amount_7");
		    c     = taxObject.getV("miscellaneous_tax_code_7");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT7);
		    codK = new Integer(POSDetail.MISCTAXCODE7);
		    break;
		case 8:
		    a     = taxObject.getV("miscellaneous_tax_amount_8");
		    c     = taxObject.getV("miscellaneous_tax_code_8");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT8);
		    codK = new Integer(POSDetail.MISCTAXCODE8);
		    break;
		case 9:
		    a     = taxObject.getV("miscellaneous_tax_amount_9");
		    c     = taxObject.getV("miscellaneous_tax_code_9");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT9);
		    codK = new Integer(POSDetail.MISCTAXCODE9);
		    break;
		case 10:
		    a     = taxObject.getV("miscellaneous_tax_amount_10");
		    c     = taxObject.getV("miscellaneous_tax_code_10");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT10);
		    codK = new Integer(POSDetail.MISCTAXCODE10);
		    break;
		case 11:
		    a     = taxObject.getV("miscellaneous_tax_amount_11");
		    c     = taxObject.getV("miscellaneous_tax_code_11");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT11);
		    codK = new Integer(POSDetail.MISCTAXCODE11);
		    break;
		case 12:
		    a     = taxObject.getV("miscellaneous_tax_amount_12");
		    c     = taxObject.getV("miscellaneous_tax_code_12");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT12);
		    codK = new Integer(POSDetail.MISCTAXCODE12);
		    break;
		case 13:
		    a     = taxObject.getV("miscellaneous_tax_amount_13");
		    c     = taxObject.getV("miscellaneous_tax_code_13");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT13);
		    codK = new Integer(POSDetail.MISCTAXCODE13);
		    break;
		case 14:
		    a     = taxObject.getV("miscellaneous_tax_amount_14");
		    c     = taxObject.getV("miscellaneous_tax_code_14");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT14);
		    codK = new Integer(POSDetail.MISCTAXCODE14);
		    break;
		}
		// This break is outside the switch, so it ends the whole loop, unlike the continue used in
		// the response-based version above.
		if (a == null || c == null || !(a instanceof BigDecimal) || !(c instanceof String)){ break; }
		detailValues.put(amtK, a);
		detailValues.put(codK, c);
	    }
	}
    }

    /**
     * Same logic as the AccountItemTaxes version, reading the same field names from a service item
     * tax record, and also stopping at the first incomplete slot.
     */
    public static void setDetailTaxValues(Map<Integer, Object> detailValues, ServiceItemTaxes taxObject){
	if (detailValues == null) return;
	
	if (taxObject != null){
	    detailValues.put(new Integer(POSDetail.FEDERALTAXAMOUNT),          taxObject.getV("federal_tax"));
	    detailValues.put(new Integer(POSDetail.STATETAXAMOUNT),            taxObject.getV("state_tax"));
	    detailValues.put(new Integer(POSDetail.COUNTYTAXAMOUNT),           taxObject.getV("county_tax"));
	    detailValues.put(new Integer(POSDetail.CITYTAXAMOUNT),             taxObject.getV("city_tax"));
	    Object a     = null;
	    Object c     = null;
	    Integer amtK = null;
	    Integer codK = null;
	    for (int i=1; i<15; i++){
		switch (i){
		case 1:
		    a     = taxObject.getV("miscellaneous_tax_amount_1");
		    c     = taxObject.getV("miscellaneous_tax_code_1");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT1);
		    codK = new Integer(POSDetail.MISCTAXCODE1);
		    break;
		case 2:
		    a     = taxObject.getV("miscellaneous_tax_amount_2");
		    c     = taxObject.getV("miscellaneous_tax_code_2");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT2);
		    codK = new Integer(POSDetail.MISCTAXCODE2);
		    break;
		case 3:
		    a     = taxObject.getV("miscellaneous_tax_amount_3");
		    c     = taxObject.getV("miscellaneous_tax_code_3");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT3);
		    codK = new Integer(POSDetail.MISCTAXCODE3);
		    break;
		case 4:
		    a     = taxObject.getV("miscellaneous_tax_amount_4");
		    c     = taxObject.getV("miscellaneous_tax_code_4");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT4);
		    codK = new Integer(POSDetail.MISCTAXCODE4);
		    break;
		case 5:
		    a     = taxObject.getV("miscellaneous_tax_amount_5");
		    c     = taxObject.getV("miscellaneous_tax_code_5");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT5);
		    codK = new Integer(POSDetail.MISCTAXCODE5);
		    break;
		case 6:
		    a     = taxObject.getV("miscellaneous_tax_amount_6");
		    c     = taxObject.getV("miscellaneous_tax_code_6");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT6);
		    codK = new Integer(POSDetail.MISCTAXCODE6);
		    break;
		case 7:
		    a     = taxObject.getV("miscellaneous_tax_amount_7");
		    c     = taxObject.getV("miscellaneous_tax_code_7");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT7);
		    codK = new Integer(POSDetail.MISCTAXCODE7);
		    break;
		case 8:
		    a     = taxObject.getV("miscellaneous_tax_amount_8");
		    c     = taxObject.getV("miscellaneous_tax_code_8");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT8);
		    codK = new Integer(POSDetail.MISCTAXCODE8);
		    break;
		case 9:
		    a     = taxObject.getV("miscellaneous_tax_amount_9");
		    c     = taxObject.getV("miscellaneous_tax_code_9");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT9);
		    codK = new Integer(POSDetail.MISCTAXCODE9);
		    break;
		case 10:
		    a     = taxObject.getV("miscellaneous_tax_amount_10");
		    c     = taxObject.getV("miscellaneous_tax_code_10");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT10);
		    codK = new Integer(POSDetail.MISCTAXCODE10);
		    break;
		case 11:
		    a     = taxObject.getV("miscellaneous_tax_amount_11");
		    c     = taxObject.getV("miscellaneous_tax_code_11");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT11);
		    codK = new Integer(POSDetail.MISCTAXCODE11);
		    break;
		case 12:
		    a     = taxObject.getV("miscellaneous_tax_amount_12");
		    c     = taxObject.getV("miscellaneous_tax_code_12");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT12);
		    codK = new Integer(POSDetail.MISCTAXCODE12);
		    break;
		case 13:
		    a     = taxObject.getV("miscellaneous_tax_amount_13");
		    c     = taxObject.getV("miscellaneous_tax_code_13");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT13);
		    codK = new Integer(POSDetail.MISCTAXCODE13);
		    break;
		case 14:
		    a     = taxObject.getV("miscellaneous_tax_amount_14");
		    c     = taxObject.getV("miscellaneous_tax_code_14");
		    amtK = new Integer(POSDetail.MISCTAXAMOUNT14);
		    codK = new Integer(POSDetail.MISCTAXCODE14);
		    break;
		}
		if (a == null || c == null || !(a instanceof BigDecimal) || !(c instanceof String)){ break; }
		detailValues.put(amtK, a);
		detailValues.put(codK, c);
	    }
	}
    }

    /**
     * saves isv to database.
     */
    public static void doPosTransactionFromExistingAccountUpdate(InvoiceSetValue isv, String market, Map<String, Object> prepayArgsIdsMap)
    {
	// Delegates with isReturns=false, for sales and payments entered on the virtual invoice.
	doPosTransactionFromExistingAccountUpdate(isv, false, market, prepayArgsIdsMap);
    }

    /**
     * return true if a credit card transaction was successful....
     */
    public static boolean isSuccessfullCreditCardTransaction(Map<Object,Object> transMap) {
	// Rules in order: a null or empty map fails; a map without a CreditCardResponse key passes,
	// since no card was involved; a CreditCardValid value of true passes; otherwise the response
	// text must be "approved" or "success", ignoring case, or contain the approval sentence.
	// Example: a response of "Declined" with no valid flag gives false.
	if (transMap == null || transMap.size() == 0) return false;
	if (!transMap.containsKey("CreditCardResponse")) return true; // no credit - all transactions are valid
	// The CreditCardValid value is cast to Boolean and the response to String, so other value
	// types there would throw.
	if (transMap.containsKey("CreditCardValid") && ((Boolean)transMap.get("CreditCardValid")).booleanValue() == true) { return true; }
	else if (((String)transMap.get("CreditCardResponse")).equalsIgnoreCase("approved") ||
		 ((String)transMap.get("CreditCardResponse")).equalsIgnoreCase("success")  ||
		 (StringUtils.containsIgnoreCase(((String)transMap.get("CreditCardResponse")),"This transaction has been approved."))) {
	    return true; }
	return false;
    }

    /**
     * True as soon as any detail's transaction type equals PAYMENT, ignoring case. Every detail
     * must have a non-null type for this to work.
     */
    public static boolean invoiceSetValuesContainsPayment(InvoiceSetValue isv){
	List<InvoiceDetailValue> list = isv.getInvoiceDetailValues();
	String type = null;
	for (Object o : list){
	    type = ((InvoiceDetailValue)o).getTransactionType();
	    if (type.equalsIgnoreCase("PAYMENT")){ return true; }
	}
	return false;
    }

    /**
     * The customer is closed after the save only when the account is suspended for non-payment and
     * the invoice includes a payment.
     */
    public static boolean closeCustomerAfterTransaction(InvoiceSetValue isv){
	boolean nonpaySuspendedAccount = CusUtil.isaNonpaySuspendAccount();
	boolean containsPayment = invoiceSetValuesContainsPayment(isv);
	if (nonpaySuspendedAccount && containsPayment){
	    return true;
	}
	return false;
    }

    /**
     * Order matters. The close decision is made from the invoice before saving. Any credit card is
     * processed first, and a failed card returns before the invoice is stored. The invoice
     * transaction then runs. Follow-up work happens only for a non-empty result map, and tab
     * cleanup and the optional close happen last. A null isv does nothing.
     */
    public static void doPosTransactionFromExistingAccountUpdate(InvoiceSetValue isv, boolean isReturns, String market, Map<String, Object> prepayArgsIdsMap){
	// Computed before the save so the decision reflects the invoice as submitted, not any state
	// changed by the transaction.
	boolean closeCustomerAfterTransaction = isv != null && closeCustomerAfterTransaction(isv);	
	
	if (isv != null){
	    if (isReturns) ReturnInvoicePanel.ripDebug(ReturnInvoicePanel.SAVEINTERFACE, "--------proceedWithUpdate:doPos[3]");
	    DebugUtilities.debugln("##### %%%%%%%%%%%%%%%%%%%%%%%%");
	    DebugUtilities.debugln("##### %%%% SAVE INVOICE %%%%%%");
	    DebugUtilities.debugln("##### %%%%%%%%%%%%%%%%%%%%%%%%");	    
            DebugUtilities.debugln("Alt Address Fullname = " + isv.getInvoiceHeader().getFullName());
            CusUtil.writeCusCompleteButtonAuditRecord(InsertControlButtonPanel.getAuditSig(), "POSUtil.doPos");
	    Map<Object,Object> ccReturn = null;
	    if (isv.getCreditCard() != null) {
		CreditCardValue ccval = isv.getCreditCard();
		DebugUtilities.debugln("   Credit card value >"+
				ccval.getFirstName()+
				"< >" + ccval.getLastName()+
				"< >" + ccval.getCardType());
		// The card is sent for processing before the invoice transaction, so a declined card
		// leaves nothing stored.
		ccReturn = POSDelUtil.processCreditCard(isv);
		// transactionFollowupCreditCard also links the saved card record back into isv before the
		// invoice is written.
		if (!transactionFollowupCreditCard(ccReturn, isv)) {
		    // credit card transaction failed - do NOT store the invoice
		    DebugUtilities.debugln("   Credit card value transaction failed  - abort save of invoice ");
		    return;
		}
	    }
	    // The returns flag is passed as a Boolean object along with the market.
	    Map<Object,Object> transMap = POSDelUtil.doInvoiceTransaction(isv, new Boolean(isReturns), market);
	    // A null or empty result map skips follow-up, so no batch posting, receipt or prepay
	    // cleanup happens.
	    if (transMap != null && transMap.size() > 0){
		transactionFollowup(true, transMap, prepayArgsIdsMap);
	    }
	    else{
		DebugUtilities.debugln("#### %%%% TRANS MAP IS NULL");	    	
	    }
	    
	    // Both admin screens get the success flag of the invoice result map, so purchases are
	    // cleared only when that result counts as successful.
	    CusAdmin.removePosPurchasesTabAfterTransaction(isSuccessfullCreditCardTransaction(transMap));
	    WalkinAdmin.removePurchasesAfterTransaction( isSuccessfullCreditCardTransaction(transMap));

	    if (isReturns) ReturnInvoicePanel.ripDebug(ReturnInvoicePanel.SAVEINTERFACE, "--------proceedWithUpdate:doPos[5]");
	    
	    // The customer is cleared only if the result map also counts as successful;
	    // closeCustomerFromPOS checks that itself.
	    if (closeCustomerAfterTransaction){
		closeCustomerFromPOS(transMap);
	    }
	}
    }

    /**
     * On success the open customer is cleared, the account-open search panel is reset to state 0
     * when present, and the customer tabs are rebuilt. A failed or empty result map leaves the
     * customer open.
     */
    public static void closeCustomerFromPOS(Map<Object,Object> transMap){
	if (isSuccessfullCreditCardTransaction(transMap)){
	    CusUtil.thoroughClearCustomer();
	    if (SmartSearchPanel.getAccountOpenPanel() != null){
		SmartSearchPanel.getAccountOpenPanel().setState(0);
	    }
	    CusAdmin.getSelfRef().resetCustomerTabs();
	}
    }

    /**
     * Logs every key and value, links the stored card record to the invoice, and on failure clears
     * both panels' save-in-progress flags and shows a warning with the processor response. The
     * returned flag tells the caller whether to go on with the invoice save.
     */
    public static boolean transactionFollowupCreditCard(Map<Object,Object> transMap, InvoiceSetValue isv){
	boolean ccSuccess = isSuccessfullCreditCardTransaction(transMap);
	for (Object k : transMap.keySet()){
	    Object v = transMap.get(k);
	    DebugUtilities.dbgout("[[[[[[[[[["+((k == null)?"null":k)+"------"+((v == null)?"null":v)+"]]]]]",  null);
	}

	// link the saved credit card record to the invoice
	CreditCardValue ccard = isv.getCreditCard();
	// The result map is looked up with the card's current record id as the key; the value found is
	// the stored record's id.
	Integer newKey = (Integer)transMap.get(ccard.getRecordId());
	if (newKey != null) {
	    // When the stored card can be read back, it replaces the card on the invoice; otherwise
	    // only the record id is updated.
	    CreditCardValue savedCard = POSDelUtil.getCreditCardByKey(newKey);
	    if (savedCard != null) {
		isv.setCreditCard(savedCard);
	    } else {
		ccard.setRecordId(newKey);
	    }
	} else {
	    // With no id returned, the record id is set to 1.
	    ccard.setRecordId(new Integer(1));
	}	
	// The save flags are cleared before the modal warning so the user can retry after dismissing
	// it.
	if (!ccSuccess) {
	    String msg = "<html>"+PTranslationState.translateText("credit_card_transaction_failed")+"<br>" + transMap.get("CreditCardResponse") ;
	    VirtualInvoicePanel.setSaveInProcess(false);
	    ReturnInvoicePanel.setSaveInProcess(false);
	    POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
					  msg,
					  PTranslationState.translateText("credit_card_transaction_failed"),
					  POptionPane.WARNING_MESSAGE);
	}

	return ccSuccess;
    }

    /**
     * Runs after the invoice has been stored. Order: batch posting threads are started, then the
     * invoice is shown and a receipt and any installment contract are queued on the Swing event
     * thread. After that, the card result is checked; a failure stops before prepay cleanup and
     * before the customer is marked dirty.
     */
    public static void transactionFollowup(boolean transStatusOK, Map<Object,Object> transMap, Map<String, Object> prepayArgsMap){
	// The prepay id map is merged with the result map first, so cleanup later sees ids created by
	// this transaction.
	Map<String,Object> updatedPrepayArgsMap = PrepayUtilities.getPrepayArgsIdsMap(prepayArgsMap, transMap);

	boolean hasBatch = false;
	PostPOSImmediate adjThread = null;
	PostPOSImmediate payThread = null;
	PostPOSImmediate bothThread = null;
	if (transStatusOK){
	    for (Object k : transMap.keySet()){
		Object v = transMap.get(k);
		DebugUtilities.dbgout("[[[[[[[[[["+((k == null)?"null":k)+"------"+((v == null)?"null":v)+"]]]]]",  null);
	    }
	    
	    // When both batches exist, one combined thread is used, and only if the user may post both
	    // immediately; with only one of the two rights nothing is posted.
	    if (transMap.containsKey("adjustmentBatch") && transMap.containsKey("paymentBatch")) {
		if (allowPostAdjustmentImmediate() && allowPostPaymentImmediate()){
		    bothThread = new PostPOSImmediate(POSUtil.POSTADJUSTMENTANDPAYMENT, (Integer)transMap.get("adjustmentBatch"), (Integer)transMap.get("paymentBatch"));
		    hasBatch = true;
		}
	    }else {
		// Single batches are posted independently, each gated by its own permission.
		if (transMap.containsKey("adjustmentBatch") && allowPostAdjustmentImmediate()){
		    adjThread = new PostPOSImmediate(POSUtil.POSTADJUSTMENT, (Integer)transMap.get("adjustmentBatch"));
		    hasBatch = true;
		}
		if (transMap.containsKey("paymentBatch") && allowPostPaymentImmediate()){
		    payThread = new PostPOSImmediate(POSUtil.POSTPAYMENT, (Integer)transMap.get("paymentBatch"));
		    hasBatch = true;
		}
	    }
	}
	// Threads start only after all of them are built; hasBatch and the thread references are
	// passed to prepay cleanup so it can take running posts into account.
	if (adjThread != null){ adjThread.start(); }
	if (payThread != null){ payThread.start(); }
	if (bothThread != null){ bothThread.start(); }    

	// The transaction number may come back as a BigInteger or as a numeric String; both are shown
	// and receipted the same way, and any other type is ignored.
	if (transMap.containsKey("transactionNumber")){
	    Object v = transMap.get("transactionNumber");
	    if (v instanceof BigInteger){
		InvoiceUtil.showInvoice((BigInteger)v);
		// The receipt is queued with invokeLater, so it runs after the current event finishes
		// instead of blocking this follow-up.
		SwingUtilities.invokeLater(new ReceiptThread((BigInteger)v));
		if (isCustomerOrientedPOS()) { AppleCareUtils.processAppleCare((BigInteger)v);}
	    }else if(v instanceof String){
		InvoiceUtil.showInvoice(new BigInteger((String)v));
		SwingUtilities.invokeLater(new ReceiptThread(new BigInteger((String)v)));
		if (isCustomerOrientedPOS()) { AppleCareUtils.processAppleCare(new BigInteger((String)v));}
	    }
	    // if the transaction was installment related - we need to print the contract
	    if (transMap.containsKey("installment")){
		// The contract is queued after the receipt, so both run in queue order on the event
		// thread. It uses the same transaction number value captured above.
		SwingUtilities.invokeLater(
		    new Runnable(){
			@Override
			public void run(){
			    if (v instanceof BigInteger){
				InvoiceUtil.showInstallmentContract((BigInteger)v);
			    }else if (v instanceof String){
				InvoiceUtil.showInstallmentContract(new BigInteger((String)v));
			    }
			}
		    }
		);
	    }
	}

	// Shows the processor's response text when there is a map. The save flags are cleared and the
	// method returns, so a failed card skips prepay cleanup and the dirty flag.
	if (!isSuccessfullCreditCardTransaction(transMap)){
	    String msg = (transMap!= null? (String)transMap.get("CreditCardResponseText"):PTranslationState.translateText("credit_card_transaction_failed"));
	    VirtualInvoicePanel.setSaveInProcess(false);
	    ReturnInvoicePanel.setSaveInProcess(false);
	    POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
					  msg,
					  PTranslationState.translateText("credit_card_transaction_failed"),
					  POptionPane.WARNING_MESSAGE);
	    return;
	}
	// For prepay, a forceDisconnect key in the result starts the disconnect dialog instead of the
	// normal prepay cleanup.
	if (PrepayUtilities.isaPrepayAccount() || PrepayUtilities.isaPrepayCycle()){
	    if (transMap.containsKey("forceDisconnect")){
		forceDisconnect();
	    }else{
		PrepayUtilities.submitPrepayCleanup(updatedPrepayArgsMap, hasBatch, bothThread, adjThread, payThread);
	    }
	}
	// Marks the customer as changed so the screens reload after the transaction.
	CusUtil.setCustomerStateDirty(true);
    }

   

    /**
     * Forces a service disconnect for the current customer, service order and equipment. The
     * dialog repeats until OK is pressed with a disconnect reason chosen. Cancel shows a warning
     * and asks again, and any other result, such as closing the dialog, also loops. On success the
     * customer record is marked disconnected and the current service state is cleared.
     */
    public static void forceDisconnect(){
	NewCusRec cus = CusUtil.getNSelected();
	ServiceOrder so = CusUtil.getCurrentServiceOrder();
	Equipment eq = CusUtil.getCurrentEquipment();

	DisconnectQueryPanel disconnectPnl = new DisconnectQueryPanel(so,eq);

	int confirm=0;
	// the dialog is shown until a disconnect reason is selected and confirmed
	while(true){
	    SurfaceUtilities.setDialogFrame(true);
	    // The dialog frame flag is set before and cleared after each showing, so it is balanced on
	    // every pass of the loop.
	    confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),disconnectPnl,PTranslationState.translateText("disconnect_service"),POptionPane.OK_CANCEL_OPTION,POptionPane.QUESTION_MESSAGE);
	    SurfaceUtilities.setDialogFrame(false);
	    // Cancel is refused because a disconnect is required in this case; the loop continues.
	    if (confirm == POptionPane.CANCEL_OPTION){ POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),"Disconnect of service is required in this case.", PTranslationState.translateText("error"), POptionPane.WARNING_MESSAGE); continue; }
	    if (confirm == POptionPane.OK_OPTION){
		// A null or empty reason is rejected with a warning and the dialog is shown again.
		if (disconnectPnl.getSelectedDisconnectReason() != null && !StringUtils.isEmpty(disconnectPnl.getSelectedDisconnectReason())){
		    DebugUtilities.debugln(" DISCONNECT> disconnect pre call reason " + disconnectPnl.getSelectedDisconnectReason() + " et charge now " +  disconnectPnl.getSelectedEarlyTerminationFee());
		    DelUtil.disconnectService(disconnectPnl.getSelectedDisconnectReason(),disconnectPnl.getSelectedEarlyTerminationFee(),disconnectPnl.getSelectedPortOutCarrierCode());
		    if (cus != null){
			cus.setV(CusUtil.getEffectiveDate(),"disconnectdate");
			cus.setV("D","status_code");
		    }
		    so.setDisconnectDate(CusUtil.getEffectiveDate());
		    CommentsUtil.showCommentPopup(false);
		    CusUtil.setCustomerStateDirty(true);
		    CusUtil.clearCurrentServiceEquipment();
		    CusUtil.clearOpenAccountServiceOrder();
		    return;
		}
		POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),"Disconnect Reason must be selected.", PTranslationState.translateText("error"), POptionPane.WARNING_MESSAGE);
		continue;
	    }
	}
    }

    /**
     * Thread that posts stored batches after a one-second pause. batchType picks adjustment,
     * payment or both, and batchID2 is the payment batch only in the combined case. isComplete
     * turns true only when every expected response came back non-null.
     */
    public static class PostPOSImmediate extends Thread{

	int batchType = -1;
	Integer batchID = null;
	Integer batchID2 = null;
	PostAdjustmentBatchPCMLResponseValue adjBatchValue = null;
	PostPaymentBatchPCMLResponseValue payBatchValue = null;
	/**
	 * Read by other threads through isComplete(); it is a plain field, so a reader may see an
	 * older value.
	 */
	boolean isComplete = false;
	public PostPOSImmediate(int batchType, Integer batchID){
	    this.batchType = batchType;
	    this.batchID = batchID;
	}
	public PostPOSImmediate(int batchType, Integer batchID, Integer batchID2){
	    this.batchType = batchType;
	    this.batchID = batchID;
	    this.batchID2 = batchID2;
	}
	public boolean isComplete(){ return isComplete; }

	@Override
	public void run(){
	    // An interrupt during the pause is ignored and posting goes ahead at once.
	    try{sleep(1000);}catch(InterruptedException ex){}

	    DebugUtilities.debugln("   ...................   posting pos - batch "+batchType);

	    switch (batchType){
	    case POSUtil.POSTADJUSTMENT:
		try{
		    adjBatchValue = DelUtil.getDelegate().postAdjustmentBatch(batchID);
		}catch(Exception ex){ ExceptionUtilities.handleException(ex); }
		if (adjBatchValue != null) isComplete = true;
		break;
	    case POSUtil.POSTPAYMENT:
		try{
		    payBatchValue = DelUtil.getDelegate().postPaymentBatch(batchID);
		}catch(Exception ex){ ExceptionUtilities.handleException(ex); }
		if (payBatchValue != null) isComplete = true;
		break;
	    case POSUtil.POSTADJUSTMENTANDPAYMENT:
		try{
		    // If posting the adjustment batch throws, the payment post on the next line is skipped
		    // too, and the combined post stays incomplete.
		    adjBatchValue = DelUtil.getDelegate().postAdjustmentBatch(batchID);
		    payBatchValue = DelUtil.getDelegate().postPaymentBatch(batchID2);
		}catch(Exception ex){ ExceptionUtilities.handleException(ex); }
		if (adjBatchValue != null && payBatchValue != null) isComplete = true;
		break;
	    }
	}
    }


    /**
     * Resets all static POS panel state and the return cash-out override, so a new POS session
     * starts with no invoice in progress and no saved panel references.
     */
    public static void clearStaticReferences(){
	VirtualInvoicePanel.setSaveInProcess(false);
	ReturnInvoicePanel.setSaveInProcess(false);
	POSAdjustmentItemsPanel.clearStaticReferences();
	POSMasterDescPanel.clearStaticReferences();
	POSPaymentsPanel.clearStaticReferences();
	POSSearchDisplayPanel.clearStaticReferences();
	POSServItemsPanel.clearStaticReferences();
	POSTenderedPanel.clearStaticReferences();
	VirtualInvoicePanel.clearStaticReferences();
	ReturnInvoicePanel.clearStaticReferences();	
	setUserOverridesReturnExceedsMaxCashOut(false);
    }

    /**
     * Computes (item amount + total tax) × quantity, with a null or zero quantity counted as 1.
     * Example: amount 10.00, tax 0.80 and quantity 2 give 21.60. The quantity passes through a
     * double, so a fractional quantity may gain binary digits.
     */
    public static BigDecimal getGrandTotalFromDetailAsBigDecimal(POSDetail detail){
	BigDecimal bd = new BigDecimal("0.00");

	BigDecimal q = detail.getItemQuantity()   != null && detail.getItemQuantity().doubleValue()   != 0d?detail.getItemQuantity():new BigDecimal(1);
	BigDecimal qbd = new BigDecimal(q.doubleValue());
	BigDecimal xbd = getTaxTotalFromDetailAsBigDecimal(detail);
	BigDecimal pbd = detail.getItemAmount();

	bd = pbd.add(xbd);
	bd = bd.multiply(qbd);
	return bd;
    }

    /**
     * Adds the federal, state, county and city amounts and all fourteen misc amounts; every one
     * must be non-null, since BigDecimal.add rejects null.
     */
    public static BigDecimal getTaxTotalFromDetailAsBigDecimal(POSDetail detail){
	BigDecimal bd = new BigDecimal("0.00");
	bd = bd.add(detail.getFederalTaxAmount());
	bd = bd.add(detail.getStateTaxAmount());
	bd = bd.add(detail.getCountyTaxAmount());
	bd = bd.add(detail.getCityTaxAmount());
	bd = bd.add(detail.getMiscTaxAmount1());
	bd = bd.add(detail.getMiscTaxAmount2());
	bd = bd.add(detail.getMiscTaxAmount3());
	bd = bd.add(detail.getMiscTaxAmount4());
	bd = bd.add(detail.getMiscTaxAmount5());
	bd = bd.add(detail.getMiscTaxAmount6());
	bd = bd.add(detail.getMiscTaxAmount7());
	bd = bd.add(detail.getMiscTaxAmount8());
	bd = bd.add(detail.getMiscTaxAmount9());
	bd = bd.add(detail.getMiscTaxAmount10());
	bd = bd.add(detail.getMiscTaxAmount11());
	bd = bd.add(detail.getMiscTaxAmount12());
	bd = bd.add(detail.getMiscTaxAmount13());
	bd = bd.add(detail.getMiscTaxAmount14());
	return bd;
    }

    /**
     * Returns are allowed against a check once the drawer's hold days have passed since the sale.
     * Users in the non-cleared check override group pass at once. A null header fails.
     */
    public static boolean invoicePaymentByCheckHasClearedHoldDays(POSHeader header, DrawerMaster drawer) {
	if (header == null) return false;

	// The override is checked before the drawer is read, so it works even without a drawer's hold
	// setting.
	if (allowOverrideCheckNotCleared()) {
	    return true;
	}
	
	// A missing or non-positive hold setting means zero hold days, so a return on the same day as
	// the sale passes.
	int holdDays = 0;
	Integer hold = drawer.getDaysHoldReturnOnCheck();
	if (hold != null && hold.intValue() > 0) {
		holdDays = hold.intValue();
	}
	Date retsDate = ReturnInvoicePanel.getSelfRef().getInvoiceEffectiveDate();
	if (retsDate == null) retsDate = new Date();

	// Both dates are cut to midnight so only calendar days are compared. Example: a sale on the
	// 1st with 3 hold days gives a clearing day of the 4th; a return dated the 4th or later
	// passes, the 3rd does not.
	Calendar retCal = Calendar.getInstance();
	retCal.setTime(retsDate);
	retCal.set(Calendar.HOUR_OF_DAY, 0);
	retCal.set(Calendar.HOUR, 0);
	retCal.set(Calendar.MINUTE, 0);
	retCal.set(Calendar.SECOND, 0);
	retCal.set(Calendar.MILLISECOND, 0);

	Calendar fut = Calendar.getInstance();
	fut.setTime(header.getTransactionDateTime());
	fut.add(Calendar.DAY_OF_MONTH,holdDays);
	fut.set(Calendar.HOUR_OF_DAY, 0);
	fut.set(Calendar.HOUR, 0);
	fut.set(Calendar.MINUTE, 0);
	fut.set(Calendar.SECOND, 0);
	fut.set(Calendar.MILLISECOND, 0);
	// Reaching the clearing day exactly counts as cleared; otherwise the return date must be after
	// it.
	if (fut.getTime().equals(retCal.getTime())) return true; // the hold days expires on this date
	return retCal.after(fut);
    }

    /**
     * Builds the message shown when a check has not cleared. A null header returns the translated
     * generic text; otherwise the date given is the return date at midnight plus the drawer's hold
     * days.
     */
    public static String getCheckNotClearMsg(POSHeader header, DrawerMaster drawer) {
	String ret = PTranslationState.translateText("check_not_cleared");
	if (header == null) return ret;
	
	int holdDays = 0;
	Integer hold = drawer.getDaysHoldReturnOnCheck();
	if (hold != null && hold.intValue() > 0) {
		holdDays = hold.intValue();
	}
	
	Date retsDate = ReturnInvoicePanel.getSelfRef().getInvoiceEffectiveDate();
	if (retsDate == null) retsDate = new Date();

	Calendar retCal = Calendar.getInstance();
	retCal.setTime(retsDate);
	retCal.set(Calendar.HOUR_OF_DAY, 0);
	retCal.set(Calendar.HOUR, 0);
	retCal.set(Calendar.MINUTE, 0);
	retCal.set(Calendar.SECOND, 0);
	retCal.set(Calendar.MILLISECOND, 0);

	// The date counts hold days from the return's effective date, unlike the clearing test above,
	// which counts from the sale date.
	return "Check will not clear until after "+TextUtilities.formatDate(DateUtils.addDays(retCal.getTime(),holdDays));
    }

    /* verify that the refund is allowed by this user & drawer combination */
    public static boolean allowReturnRefundBy(int refundType, String username, DrawerMaster drawer, double amount){
        // Cash and voucher refunds of exactly zero need no override. A non-zero cash or voucher
        // refund falls through to the same override check as credit, account and debit refunds.
        // Unknown types are refused.
        switch(refundType) {
	case REFUND_CASH:
	case REFUND_VCHR:
	    if(amount==0.00) // zero amount cash or voucher refunds need no override
		return true;
	// The three remaining types, and the fall-through above, all depend on the return-method
	// override group.
	case REFUND_CRED:
	case REFUND_ACCT:
	case REFUND_DBIT:
		return allowOverrideReturnMethod();
	default:
		return false;
	}
    }

    /**
     * Only acts in insert mode with a POS tab present. Clicking the POS tab loads the inventory
     * items chosen during insert into purchases and refreshes the service item combo. Clicking an
     * earlier, valid tab while the POS tab is enabled removes those service items again.
     */
    public static void checkPOSInsertTabAction(int clickIndex){
	if (!InsertUtil.isInsertModeActive()){ DebugUtilities.debugln("XXXXX checkPOSInsertTabAction - not insert XXXX"); return; }// not in insert

	int posNdx = CusAdmin.getPOSPanelIndexByExamination();
	if (posNdx == -1){ DebugUtilities.debugln("XXXXX no POS panel avail XXXX"); return; }// no pos panel in this insert

	// The selected component is cast to PosPurchasesPanel; this relies on the clicked POS tab
	// already being the selected one.
	if (clickIndex == posNdx) {
	    ((PosPurchasesPanel)InsertUtil.getCusAdminInstance().getTabPane().getSelectedComponent()).gatherInventoryItemsFromInsert();
	    POSServItemsPanel.setServItemComboFromInsertSequence();
	}else if (clickIndex < posNdx && clickIndex >= 0 && InsertUtil.getCusAdminInstance().getTabPane().isEnabledAt(posNdx)){
	    VirtualInvoicePanel.clearAllServItemsFromVirtualInvoice();
	    POSServItemsPanel.clearServItemCombo();
	}
    }

    /**
     * Insert mode and states without a returns tab never need a returns save; otherwise the return
     * panel decides.
     */
    public static boolean returnsNeedsSave() {
	if (InsertUtil.isInsertModeActive()) return false;

	int pppNdx = PosPurchasesPanel.getReturnsTab();
	if (pppNdx == -1) return false; // doesnt matter - no panel in this state

        return ReturnInvoicePanel.returnsNeedsSave();
    }

    /** called from ReturnInvoicePanel when the state is changed after an invoice is loaded for and edit(reverse)... */
    public static void displayReturnsDataModified(){
	// Shows the "cancel or save" notice only when the purchases panel exists, has a returns tab,
	// and the return invoice has active entries.
	PosPurchasesPanel ppp = PosPurchasesPanel.getPosPurchasesInstance();
	if (ppp == null) return;
	int ndx = PosPurchasesPanel.getReturnsTab();
	if (ndx == -1) return; // doesnt matter - no panel in this state
	if (CollectionUtilities.isEmpty(ReturnInvoicePanel.getActiveEntries())) return;
	POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
				      PTranslationState.translateText("please_cancel_or_save_current_invoice"),
				      PTranslationState.translateText("data_has_been_modified"),
				      POptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Builds an HTML label with the translated warning and both counts, each on its own line.
     */
    public static void displayExceedsAvailableQuantityDialog(int requestedUnits, int availableUnits){
	String msgExceeds = PTranslationState.translateText("requested_quantity_exceeds_current_supply");
	String msgRequestedUnits = PTranslationState.translateText("requested_units");
	String msgAvailableUnits = PTranslationState.translateText("available_units");
	String msg = "<html>"+msgExceeds+"<br>";
	msg += msgRequestedUnits + ": "+requestedUnits+"<br>";
	msg += msgAvailableUnits + ": "+availableUnits;
	PLabel msgLabel = new PLabel(msg);
	POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
				      msgLabel,
				      PTranslationState.translateText("check_quantity"),
				      POptionPane.WARNING_MESSAGE);
    }


    /** distinguishes POS enviros for cusAdmin => POS and walkinAdmin => POS **/
    public static boolean isCustomerOrientedPOS(){
	// Insert mode always counts as customer-oriented. Otherwise the cusadmin toolbar must hold a
	// PButton whose action is a PurchasesAction, and a customer must be open; walk-in POS fails
	// these tests and gives false.
	if (InsertUtil.isInsertModeActive()) return true;

	// Every toolbar component is scanned; finding one purchases button is enough.
	JToolBar jtb = ToolbarUtilities.get("cusadmin");
	if (jtb != null){
	    boolean oneTest = false;
	    for(Component c : jtb.getComponents()){
		if (c instanceof PButton && ((PButton)c).getAction() instanceof PurchasesAction){ oneTest = true; }
	    }
	    if (oneTest && CusUtil.getCurrentCustomer() != null) return true;
	}
	return false;
    }

    /** 
     * used when making sure that Payments panel and Adjustments panel are set to the SAME invoice effective dates
     * this static method is called from these panels event listeners when they want to inform the other component
     **/
    public static void keepInvoiceEffectiveDatesInSync(Date newDate){
	// Both panels must exist; with either missing nothing is changed. Each panel's date is set
	// only when it differs from newDate, so a panel that already holds the date is left untouched.
	POSPaymentsPanel pay = POSPaymentsPanel.getSelfRef();
	POSAdjustmentItemsPanel adj = POSAdjustmentItemsPanel.getSelfRef();
	if (pay==null || adj==null) return; // need both!
	// checks the sync and sets the new date if different
	if (!pay.getEffectiveDateComponent().getDate().equals(newDate)){
	    pay.getEffectiveDateComponent().setDate(newDate);
	}
	if (!adj.getEffectiveDateComponent().getDate().equals(newDate)){
	    adj.getEffectiveDateComponent().setDate(newDate);
	}
    }



    /**
     * Convenience form that checks the virtual invoice rather than the return invoice.
     */
    public static void checkVIPSaveWithOtherObjectOnSurface(PPanel surfacePanel, ActionEvent event){
	checkVIPSaveWithOtherObjectOnSurface(true, surfacePanel, event);
    }

    /**
     * this method is called from some listener on some screen when the user clicks/executes something
     * and the button or action may potentially close the containing frame, so this guy needs to eval
     * whether the VIP environ (which is internal to POS) needs to end correctly,
     * checkVIP false checks the ReturnInvoicePanel instead of the VirtualInvoicePanel
     * this static eval's for if there is a {save} at hand for VIP
     **/
    public static void checkVIPSaveWithOtherObjectOnSurface(boolean checkVIP, PPanel surfacePanel, ActionEvent event){
        ReturnInvoicePanel.ripDebugOutsideOfPackage(ReturnInvoicePanel.SAVEINTERFACE,"--------checkVIP[0]");
	// The report surface is recognised by its full class name, ignoring case.
	boolean isReportClass = surfacePanel.getClass().getName().equalsIgnoreCase("com.valvirio.app.panel.SQLXslTransform");
	boolean wasSaveButton = false;

	// Only a PButton whose literal tag is "save" counts as a save click; other sources or a null
	// event do not.
	if (event != null){
	    Object o = event.getSource();
	    if (o instanceof PButton){
		String literalTag = ((PButton)o).getLiteralTag();
		if (literalTag != null && literalTag.equalsIgnoreCase("save")){ wasSaveButton = true; }
	    }
	}
	// CusAdmin counts as on top only when its existing frame is the selected desktop frame.
	JInternalFrame ei = DesktopUtilities.getExistingInstance("com.valvirio.customer.app.CusAdmin");
	JInternalFrame sel = DesktopUtilities.getSelectedFrame();
	boolean cusAdminOnTop = false;
	if (ei != null && sel != null){
	    cusAdminOnTop = ei.equals(sel);
	}

	// checkVIP picks which panel's pending save is tested: the virtual invoice when true, the
	// return invoice when false.
	boolean vipNeedsSave = checkVIP?VirtualInvoicePanel.needsSave():ReturnInvoicePanel.returnsNeedsSave();
	boolean proceed = false;
	// A save is sent on only for a save click with pending invoice changes, and only from the
	// report surface or with CusAdmin on top.
	if (isReportClass && wasSaveButton && vipNeedsSave) {
	    proceed = true;
	}else if (cusAdminOnTop && wasSaveButton && vipNeedsSave) {
	    proceed = true;
	}
	if (proceed){
	    // send a {save} action over to invoice to close existing environment
            ReturnInvoicePanel.ripDebugOutsideOfPackage(ReturnInvoicePanel.SAVEINTERFACE,"--------checkVIP[1] proceed with SAVE");
	    // The virtual invoice completes directly. The return invoice completes through a
	    // glass-pane wait that calls completeInvoice on the panel and shows please-wait and saved
	    // messages.
	    if (checkVIP){ VirtualInvoicePanel.completeInvoice(); }else{
                ReturnInvoicePanel rip = ReturnInvoicePanel.getSelfRef();            
                GlassPaneImageWait wait = new GlassPaneImageWait(1);
		wait.setBeginMessage(PTranslationState.translateText("please_wait"));
		wait.setEndMessage(PTranslationState.translateText("data_saved"));
                
                // Registers completeInvoice by name as step 0 on the existing panel instance;
                // doExistingInstanceMethod(0) then runs that step.
                wait.addMethod(0, 5, rip, "completeInvoice");
                wait.doExistingInstanceMethod(0);
                // Disables all functions first, then re-enables edit, new and delete, leaving the
                // toolbar in its normal state after the return save.
                DependencyUtilities.activate(DependencyUtilities.FUNCTION_DISABLE_ALL);
                DependencyUtilities.activate(DependencyUtilities.FUNCTION_EDIT);
                DependencyUtilities.activate(DependencyUtilities.FUNCTION_NEW);
                DependencyUtilities.activate(DependencyUtilities.FUNCTION_DELETE);
	    }
	}else{
            ReturnInvoicePanel.ripDebugOutsideOfPackage(ReturnInvoicePanel.SAVEINTERFACE,"--------checkVIP[2] DO NOT proceed with SAVE");
	}

    }

    /**
     * Adds the parsed return amount to the detail's current amount and stores the sum. Example:
     * 10.00 plus "5.50" becomes 15.5. The amount must be a String that parses as a double. The
     * same detail object is changed and returned.
     */
    public static POSDetail updateDetailItemAmount(POSDetail cashDetail, Object returnTotalAmount) {
	double existingAmount = cashDetail.getItemAmount().doubleValue();
	double thisAmount = Double.parseDouble((String)returnTotalAmount);
	double newAmount = existingAmount + thisAmount;
	cashDetail.setItemAmount(new BigDecimal(newAmount+""));
	return cashDetail;
    }
    
    /** creates  a credit card object from the virtual invoice **/
    private static CreditCard createCreditCardFromVirtualInvoice(POSDetail posDetail) {
	Map<Integer, Object> ccValues = new HashMap<Integer, Object>();

	// Walk-in sales use company 1 with cycle 0 and account 0. Customer sales take company, cycle
	// and account from the customer; in insert mode the insert customer is preferred and the
	// current customer is used when none exists.
	if (!isCustomerOrientedPOS()){
	    ccValues.put(new Integer(CreditCard.COMPANYNUMBER), new Integer(1));
	    ccValues.put(new Integer(CreditCard.CYCLENUMBER),       new Integer(0));
	    ccValues.put(new Integer(CreditCard.ACCOUNTNUMBER),      new Integer(0));
	}else{
	    CustomerMaster cm = null;

	    switch(VirtualInvoicePanel.getVipMode()){
	    case VirtualInvoicePanel.VIP_INSERT:
		cm = InsertUtil.getInsertCustomerMaster();
		if (cm == null){ cm = CusUtil.getCurrentCustomer(); }
		break;
	    default:
		cm = CusUtil.getCurrentCustomer();
	    }
	    ccValues.put(new Integer(CreditCard.COMPANYNUMBER), cm.getCompanyNumber());
	    ccValues.put(new Integer(CreditCard.CYCLENUMBER),       cm.getCycleNo());
	    ccValues.put(new Integer(CreditCard.ACCOUNTNUMBER),      cm.getAccountValue().getAccountNumber()); // account number from the account value
	}
	BigDecimal bd = posDetail.getItemAmount();
	// The amount is turned into text by MathUtils.toString2 and parsed again, so the stored card
	// amount uses that text form.
	String sbd = MathUtils.toString2(bd.doubleValue());
	BigDecimal nbd = new BigDecimal(sbd);
	ccValues.put(new Integer(CreditCard.CARDAMOUNT), nbd);
	return new CreditCard(ccValues);
    }
    

    /**
     * These four getters return the flags set once in the static block; the option-based getters
     * below read their options afresh on each call.
     */
    public static boolean verifySerialItemInInventory(){ return verifySerialItemInInventory; }
    public static boolean verifySerialItemInInventoryAndLocation(){ return verifySerialItemInInventoryAndLocation; }
    public static boolean verifyNonSerialItemInInventory(){ return verifyNonSerialItemInInventory; }
    public static boolean verifyNonSerialItemInInventoryAndLocation(){ return verifyNonSerialItemInInventoryAndLocation; }
    /**
     * The option read here controls whether saveSelectedDrawerAsLocal writes the drawer id at all.
     */
    public static boolean saveDrawerSelection(){ return TextUtilities.isTrue(OptionUtilities.get("pos_save_drawer_selection")); }
    public static boolean isFullReturnAvailable(){ return TextUtilities.isTrue(OptionUtilities.get("pos_allow_full_invoice_return")); }
    public static boolean useServiceTaxExemptAsDefaultPOSTaxExempt(){ return TextUtilities.isTrue(OptionUtilities.get("pos_use_service_tax_exempt_as_default")); }       

    public static boolean enableInstallments(){ return TextUtilities.isTrue(OptionUtilities.get("installments_enabled")); }

    /**
     * A missing or empty option gives 0, and a value that is not an integer also gives 0, so
     * callers can treat 0 as "no deposit price book".
     */
    public static Integer getInststallmentsDepositPriceBookID(){
	String opt = OptionUtilities.get("installments_pricebook_deposit");
	if (opt == null || StringUtils.isEmpty(opt)){ return new Integer(0); }
	try{
	    return Integer.valueOf(opt);
	}catch(NumberFormatException ex){}
	return 0; // unlikely format exception
    }
    public static boolean installmentPrincipalUsesSelectedPrice(){ return TextUtilities.isTrue(OptionUtilities.get("installments_principal_pull_added_item_price")); }
    /**
     * Same rules as the deposit id: missing, empty or non-integer options all give 0.
     */
    public static Integer getInststallmentsRetailPriceBookID(){
	String opt = OptionUtilities.get("installments_pricebook_retail");
	if (opt == null || StringUtils.isEmpty(opt)){ return new Integer(0); }
	try{return Integer.valueOf(opt);}catch(NumberFormatException ex){}
	return 0;
    }

    public static String getInstallmentsPaymentItem(){ return OptionUtilities.get("installments_payment_item"); }
    public static String getInstallmentsAdjustmentPayItem(){ return OptionUtilities.get("installments_adj_pay_item"); }
    public static String getInstallmentsAdjustmentUpgradeWriteOffItem(){ return OptionUtilities.get("installments_adj_upgrade_item"); }
    public static String getInstallmentsAdjustmentPayEffect(){ return OptionUtilities.get("installments_adj_pay_effect"); }

    public static boolean generateAndStoreInstallmentContract(){ return TextUtilities.isTrue(OptionUtilities.get("installments_generate_installment_contract")); }

    public static boolean pullInstallmentInterestFromGlobal(){
	if (getInstallmentInterestPullFrom().equalsIgnoreCase("G")){
	    return true;
	}
	return false;
    }
    public static boolean pullInstallmentInterestFromInventoryItem(){
	if (getInstallmentInterestPullFrom().equalsIgnoreCase("I")){
	    return true;
	}
	return false;
    }
    public static boolean pullInstallmentInterestFromInventoryPriceBook(){
	if (getInstallmentInterestPullFrom().equalsIgnoreCase("P")){
	    return true;
	}
	return false;
    }
    /**
     * Missing or empty defaults to G; other values are trimmed, so " p " still matches the price
     * book test.
     */
    public static String getInstallmentInterestPullFrom(){
	String from = OptionUtilities.get("installments_interest_rate_pulled_from", true);
	if (from == null || StringUtils.isEmpty(from)){ return "G"; }
	return from.trim();
    }

    /**
     * A missing or badly formatted rate gives 0; a bad format also logs a warning.
     */
    public static BigDecimal getInstallmentGlobalInterestRate(){
	String rateStr = OptionUtilities.get("installments_interest_rate", true);
	if (rateStr == null || StringUtils.isEmpty(rateStr)){ return new BigDecimal(0); }
	try{
	    return new BigDecimal(rateStr);
	}catch(NumberFormatException nfe){ DebugUtilities.warnln("Error in installment interest rate format "+nfe.getMessage()); }
	return new BigDecimal(0);
    }

    /**
     * Returns Boolean.TRUE when allowed, otherwise an HTML string listing every failed rule, so
     * callers must check the type. The credit rules apply only in customer-oriented POS with
     * installments enabled and an eligible item. The eligibility test at the end applies in every
     * mode; a walk-in sale of an eligible item passes.
     */
    public static Object isInstallmentAllowed(PCatalogItem catalogItem, BigDecimal selectedPrice){
	StringBuffer reason = new StringBuffer("<html>");
	boolean valid = true;
	// Assumes a customer is open here, since the customer's credit rating is read without a null
	// check.
	if (isCustomerOrientedPOS() && enableInstallments() && catalogItem.validForInstallment()){
	    // check account credit limit....
	    CustomerMaster cm = CusUtil.getCurrentCustomer();
	    CreditLevel credit = cm.getCreditRating();
	    if (credit != null){
		// RULE #1 - can only have installment if credit level max installment amount is > 0
		DebugUtilities.debugln("  checking installment account credit level = " + credit);
		BigDecimal creditLevelMax = (BigDecimal)credit.getVObject("max_installment_amt");
		DebugUtilities.debugln("  checking max installment amount on account credit level = " + creditLevelMax);
		// A maximum under 1, including zero, blocks installments. This value is also used as the
		// balance limit in rule 4.
		if (creditLevelMax.doubleValue() < 1){ reason.append("Credit Level max installment amount is set to zero - no installments allowed.<br>"); valid = false; }
		// RULE #2 - check max installments per account
		Integer maxAllow = (Integer)credit.getVObject("max_installment_per_account");
		// A null per-account maximum skips both this rule and the count rule below.
		if (maxAllow !=null && maxAllow.intValue() < 1){ reason.append("Credit Level number of installments allowed is zero.<br>"); valid = false; }
		// RULE #3 - if there are installments on the account that would exceed this limit
		Integer cnt = DelUtil.getCurrentInstallmentCount(cm.getCycleNo(),cm.getBillingAcct());
		// Example: 2 active installments with a maximum of 2 fails, since the count must stay
		// below the maximum.
		if (cnt != null && maxAllow != null){
		    DebugUtilities.debugln("  checking max installments on account - current count = " + cnt + " max allowed  = " + maxAllow);
		    if (cnt.intValue() >= maxAllow.intValue()){ reason.append("Current number of installments on account exceeds number allowed by Credit Level.<br>"); valid = false; }
		}

		// RULE #4 - check current balances exceeded the credit level max amount allowed
		BigDecimal currentAmt = DelUtil.selectActiveInstallmentsCurrentBalance(cm.getCycleNo(),cm.getBillingAcct());
		if (currentAmt != null){
		    // what would the new balance be if we added this selected item?
		    BigDecimal retailPrice = null;
		    // Without a chosen price, the retail price book's book_value is used, and 0 when that
		    // book is missing.
		    if (selectedPrice == null){
			PPriceBook retailBook = InventoryUtilities.getPriceBookValue(catalogItem, getInststallmentsRetailPriceBookID());
			if (retailBook != null){
			    retailPrice = (BigDecimal)retailBook.getVObject("book_value");
			}else{ DebugUtilities.debugln(" setting retail to default zero"); retailPrice = new BigDecimal(0); }
		    }else{ retailPrice = selectedPrice; }
		    // Example: a maximum of 2000, a current balance of 1500 and a price of 600 give 2100;
		    // since 2000 <= 2100 the installment is refused. A total exactly equal to the maximum
		    // is also refused.
		    double newBal = currentAmt.doubleValue() + retailPrice.doubleValue();
		    if (creditLevelMax.doubleValue() <= newBal){ reason.append("Current installments balance for account exceeds limit allowed by Credit Level.<br>"); valid = false; }
		}
	    }else{ reason.append("No Credit Level set for account - installments not allowed.<br>"); valid = false; }

	    // RULE #5 - current service order - only 1 installment per service
	    InstallmentValue inst = getActiveInstallment();
	    // Any installment still active on the current service order blocks another one.
	    if (inst!= null){ reason.append("Installment with balance due already on this service.<br>"); valid = false; }
	}
	// Items not eligible are refused in every mode; in customer mode with installments on, this
	// reason can also be added in addition to the others.
	if (!catalogItem.validForInstallment()){ reason.append("Catalog Item not setup for installments.<br>"); valid = false; }
	if (valid){ return Boolean.TRUE; }
	return reason.toString();
    }

    /**
     * Converts double inputs for the BigDecimal calculation. new BigDecimal(double) throws
     * NumberFormatException for NaN or infinity, which is mapped to 0. The term is truncated, so
     * 12.9 becomes 12.
     */
    public static double calculateInstallmentsPaymentReport(double principalPri, double termPri, double interestRatePri, int scale){
	BigDecimal principal = null;
	Integer term = null;
	BigDecimal interestRate = null;
	try{
	    principal = new BigDecimal(principalPri);
	}catch(NumberFormatException nfe){ principal = new BigDecimal(0); }
	try{
	    term = (int)termPri;
	}catch(NumberFormatException nfe){ term = 0; }
	try{
	    interestRate = new BigDecimal(interestRatePri);
	}catch(NumberFormatException nfe){ interestRate = new BigDecimal(0); }
	DebugUtilities.debugln(" calc installment payment report - principal = "+principal+ " term "+term+" rate "+interestRate);
	return calculateInstallmentsPayment(principal,term,interestRate,scale).doubleValue();
    }

    /**
     * A null rate is treated as 0. The payment itself comes from the cash drawer delegate; a
     * delegate failure is reported and 0 is returned.
     */
    public static BigDecimal calculateInstallmentsPayment(BigDecimal principal,Integer term, BigDecimal interestRate, int scale){
	BigDecimal pay;
	if (interestRate == null) interestRate = new BigDecimal(0d);
	try{
	    pay = POSDelUtil.getDelegate().calculateInstallmentPayment(principal,term,interestRate, scale);
	    DebugUtilities.debugln(" calc installment payment - principal = "+principal+ " term "+term+" rate "+interestRate);
	}catch(CashDrawerDelegateException ex){
	    ExceptionUtilities.handleException(ex);
	    pay = new BigDecimal(0);
	}
	return pay;
    }

    /**
     * Insert mode computes the payoff as of the customer effective date, otherwise as of now. A
     * delegate failure is reported and 0 is returned.
     */
    public static BigDecimal calculateInstallmentsPayoffAmount(Integer installId){
	BigDecimal payoff;
	try{
	    Date effectiveDate = null;
	    if (InsertUtil.isInsertModeActive()){
		effectiveDate = CusUtil.getEffectiveDate();
	    }else{
		effectiveDate = new Date();
	    }
	    payoff = POSDelUtil.getDelegate().calculateInstallmentPayoff(installId, effectiveDate);
	    DebugUtilities.debugln(" calc installment payoff - installid = "+installId+" eff "+effectiveDate+" payoff = "+payoff);
	}catch(CashDrawerDelegateException ex){
	    ExceptionUtilities.handleException(ex);
	    payoff = new BigDecimal(0);
	}
	return payoff;
    }

    /**
     * The service order depends on mode: provisioning-only and normal modes use the current
     * service order, and insert mode uses the insert service order. Only an order with a positive
     * record id is looked up; otherwise null is returned.
     */
    public static InstallmentValue getActiveInstallment(){
	ServiceOrder so = null;
	if (InsertUtil.isEditProvisioningOnly()){
	    if (so == null) so = CusUtil.getCurrentServiceOrder();
	}else if(InsertUtil.isInsertModeActive()){
	    so = InsertUtil.getInsertServiceOrder();
	}else{
	    so = CusUtil.getCurrentServiceOrder();
	}
	// A new, unsaved order has no positive id and so cannot have an active installment.
	if (so != null && so.getRecordId() != null &&  so.getRecordId().intValue()> 0){
	    DebugUtilities.debugln("  current service order = "+so.getRecordId());
	    InstallmentValue inst = DelUtil.getInstallmentActiveValues(so.getRecordId());
	    DebugUtilities.debugln("     installment found = "+inst);
	    return inst;
	}
	return null;
    }

    /**
     * Getter and setter for the static cash-out override flag; the flag stays set until changed
     * here or cleared by clearStaticReferences.
     */
    public static boolean userOverridesReturnExceedsMaxCashOut(){ return userOverridesReturnExceedsMaxCashOut; }
    public static void setUserOverridesReturnExceedsMaxCashOut(boolean userOverridesReturnExceedsMaxCashOut){ POSUtil.userOverridesReturnExceedsMaxCashOut = userOverridesReturnExceedsMaxCashOut; }

    // default invoice header date range for CUSTOMER and WALKIN mode
    public static Date getInvoiceHeadersDefaultToDate(){ return Calendar.getInstance().getTime(); }
    /**
     * Uses the mode of the selected desktop frame; with neither admin frame selected, -1 falls to
     * the customer option.
     */
    public static Date getInvoiceHeadersDefaultFromDate(){ return getInvoiceHeadersDefaultFromDate(getCustomerOrWalkinMode()); }
    /**
     * Reads the number of days from the walk-in or customer option, defaulting to 30 when missing
     * or not an integer. The sign is ignored, so "45" and "-45" both give 45 days before now.
     */
    public static Date getInvoiceHeadersDefaultFromDate(int mode){
	String o = null;
        int i=-1;
	switch(mode){
	case WALKINMODE:
	    o = OptionUtilities.get("pos_days_invoices_shown_walkin");
	    break;
            default:
	    o = OptionUtilities.get("pos_days_invoices_shown_customer");
	    break;
	}
	if (o != null){
	    try{i = Integer.parseInt(o);}catch(NumberFormatException nfe){i=30;}
	}else i=30;
	// Making the value negative after abs means the result is always on or before today.
	i = Math.abs(i);
	i = i * -1;
	return DateUtils.addDays(new Date(),i);
    }
    /**
     * Only the selected internal frame is checked; other open frames do not count.
     */
    public static int getCustomerOrWalkinMode(){
	JInternalFrame jif = DesktopUtilities.getSelectedFrame();
	if (jif instanceof CusAdmin){
	    return CUSTOMERMODE;
	}else if(jif instanceof WalkinAdmin){
	    return WALKINMODE;
	}
	return -1;
    }

    /**
     * True when the current mode has a recognised fixed return type.
     */
    public static boolean returnTypeIsFixed(){ return TextUtilities.isNotEmpty(getFixedReturnType()); }
    public static String getFixedReturnType(){
	Object o = null;
	// An unknown mode returns null at once. The two admin modes read their own property and accept
	// CASH, VOUCHER, CREDIT or BILLTO in any case, returning the upper-case form; anything else
	// gives null.
	switch(getCustomerOrWalkinMode()){
	case CUSTOMERMODE:
	    o = PropertiesUtilities.getProperty("POSApp","fixedReturnTypeCustomerMode");
	    break;
	case WALKINMODE:
	    o = PropertiesUtilities.getProperty("POSApp","fixedReturnTypeWalkinMode");
	    break;
	case -1:
	    return null;
	}
	String s;
	if (o != null){
	    s = (String)o;
	    if (s.equalsIgnoreCase("CASH")){ return "CASH"; }
	    if (s.equalsIgnoreCase("VOUCHER")){ return "VOUCHER"; }
	    if (s.equalsIgnoreCase("CREDIT")){ return "CREDIT"; }
	    if (s.equalsIgnoreCase("BILLTO")){ return "BILLTO"; }
	}
	return null;
    }

    /**
     * Sets the invoice date to now and the effective date to the customer effective date in insert
     * mode, or to now otherwise. It then brings each invoice entry's dates in line with that
     * effective date.
     */
    public static void setInvoiceAndEffectiveDatesForHeaderAndDetails(VirtualInvoicePanel vip){
	Date now = new Date();
	Date effectiveDate = null;
	if (InsertUtil.isInsertModeActive()){
	    effectiveDate = CusUtil.getEffectiveDate();
	}else{
	    effectiveDate = now;
	}

	vip.setInvoiceDate(now);
	vip.setInvoiceEffectiveDate(effectiveDate);


	List<POSLineItem> entries = VirtualInvoicePanel.getEntries();
	// With no entries, only the header dates change.
	if (entries == null || entries.size() == 0) return;

	for (Object o : entries){
	    if (o instanceof POSItemDisplayPanel){
		((POSItemDisplayPanel)o).setDetailEffectiveDate(effectiveDate);
	    }else if (o instanceof POSMasterDisplayPanel){
		((POSMasterDisplayPanel)o).setDetailEffectiveDate(effectiveDate);
	    }else if (o instanceof POSServItemPanel){
		((POSServItemPanel)o).setDetailEffectiveDate(effectiveDate);
	    }else if (o instanceof POSAdjustmentItemPanel){
		// Adjustment and payment dates are changed only when DateUtilities says they already equal
		// the new effective date, so a date the user moved to another day is kept.
		PDateChooser comp = ((POSAdjustmentItemPanel)o).getAdjDate();
		Date adjDate = comp.getDate();
		boolean adjSameAsEff = DateUtilities.isDateOneEqualtoDateTwo(effectiveDate,adjDate);
		if (adjSameAsEff){
		    // they used the same date so now its time to reset the effective date for the new one...
		    ((POSAdjustmentItemPanel)o).getAdjDate().setDate(effectiveDate);
		}
	    }else if (o instanceof POSPaymentsPanel){
		PDateChooser comp = ((POSPaymentsPanel)o).getEffectiveDateComponent();
		Date payDate = comp.getDate();
		boolean paySameAsEff = DateUtilities.isDateOneEqualtoDateTwo(effectiveDate,payDate);
		if (paySameAsEff){
		    ((POSPaymentsPanel)o).getEffectiveDateComponent().setDate(effectiveDate);
		}
	    }else if (o instanceof POSTenderedPanel.CreditPanel ||
		      o instanceof POSTenderedPanel.ChangePanel){
		// Credit and change tender panels carry no date and are skipped.
		continue;
	    }else{
		// Any other entry type is only logged and keeps its dates.
		DebugUtilities.debugln("UNIDENTIFIED VIP ENTRY: "+o.getClass().getName());
	    }

	}
    }

    /**
     * Defaults to false; when on, the search function combo restores the user's last choice.
     */
    public static boolean customerUsesSearchInventoryFunctionCombo(){
	Object o = PropertiesUtilities.getProperty("POSApp","customerUsesSearchInventoryFunctionCombo");
	return o == null ? false : TextUtilities.isTrue((String)o);
    }

    /**
     * Label whose toString gives its literal text, so the combo shows and compares the plain text
     * and not the component description.
     */
    protected static class BoxLabel extends PLabel{
	public BoxLabel(String s){ super(s); }
	@Override
	public String toString(){ return getLiteral(); }
    }
    /**
     * Saves every selection change of the search combo to the user property, including the empty
     * value of "--not set--".
     */
    protected static class BoxListener implements ItemListener{
	PComboBox box = null;
	public BoxListener(PComboBox box){ this.box = box; }

	@Override
	public void itemStateChanged(ItemEvent ie){
	    String val = (String)box.getSelectedValue();
	    OptionUtilities.setUserProperty("user.inv.lastSearchSelection",val);
	}
    }

    /**
     * Builds a search-function combo with eight labels and eight matching function codes; the
     * empty code for "--not set--" means no function. The listener saves every change, and the
     * last saved choice is restored only when the property allows it.
     */
    public static PComboBox getSearchInventoryFunctionCombo(){
	String[] strings = new String[]{"--not set--","Unit Code","Item Code","Manufacturer","Description","All","Serial","PSA Barcode"};
	// The label array is sized to match the eight strings and codes; the three must stay the same
	// length.
	BoxLabel[] labels = new BoxLabel[8];
	for (int i=0; i<strings.length; i++){
	    labels[i] = new BoxLabel(strings[i]);
	    labels[i].setFont(new Font("Sanserif", Font.PLAIN, 8));
	    labels[i].setForeground(new Color(95,47,50));
	}
	// Codes sit in the same order as the labels, so label i always selects code i.
	PComboModel model = new PComboModel(labels,
					    new String[]{
						       "",
						       "FUNC_UNIT",
						       "FUNC_ITEM",
						       "FUNC_MANU",
						       "FUNC_DESC",
						       "FUNC_ALL",
						       "FUNC_SERIAL",
						       "FUNC_PSABARCODE"
					    });
	PComboBox box = new PComboBox(model);
	box.setFont(new Font("Sanserif", Font.PLAIN, 10));
	box.setForeground(new Color(95,47,50));

	// remembers the last selection as a user property
	box.addItemListener(new BoxListener(box));
	// Restoring the value after the listener is added also writes it back to the user property.
	if (customerUsesSearchInventoryFunctionCombo()){
	    String selVal = OptionUtilities.get("user.inv.lastSearchSelection", true);
	    if (TextUtilities.isNotEmpty(selVal)){
		box.setSelectedValue(selVal);
	    }else{
		box.setSelectedIndex(0);
	    }
	}
	return box;
    }


    /**
     * Picks one inventory record from several matches. Priority: new status, or held-unbilled when
     * the current service order's mobile status is I, then used, then sold, then the first record.
     * Within a status, a later record replaces an earlier one. Null and empty lists give null.
     */
    public static PInventoryMaster selectBestMasterRecord(List<PInventoryMaster> records){
	if (records == null) return null;
	// A single record is returned without checking its status.
	if (records.size() == 1) {
	    DebugUtilities.debugln("  ... only one inventory master record to check " + records.get(0));
	    return records.get(0);
	}
	if (records.size() == 0) return null;

	ServiceOrder so = CusUtil.getCurrentServiceOrder();
	PInventoryMaster firstRecord = null;
	PInventoryMaster tempNew = null;
	PInventoryMaster tempUsed = null;
	PInventoryMaster tempSold = null;
	Object oo = null;
	// firstRecord keeps the first entry so there is a fallback when no status matches.
	for (PInventoryMaster temp : records){
	    if (firstRecord == null) firstRecord = temp; // hang on to the first record
	    oo=temp.getVObject("status");
	    DebugUtilities.debugln("   inv master id "+temp.getRecordId()+ " status "+oo);
	    if (oo == MasterValue.STATUS_NEW){
		tempNew = temp;
	    }else if(so != null && so.getMobileStatus().equalsIgnoreCase("I") && oo == MasterValue.STATUS_HELD_UNBILLED){
		tempNew = temp;
	    }else if(oo == MasterValue.STATUS_USED){
		tempUsed = temp;
	    }else if(oo == MasterValue.STATUS_SOLD){
		tempSold = temp;
	    }
	}
	DebugUtilities.debugln("  inv master best match "+tempNew+" used "+tempUsed+" sold "+tempSold+" first "+firstRecord);
	// For example, records with sold, used and new status in that order return the new one.
	if (tempNew != null) return tempNew;
	if (tempUsed != null) return tempUsed;
	if (tempSold != null) return tempSold;
	if (firstRecord != null) return firstRecord;
	return records.get(0); // return first for default
    }


    /**
     * CDMA-only provisioning shows MEID; every other provisioning type shows IMSI.
     */
    public static String getIMSIorMEIDLabel(){
      switch(InsertProvisioningUtil.getPSAClient_typeOfProvisioningOffered()){
         case InsertProvisioningUtil.PSA_CLIENT_CDMA_ONLY: return "MEID";
         default:
            return "IMSI";
      }
       
    }


    /**
     * Automatic deposits apply only in insert mode with the adjustments tab visible. In
     * provisioning-only edits they need the account panel to report a changed credit rating.
     * New-customer or service-only inserts always use them. Outside insert mode the answer is
     * false.
     */
    public static boolean posStateUsesAutoDeposit(){
	if (InsertUtil.isInsertModeActive()){
	    if (!showAdjustmentsTab()){ DebugUtilities.debugln("POSAdjustmentItemsPanel: autoDeposit is Not Possible because Adjustment Items is not a visible tab"); return false; }
	    // No account panel, or a component of another type, gives false.
	    if (InsertUtil.isEditProvisioningOnly()){
		int acctPanelNdx = CusAdmin.getAccountPanelIndexByExamination();
		if (acctPanelNdx != -1){
		    Component c = CusAdmin.getSelfRef().getTabPane().getComponentAt(acctPanelNdx);
		    if (c != null && c instanceof AccountLevelPanel){
			return ((AccountLevelPanel)c).inEditProvisioningCreditRatingWasChanged();
		    }
		}
		return false;
	    }else if (InsertUtil.insertIsNewCustomerOnly() || InsertUtil.isInsertServiceOnly()){
		return true;
	    }
	}
	return false;
    }

    /**
     * Looks up the catalog item by the master's unit_id, maps it through its external code to a
     * billing item, and returns that item's visibility flag; a missing catalog item gives false.
     */
    public static boolean itemIsVisibleInServiceOrder(PInventoryMaster master){
	PCatalogItem item = InventoryDelegates.getCatalogItemByID((Integer)master.getVObject("unit_id"));
	return item != null ? itemIsVisibleInServiceOrder(BillingUtilities.getItemsNonPlans(getExternalCode(item))) : false;
    }

    /**
     * Missing items and non-Boolean flag values count as not visible.
     */
    public static boolean itemIsVisibleInServiceOrder(Item item){
	if (item == null) return false;
	Object o = item.getVObject("visible_in_service_order");
	DebugUtilities.debugln("     item visible "+item+" is "+o);
	return o instanceof Boolean ? ((Boolean)o).booleanValue() : false;
    }
    
    
    
    /**
     * returns the prior credit card charges that may need attention for the
     * current customer's cycle and billing account (zero for both when no customer is open)
     */
    public static List<CreditCard> getPriorChargeCards(){
	// With no open customer, cycle and account stay 0 and are passed to the delegate as they are.
	Integer cycle = 0;
	Integer account = 0;
	CustomerMaster cm = CusUtil.getCurrentCustomer();
	if (cm != null){ cycle = cm.getCycleNo(); account = cm.getBillingAcct(); }
	return POSDelUtil.getPotentialLostCreditCardCharges(cycle, account);
    }
    
    
    
    /**
     * Builds the same tender reversal map as the return invoice save, but only to see whether any
     * entry uses the CREDT code. No panel, no entries, or no reversal details give false.
     */
    public static boolean isaCreditCardReturn(){
	ReturnInvoicePanel rip = ReturnInvoicePanel.getSelfRef();
	if (rip == null) return false;
	
	int entriesSize = ReturnInvoicePanel.getEntriesSize();
	if (entriesSize == 0) return false;

	List<POSLineItem> entries = ReturnInvoicePanel.getEntries();

	Map<String, POSDetail> tenderedDetails = new HashMap<String, POSDetail>(); 
	if (entries != null) {
	    for (POSLineItem o : entries) {
		// Only edited return items add tender details, matching
		// createInvoiceSetValue(ReturnInvoicePanel).
		if (o instanceof ReturnItemDisplay && ((ReturnItemDisplay)o).isInEditMode()) {		
		    tenderedDetails = ((ReturnItemDisplay)o).createTenderedDetailFromVirtualInvoice(tenderedDetails);
		}
	    }
	}
	if (tenderedDetails != null && tenderedDetails.size() > 0){
	    for (String key: tenderedDetails.keySet()){
		POSDetail detail = tenderedDetails.get(key);
		// The first CREDT entry found is enough to return true.
		if (detail.getItemCode().equals("CREDT")){
                    return true;
                }
	    }
	}
        return false;
    }
    
    
    
    
    /**
     * Input already in barcode form is returned unchanged. A numeric string has its leading zeros
     * removed and five zeros added, so "000123" becomes "00000123". Any other input gives an empty
     * string.
     */
    public static String formatPsabarcode(String in){
	if(POSEvalSearchInput.isaPsaBarcode(in))
	    return in;
	// Stripping first means the output always carries exactly five leading zeros however many the
	// input had.
	if(StringUtils.isNumeric(in)){ //fix zero padding
	    String out = StringUtils.stripStart(in, "0");//remove leading 0's
	    return "00000"+out;
	}
	return "";
    }

}//end POSUtil
