package com.valvirio.customer.util;
import com.valvirio.billing.data.UnassignedIMSI;
import com.valvirio.billing.data.UnassignedIP;
import com.valvirio.billing.data.UnassignedMDN;
import com.valvirio.billing.data.UnassignedMIN;
import com.valvirio.billingadmin.vo.UnassignedMDNValue;
import com.valvirio.creditreport.client.CreditReportDelegateException;
import com.valvirio.creditreport.vo.CreditStorageValue;
import com.valvirio.customer.app.CusRecGui;
import com.valvirio.customer.app.panel.CreditCheckPanel;
import com.valvirio.customer.data.CreditReport;
import com.valvirio.customer.data.CustomerCreditSignoff;
import com.valvirio.customer.data.Deposit;
import com.valvirio.customer.delegate.NewCusSearch;
import com.valvirio.customercare.client.CustomerCareDelegate;
import com.valvirio.customercare.client.CustomerCareDelegateException;
import com.valvirio.customercare.sql.CustomerSearchSQLCondition;
import com.valvirio.customercare.sql.CustomerSearchSQLStatement;
import com.valvirio.customercare.vo.AddressValidationValue;
import com.valvirio.customercare.vo.CreditReportValue;
import com.valvirio.customercare.vo.CreditSignoffValue;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.customercare.vo.DepositValue;
import com.valvirio.customercare.vo.TaxResultValue;
import com.valvirio.data.PDataElement;
import com.valvirio.data.XNames;
import com.valvirio.prepay.vo.InquireServiceResponse;
import com.valvirio.prepay.vo.ListCustomerPlansResponse;
import com.valvirio.prepay.vo.ListServiceUsageResponse;
import com.valvirio.util.CollectionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.jdom.Document;

/**
 * Static helpers that wrap delegate calls for customer, deposit, credit, inventory and prepay
 * data. Almost every method catches its own failures and returns null, zero, an empty list or
 * nothing, so callers must check results rather than expect exceptions.
 */
public class DelUtil
{

    

    /**
     * Shared by every caller in the process. Most methods call setDelegate when getDelegate
     * returns null, and several then read this field directly, so they rely on that call having
     * filled it.
     */
    public static CustomerCareDelegate del = null;

    /**
     * True only if a search on this SSN returns at least one row. Any failure during the search
     * also gives false.
     */
    public static boolean hasAccount(String ssn)
    {
	if (DelUtil.getDelegate() == null)
	    DelUtil.setDelegate();
	CusRecGui crg = null;
	Map<String, Object> hm = new HashMap<String, Object>();
	hm.put("SSN", ssn);
	List<CustomerSearchSQLCondition> cond = NewCusSearch.getConditionArray(hm);
	try
	{
	    CustomerSearchSQLStatement stmnt = new CustomerSearchSQLStatement(1, cond, null, 1);
	    List<?> list = del.executeSQLStatement(stmnt);
	    if (CollectionUtilities.isNotEmpty(list))
	    {
		crg = new CusRecGui((CustomerSearchValue) list.get(0));
		
	    }
	} catch (Exception e)
	{
	    e.printStackTrace();
	}
	return crg != null;
    }

    public static void deleteUnassignedMDN(UnassignedMDN inMdn)
    {

	DebugUtilities.debugln(">>>>>>>>>>>>> deleting UnassignedMDN");

	try
	{
	    // Looks the row up by company, area code, exchange and line and deletes it by the key of
	    // that stored row, not by any key on the passed object. If no row matches, nothing is
	    // deleted.
	    UnassignedMDNValue selMdnVal = DelUtil.getBillingAdminDelegate().selectUnassignedMDNByCompanyNumberAreaCodeExchangeAndLine(
		    inMdn.getUnassignedMDNValue().getCompanyNumber(), inMdn.getUnassignedMDNValue().getAreaCode(),
		    inMdn.getUnassignedMDNValue().getExchange(), inMdn.getUnassignedMDNValue().getLine());

	    if (selMdnVal != null)
	    {

		DelUtil.getBillingAdminDelegate().deleteUnassignedMDNByPrimaryKey(selMdnVal.getPrimaryKey());
	    }

	} catch (Exception e)
	{

	    ExceptionUtilities.handleException(6, e);
	}

    }

