/*
 * Holds a link between a parent and a child, each given by a type string and an Integer id, plus
 * five audit fields, as a mutable value that keeps a LinkCPK key in step with the four key fields.
 * Each key setter stores its value, raises a has-been-set flag and writes the same value into the
 * current key object, so a key must exist before any key setter runs. The constructors and
 * setPrimaryKey order their steps around that rule. equals and hashCode cover all nine fields but
 * neither the flags nor the key object, while isIdentical looks only at the audit fields. A
 * private inner class gives a getter-only view that reads this same instance.
 */
package com.valvirio.inventory.vo;

import com.valvirio.inventory.pk.LinkCPK;
import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.io.Serializable;
import java.util.Date;

/**
 * Data values for the LinkEJB
 */
public class LinkValue extends AbstractAuditedEJBEntityValue implements Serializable, Cloneable
{
   /** The primary key of this bean. */
   private LinkCPK primaryKey;

   
      /**
       * Key field: it is mirrored into primaryKey by its setter, and it takes part in equals,
       * hashCode and the key rebuilt by the copy constructor and clone.
       */
      private String parentType;
	/**
	 * Each flag turns true on any setter call, a null argument included, and no shown code resets
	 * it to false, so it records that a value was set, not that the value is non-null.
	 */
	private boolean parentTypeHasBeenSet = false;
   
      private Integer parentId;
	private boolean parentIdHasBeenSet = false;
   
      private String childType;
	private boolean childTypeHasBeenSet = false;
   
      private Integer childId;
	private boolean childIdHasBeenSet = false;
   
      /**
       * The audit fields from here on are not part of the key: their setters only store the value
       * and raise the flag.
       */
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
   
   /** Constructs an empty LinkValue. */
   public LinkValue()
   {
		// Creating the key here lets later key setter calls write through to it instead of failing
		// on a null key.
		this.primaryKey = new LinkCPK();
   }


   /**
    * Constructs a LinkValue with the provided values.
    */
   public LinkValue(String parentType, Integer parentId, String childType, Integer childId, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate)
   {
      // the key setters below write through to the primary key
      this.primaryKey = new LinkCPK();
   
      setParentType(parentType);
      setParentId(parentId);
      setChildType(childType);
      setChildId(childId);
      setUpdatedBy(updatedBy);
      setUpdatedDate(updatedDate);
      setDeleted(deleted);
      setDeletedBy(deletedBy);
      setDeletedDate(deletedDate);

		// The key that the setters filled is discarded and replaced by a fresh LinkCPK built from
		// the same four values.
		this.primaryKey = new LinkCPK(getParentType(), getParentId(), getChildType(), getChildId());
   }


   /**
    * Constructs a LinkValue from another one (copy constructor)
    */
   public LinkValue(LinkValue otherValue)
   {
      // Fields are assigned directly rather than through the setters because primaryKey is still
      // null at this point, and a key setter would dereference it. Every flag is set to true
      // whatever the source's flags were, so the copy always has identity.
      parentType = otherValue.parentType;
      parentTypeHasBeenSet = true;
      parentId = otherValue.parentId;
      parentIdHasBeenSet = true;
      childType = otherValue.childType;
      childTypeHasBeenSet = true;
      childId = otherValue.childId;
      childIdHasBeenSet = true;
      updatedBy = otherValue.updatedBy;
      updatedByHasBeenSet = true;
      updatedDate = otherValue.updatedDate;
      updatedDateHasBeenSet = true;
      deleted = otherValue.deleted;
      deletedHasBeenSet = true;
      deletedBy = otherValue.deletedBy;
      deletedByHasBeenSet = true;
      deletedDate = otherValue.deletedDate;
      deletedDateHasBeenSet = true;

		this.primaryKey = new LinkCPK(getParentType(), getParentId(), getChildType(), getChildId());
   }
   
   /** Returns the primary key of this object. */
   public LinkCPK getPrimaryKey()
   {
      return this.primaryKey;
   }

   /** 
    * Sets the primary key of this object.
    *
    * <p>All of the attributes of a primary key class are set to the
    * corresponding value in this object.
    */
   public void setPrimaryKey(LinkCPK pk)
   {
      // The key is stored first so the setters below write through to pk itself, putting pk's own
      // values back into it. A null pk is stored before the read of pk.parentType throws a
      // NullPointerException, which leaves this object with a null key.
      this.primaryKey = pk;

		setParentType(pk.parentType);
		setParentId(pk.parentId);
		setChildType(pk.childType);
		setChildId(pk.childId);
   }


   
   public String getParentType()
   {
      return parentType;
   }
   

