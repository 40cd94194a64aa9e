/*
 * Browses the miscellaneous tax code tree from BillingUtilities, accepting paths of one to three
 * misc_tax_code levels. A MiscellaneousTaxCode node opens a new MiscTaxCodeInfoPanel on the right,
 * and label nodes reuse one empty panel pointed at the chosen path.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.MiscellaneousTaxCode;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class MiscTaxCodeTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane
{
    private PEmptyPanel emptyPanel;
    
    /** Constructs a new <CODE>MiscTaxCodeTreePanel</CODE> */
    public MiscTaxCodeTreePanel(PInternalFrame pif)
    {
        super(pif, BillingUtilities.getMiscTaxCodesTree());
        
        // Opens the first data node if there is one, otherwise the first label node.
        if (!openFirstDataNode()) openFirstLabelNode();
    }

    @Override
    protected VerifyPath buildVerifyPath()
    {
        VerifyPath vpath = new VerifyPath(getTreeFromPanel());
        vpath.addPath(Arrays.asList(new String[]{"misc_tax_code"}));
        vpath.addPath(Arrays.asList(new String[]{"misc_tax_code","misc_tax_code"}));
        vpath.addPath(Arrays.asList(new String[]{"misc_tax_code","misc_tax_code","misc_tax_code"}));

        return vpath;
    }
    
    @Override
    protected void doDataNode(VerifiedPath path)
    {
        PPanel panel = null;
        PDataElement data = (PDataElement)path.getUserObject();

        // A node whose data is not a MiscellaneousTaxCode leaves the right side unchanged.
        if (data instanceof MiscellaneousTaxCode) {
            panel = new MiscTaxCodeInfoPanel((MiscellaneousTaxCode)data, pif, this, path);
            layRightPanel(panel);
        }

    }

    @Override
    protected void doLabelNode(VerifiedPath path)
    {
        // The empty panel is built once and then only repointed at each new label path.
        if (emptyPanel == null) emptyPanel = new PEmptyPanel(path);
        else emptyPanel.setPath(path);
        
        DebugUtilities.debugln("laying empty panel");

        layRightPanel(emptyPanel);
    }
}