    public static void insertUnassignedMDN(UnassignedMDN mdn)
    {

	DebugUtilities.debugln(">>>>>>>>>>>>> inserting UnassignedMDN - " + mdn);
	try
	{
	    DelUtil.getBillingAdminDelegate().insertUnassignedMDN(mdn.getUnassignedMDNValue());
	} catch (Exception e)
	{

	    ExceptionUtilities.handleException(6, e);
	    e.printStackTrace();

	}

    }

    public static void updateUnassignedMDN(UnassignedMDN mdn)
    {

	DebugUtilities.debugln(">>>>>>>>>>>>> updating UnassignedMDN");
	DebugUtilities.debugln(">>>>>>>>>>>>> updating UnassignedMDN");
	DebugUtilities.debugln(">>>>>>>>>>>>> updating UnassignedMDN");
	DebugUtilities.debugln(">>>>>>>>>>>>> updating UnassignedMDN");
	try
	{
	    DelUtil.getBillingAdminDelegate().updateUnassignedMDN(mdn.getUnassignedMDNValue());
	} catch (Exception e)
	{

	    ExceptionUtilities.handleException(e);
	    e.printStackTrace();

	}

    }

    /**
     * This method marks the item UNASSIGNED.
     * 
     * @param pde
     *            - Object that contains the needed information to mark the item unassigned
     */
    public static void releaseAssigned(PDataElement pde)
    {
	Integer cn = null, ac = null, ex = null, ln = null;
	BigInteger su = null;

	if (pde instanceof UnassignedMDN)
	{
	    UnassignedMDN mdn = (UnassignedMDN) pde;
	    cn = mdn.getUnassignedMDNValue().getCompanyNumber();
	    ac = mdn.getUnassignedMDNValue().getAreaCode();
	    ex = mdn.getUnassignedMDNValue().getExchange();
	    ln = mdn.getUnassignedMDNValue().getLine();

	    try
	    {
		DelUtil.getBillingAdminDelegate().markMDNUnassigned(cn, ac, ex, ln);
	    } catch (Exception e)
	    {

		ExceptionUtilities.handleException(e);
		e.printStackTrace();

	    }
	} else if (pde instanceof UnassignedMIN)
	{
	    UnassignedMIN min = (UnassignedMIN) pde;
	    cn = min.getUnassignedMINValue().getCompanyNumber();
	    ac = min.getUnassignedMINValue().getAreaCode();
	    ex = min.getUnassignedMINValue().getExchange();
	    ln = min.getUnassignedMINValue().getLine();

	    try
	    {
		DelUtil.getBillingAdminDelegate().markMINUnassigned(cn, ac, ex, ln);
	    } catch (Exception e)
	    {

		ExceptionUtilities.handleException(e);
		e.printStackTrace();
	    }
	} else if (pde instanceof UnassignedIMSI)
	{
	    // For an IMSI the shared variables hold other fields: ac holds the mobile country code, ex
	    // the mobile network code, and su the subscriber identity.
	    UnassignedIMSI imsi = (UnassignedIMSI) pde;
	    cn = imsi.getUnassignedIMSIValue().getCompanyNumber();
	    ac = imsi.getUnassignedIMSIValue().getMobileCountryCode();
	    ex = imsi.getUnassignedIMSIValue().getMobileNetworkCode();
	    su = imsi.getUnassignedIMSIValue().getMobileSubscriberIdentity();

	    try
	    {
		DelUtil.getBillingAdminDelegate().markIMSIUnassigned(cn, ac, ex, su);
	    } catch (Exception e)
	    {

		ExceptionUtilities.handleException(e);
		e.printStackTrace();

	    }
	} else if (pde instanceof UnassignedIP)
	{
	    UnassignedIP ip = (UnassignedIP) pde;
	    String ipStr = ip.getUnassignedIPValue().getIP();

	    try
	    {
		DelUtil.getBillingAdminDelegate().markIPUnassigned(ipStr);
	    } catch (Exception e)
	    {

		ExceptionUtilities.handleException(e);
		e.printStackTrace();

	    }
	}
    }

