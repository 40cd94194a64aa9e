/*
 * A panel for choosing one catalog item and a whole-number quantity, meant to add a detail line to
 * a transfer. The catalog tree is created once, filled by a background thread, and the chosen item
 * is recorded either by clicking a tree node or by a search run from the embedded smart-search
 * panel, which calls back into resetSearchTarget. Both paths write the same item field. getErrors
 * and getInventoryMaster then read that field together with the quantity field. getInventoryMaster
 * does no checking of its own, so callers look at getErrors first.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.ResetSearchTarget;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.pos.util.NewPOSSearch;
import com.valvirio.swing.G;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.PTree;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.util.SerialNoUtils;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class InsertTransferDetail extends PPanel implements ResetSearchTarget {
    protected PTree items;
    protected PScrollPane itemsScroll;
    /**
     * Built by getItemQtyField during construction; getErrors and getInventoryMaster dereference
     * it without a null check.
     */
    protected PNumericTextField qty;
    /**
     * The last catalog item picked, null until a catalog node is selected or a search selects one.
     * Selecting a non-item node, such as a category, leaves the earlier value in place.
     */
    protected PCatalogItem item;

    public InsertTransferDetail() {
        this.setPreferredSize(new Dimension(700, 300));
        this.setLayout(new GridBagLayout());
        this.init();
    }

    private void init() {
        G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        // The whole form is built by getScrollPane and placed inside its own scroll pane. The item
        // tree therefore ends up inside a second, nested scroll pane.
        G.makeComponent(this, new PScrollPane(this.getScrollPane()), 1, 11, 3, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
        G.makeComponent(this, G.vert(11), 4, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 4, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }

    /**
     * Lays out the quantity row, the search panel and the item tree. The tree is obtained through
     * getItemScrollPane, which triggers the background catalog load the first time it runs.
     */
    private PPanel getScrollPane() {
        PPanel pnl = new PPanel();
        pnl.setLayout(new GridBagLayout());
        PLabel qtyLabel = new PLabel();
        qtyLabel.setText(PTranslationState.translateText("item_qty"));
        PLabel itemLabel = new PLabel();
        itemLabel.setText(PTranslationState.translateText("select_item"));
        // Passing this as the target makes the Search button call resetSearchTarget on this panel.
        // The last flag makes the search field swallow Enter presses, and the third flag means no
        // key listener is added to the button.
        InvSmartSearchPanel searchPanel = new InvSmartSearchPanel(this, false, false, true);
        G.makeComponent(pnl, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, qtyLabel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, this.getItemQtyField(), 3, 1, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        G.makeComponent(pnl, G.vert(11), 1, 2, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, itemLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, searchPanel, 1, 4, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.vert(11), 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, this.getItemScrollPane(), 1, 6, 3, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
        G.makeComponent(pnl, G.vert(11), 4, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 4, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        pnl.setPreferredSize(new Dimension(500, 250));
        return pnl;
    }

    /**
     * Created lazily and only once. It starts at 1 with an integer format, so a new panel passes
     * the quantity check in getErrors unless the user changes the value.
     */
    private PNumericTextField getItemQtyField() {
        if (this.qty == null) {
            this.qty = new PNumericTextField();
            this.qty.setValue(1);
            this.qty.setFormat(TextUtilities.getIntFormat());
            this.qty.setEditable(true);
        }

        return this.qty;
    }

    /**
     * Public and lazy, so repeated calls return the same scroll pane wrapping the same tree.
     */
    public PScrollPane getItemScrollPane() {
        if (this.itemsScroll == null) {
            this.itemsScroll = new PScrollPane(this.getItemTree());
            this.itemsScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
            this.itemsScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        }

        return this.itemsScroll;
    }

    /**
     * Creates the tree only once, then returns it at once while it is still empty. The model is
     * installed later by the loader thread, so the tree fills in asynchronously after the panel is
     * shown.
     */
    private PTree getItemTree() {
        if (this.items == null) {
            this.items = new PTree();
            final GlassPaneImageWait wait = new GlassPaneImageWait();
            // Loads the full catalog tree in the background while the wait view is shown
            Thread treeUpdate = new Thread() {
                public void run() {
                    try {
                        // A short pause before showing the wait view; an interruption only cuts
                        // the pause short.
                        sleep(50L);
                    } catch (InterruptedException e) {
                        ;
                    }

                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            wait.setWaitViewVisible(true);
                        }
                    });
                    // Each load raises the shared monitor count here and lowers it when it
                    // finishes. The wait view is hidden only when getMonitorCount reports nothing
                    // left pending, so overlapping loads keep it visible until the last one ends.
                    GlassPaneImageWait.bumpMonitorCount();
                    // The catalog loads on this thread; the tree and the wait view are changed on
                    // the Swing event thread.
                    final PTreeModel model = InventoryUtilities.getFullCatalogTreeModel();
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            InsertTransferDetail.this.items.setModel(model);
                        }
                    });

                    // Polls every 200 ms until the catalog model reports complete. There is no
                    // time limit, so this thread keeps running for as long as completion is never
                    // reported.
                    while(!InventoryUtilities.isCatalogFullModelComplete()) {
                        try {
                            sleep(200L);
                        } catch (InterruptedException e) {
                            ;
                        }
                    }

                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            // The root is expanded only after loading finishes, so every loaded
                            // node is present when it is expanded.
                            TreeUtilities.expandNode(InsertTransferDetail.this.items, (DefaultMutableTreeNode)InsertTransferDetail.this.items.getModel().getRoot());
                            GlassPaneImageWait.dropMonitorCount();
                            if (wait.getMonitorCount() <= 0) {
                                wait.setWaitViewVisible(false);
                            }
                        }
                    });

                }
            };
            treeUpdate.start();
            // Records the item only when the selected node is a PDataTreeNode holding a
            // PCatalogItem.
            this.items.addTreeSelectionListener(new TreeSelectionListener() {
                public void valueChanged(TreeSelectionEvent tse) {
                    TreePath path = tse.getPath();
                    Object last = path.getLastPathComponent();
                    if (last instanceof PDataTreeNode && ((PDataTreeNode)last).getUserObject() instanceof PCatalogItem) {
                        InsertTransferDetail.this.item = (PCatalogItem)((PDataTreeNode)last).getUserObject();
                    }

                }
            });
        }

        return this.items;
    }

    /**
     * Returns an empty string when the input is valid; otherwise it returns one HTML heading with
     * the messages joined by <br>. For example, no item and a quantity of 0 give "<html><h2>" plus
     * the item message, "<br>", the quantity message and "</h2>".
     */
    public String getErrors() {
        StringBuffer err = new StringBuffer();
        if (this.item == null) {
            if (err.length() == 0) {
                err.append("<html><h2>");
            }

            err.append(PTranslationState.translateText("item_must_be_selected"));
        }

        if (this.qty.getIntValue() <= 0) {
            if (err.length() == 0) {
                err.append("<html><h2>");
            } else {
                err.append("<br>");
            }

            err.append(PTranslationState.translateText("item_quantity_must_be_one_or_greater"));
        }

        // The serialized limit applies only when an item is chosen: a quantity of 200 passes and
        // 201 fails.
        if (this.item != null && this.item.isSerialized() && this.qty.getIntValue() > 200) {
            if (err.length() == 0) {
                err.append("<html><h2>");
            } else {
                err.append("<br>");
            }

            err.append(PTranslationState.translateText("serial_item_quantity_must_be_less_than_200"));
        }

        if (err.length() > 0) {
            err.append("</h2>");
        }

        return err.toString();
    }

    /**
     * Builds a new master from the current selection without validating it, so item may be null
     * here. The quantity is stored under the "unit_qty" key.
     */
    public PInventoryMaster getInventoryMaster() {
        PInventoryMaster master = new PInventoryMaster();
        master.setDataEnabled(true);
        master.setCatalogItem(this.item);
        master.setV(new Integer(this.qty.getIntValue()), "unit_qty");
        return master;
    }

    /**
     * Of the parameters, only searchType and searchCriteria are passed on. After selectNodes runs,
     * the first selected tree path decides the item. If the search failed, the selection has
     * already been cleared and item keeps its earlier value.
     */
    public void resetSearchTarget(int index, int searchType, Map<String, Object> searchCriteria, int recordMax) {
        // The criteria are expanded here before selectNodes filters them.
        searchCriteria = SerialNoUtils.expandSearchCriteria(searchCriteria);
        this.selectNodes(searchType, searchCriteria);
        if (this.items != null) {
            TreePath[] paths = this.items.getSelectionPaths();
            if (paths != null && paths.length >= 1) {
                TreePath path = paths[0];
                Object last = path.getLastPathComponent();
                if (last instanceof PDataTreeNode && ((PDataTreeNode)last).getUserObject() instanceof PCatalogItem) {
                    this.item = (PCatalogItem)((PDataTreeNode)last).getUserObject();
                }
            }
        }

    }

    /**
     * Filtered criteria that are null or empty report bad criteria. A plain item search that is
     * not a wildcard, or a barcode search, looks up a single item directly. Any other search needs
     * unit or master conditions. Wildcard, unit, manufacturer and description searches highlight
     * an item list, while a master search highlights the first record's item. A search that fits
     * none of these branches ends with no message.
     */
    public void selectNodes(int searchType, Map<String, Object> searchCriteria) {
        NewPOSSearch itemSearch = null;
        searchCriteria = NewPOSSearch.filterCriteria(searchCriteria);
        if (searchCriteria != null && searchCriteria.size() > 0) {
            itemSearch = new NewPOSSearch(searchCriteria);
            if ((!itemSearch.isaItemSearch() || itemSearch.isaItemWildcardSearch()) && !itemSearch.isaPSABarcodeSearch()) {
                if (!itemSearch.hasUnitConditions() && !itemSearch.hasMasterConditions()) {
                    this.showUnsuccessfulEntry("entry_not_recognized");
                    return;
                }

                if (!itemSearch.isaItemWildcardSearch() && !itemSearch.isaUnitSearch() && !itemSearch.isaManuSearch() && !itemSearch.isaDescSearch() && !itemSearch.isaAllDescSearch()) {
                    if (itemSearch.isaMasterSearch()) {
                        List<PInventoryMaster> records = itemSearch.buildMasterList();
                        if (records.size() == 0) {
                            // If the first master lookup finds nothing, the conditions are reset
                            // to the primary serial and the lookup is run once more before
                            // reporting failure.
                            itemSearch.resetConditionArrayMasterPrimarySerial();
                            records = itemSearch.buildMasterList();
                            if (records.size() == 0) {
                                this.showUnsuccessfulEntry("no_records_found_for_master_search");
                                return;
                            }
                        }

                        // Only the first master record's catalog item is revealed, even when
                        // several records match.
                        PCatalogItem pci = records.get(0).getCatalogItem();
                        if (pci != null) {
                            List<Object> recs = new ArrayList();
                            recs.add(pci);
                            TreeUtilities.setMatchingObjectsNodesVisibleFromBottomUp(this.items, recs, -1);
                        } else {
                            this.showUnsuccessfulEntry("inventory_record_is_incomplete");
                        }

                        return;
                    }
                } else {
                    // Unlike the master branch, this branch checks the tree for null before
                    // revealing matches.
                    List<Object> records = itemSearch.buildItemList();
                    if (records.size() > 0) {
                        if (this.items != null) {
                            TreeUtilities.setMatchingObjectsNodesVisibleFromBottomUp(this.items, records, -1);
                        }
                    } else {
                        this.showUnsuccessfulEntry("search_criteria_not_found_in_tree");
                    }
                }

            } else {
                PCatalogItem pci = itemSearch.getItem();
                if (pci != null) {
                    List<Object> records = new ArrayList();
                    records.add(pci);
                    TreeUtilities.setMatchingObjectsNodesVisibleFromBottomUp(this.items, records, -1);
                } else {
                    this.showUnsuccessfulEntry("item_entry_not_recognized");
                }
            }
        } else {
            this.showUnsuccessfulEntry("bad_search_criteria");
        }
    }

    /**
     * Shows the translated reason in a popup and clears the tree selection, so a failed search
     * leaves no stale highlight for resetSearchTarget to read.
     */
    public void showUnsuccessfulEntry(String msg) {
        CusUtil.showInformationPopup(PTranslationState.translateText("no_records_found_for_selection"), PTranslationState.translateText(msg), null, null);
        this.items.clearSelection();
    }
}
