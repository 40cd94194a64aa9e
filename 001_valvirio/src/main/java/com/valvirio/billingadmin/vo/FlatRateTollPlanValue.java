package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Value object for one flat-rate toll plan row. It holds 62 nullable fields, and each field has a
 * HasBeenSet flag that any setter call turns on and nothing in this class turns off. primaryKey is
 * stored separately, but every path in this class keeps it equal to recordId. It is left out of
 * equals, hashCode, isIdentical and toString. No method here synchronizes, so sharing one instance
 * across threads leaves visibility and ordering to the callers.
 */
public class FlatRateTollPlanValue
      extends AbstractFlatRateTollPlanValue implements Serializable, Cloneable
       {
 
 
    /**
     * Leaves every field null, every HasBeenSet flag false and primaryKey null. hasIdentity()
     * therefore returns false until recordId or the primary key is set.
     */
    public FlatRateTollPlanValue () {
        
    }

    /**
     * Arguments are positional, and 56 of them are consecutive Strings. Swapping two state codes,
     * or periodsForToll and applyTo, still compiles and silently stores values in the wrong
     * fields. Keep this order in step with the setter calls below.
     */
    public FlatRateTollPlanValue (
                            String recordStatus,
                            String itemCode,
                            String stateCode1,
                            String stateCode2,
                            String stateCode3,
                            String stateCode4,
                            String stateCode5,
                            String stateCode6,
                            String stateCode7,
                            String stateCode8,
                            String stateCode9,
                            String stateCode10,
                            String stateCode11,
                            String stateCode12,
                            String stateCode13,
                            String stateCode14,
                            String stateCode15,
                            String stateCode16,
                            String stateCode17,
                            String stateCode18,
                            String stateCode19,
                            String stateCode20,
                            String stateCode21,
                            String stateCode22,
                            String stateCode23,
                            String stateCode24,
                            String stateCode25,
                            String stateCode26,
                            String stateCode27,
                            String stateCode28,
                            String stateCode29,
                            String stateCode30,
                            String stateCode31,
                            String stateCode32,
                            String stateCode33,
                            String stateCode34,
                            String stateCode35,
                            String stateCode36,
                            String stateCode37,
                            String stateCode38,
                            String stateCode39,
                            String stateCode40,
                            String stateCode41,
                            String stateCode42,
                            String stateCode43,
                            String stateCode44,
                            String stateCode45,
                            String stateCode46,
                            String stateCode47,
                            String stateCode48,
                            String stateCode49,
                            String stateCode50,
                            String stateCode51,
                            String stateCode52,
                            String periodsForToll,
                            String applyTo,
                            Integer recordId,
                            Integer updatedBy,
                            Date updatedDate,
                            Boolean deleted,
                            Integer deletedBy,
                            Date deletedDate
    ) {
        // Every value goes through its setter, so all 62 HasBeenSet flags end up true, including
        // for arguments passed as null. An instance built here reports every field as set. The "=
        // false" field initializers run before this body, so they do not undo these calls.
        this.setRecordStatus(recordStatus);
        this.setItemCode(itemCode);
        this.setStateCode1(stateCode1);
        this.setStateCode2(stateCode2);
        this.setStateCode3(stateCode3);
        this.setStateCode4(stateCode4);
        this.setStateCode5(stateCode5);
        this.setStateCode6(stateCode6);
        this.setStateCode7(stateCode7);
        this.setStateCode8(stateCode8);
        this.setStateCode9(stateCode9);
        this.setStateCode10(stateCode10);
        this.setStateCode11(stateCode11);
        this.setStateCode12(stateCode12);
        this.setStateCode13(stateCode13);
        this.setStateCode14(stateCode14);
        this.setStateCode15(stateCode15);
        this.setStateCode16(stateCode16);
        this.setStateCode17(stateCode17);
        this.setStateCode18(stateCode18);
        this.setStateCode19(stateCode19);
        this.setStateCode20(stateCode20);
        this.setStateCode21(stateCode21);
        this.setStateCode22(stateCode22);
        this.setStateCode23(stateCode23);
        this.setStateCode24(stateCode24);
        this.setStateCode25(stateCode25);
        this.setStateCode26(stateCode26);
        this.setStateCode27(stateCode27);
        this.setStateCode28(stateCode28);
        this.setStateCode29(stateCode29);
        this.setStateCode30(stateCode30);
        this.setStateCode31(stateCode31);
        this.setStateCode32(stateCode32);
        this.setStateCode33(stateCode33);
        this.setStateCode34(stateCode34);
        this.setStateCode35(stateCode35);
        this.setStateCode36(stateCode36);
        this.setStateCode37(stateCode37);
        this.setStateCode38(stateCode38);
        this.setStateCode39(stateCode39);
        this.setStateCode40(stateCode40);
        this.setStateCode41(stateCode41);
        this.setStateCode42(stateCode42);
        this.setStateCode43(stateCode43);
        this.setStateCode44(stateCode44);
        this.setStateCode45(stateCode45);
        this.setStateCode46(stateCode46);
        this.setStateCode47(stateCode47);
        this.setStateCode48(stateCode48);
        this.setStateCode49(stateCode49);
        this.setStateCode50(stateCode50);
        this.setStateCode51(stateCode51);
        this.setStateCode52(stateCode52);
        this.setPeriodsForToll(periodsForToll);
        this.setApplyTo(applyTo);
        // setRecordId also writes primaryKey, so from here on the two match. The setters called
        // after it touch neither.
        this.setRecordId(recordId);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        // Reads recordId back into primaryKey. setRecordId above already stored the same value, so
        // primaryKey equals recordId whichever of the two writes runs last.
        primaryKey=this.getRecordId();
    }

    /**
     * Copies every field by direct assignment, bypassing the setters, and then forces each
     * HasBeenSet flag to true whatever the flag was on otherValue. The copy looks fully set even
     * when the source came from the no-arg constructor. A null otherValue throws
     * NullPointerException at the first field read. String, Integer and Boolean values are
     * immutable, but the two Date fields are shared references, so changing one of those Dates
     * through either object changes what both return.
     */
    public FlatRateTollPlanValue(FlatRateTollPlanValue otherValue) {
        this.recordStatus = otherValue.recordStatus;
        // Set unconditionally; otherValue.recordStatusHasBeenSet is never read. Every flag below
        // follows the same rule.
        recordStatusHasBeenSet = true;
        this.itemCode = otherValue.itemCode;
        itemCodeHasBeenSet = true;
        this.stateCode1 = otherValue.stateCode1;
        stateCode1HasBeenSet = true;
        this.stateCode2 = otherValue.stateCode2;
        stateCode2HasBeenSet = true;
        this.stateCode3 = otherValue.stateCode3;
        stateCode3HasBeenSet = true;
        this.stateCode4 = otherValue.stateCode4;
        stateCode4HasBeenSet = true;
        this.stateCode5 = otherValue.stateCode5;
        stateCode5HasBeenSet = true;
        this.stateCode6 = otherValue.stateCode6;
        stateCode6HasBeenSet = true;
        this.stateCode7 = otherValue.stateCode7;
        stateCode7HasBeenSet = true;
        this.stateCode8 = otherValue.stateCode8;
        stateCode8HasBeenSet = true;
        this.stateCode9 = otherValue.stateCode9;
        stateCode9HasBeenSet = true;
        this.stateCode10 = otherValue.stateCode10;
        stateCode10HasBeenSet = true;
        this.stateCode11 = otherValue.stateCode11;
        stateCode11HasBeenSet = true;
        this.stateCode12 = otherValue.stateCode12;
        stateCode12HasBeenSet = true;
        this.stateCode13 = otherValue.stateCode13;
        stateCode13HasBeenSet = true;
        this.stateCode14 = otherValue.stateCode14;
        stateCode14HasBeenSet = true;
        this.stateCode15 = otherValue.stateCode15;
        stateCode15HasBeenSet = true;
        this.stateCode16 = otherValue.stateCode16;
        stateCode16HasBeenSet = true;
        this.stateCode17 = otherValue.stateCode17;
        stateCode17HasBeenSet = true;
        this.stateCode18 = otherValue.stateCode18;
        stateCode18HasBeenSet = true;
        this.stateCode19 = otherValue.stateCode19;
        stateCode19HasBeenSet = true;
        this.stateCode20 = otherValue.stateCode20;
        stateCode20HasBeenSet = true;
        this.stateCode21 = otherValue.stateCode21;
        stateCode21HasBeenSet = true;
        this.stateCode22 = otherValue.stateCode22;
        stateCode22HasBeenSet = true;
        this.stateCode23 = otherValue.stateCode23;
        stateCode23HasBeenSet = true;
        this.stateCode24 = otherValue.stateCode24;
        stateCode24HasBeenSet = true;
        this.stateCode25 = otherValue.stateCode25;
        stateCode25HasBeenSet = true;
        this.stateCode26 = otherValue.stateCode26;
        stateCode26HasBeenSet = true;
        this.stateCode27 = otherValue.stateCode27;
        stateCode27HasBeenSet = true;
        this.stateCode28 = otherValue.stateCode28;
        stateCode28HasBeenSet = true;
        this.stateCode29 = otherValue.stateCode29;
        stateCode29HasBeenSet = true;
        this.stateCode30 = otherValue.stateCode30;
        stateCode30HasBeenSet = true;
        this.stateCode31 = otherValue.stateCode31;
        stateCode31HasBeenSet = true;
        this.stateCode32 = otherValue.stateCode32;
        stateCode32HasBeenSet = true;
        this.stateCode33 = otherValue.stateCode33;
        stateCode33HasBeenSet = true;
        this.stateCode34 = otherValue.stateCode34;
        stateCode34HasBeenSet = true;
        this.stateCode35 = otherValue.stateCode35;
        stateCode35HasBeenSet = true;
        this.stateCode36 = otherValue.stateCode36;
        stateCode36HasBeenSet = true;
        this.stateCode37 = otherValue.stateCode37;
        stateCode37HasBeenSet = true;
        this.stateCode38 = otherValue.stateCode38;
        stateCode38HasBeenSet = true;
        this.stateCode39 = otherValue.stateCode39;
        stateCode39HasBeenSet = true;
        this.stateCode40 = otherValue.stateCode40;
        stateCode40HasBeenSet = true;
        this.stateCode41 = otherValue.stateCode41;
        stateCode41HasBeenSet = true;
        this.stateCode42 = otherValue.stateCode42;
        stateCode42HasBeenSet = true;
        this.stateCode43 = otherValue.stateCode43;
        stateCode43HasBeenSet = true;
        this.stateCode44 = otherValue.stateCode44;
        stateCode44HasBeenSet = true;
        this.stateCode45 = otherValue.stateCode45;
        stateCode45HasBeenSet = true;
        this.stateCode46 = otherValue.stateCode46;
        stateCode46HasBeenSet = true;
        this.stateCode47 = otherValue.stateCode47;
        stateCode47HasBeenSet = true;
        this.stateCode48 = otherValue.stateCode48;
        stateCode48HasBeenSet = true;
        this.stateCode49 = otherValue.stateCode49;
        stateCode49HasBeenSet = true;
        this.stateCode50 = otherValue.stateCode50;
        stateCode50HasBeenSet = true;
        this.stateCode51 = otherValue.stateCode51;
        stateCode51HasBeenSet = true;
        this.stateCode52 = otherValue.stateCode52;
        stateCode52HasBeenSet = true;
        this.periodsForToll = otherValue.periodsForToll;
        periodsForTollHasBeenSet = true;
        this.applyTo = otherValue.applyTo;
        applyToHasBeenSet = true;
        // recordId is assigned directly here, so primaryKey is not updated until the last line of
        // this constructor.
        this.recordId = otherValue.recordId;
        recordIdHasBeenSet = true;
        this.updatedBy = otherValue.updatedBy;
        updatedByHasBeenSet = true;
        this.updatedDate = otherValue.updatedDate;
        updatedDateHasBeenSet = true;
        this.deleted = otherValue.deleted;
        deletedHasBeenSet = true;
        this.deletedBy = otherValue.deletedBy;
        deletedByHasBeenSet = true;
        this.deletedDate = otherValue.deletedDate;
        deletedDateHasBeenSet = true;
        // Needed because the direct copy of recordId above skips setRecordId. Without it the copy
        // would keep primaryKey null while recordId holds a value. The source's own primaryKey is
        // never read; it is rebuilt from recordId.
        primaryKey=this.getRecordId();
    }

    //#######################################################
    //  DB primary key
    //#######################################################
    private Integer primaryKey;

    /**
     * Always the same value as getRecordId(). It is null on a no-arg instance and after
     * setRecordId(null).
     */
    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
	 * Setting the primary key also sets the 'DB identity' of the instance.
	 * @param primaryKey the value to set on 'DB identity'for the instance.
	 */
	public void setPrimaryKey(final Integer primaryKey) {
		// This write and the one inside setRecordId store the same value. The call below is still
		// needed because only setRecordId marks recordIdHasBeenSet, which is what hasIdentity()
		// reports.
		this.primaryKey = primaryKey;
		// This marks recordId as set even when primaryKey is null, so hasIdentity() turns true
		// after setPrimaryKey(null). setRecordId must not call setPrimaryKey, or these two methods
		// would recurse until the stack overflows.
		setRecordId(primaryKey);
	}

 private String recordStatus;
    //*************************************************************
    // recordStatus accessors.
    //*************************************************************
    /**
        * field accessor: Get the recordStatus
        * @return the recordStatus.
        */
    public String getRecordStatus() {
        return recordStatus;
    }

    /**
        * field accessor: Set the recordStatus.
        * @param obj the value to set for recordStatus.
        */
    public void setRecordStatus(String obj) {
        // Any call sets the flag, even with the value already held or with null. The flag records
        // that the setter ran, not that the value differs.
        recordStatus = obj;
        recordStatusHasBeenSet = true;
    }

    /**
     * Instance field initializers run after the superclass constructor and before this class's
     * constructor body. The full and copy constructors can therefore set this to true and keep it.
     * A setter reached from a superclass constructor would run before this initializer, and its
     * flag would be reset to false here.
     */
    private boolean recordStatusHasBeenSet = false;

    /**
         * field accessor: Determine whether recordStatus has been changed ('dirty') since loading the object.
         */
    public boolean recordStatusHasBeenSet() {
        // Stays true once set. Nothing in this class clears it, so the name's "since loading"
        // holds only if the object was filled without calling setters.
        return recordStatusHasBeenSet;
    }

 private String itemCode;

    /**
        * field accessor: Get the itemCode
        * @return the itemCode.
        */
    public String getItemCode() {
        return itemCode;
    }

    /**
        * field accessor: Set the itemCode.
        * @param obj the value to set for itemCode.
        */
    public void setItemCode(String obj) {
        // Same flag rule as recordStatus: set on every call, null included, never cleared here.
        itemCode = obj;
        itemCodeHasBeenSet = true;
    }

    private boolean itemCodeHasBeenSet = false;

    /**
         * field accessor: Determine whether itemCode has been changed ('dirty') since loading the object.
         */
    public boolean itemCodeHasBeenSet() {
        return itemCodeHasBeenSet;
    }


    //*************************************************************
    //  STATE_CODE_1 accessors
    //*************************************************************

 private String stateCode1;

    /**
        * field accessor: Get the stateCode1
        * @return the stateCode1.
        */
    public String getStateCode1() {
        return stateCode1;
    }

    /**
        * field accessor: Set the stateCode1.
        * @param obj the value to set for stateCode1.
        */
    public void setStateCode1(String obj) {
        // stateCode1 through stateCode52 all follow the recordStatus flag rule. Each setter marks
        // only its own flag, and no setter checks or normalises the code it is given.
        stateCode1 = obj;
        stateCode1HasBeenSet = true;
    }

    private boolean stateCode1HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode1 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode1HasBeenSet() {
        return stateCode1HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_2 accessors
    //*************************************************************

 private String stateCode2;

    /**
        * field accessor: Get the stateCode2
        * @return the stateCode2.
        */
    public String getStateCode2() {
        return stateCode2;
    }

    /**
        * field accessor: Set the stateCode2.
        * @param obj the value to set for stateCode2.
        */
    public void setStateCode2(String obj) {
        stateCode2 = obj;
        stateCode2HasBeenSet = true;
    }

    private boolean stateCode2HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode2 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode2HasBeenSet() {
        return stateCode2HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_3 accessors
    //*************************************************************

 private String stateCode3;

    /**
        * field accessor: Get the stateCode3
        * @return the stateCode3.
        */
    public String getStateCode3() {
        return stateCode3;
    }

    /**
        * field accessor: Set the stateCode3.
        * @param obj the value to set for stateCode3.
        */
    public void setStateCode3(String obj) {
        stateCode3 = obj;
        stateCode3HasBeenSet = true;
    }

    private boolean stateCode3HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode3 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode3HasBeenSet() {
        return stateCode3HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_4 accessors
    //*************************************************************

 private String stateCode4;

    /**
        * field accessor: Get the stateCode4
        * @return the stateCode4.
        */
    public String getStateCode4() {
        return stateCode4;
    }

    /**
        * field accessor: Set the stateCode4.
        * @param obj the value to set for stateCode4.
        */
    public void setStateCode4(String obj) {
        stateCode4 = obj;
        stateCode4HasBeenSet = true;
    }

    private boolean stateCode4HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode4 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode4HasBeenSet() {
        return stateCode4HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_5 accessors
    //*************************************************************

 private String stateCode5;

    /**
        * field accessor: Get the stateCode5
        * @return the stateCode5.
        */
    public String getStateCode5() {
        return stateCode5;
    }

    /**
        * field accessor: Set the stateCode5.
        * @param obj the value to set for stateCode5.
        */
    public void setStateCode5(String obj) {
        stateCode5 = obj;
        stateCode5HasBeenSet = true;
    }

    private boolean stateCode5HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode5 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode5HasBeenSet() {
        return stateCode5HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_6 accessors
    //*************************************************************

 private String stateCode6;

    /**
        * field accessor: Get the stateCode6
        * @return the stateCode6.
        */
    public String getStateCode6() {
        return stateCode6;
    }

    /**
        * field accessor: Set the stateCode6.
        * @param obj the value to set for stateCode6.
        */
    public void setStateCode6(String obj) {
        stateCode6 = obj;
        stateCode6HasBeenSet = true;
    }

    private boolean stateCode6HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode6 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode6HasBeenSet() {
        return stateCode6HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_7 accessors
    //*************************************************************

 private String stateCode7;

    /**
        * field accessor: Get the stateCode7
        * @return the stateCode7.
        */
    public String getStateCode7() {
        return stateCode7;
    }

    /**
        * field accessor: Set the stateCode7.
        * @param obj the value to set for stateCode7.
        */
    public void setStateCode7(String obj) {
        stateCode7 = obj;
        stateCode7HasBeenSet = true;
    }

    private boolean stateCode7HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode7 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode7HasBeenSet() {
        return stateCode7HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_8 accessors
    //*************************************************************

 private String stateCode8;

    /**
        * field accessor: Get the stateCode8
        * @return the stateCode8.
        */
    public String getStateCode8() {
        return stateCode8;
    }

    /**
        * field accessor: Set the stateCode8.
        * @param obj the value to set for stateCode8.
        */
    public void setStateCode8(String obj) {
        stateCode8 = obj;
        stateCode8HasBeenSet = true;
    }

    private boolean stateCode8HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode8 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode8HasBeenSet() {
        return stateCode8HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_9 accessors
    //*************************************************************

 private String stateCode9;

    /**
        * field accessor: Get the stateCode9
        * @return the stateCode9.
        */
    public String getStateCode9() {
        return stateCode9;
    }

    /**
        * field accessor: Set the stateCode9.
        * @param obj the value to set for stateCode9.
        */
    public void setStateCode9(String obj) {
        stateCode9 = obj;
        stateCode9HasBeenSet = true;
    }

    private boolean stateCode9HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode9 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode9HasBeenSet() {
        return stateCode9HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_10 accessors
    //*************************************************************

 private String stateCode10;

    /**
        * field accessor: Get the stateCode10
        * @return the stateCode10.
        */
    public String getStateCode10() {
        return stateCode10;
    }

    /**
        * field accessor: Set the stateCode10.
        * @param obj the value to set for stateCode10.
        */
    public void setStateCode10(String obj) {
        stateCode10 = obj;
        stateCode10HasBeenSet = true;
    }

    private boolean stateCode10HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode10 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode10HasBeenSet() {
        return stateCode10HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_11 accessors
    //*************************************************************

 private String stateCode11;

    /**
        * field accessor: Get the stateCode11
        * @return the stateCode11.
        */
    public String getStateCode11() {
        return stateCode11;
    }

    /**
        * field accessor: Set the stateCode11.
        * @param obj the value to set for stateCode11.
        */
    public void setStateCode11(String obj) {
        stateCode11 = obj;
        stateCode11HasBeenSet = true;
    }

    private boolean stateCode11HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode11 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode11HasBeenSet() {
        return stateCode11HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_12 accessors
    //*************************************************************

 private String stateCode12;

    /**
        * field accessor: Get the stateCode12
        * @return the stateCode12.
        */
    public String getStateCode12() {
        return stateCode12;
    }

    /**
        * field accessor: Set the stateCode12.
        * @param obj the value to set for stateCode12.
        */
    public void setStateCode12(String obj) {
        stateCode12 = obj;
        stateCode12HasBeenSet = true;
    }

    private boolean stateCode12HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode12 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode12HasBeenSet() {
        return stateCode12HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_13 accessors
    //*************************************************************

 private String stateCode13;

    /**
        * field accessor: Get the stateCode13
        * @return the stateCode13.
        */
    public String getStateCode13() {
        return stateCode13;
    }

    /**
        * field accessor: Set the stateCode13.
        * @param obj the value to set for stateCode13.
        */
    public void setStateCode13(String obj) {
        stateCode13 = obj;
        stateCode13HasBeenSet = true;
    }

    private boolean stateCode13HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode13 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode13HasBeenSet() {
        return stateCode13HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_14 accessors
    //*************************************************************

 private String stateCode14;

    /**
        * field accessor: Get the stateCode14
        * @return the stateCode14.
        */
    public String getStateCode14() {
        return stateCode14;
    }

    /**
        * field accessor: Set the stateCode14.
        * @param obj the value to set for stateCode14.
        */
    public void setStateCode14(String obj) {
        stateCode14 = obj;
        stateCode14HasBeenSet = true;
    }

    private boolean stateCode14HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode14 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode14HasBeenSet() {
        return stateCode14HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_15 accessors
    //*************************************************************

 private String stateCode15;

    /**
        * field accessor: Get the stateCode15
        * @return the stateCode15.
        */
    public String getStateCode15() {
        return stateCode15;
    }

    /**
        * field accessor: Set the stateCode15.
        * @param obj the value to set for stateCode15.
        */
    public void setStateCode15(String obj) {
        stateCode15 = obj;
        stateCode15HasBeenSet = true;
    }

    private boolean stateCode15HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode15 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode15HasBeenSet() {
        return stateCode15HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_16 accessors
    //*************************************************************

 private String stateCode16;

    /**
        * field accessor: Get the stateCode16
        * @return the stateCode16.
        */
    public String getStateCode16() {
        return stateCode16;
    }

    /**
        * field accessor: Set the stateCode16.
        * @param obj the value to set for stateCode16.
        */
    public void setStateCode16(String obj) {
        stateCode16 = obj;
        stateCode16HasBeenSet = true;
    }

    private boolean stateCode16HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode16 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode16HasBeenSet() {
        return stateCode16HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_17 accessors
    //*************************************************************

 private String stateCode17;

    /**
        * field accessor: Get the stateCode17
        * @return the stateCode17.
        */
    public String getStateCode17() {
        return stateCode17;
    }

    /**
        * field accessor: Set the stateCode17.
        * @param obj the value to set for stateCode17.
        */
    public void setStateCode17(String obj) {
        stateCode17 = obj;
        stateCode17HasBeenSet = true;
    }

    private boolean stateCode17HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode17 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode17HasBeenSet() {
        return stateCode17HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_18 accessors
    //*************************************************************

 private String stateCode18;

    /**
        * field accessor: Get the stateCode18
        * @return the stateCode18.
        */
    public String getStateCode18() {
        return stateCode18;
    }

    /**
        * field accessor: Set the stateCode18.
        * @param obj the value to set for stateCode18.
        */
    public void setStateCode18(String obj) {
        stateCode18 = obj;
        stateCode18HasBeenSet = true;
    }

    private boolean stateCode18HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode18 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode18HasBeenSet() {
        return stateCode18HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_19 accessors
    //*************************************************************

 private String stateCode19;

    /**
        * field accessor: Get the stateCode19
        * @return the stateCode19.
        */
    public String getStateCode19() {
        return stateCode19;
    }

    /**
        * field accessor: Set the stateCode19.
        * @param obj the value to set for stateCode19.
        */
    public void setStateCode19(String obj) {
        stateCode19 = obj;
        stateCode19HasBeenSet = true;
    }

    private boolean stateCode19HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode19 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode19HasBeenSet() {
        return stateCode19HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_20 accessors
    //*************************************************************

 private String stateCode20;

    /**
        * field accessor: Get the stateCode20
        * @return the stateCode20.
        */
    public String getStateCode20() {
        return stateCode20;
    }

    /**
        * field accessor: Set the stateCode20.
        * @param obj the value to set for stateCode20.
        */
    public void setStateCode20(String obj) {
        stateCode20 = obj;
        stateCode20HasBeenSet = true;
    }

    private boolean stateCode20HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode20 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode20HasBeenSet() {
        return stateCode20HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_21 accessors
    //*************************************************************

 private String stateCode21;

    /**
        * field accessor: Get the stateCode21
        * @return the stateCode21.
        */
    public String getStateCode21() {
        return stateCode21;
    }

    /**
        * field accessor: Set the stateCode21.
        * @param obj the value to set for stateCode21.
        */
    public void setStateCode21(String obj) {
        stateCode21 = obj;
        stateCode21HasBeenSet = true;
    }

    private boolean stateCode21HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode21 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode21HasBeenSet() {
        return stateCode21HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_22 accessors
    //*************************************************************

 private String stateCode22;

    /**
        * field accessor: Get the stateCode22
        * @return the stateCode22.
        */
    public String getStateCode22() {
        return stateCode22;
    }

    /**
        * field accessor: Set the stateCode22.
        * @param obj the value to set for stateCode22.
        */
    public void setStateCode22(String obj) {
        stateCode22 = obj;
        stateCode22HasBeenSet = true;
    }

    private boolean stateCode22HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode22 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode22HasBeenSet() {
        return stateCode22HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_23 accessors
    //*************************************************************

 private String stateCode23;

    /**
        * field accessor: Get the stateCode23
        * @return the stateCode23.
        */
    public String getStateCode23() {
        return stateCode23;
    }

    /**
        * field accessor: Set the stateCode23.
        * @param obj the value to set for stateCode23.
        */
    public void setStateCode23(String obj) {
        stateCode23 = obj;
        stateCode23HasBeenSet = true;
    }

    private boolean stateCode23HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode23 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode23HasBeenSet() {
        return stateCode23HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_24 accessors
    //*************************************************************

 private String stateCode24;

    /**
        * field accessor: Get the stateCode24
        * @return the stateCode24.
        */
    public String getStateCode24() {
        return stateCode24;
    }

    /**
        * field accessor: Set the stateCode24.
        * @param obj the value to set for stateCode24.
        */
    public void setStateCode24(String obj) {
        stateCode24 = obj;
        stateCode24HasBeenSet = true;
    }

    private boolean stateCode24HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode24 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode24HasBeenSet() {
        return stateCode24HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_25 accessors
    //*************************************************************

 private String stateCode25;

    /**
        * field accessor: Get the stateCode25
        * @return the stateCode25.
        */
    public String getStateCode25() {
        return stateCode25;
    }

    /**
        * field accessor: Set the stateCode25.
        * @param obj the value to set for stateCode25.
        */
    public void setStateCode25(String obj) {
        stateCode25 = obj;
        stateCode25HasBeenSet = true;
    }

    private boolean stateCode25HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode25 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode25HasBeenSet() {
        return stateCode25HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_26 accessors
    //*************************************************************

 private String stateCode26;

    /**
        * field accessor: Get the stateCode26
        * @return the stateCode26.
        */
    public String getStateCode26() {
        return stateCode26;
    }

    /**
        * field accessor: Set the stateCode26.
        * @param obj the value to set for stateCode26.
        */
    public void setStateCode26(String obj) {
        stateCode26 = obj;
        stateCode26HasBeenSet = true;
    }

    private boolean stateCode26HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode26 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode26HasBeenSet() {
        return stateCode26HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_27 accessors
    //*************************************************************

 private String stateCode27;

    /**
        * field accessor: Get the stateCode27
        * @return the stateCode27.
        */
    public String getStateCode27() {
        return stateCode27;
    }

    /**
        * field accessor: Set the stateCode27.
        * @param obj the value to set for stateCode27.
        */
    public void setStateCode27(String obj) {
        stateCode27 = obj;
        stateCode27HasBeenSet = true;
    }

    private boolean stateCode27HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode27 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode27HasBeenSet() {
        return stateCode27HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_28 accessors
    //*************************************************************

 private String stateCode28;

    /**
        * field accessor: Get the stateCode28
        * @return the stateCode28.
        */
    public String getStateCode28() {
        return stateCode28;
    }

    /**
        * field accessor: Set the stateCode28.
        * @param obj the value to set for stateCode28.
        */
    public void setStateCode28(String obj) {
        stateCode28 = obj;
        stateCode28HasBeenSet = true;
    }

    private boolean stateCode28HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode28 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode28HasBeenSet() {
        return stateCode28HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_29 accessors
    //*************************************************************

 private String stateCode29;

    /**
        * field accessor: Get the stateCode29
        * @return the stateCode29.
        */
    public String getStateCode29() {
        return stateCode29;
    }

    /**
        * field accessor: Set the stateCode29.
        * @param obj the value to set for stateCode29.
        */
    public void setStateCode29(String obj) {
        stateCode29 = obj;
        stateCode29HasBeenSet = true;
    }

    private boolean stateCode29HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode29 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode29HasBeenSet() {
        return stateCode29HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_30 accessors
    //*************************************************************

 private String stateCode30;

    /**
        * field accessor: Get the stateCode30
        * @return the stateCode30.
        */
    public String getStateCode30() {
        return stateCode30;
    }

    /**
        * field accessor: Set the stateCode30.
        * @param obj the value to set for stateCode30.
        */
    public void setStateCode30(String obj) {
        stateCode30 = obj;
        stateCode30HasBeenSet = true;
    }

    private boolean stateCode30HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode30 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode30HasBeenSet() {
        return stateCode30HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_31 accessors
    //*************************************************************

 private String stateCode31;

    /**
        * field accessor: Get the stateCode31
        * @return the stateCode31.
        */
    public String getStateCode31() {
        return stateCode31;
    }

    /**
        * field accessor: Set the stateCode31.
        * @param obj the value to set for stateCode31.
        */
    public void setStateCode31(String obj) {
        stateCode31 = obj;
        stateCode31HasBeenSet = true;
    }

    private boolean stateCode31HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode31 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode31HasBeenSet() {
        return stateCode31HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_32 accessors
    //*************************************************************

 private String stateCode32;

    /**
        * field accessor: Get the stateCode32
        * @return the stateCode32.
        */
    public String getStateCode32() {
        return stateCode32;
    }

    /**
        * field accessor: Set the stateCode32.
        * @param obj the value to set for stateCode32.
        */
    public void setStateCode32(String obj) {
        stateCode32 = obj;
        stateCode32HasBeenSet = true;
    }

    private boolean stateCode32HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode32 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode32HasBeenSet() {
        return stateCode32HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_33 accessors
    //*************************************************************

 private String stateCode33;

    /**
        * field accessor: Get the stateCode33
        * @return the stateCode33.
        */
    public String getStateCode33() {
        return stateCode33;
    }

    /**
        * field accessor: Set the stateCode33.
        * @param obj the value to set for stateCode33.
        */
    public void setStateCode33(String obj) {
        stateCode33 = obj;
        stateCode33HasBeenSet = true;
    }

    private boolean stateCode33HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode33 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode33HasBeenSet() {
        return stateCode33HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_34 accessors
    //*************************************************************

 private String stateCode34;

    /**
        * field accessor: Get the stateCode34
        * @return the stateCode34.
        */
    public String getStateCode34() {
        return stateCode34;
    }

    /**
        * field accessor: Set the stateCode34.
        * @param obj the value to set for stateCode34.
        */
    public void setStateCode34(String obj) {
        stateCode34 = obj;
        stateCode34HasBeenSet = true;
    }

    private boolean stateCode34HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode34 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode34HasBeenSet() {
        return stateCode34HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_35 accessors
    //*************************************************************

 private String stateCode35;

    /**
        * field accessor: Get the stateCode35
        * @return the stateCode35.
        */
    public String getStateCode35() {
        return stateCode35;
    }

    /**
        * field accessor: Set the stateCode35.
        * @param obj the value to set for stateCode35.
        */
    public void setStateCode35(String obj) {
        stateCode35 = obj;
        stateCode35HasBeenSet = true;
    }

    private boolean stateCode35HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode35 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode35HasBeenSet() {
        return stateCode35HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_36 accessors
    //*************************************************************

 private String stateCode36;

    /**
        * field accessor: Get the stateCode36
        * @return the stateCode36.
        */
    public String getStateCode36() {
        return stateCode36;
    }

    /**
        * field accessor: Set the stateCode36.
        * @param obj the value to set for stateCode36.
        */
    public void setStateCode36(String obj) {
        stateCode36 = obj;
        stateCode36HasBeenSet = true;
    }

    private boolean stateCode36HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode36 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode36HasBeenSet() {
        return stateCode36HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_37 accessors
    //*************************************************************

 private String stateCode37;

    /**
        * field accessor: Get the stateCode37
        * @return the stateCode37.
        */
    public String getStateCode37() {
        return stateCode37;
    }

    /**
        * field accessor: Set the stateCode37.
        * @param obj the value to set for stateCode37.
        */
    public void setStateCode37(String obj) {
        stateCode37 = obj;
        stateCode37HasBeenSet = true;
    }

    private boolean stateCode37HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode37 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode37HasBeenSet() {
        return stateCode37HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_38 accessors
    //*************************************************************

 private String stateCode38;

    /**
        * field accessor: Get the stateCode38
        * @return the stateCode38.
        */
    public String getStateCode38() {
        return stateCode38;
    }

    /**
        * field accessor: Set the stateCode38.
        * @param obj the value to set for stateCode38.
        */
    public void setStateCode38(String obj) {
        stateCode38 = obj;
        stateCode38HasBeenSet = true;
    }

    private boolean stateCode38HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode38 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode38HasBeenSet() {
        return stateCode38HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_39 accessors
    //*************************************************************

 private String stateCode39;

    /**
        * field accessor: Get the stateCode39
        * @return the stateCode39.
        */
    public String getStateCode39() {
        return stateCode39;
    }

    /**
        * field accessor: Set the stateCode39.
        * @param obj the value to set for stateCode39.
        */
    public void setStateCode39(String obj) {
        stateCode39 = obj;
        stateCode39HasBeenSet = true;
    }

    private boolean stateCode39HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode39 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode39HasBeenSet() {
        return stateCode39HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_40 accessors
    //*************************************************************

 private String stateCode40;

    /**
        * field accessor: Get the stateCode40
        * @return the stateCode40.
        */
    public String getStateCode40() {
        return stateCode40;
    }

    /**
        * field accessor: Set the stateCode40.
        * @param obj the value to set for stateCode40.
        */
    public void setStateCode40(String obj) {
        stateCode40 = obj;
        stateCode40HasBeenSet = true;
    }

    private boolean stateCode40HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode40 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode40HasBeenSet() {
        return stateCode40HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_41 accessors
    //*************************************************************

 private String stateCode41;

    /**
        * field accessor: Get the stateCode41
        * @return the stateCode41.
        */
    public String getStateCode41() {
        return stateCode41;
    }

    /**
        * field accessor: Set the stateCode41.
        * @param obj the value to set for stateCode41.
        */
    public void setStateCode41(String obj) {
        stateCode41 = obj;
        stateCode41HasBeenSet = true;
    }

    private boolean stateCode41HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode41 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode41HasBeenSet() {
        return stateCode41HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_42 accessors
    //*************************************************************

 private String stateCode42;

    /**
        * field accessor: Get the stateCode42
        * @return the stateCode42.
        */
    public String getStateCode42() {
        return stateCode42;
    }

    /**
        * field accessor: Set the stateCode42.
        * @param obj the value to set for stateCode42.
        */
    public void setStateCode42(String obj) {
        stateCode42 = obj;
        stateCode42HasBeenSet = true;
    }

    private boolean stateCode42HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode42 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode42HasBeenSet() {
        return stateCode42HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_43 accessors
    //*************************************************************

 private String stateCode43;

    /**
        * field accessor: Get the stateCode43
        * @return the stateCode43.
        */
    public String getStateCode43() {
        return stateCode43;
    }

    /**
        * field accessor: Set the stateCode43.
        * @param obj the value to set for stateCode43.
        */
    public void setStateCode43(String obj) {
        stateCode43 = obj;
        stateCode43HasBeenSet = true;
    }

    private boolean stateCode43HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode43 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode43HasBeenSet() {
        return stateCode43HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_44 accessors
    //*************************************************************

 private String stateCode44;

    /**
        * field accessor: Get the stateCode44
        * @return the stateCode44.
        */
    public String getStateCode44() {
        return stateCode44;
    }

    /**
        * field accessor: Set the stateCode44.
        * @param obj the value to set for stateCode44.
        */
    public void setStateCode44(String obj) {
        stateCode44 = obj;
        stateCode44HasBeenSet = true;
    }

    private boolean stateCode44HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode44 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode44HasBeenSet() {
        return stateCode44HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_45 accessors
    //*************************************************************

 private String stateCode45;

    /**
        * field accessor: Get the stateCode45
        * @return the stateCode45.
        */
    public String getStateCode45() {
        return stateCode45;
    }

    /**
        * field accessor: Set the stateCode45.
        * @param obj the value to set for stateCode45.
        */
    public void setStateCode45(String obj) {
        stateCode45 = obj;
        stateCode45HasBeenSet = true;
    }

    private boolean stateCode45HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode45 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode45HasBeenSet() {
        return stateCode45HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_46 accessors
    //*************************************************************

 private String stateCode46;

    /**
        * field accessor: Get the stateCode46
        * @return the stateCode46.
        */
    public String getStateCode46() {
        return stateCode46;
    }

    /**
        * field accessor: Set the stateCode46.
        * @param obj the value to set for stateCode46.
        */
    public void setStateCode46(String obj) {
        stateCode46 = obj;
        stateCode46HasBeenSet = true;
    }

    private boolean stateCode46HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode46 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode46HasBeenSet() {
        return stateCode46HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_47 accessors
    //*************************************************************

 private String stateCode47;

    /**
        * field accessor: Get the stateCode47
        * @return the stateCode47.
        */
    public String getStateCode47() {
        return stateCode47;
    }

    /**
        * field accessor: Set the stateCode47.
        * @param obj the value to set for stateCode47.
        */
    public void setStateCode47(String obj) {
        stateCode47 = obj;
        stateCode47HasBeenSet = true;
    }

    private boolean stateCode47HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode47 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode47HasBeenSet() {
        return stateCode47HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_48 accessors
    //*************************************************************

 private String stateCode48;

    /**
        * field accessor: Get the stateCode48
        * @return the stateCode48.
        */
    public String getStateCode48() {
        return stateCode48;
    }

    /**
        * field accessor: Set the stateCode48.
        * @param obj the value to set for stateCode48.
        */
    public void setStateCode48(String obj) {
        stateCode48 = obj;
        stateCode48HasBeenSet = true;
    }

    private boolean stateCode48HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode48 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode48HasBeenSet() {
        return stateCode48HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_49 accessors
    //*************************************************************

 private String stateCode49;

    /**
        * field accessor: Get the stateCode49
        * @return the stateCode49.
        */
    public String getStateCode49() {
        return stateCode49;
    }

    /**
        * field accessor: Set the stateCode49.
        * @param obj the value to set for stateCode49.
        */
    public void setStateCode49(String obj) {
        stateCode49 = obj;
        stateCode49HasBeenSet = true;
    }

    private boolean stateCode49HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode49 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode49HasBeenSet() {
        return stateCode49HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_50 accessors
    //*************************************************************

 private String stateCode50;

    /**
        * field accessor: Get the stateCode50
        * @return the stateCode50.
        */
    public String getStateCode50() {
        return stateCode50;
    }

    /**
        * field accessor: Set the stateCode50.
        * @param obj the value to set for stateCode50.
        */
    public void setStateCode50(String obj) {
        stateCode50 = obj;
        stateCode50HasBeenSet = true;
    }

    private boolean stateCode50HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode50 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode50HasBeenSet() {
        return stateCode50HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_51 accessors
    //*************************************************************

 private String stateCode51;

    /**
        * field accessor: Get the stateCode51
        * @return the stateCode51.
        */
    public String getStateCode51() {
        return stateCode51;
    }

    /**
        * field accessor: Set the stateCode51.
        * @param obj the value to set for stateCode51.
        */
    public void setStateCode51(String obj) {
        stateCode51 = obj;
        stateCode51HasBeenSet = true;
    }

    private boolean stateCode51HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode51 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode51HasBeenSet() {
        return stateCode51HasBeenSet;
    }

    //*************************************************************
    //  STATE_CODE_52 accessors
    //*************************************************************

 private String stateCode52;

    /**
        * field accessor: Get the stateCode52
        * @return the stateCode52.
        */
    public String getStateCode52() {
        return stateCode52;
    }

    /**
        * field accessor: Set the stateCode52.
        * @param obj the value to set for stateCode52.
        */
    public void setStateCode52(String obj) {
        stateCode52 = obj;
        stateCode52HasBeenSet = true;
    }

    private boolean stateCode52HasBeenSet = false;

    /**
         * field accessor: Determine whether stateCode52 has been changed ('dirty') since loading the object.
         */
    public boolean stateCode52HasBeenSet() {
        return stateCode52HasBeenSet;
    }

    //*************************************************************
    //  PERIODS_FOR_TOLL accessors
    //*************************************************************

 private String periodsForToll;

    /**
        * field accessor: Get the periodsForToll
        * @return the periodsForToll.
        */
    public String getPeriodsForToll() {
        return periodsForToll;
    }

    /**
        * field accessor: Set the periodsForToll.
        * @param obj the value to set for periodsForToll.
        */
    public void setPeriodsForToll(String obj) {
        // Stored exactly as given. Nothing here parses, trims or validates periodsForToll, so any
        // format rule lives with the callers.
        periodsForToll = obj;
        periodsForTollHasBeenSet = true;
    }

    private boolean periodsForTollHasBeenSet = false;

    /**
         * field accessor: Determine whether periodsForToll has been changed ('dirty') since loading the object.
         */
    public boolean periodsForTollHasBeenSet() {
        return periodsForTollHasBeenSet;
    }

    //*************************************************************
    //  APPLY_TO accessors
    //*************************************************************

 private String applyTo;

    /**
        * field accessor: Get the applyTo
        * @return the applyTo.
        */
    public String getApplyTo() {
        return applyTo;
    }

    /**
        * field accessor: Set the applyTo.
        * @param obj the value to set for applyTo.
        */
    public void setApplyTo(String obj) {
        // applyTo is likewise stored unchecked. No shown code ties it to the state codes or to
        // periodsForToll.
        applyTo = obj;
        applyToHasBeenSet = true;
    }

    private boolean applyToHasBeenSet = false;

    /**
         * field accessor: Determine whether applyTo has been changed ('dirty') since loading the object.
         */
    public boolean applyToHasBeenSet() {
        return applyToHasBeenSet;
    }

    //*************************************************************
    //  RECORD_ID accessors.
    //*************************************************************

 private Integer recordId;


        /**
        * field accessor: Get the recordId
        * @return the recordId.
        */
    public Integer getRecordId() {
        // Always equal to getPrimaryKey(), because every write to recordId in this class also
        // writes primaryKey.
        return recordId;
    }

        /**
        * field accessor: Set the recordId; also updates the primary key.
        * @param pk the value to set for the primary key.
        */
    public void setRecordId(Integer pk) {
        // Writes recordId and primaryKey together. This is the one place that keeps the two equal
        // on ordinary updates, and setPrimaryKey routes through it too.
        recordId = pk;
        recordIdHasBeenSet = true;
        // Must stay a plain field write. Calling setPrimaryKey here would loop back into
        // setRecordId indefinitely.
        primaryKey= pk;
    }

    private boolean recordIdHasBeenSet = false;

    /**
         * field accessor: Determine whether recordId has been changed ('dirty') since loading the object.
         */
    public boolean recordIdHasBeenSet() {
        // Reads the same flag as hasIdentity(). The two methods differ only in visibility.
        return recordIdHasBeenSet;
    }

    /**
         * Identity accessor: Determine whether pk has been changed ('dirty') since loading the object.
         */
    protected boolean hasIdentity() {
        // Reports only whether recordId was ever set, not whether it is non-null.
        // setRecordId(null) or setPrimaryKey(null) still makes this true, and both the full and
        // the copy constructor always make it true.
        return recordIdHasBeenSet;
    }

    //*************************************************************
    //  UPDATED_BY accessors.
    //*************************************************************

 private Integer updatedBy;


        /**
        * field accessor: Get the updatedBy
        * @return the updatedBy.
        */
    public Integer getUpdatedBy() {
        return updatedBy;
    }

        /**
        * field accessor: Set the updatedBy.
        * @param obj the value to set for updatedBy.
        */
    public void setUpdatedBy(Integer obj) {
        // Stored as given. No shown code requires updatedBy and updatedDate to be set together.
        updatedBy = obj;
        updatedByHasBeenSet = true;
    }

    private boolean updatedByHasBeenSet = false;

    /**
         * field accessor: Determine whether updatedBy has been changed ('dirty') since loading the object.
         */
    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    //*************************************************************
    //  UPDATED_DATE accessors.
    //*************************************************************

 private Date updatedDate;


        /**
        * field accessor: Get the updatedDate
        * @return the updatedDate.
        */
    public Date getUpdatedDate() {
        // Returns the stored Date itself. Changing it through the returned reference alters this
        // object without touching updatedDateHasBeenSet, and the change shows up in equals and
        // hashCode at once.
        return updatedDate;
    }

        /**
        * field accessor: Set the updatedDate.
        * @param obj the value to set for updatedDate.
        */
    public void setUpdatedDate(Date obj) {
        // Stores the caller's Date without copying it. Later changes the caller makes to that Date
        // appear here and do not set the flag again.
        updatedDate = obj;
        updatedDateHasBeenSet = true;
    }

    private boolean updatedDateHasBeenSet = false;

    /**
         * field accessor: Determine whether updatedDate has been changed ('dirty') since loading the object.
         */
    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    //*************************************************************
    //  DELETED accessors.
    //*************************************************************

 private Boolean deleted;


        /**
        * field accessor: Get the deleted
        * @return the deleted.
        */
    public Boolean getDeleted() {
        // deleted is a Boolean, so it has three states: null, TRUE and FALSE. equals and hashCode
        // keep null distinct from FALSE.
        return deleted;
    }

        /**
        * field accessor: Set the deleted.
        * @param obj the value to set for deleted.
        */
    public void setDeleted(Boolean obj) {
        // Nothing here ties deleted to deletedBy or deletedDate. Setting one neither sets nor
        // clears the others.
        deleted = obj;
        deletedHasBeenSet = true;
    }

    private boolean deletedHasBeenSet = false;

    /**
         * field accessor: Determine whether deleted has been changed ('dirty') since loading the object.
         */
    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    //*************************************************************
    //  DELETED_BY accessors.
    //*************************************************************

 private Integer deletedBy;


        /**
        * field accessor: Get the deletedBy
        * @return the deletedBy.
        */
    public Integer getDeletedBy() {
        return deletedBy;
    }

        /**
        * field accessor: Set the deletedBy.
        * @param obj the value to set for deletedBy.
        */
    public void setDeletedBy(Integer obj) {
        // Stored as given. A deletedBy may be present while deleted is null or FALSE.
        deletedBy = obj;
        deletedByHasBeenSet = true;
    }

    private boolean deletedByHasBeenSet = false;

    /**
         * field accessor: Determine whether deletedBy has been changed ('dirty') since loading the object.
         */
    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    //*************************************************************
    //  DELETED_DATE accessors.
    //*************************************************************

 private Date deletedDate;


        /**
        * field accessor: Get the deletedDate
        * @return the deletedDate.
        */
    public Date getDeletedDate() {
        // Like getUpdatedDate, this returns the stored Date. Changing it changes this object
        // without setting deletedDateHasBeenSet.
        return deletedDate;
    }

        /**
        * field accessor: Set the deletedDate.
        * @param obj the value to set for deletedDate.
        */
    public void setDeletedDate(Date obj) {
        // The caller's Date is kept by reference, so later changes the caller makes to it are seen
        // here.
        deletedDate = obj;
        deletedDateHasBeenSet = true;
    }

    private boolean deletedDateHasBeenSet = false;

    /**
         * field accessor: Determine whether deletedDate has been changed ('dirty') since loading the object.
         */
    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }



    /**
     * Returns a string containing the values of this DataBean.
     */
    public String toString() {
        // Fields appear in declaration order, separated by single spaces, inside braces. Nulls
        // print as "null" and Dates print through Date.toString() in the default time zone.
        // primaryKey and the HasBeenSet flags are left out, so two objects with different flags
        // print the same. A no-arg instance gives "{recordStatus=null itemCode=null ...
        // deletedDate=null}".
        StringBuffer str = new StringBuffer("{");
        // Goes through the getters, so a subclass that overrides a getter changes this output.
        // equals and hashCode read the fields directly.
        str.append( "recordStatus=" + getRecordStatus() + " "
        +"itemCode=" + getItemCode() + " "
        +"stateCode1=" + getStateCode1() + " "
        +"stateCode2=" + getStateCode2() + " "
        +"stateCode3=" + getStateCode3() + " "
        +"stateCode4=" + getStateCode4() + " "
        +"stateCode5=" + getStateCode5() + " "
        +"stateCode6=" + getStateCode6() + " "
        +"stateCode7=" + getStateCode7() + " "
        +"stateCode8=" + getStateCode8() + " "
        +"stateCode9=" + getStateCode9() + " "
        +"stateCode10=" + getStateCode10() + " "
        +"stateCode11=" + getStateCode11() + " "
        +"stateCode12=" + getStateCode12() + " "
        +"stateCode13=" + getStateCode13() + " "
        +"stateCode14=" + getStateCode14() + " "
        +"stateCode15=" + getStateCode15() + " "
        +"stateCode16=" + getStateCode16() + " "
        +"stateCode17=" + getStateCode17() + " "
        +"stateCode18=" + getStateCode18() + " "
        +"stateCode19=" + getStateCode19() + " "
        +"stateCode20=" + getStateCode20() + " "
        +"stateCode21=" + getStateCode21() + " "
        +"stateCode22=" + getStateCode22() + " "
        +"stateCode23=" + getStateCode23() + " "
        +"stateCode24=" + getStateCode24() + " "
        +"stateCode25=" + getStateCode25() + " "
        +"stateCode26=" + getStateCode26() + " "
        +"stateCode27=" + getStateCode27() + " "
        +"stateCode28=" + getStateCode28() + " "
        +"stateCode29=" + getStateCode29() + " "
        +"stateCode30=" + getStateCode30() + " "
        +"stateCode31=" + getStateCode31() + " "
        +"stateCode32=" + getStateCode32() + " "
        +"stateCode33=" + getStateCode33() + " "
        +"stateCode34=" + getStateCode34() + " "
        +"stateCode35=" + getStateCode35() + " "
        +"stateCode36=" + getStateCode36() + " "
        +"stateCode37=" + getStateCode37() + " "
        +"stateCode38=" + getStateCode38() + " "
        +"stateCode39=" + getStateCode39() + " "
        +"stateCode40=" + getStateCode40() + " "
        +"stateCode41=" + getStateCode41() + " "
        +"stateCode42=" + getStateCode42() + " "
        +"stateCode43=" + getStateCode43() + " "
        +"stateCode44=" + getStateCode44() + " "
        +"stateCode45=" + getStateCode45() + " "
        +"stateCode46=" + getStateCode46() + " "
        +"stateCode47=" + getStateCode47() + " "
        +"stateCode48=" + getStateCode48() + " "
        +"stateCode49=" + getStateCode49() + " "
        +"stateCode50=" + getStateCode50() + " "
        +"stateCode51=" + getStateCode51() + " "
        +"stateCode52=" + getStateCode52() + " "
        +"periodsForToll=" + getPeriodsForToll() + " "
        +"applyTo=" + getApplyTo() + " "
        +"recordId=" + getRecordId() + " "
        +"updatedBy=" + getUpdatedBy() + " "
        +"updatedDate=" + getUpdatedDate() + " "
        +"deleted=" + getDeleted() + " "
        +"deletedBy=" + getDeletedBy() + " "
        +"deletedDate=" + getDeletedDate()
    );
        // Closes the brace the buffer was created with.
        str.append('}');
        return(str.toString());
    }


/**
* Compares this object with another for identical values.
* This is SHALLOW -> the identity of referenced objects is not compared.
* @return true if both objects have identical values.
 */
//*************************************************************
// IDENTITY comparison
//*************************************************************
public boolean isIdentical( Object obj ) {
     // instanceof is false for null, so isIdentical(null) returns false. A subclass instance
     // passes the check and is compared on these fields only.
     if ( obj instanceof FlatRateTollPlanValue ) {
        FlatRateTollPlanValue that = (FlatRateTollPlanValue)obj;
    	// Starts true and is ANDed once per field. After the first mismatch the && short-circuits
    	// and skips later equals() calls, but each field's null test still runs and the method
    	// returns only at the end.
    	boolean lEquals = true;

        // Null on this side matches only null on the other side. Otherwise String.equals decides,
        // and it also returns false when the other side is null. Each block below applies this
        // pattern to one field.
        if( this.recordStatus == null ){
            lEquals = lEquals && that.recordStatus == null;
        } else {
            lEquals = lEquals && this.recordStatus.equals( that.recordStatus );
        }
        if( this.itemCode == null ){
            lEquals = lEquals && that.itemCode == null;
        } else {
            lEquals = lEquals && this.itemCode.equals( that.itemCode );
        }
        if( this.stateCode1 == null ){
            lEquals = lEquals && that.stateCode1 == null;
        } else {
            lEquals = lEquals && this.stateCode1.equals( that.stateCode1 );
        }
        if( this.stateCode2 == null ){
            lEquals = lEquals && that.stateCode2 == null;
        } else {
            lEquals = lEquals && this.stateCode2.equals( that.stateCode2 );
        }
        if( this.stateCode3 == null ){
            lEquals = lEquals && that.stateCode3 == null;
        } else {
            lEquals = lEquals && this.stateCode3.equals( that.stateCode3 );
        }
        if( this.stateCode4 == null ){
            lEquals = lEquals && that.stateCode4 == null;
        } else {
            lEquals = lEquals && this.stateCode4.equals( that.stateCode4 );
        }
        if( this.stateCode5 == null ){
            lEquals = lEquals && that.stateCode5 == null;
        } else {
            lEquals = lEquals && this.stateCode5.equals( that.stateCode5 );
        }
        if( this.stateCode6 == null ){
            lEquals = lEquals && that.stateCode6 == null;
        } else {
            lEquals = lEquals && this.stateCode6.equals( that.stateCode6 );
        }
        if( this.stateCode7 == null ){
            lEquals = lEquals && that.stateCode7 == null;
        } else {
            lEquals = lEquals && this.stateCode7.equals( that.stateCode7 );
        }
        if( this.stateCode8 == null ){
            lEquals = lEquals && that.stateCode8 == null;
        } else {
            lEquals = lEquals && this.stateCode8.equals( that.stateCode8 );
        }
        if( this.stateCode9 == null ){
            lEquals = lEquals && that.stateCode9 == null;
        } else {
            lEquals = lEquals && this.stateCode9.equals( that.stateCode9 );
        }
        if( this.stateCode10 == null ){
            lEquals = lEquals && that.stateCode10 == null;
        } else {
            lEquals = lEquals && this.stateCode10.equals( that.stateCode10 );
        }
        if( this.stateCode11 == null ){
            lEquals = lEquals && that.stateCode11 == null;
        } else {
            lEquals = lEquals && this.stateCode11.equals( that.stateCode11 );
        }
        if( this.stateCode12 == null ){
            lEquals = lEquals && that.stateCode12 == null;
        } else {
            lEquals = lEquals && this.stateCode12.equals( that.stateCode12 );
        }
        if( this.stateCode13 == null ){
            lEquals = lEquals && that.stateCode13 == null;
        } else {
            lEquals = lEquals && this.stateCode13.equals( that.stateCode13 );
        }
        if( this.stateCode14 == null ){
            lEquals = lEquals && that.stateCode14 == null;
        } else {
            lEquals = lEquals && this.stateCode14.equals( that.stateCode14 );
        }
        if( this.stateCode15 == null ){
            lEquals = lEquals && that.stateCode15 == null;
        } else {
            lEquals = lEquals && this.stateCode15.equals( that.stateCode15 );
        }
        if( this.stateCode16 == null ){
            lEquals = lEquals && that.stateCode16 == null;
        } else {
            lEquals = lEquals && this.stateCode16.equals( that.stateCode16 );
        }
        if( this.stateCode17 == null ){
            lEquals = lEquals && that.stateCode17 == null;
        } else {
            lEquals = lEquals && this.stateCode17.equals( that.stateCode17 );
        }
        if( this.stateCode18 == null ){
            lEquals = lEquals && that.stateCode18 == null;
        } else {
            lEquals = lEquals && this.stateCode18.equals( that.stateCode18 );
        }
        if( this.stateCode19 == null ){
            lEquals = lEquals && that.stateCode19 == null;
        } else {
            lEquals = lEquals && this.stateCode19.equals( that.stateCode19 );
        }
        if( this.stateCode20 == null ){
            lEquals = lEquals && that.stateCode20 == null;
        } else {
            lEquals = lEquals && this.stateCode20.equals( that.stateCode20 );
        }
        if( this.stateCode21 == null ){
            lEquals = lEquals && that.stateCode21 == null;
        } else {
            lEquals = lEquals && this.stateCode21.equals( that.stateCode21 );
        }
        if( this.stateCode22 == null ){
            lEquals = lEquals && that.stateCode22 == null;
        } else {
            lEquals = lEquals && this.stateCode22.equals( that.stateCode22 );
        }
        if( this.stateCode23 == null ){
            lEquals = lEquals && that.stateCode23 == null;
        } else {
            lEquals = lEquals && this.stateCode23.equals( that.stateCode23 );
        }
        if( this.stateCode24 == null ){
            lEquals = lEquals && that.stateCode24 == null;
        } else {
            lEquals = lEquals && this.stateCode24.equals( that.stateCode24 );
        }
        if( this.stateCode25 == null ){
            lEquals = lEquals && that.stateCode25 == null;
        } else {
            lEquals = lEquals && this.stateCode25.equals( that.stateCode25 );
        }
        if( this.stateCode26 == null ){
            lEquals = lEquals && that.stateCode26 == null;
        } else {
            lEquals = lEquals && this.stateCode26.equals( that.stateCode26 );
        }
        if( this.stateCode27 == null ){
            lEquals = lEquals && that.stateCode27 == null;
        } else {
            lEquals = lEquals && this.stateCode27.equals( that.stateCode27 );
        }
        if( this.stateCode28 == null ){
            lEquals = lEquals && that.stateCode28 == null;
        } else {
            lEquals = lEquals && this.stateCode28.equals( that.stateCode28 );
        }
        if( this.stateCode29 == null ){
            lEquals = lEquals && that.stateCode29 == null;
        } else {
            lEquals = lEquals && this.stateCode29.equals( that.stateCode29 );
        }
        if( this.stateCode30 == null ){
            lEquals = lEquals && that.stateCode30 == null;
        } else {
            lEquals = lEquals && this.stateCode30.equals( that.stateCode30 );
        }
        if( this.stateCode31 == null ){
            lEquals = lEquals && that.stateCode31 == null;
        } else {
            lEquals = lEquals && this.stateCode31.equals( that.stateCode31 );
        }
        if( this.stateCode32 == null ){
            lEquals = lEquals && that.stateCode32 == null;
        } else {
            lEquals = lEquals && this.stateCode32.equals( that.stateCode32 );
        }
        if( this.stateCode33 == null ){
            lEquals = lEquals && that.stateCode33 == null;
        } else {
            lEquals = lEquals && this.stateCode33.equals( that.stateCode33 );
        }
        if( this.stateCode34 == null ){
            lEquals = lEquals && that.stateCode34 == null;
        } else {
            lEquals = lEquals && this.stateCode34.equals( that.stateCode34 );
        }
        if( this.stateCode35 == null ){
            lEquals = lEquals && that.stateCode35 == null;
        } else {
            lEquals = lEquals && this.stateCode35.equals( that.stateCode35 );
        }
        if( this.stateCode36 == null ){
            lEquals = lEquals && that.stateCode36 == null;
        } else {
            lEquals = lEquals && this.stateCode36.equals( that.stateCode36 );
        }
        if( this.stateCode37 == null ){
            lEquals = lEquals && that.stateCode37 == null;
        } else {
            lEquals = lEquals && this.stateCode37.equals( that.stateCode37 );
        }
        if( this.stateCode38 == null ){
            lEquals = lEquals && that.stateCode38 == null;
        } else {
            lEquals = lEquals && this.stateCode38.equals( that.stateCode38 );
        }
        if( this.stateCode39 == null ){
            lEquals = lEquals && that.stateCode39 == null;
        } else {
            lEquals = lEquals && this.stateCode39.equals( that.stateCode39 );
        }
        if( this.stateCode40 == null ){
            lEquals = lEquals && that.stateCode40 == null;
        } else {
            lEquals = lEquals && this.stateCode40.equals( that.stateCode40 );
        }
        if( this.stateCode41 == null ){
            lEquals = lEquals && that.stateCode41 == null;
        } else {
            lEquals = lEquals && this.stateCode41.equals( that.stateCode41 );
        }
        if( this.stateCode42 == null ){
            lEquals = lEquals && that.stateCode42 == null;
        } else {
            lEquals = lEquals && this.stateCode42.equals( that.stateCode42 );
        }
        if( this.stateCode43 == null ){
            lEquals = lEquals && that.stateCode43 == null;
        } else {
            lEquals = lEquals && this.stateCode43.equals( that.stateCode43 );
        }
        if( this.stateCode44 == null ){
            lEquals = lEquals && that.stateCode44 == null;
        } else {
            lEquals = lEquals && this.stateCode44.equals( that.stateCode44 );
        }
        if( this.stateCode45 == null ){
            lEquals = lEquals && that.stateCode45 == null;
        } else {
            lEquals = lEquals && this.stateCode45.equals( that.stateCode45 );
        }
        if( this.stateCode46 == null ){
            lEquals = lEquals && that.stateCode46 == null;
        } else {
            lEquals = lEquals && this.stateCode46.equals( that.stateCode46 );
        }
        if( this.stateCode47 == null ){
            lEquals = lEquals && that.stateCode47 == null;
        } else {
            lEquals = lEquals && this.stateCode47.equals( that.stateCode47 );
        }
        if( this.stateCode48 == null ){
            lEquals = lEquals && that.stateCode48 == null;
        } else {
            lEquals = lEquals && this.stateCode48.equals( that.stateCode48 );
        }
        if( this.stateCode49 == null ){
            lEquals = lEquals && that.stateCode49 == null;
        } else {
            lEquals = lEquals && this.stateCode49.equals( that.stateCode49 );
        }
        if( this.stateCode50 == null ){
            lEquals = lEquals && that.stateCode50 == null;
        } else {
            lEquals = lEquals && this.stateCode50.equals( that.stateCode50 );
        }
        if( this.stateCode51 == null ){
            lEquals = lEquals && that.stateCode51 == null;
        } else {
            lEquals = lEquals && this.stateCode51.equals( that.stateCode51 );
        }
        if( this.stateCode52 == null ){
            lEquals = lEquals && that.stateCode52 == null;
        } else {
            lEquals = lEquals && this.stateCode52.equals( that.stateCode52 );
        }
        if( this.periodsForToll == null ){
            lEquals = lEquals && that.periodsForToll == null;
        } else {
            lEquals = lEquals && this.periodsForToll.equals( that.periodsForToll );
        }
        if( this.applyTo == null ){
            lEquals = lEquals && that.applyTo == null;
        } else {
            lEquals = lEquals && this.applyTo.equals( that.applyTo );
        }
        if( this.recordId == null ){
            lEquals = lEquals && that.recordId == null;
        } else {
            lEquals = lEquals && this.recordId.equals( that.recordId );
        }
        if( this.updatedBy == null ){
            lEquals = lEquals && that.updatedBy == null;
        } else {
            lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
        }
        if( this.updatedDate == null ){
            lEquals = lEquals && that.updatedDate == null;
        } else {
            // Date.equals compares the millisecond value, so distinct Date objects for the same
            // instant match.
            lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
        }
        if( this.deleted == null ){
            lEquals = lEquals && that.deleted == null;
        } else {
            // Null matches only null here. A null deleted never matches FALSE.
            lEquals = lEquals && this.deleted.equals( that.deleted );
        }
        if( this.deletedBy == null ){
            lEquals = lEquals && that.deletedBy == null;
        } else {
            lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
        }
        if( this.deletedDate == null ){
            lEquals = lEquals && that.deletedDate == null;
        } else {
            lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
        }
        // For any argument this gives the same answer as equals(Object): both compare the same 62
        // fields with null equal to null, and neither looks at primaryKey or the HasBeenSet flags.
        // A field added to one must be added to the other and to hashCode.
        return lEquals;
    }
    // Reached for null and for objects of any other type.
    return false;
    }


	/**
	 * Compares this object with another for identical values.
	 * This is SHALLOW - the identity of referenced objects is not compared.
	 * @param other the object with which to compare the values for equality.
	 * @return true if both objects have identical values.
	 */
	public boolean equals( final Object other ) {
		// Rejects null and every object that is not a FlatRateTollPlanValue. A subclass instance
		// passes.
		if ( !( other instanceof FlatRateTollPlanValue ) ) {
			return ( false );
		}
		// The cast makes the compiler pick the equals(FlatRateTollPlanValue) overload. Without it
		// the call would resolve back to equals(Object) and recurse until the stack overflows.
		return ( equals( ( FlatRateTollPlanValue )other ) );
	}


    /**
     * Typed overload, chosen directly whenever the argument's static type is
     * FlatRateTollPlanValue, so it must agree with equals(Object). It returns at the first
     * differing field. Two objects that differ only in their HasBeenSet flags compare equal.
     */
    public boolean equals(FlatRateTollPlanValue that){
        // Same reference: equal without reading any field.
        if (this == that) {
            return true;
        }
        // Needed before the field reads below, which would throw NullPointerException on a null
        // argument.
        if (null == that) {
            return false;
        }
        // The reference test is only a shortcut: two nulls or the same instance pass straight
        // through, and equal but distinct instances fall to equals() below. The same three-step
        // check repeats for every field.
        if (this.recordStatus != that.recordStatus) {
            // Exactly one side is null here, because the both-null case was caught by the
            // reference test.
            if ((this.recordStatus == null) || (that.recordStatus == null)) {
                return false;
            }
            if (!this.recordStatus.equals(that.recordStatus)) {
                return false;
            }
        }
        if (this.itemCode != that.itemCode) {
            if ((this.itemCode == null) || (that.itemCode == null)) {
                return false;
            }
            if (!this.itemCode.equals(that.itemCode)) {
                return false;
            }
        }
        if (this.stateCode1 != that.stateCode1) {
            if ((this.stateCode1 == null) || (that.stateCode1 == null)) {
                return false;
            }
            if (!this.stateCode1.equals(that.stateCode1)) {
                return false;
            }
        }
        if (this.stateCode2 != that.stateCode2) {
            if ((this.stateCode2 == null) || (that.stateCode2 == null)) {
                return false;
            }
            if (!this.stateCode2.equals(that.stateCode2)) {
                return false;
            }
        }
        if (this.stateCode3 != that.stateCode3) {
            if ((this.stateCode3 == null) || (that.stateCode3 == null)) {
                return false;
            }
            if (!this.stateCode3.equals(that.stateCode3)) {
                return false;
            }
        }
        if (this.stateCode4 != that.stateCode4) {
            if ((this.stateCode4 == null) || (that.stateCode4 == null)) {
                return false;
            }
            if (!this.stateCode4.equals(that.stateCode4)) {
                return false;
            }
        }
        if (this.stateCode5 != that.stateCode5) {
            if ((this.stateCode5 == null) || (that.stateCode5 == null)) {
                return false;
            }
            if (!this.stateCode5.equals(that.stateCode5)) {
                return false;
            }
        }
        if (this.stateCode6 != that.stateCode6) {
            if ((this.stateCode6 == null) || (that.stateCode6 == null)) {
                return false;
            }
            if (!this.stateCode6.equals(that.stateCode6)) {
                return false;
            }
        }
        if (this.stateCode7 != that.stateCode7) {
            if ((this.stateCode7 == null) || (that.stateCode7 == null)) {
                return false;
            }
            if (!this.stateCode7.equals(that.stateCode7)) {
                return false;
            }
        }
        if (this.stateCode8 != that.stateCode8) {
            if ((this.stateCode8 == null) || (that.stateCode8 == null)) {
                return false;
            }
            if (!this.stateCode8.equals(that.stateCode8)) {
                return false;
            }
        }
        if (this.stateCode9 != that.stateCode9) {
            if ((this.stateCode9 == null) || (that.stateCode9 == null)) {
                return false;
            }
            if (!this.stateCode9.equals(that.stateCode9)) {
                return false;
            }
        }
        if (this.stateCode10 != that.stateCode10) {
            if ((this.stateCode10 == null) || (that.stateCode10 == null)) {
                return false;
            }
            if (!this.stateCode10.equals(that.stateCode10)) {
                return false;
            }
        }
        if (this.stateCode11 != that.stateCode11) {
            if ((this.stateCode11 == null) || (that.stateCode11 == null)) {
                return false;
            }
            if (!this.stateCode11.equals(that.stateCode11)) {
                return false;
            }
        }
        if (this.stateCode12 != that.stateCode12) {
            if ((this.stateCode12 == null) || (that.stateCode12 == null)) {
                return false;
            }
            if (!this.stateCode12.equals(that.stateCode12)) {
                return false;
            }
        }
        if (this.stateCode13 != that.stateCode13) {
            if ((this.stateCode13 == null) || (that.stateCode13 == null)) {
                return false;
            }
            if (!this.stateCode13.equals(that.stateCode13)) {
                return false;
            }
        }
        if (this.stateCode14 != that.stateCode14) {
            if ((this.stateCode14 == null) || (that.stateCode14 == null)) {
                return false;
            }
            if (!this.stateCode14.equals(that.stateCode14)) {
                return false;
            }
        }
        if (this.stateCode15 != that.stateCode15) {
            if ((this.stateCode15 == null) || (that.stateCode15 == null)) {
                return false;
            }
            if (!this.stateCode15.equals(that.stateCode15)) {
                return false;
            }
        }
        if (this.stateCode16 != that.stateCode16) {
            if ((this.stateCode16 == null) || (that.stateCode16 == null)) {
                return false;
            }
            if (!this.stateCode16.equals(that.stateCode16)) {
                return false;
            }
        }
        if (this.stateCode17 != that.stateCode17) {
            if ((this.stateCode17 == null) || (that.stateCode17 == null)) {
                return false;
            }
            if (!this.stateCode17.equals(that.stateCode17)) {
                return false;
            }
        }
        if (this.stateCode18 != that.stateCode18) {
            if ((this.stateCode18 == null) || (that.stateCode18 == null)) {
                return false;
            }
            if (!this.stateCode18.equals(that.stateCode18)) {
                return false;
            }
        }
        if (this.stateCode19 != that.stateCode19) {
            if ((this.stateCode19 == null) || (that.stateCode19 == null)) {
                return false;
            }
            if (!this.stateCode19.equals(that.stateCode19)) {
                return false;
            }
        }
        if (this.stateCode20 != that.stateCode20) {
            if ((this.stateCode20 == null) || (that.stateCode20 == null)) {
                return false;
            }
            if (!this.stateCode20.equals(that.stateCode20)) {
                return false;
            }
        }
        if (this.stateCode21 != that.stateCode21) {
            if ((this.stateCode21 == null) || (that.stateCode21 == null)) {
                return false;
            }
            if (!this.stateCode21.equals(that.stateCode21)) {
                return false;
            }
        }
        if (this.stateCode22 != that.stateCode22) {
            if ((this.stateCode22 == null) || (that.stateCode22 == null)) {
                return false;
            }
            if (!this.stateCode22.equals(that.stateCode22)) {
                return false;
            }
        }
        if (this.stateCode23 != that.stateCode23) {
            if ((this.stateCode23 == null) || (that.stateCode23 == null)) {
                return false;
            }
            if (!this.stateCode23.equals(that.stateCode23)) {
                return false;
            }
        }
        if (this.stateCode24 != that.stateCode24) {
            if ((this.stateCode24 == null) || (that.stateCode24 == null)) {
                return false;
            }
            if (!this.stateCode24.equals(that.stateCode24)) {
                return false;
            }
        }
        if (this.stateCode25 != that.stateCode25) {
            if ((this.stateCode25 == null) || (that.stateCode25 == null)) {
                return false;
            }
            if (!this.stateCode25.equals(that.stateCode25)) {
                return false;
            }
        }
        if (this.stateCode26 != that.stateCode26) {
            if ((this.stateCode26 == null) || (that.stateCode26 == null)) {
                return false;
            }
            if (!this.stateCode26.equals(that.stateCode26)) {
                return false;
            }
        }
        if (this.stateCode27 != that.stateCode27) {
            if ((this.stateCode27 == null) || (that.stateCode27 == null)) {
                return false;
            }
            if (!this.stateCode27.equals(that.stateCode27)) {
                return false;
            }
        }
        if (this.stateCode28 != that.stateCode28) {
            if ((this.stateCode28 == null) || (that.stateCode28 == null)) {
                return false;
            }
            if (!this.stateCode28.equals(that.stateCode28)) {
                return false;
            }
        }
        if (this.stateCode29 != that.stateCode29) {
            if ((this.stateCode29 == null) || (that.stateCode29 == null)) {
                return false;
            }
            if (!this.stateCode29.equals(that.stateCode29)) {
                return false;
            }
        }
        if (this.stateCode30 != that.stateCode30) {
            if ((this.stateCode30 == null) || (that.stateCode30 == null)) {
                return false;
            }
            if (!this.stateCode30.equals(that.stateCode30)) {
                return false;
            }
        }
        if (this.stateCode31 != that.stateCode31) {
            if ((this.stateCode31 == null) || (that.stateCode31 == null)) {
                return false;
            }
            if (!this.stateCode31.equals(that.stateCode31)) {
                return false;
            }
        }
        if (this.stateCode32 != that.stateCode32) {
            if ((this.stateCode32 == null) || (that.stateCode32 == null)) {
                return false;
            }
            if (!this.stateCode32.equals(that.stateCode32)) {
                return false;
            }
        }
        if (this.stateCode33 != that.stateCode33) {
            if ((this.stateCode33 == null) || (that.stateCode33 == null)) {
                return false;
            }
            if (!this.stateCode33.equals(that.stateCode33)) {
                return false;
            }
        }
        if (this.stateCode34 != that.stateCode34) {
            if ((this.stateCode34 == null) || (that.stateCode34 == null)) {
                return false;
            }
            if (!this.stateCode34.equals(that.stateCode34)) {
                return false;
            }
        }
        if (this.stateCode35 != that.stateCode35) {
            if ((this.stateCode35 == null) || (that.stateCode35 == null)) {
                return false;
            }
            if (!this.stateCode35.equals(that.stateCode35)) {
                return false;
            }
        }
        if (this.stateCode36 != that.stateCode36) {
            if ((this.stateCode36 == null) || (that.stateCode36 == null)) {
                return false;
            }
            if (!this.stateCode36.equals(that.stateCode36)) {
                return false;
            }
        }
        if (this.stateCode37 != that.stateCode37) {
            if ((this.stateCode37 == null) || (that.stateCode37 == null)) {
                return false;
            }
            if (!this.stateCode37.equals(that.stateCode37)) {
                return false;
            }
        }
        if (this.stateCode38 != that.stateCode38) {
            if ((this.stateCode38 == null) || (that.stateCode38 == null)) {
                return false;
            }
            if (!this.stateCode38.equals(that.stateCode38)) {
                return false;
            }
        }
        if (this.stateCode39 != that.stateCode39) {
            if ((this.stateCode39 == null) || (that.stateCode39 == null)) {
                return false;
            }
            if (!this.stateCode39.equals(that.stateCode39)) {
                return false;
            }
        }
        if (this.stateCode40 != that.stateCode40) {
            if ((this.stateCode40 == null) || (that.stateCode40 == null)) {
                return false;
            }
            if (!this.stateCode40.equals(that.stateCode40)) {
                return false;
            }
        }
        if (this.stateCode41 != that.stateCode41) {
            if ((this.stateCode41 == null) || (that.stateCode41 == null)) {
                return false;
            }
            if (!this.stateCode41.equals(that.stateCode41)) {
                return false;
            }
        }
        if (this.stateCode42 != that.stateCode42) {
            if ((this.stateCode42 == null) || (that.stateCode42 == null)) {
                return false;
            }
            if (!this.stateCode42.equals(that.stateCode42)) {
                return false;
            }
        }
        if (this.stateCode43 != that.stateCode43) {
            if ((this.stateCode43 == null) || (that.stateCode43 == null)) {
                return false;
            }
            if (!this.stateCode43.equals(that.stateCode43)) {
                return false;
            }
        }
        if (this.stateCode44 != that.stateCode44) {
            if ((this.stateCode44 == null) || (that.stateCode44 == null)) {
                return false;
            }
            if (!this.stateCode44.equals(that.stateCode44)) {
                return false;
            }
        }
        if (this.stateCode45 != that.stateCode45) {
            if ((this.stateCode45 == null) || (that.stateCode45 == null)) {
                return false;
            }
            if (!this.stateCode45.equals(that.stateCode45)) {
                return false;
            }
        }
        if (this.stateCode46 != that.stateCode46) {
            if ((this.stateCode46 == null) || (that.stateCode46 == null)) {
                return false;
            }
            if (!this.stateCode46.equals(that.stateCode46)) {
                return false;
            }
        }
        if (this.stateCode47 != that.stateCode47) {
            if ((this.stateCode47 == null) || (that.stateCode47 == null)) {
                return false;
            }
            if (!this.stateCode47.equals(that.stateCode47)) {
                return false;
            }
        }
        if (this.stateCode48 != that.stateCode48) {
            if ((this.stateCode48 == null) || (that.stateCode48 == null)) {
                return false;
            }
            if (!this.stateCode48.equals(that.stateCode48)) {
                return false;
            }
        }
        if (this.stateCode49 != that.stateCode49) {
            if ((this.stateCode49 == null) || (that.stateCode49 == null)) {
                return false;
            }
            if (!this.stateCode49.equals(that.stateCode49)) {
                return false;
            }
        }
        if (this.stateCode50 != that.stateCode50) {
            if ((this.stateCode50 == null) || (that.stateCode50 == null)) {
                return false;
            }
            if (!this.stateCode50.equals(that.stateCode50)) {
                return false;
            }
        }
        if (this.stateCode51 != that.stateCode51) {
            if ((this.stateCode51 == null) || (that.stateCode51 == null)) {
                return false;
            }
            if (!this.stateCode51.equals(that.stateCode51)) {
                return false;
            }
        }
        if (this.stateCode52 != that.stateCode52) {
            if ((this.stateCode52 == null) || (that.stateCode52 == null)) {
                return false;
            }
            if (!this.stateCode52.equals(that.stateCode52)) {
                return false;
            }
        }
        if (this.periodsForToll != that.periodsForToll) {
            if ((this.periodsForToll == null) || (that.periodsForToll == null)) {
                return false;
            }
            if (!this.periodsForToll.equals(that.periodsForToll)) {
                return false;
            }
        }
        if (this.applyTo != that.applyTo) {
            if ((this.applyTo == null) || (that.applyTo == null)) {
                return false;
            }
            if (!this.applyTo.equals(that.applyTo)) {
                return false;
            }
        }
        // For Integer, != compares references. Equal values held in different Integer objects are
        // still found equal by the equals() call below.
        if (this.recordId != that.recordId) {
            if ((this.recordId == null) || (that.recordId == null)) {
                return false;
            }
            if (!this.recordId.equals(that.recordId)) {
                return false;
            }
        }
        if (this.updatedBy != that.updatedBy) {
            if ((this.updatedBy == null) || (that.updatedBy == null)) {
                return false;
            }
            if (!this.updatedBy.equals(that.updatedBy)) {
                return false;
            }
        }
        // Date.equals compares milliseconds, so two Dates for the same instant are equal even as
        // distinct objects.
        if (this.updatedDate != that.updatedDate) {
            if ((this.updatedDate == null) || (that.updatedDate == null)) {
                return false;
            }
            if (!this.updatedDate.equals(that.updatedDate)) {
                return false;
            }
        }
        // Boolean null, TRUE and FALSE are three distinct values here; null never equals FALSE.
        if (this.deleted != that.deleted) {
            if ((this.deleted == null) || (that.deleted == null)) {
                return false;
            }
            if (!this.deleted.equals(that.deleted)) {
                return false;
            }
        }
        if (this.deletedBy != that.deletedBy) {
            if ((this.deletedBy == null) || (that.deletedBy == null)) {
                return false;
            }
            if (!this.deletedBy.equals(that.deletedBy)) {
                return false;
            }
        }
        if (this.deletedDate != that.deletedDate) {
            if ((this.deletedDate == null) || (that.deletedDate == null)) {
                return false;
            }
            if (!this.deletedDate.equals(that.deletedDate)) {
                return false;
            }
        }
        // Reached only when all 62 fields matched.
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#clone()
     */
    public Object clone() throws CloneNotSupportedException {
        // Whatever super.clone() returns must be a FlatRateTollPlanValue, or this cast throws
        // ClassCastException. This method adds no copying of its own. The Date fields and
        // HasBeenSet flags are whatever super.clone() leaves in the result, and unlike the copy
        // constructor the flags are not forced to true here.
        FlatRateTollPlanValue other = (FlatRateTollPlanValue) super.clone();
        return other;
    }

    public ReadOnlyFlatRateTollPlanValue getReadOnlyFlatRateTollPlanValue() {
        // Returns a fresh view on each call. The view reads this object's fields live, so later
        // setter calls show through it. Two views of the same owner are equal, because view
        // equality delegates to the owner.
        return new ReadOnlyFlatRateTollPlanValue();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Uses the same 62 fields as equals, so equal objects hash equally; a field added to
        // equals must be added here. The value depends on mutable fields, so changing any field
        // while the object is a HashMap key or HashSet member makes later lookups miss it.
        // Overflow wraps silently in int arithmetic. With recordStatus and itemCode null, the
        // first step gives 17 * 37 = 629 and the second 629 * 37 = 23273. With every field null,
        // the value first leaves int range at the sixth field, stateCode4, where 1178847269 * 37
        // wraps.
        int result = 17;
        // Null contributes 0 at its position. Because each earlier step is multiplied by 37,
        // moving a value from one field to another generally changes the hash.
        result = 37 * result + (this.recordStatus != null ? this.recordStatus.hashCode() : 0);
        result = 37 * result + (this.itemCode != null ? this.itemCode.hashCode() : 0);
        result = 37 * result + (this.stateCode1 != null ? this.stateCode1.hashCode() : 0);
        result = 37 * result + (this.stateCode2 != null ? this.stateCode2.hashCode() : 0);
        result = 37 * result + (this.stateCode3 != null ? this.stateCode3.hashCode() : 0);
        result = 37 * result + (this.stateCode4 != null ? this.stateCode4.hashCode() : 0);
        result = 37 * result + (this.stateCode5 != null ? this.stateCode5.hashCode() : 0);
        result = 37 * result + (this.stateCode6 != null ? this.stateCode6.hashCode() : 0);
        result = 37 * result + (this.stateCode7 != null ? this.stateCode7.hashCode() : 0);
        result = 37 * result + (this.stateCode8 != null ? this.stateCode8.hashCode() : 0);
        result = 37 * result + (this.stateCode9 != null ? this.stateCode9.hashCode() : 0);
        result = 37 * result + (this.stateCode10 != null ? this.stateCode10.hashCode() : 0);
        result = 37 * result + (this.stateCode11 != null ? this.stateCode11.hashCode() : 0);
        result = 37 * result + (this.stateCode12 != null ? this.stateCode12.hashCode() : 0);
        result = 37 * result + (this.stateCode13 != null ? this.stateCode13.hashCode() : 0);
        result = 37 * result + (this.stateCode14 != null ? this.stateCode14.hashCode() : 0);
        result = 37 * result + (this.stateCode15 != null ? this.stateCode15.hashCode() : 0);
        result = 37 * result + (this.stateCode16 != null ? this.stateCode16.hashCode() : 0);
        result = 37 * result + (this.stateCode17 != null ? this.stateCode17.hashCode() : 0);
        result = 37 * result + (this.stateCode18 != null ? this.stateCode18.hashCode() : 0);
        result = 37 * result + (this.stateCode19 != null ? this.stateCode19.hashCode() : 0);
        result = 37 * result + (this.stateCode20 != null ? this.stateCode20.hashCode() : 0);
        result = 37 * result + (this.stateCode21 != null ? this.stateCode21.hashCode() : 0);
        result = 37 * result + (this.stateCode22 != null ? this.stateCode22.hashCode() : 0);
        result = 37 * result + (this.stateCode23 != null ? this.stateCode23.hashCode() : 0);
        result = 37 * result + (this.stateCode24 != null ? this.stateCode24.hashCode() : 0);
        result = 37 * result + (this.stateCode25 != null ? this.stateCode25.hashCode() : 0);
        result = 37 * result + (this.stateCode26 != null ? this.stateCode26.hashCode() : 0);
        result = 37 * result + (this.stateCode27 != null ? this.stateCode27.hashCode() : 0);
        result = 37 * result + (this.stateCode28 != null ? this.stateCode28.hashCode() : 0);
        result = 37 * result + (this.stateCode29 != null ? this.stateCode29.hashCode() : 0);
        result = 37 * result + (this.stateCode30 != null ? this.stateCode30.hashCode() : 0);
        result = 37 * result + (this.stateCode31 != null ? this.stateCode31.hashCode() : 0);
        result = 37 * result + (this.stateCode32 != null ? this.stateCode32.hashCode() : 0);
        result = 37 * result + (this.stateCode33 != null ? this.stateCode33.hashCode() : 0);
        result = 37 * result + (this.stateCode34 != null ? this.stateCode34.hashCode() : 0);
        result = 37 * result + (this.stateCode35 != null ? this.stateCode35.hashCode() : 0);
        result = 37 * result + (this.stateCode36 != null ? this.stateCode36.hashCode() : 0);
        result = 37 * result + (this.stateCode37 != null ? this.stateCode37.hashCode() : 0);
        result = 37 * result + (this.stateCode38 != null ? this.stateCode38.hashCode() : 0);
        result = 37 * result + (this.stateCode39 != null ? this.stateCode39.hashCode() : 0);
        result = 37 * result + (this.stateCode40 != null ? this.stateCode40.hashCode() : 0);
        result = 37 * result + (this.stateCode41 != null ? this.stateCode41.hashCode() : 0);
        result = 37 * result + (this.stateCode42 != null ? this.stateCode42.hashCode() : 0);
        result = 37 * result + (this.stateCode43 != null ? this.stateCode43.hashCode() : 0);
        result = 37 * result + (this.stateCode44 != null ? this.stateCode44.hashCode() : 0);
        result = 37 * result + (this.stateCode45 != null ? this.stateCode45.hashCode() : 0);
        result = 37 * result + (this.stateCode46 != null ? this.stateCode46.hashCode() : 0);
        result = 37 * result + (this.stateCode47 != null ? this.stateCode47.hashCode() : 0);
        result = 37 * result + (this.stateCode48 != null ? this.stateCode48.hashCode() : 0);
        result = 37 * result + (this.stateCode49 != null ? this.stateCode49.hashCode() : 0);
        result = 37 * result + (this.stateCode50 != null ? this.stateCode50.hashCode() : 0);
        result = 37 * result + (this.stateCode51 != null ? this.stateCode51.hashCode() : 0);
        result = 37 * result + (this.stateCode52 != null ? this.stateCode52.hashCode() : 0);
        result = 37 * result + (this.periodsForToll != null ? this.periodsForToll.hashCode() : 0);
        result = 37 * result + (this.applyTo != null ? this.applyTo.hashCode() : 0);
        result = 37 * result + (this.recordId != null ? this.recordId.hashCode() : 0);
        result = 37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
        result = 37 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
        result = 37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);
        result = 37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
        result = 37 * result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);
        // May be negative after the wrapping multiplications.
        return result;
    }

    
     /**
	 * Wraps the input collection in a synchronized decorator.
	 * @param input collection to wrap
	 * @return synchronized wrapped collection 
	 */
	private static final Collection wrapCollection( Collection input ) {
		// Overloads are picked from the argument's declared type at compile time. A Set held in a
		// Collection variable comes here and gets a plain synchronized Collection back. Each call
		// on the wrapper locks it, but iterating over it still needs the caller to synchronize on
		// the returned wrapper.
		return Collections.synchronizedCollection( input );
	}

	/**
	 * Wraps the input set in a synchronized decorator.
	 * @param input set to wrap
	 * @return synchronized wrapped set 
	 */
	private static final Set wrapCollection( Set input ) {
		// Chosen only when the argument's declared type is Set. The result keeps Set semantics and
		// locks each call.
		return Collections.synchronizedSet( input );
	}

	/**
	 * Wraps the input collection in an unmodifiable decorator.
	 * @param input collection to wrap
	 * @return unmodifiable wrapped collection 
	 */
	private static final Collection wrapReadOnly( Collection input ) {
		// The view rejects writes made through itself, but changes made through the original
		// collection show through it.
		return Collections.unmodifiableCollection( input );
	}

	/**
	 * Wraps the input set in an unmodifiable decorator.
	 * @param input set to wrap
	 * @return unmodifiable wrapped set 
	 */
	private static final Set wrapReadOnly( Set input ) {
		// Same read-through rule as the Collection version, for Sets.
		return Collections.unmodifiableSet( input );
	}

    /**
	 * Read-only view of the owning {@link FlatRateTollPlanValue}; every getter
	 * reads the owning instance's fields and no setters are offered.
	 */
	private final class ReadOnlyFlatRateTollPlanValue implements Cloneable, Serializable {

		/**
		 * Returns the underlying object.
		 * @return underlying value object
		 */
		private FlatRateTollPlanValue underlying() {
			// FlatRateTollPlanValue.this is the owner captured when the view was made. The view
			// keeps the owner reachable, and because the owner is Serializable, serializing a view
			// also writes out the owner.
			return ( FlatRateTollPlanValue.this );
		}

		public String getRecordStatus() {
			// Reads the owner's field directly rather than its getter, so a subclass override of
			// getRecordStatus is not seen through the view. Every getter of the view follows this
			// pattern.
			return( underlying().recordStatus );
	    }

		public String getItemCode(){
			return( underlying().itemCode );
		}

		public String getStateCode1(){
			return( underlying().stateCode1 );
		}

		public String getStateCode2(){
			return( underlying().stateCode2 );
		}

		public String getStateCode3(){
			return( underlying().stateCode3 );
		}

		public String getStateCode4(){
			return( underlying().stateCode4 );
		}

		public String getStateCode5(){
			return( underlying().stateCode5 );
		}

		public String getStateCode6(){
			return( underlying().stateCode6 );
		}

		public String getStateCode7(){
			return( underlying().stateCode7 );
		}

		public String getStateCode8(){
			return( underlying().stateCode8 );
		}

		public String getStateCode9(){
			return( underlying().stateCode9 );
		}

		public String getStateCode10(){
			return( underlying().stateCode10 );
		}

		public String getStateCode11(){
			return( underlying().stateCode11 );
		}

		public String getStateCode12(){
			return( underlying().stateCode12 );
		}

		public String getStateCode13(){
			return( underlying().stateCode13 );
		}

		public String getStateCode14(){
			return( underlying().stateCode14 );
		}

		public String getStateCode15(){
			return( underlying().stateCode15 );
		}

		public String getStateCode16(){
			return( underlying().stateCode16 );
		}

		public String getStateCode17(){
			return( underlying().stateCode17 );
		}

		public String getStateCode18(){
			return( underlying().stateCode18 );
		}

		public String getStateCode19(){
			return( underlying().stateCode19 );
		}

		public String getStateCode20(){
			return( underlying().stateCode20 );
		}

		public String getStateCode21(){
			return( underlying().stateCode21 );
		}

		public String getStateCode22(){
			return( underlying().stateCode22 );
		}

		public String getStateCode23(){
			return( underlying().stateCode23 );
		}

		public String getStateCode24(){
			return( underlying().stateCode24 );
		}

		public String getStateCode25(){
			return( underlying().stateCode25 );
		}

		public String getStateCode26(){
			return( underlying().stateCode26 );
		}

		public String getStateCode27(){
			return( underlying().stateCode27 );
		}

		public String getStateCode28(){
			return( underlying().stateCode28 );
		}

		public String getStateCode29(){
			return( underlying().stateCode29 );
		}

		public String getStateCode30(){
			return( underlying().stateCode30 );
		}

		public String getStateCode31(){
			return( underlying().stateCode31 );
		}

		public String getStateCode32(){
			return( underlying().stateCode32 );
		}

		public String getStateCode33(){
			return( underlying().stateCode33 );
		}

		public String getStateCode34(){
			return( underlying().stateCode34 );
		}

		public String getStateCode35(){
			return( underlying().stateCode35 );
		}

		public String getStateCode36(){
			return( underlying().stateCode36 );
		}

		public String getStateCode37(){
			return( underlying().stateCode37 );
		}

		public String getStateCode38(){
			return( underlying().stateCode38 );
		}

		public String getStateCode39(){
			return( underlying().stateCode39 );
		}

		public String getStateCode40(){
			return( underlying().stateCode40 );
		}

		public String getStateCode41(){
			return( underlying().stateCode41 );
		}

		public String getStateCode42(){
			return( underlying().stateCode42 );
		}

		public String getStateCode43(){
			return( underlying().stateCode43 );
		}

		public String getStateCode44(){
			return( underlying().stateCode44 );
		}

		public String getStateCode45(){
			return( underlying().stateCode45 );
		}

		public String getStateCode46(){
			return( underlying().stateCode46 );
		}

		public String getStateCode47(){
			return( underlying().stateCode47 );
		}

		public String getStateCode48(){
			return( underlying().stateCode48 );
		}

		public String getStateCode49(){
			return( underlying().stateCode49 );
		}

		public String getStateCode50(){
			return( underlying().stateCode50 );
		}

		public String getStateCode51(){
			return( underlying().stateCode51 );
		}

		public String getStateCode52(){
			return( underlying().stateCode52 );
		}

		public String getPeriodsForToll(){
			return( underlying().periodsForToll );
		}

		public String getApplyTo(){
			return( underlying().applyTo );
		}

		public Integer getRecordId() {
			// Returns the owner's recordId, which always matches the owner's primaryKey.
			return( underlying().recordId );
	    }

		public Integer getUpdatedBy() {
			return( underlying().updatedBy );
	    }

		public Date getUpdatedDate() {
			// Hands out the owner's stored Date, so a caller can still change the owner's
			// updatedDate through it. The view withholds setters but does not copy values.
			return( underlying().updatedDate );
	    }

		public Boolean getDeleted() {
			return( underlying().deleted );
	    }

		public Integer getDeletedBy() {
			return( underlying().deletedBy );
	    }

		public Date getDeletedDate() {
			// Same as getUpdatedDate: the owner's deletedDate comes back by reference.
			return( underlying().deletedDate );
	    }

		/* (non-Javadoc)
		 * @see java.lang.Object#hashCode()
		 */
		public int hashCode() {
            // Scaling the owner's hash keeps views consistent with their equals, which compares
            // owners. An owner hash of 1000 gives 101000, and the product wraps on int overflow
            // like the owner's own hash.
            return( 101 * underlying().hashCode() );
		}

		/* (non-Javadoc)
		 * @see java.lang.Object#equals(java.lang.Object)
		 */
		public boolean equals( final Object o ) {
			// Only another view passes this check, so a view is never equal to its owner or to any
			// FlatRateTollPlanValue.
			if ( o instanceof ReadOnlyFlatRateTollPlanValue ) {
				// The cast selects the typed overload below. Without it the call would resolve to
				// this method and recurse until the stack overflows.
				return ( equals( ( ReadOnlyFlatRateTollPlanValue )o ) );
			}
			return ( false ); 
		}

		/**
		 * Equality check for a read-only version of <code>FlatRateTollPlanValue</code>
		 * @param that the object to compare for equality.
		 * @return true if the objects are equal.
		 * @see FlatRateTollPlanValue#equals
		 */
		public boolean equals( final ReadOnlyFlatRateTollPlanValue that ) {
			// Needed because that.underlying() would throw NullPointerException on a null
			// argument.
			if ( null == that ) {
				return ( false );
			}
			// Views of the same owner, or of owners with equal field values, compare equal. The
			// owners' HasBeenSet flags play no part.
			return ( this.underlying().equals( that.underlying() ) );
		}

	}



}
