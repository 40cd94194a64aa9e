/*
 * Abstract holder that adds four nullable Integer account numbers to
 * AbstractAuditedEJBEntityValue: a tax account and sub-account, and a local-roam tax account and
 * sub-account. Each has a plain getter and setter, and nothing is checked.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractStateValue extends AbstractAuditedEJBEntityValue
{
    /**
     * Each account field pairs with the sub-account field below it. The setters never require both
     * to be set together, so either may be null on its own.
     */
    private Integer localRoamTaxAccount;
    private Integer localRoamTaxSubAccount;
    private Integer taxAccount;
    private Integer taxSubAccount;

    public Integer getLocalRoamTaxAccount() {
        return localRoamTaxAccount;
    }
    public void setLocalRoamTaxAccount(Integer localRoamTaxAccount) {
        this.localRoamTaxAccount = localRoamTaxAccount;
    }
    public Integer getLocalRoamTaxSubAccount() {
        return localRoamTaxSubAccount;
    }
    public void setLocalRoamTaxSubAccount(Integer localRoamTaxSubAccount) {
        this.localRoamTaxSubAccount = localRoamTaxSubAccount;
    }
    public Integer getTaxAccount() {
        return taxAccount;
    }
    public void setTaxAccount(Integer taxAccount) {
        this.taxAccount = taxAccount;
    }
    public Integer getTaxSubAccount() {
        return taxSubAccount;
    }
    public void setTaxSubAccount(Integer taxSubAccount) {
        this.taxSubAccount = taxSubAccount;
    }
}
