/*
 * Checks the credit check panel and the security sign-off thread against the database. Two tests
 * fill the applicant fields directly, then either retrieve a report or press the customer sign-off
 * button. The third saves a user in the bypass group and runs the sign-off thread with several
 * credentials. A sign-off is judged only by whether it starts the insert thread it was handed.
 */
package com.valvirio.customer.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.app.dialogfactory.RetrieveThreadFactory;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.customer.Customers;
import com.valvirio.customer.data.CreditReport;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.data.PUser;
import com.valvirio.security.vo.GroupValue;
import com.valvirio.security.vo.UserValue;
import com.valvirio.LoggedInClient;
import com.valvirio.swing.PPasswordField;
import com.valvirio.swing.PTextField;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.TransformUtilities;

/**
 * The credit check: a credit report retrieved for the applicant entered is kept under the social
 * security number, and the supervisor sign-off that lets an insert bypass the check needs a member
 * of the bypass group. The applicant's sign-off before the check is stored with its report laid out.
 */
public class CreditCheckPanelTest {

	/**
	 * The literal of the group whose members may bypass the check; it both names the right passed
	 * to the sign-off thread and picks the group given to the new user.
	 */
	private static final String BYPASS = "group_literal_module_service_order_function_bypass_credit_check";

	@BeforeClass
	public static void open() throws Exception {
		Customers.reference();
	}

	@Test
	public void keepsTheCreditReportRetrievedForTheApplicant() throws Exception {
		CreditCheckPanel panel = new CreditCheckPanel();
		panel.ssn.setV("111000471");
		panel.fname.setText("Ann");
		panel.lname.setText("Applicant");
		panel.addr1.setText("1 Main Street");
		panel.city.setText("Austin");
		panel.states.setSelectedItem("TX");
		panel.zip.setV("78701");
		assertTrue(panel.retrieveNewCreditReport() instanceof CreditReport);

		// Reports are looked up by the numeric social security number typed into the ssn field
		// above.
		List<CreditReport> kept = DelUtil.getCreditReports(111000471);
		assertEquals(1, kept.size());
		assertEquals("Applicant", kept.get(0).getLastName().trim());
		assertTrue(kept.get(0).getCreditReportValue().getStorageId() > 0);
	}

	@Test
	public void theApplicantsSignOffIsStoredWithItsReport() throws Exception {
		CreditCheckPanel panel = new CreditCheckPanel();
		panel.ssn.setV("111000472");
		panel.fname.setText("Sam");
		panel.lname.setText("Signer");
		panel.addr1.setText("2 Main Street");
		panel.city.setText("Austin");
		panel.states.setSelectedItem("TX");
		panel.zip.setV("78701");
		LoggedInClient.onEdt(() -> panel.getCustomerSignoffButton().doClick());
		// The sign-off is produced after the click returns, so this polls up to 100 times at 100
		// ms, about ten seconds, before the assertion.
		for (int i = 0; i < 100 && panel.getCustomerCreditSignoff() == null; i++)
			Thread.sleep(100);
		assertTrue(panel.getCustomerCreditSignoff().getStorageId() > 0);
		// The last FO file written by the transform holds the laid-out report; a table and the
		// company name show it was rendered.
		String fo = new String(Files.readAllBytes(TransformUtilities.getLastFOFile().toPath()), StandardCharsets.UTF_8);
		assertTrue(fo, fo.contains("fo:table") && fo.contains(">Company 1<"));
	}

	/** Whether the sign-off of the user lets the insert waiting on it go on. */
	private static boolean signedOff(String username, String pwd) throws Exception {
		// Set only by the insert thread. Joining both threads makes the value final and visible
		// before it is read, and insert.join returns at once if the sign-off never started that
		// thread, leaving false.
		final boolean[] proceeded = new boolean[1];
		Thread insert = new Thread() {
			public void run() {
				proceeded[0] = true;
			}
		};
		PTextField user = new PTextField();
		user.setText(username);
		PPasswordField password = new PPasswordField();
		password.setText(pwd);
		Thread signoff = RetrieveThreadFactory.getSecuritySignoffThread(new PTLoadMonitor(), user, password, BYPASS, insert);
		signoff.start();
		signoff.join();
		insert.join();
		return proceeded[0];
	}

	@Test
	public void onlyAMemberOfTheBypassGroupSignsOffWithItsPassword() throws Exception {
		UserValue supervisor = new UserValue();
		supervisor.setUsername("supervisor1");
		supervisor.setPassword("sup3r");
		supervisor.setName("Credit Supervisor");
		supervisor.setEMail("supervisor1@example.com");
		// The user gets only the bypass group, found by its literal among all user groups.
		for (GroupValue g : DelegateUtilities.getUserGroups())
			if (BYPASS.equals(g.getLiteral()))
				supervisor.addGroup(g);
		PUser user = new PUser(supervisor);
		user.setDataEnabled(true);
		user.setDataNew();
		DelegateUtilities.save(2, user);

		// The same user must pass with its password and fail with a wrong one.
		assertTrue(signedOff("supervisor1", "sup3r"));
		assertFalse(signedOff("supervisor1", "wrong"));
		assertFalse("svcuser is in no group", signedOff("svcuser", "svcuser"));
	}
}
