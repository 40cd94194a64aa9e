/*
 * A mutable value object for one agent record: name, three address lines, city, state, business
 * name, and update and deletion audit fields. Each field is paired with a boolean flag that its
 * setter raises, so callers can tell a field explicitly set to null from one never touched. The
 * primaryKey field shadows recordId: setRecordId, setPrimaryKey and both field-filling
 * constructors leave the two equal. equals, isIdentical and hashCode all work over the same
 * fourteen fields. A read-only inner view gives live, getter-only access to the same instance.
 */
package com.valvirio.billingadmin.vo;

/**
 *  Value object used to carry agent data
 */
public class AgentValue
	extends AbstractAgentValue
	implements java.io.Serializable, java.lang.Cloneable
{
	/**
	 * Leaves every field null and every HasBeenSet flag false, so hasIdentity() reports false
	 * until a record id is assigned.
	 */
	public AgentValue () {}
	
	public AgentValue(
		java.lang.Integer recordId,
		java.lang.String firstName,
		java.lang.String lastName,
		java.lang.String addressLine1,
		java.lang.String addressLine2,
		java.lang.String addressLine3,
		java.lang.String city,
		java.lang.String state,
		java.lang.String businessName,
		java.lang.Integer updatedBy,
		java.util.Date updatedDate,
		java.lang.Boolean deleted,
		java.lang.Integer deletedBy,
		java.util.Date deletedDate
	)
	{
		// Goes through the setters rather than assigning fields, so every HasBeenSet flag ends
		// true, even for arguments passed as null.
		this.setRecordId(recordId);
		this.setFirstName(firstName);
		this.setLastName(lastName);
		this.setAddressLine1(addressLine1);
		this.setAddressLine2(addressLine2);
		this.setAddressLine3(addressLine3);
		this.setCity(city);
		this.setState(state);
		this.setBusinessName(businessName);
		this.setUpdatedBy(updatedBy);
		this.setUpdatedDate(updatedDate);
		this.setDeleted(deleted);
		this.setDeletedBy(deletedBy);
		this.setDeletedDate(deletedDate);
		// setRecordId has already copied the id into primaryKey; after this line primaryKey equals
		// recordId, including when the id argument was null.
		primaryKey = getRecordId();
	}
	
	/**
	 * Create a value object from another of the same type.
	 * @param that
	 */
	public AgentValue( AgentValue that )
	{
		// Copies references, not contents, so the two objects share the same Date instances and
		// changing one Date in place is seen by both. A null argument throws NullPointerException
		// here.
		this.recordId = that.recordId;
		// Every flag is forced true whatever the source's flags were, so a copy of a fresh no-arg
		// instance reports all fields as set, with null values.
		this.recordIdHasBeenSet = true;
		this.firstName = that.firstName;
		this.firstNameHasBeenSet = true;
		this.lastName = that.lastName;
		this.lastNameHasBeenSet = true;
		this.addressLine1 = that.addressLine1;
		this.addressLine1HasBeenSet = true;
		this.addressLine2 = that.addressLine2;
		this.addressLine2HasBeenSet = true;
		this.addressLine3 = that.addressLine3;
		this.addressLine3HasBeenSet = true;
		this.city = that.city;
		this.cityHasBeenSet = true;
		this.state = that.state;
		this.stateHasBeenSet = true;
		this.businessName = that.businessName;
		this.businessNameHasBeenSet = true;
		this.updatedBy = that.updatedBy;
		this.updatedByHasBeenSet = true;
		this.updatedDate = that.updatedDate;
		this.updatedDateHasBeenSet = true;
		this.deleted = that.deleted;
		this.deletedHasBeenSet = true;
		this.deletedBy = that.deletedBy;
		this.deletedByHasBeenSet = true;
		this.deletedDate = that.deletedDate;
		this.deletedDateHasBeenSet = true;
		primaryKey = getRecordId();
	}
	
	
	
	
	
	/**
	 * Kept equal to recordId by the setters and constructors; it is not part of equals,
	 * isIdentical or hashCode.
	 */
	private java.lang.Integer primaryKey;

	public java.lang.Integer getPrimaryKey()
	{
		return primaryKey;
	}

	public void setPrimaryKey( java.lang.Integer primaryKey )
	{
		this.primaryKey = primaryKey;

		// setRecordId reassigns primaryKey to the same value and also marks recordId as set.
		// Calling setPrimaryKey(7) therefore leaves getRecordId() returning 7 and
		// recordIdHasBeenSet() returning true.
		this.setRecordId( primaryKey );
	}

	private java.lang.Integer recordId;
	/**
	 * Each HasBeenSet flag starts false and only becomes true. No method here clears one, so after
	 * a field has been set, even to null, its flag stays raised for the object's life.
	 */
	private boolean recordIdHasBeenSet = false;



	public java.lang.Integer getRecordId()
	{
		return recordId;
	}



	public void setRecordId( java.lang.Integer recordId )
	{
		this.recordId = recordId;
		// The flag is raised even for setRecordId(null), which is what hasIdentity() then reports
		// as having an identity.
		this.recordIdHasBeenSet = true;

		/* unlike the other setters, this one also keeps the primary key in sync */
		primaryKey = recordId;
	}



	public boolean recordIdHasBeenSet()
	{
		return recordIdHasBeenSet;
	}

	private java.lang.String firstName;
	private boolean firstNameHasBeenSet = false;



	public java.lang.String getFirstName()
	{
		return firstName;
	}



	public void setFirstName( java.lang.String firstName )
	{
		this.firstName = firstName;
		this.firstNameHasBeenSet = true;
	}



	public boolean firstNameHasBeenSet()
	{
		return firstNameHasBeenSet;
	}

	private java.lang.String lastName;
	private boolean lastNameHasBeenSet = false;



	public java.lang.String getLastName()
	{
		return lastName;
	}



	public void setLastName( java.lang.String lastName )
	{
		this.lastName = lastName;
		this.lastNameHasBeenSet = true;
	}



	public boolean lastNameHasBeenSet()
	{
		return lastNameHasBeenSet;
	}

	private java.lang.String addressLine1;
	private boolean addressLine1HasBeenSet = false;



	public java.lang.String getAddressLine1()
	{
		return addressLine1;
	}



	public void setAddressLine1( java.lang.String addressLine1 )
	{
		this.addressLine1 = addressLine1;
		this.addressLine1HasBeenSet = true;
	}



	public boolean addressLine1HasBeenSet()
	{
		return addressLine1HasBeenSet;
	}

	private java.lang.String addressLine2;
	private boolean addressLine2HasBeenSet = false;



	public java.lang.String getAddressLine2()
	{
		return addressLine2;
	}



	public void setAddressLine2( java.lang.String addressLine2 )
	{
		this.addressLine2 = addressLine2;
		this.addressLine2HasBeenSet = true;
	}



	public boolean addressLine2HasBeenSet()
	{
		return addressLine2HasBeenSet;
	}

	private java.lang.String addressLine3;
	private boolean addressLine3HasBeenSet = false;



	public java.lang.String getAddressLine3()
	{
		return addressLine3;
	}



	public void setAddressLine3( java.lang.String addressLine3 )
	{
		this.addressLine3 = addressLine3;
		this.addressLine3HasBeenSet = true;
	}



	public boolean addressLine3HasBeenSet()
	{
		return addressLine3HasBeenSet;
	}

	private java.lang.String city;
	private boolean cityHasBeenSet = false;



	public java.lang.String getCity()
	{
		return city;
	}



	public void setCity( java.lang.String city )
	{
		this.city = city;
		this.cityHasBeenSet = true;
	}



	public boolean cityHasBeenSet()
	{
		return cityHasBeenSet;
	}

	private java.lang.String state;
	private boolean stateHasBeenSet = false;



	public java.lang.String getState()
	{
		return state;
	}



	public void setState( java.lang.String state )
	{
		this.state = state;
		this.stateHasBeenSet = true;
	}



	public boolean stateHasBeenSet()
	{
		return stateHasBeenSet;
	}

	private java.lang.String businessName;
	private boolean businessNameHasBeenSet = false;



	public java.lang.String getBusinessName()
	{
		return businessName;
	}



	public void setBusinessName( java.lang.String businessName )
	{
		this.businessName = businessName;
		this.businessNameHasBeenSet = true;
	}



	public boolean businessNameHasBeenSet()
	{
		return businessNameHasBeenSet;
	}

	private java.lang.Integer updatedBy;
	private boolean updatedByHasBeenSet = false;



	public java.lang.Integer getUpdatedBy()
	{
		return updatedBy;
	}



	public void setUpdatedBy( java.lang.Integer updatedBy )
	{
		this.updatedBy = updatedBy;
		this.updatedByHasBeenSet = true;
	}



	public boolean updatedByHasBeenSet()
	{
		return updatedByHasBeenSet;
	}

	private java.util.Date updatedDate;
	private boolean updatedDateHasBeenSet = false;



	public java.util.Date getUpdatedDate()
	{
		return updatedDate;
	}



	public void setUpdatedDate( java.util.Date updatedDate )
	{
		this.updatedDate = updatedDate;
		this.updatedDateHasBeenSet = true;
	}



	public boolean updatedDateHasBeenSet()
	{
		return updatedDateHasBeenSet;
	}

	/**
	 * A Boolean rather than a boolean, so it can hold true, false or null; code that unboxes
	 * getDeleted() directly throws NullPointerException when it was never given a value.
	 */
	private java.lang.Boolean deleted;
	private boolean deletedHasBeenSet = false;



	public java.lang.Boolean getDeleted()
	{
		return deleted;
	}



	public void setDeleted( java.lang.Boolean deleted )
	{
		this.deleted = deleted;
		this.deletedHasBeenSet = true;
	}



	public boolean deletedHasBeenSet()
	{
		return deletedHasBeenSet;
	}

	private java.lang.Integer deletedBy;
	private boolean deletedByHasBeenSet = false;



	public java.lang.Integer getDeletedBy()
	{
		return deletedBy;
	}



	public void setDeletedBy( java.lang.Integer deletedBy )
	{
		this.deletedBy = deletedBy;
		this.deletedByHasBeenSet = true;
	}



	public boolean deletedByHasBeenSet()
	{
		return deletedByHasBeenSet;
	}

	private java.util.Date deletedDate;
	private boolean deletedDateHasBeenSet = false;



	public java.util.Date getDeletedDate()
	{
		return deletedDate;
	}



	public void setDeletedDate( java.util.Date deletedDate )
	{
		this.deletedDate = deletedDate;
		this.deletedDateHasBeenSet = true;
	}



	public boolean deletedDateHasBeenSet()
	{
		return deletedDateHasBeenSet;
	}



	/**
	 * Compares all members; see {@link #equals(AgentValue)}.
	 */
	public boolean equals( Object obj )
	{
		// instanceof is false for null, so equals(null) returns false without reaching the typed
		// overload; a subclass instance passes the check.
		if( !(obj instanceof AgentValue) )
		{
			return false;
		}
		// The cast makes overload resolution pick equals(AgentValue), which holds the
		// field-by-field logic.
		return this.equals( (AgentValue) obj );
	}



	/**
	 * Combines the hash codes of all members.
	 */
	public int hashCode()
	{
		// Folds the same fields that equals compares, in declaration order, so equal objects get
		// equal hashes; a null field contributes 0. Worked case: recordId 5 with all else null
		// gives 37*17+5 = 634 after the first step, and each later step only multiplies by 37,
		// with int overflow wrapping silently.
		int result = 17;
		result = 37 * result + (recordId   != null ? recordId.hashCode()   : 0);
		result = 37 * result + (firstName   != null ? firstName.hashCode()   : 0);
		result = 37 * result + (lastName   != null ? lastName.hashCode()   : 0);
		result = 37 * result + (addressLine1   != null ? addressLine1.hashCode()   : 0);
		result = 37 * result + (addressLine2   != null ? addressLine2.hashCode()   : 0);
		result = 37 * result + (addressLine3   != null ? addressLine3.hashCode()   : 0);
		result = 37 * result + (city   != null ? city.hashCode()   : 0);
		result = 37 * result + (state   != null ? state.hashCode()   : 0);
		result = 37 * result + (businessName   != null ? businessName.hashCode()   : 0);
		result = 37 * result + (updatedBy   != null ? updatedBy.hashCode()   : 0);
		result = 37 * result + (updatedDate   != null ? updatedDate.hashCode()   : 0);
		result = 37 * result + (deleted   != null ? deleted.hashCode()   : 0);
		result = 37 * result + (deletedBy   != null ? deletedBy.hashCode()   : 0);
		result = 37 * result + (deletedDate   != null ? deletedDate.hashCode()   : 0);
		return result;
	}



	public String toString()
	{
		// Prints each field as name=value in declaration order inside braces; null fields appear
		// as the text "null", and Dates use their own toString.
		StringBuffer buffer = new StringBuffer();

		buffer.append( "{" );

		buffer.append( "recordId=" + getRecordId() +

			" firstName=" + getFirstName() +

			" lastName=" + getLastName() +

			" addressLine1=" + getAddressLine1() +

			" addressLine2=" + getAddressLine2() +

			" addressLine3=" + getAddressLine3() +

			" city=" + getCity() +

			" state=" + getState() +

			" businessName=" + getBusinessName() +

			" updatedBy=" + getUpdatedBy() +

			" updatedDate=" + getUpdatedDate() +

			" deleted=" + getDeleted() +

			" deletedBy=" + getDeletedBy() +

			" deletedDate=" + getDeletedDate() );

		buffer.append( '}' );

		return( buffer.toString() );
	}

	// recordId is the primary key here.
	protected boolean hasIdentity()
	{
		// Reports whether setRecordId, setPrimaryKey or a filling constructor has run, not whether
		// the id is non-null.
		return recordIdHasBeenSet; 
	}


	/**
	 * Compares the same fourteen fields as equals(AgentValue), but accumulates into lEquals
	 * instead of returning at the first mismatch. Each field matches when both are null or when
	 * this side's equals accepts the other. A null or non-AgentValue argument returns false.
	 */
	public boolean isIdentical( Object obj )
	{
		if( obj instanceof AgentValue )
		{
			AgentValue that = (AgentValue) obj;

			boolean lEquals = true;

			// Branching on this side's null avoids calling equals on a null reference; when this
			// side is non-null and that side is null, Integer.equals returns false.
			if( this.recordId == null )
			{
				lEquals = lEquals && (that.recordId == null);
			}
			else
			{
				lEquals = lEquals && (this.recordId.equals( that.recordId ));
			}

			if( this.firstName == null )
			{
				lEquals = lEquals && (that.firstName == null);
			}
			else
			{
				lEquals = lEquals && (this.firstName.equals( that.firstName ));
			}

			if( this.lastName == null )
			{
				lEquals = lEquals && (that.lastName == null);
			}
			else
			{
				lEquals = lEquals && (this.lastName.equals( that.lastName ));
			}

			if( this.addressLine1 == null )
			{
				lEquals = lEquals && (that.addressLine1 == null);
			}
			else
			{
				lEquals = lEquals && (this.addressLine1.equals( that.addressLine1 ));
			}

			if( this.addressLine2 == null )
			{
				lEquals = lEquals && (that.addressLine2 == null);
			}
			else
			{
				lEquals = lEquals && (this.addressLine2.equals( that.addressLine2 ));
			}

			if( this.addressLine3 == null )
			{
				lEquals = lEquals && (that.addressLine3 == null);
			}
			else
			{
				lEquals = lEquals && (this.addressLine3.equals( that.addressLine3 ));
			}

			if( this.city == null )
			{
				lEquals = lEquals && (that.city == null);
			}
			else
			{
				lEquals = lEquals && (this.city.equals( that.city ));
			}

			if( this.state == null )
			{
				lEquals = lEquals && (that.state == null);
			}
			else
			{
				lEquals = lEquals && (this.state.equals( that.state ));
			}

			if( this.businessName == null )
			{
				lEquals = lEquals && (that.businessName == null);
			}
			else
			{
				lEquals = lEquals && (this.businessName.equals( that.businessName ));
			}

			if( this.updatedBy == null )
			{
				lEquals = lEquals && (that.updatedBy == null);
			}
			else
			{
				lEquals = lEquals && (this.updatedBy.equals( that.updatedBy ));
			}

			if( this.updatedDate == null )
			{
				lEquals = lEquals && (that.updatedDate == null);
			}
			else
			{
				// Date.equals compares the millisecond instant, so two distinct Date objects for
				// the same moment match.
				lEquals = lEquals && (this.updatedDate.equals( that.updatedDate ));
			}

			if( this.deleted == null )
			{
				lEquals = lEquals && (that.deleted == null);
			}
			else
			{
				lEquals = lEquals && (this.deleted.equals( that.deleted ));
			}

			if( this.deletedBy == null )
			{
				lEquals = lEquals && (that.deletedBy == null);
			}
			else
			{
				lEquals = lEquals && (this.deletedBy.equals( that.deletedBy ));
			}

			if( this.deletedDate == null )
			{
				lEquals = lEquals && (that.deletedDate == null);
			}
			else
			{
				lEquals = lEquals && (this.deletedDate.equals( that.deletedDate ));
			}


			// False if any single field above differed, since once lEquals is false every later &&
			// keeps it false.
			return lEquals;
		}

		return false;
	}





	public boolean equals( AgentValue that )
	{
		// Same reference is equal at once; a null argument is never equal. Neither the HasBeenSet
		// flags nor primaryKey take part in the comparison below.
		if( this == that ) return true;
		if( null == that ) return false;

		// The != test is a reference comparison. Same reference or both null skips the field;
		// otherwise a null on either side means unequal. For example, city "Rome" against null
		// returns false, and two distinct "Rome" strings fall through to String.equals and match.
		if( this.recordId != that.recordId )
		{
			if( this.recordId   == null || that.recordId   == null ) return false;

			// Now we can be sure that both the referenced objects are non-null
			if( !this.recordId.equals( that.recordId  ) )   return false;
		}

		if( this.firstName != that.firstName )
		{
			if( this.firstName   == null || that.firstName   == null ) return false;

			// Now we can be sure that both the referenced objects are non-null
			if( !this.firstName.equals( that.firstName  ) )   return false;
		}

		if( this.lastName != that.lastName )
		{
			if( this.lastName   == null || that.lastName   == null ) return false;

			// Now we can be sure that both the referenced objects are non-null
			if( !this.lastName.equals( that.lastName  ) )   return false;
		}

		if( this.addressLine1 != that.addressLine1 )
		{
			if( this.addressLine1   == null || that.addressLine1   == null ) return false;

			// Now we can be sure that both the referenced objects are non-null
			if( !this.addressLine1.equals( that.addressLine1  ) )   return false;
		}

		if( this.addressLine2 != that.addressLine2 )
		{
			if( this.addressLine2   == null || that.addressLine2   == null ) return false;

			// Now we can be sure that both the referenced objects are non-null
			if( !this.addressLine2.equals( that.addressLine2  ) )   return false;
		}

		if( this.addressLine3 != that.addressLine3 )
		{
			if( this.addressLine3   == null || that.addressLine3   == null ) return false;

			// Now we can be sure that both the referenced objects are non-null
			if( !this.addressLine3.equals( that.addressLine3  ) )   return false;
		}

		if( this.city != that.city )
		{
			if( this.city   == null || that.city   == null ) return false;

			// Now we can be sure that both the referenced objects are non-null
			if( !this.city.equals( that.city  ) )   return false;
		}

		if( this.state != that.state )
		{
			if( this.state   == null || that.state   == null ) return false;

			// Now we can be sure that both the referenced objects are non-null
			if( !this.state.equals( that.state  ) )   return false;
		}

		if( this.businessName != that.businessName )
		{
			if( this.businessName   == null || that.businessName   == null ) return false;

			// Now we can be sure that both the referenced objects are non-null
			if( !this.businessName.equals( that.businessName  ) )   return false;
		}

		if( this.updatedBy != that.updatedBy )
		{
			if( this.updatedBy   == null || that.updatedBy   == null ) return false;

			// Now we can be sure that both the referenced objects are non-null
			if( !this.updatedBy.equals( that.updatedBy  ) )   return false;
		}

		if( this.updatedDate != that.updatedDate )
		{
			if( this.updatedDate   == null || that.updatedDate   == null ) return false;

			// Now we can be sure that both the referenced objects are non-null
			if( !this.updatedDate.equals( that.updatedDate  ) )   return false;
		}

		if( this.deleted != that.deleted )
		{
			if( this.deleted   == null || that.deleted   == null ) return false;

			// Now we can be sure that both the referenced objects are non-null
			if( !this.deleted.equals( that.deleted  ) )   return false;
		}

		if( this.deletedBy != that.deletedBy )
		{
			if( this.deletedBy   == null || that.deletedBy   == null ) return false;

			// Now we can be sure that both the referenced objects are non-null
			if( !this.deletedBy.equals( that.deletedBy  ) )   return false;
		}

		if( this.deletedDate != that.deletedDate )
		{
			if( this.deletedDate   == null || that.deletedDate   == null ) return false;

			// Now we can be sure that both the referenced objects are non-null
			if( !this.deletedDate.equals( that.deletedDate  ) )   return false;
		}


		// Reached only when all fourteen fields matched.
		return true;
	}



	public java.lang.Object clone()
		throws java.lang.CloneNotSupportedException
	{
		// Delegates to the superclass clone and casts the result; a result of another type would
		// throw ClassCastException here.
		AgentValue other = (AgentValue) super.clone();
		return other;
	}


	/**
	 * Each call creates a new view object bound to this instance; views do not copy any values.
	 */
	public ReadOnlyAgentValue getReadOnlyAgentValue()
	{
		// The qualified this.new creates a non-static inner instance that holds a hidden reference
		// to this AgentValue, so a setter called later on the outer object is visible through the
		// view.
		return this.new ReadOnlyAgentValue();
	}

	/**
	 * Offers only getters, so it has no way to change the fields, but it reads them live from the
	 * enclosing object. Serializing a view also writes out the enclosing AgentValue it refers to.
	 */
	private final class ReadOnlyAgentValue
		implements java.lang.Cloneable, java.io.Serializable
	{
		/**
		 * Every getter and comparison in the view reads through this single accessor to the
		 * enclosing instance.
		 */
		private AgentValue underlying() { return AgentValue.this; }

		public java.lang.Integer getRecordId()
		{
			// Reads the outer field directly rather than calling the outer getter, so an override
			// of getRecordId in a subclass is bypassed.
			return underlying().recordId;
		}


		public java.lang.String getFirstName()
		{
			return underlying().firstName;
		}


		public java.lang.String getLastName()
		{
			return underlying().lastName;
		}


		public java.lang.String getAddressLine1()
		{
			return underlying().addressLine1;
		}


		public java.lang.String getAddressLine2()
		{
			return underlying().addressLine2;
		}


		public java.lang.String getAddressLine3()
		{
			return underlying().addressLine3;
		}


		public java.lang.String getCity()
		{
			return underlying().city;
		}


		public java.lang.String getState()
		{
			return underlying().state;
		}


		public java.lang.String getBusinessName()
		{
			return underlying().businessName;
		}


		public java.lang.Integer getUpdatedBy()
		{
			return underlying().updatedBy;
		}


		public java.util.Date getUpdatedDate()
		{
			// Returns the same Date object the outer instance holds, so changing it in place
			// changes the outer instance's value.
			return underlying().updatedDate;
		}


		public java.lang.Boolean getDeleted()
		{
			return underlying().deleted;
		}


		public java.lang.Integer getDeletedBy()
		{
			return underlying().deletedBy;
		}


		public java.util.Date getDeletedDate()
		{
			return underlying().deletedDate;
		}




		/**
		 * Multiplying the outer hash by 101 keeps the contract with equals below: views over equal
		 * AgentValues hash alike. A view's hash differs from its outer object's hash.
		 */
		public int hashCode() 	{ return 101 * underlying().hashCode(); }
		public boolean equals( Object that )
		{
			// Only another view can be equal; passing a plain AgentValue returns false even when
			// it is the wrapped instance.
			if (that instanceof ReadOnlyAgentValue )
			{
				return this.equals( (ReadOnlyAgentValue)that );
			}   

			return false;
		} 

		public boolean equals( ReadOnlyAgentValue that )
		{
			if( null == that ) return false;
			// Two views are equal exactly when their enclosing objects are equal under the
			// fourteen-field equals(AgentValue).
			return this.underlying().equals( that.underlying() );
		}
	}

	/**
	 * Returns a synchronized wrapper backed by the given collection, so changes made through the
	 * original reference still show through it. Callers iterating the wrapper must lock on it
	 * themselves.
	 */
	private static java.util.Collection wrapCollection( java.util.Collection c )
	{
		return java.util.Collections.synchronizedCollection( c );
	}

	/**
	 * Overload resolution is by static type, so a Set argument declared as Set comes here and
	 * keeps Set behaviour. A Set held in a Collection variable goes to the general overload
	 * instead.
	 */
	private static java.util.Set wrapCollection( java.util.Set c )
	{
		return java.util.Collections.synchronizedSet( c );
	}



	private static java.util.Collection wrapReadOnly( java.util.Collection c )
	{
		// The unmodifiable view throws UnsupportedOperationException on any change made through
		// it. Changes made through the original collection still appear in it.
		return java.util.Collections.unmodifiableCollection( c );
	}

	private static java.util.Set wrapReadOnly( java.util.Set c )
	{
		// Same static-type rule as wrapCollection: a variable declared as Set gets a view that
		// still behaves as a Set.
		return java.util.Collections.unmodifiableSet( c );
	}
}
