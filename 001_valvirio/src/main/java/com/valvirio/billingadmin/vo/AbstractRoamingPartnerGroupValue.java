/*
 * Holds a group number and three independent Boolean flags. Each is read and written directly with
 * no default value, so an unset field returns null.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractRoamingPartnerGroupValue extends AbstractAuditedEJBEntityValue {

    private java.lang.Integer groupNumber;
    private java.lang.Boolean directTapeExchange;
    private java.lang.Boolean bypassErrors;
    private java.lang.Boolean gSMGroup;

    public java.lang.Boolean getBypassErrors() {
        return bypassErrors;
    }
    public void setBypassErrors(java.lang.Boolean bypassErrors) {
        this.bypassErrors = bypassErrors;
    }
    public java.lang.Boolean getDirectTapeExchange() {
        return directTapeExchange;
    }
    public void setDirectTapeExchange(java.lang.Boolean directTapeExchange) {
        this.directTapeExchange = directTapeExchange;
    }
    public java.lang.Integer getGroupNumber() {
        return groupNumber;
    }
    public void setGroupNumber(java.lang.Integer groupNumber) {
        this.groupNumber = groupNumber;
    }
    /**
     * Under JavaBeans naming, getGSMGroup and setGSMGroup expose the property as GSMGroup, while
     * the field is gSMGroup. Mappings keyed by property name must use the capitalized form.
     */
    public java.lang.Boolean getGSMGroup() {
        return gSMGroup;
    }
    public void setGSMGroup(java.lang.Boolean gsmGroup) {
        this.gSMGroup = gsmGroup;
    }
}
