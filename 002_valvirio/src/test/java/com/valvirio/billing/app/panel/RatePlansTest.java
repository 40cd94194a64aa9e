package com.valvirio.billing.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.valvirio.billing.data.DataServiceRates;
import com.valvirio.billing.data.FreeAirtimeOptions;
import com.valvirio.billing.data.IncollectRoamRerate;
import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.billingadmin.vo.FreeAirtimeOptionsValue;
import com.valvirio.billingadmin.vo.PlanGroupValue;
import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.Gui;
import com.valvirio.billing.app.BillingSetup;
import com.valvirio.billing.app.action.PBillingSetupAction;
import com.valvirio.billing.data.FeatureMaster;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.RatePlanFeature;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.FeatureUtilities;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.text.PDocument;

/**
 * Rate plans in billing administration: a plan entered on the rate plans node is stored with the
 * plan features it requires and shown again; copied to a new plan code it shows under that code,
 * and a copy onto a code in use is refused with the client's own message. A corporate plan shows
 * its corporate rates, and the airtime rate levels take typing after edit.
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
		assertEquals(8, ((List<?>)BillingDelegates.get(BillingDelegates.RATE_PLAN_FEATURE, "PLNAB")).size());

		final List<Item> copies = new ArrayList<Item>();
		assertEquals("[]", Setup.answering(() -> copies.add(BillingUtilities.copyRatePlan(plan)), "CD").toString());
		assertEquals("PLNCD", copies.get(0).getV("item_code").trim());
		assertNotNull(Setup.shown(Setup.open(frame, RatePlanTreePanel.class), "plan_code", "CD"));

		copies.clear();
		List<String> refused = Setup.answering(() -> copies.add(BillingUtilities.copyRatePlan(plan)), "CD");
		assertEquals("[Plan code must be unique]", refused.toString());
		assertNull(copies.get(0));
	}

	/**
	 * A new plan of the code, entered and saved on the rate plans node (a corporate plan with its
	 * corporate feature set), then opened again.
	 */
	private static RatePlanInfoPanel storedPlan(String code, boolean corporate) throws Exception {
		FeatureMaster grppl = FeatureUtilities.getFeature("GRPPL", true);
		assertNotNull(grppl);
		RatePlanTreePanel plans = Setup.open(frame, RatePlanTreePanel.class);
		Setup.select(plans, "rate_plan");
		Setup.toolbar("new");
		Item plan = (Item)Setup.selected(plans);
		Setup.type(Setup.surface(), "plan_code", code);
		RatePlanFeature feature = plan.getRatePlanFeature(grppl);
		feature.setDataEnabled(true);
		feature.setV(corporate ? "Y" : "N", RatePlanFeature.SELECTED_FEATURE_VALUE);
		assertEquals("[]", Setup.enterAndSave(plan, "desc", "Plan " + code).toString());
		RatePlanTreePanel again = Setup.open(frame, RatePlanTreePanel.class);
		Setup.select(again, Setup.shown(again, "plan_code", code));
		return Gui.waitFor("plan " + code, () -> Setup.find(again, RatePlanInfoPanel.class));
	}

	private static boolean tab(RatePlanInfoPanel panel, String literal) {
		return panel.tabPane.indexOfTab(PTranslationState.translateText(literal)) >= 0;
	}

	@Test
	public void corporatePlanShowsItsCorporateRates() throws Exception {
		RatePlanInfoPanel panel = storedPlan("GP", true);
		assertTrue(Gui.waitFor("corporate rates", () -> tab(panel, "corporate_unit_rates")));
	}

	@Test
	public void airtimeRateLevelsAreTypedAfterEdit() throws Exception {
		RatePlanInfoPanel panel = storedPlan("AR", false);
		Gui.waitFor("airtime rates", () -> tab(panel, "airtime_rates"));
		Setup.toolbar("edit");
		final PNumericTextField rate = Setup.all(panel.getAirtimeRatesPanel().periodPanels.get(1), PNumericTextField.class,
				new ArrayList<PNumericTextField>()).stream().filter(f -> "rate_1".equals(((PDocument)f.getDocument()).getKVKey()))
				.findFirst().get();
		// typed as keys are, by the field's typing action, which ignores a field that is not editable
		Gui.onEdt(() -> {
			rate.selectAll();
			rate.getKeymap().getDefaultAction().actionPerformed(new ActionEvent(rate, ActionEvent.ACTION_PERFORMED, "0.25"));
		});
		assertEquals("[]", Setup.toolbar("save").toString());
		assertEquals(0, new BigDecimal("0.25").compareTo((BigDecimal)BillingUtilities.getAirtimeRates(panel.itemData, 1).getVObject("rate_1")));
	}

	@Test
	public void freeSmsCountTypedOnFreeAirtimeIsKept() throws Exception {
		FreeAirtimeOptions options = new FreeAirtimeOptions(new FreeAirtimeOptionsValue());
		options.setDataEnabled(true);
		// the free SMS count field writes what is typed as a BigDecimal
		options.setV(new BigDecimal("50"), FreeAirtimeOptions.NUMBER_OF_FREE_SMS_MESSAGES);
		assertEquals("50", options.getV(FreeAirtimeOptions.NUMBER_OF_FREE_SMS_MESSAGES));
		assertTrue(options.isDataChanged());
	}

	@Test
	public void newExtendedHomeRerateTakesTheTollRatePeriods() throws Exception {
		IncollectRoamRerate rerate = new IncollectRoamRerate();
		Object first = CodesUtilities.getRatePeriod().get(0).getKey();
		assertEquals(first, rerate.getIncollectRoamRerateValue().getHomeRatePeriod1());
		assertEquals(first, rerate.getIncollectRoamRerateValue().getHomeTollRatePeriod1());
		assertEquals(first, rerate.getVObject(IncollectRoamRerate.HOME_TOLL_RATE_PERIOD_1));
	}

	/**
	 * A plan group added while editing a plan and then cancelled is not stored by a later save,
	 * also not after the plan is opened again.
	 */
	@Test
	public void planGroupAddedThenCancelledIsNotStored() throws Exception {
		com.valvirio.billing.data.PlanGroup other = new com.valvirio.billing.data.PlanGroup();
		other.setDataEnabled(true);
		other.setV("ZZ", "plan_code");
		other.setV("G0", "plan_group_code");
		BillingDelegates.save(24, other);
		int stored = BillingDelegates.getBillingDelegate().selectPlanGroups().size();
		final RatePlanInfoPanel panel = storedPlan("GE", false);
		assertEquals("[]", Setup.toolbar("edit").toString());
		// what the add group button does once a group name is entered
		Gui.onEdt(() -> {
			com.valvirio.billing.data.PlanGroup added = new com.valvirio.billing.data.PlanGroup();
			added.setDataEnabled(true);
			added.setV(panel.itemData.getV("plan_code"), "plan_code");
			added.setV("G1", "plan_group_code");
			BillingUtilities.addPlanGroupCache(added);
			panel.getPlanGroupsPanel().resetLinked();
			panel.itemData.setDataChanged();
		});
		assertEquals("[]", Setup.toolbar("cancel").toString());
		RatePlanTreePanel again = Setup.open(frame, RatePlanTreePanel.class);
		Setup.select(again, Setup.shown(again, "plan_code", "GE"));
		Gui.waitFor("plan GE", () -> Setup.find(again, RatePlanInfoPanel.class));
		assertEquals("[]", Setup.toolbar("edit").toString());
		assertEquals("[]", Setup.toolbar("save").toString());
		assertEquals(stored, BillingDelegates.getBillingDelegate().selectPlanGroups().size());
	}

	/**
	 * With no plan group stored, the group entered with the add group button shows among the
	 * plan's groups and is stored by the save.
	 */
	@Test
	public void firstPlanGroupIsAddedAndStored() throws Exception {
		for (Object stored : (List<?>)BillingDelegates.get(BillingDelegates.PLAN_GROUP))
			BillingDelegates.delete(BillingDelegates.PLAN_GROUP, new com.valvirio.billing.data.PlanGroup((PlanGroupValue)stored));
		BillingUtilities.clearBilling();
		final RatePlanInfoPanel panel = storedPlan("FG", false);
		assertEquals("[]", Setup.toolbar("edit").toString());
		assertEquals("[]", Setup.answering(() -> panel.getPlanGroupsPanel().getAddButton().doClick(), "G1").toString());
		assertEquals("G1", ((com.valvirio.billing.data.PlanGroup)panel.getPlanGroupsPanel().getLinkedList().getModel().getElementAt(0)).getV("plan_group_code"));
		assertEquals("[]", Setup.toolbar("save").toString());
		assertEquals(1, BillingDelegates.getBillingDelegate().selectPlanGroups().size());
	}

	/**
	 * A plan with a data service rate, edited, cancelled and edited again, has its data service
	 * rates open for changes again.
	 */
	@Test
	public void dataServiceRatesOpenForEditAfterCancel() throws Exception {
		RatePlanTreePanel plans = Setup.open(frame, RatePlanTreePanel.class);
		Setup.select(plans, "rate_plan");
		Setup.toolbar("new");
		Item plan = (Item)Setup.selected(plans);
		Setup.type(Setup.surface(), "plan_code", "DR");
		assertEquals("[]", Setup.enterAndSave(plan, "desc", "Plan DR", Item.SET_DATA_RATES, Boolean.TRUE).toString());
		assertTrue(BillingDelegates.save(BillingDelegates.DATA_SERVICE_RATES, new DataServiceRates(plan)));
		RatePlanTreePanel again = Setup.open(frame, RatePlanTreePanel.class);
		Setup.select(again, Setup.shown(again, "plan_code", "DR"));
		RatePlanInfoPanel panel = Gui.waitFor("plan DR", () -> Setup.find(again, RatePlanInfoPanel.class));
		assertEquals("[]", Setup.toolbar("edit").toString());
		assertEquals("[]", Setup.toolbar("cancel").toString());
		assertEquals("[]", Setup.toolbar("edit").toString());
		assertTrue(panel.getDataServiceRatesInfoPanel().addButton.isEnabled());
		Setup.toolbar("cancel");
	}
}
