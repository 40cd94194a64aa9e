/*
 * Exercises company setup in the billing setup frame through the Setup helpers, with one frame
 * shared by the class. The cycle test takes one cycle through its whole life, reopening the cycles
 * panel after each step so that it checks what was stored. The list returned by delete must carry
 * the confirmation text. The tendered type test fills the first blank row of the tendered types
 * panel and reads the option back after the options are reloaded. The company test edits the
 * company's first address line and finds company 1 in the delegate's company list.
 */
package com.valvirio.billing.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.billing.app.BillingSetup;
import com.valvirio.billing.app.action.PBillingSetupAction;
import com.valvirio.billing.data.Company;
import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billingadmin.vo.CompanyValue;
import com.valvirio.data.TenderedTypeOption;
import com.valvirio.pos.Shop;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.util.OptionUtilities;

/**
 * Company setup in billing administration: a billing cycle entered on the cycles node is stored,
 * shown again when the node is opened anew, changed and deleted; the company's own information
 * is changed and read back; a tendered type whose description holds a colon is stored and read
 * back.
 */
public class CompanySetupTest {

	/**
	 * Opened once before all tests and shared by them.
	 */
	private static PInternalFrame frame;

	@BeforeClass
	public static void open() throws Exception {
		frame = Setup.frame(PBillingSetupAction.class, BillingSetup.class);
	}

	@Test
	public void cycleIsStoredShownChangedAndDeleted() throws Exception {
		CycleTreePanel cycles = Setup.open(frame, CycleTreePanel.class);
		Setup.select(cycles, "cycle");
		Setup.toolbar("new");
		Cycle cycle = (Cycle)Setup.selected(cycles);
		// Cycle number 7 is entered as a number, but the later lookups of what is shown match it
		// as the string "7".
		assertEquals("[]", Setup.enterAndSave(cycle, Cycle.CYCLE_NUMBER, 7, Cycle.NAME, "Seventh").toString());

		CycleTreePanel again = Setup.open(frame, CycleTreePanel.class);
		Cycle shown = (Cycle)Setup.shown(again, Cycle.CYCLE_NUMBER, "7");
		assertEquals("Seventh", shown.getV(Cycle.NAME));

		// The element shown by the reopened panel, not the one first saved, is selected, so edit
		// and delete act on the stored record.
		Setup.select(again, shown);
		Setup.toolbar("edit");
		assertEquals("[]", Setup.enterAndSave(shown, Cycle.NAME, "Seventh cycle").toString());
		CycleTreePanel third = Setup.open(frame, CycleTreePanel.class);
		Cycle changed = (Cycle)Setup.shown(third, Cycle.CYCLE_NUMBER, "7");
		assertEquals("Seventh cycle", changed.getV(Cycle.NAME));

		Setup.select(third, changed);
		// The list delete returns must include the text asking to delete this cycle.
		List<String> asked = Setup.toolbar("delete");
		assertTrue(asked.toString(), asked.toString().contains("delete this cycle"));
		assertNull(Setup.shown(Setup.open(frame, CycleTreePanel.class), Cycle.CYCLE_NUMBER, "7"));
	}

	@Test
	public void tenderedTypeWithAColonInItsDescriptionIsReadBack() throws Exception {
		// cash, check and card first, so that cash stays the first type the point of sale offers
		Shop.tenderedTypes();
		TenderedTypesPanel tenders = Setup.open(frame, TenderedTypesPanel.class);
		Setup.toolbar("edit");
		TenderedTypesPanel.TenderedTypeRowPanel blank = null;
		// Keeps the first row whose item code is blank, so the new type goes into an empty slot
		// and the existing types stay as they are.
		for (TenderedTypesPanel.TenderedTypeRowPanel row : tenders.rows)
			if (blank == null && row.optionData.getItemCode().trim().isEmpty())
				blank = row;
		// If no row is blank, row is null here.
		TenderedTypesPanel.TenderedTypeRowPanel row = blank;
		Setup.type(row, TenderedTypeOption.ITEM_CODE, "GIFT");
		Setup.type(row, TenderedTypeOption.DESCRIPTION, "Gift card: store");
		assertEquals("[]", Setup.toolbar("save").toString());
		// Options are reloaded so that getTenderedType reads what the save stored.
		OptionUtilities.set();
		TenderedTypeOption stored = OptionUtilities.getTenderedType("GIFT");
		assertNotNull(stored);
		// The colon comes back as a space, so "Gift card: store" reads as "Gift card  store" with
		// two spaces.
		assertEquals("Gift card  store", stored.getItemDescription().trim());
	}

	@Test
	public void companyInformationIsChangedAndReadBack() throws Exception {
		Company company = Setup.open(frame, CompanyInfoPanel.class).compData;
		Setup.toolbar("edit");
		assertEquals("[]", Setup.enterAndSave(company, Company.ADDRESS1, "1 Main Street").toString());
		CompanyValue stored = null;
		// The last entry with company number 1 is kept; the info panel is expected to have saved
		// that company.
		for (Object c : (List<?>)BillingDelegates.get(BillingDelegates.COMPANY))
			if (((CompanyValue)c).getCompanyNumber().intValue() == 1)
				stored = (CompanyValue)c;
		assertNotNull(stored);
		assertEquals("1 Main Street", stored.getAddressLine1().trim());
	}
}
