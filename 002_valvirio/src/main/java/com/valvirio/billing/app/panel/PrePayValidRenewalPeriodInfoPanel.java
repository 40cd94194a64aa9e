/*
 * Shows one prepay valid renewal period, a single integer number of days bound to the record. The
 * constructor builds the field, then opens a StateEdit for a new record or locks an existing one.
 * cancel undoes back to the snapshot taken at edit time. save validates and persists the record,
 * and a billing cache of periods is kept in step with saves and deletes.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.PrePayValidRenewalPeriod;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class PrePayValidRenewalPeriodInfoPanel extends PPanel_BrowserEnabled
    implements FunctionSet, StateEditable {

  protected StateEdit edit;
  protected PrePayValidRenewalPeriod periodData;

  private PNumericTextField periodField;

  public PrePayValidRenewalPeriodInfoPanel(PrePayValidRenewalPeriod data,
      PInternalFrame pif, PTreePanel treePanel, VerifiedPath path) {
    super(pif, treePanel, path);
    periodData = data;
    setLayout(new GridBagLayout());
    // init creates the field that setEnabled dereferences, so it must come first.
    init();
    if (periodData.isNew()) {
      edit();
    }
    else {
      setEnabled(false);
    }
  }

  private void init() {

    PLabel title = new PLabel();
    title.setText("prepay_valid_renewal_period");

    PLabel perLabel = new PLabel();
    perLabel.setText("renewal_period");

    /* top layer top to bottom */
    // main spacers
    G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // main spacers
    G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // title
    G.makeComponent(this, title, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL);

    // title space
    G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // LINE 1
    G.makeComponent(this, G.horz(45), 3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);
    G.makeComponent(this, perLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);
    G.makeComponent(this, getPeriodField(), 3, 3, 1, 1, 0.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    // LINE 1 space
    G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);

    // bottom spacer
    G.makeComponent(this, G.vert(11), 4, 7, 1, 1, 0.0, 0.3, GridBagConstraints.NORTHWEST,
        GridBagConstraints.VERTICAL);
    G.makeComponent(this, G.horz(11), 4, 7, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL);
  }

  private PNumericTextField getPeriodField() {
    if (periodField == null) {
      // Uses the integer format and binds to the record's number_of_days.
      periodField = new PNumericTextField(TextUtilities.getIntFormat(),
          periodData, "number_of_days");
    }
    return periodField;
  }

  @Override
  public void setEnabled(boolean enable) {
    periodData.setDataEnabled(enable);
    // The day count is editable only on a new record with the flag on; once saved, the panel
    // offers no editable field, e.g. setEnabled(true) on a stored period still leaves the field
    // read-only.
    if (periodData.isNew() && enable) {
      periodField.setEditable(enable);
    }
    else {
      periodField.setEditable(false);
    }
  }

  @Override
  public void restoreState(Hashtable<?, ?> state) {
    // Keys may be absent because StateEdit.end removes entries unchanged between snapshots; the
    // Integer cast matches the value storeState records.
    String val = (String) state.get(periodData);
    if (val != null) {
      periodData.setStatus(val);
    }
    Integer intVal = (Integer) state.get(periodField);
    if (intVal != null) {
      periodField.setValue(intVal);
    }
  }

  @Override
  public void storeState(Hashtable<Object, Object> state) {
    state.put(periodData, periodData.getPDEStatus());
    // The field's integer value is stored, not its text, so restoreState sets it back with
    // setValue.
    state.put(periodField, periodField.getIntegerValue());
  }

  @Override
  public void cancel() {
    // Closing then undoing the edit restores the record status and day count held when edit began.
    edit.end();
    edit.undo();
    setEnabled(false);
    // if we're new, we have a problem if we
    // don't remove this node from the tree!!!
    if (periodData.isNew()) {
      // An unsaved period exists only as a tree node, so that node is removed and the surface
      // cleared.
      undoInsert(path.getNode());
      // clear surface
      SurfaceUtilities.clear();
    }
  }

  @Override
  public void delete() {
    int confirm = POptionPane.showConfirmDialog(
        DesktopUtilities.getDesktopPane(),
        PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_period"),
        PTranslationState.translateText("confirm_delete"),
        POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE);
    if (confirm == POptionPane.YES_OPTION) {
      BillingDelegates.delete(BillingDelegates.PREPAY_VALID_PERIOD, periodData);
      TreeUtilities.removeNodeFromTree(path.getTree().getModel(),
          path.getNode());
      // After the delete and the node removal, the period is also dropped from the billing cache,
      // mirroring the add done in save.
      BillingUtilities.removePrePayValidRenewalPeriodCache(periodData);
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
    // The new empty period goes under the label node two steps up the path, with that parent
    // reloaded, and becomes the surface's data and node when a surface exists.
    PrePayValidRenewalPeriod newCode = new PrePayValidRenewalPeriod();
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
    // True only for a non-null, writable record that is new or changed.
    if (periodData != null && !periodData.isReadOnly()) {
      if (periodData.isNew() || periodData.isDataChanged()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void save(PTLoadMonitor monitor) {
    // only try to save data if its changed or new
    if (periodData.isDataChanged() || periodData.isNew()) {
      // Failed validation leaves the edit open, the field enabled and the monitor without a green
      // light.
      if (!ValidationUtil.validateHandleExceptions(periodData)) {
        return;
      }
      BillingDelegates.save(BillingDelegates.PREPAY_VALID_PERIOD, periodData);
      // The cache is updated only after the delegate save call, so a period that fails validation
      // is never cached.
      BillingUtilities.addPrePayValidRenewalPeriodCache(periodData);
    }
    if (edit != null) {
      edit.end();
    }
    // Runs even when nothing changed, closing the edit and locking the form.
    periodData.setDataUnchanged();
    setEnabled(false);
    monitor.greenLight();
  }

  @Override
  public void undoInsert(Object node) {
    if (node instanceof PDataTreeNode) {
      TreeUtilities.removeNodeFromTree(path.getTree().getModel(),
          ((PDataTreeNode) node));
    }
  }
}
