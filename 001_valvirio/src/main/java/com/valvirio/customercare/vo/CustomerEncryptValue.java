/*
 * Holds one encrypted field record as a mutable value object: a record id, a parent id, a field
 * name, an encrypted byte array, and update and deletion fields. Each setter stores its value and
 * raises a matching has-been-set flag, so callers can tell an explicitly assigned null from a
 * field never touched. recordIdHasBeenSet alone drives hasIdentity, and equals, isIdentical and
 * hashCode ignore every flag. primaryKey mirrors recordId: setRecordId, setPrimaryKey and both
 * non-default constructors write the two together. A private inner view offers getters only and
 * reads this instance's fields at call time.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class CustomerEncryptValue extends AbstractCustomerEncryptValue
    implements Serializable, Cloneable
{

  private Integer recordId;
  /**
   * Each ...HasBeenSet flag starts false and turns true on the first setter call, even when the
   * value set is null; nothing in this class resets one.
   */
  private boolean recordIdHasBeenSet = false;
  private Integer parentId;
  private boolean parentIdHasBeenSet = false;
  private String field;
  private boolean fieldHasBeenSet = false;
  /**
   * The setter, the getter, the copy constructor and the read-only view all pass this array by
   * reference, so writes into it through any of them are seen by every holder.
   */
  private byte[] encryptedValue;
  private boolean encryptedValueHasBeenSet = false;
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
   * Equals recordId after any setter or non-default constructor; only the default constructor
   * leaves both null.
   */
  private Integer primaryKey;

  /**
   * Leaves every field null and every flag false, so hasIdentity returns false until setRecordId
   * or setPrimaryKey runs.
   */
  public CustomerEncryptValue() {
  }

  public CustomerEncryptValue(
     Integer recordId
    ,Integer parentId
    ,String field
    ,byte[] encryptedValue
    ,Integer updatedBy
    ,Date updatedDate
    ,Boolean deleted
    ,Integer deletedBy
    ,Date deletedDate
  )
  {
    // Going through the setters marks all nine flags true, even for null arguments. setRecordId
    // already copies recordId into primaryKey, so the assignment after the setters repeats that.
    this.setRecordId(recordId);
    this.setParentId(parentId);
    this.setField(field);
    this.setEncryptedValue(encryptedValue);
    this.setUpdatedBy(updatedBy);
    this.setUpdatedDate(updatedDate);
    this.setDeleted(deleted);
    this.setDeletedBy(deletedBy);
    this.setDeletedDate(deletedDate);
    primaryKey = getRecordId();
  }

  /**
   * Copies fields directly rather than through the setters and marks every flag true whatever the
   * source's flags were, so a copy of a default-constructed value reports every field as set.
   * primaryKey comes from the copied recordId, not from otherValue.primaryKey, and a null
   * otherValue throws NullPointerException.
   */
  public CustomerEncryptValue(CustomerEncryptValue otherValue)
  {
    recordId = otherValue.recordId;
    recordIdHasBeenSet = true;
    parentId = otherValue.parentId;
    parentIdHasBeenSet = true;
    field = otherValue.field;
    fieldHasBeenSet = true;
    // The copy and its source share this array, so a write into it shows in both.
    encryptedValue = otherValue.encryptedValue;
    encryptedValueHasBeenSet = true;
    updatedBy = otherValue.updatedBy;
    updatedByHasBeenSet = true;
    updatedDate = otherValue.updatedDate;
    updatedDateHasBeenSet = true;
    deleted = otherValue.deleted;
    deletedHasBeenSet = true;
    deletedBy = otherValue.deletedBy;
    deletedByHasBeenSet = true;
    deletedDate = otherValue.deletedDate;
    deletedDateHasBeenSet = true;
    primaryKey = getRecordId();
  }

  /* Get the primary key
   */
  public Integer getPrimaryKey()
  {
    return this.primaryKey;
  }

  /**
   * Writes the key twice, once directly and once through setRecordId, which also marks
   * recordIdHasBeenSet. For example setPrimaryKey(7) leaves recordId 7, primaryKey 7 and
   * hasIdentity true.
   */
  public void setPrimaryKey(Integer primaryKey)
  {
    this.primaryKey = primaryKey;
    this.setRecordId(primaryKey);
  }

  public Integer getRecordId()
  {
    return this.recordId;
  }

  public void setRecordId(Integer recordId)
  {
    this.recordId = recordId;
    this.recordIdHasBeenSet = true;
    // Keeps getPrimaryKey in step with recordId, so setRecordId(null) clears the key too.
    this.primaryKey = recordId;
  }

  public boolean recordIdHasBeenSet()
  {
    return this.recordIdHasBeenSet;
  }

  public Integer getParentId()
  {
    return this.parentId;
  }

  public void setParentId(Integer parentId)
  {
    this.parentId = parentId;
    this.parentIdHasBeenSet = true;
  }

  public boolean parentIdHasBeenSet()
  {
    return this.parentIdHasBeenSet;
  }

  public String getField()
  {
    return this.field;
  }

  public void setField(String field)
  {
    this.field = field;
    this.fieldHasBeenSet = true;
  }

  public boolean fieldHasBeenSet()
  {
    return this.fieldHasBeenSet;
  }

  public byte[] getEncryptedValue()
  {
    return this.encryptedValue;
  }

  public void setEncryptedValue(byte[] encryptedValue)
  {
    this.encryptedValue = encryptedValue;
    this.encryptedValueHasBeenSet = true;
  }

  public boolean encryptedValueHasBeenSet()
  {
    return this.encryptedValueHasBeenSet;
  }

  public Integer getUpdatedBy()
  {
    return this.updatedBy;
  }

  public void setUpdatedBy(Integer updatedBy)
  {
    this.updatedBy = updatedBy;
    this.updatedByHasBeenSet = true;
  }

  public boolean updatedByHasBeenSet()
  {
    return this.updatedByHasBeenSet;
  }

  public Date getUpdatedDate()
  {
    return this.updatedDate;
  }

  public void setUpdatedDate(Date updatedDate)
  {
    this.updatedDate = updatedDate;
    this.updatedDateHasBeenSet = true;
  }

  public boolean updatedDateHasBeenSet()
  {
    return this.updatedDateHasBeenSet;
  }

  public Boolean getDeleted()
  {
    return this.deleted;
  }

  public void setDeleted(Boolean deleted)
  {
    this.deleted = deleted;
    this.deletedHasBeenSet = true;
  }

  public boolean deletedHasBeenSet()
  {
    return this.deletedHasBeenSet;
  }

  public Integer getDeletedBy()
  {
    return this.deletedBy;
  }

  public void setDeletedBy(Integer deletedBy)
  {
    this.deletedBy = deletedBy;
    this.deletedByHasBeenSet = true;
  }

  public boolean deletedByHasBeenSet()
  {
    return this.deletedByHasBeenSet;
  }

  public Date getDeletedDate()
  {
    return this.deletedDate;
  }

  public void setDeletedDate(Date deletedDate)
  {
    this.deletedDate = deletedDate;
    this.deletedDateHasBeenSet = true;
  }

  public boolean deletedDateHasBeenSet()
  {
    return this.deletedDateHasBeenSet;
  }

  public String toString()
  {
    // encryptedValue is appended through the array's default Object text, its type and identity
    // hash, so the bytes themselves never appear in this output.
    StringBuffer builder = new StringBuffer("{");
    builder.append("recordId="+getRecordId()+" parentId="+getParentId()+" field="+getField()+" encryptedValue="+getEncryptedValue()+" updatedBy="+getUpdatedBy()+" updatedDate="+getUpdatedDate()+" deleted="+getDeleted()+" deletedBy="+getDeletedBy()+" deletedDate="+getDeletedDate());
    builder.append('}');
    return builder.toString();
  }

  /**
   * Rests on whether recordId was ever assigned, not on its value, so a recordId explicitly set to
   * null still counts.
   */
  protected boolean hasIdentity()
  {
    return ( recordIdHasBeenSet );
  }

  /**
   * Compares all nine fields with null-safe equals, except encryptedValue, which must be the very
   * same array object. A copy-constructed value is therefore identical to its source, while two
   * values holding equal bytes in separate arrays are not. primaryKey and the flags are ignored,
   * and anything that is not a CustomerEncryptValue gives false.
   */
  public boolean isIdentical(Object other)
  {
    if (other instanceof CustomerEncryptValue)
    {
      CustomerEncryptValue that = (CustomerEncryptValue) other;
      boolean lEquals = true;
      if( this.recordId == null )
      {
        lEquals = lEquals && ( that.recordId == null );
      }
      else
      {
        lEquals = lEquals && ( this.recordId.equals( that.recordId ) );
      }

      if( this.parentId == null )
      {
        lEquals = lEquals && ( that.parentId == null );
      }
      else
      {
        lEquals = lEquals && ( this.parentId.equals( that.parentId ) );
      }

      if( this.field == null )
      {
        lEquals = lEquals && ( that.field == null );
      }
      else
      {
        lEquals = lEquals && ( this.field.equals( that.field ) );
      }

      lEquals = lEquals && ( this.encryptedValue == that.encryptedValue );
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

    return false;
  }

  public boolean equals(Object other)
  {
    // The instanceof test also makes a null argument return false before the typed overload is
    // reached.
    if ( ! (other instanceof CustomerEncryptValue) )
    {
      return false;
    }
    return this.equals((CustomerEncryptValue) other);
  }

  /**
   * Each field check first compares references, which settles two nulls or one shared object. Only
   * when the references differ must both be non-null and pass equals, so two equal Integer values
   * held in distinct objects still match.
   */
  public boolean equals(CustomerEncryptValue that)
  {
    if ( this == that )
    {
      return true;
    }
    if ( null == that )
    {
      return false;
    }

    if ( this.recordId != that.recordId )
    {
      if ( this.recordId == null || that.recordId == null )
      {
        return false;
      }
      if ( !this.recordId.equals( that.recordId ) )
      {
        return false;
      }
    }
    if ( this.parentId != that.parentId )
    {
      if ( this.parentId == null || that.parentId == null )
      {
        return false;
      }
      if ( !this.parentId.equals( that.parentId ) )
      {
        return false;
      }
    }
    if ( this.field != that.field )
    {
      if ( this.field == null || that.field == null )
      {
        return false;
      }
      if ( !this.field.equals( that.field ) )
      {
        return false;
      }
    }
    // Compares by content, unlike isIdentical. Arrays.equals treats two null arrays as equal and a
    // null array against an empty one as unequal.
    if( ! Arrays.equals(this.encryptedValue, that.encryptedValue ) )
    {
      return false;
    }
    if ( this.updatedBy != that.updatedBy )
    {
      if ( this.updatedBy == null || that.updatedBy == null )
      {
        return false;
      }
      if ( !this.updatedBy.equals( that.updatedBy ) )
      {
        return false;
      }
    }
    if ( this.updatedDate != that.updatedDate )
    {
      if ( this.updatedDate == null || that.updatedDate == null )
      {
        return false;
      }
      if ( !this.updatedDate.equals( that.updatedDate ) )
      {
        return false;
      }
    }
    if ( this.deleted != that.deleted )
    {
      if ( this.deleted == null || that.deleted == null )
      {
        return false;
      }
      if ( !this.deleted.equals( that.deleted ) )
      {
        return false;
      }
    }
    if ( this.deletedBy != that.deletedBy )
    {
      if ( this.deletedBy == null || that.deletedBy == null )
      {
        return false;
      }
      if ( !this.deletedBy.equals( that.deletedBy ) )
      {
        return false;
      }
    }
    if ( this.deletedDate != that.deletedDate )
    {
      if ( this.deletedDate == null || that.deletedDate == null )
      {
        return false;
      }
      if ( !this.deletedDate.equals( that.deletedDate ) )
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Relies entirely on super.clone for the copy; nothing here duplicates the array or the dates.
   */
  public Object clone() throws CloneNotSupportedException
  {
    CustomerEncryptValue other = (CustomerEncryptValue) super.clone();
    return other;
  }

  /**
   * Builds a new view on each call. Views read this instance's fields at call time, so later
   * setter calls show through them.
   */
  public ReadOnlyCustomerEncryptValue getReadOnlyCustomerEncryptValue()
  {
    return new ReadOnlyCustomerEncryptValue();
  }

  /**
   * Folds each field into a running value seeded with 17 and multiplied by 37 at each step, in the
   * same order as equals. primaryKey and the flags stay out, matching equals.
   */
  public int hashCode()
  {
    int result = 17;
    result = 37 * result + ( recordId != null ? recordId.hashCode() : 0 );
    result = 37 * result + ( parentId != null ? parentId.hashCode() : 0 );
    result = 37 * result + ( field != null ? field.hashCode() : 0 );
    if( encryptedValue != null ) {
      for( int i=0; i<encryptedValue.length; i++ ) {
        // Each byte is sign-extended to long before folding. A byte 5 gives 5 ^ 0 = 5, while a
        // byte -1 becomes all ones; its upper half, shifted down, cancels the lower half, so it
        // contributes 0. A null array and an empty array both add nothing.
        long value = encryptedValue[i];
        result = 37 * result + (int) (value ^ (value >>> 32));
      }
    }
    result = 37 * result + ( updatedBy != null ? updatedBy.hashCode() : 0 );
    result = 37 * result + ( updatedDate != null ? updatedDate.hashCode() : 0 );
    result = 37 * result + ( deleted != null ? deleted.hashCode() : 0 );
    result = 37 * result + ( deletedBy != null ? deletedBy.hashCode() : 0 );
    result = 37 * result + ( deletedDate != null ? deletedDate.hashCode() : 0 );
    return result;
  }

  /**
   * The overload is chosen by the argument's static type, so a Set-typed argument gets the Set
   * wrapper and any other Collection the general one. The first pair returns synchronized wrappers
   * and the second unmodifiable ones, both backed by the input.
   */
  private static Collection wrapCollection( Collection input ) { return Collections.synchronizedCollection( input ); }
  private static Set wrapCollection( Set input ) { return Collections.synchronizedSet( input ); }
  private static Collection wrapReadOnly( Collection input ) { return Collections.unmodifiableCollection( input ); }
  private static Set wrapReadOnly( Set input ) { return Collections.unmodifiableSet( input ); }

  /**
   * As a non-static inner class, each view holds a reference to its enclosing value and reaches it
   * through underlying. Because the view is Serializable, serializing it also serializes that
   * enclosing value.
   */
  private final class ReadOnlyCustomerEncryptValue implements Cloneable, Serializable
  {

    private CustomerEncryptValue underlying()
    {
      return CustomerEncryptValue.this;
    }

    public Integer getRecordId()
    {
      return underlying().recordId;
    }

    public Integer getParentId()
    {
      return underlying().parentId;
    }

    public String getField()
    {
      return underlying().field;
    }

    public byte[] getEncryptedValue()
    {
      // Returns the enclosing value's array itself, not a copy, so writes into it change that
      // value.
      return underlying().encryptedValue;
    }

    public Integer getUpdatedBy()
    {
      return underlying().updatedBy;
    }

    public Date getUpdatedDate()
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

    public Date getDeletedDate()
    {
      return underlying().deletedDate;
    }

    public int hashCode()
    {
      // The factor of 101 makes a view hash differently from its value. Two views over equal
      // values still hash alike, which keeps this consistent with equals below.
      return ( 101 * underlying().hashCode() );
    }

    public boolean equals(Object o)
    {
      if( o instanceof ReadOnlyCustomerEncryptValue )
      {
        return this.equals( (ReadOnlyCustomerEncryptValue) o );
      }
      else
      {
        return false;
      }
    }

    /**
     * Views are equal when their underlying values pass the typed equals, so two views over
     * separate but equal values compare equal. A view never equals a plain CustomerEncryptValue.
     */
    public boolean equals(ReadOnlyCustomerEncryptValue that)
    {
      if ( null == that )
      {
        return false;
      }
      return underlying().equals( that.underlying() );
    }

  }

}
