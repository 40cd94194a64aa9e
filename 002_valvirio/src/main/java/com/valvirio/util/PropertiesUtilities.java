/*
 * Builds and serves a process-wide configuration pool read from XML property files, and also
 * supplies fixed state and province code tables. initPropertyPool unmarshals a master file and
 * then a customer file. Each file passes through initPropertyPool(LocalProperties, boolean), which
 * records frame settings, property sets and member hashes in the shared propertiesPool map. Later
 * loads overwrite or remove earlier entries, which is how the customer file overrides the master.
 * Lookup methods then read that pool by exact key, by key suffix or by substring. Actions named by
 * members are collected in actionPool and instantiated later by initActionPool or on demand by
 * getAction.
 */
package com.valvirio.util;

import com.valvirio.app.control.EnableControl;
import com.valvirio.data.Dependency;
import com.valvirio.data.FrameDefinition;
import com.valvirio.data.FrameDimension;
import com.valvirio.data.GridBagInstructions;
import com.valvirio.data.InternalFrameDefinition;
import com.valvirio.data.LocalProperties;
import com.valvirio.data.LocalPropertiesSet;
import com.valvirio.data.LocalProperty;
import com.valvirio.data.LocalPropertyKey;
import com.valvirio.data.LookAndFeel;
import com.valvirio.data.MemberProperty;
import com.valvirio.exception.PClientException;
import com.valvirio.swing.G;
import com.valvirio.swing.PAction;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Toolkit;
import java.io.Reader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.SwingUtilities;
import javax.xml.bind.JAXBContext;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.apache.commons.lang.StringUtils;
import org.apache.regexp.RE;

/**
 * Every member is static, so all callers share one pool; the getters see data only after
 * initPropertyPool has run.
 */
public class PropertiesUtilities {

	/**
	 * Two-letter codes in a fixed order; STATE_NAME_MAP holds a display label for each of these
	 * codes.
	 */
	public final static String[] STATE_LIST = { "AA", "AB", "AE", "AK", "AL",
			"AP", "AR", "AS", "AZ", "BC", "CA", "CL", "CO", "CT", "DC", "DE",
			"FL", "FM", "GA", "GU", "HI", "IA", "ID", "IL", "IN", "KS", "KY",
			"LA", "MA", "MB", "MD", "ME", "MH", "MI", "MN", "MO", "MP", "MS",
			"MT", "NB", "NC", "ND", "NE", "NH", "NJ", "NL", "NM", "NS", "NT",
			"NU", "NV", "NY", "OH", "OK", "ON", "OR", "PA", "PE", "PR", "PW",
			"PQ", "RI", "SC", "SD", "SK", "TN", "TX", "UT", "VA", "VI", "VT",
			"WA", "WI", "WV", "WY", "YT" };

