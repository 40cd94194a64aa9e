/*
 * Lets the user transfer the inventory item shown on the current surface panel, asking for the
 * transfer type first. actionPerformed switches off the transfer dependency, then requires a
 * non-null surface object whose panel is an InventoryMasterPanel, logging and returning otherwise.
 * handleMasterItem prefills a new transfer with the item's key, company and location, builds a
 * combo box of two transfer types tied to the transfer's transfer_type field, and shows it in a
 * modal OK/Cancel dialog. Only on OK does a new thread activate the dependency functions and pass
 * the transfer to the panel.
 */
package com.valvirio.inventory.app.action;

import com.valvirio.inventory.app.panel.InventoryMasterPanel;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.data.PTransfer;
import com.valvirio.inventory.vo.TransferValue;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.PAction;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.SurfaceUtilities;

import java.awt.event.ActionEvent;
import java.util.Map;
import java.util.TreeMap;

/**
 * User Action for transferring an Inventory Item
 * @See PTransfer
 *
 */
public class PInventoryTransferAction extends PAction {

    public PInventoryTransferAction() {
        this.setTargetClass("com.valvirio.inventory.app.action.PInventoryTransferAction");
    }

    /**
     * Method defined by the ActionListener interface to handle the specific action.
     */
    public void actionPerformed(ActionEvent e) {
        // Runs before the checks, so the dependency stays off even if no suitable panel is found.
        DependencyUtilities.deactivate(DependencyUtilities.INVENTORY_TRANSFER);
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

        if (panel instanceof InventoryMasterPanel) {
            handleMasterItem((InventoryMasterPanel) panel);
        } else {
           DebugUtilities.debugln("surface object panel is not the correct panel");
        }
    }

    private static void handleMasterItem(final InventoryMasterPanel panel) {
        PInventoryMaster master = panel.getInventoryMaster();
        final PTransfer transfer = new PTransfer();
        transfer.setDataEnabled(true);

        // The old company and location are the item's current ones, and loaned out is set as the
        // transfer type before the dialog is shown.
        transfer.setV(master.getKey(), "master_id");
        transfer.setV(master.getVObject("company_id"),"old_company_id");
        transfer.setV(master.getVObject("location_id"),"old_loca_id");
        transfer.setV(TransferValue.TYPE_LOANED_OUT, "transfer_type");

        // A TreeMap orders its entries by the integer type constants, and values() and keySet()
        // iterate in that same order, so the label array and the key array given to the combo box
        // line up index by index.
        Map<Integer, String> labelValueMap = new TreeMap<>();
        labelValueMap.put(TransferValue.TYPE_LOANED_OUT, PTranslationState.translateText("loaned_out"));
        labelValueMap.put(TransferValue.TYPE_SENT_TO_REPAIR, PTranslationState.translateText("sent_to_repair"));

        // The combo box receives the transfer and the transfer_type field name, tying the user's
        // selection to that field of the transfer.
        final PComboBox types = new PComboBox(labelValueMap.values().toArray(),labelValueMap.keySet().toArray(),transfer,"transfer_type");

        // Transfer type combo box setup, ask for transfer type.
        SurfaceUtilities.setDialogFrame(true);
        // The dialog flag is raised only for this modal question and lowered as soon as it
        // returns, whatever the answer.
        int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
                types, PTranslationState.translateText("inventory_transfer_type"),
                                                    POptionPane.OK_CANCEL_OPTION, POptionPane.QUESTION_MESSAGE);
        SurfaceUtilities.setDialogFrame(false);
        // Any answer other than OK leaves the transfer unused and the panel untouched.
        if (confirm == POptionPane.OK_OPTION) {
            // The dependency changes and setTransferData run on a new thread, not the one that
            // showed the dialog; panel and transfer are final so the anonymous thread can use
            // them.
            new Thread(){
                public void run(){
                    DependencyUtilities.activate(DependencyUtilities.FUNCTION_DISABLE_ALL);
                    DependencyUtilities.activate(DependencyUtilities.FUNCTION_CANCEL);
                    panel.setTransferData(transfer);
                }
            }.start();
        }
    }
}
