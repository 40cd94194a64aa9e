/*
 * Holds one record of nine fields (status, IP, service type, record id, update and delete audit
 * data) as a mutable value, and tracks for each field whether it has been assigned. Each setter
 * stores its value and raises that field's own HasBeenSet flag, so callers can tell a field set to
 * null from one never touched. The primaryKey field mirrors recordId: setRecordId and
 * setPrimaryKey both write it, and hasIdentity reports whether recordId has been assigned.
 * Equality, hashing, isIdentical and toString all work over the same nine fields and ignore
 * primaryKey and the flags. A private inner class gives a getter-only live view of an instance,
 * and private static helpers wrap collections for synchronized or unmodifiable access.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Serializable lets instances and their read-only views be written out. Cloneable is what lets
 * Object.clone, if the superclass clone reaches it, copy the object instead of throwing
 * CloneNotSupportedException.
 */
public class UnassignedIPValue extends AbstractUnassignedIPValue implements Serializable, Cloneable {
	/**
	 * All nine data fields are reference types, so each may hold null, and null is a legal
	 * assigned value distinct from unset. Each field has a matching HasBeenSet flag declared
	 * beside its setter.
	 */
	private String status;
	private String IP;
	private Integer serviceType;
	private Integer recordId;
	private Integer updatedBy;
	private Date updatedDate;
	private Boolean deleted;
	private Integer deletedBy;
	private Date deletedDate;
	
	/**
	 * Integer identifier of this instance; kept in step with <code>recordId</code>.
	 */
	private Integer primaryKey;
	
	/**
	 * Default constructor.
	 */
	public UnassignedIPValue() {
		// Leaves every field null and every HasBeenSet flag false, so hasIdentity returns false
		// until recordId is set.
		super();
	}
	/**
	 * Fully valued constructor.
	 */
	public UnassignedIPValue(String status, String IP, Integer serviceType, Integer recordId, Integer updatedBy, Date updatedDate, final Boolean deleted, Integer deletedBy, Date deletedDate) {
		super();
        // Goes through the setters so that every flag is raised, even for arguments passed as
        // null; for example, a null recordId still makes hasIdentity true.
        setStatus(status);
        setIP(IP);
        setServiceType(serviceType);
        setRecordId(recordId);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        // This is the same value setRecordId has already stored, so primaryKey equals recordId
        // once construction finishes.
        this.primaryKey = this.getRecordId();
	}
	/**
	 * Copy constructor; every field of the copy is marked as set.
	 */
	public UnassignedIPValue(UnassignedIPValue otherValue) {
		super();
		// Assigns fields directly instead of calling the setters, then raises each flag by hand,
		// whether or not the source had it set. A null otherValue throws NullPointerException at
		// this first dereference. Date fields are shared references, so mutating a Date through
		// one object shows in the other.
		this.status = otherValue.status;
        this.statusHasBeenSet = true;
        this.IP = otherValue.IP;
        this.IPHasBeenSet = true;
        this.serviceType = otherValue.serviceType;
        this.serviceTypeHasBeenSet = true;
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
        // The key is taken from the copied recordId rather than from otherValue.primaryKey, so the
        // copy's key matches its own recordId.
        this.primaryKey = this.getRecordId();
	}
	
	/**
	 * Returns null until recordId or the primary key has been set.
	 */
	public Integer getPrimaryKey(){
		return primaryKey;
	}
	
	/**
	 * Delegates to setRecordId, which writes primaryKey again and raises recordIdHasBeenSet, so
	 * setting the key also gives the instance identity, even when id is null.
	 */
	public void setPrimaryKey(Integer id){
		this.primaryKey = id;
		this.setRecordId(id);
	}
	
	/**
         * Normal get method for status
         */
        
        public String getStatus() {
        	return status;
        }
        
        /**
         * Normal set method for status
         */
        
        public void setStatus(String status) {
        	this.status = status;
            // The flag is raised even when status is null, so an explicit null counts as assigned.
            // Every setter below follows the same rule for its own flag.
            this.statusHasBeenSet = true;
        }
        /**
         * Starts false and becomes true only through setStatus or the copy constructor; no method
         * in this class clears it again.
         */
        private boolean statusHasBeenSet = false;
        
