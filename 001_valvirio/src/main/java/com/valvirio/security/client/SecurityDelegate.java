/*
 * Client-side wrapper that turns calls on a remote security session bean into local calls and
 * keeps the signed-in user for one delegate instance. The constructor looks up the bean's home
 * once. Every operation then creates a fresh session from that home, calls one facade method, and
 * rewraps remote, facade and most finder exceptions as SecurityDelegateException. The login, 2FA
 * and logout methods write the userId, username and authenticated fields. The insert, update and
 * delete methods read the caller's id back through getUserId, so they only succeed after a
 * successful sign-in on the same instance.
 */
package com.valvirio.security.client;

import com.valvirio.security.ejb.SecurityFacadeException;
import com.valvirio.security.ejb.SecurityFacadeFinderException;
import com.valvirio.security.interfaces.SecurityFacade;
import com.valvirio.security.interfaces.SecurityFacadeHome;
import com.valvirio.security.jndi.SecurityServiceLocator;
import com.valvirio.security.jndi.SecurityServiceLocatorException;
import com.valvirio.security.vo.GroupValue;
import com.valvirio.security.vo.RoleValue;
import com.valvirio.security.vo.TwoFactorUserIPExceptionValue;
import com.valvirio.security.vo.UserValue;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;

/**
 * No session is kept between calls. Only the home reference and the three sign-in fields survive
 * from one call to the next.
 */
public class SecurityDelegate {

    /**
     * Set once by the constructor and reused by getSecurityFacadeSession for every session it
     * creates.
     */
    private SecurityFacadeHome securityFacadeHome;
    /**
     * Sign-in state. Login, the 2FA methods and logout write the three fields together, and
     * isAuthenticated, getUserId and getUsername read them back.
     */
    private boolean authenticated = false;
    private String username = null;
    private Integer userId = null;

    /**
     * Fails fast: if the locator cannot supply the home, its exception is wrapped and no delegate
     * is built. The rest of the class can then assume securityFacadeHome is set.
     */
    public SecurityDelegate() throws SecurityDelegateException {
        super();
        try {
            SecurityServiceLocator loc = SecurityServiceLocator.getInstance();
            securityFacadeHome = (SecurityFacadeHome) loc.getHome(0);
        } catch (SecurityServiceLocatorException e) {
            throw new SecurityDelegateException(e);
        }
    }

    /**
     * Creates a new session on each call rather than caching one. Methods that call it twice, such
     * as updateUserPassword and login(String), therefore talk to two different session instances.
     * CreateException and RemoteException both become SecurityDelegateException.
     */
    private SecurityFacade getSecurityFacadeSession() throws SecurityDelegateException {
        try {
            SecurityFacade session;
            session = securityFacadeHome.create();
            return session;
        } catch (CreateException e) {
            throw new SecurityDelegateException(e);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        }
    }

    /**
     * Read-only pass-through that needs no sign-in; the facade's list is returned as given.
     */
    public List<GroupValue> selectGroups() throws SecurityDelegateException {
        try {
            return getSecurityFacadeSession().selectGroups();
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeFinderException e) {
            throw new SecurityDelegateException(e);
        }
    }

    public GroupValue selectGroupByGroupId(Integer groupId) throws SecurityDelegateException {
        try {
            return getSecurityFacadeSession().selectGroupByPrimaryKey(groupId);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeFinderException e) {
            throw new SecurityDelegateException(e);
        }
    }

    /**
     * Checks credentials and group on the server without touching this delegate's sign-in fields.
     * The Boolean comes back exactly as the facade returns it.
     */
    public Boolean validateUsernamePasswordAndGroup(String userNm, String password, String group)
    throws SecurityDelegateException {
        try {
            return getSecurityFacadeSession().validateUsernamePasswordAndGroup(userNm, password, group);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        }
    }

    /**
     * Pass-through check that leaves the sign-in fields unchanged; finder failures are not part of
     * this facade call's catch list.
     */
    public boolean validateUsername(String userNm) throws SecurityDelegateException {
        try {
            return getSecurityFacadeSession().validateUsername(userNm);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        }
    }

