/*
 * Holds one market-user record (record id, market code, user id, and update and delete audit
 * fields), pairing each field with a flag that shows whether its setter has run. Setters store the
 * value and raise the flag, while setRecordId and setPrimaryKey keep recordId and primaryKey
 * equal. equals, isIdentical and hashCode all work over the same eight data fields and ignore the
 * flags and primaryKey. A non-static inner class gives a getter-only view that reads the live
 * fields of the instance that created it.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

@SuppressWarnings("serial")
public class MarketUserValue extends AbstractMarketUserValue implements Serializable, Cloneable {
    private Integer recordId;
    /**
     * Each HasBeenSet flag starts false and becomes true only through its setter or the copy
     * constructor, so it records that a set happened, not that the value is non-null.
     */
    private boolean recordIdHasBeenSet = false;
    private String marketCode;
    private boolean marketCodeHasBeenSet = false;
    private Integer userId;
    private boolean userIdHasBeenSet = false;
    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;
    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;
    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;
    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;
    /**
     * Mirrors recordId; setRecordId, setPrimaryKey and both constructors write it, and nothing
     * else assigns it.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null and every flag false, so hasIdentity returns false until setRecordId
     * or setPrimaryKey runs.
     */
    public MarketUserValue() {
    }

    /**
     * Routes every argument through its setter so that all eight flags become true, even for
     * arguments passed as null.
     */
    public MarketUserValue(Integer recordId,
                           String marketCode,
                           Integer userId,
                           Integer updatedBy,
                           Date updatedDate,
                           Boolean deleted,
                           Integer deletedBy,
                           Date deletedDate) {
        this.setRecordId(recordId);
        this.setMarketCode(marketCode);
        this.setUserId(userId);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        // setRecordId has already put the same value in primaryKey, so this assignment changes
        // nothing.
        this.primaryKey = this.getRecordId();
    }

    /**
     * Assigns fields directly and marks every flag true whatever the source's flags were; the Date
     * objects are shared by reference, and a null otherValue throws NullPointerException.
     */
    public MarketUserValue(MarketUserValue otherValue) {
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.marketCode = otherValue.marketCode;
        this.marketCodeHasBeenSet = true;
        this.userId = otherValue.userId;
        this.userIdHasBeenSet = true;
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
        // Takes primaryKey from the copied recordId rather than from otherValue.primaryKey, so the
        // two stay equal in the copy even if they differed in the source.
        this.primaryKey = this.getRecordId();
    }


    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Calling setPrimaryKey(42) leaves primaryKey 42, recordId 42 and the recordId flag true,
     * because setRecordId writes primaryKey again with the same value.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }

    public Integer getRecordId() {
        return recordId;
    }

    /**
     * Passing null clears both recordId and primaryKey, yet the flag still becomes true, so
     * hasIdentity then reports true for a null id.
     */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        recordIdHasBeenSet = true;
        primaryKey = recordId;
    }

    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
        marketCodeHasBeenSet = true;
    }

    public boolean marketCodeHasBeenSet() {
        return marketCodeHasBeenSet;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
        userIdHasBeenSet = true;
    }

    public boolean userIdHasBeenSet() {
        return userIdHasBeenSet;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    public Integer getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    public Date getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    /**
     * Produces text such as {recordId=5 marketCode=null userId=7 ...}, with null fields shown as
     * the word null and the flags left out.
     */
    public String toString() {
        StringBuffer str = new StringBuffer("{");

        str.append("recordId=" + getRecordId() + " marketCode=" + getMarketCode() + " userId=" + getUserId() + " updatedBy=" + getUpdatedBy() + " updatedDate=" + getUpdatedDate() + " deleted=" + getDeleted() + " deletedBy=" + getDeletedBy() + " deletedDate=" + getDeletedDate());
        str.append('}');
        return str.toString();
    }

    /**
     * Identity depends only on whether recordId has been set, not on whether its value is
     * non-null.
     */
    protected boolean hasIdentity() {
        return recordIdHasBeenSet;
    }

    /**
     * Compares the same eight fields as equals: two nulls count as a match and null against
     * non-null as a mismatch, while flags and primaryKey are not compared.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof MarketUserValue) {
            MarketUserValue that = (MarketUserValue) other;
            // Once lEquals turns false it stays false through the && chain, but every remaining
            // field is still checked before the result is returned.
            boolean lEquals = true;

            if (this.recordId == null) {
                lEquals = lEquals && (that.recordId == null);
            } else {
                lEquals = lEquals && (this.recordId.equals(that.recordId));
            }
            if (this.marketCode == null) {
                lEquals = lEquals && (that.marketCode == null);
            } else {
                lEquals = lEquals && (this.marketCode.equals(that.marketCode));
            }
            if (this.userId == null) {
                lEquals = lEquals && (that.userId == null);
            } else {
                lEquals = lEquals && (this.userId.equals(that.userId));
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
        } else
            return false;
    }

    /**
     * A null argument fails the instanceof test and returns false; any other MarketUserValue goes
     * to the typed overload below.
     */
    public boolean equals(Object other) {
        if (!(other instanceof MarketUserValue)) return false;
        return this.equals((MarketUserValue) other);
    }

    /**
     * For each field, a reference check skips equal references and pairs of nulls, a single null
     * returns false, and only then is equals called; the first field that differs ends the
     * comparison.
     */
    public boolean equals(MarketUserValue that) {
        if (this == that) return true;
        if (null == that) return false;

        if (this.recordId != that.recordId) {
            if (this.recordId == null || that.recordId == null) return false;
            if (!(this.recordId.equals(that.recordId))) return false;
        }
        if (this.marketCode != that.marketCode) {
            if (this.marketCode == null || that.marketCode == null) return false;
            if (!(this.marketCode.equals(that.marketCode))) return false;
        }
        if (this.userId != that.userId) {
            if (this.userId == null || that.userId == null) return false;
            if (!(this.userId.equals(that.userId))) return false;
        }
        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null) return false;
            if (!(this.updatedBy.equals(that.updatedBy))) return false;
        }
        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null) return false;
            if (!(this.updatedDate.equals(that.updatedDate))) return false;
        }
        if (this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null) return false;
            if (!(this.deleted.equals(that.deleted))) return false;
        }
        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null) return false;
            if (!(this.deletedBy.equals(that.deletedBy))) return false;
        }
        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null) return false;
            if (!(this.deletedDate.equals(that.deletedDate))) return false;
        }

        return true;
    }

    /**
     * Adds no copying of its own to super.clone, so the Date fields are not duplicated here and
     * the flags carry over as they are.
     */
    public Object clone() throws CloneNotSupportedException {
        MarketUserValue other = (MarketUserValue) super.clone();
        return other;
    }

    /**
     * Each call builds a new view tied to this instance, so values set later through this object's
     * setters show up through the view.
     */
    public ReadOnlyMarketUserValue getReadOnlyMarketUserValue() {
        return new ReadOnlyMarketUserValue();
    }


    /**
     * Uses a seed of 17 and a multiplier of 37 over the same fields that equals compares, so equal
     * values get equal hashes; a null field adds 0, so an all-null value hashes to 17 multiplied
     * by 37 eight times, wrapping in int arithmetic.
     */
    public int hashCode() {
        int result = 17;
        result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
        result = 37 * result + (marketCode != null ? marketCode.hashCode() : 0);
        result = 37 * result + (userId != null ? userId.hashCode() : 0);
        result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
        result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
        result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
        result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
        result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
        return result;
    }

    /**
     * Returns a synchronized view backed by input; the Set overload is chosen at compile time when
     * the argument's static type is Set.
     */
    private static Collection wrapCollection(Collection input) {
        return Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection(Set input) {
        return Collections.synchronizedSet(input);
    }

    /**
     * Returns a view that rejects changes, while changes made through input itself still show in
     * the view.
     */
    private static Collection wrapReadOnly(Collection input) {
        return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(Set input) {
        return Collections.unmodifiableSet(input);
    }

    /**
     * Being a non-static inner class, each view keeps a reference to the MarketUserValue that
     * created it and reads that object's fields directly rather than through its getters.
     */
    final private class ReadOnlyMarketUserValue implements Cloneable, Serializable {
        private MarketUserValue underlying() {
            return MarketUserValue.this;
        }

        public Integer getRecordId() {
            return underlying().recordId;
        }

        public String getMarketCode() {
            return underlying().marketCode;
        }

        public Integer getUserId() {
            return underlying().userId;
        }

        public Integer getUpdatedBy() {
            return underlying().updatedBy;
        }

        public Date getUpdatedDate() {
            return underlying().updatedDate;
        }

        public Boolean getDeleted() {
            return underlying().deleted;
        }

        public Integer getDeletedBy() {
            return underlying().deletedBy;
        }

        public Date getDeletedDate() {
            return underlying().deletedDate;
        }

        /**
         * Multiplying by 101 makes a view's hash differ from its owner's hash while still
         * following the owner's field values.
         */
        public int hashCode() {
            return 101 * underlying().hashCode();
        }

        public boolean equals(Object o) {
            if (o instanceof ReadOnlyMarketUserValue)
                return equals((ReadOnlyMarketUserValue) o);
            else return false;
        }

        /**
         * Two views are equal when their owners are equal by value, even if the owners are
         * different objects.
         */
        public boolean equals(ReadOnlyMarketUserValue that) {
            if (null == that) return false;
            return underlying().equals(that.underlying());
        }

    }

}
