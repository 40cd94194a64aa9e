/*
 * Builds the form for adding a line to a purchase order or editing an existing one, with quantity,
 * item, unit cost and comment inputs all built over a single PPODetailRow. The constructor chosen
 * sets the insert and editableCost flags, and init then lays out the form. The layout reads those
 * flags to decide between a searchable catalog tree and a fixed item description, and whether
 * quantity and cost may be edited. Picking an item, either by clicking a tree node or through
 * resetSearchTarget after a search, writes the catalog item and a zeroed unit cost into the row
 * and refreshes the cost field. Callers collect the edited row from getPORowData.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.ResetSearchTarget;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.data.PPODetailRow;
import com.valvirio.inventory.data.PPurchOrder;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.PurchaseOrderValue;
import com.valvirio.pos.util.NewPOSSearch;
import com.valvirio.swing.G;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.PTree;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.SerialNoUtils;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.ScrollPaneConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * As a ResetSearchTarget, resetSearchTarget receives search criteria, reveals the matching entries
 * in the catalog tree, and applies the first selected catalog item to the row.
 */
public class InsertEditPODetail extends PPanel implements ResetSearchTarget{
    protected PTree items;
    protected PScrollPane itemsScroll;
    protected PNumericTextField qty;
    protected PNumericTextField cost;
    protected PTextArea comment;
    protected PPurchOrder parentPO;
    /**
     * Row being inserted or edited; the quantity, cost and comment inputs are all built against
     * it, and getPORowData returns this same object.
     */
    protected PPODetailRow poData;
    /**
     * True only through the one-argument constructor; decides whether the form offers the catalog
     * tree or a read-only item description.
     */
    protected boolean insert = false;
    /**
     * Governs the editability of both the quantity field and the cost field, not just cost.
     */
    protected boolean editableCost = false;

    public InsertEditPODetail(PPurchOrder po) {
        this.parentPO = po;
        this.setPreferredSize(new Dimension(400, 500));
        // A fresh row tied to the parent order; its quantity is preset to 1 so the quantity field
        // opens showing 1.
        poData = new PPODetailRow(po);
        poData.setDataEnabled(true);
        poData.setV(new Integer(1), "unit_qty");
        this.setLayout(new GridBagLayout());
        // Both flags must be set before init runs, because the layout code and the field getters
        // read them while building.
        insert = true;
        editableCost = true;
        init();

    }

    public InsertEditPODetail(PPurchOrder po, PPODetailRow por) {
        this.parentPO = po;
        this.poData = por;
        this.setPreferredSize(new Dimension(400, 500));
        poData.setDataEnabled(true);
        this.setLayout(new GridBagLayout());
        insert = false;
        // po_status must be present and an Integer: a null value fails at the equals call. Only a
        // status equal to STATUS_NEW allows editing; any other status leaves quantity and cost
        // read-only.
        Integer status = (Integer) parentPO.getVObject("po_status");
        if (status.equals(PurchaseOrderValue.STATUS_NEW))
            editableCost = true;
        else
            editableCost = false;

        init();

    }

    private void init() {

        // The form goes at column 1, row 11, spanning three columns with full weight and BOTH
        // fill, between the entries placed at (0,0) and (4,12).
        G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11),  0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, this.getScrollPane(),  1, 11, 3, 1, .5, .5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
        G.makeComponent(this, G.vert(11), 4, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 4, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }

    /**
     * Builds the form grid with quantity on row 1, the item chooser or description on rows 3 to 5,
     * cost on row 7 and the comment on row 11. The tree panel is the only part with vertical
     * weight, so in insert mode it takes the extra height when the panel grows.
     */
    private PPanel getScrollPane() {
        PPanel pnl = new PPanel();
        pnl.setLayout(new GridBagLayout());
        PLabel qtyLabel = new PLabel();
        qtyLabel.setText(PTranslationState.translateText("item_qty"));
        PLabel itemLabel = new PLabel();
        PLabel costLabel = new PLabel();
        costLabel.setText(PTranslationState.translateText("item_price"));
        PLabel commLabel = new PLabel();
        commLabel.setText(PTranslationState.translateText("item_order_comments"));

        G.makeComponent(pnl, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        G.makeComponent(pnl, qtyLabel,  1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, this.getItemQtyField(),  3, 1, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        // Insert mode offers a search box over the catalog tree; edit mode cannot change the item
        // and only shows its description.
        if (insert){
            itemLabel.setText(PTranslationState.translateText("select_item"));
            G.makeComponent(pnl, G.vert(11), 1, 2, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(pnl, itemLabel,  1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(pnl, G.vert(11),  1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(pnl, this.getItemTreePanel(),  1, 5, 3, 1, .2, .2, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
        } else {
            itemLabel.setText(PTranslationState.translateText("item_desc"));
            PLabel itemDescLabel = new PLabel();
            // A row whose catalog item is null still opens, showing the item_not_found text in
            // place of a description.
            PCatalogItem item = poData.getCatalogItem();
            if (item != null) {
                itemDescLabel.setText(item.getV("desc"));
            } else {
                itemDescLabel.setText(PTranslationState.translateText("item_not_found"));
            }
            G.makeComponent(pnl, G.vert(11), 1, 2, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(pnl, itemLabel,  1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(pnl, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(pnl, itemDescLabel,  3, 3, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
        }
        G.makeComponent(pnl, G.vert(11), 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, costLabel,  1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, this.getItemCostField(),  3, 7, 1,1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

        G.makeComponent(pnl, G.vert(11), 1, 8, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, commLabel,  1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.vert(11), 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, this.getCommentScroll(),  1, 11, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
        G.makeComponent(pnl, G.vert(11), 4, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(pnl, G.horz(11), 4, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        return pnl;
    }

    private PNumericTextField getItemQtyField() {
        if (qty == null) {
            // Created once and cached, so later calls return the same field instance.
            qty = new PNumericTextField(TextUtilities.getIntFormat(), poData, "unit_qty");
            if(this.editableCost) {
                qty.setEditable(true);
            } else {
                qty.setEditable(false);
            }
        }
        return qty;
    }

    protected PNumericTextField getItemCostField() {
        if (cost == null) {
            // Uses the decimal format against unit_cost; after an item is picked, the tree
            // listener and resetSearchTarget call setValue on this cached field.
            cost = new PNumericTextField(TextUtilities.getDecimalFormat(), poData, "unit_cost");
            if(this.editableCost) {
                cost.setEditable(true);
            } else {
				cost.setEditable(false);
            }
        }
        return cost;
    }

    public PScrollPane getItemScrollPane() {
        if (itemsScroll == null) {
            itemsScroll = new PScrollPane(getItemTree());
            itemsScroll.setPreferredSize(new Dimension(350,350));
            itemsScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
            itemsScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            itemsScroll.setOpaque( false );

        }
        return itemsScroll;

    }

    /**
     * The tree model is built from the parent order, so its contents depend on the order given to
     * the constructor. The tree is created only when insert mode builds the item tree panel.
     */
    private PTree getItemTree() {
        if (items == null) {
            items = new PTree();
            items.setModel(InventoryUtilities.getPOCatalogTreeModel(items, parentPO));
            items.setOpaque(true);

            items.addTreeSelectionListener(new TreeSelectionListener() {

                @Override
                public void valueChanged(TreeSelectionEvent tse) {
                    // Selection events also report removed paths; only a newly added path can pick
                    // an item.
                    if (!tse.isAddedPath()) {
                        return;
                    }
                    TreePath path = tse.getPath();
                    Object last = path.getLastPathComponent();
                    if (last instanceof PDataTreeNode) {
                        if (((PDataTreeNode) last).getUserObject() instanceof PCatalogItem) {
                            // set the PCatalogItem
                            poData.setV(new BigDecimal(0), "unit_cost");
                            poData.setCatalogItem((PCatalogItem) ((PDataTreeNode)last).getUserObject());
                            getItemCostField().setValue((BigDecimal) poData.getVObject("unit_cost") );
                        }
                    }
                }
            });

        }
        return items;
    }

    private PScrollPane getCommentScroll() {
        // The comment area is cached, but each call wraps it in a new scroll pane; getScrollPane
        // calls this only once.
        if (comment == null) {
            comment = new PTextArea(poData, "comment");
            comment.setRows( 2 );
            comment.setColumns( 40 );
        }
        return new PScrollPane( comment );
    }

    // returns what the user selected to insert or edit
    public PPODetailRow getPORowData(){
        DebugUtilities.debugln("po row set " + poData.toString());
        return poData;
    }
    /**
     * Stacks the search panel, which is given this panel, above the scrolling catalog tree.
     */
    private PPanel getItemTreePanel ( ) {
        PPanel panel = new PPanel() ;
        panel.setLayout( new BorderLayout( ) );
        panel.add( new InvSmartSearchPanel( this,false,true ), BorderLayout.NORTH );
        panel.add( this.getItemScrollPane( ), BorderLayout.CENTER  );
        return panel;
    }
    
    @Override
    public void resetSearchTarget(final int index, final int searchType, Map<String, Object> searchCriteria, int recordMax) {
        // Expand the search criteria for serial numbers
        searchCriteria = SerialNoUtils.expandSearchCriteria(searchCriteria);
        // On a failed search, selectNodes clears the tree selection, which leaves nothing for the
        // block below to apply.
        selectNodes(searchType, searchCriteria);
        // Only the first selected path is used. The item handling repeats the tree listener: cost
        // set to zero, then the catalog item set, then the cost field refreshed from the row.
        if (items != null) {
            TreePath[] pathes = items.getSelectionPaths();
            if(pathes != null && pathes.length >= 1) {
                TreePath path = pathes[0];
                Object last = path.getLastPathComponent();
                if (last instanceof PDataTreeNode) {
                    if (((PDataTreeNode) last).getUserObject() instanceof PCatalogItem) {
                        // set the PCatalogItem
                        poData.setV(new BigDecimal(0), "unit_cost");
                        poData.setCatalogItem((PCatalogItem) ((PDataTreeNode)last).getUserObject() );
                        getItemCostField().setValue((BigDecimal) poData.getVObject("unit_cost") );
                    }
                }
            }
        }
    }

    /**
     * Filters the criteria, then tries the branches in order: a specific non-wildcard item or
     * barcode search, criteria with no unit or master conditions, a wildcard, unit, manu, desc or
     * all-desc list search, and a master search. Each failure shows a translated message and
     * clears the selection. Criteria that match none of the branches return with no message.
     */
    public void selectNodes(final int searchType, Map<String, Object> searchCriteria) {
        NewPOSSearch itemSearch = null;
        searchCriteria = NewPOSSearch.filterCriteria(searchCriteria);	
        // A null or empty map after filtering goes straight to bad_search_criteria.
        if (searchCriteria != null && searchCriteria.size() > 0) {
            itemSearch = new NewPOSSearch(searchCriteria);
            // Checked first, so a non-wildcard item search never reaches the list branch below.
            // For example, a barcode search that finds one item reveals just that item's node in
            // the tree.
            if ((itemSearch.isaItemSearch() && !itemSearch.isaItemWildcardSearch()) || itemSearch.isaPSABarcodeSearch()) { //specific item
                PCatalogItem pci = itemSearch.getItem();
                if (pci != null) {
                    List<Object> records = new ArrayList<Object>();
                    records.add(pci);
                    TreeUtilities.setMatchingObjectsNodesVisibleFromBottomUp(items, records, -1);
                    return;
                } else {
                    showUnsuccessfulEntry("item_entry_not_recognized");
                    return;
                }
            } else if  (!itemSearch.hasUnitConditions() && !itemSearch.hasMasterConditions()) {
                showUnsuccessfulEntry("entry_not_recognized");
                return;
            } else if (itemSearch.isaItemWildcardSearch() || itemSearch.isaUnitSearch() || itemSearch.isaManuSearch() || itemSearch.isaDescSearch() || itemSearch.isaAllDescSearch()) {
                // An empty list shows search_criteria_not_found_in_tree; a non-empty one reveals
                // the node of each listed record.
                List<Object> records = itemSearch.buildItemList(); // item unit list
                if (records.size() > 0) {
                    if (items != null) {
                        TreeUtilities.setMatchingObjectsNodesVisibleFromBottomUp(items, records, -1);
                    }
                } else {
                    showUnsuccessfulEntry("search_criteria_not_found_in_tree");
                }
                return;
            } else if (itemSearch.isaMasterSearch()) { // get master record
                List<PInventoryMaster> records = itemSearch.buildMasterList();
                if (records.size() == 0) {
                    itemSearch.resetConditionArrayMasterPrimarySerial(); // change the search parameters into PRIMARY_SERIAL for a second try
                    records = itemSearch.buildMasterList(); // see if the condition came in as a serial number
                    if (records.size() == 0) {
                        showUnsuccessfulEntry("no_records_found_for_master_search");
                        return;
                    }
                }
                // Only the first master record is used, even when several match; a record without
                // a catalog item reports inventory_record_is_incomplete.
                PCatalogItem pci = records.get(0).getCatalogItem();
                if (pci != null) {
                    List<Object> recs = new ArrayList<Object>();
                    recs.add(pci);
                    TreeUtilities.setMatchingObjectsNodesVisibleFromBottomUp(items, recs, -1);
                } else {
                    showUnsuccessfulEntry("inventory_record_is_incomplete");
                }
                return;
            }
        } else {
            showUnsuccessfulEntry("bad_search_criteria");
            return;
        }
    }

    /**
     * Shows the translated popup and then clears the tree selection. resetSearchTarget reads the
     * selection right after selectNodes, so a failed search does not apply an item that was
     * selected earlier.
     */
    public void showUnsuccessfulEntry(String msg) {
        CusUtil.showInformationPopup(
                        PTranslationState.translateText("no_records_found_for_selection"),
                        PTranslationState.translateText(msg), null, null);

        items.clearSelection();
    }
}