        /**
         * Lets callers tell a never-assigned status from one assigned null, since getStatus
         * returns null in both cases.
         */
        public boolean statusHasBeenSet() {
        	return statusHasBeenSet;
        }
        
        /**
         * Normal get method for IP
         */
        
        public String getIP() {
        	return IP;
        }
        
        /**
         * Normal set method for IP
         */
        
        public void setIP(String IP) {
        	this.IP = IP;
            this.IPHasBeenSet = true;
        }
        private boolean IPHasBeenSet = false;
        
        public boolean IPHasBeenSet() {
        	return IPHasBeenSet;
        }
        
        /**
         * Normal get method for serviceType
         */
        
        public Integer getServiceType() {
        	return serviceType;
        }
        
        /**
         * Normal set method for serviceType
         */
        
        public void setServiceType(Integer serviceType) {
        	this.serviceType = serviceType;
            this.serviceTypeHasBeenSet = true;
        }
        private boolean serviceTypeHasBeenSet = false;
        
        public boolean serviceTypeHasBeenSet() {
        	return serviceTypeHasBeenSet;
        }
        
        /**
         * Normal get method for recordId
         */
        
        public Integer getRecordId() {
        	return recordId;
        }
        
        /**
         * Normal set method for recordId; also updates the primary key
         */
        
        public void setRecordId(Integer recordId) {
        	this.recordId = recordId;
            this.recordIdHasBeenSet = true;
            // Keeps primaryKey in step, so getPrimaryKey returns whichever recordId was set last,
            // whether it came through this setter, setPrimaryKey or a constructor.
            this.primaryKey = recordId;
        }
        private boolean recordIdHasBeenSet = false;
        
        public boolean recordIdHasBeenSet() {
        	return recordIdHasBeenSet;
        }
        
        /**
         * Normal get method for updatedBy
         */
        
        public Integer getUpdatedBy() {
        	return updatedBy;
        }
        
        /**
         * Normal set method for updatedBy
         */
        
        public void setUpdatedBy(Integer updatedBy) {
        	this.updatedBy = updatedBy;
            this.updatedByHasBeenSet = true;
        }
        private boolean updatedByHasBeenSet = false;
        
        public boolean updatedByHasBeenSet() {
        	return updatedByHasBeenSet;
        }
        
        /**
         * Normal get method for updatedDate
         */
        
        public Date getUpdatedDate() {
        	return updatedDate;
        }
        
        /**
         * Normal set method for updatedDate
         */
        
        public void setUpdatedDate(Date updatedDate) {
        	this.updatedDate = updatedDate;
            this.updatedDateHasBeenSet = true;
        }
        private boolean updatedDateHasBeenSet = false;
        
        public boolean updatedDateHasBeenSet() {
        	return updatedDateHasBeenSet;
        }
        
        /**
         * Normal get method for deleted
         */
        
        public Boolean getDeleted() {
        	return deleted;
        }
        
        /**
         * Normal set method for deleted
         */
        
        public void setDeleted(Boolean deleted) {
        	this.deleted = deleted;
            this.deletedHasBeenSet = true;
        }
        private boolean deletedHasBeenSet = false;
        
        public boolean deletedHasBeenSet() {
        	return deletedHasBeenSet;
        }
        
        /**
         * Normal get method for deletedBy
         */
        
        public Integer getDeletedBy() {
        	return deletedBy;
        }
        
        /**
         * Normal set method for deletedBy
         */
        
        public void setDeletedBy(Integer deletedBy) {
        	this.deletedBy = deletedBy;
            this.deletedByHasBeenSet = true;
        }
        private boolean deletedByHasBeenSet = false;
        
        public boolean deletedByHasBeenSet() {
        	return deletedByHasBeenSet;
        }
        
        /**
         * Normal get method for deletedDate
         */
        
        public Date getDeletedDate() {
        	return deletedDate;
        }
        
        /**
         * Normal set method for deletedDate
         */
        
        public void setDeletedDate(Date deletedDate) {
        	this.deletedDate = deletedDate;
            this.deletedDateHasBeenSet = true;
        }
        private boolean deletedDateHasBeenSet = false;
        
        public boolean deletedDateHasBeenSet() {
        	return deletedDateHasBeenSet;
        }
        
