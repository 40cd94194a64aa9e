/*
 * Shows the inventory catalog as a tree and fills the right side of a split pane with a panel for
 * whichever node is selected or found by a search. The constructor starts from an empty model and
 * loads the full catalog tree on a background thread behind a glass-pane wait image, while
 * buildVerifyPath lists the node-name paths the tree accepts. resetSearchTarget runs selectNodes
 * to turn search criteria into visible, selected nodes, then verifies the first selection and
 * routes it to doDataNode or doLabelNode. showUnsuccessfulEntry is the shared failure path for
 * every search branch, and restoreState puts back a saved selection and right panel.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.ResetSearchTarget;
import com.valvirio.data.PDataElement;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.data.PItemCategory;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.pos.util.NewPOSSearch;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.SerialNoUtils;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.browser.ConcreteStateValue;
import com.valvirio.util.browser.StateValue;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class ItemTreePanel extends PTreePanelBrowserEnabled implements ResetSearchTarget{

    private PEmptyPanel emptyPanel;

    /**
     * The panel is built on an empty model so it exists at once; the thread below swaps in the
     * full catalog model later.
     */
    public ItemTreePanel(PInternalFrame pif, PPanel searchPanel){
        super(pif, searchPanel, InventoryUtilities.getEmptyModel());
        // Only an InvSmartSearchPanel gets a reference back to this panel; any other search panel
        // is accepted without one.
        if(searchPanel instanceof InvSmartSearchPanel){
            ((InvSmartSearchPanel)searchPanel).setApp(this);
        }
        final GlassPaneImageWait wait = new GlassPaneImageWait();
        Thread lThread = new Thread(){
            public void run() {
                try{
                    // A 50 ms pause runs before the wait view appears; an interrupt only cuts the
                    // pause short and the load still goes ahead.
                    sleep(50);
                }catch(InterruptedException e){
                }
                wait.setWaitViewVisible(true);
                // The static monitor count is raised before the load and dropped after it, and the
                // wait view is hidden only if getMonitorCount then reports zero or less, so other
                // counted work keeps it visible.
                GlassPaneImageWait.bumpMonitorCount();
                ItemTreePanel.super.resetTreeAndModel(InventoryUtilities.getFullCatalogTreeModel());
                // Polls every 200 ms with no timeout until the catalog model reports complete, so
                // the expand below works on the whole tree; if completion never comes, this thread
                // stays in the loop and the wait view stays up.
                while (!InventoryUtilities.isCatalogFullModelComplete()) {
                    try {
                        sleep(200);
                    } catch (InterruptedException e) {
                    }
                }
                try {
                    sleep(200);
                } catch (InterruptedException e) {
                }

                // Expands from the root, then sets the divider proportionally so the tree gets a
                // quarter of the split pane.
                TreeUtilities.expandNode(getTreeFromPanel(), (DefaultMutableTreeNode) getTreeFromPanel().getModel().getRoot());
                splitPane.setDividerLocation(0.25D);
                getTreeFromPanel().invalidate();
                getTreeFromPanel().repaint();
                GlassPaneImageWait.dropMonitorCount();
                if (wait.getMonitorCount() <= 0){
                    wait.setWaitViewVisible(false);
                }
            }
        };
        lThread.start();
    }

    /**
     * Each list is a chain of node names from the root that verifyPath accepts; a catalog item is
     * reachable either under an item_category or directly under catalog_items.
     */
    protected VerifyPath buildVerifyPath(){
        VerifyPath verifyPath = new VerifyPath(tree);
        verifyPath.addPath(Arrays.asList(new String[]{"catalog_items"}));
        verifyPath.addPath(Arrays.asList(new String[]{"catalog_items"}));
        verifyPath.addPath(Arrays.asList(new String[]{"catalog_items", "item_category"}));
        verifyPath.addPath(Arrays.asList(new String[]{"catalog_items", "item_category", "catalog_item"}));
        verifyPath.addPath(Arrays.asList(new String[]{"catalog_items", "catalog_item"}));
        return verifyPath;
    }

    /**
     * A catalog item gets a new tab pane inside a new scroll panel each time, and the tab pane
     * learns its scroll-panel parent before layout. A category reuses one PEmptyPanel, created on
     * first use and pointed at the new path afterwards. Any other data element leaves the right
     * side unchanged.
     */
    protected void doDataNode(VerifiedPath path){
        PDataElement data = (PDataElement)path.getUserObject();
        if((data instanceof PCatalogItem)){
            CatalogItemTabPane itemTabs = new CatalogItemTabPane((PCatalogItem)data, path);
            CatalogItemScrollPanel p = new CatalogItemScrollPanel(itemTabs);
            itemTabs.setParentPanel(p);
            layRightPanel(p);
        }else if((data instanceof PItemCategory)){
            if(emptyPanel == null){
                emptyPanel = new PEmptyPanel(path);
            }else{
                emptyPanel.setPath(path);
            }
            layRightPanel(emptyPanel);
        }
    }

    /**
     * Label nodes replace the right side with a blank PPanel.
     */
    protected void doLabelNode(VerifiedPath path){
        layRightPanel(new PPanel());
    }

    /**
     * The restoring flag is set for the whole restore and cleared at the end. A saved panel, if
     * present, becomes the instance holder and current surface before the saved selection,
     * verified path and panel are put back; a null panel skips that step but is still passed to
     * layRightPanel.
     */
    public void restoreState(StateValue value){
        setRestoring(true);
        ((ConcreteStateValue)value).setSelectedFrame();
        if(((ConcreteStateValue)value).panel != null){
            PPanel appPanel = ((ConcreteStateValue)value).panel;
            setInstanceHolder(appPanel);
            SurfaceUtilities.set(appPanel);
        }
        ConcreteStateValue state = (ConcreteStateValue)value;
        tree.setSelectionPaths(state.treePath);
        path = state.vpath;
        layRightPanel(state.panel);
        setRestoring(false);
    }

    @Override
    public void resetSearchTarget(int searchSource, int searchType, Map<String, Object> searchCriteria, int searchOptions) {
        // The criteria pass through SerialNoUtils.expandSearchCriteria first; selectNodes filters
        // the expanded map.
        searchCriteria = SerialNoUtils.expandSearchCriteria(searchCriteria);
        selectNodes(searchType, searchCriteria);
        if(tree != null){
            TreePath[] treePaths = tree.getSelectionPaths();
            if(treePaths != null){
                if(treePaths.length >= 1){
                    // Only the first selected path is used, even when a search made several nodes
                    // visible; verifyPath gives null for a path that matches none from
                    // buildVerifyPath, and then the right side is left as it was.
                    path = vpath.verifyPath(treePaths[0]);
                    if(path != null){
                        path.setPTreePanel(this);
                        // Type 2 goes to doDataNode and type 1 to doLabelNode. If checkPool
                        // reports the object is already open, the return keeps the current
                        // surface. Otherwise processBeforeSurfaceClear runs before the surface is
                        // cleared, then the new panel is laid.
                        if(path.getType() == 2){
                            if(checkPool(path)){
                                DebugUtilities.debugln("the object already exists");
                                return;
                            }
                            processBeforeSurfaceClear();
                            SurfaceUtilities.clear();
                            doDataNode(path);
                        }
                        if(path.getType() == 1){
                            processBeforeSurfaceClear();
                            SurfaceUtilities.clear();
                            doLabelNode(path);
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks one of three ways to find catalog items. An exact item search or a barcode search
     * resolves to one item; wildcard, unit, manufacturer and description searches build a list; a
     * master search takes the catalog item of the first matching master record. Each dead end
     * shows its own translated message.
     */
    public void selectNodes(int searchType, Map<String, Object> searchCriteria){
        NewPOSSearch search = null;
        searchCriteria = NewPOSSearch.filterCriteria(searchCriteria);
        // A map that is null or empty after filtering gives bad_search_criteria; with no search
        // object built, none of the branches below run.
        if((searchCriteria != null) && (searchCriteria.size() > 0)){
            search = new NewPOSSearch(searchCriteria);
            if(((search.isaItemSearch()) && (!search.isaItemWildcardSearch())) || (search.isaPSABarcodeSearch())){
                PCatalogItem pci = search.getItem();
                if(pci != null){
                    List<Object> records = new ArrayList<Object>();
                    records.add(pci);
                    TreeUtilities.setMatchingObjectsNodesVisibleFromBottomUp(tree, records, -1);
                }else{
                    showUnsuccessfulEntry("item_entry_not_recognized");
                }
            }else{
                // Criteria with neither unit nor master conditions are rejected before any
                // type-specific search is tried.
                if((!search.hasUnitConditions()) && (!search.hasMasterConditions())){
                    showUnsuccessfulEntry("entry_not_recognized");
                }else if(((search.isaItemWildcardSearch()) || (search.isaUnitSearch()) || (search.isaManuSearch()) || (search.isaDescSearch()) || (search.isaAllDescSearch()))){
                    List<Object> records = search.buildItemList();
                    if(records.size() > 0){
                        // In this branch tree is checked for null before use; an empty result list
                        // goes to the message instead.
                        if(tree != null){
                            TreeUtilities.setMatchingObjectsNodesVisibleFromBottomUp(tree, records, -1);
                        }
                    }else{
                        showUnsuccessfulEntry("search_criteria_not_found_in_tree");
                    }
                }else if(search.isaMasterSearch()){
                    List<PInventoryMaster> masterRecords = search.buildMasterList();
                    if(masterRecords.size() == 0){
                        // retry matching on the primary serial number
                        search.resetConditionArrayMasterPrimarySerial();
                        masterRecords = search.buildMasterList();
                        if(masterRecords.size() == 0){
                            showUnsuccessfulEntry("no_records_found_for_master_search");
                            return;
                        }
                    }
                    // Only the first master record is used when several match; its catalog item
                    // becomes the single record made visible.
                    PInventoryMaster pim = masterRecords.get(0);
                    PCatalogItem pci = pim.getCatalogItem();
                    if(pci != null){
                        List<Object> records = new ArrayList<Object>();
                        records.add(pci);
                        TreeUtilities.setMatchingObjectsNodesVisibleFromBottomUp(tree, records, -1);
                    }else{
                        showUnsuccessfulEntry("inventory_record_is_incomplete");
                    }
                }
            }
        }else{
            showUnsuccessfulEntry("bad_search_criteria");
        }
    }

    /**
     * The popup title and body are both translated keys, and the selection is cleared so no node
     * from an earlier search stays selected.
     */
    public void showUnsuccessfulEntry(String errorCode){
        CusUtil.showInformationPopup(PTranslationState.translateText("no_records_found_for_selection"), PTranslationState.translateText(errorCode), null, null);
        tree.clearSelection();
    }
}
