/*
 * Holds one server option record as a serializable value object: an Integer id, a String key and
 * value, and Integer, Date and Boolean fields for update and deletion data. Each field has a flag
 * that its setter turns on, so a caller can tell a field that was never assigned from one assigned
 * null. The id also serves as the primary key: setting either one writes the other, and every
 * constructor leaves them equal. equals, hashCode and isIdentical all look at the same eight
 * fields and ignore the flags and primaryKey, while a read-only inner view reads the live fields
 * of the object that made it.
 */
package com.valvirio.util.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class ServerOptionValue
   extends    com.valvirio.vo.AbstractAuditedEJBEntityValue
   implements java.io.Serializable,Cloneable {
   /**
    * Each value field is followed by a flag that starts false and is turned on only by its setter
    * or by a constructor that takes values. No code turns a flag back off, and assigning null
    * still counts as set.
    */
   private java.lang.Integer        optionId;
   private boolean                  optionIdHasBeenSet = false;

   private java.lang.String         key;
   private boolean                  keyHasBeenSet = false;

   private java.lang.String         value;
   private boolean                  valueHasBeenSet = false;

   private java.lang.Integer        updatedBy;
   private boolean                  updatedByHasBeenSet = false;

   private java.util.Date           updatedDate;
   private boolean                  updatedDateHasBeenSet = false;

   private java.lang.Boolean        deleted;
   private boolean                  deletedHasBeenSet = false;

   private java.lang.Integer        deletedBy;
   private boolean                  deletedByHasBeenSet = false;

   private java.util.Date           deletedDate;
   private boolean                  deletedDateHasBeenSet = false;

   /**
    * Copy of optionId that setOptionId and setPrimaryKey keep in step; it takes no part in equals,
    * hashCode or isIdentical.
    */
   private java.lang.Integer        primaryKey;

   /**
    * Leaves every field null and every flag false, so getPrimaryKey returns null until an id is
    * set.
    */
   public ServerOptionValue() {
   }

   /**
    * Each argument goes through its setter, so all eight flags end up true even for null
    * arguments; for example, passing null for optionId gives optionIdHasBeenSet true and a null
    * primary key.
    */
   public ServerOptionValue(
          Integer        optionId,
          String         key,
          String         value,
          Integer        updatedBy,
          Date           updatedDate,
          Boolean        deleted,
          Integer        deletedBy,
          Date           deletedDate
   ) {
      setOptionId(optionId);
      setKey(key);
      setValue(value);
      setUpdatedBy(updatedBy);
      setUpdatedDate(updatedDate);
      setDeleted(deleted);
      setDeletedBy(deletedBy);
      setDeletedDate(deletedDate);
      // setOptionId has already copied the id into primaryKey, so this line only writes the same
      // value again.
      primaryKey = getOptionId();
   }


   /**
    * Assigns the source's fields directly instead of calling setters, so every flag is forced on
    * no matter what the source's flags were. A null otherValue throws NullPointerException on the
    * first read. The Date fields end up referring to the same Date objects as the source.
    */
   public ServerOptionValue(ServerOptionValue otherValue) {
      this.optionId = otherValue.optionId;
      this.optionIdHasBeenSet = true;
      this.key = otherValue.key;
      this.keyHasBeenSet = true;
      this.value = otherValue.value;
      this.valueHasBeenSet = true;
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
      // Needed because the direct assignments above skip setOptionId, which is what normally keeps
      // primaryKey in step with optionId.
      primaryKey = getOptionId();
   }

   public java.lang.Integer getPrimaryKey() {
      return primaryKey;
   }

   /**
    * Stores the key, then calls setOptionId, which also marks optionId as set and writes
    * primaryKey a second time with the same value.
    */
   public void setPrimaryKey(java.lang.Integer primaryKey) {
      this.primaryKey = primaryKey;
      setOptionId(primaryKey);
   }

   public java.lang.Integer getOptionId(){
       return this.optionId;
   }

   /**
    * Writing primaryKey here means getPrimaryKey and getOptionId agree after this call, including
    * when the id is null.
    */
   public void setOptionId(java.lang.Integer optionId){
      this.optionId = optionId;
      this.optionIdHasBeenSet = true;
      this.primaryKey = optionId;
   }

   public boolean optionIdHasBeenSet() {
      return this.optionIdHasBeenSet;
   }

   public java.lang.String getKey(){
       return this.key;
   }

   public void setKey(java.lang.String key){
      this.key = key;
      this.keyHasBeenSet = true;
   }

   public boolean keyHasBeenSet() {
      return this.keyHasBeenSet;
   }

   public java.lang.String getValue(){
       return this.value;
   }

   public void setValue(java.lang.String value){
      this.value = value;
      this.valueHasBeenSet = true;
   }

   public boolean valueHasBeenSet() {
      return this.valueHasBeenSet;
   }

   public java.lang.Integer getUpdatedBy(){
       return this.updatedBy;
   }

   public void setUpdatedBy(java.lang.Integer updatedBy){
      this.updatedBy = updatedBy;
      this.updatedByHasBeenSet = true;
   }

   public boolean updatedByHasBeenSet() {
      return this.updatedByHasBeenSet;
   }

   public java.util.Date getUpdatedDate(){
       return this.updatedDate;
   }

   public void setUpdatedDate(java.util.Date updatedDate){
      this.updatedDate = updatedDate;
      this.updatedDateHasBeenSet = true;
   }

   public boolean updatedDateHasBeenSet() {
      return this.updatedDateHasBeenSet;
   }

   public java.lang.Boolean getDeleted(){
       return this.deleted;
   }

   public void setDeleted(java.lang.Boolean deleted){
      this.deleted = deleted;
      this.deletedHasBeenSet = true;
   }

   public boolean deletedHasBeenSet() {
      return this.deletedHasBeenSet;
   }

   public java.lang.Integer getDeletedBy(){
       return this.deletedBy;
   }

   public void setDeletedBy(java.lang.Integer deletedBy){
      this.deletedBy = deletedBy;
      this.deletedByHasBeenSet = true;
   }

   public boolean deletedByHasBeenSet() {
      return this.deletedByHasBeenSet;
   }

   public java.util.Date getDeletedDate(){
       return this.deletedDate;
   }

   public void setDeletedDate(java.util.Date deletedDate){
      this.deletedDate = deletedDate;
      this.deletedDateHasBeenSet = true;
   }

   public boolean deletedDateHasBeenSet() {
      return this.deletedDateHasBeenSet;
   }


   /**
    * Missing values print as the text null through string concatenation; for example, optionId 5,
    * key "k" and everything else null gives {optionId=5 key=k value=null updatedBy=null ...}.
    */
   public String toString() {
      StringBuffer str = new StringBuffer("{");
         str.append("optionId=" + getOptionId())
          .append(" key=" + getKey())
          .append(" value=" + getValue())
          .append(" updatedBy=" + getUpdatedBy())
          .append(" updatedDate=" + getUpdatedDate())
          .append(" deleted=" + getDeleted())
          .append(" deletedBy=" + getDeletedBy())
          .append(" deletedDate=" + getDeletedDate())
;
      str.append('}');
      return str.toString();
   }

   /**
    * Looks at the optionId flag, not at the value: an object whose id was set to null still
    * returns true, and one built with the no-argument constructor returns false until an id is
    * set.
    */
   protected boolean hasIdentity() {
      return this.optionIdHasBeenSet;
   }

   /**
    * Any other type, including null, gives false. Otherwise it folds all eight field comparisons
    * into lEquals, where two nulls match and a null on only one side does not. Because &&
    * short-circuits, equals calls after the first mismatch are skipped. The result matches the
    * typed equals below for the same pair.
    */
   public boolean isIdentical(Object other) {
	   if(other instanceof com.valvirio.util.vo.ServerOptionValue) {
		   com.valvirio.util.vo.ServerOptionValue that = (com.valvirio.util.vo.ServerOptionValue) other;
         boolean lEquals = true;
         if( this.optionId == null ) {
            lEquals = lEquals && ( that.optionId == null );
         } else {
            lEquals = lEquals && this.optionId.equals( that.optionId );
         }
         if( this.key == null ) {
            lEquals = lEquals && ( that.key == null );
         } else {
            lEquals = lEquals && this.key.equals( that.key );
         }
         if( this.value == null ) {
            lEquals = lEquals && ( that.value == null );
         } else {
            lEquals = lEquals && this.value.equals( that.value );
         }
         if( this.updatedBy == null ) {
            lEquals = lEquals && ( that.updatedBy == null );
         } else {
            lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
         }
         if( this.updatedDate == null ) {
            lEquals = lEquals && ( that.updatedDate == null );
         } else {
            lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
         }
         if( this.deleted == null ) {
            lEquals = lEquals && ( that.deleted == null );
         } else {
            lEquals = lEquals && this.deleted.equals( that.deleted );
         }
         if( this.deletedBy == null ) {
            lEquals = lEquals && ( that.deletedBy == null );
         } else {
            lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
         }
         if( this.deletedDate == null ) {
            lEquals = lEquals && ( that.deletedDate == null );
         } else {
            lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
         }
		   return lEquals;
      }
      return false;
	}

   /**
    * A non-ServerOptionValue or null gives false; otherwise the cast sends the call to the typed
    * overload below.
    */
   public boolean equals(Object other) {
	   if ( !(other instanceof com.valvirio.util.vo.ServerOptionValue) ) return false;
        return this.equals( (com.valvirio.util.vo.ServerOptionValue) other);
	}

   /**
    * Returns at the first field that differs. It covers the same eight fields as hashCode, so
    * objects it calls equal also hash equal.
    */
   public boolean equals(com.valvirio.util.vo.ServerOptionValue that) {
      if (this == that) return true;
      if (null == that) return false;
      // The reference test passes at once when both sides are null or share the same object.
      // Otherwise a null on one side means unequal, and two non-null values fall back to equals;
      // Date values compare by their millisecond time.
      if (this.optionId != that.optionId) {
         if ( this.optionId == null || that.optionId == null ) {
            return false;
         } else if (!this.optionId.equals(that.optionId)) {
            return false;
         }
      }
      if (this.key != that.key) {
         if ( this.key == null || that.key == null ) {
            return false;
         } else if (!this.key.equals(that.key)) {
            return false;
         }
      }
      if (this.value != that.value) {
         if ( this.value == null || that.value == null ) {
            return false;
         } else if (!this.value.equals(that.value)) {
            return false;
         }
      }
      if (this.updatedBy != that.updatedBy) {
         if ( this.updatedBy == null || that.updatedBy == null ) {
            return false;
         } else if (!this.updatedBy.equals(that.updatedBy)) {
            return false;
         }
      }
      if (this.updatedDate != that.updatedDate) {
         if ( this.updatedDate == null || that.updatedDate == null ) {
            return false;
         } else if (!this.updatedDate.equals(that.updatedDate)) {
            return false;
         }
      }
      if (this.deleted != that.deleted) {
         if ( this.deleted == null || that.deleted == null ) {
            return false;
         } else if (!this.deleted.equals(that.deleted)) {
            return false;
         }
      }
      if (this.deletedBy != that.deletedBy) {
         if ( this.deletedBy == null || that.deletedBy == null ) {
            return false;
         } else if (!this.deletedBy.equals(that.deletedBy)) {
            return false;
         }
      }
      if (this.deletedDate != that.deletedDate) {
         if ( this.deletedDate == null || that.deletedDate == null ) {
            return false;
         } else if (!this.deletedDate.equals(that.deletedDate)) {
            return false;
         }
      }
      return true;
   }

   /**
    * Only casts what the superclass clone returns; any copying of field values comes from that
    * call.
    */
   public Object clone() throws CloneNotSupportedException {
      com.valvirio.util.vo.ServerOptionValue other = (com.valvirio.util.vo.ServerOptionValue) super.clone();
      return other;
	}

   /**
    * Each call makes a new view bound to this object. The view copies nothing, so later setter
    * calls on this object show through it.
    */
   public com.valvirio.util.vo.ServerOptionValue.ReadOnlyServerOptionValue getReadOnlyServerOptionValue() {
	   return new ReadOnlyServerOptionValue();
	}

   /**
    * Starts at 17 and, for each field in turn, multiplies by 37 and adds the field's hash, using 0
    * for null. For example, optionId 5 gives 37*17+5 = 634, and a null key then gives 37*634 =
    * 23458. Larger results wrap silently in int arithmetic.
    */
   public int hashCode() {
      int result = 17;
      result = 37*result + ((this.optionId != null) ? this.optionId.hashCode() : 0);
      result = 37*result + ((this.key != null) ? this.key.hashCode() : 0);
      result = 37*result + ((this.value != null) ? this.value.hashCode() : 0);
      result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
      result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
      result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
      result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
      result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
      return result;
   }

   private static Collection wrapCollection(Collection input) {
      return Collections.synchronizedCollection(input);
   }

   private static Set wrapCollection(Set input) {
      return Collections.synchronizedSet(input);
   }

   private static Collection wrapReadOnly(Collection input) {
      return Collections.unmodifiableCollection(input);
   }

   private static Set wrapReadOnly(Set input) {
      return Collections.unmodifiableSet(input);
   }
   /**
    * Has no state of its own; each getter reads the enclosing object's field at the moment of the
    * call. Because it is a non-static inner class, it holds a reference to that object, and
    * serializing the view writes that object as well.
    */
   private final class ReadOnlyServerOptionValue implements Cloneable,Serializable {
      private ServerOptionValue underlying() {
         return ServerOptionValue.this;
      }

      public java.lang.Integer getOptionId(){
          return underlying().optionId;
      }

      public java.lang.String getKey(){
          return underlying().key;
      }

      public java.lang.String getValue(){
          return underlying().value;
      }

      public java.lang.Integer getUpdatedBy(){
          return underlying().updatedBy;
      }

      public java.util.Date getUpdatedDate(){
          return underlying().updatedDate;
      }

      public java.lang.Boolean getDeleted(){
          return underlying().deleted;
      }

      public java.lang.Integer getDeletedBy(){
          return underlying().deletedBy;
      }

      public java.util.Date getDeletedDate(){
          return underlying().deletedDate;
      }


      /** 
       * Simply returns 101 times the underlying delegate's hashCode()
       */
      public int hashCode() {
         return 101*underlying().hashCode();
      }

      /**
       * @return <CODE>true</CODE> if <code>this</code> and <code>that</code> are
       * instances of this class and their underlying delegate objects
       * are <code>equals</code> to each other.
       */
      public boolean equals(Object o) {
         if ( o instanceof ReadOnlyServerOptionValue )
            return this.equals((ReadOnlyServerOptionValue)o);
         return false;
      }

      /**
       * A null argument gives false. Otherwise the two views are equal when the objects they wrap
       * pass the typed equals, for example two views over separate objects with the same eight
       * field values.
       */
      public boolean equals(ReadOnlyServerOptionValue that) {
         if (null == that) return false;
         return this.underlying().equals(that.underlying());
      }
   }
}
