/*
 * Remote business interface of the security facade session bean, extending EJBObject, so every
 * call may fail with RemoteException as well as SecurityFacadeException. It groups login checks
 * (username, password, group, PIN and IP based two-factor checks, login auditing) with create,
 * update, flag-for-deletion and select operations for roles, subscriptions, users, groups,
 * two-factor user IPs and their IP exceptions. Insert methods declare only
 * SecurityFacadeException, while updates, flags and selects also declare
 * SecurityFacadeFinderException. List results are raw, so callers cast the elements themselves.
 * Several selects come in overload pairs where one form adds an undeletedOnly flag.
 */
package com.valvirio.security.interfaces;

import com.valvirio.security.ejb.SecurityFacadeException;
import com.valvirio.security.ejb.SecurityFacadeFinderException;
import com.valvirio.security.pk.SubscriptionCPK;
import com.valvirio.security.vo.GroupValue;
import com.valvirio.security.vo.RoleValue;
import com.valvirio.security.vo.SubscriptionValue;
import com.valvirio.security.vo.TwoFactorUserIPExceptionValue;
import com.valvirio.security.vo.TwoFactorUserIPValue;
import com.valvirio.security.vo.UserValue;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

public interface SecurityFacade extends EJBObject {
    /**
     * Returns a boxed Boolean, unlike validateUsername's primitive, so callers must unbox or use
     * equals when testing it.
     */
    public Boolean validateUsernamePasswordAndGroup(String account, String password, String domainEntityNumber) throws SecurityFacadeException, RemoteException;
    public UserValue validateUsernameAndPassword(String username, String password) throws SecurityFacadeException, RemoteException;
    public boolean validateUsername(String username) throws SecurityFacadeException, RemoteException;
    /**
     * Takes only a username and returns a primitive boolean result.
     */
    public boolean resetPassword(String username) throws SecurityFacadeException, RemoteException;
    /**
     * Takes the username first and the IP last, as validatePin2FA does, but only this one
     * declares SecurityFacadeFinderException.
     */
    public UserValue validate2FA(String username, String password, String IP) throws SecurityFacadeException, SecurityFacadeFinderException, RemoteException;
    public UserValue validatePin2FA(String username, String PIN, String IPAddress) throws SecurityFacadeException, RemoteException;
    /**
     * Takes a recordId ahead of the username, and passes status and details as free strings; it
     * returns nothing.
     */
    public void auditUserLogin(Integer recordId, String username, String ipAddress, String status, String details) throws SecurityFacadeException, SecurityFacadeFinderException, RemoteException;
    /**
     * Raw List, so the element type is not fixed by this interface and callers must cast.
     */
    public List getAccessibleGroupsByUserId(Integer userId) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;

    /**
     * Takes a separate userId ahead of the value object and returns the new record's Integer key.
     */
    public Integer insertRole(Integer userId, RoleValue dv) throws SecurityFacadeException, java.rmi.RemoteException;
    public void updateRole(Integer userId, RoleValue dv) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    public void flagRoleForDeletion(Integer userId, Integer recordId) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    public RoleValue selectRoleByPrimaryKey(Integer recordId, boolean undeletedOnly) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    /**
     * The default used for undeletedOnly by this one-argument form is not fixed by the interface.
     */
    public RoleValue selectRoleByPrimaryKey(Integer recordId) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    public List selectRoles(boolean undeletedOnly) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    public List selectRoles() throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;

    /**
     * Returns a SubscriptionCPK composite key rather than an Integer, and the select by primary
     * key takes that same type.
     */
    public SubscriptionCPK insertSubscription(Integer userId, SubscriptionValue dv) throws SecurityFacadeException, java.rmi.RemoteException;
    public void updateSubscription(Integer userId, SubscriptionValue dv) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    public SubscriptionValue selectSubscriptionByPrimaryKey(SubscriptionCPK primaryKey) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    /**
     * Member and group types are passed as plain Strings, so their accepted values are not checked
     * by the compiler.
     */
    public List selectSubscriptionsByMemberTypeAndMemberId(String memberType, Integer memberId) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    public List selectSubscriptionsByGroupTypeAndGroupId(String groupType, Integer groupId) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    public List selectSubscriptionsByMemberTypeGroupTypeAndGroupId(String memberType, String groupType, Integer groupId) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;

