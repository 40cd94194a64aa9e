/*
 * Holds one intelligent-roaming-database record as a mutable value object of eight nullable
 * fields, each paired with a flag that its setter turns on so callers can tell which fields were
 * ever assigned. primaryKey is kept equal to recordId through setRecordId, setPrimaryKey and the
 * constructors. equals, isIdentical and hashCode all compare the same eight fields and ignore
 * primaryKey and the flags. An inner read-only view reads the enclosing instance's fields live
 * rather than holding a copy.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * <pre>
 * The value object class for IntelligentRoamingDatabase
 *
 * The field name/type associations are:
 * intelligentRoamingDatabaseCode --> String
 * description --> String
 * recordId --> Integer
 * updatedBy --> Integer
 * updatedDate --> java.util.Date
 * deleted --> Boolean
 * deletedBy --> Integer
 * deletedDate --> java.util.Date
 * </pre>
 */
public class IntelligentRoamingDatabaseValue extends AbstractIntelligentRoamingDatabaseValue implements Serializable, Cloneable {
	private String intelligentRoamingDatabaseCode;
	/**
	 * Each HasBeenSet flag starts false and is only ever switched to true, by the matching setter
	 * or a copying constructor; nothing here clears it, so it records "assigned at least once",
	 * even when the assigned value was null.
	 */
	private boolean intelligentRoamingDatabaseCodeHasBeenSet = false;
	private String description;
	private boolean descriptionHasBeenSet = false;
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
	 * Mirrors recordId. It is left out of toString, equals, isIdentical and hashCode, so two
	 * values whose keys differ but whose fields match still compare equal.
	 */
	private Integer primaryKey;

	/**
	 * Leaves every field null and every flag false, so hasIdentity() returns false until
	 * setRecordId or setPrimaryKey runs.
	 */
	public IntelligentRoamingDatabaseValue() { 
	
	}

	/**
	 * Routes each argument through its setter, so all eight flags end up true even for null
	 * arguments; setRecordId also sets primaryKey before the final line reads it back.
	 */
	public IntelligentRoamingDatabaseValue(String intelligentRoamingDatabaseCode, String description, Integer recordId, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate) {
		setIntelligentRoamingDatabaseCode( intelligentRoamingDatabaseCode );
		setDescription( description );
		setRecordId( recordId );
		setUpdatedBy( updatedBy );
		setUpdatedDate( updatedDate );
		setDeleted( deleted );
		setDeletedBy( deletedBy );
		setDeletedDate( deletedDate );
		primaryKey = getRecordId();
	}

	/**
	 * Copies fields directly, bypassing the setters, and marks every flag true whatever
	 * otherValue's flags were. The Date objects are shared with otherValue, not duplicated, and a
	 * null otherValue throws NullPointerException at the first field read.
	 */
	public IntelligentRoamingDatabaseValue(IntelligentRoamingDatabaseValue otherValue) {
		this.intelligentRoamingDatabaseCode = otherValue.intelligentRoamingDatabaseCode;
		this.intelligentRoamingDatabaseCodeHasBeenSet = true;
		this.description = otherValue.description;
		this.descriptionHasBeenSet = true;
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
		primaryKey = getRecordId();
	}

	public Integer getPrimaryKey() {
		return primaryKey;
	}

	/**
	 * Calls setRecordId, which assigns primaryKey again and marks recordId as set. The key and
	 * recordId therefore stay equal, and hasIdentity() turns true.
	 */
	public void setPrimaryKey(Integer key) {
		primaryKey = key;
		setRecordId( key );
	}

	/**
	 * Get the intelligentRoamingDatabaseCode field
	 * @return intelligentRoamingDatabaseCode (java.lang.String)
	 */
	public String getIntelligentRoamingDatabaseCode() {
		return this.intelligentRoamingDatabaseCode;
	}

	/**
	 * Set the intelligentRoamingDatabaseCode field
	 * @param newIntelligentRoamingDatabaseCode (java.lang.String)
	 */
	public void setIntelligentRoamingDatabaseCode(String newIntelligentRoamingDatabaseCode ) {
		this.intelligentRoamingDatabaseCode = newIntelligentRoamingDatabaseCode;
		this.intelligentRoamingDatabaseCodeHasBeenSet = true;
	}

	/** use to see if field has been set */
	public boolean intelligentRoamingDatabaseCodeHasBeenSet() {
		return this.intelligentRoamingDatabaseCodeHasBeenSet;
	}

	/**
	 * Get the description field
	 * @return description (java.lang.String)
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * Set the description field
	 * @param newDescription (java.lang.String)
	 */
	public void setDescription(String newDescription ) {
		this.description = newDescription;
		this.descriptionHasBeenSet = true;
	}

