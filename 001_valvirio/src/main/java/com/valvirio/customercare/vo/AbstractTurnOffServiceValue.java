/*
 * Keeps three independent, nullable Date fields: turnOffDate, reconnectDate and suspendNoticeDate.
 * Nothing enforces any order between them.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.util.Date;

public abstract class AbstractTurnOffServiceValue extends AbstractAuditedEJBEntityValue {

    private Date turnOffDate;
    private Date reconnectDate;
    private Date suspendNoticeDate;

    /**
     * The getters return the stored Date objects, so mutating a returned Date changes this value
     * too.
     */
    public Date getTurnOffDate() {
        return this.turnOffDate;
    }

    public void setTurnOffDate(Date turnOffDate) {
        this.turnOffDate = turnOffDate;
    }

    public Date getReconnectDate() {
        return this.reconnectDate;
    }

    public void setReconnectDate(Date reconnectDate) {
        this.reconnectDate = reconnectDate;
    }

    public Date getSuspendNoticeDate() {
        return this.suspendNoticeDate;
    }

    public void setSuspendNoticeDate(Date suspendNoticeDate) {
        this.suspendNoticeDate = suspendNoticeDate;
    }

}
