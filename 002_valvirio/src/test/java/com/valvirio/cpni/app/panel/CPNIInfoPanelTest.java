package com.valvirio.cpni.app.panel;

import static com.valvirio.Screens.*;
import static com.valvirio.customer.app.InsertWizard.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTable;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.Gui;
import com.valvirio.billing.data.CPNIQuestion;
import com.valvirio.billing.data.NotificationTextLine;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.cpni.util.CPNIUtil;
import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.security.vo.GroupValue;
import com.valvirio.swing.PButton;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.UsersUtilities;

/**
 * The CPNI of an open customer: its user name, password and verification question saved, then
 * read back when the customer is opened again; a regenerated PIN saved offers its notification
 * letter; a customer not opened for want of its PIN asks for it again on the next open.
 */
public class CPNIInfoPanelTest {

	@BeforeClass
	public static void billing() throws Exception {
		billingSetup();
	}

	@Test
	public void passwordAndQuestionAreSavedAndShownAgain() throws Exception {
		CusAdmin frame = customerService();
		enterCustomer(frame, "Dora", "Santos");
		openCustomer(frame, "Santos");
		CPNIInfoPanel cpni = tab(frame, "CPNI info", CPNIInfoPanel.class);
		press("Edit");
		answer("OK"); // the effective date of the change
		type(cpni, "username", "dsantos");
		type(cpni, "password", "blue42x");
		choose(cpni, v -> v instanceof CPNIQuestion);
		type(cpni, "verificationAnswer1", "Rex");
		press("Save");
		comment("Web access set up");

		onScreen(() -> {
			frame.setClosed(true);
			return null;
		});
		CusAdmin again = customerService();
		openCustomer(again, "Santos");
		cpni = tab(again, "CPNI info", CPNIInfoPanel.class);
		assertEquals("dsantos", text(cpni, "username"));
		assertEquals("Rex", text(cpni, "verificationAnswer1"));
	}

	@Test
	public void aRegeneratedPinOffersItsLetter() throws Exception {
		// the PIN letter's text, as the options setup keeps it
		NotificationTextLine line = new NotificationTextLine();
		line.setDataEnabled(true);
		line.setV("LETTERPIN", NotificationTextLine.TYPE);
		line.setV(Integer.valueOf(1), NotificationTextLine.LINE_SEQ);
		line.setV("Your new PIN is below.", NotificationTextLine.LINE);
		assertTrue(BillingDelegates.save(80, line));
		CusAdmin frame = customerService();
		enterCustomer(frame, "Ines", "Moreno");
		openCustomer(frame, "Moreno");
		CPNIInfoPanel cpni = tab(frame, "CPNI info", CPNIInfoPanel.class);
		press("Edit");
		answer("OK"); // the effective date of the change
		PButton regenerate = waitFor(() -> find(cpni, PButton.class, b -> b.isShowing() && b.isEnabled()
				&& Arrays.stream(b.getActionListeners()).anyMatch(l -> l.getClass().getName().startsWith(CPNIInfoPanel.class.getName()))));
		later(() -> regenerate.doClick());
		press("Save");
		Gui.message("Generate CPNI Pin Notification Letter?");
		answer("No");
		comment("PIN regenerated");
	}

	@Test
	public void aCustomerNotOpenedForWantOfItsPinIsAskedForItAgain() throws Exception {
		CusAdmin frame = customerService();
		enterCustomer(frame, "Rosa", "Vidal");
		// a user whose groups don't let a customer open without its PIN
		List<String> groups = new ArrayList<String>();
		for (GroupValue group : DelegateUtilities.getUserGroups())
			groups.add(group.getLiteral());
		List<String> asked = new ArrayList<String>(groups);
		asked.removeIf(g -> g.startsWith("group_literal_module_service_order_function_allow_entry_"));
		UsersUtilities.setSystemGroups(asked);
		boolean was = CPNIUtil.isCpniActive();
		CPNIUtil.setCpniActive(true);
		try {
			JTable results = search(frame, "Vidal");
			open(results);
			press("Cancel"); // the PIN question
			waitFor(() -> CusUtil.getNSelected() == null ? Boolean.TRUE : null);
			// the same row opened again asks again
			open(results);
			press("Cancel");
		} finally {
			CPNIUtil.setCpniActive(was);
			UsersUtilities.setSystemGroups(groups);
		}
	}

	@Test
	public void theRightPinOpensTheAccountWithTheOverrideSwitchedOff() throws Exception {
		// Options setup > CPNI options: the security override not offered
		com.valvirio.data.POption override = com.valvirio.util.OptionUtilities.getPDE("cpni_override_available", true);
		String was = override.getValue();
		override.setDataEnabled(true);
		override.setValue("N");
		try {
			com.valvirio.customercare.vo.CustomerSearchValue account = new com.valvirio.customercare.vo.CustomerSearchValue();
			account.setCompanyNumber(1);
			account.setCycleNumber(1);
			account.setAccountNumber(4242);
			com.valvirio.cpni.data.CPNI cpni = new com.valvirio.cpni.data.CPNI(account); // a new PIN, status 1
			com.valvirio.app.thread.PTLoadMonitor monitor = new com.valvirio.app.thread.PTLoadMonitor();
			com.valvirio.cpni.dialog.CPNIGetPasswordInternalFrame[] asked = new com.valvirio.cpni.dialog.CPNIGetPasswordInternalFrame[1];
			javax.swing.SwingUtilities.invokeAndWait(() -> asked[0] = new com.valvirio.cpni.dialog.CPNIGetPasswordInternalFrame(monitor, cpni));
			javax.swing.SwingUtilities.invokeLater(() -> asked[0].show());
			javax.swing.JDialog dialog = Gui.dialog("the PIN question", d -> Gui.find(d.getContentPane(), javax.swing.JPasswordField.class) != null);
			Gui.onEdt(() -> {
				Gui.find(dialog.getContentPane(), javax.swing.JPasswordField.class).setText(cpni.getPIN());
				Gui.button(dialog.getContentPane(), "ok").doClick();
			});
			assertEquals(Boolean.TRUE, monitor.get("result"));
			assertTrue(!dialog.isVisible());
		} finally {
			override.setValue(was);
		}
	}
}
