/*
 * Starts resolving an inventory exception from whichever panel the surface currently shows.
 * actionPerformed switches off the resolve dependency, then fetches the surface object and its
 * panel, stopping with a debug message if either is missing or if the panel is not an
 * InventorySummaryPanel. For a summary panel, handleMasterSummary puts the panel into edit mode,
 * seeds a new transfer from the summary's company and location, activates two dependency functions
 * and hands the transfer to the panel.
 */
package com.valvirio.inventory.app.action;

import com.valvirio.inventory.app.panel.InventorySummaryPanel;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.data.PTransfer;
import com.valvirio.inventory.vo.TransferValue;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.PAction;
import com.valvirio.swing.PPanel;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.SurfaceUtilities;

import java.awt.event.ActionEvent;

/**
* User Action for resolving an Inventory Exception
 *
*/
public class PInventoryExceptionResolveAction extends PAction {

    public PInventoryExceptionResolveAction() {
        this.setTargetClass("com.valvirio.inventory.app.action.PInventoryExceptionResolveAction");
    }

    /**
     * Method defined by the ActionListener interface to handle the specific action.
     */
    public void actionPerformed(ActionEvent e) {
        // Done before any check, so the resolve dependency is switched off even when the action
        // then returns early.
        DependencyUtilities.deactivate(DependencyUtilities.INVENTORY_EXCEPTION_RESOLVE);
        Object o = SurfaceUtilities.get();
        if (o == null) {
            DebugUtilities.debugln("surface object is null");
            return;
        }
        SurfaceObject so = (SurfaceObject) o;
        PPanel panel = so.getPanel();
        if (panel == null) {
            DebugUtilities.debugln("surface object panel is null");
            return;
        }

        // Any other kind of panel gets only the debug message and no transfer.
        if (panel instanceof InventorySummaryPanel) {
            handleMasterSummary((InventorySummaryPanel) panel);
        } else {
           DebugUtilities.debugln("surface object panel is not the correct panel");
        }
    }

    private static void handleMasterSummary(InventorySummaryPanel panel) {
        // Edit mode is entered before the transfer is built and attached, so the panel is already
        // editable when it receives the transfer data.
        panel.edit();
        PInventoryMaster master = panel.getInventorySummary();
        PTransfer transfer = new PTransfer();

        // The old company and location copy the summary's current values, and the type is fixed to
        // transferred with purchase order; no type is asked of the user here.
        transfer.setDataEnabled(true);
        transfer.setV(master.getVObject("company_id"),"old_company_id");
        transfer.setV(master.getVObject("location_id"),"old_loca_id");
        transfer.setV(TransferValue.TYPE_TRANSFERRED_WITH_PURCHASE_ORDER, "transfer_type");
        // Both functions are activated on the calling thread before setTransferData runs.
        DependencyUtilities.activate(DependencyUtilities.FUNCTION_DISABLE_ALL);
        DependencyUtilities.activate(DependencyUtilities.FUNCTION_CANCEL);

        panel.setTransferData(transfer);
    }
}
