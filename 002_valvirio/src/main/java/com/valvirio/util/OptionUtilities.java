/*
 * Keeps a client-side cache of options keyed by trimmed name. set() loads every option from the
 * OPTIONS delegate into a new sorted map and swaps it in whole, and getGlobalOptions loads it
 * lazily on first use. get and getPDE read the cache, reloading everything on a miss; the create
 * overload instead inserts a default option remotely and caches it. The tendered-type and
 * service-order helpers pick options by name prefix and sort them, while reset and remove edit the
 * cache only when an application exists.
 */
package com.valvirio.util;

import com.valvirio.State;
import com.valvirio.data.POption;
import com.valvirio.data.ServiceOrderDefaults;
import com.valvirio.data.TenderedTypeOption;
import com.valvirio.exception.PClientException;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.util.client.UtilitiesDelegateException;
import com.valvirio.util.ejb.UtilitiesFacadeFinderException;
import com.valvirio.util.vo.OptionValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.apache.commons.lang.StringUtils;

public class OptionUtilities {
	
	/**
	 * Stays null until the first successful set(); each later set() replaces the whole map rather
	 * than editing it.
	 */
	private static Map<String,POption> globalOptions = null;	
	
	
	public OptionUtilities() {
	}

	public static boolean isSet() {
		if (globalOptions == null) return false;
		return true;
	}
	
	
	/**
	 * On failure the stack trace is printed and the previous map is kept, so if the first load
	 * fails the cache stays null.
	 */
	public static void set() {
		try {
			List<OptionValue> data=(List<OptionValue>)DelegateUtilities.get(DelegateUtilities.OPTIONS);
			TreeMap<String,POption> options = new TreeMap<String,POption>();
			for (OptionValue ov : data) {
				POption o = new POption(ov);
				// Names are trimmed before use as keys, so " tax " and "tax" share one entry and
				// the later option wins.
				options.put(o.getName().trim(), o);
			}
			if (globalOptions != null) {
				synchronized (globalOptions) {
					globalOptions = options;
				}
			} else {
				globalOptions = options;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Updates only the local cache, keyed by the untrimmed name; nothing is saved and nothing
	 * happens without an application.
	 */
	public static void reset(POption opt) {
		if (com.valvirio.State.getApplication() == null) return;
		if (opt == null || opt.getName() == null) {
			return;
		}else {
			getGlobalOptions().put(opt.getName(),opt);
		}
	}

	public static void remove(POption opt) {
		if (com.valvirio.State.getApplication() == null) return;
		if (opt == null || opt.getName() == null) {
			return;
		}else {
			getGlobalOptions().remove(opt.getName());
		}
	}

	public static void remove(String key) {
		if (com.valvirio.State.getApplication() == null) return;
		if (key == null) {
			return;
		}else {
			getGlobalOptions().remove(key);
		}
	}
	
	public static String get(String option) {
		return get(option, false);
	}
	
	/**
	 * suppressErr only silences the handler: a missing option returns null in both cases, and a
	 * found value comes back trimmed.
	 */
	public static String get(String option, boolean suppressErr) {
		POption pOption = null;

		try {
			pOption = OptionUtilities.getPDE(option);
		} catch (Exception e) {
			if (!suppressErr)
				ExceptionUtilities.handleException(
						ExceptionUtilities.LEVEL_6, e);

		}
		DebugUtilities.debugln("----options for " + option + " val "
				+ (pOption == null ? "<null>" : pOption.getValue()));

		return pOption == null ? null : pOption.getValue().trim();
	}

	/**
	 * When the cache is loaded it is used with errors suppressed and may return null; before that
	 * the option is read straight from the delegate, not cached, and "" is returned when it is
	 * absent or the call fails.
	 */
	public static String getWithoutCache(String option) {
		if(isSet())
			return get(option, true);
		else{
			try{
				OptionValue optVal = DelegateUtilities.getUtilitiesDelegate().selectOptionByKey(option);
				if(optVal == null) {
					return "";
				}
				return StringUtils.trimToEmpty(optVal.getValue());
			} catch (UtilitiesFacadeFinderException e) {
				return "";
			} catch (UtilitiesDelegateException ex) {
				ex.printStackTrace();
				return "";
			} catch (Exception ex) {
				ex.printStackTrace();
				return "";
			}
		}
	}
	
	public static PTreeModel getServiceOrderDefaultsTree() {
		PLabelTreeNode root = new PLabelTreeNode(
				"service_order_defaults", "service_order_defaults");
		PTreeModel servTreeModel = new PTreeModel(root);
		Iterator<ServiceOrderDefaults> itr = OptionUtilities
				.getServiceOrderDefaults().iterator();
		while (itr.hasNext()) {
			ServiceOrderDefaults opt = itr.next();
			DebugUtilities.debugln(" creating tree def " + opt.getKey());
			PDataTreeNode node = new PDataTreeNode(opt);
			root.add(node);
		}
		return servTreeModel;
	}

	/**
	 * The TreeMap's keys arrive in name order, but the result is re-sorted by the
	 * ServiceOrderDefaults natural order.
	 */
	public static List<ServiceOrderDefaults> getServiceOrderDefaults() {
		List<ServiceOrderDefaults> list = new ArrayList<ServiceOrderDefaults>();
		Iterator<String> itr = CollectionUtils.select(
				getGlobalOptions().keySet(),
				// select just service order options
				new Predicate() {

					@Override
					public boolean evaluate(Object obj) {
						if (((String) obj).startsWith("SERVORDDEF")) {
							return true;
						}
						return false;
					}
				}).iterator();
		// create ServiceOrderDefaults from list
		while (itr.hasNext()) {
			String key = itr.next();
			DebugUtilities.debugln("  selecting key " + key);
			list.add(new ServiceOrderDefaults(getGlobalOptions().get(key)
					.getOptionValue()));
		}
		Collections.sort(list);
		return list;
	}

	public static List<TenderedTypeOption> getTenderedTypes()
			throws PClientException {
		List<TenderedTypeOption> list = new ArrayList<TenderedTypeOption>();
		Iterator<String> itr = CollectionUtils.select(getGlobalOptions()
				.keySet(),
				// select just tendered type options
				new Predicate() {
					public boolean evaluate(Object obj) {
						if (((String) obj).startsWith("pos_tendered_type")) {
							return true;
						}
						return false;

					}
				}).iterator();
		// create TenderedTypeOption from list
		while (itr.hasNext()) {
			String key = itr.next();
			DebugUtilities.debugln("  selecting key " + key);
			list.add(new TenderedTypeOption((getGlobalOptions().get(key))
					.getOptionValue()));
		}
		Collections.sort(list);
		return list;
	}

	/**
	 * Matching trims both sides and ignores case, so " cash " finds an item code "CASH"; null when
	 * no type matches.
	 */
	public static TenderedTypeOption getTenderedType(String type)
			throws PClientException {
		List<TenderedTypeOption> list = getTenderedTypes();
		for (TenderedTypeOption t : list) {
			if (t.getItemCode().trim().equalsIgnoreCase(type.trim()))
				return t;
		}
		return null;
	}

	/**
	 * Returns the index in the sorted tendered-type list, or -1 when the type is absent or the
	 * list cannot be built.
	 */
	public static int getTenderedTypePosition(String type) {
		try {
			List<TenderedTypeOption> list = getTenderedTypes();
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				TenderedTypeOption t = (TenderedTypeOption) iterator.next();
				if (t.getItemCode().trim().equalsIgnoreCase(type.trim()))
					return list.indexOf(t);
			}
		} catch (PClientException ex) {
			ExceptionUtilities.handleException(
					ExceptionUtilities.LEVEL_6, ex);
			return -1;
		}
		return -1;
	}

	/**
	 * Passing create as true makes a missing option get inserted with its default first, so the
	 * user value is always saved to an existing option and then cached through reset.
	 */
	public static void setUserProperty(String key, String value) {
		POption opt = OptionUtilities.getPDE(key, true);
		opt.setDataEnabled(true);
		opt.setUser(UserUtilities.getUserIdAsInt());
		opt.setValue(value);
		DelegateUtilities.save(DelegateUtilities.OPTIONS, opt);
		OptionUtilities.reset(opt);
		DebugUtilities.debugln("creating new user option for user "
				+ opt.getUser() + " - " + opt.getName() + " = " + opt.getValue());
	}

	/**
	 * Returns null for an empty name and throws IllegalStateException when the option is still
	 * absent after one full reload.
	 */
	public static POption getPDE(String option) throws IllegalStateException {
		if (getGlobalOptions() == null) {
			DebugUtilities
					.debugln("------------------------getPDE options are null calling set<");
			throw (new IllegalStateException(
					"global options not able to be set - cannot continue"));
		}
		if (TextUtilities.isEmpty(option)) {
			DebugUtilities
					.warnln("searching for null option name ");
			return null;
		}
		Object o = getGlobalOptions().get(option.trim());
		if (o != null && !(o instanceof POption)) {
			throw (new IllegalStateException(
					"State.getKV was fed list that doesn't implement KV"));
		}

		// Every lookup of an absent option reloads all options; set() swaps the new map in whole, so
		// another thread never finds the options missing meanwhile.
		if (o == null) { // not in cache reset
			set();
			o = getGlobalOptions().get(option.trim());
		}
		// Lookup trims the argument, but this check compares the stored trimmed name with the
		// argument as given, so a padded name like "tax " throws.
		if (o != null && ((POption) o).getName() != null
				&& ((POption) o).getName().trim().equals(option)) {
			return (POption) o;
		} else {

			throw (new IllegalStateException("options missing - option: " + option));
		}
	}

	public static POption getPDE(String option, boolean create)
			throws IllegalStateException {
		if (getGlobalOptions() == null) {
			DebugUtilities
					.debugln("------------------------getPDE options are null calling set<");
			throw (new IllegalStateException(
					"global options not able to be set - cannot continue"));
		}
		if (TextUtilities.isEmpty(option)) {
			DebugUtilities
					.warnln("searching for null option name ");
			return null;
		}
		Object o = getGlobalOptions().get(option.trim());
		if (o != null && !(o instanceof POption)) {
			throw (new IllegalStateException(
					"State.getKV was fed list that doesn't implement KV"));
		}
		// This overload never reloads on a miss: with create it inserts an option holding
		// getDefaultV's value, clears dataEnabled after the insert and caches it under the
		// untrimmed name.
		if (o == null && create) {
			POption po = new POption();
			po.setDataEnabled(true);
			po.setName(option);
			po.setValue(getDefaultV(option));
			DelegateUtilities.insertOption(po);
			po.setDataEnabled(false);
			getGlobalOptions().put(option, po);
			return po;
		} else if (o != null && ((POption) o).getName() != null
				&& ((POption) o).getName().trim().equals(option)) {
			return (POption) o;
		} else {
			throw (new IllegalStateException(
					"options missing - cannot continue"));
		}
	}
	
	private static Map<String,POption> getGlobalOptions() {
		if (globalOptions == null) {
			set();
		}
		synchronized (globalOptions) {
			return globalOptions;
		}
	}


	/**
	 * Only three names have built-in defaults, e.g. user_name_max gives "24"; every other name
	 * gets "".
	 */
	public static String getDefaultV(String option) {
		if (option.equals("user_name_max"))
			return "24";
		if (option.equals("password_name_max"))
			return "0";
		if (option.equals("location_udf_def_1"))
			return "Description|Y|ST|0050|001|";
		return "";
	}

}
