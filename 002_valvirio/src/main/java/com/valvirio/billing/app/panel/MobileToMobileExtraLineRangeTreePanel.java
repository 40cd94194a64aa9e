/*
 * Shows the mobile-to-mobile extra line range tree from BillingUtilities on the left, and on the
 * right a panel matching the selected node. Selecting a MobileToMobileExtraLineRange opens a new
 * MobileToMobileExtraLineRangeInfoPanel, while selecting a label node shows one reused empty
 * panel. buildVerifyPath lists the node paths the tree accepts, and the constructor opens the
 * first data node, or the first label node when no data node opens.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.MobileToMobileExtraLineRange;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class MobileToMobileExtraLineRangeTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {

	/**
	 * Created on the first label selection and reused after that, with only its path changed.
	 */
	private PEmptyPanel emptyPanel;

	public MobileToMobileExtraLineRangeTreePanel(PInternalFrame pif) {
		super(pif, BillingUtilities.getMobileToMobileExtraLineRangeTree());
		if (!openFirstDataNode())
			openFirstLabelNode();
	}

	/**
	 * Accepts paths of one, two or three levels, with every level using the same
	 * mobile_to_mobile_extra_line_range key.
	 */
	protected VerifyPath buildVerifyPath() {
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());

		vpath.addPath(Arrays.asList(new String[] { "mobile_to_mobile_extra_line_range" }));
		vpath.addPath(Arrays.asList(new String[] { "mobile_to_mobile_extra_line_range", "mobile_to_mobile_extra_line_range" }));
		vpath.addPath(Arrays.asList(new String[] { "mobile_to_mobile_extra_line_range", "mobile_to_mobile_extra_line_range", "mobile_to_mobile_extra_line_range" }));

		return vpath;
	}

	protected void doDataNode(VerifiedPath path) {
		PPanel panel = null;
		PDataElement data = (PDataElement) path.getUserObject();
		// Other data types leave the right side as it was; a fresh info panel is built on each
		// selection of a range.
		if(data instanceof MobileToMobileExtraLineRange) {
			panel = new MobileToMobileExtraLineRangeInfoPanel((MobileToMobileExtraLineRange) data, pif, this, path);
			layRightPanel(panel);
		}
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
