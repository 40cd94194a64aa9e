package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

/**
 * Flags for a data certificate. Every field is a Boolean wrapper, so each one has three states:
 * true, false, or null when it was never set.
 */
public abstract class AbstractDataCertificateValue
	extends AbstractAuditedEJBEntityValue
{
	/**
	 * This is null until it is set. Unboxing it into a plain boolean before then throws a
	 * NullPointerException.
	 */
	private Boolean regenerateAfterEachBillingPeriod;
	
	private Boolean applyToHomeUsage;

	/**
	 * This flag is kept apart from applyToHomeUsage. Setting one does not change the other.
	 */
	private Boolean applyToExpandedHomeUsage;

	/**
	 * The home, expanded home and roamer flags are independent. Any mix of them, including none,
	 * is accepted here.
	 */
	private Boolean applyToRoamerUsage;

	/**
	 * The five rate period flags are independent. Nothing here requires at least one of them to be
	 * true or stops all five from being true.
	 */
	private Boolean applyToRatePeriod1;

	private Boolean applyToRatePeriod2;

	private Boolean applyToRatePeriod3;

	private Boolean applyToRatePeriod4;

	private Boolean applyToRatePeriod5;

	/**
	 * Incoming and outgoing are separate flags, so both or neither may be set.
	 */
	private Boolean applyToIncoming;

	private Boolean applyToOutgoing;

	/**
	 * Like the other flags, this is null until set. Check for null before using it in an if or
	 * with !.
	 */
	private Boolean shareData;
	
	/**
	 * @return Returns the applyToExpandedHomeUsage.
	 */
	public Boolean getApplyToExpandedHomeUsage()
	{
		return applyToExpandedHomeUsage;
	}

	/**
	 * @param applyToExpandedHomeUsage
	 *            The applyToExpandedHomeUsage to set.
	 */
	public void setApplyToExpandedHomeUsage( Boolean applyToExpandedHomeUsage )
	{
		this.applyToExpandedHomeUsage = applyToExpandedHomeUsage;
	}
	
	
	/**
	 * @return Returns the applyToHomeUsage.
	 */
	public Boolean getApplyToHomeUsage()
	{
		return applyToHomeUsage;
	}

	/**
	 * @param applyToHomeUsage
	 *            The applyToHomeUsage to set.
	 */
	public void setApplyToHomeUsage( Boolean applyToHomeUsage )
	{
		this.applyToHomeUsage = applyToHomeUsage;
	}

	/**
	 * @return Returns the applyToRatePeriod1.
	 */
	public Boolean getApplyToRatePeriod1()
	{
		return applyToRatePeriod1;
	}

	/**
	 * @param applyToRatePeriod1
	 *            The applyToRatePeriod1 to set.
	 */
	public void setApplyToRatePeriod1( Boolean applyToRatePeriod1 )
	{
		this.applyToRatePeriod1 = applyToRatePeriod1;
	}

	/**
	 * @return Returns the applyToRatePeriod2.
	 */
	public Boolean getApplyToRatePeriod2()
	{
		return applyToRatePeriod2;
	}

	/**
	 * @param applyToRatePeriod2
	 *            The applyToRatePeriod2 to set.
	 */
	public void setApplyToRatePeriod2( Boolean applyToRatePeriod2 )
	{
		this.applyToRatePeriod2 = applyToRatePeriod2;
	}

	/**
	 * @return Returns the applyToRatePeriod3.
	 */
	public Boolean getApplyToRatePeriod3()
	{
		return applyToRatePeriod3;
	}

	/**
	 * @param applyToRatePeriod3
	 *            The applyToRatePeriod3 to set.
	 */
	public void setApplyToRatePeriod3( Boolean applyToRatePeriod3 )
	{
		this.applyToRatePeriod3 = applyToRatePeriod3;
	}

	/**
	 * @return Returns the applyToRatePeriod4.
	 */
	public Boolean getApplyToRatePeriod4()
	{
		return applyToRatePeriod4;
	}

	/**
	 * @param applyToRatePeriod4
	 *            The applyToRatePeriod4 to set.
	 */
	public void setApplyToRatePeriod4( Boolean applyToRatePeriod4 )
	{
		this.applyToRatePeriod4 = applyToRatePeriod4;
	}

	/**
	 * @return Returns the applyToRatePeriod5.
	 */
	public Boolean getApplyToRatePeriod5()
	{
		return applyToRatePeriod5;
	}

	/**
	 * @param applyToRatePeriod5
	 *            The applyToRatePeriod5 to set.
	 */
	public void setApplyToRatePeriod5( Boolean applyToRatePeriod5 )
	{
		this.applyToRatePeriod5 = applyToRatePeriod5;
	}

	/**
	 * @return Returns the regenerateAfterEachBillingPeriod.
	 */
	public Boolean getRegenerateAfterEachBillingPeriod()
	{
		return regenerateAfterEachBillingPeriod;
	}

	/**
	 * @param regenerateAfterEachBillingPeriod
	 *            The regenerateAfterEachBillingPeriod to set.
	 */
	public void setRegenerateAfterEachBillingPeriod( Boolean regenerateAfterEachBillingPeriod )
	{
		this.regenerateAfterEachBillingPeriod = regenerateAfterEachBillingPeriod;
	}

	/**
	 * @return Returns the applyToRoamerUsage.
	 */
	public Boolean getApplyToRoamerUsage()
	{
		return applyToRoamerUsage;
	}

	/**
	 * @param applyToRoamerUsage
	 *            The applyToRoamerUsage to set.
	 */
	public void setApplyToRoamerUsage( Boolean applyToRoamerUsage )
	{
		this.applyToRoamerUsage = applyToRoamerUsage;
	}

	/**
	 * @return Returns the applyToIncoming.
	 */
	public Boolean getApplyToIncoming()
	{
		return applyToIncoming;
	}

	/**
	 * @param applyToIncoming
	 *            The applyToIncoming to set.
	 */
	public void setApplyToIncoming( Boolean applyToIncoming )
	{
		this.applyToIncoming = applyToIncoming;
	}

	/**
	 * @return Returns the applyToOutgoing.
	 */
	public Boolean getApplyToOutgoing()
	{
		return applyToOutgoing;
	}

	/**
	 * @param applyToOutgoing
	 *            The applyToOutgoing to set.
	 */
	public void setApplyToOutgoing( Boolean applyToOutgoing )
	{
		this.applyToOutgoing = applyToOutgoing;
	}

	/**
	 * @return Returns the shareData.
	 */
	public Boolean getShareData()
	{
		return shareData;
	}

	/**
	 * @param shareData
	 *            The shareData to set.
	 */
	public void setShareData( Boolean shareData )
	{
		this.shareData = shareData;
	}
}
