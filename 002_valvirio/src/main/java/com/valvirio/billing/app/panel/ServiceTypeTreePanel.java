/*
 * Shows the service type tree from BillingUtilities and fills the right side according to the
 * selected node: a ServiceTypeInfoPanel for a service type node and a reused empty panel for a
 * label node. On opening it selects the first data node, falling back to the first label node when
 * that call returns false.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class ServiceTypeTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane
{

	private PEmptyPanel emptyPanel;
		
	public ServiceTypeTreePanel(PInternalFrame pif) {

		super(pif, BillingUtilities.getServiceTypeTree());

		if(!openFirstDataNode())
			openFirstLabelNode();
	}


	protected VerifyPath buildVerifyPath()
	{

		VerifyPath vpath = new VerifyPath(this.getTreeFromPanel());

		// Accepts label paths one to three levels deep, every level labelled "service_type".
		vpath.addPath(Arrays.asList(new String[] { "service_type" }));
		vpath.addPath(Arrays.asList(new String[] { "service_type", "service_type" }));
		vpath.addPath(Arrays.asList(new String[] { "service_type", "service_type", "service_type" }));

		return(vpath);
	}        


	protected void doDataNode(VerifiedPath path) {

		PPanel panel = null;
		
		PDataElement data = (PDataElement)path.getUserObject();
	
		// Nodes holding any other data type leave the right side unchanged.
		if(data instanceof ServiceType) {
			panel = new ServiceTypeInfoPanel((ServiceType)data, pif, this, path);
			layRightPanel(panel);
		} 
	}
	
	protected void doLabelNode(VerifiedPath path) 
	{
		// The empty panel is created for the first label node and only repointed afterwards.
		if(this.emptyPanel==null)
			this.emptyPanel = new PEmptyPanel(path);
		else
			this.emptyPanel.setPath(path);
		
		DebugUtilities.debugln("laying empty panel");
		this.layRightPanel(this.emptyPanel);
	}			
}
