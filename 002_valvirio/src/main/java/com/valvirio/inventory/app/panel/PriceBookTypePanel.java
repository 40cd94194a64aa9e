/*
 * Editor panel for one price book type record: a description field, four checkboxes and an integer
 * sequence field, each built bound to a named field of the same PPriceBookType. The constructor
 * lays out the form, then opens an edit session straight away for a new record or disables the
 * form for an existing one. edit() starts a Swing StateEdit, which snapshots the widgets through
 * storeState. cancel() ends and undoes that edit, replaying the snapshot through restoreState,
 * while save() persists changes through InventoryDelegates and ends the edit. insert, delete and
 * undoInsert also add or remove the tree node and keep the InventoryUtilities price book type
 * cache in step.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.inventory.data.PPriceBookType;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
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
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class PriceBookTypePanel extends PPanel implements FunctionSet, StateEditable{
  private PTextField priceTypeDesc;
  /**
   * Undo record for the current edit session, created only by edit(); cancel and save call it, so
   * one of them is valid only after edit ran, which for a new record happens in the constructor.
   */
  private StateEdit edit;
  private PCheckBox posVisible;
  private PCheckBox posVisibleIfZero;
  private PCheckBox appliesSerialized;
  private PCheckBox appliesNonSerialized;
  private PNumericTextField seqField;
  
  /**
   * Selection this panel was opened for; insert, delete and undoInsert use its tree and node.
   */
  private VerifiedPath path;
  
  /**
   * Record every widget reads and writes; in undo snapshots it is also the key for its own status.
   */
  private PPriceBookType priceTypeData;
  
  public PriceBookTypePanel(PPriceBookType data, VerifiedPath p) {
    super();
    priceTypeData = data;
    this.path = p;
    setLayout(new GridBagLayout());
    // init must run before edit or setEnabled, because the getters it calls are what create the
    // widgets setEnabled touches directly.
    init();
    
    // New records open ready for input; existing ones start read-only until edit is called.
    if(priceTypeData.isNew()) {
      edit();
    } else {
      setEnabled(false);
    }
  }
  
  private void init() {
    PLabel descLabel = new PLabel();
    descLabel.setText(PTranslationState.translateText("inv_price_book_type_desc"));
    
    PLabel seqLabel = new PLabel();
    seqLabel.setText(PTranslationState.translateText("sequence"));
    
    G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, 
          GridBagConstraints.NORTHWEST, GridBagConstraints.NONE); 
    G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, 
          GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    
    G.makeComponent(this, descLabel, 1, 3, 1, 1, 0.0, 0.0, 
          GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, 
          GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getPriceTypeDescField(), 3, 3, 1, 1, .1, 0.0,
          GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    G.makeComponent(this, G.vert(11), 1,4, 1, 1, 0.0, 0.0,
          GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getAppliesToSerializedCheckBox(), 1, 5, 3, 1, 0.0, 0.0,
          GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    G.makeComponent(this, G.vert(11), 1,6, 1, 1, 0.0, 0.0, 
          GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getAppliesToNonSerializedCheckBox(), 1, 7, 3, 1, 0.0, 0.0,
          GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    G.makeComponent(this, G.vert(11), 1,8, 1, 1, 0.0, 0.0,
          GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getPOSVisibleCheckBox(), 1, 9, 3, 1, 0.0, 0.0,
          GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    G.makeComponent(this, G.vert(11), 1,10, 1, 1, 0.0, 0.0,
          GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getPOSVisibleIfZeroCheckBox(), 1, 11, 3, 1, 0.0, 0.0,
          GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    G.makeComponent(this, G.vert(11), 1,12, 1, 1, 0.0, 0.0,
          GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, seqLabel, 1,13, 1, 1, 0.0, 0.0,
          GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 13, 1, 1, 0.0, 0.0, 
          GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getSeqField(), 3, 13, 1, 1, 0.0, 0.0,
          GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    
    // Filler at the bottom 
    G.makeComponent(this, G.vert(11), 4, 14, 1, 1, 0.0, 0.5, 
          GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
    G.makeComponent(this, G.horz(11), 4, 14, 1, 1, 0.5, 0.0, 
          GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
  }
  
  /**
   * Created on first call and bound to "desc"; each widget object is later the key for its own
   * value in undo snapshots.
   */
  private PTextField getPriceTypeDescField() {
    if (priceTypeDesc == null){
      priceTypeDesc = new PTextField(priceTypeData, "desc");
    }
    return priceTypeDesc;
  }
  
  private PCheckBox getPOSVisibleCheckBox() {
    if (posVisible == null){
      posVisible = new PCheckBox(priceTypeData, "visible_to_pos");
      posVisible.setText(PTranslationState.translateText("price_visible_to_pos"));
    }
    return posVisible;
  }
  
  private PCheckBox getPOSVisibleIfZeroCheckBox() {
    if (posVisibleIfZero == null){
      posVisibleIfZero = new PCheckBox(priceTypeData, "visible_to_pos_if_zero");
      posVisibleIfZero.setText(PTranslationState.translateText("price_visible_to_pos_if_zero"));
    }
    return posVisibleIfZero;
  }
  
  private PCheckBox getAppliesToSerializedCheckBox() {
    if (appliesSerialized == null){
      appliesSerialized = new PCheckBox(priceTypeData, "applies_to_serialized");
      appliesSerialized.setText(PTranslationState.translateText("applies_to_serialized"));
    }
    return appliesSerialized;
  }
  
  private PCheckBox getAppliesToNonSerializedCheckBox() {
    if (appliesNonSerialized == null){
      appliesNonSerialized = new PCheckBox(priceTypeData, "applies_to_nonserialized");
      appliesNonSerialized.setText(PTranslationState.translateText("applies_to_nonserialized"));
    }
    return appliesNonSerialized;
  }
  
  private PNumericTextField getSeqField() {
    if(seqField == null){
      // Bound to "sequence" with an integer format; snapshots hold its value as an Integer.
      seqField = new PNumericTextField(TextUtilities.getIntFormat(), priceTypeData, "sequence");
    }
    return seqField;
  }
  
  /**
   * Toggles the record's data-enabled flag along with the widgets; text fields change editability,
   * while checkboxes are enabled or disabled.
   */
  public void setEnabled(boolean enable){
    priceTypeData.setDataEnabled(enable);
    priceTypeDesc.setEditable(enable);
    posVisible.setEnabled(enable);
    posVisibleIfZero.setEnabled(enable);
    appliesSerialized.setEnabled(enable);
    appliesNonSerialized.setEnabled(enable);
    seqField.setEditable(enable);
  }
  
  /**
   * StateEdit.undo calls this with the snapshot taken when edit began; values are looked up by
   * widget, and a missing key leaves that widget as it is.
   */
  public void restoreState(Hashtable<?,?> state) {
    String ds = (String)state.get(priceTypeDesc);
    if( ds != null) {
      priceTypeDesc.setText(ds);
    }
    
    Boolean vs = (Boolean)state.get(posVisible);
    if(vs != null) {
      posVisible.setSelected(vs.booleanValue());
    }
    
    vs = (Boolean)state.get(posVisibleIfZero);
    if(vs != null) {
      posVisibleIfZero.setSelected(vs.booleanValue());
    }
    
    vs = (Boolean)state.get(appliesSerialized);
    if(vs != null) {
      appliesSerialized.setSelected(vs.booleanValue());
    }
    
    vs = (Boolean)state.get(appliesNonSerialized);
    if(vs != null) {
      appliesNonSerialized.setSelected(vs.booleanValue());
    }
    
    Integer seq = (Integer)state.get(seqField);
    if(seq != null) {
      seqField.setValue(seq);
    }
    
    // The record's status is restored as well, so undoing an edit also returns the record to its
    // earlier status.
    String status = (String)state.get(priceTypeData);
    if(status != null) {
      priceTypeData.setStatus(status);
    }
  }
  
  /**
   * StateEdit calls this when it is created and again from end(); booleans are boxed so
   * restoreState can cast them back.
   */
  public void storeState(Hashtable<Object,Object> state) {
    state.put(priceTypeDesc, priceTypeDesc.getText());
    state.put(posVisible, new Boolean(posVisible.isSelected()));
    state.put(posVisibleIfZero, new Boolean(posVisibleIfZero.isSelected()));
    state.put(appliesSerialized, new Boolean(appliesSerialized.isSelected()));
    state.put(appliesNonSerialized, new Boolean(appliesNonSerialized.isSelected()));
    // An empty sequence gives null and is left out, so restoring such a snapshot keeps whatever
    // the field then holds instead of clearing it.
    if(seqField.getIntegerValue() != null) {
      state.put(seqField, seqField.getIntegerValue());
    }
    state.put(priceTypeData, priceTypeData.getPDEStatus());
  }
  
  /**
   * Order matters: end() takes the closing snapshot, undo() puts back the values from when edit
   * began, and only then is the form disabled. For a record never saved, its tree node and cache
   * entry are also removed and SurfaceUtilities.clear() is called.
   */
  public void cancel() {
    edit.end();
    edit.undo();
    setEnabled(false);
    if(priceTypeData.isNew()) {
      undoInsert(path.getNode());
      SurfaceUtilities.clear();
    }
  }
  
  /**
   * Nothing changes unless the user answers Yes. The record is then deleted through
   * InventoryDelegates, its node is taken out of the tree model, and it is dropped from the cache.
   */
  public void delete() {
    int confirm = POptionPane.showConfirmDialog(
      DesktopUtilities.getDesktopPane(),
      PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_price_type"),
      PTranslationState.translateText("confirm_delete"),
      JOptionPane.YES_NO_OPTION,
      JOptionPane.QUESTION_MESSAGE);
    if (confirm == JOptionPane.YES_OPTION){
      InventoryDelegates.delete(InventoryDelegates.PRICE_BOOK_TYPE, this.priceTypeData);
      TreeUtilities.removeNodeFromTree(path.getTree().getModel(),
          path.getNode());
      InventoryUtilities.removePriceBookTypeCache(priceTypeData);
    }
  }
  
  /**
   * Creating the StateEdit captures the current values through storeState before the form becomes
   * editable, so cancel can return to them.
   */
  public void edit() {
    edit = new StateEdit(this);
    setEnabled(true);
  }
  
  public int getFunctionsAllowed() {
    return 0;
  }
  /**
   * Only a PDataTreeNode is handled; its user object is cast to PPriceBookType and removed from
   * the cache before the node leaves the tree.
   */
  public void undoInsert(Object node) {
    if(node instanceof PDataTreeNode) {
      InventoryUtilities.removePriceBookTypeCache((PPriceBookType)((PDataTreeNode) node).getUserObject() );
      TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode)node);
    }
  }
  /**
   * The new type goes under the object getNthObjFromEndOfPath(2) returns, cast to PLabelTreeNode,
   * and its tree node is then looked up to hand to the surface. The cache gains the new type only
   * when a surface exists; otherwise the node is in the tree but not cached.
   */
  public void insert() {
    PPriceBookType newType = new PPriceBookType();
    TreeUtilities.insertNodeAsChild_ReloadParent(
            path.getTree(),
            newType,
            (PLabelTreeNode)path.getNthObjFromEndOfPath(2), true);
    SurfaceObject surface = SurfaceUtilities.get();
    if(surface != null) {
      surface.setDataElement(newType);
      surface.setNode((PDataTreeNode)TreeUtilities.getNodeInTree(path.getTree(), newType));
      InventoryUtilities.addPriceBookTypeCache(newType);
    }
    
  }
  /**
   * A null or read-only record never needs saving; otherwise the record needs saving when it is
   * new or changed.
   */
  public boolean needsSave() {
    if( priceTypeData != null && !priceTypeData.isReadOnly()) {
      if(priceTypeData.isNew() || priceTypeData.isDataChanged()) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Writes only a new or changed record, but in every case ends the edit, clears the change flag,
   * disables the form and signals the monitor last.
   */
  public void save(PTLoadMonitor monitor) {
    
    if(priceTypeData.isDataChanged() || priceTypeData.isNew()) {
      InventoryDelegates.save(InventoryDelegates.PRICE_BOOK_TYPE, priceTypeData);
    }
    
    edit.end();
    priceTypeData.setDataUnchanged();
    setEnabled(false);
    monitor.greenLight();
  }

}
