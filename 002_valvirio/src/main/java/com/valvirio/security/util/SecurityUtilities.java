package com.valvirio.security.util;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.app.PReflectiveWait;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.data.PAccessGroup;
import com.valvirio.data.PRoleGroup;
import com.valvirio.data.PTwoFactorExcept;
import com.valvirio.data.PUser;
import com.valvirio.security.vo.GroupValue;
import com.valvirio.security.vo.RoleValue;
import com.valvirio.security.vo.TwoFactorUserIPExceptionValue;
import com.valvirio.security.vo.UserValue;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UsersUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;

/**
 * TODO: Assumes client will not change! If we settle on user/security object
 * cache refreshes, add them here and check the 'add' methods.
 */
public class SecurityUtilities {

	/**
	 * The cached user objects.
	 */
	protected static Map<Integer, PUser> users;

	/**
	 * The cached roles objects.
	 */
	protected static Map<Integer, PRoleGroup> roles;

	/**
	 * The cached groups objects.
	 */
	protected static Map<Integer, PAccessGroup> groups;

	/**
	 * The cached restricted groups objects.
	 */
	protected static List<PAccessGroup> restrictedGroups;

	/**
	 * The tree model for the user tree viewer. For now, we cache up the
	 * structure.
	 */
	protected static PTreeModel usersModel;

	/**
	 * Whether the user tree model has been completely built.
	 */
	protected static boolean usersModelComplete;

	/**
	 * The tree model for the roles tree viewer. For now, we cache up the
	 * structure.
	 */
	protected static PTreeModel rolesModel;

	/**
	 * Whether the roles tree model has been completely built.
	 */
	protected static boolean rolesModelComplete;

	/**
	 * The tree model for the groups tree viewer. For now, we cache up the
	 * structure.
	 */
	protected static PTreeModel groupsModel;

	/**
	 * Whether the groups tree model has been completely built.
	 */
	protected static boolean groupsModelComplete;

	/**
	 * The tree model for the combined groups and roles tree viewer. For now,
	 * we cache up the structure.
	 */
	protected static PTreeModel groupsRolesModel;

	/**
	 * Whether the combined groups and roles tree model has been completely
	 * built.
	 */
	protected static boolean groupsRolesModelComplete;

	/**
	 * Whether the cached users were loaded in their slim form.
	 */
	protected static boolean slimUsersLoaded;

	/**
	 * Refresh the objects, usually needed after a user object is added or
	 * removed.
	 */
	public static void clearSecurity() {
		// All caches and tree models are cleared together, because the models hold nodes built
		// from the cached objects. restrictedGroups goes with roles since only initRoles rebuilds
		// it.
		usersModel = null;
		usersModelComplete = false;
		rolesModel = null;
		rolesModelComplete = false;
		groupsModel = null;
		groupsModelComplete = false;
		groupsRolesModel = null;
		groupsRolesModelComplete = false;
		slimUsersLoaded = false;
		users = null;
		roles = null;
		groups = null;
		restrictedGroups = null;

	}

	/**
	 * Retrieve the users tree model, building it on first use.
	 * 
	 * @return the users tree model
	 */
	public static PTreeModel getUsersTreeModel() {
		if (usersModel != null)
			return usersModel;

		// The flag is reset here because the model is built again from an empty root.
		usersModelComplete = false;

		// add the root node to the tree model
		PLabelTreeNode root = new PLabelTreeNode("users", "users");
		// The model goes into the static field before the build runs, because buildUsersTreeModel
		// finds its root through usersModel. Swapping these steps leaves the build without a
		// model.
		usersModel = new PTreeModel(root);

		GlassPaneImageWait wait = new GlassPaneImageWait(1);
		wait.setBeginMessage(
				PTranslationState.translateText("please_wait"));
		wait.setEndMessage(PTranslationState.translateText(
				"security_data_retrieved"));
		// The build method is located by its class and method name strings. Renaming or changing
		// the signature of buildUsersTreeModel breaks this without a compile error.
		wait.addMethod(0, PReflectiveWait.MONITORED_STATIC,
				"com.valvirio.security.util.SecurityUtilities",
				"buildUsersTreeModel");
		wait.doStaticMonitoredMethod(0);
		return usersModel;
	}

	/**
	 * The user model as a separate method for glass pane monitoring.
	 */
	public static void buildUsersTreeModel(PTLoadMonitor monitor) {
		PLabelTreeNode root = (PLabelTreeNode) usersModel.getRoot();
		for (PUser user : getUsersList(false)) {
			PDataTreeNode node = new PDataTreeNode(user);
			root.add(node);
		}
		// wait for the green light to exit
		monitor.greenLight();
		// The flag becomes true only after greenLight returns, so isUsersTreeModelComplete stays
		// false until the monitor lets the build exit.
		usersModelComplete = true;
	}

	public static boolean isUsersTreeModelComplete() {
		return usersModelComplete;
	}

	/**
	 * Retrieve a list of users sorted by their names.
	 * 
	 * @return the sorted user data
	 */
	public static List<PUser> getUsersList(boolean slimUser) {
		if (users == null) {
			initUsers(slimUser);
		}
		// A full cache also serves slim requests. Only a slim cache asked for full data is dropped
		// and reloaded.
		if (slimUsersLoaded && !slimUser) {
			users = null;
			initUsers(slimUser);
		}
		// A new sorted copy is returned, so callers may reorder it without touching the cache.
		List<PUser> ulist = new ArrayList(users.values());
		Collections.sort(ulist);
		return ulist;
	}

	/**
	 * Retrieve a list of users sorted by their names.
	 * 
	 * @return the sorted user data
	 */
	public static List<PUser> getSortedUsers(boolean slimUser) {
		if (users == null) {
			initUsers(slimUser);
		}
		if (slimUsersLoaded && !slimUser) {
			users = null;
			initUsers(slimUser);
		}
		List<PUser> list = new ArrayList(users.values());
		Collections.sort(list);

		return list;
	}

