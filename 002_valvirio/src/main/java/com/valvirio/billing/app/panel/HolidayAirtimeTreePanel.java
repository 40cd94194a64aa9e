/*
 * Browses the holiday airtime tree that BillingUtilities supplies and chooses the right-hand panel
 * from the node that is selected. A data node holding a HolidayAirtime gets a new
 * HolidayAirtimeInfoPanel. A label node reuses one PEmptyPanel, pointed at the current path.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.HolidayAirtime;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class HolidayAirtimeTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {

    private PEmptyPanel emptyPanel;

    public HolidayAirtimeTreePanel(PInternalFrame pif) {
        super(pif, BillingUtilities.getHolidayAirtimeTree());
        
        // Opens the first data node, and falls back to the first label node when the tree has no
        // data.
        if (!openFirstDataNode())
            openFirstLabelNode();
    
       	
    }
    
    /**
     * Accepts paths of one, two or three "holiday_airtime" levels.
     */
    protected VerifyPath buildVerifyPath() {
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());
		vpath.addPath(Arrays.asList(new String[] {"holiday_airtime"}));
		vpath.addPath(Arrays.asList(new String[] {"holiday_airtime", "holiday_airtime"}));
		vpath.addPath(Arrays.asList(new String[] {"holiday_airtime", "holiday_airtime", "holiday_airtime"}));
		return vpath;		
    }
    
    protected void doDataNode(VerifiedPath path) {
        PPanel panel = null;
        // Assumes every data node holds a PDataElement; other element types leave the right panel
        // unchanged.
        PDataElement data = (PDataElement) path.getUserObject();
                                
        if (data instanceof HolidayAirtime) {
            panel =  new HolidayAirtimeInfoPanel((HolidayAirtime)data, pif, this, path);
            layRightPanel(panel);
        }
    }
    
    protected void doLabelNode(VerifiedPath path) {
        //initial state
        if(emptyPanel == null){
            // Created on the first label selection and only re-pathed after that, so every label
            // node shares one panel.
            emptyPanel = new PEmptyPanel(path);
        }
        //otherwise modify to show current state
        else {
            emptyPanel.setPath(path);
        }
        DebugUtilities.debugln("laying empty panel");
        layRightPanel(emptyPanel);
    }
}
