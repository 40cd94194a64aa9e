package com.valvirio.customer.app.panel;

import com.valvirio.app.thread.RegExFormattedTextFieldCancelThread;
import com.valvirio.billing.data.ProvisioningType;
import com.valvirio.billingadmin.client.BillingAdministrationDelegateException;
import com.valvirio.billingadmin.vo.UnassignedIMSIValue;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.swing.AddressValidationListener;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customer.util.InsertProvisioningUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.customer.util.PrepayUtilities;
import com.valvirio.customer.util.ServiceOrderEditState;
import com.valvirio.swing.AuditedStateEdit;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PIPTextField;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.Overrider;
import com.valvirio.util.ToasterUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;
import javax.swing.SwingUtilities;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.StateEditable;

/**
 * Panel for editing a service order and its equipment. Edits are undone through StateEditable, and
 * agent-code override replies arrive through Overrider.
 */
public class ServiceOrderPanel extends PlaceHolderPanel implements StateEditable, Overrider {
    protected AuditedStateEdit edit;
    protected ServiceOrder so = null;
    protected Equipment eq = null;
    protected boolean showDeposit = false;
    protected DepositInfoPanels depositsPanel = null;
    protected InnerTabPanel innerTabPanel = null;
    protected PLabel acctNo_l = null;
    protected RegExFormattedTextField mdn = null;
    protected RegExFormattedTextField min = null;
    protected RegExFormattedTextField groupPilot = null;
    protected RegExFormattedTextField homePhone = null;
    protected RegExFormattedTextField voiceMail = null;
    protected RegExFormattedTextField workPhone = null;
    protected RegExFormattedTextField imsi = null;
    public PIPTextField ip = null;
    public RegExFormattedTextField imei = null;
    protected RegExFormattedTextField acctNo = null;
    protected RegExFormattedTextField superAccountNumber = null;
    protected RegExFormattedTextField puk = null;
    protected RegExFormattedTextField puk2 = null;
    protected RegExFormattedTextField marketingAddressZip = null;
    protected PTextField internetUsername = null;

    protected PComboBox agentCode1 = null;
    protected PComboBox taxExemptCode = null;
    protected PComboBox miscellaneousTaxCode1 = null;
    protected PComboBox miscellaneousTaxCode2 = null;
    protected PComboBox miscellaneousTaxCode3 = null;
    protected PComboBox miscellaneousTaxCode4 = null;
    protected PComboBox miscellaneousTaxCode5 = null;
    protected PComboBox miscellaneousTaxCode6 = null;
    protected PComboBox miscellaneousTaxCode7 = null;
    protected PComboBox miscellaneousTaxCode8 = null;
    protected PComboBox miscellaneousTaxCode9 = null;
    protected PComboBox miscellaneousTaxCode10 = null;
    protected PComboBox miscellaneousTaxCode11 = null;
    protected PComboBox miscellaneousTaxCode12 = null;
    protected PComboBox miscellaneousTaxCode13 = null;
    protected PComboBox miscellaneousTaxCode14 = null;

    protected PButton overrideAgentCodeButton = null;
    protected PButton overrideAgentCodeButtonTwo = null;
    protected PButton overrideAgentCodeButtonThree = null;

    protected boolean agentCodeOverridden = false;
    protected boolean agentCodeOverriddenTwo = false;
    protected boolean agentCodeOverriddenThree = false;
    protected ServiceOrderEditState serviceOrderEditState = null;
    protected List<AddressValidationListener> addressValidationListeners = null;

