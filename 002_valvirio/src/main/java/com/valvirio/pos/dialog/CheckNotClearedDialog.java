/*
 * Warns that a returned check has not cleared and lets a member of the noncleared-check return
 * override group approve it anyway. The constructor stores the line item, header and drawer before
 * init, because init builds the statement text from the header and drawer. On a valid override,
 * overrideAction re-enables the line's refund methods and edit button and passes the override
 * username and password to ReturnInvoicePanel.
 */
package com.valvirio.pos.dialog;

import com.valvirio.pos.app.panel.ReturnInvoicePanel;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.data.POSHeader;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.pos.util.ReturnItemDisplay;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.dialog.GenericOverrideStateDialog;

public class CheckNotClearedDialog extends GenericOverrideStateDialog
{
	private static String userGroup1 = "group_literal_module_point_of_sale_allow_override_return_noncleared_check";
	private ReturnItemDisplay lineItem = null;
	private POSHeader header = null;
	private DrawerMaster drawer = null;
	
	public CheckNotClearedDialog(ReturnItemDisplay lineItem, POSHeader header, DrawerMaster drawer)
	{
		this.lineItem = lineItem;
		this.header = header;
		this.drawer = drawer;
	
		init();
	}

	// -----------------------------------------------------------------------------

	protected void init()
	{
		// All of these settings are made before super.init() runs.
		setUserGroup(userGroup1);
		setAttribute_statement(POSUtil.getCheckNotClearMsg(header, drawer));
		setMessage(PTranslationState.translateText("check_not_cleared"));
		setTitle(PTranslationState.translateText("returns_not_allowed"));
		super.init();
	}

	// -----------------------------------------------------------------------------

	protected void overrideAction()
	{
		if(lineItem == null)
			return;

		if(isValidOverride())
		{
			lineItem.enableRefundMethods(true);
			lineItem.enableEditButton(true);
			ReturnInvoicePanel.updateUsernameAndPassword(getOverrideUsername(), getOverridePassword());
		}
	}
}
