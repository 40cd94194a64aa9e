/*
 * Shows the service order defaults tree from OptionUtilities and fills the right side according to
 * the selected node: an editing panel for a data node and a shared empty panel for a label node.
 * On opening it selects the first data node, falling back to the first label node when that call
 * returns false.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.data.PDataElement;
import com.valvirio.data.ServiceOrderDefaults;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class ServOrdDefTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane
{

	private PEmptyPanel emptyPanel;
		
	public ServOrdDefTreePanel(PInternalFrame pif) {

		super(pif, OptionUtilities.getServiceOrderDefaultsTree());

		if(!openFirstDataNode())
			openFirstLabelNode();
	}


	protected VerifyPath buildVerifyPath()
	{

		VerifyPath vpath = new VerifyPath(this.getTreeFromPanel());

		// Accepts label paths one, two or three levels deep, each level labelled
		// "service_order_defaults".
		vpath.addPath(Arrays.asList(new String[] { "service_order_defaults" }));
		vpath.addPath(Arrays.asList(new String[] { "service_order_defaults", "service_order_defaults" }));
		vpath.addPath(Arrays.asList(new String[] { "service_order_defaults", "service_order_defaults", "service_order_defaults" }));

		return(vpath);
	}        


	protected void doDataNode(VerifiedPath path) {

		PPanel panel = null;
		
		PDataElement data = (PDataElement)path.getUserObject();
	
		// Nodes holding any other data type leave the right side unchanged.
		if(data instanceof ServiceOrderDefaults) {
			panel = new ServOrdDefInfoPanel((ServiceOrderDefaults)data, pif, this, path);
			layRightPanel(panel);
		} 
	}
	
	protected void doLabelNode(VerifiedPath path) 
	{
		// One empty panel is created for the first label node and afterwards only repointed at
		// each new path.
		if(this.emptyPanel==null)
			this.emptyPanel = new PEmptyPanel(path);
		else
			this.emptyPanel.setPath(path);
		
		DebugUtilities.debugln("laying empty panel");
		this.layRightPanel(this.emptyPanel);
	}			
	
}
