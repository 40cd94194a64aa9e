/*
 * Exercises the pending service activation panel on services that Customers.enter creates and
 * Customers.find reads back. getServiceOrder loads a service and preselects a radio button from
 * its state, and processUpdate applies that choice. A billed service is refused with a dialog
 * while it loads, and an empty panel warns before retrieving anything.
 */
package com.valvirio.customer.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.swing.JOptionPane;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.Dialogs;
import com.valvirio.customer.Customers;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.swing.PTranslationState;

/**
 * The pending status maintenance process: an unbilled active service goes back to pending and is
 * activated again; a billed one cannot go back.
 */
public class PendingServiceActivationPanelTest {

	@BeforeClass
	public static void open() throws Exception {
		Customers.reference();
	}

	@Test
	public void returnsAnUnbilledServiceToPendingAndActivatesItAgain() throws Exception {
		Customers.enter("Waiting", 421, 111000421);
		PendingServiceActivationPanel panel = new PendingServiceActivationPanel();
		// The 421 is the number that Customers.enter used above, so the service just entered is
		// loaded.
		panel.getServiceOrder(1, 555, 421, 1);
		// An active service with no bill is offered a return to pending.
		assertTrue(panel.getReturnToPendingRadio().isSelected());
		panel.processUpdate();
		assertEquals("P", Customers.find(421, 1).getStatusCode());

		// The service is loaded again because the preselected radio follows its current status:
		// now that it is pending, activation is offered and restores status "A".
		panel.getServiceOrder(1, 555, 421, 1);
		assertTrue(panel.getActivateRadio().isSelected());
		panel.processUpdate();
		assertEquals("A", Customers.find(421, 1).getStatusCode());
	}

	@Test
	public void aBilledServiceCannotGoBackToPending() throws Exception {
		Customers.enter("Billed", 422, 111000422);
		// Giving the service a last bill date of today is what makes it billed.
		ServiceValue service = DelUtil.getService(1, 555, 422, 1, 0, 0, 0, 0);
		service.setLastBillDate(Customers.TODAY);
		DelUtil.getDelegate().updateService(service);

		// The helper answers OK to each dialog and records its text, which stopAnswering returns.
		Dialogs dialogs = Dialogs.answer(JOptionPane.OK_OPTION);
		PendingServiceActivationPanel panel = new PendingServiceActivationPanel();
		panel.getServiceOrder(1, 555, 422, 1);
		List<String> shown = dialogs.stopAnswering();
		assertTrue(shown.toString(), shown.get(0).contains(PTranslationState.translateText("cannot_process_service_billed")));
		// With the refusal shown, the process button stays disabled.
		assertFalse(panel.getProcessButton().isEnabled());
	}

	@Test
	public void retrieveWithNoServiceNumberWarnsOfTooLittleInfo() throws Exception {
		Dialogs dialogs = Dialogs.answer(JOptionPane.OK_OPTION);
		// A fresh panel has no service number filled in, so clicking retrieve only warns.
		new PendingServiceActivationPanel().getRetrieveButton().doClick();
		List<String> shown = dialogs.stopAnswering();
		assertTrue(shown.toString(), shown.get(0).contains(PTranslationState.translateText("not_enough_info_to_retrieve")));
	}
}
