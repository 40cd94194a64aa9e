package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractEmailAddressTypeValue
	extends AbstractAuditedEJBEntityValue
{
	/**
	 * This is null until it is set, so unboxing it before setTriggerCPNI is called throws.
	 */
	private Boolean triggerCPNI;
	
	/**
	 * @return Returns the triggerCPNI.
	 */
	public Boolean getTriggerCPNI()
	{
		return triggerCPNI;
	}
	
	/**
	 * @param triggerCPNI
	 *            The triggerCPNI to set.
	 */
	public void setTriggerCPNI( Boolean triggerCPNI )
	{
		this.triggerCPNI = triggerCPNI;
	}
}