        /**
         *  A <i>human-readable</i> display of all fields.
         *
         */
        public String toString() {
        	// Lists the nine fields in declaration order and leaves out primaryKey and the flags.
        	// Null values print as the text null through string concatenation, so a default
        	// instance gives {status=null IP=null ... deletedDate=null}.
        	StringBuffer str = new StringBuffer("{");
        	str.append("status=" + getStatus() + " IP=" + getIP() + " serviceType=" + getServiceType() + " recordId=" + getRecordId() + " updatedBy=" + getUpdatedBy() + " updatedDate=" + getUpdatedDate() + " deleted=" + getDeleted() + " deletedBy=" + getDeletedBy() + " deletedDate=" + getDeletedDate());
        	str.append('}');
        	
        	return( str.toString() );
        }
    
    /**
     * An instance has identity once its recordId has been set.
     */
    protected boolean hasIdentity() {
        // Depends on the flag, not the value: after setRecordId(null) this returns true although
        // recordId is null.
        return recordIdHasBeenSet;
    }
    
    /**
     * Returns <code>true</code> when <code>other</code> is an <code>UnassignedIPValue</code>
     * whose fields all equal those of <code>this</code>.
     */
    public boolean isIdentical(Object other) {
    	
    	// instanceof is false for null, so a null argument returns false. Each field gets its own
    	// result; a null on this side matches only a null on the other, otherwise equals decides,
    	// so Dates compare by time. All nine comparisons run before the combined result is
    	// returned.
    	if (other instanceof UnassignedIPValue) {
    		UnassignedIPValue that = (UnassignedIPValue) other;
    		
    	
    		boolean lEquals = true;
    		
        
			if(this.status==null){
                lEquals = lEquals && that.status==null;
            }else{
                lEquals = lEquals && this.status.equals( that.status );
            }
            
        
    		boolean greEquals = true;
    		
        
			if(this.IP==null){
                greEquals = greEquals && that.IP==null;
            }else{
                greEquals = greEquals && this.IP.equals( that.IP );
            }
            
        
    		boolean lgrEquals = true;
    		
        
			if(this.serviceType==null){
                lgrEquals = lgrEquals && that.serviceType==null;
            }else{
                lgrEquals = lgrEquals && this.serviceType.equals( that.serviceType );
            }
            
        
    		boolean lgrgEquals = true;
    		
        
			if(this.recordId==null){
                lgrgEquals = lgrgEquals && that.recordId==null;
            }else{
                lgrgEquals = lgrgEquals && this.recordId.equals( that.recordId );
            }
            
        
    		boolean lgrgEquals1 = true;
    		
        
			if(this.updatedBy==null){
                lgrgEquals1 = lgrgEquals1 && that.updatedBy==null;
            }else{
                lgrgEquals1 = lgrgEquals1 && this.updatedBy.equals( that.updatedBy );
            }
            
        
    		boolean lgrgEquals2 = true;
    		
        
			if(this.updatedDate==null){
                lgrgEquals2 = lgrgEquals2 && that.updatedDate==null;
            }else{
                lgrgEquals2 = lgrgEquals2 && this.updatedDate.equals( that.updatedDate );
            }
            
        
    		boolean lgrgEquals3 = true;
    		
        
			if(this.deleted==null){
                lgrgEquals3 = lgrgEquals3 && that.deleted==null;
            }else{
                lgrgEquals3 = lgrgEquals3 && this.deleted.equals( that.deleted );
            }
            
        
    		boolean lgrgEquals4 = true;
    		
        
			if(this.deletedBy==null){
                lgrgEquals4 = lgrgEquals4 && that.deletedBy==null;
            }else{
                lgrgEquals4 = lgrgEquals4 && this.deletedBy.equals( that.deletedBy );
            }
            
        
    		boolean lgrgEquals5 = true;
    		
        
			if(this.deletedDate==null){
                lgrgEquals5 = lgrgEquals5 && that.deletedDate==null;
            }else{
                lgrgEquals5 = lgrgEquals5 && this.deletedDate.equals( that.deletedDate );
            }
            
        
      
        
		return lEquals && greEquals && lgrEquals && lgrgEquals && lgrgEquals1 && lgrgEquals2 && lgrgEquals3 && lgrgEquals4 && lgrgEquals5;
		} 
		
        return false;
        }
        
	/**
         * Compares all fields of this object and other for equality.
         *
         */
        
