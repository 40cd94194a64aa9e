/*
 * Holds one nullable Integer ZIP code on the audited entity base; as an Integer, it drops any
 * leading zeros.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

/**
 * Abstraction to support VOClass
 */
public abstract class AbstractZIPCodeValue extends AbstractAuditedEJBEntityValue
{
    private Integer             zIPCode;

    public Integer getZIPCode() {
        return zIPCode;
    }
    public void setZIPCode(Integer code) {
        zIPCode = code;
    }
}