    /**
     * This method locks (marks assigned) the item UNASSIGNED.
     * 
     * @param pde
     *            - Object that contains the needed information to mark the item assigned
     */
    public static void lockUnassigned(PDataElement pde)
    {
	Integer cn = null, ac = null, ex = null, ln = null;
	BigInteger su = null;

	if (pde instanceof UnassignedMDN)
	{
	    UnassignedMDN mdn = (UnassignedMDN) pde;
	    cn = mdn.getUnassignedMDNValue().getCompanyNumber();
	    ac = mdn.getUnassignedMDNValue().getAreaCode();
	    ex = mdn.getUnassignedMDNValue().getExchange();
	    ln = mdn.getUnassignedMDNValue().getLine();

	    try
	    {
		DelUtil.getBillingAdminDelegate().markMDNAssigned(cn, ac, ex, ln);
	    } catch (Exception e)
	    {

		ExceptionUtilities.handleException(e);
		e.printStackTrace();

	    }
	} else if (pde instanceof UnassignedMIN)
	{
	    UnassignedMIN min = (UnassignedMIN) pde;
	    cn = min.getUnassignedMINValue().getCompanyNumber();
	    ac = min.getUnassignedMINValue().getAreaCode();
	    ex = min.getUnassignedMINValue().getExchange();
	    ln = min.getUnassignedMINValue().getLine();

	    try
	    {
		DelUtil.getBillingAdminDelegate().markMINAssigned(cn, ac, ex, ln);
	    } catch (Exception e)
	    {

		ExceptionUtilities.handleException(e);
		e.printStackTrace();

	    }
	} else if (pde instanceof UnassignedIMSI)
	{
	    UnassignedIMSI imsi = (UnassignedIMSI) pde;
	    cn = imsi.getUnassignedIMSIValue().getCompanyNumber();
	    ac = imsi.getUnassignedIMSIValue().getMobileCountryCode();
	    ex = imsi.getUnassignedIMSIValue().getMobileNetworkCode();
	    su = imsi.getUnassignedIMSIValue().getMobileSubscriberIdentity();

	    try
	    {
		DelUtil.getBillingAdminDelegate().markIMSIAssigned(cn, ac, ex, su);
	    } catch (Exception e)
	    {

		ExceptionUtilities.handleException(e);
		e.printStackTrace();

	    }
	} else if (pde instanceof UnassignedIP)
	{
	    UnassignedIP ip = (UnassignedIP) pde;
	    String ipStr = ip.getUnassignedIPValue().getIP();

	    try
	    {
		DelUtil.getBillingAdminDelegate().markIPAssigned(ipStr);
	    } catch (Exception e)
	    {

		ExceptionUtilities.handleException(e);
		e.printStackTrace();

	    }
	}
    }

    /**
     * A null key returns null without querying. Any exception is treated as no record and also
     * returns null.
     */
    public static DepositValue getDeposit(Integer primaryKey)
    {
	DepositValue dv = null;

	if (DelUtil.getDelegate() == null)
	{
	    DelUtil.setDelegate();
	}

	if (primaryKey != null)
	{
	    try
	    {
		dv = del.selectDepositByPrimaryKey(primaryKey);
		DebugUtilities.debugln("dv = " + dv);
	    } catch (Exception e)
	    {
		DebugUtilities.debugln(">>>>> no Deposit record exists........");
		return null;
	    }
	}

	return dv;
    }

    /**
     * Never returns null. Returns an empty list when csv is null, when no deposits are found, or
     * when the lookup fails.
     */
    public static List<Deposit> getDeposits(CustomerSearchValue csv)
    {
	List<Deposit> deposits = new ArrayList<Deposit>();

	if (csv != null)
	{
	    List<DepositValue> depositValues = getDepositValues(csv);
	    if (depositValues != null && depositValues.size() > 0)
	    {
		for (Object o : depositValues)
		{
		    deposits.add(new Deposit((DepositValue) o));
		}
	    }
	}

	return deposits;

    }

