package com.valvirio.customer;

import java.awt.event.ActionEvent;
import java.beans.PropertyVetoException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import com.valvirio.Desktop;
import com.valvirio.StandIn;
import com.valvirio.billingadmin.client.BillingAdministrationDelegate;
import com.valvirio.billingadmin.vo.CommentTypeValue;
import com.valvirio.billingadmin.vo.CycleValue;
import com.valvirio.billingadmin.vo.DependantRatePlanFeatureValue;
import com.valvirio.billingadmin.vo.DisconnectReasonValue;
import com.valvirio.billingadmin.vo.DonorCarrierValue;
import com.valvirio.billingadmin.vo.ItemValue;
import com.valvirio.billingadmin.vo.ProvisioningTypeValue;
import com.valvirio.billingadmin.vo.RatePlanFeatureValue;
import com.valvirio.customer.app.CusRecGui;
import com.valvirio.customer.app.action.CusAdminAction;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.client.CustomerCareDelegate;
import com.valvirio.customercare.sql.CustomerSearchSQLCondition;
import com.valvirio.customercare.sql.CustomerSearchSQLStatement;
import com.valvirio.customercare.vo.AccountSetValue;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.customercare.vo.EquipmentValue;
import com.valvirio.customercare.vo.ServiceItemSetValue;
import com.valvirio.customercare.vo.ServiceItemTaxesValue;
import com.valvirio.customercare.vo.ServiceItemValue;
import com.valvirio.customercare.vo.ServiceSetValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.util.CacheUtilities;
import com.valvirio.util.DesktopUtilities;

/**
 * Customers for the tests of the customer screens: the reference data billing administration
 * keeps for them and customers with one service on rate plan BA (a calling group of two free
 * numbers), entered through the client's delegates as test setup, then opened as the customer
 * search opens a found record.
 */
public final class Customers {

	public static final java.sql.Date TODAY = java.sql.Date.valueOf(LocalDate.now());

	private static boolean reference;

	private Customers() {
	}

	/** Sets every Boolean property still unset to false, as the AS/400 files hold no nulls. */
	private static <T> T flags(T vo) throws Exception {
		for (Method set : vo.getClass().getMethods())
			if (set.getName().startsWith("set") && set.getParameterCount() == 1 && set.getParameterTypes()[0] == Boolean.class) {
				Method get = null;
				for (String prefix : new String[] {"get", "is"})
					try {
						get = vo.getClass().getMethod(prefix + set.getName().substring(3));
					} catch (NoSuchMethodException e) {
						// the other prefix
					}
				if (get != null && get.invoke(vo) == null)
					set.invoke(vo, Boolean.FALSE);
			}
		return vo;
	}

	/**
	 * The desktop logged in as opsadmin, with the reference data entered once per test run before
	 * the desktop reads it (the billing caches are emptied if it read them already).
	 */
	public static synchronized void reference() throws Exception {
		if (reference)
			return;
		StandIn.start();
		SecurityDelegate security = new SecurityDelegate();
		security.login("opsadmin", "opsadmin");
		BillingAdministrationDelegate billing = new BillingAdministrationDelegate(security);
		ProvisioningTypeValue type = new ProvisioningTypeValue();
		type.setProvisioningTypeCode("CDMA");
		type.setDescription("CDMA");
		type.setRequiresIMSIFlag("N");
		type.setTDMACDMASwitch(Boolean.TRUE);
		type.setRequiresESN(Boolean.TRUE);
		billing.insertProvisioningType(flags(type));
		CycleValue cycle = new CycleValue();
		cycle.setCompanyNumber(1);
		cycle.setCycleNumber(9);
		cycle.setBillingDate(java.sql.Date.valueOf(LocalDate.now().withDayOfMonth(1)));
		billing.insertCycle(cycle);
		ItemValue plan = new ItemValue();
		plan.setCompanyNumber(1);
		plan.setItemCode("PLNBA");
		plan.setDescription("Basic plan");
		plan.setType("P");
		plan.setLevel("S");
		plan.setTaxable("Y");
		plan.setRate(new BigDecimal("30.00"));
		plan.setVisibleInServiceOrder(Boolean.TRUE);
		billing.insertItem(flags(plan));
		RatePlanFeatureValue callingGroup = new RatePlanFeatureValue();
		callingGroup.setItemCode("PLNBA");
		callingGroup.setRatePlanFeatureId("FRCGP");
		callingGroup.setSelectedFeatureValue("Y");
		billing.insertRatePlanFeature(callingGroup);
		DependantRatePlanFeatureValue numbers = new DependantRatePlanFeatureValue();
		numbers.setItemCode("PLNBA");
		numbers.setDependantRatePlanFeatureId("FRCGP");
		numbers.setDependantFeatureId("CGNUM");
		numbers.setSelectValueForFeature("2");
		billing.insertDependantRatePlanFeature(flags(numbers));
		for (Object[] t : new Object[][] {{1, "Alert", Boolean.TRUE}, {3, "General", Boolean.FALSE}}) {
			CommentTypeValue comment = new CommentTypeValue();
			comment.setCommentTypeId((Integer)t[0]);
			comment.setDescription((String)t[1]);
			comment.setAlertType((Boolean)t[2]);
			comment.setReminderType(Boolean.FALSE);
			billing.insertCommentType(comment);
		}
		for (Object[] r : new Object[][] {{"NP", "Non payment", Boolean.FALSE}, {"PO", "Ported out", Boolean.TRUE}}) {
			DisconnectReasonValue reason = new DisconnectReasonValue();
			reason.setCompanyNumber(1);
			reason.setDisconnectReasonCode((String)r[0]);
			reason.setDescription((String)r[1]);
			reason.setPortedOut((Boolean)r[2]);
			reason.setWaiveEarlyTerminationFee((Boolean)r[2]);
			billing.insertDisconnectReason(reason);
		}
		DonorCarrierValue carrier = new DonorCarrierValue();
		carrier.setName("Other Wireless");
		billing.insertDonorCarrier(carrier);
		billing.createMDNUnassignedRange(1, 555, 990, 1, 20, 1);
		reference = true;
		Desktop.open();
		CacheUtilities.clearBillingCache();
		CacheUtilities.clearCodesCache();
	}

