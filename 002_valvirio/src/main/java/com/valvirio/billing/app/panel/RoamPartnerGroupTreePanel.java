/*
 * Shows the roaming partner group tree from BillingUtilities on a tab pane and fills the
 * right-hand side according to the selected node. Selecting a data node that holds a
 * RoamingPartnerGroup builds a new edit panel for it, while every label node shares one reused
 * empty panel.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.RoamingPartnerGroup;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

/**
 * This is the main panel for the Roaming Partner Group tree.
 */
public class RoamPartnerGroupTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {

	// constructor

	/**
	 * RoamingPartnerGroup TreePanel
	 * @param		pif    				parent internal frame
	 */
	public RoamPartnerGroupTreePanel(PInternalFrame pif) {
		super(pif, BillingUtilities.getRoamPartnerGroupTree());
		
		// Startup selects the first data node, or the first label node when there is no data node.
		if(!openFirstDataNode())
			openFirstLabelNode();
	}

	/**
	 * Panel shown for label nodes
	 */
	private PEmptyPanel emptyPanel;
	
	@Override
	protected VerifyPath buildVerifyPath() {
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());
		// The accepted paths are one, two or three levels deep, and every level carries the same
		// "roaming_partner_group" key.
		vpath.addPath(Arrays.asList(new String[]{"roaming_partner_group"}));
		vpath.addPath(Arrays.asList(new String[]{"roaming_partner_group", "roaming_partner_group"}));
		vpath.addPath(Arrays.asList(new String[]{"roaming_partner_group", "roaming_partner_group", "roaming_partner_group"}));
		return vpath;
	}

	@Override
	protected void doDataNode(VerifiedPath path) {
		PPanel panel = null;
		PDataElement data = (PDataElement)path.getUserObject();
		// Any other data type leaves the right panel as it was.
		if(data instanceof RoamingPartnerGroup){
			// Passing this tree panel lets the edit panel insert and remove nodes in the same
			// tree.
			panel = new RoamPartnerGroupPanel((RoamingPartnerGroup)data, pif, this, path);
			layRightPanel(panel);
		}
	}
	
	@Override
	protected void doLabelNode(VerifiedPath path) {
		// The empty panel is built on first use and only re-pointed at the new path on later
		// selections.
		if(emptyPanel==null)
			emptyPanel = new PEmptyPanel(path);
		else
			emptyPanel.setPath(path);

		DebugUtilities.debugln("laying empty panel");
		layRightPanel(emptyPanel);
	}
}
