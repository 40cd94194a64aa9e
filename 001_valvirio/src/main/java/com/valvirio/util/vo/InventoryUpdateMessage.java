/*
 * Carries a unit id and an update type, both starting null. The three constants are type codes 1,
 * 2 and 3, but setUpdateType accepts any Integer.
 */
package com.valvirio.util.vo;

import java.io.Serializable;

public class InventoryUpdateMessage implements Serializable
{
    /**
     * new Integer always creates a separate object, so compare updateType with these constants
     * using equals; == is false for any equal number that was not read from these fields.
     */
    public static final Integer MESSAGE_RECEIVE_UNIT    = new Integer(1);
    public static final Integer MESSAGE_SOLD_UNIT       = new Integer(2);
    public static final Integer MESSAGE_QUANTITY_CHANGE = new Integer(3);
    
    private Integer unitId      = null;
    private Integer updateType  = null;
    
    public Integer getUnitId()
    {
        return unitId;
    }
    
    public void setUnitId(Integer unitId)
    {
        this.unitId = unitId;
    }

    public Integer getUpdateType()
    {
        return updateType;
    }

    public void setUpdateType(Integer updateType)
    {
        this.updateType = updateType;
    }
}