    /**
     * The customer's provisioning type is used first, falling back to the equipment's. With no
     * equipment this returns false silently; an unresolved equipment type shows an error toast and
     * returns false.
     */
    public boolean isCdma() {
        boolean requireEsn;
        boolean requireImei;
        boolean requireImsi;
        boolean requireMin;
        
        ProvisioningType pt = CusUtil.getCustomerProvisioningType();
        if (pt == null) {
            if (eq == null) {
                return false;
            }
            pt = CusUtil.getCustomerProvisioningType(eq.getProvisioningType());
            if (pt == null) {
                ToasterUtilities.displayErrorToaster("Valid provisionining type not found",false);
                return false;
            }
        }
        requireImei = pt.getRequiresIMEI();
        // An IMSI flag of "Y" or "P", in any case, counts as IMSI required.
        if (pt.getRequiresIMSIFlag().equalsIgnoreCase("Y") || pt.getRequiresIMSIFlag().equalsIgnoreCase("P")) {
            requireImsi = true;
        } else {
            requireImsi = false;
        }
        requireEsn = pt.getRequiresESN();
        requireMin = pt.getRequiresMIN();
        // CDMA means ESN and MIN are required while neither IMEI nor IMSI is. A type that matches
        // neither this nor isGsm makes both methods return false.
        return (requireEsn && requireMin && !requireImei && !requireImsi);
    }

    public boolean isGsm() {
        boolean requireImei;
        boolean requireImsi;
        boolean requireEsn;
        boolean requireMin;

        ProvisioningType pt = CusUtil.getCustomerProvisioningType();
        if (pt == null) {
            if (eq == null) {
                return false;
            }
            pt = CusUtil.getCustomerProvisioningType(eq.getProvisioningType());
            if (pt == null) {
                ToasterUtilities.displayErrorToaster("Valid provisionining type not found",false);
                return false;
            }
        }
        requireImei = pt.getRequiresIMEI();
        if (pt.getRequiresIMSIFlag().equalsIgnoreCase("Y") || pt.getRequiresIMSIFlag().equalsIgnoreCase("P")) {
            requireImsi = true;
        } else {
            requireImsi = false;
        }
        requireEsn = pt.getRequiresESN();
        requireMin = pt.getRequiresMIN();
        // GSM is the exact opposite of the isCdma test: IMEI and IMSI required, ESN and MIN not.
        return (!requireEsn && !requireMin && requireImei && requireImsi);
    }

    /**
     * Resolves the provisioning type the same way as isCdma, with the same false results and error
     * toast.
     */
    public boolean isIP() {
        ProvisioningType pt = CusUtil.getCustomerProvisioningType();
        boolean requireIp;

        if (pt == null) {
            if (eq == null) {
                return false;
            }
            pt = CusUtil.getCustomerProvisioningType(eq.getProvisioningType());
            if (pt == null) {
                ToasterUtilities.displayErrorToaster("Valid provisionining type not found",false);
                return false;
            }
        }
        requireIp = pt.getRequiresIP();
        return requireIp;
    }

    public Object getTaxExemptValue() {
        return taxExemptCode.getSelectedValue();
    }

    /**
     * Requires eq to be set. The lookup always uses company number 1, and a missing network code
     * is sent as 0.
     */
    protected void setPUKField() {
        UnassignedIMSIValue imsiv = null;
        Integer cn, mcc, mnc;
        BigInteger msn;

        cn = new Integer(1);
        mcc = eq.getEquipmentValue().getMobileCountryCode();
        mnc = eq.getEquipmentValue().getMobileNetworkCode();

        msn = eq.getEquipmentValue().getMobileSubscriberIdentity();

        if (mnc == null) {
            mnc = new Integer(0);
        }

        try {
            imsiv = DelUtil.getBillingAdminDelegate()
                    .selectUnassignedIMSIByCompanyNumberMobileCountryCodeMobileNetworkCodeAndMobileSubscriberIdentity(cn, mcc, mnc, msn);

        } catch (BillingAdministrationDelegateException bade) {
            // A delegate failure is only logged, so the PUK fields keep their current values, just
            // as when no unassigned IMSI is found.
            DebugUtilities.warnln(bade.getMessage());
        } catch (Exception ex) {
            ExceptionUtilities.handleException(ex);
            ex.printStackTrace();
        }

        if (imsiv != null) {
            puk.setValue(imsiv.getPUK1());
            puk2.setValue(imsiv.getPUK2());
        }
    } //setPUKField

    /**
     * If the given field still has focus, focus moves to the account-number label. Nothing happens
     * when either the field or the label is null.
     */
    private void requestLabelFocus(Component test) {
        if (test == null) return;

        if (test.hasFocus() && acctNo_l != null) {
            acctNo_l.requestFocus();
        }
    }