	/**
	 * Retrieve a sorted list of the users that have an e-mail address.
	 * 
	 * @return the sorted user data
	 */
	public static List<PUser> getSortedUsersWithEmail(boolean slimUser) {
		if (users == null) {
			initUsers(slimUser);
		}
		if (slimUsersLoaded && !slimUser) {
			users = null;
			initUsers(slimUser);
		}
		// Users whose e-mail TextUtilities treats as empty are dropped. The instanceof test guards
		// the cast.
		List<PUser> list = new ArrayList(CollectionUtils.select(
				users.values(), new Predicate() {
					public boolean evaluate(Object user) {
						if (user instanceof PUser
								&& !TextUtilities.isEmpty(((PUser) user)
										.getUserValue().getEMail()))
							return true;
						else
							return false;
					}
				}));
		Collections.sort(list);

		return list;
	}

	/**
	 * Retrieve the complete set of users, do not sort the data.
	 * 
	 * @return the unsorted user data
	 */
	public static Map<Integer, PUser> getUsers(boolean slimUser) {
		if (users == null) {
			initUsers(slimUser);
		}
		if (slimUsersLoaded && !slimUser) {
			users = null;
			initUsers(slimUser);
		}
		// This returns the cache map itself, not a copy. Changes made by the caller change the
		// cache.
		return users;
	}

	/**
	 * Retrieve a single user.
	 * 
	 * @param key
	 *            the user entity key
	 * @return the user
	 */
	public static PUser getUser(Integer key, boolean slimUser) {
		if (key == null)
			return null;
		// With no cache, the user is fetched directly and no cache is built. The second argument
		// asks for the full form when slimUser is false.
		if (users == null) {
			// no cache yet: fetch the user directly
			UserValue usr = DelegateUtilities.getUser(key, !slimUser);
			if (usr != null)
				return new PUser(usr);
		}

		// The slim cache is dropped and the user is fetched directly in full form. If that fetch
		// finds nothing, the full cache is loaded below.
		if (slimUsersLoaded && !slimUser) {
			users = null;
			UserValue usr = DelegateUtilities.getUser(key, !slimUser);
			if (usr != null)
				return new PUser(usr);
		}

		if (users == null)
			initUsers(slimUser);

		// users may be needed even if not in the user cache
		if (!users.containsKey(key) && key.intValue() > 0) {
			UserValue usr = DelegateUtilities.getUser(key, !slimUser);
			if (usr != null)
				return new PUser(usr);
		}

		return users.get(key);
	}

	/**
	 * Retrieve a single user.
	 * 
	 * @param userName
	 *            the user name
	 * @return the user
	 */
	public static PUser getUser(String userName, boolean slimUser) {

		if (users == null) {
			// no cache yet: fetch the user directly
			UserValue usrVal = DelegateUtilities.getUser(userName, !slimUser);
			if (usrVal != null)
				return new PUser(usrVal);
		}

		// Unlike the keyed lookup, this keeps the slim cache. If the direct fetch finds nothing,
		// getUsersList(false) below reloads the cache in full form.
		if (slimUsersLoaded && !slimUser) {
			UserValue usrVal = DelegateUtilities.getUser(userName, !slimUser);
			if (usrVal != null)
				return new PUser(usrVal);
		}

		// The username match is case sensitive, unlike checkUniqueUsername.
		for (PUser user : getUsersList(slimUser))
			if (user.getV("username").equals(userName))
				return user;
		return null;
	}

	/**
	 * Fetch the user data from the database.
	 */
	private static void initUsers(boolean slimUser) {
		DebugUtilities.debugln("   getting users - " + slimUser);
		// slimUser selects which of the two delegate fetches supplies the users.
		List<UserValue> usersValues = slimUser ? (List<UserValue>) DelegateUtilities
				.get(DelegateUtilities.USERS)
				: (List<UserValue>) DelegateUtilities
						.get(DelegateUtilities.USERS_WITH_SUBSCRIPTIONS);
		// The form is recorded before the null check, so an empty result still remembers it. A
		// later full request after a slim load triggers a reload.
		slimUsersLoaded = slimUser;
		if (usersValues == null) {
			users = Collections.emptyMap();
			return;
		}
		DebugUtilities.debugln("   getting users - size " + usersValues.size());
		users = new HashMap<Integer, PUser>(usersValues.size());
		for (UserValue val : usersValues) {
			PUser data = new PUser(val);
			users.put(data.getKey(), data);
		}
		DebugUtilities.debugln("   getting users - map size " + users.size());
	}

	/**
	 * Add a new user to the cache. Used when a new user is created as one that
	 * can be dynamically added to the tree hierarchy does not need to be
	 * complete (slim) as the cache is rebuilt before a new search is done.
	 * Calling method should use SecurityUtilities.getUser(userKey) to make sure
	 * object is complete.
	 * 
	 * @param usr
	 *            the new user
	 */
	public static void addUserCache(PUser usr) {
		// With no cache, nothing is stored. The user appears only if the next load returns it.
		if (users == null)
			// don't do anything, clean cache will be created when needed.
			return;
		users.put(usr.getKey(), usr);
	}

	/**
	 * Remove an existing user from the cache.
	 * 
	 * @param usr
	 *            the existing user
	 */
	public static void removeUserCache(PUser usr) {
		if (users == null)
			// don't do anything, clean cache will be created when needed.
			return;
		users.remove(usr.getKey());
	}

	/**
	 * Retrieve the roles tree model, building it on first use.
	 * 
	 * @return the roles tree model
	 */
	public static PTreeModel getRolesTreeModel() {
		if (rolesModel != null)
			return rolesModel;

		rolesModelComplete = false;

		// add the root node to the tree model
		PLabelTreeNode root = new PLabelTreeNode("roles", "roles");
		rolesModel = new PTreeModel(root);

		GlassPaneImageWait wait = new GlassPaneImageWait(1);
		wait.setBeginMessage(
				PTranslationState.translateText("please_wait"));
		wait.setEndMessage(PTranslationState.translateText(
				"security_data_retrieved"));
		wait.addMethod(0, PReflectiveWait.MONITORED_STATIC,
				"com.valvirio.security.util.SecurityUtilities",
				"buildRolesTreeModel");
		wait.doStaticMonitoredMethod(0);
		return rolesModel;
	}

