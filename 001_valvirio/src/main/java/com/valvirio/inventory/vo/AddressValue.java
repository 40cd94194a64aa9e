/*
 * Carries one address as a serializable, cloneable value object: three street lines, city, state,
 * zip and country, plus updatedBy, updatedDate, deleted, deletedBy and deletedDate. Each field has
 * a companion HasBeenSet flag that its setter raises, so callers can tell an explicitly assigned
 * null from a field nobody touched. primaryKey mirrors addressId: every path that sets addressId
 * also sets primaryKey, and setPrimaryKey routes back through setAddressId. equals, isIdentical
 * and hashCode all work on the same thirteen fields and ignore the flags and primaryKey.
 * getReadOnlyAddressValue hands out a getter-only view that reads this object's fields live.
 */
package com.valvirio.inventory.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * The static helpers at the bottom pass raw Collection and Set types to generic Collections
 * methods, and this suppression covers the unchecked calls that result.
 */
@SuppressWarnings("unchecked")
public class AddressValue  extends AbstractAuditedEJBEntityValue  implements Serializable, Cloneable {

    /**
     * Every argument goes through its setter, so all thirteen HasBeenSet flags end up true, even
     * for arguments passed as null.
     */
    public AddressValue( Integer addressId,
        String line1,
        String line2,
        String line3,
        String city,
        String state,
        String zip,
        String country,
        Integer updatedBy,
        Date updatedDate,
        Boolean deleted,
        Integer deletedBy,
        Date deletedDate)
    {
        // setAddressId also assigns primaryKey, so the key is already in step here before the
        // explicit assignment below.
        setAddressId(addressId);
        setLine1(line1);
        setLine2(line2);
        setLine3(line3);
        setCity(city);
        setState(state);
        setZip(zip);
        setCountry(country);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        
        // Repeats what setAddressId already did, so primaryKey equals addressId when construction
        // ends.
        this.primaryKey = getAddressId();
    }

    /**
     * Copies the thirteen field values from otherValue and raises every flag, whatever
     * otherValue's flags were. For example, a source built with the no-arg constructor that only
     * had setCity called still yields a copy whose addressIdHasBeenSet() is true with a null id.
     * Passing null throws NullPointerException at the first field read.
     */
    public AddressValue(AddressValue otherValue)
    {
        // Fields are assigned directly rather than through setters, so each flag must be raised by
        // hand next to its value.
        this.addressId = otherValue.addressId;
        this.addressIdHasBeenSet = true;
        this.line1 = otherValue.line1;
        this.line1HasBeenSet = true;
        this.line2 = otherValue.line2;
        this.line2HasBeenSet = true;
        this.line3 = otherValue.line3;
        this.line3HasBeenSet = true;
        this.city = otherValue.city;
        this.cityHasBeenSet = true;
        this.state = otherValue.state;
        this.stateHasBeenSet = true;
        this.zip = otherValue.zip;
        this.zipHasBeenSet = true;
        this.country = otherValue.country;
        this.countryHasBeenSet = true;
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
                
        // Needed because the direct assignment above bypasses setAddressId, which is what normally
        // keeps primaryKey in step.
        this.primaryKey = getAddressId();
    }

    /**
     * Leaves every field null and every flag false, so hasIdentity() reports false until
     * setAddressId or setPrimaryKey is called.
     */
    public AddressValue()
    {
    }

    /**
     * Always matches getAddressId(), because every writer of either field writes both.
     */
    public Integer getPrimaryKey() {
        return primaryKey;
    }
    
    /**
     * Sets primaryKey and then calls setAddressId, which assigns primaryKey a second time with the
     * same value. It also raises addressIdHasBeenSet, even when primaryKey is null.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        setAddressId(primaryKey);
    }
    
    /**
     * Shadow copy of addressId that the key accessors expose; it is not compared in equals or
     * isIdentical, and it is not hashed.
     */
    private Integer primaryKey;
  
    private Integer addressId;
    /**
     * Stays true once raised; no method in this class resets any HasBeenSet flag.
     */
    private boolean addressIdHasBeenSet = false;

