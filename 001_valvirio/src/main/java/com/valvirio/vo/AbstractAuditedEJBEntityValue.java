/*
 * Maps five audit fields (updated by and date, deleted flag, deleted by and date) between an
 * entity and a standalone AuditInformationValue, in both directions, through the getters and
 * setters that concrete subclasses supply for AuditInformationInterface.
 */
package com.valvirio.vo;

import com.valvirio.interfaces.AuditInformationInterface;
import com.valvirio.interfaces.EJBEntityValueInterface;

import java.io.Serializable;

/**
 * This abstract entity bean contains audit information and converts it
 * to and from an AuditInformationValue.
 */
public abstract class AbstractAuditedEJBEntityValue
        implements AuditInformationInterface, EJBEntityValueInterface,
        Serializable, Cloneable {
    public AbstractAuditedEJBEntityValue() {
    }

    /**
     * The argument must not be null: its first getter call would throw a NullPointerException
     * before any field changes.
     */
    public void setAuditInformation(AuditInformationValue auditInformationValue) {
        this.setUpdatedBy(auditInformationValue.getUpdatedBy());
        this.setUpdatedDate(auditInformationValue.getUpdatedDate());
        this.setDeleted(auditInformationValue.getDeleted());
        this.setDeletedBy(auditInformationValue.getDeletedBy());
        this.setDeletedDate(auditInformationValue.getDeletedDate());
    }

    public AuditInformationValue getAuditInformation() {
        // All five constructor defaults are overwritten below, so the result holds only this
        // entity's values; calling its setters leaves the entity unchanged unless it is passed
        // back through setAuditInformation.
        AuditInformationValue auditInformationValue = new AuditInformationValue();
        auditInformationValue.setUpdatedBy(this.getUpdatedBy());
        auditInformationValue.setUpdatedDate(this.getUpdatedDate());
        auditInformationValue.setDeleted(this.getDeleted());
        auditInformationValue.setDeletedBy(this.getDeletedBy());
        auditInformationValue.setDeletedDate(this.getDeletedDate());
        return auditInformationValue;
    }
}
