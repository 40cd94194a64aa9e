/*
 * Defines the numeric status codes for inventory master records and holds the item's unit, which
 * is created lazily so getUnit never returns null.
 */
package com.valvirio.inventory.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractMasterValue
    extends AbstractAuditedEJBEntityValue
{
    /**
     * Codes run from 1 to 14 without gaps. They differ from the purchase order codes: transferred
     * is 5 here but 7 there. Because each is built with new Integer, compare with equals, not ==.
     */
    public static final Integer STATUS_NEW                       = new Integer(1);
    public static final Integer STATUS_SOLD                      = new Integer(2);
    public static final Integer STATUS_LOANER                    = new Integer(3);
    public static final Integer STATUS_REPAIR                    = new Integer(4);
    public static final Integer STATUS_TRANSFERRED               = new Integer(5);
    public static final Integer STATUS_IN_TRANSIT                = new Integer(6);
    public static final Integer STATUS_USED                      = new Integer(7);
    public static final Integer STATUS_RETURNED                  = new Integer(8);
    public static final Integer STATUS_RESOLVED_EXCEPTION        = new Integer(9);
    public static final Integer STATUS_MISSING                   = new Integer(10);
    public static final Integer STATUS_DAMAGED                   = new Integer(11);
    public static final Integer STATUS_REMOVED_FROM_INVENTORY    = new Integer(12);
    public static final Integer STATUS_REMOVED_WRITEOFF          = new Integer(13);
    public static final Integer STATUS_HELD_UNBILLED             = new Integer(14);

    private UnitValue unit;



    /**
     * Builds an empty UnitValue when none is set, so a caller gets a non-null unit even after
     * setUnit(null).
     */
    public UnitValue getUnit()
    {
        if (unit == null)
            unit = new UnitValue();
        return unit;
    }



    public void setUnit(UnitValue unit)
    {
        this.unit = unit;
    }
}
