/*
 * Shows the packages tree on a tab pane and puts a detail panel on the right for each selection:
 * package headers and package groups get their own info panels, and label nodes share one reused
 * empty panel. The tree's paste action clones a copied data element into the tree. For a package
 * header it also rebuilds the header's groups beneath the new node. The constructor installs paste
 * before opening the first node, so paste works from the start.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.PackageGroup;
import com.valvirio.billing.data.PackageHeader;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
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

/**
 * Panel for a package and package groups tree after selection 
 */
public class PackageGroupsTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {

    /**
     * Created on the first label-node selection and reused after that with only its path replaced.
     */
    private PEmptyPanel emptyPanel;

    /**
	 * Creates a Package and Package Groups Tree panel which exists
     * on a tabbed pane.   Reuses the parent internal frame
     * 
	 * @param pif
	 */
	public PackageGroupsTreePanel (PInternalFrame pif) {
		super(pif,BillingUtilities.getPackagesTree() );

        // Replaces the tree's own "paste" binding. The clipboard element is cloned, so the pasted
        // node never shares the object that was copied.
        getTreeFromPanel().getActionMap().put("paste",new AbstractAction(){
            public void actionPerformed(ActionEvent ae) {
                Clipboard clipboard=getToolkit().getSystemClipboard();
                try {
                    Object obj=clipboard.getData(PDataElement.getDataFlavor() );
                    // Clipboard contents that are not a PDataElement are ignored without any
                    // message.
                    if(obj!=null && obj instanceof PDataElement ){
                        Object newObj=((PDataElement)obj).clone();
                        DebugUtilities.debugln("   paste options resulted in "+((PDataElement)newObj).getKey());
                        // With no selection, or when the selected node's parent is not a label
                        // node, control falls through to insertion under the root.
                        TreePath selectionPath=getTreeFromPanel().getSelectionPath();
                        if (selectionPath!=null ) {
                            DefaultMutableTreeNode node=(DefaultMutableTreeNode)selectionPath.getLastPathComponent();
                            DefaultMutableTreeNode parent=TreeUtilities.getParentNode(getTreeFromPanel().getModel(),node);
                            // A label-node parent means the selected node is a data entry, so the
                            // clone is inserted beside it rather than under it.
                            if ( parent instanceof PLabelTreeNode ) {
                                //paste to the parent of this selected node
                                TreeUtilities.insertNodeAsChild_ReloadParent(getTreeFromPanel(), (PDataElement)newObj, parent, true);
                                // Finds the node just inserted and hangs a "package_groups" label
                                // node with one data node per group under it. The cast to
                                // PackageHeader throws ClassCastException if another element type
                                // is pasted here.
                                PDataTreeNode newNode=(PDataTreeNode)TreeUtilities.getNodeInTree(getTreeFromPanel(),(PDataElement)newObj);
                                PLabelTreeNode groupsNode=new PLabelTreeNode("package_groups","package_group");
                                newNode.add(groupsNode);
                                for ( PackageGroup grp: ((PackageHeader)newObj).getPackageGroups() ) {
                                    PDataTreeNode groupNode=new PDataTreeNode(grp);
                                    groupsNode.add(groupNode);
                                }
                                // Returning here skips the insertion under the root below.
                                return;
                            }
                        }
                        // Fallback: the clone becomes a child of the tree root, and its groups are
                        // not added.
                        TreeUtilities.insertNodeAsChild_ReloadParent(getTreeFromPanel(), (PDataElement)newObj, 
                                (DefaultMutableTreeNode)getTreeFromPanel().getModel().getRoot(), true);
                    }
                } catch (UnsupportedFlavorException ex) {
                    // An unsupported flavor is only logged and printed; the user sees nothing.
                    DebugUtilities.debugln("   unsupported paste flavor exception "+ex.getMessage());
                    ex.printStackTrace();
                } catch (IOException ex) {
                    // Clipboard I/O failures go to the shared exception handler instead.
                    ExceptionUtilities.handleException(ex);
                }
            }
        });
        
        // Shows the first data node if there is one, otherwise the first label node.
        if(!openFirstDataNode()) openFirstLabelNode();
	}


    /**
     * Builds a verify path:<br/>
     * <ul>
     *  <li>package_header
     *  <li>package_header>package_header
     *  <li>package_header>package_header>package_group
     *  <li>package_header>package_header>package_group>package_group
     * </ul>
     * @return The verify path
     */
    @Override
    protected VerifyPath buildVerifyPath () {
        // Adds exactly four chains of node types, listed from the top of the tree down.
        VerifyPath vpath=new VerifyPath(getTreeFromPanel() );
        vpath.addPath(Arrays.asList("package_header"));
        vpath.addPath(Arrays.asList("package_header","package_header"));
        vpath.addPath(Arrays.asList("package_header","package_header","package_group"));
        vpath.addPath(Arrays.asList("package_header","package_header","package_group","package_group"));
        return vpath;
    }


    /**
	 * Does a data node. Assumes standard Billing data elements will exist<br/>
     * package_header and package_group
	 * @param path The selection path
	 */
	@Override
    protected void doDataNode (VerifiedPath path) {
        PPanel panel=null;
        // The user object is cast without a check, so a non-PDataElement node here would throw.
        PDataElement data=(PDataElement)path.getUserObject();
        if ( data instanceof PackageHeader ) {
            // A header selection expands its whole subtree before its detail panel is laid.
            TreeUtilities.expandAllFromNode(path.getTree(), path.getNode(), true);
            panel=new PackageHeaderInfoPanel((PackageHeader)data,pif,this,path);
            layRightPanel(panel);
        } else if ( data instanceof PackageGroup ) {
            panel=new PackageGroupInfoPanel((PackageGroup)data,pif,this,path);
            layRightPanel(panel);
        }
	}


	/**
     * Displays an empty panel in the detail area that will keep the 
     * same size when switching panels 
	 * @param path
	 */
	@Override
    protected void doLabelNode (VerifiedPath path){
        // The empty panel is built on the first call; later calls only repoint it at the new path.
        if ( emptyPanel==null ) {
            emptyPanel=new PEmptyPanel(path);
        } else {
            emptyPanel.setPath(path);
        }
        DebugUtilities.debugln("laying empty panel");
        layRightPanel(emptyPanel);
	}


}
