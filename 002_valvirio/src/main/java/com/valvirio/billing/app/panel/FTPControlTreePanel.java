package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.FTPControl;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

/**
 * Tree panel listing the FTP controls.
 */
public class FTPControlTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {

	private PEmptyPanel emptyPanel;

	public FTPControlTreePanel(PInternalFrame pif) {
		super(pif, BillingUtilities.getFTPControlsTree());
		// Opens on the first data node. Only when there is none does it open the first label node.
		if (!openFirstDataNode()) {
			openFirstLabelNode();
		}
	}


	@Override 	
	protected VerifyPath buildVerifyPath() {
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());
		// Allowed paths are one to three levels deep, and every level is "ftp_control".
		vpath.addPath(Arrays.asList("ftp_control"));
		vpath.addPath(Arrays.asList("ftp_control", "ftp_control"));
		vpath.addPath(Arrays.asList("ftp_control", "ftp_control",
						"ftp_control"));
		return vpath;
	}

	/** custom code for [single data node] click on an FTP control node. */
	@Override 
	protected void doDataNode(VerifiedPath path) {
		PPanel panel = null;
		PDataElement data = (PDataElement) path.getUserObject();

		// build proper panel with data
		if (data instanceof FTPControl) {
			panel = new FTPControlInfoPanel((FTPControl) data, pif, this, path);
			// now just layout panel
			layRightPanel(panel);
		}
		

	}
	
	
	/** custom code for [single label node] click.
	 *  lay an empty panel 
	 */
	@Override 
	protected void doLabelNode(VerifiedPath path) {
		// A single empty panel is reused across label clicks; only its path is replaced.
		if (emptyPanel == null) {
			emptyPanel = new PEmptyPanel(path);
		} else {
			emptyPanel.setPath(path);
		}
		DebugUtilities.debugln("laying empty panel");
		layRightPanel(emptyPanel);

	}


}
