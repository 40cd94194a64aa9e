/*
 * Stacks the smart-search panel above the search results panel, which takes the remaining space.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.swing.PPanel;

import java.awt.BorderLayout;

public class PurchasesPanel extends PPanel
{
    public PurchasesPanel(POSSmartSearchPanel pssp, POSSearchDisplayPanel psdp)
    {
        super(new BorderLayout());
        
        add("North", pssp);
        add("Center", psdp);
    }
}
