/*
 * Holds a three-part key of a provision transaction id, an equipment id and a new timestamp, and
 * defines value equality and hashing over all three. The fields are public and settable, so a
 * key's hash changes if a field is changed after the key is stored in a hash-based collection.
 * toString renders the three parts between dots.
 */
package com.valvirio.customercare.pk;

import java.io.Serializable;
import java.sql.Timestamp;

public class ProvisionDetailPK implements Serializable 
{

    public Integer provisionTransactionId;
    public String equipmentId;
    public Timestamp newTimestamp;

    public ProvisionDetailPK()
    {
    }

    public ProvisionDetailPK(Integer provisionTransactionId, String equipmentId, Timestamp newTimestamp)
    {
        this.provisionTransactionId = provisionTransactionId;
        this.equipmentId = equipmentId;
        this.newTimestamp = newTimestamp;
    }

    public Integer getProvisionTransactionId()
    {
        return provisionTransactionId;
    }

    public String getEquipmentId()
    {
        return equipmentId;
    }

    public Timestamp getNewTimestamp()
    {
        return newTimestamp;
    }

    public void setProvisionTransactionId(Integer provisionTransactionId)
    {
        this.provisionTransactionId = provisionTransactionId;
    }

    public void setEquipmentId(String newEquipmentId)
    {
        this.equipmentId = newEquipmentId;
    }

    public void setNewTimestamp(Timestamp newTimestamp)
    {
        this.newTimestamp = newTimestamp;
    }

    public int hashCode()
    {
        // Adds the hash of each non-null part, a null part counting as 0; e.g. an id of 7 with
        // both other parts null gives 7, since an Integer hashes to its own value.
        int _hashCode = 0;
        if(provisionTransactionId != null)
            _hashCode += provisionTransactionId.hashCode();
        if(equipmentId != null)
            _hashCode += equipmentId.hashCode();
        if(newTimestamp != null)
            _hashCode += newTimestamp.hashCode();
        return _hashCode;
    }

    public boolean equals(Object obj)
    {
        if(!(obj instanceof ProvisionDetailPK))
            return false;
        ProvisionDetailPK pk = (ProvisionDetailPK)obj;
        boolean eq = true;
        if(obj == null)
        {
            eq = false;
        } else
        {
            // Every part must match, either both null or equal by equals; the timestamp comparison
            // uses Timestamp.equals, which also compares nanoseconds.
            if(provisionTransactionId != null)
                eq = eq && provisionTransactionId.equals(pk.getProvisionTransactionId());
            else
                eq = eq && pk.getProvisionTransactionId() == null;
            if(equipmentId != null)
                eq = eq && equipmentId.equals(pk.getEquipmentId());
            else
                eq = eq && pk.getEquipmentId() == null;
            if(newTimestamp != null)
                eq = eq && newTimestamp.equals(pk.getNewTimestamp());
            else
                eq = eq && pk.getNewTimestamp() == null;
        }
        return eq;
    }

    public String toString()
    {
        // Yields "[.id.equipment.timestamp.]" with a null part printed as "null"; e.g. id 7,
        // equipment "E1" and no timestamp give "[.7.E1.null.]".
        StringBuffer toStringValue = new StringBuffer("[");
        toStringValue.append(".");
        toStringValue.append(provisionTransactionId);
        toStringValue.append(".");
        toStringValue.append(equipmentId);
        toStringValue.append(".");
        toStringValue.append(newTimestamp);
        toStringValue.append(".");
        toStringValue.append("]");
        return toStringValue.toString();
    }
}
