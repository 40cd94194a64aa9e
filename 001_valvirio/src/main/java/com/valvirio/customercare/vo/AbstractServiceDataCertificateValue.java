/*
 * An empty abstract base that adds nothing to the audited entity value.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractServiceDataCertificateValue extends AbstractAuditedEJBEntityValue
{
}
