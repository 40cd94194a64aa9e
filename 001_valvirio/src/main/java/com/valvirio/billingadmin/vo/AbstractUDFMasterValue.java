/*
 * Abstract holder that pairs a useValidation flag with a list of UDFValidListValue entries.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.util.List;

public abstract class AbstractUDFMasterValue extends AbstractAuditedEJBEntityValue
{
    private Boolean                 useValidation;
    /**
     * The list is stored and returned by reference with no copy, so changes made through
     * getValidList show in this object. It is null until set.
     */
    private List<UDFValidListValue> validList;

    public Boolean getUseValidation() {
        return useValidation;
    }
    public void setUseValidation(Boolean useValidation) {
        this.useValidation = useValidation;
    }
    public List<UDFValidListValue> getValidList() {
        return validList;
    }
    public void setValidList(List<UDFValidListValue> validList) {
        this.validList = validList;
    }
}
