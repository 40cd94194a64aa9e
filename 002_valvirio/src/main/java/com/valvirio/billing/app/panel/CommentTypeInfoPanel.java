/*
 * Shows and edits one CommentType through a description field and alert and reminder check boxes,
 * each built from the data element and a property name. A new type opens in edit mode, and an
 * existing one opens with its fields locked until edit() runs. edit() enables the fields and
 * starts a StateEdit, which snapshots them through storeState. save() validates, persists through
 * BillingDelegates, refreshes the comment type cache and ends the edit, while cancel() ends and
 * undoes it through restoreState and drops a never-saved node from the tree. A saved type whose
 * key is below 1000 is guarded: edit, delete and save return at once, and getFunctionsAllowed
 * gives -1.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.CommentType;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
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
import com.valvirio.util.UsersUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class CommentTypeInfoPanel extends PPanel_BrowserEnabled implements FunctionSet, StateEditable {

  /**
   * Set by edit() and ended by save() or cancel(); it stays null until edit() first runs, for
   * example for an existing type that is only viewed.
   */
  protected StateEdit edit;
  protected CommentType typeData;
  private PTextField descField;
  private PCheckBox alertCheck;
  private PCheckBox reminderCheck;

  public CommentTypeInfoPanel(CommentType type, PInternalFrame pif, PTreePanel treePanel,
      VerifiedPath path) {
    super(pif, treePanel, path);

    typeData = type;

    setLayout(new GridBagLayout());
    // init() must run before edit() or setEnabled(), because setEnabled dereferences descField,
    // alertCheck and reminderCheck, and only the getters called from init create them.
    init();

    // A new type goes straight into editing, so the StateEdit captures the blank values that
    // cancel() will put back.
    if (typeData.isNew()) {
      edit();
    } else {
      setEnabled(false);
    }
  }

  // build the panel
  private void init() {
    // The system title needs both a saved type and a key below 1000; an unsaved type always gets
    // the ordinary title, whatever its key.
    PLabel title = new PLabel();

    // keys below 1000 are system comment types
    if (typeData != null && !typeData.isNew() && typeData.getKey() < 1000) {
      title.setText("system_comment_type_info");
    } else
      title.setText("comment_type_info");

    PLabel descLabel = new PLabel();
    descLabel.setText("comment_type_desc");

    PLabel alertLabel = new PLabel();
    alertLabel.setText("alert_comment");

    PLabel remindLabel = new PLabel();
    remindLabel.setText("reminder_comment");

    G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);

    G.makeComponent(this, title, 1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL);

    G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);

    G.makeComponent(this, descLabel, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);
    G.makeComponent(this, getDescField(), 3, 3, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);

    G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);

    G.makeComponent(this, alertLabel, 1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);
    G.makeComponent(this, getAlertCheck(), 3, 5, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);

    G.makeComponent(this, G.vert(11), 1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);

    G.makeComponent(this, remindLabel, 1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);
    G.makeComponent(this, getReminderCheck(), 3, 7, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);

    G.makeComponent(this, G.vert(11), 1, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE);

    G.makeComponent(this, G.vert(11), 4, 9, 1, 1, 0.0, 0.30, GridBagConstraints.NORTHWEST,
        GridBagConstraints.VERTICAL);
    G.makeComponent(this, G.horz(11), 4, 9, 1, 1, 0.30, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL);
  }

  /**
   * Creates the field once from typeData and the "desc" property, and later calls return the same
   * instance; this matters because the widget itself is the key in the state hashtable.
   */
  private PTextField getDescField() {
    if (descField == null)
      descField = new PTextField(typeData, "desc");

    return descField;
  }

  private PCheckBox getAlertCheck() {
    if (alertCheck == null)
      alertCheck = new PCheckBox(typeData, "alert_type");

    return alertCheck;
  }

  private PCheckBox getReminderCheck() {
    if (reminderCheck == null)
      reminderCheck = new PCheckBox(typeData, "reminder_type");

    return reminderCheck;
  }

  /**
   * setEnabled
   * 
   * 
   * @param enable boolean - enable or disable the data components
   */
  public void setEnabled(boolean enable) {
    // The data element is toggled before the widgets. The alert box can be enabled only when
    // UsersUtilities.isPSAEmployee() returns true and otherwise stays disabled even in edit mode,
    // while the description and reminder follow the flag.
    typeData.setDataEnabled(enable);

    descField.setEditable(enable);

    if (UsersUtilities.isPSAEmployee())
      alertCheck.setEnabled(enable);
    else
      alertCheck.setEnabled(false);

    reminderCheck.setEnabled(enable);
  }

  
  /**
   * restoreState
   * 
   * 
   * @param state Hashtable
   */
 public void restoreState(Hashtable<?, ?> state) {
    // Receives the snapshot taken when the StateEdit was created. StateEdit.end() removes entries
    // whose value did not change, so any lookup may be null, and that widget is then left alone.
    // For example, if only the description went from "A" to "B", only that entry and any changed
    // status remain, and the description is set back to "A".
    String val;
    Boolean boolObj;
    
    val = (String) state.get(typeData);
    if (val != null)
      typeData.setStatus(val);
    
    val = (String) state.get(descField);
    if (val != null)
    	descField.setText(val);
    
    boolObj = (Boolean) state.get(alertCheck);
    if (boolObj != null)
    	alertCheck.setSelected(boolObj.booleanValue());
    
    boolObj = (Boolean) state.get(reminderCheck);
    if (boolObj != null)
    	reminderCheck.setSelected(boolObj.booleanValue());
  }

  /**
   * storeState
   * 
   * 
   * @param state Hashtable
   */
