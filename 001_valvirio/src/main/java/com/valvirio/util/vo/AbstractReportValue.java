/*
 * Empty abstract base for report value objects over the audited entity value, declared
 * Serializable and Cloneable.
 */
package com.valvirio.util.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.io.Serializable;

public abstract class AbstractReportValue extends AbstractAuditedEJBEntityValue
		implements Serializable, Cloneable {

}
