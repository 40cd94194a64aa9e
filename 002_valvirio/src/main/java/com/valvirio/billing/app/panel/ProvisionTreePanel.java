package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.ProvisioningType;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class ProvisionTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane
{
	private PEmptyPanel emptyPanel;
		
	/**
	 * Creates a ProvisionTreePanel object.
	 *
	 * @param pif
	 */
	public ProvisionTreePanel(PInternalFrame pif)
	{
		super(pif, BillingUtilities.getProvisionTypesTree());
		// Opens the first data node, or the first label node when the tree has no data node.
		if (!openFirstDataNode()) openFirstLabelNode();
	}

	@Override
	protected VerifyPath buildVerifyPath()
	{
		VerifyPath verifyPath = new VerifyPath(getTreeFromPanel());
		// Accepted path shapes: "provisioning_type" nodes one, two or three levels deep.
		verifyPath.addPath(Arrays.asList("provisioning_type"));
		verifyPath.addPath(Arrays.asList("provisioning_type", "provisioning_type"));
		verifyPath.addPath(Arrays.asList("provisioning_type", "provisioning_type", "provisioning_type"));
		return verifyPath;
	}

	/**
	 * Overide method to examine data node and
	 * create a new instance of an appropriate
	 * panel based upon the data in the node.
	 * @param path 
	 */
	@Override
	protected void doDataNode(VerifiedPath path)
	{
		PPanel panel = null;
		PDataElement data = (PDataElement)path.getUserObject();
		// Only ProvisioningType elements get a panel; other data leaves the right side unchanged.
		// Each selection builds a new panel.
		if (data instanceof ProvisioningType) {
			panel = new ProvisionInfoPanel((ProvisioningType)data, pif, this, path);
			layRightPanel(panel);
		}
	}

	/**
	 * Default behavior when a label node is selected.
	 */
	@Override
	protected void doLabelNode(VerifiedPath path)
	{
		// One empty panel is made once and reused, with only its path updated.
		if (emptyPanel == null) {
			emptyPanel = new PEmptyPanel(path);
		} else {
			emptyPanel.setPath(path);
		}
		DebugUtilities.debugln("laying empty panel");
		layRightPanel(emptyPanel);
	}	
}
