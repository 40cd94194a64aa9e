/*
 * Holds one report definition record as a mutable value object: an integer id, a program id, a
 * description, ten description and type pairs for parameters, spool file details, and update and
 * deletion audit fields. Every setter stores its value and raises a matching HasBeenSet flag, so
 * callers can tell a field explicitly set to null from one never touched; the flags play no part
 * in any equality check, hash or string output. The id and a separate primaryKey field are kept in
 * step by setReportDefinitionId and setPrimaryKey, and each constructor ends with the two equal.
 * equals, isIdentical and hashCode all work over the same thirty data fields with null-safe
 * comparisons, and getReadOnlyReportDefinitionValue hands out a getter-only view that reads this
 * object's live fields.
 */
package com.valvirio.util.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Cloneable is what lets Object.clone, if the super.clone call in clone reaches it, copy this
 * object instead of throwing CloneNotSupportedException; none of the fields below is transient, so
 * serialization writes the HasBeenSet flags and primaryKey along with the data.
 */
public class ReportDefinitionValue
         extends AbstractReportDefinitionValue implements Serializable, Cloneable
{
    /**
     * Identity of the record; every write through setReportDefinitionId also copies the value into
     * primaryKey, so the two move together.
     */
    private Integer reportDefinitionId;
     /**
      * Each HasBeenSet flag starts false and becomes true on any setter call, including a call
      * with null, and nothing in this class ever sets one back to false. The default constructor
      * leaves all of them false, while the full constructor and the copy constructor leave all of
      * them true.
      */
     private boolean reportDefinitionIdHasBeenSet = false;
    private String reportProgramId;
     private boolean reportProgramIdHasBeenSet = false;
    private String description;
     private boolean descriptionHasBeenSet = false;
    /**
     * The ten parameter slots are stored as separate description and type fields rather than an
     * array, so each slot has its own getter, setter, flag, equality clause and hash step; adding
     * another slot means touching each of those places plus both constructors, toString and the
     * read-only view.
     */
    private String parameter1Description;
     private boolean parameter1DescriptionHasBeenSet = false;
    private String parameter1Type;
     private boolean parameter1TypeHasBeenSet = false;
    private String parameter2Description;
     private boolean parameter2DescriptionHasBeenSet = false;
    private String parameter2Type;
     private boolean parameter2TypeHasBeenSet = false;
    private String parameter3Description;
     private boolean parameter3DescriptionHasBeenSet = false;
    private String parameter3Type;
     private boolean parameter3TypeHasBeenSet = false;
    private String parameter4Description;
     private boolean parameter4DescriptionHasBeenSet = false;
    private String parameter4Type;
     private boolean parameter4TypeHasBeenSet = false;
    private String parameter5Description;
     private boolean parameter5DescriptionHasBeenSet = false;
    private String parameter5Type;
     private boolean parameter5TypeHasBeenSet = false;
    private String parameter6Description;
     private boolean parameter6DescriptionHasBeenSet = false;
    private String parameter6Type;
     private boolean parameter6TypeHasBeenSet = false;
    private String parameter7Description;
     private boolean parameter7DescriptionHasBeenSet = false;
    private String parameter7Type;
     private boolean parameter7TypeHasBeenSet = false;
    private String parameter8Description;
     private boolean parameter8DescriptionHasBeenSet = false;
    private String parameter8Type;
     private boolean parameter8TypeHasBeenSet = false;
    private String parameter9Description;
     private boolean parameter9DescriptionHasBeenSet = false;
    private String parameter9Type;
     private boolean parameter9TypeHasBeenSet = false;
    private String parameter10Description;
     private boolean parameter10DescriptionHasBeenSet = false;
    private String parameter10Type;
     private boolean parameter10TypeHasBeenSet = false;
    private String spoolFileProgramId;
     private boolean spoolFileProgramIdHasBeenSet = false;
    private String spoolFileName;
     private boolean spoolFileNameHasBeenSet = false;
    /**
     * updatedBy and deletedBy are Integer objects and are compared with equals, not only ==, in
     * the methods below, so two separately boxed ids with the same numeric value count as equal.
     */
    private Integer updatedBy;
     private boolean updatedByHasBeenSet = false;
    /**
     * updatedDate and deletedDate hold java.util.Date references, which are mutable; no method
     * here copies a Date on the way in or on the way out.
     */
    private Date updatedDate;
     private boolean updatedDateHasBeenSet = false;
    /**
     * Boxed Boolean, so it has three states: null, TRUE and FALSE; equals and isIdentical treat
     * null as different from FALSE, and hashCode adds 0 for null but the Boolean hash for FALSE.
     */
    private Boolean deleted;
     private boolean deletedHasBeenSet = false;
    private Integer deletedBy;
     private boolean deletedByHasBeenSet = false;
    private Date deletedDate;
     private boolean deletedDateHasBeenSet = false;

    /**
     * Mirror of reportDefinitionId for callers that use getPrimaryKey and setPrimaryKey; it has no
     * HasBeenSet flag and is left out of equals, isIdentical, hashCode and toString, so two values
     * differing only here compare equal.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null and every HasBeenSet flag false, so hasIdentity reports false until
     * an id is set.
     */
    public ReportDefinitionValue()
    {
    }

    /**
     * Routes every argument through its setter rather than assigning fields, so all thirty
     * HasBeenSet flags end up true even for null arguments, and primaryKey picks up the id through
     * setReportDefinitionId. The arguments are positional and most share the String type, so
     * swapping two of them still compiles; match the call against this parameter order.
     */
    public ReportDefinitionValue(
           Integer reportDefinitionId
         , String reportProgramId
         , String description
         , String parameter1Description
         , String parameter1Type
         , String parameter2Description
         , String parameter2Type
         , String parameter3Description
         , String parameter3Type
         , String parameter4Description
         , String parameter4Type
         , String parameter5Description
         , String parameter5Type
         , String parameter6Description
         , String parameter6Type
         , String parameter7Description
         , String parameter7Type
         , String parameter8Description
         , String parameter8Type
         , String parameter9Description
         , String parameter9Type
         , String parameter10Description
         , String parameter10Type
         , String spoolFileProgramId
         , String spoolFileName
         , Integer updatedBy
         , Date updatedDate
         , Boolean deleted
         , Integer deletedBy
         , Date deletedDate
        )
    {
        this.setReportDefinitionId(reportDefinitionId);
        this.setReportProgramId(reportProgramId);
        this.setDescription(description);
        this.setParameter1Description(parameter1Description);
        this.setParameter1Type(parameter1Type);
        this.setParameter2Description(parameter2Description);
        this.setParameter2Type(parameter2Type);
        this.setParameter3Description(parameter3Description);
        this.setParameter3Type(parameter3Type);
        this.setParameter4Description(parameter4Description);
        this.setParameter4Type(parameter4Type);
        this.setParameter5Description(parameter5Description);
        this.setParameter5Type(parameter5Type);
        this.setParameter6Description(parameter6Description);
        this.setParameter6Type(parameter6Type);
        this.setParameter7Description(parameter7Description);
        this.setParameter7Type(parameter7Type);
        this.setParameter8Description(parameter8Description);
        this.setParameter8Type(parameter8Type);
        this.setParameter9Description(parameter9Description);
        this.setParameter9Type(parameter9Type);
        this.setParameter10Description(parameter10Description);
        this.setParameter10Type(parameter10Type);
        this.setSpoolFileProgramId(spoolFileProgramId);
        this.setSpoolFileName(spoolFileName);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        // Reads the id back through the getter; the result matches what setReportDefinitionId
        // already put in primaryKey, for example an id argument of 7 leaves both at 7 and a null
        // id leaves both null.
        primaryKey = getReportDefinitionId();
    }

    /**
     * Copy constructor, creates a shallow copy
     *
     * @param otherValue ReportDefinitionValue to copy from
     */
    public ReportDefinitionValue(ReportDefinitionValue otherValue)
    {
        // Assigns fields directly instead of calling setters, so setReportDefinitionId never runs
        // here and primaryKey is filled only by the last statement. A null otherValue throws
        // NullPointerException on this first field read.
        this.reportDefinitionId = otherValue.reportDefinitionId;
         // Each flag is forced to true whatever the source's flag was, so a copy of a freshly
         // default-constructed value reports every field as set, and hasIdentity on that copy is
         // true even though its id is null.
         this.reportDefinitionIdHasBeenSet = true;

        this.reportProgramId = otherValue.reportProgramId;
         this.reportProgramIdHasBeenSet = true;

        this.description = otherValue.description;
         this.descriptionHasBeenSet = true;

        this.parameter1Description = otherValue.parameter1Description;
         this.parameter1DescriptionHasBeenSet = true;

        this.parameter1Type = otherValue.parameter1Type;
         this.parameter1TypeHasBeenSet = true;

        this.parameter2Description = otherValue.parameter2Description;
         this.parameter2DescriptionHasBeenSet = true;

        this.parameter2Type = otherValue.parameter2Type;
         this.parameter2TypeHasBeenSet = true;

        this.parameter3Description = otherValue.parameter3Description;
         this.parameter3DescriptionHasBeenSet = true;

        this.parameter3Type = otherValue.parameter3Type;
         this.parameter3TypeHasBeenSet = true;

        this.parameter4Description = otherValue.parameter4Description;
         this.parameter4DescriptionHasBeenSet = true;

        this.parameter4Type = otherValue.parameter4Type;
         this.parameter4TypeHasBeenSet = true;

        this.parameter5Description = otherValue.parameter5Description;
         this.parameter5DescriptionHasBeenSet = true;

        this.parameter5Type = otherValue.parameter5Type;
         this.parameter5TypeHasBeenSet = true;

        this.parameter6Description = otherValue.parameter6Description;
         this.parameter6DescriptionHasBeenSet = true;

        this.parameter6Type = otherValue.parameter6Type;
         this.parameter6TypeHasBeenSet = true;

        this.parameter7Description = otherValue.parameter7Description;
         this.parameter7DescriptionHasBeenSet = true;

        this.parameter7Type = otherValue.parameter7Type;
         this.parameter7TypeHasBeenSet = true;

        this.parameter8Description = otherValue.parameter8Description;
         this.parameter8DescriptionHasBeenSet = true;

        this.parameter8Type = otherValue.parameter8Type;
         this.parameter8TypeHasBeenSet = true;

        this.parameter9Description = otherValue.parameter9Description;
         this.parameter9DescriptionHasBeenSet = true;

        this.parameter9Type = otherValue.parameter9Type;
         this.parameter9TypeHasBeenSet = true;

        this.parameter10Description = otherValue.parameter10Description;
         this.parameter10DescriptionHasBeenSet = true;

        this.parameter10Type = otherValue.parameter10Type;
         this.parameter10TypeHasBeenSet = true;

        this.spoolFileProgramId = otherValue.spoolFileProgramId;
         this.spoolFileProgramIdHasBeenSet = true;

        this.spoolFileName = otherValue.spoolFileName;
         this.spoolFileNameHasBeenSet = true;

        this.updatedBy = otherValue.updatedBy;
         this.updatedByHasBeenSet = true;

        // Only the Date reference is copied, so a later setTime on either object's updatedDate
        // changes what both objects hold and shifts both hashCodes; deletedDate below is shared
        // the same way.
        this.updatedDate = otherValue.updatedDate;
         this.updatedDateHasBeenSet = true;

        this.deleted = otherValue.deleted;
         this.deletedHasBeenSet = true;

        this.deletedBy = otherValue.deletedBy;
         this.deletedByHasBeenSet = true;

        this.deletedDate = otherValue.deletedDate;
         this.deletedDateHasBeenSet = true;

        // Derives primaryKey from the id just copied rather than from otherValue.primaryKey, so
        // the source's own primaryKey field is never read.
        primaryKey = getReportDefinitionId();
    }


 
	/**
	 * Returns the mirror field, not reportDefinitionId; the two agree after any constructor,
	 * setReportDefinitionId or setPrimaryKey call.
	 */
	public Integer getPrimaryKey()
     {
        return primaryKey;
     }
    /**
     * Writes primaryKey, then calls setReportDefinitionId, which writes primaryKey again and
     * raises the id flag; for example setPrimaryKey(42) leaves getPrimaryKey() and
     * getReportDefinitionId() both 42 and hasIdentity() true.
     */
    public void setPrimaryKey(Integer primaryKey)
     {
        this.primaryKey = primaryKey;
        this.setReportDefinitionId(primaryKey);
     }

    public Integer getReportDefinitionId()
     {
        return reportDefinitionId;
     }

    /**
     * Accepts null; the flag still goes true, so hasIdentity then reports true with a null id.
     */
    public void setReportDefinitionId(Integer reportDefinitionId)
     {
        this.reportDefinitionId = reportDefinitionId;
        this.reportDefinitionIdHasBeenSet = true;

        // Keeps the mirror in step; without this line getPrimaryKey would return a stale id after
        // any direct id change, including the one made by the full constructor.
        primaryKey = reportDefinitionId;
     }
    /**
     * Reports only whether a setter or a constructor marked the id, not whether the id is
     * non-null.
     */
    public boolean reportDefinitionIdHasBeenSet() { return reportDefinitionIdHasBeenSet; }

    public String getReportProgramId()
     {
        return reportProgramId;
     }

    /**
     * Like every setter below, stores the reference exactly as given, with no trimming, length
     * check or null check, and raises only its own flag.
     */
    public void setReportProgramId(String reportProgramId)
     {
        this.reportProgramId = reportProgramId;
        this.reportProgramIdHasBeenSet = true;
     }
    public boolean reportProgramIdHasBeenSet() { return reportProgramIdHasBeenSet; }

    public String getDescription()
     {
        return description;
     }

    public void setDescription(String description)
     {
        this.description = description;
        this.descriptionHasBeenSet = true;
     }
    public boolean descriptionHasBeenSet() { return descriptionHasBeenSet; }

    public String getParameter1Description()
     {
        return parameter1Description;
     }

    /**
     * Parameter slots are independent: setting a description does not raise the type flag of the
     * same slot, so code that checks flags must check both halves of a slot.
     */
    public void setParameter1Description(String parameter1Description)
     {
        this.parameter1Description = parameter1Description;
        this.parameter1DescriptionHasBeenSet = true;
     }
    public boolean parameter1DescriptionHasBeenSet() { return parameter1DescriptionHasBeenSet; }

    public String getParameter1Type()
     {
        return parameter1Type;
     }

    public void setParameter1Type(String parameter1Type)
     {
        this.parameter1Type = parameter1Type;
        this.parameter1TypeHasBeenSet = true;
     }
    public boolean parameter1TypeHasBeenSet() { return parameter1TypeHasBeenSet; }

    public String getParameter2Description()
     {
        return parameter2Description;
     }

    public void setParameter2Description(String parameter2Description)
     {
        this.parameter2Description = parameter2Description;
        this.parameter2DescriptionHasBeenSet = true;
     }
    public boolean parameter2DescriptionHasBeenSet() { return parameter2DescriptionHasBeenSet; }

    public String getParameter2Type()
     {
        return parameter2Type;
     }

    public void setParameter2Type(String parameter2Type)
     {
        this.parameter2Type = parameter2Type;
        this.parameter2TypeHasBeenSet = true;
     }
    public boolean parameter2TypeHasBeenSet() { return parameter2TypeHasBeenSet; }

    public String getParameter3Description()
     {
        return parameter3Description;
     }

    public void setParameter3Description(String parameter3Description)
     {
        this.parameter3Description = parameter3Description;
        this.parameter3DescriptionHasBeenSet = true;
     }
    public boolean parameter3DescriptionHasBeenSet() { return parameter3DescriptionHasBeenSet; }

    public String getParameter3Type()
     {
        return parameter3Type;
     }

    public void setParameter3Type(String parameter3Type)
     {
        this.parameter3Type = parameter3Type;
        this.parameter3TypeHasBeenSet = true;
     }
    public boolean parameter3TypeHasBeenSet() { return parameter3TypeHasBeenSet; }

    public String getParameter4Description()
     {
        return parameter4Description;
     }

    public void setParameter4Description(String parameter4Description)
     {
        this.parameter4Description = parameter4Description;
        this.parameter4DescriptionHasBeenSet = true;
     }
    public boolean parameter4DescriptionHasBeenSet() { return parameter4DescriptionHasBeenSet; }

    public String getParameter4Type()
     {
        return parameter4Type;
     }

    public void setParameter4Type(String parameter4Type)
     {
        this.parameter4Type = parameter4Type;
        this.parameter4TypeHasBeenSet = true;
     }
    public boolean parameter4TypeHasBeenSet() { return parameter4TypeHasBeenSet; }

    public String getParameter5Description()
     {
        return parameter5Description;
     }

    public void setParameter5Description(String parameter5Description)
     {
        this.parameter5Description = parameter5Description;
        this.parameter5DescriptionHasBeenSet = true;
     }
    public boolean parameter5DescriptionHasBeenSet() { return parameter5DescriptionHasBeenSet; }

    public String getParameter5Type()
     {
        return parameter5Type;
     }

    public void setParameter5Type(String parameter5Type)
     {
        this.parameter5Type = parameter5Type;
        this.parameter5TypeHasBeenSet = true;
     }
    public boolean parameter5TypeHasBeenSet() { return parameter5TypeHasBeenSet; }

    public String getParameter6Description()
     {
        return parameter6Description;
     }

    public void setParameter6Description(String parameter6Description)
     {
        this.parameter6Description = parameter6Description;
        this.parameter6DescriptionHasBeenSet = true;
     }
    public boolean parameter6DescriptionHasBeenSet() { return parameter6DescriptionHasBeenSet; }

    public String getParameter6Type()
     {
        return parameter6Type;
     }

    public void setParameter6Type(String parameter6Type)
     {
        this.parameter6Type = parameter6Type;
        this.parameter6TypeHasBeenSet = true;
     }
    public boolean parameter6TypeHasBeenSet() { return parameter6TypeHasBeenSet; }

    public String getParameter7Description()
     {
        return parameter7Description;
     }

    public void setParameter7Description(String parameter7Description)
     {
        this.parameter7Description = parameter7Description;
        this.parameter7DescriptionHasBeenSet = true;
     }
    public boolean parameter7DescriptionHasBeenSet() { return parameter7DescriptionHasBeenSet; }

    public String getParameter7Type()
     {
        return parameter7Type;
     }

    public void setParameter7Type(String parameter7Type)
     {
        this.parameter7Type = parameter7Type;
        this.parameter7TypeHasBeenSet = true;
     }
    public boolean parameter7TypeHasBeenSet() { return parameter7TypeHasBeenSet; }

    public String getParameter8Description()
     {
        return parameter8Description;
     }

    public void setParameter8Description(String parameter8Description)
     {
        this.parameter8Description = parameter8Description;
        this.parameter8DescriptionHasBeenSet = true;
     }
    public boolean parameter8DescriptionHasBeenSet() { return parameter8DescriptionHasBeenSet; }

    public String getParameter8Type()
     {
        return parameter8Type;
     }

    public void setParameter8Type(String parameter8Type)
     {
        this.parameter8Type = parameter8Type;
        this.parameter8TypeHasBeenSet = true;
     }
    public boolean parameter8TypeHasBeenSet() { return parameter8TypeHasBeenSet; }

    public String getParameter9Description()
     {
        return parameter9Description;
     }

    public void setParameter9Description(String parameter9Description)
     {
        this.parameter9Description = parameter9Description;
        this.parameter9DescriptionHasBeenSet = true;
     }
    public boolean parameter9DescriptionHasBeenSet() { return parameter9DescriptionHasBeenSet; }

    public String getParameter9Type()
     {
        return parameter9Type;
     }

    public void setParameter9Type(String parameter9Type)
     {
        this.parameter9Type = parameter9Type;
        this.parameter9TypeHasBeenSet = true;
     }
    public boolean parameter9TypeHasBeenSet() { return parameter9TypeHasBeenSet; }

    public String getParameter10Description()
     {
        return parameter10Description;
     }

    public void setParameter10Description(String parameter10Description)
     {
        this.parameter10Description = parameter10Description;
        this.parameter10DescriptionHasBeenSet = true;
     }
    public boolean parameter10DescriptionHasBeenSet() { return parameter10DescriptionHasBeenSet; }

    public String getParameter10Type()
     {
        return parameter10Type;
     }

    public void setParameter10Type(String parameter10Type)
     {
        this.parameter10Type = parameter10Type;
        this.parameter10TypeHasBeenSet = true;
     }
    public boolean parameter10TypeHasBeenSet() { return parameter10TypeHasBeenSet; }

    public String getSpoolFileProgramId()
     {
        return spoolFileProgramId;
     }

    /**
     * Setting the spool program id leaves spoolFileName and its flag untouched; the two spool
     * fields are not linked in any method here.
     */
    public void setSpoolFileProgramId(String spoolFileProgramId)
     {
        this.spoolFileProgramId = spoolFileProgramId;
        this.spoolFileProgramIdHasBeenSet = true;
     }
    /**
     * Like each HasBeenSet accessor, reports only whether the setter ran or a non-default
     * constructor marked it; it is false for a default-constructed value and true after the full
     * or copy constructor.
     */
    public boolean spoolFileProgramIdHasBeenSet() { return spoolFileProgramIdHasBeenSet; }

    public String getSpoolFileName()
     {
        return spoolFileName;
     }

    public void setSpoolFileName(String spoolFileName)
     {
        this.spoolFileName = spoolFileName;
        this.spoolFileNameHasBeenSet = true;
     }
    public boolean spoolFileNameHasBeenSet() { return spoolFileNameHasBeenSet; }

    public Integer getUpdatedBy()
     {
        return updatedBy;
     }

    public void setUpdatedBy(Integer updatedBy)
     {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
     }
    public boolean updatedByHasBeenSet() { return updatedByHasBeenSet; }

    public Date getUpdatedDate()
     {
        return updatedDate;
     }

    /**
     * Stores the caller's Date object itself, so later changes the caller makes to that Date show
     * through getUpdatedDate and change hashCode.
     */
    public void setUpdatedDate(Date updatedDate)
     {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
     }
    public boolean updatedDateHasBeenSet() { return updatedDateHasBeenSet; }

    public Boolean getDeleted()
     {
        return deleted;
     }

    /**
     * Records only this field; it does not touch deletedBy or deletedDate, so callers keep those
     * three fields consistent themselves.
     */
    public void setDeleted(Boolean deleted)
     {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
     }
    public boolean deletedHasBeenSet() { return deletedHasBeenSet; }

    public Integer getDeletedBy()
     {
        return deletedBy;
     }

    public void setDeletedBy(Integer deletedBy)
     {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
     }
    public boolean deletedByHasBeenSet() { return deletedByHasBeenSet; }

    public Date getDeletedDate()
     {
        return deletedDate;
     }

    /**
     * As with setUpdatedDate, the Date reference is kept as passed rather than copied.
     */
    public void setDeletedDate(Date deletedDate)
     {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
     }
    public boolean deletedDateHasBeenSet() { return deletedDateHasBeenSet; }


    /**
     * Builds a single brace-wrapped line of name=value pairs for all thirty data fields in
     * declaration order, separated by single spaces and read through the getters; null fields
     * print as the text null and Dates use Date.toString. Neither primaryKey nor the HasBeenSet
     * flags appear, so values differing only there print the same.
     */
    public String toString()
    {
        StringBuffer str = new StringBuffer("{");
        str.append("reportDefinitionId="+getReportDefinitionId()+" "+"reportProgramId="+getReportProgramId()+" "+"description="+getDescription()+" "+"parameter1Description="+getParameter1Description()+" "+"parameter1Type="+getParameter1Type()+" "+"parameter2Description="+getParameter2Description()+" "+"parameter2Type="+getParameter2Type()+" "+"parameter3Description="+getParameter3Description()+" "+"parameter3Type="+getParameter3Type()+" "+"parameter4Description="+getParameter4Description()+" "+"parameter4Type="+getParameter4Type()+" "+"parameter5Description="+getParameter5Description()+" "+"parameter5Type="+getParameter5Type()+" "+"parameter6Description="+getParameter6Description()+" "+"parameter6Type="+getParameter6Type()+" "+"parameter7Description="+getParameter7Description()+" "+"parameter7Type="+getParameter7Type()+" "+"parameter8Description="+getParameter8Description()+" "+"parameter8Type="+getParameter8Type()+" "+"parameter9Description="+getParameter9Description()+" "+"parameter9Type="+getParameter9Type()+" "+"parameter10Description="+getParameter10Description()+" "+"parameter10Type="+getParameter10Type()+" "+"spoolFileProgramId="+getSpoolFileProgramId()+" "+"spoolFileName="+getSpoolFileName()+" "+"updatedBy="+getUpdatedBy()+" "+"updatedDate="+getUpdatedDate()+" "+"deleted="+getDeleted()+" "+"deletedBy="+getDeletedBy()+" "+"deletedDate="+getDeletedDate());
        str.append('}');
        return(str.toString());
    }

    /**
     * Ties identity to the id flag rather than to the id value: after setReportDefinitionId(null)
     * this returns true, and on a default-constructed value it returns false.
     */
    protected boolean hasIdentity()
    {
        return( reportDefinitionIdHasBeenSet);
    }

    /**
    * Test for value equality between this object and another,
    * comparing every attribute
    */
    public boolean isIdentical(Object other)
    {
        // Accepts ReportDefinitionValue instances, subclasses included; anything else, null
        // included, falls to the else branch and gives false. It has no this == other shortcut,
        // and its field comparisons are the same thirty made by equals(ReportDefinitionValue), so
        // for such arguments both produce the same answer.
        if( other instanceof ReportDefinitionValue )
        {
            ReportDefinitionValue that = (ReportDefinitionValue) other;

            // Running result: once a field differs it drops to false and the && skips each later
            // equals call, but every null test below still runs, so the method always walks all
            // thirty fields before returning.
            boolean lEquals = true;
            // Null-safe pattern used for each field: a null here matches only a null there, while
            // a non-null value is compared with its own equals, which yields false when the other
            // side is null. Example: this id 3 and that id null evaluates 3.equals(null), which is
            // false.
            if( this.reportDefinitionId == null )
            {
                lEquals = lEquals && ( that.reportDefinitionId == null );
            }
            else
            {
                // Integer.equals compares int values, so an id of 1000 matches a separately boxed
                // 1000 even though the two are different objects.
                lEquals = lEquals && ( this.reportDefinitionId.equals(that.reportDefinitionId) );
            }
            if( this.reportProgramId == null )
            {
                lEquals = lEquals && ( that.reportProgramId == null );
            }
            else
            {
                lEquals = lEquals && ( this.reportProgramId.equals(that.reportProgramId) );
            }
            if( this.description == null )
            {
                lEquals = lEquals && ( that.description == null );
            }
            else
            {
                lEquals = lEquals && ( this.description.equals(that.description) );
            }
            if( this.parameter1Description == null )
            {
                lEquals = lEquals && ( that.parameter1Description == null );
            }
            else
            {
                lEquals = lEquals && ( this.parameter1Description.equals(that.parameter1Description) );
            }
            if( this.parameter1Type == null )
            {
                lEquals = lEquals && ( that.parameter1Type == null );
            }
            else
            {
                lEquals = lEquals && ( this.parameter1Type.equals(that.parameter1Type) );
            }
            if( this.parameter2Description == null )
            {
                lEquals = lEquals && ( that.parameter2Description == null );
            }
            else
            {
                lEquals = lEquals && ( this.parameter2Description.equals(that.parameter2Description) );
            }
            if( this.parameter2Type == null )
            {
                lEquals = lEquals && ( that.parameter2Type == null );
            }
            else
            {
                lEquals = lEquals && ( this.parameter2Type.equals(that.parameter2Type) );
            }
            if( this.parameter3Description == null )
            {
                lEquals = lEquals && ( that.parameter3Description == null );
            }
            else
            {
                lEquals = lEquals && ( this.parameter3Description.equals(that.parameter3Description) );
            }
            if( this.parameter3Type == null )
            {
                lEquals = lEquals && ( that.parameter3Type == null );
            }
            else
            {
                lEquals = lEquals && ( this.parameter3Type.equals(that.parameter3Type) );
            }
            if( this.parameter4Description == null )
            {
                lEquals = lEquals && ( that.parameter4Description == null );
            }
            else
            {
                lEquals = lEquals && ( this.parameter4Description.equals(that.parameter4Description) );
            }
            if( this.parameter4Type == null )
            {
                lEquals = lEquals && ( that.parameter4Type == null );
            }
            else
            {
                lEquals = lEquals && ( this.parameter4Type.equals(that.parameter4Type) );
            }
            if( this.parameter5Description == null )
            {
                lEquals = lEquals && ( that.parameter5Description == null );
            }
            else
            {
                lEquals = lEquals && ( this.parameter5Description.equals(that.parameter5Description) );
            }
            if( this.parameter5Type == null )
            {
                lEquals = lEquals && ( that.parameter5Type == null );
            }
            else
            {
                lEquals = lEquals && ( this.parameter5Type.equals(that.parameter5Type) );
            }
            if( this.parameter6Description == null )
            {
                lEquals = lEquals && ( that.parameter6Description == null );
            }
            else
            {
                lEquals = lEquals && ( this.parameter6Description.equals(that.parameter6Description) );
            }
            if( this.parameter6Type == null )
            {
                lEquals = lEquals && ( that.parameter6Type == null );
            }
            else
            {
                lEquals = lEquals && ( this.parameter6Type.equals(that.parameter6Type) );
            }
            if( this.parameter7Description == null )
            {
                lEquals = lEquals && ( that.parameter7Description == null );
            }
            else
            {
                lEquals = lEquals && ( this.parameter7Description.equals(that.parameter7Description) );
            }
            if( this.parameter7Type == null )
            {
                lEquals = lEquals && ( that.parameter7Type == null );
            }
            else
            {
                lEquals = lEquals && ( this.parameter7Type.equals(that.parameter7Type) );
            }
            if( this.parameter8Description == null )
            {
                lEquals = lEquals && ( that.parameter8Description == null );
            }
            else
            {
                lEquals = lEquals && ( this.parameter8Description.equals(that.parameter8Description) );
            }
            if( this.parameter8Type == null )
            {
                lEquals = lEquals && ( that.parameter8Type == null );
            }
            else
            {
                lEquals = lEquals && ( this.parameter8Type.equals(that.parameter8Type) );
            }
            if( this.parameter9Description == null )
            {
                lEquals = lEquals && ( that.parameter9Description == null );
            }
            else
            {
                lEquals = lEquals && ( this.parameter9Description.equals(that.parameter9Description) );
            }
            if( this.parameter9Type == null )
            {
                lEquals = lEquals && ( that.parameter9Type == null );
            }
            else
            {
                lEquals = lEquals && ( this.parameter9Type.equals(that.parameter9Type) );
            }
            if( this.parameter10Description == null )
            {
                lEquals = lEquals && ( that.parameter10Description == null );
            }
            else
            {
                lEquals = lEquals && ( this.parameter10Description.equals(that.parameter10Description) );
            }
            if( this.parameter10Type == null )
            {
                lEquals = lEquals && ( that.parameter10Type == null );
            }
            else
            {
                lEquals = lEquals && ( this.parameter10Type.equals(that.parameter10Type) );
            }
            if( this.spoolFileProgramId == null )
            {
                lEquals = lEquals && ( that.spoolFileProgramId == null );
            }
            else
            {
                lEquals = lEquals && ( this.spoolFileProgramId.equals(that.spoolFileProgramId) );
            }
            if( this.spoolFileName == null )
            {
                lEquals = lEquals && ( that.spoolFileName == null );
            }
            else
            {
                lEquals = lEquals && ( this.spoolFileName.equals(that.spoolFileName) );
            }
            if( this.updatedBy == null )
            {
                lEquals = lEquals && ( that.updatedBy == null );
            }
            else
            {
                lEquals = lEquals && ( this.updatedBy.equals(that.updatedBy) );
            }
            if( this.updatedDate == null )
            {
                lEquals = lEquals && ( that.updatedDate == null );
            }
            else
            {
                // Date.equals compares the millisecond instants, so two distinct Date objects for
                // the same moment match here.
                lEquals = lEquals && ( this.updatedDate.equals(that.updatedDate) );
            }
            if( this.deleted == null )
            {
                lEquals = lEquals && ( that.deleted == null );
            }
            else
            {
                // Boolean.equals compares the wrapped values, so TRUE matches only TRUE; the null
                // case on this side is handled by the branch above.
                lEquals = lEquals && ( this.deleted.equals(that.deleted) );
            }
            if( this.deletedBy == null )
            {
                lEquals = lEquals && ( that.deletedBy == null );
            }
            else
            {
                lEquals = lEquals && ( this.deletedBy.equals(that.deletedBy) );
            }
            if( this.deletedDate == null )
            {
                lEquals = lEquals && ( that.deletedDate == null );
            }
            else
            {
                lEquals = lEquals && ( this.deletedDate.equals(that.deletedDate) );
            }
            // True only if every one of the thirty comparisons above held.
            return( lEquals );
        }
        else
        {
            // Reached for null and for any argument that is not a ReportDefinitionValue.
            return(false);
        }
    }


    /**
     * Catches null as well as foreign types through instanceof, then casts so the overload taking
     * ReportDefinitionValue is chosen at compile time; without the cast this call would select
     * equals(Object) again and recurse until the stack overflows.
     */
    public boolean equals(Object other)
    {
        if( !(other instanceof ReportDefinitionValue) )
        {
            return(false);
        }
        return(this.equals( (ReportDefinitionValue) other));
    }

    /**
     * Overload used directly whenever the static argument type is ReportDefinitionValue; it
     * returns at the first differing field in declaration order and never looks at primaryKey or
     * the HasBeenSet flags, so two values equal here may still differ in hasIdentity.
     */
    public boolean equals(ReportDefinitionValue that)
    {
        // Same object: equal without any field checks.
        if( this == that )
        {
            return(true);
        }
        if( null == that)
        {
            return(false);
        }
        // Each field block first tests references: equal references, both null included, skip to
        // the next field; otherwise a single null is a mismatch, and only two distinct non-null
        // objects reach equals. Example: two separate String objects holding the same text fail !=
        // but pass equals, so the scan continues.
        if( this.reportDefinitionId != that.reportDefinitionId )
        {
            if( (this.reportDefinitionId == null) ||
                (that.reportDefinitionId == null) )
            {
                return(false);
            }
            if( !this.reportDefinitionId.equals(that.reportDefinitionId) )
            {
                return(false);
            }
        }
        if( this.reportProgramId != that.reportProgramId )
        {
            if( (this.reportProgramId == null) ||
                (that.reportProgramId == null) )
            {
                return(false);
            }
            if( !this.reportProgramId.equals(that.reportProgramId) )
            {
                return(false);
            }
        }
        if( this.description != that.description )
        {
            if( (this.description == null) ||
                (that.description == null) )
            {
                return(false);
            }
            if( !this.description.equals(that.description) )
            {
                return(false);
            }
        }
        if( this.parameter1Description != that.parameter1Description )
        {
            if( (this.parameter1Description == null) ||
                (that.parameter1Description == null) )
            {
                return(false);
            }
            if( !this.parameter1Description.equals(that.parameter1Description) )
            {
                return(false);
            }
        }
        if( this.parameter1Type != that.parameter1Type )
        {
            if( (this.parameter1Type == null) ||
                (that.parameter1Type == null) )
            {
                return(false);
            }
            if( !this.parameter1Type.equals(that.parameter1Type) )
            {
                return(false);
            }
        }
        if( this.parameter2Description != that.parameter2Description )
        {
            if( (this.parameter2Description == null) ||
                (that.parameter2Description == null) )
            {
                return(false);
            }
            if( !this.parameter2Description.equals(that.parameter2Description) )
            {
                return(false);
            }
        }
        if( this.parameter2Type != that.parameter2Type )
        {
            if( (this.parameter2Type == null) ||
                (that.parameter2Type == null) )
            {
                return(false);
            }
            if( !this.parameter2Type.equals(that.parameter2Type) )
            {
                return(false);
            }
        }
        if( this.parameter3Description != that.parameter3Description )
        {
            if( (this.parameter3Description == null) ||
                (that.parameter3Description == null) )
            {
                return(false);
            }
            if( !this.parameter3Description.equals(that.parameter3Description) )
            {
                return(false);
            }
        }
        if( this.parameter3Type != that.parameter3Type )
        {
            if( (this.parameter3Type == null) ||
                (that.parameter3Type == null) )
            {
                return(false);
            }
            if( !this.parameter3Type.equals(that.parameter3Type) )
            {
                return(false);
            }
        }
        if( this.parameter4Description != that.parameter4Description )
        {
            if( (this.parameter4Description == null) ||
                (that.parameter4Description == null) )
            {
                return(false);
            }
            if( !this.parameter4Description.equals(that.parameter4Description) )
            {
                return(false);
            }
        }
        if( this.parameter4Type != that.parameter4Type )
        {
            if( (this.parameter4Type == null) ||
                (that.parameter4Type == null) )
            {
                return(false);
            }
            if( !this.parameter4Type.equals(that.parameter4Type) )
            {
                return(false);
            }
        }
        if( this.parameter5Description != that.parameter5Description )
        {
            if( (this.parameter5Description == null) ||
                (that.parameter5Description == null) )
            {
                return(false);
            }
            if( !this.parameter5Description.equals(that.parameter5Description) )
            {
                return(false);
            }
        }
        if( this.parameter5Type != that.parameter5Type )
        {
            if( (this.parameter5Type == null) ||
                (that.parameter5Type == null) )
            {
                return(false);
            }
            if( !this.parameter5Type.equals(that.parameter5Type) )
            {
                return(false);
            }
        }
        if( this.parameter6Description != that.parameter6Description )
        {
            if( (this.parameter6Description == null) ||
                (that.parameter6Description == null) )
            {
                return(false);
            }
            if( !this.parameter6Description.equals(that.parameter6Description) )
            {
                return(false);
            }
        }
        if( this.parameter6Type != that.parameter6Type )
        {
            if( (this.parameter6Type == null) ||
                (that.parameter6Type == null) )
            {
                return(false);
            }
            if( !this.parameter6Type.equals(that.parameter6Type) )
            {
                return(false);
            }
        }
        if( this.parameter7Description != that.parameter7Description )
        {
            if( (this.parameter7Description == null) ||
                (that.parameter7Description == null) )
            {
                return(false);
            }
            if( !this.parameter7Description.equals(that.parameter7Description) )
            {
                return(false);
            }
        }
        if( this.parameter7Type != that.parameter7Type )
        {
            if( (this.parameter7Type == null) ||
                (that.parameter7Type == null) )
            {
                return(false);
            }
            if( !this.parameter7Type.equals(that.parameter7Type) )
            {
                return(false);
            }
        }
        if( this.parameter8Description != that.parameter8Description )
        {
            if( (this.parameter8Description == null) ||
                (that.parameter8Description == null) )
            {
                return(false);
            }
            if( !this.parameter8Description.equals(that.parameter8Description) )
            {
                return(false);
            }
        }
        if( this.parameter8Type != that.parameter8Type )
        {
            if( (this.parameter8Type == null) ||
                (that.parameter8Type == null) )
            {
                return(false);
            }
            if( !this.parameter8Type.equals(that.parameter8Type) )
            {
                return(false);
            }
        }
        if( this.parameter9Description != that.parameter9Description )
        {
            if( (this.parameter9Description == null) ||
                (that.parameter9Description == null) )
            {
                return(false);
            }
            if( !this.parameter9Description.equals(that.parameter9Description) )
            {
                return(false);
            }
        }
        if( this.parameter9Type != that.parameter9Type )
        {
            if( (this.parameter9Type == null) ||
                (that.parameter9Type == null) )
            {
                return(false);
            }
            if( !this.parameter9Type.equals(that.parameter9Type) )
            {
                return(false);
            }
        }
        if( this.parameter10Description != that.parameter10Description )
        {
            if( (this.parameter10Description == null) ||
                (that.parameter10Description == null) )
            {
                return(false);
            }
            if( !this.parameter10Description.equals(that.parameter10Description) )
            {
                return(false);
            }
        }
        if( this.parameter10Type != that.parameter10Type )
        {
            if( (this.parameter10Type == null) ||
                (that.parameter10Type == null) )
            {
                return(false);
            }
            if( !this.parameter10Type.equals(that.parameter10Type) )
            {
                return(false);
            }
        }
        if( this.spoolFileProgramId != that.spoolFileProgramId )
        {
            if( (this.spoolFileProgramId == null) ||
                (that.spoolFileProgramId == null) )
            {
                return(false);
            }
            if( !this.spoolFileProgramId.equals(that.spoolFileProgramId) )
            {
                return(false);
            }
        }
        if( this.spoolFileName != that.spoolFileName )
        {
            if( (this.spoolFileName == null) ||
                (that.spoolFileName == null) )
            {
                return(false);
            }
            if( !this.spoolFileName.equals(that.spoolFileName) )
            {
                return(false);
            }
        }
        // For the Integer audit fields the != test compares boxed references, so small values
        // served from the Integer cache often take the fast path while larger ids reach equals;
        // the outcome is the same either way.
        if( this.updatedBy != that.updatedBy )
        {
            if( (this.updatedBy == null) ||
                (that.updatedBy == null) )
            {
                return(false);
            }
            if( !this.updatedBy.equals(that.updatedBy) )
            {
                return(false);
            }
        }
        // Two different Date objects holding the same instant pass this block through Date.equals.
        if( this.updatedDate != that.updatedDate )
        {
            if( (this.updatedDate == null) ||
                (that.updatedDate == null) )
            {
                return(false);
            }
            if( !this.updatedDate.equals(that.updatedDate) )
            {
                return(false);
            }
        }
        // Autoboxing and Boolean.valueOf return the shared TRUE and FALSE instances, so this
        // reference test usually settles the field; a Boolean built with its constructor still
        // reaches equals.
        if( this.deleted != that.deleted )
        {
            if( (this.deleted == null) ||
                (that.deleted == null) )
            {
                return(false);
            }
            if( !this.deleted.equals(that.deleted) )
            {
                return(false);
            }
        }
        if( this.deletedBy != that.deletedBy )
        {
            if( (this.deletedBy == null) ||
                (that.deletedBy == null) )
            {
                return(false);
            }
            if( !this.deletedBy.equals(that.deletedBy) )
            {
                return(false);
            }
        }
        if( this.deletedDate != that.deletedDate )
        {
            if( (this.deletedDate == null) ||
                (that.deletedDate == null) )
            {
                return(false);
            }
            if( !this.deletedDate.equals(that.deletedDate) )
            {
                return(false);
            }
        }
        // All thirty fields matched.
        return(true);
    }


    /**
     * Returns the object produced by super.clone, cast to this type; nothing in this method copies
     * fields, so any copying is done by the superclass chain, and with Object's field-by-field
     * copy the clone would share each String, Integer and Date with this object.
     */
    public Object clone()
    	throws CloneNotSupportedException
    {
        ReportDefinitionValue other = (ReportDefinitionValue) super.clone();
        return other;
    }

    /**
     * Builds a new view on each call instead of caching one; the view keeps a reference to this
     * object, so later setter calls show through it. Two views over the same object are equal
     * under the view's equals, and each reports a hashCode of 101 times this object's hashCode.
     */
    public ReadOnlyReportDefinitionValue getReadOnlyReportDefinitionValue()
    {
        return new ReadOnlyReportDefinitionValue();
    }

    /**
     * Folds the same thirty fields as equals into one int, multiplying by 37 before adding each
     * field's hash and using 0 for null, so values equal under equals produce equal hashes.
     * Because the fields are mutable, a value whose fields change while it is a HashMap key or
     * HashSet member can no longer be found there.
     */
    public int hashCode()
    {
        // Worked start: with reportDefinitionId 5 the first step gives 37*17 + 5 = 634, since
        // Integer.hashCode returns the value itself; a null reportProgramId then gives 37*634 + 0
        // = 23458. The remaining steps overflow int and wrap silently, which keeps the result
        // deterministic.
        int result = 17;
        result = 37*result + ((this.reportDefinitionId != null) ? this.reportDefinitionId.hashCode() : 0);
        result = 37*result + ((this.reportProgramId != null) ? this.reportProgramId.hashCode() : 0);
        result = 37*result + ((this.description != null) ? this.description.hashCode() : 0);
        result = 37*result + ((this.parameter1Description != null) ? this.parameter1Description.hashCode() : 0);
        result = 37*result + ((this.parameter1Type != null) ? this.parameter1Type.hashCode() : 0);
        result = 37*result + ((this.parameter2Description != null) ? this.parameter2Description.hashCode() : 0);
        result = 37*result + ((this.parameter2Type != null) ? this.parameter2Type.hashCode() : 0);
        result = 37*result + ((this.parameter3Description != null) ? this.parameter3Description.hashCode() : 0);
        result = 37*result + ((this.parameter3Type != null) ? this.parameter3Type.hashCode() : 0);
        result = 37*result + ((this.parameter4Description != null) ? this.parameter4Description.hashCode() : 0);
        result = 37*result + ((this.parameter4Type != null) ? this.parameter4Type.hashCode() : 0);
        result = 37*result + ((this.parameter5Description != null) ? this.parameter5Description.hashCode() : 0);
        result = 37*result + ((this.parameter5Type != null) ? this.parameter5Type.hashCode() : 0);
        result = 37*result + ((this.parameter6Description != null) ? this.parameter6Description.hashCode() : 0);
        result = 37*result + ((this.parameter6Type != null) ? this.parameter6Type.hashCode() : 0);
        result = 37*result + ((this.parameter7Description != null) ? this.parameter7Description.hashCode() : 0);
        result = 37*result + ((this.parameter7Type != null) ? this.parameter7Type.hashCode() : 0);
        result = 37*result + ((this.parameter8Description != null) ? this.parameter8Description.hashCode() : 0);
        result = 37*result + ((this.parameter8Type != null) ? this.parameter8Type.hashCode() : 0);
        result = 37*result + ((this.parameter9Description != null) ? this.parameter9Description.hashCode() : 0);
        result = 37*result + ((this.parameter9Type != null) ? this.parameter9Type.hashCode() : 0);
        result = 37*result + ((this.parameter10Description != null) ? this.parameter10Description.hashCode() : 0);
        result = 37*result + ((this.parameter10Type != null) ? this.parameter10Type.hashCode() : 0);
        result = 37*result + ((this.spoolFileProgramId != null) ? this.spoolFileProgramId.hashCode() : 0);
        result = 37*result + ((this.spoolFileName != null) ? this.spoolFileName.hashCode() : 0);
        result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
        result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
        result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
        result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
        result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
        // After wrapping, the returned hash may be negative.
        return( result );
    }

    /**
     * Wraps a collection so each method call synchronizes on the returned wrapper; iterating it
     * still requires the caller to hold that wrapper's lock. The Set overload below is chosen
     * whenever the static argument type is Set, giving a Set-typed result.
     */
    private static Collection wrapCollection(Collection input)
    {
        return( Collections.synchronizedCollection(input));
    }
    private static Set wrapCollection(Set input)
    {
        return( Collections.synchronizedSet(input));
    }
    /**
     * Returns a view whose mutating methods throw UnsupportedOperationException, while changes
     * made to input itself still show through; as with wrapCollection, the overload follows the
     * compile-time argument type.
     */
    private static Collection wrapReadOnly(Collection input)
    {
        return( Collections.unmodifiableCollection(input));
    }
    private static Set wrapReadOnly(Set input)
    {
        return( Collections.unmodifiableSet(input));
    }

    /**
     * Non-static inner class: each instance carries a hidden reference to the
     * ReportDefinitionValue that created it, offers getters but no setters, and reflects every
     * later change to that object. Serializing a view also serializes the enclosing value through
     * that hidden reference. Being private, the type cannot be named outside this class.
     */
    private final class ReadOnlyReportDefinitionValue implements Cloneable, Serializable
    {
        /**
         * Single route to the enclosing object, used by every getter, hashCode and equals in this
         * view.
         */
        private ReportDefinitionValue underlying()
        {
            return( ReportDefinitionValue.this );
        }

        /**
         * Reads the outer field directly instead of calling the outer getter, so a subclass
         * override of getReportDefinitionId does not change what the view returns; the same holds
         * for every getter in this class.
         */
        public Integer getReportDefinitionId()
        {
            return( underlying().reportDefinitionId );
        }


        public String getReportProgramId()
        {
            return( underlying().reportProgramId );
        }


        public String getDescription()
        {
            return( underlying().description );
        }


        public String getParameter1Description()
        {
            return( underlying().parameter1Description );
        }


        public String getParameter1Type()
        {
            return( underlying().parameter1Type );
        }


        public String getParameter2Description()
        {
            return( underlying().parameter2Description );
        }


        public String getParameter2Type()
        {
            return( underlying().parameter2Type );
        }


        public String getParameter3Description()
        {
            return( underlying().parameter3Description );
        }


        public String getParameter3Type()
        {
            return( underlying().parameter3Type );
        }


        public String getParameter4Description()
        {
            return( underlying().parameter4Description );
        }


        public String getParameter4Type()
        {
            return( underlying().parameter4Type );
        }


        public String getParameter5Description()
        {
            return( underlying().parameter5Description );
        }


        public String getParameter5Type()
        {
            return( underlying().parameter5Type );
        }


        public String getParameter6Description()
        {
            return( underlying().parameter6Description );
        }


        public String getParameter6Type()
        {
            return( underlying().parameter6Type );
        }


        public String getParameter7Description()
        {
            return( underlying().parameter7Description );
        }


        public String getParameter7Type()
        {
            return( underlying().parameter7Type );
        }


        public String getParameter8Description()
        {
            return( underlying().parameter8Description );
        }


        public String getParameter8Type()
        {
            return( underlying().parameter8Type );
        }


        public String getParameter9Description()
        {
            return( underlying().parameter9Description );
        }


        public String getParameter9Type()
        {
            return( underlying().parameter9Type );
        }


        public String getParameter10Description()
        {
            return( underlying().parameter10Description );
        }


        public String getParameter10Type()
        {
            return( underlying().parameter10Type );
        }


        public String getSpoolFileProgramId()
        {
            return( underlying().spoolFileProgramId );
        }


        public String getSpoolFileName()
        {
            return( underlying().spoolFileName );
        }


        public Integer getUpdatedBy()
        {
            return( underlying().updatedBy );
        }


        /**
         * Returns the very Date object the outer value holds, so a setTime on it changes the outer
         * value even though the view has no setter.
         */
        public Date getUpdatedDate()
        {
            return( underlying().updatedDate );
        }


        public Boolean getDeleted()
        {
            return( underlying().deleted );
        }


        public Integer getDeletedBy()
        {
            return( underlying().deletedBy );
        }


        public Date getDeletedDate()
        {
            return( underlying().deletedDate );
        }


        /**
         * Scaled by 101 so a view and its underlying value normally hash differently; equal
         * underlying values still give equal view hashes, which keeps this consistent with equals
         * below.
         */
        public int hashCode()
        {
            return( 101 * underlying().hashCode() );
        }

        /**
         * A view equals only another view, never a ReportDefinitionValue, not even its own
         * underlying one; null fails the instanceof test and gives false.
         */
        public boolean equals(Object o)
        {
            if( o instanceof ReadOnlyReportDefinitionValue )
            {
                return this.equals( (ReadOnlyReportDefinitionValue) o );
            }
            return( false );
        }

        /**
         * Delegates to the outer equals(ReportDefinitionValue), so views over two distinct but
         * field-equal values are equal, and a view always equals itself through the this == that
         * shortcut there.
         */
        public boolean equals(ReadOnlyReportDefinitionValue that)
        {
            if( null == that )
            {
                return false;
            }
            return( underlying().equals(that.underlying()));
        }
    }
}
