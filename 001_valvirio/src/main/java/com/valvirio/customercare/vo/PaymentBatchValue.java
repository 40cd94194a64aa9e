/*
 * Holds one payment batch record as a mutable value object: thirteen nullable fields, each with a
 * getter, a setter and a flag that records whether it has been assigned. batchId doubles as the
 * primary key, and every constructor and setter keeps the separate primaryKey field equal to it.
 * Two objects with the same field values compare equal through equals, isIdentical and the
 * wrapper's equals, and get the same hashCode. getReadOnlyPaymentBatchValue hands out a
 * getter-only inner view that reads this object's fields on every call, so it always shows the
 * current values.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.sql.Date;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public class PaymentBatchValue extends AbstractPaymentBatchValue
  implements Serializable, Cloneable
{

  /**
   * Both the batch identifier and the primary key; setBatchId and setPrimaryKey each write this
   * field and primaryKey together.
   */
  private Integer batchId;
  /**
   * Each *HasBeenSet flag starts false and becomes true on the first setter call, even when the
   * value passed is null, so it records "assigned" rather than "non-null".
   */
  private boolean batchIdHasBeenSet = false;

  private String description;
  private boolean descriptionHasBeenSet = false;

  /**
   * date and postDate are java.sql.Date, while updatedDate and deletedDate below are
   * java.util.Date; setters and constructors must be given the matching type.
   */
  private Date date;
  private boolean dateHasBeenSet = false;

  private String status;
  private boolean statusHasBeenSet = false;

  private Date postDate;
  private boolean postDateHasBeenSet = false;

  private String username;
  private boolean usernameHasBeenSet = false;

  private String originatingPlace;
  private boolean originatingPlaceHasBeenSet = false;

  private String batchCode;
  private boolean batchCodeHasBeenSet = false;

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
   * Always equal to batchId: the default constructor leaves both null, the other constructors copy
   * it from batchId, and both setBatchId and setPrimaryKey write the pair. It is not part of
   * equals, isIdentical or hashCode.
   */
  private Integer primaryKey;

  public PaymentBatchValue()
  {
  }

  /**
   * Routes every argument through its setter, so all thirteen *HasBeenSet flags end up true even
   * for arguments passed as null.
   */
  public PaymentBatchValue
    (
          Integer batchId,
          String description,
          Date date,
          String status,
          Date postDate,
          String username,
          String originatingPlace,
          String batchCode,
          Integer updatedBy,
          java.util.Date updatedDate,
          Boolean deleted,
          Integer deletedBy,
          java.util.Date deletedDate
        )
  {
        // setBatchId already sets primaryKey, so the explicit assignment after the setters repeats
        // it with the same value.
        this.setBatchId( batchId );
        this.setDescription( description );
        this.setDate( date );
        this.setStatus( status );
        this.setPostDate( postDate );
        this.setUsername( username );
        this.setOriginatingPlace( originatingPlace );
        this.setBatchCode( batchCode );
        this.setUpdatedBy( updatedBy );
        this.setUpdatedDate( updatedDate );
        this.setDeleted( deleted );
        this.setDeletedBy( deletedBy );
        this.setDeletedDate( deletedDate );      
    this.primaryKey = getBatchId();
  }

  /**
   * Copies the other object's field references directly and marks every flag true, whatever the
   * other object's flags were; a null otherValue throws NullPointerException at the first field
   * read.
   */
  public PaymentBatchValue
  (
    PaymentBatchValue otherValue
  )
  {
        this.batchId = otherValue.batchId;
    this.batchIdHasBeenSet = true;
        this.description = otherValue.description;
    this.descriptionHasBeenSet = true;
        this.date = otherValue.date;
    this.dateHasBeenSet = true;
        this.status = otherValue.status;
    this.statusHasBeenSet = true;
        this.postDate = otherValue.postDate;
    this.postDateHasBeenSet = true;
        this.username = otherValue.username;
    this.usernameHasBeenSet = true;
        this.originatingPlace = otherValue.originatingPlace;
    this.originatingPlaceHasBeenSet = true;
        this.batchCode = otherValue.batchCode;
    this.batchCodeHasBeenSet = true;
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

    // Keeps the primaryKey-equals-batchId rule for the copy, since primaryKey itself is not copied
    // from otherValue.
    this.primaryKey = getBatchId();
  }

  public Integer getPrimaryKey()
  {
    return primaryKey;
  }

  /**
   * Writing the key goes through setBatchId, which also marks batchIdHasBeenSet and assigns
   * primaryKey again with the same value.
   */
  public void setPrimaryKey(Integer primaryKey)
  {
    this.primaryKey = primaryKey;
    this.setBatchId( primaryKey );
  }

  public Integer getBatchId()
  {
    return this.batchId;
  }

  public void setBatchId( Integer v)
  {
    this.batchId = v;
    this.batchIdHasBeenSet = true;
    // Mirrors the identifier into primaryKey so getPrimaryKey matches getBatchId after either
    // setter.
    this.primaryKey = v;

  }

  /**
   * Reports assignment only; after setBatchId(null) this returns true while getBatchId returns
   * null.
   */
  public boolean batchIdHasBeenSet()
  {
    return batchIdHasBeenSet;
  }

  public String getDescription()
  {
    return this.description;
  }

  /**
   * Like the other plain setters below, it stores the reference as given and marks its flag; no
   * validation or copying is done.
   */
  public void setDescription( String v)
  {
    this.description = v;
    this.descriptionHasBeenSet = true;

  }

  public boolean descriptionHasBeenSet()
  {
    return descriptionHasBeenSet;
  }

  public Date getDate()
  {
    return this.date;
  }

  public void setDate( Date v)
  {
    this.date = v;
    this.dateHasBeenSet = true;

  }

  public boolean dateHasBeenSet()
  {
    return dateHasBeenSet;
  }

  public String getStatus()
  {
    return this.status;
  }

  public void setStatus( String v)
  {
    this.status = v;
    this.statusHasBeenSet = true;

  }

  public boolean statusHasBeenSet()
  {
    return statusHasBeenSet;
  }

  public Date getPostDate()
  {
    return this.postDate;
  }

  public void setPostDate( Date v)
  {
    this.postDate = v;
    this.postDateHasBeenSet = true;

  }

  public boolean postDateHasBeenSet()
  {
    return postDateHasBeenSet;
  }

  public String getUsername()
  {
    return this.username;
  }

  public void setUsername( String v)
  {
    this.username = v;
    this.usernameHasBeenSet = true;

  }

  public boolean usernameHasBeenSet()
  {
    return usernameHasBeenSet;
  }

  public String getOriginatingPlace()
  {
    return this.originatingPlace;
  }

  public void setOriginatingPlace( String v)
  {
    this.originatingPlace = v;
    this.originatingPlaceHasBeenSet = true;

  }

  public boolean originatingPlaceHasBeenSet()
  {
    return originatingPlaceHasBeenSet;
  }

  public String getBatchCode()
  {
    return this.batchCode;
  }

  public void setBatchCode( String v)
  {
    this.batchCode = v;
    this.batchCodeHasBeenSet = true;

  }

  public boolean batchCodeHasBeenSet()
  {
    return batchCodeHasBeenSet;
  }

  public Integer getUpdatedBy()
  {
    return this.updatedBy;
  }

  public void setUpdatedBy( Integer v)
  {
    this.updatedBy = v;
    this.updatedByHasBeenSet = true;

  }

  public boolean updatedByHasBeenSet()
  {
    return updatedByHasBeenSet;
  }

  public java.util.Date getUpdatedDate()
  {
    return this.updatedDate;
  }

  /**
   * Stores the caller's Date object itself, so later changes to that Date through the caller's
   * reference show through this getter.
   */
  public void setUpdatedDate( java.util.Date v)
  {
    this.updatedDate = v;
    this.updatedDateHasBeenSet = true;

  }

  public boolean updatedDateHasBeenSet()
  {
    return updatedDateHasBeenSet;
  }

  public Boolean getDeleted()
  {
    return this.deleted;
  }

  /**
   * A Boolean, so the deleted state has three cases: TRUE, FALSE or null when never supplied.
   */
  public void setDeleted( Boolean v)
  {
    this.deleted = v;
    this.deletedHasBeenSet = true;

  }

  public boolean deletedHasBeenSet()
  {
    return deletedHasBeenSet;
  }

  public Integer getDeletedBy()
  {
    return this.deletedBy;
  }

  public void setDeletedBy( Integer v)
  {
    this.deletedBy = v;
    this.deletedByHasBeenSet = true;

  }

  public boolean deletedByHasBeenSet()
  {
    return deletedByHasBeenSet;
  }

  public java.util.Date getDeletedDate()
  {
    return this.deletedDate;
  }

  public void setDeletedDate( java.util.Date v)
  {
    this.deletedDate = v;
    this.deletedDateHasBeenSet = true;

  }

  public boolean deletedDateHasBeenSet()
  {
    return deletedDateHasBeenSet;
  }

  /**
   * Produces one line in field order, e.g. "{batchId=5 description=null date=...
   * deletedDate=null}", with null fields printed as the word null.
   */
  public String toString()
  {
        // StringBuffer starts with the opening brace; each later field is prefixed with a space as
        // the separator.
        StringBuffer buffer = new StringBuffer("{");
    buffer.append("batchId=" + getBatchId());
    buffer.append(" description=" + getDescription());
    buffer.append(" date=" + getDate());
    buffer.append(" status=" + getStatus());
    buffer.append(" postDate=" + getPostDate());
    buffer.append(" username=" + getUsername());
    buffer.append(" originatingPlace=" + getOriginatingPlace());
    buffer.append(" batchCode=" + getBatchCode());
    buffer.append(" updatedBy=" + getUpdatedBy());
    buffer.append(" updatedDate=" + getUpdatedDate());
    buffer.append(" deleted=" + getDeleted());
    buffer.append(" deletedBy=" + getDeletedBy());
    buffer.append(" deletedDate=" + getDeletedDate());
    buffer.append( '}' );
    return buffer.toString();
  }

  /**
   * Identity means batchId was assigned, not that it is non-null, so an object built by the full
   * constructor with a null batchId still reports true.
   */
  protected boolean hasIdentity()
  {
        return batchIdHasBeenSet;
  }

  /**
   * Tests for equality and treats all-null values as equal
   */
  public boolean isIdentical( Object other )
  {
    // Any object that is not a PaymentBatchValue, null included, falls to the final false branch.
    if (other instanceof PaymentBatchValue)
    {
      PaymentBatchValue that = (PaymentBatchValue) other;
      boolean lEquals = true;
      // Each field is checked the same way: a null here matches only a null there, otherwise
      // equals is called on this side's value; lEquals short-circuits further equals calls once it
      // is false.
      if( this.batchId == null )
      {
        lEquals = lEquals && (that.batchId == null);
      }
      else
      {
        lEquals = lEquals && this.batchId.equals( that.batchId );
      }
      if( this.description == null )
      {
        lEquals = lEquals && (that.description == null);
      }
      else
      {
        lEquals = lEquals && this.description.equals( that.description );
      }
      if( this.date == null )
      {
        lEquals = lEquals && (that.date == null);
      }
      else
      {
        lEquals = lEquals && this.date.equals( that.date );
      }
      if( this.status == null )
      {
        lEquals = lEquals && (that.status == null);
      }
      else
      {
        lEquals = lEquals && this.status.equals( that.status );
      }
      if( this.postDate == null )
      {
        lEquals = lEquals && (that.postDate == null);
      }
      else
      {
        lEquals = lEquals && this.postDate.equals( that.postDate );
      }
      if( this.username == null )
      {
        lEquals = lEquals && (that.username == null);
      }
      else
      {
        lEquals = lEquals && this.username.equals( that.username );
      }
      if( this.originatingPlace == null )
      {
        lEquals = lEquals && (that.originatingPlace == null);
      }
      else
      {
        lEquals = lEquals && this.originatingPlace.equals( that.originatingPlace );
      }
      if( this.batchCode == null )
      {
        lEquals = lEquals && (that.batchCode == null);
      }
      else
      {
        lEquals = lEquals && this.batchCode.equals( that.batchCode );
      }
      if( this.updatedBy == null )
      {
        lEquals = lEquals && (that.updatedBy == null);
      }
      else
      {
        lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
      }
      if( this.updatedDate == null )
      {
        lEquals = lEquals && (that.updatedDate == null);
      }
      else
      {
        lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
      }
      if( this.deleted == null )
      {
        lEquals = lEquals && (that.deleted == null);
      }
      else
      {
        lEquals = lEquals && this.deleted.equals( that.deleted );
      }
      if( this.deletedBy == null )
      {
        lEquals = lEquals && (that.deletedBy == null);
      }
      else
      {
        lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
      }
      if( this.deletedDate == null )
      {
        lEquals = lEquals && (that.deletedDate == null);
      }
      else
      {
        lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
      }

      // Compares the same thirteen fields as equals and ignores the *HasBeenSet flags, so objects
      // with different flag states can still be identical.
      return lEquals;
    } else
    {
      return false;
    }
  }

  /**
   * The cast makes the call pick the typed overload below; without the instanceof guard a foreign
   * type would throw ClassCastException.
   */
  public boolean equals( Object other )
  {
    if ( !(other instanceof PaymentBatchValue) ) return false;
    // Both overloads are public, so a caller whose argument is statically typed PaymentBatchValue
    // reaches the typed equals directly and skips this check.
    return this.equals( (PaymentBatchValue) other );
  }

  public boolean equals( PaymentBatchValue that )
  {
    // The reference check returns early for the same object; the null check keeps the field reads
    // below from throwing.
    if ( this == that ) return true;
    if ( null == that ) return false;

    // The != test is a reference comparison: when both references are the same object or both
    // null, the field is skipped; otherwise a single null means unequal and two non-nulls fall
    // through to equals.
    if( this.batchId != that.batchId )
    {
      if( this.batchId == null || that.batchId == null ) return false;
      if( !this.batchId.equals( that.batchId ) ) return false;
    };
    if( this.description != that.description )
    {
      if( this.description == null || that.description == null ) return false;
      if( !this.description.equals( that.description ) ) return false;
    };
    if( this.date != that.date )
    {
      if( this.date == null || that.date == null ) return false;
      if( !this.date.equals( that.date ) ) return false;
    };
    if( this.status != that.status )
    {
      if( this.status == null || that.status == null ) return false;
      if( !this.status.equals( that.status ) ) return false;
    };
    if( this.postDate != that.postDate )
    {
      if( this.postDate == null || that.postDate == null ) return false;
      if( !this.postDate.equals( that.postDate ) ) return false;
    };
    if( this.username != that.username )
    {
      if( this.username == null || that.username == null ) return false;
      if( !this.username.equals( that.username ) ) return false;
    };
    if( this.originatingPlace != that.originatingPlace )
    {
      if( this.originatingPlace == null || that.originatingPlace == null ) return false;
      if( !this.originatingPlace.equals( that.originatingPlace ) ) return false;
    };
    if( this.batchCode != that.batchCode )
    {
      if( this.batchCode == null || that.batchCode == null ) return false;
      if( !this.batchCode.equals( that.batchCode ) ) return false;
    };
    if( this.updatedBy != that.updatedBy )
    {
      if( this.updatedBy == null || that.updatedBy == null ) return false;
      if( !this.updatedBy.equals( that.updatedBy ) ) return false;
    };
    if( this.updatedDate != that.updatedDate )
    {
      if( this.updatedDate == null || that.updatedDate == null ) return false;
      if( !this.updatedDate.equals( that.updatedDate ) ) return false;
    };
    if( this.deleted != that.deleted )
    {
      if( this.deleted == null || that.deleted == null ) return false;
      if( !this.deleted.equals( that.deleted ) ) return false;
    };
    if( this.deletedBy != that.deletedBy )
    {
      if( this.deletedBy == null || that.deletedBy == null ) return false;
      if( !this.deletedBy.equals( that.deletedBy ) ) return false;
    };
    if( this.deletedDate != that.deletedDate )
    {
      if( this.deletedDate == null || that.deletedDate == null ) return false;
      if( !this.deletedDate.equals( that.deletedDate ) ) return false;
    };

    return true;
  }

  /**
   * Returns whatever the superclass clone produces, cast to this type; no field is copied here, so
   * Date objects are shared with the original unless the superclass copies them.
   */
  public Object clone() throws CloneNotSupportedException
  {
    PaymentBatchValue other = (PaymentBatchValue) super.clone();
    return other;
  }

  /**
   * Each call builds a new wrapper bound to this instance; it keeps no copy, so later setter calls
   * show through it.
   */
  public ReadOnlyPaymentBatchValue getReadOnlyPaymentBatchValue()
  {
        return new ReadOnlyPaymentBatchValue();
  }


  /**
   * Hashes the same fields that equals compares, so equal objects hash alike; the flags and
   * primaryKey take no part.
   */
  public int hashCode()
  {
    // Each step multiplies by 37 and adds the next field's hash, with 0 for null: with batchId 5
    // (Integer's hash is its value) the first step gives 37*17+5 = 634, and later steps wrap
    // around silently on int overflow.
    int result = 17;

      result = 37*result + ( (this.batchId != null) ? this.batchId.hashCode() : 0 );
      result = 37*result + ( (this.description != null) ? this.description.hashCode() : 0 );
      result = 37*result + ( (this.date != null) ? this.date.hashCode() : 0 );
      result = 37*result + ( (this.status != null) ? this.status.hashCode() : 0 );
      result = 37*result + ( (this.postDate != null) ? this.postDate.hashCode() : 0 );
      result = 37*result + ( (this.username != null) ? this.username.hashCode() : 0 );
      result = 37*result + ( (this.originatingPlace != null) ? this.originatingPlace.hashCode() : 0 );
      result = 37*result + ( (this.batchCode != null) ? this.batchCode.hashCode() : 0 );
      result = 37*result + ( (this.updatedBy != null) ? this.updatedBy.hashCode() : 0 );
      result = 37*result + ( (this.updatedDate != null) ? this.updatedDate.hashCode() : 0 );
      result = 37*result + ( (this.deleted != null) ? this.deleted.hashCode() : 0 );
      result = 37*result + ( (this.deletedBy != null) ? this.deletedBy.hashCode() : 0 );
      result = 37*result + ( (this.deletedDate != null) ? this.deletedDate.hashCode() : 0 );
    return result;    
  }


  /**
   * As a non-static inner class it holds a hidden reference to the enclosing PaymentBatchValue, so
   * serializing a wrapper also serializes that object.
   */
  private final class ReadOnlyPaymentBatchValue
    implements
      Cloneable,
      Serializable
  {
    /**
     * The single link to the enclosing instance; every getter below reads its field through here
     * rather than keeping its own copy.
     */
    private PaymentBatchValue underlying() {
      return PaymentBatchValue.this;
    }

    /**
     * Reads the field directly rather than calling the outer getter, so it returns the stored
     * reference unchanged.
     */
    public Integer getBatchId()
    {
        return this.underlying().batchId;
    }

    public String getDescription()
    {
        return this.underlying().description;
    }

    public Date getDate()
    {
        return this.underlying().date;
    }

    public String getStatus()
    {
        return this.underlying().status;
    }

    public Date getPostDate()
    {
        return this.underlying().postDate;
    }

    public String getUsername()
    {
        return this.underlying().username;
    }

    public String getOriginatingPlace()
    {
        return this.underlying().originatingPlace;
    }

    public String getBatchCode()
    {
        return this.underlying().batchCode;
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

    /**
     * Scaling by 101 keeps the wrapper's hash tied to the underlying value's hash while differing
     * from it.
     */
    public int hashCode()
    {
      return 101 * underlying().hashCode();
    }

    /**
     * Only another wrapper can be equal; a PaymentBatchValue passed here returns false even when
     * it is the underlying object.
     */
    public boolean equals( Object o )
    {
      if (o instanceof ReadOnlyPaymentBatchValue)
      {
        return this.equals( (ReadOnlyPaymentBatchValue) o );
      } else
      {
        return false;
      }
    }

    public boolean equals( ReadOnlyPaymentBatchValue that )
    {
      // Two wrappers are equal when their underlying objects' thirteen fields match, even if they
      // wrap different instances.
      if ( null == that ) return false;
      return this.underlying().equals( that.underlying() );
    }
  }

  // Wrap Helpers
  private static Collection wrapCollection( Collection input )
  {
        // The returned view locks on itself for each call, but iterating over it still needs the
        // caller to synchronize on the returned collection.
        return Collections.synchronizedCollection( input );
  }
  /**
   * Java picks this overload over the Collection one only when the argument's compile-time type is
   * Set.
   */
  private static Set wrapCollection( Set input )
  {
        return Collections.synchronizedSet( input );
  }
  /**
   * The returned view rejects any change made through it with UnsupportedOperationException, but
   * still shows changes made to the input collection itself.
   */
  private static Collection wrapReadOnly( Collection input )
  {
        return Collections.unmodifiableCollection( input );
  }
  private static Set wrapReadOnly( Set input )
  {
        return Collections.unmodifiableSet( input );
  }

}
