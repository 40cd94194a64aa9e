/*
 * Holds one record of ten fields, each paired with a flag that records whether a setter or
 * constructor has assigned it, plus a primaryKey that mirrors recordId. Setting recordId through
 * setRecordId or setPrimaryKey updates both fields, and hasIdentity reports whether recordId was
 * ever assigned. equals, isIdentical and hashCode look only at the ten data fields, so the flags
 * and primaryKey never affect equality. getReadOnlyAppValidationFieldValue hands out an inner view
 * that reads this instance's live fields and exposes only getters.
 */
package com.valvirio.util.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Extends the audited entity base, whose update and delete accessors are overridden below and
 * backed by fields declared here.
 */
public class AppValidationFieldValue extends AbstractAuditedEJBEntityValue implements Serializable, Cloneable  {
  private Integer recordId;
  /**
   * Each data field has a HasBeenSet flag that starts false, only ever turns true, and stays true
   * even when null is assigned.
   */
  private boolean recordIdHasBeenSet = false;
  
  private String applicationId;
  private boolean applicationIdHasBeenSet = false;
  
  private String location;
  private boolean locationHasBeenSet = false;
  
  private String fieldName;
  private boolean fieldNameHasBeenSet = false;
  
  private String fieldLabel;
  private boolean fieldLabelHasBeenSet = false;
  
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
   * Has no flag of its own; it is null until recordId is set and afterwards always equals recordId
   * when set through the shown setters and constructors.
   */
  private Integer primaryKey;

  /**
   * Leaves every field null and every flag false, so hasIdentity returns false until recordId is
   * set.
   */
  public AppValidationFieldValue() {
  }
  
  public AppValidationFieldValue(
            Integer recordId,
            String applicationId,
            String location,
            String fieldName,
            String fieldLabel,
            Integer updatedBy,
            java.util.Date updatedDate,
            Boolean deleted,
            Integer deletedBy,
            java.util.Date deletedDate
            )
  {
    // Goes through the setters so every flag becomes true, even for null arguments, and
    // setRecordId already copies recordId into primaryKey.
    this.setRecordId(recordId); 
    this.setApplicationId(applicationId); 
    this.setLocation(location); 
    this.setFieldName(fieldName); 
    this.setFieldLabel(fieldLabel); 
    this.setUpdatedBy(updatedBy); 
    this.setUpdatedDate(updatedDate); 
    this.setDeleted(deleted); 
    this.setDeletedBy(deletedBy); 
    this.setDeletedDate(deletedDate); 
    // Re-reads recordId, so a recordId of 42 leaves primaryKey at 42.
    this.primaryKey=this.getRecordId();
  }
  
  /** 
   * Copy constructor, copies the fields of <code>otherValue</code> to <code>this</code>
   * and marks all of them as set.
   * @param otherValue 
   */
  public AppValidationFieldValue(AppValidationFieldValue otherValue) {
    // Assigns fields directly instead of calling setters, so each flag is set by hand and
    // primaryKey is not synced until the last line. A null otherValue throws NullPointerException
    // on the first read, and the Date fields end up shared with otherValue rather than duplicated.
    this.recordId=otherValue.recordId; 
    this.recordIdHasBeenSet = true;
    this.applicationId=otherValue.applicationId; 
    this.applicationIdHasBeenSet = true;
    this.location=otherValue.location; 
    this.locationHasBeenSet = true;
    this.fieldName=otherValue.fieldName; 
    this.fieldNameHasBeenSet = true;
    this.fieldLabel=otherValue.fieldLabel; 
    this.fieldLabelHasBeenSet = true;
    this.updatedBy=otherValue.updatedBy; 
    this.updatedByHasBeenSet = true;
    this.updatedDate=otherValue.updatedDate; 
    this.updatedDateHasBeenSet = true;
    this.deleted=otherValue.deleted; 
    this.deletedHasBeenSet = true;
    this.deletedBy=otherValue.deletedBy; 
    this.deletedByHasBeenSet = true;
    this.deletedDate=otherValue.deletedDate; 
    this.deletedDateHasBeenSet = true;
    // Needed because direct assignment skipped setRecordId; primaryKey is taken from the copied
    // recordId, not from otherValue.primaryKey.
    this.primaryKey=this.getRecordId();
  }
  
