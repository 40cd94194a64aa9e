/*
 * Tree panel over the directory assistance rates tree from BillingUtilities. On opening, it
 * selects the first data node, or the first label node if there is none. Selecting a rates data
 * node builds a fresh DirAssistInfoPanel for that record, while label nodes reuse one PEmptyPanel
 * retargeted with setPath.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.DirectoryAssistanceRates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class DirAssistTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {

	private PEmptyPanel emptyPanel;
	
	public DirAssistTreePanel(PInternalFrame pif) {
		super(pif, BillingUtilities.getDirectoryAssistanceRatesTree());
		
		if (!openFirstDataNode()) 
			openFirstLabelNode();

	}
		
	/**
	 * Registers three paths whose every level is "directory_assistance_rates", one to three levels
	 * deep.
	 */
	protected VerifyPath buildVerifyPath() {		
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());
		vpath.addPath(Arrays.asList(new String[] { "directory_assistance_rates" }));
		vpath.addPath(Arrays.asList(new String[] { "directory_assistance_rates",
				"directory_assistance_rates"}));
		vpath.addPath(Arrays.asList(new String[] { "directory_assistance_rates",
				"directory_assistance_rates",
				"directory_assistance_rates"}));
		return vpath;
	}	

	protected void doDataNode(VerifiedPath path) {
		PPanel panel = null;
		// Data nodes holding any other element type leave the right side unchanged.
		PDataElement data = (PDataElement) path.getUserObject();
		if (data instanceof DirectoryAssistanceRates)
			panel = new DirAssistInfoPanel((DirectoryAssistanceRates) data, pif, this, path);
		if (panel != null)
			layRightPanel(panel);

	}		
		
	protected void doLabelNode(VerifiedPath path) {
		if (emptyPanel == null)
			emptyPanel = new PEmptyPanel(path);
		else
			emptyPanel.setPath(path);
		
		DebugUtilities.debugln("laying empty panel");
		layRightPanel(emptyPanel);
	}

}
