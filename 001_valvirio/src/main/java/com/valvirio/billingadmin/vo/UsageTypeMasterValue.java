/*
 * Holds a usage id, a text description, a record id and five update and delete audit values as one
 * serializable, cloneable value object. Setters store a value and raise a per-field HasBeenSet
 * flag, and the record id is always mirrored into primaryKey. Equality, identity comparison and
 * hashing read the eight data fields only, in one fixed order. getReadOnlyUsageTypeMasterValue
 * returns an inner view that reads the live fields of the object that made it.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public class UsageTypeMasterValue
    extends AbstractAuditedEJBEntityValue
    implements java.io.Serializable, java.lang.Cloneable {

    
    private java.lang.Integer usageId;
    private boolean usageIdHasBeenSet = false;
    private java.lang.String description;
    /**
     * As with every flag here, this becomes true on any setDescription call, including
     * setDescription(null), and stays false only if the setter is never called.
     */
    private boolean descriptionHasBeenSet = false;
    private java.lang.Integer recordId;
    private boolean recordIdHasBeenSet = false;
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
     * Holds the same value as recordId on every path that assigns either one; comparisons and
     * hashing ignore it.
     */
    private java.lang.Integer primaryKey;
   
    /**
     * All values null and all flags false; hasIdentity stays false until a record id is assigned.
     */
    public UsageTypeMasterValue() {
    }
    
    /**
     * Each argument goes through its setter, which marks all eight fields as set regardless of
     * null arguments.
     */
    public UsageTypeMasterValue
    (
            java.lang.Integer inUsageId
            ,java.lang.String inDescription
            ,java.lang.Integer inRecordId
            ,java.lang.Integer inUpdatedBy
            ,java.util.Date inUpdatedDate
            ,java.lang.Boolean inDeleted
            ,java.lang.Integer inDeletedBy
            ,java.util.Date inDeletedDate
    ) {
        setUsageId( inUsageId );
        setDescription( inDescription );
        setRecordId( inRecordId );
        setUpdatedBy( inUpdatedBy );
        setUpdatedDate( inUpdatedDate );
        setDeleted( inDeleted );
        setDeletedBy( inDeletedBy );
        setDeletedDate( inDeletedDate );
        // Keeps primaryKey equal to the record id just stored.
        primaryKey = getRecordId();
    }
    
    /**
     * Field-by-field reference copy that marks all eight flags true even when the source never set
     * some of them; Date and String references are shared with the source, and passing null throws
     * NullPointerException.
     */
    public UsageTypeMasterValue(UsageTypeMasterValue otherValue) {
        usageId = otherValue.usageId;
        usageIdHasBeenSet = true;
        description = otherValue.description;
        descriptionHasBeenSet = true;
        recordId = otherValue.recordId;
        recordIdHasBeenSet = true;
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
        // The source's primaryKey is not copied; it is rebuilt from the copied record id.
        primaryKey = getRecordId();
       
    }
    
    
      public java.lang.Integer getPrimaryKey() {     
          return primaryKey;
      }
      
      /**
       * Delegating to setRecordId also raises the record id flag, so setPrimaryKey(12) makes
       * getRecordId() return 12 and hasIdentity return true.
       */
      public void setPrimaryKey(java.lang.Integer pk) {
          this.primaryKey = pk;
          setRecordId(pk);
      }
    
    public java.lang.Integer getUsageId() {
        return usageId;
    }
    
    public void setUsageId(java.lang.Integer pUsageId) {
        usageId = pUsageId;
        usageIdHasBeenSet = true;
    }
    
    public boolean usageIdHasBeenSet() {
        return usageIdHasBeenSet;
    }
    
    public java.lang.String getDescription() {
        return description;
    }
    
    /**
     * Any String is accepted unchanged, including null and the empty string; comparison later
     * treats case differences as a mismatch.
     */
    public void setDescription(java.lang.String pDescription) {
        description = pDescription;
        descriptionHasBeenSet = true;
    }
    
    public boolean descriptionHasBeenSet() {
        return descriptionHasBeenSet;
    }
    
    public java.lang.Integer getRecordId() {
        return recordId;
    }
    
    /**
     * Updating primaryKey here is what keeps getPrimaryKey in step with the record id after
     * construction.
     */
    public void setRecordId(java.lang.Integer pRecordId) {
        recordId = pRecordId;
        recordIdHasBeenSet = true;
        primaryKey = pRecordId;
    }
    
    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }
    
     /**
      * This and the following audit getter and setter pairs implement accessors declared by the
      * base type.
      */
     @Override
    public java.lang.Integer getUpdatedBy() {
        return updatedBy;
    }
   
     @Override    
    public void setUpdatedBy(java.lang.Integer pUpdatedBy) {
        updatedBy = pUpdatedBy;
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
    public void setUpdatedDate(java.util.Date pUpdatedDate) {
        updatedDate = pUpdatedDate;
        updatedDateHasBeenSet = true;
    }
    
    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }
    
     @Override
    public java.lang.Boolean getDeleted() {
        return deleted;
    }
   
     @Override    
    public void setDeleted(java.lang.Boolean pDeleted) {
        deleted = pDeleted;
        deletedHasBeenSet = true;
    }
    
    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }
    
     @Override
    public java.lang.Integer getDeletedBy() {
        return deletedBy;
    }
   
     @Override    
    public void setDeletedBy(java.lang.Integer pDeletedBy) {
        deletedBy = pDeletedBy;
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
    public void setDeletedDate(java.util.Date pDeletedDate) {
        deletedDate = pDeletedDate;
        deletedDateHasBeenSet = true;
    }
    
    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }
    
    /**
     * Output takes the form "{usageId=4 description=Voice recordId=11 ...}"; null fields print as
     * "null", and primaryKey is not included.
     */
    @Override
    public String toString() {
        StringBuffer str = new StringBuffer("{");
        str.append("usageId=" + getUsageId()
        +" description=" + getDescription()
        +" recordId=" + getRecordId()
        +" updatedBy=" + getUpdatedBy()
        +" updatedDate=" + getUpdatedDate()
        +" deleted=" + getDeleted()
        +" deletedBy=" + getDeletedBy()
        +" deletedDate=" + getDeletedDate());
        str.append('}');
        return(str.toString());
     }
    
   
    /**
     * Depends only on whether a record id was ever assigned, not on its value, so an explicit null
     * id still counts.
     */
    protected boolean hasIdentity() {
        return recordIdHasBeenSet;
    }
    
    /**
     * Walks all eight fields without stopping early and ANDs each result into lEquals; a
     * non-instance or null argument returns false.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof UsageTypeMasterValue) {
            UsageTypeMasterValue that = (UsageTypeMasterValue) other;
            boolean lEquals = true;
            if( this.usageId == null ) {
                lEquals = lEquals && ( that.usageId == null );
            } else {
                lEquals = lEquals && ( this.usageId.equals( that.usageId ) );
            }
            // Case-sensitive String.equals, so a description of "Data" does not match "data".
            if( this.description == null ) {
                lEquals = lEquals && ( that.description == null );
            } else {
                lEquals = lEquals && ( this.description.equals( that.description ) );
            }
            if( this.recordId == null ) {
                lEquals = lEquals && ( that.recordId == null );
            } else {
                lEquals = lEquals && ( this.recordId.equals( that.recordId ) );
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
            return false;
        }
    }
    
    /**
     * Anything that is not this type, null included, is rejected before the typed overload runs.
     */
    @Override
    public boolean equals(Object other) {
        if ( !(other instanceof UsageTypeMasterValue) ) {
            return false;
        }
        UsageTypeMasterValue that = (UsageTypeMasterValue) other;
        return this.equals( that );
    }
    
    /**
     * For each field a reference check comes first: identical references or two nulls pass at
     * once, a null on just one side fails, and otherwise equals decides. For example, descriptions
     * "SMS" and a separately built "SMS" differ by reference but pass the equals check.
     */
    public boolean equals( UsageTypeMasterValue that ) {
        if (this == that) return true;
        if (null == that) return false;
   	       	    if( this.usageId != that.usageId ) {
                	if( this.usageId == null || that.usageId == null ) return false;
            	if( !this.usageId.equals( that.usageId ) ) return false;
            }
	       	    if( this.description != that.description ) {
                	if( this.description == null || that.description == null ) return false;
            	if( !this.description.equals( that.description ) ) return false;
            }
	       	    if( this.recordId != that.recordId ) {
                	if( this.recordId == null || that.recordId == null ) return false;
            	if( !this.recordId.equals( that.recordId ) ) return false;
            }
	       	    if( this.updatedBy != that.updatedBy ) {
                	if( this.updatedBy == null || that.updatedBy == null ) return false;
            	if( !this.updatedBy.equals( that.updatedBy ) ) return false;
            }
	       	    if( this.updatedDate != that.updatedDate ) {
                	if( this.updatedDate == null || that.updatedDate == null ) return false;
            	if( !this.updatedDate.equals( that.updatedDate ) ) return false;
            }
	       	    if( this.deleted != that.deleted ) {
                	if( this.deleted == null || that.deleted == null ) return false;
            	if( !this.deleted.equals( that.deleted ) ) return false;
            }
	       	    if( this.deletedBy != that.deletedBy ) {
                	if( this.deletedBy == null || that.deletedBy == null ) return false;
            	if( !this.deletedBy.equals( that.deletedBy ) ) return false;
            }
	       	    if( this.deletedDate != that.deletedDate ) {
                	if( this.deletedDate == null || that.deletedDate == null ) return false;
            	if( !this.deletedDate.equals( that.deletedDate ) ) return false;
            }
	       
       
       return true;
   }
   
    /**
     * Returns super.clone() unchanged, so how deep the copy goes is decided entirely by the base
     * type's clone.
     */
    @Override
    public Object clone() throws java.lang.CloneNotSupportedException {
       UsageTypeMasterValue other = (UsageTypeMasterValue) super.clone();
       
       return other;
   }
   
   /**
    * A new view object on every call, each reading this instance's current values.
    */
   public  ReadOnlyUsageTypeMasterValue getReadOnlyUsageTypeMasterValue() {
        return new ReadOnlyUsageTypeMasterValue(); 
    }
   
   /**
    * Same eight fields and order as equals, so equal objects hash alike. Starting from 17, each
    * field multiplies the running value by 37 and adds its own hash, or 0 for null: usageId 2 with
    * the rest null gives 37*17+2 = 631 after the first step, then seven more multiplications by 37
    * with int wraparound.
    */
   @Override
   public int hashCode() {
       int result = 17;
   	   result = 37 * result + ( usageId != null ? usageId.hashCode() : 0 );
	   result = 37 * result + ( description != null ? description.hashCode() : 0 );
	   result = 37 * result + ( recordId != null ? recordId.hashCode() : 0 );
	   result = 37 * result + ( updatedBy != null ? updatedBy.hashCode() : 0 );
	   result = 37 * result + ( updatedDate != null ? updatedDate.hashCode() : 0 );
	   result = 37 * result + ( deleted != null ? deleted.hashCode() : 0 );
	   result = 37 * result + ( deletedBy != null ? deletedBy.hashCode() : 0 );
	   result = 37 * result + ( deletedDate != null ? deletedDate.hashCode() : 0 );
   
       return result;
   }
   
   
  /**
   * Synchronized wrappers built with the Collections factories; overload resolution picks the Set
   * form when the argument is statically a Set.
   */
  private static java.util.Collection wrapCollection( java.util.Collection input ) {
      return java.util.Collections.synchronizedCollection( input );
  }
    
  private static java.util.Set wrapCollection( java.util.Set input ) {
      return java.util.Collections.synchronizedSet( input );
  }
  /**
   * Unmodifiable wrappers that reject changes made through them but reflect changes made directly
   * to input.
   */
  private static java.util.Collection wrapReadOnly( java.util.Collection input ) {
      return java.util.Collections.unmodifiableCollection( input );
  }
    
  private static java.util.Set wrapReadOnly( java.util.Set input ) {
      return java.util.Collections.unmodifiableSet( input );
  }
   
  /**
   * Inner, non-static view: it stores nothing itself, so its getters always return the enclosing
   * object's present field values, and serializing it carries the enclosing object along.
   */
  private final class ReadOnlyUsageTypeMasterValue implements Cloneable, java.io.Serializable {
  
  	private UsageTypeMasterValue underlying() {
           return UsageTypeMasterValue.this;
       }
       
       public java.lang.Integer getUsageId() {
   			return underlying().usageId;
   		}
    	 
   		public java.lang.String getDescription() {
   			return underlying().description;
   		}
    	 
   		public java.lang.Integer getRecordId() {
   			return underlying().recordId;
   		}
    	 
   		public java.lang.Integer getUpdatedBy() {
   			return underlying().updatedBy;
   		}
    	 
   		public java.util.Date getUpdatedDate() {
   			return underlying().updatedDate;
   		}
    	 
   		public java.lang.Boolean getDeleted() {
   			return underlying().deleted;
   		}
    	 
   		public java.lang.Integer getDeletedBy() {
   			return underlying().deletedBy;
   		}
    	 
   		public java.util.Date getDeletedDate() {
   			return underlying().deletedDate;
   		}
    	    	
   		
        /**
         * Derived from the enclosing object's hash times 101, so views over equal values produce
         * equal hashes.
         */
        @Override
        public int hashCode() {
            return 101 * underlying().hashCode();
        }
        
        @Override
        public boolean equals(Object o) {
            if(o instanceof ReadOnlyUsageTypeMasterValue) {
                return this.equals( ( ReadOnlyUsageTypeMasterValue ) o );
            } else {
                return false;
            }
        }
    	    	
    	/**
    	 * Equality of two views is equality of their enclosing objects under the typed equals; a
    	 * null argument gives false.
    	 */
    	public boolean equals( ReadOnlyUsageTypeMasterValue that ) {
            if (null == that) return false;
            return this.underlying().equals( that.underlying() );
        }
  
  }
    
     
    
    
}
