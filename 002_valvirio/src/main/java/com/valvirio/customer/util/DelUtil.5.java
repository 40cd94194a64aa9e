package com.valvirio.customer.util;

import com.valvirio.billing.data.County;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.customer.data.AccountItem;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.ServiceItem;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customercare.client.CustomerCareDelegateException;
import com.valvirio.customercare.client.CustomerCareDelegateFinderException;
import com.valvirio.customercare.vo.AccountItemSpecialDescriptionValue;
import com.valvirio.customercare.vo.AccountItemTaxesValue;
import com.valvirio.customercare.vo.ItemTaxAmountsPCMLResponseValue;
import com.valvirio.customercare.vo.ServiceItemSpecialDescriptionValue;
import com.valvirio.data.XNames;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Utility class to assist with logic related to delegates. The methods here
 * call CustomerCareDelegate functions.
 */
public class DelUtil {
	/**
	 * Computes taxes for one item billed against a customer's service order. Returns null when the
	 * delegate call fails, so callers must check for null. A failure thrown after the call, while
	 * logging, still returns the computed value.
	 */
	public static ItemTaxAmountsPCMLResponseValue calculatePOSServiceItemTax(Item itm, CustomerMaster customer,
			ServiceOrder serv, String taxexemptCode, BigDecimal overrideRateAmt) {
		ItemTaxAmountsPCMLResponseValue _taxValue = null;
		try {
			Integer co = customer.getCompanyNumber();
			Integer acct = customer.getBillingAcct();
			Integer cy = customer.getCycleNo();
			Integer ac = XNames.INT_ZERO;
			Integer ex = XNames.INT_ZERO;
			Integer ln = XNames.INT_ZERO;
			Integer cc = XNames.INT_ZERO;
			Integer yy = XNames.INT_ZERO;
			Integer mm = XNames.INT_ZERO;
			Integer dd = XNames.INT_ZERO;
			String level = (String) itm.getV("level");
			if (!TextUtilities.isEmpty(level)) {
				// Only items whose level is "S" send the service order's area code, exchange, line
				// and disconnect date. All other items send zeros for these fields.
				if (level.equalsIgnoreCase("S")) {
					ac = serv.getAreaCode();
					ex = serv.getExchange();
					ln = serv.getLine();
					cc = serv.getDisconnectCC();
					yy = serv.getDisconnectYY();
					mm = serv.getDisconnectMM();
					dd = serv.getDisconnectDD();
				}
			}
			// An explicit exempt code from the caller wins over the one on the service order.
			if (TextUtilities.isEmpty(taxexemptCode)) {
				// if taxexemptcode is empty, the user does not want to override
				taxexemptCode = serv.getTaxExemptCode();
			}

			ArrayList<String> taxCodes = new ArrayList<>();
			// Misc tax codes come from the service order for "S" items and from the customer
			// master for all other items. Empty slots are skipped and order is kept, so list
			// position does not match slot number. For example, if slot 1 is empty and slots 2 and
			// 5 are set, the list is [code2, code5]. Duplicates are not removed.
			if (itm.getV("level").equalsIgnoreCase("S")) {
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode1())) {
					taxCodes.add(serv.getMiscellaneousTaxCode1());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode2())) {
					taxCodes.add(serv.getMiscellaneousTaxCode2());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode3())) {
					taxCodes.add(serv.getMiscellaneousTaxCode3());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode4())) {
					taxCodes.add(serv.getMiscellaneousTaxCode4());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode5())) {
					taxCodes.add(serv.getMiscellaneousTaxCode5());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode6())) {
					taxCodes.add(serv.getMiscellaneousTaxCode6());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode7())) {
					taxCodes.add(serv.getMiscellaneousTaxCode7());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode8())) {
					taxCodes.add(serv.getMiscellaneousTaxCode8());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode9())) {
					taxCodes.add(serv.getMiscellaneousTaxCode9());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode10())) {
					taxCodes.add(serv.getMiscellaneousTaxCode10());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode11())) {
					taxCodes.add(serv.getMiscellaneousTaxCode11());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode12())) {
					taxCodes.add(serv.getMiscellaneousTaxCode12());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode13())) {
					taxCodes.add(serv.getMiscellaneousTaxCode13());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode14())) {
					taxCodes.add(serv.getMiscellaneousTaxCode14());
				}
			} else {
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
			}
			// The state starts as the customer's state. It is replaced by the state of the service
			// order's county when that county is found.
			String state = customer.getState();
			County county = BillingUtilities.getCounty(serv.getCountyCode());
			if (county != null) {
				state = (String) county.getV("state_code");
			}
			// Only a null override falls back to the item's rate. An override of zero is still
			// used as the rate.
			BigDecimal rate = (overrideRateAmt == null ? (BigDecimal) itm.getVObject("rate") : overrideRateAmt);
			_taxValue = getDelegate().calculateItemTaxAmounts(co, cy, acct, ac, ex, ln, cc, yy, mm, dd,
					(String) itm.getV("item_code"), rate, state, serv.getCountyCode(), serv.getCityCode(),
					taxexemptCode, taxCodes, customer.getPrepayAcct(), customer.getPrepayRenewDays());

			DebugUtilities.debugln("      calculating pos service exempt + " + taxexemptCode + " item "
					+ (String) itm.getV("item_code") + " rate " + rate + " exempt flag " + taxexemptCode + " taxes "
					+ "city>" + _taxValue.getCityTaxAmount() + " " + "county>" + _taxValue.getCountyTaxAmount() + " "
					+ "fed>" + _taxValue.getFederalTaxAmount() + " " + "stcd>" + state + " "
					+ "st>" + _taxValue.getStateTaxAmount());
			DebugUtilities.debugln("  misc taxes > " + _taxValue.getMiscellaneousTaxCodes());
			DebugUtilities.debugln("  misc taxes amt > " + _taxValue.getMiscellaneousTaxAmounts());
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
		return _taxValue;

	}

	/**
	 * Computes taxes for a walk-in sale with no customer. The company comes from the current
	 * company. Account and cycle are zero, prepay is false with zero renew days, and location and
	 * misc tax codes come from the drawer. Returns null on failure.
	 */
	public static ItemTaxAmountsPCMLResponseValue calculateWalkinPOSInventoryItemTax(Item itm,
			DrawerMaster drawer, String taxexemptCode, BigDecimal overrideRateAmt) {
		ItemTaxAmountsPCMLResponseValue getResult = null;
		try {
			Object commaseq = CompanyUtilities.getCurrentCompany().getVObject("company_number");
			// A company number that is not an Integer throws here. The handler below catches it
			// and null is returned.
			Integer co = (Integer) commaseq;
			Integer acct = Integer.valueOf(0);
			Integer cy = Integer.valueOf(0);
			Integer ac = XNames.INT_ZERO;
			Integer ex = XNames.INT_ZERO;
			Integer ln = XNames.INT_ZERO;
			Integer cc = XNames.INT_ZERO;
			Integer yy = XNames.INT_ZERO;
			Integer mm = XNames.INT_ZERO;
			Integer dd = XNames.INT_ZERO;
			ArrayList<String> taxCodes = new ArrayList<>();
			
			// Drawer slots are collected in order with empty ones skipped, the same way as in the
			// service-item method.
			if (!TextUtilities.isEmpty(drawer.getMiscTax1())) {
				taxCodes.add(drawer.getMiscTax1());
			}
			if (!TextUtilities.isEmpty(drawer.getMiscTax2())) {
				taxCodes.add(drawer.getMiscTax2());
			}
			if (!TextUtilities.isEmpty(drawer.getMiscTax3())) {
				taxCodes.add(drawer.getMiscTax3());
			}
			if (!TextUtilities.isEmpty(drawer.getMiscTax4())) {
				taxCodes.add(drawer.getMiscTax4());
			}
			if (!TextUtilities.isEmpty(drawer.getMiscTax5())) {
				taxCodes.add(drawer.getMiscTax5());
			}
			if (!TextUtilities.isEmpty(drawer.getMiscTax6())) {
				taxCodes.add(drawer.getMiscTax6());
			}
			if (!TextUtilities.isEmpty(drawer.getMiscTax7())) {
				taxCodes.add(drawer.getMiscTax7());
			}
			if (!TextUtilities.isEmpty(drawer.getMiscTax8())) {
				taxCodes.add(drawer.getMiscTax8());
			}
			if (!TextUtilities.isEmpty(drawer.getMiscTax9())) {
				taxCodes.add(drawer.getMiscTax9());
			}
			if (!TextUtilities.isEmpty(drawer.getMiscTax10())) {
				taxCodes.add(drawer.getMiscTax10());
			}
			if (!TextUtilities.isEmpty(drawer.getMiscTax11())) {
				taxCodes.add(drawer.getMiscTax11());
			}
			if (!TextUtilities.isEmpty(drawer.getMiscTax12())) {
				taxCodes.add(drawer.getMiscTax12());
			}
			if (!TextUtilities.isEmpty(drawer.getMiscTax13())) {
				taxCodes.add(drawer.getMiscTax13());
			}
			if (!TextUtilities.isEmpty(drawer.getMiscTax14())) {
				taxCodes.add(drawer.getMiscTax14());
			}

			BigDecimal rate = (overrideRateAmt == null ? (BigDecimal) itm.getVObject("rate") : overrideRateAmt);
			getResult = getDelegate().calculateItemTaxAmounts(co, cy, acct, ac, ex, ln, cc, yy, mm, dd,
					(String) itm.getV("item_code"), rate, drawer.getStateCode(), drawer.getCountyCode(),
					drawer.getCityCode(), taxexemptCode, taxCodes, Boolean.FALSE, Integer.valueOf(0));

			DebugUtilities.debugln("      calculating walk in pos taxes " + (String) itm.getV("item_code")
					+ " rate> " + rate + " exempt flag " + taxexemptCode + " city>" + drawer.getCityCode()
					+ " = " + getResult.getCityTaxAmount() + " county>" + drawer.getCountyCode() + " "
					+ "= " + getResult.getCountyTaxAmount() + " fed>" + " = " + getResult.getFederalTaxAmount() + " "
					+ "st>" + drawer.getStateCode() + " = " + getResult.getStateTaxAmount());

			DebugUtilities.debugln("  misc taxes > " + getResult.getMiscellaneousTaxCodes());
			DebugUtilities.debugln("  misc taxes amt > " + getResult.getMiscellaneousTaxAmounts());

		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
		return getResult;
	}
	/**
	 * Computes taxes for an inventory item sold to a known customer. Company, account, cycle and
	 * prepay values always come from the customer. Misc tax codes and location come from either
	 * the service order or the drawer, depending on the option and on whether serv is present.
	 */
	public static ItemTaxAmountsPCMLResponseValue calculatePOSInventoryItemTax(Item itm, DrawerMaster drawer,
			CustomerMaster customer, ServiceOrder serv, String taxexemptCode, BigDecimal overrideRateAmt) {
		// This option is read outside the try block, so an exception thrown here reaches the
		// caller instead of the handler.
		boolean taxCodesFromCustomer = TextUtilities.isTrue(OptionUtilities.get("pos_inventory_tax_from_customer", true));
		ItemTaxAmountsPCMLResponseValue _posinventoryTaxValue = null;
		try {
			Integer co = customer.getCompanyNumber();
			Integer acct = customer.getBillingAcct();
			Integer cy = customer.getCycleNo();
			Integer ac = XNames.INT_ZERO;
			Integer ex = XNames.INT_ZERO;
			Integer ln = XNames.INT_ZERO;
			Integer cc = XNames.INT_ZERO;
			Integer yy = XNames.INT_ZERO;
			Integer mm = XNames.INT_ZERO;
			Integer dd = XNames.INT_ZERO;
			// When serv is null, the caller's exempt code is used as given, even if it is empty.
			if (TextUtilities.isEmpty(taxexemptCode) && serv != null) {
				// if taxexemptcode is empty, the user does not want to override
				taxexemptCode = serv.getTaxExemptCode();
			}
			ArrayList<String> taxCodes = new ArrayList<>();
			// This condition must stay the same as the one before the location lookup below.
			// Otherwise the tax codes and the state, county and city would come from different
			// sources.
			if (taxCodesFromCustomer && serv != null) {
				// Use the service order misc tax codes
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode1())) {
					taxCodes.add(serv.getMiscellaneousTaxCode1());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode2())) {
					taxCodes.add(serv.getMiscellaneousTaxCode2());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode3())) {
					taxCodes.add(serv.getMiscellaneousTaxCode3());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode4())) {
					taxCodes.add(serv.getMiscellaneousTaxCode4());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode5())) {
					taxCodes.add(serv.getMiscellaneousTaxCode5());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode6())) {
					taxCodes.add(serv.getMiscellaneousTaxCode6());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode7())) {
					taxCodes.add(serv.getMiscellaneousTaxCode7());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode8())) {
					taxCodes.add(serv.getMiscellaneousTaxCode8());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode9())) {
					taxCodes.add(serv.getMiscellaneousTaxCode9());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode10())) {
					taxCodes.add(serv.getMiscellaneousTaxCode10());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode11())) {
					taxCodes.add(serv.getMiscellaneousTaxCode11());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode12())) {
					taxCodes.add(serv.getMiscellaneousTaxCode12());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode13())) {
					taxCodes.add(serv.getMiscellaneousTaxCode13());
				}
				if (!TextUtilities.isEmpty(serv.getMiscellaneousTaxCode14())) {
					taxCodes.add(serv.getMiscellaneousTaxCode14());
				}
			} else {
				if (!TextUtilities.isEmpty(drawer.getMiscTax1())) {
					taxCodes.add(drawer.getMiscTax1());
				}
				if (!TextUtilities.isEmpty(drawer.getMiscTax2())) {
					taxCodes.add(drawer.getMiscTax2());
				}
				if (!TextUtilities.isEmpty(drawer.getMiscTax3())) {
					taxCodes.add(drawer.getMiscTax3());
				}
				if (!TextUtilities.isEmpty(drawer.getMiscTax4())) {
					taxCodes.add(drawer.getMiscTax4());
				}
				if (!TextUtilities.isEmpty(drawer.getMiscTax5())) {
					taxCodes.add(drawer.getMiscTax5());
				}
				if (!TextUtilities.isEmpty(drawer.getMiscTax6())) {
					taxCodes.add(drawer.getMiscTax6());
				}
				if (!TextUtilities.isEmpty(drawer.getMiscTax7())) {
					taxCodes.add(drawer.getMiscTax7());
				}
				if (!TextUtilities.isEmpty(drawer.getMiscTax8())) {
					taxCodes.add(drawer.getMiscTax8());
				}
				if (!TextUtilities.isEmpty(drawer.getMiscTax9())) {
					taxCodes.add(drawer.getMiscTax9());
				}
				if (!TextUtilities.isEmpty(drawer.getMiscTax10())) {
					taxCodes.add(drawer.getMiscTax10());
				}
				if (!TextUtilities.isEmpty(drawer.getMiscTax11())) {
					taxCodes.add(drawer.getMiscTax11());
				}
				if (!TextUtilities.isEmpty(drawer.getMiscTax12())) {
					taxCodes.add(drawer.getMiscTax12());
				}
				if (!TextUtilities.isEmpty(drawer.getMiscTax13())) {
					taxCodes.add(drawer.getMiscTax13());
				}
				if (!TextUtilities.isEmpty(drawer.getMiscTax14())) {
					taxCodes.add(drawer.getMiscTax14());
				}
			}

			// These are the drawer location defaults. They stay in use when the option is off or
			// there is no service order.
			String state = drawer.getStateCode();
			String county = drawer.getCountyCode();
			String city = drawer.getCityCode();

			if (taxCodesFromCustomer && serv != null) {
				county = serv.getCountyCode();
				city = serv.getCityCode();
				// County and city always come from the service order here. The state changes only
				// if the county lookup finds a record, and otherwise keeps the drawer's state.
				County countyObj = BillingUtilities.getCounty(county);
				if (countyObj != null) {
					state = (String) countyObj.getV("state_code");
				}
			}

			BigDecimal rate = (overrideRateAmt == null ? (BigDecimal) itm.getVObject("rate") : overrideRateAmt);
			// Unlike the walk-in method, prepay account and renew days are taken from the
			// customer.
			_posinventoryTaxValue = getDelegate().calculateItemTaxAmounts(co, cy, acct, ac, ex, ln, cc, yy, mm, dd, (String) itm.getV("item_code"),
					rate, state, county, city, taxexemptCode, taxCodes, customer.getPrepayAcct(), customer.getPrepayRenewDays());
			DebugUtilities.debugln("      calculating pos inventory item " + (String) itm.getV("item_code") + " rate> " + rate
					+ " exempt flag " + taxexemptCode + " taxes " + "city " + city + " >"
					+ _posinventoryTaxValue.getCityTaxAmount() + " " + "county " + county + " >"
					+ _posinventoryTaxValue.getCountyTaxAmount() + " " + "fed>" + _posinventoryTaxValue.getFederalTaxAmount()
					+ " " + "st " + state + " >" + _posinventoryTaxValue.getStateTaxAmount());
			DebugUtilities.debugln("  misc taxes > " + _posinventoryTaxValue.getMiscellaneousTaxCodes());
			DebugUtilities.debugln("  misc taxes amt > " + _posinventoryTaxValue.getMiscellaneousTaxAmounts());
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
		return _posinventoryTaxValue;
	}

	/**
	 * Looks up the special description for an account item. Returns null when no row exists or the
	 * lookup fails.
	 */
	public static AccountItemSpecialDescriptionValue getAccountItemSpecialDesc(AccountItem item) {
		AccountItemSpecialDescriptionValue getResult = null;
		try {
			getResult = getDelegate()
					.selectAccountItemSpecialDescriptionByAccountItemRecordId(item.getKey());
		} catch (CustomerCareDelegateException ccde) {
			// this may throw an exception if no row is found, which is OK.
			if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1
					|| ccde.getMessage().indexOf("FinderException") > -1) {
				// ok
			} else {
				ExceptionUtilities.handleException(ccde);
			}
		} catch (CustomerCareDelegateFinderException ccde) {
			// this may throw an exception if no row is found, which is OK.
			getResult = null;
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
			getResult = null;
		}
		return getResult;
	}

	/**
	 * Looks up the special description for a service item. It has the same null-on-missing-row
	 * rules as the account item lookup.
	 */
	public static ServiceItemSpecialDescriptionValue getServiceItemSpecialDesc(ServiceItem item) {
		ServiceItemSpecialDescriptionValue getResult = null;
		try {
			getResult = getDelegate()
					.selectServiceItemSpecialDescriptionByServiceItemRecordId(item.getKey());
		} catch (CustomerCareDelegateException ccde) {
			// this may throw an exception if no row is found, which is OK.
			if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1
					|| ccde.getMessage().indexOf("FinderException") > -1) {
				// ok
			} else {
				ExceptionUtilities.handleException(ccde);
			}
		} catch (CustomerCareDelegateFinderException ccde) {
			// this may throw an exception if no row is found, which is OK.
			getResult = null;
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
			getResult = null;
		}
		return getResult;
	}

	/**
	 * Looks up the tax rows for an account item. When no row is found it returns null, not an
	 * empty list, so callers must handle null.
	 */
	public static List<AccountItemTaxesValue> getAccountItemTaxes(AccountItem item) {
		List<AccountItemTaxesValue> getResult = null;
		try {
			getResult = getDelegate()
					.selectAccountItemTaxesByAccountItemRecordId(item.getKey());
		} catch (CustomerCareDelegateException ccde) {
			// this may throw an exception if no row is found, which is OK.
			if (ccde.getMessage().indexOf("ObjectNotFoundException") > -1
					|| ccde.getMessage().indexOf("FinderException") > -1) {
				// ok
			} else {
				ExceptionUtilities.handleException(ccde);
			}
		} catch (CustomerCareDelegateFinderException ccde) {
			// this may throw an exception if no row is found, which is OK.
			getResult = null;
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
			getResult = null;
		}
		return getResult;
	}

}