	/** Enters a customer of cycle 1 with one service, number 555-nxx-0001; returns its search record. */
	public static CustomerSearchValue enter(String lastName, int nxx, int ssn) throws Exception {
		return enter(lastName, nxx, ssn, 1);
	}

	/** Enters a customer of the cycle (1, seeded, or 9) with one service, 555-nxx-0001; returns its search record. */
	public static CustomerSearchValue enter(String lastName, int nxx, int ssn, int cycleNumber) throws Exception {
		reference();
		CustomerCareDelegate care = DelUtil.getDelegate();
		AccountValue account = new AccountValue();
		account.setCompanyNumber(1);
		account.setCycleNumber(cycleNumber);
		account.setAccountNumber(care.getNextAccountNumber());
		account.setRecordId(-10);
		account.setFirstName("Ann");
		account.setLastName(lastName);
		account.setAddressLine1("1 Main Street");
		account.setAddressCity("Austin");
		account.setAddressStateCode("TX");
		account.setAddressZIP(78701);
		account.setSocialSecurityNumber(ssn);
		AccountSetValue accountSet = new AccountSetValue();
		accountSet.setAccount(account);
		ServiceValue service = new ServiceValue();
		service.setCompanyNumber(1);
		service.setCycleNumber(cycleNumber);
		service.setAccountNumber(account.getAccountNumber());
		service.setAreaCode(555);
		service.setExchange(nxx);
		service.setLine(1);
		service.setDisconnectCC(0);
		service.setDisconnectYY(0);
		service.setDisconnectMM(0);
		service.setDisconnectDD(0);
		service.setRecordId(-1);
		service.setServiceType(1);
		service.setRatePlanCode("BA");
		service.setMobileStatus("A");
		EquipmentValue equipment = new EquipmentValue();
		equipment.setRecordId(-2);
		equipment.setESN(BigInteger.valueOf(1000000 + nxx));
		equipment.setProvisioningType("CDMA");
		ServiceSetValue serviceSet = new ServiceSetValue();
		serviceSet.setService(service);
		serviceSet.setEquipment(equipment);
		ServiceItemValue plan = new ServiceItemValue();
		plan.setRecordId(-5);
		plan.setItemCode("PLNBA");
		plan.setItemRate(new BigDecimal("30.00"));
		plan.setCompanyNumber(1);
		plan.setAreaCode(555);
		plan.setExchange(nxx);
		plan.setLine(1);
		plan.setDisconnectCC(0);
		plan.setDisconnectYY(0);
		plan.setDisconnectMM(0);
		plan.setDisconnectDD(0);
		plan.setBillInstallAmount(Boolean.TRUE);
		plan.setInstallDate(TODAY);
		ServiceItemTaxesValue taxes = new ServiceItemTaxesValue();
		taxes.setRecordId(-6);
		taxes.setItemStatus("I");
		ServiceItemSetValue itemSet = new ServiceItemSetValue();
		itemSet.setServiceItem(flags(plan));
		itemSet.setServiceItemInstallTaxes(taxes);
		List<Object> items = new ArrayList<Object>();
		items.add(itemSet);
		care.transactionNewAccount(care.getNextServiceOrderNumber(), TODAY, accountSet, serviceSet, items, null, null);
		return find(nxx, 1);
	}

	/** The customer search record of the latest service of number 555-nxx-line, or null. */
	public static CustomerSearchValue find(int nxx, int line) throws Exception {
		List<CustomerSearchSQLCondition> conditions = new ArrayList<CustomerSearchSQLCondition>();
		conditions.add(new CustomerSearchSQLCondition(CustomerSearchSQLCondition.COLUMN_EXCHANGE, 1, List.of(Integer.valueOf(nxx))));
		conditions.add(new CustomerSearchSQLCondition(CustomerSearchSQLCondition.COLUMN_LINE, 1, List.of(Integer.valueOf(line))));
		List<?> found = DelUtil.getDelegate().executeSQLStatement(new CustomerSearchSQLStatement(1, conditions, List.of("cnpa"), 10));
		return found.isEmpty() ? null : (CustomerSearchValue)found.get(found.size() - 1);
	}

	/**
	 * Makes the record the open customer of the customer frame (opened from its menu action when
	 * none is open), as a double click in the search results does.
	 */
	public static void open(final CustomerSearchValue record) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				if (DesktopUtilities.getExistingInstance("com.valvirio.customer.app.CusAdmin") == null)
					new CusAdminAction().actionPerformed(new ActionEvent(Customers.class, ActionEvent.ACTION_PERFORMED, "customer_service"));
				try {
					DesktopUtilities.getExistingInstance("com.valvirio.customer.app.CusAdmin").setSelected(true);
				} catch (PropertyVetoException e) {
					throw new IllegalStateException(e);
				}
				CusUtil.clearSelection();
				CusUtil.setNSelected(new CusRecGui(record));
				CusUtil.setEffectiveDate(TODAY);
			}
		});
	}
}
