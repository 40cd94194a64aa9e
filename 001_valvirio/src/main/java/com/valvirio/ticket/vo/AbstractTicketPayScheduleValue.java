/*
 * Empty abstract base for payment-schedule values; adds nothing to its audited parent.
 */
package com.valvirio.ticket.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractTicketPayScheduleValue extends AbstractAuditedEJBEntityValue {


}
