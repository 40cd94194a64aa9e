package com.valvirio.app;

import static com.valvirio.Gui.all;
import static com.valvirio.Gui.answerOk;
import static com.valvirio.Gui.button;
import static com.valvirio.Gui.clickLater;
import static com.valvirio.Gui.dialog;
import static com.valvirio.Gui.find;
import static com.valvirio.Gui.onEdt;
import static com.valvirio.Gui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.Context;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.Desktop;
import com.valvirio.StandIn;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.data.POption;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.vo.AbstractUserValue;
import com.valvirio.security.vo.UserValue;
import com.valvirio.swing.PPasswordTest;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.UserUtilities;

/**
 * The login window against the stand-in: a forgotten password reset from its link and mailed,
 * the mailed password expired and changed at the next login; with two-factor sign-in on, an
 * expired password changed and then the mailed PIN asked for. The window starts as after a log
 * off, with no user held.
 */
public class LoginFrameTest {

	private static String url;
	private LoginFrame frame;
	private PTLoadMonitor monitor;

	@BeforeClass
	public static void users() throws Exception {
		Desktop.open();
		url = StandIn.start();
		SecurityDelegate security = new SecurityDelegate();
		assertTrue(security.login("opsadmin", "opsadmin"));
		security.insertUser(user("jforgot", "first1", AbstractUserValue.PASSWORD_ACTIVE));
		security.insertUser(user("jexpired", "first1", AbstractUserValue.PASSWORD_EXPIRED));
	}

	private static UserValue user(String name, String password, String status) {
		UserValue u = new UserValue();
		u.setUsername(name);
		u.setName(name);
		u.setEMail(name + "@example.com");
		u.setPassword(password);
		u.setPasswordStatus(status);
		return u;
	}

	@After
	public void close() throws Exception {
		if (frame != null)
			onEdt(() -> frame.dispose());
	}

	/** Switches two-factor sign-in on the desktop on or off, as the options setup does as opsadmin. */
	private static void twoFactor(String value) throws Exception {
		assertTrue(DelegateUtilities.login("opsadmin", "opsadmin"));
		POption option = OptionUtilities.getPDE("enable_2fa_security_desktop");
		option.setDataEnabled(true);
		option.setValue(value);
		assertTrue(DelegateUtilities.save(DelegateUtilities.OPTIONS, option));
	}

	/** The login window as the program opens it, after a log off. */
	private void openLoginWindow() throws Exception {
		UserUtilities.voidDetachedPUser();
		monitor = new PTLoadMonitor();
		onEdt(() -> {
			frame = new LoginFrame(monitor);
			frame.init(0);
		});
		// the server picked in the login window: the stand-in
		System.setProperty(Context.PROVIDER_URL, url);
	}

	private void typeUser(String user, String password) throws Exception {
		onEdt(() -> {
			for (JTextField field : all(frame.getContentPane(), JTextField.class))
				field.setText(field instanceof JPasswordField ? password : user);
		});
	}

	private void signIn(String user, String password) throws Exception {
		typeUser(user, password);
		onEdt(() -> button(frame.getContentPane(), "login").doClick());
	}

	/** The text of the last mail in the outbox whose file name ends so and that names the user. */
	private static String mail(String fileEnd, String user) throws Exception {
		return waitFor("a mail for " + user, () -> {
			File[] files = new File(StandIn.data(), "outbox").listFiles((d, n) -> n.endsWith(fileEnd));
			String found = null;
			if (files != null)
				for (File f : files) {
					String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
					if (text.startsWith("To: " + user + "@"))
						found = text;
				}
			return found;
		});
	}

	private static String after(String text, String regex) {
		Matcher m = Pattern.compile(regex).matcher(text);
		assertTrue(text, m.find());
		return m.group(1);
	}

	/** Types the new password twice into the expired password dialog and presses OK. */
	private static void newPassword(String first, String second) throws Exception {
		JDialog expired = dialog("the expired password dialog", d -> find(d.getContentPane(), PPasswordTest.class) != null);
		onEdt(() -> {
			all(expired.getContentPane(), PPasswordTest.class).get(0).setText(first);
			all(expired.getContentPane(), PPasswordTest.class).get(1).setText(second);
		});
		clickLater(button(expired.getContentPane(), "ok"));
	}

	@Test
	public void aForgottenPasswordIsMailedAndChangedAtTheNextLogin() throws Exception {
		openLoginWindow();
		typeUser("jforgot", "");
		AbstractButton reset = waitFor("the reset link", () -> {
			for (AbstractButton b : all(frame.getContentPane(), AbstractButton.class))
				if (b.getText() != null && b.getText().contains("Reset Password"))
					return b;
			return null;
		});
		clickLater(reset);
		// the user name asked for, as typed in the login window
		JDialog ask = dialog("the user name question", d -> find(d.getContentPane(), JTextField.class) != null);
		assertEquals("jforgot", find(ask.getContentPane(), JTextField.class).getText());
		onEdt(() -> button(ask.getContentPane(), "OK").doClick());
		answerOk("password_reset_sent_to_notifcaion_location_on_file");
		String mailed = after(mail("-Passwordreset.txt", "jforgot"), "New password for jforgot: (\\S+)");

		signIn("jforgot", mailed);
		// the retyped password differs: refused, the dialog stays
		newPassword("Second22", "Second23");
		answerOk("password_validation_verify_failed");
		assertFalse(monitor.isReady());
		newPassword("Second22", "Second22");
		waitFor("the login accepted", () -> monitor.isReady());

		UserUtilities.voidDetachedPUser();
		assertEquals(UserUtilities.LOGIN_VALIDATION_ALLOW, UserUtilities.validateRemoteUser("jforgot", "Second22"));
		assertEquals(UserUtilities.LOGIN_VALIDATION_DENY, UserUtilities.validateRemoteUser("jforgot", mailed));
	}

	@Test
	public void twoFactorLoginChangesAnExpiredPasswordThenAsksForTheMailedPin() throws Exception {
		twoFactor("Y");
		try {
			openLoginWindow();
			signIn("jexpired", "first1");
			newPassword("Third345", "Third345");
			String pin = after(mail("-SigninPIN.txt", "jexpired"), "PIN for jexpired from \\S+: (\\d+)");
			JDialog pinDialog = dialog("the PIN dialog", d -> find(d.getContentPane(), JOptionPane.class) != null
					&& PTranslationState.translateText("pin_is_required").equals(find(d.getContentPane(), JOptionPane.class).getMessage()));
			String wrong = (pin.charAt(0) == '9' ? "0" : "9") + pin.substring(1);
			onEdt(() -> find(pinDialog.getContentPane(), JTextField.class).setText(wrong));
			clickLater(button(pinDialog.getContentPane(), "ok"));
			answerOk("invalid_pin");
			assertFalse(monitor.isReady());
			onEdt(() -> find(pinDialog.getContentPane(), JTextField.class).setText(pin));
			clickLater(button(pinDialog.getContentPane(), "ok"));
			waitFor("the login accepted", () -> monitor.isReady());

			// the new password holds, and this machine needs no PIN any more
			UserUtilities.voidDetachedPUser();
			assertEquals(UserUtilities.LOGIN_VALIDATION_ALLOW, UserUtilities.validateRemoteUser("jexpired", "Third345"));
		} finally {
			twoFactor("N");
		}
	}
}
