package com.valvirio.standin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.valvirio.sql.AbstractSQLStatement;

/**
 * Stands in for the entity-bean work of every session facade: serves the facades' CRUD naming
 * patterns over the store, from the value objects' keys and properties:
 * insertX(userId, XValue) returns the new key; updateX(userId, XValue); flagXForDeletion(userId,
 * key) marks the row deleted; deleteXByPrimaryKey(userId, key) removes it; selectXByPrimaryKey(key,
 * ...) loads one; select[All]Xs() lists the undeleted rows; selectX(s)ByYAndZ(..., y, z[, flags])
 * matches properties Y and Z (a leading acting-user id and trailing boolean flags are passed
 * over); executeSQLStatement(statement) runs the client's SQL helper text. A single-row finder
 * that finds nothing throws the facade's FinderException. Returned lists are ArrayLists.
 */
public class CrudHandler {

	/** Returned by invoke when the method follows none of the patterns. */
	public static final Object UNSERVED = new Object();

	private static final Pattern WRITE = Pattern.compile("(insert|update)(\\w+)");
	private static final Pattern REMOVE = Pattern.compile("flag(\\w+)ForDeletion|delete(\\w+)ByPrimaryKey");
	private static final Pattern BY_KEY = Pattern.compile("select(\\w+)ByPrimaryKey");

	private final Store store;
	private final Class<?> facade;
	private final Map<String, Class<?>> entities = new HashMap<String, Class<?>>();

	public CrudHandler(Store store, Class<?> facade) {
		this.store = store;
		this.facade = facade;
		// Entities by name: the value object types of the facade's methods, and for an insertX with
		// no type of that name the first type it takes (BA's insertTranslate takes a
		// TranslateAdminValue).
		for (Method m : facade.getMethods()) {
			List<Class<?>> types = new ArrayList<Class<?>>(List.of(m.getParameterTypes()));
			types.add(m.getReturnType());
			for (Class<?> t : types)
				if (isEntity(t))
					entities.putIfAbsent(t.getSimpleName().replaceAll("Value$", ""), t);
		}
		for (Method m : facade.getMethods()) {
			Matcher w = WRITE.matcher(m.getName());
			if (w.matches())
				for (Class<?> t : m.getParameterTypes())
					if (isEntity(t))
						entities.putIfAbsent(w.group(2), t);
		}
		for (Class<?> t : entities.values())
			store.table(t);
	}

	static boolean isEntity(Class<?> t) {
		try {
			t.getMethod("getPrimaryKey");
			return t.getName().startsWith("com.valvirio.") && t.getName().contains(".vo.");
		} catch (NoSuchMethodException e) {
			return false;
		}
	}

	/** Serves the call, or returns UNSERVED. */
	public Object invoke(Method m, Object[] args) throws Exception {
		String name = m.getName();
		if (name.equals("executeSQLStatement"))
			for (Object a : args)
				if (a instanceof AbstractSQLStatement)
					return new ArrayList<Object>(store.query(a.toString(), resultType((AbstractSQLStatement)a)));
		Matcher w = WRITE.matcher(name);
		if (w.matches()) {
			Object vo = null;
			for (Object a : args)
				if (a != null && isEntity(a.getClass()))
					vo = a;
			if (vo == null)
				return UNSERVED;
			Integer user = args.length > 1 && args[0] instanceof Integer ? (Integer)args[0] : null;
			if (w.group(1).equals("insert"))
				return store.insert(vo, user);
			if (!store.update(vo, user))
				throw notFound(m, w.group(2) + " " + store.keyOf(vo));
			return null;
		}
		Matcher r = REMOVE.matcher(name);
		if (r.matches()) {
			Class<?> type = entities.get(r.group(1) != null ? r.group(1) : r.group(2));
			if (type == null || args.length == 0)
				return UNSERVED;
			Object key = args[args.length - 1];
			Integer user = args.length > 1 && args[0] instanceof Integer ? (Integer)args[0] : null;
			boolean done = r.group(1) != null ? store.flag(type, key, user) : store.delete(type, key);
			if (!done)
				throw notFound(m, type.getSimpleName() + " " + key);
			return null;
		}
		Matcher k = BY_KEY.matcher(name);
		if (k.matches() && entities.containsKey(k.group(1))) {
			Class<?> type = entities.get(k.group(1));
			Object key = null;
			for (int i = args.length - 1; i >= 0 && key == null; i--)
				if (!(args[i] instanceof Boolean))
					key = args[i];
			Object vo = key == null ? null : store.find(type, key);
			if (vo == null)
				throw notFound(m, type.getSimpleName() + " " + key);
			return vo;
		}
		if (name.startsWith("select"))
			return select(m, args);
		return UNSERVED;
	}

