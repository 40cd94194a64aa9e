package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

/**
 * Value object holding a company number, a reminder type and nine numbered butNotOver limits. No
 * setter validates its argument.
 */
public abstract class AbstractReconnectChargesValue extends AbstractAuditedEJBEntityValue {

    private java.lang.Integer companyNumber;
    private java.lang.Integer reminderType;
    /**
     * The nine limits are independent Integers. Nothing keeps them ascending or contiguous, and
     * any may be null. A caller scanning them in order, for example 100, 200, null, 400, must
     * decide what a null gap means.
     */
    private java.lang.Integer butNotOver1;
    private java.lang.Integer butNotOver2;
    private java.lang.Integer butNotOver3;
    private java.lang.Integer butNotOver4;
    private java.lang.Integer butNotOver5;
    private java.lang.Integer butNotOver6;
    private java.lang.Integer butNotOver7;
    private java.lang.Integer butNotOver8;
    private java.lang.Integer butNotOver9;

 
    /**
	 * @return the butNotOver1
	 */
	public java.lang.Integer getButNotOver1()
	{
		// Returns null when unset; unboxing that to int throws NullPointerException.
		return butNotOver1;
	}

	/**
	 * @param butNotOver1 the butNotOver1 to set
	 */
	public void setButNotOver1(java.lang.Integer butNotOver1)
	{
		this.butNotOver1 = butNotOver1;
	}

	/**
	 * @return the butNotOver2
	 */
	public java.lang.Integer getButNotOver2()
	{
		return butNotOver2;
	}

	/**
	 * @param butNotOver2 the butNotOver2 to set
	 */
	public void setButNotOver2(java.lang.Integer butNotOver2)
	{
		this.butNotOver2 = butNotOver2;
	}

	/**
	 * @return the butNotOver3
	 */
	public java.lang.Integer getButNotOver3()
	{
		return butNotOver3;
	}

	/**
	 * @param butNotOver3 the butNotOver3 to set
	 */
	public void setButNotOver3(java.lang.Integer butNotOver3)
	{
		this.butNotOver3 = butNotOver3;
	}

	/**
	 * @return the butNotOver4
	 */
	public java.lang.Integer getButNotOver4()
	{
		return butNotOver4;
	}

	/**
	 * @param butNotOver4 the butNotOver4 to set
	 */
	public void setButNotOver4(java.lang.Integer butNotOver4)
	{
		this.butNotOver4 = butNotOver4;
	}

	/**
	 * @return the butNotOver5
	 */
	public java.lang.Integer getButNotOver5()
	{
		return butNotOver5;
	}

	/**
	 * @param butNotOver5 the butNotOver5 to set
	 */
	public void setButNotOver5(java.lang.Integer butNotOver5)
	{
		this.butNotOver5 = butNotOver5;
	}

	/**
	 * @return the butNotOver6
	 */
	public java.lang.Integer getButNotOver6()
	{
		return butNotOver6;
	}

	/**
	 * @param butNotOver6 the butNotOver6 to set
	 */
	public void setButNotOver6(java.lang.Integer butNotOver6)
	{
		this.butNotOver6 = butNotOver6;
	}

	/**
	 * @return the butNotOver7
	 */
	public java.lang.Integer getButNotOver7()
	{
		return butNotOver7;
	}

	/**
	 * @param butNotOver7 the butNotOver7 to set
	 */
	public void setButNotOver7(java.lang.Integer butNotOver7)
	{
		this.butNotOver7 = butNotOver7;
	}

	/**
	 * @return the butNotOver8
	 */
	public java.lang.Integer getButNotOver8()
	{
		return butNotOver8;
	}

	/**
	 * @param butNotOver8 the butNotOver8 to set
	 */
	public void setButNotOver8(java.lang.Integer butNotOver8)
	{
		this.butNotOver8 = butNotOver8;
	}

	/**
	 * @return the butNotOver9
	 */
	public java.lang.Integer getButNotOver9()
	{
		return butNotOver9;
	}

	/**
	 * @param butNotOver9 the butNotOver9 to set
	 */
	public void setButNotOver9(java.lang.Integer butNotOver9)
	{
		this.butNotOver9 = butNotOver9;
	}

	/**
	 * @return the companyNumber
	 */
	public java.lang.Integer getCompanyNumber()
	{
		return companyNumber;
	}

	/**
	 * @param companyNumber the companyNumber to set
	 */
	public void setCompanyNumber(java.lang.Integer companyNumber)
	{
		this.companyNumber = companyNumber;
	}

	/**
	 * @return the reminderType
	 */
	public java.lang.Integer getReminderType()
	{
		return reminderType;
	}

	/**
	 * @param reminderType the reminderType to set
	 */
	public void setReminderType(java.lang.Integer reminderType)
	{
		this.reminderType = reminderType;
	}
}
