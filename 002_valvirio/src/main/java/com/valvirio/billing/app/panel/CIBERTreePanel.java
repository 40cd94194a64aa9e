/*
 * Shows the CIBER record tree, laying a CIBERInfoPanel for CIBERRec data nodes and a blank panel
 * for label nodes.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.CIBERRec;
import com.valvirio.billing.util.CIBERUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled;

import java.util.Arrays;

public class CIBERTreePanel extends PTreePanelBrowserEnabled {

	private PPanel emptyPanel = null;
	
	public CIBERTreePanel(PInternalFrame pif) {
		super(pif, CIBERUtilities.getCIBERTree());
		// Opens the first label node only when no data node was opened.
		if(!openFirstDataNode())
			openFirstLabelNode();
	}

	protected VerifyPath buildVerifyPath() {
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());
		// Adds tag lists of one through four 'ciber_rec' tags.
		vpath.addPath(Arrays.asList(new String[] {"ciber_rec"}));
		vpath.addPath(Arrays.asList(new String[] {"ciber_rec", "ciber_rec"}));
		vpath.addPath(Arrays.asList(new String[] {"ciber_rec", "ciber_rec", "ciber_rec"}));
		vpath.addPath(Arrays.asList(new String[] {"ciber_rec", "ciber_rec", "ciber_rec", "ciber_rec"}));
		
		return vpath;
	}
	
	protected void doDataNode(VerifiedPath path) {
		PPanel panel = null;
		PDataElement data = (PDataElement)path.getUserObject();
		// A user object of any other type lays nothing.
		if(data instanceof CIBERRec) {
			panel = new CIBERInfoPanel((CIBERRec)data, path);
			layRightPanel(panel);
		}
	}

	protected void doLabelNode(VerifiedPath path) {
		// A single plain PPanel is created once and reused for every label node. Unlike
		// PEmptyPanel, it is never given the path.
		if(emptyPanel == null)
			emptyPanel = new PPanel();
		layRightPanel(emptyPanel);
	}

}
