/*
 * A blank detail panel for the security trees when a label node is selected. Its only working
 * function is insert. On a "users" or "roles" label, insert creates a new empty user or role,
 * registers it in the SecurityUtilities cache, and places it under a "new_user" or "new_role"
 * label directly under the tree root, creating that label on first use. The other functions do
 * nothing, save signals the monitor straight away, and the panel never reports unsaved changes.
 */
package com.valvirio.security.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.data.PRoleGroup;
import com.valvirio.data.PUser;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTree;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.TreeUtilities;

import java.util.NoSuchElementException;

import javax.swing.tree.DefaultMutableTreeNode;

public class PEmptyPanel extends PPanel implements FunctionSet {
	private VerifiedPath path;

	public PEmptyPanel(VerifiedPath p) {
		super();
		path = p;
	}

	public void setPath(VerifiedPath p) {
		path = p;
	}

	public void undoInsert(Object node) {
	}

	/**
	 * Nothing happens unless the path ends at a PLabelTreeNode whose XML tag is "users" or
	 * "roles".
	 */
	public void insert() {
		if (path.getNode() instanceof PLabelTreeNode) {
			PLabelTreeNode node = (PLabelTreeNode) path.getNode();
			if (node.getXMLTag().equals("users")) {
				PUser newuser = new PUser();
				SecurityUtilities.addUserCache(newuser);
				PTree tree = (PTree) path.getTree();
				PLabelTreeNode root = (PLabelTreeNode) tree.getModel().getRoot();
				PLabelTreeNode newNode = null;
				DefaultMutableTreeNode snode = null;
				// DefaultMutableTreeNode.getFirstChild throws NoSuchElementException when the root
				// has no children, and snode then stays null so the search loop is skipped.
				try {
					snode = (DefaultMutableTreeNode) root.getFirstChild();
				}
				catch (NoSuchElementException e) {
				}
				// Only the root's direct children are searched, and the search stops at the first
				// label whose literal tag is "new_user".
				while (newNode == null && snode != null) {
					if (snode instanceof PLabelTreeNode) {
						String tag = ((PLabelTreeNode) snode).getLiteralTag();
						if (tag != null) {
							if (tag.equals("new_user")) {
								newNode = (PLabelTreeNode) snode;
							}
						}
					}
					snode = snode.getNextSibling();
				}
				// The "new_user" label is added once and reused for later inserts. updateUI
				// refreshes the tree so the new label is shown before the user is inserted under
				// it.
				if (newNode == null) {
					newNode = new PLabelTreeNode("new_user", "users");
					root.add(newNode);
					tree.updateUI();
				}

				// The new user is inserted under the label, and the label's parent is reloaded.
				TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newuser, newNode, true);
			}
			else if (node.getXMLTag().equals("roles")) {
				// Follows the same steps as the users branch, with a new role and the "new_role"
				// label.
				PRoleGroup newRole = new PRoleGroup();
				SecurityUtilities.addRolesCache(newRole);
				PTree tree = (PTree) path.getTree();
				PLabelTreeNode root = (PLabelTreeNode) tree.getModel().getRoot();
				PLabelTreeNode newNode = null;
				DefaultMutableTreeNode snode = null;
				try {
					snode = (DefaultMutableTreeNode) root.getFirstChild();
				}
				catch (NoSuchElementException e) {
				}
				while (newNode == null && snode != null) {
					if (snode instanceof PLabelTreeNode) {
						String tag = ((PLabelTreeNode) snode).getLiteralTag();
						if (tag != null) {
							if (tag.equals("new_role")) {
								newNode = (PLabelTreeNode) snode;
							}
						}
					}
					snode = snode.getNextSibling();
				}
				if (newNode == null) {
					newNode = new PLabelTreeNode("new_role", "roles");
					root.add(newNode);
					tree.updateUI();
				}
				TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newRole, newNode, true);
			}
		}
	}

	public void delete() {
	}

	public void edit() {
	}

	public void cancel() {
	}

	/**
	 * No data is held here, so the monitor is released at once and any caller waiting on it is not
	 * blocked.
	 */
	public void save(PTLoadMonitor monitor) {
		monitor.greenLight();
	}

	public int getFunctionsAllowed() {
		return 2;
	}

	public boolean needsSave() {
		return false;
	}
}
