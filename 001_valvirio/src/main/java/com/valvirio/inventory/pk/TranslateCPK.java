/*
 * Two-part key value pairing a translation type with an internal id, with public fields and bean
 * accessors. equals compares both fields, with null matching only null. hashCode adds the fields'
 * hashes, so equal keys hash alike.
 */
package com.valvirio.inventory.pk;

import java.io.Serializable;

public class TranslateCPK implements Serializable {
    public Integer translationType;
    public Integer internalId;

    public TranslateCPK() {
    }

    public TranslateCPK(Integer translationType, Integer internalId) {
        this.translationType = translationType;
        this.internalId = internalId;
    }

    public Integer getTranslationType() {
        return translationType;
    }

    public Integer getInternalId() {
        return internalId;
    }

    public void setTranslationType(Integer translationType) {
        this.translationType = translationType;
    }

    public void setInternalId(Integer internalId) {
        this.internalId = internalId;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode is the int value itself, so (3, 7) hashes to 10, the same as (7, 3).
        // equals still separates them because it compares fields by position.
        int _hashCode = 0;
        if(this.translationType != null)
            _hashCode += this.translationType.hashCode();
        if(this.internalId != null)
            _hashCode += this.internalId.hashCode();
        return _hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails instanceof and returns false at this point.
        if(!(obj instanceof TranslateCPK))
            return false;
        TranslateCPK pk = (TranslateCPK)obj;
        boolean eq = true;
        if(obj == null)
            eq = false;
        else {
            // Each field matches only if both are null or equals holds; eq accumulates so either
            // mismatch yields false.
            if(this.translationType != null)
                eq = (eq && this.translationType.equals(pk.getTranslationType()));
            else
                eq = (eq && pk.getTranslationType() == null);
            if(this.internalId != null)
                eq = (eq && this.internalId.equals(pk.getInternalId()));
            else
                eq = (eq && pk.getInternalId() == null);
        }
        return eq;
    }

    @Override
    public String toString() {
        // Produces "[.3.7.]" for type 3 and id 7, and "[.null.null.]" for a key built with the
        // no-argument constructor.
        StringBuffer toStringValue  = new StringBuffer("[.");
        toStringValue.append(this.translationType).append('.');
        toStringValue.append(this.internalId).append('.');
        toStringValue.append(']');
        return toStringValue.toString();
    }
}
