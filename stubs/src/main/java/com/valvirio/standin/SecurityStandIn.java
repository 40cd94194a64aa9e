package com.valvirio.standin;

import java.security.SecureRandom;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.valvirio.security.ejb.SecurityFacadeException;
import com.valvirio.security.ejb.SecurityFacadeFinderException;
import com.valvirio.security.vo.AbstractSubscriptionValue;
import com.valvirio.security.vo.AbstractTwoFactorUserIPExceptionValue;
import com.valvirio.security.vo.AbstractUserValue;
import com.valvirio.security.vo.GroupValue;
import com.valvirio.security.vo.RoleValue;
import com.valvirio.security.vo.SubscriptionValue;
import com.valvirio.security.vo.TwoFactorUserIPExceptionValue;
import com.valvirio.security.vo.TwoFactorUserIPValue;
import com.valvirio.security.vo.UserValue;
import com.valvirio.util.CipherUtilities;

/**
 * Stands in for the written methods of the server's SecurityFacade bean: sign-in (password, group,
 * two-factor PIN), the login audit, password reset, the groups a user can reach, and users and
 * roles with their group and role subscriptions. Passwords are kept as CipherUtilities.encrypt128
 * gives them, the form the client decrypts. A PIN or a reset password is mailed to the outbox.
 */
public class SecurityStandIn {

	private static final int PIN_TRIES = 3;

	private final Store store;
	private final SecureRandom random = new SecureRandom();

	public SecurityStandIn(Store store) {
		this.store = store;
	}

	/** The undeleted user of that name (ignoring case), or null. */
	private UserValue user(String username) throws SQLException {
		if (username == null)
			return null;
		for (UserValue u : store.list(UserValue.class, Map.of(), true))
			if (u.getUsername() != null && u.getUsername().trim().equalsIgnoreCase(username.trim()))
				return withSubscriptions(u);
		return null;
	}

	private static boolean isActive(UserValue u) {
		return u != null && !AbstractUserValue.PASSWORD_DISABLED.equals(u.getPasswordStatus());
	}

	private static String encrypt(String password) throws SecurityFacadeException {
		try {
			return CipherUtilities.encrypt128(password);
		} catch (Exception e) {
			throw new SecurityFacadeException(e.toString());
		}
	}

	private static boolean passwordMatches(UserValue u, String password) throws SecurityFacadeException {
		return password != null && u.getPassword() != null
				&& (u.getPassword().equals(encrypt(password)) || u.getPassword().equals(password));
	}

	public boolean validateUsername(String username) throws SecurityFacadeException, SQLException {
		return isActive(user(username));
	}

	public UserValue validateUsernameAndPassword(String username, String password) throws SecurityFacadeException, SQLException {
		UserValue u = user(username);
		return isActive(u) && passwordMatches(u, password) ? u : null;
	}

	public Boolean validateUsernamePasswordAndGroup(String username, String password, String literal) throws SecurityFacadeException, SQLException {
		UserValue u = validateUsernameAndPassword(username, password);
		if (u == null)
			return Boolean.FALSE;
		for (GroupValue g : getAccessibleGroupsByUserId(u.getUserId()))
			if (literal != null && literal.equals(g.getLiteral()))
				return Boolean.TRUE;
		return Boolean.FALSE;
	}

