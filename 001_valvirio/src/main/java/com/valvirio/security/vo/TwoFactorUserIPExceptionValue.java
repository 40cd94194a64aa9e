/*
 * Holds one record of a username, an IP address, a rule, a day count and update and delete audit
 * columns as a mutable, serializable value object. Each setter stores its value and raises a
 * matching flag, so callers can tell which fields were ever assigned. The record id is kept in
 * step with a separate primary key field. Equality, hashing and the identity comparison all work
 * over the same ten data fields and ignore the flags and the primary key. A private inner class
 * gives a getter-only live view over an instance.
 */
package com.valvirio.security.vo;

/**
 * Extends an abstract base from the same package and implements Cloneable so that the clone method
 * below can use Object.clone without it throwing.
 */
public class TwoFactorUserIPExceptionValue extends AbstractTwoFactorUserIPExceptionValue implements java.io.Serializable,Cloneable {

    private java.lang.Integer recordId;
    /**
     * Each HasBeenSet flag starts false and turns true in its setter or in the copy constructor,
     * and no code here turns it back to false; the flags take no part in equals, hashCode or
     * isIdentical.
     */
    private boolean recordIdHasBeenSet = false;

    private java.lang.String username;
    private boolean usernameHasBeenSet = false;

    private java.lang.String IPAddress;
    private boolean IPAddressHasBeenSet = false;

    private java.lang.String rule;
    private boolean ruleHasBeenSet = false;

    private java.lang.Integer daysAllowed;
    private boolean daysAllowedHasBeenSet = false;

    private java.lang.Integer updatedBy;
    private boolean updatedByHasBeenSet = false;

    private java.util.Date updatedDate;
    private boolean updatedDateHasBeenSet = false;

    private java.lang.Boolean deleted;
    private boolean deletedHasBeenSet = false;

    private java.lang.Integer deletedBy;
    private boolean deletedByHasBeenSet = false;

    private java.util.Date deletedDate;
    private boolean deletedDateHasBeenSet = false;

    /**
     * primaryKey mirrors recordId: setRecordId writes both, and setPrimaryKey writes primaryKey
     * and then calls setRecordId, so after any setter call the two hold the same Integer.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null and every flag false, so hasIdentity reports false until a record id
     * is assigned.
     */
    public TwoFactorUserIPExceptionValue() {
    }

    /**
     * Goes through the setters rather than the fields, so each of the ten flags ends true even
     * when the value passed is null.
     */
    public TwoFactorUserIPExceptionValue(java.lang.Integer recordId, java.lang.String username, java.lang.String IPAddress, java.lang.String rule, java.lang.Integer daysAllowed, java.lang.Integer updatedBy, java.util.Date updatedDate, java.lang.Boolean deleted, java.lang.Integer deletedBy, java.util.Date deletedDate) {
        setRecordId(recordId);
        setUsername(username);
        setIPAddress(IPAddress);
        setRule(rule);
        setDaysAllowed(daysAllowed);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);