    /**
     * Reduces the facade's UserValue to a yes/no. It returns false for a null user or for a
     * missing or non-positive id, and true otherwise. Unlike login, it records nothing on this
     * delegate.
     */
    public boolean validateUsernameAndPassword(String userNm, String password) throws SecurityDelegateException {
        try {
            UserValue user = getSecurityFacadeSession().validateUsernameAndPassword(userNm, password);
            if (user == null || user.getUserId() == null || user.getUserId().intValue() <= 0)
                {
                    return false;
                } else
                    {
                        return true;
                    }
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        }
    }

    /**
     * Returns the user's two-factor status code and has three outcomes. A null user clears the
     * sign-in fields and returns "D". A user with status "A" (any case) and a positive id is
     * signed in. Any other user leaves the fields as they were, and that user's own status is
     * returned. Example: status "a" with id 0 keeps the previous state and returns "a".
     * SecurityFacadeFinderException is declared, not caught, so it reaches the caller unwrapped.
     */
    public String validate2FA(String userNm, String password, String ip)
    throws SecurityDelegateException, SecurityFacadeFinderException {
        try {
            UserValue user = getSecurityFacadeSession().validate2FA(userNm, password, ip);
            if (user == null || !user.getTwoFactorStatus().equalsIgnoreCase("A") || user.getUserId() == null
            || user.getUserId().intValue() <= 0)
                {
                    // Only the null case clears state. Non-null users that fail the test fall
                    // through to the status return below with the sign-in fields untouched.
                    if (user == null){
                        this.setUserId(null);
                        this.setUsername(null);
                        this.setAuthenticated(false);
                        return "D";
                    }
                } else
                    {
                        // setUserId also rewrites the authenticated flag, so setAuthenticated has
                        // to run after it for the flag to end up true.
                        this.setUserId(user.getUserId());
                        this.setUsername(user.getUsername().trim());
                        this.setAuthenticated(true);
                    }

            return user.getTwoFactorStatus();
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        }
    }

    /**
     * Unlike validate2FA, any result other than status "A" with a positive id clears the sign-in
     * fields. A failed check here therefore signs out a delegate that was signed in before. The
     * status string is returned in every non-exceptional case, and finder exceptions pass through
     * unwrapped.
     */
    public String validatePin2FA(String userNm, String pin, String ip)
    throws SecurityDelegateException, SecurityFacadeFinderException {
        try {
            UserValue user = getSecurityFacadeSession().validatePin2FA(userNm, pin, ip);
            if (user.getTwoFactorStatus().equalsIgnoreCase("A") && user.getUserId() != null
            && user.getUserId().intValue() > 0)
                {
                    this.setUserId(user.getUserId());
                    this.setUsername(user.getUsername().trim());
                    this.setAuthenticated(true);
                } else
                    {
                        // The order matters: setUserId(null) sets authenticated to true, and the
                        // following setAuthenticated(false) resets it.
                        this.setUserId(null);
                        this.setUsername(null);
                        this.setAuthenticated(false);
                    }

            return user.getTwoFactorStatus();
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        }
    }

    /**
     * Needs no sign-in. Remote and facade failures are wrapped, while
     * SecurityFacadeFinderException is declared and reaches the caller as is.
     */
    public boolean resetPassword(String userNm) throws SecurityDelegateException, SecurityFacadeFinderException {
        try {
            return getSecurityFacadeSession().resetPassword(userNm);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        }
    }

    /**
     * Loads the active user by name, sets the new password and password status "A", then writes
     * the record back under that user's own id instead of getUserId. It therefore works without
     * anyone signed in on this delegate. The lookup and the update run on two separate sessions.
     */
    public void updateUserPassword(String usernm, String pwd) throws SecurityDelegateException {
        try {
            UserValue val = getSecurityFacadeSession().selectActiveUserByUsername(usernm, false);
            val.setPassword(pwd);
            val.setPasswordStatus("A");
            getSecurityFacadeSession().updateUser(val.getUserId(), val);
        } catch (SecurityFacadeException ex) {
            throw new SecurityDelegateException(ex);
        } catch (RemoteException ex) {
            throw new SecurityDelegateException(ex);
        } catch (SecurityFacadeFinderException ex) {
            throw new SecurityDelegateException(ex);
        } catch (SecurityDelegateException ex) {
            throw new SecurityDelegateException(ex);
        }
    }

