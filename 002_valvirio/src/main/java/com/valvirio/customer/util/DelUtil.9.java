package com.valvirio.customer.util;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.data.UnassignedIMSI;
import com.valvirio.billing.data.UnassignedIP;
import com.valvirio.billing.data.UnassignedMDN;
import com.valvirio.billing.data.UnassignedMIN;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billingadmin.client.BillingAdministrationDelegateException;
import com.valvirio.billingadmin.sql.UnassignedIPSQLCondition;
import com.valvirio.billingadmin.sql.UnassignedMDNSQLCondition;
import com.valvirio.billingadmin.sql.UnassignedMINSQLCondition;
import com.valvirio.billingadmin.vo.UnassignedIMSIValue;
import com.valvirio.billingadmin.vo.UnassignedIPValue;
import com.valvirio.billingadmin.vo.UnassignedMDNValue;
import com.valvirio.billingadmin.vo.UnassignedMINValue;
import com.valvirio.swing.PList;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Static lookups of unassigned MDN, MIN, IMSI and IP records. Errors are caught and reported, so
 * callers get null, an empty PList or a negative code instead of an exception.
 */
public class DelUtil
{


	/**
	 * Returns null when no row is found, the result is not an UnassignedMDNValue, or any exception
	 * occurs. The status is not checked here; checkForStateOfUnassignedMDN reports it.
	 */
	public static UnassignedMDN getUnassignedMDN(Integer companyNumber, Integer areaCode, Integer exchange,
			Integer line)
	{
		Object o = null;
		try
		{
			o = getBillingAdminDelegate().selectUnassignedMDNByCompanyNumberAreaCodeExchangeAndLine(companyNumber,
					areaCode, exchange, line);
			if(o == null || !(o instanceof UnassignedMDNValue))
			{
				return null;
			}
			return new UnassignedMDN((UnassignedMDNValue)o);
		}
		catch(BillingAdministrationDelegateException bade)
		{
			return null;
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Returns 1 if the mdn's status is true and 0 if it is not. -1 means the
	 * delegate raised an error, and -2 means no value was found or another
	 * exception occurred.
	 */
	public static int checkForStateOfUnassignedMDN(Integer companyNumber, Integer areaCode, Integer exchange,
			Integer line)
	{
		Object o = null;
		UnassignedMDNValue val = null;
		try
		{
			o = getBillingAdminDelegate().selectUnassignedMDNByCompanyNumberAreaCodeExchangeAndLine(companyNumber,
					areaCode, exchange, line);
			if(o == null || !(o instanceof UnassignedMDNValue))
			{
				return -2;
			}
			val = (UnassignedMDNValue)o;
			String status = val.getStatus();
			if(TextUtilities.isTrue(status))
			{
				return 1;
			}
			return 0;
		}
		catch(BillingAdministrationDelegateException bade)
		{
			return -1;
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}

		return -2;
	}

	public static PList getUnassignedMDNAsPListQuery(Integer companyNumber, ServiceType servType, Integer areaCode,
			Integer exchange, Integer line, Integer size)
	{
		PList pList = new PList();
		List<UnassignedMDN> pListModel = null;
		try
		{
			ArrayList<UnassignedMDNSQLCondition> cond = new ArrayList<UnassignedMDNSQLCondition>();
			ArrayList<Object> val = null;
			// Zero or below leaves the area code unfiltered, and the same holds for exchange and
			// line below. A null argument throws inside the try, so the caller gets an empty PList
			// rather than an exception.
			if(areaCode.intValue() > 0)
			{
				val = new ArrayList<Object>(1);
				val.add(areaCode);
				cond.add(new UnassignedMDNSQLCondition("u.unnpa", 1, val));
			}

			if(exchange.intValue() > 0)
			{
				val = new ArrayList<Object>(1);
				val.add(exchange);
				cond.add(new UnassignedMDNSQLCondition("u.unnxx", 1, val));
			}

			if(line.intValue() > 0)
			{
				// Line is the only MDN field given two values, the line itself and 9999, under
				// operator 2, while area code and exchange take a single value under operator 1.
				val = new ArrayList<Object>(1);
				val.add(line);
				val.add(new Integer(9999));
				cond.add(new UnassignedMDNSQLCondition("u.unline", 2, val));
			}
			// Read on every call. Quarantined numbers are hidden only when this property reads as
			// true; otherwise no hold-days condition is added.
			String hideQuar = (String)PropertiesUtilities.getProperty("customerAdminConfiguration",
					"suppressQuarantinedUnassignedMDN");
			if(TextUtilities.isTrue(hideQuar))
			{
				val = new ArrayList<Object>(1);
				val.add(servType.getNumberOfDaysToHoldUnassignedNumbers());
				cond.add(new UnassignedMDNSQLCondition("u.chgdays", 5, val));
			}
			// Rows with service type "0" match as well as rows with the service type's own code.
			val = new ArrayList<Object>(3);
			val.add("0");
			val.add(servType.getServiceTypeCode());
			cond.add(new UnassignedMDNSQLCondition("u.stype", 3, val));
			DebugUtilities.debugln(" unassigned mdn service type select = [" + StringUtils.join(val, ", ") + "]");
			// A number qualifies only if u.phnsts, u.ported and u.rsvfg are each " " or "N", and
			// u.activecnt and u.deleted are "0".
			val = new ArrayList<Object>(2);
			val.add(" ");
			val.add("N");
			cond.add(new UnassignedMDNSQLCondition("u.phnsts", 3, val));
			val = new ArrayList<Object>(2);
			val.add(" ");
			val.add("N");
			cond.add(new UnassignedMDNSQLCondition("u.ported", 3, val));
			val = new ArrayList<Object>(2);
			val.add(" ");
			val.add("N");
			cond.add(new UnassignedMDNSQLCondition("u.rsvfg", 3, val));
			val = new ArrayList<Object>(1);
			val.add("0");
			cond.add(new UnassignedMDNSQLCondition("u.activecnt", 1, val));
			val = new ArrayList<Object>(1);
			val.add("0");
			cond.add(new UnassignedMDNSQLCondition("u.deleted", 1, val));
			// Size is passed through as the row limit for the selection.
			List<?> values = BillingDelegates.getUnassignedMDNBySelection(cond, size);
			if(values != null)
			{
				pListModel = new ArrayList<UnassignedMDN>();
				if(values != null && values.size() > 0)
				{
					for(int i = 0; i < values.size(); i++)
					{
						UnassignedMDN data = new UnassignedMDN((UnassignedMDNValue)values.get(i));
						pListModel.add(data);
					}
					// Sorts by UnassignedMDN's natural ordering, which Collections.sort requires
					// to be Comparable.
					Collections.sort(pListModel);
				}
			}
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}
		// Callers always get a PList, never null, whether no rows matched or the query failed.
		if(pListModel == null || pListModel.size() == 0)
		{
			return pList;
		}
		pList = new PList(pListModel.toArray());
		return pList;
	}

	public static PList getUnassignedMDNsAsPList(Integer companyNumber, Integer areaCode, Integer exchange)
	{
		DebugUtilities.debugln(">>>>>> getUnassignedMDNs. by areaCode, exchange................");
		PList pList = new PList();
		List<UnassignedMDN> pListModel = null;
		List<UnassignedMDNValue> list = null;
		try
		{
			// Looks up by company number, area code and exchange, with no line, status or
			// service-type filter.
			list = getBillingAdminDelegate().selectUnassignedMDNsByCompanyNumberAreaCodeAndExchange(companyNumber,
					areaCode, exchange);
			if(list != null)
			{
				pListModel = new ArrayList<UnassignedMDN>();
				if(list != null && list.size() > 0)
				{
					for(int i = 0; i < list.size(); i++)
					{
						UnassignedMDN mdn = new UnassignedMDN(list.get(i));
						pListModel.add(mdn);
					}
					Collections.sort(pListModel);
				}
			}
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}
		if(list == null || list.size() == 0)
		{
			return pList;
		}
		pList = new PList(pListModel.toArray());
		return pList;
	}

	public static PList getUnassignedMDNsAsPList()
	{
		DebugUtilities.debugln(">>>>>> getUnassignedMDNs.................");
		PList pList = new PList();
		List<UnassignedMDN> pListModel = null;
		List<UnassignedMDNValue> list = null;
		try
		{
			// Fetches every unassigned MDN with no filter, so the list can be large.
			list = getBillingAdminDelegate().selectUnassignedMDNs();

			DebugUtilities.debugln(">>>>>>>> unassignedList size = " + list.size());
			pListModel = new ArrayList<UnassignedMDN>();
			if(list != null)
			{
				for(int i = 0; i < list.size(); i++)
				{
					UnassignedMDN mdn = new UnassignedMDN(list.get(i));
					pListModel.add(mdn);
				}
				Collections.sort(pListModel);
			}
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}

		if(list == null || list.size() == 0)
		{
			return pList;
		}
		pList = new PList(pListModel.toArray());
		return pList;
	}

	/**
	 * Picks one number automatically. Unlike getUnassignedMDNAsPListQuery, the hold-days condition
	 * is always applied here, not only when the property is set. Returns null when nothing matches
	 * or an error occurs.
	 */
	public static UnassignedMDN getNextUnassignedMDN(Integer companyNumber, ServiceType servType)
	{
		try
		{
			ArrayList<UnassignedMDNSQLCondition> cond = new ArrayList<UnassignedMDNSQLCondition>();
			ArrayList<Object> val = null;
			val = new ArrayList<Object>(1);
			val.add(servType.getNumberOfDaysToHoldUnassignedNumbers());
			cond.add(new UnassignedMDNSQLCondition("u.chgdays", 5, val));
			val = new ArrayList<Object>(2);
			val.add("0");
			val.add(servType.getServiceTypeCode());
			cond.add(new UnassignedMDNSQLCondition("u.stype", 3, val));
			DebugUtilities.debugln(" unassigned mdn service type select = [" + StringUtils.join(val, ", ") + "]");
			val = new ArrayList<Object>(2);
			val.add(" ");
			val.add("N");
			cond.add(new UnassignedMDNSQLCondition("u.phnsts", 3, val));
			val = new ArrayList<Object>(2);
			val.add(" ");
			val.add("N");
			cond.add(new UnassignedMDNSQLCondition("u.ported", 3, val));
			val = new ArrayList<Object>(2);
			val.add(" ");
			val.add("N");
			cond.add(new UnassignedMDNSQLCondition("u.rsvfg", 3, val));
			val = new ArrayList<Object>(1);
			val.add("0");
			cond.add(new UnassignedMDNSQLCondition("u.activecnt", 1, val));
			val = new ArrayList<Object>(1);
			val.add("0");
			cond.add(new UnassignedMDNSQLCondition("u.deleted", 1, val));
			// Asks for a single row, so the first value is the one handed out.
			List<UnassignedMDNValue> values = BillingDelegates.getUnassignedMDNBySelection(cond, 1);
			DebugUtilities.debugln(" auto selected MDN found >> " + values.size());
			if(values != null && values != null && values.size() > 0)
			{
				UnassignedMDN data = new UnassignedMDN(values.get(0));
				DebugUtilities.debugln(" auto selected MDN is >> " + data.getMDNAsString());
				return data;
			}
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}
		return null;
	}

	public static UnassignedMIN getUnassignedMIN(Integer companyNumber, Integer areaCode, Integer exchange,
			Integer line)
	{
		DebugUtilities.debugln(">>>>>> getUnassignedMIN. by areaCode, exchange, line................");
		Object o = null;
		UnassignedMINValue val = null;
		try
		{
			o = getBillingAdminDelegate().selectUnassignedMINByCompanyNumberAreaCodeExchangeAndLine(companyNumber,
					areaCode, exchange, line);
			if(o == null || !(o instanceof UnassignedMINValue))
			{
				return null;
			}
			val = (UnassignedMINValue)o;
			String status = val.getStatus();
			// A MIN whose status reads true is treated like no match and yields null, so null also
			// covers a MIN that was found.
			if(TextUtilities.isTrue(status))
			{
				return null;
			}
			return new UnassignedMIN(val);
		}
		catch(BillingAdministrationDelegateException bade)
		{
			DebugUtilities.warnln(" error in getUnassignedMIN " + bade.getMessage());
			return null;
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns true when at least one unassigned IP matches. A null or empty ip adds no address
	 * condition, so the answer is then true if any IP exists for service type "0" or the given
	 * type. Two rows are requested, but only the presence of one is used.
	 */
	public static boolean getIPValidForNewService(ServiceType servType, String ip)
	{
		try
		{
			ArrayList<UnassignedIPSQLCondition> cond = new ArrayList<UnassignedIPSQLCondition>();
			ArrayList<Object> val = null;
			if(!StringUtils.isEmpty(ip))
			{
				val = new ArrayList<Object>(1);
				val.add(ip);
				cond.add(new UnassignedIPSQLCondition("unip", 1, val));
			}
			val = new ArrayList<Object>(2);
			val.add("0");
			val.add(servType.getServiceTypeCode());
			cond.add(new UnassignedIPSQLCondition("stype", 3, val));
			List<UnassignedIPValue> values = BillingDelegates.getUnassignedIPBySelection(cond, 2);
			DebugUtilities.debugln("  unassigned ip value is " + values.size());
			if(values != null && values.size() > 0)
			{
				DebugUtilities.debugln("  unassigned ip value found valid " + values.get(0).getServiceType() + " - "
						+ values.get(0).getRecordId());
				return true;
			}
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}
		return false;
	}

	public static UnassignedIP getNextUnassignedIP(ServiceType servType)
	{
		try
		{
			ArrayList<UnassignedIPSQLCondition> cond = new ArrayList<UnassignedIPSQLCondition>();
			ArrayList<Object> val = null;
			val = new ArrayList<Object>(1);
			val.add(servType.getNumberOfDaysToHoldUnassignedNumbers());
			// Hold days for this service type are passed under operator 5, as in the MDN
			// selection.
			cond.add(new UnassignedIPSQLCondition("chgdays", 5, val));
			val = new ArrayList<Object>(2);
			val.add("0");
			val.add(servType.getServiceTypeCode());
			cond.add(new UnassignedIPSQLCondition("stype", 3, val));
			val = new ArrayList<Object>(2);
			val.add(" ");
			val.add("N");
			cond.add(new UnassignedIPSQLCondition("ipsts", 3, val));
			val = new ArrayList<Object>(1);
			val.add("0");
			cond.add(new UnassignedIPSQLCondition("deleted", 1, val));
			List<UnassignedIPValue> values = BillingDelegates.getUnassignedIPBySelection(cond, 1);
			DebugUtilities.debugln(" auto selected IP found >> " + values.size());
			if(values != null && values != null && values.size() > 0)
			{
				UnassignedIP data = new UnassignedIP(values.get(0));
				DebugUtilities.debugln(" auto selected IP is >> " + data.getIP());
				return data;
			}
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}
		// Null means no IP was found for this service type or the selection failed.
		return null;
	}

	public static PList getUnassignedMINAsPListQuery(Integer companyNumber, ServiceType servType, Integer areaCode,
			Integer exchange, Integer line, Integer size)
	{
		PList pList = new PList();
		List<UnassignedMIN> pListModel = null;
		try
		{
			ArrayList<UnassignedMINSQLCondition> cond = new ArrayList<UnassignedMINSQLCondition>();
			ArrayList<Object> val = null;
			if(areaCode.intValue() > 0)
			{
				val = new ArrayList<Object>(1);
				val.add(areaCode);
				cond.add(new UnassignedMINSQLCondition("u.umnpa", 1, val));
			}
			if(exchange.intValue() > 0)
			{
				val = new ArrayList<Object>(1);
				val.add(exchange);
				cond.add(new UnassignedMINSQLCondition("u.umnxx", 1, val));
			}
			if(line.intValue() > 0)
			{
				val = new ArrayList<Object>(1);
				val.add(line);
				val.add(new Integer(9999));
				cond.add(new UnassignedMINSQLCondition("u.umline", 2, val));
			}
			String hideQuar = (String)PropertiesUtilities.getProperty("customerAdminConfiguration",
					"suppressQuarantinedUnassignedMIN");
			// Same rule as the MDN query, but keyed on its own property,
			// suppressQuarantinedUnassignedMIN.
			if(TextUtilities.isTrue(hideQuar))
			{
				val = new ArrayList<Object>(1);
				val.add(servType.getVObject("number_of_days_to_hold_unassigned_no"));
				cond.add(new UnassignedMINSQLCondition("u.chgdays", 5, val));
			}
			val = new ArrayList<Object>(3);
			val.add("0");
			val.add(servType.getServiceTypeCode());
			cond.add(new UnassignedMINSQLCondition("u.stype", 3, val));
			DebugUtilities.debugln("    unassigned min - service type " + val);
			val = new ArrayList<Object>(2);
			val.add(" ");
			val.add("N");
			cond.add(new UnassignedMINSQLCondition("u.minsts", 3, val));
			val = new ArrayList<Object>(1);
			val.add("0");
			cond.add(new UnassignedMINSQLCondition("u.deleted", 1, val));
			val = new ArrayList<Object>(1);
			val.add("0");
			cond.add(new UnassignedMINSQLCondition("u.activecnt", 1, val));
			// A MIN qualifies only with u.minsts " " or "N", and u.deleted and u.activecnt "0".
			List<UnassignedMINValue> values = BillingDelegates.getUnassignedMINBySelection(cond, size);
			if(values != null)
			{
				pListModel = new ArrayList<UnassignedMIN>();
				if(values != null && values.size() > 0)
				{
					for(int i = 0; i < values.size(); i++)
					{
						UnassignedMIN data = new UnassignedMIN(values.get(i));
						pListModel.add(data);
					}
					Collections.sort(pListModel);
				}
			}
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}
		if(pListModel == null || pListModel.size() == 0)
		{
			return pList;
		}
		pList = new PList(pListModel.toArray());
		return pList;
	}

	public static PList getUnassignedIMSIAsPList(Integer companyNumber, Integer countryCode, Integer networkCode,
			BigInteger subscriber)
	{
		DebugUtilities.debugln(">>>>>> getUnassignedIMSIAsPList by countryCode, networkCode, subscriber................");
		Object o = null;
		List<UnassignedIMSI> pListModel = null;
		UnassignedIMSIValue val = null;
		UnassignedIMSI imsi = null;
		// A missing network code is looked up as 0, so a null never reaches the delegate.
		if(networkCode == null)
		{
			networkCode = new Integer(0);
		}

		try
		{
			o = getBillingAdminDelegate()
					.selectUnassignedIMSIByCompanyNumberMobileCountryCodeMobileNetworkCodeAndMobileSubscriberIdentity(
							companyNumber, countryCode, networkCode, subscriber);
			if(o != null && o instanceof UnassignedIMSIValue)
			{
				val = (UnassignedIMSIValue)o;
				String status = val.getStatus();
				// A record whose status reads true gives an empty PList. The result therefore
				// holds at most one entry.
				if(TextUtilities.isTrue(status))
				{
					return new PList();
				}
				pListModel = new ArrayList<UnassignedIMSI>();
				imsi = new UnassignedIMSI(val);
				pListModel.add(imsi);
				return new PList(pListModel.toArray());
			}
		}
		catch(BillingAdministrationDelegateException bade)
		{
			DebugUtilities.warnln(" error in getUnassignedIMSIAsPList " + bade.getMessage());
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}

		return new PList();
	}

	/**
	 * Returns the record whatever its status. Any failure gives null, and only general exceptions
	 * go to ExceptionUtilities.
	 */
	public static UnassignedIMSI getAssignedIMSI(Integer companyNumber, Integer countryCode, Integer networkCode,
			BigInteger subscriber)
	{
		DebugUtilities.debugln(">>>>>> getUnassignedIMSI. by countryCode, networkCode, subscriber................");
		Object o = null;
		UnassignedIMSIValue val = null;
		if(networkCode == null)
		{
			networkCode = new Integer(0);
		}

		try
		{
			o = getBillingAdminDelegate()
					.selectUnassignedIMSIByCompanyNumberMobileCountryCodeMobileNetworkCodeAndMobileSubscriberIdentity(
							companyNumber, countryCode, networkCode, subscriber);
			if(o == null || !(o instanceof UnassignedIMSIValue))
			{
				return null;
			}
			val = (UnassignedIMSIValue)o;
			return new UnassignedIMSI(val);
		}
		catch(BillingAdministrationDelegateException bade)
		{
			DebugUtilities.warnln(bade.getMessage());
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
		}
		return null;
	}

	public static PList getUnassignedIMSIsAsPList()
	{
		DebugUtilities.debugln(">>>>>> getUnassignedIMSIs.................");
		PList pList = new PList();
		List<UnassignedIMSI> pListModel = null;
		List<UnassignedIMSIValue> list = null;
		try
		{
			// Fetches every unassigned IMSI, sorted below by UnassignedIMSI's natural ordering.
			list = getBillingAdminDelegate().selectUnassignedIMSIs();

			DebugUtilities.debugln(">>>>>>>> unassignedList size = " + list.size());
			if(list != null)
			{
				pListModel = new ArrayList<UnassignedIMSI>();
				for(int i = 0; i < list.size(); i++)
				{
					UnassignedIMSI imsi = new UnassignedIMSI(list.get(i));
					pListModel.add(imsi);
				}
				Collections.sort(pListModel);
			}
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}

		if(list == null || list.size() == 0)
		{
			return pList;
		}
		pList = new PList(pListModel.toArray());
		return pList;
	}

	public static PList getUnassignedIPsAsPList(ServiceType st, Integer octet1, Integer octet2, Integer octet3,
			Integer octet4, int rows)
	{
		DebugUtilities.debugln(">>>>>> getUnassignedIPs.................");
		PList pList = new PList();
		List<UnassignedIP> pListModel = null;
		List<UnassignedIPValue> list = null;
		try
		{
			List<UnassignedIPSQLCondition> cond = new ArrayList<UnassignedIPSQLCondition>();
			List<Object> val = null;
			val = new ArrayList<Object>(2);
			val.add(Integer.valueOf(0));
			val.add(st.getVObject("service_type_code"));
			cond.add(new UnassignedIPSQLCondition("stype", 3, val));
			val = new ArrayList<Object>(1);
			val.add(st.getNumberOfDaysToHoldUnassignedNumbers());
			cond.add(new UnassignedIPSQLCondition("chgdays", 5, val));
			val = new ArrayList<Object>(2);
			val.add(" ");
			val.add("N");
			cond.add(new UnassignedIPSQLCondition("ipsts", 3, val));
			val = new ArrayList<Object>(1);
			val.add(Integer.valueOf(0));
			cond.add(new UnassignedIPSQLCondition("deleted", 1, val));
			// Octets are skipped only when null. A zero octet is still added as a condition,
			// unlike the MDN and MIN queries, where zero means no filter.
			if(octet1 != null)
			{
				val = new ArrayList<Object>(1);
				val.add(octet1);
				cond.add(new UnassignedIPSQLCondition("octet1", 1, val));
			}
			if(octet2 != null)
			{
				val = new ArrayList<Object>(1);
				val.add(octet2);
				cond.add(new UnassignedIPSQLCondition("octet2", 1, val));
			}
			if(octet3 != null)
			{
				val = new ArrayList<Object>(1);
				val.add(octet3);
				cond.add(new UnassignedIPSQLCondition("octet3", 1, val));
			}
			if(octet4 != null)
			{
				val = new ArrayList<Object>(1);
				val.add(octet4);
				cond.add(new UnassignedIPSQLCondition("octet4", 1, val));
			}

			// Rows caps how many records come back. Unlike the MDN, MIN and IMSI lists, these
			// results are not sorted, so they keep the delegate's order.
			list = BillingDelegates.getUnassignedIPBySelection(cond, rows);
			DebugUtilities.debugln(">>>>>>>> unassignedList size = " + list.size());
			if(list != null)
			{
				pListModel = new ArrayList<UnassignedIP>();
				for(UnassignedIPValue objVal : list)
				{
					UnassignedIP ip = new UnassignedIP(objVal);
					pListModel.add(ip);
				}
			}
		}
		catch(Exception e)
		{
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
		}
		if(list == null || list.size() == 0)
		{
			return pList;
		}
		pList = new PList(pListModel.toArray());
		return pList;
	}

	/**
	 * A null iccid returns null without a lookup. Any exception also yields null.
	 */
	public static UnassignedIMSIValue getUnassignedIMSIValueByICCID(String iccid)
	{
		UnassignedIMSIValue imsiv = null;
		if(iccid != null)
		{
			try
			{
				imsiv = getBillingAdminDelegate().selectUnassignedIMSIByICCID(iccid);
			}
			catch(Exception e)
			{
				e.printStackTrace();
				return null;
			}
		}
		return imsiv;
	}


}