    @SuppressWarnings("unchecked")
    public static List<DepositValue> getDepositValues(CustomerSearchValue csv)
    {
	List<DepositValue> dvList = null;

	if (DelUtil.getDelegate() == null)
	{
	    DelUtil.setDelegate();
	}

	if (csv != null)
	{
	    Integer coNumber = csv.getCompanyNumber(), areaCode = csv.getAreaCode(), exchange = csv.getExchange(), line = csv.getLine(), cc = csv
		    .getDisconnectCC(), yy = csv.getDisconnectYY(), mm = csv.getDisconnectMM(), dd = csv.getDisconnectDD();

	    if (del != null && coNumber != null && areaCode != null && exchange != null && line != null && cc != null && yy != null && mm != null
		    && dd != null)
	    {
		try
		{
		    dvList = del.selectDepositByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(
			    coNumber, areaCode, exchange, line, cc, yy, mm,
			    dd);
		    DebugUtilities.debugln("dv = " + dvList);
		} catch (Exception e)
		{
		    DebugUtilities.debugln(">>>>> no Deposit record exists........");
		    return null;
		}
	    }
	}

	return dvList;
    }

    /**
     * Returns XNames.INT_ZERO when the count is null or the lookup fails.
     */
    public static Integer getUDFEntryCount(Integer masterId)
    {
	if (DelUtil.getDelegate() == null)
	{
	    DelUtil.setDelegate();
	}

	try
	{
	    Integer cnt = getDelegate().selectUDFEntryCountByMasterId(masterId);
	    if (cnt != null)
		return cnt;
	} catch (Exception e)
	{
	    ExceptionUtilities.handleException(e);
	}
	return XNames.INT_ZERO;
    }

    /**
     * Does not create the delegate. Returns null on failure. Both failure paths are handled, but
     * only the general one prints a stack trace.
     */
    public static Integer getNextSuperAccountNumber()
    {
	Integer nxt = null;

	try
	{
	    nxt = getDelegate().getNextSuperAccountNumber();
	} catch (CustomerCareDelegateException cce)
	{
	    ExceptionUtilities.handleException(cce);
	} catch (Exception e)
	{
	    ExceptionUtilities.handleException(e);
	    e.printStackTrace();
	}
	return nxt;
    }

    /**
     * A null lookup result becomes Collections.emptyList(), which cannot be modified. Any other
     * result is a new list that can be modified.
     */
    public static List<CreditReport> getCreditReports(Integer ssn)
    {
	List<CreditReportValue> list = getCreditReportValues(ssn);
	if (list == null)
	    return Collections.emptyList();

	List<CreditReport> returns = new ArrayList<CreditReport>();
	Iterator<CreditReportValue> itr = list.iterator();
	while (itr.hasNext())
	{
	    CreditReportValue crv = (CreditReportValue) itr.next();
	    returns.add(new CreditReport(crv));
	}
	// Sorts by the natural order of CreditReport, so it must stay Comparable.
	java.util.Collections.sort(returns);
	return returns;

    }

    /**
     * A null SSN returns null without querying, and a failed query also returns null. The debug
     * line reports 0 in both cases.
     */
    public static List<CreditReportValue> getCreditReportValues(Integer ssn)
    {
	List<CreditReportValue> list = null;

	if (DelUtil.getDelegate() == null)
	{
	    DelUtil.setDelegate();
	}

	if (ssn != null)
	{
	    try
	    {
		list = del.selectCreditReportBySSN(ssn);
	    } catch (Exception e)
	    {
		DebugUtilities.debugln(">>>>> no CreditReport record exists for " + ssn + "........");
		return null;
	    }
	}

	DebugUtilities.debugln(">>>>>  CreditReportValue(s) record for " + ssn + "........ cnt = " + ((list == null) ? "0" : Integer.toString(list.size())));

	return list;
    }

    /**
     * cr must not be null because its value is read at once. Returns null when retrieval gives
     * nothing or fails.
     */
    public static CreditReport getCreditReport(CreditReport cr, boolean test)
    {
	CreditReportValue crv_new = getCreditReportValue(cr.getCreditReportValue(), test);
	return (crv_new != null) ? new CreditReport(crv_new) : null;
    }

    public static CreditReportValue getCreditReportValue(CreditReportValue crv, boolean test)
    {
	CreditReportValue crv_new = null;
	if (getCreditReportDelegate() != null)
	{
	    try
	    {
		crv_new = getCreditReportDelegate().retrieve(crv, test);
	    } catch (CreditReportDelegateException ce)
	    {
		// The message goes to CreditCheckPanel before the exception is handled, so the panel can
		// show why the check failed. The method then returns null.
		CreditCheckPanel.setFailureException(ce.getMessage());
		ExceptionUtilities.handleException(6, ce);

	    } catch (Exception e)
	    {
		DebugUtilities.warnln(e.getMessage());
		CreditCheckPanel.setFailureException(e.getMessage());
		ExceptionUtilities.handleException(6, e);
	    }
	}
	return crv_new;
    }

