/*
 * Keeps the unit of a purchase order line, and getUnit builds an empty UnitValue whenever none is
 * set, so readers never receive null.
 */
package com.valvirio.inventory.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

/**
 * Abstract super class for local and remote PurchaseOrderDetailValue implementers.
 * 
 */
public abstract class AbstractPurchaseOrderDetailValue
	extends AbstractAuditedEJBEntityValue
{
	private UnitValue unit;

    public UnitValue getUnit()
    {
        if (unit == null)
        {
            unit = new UnitValue();
        }
        return unit;
    }


    public void setUnit(UnitValue unit)
    {
        this.unit = unit;
    }
}