    public Integer getAddressId()
    {
        return addressId;
    }

    public void setAddressId(Integer newValue)
    {
        addressId = newValue; 
        addressIdHasBeenSet = true;
        // Keeps the key in step with the id for callers that set the id directly.
        primaryKey = newValue;
    }

    /**
     * Tells an id explicitly set to null apart from one never assigned, since getAddressId()
     * returns null in both cases.
     */
    public boolean addressIdHasBeenSet()
    {
        return addressIdHasBeenSet;
    }


    /**
     * Each remaining field follows the same pattern as addressId: a private value, a flag that
     * starts false, a getter, a setter that stores the value and raises the flag, and a flag
     * query.
     */
    private String line1;
    private boolean line1HasBeenSet = false;

    public String getLine1()
    {
        return line1;
    }

    public void setLine1(String newValue)
    {
        line1 = newValue; 
        line1HasBeenSet = true;
    }

    public boolean line1HasBeenSet()
    {
        return line1HasBeenSet;
    }


    private String line2;
    private boolean line2HasBeenSet = false;

    public String getLine2()
    {
        return line2;
    }

    public void setLine2(String newValue)
    {
        line2 = newValue; 
        line2HasBeenSet = true;
    }

    public boolean line2HasBeenSet()
    {
        return line2HasBeenSet;
    }


    private String line3;
    private boolean line3HasBeenSet = false;

    public String getLine3()
    {
        return line3;
    }

    public void setLine3(String newValue)
    {
        line3 = newValue; 
        line3HasBeenSet = true;
    }

    public boolean line3HasBeenSet()
    {
        return line3HasBeenSet;
    }


    private String city;
    private boolean cityHasBeenSet = false;

    public String getCity()
    {
        return city;
    }

    public void setCity(String newValue)
    {
        city = newValue; 
        cityHasBeenSet = true;
    }

    public boolean cityHasBeenSet()
    {
        return cityHasBeenSet;
    }


    private String state;
    private boolean stateHasBeenSet = false;

    public String getState()
    {
        return state;
    }

    public void setState(String newValue)
    {
        state = newValue; 
        stateHasBeenSet = true;
    }

    public boolean stateHasBeenSet()
    {
        return stateHasBeenSet;
    }


    private String zip;
    private boolean zipHasBeenSet = false;

    public String getZip()
    {
        return zip;
    }

    public void setZip(String newValue)
    {
        zip = newValue; 
        zipHasBeenSet = true;
    }

    public boolean zipHasBeenSet()
    {
        return zipHasBeenSet;
    }


    private String country;
    private boolean countryHasBeenSet = false;

    public String getCountry()
    {
        return country;
    }

    public void setCountry(String newValue)
    {
        country = newValue; 
        countryHasBeenSet = true;
    }

    public boolean countryHasBeenSet()
    {
        return countryHasBeenSet;
    }


    /**
     * The audit fields below have no special handling in this class; they are copied, compared and
     * hashed exactly like the address fields.
     */
    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;

    public Integer getUpdatedBy()
    {
        return updatedBy;
    }