	/**
	 * The roles model as a separate method for glass pane monitoring.
	 */
	public static void buildRolesTreeModel(PTLoadMonitor monitor) {
		// test the users model for completion
		if (!isUsersTreeModelComplete()) {
			new Thread() {
				public void run() {
					try {
						sleep(50);
					} catch (InterruptedException ie) {
					}
					while (!isUsersTreeModelComplete()) {
						try {
							sleep(200);
						} catch (InterruptedException ie) {
						}
					}
				}
			}.start();
		}
		PLabelTreeNode root = (PLabelTreeNode) rolesModel.getRoot();
		for (PRoleGroup role : getRolesList()) {
			// A saved role with a negative key is shown only when isPSAEmployee() is true. New
			// roles are always shown, whatever their key. This is the same rule initRoles uses to
			// fill restrictedGroups.
			if (!role.isNew() && role.getKey().intValue() < 0) {
				if (UsersUtilities.isPSAEmployee()) {
					PDataTreeNode node = new PDataTreeNode(role);
					root.add(node);
				}
			} else {
				PDataTreeNode node = new PDataTreeNode(role);
				root.add(node);
			}
		}
		// wait for the green light to exit
		monitor.greenLight();
		rolesModelComplete = true;
	}

	public static boolean isRolesTreeModelComplete() {
		return rolesModelComplete;
	}

	/**
	 * Retrieve the combined groups and roles tree model, building it on first
	 * use.
	 * 
	 * @return the groups and roles tree model
	 */
	public static PTreeModel getGroupsAndRolesTreeModel() {
		if (groupsRolesModel != null)
			return groupsRolesModel;

		groupsRolesModelComplete = false;

		// setup the access groups model
		PLabelTreeNode root = new PLabelTreeNode("security_groups", "groups");
		groupsRolesModel = new PTreeModel(root);

		GlassPaneImageWait wait = new GlassPaneImageWait(1);
		wait.setBeginMessage(
				PTranslationState.translateText("please_wait"));
		wait.setEndMessage(PTranslationState.translateText(
				"security_data_retrieved"));
		wait.addMethod(0, PReflectiveWait.MONITORED_STATIC,
				"com.valvirio.security.util.SecurityUtilities",
				"buildGroupsAndRolesTreeModel");
		wait.doStaticMonitoredMethod(0);
		return groupsRolesModel;
	}

	/**
	 * The groups & roles model as a separate method for glass pane monitoring.
	 */
	public static void buildGroupsAndRolesTreeModel(PTLoadMonitor monitor) {

		// test the users model for completion
		if (!isUsersTreeModelComplete()) {
			new Thread() {
				public void run() {

					try {
						sleep(50);
					} catch (InterruptedException ie) {
					}
					while (!isUsersTreeModelComplete()) {
						try {
							sleep(200);
						} catch (InterruptedException ie) {
						}
					}
				}
			}.start();
		}

		PLabelTreeNode root = (PLabelTreeNode) groupsRolesModel.getRoot();

		// add the core access groups to a new node list
		PLabelTreeNode groupRoot = new PLabelTreeNode("access_groups", "groups");
		root.add(groupRoot);
		List<PAccessGroup> groupData = new ArrayList(getGroups().values());
		Collections.sort(groupData);
		for (PAccessGroup grp : groupData) {
			// restrictedGroups is filled only by initRoles, and getGroups() does not call it.
			// Roles must already be loaded before this loop runs, since getRoles() is only called
			// further down.
			if (restrictedGroups.contains(grp)) {
				if (UsersUtilities.isPSAEmployee()) {
					PDataTreeNode node = new PDataTreeNode(grp);
					groupRoot.add(node);
				}
			} else {
				PDataTreeNode node = new PDataTreeNode(grp);
				groupRoot.add(node);
			}
		}

		// add the roles to a new node list
		PLabelTreeNode rolesRoot = new PLabelTreeNode("roles_groups", "groups");
		root.add(rolesRoot);
		List<PRoleGroup> roleData = new ArrayList(getRoles().values());
		Collections.sort(roleData);
		for (PRoleGroup role : roleData) {
			if (!role.isNew() && role.getKey().intValue() < 0) {
				if (UsersUtilities.isPSAEmployee()) {
					PDataTreeNode node = new PDataTreeNode(role);
					rolesRoot.add(node);
				}
			} else {
				PDataTreeNode node = new PDataTreeNode(role);
				rolesRoot.add(node);
			}
		}
		// wait for the green light to exit
		monitor.greenLight();
		groupsRolesModelComplete = true;
	}

	/**
	 * Retrieve the groups and roles tree model of a user object.
	 * 
	 * @return the user's groups and roles tree model
	 */
	public static PTreeModel getGroupsAndRolesTreeModel(PUser user) {
		// setup the access groups model
		PLabelTreeNode root = new PLabelTreeNode("security_groups", "groups");
		PTreeModel userGroupsRolesModel = new PTreeModel(root);

		GlassPaneImageWait wait = new GlassPaneImageWait(1);
		wait.setBeginMessage(
				PTranslationState.translateText("please_wait"));
		wait.setEndMessage(PTranslationState.translateText(
				"security_data_retrieved"));
		// The parameter types select the three-argument overload of buildGroupsAndRolesTreeModel
		// and must match its PUser and PTreeModel parameters. The model is local and not cached,
		// so every call builds a fresh one.
		wait.addMethod(0, PReflectiveWait.MONITORED_STATIC,
				"com.valvirio.security.util.SecurityUtilities",
				"buildGroupsAndRolesTreeModel",
				new Class[] { PUser.class, PTreeModel.class }, new Object[] {
						user, userGroupsRolesModel });
		wait.doStaticMonitoredMethod(0);
		return userGroupsRolesModel;
	}

	/* start user groups and roles code */