    /**
     * Commits the pending text of each formatted field that exists. IMEI is included only when it
     * is shown on edit provisioning.
     */
    private void ensureAllRegExFieldsAreProcessed() {
	    if(InsertProvisioningUtil.displayImeiEsnOnEditProvisioning() && imei != null) {
	        imei.ensureProcessed();
	        requestLabelFocus(imei);
	    }	 

	    if (groupPilot != null) {
            groupPilot.ensureProcessed();
            requestLabelFocus(groupPilot);
        }

        if (homePhone != null) {
            homePhone.ensureProcessed();
            requestLabelFocus(homePhone);
        }

        if (voiceMail != null) {
            voiceMail.ensureProcessed();
            requestLabelFocus(voiceMail);
        }

        if (workPhone != null) {
            workPhone.ensureProcessed();
            requestLabelFocus(workPhone);
        }

        if (marketingAddressZip != null) {
            marketingAddressZip.ensureProcessed();
            requestLabelFocus(marketingAddressZip);
        }
    }

    /**
     * Mirrors ensureAllRegExFieldsAreProcessed, but drops pending text instead of committing it.
     */
    private void ensureAllRegExFieldsAreCancelled() {
    	if(InsertProvisioningUtil.displayImeiEsnOnEditProvisioning() && imei != null) {
    		imei.cancelWithoutProcessing();
    		requestLabelFocus(imei);
    	}

        if (groupPilot != null) {
            groupPilot.cancelWithoutProcessing();
            requestLabelFocus(groupPilot);
        }

        if (homePhone != null) {
            homePhone.cancelWithoutProcessing();
            requestLabelFocus(homePhone);
        }

        if (voiceMail != null) {
            voiceMail.cancelWithoutProcessing();
            requestLabelFocus(voiceMail);
        }

        if (workPhone != null) {
            workPhone.cancelWithoutProcessing();
            requestLabelFocus(workPhone);
        }

        if (marketingAddressZip != null) {
            marketingAddressZip.cancelWithoutProcessing();
            requestLabelFocus(marketingAddressZip);
        }
    }

    /**
     * Counts outside 1..14 fall back to 14. For example, 0 or 20 builds 14 boxes, and 5 builds
     * boxes 1 to 5.
     */
    protected void initMiscTaxComps() {
        // at most 14 misc tax combo boxes exist
        int limit = getTotalMiscTaxCompsAllowed() > 0
                    && getTotalMiscTaxCompsAllowed() <= 14 ? getTotalMiscTaxCompsAllowed() : 14;
        for (int i = 0; i < limit; i++) {
            initMiscTaxComps(i);
        }
    }

    /**
     * Index 0..13 creates miscellaneousTaxCode1..14. Any other index does nothing.
     */
    protected void initMiscTaxComps(int index) {
        switch (index) {
        case 0:
            miscellaneousTaxCode1 = new PComboBox(getTaxModel(index, "miscellaneousTaxCode1"));
            break;
        case 1:
            miscellaneousTaxCode2 = new PComboBox(getTaxModel(index, "miscellaneousTaxCode2"));
            break;
        case 2:
            miscellaneousTaxCode3 = new PComboBox(getTaxModel(index, "miscellaneousTaxCode3"));
            break;
        case 3:
            miscellaneousTaxCode4 = new PComboBox(getTaxModel(index, "miscellaneousTaxCode4"));
            break;
        case 4:
            miscellaneousTaxCode5 = new PComboBox(getTaxModel(index, "miscellaneousTaxCode5"));
            break;
        case 5:
            miscellaneousTaxCode6 = new PComboBox(getTaxModel(index, "miscellaneousTaxCode6"));
            break;
        case 6:
            miscellaneousTaxCode7 = new PComboBox(getTaxModel(index, "miscellaneousTaxCode7"));
            break;
        case 7:
            miscellaneousTaxCode8 = new PComboBox(getTaxModel(index, "miscellaneousTaxCode8"));
            break;
        case 8:
            miscellaneousTaxCode9 = new PComboBox(getTaxModel(index, "miscellaneousTaxCode9"));
            break;
        case 9:
            miscellaneousTaxCode10 = new PComboBox(getTaxModel(index, "miscellaneousTaxCode10"));
            break;
        case 10:
            miscellaneousTaxCode11 = new PComboBox(getTaxModel(index, "miscellaneousTaxCode11"));
            break;
        case 11:
            miscellaneousTaxCode12 = new PComboBox(getTaxModel(index, "miscellaneousTaxCode12"));
            break;
        case 12:
            miscellaneousTaxCode13 = new PComboBox(getTaxModel(index, "miscellaneousTaxCode13"));
            break;
        case 13:
            miscellaneousTaxCode14 = new PComboBox(getTaxModel(index, "miscellaneousTaxCode14"));
            break;
        }
    }

