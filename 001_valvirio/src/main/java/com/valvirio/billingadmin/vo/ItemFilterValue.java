/*
 * Holds one item filter record as nine nullable fields. Each field has a flag that turns true once
 * a setter or constructor writes the field. The record id doubles as the primary key: setRecordId
 * and setPrimaryKey both write it, so the two stay equal. Equality, hashing, isIdentical and
 * toString all read the same nine fields, and neither the flags nor the primary key take part in
 * equality. getReadOnlyItemFilterValue returns an inner view with getters only, which reads the
 * live fields of this object rather than a snapshot.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Value object for an item filter record.
 *
 */
public class ItemFilterValue extends AbstractItemFilterValue implements Serializable, Cloneable {
    /**
     * Leaves every field null and every flag false, so hasIdentity returns false until setRecordId
     * or setPrimaryKey is called.
     */
    public ItemFilterValue() {
        super();
    }


        /**
         * Passes each argument through its setter, so all nine flags end up true even for null
         * arguments. setRecordId has already made primaryKey equal to recordId before the last
         * line assigns it again.
         */
        @SuppressWarnings("unchecked")
    public ItemFilterValue ( 
            Integer recordId,
            String itemCode,
            String filterType,
            String filterValue,
            Integer updatedBy,
            Date updatedDate,
            Boolean deleted,
            Integer deletedBy,
            Date deletedDate         )
                {
                    setRecordId(recordId);
                    setItemCode(itemCode);
                    setFilterType(filterType);
                    setFilterValue(filterValue);
                    setUpdatedBy(updatedBy);
                    setUpdatedDate(updatedDate);
                    setDeleted(deleted);
                    setDeletedBy(deletedBy);
                    setDeletedDate(deletedDate);
                              primaryKey = getRecordId();
        
              }
      
        
    /**
     * Copies the nine fields directly rather than through setters, and sets every flag to true
     * whatever the flags on otherValue say. Object fields such as the Date values are shared with
     * otherValue, not copied. A null otherValue throws NullPointerException on the first field
     * read.
     */
    public ItemFilterValue(ItemFilterValue otherValue)                         {
        	     this.recordId = otherValue.recordId;
         this.recordIdHasBeenSet = true;
                 this.itemCode = otherValue.itemCode;
         this.itemCodeHasBeenSet = true;
                 this.filterType = otherValue.filterType;
         this.filterTypeHasBeenSet = true;
                 this.filterValue = otherValue.filterValue;
         this.filterValueHasBeenSet = true;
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

        // Needed because the direct field writes above bypass setRecordId, which is what normally
        // keeps primaryKey in step with recordId.
        primaryKey = getRecordId();
    }
    
    /**
     * Mirrors recordId. It is written only by the constructors, setPrimaryKey and setRecordId, and
     * each of them leaves it equal to recordId.
     */
    private Integer primaryKey;

    public Integer getPrimaryKey()
    {
      return primaryKey;
    }
    
    /**
     * Writes the key and then the record id, so for example setPrimaryKey(42) leaves getRecordId()
     * at 42, flags the id as set and makes hasIdentity true.
     */
    public void setPrimaryKey(Integer primaryKey)
    {    
      this.primaryKey = primaryKey;
      // Can only set the first column if it is the primary key
      setRecordId(primaryKey);
    }
      
        
    /**
     * Like every HasBeenSet flag in this class, recordIdHasBeenSet only ever moves from false to
     * true, and it does so even when null is written.
     */
    private Integer recordId;
    private boolean recordIdHasBeenSet = false;

    public Integer getRecordId()
    {
      return recordId;
    }
      
    /**
     * Also updates primaryKey, so callers that set the id this way need not call setPrimaryKey.
     * Passing null clears the key but still marks the id as set.
     */
    public void setRecordId(Integer recordId)
    {
      // setting the field
      this.recordId = recordId;

      // flagging the field
      this.recordIdHasBeenSet = true;

      // keep the primary key in sync with the record id
      primaryKey = recordId;
    }
    
