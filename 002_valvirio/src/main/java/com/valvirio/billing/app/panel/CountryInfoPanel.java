/*
 * Shows and edits one Country through a code field and a description field, each built from the
 * element and a property name. A new country opens in edit mode, and others stay locked until
 * edit() starts a StateEdit that snapshots the fields through storeState. save() validates,
 * persists through BillingDelegates, updates the country cache and ends the edit; cancel() ends
 * and undoes it through restoreState and drops a never-saved node. The code can be typed only
 * while the country is new, and no key check limits editing, saving or deleting.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.Country;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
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
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class CountryInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {

/**
 * Set by edit() and ended by save() or cancel(); it is null until edit() first runs.
 */
protected StateEdit edit;
  
  protected Country countryData;

  /**
   * Created once by getCodeField and used as a key in the state hashtable, so the same instance
   * must be kept.
   */
  private PTextField codeField;
  private PTextField descField;

  public CountryInfoPanel(Country country, PInternalFrame pif, PTreePanel treePanel,
      VerifiedPath path) {
    super(pif, treePanel, path);

    countryData = country;

    setLayout(new GridBagLayout());
    // init() creates codeField and descField, which setEnabled dereferences, so it must come
    // before edit() or setEnabled().
    init();

    if (countryData.isNew()) {
      edit();
    } else {
      setEnabled(false);
    }
  }

  /*
   *  Build the gui.
   */
  private void init() {
    PLabel title = new PLabel();
    title.setText("country_info");

    PLabel codeLabel = new PLabel();
    codeLabel.setText("country_code");

    PLabel descLabel = new PLabel();
    descLabel.setText("country_desc");
    
    G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);
    
    G.makeComponent(this, title, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL);

    G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(45), 3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);

    G.makeComponent(this, codeLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);
    G.makeComponent(this, getCodeField(), 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);

    G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);

    G.makeComponent(this, descLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);
    G.makeComponent(this, getDescriptionField(), 3, 5, 1, 1, 0.10, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL);

    G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);

    G.makeComponent(this, G.vert(11), 4, 7, 1, 1, 0.0, 0.30, GridBagConstraints.NORTHWEST,
        GridBagConstraints.VERTICAL);
    G.makeComponent(this, G.horz(11), 4, 7, 1, 1, 0.30, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL);
  }

  private PTextField getCodeField() {
    if (codeField == null) {
      codeField = new PTextField(countryData, "country_code");
      codeField.setUpperCaseOnly(true);
    }
    return codeField;
  }

  private PTextField getDescriptionField() {
    if (descField == null) {
      descField = new PTextField(countryData, "desc");
    }
    return descField;
  }

  /**
   * setEnabled
   * 
   * 
   * @param enable boolean - enable or disable the data components
   */
  public void setEnabled(boolean enable) {
    // The code field opens only when enabling a new country. For example, setEnabled(true) on a
    // saved country opens the description but leaves the code read-only.
    countryData.setDataEnabled(enable);

    if (countryData.isNew() && enable)
      codeField.setEditable(enable);
    else
      codeField.setEditable(false);

    descField.setEditable(enable);
  }

  /**
   * restoreState
   * 
   * 
   * @param state Hashtable
   */
 public void restoreState(Hashtable<?, ?> state) {
    // Restores the pre-edit snapshot. Entries that StateEdit.end() removed as unchanged come back
    // null and are skipped, so only a changed status, code or description is written back.
    String val;

    val = (String) state.get(countryData);
    if (val != null)
      countryData.setStatus(val);
    
    val = (String) state.get(codeField);
    if (val != null)
    	codeField.setText(val);
    
    val = (String) state.get(descField);
    if (val != null)
    	descField.setText(val);
  }

  /**
   * storeState
   * 
   * 
   * @param state Hashtable
   */
public void storeState(Hashtable<Object, Object> state) {
    // The keys are the element and the two field widgets, each mapped to a String, matching the
    // casts in restoreState.
    state.put(countryData, countryData.getPDEStatus());
    state.put(codeField, codeField.getText());
    state.put(descField, descField.getText());
  }

  /**
   * cancel
   * 
   */
  public void cancel() {
    // This needs edit() to have run. end() records the current values and drops unchanged entries,
    // and then undo() restores the pre-edit ones.
    edit.end();

    edit.undo();

    setEnabled(false);

    // A cancelled new country was never saved, so its node is removed and the surface is cleared.
    if (countryData.isNew()) {
      undoInsert(path.getNode());
      SurfaceUtilities.clear();
    }
  }

  /**
   * delete
   * 
   */
  public void delete() {
    // No check comes before the dialog, so any country, saved or new, reaches it.
    int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), PTranslationState
        .translateText("are_you_sure_you_wish_to_delete_this_country"), PTranslationState
        .translateText("confirm_delete"), JOptionPane.YES_NO_OPTION,
        JOptionPane.QUESTION_MESSAGE);

    if (confirm == JOptionPane.YES_OPTION) {
      // Only a YES answer deletes. The backend call comes first, then the tree node and the cache
      // entry are removed.
      BillingDelegates.delete(BillingDelegates.COUNTRY, countryData);

      TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
      BillingUtilities.removeCountryCache(countryData);
    }
  }

  /**
   * edit
   * 
   */
  public void edit() {
    // The StateEdit is created after enabling, so the storeState call in its constructor captures
    // the values before any change.
    setEnabled(true);

    edit = new StateEdit(this);
  }

  /**
   * getFunctionsAllowed
   * 
   * 
   * @return int - the functions allowed toggles
   */
  public int getFunctionsAllowed() {
    // Always 0, whatever the country.
    return 0;
  }

  /**
   * insert
   * 
   */
  public void insert() {
   
    // Inserts a blank Country under the label node second from the end of the path. If a surface
    // object exists, it is pointed at the new element and its tree node.
    Country newCode = new Country();

    TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newCode,
        (PLabelTreeNode) path.getNthObjFromEndOfPath(2), true);

    SurfaceObject so = SurfaceUtilities.get();
    if (so != null) {
      so.setDataElement(newCode);
      so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newCode));
    }
  }

  /**
   * needsSave
   * 
   * 
   * @return boolean - whether the current data/surface need to be saved
   */
  public boolean needsSave() {
    // A new country always needs saving, a saved one only after a data change, and missing or
    // read-only data never does.
    if (countryData == null || countryData.isReadOnly())
      return false;

    if (countryData.isNew() || countryData.isDataChanged())
      return true;

    return false;
  }

  /**
   * save
   * 
   * 
   * @param monitor PTLoadMonitor - load monitor
   */
  public void save(PTLoadMonitor monitor) {
    if (countryData.isDataChanged() || countryData.isNew()) {
      // When validation fails, this returns with the fields enabled, the edit open and the monitor
      // not signalled.
      if (!ValidationUtil.validateHandleExceptions(countryData))
        return;

      BillingDelegates.save(BillingDelegates.COUNTRY, countryData);
      BillingUtilities.addCountryCache(countryData);
    }

    // Also reached when nothing changed, so it ends any edit and locks the fields before
    // signalling the monitor.
    if (edit != null)
      edit.end();

    countryData.setDataUnchanged();
    setEnabled(false);
    monitor.greenLight();
  }

  /**
   * undoInsert
   * 
   * 
   * @param node Object - node to undo insert on
   */
  public void undoInsert(Object node) {
    // Any object that is not a PDataTreeNode is ignored.
    if (node instanceof PDataTreeNode) {
      TreeUtilities.removeNodeFromTree(path.getTree().getModel(),
          (PDataTreeNode) node);
    }
  }

}
