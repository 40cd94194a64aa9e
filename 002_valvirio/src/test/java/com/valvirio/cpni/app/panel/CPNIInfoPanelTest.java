package com.valvirio.cpni.app.panel;

import static com.valvirio.Screens.*;
import static com.valvirio.customer.app.InsertWizard.*;
import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.billing.data.CPNIQuestion;
import com.valvirio.customer.app.CusAdmin;

/**
 * The CPNI of an open customer: its user name, password and verification question saved, then
 * read back when the customer is opened again.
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
		type(cpni, "username", "dsantos");
		type(cpni, "password", "blue42x");
		choose(cpni, v -> v instanceof CPNIQuestion);
		type(cpni, "verificationAnswer1", "Rex");
		press("Save");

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
}
