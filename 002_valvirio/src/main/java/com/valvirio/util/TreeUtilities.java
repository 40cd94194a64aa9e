package com.valvirio.util;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.swing.tree.VerifiedPath;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.apache.commons.collections.CollectionUtils;

/**
 * TreeUtilities - utilities for working with trees
 */

public class TreeUtilities {
	/** 
	 * removeNodeFromTree() - safely removes node from tree by calling removeNodeFromParent() from model object
	 */
	public static void removeNodeFromTree(TreeModel treeModel, DefaultMutableTreeNode node) {
		if( node == null) return;

		TreeNode[] nodes = ((DefaultTreeModel)treeModel).getPathToRoot(node);

		if(node.getParent() != null)
			((DefaultTreeModel)treeModel).removeNodeFromParent(node);

		if(nodes.length > 2) {
			DefaultMutableTreeNode parent = (DefaultMutableTreeNode)nodes[nodes.length -2];
			((DefaultTreeModel)treeModel).reload(parent);
		}
	}

	/*
	 * getParentNode() - returns parent DefaultMutableTreeNode object of given node
	 */
	public static DefaultMutableTreeNode getParentNode(TreeModel treeModel, DefaultMutableTreeNode child) {
		TreeNode[] path = ((DefaultTreeModel)treeModel).getPathToRoot(child);
		if(path.length < 2) return null;
		return (DefaultMutableTreeNode)path[path.length - 2];
	}

	/*
	 * getNodeInVerifiedPath(VerifiedPath, Object) - walks down the node tree rooted in the VerifiedPath and when finds (if finds)
	 *  	user object equal to test, returns. Null if not found
	 */
	public static TreeNode getNodeInVerifiedPath(VerifiedPath path, Object test ){
		PDataElement testElement = (PDataElement)test;
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getPath().get(path.getPath().size() - 1);
		DefaultMutableTreeNode searchNode = null;
		PDataElement nodeElement = (PDataElement)node.getUserObject();

		if(nodeElement.equals(testElement)) return node;

		PDataElement searchElement = null;
		Enumeration<TreeNode> enums = node.breadthFirstEnumeration();

		while(enums.hasMoreElements()) { 
			searchNode = (DefaultMutableTreeNode)enums.nextElement();

			if(searchNode instanceof PDataTreeNode) {
				searchElement = (PDataElement)searchNode.getUserObject();
				if(searchElement.equals(testElement)) return searchNode;
			}
		}
		return null;
	}

	/*
	 * getNodeInTree(JTree, PDataElement, boolean) - walks down the node tree anchored at 'root' and when finds (if finds)
	 *  	user object with the same key and element name as testElement, returns. Null if not found
	 * 
	 */

	public static TreeNode getNodeInTree(JTree tree, PDataElement testElement) {
		return getNodeInTree( tree, testElement, true);
	}

	public static TreeNode getNodeInTree(JTree tree, PDataElement testElement, boolean depthFirst) {
		DefaultTreeModel treeModel = (DefaultTreeModel)tree.getModel();
		DefaultMutableTreeNode root = (DefaultMutableTreeNode)treeModel.getRoot();

		DefaultMutableTreeNode searchNode = null;
		PDataElement searchElement = null;
		Object userObj = null;
		Enumeration<TreeNode> enums = depthFirst ? root.depthFirstEnumeration() :
			root.breadthFirstEnumeration();

		while(enums.hasMoreElements()) {
			searchNode = (DefaultMutableTreeNode)enums.nextElement();

			if(searchNode instanceof PDataTreeNode) {
				userObj = searchNode.getUserObject();
				if(userObj instanceof PDataElement) {
					searchElement = (PDataElement)userObj;
					if((searchElement.getKey() == testElement.getKey()) &&
							searchElement.getElementName().equals(testElement.getElementName() )) return searchNode;
				}
			}
		}		
		return null;	
	}

