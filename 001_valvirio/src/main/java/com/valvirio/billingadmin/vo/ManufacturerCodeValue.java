package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/** <p>Value object for a manufacturer code.</p> */
public class ManufacturerCodeValue extends AbstractManufacturerCodeValue
         implements Serializable, Cloneable {

      
   
   
   ////////////////////////////////////
   // Attributes
   ////////////////////////////////////

	private String description;
	private boolean descriptionHasBeenSet = false;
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
	private Integer primaryKey;

   ////////////////////////////////////
   // Constructors
   ////////////////////////////////////

	public ManufacturerCodeValue() {
	}

	/**
	 * Every argument goes through its setter, so all has-been-set flags end up true, including for
	 * null arguments.
	 */
	public ManufacturerCodeValue(
		String description,
		Integer recordId,
		Integer updatedBy,
		Date updatedDate,
		Boolean deleted,
		Integer deletedBy,
		Date deletedDate
	) {
		this.setDescription(description);
		this.setRecordId(recordId);
		this.setUpdatedBy(updatedBy);
		this.setUpdatedDate(updatedDate);
		this.setDeleted(deleted);
		this.setDeletedBy(deletedBy);
		this.setDeletedDate(deletedDate);
		this.primaryKey = this.getRecordId();
	}

	/**
	 * Copies all fields of the given DTO and marks them as set.
	 */
	public ManufacturerCodeValue(ManufacturerCodeValue otherValue) {

		// All seven flags become true even when the source never set a field. A null in the source
		// then counts as an explicitly set null in the copy. The Date objects are shared with the
		// source, not duplicated.
		this.description = otherValue.description;
		this.descriptionHasBeenSet = true;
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
		// The fields above are assigned directly and bypass setRecordId, so the primary key has to
		// be copied here from recordId.
		this.primaryKey = this.getRecordId();
	}

   
   ////////////////////////////////////
   // Value Management Methods
   ////////////////////////////////////

	public Integer getPrimaryKey() {
		return primaryKey;
	}

	/**
	 * The primary key and recordId are kept as one value: setting either one also sets the other
	 * and marks recordId as set. Code that changes this pairing must change setRecordId as well.
	 */
	public void setPrimaryKey(Integer primaryKey) {
		this.primaryKey = primaryKey;
		setRecordId(primaryKey);
	}


   
   ////////////////////////////////////
   // Accessor methods for all Attributes of ManufacturerCodeValue
   ////////////////////////////////////

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
		this.descriptionHasBeenSet = true;
	}

	/**
	* @return true if the field has been set, false otherwise
	*/
	public boolean descriptionHasBeenSet() {
		return descriptionHasBeenSet;
	}

	public Integer getRecordId() {
		return this.recordId;
	}

	public void setRecordId(Integer recordId) {
		this.recordId = recordId;
		this.recordIdHasBeenSet = true;
		// This keeps getPrimaryKey equal to recordId. A null recordId also makes the primary key
		// null.
		this.primaryKey = recordId;
	}

	/**
	* @return true if the field has been set, false otherwise
	*/
	public boolean recordIdHasBeenSet() {
		return recordIdHasBeenSet;
	}

	public Integer getUpdatedBy() {
		return this.updatedBy;
	}

	public void setUpdatedBy(Integer updatedBy) {
		this.updatedBy = updatedBy;
		this.updatedByHasBeenSet = true;
	}

	/**
	* @return true if the field has been set, false otherwise
	*/
	public boolean updatedByHasBeenSet() {
		return updatedByHasBeenSet;
	}

	public Date getUpdatedDate() {
		return this.updatedDate;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
		this.updatedDateHasBeenSet = true;
	}

	/**
	* @return true if the field has been set, false otherwise
	*/
	public boolean updatedDateHasBeenSet() {
		return updatedDateHasBeenSet;
	}

	public Boolean getDeleted() {
		return this.deleted;
	}

	public void setDeleted(Boolean deleted) {
		this.deleted = deleted;
		this.deletedHasBeenSet = true;
	}

	/**
	* @return true if the field has been set, false otherwise
	*/
	public boolean deletedHasBeenSet() {
		return deletedHasBeenSet;
	}

	public Integer getDeletedBy() {
		return this.deletedBy;
	}

	public void setDeletedBy(Integer deletedBy) {
		this.deletedBy = deletedBy;
		this.deletedByHasBeenSet = true;
	}

	/**
	* @return true if the field has been set, false otherwise
	*/
	public boolean deletedByHasBeenSet() {
		return deletedByHasBeenSet;
	}

	public Date getDeletedDate() {
		return this.deletedDate;
	}

	public void setDeletedDate(Date deletedDate) {
		this.deletedDate = deletedDate;
		this.deletedDateHasBeenSet = true;
	}

	/**
	* @return true if the field has been set, false otherwise
	*/
	public boolean deletedDateHasBeenSet() {
		return deletedDateHasBeenSet;
	}
	
   
   ////////////////////////////////////
   // Other public/protected Methods
   ////////////////////////////////////

	public String toString() {
		StringBuffer str = new StringBuffer("{");
		// primaryKey and the has-been-set flags are not printed, and null fields appear as "null".
		str.append("description=" + this.getDescription() + " recordId=" + this.getRecordId() + " updatedBy=" + this.getUpdatedBy() + " updatedDate=" + this.getUpdatedDate() + " deleted=" + this.getDeleted() + " deletedBy=" + this.getDeletedBy() + " deletedDate=" + this.getDeletedDate());		str.append('}');
		return(str.toString());
	}

	/**
	 * This is true once recordId has been set by its setter, by setPrimaryKey or by a constructor
	 * other than the no-argument one. The value may still be null.
	 */
	protected boolean hasIdentity() {
		return recordIdHasBeenSet;
	}

	/**
	 * This compares the same seven attributes as equals and ignores the has-been-set flags and
	 * primaryKey. A null field matches only a null field. A non-ManufacturerCodeValue or null
	 * argument gives false.
	 */
	public boolean isIdentical( Object other ) {
		if ((other instanceof ManufacturerCodeValue) == false) return false;
		ManufacturerCodeValue that = (ManufacturerCodeValue) other;
		boolean lEquals = true;

			if( this.description == null ) {
				lEquals = lEquals && ( that.description == null );
			} else {
				lEquals = lEquals && ( this.description.equals( that.description ) );
			}
			if( this.recordId == null ) {
				lEquals = lEquals && ( that.recordId == null );
			} else {
				lEquals = lEquals && ( this.recordId.equals( that.recordId ) );
			}
			if( this.updatedBy == null ) {
				lEquals = lEquals && ( that.updatedBy == null );
			} else {
				lEquals = lEquals && ( this.updatedBy.equals( that.updatedBy ) );
			}
			if( this.updatedDate == null ) {
				lEquals = lEquals && ( that.updatedDate == null );
			} else {
				lEquals = lEquals && ( this.updatedDate.equals( that.updatedDate ) );
			}
			if( this.deleted == null ) {
				lEquals = lEquals && ( that.deleted == null );
			} else {
				lEquals = lEquals && ( this.deleted.equals( that.deleted ) );
			}
			if( this.deletedBy == null ) {
				lEquals = lEquals && ( that.deletedBy == null );
			} else {
				lEquals = lEquals && ( this.deletedBy.equals( that.deletedBy ) );
			}
			if( this.deletedDate == null ) {
				lEquals = lEquals && ( that.deletedDate == null );
			} else {
				lEquals = lEquals && ( this.deletedDate.equals( that.deletedDate ) );
			}

		return lEquals;
	}

	/**
	* <p>The equals comparison is on a per-field basis</p>
	* <p>Do not override without also overriding hashCode() to keep the equals/hashCode contract valid.</p>
	*/
	public boolean equals( Object other ) {
		// A null argument fails the instanceof test and gives false.
		if ((other instanceof ManufacturerCodeValue) == false) return false;
		return equals( (ManufacturerCodeValue) other );
	}

	/**
	* <p>The equals comparison is on a per-field basis</p>
	* <p>Do not override without also overriding hashCode() to keep the equals/hashCode contract valid.</p>
	*/
	public boolean equals( ManufacturerCodeValue that ) {
		// Two fields are treated as equal when both references are the same object or both are
		// null. If only one side is null, the result is false. The has-been-set flags and
		// primaryKey are not compared.
		if ( this == that ) return true;
		if ( null == that ) return false;
	
		if( this.description != that.description ) {
			if( this.description == null ) {
				return false;
			} else {			
				if( that.description == null ) {
					return false;
				} else {
					if( this.description.equals( that.description ) == false ) return false;
				}
			}
		}
		if( this.recordId != that.recordId ) {
			if( this.recordId == null ) {
				return false;
			} else {			
				if( that.recordId == null ) {
					return false;
				} else {
					if( this.recordId.equals( that.recordId ) == false ) return false;
				}
			}
		}
		if( this.updatedBy != that.updatedBy ) {
			if( this.updatedBy == null ) {
				return false;
			} else {			
				if( that.updatedBy == null ) {
					return false;
				} else {
					if( this.updatedBy.equals( that.updatedBy ) == false ) return false;
				}
			}
		}
		if( this.updatedDate != that.updatedDate ) {
			if( this.updatedDate == null ) {
				return false;
			} else {			
				if( that.updatedDate == null ) {
					return false;
				} else {
					if( this.updatedDate.equals( that.updatedDate ) == false ) return false;
				}
			}
		}
		if( this.deleted != that.deleted ) {
			if( this.deleted == null ) {
				return false;
			} else {			
				if( that.deleted == null ) {
					return false;
				} else {
					if( this.deleted.equals( that.deleted ) == false ) return false;
				}
			}
		}
		if( this.deletedBy != that.deletedBy ) {
			if( this.deletedBy == null ) {
				return false;
			} else {			
				if( that.deletedBy == null ) {
					return false;
				} else {
					if( this.deletedBy.equals( that.deletedBy ) == false ) return false;
				}
			}
		}
		if( this.deletedDate != that.deletedDate ) {
			if( this.deletedDate == null ) {
				return false;
			} else {			
				if( that.deletedDate == null ) {
					return false;
				} else {
					if( this.deletedDate.equals( that.deletedDate ) == false ) return false;
				}
			}
		}

		return true;
	}

	/**
	* <p>Does a shallow copy of the DTO.
	*/
	public Object clone() throws CloneNotSupportedException {
		// Object.clone copies each field, including the has-been-set flags and primaryKey. The
		// Date fields stay shared between the original and the clone, so changing one Date affects
		// both.
		ManufacturerCodeValue other = (ManufacturerCodeValue) super.clone();
		return other;
	}

	/**
	 * <p>Returns a read-only view of the current ManufacturerCodeValue.</p>
	 * <p>The returned view is backed by the current ManufacturerCodeValue, not a copy of it.</p>
	 */
	public ReadOnlyManufacturerCodeValue getReadOnlyManufacturerCodeValue() {
		// Each call returns a new view over this same instance. Later changes to this value are
		// visible through every view.
		return this.new ReadOnlyManufacturerCodeValue( );
	}

	/**
	* <p>Combines the hashcode of all the attribute values</p>
	*/
	public int hashCode() {
		// This hashes the same seven fields as equals, so equal values give equal hashes. A null
		// field contributes 0. With description and recordId null, the first two steps give 17*37
		// = 629 and 629*37 = 23273. Later steps can overflow int, which wraps silently.
		int result = 17;

			result = 37 * result + (description != null ? description.hashCode() : 0 );
			result = 37 * result + (recordId != null ? recordId.hashCode() : 0 );
			result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0 );
			result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0 );
			result = 37 * result + (deleted != null ? deleted.hashCode() : 0 );
			result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0 );
			result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0 );

		return result;
	}

	/**
	 * Returns a synchronized (thread-safe) collection backed by the specified 
	 * collection. In order to guarantee serial access, it is critical that 
	 * <strong>all</strong> access to the backing collection is accomplished 
	 * through the returned collection.
	 *
	 * @param c the collection to be "wrapped" in a synchronized collection.
	 * @return a synchronized view of the specified collection.
	 */
	private static Collection wrapCollection(Collection c) {
		return Collections.synchronizedCollection(c);
	}

	/**
	 * Returns a synchronized (thread-safe) set backed by the specified 
	 * set. In order to guarantee serial access, it is critical that 
	 * <strong>all</strong> access to the backing set is accomplished 
	 * through the returned set.
	 *
	 * @param c the set to be "wrapped" in a synchronized set.
	 * @return a synchronized view of the specified set.
	 */
	private static Set wrapCollection(Set c) {
		return Collections.synchronizedSet(c);
	}

	/**
	 * Returns an Unmodifiable collection backed by the specified 
	 * collection. 
	 *
	 * @param c the collection to be "wrapped" in an Unmodifiable collection.
	 * @return an unmodifiable view of the specified collection.
	 */
	private static Collection wrapReadOnly(Collection c) {
		return Collections.unmodifiableCollection(c);
	}

	/**
	 * Returns an Unmodifiable set backed by the specified 
	 * set. 
	 *
	 * @param c the set to be "wrapped" in an Unmodifiable set.
	 * @return an unmodifiable view of the specified set.
	 */
	private static Set wrapReadOnly(Set c) {
		return Collections.unmodifiableSet(c);
	}

   
   ////////////////////////////////////
   // Read-Only View
   ////////////////////////////////////

	/**
	* <p>This class represents the read-only view of {@link ManufacturerCodeValue}.</p>
	*/
	private final class ReadOnlyManufacturerCodeValue implements Cloneable, Serializable {

		/**
		 * This is the enclosing instance. The view holds no fields of its own, so every getter
		 * reads the current state.
		 */
		private ManufacturerCodeValue underlying() {
			return(ManufacturerCodeValue.this);
		}

		public String getDescription() {
			return(underlying().description);
		}

		public Integer getRecordId() {
			return(underlying().recordId);
		}

		public Integer getUpdatedBy() {
			return(underlying().updatedBy);
		}

		public Date getUpdatedDate() {
			return(underlying().updatedDate);
		}

		public Boolean getDeleted() {
			return(underlying().deleted);
		}

		public Integer getDeletedBy() {
			return(underlying().deletedBy);
		}

		public Date getDeletedDate() {
			return(underlying().deletedDate);
		}

		public int hashCode() {
			// Multiplying by 101 keeps the view's hash different from the hash of the value it
			// wraps, while staying consistent with equals below.
			return(101 * underlying().hashCode());
		}

		public boolean equals( Object o ) {
			// A view is equal only to another view, never to a ManufacturerCodeValue itself, even
			// one wrapping the same data.
			if (o instanceof ReadOnlyManufacturerCodeValue) {
				return(equals((ReadOnlyManufacturerCodeValue)o));
			}
			return false;
		}

		public boolean equals( ReadOnlyManufacturerCodeValue that ) {
			if ( null == that ) return false;
			// Two views are equal when the values they wrap are equal field by field.
			return(underlying().equals( that.underlying() ));
		}

	}

}
