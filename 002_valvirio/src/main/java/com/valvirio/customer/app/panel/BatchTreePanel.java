/*
 * Shows adjustment and payment batches as a tree and puts a panel for the selected node on the
 * right. The constructor starts a background thread that preloads non-plan items and then expands
 * the whole tree on the event thread. buildVerifyPath lists the node paths the tree accepts, with
 * batches nested up to four levels under "batch". Data nodes get a new batch info panel chosen by
 * type, and label nodes share one reused PEmptyPanel.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.data.AdjustmentBatch;
import com.valvirio.customer.data.PaymentBatch;
import com.valvirio.customer.util.PayAdjUtil;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled;

import java.util.Arrays;

import javax.swing.SwingUtilities;

public class BatchTreePanel extends PTreePanelBrowserEnabled {

	private PEmptyPanel emptyPanel;

	public BatchTreePanel(PInternalFrame pif) {
		super(pif, PayAdjUtil.getBatchTreeModel());
		// Loading runs off the event thread. Expansion is queued with invokeLater only after
		// loading returns, because Swing trees must be changed on the event thread.
		new Thread(){
			@Override
			public void run() {
				// pre-load the non-plan items
				BillingUtilities.getItemsNonPlans(); 
				
				//expand tree now that items are loaded, on the event thread
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						TreeUtilities.expandAll(getTreeFromPanel(), true);
					}
				});
			}
		}.start();
	}
	@Override
	protected VerifyPath buildVerifyPath() {
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());
		vpath.addPath(Arrays.asList(new String[]{"batch"}));
		vpath.addPath(Arrays.asList(new String[]{"batch","adjustment_batch"}));
		vpath.addPath(Arrays.asList(new String[]{"batch","adjustment_batch","adjustment_batch"}));
		vpath.addPath(Arrays.asList(new String[]{"batch","adjustment_batch","adjustment_batch","adjustment_batch"}));
		vpath.addPath(Arrays.asList(new String[]{"batch","adjustment_batch","adjustment_batch","adjustment_batch","adjustment_batch"}));
		vpath.addPath(Arrays.asList(new String[]{"batch","payment_batch"}));
		vpath.addPath(Arrays.asList(new String[]{"batch","payment_batch","payment_batch"}));
		vpath.addPath(Arrays.asList(new String[]{"batch","payment_batch","payment_batch","payment_batch"}));
		vpath.addPath(Arrays.asList(new String[]{"batch","payment_batch","payment_batch","payment_batch","payment_batch"}));
		return vpath;
	}

	@Override
	protected void doDataNode(VerifiedPath path) {
		PPanel panel = null;
		PDataElement data = (PDataElement) path.getUserObject();
		// A user object of any other type leaves the right panel unchanged.
		if(data instanceof AdjustmentBatch) {
			panel = new AdjustmentBatchInfoPanel((AdjustmentBatch) data, pif, this, path);
			layRightPanel(panel);
		}
		else if(data instanceof PaymentBatch) {
			panel = new PaymentBatchInfoPanel((PaymentBatch) data, pif, this, path);
			layRightPanel(panel);
		}
	}

	@Override
	protected void doLabelNode(VerifiedPath path) {
		// One empty panel is created lazily and then only repointed to the new path, so label
		// nodes do not create a new panel each time.
		if (emptyPanel==null) {
			emptyPanel = new PEmptyPanel(path);
		} else {
			emptyPanel.setPath(path);
		}
		DebugUtilities.debugln("laying empty panel");	
		layRightPanel(emptyPanel);
	}
}
