/*
 * Holds one record made of a username, an IP address, a pin, the time that pin was generated, a
 * status and a try count, together with audit fields for who updated or deleted it and when. Each
 * of the twelve fields has a getter, a setter that also raises a matching HasBeenSet flag, and a
 * query for that flag. The record id doubles as the primary key, and the setters and constructors
 * keep the two values in step. equals, isIdentical and hashCode all work over the same twelve
 * fields with null-safe checks. A private inner class gives a getter-only view that reads straight
 * from the enclosing instance.
 */
package com.valvirio.security.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Instances can be built empty and filled through setters, built from all twelve values at once,
 * or copied from another instance.
 */
public class TwoFactorUserIPValue extends AbstractTwoFactorUserIPValue implements Serializable, Cloneable {

/**
 * Every HasBeenSet flag stays false and primaryKey stays null until a setter is called.
 */
public TwoFactorUserIPValue()
{}
/**
 * Each value goes through its setter, so every flag ends up true even when the argument is null;
 * passing a null pin still makes pinHasBeenSet() return true.
 */
public TwoFactorUserIPValue(
 Integer recordId, String username, String IPAddress, String pin, Timestamp pinGenerateTime, String status, Integer tryCount, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate
)
{
 this.setRecordId(recordId);
 this.setUsername(username);
 this.setIPAddress(IPAddress);
 this.setPin(pin);
 this.setPinGenerateTime(pinGenerateTime);
 this.setStatus(status);
 this.setTryCount(tryCount);
 this.setUpdatedBy(updatedBy);
 this.setUpdatedDate(updatedDate);
 this.setDeleted(deleted);
 this.setDeletedBy(deletedBy);
 this.setDeletedDate(deletedDate);
 // setRecordId already copies the id into primaryKey, so this assignment leaves the two fields
 // equal.
 primaryKey = getRecordId();
}
/**
 * Fields are read directly from the other instance, so a null argument throws
 * NullPointerException. Every flag is forced to true whatever the source's flags were: copying a
 * freshly built empty instance gives all-null fields, all flags true, and hasIdentity() true.
 */
public TwoFactorUserIPValue(TwoFactorUserIPValue otherValue)
{
 this.recordId = otherValue.recordId;
 this.recordIdHasBeenSet = true;
 this.username = otherValue.username;
 this.usernameHasBeenSet = true;
 this.IPAddress = otherValue.IPAddress;
 this.IPAddressHasBeenSet = true;
 this.pin = otherValue.pin;
 this.pinHasBeenSet = true;
 this.pinGenerateTime = otherValue.pinGenerateTime;
 this.pinGenerateTimeHasBeenSet = true;
 this.status = otherValue.status;
 this.statusHasBeenSet = true;
 this.tryCount = otherValue.tryCount;
 this.tryCountHasBeenSet = true;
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
 // The fields above are assigned directly rather than through setRecordId, so primaryKey has to be
 // synced here by hand.
 primaryKey = getRecordId();
}

/**
 * Kept equal to recordId by setRecordId, setPrimaryKey and the constructors with arguments; it is
 * not part of equals or hashCode.
 */
private Integer primaryKey;

/**
 * Return the primary key associated with this VO.
 */
public Integer getPrimaryKey()
{
 return primaryKey;
}
/**
 * Set a new primary key value; the record id is updated along with it.
 */
public void setPrimaryKey(Integer primaryKey)
{
 this.primaryKey = primaryKey;
 // setRecordId stores the same value in primaryKey again and raises recordIdHasBeenSet, so after
 // this call both fields hold the new key.
 setRecordId(primaryKey);
}

private Integer recordId;
/**
 * Each HasBeenSet flag separates a field that was never assigned from one explicitly set to null;
 * no method in this class clears a flag once it is raised.
 */
private boolean recordIdHasBeenSet = false;

public Integer getRecordId()
{
  return this.recordId;
}
public void setRecordId(Integer recordId)
{
  this.recordId = recordId;
  this.recordIdHasBeenSet = true;
// Keeps the primary key in step whenever the id changes, including when it is set to null.
primaryKey = recordId;
}
public boolean recordIdHasBeenSet()
{
  return this.recordIdHasBeenSet;
}

private String username;
private boolean usernameHasBeenSet = false;

public String getUsername()
{
  return this.username;
}
public void setUsername(String username)
{
  this.username = username;
  this.usernameHasBeenSet = true;
}
public boolean usernameHasBeenSet()
{
  return this.usernameHasBeenSet;
}

private String IPAddress;
private boolean IPAddressHasBeenSet = false;

public String getIPAddress()
{
  return this.IPAddress;
}
public void setIPAddress(String IPAddress)
{
  this.IPAddress = IPAddress;
  this.IPAddressHasBeenSet = true;
}
public boolean IPAddressHasBeenSet()
{
  return this.IPAddressHasBeenSet;
}

private String pin;
private boolean pinHasBeenSet = false;

public String getPin()
{
  return this.pin;
}
public void setPin(String pin)
{
  this.pin = pin;
  this.pinHasBeenSet = true;
}
public boolean pinHasBeenSet()
{
  return this.pinHasBeenSet;
}

/**
 * Timestamp.equals also compares nanoseconds, so two times with the same milliseconds but
 * different nanos are not equal in equals or isIdentical.
 */
private java.sql.Timestamp pinGenerateTime;
private boolean pinGenerateTimeHasBeenSet = false;

public java.sql.Timestamp getPinGenerateTime()
{
  return this.pinGenerateTime;
}
public void setPinGenerateTime(java.sql.Timestamp pinGenerateTime)
{
  this.pinGenerateTime = pinGenerateTime;
  this.pinGenerateTimeHasBeenSet = true;
}
public boolean pinGenerateTimeHasBeenSet()
{
  return this.pinGenerateTimeHasBeenSet;
}

private String status;
private boolean statusHasBeenSet = false;

public String getStatus()
{
  return this.status;
}
public void setStatus(String status)
{
  this.status = status;
  this.statusHasBeenSet = true;
}
public boolean statusHasBeenSet()
{
  return this.statusHasBeenSet;
}

private Integer tryCount;
private boolean tryCountHasBeenSet = false;

public Integer getTryCount()
{
  return this.tryCount;
}
public void setTryCount(Integer tryCount)
{
  this.tryCount = tryCount;
  this.tryCountHasBeenSet = true;
}
public boolean tryCountHasBeenSet()
{
  return this.tryCountHasBeenSet;
}

private Integer updatedBy;
private boolean updatedByHasBeenSet = false;
/**
 * @see AbstractTwoFactorUserIPValue
 */
@Override
public Integer getUpdatedBy()
{
  return this.updatedBy;
}
/**
 * @see AbstractTwoFactorUserIPValue
 */
@Override
public void setUpdatedBy(Integer updatedBy)
{
  this.updatedBy = updatedBy;
  this.updatedByHasBeenSet = true;
}
public boolean updatedByHasBeenSet()
{
  return this.updatedByHasBeenSet;
}

private java.util.Date updatedDate;
private boolean updatedDateHasBeenSet = false;
/**
 * @see AbstractTwoFactorUserIPValue
 */
@Override
public java.util.Date getUpdatedDate()
{
  return this.updatedDate;
}
/**
 * @see AbstractTwoFactorUserIPValue
 */
@Override
public void setUpdatedDate(java.util.Date updatedDate)
{
  this.updatedDate = updatedDate;
  this.updatedDateHasBeenSet = true;
}
public boolean updatedDateHasBeenSet()
{
  return this.updatedDateHasBeenSet;
}

private Boolean deleted;
private boolean deletedHasBeenSet = false;
/**
 * @see AbstractTwoFactorUserIPValue
 */
@Override
public Boolean getDeleted()
{
  return this.deleted;
}
/**
 * @see AbstractTwoFactorUserIPValue
 */
@Override
public void setDeleted(Boolean deleted)
{
  this.deleted = deleted;
  this.deletedHasBeenSet = true;
}
public boolean deletedHasBeenSet()
{
  return this.deletedHasBeenSet;
}

private Integer deletedBy;
private boolean deletedByHasBeenSet = false;
/**
 * @see AbstractTwoFactorUserIPValue
 */
@Override
public Integer getDeletedBy()
{
  return this.deletedBy;
}
/**
 * @see AbstractTwoFactorUserIPValue
 */
@Override
public void setDeletedBy(Integer deletedBy)
{
  this.deletedBy = deletedBy;
  this.deletedByHasBeenSet = true;
}
public boolean deletedByHasBeenSet()
{
  return this.deletedByHasBeenSet;
}

private java.util.Date deletedDate;
private boolean deletedDateHasBeenSet = false;
/**
 * @see AbstractTwoFactorUserIPValue
 */
@Override
public java.util.Date getDeletedDate()
{
  return this.deletedDate;
}
/**
 * @see AbstractTwoFactorUserIPValue
 */
@Override
public void setDeletedDate(java.util.Date deletedDate)
{
  this.deletedDate = deletedDate;
  this.deletedDateHasBeenSet = true;
}
public boolean deletedDateHasBeenSet()
{
  return this.deletedDateHasBeenSet;
}
/**
 * @return a string representation of this object; it follows those
 * rules set forth for Object.toString()
 */
@Override
public String toString()
{
 // Fields are printed in declaration order, separated by spaces, and any null prints as the text
 // null, for example {recordId=5 username=null ...}.
 StringBuffer str = new StringBuffer("{");

 str.append(
  "recordId=" + (this.getRecordId()) +
  " username=" + (this.getUsername()) +
  " IPAddress=" + (this.getIPAddress()) +
  " pin=" + (this.getPin()) +
  " pinGenerateTime=" + (this.getPinGenerateTime()) +
  " status=" + (this.getStatus()) +
  " tryCount=" + (this.getTryCount()) +
  " updatedBy=" + (this.getUpdatedBy()) +
  " updatedDate=" + (this.getUpdatedDate()) +
  " deleted=" + (this.getDeleted()) +
  " deletedBy=" + (this.getDeletedBy()) +
  " deletedDate=" + (this.getDeletedDate())
 );

 str.append('}');

 return(str.toString());

}
/**
 * True once the record id has been assigned by a setter, by setPrimaryKey, or by either
 * constructor that takes arguments, even if the value assigned was null.
 */
protected boolean hasIdentity()
{
 return
  (recordIdHasBeenSet)
 ;
}

/**
 * Gives the same answer as equals(Object) for every input: the same twelve fields are compared,
 * and two nulls count as a match. After the first mismatch, the && skips the remaining equals
 * calls but the checks still walk through to the end.
 */
public boolean isIdentical(Object other)
{
 if (other instanceof TwoFactorUserIPValue)
  {
   TwoFactorUserIPValue that = (TwoFactorUserIPValue) other;
    boolean lEquals = true;
    // A null on this side matches only a null on the other; the else branch calls equals, so a
    // null on the other side gives false there.
    if( this.recordId == null )
    {
      lEquals = lEquals && ( that.recordId == null );
    }
    else
    {
      lEquals = lEquals && ( this.recordId.equals( that.recordId ) );
    }
    if( this.username == null )
    {
      lEquals = lEquals && ( that.username == null );
    }
    else
    {
      lEquals = lEquals && ( this.username.equals( that.username ) );
    }
    if( this.IPAddress == null )
    {
      lEquals = lEquals && ( that.IPAddress == null );
    }
    else
    {
      lEquals = lEquals && ( this.IPAddress.equals( that.IPAddress ) );
    }
    if( this.pin == null )
    {
      lEquals = lEquals && ( that.pin == null );
    }
    else
    {
      lEquals = lEquals && ( this.pin.equals( that.pin ) );
    }
    if( this.pinGenerateTime == null )
    {
      lEquals = lEquals && ( that.pinGenerateTime == null );
    }
    else
    {
      lEquals = lEquals && ( this.pinGenerateTime.equals( that.pinGenerateTime ) );
    }
    if( this.status == null )
    {
      lEquals = lEquals && ( that.status == null );
    }
    else
    {
      lEquals = lEquals && ( this.status.equals( that.status ) );
    }
    if( this.tryCount == null )
    {
      lEquals = lEquals && ( that.tryCount == null );
    }
    else
    {
      lEquals = lEquals && ( this.tryCount.equals( that.tryCount ) );
    }
    if( this.updatedBy == null )
    {
      lEquals = lEquals && ( that.updatedBy == null );
    }
    else
    {
      lEquals = lEquals && ( this.updatedBy.equals( that.updatedBy ) );
    }
    if( this.updatedDate == null )
    {
      lEquals = lEquals && ( that.updatedDate == null );
    }
    else
    {
      lEquals = lEquals && ( this.updatedDate.equals( that.updatedDate ) );
    }
    if( this.deleted == null )
    {
      lEquals = lEquals && ( that.deleted == null );
    }
    else
    {
      lEquals = lEquals && ( this.deleted.equals( that.deleted ) );
    }
    if( this.deletedBy == null )
    {
      lEquals = lEquals && ( that.deletedBy == null );
    }
    else
    {
      lEquals = lEquals && ( this.deletedBy.equals( that.deletedBy ) );
    }
    if( this.deletedDate == null )
    {
      lEquals = lEquals && ( that.deletedDate == null );
    }
    else
    {
      lEquals = lEquals && ( this.deletedDate.equals( that.deletedDate ) );
    }

   return lEquals;
  }
 else
  {
   return(false);
  }
}

@Override
public boolean equals(Object other) 
{
 // instanceof also rejects null, so equals(null) returns false without reaching the typed
 // overload.
 if ( !(other instanceof TwoFactorUserIPValue) ) return false;
 return this.equals( (TwoFactorUserIPValue) other );
}

/**
 * The compiler picks this overload when the argument's static type is TwoFactorUserIPValue, so
 * callers get the same field-by-field result without the instanceof check.
 */
public boolean equals(TwoFactorUserIPValue that) 
{
 if (this == that) return true;
 if (null == that) return false;
 
 // != compares references first, so identical objects and two nulls skip the block. Two different
 // Integer objects holding the same value, such as two separately created 1000s, fall through to
 // equals and still match.
 if(this.recordId != that.recordId )
 {
    if( this.recordId == null || that.recordId == null ) return false;
 	else if (!this.recordId.equals( that.recordId ) ) return false;
 }
 if(this.username != that.username )
 {
    if( this.username == null || that.username == null ) return false;
 	else if (!this.username.equals( that.username ) ) return false;
 }
 if(this.IPAddress != that.IPAddress )
 {
    if( this.IPAddress == null || that.IPAddress == null ) return false;
 	else if (!this.IPAddress.equals( that.IPAddress ) ) return false;
 }
 if(this.pin != that.pin )
 {
    if( this.pin == null || that.pin == null ) return false;
 	else if (!this.pin.equals( that.pin ) ) return false;
 }
 if(this.pinGenerateTime != that.pinGenerateTime )
 {
    if( this.pinGenerateTime == null || that.pinGenerateTime == null ) return false;
 	else if (!this.pinGenerateTime.equals( that.pinGenerateTime ) ) return false;
 }
 if(this.status != that.status )
 {
    if( this.status == null || that.status == null ) return false;
 	else if (!this.status.equals( that.status ) ) return false;
 }
 if(this.tryCount != that.tryCount )
 {
    if( this.tryCount == null || that.tryCount == null ) return false;
 	else if (!this.tryCount.equals( that.tryCount ) ) return false;
 }
 if(this.updatedBy != that.updatedBy )
 {
    if( this.updatedBy == null || that.updatedBy == null ) return false;
 	else if (!this.updatedBy.equals( that.updatedBy ) ) return false;
 }
 if(this.updatedDate != that.updatedDate )
 {
    if( this.updatedDate == null || that.updatedDate == null ) return false;
 	else if (!this.updatedDate.equals( that.updatedDate ) ) return false;
 }
 if(this.deleted != that.deleted )
 {
    if( this.deleted == null || that.deleted == null ) return false;
 	else if (!this.deleted.equals( that.deleted ) ) return false;
 }
 if(this.deletedBy != that.deletedBy )
 {
    if( this.deletedBy == null || that.deletedBy == null ) return false;
 	else if (!this.deletedBy.equals( that.deletedBy ) ) return false;
 }
 if(this.deletedDate != that.deletedDate )
 {
    if( this.deletedDate == null || that.deletedDate == null ) return false;
 	else if (!this.deletedDate.equals( that.deletedDate ) ) return false;
 }

 return true;
}

/**
 * Shallow clone of this value object.
 */
@Override
public Object clone() 
throws CloneNotSupportedException
{
 // The cast relies on the superclass clone returning an instance of this runtime class; no field
 // is copied by hand here.
 TwoFactorUserIPValue other = (TwoFactorUserIPValue)super.clone();

 return other;
}
/**
 * Each call builds a new view bound to this instance, so later setter calls on this object show up
 * through every view.
 */
public ReadOnlyTwoFactorUserIPValue getReadOnlyTwoFactorUserIPValue() 
{
 return this.new ReadOnlyTwoFactorUserIPValue();
}
/**
 * Read only wrapper around the underlying TwoFactorUserIPValue.
 */
private final class ReadOnlyTwoFactorUserIPValue
 implements Cloneable, Serializable
{
  /**
   * Every getter below reads the enclosing instance's fields at call time rather than a snapshot.
   */
  private TwoFactorUserIPValue underlying()
  {
   return TwoFactorUserIPValue.this;
  }
  public Integer getRecordId()
  {
    return underlying().recordId;
  }
  public String getUsername()
  {
    return underlying().username;
  }
  public String getIPAddress()
  {
    return underlying().IPAddress;
  }
  public String getPin()
  {
    return underlying().pin;
  }
  public java.sql.Timestamp getPinGenerateTime()
  {
    return underlying().pinGenerateTime;
  }
  public String getStatus()
  {
    return underlying().status;
  }
  public Integer getTryCount()
  {
    return underlying().tryCount;
  }
  public Integer getUpdatedBy() {
    return underlying().updatedBy;
  }
  public java.util.Date getUpdatedDate() {
    return underlying().updatedDate;
  }
  public Boolean getDeleted() {
    return underlying().deleted;
  }
  public Integer getDeletedBy() {
    return underlying().deletedBy;
  }
  public java.util.Date getDeletedDate() {
    return underlying().deletedDate;
  }
 @Override
 public int hashCode()
 {
  // Delegates to the enclosing instance's hash, so two views whose underlying objects are equal
  // also have equal hashes, which matches equals below.
  return 101 * underlying().hashCode();
 }
 @Override
 public boolean equals(Object o)
 {
  if (o instanceof ReadOnlyTwoFactorUserIPValue)
  {
   return this.equals((ReadOnlyTwoFactorUserIPValue) o);
  }
  else
  {
   return false;
  }
 }
 public boolean equals(ReadOnlyTwoFactorUserIPValue that)
 {
  if (null == that)
  {
   return false;
  }
  else
  {
   // Two views are equal exactly when their underlying objects are equal, even if they are
   // different view objects.
   return underlying().equals(that.underlying());
  }
 }
}
/**
 * Returns a synchronized view backed by the given collection; passing a value whose static type is
 * Set selects the Set overload below at compile time.
 */
private static Collection wrapCollection(Collection input)
{
 return Collections.synchronizedCollection(input);
}
private static Set wrapCollection(Set input)
{
 return Collections.synchronizedSet(input);
}
/**
 * Returns an unmodifiable view backed by the input, so changes made through the original input are
 * still visible through it.
 */
private static Collection wrapReadOnly(Collection input)
{
 return Collections.unmodifiableCollection(input);
}
private static Set wrapReadOnly(Set input)
{
 return Collections.unmodifiableSet(input);
}
@Override
public int hashCode()
{
  // Combines the same twelve fields that equals compares, in the same order, so equal objects
  // always get equal hashes, and int overflow simply wraps around. For example, with recordId 5
  // the first step gives 37 × 17 + 5 = 634, and each later null field multiplies the running value
  // by 37.
  int result = 17;
  result = 37 * result + ( recordId != null ? recordId.hashCode() : 0 );
  result = 37 * result + ( username != null ? username.hashCode() : 0 );
  result = 37 * result + ( IPAddress != null ? IPAddress.hashCode() : 0 );
  result = 37 * result + ( pin != null ? pin.hashCode() : 0 );
  result = 37 * result + ( pinGenerateTime != null ? pinGenerateTime.hashCode() : 0 );
  result = 37 * result + ( status != null ? status.hashCode() : 0 );
  result = 37 * result + ( tryCount != null ? tryCount.hashCode() : 0 );
  result = 37 * result + ( updatedBy != null ? updatedBy.hashCode() : 0 );
  result = 37 * result + ( updatedDate != null ? updatedDate.hashCode() : 0 );
  result = 37 * result + ( deleted != null ? deleted.hashCode() : 0 );
  result = 37 * result + ( deletedBy != null ? deletedBy.hashCode() : 0 );
  result = 37 * result + ( deletedDate != null ? deletedDate.hashCode() : 0 );

  return result;
}
}
