/*
 * Edits one rate plan Item in a Swing panel. The header fields, option check boxes and the tax and
 * surcharge boxes are bound to the item's keyed values, and the other tabs are sub-panels built
 * lazily by getters. Most tabs are added on later event-queue turns, chosen by the item's Boolean
 * flags and by rate plan features whose selected value is "Y"; check boxes and addRemoveTabs add
 * or remove them while editing. Removing a tab sets a delete flag, which makes save() delete that
 * sub-panel's records and null its field. Lifecycle calls reach only sub-panels already built, and
 * edit() opens a StateEdit that cancel() rolls back.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PAddRemovePanel;
import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.DependantRatePlanFeature;
import com.valvirio.billing.data.FeatureMaster;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.PlanGroup;
import com.valvirio.billing.data.RatePlanFeature;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.billing.util.FeatureUtilities;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.CacheUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

import org.apache.commons.collections.MapUtils;

/**
 * Implements StateEditable so a javax.swing.undo.StateEdit can capture the panel through
 * storeState and put it back through restoreState. Each lifecycle method below first handles the
 * item and then forwards to every sub-panel field that is not null, so a sub-panel that was never
 * opened, or was dropped after a deletion, takes no part in that call.
 */
public class RatePlanInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable{

	/**
	 * Undo snapshot made by edit(): creating it stores the state at once. cancel() ends and undoes
	 * it, and save() only ends it. It stays null until the first edit() call.
	 */
	protected StateEdit edit;
	/**
	 * The rate plan being shown. Every field, check box and combo below is built against it with a
	 * key, and the tab logic reads its Boolean flags and rate plan features.
	 */
	protected Item itemData;
	
	protected PTextField planCodeField;
	protected PTextField planDescField;
	protected PNumericTextField ratePerMonthField;
	protected PCheckBox updCurrNewRateCheck;
	protected PComboBox taxableCombo;
	protected PCheckBox allowBillToCheck;
	protected PNumericTextField percPlanTaxField;
	protected PNumericTextField taxFreeAmtField;
	protected PCheckBox calcTaxEntryCheck;
	protected PComboBox revenueAcctCombo;
	protected PCheckBox billInAdvCheck;
	protected PNumericTextField minBillAcctField;
	protected PNumericTextField minBillSrvField;
	protected PCheckBox applyAirMinCheck;
	protected PCheckBox applyMiscSurCheck;
	protected PCheckBox dataCertItemCheck;
	protected PLabel surchExemptLabel;
	/**
	 * Built once by getExemptSurchargesPanel. Its visibility and enabled state follow
	 * applyMiscSurCheck, and setEnabled, storeState and restoreState use it without a null check.
	 */
	protected ExemptSurchargeAddRemove exemptAddRemove;
	protected PCheckBox applyTollMinCheck;
	protected PCheckBox visibleCheck;
	protected PCheckBox internetCheck;
	
	protected PCheckBox annualCheck; 
	protected PCheckBox printIfZeroCheck;
	protected PCheckBox prorateCheck;
	protected PCheckBox setDataRateCheck;
	protected PCheckBox chargeDailyCheck;
	protected PCheckBox setFreeAirCheck;
	protected PCheckBox setFreeLDCheck;
	protected PCheckBox setUsageGLCheck;
	protected PCheckBox usePrepayPriceCheck;
	protected PCheckBox setDataUsageRerateCheck;
	protected PCheckBox allowSpecDescCheck;
	
	protected PTabPane tabPane;
	protected PPanel taxPanel;
	protected PPanel surchargePanel;
	protected PPanel miscPanel;
	protected PPanel checkPanel1;
	
	protected RatePlanFeaturePanel ratePlanFeaturePanel;
	protected RatePlanOptionalFeaturePanel ratePlanOptionalFeaturePanel;
	protected IncollectRoamReratePanel incollectRoamReratePanel;
	protected ItemFreeAirPlanPanel itemFreeAirPanel;
	protected AirCertInfoPanel airCertPanel;
	protected DataCertInfoPanel dataCertPanel;
	protected AirtimeRatesPanel airtimeRatesPanel;
	protected GroupAccessChargePanel grpChargePanel;
	protected GroupPromoChargesPanel grpPromoChargesPanel;
	protected ExpandedHomeSidPanel expandedHomeSidPanel;
	protected ExpandedHomeStatePanel expandedHomeStatePanel;
	protected ExpandedHomeSidSitePanel expandedHomeSidSitePanel;
	protected DataServiceRatesListPanel dataServRatePanel;
	protected FlatRateTollPlanPanel flatRateTollPlanPanel;
	protected RatePeriodDaysListPanel ratePeriodDaysListPanel;
	protected UsageGLAccountsPanel usageGLAccountsPanel;
	protected PlanGroups planGroupsPanel;
	protected PrePayPricePanel prepayPricePanel;
	protected ItemFiltersPanel itemFiltersPanel;
	protected DataUsageRerateListPanel dataUsageReratePanel;
	/**
	 * Starts empty and this class never adds to it. Each box in it is still enabled in setEnabled,
	 * written in storeState and reselected in restoreState, alongside the fixed boxes.
	 */
	protected List<PCheckBox> checkBoxes;
	
	/**
	 * Each delete flag belongs to one sub-panel; deleteCorporateRates covers both corporate
	 * panels. A flag goes true when that tab is really taken out of the tab pane and false when
	 * the tab is added again. save() skips validation for a flagged panel, deletes its records,
	 * nulls the field and clears the flag.
	 */
	protected boolean deleteCorporateRates = false;
	protected boolean deleteExpandedHomeSid = false;
	protected boolean deleteExpandedHomeState = false;
	protected boolean deleteExpandedHomeSidSite = false;
	protected boolean deleteIncollectReRates = false;
	protected boolean deleteRatePeriods = false;
	protected boolean deleteFreeAir = false;
	protected boolean deleteAirCert = false;
	protected boolean deleteDataCert = false;
	protected boolean deleteDataServRate = false;
	protected boolean deleteFlatRateToll = false;
	protected boolean deleteUsageGL = false;
	protected boolean deletePrePayPrice = false;
	protected boolean deleteDataUsageRerate = false;
	
	/**
	 * Takes the item to edit plus the frame, tree panel and tree path, which go to the
	 * browser-enabled base class. The path is used later to reach the tree node and the tree.
	 */
	public RatePlanInfoPanel(Item item, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
		super(pif,treePanel,path);
	
		
		// Must be assigned before init(), because the getters that init() reaches bind every
		// control to itemData and read its flags and features.
		itemData = item;
		
		this.setLayout(new GridBagLayout());
		init();
		
		
		// invokeLater runs this on the event dispatch thread after the runnables initTabs posted
		// during init(). By then the deferred tabs have been added. The anonymous Thread is only
		// used as a Runnable and is never started. New items go straight into edit mode, which
		// takes the undo snapshot; saved items open read-only.
		SwingUtilities.invokeLater(new Thread(){
			public void run(){
				if(itemData.isNew()){
					edit();
				}
				else{
					setEnabled(false);
				}
			}
		});
	}

