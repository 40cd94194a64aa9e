package com.valvirio.callinggroups.util;

import static com.valvirio.Screens.find;
import static com.valvirio.Screens.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.JTable;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.callinggroups.app.panel.CallingGroupsTablePanel;
import com.valvirio.callinggroups.data.FreeNumber;
import com.valvirio.customer.Customers;
import com.valvirio.customer.data.ServiceItem;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.AcctSrvItemUtils;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;

/**
 * The calling group of a rate plan on the items tab: the plan's calling group feature gives the
 * number of free numbers, and a free number added to the plan item is saved with the items; a
 * stored number keeps its record id through a save, and a reverted edit shows it as it was.
 */
public class CallingGroupsUtilTest {

	@BeforeClass
	public static void open() throws Exception {
		Customers.reference();
	}

	@Test
	public void aPlanWithTheCallingGroupFeatureHoldsItsFreeNumbersAndOthersHoldNone() throws Exception {
		assertEquals(Integer.valueOf(2), CallingGroupsUtil.getCallingGroupAsMap(BillingUtilities.getItemsPlans("BA")).get("maximumNumber"));
		assertNull(CallingGroupsUtil.getCallingGroupAsMap(new com.valvirio.billing.data.Item(true)));
	}

	/** A new free number "Mom" on the open customer's service, as the insert dialog makes it. */
	private static FreeNumber number(String phone) throws Exception {
		ServiceOrder so = CusUtil.getCurrentServiceOrder();
		Map<Integer, Object> number = new HashMap<Integer, Object>();
		number.put(100, so.getCompanyNumber());
		number.put(101, so.getAreaCode());
		number.put(102, so.getExchange());
		number.put(103, so.getLine());
		number.put(104, so.getDisconnectCC());
		number.put(105, so.getDisconnectYY());
		number.put(106, so.getDisconnectMM());
		number.put(107, so.getDisconnectDD());
		number.put(FreeNumber.PHONENUMBER, new BigInteger(phone));
		number.put(FreeNumber.EFFECTIVEDATE, CallingGroupsUtil.getEffectiveDefaultDate(CusUtil.getEffectiveDate()));
		number.put(FreeNumber.DESCRIPTION, "Mom");
		return new FreeNumber(number);
	}

	@Test
	public void savesAFreeNumberAddedToThePlanItem() throws Exception {
		Customers.open(Customers.enter("Caller", 441, 111000441));
		AcctSrvItemUtils.getItemsTree();
		ServiceItem plan = AcctSrvItemUtils.getActivePlanServiceItem();
		plan.setModifiedFreenumberEntries(List.of(number("5125551234")));
		DelUtil.saveItemsMapReturn();

		List<FreeNumber> saved = CallingGroupsUtil.getSortedFreeNumbers(CusUtil.getCurrentServiceOrder());
		assertEquals(1, saved.size());
		assertEquals(new BigInteger("5125551234"), saved.get(0).getPhoneNumber());
		assertEquals(plan.getKey(), saved.get(0).getServiceItemRecordId());
	}

	@Test
	public void savesAFreeNumberAddedToThePlanItemBeforeTheAccountItemsAreRead() throws Exception {
		Customers.open(Customers.enter("Early", 445, 111000445));
		// the plan is looked up without the items tree, so only the service items are read
		ServiceItem plan = AcctSrvItemUtils.getActivePlanServiceItem();
		plan.setModifiedFreenumberEntries(List.of(number("5125551238")));
		DelUtil.saveItemsMapReturn();

		assertEquals(1, CallingGroupsUtil.getSortedFreeNumbers(CusUtil.getCurrentServiceOrder()).size());
	}

	@Test
	public void aStoredFreeNumberDeactivatedKeepsItsRecordIdAfterTheSave() throws Exception {
		Customers.open(Customers.enter("Keeper", 443, 111000443));
		AcctSrvItemUtils.getItemsTree();
		ServiceItem plan = AcctSrvItemUtils.getActivePlanServiceItem();
		plan.setModifiedFreenumberEntries(List.of(number("5125551236")));
		AcctSrvItemUtils.rebuildKeys(DelUtil.saveItemsMapReturn());
		FreeNumber stored = CallingGroupsUtil.getSortedFreeNumbers(CusUtil.getCurrentServiceOrder()).get(0);
		Integer id = stored.getRecordId();
		stored.setDataEnabled(true);
		stored.setDeactivateDate(Customers.TODAY);
		plan.setModifiedFreenumberEntries(List.of(stored));
		// a save that only changes stored records returns no temporary keys
		AcctSrvItemUtils.rebuildKeys(new HashMap<Object, Object>());
		assertEquals(id, stored.getRecordId());
	}

	@Test
	public void revertShowsTheDescriptionANumberHadBeforeItsEdit() throws Exception {
		Customers.open(Customers.enter("Revert", 444, 111000444));
		AcctSrvItemUtils.getItemsTree();
		ServiceItem plan = AcctSrvItemUtils.getActivePlanServiceItem();
		plan.setModifiedFreenumberEntries(List.of(number("5125551237")));
		AcctSrvItemUtils.rebuildKeys(DelUtil.saveItemsMapReturn());
		List<FreeNumber> stored = CallingGroupsUtil.getSortedFreeNumbers(CusUtil.getCurrentServiceOrder());
		CallingGroupsTablePanel panel = onScreen(() -> new CallingGroupsTablePanel(null, plan,
				CallingGroupsUtil.getCallingGroupAsMap(plan.getLinkedItem()), stored));
		// the number's edit dialog writes the new description into the number; then the edit is reverted
		stored.get(0).setDescription("Dad");
		onScreen(() -> {
			panel.restoreState(new Hashtable<Object, Object>());
			return null;
		});
		assertEquals("Mom", onScreen(() -> find(panel, JTable.class, t -> true).getValueAt(0, 3)));
	}
}
