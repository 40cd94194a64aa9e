package com.valvirio.standin;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeException;
import com.valvirio.billingadmin.ejb.BillingAdministrationFacadeFinderException;
import com.valvirio.billingadmin.interfaces.BillingAdministrationFacade;
import com.valvirio.billingadmin.vo.CommentTypeValue;
import com.valvirio.billingadmin.vo.EmailAddressTypeValue;
import com.valvirio.billingadmin.vo.ItemValue;
import com.valvirio.billingadmin.vo.LocalRoamSIDByCellSiteValue;
import com.valvirio.billingadmin.vo.MarketUserValue;
import com.valvirio.billingadmin.vo.MarketValue;
import com.valvirio.billingadmin.vo.MobileStatusValue;
import com.valvirio.billingadmin.vo.PackageDetailValue;
import com.valvirio.billingadmin.vo.PackageHeaderValue;
import com.valvirio.billingadmin.vo.PlanGroupValue;
import com.valvirio.billingadmin.vo.PrePayMessageValue;
import com.valvirio.billingadmin.vo.PrepayFunctionTypeValue;
import com.valvirio.billingadmin.vo.ReservedNumberValue;
import com.valvirio.billingadmin.vo.RoamingPartnerGSMLineRangeValue;
import com.valvirio.billingadmin.vo.RoamingPartnerValue;
import com.valvirio.billingadmin.vo.TollMileageBandValue;
import com.valvirio.billingadmin.vo.UnassignedIMSIValue;
import com.valvirio.billingadmin.vo.UnassignedIPValue;
import com.valvirio.billingadmin.vo.UnassignedMDNValue;
import com.valvirio.billingadmin.vo.UnassignedMINValue;
import com.valvirio.billingadmin.vo.UsageTypeLinkListValue;
import com.valvirio.sql.AbstractSQLStatement;

/**
 * Stands in for the written methods of the server's BillingAdministrationFacade bean: the number
 * pools (unassigned MDNs, MINs, IMSIs and IPs: ranges made, numbers marked assigned "Y" or
 * unassigned "N"), the copies of an item, a rate plan (an item coded "PLN" + plan code, with every
 * billing row keyed by its code) and a roaming partner (with every row keyed by its SIDs), the
 * rate plan and item lists, the plans and packages a plan may be linked with (plans that share a
 * plan group with it), the toll rate plans, the prepay function types, and the finders whose
 * names do not follow the properties they match; the selections of the number pools and roaming
 * partners; new comment and e-mail address types are numbered from 1000 up, above the system's own.
 */
public class BillingAdministrationStandIn {

	private static final String ASSIGNED = "Y";
	private static final String UNASSIGNED = "N";
	private static final String PLAN = "PLN";

	private final Store store;
	/** The billing entity value objects, as the facade's methods name them. */
	private final Set<Class<?>> entities = new LinkedHashSet<Class<?>>();

	public BillingAdministrationStandIn(Store store) {
		this.store = store;
		for (Method m : BillingAdministrationFacade.class.getMethods()) {
			List<Class<?>> types = new ArrayList<Class<?>>(List.of(m.getParameterTypes()));
			types.add(m.getReturnType());
			for (Class<?> t : types)
				if (CrudHandler.isEntity(t) && t.getName().startsWith("com.valvirio.billingadmin."))
					entities.add(t);
		}
	}

	/**
	 * Runs a SQL helper of the client. The number pool searches select a number's record id and
	 * the columns they sort by; each row found hands out the stored number whole.
	 */
	public List<Object> executeSQLStatement(AbstractSQLStatement statement) throws SQLException, ClassNotFoundException {
		Class<?> type = Class.forName(statement.getClass().getName().replaceAll("\\.sql\\.(\\w+)SQLStatement$", ".vo.$1Value"));
		List<Object> rows = new ArrayList<Object>();
		for (Object row : store.query(statement.toString(), type)) {
			Object stored = store.keyOf(row) == null ? null : store.find(type, store.keyOf(row));
			rows.add(stored != null ? stored : row);
		}
		return rows;
	}