  public Integer getPrimaryKey() {
    return primaryKey;
  }

  /**
   * Writes primaryKey, then setRecordId writes the same value back into primaryKey and sets the
   * recordId flag, so after setPrimaryKey(7) both getters return 7 and hasIdentity is true.
   */
  public void setPrimaryKey(Integer primaryKey) {
    this.primaryKey=primaryKey;
    this.setRecordId(primaryKey);
  }

  public Integer getRecordId() {
    return recordId;
  }
      
  /**
   * Keeps primaryKey in step with recordId, so either setter leaves the two fields equal.
   */
  public void setRecordId(Integer recordId) {
    this.recordId = recordId;
    recordIdHasBeenSet = true;
    this.primaryKey=this.recordId;
  }
          
  public boolean recordIdHasBeenSet() {
    return recordIdHasBeenSet;
  }
      
      
  public String getApplicationId() {
    return applicationId;
  }
      
  public void setApplicationId(String applicationId) {
    this.applicationId = applicationId;
    applicationIdHasBeenSet = true;
  }
          
  public boolean applicationIdHasBeenSet() {
    return applicationIdHasBeenSet;
  }
      
      
  public String getLocation() {
    return location;
  }
      
  public void setLocation(String location) {
    this.location = location;
    locationHasBeenSet = true;
  }
          
  public boolean locationHasBeenSet() {
    return locationHasBeenSet;
  }
      
      
  public String getFieldName() {
    return fieldName;
  }
      
  public void setFieldName(String fieldName) {
    this.fieldName = fieldName;
    fieldNameHasBeenSet = true;
  }
          
  public boolean fieldNameHasBeenSet() {
    return fieldNameHasBeenSet;
  }
      
      
  public String getFieldLabel() {
    return fieldLabel;
  }
      
  public void setFieldLabel(String fieldLabel) {
    this.fieldLabel = fieldLabel;
    fieldLabelHasBeenSet = true;
  }
          
  public boolean fieldLabelHasBeenSet() {
    return fieldLabelHasBeenSet;
  }
      
      
  @Override
  public Integer getUpdatedBy() {
    return updatedBy;
  }
      
  @Override
  public void setUpdatedBy(Integer updatedBy) {
    this.updatedBy = updatedBy;
    updatedByHasBeenSet = true;
  }
          
  public boolean updatedByHasBeenSet() {
    return updatedByHasBeenSet;
  }
      
      
  @Override
  public java.util.Date getUpdatedDate() {
    return updatedDate;
  }
      
  @Override
  public void setUpdatedDate(java.util.Date updatedDate) {
    this.updatedDate = updatedDate;
    updatedDateHasBeenSet = true;
  }
          
  public boolean updatedDateHasBeenSet() {
    return updatedDateHasBeenSet;
  }
      
      
  @Override
  public Boolean getDeleted() {
    return deleted;
  }
      
  @Override
  public void setDeleted(Boolean deleted) {
    this.deleted = deleted;
    deletedHasBeenSet = true;
  }
          
  public boolean deletedHasBeenSet() {
    return deletedHasBeenSet;
  }
      
      
  @Override
  public Integer getDeletedBy() {
    return deletedBy;
  }
      
  @Override
  public void setDeletedBy(Integer deletedBy) {
    this.deletedBy = deletedBy;
    deletedByHasBeenSet = true;
  }
          
  public boolean deletedByHasBeenSet() {
    return deletedByHasBeenSet;
  }
      
      
  @Override
  public java.util.Date getDeletedDate() {
    return deletedDate;
  }
      
