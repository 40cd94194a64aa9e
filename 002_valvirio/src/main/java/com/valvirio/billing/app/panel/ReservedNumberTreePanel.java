package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.ReservedNumber;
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
 * Tree panel for reserved numbers. Shows a ReservedNumberInfoPanel for a
 * selected reserved number and an empty panel for label nodes.
 *
 */
@SuppressWarnings(value={"serial"})
public class ReservedNumberTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane
{
	// Created for the first label node and reused after that; only its path is updated.
	private PEmptyPanel emptyPanel;
	
	/**
	 * @param pif the PInternalFrame on which this should be placed
	 */
	public ReservedNumberTreePanel(PInternalFrame pif)
	{
		super(pif, BillingUtilities.getReservedNumberTree());
		
		// When no data node is opened, the first label node is opened instead.
		if(!openFirstDataNode())
			openFirstLabelNode();
	}
	
	/**
	 * Builds the VerifyPath which will be used to lay the tree.
	 */
	protected VerifyPath buildVerifyPath()
	{
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());
		vpath.addPath(Arrays.asList(new String []{ "reserved_number" }));
		vpath.addPath(Arrays.asList(new String []{ "reserved_number", "reserved_number" }));
		vpath.addPath(Arrays.asList(new String []{ "reserved_number", "reserved_number", "reserved_number" }));		
		
		return vpath;
	}
	
	// Only ReservedNumber user objects get an info panel; for any other data element no panel is
	// laid.
	protected void doDataNode(VerifiedPath path) 
	{
		PPanel panel = null;
		PDataElement data = (PDataElement)path.getUserObject();
		if(data instanceof ReservedNumber)
		{
			panel = new ReservedNumberInfoPanel((ReservedNumber)data, pif, this, path);
		    layRightPanel(panel);
		}
	}
	
	protected void doLabelNode(VerifiedPath path) 
	{
		if(emptyPanel == null)
		{
			emptyPanel = new PEmptyPanel(path);
		}
		else
		{
			emptyPanel.setPath(path);
		}
		// Unlike the rate plan tree, this panel adds no copy or paste handling.
		DebugUtilities.debugln("laying empty panel");
	    layRightPanel(emptyPanel);
	}
}
