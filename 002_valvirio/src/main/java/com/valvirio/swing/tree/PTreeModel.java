/*
 * Tree model that can make a structural copy of itself and index its data nodes by user object.
 * clone copies the root and then each descendant with DefaultMutableTreeNode.clone, which gives a
 * node with no parent or children that shares the user object. It then rebuilds the hierarchy
 * under the copies, so the new model holds fresh nodes over the same payloads.
 */
package com.valvirio.swing.tree;

import com.valvirio.util.DebugUtilities;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

public class PTreeModel
    extends DefaultTreeModel
    implements Cloneable {


    public PTreeModel(TreeNode root) {
        super(root);
    }

    public Object clone() {
        DefaultMutableTreeNode root1 = (DefaultMutableTreeNode) getRoot();
        DefaultMutableTreeNode newRoot =
            (DefaultMutableTreeNode) root1.clone();
        PTreeModel obj = new PTreeModel(newRoot);
        Enumeration<?> e = root1.children();
        while (e.hasMoreElements()) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)e.nextElement();
            DefaultMutableTreeNode child = (DefaultMutableTreeNode)node.clone();
            DebugUtilities.debugln("new child created " + child.toString());
            // A cloned node comes without children, so each subtree is reattached by walking the
            // original and the copy side by side.
            newRoot.add(child);
            deepClone( node, child);
        }

        return obj;
    }
    private void deepClone(DefaultMutableTreeNode orgNode, DefaultMutableTreeNode newNode) {
        Enumeration<?> e = orgNode.children();
        while (e.hasMoreElements()) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)e.nextElement();
            DefaultMutableTreeNode child = (DefaultMutableTreeNode)node.clone();

            newNode.add(child);
            deepClone(node, child);
        }
    }

    public Map<Object, DefaultMutableTreeNode> getUserObjectsAsMap() {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)getRoot();

        HashMap<Object, DefaultMutableTreeNode> nodes = new HashMap<Object, DefaultMutableTreeNode>();
        // Because the walk is breadth-first, when two data nodes carry equal user objects the one
        // met later, deeper or further right, replaces the earlier entry.
        Enumeration<?> e = node.breadthFirstEnumeration();

        while (e.hasMoreElements()) {

            DefaultMutableTreeNode nextNode = (DefaultMutableTreeNode) e.nextElement();
            if (nextNode instanceof PDataTreeNode) {
                nodes.put(nextNode.getUserObject(), nextNode);
            }
        }

        return nodes;

    }
}