    public boolean recordIdHasBeenSet()
    {   
      return recordIdHasBeenSet;
    }
        
    private String itemCode;
    /**
     * Tells an itemCode that was never written apart from one explicitly set to null; both read
     * back as null from the getter.
     */
    private boolean itemCodeHasBeenSet = false;

    public String getItemCode()
    {
      return itemCode;
    }
      
    /**
     * Unlike setRecordId, this touches only its own field and flag, and the same holds for the
     * seven other setters below.
     */
    public void setItemCode(String itemCode)
    {
      // setting the field
      this.itemCode = itemCode;

      // flagging the field
      this.itemCodeHasBeenSet = true;

    }
    
    public boolean itemCodeHasBeenSet()
    {   
      return itemCodeHasBeenSet;
    }
        
    private String filterType;
    private boolean filterTypeHasBeenSet = false;

    public String getFilterType()
    {
      return filterType;
    }
      
    public void setFilterType(String filterType)
    {
      // setting the field
      this.filterType = filterType;

      // flagging the field
      this.filterTypeHasBeenSet = true;

    }
    
    public boolean filterTypeHasBeenSet()
    {   
      return filterTypeHasBeenSet;
    }
        
    private String filterValue;
    private boolean filterValueHasBeenSet = false;

    public String getFilterValue()
    {
      return filterValue;
    }
      
    public void setFilterValue(String filterValue)
    {
      // setting the field
      this.filterValue = filterValue;

      // flagging the field
      this.filterValueHasBeenSet = true;

    }
    
    public boolean filterValueHasBeenSet()
    {   
      return filterValueHasBeenSet;
    }
                    
    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;

    @Override
    public Integer getUpdatedBy()
    {
      return updatedBy;
    }
      
    @Override
    public void setUpdatedBy(Integer updatedBy)
    {
      // setting the field
      this.updatedBy = updatedBy;

      // flagging the field
      this.updatedByHasBeenSet = true;

    }
    
    public boolean updatedByHasBeenSet()
    {   
      return updatedByHasBeenSet;
    }
                    
    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;

    @Override
    public Date getUpdatedDate()
    {
      return updatedDate;
    }
      
    @Override
    public void setUpdatedDate(Date updatedDate)
    {
      // setting the field
      this.updatedDate = updatedDate;

      // flagging the field
      this.updatedDateHasBeenSet = true;

    }
    
    public boolean updatedDateHasBeenSet()
    {   
      return updatedDateHasBeenSet;
    }
                    
    /**
     * A Boolean object rather than a primitive, so it can be true, false or null. Equality treats
     * null as different from false.
     */
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;

    @Override
    public Boolean getDeleted()
    {
      return deleted;
    }
      
    @Override
    public void setDeleted(Boolean deleted)
    {
      // setting the field
      this.deleted = deleted;

      // flagging the field
      this.deletedHasBeenSet = true;

    }
    
    public boolean deletedHasBeenSet()
    {   
      return deletedHasBeenSet;
    }
                    
    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;

    @Override
    public Integer getDeletedBy()
    {
      return deletedBy;
    }
      
    @Override
    public void setDeletedBy(Integer deletedBy)
    {
      // setting the field
      this.deletedBy = deletedBy;

      // flagging the field
      this.deletedByHasBeenSet = true;

    }
    
    public boolean deletedByHasBeenSet()
    {   
      return deletedByHasBeenSet;
    }
                    
    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;

    @Override
    public Date getDeletedDate()
    {
      return deletedDate;
    }
      
    @Override
    public void setDeletedDate(Date deletedDate)
    {
      // setting the field
      this.deletedDate = deletedDate;

      // flagging the field
      this.deletedDateHasBeenSet = true;

    }
    
    public boolean deletedDateHasBeenSet()
    {   
      return deletedDateHasBeenSet;
    }
        



