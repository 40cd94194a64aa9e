/*
 * Holds one report record's ten columns, each paired with a flag that turns true once its setter
 * runs, plus a primaryKey that mirrors recordId. Setting either recordId or primaryKey writes
 * both, and both value-taking constructors derive the key from recordId. equals, hashCode and
 * isIdentical compare the same ten fields and ignore the flags and primaryKey. The inner read-only
 * view reads straight from its enclosing instance and compares through it. The static helpers wrap
 * a collection as synchronized or unmodifiable.
 */
package com.valvirio.util.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class ReportValue extends AbstractReportValue
      implements Serializable, Cloneable {
   /**
    * Paired with primaryKey. Keep the two in step through setRecordId or setPrimaryKey rather than
    * by writing the field directly.
    */
   private Integer recordId;

   /**
    * Each xxxHasBeenSet flag starts false, and only a setter or the copy constructor makes it
    * true. hasIdentity reads only this one.
    */
   private boolean recordIdHasBeenSet = false;

   private Integer ranById;

   private boolean ranByIdHasBeenSet = false;

   private Integer reportDefinitionId;
   private boolean reportDefinitionIdHasBeenSet = false;

   private Timestamp runTime;
   private boolean runTimeHasBeenSet = false;

   private Integer storageId;
   private boolean storageIdHasBeenSet = false;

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
    * After any constructor or setter it equals recordId. It is left out of equals, hashCode and
    * toString, which compare recordId instead.
    */
   private Integer primaryKey;

   /**
    * Default constructor
    */
   public ReportValue() {
   }

   /**
    * Calls each setter, so all ten flags become true, null arguments included. The last line
    * restates the key that setRecordId already stored.
    */
   public ReportValue(Integer recordId, Integer ranById, Integer reportDefinitionId,
         Timestamp runTime, Integer storageId, Integer updatedBy, Date updatedDate,
         Boolean deleted, Integer deletedBy, Date deletedDate) {
      this.setRecordId(recordId);
      this.setRanById(ranById);
      this.setReportDefinitionId(reportDefinitionId);
      this.setRunTime(runTime);
      this.setStorageId(storageId);
      this.setUpdatedBy(updatedBy);
      this.setUpdatedDate(updatedDate);
      this.setDeleted(deleted);
      this.setDeletedBy(deletedBy);
      this.setDeletedDate(deletedDate);
      this.primaryKey = this.getRecordId();
   }

   /**
    * Creates a new ReportValue with the same values as the specified ReportValue.
    */
   public ReportValue(ReportValue otherValue) {
      // Copies fields directly instead of through setters, marking every flag true whether or not
      // it was set on otherValue. A null otherValue throws NullPointerException here. References
      // are shared, so both objects point at the same Timestamp and Date instances.
      this.recordId = otherValue.recordId;
      this.recordIdHasBeenSet = true;

      this.ranById = otherValue.ranById;
      this.ranByIdHasBeenSet = true;

      this.reportDefinitionId = otherValue.reportDefinitionId;
      this.reportDefinitionIdHasBeenSet = true;

      this.runTime = otherValue.runTime;
      this.runTimeHasBeenSet = true;

      this.storageId = otherValue.storageId;
      this.storageIdHasBeenSet = true;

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

      // Taken from the copied recordId, not from otherValue.primaryKey.
      this.primaryKey = this.getRecordId();
   }

   public Integer getPrimaryKey() {
      return this.primaryKey;
   }

   /**
    * setRecordId then writes primaryKey again with the same value, and also sets recordId and its
    * flag.
    */
   public void setPrimaryKey(Integer primaryKey) {
      this.primaryKey = primaryKey;
      this.setRecordId(primaryKey);
   }

   public Integer getRecordId() {
      return this.recordId;
   }

   /**
    * Also overwrites primaryKey, so setRecordId(7) makes getPrimaryKey return 7.
    */
   public void setRecordId(Integer recordId) {
      this.recordId = recordId;
      this.recordIdHasBeenSet = true;
      this.primaryKey = recordId;
   }

   public boolean recordIdHasBeenSet() {
      return this.recordIdHasBeenSet;
   }

   public Integer getRanById() {
      return this.ranById;
   }

   public void setRanById(Integer ranById) {
      this.ranById = ranById;
      this.ranByIdHasBeenSet = true;
   }

   public boolean ranByIdHasBeenSet() {
      return this.ranByIdHasBeenSet;
   }

   public Integer getReportDefinitionId() {
      return this.reportDefinitionId;
   }

   public void setReportDefinitionId(Integer reportDefinitionId) {
      this.reportDefinitionId = reportDefinitionId;
      this.reportDefinitionIdHasBeenSet = true;
   }

   public boolean reportDefinitionIdHasBeenSet() {
      return this.reportDefinitionIdHasBeenSet;
   }

   public Timestamp getRunTime() {
      return this.runTime;
   }

   public void setRunTime(Timestamp runTime) {
      this.runTime = runTime;
      this.runTimeHasBeenSet = true;
   }

   public boolean runTimeHasBeenSet() {
      return this.runTimeHasBeenSet;
   }

   public Integer getStorageId() {
      return this.storageId;
   }

   public void setStorageId(Integer storageId) {
      this.storageId = storageId;
      this.storageIdHasBeenSet = true;
   }

   public boolean storageIdHasBeenSet() {
      return this.storageIdHasBeenSet;
   }

   public Integer getUpdatedBy() {
      return this.updatedBy;
   }

   public void setUpdatedBy(Integer updatedBy) {
      this.updatedBy = updatedBy;
      this.updatedByHasBeenSet = true;
   }

   public boolean updatedByHasBeenSet() {
      return this.updatedByHasBeenSet;
   }

   public Date getUpdatedDate() {
      return this.updatedDate;
   }

   public void setUpdatedDate(Date updatedDate) {
      this.updatedDate = updatedDate;
      this.updatedDateHasBeenSet = true;
   }

   public boolean updatedDateHasBeenSet() {
      return this.updatedDateHasBeenSet;
   }

   public Boolean getDeleted() {
      return this.deleted;
   }

   public void setDeleted(Boolean deleted) {
      this.deleted = deleted;
      this.deletedHasBeenSet = true;
   }

   public boolean deletedHasBeenSet() {
      return this.deletedHasBeenSet;
   }

   public Integer getDeletedBy() {
      return this.deletedBy;
   }

   public void setDeletedBy(Integer deletedBy) {
      this.deletedBy = deletedBy;
      this.deletedByHasBeenSet = true;
   }

   public boolean deletedByHasBeenSet() {
      return this.deletedByHasBeenSet;
   }

   public Date getDeletedDate() {
      return this.deletedDate;
   }

   public void setDeletedDate(Date deletedDate) {
      this.deletedDate = deletedDate;
      this.deletedDateHasBeenSet = true;
   }

   public boolean deletedDateHasBeenSet() {
      return this.deletedDateHasBeenSet;
   }

   /**
    * Prints fields in declaration order, with null shown as "null", e.g. "{recordId=7 ranById=null
    * ...}"; primaryKey is not printed.
    */
   public String toString() {
      StringBuffer str = new StringBuffer("{");
      str.append("recordId=" + getRecordId() + " ranById=" + getRanById()
            + " reportDefinitionId=" + getReportDefinitionId() + " runTime="
            + getRunTime() + " storageId=" + getStorageId() + " updatedBy="
            + getUpdatedBy() + " updatedDate=" + getUpdatedDate() + " deleted="
            + getDeleted() + " deletedBy=" + getDeletedBy() + " deletedDate="
            + getDeletedDate());
      str.append('}');
      return (str.toString());
   }

   /**
    * Only recordId's flag counts, so a value whose other fields were set but not recordId has no
    * identity.
    */
   protected boolean hasIdentity() {
      return (this.recordIdHasBeenSet);
   }

   /**
    * Determines whether all properties are equal to those of the other ReportValue.
    * 
    * @param other
    * @return boolean True if other is a ReportValue and all properties are equal.
    */
   public boolean isIdentical(Object other) {
      if (other instanceof ReportValue) {
         ReportValue that = (ReportValue) other;
         // Checks every field without stopping early. Two nulls count as equal; otherwise equals
         // is called on this side. For a ReportValue argument this gives the same answer as
         // equals(ReportValue).
         boolean lEquals = true;

         if (this.recordId == null) {
            lEquals = lEquals && (that.recordId == null);
         } else {
            lEquals = lEquals && (this.recordId.equals(that.recordId));
         }

         if (this.ranById == null) {
            lEquals = lEquals && (that.ranById == null);
         } else {
            lEquals = lEquals && (this.ranById.equals(that.ranById));
         }

         if (this.reportDefinitionId == null) {
            lEquals = lEquals && (that.reportDefinitionId == null);
         } else {
            lEquals = lEquals && (this.reportDefinitionId.equals(that.reportDefinitionId));
         }

         if (this.runTime == null) {
            lEquals = lEquals && (that.runTime == null);
         } else {
            lEquals = lEquals && (this.runTime.equals(that.runTime));
         }

         if (this.storageId == null) {
            lEquals = lEquals && (that.storageId == null);
         } else {
            lEquals = lEquals && (this.storageId.equals(that.storageId));
         }

         if (this.updatedBy == null) {
            lEquals = lEquals && (that.updatedBy == null);
         } else {
            lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
         }

         if (this.updatedDate == null) {
            lEquals = lEquals && (that.updatedDate == null);
         } else {
            lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
         }

         if (this.deleted == null) {
            lEquals = lEquals && (that.deleted == null);
         } else {
            lEquals = lEquals && (this.deleted.equals(that.deleted));
         }

         if (this.deletedBy == null) {
            lEquals = lEquals && (that.deletedBy == null);
         } else {
            lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
         }

         if (this.deletedDate == null) {
            lEquals = lEquals && (that.deletedDate == null);
         } else {
            lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
         }


         return (lEquals);
      } else {
         // Both non-ReportValue and null arguments land here, since instanceof is false for null.
         return (false);
      }
   }

   public boolean equals(Object other) {
      // instanceof also rejects null, so equals(null) through Object returns false before reaching
      // the overload below.
      if (!(other instanceof ReportValue)) {
         return false;
      }
      return this.equals((ReportValue) other);
   }

   /**
    * This overload is chosen when the argument's static type is ReportValue. Fields are checked in
    * declaration order, and the first mismatch returns false.
    */
   public boolean equals(ReportValue that) {
      if (this == that) {
         return true;
      }
      if (null == that) {
         return false;
      }

      // The != test is a reference shortcut. Identical references or two nulls skip the block, a
      // single null fails, and otherwise equals decides. For example, two distinct Integer 1000
      // objects reach equals and match.
      if (this.recordId != that.recordId) {
         if (this.recordId == null || that.recordId == null) {
            return false;
         }
         if (!this.recordId.equals(that.recordId)) {
            return false;
         }
      }

      if (this.ranById != that.ranById) {
         if (this.ranById == null || that.ranById == null) {
            return false;
         }
         if (!this.ranById.equals(that.ranById)) {
            return false;
         }
      }

      if (this.reportDefinitionId != that.reportDefinitionId) {
         if (this.reportDefinitionId == null || that.reportDefinitionId == null) {
            return false;
         }
         if (!this.reportDefinitionId.equals(that.reportDefinitionId)) {
            return false;
         }
      }

      // Uses Timestamp.equals, so two run times that differ only in nanoseconds are unequal.
      if (this.runTime != that.runTime) {
         if (this.runTime == null || that.runTime == null) {
            return false;
         }
         if (!this.runTime.equals(that.runTime)) {
            return false;
         }
      }

      if (this.storageId != that.storageId) {
         if (this.storageId == null || that.storageId == null) {
            return false;
         }
         if (!this.storageId.equals(that.storageId)) {
            return false;
         }
      }

      if (this.updatedBy != that.updatedBy) {
         if (this.updatedBy == null || that.updatedBy == null) {
            return false;
         }
         if (!this.updatedBy.equals(that.updatedBy)) {
            return false;
         }
      }

      if (this.updatedDate != that.updatedDate) {
         if (this.updatedDate == null || that.updatedDate == null) {
            return false;
         }
         if (!this.updatedDate.equals(that.updatedDate)) {
            return false;
         }
      }

      if (this.deleted != that.deleted) {
         if (this.deleted == null || that.deleted == null) {
            return false;
         }
         if (!this.deleted.equals(that.deleted)) {
            return false;
         }
      }

      if (this.deletedBy != that.deletedBy) {
         if (this.deletedBy == null || that.deletedBy == null) {
            return false;
         }
         if (!this.deletedBy.equals(that.deletedBy)) {
            return false;
         }
      }

      if (this.deletedDate != that.deletedDate) {
         if (this.deletedDate == null || that.deletedDate == null) {
            return false;
         }
         if (!this.deletedDate.equals(that.deletedDate)) {
            return false;
         }
      }


      return true;
   }

   /**
    * Returns whatever the superclass clone produces, cast to ReportValue; this method copies no
    * fields itself.
    */
   public Object clone() throws CloneNotSupportedException {
      ReportValue other = (ReportValue) super.clone();
      return other;
   }


   /**
    * Each view holds only the implicit reference to its enclosing ReportValue, so its getters
    * return current field values rather than a snapshot.
    */
   private final class ReadOnlyReportValue implements Cloneable, Serializable {
      private ReportValue underlying() {
         return (ReportValue.this);
      }

      public Integer getRecordId() {
         return (this.underlying().recordId);
      }

      public Integer getRanById() {
         return (this.underlying().ranById);
      }

      public Integer getReportDefinitionId() {
         return (this.underlying().reportDefinitionId);
      }

      public Timestamp getRunTime() {
         return (this.underlying().runTime);
      }

      public Integer getStorageId() {
         return (this.underlying().storageId);
      }

      public Integer getUpdatedBy() {
         return (this.underlying().updatedBy);
      }

      public Date getUpdatedDate() {
         return (this.underlying().updatedDate);
      }

      public Boolean getDeleted() {
         return (this.underlying().deleted);
      }

      public Integer getDeletedBy() {
         return (this.underlying().deletedBy);
      }

      public Date getDeletedDate() {
         return (this.underlying().deletedDate);
      }


      /**
       * Scales the enclosing hash by 101, so two views hash alike whenever their underlying values
       * are equal.
       */
      public int hashCode() {
         return (101 * this.underlying().hashCode());
      }

      public boolean equals(Object o) {
         if (o instanceof ReadOnlyReportValue) {
            return this.equals((ReadOnlyReportValue) o);
         }
         return false;
      }

      /**
       * Two views are equal when their enclosing values are equal field by field, even if those
       * are distinct ReportValue objects.
       */
      public boolean equals(ReadOnlyReportValue that) {
         if (null == that) {
            return false;
         }
         return (this.underlying().equals(that.underlying()));
      }

   }

   /**
    * Builds a new view on each call; views of the same value compare equal through the underlying
    * equals.
    */
   public ReadOnlyReportValue getReadOnlyReportValue() {
      return new ReadOnlyReportValue();
   }

   /**
    * Mixes the same ten fields as equals, in the same order, with null counting as 0. With
    * recordId 5, the first step gives 17*37+5 = 634. Each later step multiplies by 37, and int
    * overflow wraps around.
    */
   public int hashCode() {
      int result = 17;
      result = 37 * result + ((recordId != null) ? recordId.hashCode() : 0);
      result = 37 * result + ((ranById != null) ? ranById.hashCode() : 0);
      result = 37 * result + ((reportDefinitionId != null) ? reportDefinitionId.hashCode() : 0);
      result = 37 * result + ((runTime != null) ? runTime.hashCode() : 0);
      result = 37 * result + ((storageId != null) ? storageId.hashCode() : 0);
      result = 37 * result + ((updatedBy != null) ? updatedBy.hashCode() : 0);
      result = 37 * result + ((updatedDate != null) ? updatedDate.hashCode() : 0);
      result = 37 * result + ((deleted != null) ? deleted.hashCode() : 0);
      result = 37 * result + ((deletedBy != null) ? deletedBy.hashCode() : 0);
      result = 37 * result + ((deletedDate != null) ? deletedDate.hashCode() : 0);

      return result;
   }

   /**
    * Overloads are resolved by the argument's static type, so an argument typed as Set calls the
    * Set version below.
    */
   private static Collection wrapCollection(Collection input) {
      return (Collections.synchronizedCollection(input));
   }

   private static Set wrapCollection(Set input) {
      return (Collections.synchronizedSet(input));
   }

   private static Collection wrapReadOnly(Collection input) {
      return (Collections.unmodifiableCollection(input));
   }

   private static Set wrapReadOnly(Set input) {
      return (Collections.unmodifiableSet(input));
   }

}
