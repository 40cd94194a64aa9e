package com.valvirio.security.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.io.Serializable;

/**
 * This is an abstract base class for the "Subscription" EJB.
 *@see com.valvirio.security.interfaces.SubscriptionLocalHome<BR>
 *    This is the local home interface for the "Subscription" EJBs.
 *@see com.valvirio.security.pk.SubscriptionCPK<BR>
 *    This is the primary key class for the "Subscription" EJBs.
 */
public abstract class AbstractSubscriptionValue extends AbstractAuditedEJBEntityValue implements Serializable, Cloneable {
  
  /**
   * Static Type "memberType" "member_type_group".
   */  
  public static final String MEMBER_TYPE_GROUP = "member_type_group";

  /**
   * Static Type "memberType" "member_type_user".
   */  
  public static final String MEMBER_TYPE_USER = "member_type_user";
  
  /**
   * Static Type "groupType" "group_type_role".
   */  
  public static final String GROUP_TYPE_ROLE = "group_type_role";

  /**
   * Static Type "groupType" "group_type_group".
   */  
  public static final String GROUP_TYPE_GROUP = "group_type_group";
  
  

}
