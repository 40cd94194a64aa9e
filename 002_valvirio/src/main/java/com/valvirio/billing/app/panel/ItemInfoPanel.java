/*
 * Shows and edits one billing Item as a tabbed Swing panel tied to a tree node. The panel has a
 * header with the code and description fields, a fixed main-info tab, optional tabs chosen from
 * flags on the item, and a filters tab that is always added last. Sub-panels are built lazily by
 * getters and kept in fields. Each lifecycle call (edit, cancel, save, delete, setEnabled,
 * storeState/restoreState, undoInsert) fans out to whichever sub-panels are non-null at that
 * moment. The add and remove methods show or hide tabs as flags change, and removing a tab sets a
 * delete flag that save() acts on before it saves the remaining panels. An undo StateEdit is
 * opened by edit(), closed by save() and rolled back by cancel().
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.DependantRatePlanFeature;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.RatePlanFeature;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Hashtable;
import java.util.Map;

import javax.swing.SwingUtilities;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

import org.apache.commons.collections.MapUtils;

public class ItemInfoPanel extends PPanel_BrowserEnabled implements
		FunctionSet, StateEditable {
	/**
	 * Undo snapshot created in edit(), whose constructor captures the current state through
	 * storeState; cancel() ends and undoes it, save() only ends it. It stays null until edit()
	 * first runs, and each later edit() replaces it.
	 */
	protected StateEdit edit;

	/**
	 * The Item shared by both text fields and every sub-panel; sub-panels are built from it rather
	 * than from each other.
	 */
	protected Item itemData;

	/**
	 * Bound to the "item_code" and "desc" values of itemData; both are created by init() through
	 * their getters, so they are non-null once the constructor has run.
	 */
	protected PTextField itemCode, itemDescField;

	protected PTabPane tabPane;

	/**
	 * Always present as the first tab; its getter also runs from restoreState, storeState and
	 * setEnabled, so it is created on demand if missing.
	 */
	protected ItemMainInfoPanel itemInfoPanel;

	/**
	 * This and the following sub-panel fields are null until their tab is first shown, and the
	 * remove methods or save() may set them back to null, so every fan-out call checks for null
	 * first.
	 */
	protected ItemFreeAirPlanPanel itemFreeAirPanel;

	protected AirCertInfoPanel airCertPanel;

	protected DataCertInfoPanel dataCertPanel;

	protected DataServiceRatesListPanel dataServRatePanel;

	protected DataUsageRerateListPanel dataUsageReratePanel;

	protected FlatRateTollPlanPanel flatRateTollPanel;

	protected PrePayPricePanel prepayPricePanel;
	protected ItemFiltersPanel itemFiltersPanel;
	
	protected RatePlanFeaturePanel ratePlanFeaturePanel;
	protected RatePlanOptionalFeaturePanel ratePlanOptionalFeaturePanel;

	/**
	 * Pending-deletion flags: a remove method or setter sets one to true, save() deletes that
	 * sub-panel's data and resets it, and re-adding the tab clears it again.
	 */
	protected boolean deleteFreeAir = false;

	protected boolean deleteAirCert = false;

	protected boolean deleteDataCert = false;

	protected boolean deleteDataServRate = false;

	protected boolean deleteDataUsageRerate = false;

	protected boolean deleteFlatRateToll = false;

	protected boolean deletePrePayPrice = false;
    
	protected boolean deleteAdditionalRatingFeatures = false;

	/**
	 * Builds the layout and tabs, then starts editing a new item straight away or shows an
	 * existing item read-only.
	 */
	public ItemInfoPanel(Item item, PInternalFrame pif, PTreePanel treePanel,
			VerifiedPath path) {
		super(pif, treePanel, path);
		this.itemData = item;
		setLayout(new GridBagLayout());
		init();

		// At this point only the main-info tab exists, because initTabs defers the optional tabs;
		// the deferred task repeats this same edit/disable choice once they are added.
		if (itemData.isNew()) {
			edit();
		} else {
			setEnabled(false);
		}
	}

	/**
	 * Sets up the GUI components on the panel.
	 */
	private void init() {

		PLabel itemLabel = new PLabel();
		itemLabel.setText("item_code");

		PLabel descLabel = new PLabel();
		descLabel.setText("item_desc");

		// vertical filler
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// horizontal filler
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, itemLabel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// horizontal filler
		G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getItemCodeField(), 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// vertical filler
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, descLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// horizontal filler
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getItemDescField(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// vertical filler
		G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// The tab pane spans columns 1 to 3 and is the only component with non-zero weights and
		// BOTH fill, so it takes all extra space when the panel is resized.
		G.makeComponent(this, getTabs(), 1, 5, 3, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		// layout fillers
		G.makeComponent(this, G.vert(11), 4, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 4, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	}

	/**
	 * Lazy getter for the code field, which accepts upper-case input only.
	 */
	private PTextField getItemCodeField() {
		if (itemCode == null) {
			itemCode = new PTextField(itemData, "item_code");
			itemCode.setUpperCaseOnly(true);

			itemCode.addFocusListener(new FocusListener() {

				public void focusGained(FocusEvent ev) {

				}

				// When focus leaves the code field, the current text is pushed into each of the
				// seven listed sub-panels that already exist, so their rows carry the new code;
				// nothing is pushed while the item is read-only, and the filters and rate-plan
				// feature panels are not passed the code here.
				public void focusLost(FocusEvent ev) {
					if (!itemData.isReadOnly()) {

						if (itemFreeAirPanel != null)
							itemFreeAirPanel.updateItemCode(itemCode.getText());

						if (airCertPanel != null)
							airCertPanel.updateItemCode(itemCode.getText());

						if (dataCertPanel != null)
							dataCertPanel.updateItemCode(itemCode.getText());

						if (dataServRatePanel != null)
							dataServRatePanel.updateItemCode(itemCode.getText());

						if (dataUsageReratePanel != null)
							dataUsageReratePanel.updateItemCode(itemCode
									.getText());

						if (flatRateTollPanel != null)
							flatRateTollPanel
									.updateItemCode(itemCode.getText());

						if (prepayPricePanel != null)
							prepayPricePanel
									.updateItemCode(itemCode.getText());
					}
				}
			});
		}
		return itemCode;
	}

	private PTextField getItemDescField() {
		if (itemDescField == null) {
			itemDescField = new PTextField(itemData, "desc");
		}
		return itemDescField;
	}

	/**
	 * The tab pane is built once and filled by initTabs on first access; restoreState calls
	 * initTabs again itself after clearing the tabs.
	 */
	protected PTabPane getTabs() {
		if (tabPane == null) {
			tabPane = new PTabPane();
			initTabs();
		}
		return tabPane;
	}

	/**
	 * Adds the main-info tab right away and defers all other tabs to a later pass on the event
	 * thread; tab order follows the order of the if-blocks below.
	 */
	protected void initTabs() {
		tabPane.addTab(PTranslationState.translateText("item_info"),
				new PScrollPane(getItemInfoPanel()));

		// The Thread object is only used as the Runnable for invokeLater, so its run() executes on
		// the event dispatch thread and no new thread is started.
		SwingUtilities.invokeLater(new Thread() {

			@Override
			public void run() {

				// The type value must be non-null, because equals is called on it directly. For
				// example, type "T" with airtime_certificate true and data_certificate false
				// yields the tabs item_info, airtime_certificates and item_filters.
				String type = itemData.getV("type");

				if (type.equals("P")) {

					String level = itemData.getV("level");
					// The five flag-driven tabs below are considered only when type is "P" and
					// level is "S"; level must also be non-null here.
					if (level.equals("S")) {

						// Each flag is read as a Boolean object, so a missing value (null) and
						// false both leave the tab out.
						Boolean setAir = (Boolean) itemData
								.getVObject("set_free_airtime_options");
						Boolean setToll = (Boolean) itemData
								.getVObject("set_free_long_distance_options");
						Boolean setData = (Boolean) itemData
								.getVObject("set_data_rates");
                        
						Boolean setAddRateFeat = (Boolean) itemData
                        		.getVObject("set_additional_rate_features");
                       
                        Boolean setDataRerate = (Boolean) itemData
								.getVObject("set_data_usage_rerate");

						if (setAir != null && setAir.booleanValue()) {
							tabPane
									.addTab(
											PTranslationState
													.translateText("record_rating_options"),
											getItemFreeAirPanel());
							// Showing the tab cancels any deletion still pending from an earlier
							// remove, for example when restoreState rebuilds the tabs.
							deleteFreeAir = false;
						}

						if (setToll != null && setToll.booleanValue()) {
							tabPane
									.addTab(
											PTranslationState
													.translateText("set_toll_free_options"),
											getFlatRateTollPlanPanel());
							deleteFlatRateToll = false;
						}

						if (setData != null && setData.booleanValue()) {
							tabPane
									.addTab(
											PTranslationState
													.translateText("data_service_rates"),
											getDataServiceRatesInfoPanel());
							deleteDataServRate = false;

						}
						
                        if (setDataRerate != null && setDataRerate.booleanValue()) {
                            tabPane
                                    .addTab(
                                            PTranslationState
                                                    .translateText("data_usage_rerate"),
                                            getDataUsageRerateListPanel());
                            deleteDataUsageRerate = false;
                        }

						DebugUtilities
								.debugln("  set additional rate at time of tab "
										+ setAddRateFeat);
						
						if (setAddRateFeat != null && setAddRateFeat.booleanValue()) {
	                         tabPane
	                              .addTab(
	                                     PTranslationState
	                                             .translateText("additional_rating_features"),
	                                     getRatePlanFeaturePanel());
		                        
			                 // The optional-features panel sits inside a PScrollPane, so
			                 // removeAdditionalRatingFeaturesPanel has to find the tab through
			                 // that scroll pane and not through the panel itself.
			                 tabPane.addTab(PTranslationState.translateText("additional_optional_rating_features"),
			                             new PScrollPane(getRatePlanOptionalFeaturePanel()));
	                          deleteAdditionalRatingFeatures = false;
	                    }

					}

					// The prepay tab depends only on type "P", not on level.
					Boolean usePrepay = (Boolean) itemData
							.getVObject("use_prepay_price_table");

					if (usePrepay != null && usePrepay.booleanValue()) {
						tabPane.addTab(PTranslationState
								.translateText("prepay_prices"),
								getPrePayPricePanel());
						deletePrePayPrice = false;
					}

				}

				// Certificate tabs are offered for both type "P" and type "T".
				if (type.equals("P") || type.equals("T")) {
					Boolean airCert = (Boolean) itemData
							.getVObject("airtime_certificate");
					if (airCert != null && airCert.booleanValue()) {
						tabPane.addTab(PTranslationState
								.translateText("airtime_certificates"),
								getAirCertPanel(false));
						deleteAirCert = false;
					}

					Boolean dataCert = (Boolean) itemData
							.getVObject("data_certificate");
					if (dataCert != null && dataCert.booleanValue()) {
						tabPane.addTab(PTranslationState
								.translateText("data_certificates"),
								getDataCertPanel(false));
						deleteDataCert = false;
					}
				}
				
				// The filters tab is added for every item, whatever its type.
				tabPane.addTab(PTranslationState
						.translateText("item_filters"), getItemFiltersPanel());

				// Runs after the optional panels exist so they also enter edit mode; a new
				// StateEdit replaces the one made in the constructor. An existing item is disabled
				// only when getPTree() returns non-null.
				if (itemData.isNew())
					edit();
				else {
					if (getPTree() != null)
						setEnabled(false);
				}

			}
		});
	}

	/**
	 * The getter creates the panel if needed, and a negative index means it is not yet in the
	 * pane, so a second call does not add a duplicate tab. The panel is then enabled, because tabs
	 * are added while the item is being edited.
	 */
	public void addAirCertTab() {

		int index = getTabs().indexOfComponent(getAirCertPanel(false));
		if (index < 0) {
			tabPane.addTab(PTranslationState
					.translateText("airtime_certificates"),
					getAirCertPanel(false));
		}
        getAirCertPanel(false).setEnabled(true);
		deleteAirCert = false;

	}

	/**
	 * Does nothing if the panel was never built. If its tab is showing, the tab is removed and
	 * deletion is scheduled for save(). The field is cleared in both cases, and save() later
	 * rebuilds the panel through the getter to run its delete.
	 */
	public void removeAirCertTab() {
		if (airCertPanel == null)
			return;

		int index = getTabs().indexOfComponent(getAirCertPanel(false));
		if (index > -1) {
			DebugUtilities.debugln("  -----------------> removing tab index "
					+ index);
			getTabs().removeTabAt(index);
			deleteAirCert = true;
		}

		airCertPanel = null;

	}

	public void addDataCertTab() {

		int index = getTabs().indexOfComponent(getDataCertPanel(false));
		if (index < 0) {
			tabPane.addTab(PTranslationState
					.translateText("data_certificates"),
					getDataCertPanel(false));
		}
        getDataCertPanel(false).setEnabled(true);
		deleteDataCert = false;

	}

	public void removeDataCertTab() {
		if (dataCertPanel == null)
			return;

		int index = getTabs().indexOfComponent(getDataCertPanel(false));
		if (index > -1) {
			DebugUtilities.debugln("  -----------------> removing tab index "
					+ index);
			getTabs().removeTabAt(index);
			deleteDataCert = true;
		}

		dataCertPanel = null;

	}

	/**
	 * carryOver is used only when the panel is first built; later calls return the cached panel
	 * whatever value they pass.
	 */
	protected AirCertInfoPanel getAirCertPanel(boolean carryOver) {
		if (airCertPanel == null)
			airCertPanel = new AirCertInfoPanel(itemData, carryOver);
		return airCertPanel;
	}

	protected DataCertInfoPanel getDataCertPanel(boolean carryOver) {
		if (dataCertPanel == null)
			dataCertPanel = new DataCertInfoPanel(itemData, carryOver);
		return dataCertPanel;
	}

	protected DataServiceRatesListPanel getDataServiceRatesInfoPanel() {
		if (dataServRatePanel == null)
			dataServRatePanel = new DataServiceRatesListPanel(itemData, path);
		return dataServRatePanel;
	}

	protected DataUsageRerateListPanel getDataUsageRerateListPanel() {
		if (dataUsageReratePanel == null)
			dataUsageReratePanel = new DataUsageRerateListPanel(itemData, path);
		return dataUsageReratePanel;
	}

	protected FlatRateTollPlanPanel getFlatRateTollPlanPanel() {
		if (flatRateTollPanel == null)
			flatRateTollPanel = new FlatRateTollPlanPanel(itemData, path);
		return flatRateTollPanel;
	}

	protected ItemFreeAirPlanPanel getItemFreeAirPanel() {
		if (itemFreeAirPanel == null)
			itemFreeAirPanel = new ItemFreeAirPlanPanel(itemData, path);
		return itemFreeAirPanel;
	}

	protected ItemMainInfoPanel getItemInfoPanel() {
		if (itemInfoPanel == null)
			itemInfoPanel = new ItemMainInfoPanel(this, itemData);
		return itemInfoPanel;
	}

	protected PrePayPricePanel getPrePayPricePanel() {
		if (prepayPricePanel == null)
			prepayPricePanel = new PrePayPricePanel(itemData);
		return prepayPricePanel;
	}
	
	protected ItemFiltersPanel getItemFiltersPanel() {
		if (itemFiltersPanel == null)
			itemFiltersPanel = new ItemFiltersPanel(itemData);
		return itemFiltersPanel;
	}
	
	/**
	 * Built from itemData alone; save() may recreate it this way just to call delete after the
	 * field was cleared.
	 */
	protected RatePlanFeaturePanel getRatePlanFeaturePanel() {
        if (ratePlanFeaturePanel == null)
            ratePlanFeaturePanel = new RatePlanFeaturePanel(itemData);
        return ratePlanFeaturePanel;
    }
	
	public RatePlanOptionalFeaturePanel getRatePlanOptionalFeaturePanel() {
      if (ratePlanOptionalFeaturePanel == null)
      ratePlanOptionalFeaturePanel = new RatePlanOptionalFeaturePanel(this, itemData);
      return ratePlanOptionalFeaturePanel;
	}
    
	/**
	 * Same pattern as addAirCertTab: no duplicate tab, panel enabled, pending deletion cleared.
	 */
	public void addPrePayPriceTab() {

		int index = getTabs().indexOfComponent(getPrePayPricePanel());
		if (index < 0) {
			tabPane.addTab(
					PTranslationState.translateText("prepay_prices"),
					getPrePayPricePanel());
		}
        getPrePayPricePanel().setEnabled(true);
		deletePrePayPrice = false;

	}

	public void removePrePayPriceTab() {

		if (prepayPricePanel == null)
			return;

		int index = getTabs().indexOfComponent(getPrePayPricePanel());
		if (index > -1) {
			DebugUtilities.debugln("  -----------------> removing tab index "
					+ index);
			getTabs().removeTabAt(index);
			deletePrePayPrice = true;

		}

		prepayPricePanel = null;

	}
    
    /**
     * Adds both feature tabs together, but only checks whether the first one is present; the
     * optional panel is wrapped in a new PScrollPane each time it is added.
     */
    public void addAdditionalRatingFeaturesPanel() {
        int index = getTabs().indexOfComponent(getRatePlanFeaturePanel());
        if (index < 0) {
            tabPane.addTab(PTranslationState.translateText
                    ("additional_rating_features"), getRatePlanFeaturePanel());
            tabPane.addTab(PTranslationState.translateText
                    ("additional_optional_rating_features"),
                    new PScrollPane(getRatePlanOptionalFeaturePanel()));
        }
        getRatePlanFeaturePanel().setEnabled(true);
        deleteAdditionalRatingFeatures = false;
    }

    /**
     * Removes the feature tab and then the optional-features tab. The latter is found through its
     * PScrollPane ancestor, because that scroll pane is the tab's component. Only the main feature
     * panel is flagged for deletion on save.
     */
    public void removeAdditionalRatingFeaturesPanel() {
        if (ratePlanFeaturePanel == null)
            return;

        int index = getTabs().indexOfComponent(getRatePlanFeaturePanel());
        if (index > -1) {
            DebugUtilities.debugln("  -----------------> removing tab index " + index);
            getTabs().removeTabAt(index);
            deleteAdditionalRatingFeatures = true;
        }

        ratePlanFeaturePanel = null;
        
        index = getTabs().indexOfComponent(SwingUtilities.getAncestorOfClass(
                PScrollPane.class, getRatePlanOptionalFeaturePanel()));
        if (index > -1) {
            DebugUtilities.debugln("  -----------------> removing tab index " + index);
            getTabs().removeTabAt(index);
        }
        
        ratePlanFeaturePanel = null;
        ratePlanOptionalFeaturePanel = null;
    }

	/**
	 * Same add pattern for the data usage rerate tab.
	 */
	public void addDataUsageReratePanel() {
		int index = getTabs().indexOfComponent(getDataUsageRerateListPanel());
		if (index < 0) {
			tabPane
					.addTab(PTranslationState.translateText("data_usage_rerate"),
							getDataUsageRerateListPanel());
		}
        getDataUsageRerateListPanel().setEnabled(true);
		deleteDataUsageRerate = false;
	}

	public void removeDataUsageReratePanel() {
		if (dataUsageReratePanel == null)
			return;

		int index = getTabs().indexOfComponent(getDataUsageRerateListPanel());
		if (index > -1) {
			DebugUtilities.debugln("  -----------------> removing tab index "
					+ index);
			getTabs().removeTabAt(index);
			deleteDataUsageRerate = true;
		}

		dataUsageReratePanel = null;
	}

	/**
	 * These setters let callers outside this class schedule deletion for sub-panels that have no
	 * remove method here; save() acts on the flag.
	 */
	public void setDeleteDataServRate(boolean delete) {
		deleteDataServRate = delete;
	}

	public void setDeleteFlatRateToll(boolean delete) {
		deleteFlatRateToll = delete;
	}

	public void setDeleteFreeAir(boolean delete) {
		deleteFreeAir = delete;
	}

	public void setDeletePrePayPrice(boolean delete) {
		deletePrePayPrice = delete;
	}

	/**
	 * Called by StateEdit.undo with the snapshot from storeState. The item and text fields are
	 * keyed by their own objects, and the feature maps by the keys "features" and "dep_features".
	 */
	public void restoreState(Hashtable<?,?> state) {
		String val = (String) state.get(itemData);
		if (val != null) {
			itemData.setStatus(val);
		}

		val = (String) state.get(itemCode);
		if (val != null) {
			itemCode.setText(val);
		}

		val = (String) state.get(itemDescField);
		if (val != null) {
			itemDescField.setText(val);
		}

		// The main-info panel always restores, and is created first if missing; the others restore
		// only if they currently exist.
		getItemInfoPanel().restoreState(state);

		if (itemFreeAirPanel != null)
			itemFreeAirPanel.restoreState(state);

		if (airCertPanel != null)
			airCertPanel.restoreState(state);

		if (dataCertPanel != null)
			dataCertPanel.restoreState(state);

		if (dataServRatePanel != null)
			dataServRatePanel.restoreState(state);

		if (dataUsageReratePanel != null)
			dataUsageReratePanel.restoreState(state);

		if (flatRateTollPanel != null)
			flatRateTollPanel.restoreState(state);

		if (prepayPricePanel != null)
			prepayPricePanel.restoreState(state);
		
		if (itemFiltersPanel != null)
			itemFiltersPanel.restoreState(state);
		
		if (ratePlanFeaturePanel != null)
            ratePlanFeaturePanel.restoreState(state);
		
		if (ratePlanOptionalFeaturePanel != null)
            ratePlanOptionalFeaturePanel.restoreState(state);

		// A map that was absent at store time comes back as null from get, so the item's features
		// are then set to null.
		Map<String, RatePlanFeature> features =
                (Map<String, RatePlanFeature>) state.get("features");
        itemData.setRatePlanFeatures(features);
        
        Map<String, DependantRatePlanFeature> depFeatures =
                (Map<String, DependantRatePlanFeature>) state.get("dep_features");
        itemData.setRatePlanDepFeatures(depFeatures);
        
        // Clears every tab and rebuilds them, so the visible tabs match the restored flags; the
        // cached main-info panel is reused, and the optional tabs come back in a later
        // event-thread pass.
        DebugUtilities.debugln(" item info restore state ");
        getTabs().removeAll();
        initTabs();
	}

	/**
	 * Called by the StateEdit constructor in edit() and again by end(); each sub-panel adds its
	 * own entries to the same table.
	 */
	public void storeState(Hashtable<Object,Object> state) {
		state.put(itemData, itemData.getPDEStatus());

		state.put(itemCode, itemCode.getText());

		state.put(itemDescField, itemDescField.getText());
		
		// Both map puts are guarded because Hashtable rejects null values.
		if (itemData.getRatePlanFeatures() != null)
            state.put("features",
                    MapUtils.unmodifiableMap(itemData.getRatePlanFeatures()));
		
		if (itemData.getRatePlanDepFeatures() != null)
            state.put("dep_features",
                    MapUtils.unmodifiableMap(itemData.getRatePlanDepFeatures()));

		getItemInfoPanel().storeState(state);

		if (itemFreeAirPanel != null)
			itemFreeAirPanel.storeState(state);

		if (airCertPanel != null)
			airCertPanel.storeState(state);

		if (dataCertPanel != null)
			dataCertPanel.storeState(state);

		if (dataServRatePanel != null)
			dataServRatePanel.storeState(state);

		if (dataUsageReratePanel != null)
			dataUsageReratePanel.storeState(state);

		if (flatRateTollPanel != null)
			flatRateTollPanel.storeState(state);

		if (prepayPricePanel != null)
			prepayPricePanel.storeState(state);
		
		if (itemFiltersPanel != null)
			itemFiltersPanel.storeState(state);
		
		if (ratePlanFeaturePanel != null)
            ratePlanFeaturePanel.storeState(state);
		
		if (ratePlanOptionalFeaturePanel != null)
            ratePlanOptionalFeaturePanel.storeState(state);
	}

	/**
	 * Pushes the flag into itemData, then into the fields and every existing sub-panel.
	 */
	public void setEnabled(boolean enable) {
		itemData.setDataEnabled(enable);

		// The code stays read-only for an existing item even when editing; only a new item being
		// enabled gets an editable code field.
		if (itemData.isNew() && enable)
			itemCode.setEditable(enable);
		else
			itemCode.setEditable(false);

		itemDescField.setEditable(enable);

		getItemInfoPanel().setEnabled(enable);
		
		if (itemFreeAirPanel != null)
			itemFreeAirPanel.setEnabled(enable);

		if (airCertPanel != null)
			airCertPanel.setEnabled(enable);

		if (dataCertPanel != null)
			dataCertPanel.setEnabled(enable);

		if (dataServRatePanel != null)
			dataServRatePanel.setEnabled(enable);

		if (dataUsageReratePanel != null)
			dataUsageReratePanel.setEnabled(enable);

		if (flatRateTollPanel != null)
			flatRateTollPanel.setEnabled(enable);

		if (prepayPricePanel != null)
			prepayPricePanel.setEnabled(enable);
		
		if (itemFiltersPanel != null)
			itemFiltersPanel.setEnabled(enable);
		
		if (ratePlanFeaturePanel != null)
            ratePlanFeaturePanel.setEnabled(enable);
		
		if (ratePlanOptionalFeaturePanel != null)
            ratePlanOptionalFeaturePanel.setEnabled(enable);

	}

	/**
	 * undo() calls restoreState, which rebuilds the tabs from the restored item, before the panel
	 * is disabled and the sub-panels cancel their own changes.
	 */
	public void cancel() {
		if (edit != null) {
			edit.end();
			edit.undo();
		}

		setEnabled(false);
		if (itemFreeAirPanel != null)
			itemFreeAirPanel.cancel();

		if (airCertPanel != null)
			airCertPanel.cancel();

		if (dataCertPanel != null)
			dataCertPanel.cancel();

		if (dataServRatePanel != null)
			dataServRatePanel.cancel();

		if (dataUsageReratePanel != null)
			dataUsageReratePanel.cancel();

		if (flatRateTollPanel != null)
			flatRateTollPanel.cancel();

		if (itemFiltersPanel != null)
			itemFiltersPanel.cancel();
		
		// A new item was never saved, so cancelling removes its tree node through undoInsert and
		// clears the shared surface.
		if (itemData.isNew()) {
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}

		if (ratePlanFeaturePanel != null)
            ratePlanFeaturePanel.cancel();
		
		if (ratePlanOptionalFeaturePanel != null)
            ratePlanOptionalFeaturePanel.cancel();

	}

	/**
	 * Refuses deletion while the item is in use. The count comes from account items when level is
	 * "A" (any case), and from service items otherwise, looked up by item code; any count above
	 * zero shows an error and returns without asking.
	 */
	public void delete() {
		int count = 0;
		if (itemData.getV("level").equalsIgnoreCase("A"))
			count = DelUtil.getAccountItemCountByItem(itemData
					.getV("item_code"));
		else
			count = DelUtil.getServiceItemCountByItem(itemData
					.getV("item_code"));
		if (count > 0) {
	
			POptionPane
    		.showMessageDialog(
    				DesktopUtilities.getDesktopPane(),
    				PTranslationState.translateText("this_item_in_use_on_customer")
                    + count + " time(s))." + "  It cannot be deleted.</h2>",
    				PTranslationState.translateText("error"),
    				POptionPane.ERROR_MESSAGE);
			return;

		}

		int confirm = POptionPane
				.showConfirmDialog(DesktopUtilities.getDesktopPane(),
						PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_item"),
						PTranslationState.translateText("confirm_delete"),
						POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);

		// Nothing changes unless the user confirms. The item is deleted and dropped from the
		// non-plan cache, then each existing sub-panel deletes its data, and finally the tree node
		// is removed.
		if (confirm == POptionPane.YES_OPTION) {
			BillingDelegates.delete(BillingDelegates.ITEMS, itemData);
			
			BillingUtilities.removeItemsNonPlansCache(itemData);
            
			if (itemFreeAirPanel != null)
				itemFreeAirPanel.delete();

			if (airCertPanel != null)
				airCertPanel.delete();

			if (dataCertPanel != null)
				dataCertPanel.delete();

			if (dataServRatePanel != null)
				dataServRatePanel.delete();

			if (dataUsageReratePanel != null)
				dataUsageReratePanel.delete();

			if (flatRateTollPanel != null)
				flatRateTollPanel.delete();

			if (prepayPricePanel != null)
				prepayPricePanel.delete();

			if (itemFiltersPanel != null)
				itemFiltersPanel.delete();
			
			if (ratePlanFeaturePanel != null)
                ratePlanFeaturePanel.delete();

			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path
					.getNode());
		}

	}

	/**
	 * Enables first, then takes the StateEdit snapshot, so the undo state is captured after
	 * enabling and before any sub-panel edit() runs.
	 */
	public void edit() {
		setEnabled(true);
		edit = new StateEdit(this);
		if (itemFreeAirPanel != null)
			itemFreeAirPanel.edit();

		if (airCertPanel != null)
			airCertPanel.edit();

		if (dataCertPanel != null)
			dataCertPanel.edit();

		if (dataServRatePanel != null)
			dataServRatePanel.edit();

		if (dataUsageReratePanel != null)
			dataUsageReratePanel.edit();

		if (flatRateTollPanel != null)
			flatRateTollPanel.edit();

		if (itemFiltersPanel != null)
			itemFiltersPanel.edit();

		if (ratePlanFeaturePanel != null)
            ratePlanFeaturePanel.edit();
		
		if (ratePlanOptionalFeaturePanel != null)
            ratePlanOptionalFeaturePanel.edit();

	}

	public int getFunctionsAllowed() {

		return 0;
	}

	/**
	 * Creates an unsaved item that copies only the type from this one. It is inserted under the
	 * label node two steps from the end of the path, that parent is reloaded, and the current
	 * SurfaceObject, if any, is pointed at the new item and its tree node.
	 */
	public void insert() {
		Item newItem = new Item(false);
		newItem.setDataEnabled(true);
		newItem.setV(itemData.getV("type"), "type");
		TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newItem,
				(PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);
		SurfaceObject so = SurfaceUtilities.get();
		if (so != null) {
			so.setDataElement(newItem);
			so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path
					.getTree(), newItem));
		}

	}

	/**
	 * Returns true as soon as one source reports unsaved work: first the item itself, when it is
	 * editable and either new or changed, then each existing sub-panel in turn.
	 */
	public boolean needsSave() {

		if (itemData != null
				&& (!itemData.isReadOnly() && (itemData.isNew() || itemData.isDataChanged())))
			return true;

		if (airCertPanel != null && airCertPanel.needsSave())
			return true;

		if (dataCertPanel != null && dataCertPanel.needsSave())
			return true;

		if (dataServRatePanel != null && dataServRatePanel.needsSave())
			return true;

		if (dataUsageReratePanel != null && dataUsageReratePanel.needsSave())
			return true;

		if (itemFreeAirPanel != null && itemFreeAirPanel.needsSave())
			return true;

		if (flatRateTollPanel != null && flatRateTollPanel.needsSave()) {
			return true;
		}

		if (prepayPricePanel != null && prepayPricePanel.needsSave()) {
			return true;
		}

		if (itemFiltersPanel != null && itemFiltersPanel.needsSave())
			return true;
		
		if (ratePlanFeaturePanel != null && ratePlanFeaturePanel.needsSave())
            return true;
		return false;
	}

	/**
	 * Validates four sub-panels first and returns on the first failure, before anything is saved
	 * and without calling greenLight on the monitor.
	 */
	public void save(final PTLoadMonitor monitor) {

		if (dataServRatePanel != null)
			if (!dataServRatePanel.validateCurrentData())
				return;

		if (dataUsageReratePanel != null)
			if (!dataUsageReratePanel.validateCurrentData())
				return;

		if (dataCertPanel != null)
			if (!dataCertPanel.validateCurrentData())
				return;
		
		if (ratePlanFeaturePanel != null)
            if (!ratePlanFeaturePanel.validateCurrentData())
                return;

		// The item is saved only when it is new or changed. A failed validation returns before any
		// sub-panel is saved or deleted.
		if (itemData.isDataChanged() || itemData.isNew()) {
			if (!ValidationUtil.validateHandleExceptions(itemData)) {
				return;
			}

			BillingDelegates.save(BillingDelegates.ITEMS, itemData);

			BillingUtilities.addItemsNonPlansCache(itemData);

		}

		if (itemFiltersPanel != null)
			itemFiltersPanel.save(monitor);
		
		// The item is marked unchanged after its own save and the filters save, before the
		// sub-panel deletions and saves.
		itemData.setDataUnchanged();

		// Pending deletions run next. The getter rebuilds a panel cleared by a remove method so
		// its delete can run, then the field is nulled so the save loop below skips it. For
		// example, after removeAirCertTab, getAirCertPanel(false) builds a fresh panel, delete()
		// runs, and airCertPanel.save is not called.
		if (deleteAdditionalRatingFeatures) {
		    getRatePlanFeaturePanel().delete(); 
		    ratePlanFeaturePanel = null;
            deleteAdditionalRatingFeatures = false;
	    }
		
		if (deleteAirCert) {
			getAirCertPanel(false).delete();
			airCertPanel = null;
			deleteAirCert = false;
		}

		if (deleteDataCert) {
			getDataCertPanel(false).delete();
			dataCertPanel = null;
			deleteDataCert = false;
		}

		if (deleteDataServRate) {
			getDataServiceRatesInfoPanel().delete();
			dataServRatePanel = null;
			deleteDataServRate = false;
		}

		if (deleteDataUsageRerate) {
			getDataUsageRerateListPanel().delete();
			dataUsageReratePanel = null;
			deleteDataUsageRerate = false;
		}

		if (deleteFlatRateToll) {
			getFlatRateTollPlanPanel().delete();
			flatRateTollPanel = null;
			deleteFlatRateToll = false;
		}

		if (deleteFreeAir) {
			getItemFreeAirPanel().delete();
			itemFreeAirPanel = null;
			deleteFreeAir = false;
		}

		if (deletePrePayPrice) {
			getPrePayPricePanel().delete();
			prepayPricePanel = null;
			deletePrePayPrice = false;
		}

		// Remaining sub-panels are saved only after all pending deletions have been applied.
		if (ratePlanFeaturePanel != null)
            ratePlanFeaturePanel.save(monitor);
		
		if (prepayPricePanel != null)
			prepayPricePanel.save(monitor);

		if (itemFreeAirPanel != null)
			itemFreeAirPanel.save(monitor);

		if (airCertPanel != null)
			airCertPanel.save(monitor);

		if (dataCertPanel != null)
			dataCertPanel.save(monitor);

		if (dataServRatePanel != null)
			dataServRatePanel.save(monitor);

		if (dataUsageReratePanel != null)
			dataUsageReratePanel.save(monitor);

		if (flatRateTollPanel != null)
			flatRateTollPanel.save(monitor);

		// Ending the edit records the saved state as its end state; then the panel is disabled and
		// the monitor is signalled.
		if (edit != null)
			edit.end();

		setEnabled(false);

		monitor.greenLight();
	}

	/**
	 * Lets each existing sub-panel undo its own insert, then removes the node from the tree only
	 * if it is a PDataTreeNode.
	 */
	public void undoInsert(Object node) {
		
		if (itemFreeAirPanel != null)
			itemFreeAirPanel.undoInsert(node);

		if (airCertPanel != null)
			airCertPanel.undoInsert(node);

		if (dataCertPanel != null)
			dataCertPanel.undoInsert(node);

		if (dataServRatePanel != null)
			dataServRatePanel.undoInsert(node);

		if (dataUsageReratePanel != null)
			dataUsageReratePanel.undoInsert(node);

		if (flatRateTollPanel != null)
			flatRateTollPanel.undoInsert(node);

		if (node instanceof PDataTreeNode)
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(),
					(PDataTreeNode) node);
	}
	
 
}
