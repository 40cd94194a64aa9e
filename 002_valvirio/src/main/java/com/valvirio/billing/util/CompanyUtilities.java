package com.valvirio.billing.util;

import com.valvirio.billing.data.Company;
import com.valvirio.billingadmin.vo.CompanyValue;

import java.util.ArrayList;
import java.util.List;

public class CompanyUtilities {

	private static List<Company> companies = null;
	private static Company currentCompany = null;

	/**
	 * sets the current company
	 */
	public static void setCurrentCompany(Company currentCompany) {
		CompanyUtilities.currentCompany = currentCompany;
	}

	/**
	 * returns the currently selected Company
	 */
	public static Company getCurrentCompany() {
		// Loaded lazily; when the delegate finds no company, an empty Company stands in so the
		// result is never null.
		if (currentCompany == null) {
			CompanyValue val = (CompanyValue) BillingDelegates.get(BillingDelegates.COMPANY,
				new Integer(1));
			if (val == null) {
				currentCompany = new Company();
			} else {
				currentCompany = new Company(val);
			}
		}
		return currentCompany;
	}

	/**
	 * returns the currently selected Company code value Integer
	 */
	public static Integer getCurrentCompanyCode() {
		Integer co = (Integer) getCurrentCompany().getVObject("company_number");  //$NON-NLS-1$
		if (co != null) {
			return co;
		}
		// Falls back to company number 1 when the current company has none.
		return new Integer(1);
	}

	/**
	 * return the list of companies
	 */
	@SuppressWarnings("unchecked")
	public static List<Company> getCompanies() {
		// Loaded once and kept for the life of the class; if no current company is set, the first
		// company in the list becomes current.
		if (companies == null) {
			companies = new ArrayList<Company>();
			List<CompanyValue> vals = (List<CompanyValue>) BillingDelegates.get(BillingDelegates.COMPANY);
			for (CompanyValue val : vals) {
				Company co = new Company(val);
				if (currentCompany == null) {
					currentCompany = co;
				}
				companies.add(co);
			}
		}
		return companies;
	}
	
	/**
	 * whether the company uses the customer web client; always true
	 */
	public static boolean companyUsesCustomerWebClient() {
		return true ;
	}
}
