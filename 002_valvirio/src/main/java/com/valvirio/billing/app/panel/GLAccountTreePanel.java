package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.GLAccount;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

/**
 * Tree panel over the GL accounts tree. A GLAccount node shows its info panel, and a label node
 * shows a shared empty panel.
 */
public class GLAccountTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {

private PEmptyPanel emptyPanel;

public GLAccountTreePanel(PInternalFrame pif) { 
	super(pif,BillingUtilities.getGLAccountsTree());
	// Falls back to the first label node only when no data node exists.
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
	vpath.addPath(Arrays.asList("gl_account"));
	vpath.addPath(Arrays.asList("gl_account", "gl_account"));
	vpath.addPath(Arrays.asList("gl_account","gl_account","gl_account"));

	return vpath;
}

protected void doDataNode(VerifiedPath path) {
	PPanel panel = null;
	PDataElement data = (PDataElement)path.getUserObject();
	// Any other user object lays no panel.
	if(data instanceof GLAccount) {
		panel = new GLAcctInfoPanel((GLAccount)data,pif,this,path);
		layRightPanel(panel);
	}
}

protected void doLabelNode(VerifiedPath path) {
	// The same empty panel is reused; only its path is updated.
	if(emptyPanel==null)
		emptyPanel = new PEmptyPanel(path);
	else
		emptyPanel.setPath(path);
	layRightPanel(emptyPanel);
}

/**
 * Returns whichever panel currently lies on the right side.
 */
public PPanel getPanel(){
	return super.getRightPanel();
}
	
}
