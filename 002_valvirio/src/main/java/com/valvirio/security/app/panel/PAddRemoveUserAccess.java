/*
 * A two-tree editor for a user's access groups and roles. The linked tree shows the groups and
 * roles the user already has. The unlinked tree is a clone of the full groups-and-roles tree with
 * the user's entries pruned from it. Add and remove change the PUser in memory and rebuild both
 * trees from it. The full tree is fetched once per panel and reused for every rebuild.
 */
package com.valvirio.security.app.panel;

import com.valvirio.app.panel.PAddRemoveTwoTreePanel;
import com.valvirio.data.PAccessGroup;
import com.valvirio.data.PRoleGroup;
import com.valvirio.data.PUser;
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

public class PAddRemoveUserAccess extends PAddRemoveTwoTreePanel {
	private PTreeModel originalUserGroups = null;
	private PUser userData;

	/**
	 * Both PAccessGroup and PRoleGroup nodes can be selected. build() runs after the selection
	 * models are set, and then both trees are expanded.
	 */
	@SuppressWarnings("unchecked")
	public PAddRemoveUserAccess(VerifiedPath p) {
		super(p);
		try {
			List<Class<?>> classes = new ArrayList<Class<?>>(2);
			classes.add(Class.forName("com.valvirio.data.PAccessGroup"));
			classes.add(Class.forName("com.valvirio.data.PRoleGroup"));
			getUnlinkedSelectionModel().setSelectableClasses(classes);
			getLinkedSelectionModel().setSelectableClasses(classes);
		}
		catch (ClassNotFoundException ex) {
			ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_5, ex);
		}

		build();
		TreeUtilities.expandAll(linkedList, true);
		TreeUtilities.expandAll(unlinkedList, true);
	}

	/**
	 * The user is taken from the verified path the first time and cached in userData.
	 */
	public PUser getUser() {
		if (userData == null) {
			userData = (PUser) path.getDataElement();
		}
		return userData;
	}

	/**
	 * Paths are captured before the selection is cleared. addLink writes through userData, so the
	 * user must already have been cached by getUser().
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
	 * Removes every selected link and then rebuilds both trees, so the entries removed move back
	 * to the unlinked side.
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
		linked = SecurityUtilities.getGroupsAndRolesTreeModel(getUser());
		linkedList.setModel(linked);
		linkedList.repaint();
		TreeUtilities.expandAll(linkedList, true);
	}

	/**
	 * Prunes each kind against its own list. For example, if the full tree has groups G1 and G2
	 * and roles R1 and R2, and the user has G1 and R2, the unlinked tree keeps G2 and R1. Nodes of
	 * any other type are never removed. On failure the exception is reported, and the previous
	 * model stays.
	 */
	@SuppressWarnings("unchecked")
	public void resetUnlinked() {
		checkOriginalUserGroups();
		try {
			unlinked = (PTreeModel) originalUserGroups.clone();
			List<PAccessGroup> linkedAccess = getUser().getAccessGroups();
			List<PRoleGroup> linkedRoles = getUser().getRoles();
			Map<Object, DefaultMutableTreeNode> objects = unlinked.getUserObjectsAsMap();
			for (Object key : objects.keySet()) {
				PDataTreeNode node = (PDataTreeNode) objects.get(key);
				if (key instanceof PAccessGroup) {
					if (linkedAccess.contains(key)) {
						unlinked.removeNodeFromParent(node);
					}
				}
				else if (key instanceof PRoleGroup) {
					if (linkedRoles.contains(key)) {
						unlinked.removeNodeFromParent(node);
					}
				}
			}
			unlinkedList.setModel(unlinked);
			TreeUtilities.expandAll(unlinkedList, true);
			unlinkedList.repaint();
		}
		catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
	}

	/**
	 * The full tree is loaded on the first call only and then reused as the template for every
	 * clone.
	 */
	@SuppressWarnings("unchecked")
	private void checkOriginalUserGroups() {
		if (originalUserGroups == null) {
			originalUserGroups = SecurityUtilities.getGroupsAndRolesTreeModel();
			DebugUtilities.debugln("setting original " + originalUserGroups.getRoot().toString());
		}
	}

	/**
	 * Builds the linked or unlinked model with the same rules as the reset methods, but leaves the
	 * JTree's model and expansion untouched.
	 */
	@SuppressWarnings("unchecked")
	public void set(boolean link) {
		checkOriginalUserGroups();
		if (link) {
			linked = SecurityUtilities.getGroupsAndRolesTreeModel(getUser());
		}
		else {
			unlinked = (PTreeModel) originalUserGroups.clone();
			List<PAccessGroup> linkedAccess = getUser().getAccessGroups();
			List<PRoleGroup> linkedRoles = getUser().getRoles();
			Map<Object, DefaultMutableTreeNode> objects = unlinked.getUserObjectsAsMap();
			for (Object key : objects.keySet()) {
				PDataTreeNode node = (PDataTreeNode) objects.get(key);
				if (key instanceof PAccessGroup) {
					if (linkedAccess.contains(key)) {
						unlinked.removeNodeFromParent(node);
					}
				}
				else if (key instanceof PRoleGroup) {
					if (linkedRoles.contains(key)) {
						unlinked.removeNodeFromParent(node);
					}
				}
			}
		}
	}

	/**
	 * The node's user object decides which collection changes: access groups go to the user's
	 * groups, and role groups go to the user's roles.
	 */
	protected void addLink(TreePath selPath) {
		try {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) selPath.getLastPathComponent();
			if (node instanceof PDataTreeNode) {
				Object item = node.getUserObject();
				if (item instanceof PAccessGroup) {
					userData.addAccessGroup((PAccessGroup) item);
				}
				else if (item instanceof PRoleGroup) {
					userData.addRoleGroup((PRoleGroup) item);
				}
			}
		}
		catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
	}

	/**
	 * Mirrors addLink, removing the group or role from the user.
	 */
	protected void removeLink(TreePath selPath) {
		try {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) selPath.getLastPathComponent();
			if (node instanceof PDataTreeNode) {
				Object item = node.getUserObject();
				if (item instanceof PAccessGroup) {
					userData.removeAccessGroup((PAccessGroup) item);
				}
				else if (item instanceof PRoleGroup) {
					userData.removeRoleGroup((PRoleGroup) item);
				}
			}
		}
		catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
	}
}
