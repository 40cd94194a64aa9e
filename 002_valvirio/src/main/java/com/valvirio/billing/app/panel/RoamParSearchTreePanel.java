/*
 * Shows a roaming-partner search result as a tree, with a detail panel on the right chosen by the
 * kind of node selected. Selecting a node runs doDataNode or doLabelNode, which set
 * currentFunctionSet. The FunctionSet commands (cancel, delete, edit, insert, save and so on) are
 * forwarded to that panel, and they do nothing when it is null. Copy and paste on the tree move
 * data elements through the system clipboard, and a pasted roaming partner is duplicated and added
 * as a new node.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.RoamingPartner;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.Arrays;

import javax.swing.AbstractAction;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class RoamParSearchTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane implements FunctionSet
{

	/**
	 * Created on the first label selection and then reused, with only its path updated.
	 */
	private PEmptyPanel emptyPanel;

	/**
	 * Target of every forwarded command; null when the selected data node is not a RoamingPartner.
	 */
	private FunctionSet currentFunctionSet;

	public RoamParSearchTreePanel(PInternalFrame pif, PTreeModel model)
	{
		super(pif, model);
		// The clipboard bindings are installed before any node is opened. If there is no data node
		// to open, the first label node is shown instead.
		initTreeCopy();
		if (!openFirstDataNode())
		{
			openFirstLabelNode();
		}
	}

	/**
	 * Accepts roaming_partner paths that are one, two or three levels deep.
	 */
	protected VerifyPath buildVerifyPath()
	{
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());
		vpath.addPath(Arrays.asList(new String[]{ "roaming_partner" }));
		vpath.addPath(Arrays.asList(new String[]{ "roaming_partner", "roaming_partner" }));
		vpath.addPath(Arrays.asList(new String[]
		{ "roaming_partner", "roaming_partner", "roaming_partner" }));
		return vpath;
	}

	protected void doDataNode(VerifiedPath path)
	{

		PPanel panel = null;
		PDataElement data = (PDataElement) path.getUserObject();
		if (data instanceof RoamingPartner)
		{
			panel = new RoamParInfoPanel((RoamingPartner) data, pif, this, path);
			currentFunctionSet = (RoamParInfoPanel) panel;
			layRightPanel(panel);
		}
		else
		{
			// The right panel is left as it was; only the command target is cleared.
			currentFunctionSet = null;
		}
	}

	protected void doLabelNode(VerifiedPath path)
	{
		if (emptyPanel == null)
			emptyPanel = new PEmptyPanel(path);
		else
			emptyPanel.setPath(path);

		DebugUtilities.debugln("laying empty panel");
		layRightPanel(emptyPanel);
		currentFunctionSet = emptyPanel;
	}

	private void initTreeCopy()
	{
		// Copies the selected node's user object only if it is a PDataElement, which setContents
		// accepts as the transferable, with the tree as clipboard owner.
		tree.getActionMap().put("copy", new AbstractAction()
		{
			public void actionPerformed(ActionEvent ae)
			{
				TreePath selectionPath = tree.getSelectionPath();
				if (selectionPath == null)
				{
					return;
				}
				Object node = selectionPath.getLastPathComponent();

				if (node instanceof DefaultMutableTreeNode)
				{
					Object obj = ((DefaultMutableTreeNode) node).getUserObject();

					if (obj instanceof PDataElement)
					{
						Clipboard clipboard = getToolkit().getSystemClipboard();
						clipboard.setContents((PDataElement) obj, tree);
						DebugUtilities.debugln("   copy options resulted in " + obj.getClass().getName());
					}
				}
			}
		});
		tree.getActionMap().put("paste", new AbstractAction()
		{
			public void actionPerformed(ActionEvent ae)
			{
				Clipboard clipboard = getToolkit().getSystemClipboard();
				try
				{
					Object obj = clipboard.getData(PDataElement.getDataFlavor());

					// Only a RoamingPartner is pasted, and it is inserted as a copy; if the copy
					// returns null, nothing is inserted.
					if ((obj != null) && (obj instanceof RoamingPartner))
					{
						DebugUtilities.debugln("   paste options resulted in " + obj.toString());
						RoamingPartner newObj = BillingUtilities.copyRoamingPartner((RoamingPartner) obj);
						if(newObj==null)return;
						DebugUtilities.debugln("   paste options resulted in " + newObj.getKey());
						TreePath pastepath = tree.getSelectionPath();
						if (pastepath != null)
						{
							DefaultMutableTreeNode node = (DefaultMutableTreeNode) pastepath.getLastPathComponent();
							DefaultMutableTreeNode parent = TreeUtilities.getParentNode(tree.getModel(), node);
							// The copy becomes a sibling of the selected node when that node's
							// parent is a label node; with no selection or any other parent, it
							// goes under the root.
							if (parent instanceof PLabelTreeNode)
							{
								TreeUtilities.insertNodeAsChild_ReloadParent(tree, newObj, parent, true);
								return;
							}
						}
						TreeUtilities.insertNodeAsChild_ReloadParent(tree, newObj, (DefaultMutableTreeNode) tree
								.getModel()
								.getRoot(), true);
					}

				}
				catch (UnsupportedFlavorException ex)
				{
					// An unsupported clipboard flavor is only logged, not reported to the user.
					DebugUtilities.debugln("   unsupported paste flavor exception " + ex.getMessage());
					ex.printStackTrace();
				}
				catch (IOException ex)
				{
					ExceptionUtilities.handleException(ex);
				}
			}
		});
	}

	public void cancel()
	{
		if (currentFunctionSet != null)
		{
			currentFunctionSet.cancel();
		}
	}

	public void delete()
	{
		if (currentFunctionSet != null)
		{
			currentFunctionSet.delete();
		}
	}

	public void edit()
	{
		if (currentFunctionSet != null)
		{
			currentFunctionSet.edit();
		}
	}

	public int getFunctionsAllowed()
	{
		if (currentFunctionSet != null)
			return currentFunctionSet.getFunctionsAllowed();
		// With no panel shown, no functions are offered.
		return 0;
	}

	public void insert()
	{
		if (currentFunctionSet != null)
		{
			currentFunctionSet.insert();
		}
	}

	public boolean needsSave()
	{
		if (currentFunctionSet != null)
			return currentFunctionSet.needsSave();
		return false;
	}

	public void save(PTLoadMonitor monitor)
	{
		// save and undoInsert are forwarded only to a RoamParInfoPanel, never to the empty panel.
		if ((currentFunctionSet != null) && (currentFunctionSet instanceof RoamParInfoPanel))
		{
			((RoamParInfoPanel) currentFunctionSet).save(monitor);
		}
	}

	public void undoInsert(Object node)
	{
		if ((currentFunctionSet != null) && (currentFunctionSet instanceof RoamParInfoPanel))
		{
			((RoamParInfoPanel) currentFunctionSet).undoInsert(node);
		}
	}
}
