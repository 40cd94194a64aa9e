/*
 * Abstract value object for an application validation rule that adds to the audited entity value a
 * javaScriptValidation flag, a Boolean that stays null until set.
 */
package com.valvirio.util.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractAppValidationRuleValue extends AbstractAuditedEJBEntityValue {

	private Boolean javaScriptValidation;
	
	public Boolean getJavaScriptValidation() {
		return javaScriptValidation;
	}

	public void setJavaScriptValidation(Boolean javaScriptValidation) {
		this.javaScriptValidation = javaScriptValidation;
	}

	
}
