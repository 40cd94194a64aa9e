package com.valvirio.app.panel;

import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTree;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.FrameUtilities;
import com.valvirio.util.SurfaceUtilities;

import java.awt.BorderLayout;
import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

// TreePanel is a panel containing a tree and a space for a right-hand entry panel
public abstract class PTreePanel extends PPanel {
	public final PSplitPane splitPane;
	public PTree tree;
	public PScrollPane scroller;
	public final VerifyPath vpath;
	protected VerifiedPath path;
	protected final PInternalFrame pif;

	// Basic PTreePanel is built with no subclass code. VerifyPath is set with confining
	// rules for the legal tree selections. Also, processBeforeSurfaceClear can specify
	// some cleanup to be done before the screen is cleared for a new display of data
	public PTreePanel(PInternalFrame pif, TreeModel model) {
		super(new BorderLayout());
		this.path = null;
		this.splitPane = new PSplitPane(PSplitPane.HORIZONTAL_SPLIT, false, true);
		this.pif = pif;
		add(this.splitPane, BorderLayout.CENTER);
		this.tree = new PTree(pif, model);
		// buildVerifyPath runs inside this constructor, before subclass fields are set, so an
		// override may use only tree, which must be assigned first.
		this.vpath = buildVerifyPath();
		this.scroller = new PScrollPane(this.tree);
		// The saved divider position is read before the components are set and restored
		// afterwards; -1 means none was recorded, and the split pane's own placement is kept.
		int d = this.splitPane.getLastDividerLocation();
		this.splitPane.setLeftComponent(this.scroller);
		this.splitPane.setRightComponent(new PPanel());
		if (d != -1) {
			this.splitPane.setDividerLocation(d);
		}

		this.tree.addTreeSelectionListener(new javax.swing.event.TreeSelectionListener() {
			@Override
			public void valueChanged(javax.swing.event.TreeSelectionEvent event) {
				FrameUtilities.closePopups();
				TreePath[] parray = null;

				if (tree != null) {
					parray = tree.getSelectionPaths();
				}

				// An empty selection, such as after clearSelection, returns early and leaves path
				// and the right panel as they were.
				if ((parray == null) || (parray.length == 0)) {
					return;
				}

				// The first selected path is the primary one. Any others are verified and attached
				// to it, but are dropped when the primary fails verification.
				if (parray.length == 1) {
					path = vpath.verifyPath(parray[0]);
				} else {
					path = vpath.verifyPath(parray[0]);
					VerifiedPath[] otherSelects = new VerifiedPath[parray.length - 1];

					for (int i = 1; i < parray.length; i++) {
						otherSelects[i - 1] = vpath.verifyPath(parray[i]);
					}

					if (path != null) {
						path.setAdditionalSelects(otherSelects);
					}
				}

				// A selection that verifyPath rejects leaves path null and changes nothing on
				// screen.
				if (path != null) {
					path.setPTreePanel(PTreePanel.this);

					if (path.getType() == VerifiedPath.DATA) {
						// When checkPool reports the object as already present, the method returns
						// before the surface is cleared, so the current display stays.
						if (checkPool(path)) {
							DebugUtilities.debugln("the object already exists");

							return;
						}

						// The subclass hook runs while the old display still exists, before
						// SurfaceUtilities.clear removes it.
						processBeforeSurfaceClear();
						SurfaceUtilities.clear();
						doDataNode(path);
					}

					if (path.getType() == VerifiedPath.LABEL) {
						processBeforeSurfaceClear();
						SurfaceUtilities.clear();
						doLabelNode(path);
					}
				}
			}
		});
	}

