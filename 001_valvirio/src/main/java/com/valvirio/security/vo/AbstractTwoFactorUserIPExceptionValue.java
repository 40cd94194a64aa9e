package com.valvirio.security.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.io.Serializable;

/**
 * This is an abstract base class for the "TwoFactorUserIPException" EJB.
 *@see com.valvirio.security.interfaces.TwoFactorUserIPExceptionLocalHome<BR>
 *    This is the local home interface for the "TwoFactorUserIPException" EJBs.
 */
public abstract class AbstractTwoFactorUserIPExceptionValue extends AbstractAuditedEJBEntityValue implements Serializable, Cloneable {
  
  /**
   * One-letter rule codes. The same letters appear in other code sets in this package, so a value
   * only has meaning with its own field.
   */
  public static final String RULE_ALLOW_DAYS    = "D";
  public static final String RULE_ALLOW_ALWAYS  = "A";
  public static final String RULE_NEVER_ALLOW   = "N";
  
}