    /**
     * Only CreditReportDelegateException is caught. Any other exception reaches the caller.
     */
    public static CreditStorageValue getCreditReportStorageValue(Integer key)
    {
	try
	{
	    return getCreditReportDelegate().selectCreditStorageByCreditStorageId(key);
	} catch (CreditReportDelegateException e)
	{
	    ExceptionUtilities.handleException(e);
	    return null;
	}
    }

    /**
     * Does nothing when cr or its value is null. Update failures are handled and not rethrown.
     */
    public static void updateCreditReport(CreditReport cr)
    {
	if (DelUtil.getDelegate() == null)
	{
	    DelUtil.setDelegate();
	}

	if (cr != null)
	{
	    CreditReportValue crv = cr.getCreditReportValue();
	    if (crv != null)
	    {
		try
		{
		    del.updateCreditReport(crv);
		} catch (Exception e)
		{
		    ExceptionUtilities.handleException(e);
		}
	    }
	}
    }

    /**
     * Same as getMostRecentCustomerCreditSignoff.
     */
    public static CustomerCreditSignoff getCustomerCreditSignoff(Integer ssn)
    {
	return getMostRecentCustomerCreditSignoff(ssn);

    }

    public static CustomerCreditSignoff getMostRecentCustomerCreditSignoff(Integer ssn)
    {
	// Get the most recent one
	CreditSignoffValue csv = getMostRecentCreditSignoffValue(ssn);
	return ((csv == null) ? null : new CustomerCreditSignoff(csv));
    }

    /**
     * Scans once and keeps the entry with the latest created date. Because the test is strictly
     * after, ties keep the earlier list entry: for created times t1 < t2 = t3, the entry at t2 is
     * returned. Returns null for a null or empty list.
     */
    public static CreditSignoffValue getMostRecentCreditSignoffValue(Integer ssn)
    {
	CreditSignoffValue csv = null, itr = null;
	List<CreditSignoffValue> list = getCreditSignoffValues(ssn);

	if (CollectionUtilities.isEmpty(list))
	    return null;

	for (int i = 0; i < list.size(); i++)
	{
	    itr = (CreditSignoffValue) list.get(i);

	    if (csv == null)
	    {
		csv = itr;
	    } else
	    {
		if (itr.getCreatedDate().after(csv.getCreatedDate()))
		{
		    csv = itr;
		}
	    }
	}
	return csv;
    }

    public static List<CreditSignoffValue> getCreditSignoffValues(Integer ssn)
    {
	List<CreditSignoffValue> list = null;

	// Unlike most lookups here, this does not create the delegate. With no delegate, or when the
	// lookup fails, the result is null.
	if (DelUtil.getDelegate() != null)
	{
	    try
	    {
		list = getDelegate().selectCreditSignoffBySSN(ssn);
	    } catch (CustomerCareDelegateException ce)
	    {
		DebugUtilities.debugln("..nada");
	    } catch (Exception e)
	    {
		e.printStackTrace();
	    }
	}

	return list;
    }

    /**
     * Does nothing when cs or its value is null. Insert failures are handled and not rethrown.
     */
    public static void insertCustomerCreditSignoff(CustomerCreditSignoff cs)
    {

	if (DelUtil.getDelegate() == null)
	{
	    DelUtil.setDelegate();
	}

	if (cs != null)
	{
	    CreditSignoffValue csv = cs.getCustomerCreditSignoffValue();
	    if (csv != null)
	    {
		try
		{
		    del.insertCreditSignoff(csv);
		} catch (Exception e)
		{
		    ExceptionUtilities.handleException(e);
		}
	    }
	}
    }

    /**
     * This and the other prepay lookups below return null on any failure and do not create the
     * delegate first.
     */
    public static InquireServiceResponse getParamountPrepayCustomer(
	    Integer npa,
	    Integer nxx,
	    Integer line,
	    Integer mobileCountry,
	    Integer mobileNetwork,
	    BigInteger mobileSubscriber)