	/**
	 * Code-to-label map; being a TreeMap, iteration runs in ascending code order, which
	 * getStateMapEntryList relies on.
	 */
	public final static TreeMap<String, String> STATE_NAME_MAP = new TreeMap<String, String>();
	static {
		STATE_NAME_MAP.put("AA", "AA - Armed Forces Americas Except Canada)");
		STATE_NAME_MAP.put("AB", "AB - Alberta");
		STATE_NAME_MAP.put("AE", "AE - Armed Forces");
		STATE_NAME_MAP.put("AK", "AK - Alaska");
		STATE_NAME_MAP.put("AL", "AL - Alabama");
		STATE_NAME_MAP.put("AP", "AP - Armed Forces Pacific");
		STATE_NAME_MAP.put("AR", "AR - Arkansas");
		STATE_NAME_MAP.put("AS", "AS - American Samoa");
		STATE_NAME_MAP.put("AZ", "AZ - Arizona");
		STATE_NAME_MAP.put("BC", "BC - British Columbia");
		STATE_NAME_MAP.put("CA", "CA - California");
		STATE_NAME_MAP.put("CL", "CL - Call *");
		STATE_NAME_MAP.put("CO", "CO - Colorado");
		STATE_NAME_MAP.put("CT", "CT - Connecticut");
		STATE_NAME_MAP.put("DC", "DC - District Of Columbia");
		STATE_NAME_MAP.put("DE", "DE - Delaware");
		STATE_NAME_MAP.put("FL", "FL - Florida");
		STATE_NAME_MAP.put("FM", "FM - Federated States Of Micronesia");
		STATE_NAME_MAP.put("GA", "GA - Georgia");
		STATE_NAME_MAP.put("GU", "GU - Guam");
		STATE_NAME_MAP.put("HI", "HI - Hawaii");
		STATE_NAME_MAP.put("IA", "IA - Iowa");
		STATE_NAME_MAP.put("ID", "ID - Idaho");
		STATE_NAME_MAP.put("IL", "IL - Illinois");
		STATE_NAME_MAP.put("IN", "IN - Indiana");
		STATE_NAME_MAP.put("KS", "KS - Kansas");
		STATE_NAME_MAP.put("KY", "KY - Kentucky");
		STATE_NAME_MAP.put("LA", "LA - Louisiana");
		STATE_NAME_MAP.put("MA", "MA - Massachusetts");
		STATE_NAME_MAP.put("MB", "MB - Manitoba");
		STATE_NAME_MAP.put("MD", "MD - Maryland");
		STATE_NAME_MAP.put("ME", "ME - Maine");
		STATE_NAME_MAP.put("MH", "MH - Marshall Islands");
		STATE_NAME_MAP.put("MI", "MI - Michigan");
		STATE_NAME_MAP.put("MN", "MN - Minnesota");
		STATE_NAME_MAP.put("MO", "MO - Missouri");
		STATE_NAME_MAP.put("MP", "MP - Northern Mariana Islands");
		STATE_NAME_MAP.put("MS", "MS - Mississippi");
		STATE_NAME_MAP.put("MT", "MT - Montana");
		STATE_NAME_MAP.put("NB", "NB - New Brunswick");
		STATE_NAME_MAP.put("NC", "NC - North Carolina");
		STATE_NAME_MAP.put("ND", "ND - North Dakota");
		STATE_NAME_MAP.put("NE", "NE - Nebraska");
		STATE_NAME_MAP.put("NH", "NH - New Hampshire");
		STATE_NAME_MAP.put("NJ", "NJ - New Jersey");
		STATE_NAME_MAP.put("NL", "NL - Newfoundland And Labrador");
		STATE_NAME_MAP.put("NM", "NM - New Mexico");
		STATE_NAME_MAP.put("NS", "NS - Nova Scotia");
		STATE_NAME_MAP.put("NT", "NT - Northwest Territories");
		STATE_NAME_MAP.put("NU", "NU - Nunavut");
		STATE_NAME_MAP.put("NV", "NV - Nevada");
		STATE_NAME_MAP.put("NY", "NY - New York");
		STATE_NAME_MAP.put("OH", "OH - Ohio");
		STATE_NAME_MAP.put("OK", "OK - Oklahoma");
		STATE_NAME_MAP.put("ON", "ON - Ontario");
		STATE_NAME_MAP.put("OR", "OR - Oregon");
		STATE_NAME_MAP.put("PA", "PA - Pennsylvania");
		STATE_NAME_MAP.put("PE", "PE - Prince Edward Island");
		STATE_NAME_MAP.put("PR", "PR - Puerto Rico");
		STATE_NAME_MAP.put("PW", "PW - Palau");
		STATE_NAME_MAP.put("PQ", "PQ - Quebec");
		STATE_NAME_MAP.put("RI", "RI - Rhode Island");
		STATE_NAME_MAP.put("SC", "SC - South Carolina");
		STATE_NAME_MAP.put("SD", "SD - South Dakota");
		STATE_NAME_MAP.put("SK", "SK - Saskatchewan");
		STATE_NAME_MAP.put("TN", "TN - Tennessee");
		STATE_NAME_MAP.put("TX", "TX - Texas");
		STATE_NAME_MAP.put("UT", "UT - Utah");
		STATE_NAME_MAP.put("VA", "VA - Virginia");
		STATE_NAME_MAP.put("VI", "VI - Virgin Islands");
		STATE_NAME_MAP.put("VT", "VT - Vermont");
		STATE_NAME_MAP.put("WA", "WA - Washington");
		STATE_NAME_MAP.put("WI", "WI - Wisconsin");
		STATE_NAME_MAP.put("WV", "WV - West Virginia");
		STATE_NAME_MAP.put("WY", "WY - Wyoming");
		STATE_NAME_MAP.put("YT", "YT - Yukon");

	}

	/**
	 * Set true only at the end of a fully successful initPropertyPool(), so a failed load leaves
	 * it false and a later call repeats the whole load.
	 */
	protected static boolean propertiesLoaded = false;
	/**
	 * Values are per-type maps, the "title" String, the "frameDimensions" map, "themes"+attribute
	 * maps and member hashes keyed by their sequence path.
	 */
	protected static TreeMap<String, Object> propertiesPool = new TreeMap<String, Object>();
	/**
	 * Keyed by dependency type name; a later dependency with the same name replaces the earlier
	 * EnableControl.
	 */
	protected static Map<String, EnableControl> memberControls = new HashMap<String, EnableControl>();

	/**
	 * Five-digit zero padding makes member keys sort by sequence in the TreeMap, e.g. 7 becomes
	 * "00007" and sorts before "00012".
	 */
	protected static DecimalFormat memberIntFmt = new DecimalFormat("00000");
	/**
	 * Running counter for member keys; it restarts at 0 for an override file so customer members
	 * can produce the same keys as master members.
	 */
	protected static int memberSeq = 0;

	/**
	 * Action class names mapped to instances; entries start as null placeholders until
	 * initActionPool fills them.
	 */
	protected static TreeMap<String, PAction> actionPool = new TreeMap<String, PAction>();
	/**
	 * Built lazily by getStateMapEntryList and then reused.
	 */
	protected static List<PMapEntry> stateMapEntryList = null;

	/**
	 * Builds the list once from STATE_NAME_MAP in code order and returns the same list instance on
	 * every later call.
	 */
	public static List<PMapEntry> getStateMapEntryList() {
		if (stateMapEntryList == null) {
			Map<String, String> stateMap = STATE_NAME_MAP;
			stateMapEntryList = new ArrayList<PMapEntry>(stateMap.size());
			for (String key : stateMap.keySet()) {
				stateMapEntryList
						.add(new PMapEntry(key, stateMap.get(key)));
			}
		}
		return stateMapEntryList;
	}