  @Override
  public void setDeletedDate(java.util.Date deletedDate) {
    this.deletedDate = deletedDate;
    deletedDateHasBeenSet = true;
  }
          
  public boolean deletedDateHasBeenSet() {
    return deletedDateHasBeenSet;
  }
      
  
  /**
   * Display values of this VO.
   */
  @Override
  public String toString() {
        // Null fields print as the text null, and dates print through Date.toString.
        StringBuffer str=new StringBuffer("{");
        str.append("recordId="+getRecordId()+" applicationId="+getApplicationId()+" location="+getLocation()+" fieldName="+getFieldName()+" fieldLabel="+getFieldLabel()+" updatedBy="+getUpdatedBy()+" updatedDate="+getUpdatedDate()+" deleted="+getDeleted()+" deletedBy="+getDeletedBy()+" deletedDate="+getDeletedDate());
    str.append('}');
    return(str.toString());
  }
  
  /**
   * Returns value indicating whether the PK of this VO has been set.
   * @return value indicating whether the PK of this VO has been set.
   */
  protected boolean hasIdentity() {
    // True once setRecordId, setPrimaryKey, the ten-argument constructor or the copy constructor
    // has run, even if the id given was null.
    return (recordIdHasBeenSet );
  }
      
  /**
   * Compares all fields of two VOs.
   * @param other VO to compare to this one.
   * @return value indicating whether all fields of both VOs are equal.
   */
  public boolean isIdentical(Object other) {
    // Compares the same ten fields as equals, with null matching only null; a null or differently
    // typed argument fails instanceof and yields false. It keeps evaluating after a mismatch, but
    // lEquals stays false once any comparison fails.
    if (other instanceof AppValidationFieldValue) {
      AppValidationFieldValue that = (AppValidationFieldValue) other;
      boolean lEquals = true;
      if( this.recordId == null ) {
        lEquals = lEquals && ( that.recordId == null );
      } else {
        lEquals = lEquals && ( this.recordId.equals( that.recordId ) );
      }  
      if( this.applicationId == null ) {
        lEquals = lEquals && ( that.applicationId == null );
      } else {
        lEquals = lEquals && ( this.applicationId.equals( that.applicationId ) );
      }  
      if( this.location == null ) {
        lEquals = lEquals && ( that.location == null );
      } else {
        lEquals = lEquals && ( this.location.equals( that.location ) );
      }  
      if( this.fieldName == null ) {
        lEquals = lEquals && ( that.fieldName == null );
      } else {
        lEquals = lEquals && ( this.fieldName.equals( that.fieldName ) );
      }  
      if( this.fieldLabel == null ) {
        lEquals = lEquals && ( that.fieldLabel == null );
      } else {
        lEquals = lEquals && ( this.fieldLabel.equals( that.fieldLabel ) );
      }  
      if( this.updatedBy == null ) {
        lEquals = lEquals && ( that.updatedBy == null );
      } else {
        lEquals = lEquals && ( this.updatedBy.equals( that.updatedBy ) );
      }  
      if( this.updatedDate == null ) {
        lEquals = lEquals && ( that.updatedDate == null );
      } else {
        lEquals = lEquals && ( this.updatedDate.equals( that.updatedDate ) );
      }  
      if( this.deleted == null ) {
        lEquals = lEquals && ( that.deleted == null );
      } else {
        lEquals = lEquals && ( this.deleted.equals( that.deleted ) );
      }  
      if( this.deletedBy == null ) {
        lEquals = lEquals && ( that.deletedBy == null );
      } else {
        lEquals = lEquals && ( this.deletedBy.equals( that.deletedBy ) );
      }  
      if( this.deletedDate == null ) {
        lEquals = lEquals && ( that.deletedDate == null );
      } else {
        lEquals = lEquals && ( this.deletedDate.equals( that.deletedDate ) );
      }  
      return lEquals;
    } else {
      return(false);
    }
  }
      
