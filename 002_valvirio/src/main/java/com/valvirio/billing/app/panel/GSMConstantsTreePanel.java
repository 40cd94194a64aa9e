/*
 * Shows the GSM constants tree from BillingUtilities and opens its first data node, or its first
 * label node if there is none. Valid paths are gsm_constants labels at depths one and two and data
 * at depth three. A GSMConstants data node gets an info panel, and label nodes share one empty
 * panel.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.GSMConstants;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class GSMConstantsTreePanel  extends PTreePanelBrowserEnabled_LiesOnTabPane {
	
	/**
	 * Empty panel
	 */
	private PEmptyPanel emptyPanel;
	
	/**
	 * Constructor.
	 * 
	 * @param pif internal frame
	 */
	public GSMConstantsTreePanel(PInternalFrame pif) {
		super(pif, BillingUtilities.getGSMConstantsTree());
		
		if (!openFirstDataNode())
			openFirstLabelNode();
	}
	
	@Override
	protected VerifyPath buildVerifyPath() {
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());
		
		// labels
		vpath.addPath(Arrays.asList(new String[] {"gsm_constants"}));
		vpath.addPath(Arrays.asList(new String[] {"gsm_constants","gsm_constants"}));

		// data
		vpath.addPath(Arrays.asList(new String[] 
		          {"gsm_constants",
				   "gsm_constants",
				   "gsm_constants"}));
		
		return vpath;
	}
	
	@Override
	protected void doDataNode(VerifiedPath path) {
		PPanel panel = null;
	
		PDataElement data = (PDataElement) path.getUserObject();
	
		// Data of any other type leaves the right-hand panel unchanged.
		if (data instanceof GSMConstants) {
			panel = new GSMConstantsInfoPanel((GSMConstants) data, pif, this, path);
			layRightPanel(panel);
		}
	}
	
	@Override
	protected void doLabelNode(VerifiedPath path) {
		// The empty panel is created once and then reused, with only its path updated.
		if (this.emptyPanel == null)
			this.emptyPanel = new PEmptyPanel(path);
		else
			this.emptyPanel.setPath(path);
		
		DebugUtilities.debugln("laying empty panel");
		layRightPanel(this.emptyPanel);	
	}
}
