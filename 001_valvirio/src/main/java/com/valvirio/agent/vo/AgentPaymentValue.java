/*
 * Holds one agent payment record as a mutable value object: twelve nullable attributes, each
 * paired with a flag that records whether it has been assigned, plus a primaryKey that mirrors
 * agentPaymentId. Setters and the field-wise constructor raise a flag whenever they store a value.
 * The copy constructor copies values directly and raises every flag. Equality, hashing and
 * isIdentical compare only the twelve attribute values and ignore the flags and primaryKey. A
 * private inner read-only view reads the enclosing instance's fields live, so later setter calls
 * show through any view already handed out.
 */
package com.valvirio.agent.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;

/**
 * Value object for an agent payment record.
 */
public class AgentPaymentValue
    extends AbstractAgentPaymentValue
    implements Serializable, Cloneable
{

    /**
     * Identity attribute of the record; setAgentPaymentId also writes the same value into
     * primaryKey so the two stay in step.
     */
    private Integer agentPaymentId;

    /**
     * Each HasBeenSet flag in this class starts false and is only ever turned true, by its setter
     * or by the copy constructor; no code turns a flag back to false.
     */
    private boolean agentPaymentIdHasBeenSet = false;

    private Integer agentUserId;

    private boolean agentUserIdHasBeenSet = false;

    private Boolean posted;

    private boolean postedHasBeenSet = false;

    private Integer paymentType;

    private boolean paymentTypeHasBeenSet = false;

    private java.sql.Timestamp paymentTime;

    private boolean paymentTimeHasBeenSet = false;

    /**
     * BigDecimal equality in equals and isIdentical is scale-sensitive, so 10.0 and 10.00 make two
     * otherwise equal records unequal.
     */
    private BigDecimal paymentAmount;

    private boolean paymentAmountHasBeenSet = false;

    private String note;

    private boolean noteHasBeenSet = false;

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
     * Leaves every attribute and primaryKey null and every flag false, so hasIdentity() returns
     * false until setAgentPaymentId or setPrimaryKey is called.
     */
    public AgentPaymentValue()
    {
    }

    /**
     * Field-wise constructor; arguments go through the setters, so every flag ends up true even
     * for arguments passed as null.
     */
    public AgentPaymentValue(
        Integer _agentPaymentId,
        Integer _agentUserId,
        Boolean _posted,
        Integer _paymentType,
        java.sql.Timestamp _paymentTime,
        BigDecimal _paymentAmount,
        String _note,
        Integer _updatedBy,
        java.util.Date _updatedDate,
        Boolean _deleted,
        Integer _deletedBy,
        java.util.Date _deletedDate)
    {
        // setAgentPaymentId also stores primaryKey, so the key is already assigned before the
        // remaining setters run.
        this.setAgentPaymentId(_agentPaymentId);
        this.setAgentUserId(_agentUserId);
        this.setPosted(_posted);
        this.setPaymentType(_paymentType);
        this.setPaymentTime(_paymentTime);
        this.setPaymentAmount(_paymentAmount);
        this.setNote(_note);
        this.setUpdatedBy(_updatedBy);
        this.setUpdatedDate(_updatedDate);
        this.setDeleted(_deleted);
        this.setDeletedBy(_deletedBy);
        this.setDeletedDate(_deletedDate);

        // Reassigns primaryKey from agentPaymentId; setAgentPaymentId above has already stored the
        // same value, so the result is unchanged.
        primaryKey = getAgentPaymentId();
    }

    /**
     * Copy constructor; marks every attribute as set.
     *
     * @param otherValue
     */
    public AgentPaymentValue(AgentPaymentValue otherValue)
    {
        // Values are copied by reference without going through setters, so the Timestamp, Date and
        // BigDecimal objects are shared with otherValue. A null otherValue throws
        // NullPointerException at this first read. Flags are set true whatever otherValue's own
        // flags were.
        this.agentPaymentId = otherValue.agentPaymentId;
        this.agentPaymentIdHasBeenSet = true;
        this.agentUserId = otherValue.agentUserId;
        this.agentUserIdHasBeenSet = true;
        this.posted = otherValue.posted;
        this.postedHasBeenSet = true;
        this.paymentType = otherValue.paymentType;
        this.paymentTypeHasBeenSet = true;
        this.paymentTime = otherValue.paymentTime;
        this.paymentTimeHasBeenSet = true;
        this.paymentAmount = otherValue.paymentAmount;
        this.paymentAmountHasBeenSet = true;
        this.note = otherValue.note;
        this.noteHasBeenSet = true;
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

        // Required here because the setters were bypassed above; without it primaryKey would stay
        // null on every copy.
        primaryKey = getAgentPaymentId();
    }

    /*
      Primary key stuff
      */
    private Integer primaryKey;

    /**
     * Return the value associated with the PrimaryKey.
     * @return Integer
     */
    public Integer getPrimaryKey()
    {
        // Returns whatever was last stored by setPrimaryKey, setAgentPaymentId or a constructor;
        // this is null on a default-constructed instance.
        return primaryKey;
    }

    public void setPrimaryKey(Integer _primaryKey)
    {
        // Stores the key, then also assigns agentPaymentId and raises its flag through the setter,
        // which writes the same value into primaryKey a second time.
        this.primaryKey = _primaryKey;
        setAgentPaymentId(_primaryKey);
    }

    /**
     * Get the 'agentPaymentId' attribute value.
     * @return Integer
     */
    public Integer getAgentPaymentId()
    {
        return agentPaymentId;
    }

    /**
     * Set the 'agentPaymentId' attribute value.
     *
     * @param v Integer
     */
    public void setAgentPaymentId(Integer v)
    {
        this.agentPaymentId = v;
        this.agentPaymentIdHasBeenSet = true;

        // Keeps primaryKey equal to the id; for example, after setAgentPaymentId(42),
        // getPrimaryKey() returns 42.
        this.primaryKey = v;
    }

    /**
     * True once the id has been assigned by any route, including assigning null.
     */
    public boolean agentPaymentIdHasBeenSet()
    {
        return agentPaymentIdHasBeenSet;
    }

    /**
     * Get the 'agentUserId' attribute value.
     * @return Integer
     */
    public Integer getAgentUserId()
    {
        return agentUserId;
    }

    /**
     * Set the 'agentUserId' attribute value.
     *
     * @param v Integer
     */
    public void setAgentUserId(Integer v)
    {
        this.agentUserId = v;
        this.agentUserIdHasBeenSet = true;
    }

    /**
     * Reports assignment, not content: after setAgentUserId(null) this returns true while
     * getAgentUserId() returns null.
     */
    public boolean agentUserIdHasBeenSet()
    {
        return agentUserIdHasBeenSet;
    }

    /**
     * Get the 'posted' attribute value.
     * @return Boolean
     */
    public Boolean getPosted()
    {
        return posted;
    }

    /**
     * Set the 'posted' attribute value.
     *
     * @param v Boolean
     */
    public void setPosted(Boolean v)
    {
        this.posted = v;
        this.postedHasBeenSet = true;
    }

    public boolean postedHasBeenSet()
    {
        return postedHasBeenSet;
    }

    /**
     * Get the 'paymentType' attribute value.
     * @return Integer
     */
    public Integer getPaymentType()
    {
        return paymentType;
    }

    /**
     * Set the 'paymentType' attribute value.
     *
     * @param v Integer
     */
    public void setPaymentType(Integer v)
    {
        this.paymentType = v;
        this.paymentTypeHasBeenSet = true;
    }

    public boolean paymentTypeHasBeenSet()
    {
        return paymentTypeHasBeenSet;
    }

    /**
     * Get the 'paymentTime' attribute value.
     * @return java.sql.Timestamp
     */
    public java.sql.Timestamp getPaymentTime()
    {
        return paymentTime;
    }

    /**
     * Set the 'paymentTime' attribute value.
     *
     * @param v java.sql.Timestamp
     */
    public void setPaymentTime(java.sql.Timestamp v)
    {
        this.paymentTime = v;
        this.paymentTimeHasBeenSet = true;
    }

    public boolean paymentTimeHasBeenSet()
    {
        return paymentTimeHasBeenSet;
    }

    /**
     * Get the 'paymentAmount' attribute value.
     * @return BigDecimal
     */
    public BigDecimal getPaymentAmount()
    {
        return paymentAmount;
    }

    /**
     * Set the 'paymentAmount' attribute value.
     *
     * @param v BigDecimal
     */
    public void setPaymentAmount(BigDecimal v)
    {
        this.paymentAmount = v;
        this.paymentAmountHasBeenSet = true;
    }

    public boolean paymentAmountHasBeenSet()
    {
        return paymentAmountHasBeenSet;
    }

    /**
     * Get the 'note' attribute value.
     * @return String
     */
    public String getNote()
    {
        return note;
    }

    /**
     * Set the 'note' attribute value.
     *
     * @param v String
     */
    public void setNote(String v)
    {
        this.note = v;
        this.noteHasBeenSet = true;
    }

    public boolean noteHasBeenSet()
    {
        return noteHasBeenSet;
    }

    /**
     * Get the 'updatedBy' attribute value.
     * @return Integer
     */
    public Integer getUpdatedBy()
    {
        return updatedBy;
    }

    /**
     * Set the 'updatedBy' attribute value.
     *
     * @param v Integer
     */
    public void setUpdatedBy(Integer v)
    {
        this.updatedBy = v;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet()
    {
        return updatedByHasBeenSet;
    }

    /**
     * Get the 'updatedDate' attribute value.
     * @return java.util.Date
     */
    public java.util.Date getUpdatedDate()
    {
        return updatedDate;
    }

    /**
     * Set the 'updatedDate' attribute value.
     *
     * @param v java.util.Date
     */
    public void setUpdatedDate(java.util.Date v)
    {
        this.updatedDate = v;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet()
    {
        return updatedDateHasBeenSet;
    }

    /**
     * Get the 'deleted' attribute value.
     * @return Boolean
     */
    public Boolean getDeleted()
    {
        return deleted;
    }

    /**
     * Set the 'deleted' attribute value.
     *
     * @param v Boolean
     */
    public void setDeleted(Boolean v)
    {
        this.deleted = v;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet()
    {
        return deletedHasBeenSet;
    }

    /**
     * Get the 'deletedBy' attribute value.
     * @return Integer
     */
    public Integer getDeletedBy()
    {
        return deletedBy;
    }

    /**
     * Set the 'deletedBy' attribute value.
     *
     * @param v Integer
     */
    public void setDeletedBy(Integer v)
    {
        this.deletedBy = v;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet()
    {
        return deletedByHasBeenSet;
    }

    /**
     * Get the 'deletedDate' attribute value.
     * @return java.util.Date
     */
    public java.util.Date getDeletedDate()
    {
        return deletedDate;
    }

    /**
     * Set the 'deletedDate' attribute value.
     *
     * @param v java.util.Date
     */
    public void setDeletedDate(java.util.Date v)
    {
        this.deletedDate = v;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet()
    {
        return deletedDateHasBeenSet;
    }

    /*
      hasIdentity()

      @return true if this instance has all of its identity attributes set, otherwise false.
     */
    protected boolean hasIdentity()
    {
        // Identity depends only on the id flag, so it is true even after setAgentPaymentId(null)
        // and false on a default instance whose other attributes were all set.
        return agentPaymentIdHasBeenSet;
    }

    /**
     * Return a string representation
     * @return String
     */
    public String toString()
    {
        // Builds "{name=value ...}" with single spaces between pairs. A null attribute prints as
        // "null" through string concatenation, for example "{agentPaymentId=5 agentUserId=null
        // ...}".
        StringBuffer buffer =
            new StringBuffer("{");
        buffer.append("agentPaymentId=" + getAgentPaymentId());
        buffer.append(" agentUserId=" + getAgentUserId());
        buffer.append(" posted=" + getPosted());
        buffer.append(" paymentType=" + getPaymentType());
        buffer.append(" paymentTime=" + getPaymentTime());
        buffer.append(" paymentAmount=" + getPaymentAmount());
        buffer.append(" note=" + getNote());
        buffer.append(" updatedBy=" + getUpdatedBy());
        buffer.append(" updatedDate=" + getUpdatedDate());
        buffer.append(" deleted=" + getDeleted());
        buffer.append(" deletedBy=" + getDeletedBy());
        buffer.append(" deletedDate=" + getDeletedDate());
        buffer.append('}');
        return buffer.toString();
    }

    /**
     * Determine if two instances of the same AgentPaymentValue object represent the same information.
     * @param other AgentPaymentValue for the type
     * @return true if semantically identical, otherwise false.
     */
    public boolean isIdentical(Object other)
    {
        // A null or foreign-typed argument fails the instanceof test and yields false. Each of the
        // twelve attributes is then compared null-safely, with null matching only null. Later
        // checks still run after a mismatch, but lEquals stays false. Flags and primaryKey are not
        // compared.
        if (other instanceof AgentPaymentValue)
        {
            AgentPaymentValue that = (AgentPaymentValue) other;
            boolean lEquals = true;
            if (this.agentPaymentId == null)
            {
                lEquals = lEquals && (that.agentPaymentId == null);
            }
            else
            {
                lEquals = lEquals && this.agentPaymentId.equals(that.agentPaymentId);
            }
            if (this.agentUserId == null)
            {
                lEquals = lEquals && (that.agentUserId == null);
            }
            else
            {
                lEquals = lEquals && this.agentUserId.equals(that.agentUserId);
            }
            if (this.posted == null)
            {
                lEquals = lEquals && (that.posted == null);
            }
            else
            {
                lEquals = lEquals && this.posted.equals(that.posted);
            }
            if (this.paymentType == null)
            {
                lEquals = lEquals && (that.paymentType == null);
            }
            else
            {
                lEquals = lEquals && this.paymentType.equals(that.paymentType);
            }
            if (this.paymentTime == null)
            {
                lEquals = lEquals && (that.paymentTime == null);
            }
            else
            {
                lEquals = lEquals && this.paymentTime.equals(that.paymentTime);
            }
            if (this.paymentAmount == null)
            {
                lEquals = lEquals && (that.paymentAmount == null);
            }
            else
            {
                // BigDecimal.equals also compares scale, so 1.5 and 1.50 count as different here.
                lEquals = lEquals && this.paymentAmount.equals(that.paymentAmount);
            }
            if (this.note == null)
            {
                lEquals = lEquals && (that.note == null);
            }
            else
            {
                lEquals = lEquals && this.note.equals(that.note);
            }
            if (this.updatedBy == null)
            {
                lEquals = lEquals && (that.updatedBy == null);
            }
            else
            {
                lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
            }
            if (this.updatedDate == null)
            {
                lEquals = lEquals && (that.updatedDate == null);
            }
            else
            {
                lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
            }
            if (this.deleted == null)
            {
                lEquals = lEquals && (that.deleted == null);
            }
            else
            {
                lEquals = lEquals && this.deleted.equals(that.deleted);
            }
            if (this.deletedBy == null)
            {
                lEquals = lEquals && (that.deletedBy == null);
            }
            else
            {
                lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
            }
            if (this.deletedDate == null)
            {
                lEquals = lEquals && (that.deletedDate == null);
            }
            else
            {
                lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
            }
            return lEquals;
        }
        else return false;
    }

    public boolean equals(Object other)
    {
        // A null argument also fails instanceof and returns false.
        if (!(other instanceof AgentPaymentValue))
        {
            return false;
        }

        // The cast makes the call resolve to the typed overload below instead of recursing into
        // this method.
        return this.equals((AgentPaymentValue) other);
    }

    public boolean equals(AgentPaymentValue that)
    {
        // Same reference short-circuits all attribute checks.
        if (this == that)
        {
            return true;
        }

        if (null == that)
        {
            return false;
        }

        // Each attribute uses the same three-step rule. If the references are identical, including
        // both null, it passes. If exactly one is null, it fails. Otherwise the value's own equals
        // decides. For example, two distinct Integer objects holding 7 pass through the equals
        // call.
        if (this.agentPaymentId != that.agentPaymentId)
        {
            if (this.agentPaymentId == null || that.agentPaymentId == null)
            {
                return false;
            }

            if (!this.agentPaymentId.equals(that.agentPaymentId))
            {
                return false;
            }
        }
        if (this.agentUserId != that.agentUserId)
        {
            if (this.agentUserId == null || that.agentUserId == null)
            {
                return false;
            }

            if (!this.agentUserId.equals(that.agentUserId))
            {
                return false;
            }
        }
        if (this.posted != that.posted)
        {
            if (this.posted == null || that.posted == null)
            {
                return false;
            }

            if (!this.posted.equals(that.posted))
            {
                return false;
            }
        }
        if (this.paymentType != that.paymentType)
        {
            if (this.paymentType == null || that.paymentType == null)
            {
                return false;
            }

            if (!this.paymentType.equals(that.paymentType))
            {
                return false;
            }
        }
        if (this.paymentTime != that.paymentTime)
        {
            if (this.paymentTime == null || that.paymentTime == null)
            {
                return false;
            }

            if (!this.paymentTime.equals(that.paymentTime))
            {
                return false;
            }
        }
        // The scale rule noted at isIdentical applies, because this also uses BigDecimal.equals.
        if (this.paymentAmount != that.paymentAmount)
        {
            if (this.paymentAmount == null || that.paymentAmount == null)
            {
                return false;
            }

            if (!this.paymentAmount.equals(that.paymentAmount))
            {
                return false;
            }
        }
        if (this.note != that.note)
        {
            if (this.note == null || that.note == null)
            {
                return false;
            }

            if (!this.note.equals(that.note))
            {
                return false;
            }
        }
        if (this.updatedBy != that.updatedBy)
        {
            if (this.updatedBy == null || that.updatedBy == null)
            {
                return false;
            }

            if (!this.updatedBy.equals(that.updatedBy))
            {
                return false;
            }
        }
        if (this.updatedDate != that.updatedDate)
        {
            if (this.updatedDate == null || that.updatedDate == null)
            {
                return false;
            }

            if (!this.updatedDate.equals(that.updatedDate))
            {
                return false;
            }
        }
        if (this.deleted != that.deleted)
        {
            if (this.deleted == null || that.deleted == null)
            {
                return false;
            }

            if (!this.deleted.equals(that.deleted))
            {
                return false;
            }
        }
        if (this.deletedBy != that.deletedBy)
        {
            if (this.deletedBy == null || that.deletedBy == null)
            {
                return false;
            }

            if (!this.deletedBy.equals(that.deletedBy))
            {
                return false;
            }
        }
        if (this.deletedDate != that.deletedDate)
        {
            if (this.deletedDate == null || that.deletedDate == null)
            {
                return false;
            }

            if (!this.deletedDate.equals(that.deletedDate))
            {
                return false;
            }
        }

        // All twelve attributes matched. Flags and primaryKey are not part of equality, so a
        // default instance equals one whose attributes were all explicitly set to null.
        return true;
    }

    /**
     * Return a shallow copy of this instance.
     */
    public Object clone() throws CloneNotSupportedException
    {
        // The cast assumes the inherited clone returns an object of this runtime class. As the
        // existing comment says, the copy is shallow: flags and primaryKey carry over, and mutable
        // Date, Timestamp and BigDecimal objects are shared with the original.
        AgentPaymentValue other = (AgentPaymentValue) super.clone();
        return other;
    }

    /**
     * Return a read-only view of this instance.
     * @return ReadOnlyAgentPaymentValue
     */

    public ReadOnlyAgentPaymentValue getReadOnlyAgentPaymentValue()
    {
        // Each call creates a new view bound to this instance. Two views of the same instance are
        // still equal, because view equality delegates to the underlying values.
        return new ReadOnlyAgentPaymentValue();
    }

    /**
     * Return a hash code for this instance.
     * @return int
     */

    public int hashCode()
    {
        // Uses the 17/37 accumulation over the same twelve attributes that equals compares, with 0
        // for null, so equal instances get equal hashes. Example: with agentPaymentId 5, the first
        // step gives 37*17+5 = 634, and each later attribute multiplies by 37 again with int
        // overflow wrapping.
        int result = 17;
        result = 37 * result + ((this.agentPaymentId != null) ? this.agentPaymentId.hashCode() : 0);
        result = 37 * result + ((this.agentUserId != null) ? this.agentUserId.hashCode() : 0);
        result = 37 * result + ((this.posted != null) ? this.posted.hashCode() : 0);
        result = 37 * result + ((this.paymentType != null) ? this.paymentType.hashCode() : 0);
        result = 37 * result + ((this.paymentTime != null) ? this.paymentTime.hashCode() : 0);
        result = 37 * result + ((this.paymentAmount != null) ? this.paymentAmount.hashCode() : 0);
        result = 37 * result + ((this.note != null) ? this.note.hashCode() : 0);
        result = 37 * result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
        result = 37 * result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
        result = 37 * result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
        result = 37 * result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
        result = 37 * result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
        return result;
    }

    /**
     * Return a synchronized view of the given java.util.Collection.
     */
    private static java.util.Collection wrapCollection(java.util.Collection input)
    {
        // Overloads are picked by the argument's static type. An argument declared as Set selects
        // the Set version below; one declared only as Collection gets this one, even if it is a
        // Set at runtime.
        return Collections.synchronizedCollection(input);
    }

    private static java.util.Set wrapCollection(java.util.Set input)
    {
        return Collections.synchronizedSet(input);
    }

    /**
     * Return an unmodifiableCollection for this java.util.Collection instance.
     */
    private static java.util.Collection wrapReadOnly(java.util.Collection input)
    {
        // The unmodifiable wrapper is a view, so changes made through the original input remain
        // visible through it.
        return Collections.unmodifiableCollection(input);
    }

    /**
     * Return an unmodifiableSet for this java.util.Set instance.
     */
    private static java.util.Set wrapReadOnly(java.util.Set input)
    {
        return Collections.unmodifiableSet(input);
    }

    /**
     * Read-only view backed by the enclosing AgentPaymentValue.
     */
    private final class ReadOnlyAgentPaymentValue
        implements Cloneable, Serializable
    {
        /**
         * Returns the enclosing AgentPaymentValue; every getter of the view reads its fields
         * through this, at call time.
         */
        private AgentPaymentValue underlying()
        {
            return AgentPaymentValue.this;
        }

        /**
         * Private constructor; instances come from getReadOnlyAgentPaymentValue.
         */
        private ReadOnlyAgentPaymentValue()
        {
        }

        public Integer getAgentPaymentId()
        {
            // Reads the live field rather than a snapshot, so a later setAgentPaymentId on the
            // enclosing value changes what this returns.
            return this.underlying().agentPaymentId;
        }

        public Integer getAgentUserId()
        {
            return this.underlying().agentUserId;
        }

        public Boolean getPosted()
        {
            return this.underlying().posted;
        }

        public Integer getPaymentType()
        {
            return this.underlying().paymentType;
        }

        public java.sql.Timestamp getPaymentTime()
        {
            // Returns the same Timestamp object the enclosing value holds, not a copy.
            return this.underlying().paymentTime;
        }

        public BigDecimal getPaymentAmount()
        {
            return this.underlying().paymentAmount;
        }

        public String getNote()
        {
            return this.underlying().note;
        }

        public Integer getUpdatedBy()
        {
            return this.underlying().updatedBy;
        }

        public java.util.Date getUpdatedDate()
        {
            return this.underlying().updatedDate;
        }

        public Boolean getDeleted()
        {
            return this.underlying().deleted;
        }

        public Integer getDeletedBy()
        {
            return this.underlying().deletedBy;
        }

        public java.util.Date getDeletedDate()
        {
            return this.underlying().deletedDate;
        }

        public int hashCode()
        {
            // Scales the underlying hash by 101, so a view hashes differently from its value but
            // equal views still hash equally. For example, an underlying hash of 634 gives 64034.
            return 101 * this.underlying().hashCode();
        }

        public boolean equals(Object o)
        {
            // A null argument or a plain AgentPaymentValue is not a ReadOnlyAgentPaymentValue, so
            // either gives false.
            if (o instanceof ReadOnlyAgentPaymentValue)
            {
                return this.equals((ReadOnlyAgentPaymentValue) o);
            }
            else
            {
                return false;
            }
        }

        public boolean equals(ReadOnlyAgentPaymentValue that)
        {
            if (null == that)
            {
                return false;
            }
            // Two views are equal when their enclosing values are equal by
            // AgentPaymentValue.equals, even if they wrap distinct instances.
            return this.underlying().equals(that.underlying());
        }
    }
}