	/** use to see if field has been set */
	public boolean descriptionHasBeenSet() {
		return this.descriptionHasBeenSet;
	}

	/**
	 * Get the recordId field
	 * @return recordId (java.lang.Integer)
	 */
	public Integer getRecordId() {
		return this.recordId;
	}

	/**
	 * Set the recordId field; also updates the primary key
	 * @param newRecordId (java.lang.Integer)
	 */
	public void setRecordId(Integer newRecordId ) {
		this.recordId = newRecordId;
		this.recordIdHasBeenSet = true;

		// Keeps the key in step with the record id, so setRecordId(null) also clears primaryKey.
		primaryKey = newRecordId;
		
	}

	/** use to see if field has been set */
	public boolean recordIdHasBeenSet() {
		return this.recordIdHasBeenSet;
	}

	/**
	 * Get the updatedBy field
	 * @return updatedBy (java.lang.Integer)
	 */
	@Override
	public Integer getUpdatedBy() {
		return this.updatedBy;
	}

	/**
	 * Set the updatedBy field
	 * @param newUpdatedBy (java.lang.Integer)
	 */
	@Override
	public void setUpdatedBy(Integer newUpdatedBy ) {
		this.updatedBy = newUpdatedBy;
		this.updatedByHasBeenSet = true;
	}

	/** use to see if field has been set */
	public boolean updatedByHasBeenSet() {
		return this.updatedByHasBeenSet;
	}

	/**
	 * Get the updatedDate field
	 * @return updatedDate (java.util.Date)
	 */
	@Override
	public Date getUpdatedDate() {
		return this.updatedDate;
	}

	/**
	 * Set the updatedDate field
	 * @param newUpdatedDate (java.util.Date)
	 */
	@Override
	public void setUpdatedDate(Date newUpdatedDate ) {
		this.updatedDate = newUpdatedDate;
		this.updatedDateHasBeenSet = true;
	}

	/** use to see if field has been set */
	public boolean updatedDateHasBeenSet() {
		return this.updatedDateHasBeenSet;
	}

	/**
	 * Get the deleted field
	 * @return deleted (java.lang.Boolean)
	 */
	@Override
	public Boolean getDeleted() {
		return this.deleted;
	}

	/**
	 * Set the deleted field
	 * @param newDeleted (java.lang.Boolean)
	 */
	@Override
	public void setDeleted(Boolean newDeleted ) {
		this.deleted = newDeleted;
		this.deletedHasBeenSet = true;
	}

	/** use to see if field has been set */
	public boolean deletedHasBeenSet() {
		return this.deletedHasBeenSet;
	}

	/**
	 * Get the deletedBy field
	 * @return deletedBy (java.lang.Integer)
	 */
	@Override
	public Integer getDeletedBy() {
		return this.deletedBy;
	}

	/**
	 * Set the deletedBy field
	 * @param newDeletedBy (java.lang.Integer)
	 */
	@Override
	public void setDeletedBy(Integer newDeletedBy ) {
		this.deletedBy = newDeletedBy;
		this.deletedByHasBeenSet = true;
	}

	/** use to see if field has been set */
	public boolean deletedByHasBeenSet() {
		return this.deletedByHasBeenSet;
	}

	/**
	 * Get the deletedDate field
	 * @return deletedDate (java.util.Date)
	 */
	@Override
	public Date getDeletedDate() {
		return this.deletedDate;
	}

	/**
	 * Set the deletedDate field
	 * @param newDeletedDate (java.util.Date)
	 */
	@Override
	public void setDeletedDate(Date newDeletedDate ) {
		this.deletedDate = newDeletedDate;
		this.deletedDateHasBeenSet = true;
	}

	/** use to see if field has been set */
	public boolean deletedDateHasBeenSet() {
		return this.deletedDateHasBeenSet;
	}

   /**
    * Provide a space-delimited String of the attributes and their corresponding values.
    */
    @Override
    public String toString() {
        // Values are joined by string concatenation, so nulls print as "null" and dates use
        // Date.toString; for example {intelligentRoamingDatabaseCode=A description=null recordId=5
        // ... deletedDate=null}. primaryKey and the flags are not shown.
        StringBuffer str = new StringBuffer("{");
        str.append(      "intelligentRoamingDatabaseCode=" + getIntelligentRoamingDatabaseCode()
          + " description=" + getDescription()
          + " recordId=" + getRecordId()
          + " updatedBy=" + getUpdatedBy()
          + " updatedDate=" + getUpdatedDate()
          + " deleted=" + getDeleted()
          + " deletedBy=" + getDeletedBy()
          + " deletedDate=" + getDeletedDate()
          );
        str.append('}');
        return(str.toString());
    }