	// Number pools

	/** The one undeleted pool row with those values, or a finder exception. */
	private <T> T pooled(Class<T> type, Object... propertyValuePairs) throws BillingAdministrationFacadeFinderException, SQLException {
		List<T> found = store.list(type, Store.where(propertyValuePairs), true);
		if (found.isEmpty())
			throw new BillingAdministrationFacadeFinderException(type.getSimpleName().replaceAll("Value$", "") + " " + List.of(propertyValuePairs) + " not found");
		return found.get(0);
	}

	/** Sets a pool row's status, refusing to set the status it has; returns its key. */
	private Integer mark(Integer user, Object row, String status, String number) throws BillingAdministrationFacadeException, SQLException {
		try {
			if (status.equals(row.getClass().getMethod("getStatus").invoke(row)))
				throw new BillingAdministrationFacadeException(number + " is already " + (status.equals(ASSIGNED) ? "assigned" : "unassigned"));
			row.getClass().getMethod("setStatus", String.class).invoke(row, status);
			if (store.table(row.getClass()).column("changeDate") != null)
				row.getClass().getMethod("setChangeDate", Date.class).invoke(row, new Timestamp(System.currentTimeMillis()));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		store.update(row, user);
		return (Integer)store.keyOf(row);
	}

	public Integer markMDNAssigned(Integer userId, Integer companyNumber, Integer carrierNumber, Integer rangeNumber, Integer mdn) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, SQLException {
		return mark(userId, pooled(UnassignedMDNValue.class, "companyNumber", companyNumber, "areaCode", carrierNumber, "exchange", rangeNumber, "line", mdn),
				ASSIGNED, "MDN " + carrierNumber + "-" + rangeNumber + "-" + mdn);
	}

	public Integer markMDNUnassigned(Integer userId, Integer companyNumber, Integer carrierNumber, Integer rangeNumber, Integer mdn) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, SQLException {
		return mark(userId, pooled(UnassignedMDNValue.class, "companyNumber", companyNumber, "areaCode", carrierNumber, "exchange", rangeNumber, "line", mdn),
				UNASSIGNED, "MDN " + carrierNumber + "-" + rangeNumber + "-" + mdn);
	}

	public Integer markMINAssigned(Integer userId, Integer companyNumber, Integer carrierNumber, Integer rangeNumber, Integer min) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, SQLException {
		return mark(userId, pooled(UnassignedMINValue.class, "companyNumber", companyNumber, "areaCode", carrierNumber, "exchange", rangeNumber, "line", min),
				ASSIGNED, "MIN " + carrierNumber + "-" + rangeNumber + "-" + min);
	}

	public Integer markMINUnassigned(Integer userId, Integer companyNumber, Integer carrierNumber, Integer rangeNumber, Integer min) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, SQLException {
		return mark(userId, pooled(UnassignedMINValue.class, "companyNumber", companyNumber, "areaCode", carrierNumber, "exchange", rangeNumber, "line", min),
				UNASSIGNED, "MIN " + carrierNumber + "-" + rangeNumber + "-" + min);
	}

	public Integer markIMSIAssigned(Integer userId, Integer companyNumber, Integer carrierNumber, Integer rangeNumber, BigInteger imsi) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, SQLException {
		return mark(userId, pooled(UnassignedIMSIValue.class, "companyNumber", companyNumber, "mobileCountryCode", carrierNumber, "mobileNetworkCode", rangeNumber,
				"mobileSubscriberIdentity", imsi), ASSIGNED, "IMSI " + carrierNumber + "-" + rangeNumber + "-" + imsi);
	}

	public Integer markIMSIUnassigned(Integer userId, Integer companyNumber, Integer carrierNumber, Integer rangeNumber, BigInteger imsi) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, SQLException {
		return mark(userId, pooled(UnassignedIMSIValue.class, "companyNumber", companyNumber, "mobileCountryCode", carrierNumber, "mobileNetworkCode", rangeNumber,
				"mobileSubscriberIdentity", imsi), UNASSIGNED, "IMSI " + carrierNumber + "-" + rangeNumber + "-" + imsi);
	}

	public Integer markIPAssigned(Integer companyNumber, String ipAddress) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, SQLException {
		return mark(companyNumber, pooled(UnassignedIPValue.class, "IP", ipAddress == null ? null : ipAddress.trim()), ASSIGNED, "IP " + ipAddress);
	}

	public Integer markIPUnassigned(Integer companyNumber, String ipAddress) throws BillingAdministrationFacadeException, BillingAdministrationFacadeFinderException, SQLException {
		return mark(companyNumber, pooled(UnassignedIPValue.class, "IP", ipAddress == null ? null : ipAddress.trim()), UNASSIGNED, "IP " + ipAddress);
	}

	/**
	 * Adds the lines of a range to the MDN pool as unassigned, passing over reserved numbers,
	 * numbers already pooled and numbers of active services. The result holds, for each line, its
	 * row (or reservation) with the literal telling what was done, and under "count" the number
	 * added.
	 */
	public Map<Object, Object> createMDNUnassignedRange(Integer userId, Integer companyNumber, Integer carrierNumber, Integer rangeNumber, Integer startMDN,
			Integer endMDN, Integer currentMDN) throws BillingAdministrationFacadeException, SQLException {
		Map<Object, Object> result = new LinkedHashMap<Object, Object>();
		int count = 0;
		for (int line : range(startMDN, endMDN)) {
			List<ReservedNumberValue> reserved = store.list(ReservedNumberValue.class,
					Store.where("companyNumber", companyNumber, "areaCode", carrierNumber, "exchange", rangeNumber, "line", line), true);
			List<UnassignedMDNValue> pooled = store.list(UnassignedMDNValue.class,
					Store.where("companyNumber", companyNumber, "areaCode", carrierNumber, "exchange", rangeNumber, "line", line), true);
			if (!reserved.isEmpty())
				result.put(reserved.get(0), "reserved");
			else if (!pooled.isEmpty())
				result.put(pooled.get(0), "present_in_unassigned_file");
			else {
				UnassignedMDNValue mdn = new UnassignedMDNValue();
				mdn.setCompanyNumber(companyNumber);
				mdn.setAreaCode(carrierNumber);
				mdn.setExchange(rangeNumber);
				mdn.setLine(line);
				mdn.setServiceType(currentMDN);
				mdn.setReserved(Boolean.FALSE);
				count += add(userId, mdn, result, active("cnpa", "cnxx", "cline", carrierNumber, rangeNumber, line));
			}
		}
		result.put("count", Integer.valueOf(count));
		return result;
	}

	/** As createMDNUnassignedRange, for the MIN pool. */
	public Map<Object, Object> createMINUnassignedRange(Integer userId, Integer companyNumber, Integer carrierNumber, Integer rangeNumber, Integer startMIN,
			Integer endMIN, Integer currentMIN) throws BillingAdministrationFacadeException, SQLException {
		Map<Object, Object> result = new LinkedHashMap<Object, Object>();
		int count = 0;
		for (int line : range(startMIN, endMIN)) {
			List<UnassignedMINValue> pooled = store.list(UnassignedMINValue.class,
					Store.where("companyNumber", companyNumber, "areaCode", carrierNumber, "exchange", rangeNumber, "line", line), true);
			if (!pooled.isEmpty())
				result.put(pooled.get(0), "present_in_unassigned_file");
			else {
				UnassignedMINValue min = new UnassignedMINValue();
				min.setCompanyNumber(companyNumber);
				min.setAreaCode(carrierNumber);
				min.setExchange(rangeNumber);
				min.setLine(line);
				min.setServiceType(currentMIN);
				count += add(userId, min, result, active("xnpa", "xnxx", "xline", carrierNumber, rangeNumber, line));
			}
		}
		result.put("count", Integer.valueOf(count));
		return result;
	}

	/**
	 * Adds the addresses octet1.octet2.octet3.start to ...end to the IP pool as unassigned; the
	 * result holds each address with the literal telling what was done, and "count".
	 */
	public Map<String, Object> createIPUnassignedRange(Integer userId, Integer companyNumber, Integer carrierNumber, Integer rangeNumber, Integer startIP,
			Integer endIP, Integer currentIP) throws BillingAdministrationFacadeException, SQLException {
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		int count = 0;
		for (int last : range(startIP, endIP)) {
			String address = companyNumber + "." + carrierNumber + "." + rangeNumber + "." + last;
			if (!store.list(UnassignedIPValue.class, Store.where("IP", address), true).isEmpty())
				result.put(address, "present_in_unassigned_file");
			else {
				UnassignedIPValue ip = new UnassignedIPValue();
				ip.setIP(address);
				ip.setServiceType(currentIP);
				ip.setStatus(UNASSIGNED);
				ip.setChangeDate(new Timestamp(System.currentTimeMillis()));
				store.insert(ip, userId);
				result.put(address, "unassigned");
				count++;
			}
		}
		result.put("count", Integer.valueOf(count));
		return result;
	}

	private static List<Integer> range(Integer from, Integer to) throws BillingAdministrationFacadeException {
		if (from == null || to == null || from.intValue() > to.intValue())
			throw new BillingAdministrationFacadeException("Invalid range " + from + " to " + to);
		List<Integer> numbers = new ArrayList<Integer>();
		for (int i = from.intValue(); i <= to.intValue(); i++)
			numbers.add(Integer.valueOf(i));
		return numbers;
	}

	/** True if an active service (disconnect century 0 or 99) has the number in those service columns. */
	private boolean active(String npa, String nxx, String line, Integer a, Integer b, Integer c) throws SQLException {
		return !store.rows("select 1 from bilmst where " + npa + " = ? and " + nxx + " = ? and " + line + " = ? and dccc in (0, 99)", a, b, c).isEmpty();
	}

	/** Pools a new MDN or MIN as unassigned, or, for a number in service, as assigned; returns 1 if added. */
	private int add(Integer user, Object row, Map<Object, Object> result, boolean inService) throws SQLException {
		try {
			row.getClass().getMethod("setStatus", String.class).invoke(row, inService ? ASSIGNED : UNASSIGNED);
			row.getClass().getMethod("setChangeDate", Date.class).invoke(row, new Timestamp(System.currentTimeMillis()));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		store.insert(row, user);
		result.put(row, inService ? "active_service_exists_on_this_number" : "unassigned");
		return 1;
	}

	// Copies

	/** The undeleted item of the company with that code, or null. */
	private ItemValue item(Integer company, String code) throws SQLException {
		List<ItemValue> found = store.list(ItemValue.class, Store.where("companyNumber", company, "itemCode", code), true);
		return found.isEmpty() ? null : found.get(0);
	}

	/** Copies the item with every billing row keyed by its item code. */
	public ItemValue duplicateItem(Integer userId, Integer sourceCompanyNumber, String sourceItemNumber, String destinationItemNumber)
			throws BillingAdministrationFacadeException, SQLException {
		return copyItem(userId, sourceCompanyNumber, sourceItemNumber.trim(), destinationItemNumber.trim(), null, null);
	}

	/**
	 * Copies the rate plan's item ("PLN" + code) with every billing row keyed by its item code, and
	 * the rows whose rate plan code is the item code or the bare plan code.
	 */
	public ItemValue duplicateRatePlan(Integer userId, Integer sourceCompanyNumber, String sourceRatePlanCode, String destinationRatePlanCode)
			throws BillingAdministrationFacadeException, SQLException {
		return copyItem(userId, sourceCompanyNumber, PLAN + sourceRatePlanCode.trim(), PLAN + destinationRatePlanCode.trim(),
				sourceRatePlanCode.trim(), destinationRatePlanCode.trim());
	}

	private ItemValue copyItem(Integer user, Integer company, String from, String to, String plan, String newPlan) throws BillingAdministrationFacadeException, SQLException {
		if (item(company, from) == null)
			throw new BillingAdministrationFacadeException("No item " + from + " in company " + company);
		if (item(company, to) != null)
			throw new BillingAdministrationFacadeException("Item " + to + " already exists in company " + company);
		for (String property : new String[] {"itemCode", "ratePlanCode"}) {
			copy(user, Store.where(property, from), Store.where("companyNumber", company), Store.where(property, to));
			if (plan != null && property.equals("ratePlanCode"))
				copy(user, Store.where(property, plan), Store.where("companyNumber", company), Store.where(property, newPlan));
		}
		return item(company, to);
	}

	/**
	 * Copies the roaming partner with every billing row keyed by its home and serving SIDs. The
	 * parameters are (acting user, company, home SID, serving SID, PLMN, new home SID, new serving
	 * SID, new PLMN), as the delegate sends them.
	 */
	public RoamingPartnerValue duplicateRoamingPartner(Integer companyNumber, Integer oldHomeSID, Integer oldServingSID, Integer oldMarketCode,
			String oldPLMN, Integer newHomeSID, Integer newServingSID, String newPLMN) throws BillingAdministrationFacadeException, SQLException {
		Integer user = companyNumber, company = oldHomeSID, homeSID = oldServingSID, servingSID = oldMarketCode;
		Map<String, Object> partner = Store.where("companyNumber", company, "homeSID", newHomeSID, "servingSID", newServingSID, "PLMN", newPLMN);
		if (store.list(RoamingPartnerValue.class, Store.where("companyNumber", company, "homeSID", homeSID, "servingSID", servingSID, "PLMN", oldPLMN), true).isEmpty())
			throw new BillingAdministrationFacadeException("No roaming partner " + homeSID + "/" + servingSID + "/" + oldPLMN);
		if (!store.list(RoamingPartnerValue.class, partner, true).isEmpty())
			throw new BillingAdministrationFacadeException("Roaming partner " + newHomeSID + "/" + newServingSID + "/" + newPLMN + " already exists");
		copy(user, Store.where("homeSID", homeSID, "servingSID", servingSID), Store.where("companyNumber", company, "PLMN", oldPLMN),
				Store.where("homeSID", newHomeSID, "servingSID", newServingSID, "PLMN", newPLMN));
		return store.list(RoamingPartnerValue.class, partner, true).get(0);
	}

	/**
	 * Copies the undeleted rows of every billing table that has the matched properties and holds
	 * their values (and the optional ones where the table has them), with the new values.
	 */
	private void copy(Integer user, Map<String, Object> match, Map<String, Object> optional, Map<String, Object> values) throws SQLException {
		for (Class<?> type : entities) {
			Store.Table t = store.table(type);
			if (!t.columns.keySet().containsAll(match.keySet()))
				continue;
			Map<String, Object> where = new LinkedHashMap<String, Object>(match);
			for (Map.Entry<String, Object> e : optional.entrySet())
				if (t.column(e.getKey()) != null)
					where.put(e.getKey(), e.getValue());
			for (Object row : store.list(type, where, true))
				try {
					for (Map.Entry<String, Object> e : values.entrySet())
						if (t.column(e.getKey()) != null)
							t.column(e.getKey()).setter.invoke(row, e.getValue());
					t.key.get(0).setter.invoke(row, (Object)null);
					store.insert(row, user);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
		}
	}

	// Item, plan and package lists

	private List<ItemValue> items(boolean plans) throws SQLException {
		List<ItemValue> result = new ArrayList<ItemValue>();
		for (ItemValue i : store.list(ItemValue.class, Map.of(), true))
			if (i.getItemCode() != null && i.getItemCode().startsWith(PLAN) == plans)
				result.add(i);
		return result;
	}

	/** The rate plans: items coded "PLN" + plan code. */
	public List<ItemValue> selectRatePlanItems() throws SQLException {
		return items(true);
	}

	public List<ItemValue> selectNonRatePlanItems() throws SQLException {
		return items(false);
	}

	/**
	 * The item codes of the rate plans that share a plan group with the plan (given by item
	 * code), the plan itself among them, in the order of their descriptions.
	 */
	public List<String> selectRatePlansLinkCompatibleWithPlan(String planCode) throws SQLException {
		String plan = planCode.trim().startsWith(PLAN) ? planCode.trim().substring(PLAN.length()) : planCode.trim();
		Set<String> groups = new TreeSet<String>(), plans = new TreeSet<String>();
		List<PlanGroupValue> all = store.list(PlanGroupValue.class, Map.of(), true);
		for (PlanGroupValue g : all)
			if (plan.equals(text(g.getRatePlanCode())))
				groups.add(text(g.getPlanGroupCode()));
		plans.add(plan);
		for (PlanGroupValue g : all)
			if (groups.contains(text(g.getPlanGroupCode())))
				plans.add(text(g.getRatePlanCode()));
		List<ItemValue> items = new ArrayList<ItemValue>();
		for (ItemValue i : items(true))
			if (plans.contains(i.getItemCode().trim().substring(PLAN.length())))
				items.add(i);
		items.sort((a, b) -> text(a.getDescription()).compareTo(text(b.getDescription())));
		List<String> result = new ArrayList<String>();
		for (ItemValue i : items)
			result.add(i.getItemCode().trim());
		return result;
	}

	public boolean areRatePlansLinkCompatable(String ratePlanCode1, String ratePlanCode2) throws SQLException {
		String other = ratePlanCode2.trim().startsWith(PLAN) ? ratePlanCode2.trim() : PLAN + ratePlanCode2.trim();
		return selectRatePlansLinkCompatibleWithPlan(ratePlanCode1).contains(other);
	}

	/** The packages none of whose details names a rate plan the plan may not be linked with. */
	public List<String> selectPackagesLinkCompatibleWithPlan(String planCode) throws SQLException {
		List<String> plans = selectRatePlansLinkCompatibleWithPlan(planCode);
		List<PackageHeaderValue> packages = store.list(PackageHeaderValue.class, Map.of(), true);
		packages.sort((a, b) -> text(a.getDescription()).compareTo(text(b.getDescription())));
		List<String> result = new ArrayList<String>();
		next: for (PackageHeaderValue p : packages) {
			for (PackageDetailValue d : store.list(PackageDetailValue.class, Store.where("packageId", p.getPackageId()), true))
				if (text(d.getCode()).startsWith(PLAN) && !plans.contains(text(d.getCode())))
					continue next;
			result.add(text(p.getPackageId()));
		}
		return result;
	}

	/** The toll rate plans of the mileage bands; without those not yet in effect if asked. */
	public List<String> selectTollRatePlans(Integer remittanceNumber, boolean excludeInactive) throws SQLException {
		Set<String> plans = new TreeSet<String>();
		Date now = new Date();
		for (TollMileageBandValue b : store.list(TollMileageBandValue.class, Map.of(), true))
			if (!text(b.getTollRatePlan()).isEmpty() && (!excludeInactive || b.getRateDate() == null || !b.getRateDate().after(now)))
				plans.add(text(b.getTollRatePlan()));
		return new ArrayList<String>(plans);
	}

	/** The prepay function types of the prepayfunctiontype file, by type. */
	public List<Object> selectPrepayFunctionTypes(Integer pInt) throws SQLException {
		return store.query("select prepayfunctiontype, description from prepayfunctiontype order by prepayfunctiontype", PrepayFunctionTypeValue.class);
	}

	/** The distinct first three octets of the pooled IP addresses, in numeric order. */
	public List<String> selectUnassignedIPPrefixes(Integer remittanceNumber) throws SQLException {
		Set<String> prefixes = new TreeSet<String>((a, b) -> {
			String[] x = a.split("\\."), y = b.split("\\.");
			for (int i = 0; i < Math.min(x.length, y.length); i++)
				if (!x[i].equals(y[i]))
					return x[i].matches("\\d+") && y[i].matches("\\d+") ? Integer.valueOf(x[i]).compareTo(Integer.valueOf(y[i])) : x[i].compareTo(y[i]);
			return x.length - y.length;
		});
		for (UnassignedIPValue ip : store.list(UnassignedIPValue.class, Map.of(), true))
			if (text(ip.getIP()).lastIndexOf('.') > 0)
				prefixes.add(text(ip.getIP()).substring(0, text(ip.getIP()).lastIndexOf('.')));
		return new ArrayList<String>(prefixes);
	}

	// User types

	/** The system's own comment and e-mail address types are numbered below 1000; new ones from 1000 up. */
	private static final int FIRST_USER_TYPE = 1000;

	private Integer insertUserType(Integer userId, Object type) throws SQLException {
		Store.Table t = store.table(type.getClass());
		if (store.keyOf(type) == null)
			try {
				type.getClass().getMethod("setPrimaryKey", Integer.class).invoke(type, store.single(
						"SELECT GREATEST(COALESCE(MAX(" + t.key.get(0).name + "), 0) + 1, ?) FROM " + t.name, FIRST_USER_TYPE));
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		return (Integer)store.insert(type, userId);
	}

	public Integer insertCommentType(Integer userId, CommentTypeValue commentType) throws SQLException {
		return insertUserType(userId, commentType);
	}

	public Integer insertEmailAddressType(Integer transactionAuthorizedUserId, EmailAddressTypeValue emailAddressTypeValue) throws SQLException {
		return insertUserType(transactionAuthorizedUserId, emailAddressTypeValue);
	}

	// Finders whose names do not follow the properties they match

	/** The markets the user is set up for. */
	public List<MarketValue> selectAllAllowedMarketsByUserId(Integer userId) throws SQLException {
		Set<String> codes = new TreeSet<String>();
		for (MarketUserValue m : store.list(MarketUserValue.class, Store.where("userId", userId), true))
			codes.add(text(m.getMarketCode()));
		List<MarketValue> result = new ArrayList<MarketValue>();
		for (MarketValue m : store.list(MarketValue.class, Map.of(), true))
			if (codes.contains(text(m.getMarketCode())))
				result.add(m);
		return result;
	}

	public List<LocalRoamSIDByCellSiteValue> selectLocalRoamSIDsByCellSitesByRatePlanCode(String ratePlanCode) throws SQLException {
		return store.list(LocalRoamSIDByCellSiteValue.class, Store.where("ratePlanCode", ratePlanCode), true);
	}

	public MobileStatusValue selectMobileStatusByStatusCode(String statusCode) throws BillingAdministrationFacadeFinderException, SQLException {
		return pooled(MobileStatusValue.class, "mobileStatus", statusCode);
	}

	public List<PrePayMessageValue> selectPrePayMessagesByFunctionAndSeq(String function, Integer seq) throws SQLException {
		return store.list(PrePayMessageValue.class, Store.where("prepayFunction", function, "functionSequence", seq), true);
	}

	public List<RoamingPartnerGSMLineRangeValue> selectRoamingPartnerGSMLineRangesByCompanyNumberServingSIDMobileCountryCodeMobileNetworkCodeMobileSubsriberIdentiyLowAndHigh(
			Integer companyNumber, Integer servingSID, Integer MCC, Integer MNC, BigInteger SILow, BigInteger SIHigh) throws SQLException {
		return store.list(RoamingPartnerGSMLineRangeValue.class, Store.where("companyNumber", companyNumber, "servingSID", servingSID, "mobileCountryCode", MCC,
				"mobileNetworkCode", MNC, "mobileSubscriberIdentityLow", SILow, "mobileSubscriberIdentityHigh", SIHigh), true);
	}

	public List<UsageTypeLinkListValue> selectUsageTypeLinkListsByListId(Integer listId) throws SQLException {
		return store.list(UsageTypeLinkListValue.class, Store.where("usageListId", listId), true);
	}

	private static String text(String s) {
		return s == null ? "" : s.trim();
	}
}
