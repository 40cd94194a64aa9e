/*
 * Edits one inventory location through a user-defined fields panel and a PAddress sub-panel, both
 * bound to the same PLocation and stacked in a grid. A new location opens editable; an existing
 * one opens disabled until edit() is called. edit() opens a StateEdit, which snapshots the form
 * through storeState, and cancel() ends and undoes it through restoreState, removing the tree node
 * of a location that was never saved. save() validates the fields panel, persists through
 * InventoryDelegates and disables the form again, while delete() and insert() keep the tree and
 * the location cache in step.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.app.panel.UserDefinedFieldsPanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.inventory.data.PLocation;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TreeUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class LocationPanel extends PPanel implements FunctionSet, StateEditable{

    protected PLocation locationData;
    protected PAddress locationAddress;
    protected UserDefinedFieldsPanel fieldsPanel;
    protected StateEdit edit;
    protected VerifiedPath path;

    /**
     * init() must run before edit() or setEnabled(false), because setEnabled uses the fields and
     * address panels that init creates through their getters.
     */
    public LocationPanel(PLocation vd, VerifiedPath path){
        locationData = vd;
        this.path = path;
        setLayout(new GridBagLayout());
        init();
        if(locationData.isNew()){
            edit();
        }else{
            setEnabled(false);
        }
    }

    private void init(){

        PLabel title = new PLabel();
        title.setText("inv_location");

        PLabel addrLbl = new PLabel();
        addrLbl.setText("inv_location_address");

        // Fixed spacers from G.vert and G.horz pad the edges; the fields panel and the address
        // panel each take weight 0.1 and stretch both ways, and the spacer at row 8 takes vertical
        // weight 0.3.
        G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, title, 1, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getFieldsPanel(), 1, 3, 1, 1, 0.1D, 0.1D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
        G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, addrLbl, 1, 5, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, getLocationAddress(), 1, 7, 1, 1, 0.1D, 0.1D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
        G.makeComponent(this, G.vert(11), 2, 8, 1, 1, 0.0D, 0.3D, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
        G.makeComponent(this, G.horz(11), 3, 8, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }

    private UserDefinedFieldsPanel getFieldsPanel(){
        if(fieldsPanel == null){
            // Created on first call and kept; the fields panel is bound to the same location
            // object this panel edits.
            fieldsPanel = new UserDefinedFieldsPanel(locationData, "location_udf_def");
        }
        return fieldsPanel;
    }

    private PAddress getLocationAddress(){
        if(locationAddress == null){
            // Uses the one-argument PAddress constructor, so the address panel starts disabled and
            // is bound to the location's own address data.
            locationAddress = new PAddress(locationData.getLocationAddress());
        }
        return locationAddress;
    }

    /**
     * Passes the same state to the data element and both sub-panels so the whole form turns on or
     * off together.
     */
    public void setEnabled(boolean state){
        super.setEnabled(state);
        locationData.setDataEnabled(state);
        fieldsPanel.setEnabled(state);
        locationAddress.setEnabled(state);
    }

    /**
     * The location status is keyed by the location object itself; a missing entry leaves the
     * current status as it is, and each sub-panel restores its own keys from the same table.
     */
    public void restoreState(Hashtable<?,?> hash){
        fieldsPanel.restoreState(hash);
        String status = (String)hash.get(locationData);
        if(status != null){
            locationData.setStatus(status);
        }
        locationAddress.restoreState(hash);
    }

    /**
     * Each part writes under its own keys into one shared table: the location status under the
     * location object, and the field values under the sub-panels' keys.
     */
    public void storeState(Hashtable<Object,Object> hash){
        hash.put(locationData, locationData.getPDEStatus());
        fieldsPanel.storeState(hash);
        locationAddress.storeState(hash);
    }

    /**
     * end() records the current state and undo() puts back the snapshot taken in edit(), so edit()
     * must have been called first; edit is assigned nowhere else. For a location that was never
     * saved, its tree node is then removed and the surface cleared.
     */
    public void cancel(){
        edit.end();
        edit.undo();
        setEnabled(false);
        if(locationData.isNew()){
            undoInsert(path.getNode());
            SurfaceUtilities.clear();
        }
    }

    /**
     * Nothing changes unless the user answers Yes; then the location is deleted through the
     * delegate, its node is removed from the tree model and it is dropped from the location cache.
     */
    public void delete(){
        int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
                                                                 PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_location"),
                                                                 PTranslationState.translateText("confirm_delete"),
                                                                 JOptionPane.YES_NO_OPTION,
                                                                 JOptionPane.QUESTION_MESSAGE);
        if(confirm == JOptionPane.YES_OPTION){
            InventoryDelegates.delete(InventoryDelegates.LOCATION, locationData);
            TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
            InventoryUtilities.removeLocationCache(locationData);
        }
    }

    /**
     * True only for a non-null, writable location that is new or changed; for example a new but
     * read-only location gives false.
     */
    public boolean needsSave(){
        if(locationData != null && !locationData.isReadOnly() && (locationData.isNew() || locationData.isDataChanged())){
            return true;
        }else{
            return false;
        }
    }

    public void edit(){
        setEnabled(true);
        edit = new StateEdit(this);
    }

    public int getFunctionsAllowed(){
        return 0;
    }

    /**
     * Only a PDataTreeNode is handled: its location leaves the cache and the node leaves the tree.
     * Any other node is ignored.
     */
    public void undoInsert(Object node){
        if((node instanceof PDataTreeNode)){
            InventoryUtilities.removeLocationCache((PLocation)((PDataTreeNode)node).getUserObject());
            TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode)node);
        }
    }

    /**
     * Creates an empty PLocation and inserts it as a child of the label node second from the end
     * of this path, reloading that parent. The surface object is pointed at the new element and
     * its node, and the cache is updated, only when a surface object exists.
     */
    public void insert(){
        PLocation newLoca = new PLocation();
        TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newLoca, (PLabelTreeNode)path.getNthObjFromEndOfPath(2), true);
        SurfaceObject sp = SurfaceUtilities.get();
        if(sp != null){
            sp.setDataElement(newLoca);
            sp.setNode((PDataTreeNode)TreeUtilities.getNodeInTree(path.getTree(), newLoca));
            InventoryUtilities.addLocationCache(newLoca);
        }
    }

    /**
     * Validation runs only for a new or changed location. When the fields panel reports errors,
     * the monitor shows yellow, a modal error dialog is shown between the two setDialogFrame
     * calls, and the return leaves the form enabled with the edit still open.
     */
    public void save(PTLoadMonitor monitor){
        if(locationData.isDataChanged() || locationData.isNew()){
            String errors = fieldsPanel.getErrors();
            DebugUtilities.debugln("save found errors " + errors);
            if(errors != null){
                SurfaceUtilities.setDialogFrame(true);
                monitor.yellowLight();
                POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                                errors,
                            PTranslationState.translateText("error"),
                                            JOptionPane.ERROR_MESSAGE);
                SurfaceUtilities.setDialogFrame(false);
                return;
            }
        }
        // Past validation, the location is written only if new or changed; either way the open
        // edit is ended, the data is marked unchanged, the form is disabled and the monitor goes
        // green.
        if(locationData.isDataChanged() || locationData.isNew()){
            InventoryDelegates.save(InventoryDelegates.LOCATION, locationData);
        }
        if(edit != null){
            edit.end();
        }
        locationData.setDataUnchanged();
        setEnabled(false);
        monitor.greenLight();
    }
}
