/*
 * Search panel split vertically into a catalog tree on top and a detail panel below. A search
 * arrives through resetSearchTarget, which expands the criteria, records a display label from them
 * and calls initPOSSearch. initPOSSearch classifies the search and picks the bottom panel: a
 * display already on the virtual invoice, a new item or serial-entry panel, a master record panel,
 * or an empty panel after an information popup. The static selfRef and newBottomPanel hold the
 * most recently built instance and its current bottom panel, so static methods can swap or clear
 * it from elsewhere until clearStaticReferences drops both. Every bottom swap saves the divider
 * location first and restores it afterwards.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.InsertProvisioningUtil;
import com.valvirio.customer.util.ResetSearchTarget;
import com.valvirio.data.PDataElement;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.pos.util.NewPOSSearch;
import com.valvirio.pos.util.POSItemDisplay;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.SerialNoUtils;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JSplitPane;
import javax.swing.JTextField;

public class POSSearchDisplayPanel extends PPanel implements ResetSearchTarget {
	/**
	 * Tag for searchCriteria Dialog
	 */
	protected String searchCriteriaDialogLabel = "";
	/** POSSearchDisplayPanel self */
	protected static POSSearchDisplayPanel selfRef = null;
	/** New Bottom Panel to show on GUI */
	protected static PPanel newBottomPanel = null;
	/** Whether to show the catalog tree */
	protected boolean useTreePanel = true;
	/** Last Divider Location */
	protected int lastDividerLocation = -1;
	/** Catalog Tree*/
	protected POSCatalogTreePanel treePanel = null;
	/** Search criteria */
	protected Map<String, Object> searchCriteria = null;
	/** Item Search object */
	protected NewPOSSearch itemSearch = null;
	/** Splitter between Catalog Tree and (New) Bottom Panel */
	protected PSplitPane splitPane = null;
	/** Default Constructor */
	public POSSearchDisplayPanel() {
		super(new BorderLayout());
		// Set before init, so a later instance replaces an earlier one as the target of the static
		// methods.
		selfRef = this;
		init();
	}
	/** Initializes panel */
	private void init() {
		// When useTreePanel is false, a blank panel fills the top and treePanel stays null.
		if (useTreePanel) {
			treePanel = new POSCatalogTreePanel(this);
			getSplitPane().setTopComponent(treePanel);
		} else {
			getSplitPane().setTopComponent(new PPanel());
		}
		// Installs an empty bottom first; the next line then sets the fixed 120 position over
		// whatever location the swap restored.
		setPanelOnBottom(null);
		getSplitPane().setDividerLocation(getInitialDividerLocation());
		add("Center", splitPane);
	}
	/** @return Splitter between the Catalog Tree and bottom panel, created on first use */
	public PSplitPane getSplitPane() {
		// Created lazily, so init and the swap methods can call this in any order.
		if (splitPane == null) {
			splitPane = new PSplitPane(JSplitPane.VERTICAL_SPLIT);
		}
		return splitPane;
	}
	/** Sets the panel shown below the catalog tree */
	public void setPanelOnBottom(PPanel panel) {
		// The divider is saved before the swap and set back after, so it stays where it was.
		setLastDividerLocation(getSplitPane().getDividerLocation());
		// A null argument becomes an empty PPanel, so after this method newBottomPanel is never
		// null.
		if (panel == null) {
			panel = new PPanel();
		}
		setNewBottomPanel(panel);
		getSplitPane().setBottomComponent(getNewBottomPanel());
		getSplitPane().setDividerLocation(getLastDividerLocation());
	}
	/** Initializes POS Search */
	public void initPOSSearch(int searchType, Map<String, Object> criteria) {
		// Criteria emptied or nulled by filtering end in the bad_search_criteria popup.
		criteria = NewPOSSearch.filterCriteria(criteria);
		if (criteria != null && criteria.size() > 0) {
			itemSearch = new NewPOSSearch(criteria);
			// An exact item or barcode search resolves to one catalog item.
			if ((itemSearch.isaItemSearch() && !itemSearch.isaItemWildcardSearch()) ||
					itemSearch.isaPSABarcodeSearch()) {
				PCatalogItem pci = itemSearch.getItem();
				if (pci != null) {
					List<Object> records = new ArrayList<Object>();
					records.add(pci);
					// Make tree node visible and expand from bottom up
					TreeUtilities.setMatchingObjectsNodesVisibleFromBottomUp(treePanel.getItems(), records, -1);
					// Check existing items on the invoice
					POSItemDisplay pid = VirtualInvoicePanel.alreadyAdded(pci);
					// If the item is already on the invoice, its existing display is reused
					// instead of a new panel.
					if (pid != null) {
						setPanelOnBottom((PPanel) pid);
					} else {
						// Serialized items need manual serial entry, so they get a
						// ManualMasterEntryPanel.
						if ((Boolean)pci.getVObject("serialized")) {
							setPanelOnBottom(new ManualMasterEntryPanel(pci));
						} else {
							setPanelOnBottom(new POSItemDisplayPanel(pci));
						}
					}
					return;
				}
				showUnsuccessfulEntry("item_entry_not_recognized");
				return;
			} else if (itemSearch.hasUnitConditions() || itemSearch.hasMasterConditions()) {
				// Searches that list catalog items
				if (itemSearch.isaItemWildcardSearch() ||
						(itemSearch.isaUnitSearch() ||
								itemSearch.isaManuSearch() ||
								itemSearch.isaDescSearch() ||
								itemSearch.isaAllDescSearch())) {
					List<Object> records = itemSearch.buildItemList();
					if (records.size() > 0) {
						if (treePanel != null) {
							TreeUtilities.setMatchingObjectsNodesVisibleFromBottomUp(treePanel.getItems(), records, -1);
							PDataElement pde = TreeUtilities.getFirstSelectedPDataElementComponent(
									treePanel.getItems(), 
									records.get(0).getClass());
							// The bottom changes only when the tree selection is a catalog item;
							// otherwise the previous panel stays.
							if (pde instanceof PCatalogItem) {
								POSItemDisplay pid = VirtualInvoicePanel.alreadyAdded((PCatalogItem)pde);
								if (pid != null) {
									setPanelOnBottom((PPanel) pid);
								} else {
									setPanelOnBottom(new POSItemDisplayPanel((PCatalogItem)pde));
								}
							}
						}
					} else {
						showUnsuccessfulEntry("search_criteria_not_found_in_tree");
					}
					return;
				} else if (itemSearch.isaMasterSearch()) {
					// A master search first reuses an invoice display matching the search.
					POSItemDisplay itemDisplay = VirtualInvoicePanel.alreadyAdded(itemSearch);
					if (itemDisplay != null) {
						setPanelOnBottom((POSMasterDisplayPanel)itemDisplay);
						return;
					} else {
						List<PInventoryMaster> records = itemSearch.buildMasterList();
						// Try primary serial match
						if (records.size() == 0) {
							itemSearch.resetConditionArrayMasterPrimarySerial();
							records = itemSearch.buildMasterList();
							if (records.size() == 0) {
								String end = PTranslationState.translateText("no_master_records_end");
								// The message joins the first criteria label, or GENERICSERIAL
								// when none was found, with the translated ending.
								String temps = searchCriteriaDialogLabel;
								if (TextUtilities.isEmpty(temps)){
									temps = "GENERICSERIAL";
								}
								showUnsuccessfulEntryDoNotTranslate(temps + " " + end);
								return;
							}
						}
						// Only the record chosen by selectBestMasterRecord is shown, even when
						// several match.
						POSMasterDisplayPanel mast = new POSMasterDisplayPanel(
								POSUtil.selectBestMasterRecord(records));
						// A master record with no matching billing item is reported instead of
						// being shown.
						if (mast.getSelectedBAItem() == null) {
							showUnsuccessfulEntry("inventory_record_does_not_have_matching_billing_record");
							return;
						}
						// A record not visible in the service order is only logged, and the bottom
						// panel is left as it was.
						if (!mast.visibleInService()) {
							DebugUtilities.debugln("Serial Item blocked from search display panel - not visible in Service Order");
						} else {
							// select catalog item in tree if possible
							PCatalogItem pci = records.get(0).getCatalogItem();
							if(pci != null) {
								List<Object> recs = new ArrayList<Object>();
								recs.add(pci);
								TreeUtilities.setMatchingObjectsNodesVisibleFromBottomUp(treePanel.getItems(), recs, -1);
							}
							setPanelOnBottom(mast);
						}
						
						return;
					}
				}
				
			} else {
				// Criteria with no unit or master conditions are rejected; with such conditions
				// but none of the listed search types, nothing changes and no popup appears.
				showUnsuccessfulEntry("entry_not_recognized");
			}
		} else {
			showUnsuccessfulEntry("bad_search_criteria");
		}
	}
	/**
	 * Shows msg without translation, for text already translated, then clears the bottom.
	 */
	public void showUnsuccessfulEntryDoNotTranslate(String msg) {		
		CusUtil.showInformationPopup(PTranslationState.translateText("no_records_found_for_selection"),
				msg,
				getFocusTextField(),
				null);
		setPanelOnBottom(null);
	}
	/**
	 * Translates msg before showing it, then clears the bottom.
	 */
	public void showUnsuccessfulEntry(String msg) {		
		CusUtil.showInformationPopup(PTranslationState.translateText("no_records_found_for_selection"),
				PTranslationState.translateText(msg),
				getFocusTextField(),
				null);
		setPanelOnBottom(null);
	}
	/**
	 * Popup focus returns to the smart-search field when a purchases panel exists; otherwise null
	 * is passed.
	 */
	private static JTextField getFocusTextField() {
		PosPurchasesPanel ppp = PosPurchasesPanel.getPosPurchasesInstance();
		if(ppp != null) {
			return ppp.getSmartSearchPanel().getSearchField(); 
		}
		return null;
	}
	/** Called when a search is executed */
	@Override
	public void resetSearchTarget(int index, int searchType,
			Map<String, Object> criteria, int recordMax) {
		// Criteria are expanded before being stored, so the label and the search both use the
		// expanded map.
		criteria = SerialNoUtils.expandSearchCriteria(criteria);
		searchCriteria = criteria;
		printSearchCriteria();
		initPOSSearch(searchType, criteria);
	}
	/** Prints search criteria */
	public void printSearchCriteria(){
		// The label comes from the first key whose label lookup returns non-empty text; every key
		// is still logged.
		searchCriteriaDialogLabel = "";
		for(String k : searchCriteria.keySet()) {
			String v = (String)searchCriteria.get(k);
			if(TextUtilities.isEmpty(searchCriteriaDialogLabel)) {
				searchCriteriaDialogLabel = InsertProvisioningUtil.getSearchDisplayLabelInfo(k, v);
			}
			DebugUtilities.debugln(">> searchCriteria >> " + k + " = " + v);
		}
	}
	/** @return Initial Divider Location */
	public static int getInitialDividerLocation(){return 120;}
	/** @returns Last Divider Location */
	public int getLastDividerLocation() {
		return lastDividerLocation;
	}
	/** @param lastDividerLocation Sets Last Divider Location */
	public void setLastDividerLocation(int lastDividerLocation) {
		this.lastDividerLocation = lastDividerLocation;
	}
	/** @returns New Bottom Panel */
	public static PPanel getNewBottomPanel() {return newBottomPanel;}
	/** @param newBottomPanel Sets New Bottom Panel */
	public static void setNewBottomPanel(PPanel newBottomPanel) {
		POSSearchDisplayPanel.newBottomPanel = newBottomPanel;
	}
	/** Resets the New Bottom Panel */
	public static void resetNewBottomPanel(PPanel panel) {
		// Static callers do nothing before construction or after clearStaticReferences.
		if (selfRef == null)
			return;
		// Same save-and-restore as setPanelOnBottom, except a null panel is passed on as is and
		// leaves the bottom empty.
		selfRef.setLastDividerLocation(selfRef.getSplitPane().getDividerLocation());
		setNewBottomPanel(panel);
		selfRef.getSplitPane().setBottomComponent(getNewBottomPanel());
		selfRef.getSplitPane().setDividerLocation(selfRef.getLastDividerLocation());
	}
	/** Clears out Bottom Panel - only if it is the same instance */
	public static void clearBottomPanel(PPanel instance) {
		if (selfRef == null) return;
		// The identity check clears the bottom only when the caller's panel is still the current
		// one, so a newer panel is not removed.
		if (newBottomPanel == instance ) {
			resetNewBottomPanel(null);
		}
	}
	/**
	 * Afterwards getSelfRef returns null and the static reset and clear methods do nothing until a
	 * new instance is built.
	 */
	public static void clearStaticReferences() {
		selfRef = null;
		newBottomPanel = null;
	}
	public static POSSearchDisplayPanel getSelfRef() {
		return selfRef;
	}
}
