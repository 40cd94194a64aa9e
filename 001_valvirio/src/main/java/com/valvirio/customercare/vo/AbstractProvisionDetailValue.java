/*
 * Declares no members and skips the audited base, implementing the interface directly.
 */
package com.valvirio.customercare.vo;

import com.valvirio.interfaces.EJBEntityValueInterface;

public abstract class AbstractProvisionDetailValue implements EJBEntityValueInterface, java.io.Serializable, Cloneable {
}
