/*
 * Holds one user-defined-field master record as thirteen nullable columns, each paired with a "has
 * been set" flag that its setter turns on and nothing here turns off. The record id doubles as the
 * primary key: setting either one writes both, so they always hold the same value. Equality,
 * hashing and isIdentical compare only the thirteen column values, never the flags or the primary
 * key copy. A private inner view wraps the live instance and exposes its columns through getters
 * only.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class UDFMasterValue extends AbstractUDFMasterValue implements Serializable, Cloneable {



    /**
     * Each column is followed by its own flag; a flag records that a setter or constructor ran for
     * that column, even if the value written was null.
     */
    private Integer recordId;
    /**
     * Flags start false and are only ever set to true, so a flag cannot tell a caller that a value
     * was later cleared.
     */
    private boolean recordIdHasBeenSet = false;

    private String fieldText;
    private boolean fieldTextHasBeenSet = false;

    private String fieldLevel;
    private boolean fieldLevelHasBeenSet = false;

    private String fieldType;
    private boolean fieldTypeHasBeenSet = false;

    private Integer fieldLength;
    private boolean fieldLengthHasBeenSet = false;

    private Integer fieldDecimalPositions;
    private boolean fieldDecimalPositionsHasBeenSet = false;

    private Integer fieldSeq;
    private boolean fieldSeqHasBeenSet = false;

    private String requiredFlag;
    private boolean requiredFlagHasBeenSet = false;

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
     * Carries no flag of its own; it mirrors recordId and is kept equal to it by setRecordId and
     * setPrimaryKey.
     */
    private Integer primaryKey;


    /**
     *  Default constructor.
     */
    public UDFMasterValue() {
	}

    /**
     * Assigns through the setters rather than the fields, so every flag ends up true even when the
     * matching argument is null, and setRecordId also fills primaryKey.
     */
    public UDFMasterValue(final Integer recordId,
                          final String fieldText,
                          final String fieldLevel,
                          final String fieldType,
                          final Integer fieldLength,
                          final Integer fieldDecimalPositions,
                          final Integer fieldSeq,
                          final String requiredFlag,
                          final Integer updatedBy,
                          final Date updatedDate,
                          final Boolean deleted,
                          final Integer deletedBy,
                          final Date deletedDate) {
		setRecordId(recordId);
		setFieldText(fieldText);
		setFieldLevel(fieldLevel);
		setFieldType(fieldType);
		setFieldLength(fieldLength);
		setFieldDecimalPositions(fieldDecimalPositions);
		setFieldSeq(fieldSeq);
		setRequiredFlag(requiredFlag);
		setUpdatedBy(updatedBy);
		setUpdatedDate(updatedDate);
		setDeleted(deleted);
		setDeletedBy(deletedBy);
		setDeletedDate(deletedDate);
        primaryKey = getRecordId();
    }

    /**
     * Copies field references straight from the other value, so the two objects share the same
     * Date instances; a null argument throws NullPointerException on the first read.
     */
    public UDFMasterValue(final UDFMasterValue otherValue) {
		this.recordId = otherValue.recordId;
		// Flags are forced to true rather than copied, so a column the source never set still
		// counts as set on the copy.
		this.recordIdHasBeenSet = true;
		this.fieldText = otherValue.fieldText;
		this.fieldTextHasBeenSet = true;
		this.fieldLevel = otherValue.fieldLevel;
		this.fieldLevelHasBeenSet = true;
		this.fieldType = otherValue.fieldType;
		this.fieldTypeHasBeenSet = true;
		this.fieldLength = otherValue.fieldLength;
		this.fieldLengthHasBeenSet = true;
		this.fieldDecimalPositions = otherValue.fieldDecimalPositions;
		this.fieldDecimalPositionsHasBeenSet = true;
		this.fieldSeq = otherValue.fieldSeq;
		this.fieldSeqHasBeenSet = true;
		this.requiredFlag = otherValue.requiredFlag;
		this.requiredFlagHasBeenSet = true;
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
        // The key is derived again from the copied recordId instead of being read from the source,
        // which gives the same result because the two fields never diverge.
        primaryKey = getRecordId();
    }


    public Integer getPrimaryKey() {
        return primaryKey;
    }
    /**
     * Routes through setRecordId so that recordIdHasBeenSet becomes true as well and hasIdentity
     * reports an identity after this call.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }



    public Integer getRecordId() {
        return this.recordId;
    }
    /**
     * Null is accepted and still marks the id as set; primaryKey is written here too, so both
     * setters keep the pair equal in either call order.
     */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        primaryKey = recordId;
    }
	/**
	 * Reports whether a setter ran, not whether the value is non-null: after setRecordId(null)
	 * this returns true while getRecordId returns null.
	 */
	public boolean recordIdHasBeenSet(){
		return this.recordIdHasBeenSet;
	}
    public String getFieldText() {
        return this.fieldText;
    }
    public void setFieldText(String fieldText) {
        this.fieldText = fieldText;
        this.fieldTextHasBeenSet = true;
    }
	public boolean fieldTextHasBeenSet(){
		return this.fieldTextHasBeenSet;
	}
    public String getFieldLevel() {
        return this.fieldLevel;
    }
    public void setFieldLevel(String fieldLevel) {
        this.fieldLevel = fieldLevel;
        this.fieldLevelHasBeenSet = true;
    }
	public boolean fieldLevelHasBeenSet(){
		return this.fieldLevelHasBeenSet;
	}
    public String getFieldType() {
        return this.fieldType;
    }
    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
        this.fieldTypeHasBeenSet = true;
    }
	public boolean fieldTypeHasBeenSet(){
		return this.fieldTypeHasBeenSet;
	}
    public Integer getFieldLength() {
        return this.fieldLength;
    }
    public void setFieldLength(Integer fieldLength) {
        this.fieldLength = fieldLength;
        this.fieldLengthHasBeenSet = true;
    }
	public boolean fieldLengthHasBeenSet(){
		return this.fieldLengthHasBeenSet;
	}
    public Integer getFieldDecimalPositions() {
        return this.fieldDecimalPositions;
    }
    public void setFieldDecimalPositions(Integer fieldDecimalPositions) {
        this.fieldDecimalPositions = fieldDecimalPositions;
        this.fieldDecimalPositionsHasBeenSet = true;
    }
	public boolean fieldDecimalPositionsHasBeenSet(){
		return this.fieldDecimalPositionsHasBeenSet;
	}
    public Integer getFieldSeq() {
        return this.fieldSeq;
    }
    public void setFieldSeq(Integer fieldSeq) {
        this.fieldSeq = fieldSeq;
        this.fieldSeqHasBeenSet = true;
    }
	public boolean fieldSeqHasBeenSet(){
		return this.fieldSeqHasBeenSet;
	}
    public String getRequiredFlag() {
        return this.requiredFlag;
    }
    public void setRequiredFlag(String requiredFlag) {
        this.requiredFlag = requiredFlag;
        this.requiredFlagHasBeenSet = true;
    }
	public boolean requiredFlagHasBeenSet(){
		return this.requiredFlagHasBeenSet;
	}
    public Integer getUpdatedBy() {
        return this.updatedBy;
    }
    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }
	public boolean updatedByHasBeenSet(){
		return this.updatedByHasBeenSet;
	}
    public Date getUpdatedDate() {
        return this.updatedDate;
    }
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }
	public boolean updatedDateHasBeenSet(){
		return this.updatedDateHasBeenSet;
	}
    public Boolean getDeleted() {
        return this.deleted;
    }
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }
	public boolean deletedHasBeenSet(){
		return this.deletedHasBeenSet;
	}
    public Integer getDeletedBy() {
        return this.deletedBy;
    }
    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }
	public boolean deletedByHasBeenSet(){
		return this.deletedByHasBeenSet;
	}
    public Date getDeletedDate() {
        return this.deletedDate;
    }
    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }
	public boolean deletedDateHasBeenSet(){
		return this.deletedDateHasBeenSet;
	}





    /**
     * Prints the thirteen columns in declaration order, with null columns shown as the text
     * "null"; the flags and primaryKey are left out. StringBuffer synchronizes each append, but
     * the buffer never leaves this method.
     */
    public String toString(){
      StringBuffer buffer = new StringBuffer("{");
      buffer.append("recordId=" + getRecordId());
                  buffer.append(" fieldText=" + getFieldText());
                  buffer.append(" fieldLevel=" + getFieldLevel());
                  buffer.append(" fieldType=" + getFieldType());
                  buffer.append(" fieldLength=" + getFieldLength());
                  buffer.append(" fieldDecimalPositions=" + getFieldDecimalPositions());
                  buffer.append(" fieldSeq=" + getFieldSeq());
                  buffer.append(" requiredFlag=" + getRequiredFlag());
                  buffer.append(" updatedBy=" + getUpdatedBy());
                  buffer.append(" updatedDate=" + getUpdatedDate());
                  buffer.append(" deleted=" + getDeleted());
                  buffer.append(" deletedBy=" + getDeletedBy());
                  buffer.append(" deletedDate=" + getDeletedDate());
      buffer.append('}');
      return buffer.toString();
    }




   /**
    * Identity rests on the flag alone, so a value whose id was explicitly set to null still counts
    * as having one.
    */
   protected boolean hasIdentity(){
      return recordIdHasBeenSet;
    }





  
  /**
   * Compares the same thirteen columns as equals, null-safely, but keeps going through every
   * column after a mismatch. Anything that is not a UDFMasterValue, including null, gives false
   * because instanceof fails.
   */
  public boolean isIdentical(Object other) {
    if (other instanceof UDFMasterValue) {
      UDFMasterValue that = (UDFMasterValue) other;
      // Starts true and is ANDed once per column, so a single differing column makes the final
      // result false.
      boolean lEquals = true;
      if (this.recordId == null) {
        lEquals = lEquals && (that.recordId == null);
      } else {
        lEquals = lEquals && (this.recordId.equals(that.recordId));
      }
      if (this.fieldText == null) {
        lEquals = lEquals && (that.fieldText == null);
      } else {
        lEquals = lEquals && (this.fieldText.equals(that.fieldText));
      }
      if (this.fieldLevel == null) {
        lEquals = lEquals && (that.fieldLevel == null);
      } else {
        lEquals = lEquals && (this.fieldLevel.equals(that.fieldLevel));
      }
      if (this.fieldType == null) {
        lEquals = lEquals && (that.fieldType == null);
      } else {
        lEquals = lEquals && (this.fieldType.equals(that.fieldType));
      }
      if (this.fieldLength == null) {
        lEquals = lEquals && (that.fieldLength == null);
      } else {
        lEquals = lEquals && (this.fieldLength.equals(that.fieldLength));
      }
      if (this.fieldDecimalPositions == null) {
        lEquals = lEquals && (that.fieldDecimalPositions == null);
      } else {
        lEquals = lEquals && (this.fieldDecimalPositions.equals(that.fieldDecimalPositions));
      }
      if (this.fieldSeq == null) {
        lEquals = lEquals && (that.fieldSeq == null);
      } else {
        lEquals = lEquals && (this.fieldSeq.equals(that.fieldSeq));
      }
      if (this.requiredFlag == null) {
        lEquals = lEquals && (that.requiredFlag == null);
      } else {
        lEquals = lEquals && (this.requiredFlag.equals(that.requiredFlag));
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
      return lEquals;
    } else {
      return false;
    }
  }
  

  /**
   * The cast makes Java pick the typed overload below rather than call this method again, which
   * would recurse without end.
   */
  public boolean equals(final Object other) {
    if (!(other instanceof UDFMasterValue)) return false;
    return this.equals((UDFMasterValue) other);
  }
    
  /**
   * Checks each column in declaration order and returns false at the first difference; the flags
   * and primaryKey take no part in the comparison.
   */
  public boolean equals(final UDFMasterValue that) {
    if (this == that) return true;
    if (null == that) return false;
               
               
                  // A reference check comes first, so two nulls or the same boxed object pass at
                  // once. Only differing references reach the null test and then the value test,
                  // so equal Integers held in separate boxes still match.
                  if (recordId != that.recordId) {
            if (recordId == null || that.recordId == null) return false;
            if (!this.recordId.equals(that.recordId)) return false;
          }
                  if (fieldText != that.fieldText) {
            if (fieldText == null || that.fieldText == null) return false;
            if (!this.fieldText.equals(that.fieldText)) return false;
          }
                  if (fieldLevel != that.fieldLevel) {
            if (fieldLevel == null || that.fieldLevel == null) return false;
            if (!this.fieldLevel.equals(that.fieldLevel)) return false;
          }
                  if (fieldType != that.fieldType) {
            if (fieldType == null || that.fieldType == null) return false;
            if (!this.fieldType.equals(that.fieldType)) return false;
          }
                  if (fieldLength != that.fieldLength) {
            if (fieldLength == null || that.fieldLength == null) return false;
            if (!this.fieldLength.equals(that.fieldLength)) return false;
          }
                  if (fieldDecimalPositions != that.fieldDecimalPositions) {
            if (fieldDecimalPositions == null || that.fieldDecimalPositions == null) return false;
            if (!this.fieldDecimalPositions.equals(that.fieldDecimalPositions)) return false;
          }
                  if (fieldSeq != that.fieldSeq) {
            if (fieldSeq == null || that.fieldSeq == null) return false;
            if (!this.fieldSeq.equals(that.fieldSeq)) return false;
          }
                  if (requiredFlag != that.requiredFlag) {
            if (requiredFlag == null || that.requiredFlag == null) return false;
            if (!this.requiredFlag.equals(that.requiredFlag)) return false;
          }
                  if (updatedBy != that.updatedBy) {
            if (updatedBy == null || that.updatedBy == null) return false;
            if (!this.updatedBy.equals(that.updatedBy)) return false;
          }
                  // Date equality compares millisecond instants, so two separately built dates for
                  // the same moment count as equal.
                  if (updatedDate != that.updatedDate) {
            if (updatedDate == null || that.updatedDate == null) return false;
            if (!this.updatedDate.equals(that.updatedDate)) return false;
          }
                  if (deleted != that.deleted) {
            if (deleted == null || that.deleted == null) return false;
            if (!this.deleted.equals(that.deleted)) return false;
          }
                  if (deletedBy != that.deletedBy) {
            if (deletedBy == null || that.deletedBy == null) return false;
            if (!this.deletedBy.equals(that.deletedBy)) return false;
          }
                  if (deletedDate != that.deletedDate) {
            if (deletedDate == null || that.deletedDate == null) return false;
            if (!this.deletedDate.equals(that.deletedDate)) return false;
          }
         
      return true;
    }
    
    

    /**
     * Whatever the superclass clone does, nothing here copies the Date fields, so the clone and
     * this object share those instances until a setter replaces one.
     */
    public Object clone() throws CloneNotSupportedException {
      UDFMasterValue other = (UDFMasterValue) super.clone(); 
        return other;
	}

  	/**
  	 * Each call builds a new view over this same instance, so later setter calls show through any
  	 * view already handed out.
  	 */
  	public ReadOnlyUDFMasterValue getReadOnlyUDFMasterValue(){
		return new ReadOnlyUDFMasterValue();
	}

  /**
   * Folds the same thirteen columns that equals compares, so equal values always hash alike.
   * Because the hash depends on mutable columns, a value must not be changed while it sits in a
   * hash-based collection. Int overflow wraps silently.
   */
  public int hashCode() {
    int result = 17;
                     // Worked example: recordId 5 gives 37*17+5 = 634, since an Integer hashes to
                     // its own value; a null fieldText on the next line then gives 634*37+0 =
                     // 23458.
                     result = 37 * result + ((recordId != null) ? recordId.hashCode() : 0);
                        result = 37 * result + ((fieldText != null) ? fieldText.hashCode() : 0);
                        result = 37 * result + ((fieldLevel != null) ? fieldLevel.hashCode() : 0);
                        result = 37 * result + ((fieldType != null) ? fieldType.hashCode() : 0);
                        result = 37 * result + ((fieldLength != null) ? fieldLength.hashCode() : 0);
                        result = 37 * result + ((fieldDecimalPositions != null) ? fieldDecimalPositions.hashCode() : 0);
                        result = 37 * result + ((fieldSeq != null) ? fieldSeq.hashCode() : 0);
                        result = 37 * result + ((requiredFlag != null) ? requiredFlag.hashCode() : 0);
                        result = 37 * result + ((updatedBy != null) ? updatedBy.hashCode() : 0);
                        result = 37 * result + ((updatedDate != null) ? updatedDate.hashCode() : 0);
                        result = 37 * result + ((deleted != null) ? deleted.hashCode() : 0);
                        result = 37 * result + ((deletedBy != null) ? deletedBy.hashCode() : 0);
                        result = 37 * result + ((deletedDate != null) ? deletedDate.hashCode() : 0);
    return result;
  }



  /**
   * Returns a synchronized view backed by the given collection, so later changes to the input are
   * visible through the view.
   */
  private static Collection wrapCollection(Collection input) {
    return Collections.synchronizedCollection(input);
  }
  /**
   * Overload resolution uses the argument's static type, so a value declared as Set reaches this
   * version and keeps Set behaviour in the view.
   */
  private static Set wrapCollection(Set input) {
    return Collections.synchronizedSet(input);
  }

  /**
   * The view rejects changes, but it stays backed by the input, so changes made through the
   * original reference still show through it.
   */
  private static Collection wrapReadOnly(Collection input) {
    return Collections.unmodifiableCollection(input);
  }
  private static Set wrapReadOnly(Set input) {
    return Collections.unmodifiableSet(input);
  }



 /**
  * Non-static inner class, so every view holds a hidden reference to its enclosing value.
  * Serializing a view therefore serializes that value as well, which works because the outer class
  * is Serializable too.
  */
 final private class ReadOnlyUDFMasterValue implements Cloneable, Serializable {
    
    /**
     * All view methods reach the data through this enclosing instance and keep no copy of their
     * own.
     */
    private UDFMasterValue underlying(){
      return UDFMasterValue.this;
    }    
        
       

      /**
       * Reads the field directly instead of calling the outer getter; the view has no setters, but
       * returned Date objects are the live instances and can still be changed through setTime.
       */
      public Integer getRecordId(){
        return underlying().recordId;
      }
      public String getFieldText(){
        return underlying().fieldText;
      }
      public String getFieldLevel(){
        return underlying().fieldLevel;
      }
      public String getFieldType(){
        return underlying().fieldType;
      }
      public Integer getFieldLength(){
        return underlying().fieldLength;
      }
      public Integer getFieldDecimalPositions(){
        return underlying().fieldDecimalPositions;
      }
      public Integer getFieldSeq(){
        return underlying().fieldSeq;
      }
      public String getRequiredFlag(){
        return underlying().requiredFlag;
      }
      public Integer getUpdatedBy(){
        return underlying().updatedBy;
      }
      public Date getUpdatedDate(){
        return underlying().updatedDate;
      }
      public Boolean getDeleted(){
        return underlying().deleted;
      }
      public Integer getDeletedBy(){
        return underlying().deletedBy;
      }
      public Date getDeletedDate(){
        return underlying().deletedDate;
      }

     
      /**
       * Worked example: an underlying hash of 634 gives 64034. Views of equal values therefore
       * hash alike, but not like the values themselves.
       */
      public int hashCode(){
        return 101*underlying().hashCode();
      }

      /**
       * Only another view can be equal, so comparing a view with a plain UDFMasterValue always
       * gives false.
       */
      public boolean equals(Object o){
        if (o instanceof ReadOnlyUDFMasterValue){
          return this.equals((ReadOnlyUDFMasterValue)o);
        } else {
          return false;
        }
      }
      
      /**
       * underlying() has static type UDFMasterValue, so this reaches the typed equals overload;
       * views over two different but column-equal values compare equal.
       */
      public boolean equals(ReadOnlyUDFMasterValue that){
        if (null == that) return false;
        return underlying().equals(that.underlying());
      }
      
    }

}