	/**
	 * The groups & roles model as a separate method for glass pane monitoring.
	 */
	public static void buildGroupsAndRolesTreeModel(PTLoadMonitor monitor,
			PUser user, PTreeModel userGroupsRolesModel) {

		PLabelTreeNode root = (PLabelTreeNode) userGroupsRolesModel.getRoot();

		// add the core access groups to a new node list
		PLabelTreeNode groupRoot = new PLabelTreeNode("access_groups", "groups");
		root.add(groupRoot);
		// These are the user's own groups in their stored order. Unlike the full model, they are
		// not sorted.
		List<PAccessGroup> groupData = user.getAccessGroups();
		DebugUtilities.debugln(" user build groups " + groupData.size());

		for (PAccessGroup grp : groupData) {
			// Same visibility rule as the full model. restrictedGroups must already be loaded
			// through the roles.
			if (restrictedGroups.contains(grp)) {
				if (UsersUtilities.isPSAEmployee()) {
					PDataTreeNode node = new PDataTreeNode(grp);
					groupRoot.add(node);
				}
			} else {
				PDataTreeNode node = new PDataTreeNode(grp);
				groupRoot.add(node);
			}
		}
		// add the roles to a new node list
		PLabelTreeNode rolesRoot = new PLabelTreeNode("roles_groups", "groups");
		root.add(rolesRoot);
		// These are the user's own roles, unsorted, filtered by the same negative-key rule as the
		// full roles model.
		List<PRoleGroup> roleData = user.getRoles();
		for (PRoleGroup role : roleData) {
			if (!role.isNew() && role.getKey().intValue() < 0) {
				if (UsersUtilities.isPSAEmployee()) {
					PDataTreeNode node = new PDataTreeNode(role);
					rolesRoot.add(node);
				}
			} else {
				PDataTreeNode node = new PDataTreeNode(role);
				rolesRoot.add(node);
			}
		}
		// wait for the green light to exit
		monitor.greenLight();
	}

	/* end user groups and roles code */

	/**
	 * Retrieve the groups tree model, building it on first use.
	 * 
	 * @return the permissions level tree model
	 */
	public static PTreeModel getGroupsTreeModel() {
		if (groupsModel != null)
			return groupsModel;

		groupsModelComplete = false;

		// setup the access groups model
		PLabelTreeNode root = new PLabelTreeNode("security_functions_levels",
				"groups");
		groupsModel = new PTreeModel(root);

		GlassPaneImageWait wait = new GlassPaneImageWait(1);
		wait.setBeginMessage(
				PTranslationState.translateText("please_wait"));
		wait.setEndMessage(PTranslationState.translateText(
				"security_data_retrieved"));
		wait.addMethod(0, PReflectiveWait.MONITORED_STATIC,
				"com.valvirio.security.util.SecurityUtilities",
				"buildGroupsTreeModel");
		wait.doStaticMonitoredMethod(0);
		return groupsModel;
	}

	/**
	 * The groups model as a separate method for glass pane monitoring.
	 */
	public static void buildGroupsTreeModel(PTLoadMonitor monitor)
	{
		PLabelTreeNode root = (PLabelTreeNode) groupsModel.getRoot();
		List<PAccessGroup> groupData = new ArrayList(getGroups().values());
		Collections.sort(groupData);
		for (PAccessGroup grp : groupData)
		{
			// restrictedGroups is filled only by initRoles, so roles must have been loaded before
			// this build runs.
			if (restrictedGroups.contains(grp))
			{
				if (UsersUtilities.isPSAEmployee())
				{
					PDataTreeNode node = new PDataTreeNode(grp);
					root.add(node);
				}
			} else
			{
				PDataTreeNode node = new PDataTreeNode(grp);
				root.add(node);
			}
		}
		// wait for the green light to exit
		monitor.greenLight();
		groupsModelComplete = true;
	}

	/* start role groups code */

	/**
	 * Retrieve the groups tree model of a role.
	 * 
	 * @return the permissions level tree model
	 */
	public static PTreeModel getGroupsTreeModel(PRoleGroup role) {

		// setup the access groups model
		PLabelTreeNode root = new PLabelTreeNode("security_functions_levels",
				"groups");
		PTreeModel groupsRoleModel = new PTreeModel(root);

		GlassPaneImageWait wait = new GlassPaneImageWait(1);
		wait.setBeginMessage(
				PTranslationState.translateText("please_wait"));
		wait.setEndMessage(PTranslationState.translateText(
				"security_data_retrieved"));
		// The parameter types select the PRoleGroup overload of buildGroupsTreeModel. The model is
		// not cached and is rebuilt on every call.
		wait.addMethod(0, PReflectiveWait.MONITORED_STATIC,
				"com.valvirio.security.util.SecurityUtilities",
				"buildGroupsTreeModel",
				new Class[] { PRoleGroup.class, PTreeModel.class },
				new Object[] { role, groupsRoleModel });
		wait.doStaticMonitoredMethod(0);
		return groupsRoleModel;
	}

	/**
	 * The groups model as a separate method for glass pane monitoring.
	 */
	public static void buildGroupsTreeModel(PTLoadMonitor monitor,
			PRoleGroup role, PTreeModel model) {
		PLabelTreeNode root = (PLabelTreeNode) model.getRoot();

		// add the access groups to a new node list
		List<PAccessGroup> groupData = role.getAccessGroups();
		for (PAccessGroup grp : groupData) {
			// Same visibility rule as the full model. restrictedGroups must already be loaded
			// through the roles.
			if (restrictedGroups.contains(grp)) {
				if (UsersUtilities.isPSAEmployee()) {
					PDataTreeNode node = new PDataTreeNode(grp);
					root.add(node);
				}
			} else {
				PDataTreeNode node = new PDataTreeNode(grp);
				root.add(node);
			}
		}
		// wait for the green light to exit
		monitor.greenLight();
	}

	/* end role groups code */

	/**
	 * Create a minimal tree model for future node additions.
	 * 
	 * @return the default tree model
	 */
	public static PTreeModel getEmptyModel() {
		// setup the LOADING node
		PLabelTreeNode root = new PLabelTreeNode("loading_data");
		// The root serves as a placeholder shown until a real model replaces it.
		PTreeModel rv = new PTreeModel(root);
		return rv;
	}