	/**
	 * Two-factor sign-in from an IP address: null for a wrong user or password (a null password
	 * skips that check); the exception rule of the IP, else of all addresses (*): A (always
	 * allow) gives status A and N (never allow) D; else status A where the IP's PIN was confirmed
	 * (under rule D, within the rule's days: -1 every login, 0 the same day, n fewer than n days
	 * ago), else a new PIN is mailed and the status is P.
	 */
	public UserValue validate2FA(String username, String password, String ip) throws SecurityFacadeException, SQLException {
		UserValue u = user(username);
		if (!isActive(u) || password != null && !passwordMatches(u, password))
			return null;
		List<TwoFactorUserIPExceptionValue> rules = store.list(TwoFactorUserIPExceptionValue.class, Store.where("username", u.getUsername(), "IPAddress", ip), true);
		if (rules.isEmpty())
			rules = store.list(TwoFactorUserIPExceptionValue.class, Store.where("username", u.getUsername(), "IPAddress", "*"), true);
		String rule = rules.isEmpty() ? null : rules.get(0).getRule();
		if (AbstractTwoFactorUserIPExceptionValue.RULE_ALLOW_ALWAYS.equals(rule) || AbstractTwoFactorUserIPExceptionValue.RULE_NEVER_ALLOW.equals(rule)) {
			u.setTwoFactorStatus(rule.equals(AbstractTwoFactorUserIPExceptionValue.RULE_NEVER_ALLOW)
					? AbstractUserValue.TWO_FACTOR_STATUS_DENY : AbstractUserValue.TWO_FACTOR_STATUS_ALLOW);
			return u;
		}
		for (TwoFactorUserIPValue known : pins(u, ip))
			if (AbstractUserValue.TWO_FACTOR_STATUS_ALLOW.equals(known.getStatus()) && (rules.isEmpty() || inPeriod(known, rules.get(0).getDaysAllowed()))) {
				u.setTwoFactorStatus(AbstractUserValue.TWO_FACTOR_STATUS_ALLOW);
				return u;
			}
		for (TwoFactorUserIPValue old : pins(u, ip))
			store.flag(TwoFactorUserIPValue.class, old.getPrimaryKey(), u.getUserId());
		TwoFactorUserIPValue pin = new TwoFactorUserIPValue();
		pin.setUsername(u.getUsername());
		pin.setIPAddress(ip);
		pin.setPin(String.format("%06d", Integer.valueOf(random.nextInt(1000000))));
		pin.setPinGenerateTime(new Timestamp(System.currentTimeMillis()));
		pin.setStatus(AbstractUserValue.TWO_FACTOR_STATUS_REQUIRE_PIN);
		pin.setTryCount(Integer.valueOf(0));
		store.insert(pin, u.getUserId());
		store.mail(u.getEMail(), "Sign-in PIN", "PIN for " + u.getUsername() + " from " + ip + ": " + pin.getPin());
		u.setTwoFactorStatus(AbstractUserValue.TWO_FACTOR_STATUS_REQUIRE_PIN);
		return u;
	}

	/** Whether a PIN was confirmed within the days of a rule D (a missing count reads as 0). */
	private static boolean inPeriod(TwoFactorUserIPValue pin, Integer days) {
		int allowed = days == null ? 0 : days.intValue();
		return allowed >= 0 && ChronoUnit.DAYS.between(pin.getPinGenerateTime().toLocalDateTime().toLocalDate(), LocalDate.now()) < Math.max(allowed, 1);
	}

	private List<TwoFactorUserIPValue> pins(UserValue u, String ip) throws SQLException {
		return store.list(TwoFactorUserIPValue.class, Store.where("username", u.getUsername(), "IPAddress", ip), true);
	}

