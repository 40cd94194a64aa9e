package com.valvirio.customer.app.panel;

import com.valvirio.billing.data.ProvisioningType;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.swing.EsnMeidPanel3;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customer.util.InsertProvisioningUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.customer.util.ServiceOrderEditState;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PIPTextField;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.Overrider;
import com.valvirio.util.UsersUtilities;
import java.awt.Component;
import java.util.Hashtable;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.undo.StateEditable;

/**
 * Swing panel for one service order and its equipment; setEnabled applies a single edit mode to
 * every control, subject to user groups, insert/provisioning modes and the service's reconnect
 * state.
 */
public class ServiceOrderPanel extends PlaceHolderPanel implements StateEditable,Overrider {
	protected boolean newService=false;
	protected ServiceOrder so=null;
	protected Equipment eq=null;
	protected ProvisioningType provisioningtype;
	protected boolean showDeposit=false;
	protected boolean showTollRatePlan=false;
	protected boolean showInternet=false;
	protected DepositInfoPanels depositsPanel=null;
	protected InternetInfoPanel internetPanel=null;

	protected RegExFormattedTextField mdn=null;
	protected RegExFormattedTextField min=null;
	protected RegExFormattedTextField groupPilot=null;
	protected RegExFormattedTextField homePhone=null;
	protected RegExFormattedTextField voiceMail=null;
	protected RegExFormattedTextField workPhone=null;
	protected RegExFormattedTextField imsi=null;
	public    PIPTextField ip=null;
	public    EsnMeidPanel3 esn=null;
	public    RegExFormattedTextField imei=null;
	protected RegExFormattedTextField acctNo=null;
	protected RegExFormattedTextField superAccountNumber=null;
	protected RegExFormattedTextField puk=null;
	protected RegExFormattedTextField puk2=null;
	protected RegExFormattedTextField marketingAddressZip=null;
	protected PTextField so_description=null;
	protected PTextField internetUsername=null;
	public    PTextField serialNumber=null;
	protected PTextField marketingAddressLine1=null;
	protected PTextField marketingAddressLine2=null;
	protected PTextField marketingAddressCity=null;
	protected PNumericTextField earlyTerminationCharge=null;
	protected JComponent contractLenInMonths=null;
	protected PComboBox promoCode=null;
	protected PComboBox eq_description=null;
	protected PComboBox model=null;
	protected PComboBox tollRatePlan=null;
	protected PComboBox agentCode2=null;
	protected PComboBox agentCode3=null;
	protected PComboBox states=null;
	protected PComboBox cityCode=null;
	protected PComboBox countyCode=null;
	protected PComboBox taxExemptCode=null;
	protected PComboBox nonPublish=null;
	protected PComboBox miscellaneousTaxCode1=null;
	protected PComboBox miscellaneousTaxCode2=null;
	protected PComboBox miscellaneousTaxCode3=null;
	protected PComboBox miscellaneousTaxCode4=null;
	protected PComboBox miscellaneousTaxCode5=null;
	protected PComboBox miscellaneousTaxCode6=null;
	protected PComboBox miscellaneousTaxCode7=null;
	protected PComboBox miscellaneousTaxCode8=null;
	protected PComboBox miscellaneousTaxCode9=null;
	protected PComboBox miscellaneousTaxCode10=null;
	protected PComboBox miscellaneousTaxCode11=null;
	protected PComboBox miscellaneousTaxCode12=null;
	protected PComboBox miscellaneousTaxCode13=null;
	protected PComboBox miscellaneousTaxCode14=null;
	protected PComboBox disconnectedReasonCodes = null;
	protected PRadioButton active=null;
	protected PRadioButton suspended=null;
	protected PRadioButton disconnected=null;
	protected PRadioButton yesDetailPrintBill=null;
	protected PRadioButton noDetailPrintBill=null;
	protected PRadioButton partialDetailPrintBill=null;
	protected PButton reconnectButton=null;
	protected PDateChooser connectDate=null;
	protected PDateChooser disconnectDate=null;
	protected PDateChooser installDate=null;
	protected PDateChooser warrantyExpirationDate=null;
	protected PDateChooser maintenanceContractExpirationDate=null;
	protected PDateChooser commitmentExpirationDate=null;
	protected PDateChooser contractStartDate=null;
	protected PDateChooser masterServiceDate=null;
	protected UDFEntryPanel udfPanel=null;
	protected PButton changeMDN=null;
	protected PButton sendSMS=null;
	protected PButton changeAccountNumber=null;
	protected boolean agentCodeOverriddenTwo=false;
	protected boolean agentCodeOverriddenThree=false;
	
