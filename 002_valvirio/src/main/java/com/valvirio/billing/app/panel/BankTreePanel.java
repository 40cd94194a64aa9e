/*
 * Shows the banks tree and fills the right side based on the opened node: a BankInfoPanel for Bank
 * data nodes and one reused empty panel for label nodes.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.Bank;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class BankTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {
	private PEmptyPanel emptyPanel;

	public BankTreePanel(PInternalFrame pif) {
		super(pif, BillingUtilities.getBanksTree());
		// The first label node is opened only if openFirstDataNode returns false.
		if(!openFirstDataNode())
			openFirstLabelNode();
	}

	protected VerifyPath buildVerifyPath() {
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());
		// Adds three tag lists, made of one, two and three 'bank' tags.
		vpath.addPath(Arrays.asList(new String[] {"bank"}));
		vpath.addPath(Arrays.asList(new String[] {"bank", "bank"}));
		vpath.addPath(Arrays.asList(new String[] {"bank", "bank", "bank"}));
		
		return vpath;
	}
	
	protected void doDataNode(VerifiedPath path) {
		PPanel panel = null;
		PDataElement data = (PDataElement)path.getUserObject();
		// A node holding anything other than a Bank lays no panel.
		if(data instanceof Bank) {
			panel = new BankInfoPanel((Bank)data, pif, this, path);
			layRightPanel(panel);
		}
	}
	
	protected void doLabelNode(VerifiedPath path) {
		// The empty panel is built on first use and afterwards is only pointed at the new path.
		if (emptyPanel == null) {
			emptyPanel = new PEmptyPanel(path);
		} else {
			emptyPanel.setPath(path);
		}
		DebugUtilities.debugln("laying empty panel");
		layRightPanel(emptyPanel);
	}
}
