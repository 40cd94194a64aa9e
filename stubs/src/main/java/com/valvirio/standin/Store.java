package com.valvirio.standin;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Stands in for the server's entity beans and the AS/400 database behind them: an embedded H2
 * database in the data folder. Each entity value object (a class with getPrimaryKey and
 * setPrimaryKey) has one table, made at start from the class's JavaBeans properties; the key is
 * the property that setPrimaryKey writes through (or the fields of a composite key class).
 * standin/tables.properties gives the legacy AS/400 file and column names for the value objects
 * that the client's own SQL names, so that SQL runs on the same rows; other tables are named
 * service_entity and their columns after the properties. standin/schema.sql adds the legacy files
 * that no value object stands for, and standin/seed.sql fills a new database.
 */
public class Store {

	/** One column of a table: a value object property, or the bare primary key. */
	static class Column {
		String property;
		String name;
		/** The SQL type that tables.properties gives (a null string is then stored blank), or null. */
		String sqlType;
		/** Whether the column holds no nulls, as in an AS/400 file: a string reads blank, a number 0, a flag false. */
		boolean blank;
		Class<?> type;
		Method getter;
		Method setter;
	}

	/** The table of one value object class. */
	static class Table {
		Class<?> type;
		String name;
		Map<String, Column> columns = new LinkedHashMap<String, Column>();
		List<Column> key = new ArrayList<Column>();
		Class<?> keyType;

		boolean isEntity() {
			return keyType != null;
		}

		Column column(String property) {
			return columns.get(property);
		}

		/** The column whose property or column name equals the given name, ignoring case. */
		Column named(String name) {
			for (Column c : columns.values())
				if (c.name.equalsIgnoreCase(name) || c.name.equalsIgnoreCase("\"" + name + "\""))
					return c;
			for (Column c : columns.values())
				if (c.property.equalsIgnoreCase(name))
					return c;
			return null;
		}
	}

	private final File folder;
	private final boolean fresh;
	private final Connection connection;
	private final Properties legacy = new Properties();
	private final Map<Class<?>, Table> tables = new HashMap<Class<?>, Table>();

