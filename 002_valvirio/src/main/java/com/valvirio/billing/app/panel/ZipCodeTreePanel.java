/*
 * Presents the zip code tree from BillingUtilities and shows a panel for the selected node,
 * opening the first data node or, failing that, the first label node. Paths of one to three
 * "zip_code" steps are accepted.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.ZipCode;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class ZipCodeTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {

    private PEmptyPanel emptyPanel;

    public ZipCodeTreePanel(PInternalFrame pif) {
        super(pif, BillingUtilities.getZipCodesTree());
        if (!openFirstDataNode())
            openFirstLabelNode();
    }

    @Override
    protected VerifyPath buildVerifyPath() {
        VerifyPath vpath = new VerifyPath(getTreeFromPanel());
        
        vpath.addPath(Arrays.asList("zip_code"));
        vpath.addPath(Arrays.asList("zip_code","zip_code"));
        vpath.addPath(Arrays.asList("zip_code","zip_code","zip_code"));
        
        return vpath;
    }

    @Override
    protected void doDataNode(VerifiedPath nodePath) {
        PPanel panel = null;
        PDataElement data = (PDataElement) nodePath.getUserObject();
        if (data instanceof ZipCode) {
            // A new ZipCodeInfoPanel is built for each selected ZipCode, so its edit state never
            // carries over between records.
            panel = new ZipCodeInfoPanel((ZipCode) data, pif, this, nodePath);
            layRightPanel(panel);
        }
    }

    @Override
    protected void doLabelNode(VerifiedPath nodePath) {
        // One empty panel is reused for every label node and only re-pointed at the new path.
        if (emptyPanel==null)
            emptyPanel = new PEmptyPanel(nodePath);
        else
            emptyPanel.setPath(nodePath);
        DebugUtilities.debugln("laying empty panel");
        layRightPanel(emptyPanel);

    }

}
