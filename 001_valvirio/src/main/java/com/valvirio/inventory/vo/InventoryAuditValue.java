/*
 * Carries one audit record as twelve attributes: a record id, a parent id, a change timestamp,
 * table and column names, before and after text, and who updated or deleted it and when. Each
 * setter stores its value and also raises a matching HasBeenSet flag, so a field assigned null can
 * be told apart from one never assigned. The record id doubles as the primary key, because
 * setRecordId and setPrimaryKey keep the two fields equal. Equality, isIdentical and hashCode use
 * the twelve attributes only, and getReadOnlyInventoryAuditValue hands out a getter-only view that
 * reads this instance live.
 */
package com.valvirio.inventory.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Mutable value object with one HasBeenSet flag per attribute; the flags start false and only
 * setters or the copy constructor turn them true, and nothing here turns them back to false.
 */
public class InventoryAuditValue extends com.valvirio.inventory.vo.AbstractInventoryAuditValue implements Serializable, Cloneable {
    private Integer recordId;
    /**
     * Each flag pairs with the field above it and is exposed through a same-named query method;
     * the flags are not part of equals, isIdentical, hashCode or toString.
     */
    private boolean recordIdHasBeenSet=false;
    private Integer parentId;
    private boolean parentIdHasBeenSet=false;
    private java.sql.Timestamp changeTime;
    private boolean changeTimeHasBeenSet=false;
    private String tableName;
    private boolean tableNameHasBeenSet=false;
    private String columnName;
    private boolean columnNameHasBeenSet=false;
    private String beforeData;
    private boolean beforeDataHasBeenSet=false;
    private String afterData;
    private boolean afterDataHasBeenSet=false;
    private Integer updatedBy;
    private boolean updatedByHasBeenSet=false;
    private Date updatedDate;
    private boolean updatedDateHasBeenSet=false;
    private Boolean deleted;
    private boolean deletedHasBeenSet=false;
    private Integer deletedBy;
    private boolean deletedByHasBeenSet=false;
    private Date deletedDate;
    private boolean deletedDateHasBeenSet=false;
    /**
     * Mirrors recordId: setRecordId writes it and setPrimaryKey writes both, so after either call
     * getPrimaryKey and getRecordId return the same value.
     */
    private java.lang.Integer primaryKey;

    public InventoryAuditValue() { }

    /**
     * Goes through the setters rather than the fields, so every HasBeenSet flag becomes true even
     * when the argument passed is null.
     */
    public InventoryAuditValue(Integer recordId, Integer parentId, java.sql.Timestamp changeTime, String tableName, String columnName, String beforeData, String afterData, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate)
	{
		setRecordId(recordId);
		setParentId(parentId);
		setChangeTime(changeTime);
		setTableName(tableName);
		setColumnName(columnName);
		setBeforeData(beforeData);
		setAfterData(afterData);
		setUpdatedBy(updatedBy);
		setUpdatedDate(updatedDate);
		setDeleted(deleted);
		setDeletedBy(deletedBy);
		setDeletedDate(deletedDate);
		// setRecordId above has already copied recordId into primaryKey; this assignment leaves it
		// at that same value.
		primaryKey = getRecordId();
	}

    /**
     * Copies all attributes of the given value object and marks them as set.
     */
    public InventoryAuditValue(InventoryAuditValue otherValue) {
        // Copies field references directly instead of calling setters, so the mutable Timestamp
        // and Date objects are shared with otherValue, and a later change to one of them shows in
        // both.
        this.recordId = otherValue.recordId;
        // Flags are forced to true here regardless of otherValue's own flags, so a copy of a
        // freshly built empty object reports every attribute as set.
        this.recordIdHasBeenSet = true;
        this.parentId = otherValue.parentId;
        this.parentIdHasBeenSet = true;
        this.changeTime = otherValue.changeTime;
        this.changeTimeHasBeenSet = true;
        this.tableName = otherValue.tableName;
        this.tableNameHasBeenSet = true;
        this.columnName = otherValue.columnName;
        this.columnNameHasBeenSet = true;
        this.beforeData = otherValue.beforeData;
        this.beforeDataHasBeenSet = true;
        this.afterData = otherValue.afterData;
        this.afterDataHasBeenSet = true;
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
		this.primaryKey = getRecordId();
        
    }

	public java.lang.Integer getPrimaryKey() {
		return primaryKey;
	}

	/**
	 * Setting the primary key also routes through setRecordId, which marks recordId as set and
	 * writes primaryKey a second time with the same value.
	 */
	public void setPrimaryKey(java.lang.Integer primaryKey) {
		this.primaryKey = primaryKey;
 		setRecordId(primaryKey);
	}

    public Integer getRecordId() {
        return recordId;
    }

