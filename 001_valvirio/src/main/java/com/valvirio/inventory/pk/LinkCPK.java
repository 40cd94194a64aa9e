/*
 * Composite key value made of a parent type and id plus a child type and id, exposed as public
 * fields and through bean accessors. equals compares all four fields, with two nulls counting as a
 * match. hashCode sums the hashes of the non-null fields, so equal keys always hash alike and the
 * class works in hash-based collections. It implements Serializable, so keys can be serialized.
 */
package com.valvirio.inventory.pk;

import java.io.Serializable;

public class LinkCPK implements Serializable {
    public String parentType;
    public Integer parentId;
    public String childType;
    public Integer childId;

    public LinkCPK() {
    }

    public LinkCPK(String parentType, Integer parentId, String childType, Integer childId) {
        this.parentType = parentType;
        this.parentId = parentId;
        this.childType = childType;
        this.childId = childId;
    }

    public String getParentType() {
        return parentType;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getChildType() {
        return childType;
    }

    public Integer getChildId() {
        return childId;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setChildType(String childType) {
        this.childType = childType;
    }

    public void setChildId(Integer childId) {
        this.childId = childId;
    }

    @Override
    public int hashCode() {
        // The sum ignores field order: parent ("A", 1) with child ("B", 2) hashes the same as
        // parent ("B", 2) with child ("A", 1), and equals still tells the two apart. Null fields
        // add nothing, and int addition wraps on overflow.
        int _hashCode = 0;
        if(this.parentType != null)
            _hashCode += this.parentType.hashCode();
        if(this.parentId != null)
            _hashCode += this.parentId.hashCode();
        if(this.childType != null)
            _hashCode += this.childType.hashCode();
        if(this.childId != null)
            _hashCode += this.childId.hashCode();
        return _hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for a null argument, so null returns false here.
        if(!(obj instanceof LinkCPK))
            return false;
        LinkCPK pk = (LinkCPK)obj;
        boolean eq = true;
        if(obj == null)
            eq = false;
        else {
            // A non-null field is compared with equals and a null field matches only null; eq
            // accumulates, so any single mismatch makes the result false.
            if(this.parentType != null)
                eq = (eq && this.parentType.equals(pk.getParentType()));
            else
                eq = (eq && pk.getParentType() == null);
            if(this.parentId != null)
                eq = (eq && this.parentId.equals(pk.getParentId()));
            else
                eq = (eq && pk.getParentId() == null);
            if(this.childType != null)
                eq = (eq && this.childType.equals(pk.getChildType()));
            else
                eq = (eq && pk.getChildType() == null);
            if(this.childId != null)
                eq = (eq && this.childId.equals(pk.getChildId()));
            else
                eq = (eq && pk.getChildId() == null);
        }
        return eq;
    }

    @Override
    public String toString() {
        // Produces e.g. "[.A.1.B.2.]" for ("A", 1, "B", 2); null fields appear as "null".
        StringBuffer toStringValue  = new StringBuffer("[.");
        toStringValue.append(this.parentType).append('.');
        toStringValue.append(this.parentId).append('.');
        toStringValue.append(this.childType).append('.');
        toStringValue.append(this.childId).append('.');
        toStringValue.append(']');
        return toStringValue.toString();
    }
}
