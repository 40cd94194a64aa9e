/*
 * Shows the disconnect-reason tree from BillingUtilities and fills the right panel for whichever
 * node is opened: a new DisconnectReasonInfoPanel for a reason node, or a shared empty panel for a
 * label node. On construction it opens the first data node, or the first label node when that call
 * returns false.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.DisconnectReason;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class DisconnectReasonTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {

	private PEmptyPanel emptyPanel;

	public DisconnectReasonTreePanel(PInternalFrame pif) {
		super(pif, BillingUtilities.getDisconnectReasonCodesTree());
		if (!openFirstDataNode())
			openFirstLabelNode();
	}

	/**
	 * Accepts paths one, two or three levels deep in which every step is "disconnect_reason".
	 */
	protected VerifyPath buildVerifyPath() {
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());
		vpath.addPath(Arrays.asList(new String[] {"disconnect_reason"}));
		vpath.addPath(Arrays.asList(new String[] {"disconnect_reason", "disconnect_reason"}));
		vpath.addPath(Arrays.asList(new String[] {"disconnect_reason", "disconnect_reason", "disconnect_reason"}));
		return vpath;
	}

	/**
	 * Any user object other than a DisconnectReason leaves the right panel unchanged.
	 */
	protected void doDataNode(VerifiedPath path) {
		PPanel panel = null;
		PDataElement data = (PDataElement)path.getUserObject();
		if (data instanceof DisconnectReason) {
			panel = new DisconnectReasonInfoPanel((DisconnectReason)data, pif, this, path);
			layRightPanel(panel);
		}
	}

	/**
	 * Creates one empty panel lazily, then reuses it and only points it at the new path.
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
