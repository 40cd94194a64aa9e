/*
 * Abstract value holder that adds one Boolean flag to AbstractAuditedEJBEntityValue: whether
 * service edits are allowed. Its getter returns null until the setter is called.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractMobileStatusValue extends AbstractAuditedEJBEntityValue{

	private Boolean allowServiceEdit;

	/**
	 * @return the allowServiceEdit
	 */
	public Boolean isAllowServiceEdit() {
		return allowServiceEdit;
	}

	/**
	 * @param allowServiceEdit the allowServiceEdit to set
	 */
	public void setAllowServiceEdit(Boolean allowServiceEdit) {
		this.allowServiceEdit = allowServiceEdit;
	}
	
}
