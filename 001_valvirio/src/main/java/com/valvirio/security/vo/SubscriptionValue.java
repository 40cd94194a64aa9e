/*
 * Holds one subscription record as a value object: four key fields naming a member and a group,
 * plus update and soft-delete audit fields. Each field has a flag recording whether it was ever
 * assigned. The four key fields are mirrored into a SubscriptionCPK, and their setters write
 * through to it, so primaryKey must exist before any key setter runs. A nested read-only view
 * reads the live fields of the value that created it.
 */
package com.valvirio.security.vo;

import com.valvirio.security.pk.SubscriptionCPK;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class SubscriptionValue extends AbstractSubscriptionValue
        implements Serializable, Cloneable {

    private String memberType;
    /**
     * Each HasBeenSet flag turns true on any setter call, even one passing null, and nothing here
     * resets it to false.
     */
    private boolean memberTypeHasBeenSet = false;

    private Integer memberId;
    private boolean memberIdHasBeenSet = false;

    private String groupType;
    private boolean groupTypeHasBeenSet = false;

    private Integer groupId;
    private boolean groupIdHasBeenSet = false;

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
     * Mirrors memberType, memberId, groupType and groupId. The key setters update it in place, so
     * it must never be null when one of them is called.
     */
    private SubscriptionCPK primaryKey;

    public SubscriptionValue() {
        // With this constructor every flag starts false, so hasIdentity is false until all four
        // key setters have been called.
        primaryKey = new SubscriptionCPK();
    }

    public SubscriptionValue (
       String memberType,
       Integer memberId,
       String groupType,
       Integer groupId,
       Integer updatedBy,
       Date updatedDate,
       Boolean deleted,
       Integer deletedBy,
       Date deletedDate
    ) {
        // the key setters below write through to primaryKey
        primaryKey = new SubscriptionCPK();
        // Going through the setters marks all nine flags true and writes the key fields into the
        // temporary key built just above.
        setMemberType(memberType);
        setMemberId(memberId);
        setGroupType(groupType);
        setGroupId(groupId);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);

        // Swaps the key written through above for a fresh one built from the same four values, so
        // the instance ends up with a key of its own.
        primaryKey = new SubscriptionCPK( getMemberType(), getMemberId(), getGroupType(), getGroupId() );
    }

    public SubscriptionValue (
       SubscriptionValue otherValue
    ) {
        // The fields are assigned directly because primaryKey is still null here, and a key setter
        // would throw NullPointerException. Every flag is set true whatever the flags of
        // otherValue were.
        this.memberType = otherValue.memberType;
        memberTypeHasBeenSet = true;
        this.memberId = otherValue.memberId;
        memberIdHasBeenSet = true;
        this.groupType = otherValue.groupType;
        groupTypeHasBeenSet = true;
        this.groupId = otherValue.groupId;
        groupIdHasBeenSet = true;
        this.updatedBy = otherValue.updatedBy;
        updatedByHasBeenSet = true;
        this.updatedDate = otherValue.updatedDate;
        updatedDateHasBeenSet = true;
        this.deleted = otherValue.deleted;
        deletedHasBeenSet = true;
        this.deletedBy = otherValue.deletedBy;
        deletedByHasBeenSet = true;
        this.deletedDate = otherValue.deletedDate;
        deletedDateHasBeenSet = true;

        // Gives the copy its own key, so later key setters on one instance do not change the
        // other's key.
        primaryKey = new SubscriptionCPK( getMemberType(), getMemberId(), getGroupType(), getGroupId() );
    }

    public SubscriptionCPK getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(SubscriptionCPK primaryKey) {
        // The given key is stored first, so the setters below write its own values back into it. A
        // null argument throws NullPointerException on the next line.
        this.primaryKey = primaryKey;
        setMemberType(primaryKey.memberType);
        setMemberId(primaryKey.memberId);
        setGroupType(primaryKey.groupType);
        setGroupId(primaryKey.groupId);
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType ) {
        this.memberType = memberType;
        memberTypeHasBeenSet = true;
        // Write-through keeps primaryKey in step with this field. The other three key setters do
        // the same, while the audit setters touch only their own field.
        primaryKey.setMemberType(memberType);
    }

    public boolean memberTypeHasBeenSet() {
        return memberTypeHasBeenSet;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public void setMemberId(Integer memberId ) {
        this.memberId = memberId;
        memberIdHasBeenSet = true;
        primaryKey.setMemberId(memberId);
    }

    public boolean memberIdHasBeenSet() {
        return memberIdHasBeenSet;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType ) {
        this.groupType = groupType;
        groupTypeHasBeenSet = true;
        primaryKey.setGroupType(groupType);
    }

    public boolean groupTypeHasBeenSet() {
        return groupTypeHasBeenSet;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId ) {
        this.groupId = groupId;
        groupIdHasBeenSet = true;
        primaryKey.setGroupId(groupId);
    }

    public boolean groupIdHasBeenSet() {
        return groupIdHasBeenSet;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy ) {
        this.updatedBy = updatedBy;
        updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date updatedDate ) {
        this.updatedDate = updatedDate;
        updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted ) {
        this.deleted = deleted;
        deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    public Integer getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Integer deletedBy ) {
        this.deletedBy = deletedBy;
        deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    public Date getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(Date deletedDate ) {
        this.deletedDate = deletedDate;
        deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    public String toString() {
        // All nine fields are read through the getters, and a null field prints as "null". The
        // flags are not shown, so an unset field and one set to null print alike.
        StringBuffer str = new StringBuffer("{");
        str.append("memberType=" + getMemberType());
        str.append(" memberId=" + getMemberId());
        str.append(" groupType=" + getGroupType());
        str.append(" groupId=" + getGroupId());
        str.append(" updatedBy=" + getUpdatedBy());
        str.append(" updatedDate=" + getUpdatedDate());
        str.append(" deleted=" + getDeleted());
        str.append(" deletedBy=" + getDeletedBy());
        str.append(" deletedDate=" + getDeletedDate());
        str.append('}');
        return(str.toString());
    }

    protected boolean hasIdentity() {
        // True only when all four key flags are set. Values set to null still count, and the audit
        // flags play no part.
        boolean ret = true;
        ret = ret && memberTypeHasBeenSet;
        ret = ret && memberIdHasBeenSet;
        ret = ret && groupTypeHasBeenSet;
        ret = ret && groupIdHasBeenSet;
        return ret;
    }

    /**
     * Compares only the five audit fields and ignores the key fields. Two values with different
     * keys but equal audit data are therefore identical here, though equals would return false for
     * them.
     */
    public boolean isIdentical( Object other ) {
        if (other instanceof SubscriptionValue) {
          SubscriptionValue that = (SubscriptionValue) other;
          boolean lEquals = true;
          // Null-safe comparison: two nulls match, and a null on one side only does not. The same
          // pattern repeats for each audit field.
          if (this.updatedBy == null) {
              lEquals = lEquals && (that.updatedBy == null);
          } else {
            lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
          }
          if (this.updatedDate == null) {
              lEquals = lEquals && (that.updatedDate == null);
          } else {
            lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
          }
          if (this.deleted == null) {
              lEquals = lEquals && (that.deleted == null);
          } else {
            lEquals = lEquals && this.deleted.equals( that.deleted );
          }
          if (this.deletedBy == null) {
              lEquals = lEquals && (that.deletedBy == null);
          } else {
            lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
          }
          if (this.deletedDate == null) {
              lEquals = lEquals && (that.deletedDate == null);
          } else {
            lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
          }
          return(lEquals);
        }
        return(false);
    }
    
    public boolean equals( Object other ) {
        // Passing on a cast argument picks the typed overload below. Anything that is not a
        // SubscriptionValue, including null, gives false.
        if (!(other instanceof SubscriptionValue)) return false;
        return this.equals( (SubscriptionValue) other );
    }

    public boolean equals(SubscriptionValue that) {
        if (this == that) return true;
        if (null == that) return false;

        // The reference test settles the case of the same object or two nulls. Otherwise a null on
        // one side fails the check, and the last resort is equals, which matters for boxed Integer
        // values that hold the same number in different objects. The flags are not compared.
        if (this.memberType != that.memberType) {
            if (this.memberType == null || that.memberType == null) return false;
            if ( !this.memberType.equals(that.memberType) ) return false;
        }
        if (this.memberId != that.memberId) {
            if (this.memberId == null || that.memberId == null) return false;
            if ( !this.memberId.equals(that.memberId) ) return false;
        }
        if (this.groupType != that.groupType) {
            if (this.groupType == null || that.groupType == null) return false;
            if ( !this.groupType.equals(that.groupType) ) return false;
        }
        if (this.groupId != that.groupId) {
            if (this.groupId == null || that.groupId == null) return false;
            if ( !this.groupId.equals(that.groupId) ) return false;
        }
        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null) return false;
            if ( !this.updatedBy.equals(that.updatedBy) ) return false;
        }
        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null) return false;
            if ( !this.updatedDate.equals(that.updatedDate) ) return false;
        }
        if (this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null) return false;
            if ( !this.deleted.equals(that.deleted) ) return false;
        }
        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null) return false;
            if ( !this.deletedBy.equals(that.deletedBy) ) return false;
        }
        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null) return false;
            if ( !this.deletedDate.equals(that.deletedDate) ) return false;
        }

        return true;
    }

    /**
     * Shallow copy, so the clone holds the same Date objects as this one. It gets a primaryKey of
     * its own.
     */
    public Object clone() throws CloneNotSupportedException {
        SubscriptionValue other = (SubscriptionValue) super.clone();
        // The key is rebuilt from this object's values, which super.clone copied into the clone,
        // so the clone's key matches its fields.
        other.primaryKey = new SubscriptionCPK( getMemberType(), getMemberId(), getGroupType(), getGroupId() );
        return other;
    }

    public ReadOnlySubscriptionValue getReadOnlySubscriptionValue() {
        // Each call returns a new view over this same instance, not a snapshot, so later setter
        // calls show through it.
        return new ReadOnlySubscriptionValue();
    }

    public int hashCode() {
        // Uses the same nine fields as equals, so equal values get equal hashes. A null field adds
        // 0. Each step multiplies by 37 and overflow simply wraps in int, so with all fields null
        // the result is 17 times 37 to the ninth, truncated to 32 bits.
        int result = 17;

        result = 37*result + ( memberType != null ? memberType.hashCode() : 0);
        result = 37*result + ( memberId != null ? memberId.hashCode() : 0);
        result = 37*result + ( groupType != null ? groupType.hashCode() : 0);
        result = 37*result + ( groupId != null ? groupId.hashCode() : 0);
        result = 37*result + ( updatedBy != null ? updatedBy.hashCode() : 0);
        result = 37*result + ( updatedDate != null ? updatedDate.hashCode() : 0);
        result = 37*result + ( deleted != null ? deleted.hashCode() : 0);
        result = 37*result + ( deletedBy != null ? deletedBy.hashCode() : 0);
        result = 37*result + ( deletedDate != null ? deletedDate.hashCode() : 0);

        return(result);
    }

    private static Collection wrapCollection(Collection input) {
        // Returns a synchronized view over the input rather than a copy. Which overload runs
        // depends on the static type of the argument, so a Set-typed argument gets the Set version
        // below.
        return(Collections.synchronizedCollection(input));
    }

    private static Set wrapCollection(Set input) {
        return(Collections.synchronizedSet(input));
    }

    private static Collection wrapReadOnly(Collection input) {
        // Returns an unmodifiable view, so later changes to the input still show through it.
        return(Collections.unmodifiableCollection(input));
    }

    private static Set wrapReadOnly(Set input) {
        return(Collections.unmodifiableSet(input));
    }

    /**
     * Provides an implementation of a read-only form of the outer Value object.
     */
    private final class ReadOnlySubscriptionValue
        implements Cloneable, Serializable
    {
        /**
         * As an inner class, the view holds a reference to its outer value, and serializing the
         * view also serializes that value.
         */
        private SubscriptionValue underlying() {
          return(SubscriptionValue.this);
        }

        /**
         * The getters read the outer fields directly, not through the outer getters, so they
         * return the outer's current values, including its own Date objects.
         */
        public String getMemberType() {return underlying().memberType;}

        public Integer getMemberId() {return underlying().memberId;}

        public String getGroupType() {return underlying().groupType;}

        public Integer getGroupId() {return underlying().groupId;}

        public Integer getUpdatedBy() {return underlying().updatedBy;}

        public Date getUpdatedDate() {return underlying().updatedDate;}

        public Boolean getDeleted() {return underlying().deleted;}

        public Integer getDeletedBy() {return underlying().deletedBy;}

        public Date getDeletedDate() {return underlying().deletedDate;}

        public int hashCode() {
            // Multiplying by 101 keeps a view's hash different from the outer value's hash, though
            // the two still depend on the same fields.
            return(101 * underlying().hashCode());
        }
        public boolean equals( Object o ) {
            // A view is equal only to another view. It is never equal to a SubscriptionValue, not
            // even the one it wraps.
            if (o instanceof ReadOnlySubscriptionValue) {
              return this.equals( (ReadOnlySubscriptionValue) o );
            }
            return(false);
        }
        public boolean equals( ReadOnlySubscriptionValue that ) {
            if (null == that) return false;
            // Two views are equal when their outer values are equal under the nine-field equals,
            // even if they wrap different instances.
            return(this.underlying().equals(that.underlying()));
        }
    }
}