    /**
     * Keeps primaryKey in step with recordId; for example setRecordId(42) makes both getRecordId()
     * and getPrimaryKey() return 42 and recordIdHasBeenSet() return true.
     */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
		this.primaryKey = recordId;
    }

    /**
     * Returns true once setRecordId, setPrimaryKey, the full constructor or the copy constructor
     * has run, even if the stored id is null.
     */
    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
        this.parentIdHasBeenSet = true;
    }

    public boolean parentIdHasBeenSet() {
        return parentIdHasBeenSet;
    }

    public java.sql.Timestamp getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(java.sql.Timestamp changeTime) {
        this.changeTime = changeTime;
        this.changeTimeHasBeenSet = true;
    }

    public boolean changeTimeHasBeenSet() {
        return changeTimeHasBeenSet;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
        this.tableNameHasBeenSet = true;
    }

    public boolean tableNameHasBeenSet() {
        return tableNameHasBeenSet;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
        this.columnNameHasBeenSet = true;
    }

    public boolean columnNameHasBeenSet() {
        return columnNameHasBeenSet;
    }

    public String getBeforeData() {
        return beforeData;
    }

    public void setBeforeData(String beforeData) {
        this.beforeData = beforeData;
        this.beforeDataHasBeenSet = true;
    }

    public boolean beforeDataHasBeenSet() {
        return beforeDataHasBeenSet;
    }

    public String getAfterData() {
        return afterData;
    }

    public void setAfterData(String afterData) {
        this.afterData = afterData;
        this.afterDataHasBeenSet = true;
    }

    public boolean afterDataHasBeenSet() {
        return afterDataHasBeenSet;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    public Integer getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    public Date getDeletedDate() {
        return deletedDate;
    }

    /**
     * Like every setter here, it stores the reference as given and marks the attribute set;
     * passing null still sets the flag.
     */
    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    /**
     * Returns all attributes as a space delimited toString
     */
    public String toString() {
        // Builds the text from the getters; string concatenation turns a null field into "null",
        // so a record with only recordId 5 set prints as {recordId=5 parentId=null ...
        // deletedDate=null}.
        StringBuffer str = new StringBuffer("{");
      str.append("recordId=" + getRecordId()  + " " +
      "parentId=" + getParentId()  + " " +
      "changeTime=" + getChangeTime()  + " " +
      "tableName=" + getTableName()  + " " +
      "columnName=" + getColumnName()  + " " +
      "beforeData=" + getBeforeData()  + " " +
      "afterData=" + getAfterData()  + " " +
      "updatedBy=" + getUpdatedBy()  + " " +
      "updatedDate=" + getUpdatedDate()  + " " +
      "deleted=" + getDeleted()  + " " +
      "deletedBy=" + getDeletedBy()  + " " +
      "deletedDate=" + getDeletedDate());
      str.append('}');
      return(str.toString());
    }

    /**
     * Returns true if there are attributes that uniquely identify this VO.
     */
    protected boolean hasIdentity() {
          // Identity depends only on whether the record id was ever assigned, not on whether the
          // assigned value is null.
          return recordIdHasBeenSet;
       }

    /**
     * Returns true if all attributes are identical to those of 'other'
     */
    public boolean isIdentical(Object other) {
        // Any object that is not an InventoryAuditValue, including null, falls through to false at
        // the end.
        if (other instanceof InventoryAuditValue) {
            InventoryAuditValue that = (InventoryAuditValue)other;
            boolean lEquals = true;

            // Each block treats two nulls as equal and otherwise delegates to the field's own
            // equals; once lEquals is false the && short-circuits, so later equals calls are
            // skipped.
            if ( this.recordId == null )
            {
                lEquals = lEquals && that.recordId == null;
            }
            else
            {
                lEquals = lEquals && this.recordId.equals( that.recordId );
            }

            if ( this.parentId == null )
            {
                lEquals = lEquals && that.parentId == null;
            }
            else
            {
                lEquals = lEquals && this.parentId.equals( that.parentId );
            }

            if ( this.changeTime == null )
            {
                lEquals = lEquals && that.changeTime == null;
            }
            else
            {
                lEquals = lEquals && this.changeTime.equals( that.changeTime );
            }

            if ( this.tableName == null )
            {
                lEquals = lEquals && that.tableName == null;
            }
            else
            {
                lEquals = lEquals && this.tableName.equals( that.tableName );
            }

            if ( this.columnName == null )
            {
                lEquals = lEquals && that.columnName == null;
            }
            else
            {
                lEquals = lEquals && this.columnName.equals( that.columnName );
            }

            if ( this.beforeData == null )
            {
                lEquals = lEquals && that.beforeData == null;
            }
            else
            {
                lEquals = lEquals && this.beforeData.equals( that.beforeData );
            }

            if ( this.afterData == null )
            {
                lEquals = lEquals && that.afterData == null;
            }
            else
            {
                lEquals = lEquals && this.afterData.equals( that.afterData );
            }

            if ( this.updatedBy == null )
            {
                lEquals = lEquals && that.updatedBy == null;
            }
            else
            {
                lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
            }

            if ( this.updatedDate == null )
            {
                lEquals = lEquals && that.updatedDate == null;
            }
            else
            {
                lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
            }

            if ( this.deleted == null )
            {
                lEquals = lEquals && that.deleted == null;
            }
            else
            {
                lEquals = lEquals && this.deleted.equals( that.deleted );
            }

            if ( this.deletedBy == null )
            {
                lEquals = lEquals && that.deletedBy == null;
            }
            else
            {
                lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
            }

            if ( this.deletedDate == null )
            {
                lEquals = lEquals && that.deletedDate == null;
            }
            else
            {
                lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
            }


            // True only when all twelve attributes match under that null-safe rule; the flags and
            // primaryKey are not compared.
            return lEquals;
        }
        return(false);
    }

    /**
     * The instanceof test rejects null and other types, and the cast makes the call bind to the
     * typed overload below rather than recursing into this method.
     */
    public boolean equals(Object other) {
        if (! (other instanceof InventoryAuditValue) )
          return false;
        return this.equals( (InventoryAuditValue) other );
    }

    /**
     * Returns at the first differing attribute; the fields are checked in declaration order, from
     * recordId through deletedDate.
     */
    public boolean equals(InventoryAuditValue that) {
        // The same instance is equal to itself without any field checks.
        if (this == that) {
            return true;
        }
        if (null == that) {
            return false;
        }

        // The reference test lets two nulls, or two references to the same object, pass without
        // calling equals; if the references differ and one of them is null the attributes differ;
        // otherwise the values decide.
        if (this.recordId != that.recordId) {
          if (this.recordId == null || that.recordId == null) {
            return false;
          }
          if ( !this.recordId.equals( that.recordId ) )
          {
            return false;
          }
        }
        if (this.parentId != that.parentId) {
          if (this.parentId == null || that.parentId == null) {
            return false;
          }
          if ( !this.parentId.equals( that.parentId ) )
          {
            return false;
          }
        }
        if (this.changeTime != that.changeTime) {
          if (this.changeTime == null || that.changeTime == null) {
            return false;
          }
          if ( !this.changeTime.equals( that.changeTime ) )
          {
            return false;
          }
        }
        if (this.tableName != that.tableName) {
          if (this.tableName == null || that.tableName == null) {
            return false;
          }
          if ( !this.tableName.equals( that.tableName ) )
          {
            return false;
          }
        }
        if (this.columnName != that.columnName) {
          if (this.columnName == null || that.columnName == null) {
            return false;
          }
          if ( !this.columnName.equals( that.columnName ) )
          {
            return false;
          }
        }
        if (this.beforeData != that.beforeData) {
          if (this.beforeData == null || that.beforeData == null) {
            return false;
          }
          if ( !this.beforeData.equals( that.beforeData ) )
          {
            return false;
          }
        }
        if (this.afterData != that.afterData) {
          if (this.afterData == null || that.afterData == null) {
            return false;
          }
          if ( !this.afterData.equals( that.afterData ) )
          {
            return false;
          }
        }
        if (this.updatedBy != that.updatedBy) {
          if (this.updatedBy == null || that.updatedBy == null) {
            return false;
          }
          if ( !this.updatedBy.equals( that.updatedBy ) )
          {
            return false;
          }
        }
        if (this.updatedDate != that.updatedDate) {
          if (this.updatedDate == null || that.updatedDate == null) {
            return false;
          }
          if ( !this.updatedDate.equals( that.updatedDate ) )
          {
            return false;
          }
        }
        if (this.deleted != that.deleted) {
          if (this.deleted == null || that.deleted == null) {
            return false;
          }
          if ( !this.deleted.equals( that.deleted ) )
          {
            return false;
          }
        }
        if (this.deletedBy != that.deletedBy) {
          if (this.deletedBy == null || that.deletedBy == null) {
            return false;
          }
          if ( !this.deletedBy.equals( that.deletedBy ) )
          {
            return false;
          }
        }
        if (this.deletedDate != that.deletedDate) {
          if (this.deletedDate == null || that.deletedDate == null) {
            return false;
          }
          if ( !this.deletedDate.equals( that.deletedDate ) )
          {
            return false;
          }
        }

        // Reached only when every one of the twelve attributes matched.
        return true;
    }

    /**
     * Performs a shallow copy.
     */
    public Object clone() throws  CloneNotSupportedException {
        // The cast relies on super.clone returning an object of this runtime class; no field is
        // copied here, so the clone shares the same Timestamp and Date objects.
        InventoryAuditValue other = (InventoryAuditValue) super.clone();
        return(other);
    }

    /**
     * Returns a read-only value object (flyweight pattern) backed by this instance.
     */
    public ReadOnlyInventoryAuditValue getReadOnlyInventoryAuditValue() {
        // Each call builds a new view; because the view reads fields through the enclosing
        // instance, later setter calls on this object show through it.
        return new ReadOnlyInventoryAuditValue();
    }

    /**
     * Combines the same twelve attributes that equals compares, so equal objects get equal hash
     * codes.
     */
    public int hashCode() {
        // Starts at 17 and folds in each field as 37 times the running value plus the field's
        // hash, with 0 for null. With recordId 5 the first step gives 37*17+5 = 634; each later
        // field multiplies that by 37 again, wrapping on int overflow.
        int result = 17;

        result = 37*result + (recordId != null ? recordId.hashCode() : 0);
        result = 37*result + (parentId != null ? parentId.hashCode() : 0);
        result = 37*result + (changeTime != null ? changeTime.hashCode() : 0);
        result = 37*result + (tableName != null ? tableName.hashCode() : 0);
        result = 37*result + (columnName != null ? columnName.hashCode() : 0);
        result = 37*result + (beforeData != null ? beforeData.hashCode() : 0);
        result = 37*result + (afterData != null ? afterData.hashCode() : 0);
        result = 37*result + (updatedBy != null ? updatedBy.hashCode() : 0);
        result = 37*result + (updatedDate != null ? updatedDate.hashCode() : 0);
        result = 37*result + (deleted != null ? deleted.hashCode() : 0);
        result = 37*result + (deletedBy != null ? deletedBy.hashCode() : 0);
        result = 37*result + (deletedDate != null ? deletedDate.hashCode() : 0);

        return result;
    }
    /**
     * return a synchronized collection based on the input collection
     */
    private static Collection wrapCollection(Collection input)
    {
      return(Collections.synchronizedCollection(input));
    }
    /**
     * return a synchronized set based on the input set
     */
    private static Set wrapCollection(Set input)
    {
      return(Collections.synchronizedSet(input));
    }

    /**
     * return a unmodifiable collection based on the input collection
     */
    private static Collection wrapReadOnly(Collection input)
    {
      return(Collections.unmodifiableCollection(input));
    }
    /**
     * return a unmodifiable set based on the input set
     */
    private static Set wrapReadOnly(Set input)
    {
      return(Collections.unmodifiableSet(input));
    }

    /**
     * Non-static inner class, so each view holds a reference to its enclosing InventoryAuditValue;
     * serializing a view therefore also serializes that enclosing object.
     */
    private final class ReadOnlyInventoryAuditValue
        implements Cloneable, Serializable
    {
    
        /**
         * Every getter and the equality methods go through this enclosing-instance reference, so
         * the view has no state of its own.
         */
        private InventoryAuditValue underlying()
        {
            return InventoryAuditValue.this;
        }

        /**
         * Returns the live field from the underlying object, not a snapshot; mutable dates
         * returned by the getters below are the same objects the underlying instance holds.
         */
        public Integer getRecordId() {
            return( underlying().recordId);
        }

        public Integer getParentId() {
            return( underlying().parentId);
        }

        public java.sql.Timestamp getChangeTime() {
            return( underlying().changeTime);
        }

        public String getTableName() {
            return( underlying().tableName);
        }

        public String getColumnName() {
            return( underlying().columnName);
        }

        public String getBeforeData() {
            return( underlying().beforeData);
        }

        public String getAfterData() {
            return( underlying().afterData);
        }

        public Integer getUpdatedBy() {
            return( underlying().updatedBy);
        }

        public Date getUpdatedDate() {
            return( underlying().updatedDate);
        }

        public Boolean getDeleted() {
            return( underlying().deleted);
        }

        public Integer getDeletedBy() {
            return( underlying().deletedBy);
        }

        public Date getDeletedDate() {
            return( underlying().deletedDate);
        }


           /**
            * A null argument fails the instanceof test and yields false; the cast makes the call
            * use the typed overload.
            */
           public boolean equals(Object o) {
               if (o instanceof ReadOnlyInventoryAuditValue)
                   return equals((ReadOnlyInventoryAuditValue)o);
               else
                  return(false);
           }
           public boolean equals(ReadOnlyInventoryAuditValue that) {
               if (null == that)
                   return false;

               // Two views are equal exactly when their underlying objects are equal under the
               // twelve-attribute comparison, even if they are different view instances.
               return this.underlying().equals(that.underlying());
           }
    
           public int hashCode()
           {
               // Scaling by 101 gives a view a different hash from its underlying object while
               // keeping equal views at equal hashes; int overflow simply wraps.
               return 101 * underlying().hashCode();
           }

    }


}
