package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractCallBackCodeValue extends AbstractAuditedEJBEntityValue
{
	/**
	 * Null means the company number is unset. Unboxing it to int throws NullPointerException.
	 */
	private Integer companyNumber;



/**
 * Provides access to the value of the field "CompanyNumber".
 * @return Integer
 */
public Integer getCompanyNumber() {

	return companyNumber;
}
/**
 * Sets value of the field returned by "getCompanyNumber".
 * @param __companyNumber Integer
 */
public void setCompanyNumber(Integer __companyNumber) {

	companyNumber = __companyNumber;
}
}
