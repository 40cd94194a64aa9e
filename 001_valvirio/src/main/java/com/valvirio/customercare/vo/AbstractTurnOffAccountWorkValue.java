/*
 * Holds a first name, a last name and the date a last notice was sent, as plain properties on the
 * audited entity value. Each accessor stores or returns the field directly.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.util.Date;

public abstract class AbstractTurnOffAccountWorkValue extends AbstractAuditedEJBEntityValue
{
    private String firstName;
    private String lastName;
    private Date   lastNoticeSentDate;

    public String getFirstName() {
        return firstName;
    }
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
    public String getLastName() {
        return lastName;
    }
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
    /**
     * Returns the stored Date object itself, so a caller that changes it changes this value too.
     */
    public Date getLastNoticeSentDate() {
        return lastNoticeSentDate;
    }
    public void setLastNoticeSentDate(Date lastNoticeSentDate) {
        this.lastNoticeSentDate = lastNoticeSentDate;
    }
}
