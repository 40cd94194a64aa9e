/*
 * Carries four nullable Integer fields, an area code, an exchange and from and to line numbers,
 * through plain getters and setters on top of the audited entity value base.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractMarketLineRangeValue extends AbstractAuditedEJBEntityValue
{
    private Integer areaCode;
    private Integer exchange;
    /**
     * The code never compares fromLine with toLine, so any ordering between the two is left to the
     * code that sets them.
     */
    private Integer fromLine;
    private Integer toLine;

    public Integer getAreaCode() {
        return areaCode;
    }
    public void setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
    }
    public Integer getExchange() {
        return exchange;
    }
    public void setExchange(Integer exchange) {
        this.exchange = exchange;
    }
    public Integer getFromLine() {
        return fromLine;
    }
    public void setFromLine(Integer fromLine) {
        this.fromLine = fromLine;
    }
    public Integer getToLine() {
        return toLine;
    }
    public void setToLine(Integer toLine) {
        this.toLine = toLine;
    }
}
