/*
 * Shows the donor-carrier tree from BillingUtilities and fills the right panel for the opened
 * node: a new DonorCarrierInfoPanel for carrier data, or one reused empty panel for a label node.
 * On construction it opens the first data node, or the first label node when that call returns
 * false.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.DonorCarrier;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class DonorCarrierTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {

	private PEmptyPanel emptyPanel;

	public DonorCarrierTreePanel(PInternalFrame pif) {
		super(pif, BillingUtilities.getDonorCarrierTree());
		if (!openFirstDataNode())
			openFirstLabelNode();
	}

	/**
	 * Accepts paths one, two or three levels deep in which every step is "donor_carrier".
	 */
	protected VerifyPath buildVerifyPath() {
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());
		vpath.addPath(Arrays.asList(new String[] {"donor_carrier"}));
		vpath.addPath(Arrays.asList(new String[] {"donor_carrier", "donor_carrier"}));
		vpath.addPath(Arrays.asList(new String[] {"donor_carrier", "donor_carrier", "donor_carrier"}));
		return vpath;
	}

	/**
	 * Any user object other than a DonorCarrier leaves the right panel unchanged.
	 */
	protected void doDataNode(VerifiedPath path) {
		PPanel panel = null;
		PDataElement data = (PDataElement)path.getUserObject();
		if (data instanceof DonorCarrier) {
			panel = new DonorCarrierInfoPanel((DonorCarrier)data, pif, this, path);
			layRightPanel(panel);
		}
	}

	/**
	 * Builds the empty panel only once and afterwards just points it at the new path.
	 */
	protected void doLabelNode(VerifiedPath path) {
		if (emptyPanel == null)
			emptyPanel = new PEmptyPanel(path);
		else
			emptyPanel.setPath(path);
		DebugUtilities.debugln("laying empty panel");
		layRightPanel(emptyPanel);
	}
}
