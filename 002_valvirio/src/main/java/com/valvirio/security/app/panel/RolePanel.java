/*
 * Shows and edits one role group: a text field for the group's "name" and an access panel built
 * from the tree path, laid out with GridBagLayout. A new group opens ready to edit, and an
 * existing one opens read-only until edit() is called. edit() takes an undo snapshot through
 * storeState, cancel() rolls back to it through restoreState, and save() persists the group and
 * closes the snapshot. insert, undoInsert and delete keep the tree and the roles cache in step
 * with each other.
 */
package com.valvirio.security.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.data.PRoleGroup;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.security.vo.GroupValue;
import com.valvirio.swing.G;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.PTree;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.TreeUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Form to add/edit roles.
 */
public class RolePanel extends 
                       PPanel 
                       implements 
                          FunctionSet,
                          StateEditable {
    
  /**
   * The role shown by this panel; the object itself also serves as the undo-state key for its
   * status.
   */
  private PRoleGroup groupData;
  private VerifiedPath path;
  /**
   * Created by edit(); stays null until then, and both cancel() and save() call methods on it, so
   * edit() must have run first.
   */
  private StateEdit edit;
  private PTextField roleName;
  private PAddRemoveRoleAccess groupAccessPanel;
  
  /**
   * Create panel.
   */
  public RolePanel(PRoleGroup data, VerifiedPath vpath) {
    path = vpath;
    groupData = data;
    setLayout(new GridBagLayout());
    // init has to run before edit() or setEnabled, because setEnabled calls methods on roleName
    // and groupAccessPanel, and only the getters called from init create them.
    init();
    if (groupData.isNew()) edit();
    else setEnabled(false);  
  }
  
  private void init() {
    // --- I. Title
    PLabel title = new PLabel();
    title.setText("role");
    // --- II. Role Name
    PLabel rolenameLabel = new PLabel();
    rolenameLabel.setText("role_name");
    G.makeComponent(this, 
                    G.vert(11),
                    0,0,1,1,
                    0.0,0.0,
                    GridBagConstraints.NORTHWEST, 
                    GridBagConstraints.NONE);
    G.makeComponent(this, 
                    G.horz(11),
                    0,0,1,1,
                    0.0,0.0,
                    GridBagConstraints.NORTHWEST, 
                    GridBagConstraints.NONE);
    G.makeComponent(this, 
                    title, 
                    1,1,3,1,
                    0.0, 0.0, 
                    GridBagConstraints.NORTHWEST, 
                    GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, 
                    G.vert(11), 
                    1,2,1,1,
                    0.0, 0.0, 
                    GridBagConstraints.NORTHWEST, 
                    GridBagConstraints.NONE);
    G.makeComponent(this, 
                    rolenameLabel, 
                    1,3,1,1,
                    0.0, 0.0,
                    GridBagConstraints.NORTHWEST, 
                    GridBagConstraints.NONE);
    G.makeComponent(this, 
                    G.horz(11), 
                    2,3,1,1,
                    0.0, 0.0,
                    GridBagConstraints.NORTHWEST, 
                    GridBagConstraints.NONE);
    // The name field is the only cell in row 3 with horizontal weight (0.1), so it takes that
    // row's extra width, while the label beside it keeps its preferred size.
    G.makeComponent(this, 
                    getRoleName(), 
                    3,3,1,1,
                    0.1, 0.0,
                    GridBagConstraints.NORTHWEST, 
                    GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, 
                    G.vert(11), 
                    1,4,1,1,
                    0.0,0.0,
                    GridBagConstraints.NORTHWEST, 
                    GridBagConstraints.NONE);
    // --- III. Roles Allowed
    G.makeComponent(this, 
                    getGroupAccessPanel(), 
                    1,5,3,1,
                    0.2,0.2,
                    GridBagConstraints.NORTHWEST, 
                    GridBagConstraints.BOTH);
    // --- IV. Finish
    G.makeComponent(this, 
                    G.vert(11), 
                    4,6,1,1,
                    0.0,0.0,
                    GridBagConstraints.NORTHWEST, 
                    GridBagConstraints.NONE);
    G.makeComponent(this, 
                    G.horz(11), 
                    4,6,1,1,
                    0.0,0.0,
                    GridBagConstraints.NORTHWEST, 
                    GridBagConstraints.NONE);
  }
  
  public PTextField getRoleName() {
    // Created once, on first call, from groupData and the property key "name"; later calls return
    // the same field.
    if (roleName == null) {
      roleName = new PTextField(groupData, "name");
    }
    return roleName;
  }
  
  public PPanel getGroupAccessPanel() {
    // Created once, from the tree path given to the constructor; callers only see it as a PPanel.
    if (groupAccessPanel == null) {
      groupAccessPanel = new PAddRemoveRoleAccess(path);
    }
    return groupAccessPanel;
  }
  
  /**
   * Changes edit state for role panel elements.
   */
  public void setEnabled(boolean enable) {
    // Applies one flag to three places (the data object, the name field and the access panel) so
    // they never differ in edit state.
    groupData.setDataEnabled(enable);
    roleName.setEditable(enable);
    groupAccessPanel.setEnabled(enable);
  }  
  
  // === StateEditable Interface ===

	public void 
   restoreState(Hashtable<?, ?> state) {
	  //-- Note: Do NOT set group data.
    //      Undos will use existing group data.
    String name = (String)state.get(roleName);
    if (name != null)  roleName.setText(name);
    String status = (String)state.get(groupData);
    if (status != null) { 
      groupData.setStatus(status);
    }
  }

  public void storeState(Hashtable<Object, Object> state) {
    // StateEdit calls this once when created in edit() and again at end(), giving before and after
    // snapshots; undo() passes the before snapshot to restoreState.
    state.put(roleName, roleName.getText());
    state.put(groupData, groupData.getPDEStatus());
  }
  
  // === FunctionSet Interface ===
  
  public void insert() {   
    PRoleGroup newRole = new PRoleGroup();
    // The new role goes into the roles cache before it is placed in the tree, and undoInsert
    // removes it from both.
    SecurityUtilities.addRolesCache(newRole);
    PTree tree = (PTree) path.getTree();
    PLabelTreeNode root = (PLabelTreeNode) tree.getModel().getRoot();
    PLabelTreeNode newNode = null;
    // Searches the root's children for the first label node tagged "new_role" and stops at the
    // first match. The root must have at least one child, because
    // DefaultMutableTreeNode.getFirstChild throws NoSuchElementException otherwise.
    for (DefaultMutableTreeNode snode = (DefaultMutableTreeNode) root.getFirstChild();
         newNode == null && snode != null;
         snode = snode.getNextSibling()) {   
      if (snode instanceof PLabelTreeNode) {    
        String tag = ((PLabelTreeNode) snode).getLiteralTag(); 
        if (tag != null && tag.equals("new_role")) {      
          newNode = (PLabelTreeNode) snode; 
        }
      }
    } 
    // If no such label exists yet, it is created and added under the root, and the tree is
    // refreshed before the role is inserted under it.
    if (newNode == null) {
      newNode = new PLabelTreeNode("new_role", "roles");
      root.add (newNode);
      tree.updateUI();
    }
    TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newRole, newNode, true);
  }

  public void undoInsert(Object node) {
    // Any node that is not a PDataTreeNode is ignored.
    if (node instanceof PDataTreeNode) {
      SecurityUtilities.removeRolesCache(
          (PRoleGroup) ((PDataTreeNode) node).getUserObject());
      TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
    }
  }

  public void delete() {
    int confirm = POptionPane.showConfirmDialog(
      DesktopUtilities.getDesktopPane(), 
      PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_role"), 
      PTranslationState.translateText("confirm_delete"), JOptionPane.YES_NO_OPTION,
      JOptionPane.QUESTION_MESSAGE);
    // Any answer other than Yes, including closing the dialog, leaves the role, the tree and the
    // cache unchanged.
    if (confirm == JOptionPane.YES_OPTION) {
      DelegateUtilities.delete(DelegateUtilities.ROLE, groupData);
      TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
      SecurityUtilities.removeRolesCache(groupData);
    }
  }

  public void edit() {
    //-- Note: Do NOT set group data.
    //      Undos will use existing group data.
    edit = new StateEdit(this);
    setEnabled(true);      
  }
  
  public void cancel() {
    // end() records the after snapshot, then undo() restores the before values of the name and
    // status.
    edit.end();
    edit.undo();
    setEnabled(false);    
    // A new group that is cancelled is removed from the tree and the cache, undoing insert().
    if (groupData.isNew())
      undoInsert(path.getNode());
  }
  
  public void save(PTLoadMonitor monitor) {
    DebugUtilities.debugln("  group data " + groupData.isDataChanged());
    DebugUtilities.debugln("  role count " + groupData.getAccessGroups().size());
    for (Iterator<?> itr = groupData.getGroupValue().getGroups().iterator(); 
         itr.hasNext();) {   
      GroupValue val = (GroupValue) itr.next();
      DebugUtilities.debugln("      group id " + val.getGroupId() + " - " + val.getLiteral());
    }
    // The delegate is called only for new or changed data; e.g. an unchanged existing role skips
    // persistence, but the edit is still closed and the panel disabled.
    if (groupData.isDataChanged() || groupData.isNew()) 
      DelegateUtilities.save(DelegateUtilities.ROLE, groupData); 
    edit.end();
    groupData.setDataUnchanged();
    setEnabled(false);
    // monitor must be non-null; it is signalled only after every earlier step succeeds.
    monitor.greenLight();
  }
  
  /**
   * Indicates functions currently supported.
   */
  public int getFunctionsAllowed() {
    // Returns 0 in every state, so no function bits are set.
    return 0;
  }
  
  public boolean needsSave() {
    // True only for a non-null, writable group that is new or changed; a read-only new group
    // returns false.
    if (groupData != null && !groupData.isReadOnly() &&
    		(groupData.isNew() || groupData.isDataChanged())) 
      return true;
    return false;
  }
}
