/*
 * Holds one audit row: a record id, a change time, table and column names, before and after text,
 * and who updated or deleted it and when. Every setter stores its value and raises a matching
 * flag, so callers can tell a field that was explicitly assigned, even to null, from one never
 * touched. The record id doubles as the primary key, and the setters keep the two in step.
 * Equality, hashing and isIdentical all compare the same eleven data fields and ignore the flags
 * and the primaryKey field. getReadOnlyAuditValue hands out a getter-only view that reads this
 * object's fields live.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;

public class AuditValue extends AbstractAuditValue implements Serializable, Cloneable {

	/**
	 * The identity field: hasIdentity looks at its flag, and setRecordId also copies the value
	 * into primaryKey.
	 */
	private Integer recordId;
	/**
	 * Each flag of this kind starts false and turns true on the first setter call, or in the copy
	 * constructor; nothing here ever clears one.
	 */
	private boolean recordIdHasBeenSet = false;

    private java.sql.Timestamp changeTime;
	private boolean changeTimeHasBeenSet = false;

	private String tableName;
	private boolean tableNameHasBeenSet = false;

	private String columnName;
	private boolean columnNameHasBeenSet = false;

	private String beforeData;
	private boolean beforeDataHasBeenSet = false;

    private String afterData;
	private boolean afterDataHasBeenSet = false;

	private java.lang.Integer updatedBy;
	private boolean updatedByHasBeenSet = false;

	private java.util.Date updatedDate;
	private boolean updatedDateHasBeenSet = false;

	private java.lang.Boolean deleted;
	private boolean deletedHasBeenSet = false;

	private java.lang.Integer deletedBy;
	private boolean deletedByHasBeenSet = false;

	private java.util.Date deletedDate;
	private boolean deletedDateHasBeenSet = false;

	/**
	 * Mirrors recordId. Every write path in this class (both setters and both filling
	 * constructors) leaves it equal to recordId, and equals and hashCode never read it.
	 */
	private Integer primaryKey;

	/**
	 * Leaves every field null and every flag false, so hasIdentity stays false until setRecordId
	 * or setPrimaryKey is called.
	 */
	public AuditValue () {
	}

    public AuditValue(
        Integer recordId,
        java.sql.Timestamp changeTime,
        String tableName,
        String columnName,
        String beforeData,
        String afterData,
        java.lang.Integer updatedBy,
        java.util.Date updatedDate,
        java.lang.Boolean deleted,
        java.lang.Integer deletedBy,
        java.util.Date deletedDate)
    {
        // Assigning through the setters raises each HasBeenSet flag even when the argument is
        // null, so a value built this way reports all eleven fields as set.
        this.setRecordId(recordId);
        this.setChangeTime(changeTime);
        this.setTableName(tableName);
        this.setColumnName(columnName);
        this.setBeforeData(beforeData);
        this.setAfterData(afterData);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);

        this.primaryKey = getRecordId();
	}

    public AuditValue(
        com.valvirio.customercare.vo.AuditValue otherValue)
    {
        // Copies the field references straight from otherValue and sets every flag true whatever
        // otherValue's own flags say, so a copy of a partly filled value reports all fields as
        // set. Date and Timestamp objects end up shared with the source, not duplicated.
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;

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

        // The direct assignment above bypassed setRecordId, so primaryKey has to be synced here;
        // without this line getPrimaryKey would return null on the copy.
        this.primaryKey = getRecordId();
    }

	/**
	 * Because every write path keeps it in step, this returns the same value as getRecordId.
	 */
	public Integer getPrimaryKey() {
		return this.primaryKey;
	}

	/**
	 * Stores the key, then routes through setRecordId, which raises recordIdHasBeenSet and writes
	 * primaryKey again with the same value. For example, setPrimaryKey(7) leaves both
	 * getPrimaryKey and getRecordId at 7 and makes hasIdentity true.
	 */
	public void setPrimaryKey(Integer primaryKey) {
		this.primaryKey = primaryKey;
		setRecordId(primaryKey);
	}

	public Integer getRecordId()
	{
		return this.recordId;
	}

	/**
	 * Keeps primaryKey in step with the id. Passing null still sets the flag to true while
	 * clearing both the id and the key.
	 */
	public void setRecordId(Integer recordId)
	{
		this.recordId = recordId;
		this.recordIdHasBeenSet = true;
		this.primaryKey = recordId;
	}

	/**
	 * True after any setRecordId or setPrimaryKey call, including one with null.
	 */
	public boolean recordIdHasBeenSet() {
        return this.recordIdHasBeenSet;
    }

	public java.sql.Timestamp getChangeTime()
	{
		return this.changeTime;
	}

	public void setChangeTime(java.sql.Timestamp changeTime)
	{
		this.changeTime = changeTime;
		this.changeTimeHasBeenSet = true;
	}

	public boolean changeTimeHasBeenSet() {
        return this.changeTimeHasBeenSet;
    }

	public String getTableName()
	{
		return this.tableName;
	}

	public void setTableName(String tableName)
	{
		this.tableName = tableName;
		this.tableNameHasBeenSet = true;
	}

	public boolean tableNameHasBeenSet() {
        return this.tableNameHasBeenSet;
    }

	public String getColumnName()
	{
		return this.columnName;
	}

	public void setColumnName(String columnName)
	{
		this.columnName = columnName;
		this.columnNameHasBeenSet = true;
	}

	public boolean columnNameHasBeenSet() {
        return this.columnNameHasBeenSet;
    }

	public String getBeforeData()
	{
		return this.beforeData;
	}

	public void setBeforeData(String beforeData)
	{
		this.beforeData = beforeData;
		this.beforeDataHasBeenSet = true;
	}

	public boolean beforeDataHasBeenSet() {
        return this.beforeDataHasBeenSet;
    }

	public String getAfterData()
	{
		return this.afterData;
	}

	public void setAfterData(String afterData)
	{
		this.afterData = afterData;
		this.afterDataHasBeenSet = true;
	}

	public boolean afterDataHasBeenSet() {
        return this.afterDataHasBeenSet;
    }

	public java.lang.Integer getUpdatedBy()
	{
		return this.updatedBy;
	}

	public void setUpdatedBy(java.lang.Integer updatedBy)
	{
		this.updatedBy = updatedBy;
		this.updatedByHasBeenSet = true;
	}

	public boolean updatedByHasBeenSet() {
        return this.updatedByHasBeenSet;
    }

	public java.util.Date getUpdatedDate()
	{
		return this.updatedDate;
	}

	public void setUpdatedDate(java.util.Date updatedDate)
	{
		this.updatedDate = updatedDate;
		this.updatedDateHasBeenSet = true;
	}

	public boolean updatedDateHasBeenSet() {
        return this.updatedDateHasBeenSet;
    }

	public java.lang.Boolean getDeleted()
	{
		return this.deleted;
	}

	/**
	 * Takes a Boolean, so null is a third state distinct from false; equals, isIdentical and
	 * hashCode all treat null as different from either Boolean value.
	 */
	public void setDeleted(java.lang.Boolean deleted)
	{
		this.deleted = deleted;
		this.deletedHasBeenSet = true;
	}

	public boolean deletedHasBeenSet() {
        return this.deletedHasBeenSet;
    }

	public java.lang.Integer getDeletedBy()
	{
		return this.deletedBy;
	}

	public void setDeletedBy(java.lang.Integer deletedBy)
	{
		this.deletedBy = deletedBy;
		this.deletedByHasBeenSet = true;
	}

	public boolean deletedByHasBeenSet() {
        return this.deletedByHasBeenSet;
    }

	public java.util.Date getDeletedDate()
	{
		return this.deletedDate;
	}

	public void setDeletedDate(java.util.Date deletedDate)
	{
		this.deletedDate = deletedDate;
		this.deletedDateHasBeenSet = true;
	}

	public boolean deletedDateHasBeenSet() {
        return this.deletedDateHasBeenSet;
    }

	public String toString()
	{
		// Builds space-separated name=value pairs inside braces, in field order. String
		// concatenation prints unset or null fields as "null", so a value with only tableName
		// "orders" yields "{recordId=null changeTime=null tableName=orders ...}".
		StringBuffer buffer = new StringBuffer("{");
		buffer.append("recordId=" + this.getRecordId() + " ");
		buffer.append("changeTime=" + this.getChangeTime() + " ");
		buffer.append("tableName=" + this.getTableName() + " ");
		buffer.append("columnName=" + this.getColumnName() + " ");
		buffer.append("beforeData=" + this.getBeforeData() + " ");
		buffer.append("afterData=" + this.getAfterData() + " ");
		buffer.append("updatedBy=" + this.getUpdatedBy() + " ");
		buffer.append("updatedDate=" + this.getUpdatedDate() + " ");
		buffer.append("deleted=" + this.getDeleted() + " ");
		buffer.append("deletedBy=" + this.getDeletedBy() + " ");
		buffer.append("deletedDate=" + this.getDeletedDate());
		buffer.append('}');
		return buffer.toString();
	}

	/**
	 * Identity rests on the flag, not the value: after setRecordId(null) this returns true even
	 * though recordId is null.
	 */
	protected boolean hasIdentity() {
		return this.recordIdHasBeenSet;
	}

	/**
	 * Does a null-safe comparison of the eleven data fields, where two nulls match and null
	 * against non-null does not. Once lEquals turns false, && skips the remaining equals calls,
	 * but every check still runs to the end. Null or non-AuditValue arguments fail instanceof and
	 * return false. Unlike equals, there is no same-reference shortcut.
	 */
	public boolean isIdentical(Object other) {
		if( other instanceof AuditValue ) {
			boolean lEquals = true;
			AuditValue that = (AuditValue)other;

            if ( this.recordId == null ) {
              lEquals = lEquals && ( that.recordId == null );
            }
            else {
        	    lEquals = lEquals && this.recordId.equals( that.recordId );
            }
            if ( this.changeTime == null ) {
              lEquals = lEquals && ( that.changeTime == null );
            }
            else {
        	    lEquals = lEquals && this.changeTime.equals( that.changeTime );
            }
            if ( this.tableName == null ) {
              lEquals = lEquals && ( that.tableName == null );
            }
            else {
        	    lEquals = lEquals && this.tableName.equals( that.tableName );
            }
            if ( this.columnName == null ) {
              lEquals = lEquals && ( that.columnName == null );
            }
            else {
        	    lEquals = lEquals && this.columnName.equals( that.columnName );
            }
            if ( this.beforeData == null ) {
              lEquals = lEquals && ( that.beforeData == null );
            }
            else {
        	    lEquals = lEquals && this.beforeData.equals( that.beforeData );
            }
            if ( this.afterData == null ) {
              lEquals = lEquals && ( that.afterData == null );
            }
            else {
        	    lEquals = lEquals && this.afterData.equals( that.afterData );
            }
            if ( this.updatedBy == null ) {
              lEquals = lEquals && ( that.updatedBy == null );
            }
            else {
        	    lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
            }
            if ( this.updatedDate == null ) {
              lEquals = lEquals && ( that.updatedDate == null );
            }
            else {
        	    lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
            }
            if ( this.deleted == null ) {
              lEquals = lEquals && ( that.deleted == null );
            }
            else {
        	    lEquals = lEquals && this.deleted.equals( that.deleted );
            }
            if ( this.deletedBy == null ) {
              lEquals = lEquals && ( that.deletedBy == null );
            }
            else {
        	    lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
            }
            if ( this.deletedDate == null ) {
              lEquals = lEquals && ( that.deletedDate == null );
            }
            else {
        	    lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
            }
      		return lEquals;
      	}
      	return false;
      }

      /**
       * Rejects null and other types via instanceof, then hands off to the typed overload. Callers
       * whose static type is AuditValue reach that overload directly and skip this check.
       */
      public boolean equals(Object other) {
         if( !(other instanceof AuditValue) ) {
             return false;
         }
         return this.equals( (AuditValue) other);
      }

      /**
       * Returns at the first field that differs. Each check first compares references, so a shared
       * object or two nulls pass without calling equals. When the references differ, a null on
       * either side means unequal; otherwise the field's own equals decides. It covers the same
       * fields as hashCode, so equal values always hash alike.
       */
      public boolean equals(AuditValue that) {
       if (this == that)
           return true;
      if (null == that)
           return false;

          if ( this.recordId != that.recordId ) {
            if (this.recordId == null || that.recordId == null) {
              return false;
            } else {
        	    if ( ! this.recordId.equals( that.recordId ) ) {
                    return false;
        	    }
            }
        }
          if ( this.changeTime != that.changeTime ) {
            if (this.changeTime == null || that.changeTime == null) {
              return false;
            } else {
        	    if ( ! this.changeTime.equals( that.changeTime ) ) {
                    return false;
        	    }
            }
        }
          if ( this.tableName != that.tableName ) {
            if (this.tableName == null || that.tableName == null) {
              return false;
            } else {
        	    if ( ! this.tableName.equals( that.tableName ) ) {
                    return false;
        	    }
            }
        }
          if ( this.columnName != that.columnName ) {
            if (this.columnName == null || that.columnName == null) {
              return false;
            } else {
        	    if ( ! this.columnName.equals( that.columnName ) ) {
                    return false;
        	    }
            }
        }
          if ( this.beforeData != that.beforeData ) {
            if (this.beforeData == null || that.beforeData == null) {
              return false;
            } else {
        	    if ( ! this.beforeData.equals( that.beforeData ) ) {
                    return false;
        	    }
            }
        }
          if ( this.afterData != that.afterData ) {
            if (this.afterData == null || that.afterData == null) {
              return false;
            } else {
        	    if ( ! this.afterData.equals( that.afterData ) ) {
                    return false;
        	    }
            }
        }
          if ( this.updatedBy != that.updatedBy ) {
            if (this.updatedBy == null || that.updatedBy == null) {
              return false;
            } else {
        	    if ( ! this.updatedBy.equals( that.updatedBy ) ) {
                    return false;
        	    }
            }
        }
          if ( this.updatedDate != that.updatedDate ) {
            if (this.updatedDate == null || that.updatedDate == null) {
              return false;
            } else {
        	    if ( ! this.updatedDate.equals( that.updatedDate ) ) {
                    return false;
        	    }
            }
        }
          if ( this.deleted != that.deleted ) {
            if (this.deleted == null || that.deleted == null) {
              return false;
            } else {
        	    if ( ! this.deleted.equals( that.deleted ) ) {
                    return false;
        	    }
            }
        }
          if ( this.deletedBy != that.deletedBy ) {
            if (this.deletedBy == null || that.deletedBy == null) {
              return false;
            } else {
        	    if ( ! this.deletedBy.equals( that.deletedBy ) ) {
                    return false;
        	    }
            }
        }
          if ( this.deletedDate != that.deletedDate ) {
            if (this.deletedDate == null || that.deletedDate == null) {
              return false;
            } else {
        	    if ( ! this.deletedDate.equals( that.deletedDate ) ) {
                    return false;
        	    }
            }
        }
        return true;
    }

	/**
	 * Delegates to super.clone and casts the result; any CloneNotSupportedException from the
	 * superclass propagates to the caller.
	 */
	public Object clone() throws CloneNotSupportedException {
		com.valvirio.customercare.vo.AuditValue other = (com.valvirio.customercare.vo.AuditValue) super.clone();
		return other;
    }

	/** Retrieve a read only reference to this object
	* @return the read only reference
	*/
	public com.valvirio.customercare.vo.AuditValue.ReadOnlyAuditValue getReadOnlyAuditValue()
	{
		// Creates a new view on each call and takes no copy, so setters called later on this value
		// show through every view already handed out.
		return new ReadOnlyAuditValue();
	}

	/** Generate a hash for this object
	 * @return the hash value
	 */
	public int hashCode()
	{
		// Accumulates the fields in order with multiplier 37, so swapping the values of two fields
		// changes the hash. Null fields contribute 0; with all eleven null the result is 17
		// multiplied by 37 eleven times, wrapping on int overflow.
		int result = 17;
        result = 37*result + ((this.recordId != null) ?
                this.recordId.hashCode() : 0);
        result = 37*result + ((this.changeTime != null) ?
                this.changeTime.hashCode() : 0);
        result = 37*result + ((this.tableName != null) ?
                this.tableName.hashCode() : 0);
        result = 37*result + ((this.columnName != null) ?
                this.columnName.hashCode() : 0);
        result = 37*result + ((this.beforeData != null) ?
                this.beforeData.hashCode() : 0);
        result = 37*result + ((this.afterData != null) ?
                this.afterData.hashCode() : 0);
        result = 37*result + ((this.updatedBy != null) ?
                this.updatedBy.hashCode() : 0);
        result = 37*result + ((this.updatedDate != null) ?
                this.updatedDate.hashCode() : 0);
        result = 37*result + ((this.deleted != null) ?
                this.deleted.hashCode() : 0);
        result = 37*result + ((this.deletedBy != null) ?
                this.deletedBy.hashCode() : 0);
        result = 37*result + ((this.deletedDate != null) ?
                this.deletedDate.hashCode() : 0);
      	return result;
    }

    /**
     * Wrap a collection in a synchronized collection
     * @param input the input collection
     * @return the new synchronized collection
     */
    private static java.util.Collection wrapCollection(java.util.Collection input)
    {
        // Overloads are picked by compile-time type, so a Set held in a Collection variable gets
        // this wrapper rather than the Set overload below.
        return java.util.Collections.synchronizedCollection(input);
    }

    /**
     * Wrap a set in a synchronized set
     * @param input the input set
     * @return the new synchronized set
     */
    private static java.util.Set wrapCollection(java.util.Set input)
    {
        return java.util.Collections.synchronizedSet(input);
    }

    /**
     * Wrap a collection in a read only wrapper
     * @param input the input collection
     * @return the new readonly collection
     */
    private static java.util.Collection wrapReadOnly(java.util.Collection input)
    {
        // The unmodifiable wrapper only blocks changes made through itself; changes made through
        // the input collection stay visible through it.
        return java.util.Collections.unmodifiableCollection(input);
    }

    /**
     * Wrap a set in a read only wrapper
     * @param input the input set
     * @return the new readonly set
     */
    private static java.util.Set wrapReadOnly(java.util.Set input)
    {
        return java.util.Collections.unmodifiableSet(input);
    }

    /**
     * This class represents a read only version of a AuditValue object.
     * @see	{@link com.valvirio.customercare.vo.AuditValue}
     */

    private final class ReadOnlyAuditValue implements Cloneable, Serializable
	{
		/**
		 * Returns the enclosing AuditValue, so every getter below reads that instance's current
		 * fields.
		 */
		private AuditValue underlying()
		{
			return AuditValue.this;
		}

		public Integer getRecordId()
		{
			// Reads the outer private fields directly instead of calling the outer getters; the
			// view exposes getters only and has no setters.
			return this.underlying().recordId;
		}

		public java.sql.Timestamp getChangeTime()
		{
			return this.underlying().changeTime;
		}

		public String getTableName()
		{
			return this.underlying().tableName;
		}

		public String getColumnName()
		{
			return this.underlying().columnName;
		}

		public String getBeforeData()
		{
			return this.underlying().beforeData;
		}

		public String getAfterData()
		{
			return this.underlying().afterData;
		}

		public java.lang.Integer getUpdatedBy()
		{
			return this.underlying().updatedBy;
		}

		public java.util.Date getUpdatedDate()
		{
			return this.underlying().updatedDate;
		}

		public java.lang.Boolean getDeleted()
		{
			return this.underlying().deleted;
		}

		public java.lang.Integer getDeletedBy()
		{
			return this.underlying().deletedBy;
		}

		public java.util.Date getDeletedDate()
		{
			return this.underlying().deletedDate;
		}

		public int hashCode()
		{
			// Both sides scale the same AuditValue.hashCode, so views over equal values get equal
			// hashes, consistent with the equals below.
			return 101 * this.underlying().hashCode();
		}

		public boolean equals(Object o)
		{
			// A view never equals a plain AuditValue, and the reverse holds too, since
			// AuditValue.equals rejects any argument that is not an AuditValue.
			if( o instanceof ReadOnlyAuditValue)
			{
				return(this.equals((ReadOnlyAuditValue)o));
			}
			else
			{
				return false;
			}
		}

		public boolean equals(ReadOnlyAuditValue that)
		{
			if ( null == that )
				return false;

			// Views compare by the contents of their underlying values, not by which instance they
			// wrap, so views of two separate but equal values are equal.
			return this.underlying().equals(that.underlying() );
		}
	}
}
