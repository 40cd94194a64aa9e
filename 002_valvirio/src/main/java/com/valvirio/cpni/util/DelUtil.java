/*
 * Static helpers that pass CPNI and internet-login value objects to the customer-care delegate
 * from com.valvirio.customer.util.DelUtil.getDelegate(). Each method checks its inputs for null
 * before it calls the delegate. Lookups turn a failure into a null result. Inserts, updates and
 * the letter-queue calls send caught exceptions to ExceptionUtilities.handleException. The methods
 * keep no state between calls.
 */
package com.valvirio.cpni.util;

import com.valvirio.cpni.data.CPNI;
import com.valvirio.cpni.data.InternetLogin;
import com.valvirio.customercare.client.CustomerCareDelegateException;
import com.valvirio.customercare.client.CustomerCareDelegateFinderException;
import com.valvirio.customercare.vo.CustomerProprietaryNetworkInformationValue;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.customercare.vo.InternetLoginValue;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;

/**
 * Static wrappers over the delegate from com.valvirio.customer.util.DelUtil; failures are swallowed
 * here, so callers see null or no effect instead of an exception.
 */
public class DelUtil
{
	/**
	 * Wraps the raw value in a CPNI object, so the result is null in the same cases that
	 * getCPNIValue returns null: missing keys, nothing found, or an exception.
	 */
	public static CPNI getCPNI(CustomerSearchValue csv) {
		CustomerProprietaryNetworkInformationValue cpniValue =
			getCPNIValue(csv);
		return cpniValue == null ? null : new CPNI(cpniValue);
	}

	public static CustomerProprietaryNetworkInformationValue getCPNIValue
		(CustomerSearchValue csv)
	{
		// Stays null unless all three keys are present and the delegate call returns a value.
		CustomerProprietaryNetworkInformationValue cpniv = null;
		if (csv != null) {
			Integer coNumber = csv.getCompanyNumber();
			Integer cycleNumber = csv.getCycleNumber();
			Integer accountNumber = csv.getAccountNumber();
			// A missing key skips the lookup entirely; for example, company 1, cycle null and
			// account 500 returns null without calling the delegate.
			if (coNumber != null && cycleNumber != null && accountNumber != null) {
				try {
					cpniv =
						com.valvirio.customer.util.DelUtil.getDelegate().
							selectCustomerProprietaryNetworkInformationByCompanyNumberCycleNumberAndAccountNumber
								(coNumber, cycleNumber, accountNumber);
					DebugUtilities.debugln("cpniv = " + cpniv);
				}
				catch (Exception e) {
					// Any exception, checked or unchecked, gives null and is not logged, unlike
					// the insert and update methods, which report through handleException.
					return null;
				}
			}
		}
		return cpniv;
	}

	/**
	 * Returns the delegate's Integer result for the insert, or null when the login or its value
	 * object is null, or when the insert throws.
	 */
	public static Integer insertInternetLogin(InternetLogin internetLogin) {
		Integer retVal = null;
		// Logs before the null check, so the username expression must guard against a null login
		// itself.
		DebugUtilities.debugln("DelUtil.insertInternetLogin() username = " +
			(internetLogin == null ? null : internetLogin.getUsername()));
		if (internetLogin != null) {
			InternetLoginValue loginValue = internetLogin.getLoginValue();
			if (loginValue != null) {
				try {
					retVal = com.valvirio.customer.util.DelUtil.getDelegate().
						insertInternetLogin(loginValue);
				}
				catch (Exception e) {
					ExceptionUtilities.handleException(e);
				}
			}
		}
		return retVal;
	}

	/**
	 * Does nothing when cpni or its value object is null; exceptions from the delegate are
	 * reported and not rethrown.
	 */
	public static void insertCPNI(CPNI cpni) {
		DebugUtilities.debugln("DelUtil.insertCPNI() cpni.acctNo = " +
			(cpni == null ? null : cpni.getAccountNumber()));
		if (cpni != null) {
			CustomerProprietaryNetworkInformationValue cpniVal =
				cpni.getCPNIValue();
			if (cpniVal != null) {
				try {
					com.valvirio.customer.util.DelUtil.getDelegate().
						insertCustomerProprietaryNetworkInformation(cpniVal);
				}
				catch (Exception e) {
					ExceptionUtilities.handleException(e);
				}
			}
		}
	}

	/**
	 * Same guards and error handling as insertCPNI, but calls the delegate's update operation.
	 */
	public static void updateCPNI(CPNI cpni) {
		DebugUtilities.debugln("DelUtil.updateCPNI() cpni.acctNo = " +
			(cpni == null ? null : cpni.getAccountNumber()));
		if (cpni != null) {
			CustomerProprietaryNetworkInformationValue cpniVal =
				cpni.getCPNIValue();
			if (cpniVal != null) {
				try {
					com.valvirio.customer.util.DelUtil.getDelegate().
						updateCustomerProprietaryNetworkInformation(cpniVal);
				}
				catch (Exception e) {
					ExceptionUtilities.handleException(e);
				}
			}
		}
	}

	/**
	 * Only the two delegate exception types are caught, and both give null silently; a runtime
	 * exception from the delegate still propagates to the caller.
	 */
	public static CustomerProprietaryNetworkInformationValue
		selectCPNIByUsername(String username)
	{
		if (username != null) {
			try {
				return com.valvirio.customer.util.DelUtil.getDelegate().
					selectCustomerProprietaryNetworkInformationByUsername
						(username);
			}
			catch (CustomerCareDelegateException e) {
			}
			catch (CustomerCareDelegateFinderException e) {
			}
		}
		return null;
	}

	/**
	 * Only CustomerCareDelegateException is caught here; any other exception from starting the
	 * daemon reaches the caller.
	 */
	public static void startCPNILetterQueue() {
		try {
			com.valvirio.customer.util.DelUtil.getDelegate().
				startNotificationLetterDaemon();
		}
		catch (CustomerCareDelegateException e) {
			ExceptionUtilities.handleException(e);
		}
	}

	/**
	 * Counterpart of startCPNILetterQueue, with the same exception handling.
	 */
	public static void endCPNILetterQueue() {
		try {
			com.valvirio.customer.util.DelUtil.getDelegate().
				endNotificationLetterDaemon();
		}
		catch (CustomerCareDelegateException e) {
			ExceptionUtilities.handleException(e);
		}
	}
}
