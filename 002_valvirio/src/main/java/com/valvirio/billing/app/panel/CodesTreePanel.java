/*
 * Tree browser over the billing codes tree that shows an editor for the selected code node in the
 * right-hand area. Selecting a data node opens the info panel that matches its code class, and
 * selecting a label node shows one shared empty panel pointed at that path. On construction it
 * opens the first data node, or the first label node if no data node could be opened.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.CallBackCode;
import com.valvirio.billing.data.ClearCode;
import com.valvirio.billing.data.ReserveReason;
import com.valvirio.billing.data.TroubleCode;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class CodesTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {
/**
 * Created on the first label-node selection and reused afterwards, with only its path swapped.
 */
private PEmptyPanel emptyPanel;


public CodesTreePanel(PInternalFrame pif) {
	super(pif,BillingUtilities.getCodesTree());
	// Falls back to the first label node only when opening a data node reports failure, so the
	// right side is filled when the tree has any nodes.
	if (!openFirstDataNode()) {
		openFirstLabelNode();
	}
}

/**
 * Lists the node-name paths the tree accepts: the "code" root and, for each of the clear code,
 * trouble code, call-back code and reserve reason branches, the branch node plus up to two more
 * levels with the same name.
 */
protected VerifyPath buildVerifyPath() {
	VerifyPath vpath = new VerifyPath(getTreeFromPanel());
	vpath.addPath(Arrays.asList(new String[] {"code"}));
	vpath.addPath(Arrays.asList(new String[] {"code","clear_code"}));
	vpath.addPath(Arrays.asList(new String[] {"code","clear_code","clear_code"}));
	vpath.addPath(Arrays.asList(new String[] {"code","clear_code","clear_code","clear_code"}));
	vpath.addPath(Arrays.asList(new String[] {"code","trouble_code"}));
	vpath.addPath(Arrays.asList(new String[] {"code","trouble_code","trouble_code"}));
	vpath.addPath(Arrays.asList(new String[] {"code","trouble_code","trouble_code","trouble_code"}));
	vpath.addPath(Arrays.asList(new String[] {"code","call_back_code"}));
	vpath.addPath(Arrays.asList(new String[] {"code","call_back_code","call_back_code"}));
	vpath.addPath(Arrays.asList(new String[] {"code","call_back_code","call_back_code","call_back_code"}));
	vpath.addPath(Arrays.asList(new String[] {"code","reserve_reason"}));
	vpath.addPath(Arrays.asList(new String[] {"code","reserve_reason","reserve_reason"}));
	vpath.addPath(Arrays.asList(new String[] {"code","reserve_reason","reserve_reason","reserve_reason"}));
	return vpath;
}

/**
 * Chooses the info panel by the runtime class of the node's user object, giving it the frame, this
 * tree panel and the path. A user object of any other class lays no panel, so the right side stays
 * unchanged.
 */
protected void doDataNode(VerifiedPath path) {
	PPanel panel = null;
	PDataElement data = (PDataElement)path.getUserObject();
	if (data instanceof ClearCode) {
		panel = new ClearCodeInfoPanel((ClearCode)data,pif,this,path);
		layRightPanel(panel);
	} else if (data instanceof CallBackCode) {
		panel = new CallBackCodeInfoPanel((CallBackCode)data,pif,this,path);
		layRightPanel(panel);
	} else if (data instanceof TroubleCode) {
		panel = new TroubleCodeInfoPanel((TroubleCode)data,pif,this,path);
		layRightPanel(panel);
	} else if (data instanceof ReserveReason) {
		panel = new ReserveReasonInfoPanel((ReserveReason)data,pif,this,path);
		layRightPanel(panel);
	}
}

/**
 * Reusing one empty panel avoids building a new component for every label-node click; only its
 * path is updated.
 */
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
