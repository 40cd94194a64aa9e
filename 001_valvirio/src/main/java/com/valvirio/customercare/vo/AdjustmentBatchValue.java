/*
 * Carries one adjustment batch record as eleven nullable fields, each paired with a flag that
 * turns true once a setter or any constructor except the no-argument one writes it, even when the
 * value written is null. The Integer primaryKey mirrors batchId: setBatchId and setPrimaryKey each
 * update both, so the two stay equal whichever one a caller uses. equals and hashCode cover the
 * same eleven fields in the same order and ignore the flags and primaryKey, so equal objects hash
 * alike. getReadOnlyAdjustmentBatchValue hands out a getter-only inner view that reads this
 * object's fields live rather than a snapshot.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Value object holding the data of an adjustment batch.
 */

public class AdjustmentBatchValue
       extends AbstractAdjustmentBatchValue
       implements Serializable, Cloneable
{

//************************************************************************
// PRIVATE INSTANCE VARIABLES 
//************************************************************************

   private Integer batchId;
   /**
    * Each ...HasBeenSet flag starts false and is only ever assigned true; nothing clears it, so it
    * records that the field was written at some point, not that it holds a non-null value.
    */
   private boolean batchIdHasBeenSet = false;

   private String description;
   private boolean descriptionHasBeenSet = false;

   private Date date;
   private boolean dateHasBeenSet = false;

   private String status;
   private boolean statusHasBeenSet = false;

   private Date postDate;
   private boolean postDateHasBeenSet = false;

   private String username;
   private boolean usernameHasBeenSet = false;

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
    * Kept equal to batchId by every constructor and by setBatchId and setPrimaryKey; it has no
    * flag of its own, and hasIdentity looks at batchIdHasBeenSet instead.
    */
   private Integer primaryKey;

//************************************************************************
// CONSTRUCTOR 
//************************************************************************

   public AdjustmentBatchValue()
   {
   }
   
   /**
    * Routes every argument through its setter, so all eleven flags end true even for null
    * arguments, e.g. passing null as p_batchId still gives batchIdHasBeenSet() == true and
    * hasIdentity() == true.
    */
   public AdjustmentBatchValue(
      Integer p_batchId,
      String p_description,
      Date p_date,
      String p_status,
      Date p_postDate,
      String p_username,
      Integer p_updatedBy,
      Date p_updatedDate,
      Boolean p_deleted,
      Integer p_deletedBy,
      Date p_deletedDate)
   {
      setBatchId(p_batchId);
      setDescription(p_description);
      setDate(p_date);
      setStatus(p_status);
      setPostDate(p_postDate);
      setUsername(p_username);
      setUpdatedBy(p_updatedBy);
      setUpdatedDate(p_updatedDate);
      setDeleted(p_deleted);
      setDeletedBy(p_deletedBy);
      setDeletedDate(p_deletedDate);
      // setBatchId above already stored the same id in primaryKey, so this assignment leaves it
      // unchanged.
      primaryKey = getBatchId();
   }

//************************************************************************
// COPY CONSTRUCTOR 
//************************************************************************

   public AdjustmentBatchValue(AdjustmentBatchValue otherValue)
   {
      // Reads the other object's fields directly and marks every flag true whatever the other
      // object's flags were, so a copy of a default-constructed value reports all fields set while
      // holding only nulls; the Date fields are copied as references, so both objects point at the
      // same Date instances, and a null argument throws NullPointerException here.
      this.batchId = otherValue.batchId;
      batchIdHasBeenSet = true;

      this.description = otherValue.description;
      descriptionHasBeenSet = true;

      this.date = otherValue.date;
      dateHasBeenSet = true;

      this.status = otherValue.status;
      statusHasBeenSet = true;

      this.postDate = otherValue.postDate;
      postDateHasBeenSet = true;

      this.username = otherValue.username;
      usernameHasBeenSet = true;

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

      // Taken from the copied batchId rather than from otherValue.primaryKey; the two are kept
      // equal, so the result is the same.
      primaryKey = getBatchId();
   }


    public Integer getPrimaryKey()
    {
        return primaryKey;
    }

    /**
     * Stores the key and then calls setBatchId with it, which also sets batchIdHasBeenSet and
     * writes primaryKey a second time with the same value; passing null therefore still makes
     * hasIdentity return true.
     */
    public void setPrimaryKey(Integer primaryKey)
    {
        this.primaryKey = primaryKey;
					setBatchId(primaryKey);
    }


    
   public Integer getBatchId()
   {
      return batchId;
   }

   /**
    * Also writes primaryKey, so callers that only use setBatchId still see getPrimaryKey return
    * the same id.
    */
   public void setBatchId(Integer batchId)
   {
      this.batchId = batchId;
      this.batchIdHasBeenSet = true;
			this.primaryKey = batchId;
   }
   public boolean batchIdHasBeenSet()
   {
      return batchIdHasBeenSet;
   }


    
   public String getDescription()
   {
      return description;
   }

   public void setDescription(String description)
   {
      this.description = description;
      this.descriptionHasBeenSet = true;
   }
   public boolean descriptionHasBeenSet()
   {
      return descriptionHasBeenSet;
   }


    
   public Date getDate()
   {
      return date;
   }

   public void setDate(Date date)
   {
      this.date = date;
      this.dateHasBeenSet = true;
   }
   public boolean dateHasBeenSet()
   {
      return dateHasBeenSet;
   }


    
   public String getStatus()
   {
      return status;
   }

   public void setStatus(String status)
   {
      this.status = status;
      this.statusHasBeenSet = true;
   }
   public boolean statusHasBeenSet()
   {
      return statusHasBeenSet;
   }


    
   public Date getPostDate()
   {
      return postDate;
   }

   public void setPostDate(Date postDate)
   {
      this.postDate = postDate;
      this.postDateHasBeenSet = true;
   }
   public boolean postDateHasBeenSet()
   {
      return postDateHasBeenSet;
   }


    
   public String getUsername()
   {
      return username;
   }

   public void setUsername(String username)
   {
      this.username = username;
      this.usernameHasBeenSet = true;
   }
   public boolean usernameHasBeenSet()
   {
      return usernameHasBeenSet;
   }

    
   public Integer getUpdatedBy()
   {
      return updatedBy;
   }

   public void setUpdatedBy(Integer updatedBy)
   {
      this.updatedBy = updatedBy;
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

   public void setUpdatedDate(Date updatedDate)
   {
      this.updatedDate = updatedDate;
      this.updatedDateHasBeenSet = true;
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
      this.deleted = deleted;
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

   public void setDeletedBy(Integer deletedBy)
   {
      this.deletedBy = deletedBy;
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

   public void setDeletedDate(Date deletedDate)
   {
      this.deletedDate = deletedDate;
      this.deletedDateHasBeenSet = true;
   }
   public boolean deletedDateHasBeenSet()
   {
      return deletedDateHasBeenSet;
   }

    

    /**
     * Builds one brace-wrapped line of name=value pairs separated by single spaces; null fields
     * print as the text null and dates use Date.toString, e.g. a fresh object gives {batchId=null
     * description=null ... deletedDate=null}.
     */
    public String toString()
    {
        StringBuffer str = new StringBuffer("{");
        str.append("batchId=" + getBatchId() + " " +
            "description=" + getDescription() + " " +
            "date=" + getDate() + " " +
            "status=" + getStatus() + " " +
            "postDate=" + getPostDate() + " " +
            "username=" + getUsername() + " " +
            "updatedBy=" + getUpdatedBy() + " " +
            "updatedDate=" + getUpdatedDate() + " " +
            "deleted=" + getDeleted() + " " +
            "deletedBy=" + getDeletedBy() + " " +
            "deletedDate=" + getDeletedDate());
        str.append('}');
        return(str.toString());
    }

   /**
    * Decides from batchIdHasBeenSet alone, so a value counts as having identity once setBatchId,
    * setPrimaryKey or any constructor except the no-argument one has run, even if the id written
    * was null.
    */
   protected boolean hasIdentity()
   {
      return
         batchIdHasBeenSet;
   }

   /**
    * Compares all eleven fields null-safely: two nulls match and a null never matches a non-null.
    * Flags and primaryKey play no part, and anything that is not an AdjustmentBatchValue, null
    * included, gives false, so over these fields it reaches the same answer as
    * equals(AdjustmentBatchValue).
    */
   public boolean isIdentical(Object other)
   {
      if (other instanceof AdjustmentBatchValue)
      {
         AdjustmentBatchValue that = (AdjustmentBatchValue) other;
         // Every comparison below is ANDed into this, so after the first mismatch the result stays
         // false while the remaining null checks still run.
         boolean lEquals = true;
         
         if(this.batchId == null)
         {
            lEquals = lEquals && (that.batchId == null);
         }
         else
         {
            lEquals = lEquals && (this.batchId.equals( that.batchId ));
         }
         
         if(this.description == null)
         {
            lEquals = lEquals && (that.description == null);
         }
         else
         {
            lEquals = lEquals && (this.description.equals( that.description ));
         }
         
         if(this.date == null)
         {
            lEquals = lEquals && (that.date == null);
         }
         else
         {
            lEquals = lEquals && (this.date.equals( that.date ));
         }
         
         if(this.status == null)
         {
            lEquals = lEquals && (that.status == null);
         }
         else
         {
            lEquals = lEquals && (this.status.equals( that.status ));
         }
         
         if(this.postDate == null)
         {
            lEquals = lEquals && (that.postDate == null);
         }
         else
         {
            lEquals = lEquals && (this.postDate.equals( that.postDate ));
         }
         
         if(this.username == null)
         {
            lEquals = lEquals && (that.username == null);
         }
         else
         {
            lEquals = lEquals && (this.username.equals( that.username ));
         }
         
         if(this.updatedBy == null)
         {
            lEquals = lEquals && (that.updatedBy == null);
         }
         else
         {
            lEquals = lEquals && (this.updatedBy.equals( that.updatedBy ));
         }
         
         if(this.updatedDate == null)
         {
            lEquals = lEquals && (that.updatedDate == null);
         }
         else
         {
            lEquals = lEquals && (this.updatedDate.equals( that.updatedDate ));
         }
         
         if(this.deleted == null)
         {
            lEquals = lEquals && (that.deleted == null);
         }
         else
         {
            lEquals = lEquals && (this.deleted.equals( that.deleted ));
         }
         
         if(this.deletedBy == null)
         {
            lEquals = lEquals && (that.deletedBy == null);
         }
         else
         {
            lEquals = lEquals && (this.deletedBy.equals( that.deletedBy ));
         }
         
         if(this.deletedDate == null)
         {
            lEquals = lEquals && (that.deletedDate == null);
         }
         else
         {
            lEquals = lEquals && (this.deletedDate.equals( that.deletedDate ));
         }
          return lEquals;
      }
      return false;
   }

   
   /**
    * null fails the instanceof test, so equals(null) returns false here without reaching the typed
    * overload.
    */
   public boolean equals(Object other)
   {
      if (! (other instanceof AdjustmentBatchValue))
      {
         return false;
      }
      return this.equals( (AdjustmentBatchValue)other );
   }

   /**
    * Short-circuits on the same reference, then walks the fields in declaration order and returns
    * false at the first one that differs.
    */
   public boolean equals(AdjustmentBatchValue that)
   {
      if (this == that)
      {
         return true;
      }
      if (null == that)
      {
         return false;
      }
      // The != test compares references, so two nulls or one shared instance skip the check;
      // otherwise a null on one side is a mismatch, and two distinct non-null values fall back to
      // equals, e.g. two separately created Integer objects both holding 7 compare equal.
      if(this.batchId != that.batchId)
      {
         if(this.batchId == null || that.batchId == null)
         {
            return false;
         }
         if(!this.batchId.equals( that.batchId ))
         {
            return false;
         }
      }
      if(this.description != that.description)
      {
         if(this.description == null || that.description == null)
         {
            return false;
         }
         if(!this.description.equals( that.description ))
         {
            return false;
         }
      }
      if(this.date != that.date)
      {
         if(this.date == null || that.date == null)
         {
            return false;
         }
         if(!this.date.equals( that.date ))
         {
            return false;
         }
      }
      if(this.status != that.status)
      {
         if(this.status == null || that.status == null)
         {
            return false;
         }
         if(!this.status.equals( that.status ))
         {
            return false;
         }
      }
      if(this.postDate != that.postDate)
      {
         if(this.postDate == null || that.postDate == null)
         {
            return false;
         }
         if(!this.postDate.equals( that.postDate ))
         {
            return false;
         }
      }
      if(this.username != that.username)
      {
         if(this.username == null || that.username == null)
         {
            return false;
         }
         if(!this.username.equals( that.username ))
         {
            return false;
         }
      }
      if(this.updatedBy != that.updatedBy)
      {
         if(this.updatedBy == null || that.updatedBy == null)
         {
            return false;
         }
         if(!this.updatedBy.equals( that.updatedBy ))
         {
            return false;
         }
      }
      if(this.updatedDate != that.updatedDate)
      {
         if(this.updatedDate == null || that.updatedDate == null)
         {
            return false;
         }
         if(!this.updatedDate.equals( that.updatedDate ))
         {
            return false;
         }
      }
      if(this.deleted != that.deleted)
      {
         if(this.deleted == null || that.deleted == null)
         {
            return false;
         }
         if(!this.deleted.equals( that.deleted ))
         {
            return false;
         }
      }
      if(this.deletedBy != that.deletedBy)
      {
         if(this.deletedBy == null || that.deletedBy == null)
         {
            return false;
         }
         if(!this.deletedBy.equals( that.deletedBy ))
         {
            return false;
         }
      }
      if(this.deletedDate != that.deletedDate)
      {
         if(this.deletedDate == null || that.deletedDate == null)
         {
            return false;
         }
         if(!this.deletedDate.equals( that.deletedDate ))
         {
            return false;
         }
      }

      // Reached only when all eleven fields matched; flags are not compared, so a
      // default-constructed object and one built by the full constructor with all-null arguments
      // are equal although only the second has its flags set.
      return true;
   }
    /**
     * Adds nothing after super.clone: no field is rebuilt or reset, so flags, primaryKey and field
     * references come over as super.clone leaves them.
     */
    public Object clone() throws CloneNotSupportedException
    {
        AdjustmentBatchValue other = (AdjustmentBatchValue) super.clone();
        return other;
    }
   
    /**
     * Creates a new view on each call; views of the same object compare equal through the inner
     * equals, and later setter calls on this object show through every view because the views read
     * its fields directly.
     */
    public ReadOnlyAdjustmentBatchValue getReadOnlyAdjustmentBatchValue()
    {
        return new ReadOnlyAdjustmentBatchValue();
    }

    /**
     * Non-static, so each view holds its enclosing value and has no fields of its own; it offers
     * the eleven getters but no setters and no flag queries.
     */
    private final class ReadOnlyAdjustmentBatchValue implements Cloneable, Serializable
    {
        private AdjustmentBatchValue underlying()
        {
           return AdjustmentBatchValue.this;
        }

        public Integer getBatchId()
        {
           return underlying().batchId;
        }

        public String getDescription()
        {
           return underlying().description;
        }

        public Date getDate()
        {
           return underlying().date;
        }

        public String getStatus()
        {
           return underlying().status;
        }

        public Date getPostDate()
        {
           return underlying().postDate;
        }

        public String getUsername()
        {
           return underlying().username;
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




        /**
         * Scales the enclosing object's hash by 101, so views of equal objects hash alike, as
         * their equals requires; e.g. an enclosing hash of 634 gives 63400.
         */
        public int hashCode() 
        {
            return  101 * underlying().hashCode();
        }

       /**
        * Accepts only other views; comparing a view with a plain AdjustmentBatchValue gives false,
        * even when that value is the view's own source.
        */
       public boolean equals(Object o)
       {
          if(o instanceof ReadOnlyAdjustmentBatchValue)
          {
             return equals((ReadOnlyAdjustmentBatchValue)o);
          }
          return false;
       }


        /**
         * Two views are equal when their enclosing values are equal by the typed equals, so views
         * of two distinct but equal values match too.
         */
        public boolean equals(ReadOnlyAdjustmentBatchValue that)
        {
            if (null == that) 
            {
                return false;
            }
            return this.underlying().equals( that.underlying());
        }

    }

    /**
     * Seeds with 17 and, for each of the eleven fields equals checks, in the same order,
     * multiplies by 37 and adds the field's hash, null counting 0, so equal objects hash equal;
     * int arithmetic wraps silently on overflow. Example: with batchId 5 the first step gives
     * 37*17 + 5 = 634, and each later field multiplies that by 37 before adding its own hash.
     */
    public int hashCode() 
    {
        int result = 17;
        result = 37*result + ((this.batchId != null) ? this.batchId.hashCode() : 0);
        result = 37*result + ((this.description != null) ? this.description.hashCode() : 0);
        result = 37*result + ((this.date != null) ? this.date.hashCode() : 0);
        result = 37*result + ((this.status != null) ? this.status.hashCode() : 0);
        result = 37*result + ((this.postDate != null) ? this.postDate.hashCode() : 0);
        result = 37*result + ((this.username != null) ? this.username.hashCode() : 0);
        result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
        result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
        result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
        result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
        result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
        return result;
    }


    private static Collection wrapCollection( Collection input )
    { 
         return Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection( Set input )
    { 
         return Collections.synchronizedSet(input);
    }


    private static Collection wrapReadOnly( Collection input )
    { 
         return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly( Set input )
    { 
         return Collections.unmodifiableSet(input);
    }

}
