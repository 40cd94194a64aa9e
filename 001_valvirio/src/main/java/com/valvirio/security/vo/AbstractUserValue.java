package com.valvirio.security.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This is an abstract base class for the "User" EJB.
 *@see com.valvirio.security.interfaces.UserLocalHome<BR>
 *    This is the local home interface for the "User" EJBs.
 */
public abstract class AbstractUserValue extends AbstractAuditedEJBEntityValue implements Serializable, Cloneable {
  
  /**
   * Notification channel codes; "3" and "4" pair an email address with the phone.
   */
  public static final String NOTIFY_EMAIL                  = "E";
  public static final String NOTIFY_SECONDARY_EMAIL        = "2";
  public static final String NOTIFY_PHONE                  = "P";
  public static final String NOTIFY_EMAIL_AND_PHONE        = "3";
  public static final String NOTIFY_SECONDARY_EMAIL_AND_PHONE  = "4";
  
  /**
   * Password state codes. "D", "E" and "N" also appear among the two-factor codes below, which
   * belong to a different field.
   */
  public static final String PASSWORD_ACTIVE        = "A"; // Can log in
  public static final String PASSWORD_DISABLED      = "D"; // Can't log in
  public static final String PASSWORD_EXPIRED       = "E"; // Can +only+ change password
  public static final String PASSWORD_NEVER_EXPIRE  = "N"; // Can log in (ignore expires field)

  /**
   * Values for twoFactorStatus. isAllowed, isDenied and requiresPin compare against them ignoring
   * case.
   */
  public static final String TWO_FACTOR_STATUS_DENY     = "D";
  public static final String TWO_FACTOR_STATUS_ALLOW    = "A";
  public static final String TWO_FACTOR_STATUS_REQUIRE_PIN   = "P";
  public static final String TWO_FACTOR_STATUS_TOO_MANY_ATTEMPTS = "T";
  public static final String TWO_FACTOR_STATUS_NO_VALID_PIN = "N";

  /**
   * A clear text password. Used when changing or creating passwords.
   */  
  private String password;
  
  /**
   * Says the password was updated explicitly.
   */  
  private Boolean passwordUpdated;
  
  /**
   * The agent code which a User belongs to.
   */
  
  private Integer agentCode;
  
  /**
   * A List of Group Value Objects
   */    
  private List<GroupValue> groupsList;

  /**
   * A List of the Group Value Objects to be removed.
   */    
  private List<GroupValue> removedGroupsList;
  
  /**
   * A List of Role Value Objects
   */    
  private List<RoleValue> rolesList;
  
  /**
   * A List of the Role Value Objects to be removed.
   */    
  private List<RoleValue> removedRolesList;     

  /**
   * Holds one of the TWO_FACTOR_STATUS_ codes. It stays null until set, and the status checks
   * below need it to be non-null.
   */
  public String twoFactorStatus;
  
  
  /**
   * Constructor for the AbstractUserValue object
   */
  public AbstractUserValue() {}
  
  /**
   * Gets the Password attribute of the AbstractUserValue object
   *@return The Password value
   */
  public String getPassword() {
    return password;
  }
  
  /**
   * Sets the Password attribute of the AbstractUserValue object
   *@param password the new password.
   */
  public void setPassword(String password) {
    // Any call marks the password as updated, even with null or the current value.
    this.password = password;
    passwordUpdated = Boolean.TRUE;
  }
  
  /**
   * Returns true if the password was explicitly set by the user.
   * @return Will return null before a password has been set or can be read. Will return true
   * if the password was changed. Will return false otherwise.
   */
  public Boolean isPasswordUpdated() {
    // Null until setPassword or setPasswordUpdated has been called.
    return passwordUpdated;
  }
  
  public void setPasswordUpdated( Boolean updated ) {
    this.passwordUpdated = updated;
  }
  
