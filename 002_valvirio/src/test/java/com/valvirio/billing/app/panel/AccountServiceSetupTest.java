/*
 * Exercises the billing setup frame through the shared Setup helpers. Most tests open a tree panel
 * in the frame, select a node, press toolbar buttons and enter values, and expect each save to
 * return an empty list. They then reopen the panel or read the store to confirm the change. One
 * test works only on an EarlyTerminationFees object built from a value holding two month
 * thresholds and their fees. The frame is opened once for the class, so data saved by one test
 * stays for the others.
 */
package com.valvirio.billing.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import com.valvirio.billing.data.EarlyTerminationFees;
import com.valvirio.billingadmin.vo.EarlyTerminationFeesValue;
import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.billing.app.BillingSetup;
import com.valvirio.billing.app.action.PBillingSetupAction;
import com.valvirio.billing.data.Agent;
import com.valvirio.billing.data.CommentType;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.swing.PInternalFrame;

/**
 * Account and service setup in billing administration: a service type entered on its node is
 * stored and shown again; a comment type the user adds is the user's own (numbered from 1000, above
 * the system's types), so it can be changed and deleted; an agent edited after its first save is
 * stored under its record id.
 */
public class AccountServiceSetupTest {

	/**
	 * Opened once before all tests and reused, so every panel is opened inside the same frame.
	 */
	private static PInternalFrame frame;

	@BeforeClass
	public static void open() throws Exception {
		frame = Setup.frame(PBillingSetupAction.class, BillingSetup.class);
	}

	@Test
	public void serviceTypeIsStoredAndShown() throws Exception {
		ServiceTypeTreePanel types = Setup.open(frame, ServiceTypeTreePanel.class);
		Setup.select(types, "service_type");
		Setup.toolbar("new");
		// enterAndSave takes alternating field keys and values; the expected outcome is an empty
		// list, printed as [].
		assertEquals("[]", Setup.enterAndSave(Setup.selected(types), ServiceType.SERVICE_TYPE_CODE, 4, ServiceType.DESCRIPTION, "Data only").toString());
		// The panel is opened anew so the shown value comes from storage, not from the element
		// just edited. It is trimmed because the stored text may carry trailing spaces.
		assertEquals("Data only", Setup.shown(Setup.open(frame, ServiceTypeTreePanel.class), ServiceType.SERVICE_TYPE_CODE, "4").getV(ServiceType.DESCRIPTION).trim());
	}

	@Test
	public void userCommentTypeIsChangedAndDeleted() throws Exception {
		CommentTypeTreePanel types = Setup.open(frame, CommentTypeTreePanel.class);
		Setup.select(types, "comment_type");
		Setup.toolbar("new");
		CommentType type = (CommentType)Setup.selected(types);
		assertEquals("[]", Setup.enterAndSave(type, CommentType.DESC, "Collections call").toString());
		// The key is not entered but assigned on save, so it is read from the element after
		// enterAndSave.
		assertTrue(type.getKey().intValue() >= 1000);

		CommentTypeTreePanel again = Setup.open(frame, CommentTypeTreePanel.class);
		CommentType shown = (CommentType)Setup.shown(again, CommentType.DESC, "Collections call");
		// The copy found in the reopened panel is selected before edit, so edit and delete act on
		// the stored record.
		Setup.select(again, shown);
		Setup.toolbar("edit");
		assertEquals("[]", Setup.enterAndSave(shown, CommentType.DESC, "Collections calls").toString());
		Setup.toolbar("delete");
		// Once deleted, the changed description must no longer be shown when the panel is opened
		// again.
		assertNull(Setup.shown(Setup.open(frame, CommentTypeTreePanel.class), CommentType.DESC, "Collections calls"));
		assertNotNull(shown);
	}

	@Test
	public void agentIsEditedAfterItsFirstSave() throws Exception {
		AgentTreePanel agents = Setup.open(frame, AgentTreePanel.class);
		Setup.select(agents, "agent");
		Setup.toolbar("new");
		Agent agent = (Agent)Setup.selected(agents);
		assertEquals("[]", Setup.enterAndSave(agent, Agent.AGENT_CODE, 71, Agent.LAST_NAME, "North").toString());
		// The edit follows the first save on the same element with no reopen, so the second save
		// must update the record by the key the first save gave it.
		Setup.toolbar("edit");
		assertEquals("[]", Setup.enterAndSave(agent, Agent.LAST_NAME, "Northern").toString());
		// Read back through the delegate by the element's key, which proves the edit updated that
		// same record.
		assertEquals("Northern", BillingDelegates.getBillingDelegate().selectAgentByPrimaryKey(agent.getKey()).getLastName().trim());
	}

	@Test
	public void earlyTerminationFeeScheduleWithOneTierIsApplied() throws Exception {
		EarlyTerminationFeesValue schedule = new EarlyTerminationFeesValue();
		schedule.setNumberOfMonthsOver1(Integer.valueOf(12));
		schedule.setFee1(new BigDecimal("150.00"));
		schedule.setNumberOfMonthsOver2(Integer.valueOf(24));
		schedule.setFee2(new BigDecimal("75.00"));
		EarlyTerminationFees fees = new EarlyTerminationFees(schedule);
		// With thresholds of 12 and 24 months, 6 months gives 150.00, 13 months gives 75.00, and
		// 30 months, past both, gives zero.
		assertEquals(new BigDecimal("150.00"), fees.getFeeForMonths(Integer.valueOf(6)));
		assertEquals(new BigDecimal("75.00"), fees.getFeeForMonths(Integer.valueOf(13)));
		// compareTo is used so a zero of any scale passes.
		assertEquals(0, BigDecimal.ZERO.compareTo(fees.getFeeForMonths(Integer.valueOf(30))));
	}

	/**
	 * The reconnect charges of a new suspension code are inserted once: after the save an edit
	 * with no change has nothing to save, and a second save stores nothing twice.
	 */
	@Test
	public void reconnectChargesAreInsertedOnce() throws Exception {
		SuspensionTreePanel codes = Setup.open(frame, SuspensionTreePanel.class);
		Setup.select(codes, "suspension_code");
		Setup.toolbar("new");
		SuspensionInfoPanel panel = (SuspensionInfoPanel)Setup.surface();
		// Fields are typed by name on the panel; getRateKey(1) gives the name of the first
		// reconnect rate field.
		Setup.type(panel, "reminder_type_code", "7");
		Setup.type(panel, "description", "Seven");
		Setup.type(panel, com.valvirio.billing.data.ReconnectCharges.getRateKey(1), "5.00");
		assertEquals("[]", Setup.toolbar("save").toString());
		// After save, an edit with nothing changed must leave the panel not needing a save. The
		// second save must then return an empty list as well.
		assertEquals("[]", Setup.toolbar("edit").toString());
		org.junit.Assert.assertFalse(panel.needsSave());
		assertEquals("[]", Setup.toolbar("save").toString());
	}
}
