package com.valvirio.customer.util;

import com.valvirio.customer.data.AccountItem;
import com.valvirio.customer.data.AccountItemTaxes;
import com.valvirio.customer.data.Adjustment;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceItem;
import com.valvirio.customer.data.ServiceItemTaxes;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customercare.client.CustomerCareDelegateException;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.CalculateItemProratePCMLResponseValue;
import com.valvirio.customercare.vo.ItemTaxAmountsPCMLResponseValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.data.XNames;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Static helpers that assemble keys from the current customer, service order or record and pass
 * them to the delegate for proration and tax amounts. Except for validateAppleCareOrder, each
 * method hands any exception to ExceptionUtilities and does not rethrow it.
 */
public class DelUtil {

    /**
     * The effective date always comes from CusUtil, not the caller. Delegate exceptions propagate
     * to the caller here, unlike in the other methods.
     */
    public static Map<String, Object> validateAppleCareOrder(AccountValue acct, ServiceValue serv, String item, String serialNo)
            throws CustomerCareDelegateException {
        Date effDate = CusUtil.getEffectiveDate();

        return getDelegate().validateAppleCareOrder(effDate, acct, serv, item, serialNo);
    }

    /**
     * Account-level proration. Returns null if anything fails, including a null current customer
     * or a value in cus that is not an Integer, so callers must check for null.
     */
    public static CalculateItemProratePCMLResponseValue calculateItemProrate(NewCusRec cus, AccountItem item) {

        try {
            CustomerMaster customer = CusUtil.getCurrentCustomer();

            Integer co = (Integer) cus.get(102);
            Integer acct = (Integer) cus.get(100);
            Integer cy = (Integer) cus.get(103);
            // Account items are not tied to a line, so area code, exchange and line are sent as
            // zero.
            Integer ac = XNames.INT_ZERO;
            Integer ex = XNames.INT_ZERO;
            Integer ln = XNames.INT_ZERO;
            Integer cc = (Integer) cus.get(116);
            Integer yy = (Integer) cus.get(117);
            Integer mm = (Integer) cus.get(118);
            Integer dd = (Integer) cus.get(119);
            Date effDate = null;
            effDate = CusUtil.getEffectiveDate();

            DebugUtilities.debugln("  prorate current customer is " + customer);
            DebugUtilities.debugln("  prorate acct is " + acct + " super account = 0 ");
            DebugUtilities.debugln("  prorate current customer prepay is " + customer.getPrepayAcct());
            DebugUtilities.debugln("  prorate item is " + item.getV("raw_item_code"));
            DebugUtilities.debugln("  prorate eff date is " + effDate);
            DebugUtilities.debugln("  prorate rate amount is " + item.getV("item_rate"));
            // "Y" only when the prepay flag is present and true. A null flag counts as "N".
            String prepayAccount = (customer.getPrepayAcct() != null && customer.getPrepayAcct().booleanValue()) ? "Y" : "N";

            // Uses "item_code" where the service version uses "raw_item_code". The super account
            // is zero and the prime MDN is a single space, because account items have neither.
            CalculateItemProratePCMLResponseValue prorate = getDelegate().calculateItemProrationAmount(co, cy, acct, ac, ex,
                    ln, cc, yy, mm, dd, item.getV("item_code"), item.getItemStatus(),
                    (BigDecimal) item.getVObject("item_rate"), (Date) item.getVObject("install_date"), effDate, prepayAccount,
                    customer.getPrepayDueDate(), customer.getPrepayRenewDays(), XNames.INT_ZERO, " ");
            DebugUtilities.debugln("  prorate return rate is " + prorate.getItemRate());
            DebugUtilities.debugln("  prorate return amount is " + prorate.getItemProrate());
            DebugUtilities.debugln("  prorate return code is " + prorate.getReturnCode());
            return prorate;
        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        return null;
    }

    /**
     * Service-level proration. Unlike the account version, it sends the line keys and super
     * account from the record, and it returns null on any failure.
     */
    public static CalculateItemProratePCMLResponseValue calculateItemProrate(NewCusRec cus, ServiceItem item) {
        try {

            CustomerMaster customer = CusUtil.getCurrentCustomer();

            Integer co = (Integer) cus.get(102);

            Integer acct = (Integer) cus.get(100);
            Integer cy = (Integer) cus.get(103);
            Integer ac = (Integer) cus.get(101);
            Integer ex = (Integer) cus.get(107);
            Integer ln = (Integer) cus.get(111);

            Integer cc = (Integer) cus.get(116);
            Integer yy = (Integer) cus.get(117);
            Integer mm = (Integer) cus.get(118);
            Integer dd = (Integer) cus.get(119);

            Integer superAcct = null;
            // In insert mode the linked service order takes precedence over the record's own
            // super-account value, even when that value is set.
            if (InsertUtil.isInsertModeOn()
                    && InsertUtil.getInsertInstance().getLinkedServiceOrder() != null) {
                ServiceOrder linkOrder = InsertUtil.getInsertInstance().getLinkedServiceOrder();
                // in insert mode the super account comes from the linked service order
                superAcct = linkOrder.getSuperAccountNumber();
            } else {
                superAcct = (Integer) cus.get(123);
            }

            // default to zero when no super account is known
            if (superAcct == null) {
                superAcct = XNames.INT_ZERO;
            }

            Date effDate = null;
            effDate = CusUtil.getEffectiveDate();
            // Unlike the account version, a null account number also forces "N", so a prepay
            // customer without an account is not prorated as prepay.
            String prepayAccount = (customer.getPrepayAcct() != null && customer.getPrepayAcct().booleanValue()
                    && acct != null) ? "Y" : "N";
            String primeMDN = (String) cus.get(23);
            DebugUtilities.debugln("  prorate current customer is " + customer);
            DebugUtilities.debugln("  prorate acct is " + acct + " super account = " + superAcct);
            DebugUtilities.debugln("  prorate current customer prepay is " + customer.getPrepayAcct());
            DebugUtilities.debugln("  prorate item is " + item.getV("raw_item_code"));
            DebugUtilities.debugln("  prorate eff date is " + effDate);
            DebugUtilities.debugln("  prorate prepay is " + prepayAccount);
            DebugUtilities.debugln("  prorate prime mdn is " + primeMDN);
            DebugUtilities.debugln("  prorate rate amount is " + item.getV("item_rate"));

            // The order of these arguments is positional and must match the delegate signature
            // exactly. Swapping any two Integers still compiles.
            CalculateItemProratePCMLResponseValue prorate = getDelegate().calculateItemProrationAmount(co, cy, acct, ac, ex,
                    ln, cc, yy, mm, dd, item.getV("raw_item_code"), item.getItemStatus(),
                    (BigDecimal) item.getVObject("item_rate"), (Date) item.getVObject("install_date"), effDate, prepayAccount,
                    customer.getPrepayDueDate(), customer.getPrepayRenewDays(), superAcct, primeMDN);
            DebugUtilities.debugln("  prorate return rate is " + prorate.getItemRate());
            DebugUtilities.debugln("  prorate return amount is " + prorate.getItemProrate());
            DebugUtilities.debugln("  prorate return code is " + prorate.getReturnCode());
            return prorate;
        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
        return null;
    }

    /**
     * Taxes an account item for the currently selected record, not one passed in. Results are
     * written into tax. If the delegate call fails, tax is left unchanged. If a later setV fails,
     * only the fields before it are updated.
     */
    public static void calculateItemTax(AccountItem item, AccountItemTaxes tax, BigDecimal taxableAmount) {
        try {

            NewCusRec cus = CusUtil.getNSelected();

            CustomerMaster customer = CusUtil.getCurrentCustomer();
            Integer co = (Integer) cus.get(102);
            Integer acct = (Integer) cus.get(100);
            Integer cy = (Integer) cus.get(103);
            // The line keys and the disconnect date are all zero for account-level items.
            Integer ac = XNames.INT_ZERO;
            Integer ex = XNames.INT_ZERO;
            Integer ln = XNames.INT_ZERO;
            Integer cc = XNames.INT_ZERO;
            Integer yy = XNames.INT_ZERO;
            Integer mm = XNames.INT_ZERO;
            Integer dd = XNames.INT_ZERO;

            // The exemption code always comes from the current service order, even for an account
            // item. If no order is current, the resulting exception is handled and no tax is
            // written.
            ServiceOrder serv = CusUtil.getCurrentServiceOrder();
            String taxexempt = serv.getTaxExemptCode();

            // Blank codes are skipped, so list positions do not match slot numbers. For example,
            // if codes 1 and 3 are set and 2 is blank, the list has two entries and code 3 is at
            // index 1. Slots are read in the order 1 to 9, then A to E.
            ArrayList<String> taxCodes = new ArrayList<String>();
            if (!TextUtilities.isEmpty(customer.getMiscTaxCode1())) {
                taxCodes.add(customer.getMiscTaxCode1());
            }
            if (!TextUtilities.isEmpty(customer.getMiscTaxCode2())) {
                taxCodes.add(customer.getMiscTaxCode2());
            }
            if (!TextUtilities.isEmpty(customer.getMiscTaxCode3())) {
                taxCodes.add(customer.getMiscTaxCode3());
            }
            if (!TextUtilities.isEmpty(customer.getMiscTaxCode4())) {
                taxCodes.add(customer.getMiscTaxCode4());
            }
            if (!TextUtilities.isEmpty(customer.getMiscTaxCode5())) {
                taxCodes.add(customer.getMiscTaxCode5());
            }
            if (!TextUtilities.isEmpty(customer.getMiscTaxCode6())) {
                taxCodes.add(customer.getMiscTaxCode6());
            }
            if (!TextUtilities.isEmpty(customer.getMiscTaxCode7())) {
                taxCodes.add(customer.getMiscTaxCode7());
            }
            if (!TextUtilities.isEmpty(customer.getMiscTaxCode8())) {
                taxCodes.add(customer.getMiscTaxCode8());
            }
            if (!TextUtilities.isEmpty(customer.getMiscTaxCode9())) {
                taxCodes.add(customer.getMiscTaxCode9());
            }
            if (!TextUtilities.isEmpty(customer.getMiscTaxCodeA())) {
                taxCodes.add(customer.getMiscTaxCodeA());
            }
            if (!TextUtilities.isEmpty(customer.getMiscTaxCodeB())) {
                taxCodes.add(customer.getMiscTaxCodeB());
            }
            if (!TextUtilities.isEmpty(customer.getMiscTaxCodeC())) {
                taxCodes.add(customer.getMiscTaxCodeC());
            }
            if (!TextUtilities.isEmpty(customer.getMiscTaxCodeD())) {
                taxCodes.add(customer.getMiscTaxCodeD());
            }
            if (!TextUtilities.isEmpty(customer.getMiscTaxCodeE())) {
                taxCodes.add(customer.getMiscTaxCodeE());
            }

            // The account item's "item_code" is the item sent to the delegate.
            ItemTaxAmountsPCMLResponseValue taxValue = getDelegate().calculateItemTaxAmounts(co, cy, acct, ac, ex, ln, cc,
                    yy, mm, dd, item.getV("item_code"), taxableAmount, item.getV("point_of_sale_state_code"),
                    item.getV("point_of_sale_county_code"), item.getV("point_of_sale_city_code"), taxexempt,
                    taxCodes, customer.getPrepayAcct(), customer.getPrepayRenewDays());

            tax.setV(taxValue.getCityTaxAmount(), "city_tax");
            tax.setV(taxValue.getCountyTaxAmount(), "county_tax");
            tax.setV(taxValue.getStateTaxAmount(), "state_tax");

            tax.setV(taxValue.getFederalTaxAmount(), "federal_tax");

            // The misc codes and amounts are passed as two parallel lists. The tax object pairs
            // them up by position.
            tax.setMiscellaneousTaxes(taxValue.getMiscellaneousTaxCodes(), taxValue.getMiscellaneousTaxAmounts());

            DebugUtilities.debugln("      calculating account item " + item.getV("item_code") + " rate> " + taxableAmount
                    + " exempt flag " + taxexempt + " taxes city>" + taxValue.getCityTaxAmount() + " county>"
                    + taxValue.getCountyTaxAmount() + " fed>" + taxValue.getFederalTaxAmount() + " st>"
                    + taxValue.getStateTaxAmount());

            DebugUtilities.debugln("  misc taxes > " + taxValue.getMiscellaneousTaxCodes());
            DebugUtilities.debugln("  misc taxes amt > " + taxValue.getMiscellaneousTaxAmounts());

        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
    }

    /**
     * Taxes a service item. Account keys come from the current customer, while line and disconnect
     * date come from the current service order. A null customer or order ends in the handler with
     * tax unchanged.
     */
    public static void calculateItemTax(ServiceItem item, ServiceItemTaxes tax, BigDecimal taxableAmount) {
        try {

            CustomerMaster cus = CusUtil.getCurrentCustomer();
            ServiceOrder order = CusUtil.getCurrentServiceOrder();

            Integer co = cus.getCompanyNumber();
            Integer acct = cus.getBillingAcct();
            Integer cy = cus.getCycleNo();
            Integer ac = order.getAreaCode();
            Integer ex = order.getExchange();
            Integer ln = order.getLine();
            Integer cc = order.getDisconnectCC();
            Integer yy = order.getDisconnectYY();
            Integer mm = order.getDisconnectMM();
            Integer dd = order.getDisconnectDD();

            // This is the same current service order as order above. The exemption code is read
            // from it.
            ServiceOrder serv = CusUtil.getCurrentServiceOrder();
            String taxexempt = serv.getTaxExemptCode();

            // Same skip-blank rule as the account version, but this list is filled from the
            // order's fourteen numbered slots (1 to 14), not from the customer.
            ArrayList<String> taxCodes = new ArrayList<String>();
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode1())) {
                taxCodes.add(order.getMiscellaneousTaxCode1());
            }
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode2())) {
                taxCodes.add(order.getMiscellaneousTaxCode2());
            }
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode3())) {
                taxCodes.add(order.getMiscellaneousTaxCode3());
            }
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode4())) {
                taxCodes.add(order.getMiscellaneousTaxCode4());
            }
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode5())) {
                taxCodes.add(order.getMiscellaneousTaxCode5());
            }
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode6())) {
                taxCodes.add(order.getMiscellaneousTaxCode6());
            }
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode7())) {
                taxCodes.add(order.getMiscellaneousTaxCode7());
            }
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode8())) {
                taxCodes.add(order.getMiscellaneousTaxCode8());
            }
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode9())) {
                taxCodes.add(order.getMiscellaneousTaxCode9());
            }
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode10())) {
                taxCodes.add(order.getMiscellaneousTaxCode10());
            }
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode11())) {
                taxCodes.add(order.getMiscellaneousTaxCode11());
            }
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode12())) {
                taxCodes.add(order.getMiscellaneousTaxCode12());
            }
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode13())) {
                taxCodes.add(order.getMiscellaneousTaxCode13());
            }
            if (!TextUtilities.isEmpty(order.getMiscellaneousTaxCode14())) {
                taxCodes.add(order.getMiscellaneousTaxCode14());
            }

            DebugUtilities.debugln("      calculating service item taxes parm>" + cy + "-" + acct + " " + ac + "-"
                    + ex + "-" + ln + " " + cc + yy + mm + dd + " amt>" + taxableAmount + " st>"
                    + item.getV("point_of_sale_state_code") + " count>" + item.getV("point_of_sale_county_code") + " city>"
                    + item.getV("point_of_sale_city_code") + " exmp>" + taxexempt);

            // Service items are taxed by "raw_item_code", the same key their proration uses.
            ItemTaxAmountsPCMLResponseValue taxValue = getDelegate().calculateItemTaxAmounts(co, cy, acct, ac, ex, ln, cc,
                    yy, mm, dd, item.getV("raw_item_code"), taxableAmount, item.getV("point_of_sale_state_code"),
                    item.getV("point_of_sale_county_code"), item.getV("point_of_sale_city_code"), taxexempt,
                    taxCodes, cus.getPrepayAcct(), cus.getPrepayRenewDays());

            tax.setV(taxValue.getCityTaxAmount(), "city_tax");
            tax.setV(taxValue.getCountyTaxAmount(), "county_tax");
            tax.setV(taxValue.getStateTaxAmount(), "state_tax");
            tax.setV(taxValue.getFederalTaxAmount(), "federal_tax");

            tax.setMiscellaneousTaxes(taxValue.getMiscellaneousTaxCodes(), taxValue.getMiscellaneousTaxAmounts());

            DebugUtilities.debugln("      calculating service item " + item.getV("raw_item_code") + " taxes city>"
                    + taxValue.getCityTaxAmount() + " county>" + taxValue.getCountyTaxAmount() + " fed>"
                    + taxValue.getFederalTaxAmount() + " st>" + taxValue.getStateTaxAmount());
            DebugUtilities.debugln("  misc taxes > " + taxValue.getMiscellaneousTaxCodes());
            DebugUtilities.debugln("  misc taxes amt > " + taxValue.getMiscellaneousTaxAmounts());
        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
    }

    /**
     * Taxes an adjustment using only the keys stored on the adjustment itself. Results are written
     * back onto the adjustment.
     */
    public static void calculateAdjustmentItemTax(Adjustment adjustment) {
        try {

            Integer co = (Integer) adjustment.getVObject("company_number");
            Integer acct = (Integer) adjustment.getVObject("account_number");
            Integer cy = (Integer) adjustment.getVObject("cycle_number");
            Integer ac = (Integer) adjustment.getVObject("area_code");
            Integer ex = (Integer) adjustment.getVObject("exchange");
            Integer ln = (Integer) adjustment.getVObject("line");
            Integer cc = (Integer) adjustment.getVObject("disconnect_cc");
            Integer yy = (Integer) adjustment.getVObject("disconnect_yy");
            Integer mm = (Integer) adjustment.getVObject("disconnect_mm");
            Integer dd = (Integer) adjustment.getVObject("disconnect_dd");
            String item = adjustment.getV("item_code");
            BigDecimal rate = (BigDecimal) adjustment.getVObject("item_rate");
            String state = adjustment.getV("point_of_sale_state_code");
            String county = adjustment.getV("point_of_sale_county_code");
            String city = adjustment.getV("point_of_sale_city_code");

            ServiceOrder serv = adjustment.getLinkedService();
            // With no linked service, "N" is sent as the exemption code. With a linked service,
            // its code is sent as is, even when it is null.
            String taxexempt = "N";
            if (serv != null) {
                taxexempt = serv.getTaxExemptCode();
            }

            CustomerMaster cus = adjustment.getLinkedAccount();

            // With no linked account, the adjustment is taxed as non-prepay with zero renew days.
            Boolean prepayAccount = Boolean.FALSE;
            Integer prepayRenewDays = 0;
            if (cus != null) {
                prepayAccount = cus.getPrepayAcct();
                prepayRenewDays = cus.getPrepayRenewDays();
            }

            // No misc tax codes are sent for adjustments, so any misc taxes come only from what
            // the delegate returns.
            ArrayList<String> taxCodes = new ArrayList<String>();
            ItemTaxAmountsPCMLResponseValue taxValue = getDelegate().calculateItemTaxAmounts(co, cy, acct, ac, ex, ln, cc,
                    yy, mm, dd, item, rate, state, county, city, taxexempt, taxCodes, prepayAccount, prepayRenewDays);

            // Base taxes are stored before the misc taxes. If a step between them fails, the
            // adjustment keeps the new base amounts alongside its old misc taxes.
            adjustment.setV(taxValue.getCityTaxAmount(), "city_tax");
            adjustment.setV(taxValue.getCountyTaxAmount(), "county_tax");
            adjustment.setV(taxValue.getFederalTaxAmount(), "federal_tax");
            adjustment.setV(taxValue.getStateTaxAmount(), "state_tax");

            List<String> codes = taxValue.getMiscellaneousTaxCodes();
            List<BigDecimal> amounts = taxValue.getMiscellaneousTaxAmounts();

            DebugUtilities.debugln("      calculating adjustment " + item + " rate " + rate + " exempt " + taxexempt
                    + " taxes city>" + taxValue.getCityTaxAmount() + " county>" + taxValue.getCountyTaxAmount() + " fed>"
                    + taxValue.getFederalTaxAmount() + " st>" + taxValue.getStateTaxAmount());
            DebugUtilities.debugln("  misc taxes > " + taxValue.getMiscellaneousTaxCodes());
            DebugUtilities.debugln("  misc taxes amt > " + taxValue.getMiscellaneousTaxAmounts());

            adjustment.setMiscellaneousTaxes(codes, amounts);
        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
        }
    }

}
