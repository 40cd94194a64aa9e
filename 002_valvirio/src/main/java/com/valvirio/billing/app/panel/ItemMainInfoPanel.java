/*
 * Builds the main editing form for a billing item: labelled controls for level, rate, revenue
 * account, tax code and taxable percentage, plus an options box of check boxes and a surcharge
 * exemption list. Each control is created with the shared Item record and one of its keys. The
 * item's "type" code, read from that record, decides which option controls getCheckPanel creates,
 * and setEnabled, storeState and restoreState repeat the same type tests or null checks so they
 * touch only controls that exist. When the form is built with a parent ItemInfoPanel, listeners on
 * the level combo and several check boxes add or remove the parent's extra tabs and set its delete
 * flags. When it is built from a path alone, those listeners are not registered. storeState and
 * restoreState copy values to and from a Hashtable keyed by the control objects themselves.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.data.XNames;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ItemMainInfoPanel
extends PPanel
{
	/**
	 * Null when the panel is built from a path alone. Every listener that calls into the parent is
	 * registered only when this is non-null.
	 */
	protected final ItemInfoPanel parentPanel;

	/**
	 * Taken from the parent when there is one, otherwise passed in; getExemptSurchargesPanel hands
	 * it to ExemptSurchargeAddRemove.
	 */
	protected final VerifiedPath path;
	/**
	 * The record that every control is created with. Its "type" value decides which option
	 * controls exist at all.
	 */
	protected final Item itemData;

	/**
	 * Shows the item type as text. Because it is a label, the type cannot be changed in this
	 * panel.
	 */
	protected PLabel typeCombo;
	protected PComboBox acctServCombo;
	protected PComboBox revenueAcctCombo;
	protected PComboBox taxCodeCombo;
	protected PNumericTextField rateField;
	protected PNumericTextField percTaxedField;
	/**
	 * Each check box below is created lazily by its getter. Those placed by getCheckPanel only for
	 * certain item types stay null for the other types, which is why setEnabled, storeState and
	 * restoreState guard them by type or by a null check.
	 */
	protected PCheckBox updCurrNewRateCheck;
	protected PCheckBox prorateCheck;
	protected PCheckBox advanceBillCheck;
	protected PCheckBox allowSpecDescCheck;
	protected PCheckBox allowBillToCheck;
	protected PCheckBox airCertItemCheck;
	protected PCheckBox dataCertItemCheck;
	protected PCheckBox applySurChrgCheck;
	protected PCheckBox calcTaxEntryCheck;
	protected PCheckBox visibleCheck;
	protected PCheckBox annualCheck;
	protected PCheckBox setDataRateCheck;
	protected PCheckBox chargeDailyCheck;
	protected PCheckBox setFreeAirCheck;
	protected PCheckBox setFreeLDCheck;
	protected PCheckBox printIfZeroCheck;
	protected PCheckBox usePrepayPriceCheck;
	protected PCheckBox insuranceCheck;
	/**
	 * A combo rather than a check box, holding Y, N and P entries for detail_bill_print; it is
	 * created only for P and T items.
	 */
	protected PComboBox detailBillPrintCheck;
	protected PCheckBox setAddlFeaturesCheck;
	protected PCheckBox setDataUsageRerateCheck;
	/**
	 * Kept in a field so the surcharge listener and getExemptSurchargesPanel can show and hide it
	 * together with the exemption list.
	 */
	protected PLabel surchExemptLabel;

	//
	// checkPanel
	//
	protected PPanel checkPanel;

	//
	// exemptSurchPanel add remove lists
	//
	protected ExemptSurchargeAddRemove exemptAddRemove;

	/**
	 * Takes the path from the parent before init runs, because init builds the exemption list from
	 * path and would otherwise pass it null.
	 */
	public ItemMainInfoPanel (final ItemInfoPanel p, final Item data)
	{
		super ();
		parentPanel = p;
		path = parentPanel.getPath();
		itemData = data;
		setLayout(new GridBagLayout());
		init();
	}

	/**
	 * Standalone form: with no parent, the listeners that add or remove rating tabs are skipped,
	 * but the surcharge and charge daily listeners are still registered.
	 */
	public ItemMainInfoPanel (final VerifiedPath p, final Item data)
	{
		super ();
		parentPanel = null;
		path = p;
		itemData = data;
		setLayout(new GridBagLayout());
		init();
	}

	/**
	 * Creates the labels and places every control top to bottom. Calling the getters here is what
	 * creates the lazily built fields, so setEnabled, storeState and restoreState only work after
	 * this has run, which both constructors ensure.
	 */
	private void init()
	{
		final PLabel typeLabel = new PLabel ();
		typeLabel.setText("item_type");

		final PLabel acctServLabel = new PLabel ();
		acctServLabel.setText("account_or_service_charge");

		final PLabel rateLabel = new PLabel ();
		rateLabel.setText("rate_per_unit");

		final PLabel revnAcctLabel = new PLabel ();
		revnAcctLabel.setText("revenue_account");

		final PLabel taxCodeLabel = new PLabel ();
		taxCodeLabel.setText("taxable");

		final PLabel percTaxLabel = new PLabel ();
		percTaxLabel.setText("percent_taxable");

		final PLabel applySurLabel = new PLabel ();
		applySurLabel.setText("apply_surcharge");

		// Created before any layout row, since getExemptSurchargesPanel at row 21 and the
		// surcharge listener both set its visibility.
		surchExemptLabel = new PLabel ();
		surchExemptLabel.setText("exempt_surcharge_codes");

		final PLabel updateCurrLabel = new PLabel ();
		updateCurrLabel.setText("update_current_items_with_new_rate");

		G.makeComponent(this, G.vert(11),   0,  0, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),   0,  0, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, typeLabel,    1,  1, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),   2,  1, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getTypeCombo(),3, 1, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),   1,  2, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, acctServLabel,1,  3, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),   2,  3, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this,getAcctServCombo(),
		                                    3,  3, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),   1,4, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, rateLabel,   1, 7, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),  2, 7, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getRateField(),
		                                   3, 7, 3, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),  1, 8, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

       G.makeComponent(this, updateCurrLabel,1, 9, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),   2, 9, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getUpdCurrNewRateCheck(),
		                                    3, 9, 1, 1, .1,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),   1,10, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, revnAcctLabel,1,11, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),   2,11, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getRevenueAcctCombo(),
		                                    3,11, 5, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),   1,12, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, taxCodeLabel, 1,13, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),   2,13, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this,getTaxCodeCombo(),
		                                    3,13, 3, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),   1,14, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, percTaxLabel, 1,15, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),   2,15, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPercTaxedField(),
		                                    3,15, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),   1,16, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// getCheckPanel reads the item type, so itemData must already hold a non-null type when
		// the panel is built.
		G.makeComponent(this, getCheckPanel(),1,17,3, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),   1,18, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, applySurLabel,1,19, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),   2,19, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// Must be created before getExemptSurchargesPanel below, because that getter reads this
		// box's state to set the list's first visibility; swapping the two rows would dereference
		// a null field.
		G.makeComponent(this,getApplySurChrgCheck(),
		                                    3,19, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11),   1,20, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, surchExemptLabel,1,21,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),      2,21,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The only component with nonzero weights and BOTH fill in the main grid, so the exemption
		// list takes spare space, apart from the spacer row that follows.
		G.makeComponent(this, getExemptSurchargesPanel(),
											   3,21,1,1,.2,.2, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

		// extra space
		G.makeComponent(this, G.vert(11),4,22, 1, 1, 0,.5, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11),4,22, 1, 1, .5,0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	}

	/**
	 * Builds the options box once and caches it. The item type decides which controls are placed.
	 * A type P item passes every test, so it gets every control this method can place. Type E gets
	 * only print if zero, allow bill to, prepay pricing, calc tax at entry and visible. Controls
	 * that are never placed are never created, so their fields stay null.
	 */
	private PPanel getCheckPanel()
	{
		if (checkPanel==null)
		{
			checkPanel = new PPanel ();
			checkPanel.setLayout(new GridBagLayout());

			final PLabel prorateLabel = new PLabel ();
			prorateLabel.setText("prorate");
			final PLabel advBillLabel = new PLabel ();
			advBillLabel.setText("advance_bill_item");
			final PLabel allowSpecLabel = new PLabel ();
			allowSpecLabel.setText("allow_special_desc");
			final PLabel allowBillToLabel = new PLabel ();
			allowBillToLabel.setText("allow_bill_to_in_pos");
			final PLabel airCertLabel = new PLabel ();
			airCertLabel.setText("airtime_certificate_item");
			final PLabel dataCertLabel = new PLabel ();
			dataCertLabel.setText("data_certificate_item");
			final PLabel expLabel = new PLabel ();
			expLabel.setText("set_to_expired");
			final PLabel visibleLabel = new PLabel ();
			visibleLabel.setText("visible_in_service_order");
			final PLabel calcTaxLabel = new PLabel ();
			calcTaxLabel.setText("calc_tax_at_entry");
			final PLabel setDataRateLabel = new PLabel ();
			setDataRateLabel.setText("set_data_rates");
			final PLabel chargeDailyLabel = new PLabel ();
			chargeDailyLabel.setText("charge_daily");
			final PLabel setFreeAirLabel = new PLabel ();
			setFreeAirLabel.setText("set_record_rating_options");
			final PLabel setFreeTollLabel = new PLabel ();
			setFreeTollLabel.setText("set_free_toll_options");
			final PLabel annualLabel = new PLabel ();
			annualLabel.setText("annual_charge");
			final PLabel zeroLabel = new PLabel ();
			zeroLabel.setText("print_if_zero");
			final PLabel usePrepayLabel = new PLabel ();
			usePrepayLabel.setText("use_prepay_pricing_table");
			final PLabel insuranceLabel = new PLabel ();
			insuranceLabel.setText("insurance_item");
			final PLabel detailBillPrintLabel = new PLabel();
			detailBillPrintLabel.setText("detail_bill_print");
			final PLabel setAddlFeatLabel = new PLabel();
			setAddlFeatLabel.setText("set_additional_rate_features");
			final PLabel setDataRerateLabel = new PLabel();
			setDataRerateLabel.setText("set_data_usage_rerate");

			G.makeComponent(checkPanel, G.vert(11),   0, 0, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel, G.horz(11),   0, 0, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			// Every branch below keys off this one value. equals is called on it directly, so the
			// record must hold a type.
			final String type = itemData.getV("type");

			// Print if zero and allow bill to exist only for these five types. For V or any other
			// code their fields stay null, which storeState and restoreState check for.
			if (type.equals("A") || type.equals("E") || type.equals("T") || type.equals("P") || type.equals("K"))
			{
				G.makeComponent(checkPanel, zeroLabel, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, getPrintIfZeroCheck(), 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, G.horz(11), 4, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, allowBillToLabel, 5, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, G.horz(11), 6, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, getAllowBillToCheck(), 7, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}
			// Passed by P, K, V and any other code. K is in the first block too, so it gets both
			// rows.
			if (!type.equals("A") && !type.equals("E") && !type.equals("T"))
			{
				G.makeComponent(checkPanel, prorateLabel, 1,3, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, G.horz(11),   2,3, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, getProrateCheck(),
				                                          3,3, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, G.horz(11),   4,3, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, advBillLabel, 5,3, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, G.horz(11),   6,3, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, getAdvanceBillCheck(),
				                                          7,3, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, G.vert(11),   1,4, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				G.makeComponent(checkPanel, annualLabel,  1,5, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, G.horz(11),   2,5, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, getAnnualCheck(),
				                                          3,5, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, G.horz(11),   4,5, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, dataCertLabel,5,5, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, G.horz(11),   6,5, 1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
				G.makeComponent(checkPanel, getDataCertItemCheck(),
				                                          7,5, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, G.vert(11),   1,6,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}
			// T skipped the block above, so this places only the data certificate check in the
			// same cell. T gets that check without prorate, advance bill or annual.
			if (type.equals("T"))
			{
				G.makeComponent(checkPanel, dataCertLabel,5,5, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, G.horz(11),   6,5, 1,1,0,0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
				G.makeComponent(checkPanel, getDataCertItemCheck(),
				                                          7,5, 1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, G.vert(11),   1,6,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}
			// Prepay pricing is placed for every type, so its field is never null after init.
			G.makeComponent(checkPanel, usePrepayLabel, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel, getUsePrepayPricingCheck(), 3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel, G.horz(11), 4, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			// Only equipment items lack the special description check; setEnabled and storeState
			// use the same test before touching it.
			if (!type.equals("E"))
			{
				G.makeComponent(checkPanel, allowSpecLabel, 5, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, G.horz(11), 6, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, getAllowSpecDescCheck(), 7, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, G.vert(11), 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}

			// Airtime certificate and calc tax share row 11 for P, T, V and any other code. For A,
			// E and K the else branch puts calc tax alone on row 9, so calcTaxEntryCheck is
			// created for every type.
			if (!type.equals("A") && !type.equals("E") && !type.equals("K")) {

				G.makeComponent(checkPanel, airCertLabel, 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, G.horz(11), 2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, getAirCertItemCheck(), 3, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, G.horz(11), 4, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, calcTaxLabel, 5, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, G.horz(11), 6, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, getCalcTaxEntryCheck(), 7, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, G.vert(11), 1, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			} else {

				G.makeComponent(checkPanel, calcTaxLabel, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, G.horz(11), 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, getCalcTaxEntryCheck(), 3, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}

			// Only P items get the data rate, charge daily, free air and free long distance
			// checks, whose listeners manage the parent's rating tabs.
			if (type.equals("P"))
			{
				//set_data_rates
       		  	G.makeComponent(checkPanel,setDataRateLabel,1,13, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    		   	G.makeComponent(checkPanel, G.horz(11),   2,13, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        		G.makeComponent(checkPanel,getSetDataRateCheck(),3,13,1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        		G.makeComponent(checkPanel, G.horz(11),   4,13, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

       		   	G.makeComponent(checkPanel,chargeDailyLabel,5,13, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
     			G.makeComponent(checkPanel, G.horz(11),   6,13, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        		G.makeComponent(checkPanel,getChargeDailyCheck(),7,13, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        		G.makeComponent(checkPanel, G.vert(11),    1,14,  1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        		//set_record_rating_options
       		  	G.makeComponent(checkPanel,setFreeAirLabel,1, 15, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
       		  	G.makeComponent(checkPanel, G.horz(11),   2,15,1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        		G.makeComponent(checkPanel,getSetFreeAirCheck(),3,15, 1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	     		G.makeComponent(checkPanel, G.horz(11),   4,15,1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

     			//set_toll_free_options
       		  	G.makeComponent(checkPanel,setFreeTollLabel,5,15,1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	   	     	G.makeComponent(checkPanel, G.horz(11),   6,15,1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	        		G.makeComponent(checkPanel,getSetFreeLDCheck(),7,15,1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	    		G.makeComponent(checkPanel, G.vert(11),    1,16,1, 1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}
			// Insurance and the detail bill print combo exist only for P and T.
			if (type.equals("P") || type.equals("T"))
			{
				G.makeComponent(checkPanel, insuranceLabel,1,17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	  		    G.makeComponent(checkPanel, G.horz(11),   2,17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	    		G.makeComponent(checkPanel,getInsuranceCheck(),3,17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	  	    	G.makeComponent(checkPanel, G.horz(11),      4, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	  	    	G.makeComponent(checkPanel, detailBillPrintLabel,5,17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	  	    	G.makeComponent(checkPanel, G.horz(11),      6, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	  	    	G.makeComponent(checkPanel,getDetailBillPrintCombo(),7,17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, G.vert(11),      1,18, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}
			// Additional rate features exist for P, A and T. The visible check placed right after
			// this block exists for every type.
			if (type.equals("P") || type.equals("A") || type.equals("T"))
			{
	  	    	G.makeComponent(checkPanel, setAddlFeatLabel,1,19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	  	    	G.makeComponent(checkPanel, G.horz(11),      2,19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	  	    	G.makeComponent(checkPanel,getSetAddlFeaturesCheck(),3,19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	  	    	G.makeComponent(checkPanel, G.horz(11),      4,19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}
     		G.makeComponent(checkPanel, visibleLabel,      5, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
  		   	G.makeComponent(checkPanel, G.horz(11),        6, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
  	    	G.makeComponent(checkPanel, getVisibleCheck(), 7, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
 			G.makeComponent(checkPanel, G.vert(11),        1, 20, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			if (type.equals("P"))
			{
				G.makeComponent(checkPanel, setDataRerateLabel,  1, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, G.horz(11),          2, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, getSetDataUsageRerateCheck(), 3, 21, 1, 1, 0, 0,
				                                           GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(checkPanel, G.horz(11),          4,21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}
			// Placed in column 8 and row 22, beyond every control, for all types.
			G.makeComponent(checkPanel, G.vert(11),            8, 22, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel, G.horz(11),            8,  2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			checkPanel.setBorder(BorderFactory.createTitledBorder(
					BorderFactory.createEtchedBorder(), PTranslationState.translateText("options")));
		}
		return checkPanel;
	}

	/**
	 * Offers A and S after a blank first entry and binds the choice to the item's "level" key.
	 * With a parent panel, each event re-syncs the three rating tabs with the chosen level.
	 */
	protected PComboBox getAcctServCombo()
	{
		if (acctServCombo == null)
		{
			final List<PMapEntry> list = new ArrayList<PMapEntry> (2);
			list.add(new PMapEntry ("A", PTranslationState.translateText("account")));
			list.add(new PMapEntry ("S", PTranslationState.translateText("service")));
			acctServCombo = PComboBox.create(list, itemData, "level", PComboBox.FIRST_ELEMENT_BLANK);
			if (parentPanel != null) // add or remove the rating tabs when the level changes
			{
				acctServCombo.addItemListener(new ItemListener ()
				{
					// The handler does not look at the event's state change, so it does the same
					// work for every event it receives. The index checks keep repeated runs from
					// inserting or removing a tab twice.
					public void itemStateChanged (final ItemEvent ev)
					{
						final String lvl = (String) acctServCombo.getSelectedValue();
						int index;
						// The type is read from the record, not from this combo. Only P items keep
						// rating tabs at service level.
						final String type = itemData.getV("type");
						if (lvl.equals("S")) {  // Service selected
							if (type.equals("P")) {

								// These flags come from itemData rather than from the check boxes,
								// so they reflect the values held in the record, such as those
								// restoreState writes with setV. A flag that is off leaves any
								// existing tab untouched here; it is neither added nor removed.
								final Boolean setAir = (Boolean) itemData.getVObject("set_free_airtime_options");
								final Boolean setToll = (Boolean) itemData.getVObject("set_free_long_distance_options");
								final Boolean setData = (Boolean) itemData.getVObject("set_data_rates");

								if (setAir) {
									int tab;
									// indexOfComponent gives -1 when the panel is not a tab, so
									// the tab is inserted only once. It goes at the end: with four
									// tabs open, getTabCount is 4 and the new tab lands at index
									// 4.
									index = parentPanel.getTabs().indexOfComponent(parentPanel.getItemFreeAirPanel());
									if (index < 0) {
										tab = parentPanel.getTabs().getTabCount();
										DebugUtilities.debugln("  -----------------> adding serv free air tab index "+tab);
										parentPanel.getItemFreeAirPanel().setEnabled(true);
										parentPanel.getTabs().insertTab(PTranslationState.translateText("record_rating_options"),
									                   null,
									                   parentPanel.getItemFreeAirPanel(),
									                   PTranslationState.translateText("record_rating_options"), tab);
										// Each insertion here clears the parent's matching delete
										// flag, and each removal below sets it, so the flag
										// follows whether this code last added or last removed the
										// tab.
										parentPanel.setDeleteFreeAir(false);
									}
								}
								if (setToll) {
									int tab;
									index = parentPanel.getTabs().indexOfComponent(parentPanel.getFlatRateTollPlanPanel());
									if (index < 0) {
										tab = parentPanel.getTabs().getTabCount();
										parentPanel.getFlatRateTollPlanPanel().setEnabled(true);
										parentPanel.getTabs().insertTab(PTranslationState.translateText("set_toll_free_options"),
									                   null,
									                   parentPanel.getFlatRateTollPlanPanel(),
											           PTranslationState.translateText("set_toll_free_options"), tab);
										parentPanel.setDeleteFlatRateToll(false);
									}
								}
								if (setData) {
									int tab;
									index = parentPanel.getTabs().indexOfComponent(parentPanel.getDataServiceRatesInfoPanel());
									if (index < 0) {
										tab = parentPanel.getTabs().getTabCount();
										parentPanel.getDataServiceRatesInfoPanel().setEnabled(true);
										parentPanel.getTabs().insertTab(PTranslationState.translateText("data_service_rates"),
									                   null,
									                   parentPanel.getDataServiceRatesInfoPanel(),
									                   PTranslationState.translateText("data_service_rates"), tab);
										parentPanel.setDeleteDataServRate(false);
									}
								}

							} else {
								// Service level on a non-P item. All three rating panels are
								// disabled, and any that are showing are removed with their delete
								// flag set.
								index = parentPanel.getTabs().indexOfComponent(parentPanel.getItemFreeAirPanel());
								parentPanel.getItemFreeAirPanel().setEnabled(false);
								if (index > -1) {
									DebugUtilities.debugln("  -----------------> removing tab index "+index);
									parentPanel.getTabs().removeTabAt(index);
									parentPanel.setDeleteFreeAir(true);
								}

								index = parentPanel.getTabs().indexOfComponent(parentPanel.getDataServiceRatesInfoPanel());
								parentPanel.getDataServiceRatesInfoPanel().setEnabled(false);
								if (index > -1) {
									DebugUtilities.debugln("  -----------------> removing tab index "+index);
									parentPanel.getTabs().removeTabAt(index);
									parentPanel.setDeleteDataServRate(true);
								}

								index = parentPanel.getTabs().indexOfComponent(parentPanel.getFlatRateTollPlanPanel());
								parentPanel.getFlatRateTollPlanPanel().setEnabled(false);
								if (index > -1) {
									DebugUtilities.debugln("  -----------------> removing tab index "+index);
									parentPanel.getTabs().removeTabAt(index);
									parentPanel.setDeleteFlatRateToll(true);
								}
							}
						} else {
							// Account level, or any value other than S, drops whichever of the
							// three rating tabs are open, for every item type. Each panel is
							// disabled even when it was not a tab.
							index = parentPanel.getTabs().indexOfComponent(parentPanel.getItemFreeAirPanel());
							parentPanel.getItemFreeAirPanel().setEnabled(false);
							if (index > -1) {
								DebugUtilities.debugln("  -----------------> removing tab index "+index);
								parentPanel.getTabs().removeTabAt(index);
								parentPanel.setDeleteFreeAir(true);
							}

							index = parentPanel.getTabs().indexOfComponent(parentPanel.getDataServiceRatesInfoPanel());
							parentPanel.getDataServiceRatesInfoPanel().setEnabled(false);
							if (index > -1) {
								DebugUtilities.debugln("  -----------------> removing tab index "+index);
								parentPanel.getTabs().removeTabAt(index);
								parentPanel.setDeleteDataServRate(true);
							}

							index = parentPanel.getTabs().indexOfComponent(parentPanel.getFlatRateTollPlanPanel());
							parentPanel.getFlatRateTollPlanPanel().setEnabled(false);
							if (index > -1) {
								DebugUtilities.debugln("  -----------------> removing tab index "+index);
								parentPanel.getTabs().removeTabAt(index);
								parentPanel.setDeleteFlatRateToll(true);
							}
						}
					}
				});
			}
		}
		return acctServCombo;
	}

	/**
	 * The plain getters like this one create the box once with the named item key and return the
	 * cached field after that.
	 */
	protected PCheckBox getAdvanceBillCheck()
	{
		if (advanceBillCheck == null)
		{
			advanceBillCheck = new PCheckBox (itemData, "bill_in_advance");
		}
		return advanceBillCheck;
	}

	protected PCheckBox getVisibleCheck()
	{
		if (visibleCheck == null)
		{
			visibleCheck= new PCheckBox (itemData, "visible_in_service_order");
		}
		return visibleCheck;
	}

	/**
	 * Besides the airtime_certificate key, this keeps the parent's airtime certificate tab in step
	 * with the box when a parent exists. The handler decides from isSelected on each call rather
	 * than toggling, so a repeated notification for the same state asks the parent for the same
	 * action again.
	 */
	protected PCheckBox getAirCertItemCheck()
	{
		if (airCertItemCheck == null)
		{
			airCertItemCheck = new PCheckBox (itemData, "airtime_certificate");
			if (parentPanel != null)
			{
				airCertItemCheck.addChangeListener(new ChangeListener ()
				{
					public void stateChanged(final ChangeEvent ev)
					{
						if (airCertItemCheck.isSelected())
						{
							parentPanel.addAirCertTab();
						} else {
							parentPanel.removeAirCertTab();
						}
					}
				});
			}
		}
		return airCertItemCheck;
	}

	/**
	 * Same pattern as the airtime certificate check, for the data_certificate key and the parent's
	 * data certificate tab. The box exists for every type except A and E.
	 */
	protected PCheckBox getDataCertItemCheck()
	{
		if (dataCertItemCheck == null)
		{
			dataCertItemCheck = new PCheckBox (itemData, "data_certificate");
			if (parentPanel != null)
			{
				dataCertItemCheck.addChangeListener(new ChangeListener ()
				{
					public void stateChanged(final ChangeEvent ev)
					{
						if (dataCertItemCheck.isSelected())
						{
							parentPanel.addDataCertTab();
						} else {
							parentPanel.removeDataCertTab();
						}
					}
				});
			}
		}
		return dataCertItemCheck;
	}

	protected PCheckBox getAllowSpecDescCheck()
	{
		if (allowSpecDescCheck == null)
		{
			allowSpecDescCheck = new PCheckBox (itemData, "allow_special_description");
		}
		return allowSpecDescCheck;
	}

	/**
	 * Created only for A, E, T, P and K, so callers outside getCheckPanel check it for null.
	 */
	protected PCheckBox getAllowBillToCheck()
	{
		if (allowBillToCheck == null)
		{
			allowBillToCheck = new PCheckBox (itemData, "allow_bill_to");
		}
		return allowBillToCheck;
	}

	/**
	 * Always created, on row 11 or row 9 depending on type, so setEnabled and storeState use it
	 * without a check.
	 */
	protected PCheckBox getCalcTaxEntryCheck()
	{
		if (calcTaxEntryCheck == null)
		{
			calcTaxEntryCheck = new PCheckBox (itemData, "calculate_tax_at_entry");
		}
		return calcTaxEntryCheck;
	}

	/**
	 * Registered even without a parent panel, because it only shows or hides this panel's own
	 * exemption list and label. Selecting the box shows and enables the list. Clearing it hides
	 * the list but leaves its enabled state alone; setEnabled later disables the list while the
	 * box is clear.
	 */
	protected PCheckBox getApplySurChrgCheck()
	{
		if (applySurChrgCheck == null)
		{
			applySurChrgCheck = new PCheckBox (itemData, "apply_miscellaneous_surcharge");
			applySurChrgCheck.addChangeListener(new ChangeListener ()
			{
				public void stateChanged(final ChangeEvent ev)
				{
					if (applySurChrgCheck.isSelected())
					{
						// Goes through the getter rather than the field, so the list is built on
						// demand if it does not exist yet.
						getExemptSurchargesPanel().setVisible(true);
						getExemptSurchargesPanel().setEnabled(true);
						surchExemptLabel.setVisible(true);
					} else {
						getExemptSurchargesPanel().setVisible(false);
						surchExemptLabel.setVisible(false);
					}
				}
			});
		}
		return applySurChrgCheck;
	}

	/**
	 * Creates the exemption list from itemData and path, then sets its visibility and the label's
	 * to match the surcharge box. applySurChrgCheck and surchExemptLabel must already exist, which
	 * the order of steps in init ensures.
	 */
	protected PPanel getExemptSurchargesPanel()
	{
		if (exemptAddRemove == null) {
			exemptAddRemove= new ExemptSurchargeAddRemove(itemData, path);
			if ( applySurChrgCheck.isSelected() )
			{
				exemptAddRemove.setVisible(true);
	   	     	surchExemptLabel.setVisible(true);
			} else {
	   	     	exemptAddRemove.setVisible(false);
	       		surchExemptLabel.setVisible(false);
			}
		}
		return exemptAddRemove;
	}

	/**
	 * Uses the percent format, while the rate field uses the decimal format. storeState reads both
	 * back as BigDecimal.
	 */
	protected PNumericTextField getPercTaxedField()
	{
		if (percTaxedField == null)
		{
			percTaxedField = new PNumericTextField (TextUtilities.getPercentFormat(), itemData, "percentage_of_plan_that_is_taxable");
		}
		return percTaxedField;
	}

	protected PCheckBox getProrateCheck()
	{
		if (prorateCheck == null)
		{
			prorateCheck = new PCheckBox (itemData, "prorate");
		}
		return prorateCheck;
	}

	protected PNumericTextField getRateField()
	{
		if (rateField == null)
		{
			rateField = new PNumericTextField (TextUtilities.getDecimalFormat(), itemData, "rate");
		}
		return rateField;
	}

	/**
	 * Filled from BillingUtilities.getGLAccounts, and its model is then passed to
	 * addGLAccountModel. setUpdateKVWithObject(true) is set on this combo only, not on the tax
	 * code or level combos.
	 */
	protected PComboBox getRevenueAcctCombo()
	{
		if (revenueAcctCombo == null)
		{
			revenueAcctCombo = PComboBox.create(BillingUtilities.getGLAccounts(), itemData, "revenue_account", PComboBox.FIRST_ELEMENT_BLANK);
			BillingUtilities.addGLAccountModel((PComboModel)revenueAcctCombo.getModel());
			revenueAcctCombo.setUpdateKVWithObject(true);
		}
		return revenueAcctCombo;
	}

	protected PComboBox getTaxCodeCombo()
	{
		if (taxCodeCombo == null)
		{
			taxCodeCombo = PComboBox.create(CodesUtilities.getTaxCodes(), itemData, "taxable", PComboBox.FIRST_ELEMENT_BLANK);
		}
		return taxCodeCombo;
	}

	/**
	 * Maps the one-letter type code to a text key: for example P gives permanant and K gives
	 * package. Any code other than A, K, P, T, V or E shows unknown. Built once, like the other
	 * controls.
	 */
	protected PLabel getTypeCombo()
	{
		if (typeCombo == null)
		{
			String type = itemData.getV("type");
			if (type.equals("A"))
			{
				type = "adjustment";
			} else if (type.equals("K"))
			{
				type = "package";
			} else if (type.equals("P"))
			{
				type = "permanant";
			} else if (type.equals("T"))
			{
				type = "temporary";
			} else if (type.equals("V"))
			{
				type = "variable_charges";
		    } else if (type.equals("E"))
			{
				type = "equipment";
			} else {
				type = "unknown";
			}
			typeCombo = new PLabel ();
			typeCombo.setText(type);
		}
		return typeCombo;
	}

	private PCheckBox getAnnualCheck()
	{
		if (annualCheck == null)
		{
			annualCheck = new PCheckBox (itemData, "annual_charge");
		}
		return annualCheck;
	}

	private PCheckBox getPrintIfZeroCheck()
	{
		if (printIfZeroCheck == null)
		{
			printIfZeroCheck = new PCheckBox (itemData, "print_if_zero");
		}
		return printIfZeroCheck;
	}

	/**
	 * Present for every type. With a parent, its state adds or removes the parent's prepay price
	 * tab.
	 */
	private PCheckBox getUsePrepayPricingCheck()
	{
		if (usePrepayPriceCheck == null)
		{
			usePrepayPriceCheck = new PCheckBox (itemData, "use_prepay_price_table");
			if (parentPanel != null)
			{
				usePrepayPriceCheck.addChangeListener(new ChangeListener ()
				{
					public void stateChanged(final ChangeEvent ev)
					{
						if (usePrepayPriceCheck.isSelected())
						{
							parentPanel.addPrePayPriceTab();
						} else {
							parentPanel.removePrePayPriceTab();
						}
					}
				});
			}
		}
		return usePrepayPriceCheck;
	}

	/**
	 * Also ticked from code by the charge daily listener, in which case this box's own listener
	 * then adds the parent's additional rating features panel.
	 */
	protected PCheckBox getSetAddlFeaturesCheck()
	{
		if (setAddlFeaturesCheck == null)
		{
			setAddlFeaturesCheck = new PCheckBox (itemData, "set_additional_rate_features");
			if (parentPanel != null)
			{
				setAddlFeaturesCheck.addChangeListener(new ChangeListener ()
				{
					public void stateChanged(final ChangeEvent ev)
					{
						if (setAddlFeaturesCheck.isSelected())
						{
							parentPanel.addAdditionalRatingFeaturesPanel();
						} else {
							parentPanel.removeAdditionalRatingFeaturesPanel();
						}
					}
				});
			}
		}
		return setAddlFeaturesCheck;
	}

	/**
	 * Only P items create it. With a parent, its state adds or removes the data usage rerate
	 * panel, and restoreState guards it with a null check.
	 */
	private PCheckBox getSetDataUsageRerateCheck()
	{
		if (setDataUsageRerateCheck == null)
		{
			setDataUsageRerateCheck = new PCheckBox (itemData, "set_data_usage_rerate");
			if (parentPanel != null)
			{
				setDataUsageRerateCheck.addChangeListener(new ChangeListener ()
				{
					public void stateChanged(final ChangeEvent ev)
					{
						if (setDataUsageRerateCheck.isSelected())
						{
							parentPanel.addDataUsageReratePanel();
						} else {
							parentPanel.removeDataUsageReratePanel();
						}
					}
				});
			}
		}
		return setDataUsageRerateCheck;
	}

	private PCheckBox getInsuranceCheck()
	{
		if (insuranceCheck == null)
		{
			insuranceCheck = new PCheckBox (itemData, "insurance_item");
		}
		return insuranceCheck;
	}

	/**
	 * Entries Y, N and P follow a blank first element. The combo is created only for P and T, so
	 * setEnabled, storeState and restoreState check it for null.
	 */
	private PComboBox getDetailBillPrintCombo()
	{
		if (detailBillPrintCheck == null)
		{
			final List<PMapEntry> list = new ArrayList<PMapEntry> (3);
			list.add(new PMapEntry ("Y", PTranslationState.translateText("detail_bill_print")));
			list.add(new PMapEntry ("N", PTranslationState.translateText("no_detail")));
			list.add(new PMapEntry ("P", PTranslationState.translateText("partial_detail")));
			detailBillPrintCheck = PComboBox.create(list, itemData, "detail_bill_print", PComboBox.FIRST_ELEMENT_BLANK);
		}
		return detailBillPrintCheck;
	}

  	/**
  	 * Created by init for every type, so setEnabled, storeState and restoreState use it without a
  	 * null check.
  	 */
  	private PCheckBox getUpdCurrNewRateCheck()
	{
	   	 if (updCurrNewRateCheck == null)
	     {
	       	updCurrNewRateCheck = new PCheckBox (itemData, "update_current_items_with_new_rate");
	     }
	     return updCurrNewRateCheck;
	}

  	/**
  	 * Handles the data service rates tab the same way the level combo's service branch does, but
  	 * driven by this box alone. It checks neither level nor type, so ticking it at account level
  	 * still adds the tab.
  	 */
  	private PCheckBox getSetDataRateCheck()
	{
	   	 if (setDataRateCheck == null)
	     {
	       	setDataRateCheck = new PCheckBox (itemData, "set_data_rates");
	       	if (parentPanel != null)
	       	{
	   	     setDataRateCheck.addChangeListener(new ChangeListener ()
	   		 {
	   			 public void stateChanged(final ChangeEvent ev)
	   			 {
	   				 int index, tab;
	   	 		    if (setDataRateCheck.isSelected())
	   	 		    {
	   	 		    	// When selected, the panel is enabled and appended only if it is not
	   	 		    	// already a tab; with three tabs open it becomes index 3.
	   	 		    	index = parentPanel.getTabs().indexOfComponent(parentPanel.getDataServiceRatesInfoPanel());
	   	 		    	if (index < 0) {
								tab = parentPanel.getTabs().getTabCount();
				         		parentPanel.getDataServiceRatesInfoPanel().setEnabled(true);
				    		    parentPanel.getTabs().insertTab(PTranslationState.translateText("data_service_rates"),
										  null,
										  parentPanel.getDataServiceRatesInfoPanel(),
										  PTranslationState.translateText("data_service_rates"), tab);
								parentPanel.setDeleteDataServRate(false);
	   	 		    	}
	   	    		} else {

		   		    	// The panel is disabled even when it was not a tab, while the delete flag
		   		    	// is set only when a tab was really removed.
		   		    	index = parentPanel.getTabs().indexOfComponent(parentPanel.getDataServiceRatesInfoPanel());
		   		    	parentPanel.getDataServiceRatesInfoPanel().setEnabled(false);
		   				if (index > -1) {
		   					DebugUtilities.debugln("  -----------------> removing tab index "+index);
		   					parentPanel.getTabs().removeTabAt(index);
		   					parentPanel.setDeleteDataServRate(true);
		   				}
	   	    		}
	   	 		}
	   		 });
	       	}
	   	}

	   	return setDataRateCheck;
	}

  	/**
  	 * Registered with no parent check. Ticking charge daily also ticks additional rate features,
  	 * creating that box through its getter if needed, and with a parent that box's listener adds
  	 * the additional rating panel. Unticking charge daily leaves additional features as they are.
  	 */
  	private PCheckBox getChargeDailyCheck()
	{
	   	 if (chargeDailyCheck == null) {
	       	chargeDailyCheck = new PCheckBox (itemData, "charge_daily");
	    		  	chargeDailyCheck.addChangeListener(new ChangeListener ()
			   	  	 	{
	    			  		public void stateChanged(final ChangeEvent ev)
			   	  	 	{
	    			  			if (chargeDailyCheck.isSelected()) {
	    			  				getSetAddlFeaturesCheck().setSelected(true);
	    			  			}
			   	  	 	}
			   	  	});
	   	}  	return chargeDailyCheck;
	}

  	/**
  	 * Adds or removes the record rating options tab holding the parent's free air panel, with the
  	 * same index checks and delete flag handling as the level combo.
  	 */
  	private PCheckBox getSetFreeAirCheck()
	{
	   	 if (setFreeAirCheck == null)
	     {
	       	setFreeAirCheck = new PCheckBox (itemData, "set_free_airtime_options");
	       	if (parentPanel != null)
	       	{
    		 setFreeAirCheck.addChangeListener(new ChangeListener ()
   		 {
   			public void stateChanged(final ChangeEvent ev)
   			{
   				int index, tab;
   				if (setFreeAirCheck.isSelected())
   				{
	         		index = parentPanel.getTabs().indexOfComponent(parentPanel.getItemFreeAirPanel());

	         		if (index < 0) {
	         			tab = parentPanel.getTabs().getTabCount();
	         			DebugUtilities.debugln("  -----------------> adding free air tab index "+tab+" "+index);
		         		parentPanel.getItemFreeAirPanel().setEnabled(true);
		    		    parentPanel.getTabs().insertTab(PTranslationState.translateText("record_rating_options"),
									  null,
									  parentPanel.getItemFreeAirPanel(),
									  PTranslationState.translateText("record_rating_options"), tab);

	         			parentPanel.setDeleteFreeAir(false);
	         		}

    			} else {

	         		index = parentPanel.getTabs().indexOfComponent(parentPanel.getItemFreeAirPanel());

	         		parentPanel.getItemFreeAirPanel().setEnabled(false);
	         		if (index > -1) {
	         			DebugUtilities.debugln("  -----------------> removing tab index "+index);
	         			parentPanel.getTabs().removeTabAt(index);
	         			parentPanel.setDeleteFreeAir(true);
	         		}
    			}
   			 }
			});
	       	}
	     }
	     return setFreeAirCheck;
	}

  	/**
  	 * Adds or removes the toll plan tab holding the parent's flat rate toll panel, with the same
  	 * index checks and delete flag handling as the level combo.
  	 */
  	private PCheckBox getSetFreeLDCheck()
	{
	   	if (setFreeLDCheck == null)
	     {
	   		setFreeLDCheck = new PCheckBox (itemData, "set_free_long_distance_options");
	   		if (parentPanel != null)
	   		{
	    	setFreeLDCheck.addChangeListener(new ChangeListener ()
		   		 {
		   			public void stateChanged(final ChangeEvent ev)
		   			{
		   				int index, tab;
		   				if (setFreeLDCheck.isSelected())
		   				{
			         		index = parentPanel.getTabs().indexOfComponent(parentPanel.getFlatRateTollPlanPanel());
			         		if (index < 0) {
		   		         		tab = parentPanel.getTabs().getTabCount();
			   		         	parentPanel.getFlatRateTollPlanPanel().setEnabled(true);
			   		    		parentPanel.getTabs().insertTab(PTranslationState.translateText("set_toll_free_options"),
											  null,
											  parentPanel.getFlatRateTollPlanPanel(),
											  PTranslationState.translateText("set_toll_free_options"), tab);
			         			parentPanel.setDeleteFlatRateToll(false);
			         		}
		    			} else {

		    				index = parentPanel.getTabs().indexOfComponent(parentPanel.getFlatRateTollPlanPanel());
		    				parentPanel.getFlatRateTollPlanPanel().setEnabled(false);
			         		if (index > -1) {
			         			DebugUtilities.debugln("  -----------------> removing tab index "+index);
			         			parentPanel.getTabs().removeTabAt(index);
			         			parentPanel.setDeleteFlatRateToll(true);
			         		}
		    			}
		   			 }
		   		 });
	   		}
	     }
	     return setFreeLDCheck;
	}

  	/**
  	 * Enables or disables each control that exists for the item's type, using the same type tests
  	 * as getCheckPanel or null checks. It must run after init, because most fields are
  	 * dereferenced directly.
  	 */
  	@Override
	public void setEnabled(final boolean enable)
	{
	    final String type = itemData.getV("type");

	    if (type.equals("P") || type.equals("K") || type.equals("V"))
	    {
	    	prorateCheck.setEnabled(enable);
	    	advanceBillCheck.setEnabled(enable);
	    	annualCheck.setEnabled(enable);
		}
	    // The level can change only on a new item that is not a package; otherwise the combo keeps
	    // whatever enabled state it already had.
	    if (itemData.isNew() && !type.equals("K"))
		{
	 	   acctServCombo.setEnabled(enable);
		}
		// Numeric fields are toggled through setEditable, check boxes and combos through
		// setEnabled.
		rateField.setEditable(enable);
		revenueAcctCombo.setEnabled(enable);
		taxCodeCombo.setEnabled(enable);
		if(!type.equals("E"))
		{
			allowSpecDescCheck.setEnabled(enable);
		}
		if (allowBillToCheck != null)
		{
			allowBillToCheck.setEnabled(enable);
		}
		percTaxedField.setEditable(enable);
		if (!type.equals("A") && !type.equals("E") && !type.equals("K"))
		{
			airCertItemCheck.setEnabled(enable);
  			dataCertItemCheck.setEnabled(enable);
  		}
		calcTaxEntryCheck.setEnabled(enable);
	    applySurChrgCheck.setEnabled(enable);
		visibleCheck.setEnabled(enable);
  		if (printIfZeroCheck != null) {
  			printIfZeroCheck.setEnabled(enable);
  		}
  		if (insuranceCheck != null) {
  			insuranceCheck.setEnabled(enable);
  		}
  		if (detailBillPrintCheck != null) {
  			detailBillPrintCheck.setEnabled(enable);
  		}
		usePrepayPriceCheck.setEnabled(enable);
		updCurrNewRateCheck.setEnabled(enable);
		if (type.equals("P") || type.equals("A") || type.equals("T"))	setAddlFeaturesCheck.setEnabled(enable);
		if (type.equals("P")) {
	     	setDataRateCheck.setEnabled(enable);
	     	chargeDailyCheck.setEnabled(enable);
	     	setFreeAirCheck.setEnabled(enable);
	     	setFreeLDCheck.setEnabled(enable);
			setDataUsageRerateCheck.setEnabled(enable);
	    }

		// The exemption list follows the surcharge box. For example, setEnabled(true) while the
		// box is clear still disables the list, and setEnabled(false) disables it either way.
		if (applySurChrgCheck.isSelected())
		{
            exemptAddRemove.setEnabled(enable);
		} else {
            exemptAddRemove.setEnabled(false);
		}
	}

   /**
    * Applies values saved by storeState from a table keyed by the control objects. Each entry is
    * applied only when present, so a missing key leaves that control as it is. Check boxes also
    * write the value to itemData with setV, while combos and numeric fields are set through the
    * control alone.
    */
   public void restoreState(final Hashtable<?,?> state)
   {
	   DebugUtilities.debugln(" item main restore state ");
	   Object objVal;
	   // Selecting the saved level can run the level combo's listener and so re-sync the parent's
	   // rating tabs as a side effect of the restore.
	   objVal = state.get(acctServCombo);
	   if (objVal != null)
	   {
		   acctServCombo.setSelectedItem(objVal);
	   }
	   objVal = state.get(revenueAcctCombo);
	   if (objVal != null)
	   {
		   revenueAcctCombo.setSelectedItem(objVal);
	   }
	   objVal = state.get(taxCodeCombo);
	   if (objVal != null)
	   {
		   taxCodeCombo.setSelectedItem(objVal);
	   }
	   if (detailBillPrintCheck != null) {
		   objVal = state.get(detailBillPrintCheck);
		   if (objVal != null)
		   {
 			   detailBillPrintCheck.setSelectedItem(objVal);
 		   }
	   }

	   // The casts assume storeState's value types: BigDecimal for numeric fields and Boolean for
	   // check boxes. A value of another type under these keys would throw ClassCastException.
	   BigDecimal bdVal = (BigDecimal) state.get(percTaxedField);
	   if (bdVal != null)
	   {
		   percTaxedField.setValue(bdVal);
	   }
	   bdVal = (BigDecimal) state.get(rateField);
	   if (bdVal != null)
	   {
		   rateField.setValue(bdVal);
	   }

	   Boolean boolVal = null;
	   // not created for equipment items
	   if (allowSpecDescCheck != null)
	   {
		   boolVal = (Boolean) state.get(allowSpecDescCheck);
		   if (boolVal != null)
		   {
			   allowSpecDescCheck.setSelected(boolVal);
			   itemData.setV(boolVal,"allow_special_description");
		   }
	   }
	   if (allowBillToCheck != null)
	   {
		   boolVal = (Boolean) state.get(allowBillToCheck);
		   if (boolVal != null)
		   {
			   allowBillToCheck.setSelected(boolVal);
			   itemData.setV(boolVal, "allow_bill_to");
		   }
	   }
	   final String type = itemData.getV("type");
	   // Same condition as in storeState. Both check boxes exist for every type that passes it,
	   // including T.
	   if (!type.equals("A") && !type.equals("E") && !type.equals("K"))
	   {
		   boolVal = (Boolean) state.get(airCertItemCheck);
		   if (boolVal != null)
		   {
			   airCertItemCheck.setSelected(boolVal);
			   itemData.setV(boolVal,"airtime_certificate");
		   }

		   boolVal = (Boolean) state.get(dataCertItemCheck);
		   if (boolVal != null)
		   {
			   dataCertItemCheck.setSelected(boolVal);
			   itemData.setV(boolVal,"data_certificate");
		   }
	   }

	   // Prorate, advance bill and annual are restored only for P, K and V, matching the test in
	   // storeState and setEnabled.
	   if (type.equals("P") || type.equals("K") || type.equals("V"))
	   {
	  	   boolVal = (Boolean) state.get(prorateCheck);
		   if (boolVal != null)
		   {
			   prorateCheck.setSelected(boolVal);
			   itemData.setV(boolVal,"prorate");
		   }
		   boolVal = (Boolean) state.get(advanceBillCheck);
		   if (boolVal != null)
		   {
			   advanceBillCheck.setSelected(boolVal);
			   itemData.setV(boolVal,"bill_in_advance");
		   }
		   boolVal = (Boolean) state.get(annualCheck);
		   if (boolVal != null)
		   {
			   annualCheck.setSelected(boolVal);
			   itemData.setV(boolVal,"annual_charge");
		   }
	    }
  		// Restoring this box can run its listener, which shows or hides the exemption list whose
  		// own state is restored at the end of this method.
  		boolVal = (Boolean) state.get(applySurChrgCheck);
		if (boolVal != null)
		{
			applySurChrgCheck.setSelected(boolVal);
			itemData.setV(boolVal,"apply_miscellaneous_surcharge");
		}

		boolVal = (Boolean) state.get(calcTaxEntryCheck);
		if (boolVal != null)
		{
			calcTaxEntryCheck.setSelected(boolVal);
			itemData.setV(boolVal,"calculate_tax_at_entry");
		}
	    boolVal = (Boolean) state.get(visibleCheck);
		if (boolVal != null)
		{
		   visibleCheck.setSelected(boolVal);
		   itemData.setV(boolVal,"visible_in_service_order");
		}
		if (printIfZeroCheck != null) {
			boolVal = (Boolean) state.get(printIfZeroCheck);
			if (boolVal != null)
			{
 			   printIfZeroCheck.setSelected(boolVal);
			   itemData.setV(boolVal,"print_if_zero");
			}
		}
		if (insuranceCheck != null) {
			boolVal = (Boolean) state.get(insuranceCheck);
			if (boolVal != null)
			{
 			   insuranceCheck.setSelected(boolVal);
			   itemData.setV(boolVal,"insurance_item");
			}
		}
		// Prepay pricing exists for every type; restoring it can run its listener and add or
		// remove the parent's prepay tab.
		boolVal = (Boolean) state.get(usePrepayPriceCheck);
		if (boolVal != null)
		{
			usePrepayPriceCheck.setSelected(boolVal);
			itemData.setV(boolVal,"use_prepay_price_table");
		}
		if(setDataUsageRerateCheck != null) {
			boolVal = (Boolean) state.get(setDataUsageRerateCheck);
			if (boolVal != null)
			{
				setDataUsageRerateCheck.setSelected(boolVal);
				itemData.setV(boolVal,"set_data_usage_rerate");
			 }
		}
	  	boolVal = (Boolean) state.get(updCurrNewRateCheck);
		if (boolVal != null)
		{
			updCurrNewRateCheck.setSelected(boolVal);
		    itemData.setV(boolVal,"update_current_items_with_new_rate");
		}
		// Additional features are restored before charge daily below. Restoring charge daily as
		// newly ticked can, through its listener, tick additional features again even if the saved
		// value was clear.
		if (type.equals("P") || type.equals("A") || type.equals("T"))
		{
			// Logs the box's current state next to the saved value before it is applied.
			DebugUtilities.debugln(" item info restore state addl info " + setAddlFeaturesCheck.isSelected() +" before "+state.get(setAddlFeaturesCheck));
			boolVal = (Boolean) state.get(setAddlFeaturesCheck);
			if (boolVal != null)
			{
				setAddlFeaturesCheck.setSelected(boolVal);
				itemData.setV(boolVal,"set_additional_rate_features");
			}
		}
		// Only P items created these four boxes. Restoring the data rate and free air or long
		// distance boxes can add or remove the matching parent tabs through their listeners.
		if (type.equals("P"))
		{
	    	boolVal = (Boolean) state.get(setDataRateCheck);
			if (boolVal != null)
			{
				setDataRateCheck.setSelected(boolVal);
				itemData.setV(boolVal, "set_data_rates");
			}
	    	boolVal = (Boolean) state.get(chargeDailyCheck);
			if (boolVal != null)
			{
				chargeDailyCheck.setSelected(boolVal);
				itemData.setV(boolVal, "charge_daily");
			}
	    	boolVal = (Boolean) state.get(setFreeAirCheck);
			if (boolVal != null)
			{
				setFreeAirCheck.setSelected(boolVal);
				itemData.setV(boolVal,"set_free_airtime_options");
			 }
	    	boolVal = (Boolean) state.get(setFreeLDCheck);
			if (boolVal != null)
			{
				setFreeLDCheck.setSelected(boolVal);
				itemData.setV(boolVal,"set_free_long_distance_options");
			 }
	     }
		// The exemption list restores its own part from the same table.
		exemptAddRemove.restoreState(state);
  }

   /**
    * Saves each existing control's value into the table, with the control object as the key. It
    * uses the same type tests and null checks as restoreState, so the two cover the same controls.
    * Combos store their selected item, numeric fields a BigDecimal, and check boxes a Boolean.
    */
   public void storeState(final Hashtable<Object,Object> state)
   {
	   state.put(acctServCombo,acctServCombo.getSelectedItem());
	   state.put(revenueAcctCombo,revenueAcctCombo.getSelectedItem());
	   state.put(taxCodeCombo,taxCodeCombo.getSelectedItem());
	   // An empty rate is saved as XNames.BIG_ZERO, so after a restore the rate field holds that
	   // constant rather than staying empty. The percent field is saved as read.
	   state.put(rateField,rateField.getBigDecimalValue() == null ? XNames.BIG_ZERO : rateField.getBigDecimalValue());
	   state.put(percTaxedField,percTaxedField.getBigDecimalValue());

	   final String type = itemData.getV("type");

	   // These three boxes exist for P, K and V items, so this test keeps the keys non-null.
	   if (type.equals("P") || type.equals("K") || type.equals("V"))
	   {
	  	   state.put(prorateCheck,new Boolean(prorateCheck.isSelected()));
		  	   state.put(advanceBillCheck,new Boolean(advanceBillCheck.isSelected()));
		 	   state.put(annualCheck,new Boolean(annualCheck.isSelected()));
	   }
	   if (!type.equals("E"))
	   {
		   state.put(allowSpecDescCheck,new Boolean(allowSpecDescCheck.isSelected()));
	   }
	   if (!type.equals("A") && !type.equals("E") && !type.equals("K"))
	   {
		   state.put(airCertItemCheck,new Boolean(airCertItemCheck.isSelected()));
		   state.put(dataCertItemCheck,new Boolean(dataCertItemCheck.isSelected()));
	   }
	   // Allow bill to exists only for A, E, T, P and K, and is stored for each of them.
	   if (allowBillToCheck != null)
	   {
		   state.put(allowBillToCheck,new Boolean(allowBillToCheck.isSelected()));
	   }
	   state.put(applySurChrgCheck,new Boolean(applySurChrgCheck.isSelected()));
	   state.put(calcTaxEntryCheck, new Boolean(calcTaxEntryCheck.isSelected()));
	   state.put(visibleCheck,new Boolean(visibleCheck.isSelected()));
 	   if (printIfZeroCheck != null) {
 		   state.put(printIfZeroCheck,new Boolean(printIfZeroCheck.isSelected()));
 	   }
	   if (insuranceCheck != null) {
		   state.put(insuranceCheck,new Boolean(insuranceCheck.isSelected()));
 	   }
	   // The detail bill print combo exists only for P and T; its selected item is stored like the
	   // other combos.
	   if (detailBillPrintCheck != null) {
		   state.put(detailBillPrintCheck,detailBillPrintCheck.getSelectedItem());
 	   }

	   state.put(usePrepayPriceCheck,new Boolean(usePrepayPriceCheck.isSelected()));
	   state.put(updCurrNewRateCheck,new Boolean(updCurrNewRateCheck.isSelected()));
	   // setAddlFeaturesCheck is non-null for exactly these three types.
	   if (type.equals("P") || type.equals("A") || type.equals("T"))
  	   {
  		   state.put(setAddlFeaturesCheck, new Boolean(setAddlFeaturesCheck.isSelected()));
  	   }
       // Stores all five P-only boxes, including data usage rerate, which restoreState instead
       // guards with a null check.
       if (type.equals("P")) {
           state.put(setDataRateCheck,new Boolean(setDataRateCheck.isSelected()));
           state.put(chargeDailyCheck,new Boolean(chargeDailyCheck.isSelected()));
           state.put(setFreeAirCheck, new Boolean(setFreeAirCheck.isSelected()));
           state.put(setFreeLDCheck, new Boolean(setFreeLDCheck.isSelected()));
		   state.put(setDataUsageRerateCheck, new Boolean(setDataUsageRerateCheck.isSelected()));
        }
       // The exemption list writes its own entries into the same table, read back by its
       // restoreState.
       exemptAddRemove.storeState(state);
   }
}
