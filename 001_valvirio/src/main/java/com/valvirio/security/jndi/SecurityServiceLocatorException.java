package com.valvirio.security.jndi;

/**
 * Checked exception, so callers of the lookups must catch or declare it. The lookups use the cause
 * constructor, which keeps the original exception available through getCause.
 */
public class SecurityServiceLocatorException extends java.lang.Exception {
  /**
   *Creates a new instance of <code>SecurityServiceLocatorException</code> without detail message.
   */
  public SecurityServiceLocatorException() {
  }
  
  /**
   *Constructs an instance of <code>SecurityServiceLocatorException</code> with the specified detail message.
   *@param msg the detail message.
   */
  public SecurityServiceLocatorException(java.lang.String msg) {
    super(msg);
  }
  
  /**
   *Constructs an instance of <code>SecurityServiceLocatorException</code> with the specified detail message and cause.
   *@param msg The detail message.
   *@param t Throwable.
   */
  public SecurityServiceLocatorException(java.lang.String msg, java.lang.Throwable t) {
    super(msg, t);
  }
  
  /**
   *Constructs an instance of <code>SecurityServiceLocatorException</code> with the specified cause.
   *@param t Throwable.
   */
  public SecurityServiceLocatorException(java.lang.Throwable t) {
    super(t);
  }
  
}
