package com.valvirio.security.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.app.action.PPrintPreviewAction;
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
import com.valvirio.util.TransformUtilities;

/**
 * Security administration: a user entered on the users tree is stored with the password change
 * the administrator requires, and shown again; a role entered on the roles tree is stored; two
 * two-factor exceptions added to a user in one edit are stored, and one deleted again before the
 * save is not; a user printed from the toolbar is laid out on the page.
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

	/** Opens the users tree and shows the user of that name, waiting for its panel. */
	private static void showUser(String name) throws Exception {
		UsersTreePanel users = Setup.open(frame, UsersTreePanel.class);
		for (long until = System.currentTimeMillis() + 10000; Setup.shown(users, PUser.USER_NAME, name) == null && System.currentTimeMillis() < until;)
			Thread.sleep(100);
		Setup.select(users, Setup.shown(users, PUser.USER_NAME, name));
		for (long until = System.currentTimeMillis() + 10000; (Setup.surface() == null || Setup.find(Setup.surface(), TwoFactorListPanel.class) == null)
				&& System.currentTimeMillis() < until;)
			Thread.sleep(100);
	}

	/** The user shown, printed from the toolbar, is laid out on the printed page with its fields. */
	@Test
	public void userIsPrinted() throws Exception {
		showUser("labeluser");
		SwingUtilities.invokeAndWait(() -> new PPrintPreviewAction().actionPerformed(null));
		String fo = new String(Files.readAllBytes(TransformUtilities.getLastFOFile().toPath()), StandardCharsets.UTF_8);
		assertTrue(fo, fo.contains(">labeluser<") && fo.contains(">Inventory Labels<"));
	}

	/**
	 * Two two-factor exceptions added to a user's list in one edit are both stored with the user's
	 * name, the second's address sorting after the first's.
	 */
	@Test
	public void twoFactorExceptionsAreStored() throws Exception {
		showUser("labeluser");
		Setup.toolbar("edit");
		final TwoFactorListPanel list = Setup.find(Setup.surface(), TwoFactorListPanel.class);
		SwingUtilities.invokeAndWait(() -> {
			for (String address : new String[] {"10.1.2.3", "192.168.5.20"}) {
				list.addButton.doClick();
				PIPTextField ip = Setup.find(list, PIPTextField.class);
				ip.setText(address);
				ip.getInputVerifier().shouldYieldFocus(ip);
				Setup.find(list, PComboBox.class).setSelectedValue("A");
			}
		});
		Setup.toolbar("save");
		List<TwoFactorUserIPExceptionValue> stored = DelegateUtilities.getTwoFactorExceptionsForUser("labeluser");
		for (long until = System.currentTimeMillis() + 10000; stored.size() < 2 && System.currentTimeMillis() < until; Thread.sleep(100))
			stored = DelegateUtilities.getTwoFactorExceptionsForUser("labeluser");
		Set<String> addresses = new TreeSet<String>();
		for (TwoFactorUserIPExceptionValue exception : stored)
			addresses.add(exception.getIPAddress().trim() + " " + exception.getRule().trim());
		assertEquals("[10.1.2.3 A, 192.168.5.20 A]", addresses.toString());
	}

	/**
	 * A two-factor exception added and deleted again in one edit is not stored; the one kept is.
	 */
	@Test
	public void twoFactorExceptionDeletedBeforeSaveIsNotStored() throws Exception {
		showUser("svcuser");
		Setup.toolbar("edit");
		final TwoFactorListPanel list = Setup.find(Setup.surface(), TwoFactorListPanel.class);
		Setup.answering(() -> {
			for (String address : new String[] {"10.7.7.7", "10.8.8.8"}) {
				list.addButton.doClick();
				PIPTextField ip = Setup.find(list, PIPTextField.class);
				ip.setText(address);
				ip.getInputVerifier().shouldYieldFocus(ip);
				Setup.find(list, PComboBox.class).setSelectedValue("A");
				if (address.equals("10.7.7.7"))
					list.rmvButton.doClick();
			}
		});
		Setup.toolbar("save");
		List<TwoFactorUserIPExceptionValue> stored = DelegateUtilities.getTwoFactorExceptionsForUser("svcuser");
		for (long until = System.currentTimeMillis() + 10000; stored.isEmpty() && System.currentTimeMillis() < until; Thread.sleep(100))
			stored = DelegateUtilities.getTwoFactorExceptionsForUser("svcuser");
		Thread.sleep(500);
		Set<String> addresses = new TreeSet<String>();
		for (TwoFactorUserIPExceptionValue exception : DelegateUtilities.getTwoFactorExceptionsForUser("svcuser"))
			addresses.add(exception.getIPAddress().trim());
		assertEquals("[10.8.8.8]", addresses.toString());
	}
}
