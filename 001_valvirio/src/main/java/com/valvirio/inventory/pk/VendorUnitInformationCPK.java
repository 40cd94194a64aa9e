/*
 * Two-part key value joining a vendor id and a unit id, with public fields and bean accessors.
 * equals compares both fields with null matching only null, and hashCode sums their hashes so
 * equal keys hash alike.
 */
package com.valvirio.inventory.pk;

import java.io.Serializable;

public class VendorUnitInformationCPK implements Serializable {
    public Integer vendorId;
    public Integer unitId;

    public VendorUnitInformationCPK() {
    }

    public VendorUnitInformationCPK(Integer vendorId, Integer unitId) {
        this.vendorId = vendorId;
        this.unitId = unitId;
    }

    public Integer getVendorId() {
        return vendorId;
    }

    public Integer getUnitId() {
        return unitId;
    }

    public void setVendorId(Integer vendorId) {
        this.vendorId = vendorId;
    }

    public void setUnitId(Integer unitId) {
        this.unitId = unitId;
    }

    @Override
    public int hashCode() {
        // Vendor 5 with unit 7 hashes to 12, as does vendor 7 with unit 5; these collide but are
        // not equal. Sums beyond Integer.MAX_VALUE wrap to negative values.
        int _hashCode = 0;
        if(this.vendorId != null)
            _hashCode += this.vendorId.hashCode();
        if(this.unitId != null)
            _hashCode += this.unitId.hashCode();
        return _hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof VendorUnitInformationCPK))
            return false;
        VendorUnitInformationCPK pk = (VendorUnitInformationCPK)obj;
        boolean eq = true;
        if(obj == null)
            eq = false;
        else {
            // Non-null ids are compared with equals and null ids match only null; one mismatch
            // makes eq false.
            if(this.vendorId != null)
                eq = (eq && this.vendorId.equals(pk.getVendorId()));
            else
                eq = (eq && pk.getVendorId() == null);
            if(this.unitId != null)
                eq = (eq && this.unitId.equals(pk.getUnitId()));
            else
                eq = (eq && pk.getUnitId() == null);
        }
        return eq;
    }

    @Override
    public String toString() {
        // Produces "[.5.7.]" for vendor 5 and unit 7.
        StringBuffer toStringValue  = new StringBuffer("[.");
        toStringValue.append(this.vendorId).append('.');
        toStringValue.append(this.unitId).append('.');
        toStringValue.append(']');
        return toStringValue.toString();
    }
}