	/*
	 * getNodesInTreeMatchPDataElements(JTree tree, List<Object> userObjects, int type) - 
	 * 	- walks the entire tree and puts any nodes that have userobjects referencing any of the passed
	 *  	PDataElements into the returned List.
	 * Argument(s):
	 * 	- List<Object> userObjects - selected PDataElements; their element name is taken from the first one
	 * 	- int type - not used
	 */
	public static List<DefaultMutableTreeNode> getNodesInTreeMatchPDataElements(JTree tree, List<Object> userObjects, int type) {

		List<DefaultMutableTreeNode> matchList = new ArrayList<DefaultMutableTreeNode>();
		Object searchUserObject = null;
		int pdeKey = -1;

		String pdeName = "";
		if(userObjects.get(0) instanceof PDataElement) {
			pdeName = ((PDataElement)userObjects.get(0)).getElementName(); 
		}

		DefaultTreeModel treeModel = (DefaultTreeModel)tree.getModel();
		DefaultMutableTreeNode root = (DefaultMutableTreeNode)treeModel.getRoot();
		DefaultMutableTreeNode searchNode = null;
		Enumeration<TreeNode> nodes = root.breadthFirstEnumeration();

		while(nodes.hasMoreElements()) {
			searchNode = (DefaultMutableTreeNode)nodes.nextElement();
			searchUserObject = searchNode.getUserObject();
			int spdeKey = -1;
			String spdeName = "";

			if(searchUserObject instanceof PDataElement) {
				spdeName = ((PDataElement)searchUserObject).getElementName();

				if(pdeName.equalsIgnoreCase(spdeName)) {
					spdeKey = ((PDataElement)searchUserObject).getKey();

					for(int i = 0; i < userObjects.size(); i++) {					
						pdeKey = ((PDataElement)userObjects.get(i)).getKey(); 
						if(pdeKey == spdeKey){
							matchList.add(searchNode);
							break;
						}
					}
				}
			}
		}

		return matchList;	

	}

	/*
	 * setNodesVisibleFromBottomUp(JTree tree, List<DefaultMutableTreeNode> nodes) - 
	 * 		- Collapses everything and selects all nodes in the list from BOTTOM up, scrolling each one into view.
	 *  
	 * Argument(s):
	 *  - JTree tree - tree to perform operation on
	 *  - List<DefaultMutableTreeNode> nodes - list of nodes to select
	 */
	public static void setNodesVisibleFromBottomUp(JTree tree, List<DefaultMutableTreeNode> nodes) {

		if( CollectionUtils.isEmpty(nodes)) {
			PStatusPanel.showStatus(new PStatusTimer("No items found matching selections", 5000));
			return;
		} else {
			collapseToRoot(tree);
			DefaultTreeSelectionModel newSel = new DefaultTreeSelectionModel();
			DefaultTreeModel treeModel = (DefaultTreeModel)tree.getModel();
			DefaultMutableTreeNode node = null;
			TreePath nodePath = null;

			for(int i = nodes.size() - 1; i > -1; i--) {
				node = nodes.get(i);
				nodePath = new TreePath(treeModel.getPathToRoot(node));

				newSel.addSelectionPath(nodePath);
				tree.scrollPathToVisible(nodePath);
			}
			tree.setSelectionModel(newSel);
		}
	}        

	/*
	 * setNodesVisible(JTree tree, List<DefaultMutableTreeNode> nodes) - 
	 * 		- Collapses everything and selects all nodes in the list, scrolling each one into view.
	 * Argument(s):
	 * 	- JTree tree - tree to perform operation on
	 *  - List<DefaultMutableTreeNode> nodes - list of nodes to select
	 */
	public static void setNodesVisible(JTree tree, List<DefaultMutableTreeNode> nodes) {
		if( CollectionUtils.isEmpty(nodes)) {
			PStatusPanel.showStatus(new PStatusTimer("No items found matching selections", 5000));
			return;
		} else {
			collapseToRoot(tree);
			DefaultTreeSelectionModel newSel = new DefaultTreeSelectionModel();
			DefaultTreeModel treeModel = (DefaultTreeModel)tree.getModel();
			DefaultMutableTreeNode node = null;
			TreePath nodePath = null;

			Iterator<DefaultMutableTreeNode> i = nodes.iterator();

			while(i.hasNext()) {
				node = i.next();
				nodePath = new TreePath(treeModel.getPathToRoot(node));
				newSel.addSelectionPath(nodePath);
				tree.scrollPathToVisible(nodePath);
			}
			tree.setSelectionModel(newSel);
		}
	}	

