/*
 * Placeholder right-hand panel for a tree node with no editor of its own; its real work is in
 * insert(). insert() reads the node from the current VerifiedPath and chooses by node type and XML
 * tag. It creates a blank data object of the matching type, presets a field where one is needed,
 * and adds it as a child through TreeUtilities. The path is set in the constructor and can be
 * replaced through setPath, so one instance can follow the selection and insert always uses the
 * latest node. The other FunctionSet methods do nothing, save only signals its monitor, and
 * needsSave always returns false.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.data.PDataElement;
import com.valvirio.inventory.data.PAddressType;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PCompany;
import com.valvirio.inventory.data.PItemCategory;
import com.valvirio.inventory.data.PLocation;
import com.valvirio.inventory.data.PPriceBookType;
import com.valvirio.inventory.data.PPurchOrder;
import com.valvirio.inventory.data.PShipper;
import com.valvirio.inventory.data.PTransferReason;
import com.valvirio.inventory.data.PVendor;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.TransferValue;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTree;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.TreeUtilities;

import javax.swing.tree.DefaultMutableTreeNode;

public class PEmptyPanel extends PPanel implements FunctionSet{

    /**
     * Selection that insert works from; it must be non-null before insert is called, since both
     * the node and the tree are read from it.
     */
    private VerifiedPath path;


    public PEmptyPanel(VerifiedPath p) {
        this.path = p;
    }

    /**
     * Lets an owner reuse this panel for a newly selected node instead of building a new one.
     */
    public void setPath(VerifiedPath p) {
        this.path = p;
    }

    @Override
    public void undoInsert(Object node) {

    }

    @Override
    public void insert() {
        // A data node is handled only when its tag is item_category; any other data node falls
        // through and nothing is inserted.
        if(path.getNode() instanceof PDataTreeNode) {
            PDataTreeNode node = (PDataTreeNode) path.getNode();
            if(node.getXMLTag().equals("item_category")) {
                // When the category's first child is a label node, every child is removed, not
                // just the first, before the new catalog item is added.
                if (node.getChildCount() > 0) {
                    Object last = node.getFirstChild();
                    if (last instanceof PLabelTreeNode) {
                        node.removeAllChildren();
                    }
                }
                // The category node's user object is cast to PDataElement so its key can seed the
                // new item.
                PDataElement category = (PDataElement) node.getUserObject();
                PCatalogItem newItem = new PCatalogItem();
                newItem.setDataEnabled(true);
                // Preset the new item's category from the selected category node
                newItem.setV(category.getKey(), "category_id");
                TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newItem, node, true);
            }
        } else if(this.path.getNode() instanceof PLabelTreeNode) {
            PLabelTreeNode node = (PLabelTreeNode) this.path.getNode();
            if(node.getXMLTag().equals("vendor")) {
                PVendor newVendor = new PVendor();
                TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newVendor, node, true);
            } else if(node.getXMLTag().equals("inv_company")) {
                PCompany newCompany = new PCompany();
                TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCompany, node, true);
            } else if(node.getXMLTag().equals("location")) {
                PLocation newLocation = new PLocation();
                TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newLocation, node, true);
            } else if(node.getXMLTag().equals("pb_code_type")) {
                PPriceBookType newPriceType = new PPriceBookType();
                TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newPriceType, node, true);
            } else if(node.getXMLTag().equals("shipper")) {
                PShipper newShipper = new PShipper();
                TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newShipper, node, true);
            } else if(node.getXMLTag().equals("address_type")) {
                PAddressType newAddrType = new PAddressType();
                TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newAddrType, node, true);

            } else if(node.getXMLTag().equals("item_category")) {
                PItemCategory newCategory = new PItemCategory();
                TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCategory, node, true);

            } else if(node.getXMLTag().equals("transfer_reason_loan")) {
                // The four transfer_reason_* branches differ only in the transfer_type_id preset,
                // so a reason created under transfer_reason_repair, for example, starts as
                // TYPE_SENT_TO_REPAIR.
                PTransferReason newReason = new PTransferReason();
                newReason.setDataEnabled(true);
                newReason.setV(TransferValue.TYPE_LOANED_OUT, "transfer_type_id");
                TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newReason, node, true);
            } else if(node.getXMLTag().equals("transfer_reason_repair")) {
                PTransferReason newReason = new PTransferReason();
                newReason.setDataEnabled(true);
                newReason.setV(TransferValue.TYPE_SENT_TO_REPAIR, "transfer_type_id");
                TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newReason, node, true);
            } else if(node.getXMLTag().equals("transfer_reason_comp")) {
                PTransferReason newReason = new PTransferReason();
                newReason.setDataEnabled(true);
                newReason.setV(TransferValue.TYPE_TRANSFERRED_WITH_PURCHASE_ORDER, "transfer_type_id");
                TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newReason, node, true);
            } else if(node.getXMLTag().equals("transfer_reason_return")) {
                PTransferReason newReason = new PTransferReason();
                newReason.setDataEnabled(true);
                newReason.setV(TransferValue.TYPE_RETURNED, "transfer_type_id");
                TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newReason, node, true);
            } else if(node.getXMLTag().equals("purchase_order")) {
                // find the "new_po" node under the root, else create it
                PPurchOrder newPO = InventoryUtilities.insertPurchaseOrder();
                // A null result from insertPurchaseOrder leaves the tree untouched.
                if(newPO != null) {
                    PTree tree = (PTree) path.getTree();
                    // The tree is cast to PTree and the root to PLabelTreeNode; any other types
                    // throw ClassCastException here.
                    com.valvirio.swing.tree.PLabelTreeNode root = (com.valvirio.swing.tree.PLabelTreeNode) tree.getModel().getRoot();
                    PLabelTreeNode newNode = null;
                    if (root.getChildCount() > 0) {
                        DefaultMutableTreeNode snode =
                                (DefaultMutableTreeNode) root.getFirstChild();
                        // Scans only the root's direct children, in order, and stops at the first
                        // whose literal tag is new_po; each child is cast to PLabelTreeNode.
                        while (newNode == null && snode != null) {

                            if (node != null) {
                                String tag = ((PLabelTreeNode) snode).getLiteralTag();
                                if (tag != null && tag.equals("new_po")) {
                                    newNode = (PLabelTreeNode) snode;
                                }
                            }
                            snode = snode.getNextSibling();
                        }
                    }
                    // With no new_po group yet, one is appended as the root's last child and the
                    // UI refreshed, so the order below is inserted under a node the tree already
                    // shows.
                    if(newNode == null) {
                        newNode = new PLabelTreeNode("new_po", "purchase_order");
                        root.add(newNode);
                        tree.updateUI();
                    }
                    // insert as child of the 'new_po' node
                    TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newPO, newNode, true);
                }
            }
        }
    }


    /**
     * Delete, edit and cancel are no-ops for this panel.
     */
    @Override
    public void delete() {
        return;
    }


    @Override
    public void edit() { return; }


    @Override
    public void cancel() { return; }


    @Override
    public void save(PTLoadMonitor monitor) {
        // Nothing is written, but the monitor is still signalled, as PriceBookTypePanel.save also
        // does at its end.
        monitor.greenLight();
    }


    @Override
    public int getFunctionsAllowed() {
        return 2;
    }


    @Override
    public boolean needsSave() {
        // Always false, because nothing on this panel is edited.
        return false;
    }
}
