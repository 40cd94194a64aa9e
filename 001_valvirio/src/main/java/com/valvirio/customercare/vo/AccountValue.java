/*
 * Holds one account record as a mutable value object. Each data field sits beside a private
 * boolean that turns true once its setter or a constructor assigns it, so callers can tell an
 * assigned value, even an assigned null, from one never touched. The full constructor fills fields
 * through those setters, while the copy constructor assigns fields directly and marks every flag
 * set. recordId and primaryKey are kept equal by setRecordId and setPrimaryKey, and hasIdentity
 * reports whether recordId was ever assigned. equals, isIdentical, hashCode and toString walk the
 * same data fields in the same order and ignore the flags, and a private inner class gives a
 * getter-only live view over the same instance.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * Instances are mutable and carry no locking. Each setter writes two fields in sequence, so
 * without outside synchronization a reader on another thread may see a new value before its flag,
 * or the reverse.
 */
public class AccountValue extends AbstractAccountValue 
implements Serializable, Cloneable {

   /**
    * Identity of the record. setRecordId copies it into primaryKey, and hasIdentity depends on
    * this field's flag rather than on its value.
    */
   private Integer recordId;
   /**
    * Every HasBeenSet flag in this list starts false and can only become true, because no method
    * in this class resets one. A flag therefore records that the field was assigned at least once,
    * even if the value assigned was null.
    */
   private boolean recordIdHasBeenSet = false;
   private String recordStatus;
   private boolean recordStatusHasBeenSet = false;
   private String firstName;
   private boolean firstNameHasBeenSet = false;
   private String lastName;
   private boolean lastNameHasBeenSet = false;
   private String typeOfService;
   private boolean typeOfServiceHasBeenSet = false;
   private String addressLine1;
   private boolean addressLine1HasBeenSet = false;
   private String addressLine2;
   private boolean addressLine2HasBeenSet = false;
   private String addressLine3;
   private boolean addressLine3HasBeenSet = false;
   private String addressCity;
   private boolean addressCityHasBeenSet = false;
   private String addressStateCode;
   private boolean addressStateCodeHasBeenSet = false;
   private String creditRating;
   private boolean creditRatingHasBeenSet = false;
   private String creditCardName;
   private boolean creditCardNameHasBeenSet = false;
   /**
    * The expiration is held as four separate BigDecimal parts named CC, YY, MM and DD. Nothing in
    * this class combines them, checks their ranges or keeps them consistent, so each part is
    * stored, compared and hashed on its own.
    */
   private BigDecimal creditCardExpirationCC;
   private boolean creditCardExpirationCCHasBeenSet = false;
   private BigDecimal creditCardExpirationYY;
   private boolean creditCardExpirationYYHasBeenSet = false;
   private BigDecimal creditCardExpirationMM;
   private boolean creditCardExpirationMMHasBeenSet = false;
   private BigDecimal creditCardExpirationDD;
   private boolean creditCardExpirationDDHasBeenSet = false;
   /**
    * Compared with BigDecimal.equals, which is scale-sensitive. A limit of 100.0 on one account
    * and 100.00 on another makes the two unequal, even though the amounts match numerically.
    */
   private BigDecimal creditCardLimit;
   private boolean creditCardLimitHasBeenSet = false;
   private String paymentInterval;
   private boolean paymentIntervalHasBeenSet = false;
   private String contactName;
   private boolean contactNameHasBeenSet = false;
   private BigDecimal SICCode;
   private boolean SICCodeHasBeenSet = false;
   private String printPaperBill;
   private boolean printPaperBillHasBeenSet = false;
   private String printElectronicBill;
   private boolean printElectronicBillHasBeenSet = false;
   private String createdBy;
   private boolean createdByHasBeenSet = false;
   private String changedBy;
   private boolean changedByHasBeenSet = false;
   private String market;
   private boolean marketHasBeenSet = false;
   /**
    * The fourteen numbered tax-code slots are independent strings, with no array or loop over
    * them. Adding a slot means touching the field list, both constructors, the accessors,
    * toString, isIdentical, equals, hashCode and the read-only view, or the new slot will be
    * missing from some of them.
    */
   private String miscellaneousTaxCode1;
   private boolean miscellaneousTaxCode1HasBeenSet = false;
   private String miscellaneousTaxCode2;
   private boolean miscellaneousTaxCode2HasBeenSet = false;
   private String miscellaneousTaxCode3;
   private boolean miscellaneousTaxCode3HasBeenSet = false;
   private String miscellaneousTaxCode4;
   private boolean miscellaneousTaxCode4HasBeenSet = false;
   private String miscellaneousTaxCode5;
   private boolean miscellaneousTaxCode5HasBeenSet = false;
   private String miscellaneousTaxCode6;
   private boolean miscellaneousTaxCode6HasBeenSet = false;
   private String miscellaneousTaxCode7;
   private boolean miscellaneousTaxCode7HasBeenSet = false;
   private String miscellaneousTaxCode8;
   private boolean miscellaneousTaxCode8HasBeenSet = false;
   private String miscellaneousTaxCode9;
   private boolean miscellaneousTaxCode9HasBeenSet = false;
   private String miscellaneousTaxCode10;
   private boolean miscellaneousTaxCode10HasBeenSet = false;
   private String miscellaneousTaxCode11;
   private boolean miscellaneousTaxCode11HasBeenSet = false;
   private String miscellaneousTaxCode12;
   private boolean miscellaneousTaxCode12HasBeenSet = false;
   private String miscellaneousTaxCode13;
   private boolean miscellaneousTaxCode13HasBeenSet = false;
   private String miscellaneousTaxCode14;
   private boolean miscellaneousTaxCode14HasBeenSet = false;
   private String authorizedName1;
   private boolean authorizedName1HasBeenSet = false;
   private String authorizedName2;
   private boolean authorizedName2HasBeenSet = false;
   private String authorizedName3;
   private boolean authorizedName3HasBeenSet = false;
   private String driversLicenseNumber;
   private boolean driversLicenseNumberHasBeenSet = false;
   private String exportedFlag;
   private boolean exportedFlagHasBeenSet = false;
   /**
    * The three CCToken strings are stored exactly as given, with no parsing or format check. They
    * travel with the rest of the record through toString, equality and hashing like any other
    * field.
    */
   private String CCTokenCCInfo;
   private boolean CCTokenCCInfoHasBeenSet = false;
   /**
    * The last auto-pay time is kept as a String, not a date type, so equality on it is textual.
    * Two strings that name the same instant in different formats compare unequal.
    */
   private String lastAutoPayTimeString;
   private boolean lastAutoPayTimeStringHasBeenSet = false;
   private String CCTokenCustId;
   private boolean CCTokenCustIdHasBeenSet = false;
   private String CCTokenPayProfileId;
   private boolean CCTokenPayProfileIdHasBeenSet = false;
   private BigDecimal creditCardMaximumAmount;
   private boolean creditCardMaximumAmountHasBeenSet = false;
   private String emailAddress;
   private boolean emailAddressHasBeenSet = false;
   /**
    * Three date types are used: java.sql.Date here, java.sql.Timestamp for the two change times,
    * and java.util.Date for updatedDate and deletedDate. All are mutable objects held by
    * reference.
    */
   private Date prepayDueDate;
   private boolean prepayDueDateHasBeenSet = false;
   private Timestamp addressChangeTime;
   private boolean addressChangeTimeHasBeenSet = false;
   private Timestamp emailChangeTime;
   private boolean emailChangeTimeHasBeenSet = false;
   private String currency;
   private boolean currencyHasBeenSet = false;
   private String country;
   private boolean countryHasBeenSet = false;
   private String internationalPostalCode;
   private boolean internationalPostalCodeHasBeenSet = false;
   private Integer updatedBy;
   private boolean updatedByHasBeenSet = false;
   /**
    * Declared with the fully qualified java.util.Date because the import of java.sql.Date already
    * claims the simple name Date in this file.
    */
   private java.util.Date updatedDate;
   private boolean updatedDateHasBeenSet = false;
   /**
    * A Boolean rather than a boolean, so it has three states. null, TRUE and FALSE are all
    * distinct to equals and hashCode.
    */
   private Boolean deleted;
   private boolean deletedHasBeenSet = false;
   private Integer deletedBy;
   private boolean deletedByHasBeenSet = false;
   private java.util.Date deletedDate;
   private boolean deletedDateHasBeenSet = false;
   /**
    * Mirror of recordId with no flag of its own. It is left out of equals, hashCode, isIdentical
    * and toString, and setRecordId refreshes it every time it runs.
    */
   private Integer primaryKey;

   /**
    * Leaves every field null, deleted included, and every flag false. hasIdentity stays false
    * until setRecordId or setPrimaryKey is called.
    */
   public AccountValue() {
   }

   /**
    * Takes every data field in declaration order, except that recordId comes after
    * internationalPostalCode rather than first. Each value goes through its setter, so every flag
    * ends up true even for null arguments. Callers must follow this exact order, since many
    * neighbouring parameters share a type and a swapped pair still compiles.
    */
   public AccountValue(
      String recordStatus
   ,  String firstName
   ,  String lastName
   ,  String typeOfService
   ,  String addressLine1
   ,  String addressLine2
   ,  String addressLine3
   ,  String addressCity
   ,  String addressStateCode
   ,  String creditRating
   ,  String creditCardName
   ,  BigDecimal creditCardExpirationCC
   ,  BigDecimal creditCardExpirationYY
   ,  BigDecimal creditCardExpirationMM
   ,  BigDecimal creditCardExpirationDD
   ,  BigDecimal creditCardLimit
   ,  String paymentInterval
   ,  String contactName
   ,  BigDecimal SICCode
   ,  String printPaperBill
   ,  String printElectronicBill
   ,  String createdBy
   ,  String changedBy
   ,  String market
   ,  String miscellaneousTaxCode1
   ,  String miscellaneousTaxCode2
   ,  String miscellaneousTaxCode3
   ,  String miscellaneousTaxCode4
   ,  String miscellaneousTaxCode5
   ,  String miscellaneousTaxCode6
   ,  String miscellaneousTaxCode7
   ,  String miscellaneousTaxCode8
   ,  String miscellaneousTaxCode9
   ,  String miscellaneousTaxCode10
   ,  String miscellaneousTaxCode11
   ,  String miscellaneousTaxCode12
   ,  String miscellaneousTaxCode13
   ,  String miscellaneousTaxCode14
   ,  String authorizedName1
   ,  String authorizedName2
   ,  String authorizedName3
   ,  String driversLicenseNumber
   ,  String exportedFlag
   ,  String CCTokenCCInfo
   ,  String lastAutoPayTimeString
   ,  String CCTokenCustId
   ,  String CCTokenPayProfileId
   ,  BigDecimal creditCardMaximumAmount
   ,  String emailAddress
   ,  Date prepayDueDate
   ,  Timestamp addressChangeTime
   ,  Timestamp emailChangeTime
   ,  String currency
   ,  String country
   ,  String internationalPostalCode
   ,  Integer recordId
   ,  Integer updatedBy
   ,  java.util.Date updatedDate
   ,  Boolean deleted
   ,  Integer deletedBy
   ,  java.util.Date deletedDate
   
   ) {
      // Setter calls, rather than direct assignment, are what turn each flag on. Plain field
      // writes here would leave the flags false and make hasIdentity report false for a fully
      // built account.
      this.setRecordStatus( recordStatus );
      this.setFirstName( firstName );
      this.setLastName( lastName );
      this.setTypeOfService( typeOfService );
      this.setAddressLine1( addressLine1 );
      this.setAddressLine2( addressLine2 );
      this.setAddressLine3( addressLine3 );
      this.setAddressCity( addressCity );
      this.setAddressStateCode( addressStateCode );
      this.setCreditRating( creditRating );
      this.setCreditCardName( creditCardName );
      this.setCreditCardExpirationCC( creditCardExpirationCC );
      this.setCreditCardExpirationYY( creditCardExpirationYY );
      this.setCreditCardExpirationMM( creditCardExpirationMM );
      this.setCreditCardExpirationDD( creditCardExpirationDD );
      this.setCreditCardLimit( creditCardLimit );
      this.setPaymentInterval( paymentInterval );
      this.setContactName( contactName );
      this.setSICCode( SICCode );
      this.setPrintPaperBill( printPaperBill );
      this.setPrintElectronicBill( printElectronicBill );
      this.setCreatedBy( createdBy );
      this.setChangedBy( changedBy );
      this.setMarket( market );
      this.setMiscellaneousTaxCode1( miscellaneousTaxCode1 );
      this.setMiscellaneousTaxCode2( miscellaneousTaxCode2 );
      this.setMiscellaneousTaxCode3( miscellaneousTaxCode3 );
      this.setMiscellaneousTaxCode4( miscellaneousTaxCode4 );
      this.setMiscellaneousTaxCode5( miscellaneousTaxCode5 );
      this.setMiscellaneousTaxCode6( miscellaneousTaxCode6 );
      this.setMiscellaneousTaxCode7( miscellaneousTaxCode7 );
      this.setMiscellaneousTaxCode8( miscellaneousTaxCode8 );
      this.setMiscellaneousTaxCode9( miscellaneousTaxCode9 );
      this.setMiscellaneousTaxCode10( miscellaneousTaxCode10 );
      this.setMiscellaneousTaxCode11( miscellaneousTaxCode11 );
      this.setMiscellaneousTaxCode12( miscellaneousTaxCode12 );
      this.setMiscellaneousTaxCode13( miscellaneousTaxCode13 );
      this.setMiscellaneousTaxCode14( miscellaneousTaxCode14 );
      this.setAuthorizedName1( authorizedName1 );
      this.setAuthorizedName2( authorizedName2 );
      this.setAuthorizedName3( authorizedName3 );
      this.setDriversLicenseNumber( driversLicenseNumber );
      this.setExportedFlag( exportedFlag );
      this.setCCTokenCCInfo( CCTokenCCInfo );
      this.setLastAutoPayTimeString( lastAutoPayTimeString );
      this.setCCTokenCustId( CCTokenCustId );
      this.setCCTokenPayProfileId( CCTokenPayProfileId );
      this.setCreditCardMaximumAmount( creditCardMaximumAmount );
      this.setEmailAddress( emailAddress );
      this.setPrepayDueDate( prepayDueDate );
      this.setAddressChangeTime( addressChangeTime );
      this.setEmailChangeTime( emailChangeTime );
      this.setCurrency( currency );
      this.setCountry( country );
      this.setInternationalPostalCode( internationalPostalCode );
      // Runs after the other setters and sets recordId, its flag and primaryKey in one call. The
      // three stay consistent from here on.
      this.setRecordId( recordId );
      this.setUpdatedBy( updatedBy );
      this.setUpdatedDate( updatedDate );
      this.setDeleted( deleted );
      this.setDeletedBy( deletedBy );
      this.setDeletedDate( deletedDate );
      // Ties the constructor's primaryKey to recordId regardless of what setRecordId does. The key
      // always ends up equal to the id, for example 42 for recordId 42, or null for a null id.
      this.primaryKey = getRecordId();
   }

   /**
    * Builds a field-by-field copy that marks every flag true whether or not the source had set it.
    * A copy of a fresh no-arg instance therefore reports hasIdentity true with a null recordId.
    * Assignment copies references, so the Date, Timestamp and java.util.Date objects are shared
    * with otherValue, and mutating one through either instance shows in both. A null otherValue
    * throws NullPointerException on the first field read.
    */
   public AccountValue( AccountValue otherValue ) {
      this.recordStatus = otherValue.recordStatus;
      this.recordStatusHasBeenSet = true;
      this.firstName = otherValue.firstName;
      this.firstNameHasBeenSet = true;
      this.lastName = otherValue.lastName;
      this.lastNameHasBeenSet = true;
      this.typeOfService = otherValue.typeOfService;
      this.typeOfServiceHasBeenSet = true;
      this.addressLine1 = otherValue.addressLine1;
      this.addressLine1HasBeenSet = true;
      this.addressLine2 = otherValue.addressLine2;
      this.addressLine2HasBeenSet = true;
      this.addressLine3 = otherValue.addressLine3;
      this.addressLine3HasBeenSet = true;
      this.addressCity = otherValue.addressCity;
      this.addressCityHasBeenSet = true;
      this.addressStateCode = otherValue.addressStateCode;
      this.addressStateCodeHasBeenSet = true;
      this.creditRating = otherValue.creditRating;
      this.creditRatingHasBeenSet = true;
      this.creditCardName = otherValue.creditCardName;
      this.creditCardNameHasBeenSet = true;
      this.creditCardExpirationCC = otherValue.creditCardExpirationCC;
      this.creditCardExpirationCCHasBeenSet = true;
      this.creditCardExpirationYY = otherValue.creditCardExpirationYY;
      this.creditCardExpirationYYHasBeenSet = true;
      this.creditCardExpirationMM = otherValue.creditCardExpirationMM;
      this.creditCardExpirationMMHasBeenSet = true;
      this.creditCardExpirationDD = otherValue.creditCardExpirationDD;
      this.creditCardExpirationDDHasBeenSet = true;
      this.creditCardLimit = otherValue.creditCardLimit;
      this.creditCardLimitHasBeenSet = true;
      this.paymentInterval = otherValue.paymentInterval;
      this.paymentIntervalHasBeenSet = true;
      this.contactName = otherValue.contactName;
      this.contactNameHasBeenSet = true;
      this.SICCode = otherValue.SICCode;
      this.SICCodeHasBeenSet = true;
      this.printPaperBill = otherValue.printPaperBill;
      this.printPaperBillHasBeenSet = true;
      this.printElectronicBill = otherValue.printElectronicBill;
      this.printElectronicBillHasBeenSet = true;
      this.createdBy = otherValue.createdBy;
      this.createdByHasBeenSet = true;
      this.changedBy = otherValue.changedBy;
      this.changedByHasBeenSet = true;
      this.market = otherValue.market;
      this.marketHasBeenSet = true;
      this.miscellaneousTaxCode1 = otherValue.miscellaneousTaxCode1;
      this.miscellaneousTaxCode1HasBeenSet = true;
      this.miscellaneousTaxCode2 = otherValue.miscellaneousTaxCode2;
      this.miscellaneousTaxCode2HasBeenSet = true;
      this.miscellaneousTaxCode3 = otherValue.miscellaneousTaxCode3;
      this.miscellaneousTaxCode3HasBeenSet = true;
      this.miscellaneousTaxCode4 = otherValue.miscellaneousTaxCode4;
      this.miscellaneousTaxCode4HasBeenSet = true;
      this.miscellaneousTaxCode5 = otherValue.miscellaneousTaxCode5;
      this.miscellaneousTaxCode5HasBeenSet = true;
      this.miscellaneousTaxCode6 = otherValue.miscellaneousTaxCode6;
      this.miscellaneousTaxCode6HasBeenSet = true;
      this.miscellaneousTaxCode7 = otherValue.miscellaneousTaxCode7;
      this.miscellaneousTaxCode7HasBeenSet = true;
      this.miscellaneousTaxCode8 = otherValue.miscellaneousTaxCode8;
      this.miscellaneousTaxCode8HasBeenSet = true;
      this.miscellaneousTaxCode9 = otherValue.miscellaneousTaxCode9;
      this.miscellaneousTaxCode9HasBeenSet = true;
      this.miscellaneousTaxCode10 = otherValue.miscellaneousTaxCode10;
      this.miscellaneousTaxCode10HasBeenSet = true;
      this.miscellaneousTaxCode11 = otherValue.miscellaneousTaxCode11;
      this.miscellaneousTaxCode11HasBeenSet = true;
      this.miscellaneousTaxCode12 = otherValue.miscellaneousTaxCode12;
      this.miscellaneousTaxCode12HasBeenSet = true;
      this.miscellaneousTaxCode13 = otherValue.miscellaneousTaxCode13;
      this.miscellaneousTaxCode13HasBeenSet = true;
      this.miscellaneousTaxCode14 = otherValue.miscellaneousTaxCode14;
      this.miscellaneousTaxCode14HasBeenSet = true;
      this.authorizedName1 = otherValue.authorizedName1;
      this.authorizedName1HasBeenSet = true;
      this.authorizedName2 = otherValue.authorizedName2;
      this.authorizedName2HasBeenSet = true;
      this.authorizedName3 = otherValue.authorizedName3;
      this.authorizedName3HasBeenSet = true;
      this.driversLicenseNumber = otherValue.driversLicenseNumber;
      this.driversLicenseNumberHasBeenSet = true;
      this.exportedFlag = otherValue.exportedFlag;
      this.exportedFlagHasBeenSet = true;
      this.CCTokenCCInfo = otherValue.CCTokenCCInfo;
      this.CCTokenCCInfoHasBeenSet = true;
      this.lastAutoPayTimeString = otherValue.lastAutoPayTimeString;
      this.lastAutoPayTimeStringHasBeenSet = true;
      this.CCTokenCustId = otherValue.CCTokenCustId;
      this.CCTokenCustIdHasBeenSet = true;
      this.CCTokenPayProfileId = otherValue.CCTokenPayProfileId;
      this.CCTokenPayProfileIdHasBeenSet = true;
      this.creditCardMaximumAmount = otherValue.creditCardMaximumAmount;
      this.creditCardMaximumAmountHasBeenSet = true;
      this.emailAddress = otherValue.emailAddress;
      this.emailAddressHasBeenSet = true;
      this.prepayDueDate = otherValue.prepayDueDate;
      this.prepayDueDateHasBeenSet = true;
      this.addressChangeTime = otherValue.addressChangeTime;
      this.addressChangeTimeHasBeenSet = true;
      this.emailChangeTime = otherValue.emailChangeTime;
      this.emailChangeTimeHasBeenSet = true;
      this.currency = otherValue.currency;
      this.currencyHasBeenSet = true;
      this.country = otherValue.country;
      this.countryHasBeenSet = true;
      this.internationalPostalCode = otherValue.internationalPostalCode;
      this.internationalPostalCodeHasBeenSet = true;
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
      // primaryKey is derived from the copied recordId rather than read from
      // otherValue.primaryKey. Every method shown that writes either value keeps the two equal, so
      // this matches the source's key.
      this.primaryKey = getRecordId();
   }

   /**
    * Returns the primary key for this value object. Immutable, defensive copy not required.
    */
   public Integer getPrimaryKey() {
      // Returns whatever recordId last held. On a no-arg instance it is null until an id is
      // assigned.
      return primaryKey;
   }

   /**
    * Sets the primary key for this value object.
    */
   public void setPrimaryKey(Integer primaryKey) {
      this.primaryKey = primaryKey;
      // The key is written twice with the same value, and this second write through setRecordId
      // also marks recordIdHasBeenSet. After setPrimaryKey(7), both getPrimaryKey and getRecordId
      // return 7 and hasIdentity is true.
      this.setRecordId( primaryKey );
   }

   public String getRecordStatus() {
      return recordStatus;
   }

   /**
    * Setters store the reference as given, without validation. A null argument still marks the
    * field as set, which keeps an explicit null distinguishable from an untouched field.
    */
   public void setRecordStatus(String recordStatus) {
      this.recordStatus = recordStatus;
      this.recordStatusHasBeenSet = true;
   }

   /**
    * Flag queries like this one are the only way outside code can read the flags. Equality,
    * hashing and toString never consult them.
    */
   public boolean recordStatusHasBeenSet() {
      return recordStatusHasBeenSet;
   }

   public String getFirstName() {
      return firstName;
   }

   public void setFirstName(String firstName) {
      this.firstName = firstName;
      this.firstNameHasBeenSet = true;
   }

   public boolean firstNameHasBeenSet() {
      return firstNameHasBeenSet;
   }

   public String getLastName() {
      return lastName;
   }

   public void setLastName(String lastName) {
      this.lastName = lastName;
      this.lastNameHasBeenSet = true;
   }

   public boolean lastNameHasBeenSet() {
      return lastNameHasBeenSet;
   }

   public String getTypeOfService() {
      return typeOfService;
   }

   public void setTypeOfService(String typeOfService) {
      this.typeOfService = typeOfService;
      this.typeOfServiceHasBeenSet = true;
   }

   public boolean typeOfServiceHasBeenSet() {
      return typeOfServiceHasBeenSet;
   }

   public String getAddressLine1() {
      return addressLine1;
   }

   /**
    * The address lines, city, state code, country and international postal code are independent
    * fields. No setter here derives or clears one from another.
    */
   public void setAddressLine1(String addressLine1) {
      this.addressLine1 = addressLine1;
      this.addressLine1HasBeenSet = true;
   }

   public boolean addressLine1HasBeenSet() {
      return addressLine1HasBeenSet;
   }

   public String getAddressLine2() {
      return addressLine2;
   }

   public void setAddressLine2(String addressLine2) {
      this.addressLine2 = addressLine2;
      this.addressLine2HasBeenSet = true;
   }

   public boolean addressLine2HasBeenSet() {
      return addressLine2HasBeenSet;
   }

   public String getAddressLine3() {
      return addressLine3;
   }

   public void setAddressLine3(String addressLine3) {
      this.addressLine3 = addressLine3;
      this.addressLine3HasBeenSet = true;
   }

   public boolean addressLine3HasBeenSet() {
      return addressLine3HasBeenSet;
   }

   public String getAddressCity() {
      return addressCity;
   }

   public void setAddressCity(String addressCity) {
      this.addressCity = addressCity;
      this.addressCityHasBeenSet = true;
   }

   public boolean addressCityHasBeenSet() {
      return addressCityHasBeenSet;
   }

   public String getAddressStateCode() {
      return addressStateCode;
   }

   public void setAddressStateCode(String addressStateCode) {
      this.addressStateCode = addressStateCode;
      this.addressStateCodeHasBeenSet = true;
   }

   public boolean addressStateCodeHasBeenSet() {
      return addressStateCodeHasBeenSet;
   }

   public String getCreditRating() {
      return creditRating;
   }

   public void setCreditRating(String creditRating) {
      this.creditRating = creditRating;
      this.creditRatingHasBeenSet = true;
   }

   public boolean creditRatingHasBeenSet() {
      return creditRatingHasBeenSet;
   }

   public String getCreditCardName() {
      return creditCardName;
   }

   public void setCreditCardName(String creditCardName) {
      this.creditCardName = creditCardName;
      this.creditCardNameHasBeenSet = true;
   }

   public boolean creditCardNameHasBeenSet() {
      return creditCardNameHasBeenSet;
   }

   public BigDecimal getCreditCardExpirationCC() {
      return creditCardExpirationCC;
   }

   /**
    * No range check happens here. Any BigDecimal, including a negative or fractional value, is
    * stored as is.
    */
   public void setCreditCardExpirationCC(BigDecimal creditCardExpirationCC) {
      this.creditCardExpirationCC = creditCardExpirationCC;
      this.creditCardExpirationCCHasBeenSet = true;
   }

   public boolean creditCardExpirationCCHasBeenSet() {
      return creditCardExpirationCCHasBeenSet;
   }

   public BigDecimal getCreditCardExpirationYY() {
      return creditCardExpirationYY;
   }

   public void setCreditCardExpirationYY(BigDecimal creditCardExpirationYY) {
      this.creditCardExpirationYY = creditCardExpirationYY;
      this.creditCardExpirationYYHasBeenSet = true;
   }

   public boolean creditCardExpirationYYHasBeenSet() {
      return creditCardExpirationYYHasBeenSet;
   }

   public BigDecimal getCreditCardExpirationMM() {
      return creditCardExpirationMM;
   }

   public void setCreditCardExpirationMM(BigDecimal creditCardExpirationMM) {
      this.creditCardExpirationMM = creditCardExpirationMM;
      this.creditCardExpirationMMHasBeenSet = true;
   }

   public boolean creditCardExpirationMMHasBeenSet() {
      return creditCardExpirationMMHasBeenSet;
   }

   public BigDecimal getCreditCardExpirationDD() {
      return creditCardExpirationDD;
   }

   public void setCreditCardExpirationDD(BigDecimal creditCardExpirationDD) {
      this.creditCardExpirationDD = creditCardExpirationDD;
      this.creditCardExpirationDDHasBeenSet = true;
   }

   public boolean creditCardExpirationDDHasBeenSet() {
      return creditCardExpirationDDHasBeenSet;
   }

   public BigDecimal getCreditCardLimit() {
      return creditCardLimit;
   }

   public void setCreditCardLimit(BigDecimal creditCardLimit) {
      this.creditCardLimit = creditCardLimit;
      this.creditCardLimitHasBeenSet = true;
   }

   public boolean creditCardLimitHasBeenSet() {
      return creditCardLimitHasBeenSet;
   }

   public String getPaymentInterval() {
      return paymentInterval;
   }

   /**
    * Stored as free text, with no set of allowed intervals enforced.
    */
   public void setPaymentInterval(String paymentInterval) {
      this.paymentInterval = paymentInterval;
      this.paymentIntervalHasBeenSet = true;
   }

   public boolean paymentIntervalHasBeenSet() {
      return paymentIntervalHasBeenSet;
   }

   public String getContactName() {
      return contactName;
   }

   public void setContactName(String contactName) {
      this.contactName = contactName;
      this.contactNameHasBeenSet = true;
   }

   public boolean contactNameHasBeenSet() {
      return contactNameHasBeenSet;
   }

   public BigDecimal getSICCode() {
      return SICCode;
   }

   /**
    * Held as a BigDecimal rather than a String, so leading zeros cannot be kept: 0123 and 123
    * become the same number. Scale differences still make two otherwise equal codes unequal.
    */
   public void setSICCode(BigDecimal SICCode) {
      this.SICCode = SICCode;
      this.SICCodeHasBeenSet = true;
   }

   public boolean SICCodeHasBeenSet() {
      return SICCodeHasBeenSet;
   }

   public String getPrintPaperBill() {
      return printPaperBill;
   }

   /**
    * Paper and electronic bill choices are separate String fields, so both, neither or either may
    * be set. Nothing here makes them exclusive or checks their text.
    */
   public void setPrintPaperBill(String printPaperBill) {
      this.printPaperBill = printPaperBill;
      this.printPaperBillHasBeenSet = true;
   }

   public boolean printPaperBillHasBeenSet() {
      return printPaperBillHasBeenSet;
   }

   public String getPrintElectronicBill() {
      return printElectronicBill;
   }

   public void setPrintElectronicBill(String printElectronicBill) {
      this.printElectronicBill = printElectronicBill;
      this.printElectronicBillHasBeenSet = true;
   }

   public boolean printElectronicBillHasBeenSet() {
      return printElectronicBillHasBeenSet;
   }

   public String getCreatedBy() {
      return createdBy;
   }

   /**
    * createdBy and changedBy are Strings, while updatedBy and deletedBy are Integers. No method
    * here links the two pairs or fills one from another.
    */
   public void setCreatedBy(String createdBy) {
      this.createdBy = createdBy;
      this.createdByHasBeenSet = true;
   }

   public boolean createdByHasBeenSet() {
      return createdByHasBeenSet;
   }

   public String getChangedBy() {
      return changedBy;
   }

   public void setChangedBy(String changedBy) {
      this.changedBy = changedBy;
      this.changedByHasBeenSet = true;
   }

   public boolean changedByHasBeenSet() {
      return changedByHasBeenSet;
   }

   public String getMarket() {
      return market;
   }

   public void setMarket(String market) {
      this.market = market;
      this.marketHasBeenSet = true;
   }

   public boolean marketHasBeenSet() {
      return marketHasBeenSet;
   }

   public String getMiscellaneousTaxCode1() {
      return miscellaneousTaxCode1;
   }

   /**
    * Each numbered tax-code setter is independent. Setting slot 1 does not shift, copy into or
    * clear any other slot.
    */
   public void setMiscellaneousTaxCode1(String miscellaneousTaxCode1) {
      this.miscellaneousTaxCode1 = miscellaneousTaxCode1;
      this.miscellaneousTaxCode1HasBeenSet = true;
   }

   public boolean miscellaneousTaxCode1HasBeenSet() {
      return miscellaneousTaxCode1HasBeenSet;
   }

   public String getMiscellaneousTaxCode2() {
      return miscellaneousTaxCode2;
   }

   public void setMiscellaneousTaxCode2(String miscellaneousTaxCode2) {
      this.miscellaneousTaxCode2 = miscellaneousTaxCode2;
      this.miscellaneousTaxCode2HasBeenSet = true;
   }

   public boolean miscellaneousTaxCode2HasBeenSet() {
      return miscellaneousTaxCode2HasBeenSet;
   }

   public String getMiscellaneousTaxCode3() {
      return miscellaneousTaxCode3;
   }

   public void setMiscellaneousTaxCode3(String miscellaneousTaxCode3) {
      this.miscellaneousTaxCode3 = miscellaneousTaxCode3;
      this.miscellaneousTaxCode3HasBeenSet = true;
   }

   public boolean miscellaneousTaxCode3HasBeenSet() {
      return miscellaneousTaxCode3HasBeenSet;
   }

   public String getMiscellaneousTaxCode4() {
      return miscellaneousTaxCode4;
   }

   public void setMiscellaneousTaxCode4(String miscellaneousTaxCode4) {
      this.miscellaneousTaxCode4 = miscellaneousTaxCode4;
      this.miscellaneousTaxCode4HasBeenSet = true;
   }

   public boolean miscellaneousTaxCode4HasBeenSet() {
      return miscellaneousTaxCode4HasBeenSet;
   }

   public String getMiscellaneousTaxCode5() {
      return miscellaneousTaxCode5;
   }

   public void setMiscellaneousTaxCode5(String miscellaneousTaxCode5) {
      this.miscellaneousTaxCode5 = miscellaneousTaxCode5;
      this.miscellaneousTaxCode5HasBeenSet = true;
   }

   public boolean miscellaneousTaxCode5HasBeenSet() {
      return miscellaneousTaxCode5HasBeenSet;
   }

   public String getMiscellaneousTaxCode6() {
      return miscellaneousTaxCode6;
   }

   public void setMiscellaneousTaxCode6(String miscellaneousTaxCode6) {
      this.miscellaneousTaxCode6 = miscellaneousTaxCode6;
      this.miscellaneousTaxCode6HasBeenSet = true;
   }

   public boolean miscellaneousTaxCode6HasBeenSet() {
      return miscellaneousTaxCode6HasBeenSet;
   }

   public String getMiscellaneousTaxCode7() {
      return miscellaneousTaxCode7;
   }

   public void setMiscellaneousTaxCode7(String miscellaneousTaxCode7) {
      this.miscellaneousTaxCode7 = miscellaneousTaxCode7;
      this.miscellaneousTaxCode7HasBeenSet = true;
   }

   public boolean miscellaneousTaxCode7HasBeenSet() {
      return miscellaneousTaxCode7HasBeenSet;
   }

   public String getMiscellaneousTaxCode8() {
      return miscellaneousTaxCode8;
   }

   public void setMiscellaneousTaxCode8(String miscellaneousTaxCode8) {
      this.miscellaneousTaxCode8 = miscellaneousTaxCode8;
      this.miscellaneousTaxCode8HasBeenSet = true;
   }

   public boolean miscellaneousTaxCode8HasBeenSet() {
      return miscellaneousTaxCode8HasBeenSet;
   }

   public String getMiscellaneousTaxCode9() {
      return miscellaneousTaxCode9;
   }

   public void setMiscellaneousTaxCode9(String miscellaneousTaxCode9) {
      this.miscellaneousTaxCode9 = miscellaneousTaxCode9;
      this.miscellaneousTaxCode9HasBeenSet = true;
   }

   public boolean miscellaneousTaxCode9HasBeenSet() {
      return miscellaneousTaxCode9HasBeenSet;
   }

   public String getMiscellaneousTaxCode10() {
      return miscellaneousTaxCode10;
   }

   public void setMiscellaneousTaxCode10(String miscellaneousTaxCode10) {
      this.miscellaneousTaxCode10 = miscellaneousTaxCode10;
      this.miscellaneousTaxCode10HasBeenSet = true;
   }

   public boolean miscellaneousTaxCode10HasBeenSet() {
      return miscellaneousTaxCode10HasBeenSet;
   }

   public String getMiscellaneousTaxCode11() {
      return miscellaneousTaxCode11;
   }

   public void setMiscellaneousTaxCode11(String miscellaneousTaxCode11) {
      this.miscellaneousTaxCode11 = miscellaneousTaxCode11;
      this.miscellaneousTaxCode11HasBeenSet = true;
   }

   public boolean miscellaneousTaxCode11HasBeenSet() {
      return miscellaneousTaxCode11HasBeenSet;
   }

   public String getMiscellaneousTaxCode12() {
      return miscellaneousTaxCode12;
   }

   public void setMiscellaneousTaxCode12(String miscellaneousTaxCode12) {
      this.miscellaneousTaxCode12 = miscellaneousTaxCode12;
      this.miscellaneousTaxCode12HasBeenSet = true;
   }

   public boolean miscellaneousTaxCode12HasBeenSet() {
      return miscellaneousTaxCode12HasBeenSet;
   }

   public String getMiscellaneousTaxCode13() {
      return miscellaneousTaxCode13;
   }

   public void setMiscellaneousTaxCode13(String miscellaneousTaxCode13) {
      this.miscellaneousTaxCode13 = miscellaneousTaxCode13;
      this.miscellaneousTaxCode13HasBeenSet = true;
   }

   public boolean miscellaneousTaxCode13HasBeenSet() {
      return miscellaneousTaxCode13HasBeenSet;
   }

   public String getMiscellaneousTaxCode14() {
      return miscellaneousTaxCode14;
   }

   public void setMiscellaneousTaxCode14(String miscellaneousTaxCode14) {
      this.miscellaneousTaxCode14 = miscellaneousTaxCode14;
      this.miscellaneousTaxCode14HasBeenSet = true;
   }

   public boolean miscellaneousTaxCode14HasBeenSet() {
      return miscellaneousTaxCode14HasBeenSet;
   }

   public String getAuthorizedName1() {
      return authorizedName1;
   }

   public void setAuthorizedName1(String authorizedName1) {
      this.authorizedName1 = authorizedName1;
      this.authorizedName1HasBeenSet = true;
   }

   public boolean authorizedName1HasBeenSet() {
      return authorizedName1HasBeenSet;
   }

   public String getAuthorizedName2() {
      return authorizedName2;
   }

   public void setAuthorizedName2(String authorizedName2) {
      this.authorizedName2 = authorizedName2;
      this.authorizedName2HasBeenSet = true;
   }

   public boolean authorizedName2HasBeenSet() {
      return authorizedName2HasBeenSet;
   }

   public String getAuthorizedName3() {
      return authorizedName3;
   }

   public void setAuthorizedName3(String authorizedName3) {
      this.authorizedName3 = authorizedName3;
      this.authorizedName3HasBeenSet = true;
   }

   public boolean authorizedName3HasBeenSet() {
      return authorizedName3HasBeenSet;
   }

   public String getDriversLicenseNumber() {
      return driversLicenseNumber;
   }

   public void setDriversLicenseNumber(String driversLicenseNumber) {
      this.driversLicenseNumber = driversLicenseNumber;
      this.driversLicenseNumberHasBeenSet = true;
   }

   public boolean driversLicenseNumberHasBeenSet() {
      return driversLicenseNumberHasBeenSet;
   }

   public String getExportedFlag() {
      return exportedFlag;
   }

   /**
    * A String, so any text, not just two states, can be stored and compared here.
    */
   public void setExportedFlag(String exportedFlag) {
      this.exportedFlag = exportedFlag;
      this.exportedFlagHasBeenSet = true;
   }

   public boolean exportedFlagHasBeenSet() {
      return exportedFlagHasBeenSet;
   }

   public String getCCTokenCCInfo() {
      return CCTokenCCInfo;
   }

   public void setCCTokenCCInfo(String CCTokenCCInfo) {
      this.CCTokenCCInfo = CCTokenCCInfo;
      this.CCTokenCCInfoHasBeenSet = true;
   }

   public boolean CCTokenCCInfoHasBeenSet() {
      return CCTokenCCInfoHasBeenSet;
   }

   public String getLastAutoPayTimeString() {
      return lastAutoPayTimeString;
   }

   public void setLastAutoPayTimeString(String lastAutoPayTimeString) {
      this.lastAutoPayTimeString = lastAutoPayTimeString;
      this.lastAutoPayTimeStringHasBeenSet = true;
   }

   public boolean lastAutoPayTimeStringHasBeenSet() {
      return lastAutoPayTimeStringHasBeenSet;
   }

   public String getCCTokenCustId() {
      return CCTokenCustId;
   }

   public void setCCTokenCustId(String CCTokenCustId) {
      this.CCTokenCustId = CCTokenCustId;
      this.CCTokenCustIdHasBeenSet = true;
   }

   public boolean CCTokenCustIdHasBeenSet() {
      return CCTokenCustIdHasBeenSet;
   }

   public String getCCTokenPayProfileId() {
      return CCTokenPayProfileId;
   }

   public void setCCTokenPayProfileId(String CCTokenPayProfileId) {
      this.CCTokenPayProfileId = CCTokenPayProfileId;
      this.CCTokenPayProfileIdHasBeenSet = true;
   }

   public boolean CCTokenPayProfileIdHasBeenSet() {
      return CCTokenPayProfileIdHasBeenSet;
   }

   public BigDecimal getCreditCardMaximumAmount() {
      return creditCardMaximumAmount;
   }

   /**
    * Kept apart from creditCardLimit, and nothing here checks one against the other.
    */
   public void setCreditCardMaximumAmount(BigDecimal creditCardMaximumAmount) {
      this.creditCardMaximumAmount = creditCardMaximumAmount;
      this.creditCardMaximumAmountHasBeenSet = true;
   }

   public boolean creditCardMaximumAmountHasBeenSet() {
      return creditCardMaximumAmountHasBeenSet;
   }

   public String getEmailAddress() {
      return emailAddress;
   }

   public void setEmailAddress(String emailAddress) {
      this.emailAddress = emailAddress;
      this.emailAddressHasBeenSet = true;
   }

   public boolean emailAddressHasBeenSet() {
      return emailAddressHasBeenSet;
   }

   public Date getPrepayDueDate() {
      return prepayDueDate;
   }

   /**
    * Stores the caller's Date object itself. Later mutation of that object changes this account's
    * value and hash without going through the setter or touching the flag.
    */
   public void setPrepayDueDate(Date prepayDueDate) {
      this.prepayDueDate = prepayDueDate;
      this.prepayDueDateHasBeenSet = true;
   }

   public boolean prepayDueDateHasBeenSet() {
      return prepayDueDateHasBeenSet;
   }

   public Timestamp getAddressChangeTime() {
      return addressChangeTime;
   }

   /**
    * Setting the address fields does not update this timestamp. The class keeps no link between
    * them, so callers that need both must set both.
    */
   public void setAddressChangeTime(Timestamp addressChangeTime) {
      this.addressChangeTime = addressChangeTime;
      this.addressChangeTimeHasBeenSet = true;
   }

   public boolean addressChangeTimeHasBeenSet() {
      return addressChangeTimeHasBeenSet;
   }

   public Timestamp getEmailChangeTime() {
      return emailChangeTime;
   }

   public void setEmailChangeTime(Timestamp emailChangeTime) {
      this.emailChangeTime = emailChangeTime;
      this.emailChangeTimeHasBeenSet = true;
   }

   public boolean emailChangeTimeHasBeenSet() {
      return emailChangeTimeHasBeenSet;
   }

   public String getCurrency() {
      return currency;
   }

   /**
    * Stored as plain text. The BigDecimal amounts in this object carry no currency of their own,
    * and nothing ties them to this field.
    */
   public void setCurrency(String currency) {
      this.currency = currency;
      this.currencyHasBeenSet = true;
   }

   public boolean currencyHasBeenSet() {
      return currencyHasBeenSet;
   }

   public String getCountry() {
      return country;
   }

   public void setCountry(String country) {
      this.country = country;
      this.countryHasBeenSet = true;
   }

   public boolean countryHasBeenSet() {
      return countryHasBeenSet;
   }

   public String getInternationalPostalCode() {
      return internationalPostalCode;
   }

   public void setInternationalPostalCode(String internationalPostalCode) {
      this.internationalPostalCode = internationalPostalCode;
      this.internationalPostalCodeHasBeenSet = true;
   }

   public boolean internationalPostalCodeHasBeenSet() {
      return internationalPostalCodeHasBeenSet;
   }

   public Integer getRecordId() {
      return recordId;
   }

   /**
    * The only data setter with a side effect beyond its own field and flag: it also overwrites
    * primaryKey. Calling setRecordId(null) clears the key as well.
    */
   public void setRecordId(Integer recordId) {
      this.recordId = recordId;
      this.recordIdHasBeenSet = true;
      this.primaryKey = recordId;
   }

   /**
    * Returns the same value hasIdentity uses, so the two always agree.
    */
   public boolean recordIdHasBeenSet() {
      return recordIdHasBeenSet;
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

   public java.util.Date getUpdatedDate() {
      return updatedDate;
   }

   /**
    * Accepts any java.util.Date, since the parameter is the base class. A Timestamp passed here is
    * stored as that Timestamp object.
    */
   public void setUpdatedDate(java.util.Date updatedDate) {
      this.updatedDate = updatedDate;
      this.updatedDateHasBeenSet = true;
   }

   public boolean updatedDateHasBeenSet() {
      return updatedDateHasBeenSet;
   }

   public Boolean getDeleted() {
      return deleted;
   }

   /**
    * Null is allowed and stored. It is not the same as FALSE for equals or hashCode.
    */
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

   public java.util.Date getDeletedDate() {
      return deletedDate;
   }

   /**
    * Not tied to setDeleted. Marking an account deleted does not fill deletedBy or deletedDate,
    * and setting those does not change deleted.
    */
   public void setDeletedDate(java.util.Date deletedDate) {
      this.deletedDate = deletedDate;
      this.deletedDateHasBeenSet = true;
   }

   public boolean deletedDateHasBeenSet() {
      return deletedDateHasBeenSet;
   }

   /**
    * Lists every data field as name=value, space-separated inside braces, for example
    * {recordStatus=A firstName=null lastName=B ...}. Null values print as the word null through
    * string concatenation. The flags and primaryKey are left out, so two instances with different
    * flags can print identically.
    */
   public String toString() {
      // Values are read through the getters rather than the fields, so a subclass that overrides a
      // getter changes this text.
      StringBuffer str = new StringBuffer();
      str.append( "{" );
      str.append( "recordStatus=" + getRecordStatus() );
      str.append( " firstName=" + getFirstName() );
      str.append( " lastName=" + getLastName() );
      str.append( " typeOfService=" + getTypeOfService() );
      str.append( " addressLine1=" + getAddressLine1() );
      str.append( " addressLine2=" + getAddressLine2() );
      str.append( " addressLine3=" + getAddressLine3() );
      str.append( " addressCity=" + getAddressCity() );
      str.append( " addressStateCode=" + getAddressStateCode() );
      str.append( " creditRating=" + getCreditRating() );
      str.append( " creditCardName=" + getCreditCardName() );
      str.append( " creditCardExpirationCC=" + getCreditCardExpirationCC() );
      str.append( " creditCardExpirationYY=" + getCreditCardExpirationYY() );
      str.append( " creditCardExpirationMM=" + getCreditCardExpirationMM() );
      str.append( " creditCardExpirationDD=" + getCreditCardExpirationDD() );
      str.append( " creditCardLimit=" + getCreditCardLimit() );
      str.append( " paymentInterval=" + getPaymentInterval() );
      str.append( " contactName=" + getContactName() );
      str.append( " SICCode=" + getSICCode() );
      str.append( " printPaperBill=" + getPrintPaperBill() );
      str.append( " printElectronicBill=" + getPrintElectronicBill() );
      str.append( " createdBy=" + getCreatedBy() );
      str.append( " changedBy=" + getChangedBy() );
      str.append( " market=" + getMarket() );
      str.append( " miscellaneousTaxCode1=" + getMiscellaneousTaxCode1() );
      str.append( " miscellaneousTaxCode2=" + getMiscellaneousTaxCode2() );
      str.append( " miscellaneousTaxCode3=" + getMiscellaneousTaxCode3() );
      str.append( " miscellaneousTaxCode4=" + getMiscellaneousTaxCode4() );
      str.append( " miscellaneousTaxCode5=" + getMiscellaneousTaxCode5() );
      str.append( " miscellaneousTaxCode6=" + getMiscellaneousTaxCode6() );
      str.append( " miscellaneousTaxCode7=" + getMiscellaneousTaxCode7() );
      str.append( " miscellaneousTaxCode8=" + getMiscellaneousTaxCode8() );
      str.append( " miscellaneousTaxCode9=" + getMiscellaneousTaxCode9() );
      str.append( " miscellaneousTaxCode10=" + getMiscellaneousTaxCode10() );
      str.append( " miscellaneousTaxCode11=" + getMiscellaneousTaxCode11() );
      str.append( " miscellaneousTaxCode12=" + getMiscellaneousTaxCode12() );
      str.append( " miscellaneousTaxCode13=" + getMiscellaneousTaxCode13() );
      str.append( " miscellaneousTaxCode14=" + getMiscellaneousTaxCode14() );
      str.append( " authorizedName1=" + getAuthorizedName1() );
      str.append( " authorizedName2=" + getAuthorizedName2() );
      str.append( " authorizedName3=" + getAuthorizedName3() );
      str.append( " driversLicenseNumber=" + getDriversLicenseNumber() );
      str.append( " exportedFlag=" + getExportedFlag() );
      str.append( " CCTokenCCInfo=" + getCCTokenCCInfo() );
      str.append( " lastAutoPayTimeString=" + getLastAutoPayTimeString() );
      str.append( " CCTokenCustId=" + getCCTokenCustId() );
      str.append( " CCTokenPayProfileId=" + getCCTokenPayProfileId() );
      str.append( " creditCardMaximumAmount=" + getCreditCardMaximumAmount() );
      str.append( " emailAddress=" + getEmailAddress() );
      str.append( " prepayDueDate=" + getPrepayDueDate() );
      str.append( " addressChangeTime=" + getAddressChangeTime() );
      str.append( " emailChangeTime=" + getEmailChangeTime() );
      str.append( " currency=" + getCurrency() );
      str.append( " country=" + getCountry() );
      str.append( " internationalPostalCode=" + getInternationalPostalCode() );
      str.append( " recordId=" + getRecordId() );
      str.append( " updatedBy=" + getUpdatedBy() );
      str.append( " updatedDate=" + getUpdatedDate() );
      str.append( " deleted=" + getDeleted() );
      str.append( " deletedBy=" + getDeletedBy() );
      str.append( " deletedDate=" + getDeletedDate() );
      str.append( '}' );

      return( str.toString() );
   }

   /**
    * Identity comes from the recordId flag, not the value. After setRecordId(null) this returns
    * true even though getRecordId is null, while a no-arg instance returns false.
    */
   protected boolean hasIdentity() {
      return( this.recordIdHasBeenSet );
   }

   /**
    * Compares every data field of two AccountValue instances with the same null-safe rule as
    * equals(AccountValue): both null matches, one null fails, otherwise the field's own equals
    * decides. Flags and primaryKey are ignored. It has no same-instance shortcut and no early
    * return; a running boolean is carried through every field instead. A null or non-AccountValue
    * argument returns false.
    */
   public boolean isIdentical( Object other ) {
      if( !(other instanceof AccountValue ) ) {
         return false;
      }

      AccountValue that = ( AccountValue ) other;
      // lEquals starts true and can only go from true to false. Once it is false, every later &&
      // skips its right-hand side, so no further field equals calls run.
      boolean lEquals = true;

      // For each field: if this side is null, the field matches only when the other side is also
      // null. If this side is non-null, its equals returns false for a null on the other side.
      if( this.recordStatus == null ) {
         lEquals = lEquals && ( that.recordStatus == null );
      } else {
         lEquals = lEquals && this.recordStatus.equals( that.recordStatus );
      }
      if( this.firstName == null ) {
         lEquals = lEquals && ( that.firstName == null );
      } else {
         lEquals = lEquals && this.firstName.equals( that.firstName );
      }
      if( this.lastName == null ) {
         lEquals = lEquals && ( that.lastName == null );
      } else {
         lEquals = lEquals && this.lastName.equals( that.lastName );
      }
      if( this.typeOfService == null ) {
         lEquals = lEquals && ( that.typeOfService == null );
      } else {
         lEquals = lEquals && this.typeOfService.equals( that.typeOfService );
      }
      if( this.addressLine1 == null ) {
         lEquals = lEquals && ( that.addressLine1 == null );
      } else {
         lEquals = lEquals && this.addressLine1.equals( that.addressLine1 );
      }
      if( this.addressLine2 == null ) {
         lEquals = lEquals && ( that.addressLine2 == null );
      } else {
         lEquals = lEquals && this.addressLine2.equals( that.addressLine2 );
      }
      if( this.addressLine3 == null ) {
         lEquals = lEquals && ( that.addressLine3 == null );
      } else {
         lEquals = lEquals && this.addressLine3.equals( that.addressLine3 );
      }
      if( this.addressCity == null ) {
         lEquals = lEquals && ( that.addressCity == null );
      } else {
         lEquals = lEquals && this.addressCity.equals( that.addressCity );
      }
      if( this.addressStateCode == null ) {
         lEquals = lEquals && ( that.addressStateCode == null );
      } else {
         lEquals = lEquals && this.addressStateCode.equals( that.addressStateCode );
      }
      if( this.creditRating == null ) {
         lEquals = lEquals && ( that.creditRating == null );
      } else {
         lEquals = lEquals && this.creditRating.equals( that.creditRating );
      }
      if( this.creditCardName == null ) {
         lEquals = lEquals && ( that.creditCardName == null );
      } else {
         lEquals = lEquals && this.creditCardName.equals( that.creditCardName );
      }
      if( this.creditCardExpirationCC == null ) {
         lEquals = lEquals && ( that.creditCardExpirationCC == null );
      } else {
         // BigDecimal equality checks scale as well as value, so an expiration part of 5 against
         // 5.0 fails here.
         lEquals = lEquals && this.creditCardExpirationCC.equals( that.creditCardExpirationCC );
      }
      if( this.creditCardExpirationYY == null ) {
         lEquals = lEquals && ( that.creditCardExpirationYY == null );
      } else {
         lEquals = lEquals && this.creditCardExpirationYY.equals( that.creditCardExpirationYY );
      }
      if( this.creditCardExpirationMM == null ) {
         lEquals = lEquals && ( that.creditCardExpirationMM == null );
      } else {
         lEquals = lEquals && this.creditCardExpirationMM.equals( that.creditCardExpirationMM );
      }
      if( this.creditCardExpirationDD == null ) {
         lEquals = lEquals && ( that.creditCardExpirationDD == null );
      } else {
         lEquals = lEquals && this.creditCardExpirationDD.equals( that.creditCardExpirationDD );
      }
      if( this.creditCardLimit == null ) {
         lEquals = lEquals && ( that.creditCardLimit == null );
      } else {
         lEquals = lEquals && this.creditCardLimit.equals( that.creditCardLimit );
      }
      if( this.paymentInterval == null ) {
         lEquals = lEquals && ( that.paymentInterval == null );
      } else {
         lEquals = lEquals && this.paymentInterval.equals( that.paymentInterval );
      }
      if( this.contactName == null ) {
         lEquals = lEquals && ( that.contactName == null );
      } else {
         lEquals = lEquals && this.contactName.equals( that.contactName );
      }
      if( this.SICCode == null ) {
         lEquals = lEquals && ( that.SICCode == null );
      } else {
         lEquals = lEquals && this.SICCode.equals( that.SICCode );
      }
      if( this.printPaperBill == null ) {
         lEquals = lEquals && ( that.printPaperBill == null );
      } else {
         lEquals = lEquals && this.printPaperBill.equals( that.printPaperBill );
      }
      if( this.printElectronicBill == null ) {
         lEquals = lEquals && ( that.printElectronicBill == null );
      } else {
         lEquals = lEquals && this.printElectronicBill.equals( that.printElectronicBill );
      }
      if( this.createdBy == null ) {
         lEquals = lEquals && ( that.createdBy == null );
      } else {
         lEquals = lEquals && this.createdBy.equals( that.createdBy );
      }
      if( this.changedBy == null ) {
         lEquals = lEquals && ( that.changedBy == null );
      } else {
         lEquals = lEquals && this.changedBy.equals( that.changedBy );
      }
      if( this.market == null ) {
         lEquals = lEquals && ( that.market == null );
      } else {
         lEquals = lEquals && this.market.equals( that.market );
      }
      if( this.miscellaneousTaxCode1 == null ) {
         lEquals = lEquals && ( that.miscellaneousTaxCode1 == null );
      } else {
         lEquals = lEquals && this.miscellaneousTaxCode1.equals( that.miscellaneousTaxCode1 );
      }
      if( this.miscellaneousTaxCode2 == null ) {
         lEquals = lEquals && ( that.miscellaneousTaxCode2 == null );
      } else {
         lEquals = lEquals && this.miscellaneousTaxCode2.equals( that.miscellaneousTaxCode2 );
      }
      if( this.miscellaneousTaxCode3 == null ) {
         lEquals = lEquals && ( that.miscellaneousTaxCode3 == null );
      } else {
         lEquals = lEquals && this.miscellaneousTaxCode3.equals( that.miscellaneousTaxCode3 );
      }
      if( this.miscellaneousTaxCode4 == null ) {
         lEquals = lEquals && ( that.miscellaneousTaxCode4 == null );
      } else {
         lEquals = lEquals && this.miscellaneousTaxCode4.equals( that.miscellaneousTaxCode4 );
      }
      if( this.miscellaneousTaxCode5 == null ) {
         lEquals = lEquals && ( that.miscellaneousTaxCode5 == null );
      } else {
         lEquals = lEquals && this.miscellaneousTaxCode5.equals( that.miscellaneousTaxCode5 );
      }
      if( this.miscellaneousTaxCode6 == null ) {
         lEquals = lEquals && ( that.miscellaneousTaxCode6 == null );
      } else {
         lEquals = lEquals && this.miscellaneousTaxCode6.equals( that.miscellaneousTaxCode6 );
      }
      if( this.miscellaneousTaxCode7 == null ) {
         lEquals = lEquals && ( that.miscellaneousTaxCode7 == null );
      } else {
         lEquals = lEquals && this.miscellaneousTaxCode7.equals( that.miscellaneousTaxCode7 );
      }
      if( this.miscellaneousTaxCode8 == null ) {
         lEquals = lEquals && ( that.miscellaneousTaxCode8 == null );
      } else {
         lEquals = lEquals && this.miscellaneousTaxCode8.equals( that.miscellaneousTaxCode8 );
      }
      if( this.miscellaneousTaxCode9 == null ) {
         lEquals = lEquals && ( that.miscellaneousTaxCode9 == null );
      } else {
         lEquals = lEquals && this.miscellaneousTaxCode9.equals( that.miscellaneousTaxCode9 );
      }
      if( this.miscellaneousTaxCode10 == null ) {
         lEquals = lEquals && ( that.miscellaneousTaxCode10 == null );
      } else {
         lEquals = lEquals && this.miscellaneousTaxCode10.equals( that.miscellaneousTaxCode10 );
      }
      if( this.miscellaneousTaxCode11 == null ) {
         lEquals = lEquals && ( that.miscellaneousTaxCode11 == null );
      } else {
         lEquals = lEquals && this.miscellaneousTaxCode11.equals( that.miscellaneousTaxCode11 );
      }
      if( this.miscellaneousTaxCode12 == null ) {
         lEquals = lEquals && ( that.miscellaneousTaxCode12 == null );
      } else {
         lEquals = lEquals && this.miscellaneousTaxCode12.equals( that.miscellaneousTaxCode12 );
      }
      if( this.miscellaneousTaxCode13 == null ) {
         lEquals = lEquals && ( that.miscellaneousTaxCode13 == null );
      } else {
         lEquals = lEquals && this.miscellaneousTaxCode13.equals( that.miscellaneousTaxCode13 );
      }
      if( this.miscellaneousTaxCode14 == null ) {
         lEquals = lEquals && ( that.miscellaneousTaxCode14 == null );
      } else {
         lEquals = lEquals && this.miscellaneousTaxCode14.equals( that.miscellaneousTaxCode14 );
      }
      if( this.authorizedName1 == null ) {
         lEquals = lEquals && ( that.authorizedName1 == null );
      } else {
         lEquals = lEquals && this.authorizedName1.equals( that.authorizedName1 );
      }
      if( this.authorizedName2 == null ) {
         lEquals = lEquals && ( that.authorizedName2 == null );
      } else {
         lEquals = lEquals && this.authorizedName2.equals( that.authorizedName2 );
      }
      if( this.authorizedName3 == null ) {
         lEquals = lEquals && ( that.authorizedName3 == null );
      } else {
         lEquals = lEquals && this.authorizedName3.equals( that.authorizedName3 );
      }
      if( this.driversLicenseNumber == null ) {
         lEquals = lEquals && ( that.driversLicenseNumber == null );
      } else {
         lEquals = lEquals && this.driversLicenseNumber.equals( that.driversLicenseNumber );
      }
      if( this.exportedFlag == null ) {
         lEquals = lEquals && ( that.exportedFlag == null );
      } else {
         lEquals = lEquals && this.exportedFlag.equals( that.exportedFlag );
      }
      if( this.CCTokenCCInfo == null ) {
         lEquals = lEquals && ( that.CCTokenCCInfo == null );
      } else {
         lEquals = lEquals && this.CCTokenCCInfo.equals( that.CCTokenCCInfo );
      }
      if( this.lastAutoPayTimeString == null ) {
         lEquals = lEquals && ( that.lastAutoPayTimeString == null );
      } else {
         lEquals = lEquals && this.lastAutoPayTimeString.equals( that.lastAutoPayTimeString );
      }
      if( this.CCTokenCustId == null ) {
         lEquals = lEquals && ( that.CCTokenCustId == null );
      } else {
         lEquals = lEquals && this.CCTokenCustId.equals( that.CCTokenCustId );
      }
      if( this.CCTokenPayProfileId == null ) {
         lEquals = lEquals && ( that.CCTokenPayProfileId == null );
      } else {
         lEquals = lEquals && this.CCTokenPayProfileId.equals( that.CCTokenPayProfileId );
      }
      if( this.creditCardMaximumAmount == null ) {
         lEquals = lEquals && ( that.creditCardMaximumAmount == null );
      } else {
         lEquals = lEquals && this.creditCardMaximumAmount.equals( that.creditCardMaximumAmount );
      }
      if( this.emailAddress == null ) {
         lEquals = lEquals && ( that.emailAddress == null );
      } else {
         lEquals = lEquals && this.emailAddress.equals( that.emailAddress );
      }
      if( this.prepayDueDate == null ) {
         lEquals = lEquals && ( that.prepayDueDate == null );
      } else {
         // java.sql.Date uses java.util.Date's equals, which compares the millisecond value. Two
         // dates for the same day built from different times of day are unequal.
         lEquals = lEquals && this.prepayDueDate.equals( that.prepayDueDate );
      }
      if( this.addressChangeTime == null ) {
         lEquals = lEquals && ( that.addressChangeTime == null );
      } else {
         // Timestamp equality also compares nanoseconds. Two change times that differ only below
         // the millisecond still fail here.
         lEquals = lEquals && this.addressChangeTime.equals( that.addressChangeTime );
      }
      if( this.emailChangeTime == null ) {
         lEquals = lEquals && ( that.emailChangeTime == null );
      } else {
         lEquals = lEquals && this.emailChangeTime.equals( that.emailChangeTime );
      }
      if( this.currency == null ) {
         lEquals = lEquals && ( that.currency == null );
      } else {
         lEquals = lEquals && this.currency.equals( that.currency );
      }
      if( this.country == null ) {
         lEquals = lEquals && ( that.country == null );
      } else {
         lEquals = lEquals && this.country.equals( that.country );
      }
      if( this.internationalPostalCode == null ) {
         lEquals = lEquals && ( that.internationalPostalCode == null );
      } else {
         lEquals = lEquals && this.internationalPostalCode.equals( that.internationalPostalCode );
      }
      if( this.recordId == null ) {
         lEquals = lEquals && ( that.recordId == null );
      } else {
         lEquals = lEquals && this.recordId.equals( that.recordId );
      }
      if( this.updatedBy == null ) {
         lEquals = lEquals && ( that.updatedBy == null );
      } else {
         lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
      }
      if( this.updatedDate == null ) {
         lEquals = lEquals && ( that.updatedDate == null );
      } else {
         lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
      }
      if( this.deleted == null ) {
         lEquals = lEquals && ( that.deleted == null );
      } else {
         lEquals = lEquals && this.deleted.equals( that.deleted );
      }
      if( this.deletedBy == null ) {
         lEquals = lEquals && ( that.deletedBy == null );
      } else {
         lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
      }
      if( this.deletedDate == null ) {
         lEquals = lEquals && ( that.deletedDate == null );
      } else {
         lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
      }

      // True only if every field comparison above matched.
      return lEquals;
   }

   /** Implements equality comparison through delegation to equals(AccountValue). */
   public boolean equals( Object other ) {

      // A null argument fails the instanceof test, so it returns false without reaching the
      // overload. Callers holding an AccountValue-typed reference bind to equals(AccountValue) at
      // compile time and never pass through this method.
      if (!(other instanceof AccountValue)) return false;
      // The cast makes overload resolution pick equals(AccountValue) rather than recursing into
      // this method.
      return this.equals( (AccountValue) other);
   }

   /** Equality method, detects change. */
   public boolean equals( AccountValue that ) {
      // The same instance is equal at once, before any field is read.
      if (this == that) return true;
      if (null == that) return false;

   // Each block first compares references. Identical references, including both null, skip the
   // block. Otherwise a single null side means unequal, and two non-null values fall back to their
   // own equals. The first mismatching field returns false immediately, so later fields are not
   // examined.
   if (this.recordStatus != that.recordStatus) {
       if (this.recordStatus == null || that.recordStatus == null)
           return false;
       if (!this.recordStatus.equals(that.recordStatus))
           return false;
   }
   if (this.firstName != that.firstName) {
       if (this.firstName == null || that.firstName == null)
           return false;
       if (!this.firstName.equals(that.firstName))
           return false;
   }
   if (this.lastName != that.lastName) {
       if (this.lastName == null || that.lastName == null)
           return false;
       if (!this.lastName.equals(that.lastName))
           return false;
   }
   if (this.typeOfService != that.typeOfService) {
       if (this.typeOfService == null || that.typeOfService == null)
           return false;
       if (!this.typeOfService.equals(that.typeOfService))
           return false;
   }
   if (this.addressLine1 != that.addressLine1) {
       if (this.addressLine1 == null || that.addressLine1 == null)
           return false;
       if (!this.addressLine1.equals(that.addressLine1))
           return false;
   }
   if (this.addressLine2 != that.addressLine2) {
       if (this.addressLine2 == null || that.addressLine2 == null)
           return false;
       if (!this.addressLine2.equals(that.addressLine2))
           return false;
   }
   if (this.addressLine3 != that.addressLine3) {
       if (this.addressLine3 == null || that.addressLine3 == null)
           return false;
       if (!this.addressLine3.equals(that.addressLine3))
           return false;
   }
   if (this.addressCity != that.addressCity) {
       if (this.addressCity == null || that.addressCity == null)
           return false;
       if (!this.addressCity.equals(that.addressCity))
           return false;
   }
   if (this.addressStateCode != that.addressStateCode) {
       if (this.addressStateCode == null || that.addressStateCode == null)
           return false;
       if (!this.addressStateCode.equals(that.addressStateCode))
           return false;
   }
   if (this.creditRating != that.creditRating) {
       if (this.creditRating == null || that.creditRating == null)
           return false;
       if (!this.creditRating.equals(that.creditRating))
           return false;
   }
   if (this.creditCardName != that.creditCardName) {
       if (this.creditCardName == null || that.creditCardName == null)
           return false;
       if (!this.creditCardName.equals(that.creditCardName))
           return false;
   }
   if (this.creditCardExpirationCC != that.creditCardExpirationCC) {
       if (this.creditCardExpirationCC == null || that.creditCardExpirationCC == null)
           return false;
       if (!this.creditCardExpirationCC.equals(that.creditCardExpirationCC))
           return false;
   }
   if (this.creditCardExpirationYY != that.creditCardExpirationYY) {
       if (this.creditCardExpirationYY == null || that.creditCardExpirationYY == null)
           return false;
       if (!this.creditCardExpirationYY.equals(that.creditCardExpirationYY))
           return false;
   }
   if (this.creditCardExpirationMM != that.creditCardExpirationMM) {
       if (this.creditCardExpirationMM == null || that.creditCardExpirationMM == null)
           return false;
       if (!this.creditCardExpirationMM.equals(that.creditCardExpirationMM))
           return false;
   }
   if (this.creditCardExpirationDD != that.creditCardExpirationDD) {
       if (this.creditCardExpirationDD == null || that.creditCardExpirationDD == null)
           return false;
       if (!this.creditCardExpirationDD.equals(that.creditCardExpirationDD))
           return false;
   }
   if (this.creditCardLimit != that.creditCardLimit) {
       if (this.creditCardLimit == null || that.creditCardLimit == null)
           return false;
       // Limits of 500 and 500.00 are different non-null references, so BigDecimal.equals runs,
       // fails on the scale difference, and the accounts are unequal.
       if (!this.creditCardLimit.equals(that.creditCardLimit))
           return false;
   }
   if (this.paymentInterval != that.paymentInterval) {
       if (this.paymentInterval == null || that.paymentInterval == null)
           return false;
       if (!this.paymentInterval.equals(that.paymentInterval))
           return false;
   }
   if (this.contactName != that.contactName) {
       if (this.contactName == null || that.contactName == null)
           return false;
       if (!this.contactName.equals(that.contactName))
           return false;
   }
   if (this.SICCode != that.SICCode) {
       if (this.SICCode == null || that.SICCode == null)
           return false;
       if (!this.SICCode.equals(that.SICCode))
           return false;
   }
   if (this.printPaperBill != that.printPaperBill) {
       if (this.printPaperBill == null || that.printPaperBill == null)
           return false;
       if (!this.printPaperBill.equals(that.printPaperBill))
           return false;
   }
   if (this.printElectronicBill != that.printElectronicBill) {
       if (this.printElectronicBill == null || that.printElectronicBill == null)
           return false;
       if (!this.printElectronicBill.equals(that.printElectronicBill))
           return false;
   }
   if (this.createdBy != that.createdBy) {
       if (this.createdBy == null || that.createdBy == null)
           return false;
       if (!this.createdBy.equals(that.createdBy))
           return false;
   }
   if (this.changedBy != that.changedBy) {
       if (this.changedBy == null || that.changedBy == null)
           return false;
       if (!this.changedBy.equals(that.changedBy))
           return false;
   }
   if (this.market != that.market) {
       if (this.market == null || that.market == null)
           return false;
       if (!this.market.equals(that.market))
           return false;
   }
   if (this.miscellaneousTaxCode1 != that.miscellaneousTaxCode1) {
       if (this.miscellaneousTaxCode1 == null || that.miscellaneousTaxCode1 == null)
           return false;
       if (!this.miscellaneousTaxCode1.equals(that.miscellaneousTaxCode1))
           return false;
   }
   if (this.miscellaneousTaxCode2 != that.miscellaneousTaxCode2) {
       if (this.miscellaneousTaxCode2 == null || that.miscellaneousTaxCode2 == null)
           return false;
       if (!this.miscellaneousTaxCode2.equals(that.miscellaneousTaxCode2))
           return false;
   }
   if (this.miscellaneousTaxCode3 != that.miscellaneousTaxCode3) {
       if (this.miscellaneousTaxCode3 == null || that.miscellaneousTaxCode3 == null)
           return false;
       if (!this.miscellaneousTaxCode3.equals(that.miscellaneousTaxCode3))
           return false;
   }
   if (this.miscellaneousTaxCode4 != that.miscellaneousTaxCode4) {
       if (this.miscellaneousTaxCode4 == null || that.miscellaneousTaxCode4 == null)
           return false;
       if (!this.miscellaneousTaxCode4.equals(that.miscellaneousTaxCode4))
           return false;
   }
   if (this.miscellaneousTaxCode5 != that.miscellaneousTaxCode5) {
       if (this.miscellaneousTaxCode5 == null || that.miscellaneousTaxCode5 == null)
           return false;
       if (!this.miscellaneousTaxCode5.equals(that.miscellaneousTaxCode5))
           return false;
   }
   if (this.miscellaneousTaxCode6 != that.miscellaneousTaxCode6) {
       if (this.miscellaneousTaxCode6 == null || that.miscellaneousTaxCode6 == null)
           return false;
       if (!this.miscellaneousTaxCode6.equals(that.miscellaneousTaxCode6))
           return false;
   }
   if (this.miscellaneousTaxCode7 != that.miscellaneousTaxCode7) {
       if (this.miscellaneousTaxCode7 == null || that.miscellaneousTaxCode7 == null)
           return false;
       if (!this.miscellaneousTaxCode7.equals(that.miscellaneousTaxCode7))
           return false;
   }
   if (this.miscellaneousTaxCode8 != that.miscellaneousTaxCode8) {
       if (this.miscellaneousTaxCode8 == null || that.miscellaneousTaxCode8 == null)
           return false;
       if (!this.miscellaneousTaxCode8.equals(that.miscellaneousTaxCode8))
           return false;
   }
   if (this.miscellaneousTaxCode9 != that.miscellaneousTaxCode9) {
       if (this.miscellaneousTaxCode9 == null || that.miscellaneousTaxCode9 == null)
           return false;
       if (!this.miscellaneousTaxCode9.equals(that.miscellaneousTaxCode9))
           return false;
   }
   if (this.miscellaneousTaxCode10 != that.miscellaneousTaxCode10) {
       if (this.miscellaneousTaxCode10 == null || that.miscellaneousTaxCode10 == null)
           return false;
       if (!this.miscellaneousTaxCode10.equals(that.miscellaneousTaxCode10))
           return false;
   }
   if (this.miscellaneousTaxCode11 != that.miscellaneousTaxCode11) {
       if (this.miscellaneousTaxCode11 == null || that.miscellaneousTaxCode11 == null)
           return false;
       if (!this.miscellaneousTaxCode11.equals(that.miscellaneousTaxCode11))
           return false;
   }
   if (this.miscellaneousTaxCode12 != that.miscellaneousTaxCode12) {
       if (this.miscellaneousTaxCode12 == null || that.miscellaneousTaxCode12 == null)
           return false;
       if (!this.miscellaneousTaxCode12.equals(that.miscellaneousTaxCode12))
           return false;
   }
   if (this.miscellaneousTaxCode13 != that.miscellaneousTaxCode13) {
       if (this.miscellaneousTaxCode13 == null || that.miscellaneousTaxCode13 == null)
           return false;
       if (!this.miscellaneousTaxCode13.equals(that.miscellaneousTaxCode13))
           return false;
   }
   if (this.miscellaneousTaxCode14 != that.miscellaneousTaxCode14) {
       if (this.miscellaneousTaxCode14 == null || that.miscellaneousTaxCode14 == null)
           return false;
       if (!this.miscellaneousTaxCode14.equals(that.miscellaneousTaxCode14))
           return false;
   }
   if (this.authorizedName1 != that.authorizedName1) {
       if (this.authorizedName1 == null || that.authorizedName1 == null)
           return false;
       if (!this.authorizedName1.equals(that.authorizedName1))
           return false;
   }
   if (this.authorizedName2 != that.authorizedName2) {
       if (this.authorizedName2 == null || that.authorizedName2 == null)
           return false;
       if (!this.authorizedName2.equals(that.authorizedName2))
           return false;
   }
   if (this.authorizedName3 != that.authorizedName3) {
       if (this.authorizedName3 == null || that.authorizedName3 == null)
           return false;
       if (!this.authorizedName3.equals(that.authorizedName3))
           return false;
   }
   if (this.driversLicenseNumber != that.driversLicenseNumber) {
       if (this.driversLicenseNumber == null || that.driversLicenseNumber == null)
           return false;
       if (!this.driversLicenseNumber.equals(that.driversLicenseNumber))
           return false;
   }
   if (this.exportedFlag != that.exportedFlag) {
       if (this.exportedFlag == null || that.exportedFlag == null)
           return false;
       if (!this.exportedFlag.equals(that.exportedFlag))
           return false;
   }
   if (this.CCTokenCCInfo != that.CCTokenCCInfo) {
       if (this.CCTokenCCInfo == null || that.CCTokenCCInfo == null)
           return false;
       if (!this.CCTokenCCInfo.equals(that.CCTokenCCInfo))
           return false;
   }
   if (this.lastAutoPayTimeString != that.lastAutoPayTimeString) {
       if (this.lastAutoPayTimeString == null || that.lastAutoPayTimeString == null)
           return false;
       if (!this.lastAutoPayTimeString.equals(that.lastAutoPayTimeString))
           return false;
   }
   if (this.CCTokenCustId != that.CCTokenCustId) {
       if (this.CCTokenCustId == null || that.CCTokenCustId == null)
           return false;
       if (!this.CCTokenCustId.equals(that.CCTokenCustId))
           return false;
   }
   if (this.CCTokenPayProfileId != that.CCTokenPayProfileId) {
       if (this.CCTokenPayProfileId == null || that.CCTokenPayProfileId == null)
           return false;
       if (!this.CCTokenPayProfileId.equals(that.CCTokenPayProfileId))
           return false;
   }
   if (this.creditCardMaximumAmount != that.creditCardMaximumAmount) {
       if (this.creditCardMaximumAmount == null || that.creditCardMaximumAmount == null)
           return false;
       if (!this.creditCardMaximumAmount.equals(that.creditCardMaximumAmount))
           return false;
   }
   if (this.emailAddress != that.emailAddress) {
       if (this.emailAddress == null || that.emailAddress == null)
           return false;
       if (!this.emailAddress.equals(that.emailAddress))
           return false;
   }
   if (this.prepayDueDate != that.prepayDueDate) {
       if (this.prepayDueDate == null || that.prepayDueDate == null)
           return false;
       if (!this.prepayDueDate.equals(that.prepayDueDate))
           return false;
   }
   if (this.addressChangeTime != that.addressChangeTime) {
       if (this.addressChangeTime == null || that.addressChangeTime == null)
           return false;
       if (!this.addressChangeTime.equals(that.addressChangeTime))
           return false;
   }
   if (this.emailChangeTime != that.emailChangeTime) {
       if (this.emailChangeTime == null || that.emailChangeTime == null)
           return false;
       if (!this.emailChangeTime.equals(that.emailChangeTime))
           return false;
   }
   if (this.currency != that.currency) {
       if (this.currency == null || that.currency == null)
           return false;
       if (!this.currency.equals(that.currency))
           return false;
   }
   if (this.country != that.country) {
       if (this.country == null || that.country == null)
           return false;
       if (!this.country.equals(that.country))
           return false;
   }
   if (this.internationalPostalCode != that.internationalPostalCode) {
       if (this.internationalPostalCode == null || that.internationalPostalCode == null)
           return false;
       if (!this.internationalPostalCode.equals(that.internationalPostalCode))
           return false;
   }
   // recordId is finally compared by value, not by reference. Two distinct Integer objects holding
   // 1000 fail the reference test and then match through equals.
   if (this.recordId != that.recordId) {
       if (this.recordId == null || that.recordId == null)
           return false;
       if (!this.recordId.equals(that.recordId))
           return false;
   }
   if (this.updatedBy != that.updatedBy) {
       if (this.updatedBy == null || that.updatedBy == null)
           return false;
       if (!this.updatedBy.equals(that.updatedBy))
           return false;
   }
   if (this.updatedDate != that.updatedDate) {
       if (this.updatedDate == null || that.updatedDate == null)
           return false;
       if (!this.updatedDate.equals(that.updatedDate))
           return false;
   }
   // The shared TRUE and FALSE constants often settle this field on the reference test. A null
   // against FALSE still returns false.
   if (this.deleted != that.deleted) {
       if (this.deleted == null || that.deleted == null)
           return false;
       if (!this.deleted.equals(that.deleted))
           return false;
   }
   if (this.deletedBy != that.deletedBy) {
       if (this.deletedBy == null || that.deletedBy == null)
           return false;
       if (!this.deletedBy.equals(that.deletedBy))
           return false;
   }
   if (this.deletedDate != that.deletedDate) {
       if (this.deletedDate == null || that.deletedDate == null)
           return false;
       if (!this.deletedDate.equals(that.deletedDate))
           return false;
   }
      // Reaching here means every data field matched. The flags and primaryKey never affect the
      // outcome, so a no-arg instance with all flags false equals one built with all nulls through
      // the full constructor.
      return true;
   }

   /** Creates and returns a copy of this object. */
   public Object clone() throws CloneNotSupportedException {
       // The copy comes from super.clone() and is cast to AccountValue. This method writes no
       // fields itself, so every field, flag and primaryKey in the result is whatever that call
       // produced. Callers must still handle the declared CloneNotSupportedException.
       AccountValue other = (AccountValue) super.clone();
       return other;
   }

   /**
    * Get a read only view of this AccountValue.
    */
   public ReadOnlyAccountValue getReadOnlyAccountValue() {
      // Creates a new view bound to this instance on every call. The view holds no copies, so
      // later setter calls on this account show through it. Two views of the same account are
      // distinct objects but compare equal through the view's equals.
      return this.new ReadOnlyAccountValue();
   }

   public int hashCode() {
      // Combines every data field in the same order as equals. It starts from 17 and multiplies
      // the running result by 37 before adding each field's hash, using 0 for null. With
      // recordStatus and firstName both null, the result goes 17, then 37*17+0 = 629, then
      // 37*629+0 = 23273. Int arithmetic wraps silently on overflow, which happens after a handful
      // of fields.
      int result = 17;

   // The same fields and null rule feed equals, so equal accounts hash equal, and the flags and
   // primaryKey are excluded from both. The hash changes whenever a field is set, so an instance
   // mutated while used as a key in a hash-based collection can no longer be found there.
   result = 37 * result + ((this.recordStatus != null) ? this.recordStatus.hashCode() : 0);
   result = 37 * result + ((this.firstName != null) ? this.firstName.hashCode() : 0);
   result = 37 * result + ((this.lastName != null) ? this.lastName.hashCode() : 0);
   result = 37 * result + ((this.typeOfService != null) ? this.typeOfService.hashCode() : 0);
   result = 37 * result + ((this.addressLine1 != null) ? this.addressLine1.hashCode() : 0);
   result = 37 * result + ((this.addressLine2 != null) ? this.addressLine2.hashCode() : 0);
   result = 37 * result + ((this.addressLine3 != null) ? this.addressLine3.hashCode() : 0);
   result = 37 * result + ((this.addressCity != null) ? this.addressCity.hashCode() : 0);
   result = 37 * result + ((this.addressStateCode != null) ? this.addressStateCode.hashCode() : 0);
   result = 37 * result + ((this.creditRating != null) ? this.creditRating.hashCode() : 0);
   result = 37 * result + ((this.creditCardName != null) ? this.creditCardName.hashCode() : 0);
   // BigDecimal.hashCode depends on scale, matching its equals. An expiration part of 5 and one of
   // 5.0 give different hashes here, just as they fail equals.
   result = 37 * result + ((this.creditCardExpirationCC != null) ? this.creditCardExpirationCC.hashCode() : 0);
   result = 37 * result + ((this.creditCardExpirationYY != null) ? this.creditCardExpirationYY.hashCode() : 0);
   result = 37 * result + ((this.creditCardExpirationMM != null) ? this.creditCardExpirationMM.hashCode() : 0);
   result = 37 * result + ((this.creditCardExpirationDD != null) ? this.creditCardExpirationDD.hashCode() : 0);
   result = 37 * result + ((this.creditCardLimit != null) ? this.creditCardLimit.hashCode() : 0);
   result = 37 * result + ((this.paymentInterval != null) ? this.paymentInterval.hashCode() : 0);
   result = 37 * result + ((this.contactName != null) ? this.contactName.hashCode() : 0);
   result = 37 * result + ((this.SICCode != null) ? this.SICCode.hashCode() : 0);
   result = 37 * result + ((this.printPaperBill != null) ? this.printPaperBill.hashCode() : 0);
   result = 37 * result + ((this.printElectronicBill != null) ? this.printElectronicBill.hashCode() : 0);
   result = 37 * result + ((this.createdBy != null) ? this.createdBy.hashCode() : 0);
   result = 37 * result + ((this.changedBy != null) ? this.changedBy.hashCode() : 0);
   result = 37 * result + ((this.market != null) ? this.market.hashCode() : 0);
   result = 37 * result + ((this.miscellaneousTaxCode1 != null) ? this.miscellaneousTaxCode1.hashCode() : 0);
   result = 37 * result + ((this.miscellaneousTaxCode2 != null) ? this.miscellaneousTaxCode2.hashCode() : 0);
   result = 37 * result + ((this.miscellaneousTaxCode3 != null) ? this.miscellaneousTaxCode3.hashCode() : 0);
   result = 37 * result + ((this.miscellaneousTaxCode4 != null) ? this.miscellaneousTaxCode4.hashCode() : 0);
   result = 37 * result + ((this.miscellaneousTaxCode5 != null) ? this.miscellaneousTaxCode5.hashCode() : 0);
   result = 37 * result + ((this.miscellaneousTaxCode6 != null) ? this.miscellaneousTaxCode6.hashCode() : 0);
   result = 37 * result + ((this.miscellaneousTaxCode7 != null) ? this.miscellaneousTaxCode7.hashCode() : 0);
   result = 37 * result + ((this.miscellaneousTaxCode8 != null) ? this.miscellaneousTaxCode8.hashCode() : 0);
   result = 37 * result + ((this.miscellaneousTaxCode9 != null) ? this.miscellaneousTaxCode9.hashCode() : 0);
   result = 37 * result + ((this.miscellaneousTaxCode10 != null) ? this.miscellaneousTaxCode10.hashCode() : 0);
   result = 37 * result + ((this.miscellaneousTaxCode11 != null) ? this.miscellaneousTaxCode11.hashCode() : 0);
   result = 37 * result + ((this.miscellaneousTaxCode12 != null) ? this.miscellaneousTaxCode12.hashCode() : 0);
   result = 37 * result + ((this.miscellaneousTaxCode13 != null) ? this.miscellaneousTaxCode13.hashCode() : 0);
   result = 37 * result + ((this.miscellaneousTaxCode14 != null) ? this.miscellaneousTaxCode14.hashCode() : 0);
   result = 37 * result + ((this.authorizedName1 != null) ? this.authorizedName1.hashCode() : 0);
   result = 37 * result + ((this.authorizedName2 != null) ? this.authorizedName2.hashCode() : 0);
   result = 37 * result + ((this.authorizedName3 != null) ? this.authorizedName3.hashCode() : 0);
   result = 37 * result + ((this.driversLicenseNumber != null) ? this.driversLicenseNumber.hashCode() : 0);
   result = 37 * result + ((this.exportedFlag != null) ? this.exportedFlag.hashCode() : 0);
   result = 37 * result + ((this.CCTokenCCInfo != null) ? this.CCTokenCCInfo.hashCode() : 0);
   result = 37 * result + ((this.lastAutoPayTimeString != null) ? this.lastAutoPayTimeString.hashCode() : 0);
   result = 37 * result + ((this.CCTokenCustId != null) ? this.CCTokenCustId.hashCode() : 0);
   result = 37 * result + ((this.CCTokenPayProfileId != null) ? this.CCTokenPayProfileId.hashCode() : 0);
   result = 37 * result + ((this.creditCardMaximumAmount != null) ? this.creditCardMaximumAmount.hashCode() : 0);
   result = 37 * result + ((this.emailAddress != null) ? this.emailAddress.hashCode() : 0);
   result = 37 * result + ((this.prepayDueDate != null) ? this.prepayDueDate.hashCode() : 0);
   result = 37 * result + ((this.addressChangeTime != null) ? this.addressChangeTime.hashCode() : 0);
   result = 37 * result + ((this.emailChangeTime != null) ? this.emailChangeTime.hashCode() : 0);
   result = 37 * result + ((this.currency != null) ? this.currency.hashCode() : 0);
   result = 37 * result + ((this.country != null) ? this.country.hashCode() : 0);
   result = 37 * result + ((this.internationalPostalCode != null) ? this.internationalPostalCode.hashCode() : 0);
   // A field's position decides how many times its hash is multiplied by 37. Swapping two of these
   // lines changes nearly every hash without changing equality.
   result = 37 * result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
   result = 37 * result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
   result = 37 * result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
   result = 37 * result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
   result = 37 * result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
   result = 37 * result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
      return( result );
   }

   /**
    * Returns a synchronized wrapper backed by input. Writes through the wrapper reach the original
    * collection, and iterating the wrapper still requires the caller to lock on it.
    */
   private static Collection wrapCollection( Collection input ) {
      return( Collections.synchronizedCollection( input ) );
   }

   /**
    * The overload is chosen at compile time by the argument's static type. A Set-typed argument
    * lands here and keeps the Set interface, while a Set held as a Collection goes to the
    * Collection version.
    */
   private static Set wrapCollection( Set input ) {
      return( Collections.synchronizedSet( input ) );
   }

   /**
    * Returns an unmodifiable view backed by input. Mutation through the wrapper throws
    * UnsupportedOperationException, but changes made to input itself remain visible through it.
    */
   private static Collection wrapReadOnly( Collection input ) {
      return( Collections.unmodifiableCollection( input ) );
   }

   /**
    * Set counterpart of the read-only wrapper, picked by the same static-type rule as
    * wrapCollection.
    */
   private static Set wrapReadOnly( Set input ) {
      return( Collections.unmodifiableSet( input ) );
   }

   /**
    * Read only account value. Only the getters are provided.
    */
   private final class ReadOnlyAccountValue implements Cloneable, Serializable {
       /**
        * The view's only state is the implicit reference to its enclosing AccountValue, returned
        * here. Every getter reads that instance's field directly rather than calling its getter,
        * so subclass getter overrides are bypassed. Serializing a view also serializes the
        * enclosing account.
        */
       private AccountValue underlying() {
          return( AccountValue.this );
       }

       
       /**
        * Read at call time, so two calls can return different values if the account is changed in
        * between.
        */
       public String getRecordStatus() {
           return( underlying().recordStatus );
       }
       
       public String getFirstName() {
           return( underlying().firstName );
       }
       
       public String getLastName() {
           return( underlying().lastName );
       }
       
       public String getTypeOfService() {
           return( underlying().typeOfService );
       }
       
       public String getAddressLine1() {
           return( underlying().addressLine1 );
       }
       
       public String getAddressLine2() {
           return( underlying().addressLine2 );
       }
       
       public String getAddressLine3() {
           return( underlying().addressLine3 );
       }
       
       public String getAddressCity() {
           return( underlying().addressCity );
       }
       
       public String getAddressStateCode() {
           return( underlying().addressStateCode );
       }
       
       public String getCreditRating() {
           return( underlying().creditRating );
       }
       
       public String getCreditCardName() {
           return( underlying().creditCardName );
       }
       
       /**
        * Returns the account's BigDecimal reference. BigDecimal is immutable, so callers cannot
        * change the account through it.
        */
       public BigDecimal getCreditCardExpirationCC() {
           return( underlying().creditCardExpirationCC );
       }
       
       public BigDecimal getCreditCardExpirationYY() {
           return( underlying().creditCardExpirationYY );
       }
       
       public BigDecimal getCreditCardExpirationMM() {
           return( underlying().creditCardExpirationMM );
       }
       
       public BigDecimal getCreditCardExpirationDD() {
           return( underlying().creditCardExpirationDD );
       }
       
       public BigDecimal getCreditCardLimit() {
           return( underlying().creditCardLimit );
       }
       
       public String getPaymentInterval() {
           return( underlying().paymentInterval );
       }
       
       public String getContactName() {
           return( underlying().contactName );
       }
       
       public BigDecimal getSICCode() {
           return( underlying().SICCode );
       }
       
       public String getPrintPaperBill() {
           return( underlying().printPaperBill );
       }
       
       public String getPrintElectronicBill() {
           return( underlying().printElectronicBill );
       }
       
       public String getCreatedBy() {
           return( underlying().createdBy );
       }
       
       public String getChangedBy() {
           return( underlying().changedBy );
       }
       
       public String getMarket() {
           return( underlying().market );
       }
       
       public String getMiscellaneousTaxCode1() {
           return( underlying().miscellaneousTaxCode1 );
       }
       
       public String getMiscellaneousTaxCode2() {
           return( underlying().miscellaneousTaxCode2 );
       }
       
       public String getMiscellaneousTaxCode3() {
           return( underlying().miscellaneousTaxCode3 );
       }
       
       public String getMiscellaneousTaxCode4() {
           return( underlying().miscellaneousTaxCode4 );
       }
       
       public String getMiscellaneousTaxCode5() {
           return( underlying().miscellaneousTaxCode5 );
       }
       
       public String getMiscellaneousTaxCode6() {
           return( underlying().miscellaneousTaxCode6 );
       }
       
       public String getMiscellaneousTaxCode7() {
           return( underlying().miscellaneousTaxCode7 );
       }
       
       public String getMiscellaneousTaxCode8() {
           return( underlying().miscellaneousTaxCode8 );
       }
       
       public String getMiscellaneousTaxCode9() {
           return( underlying().miscellaneousTaxCode9 );
       }
       
       public String getMiscellaneousTaxCode10() {
           return( underlying().miscellaneousTaxCode10 );
       }
       
       public String getMiscellaneousTaxCode11() {
           return( underlying().miscellaneousTaxCode11 );
       }
       
       public String getMiscellaneousTaxCode12() {
           return( underlying().miscellaneousTaxCode12 );
       }
       
       public String getMiscellaneousTaxCode13() {
           return( underlying().miscellaneousTaxCode13 );
       }
       
       public String getMiscellaneousTaxCode14() {
           return( underlying().miscellaneousTaxCode14 );
       }
       
       public String getAuthorizedName1() {
           return( underlying().authorizedName1 );
       }
       
       public String getAuthorizedName2() {
           return( underlying().authorizedName2 );
       }
       
       public String getAuthorizedName3() {
           return( underlying().authorizedName3 );
       }
       
       public String getDriversLicenseNumber() {
           return( underlying().driversLicenseNumber );
       }
       
       public String getExportedFlag() {
           return( underlying().exportedFlag );
       }
       
       public String getCCTokenCCInfo() {
           return( underlying().CCTokenCCInfo );
       }
       
       public String getLastAutoPayTimeString() {
           return( underlying().lastAutoPayTimeString );
       }
       
       public String getCCTokenCustId() {
           return( underlying().CCTokenCustId );
       }
       
       public String getCCTokenPayProfileId() {
           return( underlying().CCTokenPayProfileId );
       }
       
       public BigDecimal getCreditCardMaximumAmount() {
           return( underlying().creditCardMaximumAmount );
       }
       
       public String getEmailAddress() {
           return( underlying().emailAddress );
       }
       
       /**
        * Returns the account's stored Date object, not a copy. The view has no setters, but the
        * object handed out is the one the account holds and compares.
        */
       public Date getPrepayDueDate() {
           return( underlying().prepayDueDate );
       }
       
       /**
        * Returns the stored Timestamp object itself, as with the prepay due date.
        */
       public Timestamp getAddressChangeTime() {
           return( underlying().addressChangeTime );
       }
       
       public Timestamp getEmailChangeTime() {
           return( underlying().emailChangeTime );
       }
       
       public String getCurrency() {
           return( underlying().currency );
       }
       
       public String getCountry() {
           return( underlying().country );
       }
       
       public String getInternationalPostalCode() {
           return( underlying().internationalPostalCode );
       }
       
       /**
        * The view exposes recordId but has no getter for primaryKey or for any HasBeenSet flag.
        */
       public Integer getRecordId() {
           return( underlying().recordId );
       }
       
       public Integer getUpdatedBy() {
           return( underlying().updatedBy );
       }
       
       public java.util.Date getUpdatedDate() {
           return( underlying().updatedDate );
       }
       
       /**
        * Returns the Boolean as stored, which may be null rather than FALSE.
        */
       public Boolean getDeleted() {
           return( underlying().deleted );
       }
       
       public Integer getDeletedBy() {
           return( underlying().deletedBy );
       }
       
       public java.util.Date getDeletedDate() {
           return( underlying().deletedDate );
       }

       /**
        * Scales the account's hash by 101, wrapping on overflow like the outer hashCode. Equal
        * accounts give equal view hashes; an account hashing to 3 gives 303.
        */
       public int hashCode() {
           return( 101 * (underlying().hashCode()) );
       }

       public boolean equals( Object o ) {
           // Only another view can be equal. Comparing a view with an AccountValue, even its own,
           // returns false.
           if( o instanceof ReadOnlyAccountValue ) {
               return( equals( ( ReadOnlyAccountValue )o ) );
           }
           return( false );
       }

       public boolean equals( ReadOnlyAccountValue that ) {
           // Delegates to the accounts' equals(AccountValue), so two views are equal exactly when
           // their accounts hold equal data fields. This matches the hashCode rule above.
           if (null == that) return false;
           return( underlying().equals( that.underlying() ) );
       }
   }
}