    /**
     * Provides a string representation of the ItemFilterValue
     */
    @Override
    public String toString()
    {
        // Builds one line such as {recordId=5 itemCode=null filterType=...}. String concatenation
        // prints null fields as the word null and Dates through Date.toString.
        StringBuffer str = new StringBuffer("{");
        str.append("recordId=" + getRecordId() 
            + " itemCode=" + getItemCode() 
            + " filterType=" + getFilterType() 
            + " filterValue=" + getFilterValue() 
            + " updatedBy=" + getUpdatedBy() 
            + " updatedDate=" + getUpdatedDate() 
            + " deleted=" + getDeleted() 
            + " deletedBy=" + getDeletedBy() 
            + " deletedDate=" + getDeletedDate() 
        );
        str.append('}');
        return(str.toString());
    }

    /**
     * True once recordId has been written by any means, even as null. No other field or flag, nor
     * primaryKey, is consulted.
     */
    protected boolean hasIdentity()
    {
      return(
               recordIdHasBeenSet
              );
    }
    
    /**
     * Equality checking for all attributes
     */
    public boolean isIdentical(Object other)
    {
        // instanceof is false for null, so a null argument or any other class returns false here.
        if(!(other instanceof ItemFilterValue))
        {
            return(false);
        }
        else
        {
            ItemFilterValue that = (ItemFilterValue)other;
            // Compares the same nine fields as equals(ItemFilterValue) with the same null rules,
            // so the two methods agree. Here each field folds into a running flag instead of
            // returning early, and once lEquals is false the && skips the remaining equals calls.
            boolean lEquals = true;
                  if(this.recordId == null)
                  {
                    lEquals = lEquals && (that.recordId == null);
                  }
                  else
                  {
                    lEquals = lEquals && (this.recordId.equals(that.recordId));
                  }
                  if(this.itemCode == null)
                  {
                    lEquals = lEquals && (that.itemCode == null);
                  }
                  else
                  {
                    lEquals = lEquals && (this.itemCode.equals(that.itemCode));
                  }
                  if(this.filterType == null)
                  {
                    lEquals = lEquals && (that.filterType == null);
                  }
                  else
                  {
                    lEquals = lEquals && (this.filterType.equals(that.filterType));
                  }
                  if(this.filterValue == null)
                  {
                    lEquals = lEquals && (that.filterValue == null);
                  }
                  else
                  {
                    lEquals = lEquals && (this.filterValue.equals(that.filterValue));
                  }
                  if(this.updatedBy == null)
                  {
                    lEquals = lEquals && (that.updatedBy == null);
                  }
                  else
                  {
                    lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
                  }
                  if(this.updatedDate == null)
                  {
                    lEquals = lEquals && (that.updatedDate == null);
                  }
                  else
                  {
                    lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
                  }
                  if(this.deleted == null)
                  {
                    lEquals = lEquals && (that.deleted == null);
                  }
                  else
                  {
                    lEquals = lEquals && (this.deleted.equals(that.deleted));
                  }
                  if(this.deletedBy == null)
                  {
                    lEquals = lEquals && (that.deletedBy == null);
                  }
                  else
                  {
                    lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
                  }
                  if(this.deletedDate == null)
                  {
                    lEquals = lEquals && (that.deletedDate == null);
                  }
                  else
                  {
                    lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
                  }
            return(lEquals);
        }
    }

    @Override
    public boolean equals(final Object other)
    {
        // Narrows to the typed overload below. Null and other classes, including the read-only
        // view, give false.
        if(!(other instanceof ItemFilterValue))
        {
            return(false);
        }
        return(this.equals((ItemFilterValue)other));
    }

