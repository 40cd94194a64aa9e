package com.valvirio.customercare.vo;

import java.io.Serializable;

/**
 * Groups one account item with its special description and three tax records: install, on-hand and
 * remove. Setters store the given references and getters return the same ones, so changes made
 * through them affect this set. Equals and hashCode are not overridden, so two sets are equal only
 * when they are the same object. Serializing a set also writes all five referenced values, and
 * fails if any of them is not Serializable.
 */
public class AccountItemSetValue implements Cloneable, Serializable {    
    
    private AccountItemValue accountItem;
    private AccountItemSpecialDescriptionValue accountItemSpecialDescription;
    private AccountItemTaxesValue accountItemInstallTaxes;
    private AccountItemTaxesValue accountItemOnHandTaxes;
    private AccountItemTaxesValue accountItemRemoveTaxes;
    
    /**
     * @return the accountItem
     */
    public AccountItemValue getAccountItem() {
        return accountItem;
    }
    /**
     * @param accountItem the accountItem to set
     */
    public void setAccountItem(AccountItemValue accountItem) {
        this.accountItem = accountItem;
    }
    /**
     * @return the accountItemSpecialDescription
     */
    public AccountItemSpecialDescriptionValue getAccountItemSpecialDescription() {
        return accountItemSpecialDescription;
    }
    /**
     * @param accountItemSpecialDescription the accountItemSpecialDescription to set
     */
    public void setAccountItemSpecialDescription(AccountItemSpecialDescriptionValue accountItemSpecialDescription) {
        this.accountItemSpecialDescription = accountItemSpecialDescription;
    }
    /**
     * @return the accountItemInstallTaxes
     */
    public AccountItemTaxesValue getAccountItemInstallTaxes() {
        return accountItemInstallTaxes;
    }
    /**
     * @param accountItemInstallTaxes the accountItemInstallTaxes to set
     */
    public void setAccountItemInstallTaxes(AccountItemTaxesValue accountItemInstallTaxes) {
        this.accountItemInstallTaxes = accountItemInstallTaxes;
    }
    /**
     * @return the accountItemOnHandTaxes
     */
    public AccountItemTaxesValue getAccountItemOnHandTaxes() {
        return accountItemOnHandTaxes;
    }
    /**
     * @param accountItemOnHandTaxes the accountItemOnHandTaxes to set
     */
    public void setAccountItemOnHandTaxes(AccountItemTaxesValue accountItemOnHandTaxes) {
        this.accountItemOnHandTaxes = accountItemOnHandTaxes;
    }
    /**
     * @return the accountItemRemoveTaxes
     */
    public AccountItemTaxesValue getAccountItemRemoveTaxes() {
        return accountItemRemoveTaxes;
    } 
    /**
     * @param accountItemRemoveTaxes the accountItemRemoveTaxes to set
     */
    public void setAccountItemRemoveTaxes(AccountItemTaxesValue accountItemRemoveTaxes) {
        this.accountItemRemoveTaxes = accountItemRemoveTaxes;
    } 
}
