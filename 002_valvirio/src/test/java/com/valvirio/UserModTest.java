package com.valvirio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.vo.UserValue;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.UserUtilities;

/**
 * The user maintenance commands of UserMod against the stand-in server. Each command runs in a JVM
 * of its own, as from the command line, since UserMod ends its error paths with System.exit.
 */
public class UserModTest {

	private static String url;

	@BeforeClass
	public static void start() throws Exception {
		// StandIn.start also sets the provider URL property in this JVM, so the delegate calls in
		// the tests reach the same server as the child processes.
		url = StandIn.start();
	}

	/**
	 * Logs in as the admin account and counts the server's user groups; a user linked to every
	 * group must hold this many.
	 */
	private static int allGroups() {
		DelegateUtilities.login("opsadmin");
		return DelegateUtilities.getUserGroups().size();
	}

	/** Runs UserMod in a JVM of its own; returns its exit code followed by what it printed. */
	private static String[] run(String... args) throws Exception {
		// Uses the same java binary and class path as this test JVM, so the child loads the same
		// classes, and passes user.home on unchanged; the program's arguments follow the main
		// class.
		List<String> command = new ArrayList<String>(Arrays.asList(
				System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
				"-cp", System.getProperty("java.class.path"),
				"-Djava.naming.provider.url=" + url,
				"-Duser.home=" + System.getProperty("user.home"),
				"com.valvirio.UserMod"));
		command.addAll(Arrays.asList(args));
		// Standard error is merged into standard output, so one read captures the usage and error
		// texts as well.
		Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
		// The output is read to its end before waitFor, so a child printing a lot cannot block on
		// a full pipe.
		String printed = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// Index 0 holds the exit code as text, index 1 the printed output.
		return new String[] {Integer.toString(p.waitFor()), printed};
	}

	/** Runs a command that must end normally; returns what it printed. */
	private static String ok(String... args) throws Exception {
		String[] result = run(args);
		// The printed output is the assertion message, so a nonzero exit shows what the program
		// said.
		assertEquals(result[1], "0", result[0]);
		return result[1];
	}

	@Test
	public void insertCreatesAUserThatLogsInToTheClientWithEveryGroup() throws Exception {
		ok("insert", "mjones", "s3cret", "Mary Jones", "mjones@example.com");

		// Checks the password given to insert through the same remote validation the client uses.
		assertEquals(UserUtilities.LOGIN_VALIDATION_ALLOW, UserUtilities.validateRemoteUser("mjones", "s3cret"));
		UserValue user = DelegateUtilities.getUser("mjones", true);
		assertEquals("Mary Jones", user.getName());
		assertEquals("mjones@example.com", user.getEMail());
		// A user made by insert must be linked to every group on the server.
		assertEquals(allGroups(), user.getGroups().size());
	}

	@Test
	public void updateChangesPasswordNameAndEmail() throws Exception {
		ok("insert", "pbrown", "first", "P Brown", "pb@example.com");
		ok("update", "pbrown", "second", "Pat Brown", "pat@example.com");

		SecurityDelegate security = new SecurityDelegate();
		assertTrue(security.login("pbrown", "second"));
		// The old password must no longer log in after the update.
		assertFalse(security.login("pbrown", "first"));
		UserValue user = DelegateUtilities.getUser("pbrown", true);
		assertEquals("Pat Brown", user.getName());
		assertEquals("pat@example.com", user.getEMail());
	}

	@Test
	public void viewPrintsTheUserAndItsLinkedGroups() throws Exception {
		String printed = ok("view", "opsadmin");
		assertTrue(printed, printed.contains("username> opsadmin"));
		assertTrue(printed, printed.contains("email> opsadmin@localhost"));
		assertTrue(printed, printed.contains("found group value 2 = fees_table"));
	}

	@Test
	public void addallgroupsLinksEveryGroupToAUserWithoutGroups() throws Exception {
		// Inserts the user straight through the delegate, with only a name and a password, so it
		// starts with no groups, as the next assertion checks.
		DelegateUtilities.login("opsadmin");
		UserValue bare = new UserValue();
		bare.setUsername("kwhite");
		bare.setPassword("kwhite");
		DelegateUtilities.getSecurityDelegate().insertUser(bare);
		assertEquals(0, DelegateUtilities.getUser("kwhite", true).getGroups().size());

		ok("addallgroups", "kwhite");

		assertEquals(allGroups(), DelegateUtilities.getUser("kwhite", true).getGroups().size());
	}

	@Test
	public void unknownUserTooFewArgumentsAndUnknownCommandEndWithTheProgramsMessage() throws Exception {
		// Each of these cases ends through System.exit with 1, which is why run is called here
		// rather than ok.
		String[] unknownUser = run("update", "nobody", "pwd", "No Body", "nobody@example.com");
		assertEquals(unknownUser[1], "1", unknownUser[0]);
		assertTrue(unknownUser[1], unknownUser[1].contains("user nobody not found"));

		String[] tooFew = run("insert", "nobody", "pwd");
		assertEquals(tooFew[1], "1", tooFew[0]);
		assertTrue(tooFew[1], tooFew[1].contains("Usage: java UserMod insert [username] [pwd] [name] [email]"));

		// delete is not one of the commands UserMod accepts.
		String[] unknownCommand = run("delete", "opsadmin");
		assertEquals(unknownCommand[1], "1", unknownCommand[0]);
		assertTrue(unknownCommand[1], unknownCommand[1].contains("command must be one of insert, update, addallgroups, or view"));
	}
}
