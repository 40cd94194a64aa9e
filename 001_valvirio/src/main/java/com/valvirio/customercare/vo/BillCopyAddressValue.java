/*
 * Holds one address record as a mutable value object with fifteen data fields: names, three
 * address lines, city, state code, email, record id, and the update and delete fields. Each data
 * field has a companion boolean that its setter flips to true, so callers can tell a field set to
 * null apart from one never assigned, and hasIdentity reads the record id flag. primaryKey is kept
 * equal to recordId by setRecordId and setPrimaryKey. equals, isIdentical, hashCode and toString
 * cover the fifteen data fields but not primaryKey or the flags, and
 * getReadOnlyBillCopyAddressValue returns a getter-only view that reads this object's fields live.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Cloneable lets clone() below call super.clone without a CloneNotSupportedException from Object;
 * the setters, copy constructor and read-only view all work directly on the private fields
 * declared here.
 */
public class BillCopyAddressValue extends AbstractBillCopyAddressValue
	implements Serializable, Cloneable
{
        /**
         * Each data field below is paired with a HasBeenSet flag; the flag starts false, only the
         * setters and the copy constructor change it, and they only ever set it to true, so no
         * code in this class clears it again.
         */
        private String recordStatus;
	/**
	 * Read through recordStatusHasBeenSet(); true means a value was assigned, even if that value
	 * was null.
	 */
	private boolean recordStatusHasBeenSet = false;

        private String firstName;
	private boolean firstNameHasBeenSet = false;

        private String lastName;
	private boolean lastNameHasBeenSet = false;

        private String addressLine1;
	private boolean addressLine1HasBeenSet = false;

        private String addressLine2;
	private boolean addressLine2HasBeenSet = false;

        private String addressLine3;
	private boolean addressLine3HasBeenSet = false;

        private String addressCity;
	private boolean addressCityHasBeenSet = false;

        private String addressStateCode;
	private boolean addressStateCodeHasBeenSet = false;

        private String emailAddress;
	private boolean emailAddressHasBeenSet = false;

        /**
         * recordId doubles as the identity of the record: hasIdentity depends on its flag, and
         * setRecordId also writes primaryKey.
         */
        private Integer recordId;
	private boolean recordIdHasBeenSet = false;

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
         * primaryKey has no HasBeenSet flag and takes no part in equals, isIdentical, hashCode or
         * toString; the constructors, setRecordId and setPrimaryKey keep it equal to recordId.
         */
        private Integer primaryKey;

        /**
         * Leaves every field null and every flag false, so hasIdentity() returns false until
         * setRecordId or setPrimaryKey is called.
         */
        public BillCopyAddressValue()
	{
	}

        public BillCopyAddressValue(
                String recordStatus,
                String firstName,
                String lastName,
                String addressLine1,
                String addressLine2,
                String addressLine3,
                String addressCity,
                String addressStateCode,
                String emailAddress,
                Integer recordId,
                Integer updatedBy,
                Date updatedDate,
                Boolean deleted,
                Integer deletedBy,
                Date deletedDate)
        {
		// Going through the setters marks all fifteen flags true, even for arguments passed as
		// null; for example, passing recordId as null still makes hasIdentity() return true.
		setRecordStatus(recordStatus);
		setFirstName(firstName);
		setLastName(lastName);
		setAddressLine1(addressLine1);
		setAddressLine2(addressLine2);
		setAddressLine3(addressLine3);
		setAddressCity(addressCity);
		setAddressStateCode(addressStateCode);
		setEmailAddress(emailAddress);
		setRecordId(recordId);
		setUpdatedBy(updatedBy);
		setUpdatedDate(updatedDate);
		setDeleted(deleted);
		setDeletedBy(deletedBy);
		setDeletedDate(deletedDate);
		// setRecordId above has already written primaryKey, so this only reads the same value
		// back; both stay equal to the recordId argument.
		primaryKey = getRecordId();
        }

        /**
         * Copies field by field from otherValue and throws a NullPointerException if otherValue is
         * null, since its fields are read directly.
         */
        public BillCopyAddressValue(
		BillCopyAddressValue otherValue)
        {
		this.recordStatus = otherValue.recordStatus;
		// Every flag is set to true whatever otherValue's flags were, so a copy of a freshly
		// built, empty object reports every field as set, each with a null value.
		this.recordStatusHasBeenSet = true;
		this.firstName = otherValue.firstName;
		this.firstNameHasBeenSet = true;
		this.lastName = otherValue.lastName;
		this.lastNameHasBeenSet = true;
		this.addressLine1 = otherValue.addressLine1;
		this.addressLine1HasBeenSet = true;
		this.addressLine2 = otherValue.addressLine2;
		this.addressLine2HasBeenSet = true;
		this.addressLine3 = otherValue.addressLine3;
		this.addressLine3HasBeenSet = true;
		this.addressCity = otherValue.addressCity;
		this.addressCityHasBeenSet = true;
		this.addressStateCode = otherValue.addressStateCode;
		this.addressStateCodeHasBeenSet = true;
		this.emailAddress = otherValue.emailAddress;
		this.emailAddressHasBeenSet = true;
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
		// The field writes above bypass setRecordId, so primaryKey would stay null without this
		// line; it copies recordId across to keep the two in step.
		primaryKey = getRecordId();
        }

        public Integer getPrimaryKey()
        {
            return primaryKey;
        }

        /**
         * Sets both keys: after setPrimaryKey(7), getPrimaryKey() and getRecordId() both return 7
         * and recordIdHasBeenSet() returns true.
         */
        public void setPrimaryKey(Integer pk)
        {
            primaryKey = pk;
			// setRecordId writes primaryKey again with the same value and also marks the record id
			// flag, so the assignment above only matters if setRecordId changes.
			setRecordId(pk);
        }

         public String getRecordStatus()
         {
            return recordStatus;
         }

         /**
          * Marks the field as assigned even when value is null; the same holds for every setter
          * below.
          */
         public void setRecordStatus(String value) 
         {
            this.recordStatus = value;
			this.recordStatusHasBeenSet = true;

         }

         /**
          * Lets callers, for example code that writes only changed columns, skip fields that were
          * never assigned; a null value with this flag true means the field was deliberately set
          * to null.
          */
         public boolean recordStatusHasBeenSet() 
         {
            return this.recordStatusHasBeenSet;
         }
         public String getFirstName()
         {
            return firstName;
         }

         public void setFirstName(String value) 
         {
            this.firstName = value;
			this.firstNameHasBeenSet = true;

         }

         public boolean firstNameHasBeenSet() 
         {
            return this.firstNameHasBeenSet;
         }
         public String getLastName()
         {
            return lastName;
         }

         public void setLastName(String value) 
         {
            this.lastName = value;
			this.lastNameHasBeenSet = true;

         }

         public boolean lastNameHasBeenSet() 
         {
            return this.lastNameHasBeenSet;
         }
         public String getAddressLine1()
         {
            return addressLine1;
         }

         public void setAddressLine1(String value) 
         {
            this.addressLine1 = value;
			this.addressLine1HasBeenSet = true;

         }

         public boolean addressLine1HasBeenSet() 
         {
            return this.addressLine1HasBeenSet;
         }
         public String getAddressLine2()
         {
            return addressLine2;
         }

         public void setAddressLine2(String value) 
         {
            this.addressLine2 = value;
			this.addressLine2HasBeenSet = true;

         }

         public boolean addressLine2HasBeenSet() 
         {
            return this.addressLine2HasBeenSet;
         }
         public String getAddressLine3()
         {
            return addressLine3;
         }

         public void setAddressLine3(String value) 
         {
            this.addressLine3 = value;
			this.addressLine3HasBeenSet = true;

         }

         public boolean addressLine3HasBeenSet() 
         {
            return this.addressLine3HasBeenSet;
         }
         public String getAddressCity()
         {
            return addressCity;
         }

         public void setAddressCity(String value) 
         {
            this.addressCity = value;
			this.addressCityHasBeenSet = true;

         }

         public boolean addressCityHasBeenSet() 
         {
            return this.addressCityHasBeenSet;
         }
         public String getAddressStateCode()
         {
            return addressStateCode;
         }

         public void setAddressStateCode(String value) 
         {
            this.addressStateCode = value;
			this.addressStateCodeHasBeenSet = true;

         }

         public boolean addressStateCodeHasBeenSet() 
         {
            return this.addressStateCodeHasBeenSet;
         }
         public String getEmailAddress()
         {
            return emailAddress;
         }

         public void setEmailAddress(String value) 
         {
            this.emailAddress = value;
			this.emailAddressHasBeenSet = true;

         }

         public boolean emailAddressHasBeenSet() 
         {
            return this.emailAddressHasBeenSet;
         }
         public Integer getRecordId()
         {
            return recordId;
         }

         /**
          * The only data setter with a side effect: it also overwrites primaryKey, so
          * setRecordId(null) leaves getPrimaryKey() returning null as well.
          */
         public void setRecordId(Integer value) 
         {
            this.recordId = value;
			this.recordIdHasBeenSet = true;
			// This is what keeps primaryKey in step when callers use setRecordId rather than
			// setPrimaryKey.
			this.primaryKey = value;
         }

         public boolean recordIdHasBeenSet() 
         {
            return this.recordIdHasBeenSet;
         }
         public Integer getUpdatedBy()
         {
            return updatedBy;
         }

         public void setUpdatedBy(Integer value) 
         {
            this.updatedBy = value;
			this.updatedByHasBeenSet = true;

         }

         public boolean updatedByHasBeenSet() 
         {
            return this.updatedByHasBeenSet;
         }
         public Date getUpdatedDate()
         {
            return updatedDate;
         }

         public void setUpdatedDate(Date value) 
         {
            this.updatedDate = value;
			this.updatedDateHasBeenSet = true;

         }

         public boolean updatedDateHasBeenSet() 
         {
            return this.updatedDateHasBeenSet;
         }
         public Boolean getDeleted()
         {
            return deleted;
         }

         public void setDeleted(Boolean value) 
         {
            this.deleted = value;
			this.deletedHasBeenSet = true;

         }

         public boolean deletedHasBeenSet() 
         {
            return this.deletedHasBeenSet;
         }
         public Integer getDeletedBy()
         {
            return deletedBy;
         }

         public void setDeletedBy(Integer value) 
         {
            this.deletedBy = value;
			this.deletedByHasBeenSet = true;

         }

         public boolean deletedByHasBeenSet() 
         {
            return this.deletedByHasBeenSet;
         }
         public Date getDeletedDate()
         {
            return deletedDate;
         }

         public void setDeletedDate(Date value) 
         {
            this.deletedDate = value;
			this.deletedDateHasBeenSet = true;

         }

         public boolean deletedDateHasBeenSet() 
         {
            return this.deletedDateHasBeenSet;
         }


        /**
         * Builds a brace-wrapped list of name=value pairs joined by single spaces, with no
         * trailing space after the last pair; null fields print as "null", so an empty object
         * gives "{recordStatus=null firstName=null ... deletedDate=null}".
         */
        public String toString() 
        {
            // Values come from the getters, so a subclass overriding a getter changes what is
            // printed here.
            StringBuffer buffer = new StringBuffer("{");

            buffer.append("recordStatus=" + getRecordStatus() + " ");

            buffer.append("firstName=" + getFirstName() + " ");

            buffer.append("lastName=" + getLastName() + " ");

            buffer.append("addressLine1=" + getAddressLine1() + " ");

            buffer.append("addressLine2=" + getAddressLine2() + " ");

            buffer.append("addressLine3=" + getAddressLine3() + " ");

            buffer.append("addressCity=" + getAddressCity() + " ");

            buffer.append("addressStateCode=" + getAddressStateCode() + " ");

            buffer.append("emailAddress=" + getEmailAddress() + " ");

            buffer.append("recordId=" + getRecordId() + " ");

            buffer.append("updatedBy=" + getUpdatedBy() + " ");

            buffer.append("updatedDate=" + getUpdatedDate() + " ");

            buffer.append("deleted=" + getDeleted() + " ");

            buffer.append("deletedBy=" + getDeletedBy() + " ");

            buffer.append("deletedDate=" + getDeletedDate());

            buffer.append('}');

            return buffer.toString();
        }

	/**
	 * Identity depends only on whether recordId was ever assigned, not on its value, so an object
	 * whose recordId was set to null still counts as having identity.
	 */
	protected boolean hasIdentity()
	{
		return ( recordIdHasBeenSet );
	}

        /**
        * @param   otherValue
        *          The other value object to compare to.
        */
        public boolean isIdentical(Object otherValue) 
        {
              // A null argument fails instanceof and returns false here, before the cast below.
              if( ( otherValue instanceof BillCopyAddressValue ) == false) 
              {
                   return false;
		}

		BillCopyAddressValue that = 
			(BillCopyAddressValue) otherValue;

            // Unlike equals(BillCopyAddressValue), this walks every field without returning early
            // and folds each null-safe comparison into lEquals; two fields are equal when both are
            // null or when equals holds, so "A" against null is false and null against null is
            // true.
            boolean lEquals = true;
            if( this.recordStatus== null ) 
            {
                lEquals = lEquals && ( that.recordStatus == null );
            }
            else
            {
                lEquals = lEquals && this.recordStatus.equals( that.recordStatus );
            }
            if( this.firstName== null ) 
            {
                lEquals = lEquals && ( that.firstName == null );
            }
            else
            {
                lEquals = lEquals && this.firstName.equals( that.firstName );
            }
            if( this.lastName== null ) 
            {
                lEquals = lEquals && ( that.lastName == null );
            }
            else
            {
                lEquals = lEquals && this.lastName.equals( that.lastName );
            }
            if( this.addressLine1== null ) 
            {
                lEquals = lEquals && ( that.addressLine1 == null );
            }
            else
            {
                lEquals = lEquals && this.addressLine1.equals( that.addressLine1 );
            }
            if( this.addressLine2== null ) 
            {
                lEquals = lEquals && ( that.addressLine2 == null );
            }
            else
            {
                lEquals = lEquals && this.addressLine2.equals( that.addressLine2 );
            }
            if( this.addressLine3== null ) 
            {
                lEquals = lEquals && ( that.addressLine3 == null );
            }
            else
            {
                lEquals = lEquals && this.addressLine3.equals( that.addressLine3 );
            }
            if( this.addressCity== null ) 
            {
                lEquals = lEquals && ( that.addressCity == null );
            }
            else
            {
                lEquals = lEquals && this.addressCity.equals( that.addressCity );
            }
            if( this.addressStateCode== null ) 
            {
                lEquals = lEquals && ( that.addressStateCode == null );
            }
            else
            {
                lEquals = lEquals && this.addressStateCode.equals( that.addressStateCode );
            }
            if( this.emailAddress== null ) 
            {
                lEquals = lEquals && ( that.emailAddress == null );
            }
            else
            {
                lEquals = lEquals && this.emailAddress.equals( that.emailAddress );
            }
            // recordId is compared here like any other field, so two objects that differ only in
            // recordId are not identical.
            if( this.recordId== null ) 
            {
                lEquals = lEquals && ( that.recordId == null );
            }
            else
            {
                lEquals = lEquals && this.recordId.equals( that.recordId );
            }
            if( this.updatedBy== null ) 
            {
                lEquals = lEquals && ( that.updatedBy == null );
            }
            else
            {
                lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
            }
            if( this.updatedDate== null ) 
            {
                lEquals = lEquals && ( that.updatedDate == null );
            }
            else
            {
                lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
            }
            if( this.deleted== null ) 
            {
                lEquals = lEquals && ( that.deleted == null );
            }
            else
            {
                lEquals = lEquals && this.deleted.equals( that.deleted );
            }
            if( this.deletedBy== null ) 
            {
                lEquals = lEquals && ( that.deletedBy == null );
            }
            else
            {
                lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
            }
            if( this.deletedDate== null ) 
            {
                lEquals = lEquals && ( that.deletedDate == null );
            }
            else
            {
                lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
            }

            // Gives the same answer as equals for any non-null argument, since both compare the
            // same fifteen fields with the same null rules; neither looks at primaryKey or the
            // HasBeenSet flags.
            return lEquals;
         }


        /**
        * @param   other
        *          The other value object to compare to.
        */
        public boolean equals(Object other) 
        {
              // A null argument fails instanceof, so equals(null) returns false here without
              // reaching the typed overload.
              if( ( other instanceof BillCopyAddressValue ) == false) {
                  return false;
              }
              BillCopyAddressValue that = (BillCopyAddressValue) other ;
              // Because that has static type BillCopyAddressValue, this calls the typed overload
              // below rather than recursing into this method.
              return equals(that);
         }

        /**
        * @param   that
        *          The BillCopyAddressValue to compare to.
        */
        public boolean equals(BillCopyAddressValue that) 
        {
              // This check handles direct callers of this overload with null; calls through
              // equals(Object) never arrive with null.
              if( that == null ) 
              {
                  return false;
              }

              // Same reference means every field matches, so the field walk is skipped.
              if( this == that ) 
              {
                  return true;
              }

                // The != test treats two null fields, or the same instance, as matching without
                // calling equals; otherwise a null on either side returns false, and two non-null
                // values fall through to equals, so "Ann" against "Ann" in separate String objects
                // still matches.
                if(this.recordStatus != that.recordStatus)
                {
                    if( this.recordStatus== null || that.recordStatus== null ) 
                    {
 						return false;
					}
                    if( !this.recordStatus.equals( that.recordStatus ) )
                    {
                        return false;
					}
				}
                if(this.firstName != that.firstName)
                {
                    if( this.firstName== null || that.firstName== null ) 
                    {
 						return false;
					}
                    if( !this.firstName.equals( that.firstName ) )
                    {
                        return false;
					}
				}
                if(this.lastName != that.lastName)
                {
                    if( this.lastName== null || that.lastName== null ) 
                    {
 						return false;
					}
                    if( !this.lastName.equals( that.lastName ) )
                    {
                        return false;
					}
				}
                if(this.addressLine1 != that.addressLine1)
                {
                    if( this.addressLine1== null || that.addressLine1== null ) 
                    {
 						return false;
					}
                    if( !this.addressLine1.equals( that.addressLine1 ) )
                    {
                        return false;
					}
				}
                if(this.addressLine2 != that.addressLine2)
                {
                    if( this.addressLine2== null || that.addressLine2== null ) 
                    {
 						return false;
					}
                    if( !this.addressLine2.equals( that.addressLine2 ) )
                    {
                        return false;
					}
				}
                if(this.addressLine3 != that.addressLine3)
                {
                    if( this.addressLine3== null || that.addressLine3== null ) 
                    {
 						return false;
					}
                    if( !this.addressLine3.equals( that.addressLine3 ) )
                    {
                        return false;
					}
				}
                if(this.addressCity != that.addressCity)
                {
                    if( this.addressCity== null || that.addressCity== null ) 
                    {
 						return false;
					}
                    if( !this.addressCity.equals( that.addressCity ) )
                    {
                        return false;
					}
				}
                if(this.addressStateCode != that.addressStateCode)
                {
                    if( this.addressStateCode== null || that.addressStateCode== null ) 
                    {
 						return false;
					}
                    if( !this.addressStateCode.equals( that.addressStateCode ) )
                    {
                        return false;
					}
				}
                if(this.emailAddress != that.emailAddress)
                {
                    if( this.emailAddress== null || that.emailAddress== null ) 
                    {
 						return false;
					}
                    if( !this.emailAddress.equals( that.emailAddress ) )
                    {
                        return false;
					}
				}
                if(this.recordId != that.recordId)
                {
                    if( this.recordId== null || that.recordId== null ) 
                    {
 						return false;
					}
                    if( !this.recordId.equals( that.recordId ) )
                    {
                        return false;
					}
				}
                if(this.updatedBy != that.updatedBy)
                {
                    if( this.updatedBy== null || that.updatedBy== null ) 
                    {
 						return false;
					}
                    if( !this.updatedBy.equals( that.updatedBy ) )
                    {
                        return false;
					}
				}
                // Date values are compared with Date.equals, which checks the time value, so two
                // Date objects for the same instant count as equal.
                if(this.updatedDate != that.updatedDate)
                {
                    if( this.updatedDate== null || that.updatedDate== null ) 
                    {
 						return false;
					}
                    if( !this.updatedDate.equals( that.updatedDate ) )
                    {
                        return false;
					}
				}
                if(this.deleted != that.deleted)
                {
                    if( this.deleted== null || that.deleted== null ) 
                    {
 						return false;
					}
                    if( !this.deleted.equals( that.deleted ) )
                    {
                        return false;
					}
				}
                if(this.deletedBy != that.deletedBy)
                {
                    if( this.deletedBy== null || that.deletedBy== null ) 
                    {
 						return false;
					}
                    if( !this.deletedBy.equals( that.deletedBy ) )
                    {
                        return false;
					}
				}
                if(this.deletedDate != that.deletedDate)
                {
                    if( this.deletedDate== null || that.deletedDate== null ) 
                    {
 						return false;
					}
                    if( !this.deletedDate.equals( that.deletedDate ) )
                    {
                        return false;
					}
				}

              // Reached only when all fifteen fields matched; differing primaryKey values or
              // HasBeenSet flags do not change the result.
              return true;
         }

        public Object clone() throws CloneNotSupportedException
        {
              // Delegates entirely to super.clone and casts the result; this method adds no
              // copying of its own for the field values.
              BillCopyAddressValue other = (BillCopyAddressValue) super.clone();
              return other;
        }

        /**
        * Note: if you override this, then you must ensure that no
        *  two "equal" instances return different hash codes. In
        *  other words, a.equals(b) == true implies
        *  a.hashCode() == b.hashCode().
        */
        public int hashCode() 
        {
              // Combines the same fifteen fields that equals compares, in the same order, starting
              // at 17 and multiplying by 37 before each addition; a null field adds 0, so with
              // recordStatus null the first step gives 37 * 17 = 629. Arithmetic wraps on int
              // overflow, which keeps the result deterministic.
              int result = 17;
              result = 37 * result + (recordStatus != null ? recordStatus.hashCode() : 0);
              result = 37 * result + (firstName != null ? firstName.hashCode() : 0);
              result = 37 * result + (lastName != null ? lastName.hashCode() : 0);
              result = 37 * result + (addressLine1 != null ? addressLine1.hashCode() : 0);
              result = 37 * result + (addressLine2 != null ? addressLine2.hashCode() : 0);
              result = 37 * result + (addressLine3 != null ? addressLine3.hashCode() : 0);
              result = 37 * result + (addressCity != null ? addressCity.hashCode() : 0);
              result = 37 * result + (addressStateCode != null ? addressStateCode.hashCode() : 0);
              result = 37 * result + (emailAddress != null ? emailAddress.hashCode() : 0);
              // Leaving primaryKey and the flags out of the hash matches equals, which also
              // ignores them, so equal objects always hash alike.
              result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
              result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
              result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
              result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
              result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
              result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);

              return result;
         }

         private static Collection wrapCollection(Collection c) {
             return Collections.synchronizedCollection(c);
         }

         private static Set wrapCollection(Set s) {
             return Collections.synchronizedSet(s);
         }

         private static Collection wrapReadOnly(Collection unmodifiable) {
             return Collections.unmodifiableCollection(unmodifiable);
         }

         private static Set wrapReadOnly(Set unmodifiable) {
             return Collections.unmodifiableSet(unmodifiable);
         }

        /**
        * Returns a read only version of this value object.  
        */
        public ReadOnlyBillCopyAddressValue getReadOnlyBillCopyAddressValue()
        {
             // Each call builds a new view over this same object; two views of one object are
             // equal under the view's equals, and neither copies any field.
             return new ReadOnlyBillCopyAddressValue();
        }

		/**
		 * A non-static inner class: every instance holds a reference to the BillCopyAddressValue
		 * that created it and reads that object's fields on every call, so later setter calls on
		 * the outer object show through the view.
		 */
		private final class ReadOnlyBillCopyAddressValue implements Cloneable, Serializable
			{
				private BillCopyAddressValue underlying()
				{
					// Qualified this returns the enclosing instance; each getter below reads
					// through it, so the view has no fields of its own to keep in step.
					return BillCopyAddressValue.this;
				}

				public String getRecordStatus() {
					return underlying().recordStatus;
				}
				public String getFirstName() {
					return underlying().firstName;
				}
				public String getLastName() {
					return underlying().lastName;
				}
				public String getAddressLine1() {
					return underlying().addressLine1;
				}
				public String getAddressLine2() {
					return underlying().addressLine2;
				}
				public String getAddressLine3() {
					return underlying().addressLine3;
				}
				public String getAddressCity() {
					return underlying().addressCity;
				}
				public String getAddressStateCode() {
					return underlying().addressStateCode;
				}
				public String getEmailAddress() {
					return underlying().emailAddress;
				}
				public Integer getRecordId() {
					return underlying().recordId;
				}
				public Integer getUpdatedBy() {
					return underlying().updatedBy;
				}
				public Date getUpdatedDate() {
					return underlying().updatedDate;
				}
				public Boolean getDeleted() {
					return underlying().deleted;
				}
				public Integer getDeletedBy() {
					return underlying().deletedBy;
				}
				public Date getDeletedDate() {
					return underlying().deletedDate;
				}

				public int hashCode()
				{
					// Multiplying by 101 keeps the view's hash derived from the outer hash while
					// differing from it; int overflow wraps, and views over equal objects still
					// hash alike.
					return 101 * underlying().hashCode();
				}

				public boolean equals(Object o)
				{
					// Only another read-only view can be equal, so comparing a view with a plain
					// BillCopyAddressValue returns false even over the same object.
					if( ( o instanceof ReadOnlyBillCopyAddressValue ) == true )
					{
						return equals( (ReadOnlyBillCopyAddressValue) o );
					}
					else
					{
						return false;
					}
				}

				public boolean equals(ReadOnlyBillCopyAddressValue that)
				{
					if( that == null )
					{
						return false;
					}
					// that.underlying() has static type BillCopyAddressValue, so the typed equals
					// overload runs and two views are equal exactly when their outer objects are
					// equal field by field.
					return underlying().equals( that.underlying() );
				}
			}

	}
