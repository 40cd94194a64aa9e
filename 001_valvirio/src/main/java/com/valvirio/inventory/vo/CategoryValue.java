/*
 * Holds one category record's id, description and update and deletion audit values as a
 * serializable value object, and tracks for each field whether it has been assigned. The primary
 * key mirrors categoryId: setCategoryId and setPrimaryKey each write both, and both filling
 * constructors end by syncing the key. equals, isIdentical and hashCode all work over the same
 * seven data fields, comparing them null-safely. The per-field flags and primaryKey are left out.
 * A nested read-only view exposes the owner's live fields.
 */
package com.valvirio.inventory.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class CategoryValue extends AbstractAuditedEJBEntityValue implements java.io.Serializable, Cloneable {

    // Constructors

    public CategoryValue() {
    }

    /**
     * Goes through the setters, so every HasBeenSet flag becomes true even when the argument is
     * null. setCategoryId has already copied the id into primaryKey, and the last line re-reads it
     * so both hold the same value.
     */
    public CategoryValue(Integer categoryId, String description,
            Integer updatedBy, Date updatedDate, Boolean deleted,
            Integer deletedBy, Date deletedDate) {
        setCategoryId(categoryId);
        setDescription(description);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        this.primaryKey = getCategoryId();
    }

    /**
     * Copies fields straight across and marks every flag true whatever the source's flags were.
     * For example, a source with only description set yields a copy whose categoryIdHasBeenSet()
     * is true while categoryId is null. The Date references are shared with the source, and a null
     * otherValue throws NullPointerException.
     */
    public CategoryValue(CategoryValue otherValue) {
        this.categoryId = otherValue.categoryId;
        this.categoryIdHasBeenSet = true;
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
        this.primaryKey = getCategoryId();
    }

    /**
     * Kept equal to categoryId by both setters and both filling constructors.
     */
    private Integer primaryKey;

    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Setting the key also sets categoryId and its flag, and that call writes primaryKey again
     * with the same value.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        setCategoryId(primaryKey);

    }

    private Integer categoryId;
    /**
     * Each HasBeenSet flag starts false and no method here resets it, so once a setter runs it
     * stays true, even if the value set was null.
     */
    private boolean categoryIdHasBeenSet = false;

    public Integer getCategoryId() {
        return categoryId;
    }

    /**
     * Also writes primaryKey, so getPrimaryKey and getCategoryId agree after either setter is
     * used.
     */
    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
        categoryIdHasBeenSet = true;
        this.primaryKey = categoryId;
    }

    /**
     * Also backs hasIdentity.
     */
    public boolean categoryIdHasBeenSet() {
        return categoryIdHasBeenSet;
    }

    private String description;
    private boolean descriptionHasBeenSet = false;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        descriptionHasBeenSet = true;
    }

    public boolean descriptionHasBeenSet() {
        return descriptionHasBeenSet;
    }

    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    private Boolean deleted;
    private boolean deletedHasBeenSet = false;

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;

    public Integer getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;

    public Date getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    @Override
    public String toString() {
        // Null fields print as the text null. An id of 5 with description Tools and nothing else
        // gives {categoryId=5 description=Tools updatedBy=null updatedDate=null deleted=null
        // deletedBy=null deletedDate=null}.
        final StringBuffer str = new StringBuffer("{");
        str.append("categoryId=" + getCategoryId() + " ");
        str.append("description=" + getDescription() + " ");
        str.append("updatedBy=" + getUpdatedBy() + " ");
        str.append("updatedDate=" + getUpdatedDate() + " ");
        str.append("deleted=" + getDeleted() + " ");
        str.append("deletedBy=" + getDeletedBy() + " ");
        str.append("deletedDate=" + getDeletedDate());
        str.append('}');
        return (str.toString());
    }

    /**
     * Identity means the id has been assigned through a setter or constructor, even if it was
     * assigned null.
     */
    protected boolean hasIdentity() {
        return categoryIdHasBeenSet;
    }

    @SuppressWarnings("cast")
    public boolean isIdentical(Object other) {
        // Treats null on both sides as a match and otherwise uses each field's equals. The &&
        // chain skips the later equals calls once a mismatch is found, but every field is still
        // visited. Any subclass instance passes the instanceof check.
        if (other instanceof CategoryValue) {
            final CategoryValue that = (CategoryValue) other;
            boolean lEquals = true;
            if (this.categoryId == null) {
                lEquals = lEquals && (that.categoryId == null);
            } else {
                lEquals = lEquals
                        && (this.categoryId.equals(that.categoryId));
            }
            if (this.description == null) {
                lEquals = lEquals && (that.description == null);
            } else {
                lEquals = lEquals
                        && (this.description.equals(that.description));
            }
            if (this.updatedBy == null) {
                lEquals = lEquals && (that.updatedBy == null);
            } else {
                lEquals = lEquals
                        && (this.updatedBy.equals(that.updatedBy));
            }
            if (this.updatedDate == null) {
                lEquals = lEquals && (that.updatedDate == null);
            } else {
                lEquals = lEquals
                        && (this.updatedDate.equals(that.updatedDate));
            }
            if (this.deleted == null) {
                lEquals = lEquals && (that.deleted == null);
            } else {
                lEquals = lEquals && (this.deleted.equals(that.deleted));
            }
            if (this.deletedBy == null) {
                lEquals = lEquals && (that.deletedBy == null);
            } else {
                lEquals = lEquals
                        && (this.deletedBy.equals(that.deletedBy));
            }
            if (this.deletedDate == null) {
                lEquals = lEquals && (that.deletedDate == null);
            } else {
                lEquals = lEquals
                        && (this.deletedDate.equals(that.deletedDate));
            }
            return lEquals;
        } else {
            return false;
        }
    }

    /**
     * Compares every field of the passed object with this one.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object other) {
        // A null argument fails instanceof and returns false. Otherwise the cast picks the typed
        // overload below.
        if (!(other instanceof CategoryValue)) {
            return false;
        }
        return equals((CategoryValue) other);
    }

    /**
     * Java picks this overload at compile time whenever the argument's static type is
     * CategoryValue.
     */
    public boolean equals(CategoryValue that) {
        if (this == that) {
            return true;
        }
        if (null == that) {
            return false;
        }

        // Each block tests reference equality first, which covers both sides null or the same
        // object. A single null then means unequal, and only after that is equals called. For
        // example, two distinct Integer objects holding 7 pass through equals.
        if (this.categoryId != that.categoryId) {
            if (this.categoryId == null || that.categoryId == null) {
                return false;
            }
            if (!this.categoryId.equals(that.categoryId)) {
                return false;
            }
        }
        if (this.description != that.description) {
            if (this.description == null || that.description == null) {
                return false;
            }
            if (!this.description.equals(that.description)) {
                return false;
            }
        }
        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null) {
                return false;
            }
            if (!this.updatedBy.equals(that.updatedBy)) {
                return false;
            }
        }
        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null) {
                return false;
            }
            if (!this.updatedDate.equals(that.updatedDate)) {
                return false;
            }
        }
        if (this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null) {
                return false;
            }
            if (!this.deleted.equals(that.deleted)) {
                return false;
            }
        }
        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null) {
                return false;
            }
            if (!this.deletedBy.equals(that.deletedBy)) {
                return false;
            }
        }
        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null) {
                return false;
            }
            if (!this.deletedDate.equals(that.deletedDate)) {
                return false;
            }
        }
        // The flags and primaryKey are not compared, so two values with the same data compare
        // equal even if one was built by the copy constructor and the other by setters.
        return true;
    }

    /**
     * A class that wraps this CategoryValue in order to provide
     * a read only value.
     **/
    private final class ReadOnlyCategoryValue implements Cloneable, java.io.Serializable {
        /**
         * Every getter reads the owner's current field, so later setter calls on the owner show
         * through this view. As a non-static inner class it holds a reference to its owner, and
         * serializing a view also serializes that owner.
         */
        private CategoryValue underlying() {
            return CategoryValue.this;
        }

        public Integer getCategoryId() {
            return underlying().categoryId;
        }

        public String getDescription() {
            return underlying().description;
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

        @Override
        public int hashCode() {
            // Derived from the owner's hash, so views whose owners are equal by field also hash
            // equally, matching equals below. The multiplication wraps on int overflow.
            return 101 * underlying().hashCode();
        }

        @Override
        @SuppressWarnings("cast")
        public boolean equals(Object o) {
            if (o instanceof ReadOnlyCategoryValue) {
                return equals((ReadOnlyCategoryValue) o);
            }
            return false;
        }

        /**
         * Two views are equal when their owners are equal by field, not only when they share the
         * same owner.
         */
        public boolean equals(ReadOnlyCategoryValue that) {
            if (null == that) {
                return false;
            }
            return underlying().equals(that.underlying());
        }
    }

    /**
     * The cast relies on super.clone returning an instance of this runtime class. No flag is
     * forced true here as the copy constructor does, and the result is returned without further
     * adjustment.
     */
    public Object clone() throws CloneNotSupportedException {
        CategoryValue other = (CategoryValue) super.clone();
        return other;
    }

    /**
     * Each call creates a new view bound to this instance. Because the view type is private, code
     * outside this class can hold the result only as Object or as one of the interfaces it
     * implements.
     */
    public ReadOnlyCategoryValue getReadOnlyCategoryValue() {
        return new ReadOnlyCategoryValue();
    }

    @Override
    public int hashCode() {
        // Uses the 17/37 combining scheme over exactly the fields equals compares, with null
        // contributing 0, so equal values hash equally. With every field null the result is 17
        // multiplied by 37 seven times, wrapping on int overflow.
        int result = 17;
        result = 37 * result
                + (this.categoryId != null ? this.categoryId.hashCode() : 0);
        result = 37
                * result
                + (this.description != null ? this.description.hashCode() : 0);
        result = 37 * result
                + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
        result = 37
                * result
                + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
        result = 37 * result
                + (this.deleted != null ? this.deleted.hashCode() : 0);
        result = 37 * result
                + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
        result = 37
                * result
                + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);
        return result;
    }

    /**
     * Overload resolution is by static type: a Set argument selects the Set version below and
     * keeps the Set type. The synchronized wrapper stays backed by the input, so changes made
     * directly to the input bypass the wrapper's lock.
     */
    private static Collection wrapCollection(Collection input) {
        return Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection(Set input) {
        return Collections.synchronizedSet(input);
    }

    /**
     * Blocks mutation through the returned wrapper only, while later changes to the input
     * collection still show through it.
     */
    private static Collection wrapReadOnly(Collection input) {
        return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(Set input) {
        return Collections.unmodifiableSet(input);
    }
}
