/*
 * Opens the billing setup frame once for the class, then adds a rate periods record on the rate
 * period days node with day of week 3 and air rate period 2, saves it from the toolbar, and reads
 * it back through a newly made panel. The save must show no dialog, and the stored record must
 * keep both values.
 */
package com.valvirio.billing.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.billing.app.BillingSetup;
import com.valvirio.billing.app.action.PBillingSetupAction;
import com.valvirio.billing.data.RatePeriods;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;

/**
 * Rating tables in billing administration: a rate period day entered on the rate period days node
 * is stored and shown again with its rate periods.
 */
public class RatingTablesTest {

	private static PInternalFrame frame;

	@BeforeClass
	public static void open() throws Exception {
		frame = Setup.frame(PBillingSetupAction.class, BillingSetup.class);
	}

	@Test
	public void ratePeriodDayIsStoredAndShown() throws Exception {
		RatePeriodDaysTreePanel days = Setup.open(frame, RatePeriodDaysTreePanel.class);
		Setup.select(days, "rate_periods");
		Setup.toolbar("new");
		// The fields go in as key, value pairs, and the integers are boxed as Integer. An empty
		// list means the save showed no dialog.
		assertEquals("[]", Setup.enterAndSave(Setup.selected(days), RatePeriods.DAY_OF_WEEK, 3, RatePeriods.AIR_RATE_PERIOD_2, 2).toString());
		PDataElement shown = null;
		// This searches a newly made panel, not the one just edited. If several elements show day
		// 3, the last one wins.
		for (PDataElement e : Setup.shown(Setup.open(frame, RatePeriodDaysTreePanel.class)))
			if (Integer.valueOf(3).equals(e.getVObject(RatePeriods.DAY_OF_WEEK)))
				shown = e;
		assertNotNull(shown);
		assertEquals(Integer.valueOf(2), shown.getVObject(RatePeriods.AIR_RATE_PERIOD_2));
	}
}
