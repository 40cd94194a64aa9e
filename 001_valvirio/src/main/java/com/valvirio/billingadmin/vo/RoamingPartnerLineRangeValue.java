/*
 * Holds one roaming partner line range record: four line group strings, a record status and a
 * status code, a record id, and update and deletion audit fields. Every setter stores its value
 * and raises a matching "has been set" flag, so callers can tell fields that were assigned (even
 * to null) from fields never touched. The record id and primaryKey are kept in step by setRecordId
 * and setPrimaryKey. equals, hashCode and isIdentical all work over the same twelve data fields
 * and ignore the flags and primaryKey. A private inner class gives a getter-only view whose reads
 * go straight to the enclosing instance.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * The accessors for updatedBy, updatedDate, deleted, deletedBy and deletedDate override members of
 * the abstract superclass, so code that holds the superclass type reaches the fields stored here.
 */
public class RoamingPartnerLineRangeValue 
      extends AbstractRoamingPartnerLineRangeValue
      implements Serializable, Cloneable
{

  private String recordStatus;
  /**
   * Each data field has a paired flag that starts false and is raised by its setter even when the
   * value passed is null, so the flag records that an assignment happened, not that a value is
   * present.
   */
  private boolean recordStatusHasBeenSet = false;

  private String lineTenThousandsGroup;
  private boolean lineTenThousandsGroupHasBeenSet = false;

  private String lineOneThousandsGroup;
  private boolean lineOneThousandsGroupHasBeenSet = false;

  private String lineOneHundredsGroup;
  private boolean lineOneHundredsGroupHasBeenSet = false;

  private String lineTensGroup;
  private boolean lineTensGroupHasBeenSet = false;

  private String statusCode;
  private boolean statusCodeHasBeenSet = false;

  private Integer recordId;
  private boolean recordIdHasBeenSet = false;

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
   * Mirrors recordId: the two constructors, setRecordId and setPrimaryKey all write it alongside
   * the id. It has no flag and is left out of equals, hashCode, isIdentical and toString.
   */
  private Integer primaryKey;
  

  /**
   * Leaves every field null and every flag false, so hasIdentity reports false until a record id
   * is assigned.
   */
  public RoamingPartnerLineRangeValue()
  {
  }

  /**
   * Sets each field through its setter rather than by direct assignment, so all twelve flags end
   * up true, including for arguments passed as null.
   */
  public RoamingPartnerLineRangeValue(
         String recordStatus,
         String lineTenThousandsGroup,
         String lineOneThousandsGroup,
         String lineOneHundredsGroup,
         String lineTensGroup,
         String statusCode,
         Integer recordId,
         Integer updatedBy,
         Date updatedDate,
         Boolean deleted,
         Integer deletedBy,
         Date deletedDate
        )
  {
        this.setRecordStatus( recordStatus );
        this.setLineTenThousandsGroup( lineTenThousandsGroup );
        this.setLineOneThousandsGroup( lineOneThousandsGroup );
        this.setLineOneHundredsGroup( lineOneHundredsGroup );
        this.setLineTensGroup( lineTensGroup );
        this.setStatusCode( statusCode );
        this.setRecordId( recordId );
        this.setUpdatedBy( updatedBy );
        this.setUpdatedDate( updatedDate );
        this.setDeleted( deleted );
        this.setDeletedBy( deletedBy );
        this.setDeletedDate( deletedDate );
    primaryKey = getRecordId();
  }

 /**
  * Copy constructor, copies the fields of the other instance directly and marks them all as set.
  * @param otherValue is the instance from which data is copied.
  */
  public RoamingPartnerLineRangeValue(RoamingPartnerLineRangeValue otherValue)
  {
    // Reads the other instance's fields directly, so a null otherValue throws
    // NullPointerException. Every flag is set to true whatever the source's flags were, so copying
    // a blank instance yields one where every field, and therefore hasIdentity, reports as set.
    this.recordStatus = otherValue.recordStatus;
    this.recordStatusHasBeenSet = true;
    this.lineTenThousandsGroup = otherValue.lineTenThousandsGroup;
    this.lineTenThousandsGroupHasBeenSet = true;
    this.lineOneThousandsGroup = otherValue.lineOneThousandsGroup;
    this.lineOneThousandsGroupHasBeenSet = true;
    this.lineOneHundredsGroup = otherValue.lineOneHundredsGroup;
    this.lineOneHundredsGroupHasBeenSet = true;
    this.lineTensGroup = otherValue.lineTensGroup;
    this.lineTensGroupHasBeenSet = true;
    this.statusCode = otherValue.statusCode;
    this.statusCodeHasBeenSet = true;
    this.recordId = otherValue.recordId;
    this.recordIdHasBeenSet = true;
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
    // Gives the copy the same primaryKey as its copied recordId, so the two stay matched in the
    // new instance as well.
    primaryKey = getRecordId();
  }
  
    
  public Integer getPrimaryKey()
  {
    return primaryKey;
  }
  
  /**
   * Writes primaryKey and then passes it to setRecordId, which assigns primaryKey again and raises
   * recordIdHasBeenSet. Setting the primary key, even to null, therefore also makes hasIdentity
   * return true.
   */
  public void setPrimaryKey(Integer primaryKey)
  {
    this.primaryKey = primaryKey;
    setRecordId(primaryKey);
  }
    

 /**
  * get the recordStatus
  */
  public String getRecordStatus()
  {
    return recordStatus;
  }

 /**
  * set the recordStatus
  */
  public void setRecordStatus( String recordStatus )
  {
    this.recordStatus = recordStatus;
    recordStatusHasBeenSet = true;
  }

  /**
   * Reports whether setRecordStatus or one of the constructors has run on this instance. The same
   * rule holds for each of the other flag accessors below.
   */
  public boolean recordStatusHasBeenSet()
  {
    return recordStatusHasBeenSet;
  }
 /**
  * get the lineTenThousandsGroup
  */
  public String getLineTenThousandsGroup()
  {
    return lineTenThousandsGroup;
  }

 /**
  * set the lineTenThousandsGroup
  */
  public void setLineTenThousandsGroup( String lineTenThousandsGroup )
  {
    this.lineTenThousandsGroup = lineTenThousandsGroup;
    lineTenThousandsGroupHasBeenSet = true;
  }

  public boolean lineTenThousandsGroupHasBeenSet()
  {
    return lineTenThousandsGroupHasBeenSet;
  }
 /**
  * get the lineOneThousandsGroup
  */
  public String getLineOneThousandsGroup()
  {
    return lineOneThousandsGroup;
  }

 /**
  * set the lineOneThousandsGroup
  */
  public void setLineOneThousandsGroup( String lineOneThousandsGroup )
  {
    this.lineOneThousandsGroup = lineOneThousandsGroup;
    lineOneThousandsGroupHasBeenSet = true;
  }

  public boolean lineOneThousandsGroupHasBeenSet()
  {
    return lineOneThousandsGroupHasBeenSet;
  }
 /**
  * get the lineOneHundredsGroup
  */
  public String getLineOneHundredsGroup()
  {
    return lineOneHundredsGroup;
  }

 /**
  * set the lineOneHundredsGroup
  */
  public void setLineOneHundredsGroup( String lineOneHundredsGroup )
  {
    this.lineOneHundredsGroup = lineOneHundredsGroup;
    lineOneHundredsGroupHasBeenSet = true;
  }

  public boolean lineOneHundredsGroupHasBeenSet()
  {
    return lineOneHundredsGroupHasBeenSet;
  }
 /**
  * get the lineTensGroup
  */
  public String getLineTensGroup()
  {
    return lineTensGroup;
  }

 /**
  * set the lineTensGroup
  */
  public void setLineTensGroup( String lineTensGroup )
  {
    this.lineTensGroup = lineTensGroup;
    lineTensGroupHasBeenSet = true;
  }

  public boolean lineTensGroupHasBeenSet()
  {
    return lineTensGroupHasBeenSet;
  }
 /**
  * get the statusCode
  */
  public String getStatusCode()
  {
    return statusCode;
  }

 /**
  * set the statusCode
  */
  public void setStatusCode( String statusCode )
  {
    this.statusCode = statusCode;
    statusCodeHasBeenSet = true;
  }

  public boolean statusCodeHasBeenSet()
  {
    return statusCodeHasBeenSet;
  }
 /**
  * get the recordId
  */
  public Integer getRecordId()
  {
    return recordId;
  }

 /**
  * set the recordId
  */
  public void setRecordId( Integer recordId )
  {
    this.recordId = recordId;
    recordIdHasBeenSet = true;
    // Keeps primaryKey equal to recordId, so getPrimaryKey returns the id that was set last,
    // whichever of the two setters was used.
    primaryKey = recordId;
  }

  public boolean recordIdHasBeenSet()
  {
    return recordIdHasBeenSet;
  }
 /**
  * get the updatedBy
  */
  @Override
  public Integer getUpdatedBy()
  {
    return updatedBy;
  }

 /**
  * set the updatedBy
  */
  @Override
  public void setUpdatedBy( Integer updatedBy )
  {
    this.updatedBy = updatedBy;
    updatedByHasBeenSet = true;
  }

  public boolean updatedByHasBeenSet()
  {
    return updatedByHasBeenSet;
  }
 /**
  * get the updatedDate
  */
  @Override
  public Date getUpdatedDate()
  {
    return updatedDate;
  }

 /**
  * set the updatedDate
  */
  @Override
  public void setUpdatedDate( Date updatedDate )
  {
    this.updatedDate = updatedDate;
    updatedDateHasBeenSet = true;
  }

  public boolean updatedDateHasBeenSet()
  {
    return updatedDateHasBeenSet;
  }
 /**
  * get the deleted
  */
  @Override
  public Boolean getDeleted()
  {
    return deleted;
  }

 /**
  * set the deleted
  */
  @Override
  public void setDeleted( Boolean deleted )
  {
    this.deleted = deleted;
    deletedHasBeenSet = true;
  }

  public boolean deletedHasBeenSet()
  {
    return deletedHasBeenSet;
  }
 /**
  * get the deletedBy
  */
  @Override
  public Integer getDeletedBy()
  {
    return deletedBy;
  }

 /**
  * set the deletedBy
  */
  @Override
  public void setDeletedBy( Integer deletedBy )
  {
    this.deletedBy = deletedBy;
    deletedByHasBeenSet = true;
  }

  public boolean deletedByHasBeenSet()
  {
    return deletedByHasBeenSet;
  }
 /**
  * get the deletedDate
  */
  @Override
  public Date getDeletedDate()
  {
    return deletedDate;
  }

 /**
  * set the deletedDate
  */
  @Override
  public void setDeletedDate( Date deletedDate )
  {
    this.deletedDate = deletedDate;
    deletedDateHasBeenSet = true;
  }

  public boolean deletedDateHasBeenSet()
  {
    return deletedDateHasBeenSet;
  }

 /**
  * Render the main fields and id of the object in a string
  */
  @Override
  public String toString()
  {
    // Builds a brace-wrapped list of the twelve data fields using their getters. Null fields print
    // as "null" and dates use Date.toString; the flags and primaryKey do not appear.
    StringBuffer str = new StringBuffer("{");
    str.append( "recordStatus=" + getRecordStatus() );
    str.append( " lineTenThousandsGroup=" + getLineTenThousandsGroup() );
    str.append( " lineOneThousandsGroup=" + getLineOneThousandsGroup() );
    str.append( " lineOneHundredsGroup=" + getLineOneHundredsGroup() );
    str.append( " lineTensGroup=" + getLineTensGroup() );
    str.append( " statusCode=" + getStatusCode() );
    str.append( " recordId=" + getRecordId() );
    str.append( " updatedBy=" + getUpdatedBy() );
    str.append( " updatedDate=" + getUpdatedDate() );
    str.append( " deleted=" + getDeleted() );
    str.append( " deletedBy=" + getDeletedBy() );
    str.append( " deletedDate=" + getDeletedDate() );
    str.append( '}' );
    return str.toString();
  }

  /**
   * Depends only on the flag, not on the id value: after setRecordId(null) or setPrimaryKey(null)
   * this still returns true.
   */
  protected boolean hasIdentity()
  {
    //identity is known once the recordId has been set
    return recordIdHasBeenSet;
  }
  
 /**
  * Check if two instances have same values in all fields.
  * This does not require that the instances are of the same type.
  * @param other is the instance being compared to this
  */
  public boolean isIdentical( Object other )
  {
    // Compares the same twelve fields as equals, null-safely: when this side's field is null the
    // other side must also be null, and otherwise the field's own equals decides. Because the
    // chain uses &&, the equals calls for later fields are skipped once one field differs. For
    // example, recordStatus "A" against null gives false, and null against null leaves the result
    // true.
    if( other instanceof RoamingPartnerLineRangeValue )
    {
      RoamingPartnerLineRangeValue that = (RoamingPartnerLineRangeValue) other;
      boolean lEquals = true;
      if( this.recordStatus == null )
      {
        lEquals = lEquals && (that.recordStatus == null);
      }
      else
      {
        lEquals = lEquals && (this.recordStatus.equals( that.recordStatus ));
      }
      if( this.lineTenThousandsGroup == null )
      {
        lEquals = lEquals && (that.lineTenThousandsGroup == null);
      }
      else
      {
        lEquals = lEquals && (this.lineTenThousandsGroup.equals( that.lineTenThousandsGroup ));
      }
      if( this.lineOneThousandsGroup == null )
      {
        lEquals = lEquals && (that.lineOneThousandsGroup == null);
      }
      else
      {
        lEquals = lEquals && (this.lineOneThousandsGroup.equals( that.lineOneThousandsGroup ));
      }
      if( this.lineOneHundredsGroup == null )
      {
        lEquals = lEquals && (that.lineOneHundredsGroup == null);
      }
      else
      {
        lEquals = lEquals && (this.lineOneHundredsGroup.equals( that.lineOneHundredsGroup ));
      }
      if( this.lineTensGroup == null )
      {
        lEquals = lEquals && (that.lineTensGroup == null);
      }
      else
      {
        lEquals = lEquals && (this.lineTensGroup.equals( that.lineTensGroup ));
      }
      if( this.statusCode == null )
      {
        lEquals = lEquals && (that.statusCode == null);
      }
      else
      {
        lEquals = lEquals && (this.statusCode.equals( that.statusCode ));
      }
      if( this.recordId == null )
      {
        lEquals = lEquals && (that.recordId == null);
      }
      else
      {
        lEquals = lEquals && (this.recordId.equals( that.recordId ));
      }
      if( this.updatedBy == null )
      {
        lEquals = lEquals && (that.updatedBy == null);
      }
      else
      {
        lEquals = lEquals && (this.updatedBy.equals( that.updatedBy ));
      }
      if( this.updatedDate == null )
      {
        lEquals = lEquals && (that.updatedDate == null);
      }
      else
      {
        lEquals = lEquals && (this.updatedDate.equals( that.updatedDate ));
      }
      if( this.deleted == null )
      {
        lEquals = lEquals && (that.deleted == null);
      }
      else
      {
        lEquals = lEquals && (this.deleted.equals( that.deleted ));
      }
      if( this.deletedBy == null )
      {
        lEquals = lEquals && (that.deletedBy == null);
      }
      else
      {
        lEquals = lEquals && (this.deletedBy.equals( that.deletedBy ));
      }
      if( this.deletedDate == null )
      {
        lEquals = lEquals && (that.deletedDate == null);
      }
      else
      {
        lEquals = lEquals && (this.deletedDate.equals( that.deletedDate ));
      }

      // Returns true only if every one of the twelve comparisons held. Anything that is not an
      // instance of this class gives false.
      return lEquals;
    }
    else
    {
      return false;
    }
  }

 /**
  * Check if two instances are considered equal based on all field values.
  * This requires that the instances are of the same type.
  * @param other is the instance being compared to this
  */
  @Override
  public boolean equals( Object other )
  {
    // A null argument fails the instanceof test and returns false. Subclass instances pass the
    // test and are compared field by field.
    if( !(other instanceof RoamingPartnerLineRangeValue) ) return false;
    return this.equals( (RoamingPartnerLineRangeValue) other );
  }

 /**
  * Check if two instances are considered equal based on all field values.
  * This requires that the instances are of the same type.
  * @param that is the instance being compared to this
  */
  public boolean equals( RoamingPartnerLineRangeValue that )
  {
    // The reference check returns early for the same object. After that, each field is skipped
    // when both sides hold the same reference (including both null). If only one side is null the
    // result is false, and otherwise the field's equals decides. For example, recordId 5 against a
    // separate Integer 5 gets past the reference test and matches on equals.
    if( this == that ) return true;
    if( null == that ) return false;

    if( this.recordStatus != that.recordStatus )
    {
      if( this.recordStatus == null || that.recordStatus == null ) return false;
      if( !this.recordStatus.equals( that.recordStatus ) ) return false;
    }
    if( this.lineTenThousandsGroup != that.lineTenThousandsGroup )
    {
      if( this.lineTenThousandsGroup == null || that.lineTenThousandsGroup == null ) return false;
      if( !this.lineTenThousandsGroup.equals( that.lineTenThousandsGroup ) ) return false;
    }
    if( this.lineOneThousandsGroup != that.lineOneThousandsGroup )
    {
      if( this.lineOneThousandsGroup == null || that.lineOneThousandsGroup == null ) return false;
      if( !this.lineOneThousandsGroup.equals( that.lineOneThousandsGroup ) ) return false;
    }
    if( this.lineOneHundredsGroup != that.lineOneHundredsGroup )
    {
      if( this.lineOneHundredsGroup == null || that.lineOneHundredsGroup == null ) return false;
      if( !this.lineOneHundredsGroup.equals( that.lineOneHundredsGroup ) ) return false;
    }
    if( this.lineTensGroup != that.lineTensGroup )
    {
      if( this.lineTensGroup == null || that.lineTensGroup == null ) return false;
      if( !this.lineTensGroup.equals( that.lineTensGroup ) ) return false;
    }
    if( this.statusCode != that.statusCode )
    {
      if( this.statusCode == null || that.statusCode == null ) return false;
      if( !this.statusCode.equals( that.statusCode ) ) return false;
    }
    if( this.recordId != that.recordId )
    {
      if( this.recordId == null || that.recordId == null ) return false;
      if( !this.recordId.equals( that.recordId ) ) return false;
    }
    if( this.updatedBy != that.updatedBy )
    {
      if( this.updatedBy == null || that.updatedBy == null ) return false;
      if( !this.updatedBy.equals( that.updatedBy ) ) return false;
    }
    if( this.updatedDate != that.updatedDate )
    {
      if( this.updatedDate == null || that.updatedDate == null ) return false;
      if( !this.updatedDate.equals( that.updatedDate ) ) return false;
    }
    if( this.deleted != that.deleted )
    {
      if( this.deleted == null || that.deleted == null ) return false;
      if( !this.deleted.equals( that.deleted ) ) return false;
    }
    if( this.deletedBy != that.deletedBy )
    {
      if( this.deletedBy == null || that.deletedBy == null ) return false;
      if( !this.deletedBy.equals( that.deletedBy ) ) return false;
    }
    if( this.deletedDate != that.deletedDate )
    {
      if( this.deletedDate == null || that.deletedDate == null ) return false;
      if( !this.deletedDate.equals( that.deletedDate ) ) return false;
    }

    // Reached only when all twelve fields matched. The has-been-set flags are not compared, so an
    // instance with a field explicitly set to null equals one that never set it.
    return true;
  }

 /**
  * Clone the instance. Note that this operation follows the shallow copy pattern.
  */
  @Override
  public Object clone() throws CloneNotSupportedException
  {
    // Object.clone copies every field, including the flags and primaryKey, but it does not copy
    // the referenced objects. The Date fields are therefore shared with the original, so mutating
    // a Date obtained from the clone also changes the original.
    RoamingPartnerLineRangeValue other = (RoamingPartnerLineRangeValue) super.clone();
    return other;
  }


  /**
   * Creates a new view on each call. The view holds no copies, so it shows any later change made
   * through this instance's setters.
   */
  public ReadOnlyRoamingPartnerLineRangeValue getReadOnlyRoamingPartnerLineRangeValue()
  {
    return new ReadOnlyRoamingPartnerLineRangeValue();
  }



 /**
  * A value object representing this object that can not be modified.
  */
  private final class ReadOnlyRoamingPartnerLineRangeValue implements Cloneable, Serializable
  {

    // Returns the enclosing instance.
    private RoamingPartnerLineRangeValue underlying()
    {
      // Every getter in the view reads through this reference, so the view has no state of its own
      // besides the enclosing instance.
      return RoamingPartnerLineRangeValue.this;
    }

 /**
  * get the recordStatus
  */
  public String getRecordStatus()
  {
    // Returns the enclosing instance's field directly, with the same value the outer getter would
    // give. Each getter below follows the same pattern.
    return underlying().recordStatus;
  }

 /**
  * get the lineTenThousandsGroup
  */
  public String getLineTenThousandsGroup()
  {
    return underlying().lineTenThousandsGroup;
  }

 /**
  * get the lineOneThousandsGroup
  */
  public String getLineOneThousandsGroup()
  {
    return underlying().lineOneThousandsGroup;
  }

 /**
  * get the lineOneHundredsGroup
  */
  public String getLineOneHundredsGroup()
  {
    return underlying().lineOneHundredsGroup;
  }

 /**
  * get the lineTensGroup
  */
  public String getLineTensGroup()
  {
    return underlying().lineTensGroup;
  }

 /**
  * get the statusCode
  */
  public String getStatusCode()
  {
    return underlying().statusCode;
  }

 /**
  * get the recordId
  */
  public Integer getRecordId()
  {
    return underlying().recordId;
  }

 /**
  * get the updatedBy
  */
  public Integer getUpdatedBy()
  {
    return underlying().updatedBy;
  }

 /**
  * get the updatedDate
  */
  public Date getUpdatedDate()
  {
    return underlying().updatedDate;
  }

 /**
  * get the deleted
  */
  public Boolean getDeleted()
  {
    return underlying().deleted;
  }

 /**
  * get the deletedBy
  */
  public Integer getDeletedBy()
  {
    return underlying().deletedBy;
  }

 /**
  * get the deletedDate
  */
  public Date getDeletedDate()
  {
    return underlying().deletedDate;
  }

    @Override
    public int hashCode()
    {
      // Derived from the enclosing instance's field-based hash, which keeps it consistent with
      // equals. Views of two equal value objects therefore hash alike.
      return 101 * underlying().hashCode();
    }

    @Override
    public boolean equals( Object o )
    {
      if( o instanceof ReadOnlyRoamingPartnerLineRangeValue )
      {
        // Other objects, including the value object itself, are never equal to a view, even when
        // they hold the same data.
        return equals( (ReadOnlyRoamingPartnerLineRangeValue) o );
      }
      else
      {
        return false;
      }
    }
    
    public boolean equals( ReadOnlyRoamingPartnerLineRangeValue that )
    {
      if( null == that ) return false;
      // Two views are equal when their enclosing value objects are equal by field values, even if
      // they wrap different instances.
      return this.underlying().equals( that.underlying() );
    }

  }

  @Override
  public int hashCode() {
      // Starts from 17, and for each of the twelve fields multiplies the running result by 37 and
      // adds the field's hash, using 0 for null. Int overflow wraps silently. For example, a null
      // recordStatus gives 37*17+0 = 629 after the first step. Because it uses the same fields as
      // equals, equal instances get equal hashes.
      int result = 17;
            result = 37 * result + (this.recordStatus != null ? this.recordStatus.hashCode() : 0);
            result = 37 * result + (this.lineTenThousandsGroup != null ? this.lineTenThousandsGroup.hashCode() : 0);
            result = 37 * result + (this.lineOneThousandsGroup != null ? this.lineOneThousandsGroup.hashCode() : 0);
            result = 37 * result + (this.lineOneHundredsGroup != null ? this.lineOneHundredsGroup.hashCode() : 0);
            result = 37 * result + (this.lineTensGroup != null ? this.lineTensGroup.hashCode() : 0);
            result = 37 * result + (this.statusCode != null ? this.statusCode.hashCode() : 0);
            result = 37 * result + (this.recordId != null ? this.recordId.hashCode() : 0);
            result = 37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
            result = 37 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
            result = 37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);
            result = 37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
            result = 37 * result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);
    return result;
  }

  //
  // collection utility methods
  //
  private static Collection wrapCollection( Collection input )
  {
    // Returns a wrapper whose methods synchronize on one lock, while the input collection stays
    // the backing store. Overload resolution uses the argument's static type, so a value typed as
    // Set picks the Set variant below.
    return Collections.synchronizedCollection(input);
  }

  private static Set wrapCollection( Set input )
  {
    return Collections.synchronizedSet(input);
  }

  /**
   * Returns a view that rejects modification but still shows later changes made to the input
   * collection itself.
   */
  private static Collection wrapReadOnly( Collection input )
  {
    return Collections.unmodifiableCollection(input);
  }

  private static Set wrapReadOnly( Set input )
  {
    return Collections.unmodifiableSet(input);
  }

}
