/*
 * Builds a scrollable Swing form that edits one DataServiceRates record. Each text field, combo
 * and check box is created against rateData with a key, nine tiers of quantity and rate fields are
 * added in a loop, and a nested add/remove panel edits the record's miscellaneous tax codes. The
 * constructor starts getter chains that create every widget field, and setEnabled, storeState and
 * restoreState use those fields directly. Listeners keep four groups consistent: the
 * call-direction combos, the quantity-type and rounding combos, and the two detail check boxes.
 * storeState and restoreState save and reload widget values in a Hashtable keyed by the widgets
 * themselves.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PAddRemovePanel;
import com.valvirio.billing.data.DataServiceRates;
import com.valvirio.billing.data.MiscellaneousTaxCode;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CIBERUtilities;
import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.data.XNames;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.SwingConstants;

/**
 * The outer panel holds only the scroll pane, and all form content sits in detailPanel inside it.
 * Each widget field stays null until its getter first runs. After that the getter returns the same
 * instance, so each widget is created once.
 */
public class DataServiceRatesInfoPanel extends PPanel {

	/**
	 * The record that every bound widget is created against. The call-direction listeners write to
	 * it with setV, and the nested tax panel reads and writes its tax codes through it.
	 */
	protected DataServiceRates rateData;
	/**
	 * Used only to hand on to MiscTaxAddRemove through setPath in that class's constructor.
	 */
	protected VerifiedPath path;
	protected PScrollPane scrollPane;
	protected PPanel detailPanel;
	protected PPanel callDirPanel;
	protected PPanel ratePanel;
	protected PPanel summaryPresPanel;
	protected PPanel detailPresPanel;
	
	/**
	 * Widget fields, each assigned by its getter during construction and bound to one rateData
	 * key. setEnabled, storeState and restoreState dereference them without null checks, so they
	 * rely on the constructor having run getDetailPanel.
	 */
	protected PTextField networkField;
	protected PTextField operatorField;
	protected PComboBox chargeIndCombo;
	protected PComboBox dataShareCombo;
	protected PCheckBox prorateCheck;
	protected PCheckBox carryoverCheck;
	protected PComboBox glAcctCombo;
	/**
	 * Entry list shared by all four call-direction combos. getCallDirections builds it once, with
	 * a blank entry first and an entry labelled all second.
	 */
	protected List<Object> callDirections;
	protected PComboBox dirInd1Combo;
	protected PComboBox dirInd2Combo;
	protected PComboBox dirInd3Combo;
	protected PComboBox dirInd4Combo;
	protected PComboBox ratePerCombo;
	protected PTextField billDescField;
	protected PComboBox qtyTypeCombo;
	protected PComboBox roundUseCombo;
	protected PComboBox combSplitCombo;
	protected PCheckBox passThruRateCheck;
	protected PCheckBox dispRateCheck;
	protected PCheckBox dispDescCheck;
	protected PCheckBox dispDetailCheck;
	protected PComboBox taxExemptCombo;
	protected PComboBox dailyUseChargeCombo;
	protected PNumericTextField minUseChargeField;
	protected MiscTaxAddRemove taxAddRemove;
	/**
	 * Filled by getRatePanel in tier order. intFields holds the nine not-over quantity fields and
	 * decFields the nine rate fields, so index k in each belongs to tier k+1. setEnabled,
	 * storeState and restoreState loop over these lists instead of naming each field.
	 */
	protected List<PNumericTextField> intFields;
	protected List<PNumericTextField> decFields;
	
	/**
	 * Re-entrancy guard shared by the four call-direction listeners. While one listener changes
	 * the other combos, their listeners see true and return at once, so one user change runs only
	 * one listener body.
	 */
	protected boolean callDirectionsChanging = false;
	
	/**
	 * rateData and path must be assigned before init. init builds the whole widget tree, the
	 * getters bind widgets to rateData, and the tax panel's constructor reads path.
	 */
	public DataServiceRatesInfoPanel(DataServiceRates data, VerifiedPath p) {
		super();
		rateData = data;
		path = p;
		setLayout(new GridBagLayout());
		init();
	}
	
