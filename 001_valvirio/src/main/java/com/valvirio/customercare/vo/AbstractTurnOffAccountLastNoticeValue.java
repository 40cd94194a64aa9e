/*
 * Holds one protected Date, lastNoticeSentDate, which subclasses can assign directly. The getter
 * returns the stored mutable Date itself.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.util.Date;

public abstract class AbstractTurnOffAccountLastNoticeValue extends AbstractAuditedEJBEntityValue {

    protected Date lastNoticeSentDate;

    public Date getLastNoticeSentDate() {
        return lastNoticeSentDate;
    }

    public void setLastNoticeSentDate(Date lastNoticeSentDate) {
        this.lastNoticeSentDate = lastNoticeSentDate;
    }
}
