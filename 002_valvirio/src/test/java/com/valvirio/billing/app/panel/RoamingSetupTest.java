/*
 * Runs three checks against billing setup, sharing one frame that is opened before any test. A
 * roaming partner is entered on the search results and saved, then found by name in a second
 * search. A LAC carrier is saved, edited and saved again, then looked up among the stored carriers
 * by its key. Roaming partner rates are set directly on the data object, with no panel, to show
 * that the roamer surcharge is kept apart from the carrier surcharge.
 */
package com.valvirio.billing.app.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;
import com.valvirio.billing.data.RoamingPartnerRates;
import org.junit.BeforeClass;
import org.junit.Test;

import com.valvirio.billing.app.BillingSetup;
import com.valvirio.billing.app.action.PBillingSetupAction;
import com.valvirio.billing.data.Carrier;
import com.valvirio.billing.data.RoamingPartner;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billingadmin.vo.CarrierValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;

/**
 * Roaming setup in billing administration: a roaming partner entered on the search results of the
 * roaming partners node is stored and found again by a new search; a LAC carrier edited after its
 * first save is stored under its record id.
 */
public class RoamingSetupTest {

	private static PInternalFrame frame;

	@BeforeClass
	public static void open() throws Exception {
		frame = Setup.frame(PBillingSetupAction.class, BillingSetup.class);
	}

	@Test
	public void roamingPartnerIsStoredAndFound() throws Exception {
		RoamParSearchTabPanel partners = Setup.open(frame, RoamParSearchTabPanel.class);
		// The search runs before the label node is picked. Setup.select keeps polling the tree for
		// up to ten seconds, so a label that is added late is still found.
		Setup.click(partners, "search");
		Setup.select(partners, "roaming_partner");
		Setup.toolbar("new");
		assertEquals("[]", Setup.enterAndSave(Setup.selected(partners), RoamingPartner.ROAM_SID, 1234, RoamingPartner.SERVING_SID, 22,
				RoamingPartner.NAME, "Northern Cellular").toString());

		RoamParSearchTabPanel again = Setup.open(frame, RoamParSearchTabPanel.class);
		Setup.click(again, "search");
		// The name is matched after trimming, so padded stored text still matches. The call
		// returns null when nothing matches, which the next assertion reports.
		PDataElement found = Setup.shown(again, RoamingPartner.NAME, "Northern Cellular");
		assertNotNull(found);
		// Integer.equals is used here, so the stored sid must come back as an Integer of 1234, not
		// as text or a Long.
		assertEquals(Integer.valueOf(1234), found.getVObject(RoamingPartner.ROAM_SID));
	}

	@Test
	public void carrierIsEditedAfterItsFirstSave() throws Exception {
		LACCarrierTreePanel carriers = Setup.open(frame, LACCarrierTreePanel.class);
		Setup.select(carriers, "carrier");
		Setup.toolbar("new");
		Carrier carrier = (Carrier)Setup.selected(carriers);
		assertEquals("[]", Setup.enterAndSave(carrier, Carrier.CARRIER_ID, "NCX", Carrier.DESC, "North").toString());
		// Edit works on the same element that was saved, so the second save writes to it again.
		Setup.toolbar("edit");
		assertEquals("[]", Setup.enterAndSave(carrier, Carrier.DESC, "North Carrier").toString());
		CarrierValue stored = null;
		// The stored record is matched on record id against the element's key after both saves. If
		// several match, the last one wins.
		for (CarrierValue c : BillingDelegates.getBillingDelegate().selectCarriers())
			if (c.getRecordId().equals(carrier.getKey()))
				stored = c;
		assertEquals("North Carrier", stored.getDescription().trim());
	}

	@Test
	public void roamerSurchargeIsShownAndStoredApartFromTheCarrierSurcharge() throws Exception {
		RoamingPartnerRates rates = new RoamingPartnerRates();
		rates.setDataEnabled(true);
		rates.setV(new BigDecimal("1.50"), RoamingPartnerRates.CARRIER_ROAMER_SURCHARGE);
		rates.setV(new BigDecimal("0.25"), RoamingPartnerRates.ROAMER_SURCHARGE);
		// getV gives the value back as text; the BigDecimal 0.25 reads as "0.25".
		assertEquals("0.25", rates.getV(RoamingPartnerRates.ROAMER_SURCHARGE));
		// the same amount as the carrier's is still stored as the roamer surcharge
		rates.setV(new BigDecimal("1.50"), RoamingPartnerRates.ROAMER_SURCHARGE);
		// BigDecimal.equals also compares scale, so this expects exactly 1.50 and would not accept
		// 1.5.
		assertEquals(new BigDecimal("1.50"), rates.getRoamingPartnerRatesValue().getRoamerSurcharge());
	}
}
