package com.valvirio.billingadmin.vo;

import com.valvirio.billingadmin.pk.TranslateAdminCPK;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * Instances of this class represent a row in a database table.
 *
 * To create an instance of this class use the
 * {@link #TranslateAdminValue(String,String,String)}
 * constructor.
 *
 * This structure is intended to be a struct; the set and get methods
 * should be used to access and populate the Value Object for
 * setting or getting the data, not the implementation.
 * Note that none of the methods performs any validation
 * on the data.
 *
 * @see "Value Object pattern"
 */
public class TranslateAdminValue
    implements  Serializable, Cloneable
{

    /**
   * @see #getTranslateType
   * @see #setTranslateType
   * @see #translateTypeHasBeenSet
   */
    private String translateType;

    /**
   * Indicates if the translateType field has been set since
   * the creation of this Value Object.
   * @see #translateType
   * @see #setTranslateType
   * @see #getTranslateType
   */
    private boolean translateTypeHasBeenSet = false;

    /**
   * @see #getTranslateFrom
   * @see #setTranslateFrom
   * @see #translateFromHasBeenSet
   */
    private String translateFrom;

    /**
   * Indicates if the translateFrom field has been set since
   * the creation of this Value Object.
   * @see #translateFrom
   * @see #setTranslateFrom
   * @see #getTranslateFrom
   */
    private boolean translateFromHasBeenSet = false;

    /**
   * @see #getTranslateTo
   * @see #setTranslateTo
   * @see #translateToHasBeenSet
   */
    private String translateTo;

    /**
   * Indicates if the translateTo field has been set since
   * the creation of this Value Object.
   * @see #translateTo
   * @see #setTranslateTo
   * @see #getTranslateTo
   */
    private boolean translateToHasBeenSet = false;

    /**
   * The composite primary key of this Value Object; the setters keep it
   * in step with the key fields.
   */
    private TranslateAdminCPK primaryKey;

    /**
   * Non parameterized constructor, used for creates of value objects.
   * It also initializes the initial primaryKey object that this value object
   * represents.
   */
    public TranslateAdminValue()
    {
        // The setters write through to primaryKey, so it must exist before any setter is called. A
        // new value starts with an empty key.
        primaryKey = new TranslateAdminCPK();
    }

    /**
   * Constructor is provided for convenience to initialize the new Value Object.
   * @param translateType
   *          initial value for the translateType
   * @param translateFrom
   *          initial value for the translateFrom
   * @param translateTo
   *          initial value for the translateTo
   */
    public TranslateAdminValue(String translateType, String translateFrom, String translateTo)
    {
        // the setters write through to the primary key, so it must exist first
        primaryKey = new TranslateAdminCPK();
        setTranslateType(translateType);
        setTranslateFrom(translateFrom);
        setTranslateTo(translateTo);
        // This replaces the key the setters have just filled with a new one holding the same three
        // values.
        primaryKey = new TranslateAdminCPK(this.getTranslateType(), this.getTranslateFrom(), this.getTranslateTo());
    }

    /**
   * Copy constructor, creates a new instance based on the supplied template.
   * @param otherValue
   *          the template to copy.
   */
    public TranslateAdminValue(TranslateAdminValue otherValue)
    {
        // A null otherValue throws NullPointerException. All three flags become true whatever the
        // template's flags were.
        this.translateType = otherValue.translateType;
        this.translateTypeHasBeenSet = true;
        this.translateFrom = otherValue.translateFrom;
        this.translateFromHasBeenSet = true;
        this.translateTo = otherValue.translateTo;
        this.translateToHasBeenSet = true;
        // This builds a new key object rather than reusing the template's. The setters mutate the
        // key in place, so sharing it would let a setter on one value change the other's key.
        primaryKey = new TranslateAdminCPK(this.getTranslateType(), this.getTranslateFrom(), this.getTranslateTo());
        // no need to copy any of the collection fields
    }

    /**
   * Returns the primary key of the TranslateAdmin corresponding to this
   * Value Object.
   * @return the primary key of this Value Object
   */
    public TranslateAdminCPK getPrimaryKey()
    {
        return primaryKey;
    }

    /**
   * Sets the primary key reference for this Value Object and copies its
   * fields into this Value Object.
   * @param primaryKey
   *          the primary key of the Entity this Value Object corresponds to
   */
    public void setPrimaryKey(TranslateAdminCPK primaryKey)
    {
        // The caller's key object is kept, not copied, and the setters below write its own values
        // back into it. Later setter calls on this value change that same object. A null key
        // throws NullPointerException on the next line, after this field has already been
        // replaced.
        this.primaryKey = primaryKey;
        this.setTranslateType(primaryKey.translateType);
        this.setTranslateFrom(primaryKey.translateFrom);
        this.setTranslateTo(primaryKey.translateTo);
    }

    /**
   * Gets the translateType attribute.
   * @return the translateType
   */
    public String getTranslateType()
    {
        return translateType;
    }

    /**
   * Sets the translateType.
   * @param translateType value to set for translateType
   */
    public void setTranslateType(String translateType)
    {
        this.translateType = translateType;
        this.translateTypeHasBeenSet = true;
        // This writes into the current key object in place, so anything else holding that object
        // sees the change.
        this.primaryKey.setTranslateType(translateType);
    }

    /**
   * Indicates if the translateType field has been set since
   * the creation of this Value Object.
   * @return a boolean value indicating if the translateType has
   *         been set since this Value Object has been created.
   * @see #translateType
   */
    public boolean translateTypeHasBeenSet()
    {
        return translateTypeHasBeenSet;
    }

    /**
   * Gets the translateFrom attribute.
   * @return the translateFrom
   */
    public String getTranslateFrom()
    {
        return translateFrom;
    }

    /**
   * Sets the translateFrom.
   * @param translateFrom value to set for translateFrom
   */
    public void setTranslateFrom(String translateFrom)
    {
        this.translateFrom = translateFrom;
        this.translateFromHasBeenSet = true;
        this.primaryKey.setTranslateFrom(translateFrom);
    }

    /**
   * Indicates if the translateFrom field has been set since
   * the creation of this Value Object.
   * @return a boolean value indicating if the translateFrom has
   *         been set since this Value Object has been created.
   * @see #translateFrom
   */
    public boolean translateFromHasBeenSet()
    {
        return translateFromHasBeenSet;
    }

    /**
   * Gets the translateTo attribute.
   * @return the translateTo
   */
    public String getTranslateTo()
    {
        return translateTo;
    }

    /**
   * Sets the translateTo.
   * @param translateTo value to set for translateTo
   */
    public void setTranslateTo(String translateTo)
    {
        this.translateTo = translateTo;
        this.translateToHasBeenSet = true;
        this.primaryKey.setTranslateTo(translateTo);
    }

    /**
   * Indicates if the translateTo field has been set since
   * the creation of this Value Object.
   * @return a boolean value indicating if the translateTo has
   *         been set since this Value Object has been created.
   * @see #translateTo
   */
    public boolean translateToHasBeenSet()
    {
        return translateToHasBeenSet;
    }


    /**
   * Debug-friendly method to provide a text dump of the Value Object.
   */
    public String toString()
    {
        StringBuffer str = new StringBuffer("{");
        str.append("translateType=" + getTranslateType());
        str.append(" translateFrom=" + getTranslateFrom());
        str.append(" translateTo=" + getTranslateTo());
        str.append('}');
        return(str.toString());
    }

    /**
   * Indicates if this Value Object has been assigned a primary key,
   * i.e. if all key fields have been set.
   * @return a <code>boolean</code> indicating if this Value Object
   *         has been assigned a primary key.
   */
    protected boolean hasIdentity()
    {
        // All three key fields must have been set, and a field set to null still counts. Flags are
        // never cleared.
        boolean ret = true;
        ret = ret && this.translateTypeHasBeenSet;
        ret = ret && this.translateFromHasBeenSet;
        ret = ret && this.translateToHasBeenSet;
        return ret;
    }

    /**
   * Test this object against another object.  No fields are compared,
   * so any TranslateAdminValue counts as identical.
   * @return boolean whether the other object is a TranslateAdminValue.
   */
    public boolean isIdentical(final Object other)
    {
        if (other instanceof TranslateAdminValue)
        {
            TranslateAdminValue that = (TranslateAdminValue) other;
            boolean lEquals = true;
            return lEquals;
        }
        return false;
    }

    /**
   * Test this Value Object to another Object to see if they are equal.
   * Two Value Objects should be equal only if they represent the same exact value
   * and have the same primary key.
   */
    public boolean equals(Object other)
    {
        if (!(other instanceof TranslateAdminValue))
        {
            return false;
        }
        return equals((TranslateAdminValue) other);
    }

    public boolean equals(TranslateAdminValue that)
    {
        if (this == that)
        {
            return true;
        }
        if (null == that)
        {
            return false;
        }
        // This compares exactly the three fields that also make up the primary key.
        if (this.translateType != that.translateType)
        {
            if ((this.translateType == null) ||
                (that.translateType == null))
            {
                return false;
            }
            if (!this.translateType.equals(that.translateType))
            {
                return false;
            }
        }
        if (this.translateFrom != that.translateFrom)
        {
            if ((this.translateFrom == null) ||
                (that.translateFrom == null))
            {
                return false;
            }
            if (!this.translateFrom.equals(that.translateFrom))
            {
                return false;
            }
        }
        if (this.translateTo != that.translateTo)
        {
            if ((this.translateTo == null) ||
                (that.translateTo == null))
            {
                return false;
            }
            if (!this.translateTo.equals(that.translateTo))
            {
                return false;
            }
        }
        return true;
    }

    public Object clone()
            throws CloneNotSupportedException
    {
        // This is a shallow copy, but the clone gets its own TranslateAdminCPK object holding the
        // same key fields, so a setter on one does not change the other's key. Flags are copied as
        // they are.
        TranslateAdminValue other = (TranslateAdminValue) super.clone();
        other.primaryKey = new TranslateAdminCPK(other.getTranslateType(), other.getTranslateFrom(), other.getTranslateTo());
        return other;
    }

    public ReadOnlyTranslateAdminValue getReadOnlyTranslateAdminValue()
    {
        return new ReadOnlyTranslateAdminValue();
    }

    public int hashCode()
    {
        // This uses the same three fields as equals. With all three null the result is 17 × 37 ×
        // 37 × 37 = 861101.
        int result = 17;
        result = 37 * result + (( this.translateType != null ) ? (this.translateType.hashCode()) : 0);
        result = 37 * result + (( this.translateFrom != null ) ? (this.translateFrom.hashCode()) : 0);
        result = 37 * result + (( this.translateTo != null ) ? (this.translateTo.hashCode()) : 0);
        return result;
    }

    private static Collection wrapCollection(final Collection input)
    {
        return Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection(final Set input)
    {
        return Collections.synchronizedSet(input);
    }

    private static Collection wrapReadOnly(final Collection input)
    {
        return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(final Set input)
    {
        return Collections.unmodifiableSet(input);
    }

    /**
     * This is a live view over the enclosing value, so serializing it serializes that value too.
     * It offers only getters.
     */
    private final class ReadOnlyTranslateAdminValue implements Cloneable, Serializable
    {
        private TranslateAdminValue underlying()
        {
            return TranslateAdminValue.this;
        }

        public String getTranslateType()
        {
            return underlying().translateType;
        }

        public String getTranslateFrom()
        {
            return underlying().translateFrom;
        }

        public String getTranslateTo()
        {
            return underlying().translateTo;
        }

        public int hashCode()
        {
            // The hash is scaled by 101 so a view differs from its value's hash. It stays
            // consistent with equals below, which compares the underlying values.
            return 101 * underlying().hashCode();
        }

        public boolean equals(Object o)
        {
            if (o instanceof ReadOnlyTranslateAdminValue)
            {
                return equals((ReadOnlyTranslateAdminValue) o);
            }
            return false;
        }

        public boolean equals(ReadOnlyTranslateAdminValue that)
        {
            if (null == that)
            {
                return false;
            }
            return underlying().equals(that.underlying());
        }

    }

}
