/*
 * Holds one role record as a mutable value object: an id, a description and audit fields recording
 * who last updated or soft-deleted it and when. Every setter records a has-been-set flag beside
 * its field, so unset and explicitly-null can be told apart. The role id and primaryKey are kept
 * equal through setRoleId and setPrimaryKey. Value equality and hashing cover the seven data
 * fields only. A read-only inner view, obtained from getReadOnlyRoleValue, reads the same fields
 * live.
 */
package com.valvirio.security.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class RoleValue extends AbstractRoleValue
    implements Serializable, Cloneable 
{
    /**
     * Starts with null fields and false flags; hasIdentity stays false until the role id is set.
     */
    public RoleValue() {
        super();
    }
    
    /**
     * Every argument passes through its setter, so all seven flags become true even for nulls;
     * primaryKey ends equal to roleId.
     */
    public RoleValue(
        Integer roleId,
        String description,
        Integer updatedBy,
        Date updatedDate,
        Boolean deleted,
        Integer deletedBy,
        Date deletedDate)
    {
        setRoleId( roleId );
        setDescription( description );
        setUpdatedBy( updatedBy );
        setUpdatedDate( updatedDate );
        setDeleted( deleted );
        setDeletedBy( deletedBy );
        setDeletedDate( deletedDate );
        primaryKey = getRoleId();
    }
    
    /**
     * A flag goes true only in a setter or constructor; no method here resets one.
     */
    private Integer roleId;
    private boolean roleIdHasBeenSet = false;
    private String description;
    private boolean descriptionHasBeenSet = false;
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
     * Mirrors roleId on every path that sets either one; equals and hashCode never read it.
     */
    private Integer primaryKey;
    
    /**
     * Takes the source's values but marks every flag true whatever the source's flags were. The
     * two values share the same Date objects afterwards.
     */
    public RoleValue(RoleValue otherValue) {
        this.roleId = otherValue.roleId;
        this.roleIdHasBeenSet = true;
        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;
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
        primaryKey = getRoleId();
    }
    
    public Integer getPrimaryKey() {
        return primaryKey;
    }
    
    /**
     * Calls setRoleId after the assignment so roleId matches and its flag is raised.
     */
    public void setPrimaryKey( Integer primaryKey ) {
        this.primaryKey = primaryKey;
        setRoleId( primaryKey );
    }
    
    
    


    public Integer getRoleId()
    {
      return roleId;
    }

    /**
     * A null id still counts as set and also nulls primaryKey.
     */
    public void setRoleId( Integer roleId )
    {
        this.roleId = roleId;
        this.roleIdHasBeenSet = true;
        primaryKey = roleId;
    }

    public boolean roleIdHasBeenSet()
    {
        return roleIdHasBeenSet;
    }
    
    public String getDescription()
    {
      return description;
    }

    public void setDescription( String description )
    {
        this.description = description;
        this.descriptionHasBeenSet = true;
    }

    public boolean descriptionHasBeenSet()
    {
        return descriptionHasBeenSet;
    }
    
    @Override
    public Integer getUpdatedBy()
    {
      return updatedBy;
    }

    @Override
    public void setUpdatedBy( Integer updatedBy )
    {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet()
    {
        return updatedByHasBeenSet;
    }
    
    @Override
    public Date getUpdatedDate()
    {
      return updatedDate;
    }

    @Override
    public void setUpdatedDate( Date updatedDate )
    {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet()
    {
        return updatedDateHasBeenSet;
    }
    
    
    @Override
    public Boolean getDeleted()
    {
      return deleted;
    }

    @Override
    public void setDeleted( Boolean deleted )
    {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet()
    {
        return deletedHasBeenSet;
    }
    
    @Override
    public Integer getDeletedBy()
    {
      return deletedBy;
    }

    @Override
    public void setDeletedBy( Integer deletedBy )
    {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet()
    {
        return deletedByHasBeenSet;
    }
    
    @Override
    public Date getDeletedDate()
    {
      return deletedDate;
    }

    @Override
    public void setDeletedDate( Date deletedDate )
    {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet()
    {
        return deletedDateHasBeenSet;
    }
    
    /**
     * Null fields appear as the word null; roleId 3 alone prints {roleId=3 description=null ...
     * deletedDate=null}.
     */
    public String toString()
    {
        StringBuffer str = new StringBuffer("{");
        str.append("roleId=" + getRoleId()
            + " description=" + getDescription()
            + " updatedBy=" + getUpdatedBy()
            + " updatedDate=" + getUpdatedDate()
            + " deleted=" + getDeleted()
            + " deletedBy=" + getDeletedBy()
            + " deletedDate=" + getDeletedDate());
        str.append('}');
        return(str.toString());
    }
    
    /**
     * True once a setter or constructor has touched roleId, even if it stored null.
     */
    protected boolean hasIdentity() {
        return roleIdHasBeenSet;
    }
    
    
    /**
     * Null-safe field-by-field comparison over all seven fields; any object that is not a
     * RoleValue, null included, gives false, and flags are ignored.
     */
    public boolean isIdentical(Object other) {
        if( other instanceof RoleValue ) {
            RoleValue that = ( RoleValue )other;
            boolean lEquals = true;
            if(this.roleId == null) {
                lEquals = lEquals && (that.roleId == null);
            } else {
                lEquals = lEquals && (this.roleId.equals(that.roleId));
            }
            if(this.description == null) {
                lEquals = lEquals && (that.description == null);
            } else {
                lEquals = lEquals && (this.description.equals(that.description));
            }
            if(this.updatedBy == null) {
                lEquals = lEquals && (that.updatedBy == null);
            } else {
                lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
            }
            if(this.updatedDate == null) {
                lEquals = lEquals && (that.updatedDate == null);
            } else {
                lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
            }
            if(this.deleted == null) {
                lEquals = lEquals && (that.deleted == null);
            } else {
                lEquals = lEquals && (this.deleted.equals(that.deleted));
            }
            if(this.deletedBy == null) {
                lEquals = lEquals && (that.deletedBy == null);
            } else {
                lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
            }
            if(this.deletedDate == null) {
                lEquals = lEquals && (that.deletedDate == null);
            } else {
                lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
            }
            return(lEquals);
        } else {
            return(false);
        }
    }
    
    
    /**
     * The instanceof test handles null as well before the typed overload runs.
     */
    public boolean equals(final Object other) {
        if( !(other instanceof RoleValue) ) return false;
        return this.equals( (RoleValue) other );
    }
    
    
    /**
     * Reference comparison first catches both-null and shared objects; only differing references
     * fall through to equals, and the first mismatch returns false. The fields match those in
     * hashCode, keeping the two consistent.
     */
    public boolean equals(final RoleValue that) {
        if( this == that ) return true;
        if( null == that ) return false;
        if(this.roleId != that.roleId) {
            if(this.roleId == null || that.roleId == null) return false;
            if( !this.roleId.equals(that.roleId) ) return false;
        }
        if(this.description != that.description) {
            if(this.description == null || that.description == null) return false;
            if( !this.description.equals(that.description) ) return false;
        }
        if(this.updatedBy != that.updatedBy) {
            if(this.updatedBy == null || that.updatedBy == null) return false;
            if( !this.updatedBy.equals(that.updatedBy) ) return false;
        }
        if(this.updatedDate != that.updatedDate) {
            if(this.updatedDate == null || that.updatedDate == null) return false;
            if( !this.updatedDate.equals(that.updatedDate) ) return false;
        }
        if(this.deleted != that.deleted) {
            if(this.deleted == null || that.deleted == null) return false;
            if( !this.deleted.equals(that.deleted) ) return false;
        }
        if(this.deletedBy != that.deletedBy) {
            if(this.deletedBy == null || that.deletedBy == null) return false;
            if( !this.deletedBy.equals(that.deletedBy) ) return false;
        }
        if(this.deletedDate != that.deletedDate) {
            if(this.deletedDate == null || that.deletedDate == null) return false;
            if( !this.deletedDate.equals(that.deletedDate) ) return false;
        }
        return true;
    }
    
    
    /**
     * Adds nothing to super.clone(), so Date fields are not duplicated by this method.
     */
    public Object clone() throws CloneNotSupportedException {
       final RoleValue other = (RoleValue) super.clone();
       return( other );
    }
    
    /**
     * Returns a fresh view over this instance on each call.
     */
    public ReadOnlyRoleValue getReadOnlyRoleValue() {
        return(new ReadOnlyRoleValue());
    }
    
    /**
     * Combines fields in declaration order as result = 37*result + hash, null adding 0. For roleId
     * 3: 37*17+3 = 632; a null description then gives 632*37 = 23384; larger values wrap as int
     * arithmetic does.
     */
    public int hashCode() {
        int result = 17;
        result = 37*result + ((this.roleId != null) ? this.roleId.hashCode() : 0);
        result = 37*result + ((this.description != null) ? this.description.hashCode() : 0);
        result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
        result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
        result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
        result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
        result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
        return( result );
    }
    
    
    private final static Collection wrapCollection( final Collection input ) {
        return( Collections.synchronizedCollection( input ) );
    }
    
    private final static Set wrapCollection( final Set input ) {
        return( Collections.synchronizedSet( input ) );
    }
    
    private final static Collection wrapReadOnly( final Collection input ) {
        return( Collections.unmodifiableCollection( input ) );
    }
    
    private final static Set wrapReadOnly( final Set input ) {
        return( Collections.unmodifiableSet( input ) );
    }
    
    
    /**
     * A non-static inner class, so each view is bound to its creating RoleValue and reads that
     * object's fields on each call; later setter calls on the RoleValue are visible through it.
     */
    private final class ReadOnlyRoleValue implements Cloneable, Serializable {
        
        private RoleValue underlying() {
            return( RoleValue.this );
        }
        
        public Integer getRoleId() { return(underlying().roleId ); }
        
        
        public String getDescription() { return(underlying().description ); }
        
        
        public Integer getUpdatedBy() { return(underlying().updatedBy ); }
        
        
        public Date getUpdatedDate() { return(underlying().updatedDate ); }
        
        
        public Boolean getDeleted() { return(underlying().deleted ); }
        
        
        public Integer getDeletedBy() { return(underlying().deletedBy ); }
        
        
        public Date getDeletedDate() { return(underlying().deletedDate ); }
        
        /**
         * Multiplying the underlying hash by 101 keeps views that are equal hashing alike.
         */
        public int hashCode() {
            return(101 * underlying().hashCode() );
        }
        
        
        public boolean equals(final Object o) {
            if( o instanceof ReadOnlyRoleValue ) return equals((ReadOnlyRoleValue)o);
            return(false);
        }
        
        
        /**
         * Defers entirely to RoleValue equality, so views over distinct but equal values are
         * equal.
         */
        public boolean equals(final ReadOnlyRoleValue that) {
            if( null == that ) return false;
            return(underlying().equals( that.underlying() ));
        }
    }
}