	public boolean equals(Object other) {
	    // A null argument or any other type gives false; matching values go to the typed overload,
	    // which holds the field comparison.
	    if ( !(other instanceof UnassignedIPValue) ) return false;
	    return this.equals( (UnassignedIPValue) other );
	}
        public boolean equals(UnassignedIPValue that) {
            // Reference equality short-circuits first. For each field, identical references
            // (including both null) count as equal, exactly one null returns false at once, and
            // otherwise equals decides. For example, status "A" against null returns false before
            // any later field is read. Flags and primaryKey are not compared, so an untouched
            // value equals one whose fields were all set to null.
            if (this == that) return true;
            if (null == that) return false;
            boolean lEquals = true;
            
		if (this.status != that.status) {
		    if( this.status == null || that.status == null) {
		        return false;
		    }
		    lEquals = lEquals && this.status.equals( that.status );
		}
            
            boolean greEquals = true;
            
		if (this.IP != that.IP) {
		    if( this.IP == null || that.IP == null) {
		        return false;
		    }
		    greEquals = greEquals && this.IP.equals( that.IP );
		}
            
            boolean lgrEquals = true;
            
		if (this.serviceType != that.serviceType) {
		    if( this.serviceType == null || that.serviceType == null) {
		        return false;
		    }
		    lgrEquals = lgrEquals && this.serviceType.equals( that.serviceType );
		}
            
            boolean lgrgEquals = true;
            
		if (this.recordId != that.recordId) {
		    if( this.recordId == null || that.recordId == null) {
		        return false;
		    }
		    lgrgEquals = lgrgEquals && this.recordId.equals( that.recordId );
		}
            
            boolean lgrgEquals1 = true;
            
		if (this.updatedBy != that.updatedBy) {
		    if( this.updatedBy == null || that.updatedBy == null) {
		        return false;
		    }
		    lgrgEquals1 = lgrgEquals1 && this.updatedBy.equals( that.updatedBy );
		}
            
            boolean lgrgEquals2 = true;
            
		if (this.updatedDate != that.updatedDate) {
		    if( this.updatedDate == null || that.updatedDate == null) {
		        return false;
		    }
		    lgrgEquals2 = lgrgEquals2 && this.updatedDate.equals( that.updatedDate );
		}
            
            boolean lgrgEquals3 = true;
            
		if (this.deleted != that.deleted) {
		    if( this.deleted == null || that.deleted == null) {
		        return false;
		    }
		    lgrgEquals3 = lgrgEquals3 && this.deleted.equals( that.deleted );
		}
            
            boolean lgrgEquals4 = true;
            
		if (this.deletedBy != that.deletedBy) {
		    if( this.deletedBy == null || that.deletedBy == null) {
		        return false;
		    }
		    lgrgEquals4 = lgrgEquals4 && this.deletedBy.equals( that.deletedBy );
		}
            
            boolean lgrgEquals5 = true;
            
		if (this.deletedDate != that.deletedDate) {
		    if( this.deletedDate == null || that.deletedDate == null) {
		        return false;
		    }
		    lgrgEquals5 = lgrgEquals5 && this.deletedDate.equals( that.deletedDate );
		}
                
            return lEquals && greEquals && lgrEquals && lgrgEquals && lgrgEquals1 && lgrgEquals2 && lgrgEquals3 && lgrgEquals4 && lgrgEquals5;
        }
        
        public Object clone() throws CloneNotSupportedException {
        	// Whatever the superclass clone returns is cast to this type; no field, flag or
        	// primaryKey is adjusted here. If Object.clone is what runs, field references are
        	// copied, so Dates stay shared between the two objects.
        	UnassignedIPValue other = (UnassignedIPValue) super.clone(); 
        	return other;
        }
    
        public ReadOnlyUnassignedIPValue getReadOnlyUnassignedIPValue() {
	    	// Each call creates a new view bound to this instance. The view reads live fields, so
	    	// later setter calls show through it, and separate views of the same instance are
	    	// equal.
	    	return new ReadOnlyUnassignedIPValue();
	    }
	
