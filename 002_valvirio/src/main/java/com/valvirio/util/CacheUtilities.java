package com.valvirio.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide caches of data loaded from the server, one region each for billing, codes,
 * inventory and prepay. Each region maps a cache name such as "cityCodes" to the loaded list or
 * map; a name that is not cached gives null, which tells the caller to load it again.
 */
public class CacheUtilities {

	private static Map<String, Object> billingCache = Collections.synchronizedMap(new HashMap<String, Object>());
	private static Map<String, Object> codesCache = Collections.synchronizedMap(new HashMap<String, Object>());
	private static Map<String, Object> inventoryCache = Collections.synchronizedMap(new HashMap<String, Object>());
	private static Map<String, Object> prepayCache = Collections.synchronizedMap(new HashMap<String, Object>());

	public static Object getBillingCache(String key) {
		return billingCache.get(key);
	}

	public static void putBillingCache(String key, Object value) {
		billingCache.put(key, value);
	}

	public static void removeBillingCache(String key) {
		billingCache.remove(key);
	}

	/**
	 * Drops every billing entry; the codes region is cleared on its own.
	 */
	public static void clearBillingCache() {
		billingCache.clear();
	}

	public static Object getCodesCache(String key) {
		return codesCache.get(key);
	}

	public static void putCodesCache(String key, Object value) {
		codesCache.put(key, value);
	}

	public static void clearCodesCache() {
		codesCache.clear();
	}

	public static Object getInventoryCache(String key) {
		return inventoryCache.get(key);
	}

	public static void putInventoryCache(String key, Object value) {
		inventoryCache.put(key, value);
	}

	public static void clearInventoryCache() {
		inventoryCache.clear();
	}

	public static Object getPrepayCache(String key) {
		return prepayCache.get(key);
	}

	public static void putPrepayCache(String key, Object value) {
		prepayCache.put(key, value);
	}
}
