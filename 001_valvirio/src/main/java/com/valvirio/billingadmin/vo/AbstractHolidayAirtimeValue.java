/*
 * Holds a single nullable holiday date.
 */
package com.valvirio.billingadmin.vo;

@SuppressWarnings({"ALL"})
public abstract class AbstractHolidayAirtimeValue extends com.valvirio.vo.AbstractAuditedEJBEntityValue {

    // Fields
    private java.util.Date holidayDate;

    // Returns the stored mutable Date itself, so changing it changes this value's date.
    public java.util.Date getHolidayDate() {
        return holidayDate;
    }

    public void setHolidayDate(java.util.Date holidayDate) {
        this.holidayDate = holidayDate;
    }

}
