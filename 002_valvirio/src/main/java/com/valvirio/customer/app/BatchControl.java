/*
 * Internal frame that puts a BatchTreePanel in the centre and, if MemberUtilities supplies a
 * "batch_control" toolbar, places it horizontally along the top. It counts itself in
 * BillingUtilities' open-frame total while it is alive.
 */
package com.valvirio.customer.app;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.app.panel.BatchTreePanel;
import com.valvirio.util.MemberUtilities;
import com.valvirio.util.browser.app.PIFBrowserEnabled_TabPane;

import javax.swing.JToolBar;

public class BatchControl extends PIFBrowserEnabled_TabPane {

	public BatchControl() {
		BillingUtilities.increaseFramesOpen();
		init();
		setFrame();
	}

	private void init() {
		getContentPane().add("Center", new BatchTreePanel(this));
		JToolBar toolBar = MemberUtilities.createToolBar("batch_control");
		if (toolBar != null) {
			toolBar.setOrientation(JToolBar.HORIZONTAL);
			getContentPane().add("North", toolBar);
		}
	}

	public void specialExit() {
		super.specialExit();
		// Balances the increment in the constructor and runs after the superclass exit processing.
		BillingUtilities.decreaseFramesOpen();
	}
}
