package com.valvirio.customer.app.action;

import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.app.CusAdminCreditViewOnly;
import com.valvirio.swing.PAction;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.util.UsersUtilities;

import java.awt.event.ActionEvent;

import javax.swing.JInternalFrame;

/**
 * Creates/toggles instances of CusAdmin
 */
public class CusAdminAction extends PAction {

	public CusAdminAction() {
		// The same group test picks the frame in actionPerformed. Keep both in step so the target
		// class matches the frame that is built. The group is checked again on each action, not
		// just here: the action is made before the login, when no groups are known yet.
		setTargetClass(targetClass());
	}

	private static String targetClass() {
		return UsersUtilities.isMember("group_literal_module_service_order_function_credit_report_only")?"com.valvirio.customer.app.CusAdminCreditViewOnly":"com.valvirio.customer.app.CusAdmin";
	}
	
	@Override
	public void actionPerformed(ActionEvent ae) {
		setTargetClass(targetClass());
		if(checkForExistingInstance())
			return;
		
		PInternalFrame pif = null;
		
		if(UsersUtilities.isMember("group_literal_module_service_order_function_credit_report_only")) {
			pif = new CusAdminCreditViewOnly();
		} else {
			pif = new CusAdmin();
		}
		
		((JInternalFrame)add(pif)).toFront();
	}

}