        // setRecordId has already copied the id into primaryKey; this line stores the same value
        // again.
        this.primaryKey = getRecordId();
    }

    /**
     * Copies field references straight across without calling setters, so the Date objects are
     * shared between the two instances and a change to one Date shows in both. Every flag is set
     * true here, whatever the source's flags were. A null argument throws NullPointerException at
     * the first field read.
     */
    public TwoFactorUserIPExceptionValue(TwoFactorUserIPExceptionValue otherValue) {
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.username = otherValue.username;
        this.usernameHasBeenSet = true;
        this.IPAddress = otherValue.IPAddress;
        this.IPAddressHasBeenSet = true;
        this.rule = otherValue.rule;
        this.ruleHasBeenSet = true;
        this.daysAllowed = otherValue.daysAllowed;
        this.daysAllowedHasBeenSet = true;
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

    public java.lang.Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Routes through setRecordId so that recordId and its flag follow the new key; passing null
     * clears both values and still marks recordId as set.
     */
    public void setPrimaryKey(java.lang.Integer primaryKey) {
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }

    public java.lang.Integer getRecordId() {
        return recordId;
    }

    public void setRecordId(java.lang.Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;

        // Writing primaryKey here keeps the pair in step whichever of the two setters a caller
        // uses.
        this.primaryKey = recordId;
    }

    /**
     * True after any assignment through a setter, the value constructor or the copy constructor,
     * including an assignment of null.
     */
    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }
    public java.lang.String getUsername() {
        return username;
    }

    public void setUsername(java.lang.String username) {
        this.username = username;
        this.usernameHasBeenSet = true;
    }

    public boolean usernameHasBeenSet() {
        return usernameHasBeenSet;
    }
    public java.lang.String getIPAddress() {
        return IPAddress;
    }

    public void setIPAddress(java.lang.String IPAddress) {
        this.IPAddress = IPAddress;
        this.IPAddressHasBeenSet = true;
    }

    public boolean IPAddressHasBeenSet() {
        return IPAddressHasBeenSet;
    }
    public java.lang.String getRule() {
        return rule;
    }

    public void setRule(java.lang.String rule) {
        this.rule = rule;
        this.ruleHasBeenSet = true;
    }

    public boolean ruleHasBeenSet() {
        return ruleHasBeenSet;
    }
    public java.lang.Integer getDaysAllowed() {
        return daysAllowed;
    }

    public void setDaysAllowed(java.lang.Integer daysAllowed) {
        this.daysAllowed = daysAllowed;
        this.daysAllowedHasBeenSet = true;
    }

    public boolean daysAllowedHasBeenSet() {
        return daysAllowedHasBeenSet;
    }

    public java.lang.Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(java.lang.Integer updatedBy) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    public java.util.Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(java.util.Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    public java.lang.Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(java.lang.Boolean deleted) {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    public java.lang.Integer getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(java.lang.Integer deletedBy) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    public java.util.Date getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(java.util.Date deletedDate) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    /**
     * String concatenation prints a null field as "null", so an instance with only recordId 5 set
     * renders as {recordId=5 username=null ... deletedDate=null}; flags and primaryKey are not
     * shown.
     */
    public java.lang.String toString() {
        StringBuffer str = new StringBuffer("{");

        str.append("recordId=" + getRecordId() + " ");
        str.append("username=" + getUsername() + " ");
        str.append("IPAddress=" + getIPAddress() + " ");
        str.append("rule=" + getRule() + " ");
        str.append("daysAllowed=" + getDaysAllowed() + " ");
        str.append("updatedBy=" + getUpdatedBy() + " ");
        str.append("updatedDate=" + getUpdatedDate() + " ");
        str.append("deleted=" + getDeleted() + " ");
        str.append("deletedBy=" + getDeletedBy() + " ");
        str.append("deletedDate=" + getDeletedDate());

        str.append('}');
        return (str.toString());
    }

    /**
     * Counts an id as present once recordId has been assigned, even to null, because it reads the
     * flag rather than the value.
     */
    protected boolean hasIdentity() {
        return this.recordIdHasBeenSet;
    }

    /**
     * Compares the same ten fields as equals with the same null rule, where two nulls match and a
     * null against a value does not. It walks every field instead of returning at the first
     * difference, and it has no same-reference shortcut. Anything that is not this type, including
     * null, gives false.
     */
    public boolean isIdentical(java.lang.Object other) {
        if (other instanceof TwoFactorUserIPExceptionValue) {
            TwoFactorUserIPExceptionValue that = (TwoFactorUserIPExceptionValue) other;
            boolean lEquals = true;

            if(this.recordId==null) {
                   lEquals = lEquals && (that.recordId==null);
            } else {
                   lEquals = lEquals && (this.recordId.equals(that.recordId));
            }

            if(this.username==null) {
                   lEquals = lEquals && (that.username==null);
            } else {
                   lEquals = lEquals && (this.username.equals(that.username));
            }

            if(this.IPAddress==null) {
                   lEquals = lEquals && (that.IPAddress==null);
            } else {
                   lEquals = lEquals && (this.IPAddress.equals(that.IPAddress));
            }

            if(this.rule==null) {
                   lEquals = lEquals && (that.rule==null);
            } else {
                   lEquals = lEquals && (this.rule.equals(that.rule));
            }

            if(this.daysAllowed==null) {
                   lEquals = lEquals && (that.daysAllowed==null);
            } else {
                   lEquals = lEquals && (this.daysAllowed.equals(that.daysAllowed));
            }

            if(this.updatedBy==null) {
                   lEquals = lEquals && (that.updatedBy==null);
            } else {
                   lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
            }

            if(this.updatedDate==null) {
                   lEquals = lEquals && (that.updatedDate==null);
            } else {
                   lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
            }

            if(this.deleted==null) {
                   lEquals = lEquals && (that.deleted==null);
            } else {
                   lEquals = lEquals && (this.deleted.equals(that.deleted));
            }

            if(this.deletedBy==null) {
                   lEquals = lEquals && (that.deletedBy==null);
            } else {
                   lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
            }

            if(this.deletedDate==null) {
                   lEquals = lEquals && (that.deletedDate==null);
            } else {
                   lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
            }

            return lEquals;
        } else {
            return false;
        }
    }

    /**
     * Narrows the argument and hands it to the typed overload below; null fails instanceof and
     * returns false here.
     */
    public boolean equals(java.lang.Object other) {
        if (!(other instanceof TwoFactorUserIPExceptionValue)) {
           return false;
        }
        return this.equals((TwoFactorUserIPExceptionValue) other);
    }

    /**
     * A reference check on each field short-circuits the case where both sides share an object or
     * are both null. Otherwise a null on one side alone fails, and two non-null values are
     * compared with their own equals. Dates compare by time value, so two distinct Date objects
     * for the same instant match.
     */
    public boolean equals(TwoFactorUserIPExceptionValue that) {
        if (this == that) {
           return true;
        }

        // Check for null.
        if (null == that) {
            return false;
        }

            if(this.recordId!=that.recordId) {
                // If they're not the same object, they still might both
                // be null.
                if((this.recordId==null) || (that.recordId==null)) {
                    return false;
                }
                if(!this.recordId.equals(that.recordId)) {
                    return false;
                }
            }

            if(this.username!=that.username) {
                // If they're not the same object, they still might both
                // be null.
                if((this.username==null) || (that.username==null)) {
                    return false;
                }
                if(!this.username.equals(that.username)) {
                    return false;
                }
            }

            if(this.IPAddress!=that.IPAddress) {
                // If they're not the same object, they still might both
                // be null.
                if((this.IPAddress==null) || (that.IPAddress==null)) {
                    return false;
                }
                if(!this.IPAddress.equals(that.IPAddress)) {
                    return false;
                }
            }

            if(this.rule!=that.rule) {
                // If they're not the same object, they still might both
                // be null.
                if((this.rule==null) || (that.rule==null)) {
                    return false;
                }
                if(!this.rule.equals(that.rule)) {
                    return false;
                }
            }

            if(this.daysAllowed!=that.daysAllowed) {
                // If they're not the same object, they still might both
                // be null.
                if((this.daysAllowed==null) || (that.daysAllowed==null)) {
                    return false;
                }
                if(!this.daysAllowed.equals(that.daysAllowed)) {
                    return false;
                }
            }

            if(this.updatedBy!=that.updatedBy) {
                // If they're not the same object, they still might both
                // be null.
                if((this.updatedBy==null) || (that.updatedBy==null)) {
                    return false;
                }
                if(!this.updatedBy.equals(that.updatedBy)) {
                    return false;
                }
            }

            if(this.updatedDate!=that.updatedDate) {
                // If they're not the same object, they still might both
                // be null.
                if((this.updatedDate==null) || (that.updatedDate==null)) {
                    return false;
                }
                if(!this.updatedDate.equals(that.updatedDate)) {
                    return false;
                }
            }

            if(this.deleted!=that.deleted) {
                // If they're not the same object, they still might both
                // be null.
                if((this.deleted==null) || (that.deleted==null)) {
                    return false;
                }
                if(!this.deleted.equals(that.deleted)) {
                    return false;
                }
            }

            if(this.deletedBy!=that.deletedBy) {
                // If they're not the same object, they still might both
                // be null.
                if((this.deletedBy==null) || (that.deletedBy==null)) {
                    return false;
                }
                if(!this.deletedBy.equals(that.deletedBy)) {
                    return false;
                }
            }

            if(this.deletedDate!=that.deletedDate) {
                // If they're not the same object, they still might both
                // be null.
                if((this.deletedDate==null) || (that.deletedDate==null)) {
                    return false;
                }
                if(!this.deletedDate.equals(that.deletedDate)) {
                    return false;
                }
            }

        return true;
    }

    /**
     * Object.clone gives a shallow copy: flags, primaryKey and the Integer, String and Boolean
     * references are copied, and the two Date fields stay shared with this instance.
     */
    public java.lang.Object clone()
        throws CloneNotSupportedException {
        TwoFactorUserIPExceptionValue other = (TwoFactorUserIPExceptionValue) super.clone();
        return other;
    }

    /**
     * Returns a fresh view on each call. The view holds a reference to this instance, so later
     * setter calls show through its getters, and views of equal instances compare equal.
     */
    public ReadOnlyTwoFactorUserIPExceptionValue getReadOnlyTwoFactorUserIPExceptionValue() {
        return new ReadOnlyTwoFactorUserIPExceptionValue();
    }

    /**
     * Starts at 17 and, for each of the ten fields in order, multiplies by 37 and adds the field's
     * hash, with null adding 0; for example, recordId 5 gives 37*17+5 = 634 before the next field.
     * It uses the same fields as equals, so equal instances hash alike, and int overflow wraps
     * silently.
     */
    public int hashCode() {
       int result = 17;

       result = 37*result + (recordId != null ? recordId.hashCode():0);
       result = 37*result + (username != null ? username.hashCode():0);
       result = 37*result + (IPAddress != null ? IPAddress.hashCode():0);
       result = 37*result + (rule != null ? rule.hashCode():0);
       result = 37*result + (daysAllowed != null ? daysAllowed.hashCode():0);
       result = 37*result + (updatedBy != null ? updatedBy.hashCode():0);
       result = 37*result + (updatedDate != null ? updatedDate.hashCode():0);
       result = 37*result + (deleted != null ? deleted.hashCode():0);
       result = 37*result + (deletedBy != null ? deletedBy.hashCode():0);
       result = 37*result + (deletedDate != null ? deletedDate.hashCode():0);

        return result;
    }

    /* -------------------- collection-type assignments -------------------- */

    private static java.util.Collection wrapCollection(java.util.Collection input) {
        // The returned wrapper synchronizes each call on itself but still writes through to input;
        // the Set overload below is picked when the argument's static type is Set.
        return java.util.Collections.synchronizedCollection(input);
    }

    /**
     * Keeps the Set type so that a caller gets a synchronized Set back rather than a plain
     * Collection.
     */
    private static java.util.Set wrapCollection(java.util.Set input) {
        return java.util.Collections.synchronizedSet(input);
    }

    /**
     * Returns a view that throws UnsupportedOperationException on any change but still reflects
     * later changes made to input directly.
     */
    private static java.util.Collection wrapReadOnly(java.util.Collection input) {
        return java.util.Collections.unmodifiableCollection(input);
    }

    private static java.util.Set wrapReadOnly(java.util.Set input) {
        return java.util.Collections.unmodifiableSet(input);
    }

    /* -------------------- ReadOnly class -------------------- */

    private final class ReadOnlyTwoFactorUserIPExceptionValue implements Cloneable,java.io.Serializable {

        /**
         * Gives the enclosing instance, whose fields every getter below reads directly instead of
         * going through the outer getters.
         */
        private TwoFactorUserIPExceptionValue underlying() {
           return TwoFactorUserIPExceptionValue.this;
        }

        public java.lang.Integer getRecordId() {
            return underlying().recordId;
        }
        public java.lang.String getUsername() {
            return underlying().username;
        }
        public java.lang.String getIPAddress() {
            return underlying().IPAddress;
        }
        public java.lang.String getRule() {
            return underlying().rule;
        }
        public java.lang.Integer getDaysAllowed() {
            return underlying().daysAllowed;
        }
        public java.lang.Integer getUpdatedBy() {
            return underlying().updatedBy;
        }
        public java.util.Date getUpdatedDate() {
            return underlying().updatedDate;
        }
        public java.lang.Boolean getDeleted() {
            return underlying().deleted;
        }
        public java.lang.Integer getDeletedBy() {
            return underlying().deletedBy;
        }
        public java.util.Date getDeletedDate() {
            return underlying().deletedDate;
        }

        /**
         * Multiplying by 101 keeps hashes equal for views whose underlying instances are equal,
         * which matches the equals below.
         */
        public int hashCode() {
            return 101*underlying().hashCode();
        }

        /**
         * A view only ever equals another view, never a bare instance of the outer class.
         */
        public boolean equals(java.lang.Object o) {
            if (o instanceof ReadOnlyTwoFactorUserIPExceptionValue) {
                return this.equals((ReadOnlyTwoFactorUserIPExceptionValue) o);
            } else {
                return false;
            }
        }

        /**
         * Two views are equal when their underlying instances pass the outer typed equals, so
         * flags and primaryKey are ignored here too.
         */
        public boolean equals(ReadOnlyTwoFactorUserIPExceptionValue that) {
            // Check for null.
            if (null == that) {
                return false;
            }
            return underlying().equals(that.underlying());
        }
    }

}
