package com.valvirio.security.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.billing.app.panel.Setup;
import com.valvirio.data.PUser;
import com.valvirio.security.app.SecurityAdmin;
import com.valvirio.security.app.action.PSecurityAction;
import com.valvirio.security.vo.RoleValue;
import com.valvirio.security.vo.TwoFactorUserIPExceptionValue;
import com.valvirio.security.vo.UserValue;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PIPTextField;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.util.DelegateUtilities;

/**
 * Security administration: a user entered on the users tree is stored with the password change
 * the administrator requires, and shown again; a role entered on the roles tree is stored; a
 * two-factor exception added to a user is stored.
 */
public class SecurityAdminTest {

	private static PInternalFrame frame;

	@BeforeClass
	public static void open() throws Exception {
		frame = Setup.frame(PSecurityAction.class, SecurityAdmin.class);
	}

	@Test
	public void userIsStoredAndShown() throws Exception {
		UsersTreePanel users = Setup.open(frame, UsersTreePanel.class);
		Setup.select(users, "users");
		Setup.toolbar("new");
		Setup.type(Setup.surface(), PUser.USER_NAME, "jdoe");
		Setup.type(Setup.surface(), PUser.USER_FULL_NAME, "Jane Doe");
		Setup.type(Setup.surface(), PUser.USER_EMAIL, "jdoe@example.com");
		Setup.type(Setup.surface(), PUser.PASSWORD, "Secret123");
		List<String> asked = Setup.toolbar("save");
		assertTrue(asked.toString(), asked.toString().contains("new password"));

		UserValue stored = DelegateUtilities.getSecurityDelegate().selectUserByUsername("jdoe");
		assertEquals("Jane Doe", stored.getName().trim());
		assertEquals("E", stored.getPasswordStatus().trim());
		UsersTreePanel again = Setup.open(frame, UsersTreePanel.class);
		for (long until = System.currentTimeMillis() + 10000; Setup.shown(again, PUser.USER_NAME, "jdoe") == null && System.currentTimeMillis() < until;)
			Thread.sleep(100);
		assertNotNull(Setup.shown(again, PUser.USER_NAME, "jdoe"));
	}

	@Test
	public void roleIsStored() throws Exception {
		RolesTreePanel roles = Setup.open(frame, RolesTreePanel.class);
		Setup.select(roles, "roles");
		Setup.toolbar("new");
		Setup.type(Setup.surface(), "name", "Billing clerks");
		assertEquals("[]", Setup.toolbar("save").toString());
		boolean stored = false;
		for (RoleValue role : DelegateUtilities.getSecurityDelegate().selectRoles())
			stored |= "Billing clerks".equals(role.getDescription() == null ? null : role.getDescription().trim());
		assertTrue(stored);
	}

	/** A two-factor exception added to a user's list is stored with the user's name. */
	@Test
	public void twoFactorExceptionIsStored() throws Exception {
		UsersTreePanel users = Setup.open(frame, UsersTreePanel.class);
		for (long until = System.currentTimeMillis() + 10000; Setup.shown(users, PUser.USER_NAME, "labeluser") == null && System.currentTimeMillis() < until;)
			Thread.sleep(100);
		Setup.select(users, Setup.shown(users, PUser.USER_NAME, "labeluser"));
		for (long until = System.currentTimeMillis() + 10000; (Setup.surface() == null || Setup.find(Setup.surface(), TwoFactorListPanel.class) == null)
				&& System.currentTimeMillis() < until;)
			Thread.sleep(100);
		Setup.toolbar("edit");
		final TwoFactorListPanel list = Setup.find(Setup.surface(), TwoFactorListPanel.class);
		SwingUtilities.invokeAndWait(() -> {
			list.addButton.doClick();
			PIPTextField ip = Setup.find(list, PIPTextField.class);
			ip.setText("10.1.2.3");
			ip.getInputVerifier().shouldYieldFocus(ip);
			Setup.find(list, PComboBox.class).setSelectedValue("A");
		});
		Setup.toolbar("save");
		List<TwoFactorUserIPExceptionValue> stored = DelegateUtilities.getTwoFactorExceptionsForUser("labeluser");
		for (long until = System.currentTimeMillis() + 10000; stored.isEmpty() && System.currentTimeMillis() < until; Thread.sleep(100))
			stored = DelegateUtilities.getTwoFactorExceptionsForUser("labeluser");
		assertEquals(1, stored.size());
		assertEquals("10.1.2.3", stored.get(0).getIPAddress().trim());
		assertEquals("A", stored.get(0).getRule().trim());
	}
}
