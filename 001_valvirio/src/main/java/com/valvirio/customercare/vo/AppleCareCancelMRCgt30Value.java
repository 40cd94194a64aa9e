/*
 * Holds one cancellation record as five string fields with written-once flags and keeps a
 * composite key object in step with the two identifying fields, imeiMeid and originalPo. Their
 * setters write straight into primaryKey, so every constructor and clone leaves primaryKey
 * non-null before those setters can be called. equals and hashCode cover all five fields, while
 * isIdentical compares only the three non-key fields. A getter-only inner view reads this object's
 * fields live.
 */
package com.valvirio.customercare.vo;

import com.valvirio.customercare.pk.AppleCareCancelMRCgt30PK;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * Value object holding the data of an AppleCare cancellation,
 * keyed by IMEI/MEID and original PO.
 */

public class AppleCareCancelMRCgt30Value
    extends AbstractAppleCareCancelMRCgt30Value
    implements Serializable, Cloneable
{
//************************************************************************
// PRIVATE INSTANCE VARIABLES 
//************************************************************************

    private String imeiMeid;
    /**
     * As with the other flags this is only ever assigned true; hasIdentity needs both this flag
     * and originalPoHasBeenSet.
     */
    private boolean imeiMeidHasBeenSet = false;

    private String originalPo;
    private boolean originalPoHasBeenSet = false;

    private String subscriptionStartDate;
    private boolean subscriptionStartDateHasBeenSet = false;

    private String subscriptionEndDate;
    private boolean subscriptionEndDateHasBeenSet = false;

    private String cancelReason;
    private boolean cancelReasonHasBeenSet = false;

    /**
     * setImeiMeid and setOriginalPo dereference this, so it must be non-null before either runs;
     * those setters update its imeiMeid and originalPo whenever the matching field changes.
     */
    private AppleCareCancelMRCgt30PK primaryKey;

    //************************************************************************
// CONSTRUCTOR
//************************************************************************

    public AppleCareCancelMRCgt30Value()
    {
	// Created here so later key setters have an object to write into.
	primaryKey = new AppleCareCancelMRCgt30PK();
    }

    public AppleCareCancelMRCgt30Value(String p_imeiMeid,
				       String p_originalPo,
				       String p_subscriptionStartDate,
				       String p_subscriptionEndDate,
				       String p_cancelReason)
    {
	// the key setters below write through to primaryKey
	primaryKey = new AppleCareCancelMRCgt30PK();
	setImeiMeid(p_imeiMeid);
	setOriginalPo(p_originalPo);
	setSubscriptionStartDate(p_subscriptionStartDate);
	setSubscriptionEndDate(p_subscriptionEndDate);
	setCancelReason(p_cancelReason);
	// The temporary key is dropped for one built by the two-argument key constructor from the
	// values just stored.
	primaryKey = new AppleCareCancelMRCgt30PK(getImeiMeid(),getOriginalPo());
    }

    //************************************************************************
// COPY CONSTRUCTOR 
//************************************************************************

    public AppleCareCancelMRCgt30Value(AppleCareCancelMRCgt30Value otherValue)
    {
	// Assigns fields directly rather than through setters, which is needed because primaryKey is
	// still null here and the key setters would throw; all five flags end true whatever the other
	// object's flags were, and a null argument throws NullPointerException.
	this.imeiMeid = otherValue.imeiMeid;
	imeiMeidHasBeenSet = true;

	this.originalPo = otherValue.originalPo;
	originalPoHasBeenSet = true;

	this.subscriptionStartDate = otherValue.subscriptionStartDate;
	subscriptionStartDateHasBeenSet = true;

	this.subscriptionEndDate = otherValue.subscriptionEndDate;
	subscriptionEndDateHasBeenSet = true;

	this.cancelReason = otherValue.cancelReason;
	cancelReasonHasBeenSet = true;

	// Builds a new key rather than reusing otherValue's, so later key setter calls on either
	// object leave the other's key alone.
	primaryKey = new AppleCareCancelMRCgt30PK(getImeiMeid(),getOriginalPo());
    }


    public AppleCareCancelMRCgt30PK getPrimaryKey()
    {
	return primaryKey;
    }

    /**
     * Keeps the caller's key object itself, reads its imeiMeid and originalPo fields directly and
     * passes them through the setters, which mark both flags and write the same values back into
     * that shared key; later key setter calls on this object change the caller's key too. A null
     * key throws NullPointerException after primaryKey has already been set to null.
     */
    public void setPrimaryKey(AppleCareCancelMRCgt30PK primaryKey)
    {
	this.primaryKey = primaryKey;
	setImeiMeid(primaryKey.imeiMeid);
	setOriginalPo(primaryKey.originalPo);
    }



    public String getImeiMeid()
    {
	return imeiMeid;
    }

    /**
     * Writes through to primaryKey as well, so getPrimaryKey reflects the new value without being
     * rebuilt.
     */
    public void setImeiMeid(String imeiMeid)
    {
	this.imeiMeid = imeiMeid;
	this.imeiMeidHasBeenSet = true;
	this.primaryKey.setImeiMeid(imeiMeid);
    }
    public boolean imeiMeidHasBeenSet()
    {
	return imeiMeidHasBeenSet;
    }



    public String getOriginalPo()
    {
	return originalPo;
    }

    /**
     * Same write-through as setImeiMeid, for the second key part.
     */
    public void setOriginalPo(String originalPo)
    {
	this.originalPo = originalPo;
	this.originalPoHasBeenSet = true;
	this.primaryKey.setOriginalPo(originalPo);
    }
    public boolean originalPoHasBeenSet()
    {
	return originalPoHasBeenSet;
    }
    
    
    public String getSubscriptionStartDate()
    {
	return subscriptionStartDate;
    }

    public void setSubscriptionStartDate(String subscriptionStartDate)
    {
	this.subscriptionStartDate = subscriptionStartDate;
	this.subscriptionStartDateHasBeenSet = true;
    }
    public boolean subscriptionStartDateHasBeenSet()
    {
	return subscriptionStartDateHasBeenSet;
    }

    public String getSubscriptionEndDate()
    {
	return subscriptionEndDate;
    }

    public void setSubscriptionEndDate(String subscriptionEndDate)
    {
	this.subscriptionEndDate = subscriptionEndDate;
	this.subscriptionEndDateHasBeenSet = true;
    }
    public boolean subscriptionEndDateHasBeenSet()
    {
	return subscriptionEndDateHasBeenSet;
    }
    public String getCancelReason()
    {
	return cancelReason;
    }

    public void setCancelReason(String cancelReason)
    {
	this.cancelReason = cancelReason;
	this.cancelReasonHasBeenSet = true;
    }
    public boolean cancelReasonHasBeenSet()
    {
	return cancelReasonHasBeenSet;
    }

    /**
     * Brace-wrapped, space-separated name=value pairs; null fields print as the text null.
     */
    public String toString()
    {
	StringBuffer str = new StringBuffer("{");
	str.append("imeiMeid=" + getImeiMeid() + " " +
		   "originalPo=" + getOriginalPo() + " " +
		   "subscriptionStartDate=" + getSubscriptionStartDate() + " " +
		   "subscriptionEndDate=" + getSubscriptionEndDate() + " " +
		   "cancelReason=" + getCancelReason());
	str.append('}');
	return(str.toString());
    }

    /**
     * Both key flags must be set, so a default-constructed object reports false until both key
     * setters, or setPrimaryKey, have run.
     */
    protected boolean hasIdentity()
    {
	boolean ret = true;
	ret = ret && imeiMeidHasBeenSet;
	ret = ret && originalPoHasBeenSet;
	return ret;
    }

    /**
     * Compares only subscriptionStartDate, subscriptionEndDate and cancelReason, null-safely;
     * imeiMeid and originalPo are left out, so two records with different key values but the same
     * dates and reason are identical while not equal.
     */
    public boolean isIdentical(Object other)
    {
	if (other instanceof AppleCareCancelMRCgt30Value)
	{
	    AppleCareCancelMRCgt30Value that = (AppleCareCancelMRCgt30Value) other;
	    boolean lEquals = true;
	    
	    if(this.subscriptionStartDate == null)
	    {
		lEquals = lEquals && (that.subscriptionStartDate == null);
	    }
	    else
	    {
		lEquals = lEquals && (this.subscriptionStartDate.equals( that.subscriptionStartDate ));
	    }
	    
	    if(this.subscriptionEndDate == null)
	    {
		lEquals = lEquals && (that.subscriptionEndDate == null);
	    }
	    else
	    {
		lEquals = lEquals && (this.subscriptionEndDate.equals( that.subscriptionEndDate ));
	    }
	    
	    if(this.cancelReason == null)
	    {
		lEquals = lEquals && (that.cancelReason == null);
	    }
	    else
	    {
		lEquals = lEquals && (this.cancelReason.equals( that.cancelReason ));
	    }
	    return lEquals;
	}
	return false;
    }

   
    public boolean equals(Object other)
    {
	if (! (other instanceof AppleCareCancelMRCgt30Value))
	{
	    return false;
	}
	return this.equals( (AppleCareCancelMRCgt30Value)other );
    }

    /**
     * Checks all five fields, key fields first: a shared reference or two nulls pass, a single
     * null fails, otherwise String.equals decides, and the first difference returns false.
     */
    public boolean equals(AppleCareCancelMRCgt30Value that)
    {
	if (this == that)
	{
	    return true;
	}
	if (null == that)
	{
	    return false;
	}
	if(this.imeiMeid != that.imeiMeid)
	{
	    if(this.imeiMeid == null || that.imeiMeid == null)
	    {
		return false;
	    }
	    if(!this.imeiMeid.equals( that.imeiMeid ))
	    {
		return false;
	    }
	}
	if(this.originalPo != that.originalPo)
	{
	    if(this.originalPo == null || that.originalPo == null)
	    {
		return false;
	    }
	    if(!this.originalPo.equals( that.originalPo ))
	    {
		return false;
	    }
	}
	if(this.subscriptionStartDate != that.subscriptionStartDate)
	{
	    if(this.subscriptionStartDate == null || that.subscriptionStartDate == null)
	    {
		return false;
	    }
	    if(!this.subscriptionStartDate.equals( that.subscriptionStartDate ))
	    {
		return false;
	    }
	}
	if(this.subscriptionEndDate != that.subscriptionEndDate)
	{
	    if(this.subscriptionEndDate == null || that.subscriptionEndDate == null)
	    {
		return false;
	    }
	    if(!this.subscriptionEndDate.equals( that.subscriptionEndDate ))
	    {
		return false;
	    }
	}
	if(this.cancelReason != that.cancelReason)
	{
	    if(this.cancelReason == null || that.cancelReason == null)
	    {
		return false;
	    }
	    if(!this.cancelReason.equals( that.cancelReason ))
	    {
		return false;
	    }
	}

	return true;
    }
    /**
     * Unlike the copy constructor, this resets no flag. The clone gets a key of its own.
     */
    public Object clone() throws CloneNotSupportedException
    {
	AppleCareCancelMRCgt30Value other = (AppleCareCancelMRCgt30Value) super.clone();
	// Replaces whatever key super.clone left with a new one built from the clone's own key values,
	// so key setters on the clone write into a key no other object holds.
	other.primaryKey = new AppleCareCancelMRCgt30PK(other.getImeiMeid(),other.getOriginalPo());
	return other;
    }
   
    /**
     * Returns a new view on each call; it reads this object's fields live, so later setter calls
     * show through it.
     */
    public ReadOnlyAppleCareCancelMRCgt30Value getReadOnlyAppleCareCancelMRCgt30Value()
    {
	return new ReadOnlyAppleCareCancelMRCgt30Value();
    }

    private final class ReadOnlyAppleCareCancelMRCgt30Value implements Cloneable, Serializable
    {
	private AppleCareCancelMRCgt30Value underlying()
	{
	    return AppleCareCancelMRCgt30Value.this;
	}

	public String getImeiMeid()
	{
	    return underlying().imeiMeid;
	}

	public String getOriginalPo()
	{
	    return underlying().originalPo;
	}

	public String getSubscriptionStartDate()
	{
	    return underlying().subscriptionStartDate;
	}

	public String getSubscriptionEndDate()
	{
	    return underlying().subscriptionEndDate;
	}
	public String getCancelReason()
	{
	    return underlying().cancelReason;
	}

	/**
	 * 101 times the enclosing object's hash, so views of equal objects hash alike.
	 */
	public int hashCode() 
	{
	    return  101 * underlying().hashCode();
	}

	public boolean equals(Object o)
	{
	    if(o instanceof ReadOnlyAppleCareCancelMRCgt30Value)
		{
		    return equals((ReadOnlyAppleCareCancelMRCgt30Value)o);
		}
	    return false;
	}


	/**
	 * Views match when their enclosing values are equal over all five fields, even if they are
	 * distinct objects.
	 */
	public boolean equals(ReadOnlyAppleCareCancelMRCgt30Value that)
	{
	    if (null == that) 
		{
		    return false;
		}
	    return this.underlying().equals( that.underlying());
	}

    }

    /**
     * Seeds with 17 and folds in the five fields equals compares, with null counting 0, so equal
     * objects hash alike; because isIdentical ignores the key fields, identical objects can still
     * hash differently.
     */
    public int hashCode() 
    {
	int result = 17;
	result = 37*result + ((this.imeiMeid != null) ? this.imeiMeid.hashCode() : 0);
	result = 37*result + ((this.originalPo != null) ? this.originalPo.hashCode() : 0);
	result = 37*result + ((this.subscriptionStartDate != null) ? this.subscriptionStartDate.hashCode() : 0);
	result = 37*result + ((this.subscriptionEndDate != null) ? this.subscriptionEndDate.hashCode() : 0);
	result = 37*result + ((this.cancelReason != null) ? this.cancelReason.hashCode() : 0);
	return result;
    }


    private static Collection wrapCollection( Collection input )
    { 
	return Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection( Set input )
    { 
	return Collections.synchronizedSet(input);
    }


    private static Collection wrapReadOnly( Collection input )
    { 
	return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly( Set input )
    { 
	return Collections.unmodifiableSet(input);
    }

}