	/**
	 * True once recordId has gone through its setter or a copying constructor, even when the value
	 * assigned was null; it does not check that recordId is non-null.
	 */
	protected boolean hasIdentity() {
	    return this.recordIdHasBeenSet;
	}

    /**
     * Makes the same null-safe comparison of the eight fields as equals, but keeps a running
     * result instead of returning early, and does not start with a same-reference check. A null or
     * any other type gives false.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof IntelligentRoamingDatabaseValue) {
	        IntelligentRoamingDatabaseValue that = (IntelligentRoamingDatabaseValue) other;
	        boolean lEquals = true;
	        
	        if ( this.intelligentRoamingDatabaseCode == null ) {
	            lEquals = lEquals && ( that.intelligentRoamingDatabaseCode == null );
	        } else {
	            lEquals = lEquals && ( this.intelligentRoamingDatabaseCode.equals( that.intelligentRoamingDatabaseCode ) );
	        }
	        if ( this.description == null ) {
	            lEquals = lEquals && ( that.description == null );
	        } else {
	            lEquals = lEquals && ( this.description.equals( that.description ) );
	        }
	        if ( this.recordId == null ) {
	            lEquals = lEquals && ( that.recordId == null );
	        } else {
	            lEquals = lEquals && ( this.recordId.equals( that.recordId ) );
	        }
	        if ( this.updatedBy == null ) {
	            lEquals = lEquals && ( that.updatedBy == null );
	        } else {
	            lEquals = lEquals && ( this.updatedBy.equals( that.updatedBy ) );
	        }
	        if ( this.updatedDate == null ) {
	            lEquals = lEquals && ( that.updatedDate == null );
	        } else {
	            lEquals = lEquals && ( this.updatedDate.equals( that.updatedDate ) );
	        }
	        if ( this.deleted == null ) {
	            lEquals = lEquals && ( that.deleted == null );
	        } else {
	            lEquals = lEquals && ( this.deleted.equals( that.deleted ) );
	        }
	        if ( this.deletedBy == null ) {
	            lEquals = lEquals && ( that.deletedBy == null );
	        } else {
	            lEquals = lEquals && ( this.deletedBy.equals( that.deletedBy ) );
	        }
	        if ( this.deletedDate == null ) {
	            lEquals = lEquals && ( that.deletedDate == null );
	        } else {
	            lEquals = lEquals && ( this.deletedDate.equals( that.deletedDate ) );
	        }

	        return lEquals;
        } else {
            return false;
        }
    }

    @Override
    public boolean equals(Object other) {
         // instanceof is false for null, so equals(null) returns false here before the typed
         // overload is reached.
         if ( !(other instanceof IntelligentRoamingDatabaseValue) ) return false;
         return this.equals( (IntelligentRoamingDatabaseValue) other );
     }

	/**
	 * Each field is first compared by reference, so two nulls or the same object pass straight
	 * through. Otherwise one null side fails, and the rest use the field's own equals, which for
	 * Date compares millisecond times. The first differing field returns false.
	 */
	public boolean equals(IntelligentRoamingDatabaseValue that) {
        if (this == that) return true;
        if (null == that) return false;

         if ( this.intelligentRoamingDatabaseCode != that.intelligentRoamingDatabaseCode ) {
             if ( this.intelligentRoamingDatabaseCode == null || that.intelligentRoamingDatabaseCode == null ) return false;
             if ( !(this.intelligentRoamingDatabaseCode.equals( that.intelligentRoamingDatabaseCode )) ) return false;
         }
         if ( this.description != that.description ) {
             if ( this.description == null || that.description == null ) return false;
             if ( !(this.description.equals( that.description )) ) return false;
         }
         if ( this.recordId != that.recordId ) {
             if ( this.recordId == null || that.recordId == null ) return false;
             if ( !(this.recordId.equals( that.recordId )) ) return false;
         }
         if ( this.updatedBy != that.updatedBy ) {
             if ( this.updatedBy == null || that.updatedBy == null ) return false;
             if ( !(this.updatedBy.equals( that.updatedBy )) ) return false;
         }
         if ( this.updatedDate != that.updatedDate ) {
             if ( this.updatedDate == null || that.updatedDate == null ) return false;
             if ( !(this.updatedDate.equals( that.updatedDate )) ) return false;
         }
         if ( this.deleted != that.deleted ) {
             if ( this.deleted == null || that.deleted == null ) return false;
             if ( !(this.deleted.equals( that.deleted )) ) return false;
         }
         if ( this.deletedBy != that.deletedBy ) {
             if ( this.deletedBy == null || that.deletedBy == null ) return false;
             if ( !(this.deletedBy.equals( that.deletedBy )) ) return false;
         }
         if ( this.deletedDate != that.deletedDate ) {
             if ( this.deletedDate == null || that.deletedDate == null ) return false;
             if ( !(this.deletedDate.equals( that.deletedDate )) ) return false;
         }

         return true;
    }
    
