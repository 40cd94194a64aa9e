/*
 * Shows the rate plan tree from BillingUtilities.getItemsPlanTree() and, on construction, opens
 * the first data node or, failing that, the first label node. Selecting an Item node lays a
 * RatePlanInfoPanel on the right, and label nodes reuse one PEmptyPanel. Copy and paste are
 * reachable both through a key listener for Ctrl+C and Ctrl+V and through the tree's "copy" and
 * "paste" action map entries. Both routes share copiedItem. Paste inserts the result of
 * BillingUtilities.copyRatePlan under the selected node's parent when that parent is a label node,
 * and under the root otherwise.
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

/**
 * Tree panel for rate plans. Shows a RatePlanInfoPanel for a selected rate plan
 * and supports copying a rate plan and pasting a copy of it into the tree.
 *
 */
@SuppressWarnings(value={"serial"})
public class RatePlanTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane
{
	// Built on the first label node and reused afterwards, with only its path swapped, so repeated
	// label selections don't create new panels.
	private PEmptyPanel emptyPanel;
	
	//rate plan held for copy and paste
	protected Item copiedItem = null;
	
	/**
	 * @param pif the PInternalFrame on which this should be placed
	 */
	public RatePlanTreePanel(PInternalFrame pif)
	{
		super(pif, BillingUtilities.getItemsPlanTree());
		
		// Copy and paste hooks are installed before any node is opened, so they are in place for
		// the first selection.
		this.initTreeCopy();
		
		// If no data node could be opened, the first label node is opened instead, so the right
		// side always gets a panel.
		if(!openFirstDataNode())
			openFirstLabelNode();
	}
	
	/**
	 * Builds the VerifyPath which will be used to lay the tree.
	 */
	protected VerifyPath buildVerifyPath()
	{
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());
		// Accepted layouts are "rate_plan" nested one, two or three levels deep; the three addPath
		// calls differ only in depth.
		vpath.addPath(Arrays.asList(new String []{ "rate_plan" }));
		vpath.addPath(Arrays.asList(new String []{ "rate_plan", "rate_plan" }));
		vpath.addPath(Arrays.asList(new String []{ "rate_plan", "rate_plan", "rate_plan" }));		
		
