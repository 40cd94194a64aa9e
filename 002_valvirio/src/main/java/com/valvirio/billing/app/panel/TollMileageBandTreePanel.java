/*
 * Shows toll mileage bands as a tree that starts empty and has its model replaced after each
 * search, with a detail panel for the selected node. Band data nodes get a new
 * TollMileageBandInfoPanel each time, while label nodes reuse one empty panel whose path is
 * updated. The starting model is a single static label root shared by every instance.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.TollMileageBand;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class TollMileageBandTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane
{
    private PEmptyPanel emptyPanel;
    /**
     * Created once and shared by every instance as the initial model. setTreeModel only swaps the
     * tree's model and leaves this one as it is.
     */
    private static PTreeModel emptyModel;

    public TollMileageBandTreePanel(PInternalFrame pif)
    {
        super(pif, getEmptyTreeModel());
    }

    @Override
    protected VerifyPath buildVerifyPath()
    {
        // Registers the node shapes the tree accepts: paths of one, two or three toll_mileage_band
        // levels.
        VerifyPath vpath = new VerifyPath(getTreeFromPanel());
        vpath.addPath(Arrays.asList(new String[]
                {
                        "toll_mileage_band"
                }));
        vpath.addPath(Arrays.asList((new String[]
                {
                        "toll_mileage_band", "toll_mileage_band"
                })));
        vpath.addPath(Arrays.asList((new String[]
                {
                        "toll_mileage_band", "toll_mileage_band", "toll_mileage_band"
                })));
        return vpath;
    }

    @Override
    protected void doDataNode(VerifiedPath path)
    {
        TollMileageBand band = null;
        PPanel panel = null;

        PDataElement data = (PDataElement) path.getUserObject();

        // Data elements of any other type lay out nothing, so the right panel stays as it was.
        if (data instanceof TollMileageBand)
        {
            band = (TollMileageBand) data;
            panel = new TollMileageBandInfoPanel(band, pif, this, path);
            layRightPanel(panel);
        }
    }

    @Override
    protected void doLabelNode(VerifiedPath path)
    {
        // One empty panel is built on first use; later label nodes only re-point it at the new
        // path.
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

    /**
     * Replaces the tree's model; the search tab calls this with the tree for the chosen rate plan.
     */
    public void setTreeModel(PTreeModel model)
    {
        getTreeFromPanel().setModel(model);
    }

    protected static PTreeModel getEmptyTreeModel()
    {
        if (emptyModel == null)
        {

            PLabelTreeNode root = new PLabelTreeNode("toll_mileage_bands", "toll_mileage_band");
            emptyModel = new PTreeModel(root);
        }
        return emptyModel;
    }
}