   public void setParentType(String parentType)
   {
      this.parentType = parentType;
      this.parentTypeHasBeenSet = true;
      // This write needs a non-null primaryKey; each constructor provides one before it calls a
      // setter, and the copy constructor avoids the setters.
      this.primaryKey.setParentType(parentType);
   }

   public boolean parentTypeHasBeenSet()
   {
      return parentTypeHasBeenSet;
   }
   
   public Integer getParentId()
   {
      return parentId;
   }
   

   public void setParentId(Integer parentId)
   {
      this.parentId = parentId;
      this.parentIdHasBeenSet = true;
      this.primaryKey.setParentId(parentId);
   }

   public boolean parentIdHasBeenSet()
   {
      return parentIdHasBeenSet;
   }
   
   public String getChildType()
   {
      return childType;
   }
   

   public void setChildType(String childType)
   {
      this.childType = childType;
      this.childTypeHasBeenSet = true;
      this.primaryKey.setChildType(childType);
   }

   public boolean childTypeHasBeenSet()
   {
      return childTypeHasBeenSet;
   }
   
   public Integer getChildId()
   {
      return childId;
   }
   

   public void setChildId(Integer childId)
   {
      this.childId = childId;
      this.childIdHasBeenSet = true;
      this.primaryKey.setChildId(childId);
   }

   public boolean childIdHasBeenSet()
   {
      return childIdHasBeenSet;
   }
   
   /**
    * Get the id of the user that last updated this object.
    */
   @Override
   public Integer getUpdatedBy()
   {
      return updatedBy;
   }
   
   /**
    * Set the id of the user that last updated this object
    */
   @Override
   public void setUpdatedBy(Integer updatedBy)
   {
      // Unlike the key setters, this does not touch primaryKey.
      this.updatedBy = updatedBy;
      this.updatedByHasBeenSet = true;
   }
   public boolean updatedByHasBeenSet()
   {
      return updatedByHasBeenSet;
   }

   
   
   /**
    * Get the time that this object was last updated.
    */
   @Override
   public Date getUpdatedDate()
   {
      return updatedDate;
   }
   
   /**
    * Set the date that this object was last updated
    */
   @Override
   public void setUpdatedDate(Date updatedDate)
   {
      this.updatedDate = updatedDate;
      this.updatedDateHasBeenSet = true;
   }
   public boolean updatedDateHasBeenSet()
   {
      return updatedDateHasBeenSet;
   }

   
   
   /**
    * Has this object been marked as deleted?
    */
   @Override
   public Boolean getDeleted()
   {
      return deleted;
   }
   
   /**
    * Mark this object as deleted
    */
   @Override
   public void setDeleted(Boolean deleted)
   {
      this.deleted = deleted;
      this.deletedHasBeenSet = true;
   }
   public boolean deletedHasBeenSet()
   {
      return deletedHasBeenSet;
   }

   
   
   /**
    * Get the id of the user that deleted this object
    */
   @Override
   public Integer getDeletedBy()
   {
      return deletedBy;
   }
   
   /**
    * Set the id of the user that deleted this object
    */
   @Override
   public void setDeletedBy(Integer deletedBy)
   {
      this.deletedBy = deletedBy;
      this.deletedByHasBeenSet = true;
   }
   public boolean deletedByHasBeenSet()
   {
      return deletedByHasBeenSet;
   }

   
   
   /**
    * Get the time that this object was deleted.
    */
   @Override
   public Date getDeletedDate()
   {
      return deletedDate;
   }
   
   /**
    * Set the date that this object was deleted
    */
   @Override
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
    * Creates a String representation of the object using the
    * format : property=value
    */
   @Override
  public String toString()
   {
      // String concatenation prints a null field as "null", so an empty value gives
      // "{parentType=null parentId=null ... deletedDate=null}", with no space before the closing
      // brace.
      StringBuffer sb = new StringBuffer("{");
   
         sb.append("parentType=" + getParentType() + " ");
         sb.append("parentId=" + getParentId() + " ");
         sb.append("childType=" + getChildType() + " ");
         sb.append("childId=" + getChildId() + " ");
         sb.append("updatedBy=" + getUpdatedBy() + " ");
         sb.append("updatedDate=" + getUpdatedDate() + " ");
         sb.append("deleted=" + getDeleted() + " ");
         sb.append("deletedBy=" + getDeletedBy() + " ");
         sb.append("deletedDate=" + getDeletedDate() + "");

      sb.append('}');
   
      return sb.toString();
   }

