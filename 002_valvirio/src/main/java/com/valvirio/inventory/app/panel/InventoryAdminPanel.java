/*
 * Shows the inventory setup tree and, on the right, an editor for the selected node. The
 * constructor starts with an empty model. A background thread loads the admin tree model while a
 * wait view is shown, then swaps the model in on the Swing event thread. buildVerifyPath lists the
 * node key paths the tree accepts. doDataNode and doLabelNode build the right-hand panel for the
 * chosen node, and restoreState reapplies a saved selection and panel.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.data.PDataElement;
import com.valvirio.inventory.data.PAddressType;
import com.valvirio.inventory.data.PCompany;
import com.valvirio.inventory.data.PItemCategory;
import com.valvirio.inventory.data.PLocation;
import com.valvirio.inventory.data.PPriceBookType;
import com.valvirio.inventory.data.PShipper;
import com.valvirio.inventory.data.PTransferReason;
import com.valvirio.inventory.data.PVendor;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.browser.ConcreteStateValue;
import com.valvirio.util.browser.StateValue;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled;

import java.util.Arrays;

import javax.swing.SwingUtilities;

public class InventoryAdminPanel extends PTreePanelBrowserEnabled {

	// Reused for every label node.
	private PEmptyPanel emptyPanel;

	public InventoryAdminPanel(PInternalFrame pif) {
		super(pif, InventoryUtilities.getEmptyModel());
		final GlassPaneImageWait wait = new GlassPaneImageWait();
		// Load the admin tree in the background while the wait view is shown.
		(new Thread() {
			public void run() {
				try {
					// A short pause before the wait view is requested on the event thread; an
					// interrupt only ends the pause early.
					sleep(50);
				} catch(InterruptedException ie) {}
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						wait.setWaitViewVisible(true);
					}
				});
				// Paired with dropMonitorCount once the tree is installed; the wait view is hidden
				// only when the shared count is back to zero, so overlapping loaders keep it
				// visible.
				GlassPaneImageWait.bumpMonitorCount();
				PTreeModel model = InventoryUtilities.getAdminTreeModel();
				// Polls every 200 ms with no upper bound; the thread ends its wait only once
				// isAdminModelComplete returns true.
				while (!InventoryUtilities.isAdminModelComplete()) {
					try {
						sleep(200);
					} catch(InterruptedException ie) {
					}
				}
				// The tree, the right side and the wait view are changed on the Swing event thread.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						// The qualified super call reaches the superclass method from inside the
						// anonymous Runnable.
						InventoryAdminPanel.super.resetTreeAndModel(model);
						// If opening the first data node reports false, a label node is opened
						// instead, so the right side is never left as it was before loading.
						if (!openFirstDataNode())
							openFirstLabelNode();

						// Forces the tree to lay out and redraw with the newly installed model.
						getTreeFromPanel().invalidate();
						getTreeFromPanel().repaint();
						GlassPaneImageWait.dropMonitorCount();
						if (wait.getMonitorCount() <= 0)
							wait.setWaitViewVisible(false);
					}
				});
			}
		}).start();

	}
	@Override
	protected VerifyPath buildVerifyPath () {

		// Each path is a list of node keys from the root down, and every parent path is listed
		// before its children; transfer_reason has one extra level with four sub-keys, each
		// holding transfer_reason nodes.
		VerifyPath vpath = new VerifyPath (tree);
		vpath.addPath(Arrays.asList(new String[] {"inventory_setup"}));
		vpath.addPath(Arrays.asList(new String[] {"inventory_setup","vendor"}));
		vpath.addPath(Arrays.asList(new String[] {"inventory_setup","vendor","vendor"}));
		vpath.addPath(Arrays.asList(new String[] {"inventory_setup","pb_code_type"}));
		vpath.addPath(Arrays.asList(new String[] {"inventory_setup","pb_code_type","pb_code_type"}));
		vpath.addPath(Arrays.asList(new String[] {"inventory_setup","inv_company"}));
		vpath.addPath(Arrays.asList(new String[] {"inventory_setup","inv_company","inv_company"}));
		vpath.addPath(Arrays.asList(new String[] {"inventory_setup","location"}));
		vpath.addPath(Arrays.asList(new String[] {"inventory_setup","location","location"}));
		vpath.addPath(Arrays.asList(new String[] {"inventory_setup","shipper"}));
		vpath.addPath(Arrays.asList(new String[] {"inventory_setup","shipper","shipper"}));
		vpath.addPath(Arrays.asList(new String[] {"inventory_setup","address_type"}));
		vpath.addPath(Arrays.asList(new String[] {"inventory_setup","address_type","address_type"}));
		vpath.addPath(Arrays.asList(new String[] {"inventory_setup","item_category"}));
		vpath.addPath(Arrays.asList(new String[] {"inventory_setup","item_category","item_category"}));
		vpath.addPath(Arrays.asList(new String[] {"inventory_setup","transfer_reason"}));
		vpath.addPath(Arrays.asList(new String[] {"inventory_setup","transfer_reason","transfer_reason_loan"}));
		vpath.addPath(Arrays.asList(new String[] {"inventory_setup","transfer_reason","transfer_reason_loan","transfer_reason"}));
		vpath.addPath(Arrays.asList(new String[] {"inventory_setup","transfer_reason","transfer_reason_repair"}));
		vpath.addPath(Arrays.asList(new String[] {"inventory_setup","transfer_reason","transfer_reason_repair","transfer_reason"}));
		vpath.addPath(Arrays.asList(new String[] {"inventory_setup","transfer_reason","transfer_reason_comp"}));
		vpath.addPath(Arrays.asList(new String[] {"inventory_setup","transfer_reason","transfer_reason_comp","transfer_reason"}));
		vpath.addPath(Arrays.asList(new String[] {"inventory_setup","transfer_reason","transfer_reason_return"}));
		vpath.addPath(Arrays.asList(new String[] {"inventory_setup","transfer_reason","transfer_reason_return","transfer_reason"}));
		return vpath;
	}
	@Override
	protected void doDataNode(VerifiedPath verifiedPath) {
		// Stays null for a user object of any other type, and then the right side is left
		// unchanged.
		PPanel panel = null;
		// The user object must be a PDataElement or this cast throws ClassCastException.
		PDataElement data = (PDataElement)verifiedPath.getUserObject();
		if (data instanceof PVendor)
			panel = (PPanel) new VendorPanel((PVendor)data, verifiedPath);
		else if (data instanceof PPriceBookType)
			panel = (PPanel) new PriceBookTypePanel((PPriceBookType)data, verifiedPath);
		else if (data instanceof PCompany)
			panel = (PPanel) new CompanyPanel((PCompany)data, verifiedPath);
		else if (data instanceof PLocation)
			panel = (PPanel) new LocationPanel((PLocation)data, verifiedPath);
		else if (data instanceof PShipper)
			panel = (PPanel) new ShipperPanel((PShipper)data, verifiedPath);			
		else if (data instanceof PAddressType)
			panel = (PPanel) new AddressTypePanel((PAddressType)data, verifiedPath);
		else if (data instanceof PItemCategory)
			panel = (PPanel) new ItemCategoryPanel((PItemCategory)data, verifiedPath);
		else if (data instanceof PTransferReason)
			panel = (PPanel) new TransferReasonPanel((PTransferReason)data, verifiedPath);

		if (panel != null){
			layRightPanel(panel);
		}		

	}

	@Override
	protected void doLabelNode(VerifiedPath verifiedPath) {
		if (emptyPanel == null)
			emptyPanel = new PEmptyPanel(verifiedPath);
		else emptyPanel.setPath(verifiedPath);
		layRightPanel(emptyPanel);
	}

	@Override
	public void restoreState(StateValue state) {

		setRestoring(true);
		((ConcreteStateValue)state).setSelectedFrame();

		// The saved panel is registered only when present, but layRightPanel below is still handed
		// value.panel even when it is null.
		if (((ConcreteStateValue)state).panel != null) {
			PPanel panel = ((ConcreteStateValue)state).panel;
			setInstanceHolder( panel );
			SurfaceUtilities.set( panel );
		}

		// Cast to internal implementation
		ConcreteStateValue value = (ConcreteStateValue)state;

		// Do the actual selection
		tree.setSelectionPaths(value.treePath);

		// Set the verify path and lay the panel.
		path = value.vpath;
		layRightPanel(value.panel);

		setRestoring(false);
	}
}
