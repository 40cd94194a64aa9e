package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.CPNIQuestion;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class CPNIQuestionTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {

	/** An empty panel shown when a label node is selected */
	private PEmptyPanel emptyPanel;

	/**
	 * Constructs a CPNIQuestionTreePanel which is a PTreePanel for use with CPNIQuestion.
	 * 
	 * @param pif
	 *            The pane to draw the treePanel on
	 */
	public CPNIQuestionTreePanel(PInternalFrame pif) {
		super(pif, BillingUtilities.getCPNIQuestionTree());
		// If no data node can be opened, fall back to the first label node so a node is still
		// selected.
		if (!openFirstDataNode()) {
			openFirstLabelNode();
		}
	}

	protected VerifyPath buildVerifyPath() {
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());
		// Accepted paths are question nodes nested one, two or three levels deep; deeper nesting
		// is not listed.
		vpath.addPath(Arrays.asList(new String[] { "cpni_question" }));
		vpath.addPath(Arrays.asList(new String[] { "cpni_question", "cpni_question" }));
		vpath.addPath(Arrays.asList(new String[] { "cpni_question", "cpni_question", "cpni_question" }));
		return vpath;
	}

	/** When a data node is opened, this method is invoked */
	protected void doDataNode(VerifiedPath path) {
		PPanel panel = null;

		PDataElement data = (PDataElement) path.getUserObject();
		// Only CPNIQuestion objects get an info panel; any other data element leaves the right
		// panel as it was.
		if (data instanceof CPNIQuestion) {
			panel = new CPNIQuestionInfoPanel((CPNIQuestion) data, pif, this, path);
			layRightPanel(panel);
		}
	}

	/** When a label node is opened, this method is invoked */
	protected void doLabelNode(VerifiedPath path) {
		// One empty panel is reused for every label node; only its path is updated.
		if (emptyPanel == null) {
			emptyPanel = new PEmptyPanel(path);
		} else {
			emptyPanel.setPath(path);
		}
		DebugUtilities.debugln("laying empty panel");
		layRightPanel(emptyPanel);
	}
}