	/**
	 * Opens (or makes) the database in the given folder, with the tables of the value objects
	 * that tables.properties names; the others are made when first asked for.
	 */
	public Store(File folder) throws SQLException, IOException, ClassNotFoundException {
		this.folder = folder;
		folder.mkdirs();
		fresh = !new File(folder, "standin.mv.db").exists();
		connection = DriverManager.getConnection("jdbc:h2:file:" + new File(folder, "standin").getAbsolutePath()
				+ ";MODE=DB2;NON_KEYWORDS=VALUE,USER,KEY,YEAR,MONTH,DAY,HOUR,MINUTE,SECOND", "sa", "");
		try (InputStream in = resource("tables.properties")) {
			legacy.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
		try (Statement s = connection.createStatement()) {
			for (String f : Dialect.ALIASES)
				s.execute("CREATE ALIAS IF NOT EXISTS DB2_" + f + " FOR '" + Dialect.class.getName() + "." + f.toLowerCase() + "'");
		}
		for (String name : legacy.stringPropertyNames())
			if (!name.startsWith("statement."))
				table(Class.forName(name, true, getClass().getClassLoader()));
	}

	/** Makes the tables of schema.sql where missing, and fills a new database from seed.sql. */
	public void prepare() throws SQLException, IOException {
		runScript("schema.sql");
		if (fresh)
			runScript("seed.sql");
	}

	private static InputStream resource(String name) throws IOException {
		InputStream in = Store.class.getResourceAsStream("/standin/" + name);
		if (in == null)
			throw new IOException("missing resource standin/" + name);
		return in;
	}

	/** Runs a script of statements separated by ';' at line ends; '--' lines are comments. */
	private void runScript(String name) throws SQLException, IOException {
		String text;
		try (InputStream in = resource(name)) {
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		StringBuilder stmt = new StringBuilder();
		try (Statement s = connection.createStatement()) {
			for (String line : text.split("\n")) {
				if (line.trim().startsWith("--"))
					continue;
				stmt.append(line).append('\n');
				if (line.trim().endsWith(";")) {
					s.execute(stmt.toString().trim().replaceAll(";$", ""));
					stmt.setLength(0);
				}
			}
		}
	}

	/** Property values for list(); unlike Map.of it takes nulls. */
	public static Map<String, Object> where(Object... propertyValuePairs) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		for (int i = 0; i < propertyValuePairs.length; i += 2)
			m.put((String)propertyValuePairs[i], propertyValuePairs[i + 1]);
		return m;
	}

	/**
	 * Stands in for the mail server: writes the message to a file in the outbox folder, and
	 * returns that file.
	 */
	public File mail(String to, String subject, String text) {
		File outbox = new File(folder, "outbox");
		outbox.mkdirs();
		String message = "To: " + to + "\nSubject: " + subject + "\n\n" + text + "\n";
		File file = new File(outbox, System.currentTimeMillis() + "-" + subject.replaceAll("\\W", "") + ".txt");
		try {
			java.nio.file.Files.write(file.toPath(), message.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return file;
	}

	/** The value object class that tables.properties names for a SQL helper's rows, or null. */
	public String statementType(String statement) {
		return legacy.getProperty("statement." + statement);
	}

	public synchronized void close() {
		try {
			connection.close();
		} catch (SQLException e) {
			// closing anyway
		}
	}

	/**
	 * The table of a value object class, made in the database if missing.
	 */
	public synchronized Table table(Class<?> type) {
		Table t = tables.get(type);
		if (t != null)
			return t;
		t = new Table();
		t.type = type;
		// "table property=column ...": the table name may be left out.
		String[] map = legacy.getProperty(type.getName(), "").trim().split("\\s+");
		Map<String, String> names = new HashMap<String, String>();
		for (String pair : map)
			if (pair.contains("="))
				names.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
		String[] pkg = type.getName().split("\\.");
		t.name = map[0].length() > 0 && !map[0].contains("=") ? map[0] : pkg[pkg.length - 3] + "_" + type.getSimpleName().replaceAll("Value$", "");
		try {
			for (PropertyDescriptor p : Introspector.getBeanInfo(type).getPropertyDescriptors()) {
				// A Boolean property may be read through isX (MobileStatusValue.isAllowServiceEdit).
				if (p.getReadMethod() == null && p.getPropertyType() == Boolean.class)
					for (Method m : type.getMethods())
						if (m.getName().equals("is" + p.getWriteMethod().getName().substring(3)) && m.getParameterCount() == 0)
							p.setReadMethod(m);
				if (p.getReadMethod() == null || p.getWriteMethod() == null || sqlType(p.getPropertyType()) == null
						|| p.getName().equals("primaryKey") || p.getName().equals("auditInformation"))
					continue;
				Column c = new Column();
				c.property = p.getName();
				String[] spec = names.containsKey(c.property) ? names.get(c.property).split(":", 2) : new String[] {c.property};
				c.name = quote(spec[0]);
				c.sqlType = spec.length > 1 ? spec[1] : null;
				c.type = p.getPropertyType();
				c.getter = p.getReadMethod();
				c.setter = p.getWriteMethod();
				t.columns.put(c.property, c);
			}
			keys(t);
			// The AS/400 files of billing, customer care, cash drawers and inventory hold no nulls:
			// the client trims the strings and unboxes the numbers and flags it reads without a null
			// check. Not so the price types' "applies to" flags, whose empty value the client reads as true.
			boolean legacy = type.getName().matches("com\\.valvirio\\.(billingadmin|customercare|cashdrawer|inventory)\\.vo\\..*");
			for (Column c : t.columns.values())
				c.blank = legacy && t.isEntity() && !t.key.contains(c) && !c.property.startsWith("appliesTo");
		} catch (Exception e) {
			throw new IllegalStateException("cannot map " + type.getName() + ": " + e, e);
		}
		tables.put(type, t);
		if (t.isEntity())
			create(t);
		return t;
	}

	/** Finds the key columns: the fields of a composite key, or the property setPrimaryKey writes. */
	private void keys(Table t) throws Exception {
		Method get;
		try {
			get = t.type.getMethod("getPrimaryKey");
		} catch (NoSuchMethodException e) {
			return;
		}
		t.keyType = get.getReturnType();
		Method set = t.type.getMethod("setPrimaryKey", t.keyType);
		if (sqlType(t.keyType) == null) {
			for (Field f : t.keyType.getFields())
				if (!Modifier.isStatic(f.getModifiers()) && t.column(f.getName()) != null)
					t.key.add(t.column(f.getName()));
			return;
		}
		Object sentinel = t.keyType == String.class ? "\u0001key" : convert(Integer.valueOf(-917253), t.keyType);
		Object vo = t.type.getDeclaredConstructor().newInstance();
		set.invoke(vo, sentinel);
		for (Column c : t.columns.values())
			if (sentinel.equals(c.getter.invoke(vo))) {
				t.key.add(c);
				return;
			}
		Column c = new Column();
		c.property = "primaryKey";
		c.name = quote("primaryKey");
		c.type = t.keyType;
		c.getter = get;
		c.setter = set;
		t.columns.put(c.property, c);
		t.key.add(c);
	}

	private void create(Table t) {
		StringBuilder ddl = new StringBuilder("CREATE TABLE IF NOT EXISTS " + t.name + " (");
		for (Column c : t.columns.values())
			ddl.append(c.name).append(' ').append(c.sqlType != null ? c.sqlType : sqlType(c.type)).append(", ");
		ddl.append("PRIMARY KEY (");
		for (int i = 0; i < t.key.size(); i++)
			ddl.append(i > 0 ? ", " : "").append(t.key.get(i).name);
		ddl.append("))");
		try (Statement s = connection.createStatement()) {
			s.execute(ddl.toString());
		} catch (SQLException e) {
			throw new IllegalStateException("cannot make table " + t.name + ": " + e.getMessage(), e);
		}
	}

	private static String quote(String name) {
		return "\"" + name.toUpperCase() + "\"";
	}

	private static String sqlType(Class<?> c) {
		if (c == Integer.class || c == int.class) return "INTEGER";
		if (c == Long.class || c == long.class) return "BIGINT";
		if (c == Short.class || c == short.class) return "SMALLINT";
		if (c == String.class) return "VARCHAR";
		if (c == Boolean.class || c == boolean.class) return "SMALLINT";
		if (c == BigDecimal.class) return "DECFLOAT";
		if (c == BigInteger.class) return "NUMERIC(31)";
		if (c == Double.class || c == double.class) return "DOUBLE PRECISION";
		if (c == Float.class || c == float.class) return "REAL";
		if (c == java.sql.Date.class) return "DATE";
		if (c == java.sql.Time.class) return "TIME";
		if (c == Timestamp.class || c == Date.class) return "TIMESTAMP";
		if (c == byte[].class) return "VARBINARY";
		return null;
	}

	/** Converts a database or argument value to the given Java type. */
	static Object convert(Object v, Class<?> type) {
		// DECFLOAT gives whole tens in exponent form (1E+1); DB2's decimals never do.
		if (v instanceof BigDecimal && ((BigDecimal)v).scale() < 0)
			v = ((BigDecimal)v).setScale(0);
		if (v == null || type.isInstance(v))
			return v;
		if (type == Boolean.class || type == boolean.class)
			return v instanceof Number ? Boolean.valueOf(((Number)v).intValue() != 0) : Boolean.valueOf(v.toString().trim().matches("1|Y|(?i)true"));
		if (v instanceof Boolean)
			return convert(((Boolean)v) ? 1 : 0, type);
		if (type == Integer.class || type == int.class) return Integer.valueOf(new BigDecimal(v.toString().trim()).intValue());
		if (type == Long.class || type == long.class) return Long.valueOf(new BigDecimal(v.toString().trim()).longValue());
		if (type == Short.class || type == short.class) return Short.valueOf(new BigDecimal(v.toString().trim()).shortValue());
		if (type == BigDecimal.class) return new BigDecimal(v.toString().trim());
		if (type == BigInteger.class) return new BigDecimal(v.toString().trim()).toBigInteger();
		if (type == Double.class || type == double.class) return Double.valueOf(v.toString().trim());
		if (type == Float.class || type == float.class) return Float.valueOf(v.toString().trim());
		if (type == String.class) return v.toString();
		if (type == Timestamp.class || type == Date.class) return v instanceof Date ? new Timestamp(((Date)v).getTime()) : Timestamp.valueOf(v.toString());
		if (type == java.sql.Date.class) return v instanceof Date ? new java.sql.Date(((Date)v).getTime()) : Dialect.date(v.toString());
		if (type == java.sql.Time.class) return Dialect.time(v.toString());
		return v;
	}

	/** The value as the database takes it. */
	private static Object toDatabase(Object v) {
		if (v instanceof Boolean) return ((Boolean)v) ? 1 : 0;
		if (v instanceof BigInteger) return new BigDecimal((BigInteger)v);
		if (v instanceof Date && !(v instanceof java.sql.Date) && !(v instanceof java.sql.Time) && !(v instanceof Timestamp))
			return new Timestamp(((Date)v).getTime());
		return v;
	}

	/** The value a column of an AS/400 file holds for a missing one; else the value itself. */
	private static Object blank(Column c, Object v) {
		if (v != null || !c.blank)
			return v;
		if (c.type == String.class)
			return "";
		if (c.type == Boolean.class || Number.class.isAssignableFrom(c.type))
			return convert(Integer.valueOf(0), c.type);
		return v;
	}

	private static Object get(Column c, Object vo) {
		try {
			Object v = blank(c, c.getter.invoke(vo));
			if (c.sqlType != null && c.type == String.class && v == null)
				return "";
			if (c.sqlType != null && c.type == Boolean.class)
				return Boolean.TRUE.equals(v) ? "Y" : "N";
			return v;
		} catch (Exception e) {
			throw new IllegalStateException(c.getter + ": " + e, e);
		}
	}

	private static void set(Column c, Object vo, Object value) {
		try {
			value = blank(c, value);
			if (value != null || !c.type.isPrimitive())
				c.setter.invoke(vo, convert(value, c.type));
		} catch (Exception e) {
			throw new IllegalStateException(c.setter + ": " + e, e);
		}
	}

	/** The key of a value object as the facades hand it out: an Integer, or a composite key. */
	public Object keyOf(Object vo) {
		try {
			return vo.getClass().getMethod("getPrimaryKey").invoke(vo);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The key column values of a key object. */
	private List<Object> keyValues(Table t, Object key) {
		List<Object> values = new ArrayList<Object>();
		if (t.key.size() == 1 && sqlType(t.keyType) != null) {
			values.add(toDatabase(convert(key, t.key.get(0).type)));
			return values;
		}
		for (Column c : t.key)
			try {
				values.add(toDatabase(t.keyType.getField(c.property).get(key)));
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		return values;
	}

	private String keyWhere(Table t) {
		StringBuilder w = new StringBuilder();
		for (Column c : t.key)
			w.append(w.length() > 0 ? " AND " : "").append(c.name).append(" = ?");
		return w.toString();
	}

	/**
	 * Inserts a value object; a missing Integer or BigInteger key gets the next number. The
	 * acting user and the time go into the audit properties. Returns the key.
	 */
	public synchronized Object insert(Object vo, Integer userId) throws SQLException {
		Table t = table(vo.getClass());
		audit(t, vo, userId);
		if (t.column("deleted") != null && get(t.column("deleted"), vo) == null)
			set(t.column("deleted"), vo, Boolean.FALSE);
		Column k = t.key.get(0);
		if (t.key.size() == 1 && get(k, vo) == null && (k.type == Integer.class || k.type == BigInteger.class || k.type == Long.class)) {
			Object max = single("SELECT COALESCE(MAX(" + k.name + "), 0) + 1 FROM " + t.name);
			set(k, vo, max);
		}
		StringBuilder cols = new StringBuilder(), marks = new StringBuilder();
		List<Object> values = new ArrayList<Object>();
		for (Column c : t.columns.values()) {
			cols.append(values.isEmpty() ? "" : ", ").append(c.name);
			marks.append(values.isEmpty() ? "?" : ", ?");
			values.add(toDatabase(get(c, vo)));
		}
		execute("INSERT INTO " + t.name + " (" + cols + ") VALUES (" + marks + ")", values.toArray());
		return keyOf(vo);
	}

	private void audit(Table t, Object vo, Integer userId) {
		if (userId != null && t.column("updatedBy") != null)
			set(t.column("updatedBy"), vo, userId);
		if (t.column("updatedDate") != null)
			set(t.column("updatedDate"), vo, new Timestamp(System.currentTimeMillis()));
	}

	/** Writes every property of a stored value object; false if no row has its key. */
	public synchronized boolean update(Object vo, Integer userId) throws SQLException {
		Table t = table(vo.getClass());
		audit(t, vo, userId);
		StringBuilder sets = new StringBuilder();
		List<Object> values = new ArrayList<Object>();
		for (Column c : t.columns.values()) {
			sets.append(values.isEmpty() ? "" : ", ").append(c.name).append(" = ?");
			values.add(toDatabase(get(c, vo)));
		}
		values.addAll(keyValues(t, keyOf(vo)));
		return execute("UPDATE " + t.name + " SET " + sets + " WHERE " + keyWhere(t), values.toArray()) > 0;
	}

	/**
	 * Marks a row deleted (deleted, deletedBy, deletedDate) where the table has those columns,
	 * else removes it. False if no row has the key.
	 */
	public synchronized boolean flag(Class<?> type, Object key, Integer userId) throws SQLException {
		Table t = table(type);
		Object vo = find(type, key);
		if (vo == null)
			return false;
		if (t.column("deleted") == null)
			return delete(type, key);
		set(t.column("deleted"), vo, Boolean.TRUE);
		if (t.column("deletedBy") != null)
			set(t.column("deletedBy"), vo, userId);
		if (t.column("deletedDate") != null)
			set(t.column("deletedDate"), vo, new Timestamp(System.currentTimeMillis()));
		return update(vo, userId);
	}

	/** Removes a row; false if none has the key. */
	public synchronized boolean delete(Class<?> type, Object key) throws SQLException {
		Table t = table(type);
		return execute("DELETE FROM " + t.name + " WHERE " + keyWhere(t), keyValues(t, key).toArray()) > 0;
	}

	/** The stored value object with the given key, or null. */
	public synchronized <T> T find(Class<T> type, Object key) throws SQLException {
		Table t = table(type);
		List<T> found = read(type, "SELECT * FROM " + t.name + " WHERE " + keyWhere(t), keyValues(t, key).toArray());
		return found.isEmpty() ? null : found.get(0);
	}

	/**
	 * The stored value objects whose properties equal the given values (a null value matches a
	 * null column, or the blank value of a column that holds no nulls), in key order; rows flagged
	 * deleted are left out when undeletedOnly is set.
	 */
	public synchronized <T> List<T> list(Class<T> type, Map<String, ?> where, boolean undeletedOnly) throws SQLException {
		Table t = table(type);
		StringBuilder w = new StringBuilder();
		List<Object> values = new ArrayList<Object>();
		for (Map.Entry<String, ?> e : where.entrySet()) {
			Column c = t.column(e.getKey());
			w.append(w.length() > 0 ? " AND " : " WHERE ");
			Object v = blank(c, e.getValue());
			if (v == null)
				w.append(c.name).append(" IS NULL");
			else {
				w.append(c.name).append(" = ?");
				values.add(toDatabase(convert(v, c.type)));
			}
		}
		if (undeletedOnly && t.column("deleted") != null)
			w.append(w.length() > 0 ? " AND " : " WHERE ").append("COALESCE(").append(t.column("deleted").name).append(", 0) = 0");
		StringBuilder order = new StringBuilder();
		for (Column c : t.key)
			order.append(order.length() > 0 ? ", " : " ORDER BY ").append(c.name);
		return read(type, "SELECT * FROM " + t.name + w + order, values.toArray());
	}

	/**
	 * Runs the client's own SQL text (DB2 for i dialect) and turns the rows into value objects of
	 * the given class: a single column holding an entity's key loads the stored entities, other
	 * columns go to the properties of the same column (or property) name.
	 */
	public synchronized List<Object> query(String sql, Class<?> type) throws SQLException {
		Table t = table(type);
		List<Object> result = new ArrayList<Object>();
		try (PreparedStatement ps = connection.prepareStatement(Dialect.translate(sql)); ResultSet rs = ps.executeQuery()) {
			ResultSetMetaData md = rs.getMetaData();
			Column key = t.isEntity() && t.key.size() == 1 && md.getColumnCount() == 1 ? t.named(md.getColumnLabel(1)) : null;
			if (key != null && key != t.key.get(0))
				key = null;
			while (rs.next()) {
				if (key != null) {
					Object vo = rs.getObject(1) == null ? null : find(type, rs.getObject(1));
					if (vo != null)
						result.add(vo);
					continue;
				}
				result.add(fill(t, rs, md));
			}
		}
		return result;
	}

	/**
	 * Runs the client's own SQL text (DB2 for i dialect) with parameters: the first row holds the
	 * column labels, the others the values of the result rows.
	 */
	public synchronized List<List<Object>> labelledRows(String sql, Object... params) throws SQLException {
		List<List<Object>> result = new ArrayList<List<Object>>();
		try (PreparedStatement ps = prepare(Dialect.translate(sql), params); ResultSet rs = ps.executeQuery()) {
			ResultSetMetaData md = rs.getMetaData();
			List<Object> row = new ArrayList<Object>();
			for (int i = 1; i <= md.getColumnCount(); i++)
				row.add(md.getColumnLabel(i));
			result.add(row);
			while (rs.next()) {
				row = new ArrayList<Object>();
				for (int i = 1; i <= md.getColumnCount(); i++)
					row.add(rs.getObject(i));
				result.add(row);
			}
		}
		return result;
	}

	private Object fill(Table t, ResultSet rs, ResultSetMetaData md) throws SQLException {
		Object vo;
		try {
			vo = t.type.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		for (int i = 1; i <= md.getColumnCount(); i++) {
			Column c = t.named(md.getColumnLabel(i));
			if (c != null)
				set(c, vo, rs.getObject(i));
		}
		return vo;
	}

	private <T> List<T> read(Class<T> type, String sql, Object... params) throws SQLException {
		Table t = table(type);
		List<T> result = new ArrayList<T>();
		try (PreparedStatement ps = prepare(sql, params); ResultSet rs = ps.executeQuery()) {
			ResultSetMetaData md = rs.getMetaData();
			while (rs.next())
				result.add(type.cast(fill(t, rs, md)));
		}
		return result;
	}

	private PreparedStatement prepare(String sql, Object... params) throws SQLException {
		PreparedStatement ps = connection.prepareStatement(sql);
		for (int i = 0; i < params.length; i++)
			ps.setObject(i + 1, toDatabase(params[i]));
		return ps;
	}

	/** Runs an update statement in H2 SQL with parameters; returns the row count. */
	public synchronized int execute(String sql, Object... params) throws SQLException {
		try (PreparedStatement ps = prepare(sql, params)) {
			return ps.executeUpdate();
		}
	}

	/** The first column of the first row of a query in H2 SQL, or null. */
	public synchronized Object single(String sql, Object... params) throws SQLException {
		try (PreparedStatement ps = prepare(sql, params); ResultSet rs = ps.executeQuery()) {
			return rs.next() ? rs.getObject(1) : null;
		}
	}

	/**
	 * The rows of a query in the client's SQL dialect (DB2 for i), with parameters: each row maps
	 * the lower-case column labels to the values.
	 */
	public synchronized List<Map<String, Object>> rows(String sql, Object... params) throws SQLException {
		List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
		try (PreparedStatement ps = prepare(Dialect.translate(sql), params); ResultSet rs = ps.executeQuery()) {
			ResultSetMetaData md = rs.getMetaData();
			while (rs.next()) {
				Map<String, Object> row = new LinkedHashMap<String, Object>();
				for (int i = 1; i <= md.getColumnCount(); i++)
					row.put(md.getColumnLabel(i).toLowerCase(), rs.getObject(i));
				result.add(row);
			}
		}
		return result;
	}
}