	// Basic PTreePanel is built with no subclass code. VerifyPath is set with confining
	// rules for the legal tree selections. Also, processBeforeSurfaceClear can specify
	// some cleanup to be done before the screen is cleared for a new display of data
	public PTreePanel(PInternalFrame pif, PPanel searchpanel, TreeModel model) {
		super(new BorderLayout());
		this.path = null;
		this.splitPane = new PSplitPane(PSplitPane.HORIZONTAL_SPLIT, false, true);
		this.pif = pif;
		// Every property change on the split pane records the current divider as the last
		// location, which layRightPanel later restores. The other constructor does not register
		// this listener.
		this.splitPane.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
			public void propertyChange(java.beans.PropertyChangeEvent evt) {
				int curr = splitPane.getDividerLocation();
				splitPane.setLastDividerLocation(curr);
			}
		});
		add(this.splitPane, BorderLayout.CENTER);
		this.tree = new PTree(pif, model);
		this.vpath = buildVerifyPath();

		// Without a search panel only the tree scrolls. Otherwise the search panel sits above the
		// tree and scrolls with it.
		if (searchpanel == null) {
			this.scroller = new PScrollPane(this.tree);
		} else {
			this.scroller = new PScrollPane(getItemTreePanel(searchpanel, this.tree));
		}

		int d = this.splitPane.getLastDividerLocation();
		this.splitPane.setLeftComponent(this.scroller);
		this.splitPane.setRightComponent(new PPanel());
		if (d != -1) {
			this.splitPane.setDividerLocation(d);
		}

		this.tree.addTreeSelectionListener(new javax.swing.event.TreeSelectionListener() {
			@Override
			public void valueChanged(javax.swing.event.TreeSelectionEvent event) {
				FrameUtilities.closePopups();
				TreePath[] parray = null;

				if (tree != null) {
					parray = tree.getSelectionPaths();
				}

				if ((parray == null) || (parray.length == 0)) {
					return;
				}

				if (parray.length == 1) {
					path = vpath.verifyPath(parray[0]);
				} else {
					path = vpath.verifyPath(parray[0]);
					VerifiedPath[] otherSelects = new VerifiedPath[parray.length - 1];

					for (int i = 1; i < parray.length; i++) {
						otherSelects[i - 1] = vpath.verifyPath(parray[i]);
					}

					if (path != null) {
						path.setAdditionalSelects(otherSelects);
					}
				}

				if (path != null) {
					path.setPTreePanel(PTreePanel.this);

					if (path.getType() == VerifiedPath.DATA) {
						if (checkPool(path)) {
							DebugUtilities.debugln("the object already exists");

							return;
						}

						processBeforeSurfaceClear();
						SurfaceUtilities.clear();
						doDataNode(path);
					}

					if (path.getType() == VerifiedPath.LABEL) {
						processBeforeSurfaceClear();
						SurfaceUtilities.clear();
						doLabelNode(path);
					}
				}
			}
		});
	}

	private static PPanel getItemTreePanel(PPanel searchpanel, PTree tree) {
		PPanel panel = new PPanel();
		panel.setLayout(new BorderLayout());
		panel.add(searchpanel, BorderLayout.NORTH);
		panel.add(tree, BorderLayout.CENTER);

		return panel;
	}

	public PInternalFrame getInternalFrame() {
		return this.pif;
	}

	public PTree getTreeFromPanel() {
		return this.tree;
	}

	public VerifiedPath getVerifiedPath() {
		return this.path;
	}

	public void setVerifiedPath(VerifiedPath vpath) {
		this.path = vpath;
	}

	// override this for special confining of legal tree selections
	protected abstract VerifyPath buildVerifyPath();

	/**
	 * Returning true makes a selected data node keep the current display instead of being rebuilt.
	 */
	public abstract boolean checkPool(VerifiedPath p);

	// override this for special processing done before the screen is cleared
	// for a newly selected node
	protected void processBeforeSurfaceClear() {
	}

	// override to use data use path nodes
	protected abstract void doDataNode(VerifiedPath p);

	// override to use label path nodes
	protected abstract void doLabelNode(VerifiedPath p);

	// use this to open the first data node (item or whatever) in the tree; if there
	// are none, then no selection occurs
	public boolean openFirstDataNode() {
		// Setting the selection fires the tree selection listener, which does the display work. On
		// false the selection is left unchanged.
		TreePath tp = getFirstDataPath();

		if (tp == null) {
			return false;
		}

		TreeSelectionModel tsm = this.tree.getSelectionModel();
		tsm.setSelectionPath(tp);

		return true;
	}

	// returns a path to the first (in a search through the tree) data-leaf
	// node to be processed, if there is one
	protected TreePath getFirstDataPath() {
		PDataTreeNode pdtn = getFirstDataNode();

		if (pdtn == null) {
			return null;
		}

		// Both the path building and the search assume the tree model is a DefaultTreeModel with
		// DefaultMutableTreeNode nodes, or the casts throw.
		javax.swing.tree.TreeNode[] nodes = ((DefaultTreeModel) this.tree.getModel()).getPathToRoot(pdtn);

		return new TreePath(nodes);
	}

	// Returns the first (in a search through the tree) data-leaf node to be processed.
	protected PDataTreeNode getFirstDataNode() {
		// Do a BF search through tree and return first node; if none then return null
		Object obj = null;

		// The breadth-first order includes the root, so the match nearest the root wins. Among
		// nodes at equal depth, child order decides.
		Enumeration<?> enumeration = ((DefaultMutableTreeNode) ((DefaultTreeModel) this.tree.getModel()).getRoot()).breadthFirstEnumeration();

		while (enumeration.hasMoreElements()) {
			obj = enumeration.nextElement();

			if (obj instanceof PDataTreeNode) {
				return (PDataTreeNode) obj;
			}
		}

		return null;
	}

	// use this to open the first label node (folder or whatever) in the tree; if there
	// are none, then no selection occurs
	public boolean openFirstLabelNode() {
		TreePath tp = getFirstLabelPath();

		if (tp == null) {
			return false;
		}

		TreeSelectionModel tsm = this.tree.getSelectionModel();
		tsm.setSelectionPath(tp);

		return true;
	}

	// returns a path to the first (in a search through the tree) label-leaf
	// node to be processed, if there is one
	protected TreePath getFirstLabelPath() {
		PLabelTreeNode pltn = getFirstLabelNode();

		if (pltn == null) {
			return null;
		}

		javax.swing.tree.TreeNode[] nodes = ((DefaultTreeModel) this.tree.getModel()).getPathToRoot(pltn);

		return new TreePath(nodes);
	}

	// Returns the first (in a search through the tree) label node to be processed.
	protected PLabelTreeNode getFirstLabelNode() {
		Object obj = null;
		DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) ((DefaultTreeModel) this.tree.getModel()).getRoot();

		if (dmtn instanceof PLabelTreeNode) {
			return (PLabelTreeNode) dmtn;
		}

		Enumeration<?> enumeration = dmtn.breadthFirstEnumeration();

		while (enumeration.hasMoreElements()) {
			obj = enumeration.nextElement();

			if (obj instanceof PLabelTreeNode) {
				return (PLabelTreeNode) obj;
			}
		}

		return null;
	}

	public void layRightPanel(PPanel panel) {
		// The divider is set both before and after the right component is swapped, so the swap
		// cannot move it.
		panel.setTabIndex(getTabIndex());
		int d = this.splitPane.getLastDividerLocation();
		this.splitPane.setDividerLocation(d);
		this.splitPane.setRightComponent(panel);
		this.splitPane.setDividerLocation(d);
		SurfaceUtilities.checkAndSet(panel);
	}

	public PPanel getRightPanel() {
		// Returns null when the right side holds a non-PPanel component or nothing.
		if (this.splitPane.getRightComponent() instanceof PPanel) {
			return (PPanel) this.splitPane.getRightComponent();
		}

		return null;
	}

	public void setActiveState(boolean flag) {
	}

	/**
	 * The existing model object is kept, with only its root replaced, so listeners on it stay
	 * attached. The new root must be a DefaultMutableTreeNode.
	 */
	public void resetTreeAndModel(TreeModel newModel) {
		DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
		model.setRoot((DefaultMutableTreeNode) newModel.getRoot());
		model.reload();
	}
}
