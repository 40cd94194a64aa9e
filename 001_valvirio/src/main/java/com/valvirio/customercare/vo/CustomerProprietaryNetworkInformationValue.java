/*
 * Holds one customer record as a serializable, cloneable value object: credentials, three
 * verification question-and-answer pairs, a status code, and update and deletion audit fields.
 * Every field has a setter that also raises a matching HasBeenSet flag, so callers can tell a
 * field left untouched from one set to null. The flags start false, are raised by the setters and
 * the copy constructor, and are never lowered here. The primaryKey field follows recordId through
 * setRecordId and setPrimaryKey. Equality, isIdentical and hashCode all work over the same
 * eighteen data fields, and a private inner wrapper reads those fields live through getters only.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Object that represents the customer proprietary network information.
 */
public class CustomerProprietaryNetworkInformationValue
    extends AbstractCustomerProprietaryNetworkInformationValue
    implements Serializable, Cloneable
{
    /**
     * Each data field is paired with a HasBeenSet flag. The flag records that a setter or the copy
     * constructor assigned the field, even to null, and it is what hasIdentity and the public
     * HasBeenSet queries report.
     */
    private Integer recordId;
    private boolean recordIdHasBeenSet = false;

    private String username;
    private boolean usernameHasBeenSet = false;

    private String password;
    private boolean passwordHasBeenSet = false;

    private String PIN;
    private boolean PINHasBeenSet = false;

    private String passwordHint;
    private boolean passwordHintHasBeenSet = false;

    private Integer statusCode;
    private boolean statusCodeHasBeenSet = false;

    private Timestamp passwordChangeTime;
    private boolean passwordChangeTimeHasBeenSet = false;

    private String verificationQuestion1;
    private boolean verificationQuestion1HasBeenSet = false;

    private String verificationAnswer1;
    private boolean verificationAnswer1HasBeenSet = false;

    private String verificationQuestion2;
    private boolean verificationQuestion2HasBeenSet = false;

    private String verificationAnswer2;
    private boolean verificationAnswer2HasBeenSet = false;

    private String verificationQuestion3;
    private boolean verificationQuestion3HasBeenSet = false;

    private String verificationAnswer3;
    private boolean verificationAnswer3HasBeenSet = false;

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
     * Kept equal to recordId: setRecordId copies its value here, and every constructor that sets
     * fields ends by reading recordId back. It is not part of equals, isIdentical or hashCode, so
     * it never affects comparison.
     */
    private Integer primaryKey;

    /** Default constructor, primary key will be null
     */
    public CustomerProprietaryNetworkInformationValue()
    {
        // Leaves every field null and every HasBeenSet flag false, so hasIdentity stays false
        // until setRecordId or setPrimaryKey is called.
        super();
    }

    /** Construct, with initial value for each field.
     */
    public CustomerProprietaryNetworkInformationValue(
        Integer initRecordId,
        String initUsername,
        String initPassword,
        String initPIN,
        String initPasswordHint,
        Integer initStatusCode,
        Timestamp initPasswordChangeTime,
        String initVerificationQuestion1,
        String initVerificationAnswer1,
        String initVerificationQuestion2,
        String initVerificationAnswer2,
        String initVerificationQuestion3,
        String initVerificationAnswer3,
        Integer initUpdatedBy,
        Date initUpdatedDate,
        Boolean initDeleted,
        Integer initDeletedBy,
        Date initDeletedDate)
    {
        super();

        // Each value goes through its setter, so all eighteen flags end true even for null
        // arguments. setRecordId also sets primaryKey at this point.
        setRecordId(initRecordId);

        setUsername(initUsername);

        setPassword(initPassword);

        setPIN(initPIN);

        setPasswordHint(initPasswordHint);

        setStatusCode(initStatusCode);

        setPasswordChangeTime(initPasswordChangeTime);

        setVerificationQuestion1(initVerificationQuestion1);

        setVerificationAnswer1(initVerificationAnswer1);

        setVerificationQuestion2(initVerificationQuestion2);

        setVerificationAnswer2(initVerificationAnswer2);

        setVerificationQuestion3(initVerificationQuestion3);

        setVerificationAnswer3(initVerificationAnswer3);

        setUpdatedBy(initUpdatedBy);

        setUpdatedDate(initUpdatedDate);

        setDeleted(initDeleted);

        setDeletedBy(initDeletedBy);

        setDeletedDate(initDeletedDate);

        // Re-reads recordId into primaryKey. setRecordId has already stored the same value above,
        // so the result is unchanged.
        primaryKey = getRecordId();
    }

    /** Construct a value object identical to the argument
     */
    public CustomerProprietaryNetworkInformationValue(
        CustomerProprietaryNetworkInformationValue otherValue)
    {
        super();

        // Fields are copied by direct assignment, bypassing the setters, and each flag is forced
        // true whatever the source's flag was. A source built with the default constructor
        // therefore yields a copy whose hasIdentity is true. The Timestamp and Date references are
        // shared with otherValue rather than duplicated, and a null otherValue throws
        // NullPointerException here.
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;

        this.username = otherValue.username;
        this.usernameHasBeenSet = true;

        this.password = otherValue.password;
        this.passwordHasBeenSet = true;

        this.PIN = otherValue.PIN;
        this.PINHasBeenSet = true;

        this.passwordHint = otherValue.passwordHint;
        this.passwordHintHasBeenSet = true;

        this.statusCode = otherValue.statusCode;
        this.statusCodeHasBeenSet = true;

        this.passwordChangeTime = otherValue.passwordChangeTime;
        this.passwordChangeTimeHasBeenSet = true;

        this.verificationQuestion1 = otherValue.verificationQuestion1;
        this.verificationQuestion1HasBeenSet = true;

        this.verificationAnswer1 = otherValue.verificationAnswer1;
        this.verificationAnswer1HasBeenSet = true;

        this.verificationQuestion2 = otherValue.verificationQuestion2;
        this.verificationQuestion2HasBeenSet = true;

        this.verificationAnswer2 = otherValue.verificationAnswer2;
        this.verificationAnswer2HasBeenSet = true;

        this.verificationQuestion3 = otherValue.verificationQuestion3;
        this.verificationQuestion3HasBeenSet = true;

        this.verificationAnswer3 = otherValue.verificationAnswer3;
        this.verificationAnswer3HasBeenSet = true;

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

        // Needed because the setters were bypassed above, so nothing else has set primaryKey.
        // Without this line the copy would keep a null key.
        primaryKey = getRecordId();

    }

    /** @return the primary key integer or null
     */
    public Integer getPrimaryKey() {
        // Null after the default constructor until setPrimaryKey or setRecordId runs.
        return primaryKey;
    }

    /** Set a new primary key
     */
    public void setPrimaryKey(Integer pk)
    {
        // Assigns the key, then setRecordId overwrites primaryKey with the same pk and raises
        // recordIdHasBeenSet. After this call, getPrimaryKey and getRecordId both return pk.
        primaryKey = pk;
        setRecordId(pk);

    }

    public Integer getRecordId()
    {
        // Returns the same value as getPrimaryKey in every state reached through the constructors
        // and setters shown here.
        return recordId;
    }

    public void setRecordId(Integer value)
    {
        this.recordId = value;
        this.recordIdHasBeenSet = true;

        // Keeps primaryKey in step with the record id. Passing null clears the key but still
        // raises the flag, so hasIdentity becomes true with a null id.
        this.primaryKey = recordId;
    }

    public boolean recordIdHasBeenSet()
    {
        return recordIdHasBeenSet;
    }

    public String getUsername()
    {
        return username;
    }

    public void setUsername(String value)
    {
        // Like every setter here, the flag is raised whether value is null or not, and no method
        // shown ever lowers it again.
        this.username = value;
        this.usernameHasBeenSet = true;

    }

    public boolean usernameHasBeenSet()
    {
        return usernameHasBeenSet;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String value)
    {
        this.password = value;
        this.passwordHasBeenSet = true;

    }

    public boolean passwordHasBeenSet()
    {
        return passwordHasBeenSet;
    }

    public String getPIN()
    {
        return PIN;
    }

    public void setPIN(String value)
    {
        this.PIN = value;
        this.PINHasBeenSet = true;

    }

    public boolean PINHasBeenSet()
    {
        return PINHasBeenSet;
    }

    public String getPasswordHint()
    {
        return passwordHint;
    }

    public void setPasswordHint(String value)
    {
        this.passwordHint = value;
        this.passwordHintHasBeenSet = true;

    }

    public boolean passwordHintHasBeenSet()
    {
        return passwordHintHasBeenSet;
    }

    public Integer getStatusCode()
    {
        return statusCode;
    }

    public void setStatusCode(Integer value)
    {
        this.statusCode = value;
        this.statusCodeHasBeenSet = true;

    }

    public boolean statusCodeHasBeenSet()
    {
        return statusCodeHasBeenSet;
    }

    public Timestamp getPasswordChangeTime()
    {
        // Returns the stored Timestamp instance itself, so changes the caller makes to it show in
        // this object and in its equality and hash.
        return passwordChangeTime;
    }

    public void setPasswordChangeTime(Timestamp value)
    {
        this.passwordChangeTime = value;
        this.passwordChangeTimeHasBeenSet = true;

    }

    public boolean passwordChangeTimeHasBeenSet()
    {
        return passwordChangeTimeHasBeenSet;
    }

    public String getVerificationQuestion1()
    {
        return verificationQuestion1;
    }

    public void setVerificationQuestion1(String value)
    {
        this.verificationQuestion1 = value;
        this.verificationQuestion1HasBeenSet = true;

    }

    public boolean verificationQuestion1HasBeenSet()
    {
        return verificationQuestion1HasBeenSet;
    }

    public String getVerificationAnswer1()
    {
        return verificationAnswer1;
    }

    public void setVerificationAnswer1(String value)
    {
        this.verificationAnswer1 = value;
        this.verificationAnswer1HasBeenSet = true;

    }

    public boolean verificationAnswer1HasBeenSet()
    {
        return verificationAnswer1HasBeenSet;
    }

    public String getVerificationQuestion2()
    {
        return verificationQuestion2;
    }

    public void setVerificationQuestion2(String value)
    {
        this.verificationQuestion2 = value;
        this.verificationQuestion2HasBeenSet = true;

    }

    public boolean verificationQuestion2HasBeenSet()
    {
        return verificationQuestion2HasBeenSet;
    }

    public String getVerificationAnswer2()
    {
        return verificationAnswer2;
    }

    public void setVerificationAnswer2(String value)
    {
        this.verificationAnswer2 = value;
        this.verificationAnswer2HasBeenSet = true;

    }

    public boolean verificationAnswer2HasBeenSet()
    {
        return verificationAnswer2HasBeenSet;
    }

    public String getVerificationQuestion3()
    {
        return verificationQuestion3;
    }

    public void setVerificationQuestion3(String value)
    {
        this.verificationQuestion3 = value;
        this.verificationQuestion3HasBeenSet = true;

    }

    public boolean verificationQuestion3HasBeenSet()
    {
        return verificationQuestion3HasBeenSet;
    }

    public String getVerificationAnswer3()
    {
        return verificationAnswer3;
    }

    public void setVerificationAnswer3(String value)
    {
        this.verificationAnswer3 = value;
        this.verificationAnswer3HasBeenSet = true;

    }

    public boolean verificationAnswer3HasBeenSet()
    {
        return verificationAnswer3HasBeenSet;
    }

    public Integer getUpdatedBy()
    {
        return updatedBy;
    }

    public void setUpdatedBy(Integer value)
    {
        this.updatedBy = value;
        this.updatedByHasBeenSet = true;

    }

    public boolean updatedByHasBeenSet()
    {
        return updatedByHasBeenSet;
    }

    public Date getUpdatedDate()
    {
        return updatedDate;
    }

    public void setUpdatedDate(Date value)
    {
        this.updatedDate = value;
        this.updatedDateHasBeenSet = true;

    }

    public boolean updatedDateHasBeenSet()
    {
        return updatedDateHasBeenSet;
    }

    public Boolean getDeleted()
    {
        // This is a Boolean that is null when never set or set to null, so a caller unboxing it
        // must check for null first.
        return deleted;
    }

    public void setDeleted(Boolean value)
    {
        this.deleted = value;
        this.deletedHasBeenSet = true;

    }

    public boolean deletedHasBeenSet()
    {
        return deletedHasBeenSet;
    }

    public Integer getDeletedBy()
    {
        return deletedBy;
    }

    public void setDeletedBy(Integer value)
    {
        this.deletedBy = value;
        this.deletedByHasBeenSet = true;

    }

    public boolean deletedByHasBeenSet()
    {
        return deletedByHasBeenSet;
    }

    public Date getDeletedDate()
    {
        return deletedDate;
    }

    public void setDeletedDate(Date value)
    {
        this.deletedDate = value;
        this.deletedDateHasBeenSet = true;

    }

    public boolean deletedDateHasBeenSet()
    {
        return deletedDateHasBeenSet;
    }

    /** Produces a <I>shallow</I> copy of this object.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        // The cast relies on super.clone() returning an instance of this runtime class, as
        // Object.clone does. Fields, flags and primaryKey come across with their references
        // shared, so the copy and the original share mutable Timestamp and Date values.
        CustomerProprietaryNetworkInformationValue other =
            (CustomerProprietaryNetworkInformationValue) super.clone();

        return other;
    }

    /** Returns a read only version of this value object.
     * NOTICE: this is not a deep copy, so the fields are still mutable.
     */
    public ReadOnlyCustomerProprietaryNetworkInformationValue getReadOnlyCustomerProprietaryNetworkInformationValue()
    {
        // A new wrapper is built on each call and holds only a reference to this object, not
        // copies of its fields. Later setter calls on this object are visible through it, and two
        // wrappers from the same object compare equal through the underlying equals.
        return new ReadOnlyCustomerProprietaryNetworkInformationValue();
    }

    public String toString() {
        // Writes every data field as name=value, separated by single spaces inside braces, for
        // example {recordId=7 username=null ...}. Null fields print as null and dates use their
        // own toString. primaryKey and the flags are left out.
        StringBuffer str =  new StringBuffer("{");

    	str.append("recordId=" + getRecordId());
    	str.append(" username=" + getUsername());
    	str.append(" password=" + getPassword());
    	str.append(" PIN=" + getPIN());
    	str.append(" passwordHint=" + getPasswordHint());
    	str.append(" statusCode=" + getStatusCode());
    	str.append(" passwordChangeTime=" + getPasswordChangeTime());
    	str.append(" verificationQuestion1=" + getVerificationQuestion1());
    	str.append(" verificationAnswer1=" + getVerificationAnswer1());
    	str.append(" verificationQuestion2=" + getVerificationQuestion2());
    	str.append(" verificationAnswer2=" + getVerificationAnswer2());
    	str.append(" verificationQuestion3=" + getVerificationQuestion3());
    	str.append(" verificationAnswer3=" + getVerificationAnswer3());
    	str.append(" updatedBy=" + getUpdatedBy());
    	str.append(" updatedDate=" + getUpdatedDate());
    	str.append(" deleted=" + getDeleted());
    	str.append(" deletedBy=" + getDeletedBy());
    	str.append(" deletedDate=" + getDeletedDate());

        str.append('}');

        return(str.toString());
    }

    protected boolean hasIdentity() {
        // Identity depends only on whether the record id has ever been set, not on whether it is
        // non-null, so setRecordId(null) still counts.
        return recordIdHasBeenSet;
    }

    public boolean isIdentical(Object other) {
	    if (other instanceof CustomerProprietaryNetworkInformationValue) {
	        CustomerProprietaryNetworkInformationValue that = (CustomerProprietaryNetworkInformationValue)other;
	        // Compares the same eighteen fields as equals, treating two nulls as equal and a null
	        // against a non-null as different. lEquals is carried through every field without an
	        // early return. Once it is false, the && short-circuits, so later equals calls are
	        // skipped.
	        boolean lEquals = true;
	
	        if (this.recordId == null) {
	            lEquals = lEquals && (that.recordId == null);
	        } else {
	            lEquals = lEquals && this.recordId.equals( that.recordId );
	        }
	
	        if (this.username == null) {
	            lEquals = lEquals && (that.username == null);
	        } else {
	            lEquals = lEquals && this.username.equals( that.username );
	        }
	
	        if (this.password == null) {
	            lEquals = lEquals && (that.password == null);
	        } else {
	            lEquals = lEquals && this.password.equals( that.password );
	        }
	
	        if (this.PIN == null) {
	            lEquals = lEquals && (that.PIN == null);
	        } else {
	            lEquals = lEquals && this.PIN.equals( that.PIN );
	        }
	
	        if (this.passwordHint == null) {
	            lEquals = lEquals && (that.passwordHint == null);
	        } else {
	            lEquals = lEquals && this.passwordHint.equals( that.passwordHint );
	        }
	
	        if (this.statusCode == null) {
	            lEquals = lEquals && (that.statusCode == null);
	        } else {
	            lEquals = lEquals && this.statusCode.equals( that.statusCode );
	        }
	
	        if (this.passwordChangeTime == null) {
	            lEquals = lEquals && (that.passwordChangeTime == null);
	        } else {
	            lEquals = lEquals && this.passwordChangeTime.equals( that.passwordChangeTime );
	        }
	
	        if (this.verificationQuestion1 == null) {
	            lEquals = lEquals && (that.verificationQuestion1 == null);
	        } else {
	            lEquals = lEquals && this.verificationQuestion1.equals( that.verificationQuestion1 );
	        }
	
	        if (this.verificationAnswer1 == null) {
	            lEquals = lEquals && (that.verificationAnswer1 == null);
	        } else {
	            lEquals = lEquals && this.verificationAnswer1.equals( that.verificationAnswer1 );
	        }
	
	        if (this.verificationQuestion2 == null) {
	            lEquals = lEquals && (that.verificationQuestion2 == null);
	        } else {
	            lEquals = lEquals && this.verificationQuestion2.equals( that.verificationQuestion2 );
	        }
	
	        if (this.verificationAnswer2 == null) {
	            lEquals = lEquals && (that.verificationAnswer2 == null);
	        } else {
	            lEquals = lEquals && this.verificationAnswer2.equals( that.verificationAnswer2 );
	        }
	
	        if (this.verificationQuestion3 == null) {
	            lEquals = lEquals && (that.verificationQuestion3 == null);
	        } else {
	            lEquals = lEquals && this.verificationQuestion3.equals( that.verificationQuestion3 );
	        }
	
	        if (this.verificationAnswer3 == null) {
	            lEquals = lEquals && (that.verificationAnswer3 == null);
	        } else {
	            lEquals = lEquals && this.verificationAnswer3.equals( that.verificationAnswer3 );
	        }
	
	        if (this.updatedBy == null) {
	            lEquals = lEquals && (that.updatedBy == null);
	        } else {
	            lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
	        }
	
	        if (this.updatedDate == null) {
	            lEquals = lEquals && (that.updatedDate == null);
	        } else {
	            lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
	        }
	
	        if (this.deleted == null) {
	            lEquals = lEquals && (that.deleted == null);
	        } else {
	            lEquals = lEquals && this.deleted.equals( that.deleted );
	        }
	
	        if (this.deletedBy == null) {
	            lEquals = lEquals && (that.deletedBy == null);
	        } else {
	            lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
	        }
	
	        if (this.deletedDate == null) {
	            lEquals = lEquals && (that.deletedDate == null);
	        } else {
	            lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
	        }
	
	
	        return lEquals;
	
	    } else {
	        // Any object of another type, and null, ends here, since instanceof is false for null.
	        return false;
	    }
    }

    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false here before the cast. Any
        // other matching object is passed to the typed overload.
        if ( !(other instanceof CustomerProprietaryNetworkInformationValue) ) return false;
        return this.equals( (CustomerProprietaryNetworkInformationValue) other );
    }

    public boolean equals(CustomerProprietaryNetworkInformationValue that) {
        // The same reference means equal without checking any fields.
        if (this == that) return true;
        if (null == that) return false;

        // The != test compares references: identical references, including two nulls, skip the
        // block. Otherwise, a null on either side means unequal, and only then is equals called.
        // The same three-step pattern repeats for each field below and returns false at the first
        // difference.
        if (this.recordId != that.recordId) {
	        if (this.recordId == null || that.recordId == null) {
	            return false;
	        }
	        if( !this.recordId.equals( that.recordId ) ) {
	            return false;
	        }
        }

        if (this.username != that.username) {
	        if (this.username == null || that.username == null) {
	            return false;
	        }
	        if( !this.username.equals( that.username ) ) {
	            return false;
	        }
        }

        if (this.password != that.password) {
	        if (this.password == null || that.password == null) {
	            return false;
	        }
	        if( !this.password.equals( that.password ) ) {
	            return false;
	        }
        }

        if (this.PIN != that.PIN) {
	        if (this.PIN == null || that.PIN == null) {
	            return false;
	        }
	        if( !this.PIN.equals( that.PIN ) ) {
	            return false;
	        }
        }

        if (this.passwordHint != that.passwordHint) {
	        if (this.passwordHint == null || that.passwordHint == null) {
	            return false;
	        }
	        if( !this.passwordHint.equals( that.passwordHint ) ) {
	            return false;
	        }
        }

        if (this.statusCode != that.statusCode) {
	        if (this.statusCode == null || that.statusCode == null) {
	            return false;
	        }
	        if( !this.statusCode.equals( that.statusCode ) ) {
	            return false;
	        }
        }

        // Both sides are typed Timestamp, so Timestamp.equals here also compares the nanosecond
        // part.
        if (this.passwordChangeTime != that.passwordChangeTime) {
	        if (this.passwordChangeTime == null || that.passwordChangeTime == null) {
	            return false;
	        }
	        if( !this.passwordChangeTime.equals( that.passwordChangeTime ) ) {
	            return false;
	        }
        }

        if (this.verificationQuestion1 != that.verificationQuestion1) {
	        if (this.verificationQuestion1 == null || that.verificationQuestion1 == null) {
	            return false;
	        }
	        if( !this.verificationQuestion1.equals( that.verificationQuestion1 ) ) {
	            return false;
	        }
        }

        if (this.verificationAnswer1 != that.verificationAnswer1) {
	        if (this.verificationAnswer1 == null || that.verificationAnswer1 == null) {
	            return false;
	        }
	        if( !this.verificationAnswer1.equals( that.verificationAnswer1 ) ) {
	            return false;
	        }
        }

        if (this.verificationQuestion2 != that.verificationQuestion2) {
	        if (this.verificationQuestion2 == null || that.verificationQuestion2 == null) {
	            return false;
	        }
	        if( !this.verificationQuestion2.equals( that.verificationQuestion2 ) ) {
	            return false;
	        }
        }

        if (this.verificationAnswer2 != that.verificationAnswer2) {
	        if (this.verificationAnswer2 == null || that.verificationAnswer2 == null) {
	            return false;
	        }
	        if( !this.verificationAnswer2.equals( that.verificationAnswer2 ) ) {
	            return false;
	        }
        }

        if (this.verificationQuestion3 != that.verificationQuestion3) {
	        if (this.verificationQuestion3 == null || that.verificationQuestion3 == null) {
	            return false;
	        }
	        if( !this.verificationQuestion3.equals( that.verificationQuestion3 ) ) {
	            return false;
	        }
        }

        if (this.verificationAnswer3 != that.verificationAnswer3) {
	        if (this.verificationAnswer3 == null || that.verificationAnswer3 == null) {
	            return false;
	        }
	        if( !this.verificationAnswer3.equals( that.verificationAnswer3 ) ) {
	            return false;
	        }
        }

        if (this.updatedBy != that.updatedBy) {
	        if (this.updatedBy == null || that.updatedBy == null) {
	            return false;
	        }
	        if( !this.updatedBy.equals( that.updatedBy ) ) {
	            return false;
	        }
        }

        if (this.updatedDate != that.updatedDate) {
	        if (this.updatedDate == null || that.updatedDate == null) {
	            return false;
	        }
	        if( !this.updatedDate.equals( that.updatedDate ) ) {
	            return false;
	        }
        }

        if (this.deleted != that.deleted) {
	        if (this.deleted == null || that.deleted == null) {
	            return false;
	        }
	        if( !this.deleted.equals( that.deleted ) ) {
	            return false;
	        }
        }

        if (this.deletedBy != that.deletedBy) {
	        if (this.deletedBy == null || that.deletedBy == null) {
	            return false;
	        }
	        if( !this.deletedBy.equals( that.deletedBy ) ) {
	            return false;
	        }
        }

        if (this.deletedDate != that.deletedDate) {
	        if (this.deletedDate == null || that.deletedDate == null) {
	            return false;
	        }
	        if( !this.deletedDate.equals( that.deletedDate ) ) {
	            return false;
	        }
        }


        // Reached only when all eighteen fields matched. primaryKey and the HasBeenSet flags play
        // no part, so two objects that differ only in which flags are raised still compare equal.
        return true;
    }

    public int hashCode() {
        // Combines the same fields as equals, in declaration order, so equal objects give equal
        // hashes, and a null field adds 0. For example, with recordId 5 the first step gives
        // 37*17+5=634. Each further step multiplies by 37 and adds the next field's hash, wrapping
        // silently on int overflow.
        int result = 17;

        result = 37 * result + (this.recordId != null ? this.recordId.hashCode() : 0);
        result = 37 * result + (this.username != null ? this.username.hashCode() : 0);
        result = 37 * result + (this.password != null ? this.password.hashCode() : 0);
        result = 37 * result + (this.PIN != null ? this.PIN.hashCode() : 0);
        result = 37 * result + (this.passwordHint != null ? this.passwordHint.hashCode() : 0);
        result = 37 * result + (this.statusCode != null ? this.statusCode.hashCode() : 0);
        result = 37 * result + (this.passwordChangeTime != null ? this.passwordChangeTime.hashCode() : 0);
        result = 37 * result + (this.verificationQuestion1 != null ? this.verificationQuestion1.hashCode() : 0);
        result = 37 * result + (this.verificationAnswer1 != null ? this.verificationAnswer1.hashCode() : 0);
        result = 37 * result + (this.verificationQuestion2 != null ? this.verificationQuestion2.hashCode() : 0);
        result = 37 * result + (this.verificationAnswer2 != null ? this.verificationAnswer2.hashCode() : 0);
        result = 37 * result + (this.verificationQuestion3 != null ? this.verificationQuestion3.hashCode() : 0);
        result = 37 * result + (this.verificationAnswer3 != null ? this.verificationAnswer3.hashCode() : 0);
        result = 37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
        result = 37 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
        result = 37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);
        result = 37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
        result = 37 * result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);



        return result;
    }

    /**
     * Returns a synchronized view backed by input, so writes made directly to input bypass its
     * lock. The Set overload is chosen over this one when the argument's static type is Set.
     */
    private static Collection wrapCollection(Collection input) {
        return Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection(Set input) {
        return Collections.synchronizedSet(input);
    }

    // Read Only mutable element wrappers
    private static Collection wrapReadOnly(Collection input) {
        return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(Set input) {
        return Collections.unmodifiableSet(input);
    }





    /**
     * Being an inner class, each instance carries a hidden reference to the outer value object,
     * and serializing it also serializes that outer object. Only getters are offered, but each one
     * reads the outer field at call time. The Timestamp and Date values they return are the outer
     * object's own instances.
     */
    private final class ReadOnlyCustomerProprietaryNetworkInformationValue
        implements Cloneable, Serializable
    {
        /**
         * Resolves to the enclosing instance, and all getters and equality go through it rather
         * than through copied fields.
         */
        private CustomerProprietaryNetworkInformationValue underlying() {
            return CustomerProprietaryNetworkInformationValue.this;
        }

        public Integer getRecordId()
        {
            return underlying().recordId;
        }

        public String getUsername()
        {
            return underlying().username;
        }

        public String getPassword()
        {
            return underlying().password;
        }

        public String getPIN()
        {
            return underlying().PIN;
        }

        public String getPasswordHint()
        {
            return underlying().passwordHint;
        }

        public Integer getStatusCode()
        {
            return underlying().statusCode;
        }

        public Timestamp getPasswordChangeTime()
        {
            return underlying().passwordChangeTime;
        }

        public String getVerificationQuestion1()
        {
            return underlying().verificationQuestion1;
        }

        public String getVerificationAnswer1()
        {
            return underlying().verificationAnswer1;
        }

        public String getVerificationQuestion2()
        {
            return underlying().verificationQuestion2;
        }

        public String getVerificationAnswer2()
        {
            return underlying().verificationAnswer2;
        }

        public String getVerificationQuestion3()
        {
            return underlying().verificationQuestion3;
        }

        public String getVerificationAnswer3()
        {
            return underlying().verificationAnswer3;
        }

        public Integer getUpdatedBy()
        {
            return underlying().updatedBy;
        }

        public Date getUpdatedDate()
        {
            return underlying().updatedDate;
        }

        public Boolean getDeleted()
        {
            return underlying().deleted;
        }

        public Integer getDeletedBy()
        {
            return underlying().deletedBy;
        }

        public Date getDeletedDate()
        {
            return underlying().deletedDate;
        }


        public int hashCode() {
            // Scaling by 101 makes the wrapper's hash differ from the wrapped object's while
            // staying consistent with equals below, since equal underlying objects give equal
            // products. For an underlying hash of 634 this returns 64034.
            return 101 * underlying().hashCode();
        }

        public boolean equals(Object o) {
            // Only another wrapper can be equal. A raw value object or null gives false, even when
            // it is the wrapped one.
            if (o instanceof ReadOnlyCustomerProprietaryNetworkInformationValue) {
                return this.equals((ReadOnlyCustomerProprietaryNetworkInformationValue)o);
            } else {
                return false;
            }
        }

        public boolean equals(ReadOnlyCustomerProprietaryNetworkInformationValue that) {
            // The null check matters when this overload is called directly with a null typed
            // argument. Equality then reduces to the outer class's field-by-field equals on the
            // two underlying objects.
            if (null == that) {
                return false;
            }
            return this.underlying().equals( that.underlying() );
        }


    }

}