	/**
	 * Retrieve a complete set of roles sorted by their names.
	 * 
	 * @return the sorted role data
	 */
	public static List<PRoleGroup> getRolesList() {
		if (roles == null)
			initRoles();
		List<PRoleGroup> rlist = new ArrayList(roles.values());
		Collections.sort(rlist);
		return rlist;
	}

	/**
	 * Retrieve the complete set of roles, do not sort the data.
	 * 
	 * @return the unsorted role data
	 */
	public static Map<Integer, PRoleGroup> getRoles() {
		if (roles == null)
			initRoles();
		return roles;
	}

	/**
	 * Retrieve a single role.
	 * 
	 * @param key
	 *            the role entity key
	 * @return the role
	 */
	public static PRoleGroup getRole(Integer key) {
		if (roles == null)
			initRoles();
		return roles.get(key);
	}

	/**
	 * Fetch the role data from the database.
	 */
	private static void initRoles() {
		List<RoleValue> roleValues = (List<RoleValue>) DelegateUtilities
				.get(DelegateUtilities.ROLES);

		// Both maps are set on this path too, so restrictedGroups is never left null once roles
		// have been loaded.
		if (roleValues == null) {
			roles = Collections.emptyMap();
			restrictedGroups = Collections.emptyList();
			return;
		}

		restrictedGroups = new ArrayList();
		roles = new HashMap<Integer, PRoleGroup>(roleValues.size());
		for (RoleValue val : roleValues) {
			PRoleGroup data = new PRoleGroup(val);
			roles.put(data.getKey(), data);
			// the access groups of saved roles with negative keys are restricted
			if (!data.isNew() && data.getKey().intValue() < 0) {
				for (PAccessGroup grp : data.getAccessGroups()) {
					restrictedGroups.add(grp);
				}
			}
		}
	}

	/**
	 * Add a new role to the cache. Used when a new role is created as one that
	 * can be dynamically added to the tree hierarchy does not need to be
	 * complete (slim) as the cache is rebuilt before a new search is done.
	 * 
	 * @param role
	 *            the new role
	 */
	public static void addRolesCache(PRoleGroup role) {
		if (roles == null)
			// don't do anything, clean cache will be created when needed.
			return;
		roles.put(role.getKey(), role);
	}

	/**
	 * Remove an existing role from the cache.
	 * 
	 * @param role
	 *            the existing role
	 */
	public static void removeRolesCache(PRoleGroup role) {
		if (roles == null)
			// don't do anything, clean cache will be created when needed.
			return;
		roles.remove(role.getKey());
	}

	/**
	 * Retrieve the complete set of groups, do not sort the data.
	 * 
	 * @return the complete group data
	 */
	public static Map<Integer, PAccessGroup> getGroups() {
		if (groups == null)
			initGroups();
		return groups;
	}

	/**
	 * Retrieve a single group.
	 * 
	 * @param key
	 *            the group entity key
	 * @return the group
	 */
	public static PAccessGroup getGroup(Integer key) {
		if (groups == null)
			initGroups();
		return groups.get(key);
	}

	/**
	 * Retrieve a single group.
	 * 
	 * @param groupName
	 *            name of group to search for
	 * @return the group
	 */
	public static PAccessGroup getGroup(String groupName) {
		// initialize the group HashMap
		if (groups == null || groups.size() == 0) {
			// Unlike getGroup(Integer), an empty cache is also reloaded here. When no groups
			// exist, every name lookup goes back to the delegate.
			initGroups();
		}

		PAccessGroup temp;
		String pacname;
		for (Integer key : groups.keySet()) {
			temp = groups.get(key);
			pacname = temp.getV("name");
			// The name match is case sensitive. With duplicate names, which group is returned
			// depends on HashMap iteration order.
			if (pacname.equals(groupName)) {
				return temp;
			}
		}

		return null;

	}

	/**
	 * Fetch the group data from the database.
	 */
	private static void initGroups() {
		List<GroupValue> groupValues = (List<GroupValue>) DelegateUtilities
				.get(DelegateUtilities.GROUPS);
		if (groupValues == null) {
			groups = Collections.emptyMap();
			return;
		}
		groups = new HashMap<Integer, PAccessGroup>(groupValues.size());
		for (GroupValue val : groupValues) {
			PAccessGroup data = new PAccessGroup(val);
			groups.put(data.getKey(), data);
		}
	}

	/**
	 * Find out if 2 factor authentication is enabled for the provider
	 * 
	 * @return boolean whether or not 2 factor authentication is enabled
	 */
	public static boolean is2FAuthenticationEnabled() {
		// The option is read on every call through getWithoutCache. An absent or empty value means
		// disabled.
		String optVal = OptionUtilities
				.getWithoutCache("enable_2fa_security");
		if (optVal == null || StringUtils.isEmpty(optVal))
			return false;
		else
			return TextUtilities.isTrue(optVal);
	}

	/**
	 * Find out if 2 factor authentication is enabled for desktop clients
	 * 
	 * @return boolean whether or not 2 factor authentication is enabled
	 */
	public static boolean is2FAuthenticationDesktopEnabled() {
		// The option is read on every call. An absent or empty value means disabled.
		String optVal = OptionUtilities
				.getWithoutCache("enable_2fa_security_desktop");
		if (optVal == null || StringUtils.isEmpty(optVal))
			return false;
		else
			return TextUtilities.isTrue(optVal);
	}

	/**
	 * Check to see if the enable 2-factor authentication notification SMS
	 * option is enabled TODO: can this be combined with any of the other...ie
	 * make sure this is really what we want
	 * 
	 * @return boolean value
	 */
	public static boolean is2FAuthenticationSMSNotificationEnabled() {
		// Only a value that TextUtilities.isTrue accepts enables the notification. Anything else,
		// including null, disables it.
		String val = OptionUtilities
				.getWithoutCache("enable_2fa_sms_notify");
		if (val != null) {
			if (TextUtilities.isTrue(val))
				return true;
		}
		return false;
	}
	
