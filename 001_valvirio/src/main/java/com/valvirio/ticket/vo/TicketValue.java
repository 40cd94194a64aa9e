/*
 * Holds one ticket record as nineteen nullable fields, each paired with a flag that its setter
 * turns on, so callers can tell a field given null apart from one never touched. Objects are built
 * empty, from all nineteen values through the setters, or copied from another instance. Both
 * setRecordId and setPrimaryKey keep the primary key equal to recordId. Equality, hashing and
 * isIdentical all work over the same nineteen values null-safely and ignore the set flags and
 * primaryKey. A private inner view exposes only getters that read this object's live fields.
 */
package com.valvirio.ticket.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class TicketValue extends AbstractTicketValue implements Serializable, Cloneable {

    /**
     * Row identity; setRecordId mirrors every write into primaryKey, so change the two together.
     */
    private Integer recordId;
    /**
     * Starts false and turns true on any call to setRecordId, even with null; hasIdentity reads
     * this flag rather than checking whether recordId is non-null.
     */
    private boolean recordIdHasBeenSet = false;

    private Integer parentRecordId;
    private boolean parentRecordIdHasBeenSet = false;

    private String ticketLevel;
    private boolean ticketLevelHasBeenSet = false;

    private String actionCode;
    private boolean actionCodeHasBeenSet = false;

    private String clearCode;
    private boolean clearCodeHasBeenSet = false;

    private String description;
    private boolean descriptionHasBeenSet = false;

    private Integer createdBy;
    private boolean createdByHasBeenSet = false;

    private Timestamp createdTimestamp;
    private boolean createdTimestampHasBeenSet = false;

    private Timestamp lastChangedTimestamp;
    private boolean lastChangedTimestampHasBeenSet = false;

    private Timestamp startTimestamp;
    private boolean startTimestampHasBeenSet = false;

    private Timestamp dueTimestamp;
    private boolean dueTimestampHasBeenSet = false;

    private Integer assignedTo;
    private boolean assignedToHasBeenSet = false;

    private Integer closedBy;
    private boolean closedByHasBeenSet = false;

    private Timestamp closedTimestamp;
    private boolean closedTimestampHasBeenSet = false;

    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;

    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;

    /**
     * Three states: null, TRUE and FALSE. Both equals and isIdentical treat null as different from
     * FALSE, and toString prints it as null.
     */
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;

    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;

    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;

    /**
     * Mirror of recordId without a set flag. setRecordId and setPrimaryKey both write it, but
     * direct field assignments, as in the copy constructor, do not, which is why both constructors
     * end by reassigning it.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null and every set flag false, so hasIdentity returns false until
     * setRecordId or setPrimaryKey is called.
     */
    public TicketValue() {
    }

    /**
     * Routes each value through its setter, so all nineteen set flags end true even for null
     * arguments; for example, passing null as recordId still makes recordIdHasBeenSet() return
     * true.
     */
    public TicketValue(Integer recordId, Integer parentRecordId, String ticketLevel, String actionCode, String clearCode, String description, Integer createdBy, Timestamp createdTimestamp, Timestamp lastChangedTimestamp, Timestamp startTimestamp, Timestamp dueTimestamp, Integer assignedTo, Integer closedBy, Timestamp closedTimestamp, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate) {
        setRecordId(recordId);
        setParentRecordId(parentRecordId);
        setTicketLevel(ticketLevel);
        setActionCode(actionCode);
        setClearCode(clearCode);
        setDescription(description);
        setCreatedBy(createdBy);
        setCreatedTimestamp(createdTimestamp);
        setLastChangedTimestamp(lastChangedTimestamp);
        setStartTimestamp(startTimestamp);
        setDueTimestamp(dueTimestamp);
        setAssignedTo(assignedTo);
        setClosedBy(closedBy);
        setClosedTimestamp(closedTimestamp);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        // Leaves primaryKey equal to recordId, the same value setRecordId already stored.
        primaryKey = getRecordId();
    }

    /**
     * Copies field references straight from otherValue, bypassing the setters, and marks every
     * flag true whatever the source flags were. A null otherValue throws NullPointerException on
     * the first read. Timestamp and Date objects end up shared between the two instances, so
     * mutating one through either instance shows in both.
     */
    public TicketValue(TicketValue otherValue) {
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.parentRecordId = otherValue.parentRecordId;
        this.parentRecordIdHasBeenSet = true;
        this.ticketLevel = otherValue.ticketLevel;
        this.ticketLevelHasBeenSet = true;
        this.actionCode = otherValue.actionCode;
        this.actionCodeHasBeenSet = true;
        this.clearCode = otherValue.clearCode;
        this.clearCodeHasBeenSet = true;
        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;
        this.createdBy = otherValue.createdBy;
        this.createdByHasBeenSet = true;
        this.createdTimestamp = otherValue.createdTimestamp;
        this.createdTimestampHasBeenSet = true;
        this.lastChangedTimestamp = otherValue.lastChangedTimestamp;
        this.lastChangedTimestampHasBeenSet = true;
        this.startTimestamp = otherValue.startTimestamp;
        this.startTimestampHasBeenSet = true;
        this.dueTimestamp = otherValue.dueTimestamp;
        this.dueTimestampHasBeenSet = true;
        this.assignedTo = otherValue.assignedTo;
        this.assignedToHasBeenSet = true;
        this.closedBy = otherValue.closedBy;
        this.closedByHasBeenSet = true;
        this.closedTimestamp = otherValue.closedTimestamp;
        this.closedTimestampHasBeenSet = true;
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
        // Needed because the direct assignment to recordId above does not touch primaryKey.
        primaryKey = getRecordId();
    }

    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Stores the key, then calls setRecordId, which writes the same value into primaryKey again
     * and marks recordId as set; so setPrimaryKey(7) gives getRecordId() == 7 and hasIdentity()
     * true.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }

    public Integer getRecordId() {
        return recordId;
    }

    /**
     * Also overwrites primaryKey, keeping getPrimaryKey() equal to getRecordId() after any call to
     * either setter.
     */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        this.primaryKey = recordId;
    }

    /**
     * Like every HasBeenSet query here, reports whether the setter has been called, not whether
     * the value is non-null.
     */
    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    public Integer getParentRecordId() {
        return parentRecordId;
    }

    public void setParentRecordId(Integer parentRecordId) {
        this.parentRecordId = parentRecordId;
        this.parentRecordIdHasBeenSet = true;
    }

    public boolean parentRecordIdHasBeenSet() {
        return parentRecordIdHasBeenSet;
    }

    public String getTicketLevel() {
        return ticketLevel;
    }

    public void setTicketLevel(String ticketLevel) {
        this.ticketLevel = ticketLevel;
        this.ticketLevelHasBeenSet = true;
    }

    public boolean ticketLevelHasBeenSet() {
        return ticketLevelHasBeenSet;
    }

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
        this.actionCodeHasBeenSet = true;
    }

    public boolean actionCodeHasBeenSet() {
        return actionCodeHasBeenSet;
    }

    public String getClearCode() {
        return clearCode;
    }

    public void setClearCode(String clearCode) {
        this.clearCode = clearCode;
        this.clearCodeHasBeenSet = true;
    }

    public boolean clearCodeHasBeenSet() {
        return clearCodeHasBeenSet;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        this.descriptionHasBeenSet = true;
    }

    public boolean descriptionHasBeenSet() {
        return descriptionHasBeenSet;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
        this.createdByHasBeenSet = true;
    }

    public boolean createdByHasBeenSet() {
        return createdByHasBeenSet;
    }

    public Timestamp getCreatedTimestamp() {
        return createdTimestamp;
    }

    public void setCreatedTimestamp(Timestamp createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
        this.createdTimestampHasBeenSet = true;
    }

    public boolean createdTimestampHasBeenSet() {
        return createdTimestampHasBeenSet;
    }

    public Timestamp getLastChangedTimestamp() {
        return lastChangedTimestamp;
    }

    public void setLastChangedTimestamp(Timestamp lastChangedTimestamp) {
        this.lastChangedTimestamp = lastChangedTimestamp;
        this.lastChangedTimestampHasBeenSet = true;
    }

    public boolean lastChangedTimestampHasBeenSet() {
        return lastChangedTimestampHasBeenSet;
    }

    public Timestamp getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(Timestamp startTimestamp) {
        this.startTimestamp = startTimestamp;
        this.startTimestampHasBeenSet = true;
    }

    public boolean startTimestampHasBeenSet() {
        return startTimestampHasBeenSet;
    }

    public Timestamp getDueTimestamp() {
        return dueTimestamp;
    }

    public void setDueTimestamp(Timestamp dueTimestamp) {
        this.dueTimestamp = dueTimestamp;
        this.dueTimestampHasBeenSet = true;
    }

    public boolean dueTimestampHasBeenSet() {
        return dueTimestampHasBeenSet;
    }

    public Integer getAssignedTo() {
        return assignedTo;
    }

    public void setAssignedTo(Integer assignedTo) {
        this.assignedTo = assignedTo;
        this.assignedToHasBeenSet = true;
    }

    public boolean assignedToHasBeenSet() {
        return assignedToHasBeenSet;
    }

    public Integer getClosedBy() {
        return closedBy;
    }

    public void setClosedBy(Integer closedBy) {
        this.closedBy = closedBy;
        this.closedByHasBeenSet = true;
    }

    public boolean closedByHasBeenSet() {
        return closedByHasBeenSet;
    }

    public Timestamp getClosedTimestamp() {
        return closedTimestamp;
    }

    public void setClosedTimestamp(Timestamp closedTimestamp) {
        this.closedTimestamp = closedTimestamp;
        this.closedTimestampHasBeenSet = true;
    }

    public boolean closedTimestampHasBeenSet() {
        return closedTimestampHasBeenSet;
    }

    /**
     * Overrides the superclass accessor; the flag kept alongside is local to this class.
     */
    @Override
    public Integer getUpdatedBy() {
        return updatedBy;
    }

    @Override
    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    @Override
    public Date getUpdatedDate() {
        return updatedDate;
    }

    @Override
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    @Override
    public Boolean getDeleted() {
        return deleted;
    }

    @Override
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    @Override
    public Integer getDeletedBy() {
        return deletedBy;
    }

    @Override
    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    @Override
    public Date getDeletedDate() {
        return deletedDate;
    }

    @Override
    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    /**
     * Joins every field in declaration order, with a null value printed as the text null; for
     * example an empty instance gives {recordId=null parentRecordId=null ... deletedDate=null}. It
     * reads through the getters, so a subclass override of any getter changes this text.
     */
    @Override
    public String toString() {
        StringBuffer str = new StringBuffer("{");
        str.append(
                "recordId=" + getRecordId()
                + " parentRecordId=" + getParentRecordId()
                + " ticketLevel=" + getTicketLevel()
                + " actionCode=" + getActionCode()
                + " clearCode=" + getClearCode()
                + " description=" + getDescription()
                + " createdBy=" + getCreatedBy()
                + " createdTimestamp=" + getCreatedTimestamp()
                + " lastChangedTimestamp=" + getLastChangedTimestamp()
                + " startTimestamp=" + getStartTimestamp()
                + " dueTimestamp=" + getDueTimestamp()
                + " assignedTo=" + getAssignedTo()
                + " closedBy=" + getClosedBy()
                + " closedTimestamp=" + getClosedTimestamp()
                + " updatedBy=" + getUpdatedBy()
                + " updatedDate=" + getUpdatedDate()
                + " deleted=" + getDeleted()
                + " deletedBy=" + getDeletedBy()
                + " deletedDate=" + getDeletedDate());
        str.append('}');
        return (str.toString());
    }

    /**
     * True once recordId has been set through a setter or through either non-default constructor,
     * even if the value set was null; setPrimaryKey counts because it calls setRecordId.
     */
    protected boolean hasIdentity() {
        return this.recordIdHasBeenSet;
    }

    /**
     * Compares all nineteen values null-safely: a null on this side matches only a null on the
     * other, otherwise the value's own equals decides. Once lEquals turns false, && skips the
     * remaining equals calls, though every field check is still visited. Any non-TicketValue,
     * including null, gives false. Set flags and primaryKey are not compared, so for TicketValue
     * arguments the result matches equals.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof TicketValue) {
            TicketValue that = (TicketValue) other;
            boolean lEquals = true;
            // Null-on-this-side branch: a null matches only a null, and calling equals here would
            // throw NullPointerException.
            if (this.recordId == null) {
                lEquals = lEquals && (that.recordId == null);
            } else {
                lEquals = lEquals && (this.recordId.equals(that.recordId));
            }
            if (this.parentRecordId == null) {
                lEquals = lEquals && (that.parentRecordId == null);
            } else {
                lEquals = lEquals && (this.parentRecordId.equals(that.parentRecordId));
            }
            if (this.ticketLevel == null) {
                lEquals = lEquals && (that.ticketLevel == null);
            } else {
                lEquals = lEquals && (this.ticketLevel.equals(that.ticketLevel));
            }
            if (this.actionCode == null) {
                lEquals = lEquals && (that.actionCode == null);
            } else {
                lEquals = lEquals && (this.actionCode.equals(that.actionCode));
            }
            if (this.clearCode == null) {
                lEquals = lEquals && (that.clearCode == null);
            } else {
                lEquals = lEquals && (this.clearCode.equals(that.clearCode));
            }
            if (this.description == null) {
                lEquals = lEquals && (that.description == null);
            } else {
                lEquals = lEquals && (this.description.equals(that.description));
            }
            if (this.createdBy == null) {
                lEquals = lEquals && (that.createdBy == null);
            } else {
                lEquals = lEquals && (this.createdBy.equals(that.createdBy));
            }
            if (this.createdTimestamp == null) {
                lEquals = lEquals && (that.createdTimestamp == null);
            } else {
                lEquals = lEquals && (this.createdTimestamp.equals(that.createdTimestamp));
            }
            if (this.lastChangedTimestamp == null) {
                lEquals = lEquals && (that.lastChangedTimestamp == null);
            } else {
                lEquals = lEquals && (this.lastChangedTimestamp.equals(that.lastChangedTimestamp));
            }
            if (this.startTimestamp == null) {
                lEquals = lEquals && (that.startTimestamp == null);
            } else {
                lEquals = lEquals && (this.startTimestamp.equals(that.startTimestamp));
            }
            if (this.dueTimestamp == null) {
                lEquals = lEquals && (that.dueTimestamp == null);
            } else {
                lEquals = lEquals && (this.dueTimestamp.equals(that.dueTimestamp));
            }
            if (this.assignedTo == null) {
                lEquals = lEquals && (that.assignedTo == null);
            } else {
                lEquals = lEquals && (this.assignedTo.equals(that.assignedTo));
            }
            if (this.closedBy == null) {
                lEquals = lEquals && (that.closedBy == null);
            } else {
                lEquals = lEquals && (this.closedBy.equals(that.closedBy));
            }
            if (this.closedTimestamp == null) {
                lEquals = lEquals && (that.closedTimestamp == null);
            } else {
                lEquals = lEquals && (this.closedTimestamp.equals(that.closedTimestamp));
            }
            if (this.updatedBy == null) {
                lEquals = lEquals && (that.updatedBy == null);
            } else {
                lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
            }
            if (this.updatedDate == null) {
                lEquals = lEquals && (that.updatedDate == null);
            } else {
                lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
            }
            if (this.deleted == null) {
                lEquals = lEquals && (that.deleted == null);
            } else {
                lEquals = lEquals && (this.deleted.equals(that.deleted));
            }
            if (this.deletedBy == null) {
                lEquals = lEquals && (that.deletedBy == null);
            } else {
                lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
            }
            if (this.deletedDate == null) {
                lEquals = lEquals && (that.deletedDate == null);
            } else {
                lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
            }
            // True only if every field check above kept lEquals true.
            return lEquals;
        } else {
            return false;
        }
    }

    /**
     * Rejects null and foreign types through instanceof, then hands off to the TicketValue
     * overload; the cast is what makes the call pick equals(TicketValue) instead of recursing into
     * this method.
     */
    @Override
    public boolean equals(Object other) {
        if ((other instanceof TicketValue) == false) {
            return false;
        }
        TicketValue castOther = (TicketValue) other;
        return equals(castOther);
    }

    /**
     * Each field passes if the two references are identical, which covers both being null;
     * otherwise a single null fails, and the rest is left to the value's equals. Returns at the
     * first mismatch, in declaration order. It ignores the set flags and primaryKey, so an object
     * built by the copy constructor equals its source even though all its flags are true.
     */
    public boolean equals(TicketValue that) {
        // The same instance is equal without any field checks.
        if (this == that) {
            return true;
        }
        // Reached only by direct calls with a null TicketValue; equals(Object) has already
        // filtered null out.
        if (null == that) {
            return false;
        }
        // Reference comparison comes first; two separate Integer objects holding the same number,
        // such as two boxes of 1000, differ here and fall through to equals below.
        if (this.recordId != that.recordId) {
            if (this.recordId == null || that.recordId == null) {
                return false;
            }
            if (this.recordId.equals(that.recordId) == false) {
                return false;
            }
        }
        if (this.parentRecordId != that.parentRecordId) {
            if (this.parentRecordId == null || that.parentRecordId == null) {
                return false;
            }
            if (this.parentRecordId.equals(that.parentRecordId) == false) {
                return false;
            }
        }
        if (this.ticketLevel != that.ticketLevel) {
            if (this.ticketLevel == null || that.ticketLevel == null) {
                return false;
            }
            if (this.ticketLevel.equals(that.ticketLevel) == false) {
                return false;
            }
        }
        if (this.actionCode != that.actionCode) {
            if (this.actionCode == null || that.actionCode == null) {
                return false;
            }
            if (this.actionCode.equals(that.actionCode) == false) {
                return false;
            }
        }
        if (this.clearCode != that.clearCode) {
            if (this.clearCode == null || that.clearCode == null) {
                return false;
            }
            if (this.clearCode.equals(that.clearCode) == false) {
                return false;
            }
        }
        if (this.description != that.description) {
            if (this.description == null || that.description == null) {
                return false;
            }
            if (this.description.equals(that.description) == false) {
                return false;
            }
        }
        if (this.createdBy != that.createdBy) {
            if (this.createdBy == null || that.createdBy == null) {
                return false;
            }
            if (this.createdBy.equals(that.createdBy) == false) {
                return false;
            }
        }
        if (this.createdTimestamp != that.createdTimestamp) {
            if (this.createdTimestamp == null || that.createdTimestamp == null) {
                return false;
            }
            if (this.createdTimestamp.equals(that.createdTimestamp) == false) {
                return false;
            }
        }
        if (this.lastChangedTimestamp != that.lastChangedTimestamp) {
            if (this.lastChangedTimestamp == null || that.lastChangedTimestamp == null) {
                return false;
            }
            if (this.lastChangedTimestamp.equals(that.lastChangedTimestamp) == false) {
                return false;
            }
        }
        if (this.startTimestamp != that.startTimestamp) {
            if (this.startTimestamp == null || that.startTimestamp == null) {
                return false;
            }
            if (this.startTimestamp.equals(that.startTimestamp) == false) {
                return false;
            }
        }
        if (this.dueTimestamp != that.dueTimestamp) {
            if (this.dueTimestamp == null || that.dueTimestamp == null) {
                return false;
            }
            if (this.dueTimestamp.equals(that.dueTimestamp) == false) {
                return false;
            }
        }
        if (this.assignedTo != that.assignedTo) {
            if (this.assignedTo == null || that.assignedTo == null) {
                return false;
            }
            if (this.assignedTo.equals(that.assignedTo) == false) {
                return false;
            }
        }
        if (this.closedBy != that.closedBy) {
            if (this.closedBy == null || that.closedBy == null) {
                return false;
            }
            if (this.closedBy.equals(that.closedBy) == false) {
                return false;
            }
        }
        if (this.closedTimestamp != that.closedTimestamp) {
            if (this.closedTimestamp == null || that.closedTimestamp == null) {
                return false;
            }
            if (this.closedTimestamp.equals(that.closedTimestamp) == false) {
                return false;
            }
        }
        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null) {
                return false;
            }
            if (this.updatedBy.equals(that.updatedBy) == false) {
                return false;
            }
        }
        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null) {
                return false;
            }
            if (this.updatedDate.equals(that.updatedDate) == false) {
                return false;
            }
        }
        // A TRUE or FALSE against a null fails here rather than null being read as FALSE.
        if (this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null) {
                return false;
            }
            if (this.deleted.equals(that.deleted) == false) {
                return false;
            }
        }
        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null) {
                return false;
            }
            if (this.deletedBy.equals(that.deletedBy) == false) {
                return false;
            }
        }
        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null) {
                return false;
            }
            if (this.deletedDate.equals(that.deletedDate) == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns whatever super.clone produces, cast to TicketValue, and copies no field again here;
     * the cast relies on super.clone returning an instance of this runtime class.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        TicketValue other = (TicketValue) super.clone();
        return other;
    }

    /**
     * Builds a fresh view on every call. The view holds this object and reads its fields at call
     * time, so later setter calls show through it, and views of equal tickets compare equal.
     */
    public ReadOnlyTicketValue getReadOnlyTicketValue() {
        return new ReadOnlyTicketValue();
    }

    /**
     * Folds the same nineteen fields that equals compares, counting null as 0, so equal objects
     * hash alike. Starting at 17, each step multiplies by 37 and adds the next field's hash,
     * wrapping on int overflow. Example: with recordId 5 and the rest null, the first step gives
     * 37*17+5 = 634, and each later null field just multiplies by 37.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
        result = 37 * result + (parentRecordId != null ? parentRecordId.hashCode() : 0);
        result = 37 * result + (ticketLevel != null ? ticketLevel.hashCode() : 0);
        result = 37 * result + (actionCode != null ? actionCode.hashCode() : 0);
        result = 37 * result + (clearCode != null ? clearCode.hashCode() : 0);
        result = 37 * result + (description != null ? description.hashCode() : 0);
        result = 37 * result + (createdBy != null ? createdBy.hashCode() : 0);
        result = 37 * result + (createdTimestamp != null ? createdTimestamp.hashCode() : 0);
        result = 37 * result + (lastChangedTimestamp != null ? lastChangedTimestamp.hashCode() : 0);
        result = 37 * result + (startTimestamp != null ? startTimestamp.hashCode() : 0);
        result = 37 * result + (dueTimestamp != null ? dueTimestamp.hashCode() : 0);
        result = 37 * result + (assignedTo != null ? assignedTo.hashCode() : 0);
        result = 37 * result + (closedBy != null ? closedBy.hashCode() : 0);
        result = 37 * result + (closedTimestamp != null ? closedTimestamp.hashCode() : 0);
        result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
        result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
        result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
        result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
        result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
        return result;
    }

    /**
     * Returns a synchronized wrapper around input; when the argument's static type is Set,
     * overload resolution picks the Set version below instead.
     */
    private static Collection wrapCollection(Collection input) {
        return Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection(Set input) {
        return Collections.synchronizedSet(input);
    }

    /**
     * Read-only wrapper: changes made to input stay visible through it, but mutating calls on the
     * wrapper throw UnsupportedOperationException.
     */
    private static Collection wrapReadOnly(Collection input) {
        return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(Set input) {
        return Collections.unmodifiableSet(input);
    }

    /**
     * Inner, non-static class, so each instance keeps a hidden reference to the TicketValue that
     * created it, and serializing a view also writes that TicketValue. It offers getters only,
     * reading the outer fields directly rather than through the outer getters, so subclass
     * overrides of those getters are not seen here.
     */
    private final class ReadOnlyTicketValue implements Cloneable, Serializable {

        /**
         * Single access point to the enclosing instance, used by every getter and by equals and
         * hashCode.
         */
        private TicketValue underlying() {
            return TicketValue.this;
        }

        public Integer getRecordId() {
            return this.underlying().recordId;
        }

        public Integer getParentRecordId() {
            return this.underlying().parentRecordId;
        }

        public String getTicketLevel() {
            return this.underlying().ticketLevel;
        }

        public String getActionCode() {
            return this.underlying().actionCode;
        }

        public String getClearCode() {
            return this.underlying().clearCode;
        }

        public String getDescription() {
            return this.underlying().description;
        }

        public Integer getCreatedBy() {
            return this.underlying().createdBy;
        }

        public Timestamp getCreatedTimestamp() {
            return this.underlying().createdTimestamp;
        }

        public Timestamp getLastChangedTimestamp() {
            return this.underlying().lastChangedTimestamp;
        }

        public Timestamp getStartTimestamp() {
            return this.underlying().startTimestamp;
        }

        public Timestamp getDueTimestamp() {
            return this.underlying().dueTimestamp;
        }

        public Integer getAssignedTo() {
            return this.underlying().assignedTo;
        }

        public Integer getClosedBy() {
            return this.underlying().closedBy;
        }

        public Timestamp getClosedTimestamp() {
            return this.underlying().closedTimestamp;
        }

        public Integer getUpdatedBy() {
            return this.underlying().updatedBy;
        }

        public Date getUpdatedDate() {
            return this.underlying().updatedDate;
        }

        public Boolean getDeleted() {
            return this.underlying().deleted;
        }

        public Integer getDeletedBy() {
            return this.underlying().deletedBy;
        }

        public Date getDeletedDate() {
            return this.underlying().deletedDate;
        }

        /**
         * Scales the underlying hash by 101, so a view and its ticket hash differently, while
         * equal views still hash alike because equals compares the underlying tickets.
         */
        @Override
        public int hashCode() {
            return 101 * underlying().hashCode();
        }

        /**
         * Only another view can be equal; a TicketValue, or null, gives false here.
         */
        @Override
        public boolean equals(Object o) {
            if (o instanceof ReadOnlyTicketValue) {
                return equals((ReadOnlyTicketValue) o);
            } else {
                return false;
            }
        }

        /**
         * Delegates to TicketValue.equals(TicketValue) on both underlying tickets, so two views
         * are equal when their nineteen values match, even when they wrap different TicketValue
         * instances.
         */
        public boolean equals(ReadOnlyTicketValue that) {
            if (null == that) {
                return false;
            }
            return this.underlying().equals(that.underlying());
        }

    }

}
