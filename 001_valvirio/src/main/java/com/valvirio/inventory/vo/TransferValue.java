package com.valvirio.inventory.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Transfer history between locations.
 */
public class TransferValue extends AbstractTransferValue
  implements Serializable, Cloneable
{
 /**
  Transfer identifier.
  */
  private Integer          transferId          ;
  /**
   * Each HasBeenSet flag starts false and becomes true on any setter call, including one that
   * passes null. It tells "never assigned" apart from "assigned null". No flag is part of equals,
   * isIdentical or hashCode. This flag alone decides hasIdentity.
   */
  private boolean          transferIdHasBeenSet  = false ;

 /**
  Parent identifier; i.e. transfer request, if applicable.
  */
  private Integer          parentId            ;
  private boolean          parentIdHasBeenSet    = false ;

 /**
  Company sending goods.
  */
  private Integer          oldCompanyId        ;
  private boolean          oldCompanyIdHasBeenSet = false ;

 /**
  Location sending goods.
  */
  private Integer          oldLocationId       ;
  private boolean          oldLocationIdHasBeenSet = false ;

 /**
  Company receiving goods.
  */
  private Integer          newCompanyId        ;
  private boolean          newCompanyIdHasBeenSet = false ;

 /**
  Location receiving goods.
  */
  private Integer          newLocationId       ;
  private boolean          newLocationIdHasBeenSet = false ;

 /**
  Transfer type.
  */
  private Integer          transferType        ;
  private boolean          transferTypeHasBeenSet = false ;

 /**
  Date the transfer was made.
  */
  private Date             transferDate        ;
  private boolean          transferDateHasBeenSet = false ;

 /**
  Transfer reason.
  */
  private Integer          transferReasonId    ;
  private boolean          transferReasonIdHasBeenSet = false ;

 /**
  Contact to whom the transfered goods were sent.
  */
  private Integer          contactId           ;
  private boolean          contactIdHasBeenSet   = false ;

 /**
  Shipping address corresponding to the contact.
  */
  private Integer          addressId           ;
  private boolean          addressIdHasBeenSet   = false ;

 /**
  Date when the transfer is due (optional).
  */
  private Date             dueDate             ;
  private boolean          dueDateHasBeenSet     = false ;

 /**
  Comments.
  */
  private String           comment             ;
  private boolean          commentHasBeenSet     = false ;

 /**
  User who updated the transfer record.
  */
  private Integer          updatedBy           ;
  private boolean          updatedByHasBeenSet   = false ;

 /**
  Date/time when the transfer record was updated.
  */
  private Date             updatedDate         ;
  private boolean          updatedDateHasBeenSet = false ;

 /**
  Logical delete flag.
  */
  private Boolean          deleted             ;
  private boolean          deletedHasBeenSet     = false ;

 /**
  User who logically deleted this transfer.
  */
  private Integer          deletedBy           ;
  private boolean          deletedByHasBeenSet   = false ;

 /**
  Date/time when the transfer was logically deleted.
  */
  private Date             deletedDate         ;
  private boolean          deletedDateHasBeenSet = false ;

  /**
   * Mirrors transferId. setTransferId and setPrimaryKey both write it, so the two stay equal
   * whichever setter is used. It takes no part in equals, isIdentical or hashCode.
   */
  private Integer          primaryKey;


  /**
   Default constructor.
   @exclude
   */
  public TransferValue () { }

  /**
   Create an instance of this class with all fields.
   @exclude
   */
  public TransferValue
  (
          Integer            transferId,
          Integer            parentId,
          Integer            oldCompanyId,
          Integer            oldLocationId,
          Integer            newCompanyId,
          Integer            newLocationId,
          Integer            transferType,
          Date               transferDate,
          Integer            transferReasonId,
          Integer            contactId,
          Integer            addressId,
          Date               dueDate,
          String             comment,
          Integer            updatedBy,
          Date               updatedDate,
          Boolean            deleted,
          Integer            deletedBy,
          Date               deletedDate
  )
  {
    // Going through the setters marks every field as set, even when an argument is null.
    // hasIdentity is therefore true for any instance built here.
    setTransferId( transferId );
    setParentId( parentId );
    setOldCompanyId( oldCompanyId );
    setOldLocationId( oldLocationId );
    setNewCompanyId( newCompanyId );
    setNewLocationId( newLocationId );
    setTransferType( transferType );
    setTransferDate( transferDate );
    setTransferReasonId( transferReasonId );
    setContactId( contactId );
    setAddressId( addressId );
    setDueDate( dueDate );
    setComment( comment );
    setUpdatedBy( updatedBy );
    setUpdatedDate( updatedDate );
    setDeleted( deleted );
    setDeletedBy( deletedBy );
    setDeletedDate( deletedDate );
    // This is the same value setTransferId has just stored in primaryKey.
    this.primaryKey = getTransferId();
  }

  /**
   Copy constructor.
   */
  public TransferValue( TransferValue otherValue )
  {
    // Fields are assigned directly rather than through the setters, and every flag is forced to
    // true whatever the source's flags say. A copy of a default-constructed value therefore
    // reports all fields as set. Date objects are shared by reference with the source, so mutating
    // a Date through one instance shows in the other. A null otherValue throws
    // NullPointerException.
    this.transferId = otherValue.transferId;
    this.transferIdHasBeenSet = true;

    this.parentId = otherValue.parentId;
    this.parentIdHasBeenSet = true;

    this.oldCompanyId = otherValue.oldCompanyId;
    this.oldCompanyIdHasBeenSet = true;

    this.oldLocationId = otherValue.oldLocationId;
    this.oldLocationIdHasBeenSet = true;

    this.newCompanyId = otherValue.newCompanyId;
    this.newCompanyIdHasBeenSet = true;

    this.newLocationId = otherValue.newLocationId;
    this.newLocationIdHasBeenSet = true;

    this.transferType = otherValue.transferType;
    this.transferTypeHasBeenSet = true;

    this.transferDate = otherValue.transferDate;
    this.transferDateHasBeenSet = true;

    this.transferReasonId = otherValue.transferReasonId;
    this.transferReasonIdHasBeenSet = true;

    this.contactId = otherValue.contactId;
    this.contactIdHasBeenSet = true;

    this.addressId = otherValue.addressId;
    this.addressIdHasBeenSet = true;

    this.dueDate = otherValue.dueDate;
    this.dueDateHasBeenSet = true;

    this.comment = otherValue.comment;
    this.commentHasBeenSet = true;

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

    // Taken from the copied transferId. In this class primaryKey always holds the same value as
    // transferId, so it matches the source's key.
    this.primaryKey = getTransferId();
  }

  /**
   Produz valor primario desta instancia.
   @return Valor primario da instancia.
   @exclude
   */
  public Integer getPrimaryKey()
  {
    return primaryKey;
  }

  /**
   Define valor primario da instancia dentro da implementacao do Value Object.
   @exclude
   */
  public void setPrimaryKey( Integer primaryKey )
  {
    // The order has no effect on the result. setTransferId writes primaryKey again with the same
    // value and also marks transferId as set, so hasIdentity becomes true.
    this.primaryKey = primaryKey;
    setTransferId( primaryKey );
  }

 /**
  Obtain Transfer identifier.
  @return Transfer identifier.
  */
  public Integer getTransferId()
  {
    return this.transferId;
  }

 /**
  Set Transfer identifier.
  @param aValue Transfer identifier.
  */
  public void setTransferId( Integer aValue )
  {
    this.transferId = aValue;
    this.transferIdHasBeenSet = true;
    // Keeps primaryKey in step with transferId. Without it, getPrimaryKey would keep returning the
    // old key after the id changes.
    this.primaryKey = aValue;
  }
  public boolean transferIdHasBeenSet() { return transferIdHasBeenSet; }

 /**
  Obtain Parent identifier; i.e. transfer request, if applicable.
  @return Parent identifier; i.e. transfer request, if applicable.
  */
  public Integer getParentId()
  {
    return this.parentId;
  }

 /**
  Set Parent identifier; i.e. transfer request, if applicable.
  @param aValue Parent identifier; i.e. transfer request, if applicable.
  */
  public void setParentId( Integer aValue )
  {
    this.parentId = aValue;
    this.parentIdHasBeenSet = true;
  }
  public boolean parentIdHasBeenSet() { return parentIdHasBeenSet; }

 /**
  Obtain Company sending goods.
  @return Company sending goods.
  */
  public Integer getOldCompanyId()
  {
    return this.oldCompanyId;
  }

 /**
  Set Company sending goods.
  @param aValue Company sending goods.
  */
  public void setOldCompanyId( Integer aValue )
  {
    this.oldCompanyId = aValue;
    this.oldCompanyIdHasBeenSet = true;
  }
  public boolean oldCompanyIdHasBeenSet() { return oldCompanyIdHasBeenSet; }

 /**
  Obtain Location sending goods.
  @return Location sending goods.
  */
  public Integer getOldLocationId()
  {
    return this.oldLocationId;
  }

 /**
  Set Location sending goods.
  @param aValue Location sending goods.
  */
  public void setOldLocationId( Integer aValue )
  {
    this.oldLocationId = aValue;
    this.oldLocationIdHasBeenSet = true;
  }
  public boolean oldLocationIdHasBeenSet() { return oldLocationIdHasBeenSet; }

 /**
  Obtain Company receiving goods.
  @return Company receiving goods.
  */
  public Integer getNewCompanyId()
  {
    return this.newCompanyId;
  }

 /**
  Set Company receiving goods.
  @param aValue Company receiving goods.
  */
  public void setNewCompanyId( Integer aValue )
  {
    this.newCompanyId = aValue;
    this.newCompanyIdHasBeenSet = true;
  }
  public boolean newCompanyIdHasBeenSet() { return newCompanyIdHasBeenSet; }

 /**
  Obtain Location receiving goods.
  @return Location receiving goods.
  */
  public Integer getNewLocationId()
  {
    return this.newLocationId;
  }

 /**
  Set Location receiving goods.
  @param aValue Location receiving goods.
  */
  public void setNewLocationId( Integer aValue )
  {
    this.newLocationId = aValue;
    this.newLocationIdHasBeenSet = true;
  }
  public boolean newLocationIdHasBeenSet() { return newLocationIdHasBeenSet; }

 /**
  Obtain Transfer type.
  @return Transfer type.
  */
  public Integer getTransferType()
  {
    return this.transferType;
  }

 /**
  Set Transfer type.
  @param aValue Transfer type.
  */
  public void setTransferType( Integer aValue )
  {
    this.transferType = aValue;
    this.transferTypeHasBeenSet = true;
  }
  public boolean transferTypeHasBeenSet() { return transferTypeHasBeenSet; }

 /**
  Obtain Date the transfer was made.
  @return Date the transfer was made.
  */
  public Date getTransferDate()
  {
    return this.transferDate;
  }

 /**
  Set Date the transfer was made.
  @param aValue Date the transfer was made.
  */
  public void setTransferDate( Date aValue )
  {
    this.transferDate = aValue;
    this.transferDateHasBeenSet = true;
  }
  public boolean transferDateHasBeenSet() { return transferDateHasBeenSet; }

 /**
  Obtain Transfer reason.
  @return Transfer reason.
  */
  public Integer getTransferReasonId()
  {
    return this.transferReasonId;
  }

 /**
  Set Transfer reason.
  @param aValue Transfer reason.
  */
  public void setTransferReasonId( Integer aValue )
  {
    this.transferReasonId = aValue;
    this.transferReasonIdHasBeenSet = true;
  }
  public boolean transferReasonIdHasBeenSet() { return transferReasonIdHasBeenSet; }

 /**
  Obtain Contact to whom the transfered goods were sent.
  @return Contact to whom the transfered goods were sent.
  */
  public Integer getContactId()
  {
    return this.contactId;
  }

 /**
  Set Contact to whom the transfered goods were sent.
  @param aValue Contact to whom the transfered goods were sent.
  */
  public void setContactId( Integer aValue )
  {
    this.contactId = aValue;
    this.contactIdHasBeenSet = true;
  }
  public boolean contactIdHasBeenSet() { return contactIdHasBeenSet; }

 /**
  Obtain Shipping address corresponding to the contact.
  @return Shipping address corresponding to the contact.
  */
  public Integer getAddressId()
  {
    return this.addressId;
  }

 /**
  Set Shipping address corresponding to the contact.
  @param aValue Shipping address corresponding to the contact.
  */
  public void setAddressId( Integer aValue )
  {
    this.addressId = aValue;
    this.addressIdHasBeenSet = true;
  }
  public boolean addressIdHasBeenSet() { return addressIdHasBeenSet; }

 /**
  Obtain Date when the transfer is due (optional).
  @return Date when the transfer is due (optional).
  */
  public Date getDueDate()
  {
    return this.dueDate;
  }

 /**
  Set Date when the transfer is due (optional).
  @param aValue Date when the transfer is due (optional).
  */
  public void setDueDate( Date aValue )
  {
    this.dueDate = aValue;
    this.dueDateHasBeenSet = true;
  }
  public boolean dueDateHasBeenSet() { return dueDateHasBeenSet; }

 /**
  Obtain Comments.
  @return Comments.
  */
  public String getComment()
  {
    return this.comment;
  }

 /**
  Set Comments.
  @param aValue Comments.
  */
  public void setComment( String aValue )
  {
    this.comment = aValue;
    this.commentHasBeenSet = true;
  }
  public boolean commentHasBeenSet() { return commentHasBeenSet; }

 /**
  Obtain User who updated the transfer record.
  @return User who updated the transfer record.
  */
  public Integer getUpdatedBy()
  {
    return this.updatedBy;
  }

 /**
  Set User who updated the transfer record.
  @param aValue User who updated the transfer record.
  */
  public void setUpdatedBy( Integer aValue )
  {
    this.updatedBy = aValue;
    this.updatedByHasBeenSet = true;
  }
  public boolean updatedByHasBeenSet() { return updatedByHasBeenSet; }

 /**
  Obtain Date/time when the transfer record was updated.
  @return Date/time when the transfer record was updated.
  */
  public Date getUpdatedDate()
  {
    return this.updatedDate;
  }

 /**
  Set Date/time when the transfer record was updated.
  @param aValue Date/time when the transfer record was updated.
  */
  public void setUpdatedDate( Date aValue )
  {
    this.updatedDate = aValue;
    this.updatedDateHasBeenSet = true;
  }
  public boolean updatedDateHasBeenSet() { return updatedDateHasBeenSet; }

 /**
  Obtain Logical delete flag.
  @return Logical delete flag.
  */
  public Boolean getDeleted()
  {
    return this.deleted;
  }

 /**
  Set Logical delete flag.
  @param aValue Logical delete flag.
  */
  public void setDeleted( Boolean aValue )
  {
    this.deleted = aValue;
    this.deletedHasBeenSet = true;
  }
  public boolean deletedHasBeenSet() { return deletedHasBeenSet; }

 /**
  Obtain User who logically deleted this transfer.
  @return User who logically deleted this transfer.
  */
  public Integer getDeletedBy()
  {
    return this.deletedBy;
  }

 /**
  Set User who logically deleted this transfer.
  @param aValue User who logically deleted this transfer.
  */
  public void setDeletedBy( Integer aValue )
  {
    this.deletedBy = aValue;
    this.deletedByHasBeenSet = true;
  }
  public boolean deletedByHasBeenSet() { return deletedByHasBeenSet; }

 /**
  Obtain Date/time when the transfer was logically deleted.
  @return Date/time when the transfer was logically deleted.
  */
  public Date getDeletedDate()
  {
    return this.deletedDate;
  }

 /**
  Set Date/time when the transfer was logically deleted.
  @param aValue Date/time when the transfer was logically deleted.
  */
  public void setDeletedDate( Date aValue )
  {
    this.deletedDate = aValue;
    this.deletedDateHasBeenSet = true;
  }
  public boolean deletedDateHasBeenSet() { return deletedDateHasBeenSet; }


  public String toString()
   {
      // Null fields print as "null". Dates print through Date.toString, so the text depends on the
      // default time zone.
      StringBuffer buffer = new StringBuffer( "{" );

      buffer.append( "transferId=" ).append( getTransferId() );
      buffer.append( " " ).append( "parentId=" ).append( getParentId() );
      buffer.append( " " ).append( "oldCompanyId=" ).append( getOldCompanyId() );
      buffer.append( " " ).append( "oldLocationId=" ).append( getOldLocationId() );
      buffer.append( " " ).append( "newCompanyId=" ).append( getNewCompanyId() );
      buffer.append( " " ).append( "newLocationId=" ).append( getNewLocationId() );
      buffer.append( " " ).append( "transferType=" ).append( getTransferType() );
      buffer.append( " " ).append( "transferDate=" ).append( getTransferDate() );
      buffer.append( " " ).append( "transferReasonId=" ).append( getTransferReasonId() );
      buffer.append( " " ).append( "contactId=" ).append( getContactId() );
      buffer.append( " " ).append( "addressId=" ).append( getAddressId() );
      buffer.append( " " ).append( "dueDate=" ).append( getDueDate() );
      buffer.append( " " ).append( "comment=" ).append( getComment() );
      buffer.append( " " ).append( "updatedBy=" ).append( getUpdatedBy() );
      buffer.append( " " ).append( "updatedDate=" ).append( getUpdatedDate() );
      buffer.append( " " ).append( "deleted=" ).append( getDeleted() );
      buffer.append( " " ).append( "deletedBy=" ).append( getDeletedBy() );
      buffer.append( " " ).append( "deletedDate=" ).append( getDeletedDate() );

      buffer.append( '}' );

      return( buffer.toString() );
   }

  /**
  @exclude
  */
  protected boolean hasIdentity()
  {
    // True once transferId has been assigned by any path, even to null. It does not check that the
    // id is non-null.
    return this.transferIdHasBeenSet;
  }

  /**
   * Compares the same data fields as equals, with null matching only null. The flags and
   * primaryKey are ignored. A null or any object that is not a TransferValue gives false, since
   * instanceof is false for null.
   */
  public boolean isIdentical( Object other )
  {
    if( other instanceof TransferValue )
    {
      TransferValue that = (TransferValue) other;
      boolean lEquals = true;
      if( this.transferId == null )
      {
        lEquals = lEquals && that.transferId == null;
      }
      else
      {
        lEquals = lEquals && this.transferId.equals( that.transferId );
      }
      if( this.parentId == null )
      {
        lEquals = lEquals && that.parentId == null;
      }
      else
      {
        lEquals = lEquals && this.parentId.equals( that.parentId );
      }
      if( this.oldCompanyId == null )
      {
        lEquals = lEquals && that.oldCompanyId == null;
      }
      else
      {
        lEquals = lEquals && this.oldCompanyId.equals( that.oldCompanyId );
      }
      if( this.oldLocationId == null )
      {
        lEquals = lEquals && that.oldLocationId == null;
      }
      else
      {
        lEquals = lEquals && this.oldLocationId.equals( that.oldLocationId );
      }
      if( this.newCompanyId == null )
      {
        lEquals = lEquals && that.newCompanyId == null;
      }
      else
      {
        lEquals = lEquals && this.newCompanyId.equals( that.newCompanyId );
      }
      if( this.newLocationId == null )
      {
        lEquals = lEquals && that.newLocationId == null;
      }
      else
      {
        lEquals = lEquals && this.newLocationId.equals( that.newLocationId );
      }
      if( this.transferType == null )
      {
        lEquals = lEquals && that.transferType == null;
      }
      else
      {
        lEquals = lEquals && this.transferType.equals( that.transferType );
      }
      if( this.transferDate == null )
      {
        lEquals = lEquals && that.transferDate == null;
      }
      else
      {
        lEquals = lEquals && this.transferDate.equals( that.transferDate );
      }
      if( this.transferReasonId == null )
      {
        lEquals = lEquals && that.transferReasonId == null;
      }
      else
      {
        lEquals = lEquals && this.transferReasonId.equals( that.transferReasonId );
      }
      if( this.contactId == null )
      {
        lEquals = lEquals && that.contactId == null;
      }
      else
      {
        lEquals = lEquals && this.contactId.equals( that.contactId );
      }
      if( this.addressId == null )
      {
        lEquals = lEquals && that.addressId == null;
      }
      else
      {
        lEquals = lEquals && this.addressId.equals( that.addressId );
      }
      if( this.dueDate == null )
      {
        lEquals = lEquals && that.dueDate == null;
      }
      else
      {
        lEquals = lEquals && this.dueDate.equals( that.dueDate );
      }
      if( this.comment == null )
      {
        lEquals = lEquals && that.comment == null;
      }
      else
      {
        lEquals = lEquals && this.comment.equals( that.comment );
      }
      if( this.updatedBy == null )
      {
        lEquals = lEquals && that.updatedBy == null;
      }
      else
      {
        lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
      }
      if( this.updatedDate == null )
      {
        lEquals = lEquals && that.updatedDate == null;
      }
      else
      {
        lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
      }
      if( this.deleted == null )
      {
        lEquals = lEquals && that.deleted == null;
      }
      else
      {
        lEquals = lEquals && this.deleted.equals( that.deleted );
      }
      if( this.deletedBy == null )
      {
        lEquals = lEquals && that.deletedBy == null;
      }
      else
      {
        lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
      }
      if( this.deletedDate == null )
      {
        lEquals = lEquals && that.deletedDate == null;
      }
      else
      {
        lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
      }

      // lEquals accumulates without an early exit, so every field is examined even after the first
      // mismatch.
      return( lEquals );
    }
    else
    {
      return( false );
    }
  }

  /**
  @exclude
  */
  public boolean equals( Object other )
  {
    // Null fails instanceof, so null returns false here. The cast makes the call pick the typed
    // overload below rather than this one.
    if( !( other instanceof TransferValue ))
    {
      return( false );
    }
    return( equals( (TransferValue) other ));
  }

  /**
   * This compares the same eighteen fields that hashCode combines, which keeps equal values
   * hashing alike. Add or remove a field in both places together.
   */
  public boolean equals( TransferValue that )
  {
    if( this == that )
    {
      return( true );
    }
    if( null == that )
    {
      return( false );
    }

    // Reference inequality alone does not mean a difference: two distinct Integer objects with the
    // same value fall through to equals below. The null check returns false only when exactly one
    // side is null. The same pattern repeats for every field.
    if( this.transferId != that.transferId )
    {
      if( ( this.transferId == null ) || ( that.transferId == null ))
      {
        return( false );
      }
      if( !this.transferId.equals( that.transferId ))
      {
        return( false );
      }
    }
    if( this.parentId != that.parentId )
    {
      if( ( this.parentId == null ) || ( that.parentId == null ))
      {
        return( false );
      }
      if( !this.parentId.equals( that.parentId ))
      {
        return( false );
      }
    }
    if( this.oldCompanyId != that.oldCompanyId )
    {
      if( ( this.oldCompanyId == null ) || ( that.oldCompanyId == null ))
      {
        return( false );
      }
      if( !this.oldCompanyId.equals( that.oldCompanyId ))
      {
        return( false );
      }
    }
    if( this.oldLocationId != that.oldLocationId )
    {
      if( ( this.oldLocationId == null ) || ( that.oldLocationId == null ))
      {
        return( false );
      }
      if( !this.oldLocationId.equals( that.oldLocationId ))
      {
        return( false );
      }
    }
    if( this.newCompanyId != that.newCompanyId )
    {
      if( ( this.newCompanyId == null ) || ( that.newCompanyId == null ))
      {
        return( false );
      }
      if( !this.newCompanyId.equals( that.newCompanyId ))
      {
        return( false );
      }
    }
    if( this.newLocationId != that.newLocationId )
    {
      if( ( this.newLocationId == null ) || ( that.newLocationId == null ))
      {
        return( false );
      }
      if( !this.newLocationId.equals( that.newLocationId ))
      {
        return( false );
      }
    }
    if( this.transferType != that.transferType )
    {
      if( ( this.transferType == null ) || ( that.transferType == null ))
      {
        return( false );
      }
      if( !this.transferType.equals( that.transferType ))
      {
        return( false );
      }
    }
    if( this.transferDate != that.transferDate )
    {
      if( ( this.transferDate == null ) || ( that.transferDate == null ))
      {
        return( false );
      }
      if( !this.transferDate.equals( that.transferDate ))
      {
        return( false );
      }
    }
    if( this.transferReasonId != that.transferReasonId )
    {
      if( ( this.transferReasonId == null ) || ( that.transferReasonId == null ))
      {
        return( false );
      }
      if( !this.transferReasonId.equals( that.transferReasonId ))
      {
        return( false );
      }
    }
    if( this.contactId != that.contactId )
    {
      if( ( this.contactId == null ) || ( that.contactId == null ))
      {
        return( false );
      }
      if( !this.contactId.equals( that.contactId ))
      {
        return( false );
      }
    }
    if( this.addressId != that.addressId )
    {
      if( ( this.addressId == null ) || ( that.addressId == null ))
      {
        return( false );
      }
      if( !this.addressId.equals( that.addressId ))
      {
        return( false );
      }
    }
    if( this.dueDate != that.dueDate )
    {
      if( ( this.dueDate == null ) || ( that.dueDate == null ))
      {
        return( false );
      }
      if( !this.dueDate.equals( that.dueDate ))
      {
        return( false );
      }
    }
    if( this.comment != that.comment )
    {
      if( ( this.comment == null ) || ( that.comment == null ))
      {
        return( false );
      }
      if( !this.comment.equals( that.comment ))
      {
        return( false );
      }
    }
    if( this.updatedBy != that.updatedBy )
    {
      if( ( this.updatedBy == null ) || ( that.updatedBy == null ))
      {
        return( false );
      }
      if( !this.updatedBy.equals( that.updatedBy ))
      {
        return( false );
      }
    }
    if( this.updatedDate != that.updatedDate )
    {
      if( ( this.updatedDate == null ) || ( that.updatedDate == null ))
      {
        return( false );
      }
      if( !this.updatedDate.equals( that.updatedDate ))
      {
        return( false );
      }
    }
    if( this.deleted != that.deleted )
    {
      if( ( this.deleted == null ) || ( that.deleted == null ))
      {
        return( false );
      }
      if( !this.deleted.equals( that.deleted ))
      {
        return( false );
      }
    }
    if( this.deletedBy != that.deletedBy )
    {
      if( ( this.deletedBy == null ) || ( that.deletedBy == null ))
      {
        return( false );
      }
      if( !this.deletedBy.equals( that.deletedBy ))
      {
        return( false );
      }
    }
    if( this.deletedDate != that.deletedDate )
    {
      if( ( this.deletedDate == null ) || ( that.deletedDate == null ))
      {
        return( false );
      }
      if( !this.deletedDate.equals( that.deletedDate ))
      {
        return( false );
      }
    }

    return( true );
  }

  /**
   A Value Object clone method.
   @return a clone of this instance
   */
  public Object clone()
    throws CloneNotSupportedException
  {
    // Whatever super.clone returns is handed back unchanged. No field, including the Date
    // references, is copied here.
    TransferValue other = (TransferValue) super.clone();

    return( other );
  }

  /**
   A Value Object get read only instance method.

   @return a read only view backed by this instance
   */
  public ReadOnlyTransferValue getReadOnlyTransferValue()
  {
    // Each call creates a new view over this instance. The view reads the live fields, so later
    // setter calls show through it.
    return( new ReadOnlyTransferValue() );
  }

  public int hashCode()
  {
    // 17 and 37 combine the fields in a fixed order, so swapping the values of two fields usually
    // changes the hash. Overflow wraps around silently, which does not matter for hashing.
    // Example: with transferId 5 and everything else null, the first step gives 37 * 17 + 5 = 634,
    // and each following null field multiplies the running result by 37.
    int result = 17;
    result = 37 * result + ( this.transferId != null ? this.transferId.hashCode() : 0 );
    result = 37 * result + ( this.parentId != null ? this.parentId.hashCode() : 0 );
    result = 37 * result + ( this.oldCompanyId != null ? this.oldCompanyId.hashCode() : 0 );
    result = 37 * result + ( this.oldLocationId != null ? this.oldLocationId.hashCode() : 0 );
    result = 37 * result + ( this.newCompanyId != null ? this.newCompanyId.hashCode() : 0 );
    result = 37 * result + ( this.newLocationId != null ? this.newLocationId.hashCode() : 0 );
    result = 37 * result + ( this.transferType != null ? this.transferType.hashCode() : 0 );
    result = 37 * result + ( this.transferDate != null ? this.transferDate.hashCode() : 0 );
    result = 37 * result + ( this.transferReasonId != null ? this.transferReasonId.hashCode() : 0 );
    result = 37 * result + ( this.contactId != null ? this.contactId.hashCode() : 0 );
    result = 37 * result + ( this.addressId != null ? this.addressId.hashCode() : 0 );
    result = 37 * result + ( this.dueDate != null ? this.dueDate.hashCode() : 0 );
    result = 37 * result + ( this.comment != null ? this.comment.hashCode() : 0 );
    result = 37 * result + ( this.updatedBy != null ? this.updatedBy.hashCode() : 0 );
    result = 37 * result + ( this.updatedDate != null ? this.updatedDate.hashCode() : 0 );
    result = 37 * result + ( this.deleted != null ? this.deleted.hashCode() : 0 );
    result = 37 * result + ( this.deletedBy != null ? this.deletedBy.hashCode() : 0 );
    result = 37 * result + ( this.deletedDate != null ? this.deletedDate.hashCode() : 0 );
    return( result );
  }

  /**
   * The overloads are chosen by the argument's static type, so a Set declared as a Collection
   * takes the Collection version.
   */
  private static Collection wrapCollection( Collection input )
  {
    return( Collections.synchronizedCollection( input ));
  }

  private static Set wrapCollection( Set input )
  {
    return( Collections.synchronizedSet( input ));
  }

  private static Collection wrapReadOnly( Collection input )
  {
    return( Collections.unmodifiableCollection( input ));
  }

  private static Set wrapReadOnly( Set input )
  {
    return( Collections.unmodifiableSet( input ));
  }

  /**
   * This is an inner class, not a static one. Each view holds a reference to its TransferValue,
   * and serializing a view serializes that outer instance too. It offers getters only, so every
   * change must go through the outer object.
   */
  private final class ReadOnlyTransferValue
    implements Cloneable, Serializable
  {
    private final TransferValue underlying()
      {
        return( TransferValue.this );
      }

      public Integer getTransferId()
      {
        return( underlying().transferId );
      }

      public Integer getParentId()
      {
        return( underlying().parentId );
      }

      public Integer getOldCompanyId()
      {
        return( underlying().oldCompanyId );
      }

      public Integer getOldLocationId()
      {
        return( underlying().oldLocationId );
      }

      public Integer getNewCompanyId()
      {
        return( underlying().newCompanyId );
      }

      public Integer getNewLocationId()
      {
        return( underlying().newLocationId );
      }

      public Integer getTransferType()
      {
        return( underlying().transferType );
      }

      public Date getTransferDate()
      {
        return( underlying().transferDate );
      }

      public Integer getTransferReasonId()
      {
        return( underlying().transferReasonId );
      }

      public Integer getContactId()
      {
        return( underlying().contactId );
      }

      public Integer getAddressId()
      {
        return( underlying().addressId );
      }

      public Date getDueDate()
      {
        return( underlying().dueDate );
      }

      public String getComment()
      {
        return( underlying().comment );
      }

      public Integer getUpdatedBy()
      {
        return( underlying().updatedBy );
      }

      public Date getUpdatedDate()
      {
        return( underlying().updatedDate );
      }

      public Boolean getDeleted()
      {
        return( underlying().deleted );
      }

      public Integer getDeletedBy()
      {
        return( underlying().deletedBy );
      }

      public Date getDeletedDate()
      {
        return( underlying().deletedDate );
      }

      public int hashCode()
      {
        // Multiplying by 101 makes the view's hash differ from the outer value's hash. Views over
        // equal values still hash alike.
        return( 101 * underlying().hashCode());
      }

      /**
       * A view is never equal to a TransferValue itself, only to another view. Null fails
       * instanceof and returns false.
       */
      public boolean equals( Object o )
      {
        if( o instanceof ReadOnlyTransferValue )
        {
          return( this.equals( (ReadOnlyTransferValue) o ));
        }
        else
        {
          return( false );
        }
      }

      public boolean equals( ReadOnlyTransferValue that )
      {
        if( null == that )
        {
          return( false );
        }

        // Views over distinct but equal TransferValue instances compare equal, because this
        // delegates to the outer equals.
        return( this.underlying().equals( that.underlying() ));
      }
  }

}