  /**
   * Tests VOs for equality of value.
   * @param other value to compare to <code>this</code>
   * @return value indicating whether values are identical.
   */
  @Override
  public boolean equals(Object other) {
    // Casting first makes the call below resolve to the typed overload rather than back to this
    // method; a null argument fails instanceof and returns false.
    if( !( other instanceof AppValidationFieldValue ) ) {
      return false;
    }
    AppValidationFieldValue that = (AppValidationFieldValue) other;
    return this.equals( that );
  }  

  /**
   * Tests VOs for equality of value.
   * @param that value to compare to <code>this</code>
   * @return value indicating whether values are identical.
   */
  public boolean equals(AppValidationFieldValue that) {
    // For each field, the reference test lets identical references and two nulls pass at once;
    // otherwise a single null fails and the rest fall through to equals, so two distinct Integer
    // objects holding 1000 still match. The HasBeenSet flags and primaryKey are not compared.
    if( this == that ) return true;
    if( null == that ) return false;
    if( this.recordId != that.recordId ) {
      if( this.recordId == null || that.recordId == null ) {
        return false;
      }  
      else if( !this.recordId.equals( that.recordId) ) {
        return false;
      }  
    }
    if( this.applicationId != that.applicationId ) {
      if( this.applicationId == null || that.applicationId == null ) {
        return false;
      }  
      else if( !this.applicationId.equals( that.applicationId) ) {
        return false;
      }  
    }
    if( this.location != that.location ) {
      if( this.location == null || that.location == null ) {
        return false;
      }  
      else if( !this.location.equals( that.location) ) {
        return false;
      }  
    }
    if( this.fieldName != that.fieldName ) {
      if( this.fieldName == null || that.fieldName == null ) {
        return false;
      }  
      else if( !this.fieldName.equals( that.fieldName) ) {
        return false;
      }  
    }
    if( this.fieldLabel != that.fieldLabel ) {
      if( this.fieldLabel == null || that.fieldLabel == null ) {
        return false;
      }  
      else if( !this.fieldLabel.equals( that.fieldLabel) ) {
        return false;
      }  
    }
    if( this.updatedBy != that.updatedBy ) {
      if( this.updatedBy == null || that.updatedBy == null ) {
        return false;
      }  
      else if( !this.updatedBy.equals( that.updatedBy) ) {
        return false;
      }  
    }
    if( this.updatedDate != that.updatedDate ) {
      if( this.updatedDate == null || that.updatedDate == null ) {
        return false;
      }  
      else if( !this.updatedDate.equals( that.updatedDate) ) {
        return false;
      }  
    }
    if( this.deleted != that.deleted ) {
      if( this.deleted == null || that.deleted == null ) {
        return false;
      }  
      else if( !this.deleted.equals( that.deleted) ) {
        return false;
      }  
    }
    if( this.deletedBy != that.deletedBy ) {
      if( this.deletedBy == null || that.deletedBy == null ) {
        return false;
      }  
      else if( !this.deletedBy.equals( that.deletedBy) ) {
        return false;
      }  
    }
    if( this.deletedDate != that.deletedDate ) {
      if( this.deletedDate == null || that.deletedDate == null ) {
        return false;
      }  
      else if( !this.deletedDate.equals( that.deletedDate) ) {
        return false;
      }  
    }
    return true;
  }

  /**
   *  Makes a shallow copy
   *
   * @return    Object
   * @exception  CloneNotSupportedException  if the superclass does not support cloning
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    // The cast requires the superclass clone to return an instance of the runtime class; with
    // Object.clone the copy shares every field reference, including the mutable Date objects, and
    // keeps the same flags and primaryKey.
    AppValidationFieldValue other = (AppValidationFieldValue)super.clone();
    return other;
  }

  /**
   * Creates a new view on every call; the view reads this instance's current fields, so later
   * setter calls show through it.
   */
  public ReadOnlyAppValidationFieldValue getReadOnlyAppValidationFieldValue() {
    return new ReadOnlyAppValidationFieldValue();
  }
  
