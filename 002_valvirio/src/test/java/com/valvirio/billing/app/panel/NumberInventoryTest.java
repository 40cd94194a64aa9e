package com.valvirio.billing.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import java.util.Set;
import java.util.TreeSet;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.billing.app.BillingSetup;
import com.valvirio.billing.app.action.PBillingSetupAction;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.data.UnassignedMDN;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;

/**
 * Number inventory in billing administration: a range of MDNs made on the unassigned MDN/MIN node
 * is pooled and found again by a search of its area code and exchange; a pooled number is held in
 * quarantine for its service type's days until the clear process clears its date.
 */
public class NumberInventoryTest {

	private static PInternalFrame frame;

	@BeforeClass
	public static void open() throws Exception {
		frame = Setup.frame(PBillingSetupAction.class, BillingSetup.class);
		ServiceTypeTreePanel types = Setup.open(frame, ServiceTypeTreePanel.class);
		Setup.select(types, "service_type");
		Setup.toolbar("new");
		Setup.enterAndSave(Setup.selected(types), ServiceType.SERVICE_TYPE_CODE, 5, ServiceType.DESCRIPTION, "Voice",
				"number_of_days_to_hold_unassigned_no", 30);
	}

	@Test
	public void mdnRangeIsPooledAndFound() throws Exception {
		SearchUnassignedMDNMIN numbers = Setup.open(frame, SearchUnassignedMDNMIN.class);
		final SearchUnassignedMDNMIN.SearchUnassignedMDNMINInfoPanel form = Setup.find(numbers, SearchUnassignedMDNMIN.SearchUnassignedMDNMINInfoPanel.class);
		javax.swing.SwingUtilities.invokeAndWait(() -> {
			form.createMdnButton.setSelected(true);
			form.createAreaCodeField.setText("555");
			form.createExchangeField.setText("210");
			form.createLineFromField.setText("10");
			form.createLineToField.setText("12");
			form.createServiceTypesCombo.setSelectedIndex(form.createServiceTypesCombo.getItemCount() - 1);
		});
		assertEquals("[]", Setup.answering(() -> form.createButton.doClick()).toString());

		javax.swing.SwingUtilities.invokeAndWait(() -> {
			form.mdnButton.setSelected(true);
			form.areaCodeField.setText("555");
			form.exchangeField.setText("210");
		});
		assertEquals("[]", Setup.answering(() -> form.searchButton.doClick()).toString());
		Set<Object> lines = new TreeSet<Object>();
		for (PDataElement e : Setup.shown(numbers))
			if (e instanceof UnassignedMDN)
				lines.add(e.getVObject("line"));
		assertEquals("[10, 11, 12]", lines.toString());
	}

	@Test
	public void quarantinedNumberIsReleasedByTheClearProcess() throws Exception {
		assertEquals("[]", Setup.answering(() -> BillingDelegates.createUnassignedMDNRange(555, 211, 7, 7, 5)).toString());
		assertTrue(BillingUtilities.getUnassignedMDN(555, 211, 7).isQuarantined());

		final ClearUnassignedDatesPanel clear = new ClearUnassignedDatesPanel();
		assertEquals("[]", Setup.answering(() -> {
			clear.mdnButton.setSelected(true);
			clear.phoneField.setPhoneNumber(BigInteger.valueOf(555), BigInteger.valueOf(211), BigInteger.valueOf(7));
			clear.searchAction.doClick();
			clear.clearAction.doClick();
		}).toString());
		assertFalse(BillingUtilities.getUnassignedMDN(555, 211, 7).isQuarantined());
	}
}