	/**
	 * Returns the live pool map for the type, so changes by the caller show up in the pool. It
	 * returns an immutable empty map when the entry is missing or is not a Map.
	 */
	@SuppressWarnings({ "unchecked", "unused" })
	public static Map<String, Object> getPropertiesAndAttributesAsMap(
			String propertyType) {

		Object prop = propertiesPool.get(propertyType);
		if (prop != null && prop instanceof Map<?, ?>) {
			return (Map<String, Object>) prop;
		}

		return Collections.emptyMap();

	}

	/**
	 * Each entry becomes a map holding "value" plus any non-empty attributeOne to attributeThree.
	 * Entries are keyed by the key's value, and an override of "rmv" (any case) deletes that key
	 * instead. An existing key gets a fresh contents map, so attributes left out of a later file
	 * are dropped. A null list or key throws NullPointerException inside the loop; it is logged,
	 * and the pool put is skipped.
	 */
	@SuppressWarnings("unchecked")
	protected static void initPropertiesAndAttributesAsMap(String propertyType,
			List<LocalProperty> list) {
		try {
			Map<String, Map<String, String>> properties = (Map<String, Map<String, String>>) propertiesPool
					.get(propertyType);
			// The first load of a type starts an empty map; a later file reuses the pooled map, so
			// its entries merge into and override the earlier ones.
			if (properties == null) {
				properties = new HashMap<String, Map<String, String>>();
			}
			for (LocalProperty e : list) {
				LocalPropertyKey key = e.getPropertyKey();
				if (e.getOverride() != null
						&& e.getOverride().equalsIgnoreCase("rmv")) {
					properties.remove(key.getValue());
					continue;
				} else {
					Map<String, String> contents = new HashMap<String, String>();
					contents.put("value", e.getPropertyValue());
					if (!StringUtils.isEmpty(key.getAttributeOne())) {
						contents.put("attributeOne", key.getAttributeOne());
					}
					if (!StringUtils.isEmpty(key.getAttributeTwo())) {
						contents.put("attributeTwo", key.getAttributeTwo());
					}
					if (!StringUtils.isEmpty(key.getAttributeThree())) {
						contents.put("attributeThree", key.getAttributeThree());
					}
					DebugUtilities.debugln(PropertiesUtilities.class,
							propertyType + ":" + key.getValue() + "="
									+ e.getPropertyValue());
					properties.put(key.getValue(), contents);
				}
			}
			propertiesPool.put(propertyType, properties);
		} catch (NullPointerException ex) {
			DebugUtilities.warnln("Null pointer, probably property ("
					+ propertyType + ") doesn't exist");
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
	}

	/**
	 * Reads the pool at the type concatenated with the attribute, e.g. ("themes", "X") looks up
	 * "themes"+"X", the key that initThemeProperties writes.
	 */
	@SuppressWarnings({ "unchecked", "unused" })
	public static Map<String, Object> getPropertiesAndAttributesAsMap(
			String propertyType, String attribOne) {

		Object prop = propertiesPool.get(propertyType + attribOne);
		if (prop != null && prop instanceof Map<?, ?>) {
			return (Map<String, Object>) prop;
		}

		return Collections.emptyMap();

	}

	/**
	 * Groups theme entries by attributeOne into pool keys "themes"+attributeOne, so each entry can
	 * land in a different map. Unlike initPropertiesAndAttributesAsMap, an existing contents map
	 * is reused, so attributes from earlier files survive unless they are overwritten.
	 */
	@SuppressWarnings("unchecked")
	protected static void initThemeProperties(List<LocalProperty> list) {
		try {

			for (LocalProperty e : list) {
				LocalPropertyKey key = e.getPropertyKey();
				Map<String, Map<String, String>> properties = (Map<String, Map<String, String>>) propertiesPool
						.get("themes" + key.getAttributeOne());
				if (properties == null) {
					properties = new HashMap<String, Map<String, String>>();
				}

				if (e.getOverride() != null
						&& e.getOverride().equalsIgnoreCase("rmv")) {
					properties.remove(key.getValue());
					continue;
				} else {
					Map<String, String> contents;
					// Merging into the existing contents map keeps, for example, an attributeTwo
					// from the master file when the customer entry sets only a new value.
					contents = properties.get(key.getValue());
					if (contents == null) {
						contents = new HashMap<String, String>();
					}
					contents.put("value", e.getPropertyValue());
					if (!StringUtils.isEmpty(key.getAttributeOne())) {
						contents.put("attributeOne", key.getAttributeOne());
					}
					if (!StringUtils.isEmpty(key.getAttributeTwo())) {
						contents.put("attributeTwo", key.getAttributeTwo());
					}
					if (!StringUtils.isEmpty(key.getAttributeThree())) {
						contents.put("attributeThree", key.getAttributeThree());
					}
					properties.put(key.getValue(), contents);
					// The map is put back on every entry so that a newly created group is
					// registered at once.
					propertiesPool.put("themes" + key.getAttributeOne(),
							properties);
				}
			}
		} catch (NullPointerException ex) {
			DebugUtilities.warnln("Null pointer, probably property (themes)"
					+ " doesn't exist");
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
	}

	/**
	 * Same lookup as getPropertiesAndAttributesAsMap(String), used for plain value maps.
	 */
	@SuppressWarnings({ "unchecked", "unused" })
	public static Map<String, Object> getPropertiesAsMap(String propertyType) {

		Object prop = propertiesPool.get(propertyType);
		if (prop != null && prop instanceof Map) {
			return (Map<String, Object>) prop;
		}

		return Collections.emptyMap();

	}

	/**
	 * Stores each property's raw value under its key in the type's map, and "rmv" overrides delete
	 * the key. The map is fetched before the try block, so entries applied before a
	 * NullPointerException stay in a map that was already pooled. A newly created map is discarded
	 * because the pool put is never reached.
	 */
	@SuppressWarnings("unchecked")
	protected static void initPropertiesAsMap(String propertyType,
			List<LocalProperty> list) {
		Map<String, Object> properties = (Map<String, Object>) propertiesPool
				.get(propertyType);
		if (properties == null) {
			properties = new HashMap<String, Object>();
		}
		try {
			for (LocalProperty e : list) {
				LocalPropertyKey key = e.getPropertyKey();
				if (e.getOverride() != null
						&& e.getOverride().equalsIgnoreCase("rmv")) {
					properties.remove(key.getValue());
					continue;
				} else {
					DebugUtilities.debugln(PropertiesUtilities.class,
							propertyType + ":" + key.getValue() + "="
									+ e.getPropertyValue());
					properties.put(key.getValue(), e.getPropertyValue());
				}
			}
			propertiesPool.put(propertyType, properties);
		} catch (NullPointerException ex) {
			DebugUtilities.warnln("Null pointer, probably property ("
					+ propertyType + ") doesn't exist");
			ex.printStackTrace();
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
	}

	/**
	 * An absent type yields the immutable empty map and so null. A present type is cast to a Map,
	 * so the type must name a map entry; the "title" String, for example, would fail the cast.
	 */
	@SuppressWarnings("unchecked")
	public static Object getProperty(String type, String key) {
		Map<String, Object> properties = null;
		if (!propertiesPool.containsKey(type)) {
			properties = getPropertiesAsMap(type);
		} else {
			properties = (Map<String, Object>) propertiesPool.get(type);
		}
		if (properties != null) {
			return properties.get(key);
		}
		return null;
	}

	/**
	 * For the attribute-style types the result is the inner map with "value" and optional
	 * attribute keys, not a bare String.
	 */
	@SuppressWarnings("unchecked")
	public static Object getPropertyAndAttributes(String type, String key) {
		Map<String, Object> properties = null;
		if (!propertiesPool.containsKey(type)) {
			properties = getPropertiesAndAttributesAsMap(type);
		} else {
			properties = (Map<String, Object>) propertiesPool.get(type);
		}
		if (properties != null) {
			return properties.get(key);
		}
		return null;
	}

	/**
	 * Takes a full member key such as "00007.frame.0.button.Save" and returns that member's
	 * attribute hash, or an immutable empty map.
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, Object> getMemberPropertyHash(String key) {
		Object propt = propertiesPool.get(key);
		if (propt != null && propt instanceof Map) {
			return (Map<String, Object>) propt;
		}
		return Collections.emptyMap();
	}

	/**
	 * Drops the first six characters of each pool key, the five-digit sequence plus the dot, and
	 * compares the rest with key. For example, "00007.frame.0.button.Save" matches
	 * "frame.0.button.Save". Keys shorter than six characters become "" and so do not match a
	 * non-empty key.
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, Object> getMemberPropertyHashPartialKey(
			final String key) {
		Collection<String> col = CollectionUtils.select(propertiesPool.keySet(),
				new Predicate() {
					public boolean evaluate(Object input) {
						if (input instanceof String) {
							String sub = StringUtils.substring((String) input, 6);
							if (sub.equals(key)) {
								return true;
							}
						}
						return false;
					}
				});
		if (col.isEmpty()) {
			return Collections.emptyMap();
		}
		// CollectionUtils.select keeps the TreeMap iteration order, so with several matches the
		// key with the lowest sequence prefix wins.
		String proptKey = col.iterator().next();
		Object propt = propertiesPool.get(proptKey);
		if (propt != null && propt instanceof Map) {
			return (Map<String, Object>) propt;
		}
		return Collections.emptyMap();
	}

	/**
	 * Substring match, so it returns a level-0 buttonPanel member's key and also the keys of
	 * members nested beneath it, since their paths contain the panel's segment.
	 */
	public static Collection<String> getButtonPanelKeys() {
		return CollectionUtils.select(propertiesPool.keySet(),
				new Predicate() {
					public boolean evaluate(Object input) {
						if (input instanceof String
								&& StringUtils
										.contains((String) input,
												"frame.0.buttonPanel")) {
							return true;
						}
						return false;
					}
				});
	}

	/**
	 * Matches keys containing "frame.0.<type>.toolbar", i.e. a toolbar nested directly under a
	 * level-0 member of the given type, plus anything nested below it.
	 */
	public static Collection<String> getToolBarKeys(final String type) {
		return CollectionUtils.select(propertiesPool.keySet(),
				new Predicate() {
					public boolean evaluate(Object input) {
						if (input instanceof String
								&& StringUtils.contains((String) input,
										"frame.0." + type + ".toolbar")) {
							return true;
						}
						return false;
					}
				});
	}

	/**
	 * Matches toolbars declared directly under the frame at level 0, together with their
	 * descendants.
	 */
	public static Collection<String> getToolBarKeys() {
		return CollectionUtils.select(propertiesPool.keySet(),
				new Predicate() {
					public boolean evaluate(Object input) {
						if (input instanceof String
								&& StringUtils.contains((String) input,
										"frame.0.toolbar")) {
							return true;
						}
						return false;
					}
				});
	}

	/**
	 * The search string follows the member path layout built by initMembers, e.g. level 1 and menu
	 * "File" search for "menuBar.1.File".
	 */
	public static Collection<String> getMenuBarKeys(int level, final String menu) {
		final String searchStr = "menuBar." + String.valueOf(level) + "."
				+ menu;
		return CollectionUtils.select(propertiesPool.keySet(),
				new Predicate() {
					public boolean evaluate(Object input) {
						if (input instanceof String
								&& StringUtils.contains((String) input,
										searchStr)) {
							return true;
						}
						return false;
					}
				});
	}

	/**
	 * Same as getMenuBarKeys but over members registered under the "frame" parent.
	 */
	public static Collection<String> getMenuTreeKeys(int level, final String menu) {
		final String searchStr = "frame." + String.valueOf(level) + "." + menu;
		return CollectionUtils.select(propertiesPool.keySet(),
				new Predicate() {
					public boolean evaluate(Object input) {
						if (input instanceof String
								&& StringUtils.contains((String) input,
										searchStr)) {
							return true;
						}
						return false;
					}
				});
	}

	/**
	 * Returns null until a frame definition with a non-empty title has been loaded.
	 */
	public static String getFrameTitle() {
		return (String) propertiesPool.get("title");
	}

	/**
	 * Builds or extends the attribute hash for one member path; existing keys are overwritten and
	 * attributes missing from this member are kept. Only non-empty attributes are stored.
	 * Dependency problems are passed to the exception handler, and the hash is still stored
	 * because the pool put comes after the try block.
	 */
	@SuppressWarnings("unchecked")
	private static void initMemberPropertyHash(String key, MemberProperty member)
			throws Exception {
		Map<String, Object> hm = (Map<String, Object>) propertiesPool.get(key);
		if (hm == null) {
			hm = new HashMap<String, Object>();
		}
		hm.put("type", member.getType());

		// if there is a properties property
		if (TextUtilities.isNotEmpty(member.getPropertiesControl())) {
			hm.put("propertiesControl", member.getPropertiesControl());
		}

		// frame dimension
		if (member.getDimension() != null) {
			getMemberDimensionAndPoint(hm, member.getDimension());
		}
		// grid bag instruction
		if (member.getGridBagInstructions() != null) {
			getMemberGBLConstraints(hm, member.getGridBagInstructions());
		}
		// attributes
		if (!StringUtils.isEmpty(member.getAction())) {
			hm.put("action", member.getAction());
			// Metal theme actions are recorded in LAFUtilities by setFrameProperties, so they are
			// not queued for PAction creation.
			if (!member.getType().equals("metalTheme")) {
				actionPool.put(member.getAction(), null);
			}
		}
		if (!StringUtils.isEmpty(member.getActionCommand())) {
			hm.put("actionCommand", member.getActionCommand());
		}
		if (!StringUtils.isEmpty(member.getColor())) {
			hm.put("color", member.getColor());
		}
		if (!StringUtils.isEmpty(member.getDescription())) {
			hm.put("desc", member.getDescription());
		}
		if (!StringUtils.isEmpty(member.getFocusOverride())) {
			hm.put("focusOverride", member.getFocusOverride());
		}
		if (!StringUtils.isEmpty(member.getIcon())) {
			hm.put("icon", member.getIcon());
		}
		if (!StringUtils.isEmpty(member.getLabel())) {
			hm.put("label", member.getLabel());
		}
		if (!StringUtils.isEmpty(member.getMnemonic())) {
			hm.put("mnemonic", member.getMnemonic());
		}

		if (!StringUtils.isEmpty(member.getOnlyDemo())) {
			hm.put("onlyDemo", member.getOnlyDemo());
		}

		if (!StringUtils.isEmpty(member.getToolTipText())) {
			hm.put("toolTipText", member.getToolTipText());
		}

		try {
			// dependencies
			for (Dependency d : member.getDependenciesAsList()) {
				if (d.getRole() != null
						&& d.getRole().equalsIgnoreCase("observe")) {
					if (TextUtilities.isEmpty(d.getType())) {
						throw new PClientException(
								"Bad PFO, control dependency has no name");
					}
					// A dependency with a null initial state throws here; the throw skips this
					// member's remaining dependencies.
					boolean initState = d.getInitialState().equalsIgnoreCase(
							"true");
					EnableControl control = new EnableControl(d.getType(),
							initState);
					memberControls.put(d.getType(), control);
					// Only observers are marked in the member hash; controllers only register an
					// EnableControl.
					hm.put(d.getType(), "dependency_observe");
				}
				if (d.getRole() != null
						&& d.getRole().equalsIgnoreCase("control")) {
					if (TextUtilities.isEmpty(d.getType())) {
						throw new PClientException(
								"Bad PFO, control dependency has no name");
					}
					boolean initState = d.getInitialState().equalsIgnoreCase(
							"true");
					EnableControl control = new EnableControl(d.getType(),
							initState);
					memberControls.put(d.getType(), control);

				}
			}
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
		propertiesPool.put(key, hm);
	}

	/**
	 * Returns the pooled instance when initActionPool has already filled it. Otherwise it
	 * instantiates the named class reflectively through its no-arg constructor, without storing
	 * the result, and returns null after logging if that fails.
	 */
	public static PAction getAction(String actionName) {
		if (actionPool == null) {
			try {
				Class<?> actionClass = Class.forName(actionName);
				PAction pa = (PAction) actionClass.newInstance();
				return pa;
			} catch (Exception e) {
				DebugUtilities
						.warnln(" error createing action class for " + actionName
								+ " error " + e.getMessage());
				e.printStackTrace();
				return null;
			}
		} else {
			Object action = actionPool.get(actionName);
			if (action instanceof PAction) {
				return (PAction) action;
			} else {
				try {
					Class<?> actionClass = Class.forName(actionName);
					PAction pa = (PAction) actionClass.newInstance();
					return pa;
				} catch (Exception e) {
					DebugUtilities
							.warnln(" error createing action class for "
									+ actionName + " error " + e.getMessage());
					e.printStackTrace();
					return null;
				}
			}
		}
	}

	/**
	 * Returns the live map, which initPropertyPool() passes to MemberUtilities once loading is
	 * done.
	 */
	public static Map<String, EnableControl> getMemberControls() {
		return memberControls;
	}

	/**
	 * Stores GridBagConstraints built from the instruction, always anchored CENTER. A component
	 * name containing "vert" (checked first) or "horz" also records a strut type, with a size
	 * built from all of its digits: "vert12" gives 12. A strut name without digits makes new
	 * Integer("") throw NumberFormatException, which propagates to the caller.
	 */
	protected static void getMemberGBLConstraints(Map<String, Object> props,
			GridBagInstructions instr) throws Exception {
		int fill = G.translateFill(instr.getFill());
		props.put("constraints", G.makeConstraints(instr.getX(), instr.getY(),
				instr.getW(), instr.getH(), instr.getWeightX(),
				instr.getWeightY(), GridBagConstraints.CENTER, fill, true));
		if (!StringUtils.isEmpty(instr.getComponent())) {
			RE strutVert = new RE("vert");
			RE strutHorz = new RE("horz");
			if (strutVert.match(instr.getComponent())) {
				props.put("strutType", "vert");
			} else if (strutHorz.match(instr.getComponent())) {
				props.put("strutType", "horz");
			} else {
				// not a strut
				return;
			}
			StringBuilder num = new StringBuilder("");
			for (int i = 0; i < instr.getComponent().length(); i++) {
				Character j = instr.getComponent().charAt(i);
				if (j >= '0' && j <= '9') {
					num.append(j);
				}
			}
			props.put("strutSize", new Integer(num.toString()));
		}
	}

	/**
	 * Records a Dimension only when both width and height are positive. A NumberFormatException
	 * from the getters is swallowed with no entry, and other exceptions are rethrown.
	 */
	protected static void getMemberDimensionAndPoint(Map<String, Object> props,
			FrameDimension dimension) throws Exception {
		try {
			if (dimension.getWidth() > 0 && dimension.getHeight() > 0) {
				props.put("dimension", new Dimension(dimension.getWidth(),
						dimension.getHeight()));
			}
		} catch (NumberFormatException ne) {
			return;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Loads the master file and then the customer file, the second with override true so its
	 * entries replace master ones in the shared pool. With no customer code the customer file name
	 * uses the fixed code "psa". Any failure, including a missing customer file, is logged and
	 * leaves propertiesLoaded false.
	 */
	public static void initPropertyPool() {
		if (propertiesLoaded) {
			return;
		}
		try {
			// load master property files
			DebugUtilities
					.debugln("============== loading master properties ================== ");
			if (DebugUtilities.getDebugMode()) {
				DebugUtilities.startTimer();
			}

			Reader propertyXml = ResourceUtilities
					.getReader("/properties/xml/properties.xml");
			LocalProperties properties = (LocalProperties) JAXBContext
					.newInstance(LocalProperties.class).createUnmarshaller()
					.unmarshal(propertyXml);
			propertyXml.close();
			if (properties != null) {
				// Master members are numbered from wherever memberSeq stands; 0 on a first run.
				initPropertyPool(properties, false);
			}
			properties = null;

			// load customer properties
			String cust = "";
			if (CustomerUtilities.getCustomerCode() != null) {
				cust = CustomerUtilities.getCustomerCode();
			}
			if (StringUtils.isEmpty(cust)) {
				cust = "psa";
			}
			DebugUtilities.debugln("========== loading customer " + cust
					+ " properties ============= ");
			Reader customerPropertyXml = ResourceUtilities
					.getReader("/properties/xml/properties_" + cust + ".xml");
			LocalProperties customerProperties = (LocalProperties) JAXBContext
					.newInstance(LocalProperties.class).createUnmarshaller()
					.unmarshal(customerPropertyXml);
			customerPropertyXml.close();
			if (customerProperties != null) {
				DebugUtilities.debugln("========== customer " + cust
						+ " properties found ============= ");
				initPropertyPool(customerProperties, true);
			}
			customerProperties = null;
			// Runs after both files so controls declared in either one are handed over.
			MemberUtilities.setEnabledControls(getMemberControls());
			propertiesLoaded = true;
		} catch (Exception e) {
			DebugUtilities.warnln("error pre-processing properties "
					+ e.getMessage());
			e.printStackTrace();
		}
		if (DebugUtilities.getDebugMode()) {
			DebugUtilities.debugln("end property pool ");
			DebugUtilities.endTimer();
		}
	}

	/**
	 * Applies one file in a fixed order: frame settings, then property sets, then members. With
	 * override true, memberSeq restarts so members at the same position and path as the master
	 * produce the same key and merge into the master's hash. Any exception stops the rest of this
	 * file and is logged.
	 */
	private static void initPropertyPool(LocalProperties properties,
			boolean override) {
		try {

			if (override) {
				memberSeq = 0;
			}

			//
			// reset frame defaults
			//
			DebugUtilities.debugln(">>>>>>>>>>>>>>>>>>>>>>>>>>>>.. init frame ");
			FrameDefinition frame = properties.getFrameDefinition();
			if (frame != null) {
				try {
					setFrameProperties(frame);
				} catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
				}
			}

			// add properties to hashmap;
			List<LocalPropertiesSet> propList = properties
					.getPropertiesAsList();
			DebugUtilities
					.debugln(">>>>>>>>>>>>>>>>>>>>>>>>>>>>.. property map init found "
							+ propList.size());
			for (LocalPropertiesSet propSet : propList) {
				String type = propSet.getType();
				// A set flagged as overriding the whole set first replaces the pooled map with an
				// empty one, so the following entries replace the earlier set rather than merging
				// with it.
				if (!StringUtils.isEmpty(propSet.getOverrideEntireSet())
						&& TextUtilities.isTrue(propSet.getOverrideEntireSet())) {
					propertiesPool.put(type, new HashMap<String, Object>());
				}
				// Type names are matched ignoring case for dispatch, but the pool key keeps the
				// spelling from the file.
				if (type.equalsIgnoreCase("about")
						|| type.equalsIgnoreCase("titles")
						|| type.equalsIgnoreCase("valid_field_keys")
						|| type.equalsIgnoreCase("selectSearchDisplayColumns")
						|| type.equalsIgnoreCase("customerAuditFields")
						|| type.equalsIgnoreCase("customerSearchDisplayColumns"))
				{
					// markup properties
					initPropertiesAndAttributesAsMap(type,
							propSet.getPropertiesAsList());
				} else if (type.equalsIgnoreCase("themes")) {
					initThemeProperties(propSet.getPropertiesAsList());
				} else {
					initPropertiesAsMap(type, propSet.getPropertiesAsList());
				}
			}

			// add menu and member items to properties as
			// member.level.id
			if (frame != null) {
				DebugUtilities
						.debugln(">>>>>>>>>>>>>>>>>>>>>>>>>>>>.. init members ");
				// Menu bar members go first so they take the lowest sequence numbers.
				if (frame.getMenuBarMembersAsList().size() > 0) {
					initMembers(0, "menuBar", "",
							frame.getMenuBarMembersAsList(), override);
				}
				initMembers(0, "frame", "", frame.getMembersAsList(), override);
			}

		} catch (Exception e) {
			DebugUtilities.warnln("error pre-processing properties "
					+ e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Does nothing when no application is registered, so no title, frame size or theme is
	 * recorded. The application-class check compares the two classes' toString forms and reports a
	 * mismatch to the exception handler, which does not stop the method.
	 */
	@SuppressWarnings("unchecked")
	private static void setFrameProperties(FrameDefinition frame) {
		if (com.valvirio.State.getApplication() == null) {
			return;
		}
		// application title
		if (!StringUtils.isEmpty(frame.getTitle())) {
			propertiesPool.put("title", frame.getTitle());
		}
		// verify that caller type matches class from xml
		if (!StringUtils.isEmpty(frame.getApplicationClassName())) {
			try {
				Class<?> xml = Class.forName(frame.getApplicationClassName());
				Class<? extends Component> call = com.valvirio.State
						.getApplication().getClass();
				if (!xml.toString().equals(call.toString())) {
					ExceptionUtilities
							.handleException(new PClientException(
									"Calling application class does not match class name in XML Frame Option File"));
				}
			} catch (ClassNotFoundException cnf) {
				DebugUtilities.warnln("application class name not found ");
			}
		}

		// internal frame options
		InternalFrameDefinition internalFrame = frame
				.getInternalFrameDefinition();
		if (internalFrame != null) {
			FrameDimension dimension = internalFrame.getFrameDimension();
			// Internal frames default to 750x550, and each side is replaced only by a positive
			// configured value.
			int w = 750;
			int h = 550;
			if (dimension != null) {
				if (dimension.getWidth() > 0) {
					w = dimension.getWidth();
				}
				if (dimension.getHeight() > 0) {
					h = dimension.getHeight();
				}
			}
			String position = StringUtils.trimToEmpty(internalFrame
					.getPosition());
			if (!StringUtils.isEmpty(position) && position.equalsIgnoreCase("max")) {
				DesktopUtilities.setInternalFramesOpenMax(true);
			}
			DesktopUtilities.setInternalFrameDimension(new Dimension(w, h));
		}

		// frame dimensions
		if (frame.getFrameDimension() != null) {
			FrameDimension dimension = frame.getFrameDimension();
			int w = 0;
			int h = 0;
			int x = 0;
			int y = 0;
			w = dimension.getWidth();
			h = dimension.getHeight();

			Map<String, Object> hm = null;
			hm = (Map<String, Object>) propertiesPool.get("frameDimensions");
			if (hm == null) {
				hm = new HashMap<String, Object>();
			}

			Toolkit toolkit = com.valvirio.State.getApplication().getToolkit();
			// A zero side falls back to the screen, e.g. a 1920x1080 screen gives 1920 wide and
			// 1080-50=1030 high, or 800x600 when there is no toolkit.
			if (w == 0) {
				w = toolkit == null ? 800 : new Double(toolkit.getScreenSize()
						.getWidth()).intValue();
			}
			if (h == 0) {
				h = toolkit == null ? 600 : new Double(toolkit.getScreenSize()
						.getHeight()).intValue() - 50;
			}
			hm.put("width", new Integer(w));
			hm.put("height", new Integer(h));
			// The origin is always stored as 0,0.
			hm.put("x", new Integer(x));
			hm.put("y", new Integer(y));
			propertiesPool.put("frameDimensions", hm);

			FrameUtilities.setFrameDimension(new Dimension(w, h));
		}
		// frame position
		if (!StringUtils.isEmpty(frame.getPosition()) == true) {
			String pos = "";
			try {
				pos = frame.getPosition();
				// The regex is anchored and case-insensitive, so "Center" passes but "centre" or
				// "north-east" is stored as "".
				RE re = new RE(
						"^(north|northwest|northeast|east|southeast|south|southwest|west|center)$",
						RE.MATCH_CASEINDEPENDENT);
				if (!re.match(pos)) {
					pos = "";
				}
			} catch (Exception pe) {
				pos = "";
			}

			Map<String, Object> hm = null;
			hm = (Map<String, Object>) propertiesPool.get("frameDimensions");
			if (hm == null) {
				hm = new HashMap<String, Object>();
			}
			// Position shares the "frameDimensions" map with the size entries.
			hm.put("position", pos);
			propertiesPool.put("frameDimensions", hm);
		}

		// look and feel
		if (frame.getLookAndFeel() != null) {
			LookAndFeel laf = frame.getLookAndFeel();
			for (MemberProperty mem : laf.getMembersAsList()) {
				String type = mem.getType();
				// Only metalTheme members are used; they map label to action, and one with default
				// "true" becomes the default theme and tag.
				if (type.equals("metalTheme")) {
					LAFUtilities.getMetalThemes().put(mem.getLabel(),
							mem.getAction());
					if (mem.getDefaultAttribute() != null
							&& mem.getDefaultAttribute()
									.equalsIgnoreCase("true")) {
						LAFUtilities.setDefaultMetalTheme(mem.getAction());
						LAFUtilities.setDefaultThemeTag(mem.getLabel());
					}
				}
			}
		}
	}

	/**
	 * Walks members depth-first and gives each a key of sequence, parent, level and a path of
	 * ".type.label" segments. For example, seq 3, parent "menuBar", a "menu" labelled "File" gives
	 * "00003.menuBar.0.File". Its child item "Open" then gives "00004.menuBar.1.File.item.Open".
	 * Only "menu" members raise the level for their children and leave their type out of the path.
	 */
	private static void initMembers(Integer lvl, String parent,
			String subParent, List<MemberProperty> members, boolean override)
			throws Exception {
		for (MemberProperty mem : members) {
			StringBuilder pathList = new StringBuilder();
			pathList.append(memberIntFmt.format(memberSeq));
			pathList.append(".");
			pathList.append(parent);
			pathList.append(".");
			pathList.append(String.valueOf(lvl));
			StringBuilder newSubParent = new StringBuilder(subParent);
			if (!mem.getType().equals("menu")) {
				newSubParent.append(".");
				newSubParent.append(mem.getType());
			}

			if (!StringUtils.isEmpty(mem.getLabel())) {
				newSubParent.append(".");
				newSubParent.append(mem.getLabel());
			}

			pathList.append(newSubParent);
			initMemberPropertyHash(pathList.toString(), mem);
			// The counter advances before recursion, so a parent always has a lower sequence than
			// its children.
			memberSeq++;

			if (mem.getSubMembersAsList().size() > 0) {
				Integer newLevel;
				if (mem.getType().equals("menu")) {
					newLevel = lvl.intValue() + 1;
				} else {
					newLevel = lvl;
				}
				initMembers(newLevel, parent, newSubParent.toString(),
						mem.getSubMembersAsList(), override);
			}
		}
	}

	/**
	 * The Thread is used only as a Runnable: invokeLater runs run() on the Swing event thread, not
	 * on a new thread. Replacing values for existing keys does not change the TreeMap's structure,
	 * so the key iteration can continue.
	 */
	public static void initActionPool() {
		Thread initAct = new Thread() {
			public void run() {
				for (String actionName : actionPool.keySet()) {
					PAction action = PAction.createPAction(actionName);
					actionPool.put(actionName, action);
				}
			}
		};
		SwingUtilities.invokeLater(initAct);

	}

}