		return vpath;
	}
	
	@Override
	protected void doDataNode(VerifiedPath path) 
	{
		PPanel panel = null;
		// The cast assumes every data node's user object is a PDataElement, and a different type
		// throws ClassCastException. An element that is not an Item leaves the right panel as it
		// was.
		PDataElement data = (PDataElement)path.getUserObject();
		if(data instanceof Item)
		{
			panel = new RatePlanInfoPanel((Item)data, pif, this, path);
		    layRightPanel(panel);
		}
	}
	
	@Override
	protected void doLabelNode(VerifiedPath path) 
	{
		if(emptyPanel == null)
		{
			emptyPanel = new PEmptyPanel(path);
		}
		else
		{
			emptyPanel.setPath(path);
		}
	    layRightPanel(emptyPanel);
	}

	private void initTreeCopy()
	{
		tree.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent ev)
			{
				DebugUtilities.debugln(" ... key pressed " + KeyEvent.getKeyModifiersText(ev.getModifiers()) + " " + ev.getModifiers() 
						+ " " + KeyEvent.getKeyText(ev.getKeyCode()) + " " + ev.getKeyCode() );
				// The modifiers must equal CTRL_MASK exactly, so Ctrl+Shift+C or Ctrl+Alt+V does
				// not match either branch.
				if(ev.getModifiers() == KeyEvent.CTRL_MASK && ev.getKeyCode() == KeyEvent.VK_C)
				{
					TreePath selected = tree.getSelectionPath();
					// With no selection, node stays null and fails the instanceof test, so
					// copiedItem keeps its previous value.
					Object node = selected == null ? null : selected.getLastPathComponent();
					
					if(node instanceof DefaultMutableTreeNode)
					{
						Object obj = ((DefaultMutableTreeNode)node).getUserObject();
						if(obj instanceof Item)
						{
							// Only a reference is held here; the new rate plan is built at paste
							// time, so one copy can be pasted many times.
							copiedItem = (Item)obj;
							
							DebugUtilities.debugln("   copy trigger saved " + obj.getClass().getName());
						}
					}					
				}
				if(ev.getModifiers() == KeyEvent.CTRL_MASK && ev.getKeyCode() == KeyEvent.VK_V)
				{
					// Consuming the event stops Swing from also running a key binding for this
					// keystroke, so one press pastes at most once.
					ev.consume();
					try
					{	
						if(copiedItem != null)
						{
							Item newObj = BillingUtilities.copyRatePlan(copiedItem);
							
							// A null result from copyRatePlan aborts the paste without changing
							// the tree.
							if(newObj == null)
								return;
							
							DebugUtilities.debugln("   paste trigger is new obj " + newObj.getKey());
							
							TreePath pastepath = tree.getSelectionPath();
							if(pastepath != null)
							{
								DefaultMutableTreeNode node = (DefaultMutableTreeNode)pastepath.getLastPathComponent();							
								DefaultMutableTreeNode parent = TreeUtilities.getParentNode(tree.getModel(), node );
								// A label parent means the selection is a rate plan under a label,
								// so the copy becomes its sibling. Otherwise, for example when a
								// top-level label is selected, the copy falls through to the root.
								if(parent instanceof PLabelTreeNode)
								{
									TreeUtilities.insertNodeAsChild_ReloadParent(tree, newObj, parent, true);
									return;
								}
							}
							TreeUtilities.insertNodeAsChild_ReloadParent(tree, newObj, (DefaultMutableTreeNode)tree.getModel().getRoot(), true);
						}
					}
					catch(Exception ex)
					{
						// Any failure while copying or inserting goes to the shared handler, and
						// nothing further is inserted.
						ExceptionUtilities.handleException(ex);
					}
				}				
			}
		});
		
		// Same copy logic as the Ctrl+C branch, for anything that fires the tree's "copy" action.
		tree.getActionMap().put("copy", new AbstractAction(){
		            public void actionPerformed(ActionEvent ae) 
		            {
		                TreePath selected = tree.getSelectionPath();
		                Object node = selected == null ? null : selected.getLastPathComponent();
						
						if(node instanceof DefaultMutableTreeNode)
						{
							Object obj = ((DefaultMutableTreeNode)node).getUserObject();
							if(obj instanceof Item)
							{
								copiedItem = (Item)obj;
								
								DebugUtilities.debugln("   copy options resulted in " + obj.getClass().getName());
							}
						}					
		            }
		        });

		
		// Same paste logic as the Ctrl+V branch, with sibling-under-label placement and a root
		// fallback, for the tree's "paste" action.
		tree.getActionMap().put("paste", new AbstractAction(){
            public void actionPerformed(ActionEvent ae) 
            {
				try
				{	
					if(copiedItem != null)
					{
						Item newObj = BillingUtilities.copyRatePlan(copiedItem);
						
						if(newObj == null)
							return;
						
						DebugUtilities.debugln("   paste options resulted in " + newObj.getKey());
						
						TreePath pastepath = tree.getSelectionPath();
						if(pastepath != null)
						{
							DefaultMutableTreeNode node = (DefaultMutableTreeNode)pastepath.getLastPathComponent();							
							DefaultMutableTreeNode parent = TreeUtilities.getParentNode(tree.getModel(), node );
							if(parent instanceof PLabelTreeNode)
							{
								TreeUtilities.insertNodeAsChild_ReloadParent(tree, newObj, parent, true);
								return;
							}
						}
						TreeUtilities.insertNodeAsChild_ReloadParent(tree, newObj, (DefaultMutableTreeNode)tree.getModel().getRoot(), true);
					}
				}
				catch(Exception ex)
				{
					ExceptionUtilities.handleException(ex);
				}
            }
        });		
	}	
}