	/**
	 * Checks the PIN mailed for a user and IP: A (the IP is trusted from now on), D (wrong PIN),
	 * T (too many tries) or N (no PIN waiting).
	 */
	public UserValue validatePin2FA(String username, String pin, String ip) throws SecurityFacadeException, SQLException {
		UserValue u = user(username);
		if (u == null) {
			u = new UserValue();
			u.setTwoFactorStatus(AbstractUserValue.TWO_FACTOR_STATUS_DENY);
			return u;
		}
		u.setTwoFactorStatus(AbstractUserValue.TWO_FACTOR_STATUS_NO_VALID_PIN);
		for (TwoFactorUserIPValue p : pins(u, ip)) {
			if (!AbstractUserValue.TWO_FACTOR_STATUS_REQUIRE_PIN.equals(p.getStatus()))
				continue;
			if (p.getPin().equals(pin))
				p.setStatus(AbstractUserValue.TWO_FACTOR_STATUS_ALLOW);
			else {
				p.setTryCount(Integer.valueOf(p.getTryCount() == null ? 1 : p.getTryCount().intValue() + 1));
				if (p.getTryCount().intValue() >= PIN_TRIES)
					p.setStatus(AbstractUserValue.TWO_FACTOR_STATUS_TOO_MANY_ATTEMPTS);
			}
			store.update(p, u.getUserId());
			u.setTwoFactorStatus(p.getStatus().equals(AbstractUserValue.TWO_FACTOR_STATUS_REQUIRE_PIN)
					? AbstractUserValue.TWO_FACTOR_STATUS_DENY : p.getStatus());
		}
		return u;
	}

	/** Appends a row to the login audit (the delegate passes user id, name, "", IP and type). */
	public void auditUserLogin(Integer userId, String username, String note, String ip, String type) throws SQLException {
		store.execute("INSERT INTO loginaudit (userid, username, note, ipaddress, audittype, audittime) VALUES (?, ?, ?, ?, ?, ?)",
				userId, username, note, ip, type, new Timestamp(System.currentTimeMillis()));
	}

	/** The groups subscribed to the user directly and through the user's roles. */
	public List<GroupValue> getAccessibleGroupsByUserId(Integer userId) throws SQLException {
		Map<Integer, GroupValue> groups = new LinkedHashMap<Integer, GroupValue>();
		for (SubscriptionValue s : subscriptions(AbstractSubscriptionValue.MEMBER_TYPE_USER, userId)) {
			if (AbstractSubscriptionValue.GROUP_TYPE_GROUP.equals(s.getGroupType()))
				add(groups, s.getGroupId());
			else
				for (SubscriptionValue r : roleGroups(s.getGroupId()))
					add(groups, r.getMemberId());
		}
		return new ArrayList<GroupValue>(groups.values());
	}

	private void add(Map<Integer, GroupValue> groups, Integer groupId) throws SQLException {
		GroupValue g = store.find(GroupValue.class, groupId);
		if (g != null && !Boolean.TRUE.equals(g.getDeleted()))
			groups.putIfAbsent(groupId, g);
	}

	private List<SubscriptionValue> subscriptions(String memberType, Integer memberId) throws SQLException {
		return store.list(SubscriptionValue.class, Store.where("memberType", memberType, "memberId", memberId), true);
	}

	private List<SubscriptionValue> roleGroups(Integer roleId) throws SQLException {
		return store.list(SubscriptionValue.class, Store.where("memberType", AbstractSubscriptionValue.MEMBER_TYPE_GROUP,
				"groupType", AbstractSubscriptionValue.GROUP_TYPE_ROLE, "groupId", roleId), true);
	}

	/** Gives the user a new password, marks it expired and mails it; false for an unknown user. */
	public boolean resetPassword(String username) throws SecurityFacadeException, SQLException {
		UserValue u = user(username);
		if (u == null)
			return false;
		StringBuilder password = new StringBuilder();
		for (int i = 0; i < 10; i++)
			password.append("abcdefghjkmnpqrstuvwxyz23456789".charAt(random.nextInt(31)));
		u.setPassword(encrypt(password.toString()));
		u.setPasswordStatus(AbstractUserValue.PASSWORD_EXPIRED);
		u.setPasswordChangeTime(new Timestamp(System.currentTimeMillis()));
		store.update(u, u.getUserId());
		store.mail(u.getEMail(), "Password reset", "New password for " + u.getUsername() + ": " + password);
		return true;
	}

