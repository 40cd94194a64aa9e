/*
 * Adds no members to the audited entity value it extends.
 */
package com.valvirio.cashdrawer.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractDrawerUserValue extends AbstractAuditedEJBEntityValue {
}
