/*
 * Holds one group record as a mutable value object: an id, a literal, a section label and audit
 * fields for updates and soft deletion. Each setter stores its value and raises a matching flag,
 * so callers can tell a field never set apart from one set to null. Setting the id also copies it
 * into primaryKey, and setPrimaryKey routes back through setGroupId, so the two stay equal.
 * equals, isIdentical and hashCode compare only the eight data fields, never the flags.
 * getReadOnlyGroupValue returns an inner view that reads the same fields live.
 */
package com.valvirio.security.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class GroupValue extends AbstractGroupValue
    implements Serializable, Cloneable 
{
    /**
     * Leaves every field null and every flag false, so hasIdentity reports false until setGroupId
     * or setPrimaryKey runs.
     */
    public GroupValue() {
        super();
    }
    
    /**
     * Goes through the setters, so all eight flags end true even for null arguments; new
     * GroupValue(null, ...) still reports groupIdHasBeenSet() true. primaryKey ends equal to
     * groupId.
     */
    public GroupValue(
        Integer groupId,
        String literal,
        String groupSection,
        Integer updatedBy,
        Date updatedDate,
        Boolean deleted,
        Integer deletedBy,
        Date deletedDate)
    {
        setGroupId( groupId );
        setLiteral( literal );
        setGroupSection( groupSection );
        setUpdatedBy( updatedBy );
        setUpdatedDate( updatedDate );
        setDeleted( deleted );
        setDeletedBy( deletedBy );
        setDeletedDate( deletedDate );
        primaryKey = getGroupId();
    }
    
    /**
     * Each data field is paired with a flag that only its setter or a constructor turns on;
     * nothing in this class turns a flag off again.
     */
    private Integer groupId;
    private boolean groupIdHasBeenSet = false;
    private String literal;
    private boolean literalHasBeenSet = false;
    private String groupSection;
    private boolean groupSectionHasBeenSet = false;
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
     * Mirrors groupId on every path that sets either one, and equals and hashCode never read it.
     */
    private Integer primaryKey;
    
    /**
     * Copies the source's field values but not its flags: every flag here becomes true even where
     * the source never set that field. The Date objects are shared with the source, so a change
     * made to one through either value shows in both.
     */
    public GroupValue(GroupValue otherValue) {
        this.groupId = otherValue.groupId;
        this.groupIdHasBeenSet = true;
        this.literal = otherValue.literal;
        this.literalHasBeenSet = true;
        this.groupSection = otherValue.groupSection;
        this.groupSectionHasBeenSet = true;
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
        primaryKey = getGroupId();
    }
    
    public Integer getPrimaryKey() {
        return primaryKey;
    }
    
    /**
     * Assigns the field, then calls setGroupId, which assigns it again and marks the id as set, so
     * key and id cannot drift apart.
     */
    public void setPrimaryKey( Integer primaryKey ) {
        this.primaryKey = primaryKey;
        setGroupId( primaryKey );
    }
    
    
    


    public Integer getGroupId()
    {
      return groupId;
    }

    /**
     * Passing null clears both the id and primaryKey yet still marks the id as set.
     */
    public void setGroupId( Integer groupId )
    {
        this.groupId = groupId;
        this.groupIdHasBeenSet = true;
        primaryKey = groupId;
    }

    public boolean groupIdHasBeenSet()
    {
        return groupIdHasBeenSet;
    }
    
    public String getLiteral()
    {
      return literal;
    }

    public void setLiteral( String literal )
    {
        this.literal = literal;
        this.literalHasBeenSet = true;
    }

    public boolean literalHasBeenSet()
    {
        return literalHasBeenSet;
    }
    
    public String getGroupSection()
    {
      return groupSection;
    }

    public void setGroupSection( String groupSection )
    {
        this.groupSection = groupSection;
        this.groupSectionHasBeenSet = true;
    }

    public boolean groupSectionHasBeenSet()
    {
        return groupSectionHasBeenSet;
    }
    
    public Integer getUpdatedBy()
    {
      return updatedBy;
    }

    public void setUpdatedBy( Integer updatedBy )
    {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet()
    {
        return updatedByHasBeenSet;
    }
    
    public Date getUpdatedDate()
    {
      return updatedDate;
    }

    public void setUpdatedDate( Date updatedDate )
    {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet()
    {
        return updatedDateHasBeenSet;
    }
    
    public Boolean getDeleted()
    {
      return deleted;
    }

    public void setDeleted( Boolean deleted )
    {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet()
    {
        return deletedHasBeenSet;
    }
    
    public Integer getDeletedBy()
    {
      return deletedBy;
    }

    public void setDeletedBy( Integer deletedBy )
    {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet()
    {
        return deletedByHasBeenSet;
    }
    
    public Date getDeletedDate()
    {
      return deletedDate;
    }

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
     * String concatenation prints null fields as the word null; groupId 5 with nothing else set
     * gives {groupId=5 literal=null groupSection=null ... deletedDate=null}.
     */
    public String toString()
    {
        StringBuffer str = new StringBuffer("{");
        str.append("groupId=" + getGroupId()
            + " literal=" + getLiteral()
            + " groupSection=" + getGroupSection()
            + " updatedBy=" + getUpdatedBy()
            + " updatedDate=" + getUpdatedDate()
            + " deleted=" + getDeleted()
            + " deletedBy=" + getDeletedBy()
            + " deletedDate=" + getDeletedDate());
        str.append('}');
        return(str.toString());
    }
    
    /**
     * Depends on the flag, not the value: after setGroupId(null) this returns true although the id
     * is null.
     */
    protected boolean hasIdentity() {
        return groupIdHasBeenSet;
    }
    
    
    /**
     * Compares all eight fields null-safely and returns false for anything not a GroupValue, null
     * included. Flags play no part, so a value built by the copy constructor is identical to its
     * source.
     */
    public boolean isIdentical(Object other) {
        if( other instanceof GroupValue ) {
            GroupValue that = ( GroupValue )other;
            boolean lEquals = true;
            if(this.groupId == null) {
                lEquals = lEquals && (that.groupId == null);
            } else {
                lEquals = lEquals && (this.groupId.equals(that.groupId));
            }
            if(this.literal == null) {
                lEquals = lEquals && (that.literal == null);
            } else {
                lEquals = lEquals && (this.literal.equals(that.literal));
            }
            if(this.groupSection == null) {
                lEquals = lEquals && (that.groupSection == null);
            } else {
                lEquals = lEquals && (this.groupSection.equals(that.groupSection));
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
     * The instanceof check also rejects null before delegating to the typed overload.
     */
    public boolean equals(final Object other) {
        if( !(other instanceof GroupValue) ) return false;
        return this.equals( (GroupValue) other );
    }
    
    
    /**
     * Each field is first compared by reference, which covers both-null and the same object, and
     * only then by equals; the first mismatch returns false. It reads the same eight fields as
     * hashCode, so equal values hash alike.
     */
    public boolean equals(final GroupValue that) {
        if( this == that ) return true;
        if( null == that ) return false;
        if(this.groupId != that.groupId) {
            if(this.groupId == null || that.groupId == null) return false;
            if( !this.groupId.equals(that.groupId) ) return false;
        }
        if(this.literal != that.literal) {
            if(this.literal == null || that.literal == null) return false;
            if( !this.literal.equals(that.literal) ) return false;
        }
        if(this.groupSection != that.groupSection) {
            if(this.groupSection == null || that.groupSection == null) return false;
            if( !this.groupSection.equals(that.groupSection) ) return false;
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
     * Does nothing beyond super.clone(), so no Date is duplicated here.
     */
    public Object clone() throws CloneNotSupportedException {
       final GroupValue other = (GroupValue) super.clone();
       return( other );
    }
    
    /**
     * Each call builds a new view bound to this instance; views of equal GroupValues compare
     * equal.
     */
    public ReadOnlyGroupValue getReadOnlyGroupValue() {
        return(new ReadOnlyGroupValue());
    }
    
    /**
     * Folds the fields in declaration order as result = 37*result + hash, with 0 for null. For
     * groupId 5: 37*17+5 = 634; a null literal then gives 634*37 = 23458. Later steps overflow and
     * wrap as int arithmetic does.
     */
    public int hashCode() {
        int result = 17;
        result = 37*result + ((this.groupId != null) ? this.groupId.hashCode() : 0);
        result = 37*result + ((this.literal != null) ? this.literal.hashCode() : 0);
        result = 37*result + ((this.groupSection != null) ? this.groupSection.hashCode() : 0);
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
     * Being a non-static inner class, each view is tied to the GroupValue that created it and
     * offers getters only. It reads the enclosing fields on every call instead of copying them, so
     * later setter calls on that GroupValue show through.
     */
    private final class ReadOnlyGroupValue implements Cloneable, Serializable {
        
        private GroupValue underlying() {
            return( GroupValue.this );
        }
        
        public Integer getGroupId() { return(underlying().groupId ); }
        
        
        public String getLiteral() { return(underlying().literal ); }
        
        
        public String getGroupSection() { return(underlying().groupSection ); }
        
        
        public Integer getUpdatedBy() { return(underlying().updatedBy ); }
        
        
        public Date getUpdatedDate() { return(underlying().updatedDate ); }
        
        
        public Boolean getDeleted() { return(underlying().deleted ); }
        
        
        public Integer getDeletedBy() { return(underlying().deletedBy ); }
        
        
        /**
         * Hands back the Date object the GroupValue holds, not a copy.
         */
        public Date getDeletedDate() { return(underlying().deletedDate ); }
        
        /**
         * Scaling the underlying hash by 101 keeps it consistent with equals, which also defers to
         * the underlying GroupValue.
         */
        public int hashCode() {
            return(101 * underlying().hashCode() );
        }
        
        
        public boolean equals(final Object o) {
            if( o instanceof ReadOnlyGroupValue ) return equals((ReadOnlyGroupValue)o);
            return(false);
        }
        
        
        /**
         * Two distinct views are equal when their GroupValues are equal by value.
         */
        public boolean equals(final ReadOnlyGroupValue that) {
            if( null == that ) return false;
            return(underlying().equals( that.underlying() ));
        }
    }
}
