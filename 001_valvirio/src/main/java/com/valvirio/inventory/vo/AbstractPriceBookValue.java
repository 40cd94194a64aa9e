/*
 * Carries a price book entry's price type, creating an empty PriceTypeValue on first read when
 * none is set, so getPriceType never returns null.
 */
package com.valvirio.inventory.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

/**
 * Abstract super class for local and remote PriceBookValue implementers.
 * 
 */
public abstract class AbstractPriceBookValue
    extends AbstractAuditedEJBEntityValue
{
    private PriceTypeValue priceType;



    public PriceTypeValue getPriceType()
    {
        if (priceType == null)
        {
            priceType = new PriceTypeValue();
        }
        return priceType;
    }


    public void setPriceType(PriceTypeValue priceType)
    {
        this.priceType = priceType;
    }
}
