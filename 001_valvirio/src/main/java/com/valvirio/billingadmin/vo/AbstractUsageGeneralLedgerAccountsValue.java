/*
 * Holds the general-ledger account numbers that usage charges post to. Each usage kind has an
 * account number and a sub-account number, stored as two separate Integer fields. The kinds are
 * home airtime, interstate toll, intrastate toll and roamer usage, with expanded variants for some
 * of them. The class is abstract and every field starts null. Each setter stores its argument
 * unchanged, so a caller must set both halves of a pair to have a complete posting target.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

/**
 * Abstraction to support VOClass
 */
public abstract class AbstractUsageGeneralLedgerAccountsValue extends AbstractAuditedEJBEntityValue
{
    /**
     * Each Account field pairs with the SubAccount field after it. The two are written by separate
     * setters, and nothing checks that both are present, so one can be null while the other is
     * set.
     */
    private Integer             expandedHomeAirtimeAccount;
    private Integer             expandedHomeAirtimeSubAccount;
    private Integer             expandedInterstateTollAccount;
    private Integer             expandedInterstateTollSubAccount;
    private Integer             expandedIntrastateTollAccount;
    private Integer             expandedIntrastateTollSubAccount;
    /**
     * Home airtime has both this plain pair and an expanded pair. The two toll kinds have only
     * expanded pairs, and roamer usage has only a plain pair.
     */
    private Integer             homeAirtimeAccount;
    private Integer             homeAirtimeSubAccount;
    /**
     * Roamer usage has no expanded counterpart among these fields.
     */
    private Integer             roamerUsageAccount;
    private Integer             roamerUsageSubAccount;

    public Integer getExpandedHomeAirtimeAccount() {
        return expandedHomeAirtimeAccount;
    }
    public void setExpandedHomeAirtimeAccount(Integer expandedHomeAirtimeAccount) {
        this.expandedHomeAirtimeAccount = expandedHomeAirtimeAccount;
    }
    public Integer getExpandedHomeAirtimeSubAccount() {
        return expandedHomeAirtimeSubAccount;
    }
    public void setExpandedHomeAirtimeSubAccount(Integer expandedHomeAirtimeSubAccount) {
        this.expandedHomeAirtimeSubAccount = expandedHomeAirtimeSubAccount;
    }
    public Integer getExpandedInterstateTollAccount() {
        return expandedInterstateTollAccount;
    }
    public void setExpandedInterstateTollAccount(Integer expandedInterstateTollAccount) {
        this.expandedInterstateTollAccount = expandedInterstateTollAccount;
    }
    public Integer getExpandedInterstateTollSubAccount() {
        return expandedInterstateTollSubAccount;
    }
    public void setExpandedInterstateTollSubAccount(Integer expandedInterstateTollSubAccount) {
        this.expandedInterstateTollSubAccount = expandedInterstateTollSubAccount;
    }
    public Integer getExpandedIntrastateTollAccount() {
        return expandedIntrastateTollAccount;
    }
    public void setExpandedIntrastateTollAccount(Integer expandedIntrastateTollAccount) {
        this.expandedIntrastateTollAccount = expandedIntrastateTollAccount;
    }
    public Integer getExpandedIntrastateTollSubAccount() {
        return expandedIntrastateTollSubAccount;
    }
    public void setExpandedIntrastateTollSubAccount(Integer expandedIntrastateTollSubAccount) {
        this.expandedIntrastateTollSubAccount = expandedIntrastateTollSubAccount;
    }
    public Integer getHomeAirtimeAccount() {
        return homeAirtimeAccount;
    }
    public void setHomeAirtimeAccount(Integer homeAirtimeAccount) {
        this.homeAirtimeAccount = homeAirtimeAccount;
    }
    public Integer getHomeAirtimeSubAccount() {
        return homeAirtimeSubAccount;
    }
    public void setHomeAirtimeSubAccount(Integer homeAirtimeSubAccount) {
        this.homeAirtimeSubAccount = homeAirtimeSubAccount;
    }
    public Integer getRoamerUsageAccount() {
        return roamerUsageAccount;
    }
    public void setRoamerUsageAccount(Integer roamerUsageAccount) {
        this.roamerUsageAccount = roamerUsageAccount;
    }
    public Integer getRoamerUsageSubAccount() {
        return roamerUsageSubAccount;
    }
    public void setRoamerUsageSubAccount(Integer roamerUsageSubAccount) {
        this.roamerUsageSubAccount = roamerUsageSubAccount;
    }
}
