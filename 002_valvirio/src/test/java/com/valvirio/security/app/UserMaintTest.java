/*
 * Drives the user maintenance screen through its Swing components as the signed-in user would,
 * then checks the result through the security delegate and the option store. Class setup opens the
 * desktop and registers a proxy print service, so the printer list has a known entry. It then has
 * the administrator insert the user that signs in. Each test opens the screen from the menu bar,
 * presses toolbar buttons by tooltip and reaches the panel's private fields by reflection. All
 * internal frames are disposed after each test.
 */
package com.valvirio.security.app;

import static com.valvirio.Gui.all;
import static com.valvirio.Gui.answerOk;
import static com.valvirio.Gui.find;
import static com.valvirio.Gui.onEdt;
import static com.valvirio.Gui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigInteger;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.Desktop;
import com.valvirio.State;
import com.valvirio.security.app.action.UserMaintAction;
import com.valvirio.security.app.panel.UserMaintPanel;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.vo.AbstractUserValue;
import com.valvirio.security.vo.UserValue;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPasswordTest;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.OptionUtilities;

/**
 * A user maintaining the own profile from Administration > User maintenance, against the
 * stand-in: password (the old one checked first), name, e-mail, and the receipt printer and
 * signature pad options of the user. The screen lists this machine's printers; the test gives the
 * machine one that prints nothing.
 */
public class UserMaintTest {

	/**
	 * Name the proxy print service reports for itself; the change test picks the printer list
	 * entry with this text and expects it back from the option store.
	 */
	private static final String PRINTER = "front desk receipts";
	/** The user's password as it stands. */
	private static String current = "first1";
	/**
	 * Frame found by the last open call; toolbar searches only inside it.
	 */
	private UserMaint screen;

	/**
	 * Runs once for the class: the print service must be registered before any screen lists
	 * printers, and the user must exist before Desktop.signIn.
	 */
	@BeforeClass
	public static void signIn() throws Exception {
		Desktop.open();
		// The proxy answers getName and toString with PRINTER, equals by identity and hashCode
		// with a fixed number. Every boolean query gets false and every other call null, so the
		// service shows up in lookups but supports nothing.
		PrintServiceLookup.registerService((PrintService)Proxy.newProxyInstance(UserMaintTest.class.getClassLoader(), new Class<?>[] {PrintService.class},
				(p, m, a) -> m.getName().equals("getName") || m.getName().equals("toString") ? PRINTER
						: m.getName().equals("equals") ? Boolean.valueOf(p == a[0]) : m.getName().equals("hashCode") ? Integer.valueOf(2)
						: m.getReturnType() == boolean.class ? Boolean.FALSE : null));
		SecurityDelegate security = new SecurityDelegate();
		// The user is inserted only after a successful administrator login; the assertion stops
		// setup here if that login fails.
		assertTrue(security.login("opsadmin", "opsadmin"));
		UserValue u = new UserValue();
		u.setUsername("jprofile");
		u.setName("J Profile");
		u.setEMail("jprofile@example.com");
		u.setPassword("first1");
		u.setPasswordStatus(AbstractUserValue.PASSWORD_ACTIVE);
		security.insertUser(u);
		Desktop.signIn("jprofile", "first1");
	}

	@After
	public void close() throws Exception {
		// Disposal runs on the event thread and takes every internal frame, so the next open can
		// only find a fresh screen.
		onEdt(() -> {
			for (JInternalFrame f : DesktopUtilities.getDesktopPane().getAllFrames())
				f.dispose();
		});
	}

	/** Opens the screen from the Administration menu. */
	private UserMaintPanel open() throws Exception {
		// Clicks each menu item, in any menu, whose action is a UserMaintAction; if there is none,
		// the wait below fails with its description.
		JFrame main = (JFrame)State.getApplication();
		for (int i = 0; i < main.getJMenuBar().getMenuCount(); i++)
			for (Component c : main.getJMenuBar().getMenu(i).getMenuComponents())
				if (c instanceof JMenuItem && ((JMenuItem)c).getAction() instanceof UserMaintAction)
					onEdt(() -> ((JMenuItem)c).doClick());
		// The frame is awaited rather than looked up once, since the click may open it after onEdt
		// returns.
		screen = waitFor("the user maintenance window", () -> find(DesktopUtilities.getDesktopPane(), UserMaint.class));
		return find(screen.getContentPane(), UserMaintPanel.class);
	}

	/** Presses the screen's toolbar button (edit, save); save answers in its own time. */
	private void toolbar(String tip) throws Exception {
		// A button matches if its tooltip equals the tip as given or as PTranslationState
		// translates it. A disabled match fails with the tip's name, and clickLater keeps a save
		// that raises a dialog from blocking this thread.
		for (AbstractButton b : all(find(screen.getContentPane(), JToolBar.class), AbstractButton.class))
			if (tip.equals(b.getToolTipText()) || com.valvirio.swing.PTranslationState.translateText(tip).equals(b.getToolTipText())) {
				assertTrue(tip + " enabled", b.isEnabled());
				com.valvirio.Gui.clickLater(b);
				return;
			}
		// Reached only when no toolbar button carries the tip in either form.
		throw new AssertionError("no " + tip + " button");
	}

