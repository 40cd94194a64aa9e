/*
 * Abstract value holder that adds one nullable Integer presentation sequence to
 * AbstractAuditedEJBEntityValue. Its accessors pass the value through with no range checks.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractPackageDetailValue extends AbstractAuditedEJBEntityValue {

    private Integer presentationSequence;

    public Integer getPresentationSequence() {
        return presentationSequence;
    }

    public void setPresentationSequence(Integer presentationSequence) {
        this.presentationSequence = presentationSequence;
    }
    
}