    {
	try
	{
	    return getDelegate().getParamountPrepayCustomer(npa, nxx, line, mobileCountry, mobileNetwork, mobileSubscriber);
	} catch (Exception e)
	{
	    ExceptionUtilities.handleException(e);
	    return null;
	}

    }

    public static Document getParamountPrepayCustomerAndPlans(
	    Integer npa,
	    Integer nxx,
	    Integer line,
	    Integer mobileCountry,
	    Integer mobileNetwork,
	    BigInteger mobileSubscriber)
    {
	try
	{
	    return getDelegate().getParamountPrepayCustomerAndPlans(npa, nxx, line, mobileCountry, mobileNetwork, mobileSubscriber);
	} catch (Exception e)
	{
	    ExceptionUtilities.handleException(e);
	    return null;
	}

    }

    public static ListServiceUsageResponse getParamountPrepayUsage(
	    Integer mobileCountry,
	    Integer mobileNetwork,
	    BigInteger mobileSubscriber)
    {
	try
	{
	    return getDelegate().getParamountPrepayUsage(mobileCountry, mobileNetwork, mobileSubscriber);
	} catch (Exception e)
	{
	    ExceptionUtilities.handleException(e);
	    return null;
	}
    }

    public static ListCustomerPlansResponse getParamountPrepayCustomerPlans(
	    Integer npa,
	    Integer nxx,
	    Integer line,
	    Integer mobileCountry,
	    Integer mobileNetwork,
	    BigInteger mobileSubscriber)
    {
	try
	{
	    return getDelegate().getParamountPrepayCustomerPlans(npa, nxx, line, mobileCountry, mobileNetwork, mobileSubscriber);
	} catch (Exception e)
	{
	    ExceptionUtilities.handleException(e);
	    return null;
	}
    }

    /**
     * Returns null when the tax lookup fails.
     */
    public static TaxResultValue getRemoteTaxValue(java.lang.Integer zip, String city, String state)
    {
	TaxResultValue taxReturn = null;
	if (DelUtil.getDelegate() == null)
	{
	    DelUtil.setDelegate();
	}

	try
	{
	    taxReturn = getDelegate().getRemoteTaxValue(zip, city, state);
	} catch (Exception ex)
	{
	    ExceptionUtilities.handleException(6, ex);
	    ex.printStackTrace();
	}
	return taxReturn;
    }

    public static Integer getCurrentInstallmentCount(Integer cycle, Integer account)
    {
	// Zero is returned only on failure. A successful call returns whatever the delegate gives,
	// which may be null.
	Integer cnt = XNames.INT_ZERO;
	if (DelUtil.getDelegate() == null)
	{
	    DelUtil.setDelegate();
	}

	try
	{
	    cnt = getDelegate().selectActiveInstallmentsCount(cycle, account);
	} catch (Exception ex)
	{
	    ExceptionUtilities.handleException(ex);
	    ex.printStackTrace();
	}
	return cnt;

    }

    public static BigDecimal selectActiveInstallmentsCurrentBalance(Integer cycle, Integer account)
    {
	// As with the count, BIG_ZERO is returned only on failure. A successful call returns the
	// delegate's value unchanged.
	BigDecimal bal = XNames.BIG_ZERO;
	if (DelUtil.getDelegate() == null)
	{
	    DelUtil.setDelegate();
	}

	try
	{
	    bal = getDelegate().selectActiveInstallmentsCurrentBalance(cycle, account);
	} catch (Exception ex)
	{
	    ExceptionUtilities.handleException(ex);
	    ex.printStackTrace();
	}
	return bal;
    }

    /**
     * A null input returns null without a call, and a failed validation also returns null.
     */
    public static AddressValidationValue validateAddress(AddressValidationValue avv)
    {
	AddressValidationValue retAvv = null;
	if (DelUtil.getDelegate() == null)
	{
	    DelUtil.setDelegate();
	}

	if (avv != null)
	{
	    try
	    {
		retAvv = getDelegate().validateAddress(avv);
	    } catch (Exception ex)
	    {
		ExceptionUtilities.handleException(6, ex);
		ex.printStackTrace();
	    }

	}
	return retAvv;
    }

}
