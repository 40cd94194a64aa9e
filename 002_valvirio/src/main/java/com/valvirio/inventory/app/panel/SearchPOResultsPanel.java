package com.valvirio.inventory.app.panel;

import com.valvirio.inventory.data.PPurchOrder;
import com.valvirio.inventory.sql.PurchaseOrderSQLCondition;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.PurchaseOrderValue;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.browser.ConcreteStateValue;
import com.valvirio.util.browser.StateValue;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * PTreePanel implementation with storing and restoring panel state when tree elements change.
 */
public class SearchPOResultsPanel extends PTreePanelBrowserEnabled {
	private PEmptyPanel emptyPanel;
	
	/**
	 * Construct tree with default model
	 *  
	 * @param pif - parent frame
	 */
	public SearchPOResultsPanel(PInternalFrame pif) {
		// Starts with an empty model. The constructor then replaces it with the default status
		// search.
		super(pif, InventoryUtilities.getEmptyModel());


		//by default show new, open, partial, and in transit purchase orders
		try {
			//filter using sql conditions
			List<PurchaseOrderSQLCondition> cond = new ArrayList<PurchaseOrderSQLCondition>(2); 
			// The same four statuses that SearchPOPanel preselects (new, open, partially received,
			// in transit).
			List<Object> list = new ArrayList<Object>(4);
			list.add(PurchaseOrderValue.STATUS_NEW);
			list.add(PurchaseOrderValue.STATUS_OPEN);
			list.add(PurchaseOrderValue.STATUS_PARTIALLY_RECEIVED);
			list.add(PurchaseOrderValue.STATUS_IN_TRANSIT);
			cond.add(new PurchaseOrderSQLCondition("h.status", 
					AbstractSQLCondition.OPERATOR_IN, 
					list));
			
			//always, exclude deleted
			list = new ArrayList<Object>(1);
			// Deleted orders are always excluded, as in SearchPOPanel.
			list.add("0");
			cond.add(new PurchaseOrderSQLCondition("h.deleted", 
					AbstractSQLCondition.OPERATOR_EQUALS, 
					list));

			DebugUtilities.debugln("  auto search po cond " + cond.size());
			super.resetTreeAndModel(InventoryUtilities.getPOTreeModel(cond));

			// As in SearchPOPanel, this runs on the event thread and waits, in 50 ms steps, for
			// the model to be complete before opening a node.
			SwingUtilities.invokeLater(new Thread() {
				public void run() {
					while (!InventoryUtilities.isPOModelComplete()) {
						try {
							sleep(50);
						} catch (InterruptedException e) {}
					}
					if (!openFirstDataNode()) {
						openFirstLabelNode();
					}
				}});
		} catch (Exception ex) {
			ExceptionUtilities.handleException(ex);
		}
	}

	/**
	 * Reset verification path
	 * @return VerifyPath - implemented path for Purchase Order node hierarchy
	 */
	@Override
	protected VerifyPath buildVerifyPath() {
		// Registers purchase_order nodes at depths one, two and three as recognised paths in this
		// tree.
		VerifyPath verifyPath = new VerifyPath(tree);
		verifyPath.addPath(Arrays.asList("purchase_order")); //$NON-NLS-1$
		verifyPath.addPath(Arrays.asList("purchase_order", "purchase_order")); //$NON-NLS-1$ $NON-NLS-2$
		verifyPath.addPath(Arrays.asList("purchase_order", "purchase_order", "purchase_order")); //$NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$
		return verifyPath;
	}

	/**
	 * Supply the panel that displays purchase order details
	 * @param verifiedPath - selected node in the purchase order tree
	 */	
	@Override
	protected void doDataNode(VerifiedPath verifiedPath) {
		DebugUtilities.debugln("data node setting " + verifiedPath.getDataElement().getKey());  
		
		// Data nodes on these paths are expected to carry a PPurchOrder. Any other user object
		// fails this cast.
		PPurchOrder data = (PPurchOrder) verifiedPath.getUserObject();
		PPurchaseOrder panel = new PPurchaseOrder(data, verifiedPath);
		layRightPanel(panel);
	}

	/*
	 * Reset to empty panel
	 */
	@Override
	protected void doLabelNode(VerifiedPath verifiedPath) {
		layRightPanel(getEmptyPanel(verifiedPath));
	}

	/**
	 * Establish empty panel
	 * @param verifiedPath - selected node in the purchase order tree
	 * @return PPanel - empty panel
	 */
	protected PPanel getEmptyPanel(VerifiedPath verifiedPath) {
		// One empty panel is created and reused. Later calls only repoint it to the new path.
		if (emptyPanel == null) {
			emptyPanel = new PEmptyPanel(verifiedPath);
		} else {
			emptyPanel.setPath(verifiedPath);
		}
		return emptyPanel;
	}
	
	/**
	 * Get saved state of purchase order being returned to
	 * @param state - the specific state needing to be restored
	 */
	@Override
	public void restoreState(StateValue state) {
		DebugUtilities.debugln("restoring po state " + ((ConcreteStateValue)state).getPath().getDataElement().getKey()); 
		
		// The restoring flag brackets the whole restore: frame, surface panel, tree selection and
		// right panel.
		setRestoring(true);
		((ConcreteStateValue) state).setSelectedFrame();

		if (((ConcreteStateValue) state).panel != null) {
			PPanel panel = ((ConcreteStateValue) state).panel;
			setInstanceHolder(panel);
			SurfaceUtilities.set(panel);
		}

		ConcreteStateValue value = (ConcreteStateValue) state;
		tree.setSelectionPaths(value.treePath);

		path = value.vpath;
		layRightPanel(value.panel);		
		
		// Enable state is computed again after the saved panel is shown.
		if (value.panel instanceof PPurchaseOrder) {
			((PPurchaseOrder)value.panel).checkEnable();
		}
		
		setRestoring(false);
	}	
}
