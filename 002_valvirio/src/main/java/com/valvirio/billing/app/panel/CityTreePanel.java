/*
 * Shows the city codes tree, opening the first data node or, if there is none, the first label
 * node. Paths of one to three "city" levels are accepted. A data node holding a City gets a
 * CityInfoPanel, and label nodes share one reused empty panel.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.City;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class CityTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {

	/**
	 * Created on the first label node and then only re-pointed at each new path.
	 */
	private PEmptyPanel emptyPanel;

	public CityTreePanel(PInternalFrame pif) {

		super(pif,BillingUtilities.getCityCodesTree());

		if(!openFirstDataNode()) {

			openFirstLabelNode();

		}

	}

	protected VerifyPath buildVerifyPath() {

		VerifyPath vpath = new VerifyPath(getTreeFromPanel());

		vpath.addPath(Arrays.asList(new String[] { "city" }));

		vpath.addPath(Arrays.asList(new String[] { "city","city" }));

		vpath.addPath(Arrays.asList(new String[] { "city","city","city" }));

		return(vpath);

	}

	protected void doDataNode(VerifiedPath path) {

		PPanel panel = null;

		PDataElement data = (PDataElement)path.getUserObject();

		// A data node whose object is not a City leaves the right panel unchanged.
		if(data instanceof City) {

			panel = new CityInfoPanel((City)data,pif,this,path);

			layRightPanel(panel);

		}

	}

	protected void doLabelNode(VerifiedPath path) {

		if(emptyPanel == null) {

			emptyPanel = new PEmptyPanel(path);

		}else {

			emptyPanel.setPath(path);

		}

		DebugUtilities.debugln("laying empty panel");

		layRightPanel(emptyPanel);

	}

}
