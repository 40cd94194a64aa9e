/*
 * Builds a Swing editing form for one RoamingPartnerRates object: every input is created with that
 * shared ratesData object and a key name, and is laid out with GridBagLayout through
 * G.makeComponent. The constructor calls init, which places the effective-date chooser and two
 * titled sub-panels, one for their customers in our system and one for our customers in their
 * system. Named inputs come from lazy getters that create each component once. The fifteen
 * period/rate pairs built in loops are reachable only through numberFields and comboFields.
 * setEnabled, storeState and restoreState dereference the named fields directly, so they depend on
 * init having run first, which the constructor guarantees.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.RoamingPartnerRates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CIBERUtilities;
import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * Panel for partner rates
 */

class PartnerRatePanel extends PPanel
{
	/**
	 * Shared by every input on the panel; each field is constructed with this object plus its own
	 * key, and setEnabled and the state methods also act on it directly.
	 */
	protected RoamingPartnerRates ratesData;
	/**
	 * The named fields below stay null until their getter runs; init calls every getter while
	 * building the layout, so they are all non-null once construction finishes.
	 */
	protected PDateChooser effDate;
	protected PNumericTextField theirDailyUseCharge;
	protected PNumericTextField misSurcharge;
	protected PCheckBox applyPerMin;
	protected PNumericTextField surchPercent;
	protected PComboBox descriptor;
	protected PCheckBox applyToDaily;
	protected PTextField tollRatePlan;
	protected PComboBox dataRatingFeatureCode;
	protected PComboBox rerateCallHome;
	protected PComboBox rerateFrom;
	protected PTextField calledSuffix;
	protected PNumericTextField surchPerCall;
	protected PNumericTextField ourDailyUseCharge;
	protected PTextField reratePlan;
	protected PNumericTextField flatRateCharge;
	
	/**
	 * Collects the rate inputs made in the loops of the two sub-panel builders: five roamer, five
	 * interconnection and five carrier roamer fields, fifteen in total. They have no named field,
	 * so this list is the only handle setEnabled, storeState and restoreState have on them.
	 */
	protected List<PNumericTextField> numberFields;
	/**
	 * The period combos paired with numberFields, filled in the same loops in the same order, so
	 * the entry at index k is the period for the rate at index k.
	 */
	protected List<PComboBox> comboFields;

