/*
 * Holds one record of sixteen fields (an id, an application id, a rule name, several text fields,
 * five benchmark strings, and update and delete audit values), each with its own flag that turns
 * true once a setter or a value constructor assigns it. Values come in through three routes: the
 * no-argument constructor followed by setters, the all-argument constructor, or the copy
 * constructor. recordId and primaryKey are always assigned together, so both hold the same id.
 * isIdentical, both equals overloads and hashCode read the same sixteen fields and ignore the
 * flags and primaryKey, so equal values hash alike. getReadOnlyAppValidationRuleValue hands out a
 * getter-only view that reads this instance's fields live.
 */
package com.valvirio.util.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class AppValidationRuleValue
  extends AbstractAppValidationRuleValue
  implements Serializable, Cloneable
{
	/**
	 * Mirror of recordId: setRecordId, setPrimaryKey and both value constructors assign it from
	 * recordId, so either getter returns the same id. It takes no part in equality, hashing or
	 * toString, and stays null after the no-argument constructor.
	 */
	private Integer primaryKey;
	/**
	 * Leaves every field null and every HasBeenSet flag false, so hasIdentity returns false until
	 * setRecordId or setPrimaryKey runs.
	 */
	public AppValidationRuleValue()
	    {
        // default contructor
      }

    /**
     * Constructor for the AppValidationRuleValue object. The values of the
     * arguments have no semantic rules. Some of the values can be null, 
     * but it depends of the business class implementation. 
     * Value parameters are mapped with attributes of the object.
     */
    public AppValidationRuleValue(final Integer recordId, final String applicationId, final String ruleName,
                        final String description, final String javaScriptValidationFlag, final String errorMessage, final String benchMark1, final String benchMark2, 
                        final String benchMark3, final String benchMark4, final String benchMark5, final Integer updatedBy, final Date updatedDate, final Boolean deleted, 
                        final Integer deletedBy, final Date deletedDate)
    {
		super();
      
        // Each setter also raises its field's flag, so after this constructor all sixteen flags
        // are true, even for arguments passed as null. setRecordId also copies the id into
        // primaryKey.
        setRecordId(recordId);
        setApplicationId(applicationId);
        setRuleName(ruleName);
        setDescription(description);
        setJavaScriptValidationFlag(javaScriptValidationFlag);
        setErrorMessage(errorMessage);
        setBenchMark1(benchMark1);
        setBenchMark2(benchMark2);
        setBenchMark3(benchMark3);
        setBenchMark4(benchMark4);
        setBenchMark5(benchMark5);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        primaryKey = this.getRecordId();
        
}

	/**
	 * Copies the sixteen fields directly, without calling the setters, and marks every flag true
	 * even where otherValue never set that field. A copy of a fresh instance therefore reports
	 * every field as set, with null values. Object references such as the Date fields are shared
	 * with otherValue, not duplicated, and a null argument throws NullPointerException at the
	 * first field read.
	 */
	public AppValidationRuleValue(AppValidationRuleValue otherValue)
    {
        recordId = otherValue.recordId;
        recordIdHasBeenSet = true;
        applicationId = otherValue.applicationId;
        applicationIdHasBeenSet = true;
        ruleName = otherValue.ruleName;
        ruleNameHasBeenSet = true;
        description = otherValue.description;
        descriptionHasBeenSet = true;
        javaScriptValidationFlag = otherValue.javaScriptValidationFlag;
        javaScriptValidationFlagHasBeenSet = true;
        errorMessage = otherValue.errorMessage;
        errorMessageHasBeenSet = true;
        benchMark1 = otherValue.benchMark1;
        benchMark1HasBeenSet = true;
        benchMark2 = otherValue.benchMark2;
        benchMark2HasBeenSet = true;
        benchMark3 = otherValue.benchMark3;
        benchMark3HasBeenSet = true;
        benchMark4 = otherValue.benchMark4;
        benchMark4HasBeenSet = true;
        benchMark5 = otherValue.benchMark5;
        benchMark5HasBeenSet = true;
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
        // primaryKey comes from the copied recordId, not from otherValue.primaryKey, so the two
        // stay equal in the copy.
        primaryKey = this.getRecordId();
    }

    public Integer getPrimaryKey()
    {
    return primaryKey;
    }

    /**
     * Sets both primaryKey and recordId to the same value and raises recordIdHasBeenSet, so even
     * setPrimaryKey(null) makes hasIdentity return true.
     */
    public void setPrimaryKey(Integer primaryKey)
    {
    this.primaryKey = primaryKey;
        // setRecordId reassigns primaryKey from recordId, which ends with the same value already
        // stored above.
        setRecordId(primaryKey);
    
    }

    




public Integer getRecordId(){
return this.recordId;
}

/**
 * The only setter that touches two fields: it updates the id, its flag and primaryKey together.
 */
public void setRecordId(Integer inRecordId){
this.recordId=inRecordId;
// The flag records that the setter ran, not that the value is non-null; setRecordId(null) still
// marks the id as set.
recordIdHasBeenSet = true;
// Without this line, getPrimaryKey would keep returning the old id after the record id changes.
primaryKey = this.recordId;

}

/** This method will return true if
 *  setRecordId(Integer value) has been called.
 */
public boolean recordIdHasBeenSet(){
return this.recordIdHasBeenSet;
}

public String getApplicationId(){
return this.applicationId;
}

/**
 * Stores the string as given; no format or null check is applied, and the flag rises either way.
 */
public void setApplicationId(String inApplicationId){
this.applicationId=inApplicationId;
applicationIdHasBeenSet = true;

}


/**
 * Turns true after setApplicationId or either value constructor and stays true, because no method
 * in this class ever sets a flag back to false.
 */
public boolean applicationIdHasBeenSet(){
return this.applicationIdHasBeenSet;
}

public String getRuleName(){
return this.ruleName;
}

public void setRuleName(String inRuleName){
this.ruleName=inRuleName;
ruleNameHasBeenSet = true;

}


public boolean ruleNameHasBeenSet(){
return this.ruleNameHasBeenSet;
}

public String getDescription(){
return this.description;
}

public void setDescription(String inDescription){
this.description=inDescription;
descriptionHasBeenSet = true;

}


public boolean descriptionHasBeenSet(){
return this.descriptionHasBeenSet;
}

public String getJavaScriptValidationFlag(){
return this.javaScriptValidationFlag;
}

/**
 * Stored as a plain String with no restriction on its content; equality compares it by
 * String.equals, so case and spacing differences count.
 */
public void setJavaScriptValidationFlag(String inJavaScriptValidationFlag){
this.javaScriptValidationFlag=inJavaScriptValidationFlag;
javaScriptValidationFlagHasBeenSet = true;

}


public boolean javaScriptValidationFlagHasBeenSet(){
return this.javaScriptValidationFlagHasBeenSet;
}

public String getErrorMessage(){
return this.errorMessage;
}

public void setErrorMessage(String inErrorMessage){
this.errorMessage=inErrorMessage;
errorMessageHasBeenSet = true;

}


public boolean errorMessageHasBeenSet(){
return this.errorMessageHasBeenSet;
}

public String getBenchMark1(){
return this.benchMark1;
}

/**
 * The five benchmark setters share the same pattern, and each field is compared and hashed
 * independently of the other four.
 */
public void setBenchMark1(String inBenchMark1){
this.benchMark1=inBenchMark1;
benchMark1HasBeenSet = true;

}


public boolean benchMark1HasBeenSet(){
return this.benchMark1HasBeenSet;
}

public String getBenchMark2(){
return this.benchMark2;
}

public void setBenchMark2(String inBenchMark2){
this.benchMark2=inBenchMark2;
benchMark2HasBeenSet = true;

}


public boolean benchMark2HasBeenSet(){
return this.benchMark2HasBeenSet;
}

public String getBenchMark3(){
return this.benchMark3;
}

public void setBenchMark3(String inBenchMark3){
this.benchMark3=inBenchMark3;
benchMark3HasBeenSet = true;

}


public boolean benchMark3HasBeenSet(){
return this.benchMark3HasBeenSet;
}

public String getBenchMark4(){
return this.benchMark4;
}

public void setBenchMark4(String inBenchMark4){
this.benchMark4=inBenchMark4;
benchMark4HasBeenSet = true;

}


public boolean benchMark4HasBeenSet(){
return this.benchMark4HasBeenSet;
}

public String getBenchMark5(){
return this.benchMark5;
}

public void setBenchMark5(String inBenchMark5){
this.benchMark5=inBenchMark5;
benchMark5HasBeenSet = true;

}


public boolean benchMark5HasBeenSet(){
return this.benchMark5HasBeenSet;
}

public Integer getUpdatedBy(){
return this.updatedBy;
}

public void setUpdatedBy(Integer inUpdatedBy){
this.updatedBy=inUpdatedBy;
updatedByHasBeenSet = true;

}


public boolean updatedByHasBeenSet(){
return this.updatedByHasBeenSet;
}

/**
 * Returns the stored Date reference itself, so changing that Date also changes this value's
 * equality result and hash.
 */
public Date getUpdatedDate(){
return this.updatedDate;
}

/**
 * Stores the caller's Date reference without copying it.
 */
public void setUpdatedDate(Date inUpdatedDate){
this.updatedDate=inUpdatedDate;
updatedDateHasBeenSet = true;

}


public boolean updatedDateHasBeenSet(){
return this.updatedDateHasBeenSet;
}

/**
 * May return null, TRUE or FALSE; equals treats null as different from FALSE.
 */
public Boolean getDeleted(){
return this.deleted;
}

public void setDeleted(Boolean inDeleted){
this.deleted=inDeleted;
deletedHasBeenSet = true;

}


public boolean deletedHasBeenSet(){
return this.deletedHasBeenSet;
}

public Integer getDeletedBy(){
return this.deletedBy;
}

public void setDeletedBy(Integer inDeletedBy){
this.deletedBy=inDeletedBy;
deletedByHasBeenSet = true;

}


public boolean deletedByHasBeenSet(){
return this.deletedByHasBeenSet;
}

public Date getDeletedDate(){
return this.deletedDate;
}

/**
 * Stores the caller's Date reference as is, the same as setUpdatedDate.
 */
public void setDeletedDate(Date inDeletedDate){
this.deletedDate=inDeletedDate;
deletedDateHasBeenSet = true;

}


public boolean deletedDateHasBeenSet(){
return this.deletedDateHasBeenSet;
}

    /**
     * A readable representation of the object's attributes.
     */
    public String toString()
    {
        // Produces "{recordId=... deletedDate=...}" through the getters. String concatenation
        // prints null fields as "null", and dates use Date.toString. primaryKey and the flags are
        // left out.
        StringBuffer str = new StringBuffer("{");
        str.append("recordId=" + getRecordId() +
                   " applicationId=" + getApplicationId() +
                   " ruleName=" + getRuleName() +
                   " description=" + getDescription() +
                   " javaScriptValidationFlag=" + getJavaScriptValidationFlag() +
                   " errorMessage=" + getErrorMessage() +
                   " benchMark1=" + getBenchMark1() +
                   " benchMark2=" + getBenchMark2() +
                   " benchMark3=" + getBenchMark3() +
                   " benchMark4=" + getBenchMark4() +
                   " benchMark5=" + getBenchMark5() +
                   " updatedBy=" + getUpdatedBy() +
                   " updatedDate=" + getUpdatedDate() +
                   " deleted=" + getDeleted() +
                   " deletedBy=" + getDeletedBy() +
                   " deletedDate=" + getDeletedDate());
        str.append('}');
        return(str.toString());
}

    /**
     * Returns true if the record id has been set.
     */
    protected boolean hasIdentity()
    {
        // Checks only that the id setter (or a value constructor) has run, not that recordId is
        // non-null; after setRecordId(null) or the copy constructor it returns true.
        return (
            this.recordIdHasBeenSet);
}

    /**
     * Compares all attributes of another object with this one.
     * 
     * @param other that is null or typeof=AppValidationRuleValue
     */
    public boolean isIdentical(Object other)
    {
        
// null and objects of unrelated classes fail the instanceof test and return false, while a
// subclass instance passes. Each field counts as matching when both are null or equals holds; if
// exactly one is null, it does not match. Once lEquals is false, && skips the remaining equals
// calls, but all sixteen tests still run. Example: ruleName "A" here and null there gives
// "A".equals(null), which is false, so the result is false.
if(other instanceof AppValidationRuleValue)
         {
             AppValidationRuleValue that = (AppValidationRuleValue)other;
             boolean lEquals = true;
             
            if( this.recordId== null )
            {
                lEquals = lEquals && ( that.recordId== null );
            }
            else
            {
                lEquals = lEquals && ( this.recordId.equals( that.recordId ));
            }
            if( this.applicationId== null )
            {
                lEquals = lEquals && ( that.applicationId== null );
            }
            else
            {
                lEquals = lEquals && ( this.applicationId.equals( that.applicationId ));
            }
            if( this.ruleName== null )
            {
                lEquals = lEquals && ( that.ruleName== null );
            }
            else
            {
                lEquals = lEquals && ( this.ruleName.equals( that.ruleName ));
            }
            if( this.description== null )
            {
                lEquals = lEquals && ( that.description== null );
            }
            else
            {
                lEquals = lEquals && ( this.description.equals( that.description ));
            }
            if( this.javaScriptValidationFlag== null )
            {
                lEquals = lEquals && ( that.javaScriptValidationFlag== null );
            }
            else
            {
                lEquals = lEquals && ( this.javaScriptValidationFlag.equals( that.javaScriptValidationFlag ));
            }
            if( this.errorMessage== null )
            {
                lEquals = lEquals && ( that.errorMessage== null );
            }
            else
            {
                lEquals = lEquals && ( this.errorMessage.equals( that.errorMessage ));
            }
            if( this.benchMark1== null )
            {
                lEquals = lEquals && ( that.benchMark1== null );
            }
            else
            {
                lEquals = lEquals && ( this.benchMark1.equals( that.benchMark1 ));
            }
            if( this.benchMark2== null )
            {
                lEquals = lEquals && ( that.benchMark2== null );
            }
            else
            {
                lEquals = lEquals && ( this.benchMark2.equals( that.benchMark2 ));
            }
            if( this.benchMark3== null )
            {
                lEquals = lEquals && ( that.benchMark3== null );
            }
            else
            {
                lEquals = lEquals && ( this.benchMark3.equals( that.benchMark3 ));
            }
            if( this.benchMark4== null )
            {
                lEquals = lEquals && ( that.benchMark4== null );
            }
            else
            {
                lEquals = lEquals && ( this.benchMark4.equals( that.benchMark4 ));
            }
            if( this.benchMark5== null )
            {
                lEquals = lEquals && ( that.benchMark5== null );
            }
            else
            {
                lEquals = lEquals && ( this.benchMark5.equals( that.benchMark5 ));
            }
            if( this.updatedBy== null )
            {
                lEquals = lEquals && ( that.updatedBy== null );
            }
            else
            {
                lEquals = lEquals && ( this.updatedBy.equals( that.updatedBy ));
            }
            if( this.updatedDate== null )
            {
                lEquals = lEquals && ( that.updatedDate== null );
            }
            else
            {
                lEquals = lEquals && ( this.updatedDate.equals( that.updatedDate ));
            }
            if( this.deleted== null )
            {
                lEquals = lEquals && ( that.deleted== null );
            }
            else
            {
                lEquals = lEquals && ( this.deleted.equals( that.deleted ));
            }
            if( this.deletedBy== null )
            {
                lEquals = lEquals && ( that.deletedBy== null );
            }
            else
            {
                lEquals = lEquals && ( this.deletedBy.equals( that.deletedBy ));
            }
            if( this.deletedDate== null )
            {
                lEquals = lEquals && ( that.deletedDate== null );
            }
            else
            {
                lEquals = lEquals && ( this.deletedDate.equals( that.deletedDate ));
            }
            // Reaches the same result as equals(Object) for every argument, since both compare the
            // same fields with the same null rules.
            return lEquals;
         }
        return(false);
    }

    /**
     * Compares the equality of another object with this one.
     * 
     * @param other Object of type AppValidationRuleValue
     */
    public boolean equals(Object other)
    {
        
// Rejects null and non-instances first; the cast then makes the call resolve at compile time to
// the typed overload below, rather than back into this method.
if(!(other instanceof AppValidationRuleValue))
        {
            return false;
        }
        return equals((AppValidationRuleValue)other);
    }

    /**
     * Compares the equality of another struct value with this one.
     * <i>Note: This function can be called "equals" because the argument
     * is strongly typed.</i>
     * 
     * @param that Object of type AppValidationRuleValue
     */
    public boolean equals(AppValidationRuleValue that)
    {
        
// Flags and primaryKey are not compared, so an instance built with the no-argument constructor
// equals one built by the all-argument constructor with every argument null.
boolean lEquals = true;
        // The same reference returns true at once. Otherwise each field is skipped when both
        // references are identical (including both null), returns false at once when exactly one
        // is null, and else falls back to equals.
        if( this == that )
        {
            return true;
        }
        if( null == that )
        {
            return false;
        }
        // Example: two separately created Integer objects holding 1000 are different references,
        // so this test passes, neither is null, and Integer.equals returns true, leaving lEquals
        // unchanged.
        if( (this.recordId!= that.recordId) )
        {
            if ( this.recordId== null || that.recordId== null ) 
            {
                return false;
            }
            lEquals = lEquals && ( this.recordId.equals( that.recordId ));
        }
        if( (this.applicationId!= that.applicationId) )
        {
            if ( this.applicationId== null || that.applicationId== null ) 
            {
                return false;
            }
            lEquals = lEquals && ( this.applicationId.equals( that.applicationId ));
        }
        if( (this.ruleName!= that.ruleName) )
        {
            if ( this.ruleName== null || that.ruleName== null ) 
            {
                return false;
            }
            lEquals = lEquals && ( this.ruleName.equals( that.ruleName ));
        }
        if( (this.description!= that.description) )
        {
            if ( this.description== null || that.description== null ) 
            {
                return false;
            }
            lEquals = lEquals && ( this.description.equals( that.description ));
        }
        if( (this.javaScriptValidationFlag!= that.javaScriptValidationFlag) )
        {
            if ( this.javaScriptValidationFlag== null || that.javaScriptValidationFlag== null ) 
            {
                return false;
            }
            lEquals = lEquals && ( this.javaScriptValidationFlag.equals( that.javaScriptValidationFlag ));
        }
        if( (this.errorMessage!= that.errorMessage) )
        {
            if ( this.errorMessage== null || that.errorMessage== null ) 
            {
                return false;
            }
            lEquals = lEquals && ( this.errorMessage.equals( that.errorMessage ));
        }
        if( (this.benchMark1!= that.benchMark1) )
        {
            if ( this.benchMark1== null || that.benchMark1== null ) 
            {
                return false;
            }
            lEquals = lEquals && ( this.benchMark1.equals( that.benchMark1 ));
        }
        if( (this.benchMark2!= that.benchMark2) )
        {
            if ( this.benchMark2== null || that.benchMark2== null ) 
            {
                return false;
            }
            lEquals = lEquals && ( this.benchMark2.equals( that.benchMark2 ));
        }
        if( (this.benchMark3!= that.benchMark3) )
        {
            if ( this.benchMark3== null || that.benchMark3== null ) 
            {
                return false;
            }
            lEquals = lEquals && ( this.benchMark3.equals( that.benchMark3 ));
        }
        if( (this.benchMark4!= that.benchMark4) )
        {
            if ( this.benchMark4== null || that.benchMark4== null ) 
            {
                return false;
            }
            lEquals = lEquals && ( this.benchMark4.equals( that.benchMark4 ));
        }
        if( (this.benchMark5!= that.benchMark5) )
        {
            if ( this.benchMark5== null || that.benchMark5== null ) 
            {
                return false;
            }
            lEquals = lEquals && ( this.benchMark5.equals( that.benchMark5 ));
        }
        if( (this.updatedBy!= that.updatedBy) )
        {
            if ( this.updatedBy== null || that.updatedBy== null ) 
            {
                return false;
            }
            lEquals = lEquals && ( this.updatedBy.equals( that.updatedBy ));
        }
        if( (this.updatedDate!= that.updatedDate) )
        {
            if ( this.updatedDate== null || that.updatedDate== null ) 
            {
                return false;
            }
            lEquals = lEquals && ( this.updatedDate.equals( that.updatedDate ));
        }
        if( (this.deleted!= that.deleted) )
        {
            if ( this.deleted== null || that.deleted== null ) 
            {
                return false;
            }
            lEquals = lEquals && ( this.deleted.equals( that.deleted ));
        }
        if( (this.deletedBy!= that.deletedBy) )
        {
            if ( this.deletedBy== null || that.deletedBy== null ) 
            {
                return false;
            }
            lEquals = lEquals && ( this.deletedBy.equals( that.deletedBy ));
        }
        if( (this.deletedDate!= that.deletedDate) )
        {
            if ( this.deletedDate== null || that.deletedDate== null ) 
            {
                return false;
            }
            lEquals = lEquals && ( this.deletedDate.equals( that.deletedDate ));
        }
        return(lEquals);
    }

    /**
     * Clones this struct value.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        // Returns whatever the superclass clone produces, cast to this type; this method itself
        // copies no field separately. Callers must handle the declared CloneNotSupportedException.
        AppValidationRuleValue other = (AppValidationRuleValue)super.clone();
        
        return(other);
    }

    /**
     * <p> Returns a read only view of this value.
     * 
     * @return ReadOnlyAppValidationRuleValue read only representation of this.
     */
    public ReadOnlyAppValidationRuleValue getReadOnlyAppValidationRuleValue() 
    {
        // Each call builds a new view bound to this instance. Because the view reads the fields on
        // every call, later setter changes show through it. The view offers getters only.
        return new com.valvirio.util.vo.AppValidationRuleValue.ReadOnlyAppValidationRuleValue();
    }

    /**
     * Hash code built from all attributes.
     */
    public int hashCode()
    {
        // Folds the sixteen fields in declaration order as result = 37 * result + field hash, with
        // null adding 0 and int overflow wrapping around. Example: recordId 5 and applicationId
        // null give 37 * 17 + 5 = 634, then 37 * 634 + 0 = 23458 before the next field. It uses
        // the same fields as equals, so equal values get equal hashes; changing a field changes
        // the hash while the value sits in a hash-based collection.
        int result = 17;
        result = 37*result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
        result = 37*result + ((this.applicationId != null) ? this.applicationId.hashCode() : 0);
        result = 37*result + ((this.ruleName != null) ? this.ruleName.hashCode() : 0);
        result = 37*result + ((this.description != null) ? this.description.hashCode() : 0);
        result = 37*result + ((this.javaScriptValidationFlag != null) ? this.javaScriptValidationFlag.hashCode() : 0);
        result = 37*result + ((this.errorMessage != null) ? this.errorMessage.hashCode() : 0);
        result = 37*result + ((this.benchMark1 != null) ? this.benchMark1.hashCode() : 0);
        result = 37*result + ((this.benchMark2 != null) ? this.benchMark2.hashCode() : 0);
        result = 37*result + ((this.benchMark3 != null) ? this.benchMark3.hashCode() : 0);
        result = 37*result + ((this.benchMark4 != null) ? this.benchMark4.hashCode() : 0);
        result = 37*result + ((this.benchMark5 != null) ? this.benchMark5.hashCode() : 0);
        result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
        result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
        result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
        result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
        result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
        return(result);
    }

    /**
     * <p> Defines a read only view of the AppValidationRuleValue class.</p>
     */
    private final class ReadOnlyAppValidationRuleValue
        implements Cloneable, Serializable
    {
        /**
         * Returns the enclosing instance this view was created from. Every getter and both
         * equality methods go through it, so the view keeps no copy of the data.
         */
        private AppValidationRuleValue underlying()
        {
            return AppValidationRuleValue.this;
        }

        /**
         * Reads the enclosing fields directly, bypassing its overridable getters; the Date getters
         * return the stored references themselves.
         */
        public Integer getRecordId(){ return underlying().recordId; }
        public String getApplicationId(){ return underlying().applicationId; }
        public String getRuleName(){ return underlying().ruleName; }
        public String getDescription(){ return underlying().description; }
        public String getJavaScriptValidationFlag(){ return underlying().javaScriptValidationFlag; }
        public String getErrorMessage(){ return underlying().errorMessage; }
        public String getBenchMark1(){ return underlying().benchMark1; }
        public String getBenchMark2(){ return underlying().benchMark2; }
        public String getBenchMark3(){ return underlying().benchMark3; }
        public String getBenchMark4(){ return underlying().benchMark4; }
        public String getBenchMark5(){ return underlying().benchMark5; }
        public Integer getUpdatedBy(){ return underlying().updatedBy; }
        public Date getUpdatedDate(){ return underlying().updatedDate; }
        public Boolean getDeleted(){ return underlying().deleted; }
        public Integer getDeletedBy(){ return underlying().deletedBy; }
        public Date getDeletedDate(){ return underlying().deletedDate; }

        public int hashCode()
        {
            // Scales the underlying hash by 101, so views of equal values still hash alike,
            // matching the view equality below. Example: an underlying hash of 23458 gives
            // 2369258.
            return(101 * underlying().hashCode());
        }

        /**
         * Compares the equality of another object with this one.
         * 
 * @param o Object of type ReadOnlyAppValidationRuleValue
         */
        public boolean equals(Object o)
        {
            
 // Only another view passes this test. A plain AppValidationRuleValue, even the one this view
 // wraps, is never equal to the view. The cast again selects the typed overload.
 if( o instanceof AppValidationRuleValue.ReadOnlyAppValidationRuleValue )
            {
            return(equals((AppValidationRuleValue.ReadOnlyAppValidationRuleValue)o));
            }
            return(false);
        }

        /**
         * Compares the equality of another read only view with this one.
         * <i>Note: This function can be called "equals" because the argument
         * is strongly typed.</i>
         * 
 * @param that Object of type ReadOnlyAppValidationRuleValue
         */
        public boolean equals(AppValidationRuleValue.ReadOnlyAppValidationRuleValue that)
        {
            
        // Two views are equal when their underlying values are equal, so views from separate
        // getReadOnlyAppValidationRuleValue calls on one instance compare equal.
        if( null == that )
        {
                return(false);
        }
        return underlying().equals(that.underlying());
    }
}
	/**
	 * Returns an unmodifiable view backed by input: later changes to input show through, and
	 * writes through the view throw UnsupportedOperationException. The compile-time type picks the
	 * overload, so an argument typed as Set uses this one. A null input throws
	 * NullPointerException.
	 */
	private static Set wrapReadOnly(Set input)
	    {
	        return Collections.unmodifiableSet(input);
	    }
	    private static Collection wrapReadOnly(Collection input)
	    {
	        return Collections.unmodifiableCollection(input);
	    }
		/**
		 * Wraps input so that each single method call synchronizes on the wrapper. Iterating still
		 * needs the caller to hold the wrapper's lock. The Set overload below is chosen for
		 * arguments typed as Set.
		 */
		private static Collection wrapCollection(Collection input)
	    {
        return Collections.synchronizedCollection(input);
	    }
	    private static Set wrapCollection(Set input)
	    {
        return Collections.synchronizedSet(input);
	    }
    //Standard Members
    private java.lang.Integer recordId;
    /**
     * Each flag starts false and is only ever set to true, by a setter or a value constructor. The
     * flags are not compared by either equals, not hashed and not printed.
     */
    private boolean recordIdHasBeenSet = false;
    private java.lang.String applicationId;
    private boolean applicationIdHasBeenSet = false;
    private java.lang.String ruleName;
    private boolean ruleNameHasBeenSet = false;
    private java.lang.String description;
    private boolean descriptionHasBeenSet = false;
    private java.lang.String javaScriptValidationFlag;
    private boolean javaScriptValidationFlagHasBeenSet = false;
    private java.lang.String errorMessage;
    private boolean errorMessageHasBeenSet = false;
    private java.lang.String benchMark1;
    private boolean benchMark1HasBeenSet = false;
    private java.lang.String benchMark2;
    private boolean benchMark2HasBeenSet = false;
    private java.lang.String benchMark3;
    private boolean benchMark3HasBeenSet = false;
    private java.lang.String benchMark4;
    private boolean benchMark4HasBeenSet = false;
    private java.lang.String benchMark5;
    private boolean benchMark5HasBeenSet = false;
    private java.lang.Integer updatedBy;
    private boolean updatedByHasBeenSet = false;
    private java.util.Date updatedDate;
    private boolean updatedDateHasBeenSet = false;
    /**
     * Three states: null, TRUE or FALSE. equals and isIdentical keep null apart from FALSE, and
     * hashCode adds 0 for null.
     */
    private java.lang.Boolean deleted;
    private boolean deletedHasBeenSet = false;
    private java.lang.Integer deletedBy;
    private boolean deletedByHasBeenSet = false;
    private java.util.Date deletedDate;
    private boolean deletedDateHasBeenSet = false;
}