    @Override
    public Object clone() throws CloneNotSupportedException{
        // Returns the object from super.clone() cast to this type. No field is deep-copied here,
        // so any field copying comes only from the superclass chain.
        IntelligentRoamingDatabaseValue other = ( IntelligentRoamingDatabaseValue ) super.clone();
        return other;
    }

	/**
	 * Each call builds a new view bound to this instance. Later setter calls on this object show
	 * through every view already handed out.
	 */
	public ReadOnlyIntelligentRoamingDatabaseValue getReadOnlyIntelligentRoamingDatabaseValue() {
	    return new ReadOnlyIntelligentRoamingDatabaseValue();
	}


    /**
     * As a non-static inner class, each view holds a hidden reference to the value that created
     * it, and underlying() returns that reference.
     */
    private final class ReadOnlyIntelligentRoamingDatabaseValue implements Cloneable, Serializable {

        private IntelligentRoamingDatabaseValue underlying() {
           return IntelligentRoamingDatabaseValue.this;
        }


	    public String getIntelligentRoamingDatabaseCode() {
	        return underlying().intelligentRoamingDatabaseCode;
	    }

	    public String getDescription() {
	        return underlying().description;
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

        @Override
        public int hashCode() {
            // Built from the enclosing value's hash, so two views over equal values hash alike,
            // which matches equals below. The multiplication wraps on int overflow.
            return 101 * underlying().hashCode();
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof ReadOnlyIntelligentRoamingDatabaseValue) {
    	        return equals((ReadOnlyIntelligentRoamingDatabaseValue)o);
            } else {
                return false;
            }
        }

        /**
         * Two views are equal when their enclosing values are equal under the typed equals above,
         * so distinct views over equal records match.
         */
        public boolean equals(ReadOnlyIntelligentRoamingDatabaseValue that) {
            if (null == that) return false;
            return underlying().equals(that.underlying());
        }

    }


    @Override
    public int hashCode() {
        // Starts at 17 and, for each of the eight fields in a fixed order, multiplies by 37 and
        // adds that field's hash, with 0 for null; overflow wraps silently. For example, code "A"
        // (hash 65) gives 37*17+65 = 694 after the first step. The field set matches equals, so
        // equal values hash equally.
        int result = 17;
	      result = 37 * result + (this.intelligentRoamingDatabaseCode!=null? this.intelligentRoamingDatabaseCode.hashCode(): 0 );
	      result = 37 * result + (this.description!=null? this.description.hashCode(): 0 );
	      result = 37 * result + (this.recordId!=null? this.recordId.hashCode(): 0 );
	      result = 37 * result + (this.updatedBy!=null? this.updatedBy.hashCode(): 0 );
	      result = 37 * result + (this.updatedDate!=null? this.updatedDate.hashCode(): 0 );
	      result = 37 * result + (this.deleted!=null? this.deleted.hashCode(): 0 );
	      result = 37 * result + (this.deletedBy!=null? this.deletedBy.hashCode(): 0 );
	      result = 37 * result + (this.deletedDate!=null? this.deletedDate.hashCode(): 0 );
        return result;

	}


  /**
   * Overload resolution uses the argument's static type, so a Set passed through a
   * Collection-typed variable gets this version, not the Set one. The result is a synchronized
   * view that wraps input rather than copying it.
   */
  private static Collection wrapCollection(Collection input) {
 	  return Collections.synchronizedCollection(input);
  }
  /**
   * Returns a synchronized Set view backed by input; the caller must still synchronize on the
   * returned set while iterating it.
   */
  private static Set wrapCollection(Set input) {
 	  return Collections.synchronizedSet(input);
  }

  /**
   * Returns an unmodifiable view: writes through it throw UnsupportedOperationException, but
   * changes made to input directly remain visible.
   */
  private static Collection wrapReadOnly(Collection input) {
    return Collections.unmodifiableCollection(input);
  }
  /**
   * Same as the Collection version, but keeps the Set type; it is chosen only when the argument's
   * static type is Set.
   */
  private static Set wrapReadOnly(Set input) {
    return Collections.unmodifiableSet(input);
  }

}
