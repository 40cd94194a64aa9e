package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

/**
 * Disconnect reason settings with a company number. portedOut and waiveEarlyTerminationFee are
 * independent Booleans that start as null, so an unset flag is neither true nor false.
 */
public abstract class AbstractDisconnectReasonValue
	extends AbstractAuditedEJBEntityValue
{
	private Integer companyNumber;

	private Boolean portedOut;

	private Boolean waiveEarlyTerminationFee;

	/**
	 * @return Returns the companyNumber.
	 */
	public Integer getCompanyNumber()
	{
		return companyNumber;
	}

	/**
	 * @param companyNumber
	 *            The companyNumber to set.
	 */
	public void setCompanyNumber( Integer companyNumber )
	{
		this.companyNumber = companyNumber;
	}

	/**
	 * @return Returns the portedOut.
	 */
	public Boolean getPortedOut()
	{
		return portedOut;
	}

	/**
	 * @param portedOut
	 *            The portedOut to set.
	 */
	public void setPortedOut( Boolean portedOut )
	{
		this.portedOut = portedOut;
	}

	/**
	 * @return Returns the waiveEarlyTerminationFee.
	 */
	public Boolean getWaiveEarlyTerminationFee()
	{
		return waiveEarlyTerminationFee;
	}

	/**
	 * @param waiveEarlyTerminationFee
	 *            The waiveEarlyTerminationFee to set.
	 */
	public void setWaiveEarlyTerminationFee( Boolean waiveEarlyTerminationFee )
	{
		this.waiveEarlyTerminationFee = waiveEarlyTerminationFee;
	}
}