	/**
         * Follows the contract specified in {@link Object#hashCode}               
         */
        public int hashCode() {
	    // Folds in the same nine fields that equals compares, in order, with 37 as the multiplier
	    // and 0 for null, so equal values hash alike. Example: a null status gives 37*17+0 = 629,
	    // then a null IP gives 629*37 = 23273. The int arithmetic wraps on overflow without error.
	    // Changing a field after storing the value in a hash-based collection changes its hash.
	    int result = 17;
            
            result = 37*result + (status != null ? status.hashCode() : 0);
            result = 37*result + (IP != null ? IP.hashCode() : 0);
            result = 37*result + (serviceType != null ? serviceType.hashCode() : 0);
            result = 37*result + (recordId != null ? recordId.hashCode() : 0);
            result = 37*result + (updatedBy != null ? updatedBy.hashCode() : 0);
            result = 37*result + (updatedDate != null ? updatedDate.hashCode() : 0);
            result = 37*result + (deleted != null ? deleted.hashCode() : 0);
            result = 37*result + (deletedBy != null ? deletedBy.hashCode() : 0);
            result = 37*result + (deletedDate != null ? deletedDate.hashCode() : 0);
            
            return result;
        }

	/**
	 * Read-only view of the enclosing value; exposes only getters.
	 * 
	 */
	private final class ReadOnlyUnassignedIPValue implements Cloneable, Serializable {
            /**
             * Returns the enclosing instance captured when the view was created; every getter and
             * equals go through it, so the view keeps no field values of its own. As a non-static
             * inner class, a view also carries that enclosing instance when it is serialized.
             */
            private UnassignedIPValue underlying() {
                return UnassignedIPValue.this;
            }
            /**
             * Each getter reads the outer field directly. Dates come back as the same objects the
             * outer instance holds, so a caller can still change them through the returned
             * reference.
             */
            public String getStatus() {return underlying().status;}
            public String getIP() {return underlying().IP;}
            public Integer getServiceType() {return underlying().serviceType;}
            public Integer getRecordId() {return underlying().recordId;}
            public Integer getUpdatedBy() {return underlying().updatedBy;}
            public Date getUpdatedDate() {return underlying().updatedDate;}
            public Boolean getDeleted() {return underlying().deleted;}
            public Integer getDeletedBy() {return underlying().deletedBy;}
            public Date getDeletedDate() {return underlying().deletedDate;}
            /**
             * Views of equal values therefore hash alike, matching equals below; for example, an
             * underlying hash of 629 gives 101*629 = 63529.
             */
            public int hashCode() {
                // Scaled from the underlying value's hash
                return 101 * underlying().hashCode();
            }
            public boolean equals(Object o) {
                // Only another view can match: a view is never equal to an UnassignedIPValue, not
                // even to its own underlying instance.
                if (o instanceof ReadOnlyUnassignedIPValue) {
                    return equals((ReadOnlyUnassignedIPValue) o);
                }
                
                return false;
            }
            public boolean equals(ReadOnlyUnassignedIPValue that) {
                // Delegates to the outer typed equals, so views of two distinct instances with the
                // same nine field values are equal.
                if (null == that) return false;
                
                return underlying().equals(that.underlying());
            }
	}

    
    //------------------------------------------------------------------------------------
    // Collection Utility Methods
    //------------------------------------------------------------------------------------
    
    //----------------------------------------------------------------------------------
    // Wrappers for synchronized access
    //----------------------------------------------------------------------------------
    private static Collection wrapCollection( Collection input ) {
        // Returns a synchronized wrapper backed by input, not a copy. Writes made to input through
        // other references bypass the wrapper's lock, and a caller that iterates must still
        // synchronize on the wrapper.
        return Collections.synchronizedCollection( input );
    }

    /**
     * The overload is chosen at compile time: an argument whose static type is Set lands here and
     * keeps Set semantics in the wrapper, while a Set typed as Collection goes to the method
     * above.
     */
    private static Set wrapCollection( Set input ) {
        return Collections.synchronizedSet( input );
    }
        
    //----------------------------------------------------------------------------------
    // Wrappers for unmodifiable access
    //----------------------------------------------------------------------------------
    private static Collection wrapReadOnly( Collection input ) {
        // Returns an unmodifiable view backed by input: mutators on the result throw
        // UnsupportedOperationException, but changes made to input itself still show through.
        return Collections.unmodifiableCollection( input );
    }

    /**
     * The Set counterpart, chosen by the argument's static type in the same way as wrapCollection.
     */
    private static Set wrapReadOnly( Set input ) {
        return Collections.unmodifiableSet( input );
    }

}
