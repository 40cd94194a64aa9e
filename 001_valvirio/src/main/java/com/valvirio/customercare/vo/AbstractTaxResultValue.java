/*
 * Carries two String codes, localCountyCode and localCityCode. The fields are protected, so
 * subclasses can read and assign them directly and bypass the setters.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractTaxResultValue extends AbstractAuditedEJBEntityValue {

    protected String localCountyCode;
    protected String localCityCode;

    public String getLocalCountyCode() {
        return localCountyCode;
    }

    public void setLocalCountyCode(String localCountyCode) {
        this.localCountyCode = localCountyCode;
    }

    public String getLocalCityCode() {
        return localCityCode;
    }

    public void setLocalCityCode(String localCityCode) {
        this.localCityCode = localCityCode;
    }
}