    public boolean equals(final ItemFilterValue that)
    {
    // The same reference is equal at once, which covers comparing an object with itself without
    // walking the fields.
    if (this == that)
    {
        return(true);
    }
    
    if(null == that)
    {
        return(false);
    }
    
        boolean partTopLevel = true;
                    
                
                // Each block treats two nulls or the same reference as a match and a single null
                // as a mismatch, and otherwise defers to the field type's equals. The first
                // mismatch returns false. Flags and primaryKey are ignored, so a fresh object
                // equals one whose nine fields were all explicitly set to null.
                if(!(this.recordId == that.recordId)) // compare references
                {
                  if ( (this.recordId == null) ||
                       (that.recordId == null ) )
                  {
                     return(false);
                  }    
                  else if(!this.recordId.equals(that.recordId))
                  {
                    return(false);
                  }
                }
            
            
                
                if(!(this.itemCode == that.itemCode)) // compare references
                {
                  if ( (this.itemCode == null) ||
                       (that.itemCode == null ) )
                  {
                     return(false);
                  }    
                  else if(!this.itemCode.equals(that.itemCode))
                  {
                    return(false);
                  }
                }
            
            
                
                if(!(this.filterType == that.filterType)) // compare references
                {
                  if ( (this.filterType == null) ||
                       (that.filterType == null ) )
                  {
                     return(false);
                  }    
                  else if(!this.filterType.equals(that.filterType))
                  {
                    return(false);
                  }
                }
            
            
                
                if(!(this.filterValue == that.filterValue)) // compare references
                {
                  if ( (this.filterValue == null) ||
                       (that.filterValue == null ) )
                  {
                     return(false);
                  }    
                  else if(!this.filterValue.equals(that.filterValue))
                  {
                    return(false);
                  }
                }
            
            
                
                if(!(this.updatedBy == that.updatedBy)) // compare references
                {
                  if ( (this.updatedBy == null) ||
                       (that.updatedBy == null ) )
                  {
                     return(false);
                  }    
                  else if(!this.updatedBy.equals(that.updatedBy))
                  {
                    return(false);
                  }
                }
            
            
                
                // Date.equals compares millisecond values, so two distinct Date objects for the
                // same instant count as a match here.
                if(!(this.updatedDate == that.updatedDate)) // compare references
                {
                  if ( (this.updatedDate == null) ||
                       (that.updatedDate == null ) )
                  {
                     return(false);
                  }    
                  else if(!this.updatedDate.equals(that.updatedDate))
                  {
                    return(false);
                  }
                }
            
            
                
                if(!(this.deleted == that.deleted)) // compare references
                {
                  if ( (this.deleted == null) ||
                       (that.deleted == null ) )
                  {
                     return(false);
                  }    
                  else if(!this.deleted.equals(that.deleted))
                  {
                    return(false);
                  }
                }
            
            
                
                if(!(this.deletedBy == that.deletedBy)) // compare references
                {
                  if ( (this.deletedBy == null) ||
                       (that.deletedBy == null ) )
                  {
                     return(false);
                  }    
                  else if(!this.deletedBy.equals(that.deletedBy))
                  {
                    return(false);
                  }
                }
            
            
                
                if(!(this.deletedDate == that.deletedDate)) // compare references
                {
                  if ( (this.deletedDate == null) ||
                       (that.deletedDate == null ) )
                  {
                     return(false);
                  }    
                  else if(!this.deletedDate.equals(that.deletedDate))
                  {
                    return(false);
                  }
                }
            
            
        // Reached only when all nine fields matched; partTopLevel is never changed from true.
        return(partTopLevel);
    }

    @Override
    public Object clone()
           throws CloneNotSupportedException
    {
        // The copy comes from the superclass chain. Where that ends in Object.clone, the copy is
        // shallow: the clone shares Date and other field objects with this one and keeps the same
        // flags and primaryKey.
        ItemFilterValue other = (ItemFilterValue)super.clone();
                          return(other);
    }