	/**
	 * Builds the header (title, plan code, description) and places the tab pane below it. Calling
	 * getTabs() here creates the first tab synchronously and posts the rest, so the misc-panel
	 * controls exist before setEnabled can run.
	 */
	private void init() {
		
		checkBoxes = new ArrayList<PCheckBox>();
		
		PLabel title = new PLabel();
		title.setText("rate_plan_info");
		
		PLabel planCodeLabel = new PLabel();
		planCodeLabel.setText("rate_plan_code");
		
		PLabel descLabel = new PLabel();
		descLabel.setText("rate_plan_desc");
		
	
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, title, 1, 1, 3, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, planCodeLabel, 1, 3, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// getPlanCodeField must be built here, before any setEnabled call, because setEnabled uses
		// planCodeField directly.
		G.makeComponent(this, getPlanCodeField(), 3, 3, 1, 1, 0.1, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, descLabel, 1, 5, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPlanDescField(), 3, 5, 1, 1, 0.1, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// getTabs() builds the tab pane and, through initTabs, the misc panel with all of its
		// check boxes and fields.
		G.makeComponent(this, getTabs(), 1, 7, 3, 1, 0.1, 0.1,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
	
		
		G.makeComponent(this, G.vert(11), 3, 8, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 3, 8, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	}

	

	/**
	 * Creates the tab pane and fills it only on the first call. restoreState rebuilds the tabs by
	 * clearing this same pane and calling initTabs directly.
	 */
	protected PTabPane getTabs(){
		if(tabPane == null){
			tabPane = new PTabPane();
			initTabs();
		}
		
		return tabPane;
	}
	
	/**
	 * Adds the first tab now and posts the rest to the event queue, so tabs appear in the order
	 * the runnables run. The order is: info_2 and info_3, then plan groups, airtime rates, the
	 * tabs driven by item flags, plan filters, and last the feature-driven tabs in the order they
	 * are posted. Each tab that opens clears its delete flag, because its data is kept.
	 */
	protected void initTabs(){
	
		// This is the only tab added synchronously. It holds the controls that setEnabled and
		// storeState use without null checks.
		tabPane.addTab(PTranslationState.translateText("info_1"), new PScrollPane(getMiscPanel()));
		SwingUtilities.invokeLater(new Thread(){
			public void run(){
				tabPane.addTab(PTranslationState.translateText("info_2"), new PScrollPane(getRatePlanFeaturePanel()));
				tabPane.addTab(PTranslationState.translateText("info_3"), new PScrollPane(getRatePlanOptionalFeaturePanel()));
				
			}
		});
		
		SwingUtilities.invokeLater(new Thread(){
			public void run(){
	
				// Each flag is read as a Boolean that may be null. A null flag counts as off: the
				// tests below need both non-null and true before a tab opens.
				Boolean setAir = (Boolean)itemData.getVObject("set_free_airtime_options");
				Boolean setToll = (Boolean)itemData.getVObject("set_free_long_distance_options");
				Boolean setData = (Boolean)itemData.getVObject("set_data_rates");
				Boolean setUsageGL = (Boolean)itemData.getVObject("set_usage_gl_by_plan");
				Boolean usePrepay = (Boolean)itemData.getVObject("use_prepay_price_table");
				Boolean setDataRerate = (Boolean) itemData.getVObject("set_data_usage_rerate");
				Boolean setDataCert = (Boolean)itemData.getVObject("data_certificate");
				
				// The plan groups and airtime rates tabs are always present, whatever the flags.
				tabPane.addTab(PTranslationState.translateText("plan_groups"), getPlanGroupsPanel());
				
		        tabPane.addTab(PTranslationState.translateText("airtime_rates"), getAirtimeRatesPanel());
		        
		        if(setAir != null && setAir){
		        	tabPane.addTab(PTranslationState.translateText("record_rating_options"), getItemFreeAirPanel());
					deleteFreeAir = false;}
				
				if(setData != null && setData){ 
					tabPane.addTab(PTranslationState.translateText("data_service_rates"), getDataServiceRatesInfoPanel());
					deleteDataServRate = false;
				}
				
				if(setDataRerate != null && setDataRerate){ 
					tabPane.addTab(PTranslationState.translateText("data_usage_rerate"), getDataUsageRerateListPanel());
					deleteDataUsageRerate = false;
				}
				
				if(setDataCert != null && setDataCert){ 
					//the add tab method adds a data cert info panel
					tabPane.addTab(PTranslationState.translateText("data_certificates"), getDataCertPanel(false));
					deleteDataCert = false;
				}
			
				if(setToll != null && setToll){ 	
					tabPane.addTab(PTranslationState.translateText("set_toll_free_options"), getFlatRateTollPlanPanel());
					deleteFlatRateToll = false;
				}
				
				if(setUsageGL != null && setUsageGL){
					tabPane.addTab(PTranslationState.translateText("usage_gl_accounts"), getUsageGLAccountsPanel());
					deleteUsageGL = false;
				}
				
				// The prepay price tab opens only when use_prepay_price_table is true and the item
				// is not a corporate plan. For example, a corporate plan with the flag set gets no
				// prepay tab.
				if(usePrepay != null && usePrepay && !itemData.isCorporatePlan()){
					tabPane.addTab(PTranslationState.translateText("prepay_prices"), getPrePayPricePanel());
					deletePrePayPrice = false;
				}
				
				tabPane.addTab(PTranslationState.translateText("plan_filters"), getItemFiltersPanel());
				
				// The mode is set only after the flag-driven panels above exist, so setEnabled
				// reaches them too. The feature-driven panels built by the later runnables are not
				// covered by this call.
				if(itemData.isNew()){
					edit();
				} else {
					setEnabled(false);
				}
			}
			
		});
		
		SwingUtilities.invokeLater(new Thread(){
			public void run(){
				
				// Looks up the feature master for GRPPL and the item's own RatePlanFeature for it.
				// The tabs open only when the trimmed selected_feature_value is exactly "Y", so a
				// value such as " Y " also counts while "y" does not.
				FeatureMaster mst = FeatureUtilities.getFeature("GRPPL",true);  
				RatePlanFeature feat = itemData.getRatePlanFeature(mst);
				 
				if (feat.getV("selected_feature_value").trim().equals("Y")){
					// Calling getCorporateChargePanel() for the first time also runs
					// removePrePayPriceTab, so opening the corporate tabs takes away any prepay
					// price tab.
					tabPane.addTab(PTranslationState.translateText("corporate_unit_rates"), getCorporateChargePanel());
					tabPane.addTab("Corporate Promo Rates", getGroupPromoChargesPanel());
					deleteCorporateRates = false;
				}
			}
		});
		
		
		SwingUtilities.invokeLater(new Thread(){
			public void run(){
				
				// Same test as above, for the ULRSD feature, which controls the expanded home sids
				// tab.
				FeatureMaster mst = FeatureUtilities.getFeature("ULRSD",true); 
				RatePlanFeature feat = itemData.getRatePlanFeature(mst);
				
				if (feat.getV("selected_feature_value").trim().equals("Y")){
					tabPane.addTab(PTranslationState.translateText("expanded_home_sids"), getExpandedHomeSidPanel());
					deleteExpandedHomeSid = false;
				}
			}
		});
		
		SwingUtilities.invokeLater(new Thread(){
			public void run(){
				
				// Same test for the ULRCL feature, which controls the expanded home sid cell sites
				// tab.
				FeatureMaster mst = FeatureUtilities.getFeature("ULRCL",true);
				RatePlanFeature feat = itemData.getRatePlanFeature(mst);
				
				if (feat.getV("selected_feature_value").trim().equals("Y")){
					tabPane.addTab(PTranslationState.translateText("expanded_home_sid_cell_sites"), getExpandedHomeSidSitePanel());
					deleteExpandedHomeSidSite = false;
				}
				
			}
		});
		
		SwingUtilities.invokeLater(new Thread(){
			public void run(){
				
				// Same test for the ULRST feature, which controls the expanded home states tab.
				FeatureMaster mst = FeatureUtilities.getFeature("ULRST",true);
				RatePlanFeature feat = itemData.getRatePlanFeature(mst);
				
				if (feat.getV("selected_feature_value").trim().equals("Y")){
					tabPane.addTab(PTranslationState.translateText("expanded_home_states"), getExpandedHomeStatePanel());
					deleteExpandedHomeState = false;
				}
			}
		});
		
		SwingUtilities.invokeLater(new Thread(){
			public void run(){
				
				// Same test for the HRTBL feature, which controls the extended home rerate tab.
				FeatureMaster mst = FeatureUtilities.getFeature("HRTBL",true);
				RatePlanFeature feat = itemData.getRatePlanFeature(mst);
				
				if (feat.getV("selected_feature_value").trim().equals("Y")){
					tabPane.addTab(PTranslationState.translateText("extended_home_rerate"), getIncollectRoamReratePanel());
					deleteIncollectReRates = false;
				}
			}
		});
		
		SwingUtilities.invokeLater(new Thread(){
			public void run(){
				// Same test for the COPLN feature. Its panel is created with carryOver true, but
				// only if no air certificate panel exists yet.
				FeatureMaster mst = FeatureUtilities.getFeature("COPLN",true);
				RatePlanFeature feat = itemData.getRatePlanFeature(mst);
				
				if (feat.getV("selected_feature_value").trim().equals("Y")){
					tabPane.addTab(PTranslationState.translateText("airtime_certificates"), getAirCertPanel(true));
					deleteAirCert = false;
				}
			}
		});
		
		SwingUtilities.invokeLater(new Thread(){
			public void run(){
				// One rate periods tab serves two features. It opens when either RPAIR or RPTOL
				// has the selected value "Y", so both features are looked up before the test.
				FeatureMaster mst = FeatureUtilities.getFeature("RPAIR",true);
				RatePlanFeature feat = itemData.getRatePlanFeature(mst);
				FeatureMaster mst2 = FeatureUtilities.getFeature("RPTOL",true);
				RatePlanFeature feat2 = itemData.getRatePlanFeature(mst2);
				
				if (feat.getV("selected_feature_value").trim().equals("Y") || feat2.getV("selected_feature_value").trim().equals("Y")){
					tabPane.addTab(PTranslationState.translateText("rate_periods"), getRatePeriodDaysListPanel());
					deleteRatePeriods = false;
				}
			}
		});
	}
	
	/**
	 * Updates the tabs when one feature's value changes. The trimmed rate_plan_feature_id picks
	 * the branch; an id with no branch changes nothing. For "Y", the branch adds the tab, enables
	 * its panel and clears the delete flag. For any other value, it looks up the tab by component,
	 * disables the panel and, only if the index is not -1, removes the tab and sets the delete
	 * flag. The getters build a panel on demand, so the removal branch can build one that was
	 * never shown; it then finds -1 and leaves the flag unchanged.
	 */
	public void addRemoveTabs(RatePlanFeature feat, String selectedVal){
		
		String featId = feat.getV("rate_plan_feature_id").trim();
		
		DebugUtilities.debugln("     feature tab checking " + featId);
		
		int index = 0;
		
		if (featId.equals("GRPPL")){

			if (selectedVal.trim().equals("Y")){
				tabPane.addTab(PTranslationState.translateText("corporate_unit_rates"), getCorporateChargePanel());
				getCorporateChargePanel().setEnabled(true);
				tabPane.addTab("Corporate Promo Rates", getGroupPromoChargesPanel());
				getCorporateChargePanel().setEnabled(true);
				getGroupPromoChargesPanel().setEnabled(true);
				deleteCorporateRates = false;
			}
			else{
				index = tabPane.indexOfComponent(getCorporateChargePanel());
				getCorporateChargePanel().setEnabled(false);
				DebugUtilities.debugln("     remove corp " + index);
				if(index > -1){
					tabPane.removeTabAt(index);
					deleteCorporateRates = true;
				}
				index = tabPane.indexOfComponent(getGroupPromoChargesPanel());
				getGroupPromoChargesPanel().setEnabled(false);
				DebugUtilities.debugln("     remove corp promo " + index);
				if(index > -1){
					tabPane.removeTabAt(index);
					deleteCorporateRates = true;
				}
			}
			
			//set prepay pricing value for corp charges panel
			getCorporateChargePanel().changePrePayPricingValue(itemData.getItemValue().getUsePrepayPriceTable());
		}
		else if (featId.equals("ULRSD")){
			
			// Expanded home sids follow the ULRSD value alone.
			if (selectedVal.trim().equals("Y")){
				DebugUtilities.debugln("     adding sid ");
				tabPane.addTab(PTranslationState.translateText("expanded_home_sids"), getExpandedHomeSidPanel());
				getExpandedHomeSidPanel().setEnabled(true);
				deleteExpandedHomeSid = false;
			}
			else{
				index = tabPane.indexOfComponent(getExpandedHomeSidPanel());
				getExpandedHomeSidPanel().setEnabled(false);
				DebugUtilities.debugln("     remove sid " + index);
				if(index > -1){
					tabPane.removeTabAt(index);
					deleteExpandedHomeSid = true;
				}
			}
			
		}
		else if (featId.equals("ULRCL")){
			// Expanded home sid cell sites follow the ULRCL value alone.
			if (selectedVal.trim().equals("Y")){
				tabPane.addTab(PTranslationState.translateText("expanded_home_sid_cell_sites"), getExpandedHomeSidSitePanel());
				getExpandedHomeSidSitePanel().setEnabled(true);
				deleteExpandedHomeSidSite = false;
				DebugUtilities.debugln("     adding site ");
			}
			else{
				index = tabPane.indexOfComponent(getExpandedHomeSidSitePanel());
				getExpandedHomeSidSitePanel().setEnabled(false);
				DebugUtilities.debugln("     remove site " + index);
				if(index > -1){
					tabPane.removeTabAt(index);
					deleteExpandedHomeSidSite = true;
				}
			}
			
		}
		else if (featId.equals("ULRST")){
			// Expanded home states follow the ULRST value alone.
			if (selectedVal.trim().equals("Y")){
				tabPane.addTab(PTranslationState.translateText("expanded_home_states"), getExpandedHomeStatePanel());
				getExpandedHomeStatePanel().setEnabled(true);
				deleteExpandedHomeState = false;
				DebugUtilities.debugln("     adding state ");
			}
			else{
				index = tabPane.indexOfComponent(getExpandedHomeStatePanel());
				getExpandedHomeStatePanel().setEnabled(false);
				DebugUtilities.debugln("     remove state " + index);
				if(index > -1){
					tabPane.removeTabAt(index);
					deleteExpandedHomeState = true;
				}
			}
		}
		else if (featId.equals("HRTBL")){
			
			// The extended home rerate tab follows the HRTBL value alone.
			if (selectedVal.trim().equals("Y")){
				tabPane.addTab(PTranslationState.translateText("extended_home_rerate"), getIncollectRoamReratePanel());
				getIncollectRoamReratePanel().setEnabled(true);
				deleteIncollectReRates = false;
				DebugUtilities.debugln("     adding rerate ");
			}
			else{
				index = tabPane.indexOfComponent(getIncollectRoamReratePanel());
				getIncollectRoamReratePanel().setEnabled(false);
				DebugUtilities.debugln("     remove rerate " + index);
				if(index > -1){
					tabPane.removeTabAt(index);
					deleteIncollectReRates = true; 
				}
			}
		}
		else if (featId.equals("COPLN")){
			
			// On "Y", the air certificate panel is also switched to carry-over plan mode, whether
			// it was just created or already existed.
			if (selectedVal.trim().equals("Y")){
				tabPane.addTab(PTranslationState.translateText("airtime_certificates"), getAirCertPanel(true));
				getAirCertPanel(true).setEnabled(true);
				getAirCertPanel(true).setCarryOverPlan(true);
				deleteAirCert = false;
				DebugUtilities.debugln("     adding aircert ");
			}
			else{
				index = tabPane.indexOfComponent(getAirCertPanel(true));
				getAirCertPanel(true).setEnabled(false);
				DebugUtilities.debugln("     remove aircert " + index);
				if(index > -1){
					tabPane.removeTabAt(index);
					deleteAirCert = true;
				}
			}
		}
		else if(featId.equals("RPAIR")){
			// The tab is removed only if the new RPAIR value and the stored RPTOL value are both
			// not "Y". For example, if RPAIR changes to "N" while RPTOL is "Y", the else branch
			// runs and the rate periods tab stays, with its delete flag cleared.
			FeatureMaster mst2 = FeatureUtilities.getFeature("RPTOL",true);
			RatePlanFeature feat2 = itemData.getRatePlanFeature(mst2);
		
			if(!selectedVal.trim().equals("Y") && !feat2.getV("selected_feature_value").trim().equals("Y")){
				index = tabPane.indexOfComponent(getRatePeriodDaysListPanel());
				getRatePeriodDaysListPanel().setEnabled(false);
				DebugUtilities.debugln("     remove rate periods " + index);
				if(index > -1){
					tabPane.removeTabAt(index);
					deleteRatePeriods = true;
				}
			}
			else {
				tabPane.addTab(PTranslationState.translateText("rate_periods"), getRatePeriodDaysListPanel());
				getRatePeriodDaysListPanel().setEnabled(true);
				deleteRatePeriods = false;
				DebugUtilities.debugln("     adding rate periods ");
			}
		}
		else if(featId.equals("RPTOL")){
			// This mirrors the RPAIR branch with the two roles swapped: the stored RPAIR value
			// decides together with the new RPTOL value.
			FeatureMaster mst2 = FeatureUtilities.getFeature("RPAIR",true);
			RatePlanFeature feat2 = itemData.getRatePlanFeature(mst2);
			
			if(!selectedVal.trim().equals("Y") && !feat2.getV("selected_feature_value").trim().equals("Y")){
				index = tabPane.indexOfComponent(getRatePeriodDaysListPanel());
				getRatePeriodDaysListPanel().setEnabled(false);
				DebugUtilities.debugln("     remove rate periods " + index);
				if(index > -1){
					tabPane.removeTabAt(index);
					deleteRatePeriods = true;
				}
			}
			else {
				tabPane.addTab(PTranslationState.translateText("rate_periods"), getRatePeriodDaysListPanel());
				getRatePeriodDaysListPanel().setEnabled(true);
				deleteRatePeriods = false;
				DebugUtilities.debugln("     adding rate periods ");
			}
		}
	}
	
	/**
	 * Creates the prepay price panel for itemData on first use. removePrePayPriceTab and the
	 * delete path set the field back to null, so the next call builds a new panel from the item.
	 */
	protected PrePayPricePanel getPrePayPricePanel(){
		if(prepayPricePanel == null)
			prepayPricePanel = new PrePayPricePanel(itemData);
		return prepayPricePanel;
	}
	
	
	/**
	 * Adds the tab without checking whether it is already there. The enabled state and the cleared
	 * delete flag mean its records are kept and saved.
	 */
	protected void addPrePayPriceTab(){

		tabPane.addTab(PTranslationState.translateText("prepay_prices"), getPrePayPricePanel());
		getPrePayPricePanel().setEnabled(true);
		deletePrePayPrice = false;
		
	}
	
	/**
	 * Returns early when no panel was ever built, so nothing is created just to be removed. The
	 * delete flag is set only if the tab was really in the pane. The field is always nulled, so
	 * reopening the tab builds a fresh panel.
	 */
	protected void removePrePayPriceTab(){

		if(prepayPricePanel == null){
			return;
		}
		
		int index = getTabs().indexOfComponent(getPrePayPricePanel());
		
	
		if (index > -1){
			DebugUtilities.debugln("  -----------------> removing tab index " + index);
			getTabs().removeTabAt(index);
			deletePrePayPrice = true;
		}
		
		prepayPricePanel = null;
	
	}

	
	/**
	 * Built on first use with the item and the tree path. The data usage rerate check box and
	 * save() null it again.
	 */
	protected DataUsageRerateListPanel getDataUsageRerateListPanel(){
		if(dataUsageReratePanel == null)
			dataUsageReratePanel = new DataUsageRerateListPanel(itemData, path);
		return dataUsageReratePanel;
	}

	/**
	 * Builds the first tab once: monthly rate, revenue account, the two minimum-bill amounts, the
	 * options box, the tax box and the surcharge box. All of these controls are created here,
	 * which setEnabled, storeState and restoreState rely on.
	 */
	private PPanel getMiscPanel(){
		if(miscPanel == null){
			miscPanel = new PPanel();
			miscPanel.setLayout( new GridBagLayout());
			
			PLabel rateLabel = new PLabel();
			rateLabel.setText("rate_per_month");
			
			PLabel revnLabel = new PLabel();
			revnLabel.setText("revenue_account");
			
			PLabel minBillAcctLabel = new PLabel();
			minBillAcctLabel.setText("minimum_amount_to_bill_for_account");
		
			PLabel minBillServLabel = new PLabel();
			minBillServLabel.setText("minimum_amount_to_bill_for_service");
		
			G.makeComponent(miscPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(miscPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	
			G.makeComponent(miscPanel, rateLabel, 1, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(miscPanel, G.horz(11), 2, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(miscPanel, getRatePerMonthField(), 3, 1, 1, 1, 0.1, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(miscPanel, G.vert(11), 1, 2, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(miscPanel, revnLabel, 1, 5, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(miscPanel, G.horz(11), 2, 5, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(miscPanel, getRevenueAcctCombo(), 3, 5, 11, 1, 0.1, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(miscPanel, G.vert(11), 1, 6, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(miscPanel, minBillAcctLabel, 1, 7, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(miscPanel, G.horz(11), 2, 7, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(miscPanel, getMinBillAcctField(), 3, 7, 1, 1, 0.1, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(miscPanel, G.vert(11), 1, 8, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(miscPanel, minBillServLabel, 1, 9, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(miscPanel, G.horz(11), 2, 9, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(miscPanel, getMinBillSrvField(), 3, 9, 1, 1, 0.1, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(miscPanel, G.vert(11), 1, 10, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(miscPanel, getCheckPanel1(), 1, 11, 3, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
			G.makeComponent(miscPanel, G.vert(11), 1, 12, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(miscPanel, getTaxPanel(), 1, 13, 3, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(miscPanel, G.vert(11), 1, 14, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(miscPanel, getSurchargePanel(), 1, 15, 3, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			
			G.makeComponent(miscPanel, G.vert(11), 4, 16, 1, 1, 0.0, 0.3,
					GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(miscPanel, G.horz(11), 4, 16, 1, 1, 0.3, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			
		}
		return miscPanel;
	}
	
	/**
	 * Builds the surcharge box once. surchExemptLabel and applyMiscSurCheck must exist before
	 * getExemptSurchargesPanel runs, because it reads both to set its first visibility; the order
	 * of the steps below provides that.
	 */
	private PPanel getSurchargePanel(){
		if(surchargePanel == null){

			surchargePanel = new PPanel();
			surchargePanel.setLayout(new GridBagLayout());
			
			
			PLabel applyMiscSurLabel = new PLabel();
			applyMiscSurLabel.setText("apply_misc_surcharge_to_item");
			
			// Created here, before the exempt panel, so getExemptSurchargesPanel and the
			// misc-surcharge listener can show or hide it.
			surchExemptLabel = new PLabel();
			surchExemptLabel.setText("exempt_surcharges");
			
		
			G.makeComponent(surchargePanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(surchargePanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(surchargePanel, applyMiscSurLabel, 1, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(surchargePanel, G.horz(11), 2, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// The check box is created before the exempt panel, whose getter calls
			// applyMiscSurCheck.isSelected().
			G.makeComponent(surchargePanel,
					getApplyMiscSurCheck(), 3, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(surchargePanel, G.vert(11), 1, 2, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(surchargePanel, getExemptSurchargesPanel(), 1, 3, 3, 1, 0.3, .3,
					GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
			G.makeComponent(surchargePanel, G.vert(11), 8, 4, 1, 1, 0.0, 0.1,
					GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(surchargePanel, G.horz(11), 8, 4, 1, 1, 0.1, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			
			surchargePanel.setBorder(BorderFactory.createTitledBorder(
					BorderFactory.createEtchedBorder(),PTranslationState.translateText("surcharge_info")));
		}
		return surchargePanel;
	}
	
	/**
	 * Builds the tax box once: tax code combo, taxable percentage, tax-free amount and the
	 * calculate-at-entry check box, each bound to itemData.
	 */
	private PPanel getTaxPanel(){
		if(taxPanel == null){

			taxPanel = new PPanel();
			taxPanel.setLayout( new GridBagLayout());
			
			PLabel taxableLabel = new PLabel();
			taxableLabel.setText("taxable");
			
			PLabel percTaxLabel = new PLabel();
			percTaxLabel.setText("percentage_of_plan_that_is_taxable");
		
			PLabel taxFreeLabel = new PLabel();
			taxFreeLabel.setText("tax_free_amount");
			
			PLabel calcEntryLabel = new PLabel();
			calcEntryLabel.setText("calculate_taxes_at_entry_time");
	
			G.makeComponent(taxPanel, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(taxPanel, G.horz(11), 0, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(taxPanel, taxableLabel, 1, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(taxPanel, G.horz(11), 2, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(taxPanel, getTaxableCombo(), 3, 1, 1, 1, 0.1, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(taxPanel, G.vert(11), 1, 2, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(taxPanel, percTaxLabel, 1, 3, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(taxPanel, G.horz(11), 2, 3, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(taxPanel, getPercPlanTaxField(), 3, 3, 1, 1, 0.1, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(taxPanel, G.vert(11), 1, 4, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(taxPanel, taxFreeLabel, 1, 5, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(taxPanel, G.horz(11), 2, 5, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(taxPanel, getTaxFreeAmtField(), 3, 5, 1, 1, 0.1, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(taxPanel, G.vert(11), 1, 6, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(taxPanel, calcEntryLabel, 1, 7, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(taxPanel, G.horz(11), 2, 7, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(taxPanel, getCalcTaxEntryCheck(), 3, 7, 1, 1, 0.1, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(taxPanel, G.vert(11), 1, 8, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	
		
			G.makeComponent(taxPanel, G.vert(11), 4, 9, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(taxPanel, G.horz(11), 4, 9, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	
			
			
			taxPanel.setBorder(BorderFactory.createTitledBorder(
					BorderFactory.createEtchedBorder(),PTranslationState.translateText("tax_info")));
		}
		return taxPanel;
	}
	
	/**
	 * Creates the corporate unit charges panel on first use. That first creation also calls
	 * removePrePayPriceTab, so the prepay price tab is taken away and flagged for deletion if it
	 * was showing. Later calls return the same panel.
	 */
	protected GroupAccessChargePanel getCorporateChargePanel(){
		if(grpChargePanel == null){
			grpChargePanel = new GroupAccessChargePanel(itemData);
			removePrePayPriceTab();
			
		}
		return grpChargePanel;
	}
	
	/**
	 * Creates the corporate promo charges panel on first use. Unlike the corporate charges getter,
	 * it does not touch the prepay tab.
	 */
	protected GroupPromoChargesPanel getGroupPromoChargesPanel(){
		if(grpPromoChargesPanel == null){
			grpPromoChargesPanel = new GroupPromoChargesPanel(itemData);
		}
		return grpPromoChargesPanel;
	}
	
	/**
	 * Builds the options box once. Its rows hold label and check box pairs, up to three per row.
	 * Each getter called here creates the check box bound to its item key and, for the tab-driving
	 * boxes, attaches the listener that adds or removes tabs.
	 */
	private PPanel getCheckPanel1(){
		if(checkPanel1 == null){

			checkPanel1 = new PPanel();
			checkPanel1.setLayout(new GridBagLayout());
			
			PLabel advanceLabel = new PLabel();
			advanceLabel.setText("bill_in_advance");
		
			PLabel updateCurrLabel = new PLabel();
			updateCurrLabel.setText("update_current_items_with_new_rate");
			
			PLabel applyAirMinLabel = new PLabel();
			applyAirMinLabel.setText("apply_air_time_to_minimum");
			
			PLabel applyTollLabel = new PLabel();
			applyTollLabel.setText("apply_toll_to_minimum");
			
			PLabel visibleLabel = new PLabel();
			visibleLabel.setText("visible_in_service_order");
			
			PLabel internetLabel = new PLabel();
			internetLabel.setText("internet_plan");
			
			PLabel prorateLabel = new PLabel();
			prorateLabel.setText("prorate");
		
			PLabel expLabel = new PLabel();
			expLabel.setText("set_to_expired");
			
			PLabel annualLabel = new PLabel();
			annualLabel.setText("annual_charge");
		
			PLabel zeroLabel = new PLabel();
			zeroLabel.setText("print_if_zero");
			
			PLabel setDataRateLabel = new PLabel();
			setDataRateLabel.setText("set_data_rates");
			
			PLabel chargeDailyLabel = new PLabel();
			chargeDailyLabel.setText("charge_daily");
			
			PLabel setFreeAirLabel = new PLabel();
			setFreeAirLabel.setText("set_record_rating_options");
			
			PLabel setFreeTollLabel = new PLabel();
			setFreeTollLabel.setText("set_free_toll_options");
			
			PLabel setUsageGLLabel = new PLabel();
			setUsageGLLabel.setText("set_usage_gl_accounts");
			
			PLabel usePrepayLabel = new PLabel();
			usePrepayLabel.setText("use_prepay_pricing_table");
			
			PLabel setDataRerateLabel = new PLabel();
			setDataRerateLabel.setText("set_data_usage_rerate");
			
			PLabel allowBillToLabel = new PLabel();
			allowBillToLabel.setText("allow_bill_to_in_pos");
		
			PLabel dataCertLabel = new PLabel();
			dataCertLabel.setText("data_certificate_item");
			
			PLabel allowSpecLabel = new PLabel();
			allowSpecLabel.setText("allow_special_desc");
		
			G.makeComponent(checkPanel1, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 0, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, advanceLabel, 1, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 2, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, getBillInAdvCheck(), 3, 1, 1, 1, 0.1, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(checkPanel1, G.horz(11), 4, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, updateCurrLabel, 5, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 6, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, getUpdCurrNewRateCheck(), 7, 1, 1, 1, 0.1, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 8, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, applyAirMinLabel, 9, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 10, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, getApplyAirMinCheck(), 11, 1, 1, 1, 0.1, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(checkPanel1, G.vert(5), 1, 2, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, applyTollLabel, 1, 3, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 2, 3, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, getApplyTollMinCheck(), 3, 3, 1, 1, 0.1, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 4, 3, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, visibleLabel, 5, 3, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 6, 3, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, getVisibleCheck(), 7, 3, 1, 1, 0.1, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 8, 3, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, internetLabel, 9, 3, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 10, 3, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, getInternetCheck(), 11, 3, 1, 1, 0.1, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			
			G.makeComponent(checkPanel1, G.vert(5), 1, 4, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, setDataRateLabel, 1, 5, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 2, 5, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, getSetDataRateCheck(), 3, 5, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 4, 5, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, chargeDailyLabel, 5, 5, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 6, 5, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, getChargeDailyCheck(), 7, 5, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 8, 5, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, setFreeAirLabel, 9, 5, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 10, 5, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, getSetFreeAirCheck(), 11, 5, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			
			G.makeComponent(checkPanel1, G.vert(5), 1, 6, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, setFreeTollLabel, 1, 7, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 2, 7, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, getSetFreeLDCheck(), 3, 7, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 4, 7, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, prorateLabel, 5, 7, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 6, 7, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, getProrateCheck(), 7, 7, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 8, 7, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(checkPanel1, annualLabel, 9, 7, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 10, 7, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, getAnnualCheck(), 11, 7, 1, 1, 0.1, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
			G.makeComponent(checkPanel1, G.vert(5), 1, 8, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, setUsageGLLabel, 1, 9, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 2, 9, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, getSetUsageGLCheck(), 3, 9, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 4, 9, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, usePrepayLabel, 5, 9, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 6, 9, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, getUsePrepayPricingCheck(), 7, 9, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 8, 9, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, zeroLabel, 9, 9, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 10, 9, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, getPrintIfZeroCheck(), 11, 9, 1, 1, 0.1, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(checkPanel1, G.vert(5), 12, 10, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, setDataRerateLabel, 1, 11, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 2, 11, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, getSetDataUsageRerateCheck(), 3, 11, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 4, 11, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, allowBillToLabel, 5, 11, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 6, 11, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, getAllowBillToCheck(), 7, 11, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 8, 11, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, dataCertLabel, 9, 11, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 10, 11, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, getDataCertItemCheck(), 11, 11, 1, 1, 0.1, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(checkPanel1, G.vert(5), 12, 12, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, allowSpecLabel, 1, 13, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, G.horz(11), 2, 13, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(checkPanel1, getAllowSpecDescCheck(), 3, 13, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			
			G.makeComponent(checkPanel1, G.vert(11), 13, 14, 1, 1, 0.0, 0.2,
					GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(checkPanel1, G.horz(11), 13, 14, 1, 1, 0.2, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			
			checkPanel1.setBorder(BorderFactory.createTitledBorder(
					BorderFactory.createEtchedBorder(),PTranslationState.translateText("options")));
		}
		return checkPanel1;
	}
	
	/**
	 * Bound to the item's allow_bill_to value.
	 */
	protected PCheckBox getAllowBillToCheck(){
		if(allowBillToCheck == null){
			allowBillToCheck = new PCheckBox(itemData,"allow_bill_to");
		}
		return allowBillToCheck;
	}
	
	/**
	 * Built once with a reference back to this panel as well as the item, unlike most sub-panels,
	 * which get only the item.
	 */
	public RatePlanFeaturePanel getRatePlanFeaturePanel(){
		if(ratePlanFeaturePanel == null){
			ratePlanFeaturePanel = new RatePlanFeaturePanel(this, itemData);
		}
		return ratePlanFeaturePanel;
	}
	
	/**
	 * Built once, also with a reference back to this panel.
	 */
	public RatePlanOptionalFeaturePanel getRatePlanOptionalFeaturePanel(){
		if(ratePlanOptionalFeaturePanel == null){
			ratePlanOptionalFeaturePanel = new RatePlanOptionalFeaturePanel(this, itemData);
		}
		return ratePlanOptionalFeaturePanel;
	}
	
	/**
	 * Built on first use with the item and the tree path. save() nulls it after a pending
	 * deletion.
	 */
	public ItemFreeAirPlanPanel getItemFreeAirPanel(){
		if(itemFreeAirPanel == null){
			itemFreeAirPanel = new ItemFreeAirPlanPanel(itemData, path);
		}
		return itemFreeAirPanel;
	}
	
	public UsageGLAccountsPanel getUsageGLAccountsPanel(){
		if(usageGLAccountsPanel == null){
			usageGLAccountsPanel = new UsageGLAccountsPanel(itemData);
		}
		return usageGLAccountsPanel;
	}
	
	public IncollectRoamReratePanel getIncollectRoamReratePanel(){
		if(incollectRoamReratePanel == null)
			incollectRoamReratePanel = new IncollectRoamReratePanel(itemData);
		return incollectRoamReratePanel;
	}
	
	/**
	 * The inner plan groups panel. It reads the item's plan_code whenever it reloads its lists.
	 */
	public PlanGroups getPlanGroupsPanel(){
		if(planGroupsPanel == null){
			planGroupsPanel = new PlanGroups();
		}
		return planGroupsPanel;
	}
	
	/**
	 * carryOver is used only when the panel is first created; later calls ignore it. For example,
	 * initTabs asks with true and save() asks with false, and both get the same existing panel.
	 */
	public AirCertInfoPanel getAirCertPanel(boolean carryOver){
		if(airCertPanel == null){
			airCertPanel = new AirCertInfoPanel(itemData, carryOver);
		}
		return airCertPanel;
	}
	
	/**
	 * Bound to the item's data_certificate value. The listener adds or removes the data
	 * certificate tab.
	 */
	protected PCheckBox getDataCertItemCheck(){
		if(dataCertItemCheck == null){
			dataCertItemCheck = new PCheckBox(itemData,"data_certificate");
			dataCertItemCheck.addChangeListener(new ChangeListener(){
				// A ChangeListener on a button runs on every model change (arm, press, rollover),
				// not only on selection. That is why addDataCertTab checks whether the tab is
				// present and removeDataCertTab checks for null.
				public void stateChanged(ChangeEvent ev){
					
					if(dataCertItemCheck.isSelected()){
						addDataCertTab();
					}else {
						removeDataCertTab();
					}
				}
			});
		}
		return dataCertItemCheck;
	}
	
	/**
	 * As with the air certificate panel, carryOver matters only on first creation.
	 */
	public DataCertInfoPanel getDataCertPanel(boolean carryOver){
		if(dataCertPanel == null){
			dataCertPanel = new DataCertInfoPanel(itemData, carryOver);
		}
		return dataCertPanel;
	}
	
	/**
	 * Adds the tab only when the panel is not already in the pane (index below zero). It then
	 * enables the panel and clears the delete flag, whether the tab was just added or was already
	 * there.
	 */
	public void addDataCertTab(){
		int index = 0;
		
		index = getTabs().indexOfComponent(getDataCertPanel(false));
		
		if(index < 0){
			tabPane.addTab(PTranslationState.translateText("data_certificates"), getDataCertPanel(false));
		}
		
		getDataCertPanel(false).setEnabled(true);
		deleteDataCert = false;
	}
	
	/**
	 * The null check avoids building a panel only to remove it. The flag is set only when a tab
	 * was really removed. Nulling the field makes a later add start from a fresh panel.
	 */
	public void removeDataCertTab(){
		
		if(dataCertPanel == null){
			return;
		}
		
		int index = getTabs().indexOfComponent(getDataCertPanel(false));
	
		if (index > -1){
			DebugUtilities.debugln("  -----------------> removing tab index " + index);
			getTabs().removeTabAt(index);
			deleteDataCert = true;
		}
		
		dataCertPanel = null;
	}
	
	/**
	 * Built on first use with the item and the tree path. The set-data-rates listener and save()
	 * use it.
	 */
	public DataServiceRatesListPanel getDataServiceRatesInfoPanel(){
		if(dataServRatePanel == null){
			dataServRatePanel = new DataServiceRatesListPanel(itemData, path);
		}
		return dataServRatePanel;
	}
	
	/**
	 * Built on first use with the item and the tree path. The free long distance listener and
	 * save() use it.
	 */
	public FlatRateTollPlanPanel getFlatRateTollPlanPanel(){
		if(flatRateTollPlanPanel == null){
			flatRateTollPlanPanel = new FlatRateTollPlanPanel(itemData, path);
		}
		return flatRateTollPlanPanel;
	}
	
	/**
	 * Built on first use. It is shared by the RPAIR and RPTOL branches, so only one rate periods
	 * tab exists.
	 */
	public RatePeriodDaysListPanel getRatePeriodDaysListPanel(){
		if(ratePeriodDaysListPanel == null){
			ratePeriodDaysListPanel = new RatePeriodDaysListPanel(path, itemData);
		}
		return ratePeriodDaysListPanel;
	}
	
	/**
	 * Built on first use. initTabs always adds its tab.
	 */
	public AirtimeRatesPanel getAirtimeRatesPanel(){
		if(airtimeRatesPanel == null){
			airtimeRatesPanel = new AirtimeRatesPanel(itemData);
		}
		return airtimeRatesPanel;
	}
	
	public ExpandedHomeSidPanel getExpandedHomeSidPanel(){
		if(expandedHomeSidPanel == null){
			expandedHomeSidPanel = new ExpandedHomeSidPanel(itemData);
		}
		return expandedHomeSidPanel;
	}
	
	public ExpandedHomeSidSitePanel getExpandedHomeSidSitePanel(){
		if(expandedHomeSidSitePanel == null){
			expandedHomeSidSitePanel = new ExpandedHomeSidSitePanel(itemData);
		}
		return expandedHomeSidSitePanel;
	}
	
	public ExpandedHomeStatePanel getExpandedHomeStatePanel(){
		if(expandedHomeStatePanel == null){
			expandedHomeStatePanel = new ExpandedHomeStatePanel(itemData);
		}
		return expandedHomeStatePanel;
	}
	
	/**
	 * Built on first use. initTabs always adds its tab, and save() saves it before any pending
	 * deletions.
	 */
	protected ItemFiltersPanel getItemFiltersPanel(){
		if(itemFiltersPanel == null){
			itemFiltersPanel = new ItemFiltersPanel(itemData);
		}
		return itemFiltersPanel;
	}
	
	/**
	 * Bound to plan_code and forced to upper case. It is editable only for new items in edit mode
	 * (see setEnabled).
	 */
	private PTextField getPlanCodeField(){
		if(planCodeField == null){
			planCodeField = new PTextField(itemData,"plan_code");
			planCodeField.setUpperCaseOnly(true);
			planCodeField.addFocusListener(new FocusListener(){
			
				public void focusGained(FocusEvent ev){}
				
				// When the plan code field loses focus in an editable item, each sub-panel already
				// built gets the item's current codes. Some panels receive item_code and others
				// receive plan_code, as written at each call. Panels not yet built read the codes
				// from itemData when they are created.
				public void focusLost(FocusEvent ev){
					if(!itemData.isReadOnly()){
			    		if (ratePlanFeaturePanel != null){
			    			ratePlanFeaturePanel.updateItemCode(itemData.getV("item_code"));
			    		}
			    		if (itemFreeAirPanel != null){
			    			itemFreeAirPanel.updateItemCode(itemData.getV("item_code"));
			    		}
			    		if (planGroupsPanel != null){
			        		planGroupsPanel.updatePlanCode(itemData.getV("plan_code"));
			        	}
			    		if (airCertPanel != null){
			    			airCertPanel.updateItemCode(itemData.getV("item_code"));
			    		}
			    		if (dataCertPanel != null){
			    			dataCertPanel.updateItemCode(itemData.getV("item_code"));
			    		}
			    		if (airtimeRatesPanel!= null){
			    			airtimeRatesPanel.updatePlanCode(itemData.getV("plan_code"));
			    		}
			    		if (dataServRatePanel != null){
			    			dataServRatePanel.updateItemCode(itemData.getV("item_code"));
			    		}
			    		if (dataUsageReratePanel != null){
			    			dataUsageReratePanel.updateItemCode(itemData.getV("item_code"));
			    		}
			    		if (flatRateTollPlanPanel != null){
			    			flatRateTollPlanPanel.updateItemCode(itemData.getV("item_code"));
			    		}
			    		if (ratePeriodDaysListPanel != null){
			    			ratePeriodDaysListPanel.updateItemCode(itemData.getV("item_code"));
			    		}
			    		if (incollectRoamReratePanel != null){
			    			incollectRoamReratePanel.updatePlanCode(itemData.getV("plan_code"));
			    		}
			    		if (expandedHomeSidPanel != null){
			    			expandedHomeSidPanel.updatePlanCode(itemData.getV("plan_code"));
			    		}
			    		if (expandedHomeSidSitePanel != null){
			    			expandedHomeSidSitePanel.updatePlanCode(itemData.getV("plan_code"));
			    		}
			    		if (expandedHomeStatePanel != null){
			    			expandedHomeStatePanel.updatePlanCode(itemData.getV("plan_code"));
			    		}
			    		if (usageGLAccountsPanel != null){
			    			usageGLAccountsPanel.updateItemCode(itemData.getV("plan_code"));
			    		}
			    		if (grpChargePanel != null){
			    			grpChargePanel.updateItemCode(itemData.getV("item_code"));
			    		}
			    		if (grpPromoChargesPanel != null){
			    			grpPromoChargesPanel.updateItemCode(itemData.getV("item_code"));
			    		}
			    		if (dataCertPanel != null){
			    			dataCertPanel.updateItemCode(itemData.getV("item_code"));
			    		}
					}
				}
			});
		}
		return planCodeField;
	}

	/**
	 * Bound to the item's annual_charge value.
	 */
	private PCheckBox getAnnualCheck(){
		if(annualCheck == null){
			annualCheck = new PCheckBox(itemData,"annual_charge");
		}
		return annualCheck;
	}

	private PCheckBox getApplyAirMinCheck(){
		if(applyAirMinCheck == null){
			applyAirMinCheck = new PCheckBox(itemData,"apply_airtime_to_minimum");
		}
		return applyAirMinCheck;
	}

	private PCheckBox getApplyTollMinCheck(){
		if(applyTollMinCheck == null){
			applyTollMinCheck = new PCheckBox(itemData,"apply_toll_to_minimum");
		}
		return applyTollMinCheck;
	}

	private PCheckBox getBillInAdvCheck(){
		if(billInAdvCheck == null){
			billInAdvCheck = new PCheckBox(itemData,"bill_in_advance");
		}
		return billInAdvCheck;
	}

	private PCheckBox getCalcTaxEntryCheck(){
		if(calcTaxEntryCheck == null){
			calcTaxEntryCheck = new PCheckBox(itemData,"calculate_tax_at_entry");
		}
		return calcTaxEntryCheck;
	}

	/**
	 * Bound to apply_miscellaneous_surcharge. The listener shows the exempt-surcharge list and its
	 * label when checked and hides them when unchecked.
	 */
	private PCheckBox getApplyMiscSurCheck(){
		if(applyMiscSurCheck == null){
			applyMiscSurCheck = new PCheckBox(itemData,"apply_miscellaneous_surcharge");
			applyMiscSurCheck.addChangeListener(new ChangeListener(){
				public void stateChanged(ChangeEvent ev){
					
					if(applyMiscSurCheck.isSelected()){
							// The panel is enabled only when it is shown. Hiding it does not
							// disable it here; setEnabled disables it whenever this box is
							// unchecked.
							getExemptSurchargesPanel().setVisible(true);
							getExemptSurchargesPanel().setEnabled(true);
							surchExemptLabel.setVisible(true);
					}
					else{
						getExemptSurchargesPanel().setVisible(false);
				
						surchExemptLabel.setVisible(false);
					}
				}
			});
		}
		return applyMiscSurCheck;
	}
	
	protected PCheckBox getProrateCheck(){
		if(prorateCheck == null){
			prorateCheck = new PCheckBox(itemData,"prorate");
		}
		return prorateCheck;
	}
	
	/**
	 * Creates the exempt-surcharge add/remove panel once and sets its first visibility from
	 * applyMiscSurCheck. Precondition: applyMiscSurCheck and surchExemptLabel already exist, which
	 * getSurchargePanel ensures by its order.
	 */
	protected PPanel getExemptSurchargesPanel(){
		if(exemptAddRemove == null){
			exemptAddRemove = new ExemptSurchargeAddRemove(itemData, path);
			if (applyMiscSurCheck.isSelected()){
				exemptAddRemove.setVisible(true);
				surchExemptLabel.setVisible(true);
			}
			else{
				exemptAddRemove.setVisible(false);
				surchExemptLabel.setVisible(false);
			}
		}
		return exemptAddRemove;
	}

	private PCheckBox getVisibleCheck(){
		if(visibleCheck == null){
			visibleCheck = new PCheckBox(itemData,"visible_in_service_order");
		}
		return visibleCheck;
	}
	
	private PCheckBox getInternetCheck(){
		if(internetCheck == null){
			internetCheck = new PCheckBox(itemData,"internet_plan");
		}
		return internetCheck;
	}
	
	/**
	 * Bound to set_data_rates. The listener shows or hides the data service rates tab.
	 */
	private PCheckBox getSetDataRateCheck(){
		if(setDataRateCheck == null){
			setDataRateCheck = new PCheckBox(itemData,"set_data_rates");
			setDataRateCheck.addChangeListener(new ChangeListener(){
				public void stateChanged(ChangeEvent ev){
					int index = 0;
					if(setDataRateCheck.isSelected()){
						// Returns at once if the tab is already present, so repeated change events
						// do not add it twice. Otherwise the tab is inserted at index
						// getTabCount(), which is the end of the pane.
						index = getTabs().indexOfComponent(getDataServiceRatesInfoPanel());
						
						if(index > -1){
							return;
						}
						int tab = getTabs().getTabCount();
						getDataServiceRatesInfoPanel().setEnabled(true);
						getTabs().insertTab(PTranslationState.translateText("data_service_rates"),
								null, getDataServiceRatesInfoPanel(), PTranslationState.translateText("data_service_rates"), tab);
						deleteDataServRate = false;
					}
					else {
						// The getter may build the panel here only to disable it. The delete flag
						// is set only when a tab was really removed.
						index = getTabs().indexOfComponent(getDataServiceRatesInfoPanel());
						getDataServiceRatesInfoPanel().setEnabled(false);
						if(index > -1){
							DebugUtilities.debugln("  -----------------> removing tab index " + index);
							getTabs().removeTabAt(index);
							deleteDataServRate = true;
						}
					}
				}
			});
		}
		return setDataRateCheck;
	}
	
	private PCheckBox getChargeDailyCheck(){
		if(chargeDailyCheck == null){
			chargeDailyCheck = new PCheckBox(itemData,"charge_daily");
		}
		return chargeDailyCheck;
	}
	
	/**
	 * Bound to set_free_airtime_options. It opens or closes the record rating options tab in the
	 * same way as the data rates box.
	 */
	private PCheckBox getSetFreeAirCheck(){
		if(setFreeAirCheck == null){
			setFreeAirCheck = new PCheckBox(itemData,"set_free_airtime_options");
			setFreeAirCheck.addChangeListener(new ChangeListener(){
				public void stateChanged(ChangeEvent ev){
					int index = 0;
					
					if(setFreeAirCheck.isSelected()){
						index = getTabs().indexOfComponent(getItemFreeAirPanel());
						if(index > -1){
							return;
						}
						index = getTabs().getTabCount();
						getItemFreeAirPanel().setEnabled(true);
						getTabs().insertTab(PTranslationState.translateText("record_rating_options"),
								null, getItemFreeAirPanel(), PTranslationState.translateText("record_rating_options"), index);
						deleteFreeAir = false;
					}
					else {
						index = getTabs().indexOfComponent(getItemFreeAirPanel());
						getItemFreeAirPanel().setEnabled(false);
						if(index > -1){
							DebugUtilities.debugln("  -----------------> removing tab index " + index);
							getTabs().removeTabAt(index);
							deleteFreeAir = true;
						}
					}
				}
			});
		}
		return setFreeAirCheck;
	}
	
	/**
	 * Bound to set_free_long_distance_options. It opens or closes the toll-free options tab.
	 */
	private PCheckBox getSetFreeLDCheck(){
		if(setFreeLDCheck == null){
			setFreeLDCheck = new PCheckBox(itemData,"set_free_long_distance_options");
			setFreeLDCheck.addChangeListener(new ChangeListener(){
				public void stateChanged(ChangeEvent ev){
					int index = 0;
					
					if(setFreeLDCheck.isSelected()){
						index = getTabs().indexOfComponent(getFlatRateTollPlanPanel());
						if(index > -1){
							return;
						}
						index = getTabs().getTabCount();
						getFlatRateTollPlanPanel().setEnabled(true);
						getTabs().insertTab(PTranslationState.translateText("set_toll_free_options"),
								null, getFlatRateTollPlanPanel(), PTranslationState.translateText("set_toll_free_options"), index);
						deleteFlatRateToll = false;
					}
					else {
						index = getTabs().indexOfComponent(getFlatRateTollPlanPanel());
						getFlatRateTollPlanPanel().setEnabled(false);
						if(index > -1){
							DebugUtilities.debugln("  -----------------> removing tab index " + index);
							getTabs().removeTabAt(index);
							deleteFlatRateToll = true;
						}
					}
				}
			});
		}
		return setFreeLDCheck;
	}
	
	/**
	 * Bound to set_data_usage_rerate. On select it adds the tab only if absent, then enables the
	 * panel and clears the flag. On deselect it does nothing if the panel was never built;
	 * otherwise it removes the tab if present and sets the flag only then. It always nulls the
	 * panel.
	 */
	private PCheckBox getSetDataUsageRerateCheck(){
		if(setDataUsageRerateCheck == null){
			setDataUsageRerateCheck = new PCheckBox(itemData,"set_data_usage_rerate");
			setDataUsageRerateCheck.addChangeListener(new ChangeListener(){
				public void stateChanged(ChangeEvent ev){
					int index = 0;
					
					if(setDataUsageRerateCheck.isSelected()){
						
						index = getTabs().indexOfComponent(getDataUsageRerateListPanel());
						
						if(index < 0){
							tabPane.addTab(PTranslationState.translateText("data_usage_rerate"), getDataUsageRerateListPanel());
						}
						
						getDataUsageRerateListPanel().setEnabled(true);
						deleteDataUsageRerate = false;
					}
					else {
						if (dataUsageReratePanel == null){
							return;
						}
						index = getTabs().indexOfComponent(getDataUsageRerateListPanel());
						if(index > -1){
							DebugUtilities.debugln("  -----------------> removing tab index " + index);
							getTabs().removeTabAt(index);
							deleteDataUsageRerate = true;
						}
						dataUsageReratePanel = null;
					}
				}
			});
		}
		return setDataUsageRerateCheck;
	}
	
	/**
	 * Bound to set_usage_gl_by_plan. It opens or closes the usage GL accounts tab.
	 */
	private PCheckBox getSetUsageGLCheck(){
		if(setUsageGLCheck == null){
			setUsageGLCheck = new PCheckBox(itemData,"set_usage_gl_by_plan");
			setUsageGLCheck.addChangeListener(new ChangeListener(){
				public void stateChanged(ChangeEvent ev){
					int index = 0;
					
					if(setUsageGLCheck.isSelected()){
						index = getTabs().indexOfComponent(getUsageGLAccountsPanel());
						if(index > -1){
							return;
						}
						index = getTabs().getTabCount();
						getUsageGLAccountsPanel().setEnabled(true);
						getTabs().insertTab(PTranslationState.translateText("usage_gl_accounts"),
								null, getUsageGLAccountsPanel(), PTranslationState.translateText("usage_gl_accounts"), index);
						deleteUsageGL = false;
					}
					else {
						index = getTabs().indexOfComponent(getUsageGLAccountsPanel());
						getUsageGLAccountsPanel().setEnabled(false);
						if(index > -1){
							DebugUtilities.debugln("  -----------------> removing tab index " + index);
							getTabs().removeTabAt(index);
							deleteUsageGL = true;
						}
					}
				}
			});
		}
		return setUsageGLCheck;
	}
	
	/**
	 * Bound to use_prepay_price_table. The listener adds the prepay tab only for non-corporate
	 * plans. In every other case it removes the tab, so checking the box on a corporate plan still
	 * takes the tab away. Either way, the corporate charge and promo panels that already exist are
	 * told the new prepay setting, TRUE or FALSE.
	 */
	private PCheckBox getUsePrepayPricingCheck(){
		if(usePrepayPriceCheck == null){
			usePrepayPriceCheck = new PCheckBox(itemData,"use_prepay_price_table");
			usePrepayPriceCheck.addChangeListener(new ChangeListener(){
				public void stateChanged(ChangeEvent ev){
					
					if(usePrepayPriceCheck.isSelected()  && !itemData.isCorporatePlan()){
						
						addPrePayPriceTab();
						
						//set prepay pricing value for corp charges panel
						if (grpChargePanel != null) {
							grpChargePanel.changePrePayPricingValue(Boolean.TRUE);
						}
						
						//set prepay pricing value for corp promo charges panel
						if (grpPromoChargesPanel != null) {
							grpPromoChargesPanel.changePrePayPricingValue(Boolean.TRUE);
						}
					}
					else { //remove
						
						removePrePayPriceTab();
						
						//set prepay pricing value for corp charges panel
						if (grpChargePanel != null) {
							grpChargePanel.changePrePayPricingValue(Boolean.FALSE);
						}
						
						//set prepay pricing value for corp promo charges panel
						if (grpPromoChargesPanel != null) {
							grpPromoChargesPanel.changePrePayPricingValue(Boolean.FALSE);
						}
						
					}
				}
			});
		}
		return usePrepayPriceCheck;
	}
	
	/**
	 * Bound to minimum_amount_to_bill_account, with the decimal format and
	 * setKvTotalDecimalLength(7, 2).
	 */
	private PNumericTextField getMinBillAcctField(){
		if(minBillAcctField == null){
			minBillAcctField = new PNumericTextField(TextUtilities.getDecimalFormat(), itemData,"minimum_amount_to_bill_account");
			minBillAcctField.setKvTotalDecimalLength(7, 2);
			// New items start at zero rather than empty.
			if(itemData.isNew())
				minBillAcctField.setValue(0);
		}
		return minBillAcctField;
	}

	/**
	 * Bound to minimum_amount_to_bill_service, with the same 7 and 2 lengths. Unlike the account
	 * minimum, it is not preset to zero for new items.
	 */
	private PNumericTextField getMinBillSrvField(){
		if(minBillSrvField == null){
			minBillSrvField = new PNumericTextField(TextUtilities.getDecimalFormat(), itemData,"minimum_amount_to_bill_service");
			minBillSrvField.setKvTotalDecimalLength(7, 2);
		}
		return minBillSrvField;
	}

	/**
	 * Bound to percentage_of_plan_that_is_taxable and shown with the percent format.
	 */
	private PNumericTextField getPercPlanTaxField(){
		if(percPlanTaxField == null){
			percPlanTaxField = new PNumericTextField(TextUtilities.getPercentFormat(), itemData,"percentage_of_plan_that_is_taxable");
			
		}
		return percPlanTaxField;
	}

	private PTextField getPlanDescField(){
		if(planDescField == null){
			planDescField = new PTextField(itemData,"desc");
		}
		return planDescField;
	}
	
	private PCheckBox getPrintIfZeroCheck(){
		if(printIfZeroCheck == null){
			printIfZeroCheck = new PCheckBox(itemData,"print_if_zero");
		}
		return printIfZeroCheck;
	}

	protected PCheckBox getAllowSpecDescCheck(){
		if(allowSpecDescCheck == null){
			allowSpecDescCheck = new PCheckBox(itemData,"allow_special_description");
		}
		return allowSpecDescCheck;
	}
	
	private PNumericTextField getRatePerMonthField(){
		if(ratePerMonthField == null){
			ratePerMonthField = new PNumericTextField(TextUtilities.getDecimalFormat(), itemData,"rate");
		}
		return ratePerMonthField;
	}

	/**
	 * Filled from the GL accounts with a blank first element and bound to revenue_account. Its
	 * model is registered through BillingUtilities.addGLAccountModel.
	 */
	private PComboBox getRevenueAcctCombo(){
		if(revenueAcctCombo == null){
			revenueAcctCombo = PComboBox.create(BillingUtilities.getGLAccounts(), itemData,"revenue_account", PComboBox.FIRST_ELEMENT_BLANK);
			BillingUtilities.addGLAccountModel((PComboModel) revenueAcctCombo.getModel());
			revenueAcctCombo.setUpdateKVWithObject(true);
		}
		return revenueAcctCombo;
	}

	/**
	 * Filled from the tax codes with a blank first element and bound to taxable.
	 */
	private PComboBox getTaxableCombo(){
		if(taxableCombo == null){
			taxableCombo = PComboBox.create(CodesUtilities.getTaxCodes(), itemData, "taxable", PComboBox.FIRST_ELEMENT_BLANK);
		}
		return taxableCombo;
	}

	/**
	 * Bound to tax_free_amount, with setKvTotalDecimalLength(6, 2).
	 */
	private PNumericTextField getTaxFreeAmtField(){
		if(taxFreeAmtField == null){
			taxFreeAmtField = new PNumericTextField(TextUtilities.getDecimalFormat(), itemData,"tax_free_amount");
			taxFreeAmtField.setKvTotalDecimalLength(6, 2);
		}
		return taxFreeAmtField;
	}

	private PCheckBox getUpdCurrNewRateCheck(){
		if(updCurrNewRateCheck == null){
			updCurrNewRateCheck = new PCheckBox(itemData,"update_current_items_with_new_rate");
		}
		return updCurrNewRateCheck;
	}

	

	/**
	 * Switches the whole panel between edit and read-only mode. Every misc-tab control and
	 * exemptAddRemove must already exist, which init() ensures; sub-panels are switched only if
	 * built. The item's data-enabled state is set first.
	 */
	public void setEnabled(boolean enable) {
		itemData.setDataEnabled(enable);
		// The plan code can be typed only while a new item is being edited. Once the item has been
		// saved, the field stays read-only even in edit mode.
		if(itemData.isNew() && enable){
			planCodeField.setEditable(enable);
		} else {
			planCodeField.setEditable(false);
		}
		planDescField.setEditable(enable);
		minBillAcctField.setEditable(enable);
		allowBillToCheck.setEnabled(enable);
		minBillSrvField.setEditable(enable);
		percPlanTaxField.setEditable(enable);
		ratePerMonthField.setEditable(enable);
		taxFreeAmtField.setEditable(enable);
		annualCheck.setEnabled(enable);
		applyAirMinCheck.setEnabled(enable);
		applyMiscSurCheck.setEnabled(enable);
		applyTollMinCheck.setEnabled(enable);
		billInAdvCheck.setEnabled(enable);
		calcTaxEntryCheck.setEnabled(enable);
		usePrepayPriceCheck.setEnabled(enable);
		visibleCheck.setEnabled(enable);
		internetCheck.setEnabled(enable);
		printIfZeroCheck.setEnabled(enable);
		updCurrNewRateCheck.setEnabled(enable);
		revenueAcctCombo.setEnabled(enable);
		taxableCombo.setEnabled(enable);
		prorateCheck.setEnabled(enable);
		setDataRateCheck.setEnabled(enable);
		chargeDailyCheck.setEnabled(enable);
		setFreeAirCheck.setEnabled(enable);
		setFreeLDCheck.setEnabled(enable);
		setUsageGLCheck.setEnabled(enable);
		setDataUsageRerateCheck.setEnabled(enable);
		dataCertItemCheck.setEnabled(enable);
		allowSpecDescCheck.setEnabled(enable);
		
		if (ratePlanFeaturePanel != null){
			ratePlanFeaturePanel.setEnabled(enable);
		}
		if (ratePlanOptionalFeaturePanel != null){
			ratePlanOptionalFeaturePanel.setEnabled(enable);
		}
		if(itemFreeAirPanel != null){
			itemFreeAirPanel.setEnabled(enable);
		}
		if(planGroupsPanel != null){
			planGroupsPanel.setEnabled(enable);
        }
		if(airCertPanel != null){
			airCertPanel.setEnabled(enable);
		}
		if(dataCertPanel != null){
			dataCertPanel.setEnabled(enable);
		}
		if(airtimeRatesPanel != null){
			airtimeRatesPanel.setEnabled(enable); 
		}
		if(dataServRatePanel != null){
			dataServRatePanel.setEnabled(enable);
		}
		if(flatRateTollPlanPanel != null){
			flatRateTollPlanPanel.setEnabled(enable);
		}
		if (ratePeriodDaysListPanel != null){
			ratePeriodDaysListPanel.setEnabled(enable);
		}
		if (incollectRoamReratePanel != null){
			incollectRoamReratePanel.setEnabled(enable);
		}
		if (grpChargePanel != null){
			grpChargePanel.setEnabled(enable);
		}
		if (grpPromoChargesPanel != null){
			grpPromoChargesPanel.setEnabled(enable);
		}
		if(expandedHomeSidPanel != null){
			expandedHomeSidPanel.setEnabled(enable);
		}
	    if(expandedHomeSidSitePanel != null){
	    	expandedHomeSidSitePanel.setEnabled(enable);
	    }
	    if(expandedHomeStatePanel != null){
	    	expandedHomeStatePanel.setEnabled(enable);
	    }
	    // The exempt-surcharge list follows the mode only while misc surcharges apply; otherwise
	    // it stays disabled in both modes.
	    if (applyMiscSurCheck.isSelected()){
	    	exemptAddRemove.setEnabled(enable);
	    }
	    else{
	    	exemptAddRemove.setEnabled(false);
	    }
	    if (usageGLAccountsPanel != null){
	    	usageGLAccountsPanel.setEnabled(enable);
	    }
	    if (prepayPricePanel != null){
	    	prepayPricePanel.setEnabled(enable);
	    }
	    if (itemFiltersPanel != null){
	    	itemFiltersPanel.setEnabled(enable);
	    }
	    if (dataUsageReratePanel != null){
	    	dataUsageReratePanel.setEnabled(enable);
	    }
	
		
		for(PCheckBox box: checkBoxes){
			box.setEnabled(enable);
		}
	}

	/**
	 * Restores a snapshot that storeState wrote, as StateEdit.undo does. Keys are the controls
	 * themselves, and a missing key leaves that control as it is. The status and both feature maps
	 * come back first. The feature maps are set even when absent, in which case null is passed.
	 */
	public void restoreState(Hashtable<?, ?> state) {
		String val = (String)state.get(itemData);
		if(val != null)
			itemData.setStatus(val);
	
		Map<String, RatePlanFeature> features = (Map<String, RatePlanFeature>)state.get("features");
		itemData.setRatePlanFeatures(features); 
		
		Map<String, DependantRatePlanFeature> depFeatures = (Map<String, DependantRatePlanFeature>)state.get("dep_features");
		itemData.setRatePlanDepFeatures(depFeatures); 
		
		val = (String)state.get(planCodeField);
		if(val != null)
			planCodeField.setText(val);
		
		val = (String)state.get(planDescField);
		if(val != null)
			planDescField.setText(val);
		
		BigDecimal bdVal = (BigDecimal)state.get(minBillAcctField);
		if(bdVal != null)
			minBillAcctField.setValue(bdVal);
		
		bdVal = (BigDecimal)state.get(minBillSrvField);
		if(bdVal != null)
			minBillSrvField.setValue(bdVal);
		
		bdVal = (BigDecimal)state.get(percPlanTaxField);
		if(bdVal != null)
			percPlanTaxField.setValue(bdVal);
		
		bdVal = (BigDecimal)state.get(ratePerMonthField);
		if(bdVal != null)
			ratePerMonthField.setValue(bdVal);
		
		bdVal = (BigDecimal)state.get(taxFreeAmtField);
		if(bdVal != null)
			taxFreeAmtField.setValue(bdVal);
		
		// Each check box gets its selection back, and the item value is written directly as well.
		// setSelected also fires the tab listeners, so tabs may come and go during the restore
		// before the full rebuild at the end.
		Boolean boolVal = (Boolean)state.get(annualCheck);
		if(boolVal != null){
			annualCheck.setSelected(boolVal.booleanValue());
			itemData.setV(boolVal, "annual_charge");
		}
		
		boolVal = (Boolean)state.get(applyAirMinCheck);
		if(boolVal != null){
			applyAirMinCheck.setSelected(boolVal.booleanValue());
			itemData.setV(boolVal, "apply_airtime_to_minimum");

		}
		
		boolVal = (Boolean)state.get(applyMiscSurCheck);
		if(boolVal != null){
			applyMiscSurCheck.setSelected(boolVal.booleanValue());
			itemData.setV(boolVal, "apply_miscellaneous_surcharge");

		}
		
		boolVal = (Boolean)state.get(applyTollMinCheck);
		if(boolVal != null){
			applyTollMinCheck.setSelected(boolVal.booleanValue());
			itemData.setV(boolVal, "apply_toll_to_minimum");
		}
		
		boolVal = (Boolean)state.get(billInAdvCheck);
		if(boolVal != null){
			billInAdvCheck.setSelected(boolVal.booleanValue());
			itemData.setV(boolVal, "bill_in_advance");

		}
		
		boolVal = (Boolean)state.get(calcTaxEntryCheck);
		if(boolVal != null){
			calcTaxEntryCheck.setSelected(boolVal.booleanValue());
			itemData.setV(boolVal, "calculate_tax_at_entry");

		}
		
		boolVal = (Boolean)state.get(allowBillToCheck);
		if(boolVal != null){
			allowBillToCheck.setSelected(boolVal.booleanValue());
			itemData.setV(boolVal, "allow_bill_to");
		}
		
		boolVal = (Boolean)state.get(dataCertItemCheck);
		if(boolVal != null){
			dataCertItemCheck.setSelected(boolVal.booleanValue());
			itemData.setV(boolVal, "data_certificate");
		}
		
		boolVal = (Boolean)state.get(usePrepayPriceCheck);
		if(boolVal != null){
			usePrepayPriceCheck.setSelected(boolVal.booleanValue());
			itemData.setV(boolVal, "use_prepay_price_table");

		}
		
		boolVal = (Boolean)state.get(visibleCheck);
		if(boolVal != null){
			visibleCheck.setSelected(boolVal.booleanValue());
			itemData.setV(boolVal, "visible_in_service_order");
		}
		
		boolVal = (Boolean)state.get(internetCheck);
		if(boolVal != null){
			internetCheck.setSelected(boolVal.booleanValue());
			itemData.setV(boolVal, "internet_plan");
		}
		
		boolVal = (Boolean)state.get(printIfZeroCheck);
		if(boolVal != null){
			printIfZeroCheck.setSelected(boolVal.booleanValue());
			itemData.setV(boolVal, "print_if_zero");

		}
		
		boolVal = (Boolean)state.get(updCurrNewRateCheck);
		if(boolVal != null){
			updCurrNewRateCheck.setSelected(boolVal.booleanValue());
			itemData.setV(boolVal, "update_current_items_with_new_rate");

		}
		
		boolVal = (Boolean)state.get(prorateCheck);
		if(boolVal != null){
			prorateCheck.setSelected(boolVal.booleanValue());
			itemData.setV(boolVal,"prorate");
		}
		
		boolVal = (Boolean)state.get(setDataRateCheck);
		if(boolVal != null){
			setDataRateCheck.setSelected(boolVal.booleanValue());
			itemData.setV(boolVal,"set_data_rates");
		}
		
		boolVal = (Boolean)state.get(chargeDailyCheck);
		if(boolVal != null){
			chargeDailyCheck.setSelected(boolVal.booleanValue());
			itemData.setV(boolVal,"charge_daily");
		}
		
		boolVal = (Boolean)state.get(setFreeAirCheck);
		if(boolVal != null){
			setFreeAirCheck.setSelected(boolVal.booleanValue());
			itemData.setV(boolVal,"set_free_airtime_options");
		}
		
		boolVal = (Boolean)state.get(setFreeLDCheck);
		if(boolVal != null){
			setFreeLDCheck.setSelected(boolVal.booleanValue());
			itemData.setV(boolVal,"set_free_long_distance_options");
		}
		
		boolVal = (Boolean)state.get(setUsageGLCheck);
		if(boolVal != null){
			setUsageGLCheck.setSelected(boolVal.booleanValue());
			itemData.setV(boolVal,"set_usage_gl_by_plan");
		}
		
		boolVal = (Boolean)state.get(setDataUsageRerateCheck);
		if(boolVal != null){
			setDataUsageRerateCheck.setSelected(boolVal.booleanValue());
			itemData.setV(boolVal,"set_data_usage_rerate");
		}
		boolVal = (Boolean)state.get(allowSpecDescCheck);
		if(boolVal != null){
			allowSpecDescCheck.setSelected(boolVal.booleanValue());
			itemData.setV(boolVal,"allow_special_description");
		}
		
		// Extra boxes in checkBoxes only get their selection back; no item value is written for
		// them.
		for(PCheckBox box: checkBoxes){
			boolVal = (Boolean)state.get(box);
			if(boolVal != null)
				box.setSelected(boolVal.booleanValue());
		}
		
		Object objVal = (Object)state.get(revenueAcctCombo);
		if(objVal != null)
			this.revenueAcctCombo.setSelectedItem(objVal);
		
		objVal = (Object)state.get(taxableCombo);
		if(objVal != null)
			this.taxableCombo.setSelectedItem(objVal);
	
		// Sub-panels that exist restore their own entries from the same table.
		if(ratePlanFeaturePanel != null){
			ratePlanFeaturePanel.restoreState(state);
		}
		if(ratePlanOptionalFeaturePanel != null){
			ratePlanOptionalFeaturePanel.restoreState(state);
		}
		if(itemFreeAirPanel != null){
			itemFreeAirPanel.restoreState(state);
		}
		if (planGroupsPanel != null){
        	planGroupsPanel.restoreState(state);
        }
		if(airCertPanel != null){
			airCertPanel.restoreState(state);
		}
		if(dataCertPanel != null){
			dataCertPanel.restoreState(state);
		}
		if(incollectRoamReratePanel != null){
			incollectRoamReratePanel.restoreState(state);
		}
		if(airtimeRatesPanel != null){
			airtimeRatesPanel.restoreState(state);
		}
		if(dataServRatePanel != null){
			dataServRatePanel.restoreState(state);
		}
		if(flatRateTollPlanPanel != null){
			flatRateTollPlanPanel.restoreState(state);
		}
		if(ratePeriodDaysListPanel != null){
			ratePeriodDaysListPanel.restoreState(state);
		}
		if(grpChargePanel != null){
			grpChargePanel.restoreState(state);
		}
		if(grpPromoChargesPanel != null){
			grpPromoChargesPanel.restoreState(state);
		}
		if(expandedHomeSidPanel != null){
			expandedHomeSidPanel.restoreState(state);
		}
		if(expandedHomeSidSitePanel != null){
			expandedHomeSidSitePanel.restoreState(state);
		}
		if(expandedHomeStatePanel != null){
			expandedHomeStatePanel.restoreState(state);
		}
		if(usageGLAccountsPanel != null){
			usageGLAccountsPanel.restoreState(state);
		}
		if(prepayPricePanel != null){
			prepayPricePanel.restoreState(state);
		}
		if(itemFiltersPanel != null){
			itemFiltersPanel.restoreState(state);
		}
		if(dataUsageReratePanel != null){
			dataUsageReratePanel.restoreState(state);
		}
		
		// exemptAddRemove always exists once init() has run, so no null check is made.
		exemptAddRemove.restoreState(state);
		// Finally all tabs are cleared and rebuilt from the restored flags and features, through
		// the same deferred runnables as at start-up.
		getTabs().removeAll();
		initTabs();
	}

	/**
	 * Writes the current values into the StateEdit table, keyed by each control. The item's status
	 * is keyed by the item itself, and the feature maps are stored read-only under "features" and
	 * "dep_features" only when present. Numbers go in as BigDecimal, selections as Boolean and
	 * combo items as the selected object, which is what restoreState casts each key to.
	 */
	public void storeState(Hashtable<Object, Object> state) {
		state.put(itemData,itemData.getPDEStatus());
		
		if(itemData.getRatePlanFeatures() != null)
			state.put("features", MapUtils.unmodifiableMap(itemData.getRatePlanFeatures()));
		if(itemData.getRatePlanDepFeatures() != null)
			state.put("dep_features", MapUtils.unmodifiableMap(itemData.getRatePlanDepFeatures()));
		
		state.put(planCodeField,planCodeField.getText());
		state.put(planDescField,planDescField.getText());
		state.put(minBillAcctField,minBillAcctField.getBigDecimalValue());
		state.put(minBillSrvField,minBillSrvField.getBigDecimalValue());
		state.put(percPlanTaxField,percPlanTaxField.getBigDecimalValue());
		state.put(ratePerMonthField,ratePerMonthField.getBigDecimalValue());
		state.put(taxFreeAmtField,taxFreeAmtField.getBigDecimalValue());
		state.put(annualCheck,new Boolean(annualCheck.isSelected()));
		state.put(applyAirMinCheck,new Boolean(applyAirMinCheck.isSelected()));
		state.put(applyMiscSurCheck,new Boolean(applyMiscSurCheck.isSelected()));
		state.put(applyTollMinCheck,new Boolean(applyTollMinCheck.isSelected()));
		state.put(billInAdvCheck,new Boolean(billInAdvCheck.isSelected()));
		state.put(calcTaxEntryCheck,new Boolean(calcTaxEntryCheck.isSelected()));
		state.put(allowBillToCheck, new Boolean(allowBillToCheck.isSelected()));
		state.put(visibleCheck,new Boolean(visibleCheck.isSelected()));
		state.put(internetCheck,new Boolean(internetCheck.isSelected()));
		state.put(printIfZeroCheck,new Boolean(printIfZeroCheck.isSelected()));
		state.put(updCurrNewRateCheck,new Boolean(updCurrNewRateCheck.isSelected()));
		state.put(revenueAcctCombo,revenueAcctCombo.getSelectedItem());
		state.put(taxableCombo,taxableCombo.getSelectedItem());
		state.put(prorateCheck,new Boolean(prorateCheck.isSelected()));
		state.put(setDataRateCheck,new Boolean(setDataRateCheck.isSelected()));
		state.put(chargeDailyCheck,new Boolean(chargeDailyCheck.isSelected()));
		state.put(setFreeAirCheck,new Boolean(setFreeAirCheck.isSelected()));
		state.put(setFreeLDCheck,new Boolean(setFreeLDCheck.isSelected()));
		state.put(setUsageGLCheck,new Boolean(setUsageGLCheck.isSelected()));
		state.put(usePrepayPriceCheck,new Boolean(usePrepayPriceCheck.isSelected()));
		state.put(setDataUsageRerateCheck,new Boolean(setDataUsageRerateCheck.isSelected()));
		state.put(dataCertItemCheck, new Boolean(dataCertItemCheck.isSelected()));
		state.put(allowSpecDescCheck, new Boolean(allowSpecDescCheck.isSelected()));
		
		// Sub-panels that exist add their own entries to the same table.
		if(ratePlanFeaturePanel != null){
			ratePlanFeaturePanel.storeState(state);
		}
		if(ratePlanOptionalFeaturePanel != null){
			ratePlanOptionalFeaturePanel.storeState(state);
		}
		if(itemFreeAirPanel != null){
			itemFreeAirPanel.storeState(state);
		}
		if (planGroupsPanel != null){
        	planGroupsPanel.storeState(state);
        }
		if(airCertPanel != null){
			airCertPanel.storeState(state);
		}
		if(dataCertPanel != null){
			dataCertPanel.storeState(state);
		}
		if(airtimeRatesPanel != null){
			airtimeRatesPanel.storeState(state);
		}
		if(dataServRatePanel != null){
			dataServRatePanel.storeState(state);
		}
		if(flatRateTollPlanPanel != null){
			flatRateTollPlanPanel.storeState(state);
		}
		if(ratePeriodDaysListPanel != null){
			ratePeriodDaysListPanel.storeState(state);
		}
		if (incollectRoamReratePanel != null){
			incollectRoamReratePanel.storeState(state);
		}
		if(grpChargePanel != null){
			grpChargePanel.storeState(state);
		}
		if(grpPromoChargesPanel != null){
			grpPromoChargesPanel.storeState(state);
		}
		if(expandedHomeSidPanel != null){
			expandedHomeSidPanel.storeState(state);
		}
		if(expandedHomeSidSitePanel != null){
			expandedHomeSidSitePanel.storeState(state);
		}
		if(expandedHomeStatePanel != null){
			expandedHomeStatePanel.storeState(state);
		}
		if(usageGLAccountsPanel != null){
			usageGLAccountsPanel.storeState(state);
		}
		if(prepayPricePanel != null){
			prepayPricePanel.storeState(state);
		}
		if(itemFiltersPanel != null){
			itemFiltersPanel.storeState(state);
		}
		if(dataUsageReratePanel != null){
			dataUsageReratePanel.storeState(state);
		}
		
		exemptAddRemove.storeState(state);
		
		for(PCheckBox box: checkBoxes){
			state.put(box,new Boolean(box.isSelected()));
		}
	}

	/**
	 * Ends the StateEdit and undoes it, which calls restoreState with the snapshot taken in
	 * edit(). The panel then goes read-only and each built sub-panel cancels. For a new item the
	 * tree node is removed and the surface cleared, so nothing of the unsaved item remains.
	 */
	public void cancel() {
		if(edit != null){
			edit.end();
			edit.undo();
		}
		
		this.setEnabled(false);
		
		if(ratePlanFeaturePanel != null){
			ratePlanFeaturePanel.cancel();
		}
		if(ratePlanOptionalFeaturePanel != null){
			ratePlanOptionalFeaturePanel.cancel();
		}
		if(itemFreeAirPanel != null){
			itemFreeAirPanel.cancel();
		}
		if (planGroupsPanel != null){
        	planGroupsPanel.cancel();
        }
		if(airCertPanel != null){
			airCertPanel.cancel();
		}
		if(dataCertPanel != null){
			dataCertPanel.cancel();
		}
		if(airtimeRatesPanel != null){ 
			airtimeRatesPanel.cancel();
		}
		if(dataServRatePanel != null){
			dataServRatePanel.cancel();
		}
		if(flatRateTollPlanPanel != null){
			flatRateTollPlanPanel.cancel();
		}
		if (ratePeriodDaysListPanel != null){ 
			ratePeriodDaysListPanel.cancel();
		}
		if (incollectRoamReratePanel != null){
			incollectRoamReratePanel.cancel();
		}
		if(grpChargePanel != null){
			grpChargePanel.cancel();
		}
		if(grpPromoChargesPanel != null){
			grpPromoChargesPanel.cancel();
		}
		if(expandedHomeSidPanel != null){
			expandedHomeSidPanel.cancel();
		}
		if(expandedHomeSidSitePanel != null){
			expandedHomeSidSitePanel.cancel();
		}
		if(expandedHomeStatePanel != null){
			expandedHomeStatePanel.cancel();
		}
		if(usageGLAccountsPanel != null){
			usageGLAccountsPanel.cancel();
		}
		if(itemFiltersPanel != null){
			itemFiltersPanel.cancel();
		}
		if(dataUsageReratePanel != null){
			dataUsageReratePanel.cancel();
		}
		
		if (itemData.isNew()){
			this.undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}

	/**
	 * Refuses to delete while service items still use the item code: a count above zero shows the
	 * count in an error and returns. After a yes answer, the item is deleted and taken out of the
	 * items/plans cache. Each built sub-panel then deletes its records, and finally the tree node
	 * is removed.
	 */
	public void delete() {
		int count = DelUtil.getServiceItemCountByItem(itemData.getV("item_code"));
		DebugUtilities.debugln("    rate plan count " + itemData.getV("item_code") + " = " + count);
		
		if (count > 0){
			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("this_item_in_use_on_customer") + count + 
					" time(s)).  It cannot be deleted.</h2>", PTranslationState.translateText("error"), POptionPane.ERROR_MESSAGE);
			
			return;
		}
		
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
			  PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_item"),
			  PTranslationState.translateText("confirm_delete"), POptionPane.YES_NO_OPTION,
			  POptionPane.QUESTION_MESSAGE);
		  if(confirm == POptionPane.YES_OPTION) {
			BillingDelegates.delete(BillingDelegates.ITEMS, itemData);
			BillingUtilities.removeItemsPlansCache(itemData);
			if(ratePlanFeaturePanel != null){
				ratePlanFeaturePanel.delete();
			}
			if(itemFreeAirPanel != null){
				itemFreeAirPanel.delete();
			}
			if (planGroupsPanel != null){
	        	planGroupsPanel.delete();
	        }
			if(airCertPanel != null){
				airCertPanel.delete();
			}
			if(dataCertPanel != null){
				dataCertPanel.delete();
			}
			if(airtimeRatesPanel != null){
				airtimeRatesPanel.delete();
			}
			if(dataServRatePanel != null){
				dataServRatePanel.delete();
			}
			if(flatRateTollPlanPanel != null){
				flatRateTollPlanPanel.delete();
			}
			if (ratePeriodDaysListPanel != null){
				ratePeriodDaysListPanel.delete();
			}
			if(incollectRoamReratePanel != null){
				incollectRoamReratePanel.delete();
			}
			if(grpChargePanel != null){
				grpChargePanel.delete();
			}
			if(grpPromoChargesPanel != null){
				grpPromoChargesPanel.delete();
			}
			if(expandedHomeSidPanel != null){
				expandedHomeSidPanel.delete();
			}
			if(expandedHomeSidSitePanel != null){
				expandedHomeSidSitePanel.delete();
			}
			if(expandedHomeStatePanel != null){
				expandedHomeStatePanel.delete();
			}
			if(usageGLAccountsPanel != null){
				usageGLAccountsPanel.delete();
			}
			if(itemFiltersPanel != null){
				itemFiltersPanel.delete();
			}
			if(dataUsageReratePanel != null){
			   dataUsageReratePanel.delete();
			}
			// Prepay records are deleted if the tab had been removed or the panel is still built.
			if (deletePrePayPrice || prepayPricePanel != null){
				this.getPrePayPricePanel().delete();
				prepayPricePanel = null;
				deletePrePayPrice = false;
			}
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
		}
	}

	/**
	 * The StateEdit is created first, so the snapshot holds the values from before any sub-panel
	 * enters edit mode; cancel() returns to that state.
	 */
	public void edit() {
		edit = new StateEdit(this);
		if(ratePlanFeaturePanel != null){
			ratePlanFeaturePanel.edit();
		}
		if(ratePlanOptionalFeaturePanel != null){
			ratePlanOptionalFeaturePanel.edit();
		}
		if(itemFreeAirPanel != null){
			itemFreeAirPanel.edit();
		}
		if (planGroupsPanel != null){
        	planGroupsPanel.edit();
        }
		if(airCertPanel != null){
			airCertPanel.edit();
		}
		if(dataCertPanel != null){
			dataCertPanel.edit();
		}
		if(airtimeRatesPanel != null){ 
			airtimeRatesPanel.edit();
		}
		if(dataServRatePanel != null){
			dataServRatePanel.edit();
		}
		if(flatRateTollPlanPanel != null){
			flatRateTollPlanPanel.edit();
		}
		if(ratePeriodDaysListPanel != null){ 
			ratePeriodDaysListPanel.edit();
		}
		if(incollectRoamReratePanel != null){
			incollectRoamReratePanel.edit();
		}
		if(grpChargePanel != null){
			grpChargePanel.edit();
		}
		if(grpPromoChargesPanel != null){
			grpPromoChargesPanel.edit();
		}
		if(expandedHomeSidPanel != null){
			expandedHomeSidPanel.edit();
		}
		if(expandedHomeSidSitePanel != null){
			expandedHomeSidSitePanel.edit();
		}
		if(expandedHomeStatePanel != null){
			expandedHomeStatePanel.edit();
		}
		if(usageGLAccountsPanel != null){
			usageGLAccountsPanel.edit();
		}
		if(itemFiltersPanel != null){
			itemFiltersPanel.edit();
		}
		if(dataUsageReratePanel != null){
			dataUsageReratePanel.edit();
		}
		
		this.setEnabled(true);
	}

	public int getFunctionsAllowed() {
		return 0;
	}

	/**
	 * Creates a new Item and inserts it in the tree as a child of the node returned by
	 * getNthObjFromEndOfPath(2), then reloads that parent. If a surface object exists, it is
	 * pointed at the new item and its tree node.
	 */
	public void insert() {
		Item newItem = new Item(true);
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newItem, 
				(PLabelTreeNode)path.getNthObjFromEndOfPath(2), true);
		
		SurfaceObject so = SurfaceUtilities.get();
		if (so != null){
			so.setDataElement(newItem);
			so.setNode((PDataTreeNode)TreeUtilities.getNodeInTree(path.getTree(), newItem));
		}
	}

	/**
	 * True when the item itself is editable and is new or changed. Otherwise it asks the built
	 * sub-panels in turn and returns at the first one that needs saving.
	 */
	public boolean needsSave() {
		if(itemData != null&&!itemData.isReadOnly() &&(itemData.isNew() || itemData.isDataChanged())){
			return true;
		}
		if (ratePlanFeaturePanel != null && ratePlanFeaturePanel.needsSave()){
			return true;
		}
		if(itemFreeAirPanel != null && itemFreeAirPanel.needsSave()){
			return true;
		}
		if (planGroupsPanel != null && planGroupsPanel.needsSave()){
        	return true;
        }
		if(airCertPanel != null && airCertPanel.needsSave()){
			return true;
		}
		if(dataCertPanel != null && dataCertPanel.needsSave()){
			return true;
		}
		if(airtimeRatesPanel != null && airtimeRatesPanel.needsSave()){
			return true;
		}
		if(dataServRatePanel != null && dataServRatePanel.needsSave()){
			return true;
		}
		if(flatRateTollPlanPanel != null && flatRateTollPlanPanel.needsSave()){
			return true;
		}
		if (ratePeriodDaysListPanel != null && ratePeriodDaysListPanel.needsSave()){
			return true;
		}
		if (incollectRoamReratePanel != null && incollectRoamReratePanel.needsSave()){
			return true;
		}
		if(grpChargePanel != null && grpChargePanel.needsSave()){
			return true;
		}
		if(grpPromoChargesPanel != null && grpPromoChargesPanel.needsSave()){
			return true;
		}
		if(expandedHomeSidPanel != null && expandedHomeSidPanel.needsSave()){
			return true;
		}
		if(expandedHomeSidSitePanel != null && expandedHomeSidSitePanel.needsSave()){
			return true;
		}
		if(expandedHomeStatePanel != null && expandedHomeStatePanel.needsSave()){
			return true;
		}
		if(usageGLAccountsPanel != null && usageGLAccountsPanel.needsSave()){
			return true;
		}
		if(itemFiltersPanel != null && itemFiltersPanel.needsSave()){
			return true;
		}
		if(prepayPricePanel != null && prepayPricePanel.needsSave()){
			return true;
		}
		if(dataUsageReratePanel != null && dataUsageReratePanel.needsSave()){
			return true;
		}
		return false;
	}

	/**
	 * Saves in three phases. First it validates: each check is skipped for a panel whose tab is
	 * flagged for deletion, and the first failure returns before anything is written and without
	 * the green light. Next come the item (only if new or changed, and only after it passes
	 * validation) and the plan filters. Then the pending deletions run, and only after that are
	 * the remaining sub-panels saved.
	 */
	public void save(PTLoadMonitor monitor) {
		
		if(ratePlanFeaturePanel != null && !ratePlanFeaturePanel.validateCurrentData()){
			return;
		}
		
		if(dataUsageReratePanel != null && !dataUsageReratePanel.validateCurrentData()){
			return;
		}
		
		if(dataServRatePanel != null && !deleteDataServRate && !dataServRatePanel.validateCurrentData()){
			return;
		}
		
		if(incollectRoamReratePanel != null && !deleteIncollectReRates && !incollectRoamReratePanel.validateCurrentData()){
			return;
		}
	
		if(grpChargePanel != null && !deleteCorporateRates && !grpChargePanel.validateCurrentData()){
			return;
		}
				
		if(grpPromoChargesPanel != null && !deleteCorporateRates && !grpPromoChargesPanel.validateCurrentData()){
			return;
		}
		
		if(expandedHomeSidPanel != null && !deleteExpandedHomeSid && !expandedHomeSidPanel.validateCurrentData()){
			return;
		}
		
		if(expandedHomeSidSitePanel != null && !deleteExpandedHomeSidSite && !expandedHomeSidSitePanel.validateCurrentData()){
			return;
		}
		
		if (expandedHomeStatePanel != null && !deleteExpandedHomeState && !expandedHomeStatePanel.validateCurrentData()){
			return;
		}
		
		// The item is saved only when new or changed, and it must pass validation first. A failure
		// here also returns before any sub-panel is touched.
		if(itemData.isDataChanged() || itemData.isNew()){
			
			if (!ValidationUtil.validateHandleExceptions(itemData)){
				return;
			}
			
			BillingDelegates.save(BillingDelegates.ITEMS, itemData);
			BillingUtilities.addItemsPlansCache(itemData);
		}
	
		if (itemFiltersPanel != null){
			itemFiltersPanel.save(monitor);
		}
		
		// Each pending deletion deletes that panel's records, nulls the field and clears the flag.
		// Because this runs before the save loop, the null check skips the panel there. For
		// example, after unchecking set_data_rates, deleteDataServRate is true: the data rate
		// validation above is skipped, the records are deleted here and the panel is not saved.
		if (deleteAirCert){
			this.getAirCertPanel(false).delete();
			airCertPanel = null;
			deleteAirCert = false;
		}
		if (deleteDataCert){
			this.getDataCertPanel(false).delete();
			dataCertPanel = null;
			deleteDataCert = false;
		}
		if (deleteUsageGL){
			getUsageGLAccountsPanel().delete();
			usageGLAccountsPanel = null;
			deleteUsageGL = false;
		}
		if (deleteDataServRate){
			getDataServiceRatesInfoPanel().delete();
			dataServRatePanel = null;
			deleteDataServRate = false;
		}
		if (deleteDataUsageRerate){
			getDataUsageRerateListPanel().delete();
			dataUsageReratePanel = null;
			deleteDataUsageRerate = false;
		}
		if (deleteFlatRateToll){
			getFlatRateTollPlanPanel().delete();
			flatRateTollPlanPanel = null;
			deleteFlatRateToll = false;
		}
		
		if (deleteFreeAir){
			this.getItemFreeAirPanel().delete();
			itemFreeAirPanel = null;
			deleteFreeAir = false;
		}
		// One flag covers both corporate panels, so their records are deleted together.
		if (deleteCorporateRates){
			this.getCorporateChargePanel().delete();
			grpChargePanel = null;
			this.getGroupPromoChargesPanel().delete();
			grpPromoChargesPanel = null;
			deleteCorporateRates = false;
		}
		if (deleteExpandedHomeSid){
			getExpandedHomeSidPanel().delete();
			expandedHomeSidPanel = null;
			deleteExpandedHomeSid = false;
		}
		if (deleteExpandedHomeSidSite){
			getExpandedHomeSidSitePanel().delete();
			expandedHomeSidSitePanel = null;
			deleteExpandedHomeSidSite = false;
		}
		if (deleteExpandedHomeState){
			getExpandedHomeStatePanel().delete();
			expandedHomeStatePanel = null;
			deleteExpandedHomeState = false;
		}
		if (deleteIncollectReRates){
			getIncollectRoamReratePanel().delete();
			incollectRoamReratePanel = null;
			deleteIncollectReRates = false;
		}
		if (deleteRatePeriods){
			getRatePeriodDaysListPanel().delete();
			ratePeriodDaysListPanel = null;
			deleteRatePeriods = false;
		}
		
		// Prepay records flagged for deletion are removed before the prepay save below. A panel
		// dropped by removePrePayPriceTab is rebuilt by the getter only to delete its records.
		if (deletePrePayPrice){
			this.getPrePayPricePanel().delete();
			prepayPricePanel = null;
			deletePrePayPrice = false;
		}
		
		if (prepayPricePanel != null){
			prepayPricePanel.save(monitor);
		}
		if(ratePlanFeaturePanel != null){
			ratePlanFeaturePanel.save(monitor);
		}
		if(itemFreeAirPanel != null){
			itemFreeAirPanel.save(monitor);
		}
		if (planGroupsPanel != null){
        	planGroupsPanel.save(monitor);
        }
		if(airCertPanel != null){
			airCertPanel.save(monitor);
		}
		if(dataCertPanel != null){
			dataCertPanel.save(monitor);
		}
		if(airtimeRatesPanel != null){
			airtimeRatesPanel.save(monitor);
		}
		if(dataServRatePanel != null){
			dataServRatePanel.save(monitor);
		}
		if (dataUsageReratePanel != null){
			dataUsageReratePanel.save(monitor);
		}
		if(flatRateTollPlanPanel != null){
			flatRateTollPlanPanel.save(monitor);
		}
		if (ratePeriodDaysListPanel != null){
			ratePeriodDaysListPanel.save(monitor);
		}
		if (incollectRoamReratePanel != null){
			incollectRoamReratePanel.save(monitor);
		}
		if(grpChargePanel != null){
			grpChargePanel.save(monitor);
		}
		if(grpPromoChargesPanel != null){
			grpPromoChargesPanel.save(monitor);
		}
		if(expandedHomeSidPanel != null){
			expandedHomeSidPanel.save(monitor);
		}
		if(expandedHomeSidSitePanel != null){
			expandedHomeSidSitePanel.save(monitor);
		}
		if(expandedHomeStatePanel != null){
			expandedHomeStatePanel.save(monitor);
		}
		if (usageGLAccountsPanel != null){
			usageGLAccountsPanel.save(monitor);
		}		

		// Ends the StateEdit without undoing it, so the saved values stand. The item is then
		// marked unchanged and the panel goes read-only before the monitor gets the green light.
		if(edit != null){
			edit.end();
		}	
		
        itemData.setDataUnchanged();
       
        this.setEnabled(false);
       
		monitor.greenLight();
	}

	/**
	 * Forwards to the built sub-panels, then removes the node from the tree only when it is a
	 * PDataTreeNode.
	 */
	public void undoInsert(Object node) {
		
		if(ratePlanFeaturePanel != null){
			ratePlanFeaturePanel.undoInsert(node);
		}
		if(itemFreeAirPanel != null){
			itemFreeAirPanel.undoInsert(node);
		}
		if (planGroupsPanel != null){
        	planGroupsPanel.undoInsert(node);
        }
		if(airCertPanel != null){
			airCertPanel.undoInsert(node);
		}
		if(dataCertPanel != null){
			dataCertPanel.undoInsert(node);
		}
		if(airtimeRatesPanel != null){
			airtimeRatesPanel.undoInsert(node);
		}
		if(dataServRatePanel != null){
			dataServRatePanel.undoInsert(node);
		}
		if(flatRateTollPlanPanel != null){
			flatRateTollPlanPanel.undoInsert(node);
		}
		if (ratePeriodDaysListPanel != null){ 
			ratePeriodDaysListPanel.undoInsert(node);
		}
		if (incollectRoamReratePanel != null){
			incollectRoamReratePanel.undoInsert(node);
		}
		if(grpChargePanel != null){
			grpChargePanel.undoInsert(node);
		}
		if(grpPromoChargesPanel != null){
			grpPromoChargesPanel.undoInsert(node);
		}
		if(expandedHomeSidPanel != null){
			expandedHomeSidPanel.undoInsert(node);
		}
		if(expandedHomeSidSitePanel != null){
			expandedHomeSidSitePanel.undoInsert(node);
		}
		if(expandedHomeStatePanel != null){
			expandedHomeStatePanel.undoInsert(node);
		}
		if(usageGLAccountsPanel != null){
			usageGLAccountsPanel.undoInsert(node);
		}
		if(dataServRatePanel != null){
			dataServRatePanel.undoInsert(node);
		}
	
		if(node instanceof PDataTreeNode)
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode)node);
		
	}
	
	/**
	 * Links the current plan to plan groups, using the add/remove lists of PAddRemovePanel. Linked
	 * groups come from the plan-group cache for the item's plan_code. Removals wait in
	 * groupsToDelete and are written only by save(), and edits are flagged through
	 * itemData.setDataChanged so the outer needsSave sees them.
	 */
	class PlanGroups extends PAddRemovePanel{
    	
    	private PButton addGroup;
    	/**
    	 * The groups linked to this plan, reloaded by set(true). setEnabled, needsSave, save,
    	 * delete, updatePlanCode and storeState all loop over it.
    	 */
    	private List<PlanGroup> groups; //records
    	/**
    	 * Links the user removed since the last save. save() deletes them, and cancel() and
    	 * restoreState forget them.
    	 */
    	private List<PlanGroup> groupsToDelete; //records
    	
    	/**
    	 * Runs the base panel's init and build, gives it the outer panel's tree path, then adds
    	 * the add-group button.
    	 */
    	public PlanGroups(){
    		super.init();
    		super.build();
    		super.setPath(RatePlanInfoPanel.this.path);
    		init2();
    	}
    	
    	
    	private void init2(){
    		groupsToDelete = new ArrayList<PlanGroup>();
    		G.makeComponent(this, this.getAddButton(), 1, 3, 1, 1, 0, 0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
        	G.makeComponent(this, G.horz(11), 6, 4, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        	G.makeComponent(this, G.vert(11), 6, 4, 1, 1, 0, 0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        
    	}
    	
    	/**
    	 * Creates the add-group button once. Its action asks for a new group name, bound to the
    	 * new PlanGroup's plan_group_code.
    	 */
    	public PButton getAddButton(){
    		if(addGroup == null){
    			addGroup = new PButton(PTranslationState.translateText("add_group"));
    			addGroup.addActionListener(new ActionListener(){

					public void actionPerformed(ActionEvent ev) {
						

						PlanGroup newGroup = new PlanGroup();
						// The new link is enabled and given the item's current plan_code before
						// the dialog opens, so only the group code is left to enter.
						newGroup.setDataEnabled(true);
						newGroup.setV(itemData.getV("plan_code"), "plan_code");
						
						int result = 0;
						PTextField groupName = new PTextField(newGroup, "plan_group_code");
						// The dialog-frame flag is set before the dialog and cleared on both ways
						// out: a confirmed name, or leaving the loop.
						SurfaceUtilities.setDialogFrame(true);
						// keep asking until the user cancels or confirms a non-empty group name
						while(result != POptionPane.CANCEL_OPTION){
							result = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), 
									groupName, PTranslationState.translateText("create_new_plan_group"), 
									POptionPane.OK_CANCEL_OPTION, POptionPane.QUESTION_MESSAGE);
					
							// OK with an empty name shows the dialog again. A non-empty name puts
							// the link into the cache and reloads the linked list, which is how it
							// joins groups and gets saved later.
							if(result == POptionPane.OK_OPTION && !TextUtilities.isEmpty(groupName.getText())){
								BillingUtilities.addPlanGroupCache(newGroup);
								resetLinked(); 
								itemData.setDataChanged();
								SurfaceUtilities.setDialogFrame(false);
								return;
							}
						}
						SurfaceUtilities.setDialogFrame(false);
					}
    			});
    		}
    		return addGroup;
    	}


		/**
		 * Linking an existing group builds a new PlanGroup with this plan's code and the chosen
		 * group's code and puts it into the plan-group cache. The lists are not reloaded here.
		 */
		protected void addLink(Object group) {
			
			PlanGroup newGroup = new PlanGroup();
			newGroup.setDataEnabled(true);
			newGroup.setV(itemData.getV("plan_code"), "plan_code");
			newGroup.setV(((PlanGroup)group).getV("plan_group_code"), "plan_group_code");
			BillingUtilities.addPlanGroupCache(newGroup);
			itemData.setDataChanged();
		}
	
		/**
		 * Only PlanGroup entries are handled. The link leaves groups and waits in groupsToDelete
		 * until save(), and the item is marked changed so a save is offered.
		 */
		protected void removeLink(Object itemFromList) {
		
			if(itemFromList instanceof PlanGroup){
				groupsToDelete.add((PlanGroup)itemFromList);
				groups.remove(itemFromList);
				itemData.setDataChanged();
			}
		}

		public void resetLinked() {
			this.set(true);
		}

		public void resetUnlinked() {
			this.set(false);
		}
		
		/**
		 * set(true) reloads groups for the item's plan_code and rebuilds the linked list model,
		 * skipping null entries. set(false) needs groups to be loaded already. It starts from all
		 * group codes, removes those already linked and adds one sample entry per remaining code.
		 * For example, codes A, B and C with B linked leave A and C in the unlinked list.
		 */
		public void set(boolean link){
			if(link){
				groups = BillingUtilities.getPlanGroupsByPlan(itemData.getV("plan_code"));
				linked = new DefaultListModel();
				DebugUtilities.debugln("setting linked " + groups.size());
				for(PlanGroup grp: groups){
					if(grp != null)
						((DefaultListModel)linked).addElement(grp);
				}
				linkedList.setModel(linked);
				linkedList.repaint();
			}
			else{
				
				this.unlinked = new DefaultListModel();
				List<String>allCodes = BillingUtilities.getPlanGroups();
				
				for(PlanGroup grp: groups){
					allCodes.remove(grp.getV("plan_group_code"));
				}
				DebugUtilities.debugln("setting unlinked " + allCodes.size());
				for(String code: allCodes){
					((DefaultListModel)unlinked).addElement(BillingUtilities.getSamplePlanPlanGroup(code));
				}
				unlinkedList.setModel(unlinked);
				unlinkedList.repaint();
			}
		
		}
		
		public void restoreState(Hashtable<?, ?> state){
			List<PlanGroup> storeGroups = (List<PlanGroup>)state.get(this);
			if(storeGroups != null){
				// Links are written only on save, so the cached links are loaded again from the
				// store: groups added since are dropped and removed links come back.
				CacheUtilities.removeBillingCache("planGroups");
				CacheUtilities.removeBillingCache("planGroupsByPlan");
				groupsToDelete.clear();
				// set(true) must run first, because set(false) removes the codes in the freshly
				// loaded groups list.
				this.set(true);
				this.set(false);
			}
		}
		
		public void storeState(Hashtable<Object, Object> state){
			
			// Stores a separate list of the current links, keyed by this panel. restoreState
			// checks only that the entry exists.
			state.put(this,new ArrayList<PlanGroup>(groups));
		}
		
		/**
		 * Besides the base controls and the add button, each linked group's own data-enabled state
		 * follows the mode.
		 */
		public void setEnabled(boolean enable){
			super.setEnabled(enable);
			addGroup.setEnabled(enable);
			for(PlanGroup grp: groups){
				grp.setDataEnabled(enable);
			}
		}


		/**
		 * Writes the new plan code into every linked group. They are marked changed or not by
		 * PlanGroup itself, and save() writes all of them anyway.
		 */
		public void updatePlanCode(String planCode) {
			for(PlanGroup grp: groups){
				grp.setV(planCode,"plan_code");
			}
		}


		/**
		 * Forgets pending removals and goes read-only. The lists are not reloaded here; the outer
		 * restoreState does that through this panel's restoreState.
		 */
		public void cancel() {
			groupsToDelete.clear();
			this.setEnabled(false);
		}


		/**
		 * Deletes every current link of this plan. It is used when the whole rate plan is deleted.
		 */
		public void delete() {
			for(PlanGroup grp: groups){
				BillingDelegates.delete(BillingDelegates.PLAN_GROUP, grp);
			}
		}


		public void edit() {
			this.setEnabled(true);
		}


		public int getFunctionsAllowed() {
			return 1;
		}


		public void insert() {
			
		}


		/**
		 * True if any linked group is editable and new or changed, or if any removal is waiting.
		 */
		public boolean needsSave() {
			for(PlanGroup grp: groups){
				if(grp != null&&!grp.isReadOnly() &&(grp.isNew() || grp.isDataChanged())){
					return true;
				}
			}
			
			if(groupsToDelete.size() > 0){
				return true;
			}
			
			return false;
		}


		/**
		 * Saves every linked group, changed or not, then deletes each queued removal. It marks all
		 * of them unchanged, clears the queue and goes read-only.
		 */
		public void save(PTLoadMonitor monitor) {
			
			for(PlanGroup grp: groups){
				BillingDelegates.save(BillingDelegates.PLAN_GROUP, grp);
				grp.setDataUnchanged();
			}
			for(PlanGroup grp: groupsToDelete){
				BillingDelegates.delete(BillingDelegates.PLAN_GROUP, grp);
				grp.setDataUnchanged();
			}
			groupsToDelete.clear();
			this.setEnabled(false);
			
		}


		public void undoInsert(Object node) {
			
		}
   }
	
}