	/** Saves a new user; its clear-text password is stored encrypted, a missing password status is active. */
	public Integer insertUser(Integer userId, UserValue u) throws SecurityFacadeException, SQLException {
		if (u.getPassword() != null) {
			u.setPassword(encrypt(u.getPassword()));
			u.setPasswordChangeTime(new Timestamp(System.currentTimeMillis()));
		}
		if (u.getPasswordStatus() == null)
			u.setPasswordStatus(AbstractUserValue.PASSWORD_ACTIVE);
		Integer key = (Integer)store.insert(u, userId);
		memberships(userId, u.getUserId(), AbstractSubscriptionValue.MEMBER_TYPE_USER, u.getGroups(), u.getRemovedGroups(), u.getRoles(), u.getRemovedRoles());
		return key;
	}

	/** Saves the user; a password that differs from the stored one is taken as new clear text. */
	public void updateUser(Integer userId, UserValue u) throws SecurityFacadeException, SecurityFacadeFinderException, SQLException {
		UserValue old = store.find(UserValue.class, u.getUserId());
		if (old == null)
			throw new SecurityFacadeFinderException("User " + u.getUserId() + " not found");
		if (u.getPassword() == null)
			u.setPassword(old.getPassword());
		else if (!u.getPassword().equals(old.getPassword())) {
			u.setPassword(encrypt(u.getPassword()));
			u.setPasswordChangeTime(new Timestamp(System.currentTimeMillis()));
		}
		store.update(u, userId);
		memberships(userId, u.getUserId(), AbstractSubscriptionValue.MEMBER_TYPE_USER, u.getGroups(), u.getRemovedGroups(), u.getRoles(), u.getRemovedRoles());
	}

	public Integer insertRole(Integer userId, RoleValue r) throws SQLException {
		Integer key = (Integer)store.insert(r, userId);
		memberships(userId, r.getRoleId(), null, r.getGroups(), r.getRemovedGroups(), List.of(), List.of());
		return key;
	}

	public void updateRole(Integer userId, RoleValue r) throws SecurityFacadeFinderException, SQLException {
		if (!store.update(r, userId))
			throw new SecurityFacadeFinderException("Role " + r.getRoleId() + " not found");
		memberships(userId, r.getRoleId(), null, r.getGroups(), r.getRemovedGroups(), List.of(), List.of());
	}

	/**
	 * Writes the subscriptions of a user (memberType user) or of a role (memberType null: each
	 * group is a member of the role) from the added and removed lists.
	 */
	private void memberships(Integer userId, Integer id, String memberType, List<GroupValue> groups, List<GroupValue> removedGroups,
			List<RoleValue> roles, List<RoleValue> removedRoles) throws SQLException {
		for (GroupValue g : removedGroups)
			store.delete(SubscriptionValue.class, link(id, memberType, g.getGroupId(), AbstractSubscriptionValue.GROUP_TYPE_GROUP).getPrimaryKey());
		for (RoleValue r : removedRoles)
			store.delete(SubscriptionValue.class, link(id, memberType, r.getRoleId(), AbstractSubscriptionValue.GROUP_TYPE_ROLE).getPrimaryKey());
		List<SubscriptionValue> wanted = new ArrayList<SubscriptionValue>();
		for (GroupValue g : groups)
			wanted.add(link(id, memberType, g.getGroupId(), AbstractSubscriptionValue.GROUP_TYPE_GROUP));
		for (RoleValue r : roles)
			wanted.add(link(id, memberType, r.getRoleId(), AbstractSubscriptionValue.GROUP_TYPE_ROLE));
		for (SubscriptionValue s : wanted)
			if (store.find(SubscriptionValue.class, s.getPrimaryKey()) == null)
				store.insert(s, userId);
	}

	private static SubscriptionValue link(Integer id, String memberType, Integer other, String otherType) {
		SubscriptionValue s = new SubscriptionValue();
		if (memberType != null) {
			s.setMemberType(memberType);
			s.setMemberId(id);
			s.setGroupType(otherType);
			s.setGroupId(other);
		} else {
			s.setMemberType(AbstractSubscriptionValue.MEMBER_TYPE_GROUP);
			s.setMemberId(other);
			s.setGroupType(AbstractSubscriptionValue.GROUP_TYPE_ROLE);
			s.setGroupId(id);
		}
		return s;
	}

