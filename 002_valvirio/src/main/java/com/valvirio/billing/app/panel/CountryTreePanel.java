/*
 * Tree panel over the country codes tree from BillingUtilities. A Country data node lays a
 * CountryInfoPanel on the right, and a label node lays one reused empty panel.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.Country;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class CountryTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {
	private PEmptyPanel emptyPanel;
	
	public CountryTreePanel(PInternalFrame pif) {
		super(pif, BillingUtilities.getCountryCodesTree());

		// The first label node is opened only when openFirstDataNode returns false.
		if (!openFirstDataNode())
			openFirstLabelNode();
	}

	protected VerifyPath buildVerifyPath() {
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());

		// Accepted paths have one to three steps, and each step is named "country".
		vpath.addPath(Arrays.asList(new String[] { "country" }));

		vpath.addPath(Arrays.asList(new String[] { "country", "country" }));

		vpath.addPath(Arrays.asList(new String[] { "country", "country", "country" }));

		return vpath;
	}

	protected void doDataNode(VerifiedPath nodePath) {
		PPanel panel = null;
		PDataElement data = (PDataElement) nodePath.getUserObject();

		// Data of any other type lays no panel.
		if (data instanceof Country) {
			panel = new CountryInfoPanel((Country) data, pif, this, nodePath);
			layRightPanel(panel);
		}
			
	}
	
	protected void doLabelNode(VerifiedPath nodePath)
  {
    // A single PEmptyPanel is made on first use and afterwards only given the new path.
    if (emptyPanel == null)
      emptyPanel = new PEmptyPanel(nodePath);
    else
      emptyPanel.setPath(nodePath);

    DebugUtilities.debugln("laying empty panel");
    layRightPanel(emptyPanel);
  }
	
}
