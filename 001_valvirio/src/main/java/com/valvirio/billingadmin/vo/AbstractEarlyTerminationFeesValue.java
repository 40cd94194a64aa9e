package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

/**
 * Early termination fee settings keyed by a service type code, with six numberOfMonthsOver values.
 */
public abstract class AbstractEarlyTerminationFeesValue
	extends AbstractAuditedEJBEntityValue
{
	/**
	 * serviceTypeCode is kept as given, with no check against any list of codes.
	 */
	private Integer serviceTypeCode;

	/**
	 * The six numberOfMonthsOver values are separate Integers. Nothing here keeps them in rising
	 * order, checks that they are zero or more, or requires all six to be set. Any one left unset
	 * stays null, and unboxing it then throws a NullPointerException.
	 */
	private Integer numberOfMonthsOver1;

	private Integer numberOfMonthsOver2;

	private Integer numberOfMonthsOver3;

	private Integer numberOfMonthsOver4;

	private Integer numberOfMonthsOver5;

	private Integer numberOfMonthsOver6;

	/**
	 * @return Returns the numberOfMonthsOver1.
	 */
	public Integer getNumberOfMonthsOver1()
	{
		return numberOfMonthsOver1;
	}

	/**
	 * @param numberOfMonthsOver1
	 *            The numberOfMonthsOver1 to set.
	 */
	public void setNumberOfMonthsOver1( Integer numberOfMonthsOver1 )
	{
		this.numberOfMonthsOver1 = numberOfMonthsOver1;
	}

	/**
	 * @return Returns the numberOfMonthsOver2.
	 */
	public Integer getNumberOfMonthsOver2()
	{
		return numberOfMonthsOver2;
	}

	/**
	 * @param numberOfMonthsOver2
	 *            The numberOfMonthsOver2 to set.
	 */
	public void setNumberOfMonthsOver2( Integer numberOfMonthsOver2 )
	{
		this.numberOfMonthsOver2 = numberOfMonthsOver2;
	}

	/**
	 * @return Returns the numberOfMonthsOver3.
	 */
	public Integer getNumberOfMonthsOver3()
	{
		return numberOfMonthsOver3;
	}

	/**
	 * @param numberOfMonthsOver3
	 *            The numberOfMonthsOver3 to set.
	 */
	public void setNumberOfMonthsOver3( Integer numberOfMonthsOver3 )
	{
		this.numberOfMonthsOver3 = numberOfMonthsOver3;
	}

	/**
	 * @return Returns the numberOfMonthsOver4.
	 */
	public Integer getNumberOfMonthsOver4()
	{
		return numberOfMonthsOver4;
	}

	/**
	 * @param numberOfMonthsOver4
	 *            The numberOfMonthsOver4 to set.
	 */
	public void setNumberOfMonthsOver4( Integer numberOfMonthsOver4 )
	{
		this.numberOfMonthsOver4 = numberOfMonthsOver4;
	}

	/**
	 * @return Returns the numberOfMonthsOver5.
	 */
	public Integer getNumberOfMonthsOver5()
	{
		return numberOfMonthsOver5;
	}

	/**
	 * @param numberOfMonthsOver5
	 *            The numberOfMonthsOver5 to set.
	 */
	public void setNumberOfMonthsOver5( Integer numberOfMonthsOver5 )
	{
		this.numberOfMonthsOver5 = numberOfMonthsOver5;
	}

	/**
	 * @return Returns the numberOfMonthsOver6.
	 */
	public Integer getNumberOfMonthsOver6()
	{
		return numberOfMonthsOver6;
	}

	/**
	 * @param numberOfMonthsOver6
	 *            The numberOfMonthsOver6 to set.
	 */
	public void setNumberOfMonthsOver6( Integer numberOfMonthsOver6 )
	{
		this.numberOfMonthsOver6 = numberOfMonthsOver6;
	}

	/**
	 * @return Returns the serviceTypeCode.
	 */
	public Integer getServiceTypeCode()
	{
		return serviceTypeCode;
	}

	/**
	 * @param serviceTypeCode
	 *            The serviceTypeCode to set.
	 */
	public void setServiceTypeCode( Integer serviceTypeCode )
	{
		this.serviceTypeCode = serviceTypeCode;
	}
}