    /**
     * Returns null for an index outside 0..13 or for a box not yet created by initMiscTaxComps.
     */
    protected PComboBox getTaxComboBox(int index) {
        switch (index) {
        case 0:
            return miscellaneousTaxCode1;
        case 1:
            return miscellaneousTaxCode2;
        case 2:
            return miscellaneousTaxCode3;
        case 3:
            return miscellaneousTaxCode4;
        case 4:
            return miscellaneousTaxCode5;
        case 5:
            return miscellaneousTaxCode6;
        case 6:
            return miscellaneousTaxCode7;
        case 7:
            return miscellaneousTaxCode8;
        case 8:
            return miscellaneousTaxCode9;
        case 9:
            return miscellaneousTaxCode10;
        case 10:
            return miscellaneousTaxCode11;
        case 11:
            return miscellaneousTaxCode12;
        case 12:
            return miscellaneousTaxCode13;
        case 13:
            return miscellaneousTaxCode14;
        }

        return null;
    }

    /**
     * The index is not used; the model comes from so and the key, so so must be set before the
     * boxes are built.
     */
    protected PComboModel getTaxModel(int index, String key) {
        PComboModel model1 = CusUtil.getMiscTaxComboModel(so, key, true);
        return model1;
    }

    /***************************************************************************
     * std panel stuff
     **************************************************************************/
    @Override
    protected void initPanel() {
        setLayout(new BorderLayout());
        add(new PScrollPane(new LayPanel()), BorderLayout.CENTER);
    }

