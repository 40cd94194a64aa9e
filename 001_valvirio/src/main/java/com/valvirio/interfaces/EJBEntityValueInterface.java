package com.valvirio.interfaces;

/**
 * The marker interface which identifies classes which represent either
 * Container or Bean Managed EJB entities as a <code>ValueObject</code>.
 * 
 */
public interface EJBEntityValueInterface {
}