	/*
	 * setMatchingObjectsNodesVisibleFromBottomUp(JTree tree, List<Object> objects, int type) - 
	 * 		- wrapper function that finds all nodes that have selected objects as userobject and selects them all, after collapsing the tree.
	 * Argument(s):
	 *  - JTree tree - tree to perform operation on
	 * 	- List<Object> objects - selected objects
	 * 	- int type - passed on to getNodesInTreeMatchPDataElements()
	 */
	public static void setMatchingObjectsNodesVisibleFromBottomUp(JTree tree, List<Object> objects, int type) {
		setNodesVisibleFromBottomUp(tree,getNodesInTreeMatchPDataElements(tree, objects, type));
	}

	public static void collapseToRoot(JTree tree) {

		// collapse rows from the last one up to the first

		int count = tree.getRowCount();

		for (int i = count - 1; i > -1; i--) {
			tree.collapseRow(i);
		}
	}

	public static boolean treeSelMatchesVPathSel(VerifiedPath vpath)
	{
		if (vpath == null) {
			return false;
		}
		Object[] selpath = null;
		Object selobj = null;
		try {
			selpath = vpath.getTree().getSelectionPath().getPath();
			selobj = selpath[selpath.length - 1];
		} catch (NullPointerException e) {
			//this occurs when there is no current tree selection path
			return false;
		}
		DefaultMutableTreeNode vpathNode = vpath.getNode();
		if (vpathNode instanceof PDataTreeNode && selobj instanceof PDataTreeNode) {
			if (((PDataTreeNode) selobj).getUserObject().equals(vpathNode.getUserObject())) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/*
	 * makeNodeVisible(JTree tree, TreeNode newNode) -
	 * 		- adds newNode to the selection and scrolls it into view on tree
	 * 
	 * Arguments:
	 * 		- JTree tree
	 * 		- TreeNode newNode - node of obj in question
	 */

	public static void makeNodeVisible(JTree tree, TreeNode newNode) 
	{

		if(newNode == null) return;

		DefaultTreeModel treeModel = (DefaultTreeModel)tree.getModel();
		TreeNode[] nodes = treeModel.getPathToRoot(newNode);

		if(nodes == null || nodes.length == 0)
			return;
		TreePath newTreePath = new TreePath(nodes);

		tree.addSelectionPath(newTreePath);
		tree.scrollPathToVisible(newTreePath);
	}

	public static void selectNode_makeLastChildVisible(JTree tree,TreeNode node,int childGenerationLevel)
	{
		DefaultTreeModel dtm=(DefaultTreeModel)tree.getModel();
		if (childGenerationLevel>0) {
			DefaultMutableTreeNode dmtn=null;
			DefaultMutableTreeNode lastChild=null;
			int childCount=-1;
			dmtn=(DefaultMutableTreeNode)node;
			for(int i=1;i<childGenerationLevel;i++) {
				childCount=dmtn.getChildCount();
				if (childCount>0) {
					dmtn=(DefaultMutableTreeNode)dmtn.getChildAt(0);
				}
			}
			childCount=dmtn.getChildCount();
			if (childCount>0) {
				lastChild=(DefaultMutableTreeNode)dmtn.getChildAt(childCount-1);

				ArrayList<DefaultMutableTreeNode> list=new ArrayList<DefaultMutableTreeNode>();
				list.add(lastChild);
				TreeUtilities.setNodesVisible(tree, list);

			}
		}
		TreeNode[] nodes = dtm.getPathToRoot(node);
		TreePath path=new TreePath(nodes);
		tree.setSelectionPath(path);
	}

	/*
	 * insertNodeAsChild_ReloadParent() -  
	 * 		- appends a new node for displayPathElement to parentNode and reloads parentNode
	 * 		- optionally makes new object visible on tree
	 * 
	 * Arguments(s):
	 * 		- JTree tree
	 * 		- PDataElement displayPathElement - user object of the new node
	 * 		- DefaultMutableTreeNode parentNode - parent node to append to
	 * 		- boolean makeVisible - whether to select and scroll to the new node
	 */
	public static TreeModel insertNodeAsChild_ReloadParent(JTree tree, PDataElement displayPathElement, DefaultMutableTreeNode parentNode, boolean makeVisible){

		// insert the new node into the tree and reload the parent node

		DefaultTreeModel treeModel = (DefaultTreeModel)tree.getModel();
		PDataTreeNode newNode = new PDataTreeNode(displayPathElement);

		int oldChildCount = treeModel.getChildCount(parentNode);
		List <DefaultMutableTreeNode>allChildren = new ArrayList<DefaultMutableTreeNode>();

		for (int i=0;i<oldChildCount;i++) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) treeModel.getChild(parentNode, i);
			allChildren.add(node);
		}

		allChildren.add(newNode);

		for (DefaultMutableTreeNode node:allChildren) {
			parentNode.add(node);
		}

		try {
			treeModel.reload(parentNode);
		} catch (ArrayIndexOutOfBoundsException ex) {
			try {
				DebugUtilities.warnln("tree reload from parent node failed");
				treeModel.reload();
			} catch (ArrayIndexOutOfBoundsException e) {
				DebugUtilities.warnln("tree reload failed");
			}
		}

		if(makeVisible) {
			makeNodeVisible(tree, newNode);
		}
		return treeModel;
	}