    /**
     * Signs the user in on success and clears the sign-in fields on failure. The result comes from
     * isAuthenticated rather than a local flag, so a true result also needs a positive stored id.
     */
    public boolean login(String userNm, String password) throws SecurityDelegateException {
        try {
            UserValue user = getSecurityFacadeSession().validateUsernameAndPassword(userNm, password);
            if (user == null || user.getUserId() == null || user.getUserId().intValue() <= 0)
                {
                    // setAuthenticated(false) must follow setUserId(null), because setUserId(null)
                    // leaves the flag true.
                    this.setUserId(null);
                    this.setUsername(null);
                    this.setAuthenticated(false);
                } else
                    {
                        this.setUserId(user.getUserId());
                        this.setUsername(user.getUsername().trim());
                        this.setAuthenticated(true);
                    }
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        }
        return isAuthenticated();
    }

    /**
     * Signs in by username alone, with no password. The name must pass validateUsername and must
     * resolve to an active user with a positive id. If the lookup throws a finder exception, that
     * exception is swallowed: the id and flag are cleared, the username field keeps its old value,
     * and false is returned.
     */
    public boolean login(String userNm) throws SecurityDelegateException {
        try {
            if (getSecurityFacadeSession().validateUsername(userNm))
                {
                    UserValue user = getSecurityFacadeSession().selectActiveUserByUsername(userNm, false);
                    if (user == null || user.getUserId() == null || user.getUserId().intValue() <= 0)
                        {
                            this.setUserId(null);
                            this.setUsername(null);
                            this.setAuthenticated(false);
                        } else
                            {
                                this.setUserId(user.getUserId());
                                this.setUsername(user.getUsername().trim());
                                this.setAuthenticated(true);
                            }
                } else
                    {
                        this.setUserId(null);
                        this.setUsername(null);
                        this.setAuthenticated(false);
                    }
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeFinderException e) {
            // setAuthenticated comes after setUserId here for the same reason as in the other
            // clearing paths.
            this.setUserId(null);
            this.setAuthenticated(false);
        }

        return isAuthenticated();
    }

    /**
     * Clears all three fields. The flag is reset last because setUserId(null) would otherwise
     * leave it true.
     */
    public void logout() {
        this.setUserId(null);
        this.setUsername(null);
        this.setAuthenticated(false);
    }

    /**
     * Reads the userId field directly instead of calling getUserId. It therefore does not throw
     * when nobody is signed in, and in that case it passes a null id to the facade.
     */
    public void auditUserLogin(String usernm, String ip, String auditType) throws SecurityDelegateException {
        try {
            getSecurityFacadeSession().auditUserLogin(this.userId, usernm, "", ip, auditType);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeFinderException e) {
            throw new SecurityDelegateException(e);
        }

    }

    /**
     * Returns null, not an empty list, when nobody is signed in. isAuthenticated is checked first,
     * so getUserId cannot throw inside this branch.
     */
    public List<GroupValue> getAccessibleGroups() throws SecurityDelegateException {
        try {
            if (isAuthenticated() && getUserId() != null && getUserId().intValue() > 0)
                {
                    return getSecurityFacadeSession().getAccessibleGroupsByUserId(this.getUserId());
                }
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeFinderException e) {
            throw new SecurityDelegateException(e);
        }
        return null;

    }

    /**
     * Requires a positive id as well as the flag. Example: flag true with id 0 or -3 gives false.
     */
    public boolean isAuthenticated() throws SecurityDelegateException {
        return (this.authenticated && this.userId != null && this.userId.intValue() > 0);
    }

    private void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    /**
     * Guard used by every write method. It throws the not-signed-in exception unless the flag is
     * set and the id is non-null and nonzero. It tests for a nonzero id, while isAuthenticated
     * tests for a positive one.
     */
    public Integer getUserId() throws SecurityDelegateException {
        if (this.authenticated && this.userId != null && this.userId.intValue() != 0)
            {
                return this.userId;
            } else
                {
                    throw new SecurityDelegateException("User not signed in.  Please sign in and try again");
                }
    }

