package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Value object holding a set of directory assistance rates.
 */
public class DirectoryAssistanceRatesValue extends AbstractDirectoryAssistanceRatesValue implements Serializable,
        Cloneable {
    /**
     * This attribute represents whether the attribute recordStatus has been
     * set.
     */
    private boolean recordStatusHasBeenSet = false;

    /**
     * This attribute represents whether the attribute homeOrRoam has been
     * set.
     */
    private boolean homeOrRoamHasBeenSet = false;

    /**
     * This attribute represents whether the attribute local411Rate has been
     * set.
     */
    private boolean local411RateHasBeenSet = false;

    /**
     * This attribute represents whether the attribute
     * ALATAOrASTATERate has been set.
     */
    private boolean ALATAOrASTATERateHasBeenSet = false;

    /**
     * This attribute represents whether the attribute
     * ALATAOrESTATERate has been set.
     */
    private boolean ALATAOrESTATERateHasBeenSet = false;

    /**
     * This attribute represents whether the attribute
     * ELATAOrASTATERate has been set.
     */
    private boolean ELATAOrASTATERateHasBeenSet = false;

    /**
     * This attribute represents whether the attribute
     * ELATAOrESTATERate has been set.
     */
    private boolean ELATAOrESTATERateHasBeenSet = false;

    /**
     * This attribute represents whether the attribute internationalRate has
     * been set.
     */
    private boolean internationalRateHasBeenSet = false;

    /**
     * This attribute represents whether the attribute recordId has been
     * set.
     */
    private boolean recordIdHasBeenSet = false;

    /**
     * This attribute represents whether the attribute updatedBy has been
     * set.
     */
    private boolean updatedByHasBeenSet = false;

    /**
     * This attribute represents whether the attribute updatedDate has been
     * set.
     */
    private boolean updatedDateHasBeenSet = false;

    /**
     * This attribute represents whether the attribute deleted has been
     * set.
     */
    private boolean deletedHasBeenSet = false;

    /**
     * This attribute represents whether the attribute deletedBy has been
     * set.
     */
    private boolean deletedByHasBeenSet = false;

    /**
     * This attribute represents whether the attribute deletedDate has been
     * set.
     */
    private boolean deletedDateHasBeenSet = false;

    /**
     * This attribute holds the recordStatus value.
     */
    private String recordStatus;

    /**
     * This attribute holds the homeOrRoam value.
     */
    private String homeOrRoam;

    /**
     * This attribute holds the local411Rate value.
     */
    private BigDecimal local411Rate;

    /**
     * This attribute holds the ALATAOrASTATERate value.
     */
    private BigDecimal ALATAOrASTATERate;

    /**
     * This attribute holds the ALATAOrESTATERate value.
     */
    private BigDecimal ALATAOrESTATERate;

    /**
     * This attribute holds the ELATAOrASTATERate value.
     */
    private BigDecimal ELATAOrASTATERate;

    /**
     * This attribute holds the ELATAOrESTATERate value.
     */
    private BigDecimal ELATAOrESTATERate;

    /**
     * This attribute holds the internationalRate value.
     */
    private BigDecimal internationalRate;

    /**
     * This attribute holds the recordId value.
     */
    private Integer recordId;

    /**
     * This attribute holds the updatedBy value.
     */
    private Integer updatedBy;

    /**
     * This attribute holds the updatedDate value.
     */
    private Date updatedDate;

    /**
     * This attribute holds the deleted value.
     */
    private Boolean deleted;

    /**
     * This attribute holds the deletedBy value.
     */
    private Integer deletedBy;

    /**
     * This attribute holds the deletedDate value.
     */
    private Date deletedDate;

    /**
     * This attribute represents the primary key for this Value object.
     */
    private Integer primaryKey;

    /** Default constructor. Creates a new instance with NULL values. */
    public DirectoryAssistanceRatesValue() {
    }

    /** Construct a new instance with the provided values. */
    public DirectoryAssistanceRatesValue(String recordStatus, String homeOrRoam, BigDecimal local411Rate,
            BigDecimal ALATAOrASTATERate, BigDecimal ALATAOrESTATERate, BigDecimal ELATAOrASTATERate,
            BigDecimal ELATAOrESTATERate, BigDecimal internationalRate, Integer recordId, Integer updatedBy,
            Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate) {

        // Going through the setters marks every attribute as set, including those passed as null,
        // so no flag is left false by this constructor.
        setRecordStatus(recordStatus);
        setHomeOrRoam(homeOrRoam);
        setLocal411Rate(local411Rate);
        setALATAOrASTATERate(ALATAOrASTATERate);
        setALATAOrESTATERate(ALATAOrESTATERate);
        setELATAOrASTATERate(ELATAOrASTATERate);
        setELATAOrESTATERate(ELATAOrESTATERate);
        setInternationalRate(internationalRate);
        setRecordId(recordId);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        // setRecordId has already stored this same value in primaryKey, so the two agree here.
        this.primaryKey = getRecordId();
    }

    /**
     * Copy constructor, creates a new instance with the same values as the
     * supplied instance.
     */
    public DirectoryAssistanceRatesValue(DirectoryAssistanceRatesValue otherValue) {
        // Values are assigned by reference, so the copy shares the source's Date and BigDecimal
        // objects, and mutating a shared Date shows in both. A null otherValue throws
        // NullPointerException.
        this.recordStatus = otherValue.recordStatus;
        // Every flag is forced to true here whatever the source's flags were. A copy of a freshly
        // built empty instance therefore reports all attributes as set, each holding null.
        this.recordStatusHasBeenSet = true;
        this.homeOrRoam = otherValue.homeOrRoam;
        this.homeOrRoamHasBeenSet = true;
        this.local411Rate = otherValue.local411Rate;
        this.local411RateHasBeenSet = true;
        this.ALATAOrASTATERate = otherValue.ALATAOrASTATERate;
        this.ALATAOrASTATERateHasBeenSet = true;
        this.ALATAOrESTATERate = otherValue.ALATAOrESTATERate;
        this.ALATAOrESTATERateHasBeenSet = true;
        this.ELATAOrASTATERate = otherValue.ELATAOrASTATERate;
        this.ELATAOrASTATERateHasBeenSet = true;
        this.ELATAOrESTATERate = otherValue.ELATAOrESTATERate;
        this.ELATAOrESTATERateHasBeenSet = true;
        this.internationalRate = otherValue.internationalRate;
        this.internationalRateHasBeenSet = true;
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.updatedBy = otherValue.updatedBy;
        this.updatedByHasBeenSet = true;
        this.updatedDate = otherValue.updatedDate;
        this.updatedDateHasBeenSet = true;
        this.deleted = otherValue.deleted;
        this.deletedHasBeenSet = true;
        this.deletedBy = otherValue.deletedBy;
        this.deletedByHasBeenSet = true;
        this.deletedDate = otherValue.deletedDate;
        this.deletedDateHasBeenSet = true;
        this.primaryKey = getRecordId();
    }

    /**
     * Returns the value of the primary key attribute.
     * 
     * @return Integer
     */
    public Integer getPrimaryKey() {
        // Stays null until recordId or the key itself is assigned, and from then on always equals
        // recordId.
        return this.primaryKey;
    }

    /**
     * Assigns a new value to the primary key attribute.
     * 
     * @param primaryKey
     *            Integer
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        // setRecordId writes primaryKey again and marks recordId as set, so assigning the key also
        // gives the object an identity as far as hasIdentity is concerned.
        setRecordId(primaryKey);
    }

    /**
     * Access method for the recordStatus property.
     * 
     * @return String
     */
    public String getRecordStatus() {
        return recordStatus;
    }

    /**
     * Sets the value of the recordStatus property.
     * 
     * @param aNewRecordStatus
     *            String
     */
    public void setRecordStatus(String aNewRecordStatus) {
        recordStatus = aNewRecordStatus;
        // The flag records that a call happened, so passing null still counts as set. Nothing in
        // this class resets a flag to false.
        recordStatusHasBeenSet = true;
    }

    /** @return the recordStatusHasBeenSet property */
    public boolean recordStatusHasBeenSet() {
        return recordStatusHasBeenSet;
    }

    /**
     * Access method for the homeOrRoam property.
     * 
     * @return String
     */
    public String getHomeOrRoam() {
        return homeOrRoam;
    }

    /**
     * Sets the value of the homeOrRoam property.
     * 
     * @param aNewHomeOrRoam
     *            String
     */
    public void setHomeOrRoam(String aNewHomeOrRoam) {
        homeOrRoam = aNewHomeOrRoam;
        homeOrRoamHasBeenSet = true;
    }

    /** @return the homeOrRoamHasBeenSet property */
    public boolean homeOrRoamHasBeenSet() {
        return homeOrRoamHasBeenSet;
    }

    /**
     * Access method for the local411Rate property.
     * 
     * @return BigDecimal
     */
    public BigDecimal getLocal411Rate() {
        return local411Rate;
    }

    /**
     * Sets the value of the local411Rate property.
     * 
     * @param aNewLocal411Rate
     *            BigDecimal
     */
    public void setLocal411Rate(BigDecimal aNewLocal411Rate) {
        local411Rate = aNewLocal411Rate;
        local411RateHasBeenSet = true;
    }

    /** @return the local411RateHasBeenSet property */
    public boolean local411RateHasBeenSet() {
        return local411RateHasBeenSet;
    }

    /**
     * Access method for the ALATAOrASTATERate property.
     * 
     * @return BigDecimal
     */
    public BigDecimal getALATAOrASTATERate() {
        return ALATAOrASTATERate;
    }

    /**
     * Sets the value of the ALATAOrASTATERate property.
     * 
     * @param aNewALATAOrASTATERate
     *            BigDecimal
     */
    public void setALATAOrASTATERate(BigDecimal aNewALATAOrASTATERate) {
        ALATAOrASTATERate = aNewALATAOrASTATERate;
        ALATAOrASTATERateHasBeenSet = true;
    }

    /** @return the ALATAOrASTATERateHasBeenSet property */
    public boolean ALATAOrASTATERateHasBeenSet() {
        return ALATAOrASTATERateHasBeenSet;
    }

    /**
     * Access method for the ALATAOrESTATERate property.
     * 
     * @return BigDecimal
     */
    public BigDecimal getALATAOrESTATERate() {
        return ALATAOrESTATERate;
    }

    /**
     * Sets the value of the ALATAOrESTATERate property.
     * 
     * @param aNewALATAOrESTATERate
     *            BigDecimal
     */
    public void setALATAOrESTATERate(BigDecimal aNewALATAOrESTATERate) {
        ALATAOrESTATERate = aNewALATAOrESTATERate;
        ALATAOrESTATERateHasBeenSet = true;
    }

    /** @return the ALATAOrESTATERateHasBeenSet property */
    public boolean ALATAOrESTATERateHasBeenSet() {
        return ALATAOrESTATERateHasBeenSet;
    }

    /**
     * Access method for the ELATAOrASTATERate property.
     * 
     * @return BigDecimal
     */
    public BigDecimal getELATAOrASTATERate() {
        return ELATAOrASTATERate;
    }

    /**
     * Sets the value of the ELATAOrASTATERate property.
     * 
     * @param aNewELATAOrASTATERate
     *            BigDecimal
     */
    public void setELATAOrASTATERate(BigDecimal aNewELATAOrASTATERate) {
        ELATAOrASTATERate = aNewELATAOrASTATERate;
        ELATAOrASTATERateHasBeenSet = true;
    }

    /** @return the ELATAOrASTATERateHasBeenSet property */
    public boolean ELATAOrASTATERateHasBeenSet() {
        return ELATAOrASTATERateHasBeenSet;
    }

    /**
     * Access method for the ELATAOrESTATERate property.
     * 
     * @return BigDecimal
     */
    public BigDecimal getELATAOrESTATERate() {
        return ELATAOrESTATERate;
    }

    /**
     * Sets the value of the ELATAOrESTATERate property.
     * 
     * @param aNewELATAOrESTATERate
     *            BigDecimal
     */
    public void setELATAOrESTATERate(BigDecimal aNewELATAOrESTATERate) {
        ELATAOrESTATERate = aNewELATAOrESTATERate;
        ELATAOrESTATERateHasBeenSet = true;
    }

    /** @return the ELATAOrESTATERateHasBeenSet property */
    public boolean ELATAOrESTATERateHasBeenSet() {
        return ELATAOrESTATERateHasBeenSet;
    }

    /**
     * Access method for the internationalRate property.
     * 
     * @return BigDecimal
     */
    public BigDecimal getInternationalRate() {
        return internationalRate;
    }

    /**
     * Sets the value of the internationalRate property.
     * 
     * @param aNewInternationalRate
     *            BigDecimal
     */
    public void setInternationalRate(BigDecimal aNewInternationalRate) {
        internationalRate = aNewInternationalRate;
        internationalRateHasBeenSet = true;
    }

    /** @return the internationalRateHasBeenSet property */
    public boolean internationalRateHasBeenSet() {
        return internationalRateHasBeenSet;
    }

    /**
     * Access method for the recordId property.
     * 
     * @return Integer
     */
    public Integer getRecordId() {
        return recordId;
    }

    /**
     * Sets the value of the recordId property.
     * 
     * @param aNewRecordId
     *            Integer
     */
    public void setRecordId(Integer aNewRecordId) {
        recordId = aNewRecordId;
        recordIdHasBeenSet = true;
        // Setting recordId also rewrites primaryKey, so the two hold the same value after every
        // constructor and setter. A null id clears the key as well.
        this.primaryKey = aNewRecordId;
    }

    /** @return the recordIdHasBeenSet property */
    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    /**
     * Access method for the updatedBy property.
     * 
     * @return Integer
     */
    @Override
    public Integer getUpdatedBy() {
        return updatedBy;
    }

    /**
     * Sets the value of the updatedBy property.
     * 
     * @param aNewUpdatedBy
     *            Integer
     */
    @Override
    public void setUpdatedBy(Integer aNewUpdatedBy) {
        updatedBy = aNewUpdatedBy;
        updatedByHasBeenSet = true;
    }

    /** @return the updatedByHasBeenSet property */
    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    /**
     * Access method for the updatedDate property.
     * 
     * @return Date
     */
    @Override
    public Date getUpdatedDate() {
        return updatedDate;
    }

    /**
     * Sets the value of the updatedDate property.
     * 
     * @param aNewUpdatedDate
     *            Date
     */
    @Override
    public void setUpdatedDate(Date aNewUpdatedDate) {
        updatedDate = aNewUpdatedDate;
        updatedDateHasBeenSet = true;
    }

    /** @return the updatedDateHasBeenSet property */
    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    /**
     * Access method for the deleted property.
     * 
     * @return Boolean
     */
    @Override
    public Boolean getDeleted() {
        return deleted;
    }

    /**
     * Sets the value of the deleted property.
     * 
     * @param aNewDeleted
     *            Boolean
     */
    @Override
    public void setDeleted(Boolean aNewDeleted) {
        deleted = aNewDeleted;
        deletedHasBeenSet = true;
    }

    /** @return the deletedHasBeenSet property */
    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    /**
     * Access method for the deletedBy property.
     * 
     * @return Integer
     */
    @Override
    public Integer getDeletedBy() {
        return deletedBy;
    }

    /**
     * Sets the value of the deletedBy property.
     * 
     * @param aNewDeletedBy
     *            Integer
     */
    @Override
    public void setDeletedBy(Integer aNewDeletedBy) {
        deletedBy = aNewDeletedBy;
        deletedByHasBeenSet = true;
    }

    /** @return the deletedByHasBeenSet property */
    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    /**
     * Access method for the deletedDate property.
     * 
     * @return Date
     */
    @Override
    public Date getDeletedDate() {
        return deletedDate;
    }

    /**
     * Sets the value of the deletedDate property.
     * 
     * @param aNewDeletedDate
     *            Date
     */
    @Override
    public void setDeletedDate(Date aNewDeletedDate) {
        deletedDate = aNewDeletedDate;
        deletedDateHasBeenSet = true;
    }

    /** @return the deletedDateHasBeenSet property */
    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    /**
     * This method will return a string that contains the name and the value of
     * each attribute.
     * 
     * @return String
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer("{");
        buffer.append("recordStatus=" + getRecordStatus() + " " + "homeOrRoam=" + getHomeOrRoam() + " "
                + "local411Rate=" + getLocal411Rate() + " " + "ALATAOrASTATERate=" + getALATAOrASTATERate() + " "
                + "ALATAOrESTATERate=" + getALATAOrESTATERate() + " " + "ELATAOrASTATERate=" + getELATAOrASTATERate()
                + " " + "ELATAOrESTATERate=" + getELATAOrESTATERate() + " " + "internationalRate="
                + getInternationalRate() + " " + "recordId=" + getRecordId() + " " + "updatedBy=" + getUpdatedBy()
                + " " + "updatedDate=" + getUpdatedDate() + " " + "deleted=" + getDeleted() + " " + "deletedBy="
                + getDeletedBy() + " " + "deletedDate=" + getDeletedDate());
        buffer.append('}');

        // Null fields print as the text "null". Pairs are separated by single spaces inside
        // braces.
        return buffer.toString();
    }

    /** @return whether the recordId identity attribute has been set */
    protected boolean hasIdentity() {
        // Identity follows the flag, not the value, so a recordId explicitly set to null still
        // counts as having an identity.
        return recordIdHasBeenSet;
    }

    /**
     * This method takes in an Object and determines whether or not it is
     * identical to this instance.
     * <p>
     * Returns true if all the attributes of the parameter are equal to the values
     * in this instance; otherwise, returns false.
     * <p>
     * If the parameter is a reference to this instance then it must be identical
     * otherwise we return true unless any attribute from this instance and the
     * parameter are not equal.
     * 
     * @param obj
     *            Object
     * @return boolean
     */
    public boolean isIdentical(Object obj) {
        // Checks every field without stopping at the first mismatch and gives the same result as
        // equals(DirectoryAssistanceRatesValue). A null or an object of another type fails the
        // instanceof test and returns false.
        if (obj instanceof DirectoryAssistanceRatesValue) {
            DirectoryAssistanceRatesValue that = (DirectoryAssistanceRatesValue) obj;

            boolean lEquals = true;
            if (this.recordStatus == null) {
                // Once lEquals turns false it stays false. The remaining checks still run but
                // cannot change the result.
                lEquals = lEquals && (that.recordStatus == null);
            } else {
                lEquals = lEquals && (this.recordStatus.equals(that.recordStatus));
            }
            if (this.homeOrRoam == null) {
                lEquals = lEquals && (that.homeOrRoam == null);
            } else {
                lEquals = lEquals && (this.homeOrRoam.equals(that.homeOrRoam));
            }
            if (this.local411Rate == null) {
                lEquals = lEquals && (that.local411Rate == null);
            } else {
                lEquals = lEquals && (this.local411Rate.equals(that.local411Rate));
            }
            if (this.ALATAOrASTATERate == null) {
                lEquals = lEquals && (that.ALATAOrASTATERate == null);
            } else {
                lEquals = lEquals && (this.ALATAOrASTATERate.equals(that.ALATAOrASTATERate));
            }
            if (this.ALATAOrESTATERate == null) {
                lEquals = lEquals && (that.ALATAOrESTATERate == null);
            } else {
                lEquals = lEquals && (this.ALATAOrESTATERate.equals(that.ALATAOrESTATERate));
            }
            if (this.ELATAOrASTATERate == null) {
                lEquals = lEquals && (that.ELATAOrASTATERate == null);
            } else {
                lEquals = lEquals && (this.ELATAOrASTATERate.equals(that.ELATAOrASTATERate));
            }
            if (this.ELATAOrESTATERate == null) {
                lEquals = lEquals && (that.ELATAOrESTATERate == null);
            } else {
                lEquals = lEquals && (this.ELATAOrESTATERate.equals(that.ELATAOrESTATERate));
            }
            if (this.internationalRate == null) {
                lEquals = lEquals && (that.internationalRate == null);
            } else {
                lEquals = lEquals && (this.internationalRate.equals(that.internationalRate));
            }
            if (this.recordId == null) {
                lEquals = lEquals && (that.recordId == null);
            } else {
                lEquals = lEquals && (this.recordId.equals(that.recordId));
            }
            if (this.updatedBy == null) {
                lEquals = lEquals && (that.updatedBy == null);
            } else {
                lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
            }
            if (this.updatedDate == null) {
                lEquals = lEquals && (that.updatedDate == null);
            } else {
                lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
            }
            if (this.deleted == null) {
                lEquals = lEquals && (that.deleted == null);
            } else {
                lEquals = lEquals && (this.deleted.equals(that.deleted));
            }
            if (this.deletedBy == null) {
                lEquals = lEquals && (that.deletedBy == null);
            } else {
                lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
            }
            if (this.deletedDate == null) {
                lEquals = lEquals && (that.deletedDate == null);
            } else {
                lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
            }

            return lEquals;
        } else {
            return false;
        }
    }

    /**
     * Compares the current instance with another
     * 
     * @param obj
     *            An object of the same class contained in a collection
     * @return true if the object is a DirectoryAssistanceRatesValue with equal
     *         attributes
     */
    @Override
    public boolean equals(Object obj) {
        // A null obj fails instanceof and yields false.
        if (obj instanceof DirectoryAssistanceRatesValue) {
            DirectoryAssistanceRatesValue that = (DirectoryAssistanceRatesValue) obj;
            // The cast makes this call pick the equals(DirectoryAssistanceRatesValue) overload
            // below. Passing obj uncast would select this same method again and recurse until the
            // stack overflows.
            return this.equals(that);
        } else {
            return false;
        }
    }

    /**
     * Compares the current instance with another
     * 
     * @param that
     *            An DirectoryAssistanceRatesValue instance
     * @return true if all attributes are equal
     */
    public boolean equals(DirectoryAssistanceRatesValue that) {
        // Only the fourteen data fields take part. primaryKey is not compared because it always
        // matches recordId. The HasBeenSet flags are ignored, so a never-set attribute equals one
        // explicitly set to null.
        if (this == that) {
            return true;
        }
        if (null == that) {
            return false;
        }

        // The reference test is a shortcut that also lets two nulls count as equal. After it, a
        // null on just one side means the objects differ.
        if (this.recordStatus != that.recordStatus) {
            if (this.recordStatus == null || that.recordStatus == null) {
                return false;
            }

            if (!this.recordStatus.equals(that.recordStatus)) {
                return false;
            }
        }
        if (this.homeOrRoam != that.homeOrRoam) {
            if (this.homeOrRoam == null || that.homeOrRoam == null) {
                return false;
            }

            if (!this.homeOrRoam.equals(that.homeOrRoam)) {
                return false;
            }
        }
        if (this.local411Rate != that.local411Rate) {
            if (this.local411Rate == null || that.local411Rate == null) {
                return false;
            }

            // BigDecimal equality includes scale, so 1.0 and 1.00 are not equal here. Their hash
            // codes differ too, which keeps hashCode consistent.
            if (!this.local411Rate.equals(that.local411Rate)) {
                return false;
            }
        }
        if (this.ALATAOrASTATERate != that.ALATAOrASTATERate) {
            if (this.ALATAOrASTATERate == null || that.ALATAOrASTATERate == null) {
                return false;
            }

            if (!this.ALATAOrASTATERate.equals(that.ALATAOrASTATERate)) {
                return false;
            }
        }
        if (this.ALATAOrESTATERate != that.ALATAOrESTATERate) {
            if (this.ALATAOrESTATERate == null || that.ALATAOrESTATERate == null) {
                return false;
            }

            if (!this.ALATAOrESTATERate.equals(that.ALATAOrESTATERate)) {
                return false;
            }
        }
        if (this.ELATAOrASTATERate != that.ELATAOrASTATERate) {
            if (this.ELATAOrASTATERate == null || that.ELATAOrASTATERate == null) {
                return false;
            }

            if (!this.ELATAOrASTATERate.equals(that.ELATAOrASTATERate)) {
                return false;
            }
        }
        if (this.ELATAOrESTATERate != that.ELATAOrESTATERate) {
            if (this.ELATAOrESTATERate == null || that.ELATAOrESTATERate == null) {
                return false;
            }

            if (!this.ELATAOrESTATERate.equals(that.ELATAOrESTATERate)) {
                return false;
            }
        }
        if (this.internationalRate != that.internationalRate) {
            if (this.internationalRate == null || that.internationalRate == null) {
                return false;
            }

            if (!this.internationalRate.equals(that.internationalRate)) {
                return false;
            }
        }
        if (this.recordId != that.recordId) {
            if (this.recordId == null || that.recordId == null) {
                return false;
            }

            if (!this.recordId.equals(that.recordId)) {
                return false;
            }
        }
        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null) {
                return false;
            }

            if (!this.updatedBy.equals(that.updatedBy)) {
                return false;
            }
        }
        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null) {
                return false;
            }

            if (!this.updatedDate.equals(that.updatedDate)) {
                return false;
            }
        }
        if (this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null) {
                return false;
            }

            if (!this.deleted.equals(that.deleted)) {
                return false;
            }
        }
        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null) {
                return false;
            }

            if (!this.deletedBy.equals(that.deletedBy)) {
                return false;
            }
        }
        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null) {
                return false;
            }

            if (!this.deletedDate.equals(that.deletedDate)) {
                return false;
            }
        }

        return true;
    }

    /**
     * This method will return a shallow copy of this object.
     * 
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Unlike the copy constructor, this method does not itself touch the HasBeenSet flags or
        // primaryKey.
        DirectoryAssistanceRatesValue other = (DirectoryAssistanceRatesValue) super.clone();

        return other;
    }

    /** @return a read only view of this instance */
    public ReadOnlyDirectoryAssistanceRatesValue getReadOnlyDirectoryAssistanceRatesValue() {
        // The view is bound to this instance, not to a snapshot, so later changes made through the
        // setters show through it.
        return this.new ReadOnlyDirectoryAssistanceRatesValue();
    }

    @Override
    public int hashCode() {
        // Uses the same fourteen fields as equals, so equal objects get equal hashes. Each step
        // multiplies by 37 and adds the field's hash, with null counting as 0. With all fields
        // null, the first two steps give 17 * 37 = 629 and 629 * 37 = 23273. Later steps overflow
        // int and wrap silently, which only spreads the bits.
        int result = 17;

        result = 37 * result + (recordStatus != null ? recordStatus.hashCode() : 0);
        result = 37 * result + (homeOrRoam != null ? homeOrRoam.hashCode() : 0);
        result = 37 * result + (local411Rate != null ? local411Rate.hashCode() : 0);
        result = 37 * result + (ALATAOrASTATERate != null ? ALATAOrASTATERate.hashCode() : 0);
        result = 37 * result + (ALATAOrESTATERate != null ? ALATAOrESTATERate.hashCode() : 0);
        result = 37 * result + (ELATAOrASTATERate != null ? ELATAOrASTATERate.hashCode() : 0);
        result = 37 * result + (ELATAOrESTATERate != null ? ELATAOrESTATERate.hashCode() : 0);
        result = 37 * result + (internationalRate != null ? internationalRate.hashCode() : 0);
        result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
        result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
        // Date is mutable. Changing a stored Date after this object is placed in a hash-based
        // collection changes its hash and can make the entry unreachable.
        result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
        result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
        result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
        result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
        return result;
    }

    /** This method will make a synchronized collection of the supplied Collection. */
    private static Collection wrapCollection(Collection collection) {
        return Collections.synchronizedCollection(collection);
    }

    /** This method will make a synchronized set of the supplied Set in the parameter. */
    private static Set wrapCollection(Set collection) {
        return Collections.synchronizedSet(collection);
    }

    /**
     * This method will make an unmodifiable collection of the supplied collection in
     * the parameter.
     */
    private static Collection wrapReadOnly(Collection collection) {
        return Collections.unmodifiableCollection(collection);
    }

    /**
     * This method will make an unmodifiable set of the supplied Set in the parameter.
     */
    private static Set wrapReadOnly(Set collection) {
        return Collections.unmodifiableSet(collection);
    }

    /** Read-only view of the enclosing value object. */
    private final class ReadOnlyDirectoryAssistanceRatesValue implements Cloneable, Serializable {

        /**
         * The getters below read the enclosing fields directly, not through its getters, so a
         * subclass overriding a getter does not change what this view returns. As a non-static
         * inner class, the view holds a reference to its enclosing value, so serializing a view
         * also writes that value.
         */
        private DirectoryAssistanceRatesValue underlying() {
            return DirectoryAssistanceRatesValue.this;
        }

        /**
         * Returns the value of the recordStatus property.
         * 
         * @return String
         */
        public String getRecordStatus() {
            return underlying().recordStatus;
        }

        /**
         * Returns the value of the homeOrRoam property.
         * 
         * @return String
         */
        public String getHomeOrRoam() {
            return underlying().homeOrRoam;
        }

        /**
         * Returns the value of the local411Rate property.
         * 
         * @return BigDecimal
         */
        public BigDecimal getLocal411Rate() {
            return underlying().local411Rate;
        }

        /**
         * Returns the value of the ALATAOrASTATERate property.
         * 
         * @return BigDecimal
         */
        public BigDecimal getALATAOrASTATERate() {
            return underlying().ALATAOrASTATERate;
        }

        /**
         * Returns the value of the ALATAOrESTATERate property.
         * 
         * @return BigDecimal
         */
        public BigDecimal getALATAOrESTATERate() {
            return underlying().ALATAOrESTATERate;
        }

        /**
         * Returns the value of the ELATAOrASTATERate property.
         * 
         * @return BigDecimal
         */
        public BigDecimal getELATAOrASTATERate() {
            return underlying().ELATAOrASTATERate;
        }

        /**
         * Returns the value of the ELATAOrESTATERate property.
         * 
         * @return BigDecimal
         */
        public BigDecimal getELATAOrESTATERate() {
            return underlying().ELATAOrESTATERate;
        }

        /**
         * Returns the value of the internationalRate property.
         * 
         * @return BigDecimal
         */
        public BigDecimal getInternationalRate() {
            return underlying().internationalRate;
        }

        /**
         * Returns the value of the recordId property.
         * 
         * @return Integer
         */
        public Integer getRecordId() {
            return underlying().recordId;
        }

        /**
         * Returns the value of the updatedBy property.
         * 
         * @return Integer
         */
        public Integer getUpdatedBy() {
            return underlying().updatedBy;
        }

        /**
         * Returns the value of the updatedDate property.
         * 
         * @return Date
         */
        public Date getUpdatedDate() {
            return underlying().updatedDate;
        }

        /**
         * Returns the value of the deleted property.
         * 
         * @return Boolean
         */
        public Boolean getDeleted() {
            return underlying().deleted;
        }

        /**
         * Returns the value of the deletedBy property.
         * 
         * @return Integer
         */
        public Integer getDeletedBy() {
            return underlying().deletedBy;
        }

        /**
         * Returns the value of the deletedDate property.
         * 
         * @return Date
         */
        public Date getDeletedDate() {
            return underlying().deletedDate;
        }

        @Override
        public int hashCode() {
            // Multiplying by 101 keeps the view's hash apart from the value's own while staying
            // consistent with equals below. An underlying hash of 5 gives 505.
            return 101 * this.underlying().hashCode();
        }

        @Override
        public boolean equals(Object o) {
            // A null o, or an object of any other class, yields false.
            if (o instanceof ReadOnlyDirectoryAssistanceRatesValue) {
                ReadOnlyDirectoryAssistanceRatesValue other = (ReadOnlyDirectoryAssistanceRatesValue) o;

                // The cast selects the typed overload below. Without it, this method would call
                // itself without end.
                return this.equals(other);
            }
            return false;
        }

        public boolean equals(ReadOnlyDirectoryAssistanceRatesValue other) {
            if (null == other) {
                return false;
            }

            // Two views are equal when their enclosing values are equal field by field, not only
            // when they wrap the same instance.
            return this.underlying().equals(other.underlying());
        }
    }
}
