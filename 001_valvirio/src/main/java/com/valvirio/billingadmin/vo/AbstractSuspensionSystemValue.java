/*
 * Abstract holder for two nullable Boolean flags and one Integer code, each stored exactly as its
 * setter receives it.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractSuspensionSystemValue extends AbstractAuditedEJBEntityValue
{
    /**
     * These flags are Boolean rather than boolean, so a new instance returns null, not false,
     * until a setter runs. Callers that unbox them must handle that null.
     */
    private Boolean clearAgentCodesOnSuspendedServices;
    private Boolean prorateChargesAtSuspension;
    private Integer reminderTypeCode;

    public Boolean getClearAgentCodesOnSuspendedServices() {
        return clearAgentCodesOnSuspendedServices;
    }
    public void setClearAgentCodesOnSuspendedServices(Boolean clearAgentCodesOnSuspendedServices) {
        this.clearAgentCodesOnSuspendedServices = clearAgentCodesOnSuspendedServices;
    }
    public Boolean getProrateChargesAtSuspension() {
        return prorateChargesAtSuspension;
    }
    public void setProrateChargesAtSuspension(Boolean prorateChargesAtSuspension) {
        this.prorateChargesAtSuspension = prorateChargesAtSuspension;
    }
    public Integer getReminderTypeCode() {
        return reminderTypeCode;
    }
    public void setReminderTypeCode(Integer reminderTypeCode) {
        this.reminderTypeCode = reminderTypeCode;
    }
}
