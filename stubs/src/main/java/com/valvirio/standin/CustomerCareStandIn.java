package com.valvirio.standin;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.jdom.Document;
import org.jdom.Element;

import com.valvirio.billingadmin.vo.CityValue;
import com.valvirio.billingadmin.vo.CommentTypeValue;
import com.valvirio.billingadmin.vo.CompanyValue;
import com.valvirio.billingadmin.vo.CountyValue;
import com.valvirio.billingadmin.vo.CycleValue;
import com.valvirio.billingadmin.vo.DependantRatePlanFeatureValue;
import com.valvirio.billingadmin.vo.ItemValue;
import com.valvirio.billingadmin.vo.MiscellaneousTaxCodeValue;
import com.valvirio.billingadmin.vo.ProvisioningTypeValue;
import com.valvirio.billingadmin.vo.RatePlanFeatureValue;
import com.valvirio.billingadmin.vo.StateValue;
import com.valvirio.billingadmin.vo.UnassignedMDNValue;
import com.valvirio.billingadmin.vo.ZIPCodeValue;
import com.valvirio.cashdrawer.vo.InvoiceSetValue;
import com.valvirio.customercare.ejb.CustomerCareFacadeException;
import com.valvirio.customercare.ejb.CustomerCareFacadeFinderException;
import com.valvirio.customercare.interfaces.CustomerCareFacade;
import com.valvirio.customercare.vo.AccountCommentValue;
import com.valvirio.customercare.vo.AccountItemSetValue;
import com.valvirio.customercare.vo.AccountItemValue;
import com.valvirio.customercare.vo.AccountSetValue;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.AccountsReceivableValue;
import com.valvirio.customercare.vo.AddressValidationValue;
import com.valvirio.customercare.vo.AdjustmentBatchValue;
import com.valvirio.customercare.vo.AdjustmentValue;
import com.valvirio.customercare.vo.AuditValue;
import com.valvirio.customercare.vo.BillCopyAddressValue;
import com.valvirio.customercare.vo.BillImagePDFValue;
import com.valvirio.customercare.vo.CalculateItemProratePCMLResponseValue;
import com.valvirio.customercare.vo.CommentValue;
import com.valvirio.customercare.vo.CreditReportValue;
import com.valvirio.customercare.vo.CreditSignoffValue;
import com.valvirio.customercare.vo.CustomerProprietaryNetworkInformationValue;
import com.valvirio.customercare.vo.DepositValue;
import com.valvirio.customercare.vo.EmailAddressValue;
import com.valvirio.customercare.vo.EquipmentValue;
import com.valvirio.customercare.vo.InstallmentValue;
import com.valvirio.customercare.vo.ItemTaxAmountsPCMLResponseValue;
import com.valvirio.customercare.vo.NotificationHistoryValue;
import com.valvirio.customercare.vo.PaymentBatchValue;
import com.valvirio.customercare.vo.PaymentValue;
import com.valvirio.customercare.vo.PostAdjustmentBatchPCMLResponseValue;
import com.valvirio.customercare.vo.PostPaymentBatchPCMLResponseValue;
import com.valvirio.customercare.vo.ProvisionServicePCMLResponseValue;
import com.valvirio.customercare.vo.ServiceCommentValue;
import com.valvirio.customercare.vo.ServiceItemSetValue;
import com.valvirio.customercare.vo.ServiceItemValue;
import com.valvirio.customercare.vo.ServiceSetValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.customercare.vo.SuperAccountGroupRatingValue;
import com.valvirio.customercare.vo.TaxResultValue;
import com.valvirio.customercare.vo.TurnOffAccountLastNoticeValue;
import com.valvirio.customercare.vo.TurnOffAccountValue;
import com.valvirio.customercare.vo.TurnOffAccountWorkValue;
import com.valvirio.customercare.vo.TurnOffServiceValue;
import com.valvirio.customercare.vo.UDFEntryValue;
import com.valvirio.prepay.vo.AbstractRequest;
import com.valvirio.prepay.vo.InquireServiceRequest;
import com.valvirio.prepay.vo.InquireServiceResponse;
import com.valvirio.prepay.vo.ListCustomerPlansRequest;
import com.valvirio.prepay.vo.ListCustomerPlansResponse;
import com.valvirio.prepay.vo.ListServiceUsageRequest;
import com.valvirio.prepay.vo.ListServiceUsageResponse;
import com.valvirio.util.vo.ProvisioningMessage;

/**
 * Stands in for the written methods of the server's CustomerCareFacade bean and the AS/400
 * programs and outside systems behind it.
 *
 * A service is keyed by company, number (area code, exchange, line) and disconnect date (century,
 * year, month, day): 0/0/0/0 is active, 99/99/99/99 pending or suspended for non-payment, any
 * other date disconnected on that day. Every customer care row that carries that key moves with
 * the service when a transaction changes the key (disconnect, reconnect, suspend, number change).
 * The transaction* methods write the account, service, equipment, item and satellite rows of
 * their value sets and return a mutable map: each written row's key as the client sent it mapped
 * to its stored key, plus the changed-value keys that make the client library run provisioning.
 *
 * The AS/400 programs are done over the stored data: taxes from the rates of the state, county,
 * city and miscellaneous tax codes, proration from the item rate and the days of the billing
 * period, payment and adjustment batch posting to the A/R transactions (transf) and monthly A/R,
 * the service order and account number sequences, and the collections treatment batch runs over
 * the notice work file and the turn-off file. Provisioning requests to the switch are recorded in
 * the provisioning files (prvhdr, prvdtl) as completed; the elements provisioned are those of the
 * equipment's provisioning type. SMS, notices and e-mails go to the outbox. The prepay platform and
 * the POS invoice of a new service are handed to the prepay and cash drawer stand-ins.
 */
public class CustomerCareStandIn {

	private static final String[] SERVICE_KEY = {"companyNumber", "areaCode", "exchange", "line",
		"disconnectCC", "disconnectYY", "disconnectMM", "disconnectDD"};
	private static final String[] ACCOUNT_KEY = {"companyNumber", "cycleNumber", "accountNumber"};
	private static final Integer[] ACTIVE = {0, 0, 0, 0};
	private static final Integer[] PENDING = {99, 99, 99, 99};
	/** Width of one stored comment line. */
	private static final int COMMENT_WIDTH = 60;
	private static final Timer NOTIFIER = new Timer("customer care notifier", true);

	private final Store store;
	/** Customer care value objects keyed by the service key, and by the account key. */
	private final List<Class<?>> serviceTables = new ArrayList<Class<?>>();
	private final List<Class<?>> accountTables = new ArrayList<Class<?>>();

	public CustomerCareStandIn(Store store) {
		this.store = store;
		for (Method m : CustomerCareFacade.class.getMethods()) {
			List<Class<?>> types = new ArrayList<Class<?>>(List.of(m.getParameterTypes()));
			types.add(m.getReturnType());
			for (Class<?> t : types) {
				if (!CrudHandler.isEntity(t) || !t.getPackageName().equals("com.valvirio.customercare.vo"))
					continue;
				Store.Table table = store.table(t);
				if (has(table, SERVICE_KEY) && !serviceTables.contains(t))
					serviceTables.add(t);
				if (has(table, ACCOUNT_KEY) && !accountTables.contains(t))
					accountTables.add(t);
			}
		}
	}

	private static boolean has(Store.Table t, String... properties) {
		for (String p : properties)
			if (t.column(p) == null)
				return false;
		return true;
	}

	// ----- value object and key helpers -----

