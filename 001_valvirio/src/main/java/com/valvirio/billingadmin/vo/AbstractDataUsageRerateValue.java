/*
 * Abstract value type that declares no fields or methods beyond its audited entity base.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractDataUsageRerateValue extends AbstractAuditedEJBEntityValue {
}
