/*
 * Holds one customer-indicators record of nine nullable fields, each paired with a flag that
 * records whether its setter has run, even with null. The record id doubles as the primary key,
 * and setRecordId and setPrimaryKey keep the two in step. equals, isIdentical and hashCode all use
 * only the nine data fields, so two values with different set-flags can still be equal.
 * getReadOnlyCustomerIndicatorsValue hands out a getter-only view that reads this object's live
 * fields. The static helpers wrap collections in the synchronized or unmodifiable wrappers from
 * java.util.Collections.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class CustomerIndicatorsValue
        extends AbstractCustomerIndicatorsValue
        implements Serializable, Cloneable  {
    
    /**
     * Each field has a companion HasBeenSet flag that starts false and turns true on any setter
     * call. No code here resets a flag, so it can tell "set to null" apart from "never touched".
     */
    private Integer accountRecordId;
    private boolean accountRecordIdHasBeenSet = false;
    
    private Timestamp lastTimeEmailSent;
    private boolean lastTimeEmailSentHasBeenSet = false;
    
    private Timestamp lastTimeSmsSent;
    private boolean lastTimeSmsSentHasBeenSet = false;
    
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
     * Mirrors recordId. Every path that assigns recordId (setters and both filling constructors)
     * also assigns this field.
     */
    private Integer primaryKey;
    
    /**
     * Leaves every field null, every flag false and primaryKey null, so hasIdentity() returns
     * false until a record id is set.
     */
    public CustomerIndicatorsValue (){}

    /**
     * Routes each argument through its setter, so all nine flags end up true even for null
     * arguments. setRecordId has already copied the id into primaryKey before the last line runs.
     */
    public CustomerIndicatorsValue (
        Integer accountRecordId,
        Timestamp lastTimeEmailSent,
        Timestamp lastTimeSmsSent,
        Integer recordId,
        Integer updatedBy,
        Date updatedDate,
        Boolean deleted,
        Integer deletedBy,
        Date deletedDate) {

        setAccountRecordId (accountRecordId);
        setLastTimeEmailSent (lastTimeEmailSent);
        setLastTimeSmsSent (lastTimeSmsSent);
        setRecordId (recordId);
        setUpdatedBy (updatedBy);
        setUpdatedDate (updatedDate);
        setDeleted (deleted);
        setDeletedBy (deletedBy);
        setDeletedDate (deletedDate);
        primaryKey = getRecordId();
    }

    /**
     * Copies the nine fields directly and marks every flag true, whatever the source's flags were.
     * A null otherValue throws NullPointerException on the first field read. Both objects then
     * share the same Timestamp and Date instances.
     */
    public CustomerIndicatorsValue(CustomerIndicatorsValue otherValue) {
        accountRecordId = otherValue.accountRecordId;
        accountRecordIdHasBeenSet = true;
        
        lastTimeEmailSent = otherValue.lastTimeEmailSent;
        lastTimeEmailSentHasBeenSet = true;
        
        lastTimeSmsSent = otherValue.lastTimeSmsSent;
        lastTimeSmsSentHasBeenSet = true;
        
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
        
        primaryKey = getRecordId();
    }

    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Writes primaryKey and then calls setRecordId, which writes it again and marks
     * recordIdHasBeenSet. For example, setPrimaryKey(7) leaves recordId = 7, primaryKey = 7 and
     * hasIdentity() true.
     */
    public void setPrimaryKey(Integer pk) {
        primaryKey = pk;
        setRecordId(pk);
    }
    
    public Integer getAccountRecordId(){
        return this.accountRecordId;
    }

    /**
     * This setter, like every other setter here, stores the value unchecked and sets its flag, so
     * passing null still counts as set.
     */
    public void setAccountRecordId(Integer newValue) {
        this.accountRecordId = newValue;
        this.accountRecordIdHasBeenSet = true;
    }     

    public boolean accountRecordIdHasBeenSet(){
        return this.accountRecordIdHasBeenSet;
    } 

    public Timestamp getLastTimeEmailSent(){
        return this.lastTimeEmailSent;
    }

    public void setLastTimeEmailSent(Timestamp newValue) {
        this.lastTimeEmailSent = newValue;
        this.lastTimeEmailSentHasBeenSet = true;
    }     

    public boolean lastTimeEmailSentHasBeenSet(){
        return this.lastTimeEmailSentHasBeenSet;
    } 

    public Timestamp getLastTimeSmsSent(){
        return this.lastTimeSmsSent;
    }

    public void setLastTimeSmsSent(Timestamp newValue) {
        this.lastTimeSmsSent = newValue;
        this.lastTimeSmsSentHasBeenSet = true;
    }     

    public boolean lastTimeSmsSentHasBeenSet(){
        return this.lastTimeSmsSentHasBeenSet;
    } 

    public Integer getRecordId(){
        return this.recordId;
    }

    /**
     * The only setter with a side effect: it also overwrites primaryKey, so changing the record id
     * changes the key reported by getPrimaryKey.
     */
    public void setRecordId(Integer newValue) {
        this.recordId = newValue;
        this.recordIdHasBeenSet = true;
		this.primaryKey = newValue;
    }     

    public boolean recordIdHasBeenSet(){
        return this.recordIdHasBeenSet;
    } 

    public Integer getUpdatedBy(){
        return this.updatedBy;
    }

    public void setUpdatedBy(Integer newValue) {
        this.updatedBy = newValue;
        this.updatedByHasBeenSet = true;
    }     

    public boolean updatedByHasBeenSet(){
        return this.updatedByHasBeenSet;
    } 

    public Date getUpdatedDate(){
        return this.updatedDate;
    }

    public void setUpdatedDate(Date newValue) {
        this.updatedDate = newValue;
        this.updatedDateHasBeenSet = true;
    }     

    public boolean updatedDateHasBeenSet(){
        return this.updatedDateHasBeenSet;
    } 

    public Boolean getDeleted(){
        return this.deleted;
    }

    public void setDeleted(Boolean newValue) {
        this.deleted = newValue;
        this.deletedHasBeenSet = true;
    }     

    public boolean deletedHasBeenSet(){
        return this.deletedHasBeenSet;
    } 

    public Integer getDeletedBy(){
        return this.deletedBy;
    }

    public void setDeletedBy(Integer newValue) {
        this.deletedBy = newValue;
        this.deletedByHasBeenSet = true;
    }     

    public boolean deletedByHasBeenSet(){
        return this.deletedByHasBeenSet;
    } 

    public Date getDeletedDate(){
        return this.deletedDate;
    }

    public void setDeletedDate(Date newValue) {
        this.deletedDate = newValue;
        this.deletedDateHasBeenSet = true;
    }     

    public boolean deletedDateHasBeenSet(){
        return this.deletedDateHasBeenSet;
    }

    /**
     * Prints the nine fields in declaration order, separated by spaces. Unset fields print as
     * null, as in "{accountRecordId=5 lastTimeEmailSent=null ... deletedDate=null}". Flags and
     * primaryKey are not shown.
     */
    public String toString(){
        StringBuffer str = new StringBuffer("{" );
        str.append("accountRecordId=" + getAccountRecordId()+ " " );
        str.append("lastTimeEmailSent=" + getLastTimeEmailSent()+ " " );
        str.append("lastTimeSmsSent=" + getLastTimeSmsSent()+ " " );
        str.append("recordId=" + getRecordId()+ " " );
        str.append("updatedBy=" + getUpdatedBy()+ " " );
        str.append("updatedDate=" + getUpdatedDate()+ " " );
        str.append("deleted=" + getDeleted()+ " " );
        str.append("deletedBy=" + getDeletedBy()+ " " );
        str.append("deletedDate=" + getDeletedDate() );
         
        str.append('}');
        return str.toString();
    }

    /**
     * True once recordId has been assigned through a setter or the copy constructor, even if the
     * assigned id is null.
     */
    protected boolean hasIdentity() {
        return recordIdHasBeenSet;
    }

    /**
     * Compares the same nine fields as equals, field by field, treating two nulls as matching. It
     * returns false for null or any non-CustomerIndicatorsValue argument.
     */
    public boolean isIdentical (Object other) {
        if (other instanceof CustomerIndicatorsValue) {
            final CustomerIndicatorsValue that = (CustomerIndicatorsValue) other;
            boolean lEquals = true;
            if (this.accountRecordId == null) {
                lEquals = lEquals && (that.accountRecordId == null);
            } else {
                lEquals = lEquals && (this.accountRecordId.equals (that.accountRecordId));
            }
            if (this.lastTimeEmailSent == null) {
                lEquals = lEquals && (that.lastTimeEmailSent == null);
            } else {
                lEquals = lEquals && (this.lastTimeEmailSent.equals (that.lastTimeEmailSent));
            }
            if (this.lastTimeSmsSent == null) {
                lEquals = lEquals && (that.lastTimeSmsSent == null);
            } else {
                lEquals = lEquals && (this.lastTimeSmsSent.equals (that.lastTimeSmsSent));
            }
            if (this.recordId == null) {
                lEquals = lEquals && (that.recordId == null);
            } else {
                lEquals = lEquals && (this.recordId.equals (that.recordId));
            }
            if (this.updatedBy == null) {
                lEquals = lEquals && (that.updatedBy == null);
            } else {
                lEquals = lEquals && (this.updatedBy.equals (that.updatedBy));
            }
            if (this.updatedDate == null) {
                lEquals = lEquals && (that.updatedDate == null);
            } else {
                lEquals = lEquals && (this.updatedDate.equals (that.updatedDate));
            }
            if (this.deleted == null) {
                lEquals = lEquals && (that.deleted == null);
            } else {
                lEquals = lEquals && (this.deleted.equals (that.deleted));
            }
            if (this.deletedBy == null) {
                lEquals = lEquals && (that.deletedBy == null);
            } else {
                lEquals = lEquals && (this.deletedBy.equals (that.deletedBy));
            }
            if (this.deletedDate == null) {
                lEquals = lEquals && (that.deletedDate == null);
            } else {
                lEquals = lEquals && (this.deletedDate.equals (that.deletedDate));
            }
          
            return lEquals;
        } else {
            return false;
        }
    }
    
    /**
     * A null argument fails the instanceof test and returns false. Otherwise it delegates to the
     * typed overload below.
     */
    public boolean equals (Object other) {
        if ( !(other instanceof CustomerIndicatorsValue) ) return false;
        return this.equals( (CustomerIndicatorsValue) other );
    }

    /**
     * Callers whose argument is statically typed CustomerIndicatorsValue reach this overload
     * directly. The reference check short-circuits self-comparison. Each field matches only when
     * both are null or this side's equals accepts the other, so flags and primaryKey never affect
     * the result.
     */
    public boolean equals (CustomerIndicatorsValue that) {
        if (this == that) return true;
        if (null == that) return false;
        if ( ! ( 
            ( ( this.accountRecordId == null && that.accountRecordId == null ) || ( this.accountRecordId != null && this.accountRecordId.equals(that.accountRecordId) ) )
            
            &&( ( this.lastTimeEmailSent == null && that.lastTimeEmailSent == null ) || ( this.lastTimeEmailSent != null && this.lastTimeEmailSent.equals(that.lastTimeEmailSent) ) )
            
            &&( ( this.lastTimeSmsSent == null && that.lastTimeSmsSent == null ) || ( this.lastTimeSmsSent != null && this.lastTimeSmsSent.equals(that.lastTimeSmsSent) ) )
            
            &&( ( this.recordId == null && that.recordId == null ) || ( this.recordId != null && this.recordId.equals(that.recordId) ) )
            
            &&( ( this.updatedBy == null && that.updatedBy == null ) || ( this.updatedBy != null && this.updatedBy.equals(that.updatedBy) ) )
            
            &&( ( this.updatedDate == null && that.updatedDate == null ) || ( this.updatedDate != null && this.updatedDate.equals(that.updatedDate) ) )
            
            &&( ( this.deleted == null && that.deleted == null ) || ( this.deleted != null && this.deleted.equals(that.deleted) ) )
            
            &&( ( this.deletedBy == null && that.deletedBy == null ) || ( this.deletedBy != null && this.deletedBy.equals(that.deletedBy) ) )
            
            &&( ( this.deletedDate == null && that.deletedDate == null ) || ( this.deletedDate != null && this.deletedDate.equals(that.deletedDate) ) )
             )) return false;
        return true;
    }

  
    /**
     * Delegates to the superclass clone and casts the result; no field is copied or replaced here.
     */
    public Object clone () throws CloneNotSupportedException
    {
        CustomerIndicatorsValue other = (CustomerIndicatorsValue) super.clone();
        return other;
    }
    
    /**
     * Each call returns a new view bound to this instance, so later setter calls on this object
     * show through the view's getters.
     */
    public ReadOnlyCustomerIndicatorsValue getReadOnlyCustomerIndicatorsValue() {
        return new ReadOnlyCustomerIndicatorsValue();
    }

    /**
     * Inner, non-static class: it holds a reference to the enclosing value and exposes only
     * getters. Serializing a view therefore also serializes the enclosing CustomerIndicatorsValue.
     */
    private final class ReadOnlyCustomerIndicatorsValue
        implements Cloneable, Serializable {

        private CustomerIndicatorsValue underlying() {
            return CustomerIndicatorsValue.this;
        }      

        public Integer getAccountRecordId(){
            return underlying().accountRecordId;
        }

        public Timestamp getLastTimeEmailSent(){
            return underlying().lastTimeEmailSent;
        }

        public Timestamp getLastTimeSmsSent(){
            return underlying().lastTimeSmsSent;
        }

        public Integer getRecordId(){
            return underlying().recordId;
        }

        public Integer getUpdatedBy(){
            return underlying().updatedBy;
        }

        public Date getUpdatedDate(){
            return underlying().updatedDate;
        }

        public Boolean getDeleted(){
            return underlying().deleted;
        }

        public Integer getDeletedBy(){
            return underlying().deletedBy;
        }

        public Date getDeletedDate(){
            return underlying().deletedDate;
        }     

        /**
         * Scales the enclosing value's hash by 101, so views of equal values hash alike,
         * consistent with equals below.
         */
        public int hashCode() {
            return 101 * underlying().hashCode();
        }

        public boolean equals (Object o) {
            if ( o instanceof ReadOnlyCustomerIndicatorsValue ) {
                return this.equals( (ReadOnlyCustomerIndicatorsValue) o );
            }
            else {
                return false;
            }
        }

        /**
         * Two views are equal when their enclosing values are equal by value, not only when they
         * wrap the same object.
         */
        public boolean equals (ReadOnlyCustomerIndicatorsValue that) {
            if ( null == that ) {
                return false;
            }
            return underlying().equals (that.underlying());
        }
    }

  /* Static methods to assist with Collections */
  static private Collection wrapCollection (Collection input) {
      // Overload choice follows the argument's static type. A value typed as Set goes to the Set
      // version below and keeps the Set type; this one covers other collections.
      return Collections.synchronizedCollection(input);
  }

  static private Set wrapCollection (Set input) {
      return Collections.synchronizedSet(input);
  }

  /**
   * Returns a view that throws UnsupportedOperationException on modification but still reflects
   * changes made to the input collection.
   */
  static private Collection wrapReadOnly (Collection input) {
      return Collections.unmodifiableCollection(input);
  }

  static private Set wrapReadOnly (Set input) {
      return Collections.unmodifiableSet(input);
  }

  /**
   * Uses the same nine fields as equals, so equal values produce equal hashes. A null field adds
   * 0, and all arithmetic wraps silently in int.
   */
  public int hashCode() {
      int result = 17;
          // Example: with accountRecordId = 5, whose Integer hash is 5, this step gives 37*17 + 5
          // = 634. Each later field multiplies the running total by 37 before adding its own hash.
          result = 37*result + (null != accountRecordId ? accountRecordId.hashCode() : 0);
      result = 37*result + (null != lastTimeEmailSent ? lastTimeEmailSent.hashCode() : 0);
      result = 37*result + (null != lastTimeSmsSent ? lastTimeSmsSent.hashCode() : 0);
      result = 37*result + (null != recordId ? recordId.hashCode() : 0);
      result = 37*result + (null != updatedBy ? updatedBy.hashCode() : 0);
      result = 37*result + (null != updatedDate ? updatedDate.hashCode() : 0);
      result = 37*result + (null != deleted ? deleted.hashCode() : 0);
      result = 37*result + (null != deletedBy ? deletedBy.hashCode() : 0);
      result = 37*result + (null != deletedDate ? deletedDate.hashCode() : 0);
      return result;
  }
}
