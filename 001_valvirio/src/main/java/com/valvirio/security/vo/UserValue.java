/*
 * Holds one user account record as a mutable value object with fourteen data fields, each paired
 * with a flag that records whether its setter has run. Either constructor that takes data fills
 * every field and raises every flag, while the no-argument constructor leaves all of them unset.
 * The userId field doubles as the primary key: each path that assigns userId also copies it into
 * primaryKey, so the two stay equal. Equality, hashing and toString cover the fourteen data fields
 * but none of the flags. A private inner class gives a live read-only view that reads the outer
 * instance's fields on each call.
 */
package com.valvirio.security.vo;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * Flag fields start false and are only ever switched to true, never back. No method here clears
 * them, so a flag means "assigned at least once", even if the value assigned was null.
 */
public class UserValue
    extends AbstractUserValue
     implements Serializable, Cloneable
{
    /**
     * @primary-key
     */
    private Integer userId;
    /**
     * Read by hasIdentity, so this flag decides whether the instance counts as having an identity,
     * whatever the userId value is.
     */
    private boolean userIdHasBeenSet = false;
    
    private String username;
    private boolean usernameHasBeenSet = false;
    
    private String name;
    private boolean nameHasBeenSet = false;
    
    private String EMail;
    private boolean EMailHasBeenSet = false;
    
    private String EMail2;
    private boolean EMail2HasBeenSet = false;
    
    private BigInteger phone;
    private boolean phoneHasBeenSet = false;
    
    private String notifyPreference;
    private boolean notifyPreferenceHasBeenSet = false;
    
    private String passwordStatus;
    private boolean passwordStatusHasBeenSet = false;
    
    private java.sql.Timestamp passwordChangeTime;
    private boolean passwordChangeTimeHasBeenSet = false;
    
    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;
    
    private java.util.Date updatedDate;
    private boolean updatedDateHasBeenSet = false;
    
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;
    
    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;
    
    private java.util.Date deletedDate;
    private boolean deletedDateHasBeenSet = false;
    
    /**
     * Has no flag of its own and is left out of equals, hashCode and toString. Only userId is
     * compared, and the setters keep the two equal.
     */
    private Integer primaryKey;

    /**
     * This empty constructor is required if other constructors are specified.
     */
    public UserValue()
    {
    }

    /**
     * Goes through every setter instead of assigning fields directly, so every has-been-set flag
     * ends up true, even for arguments passed as null.
     */
    public UserValue(
        Integer userId,
        String username,
        String name,
        String EMail,
        String EMail2,
        BigInteger phone,
        String notifyPreference,
        String passwordStatus,
        java.sql.Timestamp passwordChangeTime,
        Integer updatedBy,
        java.util.Date updatedDate,
        Boolean deleted,
        Integer deletedBy,
        java.util.Date deletedDate)
    {
        this.setUserId(userId);
        this.setUsername(username);
        this.setName(name);
        this.setEMail(EMail);
        this.setEMail2(EMail2);
        this.setPhone(phone);
        this.setNotifyPreference(notifyPreference);
        this.setPasswordStatus(passwordStatus);
        this.setPasswordChangeTime(passwordChangeTime);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        // After setUserId has run, primaryKey already equals userId. This assignment leaves it
        // unchanged.
        this.primaryKey = this.getUserId();
        
    }

    /**
     * Copies each field reference straight from otherValue and marks every flag true, whatever the
     * source's flags were. An unset field in the source therefore counts as set in the copy. A
     * null otherValue throws NullPointerException on the first field read.
     */
    public UserValue(UserValue otherValue)
    {
        this.userId = otherValue.userId;
        this.userIdHasBeenSet = true;
        this.username = otherValue.username;
        this.usernameHasBeenSet = true;
        this.name = otherValue.name;
        this.nameHasBeenSet = true;
        this.EMail = otherValue.EMail;
        this.EMailHasBeenSet = true;
        this.EMail2 = otherValue.EMail2;
        this.EMail2HasBeenSet = true;
        this.phone = otherValue.phone;
        this.phoneHasBeenSet = true;
        this.notifyPreference = otherValue.notifyPreference;
        this.notifyPreferenceHasBeenSet = true;
        this.passwordStatus = otherValue.passwordStatus;
        this.passwordStatusHasBeenSet = true;
        this.passwordChangeTime = otherValue.passwordChangeTime;
        this.passwordChangeTimeHasBeenSet = true;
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
        // Runs after userId is copied, so primaryKey takes the copied identifier and not the
        // source's primaryKey field.
        this.primaryKey = this.getUserId();
    }

    public Integer getPrimaryKey()
    {
        return primaryKey;
    }

    /**
     * Assigns primaryKey, then calls setUserId, which assigns primaryKey again and raises the
     * userId flag. For example, setPrimaryKey(42) leaves primaryKey 42, userId 42 and
     * userIdHasBeenSet true.
     */
    public void setPrimaryKey(Integer primaryKey)
    {
        this.primaryKey = primaryKey;
        this.setUserId(primaryKey);
    }

    public Integer getUserId()
    {
    	return userId;
    }

    /**
     * The single place where userId changes after construction. Because it also overwrites
     * primaryKey, setting the user id always moves the key with it.
     */
    public void setUserId(Integer newUserId)
    {
        userId = newUserId;
        userIdHasBeenSet = true;
        this.primaryKey = newUserId;
    }

    public boolean userIdHasBeenSet()
    {
        return userIdHasBeenSet;
    }

    public String getUsername()
    {
    	return username;
    }

    public void setUsername(String newUsername)
    {
        username = newUsername;
        usernameHasBeenSet = true;
    }


    public boolean usernameHasBeenSet()
    {
        return usernameHasBeenSet;
    }

    public String getName()
    {
    	return name;
    }

    public void setName(String newName)
    {
        name = newName;
        nameHasBeenSet = true;
    }


    public boolean nameHasBeenSet()
    {
        return nameHasBeenSet;
    }

    public String getEMail()
    {
    	return EMail;
    }

    public void setEMail(String newEMail)
    {
        EMail = newEMail;
        EMailHasBeenSet = true;
    }


    public boolean EMailHasBeenSet()
    {
        return EMailHasBeenSet;
    }

    public String getEMail2()
    {
    	return EMail2;
    }

    public void setEMail2(String newEMail2)
    {
        EMail2 = newEMail2;
        EMail2HasBeenSet = true;
    }


    public boolean EMail2HasBeenSet()
    {
        return EMail2HasBeenSet;
    }

    public BigInteger getPhone()
    {
    	return phone;
    }

    public void setPhone(BigInteger newPhone)
    {
        phone = newPhone;
        phoneHasBeenSet = true;
    }


    public boolean phoneHasBeenSet()
    {
        return phoneHasBeenSet;
    }

    public String getNotifyPreference()
    {
    	return notifyPreference;
    }

    public void setNotifyPreference(String newNotifyPreference)
    {
        notifyPreference = newNotifyPreference;
        notifyPreferenceHasBeenSet = true;
    }


    public boolean notifyPreferenceHasBeenSet()
    {
        return notifyPreferenceHasBeenSet;
    }

    public String getPasswordStatus()
    {
    	return passwordStatus;
    }

    public void setPasswordStatus(String newPasswordStatus)
    {
        passwordStatus = newPasswordStatus;
        passwordStatusHasBeenSet = true;
    }


    public boolean passwordStatusHasBeenSet()
    {
        return passwordStatusHasBeenSet;
    }

    public java.sql.Timestamp getPasswordChangeTime()
    {
    	return passwordChangeTime;
    }

    public void setPasswordChangeTime(java.sql.Timestamp newPasswordChangeTime)
    {
        passwordChangeTime = newPasswordChangeTime;
        passwordChangeTimeHasBeenSet = true;
    }


    public boolean passwordChangeTimeHasBeenSet()
    {
        return passwordChangeTimeHasBeenSet;
    }

    public Integer getUpdatedBy()
    {
    	return updatedBy;
    }

    public void setUpdatedBy(Integer newUpdatedBy)
    {
        updatedBy = newUpdatedBy;
        updatedByHasBeenSet = true;
    }


    public boolean updatedByHasBeenSet()
    {
        return updatedByHasBeenSet;
    }

    public java.util.Date getUpdatedDate()
    {
    	return updatedDate;
    }

    public void setUpdatedDate(java.util.Date newUpdatedDate)
    {
        updatedDate = newUpdatedDate;
        updatedDateHasBeenSet = true;
    }


    public boolean updatedDateHasBeenSet()
    {
        return updatedDateHasBeenSet;
    }

    public Boolean getDeleted()
    {
    	return deleted;
    }

    public void setDeleted(Boolean newDeleted)
    {
        deleted = newDeleted;
        deletedHasBeenSet = true;
    }


    public boolean deletedHasBeenSet()
    {
        return deletedHasBeenSet;
    }

    public Integer getDeletedBy()
    {
    	return deletedBy;
    }

    public void setDeletedBy(Integer newDeletedBy)
    {
        deletedBy = newDeletedBy;
        deletedByHasBeenSet = true;
    }


    public boolean deletedByHasBeenSet()
    {
        return deletedByHasBeenSet;
    }

    public java.util.Date getDeletedDate()
    {
    	return deletedDate;
    }

    public void setDeletedDate(java.util.Date newDeletedDate)
    {
        deletedDate = newDeletedDate;
        deletedDateHasBeenSet = true;
    }


    public boolean deletedDateHasBeenSet()
    {
        return deletedDateHasBeenSet;
    }

    /**
     * Lists all fourteen data fields in declaration order between braces. Null values print as
     * "null" through string concatenation. Flags and primaryKey are not shown.
     */
    public String toString()
    {
        StringBuffer str = new StringBuffer("{");
        
        str.append("userId=" + getUserId());
        str.append(" username=" + getUsername());
        str.append(" name=" + getName());
        str.append(" EMail=" + getEMail());
        str.append(" EMail2=" + getEMail2());
        str.append(" phone=" + getPhone());
        str.append(" notifyPreference=" + getNotifyPreference());
        str.append(" passwordStatus=" + getPasswordStatus());
        str.append(" passwordChangeTime=" + getPasswordChangeTime());
        str.append(" updatedBy=" + getUpdatedBy());
        str.append(" updatedDate=" + getUpdatedDate());
        str.append(" deleted=" + getDeleted());
        str.append(" deletedBy=" + getDeletedBy());
        str.append(" deletedDate=" + getDeletedDate());
        str.append('}');
        
        return(str.toString());
    }

    /**
     * True once userId has been assigned through the setter, setPrimaryKey, the data constructor
     * or the copy constructor, even if the assigned id is null. A fresh no-argument instance
     * returns false.
     */
    protected boolean hasIdentity()
    {
        return (userIdHasBeenSet);
    }

    /**
     * Checks every field, without stopping early, and carries the running result in lEquals. Two
     * nulls match, and a null on only one side fails. For any UserValue argument it gives the same
     * answer as equals(UserValue), but it has no same-reference shortcut. A null or non-UserValue
     * argument returns false, because instanceof is false for them.
     */
    public boolean isIdentical(Object other)
    {
        if (other instanceof UserValue)
        {
            UserValue that = (UserValue) other;
            boolean lEquals = true;
            // The null branch is needed because calling equals on a null userId would throw. The
            // same pattern repeats for each field below.
            if (this.userId == null)
            {
                lEquals = lEquals && (that.userId == null);
            }
            else
            {
                lEquals = lEquals && this.userId.equals( that.userId );
            }
            if (this.username == null)
            {
                lEquals = lEquals && (that.username == null);
            }
            else
            {
                lEquals = lEquals && this.username.equals( that.username );
            }
            if (this.name == null)
            {
                lEquals = lEquals && (that.name == null);
            }
            else
            {
                lEquals = lEquals && this.name.equals( that.name );
            }
            if (this.EMail == null)
            {
                lEquals = lEquals && (that.EMail == null);
            }
            else
            {
                lEquals = lEquals && this.EMail.equals( that.EMail );
            }
            if (this.EMail2 == null)
            {
                lEquals = lEquals && (that.EMail2 == null);
            }
            else
            {
                lEquals = lEquals && this.EMail2.equals( that.EMail2 );
            }
            if (this.phone == null)
            {
                lEquals = lEquals && (that.phone == null);
            }
            else
            {
                lEquals = lEquals && this.phone.equals( that.phone );
            }
            if (this.notifyPreference == null)
            {
                lEquals = lEquals && (that.notifyPreference == null);
            }
            else
            {
                lEquals = lEquals && this.notifyPreference.equals( that.notifyPreference );
            }
            if (this.passwordStatus == null)
            {
                lEquals = lEquals && (that.passwordStatus == null);
            }
            else
            {
                lEquals = lEquals && this.passwordStatus.equals( that.passwordStatus );
            }
            if (this.passwordChangeTime == null)
            {
                lEquals = lEquals && (that.passwordChangeTime == null);
            }
            else
            {
                lEquals = lEquals && this.passwordChangeTime.equals( that.passwordChangeTime );
            }
            if (this.updatedBy == null)
            {
                lEquals = lEquals && (that.updatedBy == null);
            }
            else
            {
                lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
            }
            if (this.updatedDate == null)
            {
                lEquals = lEquals && (that.updatedDate == null);
            }
            else
            {
                lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
            }
            if (this.deleted == null)
            {
                lEquals = lEquals && (that.deleted == null);
            }
            else
            {
                lEquals = lEquals && this.deleted.equals( that.deleted );
            }
            if (this.deletedBy == null)
            {
                lEquals = lEquals && (that.deletedBy == null);
            }
            else
            {
                lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
            }
            if (this.deletedDate == null)
            {
                lEquals = lEquals && (that.deletedDate == null);
            }
            else
            {
                lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
            }
            return lEquals;
        }
        
        return false;
    }

    /**
     * A null argument fails instanceof and returns false here. Otherwise the cast gives the
     * argument static type UserValue, so the next call picks the field-by-field overload and does
     * not recurse into this method.
     */
    public boolean equals(Object other)
    {
        if (!(other instanceof UserValue)) {
            return false;
        }
        return this.equals( (UserValue) other );
    }

    /**
     * Compares the fourteen data fields in declaration order and returns false at the first
     * mismatch. Flags and primaryKey are ignored, so two instances with equal data are equal even
     * when different fields were set explicitly.
     */
    public boolean equals(UserValue that)
    {
        if (this == that) {
            return true;
        }
        if ((null) == that) {
            return false;
        }
        // The reference test comes first, so two nulls or the same object skip the deeper checks.
        // Only when the references differ does a null on one side decide the result, and otherwise
        // the value equals is called. For example, userId 7 against a different Integer 7 passes
        // through to equals and matches.
        if (this.userId != that.userId) {
            if ((this.userId == null) || (that.userId == null)) {
                return false;
            }
            if (!this.userId.equals( that.userId )) {
                return false;
            }
        }
        if (this.username != that.username) {
            if ((this.username == null) || (that.username == null)) {
                return false;
            }
            if (!this.username.equals( that.username )) {
                return false;
            }
        }
        if (this.name != that.name) {
            if ((this.name == null) || (that.name == null)) {
                return false;
            }
            if (!this.name.equals( that.name )) {
                return false;
            }
        }
        if (this.EMail != that.EMail) {
            if ((this.EMail == null) || (that.EMail == null)) {
                return false;
            }
            if (!this.EMail.equals( that.EMail )) {
                return false;
            }
        }
        if (this.EMail2 != that.EMail2) {
            if ((this.EMail2 == null) || (that.EMail2 == null)) {
                return false;
            }
            if (!this.EMail2.equals( that.EMail2 )) {
                return false;
            }
        }
        if (this.phone != that.phone) {
            if ((this.phone == null) || (that.phone == null)) {
                return false;
            }
            if (!this.phone.equals( that.phone )) {
                return false;
            }
        }
        if (this.notifyPreference != that.notifyPreference) {
            if ((this.notifyPreference == null) || (that.notifyPreference == null)) {
                return false;
            }
            if (!this.notifyPreference.equals( that.notifyPreference )) {
                return false;
            }
        }
        if (this.passwordStatus != that.passwordStatus) {
            if ((this.passwordStatus == null) || (that.passwordStatus == null)) {
                return false;
            }
            if (!this.passwordStatus.equals( that.passwordStatus )) {
                return false;
            }
        }
        // The field's declared type is Timestamp, so this uses Timestamp's equals. That compares
        // nanoseconds as well as milliseconds.
        if (this.passwordChangeTime != that.passwordChangeTime) {
            if ((this.passwordChangeTime == null) || (that.passwordChangeTime == null)) {
                return false;
            }
            if (!this.passwordChangeTime.equals( that.passwordChangeTime )) {
                return false;
            }
        }
        if (this.updatedBy != that.updatedBy) {
            if ((this.updatedBy == null) || (that.updatedBy == null)) {
                return false;
            }
            if (!this.updatedBy.equals( that.updatedBy )) {
                return false;
            }
        }
        if (this.updatedDate != that.updatedDate) {
            if ((this.updatedDate == null) || (that.updatedDate == null)) {
                return false;
            }
            if (!this.updatedDate.equals( that.updatedDate )) {
                return false;
            }
        }
        if (this.deleted != that.deleted) {
            if ((this.deleted == null) || (that.deleted == null)) {
                return false;
            }
            if (!this.deleted.equals( that.deleted )) {
                return false;
            }
        }
        if (this.deletedBy != that.deletedBy) {
            if ((this.deletedBy == null) || (that.deletedBy == null)) {
                return false;
            }
            if (!this.deletedBy.equals( that.deletedBy )) {
                return false;
            }
        }
        if (this.deletedDate != that.deletedDate) {
            if ((this.deletedDate == null) || (that.deletedDate == null)) {
                return false;
            }
            if (!this.deletedDate.equals( that.deletedDate )) {
                return false;
            }
        }
        return true;
    }

    
    /**
     * Returns whatever the superclass clone produces, cast to UserValue. No field is copied or
     * replaced here, so any sharing of the Date, Timestamp and BigInteger objects between the
     * original and the clone depends on that superclass method.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        UserValue other = (UserValue) super.clone();
        
        return other;
    }

    /**
     * Each call creates a new view bound to this instance. The view holds no copies, so later
     * setter calls on this object show through it.
     */
    public ReadOnlyUserValue getReadOnlyUserValue()
    {
        return new ReadOnlyUserValue();
    }
    
    /**
     * Uses the same fourteen fields as equals, so equal values give equal hashes. Each step
     * multiplies the running total by 37 and adds the field's hash, with null adding 0. For
     * example, with userId 5 and all else null, the first step gives 37*17+5 = 634, and each later
     * step only multiplies by 37. Integer overflow wraps silently. Mutating a field changes the
     * hash, so an instance stored in a hash-based collection must not be modified while it is
     * there.
     */
    public int hashCode()
    {
        // start with a non-zero constant
        int result = 17;

        result = 37 * result + ((userId != null) ? userId.hashCode() : 0);
        result = 37 * result + ((username != null) ? username.hashCode() : 0);
        result = 37 * result + ((name != null) ? name.hashCode() : 0);
        result = 37 * result + ((EMail != null) ? EMail.hashCode() : 0);
        result = 37 * result + ((EMail2 != null) ? EMail2.hashCode() : 0);
        result = 37 * result + ((phone != null) ? phone.hashCode() : 0);
        result = 37 * result + ((notifyPreference != null) ? notifyPreference.hashCode() : 0);
        result = 37 * result + ((passwordStatus != null) ? passwordStatus.hashCode() : 0);
        result = 37 * result + ((passwordChangeTime != null) ? passwordChangeTime.hashCode() : 0);
        result = 37 * result + ((updatedBy != null) ? updatedBy.hashCode() : 0);
        result = 37 * result + ((updatedDate != null) ? updatedDate.hashCode() : 0);
        result = 37 * result + ((deleted != null) ? deleted.hashCode() : 0);
        result = 37 * result + ((deletedBy != null) ? deletedBy.hashCode() : 0);
        result = 37 * result + ((deletedDate != null) ? deletedDate.hashCode() : 0);
        return result;
    }

    /**
     * Overload resolution uses the argument's static type, so a value typed as Set picks the Set
     * version below and a plain Collection picks this one. The result is synchronized for each
     * single call but not across iteration.
     */
    private static Collection wrapCollection(Collection input)
    {
        return ( Collections.synchronizedCollection(input) );
    }

    private static Set wrapCollection(Set input)
    {
        return ( Collections.synchronizedSet(input) );
    }

    /**
     * Gives an unmodifiable view over the input, not a copy. Changes made through the original
     * collection still show through it.
     */
    private static Collection wrapReadOnly(Collection input)
    {
        return ( Collections.unmodifiableCollection(input) );
    }

    private static Set wrapReadOnly(Set input)
    {
        return ( Collections.unmodifiableSet(input) );
    }

    /**
     * Each getter reads the enclosing instance's field at call time through underlying(), so the
     * view always reflects the current state. It offers no setters and exposes neither the flags
     * nor primaryKey.
     */
    private final class ReadOnlyUserValue
        implements Cloneable, Serializable
    {
        /**
         * Returns the enclosing UserValue, the only state this view depends on. All getters,
         * equals and hashCode go through it.
         */
        private UserValue underlying()
        {
            return UserValue.this;
        }

        public Integer getUserId()
        {
            return underlying().userId;
        }
        public String getUsername()
        {
            return underlying().username;
        }
        public String getName()
        {
            return underlying().name;
        }
        public String getEMail()
        {
            return underlying().EMail;
        }
        public String getEMail2()
        {
            return underlying().EMail2;
        }
        public BigInteger getPhone()
        {
            return underlying().phone;
        }
        public String getNotifyPreference()
        {
            return underlying().notifyPreference;
        }
        public String getPasswordStatus()
        {
            return underlying().passwordStatus;
        }
        public java.sql.Timestamp getPasswordChangeTime()
        {
            return underlying().passwordChangeTime;
        }
        public Integer getUpdatedBy()
        {
            return underlying().updatedBy;
        }
        public java.util.Date getUpdatedDate()
        {
            return underlying().updatedDate;
        }
        public Boolean getDeleted()
        {
            return underlying().deleted;
        }
        public Integer getDeletedBy()
        {
            return underlying().deletedBy;
        }
        public java.util.Date getDeletedDate()
        {
            return underlying().deletedDate;
        }

        /**
         * Scales the outer hash by 101, so a view's hash differs from the hash of its own
         * UserValue. Two views over equal values still hash alike, which keeps this method
         * consistent with the equals below.
         */
        public int hashCode()
        {
            return 101 * underlying().hashCode();
        }

        /**
         * Only another read-only view can match, so comparing a view with a plain UserValue
         * returns false even when the data is the same.
         */
        public boolean equals(Object o)
        {
            if (o instanceof ReadOnlyUserValue) {
                return this.equals( (ReadOnlyUserValue) o );
            }
            return false;
        }

        /**
         * Delegates to UserValue.equals(UserValue) on the two underlying instances, so views match
         * exactly when their outer values are equal field by field. A null argument returns false
         * before underlying() is reached.
         */
        public boolean equals(ReadOnlyUserValue that)
        {
            if ((null) == that) {
                return false;
            }
            return this.underlying().equals( that.underlying() );
        }
    }
}
