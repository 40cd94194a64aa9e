/*
 * Browses the credit level tree supplied by BillingUtilities, showing a new CreditLevelPanel for
 * each selected CreditLevel node and a single shared PEmptyPanel for label nodes.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.CreditLevel;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class CreditLevelTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {

	private PEmptyPanel emptyPanel;

	/**
	 * Selects the first data node, falling back to the first label node when openFirstDataNode
	 * returns false.
	 */
	public CreditLevelTreePanel(PInternalFrame pif) {
		super(pif, BillingUtilities.getCreditLevelsTree());
		if (!openFirstDataNode()) {
			openFirstLabelNode();
		}
	}

	/**
	 * Accepted paths are one, two or three "credit_level" segments deep.
	 */
	protected VerifyPath buildVerifyPath() {
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());
		vpath.addPath(Arrays.asList(new String[] { "credit_level" }));
		vpath.addPath(Arrays.asList(new String[] { "credit_level", "credit_level" }));
		vpath.addPath(Arrays.asList(new String[] { "credit_level", "credit_level", "credit_level" }));
		return vpath;
	}

	/**
	 * A data node that is not a CreditLevel leaves the right side unchanged.
	 */
	protected void doDataNode(VerifiedPath path) {
		PPanel panel = null;
		PDataElement data = (PDataElement) path.getUserObject();
		if(data instanceof CreditLevel) {
			panel = new CreditLevelPanel((CreditLevel) data, pif, this, path);
			layRightPanel(panel);
		}
	}

	/**
	 * One empty panel is reused and pointed at each new label path.
	 */
	protected void doLabelNode(VerifiedPath path) {
		if(emptyPanel == null) {
			emptyPanel = new PEmptyPanel(path);
		} else {
			emptyPanel.setPath(path);
		}
		DebugUtilities.debugln("laying empty panel");
		layRightPanel(emptyPanel);
	}

}