	/**
	 * The layout is installed before init runs because init adds every child with
	 * GridBagConstraints, which only work under a GridBagLayout.
	 */
	public PartnerRatePanel(RoamingPartnerRates data)
	{
		ratesData = data;
		setLayout(new GridBagLayout());
		init();
		}
		/**
		 * Panel Initialization.
		 */	
	private void init()
	{
		// Both lists must exist before the sub-panel builders run, since their loops add to them.
		numberFields = new ArrayList<PNumericTextField>();
		comboFields = new ArrayList<PComboBox>();
		
		PLabel rateLbl = new PLabel();
		rateLbl.setText("partner_rates");
		
		PLabel effDateLbl = new PLabel();
		effDateLbl.setText("effective_date");
		
		// Column 0 and row 0 hold only spacers, so every label starts one gap in from the top-left
		// edge; labels then go in column 1, a horizontal spacer in column 2 and inputs in column
		// 3.
		G.makeComponent(this, G.vert(11), 0,  0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.horz(11), 0,  0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, rateLbl, 1,  1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1,  2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, effDateLbl, 1,  3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.horz(11), 2,  3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, getEffDateField(), 3,  3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, G.vert(11), 1,  4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		// The sub-panel spans columns 1 to 3 with weightx 0.1 and horizontal fill, so it stretches
		// across the width while the single-cell label rows above keep their natural size.
		G.makeComponent(this, getTheirCustomerPanel(), 1,  5, 3, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, G.vert(11), 1,  6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, getOurCustomerPanel(), 1,  7, 3, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, G.vert(11), 1,  8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		// Row 9, column 4 is an empty filler with weighty 0.5 and vertical fill; it takes the
		// spare height so the rows above stay packed at the top.
		G.makeComponent(this, G.vert(11), 4,  9, 1, 1, 0, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		
		G.makeComponent(this, G.horz(11), 4,  9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	
	/*
		Date Chooser Fields.
	*/
	private PDateChooser getEffDateField()
	{
		// Lazy creation means the same chooser is returned on every call; Swing gives a component
		// only one parent, so adding it to a second container would take it off this panel.
		if (effDate == null)
			{
			effDate = new PDateChooser(ratesData, "effective_date");
			}
		return this.effDate;
	}
	
	/**
	 * Builds the panel for their customers in our system.
	 *
	 * @return the panel
	 */
	private PPanel getTheirCustomerPanel()
	{
		// Builds a fresh sub-panel on each call, but the named inputs inside it come from the lazy
		// getters, so a second call would take those same inputs away from the first panel it
		// built.
		PPanel pnl   =   new   PPanel();
		pnl.setLayout(new GridBagLayout());
		
		// Fetched once and passed to all ten period combos built below, so each combo offers the
		// same choices.
		List<PMapEntry> periods = CodesUtilities.getRatePeriodsOneToThree();
		
		PLabel dailyUseLbl = new PLabel();
		dailyUseLbl.setText("daily_use_charge");
		
		PLabel misSurLbl = new PLabel();
		misSurLbl.setText("miscellaneous_surcharge");
		
		PLabel applyPerMinLbl = new PLabel();
		applyPerMinLbl.setText("apply_per_minute");
		
		PLabel surchPercLbl   =   new   PLabel();
		surchPercLbl.setText("surcharge_percentage");
		
		PLabel descripLbl   =   new   PLabel();
		descripLbl.setText("surcharge_descriptor");
		
		PLabel applyDailyLbl   =   new   PLabel();
		applyDailyLbl.setText("apply_to_daily");
		
		PLabel tollRatePlanLbl   =  new PLabel();
		tollRatePlanLbl.setText("toll_rate_plan");
		
		PLabel dataRatingLbl   =   new   PLabel();
		dataRatingLbl.setText("data_rating_feature_code");
		
		PLabel roamerLbl   =   new   PLabel();
		roamerLbl.setText("roamer_rates");
		
		PLabel interconnLbl   =   new   PLabel();
		interconnLbl.setText("interconnection_rates");
		
		G.makeComponent(pnl, G.vert(11), 0,  0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.horz(11), 0,  0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, dailyUseLbl, 1,  	1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.horz(11), 2,  	1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		// Inputs span three columns (3 to 5) so they line up with the loop rows below, where the
		// period combo sits in column 3, a spacer in 4 and the rate field in 5.
		G.makeComponent(pnl, getTheirDailyUseCharge(), 3,  	1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.vert(11), 1,  2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, tollRatePlanLbl, 1,  3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.horz(11), 2,  3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, getTollRatePlan(), 3,  3, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.vert(11), 1,  4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, misSurLbl, 1,  	5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.horz(11), 2,  	5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, getMisSurcharge(), 3,  	5, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.vert(11), 1,  6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, surchPercLbl, 1,  	7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.horz(11), 2,  	7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, getSurchPercent(), 3,  	7, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.vert(11), 1,  8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, applyPerMinLbl, 1,  	9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.horz(11), 2,  	9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, getApplyPerMin(), 3,  	9, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.vert(11), 1,  10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, applyDailyLbl, 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.horz(11), 2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, getApplyToDaily(), 3, 11, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.vert(11), 1,  12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, descripLbl, 1, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.horz(11), 2, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, getDescriptor(), 3, 13, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.vert(11), 1,  14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, dataRatingLbl, 1, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.horz(11), 2, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, getDataRatingFeatureCode(), 3, 15, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.vert(11), 1,  16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		// The roamer label shares row 17 with the first roamer pair, so the label sits beside its
		// first period/rate line rather than above it.
		G.makeComponent(pnl, roamerLbl, 1, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.horz(11), 2, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		// Each pass uses two rows, one for the pair and one for a spacer. Starting at 17, the
		// pairs land on rows 17, 19, 21, 23 and 25, with spacers on 18 to 26, and r leaves the
		// loop at 27.
		int r = 17;
		for (int i = 1; i < 6; i++)
			{
			// The same index i picks both the period key and the rate key, which ties the combo
			// and the numeric field together as slot i of the roamer rates. FIRST_ELEMENT_BLANK is
			// passed so a period can be left unset.
			PComboBox period = PComboBox.create(periods,   ratesData, RoamingPartnerRates.getRoamerRatePeriodKey(i), PComboBox.FIRST_ELEMENT_BLANK);
		   PNumericTextField min =   new PNumericTextField(TextUtilities.getRating4Format(), ratesData, RoamingPartnerRates.getRoamerRateKey(i));
		   // Same setting as the other fourteen loop-built rate fields; the single named rate
		   // fields use (11,2) instead.
		   min.setKvTotalDecimalLength(5,4);
		   // Added to the lists here because nothing else keeps a reference to these components
		   // once the method returns.
		   comboFields.add(period);
		   numberFields.add(min);
		   G.makeComponent(pnl,   period, 3,   r,   1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		   G.makeComponent(pnl,   G.horz(11), 4, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		   G.makeComponent(pnl,   min, 5,   r,   1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		   r++;
		   G.makeComponent(pnl,   G.vert(11), 1,  r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		   r++;
			}
		// After the roamer loop r is 27, so this spacer takes row 27, and the interconnection
		// label and first interconnection pair both go on row 28.
		G.makeComponent(pnl, G.vert(11), 1,  r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		r++;
		G.makeComponent(pnl, interconnLbl, 1, r, 4, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(pnl, G.horz(11), 2, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// Mirrors the roamer loop with the interconnection keys. Starting at r = 28, the pairs
		// land on rows 28, 30, 32, 34 and 36, and r ends at 38.
		for (int i = 1; i < 6; i++)
			{
			PComboBox period = PComboBox.create(periods, ratesData, RoamingPartnerRates.getInterconnectionRatePeriodKey(i), PComboBox.FIRST_ELEMENT_BLANK);
		   PNumericTextField min = new   PNumericTextField(TextUtilities.getRating4Format(), ratesData, RoamingPartnerRates.getInterconnectionRateKey(i));
		   min.setKvTotalDecimalLength(5,4);
		   comboFields.add(period);
		   numberFields.add(min);
		   G.makeComponent(pnl,   period, 		3, r,   		1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		   G.makeComponent(pnl,   G.horz(11),	4, r, 		1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		   G.makeComponent(pnl,   min, 			5, r,   		1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		   r++;
		   G.makeComponent(pnl,   G.vert(11), 1,  r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		   r++;
			}
		// A spacer on row 38; r then becomes 39, the row that gets the filler cells below.
		G.makeComponent(pnl, G.vert(11),	1, 	r,		1, 	1, 0, 	0, 	GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		r++;
		
	   // Column 6 lies past every input column. The two fillers here take weightx and weighty of
	   // 0.5 between them, so extra width and height go to the bottom-right and the form stays
	   // anchored at the top-left.
	   G.makeComponent(pnl, G.vert(11),	6, 	r, 	 1, 	1, 0, 		0.5,	GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	   G.makeComponent(pnl, G.horz(11), 6, 	r, 	 1, 	1, 0.5, 	0,		GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		// The title goes through PTranslationState.translateText, while the PLabel texts above are
		// set as key strings and handled by PLabel itself.
		pnl.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
				 PTranslationState.translateText("their_customers_in_our_system")));
		
		return	pnl;	
		}
	
	/**
	 * Builds the second titled sub-panel with the same column scheme as getTheirCustomerPanel:
	 * labels in column 1, spacers in 2, inputs spanning 3 to 5.
	 */
	private PPanel getOurCustomerPanel()
		{
		PPanel pnl   =   new   PPanel();
		pnl.setLayout(new GridBagLayout());
		
		// A separate fetch of the same period list, shared by the five carrier roamer combos in
		// this panel.
		List<PMapEntry> periods = CodesUtilities.getRatePeriodsOneToThree();
		
		PLabel rerateCallHomeLbl = new PLabel();
		rerateCallHomeLbl.setText("rerate_calls_at_home_rates");
		
		PLabel rerateFromLbl = new PLabel();
		rerateFromLbl.setText("rerate_to");
		
		PLabel calledSuffLbl = new PLabel();
		calledSuffLbl.setText("called_number_suffix_for_rerate");
		
		PLabel surchPerLbl = new PLabel();
		surchPerLbl.setText("surcharge_per_call");
		
		PLabel dailyUseLbl = new PLabel();
		dailyUseLbl.setText("daily_use_charge");
		
		PLabel reratePlanLbl   =   new   PLabel();
		reratePlanLbl.setText("rerate_toll_plan");
		
		PLabel flatRateLbl   =   new   PLabel();
		flatRateLbl.setText("flat_rate_markup_on_airtime");
		
		PLabel rerateLbl   =   new   PLabel();
		rerateLbl.setText("rerate_roamer_rates");
		
		G.makeComponent(pnl, G.vert(11), 0,  0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.horz(11), 0,  0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, rerateCallHomeLbl, 1,  	1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.horz(11), 2,  	1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, getRerateCallHome(), 3,  	1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.vert(11), 1,  2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, rerateFromLbl, 1,  3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.horz(11), 2,  3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, getRerateFrom(), 3,  3, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.vert(11), 1,  4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, calledSuffLbl, 1,  	5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.horz(11), 2,  	5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, getCalledSuffix(), 3,  	5, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.vert(11), 1,  6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl,  surchPerLbl, 1,  	7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.horz(11), 	2,  	7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, getSurchPerCall(), 	3,  	7, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.vert(11), 	1,  8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, dailyUseLbl, 	1,  	9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.horz(11), 	2,  	9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, getOurDailyUseCharge(), 3,  	9, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.vert(11), 1,  10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, reratePlanLbl, 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.horz(11), 2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, getReratePlan(), 3, 11, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.vert(11), 1,  12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, flatRateLbl, 1,  13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.horz(11), 2,  13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, getFlatRateCharge(), 3,  13, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.vert(11), 1,  14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, rerateLbl, 1,  15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(pnl, G.horz(11), 2,  15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		// The rerate label sits on row 15. The loop puts pairs on rows 15, 17, 19, 21 and 23 with
		// spacers between, and r leaves at 25; one more spacer and increment bring the fillers to
		// row 26.
		int r = 15;
		for (int i = 1; i < 6; i++)
			{
			// Uses the carrier roamer keys for slot i; these pairs are added to the same two lists
			// as the ten pairs from the other sub-panel, after them in order.
			PComboBox period = PComboBox.create(periods,   ratesData, RoamingPartnerRates.getCarrierRoamerRatePeriodKey(i), PComboBox.FIRST_ELEMENT_BLANK);
		   PNumericTextField min =   new PNumericTextField(TextUtilities.getRating4Format(), ratesData, RoamingPartnerRates.getCarrierRoamerRateKey(i));
		   min.setKvTotalDecimalLength(5,4);
		   comboFields.add(period);
		   numberFields.add(min);
		   G.makeComponent(pnl,   period, 	3,   	r,   	1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		   G.makeComponent(pnl,   G.horz(11), 4,	r, 	1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		   G.makeComponent(pnl,   min, 		5,   	r,   	1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		   
		   r++;
		   
		   G.makeComponent(pnl,   G.vert(11), 1,  r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		   
		   r++;
			}
		
		G.makeComponent(pnl, G.vert(11), 1,  	r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		r++;
	   G.makeComponent(pnl, G.vert(11), 6, 	r, 1, 1, 0, 0.5,	GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	   
	   G.makeComponent(pnl, G.horz(11), 6, 	r, 1, 1, 0.5, 0,	GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
	   
	   pnl.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
				 PTranslationState.translateText("our_customers_in_their_system")));
		return pnl;
		}
	
	/**
	 * Every getter below follows the same pattern: create the component on the first call, bound
	 * to ratesData under the given key, and then return that one instance each time.
	 */
	public PCheckBox getApplyPerMin()
		{
		if (applyPerMin == null)
			{
			applyPerMin = new PCheckBox(ratesData, "apply_surcharge_per_minute");
			}
		return this.applyPerMin;
		}

	public PCheckBox getApplyToDaily()
		{
		if (applyToDaily == null)
			{
			applyToDaily = new PCheckBox(ratesData, "daily_use_charge");
			}
		return this.applyToDaily;
		}

	public PTextField getCalledSuffix()
		{
		if (calledSuffix == null)
			{
			calledSuffix = new PTextField(ratesData, "local_roam_suffix");
			}
		return this.calledSuffix;
		}

	public PComboBox getDataRatingFeatureCode()
		{
		if (dataRatingFeatureCode == null)
			{
			// A one-element list handed to the item lookup as its type filter, so the combo lists
			// only the items that getItemsNonPlansFilteredByType returns for that type.
			List<String> list = new ArrayList<String>(1);
			list.add("P");
			dataRatingFeatureCode = PComboBox.create(BillingUtilities.getItemsNonPlansFilteredByType(list),   ratesData, "item_code_for_data_charges", PComboBox.FIRST_ELEMENT_BLANK);
			// This combo and the descriptor combo call setUpdateKVWithObject(true); the other
			// combos are left at their default.
			dataRatingFeatureCode.setUpdateKVWithObject(true);
			}
		return this.dataRatingFeatureCode;
		}

	public PComboBox getDescriptor()
		{
		if (descriptor == null)
			{
			descriptor = PComboBox.create(CIBERUtilities.getCiberTable("MSC"),   ratesData, "miscellaneous_surcharge_description", PComboBox.FIRST_ELEMENT_BLANK);
			descriptor.setUpdateKVWithObject(true);
			}
		return this.descriptor;
		}

	public PNumericTextField getFlatRateCharge()
		{
		if (flatRateCharge == null)
			{
			// Money-style inputs use the decimal format with setKvTotalDecimalLength(11,2); the
			// surcharge percentage field uses the percent format and makes no such call.
			flatRateCharge = new PNumericTextField(TextUtilities.getDecimalFormat(), ratesData, "flat_rate_markup");
			flatRateCharge.setKvTotalDecimalLength(11,2);
			}
		return this.flatRateCharge;
		}
	

	public PNumericTextField getMisSurcharge() 
		{
		if   (misSurcharge   ==   null)   
			{
			misSurcharge   =   new   PNumericTextField(TextUtilities.getDecimalFormat(), ratesData, "carrier_roamer_surcharge");
			misSurcharge.setKvTotalDecimalLength(11,2);
		}
		return misSurcharge;
	}

	public PNumericTextField getOurDailyUseCharge()   
		{
		if   (ourDailyUseCharge   ==   null)   
			{
			ourDailyUseCharge   =   new   PNumericTextField(TextUtilities.getDecimalFormat(), ratesData, "daily_use_charge");
			ourDailyUseCharge.setKvTotalDecimalLength(11,2);
		}
		return ourDailyUseCharge;
	}

	public PComboBox getRerateCallHome()   
		{
		if	(rerateCallHome   ==   null)   
			{
			rerateCallHome   =   PComboBox.create(CodesUtilities.getReRateCodes(),   ratesData, "rerate_flag", PComboBox.FIRST_ELEMENT_BLANK);
		}
		return rerateCallHome;
	}

	public PComboBox getRerateFrom()   
		{
		if   (rerateFrom   ==   null)   
			{
			rerateFrom   =   PComboBox.create(CodesUtilities.getLocalRoamerCodes(),   ratesData, "rerate_to", PComboBox.FIRST_ELEMENT_BLANK);
		  }
		return rerateFrom;
	}

	public PTextField getReratePlan()   
		{
		if   (reratePlan   ==   null)   
			{
			reratePlan   =   new   PTextField(ratesData, "rerate_toll_plan");
			}
		return this.reratePlan;
	}

	public PNumericTextField getSurchPerCall()   
		{
		if   (surchPerCall   ==   null)   
			{
			surchPerCall   =   new   PNumericTextField(TextUtilities.getDecimalFormat(), ratesData, "surcharge");
			surchPerCall.setKvTotalDecimalLength(11,2);
			}
		return this.surchPerCall;
	}

	public PNumericTextField getSurchPercent()   
		{
		if   (surchPercent   ==   null)   
			{
			// Unlike the other numeric getters, no setKvTotalDecimalLength call follows, so this
			// field keeps whatever PNumericTextField uses by default.
			surchPercent   =   new   PNumericTextField(TextUtilities.getPercentFormat(), ratesData, "surcharge_percentage");
			}
		return this.surchPercent;
	}

	public PNumericTextField getTheirDailyUseCharge()   
		{
		if   (theirDailyUseCharge   ==   null)   
			{
			theirDailyUseCharge   =   new   PNumericTextField(TextUtilities.getDecimalFormat(), ratesData, "carrier_roamer_daily_use_charge");
			theirDailyUseCharge.setKvTotalDecimalLength(11,2);
			}
		return this.theirDailyUseCharge;
	}

	public PTextField getTollRatePlan()   
		{
		if   (tollRatePlan   ==   null)   
			{
			tollRatePlan   =   new   PTextField(ratesData, "toll_rate_plan");
			}
		return this.tollRatePlan;
	}
	
	/**
	 * The data object is switched first, then each named field, then the fifteen loop-built pairs.
	 * Text and numeric fields are toggled through setEditable, while combos, checkboxes and the
	 * date chooser use setEnabled. The panel's own enabled flag is never passed to
	 * super.setEnabled, so only the data object and the children change. A call before init has
	 * run would throw NullPointerException on the first named field.
	 */
	@Override
	public void setEnabled(boolean enable)   
		{
		ratesData.setDataEnabled(enable);
		effDate.setEnabled(enable);
		theirDailyUseCharge.setEditable(enable);
		misSurcharge.setEditable(enable);
		applyPerMin.setEnabled(enable);
		surchPercent.setEditable(enable);
		descriptor.setEnabled(enable);
		applyToDaily.setEnabled(enable);
		tollRatePlan.setEditable(enable);
		dataRatingFeatureCode.setEnabled(enable);
		rerateCallHome.setEnabled(enable);
		rerateFrom.setEnabled(enable);
		calledSuffix.setEditable(enable);
		surchPerCall.setEditable(enable);
		ourDailyUseCharge.setEditable(enable);
		reratePlan.setEnabled(enable);
		flatRateCharge.setEditable(enable);
		
		// Without these two loops the fifteen period/rate pairs would stay editable while the
		// named fields locked, or the reverse.
		for (PNumericTextField fld : numberFields)
			fld.setEditable(enable);
		
		for (PComboBox fld : comboFields)
			fld.setEnabled(enable);
		}
	
	/**
	 * Reads back a map filled by storeState. Keys are this panel's own component objects, plus
	 * ratesData for its status, so the map is matched to the same instances that wrote it. A null
	 * lookup leaves that input unchanged, so a partial map restores only what it holds. A value of
	 * the wrong type for its key makes the cast throw ClassCastException.
	 */
	public void restoreState(Hashtable<?, ?> state)   
		{
		// The data status is applied before any field value is set back.
		String   val   =   (String)state.get(ratesData);
		if   (val != null)
			{
			ratesData.setStatus(val);
			}
		
		val   =   (String)state.get(calledSuffix);
		if   (val != null)   
			{
			calledSuffix.setText(val);
			}
		
		val   =   (String)state.get(reratePlan);
		if   (val != null)   
			{
			reratePlan.setText(val);
			}
		
		Date dtVal   =   (Date)state.get(effDate);
		if   (dtVal != null)   
			{
			effDate.setDate(dtVal);
			}
		
		Boolean   boolVal   =   (Boolean)state.get(applyPerMin);
		if   (boolVal != null)   
			{
			applyPerMin.setSelected(boolVal.booleanValue());
			}
		
		boolVal   =   (Boolean)state.get(applyToDaily);
		if   (boolVal != null)
			{
			applyToDaily.setSelected(boolVal.booleanValue());
			}
		
		val   =   (String)state.get(tollRatePlan);
		if   (val != null)   
			{
			tollRatePlan.setText(val);
			}
		
		// Combo values are restored as plain Objects with setSelectedItem, since storeState saved
		// whatever getSelectedItem returned.
		Object   objVal   =   state.get(dataRatingFeatureCode);
		if   (objVal != null)   
			{
			dataRatingFeatureCode.setSelectedItem(objVal);
			}
		
		objVal   =   state.get(descriptor);
		if   (objVal != null)   
			{
			descriptor.setSelectedItem(objVal);
			}
		
		objVal   =   state.get(rerateCallHome);
		if   (objVal != null)   
			{
			rerateCallHome.setSelectedItem(objVal);
			}
		
		objVal   =   state.get(rerateFrom);
		if   (objVal != null)   
			{
			rerateFrom.setSelectedItem(objVal);
			}
		
		BigDecimal bdVal   =   (BigDecimal)state.get(theirDailyUseCharge);
		if   (bdVal != null)
			{
			theirDailyUseCharge.setValue(bdVal);
			}
		
		bdVal   =   (BigDecimal)state.get(misSurcharge);
		if   (bdVal != null)   
			{
			misSurcharge.setValue(bdVal);
			}
		
		bdVal   =   (BigDecimal)state.get(surchPercent);
		if   (bdVal != null)   
			{
			surchPercent.setValue(bdVal);
			}
		
		bdVal   =   (BigDecimal)state.get(surchPerCall);
		if   (bdVal != null)   
			{
			surchPerCall.setValue(bdVal);
			}
		
		bdVal   =   (BigDecimal)state.get(ourDailyUseCharge);
		if   (bdVal != null)   
			{
			ourDailyUseCharge.setValue(bdVal);
			}
		
		bdVal   =   (BigDecimal)state.get(flatRateCharge);
		if   (bdVal != null)   
			{
			flatRateCharge.setValue(bdVal);
			}
		
		// Restores each loop-built rate field by its own object key, so the order of the list does
		// not matter here.
		for (PNumericTextField fld : numberFields)   
			{
			bdVal   =   (BigDecimal)state.get(fld);
			
			if   (bdVal != null)
				fld.setValue(bdVal);
			}
		
		for (PComboBox fld : comboFields)   
			{
			objVal   =   state.get(fld);
			
			if   (objVal != null)
				fld.setSelectedItem(objVal);
			}
		
		}

	/**
	 * Saves every input's current value under the component object itself, with the ratesData
	 * status stored under ratesData. Hashtable rejects null values, so each getter here (selected
	 * item, text, date or BigDecimal value) must return non-null, or put throws
	 * NullPointerException and the entries after it are never written. Values are read as typed
	 * objects so that restoreState can cast them back: String for text, Date, Boolean, BigDecimal
	 * and Object for combo selections.
	 */
	public void storeState(Hashtable<Object,Object> state)   
		{
		state.put(ratesData, ratesData.getPDEStatus());
		state.put(descriptor, descriptor.getSelectedItem());
		state.put(calledSuffix, calledSuffix.getText());
		state.put(effDate, effDate.getDate());
		// The checkbox states are boxed so they can go into the map as values and be read back as
		// Boolean in restoreState.
		state.put(applyPerMin, new   Boolean(applyPerMin.isSelected()));
		state.put(applyToDaily, new   Boolean(applyToDaily.isSelected()));
		state.put(tollRatePlan, tollRatePlan.getText());
		state.put(dataRatingFeatureCode, dataRatingFeatureCode.getSelectedItem());
		state.put(rerateCallHome, rerateCallHome.getSelectedItem());
		state.put(rerateFrom, rerateFrom.getSelectedItem());
		state.put(reratePlan, reratePlan.getText());
		state.put(theirDailyUseCharge, theirDailyUseCharge.getBigDecimalValue());
		state.put(misSurcharge, misSurcharge.getBigDecimalValue());
		state.put(surchPercent, surchPercent.getBigDecimalValue());
		state.put(surchPerCall, surchPerCall.getBigDecimalValue());
		state.put(ourDailyUseCharge, ourDailyUseCharge.getBigDecimalValue());
		state.put(flatRateCharge, flatRateCharge.getBigDecimalValue());

		// Stores the fifteen loop-built pairs the same way, completing the set of keys
		// restoreState checks.
		for (PNumericTextField fld : numberFields)   
			{
			state.put(fld, fld.getBigDecimalValue());
		}
		
		for (PComboBox fld : comboFields)   
			{
			state.put(fld, fld.getSelectedItem());
			}
		
		}
	
	/**
	 * Only locks the inputs and the data object. It does not roll values back; a caller that wants
	 * the earlier values has to pass a map from storeState to restoreState.
	 */
	public void cancel()
		{
		setEnabled(false);
		}  

	/**
	 * Unlocks the inputs and the data object through setEnabled(true), the counterpart of cancel.
	 */
	public void edit() 
		{
		setEnabled(true);
		}
	
}
