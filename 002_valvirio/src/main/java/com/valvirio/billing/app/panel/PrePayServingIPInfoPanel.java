/*
 * Shows and edits one prepay serving IP record as a form with an item combo, an IP address field
 * and a serving-area combo, each bound to a field of the record. The constructor builds the
 * widgets through init, then either opens an edit for a new record or locks the form for an
 * existing one. edit starts a javax.swing StateEdit, which snapshots the record status and widget
 * values through storeState. cancel ends and undoes that edit so restoreState puts the values
 * back, while save validates the record, persists it through the billing delegate and locks the
 * form again.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.PrePayServingIP;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class PrePayServingIPInfoPanel extends PPanel_BrowserEnabled implements
    FunctionSet, StateEditable {

  protected StateEdit edit;
  protected PrePayServingIP servingIPData;

  private PComboBox itemCombo;
  private PTextField ipAddrField;
  private PComboBox areaCombo;

  public PrePayServingIPInfoPanel(PrePayServingIP data, PInternalFrame pif,
      PTreePanel treePanel, VerifiedPath path) {
    super(pif, treePanel, path);
    servingIPData = data;
    setLayout(new GridBagLayout());
    // init must run before edit or setEnabled, because those dereference the combos and field that
    // init creates through their lazy getters; a new record opens straight into edit mode, an
    // existing one starts read-only.
    init();

    if (servingIPData.isNew()) {
      edit();
    }
    else {
      setEnabled(false);
    }
  }

  private void init() {

    PLabel title = new PLabel();
    title.setText("prepay_serving_ip");

    PLabel itemLabel = new PLabel();
    itemLabel.setText("data_item");

    PLabel addrLabel = new PLabel();
    addrLabel.setText("ip_address");

    PLabel areaLabel = new PLabel();
    areaLabel.setText("serving_area");

    /* top layer top to bottom */
    // main spacers
    G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // main spacers
    G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // title
    G.makeComponent(this, title, 1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL);

    // title space
    G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // Item Line Items
    G.makeComponent(this, itemLabel, 1, 3, 1, 1, 0.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, getItemCombo(), 3, 3, 1, 1, 0.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // Item Line Items space
    G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // Address Line Items
    G.makeComponent(this, addrLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);
    G.makeComponent(this, getIPAddressField(), 3, 5, 1, 1, 0.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // Address Line Items space
    G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // Area Line Items
    G.makeComponent(this, areaLabel, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);
    G.makeComponent(this, getAreaCombo(), 3, 7, 1, 1, 0.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // Area Line Items space
    G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);

    // bottom spacer
    G.makeComponent(this, G.vert(11), 4, 9, 1, 1, 0.0, 0.3, GridBagConstraints.NORTHWEST,
        GridBagConstraints.VERTICAL);
    G.makeComponent(this, G.horz(11), 4, 9, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL);
  }

  /**
   * Built once and bound to the record's item_code; the choices come from the item and plan list
   * filtered for serving IPs, with a blank first entry so no item is preselected.
   */
  public PComboBox getItemCombo() {
    if (itemCombo == null) {
      itemCombo = PComboBox.create(
          BillingUtilities.getItemsPlansFilteredForPrePayServingIP(),
          servingIPData, "item_code", PComboBox.FIRST_ELEMENT_BLANK);
      itemCombo.setUpdateKVWithObject(true);
    }
    return itemCombo;
  }

  public PComboBox getAreaCombo() {
    if (areaCombo == null) {
      // Each entry pairs the stored serving_area code with its shown label, so picking Roam stores
      // R; the combo also gets a blank first entry.
      List<PMapEntry> l = new ArrayList<>(4);
      l.add(new PMapEntry("A", "Any"));
      l.add(new PMapEntry("H", "Home"));
      l.add(new PMapEntry("E", "Expanded Home"));
      l.add(new PMapEntry("R", "Roam"));

      areaCombo = PComboBox.create(l, servingIPData, "serving_area",
          PComboBox.FIRST_ELEMENT_BLANK);
    }
    return areaCombo;
  }

  private PTextField getIPAddressField() {
    if (ipAddrField == null) {
      ipAddrField = new PTextField(servingIPData, "ip_address");
    }
    return ipAddrField;
  }

  /**
   * The item combo can be turned on only while the record is new, so an existing record's item
   * can't be changed; the address field and area combo simply follow the flag. Example:
   * setEnabled(true) on a saved record leaves the item combo disabled but opens the other two.
   */
  @Override
  public void setEnabled(boolean enable) {
    servingIPData.setDataEnabled(enable);
    if (servingIPData.isNew() && enable) {
      itemCombo.setEnabled(enable);
    }
    else {
      itemCombo.setEnabled(false);
    }
    ipAddrField.setEditable(enable);
    areaCombo.setEnabled(enable);
  }

  /**
   * Keys are the record and the widgets themselves, matching storeState. StateEdit.end drops
   * entries whose value did not change between its two snapshots, so any key can be missing here,
   * and the null checks skip those.
   */
  @Override
  public void restoreState(Hashtable<?, ?> state) {
    String val = (String) state.get(servingIPData);
    if (val != null) {
      servingIPData.setStatus(val);
    }
    val = (String) state.get(ipAddrField);
    if (val != null) {
      ipAddrField.setText(val);
    }

    Object objVal = state.get(itemCombo);
    if (objVal != null) {
      itemCombo.setSelectedItem(objVal);
    }
    objVal = state.get(areaCombo);
    if (objVal != null) {
      areaCombo.setSelectedItem(objVal);
    }
  }

  @Override
  public void storeState(Hashtable<Object, Object> state) {
    // Values are read as they stand: the status string, the combos' selected objects and the field
    // text; restoreState casts the status and text back to String.
    state.put(servingIPData, servingIPData.getPDEStatus());
    state.put(itemCombo, itemCombo.getSelectedItem());
    state.put(ipAddrField, ipAddrField.getText());
    state.put(areaCombo, areaCombo.getSelectedItem());
  }

  @Override
  public void cancel() {
    // end takes the second snapshot and undo restores the first, so the form and record status
    // return to what they were when edit was called; the form is then locked.
    edit.end();
    edit.undo();
    setEnabled(false);
    // if we're new, we have a problem if we
    // don't remove this node from the tree!!!
    if (servingIPData.isNew()) {
      // A new record exists only as a tree node, so cancelling it removes that node and clears the
      // shared surface.
      undoInsert(path.getNode());
      // clear surface
      SurfaceUtilities.clear();
    }
  }

  @Override
  public void delete() {
    int confirm = POptionPane.showConfirmDialog(
        DesktopUtilities.getDesktopPane(),
        PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_serving_ip"),
        PTranslationState.translateText("confirm_delete"),
        POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);
    // Only an explicit Yes deletes; the record is removed through the billing delegate before its
    // node leaves the tree.
    if (confirm == POptionPane.YES_OPTION) {
      BillingDelegates.delete(BillingDelegates.PREPAY_SERVING_IP, servingIPData);
      TreeUtilities.removeNodeFromTree(path.getTree().getModel(),
          path.getNode());
    }
  }

  @Override
  public void edit() {
    setEnabled(true);
    edit = new StateEdit(this);
  }

  @Override
  public int getFunctionsAllowed() {
    return 0;
  }

  @Override
  public void insert() {
    // Creates an empty record as a child of the label node two steps up the current path,
    // reloading that parent; if a surface object exists it is pointed at the new record and its
    // tree node.
    PrePayServingIP newCode = new PrePayServingIP();
    TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCode,
        (PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);
    SurfaceObject so = SurfaceUtilities.get();
    if (so != null) {
      so.setDataElement(newCode);
      so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(),
          newCode));
    }
  }

  @Override
  public boolean needsSave() {
    // True only for an editable record that is new or has changes; a null or read-only record
    // never needs saving.
    if (servingIPData != null && !servingIPData.isReadOnly()) {
      if (servingIPData.isNew() || servingIPData.isDataChanged()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void save(PTLoadMonitor monitor) {
    // only try to save data if its changed or new
    if (servingIPData.isDataChanged() || servingIPData.isNew()) {
      // On failed validation the method returns early, so the edit stays open, the form stays
      // enabled and the monitor gets no green light.
      if (!ValidationUtil.validateHandleExceptions(servingIPData)) {
        return;
      }
      BillingDelegates.save(BillingDelegates.PREPAY_SERVING_IP, servingIPData);
    }
    // Also reached when nothing changed: the edit is closed and the form locked without a save
    // call.
    if (edit != null) {
      edit.end();
    }
    servingIPData.setDataUnchanged();
    setEnabled(false);
    monitor.greenLight();
  }

  @Override
  public void undoInsert(Object node) {
    // Nodes of any other type are ignored.
    if (node instanceof PDataTreeNode) {
      TreeUtilities.removeNodeFromTree(path.getTree().getModel(),
          ((PDataTreeNode) node));
    }
  }
}