	protected ServiceOrderEditState serviceOrderEditState = null;

	public void setEnabledAgentCodeTwo(boolean enable) {
		// This check can only turn enable off, never on.
		if ((serviceOrderEditState != null) && (serviceOrderEditState.serviceEligibleForReconnect()) && (enable)) {
			enable = false;
		}
		
		// Without the override group or agentCodeOverriddenTwo, the combo stays disabled whatever
		// enable is.
		if (UsersUtilities.isMember("group_literal_module_service_order_function_override_agent_code_two") || agentCodeOverriddenTwo)
			agentCode2.setEnabled(enable);
		else
			agentCode2.setEnabled(false);
	}
	public void setEnabledAgentCodeThree(boolean enable) {
		// if eligible for reconnect, we don't want editing so just turn off the controls
		if ((serviceOrderEditState != null) && (serviceOrderEditState.serviceEligibleForReconnect()) && (enable)) {
			enable = false;
		}
		
		if (UsersUtilities.isMember("group_literal_module_service_order_function_override_agent_code_three") || agentCodeOverriddenThree)
			agentCode3.setEnabled(enable);
		else
			agentCode3.setEnabled(false);
	}

	@Override
	public void setEnabled(boolean enable) {
	   // The data objects get the caller's enable value before the reconnect check, so they can
	   // stay enabled while every control below is forced off.
	   so.setDataEnabled(enable);
	   eq.setDataEnabled(enable);
	   // enable can be changed below, but we need to know whether or not to enable/disable reconnect
	   boolean reconnectButtonEnableState = false;
		// if eligible for reconnect, we don't want editing so just turn off the controls (and the reconnect button on)
		if ((serviceOrderEditState != null) && (serviceOrderEditState.serviceEligibleForReconnect()) && (enable)) {
			reconnectButtonEnableState = true;
			enable = false;
		}

	   mdn.setEditable(false); //always false
	   min.setEditable(false); //always false
	   groupPilot.setEditable(enable);
	   homePhone.setEditable(enable);
	   voiceMail.setEditable(enable);
	   workPhone.setEditable(enable);
	   imsi.setEditable(false);
	   ip.setEditable(false);
	   esn.setEditable(enable);
	   // When IMEI/ESN are shown on the edit-provisioning screen, IMEI is edited there, so it is
	   // read-only here.
	   if (InsertProvisioningUtil.displayImeiEsnOnEditProvisioning()) {
		   imei.setEditable(false); // IMEI is not editable here
	   }
	   else {
		   imei.setEditable(enable);
	   }
	   acctNo.setEditable(false); //always false
	   superAccountNumber.setEditable(false); //always false
	   puk.setEditable(false); //always false
	   puk2.setEditable(false); //always false
	   marketingAddressZip.setEditable(enable);
	   so_description.setEditable(enable);
	   internetUsername.setEditable(enable);
	   // A provisioning type that requires a serial number locks the field; with no provisioning
	   // type the field follows enable.
	   if (provisioningtype!=null && provisioningtype.getRequiresSerialNo()) {
		   serialNumber.setEditable(false);
	   } else {
		   serialNumber.setEditable(enable);
	   }
	   marketingAddressLine1.setEditable(enable);
	   marketingAddressLine2.setEditable(enable);
	   marketingAddressCity.setEditable(enable);
	   earlyTerminationCharge.setEditable(enable);
	   promoCode.setEnabled(enable);
	   eq_description.setEnabled(enable);
	   model.setEnabled(enable);
	   // The toll rate plan, deposits and internet panels are touched only when their show flags
	   // are set.
	   if (showTollRatePlan) tollRatePlan.setEnabled(enable);
	   setEnabledAgentCode(enable);
	   setEnabledAgentCodeTwo(enable);
	   setEnabledAgentCodeThree(enable);
	   states.setEnabled(enable);
	   setEnabled(cityCode,enable);
	   setEnabled(countyCode,enable);
	   // Membership in the deny group disables tax exempt even when enabling.
	   if(UsersUtilities.isMember("group_literal_module_service_order_function_deny_edit_tax_exempt"))
	   		setEnabled(taxExemptCode,false);
	   else
	   		setEnabled(taxExemptCode,enable);
       // Each miscellaneous tax code combo may be null and is skipped then.
       if(miscellaneousTaxCode1 != null)miscellaneousTaxCode1.setEnabled(enable);	       
       if(miscellaneousTaxCode2 != null)miscellaneousTaxCode2.setEnabled(enable);	       
       if(miscellaneousTaxCode3 != null)miscellaneousTaxCode3.setEnabled(enable);	       
       if(miscellaneousTaxCode4 != null)miscellaneousTaxCode4.setEnabled(enable);
       if(miscellaneousTaxCode5 != null)miscellaneousTaxCode5.setEnabled(enable);	       
       if(miscellaneousTaxCode6 != null)miscellaneousTaxCode6.setEnabled(enable);	       
       if(miscellaneousTaxCode7 != null)miscellaneousTaxCode7.setEnabled(enable);	       
       if(miscellaneousTaxCode8 != null)miscellaneousTaxCode8.setEnabled(enable);
       if(miscellaneousTaxCode9 != null)miscellaneousTaxCode9.setEnabled(enable);	       
       if(miscellaneousTaxCode10 != null)miscellaneousTaxCode10.setEnabled(enable);	       
       if(miscellaneousTaxCode11 != null)miscellaneousTaxCode11.setEnabled(enable);	       
       if(miscellaneousTaxCode12 != null)miscellaneousTaxCode12.setEnabled(enable);
       if(miscellaneousTaxCode13 != null)miscellaneousTaxCode13.setEnabled(enable);	       
       if(miscellaneousTaxCode14 != null)miscellaneousTaxCode14.setEnabled(enable);

	   DebugUtilities.debugln(" .......   enabling SO .... SO state "+so.isNew()+" ....  edit state "+serviceOrderEditState.getServiceAccountStatusTest());
	   
	   // A new service has no status to change yet, so all three status radios are off.
	   if (so.isNew()) {
		   active.setEnabled(false);
		   suspended.setEnabled(false);
		   disconnected.setEnabled(false);
	   } else {
		   if (serviceOrderEditState.isActive()) {
			   active.setEnabled(false); // can't activate anything from here
			   suspended.setEnabled(enable);
			   if (so.getDisconnectDate() == null) {  // Don't allow disconnect action if there is already a disconnect date.
				   disconnected.setEnabled(enable);
			   }
		   } else if(serviceOrderEditState.isDisconnected()) {
			   active.setEnabled(false);
			   suspended.setEnabled(false);
			   disconnected.setEnabled(false); // it's already disconnected
		   } else if(serviceOrderEditState.canDisconnectThisService()) {
			   active.setEnabled(false);
			   suspended.setEnabled(serviceOrderEditState.canDisconnectThisService() && enable);
			   // When the service is reconnect-eligible, disconnected stays enabled even though
			   // enable was forced false above.
			   disconnected.setEnabled(reconnectButtonEnableState?true:enable);
		   } else if (serviceOrderEditState.isManualSuspend()) {
			   active.setEnabled(false);
			   suspended.setEnabled(false);
			   disconnected.setEnabled(reconnectButtonEnableState?true:enable);
		   } else {
			   // no action - just display
			   active.setEnabled(false);
			   suspended.setEnabled(false);
			   disconnected.setEnabled(false);
		   }
	   }


	   
	   nonPublish.setEnabled(enable);
	   yesDetailPrintBill.setEnabled(enable);
	   noDetailPrintBill.setEnabled(enable);
	   partialDetailPrintBill.setEnabled(enable);
	   connectDate.setEnabled(false); //always false
	   if(disconnectDate!=null) setEnabled(disconnectDate,enable);
	   installDate.setEnabled(false); //always false
	   setEnabled(warrantyExpirationDate,enable);
	   setEnabled(maintenanceContractExpirationDate,enable);
	   // A calculated commitment expiration date is never hand-edited.
	   if(CusUtil.calcContractExpirationDate()) {
	   	commitmentExpirationDate.setEnabled(false);
	   } else {
	   	setEnabled(commitmentExpirationDate,enable);
	   }
	   setEnabled(contractStartDate,enable);
	   if(UsersUtilities.isMember("group_literal_module_service_order_function_override_contract_length")) {
	   	// When contract length is open, contractLenInMonths must be a PNumericTextField and its
	   	// editability is toggled; otherwise only its enabled state is changed. Any other type
	   	// there fails the cast.
	   	if(CusUtil.isContractLengthOpen())
	   		setEditable((PNumericTextField)contractLenInMonths,enable);
	   	else
	   		setEnabled(contractLenInMonths,enable);
	   } else{
	   	if(CusUtil.isContractLengthOpen())
	   	 ((PNumericTextField)contractLenInMonths).setEditable(false);
	   	 else
	   	  contractLenInMonths.setEnabled(false);
	   }
	   masterServiceDate.setEnabled(false); //always false

	   // In insert mode changeMDN is always off; sendSMS depends only on insert mode, not on
	   // enable.
	   changeMDN.setEnabled(InsertUtil.isInsertModeOn()?false:enable);
	   sendSMS.setEnabled(!InsertUtil.isInsertModeOn());


	   // Only a saved service whose number passes the move check, with moves allowed, is touched
	   // here; otherwise changeAccountNumber keeps whatever state it already had.
	   if (!so.isNew() && (!CusUtil.disallowMoveServiceToNewAccount()) && 
           DelUtil.isServiceNumberValidForMove(so.getAreaCode(),so.getExchange(),so.getLine(),CusUtil.getEffectiveDate())) {
	     changeAccountNumber.setEnabled(InsertUtil.isInsertModeOn()?false:enable);
	   }
	   udfPanel.setEnabled(enable);
	   if (showDeposit) depositsPanel.setEnabled(enable);
	   if (showInternet) internetPanel.setEnabled(enable);

	   if (reconnectButton != null) {
		   // With no edit state the button is visible. It is enabled only when the service is
		   // reconnect-eligible and the caller asked for enable.
		   boolean rbIsVisible = (serviceOrderEditState == null) ? true : serviceOrderEditState.serviceEligibleForReconnect();
		   reconnectButton.setVisible(rbIsVisible);

		   // only enable it if we're in edit mode.  
		   if ((reconnectButton!=null) && (reconnectButton.isVisible())) 
			   reconnectButton.setEnabled(reconnectButtonEnableState);  
	   }
	   
	   // The disconnect reason is editable only when enabling and the user is in the allow-edit
	   // group; in every other case it is disabled.
	   if ((disconnectedReasonCodes != null) && (enable == true) && UsersUtilities.isMember("group_literal_module_service_order_allow_edit_disconnect_reason")) { // make editable
		   disconnectedReasonCodes.setEnabled(enable);
	   }
	   else if (disconnectedReasonCodes != null) {
		   disconnectedReasonCodes.setEnabled(false);
	   }
	}

    /**
     * In edit-provisioning-only mode the value passes through unchanged. Otherwise an existing
     * service (newService false) is forced disabled unless customer service edits are allowed; a
     * new service takes the value as is.
     */
    private void setEnabled(java.awt.Component comp, boolean enable) {
      if(InsertUtil.isEditProvisioningOnly()) {
        comp.setEnabled(enable);
      } else {
      if(!newService) {
         enable = !CusUtil.allowCustomerServiceEditsOnServiceAndItems()?false:enable;
		 comp.setEnabled(enable);
		}else {
		 comp.setEnabled(enable);
        }
      }
    }

    /**
     * Same rule as setEnabled(Component, boolean), applied to editability.
     */
    private void setEditable(JTextField comp, boolean enable) {
      if(InsertUtil.isEditProvisioningOnly()) {
        comp.setEditable(enable);
      } else {
      if(!newService) {
         enable = !CusUtil.allowCustomerServiceEditsOnServiceAndItems()?false:enable;
		 comp.setEditable(enable);
		}else {
		 comp.setEditable(enable);
        }
      }
    }

	@Override
	public void restoreState(Hashtable state) {
		// Delegates with false as the second argument.
		restoreState(state, false);
	}
}
