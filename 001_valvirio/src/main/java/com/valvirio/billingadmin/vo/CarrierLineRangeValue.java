/*
 * Holds one carrier line range record as a mutable value object: thirteen data fields, each paired
 * with a flag that records whether a constructor or setter has assigned it, plus a primaryKey kept
 * in step with recordId. Constructors and setters write fields and raise flags, and the flags are
 * read only through the ...HasBeenSet accessors and hasIdentity. equals, isIdentical, hashCode and
 * toString all work over the same thirteen fields and ignore both primaryKey and the flags. A
 * nested read-only view exposes live getters over the same instance, and private static helpers
 * wrap collections in synchronized or unmodifiable views.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Modelobjekt.
 */
public class CarrierLineRangeValue extends AbstractCarrierLineRangeValue implements Serializable, Cloneable
        {

    /**
     * Each field below is paired with a HasBeenSet flag that starts false and turns true once the
     * field is assigned through its setter or a non-default constructor, even when the value
     * assigned is null, so the flag separates a field never touched from one deliberately set to
     * null.
     */
    private String carrierId;
    private boolean carrierIdHasBeenSet = false;

    private String description;
    private boolean descriptionHasBeenSet = false;

    private String copyToCarrierId1;
    private boolean copyToCarrierId1HasBeenSet = false;
    
    private String copyToCarrierId2;
    private boolean copyToCarrierId2HasBeenSet = false;
    
    private String copyToCarrierId3;
    private boolean copyToCarrierId3HasBeenSet = false;
    
    private String copyToCarrierId4;
    private boolean copyToCarrierId4HasBeenSet = false;
    
    private String copyToCarrierId5;
    private boolean copyToCarrierId5HasBeenSet = false;
    
    /**
     * recordId doubles as the identity: setRecordId also writes primaryKey, and hasIdentity
     * reports recordIdHasBeenSet rather than whether recordId is non-null.
     */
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
     * Has no flag of its own and mirrors recordId after every constructor and setter shown here;
     * equals, isIdentical, hashCode and toString never look at it.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null and every flag false, so hasIdentity returns false until setRecordId
     * or setPrimaryKey is called.
     */
    public CarrierLineRangeValue() {
    }

    /**
     * Routes each argument through its setter, so all thirteen flags become true even for null
     * arguments, and setRecordId already copies recordId into primaryKey.
     */
    public CarrierLineRangeValue(String carrierId, String description, String copyToCarrierId1, String copyToCarrierId2, String copyToCarrierId3, String copyToCarrierId4, String copyToCarrierId5, Integer recordId,
            Integer updatedBy, Date updatedDate, Boolean deleted,
            Integer deletedBy, Date deletedDate) {
        setCarrierId(carrierId);
        setDescription(description);
        setCopyToCarrierId1(copyToCarrierId1);
        setCopyToCarrierId2(copyToCarrierId2);
        setCopyToCarrierId3(copyToCarrierId3);
        setCopyToCarrierId4(copyToCarrierId4);
        setCopyToCarrierId5(copyToCarrierId5);
        setRecordId(recordId);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        // Reassigns primaryKey from recordId, giving the same value setRecordId stored above.
        this.primaryKey = getRecordId();
    }

    /**
     * Copies fields directly rather than through setters and marks every flag true whatever the
     * source's flags were, so a copy of a fresh default instance reports all fields as set. The
     * Date fields end up referring to the same Date objects as otherValue, so mutating one of
     * those Dates is visible through both instances. A null otherValue throws NullPointerException
     * on the first field read.
     */
    public CarrierLineRangeValue(CarrierLineRangeValue otherValue) {
        this.carrierId = otherValue.carrierId;
        this.carrierIdHasBeenSet = true;
        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;
        this.copyToCarrierId1 = otherValue.copyToCarrierId1;
        this.copyToCarrierId1HasBeenSet = true;
        this.copyToCarrierId2 = otherValue.copyToCarrierId2;
        this.copyToCarrierId2HasBeenSet = true;
        this.copyToCarrierId3 = otherValue.copyToCarrierId3;
        this.copyToCarrierId3HasBeenSet = true;
        this.copyToCarrierId4 = otherValue.copyToCarrierId4;
        this.copyToCarrierId4HasBeenSet = true;
        this.copyToCarrierId5 = otherValue.copyToCarrierId5;
        this.copyToCarrierId5HasBeenSet = true;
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
        // Recomputes primaryKey from the copied recordId instead of reading otherValue.primaryKey.
        this.primaryKey = getRecordId();
    }

    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Stores the key and then calls setRecordId, which stores it again in primaryKey, writes
     * recordId and raises recordIdHasBeenSet; for example setPrimaryKey(42) leaves getRecordId()
     * returning 42 and hasIdentity() true.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }

    public String getCarrierId() {
        return this.carrierId;
    }

    public void setCarrierId(String carrierId) 
    {        
        this.carrierId = carrierId;
        this.carrierIdHasBeenSet = true;
     }

    /**
     * True after setCarrierId or either non-default constructor, even if the value given was null;
     * the default constructor leaves it false.
     */
    public boolean carrierIdHasBeenSet() {
        return this.carrierIdHasBeenSet;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) 
    {        
        this.description = description;
        this.descriptionHasBeenSet = true;
     }

    public boolean descriptionHasBeenSet() {
        return this.descriptionHasBeenSet;
    }  
    

    /**
     * The five copyToCarrierId properties follow the same getter, setter and flag pattern as
     * carrierId and are compared, hashed and printed in order one to five.
     */
    public String getCopyToCarrierId1() {
        return this.copyToCarrierId1;
    }

    public void setCopyToCarrierId1(String copyToCarrierId1) 
    {        
        this.copyToCarrierId1 = copyToCarrierId1;
        this.copyToCarrierId1HasBeenSet = true;
     }

    public boolean copyToCarrierId1HasBeenSet() {
        return this.copyToCarrierId1HasBeenSet;
    }     

    public String getCopyToCarrierId2() {
        return this.copyToCarrierId2;
    }

    public void setCopyToCarrierId2(String copyToCarrierId2) 
    {        
        this.copyToCarrierId2 = copyToCarrierId2;
        this.copyToCarrierId2HasBeenSet = true;
     }

    public boolean copyToCarrierId2HasBeenSet() {
        return this.copyToCarrierId2HasBeenSet;
    }    

    public String getCopyToCarrierId3() {
        return this.copyToCarrierId3;
    }

    public void setCopyToCarrierId3(String copyToCarrierId3) 
    {        
        this.copyToCarrierId3 = copyToCarrierId3;
        this.copyToCarrierId3HasBeenSet = true;
     }

    public boolean copyToCarrierId3HasBeenSet() {
        return this.copyToCarrierId3HasBeenSet;
    }    
    
    public String getCopyToCarrierId4() {
        return this.copyToCarrierId4;
    }

    public void setCopyToCarrierId4(String copyToCarrierId4) 
    {        
        this.copyToCarrierId4 = copyToCarrierId4;
        this.copyToCarrierId4HasBeenSet = true;
     }

    public boolean copyToCarrierId4HasBeenSet() {
        return this.copyToCarrierId4HasBeenSet;
    }   

    public String getCopyToCarrierId5() {
        return this.copyToCarrierId5;
    }

    public void setCopyToCarrierId5(String copyToCarrierId5) 
    {        
        this.copyToCarrierId5 = copyToCarrierId5;
        this.copyToCarrierId5HasBeenSet = true;
     }

    public boolean copyToCarrierId5HasBeenSet() {
        return this.copyToCarrierId5HasBeenSet;
    }
    

    public Integer getRecordId() {
        return this.recordId;
    }

    /**
     * Keeps primaryKey in step with recordId; code that writes recordId without this setter, as
     * the copy constructor does, must set primaryKey itself, since getPrimaryKey only returns the
     * stored field.
     */
    public void setRecordId(Integer recordId) 
    {        
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        this.primaryKey = recordId;
     }

    public boolean recordIdHasBeenSet() {
        return this.recordIdHasBeenSet;
    }    

    public Integer getUpdatedBy() {
        return this.updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) 
    {        
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
     }

    public boolean updatedByHasBeenSet() {
        return this.updatedByHasBeenSet;
    }     

    public Date getUpdatedDate() {
        return this.updatedDate;
    }

    public void setUpdatedDate(Date updatedDate) 
    {        
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
     }

    public boolean updatedDateHasBeenSet() {
        return this.updatedDateHasBeenSet;
    }     

    /**
     * Boxed, so it has three states: null, TRUE and FALSE; equals and hashCode treat null as a
     * distinct value equal only to another null.
     */
    public Boolean getDeleted() {
        return this.deleted;
    }

    public void setDeleted(Boolean deleted) 
    {        
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
     }

    public boolean deletedHasBeenSet() {
        return this.deletedHasBeenSet;
    }     

    public Integer getDeletedBy() {
        return this.deletedBy;
    }

    public void setDeletedBy(Integer deletedBy) 
    {        
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
     }

    public boolean deletedByHasBeenSet() {
        return this.deletedByHasBeenSet;
    }     

    public Date getDeletedDate() {
        return this.deletedDate;
    }

    public void setDeletedDate(Date deletedDate) 
    {        
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
     }

    public boolean deletedDateHasBeenSet() {
        return this.deletedDateHasBeenSet;
    }     


    /**
     * Builds one line of the form {carrierId=x description=y ... deletedDate=z} from the getters;
     * null fields print as "null", Dates use Date.toString, and primaryKey and the flags are left
     * out.
     */
    public String toString() {
        StringBuffer str = new StringBuffer("{");
        str.append("carrierId="
                + getCarrierId() + " " + "description="
                + getDescription() + " " + "copyToCarrierId1="
                + getCopyToCarrierId1() + " " + 
                "copyToCarrierId2="
                + getCopyToCarrierId2() + " " + 
                "copyToCarrierId3="
                + getCopyToCarrierId3() + " " + 
                "copyToCarrierId4="
                + getCopyToCarrierId4() + " " + 
                "copyToCarrierId5="
                + getCopyToCarrierId5() + " " + "recordId="
                + getRecordId() + " " + "updatedBy="
                + getUpdatedBy() + " " + "updatedDate="
                + getUpdatedDate() + " " + "deleted=" + getDeleted()
                + " " + "deletedBy=" + getDeletedBy() + " "
                + "deletedDate=" + getDeletedDate());
        str.append('}');
        return str.toString();
    }

    /**
     * Reports identity from the flag, not the value: after setRecordId(null) this returns true
     * though recordId is null, and after the default constructor it returns false.
     */
    protected boolean hasIdentity() {
        return recordIdHasBeenSet;
    }

    /**
     * Compares the same thirteen fields as equals, null-safely, but keeps evaluating every field
     * instead of stopping at the first mismatch and has no same-reference shortcut; a null or
     * non-CarrierLineRangeValue argument yields false through the instanceof test.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof CarrierLineRangeValue) {
            CarrierLineRangeValue that = (CarrierLineRangeValue) other;
            boolean lEquals = true;
            
                if (this.carrierId == null) {
                    lEquals = lEquals && that.carrierId == null;
                } else {
                    lEquals = lEquals
                            && this.carrierId.equals(that.carrierId);
                }
            
                if (this.description == null) {
                    lEquals = lEquals && that.description == null;
                } else {
                    lEquals = lEquals
                            && this.description.equals(that.description);
                }
            
                if (this.copyToCarrierId1 == null) {
                    lEquals = lEquals && that.copyToCarrierId1 == null;
                } else {
                    lEquals = lEquals
                            && this.copyToCarrierId1.equals(that.copyToCarrierId1);
                }
                
                if (this.copyToCarrierId2 == null) {
                    lEquals = lEquals && that.copyToCarrierId2 == null;
                } else {
                    lEquals = lEquals
                            && this.copyToCarrierId2.equals(that.copyToCarrierId2);
                }
                
                if (this.copyToCarrierId3 == null) {
                    lEquals = lEquals && that.copyToCarrierId3 == null;
                } else {
                    lEquals = lEquals
                            && this.copyToCarrierId3.equals(that.copyToCarrierId3);
                }
                
                if (this.copyToCarrierId4 == null) {
                    lEquals = lEquals && that.copyToCarrierId4 == null;
                } else {
                    lEquals = lEquals
                            && this.copyToCarrierId4.equals(that.copyToCarrierId4);
                }
                
                if (this.copyToCarrierId5 == null) {
                    lEquals = lEquals && that.copyToCarrierId5 == null;
                } else {
                    lEquals = lEquals
                            && this.copyToCarrierId5.equals(that.copyToCarrierId5);
                }
            
                if (this.recordId == null) {
                    lEquals = lEquals && that.recordId == null;
                } else {
                    lEquals = lEquals
                            && this.recordId.equals(that.recordId);
                }
            
                if (this.updatedBy == null) {
                    lEquals = lEquals && that.updatedBy == null;
                } else {
                    lEquals = lEquals
                            && this.updatedBy.equals(that.updatedBy);
                }
            
                if (this.updatedDate == null) {
                    lEquals = lEquals && that.updatedDate == null;
                } else {
                    lEquals = lEquals
                            && this.updatedDate.equals(that.updatedDate);
                }
            
                if (this.deleted == null) {
                    lEquals = lEquals && that.deleted == null;
                } else {
                    lEquals = lEquals
                            && this.deleted.equals(that.deleted);
                }
            
                if (this.deletedBy == null) {
                    lEquals = lEquals && that.deletedBy == null;
                } else {
                    lEquals = lEquals
                            && this.deletedBy.equals(that.deletedBy);
                }
            
                if (this.deletedDate == null) {
                    lEquals = lEquals && that.deletedDate == null;
                } else {
                    lEquals = lEquals
                            && this.deletedDate.equals(that.deletedDate);
                }
            
            return lEquals;
        }
        return false;
    }

    /**
     * Uses instanceof, so an instance of a subclass can compare equal to this one, and a null
     * argument fails instanceof and returns false.
     */
    public boolean equals(Object other) {
        if (!(other instanceof CarrierLineRangeValue)) {
            return false;
        }
        // The cast makes the call bind to the typed overload below, which holds the actual
        // comparison.
        return equals((CarrierLineRangeValue) other);
    }

    /**
     * Also called directly when the argument's static type is CarrierLineRangeValue. Each field
     * check first compares references, so two nulls or one shared object pass without calling
     * equals; otherwise a single null side fails, and two non-null values are compared with their
     * own equals. The first mismatch returns false.
     */
    public boolean equals(CarrierLineRangeValue that) {
        if (this == that) {
            return true;
        }
        if (null == that) {
            return false;
        }
        
    
        if (this.carrierId != that.carrierId) {
            if (this.carrierId == null || that.carrierId == null) {
                return false;
            }
            if (!this.carrierId.equals(that.carrierId)) {
                return false;
            }
        }
    
        if (this.description != that.description) {
            if (this.description == null || that.description == null) {
                return false;
            }
            if (!this.description.equals(that.description)) {
                return false;
            }
        }
    
        if (this.copyToCarrierId1 != that.copyToCarrierId1) {
            if (this.copyToCarrierId1 == null || that.copyToCarrierId1 == null) {
                return false;
            }
            if (!this.copyToCarrierId1.equals(that.copyToCarrierId1)) {
                return false;
            }
        }
        
        if (this.copyToCarrierId2 != that.copyToCarrierId2) {
            if (this.copyToCarrierId2 == null || that.copyToCarrierId2 == null) {
                return false;
            }
            if (!this.copyToCarrierId2.equals(that.copyToCarrierId2)) {
                return false;
            }
        }
        
        if (this.copyToCarrierId3 != that.copyToCarrierId3) {
            if (this.copyToCarrierId3 == null || that.copyToCarrierId3 == null) {
                return false;
            }
            if (!this.copyToCarrierId3.equals(that.copyToCarrierId3)) {
                return false;
            }
        }
        
        if (this.copyToCarrierId4 != that.copyToCarrierId4) {
            if (this.copyToCarrierId4 == null || that.copyToCarrierId4 == null) {
                return false;
            }
            if (!this.copyToCarrierId4.equals(that.copyToCarrierId4)) {
                return false;
            }
        }
        
        if (this.copyToCarrierId5 != that.copyToCarrierId5) {
            if (this.copyToCarrierId5 == null || that.copyToCarrierId5 == null) {
                return false;
            }
            if (!this.copyToCarrierId5.equals(that.copyToCarrierId5)) {
                return false;
            }
        }
    
        if (this.recordId != that.recordId) {
            if (this.recordId == null || that.recordId == null) {
                return false;
            }
            if (!this.recordId.equals(that.recordId)) {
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
    
        // Date.equals compares the millisecond times, so two distinct Date objects for the same
        // instant count as equal here.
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
     * Delegates to the superclass clone and casts the result; no field is copied here, so how deep
     * the copy goes depends on the superclass.
     */
    public Object clone() throws CloneNotSupportedException {
        CarrierLineRangeValue other = (CarrierLineRangeValue) super.clone();

        return other;
    }

    /**
     * Returns a new wrapper on each call; wrappers read this instance rather than a snapshot, so
     * later setter calls show through their getters, and two wrappers over equal instances are
     * equal.
     */
    public ReadOnlyCarrierLineRangeValue getReadOnlyCarrierLineRangeValue() {
        return new ReadOnlyCarrierLineRangeValue();
    }
    
    
    
    /**
     * Non-static inner class: each view holds an implicit reference to its enclosing instance,
     * reached through underlying(), and offers getters only, which read the fields directly
     * instead of going through the outer getters. Serializing a view also serializes the enclosing
     * instance through that reference.
     */
    private final class ReadOnlyCarrierLineRangeValue implements Cloneable,
            Serializable {
        private CarrierLineRangeValue underlying() {
            return CarrierLineRangeValue.this;
        }

        
    public String getCarrierId() {
        return underlying().carrierId;
    }
        
        
    public String getDescription() {
        return underlying().description;
    }
        
        
    public String getCopyToCarrierId1() {
        return underlying().copyToCarrierId1;
    }
    
    
    public String getCopyToCarrierId2() {
    	return underlying().copyToCarrierId2;
    }
    
    
    public String getCopyToCarrierId3() {
    	return underlying().copyToCarrierId3;
    }
    
    
    public String getCopyToCarrierId4() {
    	return underlying().copyToCarrierId4;
    }
    
    
    public String getCopyToCarrierId5() {
    	return underlying().copyToCarrierId5;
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
    

        /**
         * Scales the enclosing instance's hash by 101 so views over equal instances hash alike,
         * matching equals below.
         */
        public int hashCode() {
            return 101 * underlying().hashCode();
        }

        public boolean equals(Object o) {
            if (o instanceof ReadOnlyCarrierLineRangeValue) {
                return equals((ReadOnlyCarrierLineRangeValue) o);
            }
            return false;
        }

        /**
         * Delegates to the enclosing instances' equals; a view never equals the
         * CarrierLineRangeValue it wraps, because equals(Object) above requires another view.
         */
        public boolean equals(ReadOnlyCarrierLineRangeValue that) {
            if (null == that) {
                return false;
            }
            return underlying().equals(that.underlying());
        }


    }
    
    /**
     * Accumulates over the same thirteen fields equals compares, with null contributing 0, so
     * equal objects get equal hashes. Example: carrierId "A" (hash 65) with all other fields null
     * gives 37*17+65 = 694 after the first step, then twelve more multiplications by 37, with int
     * overflow wrapping silently. Since it reads mutable fields, changing a field while the object
     * is in a HashSet or is a HashMap key changes its hash.
     */
    public int hashCode() {
        int result = 17;
        
        result = 37 * result + ((this.carrierId != null) ? this.carrierId.hashCode() : 0);
        result = 37 * result + ((this.description != null) ? this.description.hashCode() : 0);
        result = 37 * result + ((this.copyToCarrierId1 != null) ? this.copyToCarrierId1.hashCode() : 0);
        result = 37 * result + ((this.copyToCarrierId2 != null) ? this.copyToCarrierId2.hashCode() : 0);
        result = 37 * result + ((this.copyToCarrierId3 != null) ? this.copyToCarrierId3.hashCode() : 0);
        result = 37 * result + ((this.copyToCarrierId4 != null) ? this.copyToCarrierId4.hashCode() : 0);
        result = 37 * result + ((this.copyToCarrierId5 != null) ? this.copyToCarrierId5.hashCode() : 0);
        result = 37 * result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
        result = 37 * result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
        result = 37 * result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
        result = 37 * result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
        result = 37 * result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
        result = 37 * result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
                
        return result;
    }

    /**
     * Returns the synchronizedCollection view backed by input, so writes through either one reach
     * the same collection; overload resolution picks the Set version below when the argument's
     * static type is Set.
     */
    private static Collection wrapCollection(Collection input) {
        return Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection(Set input) {
        return Collections.synchronizedSet(input);
    }

    /**
     * The unmodifiable view still reflects later changes made to input directly; only writes
     * through the view itself are refused, with UnsupportedOperationException.
     */
    private static Collection wrapReadOnly(Collection input) {
        return Collections.unmodifiableCollection(input);
    }

    /**
     * Chosen over the Collection overload when the static type is Set, so the result keeps the Set
     * type.
     */
    private static Set wrapReadOnly(Set input) {
        return Collections.unmodifiableSet(input);
    }

}
