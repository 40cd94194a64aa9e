/*
 * Holds one typed parameter, an int type code plus any object, with flags that turn true once each
 * setter has run. Equality and hashing use only the type and the value, so two instances with
 * matching pairs act as the same map key while neither is changed. The inner read-only view sends
 * every read and comparison to its live enclosing instance.
 */
package com.valvirio.util.vo;

import java.io.Serializable;

public class PreparedStatementParameterValue
   extends AbstractPerpearedStatementParameterValue {
   private int type;
   /**
    * Stays false after the no-arg constructor until setType runs. hasIdentity reads this flag
    * alone, so an instance given only a value has no identity.
    */
   private boolean typeHasBeenSet = false;

   private Object value;
   private boolean valueHasBeenSet = false;

   /**
    * Default constructor
    */

   public PreparedStatementParameterValue() {
   }

   /**
    * Goes through the setters, so both flags end up true even when value is null.
    */
   public PreparedStatementParameterValue(int type, Object value) {
      this.setType(type);
      this.setValue(value);
   }

   public int getType() {
      return this.type;
   }

   public void setType(int type) {
      this.type = type;
      this.typeHasBeenSet = true;
   }

   public boolean typeHasBeenSet() {
      return this.typeHasBeenSet;
   }

   public Object getValue() {
      return this.value;
   }

   public void setValue(Object value) {
      this.value = value;
      this.valueHasBeenSet = true;
   }

   public boolean valueHasBeenSet() {
      return this.valueHasBeenSet;
   }

   public String toString() {
      StringBuffer str = new StringBuffer("{");
      str.append("type=" + getType() + " value=" + getValue());
      str.append('}');
      return (str.toString());
   }

   protected boolean hasIdentity() {
      return (this.typeHasBeenSet);
   }

   public boolean equals(Object other) {
      if (!(other instanceof PreparedStatementParameterValue)) {
         return false;
      }
      return this.equals((PreparedStatementParameterValue) other);
   }

   /**
    * Types must match by ==. Values match when both are null, when they are the same reference, or
    * when their own equals agrees, so type 4 with "a" equals type 4 with a separately built "a".
    */
   public boolean equals(PreparedStatementParameterValue that) {
      if (this == that) {
         return true;
      }
      if (null == that) {
         return false;
      }
      if (this.type != that.type) {
         return false;
      } else if (this.value != that.value) {
         if (this.value == null || that.value == null) {
            return false;
         }
         if (!this.value.equals(that.value)) {
            return false;
         }
      }
      return true;
   }

   public Object clone() throws CloneNotSupportedException {
      PreparedStatementParameterValue other = (PreparedStatementParameterValue) super
         .clone();
      return other;
   }


   /**
    * Reads through to the enclosing instance on each call, so later setter calls on that instance
    * show up in the view.
    */
   protected final class ReadOnlyGroupValue implements Cloneable, Serializable {
      private PreparedStatementParameterValue underlying() {
         return (PreparedStatementParameterValue.this);
      }

      public int getType() {
         return (this.underlying().getType());
      }

      public Object getValue() {
         return (this.underlying().getValue());
      }

      public int hashCode() {
         return (101 * this.underlying().hashCode());
      }

      public boolean equals(Object o) {
         if (o instanceof ReadOnlyGroupValue) {
            return this.equals((ReadOnlyGroupValue) o);
         }
         return false;
      }

      public boolean equals(ReadOnlyGroupValue that) {
         if (null == that) {
            return false;
         }
         return (this.underlying().equals(that.underlying()));
      }

   }

   public ReadOnlyGroupValue getReadOnlyGroupValue() {
      return new ReadOnlyGroupValue();
   }

   /**
    * For type 4 and a null value: 17*37+4 = 633, then 633*37+0 = 23421. It uses the same two
    * fields as equals, so equal objects get equal hashes.
    */
   public int hashCode() {
      int result = 17;
      result = 37 * result + type;
      result = 37 * result + ((value != null) ? value.hashCode() : 0);
      return result;
   }

}
