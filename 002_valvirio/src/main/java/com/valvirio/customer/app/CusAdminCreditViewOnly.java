/*
 * View-only frame that shows a CreditCheckPanel, wrapped in a BorderLayout panel that is
 * registered with setPanel and placed in the centre. It raises the open-frame count on creation,
 * and on exit it clears the status-panel customer before closing and lowering the count.
 */
package com.valvirio.customer.app;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.app.panel.CreditCheckPanel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.util.browser.app.PIFBrowserEnabled;

import java.awt.BorderLayout;

public class CusAdminCreditViewOnly extends PIFBrowserEnabled {

	private CreditPanel creditPanel = null;

	public CusAdminCreditViewOnly() {
		BillingUtilities.increaseFramesOpen();
		// The panel is built and registered before pifBrowserInit and setFrame run.
		initCusAdminCreditViewOnly();
		pifBrowserInit();
		setFrame();
	}

	private void initCusAdminCreditViewOnly() {
		creditPanel = new CreditPanel();
		setPanel(creditPanel);
		getContentPane().add("Center", creditPanel);
	}

	public void specialExit() {
		PStatusPanel.clearCustomer();
		super.specialExit();
		BillingUtilities.decreaseFramesOpen();
	}

	class CreditPanel extends PPanel  {
		public CreditPanel() {
			super(new BorderLayout());
			add("Center", new CreditCheckPanel());
		}
	}
}
