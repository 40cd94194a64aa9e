package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
* Value object holding service date record attributes, tracking for each
* attribute whether it has been set.
*/
public class MasterServiceDateValue
       extends AbstractMasterServiceDateValue
       implements Serializable, Cloneable {
   private String recordStatus;
   private boolean recordStatusHasBeenSet = false;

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


   private Integer primaryKey;


   /**
   * Constructor
   */
   public MasterServiceDateValue ()
   {
   }


   /**
   * Creates new <code>MasterServiceDateValue</code> instance
   * initialized with attribute values
   */
   public MasterServiceDateValue(String recordStatus,Integer recordId,Integer updatedBy,Date updatedDate,Boolean deleted,Integer deletedBy,Date deletedDate)
   {
      // Each setter marks its attribute as set, even when the argument is null.
      setRecordStatus (recordStatus);
      setRecordId (recordId);
      setUpdatedBy (updatedBy);
      setUpdatedDate (updatedDate);
      setDeleted (deleted);
      setDeletedBy (deletedBy);
      setDeletedDate (deletedDate);
      primaryKey = this.getRecordId();
   }


   /**
   * Copy constructor
   */
   public MasterServiceDateValue(MasterServiceDateValue otherValue)
   {
      // Every HasBeenSet flag becomes true, even for attributes the source never set or that are
      // null.
      this.recordStatus = otherValue.recordStatus;
      recordStatusHasBeenSet = true;
      this.recordId = otherValue.recordId;
      recordIdHasBeenSet = true;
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
      // The fields above are assigned directly rather than through setRecordId, so primaryKey must
      // be set here to stay equal to recordId.
      primaryKey = this.getRecordId();
   }


   public Integer getPrimaryKey()
   {
      return primaryKey;
   }


   public void setPrimaryKey(Integer primaryKey)
   {
      this.primaryKey = primaryKey;
      // This also marks recordId as set, so hasIdentity returns true after setPrimaryKey, even
      // with a null key.
      setRecordId(primaryKey);
   }


   /**
   * Returns <code>recordStatus</code> attribute. 
   * @return <code>recordStatus</code> attribute
   */
   public String getRecordStatus()
   {
      return recordStatus;
   }


   /**
   * Sets <code>recordStatus</code> attribute. 
   * @param recordStatus new attribute value
   */
   public void setRecordStatus(String recordStatus)
   {
      this.recordStatus = recordStatus;
      recordStatusHasBeenSet = true;
   }


   /**
   * Determines if <code>recordStatus</code> attribute value has been set. 
   * @return <b>true</b> if <code>recordStatus</code> attribute
   * value has been set
   */
   public boolean recordStatusHasBeenSet()
   {
      return recordStatusHasBeenSet;
   }


   /**
   * Returns <code>recordId</code> attribute. 
   * @return <code>recordId</code> attribute
   */
   public Integer getRecordId()
   {
      return recordId;
   }


   /**
   * Sets <code>recordId</code> attribute. 
   * @param recordId new attribute value
   */
   public void setRecordId(Integer recordId)
   {
      this.recordId = recordId;
      recordIdHasBeenSet = true;
      // primaryKey always follows recordId, so the two can only differ if primaryKey is assigned
      // without this setter.
      primaryKey = recordId;
   }


   /**
   * Determines if <code>recordId</code> attribute value has been set. 
   * @return <b>true</b> if <code>recordId</code> attribute
   * value has been set
   */
   public boolean recordIdHasBeenSet()
   {
      return recordIdHasBeenSet;
   }


   /**
   * Returns <code>updatedBy</code> attribute. 
   * @return <code>updatedBy</code> attribute
   */
   public Integer getUpdatedBy()
   {
      return updatedBy;
   }


   /**
   * Sets <code>updatedBy</code> attribute. 
   * @param updatedBy new attribute value
   */
   public void setUpdatedBy(Integer updatedBy)
   {
      this.updatedBy = updatedBy;
      updatedByHasBeenSet = true;
   }


   /**
   * Determines if <code>updatedBy</code> attribute value has been set. 
   * @return <b>true</b> if <code>updatedBy</code> attribute
   * value has been set
   */
   public boolean updatedByHasBeenSet()
   {
      return updatedByHasBeenSet;
   }


   /**
   * Returns <code>updatedDate</code> attribute. 
   * @return <code>updatedDate</code> attribute
   */
   public Date getUpdatedDate()
   {
      return updatedDate;
   }


   /**
   * Sets <code>updatedDate</code> attribute. 
   * @param updatedDate new attribute value
   */
   public void setUpdatedDate(Date updatedDate)
   {
      this.updatedDate = updatedDate;
      updatedDateHasBeenSet = true;
   }


   /**
   * Determines if <code>updatedDate</code> attribute value has been set. 
   * @return <b>true</b> if <code>updatedDate</code> attribute
   * value has been set
   */
   public boolean updatedDateHasBeenSet()
   {
      return updatedDateHasBeenSet;
   }


   /**
   * Returns <code>deleted</code> attribute. 
   * @return <code>deleted</code> attribute
   */
   public Boolean getDeleted()
   {
      return deleted;
   }


   /**
   * Sets <code>deleted</code> attribute. 
   * @param deleted new attribute value
   */
   public void setDeleted(Boolean deleted)
   {
      this.deleted = deleted;
      deletedHasBeenSet = true;
   }


   /**
   * Determines if <code>deleted</code> attribute value has been set. 
   * @return <b>true</b> if <code>deleted</code> attribute
   * value has been set
   */
   public boolean deletedHasBeenSet()
   {
      return deletedHasBeenSet;
   }


   /**
   * Returns <code>deletedBy</code> attribute. 
   * @return <code>deletedBy</code> attribute
   */
   public Integer getDeletedBy()
   {
      return deletedBy;
   }


   /**
   * Sets <code>deletedBy</code> attribute. 
   * @param deletedBy new attribute value
   */
   public void setDeletedBy(Integer deletedBy)
   {
      this.deletedBy = deletedBy;
      deletedByHasBeenSet = true;
   }


   /**
   * Determines if <code>deletedBy</code> attribute value has been set. 
   * @return <b>true</b> if <code>deletedBy</code> attribute
   * value has been set
   */
   public boolean deletedByHasBeenSet()
   {
      return deletedByHasBeenSet;
   }


   /**
   * Returns <code>deletedDate</code> attribute. 
   * @return <code>deletedDate</code> attribute
   */
   public Date getDeletedDate()
   {
      return deletedDate;
   }


   /**
   * Sets <code>deletedDate</code> attribute. 
   * @param deletedDate new attribute value
   */
   public void setDeletedDate(Date deletedDate)
   {
      this.deletedDate = deletedDate;
      deletedDateHasBeenSet = true;
   }


   /**
   * Determines if <code>deletedDate</code> attribute value has been set. 
   * @return <b>true</b> if <code>deletedDate</code> attribute
   * value has been set
   */
   public boolean deletedDateHasBeenSet()
   {
      return deletedDateHasBeenSet;
   }


   /**
   * Returns string representation as {attr1=value1 attr2=value2 ... attrn=valuen}
   */
   public String toString()
   {
      StringBuffer buffer = new StringBuffer("{");
      // Null attributes print as "null"; the HasBeenSet flags are not shown.
      buffer.append("recordStatus=" + getRecordStatus() + " " + "recordId=" + getRecordId() + " " + "updatedBy=" + getUpdatedBy() + " " + "updatedDate=" + getUpdatedDate() + " " + "deleted=" + getDeleted() + " " + "deletedBy=" + getDeletedBy() + " " + "deletedDate=" + getDeletedDate());
      buffer.append('}');
      return buffer.toString();
   }


   /**
   * Determines if this instance is identical to another instance of <code>MasterServiceDateValue</code>.
   * @param other instance of <code>MasterServiceDateValue</code> to compare this instance with
   * @return <b>true</b> if this instance is equal to <i>other</i>
   */
   public boolean isIdentical(Object other)
   {
      // Checks the same attributes as equals; null or any other type gives false.
      if (other instanceof MasterServiceDateValue)
      {
         MasterServiceDateValue that = (MasterServiceDateValue) other;
         boolean lEquals;
         lEquals = true;

         if (this.recordStatus == null)
             lEquals = lEquals && that.recordStatus == null;
         else
             lEquals = lEquals && this.recordStatus.equals(that.recordStatus);

         if (this.recordId == null)
             lEquals = lEquals && that.recordId == null;
         else
             lEquals = lEquals && this.recordId.equals(that.recordId);

         if (this.updatedBy == null)
             lEquals = lEquals && that.updatedBy == null;
         else
             lEquals = lEquals && this.updatedBy.equals(that.updatedBy);

         if (this.updatedDate == null)
             lEquals = lEquals && that.updatedDate == null;
         else
             lEquals = lEquals && this.updatedDate.equals(that.updatedDate);

         if (this.deleted == null)
             lEquals = lEquals && that.deleted == null;
         else
             lEquals = lEquals && this.deleted.equals(that.deleted);

         if (this.deletedBy == null)
             lEquals = lEquals && that.deletedBy == null;
         else
             lEquals = lEquals && this.deletedBy.equals(that.deletedBy);

         if (this.deletedDate == null)
             lEquals = lEquals && that.deletedDate == null;
         else
             lEquals = lEquals && this.deletedDate.equals(that.deletedDate);

         return lEquals;
      }
      else
         return false;

   }


   /**
   * Returns whether the record id has been set.
   */
    protected boolean hasIdentity() {
        // True once recordId has been given any value, null included, through a setter,
        // setPrimaryKey or a constructor.
        return (recordIdHasBeenSet);
    }




   public boolean equals(Object other) {
	   // Delegates to the typed overload; anything that is not a MasterServiceDateValue, null
	   // included, is unequal.
	   if ( !(other instanceof MasterServiceDateValue) ) return false;
	   return this.equals( (MasterServiceDateValue) other );
   } 

   /**
    * Compares the seven attributes only; HasBeenSet flags and primaryKey are ignored, so instances
    * built in different ways can still be equal.
    */
   public boolean equals(MasterServiceDateValue that) {
      if (this == that) return true;
      if (null == that) return false;
      // The reference test lets two nulls, or one shared object, pass without calling equals.
      if (this.recordStatus != that.recordStatus) {
         if (this.recordStatus == null || that.recordStatus == null) {
            return false;
         }
         if (!this.recordStatus.equals(that.recordStatus))
            return false;
      }
      if (this.recordId != that.recordId) {
         if (this.recordId == null || that.recordId == null) {
            return false;
         }
         if (!this.recordId.equals(that.recordId))
            return false;
      }
      if (this.updatedBy != that.updatedBy) {
         if (this.updatedBy == null || that.updatedBy == null) {
            return false;
         }
         if (!this.updatedBy.equals(that.updatedBy))
            return false;
      }
      if (this.updatedDate != that.updatedDate) {
         if (this.updatedDate == null || that.updatedDate == null) {
            return false;
         }
         if (!this.updatedDate.equals(that.updatedDate))
            return false;
      }
      if (this.deleted != that.deleted) {
         if (this.deleted == null || that.deleted == null) {
            return false;
         }
         if (!this.deleted.equals(that.deleted))
            return false;
      }
      if (this.deletedBy != that.deletedBy) {
         if (this.deletedBy == null || that.deletedBy == null) {
            return false;
         }
         if (!this.deletedBy.equals(that.deletedBy))
            return false;
      }
      if (this.deletedDate != that.deletedDate) {
         if (this.deletedDate == null || that.deletedDate == null) {
            return false;
         }
         if (!this.deletedDate.equals(that.deletedDate))
            return false;
      }
      return true;
   }


   public Object clone() throws CloneNotSupportedException {
      // Only the superclass clone runs here, so this method copies no field itself; Date values
      // are not copied by this method, and a change made through one instance's Date can show in
      // the other.
      MasterServiceDateValue other = (MasterServiceDateValue)super.clone();
      return other;
   }


   /**
    * Each call returns a new view over this instance rather than a snapshot, so later changes made
    * through the setters show through the view.
    */
   public ReadOnlyMasterServiceDateValue getReadOnlyMasterServiceDateValue() {
         return new ReadOnlyMasterServiceDateValue();
   }


   /**
   * Returns hash code
   */
   public int hashCode()
   {
      int result;
      result = 17;

      // Uses the same seven attributes as equals, so equal values share a hash. Each step
      // multiplies by 37 and adds the field hash, with null counting as 0, and overflow wraps.
      // With every attribute null the result is 17 * 37^7, which wraps to -1065792035.
      result = 37 * result + (this.recordStatus != null ? this.recordStatus.hashCode() : 0);

      result = 37 * result + (this.recordId != null ? this.recordId.hashCode() : 0);

      result = 37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);

      result = 37 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);

      result = 37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);

      result = 37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);

      result = 37 * result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);

      return result;
   }


   private static Collection wrapCollection(Collection input) {
      return Collections.synchronizedCollection(input);
   }


   private static Set wrapCollection(Set input) {
      return Collections.synchronizedSet(input);
   }


   private static Collection wrapReadOnly(Collection input) {
      return Collections.unmodifiableCollection(input);
   }


   private static Set wrapReadOnly(Set input) {
      return Collections.unmodifiableSet(input);
   }


      /**
       * A non-static inner class: each view holds a reference to its enclosing value, and
       * serializing the view serializes that value too.
       */
      private final class ReadOnlyMasterServiceDateValue
              implements Serializable, Cloneable {

         private MasterServiceDateValue underlying() {
            return MasterServiceDateValue.this;
         }

         public String getRecordStatus() {
               return underlying().recordStatus;
         }

         public Integer getRecordId() {
               return underlying().recordId;
         }

         public Integer getUpdatedBy() {
               return underlying().updatedBy;
         }

         public Date getUpdatedDate() {
               return underlying().updatedDate;
         }

         public Boolean getDeleted() {
               return underlying().deleted;
         }

         public Integer getDeletedBy() {
               return underlying().deletedBy;
         }

         public Date getDeletedDate() {
               return underlying().deletedDate;
         }


         public int hashCode() {
            // Multiplying by 101 keeps the view's hash different from that of the value it wraps.
            return (101 * underlying().hashCode());
         }


         public boolean equals(Object o) {
            if (o instanceof ReadOnlyMasterServiceDateValue) return equals((ReadOnlyMasterServiceDateValue) o);
            return false;
         }


         public boolean equals(ReadOnlyMasterServiceDateValue that) {
            if (null == that) {
               return false;
            }
            // Two views are equal when the values they wrap are equal under
            // MasterServiceDateValue.equals.
            return (underlying().equals(that.underlying()));
         }


      }

}
