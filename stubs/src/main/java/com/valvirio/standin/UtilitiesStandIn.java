package com.valvirio.standin;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.valvirio.util.ejb.UtilitiesFacadeException;
import com.valvirio.util.ejb.UtilitiesFacadeFinderException;
import com.valvirio.util.vo.OptionValue;
import com.valvirio.util.vo.ServerOptionValue;

/**
 * Stands in for the written methods of the server's UtilitiesFacade bean: the options as a user
 * sees them (the company-wide ones, then the user's own, whose user column holds the user id, so
 * that the user's own win when the client files them by key), the server options, and the AS/400
 * data areas (*CHAR, *DEC, *LGL), which are kept in the store's dataarea table.
 */
public class UtilitiesStandIn {

	private final Store store;

	public UtilitiesStandIn(Store store) {
		this.store = store;
	}

	/** The undeleted options: company-wide ones first, then those of the user (if given). */
	private List<OptionValue> options(Integer userId, String keyPrefix) throws SQLException {
		List<OptionValue> global = new ArrayList<OptionValue>(), own = new ArrayList<OptionValue>();
		for (OptionValue o : store.list(OptionValue.class, Map.of(), true)) {
			if (keyPrefix != null && (o.getKey() == null || !o.getKey().trim().startsWith(keyPrefix)))
				continue;
			String user = o.getUser() == null ? "" : o.getUser().trim();
			if (user.isEmpty() || user.equals("0"))
				global.add(o);
			else if (userId != null && user.equals(userId.toString()))
				own.add(o);
		}
		global.addAll(own);
		return global;
	}

	/** The option of that key, the user's own before the company-wide one; null if none. */
	private OptionValue option(Integer userId, String key) throws SQLException {
		OptionValue found = null;
		for (OptionValue o : options(userId, key))
			if (o.getKey().trim().equals(key))
				found = o;
		return found;
	}

	public List<OptionValue> selectOptionsForUser(Integer userId) throws SQLException {
		return options(userId, null);
	}

	public List<OptionValue> selectOptionsForKeyPrefixAndUser(String keyPrefix, Integer userId) throws SQLException {
		return options(userId, keyPrefix);
	}

	public List<OptionValue> selectOptionsByKeyPrefix(String keyPrefix) throws SQLException {
		return options(null, keyPrefix);
	}

	public OptionValue selectOptionByKey(String key) throws UtilitiesFacadeFinderException, SQLException {
		return found(option(null, key), key);
	}

	public OptionValue selectOptionByKeyAndUser(String key, Integer userId) throws UtilitiesFacadeFinderException, SQLException {
		return found(option(userId, key), key);
	}

	private static <T> T found(T option, String key) throws UtilitiesFacadeFinderException {
		if (option == null)
			throw new UtilitiesFacadeFinderException("Option " + key + " not found");
		return option;
	}

	private String value(Integer userId, String key) throws SQLException {
		OptionValue o = option(userId, key);
		return o == null || o.getValue() == null ? null : o.getValue().trim();
	}

	public boolean selectOptionBooleanValueByKey(Integer userId, String key) throws SQLException {
		return isTrue(value(userId, key));
	}

	public Integer selectOptionIntegerValueByKey(Integer userId, String key) throws SQLException {
		String v = value(userId, key);
		return v == null || v.isEmpty() ? null : Integer.valueOf(v);
	}

	public BigDecimal selectOptionBigDecimalValueByKey(Integer userId, String key) throws SQLException {
		String v = value(userId, key);
		return v == null || v.isEmpty() ? null : new BigDecimal(v);
	}

	public String selectOptionStringValueByKey(Integer userId, String key) throws SQLException {
		return value(userId, key);
	}

	private static boolean isTrue(String v) {
		return v != null && (v.equalsIgnoreCase("Y") || v.equalsIgnoreCase("yes") || v.equalsIgnoreCase("true") || v.equals("1"));
	}

	private List<ServerOptionValue> serverOptions(String keyPrefix) throws SQLException {
		List<ServerOptionValue> result = new ArrayList<ServerOptionValue>();
		for (ServerOptionValue o : store.list(ServerOptionValue.class, Map.of(), true))
			if (o.getKey() != null && o.getKey().trim().startsWith(keyPrefix))
				result.add(o);
		return result;
	}

	private String serverValue(String key) throws SQLException {
		for (ServerOptionValue o : serverOptions(key))
			if (o.getKey().trim().equals(key))
				return o.getValue() == null ? null : o.getValue().trim();
		return null;
	}

	public List<ServerOptionValue> selectServerOptionsByKeyPrefix(String keyPrefix) throws SQLException {
		return serverOptions(keyPrefix);
	}

	public ServerOptionValue selectServerOptionByKey(String key) throws UtilitiesFacadeFinderException, SQLException {
		for (ServerOptionValue o : serverOptions(key))
			if (o.getKey().trim().equals(key))
				return o;
		throw new UtilitiesFacadeFinderException("Server option " + key + " not found");
	}

	public boolean selectServerOptionBooleanValueByKey(Integer userId, String key) throws SQLException {
		return isTrue(serverValue(key));
	}

	public Integer selectServerOptionIntegerValueByKey(Integer userId, String key) throws SQLException {
		String v = serverValue(key);
		return v == null || v.isEmpty() ? null : Integer.valueOf(v);
	}

	public BigDecimal selectServerOptionBigDecimalValueByKey(Integer userId, String key) throws SQLException {
		String v = serverValue(key);
		return v == null || v.isEmpty() ? null : new BigDecimal(v);
	}

	public String selectServerOptionStringValueByKey(Integer userId, String key) throws SQLException {
		return serverValue(key);
	}

	/** The stored value of a data area of the given type; an unknown area is an error, as on the AS/400. */
	private String readDataArea(String name, String type) throws UtilitiesFacadeException, SQLException {
		Object found = store.single("SELECT areatype FROM dataarea WHERE areaname = ?", name);
		if (!type.equals(found))
			throw new UtilitiesFacadeException("Data area " + name + " type " + type + " not found");
		return (String)store.single("SELECT areavalue FROM dataarea WHERE areaname = ?", name);
	}

	private void writeDataArea(String name, String type, String value) throws SQLException {
		store.execute("MERGE INTO dataarea (areaname, areatype, areavalue) KEY (areaname) VALUES (?, ?, ?)", name, type, value);
	}

	public String readCharacterDataArea(String name) throws UtilitiesFacadeException, SQLException {
		return readDataArea(name, "*CHAR");
	}

	public BigDecimal readDecimalDataArea(String name) throws UtilitiesFacadeException, SQLException {
		String v = readDataArea(name, "*DEC");
		return v == null ? null : new BigDecimal(v.trim());
	}

	public Boolean readLogicalDataArea(String name) throws UtilitiesFacadeException, SQLException {
		String v = readDataArea(name, "*LGL");
		return v == null ? null : Boolean.valueOf(v.trim().equals("1"));
	}

	public void writeCharacterDataArea(String name, String value) throws SQLException {
		writeDataArea(name, "*CHAR", value);
	}

	public void writeDecimalDataArea(String name, BigDecimal value) throws SQLException {
		writeDataArea(name, "*DEC", value == null ? null : value.toPlainString());
	}

	public void writeLogicalDataArea(String name, Boolean value) throws SQLException {
		writeDataArea(name, "*LGL", value == null ? null : value.booleanValue() ? "1" : "0");
	}
}