   /**
    * LinkValues have identity when all of the primary
    * key fields have values. 
    */
   protected boolean hasIdentity()
   {
      // Only the flags are checked, not the values: the full constructor yields identity even with
      // all-null arguments, while new LinkValue() followed by setParentType("x") alone does not,
      // since three key flags are still false.
      boolean ret = true;
      
      ret = ret && parentTypeHasBeenSet;
      
      ret = ret && parentIdHasBeenSet;
      
      ret = ret && childTypeHasBeenSet;
      
      ret = ret && childIdHasBeenSet;
      
      return ret;
   }

   /**
    * Compares only the five audit fields, so two values with different parents or children but the
    * same audit data return true; a null or non-LinkValue argument returns false.
    */
   public boolean isIdentical(Object other)
   {
      if (other instanceof LinkValue)
      {
         final LinkValue that = (LinkValue) other;
         boolean lEquals = true;
         // Each audit field counts as matching when both sides are null or when this side's equals
         // accepts the other side.
         if (this.updatedBy == null)
         {
            lEquals = lEquals && (that.updatedBy == null);
         }
         else
         {
            lEquals = lEquals && (this.updatedBy.equals( that.updatedBy ));
         }
         if (this.updatedDate == null)
         {
            lEquals = lEquals && (that.updatedDate == null);
         }
         else
         {
            lEquals = lEquals && (this.updatedDate.equals( that.updatedDate ));
         }
         if (this.deleted == null)
         {
            lEquals = lEquals && (that.deleted == null);
         }
         else
         {
            lEquals = lEquals && (this.deleted.equals( that.deleted ));
         }
         if (this.deletedBy == null)
         {
            lEquals = lEquals && (that.deletedBy == null);
         }
         else
         {
            lEquals = lEquals && (this.deletedBy.equals( that.deletedBy ));
         }
         if (this.deletedDate == null)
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

    @Override
    public boolean equals(Object other)
    {
        // A null argument fails the instanceof test, so it returns false before any field is read.
        if (! (other instanceof LinkValue))
        {
            return false;
        }

        // The cast makes Java pick the equals(LinkValue) overload below rather than call this
        // method again.
        return this.equals( (LinkValue) other );
    }

    public boolean equals( LinkValue that )
    {
        if (this == that)
        {
            return true;
        }

        if (null == that)
        {
            return false;
        }

        // The reference test comes first: the same object, or both null, counts as equal with no
        // further check. Different objects must both be non-null and pass equals, so two separate
        // Integer objects holding 1000 still match.
        if (this.parentType != that.parentType)
        {
            if (this.parentType == null || that.parentType == null)
            {
                return false;
            }

            if (!this.parentType.equals( that.parentType ))
            {
                return false;
            }
        }

        if (this.parentId != that.parentId)
        {
            if (this.parentId == null || that.parentId == null)
            {
                return false;
            }

            if (!this.parentId.equals( that.parentId ))
            {
                return false;
            }
        }

        if (this.childType != that.childType)
        {
            if (this.childType == null || that.childType == null)
            {
                return false;
            }

            if (!this.childType.equals( that.childType ))
            {
                return false;
            }
        }

        if (this.childId != that.childId)
        {
            if (this.childId == null || that.childId == null)
            {
                return false;
            }

            if (!this.childId.equals( that.childId ))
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

            if (!this.updatedBy.equals( that.updatedBy ))
            {
                return false;
            }
        }

        if (this.updatedDate != that.updatedDate)
        {
            if (this.updatedDate == null || that.updatedDate == null)
            {
                return false;
            }

            if (!this.updatedDate.equals( that.updatedDate ))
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

            if (!this.deleted.equals( that.deleted ))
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

            if (!this.deletedBy.equals( that.deletedBy ))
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

            if (!this.deletedDate.equals( that.deletedDate ))
            {
                return false;
            }
        }

        // The flags and primaryKey are not compared, so a copy-constructor result equals its
        // source even when the source's flags were false.
        return true;
    }

    /**
     * Clone the object.  The cloned object will be equal to
     * the source object.
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // Only primaryKey is reassigned after super.clone(), so the copy has its own key; its Date
        // fields are exactly what super.clone() leaves there.
        final LinkValue other = (LinkValue) super.clone();
        // The key is rebuilt from this object's four key fields, so the clone's key setters write
        // into a key object of its own.
        other.primaryKey = new LinkCPK(getParentType(), getParentId(), getChildType(), getChildId());

        return other;
    }

    /** 
     * Returns a read-only view of this value.
     */
    public ReadOnlyLinkValue getReadOnlyLinkValue()
    {
        // A new view object is made on each call; it copies nothing, so later setter calls on this
        // value show through it.
        return new ReadOnlyLinkValue();
    }

    /**
     * Returns a hashcode for this value, built from all of its fields.
     */
    @Override
    public int hashCode()
    {
        // The same nine fields as equals are hashed, so equal values give equal hash codes. With
        // every field null, each step only multiplies by 37: 17, then 629, then 23273, wrapping on
        // int overflow.
        int result = 17;

        result = 37 * result + ( this.parentType != null ? this.parentType.hashCode() : 0 );
        result = 37 * result + ( this.parentId != null ? this.parentId.hashCode() : 0 );
        result = 37 * result + ( this.childType != null ? this.childType.hashCode() : 0 );
        result = 37 * result + ( this.childId != null ? this.childId.hashCode() : 0 );
        result = 37 * result + ( this.updatedBy != null ? this.updatedBy.hashCode() : 0 );
        result = 37 * result + ( this.updatedDate != null ? this.updatedDate.hashCode() : 0 );
        result = 37 * result + ( this.deleted != null ? this.deleted.hashCode() : 0 );
        result = 37 * result + ( this.deletedBy != null ? this.deletedBy.hashCode() : 0 );
        result = 37 * result + ( this.deletedDate != null ? this.deletedDate.hashCode() : 0 );

        return result;
    }

      private static java.util.Collection wrapCollection( java.util.Collection input )
    {
        return java.util.Collections.synchronizedCollection( input );
    }

    private static java.util.Set wrapCollection( java.util.Set input )
    {
        return java.util.Collections.synchronizedSet( input );
    }

    private static java.util.Collection wrapReadOnly( java.util.Collection input )
    {
        return java.util.Collections.unmodifiableCollection( input );
    }

    private static java.util.Set wrapReadOnly( java.util.Set input )
    {
        return java.util.Collections.unmodifiableSet( input );
    }

    /**
     * The view offers getters only and reads the enclosing value's fields directly, bypassing any
     * overridden getters.
     */
    private final class ReadOnlyLinkValue
        implements Cloneable, Serializable
    {
        private LinkValue underlying()
        {
            return LinkValue.this;
        }

         
         public String getParentType()
         {
            return underlying().parentType;
         }
         
         
         public Integer getParentId()
         {
            return underlying().parentId;
         }
         
         
         public String getChildType()
         {
            return underlying().childType;
         }
         
         
         public Integer getChildId()
         {
            return underlying().childId;
         }
         
         
         /**
 	   * Get the id of the user that last updated this object.
 	   */
         public Integer getUpdatedBy()
         {
            return underlying().updatedBy;
         }
         
         
         
         /**
 	   * Get the time that this object was last updated.
 	   */
         public Date getUpdatedDate()
         {
            return underlying().updatedDate;
         }
         
         
         
         /**
 	   * Has this object been marked as deleted?
 	   */
         public Boolean getDeleted()
         {
            return underlying().deleted;
         }
         
         
         
         /**
 	   * Get the id of the user that deleted this object
 	   */
         public Integer getDeletedBy()
         {
            return underlying().deletedBy;
         }
         
         
         
         /**
 	   * Get the time that this object was deleted.
 	   */
         public Date getDeletedDate()
         {
            return underlying().deletedDate;
         }
         

        @Override
        public int hashCode()
        {
            // Equal underlying values give equal view hashes, because the factor 101 is applied
            // the same way to both.
            return 101 * underlying().hashCode();
        }

        @Override
        public boolean equals(Object o)
        {
            // A null argument or a plain LinkValue fails this test, so a view never equals the
            // value it wraps.
            if (o instanceof ReadOnlyLinkValue)
            {
                return this.equals( (ReadOnlyLinkValue) o );
            }

            return false;
        }

        public boolean equals( ReadOnlyLinkValue that )
        {
            if (null == that)
            {
                return false;
            }

            // Two views are equal when their underlying values are equal under equals(LinkValue),
            // even when they were made at different times or from different instances.
            return underlying().equals( that.underlying() );
        }
    }
}
