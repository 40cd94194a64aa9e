package com.valvirio.inventory.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

/**
 * Abstract super class for local and remote InventoryAuditValue implementers.
 * 
 */
public abstract class AbstractInventoryAuditValue
    extends AbstractAuditedEJBEntityValue
{
}