    /**
     * Public, and it also rewrites authenticated: null or 0 sets the flag to true, and any other
     * id sets it to false. Every caller inside this class follows it with setAuthenticated, so
     * their chosen flag wins. An outside caller using only this setter gets the flag as set here.
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
        if (userId == null || userId.intValue() == 0)
            {
                this.authenticated=true;
            } else
                {
                    this.authenticated=false;
                }
    }

    /**
     * Same guard as getUserId: the stored name is only returned while the flag is set and the id
     * is non-null and nonzero.
     */
    public String getUsername() throws SecurityDelegateException {
        if (this.authenticated && this.userId != null && this.userId.intValue() != 0)
            {
                return this.username;
            } else
                {
                    throw new SecurityDelegateException("User not signed in.  Please sign in and try again");
                }
    }

    /**
     * Changes only the name and does not touch the flag or the id.
     */
    public void setUsername(String userName) {
        this.username = userName;
    }

    /**
     * The session is created first as the call's receiver. getUserId then throws before the facade
     * method runs if nobody is signed in, and otherwise passes the caller's id as the first
     * argument.
     */
    public Integer insertRole(RoleValue role) throws SecurityDelegateException {
        try {
            return getSecurityFacadeSession().insertRole(getUserId(), role);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        }
    }

    public void updateRole(RoleValue role) throws SecurityDelegateException {
        try {
            getSecurityFacadeSession().updateRole(getUserId(), role);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeFinderException e) {
            throw new SecurityDelegateException(e);
        }
    }

    /**
     * Goes through the facade's flag-for-deletion call with the caller's id, so it needs a sign-in
     * like the other writes.
     */
    public void deleteRoleByPrimaryKey(Integer pk) throws SecurityDelegateException {
        try {
            getSecurityFacadeSession().flagRoleForDeletion(getUserId(), pk);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeFinderException e) {
            throw new SecurityDelegateException(e);
        }
    }

    /**
     * Read-only lookups from here on need no sign-in.
     */
    public RoleValue selectRoleByRoleId(Integer id) throws SecurityDelegateException {
        try {
            return getSecurityFacadeSession().selectRoleByPrimaryKey(id);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeFinderException e) {
            throw new SecurityDelegateException(e);
        }
    }

    public List<RoleValue> selectRoles() throws SecurityDelegateException {
        try {
            return getSecurityFacadeSession().selectRoles();
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeFinderException e) {
            throw new SecurityDelegateException(e);
        }
    }

    public Integer insertUser(UserValue user) throws SecurityDelegateException {
        try {
            return getSecurityFacadeSession().insertUser(getUserId(), user);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        }
    }

    public void updateUser(UserValue user) throws SecurityDelegateException {
        try {
            getSecurityFacadeSession().updateUser(getUserId(), user);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeFinderException e) {
            throw new SecurityDelegateException(e);
        }
    }

    public void deleteUserByPrimaryKey(Integer pk) throws SecurityDelegateException {
        try {
            getSecurityFacadeSession().flagUserForDeletion(getUserId(), pk);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeFinderException e) {
            throw new SecurityDelegateException(e);
        }
    }

    /**
     * includeSub is passed through unchanged as the facade's second argument.
     */
    public UserValue selectUserByUserId(Integer id,boolean includeSub) throws SecurityDelegateException {
        try {
            return getSecurityFacadeSession().selectUserByPrimaryKey(id, includeSub);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeFinderException e) {
            throw new SecurityDelegateException(e);
        }
    }
    /**
     * Same lookup as above with includeSub fixed to true.
     */
    public UserValue selectUserByUserId(Integer id) throws SecurityDelegateException {
        try {
            return getSecurityFacadeSession().selectUserByPrimaryKey(id,true);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeFinderException e) {
            throw new SecurityDelegateException(e);
        }
    }

    /**
     * Always passes true as the facade's second argument; includeSub goes into the third.
     */
    public UserValue selectUserByUsername(String userNm, boolean includeSub)
    throws SecurityDelegateException {
        try {
            return getSecurityFacadeSession().selectUserByUsername(userNm, true, includeSub);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeFinderException e) {
            throw new SecurityDelegateException(e);
        }
    }

