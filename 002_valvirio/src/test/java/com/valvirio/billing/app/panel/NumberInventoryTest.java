/*
 * Exercises number inventory in the billing setup frame through the Setup helpers. The class setup
 * saves service type 5 with 30 days to hold unassigned numbers; the create forms then pick the
 * last entry of their service type combo. The tests create MDN ranges and search them back, and
 * quarantine an MDN and clear it with the clear panel. They also save an IMSI and find it both by
 * clearing and by searching, and drop a picked MDN date by cancel. A last test pastes a system-use
 * number in its tree. Setup.answering runs a step and returns a list, expected to print as [].
 */
package com.valvirio.billing.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.math.BigInteger;

import java.util.Set;
import java.util.TreeSet;

import javax.swing.JTree;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.billing.app.BillingSetup;
import com.valvirio.billing.app.action.PBillingSetupAction;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.data.SystemUseNumber;
import com.valvirio.billing.data.UnassignedIMSI;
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

	/**
	 * Shared by all tests. Saved numbers stay for later tests, so each test uses its own exchange:
	 * 210, 211, 212 or 216.
	 */
	private static PInternalFrame frame;

	@BeforeClass
	public static void open() throws Exception {
		frame = Setup.frame(PBillingSetupAction.class, BillingSetup.class);
		ServiceTypeTreePanel types = Setup.open(frame, ServiceTypeTreePanel.class);
		Setup.select(types, "service_type");
		Setup.toolbar("new");
		// The 30 hold days of this type are what keep numbers made with it in quarantine until
		// cleared.
		Setup.enterAndSave(Setup.selected(types), ServiceType.SERVICE_TYPE_CODE, 5, ServiceType.DESCRIPTION, "Voice",
				"number_of_days_to_hold_unassigned_no", 30);
	}

	@Test
	public void mdnRangeIsPooledAndFound() throws Exception {
		SearchUnassignedMDNMIN numbers = Setup.open(frame, SearchUnassignedMDNMIN.class);
		final SearchUnassignedMDNMIN.SearchUnassignedMDNMINInfoPanel form = Setup.find(numbers, SearchUnassignedMDNMIN.SearchUnassignedMDNMINInfoPanel.class);
		javax.swing.SwingUtilities.invokeAndWait(() -> {
			// Form values are set on the event thread before the click, so create reads them when
			// it runs.
			form.createMdnButton.setSelected(true);
			form.createAreaCodeField.setText("555");
			form.createExchangeField.setText("210");
			form.createLineFromField.setText("10");
			form.createLineToField.setText("12");
			// The last combo entry is chosen, which the test relies on being the service type
			// saved in the class setup.
			form.createServiceTypesCombo.setSelectedIndex(form.createServiceTypesCombo.getItemCount() - 1);
		});
		assertEquals("[]", Setup.answering(() -> form.createButton.doClick()).toString());

		javax.swing.SwingUtilities.invokeAndWait(() -> {
			// The search form uses its own fields, separate from the create fields above.
			form.mdnButton.setSelected(true);
			form.areaCodeField.setText("555");
			form.exchangeField.setText("210");
		});
		assertEquals("[]", Setup.answering(() -> form.searchButton.doClick()).toString());
		// A TreeSet sorts and drops duplicates, so the printed set is the three lines in order,
		// whatever order the tree shows them in.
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
			// Search runs before clear so the clear acts on the number named in the phone field.
			clear.searchAction.doClick();
			clear.clearAction.doClick();
		}).toString());
		assertFalse(BillingUtilities.getUnassignedMDN(555, 211, 7).isQuarantined());
	}

	@Test
	public void imsiWithATenDigitMobileIdIsFound() throws Exception {
		UnassignedIMSI imsi = new UnassignedIMSI();
		imsi.getUnassignedIMSIValue().setMobileCountryCode(310);
		imsi.getUnassignedIMSIValue().setMobileNetworkCode(260);
		// The ten-digit id is past the int range, so it is set as a BigInteger.
		imsi.getUnassignedIMSIValue().setMobileSubscriberIdentity(new BigInteger("3000000001"));
		imsi.getUnassignedIMSIValue().setICCID("89012600000000000017");
		assertTrue(BillingDelegates.save(71, imsi));

		// cleared by its three parts
		final ClearUnassignedIMSIPanel clear = new ClearUnassignedIMSIPanel();
		assertEquals("[]", Setup.answering(() -> {
			clear.networkField.setText("260");
			clear.idField.setText("3000000001");
			clear.searchAction.doClick();
		}).toString());
		// A found IMSI is kept in currentIMSI, so a non-null value shows the search matched the
		// network code and id.
		assertNotNull(clear.currentIMSI);

		// searched with the default id range 0 to 9999999999
		SearchUnassignedIMSI search = Setup.open(frame, SearchUnassignedIMSI.class);
		final SearchUnassignedIMSI.SearchUnassignedIMSIInfoPanel form = Setup.find(search, SearchUnassignedIMSI.SearchUnassignedIMSIInfoPanel.class);
		assertEquals("[]", Setup.answering(() -> {
			form.networkField.setText("260");
			form.searchButton.doClick();
		}).toString());
		boolean found = false;
		for (PDataElement e : Setup.shown(search))
			found |= e instanceof UnassignedIMSI && new BigInteger("3000000001").equals(((UnassignedIMSI)e).getUnassignedIMSIValue().getMobileSubscriberIdentity());
		assertTrue(found);
	}

	/**
	 * A date picked for a pooled MDN whose date was empty asks for a save before the MDN is left,
	 * and cancel empties it again, in the record too.
	 */
	@Test
	public void pickedDateNeedsSaveAndIsEmptiedByCancel() throws Exception {
		final SearchUnassignedMDNMIN numbers = searched(212);
		// Selects the first MDN shown. Its info panel becomes the current function set only once
		// the selection is handled, hence the wait.
		Setup.select(numbers, Setup.shown(numbers).stream().filter(e -> e instanceof UnassignedMDN).findFirst().get());
		final UnassignedMDNInfoPanel mdn = com.valvirio.Gui.waitFor("mdn", () -> (UnassignedMDNInfoPanel)numbers.currentFunctionSet);
		assertEquals("[]", Setup.toolbar("edit").toString());
		// Date(0) is just some date; the point is that the field goes from empty to set.
		com.valvirio.Gui.onEdt(() -> mdn.preassignedAgentDate.setDate(new java.util.Date(0)));
		assertTrue(numbers.needsSave());
		assertEquals("[]", Setup.toolbar("cancel").toString());
		// Cancel must empty the date in the MDN's data, not only on screen.
		org.junit.Assert.assertNull(mdn.mdnData.getVObject("preassigned_to_agent_date"));
	}

	/** A number copied and pasted once with the keys shows one copy more in the tree. */
	@Test
	public void pastedNumberIsAddedOnce() throws Exception {
		SystemUseNumberTreePanel uses = Setup.open(frame, SystemUseNumberTreePanel.class);
		Setup.select(uses, "system_use_number");
		Setup.toolbar("new");
		// Exchange 216 keeps this number apart from the MDN tests.
		Setup.enterAndSave(Setup.selected(uses), SystemUseNumber.AREA_CODE, 555, SystemUseNumber.EXCHANGE, 216,
				SystemUseNumber.LINE, 40);
		PDataElement number = Setup.shown(uses).stream().filter(e -> e instanceof SystemUseNumber).findFirst().get();
		Setup.select(uses, number);
		final int before = Setup.shown(uses).size();
		final JTree tree = Setup.tree(uses);
		assertEquals("[]", Setup.answering(() -> {
			// Ctrl+C then Ctrl+V are sent once each as key presses straight to the tree, so
			// exactly one paste runs.
			for (int key : new int[] {KeyEvent.VK_C, KeyEvent.VK_V})
				tree.dispatchEvent(new KeyEvent(tree, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), InputEvent.CTRL_MASK, key,
						KeyEvent.CHAR_UNDEFINED));
		}).toString());
		// One paste must add exactly one entry to what the tree shows.
		assertEquals(before + 1, Setup.shown(uses).size());
		// the pasted copy is not kept
		Setup.toolbar("cancel");
	}

	/** MDNs 555-exchange-20 to 21, made and then found by a search on the unassigned MDN/MIN node. */
	private static SearchUnassignedMDNMIN searched(final int exchange) throws Exception {
		SearchUnassignedMDNMIN numbers = Setup.open(frame, SearchUnassignedMDNMIN.class);
		final SearchUnassignedMDNMIN.SearchUnassignedMDNMINInfoPanel form = Setup.find(numbers, SearchUnassignedMDNMIN.SearchUnassignedMDNMINInfoPanel.class);
		javax.swing.SwingUtilities.invokeAndWait(() -> {
			form.createMdnButton.setSelected(true);
			form.createAreaCodeField.setText("555");
			form.createExchangeField.setText(String.valueOf(exchange));
			form.createLineFromField.setText("20");
			form.createLineToField.setText("21");
			form.createServiceTypesCombo.setSelectedIndex(form.createServiceTypesCombo.getItemCount() - 1);
		});
		assertEquals("[]", Setup.answering(() -> form.createButton.doClick()).toString());
		javax.swing.SwingUtilities.invokeAndWait(() -> {
			form.mdnButton.setSelected(true);
			form.areaCodeField.setText("555");
			form.exchangeField.setText(String.valueOf(exchange));
		});
		// The returned panel now shows the two MDNs, ready for the caller to select one.
		assertEquals("[]", Setup.answering(() -> form.searchButton.doClick()).toString());
		return numbers;
	}
}
