/*
 * Shows the tree of note text types from BillingUtilities and opens a NotifcationTextInfoPanel on
 * the right when a NoteTextType node is chosen. Label nodes and other data types do nothing.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.NoteTextType;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class NotificationTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {

	public NotificationTreePanel(PInternalFrame pif) {
		super(pif,BillingUtilities.getNotificationTextTree());
	}

	@Override
	protected VerifyPath buildVerifyPath() {
		// Accepts paths one, two or three levels deep, with every level named note_text_type.
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());
		vpath.addPath(Arrays.asList(new String[]{"note_text_type"}));
		vpath.addPath(Arrays.asList(new String[]{"note_text_type","note_text_type"}));
       vpath.addPath(Arrays.asList(new String[]{"note_text_type","note_text_type","note_text_type"}));
		return vpath;
	}

	@Override
	protected void doDataNode(VerifiedPath path) {
		PPanel panel = null;
		PDataElement data = (PDataElement) path.getUserObject();
		// Other data types open no panel, so the right side stays as it was.
		if (data instanceof NoteTextType) {
			panel = new NotifcationTextInfoPanel((NoteTextType)data, pif, this, path);
			layRightPanel(panel);
		} 
		return;
	}

	@Override
	protected void doLabelNode(VerifiedPath path) {
		return;
	}
	
	
}