public void storeState(Hashtable<Object, Object> state) {
    // The keys are the data element and the three widgets; status and text are stored as String
    // and the check states as Boolean, matching the casts in restoreState.
    state.put(typeData, typeData.getPDEStatus());
    state.put(descField, descField.getText());
    state.put(alertCheck, new Boolean(alertCheck.isSelected()));
    state.put(reminderCheck, new Boolean(reminderCheck.isSelected()));
  }

  /**
   * cancel
   * 
   */
  public void cancel() {
    // This needs edit() to have run first. end() records the current values and discards unchanged
    // entries, and then undo() restores the pre-edit ones.
    edit.end();

    edit.undo();

    setEnabled(false);

    // A cancelled new type was never saved, so its tree node is removed and the surface is cleared
    // instead of keeping a blank entry.
    if (typeData.isNew()) {
      undoInsert(path.getNode());
      SurfaceUtilities.clear();
    }
  }

  /**
   * delete
   * 
   */
  public void delete() {
    // A saved system type is skipped silently, without showing the dialog.
    if (typeData != null && !typeData.isNew() && typeData.getKey() < 1000)
      return;

    int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), PTranslationState
        .translateText("are_you_sure_you_wish_to_delete_this_comment_type"), PTranslationState
        .translateText("confirm_delete"), JOptionPane.YES_NO_OPTION,
        JOptionPane.QUESTION_MESSAGE);

    if (confirm == JOptionPane.YES_OPTION) {
      // Only a YES answer gets here, so closing the dialog or answering no changes nothing. The
      // backend delete runs before the tree node and the cache entry are removed.
      BillingDelegates.delete(BillingDelegates.COMMENT_TYPE, typeData);

      TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
      BillingUtilities.removeCommentTypeCache(typeData);
    }
  }

  /**
   * edit
   * 
   */
  public void edit() {
    // For a saved system type this returns without enabling anything or creating a StateEdit, so
    // edit keeps its previous value.
    if (typeData != null && !typeData.isNew() && typeData.getKey() < 1000)
      return;

    setEnabled(true);

    // The StateEdit constructor calls storeState immediately, so the snapshot is taken after
    // enabling and before any user change.
    edit = new StateEdit(this);
  }

  /**
   * getFunctionsAllowed
   * 
   * 
   * @return int - the functions allowed toggles
   */
  public int getFunctionsAllowed() {
    // Gives -1 for a saved type with a key below 1000 and 0 otherwise. For example, saved key 999
    // gives -1, saved key 1000 gives 0, and an unsaved type gives 0 whatever its key.
    if (typeData != null && !typeData.isNew() && typeData.getKey() < 1000)
      return -1;

    return 0;
  }

  /**
   * insert
   * 
   */
  public void insert() {
    // Creates a blank CommentType and inserts it as a child of the label node second from the end
    // of this panel's path. If a surface object exists, it is then pointed at the new element and
    // its tree node.
    CommentType newCode = new CommentType();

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
    // Missing or read-only data never needs saving. A new element always does, even if untouched,
    // and a saved one needs it only after its data changed.
    if (typeData == null || typeData.isReadOnly())
      return false;

    if (typeData.isNew() || typeData.isDataChanged())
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
    // A saved system type returns before anything is persisted, the edit is ended or the monitor
    // is signalled.
    if (typeData != null && !typeData.isNew() && typeData.getKey() < 1000)
      return;

    if (typeData.isDataChanged() || typeData.isNew()) {
      // When validation fails, this returns with the edit still open, the fields still enabled and
      // monitor.greenLight() not called.
      if (!ValidationUtil.validateHandleExceptions(typeData))
        return;

      BillingDelegates.save(BillingDelegates.COMMENT_TYPE, typeData);
      BillingUtilities.addCommentTypeCache(typeData);
    }

    // Also reached when nothing changed, so an unchanged save still ends the edit, locks the
    // fields and signals the monitor.
    if (edit != null)
      edit.end();

    typeData.setDataUnchanged();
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
    // Only a PDataTreeNode is removed; any other object is ignored.
    if (node instanceof PDataTreeNode) {
      TreeUtilities.removeNodeFromTree(path.getTree().getModel(),
          (PDataTreeNode) node);
    }
  }

}