	@SuppressWarnings("unchecked")
	private static <T> T field(UserMaintPanel panel, String name) throws Exception {
		// The cast to T is unchecked, so a field of the wrong type fails only at the caller, with
		// a ClassCastException where the result is used.
		Field f = UserMaintPanel.class.getDeclaredField(name);
		f.setAccessible(true);
		return (T)f.get(panel);
	}

	/**
	 * All three fields are set on the event thread, and only the new password field is sent the
	 * focus-lost event.
	 */
	private static void passwords(UserMaintPanel panel, String old, String password, String retyped) throws Exception {
		onEdt(() -> {
			((PPasswordTest)field(panel, "oldPassword")).setText(old);
			((PPasswordTest)field(panel, "password")).setText(password);
			((PPasswordTest)field(panel, "password2")).setText(retyped);
			// a typed password marks the user record changed when the field is left
			PPasswordTest typed = field(panel, "password");
			for (FocusListener l : typed.getFocusListeners())
				l.focusLost(new FocusEvent(typed, FocusEvent.FOCUS_LOST));
		});
	}

	@Test
	public void theUserChangesPasswordContactsAndReceiptPrinter() throws Exception {
		// Full change path: edit, set every field, save, then confirm the change both by a fresh
		// delegate login and by signing in again and reopening the screen.
		UserMaintPanel panel = open();
		assertEquals("jprofile", ((PTextField)field(panel, "username")).getText());
		toolbar("edit");
		// The edit press is asynchronous; editing has begun once the full-name field turns
		// editable.
		waitFor("the fields open for editing", () -> ((PTextField)field(panel, "userFullName")).isEditable());
		onEdt(() -> {
			((PTextField)field(panel, "userFullName")).setText("Jo Profile");
			((PTextField)field(panel, "email")).setText("jo@example.com");
			// the phone as leaving its field takes it
			((RegExFormattedTextField)field(panel, "phone")).setV("5551234567");
			((PComboBox)field(panel, "receiptPrinterOptionsCombo")).setSelectedValue("ITHACA");
			((PComboBox)field(panel, "signaturePadCombo")).setSelectedValue("EMBED");
			// The printer is chosen by matching entry text rather than index, as the other entries
			// depend on the machine's print services.
			PComboBox printers = field(panel, "receiptPrinterCombo");
			for (int i = 0; i < printers.getItemCount(); i++)
				if (PRINTER.equals(String.valueOf(printers.getItemAt(i))))
					printers.setSelectedIndex(i);
			((PNumericTextField)field(panel, "receiptCopiesField")).setText("2");
		});
		// The old password given is the current one, and the new one is typed twice alike, so both
		// checks pass.
		passwords(panel, current, "Second22", "Second22");
		toolbar("save");
		// Saving ends editing, so the field turning read-only marks the save as done.
		waitFor("the record saved", () -> !((PTextField)field(panel, "userFullName")).isEditable());

		SecurityDelegate security = new SecurityDelegate();
		assertTrue(security.login("jprofile", "Second22"));
		// The old password must now fail. Current moves on only after both checks, so a failure
		// leaves it at the password still stored.
		assertFalse(security.login("jprofile", current));
		current = "Second22";
		UserValue saved = DelegateUtilities.getUser("jprofile", true);
		assertEquals("Jo Profile", saved.getName());
		assertEquals("jo@example.com", saved.getEMail());
		// The phone comes back as a number, so the ten digits set earlier compare as a BigInteger.
		assertEquals(new BigInteger("5551234567"), saved.getPhone());

		// shown again at the next login
		close();
		// close has disposed the frames before this sign-in, so open finds the new screen and not
		// the old one.
		Desktop.signIn("jprofile", current);
		UserMaintPanel again = open();
		assertEquals("Jo Profile", ((PTextField)field(again, "userFullName")).getText());
		assertEquals("ITHACA", ((PComboBox)field(again, "receiptPrinterOptionsCombo")).getSelectedValue());
		assertEquals(PRINTER, String.valueOf(((PComboBox)field(again, "receiptPrinterCombo")).getSelectedItem()));
		assertEquals("EMBED", ((PComboBox)field(again, "signaturePadCombo")).getSelectedValue());
		// Copies and printer name are read under user keys from OptionUtilities, not from the user
		// record.
		assertEquals("2", OptionUtilities.get("user.receiptCopies"));
		assertEquals(PRINTER, OptionUtilities.get("user.receiptPrinterName"));
	}

	@Test
	public void aWrongOldPasswordOrAMistypedNewOneIsRefused() throws Exception {
		// Two refusals in one edit: first a wrong old password, then a correct old password with a
		// mismatched retype.
		UserMaintPanel panel = open();
		toolbar("edit");
		waitFor("the fields open for editing", () -> ((PTextField)field(panel, "userFullName")).isEditable());
		passwords(panel, "not my password", "Third345", "Third345");
		toolbar("save");
		// The save raises the message with this key, answered with OK; the fields stay editable
		// afterwards.
		answerOk("old_password_is_not_valid");
		// still open for editing, nothing changed
		assertTrue(((PTextField)field(panel, "userFullName")).isEditable());

		// Third345 and Third354 differ in their last two digits, so the retype check fails.
		passwords(panel, current, "Third345", "Third354");
		toolbar("save");
		answerOk("password_validation_verify_failed");

		SecurityDelegate security = new SecurityDelegate();
		// Neither save changed the stored password: current still logs in and Third345 does not.
		assertTrue(security.login("jprofile", current));
		assertFalse(security.login("jprofile", "Third345"));
	}
}