	/**
	 * The tier lists are created first because getScrollPane leads down to getRatePanel, which
	 * adds to them; building them after would overwrite the filled lists with empty ones. The
	 * scroll pane at cell (1,1) carries the only non-zero weights and fills BOTH, so it takes the
	 * panel's extra space. The G items sit at (0,0) and (2,2) around it.
	 */
	private void init() {
		intFields = new ArrayList<PNumericTextField>();
		decFields = new ArrayList<PNumericTextField>();
		G.makeComponent(this, G.vert(11),    0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),    0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getScrollPane(), 1, 1, 1, 1, .5, .5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		G.makeComponent(this, G.vert(11),    2, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11),    2, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);		
	}
	
	/**
	 * The first call creates detailPanel and, through it, every widget in the form.
	 */
	private PScrollPane getScrollPane() {
		if (scrollPane == null) {
			scrollPane = new PScrollPane(getDetailPanel());
		}
		return scrollPane;
	}
	
	/**
	 * Lays the form out as a three-column grid. Column 1 holds labels, column 2 a G.horz(11) item,
	 * and column 3 the widget. Odd rows 1 to 35 carry the entries and the even rows between them a
	 * G.vert(11) item. The tax panel spans columns 1 to 3 on row 37. The items at column 4, row 38
	 * carry weights in both directions and fill, so leftover space goes there and not between the
	 * entries.
	 */
	private PPanel getDetailPanel() {
		if (detailPanel == null) {
			detailPanel = new PPanel();
			detailPanel.setLayout(new GridBagLayout());
			
			PLabel networkLabel = new PLabel();
			networkLabel.setText("access_point_network_id");
			PLabel operLabel = new PLabel();
			operLabel.setText("access_point_operator_id");
			PLabel chrgIndLabel = new PLabel();
			chrgIndLabel.setText("charge_indicator");
			PLabel dirLabel = new PLabel();
			dirLabel.setText("call_directions");
			PLabel ratePerLabel = new PLabel();
			ratePerLabel.setText("rate_period");
			PLabel typeLabel = new PLabel();
			typeLabel.setText("quantity_type");
			PLabel roundLabel = new PLabel();
			roundLabel.setText("rounding_usage");
			PLabel combSplitLabel = new PLabel();
			combSplitLabel.setText("combine_split_rate_period");
			PLabel passThruLabel = new PLabel();
			passThruLabel.setText("pass_thru_rate");
			PLabel minChrgLabel = new PLabel();
			minChrgLabel.setText("minimum_charge_per_use");
			PLabel ratesLabel = new PLabel();
			ratesLabel.setText("rates");
			PLabel dataShareLabel = new PLabel();
			dataShareLabel.setText("data_sharing_method");
			PLabel prorateLabel = new PLabel();
			prorateLabel.setText("prorate_data_useage_tiers_on_install_or_removal");
			PLabel carryoverLabel = new PLabel();
			carryoverLabel.setText("carryover_feature");
			PLabel glAcctLabel = new PLabel();
			glAcctLabel.setText("gl_account");
			PLabel taxExemptLabel = new PLabel();
			taxExemptLabel.setText("tax_exempt");
			PLabel dailyUseLabel = new PLabel();
			dailyUseLabel.setText("daily_use_charge_item");	
			
			// First row
			G.makeComponent(detailPanel, G.vert(11),         0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11),         0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			
			G.makeComponent(detailPanel, networkLabel,         1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11),   2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getNetworkField(),    3, 1, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, G.vert(11),         1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, operLabel,         1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11),   2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getOperatorField(),    3, 3, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(detailPanel, G.vert(11),         1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, chrgIndLabel,         1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11),   2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getChargeIndCombo(),    3, 5, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, G.vert(11),         1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);		
			
			G.makeComponent(detailPanel, dirLabel,         1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11),   2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getCallDirPanel(),    3, 7, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
							
			G.makeComponent(detailPanel, G.vert(11),         1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, ratePerLabel,         1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11),   2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getRatePerCombo(),    3, 9, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, G.vert(11),         1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, dataShareLabel,         1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11),   2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getDataShareCombo(),    3, 11, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, G.vert(11),     1, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, combSplitLabel,         1, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11),   2, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getCombSplitCombo(),    3, 13, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, G.vert(11),     1, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			// Row 15 breaks the label/widget pattern. The detail presentation box takes the label
			// column and the summary presentation box the widget column, so the two boxes sit side
			// by side.
			G.makeComponent(detailPanel, getDetailPresPanel(), 1, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11),   2, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getSummaryPresPanel(), 3, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, G.vert(11),         1, 16, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, passThruLabel,         1, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11),   2, 17, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getPassThruRateCheck(),         3, 17, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, G.vert(11),         1, 18, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, minChrgLabel,         1, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11),   2, 19, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getMinUseChargeField(),    3, 19, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, G.vert(11),         1, 20, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, prorateLabel,         1, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11),   2, 21, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getProrateCheck(),    3, 21, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, G.vert(11),         1, 22, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, carryoverLabel,       1, 23, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11),   2, 23, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getCarryoverCheck(),  3, 23, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, G.vert(11),         1, 24, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, typeLabel,         1, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11),   2, 25, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getQtyTypeCombo(),    3, 25, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, G.vert(11),         1, 26, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, roundLabel,         1, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11),   2, 27, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getRoundUseCombo(),    3, 27, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, G.vert(11),         1, 28, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, ratesLabel,         1, 29, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11),   2, 29, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getRatePanel(),    3, 29, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, G.vert(11),         1, 30, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, glAcctLabel,         1, 31, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11),   2, 31, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getGLAcctCombo(),    3, 31, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, G.vert(11),         1, 32, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, taxExemptLabel,         1, 33, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11),   2, 33, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getTaxExemptCombo(),    3, 33, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, G.vert(11),         1, 34, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, dailyUseLabel,         1, 35, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, G.horz(11),   2, 35, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPanel, getDailyUseChargeCombo(),    3, 35, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPanel, G.vert(11),         1, 36, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
		
			// Spans columns 1 to 3 so the tax panel can be wider than the widget column.
			G.makeComponent(detailPanel, getTaxAddRemove(), 1, 37, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			// Buffer space
			G.makeComponent(detailPanel, G.vert(11), 4, 38, 1, 1, 0, .1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(detailPanel, G.horz(11), 4, 38, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}				
		return detailPanel;
	}
		
	/**
	 * Places the four call-direction combos in two rows: 1 and 2 on row 1, and 3 and 4 on row 3.
	 * Each combo's listener refers to all four combo fields. All four are assigned by the time
	 * this method returns, which is before any user selection can fire a listener.
	 */
	private PPanel getCallDirPanel() {
		if (callDirPanel == null) {
			callDirPanel = new PPanel();
			callDirPanel.setLayout(new GridBagLayout());
			G.makeComponent(callDirPanel, getDirInd1Combo(), 1, 1, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(callDirPanel, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(callDirPanel, getDirInd2Combo(), 3, 1, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);		
			G.makeComponent(callDirPanel, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(callDirPanel, getDirInd3Combo(), 1, 3, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(callDirPanel, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(callDirPanel, getDirInd4Combo(), 3, 3, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
		}		
		return callDirPanel;
	}
	
	/**
	 * Groups the bill description and the display-rate check box in an etched box. The box title
	 * is translated through PTranslationState, while the inner labels are given key texts with
	 * setText.
	 */
	private PPanel getSummaryPresPanel() {
		
		if (summaryPresPanel == null) {
			summaryPresPanel = new PPanel();	
			summaryPresPanel.setLayout(new GridBagLayout());
			
			PLabel billDescLabel = new PLabel();
			billDescLabel.setText("bill_description");	
			PLabel dispRateLabel = new PLabel();
			dispRateLabel.setText("display_rate_on_bill");
			
			G.makeComponent(summaryPresPanel, G.vert(11),         0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(summaryPresPanel, G.horz(11),         0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(summaryPresPanel, billDescLabel,      1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(summaryPresPanel, G.horz(11),		2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(summaryPresPanel, getBillDescField(),  3, 1, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(summaryPresPanel, G.vert(11),         1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(summaryPresPanel, dispRateLabel,      1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(summaryPresPanel, G.horz(11),		2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(summaryPresPanel, getDispRateCheck(), 3, 3, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			// Buffer space
			G.makeComponent(summaryPresPanel, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(summaryPresPanel, G.vert(11), 4, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(summaryPresPanel, G.horz(11), 4, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			summaryPresPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
					PTranslationState.translateText("summary_presentation")));
		}
		return summaryPresPanel;
	}
	
	/**
	 * Groups the detail-usage and description check boxes, which getDispDetailCheck couples: the
	 * description box is usable only while detail usage is checked.
	 */
	private PPanel getDetailPresPanel() {
		if (detailPresPanel == null) {
			detailPresPanel = new PPanel();	
			detailPresPanel.setLayout(new GridBagLayout());
			
			PLabel dispDetailLabel = new PLabel();
			dispDetailLabel.setText("display_detail_usage_on_bill");	
			PLabel dispDescLabel = new PLabel();
			dispDescLabel.setText("display_description_on_bill");
			
			G.makeComponent(detailPresPanel, G.vert(11),         0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPresPanel, G.horz(11),         0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPresPanel, dispDetailLabel,    1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPresPanel, G.horz(11),		2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPresPanel, getDispDetailCheck(),  3, 1, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	
			
			G.makeComponent(detailPresPanel, G.vert(11),         1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(detailPresPanel, dispDescLabel,      1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPresPanel, G.horz(11),		2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPresPanel, getDispDescCheck(), 3, 3, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			// Buffer space
			G.makeComponent(detailPresPanel, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPresPanel, G.vert(11), 4, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(detailPresPanel, G.horz(11), 4, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
			detailPresPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
					PTranslationState.translateText("detail_presentation")));
		}
		return detailPresPanel;		
	}
	
	/**
	 * Builds the tier table. A header row holds the but_not_over and rate labels. Each of the nine
	 * tiers that follow has a right-aligned number label, a not-over field in integer format and a
	 * rate field in rating-6 format. These fields are bound to rateData under
	 * DataServiceRates.getNotOverKey(i) and getRateKey(i).
	 */
	private PPanel getRatePanel() {
		
		if (ratePanel == null) {
			ratePanel = new PPanel();
			ratePanel.setLayout(new GridBagLayout());
			
			PLabel butNotOverLabel = new PLabel();
			butNotOverLabel.setText("but_not_over");
			PLabel rateLabel = new PLabel();
			rateLabel.setText("rate");	
			
			// top space
			G.makeComponent(ratePanel, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ratePanel, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			// labels
			G.makeComponent(ratePanel, G.horz(11), 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ratePanel, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ratePanel, butNotOverLabel, 3, 1, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ratePanel, G.horz(11), 4, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ratePanel, rateLabel, 5, 1, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(ratePanel, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			// r is the grid row. Each tier takes two rows, its fields and then a G.vert(11) item,
			// so tier i lands on row 2i+1. Tier 1 is on row 3, tier 9 on row 19, and the trailing
			// weighted items end up on row 21 in column 6.
			int r = 3;
			PNumericTextField priorOver = null;
			for (int i = 1; i < 10; i++) {
				PLabel rowLabel = new PLabel();
				rowLabel.setText(Integer.toString(i), false);
				rowLabel.setHorizontalAlignment(SwingConstants.RIGHT);
				PNumericTextField qtyField = new PNumericTextField(TextUtilities.getIntFormat(), rateData, DataServiceRates.getNotOverKey(i));
				PNumericTextField rateField = new PNumericTextField(TextUtilities.getRating6Format(), rateData, DataServiceRates.getRateKey(i));
				rateField.setKvTotalDecimalLength(9, 6);
				// Both lists get exactly one field per pass, so each ends with nine entries and
				// they stay aligned by tier.
				intFields.add(qtyField);
				decFields.add(rateField);
				// Links each tier's not-over field to the one before it. The listener goes on the
				// earlier field and targets this one, so tiers 1 to 8 carry a listener and tier
				// 9's field has none.
				if (priorOver != null) {
					priorOver.addFocusListener(new QtyFocusListener(priorOver, qtyField));
				}
				priorOver = qtyField;
				G.makeComponent(ratePanel, rowLabel, 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
				G.makeComponent(ratePanel, G.horz(11), 2, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(ratePanel, qtyField, 3, r, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(ratePanel, G.horz(11), 4, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(ratePanel, rateField, 5, r, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				r++;
				G.makeComponent(ratePanel, G.vert(11), 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				r++;
			}
						
			// Buffer space
			G.makeComponent(ratePanel, G.vert(11), 6, r, 1, 1, 0, .1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(ratePanel, G.horz(11), 6, r, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			
		}
		
		return ratePanel;
	}

	private PTextField getBillDescField() {
		if (billDescField == null) {
			billDescField = new PTextField(rateData,"billing_description");
		}
		return billDescField;
	}
	
	/**
	 * Entries come from the CIBER table CSC, with a blank first element.
	 * setUpdateKVWithObject(true) is set on this combo and on the GL account, daily-use and four
	 * call-direction combos, and on no other combo in this panel.
	 */
	private PComboBox getChargeIndCombo() {
		if (chargeIndCombo == null) {
			chargeIndCombo = PComboBox.create(CIBERUtilities.getCiberTable("CSC"), rateData, "charge_indicator", PComboBox.FIRST_ELEMENT_BLANK);
			chargeIndCombo.setUpdateKVWithObject(true);
		}
		return chargeIndCombo;
	}
	
	private PComboBox getCombSplitCombo() {
		if (combSplitCombo == null) {
			ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(2);
			list.add(new PMapEntry("C", PTranslationState.translateText("combine_rate_period")));
			list.add(new PMapEntry("S", PTranslationState.translateText("split_rate_period")));
			combSplitCombo = PComboBox.create(list, rateData, "combine_or_split_rate_period", PComboBox.FIRST_ELEMENT_BLANK);
		}
		return combSplitCombo;
	}
	
	/**
	 * The model is registered with BillingUtilities.addGLAccountModel inside the null check. It is
	 * therefore registered once, however often the getter is called.
	 */
	private PComboBox getGLAcctCombo() {
		if (glAcctCombo == null) {
			glAcctCombo = PComboBox.create(BillingUtilities.getGLAccounts(), rateData, "general_ledger_account", PComboBox.FIRST_ELEMENT_BLANK);
			glAcctCombo.setUpdateKVWithObject(true);
			BillingUtilities.addGLAccountModel((PComboModel)glAcctCombo.getModel());
		}
		return glAcctCombo;
	}
	
	/**
	 * The four fixed sharing codes N, S, A and O are passed with FIRST_ELEMENT_NONE and no empty
	 * code in the list. The quantity-type and rounding lists, by contrast, carry their own empty
	 * code first.
	 */
	private PComboBox getDataShareCombo() {
		if (dataShareCombo == null) {
			ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(4);
			list.add(new PMapEntry("N", PTranslationState.translateText("do_not_share")));
			list.add(new PMapEntry("S", PTranslationState.translateText("share_single_set")));
			list.add(new PMapEntry("A", PTranslationState.translateText("share_and_contribute_these_tiers_to_group")));
			list.add(new PMapEntry("O", PTranslationState.translateText("share_on_overage_do_not_contribute_to_group")));			
			dataShareCombo = PComboBox.create(list, rateData, "data_share_method", PComboBox.FIRST_ELEMENT_NONE);
		}
		return dataShareCombo;
	}
	
	private PCheckBox getProrateCheck() {
		if (prorateCheck == null) {
			prorateCheck = new PCheckBox(rateData,"prorate_data_usage_teirs");
		}
		return prorateCheck;
	}
	
	private PCheckBox getCarryoverCheck() {
		if (carryoverCheck == null) {
			carryoverCheck = new PCheckBox(rateData,"carryover_feature");
		}
		return carryoverCheck;
	}
	
	private PComboBox getTaxExemptCombo() {
		if (taxExemptCombo == null) {
			taxExemptCombo = PComboBox.create(CodesUtilities.getTaxCodes(), rateData, "tax_exempt", PComboBox.FIRST_ELEMENT_NONE);
		}
		return taxExemptCombo;
	}
	
	/**
	 * Offers items from BillingUtilities filtered by level S and the single type T, including
	 * items flagged not visible.
	 */
	private PComboBox getDailyUseChargeCombo() {
		if (dailyUseChargeCombo == null) {
			List<String> selectedTypes = new ArrayList<String>();
			selectedTypes.add("T");
			dailyUseChargeCombo = PComboBox.create(BillingUtilities
					.getItemsNonPlansFilteredByLevelAndTypeIncludeNotVisible("S", selectedTypes), rateData,"daily_use_charge_item",PComboBox.FIRST_ELEMENT_BLANK);
			dailyUseChargeCombo.setUpdateKVWithObject(true);
		}
		return dailyUseChargeCombo;
	}
	
	/**
	 * Choosing index 1, the position of the all entry in getCallDirections, resets combos 2 to 4
	 * to index 0 (the blank entry) and disables them. Any other choice writes the chosen item into
	 * rateData with setV while KV updating is suspended on all four combos. It then re-selects
	 * every combo from rateData and re-enables combos 2 to 4, so the screen matches the record.
	 * The guard flag is set before either branch and cleared after, so the selection calls made
	 * here do not re-enter any of the four listeners.
	 */
	private PComboBox getDirInd1Combo() {		
		if (dirInd1Combo == null) {
			dirInd1Combo = PComboBox.create(getCallDirections(), rateData, "call_direction_indicator_1", PComboBox.FIRST_ELEMENT_NONE);	
			dirInd1Combo.addItemListener( new ItemListener() {	
				public void itemStateChanged(ItemEvent ev) {
					if (callDirectionsChanging) return;
					int indx = dirInd1Combo.getSelectedIndex();			
					callDirectionsChanging=true;
					if (indx == 1) {
						// In this branch KV updating is not suspended and nothing is written with
						// setV, unlike the branch below.
						dirInd2Combo.setSelectedIndex(0);
						dirInd3Combo.setSelectedIndex(0);
						dirInd4Combo.setSelectedIndex(0);
						dirInd2Combo.setEnabled(false);
						dirInd3Combo.setEnabled(false);
						dirInd4Combo.setEnabled(false);
					} else {
						// Suspension is switched on before setV and the re-selection, and is
						// lifted only after all four combos show rateData's values.
						dirInd1Combo.setSuspendKVupdate(true);
						dirInd2Combo.setSuspendKVupdate(true);
						dirInd3Combo.setSuspendKVupdate(true);
						dirInd4Combo.setSuspendKVupdate(true);
						// Stores the selected entry object itself under
						// call_direction_indicator_1, not a code taken from it.
						rateData.setV(dirInd1Combo.getSelectedItem(),"call_direction_indicator_1");
						// Reads all four indicators back, this one included, so each combo shows
						// whatever rateData holds after setV.
						dirInd1Combo.setSelectedItem(rateData.getVObject("call_direction_indicator_1"));
						dirInd2Combo.setSelectedItem(rateData.getVObject("call_direction_indicator_2"));
						dirInd3Combo.setSelectedItem(rateData.getVObject("call_direction_indicator_3"));
						dirInd4Combo.setSelectedItem(rateData.getVObject("call_direction_indicator_4"));
						dirInd2Combo.setEnabled(true);
						dirInd3Combo.setEnabled(true);
						dirInd4Combo.setEnabled(true);
						dirInd1Combo.setSuspendKVupdate(false);
						dirInd2Combo.setSuspendKVupdate(false);
						dirInd3Combo.setSuspendKVupdate(false);
						dirInd4Combo.setSuspendKVupdate(false);
					}
					callDirectionsChanging=false;
				}						
			});
			dirInd1Combo.setUpdateKVWithObject(true);
		}
		return dirInd1Combo;
	}
	
	/**
	 * Follows the same scheme as the first combo, with one difference. Picking index 1 here moves
	 * the all choice to combo 1 and clears this combo, along with 3 and 4, back to index 0.
	 * callDirectionsChanging is already true, so combo 1's own listener returns at once on that
	 * change. This body therefore does the clearing and disabling itself.
	 */
	private PComboBox getDirInd2Combo() {
		if (dirInd2Combo == null) {
			dirInd2Combo = PComboBox.create(getCallDirections(), rateData, "call_direction_indicator_2", PComboBox.FIRST_ELEMENT_NONE);	
			dirInd2Combo.addItemListener( new ItemListener() {	
				public void itemStateChanged(ItemEvent ev) {
					if (callDirectionsChanging) return;
					int indx = dirInd2Combo.getSelectedIndex();
					callDirectionsChanging=true;
					if (indx == 1) {
						dirInd1Combo.setSelectedIndex(1);
						dirInd2Combo.setSelectedIndex(0);
						dirInd3Combo.setSelectedIndex(0);
						dirInd4Combo.setSelectedIndex(0);
						dirInd2Combo.setEnabled(false);
						dirInd3Combo.setEnabled(false);
						dirInd4Combo.setEnabled(false);
					} else {
						dirInd1Combo.setSuspendKVupdate(true);
						dirInd2Combo.setSuspendKVupdate(true);
						dirInd3Combo.setSuspendKVupdate(true);
						dirInd4Combo.setSuspendKVupdate(true);
						// The else path writes only this combo's choice, under
						// call_direction_indicator_2, then mirrors all four values back from
						// rateData.
						rateData.setV(dirInd2Combo.getSelectedItem(),"call_direction_indicator_2");
						dirInd1Combo.setSelectedItem(rateData.getVObject("call_direction_indicator_1"));
						dirInd2Combo.setSelectedItem(rateData.getVObject("call_direction_indicator_2"));
						dirInd3Combo.setSelectedItem(rateData.getVObject("call_direction_indicator_3"));
						dirInd4Combo.setSelectedItem(rateData.getVObject("call_direction_indicator_4"));
						dirInd2Combo.setEnabled(true);
						dirInd3Combo.setEnabled(true);
						dirInd4Combo.setEnabled(true);
						dirInd1Combo.setSuspendKVupdate(false);
						dirInd2Combo.setSuspendKVupdate(false);
						dirInd3Combo.setSuspendKVupdate(false);
						dirInd4Combo.setSuspendKVupdate(false);
					}
					callDirectionsChanging=false;
				}						
			});
			dirInd2Combo.setUpdateKVWithObject(true);
		}
		return dirInd2Combo;
	}
	
	/**
	 * Mirrors the second combo's listener, with this combo's selection and
	 * call_direction_indicator_3 as the value written. Index 1 here is likewise moved to combo 1,
	 * and combos 2 to 4 are cleared and disabled.
	 */
	private PComboBox getDirInd3Combo() {
		if (dirInd3Combo == null) {
			dirInd3Combo = PComboBox.create(getCallDirections(), rateData, "call_direction_indicator_3", PComboBox.FIRST_ELEMENT_NONE);	
			dirInd3Combo.addItemListener( new ItemListener() {	
				public void itemStateChanged(ItemEvent ev) {
					if (callDirectionsChanging) return;
					int indx = dirInd3Combo.getSelectedIndex();
					callDirectionsChanging=true;
					if (indx == 1) {
						dirInd1Combo.setSelectedIndex(1);
						dirInd2Combo.setSelectedIndex(0);
						dirInd3Combo.setSelectedIndex(0);
						dirInd4Combo.setSelectedIndex(0);
						dirInd2Combo.setEnabled(false);
						dirInd3Combo.setEnabled(false);
						dirInd4Combo.setEnabled(false);
					} else {
						dirInd1Combo.setSuspendKVupdate(true);
						dirInd2Combo.setSuspendKVupdate(true);
						dirInd3Combo.setSuspendKVupdate(true);
						dirInd4Combo.setSuspendKVupdate(true);
						rateData.setV(dirInd3Combo.getSelectedItem(),"call_direction_indicator_3");
						dirInd1Combo.setSelectedItem(rateData.getVObject("call_direction_indicator_1"));
						dirInd2Combo.setSelectedItem(rateData.getVObject("call_direction_indicator_2"));
						dirInd3Combo.setSelectedItem(rateData.getVObject("call_direction_indicator_3"));
						dirInd4Combo.setSelectedItem(rateData.getVObject("call_direction_indicator_4"));
						dirInd2Combo.setEnabled(true);
						dirInd3Combo.setEnabled(true);
						dirInd4Combo.setEnabled(true);
						dirInd1Combo.setSuspendKVupdate(false);
						dirInd2Combo.setSuspendKVupdate(false);
						dirInd3Combo.setSuspendKVupdate(false);
						dirInd4Combo.setSuspendKVupdate(false);
					}
					callDirectionsChanging=false;
				}						
			});
			dirInd3Combo.setUpdateKVWithObject(true);
		}
		return dirInd3Combo;
	}
	
	/**
	 * Mirrors the second combo's listener, with this combo's selection and
	 * call_direction_indicator_4 as the value written. Index 1 here is likewise moved to combo 1,
	 * and combos 2 to 4 are cleared and disabled.
	 */
	private PComboBox getDirInd4Combo() {
		if (dirInd4Combo == null) {
			dirInd4Combo = PComboBox.create(getCallDirections(), rateData, "call_direction_indicator_4", PComboBox.FIRST_ELEMENT_NONE);	
			dirInd4Combo.addItemListener( new ItemListener() {	
				public void itemStateChanged(ItemEvent ev) {
					if (callDirectionsChanging) return;
					int indx = dirInd4Combo.getSelectedIndex();
					callDirectionsChanging=true;
					if (indx == 1) {
						dirInd1Combo.setSelectedIndex(1);
						dirInd2Combo.setSelectedIndex(0);
						dirInd3Combo.setSelectedIndex(0);
						dirInd4Combo.setSelectedIndex(0);
						dirInd2Combo.setEnabled(false);
						dirInd3Combo.setEnabled(false);
						dirInd4Combo.setEnabled(false);
					} else {
						dirInd1Combo.setSuspendKVupdate(true);
						dirInd2Combo.setSuspendKVupdate(true);
						dirInd3Combo.setSuspendKVupdate(true);
						dirInd4Combo.setSuspendKVupdate(true);
						rateData.setV(dirInd4Combo.getSelectedItem(),"call_direction_indicator_4");
						dirInd1Combo.setSelectedItem(rateData.getVObject("call_direction_indicator_1"));
						dirInd2Combo.setSelectedItem(rateData.getVObject("call_direction_indicator_2"));
						dirInd3Combo.setSelectedItem(rateData.getVObject("call_direction_indicator_3"));
						dirInd4Combo.setSelectedItem(rateData.getVObject("call_direction_indicator_4"));
						dirInd2Combo.setEnabled(true);
						dirInd3Combo.setEnabled(true);
						dirInd4Combo.setEnabled(true);
						dirInd1Combo.setSuspendKVupdate(false);
						dirInd2Combo.setSuspendKVupdate(false);
						dirInd3Combo.setSuspendKVupdate(false);
						dirInd4Combo.setSuspendKVupdate(false);
					}
					callDirectionsChanging=false;
				}						
			});
			dirInd4Combo.setUpdateKVWithObject(true);
		}
		return dirInd4Combo;
	}
	
	/**
	 * Index 0 is a blank entry with an empty code, and index 1 is XNames.INT_ZERO labelled all.
	 * The four listeners and setEnabled test for index 1, so the CIBER CLD entries must stay after
	 * these two.
	 */
	private List<Object> getCallDirections() {
		if (callDirections == null) {
			callDirections = new ArrayList<Object>();
			callDirections.add(new PMapEntry("", " "));
			callDirections.add(new PMapEntry(XNames.INT_ZERO, PTranslationState.translateText("all")));
			callDirections.addAll(CIBERUtilities.getCiberTable("CLD"));
		}
		return callDirections;
	}	
	
	private PNumericTextField getMinUseChargeField() {
		if (minUseChargeField == null) {
			minUseChargeField = new PNumericTextField(TextUtilities.getDecimalFormat(), rateData,"minimum_amount");
			minUseChargeField.setKvTotalDecimalLength(7, 4);
		}
		return minUseChargeField;
	}

	private PTextField getNetworkField() {
		if (networkField == null) {
			networkField = new PTextField(rateData,"apn_network_interface");
		}
		return networkField;
	}
	
	private PTextField getOperatorField() {
		if (operatorField == null) {
			operatorField = new PTextField(rateData,"apn_operator_interface");
		}
		return operatorField;
	}
	
	/**
	 * Protected, as is getRoundUseCombo. Its listener and the rounding combo's listener run the
	 * same check, so the pair is tested whichever combo changes. The rounding unit may not exceed
	 * the quantity unit: MB allows up to M, KB up to K and BT up to B, while EA forces N. For
	 * example, type KB with rounding M shows the round_up_cannot_exceed_quantity_type status and
	 * resets rounding to K, and type MB with rounding K stays as it is.
	 */
	protected PComboBox getQtyTypeCombo() {
		if (qtyTypeCombo == null) {
			ArrayList<PMapEntry> list = new ArrayList<PMapEntry>();
			list.add(new PMapEntry("", ""));
			list.add(new PMapEntry("EA", PTranslationState.translateText("each")));
			list.add(new PMapEntry("BT", PTranslationState.translateText("bytes")));
			list.add(new PMapEntry("KB", PTranslationState.translateText("kilobytes")));
			list.add(new PMapEntry("MB", PTranslationState.translateText("megabytes")));
			list.add(new PMapEntry("GB", PTranslationState.translateText("gigabytes")));
			qtyTypeCombo = PComboBox.create(list, rateData, "quantity_type", PComboBox.FIRST_ELEMENT_NONE);	
			qtyTypeCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent ev) {
					String type = (String)getQtyTypeCombo().getSelectedValue();
					String round = (String)getRoundUseCombo().getSelectedValue();
					// The checks are tried in this order and at most one applies. Rounding Y, N
					// and the empty code never match the MB, KB or BT checks, and type empty
					// matches none.
					if ( (type.equals("MB") && round.equals("G")) ) {
						PStatusPanel.showStatus(
								new PStatusTimer(PTranslationState.translateText("round_up_cannot_exceed_quantity_type"), 5000));
						getRoundUseCombo().setSelectedValue("M");
					} else if ( (type.equals("KB") && (round.equals("G") || round.equals("M")) ) ) {
						PStatusPanel.showStatus(
								new PStatusTimer(PTranslationState.translateText("round_up_cannot_exceed_quantity_type"), 5000));	
						getRoundUseCombo().setSelectedValue("K");
					} else if ( (type.equals("BT") && (round.equals("G") || round.equals("M") || round.equals("K")) ) ) {
						PStatusPanel.showStatus(
								new PStatusTimer(PTranslationState.translateText("round_up_cannot_exceed_quantity_type"), 5000));
						getRoundUseCombo().setSelectedValue("B");
					} else if ( type.equals("EA") ) {
						PStatusPanel.showStatus(
								new PStatusTimer(PTranslationState.translateText("round_up_cannot_exceed_quantity_type"), 5000));
						getRoundUseCombo().setSelectedValue("N");
					}
				}
			});
		}
		return qtyTypeCombo;
	}
	
	/**
	 * Codes run: empty, Y, N, then B, K, M and G for byte up to gigabyte. The listener's checks
	 * treat G, M, K and B as the descending units.
	 */
	protected PComboBox getRoundUseCombo() {
		if (roundUseCombo == null) {
			ArrayList<PMapEntry> list = new ArrayList<PMapEntry>();
			list.add(new PMapEntry("", ""));
			list.add(new PMapEntry("Y", PTranslationState.translateText("aggregate_monthly_data")));
			list.add(new PMapEntry("N", PTranslationState.translateText("no_rounding")));
			list.add(new PMapEntry("B", PTranslationState.translateText("round_up_to_next_byte")));
			list.add(new PMapEntry("K", PTranslationState.translateText("round_up_to_next_kilobyte")));
			list.add(new PMapEntry("M", PTranslationState.translateText("round_up_to_next_megabyte")));
			list.add(new PMapEntry("G", PTranslationState.translateText("round_up_to_next_gigabyte")));
			roundUseCombo = PComboBox.create(list, rateData, "rounding_usage", PComboBox.FIRST_ELEMENT_NONE);
			// Runs the same check as the quantity-type listener, triggered when rounding changes.
			// For example, choosing G while type is BT is reset to B with the status message.
			roundUseCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent ev) {
					String type = (String)getQtyTypeCombo().getSelectedValue();
					String round = (String)getRoundUseCombo().getSelectedValue();
					if ( (type.equals("MB") && round.equals("G")) ) {
						PStatusPanel.showStatus(
								new PStatusTimer(PTranslationState.translateText("round_up_cannot_exceed_quantity_type"), 5000));
						getRoundUseCombo().setSelectedValue("M");
					} else if ( (type.equals("KB") && (round.equals("G") || round.equals("M")) ) ) {
						PStatusPanel.showStatus(
								new PStatusTimer(PTranslationState.translateText("round_up_cannot_exceed_quantity_type"), 5000));	
						getRoundUseCombo().setSelectedValue("K");
					} else if ( (type.equals("BT") && (round.equals("G") || round.equals("M") || round.equals("K")) ) ) {
						PStatusPanel.showStatus(
								new PStatusTimer(PTranslationState.translateText("round_up_cannot_exceed_quantity_type"), 5000));
						getRoundUseCombo().setSelectedValue("B");
					} else if ( type.equals("EA") ) {
						PStatusPanel.showStatus(
								new PStatusTimer(PTranslationState.translateText("round_up_cannot_exceed_quantity_type"), 5000));
						getRoundUseCombo().setSelectedValue("N");
					}
				}
			});
		}
		return roundUseCombo;
	}
	
	private PComboBox getRatePerCombo() {
		if (ratePerCombo == null) {
			ratePerCombo = PComboBox.create(CodesUtilities.getRatePeriod(), rateData,"rate_period",PComboBox.FIRST_ELEMENT_BLANK);
		}
		return ratePerCombo;
	}
	
	private PCheckBox getDispDescCheck() {
		if (dispDescCheck == null) {
			dispDescCheck = new PCheckBox(rateData,"display_description");
		}
		return dispDescCheck;
	}
	
	/**
	 * Unchecking detail usage disables and unchecks the description box. Checking it re-enables
	 * the box but leaves it unchecked. This ActionListener fires on user clicks.
	 * JCheckBox.setSelected, as used by restoreState, does not fire action events, so restoring
	 * does not run it.
	 */
	private PCheckBox getDispDetailCheck() {
		if (dispDetailCheck == null) {
			dispDetailCheck = new PCheckBox(rateData,"display_detail_usage");
			dispDetailCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (dispDetailCheck.isSelected()) {
						dispDescCheck.setEnabled(true);
					} else {
						dispDescCheck.setEnabled(false);
						dispDescCheck.setSelected(false);
					}
				}
			});
		}
		return dispDetailCheck;
	}
	
	private PCheckBox getDispRateCheck() {
		if (dispRateCheck == null) {
			dispRateCheck = new PCheckBox(rateData,"display_rate_on_bill");
		}
		return dispRateCheck;
	}
	
	private PCheckBox getPassThruRateCheck() {
		if (passThruRateCheck == null) {
			passThruRateCheck = new PCheckBox(rateData, "pass_thru_rate");
		}
		return passThruRateCheck;
	}
	
	/**
	 * Created once with a translated titled border. Its constructor reads rateData and path from
	 * this panel, so it must be built after the constructor has assigned them.
	 */
	private MiscTaxAddRemove getTaxAddRemove() {
		if (taxAddRemove == null) {			
			taxAddRemove = new MiscTaxAddRemove();
			taxAddRemove.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
					PTranslationState.translateText("misc_tax_codes")));		
		}
		return taxAddRemove;
	}
	
	/**
	 * Switches the whole form between view and edit. rateData.setDataEnabled runs first. Text and
	 * numeric fields use setEditable, and the rest use setEnabled. Two groups do not just follow
	 * the flag: combos 2 to 4 stay disabled while combo 1 shows all, and dispDescCheck is enabled
	 * only while dispDetailCheck is checked. Every widget field must already exist, which the
	 * constructor ensures.
	 */
	@Override
	public void setEnabled(boolean enable) {
		rateData.setDataEnabled(enable);
		
		networkField.setEditable(enable);
		operatorField.setEditable(enable);
		chargeIndCombo.setEnabled(enable);		
		
		dirInd1Combo.setEnabled(enable);	
		// callDirectionsChanging is false here, so each setSelectedIndex(0) that changes a
		// selection can fire that combo's listener. That listener's index-0 path re-enables combos
		// 2 to 4, which is why the disabling calls come after all three resets.
		int indx = dirInd1Combo.getSelectedIndex();
		if (indx == 1) {
			dirInd2Combo.setSelectedIndex(0);
			dirInd3Combo.setSelectedIndex(0);
			dirInd4Combo.setSelectedIndex(0);
			dirInd2Combo.setEnabled(false);
			dirInd3Combo.setEnabled(false);
			dirInd4Combo.setEnabled(false);
		} else {
			dirInd2Combo.setEnabled(enable);	
			dirInd3Combo.setEnabled(enable);
			dirInd4Combo.setEnabled(enable);	
		}
		
		ratePerCombo.setEnabled(enable);
		billDescField.setEditable(enable);
		qtyTypeCombo.setEnabled(enable);
		roundUseCombo.setEnabled(enable);
		combSplitCombo.setEnabled(enable);		
		glAcctCombo.setEnabled(enable);	
		dataShareCombo.setEnabled(enable);	
		prorateCheck.setEnabled(enable);	
		carryoverCheck.setEnabled(enable);
		minUseChargeField.setEditable(enable);
		taxExemptCombo.setEnabled(enable);
		dailyUseChargeCombo.setEnabled(enable);
		
		// Applies the same rule as the detail check box's listener. The description box follows
		// enable only while detail usage is checked; otherwise it stays disabled.
		if (dispDetailCheck.isSelected()) {
			dispDescCheck.setEnabled(enable);
		} else {
			dispDescCheck.setEnabled(false);
		}
		dispRateCheck.setEnabled(enable);
		dispDetailCheck.setEnabled(enable);
		passThruRateCheck.setEnabled(enable);
		
		for (PNumericTextField fld : intFields) {
			fld.setEditable(enable);
		}
		
		for (PNumericTextField fld : decFields) {
			fld.setEditable(enable);
		}
		
		taxAddRemove.setEnabled(enable);
	}
	
	/**
	 * Reapplies values saved by storeState. Each value is looked up with this panel's widget
	 * object as the key, and a missing entry leaves that widget unchanged. Casts must match what
	 * was stored: String for rateData's status and the text fields, Boolean for check boxes,
	 * BigDecimal for the minimum charge and rate fields, and Integer for the not-over fields. Any
	 * other type stored under one of these keys fails with ClassCastException.
	 */
	public void restoreState(Hashtable<?, ?> state) {
		String val = (String) state.get(rateData);
		if (val != null) {
			rateData.setStatus(val);
		}
		
		val = (String) state.get(networkField);
		if (val != null) {
			networkField.setText(val);
		}
		
		val = (String) state.get(operatorField);
		if (val != null) {
			operatorField.setText(val);
		}
		
		val = (String) state.get(billDescField);
		if (val != null) {
			billDescField.setText(val);
		}
		
		Object objVal = state.get(chargeIndCombo);
		if (objVal != null) {
			chargeIndCombo.setSelectedItem(objVal);
		}
		
		// setSelectedItem on the call-direction combos, and below on the quantity-type and
		// rounding combos, can fire their listeners. Restoring therefore applies the same coupling
		// rules as a user change, in the order written here.
		objVal = state.get(dirInd1Combo);
		if (objVal != null) {
			dirInd1Combo.setSelectedItem(objVal);
		}
		
		objVal = state.get(dirInd2Combo);
		if (objVal != null) {
			dirInd2Combo.setSelectedItem(objVal);
		}
		
		objVal = state.get(dirInd3Combo);
		if (objVal != null) {
			dirInd3Combo.setSelectedItem(objVal);
		}
		
		objVal = state.get(dirInd4Combo);
		if (objVal != null) {
			dirInd4Combo.setSelectedItem(objVal);
		}
		
		objVal = state.get(ratePerCombo);
		if (objVal != null) {
			ratePerCombo.setSelectedItem(objVal);
		}
		
		objVal = state.get(qtyTypeCombo);
		if (objVal != null) {
			qtyTypeCombo.setSelectedItem(objVal);
		}
		
		objVal = state.get(roundUseCombo);
		if (objVal != null) {
			roundUseCombo.setSelectedItem(objVal);
		}
	
		objVal = state.get(glAcctCombo);
		if (objVal != null) {
			glAcctCombo.setSelectedItem(objVal);
		}
		
		objVal = state.get(dataShareCombo);
		if (objVal != null) {
			dataShareCombo.setSelectedItem(objVal);
		}		
		
		objVal = state.get(combSplitCombo);
		if (objVal != null) {
			combSplitCombo.setSelectedItem(objVal);
		}		
		
		objVal = state.get(taxExemptCombo);
		if (objVal != null) {
			taxExemptCombo.setSelectedItem(objVal);
		}
		
		objVal = state.get(dailyUseChargeCombo);
		if (objVal != null) {
			dailyUseChargeCombo.setSelectedItem(objVal);
		}
		
		BigDecimal bdVal = (BigDecimal) state.get(minUseChargeField);
		if (bdVal != null) {
			minUseChargeField.setValue(bdVal);
		}		
				
		// dispDescCheck is restored before dispDetailCheck. setSelected does not fire the detail
		// box's ActionListener, so neither order changes dispDescCheck's enabled state; setEnabled
		// decides that.
		Boolean boolVal = (Boolean) state.get(dispDescCheck);
		if (boolVal != null) {
			dispDescCheck.setSelected(boolVal);
		}
		
		boolVal = (Boolean) state.get(dispDetailCheck);
		if (boolVal != null) {
			dispDetailCheck.setSelected(boolVal);
		}		
		
		boolVal = (Boolean) state.get(dispRateCheck);
		if (boolVal != null) {
			dispRateCheck.setSelected(boolVal);
		}	
		
		boolVal = (Boolean) state.get(passThruRateCheck);
		if (boolVal != null) {
			passThruRateCheck.setSelected(boolVal);
		}	
		
		boolVal = (Boolean) state.get(prorateCheck);
		if (boolVal != null) {
			prorateCheck.setSelected(boolVal);
		}
		
		boolVal = (Boolean) state.get(carryoverCheck);
		if (boolVal != null) {
			carryoverCheck.setSelected(boolVal);
		}
		
		// Each tier field is looked up on its own, so any tier without an entry keeps its current
		// value.
		for (PNumericTextField fld : intFields) {
			Integer intVal = (Integer)state.get(fld);
			if (intVal != null) {
				fld.setValue(intVal);
			}
		}
		
		for (PNumericTextField fld : decFields) {
			bdVal = (BigDecimal)state.get(fld);
			if (bdVal != null) {
				fld.setValue(bdVal);
			}
		}
		// Tax codes come last, through the nested panel, which writes them into rateData and
		// rebuilds both of its lists.
		taxAddRemove.restoreState(state);	
	}
	
	/**
	 * Records each widget's current value under the widget itself. It also records rateData's PDE
	 * status under rateData and the tax panel's code list under that panel. Hashtable accepts no
	 * null values, which is why the call-direction selections are put only when non-null.
	 */
	public void storeState(Hashtable<Object, Object> state) {
		state.put(rateData, rateData.getPDEStatus());
		state.put(networkField, networkField.getText());
		state.put(operatorField, operatorField.getText());
		state.put(chargeIndCombo, chargeIndCombo.getSelectedItem());
		
		if (dirInd1Combo.getSelectedItem() != null) {
			state.put(dirInd1Combo, dirInd1Combo.getSelectedItem());
		}
		if (dirInd2Combo.getSelectedItem() != null) {
			state.put(dirInd2Combo, dirInd2Combo.getSelectedItem());
		}
		if (dirInd3Combo.getSelectedItem() != null) {
			state.put(dirInd3Combo, dirInd3Combo.getSelectedItem());
		}
		if (dirInd4Combo.getSelectedItem() != null) {
			state.put(dirInd4Combo, dirInd4Combo.getSelectedItem());
		}
		state.put(ratePerCombo, ratePerCombo.getSelectedItem());
		state.put(billDescField, billDescField.getText());
		state.put(qtyTypeCombo, qtyTypeCombo.getSelectedItem());
		state.put(roundUseCombo, roundUseCombo.getSelectedItem());
		state.put(combSplitCombo, combSplitCombo.getSelectedItem());
		state.put(glAcctCombo, glAcctCombo.getSelectedItem());
		state.put(dataShareCombo, dataShareCombo.getSelectedItem());
		state.put(taxExemptCombo, taxExemptCombo.getSelectedItem());
		state.put(dailyUseChargeCombo, dailyUseChargeCombo.getSelectedItem());
		// The minimum charge and rate fields are saved as BigDecimal and the not-over fields
		// through getIntegerValue, matching the casts in restoreState.
		state.put(minUseChargeField, minUseChargeField.getBigDecimalValue());
		state.put(dispDescCheck, new Boolean(dispDescCheck.isSelected()));
		state.put(dispRateCheck, new Boolean(dispRateCheck.isSelected()));
		state.put(dispDetailCheck, new Boolean(dispDetailCheck.isSelected()));
		state.put(passThruRateCheck, new Boolean(passThruRateCheck.isSelected()));
		state.put(prorateCheck, new Boolean(prorateCheck.isSelected()));
		state.put(carryoverCheck, new Boolean(carryoverCheck.isSelected()));
		for (PNumericTextField fld : intFields) {
			state.put(fld, fld.getIntegerValue());
		}
		
		for (PNumericTextField fld : decFields) {
			state.put(fld, fld.getBigDecimalValue());
		}
		taxAddRemove.storeState(state);
	}
	
	/**
	 * cancel and edit both act only through setEnabled: cancel puts the form in view mode, and
	 * edit puts it in edit mode.
	 */
	public void cancel() {
		setEnabled(false);
	}
	
	public void edit() {
		setEnabled(true);
	}
	
	/**
	 * Keeps the record's miscellaneous tax codes on a PAddRemovePanel. The linked list shows
	 * rateData's codes, and the unlinked list shows the unique codes from BillingUtilities that
	 * are not linked. set(true) loads taxCodes, which addLink, removeLink, set(false) and
	 * storeState all use, so set(true) must run before any of them.
	 */
	class MiscTaxAddRemove extends PAddRemovePanel {
		
		private List<MiscellaneousTaxCode> taxCodes;
		
		/**
		 * Calls super.init, then setPath with the outer panel's path, then registers this panel
		 * with BillingUtilities.addMiscTaxAddRemove, and calls super.build last. The null test on
		 * rateData only logs and does not stop construction.
		 */
		public MiscTaxAddRemove() {
			super();
			if (rateData == null) {
				DebugUtilities.debugln(" in constructor - tax data found null ");
			} else {
				DebugUtilities.debugln(" in constructor - tax data is not null ");
			}
			super.init();
			super.setPath(path);
			BillingUtilities.addMiscTaxAddRemove(this);
			super.build();
		}
		
		/**
		 * Caps the linked set at 15 codes; at 15, the item is dropped with no message. Below that,
		 * the code is appended to taxCodes and the whole list is written back with setTaxCodes.
		 * For example, with 14 linked, one more is added and saved, and with 15, nothing changes.
		 */
		@Override
		protected void addLink(Object item) {	
			if (taxCodes.size() < 15) {
				taxCodes.add((MiscellaneousTaxCode) item);
				rateData.setTaxCodes(taxCodes);
			}
		}
		
		/**
		 * Removes the first equal code. The list is written back to rateData even when nothing
		 * matched.
		 */
		@Override
		protected void removeLink(Object item) {
			taxCodes.remove(item);
			rateData.setTaxCodes(taxCodes);
		}
		
		/**
		 * The two resets delegate to set: resetLinked passes true to rebuild the linked list, and
		 * resetUnlinked passes false to rebuild the unlinked list.
		 */
		@Override
		public void resetLinked() {
			set(true);
		}
		
		@Override
		public void resetUnlinked() {
			set(false);
		}
		
		/**
		 * Rebuilds one list model from scratch and repaints that list. With link true, taxCodes is
		 * reloaded from rateData and the linked model gets its non-null entries. With link false,
		 * the unlinked model gets every unique code minus those in taxCodes, compared with equals.
		 * A null rateData logs and changes nothing.
		 */
		@Override
		@SuppressWarnings("unchecked")
		public void set(boolean link) {
			if (rateData == null) {
				DebugUtilities.debugln("tax data found null ");
				return;
			}
			if (link) {
				linked = new DefaultListModel();
				taxCodes = rateData.getTaxCodes();
				DebugUtilities.debugln("setting linked "+ taxCodes.size());
				for (MiscellaneousTaxCode code : taxCodes) {
					if (code != null) {
						((DefaultListModel) linked).addElement(code);
					}
				}				
				linkedList.setModel(linked);
				linkedList.repaint();
			} else {
				unlinked = new DefaultListModel();
				List<MiscellaneousTaxCode> allCodes = BillingUtilities.getMiscTaxCodesUnique();					
				// This subtraction uses taxCodes as set(true) last loaded it.
				allCodes.removeAll(taxCodes);
				DebugUtilities.debugln("setting unlinked "+ allCodes.size());
				for (MiscellaneousTaxCode code : allCodes) {
					((DefaultListModel)unlinked).addElement(code);
				}
				unlinkedList.setModel(unlinked);
				unlinkedList.repaint();
			}
		}
		
		/**
		 * Writes the saved codes into rateData, then calls set(true) before set(false). The first
		 * call reloads taxCodes from rateData, and the second subtracts those codes from the full
		 * list. Swapping the calls would subtract the codes loaded before the restore.
		 */
		@SuppressWarnings("unchecked")
		public void restoreState(Hashtable<?,?> state) {
			List<MiscellaneousTaxCode> storeCharges = (List<MiscellaneousTaxCode>) state.get(this);
			if (storeCharges != null) {
				rateData.setTaxCodes(storeCharges);
				set(true);
				set(false);
			}
		}
		
		/**
		 * Saves a new ArrayList holding taxCodes' entries, so later adds and removes on taxCodes
		 * do not alter the saved list.
		 */
		public void storeState(Hashtable<Object, Object> state) {			
			state.put(this, new ArrayList<MiscellaneousTaxCode>(taxCodes));
		}
		
		public void cancel() {
			setEnabled(false);
		}
		
		public void edit() {
			setEnabled(true);
		}
	}
	
	/**
	 * Attached to one tier's not-over field and pointing at the next tier's. It acts when the
	 * earlier field loses focus, both fields are enabled, and the earlier field holds a positive
	 * whole value other than 9999999999. The next field is then set to 9999999999, replacing
	 * whatever it held. For example, tier 1 left at 500 sets tier 2 to 9999999999, while tier 1
	 * left at 0 or at 9999999999 leaves tier 2 alone.
	 */
	protected class QtyFocusListener implements FocusListener {
		private PNumericTextField priorQty;
		private PNumericTextField notOver;
		
		public QtyFocusListener(PNumericTextField prior,PNumericTextField to) {
			priorQty = prior;
			notOver = to;
		}
		
		@Override
		public void focusGained(FocusEvent ev) {	
		}

		@Override
		public void focusLost(FocusEvent ev) {
			// longValue drops any fraction, so a value below 1 counts as 0 and triggers nothing.
			// getRatePanel never builds this listener with a null earlier field.
			if (priorQty != null && priorQty.isEnabled() && notOver.isEnabled()) {
				if (priorQty.getBigDecimalValue().longValue() > 0 && priorQty.getBigDecimalValue().longValue() != 9999999999L) {
					notOver.setValue(new BigInteger("9999999999"));
				}
			}
		}		
	}
}
