/*
 * Hosts the walk-in sale frame, with a PosPurchasesPanel in the centre and, when one is
 * configured, a toolbar registered under "walkinadmin" along the top. Static methods find the open
 * frame through DesktopUtilities by its class name, so other code can reach its purchases panel
 * without holding a reference. After a sale is saved, removePurchasesAfterTransaction clears the
 * invoice panels' save flags and, only when the card payment succeeded, cancels their virtual
 * invoices. Closing runs purge, which clears POS static references and drops the toolbar
 * registration.
 */
package com.valvirio.pos.app;

import com.valvirio.pos.app.panel.POSAdjustmentItemsPanel;
import com.valvirio.pos.app.panel.PosPurchasesPanel;
import com.valvirio.pos.app.panel.ReturnInvoicePanel;
import com.valvirio.pos.app.panel.VirtualInvoicePanel;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.MemberUtilities;
import com.valvirio.util.ToolbarUtilities;
import com.valvirio.util.browser.app.PIFBrowserEnabled;

import java.awt.BorderLayout;

import javax.swing.JInternalFrame;
import javax.swing.JToolBar;

/**
 * This is where walkin sales will be performed.
 */
public class WalkinAdmin extends PIFBrowserEnabled
{
    private JToolBar toolBar = null;
    private PosPurchasesPanel ppp = null;

    public WalkinAdmin()
    {
        super();
        init();
        lay();
        this.setFrame();
    }

    private void init()
    {
        ppp = new PosPurchasesPanel();
        toolBar = MemberUtilities.createToolBar("walkinadmin");
        // createToolBar may return null; the frame then has no toolbar, and lay skips adding it.
        if (toolBar != null) {
            toolBar.setOrientation(JToolBar.HORIZONTAL);
        }
        POSAdjustmentItemsPanel.setMiscItemComboModel();
    }

    private void lay() {
        this.setLayout(new BorderLayout());
        this.add("Center",ppp);
        if (toolBar != null )
            this.add("North",toolBar);
    }

    /**
     * This will return the PosPurchasesPanel instance for this walkin instance
     * if is is open
     * @return
     */
    public static PosPurchasesPanel getPosPurchasesInstance() {
    	WalkinAdmin instance = getInstance();
        return (instance == null) ? null : instance.ppp;
    }

    /**
     * This will return the walkin admin instance object if it is open.
     * @return
     */
    public static WalkinAdmin getInstance() {
        JInternalFrame jif = DesktopUtilities.getExistingInstance("com.valvirio.pos.app.WalkinAdmin");
        // The lookup is by class name, so a non-null result is the frame registered under that
        // name; null means no walk-in frame is open.
        return (jif == null) ? null : (WalkinAdmin) jif;
    }

    public void purge() {
        closeAllOpenObjects();
        ToolbarUtilities.remove("walkinadmin");
        super.purge();
    }

    public void closeAllOpenObjects() {
        POSUtil.clearStaticReferences();

        System.gc();
    }


    /**
     * This will remove the posPurchasesPanel sale after it has been saved.
     */
    public static void removePurchasesAfterTransaction(boolean creditCardSuccess) {

        JInternalFrame jif = DesktopUtilities.getExistingInstance("com.valvirio.pos.app.WalkinAdmin");

        PosPurchasesPanel ppp = null;

        if (jif == null) {
            return;
        } else {
            ppp  = ((WalkinAdmin) jif).ppp;
        }

        if (ppp == null) {
            return;
        }

        // On a failed card payment only the save-in-process flags are cleared and the surface
        // functions refreshed, so the same sale stays on screen for another attempt.
        if ( ! creditCardSuccess) {
            VirtualInvoicePanel.setSaveInProcess(false);
            ReturnInvoicePanel.setSaveInProcess(false);
            ppp.setSurfaceFunctions();
            /*
             * the credit card payment failed; leave the current sale.
             */
            return;
        }

        VirtualInvoicePanel.setSaveInProcess(false);
        VirtualInvoicePanel.cancelVirtualInvoice();

        ReturnInvoicePanel.setSaveInProcess(false);
        ReturnInvoicePanel.cancelVirtualInvoice();
        ppp.setSurfaceFunctions();

    }
}