  /* @see java.lang.Object#hashCode() */
  @Override
  public int hashCode() {
    // Uses the same ten fields that equals compares, so equal values get equal hashes, and a null
    // field adds 0. With recordId 5 the first step gives 37*17+5 = 634; each later field
    // multiplies the running total by 37 before adding its own hash, and int overflow wraps
    // silently.
    int result = 17;
    result = 37 * result + (recordId != null ? recordId.hashCode() : 0); 
    result = 37 * result + (applicationId != null ? applicationId.hashCode() : 0); 
    result = 37 * result + (location != null ? location.hashCode() : 0); 
    result = 37 * result + (fieldName != null ? fieldName.hashCode() : 0); 
    result = 37 * result + (fieldLabel != null ? fieldLabel.hashCode() : 0); 
    result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0); 
    result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0); 
    result = 37 * result + (deleted != null ? deleted.hashCode() : 0); 
    result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0); 
    result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0); 
    return result;
  }
  
  /**
   * Returns a synchronized view backed by the given collection; the Set overload is chosen when
   * the argument's static type is Set.
   */
  private static Collection wrapCollection(Collection input) {
    return(Collections.synchronizedCollection(input));
  }
  
  private static Set wrapCollection(Set input) {
    return(Collections.synchronizedSet(input));
  }
  
  /**
   * Returns a view that throws UnsupportedOperationException on modification but still reflects
   * changes made to the backing collection.
   */
  private static Collection wrapReadOnly(Collection input) {
    return(Collections.unmodifiableCollection(input));
  }
  
  private static Set wrapReadOnly(Set input) {
    return(Collections.unmodifiableSet(input));
  }
  
  /**
   * A non-static inner class, so each view holds a reference to its enclosing value and never
   * copies the fields.
   */
  private final class ReadOnlyAppValidationFieldValue implements Cloneable, Serializable
  {      
    /**
     * Single route to the enclosing instance, used by every getter and by the equality and hash
     * methods.
     */
    private AppValidationFieldValue underlying() {
      return AppValidationFieldValue.this;
    }  
    
    public Integer getRecordId() {
      return underlying().recordId;
    }
      
      
    public String getApplicationId() {
      return underlying().applicationId;
    }
      
      
    public String getLocation() {
      return underlying().location;
    }
      
      
    public String getFieldName() {
      return underlying().fieldName;
    }
      
      
    public String getFieldLabel() {
      return underlying().fieldLabel;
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
      
  
    /* @see java.lang.Object#hashCode() */
    @Override
    public int hashCode() {
      // Multiplies the underlying hash by 101, so views over equal values hash alike, in line with
      // the equals methods below.
      return 101 * underlying().hashCode();
    }
    
    /**
     * Test for equality.  
     * Forwards to <CODE>equals(ReadOnlyAppValidationFieldValue)</CODE>
     * @param o other value
     * @return true if values are identical
     */
    @Override
    public boolean equals(Object o) {
      // A view never equals a plain AppValidationFieldValue, not even its own enclosing instance.
      if( o instanceof ReadOnlyAppValidationFieldValue ) {
        return this.equals( (ReadOnlyAppValidationFieldValue) o );
      }
      return false;
    }
   
    /**
     * Test for equality.  
     * Compares the underlying values.
     * @param that other value
     * @return true if values are identical
     */
    public boolean equals(ReadOnlyAppValidationFieldValue that) {
      // Two views are equal when their enclosing values are equal under the typed equals, even if
      // they are separate view objects over separate instances.
      if( null == that ) return false;
      else return underlying().equals( that.underlying() );
    }
   
  }

}
