/*
 * Describes a billing cycle: company and cycle numbers, two dates, general-ledger
 * account/sub-account pairs for late fees and ACH discounts, a late-fee timing code, and Boolean
 * options. All values are nullable and are passed through getters and setters that do no checks.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.util.Date;

public abstract class AbstractCycleValue
    extends AbstractAuditedEJBEntityValue
{
    private Integer companyNumber;
    private Integer cycleNumber;
    /**
     * The setters store the caller's Date reference and the getters return that same object, so
     * changing a Date after setting or getting it also changes this bean's value.
     */
    private Date billingDate;
    private Date callRecordCutoffDate;
    /**
     * Being Boolean wrappers, these can be null, which is different from false; unboxing them
     * before they are set throws a NullPointerException.
     */
    private Boolean holdFutureTransactions;
    /**
     * Each half of a ledger pair has its own setter, so a pair can hold an account with no
     * sub-account, or the reverse.
     */
    private Integer lateFeeChargeGeneralLedgerAccount;
    private Integer lateFeeChargeGeneralLedgerSubAccount;
    private Integer whenToChargeLateFee;
    /**
     * The accessors are named getACHDiscount...; because that name starts with two capitals,
     * JavaBeans introspection keeps the property name as ACHDiscountGeneralLedgerAccount rather
     * than lowercasing its first letter.
     */
    private Integer aCHDiscountGeneralLedgerAccount;
    private Integer aCHDiscountGeneralLedgerSubAccount;
    private Boolean createBillForZeroBalanceCustomer;

    /** Default constructor. */
    public AbstractCycleValue ()
    {
    }


    public Integer getACHDiscountGeneralLedgerAccount ()
    {
        return aCHDiscountGeneralLedgerAccount;
    }

    public void setACHDiscountGeneralLedgerAccount (Integer value)
    {
        aCHDiscountGeneralLedgerAccount = value;
    }

    public Integer getACHDiscountGeneralLedgerSubAccount ()
    {
        return aCHDiscountGeneralLedgerSubAccount;
    }

    public void setACHDiscountGeneralLedgerSubAccount (Integer value)
    {
        aCHDiscountGeneralLedgerSubAccount = value;
    }

    public Date getBillingDate ()
    {
        return billingDate;
    }

    public void setBillingDate (Date value)
    {
        billingDate = value;
    }

    public Date getCallRecordCutoffDate ()
    {
        return callRecordCutoffDate;
    }

    public void setCallRecordCutoffDate (Date value)
    {
        callRecordCutoffDate = value;
    }

    public Integer getCompanyNumber ()
    {
        return companyNumber;
    }

    public void setCompanyNumber (Integer value)
    {
        companyNumber = value;
    }

    public Boolean getCreateBillForZeroBalanceCustomer ()
    {
        return createBillForZeroBalanceCustomer;
    }

    public void setCreateBillForZeroBalanceCustomer (Boolean value)
    {
        createBillForZeroBalanceCustomer = value;
    }

    public Integer getCycleNumber ()
    {
        return cycleNumber;
    }

    public void setCycleNumber (Integer value)
    {
        cycleNumber = value;
    }

    public Boolean getHoldFutureTransactions ()
    {
        return holdFutureTransactions;
    }

    public void setHoldFutureTransactions (Boolean value)
    {
        holdFutureTransactions = value;
    }

    public Integer getLateFeeChargeGeneralLedgerAccount ()
    {
        return lateFeeChargeGeneralLedgerAccount;
    }

    public void setLateFeeChargeGeneralLedgerAccount (Integer value)
    {
        lateFeeChargeGeneralLedgerAccount = value;
    }

    public Integer getLateFeeChargeGeneralLedgerSubAccount ()
    {
        return lateFeeChargeGeneralLedgerSubAccount;
    }

    public void setLateFeeChargeGeneralLedgerSubAccount (Integer value)
    {
        lateFeeChargeGeneralLedgerSubAccount = value;
    }

    public Integer getWhenToChargeLateFee ()
    {
        return whenToChargeLateFee;
    }

    public void setWhenToChargeLateFee (Integer value)
    {
        whenToChargeLateFee = value;
    }
}
