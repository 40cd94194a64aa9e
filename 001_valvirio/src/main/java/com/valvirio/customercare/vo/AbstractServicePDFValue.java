/*
 * Empty abstract subclass of AbstractAuditedEJBEntityValue that adds no fields or methods of its
 * own.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractServicePDFValue extends AbstractAuditedEJBEntityValue {
}
