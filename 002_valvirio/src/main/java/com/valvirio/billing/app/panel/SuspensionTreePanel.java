/*
 * Tree browser for suspension systems, built on the tree from
 * BillingUtilities.getSuspensionSystemTree(). A data node holding a SuspensionSystem gets a
 * freshly built SuspensionInfoPanel on the right, and a label node shows one shared PEmptyPanel.
 * On opening, it selects the first data node, or the first label node when openFirstDataNode()
 * returns false.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.SuspensionSystem;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class SuspensionTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {

    private PEmptyPanel emptyPanel;
	
	public SuspensionTreePanel(PInternalFrame pif) {
		
        super(pif, BillingUtilities.getSuspensionSystemTree());
        if (!openFirstDataNode())
        {
            openFirstLabelNode();
        }
    }

    @Override
    protected VerifyPath buildVerifyPath()
    {
        // Registers label paths made of one, two and three "suspension_code" segments.
        VerifyPath vpath = new VerifyPath(getTreeFromPanel());
        vpath.addPath(Arrays.asList(new String[] { "suspension_code" }));
        vpath.addPath(Arrays.asList(new String[] { "suspension_code", "suspension_code" }));
        vpath.addPath(Arrays.asList(new String[] { "suspension_code", "suspension_code", "suspension_code" }));
        return vpath;
    }
 
    @Override
    protected void doDataNode(final VerifiedPath path)
    {
        PPanel panel = null;
        PDataElement data = (PDataElement)path.getUserObject();
        // Any other user object lays no panel at all.
        if (data instanceof SuspensionSystem)
        {
           panel = new SuspensionInfoPanel((SuspensionSystem)data, pif, this, path);
           layRightPanel(panel);
        } 
    }
    
    @Override
    protected void doLabelNode(VerifiedPath path)
    {
        // One PEmptyPanel is built on first use; after that it is only re-pointed at the new path
        // instead of being rebuilt.
        if (emptyPanel == null)
        {
            emptyPanel = new PEmptyPanel(path);
        }
        else
        {
            emptyPanel.setPath(path);
        }
        DebugUtilities.debugln("laying empty panel");
        layRightPanel(emptyPanel);
    }
}