	/** select[All]Xs() and selectX(s)ByY...(..., y, ...). */
	private Object select(Method m, Object[] args) throws Exception {
		String rest = m.getName().substring("select".length()).replaceFirst("^All(?=[A-Z])", "");
		List<Object> values = new ArrayList<Object>();
		for (Object a : args)
			if (!(a instanceof Boolean))
				values.add(a);
		int by = -2;
		while (true) {
			by = rest.indexOf("By", by + 2);
			String left = by < 0 ? rest : rest.substring(0, by);
			Class<?> type = entity(left);
			if (type != null) {
				String props = by < 0 ? "" : rest.substring(by + 2);
				int n = 0;
				while (n <= values.size()) {
					List<String> found = split(store.table(type), props, n);
					if (found != null && found.size() == n) {
						Map<String, Object> where = new LinkedHashMap<String, Object>();
						for (int i = 0; i < n; i++)
							where.put(found.get(i), values.get(values.size() - n + i));
						return answer(m, type, store.list(type, where, true));
					}
					n++;
				}
			}
			if (by < 0)
				return UNSERVED;
		}
	}

	private Object answer(Method m, Class<?> type, List<?> rows) throws Exception {
		if (Collection.class.isAssignableFrom(m.getReturnType()))
			return new ArrayList<Object>(rows);
		if (!m.getReturnType().isAssignableFrom(type))
			return UNSERVED;
		if (rows.isEmpty())
			throw notFound(m, type.getSimpleName());
		return rows.get(0);
	}

	/** The entity a finder name speaks of, in the singular or plural. */
	private Class<?> entity(String name) {
		for (String n : new String[] {name, name.replaceAll("s$", ""), name.replaceAll("es$", ""), name.replaceAll("ies$", "y")})
			if (entities.containsKey(n))
				return entities.get(n);
		return null;
	}

	/**
	 * Splits "CompanyNumberAreaCodeAndLine" into n property names of the table, or null. The key
	 * property may also be named entity + "Number" or entity + "Id" (selectCompanyByCompanyNumber).
	 */
	private static List<String> split(Store.Table t, String s, int n) {
		s = s.replaceFirst("^And(?=[A-Z])", "");
		if (s.isEmpty())
			return n == 0 ? new ArrayList<String>() : null;
		if (n == 0)
			return null;
		Map<String, String> names = new LinkedHashMap<String, String>();
		for (String p : t.columns.keySet())
			names.put(p, p);
		if (t.key.size() == 1) {
			String entity = t.type.getSimpleName().replaceAll("Value$", "");
			names.putIfAbsent(entity + "Number", t.key.get(0).property);
			names.putIfAbsent(entity + "Id", t.key.get(0).property);
		}
		for (Map.Entry<String, String> p : names.entrySet())
			if (s.regionMatches(true, 0, p.getKey(), 0, p.getKey().length())) {
				List<String> tail = split(t, s.substring(p.getKey().length()), n - 1);
				if (tail != null) {
					tail.add(0, p.getValue());
					return tail;
				}
			}
		return null;
	}

	/**
	 * The value object class of a SQL helper's rows: XSQLStatement gives XValue in the vo package
	 * beside the sql package, unless standin/tables.properties names it (statement.X = class).
	 */
	private Class<?> resultType(AbstractSQLStatement s) throws ClassNotFoundException {
		String simple = s.getClass().getSimpleName();
		String named = store.statementType(simple);
		if (named != null)
			return Class.forName(named);
		String pkg = s.getClass().getPackage().getName().replaceAll("\\.sql$", ".vo");
		return Class.forName(pkg + "." + simple.replaceAll("SQLStatement$", "Value"));
	}

	/** The facade's FinderException for a finder that found nothing. */
	private Exception notFound(Method m, String what) throws Exception {
		List<Class<?>> types = new ArrayList<Class<?>>(List.of(m.getExceptionTypes()));
		for (Method o : facade.getMethods())
			types.addAll(List.of(o.getExceptionTypes()));
		for (Class<?> c : types)
			if (c.getSimpleName().endsWith("FinderException"))
				return (Exception)c.getConstructor(String.class).newInstance(what + " not found");
		return new java.rmi.RemoteException(what + " not found (FinderException)");
	}
}
