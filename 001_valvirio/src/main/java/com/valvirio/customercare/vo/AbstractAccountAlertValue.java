/*
 * Declares an abstract alert type that adds nothing to AbstractAuditedEJBEntityValue.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractAccountAlertValue
    extends AbstractAuditedEJBEntityValue {

    public AbstractAccountAlertValue() {
    }
}
