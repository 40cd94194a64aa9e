package com.valvirio.security.vo;

import java.io.Serializable;

/**
 * This is an abstract base class for the "Group" EJB.
 *@see com.valvirio.security.interfaces.GroupLocalHome<BR>
 *    This is the local home interface for the "Group" EJBs.
 */
public abstract class AbstractGroupValue implements Serializable, Cloneable {
  
  /**
  * Constructor for the AbstractGroupValue object
  */
  public AbstractGroupValue() {}
  
}