    /**
     *  Retrieve a collection of 2-factor authentication exceptions for a particular user   
     * 
     * @param user  the user for which the 2-factor exceptions are needed
     * @return the sorted exceptions
     */
    public static List<PTwoFactorExcept> getTwoFactorUserExceptions (PUser user)
    {
        List<TwoFactorUserIPExceptionValue> values= DelegateUtilities.getTwoFactorExceptionsForUser(user.getUsername());
        List<PTwoFactorExcept> data=new ArrayList<PTwoFactorExcept>(values.size());
        for(TwoFactorUserIPExceptionValue e:values) 
        {
            data.add(new PTwoFactorExcept(e)); 
        } 
        // The exceptions are sorted by the natural ordering of PTwoFactorExcept.
        Collections.sort(data);
        return data; 
    }

	
	/**
	 * This method checks the length of the user's name.  The entity cannot be saved
	 * if it's length is less than the minimum value, or more than the maximum value.
	 * 
	 * @param checkString the user name to be checked.
	 * 
	 * @return boolean indicating whether or not the user name is the proper length.
	 */
	public static boolean checkUsernameLength(String checkString) {
		
		return checkLength(checkString, "security_user_name_min", 
				"security_user_name_max");
		
	}
	
	/**
	 * This method checks the length of the user's password.  The entity cannot be saved
	 * if it's length is less than the minimum value, or more than the maximum value.
	 * 
	 * @param checkString the user password to be checked.
	 * 
	 * @return boolean indicating whether or not the user password is the proper length.
	 */
	public static boolean checkPasswordLength(String checkString) {
		
		return checkLength(checkString, "security_password_min", 
				"security_password_max");
		
	}
	
