package com.valvirio.prepay.util;

import com.valvirio.customer.data.Equipment;
import com.valvirio.prepay.client.PrepayDelegateException;
import com.valvirio.prepay.vo.InquireBalanceRequest;
import com.valvirio.prepay.vo.InquireBalanceResponse;
import com.valvirio.prepay.vo.PlanInformation;
import com.valvirio.util.CacheUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;

/**
 * Provides helper methods for dealing with Paramount Prepay
 */
public class PrepayUtilities {

	/**
	 * Checks if the enable_paramount_prepay option is set
	 * 
	 * @return boolean
	 */
	public static boolean isParamountPrepayEnabled() {
		String opt = OptionUtilities.get("enable_paramount_prepay");

		// A missing option counts as disabled.
		if (opt != null && TextUtilities.isTrue(opt)) {
			return true;
		}

		return false;
	}

	/**
	 * Inquires on the balance of the passed in equipment
	 * 
	 * @param eq
	 * @return InquireBalanceResponse
	 */
	public static InquireBalanceResponse getParamountPrepayBalance(Equipment eq) {
		InquireBalanceRequest req = new InquireBalanceRequest();
		req.setImsi(eq.getMobileCountryCode(), eq.getMobileNetworkCode(),
				eq.getMobileSubscriberIdentity());
		// The request carries both the IMSI parts and the MDN as area code, exchange and line.
		req.setMsIsdn(eq.getAreaCode(), eq.getExchange(), eq.getLine());
		try {
			InquireBalanceResponse resp = (InquireBalanceResponse) PrepayDelegates.getPrepayDelegate()
					.makeRequest(req);
			// A status other than "00" shows an error toaster, but the response is still returned.
			// Callers must check the status themselves.
			if (!resp.getReturnStatus().equals("00")) {
				ToasterUtilities.displayErrorToaster(
						"Error finding prepay balance " + eq.getMDNAsString() + " - "
								+ resp.getReturnDescription(),
						false);
			}
			return resp;
		} catch (PrepayDelegateException ex) {
			ExceptionUtilities.handleException(ex);
			// Only a delegate exception yields null here.
			return null;
		}
	}

	/**
	 * Get Paramount prepay items from the items Map. If the Map is null then call
	 * initParamountPrepayItems()
	 * 
	 * @return List<PlanInformation> sorted by plan code
	 */
	public static List<PlanInformation> getParamountPrepayItems() {
		@SuppressWarnings("unchecked")
		Map<String, PlanInformation> items = 
			(Map<String, PlanInformation>) CacheUtilities.getPrepayCache("paramountPrepayItems");
		// On a cache miss, all plans are loaded from the delegate and the map is cached.
		if (items == null) {
			items = initParamountPrepayItems();
		}

		// Sorting a new list leaves the cached map untouched. Order is string order of plan codes,
		// so "10" comes before "9".
		List<PlanInformation> itemsList = new ArrayList<PlanInformation>(items.values());
		Collections.sort(itemsList, new Comparator<PlanInformation>() {
			public int compare(PlanInformation itm1, PlanInformation itm2) {
				return itm1.getPlanCode().compareTo(itm2.getPlanCode());
			}
		});

		return itemsList;
	}

	/**
	 * Return a specific PlanInformation item matching itemCode
	 * 
	 * @param itemCode
	 * @return PlanInformation
	 */
	public static PlanInformation getParamountPrepayItem(String itemCode) {
		// Null or empty gives null. The code is trimmed before lookup because the map keys are
		// trimmed.
		if (StringUtils.isEmpty(itemCode)) {
			return null;
		}

		// Get Paramount prepay items from cache; call initParamountPrepayItems() if cache is empty
		@SuppressWarnings("unchecked")
		Map<String, PlanInformation> items = 
			(Map<String, PlanInformation>) CacheUtilities.getPrepayCache("paramountPrepayItems");
		if (items == null) {
			items = initParamountPrepayItems();
		}

		// Get specific item
		return items.get(itemCode.trim());
	}

	/**
	 * Initialize the Map of the Paramount prepay items, put it in the
	 * cache, and return that Map.
	 * 
	 * @return Map<String, PlanInformation>
	 */
	@SuppressWarnings("unchecked")
	private static Map<String, PlanInformation> initParamountPrepayItems() {
		List<PlanInformation> values = PrepayDelegates.getAllPlans();

		Map<String, PlanInformation> paramountPrepayItems = null;
		// Only a null list takes this branch; its immutable empty map is not cached. On a delegate
		// error, getAllPlans gives an empty list, which is cached as an empty map, so later calls
		// do not reload.
		if (values == null) {
			paramountPrepayItems = Collections.emptyMap();
			return paramountPrepayItems;
		} else {
			paramountPrepayItems = new TreeMap<String, PlanInformation>();
			for (Iterator<PlanInformation> itr = values.iterator(); itr.hasNext();) {
				PlanInformation val = itr.next();
				// When two plans share a trimmed code, the later one replaces the earlier.
				paramountPrepayItems.put(val.getPlanCode().trim(), val);
			}
		}

		CacheUtilities.putPrepayCache("paramountPrepayItems", paramountPrepayItems);

		return paramountPrepayItems;
	}

}