  /**
   * Adds a Group to the set of Groups available to the User.
   *@param group A GroupValue object
   */
  public void addGroup(GroupValue group) {
    // Equal copies are cleared from both lists, then one is appended. Re-adding a group therefore
    // cancels its pending removal.
    while (getGroupsList().contains(group)) {
      getGroupsList().remove(group);
    }
    
    while (getRemovedGroupsList().contains(group)) {
      getRemovedGroupsList().remove(group);
    }
    
    getGroupsList().add(group);
  }
  
  /**
   * Remove a "Group" from the User.
   *@param group A GroupValue object
   */
  public void removeGroup(GroupValue group) {
    
    // The group is queued for removal only if the user currently has it; otherwise it ends up in
    // neither list.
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
   * Adds a Role to the set of Roles available to the User.
   *@param role A RoleValue object
   */
  public void addRole(RoleValue role) {
    // Same rule as addGroup: the role ends up once in the roles list and never in the removed
    // list.
    while (getRolesList().contains(role)) {
      getRolesList().remove(role);
    }
    
    while (getRemovedRolesList().contains(role)) {
      getRemovedRolesList().remove(role);
    }
    
    getRolesList().add(role);
  }
  
  /**
   * Remove a Role from the User.
   *@param role A RoleValue object
   */
  public void removeRole(RoleValue role) {
    
    // The role is queued for removal only if currently assigned; otherwise it ends up in neither
    // list.
    while (getRemovedRolesList().contains(role)) {
      getRemovedRolesList().remove(role);
    }
    
    if (getRolesList().contains(role)) {
      while (getRolesList().contains(role)) {
        getRolesList().remove(role);
      }
      
      getRemovedRolesList().add(role);
    }
    
  }
  
  /**
   *
   *@return A List of the Groups assigned to this User
   */
  public List<GroupValue> getGroups() {
    // Read-only view of the live list; changes go through the add and remove methods.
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
   *
   *@return A List of the Roles assigned to this User
   */
  public List<RoleValue> getRoles() {
    return Collections.unmodifiableList(getRolesList());
  }
  
  /**
   *
   *@return A List of the Roles to be removed from this User.
   */
  public List<RoleValue> getRemovedRoles() {
    return Collections.unmodifiableList(getRemovedRolesList());
  }
    
  /**
   *@return Returns the Groups List.
   */
  private List<GroupValue> getGroupsList() {
    // All four lists are created lazily, so their getters never return null.
    if (groupsList == null) {
      groupsList = new ArrayList<GroupValue>();
    }
    
    return groupsList;
  }

  /**
   *
   *@return Returns the Roles List.
   */
  private List<RoleValue> getRolesList() {
    if (rolesList == null) {
      rolesList = new ArrayList<RoleValue>();
    }
    
    return rolesList;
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
  
  /**
   *
   *@return Returns the Removed Roles List.
   */
  private List<RoleValue> getRemovedRolesList() {
    if (removedRolesList == null) {
      removedRolesList = new ArrayList<RoleValue>();
    }
    
    return removedRolesList;
  }

  public Integer getAgentCode(){
    return agentCode;
  }
  
  /**
   *
   *@param integer the code of the agent a User belongs to.
   */  
  public void setAgentCode(Integer integer){
    agentCode = integer;
  }
  
  public String getTwoFactorStatus(){
    return twoFactorStatus;
  }
  
  public void setTwoFactorStatus(String status){
    twoFactorStatus = status;
  }
  
  public boolean isAllowed(){
    // Throws NullPointerException while twoFactorStatus is null. The comparison ignores case, so
    // "a" also counts as allowed.
    if (twoFactorStatus.equalsIgnoreCase(TWO_FACTOR_STATUS_ALLOW)){
      return true;
    } else{
      return false;
    }
    
  }
  
  public boolean isDenied(){
    // Same null and case rule as isAllowed.
    if (twoFactorStatus.equalsIgnoreCase(TWO_FACTOR_STATUS_DENY)){
      return true;
    } else{
      return false;
    }
    
  }
  
  
  public boolean requiresPin(){
    // Same null and case rule as isAllowed.
    if (twoFactorStatus.equalsIgnoreCase(TWO_FACTOR_STATUS_REQUIRE_PIN)){
      return true;
    } else{
      return false;
    }
    
  }
  
  
}
