package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

/**
 * Equipment settings for a data service. All fields are Integer or Boolean wrappers, so any of
 * them can be null when not set.
 */
public abstract class AbstractDataServiceEquipmentValue
	extends AbstractAuditedEJBEntityValue

{
	private Boolean dropCalls;
	
	/**
	 * servingCompany, servingSID and servingTimeZone are stored exactly as given. No range or
	 * existence check is made here.
	 */
	private Integer servingCompany;
	
	private Integer servingSID;
	
	private Integer servingTimeZone;
	
	/**
	 * The indicator codes are stored unchecked. The setters accept any value, including null and
	 * negatives.
	 */
	private Integer callDirectionIndicator;

	private Integer chargeIndicator;

	/**
	 * This is a Boolean wrapper, so null means not set rather than false.
	 */
	private Boolean useMINForCalledNumber;

	/**
	 * This is separate from dropCalls, and either flag can be set without the other.
	 */
	private Boolean dropRoamerUsage;
	
	/**
	 * @return Returns the callDirectionIndicator.
	 */
	public Integer getCallDirectionIndicator()
	{
		return callDirectionIndicator;
	}

	/**
	 * @param callDirectionIndicator The callDirectionIndicator to set.
	 */
	public void setCallDirectionIndicator( Integer callDirectionIndicator )
	{
		this.callDirectionIndicator = callDirectionIndicator;
	}

	/**
	 * @return Returns the chargeIndicator.
	 */
	public Integer getChargeIndicator()
	{
		return chargeIndicator;
	}

	/**
	 * @param chargeIndicator The chargeIndicator to set.
	 */
	public void setChargeIndicator( Integer chargeIndicator )
	{
		this.chargeIndicator = chargeIndicator;
	}

	/**
	 * @return Returns the dropCalls.
	 */
	public Boolean getDropCalls()
	{
		return dropCalls;
	}

	/**
	 * @param dropCalls The dropCalls to set.
	 */
	public void setDropCalls( Boolean dropCalls )
	{
		this.dropCalls = dropCalls;
	}

	/**
	 * @return Returns the dropRoamerUsage.
	 */
	public Boolean getDropRoamerUsage()
	{
		return dropRoamerUsage;
	}

	/**
	 * @param dropRoamerUsage The dropRoamerUsage to set.
	 */
	public void setDropRoamerUsage( Boolean dropRoamerUsage )
	{
		this.dropRoamerUsage = dropRoamerUsage;
	}

	/**
	 * @return Returns the servingCompany.
	 */
	public Integer getServingCompany()
	{
		return servingCompany;
	}

	/**
	 * @param servingCompany The servingCompany to set.
	 */
	public void setServingCompany( Integer servingCompany )
	{
		this.servingCompany = servingCompany;
	}

	/**
	 * @return Returns the servingSID.
	 */
	public Integer getServingSID()
	{
		return servingSID;
	}

	/**
	 * @param servingSID The servingSID to set.
	 */
	public void setServingSID( Integer servingSID )
	{
		this.servingSID = servingSID;
	}

	/**
	 * @return Returns the servingTimeZone.
	 */
	public Integer getServingTimeZone()
	{
		return servingTimeZone;
	}

	/**
	 * @param servingTimeZone The servingTimeZone to set.
	 */
	public void setServingTimeZone( Integer servingTimeZone )
	{
		this.servingTimeZone = servingTimeZone;
	}

	/**
	 * @return Returns the useMINForCalledNumber.
	 */
	public Boolean getUseMINForCalledNumber()
	{
		return useMINForCalledNumber;
	}

	/**
	 * @param useMINForCalledNumber The useMINForCalledNumber to set.
	 */
	public void setUseMINForCalledNumber( Boolean useMINForCalledNumber )
	{
		this.useMINForCalledNumber = useMINForCalledNumber;
	}
}
