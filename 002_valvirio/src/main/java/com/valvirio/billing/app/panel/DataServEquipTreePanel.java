package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.DataServiceEquipment;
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
 * Tree panel showing the data service equipment, with an info panel for the selected entry.
 * 
 * @tag app.graphic
 */
@SuppressWarnings("serial")
public class DataServEquipTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {

	private PEmptyPanel emptyPanel;

	/**
	 * If opening the first data node fails, as with no equipment entries, the first label node is
	 * shown instead.
	 */
	public DataServEquipTreePanel(PInternalFrame pif) {
		super(pif, BillingUtilities.getDataServEquipTree());
		if (!openFirstDataNode())
			openFirstLabelNode();
	}

	// paths accepted in this tree
	@Override
	protected VerifyPath buildVerifyPath() {
		// Accepted paths are one to three "data_service_equipment" segments deep. Any other shape
		// is not among the listed paths.
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());
		vpath.addPath(Arrays.asList("data_service_equipment"));
		vpath.addPath(Arrays.asList("data_service_equipment", "data_service_equipment"));
		vpath.addPath(Arrays.asList("data_service_equipment", "data_service_equipment", "data_service_equipment"));
		return vpath;
	}

	/**
	 * Lays the info panel for the equipment held by the selected node.
	 * 
	 * @param path VerifiedPath
	 */
	@Override
	protected void doDataNode(VerifiedPath path) {
		PPanel panel = null;
		// The user object is cast to PDataElement before the type check. Only DataServiceEquipment
		// lays an info panel; anything else leaves the right side unchanged.
		PDataElement data = (PDataElement) path.getUserObject();
		if (data instanceof DataServiceEquipment) {
			panel = new DataServEquipInfoPanel((DataServiceEquipment) data, pif, this, path);
			layRightPanel(panel);
		}
	}

	/**
	 * Lays the empty panel for a label node.
	 * 
	 * @param path VerifiedPath
	 */
	@Override
	protected void doLabelNode(VerifiedPath path) {
		// A single empty panel serves every label node. After the first one, only its path is
		// replaced before it is laid again.
		if (emptyPanel == null)
			emptyPanel = new PEmptyPanel(path);
		else
			emptyPanel.setPath(path);
		DebugUtilities.debugln("laying empty panel");
		layRightPanel(emptyPanel);
	}

}
