package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.CellEquipment;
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
 * Tree panel over the cell site equipment tree. A CellEquipment node shows its info panel on the
 * right, and a label node shows a shared empty panel.
 */
public class EquipCellSiteTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {

private PEmptyPanel emptyPanel;

public EquipCellSiteTreePanel(PInternalFrame pif) { 
	super(pif,BillingUtilities.getCellSiteEquipmentTree());
	// Opens on the first data node. Only when the tree has none does it fall back to the first
	// label node.
	if(!openFirstDataNode())
		openFirstLabelNode();
}

/**
* Builds the set of tree paths which are allowed for this panel.
* A VerifyPath is created for the tree on the panel, then each
* allowed path is added to it one by one.
*/
protected VerifyPath buildVerifyPath() {
	VerifyPath vpath = new VerifyPath(getTreeFromPanel());
	// Each path is a List of the node objects in the path,
	// with the root as the first index.
	vpath.addPath(Arrays.asList("cell_equipment"));
	// Allowed paths are one to three levels deep, and every level is "cell_equipment".
	vpath.addPath(Arrays.asList("cell_equipment", "cell_equipment"));
	vpath.addPath(Arrays.asList("cell_equipment","cell_equipment","cell_equipment"));

	return vpath;
}

protected void doDataNode(VerifiedPath path) {
	PPanel panel = null;
	PDataElement data = (PDataElement)path.getUserObject();
	// Any other user object lays no panel, so whatever panel is already on the right stays.
	if(data instanceof CellEquipment) {
		panel = new EquipCellSiteInfoPanel((CellEquipment)data,pif,this,path);
		layRightPanel(panel);
	}
}

protected void doLabelNode(VerifiedPath path) {
	// One empty panel is reused for every label click; only its path changes.
	if(emptyPanel==null)
		emptyPanel = new PEmptyPanel(path);
	else
		emptyPanel.setPath(path);
	DebugUtilities.debugln("laying empty panel");
	layRightPanel(emptyPanel);
}
	
}
