package com.valvirio.vo;

import com.valvirio.interfaces.AuditInformationInterface;

import java.io.Serializable;
import java.util.Date;

/**
 * A common value object for audit information. It is used to pass
 * around audit information.
 */
public class AuditInformationValue implements AuditInformationInterface, Serializable, Cloneable {
    /**
     * This flag is static, so it is shared by every instance and thread using this class and stays
     * set until cleared.
     */
    private static boolean suppressAuditChange = false;
    private Integer updatedBy;
    private Date updatedDate;
    private Boolean deleted;
    private Integer deletedBy;
    private Date deletedDate;

    /**
     * Constructor initializes all fields to non-null values
     */
    public AuditInformationValue() {
        super();
        // One timestamp keeps the updated and deleted dates equal. The ids start at 0, which
        // isValid and isDeletedInformationSet reject, so a fresh value counts as unset until
        // configured.
        Date now = new Date();
        this.setUpdatedBy(new Integer(0));
        this.setUpdatedDate(now);
        this.setDeleted(new Boolean(false));
        this.setDeletedBy(new Integer(0));
        this.setDeletedDate(now);
    }

    /**
     * Require that update by and date are set and that if deleted is
     * true that deleted by and date are also set.
     */
    protected boolean isValid() {
        // The getters never return null, so this reduces to updatedBy > 0 and, when deleted,
        // deletedBy > 0.
        return (this.getUpdatedBy() != null && this.getUpdatedBy().intValue() > 0
                && this.getUpdatedDate() != null
                && (this.getDeleted() != null && !this.getDeleted() || (
                this.getDeletedBy() != null && this.getDeletedBy().intValue() > 0
                        && this.getDeletedDate() != null)));
    }

    /**
     * Returns true if deleted by and deleted date are set properly
     */
    public boolean isDeletedInformationSet() {
        return this.getDeletedBy() != null && this.getDeletedBy().intValue() > 0 && this.getDeletedDate() != null;
    }

    /**
     * Fills in audit information for the given user. If the audit
     * information value passed in is null, a new AuditInformationValue is
     * created with the parameters passed in. Otherwise it is updated,
     * unless audit changes are suppressed. If deleted is true, the
     * deleted by and deleted date are always set.
     *
     * @param userId The ID of the user performing the work.
     * @return the configured audit information value.
     */
    public static AuditInformationValue configureAuditInformation(AuditInformationValue auditInformationValue,
                                                                  Integer userId, Boolean deleted) {
        // A null deleted flag throws NullPointerException on unboxing.
        return AuditInformationValue.configureAuditInformation(auditInformationValue, userId, deleted.booleanValue());
    }

    public static AuditInformationValue configureAuditInformation(AuditInformationValue auditInformationValue,
                                                                  Integer userId, boolean deleted) {
        Date now = new Date();
        // A fresh value is always stamped, even while audit changes are suppressed.
        if (auditInformationValue == null) {
            auditInformationValue = new AuditInformationValue();
            auditInformationValue.setUpdatedBy(userId);
            auditInformationValue.setUpdatedDate(now);
            auditInformationValue.setDeleted(new Boolean(deleted));
        } else if (!AuditInformationValue.isSuppressAuditChange()) {
            auditInformationValue.setUpdatedBy(userId);
            auditInformationValue.setUpdatedDate(now);
            auditInformationValue.setDeleted(new Boolean(deleted));
        }
        // This runs regardless of suppression. Passing false never clears an earlier deletedBy or
        // deletedDate.
        if (deleted) {
            auditInformationValue.setDeletedBy(userId);
            auditInformationValue.setDeletedDate(now);
        }
        return auditInformationValue;
    }

    // Begin AuditInformationInterface
    @Override
    public Boolean getDeleted() {
        if (this.deleted == null) {
            return Boolean.FALSE;
        } else {
            return this.deleted;
        }
    }

    @Override
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * A null id reads as 0, the same as the constructor's unset marker.
     */
    @Override
    public Integer getDeletedBy() {
        if (this.deletedBy == null) {
            return 0;
        } else {
            return this.deletedBy;
        }
    }

    @Override
    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
    }

    /**
     * With no stored date, each call returns a new current time, so two reads can differ.
     */
    @Override
    public Date getDeletedDate() {
        if (this.deletedDate == null) {
            return new Date();
        } else {
            return this.deletedDate;
        }
    }

    @Override
    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
    }

    @Override
    public Integer getUpdatedBy() {
        if (this.updatedBy == null) {
            return 0;
        } else {
            return this.updatedBy;
        }
    }

    @Override
    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
    }

    @Override
    public Date getUpdatedDate() {
        if (this.updatedDate == null) {
            return new Date();
        } else {
            return this.updatedDate;
        }
    }

    @Override
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }
    // End AuditInformationInterface

    /**
     * Suppress audit change knob.  This allows piecewise setting of an audited
     * VO entity without affecting audit information.
     */
    public static boolean isSuppressAuditChange() {
        return suppressAuditChange;
    }

    public static void setSuppressAuditChange(boolean suppressAuditChange) {
        AuditInformationValue.suppressAuditChange = suppressAuditChange;
    }
}
