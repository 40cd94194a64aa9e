/*
 * Holds one contact record as a serializable, cloneable value: a contact id that doubles as the
 * primary key, a name and title, four phone groups (phone, alternate, mobile, fax) split into
 * numeric parts, an e-mail string, and update and deletion audit fields. Each of the twenty-four
 * data fields has a flag that its setter turns on. That lets a caller tell a field set to null
 * from one never set. The no-argument constructor leaves every flag off, while the other two
 * constructors turn all of them on. equals, isIdentical and hashCode use the data fields only and
 * ignore the flags and primaryKey, and a private inner class gives a getter-only view over the
 * live fields of its enclosing instance.
 */
package com.valvirio.inventory.vo;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public class ContactValue
      extends com.valvirio.vo.AbstractAuditedEJBEntityValue
      implements java.io.Serializable, java.lang.Cloneable
{
    //##########################
    //######## Fields ##########
    //##########################

    /**
    * CONTACT_ID
    */
    private java.lang.Integer contactId;
    /**
     * Starts false and turns true only through setContactId, which the full constructor and
     * setPrimaryKey both go through, or through the copy constructor or clone. hasIdentity returns
     * this flag directly.
     */
    private boolean contactIdHasBeenSet = false;


    /**
    * NAME
    */
    private java.lang.String name;
    /**
     * Each flag records that the matching setter was called, not that the value is non-null: after
     * setName(null), name is null but nameHasBeenSet is true.
     */
    private boolean nameHasBeenSet = false;


    /**
    * TITLE
    */
    private java.lang.String title;
    private boolean titleHasBeenSet = false;


    /**
    * PHONE_AREA_CODE
    */
    private java.math.BigDecimal phoneAreaCode;
    /**
     * Phone numbers are stored in separate BigDecimal parts, each with its own flag. Setting only
     * the area code leaves the exchange, line and extension flags false.
     */
    private boolean phoneAreaCodeHasBeenSet = false;


    /**
    * PHONE_EXCHANGE
    */
    private java.math.BigDecimal phoneExchange;
    private boolean phoneExchangeHasBeenSet = false;


    /**
    * PHONE_LINE
    */
    private java.math.BigDecimal phoneLine;
    private boolean phoneLineHasBeenSet = false;


    /**
    * PHONE_EXTENSION
    */
    private java.math.BigDecimal phoneExtension;
    private boolean phoneExtensionHasBeenSet = false;


    /**
    * ALTERNATE_PHONE_AREA_CODE
    */
    private java.math.BigDecimal alternatePhoneAreaCode;
    private boolean alternatePhoneAreaCodeHasBeenSet = false;


    /**
    * ALTERNATE_PHONE_EXCHANGE
    */
    private java.math.BigDecimal alternatePhoneExchange;
    private boolean alternatePhoneExchangeHasBeenSet = false;


    /**
    * ALTERNATE_PHONE_LINE
    */
    private java.math.BigDecimal alternatePhoneLine;
    private boolean alternatePhoneLineHasBeenSet = false;


    /**
    * ALTERNATE_PHONE_EXTENSION
    */
    private java.math.BigDecimal alternatePhoneExtension;
    private boolean alternatePhoneExtensionHasBeenSet = false;


    /**
    * MOBILE_PHONE_AREA_CODE
    */
    private java.math.BigDecimal mobilePhoneAreaCode;
    private boolean mobilePhoneAreaCodeHasBeenSet = false;


    /**
    * MOBILE_PHONE_EXCHANGE
    */
    private java.math.BigDecimal mobilePhoneExchange;
    private boolean mobilePhoneExchangeHasBeenSet = false;


    /**
    * MOBILE_PHONE_LINE
    */
    private java.math.BigDecimal mobilePhoneLine;
    private boolean mobilePhoneLineHasBeenSet = false;


    /**
    * MOBILE_PHONE_EXTENSION
    */
    private java.math.BigDecimal mobilePhoneExtension;
    private boolean mobilePhoneExtensionHasBeenSet = false;


    /**
    * FAX_AREA_CODE
    */
    private java.math.BigDecimal faxAreaCode;
    /**
     * The fax group has three parts and no extension field, unlike the phone, alternate and mobile
     * groups, which have four each.
     */
    private boolean faxAreaCodeHasBeenSet = false;


    /**
    * FAX_EXCHANGE
    */
    private java.math.BigDecimal faxExchange;
    private boolean faxExchangeHasBeenSet = false;


    /**
    * FAX_LINE
    */
    private java.math.BigDecimal faxLine;
    private boolean faxLineHasBeenSet = false;


    /**
    * E_MAIL
    */
    private java.lang.String EMail;
    /**
     * The field, its flag, getter, setter and flag query all use the capitalised EMail spelling,
     * so any code that looks members up by name must match it exactly.
     */
    private boolean EMailHasBeenSet = false;


    /**
    * UPDATED_BY
    */
    private java.lang.Integer updatedBy;
    /**
     * The audit fields keep their own flags here even though their accessors override supertype
     * methods.
     */
    private boolean updatedByHasBeenSet = false;


    /**
    * UPDATED_DATE
    */
    private java.util.Date updatedDate;
    private boolean updatedDateHasBeenSet = false;


    /**
    * DELETED
    */
    private java.lang.Boolean deleted;
    /**
     * deleted is a Boolean object, so it can be null, true or false, and its flag is tracked apart
     * from all three values.
     */
    private boolean deletedHasBeenSet = false;


    /**
    * DELETED_BY
    */
    private java.lang.Integer deletedBy;
    private boolean deletedByHasBeenSet = false;


    /**
    * DELETED_DATE
    */
    private java.util.Date deletedDate;
    private boolean deletedDateHasBeenSet = false;


    /**
     * primary key
     */
    private java.lang.Integer primaryKey;

    //##############################
    //######## Constructors ########
    //##############################

    public ContactValue() { }

    /**
     * Goes through every setter, so all twenty-four flags end up true even when an argument is
     * null. Many neighbouring parameters share the BigDecimal type, so arguments passed in the
     * wrong order still compile and are stored in the wrong fields.
     */
    public ContactValue(
	    final java.lang.Integer contactId,
	    final java.lang.String name,
	    final java.lang.String title,
	    final java.math.BigDecimal phoneAreaCode,
	    final java.math.BigDecimal phoneExchange,
	    final java.math.BigDecimal phoneLine,
	    final java.math.BigDecimal phoneExtension,
	    final java.math.BigDecimal alternatePhoneAreaCode,
	    final java.math.BigDecimal alternatePhoneExchange,
	    final java.math.BigDecimal alternatePhoneLine,
	    final java.math.BigDecimal alternatePhoneExtension,
	    final java.math.BigDecimal mobilePhoneAreaCode,
	    final java.math.BigDecimal mobilePhoneExchange,
	    final java.math.BigDecimal mobilePhoneLine,
	    final java.math.BigDecimal mobilePhoneExtension,
	    final java.math.BigDecimal faxAreaCode,
	    final java.math.BigDecimal faxExchange,
	    final java.math.BigDecimal faxLine,
	    final java.lang.String EMail,
	    final java.lang.Integer updatedBy,
	    final java.util.Date updatedDate,
	    final java.lang.Boolean deleted,
	    final java.lang.Integer deletedBy,
	    final java.util.Date deletedDate) {
        // setContactId also writes primaryKey, so the key is already in step before the remaining
        // setters run.
        setContactId( contactId );
        setName( name );
        setTitle( title );
        setPhoneAreaCode( phoneAreaCode );
        setPhoneExchange( phoneExchange );
        setPhoneLine( phoneLine );
        setPhoneExtension( phoneExtension );
        setAlternatePhoneAreaCode( alternatePhoneAreaCode );
        setAlternatePhoneExchange( alternatePhoneExchange );
        setAlternatePhoneLine( alternatePhoneLine );
        setAlternatePhoneExtension( alternatePhoneExtension );
        setMobilePhoneAreaCode( mobilePhoneAreaCode );
        setMobilePhoneExchange( mobilePhoneExchange );
        setMobilePhoneLine( mobilePhoneLine );
        setMobilePhoneExtension( mobilePhoneExtension );
        setFaxAreaCode( faxAreaCode );
        setFaxExchange( faxExchange );
        setFaxLine( faxLine );
        setEMail( EMail );
        setUpdatedBy( updatedBy );
        setUpdatedDate( updatedDate );
        setDeleted( deleted );
        setDeletedBy( deletedBy );
        setDeletedDate( deletedDate );
	// Reassigns the value setContactId already stored, so primaryKey equals contactId when
	// construction ends.
	this.primaryKey = getContactId();
    }

    /**
     * Reads the other value's fields directly rather than through its getters and marks every flag
     * true, whatever flags the source had. References are copied as they are, so both values share
     * the same Date and BigDecimal instances. Passing null throws NullPointerException on the
     * first field read.
     */
    public ContactValue(final ContactValue otherValue) {
        this.contactId = otherValue.contactId;
        // Forced to true even when otherValue never had its contactId set, so the copy reports
        // identity through hasIdentity while the source does not.
        this.contactIdHasBeenSet = true;

        this.name = otherValue.name;
        this.nameHasBeenSet = true;

        this.title = otherValue.title;
        this.titleHasBeenSet = true;

        this.phoneAreaCode = otherValue.phoneAreaCode;
        this.phoneAreaCodeHasBeenSet = true;

        this.phoneExchange = otherValue.phoneExchange;
        this.phoneExchangeHasBeenSet = true;

        this.phoneLine = otherValue.phoneLine;
        this.phoneLineHasBeenSet = true;

        this.phoneExtension = otherValue.phoneExtension;
        this.phoneExtensionHasBeenSet = true;

        this.alternatePhoneAreaCode = otherValue.alternatePhoneAreaCode;
        this.alternatePhoneAreaCodeHasBeenSet = true;

        this.alternatePhoneExchange = otherValue.alternatePhoneExchange;
        this.alternatePhoneExchangeHasBeenSet = true;

        this.alternatePhoneLine = otherValue.alternatePhoneLine;
        this.alternatePhoneLineHasBeenSet = true;

        this.alternatePhoneExtension = otherValue.alternatePhoneExtension;
        this.alternatePhoneExtensionHasBeenSet = true;

        this.mobilePhoneAreaCode = otherValue.mobilePhoneAreaCode;
        this.mobilePhoneAreaCodeHasBeenSet = true;

        this.mobilePhoneExchange = otherValue.mobilePhoneExchange;
        this.mobilePhoneExchangeHasBeenSet = true;

        this.mobilePhoneLine = otherValue.mobilePhoneLine;
        this.mobilePhoneLineHasBeenSet = true;

        this.mobilePhoneExtension = otherValue.mobilePhoneExtension;
        this.mobilePhoneExtensionHasBeenSet = true;

        this.faxAreaCode = otherValue.faxAreaCode;
        this.faxAreaCodeHasBeenSet = true;

        this.faxExchange = otherValue.faxExchange;
        this.faxExchangeHasBeenSet = true;

        this.faxLine = otherValue.faxLine;
        this.faxLineHasBeenSet = true;

        this.EMail = otherValue.EMail;
        this.EMailHasBeenSet = true;

        this.updatedBy = otherValue.updatedBy;
        this.updatedByHasBeenSet = true;

        // The copy and the source now hold the same Date object, so mutating it through
        // getUpdatedDate on one is visible through the other.
        this.updatedDate = otherValue.updatedDate;
        this.updatedDateHasBeenSet = true;

        this.deleted = otherValue.deleted;
        this.deletedHasBeenSet = true;

        this.deletedBy = otherValue.deletedBy;
        this.deletedByHasBeenSet = true;

        this.deletedDate = otherValue.deletedDate;
        this.deletedDateHasBeenSet = true;

        // The key comes from the copied contactId, not from otherValue.primaryKey. In the shown
        // setters the two never differ.
        this.primaryKey = getContactId();
    }

    //#############################
    //##### accessor methods ######
    //#############################

    public java.lang.Integer getPrimaryKey() { return primaryKey; }
    /**
     * Writes primaryKey and then delegates to setContactId, which writes the same value to
     * primaryKey again and marks the id as set. setPrimaryKey(7) leaves contactId 7, primaryKey 7
     * and contactIdHasBeenSet true.
     */
    public void setPrimaryKey( final java.lang.Integer primaryKey ) {
        this.primaryKey = primaryKey;
	this.setContactId( primaryKey );
    }

    /**
    * CONTACT_ID
    */
    public java.lang.Integer getContactId() {
        return contactId;
    }

    public void setContactId( final java.lang.Integer contactId ) {
        // A null argument is stored as-is and also clears primaryKey through the assignment below,
        // yet the flag still turns true, so hasIdentity reports true with a null id.
        this.contactId = contactId;

        this.contactIdHasBeenSet = true;
	// Keeps primaryKey equal to contactId whenever the id changes through this setter.
	this.primaryKey = contactId;
    }

    public boolean contactIdHasBeenSet() {
        return contactIdHasBeenSet;
    }

    /**
    * NAME
    */
    public java.lang.String getName() {
        return name;
    }

    /**
     * Setters store the argument unchanged, without trimming or validation, and each setter
     * touches only its own field and flag.
     */
    public void setName( final java.lang.String name ) {
        this.name = name;

        this.nameHasBeenSet = true;
    }

    public boolean nameHasBeenSet() {
        return nameHasBeenSet;
    }

    /**
    * TITLE
    */
    public java.lang.String getTitle() {
        return title;
    }

    public void setTitle( final java.lang.String title ) {
        this.title = title;

        this.titleHasBeenSet = true;
    }

    public boolean titleHasBeenSet() {
        return titleHasBeenSet;
    }

    /**
    * PHONE_AREA_CODE
    */
    public java.math.BigDecimal getPhoneAreaCode() {
        return phoneAreaCode;
    }

    /**
     * The BigDecimal is kept with the scale it arrives with. A value built from "212" and one
     * built from "212.0" are stored differently, and equals and hashCode then treat the two
     * contacts as different.
     */
    public void setPhoneAreaCode( final java.math.BigDecimal phoneAreaCode ) {
        this.phoneAreaCode = phoneAreaCode;

        this.phoneAreaCodeHasBeenSet = true;
    }

    public boolean phoneAreaCodeHasBeenSet() {
        return phoneAreaCodeHasBeenSet;
    }

    /**
    * PHONE_EXCHANGE
    */
    public java.math.BigDecimal getPhoneExchange() {
        return phoneExchange;
    }

    public void setPhoneExchange( final java.math.BigDecimal phoneExchange ) {
        this.phoneExchange = phoneExchange;

        this.phoneExchangeHasBeenSet = true;
    }

    public boolean phoneExchangeHasBeenSet() {
        return phoneExchangeHasBeenSet;
    }

    /**
    * PHONE_LINE
    */
    public java.math.BigDecimal getPhoneLine() {
        return phoneLine;
    }

    public void setPhoneLine( final java.math.BigDecimal phoneLine ) {
        this.phoneLine = phoneLine;

        this.phoneLineHasBeenSet = true;
    }

    public boolean phoneLineHasBeenSet() {
        return phoneLineHasBeenSet;
    }

    /**
    * PHONE_EXTENSION
    */
    public java.math.BigDecimal getPhoneExtension() {
        return phoneExtension;
    }

    public void setPhoneExtension( final java.math.BigDecimal phoneExtension ) {
        this.phoneExtension = phoneExtension;

        this.phoneExtensionHasBeenSet = true;
    }

    public boolean phoneExtensionHasBeenSet() {
        return phoneExtensionHasBeenSet;
    }

    /**
    * ALTERNATE_PHONE_AREA_CODE
    */
    public java.math.BigDecimal getAlternatePhoneAreaCode() {
        return alternatePhoneAreaCode;
    }

    public void setAlternatePhoneAreaCode( final java.math.BigDecimal alternatePhoneAreaCode ) {
        this.alternatePhoneAreaCode = alternatePhoneAreaCode;

        this.alternatePhoneAreaCodeHasBeenSet = true;
    }

    public boolean alternatePhoneAreaCodeHasBeenSet() {
        return alternatePhoneAreaCodeHasBeenSet;
    }

    /**
    * ALTERNATE_PHONE_EXCHANGE
    */
    public java.math.BigDecimal getAlternatePhoneExchange() {
        return alternatePhoneExchange;
    }

    public void setAlternatePhoneExchange( final java.math.BigDecimal alternatePhoneExchange ) {
        this.alternatePhoneExchange = alternatePhoneExchange;

        this.alternatePhoneExchangeHasBeenSet = true;
    }

    public boolean alternatePhoneExchangeHasBeenSet() {
        return alternatePhoneExchangeHasBeenSet;
    }

    /**
    * ALTERNATE_PHONE_LINE
    */
    public java.math.BigDecimal getAlternatePhoneLine() {
        return alternatePhoneLine;
    }

    public void setAlternatePhoneLine( final java.math.BigDecimal alternatePhoneLine ) {
        this.alternatePhoneLine = alternatePhoneLine;

        this.alternatePhoneLineHasBeenSet = true;
    }

    public boolean alternatePhoneLineHasBeenSet() {
        return alternatePhoneLineHasBeenSet;
    }

    /**
    * ALTERNATE_PHONE_EXTENSION
    */
    public java.math.BigDecimal getAlternatePhoneExtension() {
        return alternatePhoneExtension;
    }

    public void setAlternatePhoneExtension( final java.math.BigDecimal alternatePhoneExtension ) {
        this.alternatePhoneExtension = alternatePhoneExtension;

        this.alternatePhoneExtensionHasBeenSet = true;
    }

    public boolean alternatePhoneExtensionHasBeenSet() {
        return alternatePhoneExtensionHasBeenSet;
    }

    /**
    * MOBILE_PHONE_AREA_CODE
    */
    public java.math.BigDecimal getMobilePhoneAreaCode() {
        return mobilePhoneAreaCode;
    }

    public void setMobilePhoneAreaCode( final java.math.BigDecimal mobilePhoneAreaCode ) {
        this.mobilePhoneAreaCode = mobilePhoneAreaCode;

        this.mobilePhoneAreaCodeHasBeenSet = true;
    }

    public boolean mobilePhoneAreaCodeHasBeenSet() {
        return mobilePhoneAreaCodeHasBeenSet;
    }

    /**
    * MOBILE_PHONE_EXCHANGE
    */
    public java.math.BigDecimal getMobilePhoneExchange() {
        return mobilePhoneExchange;
    }

    public void setMobilePhoneExchange( final java.math.BigDecimal mobilePhoneExchange ) {
        this.mobilePhoneExchange = mobilePhoneExchange;

        this.mobilePhoneExchangeHasBeenSet = true;
    }

    public boolean mobilePhoneExchangeHasBeenSet() {
        return mobilePhoneExchangeHasBeenSet;
    }

    /**
    * MOBILE_PHONE_LINE
    */
    public java.math.BigDecimal getMobilePhoneLine() {
        return mobilePhoneLine;
    }

    public void setMobilePhoneLine( final java.math.BigDecimal mobilePhoneLine ) {
        this.mobilePhoneLine = mobilePhoneLine;

        this.mobilePhoneLineHasBeenSet = true;
    }

    public boolean mobilePhoneLineHasBeenSet() {
        return mobilePhoneLineHasBeenSet;
    }

    /**
    * MOBILE_PHONE_EXTENSION
    */
    public java.math.BigDecimal getMobilePhoneExtension() {
        return mobilePhoneExtension;
    }

    public void setMobilePhoneExtension( final java.math.BigDecimal mobilePhoneExtension ) {
        this.mobilePhoneExtension = mobilePhoneExtension;

        this.mobilePhoneExtensionHasBeenSet = true;
    }

    public boolean mobilePhoneExtensionHasBeenSet() {
        return mobilePhoneExtensionHasBeenSet;
    }

    /**
    * FAX_AREA_CODE
    */
    public java.math.BigDecimal getFaxAreaCode() {
        return faxAreaCode;
    }

    public void setFaxAreaCode( final java.math.BigDecimal faxAreaCode ) {
        this.faxAreaCode = faxAreaCode;

        this.faxAreaCodeHasBeenSet = true;
    }

    public boolean faxAreaCodeHasBeenSet() {
        return faxAreaCodeHasBeenSet;
    }

    /**
    * FAX_EXCHANGE
    */
    public java.math.BigDecimal getFaxExchange() {
        return faxExchange;
    }

    public void setFaxExchange( final java.math.BigDecimal faxExchange ) {
        this.faxExchange = faxExchange;

        this.faxExchangeHasBeenSet = true;
    }

    public boolean faxExchangeHasBeenSet() {
        return faxExchangeHasBeenSet;
    }

    /**
    * FAX_LINE
    */
    public java.math.BigDecimal getFaxLine() {
        return faxLine;
    }

    public void setFaxLine( final java.math.BigDecimal faxLine ) {
        this.faxLine = faxLine;

        this.faxLineHasBeenSet = true;
    }

    public boolean faxLineHasBeenSet() {
        return faxLineHasBeenSet;
    }

    /**
    * E_MAIL
    */
    public java.lang.String getEMail() {
        return EMail;
    }

    /**
     * No format check is made on the address, so an empty or malformed string is stored and marked
     * as set.
     */
    public void setEMail( final java.lang.String EMail ) {
        this.EMail = EMail;

        this.EMailHasBeenSet = true;
    }

    public boolean EMailHasBeenSet() {
        return EMailHasBeenSet;
    }

    /**
    * UPDATED_BY
    */
    @Override
    public java.lang.Integer getUpdatedBy() {
        // Overrides the supertype getter, so supertype code that asks for the updater reads this
        // field.
        return updatedBy;
    }

    /**
     * Overrides the supertype setter, so supertype code that records an update both stores the
     * value here and turns on updatedByHasBeenSet.
     */
    @Override
    public void setUpdatedBy( final java.lang.Integer updatedBy ) {
        this.updatedBy = updatedBy;

        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    /**
    * UPDATED_DATE
    */
    @Override
    public java.util.Date getUpdatedDate() {
        return updatedDate;
    }

    @Override
    public void setUpdatedDate( final java.util.Date updatedDate ) {
        // The Date reference is kept, not copied, so later changes the caller makes to that Date
        // object show up in this value.
        this.updatedDate = updatedDate;

        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    /**
    * DELETED
    */
    @Override
    public java.lang.Boolean getDeleted() {
        return deleted;
    }

    @Override
    public void setDeleted( final java.lang.Boolean deleted ) {
        // Only the deleted field changes here; deletedBy and deletedDate keep their values until
        // their own setters are called.
        this.deleted = deleted;

        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    /**
    * DELETED_BY
    */
    @Override
    public java.lang.Integer getDeletedBy() {
        return deletedBy;
    }

    @Override
    public void setDeletedBy( final java.lang.Integer deletedBy ) {
        this.deletedBy = deletedBy;

        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    /**
    * DELETED_DATE
    */
    @Override
    public java.util.Date getDeletedDate() {
        return deletedDate;
    }

    @Override
    public void setDeletedDate( final java.util.Date deletedDate ) {
        // Like updatedDate, the Date reference is kept, not copied.
        this.deletedDate = deletedDate;

        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }


    //#################################
    //#### toString,equals,hashCode ###
    //#### Cloneable,ReadOnlyProxy ####
    //#################################

    @Override
    public String toString() {
        // Builds a single line of name=value pairs in field order, separated by spaces and wrapped
        // in braces. A value with contactId 5, name "Sales" and all else null prints as
        // {contactId=5 name=Sales title=null ...}. Strings are not quoted, nulls print as the word
        // null, and dates use Date.toString.
        StringBuffer buffer = new StringBuffer();

        buffer.append('{');

        buffer.append( "contactId=" + getContactId() );
        buffer.append( " name=" + getName() );
        buffer.append( " title=" + getTitle() );
        buffer.append( " phoneAreaCode=" + getPhoneAreaCode() );
        buffer.append( " phoneExchange=" + getPhoneExchange() );
        buffer.append( " phoneLine=" + getPhoneLine() );
        buffer.append( " phoneExtension=" + getPhoneExtension() );
        buffer.append( " alternatePhoneAreaCode=" + getAlternatePhoneAreaCode() );
        buffer.append( " alternatePhoneExchange=" + getAlternatePhoneExchange() );
        buffer.append( " alternatePhoneLine=" + getAlternatePhoneLine() );
        buffer.append( " alternatePhoneExtension=" + getAlternatePhoneExtension() );
        buffer.append( " mobilePhoneAreaCode=" + getMobilePhoneAreaCode() );
        buffer.append( " mobilePhoneExchange=" + getMobilePhoneExchange() );
        buffer.append( " mobilePhoneLine=" + getMobilePhoneLine() );
        buffer.append( " mobilePhoneExtension=" + getMobilePhoneExtension() );
        buffer.append( " faxAreaCode=" + getFaxAreaCode() );
        buffer.append( " faxExchange=" + getFaxExchange() );
        buffer.append( " faxLine=" + getFaxLine() );
        buffer.append( " EMail=" + getEMail() );
        buffer.append( " updatedBy=" + getUpdatedBy() );
        buffer.append( " updatedDate=" + getUpdatedDate() );
        buffer.append( " deleted=" + getDeleted() );
        buffer.append( " deletedBy=" + getDeletedBy() );
        buffer.append( " deletedDate=" + getDeletedDate() );

        buffer.append('}');

        return buffer.toString();
    }

    /**
     * True once setContactId has been called, even with null. The no-argument constructor alone
     * leaves it false.
     */
    protected boolean hasIdentity() { return contactIdHasBeenSet; }
    
    /**
     * Compares all twenty-four data fields with a null-safe check and returns false for null or
     * for any object that is not a ContactValue. The result matches equals(ContactValue) for a
     * non-null argument, but it has no reference-equality shortcut. Once lEquals turns false, the
     * && stops the remaining equals calls, though the null checks still run.
     */
    public boolean isIdentical(final Object other) {
        if (other instanceof ContactValue) {
            ContactValue that = (ContactValue) other;

            boolean lEquals = true;
            // Two nulls count as equal and null against a value counts as unequal. When this side
            // is non-null and the other is null, the JDK equals of these field types returns
            // false.
            if( this.contactId == null ) {
                lEquals = lEquals && (that.contactId == null);
            }
            else {
                lEquals = lEquals && this.contactId.equals( that.contactId );
            }

            if( this.name == null ) {
                lEquals = lEquals && (that.name == null);
            }
            else {
                lEquals = lEquals && this.name.equals( that.name );
            }

            if( this.title == null ) {
                lEquals = lEquals && (that.title == null);
            }
            else {
                lEquals = lEquals && this.title.equals( that.title );
            }

            if( this.phoneAreaCode == null ) {
                lEquals = lEquals && (that.phoneAreaCode == null);
            }
            else {
                lEquals = lEquals && this.phoneAreaCode.equals( that.phoneAreaCode );
            }

            if( this.phoneExchange == null ) {
                lEquals = lEquals && (that.phoneExchange == null);
            }
            else {
                lEquals = lEquals && this.phoneExchange.equals( that.phoneExchange );
            }

            if( this.phoneLine == null ) {
                lEquals = lEquals && (that.phoneLine == null);
            }
            else {
                lEquals = lEquals && this.phoneLine.equals( that.phoneLine );
            }

            if( this.phoneExtension == null ) {
                lEquals = lEquals && (that.phoneExtension == null);
            }
            else {
                lEquals = lEquals && this.phoneExtension.equals( that.phoneExtension );
            }

            if( this.alternatePhoneAreaCode == null ) {
                lEquals = lEquals && (that.alternatePhoneAreaCode == null);
            }
            else {
                lEquals = lEquals && this.alternatePhoneAreaCode.equals( that.alternatePhoneAreaCode );
            }

            if( this.alternatePhoneExchange == null ) {
                lEquals = lEquals && (that.alternatePhoneExchange == null);
            }
            else {
                lEquals = lEquals && this.alternatePhoneExchange.equals( that.alternatePhoneExchange );
            }

            if( this.alternatePhoneLine == null ) {
                lEquals = lEquals && (that.alternatePhoneLine == null);
            }
            else {
                lEquals = lEquals && this.alternatePhoneLine.equals( that.alternatePhoneLine );
            }

            if( this.alternatePhoneExtension == null ) {
                lEquals = lEquals && (that.alternatePhoneExtension == null);
            }
            else {
                lEquals = lEquals && this.alternatePhoneExtension.equals( that.alternatePhoneExtension );
            }

            if( this.mobilePhoneAreaCode == null ) {
                lEquals = lEquals && (that.mobilePhoneAreaCode == null);
            }
            else {
                lEquals = lEquals && this.mobilePhoneAreaCode.equals( that.mobilePhoneAreaCode );
            }

            if( this.mobilePhoneExchange == null ) {
                lEquals = lEquals && (that.mobilePhoneExchange == null);
            }
            else {
                lEquals = lEquals && this.mobilePhoneExchange.equals( that.mobilePhoneExchange );
            }

            if( this.mobilePhoneLine == null ) {
                lEquals = lEquals && (that.mobilePhoneLine == null);
            }
            else {
                lEquals = lEquals && this.mobilePhoneLine.equals( that.mobilePhoneLine );
            }

            if( this.mobilePhoneExtension == null ) {
                lEquals = lEquals && (that.mobilePhoneExtension == null);
            }
            else {
                lEquals = lEquals && this.mobilePhoneExtension.equals( that.mobilePhoneExtension );
            }

            if( this.faxAreaCode == null ) {
                lEquals = lEquals && (that.faxAreaCode == null);
            }
            else {
                lEquals = lEquals && this.faxAreaCode.equals( that.faxAreaCode );
            }

            if( this.faxExchange == null ) {
                lEquals = lEquals && (that.faxExchange == null);
            }
            else {
                lEquals = lEquals && this.faxExchange.equals( that.faxExchange );
            }

            if( this.faxLine == null ) {
                lEquals = lEquals && (that.faxLine == null);
            }
            else {
                lEquals = lEquals && this.faxLine.equals( that.faxLine );
            }

            if( this.EMail == null ) {
                lEquals = lEquals && (that.EMail == null);
            }
            else {
                lEquals = lEquals && this.EMail.equals( that.EMail );
            }

            if( this.updatedBy == null ) {
                lEquals = lEquals && (that.updatedBy == null);
            }
            else {
                lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
            }

            if( this.updatedDate == null ) {
                lEquals = lEquals && (that.updatedDate == null);
            }
            else {
                lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
            }

            if( this.deleted == null ) {
                lEquals = lEquals && (that.deleted == null);
            }
            else {
                lEquals = lEquals && this.deleted.equals( that.deleted );
            }

            if( this.deletedBy == null ) {
                lEquals = lEquals && (that.deletedBy == null);
            }
            else {
                lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
            }

            if( this.deletedDate == null ) {
                lEquals = lEquals && (that.deletedDate == null);
            }
            else {
                lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
            }

            return lEquals;
        }
        else {
            return false;
        }
    }

    /**
     * instanceof is false for null, so null returns false here without reaching the typed
     * overload. A caller whose argument is statically a ContactValue skips this method and binds
     * straight to equals(ContactValue).
     */
    @Override
    public boolean equals( final Object other ) {
        if( !(other instanceof ContactValue) ) return false;
        return this.equals( (ContactValue) other );
    }

    /**
     * Returns true at once for the same reference and false for null. For each field, the != test
     * first skips the equals call when both sides hold the same instance or both are null.
     */
    public boolean equals(final ContactValue that) {
        if( this == that ) return true;
        if( null == that ) return false;

        // Example: contactId 5 on both sides as two distinct Integer objects passes the != test,
        // both are non-null, and Integer.equals returns true, so checking moves on to name.
        if( this.contactId != that.contactId ) {
            if( this.contactId == null || that.contactId == null ) return false;
            if( !this.contactId.equals( that.contactId ) ) return false;
        }

        if( this.name != that.name ) {
            if( this.name == null || that.name == null ) return false;
            if( !this.name.equals( that.name ) ) return false;
        }

        if( this.title != that.title ) {
            if( this.title == null || that.title == null ) return false;
            if( !this.title.equals( that.title ) ) return false;
        }

        // BigDecimal.equals also compares scale, so area code 212 and 212.00 make the whole
        // contacts unequal even though compareTo would report them as the same number.
        if( this.phoneAreaCode != that.phoneAreaCode ) {
            if( this.phoneAreaCode == null || that.phoneAreaCode == null ) return false;
            if( !this.phoneAreaCode.equals( that.phoneAreaCode ) ) return false;
        }

        if( this.phoneExchange != that.phoneExchange ) {
            if( this.phoneExchange == null || that.phoneExchange == null ) return false;
            if( !this.phoneExchange.equals( that.phoneExchange ) ) return false;
        }

        if( this.phoneLine != that.phoneLine ) {
            if( this.phoneLine == null || that.phoneLine == null ) return false;
            if( !this.phoneLine.equals( that.phoneLine ) ) return false;
        }

        if( this.phoneExtension != that.phoneExtension ) {
            if( this.phoneExtension == null || that.phoneExtension == null ) return false;
            if( !this.phoneExtension.equals( that.phoneExtension ) ) return false;
        }

        if( this.alternatePhoneAreaCode != that.alternatePhoneAreaCode ) {
            if( this.alternatePhoneAreaCode == null || that.alternatePhoneAreaCode == null ) return false;
            if( !this.alternatePhoneAreaCode.equals( that.alternatePhoneAreaCode ) ) return false;
        }

        if( this.alternatePhoneExchange != that.alternatePhoneExchange ) {
            if( this.alternatePhoneExchange == null || that.alternatePhoneExchange == null ) return false;
            if( !this.alternatePhoneExchange.equals( that.alternatePhoneExchange ) ) return false;
        }

        if( this.alternatePhoneLine != that.alternatePhoneLine ) {
            if( this.alternatePhoneLine == null || that.alternatePhoneLine == null ) return false;
            if( !this.alternatePhoneLine.equals( that.alternatePhoneLine ) ) return false;
        }

        if( this.alternatePhoneExtension != that.alternatePhoneExtension ) {
            if( this.alternatePhoneExtension == null || that.alternatePhoneExtension == null ) return false;
            if( !this.alternatePhoneExtension.equals( that.alternatePhoneExtension ) ) return false;
        }

        if( this.mobilePhoneAreaCode != that.mobilePhoneAreaCode ) {
            if( this.mobilePhoneAreaCode == null || that.mobilePhoneAreaCode == null ) return false;
            if( !this.mobilePhoneAreaCode.equals( that.mobilePhoneAreaCode ) ) return false;
        }

        if( this.mobilePhoneExchange != that.mobilePhoneExchange ) {
            if( this.mobilePhoneExchange == null || that.mobilePhoneExchange == null ) return false;
            if( !this.mobilePhoneExchange.equals( that.mobilePhoneExchange ) ) return false;
        }

        if( this.mobilePhoneLine != that.mobilePhoneLine ) {
            if( this.mobilePhoneLine == null || that.mobilePhoneLine == null ) return false;
            if( !this.mobilePhoneLine.equals( that.mobilePhoneLine ) ) return false;
        }

        if( this.mobilePhoneExtension != that.mobilePhoneExtension ) {
            if( this.mobilePhoneExtension == null || that.mobilePhoneExtension == null ) return false;
            if( !this.mobilePhoneExtension.equals( that.mobilePhoneExtension ) ) return false;
        }

        if( this.faxAreaCode != that.faxAreaCode ) {
            if( this.faxAreaCode == null || that.faxAreaCode == null ) return false;
            if( !this.faxAreaCode.equals( that.faxAreaCode ) ) return false;
        }

        if( this.faxExchange != that.faxExchange ) {
            if( this.faxExchange == null || that.faxExchange == null ) return false;
            if( !this.faxExchange.equals( that.faxExchange ) ) return false;
        }

        if( this.faxLine != that.faxLine ) {
            if( this.faxLine == null || that.faxLine == null ) return false;
            if( !this.faxLine.equals( that.faxLine ) ) return false;
        }

        if( this.EMail != that.EMail ) {
            if( this.EMail == null || that.EMail == null ) return false;
            if( !this.EMail.equals( that.EMail ) ) return false;
        }

        if( this.updatedBy != that.updatedBy ) {
            if( this.updatedBy == null || that.updatedBy == null ) return false;
            if( !this.updatedBy.equals( that.updatedBy ) ) return false;
        }

        // Date.equals compares millisecond times, so two distinct Date objects for the same
        // instant pass this check.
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

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Relies on super.clone for a field-by-field copy and casts the result, so whatever the
        // supertype chain returns must be a ContactValue. Flags and primaryKey come along, and
        // Date and BigDecimal fields stay shared with the original.
        final ContactValue other = (ContactValue) super.clone();

        return other;
    }

    /**
     * Each call returns a new view bound to this instance. The view reads the live fields, so
     * later setter calls on this value show through every view already handed out, and the view
     * itself offers no setters.
     */
    public ReadOnlyContactValue getReadOnlyContactValue() {
        return new ReadOnlyContactValue();
    }

    @Override
    public int hashCode() {
	// Starts at 17 and, for each field in equals order, multiplies by 37 and adds the field's
	// hash, or 0 for null. With contactId 5 and all else null, the first step gives 37*17+5 = 634.
	// Each of the 23 remaining fields then multiplies by 37, wrapping in int arithmetic. Because
	// the same fields feed equals, and BigDecimal and Date hash in line with their equals, equal
	// values hash alike.
	int result = 17;

        result = 37*result + ((contactId != null) ? contactId.hashCode() : 0);
        result = 37*result + ((name != null) ? name.hashCode() : 0);
        result = 37*result + ((title != null) ? title.hashCode() : 0);
        result = 37*result + ((phoneAreaCode != null) ? phoneAreaCode.hashCode() : 0);
        result = 37*result + ((phoneExchange != null) ? phoneExchange.hashCode() : 0);
        result = 37*result + ((phoneLine != null) ? phoneLine.hashCode() : 0);
        result = 37*result + ((phoneExtension != null) ? phoneExtension.hashCode() : 0);
        result = 37*result + ((alternatePhoneAreaCode != null) ? alternatePhoneAreaCode.hashCode() : 0);
        result = 37*result + ((alternatePhoneExchange != null) ? alternatePhoneExchange.hashCode() : 0);
        result = 37*result + ((alternatePhoneLine != null) ? alternatePhoneLine.hashCode() : 0);
        result = 37*result + ((alternatePhoneExtension != null) ? alternatePhoneExtension.hashCode() : 0);
        result = 37*result + ((mobilePhoneAreaCode != null) ? mobilePhoneAreaCode.hashCode() : 0);
        result = 37*result + ((mobilePhoneExchange != null) ? mobilePhoneExchange.hashCode() : 0);
        result = 37*result + ((mobilePhoneLine != null) ? mobilePhoneLine.hashCode() : 0);
        result = 37*result + ((mobilePhoneExtension != null) ? mobilePhoneExtension.hashCode() : 0);
        result = 37*result + ((faxAreaCode != null) ? faxAreaCode.hashCode() : 0);
        result = 37*result + ((faxExchange != null) ? faxExchange.hashCode() : 0);
        result = 37*result + ((faxLine != null) ? faxLine.hashCode() : 0);
        result = 37*result + ((EMail != null) ? EMail.hashCode() : 0);
        result = 37*result + ((updatedBy != null) ? updatedBy.hashCode() : 0);
        result = 37*result + ((updatedDate != null) ? updatedDate.hashCode() : 0);
        result = 37*result + ((deleted != null) ? deleted.hashCode() : 0);
        result = 37*result + ((deletedBy != null) ? deletedBy.hashCode() : 0);
        result = 37*result + ((deletedDate != null) ? deletedDate.hashCode() : 0);

        return result;
    }


    /**
     * Overloads are chosen at compile time by the argument's static type. A HashSet held in a Set
     * variable goes to the Set overload below, and the same set held in a Collection variable
     * comes here. The returned wrapper is backed by the input, so direct changes to the input
     * bypass its lock.
     */
    private static Collection wrapCollection(final Collection  input) {
        return Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection(final Set input) {
        return Collections.synchronizedSet(input);
    }

    /**
     * Returns a view backed by the input: later changes to the input are visible through it, while
     * add or remove calls on the view throw UnsupportedOperationException.
     */
    private static Collection wrapReadOnly(final Collection  input) {
        return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(final Set input) {
        return Collections.unmodifiableSet(input);
    }

    /**
     * A non-static inner class, so each view carries a hidden reference to its enclosing
     * ContactValue. Serializing a view therefore also serializes that enclosing value.
     */
    private final class ReadOnlyContactValue
          implements Cloneable, java.io.Serializable
    {
        /**
         * Every getter goes through this method and reads the enclosing instance's fields
         * directly, so a subclass that overrides a ContactValue getter is not consulted by the
         * view.
         */
        private ContactValue underlying() {
            return ContactValue.this;
        }

        /**
         * Returns the enclosing instance's references without copying, so a caller sees the same
         * objects a direct getter call would give.
         */
        public java.lang.Integer getContactId() { return underlying().contactId; }

        public java.lang.String getName() { return underlying().name; }

        public java.lang.String getTitle() { return underlying().title; }

        public java.math.BigDecimal getPhoneAreaCode() { return underlying().phoneAreaCode; }

        public java.math.BigDecimal getPhoneExchange() { return underlying().phoneExchange; }

        public java.math.BigDecimal getPhoneLine() { return underlying().phoneLine; }

        public java.math.BigDecimal getPhoneExtension() { return underlying().phoneExtension; }

        public java.math.BigDecimal getAlternatePhoneAreaCode() { return underlying().alternatePhoneAreaCode; }

        public java.math.BigDecimal getAlternatePhoneExchange() { return underlying().alternatePhoneExchange; }

        public java.math.BigDecimal getAlternatePhoneLine() { return underlying().alternatePhoneLine; }

        public java.math.BigDecimal getAlternatePhoneExtension() { return underlying().alternatePhoneExtension; }

        public java.math.BigDecimal getMobilePhoneAreaCode() { return underlying().mobilePhoneAreaCode; }

        public java.math.BigDecimal getMobilePhoneExchange() { return underlying().mobilePhoneExchange; }

        public java.math.BigDecimal getMobilePhoneLine() { return underlying().mobilePhoneLine; }

        public java.math.BigDecimal getMobilePhoneExtension() { return underlying().mobilePhoneExtension; }

        public java.math.BigDecimal getFaxAreaCode() { return underlying().faxAreaCode; }

        public java.math.BigDecimal getFaxExchange() { return underlying().faxExchange; }

        public java.math.BigDecimal getFaxLine() { return underlying().faxLine; }

        public java.lang.String getEMail() { return underlying().EMail; }

        public java.lang.Integer getUpdatedBy() { return underlying().updatedBy; }

        public java.util.Date getUpdatedDate() { return underlying().updatedDate; }

        public java.lang.Boolean getDeleted() { return underlying().deleted; }

        public java.lang.Integer getDeletedBy() { return underlying().deletedBy; }

        public java.util.Date getDeletedDate() { return underlying().deletedDate; }

        /**
         * Multiplying the enclosing hash by 101 keeps this method consistent with the view's
         * equals: views over equal values get equal hashes, which differ from the hash of the
         * values themselves.
         */
        @Override
        public int hashCode() { return 101 * underlying().hashCode(); }

        @Override
        public boolean equals( final Object o ) {
            // Only another view can compare equal. A view never equals a ContactValue, not even
            // the one it wraps.
            if( o instanceof ReadOnlyContactValue )
                return this.equals( (ReadOnlyContactValue) o );
            return false;
        }

        /**
         * Two views are equal when their enclosing values satisfy equals(ContactValue), so two
         * views over the same instance, or over distinct but field-for-field equal instances,
         * compare equal.
         */
        public boolean equals(final ReadOnlyContactValue that) {
            if( null == that ) return false;
            return this.underlying().equals( that.underlying() );
        }
    }
}
