/*
 * Holds one record as a mutable, serializable value object: seventeen boxed fields, each paired
 * with a flag that its setter raises so callers can tell which fields were assigned. An instance
 * is built empty and filled through setters, built in one call through the full constructor, or
 * copied field by field from another instance. recordId and primaryKey are kept equal by their
 * setters. equals, isIdentical and hashCode all work over the same seventeen fields and ignore the
 * flags and primaryKey, so equal objects always hash alike. A private inner view reads the
 * enclosing object's fields live and offers getters only.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class TurnOffServiceValue
    extends AbstractTurnOffServiceValue
    implements Serializable, Cloneable
{
    /**
     * Record identifier; setRecordId and setPrimaryKey both write it together with primaryKey, so
     * the two never drift apart in the shown code.
     */
    private  Integer recordId;
    /**
     * Each HasBeenSet flag starts false and is raised only by the matching setter or by the copy
     * constructor; nothing here lowers it again, and a null assignment still raises it.
     */
    private boolean recordIdHasBeenSet = false;
    private  Integer companyNumber;
    private boolean companyNumberHasBeenSet = false;
    private  Integer cycleNumber;
    private boolean cycleNumberHasBeenSet = false;
    private  Integer accountNumber;
    private boolean accountNumberHasBeenSet = false;
    private  Integer areaCode;
    private boolean areaCodeHasBeenSet = false;
    private  Integer exchange;
    private boolean exchangeHasBeenSet = false;
    private  Integer line;
    private boolean lineHasBeenSet = false;
    private  Integer disconnectCC;
    private boolean disconnectCCHasBeenSet = false;
    /**
     * The four disconnect parts are stored as separate Integers with no range check and are never
     * combined into a Date; callers must supply and interpret each part themselves.
     */
    private  Integer disconnectYY;
    private boolean disconnectYYHasBeenSet = false;
    private  Integer disconnectMM;
    private boolean disconnectMMHasBeenSet = false;
    private  Integer disconnectDD;
    private boolean disconnectDDHasBeenSet = false;
    private  String processedStatus;
    private boolean processedStatusHasBeenSet = false;
    private  Integer updatedBy;
    private boolean updatedByHasBeenSet = false;
    /**
     * Date fields hold the caller's Date object as given; neither the setters nor the copy
     * constructor duplicate it.
     */
    private  Date updatedDate;
    private boolean updatedDateHasBeenSet = false;
    private  Boolean deleted;
    private boolean deletedHasBeenSet = false;
    private  Integer deletedBy;
    private boolean deletedByHasBeenSet = false;
    private  Date deletedDate;
    private boolean deletedDateHasBeenSet = false;
    /**
     * Mirror of recordId with no flag of its own; toString, equals, isIdentical and hashCode all
     * leave it out.
     */
    private Integer primaryKey;
    /** Default constructor. This will set all fields to their default value. */
    public TurnOffServiceValue()
    {
    }

    /** Construct a new TurnOffServiceValue */
    public TurnOffServiceValue(
        Integer recordId,
        Integer companyNumber,
        Integer cycleNumber,
        Integer accountNumber,
        Integer areaCode,
        Integer exchange,
        Integer line,
        Integer disconnectCC,
        Integer disconnectYY,
        Integer disconnectMM,
        Integer disconnectDD,
        String processedStatus,
        Integer updatedBy,
        Date updatedDate,
        Boolean deleted,
        Integer deletedBy,
        Date deletedDate)
    {

        // Going through the setters marks every flag true, even for arguments that are null, and
        // setRecordId already copies recordId into primaryKey.
        setRecordId( recordId );
        setCompanyNumber( companyNumber );
        setCycleNumber( cycleNumber );
        setAccountNumber( accountNumber );
        setAreaCode( areaCode );
        setExchange( exchange );
        setLine( line );
        setDisconnectCC( disconnectCC );
        setDisconnectYY( disconnectYY );
        setDisconnectMM( disconnectMM );
        setDisconnectDD( disconnectDD );
        setProcessedStatus( processedStatus );
        setUpdatedBy( updatedBy );
        setUpdatedDate( updatedDate );
        setDeleted( deleted );
        setDeletedBy( deletedBy );
        setDeletedDate( deletedDate );
        // Reassigns primaryKey from recordId, which by now holds the same value that setRecordId
        // wrote a few lines earlier.
        this.primaryKey = getRecordId();
    }

    /**
     * Make a copy of the from ValueObject.
     */
    public TurnOffServiceValue(TurnOffServiceValue otherValue)
    {
        // Assigns fields directly rather than through setters and raises every flag regardless of
        // the source's flags, so a copy of a half-filled object reports all fields as set; a null
        // otherValue throws NullPointerException here.
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.companyNumber = otherValue.companyNumber;
        this.companyNumberHasBeenSet = true;
        this.cycleNumber = otherValue.cycleNumber;
        this.cycleNumberHasBeenSet = true;
        this.accountNumber = otherValue.accountNumber;
        this.accountNumberHasBeenSet = true;
        this.areaCode = otherValue.areaCode;
        this.areaCodeHasBeenSet = true;
        this.exchange = otherValue.exchange;
        this.exchangeHasBeenSet = true;
        this.line = otherValue.line;
        this.lineHasBeenSet = true;
        this.disconnectCC = otherValue.disconnectCC;
        this.disconnectCCHasBeenSet = true;
        this.disconnectYY = otherValue.disconnectYY;
        this.disconnectYYHasBeenSet = true;
        this.disconnectMM = otherValue.disconnectMM;
        this.disconnectMMHasBeenSet = true;
        this.disconnectDD = otherValue.disconnectDD;
        this.disconnectDDHasBeenSet = true;
        this.processedStatus = otherValue.processedStatus;
        this.processedStatusHasBeenSet = true;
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
        // primaryKey is rebuilt from the copied recordId instead of read from otherValue; since
        // setters keep the two equal, the result matches the source's key.
        this.primaryKey = getRecordId();
    }

    /**
     * Returns the mirrored key, which is null for an object built with the default constructor
     * until setRecordId or setPrimaryKey runs.
     */
    public Integer getPrimaryKey() { return primaryKey; }

    public void setPrimaryKey(Integer primaryKey)
    {
        // setRecordId below writes primaryKey again with the same value and also raises
        // recordIdHasBeenSet, so setting the key gives the object an identity.
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }
    public Integer getRecordId()
    {
        return recordId;
    }

    public void setRecordId(Integer recordId)
    {
        this.recordId = recordId;
        recordIdHasBeenSet = true;
        // Keeps primaryKey in step so getPrimaryKey and getRecordId always return the same value.
        primaryKey = recordId;
    }

    /**
     * Reports assignment, not presence: after setRecordId(null) this returns true while
     * getRecordId returns null.
     */
    public boolean recordIdHasBeenSet()
    {
        return recordIdHasBeenSet;
    }
    public Integer getCompanyNumber()
    {
        return companyNumber;
    }

    public void setCompanyNumber(Integer companyNumber)
    {
        this.companyNumber = companyNumber;
        // As with every setter here, the flag means the field was assigned at least once, not that
        // it holds a non-null value.
        companyNumberHasBeenSet = true;
    }

    public boolean companyNumberHasBeenSet()
    {
        return companyNumberHasBeenSet;
    }
    public Integer getCycleNumber()
    {
        return cycleNumber;
    }

    public void setCycleNumber(Integer cycleNumber)
    {
        this.cycleNumber = cycleNumber;
        cycleNumberHasBeenSet = true;
    }

    public boolean cycleNumberHasBeenSet()
    {
        return cycleNumberHasBeenSet;
    }
    public Integer getAccountNumber()
    {
        return accountNumber;
    }

    public void setAccountNumber(Integer accountNumber)
    {
        this.accountNumber = accountNumber;
        accountNumberHasBeenSet = true;
    }

    public boolean accountNumberHasBeenSet()
    {
        return accountNumberHasBeenSet;
    }
    public Integer getAreaCode()
    {
        return areaCode;
    }

    public void setAreaCode(Integer areaCode)
    {
        this.areaCode = areaCode;
        areaCodeHasBeenSet = true;
    }

    public boolean areaCodeHasBeenSet()
    {
        return areaCodeHasBeenSet;
    }
    public Integer getExchange()
    {
        return exchange;
    }

    public void setExchange(Integer exchange)
    {
        this.exchange = exchange;
        exchangeHasBeenSet = true;
    }

    public boolean exchangeHasBeenSet()
    {
        return exchangeHasBeenSet;
    }
    public Integer getLine()
    {
        return line;
    }

    public void setLine(Integer line)
    {
        this.line = line;
        lineHasBeenSet = true;
    }

    public boolean lineHasBeenSet()
    {
        return lineHasBeenSet;
    }
    public Integer getDisconnectCC()
    {
        return disconnectCC;
    }

    public void setDisconnectCC(Integer disconnectCC)
    {
        this.disconnectCC = disconnectCC;
        disconnectCCHasBeenSet = true;
    }

    public boolean disconnectCCHasBeenSet()
    {
        return disconnectCCHasBeenSet;
    }
    public Integer getDisconnectYY()
    {
        return disconnectYY;
    }

    public void setDisconnectYY(Integer disconnectYY)
    {
        this.disconnectYY = disconnectYY;
        disconnectYYHasBeenSet = true;
    }

    public boolean disconnectYYHasBeenSet()
    {
        return disconnectYYHasBeenSet;
    }
    public Integer getDisconnectMM()
    {
        return disconnectMM;
    }

    public void setDisconnectMM(Integer disconnectMM)
    {
        this.disconnectMM = disconnectMM;
        disconnectMMHasBeenSet = true;
    }

    public boolean disconnectMMHasBeenSet()
    {
        return disconnectMMHasBeenSet;
    }
    public Integer getDisconnectDD()
    {
        return disconnectDD;
    }

    public void setDisconnectDD(Integer disconnectDD)
    {
        this.disconnectDD = disconnectDD;
        disconnectDDHasBeenSet = true;
    }

    public boolean disconnectDDHasBeenSet()
    {
        return disconnectDDHasBeenSet;
    }
    public String getProcessedStatus()
    {
        return processedStatus;
    }

    public void setProcessedStatus(String processedStatus)
    {
        this.processedStatus = processedStatus;
        processedStatusHasBeenSet = true;
    }

    public boolean processedStatusHasBeenSet()
    {
        return processedStatusHasBeenSet;
    }
    public Integer getUpdatedBy()
    {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy)
    {
        this.updatedBy = updatedBy;
        updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet()
    {
        return updatedByHasBeenSet;
    }
    public Date getUpdatedDate()
    {
        return updatedDate;
    }

    public void setUpdatedDate(Date updatedDate)
    {
        this.updatedDate = updatedDate;
        updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet()
    {
        return updatedDateHasBeenSet;
    }
    public Boolean getDeleted()
    {
        return deleted;
    }

    public void setDeleted(Boolean deleted)
    {
        // deleted is a Boolean with three states, true, false and null; unboxing a null result of
        // getDeleted into a boolean throws NullPointerException.
        this.deleted = deleted;
        deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet()
    {
        return deletedHasBeenSet;
    }
    public Integer getDeletedBy()
    {
        return deletedBy;
    }

    public void setDeletedBy(Integer deletedBy)
    {
        this.deletedBy = deletedBy;
        deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet()
    {
        return deletedByHasBeenSet;
    }
    public Date getDeletedDate()
    {
        return deletedDate;
    }

    public void setDeletedDate(Date deletedDate)
    {
        this.deletedDate = deletedDate;
        deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet()
    {
        return deletedDateHasBeenSet;
    }
    
    public String toString() {
        // Builds a single line such as {recordId=5 companyNumber=null ...}; null fields print as
        // null, Dates use their own toString, and primaryKey and the flags are not shown.
        StringBuffer buffer = new StringBuffer("{");

        // Values are read through the getters, so a subclass overriding a getter changes what is
        // printed.
        buffer.append("recordId=" + getRecordId());
        buffer.append(" companyNumber=" + getCompanyNumber());
        buffer.append(" cycleNumber=" + getCycleNumber());
        buffer.append(" accountNumber=" + getAccountNumber());
        buffer.append(" areaCode=" + getAreaCode());
        buffer.append(" exchange=" + getExchange());
        buffer.append(" line=" + getLine());
        buffer.append(" disconnectCC=" + getDisconnectCC());
        buffer.append(" disconnectYY=" + getDisconnectYY());
        buffer.append(" disconnectMM=" + getDisconnectMM());
        buffer.append(" disconnectDD=" + getDisconnectDD());
        buffer.append(" processedStatus=" + getProcessedStatus());
        buffer.append(" updatedBy=" + getUpdatedBy());
        buffer.append(" updatedDate=" + getUpdatedDate());
        buffer.append(" deleted=" + getDeleted());
        buffer.append(" deletedBy=" + getDeletedBy());
        buffer.append(" deletedDate=" + getDeletedDate());
        buffer.append('}');

        return buffer.toString();
    }

    protected boolean hasIdentity()
    {
        // An object has identity once recordId has been assigned by any route, even if the
        // assigned value is null; the default constructor alone leaves this false.
        return this.recordIdHasBeenSet;
    }

    /**
     * Return true if this Object is logically identical to the given Object.
     */
    public boolean isIdentical(Object other)
    {
        // Compares the same seventeen fields as equals(TurnOffServiceValue) with the same null
        // rules, so for any TurnOffServiceValue argument both return the same answer; a null or
        // foreign argument fails the instanceof test and yields false.
        if (other instanceof TurnOffServiceValue) {
            TurnOffServiceValue that = (TurnOffServiceValue) other;
            // Once lEquals turns false it stays false, and the && stops further equals calls,
            // although every field's null test still runs.
            boolean lEquals = true;
            // Null on this side matches only null on the other side; otherwise the value's own
            // equals decides, which also returns false when that side is null.
            if (this.recordId == null)
            {
                lEquals = lEquals && (that.recordId == null);
            }
            else
            {
                lEquals = lEquals && this.recordId.equals(that.recordId);
            }
            if (this.companyNumber == null)
            {
                lEquals = lEquals && (that.companyNumber == null);
            }
            else
            {
                lEquals = lEquals && this.companyNumber.equals(that.companyNumber);
            }
            if (this.cycleNumber == null)
            {
                lEquals = lEquals && (that.cycleNumber == null);
            }
            else
            {
                lEquals = lEquals && this.cycleNumber.equals(that.cycleNumber);
            }
            if (this.accountNumber == null)
            {
                lEquals = lEquals && (that.accountNumber == null);
            }
            else
            {
                lEquals = lEquals && this.accountNumber.equals(that.accountNumber);
            }
            if (this.areaCode == null)
            {
                lEquals = lEquals && (that.areaCode == null);
            }
            else
            {
                lEquals = lEquals && this.areaCode.equals(that.areaCode);
            }
            if (this.exchange == null)
            {
                lEquals = lEquals && (that.exchange == null);
            }
            else
            {
                lEquals = lEquals && this.exchange.equals(that.exchange);
            }
            if (this.line == null)
            {
                lEquals = lEquals && (that.line == null);
            }
            else
            {
                lEquals = lEquals && this.line.equals(that.line);
            }
            if (this.disconnectCC == null)
            {
                lEquals = lEquals && (that.disconnectCC == null);
            }
            else
            {
                lEquals = lEquals && this.disconnectCC.equals(that.disconnectCC);
            }
            if (this.disconnectYY == null)
            {
                lEquals = lEquals && (that.disconnectYY == null);
            }
            else
            {
                lEquals = lEquals && this.disconnectYY.equals(that.disconnectYY);
            }
            if (this.disconnectMM == null)
            {
                lEquals = lEquals && (that.disconnectMM == null);
            }
            else
            {
                lEquals = lEquals && this.disconnectMM.equals(that.disconnectMM);
            }
            if (this.disconnectDD == null)
            {
                lEquals = lEquals && (that.disconnectDD == null);
            }
            else
            {
                lEquals = lEquals && this.disconnectDD.equals(that.disconnectDD);
            }
            if (this.processedStatus == null)
            {
                lEquals = lEquals && (that.processedStatus == null);
            }
            else
            {
                lEquals = lEquals && this.processedStatus.equals(that.processedStatus);
            }
            if (this.updatedBy == null)
            {
                lEquals = lEquals && (that.updatedBy == null);
            }
            else
            {
                lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
            }
            if (this.updatedDate == null)
            {
                lEquals = lEquals && (that.updatedDate == null);
            }
            else
            {
                // Date.equals compares the millisecond time values, so two distinct Date objects
                // for the same instant count as equal.
                lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
            }
            if (this.deleted == null)
            {
                lEquals = lEquals && (that.deleted == null);
            }
            else
            {
                lEquals = lEquals && this.deleted.equals(that.deleted);
            }
            if (this.deletedBy == null)
            {
                lEquals = lEquals && (that.deletedBy == null);
            }
            else
            {
                lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
            }
            if (this.deletedDate == null)
            {
                lEquals = lEquals && (that.deletedDate == null);
            }
            else
            {
                lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
            }

            // Flags and primaryKey play no part, so objects with the same values but different
            // assignment histories compare as identical.
            return lEquals;
        }
        else {
          return false;
        }
    }

    /**
     * Return true if this Object is equal to the given Object.
     */
    public boolean equals(Object other)
    {
        // A null argument fails instanceof and returns false before the typed overload is reached.
        if (!(other instanceof TurnOffServiceValue))
        {
            return false;
        }
        // The cast makes Java pick the equals(TurnOffServiceValue) overload; without it this call
        // would resolve back to equals(Object) and recurse without end.
        return this.equals((TurnOffServiceValue) other);
    }

    /**
     * Return true if this ValueObject is logically equals to the given
     * ValueObject.
     */
    public boolean equals(TurnOffServiceValue that)
    {
        // Same reference means every field matches, so the field checks are skipped.
        if (this == that)
        {
            return true;
        }
        if (null == that)
        {
            return false;
        }
        // != compares references: the block is skipped when both refer to the same object or both
        // are null. Otherwise null on either side fails, else value equality decides; two distinct
        // Integer objects holding 500 pass through to equals and match.
        if (this.recordId != that.recordId)
        {
            if (this.recordId == null || that.recordId == null)
            {
                return false;
            }
            if (!this.recordId.equals(that.recordId))
            {
                return false;
            }
        }
        // Every later field repeats the same three-way test, and the method returns false at the
        // first field that differs, so field order only affects speed.
        if (this.companyNumber != that.companyNumber)
        {
            if (this.companyNumber == null || that.companyNumber == null)
            {
                return false;
            }
            if (!this.companyNumber.equals(that.companyNumber))
            {
                return false;
            }
        }
        if (this.cycleNumber != that.cycleNumber)
        {
            if (this.cycleNumber == null || that.cycleNumber == null)
            {
                return false;
            }
            if (!this.cycleNumber.equals(that.cycleNumber))
            {
                return false;
            }
        }
        if (this.accountNumber != that.accountNumber)
        {
            if (this.accountNumber == null || that.accountNumber == null)
            {
                return false;
            }
            if (!this.accountNumber.equals(that.accountNumber))
            {
                return false;
            }
        }
        if (this.areaCode != that.areaCode)
        {
            if (this.areaCode == null || that.areaCode == null)
            {
                return false;
            }
            if (!this.areaCode.equals(that.areaCode))
            {
                return false;
            }
        }
        if (this.exchange != that.exchange)
        {
            if (this.exchange == null || that.exchange == null)
            {
                return false;
            }
            if (!this.exchange.equals(that.exchange))
            {
                return false;
            }
        }
        if (this.line != that.line)
        {
            if (this.line == null || that.line == null)
            {
                return false;
            }
            if (!this.line.equals(that.line))
            {
                return false;
            }
        }
        if (this.disconnectCC != that.disconnectCC)
        {
            if (this.disconnectCC == null || that.disconnectCC == null)
            {
                return false;
            }
            if (!this.disconnectCC.equals(that.disconnectCC))
            {
                return false;
            }
        }
        if (this.disconnectYY != that.disconnectYY)
        {
            if (this.disconnectYY == null || that.disconnectYY == null)
            {
                return false;
            }
            if (!this.disconnectYY.equals(that.disconnectYY))
            {
                return false;
            }
        }
        if (this.disconnectMM != that.disconnectMM)
        {
            if (this.disconnectMM == null || that.disconnectMM == null)
            {
                return false;
            }
            if (!this.disconnectMM.equals(that.disconnectMM))
            {
                return false;
            }
        }
        if (this.disconnectDD != that.disconnectDD)
        {
            if (this.disconnectDD == null || that.disconnectDD == null)
            {
                return false;
            }
            if (!this.disconnectDD.equals(that.disconnectDD))
            {
                return false;
            }
        }
        if (this.processedStatus != that.processedStatus)
        {
            if (this.processedStatus == null || that.processedStatus == null)
            {
                return false;
            }
            if (!this.processedStatus.equals(that.processedStatus))
            {
                return false;
            }
        }
        if (this.updatedBy != that.updatedBy)
        {
            if (this.updatedBy == null || that.updatedBy == null)
            {
                return false;
            }
            if (!this.updatedBy.equals(that.updatedBy))
            {
                return false;
            }
        }
        // Date values are compared by Date.equals, which uses the millisecond time, not the object
        // reference.
        if (this.updatedDate != that.updatedDate)
        {
            if (this.updatedDate == null || that.updatedDate == null)
            {
                return false;
            }
            if (!this.updatedDate.equals(that.updatedDate))
            {
                return false;
            }
        }
        if (this.deleted != that.deleted)
        {
            if (this.deleted == null || that.deleted == null)
            {
                return false;
            }
            if (!this.deleted.equals(that.deleted))
            {
                return false;
            }
        }
        if (this.deletedBy != that.deletedBy)
        {
            if (this.deletedBy == null || that.deletedBy == null)
            {
                return false;
            }
            if (!this.deletedBy.equals(that.deletedBy))
            {
                return false;
            }
        }
        if (this.deletedDate != that.deletedDate)
        {
            if (this.deletedDate == null || that.deletedDate == null)
            {
                return false;
            }
            if (!this.deletedDate.equals(that.deletedDate))
            {
                return false;
            }
        }

        // All seventeen fields matched; the HasBeenSet flags and primaryKey are never compared, in
        // line with hashCode, which also skips them.
        return true;
    }
   
    /**
     * Copies nothing itself: whatever the superclass clone returns is cast and handed back, and a
     * CloneNotSupportedException from that call propagates to the caller.
     */
    public Object clone() throws CloneNotSupportedException
    {
        TurnOffServiceValue other;
        other = (TurnOffServiceValue) super.clone();
        return other;
    }
  
    /**
     * Each call creates a new view bound to this object; it reads the fields live, so later setter
     * calls show through every view already handed out.
     */
    public ReadOnlyTurnOffServiceValue getReadOnlyTurnOffServiceValue() {
        return new ReadOnlyTurnOffServiceValue();
    }

    /**
     * Return a hash code for this ValueObject.
     */
    public int hashCode()
    {

        // Starts at 17 and folds each field in as 37*result + fieldHash, with null counting as 0;
        // recordId 5 gives 37*17+5 = 634, and a null companyNumber then gives 37*634 = 23458.
        int result = 17;
        result = 37*result + ((recordId != null) ?recordId.hashCode():0);
        result = 37*result + ((companyNumber != null) ?companyNumber.hashCode():0);
        result = 37*result + ((cycleNumber != null) ?cycleNumber.hashCode():0);
        result = 37*result + ((accountNumber != null) ?accountNumber.hashCode():0);
        result = 37*result + ((areaCode != null) ?areaCode.hashCode():0);
        result = 37*result + ((exchange != null) ?exchange.hashCode():0);
        result = 37*result + ((line != null) ?line.hashCode():0);
        result = 37*result + ((disconnectCC != null) ?disconnectCC.hashCode():0);
        result = 37*result + ((disconnectYY != null) ?disconnectYY.hashCode():0);
        result = 37*result + ((disconnectMM != null) ?disconnectMM.hashCode():0);
        result = 37*result + ((disconnectDD != null) ?disconnectDD.hashCode():0);
        result = 37*result + ((processedStatus != null) ?processedStatus.hashCode():0);
        result = 37*result + ((updatedBy != null) ?updatedBy.hashCode():0);
        result = 37*result + ((updatedDate != null) ?updatedDate.hashCode():0);
        result = 37*result + ((deleted != null) ?deleted.hashCode():0);
        result = 37*result + ((deletedBy != null) ?deletedBy.hashCode():0);
        result = 37*result + ((deletedDate != null) ?deletedDate.hashCode():0);
        
        // int multiplication wraps silently on overflow, which is expected here; only consistency
        // with equals matters, and both use the same seventeen fields.
        return result;
    }
    
    private static Collection wrapCollection(Collection input)
    {
        // Returns a synchronized wrapper over the same collection, not a copy; later changes made
        // through the original reference bypass the wrapper's lock.
        return Collections.synchronizedCollection(input);
    }

    /**
     * The Set overload is chosen when the argument's static type is Set, so the result keeps Set
     * semantics.
     */
    private static Set wrapCollection(Set input)
    {
        return Collections.synchronizedSet(input);
    }

    private static Collection wrapReadOnly(Collection input)
    {
        // Returns an unmodifiable view backed by the given collection: mutator calls on the view
        // throw UnsupportedOperationException, but changes to the backing collection stay visible.
        return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(Set input)
    {
        return Collections.unmodifiableSet(input);
    }
    

    /**
     * A non-static inner class, so every view holds a hidden reference to its enclosing value;
     * serializing a view serializes that enclosing object as well.
     */
    private final class ReadOnlyTurnOffServiceValue
        implements Cloneable, Serializable
    {
        private TurnOffServiceValue underlying() {
            // Returns the enclosing instance whose fields every getter below reads.
            return TurnOffServiceValue.this;
        }


   public Integer getRecordId() {
            // Reads the enclosing field directly instead of calling its getter, so subclass
            // overrides of the outer getters are bypassed.
            return underlying().recordId;
    }

         public Integer getCompanyNumber() {
            return underlying().companyNumber;
    }

         public Integer getCycleNumber() {
            return underlying().cycleNumber;
    }

         public Integer getAccountNumber() {
            return underlying().accountNumber;
    }

         public Integer getAreaCode() {
            return underlying().areaCode;
    }

         public Integer getExchange() {
            return underlying().exchange;
    }

         public Integer getLine() {
            return underlying().line;
    }

         public Integer getDisconnectCC() {
            return underlying().disconnectCC;
    }

         public Integer getDisconnectYY() {
            return underlying().disconnectYY;
    }

         public Integer getDisconnectMM() {
            return underlying().disconnectMM;
    }

         public Integer getDisconnectDD() {
            return underlying().disconnectDD;
    }

         public String getProcessedStatus() {
            return underlying().processedStatus;
    }

         public Integer getUpdatedBy() {
            return underlying().updatedBy;
    }

         public Date getUpdatedDate() {
            // Returns the same Date object the enclosing value holds, so the view and the
            // enclosing object always agree on it.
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
    


        public int hashCode()
        {
            // Scales the enclosing hash by 101, so equal enclosing values give equal view hashes;
            // an enclosing hash of 634 yields 64034.
            return 101 * underlying().hashCode();
        }
        
        public boolean equals(Object o)
        {
            // Views are equal only to other views, never to a TurnOffServiceValue itself, even one
            // holding the same data.
            if (o instanceof ReadOnlyTurnOffServiceValue)
            {
                return this.equals((ReadOnlyTurnOffServiceValue) o);
            }
            else
            {
                return false;
            }
        }

        public boolean equals(ReadOnlyTurnOffServiceValue that)
        {
            // The explicit null check guards the that.underlying() call below, which would
            // otherwise throw NullPointerException.
            if (null == that)
            {
                return false;
            }
            
            // Compares the enclosing values field by field, so two views of different objects with
            // equal data are equal, matching the hashCode above.
            return underlying().equals(that.underlying());
        }

    }
}
