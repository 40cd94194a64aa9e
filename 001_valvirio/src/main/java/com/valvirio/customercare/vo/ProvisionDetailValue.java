/*
 * Holds one provision detail record as eight fields, each paired with a flag that records whether
 * it was ever assigned. It also keeps a composite key object that tracks the transaction id,
 * equipment id and new timestamp. The setters for those three key fields also pass the value to
 * the key, so the key must exist before any of them runs; every constructor and clone builds one.
 * Two kinds of comparison are offered: equals and hashCode cover all eight fields, while
 * isIdentical covers only the five non-key fields. A read-only inner view reads the same fields
 * live.
 */
package com.valvirio.customercare.vo;

import com.valvirio.customercare.pk.ProvisionDetailPK;

import java.io.Serializable;
import java.sql.Timestamp;

public class ProvisionDetailValue
    extends AbstractProvisionDetailValue
    implements Serializable, Cloneable
{
    private Integer provisionTransactionId;
    /**
     * Each flag like this one starts false and is set true by its setter even when the value
     * passed is null. The flags are read by the matching HasBeenSet accessor and by hasIdentity,
     * but never by equals or hashCode.
     */
    private boolean provisionTransactionIdHasBeenSet = false;
    private String equipmentId;
    private boolean equipmentIdHasBeenSet = false;
    private String provisionStatus;
    private boolean provisionStatusHasBeenSet = false;
    private String responseCode;
    private boolean responseCodeHasBeenSet = false;
    private String responseText;
    private boolean responseTextHasBeenSet = false;
    private Timestamp newTimestamp;
    private boolean newTimestampHasBeenSet = false;
    private Timestamp inProgressTimestamp;
    private boolean inProgressTimestampHasBeenSet = false;
    private Timestamp completeTimestamp;
    private boolean completeTimestampHasBeenSet = false;
    /**
     * Composite key holding the three key fields; it is never null after any constructor or clone
     * has run.
     */
    private ProvisionDetailPK primaryKey;

    public ProvisionDetailValue()
    {
        // An empty key is needed here because a later call to a key setter writes through to it.
        // All flags stay false, so hasIdentity is false until the three key setters or
        // setPrimaryKey have run.
        primaryKey = new com.valvirio.customercare.pk.ProvisionDetailPK();
    }

    public ProvisionDetailValue(
        Integer provisionTransactionId,
        String equipmentId,
        String provisionStatus,
        String responseCode,
        String responseText,
        Timestamp newTimestamp,
        Timestamp inProgressTimestamp,
        Timestamp completeTimestamp)
    {
        // the key setters below write through to the primary key
        this.primaryKey = new com.valvirio.customercare.pk.ProvisionDetailPK();
        // Each setter marks its flag, so after this constructor every flag is true and hasIdentity
        // returns true, even when some arguments are null.
        setProvisionTransactionId(provisionTransactionId);
        setEquipmentId(equipmentId);
        setProvisionStatus(provisionStatus);
        setResponseCode(responseCode);
        setResponseText(responseText);
        setNewTimestamp(newTimestamp);
        setInProgressTimestamp(inProgressTimestamp);
        setCompleteTimestamp(completeTimestamp);
        // The final key is a fresh instance built from the three key values the setters have just
        // stored.
        this.primaryKey = new com.valvirio.customercare.pk.ProvisionDetailPK(getProvisionTransactionId(), getEquipmentId(), getNewTimestamp());
    }

    /**
     * Fields are copied directly rather than through the setters because primaryKey is still null
     * until the last line, and a key setter called earlier would throw NullPointerException. Every
     * flag is set true whatever the source's flags were, and a null otherValue throws at the first
     * read.
     */
    public ProvisionDetailValue(ProvisionDetailValue otherValue)
    {
        this.provisionTransactionId = otherValue.provisionTransactionId;
        this.provisionTransactionIdHasBeenSet = true;
        this.equipmentId = otherValue.equipmentId;
        this.equipmentIdHasBeenSet = true;
        this.provisionStatus = otherValue.provisionStatus;
        this.provisionStatusHasBeenSet = true;
        this.responseCode = otherValue.responseCode;
        this.responseCodeHasBeenSet = true;
        this.responseText = otherValue.responseText;
        this.responseTextHasBeenSet = true;
        this.newTimestamp = otherValue.newTimestamp;
        this.newTimestampHasBeenSet = true;
        this.inProgressTimestamp = otherValue.inProgressTimestamp;
        this.inProgressTimestampHasBeenSet = true;
        this.completeTimestamp = otherValue.completeTimestamp;
        this.completeTimestampHasBeenSet = true;
        // The new key is built from the values copied above, so it does not share the source's key
        // object.
        this.primaryKey = new com.valvirio.customercare.pk.ProvisionDetailPK(getProvisionTransactionId(), getEquipmentId(), getNewTimestamp());
    }

    /**
     * Returns the stored key object itself, not a copy; the key setters call into this same
     * object.
     */
    public com.valvirio.customercare.pk.ProvisionDetailPK getPrimaryKey()
    {
        return primaryKey;
    }

    /**
     * Set all fields in this value object using the field contained in the primary key.
     */
    public void setPrimaryKey(com.valvirio.customercare.pk.ProvisionDetailPK primaryKey)
    {
        // The key is replaced before the setters run, so their write-through reaches the new key.
        // The argument's public fields are then read directly, so it must not be null.
        this.primaryKey = primaryKey;
        setProvisionTransactionId(primaryKey.provisionTransactionId);
        setEquipmentId(primaryKey.equipmentId);
        setNewTimestamp(primaryKey.newTimestamp);
    }

    public Integer getProvisionTransactionId()
    {
        return provisionTransactionId;
    }

    public void setProvisionTransactionId(Integer provisionTransactionId)
    {
        this.provisionTransactionId = provisionTransactionId;
        this.provisionTransactionIdHasBeenSet = true;
        // Keeps the key's transaction id equal to this field; setEquipmentId and setNewTimestamp
        // do the same for their fields.
        primaryKey.setProvisionTransactionId(provisionTransactionId);
    }

    /**
     * Return true if the field provisionTransactionId has been explicitly set.
     */
    public boolean provisionTransactionIdHasBeenSet()
    {
        return provisionTransactionIdHasBeenSet;
    }
    public String getEquipmentId()
    {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId)
    {
        this.equipmentId = equipmentId;
        this.equipmentIdHasBeenSet = true;
        primaryKey.setEquipmentId(equipmentId);
    }

    /**
     * Return true if the field equipmentId has been explicitly set.
     */
    public boolean equipmentIdHasBeenSet()
    {
        return equipmentIdHasBeenSet;
    }
    public String getProvisionStatus()
    {
        return provisionStatus;
    }

    /**
     * Non-key setters such as this one only set the field and its flag and leave primaryKey
     * untouched.
     */
    public void setProvisionStatus(String provisionStatus)
    {
        this.provisionStatus = provisionStatus;
        this.provisionStatusHasBeenSet = true;
    }

    /**
     * Return true if the field provisionStatus has been explicitly set.
     */
    public boolean provisionStatusHasBeenSet()
    {
        return provisionStatusHasBeenSet;
    }
    public String getResponseCode()
    {
        return responseCode;
    }

    public void setResponseCode(String responseCode)
    {
        this.responseCode = responseCode;
        this.responseCodeHasBeenSet = true;
    }

    /**
     * Return true if the field responseCode has been explicitly set.
     */
    public boolean responseCodeHasBeenSet()
    {
        return responseCodeHasBeenSet;
    }
    public String getResponseText()
    {
        return responseText;
    }

    public void setResponseText(String responseText)
    {
        this.responseText = responseText;
        this.responseTextHasBeenSet = true;
    }

    /**
     * Return true if the field responseText has been explicitly set.
     */
    public boolean responseTextHasBeenSet()
    {
        return responseTextHasBeenSet;
    }
    public Timestamp getNewTimestamp()
    {
        return newTimestamp;
    }

    public void setNewTimestamp(Timestamp newTimestamp)
    {
        this.newTimestamp = newTimestamp;
        this.newTimestampHasBeenSet = true;
        primaryKey.setNewTimestamp(newTimestamp);
    }

    /**
     * Return true if the field newTimestamp has been explicitly set.
     */
    public boolean newTimestampHasBeenSet()
    {
        return newTimestampHasBeenSet;
    }
    public Timestamp getInProgressTimestamp()
    {
        return inProgressTimestamp;
    }

    public void setInProgressTimestamp(Timestamp inProgressTimestamp)
    {
        this.inProgressTimestamp = inProgressTimestamp;
        this.inProgressTimestampHasBeenSet = true;
    }

    /**
     * Return true if the field inProgressTimestamp has been explicitly set.
     */
    public boolean inProgressTimestampHasBeenSet()
    {
        return inProgressTimestampHasBeenSet;
    }
    public Timestamp getCompleteTimestamp()
    {
        return completeTimestamp;
    }

    public void setCompleteTimestamp(Timestamp completeTimestamp)
    {
        this.completeTimestamp = completeTimestamp;
        this.completeTimestampHasBeenSet = true;
    }

    /**
     * Return true if the field completeTimestamp has been explicitly set.
     */
    public boolean completeTimestampHasBeenSet()
    {
        return completeTimestampHasBeenSet;
    }

    /**
     * Produces text such as {provisionTransactionId=5 equipmentId=null ...}, with null fields
     * printed as the word null by string concatenation.
     */
    public String toString()
    {
        StringBuffer str = new StringBuffer("{");
        str.append("provisionTransactionId=" + getProvisionTransactionId())
           .append(" equipmentId=" + getEquipmentId())
           .append(" provisionStatus=" + getProvisionStatus())
           .append(" responseCode=" + getResponseCode())
           .append(" responseText=" + getResponseText())
           .append(" newTimestamp=" + getNewTimestamp())
           .append(" inProgressTimestamp=" + getInProgressTimestamp())
           .append(" completeTimestamp=" + getCompleteTimestamp());
        str.append('}');
        return(str.toString());
    }

     /**
      * True only when all three key flags are set, whatever their values; the status, response and
      * later timestamp fields play no part.
      */
     protected boolean hasIdentity()
    {
        boolean ret = true;
        ret = ret && provisionTransactionIdHasBeenSet;
        ret = ret && equipmentIdHasBeenSet;
        ret = ret && newTimestampHasBeenSet;
        return ret;
     }

    /**
     * Compares only provisionStatus, responseCode, responseText, inProgressTimestamp and
     * completeTimestamp, skipping the key fields and all flags. Two records with different
     * transaction ids but the same five values count as identical.
     */
    public boolean isIdentical(Object other)
    {
        if (other instanceof ProvisionDetailValue)
        {
            ProvisionDetailValue that = (ProvisionDetailValue) other;
            boolean lEquals = true;
            // Null matches only null; otherwise the value's own equals decides, so this side's
            // null never gets dereferenced.
            if( this.provisionStatus == null )
            {
                lEquals = lEquals && (that.provisionStatus == null);
            }
            else
            {
                lEquals = lEquals && this.provisionStatus.equals( that.provisionStatus );
            }
            if( this.responseCode == null )
            {
                lEquals = lEquals && (that.responseCode == null);
            }
            else
            {
                lEquals = lEquals && this.responseCode.equals( that.responseCode );
            }
            if( this.responseText == null )
            {
                lEquals = lEquals && (that.responseText == null);
            }
            else
            {
                lEquals = lEquals && this.responseText.equals( that.responseText );
            }
            if( this.inProgressTimestamp == null )
            {
                lEquals = lEquals && (that.inProgressTimestamp == null);
            }
            else
            {
                lEquals = lEquals && this.inProgressTimestamp.equals( that.inProgressTimestamp );
            }
            if( this.completeTimestamp == null )
            {
                lEquals = lEquals && (that.completeTimestamp == null);
            }
            else
            {
                lEquals = lEquals && this.completeTimestamp.equals( that.completeTimestamp );
            }

            return lEquals;
        }
        else
        {
            // Not even the same type, can't be identical.
            return false;
        }
    }

    /**
     * Routes to the typed overload; null or any other type gives false.
     */
    public boolean equals(Object other)
    {
        if (other instanceof ProvisionDetailValue)
        {
            return(this.equals((ProvisionDetailValue) other));
        }
        else
        {
            return(false);
        }
    }

    /**
     * Compares all eight fields null-safely and ignores the flags and the primaryKey object. This
     * keeps it consistent with hashCode, which hashes the same eight fields.
     */
    public boolean equals(ProvisionDetailValue that)
    {
        if (this == that)
        {
            return true;
        }

        if (null == that)
        {
            return false;
        }

        // The reference test settles the identical and both-null cases at once. When exactly one
        // side is null the result is false; otherwise equals compares values, which is needed
        // because two distinct Integer objects holding 5 differ by reference.
        if (this.provisionTransactionId != that.provisionTransactionId)
        {
            if( this.provisionTransactionId == null || that.provisionTransactionId == null )
            {
                return false;
            }
            if( !this.provisionTransactionId.equals( that.provisionTransactionId ) )
            {
                return false;
            }
        }

        if (this.equipmentId != that.equipmentId)
        {
            if( this.equipmentId == null || that.equipmentId == null )
            {
                return false;
            }
            if( !this.equipmentId.equals( that.equipmentId ) )
            {
                return false;
            }
        }

        if (this.provisionStatus != that.provisionStatus)
        {
            if( this.provisionStatus == null || that.provisionStatus == null )
            {
                return false;
            }
            if( !this.provisionStatus.equals( that.provisionStatus ) )
            {
                return false;
            }
        }

        if (this.responseCode != that.responseCode)
        {
            if( this.responseCode == null || that.responseCode == null )
            {
                return false;
            }
            if( !this.responseCode.equals( that.responseCode ) )
            {
                return false;
            }
        }

        if (this.responseText != that.responseText)
        {
            if( this.responseText == null || that.responseText == null )
            {
                return false;
            }
            if( !this.responseText.equals( that.responseText ) )
            {
                return false;
            }
        }

        // Both sides have static type Timestamp, so Timestamp.equals(Timestamp) is chosen, and it
        // compares nanoseconds as well as milliseconds.
        if (this.newTimestamp != that.newTimestamp)
        {
            if( this.newTimestamp == null || that.newTimestamp == null )
            {
                return false;
            }
            if( !this.newTimestamp.equals( that.newTimestamp ) )
            {
                return false;
            }
        }

        if (this.inProgressTimestamp != that.inProgressTimestamp)
        {
            if( this.inProgressTimestamp == null || that.inProgressTimestamp == null )
            {
                return false;
            }
            if( !this.inProgressTimestamp.equals( that.inProgressTimestamp ) )
            {
                return false;
            }
        }

        if (this.completeTimestamp != that.completeTimestamp)
        {
            if( this.completeTimestamp == null || that.completeTimestamp == null )
            {
                return false;
            }
            if( !this.completeTimestamp.equals( that.completeTimestamp ) )
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Copies no fields itself but primaryKey, so anything else super.clone() does not duplicate
     * stays shared with the original. The clone gets a key of its own.
     */
    public Object clone()
            throws CloneNotSupportedException
    {
        ProvisionDetailValue other = (ProvisionDetailValue) super.clone();
        // The key is built from this object's key values, which are the same values the clone
        // holds after super.clone.
        other.primaryKey = new com.valvirio.customercare.pk.ProvisionDetailPK(getProvisionTransactionId(), getEquipmentId(), getNewTimestamp());

        return other;
    }

    /**
     * Each call returns a new view that reads this object's fields live, so later setter calls
     * show through it; the view offers getters only.
     */
    public ReadOnlyProvisionDetailValue getReadOnlyProvisionDetailValue()
    {
        return new ReadOnlyProvisionDetailValue();
    }

    /**
     * Returns a hashcode for this value object.
     */
    public int hashCode()
    {
        // Uses the 17/37 scheme over the same eight fields that equals compares, with 0 for a null
        // field. If provisionTransactionId is 5, Integer.hashCode gives 5 and the first step
        // yields 37 * 17 + 5 = 634; int overflow in later steps simply wraps.
        int result = 17;
        result = 37 * result + (( provisionTransactionId != null) ? provisionTransactionId.hashCode() : 0);
        result = 37 * result + (( equipmentId != null) ? equipmentId.hashCode() : 0);
        result = 37 * result + (( provisionStatus != null) ? provisionStatus.hashCode() : 0);
        result = 37 * result + (( responseCode != null) ? responseCode.hashCode() : 0);
        result = 37 * result + (( responseText != null) ? responseText.hashCode() : 0);
        result = 37 * result + (( newTimestamp != null) ? newTimestamp.hashCode() : 0);
        result = 37 * result + (( inProgressTimestamp != null) ? inProgressTimestamp.hashCode() : 0);
        result = 37 * result + (( completeTimestamp != null) ? completeTimestamp.hashCode() : 0);

        return result;
    }

    /**
     * An inner class whose instances are tied to the ProvisionDetailValue that created them and
     * expose its fields without setters.
     */
    private final class ReadOnlyProvisionDetailValue
            implements Cloneable, Serializable
    {
        /**
         * Gives the enclosing instance so that two views can compare their outer objects in
         * equals.
         */
        private ProvisionDetailValue underlying() {
        return ProvisionDetailValue.this;
    }

        public Integer getProvisionTransactionId()
        {
            return underlying().provisionTransactionId;
        }

        public String getEquipmentId()
        {
            return underlying().equipmentId;
        }

        public String getProvisionStatus()
        {
            return underlying().provisionStatus;
        }

        public String getResponseCode()
        {
            return underlying().responseCode;
        }

        public String getResponseText()
        {
            return underlying().responseText;
        }

        public Timestamp getNewTimestamp()
        {
            return underlying().newTimestamp;
        }

        public Timestamp getInProgressTimestamp()
        {
            return underlying().inProgressTimestamp;
        }

        public Timestamp getCompleteTimestamp()
        {
            return underlying().completeTimestamp;
        }

        public int hashCode()
        {
            // Multiplying by 101 makes the view's hash differ from its outer object's own hash.
            // Equal views still get equal hashes because equal outer objects hash equally.
            return 101 * underlying().hashCode();
        }

        public boolean equals(Object o)
        {
            if (o instanceof ReadOnlyProvisionDetailValue)
            {
                return(this.equals((ReadOnlyProvisionDetailValue) o));
            }
            else
            {
                return(false);
            }
        }

        /**
         * A null argument gives false; the same view compared with itself falls through to the
         * outer equals, which returns true on the reference test.
         */
        public boolean equals(ReadOnlyProvisionDetailValue that)
        {
            if (null == that)
            {
                return false;
            }

            // Two separate view instances are equal whenever their outer objects are equal by the
            // eight-field equals.
            return underlying().equals(that.underlying());
        }
    }


    /**
     * Returns a synchronized view backed by input. These overloads are chosen by the argument's
     * compile-time type, so a value typed as Set gets the Set version.
     */
    private static java.util.Collection wrapCollection(java.util.Collection input)
    {
        return java.util.Collections.synchronizedCollection( input );
    }

    private static java.util.Set wrapCollection(java.util.Set input)
    {
        return java.util.Collections.synchronizedSet( input );
    }

    /**
     * Returns an unmodifiable view: writes through it throw UnsupportedOperationException, but
     * changes made to input itself still show through.
     */
    private static java.util.Collection wrapReadOnly(java.util.Collection input)
    {
        return java.util.Collections.unmodifiableCollection( input );
    }

    private static java.util.Set wrapReadOnly(java.util.Set input)
    {
        return java.util.Collections.unmodifiableSet( input );
    }
}
