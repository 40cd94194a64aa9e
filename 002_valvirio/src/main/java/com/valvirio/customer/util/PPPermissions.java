package com.valvirio.customer.util;

import com.valvirio.customer.app.panel.AccountLevelPanel;
import com.valvirio.util.UsersUtilities;

/**
 * Decides whether each prepay control on the account panel is enabled, based on insert mode,
 * prepay status and overrides.
 */
public class PPPermissions {

	private AccountLevelPanel panel = null;
	
	public PPPermissions(final AccountLevelPanel panel) {
		this.panel = panel;
		
	}

	/* 
	 * Depending on what is actually being done to the current selected
	 * service, if a new customer/service is being added, this will verify
	 * that.  It is also employed by other methods in this class. 
	 */
	public boolean isaNewInstall(){
		// A new install means insert mode is on and it is neither a service-only insert nor edit
		// provisioning.
		if (InsertUtil.isInsertModeOn()) {
			if(InsertUtil.isInsertServiceOnly()){
				return false;
			}
			if(InsertUtil.isEditProvisioningOnly()){
				return false;
			}
			return true;	
		}
		return false;
	}
	
	/*
	 * True when Edit Provisioning is being used on an existing Pre-Pay account.
	 */
	public boolean isaEditProvPP(){
		boolean isEditProv = InsertUtil.isEditProvisioningOnly();
		boolean isaPrepayAccount = PrepayUtilities.isaPrepayAccount();
		return (isEditProv && isaPrepayAccount);
	}

	/*
	 * The service has been disconnected and the current Pre-Pay user is using Edit Provisioning
	 * to restore the service.  There are some times in code where we need to know for certain
	 * this is the case.  
	 */
	public boolean isaEditProvPPDisconnect(){
		// Checked first because the service order is fetched again below to read its disconnect
		// day.
		if (CusUtil.getCurrentServiceOrder() == null){
			return false;
		}
		if(!InsertUtil.isEditProvisioningOnly()){
			return false;
		}
		if(!PrepayUtilities.isaPrepayAccount()){
			return false;
		}
		Integer dcdd = CusUtil.getCurrentServiceOrder().getDisconnectDD();

		// Only a disconnect day above 0 and not 99 counts as disconnected. Null, 0 and 99 do not.
		boolean isaDisconnectedAccount = ((dcdd != null) && (dcdd > 0) && (dcdd != 99));
		
		return isaDisconnectedAccount;
	}

	/*
	 * No matter what sort of Pre-Pay user is being viewed, we can explicitly tell
	 * if the PrepayDueDate button should be available for use.
	 */
	public boolean dueDateOverridden(){
		// Either the panel flag or membership in the group is enough.
		return panel.prepayDueDateOverridden || UsersUtilities.isMember("group_literal_module_service_order_function_allow_prepay_edit_duedate");
	}

	/*
	 * No matter what sort of Pre-Pay user is being viewed, we can explicitly tell
	 * if the PrepayMovePeriodForwardButton button should be available for use, or
	 * if fields on the screen shall be enabled for editing.
	 */
	public boolean periodOverridden(){
		return panel.prepayExtendPeriodOverridden || UsersUtilities.isMember("group_literal_module_service_order_function_allow_prepay_extend_duedate_period");
	}

	/*
	 * The following methods are the core of what this class is supposed to maintain state
	 * of if that button shall be enabled or disabled.    
	 */
	public boolean prepayAcct_state(){
		return isaNewInstall();
	}
	
	public boolean prepayDueDate_state(){
		if (PrepayUtilities.isaPrepayAccount()){
			return dueDateOverridden();
		}else{
			return false;
		}
	}
	
	public boolean prepayRenewDays_state(){
		if(isaNewInstall()){
				return true;
		}
		if (isaEditProvPP()){
			return true;
		}
			return false;
	}
	
	public boolean prepayMovePeriodForwardButton_state(){
		if(isaNewInstall()){
			return true;
		}
		// This must come before isaEditProvPP, because a disconnected edit-provisioning prepay
		// account also passes that test and would otherwise be enabled by a period override.
		if (isaEditProvPPDisconnect()){
			return false;
		}
		if (isaEditProvPP()){
				return periodOverridden();
		}
		return false;
	}
}