    class LayPanel extends PPanel {
        public LayPanel() {
            super(new GridBagLayout());
            // Zero-weight spacers at cell 0,0 give a fixed margin above and left of the content.
            G.makeComponent(this, G.horz(7), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(7), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            // Service info is in column 1 and equipment info in column 2. The tab panel below
            // spans both columns.
            G.makeComponent(this, new ServInfo(), 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, new EquiInfo(), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(3), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            innerTabPanel = new InnerTabPanel();
            G.makeComponent(this, innerTabPanel, 1, 3, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
            // These spacers carry the only nonzero weights, so extra space goes to the right and
            // bottom and the content stays at the top left.
            G.makeComponent(this, G.horz(7), 3, 4, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
            G.makeComponent(this, G.vert(7), 3, 4, 1, 1, 0.0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
        }
    }

    @Override
    public void overrideResponse(String usergroupname, boolean override) {
        // Group names are matched case-insensitively. A refused override changes nothing.
        if (usergroupname.equalsIgnoreCase("group_literal_module_service_order_function_override_agent_code")) {
            if (override) {
                agentCodeOverridden = true;
                // Once granted, the button is disabled so the override is not asked for again. The
                // combo is enabled only while an edit or insert is active.
                overrideAgentCodeButton.setEnabled(false);
                if ((edit != null) || (InsertUtil.isInsertModeActive()))
                    setEnabledAgentCode(true);
            }
        } else if (usergroupname.equalsIgnoreCase("group_literal_module_service_order_function_override_agent_code_two")) {
            if (override) {
                agentCodeOverriddenTwo = true;
                overrideAgentCodeButtonTwo.setEnabled(false);
                if ((edit != null) || (InsertUtil.isInsertModeActive()))
                    setEnabledAgentCodeTwo(true);
            }
        } else if (usergroupname.equalsIgnoreCase("group_literal_module_service_order_function_override_agent_code_three")) {
            if (override) {
                agentCodeOverriddenThree = true;
                overrideAgentCodeButtonThree.setEnabled(false);
                if ((edit != null) || (InsertUtil.isInsertModeActive()))
                    setEnabledAgentCodeThree(true);
            }
        }
    }

    @Override
    public void edit() {
        // The order matters: insert mode returns without any check, missing permission cancels,
        // and prepay and service-state checks block before the effective date is set.
        if (InsertUtil.isInsertModeOn()) {
            DebugUtilities.debugln("> from ServiceOrder:edit - insert");
            return;
        }
        if (!CusUtil.canEdit()) {
            cancel();
            return;
        }

        // no prepay
        if (PrepayUtilities.isaPrepayAccount()) {
            PrepayUtilities.showIneligibleForPrepayEditMsg();
            return;
        }

        if (!serviceOrderEditState.canEditThisService()) {
            serviceOrderEditState.blockOrQueryOverride();
            return;
        }

        CusUtil.setEffectiveDate(this);
    }

    @Override
    public void editThreadedCode() {
        CusUtil.disableAllCusTabsExceptCurrent();
        ServiceOrderPanel.this.setEnabled(true);
        // The edit is created only after the panel is enabled, and cancel uses it to roll back.
        edit = new AuditedStateEdit(this);
    }

    @Override
    public void cancel() {
        // Pending field text is dropped first, even in insert mode, which returns right after.
        ensureAllRegExFieldsAreCancelled();
        if (InsertUtil.isInsertModeOn()) {
            DebugUtilities.debugln("> from ServiceOrder:cancel - insert");
            return;
        }
        if (showDeposit) {
            // The deposits panel is cancelled even when no edit is open.
            depositsPanel.cancel();
        }
        if (edit == null)
            return;
        try {
            // end() must come before undo() so that undo has a finished edit to restore from. If
            // undo fails, it is logged and cancel still finishes.
            edit.end();
            edit.undo();
        } catch (CannotUndoException ex) {
            DebugUtilities.debugln("---------------: cannot undo:ServiceOrderPanel");
        }

        // Marked unchanged after the rollback so the restored values do not count as pending
        // changes.
        so.setDataUnchanged();
        eq.setDataUnchanged();

        CusUtil.enableAllCusTabs();
        ServiceOrderPanel.this.setEnabled(false);

        if (CusUtil.psaClientUsesAddressValidation() && addressValidationListeners != null) {
            for (AddressValidationListener o : addressValidationListeners) {
                o.cancelAndReset();
            }
        }

        // The list can contain fields that were never created. The thread runs later on the event
        // dispatch thread, after cancel returns.
        RegExFormattedTextFieldCancelThread regExServCancelThread = new RegExFormattedTextFieldCancelThread(//
                Arrays.asList(//
                        (Component) mdn,//
                        (Component) min,//
                        (Component) groupPilot,//
                        (Component) homePhone,//
                        (Component) voiceMail,//
                        (Component) workPhone,//
                        (Component) imsi,//
                        (Component) ip,//
                        (Component) imei,//
                        (Component) acctNo,//
                        (Component) superAccountNumber,//
                        (Component) puk,//
                        (Component) puk2,//
                        (Component) marketingAddressZip //
                ),//
                internetUsername);
        SwingUtilities.invokeLater(regExServCancelThread);

    }

    public void setEnabledAgentCode(boolean enable) {
        // A service that can be reconnected never gets an editable agent code.
        if (serviceOrderEditState != null && serviceOrderEditState.serviceEligibleForReconnect() && enable) {
            enable = false;
        }

        // Without group membership or a granted override, the combo stays disabled whatever enable
        // is.
        if (!UsersUtilities.isMember("group_literal_module_service_order_function_override_agent_code") && !agentCodeOverridden) {
            agentCode1.setEnabled(false);
        } else {
            agentCode1.setEnabled(enable);
        }
    }

}
