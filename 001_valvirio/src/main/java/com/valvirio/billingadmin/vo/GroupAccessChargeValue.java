/*
 * Holds one mutable record of billing data: a record id, company number, item code and add-on
 * group, a mobile count and an access charge for each of seven groups, and update and delete audit
 * fields. Every data field has a companion boolean flag that its setter raises, so callers can
 * tell a field explicitly assigned, even to null, from one never touched. The record id and the
 * primary key are kept equal by both setters and both constructors. Equality, hashing and
 * isIdentical compare the twenty-three data fields, never the flags or the primary key, and an
 * inner class gives a getter-only view onto the same live fields.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Mutable value holder that also supports Java serialization and cloning; its identity test for
 * the parent type is the protected hasIdentity hook further down.
 */
public class GroupAccessChargeValue extends AbstractGroupAccessChargeValue implements Serializable, Cloneable
{
    /**
     * Each data field below is followed by a flag with the same name plus HasBeenSet; only the
     * setters and the constructors change a flag, and nothing in this class ever lowers one back
     * to false.
     */
    private Integer recordId;
    /**
     * Starts false, so a value built with the no-argument constructor reports every field as unset
     * until its setter is called.
     */
    private boolean recordIdHasBeenSet = false;

    private Integer companyNumber;
    private boolean companyNumberHasBeenSet = false;

    private String itemCode;
    private boolean itemCodeHasBeenSet = false;

    private String addOnGroup;
    private boolean addOnGroupHasBeenSet = false;

    private Integer group1NumberOfMobiles;
    private boolean group1NumberOfMobilesHasBeenSet = false;

    private Integer group2NumberOfMobiles;
    private boolean group2NumberOfMobilesHasBeenSet = false;

    private Integer group3NumberOfMobiles;
    private boolean group3NumberOfMobilesHasBeenSet = false;

    private Integer group4NumberOfMobiles;
    private boolean group4NumberOfMobilesHasBeenSet = false;

    private Integer group5NumberOfMobiles;
    private boolean group5NumberOfMobilesHasBeenSet = false;

    private Integer group6NumberOfMobiles;
    private boolean group6NumberOfMobilesHasBeenSet = false;

    private Integer group7NumberOfMobiles;
    private boolean group7NumberOfMobilesHasBeenSet = false;

    /**
     * Charges are kept as BigDecimal exactly as given; the scale travels with the value and
     * affects equals and hashCode, so 2.5 and 2.50 count as different charges here.
     */
    private BigDecimal group1AccessCharge;
    private boolean group1AccessChargeHasBeenSet = false;

    private BigDecimal group2AccessCharge;
    private boolean group2AccessChargeHasBeenSet = false;

    private BigDecimal group3AccessCharge;
    private boolean group3AccessChargeHasBeenSet = false;

    private BigDecimal group4AccessCharge;
    private boolean group4AccessChargeHasBeenSet = false;

    private BigDecimal group5AccessCharge;
    private boolean group5AccessChargeHasBeenSet = false;

    private BigDecimal group6AccessCharge;
    private boolean group6AccessChargeHasBeenSet = false;

    private BigDecimal group7AccessCharge;
    private boolean group7AccessChargeHasBeenSet = false;

    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;

    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;

    /**
     * Boxed Boolean, so the deleted marker has three states: true, false, or null when nothing was
     * stored; callers that unbox a null value get a NullPointerException.
     */
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;

    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;

    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;

    /**
     * Mirror of recordId, written by setRecordId, setPrimaryKey and both filling constructors; it
     * takes no part in equals, hashCode, isIdentical or toString and has no HasBeenSet flag of its
     * own.
     */
    private Integer primaryKey;


    /**
     * Leaves every field null and every flag false, so hasIdentity returns false until setRecordId
     * or setPrimaryKey is called.
     */
    public GroupAccessChargeValue()
    {
    } // end of <init>


    /**
     * Fills every field through its setter, which raises every HasBeenSet flag even where the
     * argument is null; an all-null call therefore differs from the no-argument constructor only
     * in its flags.
     */
    public GroupAccessChargeValue(
      Integer recordId,
      Integer companyNumber,
      String itemCode,
      String addOnGroup,
      Integer group1NumberOfMobiles,
      Integer group2NumberOfMobiles,
      Integer group3NumberOfMobiles,
      Integer group4NumberOfMobiles,
      Integer group5NumberOfMobiles,
      Integer group6NumberOfMobiles,
      Integer group7NumberOfMobiles,
      BigDecimal group1AccessCharge,
      BigDecimal group2AccessCharge,
      BigDecimal group3AccessCharge,
      BigDecimal group4AccessCharge,
      BigDecimal group5AccessCharge,
      BigDecimal group6AccessCharge,
      BigDecimal group7AccessCharge,
      Integer updatedBy,
      Date updatedDate,
      Boolean deleted,
      Integer deletedBy,
      Date deletedDate
    )
    {
        // setRecordId also writes primaryKey, so after this first call the two already agree.
        setRecordId(recordId);
        setCompanyNumber(companyNumber);
        setItemCode(itemCode);
        setAddOnGroup(addOnGroup);
        setGroup1NumberOfMobiles(group1NumberOfMobiles);
        setGroup2NumberOfMobiles(group2NumberOfMobiles);
        setGroup3NumberOfMobiles(group3NumberOfMobiles);
        setGroup4NumberOfMobiles(group4NumberOfMobiles);
        setGroup5NumberOfMobiles(group5NumberOfMobiles);
        setGroup6NumberOfMobiles(group6NumberOfMobiles);
        setGroup7NumberOfMobiles(group7NumberOfMobiles);
        setGroup1AccessCharge(group1AccessCharge);
        setGroup2AccessCharge(group2AccessCharge);
        setGroup3AccessCharge(group3AccessCharge);
        setGroup4AccessCharge(group4AccessCharge);
        setGroup5AccessCharge(group5AccessCharge);
        setGroup6AccessCharge(group6AccessCharge);
        setGroup7AccessCharge(group7AccessCharge);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);

