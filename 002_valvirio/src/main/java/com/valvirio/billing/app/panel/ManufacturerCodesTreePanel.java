/*
 * Shows manufacturer codes in the tree from BillingUtilities and, on selection, lays the matching
 * panel on the right: a ManufacturerCodeInfoPanel for a ManufacturerCode node and a shared empty
 * panel for a label node. On start it opens the first data node, or the first label node when
 * there is no data node.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.ManufacturerCode;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class ManufacturerCodesTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {
	
    private PEmptyPanel emptyPanel;
	
	public ManufacturerCodesTreePanel(final PInternalFrame pif) {
		super(pif,BillingUtilities.getManufacturerCodeTree());
		if (!openFirstDataNode())
			openFirstLabelNode();
	}

	
	
    
	@Override
	protected VerifyPath buildVerifyPath() {
		// Accepts three paths, one to three levels deep, with every level named
		// "manufacturer_code".
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());
		vpath.addPath(Arrays.asList(new String[] {"manufacturer_code" }));
		vpath.addPath(Arrays.asList(new String[] {"manufacturer_code", "manufacturer_code" }));
		vpath.addPath(Arrays.asList(new String[] {"manufacturer_code", "manufacturer_code","manufacturer_code"}));
		return vpath;
	}
	

	@Override
	protected void doDataNode(VerifiedPath path) {
		PPanel panel = null;
		PDataElement data = (PDataElement) path.getUserObject();
		// Other element types lay no panel, so the right side keeps what it showed before.
		if (data instanceof ManufacturerCode) {
			panel = new ManufacturerCodeInfoPanel(
					(ManufacturerCode) data, pif,
					this, path);
			layRightPanel(panel);
		}
	}
	
	   @Override
	    protected void doLabelNode(VerifiedPath path) {
	        // One empty panel is created on first use and then reused with the new path.
	        if (emptyPanel == null)
	            emptyPanel = new PEmptyPanel(path);
	        else
	            emptyPanel.setPath(path);
	        DebugUtilities.debugln("laying empty panel");
	        layRightPanel(emptyPanel);
	    }



}