    public void setUpdatedBy(Integer newValue)
    {
        updatedBy = newValue; 
        updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet()
    {
        return updatedByHasBeenSet;
    }


    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;

    public Date getUpdatedDate()
    {
        return updatedDate;
    }

    public void setUpdatedDate(Date newValue)
    {
        updatedDate = newValue; 
        updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet()
    {
        return updatedDateHasBeenSet;
    }


    /**
     * A Boolean rather than a boolean, so it can be null, and a null deleted is distinct from
     * FALSE in both comparison methods.
     */
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;

    public Boolean getDeleted()
    {
        return deleted;
    }

    public void setDeleted(Boolean newValue)
    {
        deleted = newValue; 
        deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet()
    {
        return deletedHasBeenSet;
    }


    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;

    public Integer getDeletedBy()
    {
        return deletedBy;
    }

    public void setDeletedBy(Integer newValue)
    {
        deletedBy = newValue; 
        deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet()
    {
        return deletedByHasBeenSet;
    }


    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;

    /**
     * Returns the stored Date instance itself, not a copy.
     */
    public Date getDeletedDate()
    {
        return deletedDate;
    }

    public void setDeletedDate(Date newValue)
    {
        deletedDate = newValue; 
        deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet()
    {
        return deletedDateHasBeenSet;
    }

            
    /**
     * String concatenation renders null fields as the text null. An address with id 5 and nothing
     * else set prints as {addressId=5 line1=null line2=null ...} up to deletedDate=null}.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer("{");
        
        buffer.append(   "addressId=" + getAddressId()
            + " line1=" + getLine1()
            + " line2=" + getLine2()
            + " line3=" + getLine3()
            + " city=" + getCity()
            + " state=" + getState()
            + " zip=" + getZip()
            + " country=" + getCountry()
            + " updatedBy=" + getUpdatedBy()
            + " updatedDate=" + getUpdatedDate()
            + " deleted=" + getDeleted()
            + " deletedBy=" + getDeletedBy()
            + " deletedDate=" + getDeletedDate());
        
        buffer.append('}');
        
        return buffer.toString();
    }


    // Has appropriate identity been set, yet?
    protected boolean hasIdentity()
    {
        // True after the full constructor, the copy constructor, setAddressId or setPrimaryKey,
        // even when the id value is null.
        return addressIdHasBeenSet ;
    }


    /**
     * Accepts any Object and returns false for null or for anything that is not an AddressValue,
     * because instanceof is false for null. Unlike equals(AddressValue), it checks all thirteen
     * fields without stopping at the first mismatch, and it skips the identity shortcut.
     */
    public boolean isIdentical(Object other)
    {
        if (other instanceof AddressValue)
        {
            AddressValue that = (AddressValue) other;
            // Starts true and is ANDed with each field's result, so a single mismatch makes the
            // result false.
            boolean lEquals = true;

            // Two nulls count as a match. A null here against a non-null value on the other side
            // is a mismatch, and equals is only called once this side is known to be non-null.
            if (this.addressId == null)
            {
               lEquals = lEquals && (that.addressId == null);
            }
            else
            {
               lEquals = lEquals && this.addressId.equals(that.addressId);
            }

            if (this.line1 == null)
            {
               lEquals = lEquals && (that.line1 == null);
            }
            else
            {
               lEquals = lEquals && this.line1.equals(that.line1);
            }

            if (this.line2 == null)
            {
               lEquals = lEquals && (that.line2 == null);
            }
            else
            {
               lEquals = lEquals && this.line2.equals(that.line2);
            }

            if (this.line3 == null)
            {
               lEquals = lEquals && (that.line3 == null);
            }
            else
            {
               lEquals = lEquals && this.line3.equals(that.line3);
            }

            if (this.city == null)
            {
               lEquals = lEquals && (that.city == null);
            }
            else
            {
               lEquals = lEquals && this.city.equals(that.city);
            }

            if (this.state == null)
            {
               lEquals = lEquals && (that.state == null);
            }
            else
            {
               lEquals = lEquals && this.state.equals(that.state);
            }

            if (this.zip == null)
            {
               lEquals = lEquals && (that.zip == null);
            }
            else
            {
               lEquals = lEquals && this.zip.equals(that.zip);
            }

            if (this.country == null)
            {
               lEquals = lEquals && (that.country == null);
            }
            else
            {
               lEquals = lEquals && this.country.equals(that.country);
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


            // True only when all thirteen fields matched.
            return lEquals;
        }
        else
        {
            return false;
        }
    }


    /**
     * Matches isIdentical for every input: the same fields, the same null rules, and false for
     * null or non-AddressValue arguments.
     */
    public boolean equals(Object other)
    {
        if (!(other instanceof AddressValue)) return false;
        // The cast makes the compiler pick the equals(AddressValue) overload instead of recursing
        // into this method.
        return this.equals( (AddressValue) other);
    }


    /**
     * Compares every attribute of this object with the "that" object;
     * two null values count as equal.
     */
    public boolean equals(AddressValue that)
    {
        // The identity shortcut also covers comparing an object with itself when every field is
        // null.
        if (this == that) return true;
        if (null == that) return false;

        boolean lEquals = true;

        
        // The reference test first lets two nulls, or the same instance, pass without calling
        // equals. For example, a zip of "12345" against a separately built "12345" has different
        // references, both values are non-null, and equals returns true, so the check moves on to
        // the next field.
        if( this.addressId != that.addressId  ) {
            if( this.addressId == null || that.addressId == null ) {
                return false;
            }
            else if( this.addressId.equals( that.addressId ) == false ) {
                return false;
            }
        }
              
         
        if( this.line1 != that.line1  ) {
            if( this.line1 == null || that.line1 == null ) {
                return false;
            }
            else if( this.line1.equals( that.line1 ) == false ) {
                return false;
            }
        }
              
         
        if( this.line2 != that.line2  ) {
            if( this.line2 == null || that.line2 == null ) {
                return false;
            }
            else if( this.line2.equals( that.line2 ) == false ) {
                return false;
            }
        }
              
         
        if( this.line3 != that.line3  ) {
            if( this.line3 == null || that.line3 == null ) {
                return false;
            }
            else if( this.line3.equals( that.line3 ) == false ) {
                return false;
            }
        }
              
         
        if( this.city != that.city  ) {
            if( this.city == null || that.city == null ) {
                return false;
            }
            else if( this.city.equals( that.city ) == false ) {
                return false;
            }
        }
              
         
        if( this.state != that.state  ) {
            if( this.state == null || that.state == null ) {
                return false;
            }
            else if( this.state.equals( that.state ) == false ) {
                return false;
            }
        }
              
         
        if( this.zip != that.zip  ) {
            if( this.zip == null || that.zip == null ) {
                return false;
            }
            else if( this.zip.equals( that.zip ) == false ) {
                return false;
            }
        }
              
         
        if( this.country != that.country  ) {
            if( this.country == null || that.country == null ) {
                return false;
            }
            else if( this.country.equals( that.country ) == false ) {
                return false;
            }
        }
              
         
        if( this.updatedBy != that.updatedBy  ) {
            if( this.updatedBy == null || that.updatedBy == null ) {
                return false;
            }
            else if( this.updatedBy.equals( that.updatedBy ) == false ) {
                return false;
            }
        }
              
         
        if( this.updatedDate != that.updatedDate  ) {
            if( this.updatedDate == null || that.updatedDate == null ) {
                return false;
            }
            else if( this.updatedDate.equals( that.updatedDate ) == false ) {
                return false;
            }
        }
              
         
        if( this.deleted != that.deleted  ) {
            if( this.deleted == null || that.deleted == null ) {
                return false;
            }
            else if( this.deleted.equals( that.deleted ) == false ) {
                return false;
            }
        }
              
         
        if( this.deletedBy != that.deletedBy  ) {
            if( this.deletedBy == null || that.deletedBy == null ) {
                return false;
            }
            else if( this.deletedBy.equals( that.deletedBy ) == false ) {
                return false;
            }
        }
              
         
        if( this.deletedDate != that.deletedDate  ) {
            if( this.deletedDate == null || that.deletedDate == null ) {
                return false;
            }
            else if( this.deletedDate.equals( that.deletedDate ) == false ) {
                return false;
            }
        }
              
         

        // Reached only when no field returned false on the way, so the result here is true.
        return lEquals;
    }

    /**
     * Delegates wholly to the superclass clone and adds no field handling of its own. The Date
     * fields are not replaced here, so any copying of them depends on what the superclass does.
     */
    public Object clone() throws CloneNotSupportedException
    {
        AddressValue other = (AddressValue) super.clone();


        return other;
    }
    
    /**
     * A view that exposes only getters over the enclosing AddressValue. It stores no fields of its
     * own, so any later setter call on the enclosing object shows through the view at once.
     */
    private final class ReadOnlyAddressValue implements Cloneable, Serializable
    {
        /**
         * Every getter, equals and hashCode go through this accessor, which always returns the one
         * enclosing instance.
         */
        private AddressValue underlying() { return AddressValue.this; } 

        
        public Integer getAddressId()
        {
            return underlying().addressId;
        }
    
        
        public String getLine1()
        {
            return underlying().line1;
        }
    
        
        public String getLine2()
        {
            return underlying().line2;
        }
    
        
        public String getLine3()
        {
            return underlying().line3;
        }
    
        
        public String getCity()
        {
            return underlying().city;
        }
    
        
        public String getState()
        {
            return underlying().state;
        }
    
        
        public String getZip()
        {
            return underlying().zip;
        }
    
        
        public String getCountry()
        {
            return underlying().country;
        }
    
        
        public Integer getUpdatedBy()
        {
            return underlying().updatedBy;
        }
    
        
        /**
         * Returns the enclosing object's Date instance itself, the same one
         * AddressValue.getUpdatedDate returns.
         */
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
         * Derived from the enclosing object's hash, so two views over equal AddressValues hash
         * alike, which matches equals below.
         */
        public int hashCode()
        {
            return 101 * underlying().hashCode();
        }

        public boolean equals(Object o)
        {
            if (o instanceof ReadOnlyAddressValue)
            {
                return equals( (ReadOnlyAddressValue) o );
            }
            else
            {
                return false;
            }
        }

        /**
         * Views are equal when their enclosing objects are equal. Two views taken from the same
         * object, or from two field-for-field equal objects, compare equal.
         */
        public boolean equals(ReadOnlyAddressValue that)
        {
            if (that == null) return false;
            // that.underlying() has static type AddressValue, so this resolves to the
            // field-by-field equals(AddressValue) overload.
            return this.underlying().equals( that.underlying() );
        }
        
    }
    
    /**
     * Builds a fresh view on each call. Views taken from the same object compare equal but are
     * distinct instances.
     */
    public ReadOnlyAddressValue getReadOnlyAddressValue() {
        return new ReadOnlyAddressValue();
    }
    
    
        /**
         * Folds the thirteen fields in the same order, with null contributing 0 and int overflow
         * allowed to wrap. For example, with an addressId of 5 the first step gives 37 * 17 + 5 =
         * 634, and each later step multiplies the running value by 37 before adding that field's
         * hash. It uses the same fields as equals, so equal objects always get equal hashes.
         */
        public int hashCode()
        {
            int result = 17;
            
                        
            // An Integer's hashCode is its int value, so the id contributes its own number.
            result = 37 * result + ((this.addressId != null) ? this.addressId.hashCode() : 0);
                        
            result = 37 * result + ((this.line1 != null) ? this.line1.hashCode() : 0);
                        
            result = 37 * result + ((this.line2 != null) ? this.line2.hashCode() : 0);
                        
            result = 37 * result + ((this.line3 != null) ? this.line3.hashCode() : 0);
                        
            result = 37 * result + ((this.city != null) ? this.city.hashCode() : 0);
                        
            result = 37 * result + ((this.state != null) ? this.state.hashCode() : 0);
                        
            result = 37 * result + ((this.zip != null) ? this.zip.hashCode() : 0);
                        
            result = 37 * result + ((this.country != null) ? this.country.hashCode() : 0);
                        
            result = 37 * result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
                        
            result = 37 * result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
                        
            result = 37 * result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
                        
            result = 37 * result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
                        
            result = 37 * result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
                        
            return result;
        }


    
    /**
     * Overload chosen by the argument's static type: a value typed as Set goes to the Set version
     * below. The returned wrapper synchronizes on itself and shares the collection passed in, so
     * any change through either one shows in both.
     */
    private static Collection wrapCollection( Collection  input ) {
        return Collections.synchronizedCollection( input );
    }
    
    private static Set wrapCollection( Set  input ) {
        return Collections.synchronizedSet( input );
    }

    /**
     * Returns a live, unmodifiable view of input. Its mutators throw
     * UnsupportedOperationException, while changes made directly to input still show through.
     */
    private static Collection wrapReadOnly( Collection  input ) {
        return Collections.unmodifiableCollection( input );
    }
    
    private static Set wrapReadOnly( Set  input ) {
        return Collections.unmodifiableSet( input );
    }

}
