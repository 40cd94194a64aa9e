package com.valvirio.security.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This is an abstract base class for the "Role" EJB.
 *@see com.valvirio.security.interfaces.RoleLocalHome<BR>
 *    This is the local home interface for the "Role" EJBs.
 */
public abstract class AbstractRoleValue extends AbstractAuditedEJBEntityValue implements Serializable, Cloneable {
  
  /**
   * A List of Group Value Objects
   */    
  private List<GroupValue> groupsList;

  /**
   * A List of the Group Value Objects to be removed.
   */    
  private List<GroupValue> removedGroupsList;
  
  /**
   * Adds a Group to the set of Groups of the Role.
   *@param group A GroupValue object
   */
  public void addGroup(GroupValue group) {
    // Every equal copy is removed from both lists before one is appended. The group ends up
    // exactly once in the groups list and never in the removed list, so re-adding cancels a
    // pending removal.
    while (getGroupsList().contains(group)) {
      getGroupsList().remove(group);
    }
    
    while (getRemovedGroupsList().contains(group)) {
      getRemovedGroupsList().remove(group);
    }
    
    getGroupsList().add(group);
  }
  
  /**
   * Remove a "Group" from the Role.
   *@param group A GroupValue object
   */
  public void removeGroup(GroupValue group) {
    
    // The group is queued for removal only if it is currently in the groups list. Otherwise it
    // ends up in neither list, so a second call drops the queued removal.
    while (getRemovedGroupsList().contains(group)) {
      getRemovedGroupsList().remove(group);
    }
    
    if (getGroupsList().contains(group)) {
      while (getGroupsList().contains(group)) {
        getGroupsList().remove(group);
      }
      
      getRemovedGroupsList().add(group);
    }
    
  }
  
  /**
   *
   *@return A List of the Groups assigned to this Role
   */
  public List<GroupValue> getGroups() {
    // Read-only view of the live list that reflects later adds and removes; changes go through
    // addGroup and removeGroup.
    return Collections.unmodifiableList(getGroupsList());
  }
  
  /**
   *
   *@return A List of the Removed Groups.
   */
  public List<GroupValue> getRemovedGroups() {
    return Collections.unmodifiableList(getRemovedGroupsList());
  }
  
  /**
   *@return Returns the Groups List.
   */
  private List<GroupValue> getGroupsList() {
    // Created lazily, so the list getters never return null.
    if (groupsList == null) {
      groupsList = new ArrayList<GroupValue>();
    }
    
    return groupsList;
  }
  
  /**
   *
   *@return Returns the Removed Groups List.
   */
  private List<GroupValue> getRemovedGroupsList() {
    if (removedGroupsList == null) {
      removedGroupsList = new ArrayList<GroupValue>();
    }
    
    return removedGroupsList;
  }
  
}
