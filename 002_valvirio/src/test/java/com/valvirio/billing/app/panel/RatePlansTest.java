package com.valvirio.billing.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.billing.app.BillingSetup;
import com.valvirio.billing.app.action.PBillingSetupAction;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.swing.PInternalFrame;

/**
 * Rate plans in billing administration: a plan entered on the rate plans node is stored with the
 * plan features it requires and shown again; copied to a new plan code it shows under that code,
 * and a copy onto a code in use is refused with the client's own message.
 */
public class RatePlansTest {

	private static PInternalFrame frame;

	@BeforeClass
	public static void open() throws Exception {
		frame = Setup.frame(PBillingSetupAction.class, BillingSetup.class);
	}

	@Test
	public void planIsStoredWithItsFeaturesAndCopied() throws Exception {
		RatePlanTreePanel plans = Setup.open(frame, RatePlanTreePanel.class);
		Setup.select(plans, "rate_plan");
		Setup.toolbar("new");
		Item plan = (Item)Setup.selected(plans);
		Setup.type(Setup.surface(), "plan_code", "AB");
		assertEquals("[]", Setup.enterAndSave(plan, "desc", "Basic plan").toString());
		assertNotNull(Setup.shown(Setup.open(frame, RatePlanTreePanel.class), "plan_code", "AB"));
		assertEquals(7, ((List<?>)BillingDelegates.get(BillingDelegates.RATE_PLAN_FEATURE, "PLNAB")).size());

		final List<Item> copies = new ArrayList<Item>();
		assertEquals("[]", Setup.answering(() -> copies.add(BillingUtilities.copyRatePlan(plan)), "CD").toString());
		assertEquals("PLNCD", copies.get(0).getV("item_code").trim());
		assertNotNull(Setup.shown(Setup.open(frame, RatePlanTreePanel.class), "plan_code", "CD"));

		copies.clear();
		List<String> refused = Setup.answering(() -> copies.add(BillingUtilities.copyRatePlan(plan)), "CD");
		assertEquals("[Plan code must be unique]", refused.toString());
		assertNull(copies.get(0));
	}
}