    /**
     * Returns a read-only view of the current value object.
     */
    public ReadOnlyItemFilterValue getReadOnlyItemFilterValue()
    {
        // Each call makes a new view bound to this object. The view holds no copies, so later
        // setter calls show through every view already handed out.
        return(new ReadOnlyItemFilterValue());
    }

    
    @Override
    public int hashCode()
    {
        int result = 17;
        // Mixes the same nine fields that equals compares, so equal objects hash alike. With
        // recordId 5 the first step gives 37*17+5 = 634. Each later null field multiplies the
        // result by 37 and adds 0, and int overflow wraps silently.
        result = 37*result + ( (recordId != null) ? recordId.hashCode() : 0 );
                      result = 37*result + ( (itemCode != null) ? itemCode.hashCode() : 0 );
                      result = 37*result + ( (filterType != null) ? filterType.hashCode() : 0 );
                      result = 37*result + ( (filterValue != null) ? filterValue.hashCode() : 0 );
                      result = 37*result + ( (updatedBy != null) ? updatedBy.hashCode() : 0 );
                      result = 37*result + ( (updatedDate != null) ? updatedDate.hashCode() : 0 );
                      result = 37*result + ( (deleted != null) ? deleted.hashCode() : 0 );
                      result = 37*result + ( (deletedBy != null) ? deletedBy.hashCode() : 0 );
                      result = 37*result + ( (deletedDate != null) ? deletedDate.hashCode() : 0 );
            return(result);
    }

    /**
     * Returns a synchronized collection
     *
     * @param input the collection to be wrapped
     * @return the synchronized collection
     */
    private static Collection wrapCollection(Collection input)
    {
        return(Collections.synchronizedCollection(input));
    }

    /**
     * Returns a synchronized set
     *
     * @param input the set to be wrapped
     * @return the synchronized set
     */
    private static Set wrapCollection(Set input)
    {
        return(Collections.synchronizedSet(input));
    }

    /**
     * Returns a read-only collection
     *
     * @param input the collection to be wrapped
     * @return the read-only collection
     */
    private static Collection wrapReadOnly(Collection input)
    {
        return(Collections.unmodifiableCollection(input));
    }

    /**
     * Returns a read-only set
     *
     * @param input the set to be wrapped
     * @return the read-only set
     */
    private static Set wrapReadOnly(Set input)
    {
        return(Collections.unmodifiableSet(input));
    }
    /**
     * Exposes getters only. Each getter reads the enclosing object's field through underlying, so
     * the view changes whenever that object does.
     */
    private final class ReadOnlyItemFilterValue
        implements Cloneable, Serializable
    {
              /**
               * Returns the enclosing instance captured when the view was created. A view can
               * never be rebound to another object.
               */
              private ItemFilterValue underlying()
        {
            return(ItemFilterValue.this);
        }
                          public Integer getRecordId()
        {
            return(underlying().recordId);
        }
                          public String getItemCode()
        {
            return(underlying().itemCode);
        }
                          public String getFilterType()
        {
            return(underlying().filterType);
        }
                          public String getFilterValue()
        {
            return(underlying().filterValue);
        }
                          public Integer getUpdatedBy()
        {
            return(underlying().updatedBy);
        }
                          public Date getUpdatedDate()
        {
            return(underlying().updatedDate);
        }
                          public Boolean getDeleted()
        {
            return(underlying().deleted);
        }
                          public Integer getDeletedBy()
        {
            return(underlying().deletedBy);
        }
                          public Date getDeletedDate()
        {
            return(underlying().deletedDate);
        }
                  @Override
        public int hashCode()
        {
           // Scales the underlying hash by 101, so two views of equal objects share a hash, which
           // matches the equals below. For an underlying hash of 634 this gives 64034.
           return(101 * underlying().hashCode());
        }

        @Override
        public boolean equals(final Object other) 
        {
           if(other instanceof ReadOnlyItemFilterValue)
           {
              ReadOnlyItemFilterValue that = (ReadOnlyItemFilterValue)other;
                         // that has the static type ReadOnlyItemFilterValue, so this call picks
                         // the typed overload below rather than recursing into this method.
                         return(this.equals(that));
           }
           else
           {
              return(false);
           }
        }

        public boolean equals(final ReadOnlyItemFilterValue other)
        {
           if(null == other)
           {
              return(false);
           }
           // Two views are equal exactly when their underlying objects match on all nine fields,
           // even if they wrap different instances.
           return(underlying().equals(other.underlying()));
        }
    } // End inner class
}
