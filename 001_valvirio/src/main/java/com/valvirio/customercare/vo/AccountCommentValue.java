package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Time;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/** 
 * Data Transfer Object (Value Object) for account comments.
 */
public class AccountCommentValue 
       extends AbstractAccountCommentValue
       implements Serializable, Cloneable
{
    /**
     * Has no HasBeenSet flag of its own. setRecordId and setPrimaryKey keep it equal to recordId.
     */
    private Integer primaryKey;

    /** Member variable for property groupId. Do not access directly, always use setter/getter! */
    private Integer groupId;
    /** Check for null rather than zero. */
    private boolean groupIdHasBeenSet = false; 


    /** Member variable for property commentTypeId. Do not access directly, always use setter/getter! */
    private Integer commentTypeId;
    /** Check for null rather than zero. */
    private boolean commentTypeIdHasBeenSet = false; 


    /** Member variable for property lineData. Do not access directly, always use setter/getter! */
    private String lineData;
    /** Check for null rather than zero. */
    private boolean lineDataHasBeenSet = false; 


    /** Member variable for property createdBy. Do not access directly, always use setter/getter! */
    private String createdBy;
    /** Check for null rather than zero. */
    private boolean createdByHasBeenSet = false; 


    /** Member variable for property createdDate. Do not access directly, always use setter/getter! */
    private Date createdDate;
    /** Check for null rather than zero. */
    private boolean createdDateHasBeenSet = false; 


    /** Member variable for property createdTime. Do not access directly, always use setter/getter! */
    private Time createdTime;
    /** Check for null rather than zero. */
    private boolean createdTimeHasBeenSet = false; 


    /** Member variable for property recordId. Do not access directly, always use setter/getter! */
    private Integer recordId;
    /** Check for null rather than zero. */
    private boolean recordIdHasBeenSet = false; 


    /** Member variable for property updatedBy. Do not access directly, always use setter/getter! */
    private Integer updatedBy;
    /** Check for null rather than zero. */
    private boolean updatedByHasBeenSet = false; 


    /** Member variable for property updatedDate. Do not access directly, always use setter/getter! */
    private java.util.Date updatedDate;
    /** Check for null rather than zero. */
    private boolean updatedDateHasBeenSet = false; 


    /** Member variable for property deleted. Do not access directly, always use setter/getter! */
    private Boolean deleted;
    /** Check for null rather than zero. */
    private boolean deletedHasBeenSet = false; 


    /** Member variable for property deletedBy. Do not access directly, always use setter/getter! */
    private Integer deletedBy;
    /** Check for null rather than zero. */
    private boolean deletedByHasBeenSet = false; 


    /** Member variable for property deletedDate. Do not access directly, always use setter/getter! */
    private java.util.Date deletedDate;
    /** Check for null rather than zero. */
    private boolean deletedDateHasBeenSet = false; 


    /**
     * Every property is null, every HasBeenSet flag is false and primaryKey is null until a setter
     * runs.
     */
    public AccountCommentValue()
    {
    }

    /**
     * Goes through the setters, so every flag becomes true, even for null arguments. setRecordId
     * also fills primaryKey.
     */
    public AccountCommentValue(Integer groupId, Integer commentTypeId, String lineData, String createdBy, Date createdDate, Time createdTime, Integer recordId, Integer updatedBy, java.util.Date updatedDate, Boolean deleted, Integer deletedBy, java.util.Date deletedDate)
    {
        this.setGroupId(groupId);
        this.setCommentTypeId(commentTypeId);
        this.setLineData(lineData);
        this.setCreatedBy(createdBy);
        this.setCreatedDate(createdDate);
        this.setCreatedTime(createdTime);
        this.setRecordId(recordId);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        this.primaryKey = getRecordId();
    }

    /** 
     * Creates a new instance based on the values stored in another object.
     * Note: This does NOT do a deep copy!
     * @param otherValue Object from which to copy values.
     */
    public AccountCommentValue(AccountCommentValue otherValue)
    {
        // Every flag below becomes true whatever the source's flag was. A copy of a freshly built
        // object therefore reports all twelve properties as set, with null values. Fields are read
        // directly, bypassing the setters, and a null otherValue throws NullPointerException.
        this.groupId = otherValue.groupId;
        this.groupIdHasBeenSet = true;

        this.commentTypeId = otherValue.commentTypeId;
        this.commentTypeIdHasBeenSet = true;

        this.lineData = otherValue.lineData;
        this.lineDataHasBeenSet = true;

        this.createdBy = otherValue.createdBy;
        this.createdByHasBeenSet = true;

        // The Date and Time instances are shared, not copied. Both types are mutable, so calling
        // setTime on one object's date changes the other's as well.
        this.createdDate = otherValue.createdDate;
        this.createdDateHasBeenSet = true;

        this.createdTime = otherValue.createdTime;
        this.createdTimeHasBeenSet = true;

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

        // recordId was copied above without going through setRecordId, so primaryKey has to be
        // taken from it here or it would stay null.
        this.primaryKey = getRecordId();
    }
    
    public Integer getPrimaryKey()
    {
        return this.primaryKey;
    }

    /**
     * Sets primaryKey and then recordId through setRecordId, which writes primaryKey a second time
     * and marks recordId as set, so hasIdentity also turns true here.
     */
    public void setPrimaryKey(Integer primaryKey)
    {
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }



    /**
     * Returns the value of groupId.
     */
    public Integer getGroupId()
    {
        return groupId;
    }

    /**
     * Sets the value of groupId.
     * @param groupId The value to assign to groupId.
     */
    public void setGroupId(Integer groupId)
    {
        this.groupId = groupId;
        // The flag is set even when groupId is null, and no method clears it, so it tells
        // "explicitly set to null" apart from "never set". Every other setter follows the same
        // rule.
        this.groupIdHasBeenSet = true;
    }
    /** 
     * Check for null rather than zero.
     */
    public boolean groupIdHasBeenSet()
    {
        return this.groupIdHasBeenSet;
    }                                  
    
    /**
     * Returns the value of commentTypeId.
     */
    public Integer getCommentTypeId()
    {
        return commentTypeId;
    }

    /**
     * Sets the value of commentTypeId.
     * @param commentTypeId The value to assign to commentTypeId.
     */
    public void setCommentTypeId(Integer commentTypeId)
    {
        this.commentTypeId = commentTypeId;
        this.commentTypeIdHasBeenSet = true;
    }
    /** 
     * Check for null rather than zero.
     */
    public boolean commentTypeIdHasBeenSet()
    {
        return this.commentTypeIdHasBeenSet;
    }                                  
    
    /**
     * Returns the value of lineData.
     */
    public String getLineData()
    {
        return lineData;
    }

    /**
     * Sets the value of lineData.
     * @param lineData The value to assign to lineData.
     */
    public void setLineData(String lineData)
    {
        this.lineData = lineData;
        this.lineDataHasBeenSet = true;
    }
    /** 
     * Check for null rather than zero.
     */
    public boolean lineDataHasBeenSet()
    {
        return this.lineDataHasBeenSet;
    }                                  
    
    /**
     * Returns the value of createdBy.
     */
    public String getCreatedBy()
    {
        return createdBy;
    }

    /**
     * Sets the value of createdBy.
     * @param createdBy The value to assign to createdBy.
     */
    public void setCreatedBy(String createdBy)
    {
        this.createdBy = createdBy;
        this.createdByHasBeenSet = true;
    }
    /** 
     * Check for null rather than zero.
     */
    public boolean createdByHasBeenSet()
    {
        return this.createdByHasBeenSet;
    }                                  
    
    /**
     * Returns the value of createdDate.
     */
    public Date getCreatedDate()
    {
        return createdDate;
    }

    /**
     * Sets the value of createdDate.
     * @param createdDate The value to assign to createdDate.
     */
    public void setCreatedDate(Date createdDate)
    {
        this.createdDate = createdDate;
        this.createdDateHasBeenSet = true;
    }
    /** 
     * Check for null rather than zero.
     */
    public boolean createdDateHasBeenSet()
    {
        return this.createdDateHasBeenSet;
    }                                  
    
    /**
     * Returns the value of createdTime.
     */
    public Time getCreatedTime()
    {
        return createdTime;
    }

    /**
     * Sets the value of createdTime.
     * @param createdTime The value to assign to createdTime.
     */
    public void setCreatedTime(Time createdTime)
    {
        this.createdTime = createdTime;
        this.createdTimeHasBeenSet = true;
    }
    /** 
     * Check for null rather than zero.
     */
    public boolean createdTimeHasBeenSet()
    {
        return this.createdTimeHasBeenSet;
    }                                  
    
    /**
     * Returns the value of recordId.
     */
    public Integer getRecordId()
    {
        return recordId;
    }

    /**
     * Sets the value of recordId.
     * @param recordId The value to assign to recordId.
     */
    public void setRecordId(Integer recordId)
    {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;

        // recordId and primaryKey are kept as one value. Every call here, including those from the
        // constructors and from setPrimaryKey, overwrites primaryKey, so the two never differ
        // after this setter runs.
        primaryKey = recordId;
    }
    /** 
     * Check for null rather than zero.
     */
    public boolean recordIdHasBeenSet()
    {
        return this.recordIdHasBeenSet;
    }                                  
    
    /**
     * Returns the value of updatedBy.
     */
    @Override
    public Integer getUpdatedBy()
    {
        return updatedBy;
    }

    /**
     * Sets the value of updatedBy.
     * @param updatedBy The value to assign to updatedBy.
     */
    @Override
    public void setUpdatedBy(Integer updatedBy)
    {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }
    /** 
     * Check for null rather than zero.
     */
    public boolean updatedByHasBeenSet()
    {
        return this.updatedByHasBeenSet;
    }                                  
    
    /**
     * Returns the value of updatedDate.
     */
    @Override
    public java.util.Date getUpdatedDate()
    {
        return updatedDate;
    }

    /**
     * Sets the value of updatedDate.
     * @param updatedDate The value to assign to updatedDate.
     */
    @Override
    public void setUpdatedDate(java.util.Date updatedDate)
    {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }
    /** 
     * Check for null rather than zero.
     */
    public boolean updatedDateHasBeenSet()
    {
        return this.updatedDateHasBeenSet;
    }                                  
    
    /**
     * Returns the value of deleted.
     */
    @Override
    public Boolean getDeleted()
    {
        return deleted;
    }

    /**
     * Sets the value of deleted.
     * @param deleted The value to assign to deleted.
     */
    @Override
    public void setDeleted(Boolean deleted)
    {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }
    /** 
     * Check for null rather than zero.
     */
    public boolean deletedHasBeenSet()
    {
        return this.deletedHasBeenSet;
    }                                  
    
    /**
     * Returns the value of deletedBy.
     */
    @Override
    public Integer getDeletedBy()
    {
        return deletedBy;
    }

    /**
     * Sets the value of deletedBy.
     * @param deletedBy The value to assign to deletedBy.
     */
    @Override
    public void setDeletedBy(Integer deletedBy)
    {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }
    /** 
     * Check for null rather than zero.
     */
    public boolean deletedByHasBeenSet()
    {
        return this.deletedByHasBeenSet;
    }                                  
    
    /**
     * Returns the value of deletedDate.
     */
    @Override
    public java.util.Date getDeletedDate()
    {
        return deletedDate;
    }

    /**
     * Sets the value of deletedDate.
     * @param deletedDate The value to assign to deletedDate.
     */
    @Override
    public void setDeletedDate(java.util.Date deletedDate)
    {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }
    /** 
     * Check for null rather than zero.
     */
    public boolean deletedDateHasBeenSet()
    {
        return this.deletedDateHasBeenSet;
    }                                  
    
    /**
     * Creates a formated String from the property of this object.
     */
    @Override
    public String toString()
    {
        // Null properties print as "null". primaryKey and the HasBeenSet flags are left out.
        StringBuffer buffer = new StringBuffer("{");

        buffer.append( "groupId=" + getGroupId() );
        buffer.append( " " ).append( "commentTypeId=" + getCommentTypeId() );
        buffer.append( " " ).append( "lineData=" + getLineData() );
        buffer.append( " " ).append( "createdBy=" + getCreatedBy() );
        buffer.append( " " ).append( "createdDate=" + getCreatedDate() );
        buffer.append( " " ).append( "createdTime=" + getCreatedTime() );
        buffer.append( " " ).append( "recordId=" + getRecordId() );
        buffer.append( " " ).append( "updatedBy=" + getUpdatedBy() );
        buffer.append( " " ).append( "updatedDate=" + getUpdatedDate() );
        buffer.append( " " ).append( "deleted=" + getDeleted() );
        buffer.append( " " ).append( "deletedBy=" + getDeletedBy() );
        buffer.append( " " ).append( "deletedDate=" + getDeletedDate() );

        buffer.append( '}' );
        
        return buffer.toString();
    }



    /** True once the record id has been set. */
    protected boolean hasIdentity()
    {
        // Turns true on any setRecordId or setPrimaryKey call, even with null, and always after
        // either non-default constructor. Only the no-argument constructor leaves it false.
        return recordIdHasBeenSet;
    }

    /** Compares all the fields of this object. */
    public boolean isIdentical(Object other)
    {
        // Gives the same result as equals for AccountCommentValue arguments: it compares all
        // twelve fields, null matches only null, and primaryKey and the flags are ignored.
        if (other instanceof AccountCommentValue == false)
        {
            return false;
        }
        AccountCommentValue that = (AccountCommentValue) other;
        boolean result = true;
        if ( this.groupId == null )
        {
            result = result && (that.groupId == null);
        }
        else
        {
            result = result && (this.groupId.equals( that.groupId ));
        }
        if ( this.commentTypeId == null )
        {
            result = result && (that.commentTypeId == null);
        }
        else
        {
            result = result && (this.commentTypeId.equals( that.commentTypeId ));
        }
        if ( this.lineData == null )
        {
            result = result && (that.lineData == null);
        }
        else
        {
            result = result && (this.lineData.equals( that.lineData ));
        }
        if ( this.createdBy == null )
        {
            result = result && (that.createdBy == null);
        }
        else
        {
            result = result && (this.createdBy.equals( that.createdBy ));
        }
        if ( this.createdDate == null )
        {
            result = result && (that.createdDate == null);
        }
        else
        {
            result = result && (this.createdDate.equals( that.createdDate ));
        }
        if ( this.createdTime == null )
        {
            result = result && (that.createdTime == null);
        }
        else
        {
            result = result && (this.createdTime.equals( that.createdTime ));
        }
        if ( this.recordId == null )
        {
            result = result && (that.recordId == null);
        }
        else
        {
            result = result && (this.recordId.equals( that.recordId ));
        }
        if ( this.updatedBy == null )
        {
            result = result && (that.updatedBy == null);
        }
        else
        {
            result = result && (this.updatedBy.equals( that.updatedBy ));
        }
        if ( this.updatedDate == null )
        {
            result = result && (that.updatedDate == null);
        }
        else
        {
            result = result && (this.updatedDate.equals( that.updatedDate ));
        }
        if ( this.deleted == null )
        {
            result = result && (that.deleted == null);
        }
        else
        {
            result = result && (this.deleted.equals( that.deleted ));
        }
        if ( this.deletedBy == null )
        {
            result = result && (that.deletedBy == null);
        }
        else
        {
            result = result && (this.deletedBy.equals( that.deletedBy ));
        }
        if ( this.deletedDate == null )
        {
            result = result && (that.deletedDate == null);
        }
        else
        {
            result = result && (this.deletedDate.equals( that.deletedDate ));
        }
        return result;
    }

    @Override
    public boolean equals(Object other)
    {
        // Objects of any other type, and null, are never equal. The cast routes the call to the
        // typed overload below.
        if ( ! (other instanceof AccountCommentValue) ) return false;
        return this.equals( (AccountCommentValue) other );
    }

    /** Compares all the fields of this object. */
    public boolean equals(AccountCommentValue that)
    {
        // Shortcut for the same reference. A null argument gives false rather than throwing.
        if ( this == that )
        {
            return true;
        }
        if ( null == that )
        {
            return false;
        }

        // A field counts as equal when both references are the same, or both are non-null and
        // equal. One null against a non-null makes the result false. primaryKey and the HasBeenSet
        // flags are not compared, so objects that differ only in which properties were set are
        // still equal.
        boolean lPKequal = true;

        if ( !(this.groupId == that.groupId) )
        {
            if ((this.groupId == null) || (that.groupId == null))
            {
                lPKequal &= false;
            }
            else
            {
                lPKequal &= this.groupId.equals( that.groupId );
            } 
        }
        if ( !(this.commentTypeId == that.commentTypeId) )
        {
            if ((this.commentTypeId == null) || (that.commentTypeId == null))
            {
                lPKequal &= false;
            }
            else
            {
                lPKequal &= this.commentTypeId.equals( that.commentTypeId );
            } 
        }
        if ( !(this.lineData == that.lineData) )
        {
            if ((this.lineData == null) || (that.lineData == null))
            {
                lPKequal &= false;
            }
            else
            {
                lPKequal &= this.lineData.equals( that.lineData );
            } 
        }
        if ( !(this.createdBy == that.createdBy) )
        {
            if ((this.createdBy == null) || (that.createdBy == null))
            {
                lPKequal &= false;
            }
            else
            {
                lPKequal &= this.createdBy.equals( that.createdBy );
            } 
        }
        if ( !(this.createdDate == that.createdDate) )
        {
            if ((this.createdDate == null) || (that.createdDate == null))
            {
                lPKequal &= false;
            }
            else
            {
                lPKequal &= this.createdDate.equals( that.createdDate );
            } 
        }
        if ( !(this.createdTime == that.createdTime) )
        {
            if ((this.createdTime == null) || (that.createdTime == null))
            {
                lPKequal &= false;
            }
            else
            {
                lPKequal &= this.createdTime.equals( that.createdTime );
            } 
        }
        if ( !(this.recordId == that.recordId) )
        {
            if ((this.recordId == null) || (that.recordId == null))
            {
                lPKequal &= false;
            }
            else
            {
                lPKequal &= this.recordId.equals( that.recordId );
            } 
        }
        if ( !(this.updatedBy == that.updatedBy) )
        {
            if ((this.updatedBy == null) || (that.updatedBy == null))
            {
                lPKequal &= false;
            }
            else
            {
                lPKequal &= this.updatedBy.equals( that.updatedBy );
            } 
        }
        if ( !(this.updatedDate == that.updatedDate) )
        {
            if ((this.updatedDate == null) || (that.updatedDate == null))
            {
                lPKequal &= false;
            }
            else
            {
                lPKequal &= this.updatedDate.equals( that.updatedDate );
            } 
        }
        if ( !(this.deleted == that.deleted) )
        {
            if ((this.deleted == null) || (that.deleted == null))
            {
                lPKequal &= false;
            }
            else
            {
                lPKequal &= this.deleted.equals( that.deleted );
            } 
        }
        if ( !(this.deletedBy == that.deletedBy) )
        {
            if ((this.deletedBy == null) || (that.deletedBy == null))
            {
                lPKequal &= false;
            }
            else
            {
                lPKequal &= this.deletedBy.equals( that.deletedBy );
            } 
        }
        if ( !(this.deletedDate == that.deletedDate) )
        {
            if ((this.deletedDate == null) || (that.deletedDate == null))
            {
                lPKequal &= false;
            }
            else
            {
                lPKequal &= this.deletedDate.equals( that.deletedDate );
            } 
        }
        return lPKequal;
    }

    /** Makes a shallow copy. */
    @Override
    public Object clone() 
        throws CloneNotSupportedException
    {
        AccountCommentValue other = (AccountCommentValue) super.clone(); 
        return other;
    }

    /** Read Only access bean */
    public ReadOnlyAccountCommentValue getReadOnlyAccountCommentValue()
    {
        // Returns a new view on each call. The view reads this object's fields live, so later
        // setter calls show through it. Views over equal objects are equal to each other.
        return new ReadOnlyAccountCommentValue();
    }                 

    @Override
    public int hashCode()
    {
        // Uses exactly the fields equals compares, with null counting as 0, so equal objects hash
        // alike. Example: groupId 5 and commentTypeId null give 17*37+5 = 634, then 634*37+0 =
        // 23458. Later steps may overflow int, which only wraps. Every field feeds the hash, so
        // changing a property of an object held in a HashSet or used as a HashMap key loses it
        // there.
        int result = 17;
        result = 37*result + ((this.groupId != null) ? this.groupId.hashCode() : 0);
        result = 37*result + ((this.commentTypeId != null) ? this.commentTypeId.hashCode() : 0);
        result = 37*result + ((this.lineData != null) ? this.lineData.hashCode() : 0);
        result = 37*result + ((this.createdBy != null) ? this.createdBy.hashCode() : 0);
        result = 37*result + ((this.createdDate != null) ? this.createdDate.hashCode() : 0);
        result = 37*result + ((this.createdTime != null) ? this.createdTime.hashCode() : 0);
        result = 37*result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
        result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
        result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
        result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
        result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
        result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
        return result;
    }

    /**
     * Overloads are chosen by the argument's static type. A value declared as Set gets the Set
     * versions, and one declared as Collection gets these. The synchronized wrapper is backed by
     * c, so changes made directly to c still appear through it.
     */
    private static Collection wrapCollection(Collection c)
    {
        return Collections.synchronizedCollection( c );
    }

    private static Set wrapCollection(Set c)
    {
        return Collections.synchronizedSet( c );
    }

    /**
     * The unmodifiable view is backed by c. Changes made directly to c remain visible through it.
     */
    private static Collection wrapReadOnly(Collection c)
    {
        return Collections.unmodifiableCollection( c );
    }

    private static Set wrapReadOnly(Set c)
    {
        return Collections.unmodifiableSet( c );
    }


    /**
     * A non-static inner class holds a reference to its AccountCommentValue, so serializing a view
     * also serializes that object.
     */
    private final class ReadOnlyAccountCommentValue
        implements Cloneable, Serializable
    {
        private AccountCommentValue underlying()
        {
            return AccountCommentValue.this;
        }

        /**
         * Returns the value of groupId.
         */
        public Integer getGroupId()
        {
            return underlying().groupId;
        }
        /**
         * Returns the value of commentTypeId.
         */
        public Integer getCommentTypeId()
        {
            return underlying().commentTypeId;
        }
        /**
         * Returns the value of lineData.
         */
        public String getLineData()
        {
            return underlying().lineData;
        }
        /**
         * Returns the value of createdBy.
         */
        public String getCreatedBy()
        {
            return underlying().createdBy;
        }
        /**
         * Returns the value of createdDate.
         */
        public Date getCreatedDate()
        {
            return underlying().createdDate;
        }
        /**
         * Returns the value of createdTime.
         */
        public Time getCreatedTime()
        {
            return underlying().createdTime;
        }
        /**
         * Returns the value of recordId.
         */
        public Integer getRecordId()
        {
            return underlying().recordId;
        }
        /**
         * Returns the value of updatedBy.
         */
        public Integer getUpdatedBy()
        {
            return underlying().updatedBy;
        }
        /**
         * Returns the value of updatedDate.
         */
        public java.util.Date getUpdatedDate()
        {
            return underlying().updatedDate;
        }
        /**
         * Returns the value of deleted.
         */
        public Boolean getDeleted()
        {
            return underlying().deleted;
        }
        /**
         * Returns the value of deletedBy.
         */
        public Integer getDeletedBy()
        {
            return underlying().deletedBy;
        }
        /**
         * Returns the value of deletedDate.
         */
        public java.util.Date getDeletedDate()
        {
            return underlying().deletedDate;
        }

        @Override
        public int hashCode()
        {
            // Derived from the wrapped object's hash, so views over equal objects hash alike,
            // matching the equals methods below.
            return 101 * underlying().hashCode();
        }

        @Override
        public boolean equals(Object other)
        {
            // A view is never equal to an AccountCommentValue itself, only to another view.
            if ( other instanceof ReadOnlyAccountCommentValue )
            {
                return equals( (ReadOnlyAccountCommentValue) other );
            }
            return false;
        }

        public boolean equals(ReadOnlyAccountCommentValue other)
        {
            if (null == other) return false;

            return this.underlying().equals( other.underlying() ); 
        }

    }

}
