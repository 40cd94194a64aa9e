/*
 * Abstract value holder for a package group. It stores a required count of optional selections, a
 * presentation sequence and a flag for showing the description on the bill. All three fields are
 * wrapper types, so each may be null, and the setters take any value without checks, including
 * zero or a negative count.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractPackageGroupValue extends AbstractAuditedEJBEntityValue {

    private Integer requiredNumberOfOptionalSelections;
    private Integer presentationSequence;
    private Boolean displayDescriptionOnBill;
    
    public Boolean getDisplayDescriptionOnBill() {
        return displayDescriptionOnBill;
    }
    public void setDisplayDescriptionOnBill(Boolean displayDescriptionOnBill) {
        this.displayDescriptionOnBill = displayDescriptionOnBill;
    }
    public Integer getPresentationSequence() {
        return presentationSequence;
    }
    public void setPresentationSequence(Integer presentationSequence) {
        this.presentationSequence = presentationSequence;
    }
    public Integer getRequiredNumberOfOptionalSelections() {
        return requiredNumberOfOptionalSelections;
    }
    public void setRequiredNumberOfOptionalSelections(Integer requiredNumberOfOptionalSelections) {
        this.requiredNumberOfOptionalSelections = requiredNumberOfOptionalSelections;
    }
}
