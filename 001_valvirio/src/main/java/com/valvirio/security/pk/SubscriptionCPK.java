package com.valvirio.security.pk;

import java.io.Serializable;

/**
 * The primary key is composed of memberType + memberId + groupType + groupId which is a combination 
 * which uniquely identifies a single Subscription for a Member within the Context of a Group.<BR>
 * 
 * Any combination of Group/Member is allowed although it may not make any sense! (e.g. adding a Role to a User
 * which will never be referenced)
 * <PRE>
 * TYPE "memberType" ("User", "Group")
 * memberId references a "User" or "Group" record with INTEGER id (int).
 * 
 * TYPE "groupType" ("Group," "Role")
 * groupId references a "Group" or "Role" record with an INTEGER id (int).
 * </PRE>
 *@see com.valvirio.security.interfaces.SubscriptionLocalHome
 */

public class SubscriptionCPK implements Serializable
{
  /**
   * The type of item which is in the group. Valid values include User and Group.
   */
  public String memberType;
  
  /**
   * The "User" or "Group"
   */  
  public Integer memberId;

  /**
   * The type of group (Role|Group)
   */  
  public String groupType;

  /**
   * The "Role"or "Group"
   */  
  public Integer groupId;

  /**
   * Default Constructor
   */  
  public SubscriptionCPK() {};

  /**
   *@param memberType Member Type
   *@param memberId Member ID
   *@param groupType Group Type
   *@param groupId Group ID
   */    
  public SubscriptionCPK(String memberType, Integer memberId, String groupType, Integer groupId){
    this.memberType = memberType;
    this.memberId = memberId;
    this.groupType = groupType;
    this.groupId = groupId;
  }

  /**
   *@return The Member Type
   */
  public String getMemberType() {
    return memberType;
  }

  /**
   *@return The Member Id
   */
  public Integer getMemberId() {
    return memberId;
  }

  /**
   *@return The Group Type
   */
  public String getGroupType() {
    return groupType;
  }

  /**
   *@return The Group Id
   */
  public Integer getGroupId() {
    return groupId;
  }
  
  /**
   *@param memberType The Member Type
   */
  public void setMemberType(String memberType) {
    // Every setter changes hashCode, so a key must not be modified while it sits in a hash-based
    // collection.
    this.memberType = memberType;
  }
  
  /**
   *@param memberId The Member ID
   */
  public void setMemberId(Integer memberId) {
    this.memberId = memberId;
  }
  
  /**
   *@param groupType The Group Type
   */
  public void setGroupType(String groupType) {
    this.groupType = groupType;
  }
  
  /**
   *@param groupId The Group ID
   */
  public void setGroupId(Integer groupId) {
    this.groupId = groupId;
  }

  /**
   * Sums the hashes of the non-null fields, with a null field adding 0. Keys that are equal under
   * equals therefore always hash alike.
   */
  public int hashCode() {
      int _hashCode = 0;
      if (memberType != null)_hashCode += memberType.hashCode();
      if (memberId != null)  _hashCode += memberId.hashCode();
      if (groupType != null)  _hashCode += groupType.hashCode();
      if (groupId != null)  _hashCode += groupId.hashCode();
      return _hashCode;
  }

  /**
   * Equal only to another SubscriptionCPK whose four fields all match; a null field matches only a
   * null field.
   */
  public boolean equals(Object obj) {
    if (!(obj instanceof SubscriptionCPK)) return false;
    SubscriptionCPK pk = (SubscriptionCPK)obj;
    boolean eq = true;
    if (obj == null){
      eq = false;
    } else{
      if(memberType != null){ eq = eq && this.memberType.equals(pk.getMemberType());}
      else{ eq = eq && (pk.getMemberType() == null);}
      
      if(memberId != null){ eq = eq && this.memberId.equals(pk.getMemberId());}
      else{ eq = eq && (pk.getMemberId() == null);}
      
      if(groupType != null){ eq = eq && this.groupType.equals(pk.getGroupType());}
      else{ eq = eq && (pk.getGroupType() == null);}
      
      if(groupId != null){ eq = eq && this.groupId.equals(pk.getGroupId());}
      else{ eq = eq && (pk.getGroupId() == null);}

    }
    return eq;
  }
  
  /**
   *@return String representation of object.
   */  
  public String toString(){
    // Fields are separated by dots inside brackets, and nulls print as "null". For example
    // ("member_type_user", 5, "group_type_role", 7) gives
    // "[.member_type_user.5.group_type_role.7.]".
    StringBuffer toStringValue = new StringBuffer("[.");
    toStringValue.append(memberType).append('.');
    toStringValue.append(memberId).append('.');
    toStringValue.append(groupType).append('.');
    toStringValue.append(groupId).append('.');
    toStringValue.append(']');
    return toStringValue.toString();
  }
  
}