	/**
	 * This method checks to make sure that a string (username/password) is within the
	 * upper and lower bounds.  The upper and lower bounds are set by passing in the option
	 * names, from which the option values can be retrieved.
	 * 
	 * @param checkString the string to be checked.
	 * 
	 * @param minOptionName the name of the minimum limit option.
	 * 
	 * @param maxOptionName the name of the maximum limit option.
	 * 
	 * @return boolean indicating if the string is between the upper and lower bounds.
	 */
	protected static boolean checkLength(String checkString, 
			String minOptionName, String maxOptionName) {
		
		try {
			//get the min and max lengths
			int min = Integer.parseInt(OptionUtilities.getWithoutCache(minOptionName));
			// Both bounds are inclusive: with min 4 and max 8, lengths 4 through 8 pass. A missing
			// or non-numeric option, or a null value, ends in the catch and returns false.
			int max = Integer.parseInt(OptionUtilities.getWithoutCache(maxOptionName));
			
			//if the string is outside of the limits return false.
			if (checkString.length() < min || checkString.length() > max)
				return false;
			
			//the string is within the proper limits.
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		
	}
	
	/**
	 * This method checks the supplied string (username/password) against a list of restricted values.
	 * If the string matches one of the restricted values then false is returned.
	 * 
	 * @param checkString the value to be checked.
	 * 
	 * @return boolean indicating whether or not the string is free of restricted values.
	 */
	public static boolean checkRestrictedNames(final String checkString) {
		
		String rName;
		List<String> restrictedNames;
		
		try {
			rName = OptionUtilities.getWithoutCache("security_restricted_names");
			// StringUtils.split drops empty tokens but does not trim them. "admin, root" yields
			// "admin" and " root", and the second only matches a value that carries the leading
			// space. Matching is case insensitive.
			restrictedNames = Arrays.asList(StringUtils.split(rName, ','));

			//exists will return true if the name matches one in the restricted list
			return !CollectionUtils.exists(restrictedNames, new Predicate() {
                public boolean evaluate(Object name) {
                    if (((String) name).equalsIgnoreCase(checkString))
                        return true;
                    else
                        return false;
                }
         });
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		
	}
	
	/**
	 * This method checks the supplied password against a list of restricted values.
	 * If the password matches one of the restricted values then false is returned.
	 * 
	 * @param checkString the value to be checked.
	 * 
	 * @return boolean indicating whether or not the password is free of restricted values.
	 */
	public static boolean checkRestrictedPasswords(final String checkString) {
		
		String rName;
		List<String> restrictedNames;
		
		try {
			rName = OptionUtilities.getWithoutCache("security_restricted_passwords");
			// Same split rules as the restricted names list: tokens are not trimmed and the match
			// ignores case.
			restrictedNames = Arrays.asList(StringUtils.split(rName, ','));

			//exists will return true if the name matches one in the restricted list
			return !CollectionUtils.exists(restrictedNames, new Predicate() {
                public boolean evaluate(Object name) {
                    if (((String) name).equalsIgnoreCase(checkString))
                        return true;
                    else
                        return false;
                }
         });
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		
	}
	
	/**
	 * This method checks the supplied username against the list of users.  If the username passed
	 * in already exists as another user's username, then it is not unique. The local check is case
	 * insensitive. If the username is unique locally, it is then validated by the remote manager.
	 * 
	 * @param checkString the value to be checked.
	 * 
	 * @return boolean indicating whether or not the username is unique.
	 */
	public static boolean checkUniqueUsername(final String checkString, final PUser user1) {
				
		try {
			DebugUtilities.debugln(" ... testing user 1 = "+user1.getUsername()+" key "+user1.getKey());
			// This uses the slim user cache and loads it if absent. The user's own key is
			// excluded, so re-saving an existing user under its current name passes.
			// Objects.equals lets a new user with a null key be compared without failing. The name
			// match ignores case.
			boolean localExists = CollectionUtils.exists(getUsers(true).values(), new Predicate() {
                public boolean evaluate(Object user2) {
                	if (!Objects.equals(((PUser) user2).getKey(), user1.getKey()) &&
                			((PUser) user2).getUsername().equalsIgnoreCase(checkString)) {
                		DebugUtilities.debugln(" ... ... against user 2 = "+((PUser) user2).getUsername()+" key "+((PUser) user2).getKey() 
                				+" is equal ");
                		return true;
                	} else
                		return false;
                }
         });
			//run the local check first...if nothing in this database uses the username then move
			//on to the external manager
			if (localExists)
				return false;
			
			//if unique for provider, then run through remote manager
			boolean isUnique = DelegateUtilities.validateUsernameUnique(checkString, user1);
			DebugUtilities.debugln("remote username validation returned isUnique= "+isUnique);
			return isUnique;
		} catch (Exception e) {
			// Any failure, including one from the remote validation, reports the name as not
			// unique.
			e.printStackTrace();
			return false;
		}
		
	}
	
	/**
	 * This method checks to see if the username contains only allowed characters.
	 * Spaces are accepted if the provider has the option set.
	 * 
	 * @param checkString the value to be checked.
	 * 
	 * @return boolean indicating whether or not the username has only allowed characters.
	 */
	public static boolean checkAllowedCharsUsername(String checkString) {
		
		boolean spaces = false;
		try {
			// Any failure reading the option leaves spaces disallowed.
			String spacesVal = OptionUtilities.getWithoutCache("security_spaces_allowed");
			if (spacesVal != null) {
				if (TextUtilities.isTrue(spacesVal)) {
					spaces = true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return checkAllowedChars(checkString, "security_allowed_chars_username", spaces);
		
	}
	
	/**
	 * This method checks to see if the password contains only allowed characters.
	 * 
	 * @param checkString the value to be checked.
	 * 
	 * @return boolean indicating whether or not the password has only allowed characters.
	 */
	public static boolean checkAllowedCharsPassword(String checkString) {
		
		return checkAllowedChars(checkString, "security_allowed_chars_password", false);
		
	}
	
	/**
	 * This method checks the incoming value using the allowed characters field specified.
	 * If there are characters in the incoming value that are not on the allowed characters list
	 * then the check fails and false is returned.  Allow spaces sets whether or not spaces are
	 * accepted regardless of the allowed characters list.
	 * 
	 * @param checkString the value to be checked.
	 * 
	 * @param allowedOptionName the option that supplies the allowed characters.
	 * 
	 * @param allowSpaces allows spaces regardless of allowed character string.
	 * 
	 * @return boolean indicating whether or not the value has only allowed characters.
	 */
	protected static boolean checkAllowedChars(String checkString, String allowedOptionName, boolean allowSpaces) {
		
		//get the list of allowed characters and break them down into individual values
		try {
			String allowedString = OptionUtilities.getWithoutCache(allowedOptionName);
			List<String> allowed = new ArrayList<String>();
			// The option is split into single characters, so order and duplicates in it do not
			// matter for the containsAll test below. With allowed "abc123", "cab1" passes and
			// "cab4" fails. An empty value passes. A missing option throws into the catch and the
			// check returns false.
			for (int x=0; allowedString.length() > x; x++) {
				allowed.add(allowedString.substring(x, x+1));
			}
			
			//break down the incoming value into individual characters
			List<String> brokenString = new ArrayList<String>();
			// A space is never compared against the allowed list. It either fails at once or is
			// skipped, depending on allowSpaces.
			for (int x=0; checkString.length() > x; x++) {
			    
				//a space fails the check unless spaces are allowed; allowed spaces
				//are not compared against the allowed characters list
				if (checkString.substring(x, x+1).equals(" "))
				{
					if (!allowSpaces) return false;
				} else
				{	
				    brokenString.add(checkString.substring(x, x+1));
				}
			}
			
			//run a check to see that all of the broken out characters are allowed
			if (!allowed.containsAll(brokenString))
				return false;
			
			//if all checks pass and only allowed characters are found, return true
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		
	}
	
	/**
	 * This method checks the username for repeating characters.
	 * 
	 * @param checkString the value to be checked.
	 * 
	 * @return boolean indicating whether or not the username passed the repeating character check.
	 */
	public static boolean checkUsernameRepeating(String checkString) {
		
		return checkRepeating(checkString, "security_user_name_repeating_characters");
		
	}
	
	/**
	 * This method checks the password for repeating characters.
	 * 
	 * @param checkString the value to be checked.
	 * 
	 * @return boolean indicating whether or not the password passed the repeating character check.
	 */
	public static boolean checkPasswordRepeating(String checkString) {
		
		return checkRepeating(checkString, "security_password_repeating_characters");
		
	}
	
	/**
	 * This method determines if there are any repeating characters that meet the repeating character
	 * limit set in the supplied option name.
	 * 
	 * @param checkString the value to be checked.
	 * 
	 * @param optName the name of the repeating option limit.
	 * 
	 * @return boolean indicating whether or not the value stays below the character limit.
	 */
	protected static boolean checkRepeating(final String checkString, final String optName) {
		
		try {
			//get the number of repeating characters allowed and init some counts
			int limit = Integer.parseInt(OptionUtilities.getWithoutCache(optName));
			// repCount counts the current run including its first character, and the check fails
			// as soon as a run's length reaches limit. With limit 3, "aab" passes and "aaab" fails
			// on the third 'a'. Limits of 1 and 2 both reject any doubled character. The
			// comparison is case sensitive, so "aA" is not a run, and an empty value passes.
			int repCount = 1;
			String checkLetter = null;
			
			//run through the string and make sure there are less than limit
			//repeating characters
			for (int x=0; checkString.length() > x; x++) {
				
				//if found increase the count
				if (checkString.substring(x, x+1).equals(checkLetter)) {
					repCount++;
					if (repCount >= limit)
						return false;
					
				//if not found reset the count
				} else {
					checkLetter = checkString.substring(x, x+1);
					repCount = 1;
				}
				
			}
			
			//if the limit was not reached return true
			return true;
			
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		
	}
	
	/**
	 * This method determines if a username contains at least a minimum number
	 * of alpha characters, a minimum number of digits, and a minimum number of
	 * special characters (ie: non-alpha, non-digit).  The minimum number of each
	 * is set in an option with the supplied name.
	 * 
	 * @param checkString the value to be checked.
	 * 
	 * @return boolean indicating whether or not the username passed the min val char check.
	 */
	public static boolean checkUsernameMinValChars(String checkString) {
		
		return checkMinValChars(checkString, "security_user_name_alpha_characters", 
				"security_user_name_digits", "security_user_name_special_characters");
		
	}
	
	/**
	 * This method builds a string that represents the username minimum
	 * value character rules.
	 * 
	 * @return a String representing the rules for username validation.
	 */
	public static String getUsernameMinValCharsRulesAsString() {
		// These option names match checkUsernameMinValChars, so the message states the same
		// minimums the check enforces.
		String alpha = OptionUtilities.getWithoutCache("security_user_name_alpha_characters");
	    String digit = OptionUtilities.getWithoutCache("security_user_name_digits");
	    String special = OptionUtilities.getWithoutCache("security_user_name_special_characters");
	    
	    StringBuilder sb = new StringBuilder();
	    sb.append("<h5><font color='blue'>Username requires at least: ");
	    sb.append(alpha.trim());
	    sb.append(" character(s), ");
	    sb.append(digit.trim());
	    sb.append(" number(s), and ");
	    sb.append(special.trim());
	    sb.append(" special character(s).");
	    sb.append("</font></h5>");
	    
		return sb.toString();
	}
	
	/**
	 * This method determines if a password contains at least a minimum number
	 * of alpha characters, a minimum number of digits, and a minimum number of
	 * special characters (ie: non-alpha, non-digit).  The minimum number of each
	 * is set in an option with the supplied name.
	 * 
	 * @param checkString the value to be checked.
	 * 
	 * @return boolean indicating whether or not the password passed the min val char check.
	 */
	public static boolean checkPasswordMinValChars(String checkString) {
		
		return checkMinValChars(checkString, "security_password_alpha_characters", 
				"security_password_digits", "security_password_special_characters");
		
	}
	
	/**
	 * This method builds a string that represents the password minimum
	 * value character rules.
	 * 
	 * @return a String representing the rules for password validation.
	 */
    public static String getPasswordMinValCharsRulesAsString()
    {
		// These option names match checkPasswordMinValChars, so the message states the same
		// minimums the check enforces.
		String alpha = OptionUtilities.getWithoutCache("security_password_alpha_characters");
	    String digit = OptionUtilities.getWithoutCache("security_password_digits");
	    String special = OptionUtilities.getWithoutCache("security_password_special_characters");
	    
	    StringBuilder sb = new StringBuilder();
	    sb.append("<h5><font color='blue'>Password requires at least: ");
	    sb.append(alpha.trim());
	    sb.append(" character(s), ");
	    sb.append(digit.trim());
	    sb.append(" number(s), and ");
	    sb.append(special.trim());
	    sb.append(" special character(s).");
	    sb.append("</font></h5>");
	    
		return sb.toString();
    }
    
	/**
	 * This method builds a string that lists the restricted password values.
	 * 
	 * @return a String representing the passwords that are restricted
	 */
    public static String getPasswordRestrictedValuesString()
    {
    	String rName = OptionUtilities.getWithoutCache("security_restricted_passwords");
        List<String> restrictedNames = Arrays.asList(StringUtils.split(rName, ','));

		StringBuilder sb = new StringBuilder();
		sb.append("<h5><font color='blue'>Restricted List: [");
		// The joined list is wrapped at 60 characters with <br>. The false flag leaves a single
		// longer entry unbroken.
		sb.append(WordUtils.wrap(StringUtils.join(restrictedNames, ", "), 60, "<br>", false));
		sb.append("]</font></h5>");
		
		return sb.toString();
    }
    
	/**
	 * This method determines if a value contains at least a minimum number
	 * of alpha characters, a minimum number of digits, and a minimum number of
	 * special characters (ie: non-alpha, non-digit).  The minimum number of each
	 * is set in an option with the supplied name.
	 * 
	 * @param checkString the value to be checked.
	 * 
	 * @param alphaOpt the name of the option that specifies minimum alpha chars.
	 * 
	 * @param digitOpt the name of the option that specifies minimum digit chars.
	 * 
	 * @param specialOpt the name of the option that specified minimum special chars.
	 * 
	 * @return boolean indicating whether or not the value passed the min val 
	 * char check.
	 */
	protected static boolean checkMinValChars(String checkString, 
			String alphaOpt, String digitOpt, String specialOpt) {
		
		//if any of the counts reach 0, that number has been met for this string
		try {
			//get the minimum counts
			int alpha = Integer.parseInt(OptionUtilities.getWithoutCache(alphaOpt));
			// The all-met test only runs after a character has been counted. An empty value
			// therefore returns false even when all three minimums are zero. With minimums 2, 1
			// and 1, "ab1!" returns true on the '!', while "abc1" returns false.
			int digit = Integer.parseInt(OptionUtilities.getWithoutCache(digitOpt));
			int special = Integer.parseInt(OptionUtilities.getWithoutCache(specialOpt));
		
			//check each character in the value.  if found decrease count
			for (int x=0; checkString.length() > x; x++) {
				// compareToIgnoreCase folds case, so 'A' to 'Z' count as alpha just like 'a' to
				// 'z'. Every other character counts as special, including spaces and accented
				// letters. Each UTF-16 char is classed on its own.
				String indChar = checkString.substring(x, x+1);
				if (indChar.compareToIgnoreCase("a") >= 0 && indChar.compareToIgnoreCase("z") <= 0)
					alpha--;
				else if (indChar.compareToIgnoreCase("0") >= 0 && indChar.compareToIgnoreCase("9") <= 0)
					digit--;
				else
					special--;
			
				//if all counts reach 0, return true
				if (alpha <= 0 && digit <= 0 && special <= 0)
					return true;
			}
			
			//if not all of the minimums are met, return false
			return false;
		
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		
	}
	
	/**
	 * TODO: Add any needed authorization business rules, even simple ones like a group check.
	 * 
	 * @param puser the user to be changed
	 * @return always true
	 */
	public static boolean checkAllowChange(PUser puser) {

		// Every change is permitted.
		return true;
	}

}