    public Integer insertUser(Integer userId, UserValue dv) throws SecurityFacadeException, java.rmi.RemoteException;
    public void updateUser(Integer userId, UserValue dv) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    public void flagUserForDeletion(Integer userId, Integer recordId) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    public UserValue selectUserByUsername(String username, boolean undeletedOnly) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    /**
     * Adds ignoreActiveFlag to the two-argument form; the other overloads leave that choice to the
     * implementation.
     */
    public UserValue selectUserByUsername(String username, boolean undeletedOnly, boolean ignoreActiveFlag) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    /**
     * The one-argument form's undeletedOnly default is not stated here.
     */
    public UserValue selectActiveUserByUsername(String username) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    public UserValue selectActiveUserByUsername(String username, boolean undeletedOnly) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    public UserValue selectUserByPrimaryKey(Integer recordId) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    public UserValue selectUserByPrimaryKey(Integer recordId, boolean undeletedOnly) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    public List selectUsers(boolean undeletedOnly) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    public List selectUsers() throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;

    /**
     * Only select methods are declared for groups; this interface offers no insert, update or flag
     * for them.
     */
    public GroupValue selectGroupByPrimaryKey(Integer recordId) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    public List selectGroups() throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;

    /**
     * Unlike the other inserts, neither this nor the update takes a separate userId, though the
     * flag method does.
     */
    public Integer insertTwoFactorUserIP(TwoFactorUserIPValue dv) throws SecurityFacadeException, java.rmi.RemoteException;
    public void updateTwoFactorUserIP(TwoFactorUserIPValue dv) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    public void flagTwoFactorUserIPForDeletion(Integer userId, Integer recordId) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    public TwoFactorUserIPValue selectTwoFactorUserIPByPrimaryKey(Integer recordId, boolean undeletedOnly) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    public TwoFactorUserIPValue selectTwoFactorUserIPByPrimaryKey(Integer recordId) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    public List selectTwoFactorUserIPs() throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    public List selectTwoFactorUserIPsByUsername(String username) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    public List selectTwoFactorUserIPsByUsernameAndIP(String username, String ipAddress) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    /**
     * Same parameters as the method above, so the two are told apart only by name.
     */
    public List selectNewTwoFactorUserIPsByUsernameAndIP(String username, String ipAddress) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    /**
     * Returns a single value, not a List, despite the plural name.
     */
    public TwoFactorUserIPValue selectTwoFactorUserIPsByPin(String pin) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    
    /**
     * Uses the same TwoFactorUserIPExceptionValue that the entity bean's setData and getData copy
     * field by field.
     */
    public Integer insertTwoFactorUserIPException(Integer userId, TwoFactorUserIPExceptionValue dv) throws SecurityFacadeException, java.rmi.RemoteException;
    public void updateTwoFactorUserIPException(Integer userId, TwoFactorUserIPExceptionValue dv) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    public void flagTwoFactorUserIPExceptionForDeletion(Integer userId, Integer recordId) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    public TwoFactorUserIPExceptionValue selectTwoFactorUserIPExceptionByPrimaryKey(Integer recordId, boolean undeletedOnly) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    public TwoFactorUserIPExceptionValue selectTwoFactorUserIPExceptionByPrimaryKey(Integer recordId) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    /**
     * Raw List of results with no undeletedOnly overload, unlike the select by primary key.
     */
    public List selectTwoFactorUserIPExceptions() throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    public List selectTwoFactorUserIPExceptionsByUsername(String username) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
    /**
     * Filters by both username and IP address; both are plain Strings.
     */
    public List selectTwoFactorUserIPExceptionsByUsernameAndIP(String username, String ipAddress) throws SecurityFacadeException, SecurityFacadeFinderException, java.rmi.RemoteException;
}
