/*
 * Shows the non-plan item tree in a browser-style panel and lays an editor on the right for the
 * node the user picks. Data nodes holding an Item get a new ItemInfoPanel each time, while label
 * nodes other than the item root share one reused empty panel. Copy and paste of items are added
 * on top: Ctrl+C or the tree's copy action remembers the selected Item. Ctrl+V or the paste action
 * inserts a copy made by BillingUtilities.copyItem beside the selection when its parent is a label
 * node, and under the tree root otherwise.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Arrays;

import javax.swing.AbstractAction;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class ItemTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {

	/**
	 * Created on the first label click and pointed at the new path on later ones.
	 */
	private PEmptyPanel 				emptyPanel;
	
	/**
	 * Item last copied; it stays set after a paste, so one copy can be pasted many times.
	 */
	protected Item 						copiedItem = null;

	public ItemTreePanel(PInternalFrame pif) {
		super(pif, BillingUtilities.getItemsNonPlanTree());
		
		initTreeCopy();
		
		openFirstLabelNode();
	}

	/**
	 * Lists the label paths the tree accepts: the item root alone, item nested two or three deep,
	 * and each of the item_a, item_e, item_p, item_t and item_v groups under the root with up to
	 * two item levels beneath it.
	 */
	protected VerifyPath buildVerifyPath() {
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());

		vpath.addPath(Arrays.asList(new String[] { "item" }));

		vpath.addPath(Arrays.asList(new String[] { "item", "item" }));
		vpath.addPath(Arrays.asList(new String[] { "item", "item", "item" }));

		vpath.addPath(Arrays.asList(new String[] { "item", "item_a" }));
		vpath.addPath(Arrays.asList(new String[] { "item", "item_a", "item" }));
		vpath.addPath(Arrays.asList(new String[] { "item", "item_a", "item", "item" }));

		vpath.addPath(Arrays.asList(new String[] { "item", "item_e" }));
		vpath.addPath(Arrays.asList(new String[] { "item", "item_e", "item" }));
		vpath.addPath(Arrays.asList(new String[] { "item", "item_e", "item", "item" }));

		vpath.addPath(Arrays.asList(new String[] { "item", "item_p" }));
		vpath.addPath(Arrays.asList(new String[] { "item", "item_p", "item" }));
		vpath.addPath(Arrays.asList(new String[] { "item", "item_p", "item", "item" }));

		vpath.addPath(Arrays.asList(new String[] { "item", "item_t" }));
		vpath.addPath(Arrays.asList(new String[] { "item", "item_t", "item" }));
		vpath.addPath(Arrays.asList(new String[] { "item", "item_t", "item", "item" }));

		vpath.addPath(Arrays.asList(new String[] { "item", "item_v" }));
		vpath.addPath(Arrays.asList(new String[] { "item", "item_v", "item" }));
		vpath.addPath(Arrays.asList(new String[] { "item", "item_v", "item", "item" }));

		return vpath;
	}

	/**
	 * Only Item data opens a panel; any other user object leaves the right side as it was.
	 */
	protected void doDataNode(VerifiedPath path) {

		PPanel panel = null;

		PDataElement data = (PDataElement) path.getUserObject();

		if (data instanceof Item) {
			panel = new ItemInfoPanel((Item) data, pif, this, path);
			layRightPanel(panel);
		}
	}

	protected void doLabelNode(VerifiedPath path) {

		// The root item label opens nothing.
		if (path.getName().equals("item")) {
			return;
		}
		
		if(emptyPanel == null) {
			emptyPanel = new PEmptyPanel(path);
		} else {
			emptyPanel.setPath(path);
		}
		layRightPanel(emptyPanel);
	}

	
	private void initTreeCopy() {
		
		tree.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ev) {
				
				DebugUtilities.debugln(" ... key pressed " + KeyEvent.getKeyModifiersText(ev.getModifiers()) + " " + ev.getModifiers() + " " + KeyEvent.getKeyText(ev.getKeyCode()) + " " + ev.getKeyCode());
				
				// Copy
				if (ev.getModifiers() == KeyEvent.CTRL_MASK && ev.getKeyCode() == KeyEvent.VK_C) {
					// The modifiers must equal CTRL_MASK exactly, so for example Ctrl+Shift+C does
					// not copy; only the reference is kept, and the clone is made at paste time.
					TreePath copypath = tree.getSelectionPath();
					Object node = copypath == null ? null : copypath.getLastPathComponent();
					if (node instanceof DefaultMutableTreeNode) {
						Object obj = ((DefaultMutableTreeNode) node).getUserObject();
						if (obj instanceof Item) {
							copiedItem = (Item) obj;
							DebugUtilities.debugln("   copy trigger saved " + obj.getClass().getName());   
						}
					}
				}
				
				// Paste
				if (ev.getModifiers() == KeyEvent.CTRL_MASK && ev.getKeyCode() == KeyEvent.VK_V) {
					// Consumed so that later handlers of this Ctrl+V skip it.
					ev.consume();
					try {
					if (copiedItem != null) {
						Item newObj = BillingUtilities.copyItem(copiedItem);
						// A null result from copyItem ends the paste with nothing inserted.
						if (newObj == null)
							return;
						DebugUtilities.debugln("   paste trigger is new obj " + newObj.getKey());
						TreePath pastepath = tree.getSelectionPath();
						if (pastepath != null) {
							DefaultMutableTreeNode node = (DefaultMutableTreeNode) pastepath.getLastPathComponent();
							DefaultMutableTreeNode parent = TreeUtilities.getParentNode(tree.getModel(), node);
							// The new item goes beside the selection when the selection's parent
							// is a label node; in every other case, including no selection, it
							// goes under the tree root.
							if(parent instanceof PLabelTreeNode) {
								TreeUtilities.insertNodeAsChild_ReloadParent(tree, newObj, parent, true);
								return;
							}
						}
						TreeUtilities.insertNodeAsChild_ReloadParent(tree, newObj, (DefaultMutableTreeNode)tree.getModel().getRoot(), true);
					}
					} catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
				}
			}
		});
		
		// The copy and paste action entries repeat the key-listener logic, so both routes store
		// and insert items the same way.
		tree.getActionMap().put("copy", new AbstractAction() {
			public void actionPerformed(ActionEvent ae) {
				TreePath copypath = tree.getSelectionPath();
				Object node = copypath == null ? null : copypath.getLastPathComponent();
				if (node instanceof DefaultMutableTreeNode) {
					Object obj = ((DefaultMutableTreeNode) node).getUserObject();
					if (obj instanceof Item) {
						copiedItem = (Item) obj;
						DebugUtilities.debugln("   copy options resulted in " + obj.getClass().getName());   
					}
				}
			}
		});
		
		// Same placement rule as the Ctrl+V handler: beside the selection under a label parent,
		// otherwise under the root.
		tree.getActionMap().put("paste", new AbstractAction() {
			public void actionPerformed(ActionEvent ae) {
				try {
				if (copiedItem != null) {
					Item newObj = BillingUtilities.copyItem(copiedItem);
					if (newObj == null)
						return;
					DebugUtilities.debugln("   paste options resulted in " + newObj.getKey());
					TreePath pastepath = tree.getSelectionPath();
					if (pastepath != null) {
						DefaultMutableTreeNode node = (DefaultMutableTreeNode) pastepath.getLastPathComponent();
						DefaultMutableTreeNode parent = TreeUtilities.getParentNode(tree.getModel(), node);
						if(parent instanceof PLabelTreeNode) {
							TreeUtilities.insertNodeAsChild_ReloadParent(tree, newObj, parent, true);
							return;
						}
					}
					TreeUtilities.insertNodeAsChild_ReloadParent(tree, newObj, (DefaultMutableTreeNode)tree.getModel().getRoot(), true);
				}
				} catch (Exception ex) {
					ExceptionUtilities.handleException(ex);
				}
			}
		});
	}
}
