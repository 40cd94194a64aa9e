/*
 * Menu action that adds a new BillingSetup frame to the desktop and brings it to the front.
 */
package com.valvirio.billing.app.action;

import com.valvirio.billing.app.BillingSetup;
import com.valvirio.swing.PAction;

import java.awt.event.ActionEvent;

import javax.swing.JInternalFrame;

public class PBillingSetupAction extends PAction
{
	public PBillingSetupAction()
	{
		setTargetClass("com.valvirio.billing.app.BillingSetup");
	}

	public void actionPerformed(ActionEvent e)
	{
		// When checkForExistingInstance returns true, nothing new is built or added.
		if (checkForExistingInstance())
			return;

		((JInternalFrame)add(new BillingSetup())).toFront();
	}
}
