package com.valvirio.callinggroups.util;

import com.valvirio.billing.data.Item;
import com.valvirio.callinggroups.data.FreeNumber;
import com.valvirio.customer.data.ServiceItem;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.AcctSrvItemUtils;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.client.CustomerCareDelegate;
import com.valvirio.customercare.vo.FreeNumberValue;
import com.valvirio.util.DateUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Calling group rules and helpers: which items carry a calling group and how many numbers it holds,
 * the default and editable dates of a free number, the checks of the free number dialog and the
 * free number lists kept on a service item.
 */
public class CallingGroupsUtil {

	/**
	 * The group of an item, or null when the item carries no calling group. The map holds the
	 * number of free numbers the group allows under "maximumNumber" (an Integer).
	 */
	public static Map<String, Object> getCallingGroupAsMap(Item item) {
		if (item == null) {
			return null;
		}
		String itemCode = item.getV("item_code");
		try {
			CustomerCareDelegate del = DelUtil.getDelegate();
			if (!del.freeCallingGroupEnabledOnPlan(itemCode)) {
				return null;
			}
			Map<String, Object> callingGroup = new HashMap<String, Object>();
			callingGroup.put("maximumNumber", Integer.valueOf(del.getMaxFreeNumbersOnPlan(itemCode)));
			DebugUtilities.debugln(" calling group for " + itemCode + " " + callingGroup);
			return callingGroup;
		} catch (Exception e) {
			ExceptionUtilities.handleException(e);
		}
		return null;
	}

	/**
	 * When the calling group add-on held for removal by the change plans is added back (a new item
	 * with the same item code), its numbers stay active: the deactivation made for the change is
	 * reversed.
	 */
	public static void checkRemoveAddOnIdenticalCallingGroupItem(CallingGroupsChangePlans changePlans) {
		ServiceItem oldItem = changePlans.getCurrentSessionOldItem();
		if (oldItem == null || oldItem.getLinkedItem() == null || oldItem.getLinkedItem().isRatePlan()) {
			return;
		}
		for (ServiceItem item : AcctSrvItemUtils.getCurrentServiceItems()) {
			if (item != oldItem && !item.isDeleted() && item.getItemStatus().equals("I")
					&& item.getItemCode().equals(oldItem.getItemCode())) {
				DebugUtilities.debugln(" calling group item " + item.getItemCode() + " added again - numbers stay active");
				changePlans.reverseDeactivation();
				return;
			}
		}
	}

	/**
	 * The free numbers of the service order, sorted; an empty list when there is no service order.
	 */
	public static List<FreeNumber> getSortedFreeNumbers(ServiceOrder so) {
		if (so == null) {
			return new ArrayList<FreeNumber>();
		}
		return getSortedFreeNumbers(CallingGroupsDelUtil.getFreeNumbers(so));
	}

	/**
	 * A new ArrayList of the free numbers ordered by effective date, then phone number; numbers
	 * without a date or phone number come first.
	 */
	public static List<FreeNumber> getSortedFreeNumbers(List<FreeNumber> freeNumbers) {
		List<FreeNumber> sorted = new ArrayList<FreeNumber>();
		if (freeNumbers == null) {
			return sorted;
		}
		sorted.addAll(freeNumbers);
		Collections.sort(sorted, new Comparator<FreeNumber>() {
			public int compare(FreeNumber one, FreeNumber two) {
				int c = compareNullsFirst(one.getEffectiveDate(), two.getEffectiveDate());
				return (c != 0) ? c : compareNullsFirst(one.getPhoneNumber(), two.getPhoneNumber());
			}
		});
		return sorted;
	}

	/**
	 * The free numbers to save with a service item: the new and changed ones, or every one when
	 * includeUnchanged is set.
	 */
	public static List<FreeNumber> getUpdatedFreenumbers(List<FreeNumber> freeNumbers, boolean includeUnchanged) {
		List<FreeNumber> updated = new ArrayList<FreeNumber>();
		if (freeNumbers == null) {
			return updated;
		}
		for (FreeNumber fn : freeNumbers) {
			if (includeUnchanged || fn.isNew() || fn.isDataChanged()) {
				updated.add(fn);
			}
		}
		return updated;
	}

	/**
	 * The value objects of the free numbers; an empty list for null.
	 */
	public static List<FreeNumberValue> getFreeNumberValuesFromList(List<FreeNumber> freeNumbers) {
		List<FreeNumberValue> values = new ArrayList<FreeNumberValue>();
		if (freeNumbers != null) {
			for (FreeNumber fn : freeNumbers) {
				values.add(fn.getFreeNumberValue());
			}
		}
		return values;
	}

	/**
	 * A free number whose deactivate date is empty or indefinite is active.
	 */
	public static boolean isIndefiniteFutureDate(Date date) {
		return DateUtilities.isIndefiniteFutureDate(date);
	}

	/**
	 * The effective date of a new free number: the given (service order) effective date, or today.
	 */
	public static Date getEffectiveDefaultDate(Date effectiveDate) {
		return (effectiveDate == null) ? new Date() : effectiveDate;
	}

	/**
	 * The date a free number is deactivated on when the user chooses to deactivate it: today.
	 */
	public static Date getDeactivateDefaultDate() {
		return new Date();
	}

	/**
	 * The effective date of a free number may be edited.
	 */
	public static boolean allowEditEffectiveDate() {
		return true;
	}

	/**
	 * The deactivate date of a free number may be edited.
	 */
	public static boolean allowEditDeactivateDate() {
		return true;
	}

	/**
	 * Dialog check "validPhone": the entered number has ten digits and is not the customer's own
	 * number. Both numbers come stripped of phone punctuation.
	 * @return "valid" when the check passes, null when it fails
	 */
	public static String isValidPhone(String user, String entryPhone, String cusPhone) {
		if (StringUtils.length(entryPhone) != 10 || !StringUtils.isNumeric(entryPhone)) {
			DebugUtilities.debugln(" free number " + entryPhone + " entered by " + user + " is not a ten digit number");
			return null;
		}
		if (entryPhone.equals(cusPhone)) {
			DebugUtilities.debugln(" free number " + entryPhone + " entered by " + user + " is the customer's own number");
			return null;
		}
		return "valid";
	}

	/**
	 * Dialog check "effectiveDateEmpty": an effective date is entered.
	 * @return "valid" when the check passes, null when it fails
	 */
	public static String isEffectiveDateEmpty(String user, Date effectiveDate) {
		return (effectiveDate != null) ? "valid" : null;
	}

	private static <T extends Comparable<T>> int compareNullsFirst(T one, T two) {
		if (one == null) {
			return (two == null) ? 0 : -1;
		}
		return (two == null) ? 1 : one.compareTo(two);
	}
}
