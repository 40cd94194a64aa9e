/*
 * Holds one record of twenty nullable fields (integers, strings, decimals, dates and a Boolean) as
 * a mutable, serializable value object whose primaryKey mirrors recordId. Every setter also raises
 * a matching flag, so callers can tell a field explicitly set to null from one never touched. The
 * full and copy constructors raise all twenty flags. equals, isIdentical and hashCode all work
 * over the same twenty fields and ignore the flags and primaryKey. A read-only inner view exposes
 * the same fields through getters only, reading the live object rather than a snapshot.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Each data field below is paired with a boolean ...HasBeenSet flag. The flag starts false and is
 * turned true only by its setter or by the full or copy constructor. No method here ever resets a
 * flag to false.
 */
public class ServiceDataCertificateValue extends AbstractServiceDataCertificateValue implements Serializable,
                                                             Cloneable {
    /**
     * Data fields are boxed types so that null can stand for an absent value. Every comparison and
     * hash below handles null explicitly instead of unboxing.
     */
    private Integer companyNumber;

    /**
     * The flag records whether the setter has run, not whether the value is non-null. For example,
     * setCompanyNumber(null) still makes this true while the field stays null.
     */
    private boolean companyNumberHasBeenSet = false;

    private Integer areaCode;

    private boolean areaCodeHasBeenSet = false;

    private Integer exchange;

    private boolean exchangeHasBeenSet = false;

    private Integer line;

    private boolean lineHasBeenSet = false;

    /**
     * The four disconnect parts are stored as separate Integers with no range checks. Nothing in
     * this class combines them or checks them against each other.
     */
    private Integer disconnectCC;

    private boolean disconnectCCHasBeenSet = false;

    private Integer disconnectYY;

    private boolean disconnectYYHasBeenSet = false;

    private Integer disconnectMM;

    private boolean disconnectMMHasBeenSet = false;

    private Integer disconnectDD;

    private boolean disconnectDDHasBeenSet = false;

    private String itemCode;

    private boolean itemCodeHasBeenSet = false;

    private Integer serviceItemRecordId;

    private boolean serviceItemRecordIdHasBeenSet = false;

    /**
     * Decimal fields are compared with BigDecimal.equals in equals and isIdentical, which checks
     * scale as well as value. So 1.0 here and 1.00 in another instance make the two records
     * unequal.
     */
    private BigDecimal unitsUsedThisBillingPeriod;

    private boolean unitsUsedThisBillingPeriodHasBeenSet = false;

    private BigDecimal unitsUsedThisCertificate;

    private boolean unitsUsedThisCertificateHasBeenSet = false;

    private BigDecimal maxUnitsThisCertificate;

    private boolean maxUnitsThisCertificateHasBeenSet = false;

    private String status;

    private boolean statusHasBeenSet = false;

    /**
     * recordId doubles as the identity. Its setter also writes primaryKey, and hasIdentity reads
     * its flag.
     */
    private Integer recordId;

    private boolean recordIdHasBeenSet = false;

    private Integer updatedBy;

    private boolean updatedByHasBeenSet = false;

    /**
     * Date fields are mutable objects held by reference. The setters, getters, copy constructor
     * and read-only view all pass along the same Date instance rather than a new one.
     */
    private Date updatedDate;

    private boolean updatedDateHasBeenSet = false;

    /**
     * Boxed so it can hold null, TRUE or FALSE. equals and isIdentical treat null as a third state
     * that only matches another null.
     */
    private Boolean deleted;

    private boolean deletedHasBeenSet = false;

    private Integer deletedBy;

    private boolean deletedByHasBeenSet = false;

    private Date deletedDate;

    private boolean deletedDateHasBeenSet = false;

    /**
     * Has no flag of its own. setRecordId, setPrimaryKey and both populating constructors keep it
     * equal to recordId. It is left out of equals, isIdentical, hashCode and toString.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null and every flag false. So hasIdentity returns false until setRecordId
     * or setPrimaryKey is called.
     */
    public ServiceDataCertificateValue() {
    }

    /**
     * Routes every argument through its setter, so all twenty flags end up true, including for
     * arguments passed as null.
     */
    public ServiceDataCertificateValue(Integer companyNumber, Integer areaCode, Integer exchange, Integer line,
                                       Integer disconnectCC, Integer disconnectYY, Integer disconnectMM,
                                       Integer disconnectDD, String itemCode, Integer serviceItemRecordId,
                                       BigDecimal unitsUsedThisBillingPeriod, BigDecimal unitsUsedThisCertificate,
                                       BigDecimal maxUnitsThisCertificate, String status, Integer recordId,
                                       Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy,
                                       Date deletedDate) {
        setCompanyNumber(companyNumber);
        setAreaCode(areaCode);
        setExchange(exchange);
        setLine(line);
        setDisconnectCC(disconnectCC);
        setDisconnectYY(disconnectYY);
        setDisconnectMM(disconnectMM);
        setDisconnectDD(disconnectDD);
        setItemCode(itemCode);
        setServiceItemRecordId(serviceItemRecordId);
        setUnitsUsedThisBillingPeriod(unitsUsedThisBillingPeriod);
        setUnitsUsedThisCertificate(unitsUsedThisCertificate);
        setMaxUnitsThisCertificate(maxUnitsThisCertificate);
        setStatus(status);
        setRecordId(recordId);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        // setRecordId above has already written primaryKey; this reassigns the same value read
        // back from recordId.
        this.primaryKey = getRecordId();
    }

    /**
     * Copies fields directly rather than through setters and marks every flag true, whatever the
     * source's flags were. A copy of a default-constructed value therefore reports every field as
     * set while holding only nulls. Object fields such as Date and BigDecimal are shared by
     * reference, not duplicated. A null argument throws NullPointerException on the first field
     * access.
     */
    public ServiceDataCertificateValue(ServiceDataCertificateValue otherValue) {
        this.companyNumber = otherValue.companyNumber;
        this.companyNumberHasBeenSet = true;
        this.areaCode = otherValue.areaCode;
        this.areaCodeHasBeenSet = true;
        this.exchange = otherValue.exchange;
        this.exchangeHasBeenSet = true;
        this.line = otherValue.line;
        this.lineHasBeenSet = true;
        this.disconnectCC = otherValue.disconnectCC;
        this.disconnectCCHasBeenSet = true;
        this.disconnectYY = otherValue.disconnectYY;
        this.disconnectYYHasBeenSet = true;
        this.disconnectMM = otherValue.disconnectMM;
        this.disconnectMMHasBeenSet = true;
        this.disconnectDD = otherValue.disconnectDD;
        this.disconnectDDHasBeenSet = true;
        this.itemCode = otherValue.itemCode;
        this.itemCodeHasBeenSet = true;
        this.serviceItemRecordId = otherValue.serviceItemRecordId;
        this.serviceItemRecordIdHasBeenSet = true;
        this.unitsUsedThisBillingPeriod = otherValue.unitsUsedThisBillingPeriod;
        this.unitsUsedThisBillingPeriodHasBeenSet = true;
        this.unitsUsedThisCertificate = otherValue.unitsUsedThisCertificate;
        this.unitsUsedThisCertificateHasBeenSet = true;
        this.maxUnitsThisCertificate = otherValue.maxUnitsThisCertificate;
        this.maxUnitsThisCertificateHasBeenSet = true;
        this.status = otherValue.status;
        this.statusHasBeenSet = true;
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
        // primaryKey is recomputed from the copied recordId rather than read from the source's
        // primaryKey field.
        this.primaryKey = getRecordId();
    }

    /**
     * Null until setRecordId, setPrimaryKey or a populating constructor supplies a value.
     */
    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Goes through setRecordId so that recordId, its flag and primaryKey stay in step. For
     * example, setPrimaryKey(42) leaves getRecordId() returning 42 and hasIdentity() returning
     * true.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }

    public Integer getCompanyNumber() {
        return companyNumber;
    }

    /**
     * Every setter in this class follows this pattern: store the value, then raise the flag. There
     * is no validation, so null and any Integer are accepted.
     */
    public void setCompanyNumber(Integer companyNumber) {
        this.companyNumber = companyNumber;
        this.companyNumberHasBeenSet = true;
    }

    /**
     * True once setCompanyNumber or a populating constructor has run, even if the stored value is
     * null. Every other ...HasBeenSet accessor works the same way for its own field.
     */
    public boolean companyNumberHasBeenSet() {
        return companyNumberHasBeenSet;
    }

    public Integer getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
        this.areaCodeHasBeenSet = true;
    }

    public boolean areaCodeHasBeenSet() {
        return areaCodeHasBeenSet;
    }

    public Integer getExchange() {
        return exchange;
    }

    public void setExchange(Integer exchange) {
        this.exchange = exchange;
        this.exchangeHasBeenSet = true;
    }

    public boolean exchangeHasBeenSet() {
        return exchangeHasBeenSet;
    }

    public Integer getLine() {
        return line;
    }

    public void setLine(Integer line) {
        this.line = line;
        this.lineHasBeenSet = true;
    }

    public boolean lineHasBeenSet() {
        return lineHasBeenSet;
    }

    public Integer getDisconnectCC() {
        return disconnectCC;
    }

    public void setDisconnectCC(Integer disconnectCC) {
        this.disconnectCC = disconnectCC;
        this.disconnectCCHasBeenSet = true;
    }

    public boolean disconnectCCHasBeenSet() {
        return disconnectCCHasBeenSet;
    }

    public Integer getDisconnectYY() {
        return disconnectYY;
    }

    public void setDisconnectYY(Integer disconnectYY) {
        this.disconnectYY = disconnectYY;
        this.disconnectYYHasBeenSet = true;
    }

    public boolean disconnectYYHasBeenSet() {
        return disconnectYYHasBeenSet;
    }

    public Integer getDisconnectMM() {
        return disconnectMM;
    }

    public void setDisconnectMM(Integer disconnectMM) {
        this.disconnectMM = disconnectMM;
        this.disconnectMMHasBeenSet = true;
    }

    public boolean disconnectMMHasBeenSet() {
        return disconnectMMHasBeenSet;
    }

    public Integer getDisconnectDD() {
        return disconnectDD;
    }

    public void setDisconnectDD(Integer disconnectDD) {
        this.disconnectDD = disconnectDD;
        this.disconnectDDHasBeenSet = true;
    }

    public boolean disconnectDDHasBeenSet() {
        return disconnectDDHasBeenSet;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
        this.itemCodeHasBeenSet = true;
    }

    public boolean itemCodeHasBeenSet() {
        return itemCodeHasBeenSet;
    }

    public Integer getServiceItemRecordId() {
        return serviceItemRecordId;
    }

    public void setServiceItemRecordId(Integer serviceItemRecordId) {
        this.serviceItemRecordId = serviceItemRecordId;
        this.serviceItemRecordIdHasBeenSet = true;
    }

    public boolean serviceItemRecordIdHasBeenSet() {
        return serviceItemRecordIdHasBeenSet;
    }

    public BigDecimal getUnitsUsedThisBillingPeriod() {
        return unitsUsedThisBillingPeriod;
    }

    public void setUnitsUsedThisBillingPeriod(BigDecimal unitsUsedThisBillingPeriod) {
        this.unitsUsedThisBillingPeriod = unitsUsedThisBillingPeriod;
        this.unitsUsedThisBillingPeriodHasBeenSet = true;
    }

    public boolean unitsUsedThisBillingPeriodHasBeenSet() {
        return unitsUsedThisBillingPeriodHasBeenSet;
    }

    public BigDecimal getUnitsUsedThisCertificate() {
        return unitsUsedThisCertificate;
    }

    public void setUnitsUsedThisCertificate(BigDecimal unitsUsedThisCertificate) {
        this.unitsUsedThisCertificate = unitsUsedThisCertificate;
        this.unitsUsedThisCertificateHasBeenSet = true;
    }

    public boolean unitsUsedThisCertificateHasBeenSet() {
        return unitsUsedThisCertificateHasBeenSet;
    }

    public BigDecimal getMaxUnitsThisCertificate() {
        return maxUnitsThisCertificate;
    }

    public void setMaxUnitsThisCertificate(BigDecimal maxUnitsThisCertificate) {
        this.maxUnitsThisCertificate = maxUnitsThisCertificate;
        this.maxUnitsThisCertificateHasBeenSet = true;
    }

    public boolean maxUnitsThisCertificateHasBeenSet() {
        return maxUnitsThisCertificateHasBeenSet;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Any string is accepted, including empty or null. No set of allowed status values is checked
     * here.
     */
    public void setStatus(String status) {
        this.status = status;
        this.statusHasBeenSet = true;
    }

    public boolean statusHasBeenSet() {
        return statusHasBeenSet;
    }

    public Integer getRecordId() {
        return recordId;
    }

    /**
     * Also overwrites primaryKey, so calling this after setPrimaryKey replaces the key. Through
     * these setters the two values never diverge.
     */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        this.primaryKey = recordId;
    }

    /**
     * Feeds hasIdentity. It is true after setRecordId(null) even though no id is held.
     */
    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    /**
     * Does not touch deletedBy or deletedDate. Keeping the three deletion fields consistent is
     * left to the caller.
     */
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    public Integer getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    public Date getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    /**
     * Lists the twenty fields in declaration order as name=value pairs inside braces, separated by
     * single spaces and read through the getters. A default-constructed value prints as
     * {companyNumber=null areaCode=null ... deletedDate=null}. Flags and primaryKey are not shown.
     */
    public String toString() {
        StringBuffer str = new StringBuffer("{");
        // String concatenation turns each value into text: null prints as null, and BigDecimal
        // uses its own toString, which can produce exponent notation such as 1E+3.
        str.append("companyNumber=" + getCompanyNumber() + " " + "areaCode=" + getAreaCode() + " " + "exchange="
                           + getExchange() + " " + "line=" + getLine() + " " + "disconnectCC=" + getDisconnectCC()
                           + " " + "disconnectYY=" + getDisconnectYY() + " " + "disconnectMM=" + getDisconnectMM() + " "
                           + "disconnectDD=" + getDisconnectDD() + " " + "itemCode=" + getItemCode() + " "
                           + "serviceItemRecordId=" + getServiceItemRecordId() + " " + "unitsUsedThisBillingPeriod="
                           + getUnitsUsedThisBillingPeriod() + " " + "unitsUsedThisCertificate="
                           + getUnitsUsedThisCertificate() + " " + "maxUnitsThisCertificate="
                           + getMaxUnitsThisCertificate() + " " + "status=" + getStatus() + " " + "recordId="
                           + getRecordId() + " " + "updatedBy=" + getUpdatedBy() + " " + "updatedDate="
                           + getUpdatedDate() + " " + "deleted=" + getDeleted() + " " + "deletedBy=" + getDeletedBy()
                           + " " + "deletedDate=" + getDeletedDate());
        str.append('}');
        return (str.toString());
    }

    /**
     * Keys off the recordId flag, not its value. After setRecordId(null) this returns true
     * although no id is held, and after the default constructor it returns false.
     */
    protected boolean hasIdentity() {
        return this.recordIdHasBeenSet;
    }

    /**
     * Compares the same twenty fields as equals and gives the same answer. Instead of returning at
     * the first mismatch, it folds every result into one flag. Once lEquals is false, && skips the
     * remaining equals calls. Returns false for null and for objects of other types.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof ServiceDataCertificateValue) {
            ServiceDataCertificateValue that = (ServiceDataCertificateValue) other;
            boolean lEquals = true;
            // When this side is null the other must be null too. Otherwise equals on the non-null
            // side handles a null on the other side by returning false.
            if (this.companyNumber == null) {
                lEquals = lEquals && (that.companyNumber == null);
            } else {
                lEquals = lEquals && (this.companyNumber.equals(that.companyNumber));
            }
            if (this.areaCode == null) {
                lEquals = lEquals && (that.areaCode == null);
            } else {
                lEquals = lEquals && (this.areaCode.equals(that.areaCode));
            }
            if (this.exchange == null) {
                lEquals = lEquals && (that.exchange == null);
            } else {
                lEquals = lEquals && (this.exchange.equals(that.exchange));
            }
            if (this.line == null) {
                lEquals = lEquals && (that.line == null);
            } else {
                lEquals = lEquals && (this.line.equals(that.line));
            }
            if (this.disconnectCC == null) {
                lEquals = lEquals && (that.disconnectCC == null);
            } else {
                lEquals = lEquals && (this.disconnectCC.equals(that.disconnectCC));
            }
            if (this.disconnectYY == null) {
                lEquals = lEquals && (that.disconnectYY == null);
            } else {
                lEquals = lEquals && (this.disconnectYY.equals(that.disconnectYY));
            }
            if (this.disconnectMM == null) {
                lEquals = lEquals && (that.disconnectMM == null);
            } else {
                lEquals = lEquals && (this.disconnectMM.equals(that.disconnectMM));
            }
            if (this.disconnectDD == null) {
                lEquals = lEquals && (that.disconnectDD == null);
            } else {
                lEquals = lEquals && (this.disconnectDD.equals(that.disconnectDD));
            }
            if (this.itemCode == null) {
                lEquals = lEquals && (that.itemCode == null);
            } else {
                lEquals = lEquals && (this.itemCode.equals(that.itemCode));
            }
            if (this.serviceItemRecordId == null) {
                lEquals = lEquals && (that.serviceItemRecordId == null);
            } else {
                lEquals = lEquals && (this.serviceItemRecordId.equals(that.serviceItemRecordId));
            }
            if (this.unitsUsedThisBillingPeriod == null) {
                lEquals = lEquals && (that.unitsUsedThisBillingPeriod == null);
            } else {
                lEquals = lEquals && (this.unitsUsedThisBillingPeriod.equals(that.unitsUsedThisBillingPeriod));
            }
            if (this.unitsUsedThisCertificate == null) {
                lEquals = lEquals && (that.unitsUsedThisCertificate == null);
            } else {
                lEquals = lEquals && (this.unitsUsedThisCertificate.equals(that.unitsUsedThisCertificate));
            }
            if (this.maxUnitsThisCertificate == null) {
                lEquals = lEquals && (that.maxUnitsThisCertificate == null);
            } else {
                lEquals = lEquals && (this.maxUnitsThisCertificate.equals(that.maxUnitsThisCertificate));
            }
            if (this.status == null) {
                lEquals = lEquals && (that.status == null);
            } else {
                lEquals = lEquals && (this.status.equals(that.status));
            }
            // recordId is compared like any other field. Two records with the same id but a
            // different status are not identical.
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
     * Casts and hands off to the typed overload below. null and other types fail the instanceof
     * test and return false.
     */
    public boolean equals(Object other) {
        if (!(other instanceof ServiceDataCertificateValue)) {
            return false;
        }
        return equals((ServiceDataCertificateValue) other);
    }

    /**
     * Overload chosen directly when the caller's static type is ServiceDataCertificateValue. It
     * checks fields in declaration order and returns false at the first difference. Flags and
     * primaryKey are not consulted.
     */
    public boolean equals(ServiceDataCertificateValue that) {
        // The same instance is trivially equal, which skips all twenty field checks.
        if (this == that) {
            return true;
        }
        if (null == that) {
            return false;
        }
        // == is only a shortcut that is true for the same reference or two nulls. If exactly one
        // side is null the method returns false. Two distinct objects fall through to equals, so
        // two separately boxed Integer 1000 values still compare equal.
        if (this.companyNumber == that.companyNumber) {
            // do nothing
        } else {
            if (this.companyNumber == null || that.companyNumber == null) {
                return (false);
            }
            if (!this.companyNumber.equals(that.companyNumber)) {
                return false;
            }
        }
        if (this.areaCode == that.areaCode) {
            // do nothing
        } else {
            if (this.areaCode == null || that.areaCode == null) {
                return (false);
            }
            if (!this.areaCode.equals(that.areaCode)) {
                return false;
            }
        }
        if (this.exchange == that.exchange) {
            // do nothing
        } else {
            if (this.exchange == null || that.exchange == null) {
                return (false);
            }
            if (!this.exchange.equals(that.exchange)) {
                return false;
            }
        }
        if (this.line == that.line) {
            // do nothing
        } else {
            if (this.line == null || that.line == null) {
                return (false);
            }
            if (!this.line.equals(that.line)) {
                return false;
            }
        }
        if (this.disconnectCC == that.disconnectCC) {
            // do nothing
        } else {
            if (this.disconnectCC == null || that.disconnectCC == null) {
                return (false);
            }
            if (!this.disconnectCC.equals(that.disconnectCC)) {
                return false;
            }
        }
        if (this.disconnectYY == that.disconnectYY) {
            // do nothing
        } else {
            if (this.disconnectYY == null || that.disconnectYY == null) {
                return (false);
            }
            if (!this.disconnectYY.equals(that.disconnectYY)) {
                return false;
            }
        }
        if (this.disconnectMM == that.disconnectMM) {
            // do nothing
        } else {
            if (this.disconnectMM == null || that.disconnectMM == null) {
                return (false);
            }
            if (!this.disconnectMM.equals(that.disconnectMM)) {
                return false;
            }
        }
        if (this.disconnectDD == that.disconnectDD) {
            // do nothing
        } else {
            if (this.disconnectDD == null || that.disconnectDD == null) {
                return (false);
            }
            if (!this.disconnectDD.equals(that.disconnectDD)) {
                return false;
            }
        }
        if (this.itemCode == that.itemCode) {
            // do nothing
        } else {
            if (this.itemCode == null || that.itemCode == null) {
                return (false);
            }
            if (!this.itemCode.equals(that.itemCode)) {
                return false;
            }
        }
        if (this.serviceItemRecordId == that.serviceItemRecordId) {
            // do nothing
        } else {
            if (this.serviceItemRecordId == null || that.serviceItemRecordId == null) {
                return (false);
            }
            if (!this.serviceItemRecordId.equals(that.serviceItemRecordId)) {
                return false;
            }
        }
        // BigDecimal.equals compares scale as well as value, so 2.5 and 2.50 make the records
        // unequal. hashCode below is consistent with this.
        if (this.unitsUsedThisBillingPeriod == that.unitsUsedThisBillingPeriod) {
            // do nothing
        } else {
            if (this.unitsUsedThisBillingPeriod == null || that.unitsUsedThisBillingPeriod == null) {
                return (false);
            }
            if (!this.unitsUsedThisBillingPeriod.equals(that.unitsUsedThisBillingPeriod)) {
                return false;
            }
        }
        if (this.unitsUsedThisCertificate == that.unitsUsedThisCertificate) {
            // do nothing
        } else {
            if (this.unitsUsedThisCertificate == null || that.unitsUsedThisCertificate == null) {
                return (false);
            }
            if (!this.unitsUsedThisCertificate.equals(that.unitsUsedThisCertificate)) {
                return false;
            }
        }
        if (this.maxUnitsThisCertificate == that.maxUnitsThisCertificate) {
            // do nothing
        } else {
            if (this.maxUnitsThisCertificate == null || that.maxUnitsThisCertificate == null) {
                return (false);
            }
            if (!this.maxUnitsThisCertificate.equals(that.maxUnitsThisCertificate)) {
                return false;
            }
        }
        if (this.status == that.status) {
            // do nothing
        } else {
            if (this.status == null || that.status == null) {
                return (false);
            }
            if (!this.status.equals(that.status)) {
                return false;
            }
        }
        if (this.recordId == that.recordId) {
            // do nothing
        } else {
            if (this.recordId == null || that.recordId == null) {
                return (false);
            }
            if (!this.recordId.equals(that.recordId)) {
                return false;
            }
        }
        if (this.updatedBy == that.updatedBy) {
            // do nothing
        } else {
            if (this.updatedBy == null || that.updatedBy == null) {
                return (false);
            }
            if (!this.updatedBy.equals(that.updatedBy)) {
                return false;
            }
        }
        // Date.equals compares the millisecond values, so two different Date objects for the same
        // instant match.
        if (this.updatedDate == that.updatedDate) {
            // do nothing
        } else {
            if (this.updatedDate == null || that.updatedDate == null) {
                return (false);
            }
            if (!this.updatedDate.equals(that.updatedDate)) {
                return false;
            }
        }
        if (this.deleted == that.deleted) {
            // do nothing
        } else {
            if (this.deleted == null || that.deleted == null) {
                return (false);
            }
            if (!this.deleted.equals(that.deleted)) {
                return false;
            }
        }
        if (this.deletedBy == that.deletedBy) {
            // do nothing
        } else {
            if (this.deletedBy == null || that.deletedBy == null) {
                return (false);
            }
            if (!this.deletedBy.equals(that.deletedBy)) {
                return false;
            }
        }
        if (this.deletedDate == that.deletedDate) {
            // do nothing
        } else {
            if (this.deletedDate == null || that.deletedDate == null) {
                return (false);
            }
            if (!this.deletedDate.equals(that.deletedDate)) {
                return false;
            }
        }
        // All twenty fields matched. A default-constructed value therefore equals a copy of itself
        // even though the copy's flags are all true.
        return true;
    }

    /**
     * Relies on super.clone() for the field copy and adjusts nothing afterwards. Unlike the copy
     * constructor, it does not raise any flags. If the chain ends at Object.clone, every field,
     * flags and primaryKey included, is copied as is, and Date and BigDecimal objects are shared.
     * This class implements Cloneable, so Object.clone would not throw the declared exception for
     * it.
     */
    public Object clone() throws CloneNotSupportedException {
        ServiceDataCertificateValue other = (ServiceDataCertificateValue) super.clone();
        return other;
    }

    /**
     * Each call returns a new view over this instance that holds no copy of its own. Later setter
     * calls on this value show through every view already handed out.
     */
    public ReadOnlyServiceDataCertificateValue getReadOnlyServiceDataCertificateValue() {
        return new ReadOnlyServiceDataCertificateValue();
    }

    /**
     * Combines the same twenty fields as equals, in the same order. It starts at 17, multiplies by
     * 37 before adding each field's hash, and counts null as 0; int overflow simply wraps.
     * Example: companyNumber 5 gives 37*17+5 = 634, then a null areaCode gives 37*634 = 23458.
     * Reordering these lines changes every hash. Because the fields are mutable, changing one
     * after the value is stored as a HashMap key or HashSet element leaves it filed under the old
     * hash.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 37 * result + ((companyNumber != null) ? companyNumber.hashCode() : 0);
        result = 37 * result + ((areaCode != null) ? areaCode.hashCode() : 0);
        result = 37 * result + ((exchange != null) ? exchange.hashCode() : 0);
        result = 37 * result + ((line != null) ? line.hashCode() : 0);
        result = 37 * result + ((disconnectCC != null) ? disconnectCC.hashCode() : 0);
        result = 37 * result + ((disconnectYY != null) ? disconnectYY.hashCode() : 0);
        result = 37 * result + ((disconnectMM != null) ? disconnectMM.hashCode() : 0);
        result = 37 * result + ((disconnectDD != null) ? disconnectDD.hashCode() : 0);
        result = 37 * result + ((itemCode != null) ? itemCode.hashCode() : 0);
        result = 37 * result + ((serviceItemRecordId != null) ? serviceItemRecordId.hashCode() : 0);
        // BigDecimal.hashCode depends on scale as well as value, which keeps it consistent with
        // the scale-sensitive equals above.
        result = 37 * result + ((unitsUsedThisBillingPeriod != null) ? unitsUsedThisBillingPeriod.hashCode() : 0);
        result = 37 * result + ((unitsUsedThisCertificate != null) ? unitsUsedThisCertificate.hashCode() : 0);
        result = 37 * result + ((maxUnitsThisCertificate != null) ? maxUnitsThisCertificate.hashCode() : 0);
        result = 37 * result + ((status != null) ? status.hashCode() : 0);
        result = 37 * result + ((recordId != null) ? recordId.hashCode() : 0);
        result = 37 * result + ((updatedBy != null) ? updatedBy.hashCode() : 0);
        result = 37 * result + ((updatedDate != null) ? updatedDate.hashCode() : 0);
        result = 37 * result + ((deleted != null) ? deleted.hashCode() : 0);
        result = 37 * result + ((deletedBy != null) ? deletedBy.hashCode() : 0);
        result = 37 * result + ((deletedDate != null) ? deletedDate.hashCode() : 0);
        return result;
    }

    private static Collection wrapCollection(Collection input) {
        return Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection(Set input) {
        return Collections.synchronizedSet(input);
    }

    private static Collection wrapReadOnly(Collection input) {
        return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(Set input) {
        return Collections.unmodifiableSet(input);
    }

    /**
     * A non-static inner class, so each view holds a hidden reference to the value it was made
     * from. It offers getters only, with no setters and no flag accessors.
     */
    private final class ReadOnlyServiceDataCertificateValue implements Cloneable, Serializable {
        /**
         * Returns the enclosing instance. Every getter and both equals methods go through it, so
         * all reads reflect the outer object's current state.
         */
        private ServiceDataCertificateValue underlying() {
            return ServiceDataCertificateValue.this;
        }

        /**
         * Reads the outer field directly rather than calling the outer getter. The result is
         * whatever the enclosing value holds at the moment of the call.
         */
        public Integer getCompanyNumber() {
            return this.underlying().companyNumber;
        }

        public Integer getAreaCode() {
            return this.underlying().areaCode;
        }

        public Integer getExchange() {
            return this.underlying().exchange;
        }

        public Integer getLine() {
            return this.underlying().line;
        }

        public Integer getDisconnectCC() {
            return this.underlying().disconnectCC;
        }

        public Integer getDisconnectYY() {
            return this.underlying().disconnectYY;
        }

        public Integer getDisconnectMM() {
            return this.underlying().disconnectMM;
        }

        public Integer getDisconnectDD() {
            return this.underlying().disconnectDD;
        }

        public String getItemCode() {
            return this.underlying().itemCode;
        }

        public Integer getServiceItemRecordId() {
            return this.underlying().serviceItemRecordId;
        }

        public BigDecimal getUnitsUsedThisBillingPeriod() {
            return this.underlying().unitsUsedThisBillingPeriod;
        }

        public BigDecimal getUnitsUsedThisCertificate() {
            return this.underlying().unitsUsedThisCertificate;
        }

        public BigDecimal getMaxUnitsThisCertificate() {
            return this.underlying().maxUnitsThisCertificate;
        }

        public String getStatus() {
            return this.underlying().status;
        }

        public Integer getRecordId() {
            return this.underlying().recordId;
        }

        public Integer getUpdatedBy() {
            return this.underlying().updatedBy;
        }

        /**
         * Returns the same Date instance the outer value holds, so a change made to it through
         * this view is a change to the underlying record.
         */
        public Date getUpdatedDate() {
            return this.underlying().updatedDate;
        }

        public Boolean getDeleted() {
            return this.underlying().deleted;
        }

        public Integer getDeletedBy() {
            return this.underlying().deletedBy;
        }

        public Date getDeletedDate() {
            return this.underlying().deletedDate;
        }

        /**
         * A view's hash is 101 times its value's hash, wrapping on overflow. Views over equal
         * values therefore get equal hashes, consistent with the equals methods below.
         */
        public int hashCode() {
            return 101 * underlying().hashCode();
        }

        /**
         * A view is never equal to a plain value, not even its own underlying one, because only
         * another view passes the instanceof test.
         */
        public boolean equals(Object o) {
            if (o instanceof ReadOnlyServiceDataCertificateValue) {
                return equals((ReadOnlyServiceDataCertificateValue) o);
            } else {
                return false;
            }
        }

        /**
         * Two views are equal when their underlying values are equal by the typed equals above.
         * This includes two separate views of the same instance, which compare equal through its
         * identity shortcut.
         */
        public boolean equals(ReadOnlyServiceDataCertificateValue that) {
            if (null == that) {
                return false;
            }
            return this.underlying().equals(that.underlying());
        }
    }
}
