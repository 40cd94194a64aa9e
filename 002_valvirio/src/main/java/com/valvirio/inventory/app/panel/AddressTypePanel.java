/*
 * Shows and edits one address type record through a single description field, keeping the tree of
 * address types and the address type cache in step with inserts, deletes and cancels. The
 * constructor builds the layout and starts in edit mode for a new record, otherwise read-only.
 * edit() opens a StateEdit that snapshots the field text and record status through storeState;
 * cancel() rolls back to that snapshot and save() persists a changed or new record, so both need
 * edit() to have run first. The VerifiedPath supplies the tree and node used to add, remove and
 * reselect nodes.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.inventory.data.PAddressType;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TreeUtilities;

import java.awt.GridBagLayout;
import java.util.Hashtable;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * AddressTypePanel provides a way to view and enter data relevant to PAddressType.
 * @see PAddressType
 *
 */
public class AddressTypePanel extends PPanel implements FunctionSet, StateEditable {

    /**
     * Created lazily by getAddressTypeField during init, so it is set before any other method uses
     * it.
     */
    private PTextField addressType;
    /**
     * Set by edit(); cancel() and save() call end() on it, so they depend on edit() having run.
     */
    private StateEdit edit;
    private PAddressType addressTypeData;
    private VerifiedPath path;

    public AddressTypePanel(PAddressType data, VerifiedPath p) {
        this.addressTypeData = data;
        this.path = p;
        this.setLayout(new GridBagLayout());
        // init must come first, because setEnabled, reached here directly or through edit(), uses
        // the text field that init creates.
        init();
        if (this.addressTypeData.isNew()) {
            edit();
        } else {
            setEnabled(false);
        }
    }

    private void init() {
        PLabel title = new PLabel();
        title.setText(PTranslationState.translateText("inv_address_type"));
        int topPad = 11;
        G.makeComponent(this, G.vert(topPad), 0, 0, 1, 1, 0.0, 0.0,java.awt.GridBagConstraints.NORTHWEST,java.awt.GridBagConstraints.NONE);  // pad top
        G.makeComponent(this, G.horz(topPad), 0, 0, 1, 1, 0.0, 0.0,java.awt.GridBagConstraints.NORTHWEST,java.awt.GridBagConstraints.NONE);         // pad left
        G.makeComponent(this, title, 1, 1, 1, 1, 0.0, 0.0,java.awt.GridBagConstraints.NORTHWEST,java.awt.GridBagConstraints.NONE); //title
        G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0,java.awt.GridBagConstraints.NORTHWEST,java.awt.GridBagConstraints.NONE);
        G.makeComponent(this, getAddressTypeField(), 1, 3, 1, 1, 0.1, 0.0,java.awt.GridBagConstraints.NORTHWEST,java.awt.GridBagConstraints.HORIZONTAL);
        G.makeComponent(this, G.vert(topPad), 2, 6, 1, 1, 0.0, 0.5,java.awt.GridBagConstraints.NORTHWEST,java.awt.GridBagConstraints.VERTICAL);  // push content up
        G.makeComponent(this, G.horz(topPad), 2, 6, 1, 1, 0.5, 0.0,java.awt.GridBagConstraints.NORTHWEST,java.awt.GridBagConstraints.HORIZONTAL); // push content left
    }

    /**
     * Returns the same field on every call; the field is bound to the record's desc property.
     */
    private PTextField getAddressTypeField(){
        if(addressType == null){
            addressType = new PTextField(addressTypeData,"desc");
        }
        return addressType;
    }

    /**
     * Switches the record's data-enabled flag and the field's editability together so the record
     * and the field agree.
     */
    public void setEnabled(boolean enable) {
        addressTypeData.setDataEnabled(enable);
        addressType.setEditable(enable);
    }

    /**
     * StateEdit.end() drops every key whose value is the same in both snapshots, so either key may
     * be absent here; the null checks skip those and keep the current value.
     */
    public void restoreState(Hashtable<?, ?> state) {
        String type = (String) state.get(addressType);
        if (type != null)
            addressType.setText(type);
        String status = (String) state.get(addressTypeData);
        if (status != null)
            addressTypeData.setStatus(status);
    }

    /**
     * The field and the record objects themselves serve as keys, holding the text and the status;
     * StateEdit calls this once when created in edit() and again on end().
     */
    public void storeState(Hashtable<Object, Object> state) {
        state.put(addressType, addressType.getText());
        state.put(addressTypeData, addressTypeData.getPDEStatus());
    }

    /**
     * end() takes the second snapshot and undo() restores the first, putting back the text and
     * status from when editing began. A record that was never saved also loses its tree node and
     * cache entry, and the surface is cleared.
     */
    public void cancel() {
        edit.end();
        edit.undo();
        setEnabled(false);
        if (addressTypeData.isNew()) {
            undoInsert(path.getNode());
            SurfaceUtilities.clear();
        }
    }

    /**
     * Nothing happens unless the user answers yes; then the record is deleted through the
     * delegate, its node is removed from the tree model, and its cache entry is dropped.
     */
    public void delete() {
        int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_address_type"),
                PTranslationState.translateText("confirm_delete"), POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);
        if (confirm == POptionPane.YES_OPTION) {
            InventoryDelegates.delete(InventoryDelegates.ADDRESS_TYPE, addressTypeData);
            TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
            InventoryUtilities.removeAddressTypeCache(addressTypeData);
        }

    }

    /**
     * A null or read-only record never needs saving; otherwise a new or changed one does. A new
     * record that is also read-only returns false, because the read-only check comes first.
     */
    public boolean needsSave() {
        if (this.addressTypeData != null) {
            if (this.addressTypeData.isReadOnly()) return false;
            else if (this.addressTypeData.isNew() || this.addressTypeData.isDataChanged()) return true;
        }
        return false;
    }

    /**
     * Each call replaces the StateEdit, so the state that cancel() returns to is the one captured
     * at the latest call.
     */
    public void edit() {
        edit = new StateEdit(this);
        setEnabled(true);
    }

    public int getFunctionsAllowed() {
        return 0;
    }

    /**
     * Only a data tree node is handled: its user object is cast to PAddressType and removed from
     * the cache, then the node is taken out of the tree. Any other node is ignored.
     */
    public void undoInsert(Object node) {
        if (node instanceof PDataTreeNode) {
            InventoryUtilities.removeAddressTypeCache((PAddressType) ((PDataTreeNode) node).getUserObject());
            TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
        }
    }

    /**
     * Adds a blank address type as a child of the label node two places from the end of the path,
     * reloading that parent, and registers it in the cache. If a surface object exists, it is
     * pointed at the new record and at the tree node found for it.
     */
    public void insert() {
        PAddressType newType = new PAddressType();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newType, (PLabelTreeNode) path.getNthObjFromEndOfPath(2),true);
        InventoryUtilities.addAddressTypeCache(newType);
        SurfaceObject so = SurfaceUtilities.get();
        if (so != null) {
            so.setDataElement(newType);
            so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newType));
        }
    }

    /**
     * Only a changed or new record goes to the delegate. The record is marked unchanged in every
     * case, and the edit is closed, the panel locked and the monitor signalled, so a save with
     * nothing to write still ends editing. monitor must not be null.
     */
    public void save(PTLoadMonitor monitor) {
        if (addressTypeData.isDataChanged() ||
                addressTypeData.isNew()) {
            InventoryDelegates.save(InventoryDelegates.ADDRESS_TYPE, addressTypeData);
        }
        addressTypeData.setDataUnchanged();
        edit.end();
        setEnabled(false);
        monitor.greenLight();
    }
}