        // Writes the same value setRecordId stored above; the two stay equal whatever the order of
        // the setter calls.
        primaryKey = getRecordId();
        
    } // end of <init>

    
    /**
     * Copies the other value field by field without its setters and marks every flag true, even
     * flags that were false in otherValue, so the copy always reports all fields as set. Passing
     * null throws a NullPointerException at the first field read.
     */
    public GroupAccessChargeValue(
      GroupAccessChargeValue otherValue
    )
    {
        // Plain reference assignment: the copy and the source hold the same Date and BigDecimal
        // objects, so a later change made through a shared Date object shows in both.
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.companyNumber = otherValue.companyNumber;
        this.companyNumberHasBeenSet = true;
        this.itemCode = otherValue.itemCode;
        this.itemCodeHasBeenSet = true;
        this.addOnGroup = otherValue.addOnGroup;
        this.addOnGroupHasBeenSet = true;
        this.group1NumberOfMobiles = otherValue.group1NumberOfMobiles;
        this.group1NumberOfMobilesHasBeenSet = true;
        this.group2NumberOfMobiles = otherValue.group2NumberOfMobiles;
        this.group2NumberOfMobilesHasBeenSet = true;
        this.group3NumberOfMobiles = otherValue.group3NumberOfMobiles;
        this.group3NumberOfMobilesHasBeenSet = true;
        this.group4NumberOfMobiles = otherValue.group4NumberOfMobiles;
        this.group4NumberOfMobilesHasBeenSet = true;
        this.group5NumberOfMobiles = otherValue.group5NumberOfMobiles;
        this.group5NumberOfMobilesHasBeenSet = true;
        this.group6NumberOfMobiles = otherValue.group6NumberOfMobiles;
        this.group6NumberOfMobilesHasBeenSet = true;
        this.group7NumberOfMobiles = otherValue.group7NumberOfMobiles;
        this.group7NumberOfMobilesHasBeenSet = true;
        this.group1AccessCharge = otherValue.group1AccessCharge;
        this.group1AccessChargeHasBeenSet = true;
        this.group2AccessCharge = otherValue.group2AccessCharge;
        this.group2AccessChargeHasBeenSet = true;
        this.group3AccessCharge = otherValue.group3AccessCharge;
        this.group3AccessChargeHasBeenSet = true;
        this.group4AccessCharge = otherValue.group4AccessCharge;
        this.group4AccessChargeHasBeenSet = true;
        this.group5AccessCharge = otherValue.group5AccessCharge;
        this.group5AccessChargeHasBeenSet = true;
        this.group6AccessCharge = otherValue.group6AccessCharge;
        this.group6AccessChargeHasBeenSet = true;
        this.group7AccessCharge = otherValue.group7AccessCharge;
        this.group7AccessChargeHasBeenSet = true;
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

        // The key is taken from the copied recordId rather than from otherValue.primaryKey; the
        // setters keep those two equal, so the result matches either way.
        primaryKey = getRecordId();

    } // end of <init>



    /**
     * Returns the mirror of recordId kept in step by the setters; null when no id was given.
     */
    public Integer getPrimaryKey()
    {
        return primaryKey;
    } // end of getPrimaryKey()
    

    /**
     * Stores the key, then routes through setRecordId, which rewrites primaryKey with the same
     * value, copies it to recordId and raises the recordId flag, so hasIdentity becomes true.
     */
    public void setPrimaryKey(final Integer primaryKey)
    {
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }
    
    
    public Integer getRecordId()
    {
        return this.recordId;
    } // end of getRecordId()


    /**
     * Example: setRecordId(42) leaves recordId 42, primaryKey 42 and the flag true;
     * setRecordId(null) still raises the flag, so hasIdentity reports true while the id itself is
     * null.
     */
    public void setRecordId(Integer recordId)
    {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;

        this.primaryKey = recordId;
    } // end of setRecordId()


    /**
     * True once setRecordId or setPrimaryKey has run, or after either filling constructor,
     * whatever value was stored.
     */
    public boolean recordIdHasBeenSet()
    {
        return this.recordIdHasBeenSet;
    }


    public Integer getCompanyNumber()
    {
        return this.companyNumber;
    } // end of getCompanyNumber()


    /**
     * No range or null check; any Integer, including a negative number or null, is stored and
     * marks the field set.
     */
    public void setCompanyNumber(Integer companyNumber)
    {
        this.companyNumber = companyNumber;
        this.companyNumberHasBeenSet = true;
    } // end of setCompanyNumber()


    /**
     * Reports whether the company number was ever assigned, which lets a caller skip fields left
     * untouched when only part of a record is filled.
     */
    public boolean companyNumberHasBeenSet()
    {
        return this.companyNumberHasBeenSet;
    }


    public String getItemCode()
    {
        return itemCode;
    }

    /**
     * Stored exactly as given, with no trimming or case change, so codes that differ only in
     * spacing or letter case compare unequal in equals and isIdentical.
     */
    public void setItemCode(String itemCode)
    {
        this.itemCode = itemCode;
        this.itemCodeHasBeenSet = true;
    }

    public boolean itemCodeHasBeenSet()
    { return this.itemCodeHasBeenSet; }

    public String getAddOnGroup()
    {
        return addOnGroup;
    }

    public void setAddOnGroup(String addOnGroup)
    {
        this.addOnGroup = addOnGroup;
        this.addOnGroupHasBeenSet = true;
    }

    public boolean addOnGroupHasBeenSet()
    { return this.addOnGroupHasBeenSet; }

    public Integer getGroup1NumberOfMobiles()
    {
        return this.group1NumberOfMobiles;
    }

    /**
     * Counts are stored unchecked; negative values and null are accepted, and each group's count
     * is independent of the others and of the charges.
     */
    public void setGroup1NumberOfMobiles(Integer group1NumberOfMobiles)
    {
        this.group1NumberOfMobiles = group1NumberOfMobiles;
        this.group1NumberOfMobilesHasBeenSet = true;
    }

    /**
     * Same pattern as every other flag query: true after the setter or either filling constructor,
     * false after the no-argument constructor alone.
     */
    public boolean group1NumberOfMobilesHasBeenSet()
    {
        return this.group1NumberOfMobilesHasBeenSet;
    }

    public Integer getGroup2NumberOfMobiles()
    {
        return this.group2NumberOfMobiles;
    }

    public void setGroup2NumberOfMobiles(Integer group2NumberOfMobiles)
    {
        this.group2NumberOfMobiles = group2NumberOfMobiles;
        this.group2NumberOfMobilesHasBeenSet = true;
    }

    public boolean group2NumberOfMobilesHasBeenSet()
    {
        return this.group2NumberOfMobilesHasBeenSet;
    }

    public Integer getGroup3NumberOfMobiles()
    {
        return this.group3NumberOfMobiles;
    }

    public void setGroup3NumberOfMobiles(Integer group3NumberOfMobiles)
    {
        this.group3NumberOfMobiles = group3NumberOfMobiles;
        this.group3NumberOfMobilesHasBeenSet = true;
    }

    public boolean group3NumberOfMobilesHasBeenSet()
    {
        return this.group3NumberOfMobilesHasBeenSet;
    }

    public Integer getGroup4NumberOfMobiles()
    {
        return this.group4NumberOfMobiles;
    }

    public void setGroup4NumberOfMobiles(Integer group4NumberOfMobiles)
    {
        this.group4NumberOfMobiles = group4NumberOfMobiles;
        this.group4NumberOfMobilesHasBeenSet = true;
    }

    public boolean group4NumberOfMobilesHasBeenSet()
    {
        return this.group4NumberOfMobilesHasBeenSet;
    }

    public Integer getGroup5NumberOfMobiles()
    {
        return this.group5NumberOfMobiles;
    }

    public void setGroup5NumberOfMobiles(Integer group5NumberOfMobiles)
    {
        this.group5NumberOfMobiles = group5NumberOfMobiles;
        this.group5NumberOfMobilesHasBeenSet = true;
    }

    public boolean group5NumberOfMobilesHasBeenSet()
    {
        return this.group5NumberOfMobilesHasBeenSet;
    }

    public Integer getGroup6NumberOfMobiles()
    {
        return this.group6NumberOfMobiles;
    }

    public void setGroup6NumberOfMobiles(Integer group6NumberOfMobiles)
    {
        this.group6NumberOfMobiles = group6NumberOfMobiles;
        this.group6NumberOfMobilesHasBeenSet = true;
    }

    public boolean group6NumberOfMobilesHasBeenSet()
    {
        return this.group6NumberOfMobilesHasBeenSet;
    }

    public Integer getGroup7NumberOfMobiles()
    {
        return this.group7NumberOfMobiles;
    }

    public void setGroup7NumberOfMobiles(Integer group7NumberOfMobiles)
    {
        this.group7NumberOfMobiles = group7NumberOfMobiles;
        this.group7NumberOfMobilesHasBeenSet = true;
    }

    public boolean group7NumberOfMobilesHasBeenSet()
    {
        return this.group7NumberOfMobilesHasBeenSet;
    }

    public BigDecimal getGroup1AccessCharge()
    {
        return this.group1AccessCharge;
    }

    /**
     * BigDecimal is immutable, so sharing the reference cannot change the stored charge; its scale
     * is kept, so a charge set as 10.00 prints and compares as 10.00, not 10.
     */
    public void setGroup1AccessCharge(BigDecimal group1AccessCharge)
    {
        this.group1AccessCharge = group1AccessCharge;
        this.group1AccessChargeHasBeenSet = true;
    }

    public boolean group1AccessChargeHasBeenSet()
    {
        return this.group1AccessChargeHasBeenSet;
    }

    public BigDecimal getGroup2AccessCharge()
    {
        return this.group2AccessCharge;
    }

    public void setGroup2AccessCharge(BigDecimal group2AccessCharge)
    {
        this.group2AccessCharge = group2AccessCharge;
        this.group2AccessChargeHasBeenSet = true;
    }

    public boolean group2AccessChargeHasBeenSet()
    {
        return this.group2AccessChargeHasBeenSet;
    }

    public BigDecimal getGroup3AccessCharge()
    {
        return this.group3AccessCharge;
    }

    public void setGroup3AccessCharge(BigDecimal group3AccessCharge)
    {
        this.group3AccessCharge = group3AccessCharge;
        this.group3AccessChargeHasBeenSet = true;
    }

    public boolean group3AccessChargeHasBeenSet()
    {
        return this.group3AccessChargeHasBeenSet;
    }

    public BigDecimal getGroup4AccessCharge()
    {
        return this.group4AccessCharge;
    }

    public void setGroup4AccessCharge(BigDecimal group4AccessCharge)
    {
        this.group4AccessCharge = group4AccessCharge;
        this.group4AccessChargeHasBeenSet = true;
    }

    public boolean group4AccessChargeHasBeenSet()
    {
        return this.group4AccessChargeHasBeenSet;
    }

    public BigDecimal getGroup5AccessCharge()
    {
        return this.group5AccessCharge;
    }

    public void setGroup5AccessCharge(BigDecimal group5AccessCharge)
    {
        this.group5AccessCharge = group5AccessCharge;
        this.group5AccessChargeHasBeenSet = true;
    }

    public boolean group5AccessChargeHasBeenSet()
    {
        return this.group5AccessChargeHasBeenSet;
    }

    public BigDecimal getGroup6AccessCharge()
    {
        return this.group6AccessCharge;
    }

    public void setGroup6AccessCharge(BigDecimal group6AccessCharge)
    {
        this.group6AccessCharge = group6AccessCharge;
        this.group6AccessChargeHasBeenSet = true;
    }

    public boolean group6AccessChargeHasBeenSet()
    {
        return this.group6AccessChargeHasBeenSet;
    }

    public BigDecimal getGroup7AccessCharge()
    {
        return this.group7AccessCharge;
    }

    public void setGroup7AccessCharge(BigDecimal group7AccessCharge)
    {
        this.group7AccessCharge = group7AccessCharge;
        this.group7AccessChargeHasBeenSet = true;
    }

    public boolean group7AccessChargeHasBeenSet()
    {
        return this.group7AccessChargeHasBeenSet;
    }

    public Integer getUpdatedBy()
    {
        return this.updatedBy;
    }


    /**
     * Stores the user id as given; nothing here links it to updatedDate, so either can be set
     * without the other.
     */
    public void setUpdatedBy(Integer updatedBy)
    {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }


    public boolean updatedByHasBeenSet()
    {
        return this.updatedByHasBeenSet;
    }


    public Date getUpdatedDate()
    {
        return this.updatedDate;
    }


    /**
     * The Date object is stored by reference, not copied, so changing that same Date later through
     * another reference also changes this record's updatedDate, its hashCode and its equality.
     */
    public void setUpdatedDate(Date updatedDate)
    {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }


    public boolean updatedDateHasBeenSet()
    {
        return this.updatedDateHasBeenSet;
    }




    public Boolean getDeleted()
    {
        return this.deleted;
    } // end of getDeleted()



    /**
     * A null argument is kept as null and still raises deletedHasBeenSet, so a caller can clear
     * the marker explicitly and still see it as assigned.
     */
    public void setDeleted(Boolean deleted)
    {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;

    } // end of setDeleted()



    /**
     * Lets a caller tell a deleted value that is null because it was never given from one set to
     * null on purpose.
     */
    public boolean deletedHasBeenSet()
    {
        return this.deletedHasBeenSet;
    } // end of deletedHasBeenSet()


    public Integer getDeletedBy()
    {
        return this.deletedBy;
    }


    public void setDeletedBy(Integer deletedBy)
    {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }


    public boolean deletedByHasBeenSet()
    {
        return this.deletedByHasBeenSet;
    }


    public Date getDeletedDate()
    {
        return this.deletedDate;
    }


    /**
     * Like updatedDate, the Date is kept by reference; setting it does not change the deleted
     * marker or deletedBy.
     */
    public void setDeletedDate(Date deletedDate)
    {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }


    public boolean deletedDateHasBeenSet()
    {
        return this.deletedDateHasBeenSet;
    }



    /**
     * Builds one line of name=value pairs in field order, for logging; for a default-built record
     * the result begins {recordId=null companyNumber=null and ends deletedDate=null}. Flags and
     * primaryKey are not printed.
     */
    public String toString()
    {
        // StringBuffer.append(Object) writes the word null for a null field, so no null checks are
        // needed on the appended getter results.
        StringBuffer str = new StringBuffer("{");

        str.append("recordId=").append(      getRecordId()).append(" ");
        str.append("companyNumber=").append(      getCompanyNumber()).append(" ");
        str.append("itemCode=").append(      getItemCode()).append(" ");
        str.append("addOnGroup=").append(      getAddOnGroup()).append(" ");
        str.append("group1NumberOfMobiles=").append(      getGroup1NumberOfMobiles()).append(" ");
        str.append("group2NumberOfMobiles=").append(      getGroup2NumberOfMobiles()).append(" ");
        str.append("group3NumberOfMobiles=").append(      getGroup3NumberOfMobiles()).append(" ");
        str.append("group4NumberOfMobiles=").append(      getGroup4NumberOfMobiles()).append(" ");
        str.append("group5NumberOfMobiles=").append(      getGroup5NumberOfMobiles()).append(" ");
        str.append("group6NumberOfMobiles=").append(      getGroup6NumberOfMobiles()).append(" ");
        str.append("group7NumberOfMobiles=").append(      getGroup7NumberOfMobiles()).append(" ");
        str.append("group1AccessCharge=").append(      getGroup1AccessCharge()).append(" ");
        str.append("group2AccessCharge=").append(      getGroup2AccessCharge()).append(" ");
        str.append("group3AccessCharge=").append(      getGroup3AccessCharge()).append(" ");
        str.append("group4AccessCharge=").append(      getGroup4AccessCharge()).append(" ");
        str.append("group5AccessCharge=").append(      getGroup5AccessCharge()).append(" ");
        str.append("group6AccessCharge=").append(      getGroup6AccessCharge()).append(" ");
        str.append("group7AccessCharge=").append(      getGroup7AccessCharge()).append(" ");
        str.append("updatedBy=").append(      getUpdatedBy()).append(" ");
        str.append("updatedDate=").append(      getUpdatedDate()).append(" ");
        str.append("deleted=").append(      getDeleted()).append(" ");
        str.append("deletedBy=").append(      getDeletedBy()).append(" ");
        // The last pair has no trailing space before the closing brace, unlike every pair before
        // it.
        str.append("deletedDate=").append(      getDeletedDate());
        str.append('}');

        return str.toString();
    } // end of toString()


    /**
     * Identity rests on whether a record id was ever assigned, not on its value, so a record whose
     * id was set to null still counts as having identity.
     */
    protected boolean hasIdentity()
    {
        return this.recordIdHasBeenSet;
    } // end of hasIdentity()

    
    /**
     * Compares the same twenty-three data fields as equals, each null-safe, ignoring the
     * HasBeenSet flags and primaryKey; a non-matching type or null argument gives false.
     */
    public boolean isIdentical(Object other)
    {
        // instanceof is false for null, so a null argument returns false here instead of failing
        // on the cast below.
        if( other instanceof GroupAccessChargeValue == false )
        {
            return false;
        }
    
        GroupAccessChargeValue that = (GroupAccessChargeValue) other;

        // Starts true and is ANDed with each field's result; once it turns false, && skips the
        // remaining equals calls, though every null test still runs.
        boolean lEquals = true;

        // Two nulls match, a null against a value does not, and two values are compared with their
        // own equals; every block below follows this rule.
        if( this.recordId == null )
        {
            lEquals = lEquals  && (that.recordId == null);
        }
        else
        {
            lEquals = lEquals  && (this.recordId.equals( that.recordId ));
        }

        if( this.companyNumber == null )
        {
            lEquals = lEquals  && (that.companyNumber == null);
        }
        else
        {
            lEquals = lEquals  && (this.companyNumber.equals( that.companyNumber ));
        }

        if( this.itemCode == null )
        {
            lEquals = lEquals  && (that.itemCode == null);
        }
        else
        {
            lEquals = lEquals  && (this.itemCode.equals( that.itemCode ));
        }

        if( this.addOnGroup == null )
        {
            lEquals = lEquals  && (that.addOnGroup == null);
        }
        else
        {
            lEquals = lEquals  && (this.addOnGroup.equals( that.addOnGroup ));
        }

        if( this.group1NumberOfMobiles == null )
        {
            lEquals = lEquals  && (that.group1NumberOfMobiles == null);
        }
        else
        {
            lEquals = lEquals  && (this.group1NumberOfMobiles.equals( that.group1NumberOfMobiles ));
        }

        if( this.group2NumberOfMobiles == null )
        {
            lEquals = lEquals  && (that.group2NumberOfMobiles == null);
        }
        else
        {
            lEquals = lEquals  && (this.group2NumberOfMobiles.equals( that.group2NumberOfMobiles ));
        }

        if( this.group3NumberOfMobiles == null )
        {
            lEquals = lEquals  && (that.group3NumberOfMobiles == null);
        }
        else
        {
            lEquals = lEquals  && (this.group3NumberOfMobiles.equals( that.group3NumberOfMobiles ));
        }

        if( this.group4NumberOfMobiles == null )
        {
            lEquals = lEquals  && (that.group4NumberOfMobiles == null);
        }
        else
        {
            lEquals = lEquals  && (this.group4NumberOfMobiles.equals( that.group4NumberOfMobiles ));
        }

        if( this.group5NumberOfMobiles == null )
        {
            lEquals = lEquals  && (that.group5NumberOfMobiles == null);
        }
        else
        {
            lEquals = lEquals  && (this.group5NumberOfMobiles.equals( that.group5NumberOfMobiles ));
        }

        if( this.group6NumberOfMobiles == null )
        {
            lEquals = lEquals  && (that.group6NumberOfMobiles == null);
        }
        else
        {
            lEquals = lEquals  && (this.group6NumberOfMobiles.equals( that.group6NumberOfMobiles ));
        }

        if( this.group7NumberOfMobiles == null )
        {
            lEquals = lEquals  && (that.group7NumberOfMobiles == null);
        }
        else
        {
            lEquals = lEquals  && (this.group7NumberOfMobiles.equals( that.group7NumberOfMobiles ));
        }

        // BigDecimal.equals counts scale, so 3.0 against 3.00 makes the whole comparison false
        // even though the amounts are numerically equal.
        if( this.group1AccessCharge == null )
        {
            lEquals = lEquals  && (that.group1AccessCharge == null);
        }
        else
        {
            lEquals = lEquals  && (this.group1AccessCharge.equals( that.group1AccessCharge ));
        }

        if( this.group2AccessCharge == null )
        {
            lEquals = lEquals  && (that.group2AccessCharge == null);
        }
        else
        {
            lEquals = lEquals  && (this.group2AccessCharge.equals( that.group2AccessCharge ));
        }

        if( this.group3AccessCharge == null )
        {
            lEquals = lEquals  && (that.group3AccessCharge == null);
        }
        else
        {
            lEquals = lEquals  && (this.group3AccessCharge.equals( that.group3AccessCharge ));
        }

        if( this.group4AccessCharge == null )
        {
            lEquals = lEquals  && (that.group4AccessCharge == null);
        }
        else
        {
            lEquals = lEquals  && (this.group4AccessCharge.equals( that.group4AccessCharge ));
        }

        if( this.group5AccessCharge == null )
        {
            lEquals = lEquals  && (that.group5AccessCharge == null);
        }
        else
        {
            lEquals = lEquals  && (this.group5AccessCharge.equals( that.group5AccessCharge ));
        }

        if( this.group6AccessCharge == null )
        {
            lEquals = lEquals  && (that.group6AccessCharge == null);
        }
        else
        {
            lEquals = lEquals  && (this.group6AccessCharge.equals( that.group6AccessCharge ));
        }

        if( this.group7AccessCharge == null )
        {
            lEquals = lEquals  && (that.group7AccessCharge == null);
        }
        else
        {
            lEquals = lEquals  && (this.group7AccessCharge.equals( that.group7AccessCharge ));
        }

        if( this.updatedBy == null )
        {
            lEquals = lEquals  && (that.updatedBy == null);
        }
        else
        {
            lEquals = lEquals  && (this.updatedBy.equals( that.updatedBy ));
        }

        // Date.equals compares the millisecond instants, so two Date objects built from the same
        // time count as equal.
        if( this.updatedDate == null )
        {
            lEquals = lEquals  && (that.updatedDate == null);
        }
        else
        {
            lEquals = lEquals  && (this.updatedDate.equals( that.updatedDate ));
        }

        if( this.deleted == null )
        {
            lEquals = lEquals  && (that.deleted == null);
        }
        else
        {
            lEquals = lEquals  && (this.deleted.equals( that.deleted ));
        }

        if( this.deletedBy == null )
        {
            lEquals = lEquals  && (that.deletedBy == null);
        }
        else
        {
            lEquals = lEquals  && (this.deletedBy.equals( that.deletedBy ));
        }

        if( this.deletedDate == null )
        {
            lEquals = lEquals  && (that.deletedDate == null);
        }
        else
        {
            lEquals = lEquals  && (this.deletedDate.equals( that.deletedDate ));
        }
        // True only if no field above turned the accumulator false.
        return lEquals;

    } // end of isIdentical()
    

    /**
     * Rejects other types and null, then hands off to the typed overload; a subclass instance
     * passes instanceof and is compared field by field too.
     */
    public boolean equals(Object other)
    {
        if( other instanceof GroupAccessChargeValue == false )
        {
            return false;
        }
    
        // The cast makes the compiler pick equals(GroupAccessChargeValue) rather than recursing
        // into this method.
        return equals((GroupAccessChargeValue) other);
    } // end of equals()


    /**
     * Returns on the first differing field, so the field order only affects speed, not the
     * outcome; the result agrees with hashCode because both read the same fields.
     */
    public boolean equals(GroupAccessChargeValue that)
    {
        // The same object is always equal to itself, so no field needs checking.
        if(this == that)
        {
            return true;
        }
        else if(null == that)
        {
            return false;
        }

        // The != test compares references first: two nulls or one shared object skip the block.
        // Example: Integer.valueOf(5) twice is usually the same cached object and skips, while two
        // Integer objects of 1000 may be distinct objects and then fall through to equals, which
        // still finds them equal.
        if (this.recordId != that.recordId) 
        {
            // Exactly one side is null here, since both-null was caught by the reference test
            // above.
            if ((this.recordId == null) || (that.recordId == null))
            {
                return false;
            }
            
            if (false == this.recordId.equals(that.recordId)) 
            {
                return false;
            }
        }

        if (this.companyNumber != that.companyNumber) 
        {
            if ((this.companyNumber == null) || (that.companyNumber == null))
            {
                return false;
            }
            
            if (false == this.companyNumber.equals(that.companyNumber)) 
            {
            return false;
            }
        }

        if (this.itemCode != that.itemCode) 
        {
            if ((this.itemCode == null) || (that.itemCode == null))
            {
                return false;
            }
            
            if (false == this.itemCode.equals(that.itemCode)) 
            {
                return false;
            }
        }

        if (this.addOnGroup != that.addOnGroup) 
        {
            if ((this.addOnGroup == null) || (that.addOnGroup == null))
            {
                return false;
            }
            
            if (false == this.addOnGroup.equals(that.addOnGroup)) 
            {
                return false;
            }
        }

        if (this.group1NumberOfMobiles != that.group1NumberOfMobiles) 
        {
            if ((this.group1NumberOfMobiles == null) || (that.group1NumberOfMobiles == null))
            {
                return false;
            }
            
            if (false == this.group1NumberOfMobiles.equals(that.group1NumberOfMobiles)) 
            {
                return false;
            }
        }

        if (this.group2NumberOfMobiles != that.group2NumberOfMobiles) 
        {
            if ((this.group2NumberOfMobiles == null) || (that.group2NumberOfMobiles == null))
            {
                return false;
            }
            
            if (false == this.group2NumberOfMobiles.equals(that.group2NumberOfMobiles)) 
            {
                return false;
            }
        }

        if (this.group3NumberOfMobiles != that.group3NumberOfMobiles) 
        {
            if ((this.group3NumberOfMobiles == null) || (that.group3NumberOfMobiles == null))
            {
                return false;
            }
            
            if (false == this.group3NumberOfMobiles.equals(that.group3NumberOfMobiles)) 
            {
                return false;
            }
        }

        if (this.group4NumberOfMobiles != that.group4NumberOfMobiles) 
        {
            if ((this.group4NumberOfMobiles == null) || (that.group4NumberOfMobiles == null))
            {
                return false;
            }
            
            if (false == this.group4NumberOfMobiles.equals(that.group4NumberOfMobiles)) 
            {
                return false;
            }
        }

        if (this.group5NumberOfMobiles != that.group5NumberOfMobiles) 
        {
            if ((this.group5NumberOfMobiles == null) || (that.group5NumberOfMobiles == null))
            {
                return false;
            }
            
            if (false == this.group5NumberOfMobiles.equals(that.group5NumberOfMobiles)) 
            {
                return false;
            }
        }

        if (this.group6NumberOfMobiles != that.group6NumberOfMobiles) 
        {
            if ((this.group6NumberOfMobiles == null) || (that.group6NumberOfMobiles == null))
            {
                return false;
            }
            
            if (false == this.group6NumberOfMobiles.equals(that.group6NumberOfMobiles)) 
            {
                return false;
            }
        }

        if (this.group7NumberOfMobiles != that.group7NumberOfMobiles) 
        {
            if ((this.group7NumberOfMobiles == null) || (that.group7NumberOfMobiles == null))
            {
                return false;
            }
            
            if (false == this.group7NumberOfMobiles.equals(that.group7NumberOfMobiles)) 
            {
                return false;
            }
        }

        // With BigDecimal, equal references are always equal, but distinct objects such as new
        // BigDecimal("2.5") and new BigDecimal("2.50") fail equals because their scales differ.
        if (this.group1AccessCharge != that.group1AccessCharge) 
        {
            if ((this.group1AccessCharge == null) || (that.group1AccessCharge == null))
            {
                return false;
            }
            
            if (false == this.group1AccessCharge.equals(that.group1AccessCharge)) 
            {
                return false;
            }
        }

        if (this.group2AccessCharge != that.group2AccessCharge) 
        {
            if ((this.group2AccessCharge == null) || (that.group2AccessCharge == null))
            {
                return false;
            }
            
            if (false == this.group2AccessCharge.equals(that.group2AccessCharge)) 
            {
                return false;
            }
        }

        if (this.group3AccessCharge != that.group3AccessCharge) 
        {
            if ((this.group3AccessCharge == null) || (that.group3AccessCharge == null))
            {
                return false;
            }
            
            if (false == this.group3AccessCharge.equals(that.group3AccessCharge)) 
            {
                return false;
            }
        }

        if (this.group4AccessCharge != that.group4AccessCharge) 
        {
            if ((this.group4AccessCharge == null) || (that.group4AccessCharge == null))
            {
                return false;
            }
            
            if (false == this.group4AccessCharge.equals(that.group4AccessCharge)) 
            {
                return false;
            }
        }

        if (this.group5AccessCharge != that.group5AccessCharge) 
        {
            if ((this.group5AccessCharge == null) || (that.group5AccessCharge == null))
            {
                return false;
            }
            
            if (false == this.group5AccessCharge.equals(that.group5AccessCharge)) 
            {
                return false;
            }
        }

        if (this.group6AccessCharge != that.group6AccessCharge) 
        {
            if ((this.group6AccessCharge == null) || (that.group6AccessCharge == null))
            {
                return false;
            }
            
            if (false == this.group6AccessCharge.equals(that.group6AccessCharge)) 
            {
                return false;
            }
        }

        if (this.group7AccessCharge != that.group7AccessCharge) 
        {
            if ((this.group7AccessCharge == null) || (that.group7AccessCharge == null))
            {
                return false;
            }
            
            if (false == this.group7AccessCharge.equals(that.group7AccessCharge)) 
            {
                return false;
            }
        }

        if (this.updatedBy != that.updatedBy) 
        {
            if ((this.updatedBy == null) || (that.updatedBy == null))
            {
                return false;
            }
            
            if (false == this.updatedBy.equals(that.updatedBy)) 
            {
                return false;
            }
        }

        // Distinct Date objects holding the same instant pass equals, so sharing one Date is not
        // required for two records to match.
        if (this.updatedDate != that.updatedDate) 
        {
            if ((this.updatedDate == null) || (that.updatedDate == null))
            {
                return false;
            }
            
            if (false == this.updatedDate.equals(that.updatedDate)) 
            {
                return false;
            }
        }

        // Boolean.valueOf returns the shared TRUE or FALSE objects, so boxed values usually skip
        // this block through the reference test alone.
        if (this.deleted != that.deleted) 
        {
            if ((this.deleted == null) || (that.deleted == null))
            {
                return false;
            }
            
            if (false == this.deleted.equals(that.deleted)) 
            {
                return false;
            }
        }

        if (this.deletedBy != that.deletedBy) 
        {
            if ((this.deletedBy == null) || (that.deletedBy == null))
            {
                return false;
            }
            
            if (false == this.deletedBy.equals(that.deletedBy)) 
            {
                return false;
            }
        }

        if (this.deletedDate != that.deletedDate) 
        {
            if ((this.deletedDate == null) || (that.deletedDate == null))
            {
                return false;
            }
            
            if (false == this.deletedDate.equals(that.deletedDate)) 
            {
                return false;
            }
        }
        // Every field matched, either by reference or by equals.
        return true;
    } // end of equals()

    
    /**
     * Relies on the superclass clone, which with Object.clone gives a field-by-field copy: unlike
     * the copy constructor, the HasBeenSet flags keep their current values and the Date and
     * BigDecimal objects are shared, not duplicated.
     */
    public Object clone() throws CloneNotSupportedException
    {
        GroupAccessChargeValue other = (GroupAccessChargeValue) super.clone();

        return other;
    } // end of clone()

    
    /**
     * Builds a fresh view on each call; it reads this object's fields live, so later setter calls
     * show through it, and it holds a reference back to this object.
     */
    public ReadOnlyGroupAccessChargeValue getReadOnlyGroupAccessChargeValue()
    {
        return new ReadOnlyGroupAccessChargeValue();
    } // end of getReadOnlyGroupAccessChargeValue()


    
    /**
     * Mixes every field that equals compares, in the same order, so two records that are equal
     * always produce the same hash; changing a field changes the hash, so a record should not be
     * altered while stored as a key in a hash-based collection.
     */
    public int hashCode()
    {
        // Worked start: with recordId 5 the first step gives 37*17+5 = 634; a null companyNumber
        // then adds 0, giving 634*37 = 23458, and each later field multiplies by 37 again before
        // adding its own hash.
        int result = 17;

        result = 37*result + ((this.recordId != null) ? this.recordId.hashCode() : 0);

        result = 37*result + ((this.companyNumber != null) ? this.companyNumber.hashCode() : 0);

        result = 37*result + ((this.itemCode != null) ? this.itemCode.hashCode() : 0);

        result = 37*result + ((this.addOnGroup != null) ? this.addOnGroup.hashCode() : 0);

        result = 37*result + ((this.group1NumberOfMobiles != null) ? this.group1NumberOfMobiles.hashCode() : 0);

        result = 37*result + ((this.group2NumberOfMobiles != null) ? this.group2NumberOfMobiles.hashCode() : 0);

        result = 37*result + ((this.group3NumberOfMobiles != null) ? this.group3NumberOfMobiles.hashCode() : 0);

        result = 37*result + ((this.group4NumberOfMobiles != null) ? this.group4NumberOfMobiles.hashCode() : 0);

        result = 37*result + ((this.group5NumberOfMobiles != null) ? this.group5NumberOfMobiles.hashCode() : 0);

        result = 37*result + ((this.group6NumberOfMobiles != null) ? this.group6NumberOfMobiles.hashCode() : 0);

        result = 37*result + ((this.group7NumberOfMobiles != null) ? this.group7NumberOfMobiles.hashCode() : 0);

        // BigDecimal.hashCode depends on scale as its equals does, so 2.5 and 2.50 usually hash
        // differently, matching their unequal result in equals.
        result = 37*result + ((this.group1AccessCharge != null) ? this.group1AccessCharge.hashCode() : 0);

        result = 37*result + ((this.group2AccessCharge != null) ? this.group2AccessCharge.hashCode() : 0);

        result = 37*result + ((this.group3AccessCharge != null) ? this.group3AccessCharge.hashCode() : 0);

        result = 37*result + ((this.group4AccessCharge != null) ? this.group4AccessCharge.hashCode() : 0);

        result = 37*result + ((this.group5AccessCharge != null) ? this.group5AccessCharge.hashCode() : 0);

        result = 37*result + ((this.group6AccessCharge != null) ? this.group6AccessCharge.hashCode() : 0);

        result = 37*result + ((this.group7AccessCharge != null) ? this.group7AccessCharge.hashCode() : 0);

        result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);

        result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);

        result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0);

        result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);

        result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
        // int arithmetic wraps silently on overflow, which happens after a few fields; the result
        // can be any int, including negative values.
        return result;
    } // end of hashCode()

    
    
    
    /**
     * Returns a view whose methods synchronize on a shared lock; the wrapped collection is not
     * copied, so direct access to the original input bypasses that lock.
     */
    private static Collection wrapCollection(Collection input)
    {
        return Collections.synchronizedCollection(input);
    } // end of wrapCollection()


    /**
     * Overloads are picked by the argument's static type at compile time: a variable declared as
     * Set gets this version, a plain Collection variable gets the one above even if it holds a
     * Set.
     */
    private static Set wrapCollection(Set input)
    {
        return Collections.synchronizedSet(input);
    } // end of wrapCollection()

    
    /**
     * Returns a view that throws UnsupportedOperationException on any change; changes made through
     * the original input still show through it.
     */
    private static Collection wrapReadOnly(Collection input)
    {
        return Collections.unmodifiableCollection(input);
    } // end of wrapReadOnly()

    
    private static Set wrapReadOnly(Set input)
    {
        return Collections.unmodifiableSet(input);
    } // end of wrapReadOnly()

    
    /**
     * Non-static inner class, so each view keeps a hidden reference to its outer record;
     * serializing a view therefore also serializes that record, which is Serializable too.
     */
    private final class ReadOnlyGroupAccessChargeValue implements Cloneable, Serializable
    {
        
        /**
         * Gives equals access to the outer record of another view, since
         * GroupAccessChargeValue.this only reaches this view's own outer object.
         */
        private GroupAccessChargeValue underlying()
        {
            return GroupAccessChargeValue.this;
        }

        /**
         * Reads the outer field directly rather than calling the outer getter, so an override of
         * getRecordId in a subclass does not affect what this view returns; the other getters
         * below follow the same rule.
         */
        public Integer getRecordId()
        {
            return GroupAccessChargeValue.this.recordId;
        }




        public Integer getCompanyNumber()
        {
            return GroupAccessChargeValue.this.companyNumber;
        }




        public String getItemCode()
        {
            return GroupAccessChargeValue.this.itemCode;
        }




        public String getAddOnGroup()
        {
            return GroupAccessChargeValue.this.addOnGroup;
        }




        public Integer getGroup1NumberOfMobiles()
        {
            return GroupAccessChargeValue.this.group1NumberOfMobiles;
        }




        public Integer getGroup2NumberOfMobiles()
        {
            return GroupAccessChargeValue.this.group2NumberOfMobiles;
        }




        public Integer getGroup3NumberOfMobiles()
        {
            return GroupAccessChargeValue.this.group3NumberOfMobiles;
        }




        public Integer getGroup4NumberOfMobiles()
        {
            return GroupAccessChargeValue.this.group4NumberOfMobiles;
        }




        public Integer getGroup5NumberOfMobiles()
        {
            return GroupAccessChargeValue.this.group5NumberOfMobiles;
        }




        public Integer getGroup6NumberOfMobiles()
        {
            return GroupAccessChargeValue.this.group6NumberOfMobiles;
        }




        public Integer getGroup7NumberOfMobiles()
        {
            return GroupAccessChargeValue.this.group7NumberOfMobiles;
        }




        public BigDecimal getGroup1AccessCharge()
        {
            return GroupAccessChargeValue.this.group1AccessCharge;
        }




        public BigDecimal getGroup2AccessCharge()
        {
            return GroupAccessChargeValue.this.group2AccessCharge;
        }




        public BigDecimal getGroup3AccessCharge()
        {
            return GroupAccessChargeValue.this.group3AccessCharge;
        }




        public BigDecimal getGroup4AccessCharge()
        {
            return GroupAccessChargeValue.this.group4AccessCharge;
        }




        public BigDecimal getGroup5AccessCharge()
        {
            return GroupAccessChargeValue.this.group5AccessCharge;
        }




        public BigDecimal getGroup6AccessCharge()
        {
            return GroupAccessChargeValue.this.group6AccessCharge;
        }




        public BigDecimal getGroup7AccessCharge()
        {
            return GroupAccessChargeValue.this.group7AccessCharge;
        }




        public Integer getUpdatedBy()
        {
            return GroupAccessChargeValue.this.updatedBy;
        }




        public Date getUpdatedDate()
        {
            return GroupAccessChargeValue.this.updatedDate;
        }




        public Boolean getDeleted()
        {
            return GroupAccessChargeValue.this.deleted;
        }




        public Integer getDeletedBy()
        {
            return GroupAccessChargeValue.this.deletedBy;
        }




        public Date getDeletedDate()
        {
            return GroupAccessChargeValue.this.deletedDate;
        }




        /**
         * Scales the outer record's hash by 101, so two views over equal records hash alike;
         * example: an outer hash of 23458 gives 2369258, and any overflow wraps like the outer
         * hash.
         */
        public int hashCode()
        {
            return 101 * underlying().hashCode();
        } // end of hashCode()

        
        /**
         * Only another view can match; comparing a view with a plain GroupAccessChargeValue, or
         * with null, gives false.
         */
        public boolean equals(Object o)
        {
            if (o instanceof ReadOnlyGroupAccessChargeValue)
            {
                return equals((ReadOnlyGroupAccessChargeValue) o);
            }
            else
            {
                return false;
            }
        } // end of equals()


        /**
         * A null argument returns false here, so the typed overload can also be called directly
         * without a prior instanceof check.
         */
        public boolean equals(ReadOnlyGroupAccessChargeValue that)
        {
            if(null == that)
            {
                return false;
            }
            
            // Views are equal when their outer records are equal field by field, so two views over
            // the same record, or over two copies holding the same values, compare equal.
            return underlying().equals(that.underlying());
        } // end of equals()
        
    } // end of class ReadOnlyGroupAccessChargeValue
    

} // end of class GroupAccessChargeValue