	/** The user with its subscribed groups and roles in its lists. */
	private UserValue withSubscriptions(UserValue u) throws SQLException {
		if (u == null)
			return null;
		u.setPasswordUpdated(null);
		for (SubscriptionValue s : subscriptions(AbstractSubscriptionValue.MEMBER_TYPE_USER, u.getUserId()))
			if (AbstractSubscriptionValue.GROUP_TYPE_GROUP.equals(s.getGroupType())) {
				GroupValue g = store.find(GroupValue.class, s.getGroupId());
				if (g != null)
					u.addGroup(g);
			} else {
				RoleValue r = withGroups(store.find(RoleValue.class, s.getGroupId()));
				if (r != null)
					u.addRole(r);
			}
		return u;
	}

	private RoleValue withGroups(RoleValue r) throws SQLException {
		if (r != null)
			for (SubscriptionValue s : roleGroups(r.getRoleId())) {
				GroupValue g = store.find(GroupValue.class, s.getMemberId());
				if (g != null)
					r.addGroup(g);
			}
		return r;
	}

	private static UserValue found(UserValue u, String what) throws SecurityFacadeFinderException {
		if (u == null)
			throw new SecurityFacadeFinderException("User " + what + " not found");
		return u;
	}

	public UserValue selectUserByUsername(String username, boolean undeletedOnly) throws SecurityFacadeFinderException, SQLException {
		return found(user(username), username);
	}

	public UserValue selectUserByUsername(String username, boolean undeletedOnly, boolean ignoreActiveFlag) throws SecurityFacadeFinderException, SQLException {
		return found(user(username), username);
	}

	public UserValue selectActiveUserByUsername(String username) throws SecurityFacadeFinderException, SQLException {
		UserValue u = user(username);
		return found(isActive(u) ? u : null, username);
	}

	public UserValue selectActiveUserByUsername(String username, boolean undeletedOnly) throws SecurityFacadeFinderException, SQLException {
		return selectActiveUserByUsername(username);
	}

	public UserValue selectUserByPrimaryKey(Integer id) throws SecurityFacadeFinderException, SQLException {
		return found(withSubscriptions(store.find(UserValue.class, id)), String.valueOf(id));
	}

	public UserValue selectUserByPrimaryKey(Integer id, boolean undeletedOnly) throws SecurityFacadeFinderException, SQLException {
		return selectUserByPrimaryKey(id);
	}

	public List<UserValue> selectUsers() throws SQLException {
		List<UserValue> users = new ArrayList<UserValue>();
		for (UserValue u : store.list(UserValue.class, Map.of(), true))
			users.add(withSubscriptions(u));
		return users;
	}

	public List<UserValue> selectUsers(boolean undeletedOnly) throws SQLException {
		return selectUsers();
	}

	public RoleValue selectRoleByPrimaryKey(Integer id) throws SecurityFacadeFinderException, SQLException {
		RoleValue r = withGroups(store.find(RoleValue.class, id));
		if (r == null)
			throw new SecurityFacadeFinderException("Role " + id + " not found");
		return r;
	}

	public RoleValue selectRoleByPrimaryKey(Integer id, boolean undeletedOnly) throws SecurityFacadeFinderException, SQLException {
		return selectRoleByPrimaryKey(id);
	}

	public List<RoleValue> selectRoles() throws SQLException {
		List<RoleValue> roles = new ArrayList<RoleValue>();
		for (RoleValue r : store.list(RoleValue.class, Map.of(), true))
			roles.add(withGroups(r));
		return roles;
	}

	public List<RoleValue> selectRoles(boolean undeletedOnly) throws SQLException {
		return selectRoles();
	}
}
