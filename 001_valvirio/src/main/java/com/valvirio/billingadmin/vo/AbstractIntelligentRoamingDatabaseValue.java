/*
 * Adds a single nullable company number to the audited entity base; its getter and setter only
 * read and write that field.
 */
package com.valvirio.billingadmin.vo;

public abstract class AbstractIntelligentRoamingDatabaseValue extends
		com.valvirio.vo.AbstractAuditedEJBEntityValue {

	private Integer companyNumber;

	public AbstractIntelligentRoamingDatabaseValue() {
	}

	public Integer getCompanyNumber() {
		return companyNumber;
	}

	public void setCompanyNumber(Integer companyNumber) {
		this.companyNumber = companyNumber;
	}
}