	private Object get(Object vo, String property) {
		Store.Column c = store.table(vo.getClass()).column(property);
		try {
			return c == null ? null : c.getter.invoke(vo);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private void set(Object vo, String property, Object value) {
		Store.Column c = store.table(vo.getClass()).column(property);
		if (c == null)
			return;
		try {
			c.setter.invoke(vo, Store.convert(value, c.type));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Copies the named properties from one value object to another where both have them. */
	private void copy(Object from, Object to, String... properties) {
		for (String p : properties)
			if (store.table(from.getClass()).column(p) != null)
				set(to, p, get(from, p));
	}

	private static int num(Integer i) {
		return i == null ? 0 : i.intValue();
	}

	private static BigDecimal amount(BigDecimal b) {
		return b == null ? BigDecimal.ZERO : b;
	}

	/** The disconnect date parts of a day: century, year, month, day. */
	static Integer[] dc(Date d) {
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		int y = c.get(Calendar.YEAR);
		return new Integer[] {y / 100, y % 100, c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
	}

	static Integer[] dc(Integer cc, Integer yy, Integer mm, Integer dd) {
		return new Integer[] {num(cc), num(yy), num(mm), num(dd)};
	}

	private static LocalDate local(Date d) {
		return d instanceof java.sql.Date ? ((java.sql.Date)d).toLocalDate() : d.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
	}

	private Integer[] dc(Object vo) {
		return dc((Integer)get(vo, "disconnectCC"), (Integer)get(vo, "disconnectYY"), (Integer)get(vo, "disconnectMM"), (Integer)get(vo, "disconnectDD"));
	}

	private static boolean same(Integer[] a, Integer[] b) {
		return java.util.Arrays.equals(a, b);
	}

	static Map<String, Object> serviceWhere(Integer co, Integer npa, Integer nxx, Integer line, Integer[] dc) {
		return Store.where("companyNumber", co, "areaCode", npa, "exchange", nxx, "line", line,
				"disconnectCC", dc[0], "disconnectYY", dc[1], "disconnectMM", dc[2], "disconnectDD", dc[3]);
	}

	private <T> T first(Class<T> type, Map<String, ?> where) throws SQLException {
		List<T> found = store.list(type, where, true);
		return found.isEmpty() ? null : found.get(0);
	}

	private ServiceValue service(Integer co, Integer npa, Integer nxx, Integer line, Integer[] dc) throws SQLException {
		return first(ServiceValue.class, serviceWhere(co, npa, nxx, line, dc));
	}

	private ServiceValue requireService(Integer co, Integer npa, Integer nxx, Integer line, Integer[] dc) throws SQLException, CustomerCareFacadeFinderException {
		ServiceValue s = service(co, npa, nxx, line, dc);
		if (s == null)
			throw new CustomerCareFacadeFinderException("Service " + mdn(npa, nxx, line) + " " + java.util.Arrays.toString(dc) + " not found");
		return s;
	}

	/** Every record of a number: the current one and its disconnected history. */
	private List<ServiceValue> records(Integer co, Integer npa, Integer nxx, Integer line) throws SQLException {
		return store.list(ServiceValue.class, Store.where("companyNumber", co, "areaCode", npa, "exchange", nxx, "line", line), true);
	}

	/** The active or pending (or non-pay suspended) record of a number, or null. */
	private ServiceValue current(Integer co, Integer npa, Integer nxx, Integer line) throws SQLException {
		for (ServiceValue s : records(co, npa, nxx, line))
			if (same(dc(s), ACTIVE) || same(dc(s), PENDING))
				return s;
		return null;
	}

	private AccountValue account(Integer co, Integer cycle, Integer acct) throws SQLException {
		return first(AccountValue.class, Store.where("companyNumber", co, "cycleNumber", cycle, "accountNumber", acct));
	}

	private EquipmentValue equipment(ServiceValue s) throws SQLException {
		return first(EquipmentValue.class, serviceWhere(s.getCompanyNumber(), s.getAreaCode(), s.getExchange(), s.getLine(), dc(s)));
	}

	private static String mdn(Integer npa, Integer nxx, Integer line) {
		return String.format("%03d%03d%04d", num(npa), num(nxx), num(line));
	}

	/**
	 * Moves every row keyed by a service to another number and disconnect date: the customer care
	 * rows and the rate-plan index of the customer search.
	 */
	private void rekey(Integer co, Integer npa, Integer nxx, Integer line, Integer[] from, Integer toNpa, Integer toNxx, Integer toLine, Integer[] to) throws SQLException {
		Object[] params = {toNpa, toNxx, toLine, to[0], to[1], to[2], to[3], co, npa, nxx, line, from[0], from[1], from[2], from[3]};
		for (Class<?> c : serviceTables) {
			Store.Table t = store.table(c);
			StringBuilder sets = new StringBuilder(), where = new StringBuilder();
			for (int i = 1; i < SERVICE_KEY.length; i++)
				sets.append(i > 1 ? ", " : "").append(t.column(SERVICE_KEY[i]).name).append(" = ?");
			for (int i = 0; i < SERVICE_KEY.length; i++)
				where.append(i > 0 ? " AND " : "").append(t.column(SERVICE_KEY[i]).name).append(" = ?");
			store.execute("UPDATE " + t.name + " SET " + sets + " WHERE " + where, params);
		}
		store.execute("UPDATE seiteml10 SET cnpa = ?, cnxx = ?, cline = ?, dccc = ?, dcyy = ?, dcmm = ?, dcdd = ? WHERE \"CO#\" = ?"
				+ " AND cnpa = ? AND cnxx = ? AND cline = ? AND dccc = ? AND dcyy = ? AND dcmm = ? AND dcdd = ?", params);
	}

	/** Moves every row of an account to another cycle. */
	private void recycle(Integer co, Integer acct, Integer fromCycle, Integer toCycle) throws SQLException {
		for (Class<?> c : accountTables) {
			Store.Table t = store.table(c);
			store.execute("UPDATE " + t.name + " SET " + t.column("cycleNumber").name + " = ? WHERE " + t.column("companyNumber").name
					+ " = ? AND " + t.column("cycleNumber").name + " = ? AND " + t.column("accountNumber").name + " = ?", toCycle, co, fromCycle, acct);
		}
		store.execute("UPDATE transf SET \"CYCLE#\" = ? WHERE \"CO#\" = ? AND \"CYCLE#\" = ? AND \"BACCT#\" = ?", toCycle, co, fromCycle, acct);
	}

	/**
	 * Writes a value object sent by the client: updates the stored row of its key, inserts it when
	 * the key is new (zero, negative or unknown) and removes it when it is flagged deleted. The key
	 * the client sent is mapped to the stored one in keys.
	 */
	private Object save(Object vo, Integer user, Map<Object, Object> keys) throws SQLException {
		if (vo == null)
			return null;
		Store.Table t = store.table(vo.getClass());
		Object old = store.keyOf(vo);
		boolean deleted = Boolean.TRUE.equals(get(vo, "deleted"));
		boolean stored = old instanceof Integer && ((Integer)old).intValue() > 0 && store.find(vo.getClass(), old) != null;
		Object key = old;
		if (stored && deleted)
			store.delete(vo.getClass(), old);
		else if (stored)
			store.update(vo, user);
		else if (!deleted) {
			try {
				t.key.get(0).setter.invoke(vo, (Object)null);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			key = store.insert(vo, user);
		}
		if (old != null)
			keys.put(old, key);
		return key;
	}

	/** A new mutable changed-values map. */
	private static Map<Object, Object> changes() {
		return new HashMap<Object, Object>();
	}

	// ----- sequences -----

	/** The next number of a sequence, above its last one and above the highest stored (maxSql). */
	private synchronized BigInteger next(String name, String maxSql) throws SQLException {
		Object last = store.single("SELECT lastvalue FROM ccsequence WHERE seqname = ?", name);
		BigInteger n = last == null ? BigInteger.ZERO : new BigDecimal(last.toString()).toBigInteger();
		Object max = maxSql == null ? null : store.single(maxSql);
		if (max != null)
			n = n.max(new BigDecimal(max.toString()).toBigInteger());
		n = n.add(BigInteger.ONE);
		store.execute("MERGE INTO ccsequence (seqname, lastvalue) KEY (seqname) VALUES (?, ?)", name, n);
		return n;
	}

	public BigInteger getNextServiceOrderNumber() throws SQLException {
		return next("SERVICEORDER", null);
	}

	public Integer getNextAccountNumber() throws SQLException {
		return Integer.valueOf(next("ACCOUNT", "SELECT MAX(\"BACCT#\") FROM cusmst").intValue());
	}

	public Integer getNextSuperAccountNumber() throws SQLException {
		return Integer.valueOf(next("SUPERACCOUNT", "SELECT MAX(\"SACCT#\") FROM bilmst").intValue());
	}

	// ----- checks on service numbers -----

	/** True if the number is on an active, pending or non-pay suspended service of the company. */
	public boolean isServiceNumberAssigned(Integer user, Integer co, Integer npa, Integer nxx, Integer line) throws SQLException {
		return current(co, npa, nxx, line) != null;
	}

	/** True if the number has a service record that can move on that date: active, and connected by then. */
	public boolean isServiceNumberValidForMove(Integer user, Integer co, Integer npa, Integer nxx, Integer line, Date moveDate) throws SQLException {
		ServiceValue s = current(co, npa, nxx, line);
		return s != null && same(dc(s), ACTIVE) && (s.getConnectDate() == null || moveDate == null || !s.getConnectDate().after(moveDate));
	}

	/** True while the stored service still has the key and is not disconnected since it was read. */
	public boolean isServiceNumberStillValidForUpdate(Integer user, ServiceValue service) throws SQLException {
		ServiceValue s = service.getRecordId() == null ? null : store.find(ServiceValue.class, service.getRecordId());
		return s != null && !Boolean.TRUE.equals(s.getDeleted()) && same(dc(s), dc(service))
				&& num(s.getAreaCode()) == num(service.getAreaCode()) && num(s.getExchange()) == num(service.getExchange()) && num(s.getLine()) == num(service.getLine());
	}

	/** True if the account's service of that number has been billed (it has a last bill date). */
	public boolean hasServiceNumberHadABill(Integer user, Integer co, Integer cycle, Integer acct, Integer npa, Integer nxx, Integer line) throws SQLException {
		for (ServiceValue s : records(co, npa, nxx, line))
			if (num(s.getCycleNumber()) == num(cycle) && num(s.getAccountNumber()) == num(acct) && s.getLastBillDate() != null)
				return true;
		return false;
	}

	/**
	 * True if the service can be disconnected on the date: it is active or suspended, connected by
	 * then, and no other record of the number already carries that disconnect date.
	 */
	public boolean validToDisconnectService(Integer user, Date date, Integer co, Integer npa, Integer nxx, Integer line, Integer cc, Integer yy, Integer mm, Integer dd) throws SQLException {
		ServiceValue s = service(co, npa, nxx, line, dc(cc, yy, mm, dd));
		if (s == null || date == null || !(same(dc(s), ACTIVE) || same(dc(s), PENDING)))
			return false;
		if (s.getConnectDate() != null && local(s.getConnectDate()).isAfter(local(date)))
			return false;
		return service(co, npa, nxx, line, dc(date)) == null;
	}

	public int getActiveServiceCount(Integer co, Integer cycle, Integer acct) throws SQLException {
		return selectActiveServices(co, cycle, acct).size();
	}

	/** The active services of an account. */
	public List<ServiceValue> selectActiveServices(Integer co, Integer cycle, Integer acct) throws SQLException {
		return new ArrayList<ServiceValue>(store.list(ServiceValue.class, Store.where("companyNumber", co, "cycleNumber", cycle, "accountNumber", acct,
				"disconnectCC", 0, "disconnectYY", 0, "disconnectMM", 0, "disconnectDD", 0), true));
	}

	public List<ServiceValue> selectActiveServicesByCompanyNumberAndSuperAccountNumber(Integer co, Integer superAcct) throws SQLException {
		return new ArrayList<ServiceValue>(store.list(ServiceValue.class, Store.where("companyNumber", co, "superAccountNumber", superAcct,
				"disconnectCC", 0, "disconnectYY", 0, "disconnectMM", 0, "disconnectDD", 0), true));
	}

	// ----- provisioning: the switch, carrier, handheld e-mail and OTA status -----

	/** The network elements of an equipment's provisioning type that take part in provisioning. */
	private List<String> elements(EquipmentValue e) throws SQLException {
		List<String> found = new ArrayList<String>();
		String type = e == null || e.getProvisioningType() == null ? "" : e.getProvisioningType().trim();
		ProvisioningTypeValue pt = type.isEmpty() ? null : first(ProvisioningTypeValue.class, Store.where("provisioningTypeCode", type));
		if (pt == null)
			return found;
		for (Map.Entry<String, Store.Column> c : store.table(ProvisioningTypeValue.class).columns.entrySet())
			if (c.getValue().type == Boolean.class && !c.getKey().matches("requires.*|allow.*|portedInNumbers|deleted|sprintAPI") && Boolean.TRUE.equals(get(pt, c.getKey())))
				found.add(c.getKey());
		return found;
	}

	private boolean sprint(EquipmentValue e) throws SQLException {
		String type = e == null || e.getProvisioningType() == null ? "" : e.getProvisioningType().trim();
		ProvisioningTypeValue pt = type.isEmpty() ? null : first(ProvisioningTypeValue.class, Store.where("provisioningTypeCode", type));
		return pt != null && Boolean.TRUE.equals(pt.getSprintAPI());
	}

	/** Writes a completed provisioning request for a number; returns its transaction id. */
	private int request(String mdn, Integer[] dc, String action, List<String> elements) throws SQLException {
		Object last = store.single("SELECT MAX(prvtranid) FROM prvhdr");
		int id = last == null ? 1 : ((Number)last).intValue() + 1;
		Timestamp now = new Timestamp(System.currentTimeMillis());
		store.execute("INSERT INTO prvhdr (prvtranid, \"PHONE#\", discdate, action, provts) VALUES (?, ?, ?, ?, ?)",
				id, mdn, String.format("%02d%02d%02d%02d", dc[0], dc[1], dc[2], dc[3]), action, now);
		for (String element : elements) {
			store.execute("INSERT INTO prvdtl (prvtranid, equipid, prvsts, newts, inpgts, cmpts, respcd, resptxt) VALUES (?, ?, 'C', ?, ?, ?, '0', 'Completed')",
					id, element, now, now, now);
			if (store.single("SELECT eqpkey FROM prveqp WHERE eqpkey = ?", element) == null)
				store.execute("INSERT INTO prveqp (eqpkey, eqpdesc) VALUES (?, ?)", element, element);
		}
		return id;
	}

	/**
	 * Sends a service to the elements of its equipment's provisioning type with the switch code;
	 * return code 0 when done, -999 when the service has nothing to provision.
	 */
	public ProvisionServicePCMLResponseValue provisionService(Integer user, String switchCode, Integer co, Integer npa, Integer nxx, Integer line, Integer cc, Integer yy, Integer mm, Integer dd, BigInteger serviceOrderNumber) throws SQLException {
		ProvisionServicePCMLResponseValue r = new ProvisionServicePCMLResponseValue();
		r.setReturnCode(ProvisionServicePCMLResponseValue.RETURN_NO_ACTION);
		ServiceValue s = service(co, npa, nxx, line, dc(cc, yy, mm, dd));
		List<String> elements = s == null ? new ArrayList<String>() : elements(equipment(s));
		if (!elements.isEmpty()) {
			request(mdn(npa, nxx, line), dc(cc, yy, mm, dd), switchCode, elements);
			r.setReturnCode(ProvisionServicePCMLResponseValue.RETURN_CODE_NO_ERROR);
		}
		return r;
	}

	/** The carrier activation or deactivation of the MDN named under the given changed-values key. */
	private Map<Object, Object> carrier(Map<?, ?> values, String key, String action) throws SQLException {
		Map<Object, Object> r = changes();
		Object mdn = values == null ? null : values.get(key);
		if (mdn == null || mdn.toString().trim().isEmpty()) {
			r.put("sprint-valid", Boolean.FALSE);
			r.put("sprint-haserrors", Boolean.TRUE);
			r.put("sprint-errormessages", "No MDN given (" + key + ")");
			return r;
		}
		int id = request(mdn.toString().trim(), ACTIVE, action, List.of("sprintAPI"));
		r.put("sprint-valid", Boolean.TRUE);
		r.put("sprint-haserrors", Boolean.FALSE);
		r.put("sprint-messages", (action.equals("SA") ? "Activated " : "Deactivated ") + mdn.toString().trim());
		r.put("prov-trans-id", Integer.valueOf(id));
		return r;
	}

	public Map<Object, Object> provisionSprintActivation(Integer user, Map<?, ?> values) throws SQLException {
		return carrier(values, "sprint-cca-activate-MDN", "SA");
	}

	public Map<Object, Object> provisionSprintDeactivation(Integer user, Map<?, ?> values) throws SQLException {
		return carrier(values, "sprint-cca-deactivate-MDN", "SD");
	}

	/**
	 * Queues the remaining provisioning of a service: after the delay the service is sent to its
	 * elements (activation for a new service, else a change). Other messages are not queued.
	 */
	public void sendNotifierMessage(Serializable message, int delaySeconds) {
		if (!(message instanceof ProvisioningMessage))
			return;
		ProvisioningMessage m = (ProvisioningMessage)message;
		NOTIFIER.schedule(new TimerTask() {
			public void run() {
				ServiceValue s = m.getService();
				try {
					provisionService(m.getUserId(), m.getChangedValues() != null && m.getChangedValues().containsKey("activation") ? "1" : "5",
							s.getCompanyNumber(), s.getAreaCode(), s.getExchange(), s.getLine(), s.getDisconnectCC(), s.getDisconnectYY(),
							s.getDisconnectMM(), s.getDisconnectDD(), m.getServiceOrderNumber());
				} catch (Exception e) {
					// the store may be closed by then
				}
			}
		}, Math.max(0, delaySeconds) * 1000L);
	}

	/** Removes the handheld e-mail services of a service: one request to the e-mail element each. */
	public void removeBlackberryServices(Integer user, Integer co, Integer npa, Integer nxx, Integer line, Integer cc, Integer yy, Integer mm, Integer dd, List<?> services, BigInteger serviceOrderNumber) throws SQLException {
		for (Object name : services)
			request(mdn(npa, nxx, line), dc(cc, yy, mm, dd), ProvisionServicePCMLResponseValue.SWITCH_CODE_REMOVE_EMAIL, List.of("email:" + name));
	}

	/** The provisioning requests of a service to its e-mail element, as XML. */
	public String getBlackberryStatusXML(Integer user, Integer co, Integer cycle, Integer acct, Integer npa, Integer nxx, Integer line, Integer cc, Integer yy, Integer mm, Integer dd) throws SQLException {
		Element root = new Element("blackberry_status");
		root.addContent(new Element("mdn").setText(mdn(npa, nxx, line)));
		Object list = store.single("SELECT LISTAGG(h.action || '|' || d.equipid || '|' || d.prvsts || '|' || h.provts, ';') WITHIN GROUP (ORDER BY h.prvtranid)"
				+ " FROM prvhdr h JOIN prvdtl d ON h.prvtranid = d.prvtranid WHERE h.\"PHONE#\" = ? AND d.equipid LIKE 'email%'", mdn(npa, nxx, line));
		for (String row : list == null ? new String[0] : list.toString().split(";")) {
			String[] f = row.split("\\|", -1);
			Element r = new Element("request");
			r.addContent(new Element("action").setText(f[0]));
			r.addContent(new Element("service").setText(f[1].substring("email:".length())));
			r.addContent(new Element("status").setText(f[2]));
			r.addContent(new Element("time").setText(f[3]));
			root.addContent(r);
		}
		return new org.jdom.output.XMLOutputter().outputString(new Document(root));
	}

	/** OTA status of the latest provisioning request of a number: 0 complete, 1 starting, 5 none. */
	public Integer checkSpatchProvisioning(Integer user, Integer co, Integer npa, Integer nxx, Integer line, Integer cc, Integer yy, Integer mm, Integer dd) throws SQLException {
		Object id = store.single("SELECT MAX(prvtranid) FROM prvhdr WHERE \"PHONE#\" = ?", mdn(npa, nxx, line));
		if (id == null)
			return Integer.valueOf(5);
		Object open = store.single("SELECT COUNT(*) FROM prvdtl WHERE prvtranid = ? AND prvsts <> 'C'", id);
		return Integer.valueOf(((Number)open).intValue() == 0 ? 0 : 1);
	}

	/** Removes a subscriber from the CGM subscriber system: recorded as a deactivation request. */
	public Map<Object, Object> deleteCGMSubcriber(Integer user, Integer npa, Integer nxx, Integer line, Integer cc, Integer yy, Integer mm, Integer dd, String reason) throws SQLException {
		Map<Object, Object> r = changes();
		r.put("cgm-trans-id", Integer.valueOf(request(mdn(npa, nxx, line), dc(cc, yy, mm, dd), "CGMDEL " + reason, List.of("CGM"))));
		r.put("CGM-Valid", Boolean.TRUE);
		return r;
	}

	public boolean deleteCGMSubscriberDirect(Integer user, String mdn, String cc, String yy, String mm, String dd, String reason) throws SQLException {
		request(mdn.trim(), dc(Integer.valueOf(cc.trim()), Integer.valueOf(yy.trim()), Integer.valueOf(mm.trim()), Integer.valueOf(dd.trim())), "CGMDEL " + reason, List.of("CGM"));
		return true;
	}

	// ----- the parts the transactions share -----

	/**
	 * Writes an account set: the account (a new account number where it has none), its bank draft,
	 * customer indicators, address validation, bill copy addresses with theirs, user-defined
	 * fields and audit rows. With fresh set every row is written as a new one (a copy).
	 */
	private AccountValue saveAccountSet(Integer user, AccountSetValue set, boolean fresh, Map<Object, Object> keys) throws SQLException {
		AccountValue a = set.getAccount();
		if (num(a.getAccountNumber()) == 0)
			a.setAccountNumber(getNextAccountNumber());
		if (a.getCreatedDate() == null)
			a.setCreatedDate(new Date());
		saveChild(a, null, fresh, user, keys);
		String[] key = {"companyNumber", "cycleNumber", "accountNumber", "disconnectYY", "disconnectMM", "disconnectDD"};
		saveChild(set.getBankDraft(), a, fresh, user, keys, key);
		if (set.getCustomerIndicators() != null) {
			set.getCustomerIndicators().setAccountRecordId(a.getRecordId());
			saveChild(set.getCustomerIndicators(), null, fresh, user, keys);
		}
		saveAddress(set.getAddressValidation(), a.getRecordId(), "A", fresh, user, keys);
		if (set.getBillCopyAddresses() != null)
			for (BillCopyAddressValue b : set.getBillCopyAddresses()) {
				Integer old = b.getRecordId();
				saveChild(b, a, fresh, user, keys, key);
				if (set.getAddressValidationBillCopy() != null)
					saveAddress(set.getAddressValidationBillCopy().get(old), b.getRecordId(), "B", fresh, user, keys);
			}
		saveEntries(set.getUdfFieldEntries(), a.getRecordId(), fresh, user, keys);
		saveAudits(set.getAuditInformation(), a, user, keys);
		return a;
	}

	/** Writes a row after copying the parent's key properties into it; fresh writes it as new. */
	private void saveChild(Object vo, Object parent, boolean fresh, Integer user, Map<Object, Object> keys, String... key) throws SQLException {
		if (vo == null)
			return;
		if (parent != null)
			copy(parent, vo, key);
		if (fresh) {
			Object old = store.keyOf(vo);
			set(vo, store.table(vo.getClass()).key.get(0).property, null);
			Object now = save(vo, user, keys);
			if (old != null)
				keys.put(old, now);
		} else
			save(vo, user, keys);
	}

	private void saveAddress(AddressValidationValue a, Integer parent, String type, boolean fresh, Integer user, Map<Object, Object> keys) throws SQLException {
		if (a == null)
			return;
		a.setParentRecordId(parent);
		a.setParentType(type);
		saveChild(a, null, fresh, user, keys);
	}

	private void saveEntries(List<UDFEntryValue> entries, Integer parent, boolean fresh, Integer user, Map<Object, Object> keys) throws SQLException {
		if (entries != null)
			for (UDFEntryValue e : entries) {
				e.setParentId(parent);
				saveChild(e, null, fresh, user, keys);
			}
	}

	private void saveAudits(List<AuditValue> audits, Object owner, Integer user, Map<Object, Object> keys) throws SQLException {
		if (audits != null)
			for (AuditValue a : audits) {
				if (a.getChangeTime() == null)
					a.setChangeTime(new Timestamp(System.currentTimeMillis()));
				if (a.getCompanyNumber() == null)
					copy(owner, a, "companyNumber", "cycleNumber", "accountNumber", "areaCode", "exchange", "line");
				saveChild(a, null, true, user, keys);
			}
	}

	/**
	 * Writes a service set: the service (within the given account, if any; linked into the super
	 * account of the service it links to), its equipment, market address validation, deposits,
	 * user-defined fields, audit rows and e-mail addresses.
	 */
	private ServiceValue saveServiceSet(Integer user, ServiceSetValue set, AccountValue account, Map<Object, Object> keys) throws SQLException {
		ServiceValue s = set.getService();
		if (account != null)
			copy(account, s, ACCOUNT_KEY);
		ServiceValue link = set.getLinkToService();
		if (link != null) {
			ServiceValue stored = link.getRecordId() == null ? null : store.find(ServiceValue.class, link.getRecordId());
			if (stored != null && num(stored.getSuperAccountNumber()) == 0) {
				stored.setSuperAccountNumber(getNextSuperAccountNumber());
				store.update(stored, user);
			}
			if (stored != null)
				s.setSuperAccountNumber(stored.getSuperAccountNumber());
		}
		if (num(s.getSuperAccountNumber()) == 0)
			s.setSuperAccountNumber(getNextSuperAccountNumber());
		if (s.getCreatedDate() == null)
			s.setCreatedDate(new Date());
		save(s, user, keys);
		saveChild(set.getEquipment(), s, false, user, keys, SERVICE_KEY);
		saveAddress(set.getAddressValidation(), s.getRecordId(), "S", false, user, keys);
		if (set.getDeposits() != null)
			for (DepositValue d : set.getDeposits())
				saveChild(d, s, false, user, keys, SERVICE_KEY);
		saveEntries(set.getUdfFieldEntries(), s.getRecordId(), false, user, keys);
		saveAudits(set.getAuditInformation(), s, user, keys);
		if (set.getEmailAddresses() != null)
			for (EmailAddressValue e : set.getEmailAddresses()) {
				e.setServiceRecordId(s.getRecordId());
				save(e, user, keys);
			}
		return s;
	}

	/**
	 * Writes item sets: account items with their special description and taxes, service items
	 * with theirs, rate plan features and free numbers (the children of a deleted item go with it).
	 * Items go into the given account or service, or stay where they are keyed. Returns whether
	 * any service item was written.
	 */
	private boolean saveItems(Integer user, List<?> itemSets, ServiceValue service, AccountValue account, Map<Object, Object> keys) throws SQLException {
		boolean serviceItems = false;
		String[] accountKey = {"companyNumber", "cycleNumber", "accountNumber", "disconnectYY", "disconnectMM", "disconnectDD"};
		if (itemSets == null)
			return false;
		for (Object o : itemSets) {
			if (o instanceof AccountItemSetValue) {
				AccountItemSetValue set = (AccountItemSetValue)o;
				AccountItemValue item = set.getAccountItem();
				if (account != null)
					copy(account, item, ACCOUNT_KEY);
				Object key = save(item, user, keys);
				for (Object child : new Object[] {set.getAccountItemSpecialDescription(), set.getAccountItemInstallTaxes(),
						set.getAccountItemOnHandTaxes(), set.getAccountItemRemoveTaxes()})
					saveItemChild(child, item, "accountItemRecordId", key, accountKey, user, keys);
			} else if (o instanceof ServiceItemSetValue) {
				ServiceItemSetValue set = (ServiceItemSetValue)o;
				ServiceItemValue item = set.getServiceItem();
				if (service != null)
					copy(service, item, SERVICE_KEY);
				Object key = save(item, user, keys);
				List<Object> children = new ArrayList<Object>(java.util.Arrays.asList(set.getServiceItemSpecialDescription(),
						set.getServiceItemInstallTaxes(), set.getServiceItemOnHandTaxes(), set.getServiceItemRemoveTaxes()));
				if (set.getServiceRatePlanFeatures() != null)
					children.addAll(set.getServiceRatePlanFeatures());
				if (set.getFreeNumbers() != null)
					children.addAll(set.getFreeNumbers());
				for (Object child : children)
					saveItemChild(child, item, "serviceItemRecordId", key, SERVICE_KEY, user, keys);
				ratePlanIndex(item);
				serviceItems = true;
			}
		}
		return serviceItems;
	}

	private void saveItemChild(Object child, Object item, String link, Object key, String[] itemKey, Integer user, Map<Object, Object> keys) throws SQLException {
		if (child == null)
			return;
		if (Boolean.TRUE.equals(get(item, "deleted")))
			set(child, "deleted", Boolean.TRUE);
		set(child, link, key);
		copy(item, child, itemKey);
		save(child, user, keys);
	}

	/**
	 * Keeps the rate-plan index of the customer search (seiteml10) on the service's current rate
	 * plan: its latest rate plan item (code PLN...) that is not removed.
	 */
	private void ratePlanIndex(ServiceItemValue item) throws SQLException {
		Object[] key = {item.getCompanyNumber(), item.getAreaCode(), item.getExchange(), item.getLine(),
			item.getDisconnectCC(), item.getDisconnectYY(), item.getDisconnectMM(), item.getDisconnectDD()};
		String where = " WHERE \"CO#\" = ? AND cnpa = ? AND cnxx = ? AND cline = ? AND dccc = ? AND dcyy = ? AND dcmm = ? AND dcdd = ?";
		store.execute("DELETE FROM seiteml10" + where, key);
		ServiceItemValue plan = activePlan(dc(item), item.getCompanyNumber(), item.getAreaCode(), item.getExchange(), item.getLine());
		if (plan != null)
			store.execute("INSERT INTO seiteml10 (\"ITEM#\", \"CO#\", cnpa, cnxx, cline, dccc, dcyy, dcmm, dcdd) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
					plan.getItemCode(), key[0], key[1], key[2], key[3], key[4], key[5], key[6], key[7]);
	}

	/** The current rate plan item of a service record, or null. */
	private ServiceItemValue activePlan(Integer[] dc, Integer co, Integer npa, Integer nxx, Integer line) throws SQLException {
		ServiceItemValue plan = null;
		for (ServiceItemValue i : store.list(ServiceItemValue.class, serviceWhere(co, npa, nxx, line, dc), true))
			if (i.getItemCode() != null && i.getItemCode().startsWith("PLN") && !Boolean.TRUE.equals(i.getItemRemoved())
					&& (i.getRemoveDate() == null || i.getRemoveDate().after(new Date())))
				plan = i;
		return plan;
	}

	/** Refuses a new service on a number that an active, pending or suspended service holds. */
	private void refuseAssigned(Integer co, Integer npa, Integer nxx, Integer line) throws SQLException, CustomerCareFacadeException {
		if (current(co, npa, nxx, line) != null)
			throw new CustomerCareFacadeException("Service number " + mdn(npa, nxx, line) + " is already assigned");
	}

	/** The carrier keys that send a service with a carrier provisioning type through the carrier. */
	private void carrierKeys(EquipmentValue e, ServiceValue s, String key, Map<Object, Object> changes) throws SQLException {
		if (sprint(e)) {
			changes.put("sprint-cca-provision", Boolean.TRUE);
			changes.put(key, mdn(s.getAreaCode(), s.getExchange(), s.getLine()));
		}
	}

	/** Hands the POS invoice of a transaction to the cash drawer and adds its results. */
	private void invoice(Integer user, Date date, InvoiceSetValue invoice, String market, Map<Object, Object> changes) throws CustomerCareFacadeException {
		if (invoice == null)
			return;
		Object r = standIn("CashDrawerStandIn", "transactionInvoice", new Class<?>[] {Integer.class, Date.class, InvoiceSetValue.class, Boolean.class, String.class},
				user, date, invoice, Boolean.FALSE, market);
		if (r instanceof Map)
			changes.putAll((Map<?, ?>)r);
	}

	/** Calls a method of another facade's stand-in over the same store, as one bean calls another. */
	private Object standIn(String name, String method, Class<?>[] types, Object... args) throws CustomerCareFacadeException {
		Object target;
		Method m;
		try {
			Class<?> c = Class.forName(getClass().getPackageName() + "." + name);
			target = c.getConstructor(Store.class).newInstance(store);
			m = c.getMethod(method, types);
		} catch (ReflectiveOperationException e) {
			throw new CustomerCareFacadeException("Not served by the stand-in server: " + name.replaceAll("StandIn$", "Facade") + "." + method);
		}
		try {
			return m.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw new CustomerCareFacadeException(name + "." + method + ": " + e.getCause());
		} catch (IllegalAccessException e) {
			throw new CustomerCareFacadeException(e.toString());
		}
	}

	// ----- service order transactions -----

	/**
	 * A new customer: the account set, the first service set with its items, the CPNI record and
	 * the POS invoice. A number already in service and an existing account are refused.
	 */
	public Map<Object, Object> transactionNewAccount(Integer user, BigInteger serviceOrderNumber, Date date, AccountSetValue accountSet, ServiceSetValue serviceSet, List<?> itemSets,
			CustomerProprietaryNetworkInformationValue cpni, InvoiceSetValue invoice) throws SQLException, CustomerCareFacadeException {
		Map<Object, Object> changes = changes();
		AccountValue a = accountSet.getAccount();
		if (num(a.getAccountNumber()) != 0 && account(a.getCompanyNumber(), a.getCycleNumber(), a.getAccountNumber()) != null)
			throw new CustomerCareFacadeException("Account " + a.getCycleNumber() + "-" + a.getAccountNumber() + " already exists");
		ServiceValue s = serviceSet.getService();
		refuseAssigned(s.getCompanyNumber(), s.getAreaCode(), s.getExchange(), s.getLine());
		saveAccountSet(user, accountSet, false, changes);
		newService(user, date, serviceSet, a, itemSets, changes);
		if (cpni != null) {
			copy(a, cpni, ACCOUNT_KEY);
			save(cpni, user, changes);
		}
		invoice(user, date, invoice, a.getMarket(), changes);
		return changes;
	}

	/** A new service on an existing account, with its items and POS invoice. */
	public Map<Object, Object> transactionNewService(Integer user, BigInteger serviceOrderNumber, Date date, ServiceSetValue serviceSet, List<?> itemSets, InvoiceSetValue invoice)
			throws SQLException, CustomerCareFacadeException, CustomerCareFacadeFinderException {
		Map<Object, Object> changes = changes();
		ServiceValue s = serviceSet.getService();
		AccountValue a = account(s.getCompanyNumber(), s.getCycleNumber(), s.getAccountNumber());
		if (a == null)
			throw new CustomerCareFacadeFinderException("Account " + s.getCycleNumber() + "-" + s.getAccountNumber() + " not found");
		refuseAssigned(s.getCompanyNumber(), s.getAreaCode(), s.getExchange(), s.getLine());
		newService(user, date, serviceSet, a, itemSets, changes);
		invoice(user, date, invoice, a.getMarket(), changes);
		return changes;
	}

	private void newService(Integer user, Date date, ServiceSetValue set, AccountValue a, List<?> itemSets, Map<Object, Object> changes) throws SQLException {
		ServiceValue s = set.getService();
		if (s.getConnectDate() == null)
			s.setConnectDate(date);
		saveServiceSet(user, set, a, changes);
		saveItems(user, itemSets, s, a, changes);
		carrierKeys(set.getEquipment(), s, "sprint-cca-activate-MDN", changes);
	}

	/** Saves an account set; a ZIP code missing from the ZIP code file is reported (ziptaxdbf). */
	public Map<Object, Object> transactionModifyAccount(Integer user, BigInteger serviceOrderNumber, Date date, AccountSetValue accountSet) throws SQLException, CustomerCareFacadeFinderException {
		Map<Object, Object> changes = changes();
		AccountValue a = accountSet.getAccount();
		if (a.getRecordId() == null || store.find(AccountValue.class, a.getRecordId()) == null)
			throw new CustomerCareFacadeFinderException("Account " + a.getRecordId() + " not found");
		a.setChangedDate(new Date());
		saveAccountSet(user, accountSet, false, changes);
		if (a.getAddressZIP() != null && first(ZIPCodeValue.class, Store.where("ZIPCode", a.getAddressZIP())) == null)
			changes.put("ziptaxdbf", a.getAddressZIP());
		return changes;
	}

	/**
	 * Saves a service set. An equipment serial change asks for an ESN swap, a SIM change for an
	 * IMSI swap, and a mobile status other than active set or cleared for a suspend or unsuspend.
	 */
	public Map<Object, Object> transactionModifyService(Integer user, BigInteger serviceOrderNumber, Date date, ServiceSetValue serviceSet) throws SQLException, CustomerCareFacadeFinderException {
		Map<Object, Object> changes = changes();
		ServiceValue s = serviceSet.getService();
		ServiceValue stored = s.getRecordId() == null ? null : store.find(ServiceValue.class, s.getRecordId());
		if (stored == null)
			throw new CustomerCareFacadeFinderException("Service " + s.getRecordId() + " not found");
		swaps(equipment(stored), serviceSet.getEquipment(), changes);
		boolean wasSuspended = !active(stored.getMobileStatus());
		boolean suspended = !active(s.getMobileStatus());
		if (suspended && !wasSuspended)
			changes.put("suspendAccount", s.getMobileStatus());
		if (wasSuspended && !suspended)
			changes.put("unsuspendAccount", stored.getMobileStatus());
		s.setChangedDate(new Date());
		saveServiceSet(user, serviceSet, null, changes);
		return changes;
	}

	/** A mobile status of an active service: blank, or A as the client saves it. */
	private static boolean active(String mobileStatus) {
		return mobileStatus == null || mobileStatus.trim().isEmpty() || mobileStatus.trim().equals("A");
	}

	/** The swap keys for an equipment whose handset or SIM identity changed. */
	private void swaps(EquipmentValue old, EquipmentValue now, Map<Object, Object> changes) {
		if (old == null || now == null)
			return;
		if (!java.util.Objects.equals(old.getESN(), now.getESN()) || !java.util.Objects.equals(old.getIMEI(), now.getIMEI())
				|| !java.util.Objects.equals(old.getMEID(), now.getMEID()) || !java.util.Objects.equals(old.getSerialNumber(), now.getSerialNumber()))
			changes.put("esnSwap", Boolean.TRUE);
		if (!java.util.Objects.equals(old.getMobileCountryCode(), now.getMobileCountryCode()) || !java.util.Objects.equals(old.getMobileNetworkCode(), now.getMobileNetworkCode())
				|| !java.util.Objects.equals(old.getMobileSubscriberIdentity(), now.getMobileSubscriberIdentity()))
			changes.put("imsiSwap", Boolean.TRUE);
	}

	/** Saves item sets; changed service items are reported (changeItems). */
	public Map<Object, Object> transactionModifyItems(Integer user, BigInteger serviceOrderNumber, Date date, List<?> itemSets) throws SQLException {
		Map<Object, Object> changes = changes();
		if (saveItems(user, itemSets, null, null, changes))
			changes.put("changeItems", Boolean.TRUE);
		return changes;
	}

	/**
	 * Edit provisioning: the service (found by its former number) takes the number, MIN and
	 * equipment of the service set; the account set, items and POS invoice are saved with it.
	 * A new number that another service holds is refused.
	 */
	public Map<Object, Object> transactionNetworkTransfer(Integer user, BigInteger serviceOrderNumber, Date date, Integer fromNpa, Integer fromNxx, Integer fromLine,
			Integer fromServiceType, String fromProvisioningType, Integer fromMINNpa, Integer fromMINNxx, Integer fromMINLine, Integer fromMCC, Integer fromMNC,
			BigInteger fromMSIN, BigInteger fromESN, BigInteger fromIMEI, String fromMEID, String fromIP, String fromSerial, AccountSetValue accountSet,
			ServiceSetValue serviceSet, List<?> itemSets, InvoiceSetValue invoice) throws SQLException, CustomerCareFacadeException, CustomerCareFacadeFinderException {
		Map<Object, Object> changes = changes();
		ServiceValue s = serviceSet.getService();
		ServiceValue stored = requireService(s.getCompanyNumber(), fromNpa, fromNxx, fromLine, dc(s));
		EquipmentValue old = equipment(stored);
		if (num(fromNpa) != num(s.getAreaCode()) || num(fromNxx) != num(s.getExchange()) || num(fromLine) != num(s.getLine())) {
			refuseAssigned(s.getCompanyNumber(), s.getAreaCode(), s.getExchange(), s.getLine());
			rekey(s.getCompanyNumber(), fromNpa, fromNxx, fromLine, dc(s), s.getAreaCode(), s.getExchange(), s.getLine(), dc(s));
			s.setMDNChangeTime(new Timestamp(System.currentTimeMillis()));
		}
		swaps(old, serviceSet.getEquipment(), changes);
		AccountValue a = accountSet == null || accountSet.getAccount() == null ? null : saveAccountSet(user, accountSet, false, changes);
		saveServiceSet(user, serviceSet, null, changes);
		saveItems(user, itemSets, s, a, changes);
		if (changes.containsKey("esnSwap") || changes.containsKey("imsiSwap"))
			carrierKeys(serviceSet.getEquipment(), s, "sprint-cca-activate-MDN", changes);
		invoice(user, date, invoice, a == null ? null : a.getMarket(), changes);
		return changes;
	}

	/**
	 * Reconnects a disconnected service as an active one with the values of the service set. A
	 * prepay reconnect brings the disconnected record itself back (prepayReconnect); otherwise it
	 * stays as history and a new active record is written.
	 */
	public Map<Object, Object> transactionReconnectService(Integer user, BigInteger serviceOrderNumber, Date date, Integer fromNpa, Integer fromNxx, Integer fromLine,
			Integer fromServiceType, String fromProvisioningType, Integer fromMINNpa, Integer fromMINNxx, Integer fromMINLine, Integer fromMCC, Integer fromMNC,
			BigInteger fromMSIN, BigInteger fromESN, BigInteger fromIMEI, String fromMEID, String fromIP, AccountSetValue accountSet, ServiceSetValue serviceSet,
			List<?> itemSets, InvoiceSetValue invoice) throws SQLException, CustomerCareFacadeException, CustomerCareFacadeFinderException {
		Map<Object, Object> changes = changes();
		ServiceValue s = serviceSet.getService();
		Integer[] was = dc(s);
		ServiceValue stored = requireService(s.getCompanyNumber(), fromNpa, fromNxx, fromLine, was);
		if (same(was, ACTIVE))
			throw new CustomerCareFacadeException("Service " + mdn(fromNpa, fromNxx, fromLine) + " is not disconnected");
		refuseAssigned(s.getCompanyNumber(), s.getAreaCode(), s.getExchange(), s.getLine());
		AccountValue a = accountSet == null || accountSet.getAccount() == null ? null : saveAccountSet(user, accountSet, false, changes);
		EquipmentValue e = serviceSet.getEquipment();
		if (accountSet != null && Boolean.TRUE.equals(accountSet.getIsPrepayReconnect())) {
			rekey(s.getCompanyNumber(), fromNpa, fromNxx, fromLine, was, s.getAreaCode(), s.getExchange(), s.getLine(), ACTIVE);
			changes.put("prepayReconnect", Boolean.TRUE);
		} else {
			s.setRecordId(null);
			if (e != null)
				e.setRecordId(null);
		}
		for (Object vo : e == null ? new Object[] {s} : new Object[] {s, e})
			for (int i = 0; i < 4; i++)
				set(vo, SERVICE_KEY[4 + i], ACTIVE[i]);
		s.setConnectDate(date);
		s.setDisconnectReasonCode(null);
		saveServiceSet(user, serviceSet, null, changes);
		saveItems(user, itemSets, s, a, changes);
		carrierKeys(e, s, "sprint-cca-activate-MDN", changes);
		invoice(user, date, invoice, a == null ? null : a.getMarket(), changes);
		return changes;
	}

	/**
	 * Disconnects a service on the service order date: the service and its rows take that date as
	 * disconnect date, with the reason; an early termination charge is posted to the account and a
	 * port-out noted in a service comment. A service that may not be disconnected on the date is
	 * refused.
	 */
	public Map<Object, Object> transactionDisconnectService(Integer user, BigInteger serviceOrderNumber, Date date, Integer co, Integer npa, Integer nxx, Integer line,
			Integer cc, Integer yy, Integer mm, Integer dd, BigDecimal earlyTerminationCharge, String reason, String username, Integer portCarrier)
			throws SQLException, CustomerCareFacadeException, CustomerCareFacadeFinderException {
		Map<Object, Object> changes = changes();
		Integer[] from = dc(cc, yy, mm, dd), to = dc(date);
		ServiceValue s = requireService(co, npa, nxx, line, from);
		if (!validToDisconnectService(user, date, co, npa, nxx, line, cc, yy, mm, dd))
			throw new CustomerCareFacadeException("Service " + mdn(npa, nxx, line) + " cannot be disconnected on " + local(date));
		EquipmentValue e = equipment(s);
		rekey(co, npa, nxx, line, from, npa, nxx, line, to);
		s = service(co, npa, nxx, line, to);
		s.setDisconnectReasonCode(reason);
		s.setChangedBy(username);
		s.setChangedDate(new Date());
		store.update(s, user);
		if (earlyTerminationCharge != null && earlyTerminationCharge.signum() != 0)
			postAR(s.getCompanyNumber(), s.getCycleNumber(), s.getAccountNumber(), s, "C", "ETF", earlyTerminationCharge, date, username, "Early termination charge");
		if (portCarrier != null && portCarrier.intValue() != 0)
			insertServiceCommentBlock(user, co, npa, nxx, line, to[0], to[1], to[2], to[3], 0, "Ported out to carrier " + portCarrier);
		changes.put("disconnected", local(date).toString());
		carrierKeys(e, s, "sprint-cca-deactivate-MDN", changes);
		return changes;
	}

	/**
	 * After a disconnect: the service's items are removed as of the date, the switch is told to
	 * disconnect, and the number goes back to the free pool.
	 */
	public void transactionDisconnectCleanup(Integer user, Date date, Integer co, Integer npa, Integer nxx, Integer line, Integer cc, Integer yy, Integer mm, Integer dd)
			throws SQLException, CustomerCareFacadeFinderException {
		Integer[] key = dc(cc, yy, mm, dd);
		ServiceValue s = requireService(co, npa, nxx, line, key);
		for (ServiceItemValue i : store.list(ServiceItemValue.class, serviceWhere(co, npa, nxx, line, key), true))
			if (i.getRemoveDate() == null) {
				i.setRemoveDate(date);
				i.setItemRemoved(Boolean.TRUE);
				store.update(i, user);
			}
		store.execute("DELETE FROM seiteml10 WHERE \"CO#\" = ? AND cnpa = ? AND cnxx = ? AND cline = ? AND dccc = ? AND dcyy = ? AND dcmm = ? AND dcdd = ?",
				co, npa, nxx, line, key[0], key[1], key[2], key[3]);
		List<String> elements = elements(equipment(s));
		if (!elements.isEmpty())
			request(mdn(npa, nxx, line), key, elements.contains("GSMSwitch") ? ProvisionServicePCMLResponseValue.SWITCH_CODE_DISCONNECT_GSM
					: ProvisionServicePCMLResponseValue.SWITCH_CODE_DISCONNECT_CDMA, elements);
		if (current(co, npa, nxx, line) == null)
			for (UnassignedMDNValue u : store.list(UnassignedMDNValue.class, Store.where("companyNumber", co, "areaCode", npa, "exchange", nxx, "line", line), true)) {
				u.setStatus("N");
				store.update(u, user);
			}
	}

	/**
	 * Reconnects a service suspended for non-payment: it becomes active again, its turn-off rows
	 * are marked reconnected, the switch is told, and the given address is mailed.
	 */
	public void transactionReconnectNonPaySuspend(Integer user, BigInteger serviceOrderNumber, Date date, Integer co, Integer cycle, Integer acct, Integer npa, Integer nxx,
			Integer line, Integer cc, Integer yy, Integer mm, Integer dd, String username, String emailTo) throws SQLException, CustomerCareFacadeException, CustomerCareFacadeFinderException {
		ServiceValue s = requireService(co, npa, nxx, line, dc(cc, yy, mm, dd));
		if (!same(dc(s), PENDING))
			throw new CustomerCareFacadeException("Service " + mdn(npa, nxx, line) + " is not suspended for non-payment");
		refuseAssigned(co, npa, nxx, line, ACTIVE);
		reconnectSuspended(user, s, date);
		provisionService(user, ProvisionServicePCMLResponseValue.SWITCH_CODE_HOTLINE_UNSUSPEND, co, npa, nxx, line, 0, 0, 0, 0, serviceOrderNumber);
		if (emailTo != null && !emailTo.trim().isEmpty())
			store.mail(emailTo.trim(), "Non-pay reconnect " + mdn(npa, nxx, line),
					"Service " + mdn(npa, nxx, line) + " of account " + cycle + "-" + acct + " was reconnected by " + username + " on " + local(date) + ".");
	}

	private void refuseAssigned(Integer co, Integer npa, Integer nxx, Integer line, Integer[] dc) throws SQLException, CustomerCareFacadeException {
		if (service(co, npa, nxx, line, dc) != null)
			throw new CustomerCareFacadeException("Service number " + mdn(npa, nxx, line) + " is already active");
	}

	/** Makes a suspended (99/99/99/99) service active and marks its turn-off rows reconnected. */
	private void reconnectSuspended(Integer user, ServiceValue s, Date date) throws SQLException {
		rekey(s.getCompanyNumber(), s.getAreaCode(), s.getExchange(), s.getLine(), PENDING, s.getAreaCode(), s.getExchange(), s.getLine(), ACTIVE);
		for (TurnOffServiceValue t : store.list(TurnOffServiceValue.class, serviceWhere(s.getCompanyNumber(), s.getAreaCode(), s.getExchange(), s.getLine(), ACTIVE), true)) {
			t.setReconnectDate(date);
			t.setProcessedStatus("X");
			store.update(t, user);
		}
	}

	/** Activates a pending service of the account (mobile status P) as of the connect date. */
	public void activatePendingService(Integer user, Integer co, Integer cycle, Integer acct, Integer npa, Integer nxx, Integer line, Date connect)
			throws SQLException, CustomerCareFacadeException, CustomerCareFacadeFinderException {
		ServiceValue s = accountService(co, cycle, acct, npa, nxx, line, ACTIVE);
		if (!"P".equals(trim(s.getMobileStatus())))
			throw new CustomerCareFacadeException("Service " + mdn(npa, nxx, line) + " is not pending");
		s.setMobileStatus("A");
		s.setConnectDate(connect);
		store.update(s, user);
	}

	/** Puts an active service of the account back to pending (mobile status P); a billed one is refused. */
	public void returnServiceToPending(Integer user, Integer co, Integer cycle, Integer acct, Integer npa, Integer nxx, Integer line)
			throws SQLException, CustomerCareFacadeException, CustomerCareFacadeFinderException {
		ServiceValue s = accountService(co, cycle, acct, npa, nxx, line, ACTIVE);
		if (s.getLastBillDate() != null)
			throw new CustomerCareFacadeException("Service " + mdn(npa, nxx, line) + " has been billed");
		s.setMobileStatus("P");
		store.update(s, user);
	}

	private ServiceValue accountService(Integer co, Integer cycle, Integer acct, Integer npa, Integer nxx, Integer line, Integer[] dc) throws SQLException, CustomerCareFacadeFinderException {
		ServiceValue s = service(co, npa, nxx, line, dc);
		if (s == null || num(s.getCycleNumber()) != num(cycle) || num(s.getAccountNumber()) != num(acct))
			throw new CustomerCareFacadeFinderException("Service " + mdn(npa, nxx, line) + " of account " + cycle + "-" + acct + " not found");
		return s;
	}

	/** Changes the number (and MIN) of a service; its rows move with it. A number in service is refused. */
	public void transactionServiceNumberChange(Integer user, BigInteger serviceOrderNumber, Date date, Integer co, Integer fromNpa, Integer fromNxx, Integer fromLine,
			Integer fromMINNpa, Integer fromMINNxx, Integer fromMINLine, Integer toNpa, Integer toNxx, Integer toLine, Integer toMINNpa, Integer toMINNxx, Integer toMINLine)
			throws SQLException, CustomerCareFacadeException, CustomerCareFacadeFinderException {
		ServiceValue s = current(co, fromNpa, fromNxx, fromLine);
		if (s == null)
			throw new CustomerCareFacadeFinderException("Service " + mdn(fromNpa, fromNxx, fromLine) + " not found");
		boolean moved = num(fromNpa) != num(toNpa) || num(fromNxx) != num(toNxx) || num(fromLine) != num(toLine);
		if (moved) {
			refuseAssigned(co, toNpa, toNxx, toLine);
			rekey(co, fromNpa, fromNxx, fromLine, dc(s), toNpa, toNxx, toLine, dc(s));
		}
		s = service(co, toNpa, toNxx, toLine, dc(s));
		s.setMINAreaCode(toMINNpa);
		s.setMINExchange(toMINNxx);
		s.setMINLine(toMINLine);
		if (moved)
			s.setMDNChangeTime(new Timestamp(System.currentTimeMillis()));
		store.update(s, user);
	}

	/** Moves an account, with all its rows, to another cycle; an account number taken there is refused. */
	public void transactionCycleNumberChange(Integer user, BigInteger serviceOrderNumber, Date date, Integer co, Integer acct, Integer fromCycle, Integer toCycle)
			throws SQLException, CustomerCareFacadeException, CustomerCareFacadeFinderException {
		if (account(co, fromCycle, acct) == null)
			throw new CustomerCareFacadeFinderException("Account " + fromCycle + "-" + acct + " not found");
		if (num(fromCycle) == num(toCycle))
			return;
		if (account(co, toCycle, acct) != null)
			throw new CustomerCareFacadeException("Account " + toCycle + "-" + acct + " already exists");
		recycle(co, acct, fromCycle, toCycle);
	}

	/** The account's active or pending service of that number. */
	private ServiceValue accountService(Integer co, Integer cycle, Integer acct, Integer npa, Integer nxx, Integer line) throws SQLException, CustomerCareFacadeFinderException {
		ServiceValue s = current(co, npa, nxx, line);
		if (s == null || num(s.getCycleNumber()) != num(cycle) || num(s.getAccountNumber()) != num(acct))
			throw new CustomerCareFacadeFinderException("Service " + mdn(npa, nxx, line) + " of account " + cycle + "-" + acct + " not found");
		return s;
	}

	/** Moves a service to another existing account. */
	public void transactionMoveServiceToExistingAccount(Integer user, BigInteger serviceOrderNumber, Date date, Integer co, Integer npa, Integer nxx, Integer line,
			Integer oldCycle, Integer oldAcct, Integer newCycle, Integer newAcct, String username) throws SQLException, CustomerCareFacadeFinderException {
		ServiceValue s = accountService(co, oldCycle, oldAcct, npa, nxx, line);
		if (account(co, newCycle, newAcct) == null)
			throw new CustomerCareFacadeFinderException("Account " + newCycle + "-" + newAcct + " not found");
		s.setCycleNumber(newCycle);
		s.setAccountNumber(newAcct);
		s.setMDNOfRecord(Boolean.FALSE);
		s.setChangedBy(username);
		s.setChangedDate(new Date());
		store.update(s, user);
	}

	/** Moves a service to a new account made from the account set (written as a new account). */
	public Map<Object, Object> transactionMoveServiceToNewAccount(Integer user, BigInteger serviceOrderNumber, Date date, Integer co, Integer npa, Integer nxx, Integer line,
			Integer oldCycle, Integer oldAcct, AccountSetValue accountSet, String username) throws SQLException, CustomerCareFacadeException, CustomerCareFacadeFinderException {
		Map<Object, Object> changes = changes();
		ServiceValue s = accountService(co, oldCycle, oldAcct, npa, nxx, line);
		AccountValue a = accountSet.getAccount();
		if (num(a.getAccountNumber()) != 0 && account(co, a.getCycleNumber(), a.getAccountNumber()) != null)
			throw new CustomerCareFacadeException("Account " + a.getCycleNumber() + "-" + a.getAccountNumber() + " already exists");
		a.setCreatedBy(username);
		a.setCreatedDate(new Date());
		saveAccountSet(user, accountSet, true, changes);
		s.setCycleNumber(a.getCycleNumber());
		s.setAccountNumber(a.getAccountNumber());
		s.setMDNOfRecord(Boolean.TRUE);
		s.setChangedBy(username);
		s.setChangedDate(new Date());
		store.update(s, user);
		return changes;
	}

	/** Makes the service the MDN of record of its account and clears the flag on the others. */
	public boolean setMDNofRecord(Integer user, ServiceValue service) throws SQLException {
		ServiceValue s = service.getRecordId() == null ? null : store.find(ServiceValue.class, service.getRecordId());
		if (s == null)
			return false;
		for (ServiceValue o : selectActiveServices(s.getCompanyNumber(), s.getCycleNumber(), s.getAccountNumber()))
			if (Boolean.TRUE.equals(o.getMDNOfRecord()) && !o.getRecordId().equals(s.getRecordId())) {
				o.setMDNOfRecord(Boolean.FALSE);
				store.update(o, user);
			}
		s.setMDNOfRecord(Boolean.TRUE);
		store.update(s, user);
		return true;
	}

	/** Marks the service the prime MDN of its super account and clears the mark on the others. */
	public void markServiceAsPrimeMDN(Integer user, Integer serviceRecordId) throws SQLException, CustomerCareFacadeFinderException {
		ServiceValue s = serviceRecordId == null ? null : store.find(ServiceValue.class, serviceRecordId);
		if (s == null)
			throw new CustomerCareFacadeFinderException("Service " + serviceRecordId + " not found");
		for (ServiceValue o : selectActiveServicesByCompanyNumberAndSuperAccountNumber(s.getCompanyNumber(), s.getSuperAccountNumber()))
			if ("Y".equals(o.getPrimeMDNFlag()) && !o.getRecordId().equals(s.getRecordId())) {
				o.setPrimeMDNFlag("N");
				store.update(o, user);
			}
		s.setPrimeMDNFlag("Y");
		store.update(s, user);
	}

	// ----- super accounts: shared rate plans -----

	/** Links a service into a super account; the super account takes the plan if it has none. */
	public void linkRatePlanToSuperAccount(Integer user, Integer co, Integer npa, Integer nxx, Integer line, Integer cc, Integer yy, Integer mm, Integer dd,
			Integer ratePlanItemRecordId, Integer superAcct) throws SQLException, CustomerCareFacadeFinderException {
		ServiceValue s = requireService(co, npa, nxx, line, dc(cc, yy, mm, dd));
		ServiceItemValue plan = ratePlanItemRecordId == null ? null : store.find(ServiceItemValue.class, ratePlanItemRecordId);
		if (first(SuperAccountGroupRatingValue.class, Store.where("companyNumber", co, "superAccountNumber", superAcct)) == null && plan != null) {
			SuperAccountGroupRatingValue g = new SuperAccountGroupRatingValue();
			g.setCompanyNumber(co);
			g.setSuperAccountNumber(superAcct);
			g.setMasterRatePlanCode(plan.getItemCode());
			store.insert(g, user);
		}
		s.setOldSuperAccountNumber(s.getSuperAccountNumber());
		s.setSuperAccountNumber(superAcct);
		store.update(s, user);
	}

	/** Takes a service out of its super account: it gets a super account of its own. */
	public void unlinkRatePlan(Integer user, Integer co, Integer npa, Integer nxx, Integer line, Integer cc, Integer yy, Integer mm, Integer dd, Integer ratePlanItemRecordId)
			throws SQLException, CustomerCareFacadeFinderException {
		ServiceValue s = requireService(co, npa, nxx, line, dc(cc, yy, mm, dd));
		s.setOldSuperAccountNumber(s.getSuperAccountNumber());
		s.setSuperAccountNumber(getNextSuperAccountNumber());
		store.update(s, user);
	}

	/** The plan of the super account of a number: its group rating plan, else the number's own plan. */
	private String superAccountPlan(Integer co, ServiceValue s) throws SQLException {
		SuperAccountGroupRatingValue g = first(SuperAccountGroupRatingValue.class, Store.where("companyNumber", co, "superAccountNumber", s.getSuperAccountNumber()));
		if (g != null && !trim(g.getMasterRatePlanCode()).isEmpty())
			return g.getMasterRatePlanCode().trim();
		ServiceItemValue plan = activePlan(dc(s), co, s.getAreaCode(), s.getExchange(), s.getLine());
		return plan == null ? null : plan.getItemCode().trim();
	}

	/** True if the active service of the number can be linked to with that plan. */
	public boolean compatibleServiceForLinking(Integer user, Integer co, Integer npa, Integer nxx, Integer line, String itemCode) throws SQLException, CustomerCareFacadeFinderException {
		ServiceValue s = service(co, npa, nxx, line, ACTIVE);
		if (s == null)
			throw new CustomerCareFacadeFinderException("Service " + mdn(npa, nxx, line) + " not found");
		String plan = superAccountPlan(co, s);
		return plan == null || itemCode == null || plan.equals(itemCode.trim());
	}

	/** True if every active service of the super account is on the same rate plan. */
	public boolean validAllSuperAccountPlans(Integer co, Integer superAcct) throws SQLException {
		String plan = null;
		for (ServiceValue s : selectActiveServicesByCompanyNumberAndSuperAccountNumber(co, superAcct)) {
			ServiceItemValue p = activePlan(ACTIVE, co, s.getAreaCode(), s.getExchange(), s.getLine());
			if (p == null)
				continue;
			if (plan != null && !plan.equals(p.getItemCode().trim()))
				return false;
			plan = p.getItemCode().trim();
		}
		return true;
	}

	public String selectActivePlanForServiceByCompanyNumberAreaCodeExchangeAndLine(Integer co, Integer npa, Integer nxx, Integer line) throws SQLException {
		ServiceItemValue p = activePlan(ACTIVE, co, npa, nxx, line);
		return p == null ? null : p.getItemCode();
	}

	public String selectActivePlanForLinkedServiceByCompanyNumberAreaCodeExchangeLineAndSuperAccountNumber(Integer co, Integer npa, Integer nxx, Integer line, Integer superAcct)
			throws SQLException {
		for (ServiceValue s : selectActiveServicesByCompanyNumberAndSuperAccountNumber(co, superAcct)) {
			ServiceItemValue p = activePlan(ACTIVE, co, s.getAreaCode(), s.getExchange(), s.getLine());
			if (p != null && !(num(s.getAreaCode()) == num(npa) && num(s.getExchange()) == num(nxx) && num(s.getLine()) == num(line)))
				return p.getItemCode();
		}
		return null;
	}

	// ----- calling groups: the free numbers a plan's calling group feature allows -----

	/** The calling group feature of a plan: rate plan feature FRCGP. */
	private static final String CALLING_GROUP = "FRCGP";

	/** True if the plan (by item code) has its calling group feature set to a true value. */
	public boolean freeCallingGroupEnabledOnPlan(String itemCode) throws SQLException {
		for (RatePlanFeatureValue f : store.list(RatePlanFeatureValue.class, Store.where("ratePlanFeatureId", CALLING_GROUP), true))
			if (trim(f.getItemCode()).equals(trim(itemCode)))
				return List.of("y", "yes", "t", "true", "on", "1").contains(trim(f.getSelectedFeatureValue()).toLowerCase());
		return false;
	}

	/**
	 * The number of free numbers the plan's calling group holds: the dependant feature of its
	 * calling group feature that holds a whole number (the others name the charge item and whether
	 * it is charged); 0 when there is none.
	 */
	public int getMaxFreeNumbersOnPlan(String itemCode) throws SQLException {
		for (DependantRatePlanFeatureValue d : store.list(DependantRatePlanFeatureValue.class, Store.where("dependantRatePlanFeatureId", CALLING_GROUP), true))
			if (trim(d.getItemCode()).equals(trim(itemCode)) && trim(d.getSelectValueForFeature()).matches("\\d+"))
				return Integer.parseInt(trim(d.getSelectValueForFeature()));
		return 0;
	}

	// ----- taxes, proration and billing dates (AS/400 programs) -----

	private static BigDecimal percent(BigDecimal base, BigDecimal rate, BigDecimal maximum) {
		if (rate == null || rate.signum() == 0)
			return BigDecimal.ZERO;
		BigDecimal tax = base.multiply(rate).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
		return maximum != null && maximum.signum() > 0 && tax.compareTo(maximum) > 0 ? maximum : tax;
	}

	private static String trim(String s) {
		return s == null ? "" : s.trim();
	}

	/** The billing item of a company by code (trailing blanks ignored), or null. */
	private ItemValue item(Integer co, String itemCode) throws SQLException {
		for (ItemValue i : store.list(ItemValue.class, Store.where("companyNumber", co), true))
			if (trim(i.getItemCode()).equals(trim(itemCode)))
				return i;
		return null;
	}

	/**
	 * The taxes of an item amount: state, county and city at the rates of their codes (the
	 * exemption code takes levels out), and the miscellaneous tax codes at their rates. An item
	 * that is not taxable gets none; only the taxable part of a partly taxable plan is taxed. No
	 * federal rate is kept in the files, so the federal tax is zero.
	 */
	public ItemTaxAmountsPCMLResponseValue calculateItemTaxAmounts(Integer co, Integer cycle, Integer acct, Integer npa, Integer nxx, Integer line, Integer cc, Integer yy,
			Integer mm, Integer dd, String itemCode, BigDecimal itemAmount, String stateCode, String countyCode, String cityCode, String exemptCode, List<?> taxCodes,
			Boolean installmentAccount, Integer billDay) throws SQLException {
		ItemTaxAmountsPCMLResponseValue r = new ItemTaxAmountsPCMLResponseValue();
		BigDecimal base = amount(itemAmount);
		ItemValue item = item(co, itemCode);
		if (item != null && trim(item.getTaxable()).equalsIgnoreCase("N"))
			base = BigDecimal.ZERO;
		if (item != null && item.getPercentageOfPlanThatIsTaxable() != null && item.getPercentageOfPlanThatIsTaxable().signum() > 0)
			base = base.multiply(item.getPercentageOfPlanThatIsTaxable()).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
		String exempt = trim(exemptCode).toUpperCase();
		if (!"YB".contains(exempt) || exempt.isEmpty()) {
			StateValue st = first(StateValue.class, Store.where("stateCode", trim(stateCode)));
			if (st != null)
				r.setStateTaxAmount(percent(base, st.getTaxPercent(), st.getMaximumTaxAmount()));
		}
		if (!"YBCE".contains(exempt) || exempt.isEmpty()) {
			CountyValue cn = first(CountyValue.class, Store.where("stateCode", trim(stateCode), "countyCode", trim(countyCode)));
			if (cn != null)
				r.setCountyTaxAmount(percent(base, cn.getIntrastateTaxPercent(), cn.getMaximumTaxAmount()));
		}
		if (!"YBDE".contains(exempt) || exempt.isEmpty()) {
			CityValue ct = first(CityValue.class, Store.where("cityCode", trim(cityCode)));
			if (ct != null)
				r.setCityTaxAmount(percent(base, ct.getIntrastateTaxPercent(), ct.getMaximumTaxAmount()));
		}
		if (!exempt.equals("Y") && taxCodes != null)
			for (int i = 0; i < taxCodes.size() && i < 14; i++) {
				String code = trim(String.valueOf(taxCodes.get(i)));
				MiscellaneousTaxCodeValue m = first(MiscellaneousTaxCodeValue.class, Store.where("taxCode", code));
				r.getMiscellaneousTaxCodes().set(i, code);
				r.getMiscellaneousTaxAmounts().set(i, m == null ? BigDecimal.ZERO : percent(base, m.getRate(), null));
			}
		r.setReturnCode(ItemTaxAmountsPCMLResponseValue.RETURN_CODE_NO_ERROR);
		return r;
	}

	/** The cycle's next billing date after a day, from the day of the month the cycle bills on. */
	private LocalDate nextBill(Integer co, Integer cycle, LocalDate after) throws SQLException {
		CycleValue c = co == null ? first(CycleValue.class, Store.where("cycleNumber", cycle)) : first(CycleValue.class, Store.where("companyNumber", co, "cycleNumber", cycle));
		if (c == null || c.getBillingDate() == null)
			return null;
		int billDay = local(c.getBillingDate()).getDayOfMonth();
		LocalDate next = after.withDayOfMonth(Math.min(billDay, after.lengthOfMonth()));
		while (!next.isAfter(after)) {
			LocalDate month = next.plusMonths(1);
			next = month.withDayOfMonth(Math.min(billDay, month.lengthOfMonth()));
		}
		return next;
	}

	/**
	 * The prorated charge of an item from the effective date to the end of its billing period:
	 * the cycle's next billing date, or the prepay due date for a prepay account. A removed item
	 * ("R") is credited. An item that is not prorated gets nothing; return code 1 when the
	 * account's cycle has no billing date.
	 */
	public CalculateItemProratePCMLResponseValue calculateItemProrationAmount(Integer co, Integer cycle, Integer acct, Integer npa, Integer nxx, Integer line, Integer cc,
			Integer yy, Integer mm, Integer dd, String itemCode, String itemStatus, BigDecimal itemRate, Date installDate, Date effectiveDate, String prepayAccount,
			Date prepayDueDate, Integer prepayDays, Integer superAcct, String primeMDN) throws SQLException {
		CalculateItemProratePCMLResponseValue r = new CalculateItemProratePCMLResponseValue();
		ItemValue item = item(co, itemCode);
		BigDecimal rate = itemRate != null ? itemRate : item == null ? BigDecimal.ZERO : amount(item.getRate());
		r.setItemRate(rate);
		r.setItemProrate(BigDecimal.ZERO);
		r.setReturnCode(Integer.valueOf(0));
		if (item != null && Boolean.FALSE.equals(item.getProrate()))
			return r;
		LocalDate from = local(effectiveDate != null ? effectiveDate : new Date()), end, start;
		if ("Y".equals(trim(prepayAccount)) && prepayDueDate != null) {
			end = local(prepayDueDate);
			start = end.minusDays(num(prepayDays) > 0 ? num(prepayDays) : 30);
		} else {
			end = nextBill(co, cycle, from);
			if (end == null) {
				r.setReturnCode(Integer.valueOf(1));
				return r;
			}
			start = end.minusMonths(1);
		}
		long days = Math.max(0, ChronoUnit.DAYS.between(from, end)), period = ChronoUnit.DAYS.between(start, end);
		BigDecimal prorate = period <= 0 ? BigDecimal.ZERO : rate.multiply(BigDecimal.valueOf(Math.min(days, period))).divide(BigDecimal.valueOf(period), 2, RoundingMode.HALF_UP);
		r.setItemProrate(trim(itemStatus).equalsIgnoreCase("R") ? prorate.negate() : prorate);
		return r;
	}

	/**
	 * The last date an item is billed for the given number of months: from the cycle's next
	 * billing date when prorated, else from the effective date.
	 */
	public Date calculateLastDateToBill(Integer user, Date effectiveDate, Integer cycle, Integer billMonths, boolean prorate) throws SQLException {
		LocalDate from = local(effectiveDate);
		LocalDate start = prorate ? nextBill(null, cycle, from) : from;
		if (start == null)
			start = from;
		return java.sql.Date.valueOf(start.plusMonths(num(billMonths)).minusDays(1));
	}

	// ----- accounts receivable: balances, aging and the payment and adjustment batches -----

	/** The account's balance: the sum of its A/R transactions. */
	private BigDecimal balance(Integer co, Integer cycle, Integer acct) throws SQLException {
		Object b = store.single("SELECT COALESCE(SUM(trnamt), 0) FROM transf WHERE \"CO#\" = ? AND \"CYCLE#\" = ? AND \"BACCT#\" = ?", co, cycle, acct);
		return new BigDecimal(b.toString());
	}

	/** Appends an A/R transaction to the account (of the service, if given) with the new balance. */
	private void postAR(Integer co, Integer cycle, Integer acct, ServiceValue s, String type, String item, BigDecimal amount, Date date, String username, String note) throws SQLException {
		Integer[] k = s == null ? ACTIVE : dc(s);
		Date d = date == null ? new Date() : date;
		store.execute("INSERT INTO transf (\"CO#\", \"CYCLE#\", \"BACCT#\", cnpa, cnxx, cline, dccc, dcyy, dcmm, dcdd, trtype, \"DITEM#\", trnamt, balamt, trdate,"
				+ " trtime, inits, truser, note) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", co, cycle, acct,
				s == null ? 0 : s.getAreaCode(), s == null ? 0 : s.getExchange(), s == null ? 0 : s.getLine(), k[0], k[1], k[2], k[3], type, item, amount,
				balance(co, cycle, acct).add(amount), java.sql.Date.valueOf(local(d)), new Timestamp(System.currentTimeMillis()),
				username == null ? "" : username.substring(0, Math.min(3, username.length())).toUpperCase(), username, note);
	}

	/** Adds an amount to the account's monthly A/R of the date's month (Bill, Payment or Adjustment). */
	private void monthly(Integer user, Integer co, Integer cycle, Integer acct, Date date, String kind, BigDecimal amount) throws SQLException {
		AccountsReceivableValue ar = first(AccountsReceivableValue.class, Store.where("companyNumber", co, "cycleNumber", cycle, "accountNumber", acct));
		boolean found = ar != null;
		if (!found) {
			ar = new AccountsReceivableValue();
			ar.setCompanyNumber(co);
			ar.setCycleNumber(cycle);
			ar.setAccountNumber(acct);
			ar.setDisconnectYY(0);
			ar.setDisconnectMM(0);
			ar.setDisconnectDD(0);
		}
		String month = java.time.Month.of(local(date).getMonthValue()).name().toLowerCase();
		set(ar, month + kind + "Amount", amount((BigDecimal)get(ar, month + kind + "Amount")).add(amount));
		if (kind.equals("Payment"))
			set(ar, month + "PaymentDate", date);
		if (found)
			store.update(ar, user);
		else
			store.insert(ar, user);
	}

	/** The monthly amounts of one kind (Bill, Payment, Adjustment), January first. */
	private List<BigDecimal> months(AccountsReceivableValue ar, String kind) {
		List<BigDecimal> l = new ArrayList<BigDecimal>();
		for (java.time.Month m : java.time.Month.values())
			l.add(amount((BigDecimal)get(ar, m.name().toLowerCase() + kind + "Amount")));
		return l;
	}

	private AccountsReceivableValue receivable(Integer co, Integer cycle, Integer acct) throws SQLException, CustomerCareFacadeFinderException {
		AccountsReceivableValue ar = first(AccountsReceivableValue.class, Store.where("companyNumber", co, "cycleNumber", cycle, "accountNumber", acct));
		if (ar == null)
			throw new CustomerCareFacadeFinderException("Accounts receivable of " + cycle + "-" + acct + " not found");
		return ar;
	}

	public List<BigDecimal> calculateAgingAmounts(Integer co, Integer cycle, Integer acct, Integer billMonth) throws SQLException, CustomerCareFacadeFinderException {
		AccountsReceivableValue ar = receivable(co, cycle, acct);
		return calculateAgingAmounts(billMonth, months(ar, "Bill"), months(ar, "Payment"), months(ar, "Adjustment"));
	}

	/**
	 * Ages the twelve months of bills, payments and adjustments up to the bill month: last bill,
	 * current payments, current adjustments, current bill, then what is left unpaid of the bills
	 * one, two and three or more months old (payments and credits pay the oldest bills first),
	 * and the amount due.
	 */
	public List<BigDecimal> calculateAgingAmounts(Integer billMonth, List<?> bills, List<?> payments, List<?> adjustments) {
		int month = Math.max(1, Math.min(12, num(billMonth)));
		BigDecimal[] bill = new BigDecimal[12];
		BigDecimal credit = BigDecimal.ZERO;
		for (int i = 0; i < 12; i++) {
			bill[i] = at(bills, i);
			BigDecimal adj = at(adjustments, i);
			if (adj.signum() > 0)
				bill[i] = bill[i].add(adj);
			else
				credit = credit.subtract(adj);
			credit = credit.add(at(payments, i));
		}
		BigDecimal[] open = new BigDecimal[12];
		for (int age = 11; age >= 0; age--) {
			int i = Math.floorMod(month - 1 - age, 12);
			BigDecimal paid = credit.min(bill[i]).max(BigDecimal.ZERO);
			open[age] = bill[i].subtract(paid);
			credit = credit.subtract(paid);
		}
		BigDecimal older = BigDecimal.ZERO;
		for (int age = 3; age < 12; age++)
			older = older.add(open[age]);
		BigDecimal due = open[0].add(open[1]).add(open[2]).add(older).subtract(credit);
		return new ArrayList<BigDecimal>(List.of(at(bills, Math.floorMod(month - 2, 12)), at(payments, month - 1), at(adjustments, month - 1),
				at(bills, month - 1), open[1], open[2], older, due));
	}

	private static BigDecimal at(List<?> l, int i) {
		return l == null || i >= l.size() || l.get(i) == null ? BigDecimal.ZERO : new BigDecimal(l.get(i).toString());
	}

	/** The account's bill of the month of the billing date (its monthly A/R). */
	public BigDecimal getBillAmount(Integer co, Integer cycle, Integer acct, Date billingDate) throws SQLException, CustomerCareFacadeFinderException {
		return months(receivable(co, cycle, acct), "Bill").get(local(billingDate).getMonthValue() - 1);
	}

	/**
	 * Posts an open payment batch: every payment goes to its account's A/R as a credit and the
	 * batch and payments are marked posted ("P"). Return codes: 4 no such batch, 5 already posted,
	 * 2 empty, 3 a payment for an account that does not exist (nothing is posted then).
	 */
	public PostPaymentBatchPCMLResponseValue postPaymentBatch(Integer batchId) throws SQLException {
		PostPaymentBatchPCMLResponseValue r = new PostPaymentBatchPCMLResponseValue();
		PaymentBatchValue b = batchId == null ? null : store.find(PaymentBatchValue.class, batchId);
		List<PaymentValue> payments = store.list(PaymentValue.class, Store.where("batchId", batchId), true);
		r.setReturnCode(b == null || Boolean.TRUE.equals(b.getDeleted()) ? PostPaymentBatchPCMLResponseValue.RETURN_CODE_POST_INCOMPLETE_BATCH_DOES_NOT_EXIST
				: "P".equals(trim(b.getStatus())) ? PostPaymentBatchPCMLResponseValue.RETURN_CODE_POST_INCOMPLETE_BATCH_ALREADY_POSTED
				: payments.isEmpty() ? PostPaymentBatchPCMLResponseValue.RETURN_CODE_POST_INCOMPLETE_BATCH_EMPTY
				: PostPaymentBatchPCMLResponseValue.RETURN_CODE_NO_ERROR);
		for (PaymentValue p : payments)
			if (r.getReturnCode() == 0 && account(p.getCompanyNumber(), p.getCycleNumber(), p.getAccountNumber()) == null) {
				r.setReturnCode(PostPaymentBatchPCMLResponseValue.RETURN_CODE_POST_INCOMPLETE_ORPHANED_PAYMENT);
				r.setFirstPaymentIdInError(p.getPaymentId());
			}
		if (r.getReturnCode() != 0)
			return r;
		for (PaymentValue p : payments) {
			if ("P".equals(trim(p.getStatus())))
				continue;
			Date d = p.getPaymentDate() != null ? p.getPaymentDate() : b.getDate();
			postAR(p.getCompanyNumber(), p.getCycleNumber(), p.getAccountNumber(), null, "P", "PAY", amount(p.getPaymentAmount()).negate(), d, b.getUsername(),
					"Payment " + trim(p.getReferenceNumber()));
			monthly(null, p.getCompanyNumber(), p.getCycleNumber(), p.getAccountNumber(), d == null ? new Date() : d, "Payment", amount(p.getPaymentAmount()));
			p.setStatus("P");
			store.update(p, null);
		}
		b.setStatus("P");
		b.setPostDate(new java.sql.Date(System.currentTimeMillis()));
		store.update(b, null);
		return r;
	}

	/**
	 * Posts an open adjustment batch: each adjustment (amount and taxes) goes to its account's A/R
	 * and the batch and adjustments are marked posted. Return codes as for payments, and 3 an
	 * account, 6 a service or 7 an item that does not exist (nothing is posted then).
	 */
	public PostAdjustmentBatchPCMLResponseValue postAdjustmentBatch(Integer batchId) throws SQLException {
		PostAdjustmentBatchPCMLResponseValue r = new PostAdjustmentBatchPCMLResponseValue();
		AdjustmentBatchValue b = batchId == null ? null : store.find(AdjustmentBatchValue.class, batchId);
		List<AdjustmentValue> adjustments = store.list(AdjustmentValue.class, Store.where("batchId", batchId), true);
		r.setReturnCode(b == null || Boolean.TRUE.equals(b.getDeleted()) ? PostAdjustmentBatchPCMLResponseValue.RETURN_CODE_POST_INCOMPLETE_BATCH_DOES_NOT_EXIST
				: "P".equals(trim(b.getStatus())) ? PostAdjustmentBatchPCMLResponseValue.RETURN_CODE_POST_INCOMPLETE_BATCH_ALREADY_POSTED
				: adjustments.isEmpty() ? PostAdjustmentBatchPCMLResponseValue.RETURN_CODE_POST_INCOMPLETE_BATCH_EMPTY
				: PostAdjustmentBatchPCMLResponseValue.RETURN_CODE_NO_ERROR);
		Map<Integer, ServiceValue> services = new HashMap<Integer, ServiceValue>();
		for (AdjustmentValue a : adjustments) {
			if (r.getReturnCode() != 0)
				break;
			int code = 0;
			if (account(a.getCompanyNumber(), a.getCycleNumber(), a.getAccountNumber()) == null)
				code = PostAdjustmentBatchPCMLResponseValue.RETURN_CODE_POST_INCOMPLETE_ORPHANED_ADJUSTMENT;
			else if (num(a.getAreaCode()) != 0) {
				ServiceValue s = service(a.getCompanyNumber(), a.getAreaCode(), a.getExchange(), a.getLine(), dc(a));
				services.put(a.getAdjustmentId(), s);
				if (s == null)
					code = PostAdjustmentBatchPCMLResponseValue.RETURN_CODE_POST_INCOMPLETE_INVALID_SERVICE_NUMBER;
			}
			if (code == 0 && !trim(a.getItemCode()).isEmpty() && item(a.getCompanyNumber(), a.getItemCode()) == null)
				code = PostAdjustmentBatchPCMLResponseValue.RETURN_CODE_POST_INCOMPLETE_INVALID_ITEM;
			if (code != 0) {
				r.setReturnCode(code);
				r.setFirstAdjustmentIdInError(a.getAdjustmentId());
			}
		}
		if (r.getReturnCode() != 0)
			return r;
		for (AdjustmentValue a : adjustments) {
			if ("P".equals(trim(a.getStatus())))
				continue;
			BigDecimal total = amount(a.getItemAmount()).add(amount(a.getFederalTax())).add(amount(a.getStateTax())).add(amount(a.getCountyTax())).add(amount(a.getCityTax()));
			for (int i = 1; i <= 14; i++)
				total = total.add(amount((BigDecimal)get(a, "miscellaneousTaxAmount" + i)));
			Date d = a.getAdjustmentDate() != null ? a.getAdjustmentDate() : b.getDate();
			postAR(a.getCompanyNumber(), a.getCycleNumber(), a.getAccountNumber(), services.get(a.getAdjustmentId()), "A", trim(a.getItemCode()), total, d, b.getUsername(),
					trim(a.getDescription()));
			monthly(null, a.getCompanyNumber(), a.getCycleNumber(), a.getAccountNumber(), d == null ? new Date() : d, "Adjustment", total);
			a.setStatus("P");
			store.update(a, null);
		}
		b.setStatus("P");
		b.setPostDate(new Date());
		store.update(b, null);
		return r;
	}

	// ----- collections treatment: the notice work file and the turn-off (TO) file -----

	/** The accounts of a cycle that owe: a positive balance, with an active service. */
	private List<AccountValue> owing(Integer co, Integer cycle, BigDecimal minimum) throws SQLException {
		List<AccountValue> found = new ArrayList<AccountValue>();
		for (AccountValue a : store.list(AccountValue.class, Store.where("companyNumber", co, "cycleNumber", cycle), true)) {
			BigDecimal b = balance(co, cycle, a.getAccountNumber());
			if (b.signum() > 0 && (minimum == null || b.compareTo(minimum) >= 0) && !selectActiveServices(co, cycle, a.getAccountNumber()).isEmpty())
				found.add(a);
		}
		return found;
	}

	/** Selects the owing accounts of a cycle into the separate notice work file; returns 0. */
	public Integer selectSeparateNoticeSelection(Integer co, Integer cycle, Integer noticeType, Integer noticeSeq, Date date) throws SQLException {
		for (AccountValue a : owing(co, cycle, null)) {
			TurnOffAccountWorkValue w = first(TurnOffAccountWorkValue.class, Store.where("companyNumber", co, "cycleNumber", cycle, "accountNumber", a.getAccountNumber()));
			if (w == null)
				w = new TurnOffAccountWorkValue();
			w.setCompanyNumber(co);
			w.setCycleNumber(cycle);
			w.setAccountNumber(a.getAccountNumber());
			w.setReminderType(noticeType);
			w.setLastNoticeSeq(noticeSeq);
			if (w.getRecordId() == null)
				store.insert(w, null);
			else
				store.update(w, null);
		}
		return Integer.valueOf(0);
	}

	/** Sends a test notice text to a mobile number (and its sender's address); returns 1. */
	public Integer testSeparateNotice(Integer co, Integer cycle, Integer noticeType, Integer noticeSeq, BigInteger mobileNumber, String email) {
		String text = "Test separate notice, cycle " + cycle + ", notice type " + noticeType + " sequence " + noticeSeq + ".";
		store.mail(String.valueOf(mobileNumber) + "@sms", "SMS to " + mobileNumber, text);
		if (email != null && !email.trim().isEmpty())
			store.mail(email.trim(), "Test separate notice", text);
		return Integer.valueOf(1);
	}

	/** Prints (to the outbox) the notices of the work file accounts of a cycle that owe at least the minimum. */
	public boolean printSeparateNotice(Integer co, Integer cycle, Integer noticeSeq, BigDecimal minimum, Date suspendDate, Date reminderDate) throws SQLException {
		for (TurnOffAccountWorkValue w : store.list(TurnOffAccountWorkValue.class, Store.where("companyNumber", co, "cycleNumber", cycle), true)) {
			BigDecimal b = balance(co, cycle, w.getAccountNumber());
			AccountValue a = account(co, cycle, w.getAccountNumber());
			if (a == null || (minimum != null && b.compareTo(minimum) < 0))
				continue;
			store.mail(a.getEmailAddress() == null || a.getEmailAddress().trim().isEmpty() ? "print" : a.getEmailAddress().trim(), "Notice " + cycle + "-" + w.getAccountNumber(),
					trim(a.getFirstName()) + " " + trim(a.getLastName()) + "\n" + trim(a.getAddressLine1()) + "\n" + trim(a.getAddressCity()) + " " + trim(a.getAddressStateCode())
					+ "\n\nYour account " + cycle + "-" + w.getAccountNumber() + " is past due by " + b + ". Pay by " + (reminderDate == null ? "" : local(reminderDate))
					+ (suspendDate == null ? "" : " or service will be suspended on " + local(suspendDate)) + ".");
			w.setLastNoticeSeq(noticeSeq);
			store.update(w, null);
		}
		return true;
	}

	/**
	 * Posts the printed notices: each work file account's last notice is kept, its active
	 * services go into the TO file marked for suspension ("S"), and the work file is emptied.
	 */
	public Integer postSeparateNotice() throws SQLException {
		for (TurnOffAccountWorkValue w : store.list(TurnOffAccountWorkValue.class, Store.where(), true)) {
			TurnOffAccountLastNoticeValue n = first(TurnOffAccountLastNoticeValue.class,
					Store.where("companyNumber", w.getCompanyNumber(), "cycleNumber", w.getCycleNumber(), "accountNumber", w.getAccountNumber()));
			if (n == null)
				n = new TurnOffAccountLastNoticeValue();
			copy(w, n, ACCOUNT_KEY);
			n.setReminderType(w.getReminderType());
			n.setLastNoticeSeq(w.getLastNoticeSeq());
			if (n.getRecordId() == null)
				store.insert(n, null);
			else
				store.update(n, null);
			turnOff(null, w.getCompanyNumber(), w.getCycleNumber(), w.getAccountNumber(), "S", new Date());
			store.delete(TurnOffAccountWorkValue.class, w.getRecordId());
		}
		return Integer.valueOf(0);
	}

	/** Puts the active and suspended services of an account into the TO file with the mark. */
	private void turnOff(Integer user, Integer co, Integer cycle, Integer acct, String mark, Date noticeDate) throws SQLException {
		for (ServiceValue s : store.list(ServiceValue.class, Store.where("companyNumber", co, "cycleNumber", cycle, "accountNumber", acct), true)) {
			if (!same(dc(s), ACTIVE) && !same(dc(s), PENDING))
				continue;
			TurnOffServiceValue t = first(TurnOffServiceValue.class, serviceWhere(co, s.getAreaCode(), s.getExchange(), s.getLine(), dc(s)));
			if (t == null)
				t = new TurnOffServiceValue();
			copy(s, t, SERVICE_KEY);
			copy(s, t, ACCOUNT_KEY);
			t.setProcessedStatus(mark);
			if (noticeDate != null)
				t.setSuspendNoticeDate(noticeDate);
			if (t.getRecordId() == null)
				store.insert(t, user);
			else
				store.update(t, user);
		}
	}

	/** The TO file rows of a cycle. */
	private List<TurnOffServiceValue> turnOffRows(Integer co, Integer cycle) throws SQLException {
		return store.list(TurnOffServiceValue.class, Store.where("companyNumber", co, "cycleNumber", cycle), true);
	}

	private void turnOffKey(TurnOffServiceValue t, Integer[] to) throws SQLException {
		rekey(t.getCompanyNumber(), t.getAreaCode(), t.getExchange(), t.getLine(), dc(t), t.getAreaCode(), t.getExchange(), t.getLine(), to);
	}

	/**
	 * Suspends for non-payment the active services marked "S" in the TO file of a cycle (of one
	 * account, if given): they go to 99/99/99/99 as of the suspend date, no longer reconnected.
	 * Returns 0.
	 */
	public Integer treatmentSuspend(Integer co, Integer cycle, Integer acct, Date suspendDate, Integer noticeType) throws SQLException {
		for (TurnOffServiceValue t : turnOffRows(co, cycle)) {
			if (!"S".equals(trim(t.getProcessedStatus())) || !same(dc(t), ACTIVE) || (num(acct) != 0 && num(acct) != num(t.getAccountNumber())))
				continue;
			turnOffKey(t, PENDING);
			t = store.find(TurnOffServiceValue.class, t.getRecordId());
			t.setTurnOffDate(suspendDate);
			t.setReconnectDate(null);
			t.setProcessedStatus("X");
			store.update(t, null);
			provisionService(null, ProvisionServicePCMLResponseValue.SWITCH_CODE_HOTLINE_SUSPEND, co, t.getAreaCode(), t.getExchange(), t.getLine(), 99, 99, 99, 99, null);
		}
		return Integer.valueOf(0);
	}

	/** Reconnects the suspended services marked "R" in the TO file of a cycle. Returns 0. */
	public Integer treatmentReconnect(Integer co, Integer cycle, Date reconnectDate) throws SQLException {
		for (TurnOffServiceValue t : turnOffRows(co, cycle)) {
			if (!"R".equals(trim(t.getProcessedStatus())) || !same(dc(t), PENDING))
				continue;
			ServiceValue s = service(co, t.getAreaCode(), t.getExchange(), t.getLine(), PENDING);
			if (s == null || service(co, t.getAreaCode(), t.getExchange(), t.getLine(), ACTIVE) != null)
				continue;
			reconnectSuspended(null, s, reconnectDate);
			provisionService(null, ProvisionServicePCMLResponseValue.SWITCH_CODE_HOTLINE_UNSUSPEND, co, t.getAreaCode(), t.getExchange(), t.getLine(), 0, 0, 0, 0, null);
		}
		return Integer.valueOf(0);
	}

	/**
	 * Permanently disconnects suspended services of the TO file of a cycle: those marked "P", or
	 * all suspended ones when disconnectAllSuspended is "Y". The disconnect date is the turn-off
	 * date when useSuspendDate is "Y", else the date given. Returns 0.
	 */
	public Integer treatmentDisconnect(Integer co, Integer cycle, Integer noticeType, Date disconnectDate, String useSuspendDate, String disconnectAllSuspended) throws SQLException {
		for (TurnOffServiceValue t : turnOffRows(co, cycle)) {
			boolean marked = "P".equals(trim(t.getProcessedStatus())) || ("Y".equals(trim(disconnectAllSuspended)) && t.getTurnOffDate() != null);
			if (!marked || !same(dc(t), PENDING))
				continue;
			Date d = "Y".equals(trim(useSuspendDate)) && t.getTurnOffDate() != null ? t.getTurnOffDate() : disconnectDate;
			if (service(co, t.getAreaCode(), t.getExchange(), t.getLine(), dc(d)) != null)
				continue;
			turnOffKey(t, dc(d));
			t = store.find(TurnOffServiceValue.class, t.getRecordId());
			t.setProcessedStatus("X");
			store.update(t, null);
		}
		return Integer.valueOf(0);
	}

	/** Takes the disconnected services marked "U" in the TO file of a cycle back to suspended. Returns 0. */
	public Integer treatmentReverseDisconnect(Integer co, Integer cycle) throws SQLException {
		for (TurnOffServiceValue t : turnOffRows(co, cycle)) {
			if (!"U".equals(trim(t.getProcessedStatus())) || same(dc(t), ACTIVE) || same(dc(t), PENDING)
					|| current(co, t.getAreaCode(), t.getExchange(), t.getLine()) != null)
				continue;
			turnOffKey(t, PENDING);
			t = store.find(TurnOffServiceValue.class, t.getRecordId());
			t.setProcessedStatus("X");
			store.update(t, null);
		}
		return Integer.valueOf(0);
	}

	/** The TO file by account, with the account holder's name. */
	public List<TurnOffAccountValue> selectTurnOffAccounts(Integer user) throws SQLException {
		Map<String, TurnOffAccountValue> accounts = new LinkedHashMap<String, TurnOffAccountValue>();
		for (TurnOffServiceValue t : store.list(TurnOffServiceValue.class, Store.where(), true)) {
			String key = t.getCompanyNumber() + "-" + t.getCycleNumber() + "-" + t.getAccountNumber();
			TurnOffAccountValue a = accounts.get(key);
			if (a != null) {
				a.addServiceValue(t);
				continue;
			}
			a = new TurnOffAccountValue(t);
			AccountValue holder = account(t.getCompanyNumber(), t.getCycleNumber(), t.getAccountNumber());
			if (holder != null) {
				a.setFirstName(holder.getFirstName());
				a.setLastName(holder.getLastName());
			}
			TurnOffAccountLastNoticeValue n = first(TurnOffAccountLastNoticeValue.class,
					Store.where("companyNumber", t.getCompanyNumber(), "cycleNumber", t.getCycleNumber(), "accountNumber", t.getAccountNumber()));
			a.setReminderType(n == null ? Integer.valueOf(0) : n.getReminderType());
			a.setRecordModified(false);
			accounts.put(key, a);
		}
		return new ArrayList<TurnOffAccountValue>(accounts.values());
	}

	/**
	 * Writes the TO file as the update panel left it: deleted accounts leave the file, added ones
	 * (no services yet) come in with their services, marked ones get the mark and dates.
	 */
	public void updateTurnOffAccounts(Integer user, List<TurnOffAccountValue> accounts) throws SQLException {
		for (TurnOffAccountValue a : accounts) {
			if (Boolean.TRUE.equals(a.getDeleted())) {
				for (Integer id : a.getServiceRecordIds())
					store.delete(TurnOffServiceValue.class, id);
			} else if (a.getServiceRecordIds().isEmpty())
				turnOff(user, a.getCompanyNumber(), a.getCycleNumber(), a.getAccountNumber(), trim(a.getProcessedStatus()), null);
			else if (a.isRecordModified())
				for (Integer id : a.getServiceRecordIds()) {
					TurnOffServiceValue t = store.find(TurnOffServiceValue.class, id);
					if (t == null)
						continue;
					t.setProcessedStatus(a.getProcessedStatus());
					t.setTurnOffDate(a.getTurnOffDate());
					t.setReconnectDate(a.getReconnectDate());
					t.setSuspendNoticeDate(a.getSuspendNoticeDate());
					store.update(t, user);
				}
		}
	}

	// ----- comments and alerts -----

	private String username(Integer user) throws SQLException {
		com.valvirio.security.vo.UserValue u = user == null ? null : store.find(com.valvirio.security.vo.UserValue.class, user);
		return u == null ? "" : trim(u.getUsername());
	}

	/** A comment's text as stored lines: its own lines, each cut to the line width. */
	private static List<String> lines(String text) {
		List<String> lines = new ArrayList<String>();
		for (String l : (text == null ? "" : text).split("\r?\n", -1)) {
			do {
				lines.add(l.substring(0, Math.min(COMMENT_WIDTH, l.length())));
				l = l.substring(Math.min(COMMENT_WIDTH, l.length()));
			} while (!l.isEmpty());
		}
		return lines;
	}

	/** Writes a comment as the lines of a new group of an account or service (the owner's key properties). */
	private void comment(Integer user, Class<?> type, Map<String, Object> owner, Integer commentType, String text) throws SQLException {
		Object max = 0;
		for (Object c : store.list(type, owner, true))
			max = Math.max((Integer)max, num((Integer)get(c, "groupId")));
		int n = 0;
		for (String line : lines(text)) {
			Object c;
			try {
				c = type.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			for (Map.Entry<String, Object> k : owner.entrySet())
				set(c, k.getKey(), k.getValue());
			set(c, "groupId", (Integer)max + 1);
			set(c, "commentTypeId", commentType);
			set(c, "lineNumber", ++n);
			set(c, "lineData", line);
			set(c, "createdBy", username(user));
			set(c, "createdDate", new Date());
			set(c, "createdTime", new Time(System.currentTimeMillis()));
			store.insert(c, user);
		}
	}

	public void insertAccountCommentsBlock(Integer user, Integer co, Integer cycle, Integer acct, Integer commentType, String text) throws SQLException {
		comment(user, AccountCommentValue.class, Store.where("companyNumber", co, "cycleNumber", cycle, "accountNumber", acct,
				"disconnectYY", 0, "disconnectMM", 0, "disconnectDD", 0), commentType, text);
	}

	public void insertServiceCommentBlock(Integer user, Integer co, Integer npa, Integer nxx, Integer line, Integer cc, Integer yy, Integer mm, Integer dd, Integer commentType, String text)
			throws SQLException {
		comment(user, ServiceCommentValue.class, new LinkedHashMap<String, Object>(serviceWhere(co, npa, nxx, line, dc(cc, yy, mm, dd))), commentType, text);
	}

	/** The comment type ids of the alert types. */
	private List<Integer> alertTypes() throws SQLException {
		List<Integer> ids = new ArrayList<Integer>();
		for (CommentTypeValue t : store.list(CommentTypeValue.class, Store.where("alertType", Boolean.TRUE), true))
			ids.add(t.getCommentTypeId());
		return ids;
	}

	/** Removes the account's alert comments. */
	public void deleteAccountCommentAlerts(Integer user, Integer co, Integer cycle, Integer acct) throws SQLException {
		List<Integer> alerts = alertTypes();
		for (AccountCommentValue c : store.list(AccountCommentValue.class, Store.where("companyNumber", co, "cycleNumber", cycle, "accountNumber", acct), true))
			if (alerts.contains(c.getCommentTypeId()))
				store.delete(AccountCommentValue.class, c.getRecordId());
	}

	/** The comment lines grouped into comments, newest first; of one type, or without alerts. */
	private List<CommentValue> comments(List<?> lines, Integer type, boolean excludeAlerts) throws SQLException {
		List<Integer> alerts = excludeAlerts ? alertTypes() : List.of();
		Map<Integer, List<Object>> groups = new LinkedHashMap<Integer, List<Object>>();
		for (Object l : lines) {
			Integer t = (Integer)get(l, "commentTypeId");
			if ((type != null && !type.equals(t)) || alerts.contains(t))
				continue;
			groups.computeIfAbsent((Integer)get(l, "groupId"), g -> new ArrayList<Object>()).add(l);
		}
		List<CommentValue> comments = new ArrayList<CommentValue>();
		for (Map.Entry<Integer, List<Object>> g : groups.entrySet()) {
			g.getValue().sort((a, b) -> Integer.compare(num((Integer)get(a, "lineNumber")), num((Integer)get(b, "lineNumber"))));
			comments.add(new CommentValue(g.getKey(), g.getValue()));
		}
		Collections.sort(comments);
		return comments;
	}

	private List<AccountCommentValue> accountComments(Integer co, Integer cycle, Integer acct) throws SQLException {
		return store.list(AccountCommentValue.class, Store.where("companyNumber", co, "cycleNumber", cycle, "accountNumber", acct), true);
	}

	public List<CommentValue> selectCommentsByCompanyNumberCycleNumberAndAccountNumber(Integer user, Integer co, Integer cycle, Integer acct, boolean excludeAlerts, boolean forUpdate)
			throws SQLException {
		return comments(accountComments(co, cycle, acct), null, excludeAlerts);
	}

	public List<CommentValue> selectCommentsByCompanyNumberCycleNumberAndAccountNumber(Integer user, Integer co, Integer cycle, Integer acct, Integer type, boolean excludeAlerts,
			boolean forUpdate) throws SQLException {
		return comments(accountComments(co, cycle, acct), type, excludeAlerts);
	}

	public List<CommentValue> selectCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(Integer user, Integer co, Integer npa, Integer nxx,
			Integer line, Integer cc, Integer yy, Integer mm, Integer dd, boolean forUpdate) throws SQLException {
		return comments(store.list(ServiceCommentValue.class, serviceWhere(co, npa, nxx, line, dc(cc, yy, mm, dd)), true), null, false);
	}

	public List<CommentValue> selectCommentsByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(Integer user, Integer co, Integer npa, Integer nxx,
			Integer line, Integer cc, Integer yy, Integer mm, Integer dd, Integer type, boolean forUpdate) throws SQLException {
		return comments(store.list(ServiceCommentValue.class, serviceWhere(co, npa, nxx, line, dc(cc, yy, mm, dd)), true), type, false);
	}

	// ----- account and service satellites the CRUD naming does not cover -----

	/** Inserts a bill copy address and its address validation. */
	public Integer insertBillCopyAddress(Integer user, BillCopyAddressValue billCopy, AddressValidationValue address) throws SQLException {
		Integer key = (Integer)store.insert(billCopy, user);
		if (address != null) {
			address.setRecordId(null);
			saveAddress(address, key, "B", true, user, changes());
		}
		return key;
	}

	/** Updates a bill copy address and writes its address validation. */
	public void updateBillCopyAddress(Integer user, BillCopyAddressValue billCopy, AddressValidationValue address) throws SQLException, CustomerCareFacadeFinderException {
		if (!store.update(billCopy, user))
			throw new CustomerCareFacadeFinderException("Bill copy address " + billCopy.getRecordId() + " not found");
		saveAddress(address, billCopy.getRecordId(), "B", false, user, changes());
	}

	public List<BillCopyAddressValue> selectBillCopyAddresssByCompanyNumberCycleNumberAndAccountNumber(Integer co, Integer cycle, Integer acct) throws SQLException {
		return new ArrayList<BillCopyAddressValue>(store.list(BillCopyAddressValue.class, Store.where("companyNumber", co, "cycleNumber", cycle, "accountNumber", acct), true));
	}

	/** Writes the value of a user-defined field of a service (or, without one, of an account). */
	public void updateUDFEntry(Integer user, AccountValue account, ServiceValue service, UDFEntryValue entry) throws SQLException {
		Integer parent = service != null ? service.getRecordId() : account.getRecordId();
		UDFEntryValue stored = first(UDFEntryValue.class, Store.where("parentId", parent, "masterId", entry.getMasterId()));
		entry.setParentId(parent);
		entry.setRecordId(stored == null ? null : stored.getRecordId());
		save(entry, user, changes());
	}

	public Integer selectUDFEntryCountByMasterId(Integer user, Integer masterId) throws SQLException {
		return Integer.valueOf(store.list(UDFEntryValue.class, Store.where("masterId", masterId), true).size());
	}

	public List<EmailAddressValue> selectEmailAddressesByServiceId(Integer serviceRecordId) throws SQLException {
		return new ArrayList<EmailAddressValue>(store.list(EmailAddressValue.class, Store.where("serviceRecordId", serviceRecordId), true));
	}

	/** The bill images of an account (its cycle and number). */
	public List<BillImagePDFValue> selectBillImagePDFsByAccountNumber(Integer user, Integer cycle, Integer acct) throws SQLException {
		return new ArrayList<BillImagePDFValue>(store.list(BillImagePDFValue.class, Store.where("cycleNumber", cycle, "accountNumber", acct), true));
	}

	public List<CreditReportValue> selectCreditReportsBySSN(Integer ssn) throws SQLException {
		return new ArrayList<CreditReportValue>(store.list(CreditReportValue.class, Store.where("socialSecurityNumber", ssn), true));
	}

	public List<CreditSignoffValue> selectCreditSignoffsBySSN(Integer ssn) throws SQLException {
		return new ArrayList<CreditSignoffValue>(store.list(CreditSignoffValue.class, Store.where("socialSecurityNumber", ssn), true));
	}

	public int selectAccountItemCountByItem(Integer user, String itemCode) throws SQLException {
		return store.list(AccountItemValue.class, Store.where("itemCode", itemCode), true).size();
	}

	public int selectServiceItemCountByItem(Integer user, String itemCode) throws SQLException {
		return store.list(ServiceItemValue.class, Store.where("itemCode", itemCode), true).size();
	}

	public int selectPackageItemCountByPackageAndItem(Integer user, String packageId, String itemCode) throws SQLException {
		int n = 0;
		for (ServiceItemValue i : store.list(ServiceItemValue.class, Store.where("itemCode", itemCode), true))
			if (i.getPackageId() != null && i.getPackageId().toString().equals(trim(packageId)))
				n++;
		return n;
	}

	/** The installments with a balance of the services of an account. */
	private List<InstallmentValue> installments(Integer cycle, Integer acct) throws SQLException {
		List<InstallmentValue> found = new ArrayList<InstallmentValue>();
		for (ServiceValue s : store.list(ServiceValue.class, Store.where("cycleNumber", cycle, "accountNumber", acct), true))
			for (InstallmentValue i : store.list(InstallmentValue.class, Store.where("serviceRecordId", s.getRecordId()), true))
				if (amount(i.getCurrentBalance()).signum() > 0)
					found.add(i);
		return found;
	}

	public Integer selectActiveInstallmentsCount(Integer user, Integer cycle, Integer acct) throws SQLException {
		return Integer.valueOf(installments(cycle, acct).size());
	}

	public BigDecimal selectActiveInstallmentsCurrentBalance(Integer user, Integer cycle, Integer acct) throws SQLException {
		BigDecimal total = BigDecimal.ZERO;
		for (InstallmentValue i : installments(cycle, acct))
			total = total.add(i.getCurrentBalance());
		return total;
	}

	/** The service's installment with a balance, or null: the client reads null as no installment. */
	public InstallmentValue selectInstallmentActiveByServiceId(Integer user, Integer serviceRecordId) throws SQLException {
		for (InstallmentValue i : store.list(InstallmentValue.class, Store.where("serviceRecordId", serviceRecordId), true))
			if (amount(i.getCurrentBalance()).signum() > 0)
				return i;
		return null;
	}

	/**
	 * The prepay cleanup after a prepay account's payments are posted: when nothing is owed the
	 * prepaid period renews, the due date moving on by the renewal days.
	 */
	public void cleanupPrePayAccount(Integer user, Integer co, Integer cycle, Integer acct, Integer npa, Integer nxx, Integer line, Integer cc, Integer yy, Integer mm, Integer dd)
			throws SQLException, CustomerCareFacadeFinderException {
		AccountValue a = account(co, cycle, acct);
		if (a == null)
			throw new CustomerCareFacadeFinderException("Account " + cycle + "-" + acct + " not found");
		if (!Boolean.TRUE.equals(a.getPrepayAccount()) || balance(co, cycle, acct).signum() > 0 || num(a.getPrepayRenewDays()) <= 0)
			return;
		LocalDate due = a.getPrepayDueDate() == null ? LocalDate.now() : local(a.getPrepayDueDate());
		a.setPrepayDueDate(java.sql.Date.valueOf((due.isBefore(LocalDate.now()) ? LocalDate.now() : due).plusDays(num(a.getPrepayRenewDays()))));
		store.update(a, user);
	}

	// ----- notifications, SMS and letters -----

	/** The MDN of record of an account: its flagged active service, else its first active one. */
	private ServiceValue ofRecord(Integer co, Integer cycle, Integer acct) throws SQLException {
		List<ServiceValue> active = selectActiveServices(co, cycle, acct);
		for (ServiceValue s : active)
			if (Boolean.TRUE.equals(s.getMDNOfRecord()))
				return s;
		return active.isEmpty() ? null : active.get(0);
	}

	/**
	 * The CPNI notification methods the account can be reached by (1 e-mail, 2 SMS, 3 letter), in
	 * the company's order of priority; 4 alone when none.
	 */
	public List<Integer> calculateValidNotificationMethods(Integer user, Integer co, Integer cycle, Integer acct) throws SQLException {
		AccountValue a = account(co, cycle, acct);
		CompanyValue c = first(CompanyValue.class, Store.where("companyNumber", co));
		List<Integer> methods = new ArrayList<Integer>();
		if (a != null && !trim(a.getEmailAddress()).isEmpty())
			methods.add(1);
		if (a != null && ofRecord(co, cycle, acct) != null)
			methods.add(2);
		if (a != null && !trim(a.getAddressLine1()).isEmpty())
			methods.add(3);
		int[] priority = {0, c == null ? 1 : num(c.getNotificationPriorityEmail()), c == null ? 2 : num(c.getNotificationPrioritySMS()), c == null ? 3 : num(c.getNotificationPriorityLetter())};
		methods.sort((x, y) -> Integer.compare(priority[x], priority[y]));
		if (methods.isEmpty())
			methods.add(4);
		return methods;
	}

	private void history(Integer user, Integer co, Integer cycle, Integer acct, String type, ServiceValue s) throws SQLException {
		NotificationHistoryValue h = new NotificationHistoryValue();
		h.setCompanyNumber(co);
		h.setCycleNumber(cycle);
		h.setAccountNumber(acct);
		h.setType(type);
		h.setTime(new Timestamp(System.currentTimeMillis()));
		if (s != null) {
			h.setMDN(new BigInteger(mdn(s.getAreaCode(), s.getExchange(), s.getLine())));
			h.setNoteSubjectMDNRecordId(s.getRecordId());
		}
		store.insert(h, user);
	}

	/**
	 * Sends a CPNI notification (EMAIL, SMS or LETTER; PIN or CHG) to the account and records
	 * it; false when the account cannot be reached that way.
	 */
	public boolean sendNotification(Integer user, String type, String tag, Integer co, Integer cycle, Integer acct) throws SQLException {
		AccountValue a = account(co, cycle, acct);
		ServiceValue s = ofRecord(co, cycle, acct);
		if (a == null)
			return false;
		String text = type.endsWith("PIN") ? "Your account PIN is " + trim(tag) + "." : "Your account information has been changed.";
		String to = type.startsWith("EMAIL") ? trim(a.getEmailAddress()) : type.startsWith("SMS") ? (s == null ? "" : mdn(s.getAreaCode(), s.getExchange(), s.getLine()) + "@sms")
				: trim(a.getAddressLine1()).isEmpty() ? "" : "letter";
		if (to.isEmpty())
			return false;
		store.mail(to, "Account notification " + cycle + "-" + acct, (to.equals("letter") ? trim(a.getFirstName()) + " " + trim(a.getLastName()) + "\n"
				+ trim(a.getAddressLine1()) + "\n" + trim(a.getAddressCity()) + " " + trim(a.getAddressStateCode()) + "\n\n" : "") + text);
		history(user, co, cycle, acct, type, s);
		return true;
	}

	/** Records that no notification method could reach the account. */
	public boolean sendNotificationError(Integer user, Integer co, Integer cycle, Integer acct) throws SQLException {
		history(user, co, cycle, acct, "ERROR", ofRecord(co, cycle, acct));
		return true;
	}

	/** Letters go to the outbox when they are sent, so the letter queue has nothing to start or stop. */
	public void startNotificationLetterDaemon() {
	}

	public void endNotificationLetterDaemon() {
	}

	public void sendServiceSMS(Integer user, Integer npa, Integer nxx, Integer line, String text) {
		sendServiceSMS(user, mdn(npa, nxx, line), text);
	}

	public void sendServiceSMS(Integer user, List<?> numbers, String text) {
		for (Object n : numbers)
			sendServiceSMS(user, String.valueOf(n), text);
	}

	public void sendServiceSMS(Integer user, String number, String text) {
		store.mail(number.trim() + "@sms", "SMS to " + number.trim(), text);
	}

	// ----- outside systems: address, taxes, warranty, serial history, prepay platform -----

	/** The ZIP code file row of a ZIP code (its first five digits), or null. */
	private ZIPCodeValue zip(Object zip) throws SQLException {
		String z = zip == null ? "" : zip.toString().replaceAll("\\D", "");
		return z.length() < 5 ? null : first(ZIPCodeValue.class, Store.where("ZIPCode", Integer.valueOf(z.substring(0, 5))));
	}

	/**
	 * Validates an address against the ZIP code file: found (200) with the city, state and
	 * county filled from it where missing, or city or ZIP invalid (402).
	 */
	public AddressValidationValue validateAddress(Integer user, AddressValidationValue address) throws SQLException {
		ZIPCodeValue z = zip(address.getZip());
		address.setReturnCode(z == null ? 402 : 200);
		if (z != null) {
			if (trim(address.getCity()).isEmpty())
				address.setCity(z.getCity());
			if (trim(address.getState()).isEmpty())
				address.setState(z.getStateCode());
			if (trim(address.getCounty()).isEmpty())
				address.setCounty(z.getCountyCode());
		}
		return address;
	}

	/** The sales tax rates of a ZIP code: stored, else from its state, county and city rates (then stored). */
	public TaxResultValue getRemoteTaxValue(Integer user, Integer zipCode, String city, String state) throws SQLException {
		for (TaxResultValue t : store.list(TaxResultValue.class, Store.where("zipCode", zipCode), true))
			if (city == null || trim(t.getCity()).equalsIgnoreCase(trim(city)))
				return t;
		ZIPCodeValue z = zip(zipCode);
		TaxResultValue t = new TaxResultValue();
		t.setZipCode(zipCode);
		t.setCity(city);
		t.setState(z == null ? state : z.getStateCode());
		StateValue st = first(StateValue.class, Store.where("stateCode", trim(t.getState())));
		CountyValue cn = z == null ? null : first(CountyValue.class, Store.where("stateCode", trim(z.getStateCode()), "countyCode", trim(z.getCountyCode())));
		CityValue ct = z == null ? null : first(CityValue.class, Store.where("cityCode", trim(z.getCityCode())));
		t.setCounty(cn == null ? null : cn.getName());
		t.setStateSalesTax(st == null ? BigDecimal.ZERO : amount(st.getTaxPercent()));
		t.setCountySalesTax(cn == null ? BigDecimal.ZERO : amount(cn.getIntrastateTaxPercent()));
		t.setCitySalesTax(ct == null ? BigDecimal.ZERO : amount(ct.getIntrastateTaxPercent()));
		t.setTotalSalesTax(t.getStateSalesTax().add(t.getCountySalesTax()).add(t.getCitySalesTax()));
		store.insert(t, user);
		return t;
	}

	/**
	 * Checks an extended warranty order: valid when the serial is the one on the service's
	 * equipment (serial number, IMEI, MEID or ESN).
	 */
	public Map<String, Object> validateAppleCareOrder(Integer user, Date orderDate, AccountValue account, ServiceValue service, String item, String serial) throws SQLException {
		Map<String, Object> r = new HashMap<String, Object>();
		EquipmentValue e = service == null ? null : equipment(service);
		String sn = trim(serial);
		boolean valid = e != null && !sn.isEmpty() && (sn.equals(trim(e.getSerialNumber())) || sn.equals(String.valueOf(e.getIMEI())) || sn.equalsIgnoreCase(trim(e.getMEID()))
				|| sn.equals(String.valueOf(e.getESN())));
		r.put("valid", String.valueOf(valid));
		r.put("message", valid ? "Order for " + trim(item) + " on " + sn + " is valid." : "Serial " + sn + " is not the device of this service.");
		return r;
	}

	/** The numbers whose former (disconnected) services had one of the serials (ESN, IMEI or MEID). */
	public List<String> searchSerialHistory(Integer user, String type, List<?> serials) throws SQLException {
		List<String> found = new ArrayList<String>();
		String property = type.equalsIgnoreCase("IMEI") ? "IMEI" : type.equalsIgnoreCase("MEID") ? "MEID" : "ESN";
		for (Object serial : serials)
			for (EquipmentValue e : store.list(EquipmentValue.class, Store.where(property, serial), true)) {
				String m = mdn(e.getAreaCode(), e.getExchange(), e.getLine());
				if (!same(dc(e), ACTIVE) && !same(dc(e), PENDING) && !found.contains(m))
					found.add(m);
			}
		return found;
	}

	/** Asks the prepay platform (the prepay stand-in) about a subscriber. */
	private InquireServiceResponse inquire(Integer npa, Integer nxx, Integer line, Integer mcc, Integer mnc, BigInteger msin) throws CustomerCareFacadeException {
		InquireServiceRequest q = new InquireServiceRequest();
		if (num(npa) != 0)
			q.setMsIsdn(npa, nxx, line);
		else
			q.setImsi(mcc, mnc, msin);
		return (InquireServiceResponse)platform(q);
	}

	private Object platform(AbstractRequest request) throws CustomerCareFacadeException {
		return standIn("PrepayStandIn", "makeRequest", new Class<?>[] {AbstractRequest.class}, request);
	}

	public InquireServiceResponse getParamountPrepayCustomer(Integer user, Integer npa, Integer nxx, Integer line, Integer mcc, Integer mnc, BigInteger msin) throws CustomerCareFacadeException {
		return inquire(npa, nxx, line, mcc, mnc, msin);
	}

	public boolean isParamountPrepayCustomerRepeating(Integer user, Integer npa, Integer nxx, Integer line, Integer mcc, Integer mnc, BigInteger msin) throws CustomerCareFacadeException {
		return Boolean.TRUE.equals(inquire(npa, nxx, line, mcc, mnc, msin).isRepeatingCustomer());
	}

	public ListCustomerPlansResponse getParamountPrepayCustomerPlans(Integer user, Integer npa, Integer nxx, Integer line, Integer mcc, Integer mnc, BigInteger msin)
			throws CustomerCareFacadeException {
		ListCustomerPlansRequest q = new ListCustomerPlansRequest();
		q.setCustomerId(inquire(npa, nxx, line, mcc, mnc, msin).getCustomerId());
		q.setControlSearch();
		return (ListCustomerPlansResponse)platform(q);
	}

	/** The subscriber and its plans in one document: the two responses under one root. */
	public Document getParamountPrepayCustomerAndPlans(Integer user, Integer npa, Integer nxx, Integer line, Integer mcc, Integer mnc, BigInteger msin) throws CustomerCareFacadeException {
		Element root = new Element("customer_and_plans");
		root.addContent((Element)inquire(npa, nxx, line, mcc, mnc, msin).getResponseDocument().getRootElement().clone());
		root.addContent((Element)getParamountPrepayCustomerPlans(user, npa, nxx, line, mcc, mnc, msin).getResponseDocument().getRootElement().clone());
		return new Document(root);
	}

	public ListServiceUsageResponse getParamountPrepayUsage(Integer user, Integer mcc, Integer mnc, BigInteger msin) throws CustomerCareFacadeException {
		ListServiceUsageRequest q = new ListServiceUsageRequest();
		q.setSelectImsi(mcc, mnc, msin);
		q.setControlSearch();
		return (ListServiceUsageResponse)platform(q);
	}
}
