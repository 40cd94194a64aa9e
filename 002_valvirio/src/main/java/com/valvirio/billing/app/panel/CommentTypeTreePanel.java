/*
 * Tree panel over the comment type tree from BillingUtilities. Selecting a CommentType data node
 * lays a CommentTypeInfoPanel on the right, and selecting a label node lays one shared empty
 * panel.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.CommentType;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class CommentTypeTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {
	private PEmptyPanel emptyPanel;
	
	public CommentTypeTreePanel(PInternalFrame pif) {
		super(pif, BillingUtilities.getCommentTypeTree());

		// The first label node is opened only when openFirstDataNode returns false.
		if (!openFirstDataNode())
			openFirstLabelNode();
	}

	protected VerifyPath buildVerifyPath() {
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());

		// Accepted paths have one, two or three steps, and every step is named "comment_type".
		vpath.addPath(Arrays.asList(new String[] { "comment_type"}));

		vpath.addPath(Arrays.asList(new String[] { "comment_type", "comment_type"}));

		vpath.addPath(Arrays.asList(new String[] { "comment_type", "comment_type",
				"comment_type"}));

		return vpath;
	}

	protected void doDataNode(VerifiedPath nodePath) {
		PPanel panel = null;
		PDataElement data = (PDataElement) nodePath.getUserObject();

		// Data of any other type lays no panel.
		if (data instanceof CommentType) {
			panel = new CommentTypeInfoPanel((CommentType) data, pif, this, nodePath);
			layRightPanel(panel);
		}
			
	}
	
	protected void doLabelNode(VerifiedPath nodePath)
  {
    // One PEmptyPanel is created on first use and then reused, with only its path replaced.
    if (emptyPanel == null)
      emptyPanel = new PEmptyPanel(nodePath);
    else
      emptyPanel.setPath(nodePath);

    DebugUtilities.debugln("laying empty panel");
    layRightPanel(emptyPanel);
  }

}
