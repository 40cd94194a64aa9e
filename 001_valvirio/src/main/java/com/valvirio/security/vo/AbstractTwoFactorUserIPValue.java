package com.valvirio.security.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.io.Serializable;

/**
 * This is an abstract base class for the "TwoFactorUserIP" EJB.
 */
public abstract class AbstractTwoFactorUserIPValue extends AbstractAuditedEJBEntityValue implements Serializable, Cloneable {

  /**
   * One-letter status codes; "N", "E" and "T" mean something else in the AbstractUserValue code
   * sets.
   */
  public static final String STATUS_NEW_PIN = "N";
  public static final String STATUS_EXPIRED = "E";
  public static final String STATUS_VALIDATED = "V";
  public static final String STATUS_TOO_MANY_ATTEMPTS = "T";

}