    /**
     * Passes true for both flags.
     */
    public UserValue selectUserByUsername(String userNm)
    throws SecurityDelegateException {
        try {
            return getSecurityFacadeSession().selectUserByUsername(userNm, true,true);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeFinderException e) {
            throw new SecurityDelegateException(e);
        }
    }

    /**
     * includeSub is passed through as is.
     */
    public UserValue selectActiveUserByUsername(String userNm, boolean includeSub)
    throws SecurityDelegateException {
        try {
            return getSecurityFacadeSession().selectActiveUserByUsername(userNm, includeSub);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeFinderException e) {
            throw new SecurityDelegateException(e);
        }
    }

    /**
     * Same as the two-argument form with includeSub true.
     */
    public UserValue selectActiveUserByUsername(String userNm)
    throws SecurityDelegateException {
        try {
            return getSecurityFacadeSession().selectActiveUserByUsername(userNm, true);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeFinderException e) {
            throw new SecurityDelegateException(e);
        }
    }

    /**
     * Forwards includeSub unchanged.
     */
    public List<UserValue> selectUsers(boolean includeSub) throws SecurityDelegateException {
        try {
            return getSecurityFacadeSession().selectUsers(includeSub);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeFinderException e) {
            throw new SecurityDelegateException(e);
        }
    }

    /**
     * Calls the facade's no-argument selectUsers rather than the flagged form above.
     */
    public List<UserValue> selectUsers() throws SecurityDelegateException {
        try {
            return getSecurityFacadeSession().selectUsers();
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeFinderException e) {
            throw new SecurityDelegateException(e);
        }
    }

    /**
     * Needs a sign-in: getUserId supplies the caller's id or throws before the facade call.
     */
    public Integer insertTwoFactorUserIPException(TwoFactorUserIPExceptionValue TwoFactorUserIPException) throws SecurityDelegateException {
        try {
            return getSecurityFacadeSession().insertTwoFactorUserIPException(getUserId(), TwoFactorUserIPException);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        }
    }

    /**
     * Same sign-in guard as the insert above.
     */
    public void updateTwoFactorUserIPException(TwoFactorUserIPExceptionValue TwoFactorUserIPException) throws SecurityDelegateException {
        try {
            getSecurityFacadeSession().updateTwoFactorUserIPException(getUserId(), TwoFactorUserIPException);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeFinderException e) {
            throw new SecurityDelegateException(e);
        }
    }

    /**
     * Flags rather than calls a direct delete, using the caller's id from getUserId.
     */
    public void deleteTwoFactorUserIPExceptionByPrimaryKey(Integer pk) throws SecurityDelegateException {
        try {
            getSecurityFacadeSession().flagTwoFactorUserIPExceptionForDeletion(getUserId(), pk);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeFinderException e) {
            throw new SecurityDelegateException(e);
        }
    }

    /**
     * Lookup by id that needs no sign-in.
     */
    public TwoFactorUserIPExceptionValue selectTwoFactorUserIPExceptionByTwoFactorUserIPExceptionId(Integer id) throws SecurityDelegateException {
        try {
            return getSecurityFacadeSession().selectTwoFactorUserIPExceptionByPrimaryKey(id);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeFinderException e) {
            throw new SecurityDelegateException(e);
        }
    }

    /**
     * Returns the facade's full list with no sign-in check.
     */
    public List<TwoFactorUserIPExceptionValue> selectTwoFactorUserIPExceptions() throws SecurityDelegateException {
        try {
            return getSecurityFacadeSession().selectTwoFactorUserIPExceptions();
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeFinderException e) {
            throw new SecurityDelegateException(e);
        }
    }

    /**
     * Filters on the server by username and needs no sign-in.
     */
    public List<TwoFactorUserIPExceptionValue> selectTwoFactorUserIPExceptionsByUsername(String userNm) throws SecurityDelegateException {
        try {
            return getSecurityFacadeSession().selectTwoFactorUserIPExceptionsByUsername(userNm);
        } catch (RemoteException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeException e) {
            throw new SecurityDelegateException(e);
        } catch (SecurityFacadeFinderException e) {
            throw new SecurityDelegateException(e);
        }
    }

}
