/*
 * Tree panel for system use numbers. It loads its tree from BillingUtilities, opens the first data
 * node or else the first label node, and fills the right side for each selection. A data node
 * holding a SystemUseNumber gets a new info panel each time, while label nodes reuse one empty
 * panel whose path is updated.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.SystemUseNumber;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class SystemUseNumberTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {

	private PEmptyPanel emptyPanel;

	public SystemUseNumberTreePanel(PInternalFrame pif) {
		super(pif, BillingUtilities.getSystemUseNumberTree());
		if (!openFirstDataNode()) {
			openFirstLabelNode();
		}
	}

	@Override
	protected VerifyPath buildVerifyPath() {
		// Accepts paths one, two or three system_use_number levels deep.
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());
		vpath.addPath(Arrays.asList(new String[] { "system_use_number" }));
		vpath.addPath(Arrays.asList(new String[] { "system_use_number", "system_use_number" }));
		vpath.addPath(Arrays.asList(new String[] { "system_use_number", "system_use_number", "system_use_number" }));
		return vpath;
	}

	@Override
	protected void doDataNode(VerifiedPath path) {
		PPanel panel = null;
		PDataElement data = (PDataElement) path.getUserObject();
		// Other element types leave the right side as it was.
		if (data instanceof SystemUseNumber) {
			panel = new SystemUseNumberInfoPanel((SystemUseNumber) data, pif, this, path);
			layRightPanel(panel);
		}
	}

	@Override
	protected void doLabelNode(VerifiedPath path) {
		if (emptyPanel == null) {
			emptyPanel = new PEmptyPanel(path);
		} else {
			emptyPanel.setPath(path);
		}
		DebugUtilities.debugln("laying empty panel");
		layRightPanel(emptyPanel);
	}

}