	public static void setTabbedTreePanelsActive(PTabPane tabbedPane)
	{
		int j;
		Component comp=tabbedPane.getSelectedComponent();
		if (comp instanceof PTreePanel) {
			((PTreePanel)comp).setActiveState(true);
			Component[] unselComps=tabbedPane.getUnselectedComponents();
			for(j=0;j<unselComps.length;j++) {
				if (unselComps[j] instanceof PTreePanel) {
					((PTreePanel)unselComps[j]).setActiveState(false);
				}
			}
		}
	}

	public static void expandNode(JTree tree, TreeNode newNode) 
	{
		if(newNode == null) return;

		DefaultTreeModel treeModel = (DefaultTreeModel)tree.getModel();
		TreeNode[] nodes = treeModel.getPathToRoot(newNode);

		if(nodes == null || nodes.length == 0)
			return;
		TreePath newTreePath = new TreePath(nodes);
		tree.expandPath(newTreePath);
	}

	public static void expandAllFromNode(JTree tree, TreeNode node, boolean expand) {
		TreeNode[] path = ((PTreeModel) tree.getModel()).getPathToRoot(node);
		expandAll(tree, new TreePath(path), expand);
	}

	//expand or collapse tree
	public static void expandAll(JTree tree, boolean expand) {
		TreeNode root = (TreeNode) tree.getModel().getRoot();
		expandAll(tree, new TreePath(root), expand);
	}

	//expand or collapse tree
	private static void expandAll(JTree tree, TreePath parent, boolean expand) {
		TreeNode node = (TreeNode) parent.getLastPathComponent();
		if (node.getChildCount() >= 0) {
			for (Enumeration<?> e = node.children(); e.hasMoreElements();) {
				TreeNode n = (TreeNode) e.nextElement();
				TreePath path = parent.pathByAddingChild(n);
				expandAll(tree, path, expand);
			}
		}

		if (expand) {
			tree.expandPath(parent);
		} else {
			tree.collapsePath(parent);
		}
	}

	public static int getNodeCount(JTree tree) {
		TreeNode root = (TreeNode) tree.getModel().getRoot();
		return getChildCount(tree, new TreePath(root));
	}

	private static int getChildCount(JTree tree, TreePath parent) {
		TreeNode node = (TreeNode) parent.getLastPathComponent();
		int cnt = 1;
		if (node.getChildCount() >= 0) {
			for (Enumeration<?> e = node.children(); e.hasMoreElements();) {
				TreeNode n = (TreeNode) e.nextElement();
				TreePath path = parent.pathByAddingChild(n);
				cnt += getChildCount(tree, path);
			}
		}
		return cnt;
	}

	public static PDataElement getFirstSelectedPDataElementComponent(JTree tree, Class<?> specifiedClass) {
		if(tree == null) return null;

		TreePath[] paths = tree.getSelectionPaths();
		if((paths == null) || (paths.length == 0)) return null;

		TreePath path = null;
		Object o = null;
		PDataTreeNode pdtn = null;
		Object otp_u = null;

		for(int i = paths.length -1; i > -1; i--) {
			path = paths[i];
			o = path.getLastPathComponent();

			if((o == null) || !(o instanceof PDataTreeNode)) continue;

			pdtn = (PDataTreeNode)o;
			otp_u = pdtn.getUserObject();

			if((otp_u == null) || !(otp_u instanceof PDataElement)) continue;

			if(otp_u.getClass().equals(specifiedClass)) {
				return (PDataElement)otp_u;
			}
		}
		return null;
	}
}
