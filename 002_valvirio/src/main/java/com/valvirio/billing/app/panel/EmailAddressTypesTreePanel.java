package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.EmailAddressType;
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
 * Displays a tree of email address types;
 * this panel lays on a tab pane of panels
 */
public class EmailAddressTypesTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {

    private PEmptyPanel emptyPanel;

    /**
     * Constructor
     * @param pif the parent internal frame
     */
    public EmailAddressTypesTreePanel(PInternalFrame pif) {
        // If no data node could be opened, the first label node is opened instead.
        super(pif, BillingUtilities.getEmailAddressTypesTree());
        if(!openFirstDataNode()) {
            openFirstLabelNode();
        }
    }

    /**
     * Build the verify path
     * @return Returns the VerifyPath
     */
    protected VerifyPath buildVerifyPath() {
        VerifyPath vpath = new VerifyPath(getTreeFromPanel());
        // Accepts paths one, two or three levels deep, with every level named email_address_type.
        vpath.addPath(Arrays.asList(new String[] {
                "email_address_type"}));
        vpath.addPath(Arrays.asList(new String[] {
                "email_address_type", "email_address_type"}));
        vpath.addPath(Arrays.asList(new String[] {
                "email_address_type", "email_address_type", "email_address_type"}));
        return vpath;
    }

    /**
     * Do the action associated with the data node defined by nodePath,
     * in this case, create a EmailAddressTypeInfoPanel to display the data
     * and lay it on the right side of this panel
     *
     * @param nodePath the VerifiedPath holding the PDataElement user
     * object of the data node
     */
    protected void doDataNode(VerifiedPath nodePath) {
        PPanel panel = null;
        PDataElement data = (PDataElement)nodePath.getUserObject();
        // Only EmailAddressType data gets a panel. Any other user object leaves the right side as
        // it was.
        if(data instanceof EmailAddressType) {
            panel =
                new EmailAddressTypeInfoPanel((EmailAddressType) data,
                                           pif, this, nodePath);
            layRightPanel(panel);
        }
    }

    /**
     * Do the action associated with the label node defined by nodePath
     * In this case, clear the right side by laying an EmptyPanel
     *
     * @param nodePath the VerifiedPath of the label node
     */
    protected void doLabelNode(VerifiedPath nodePath) {
        // One empty panel is reused for every label node and pointed at the new path instead of
        // being rebuilt.
        if(this.emptyPanel == null) {
            emptyPanel = new PEmptyPanel(nodePath);
        } else {
            emptyPanel.setPath(nodePath);
        }
        DebugUtilities.debugln("laying empty panel");
        layRightPanel(emptyPanel);
    }

}
