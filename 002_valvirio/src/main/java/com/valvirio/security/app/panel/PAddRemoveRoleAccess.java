/*
 * A two-tree editor that links access groups to a role. The linked tree shows the groups the role
 * has. The unlinked tree is a clone of the full groups tree with the role's groups pruned from it.
 * Add and remove change the PRoleGroup in memory and then rebuild both trees from the role. The
 * full groups tree is fetched once and reused for every rebuild.
 */
package com.valvirio.security.app.panel;

import com.valvirio.app.panel.PAddRemoveTwoTreePanel;
import com.valvirio.data.PAccessGroup;
import com.valvirio.data.PRoleGroup;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.TreeUtilities;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class PAddRemoveRoleAccess extends PAddRemoveTwoTreePanel {
	private PTreeModel originalGroups = null;
	private PRoleGroup roleData;

	/**
	 * Only PAccessGroup nodes can be selected in either tree, so folder or label nodes cannot be
	 * chosen for add or remove. build() runs after the selection models are configured, and both
	 * trees are then fully expanded.
	 */
	@SuppressWarnings("unchecked")
	public PAddRemoveRoleAccess(VerifiedPath p) {
		super(p);
		try {
			List<Class<?>> classes = new ArrayList<Class<?>>(2);
			classes.add(Class.forName("com.valvirio.data.PAccessGroup"));
			this.getUnlinkedSelectionModel().setSelectableClasses(classes);
			this.getLinkedSelectionModel().setSelectableClasses(classes);
		}
		catch (ClassNotFoundException ex) {
			ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_5, ex);
		}

		build();
		TreeUtilities.expandAll(linkedList, true);
		TreeUtilities.expandAll(unlinkedList, true);
	}

	/**
	 * The role is read from the verified path on first use and cached after that.
	 */
	public PRoleGroup getRole() {
		if (roleData == null) {
			roleData = (PRoleGroup) path.getDataElement();
		}
		return roleData;
	}

	/**
	 * Selected paths are captured before the selection is cleared. addLink writes through the
	 * roleData field, so the role must already have been cached by getRole().
	 */
	public void doAdd(ActionEvent ev) {
		Object[] toAdd = unlinkedList.getSelectionPaths();
		unlinkedList.clearSelection();
		for (int i = 0; i < toAdd.length; i++) {
			addLink((TreePath) toAdd[i]);
		}
		resetLinked();
		resetUnlinked();
	}

	/**
	 * Both trees are rebuilt from the role after every change, so a removed group disappears from
	 * the linked tree and reappears in the unlinked one.
	 */
	public void doRemove(ActionEvent ev) {
		Object[] toRmv = linkedList.getSelectionPaths();
		for (int i = 0; i < toRmv.length; i++) {
			removeLink((TreePath) toRmv[i]);
		}
		linkedList.clearSelection();
		resetLinked();
		resetUnlinked();
	}

	@SuppressWarnings("unchecked")
	public void resetLinked() {
		linked = SecurityUtilities.getGroupsTreeModel(getRole());
		linkedList.setModel(linked);
		linkedList.repaint();
		TreeUtilities.expandAll(linkedList, true);
	}

	/**
	 * Works on a clone so that the cached original is never pruned. For example, if the full tree
	 * holds groups A, B and C and the role has B, the unlinked tree shows A and C. Any failure is
	 * reported, and the old model stays in place.
	 */
	@SuppressWarnings("unchecked")
	public void resetUnlinked() {
		checkoriginalGroups();
		try {
			unlinked = (PTreeModel) originalGroups.clone();
			List<PAccessGroup> linkedAccess = getRole().getAccessGroups();
			Map<Object, DefaultMutableTreeNode> objects = unlinked.getUserObjectsAsMap();
			for (Object key : objects.keySet()) {
				PDataTreeNode node = (PDataTreeNode) objects.get(key);
				if (key instanceof PAccessGroup) {
					if (linkedAccess.contains(key)) {
						unlinked.removeNodeFromParent(node);
					}
				}
			}
			unlinkedList.setModel(unlinked);
			unlinkedList.repaint();
			TreeUtilities.expandAll(unlinkedList, true);
		}
		catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
	}

	/**
	 * Fetches the full groups tree only once per panel, so groups created after the first call are
	 * not shown.
	 */
	@SuppressWarnings("unchecked")
	private void checkoriginalGroups() {
		if (originalGroups == null) {
			originalGroups = SecurityUtilities.getGroupsTreeModel();
			DebugUtilities.debugln("setting original " + originalGroups.getRoot().toString());
		}
	}

	/**
	 * Computes the same models as resetLinked or resetUnlinked, but only assigns the field and
	 * does not push it into the JTree or expand it.
	 */
	@SuppressWarnings("unchecked")
	public void set(boolean link) {
		checkoriginalGroups();
		if (link) {
			linked = SecurityUtilities.getGroupsTreeModel(getRole());
		}
		else {
			unlinked = (PTreeModel) originalGroups.clone();
			List<PAccessGroup> linkedAccess = getRole().getAccessGroups();
			Map<Object, DefaultMutableTreeNode> objects = unlinked.getUserObjectsAsMap();
			for (Object key : objects.keySet()) {
				PDataTreeNode node = (PDataTreeNode) objects.get(key);
				if (key instanceof PAccessGroup) {
					if (linkedAccess.contains(key)) {
						unlinked.removeNodeFromParent(node);
					}
				}
			}
		}
	}

	/**
	 * Only nodes that carry a PAccessGroup change the role; any other node is ignored, and
	 * exceptions are reported rather than thrown.
	 */
	protected void addLink(TreePath selPath) {
		try {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) selPath.getLastPathComponent();
			if (node instanceof PDataTreeNode) {
				Object item = node.getUserObject();
				if (item instanceof PAccessGroup) {
					roleData.addAccessGroup((PAccessGroup) item);
				}
			}
		}
		catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
	}

	/**
	 * Mirrors addLink, removing the group from the role instead.
	 */
	protected void removeLink(TreePath selPath) {
		try {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) selPath.getLastPathComponent();
			if (node instanceof PDataTreeNode) {
				Object item = node.getUserObject();
				if (item instanceof PAccessGroup) {
					roleData.removeAccessGroup((PAccessGroup) item);
				}
			}
		}
		catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
	}
}
