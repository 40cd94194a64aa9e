package com.valvirio.customer.app.panel;

import com.valvirio.billing.data.ProvisioningType;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.app.CusAdminViewOnly;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.Deposit;
import com.valvirio.customer.data.EmailAddress;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.data.InsertInstance;
import com.valvirio.customer.data.MasterServiceDate;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.swing.AddressValidationListener;
import com.valvirio.customer.swing.EsnMeidPanel3;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customer.util.EditProvisioningAuditValues;
import com.valvirio.customer.util.InsertProvisioningUtil;
import com.valvirio.customer.util.InsertUtil;
import com.valvirio.customer.util.ServiceOrderDefaultUtil;
import com.valvirio.customer.util.ServiceOrderEditState;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.customercare.vo.EmailAddressValue;
import com.valvirio.customercare.vo.EquipmentValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.data.XNames;
import com.valvirio.swing.AuditedStateEdit;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PIPTextField;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.RegExFormattedTextField;
import com.valvirio.util.Overrider;
import com.valvirio.util.ToasterUtilities;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComponent;
import javax.swing.undo.StateEditable;

/**
 * Panel for one service order and its equipment. It is built either for a new service from the
 * current insert instance, for the current service order, or from a NewCusRec's customer search
 * value.
 */
public class ServiceOrderPanel extends PlaceHolderPanel implements StateEditable, Overrider {

    protected boolean newService = false;
    protected CusAdminViewOnly adminViewOnly = null;
    protected AuditedStateEdit edit;

    protected ServiceOrder so = null;

    protected String initMDN = null;
    protected Equipment eq = null;
    protected ProvisioningType provisioningtype;

    protected MasterServiceDate msd = null;

    protected List<Deposit> depositsList = null;

    protected List<EmailAddress> emailAddresses = null;

    protected boolean showDeposit = false;

    protected boolean showTollRatePlan = false;

    protected boolean showInternet = false;

    protected DepositInfoPanels depositsPanel = null;

    protected InternetInfoPanel internetPanel = null;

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

    public EsnMeidPanel3 esn = null;

    public RegExFormattedTextField imei = null;

    protected RegExFormattedTextField acctNo = null;

    protected RegExFormattedTextField superAccountNumber = null;

    protected RegExFormattedTextField puk = null;

    protected RegExFormattedTextField puk2 = null;

    protected RegExFormattedTextField marketingAddressZip = null;

    protected PTextField so_description = null;

    protected PTextField internetUsername = null;

    public PTextField serialNumber = null;

    protected PTextField marketingAddressLine1 = null;

    protected PTextField marketingAddressLine2 = null;

    protected PTextField marketingAddressCity = null;

    protected PNumericTextField earlyTerminationCharge = null;

    protected JComponent contractLenInMonths = null;

    protected PComboBox promoCode = null;

    protected PComboBox eq_description = null;

    protected PComboBox model = null;

    protected PComboBox tollRatePlan = null;

    protected PComboBox agentCode1 = null;

    protected PComboBox agentCode2 = null;

    protected PComboBox agentCode3 = null;

    protected PComboBox states = null;

    protected PComboBox cityCode = null;

    protected PComboBox countyCode = null;

    protected PComboBox taxExemptCode = null;

    protected PComboBox nonPublish = null;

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

    protected PComboBox disconnectedReasonCodes = null;

    protected PButtonGroup serviceStatus = null;

    protected PRadioButton active = null;

    protected PRadioButton suspended = null;

    protected PRadioButton disconnected = null;

    protected PLabel statusLabel = null;

    protected PRadioButton yesDetailPrintBill = null;

    protected PRadioButton noDetailPrintBill = null;

    protected PRadioButton partialDetailPrintBill = null;

    protected PButton reconnectButton = null;

    protected PDateChooser connectDate = null;

    protected PDateChooser disconnectDate = null;

    protected PDateChooser installDate = null;

    protected PDateChooser warrantyExpirationDate = null;

    protected PDateChooser maintenanceContractExpirationDate = null;

    protected PDateChooser commitmentExpirationDate = null;

    protected PDateChooser contractStartDate = null;

    protected PDateChooser masterServiceDate = null;

    protected UDFEntryPanel udfPanel = null;

    protected PButton changeMDN = null;

    protected String originalStatus = null;

    protected PButton sendSMS = null;

    protected PButton changeAccountNumber = null;

    protected PButton overrideAgentCodeButton = null;

    protected PButton overrideAgentCodeButtonTwo = null;

    protected PButton overrideAgentCodeButtonThree = null;

    protected boolean agentCodeOverridden = false;

    protected boolean agentCodeOverriddenTwo = false;

    protected boolean agentCodeOverriddenThree = false;

    protected CustomerSearchValue csv = null;

    protected ServiceOrderEditState serviceOrderEditState = null;

    protected boolean saveIsAborted = false;

    protected List<AddressValidationListener> addressValidationListeners = null;

    /**
     * When newService is true, the service order, equipment and master service date come from
     * InsertUtil's insert instance. When it is false, they are loaded from CusUtil's current
     * selections.
     */
    public ServiceOrderPanel(boolean newService) {
        this.newService = newService;

        InsertInstance ii = null;
        if (newService) {
            //Retrieve insert instance from InsertUtil
            ii = InsertUtil.getInsertInstance();

            ServiceValue sv = new ServiceValue();
            // A new service always starts with company number 1, and every service and account
            // disconnect date part is zero.
            sv.setCompanyNumber(new Integer(1));
            sv.setDisconnectCC(XNames.INT_ZERO);
            sv.setDisconnectYY(XNames.INT_ZERO);
            sv.setDisconnectMM(XNames.INT_ZERO);
            sv.setDisconnectDD(XNames.INT_ZERO);
            sv.setAccountDisconnectYY(XNames.INT_ZERO);
            sv.setAccountDisconnectMM(XNames.INT_ZERO);
            sv.setAccountDisconnectDD(XNames.INT_ZERO);
            // The cycle number is read from the insert instance's cycle by the "cycle_number" key
            // and must be an Integer.
            sv.setCycleNumber((Integer) ii.getCycle().getVObject("cycle_number"));
            sv.setAccountNumber(ii.getAccount());

            //Default the superAccountNumber if one is available
            Integer sAcct = DelUtil.getNextSuperAccountNumber();
            // The super account number is left unset when none is available.
            if (sAcct != null) {
                sv.setSuperAccountNumber(sAcct);
            }

            //So at least we have an Service Order to work with
            so = new ServiceOrder(sv);
            so.setDataEnabled(true);

            //Initialize ServiceOrder data with the corresponding Insert Instance data
            //NOTE: the order of MDN settings below matters.
            if ((ii.getMdnObject() != null)
                    && (ii.getMdnObject().getMDN() != null)
                    && (ii.getMdnObject().getMDN().intValue() != 0)) {
                so.setMDN(ii.getMdnObject().getMDN());
            } else if ((ii.getPort() != null) && (ii.getPort().intValue() != 0)) {
                so.setMDN(ii.getPort());
            } else if ((ii.getPage() != null) && (ii.getPage().intValue() != 0)) {
                so.setMDN(ii.getPage());
            } else if ((ii.getEmail() != null) && (ii.getEmail().intValue() != 0)) {
                so.setMDN(ii.getEmail());
            } else if ((ii.getInternet() != null) && (ii.getInternet().intValue() != 0)) {
                so.setMDN(ii.getInternet());
            } else if ((ii.getMdn() != null) && (ii.getMdn().intValue() != 0)) {
                so.setMDN(ii.getMdn());
            }
            so.setMIN(ii.getMin());
            so.setConnectDate(ii.getEffectiveDate());
            so.setServiceType(ii.getServiceType().getServiceTypeCode());
            // The new service order is handed to InsertUtil before its equipment is built and
            // attached.
            InsertUtil.setInsertServiceOrder(so);

            provisioningtype = ii.getProvisioningType();
            //Equipment data
            EquipmentValue ev = new EquipmentValue();
            ev.setCompanyNumber(new Integer(1));
            ev.setDisconnectCC(new Integer(0));
            ev.setDisconnectYY(new Integer(0));
            ev.setDisconnectMM(new Integer(0));
            ev.setDisconnectDD(new Integer(0));

            eq = new Equipment(ev);
            eq.setDataEnabled(true);
            //Initialize equipment data with the corresponding insert instance data
            eq.setMDN(so.getMDN());
            eq.setIMSI(ii.getImsi());
            eq.setIP(ii.getIP());
            eq.setSerialNumber(ii.getSerial());
            // IMEI, ESN, MEID and the original ESN scan are copied only when the provisioning
            // setting allows them to be shown. Otherwise they stay unset on the new equipment.
            if (InsertProvisioningUtil.displayImeiEsnOnEditProvisioning()) {
                eq.setIMEI(ii.getEquipmentReference().getIMEI());
                eq.setESN(ii.getEquipmentReference().getESN());
                eq.setMEID(ii.getEquipmentReference().getMEID());
                eq.setESNOrigScan(ii.getEquipmentReference().getESNOrigScan());
            }
            eq.setInstallDate(ii.getEffectiveDate());
            eq.setContractStartDate(ii.getEffectiveDate());
            eq.setContractLenInMonths(CusUtil.getDefaultContractLength(so.getServiceType()));
            // This runs after the contract start date and contract length have been set.
            eq.resetCommitmentExpirationDate();
            //Provisioningtype code
            eq.setProvisioningType(ii.getProvisioningType().getProvisioningTypeCode());

            so.setEquipmentReference(eq);

            //Defaults by Service
            CustomerMaster cm = getCurrentCustomer();

            // Falls back to the component at tab index 1 of the CusAdmin tab pane, but only if it
            // is an AccountLevelPanel. Otherwise cm stays null and is still passed on to the
            // defaults.
            if (cm == null) {
                //retrieve from InsertUtil
                CusAdmin ca = InsertUtil.getCusAdminInstance();
                PTabPane tabPane = ca.getTabPane();
                Component panelOne = tabPane.getComponentAt(1);
                if (panelOne instanceof com.valvirio.customer.app.panel.AccountLevelPanel) {
                    cm = ((AccountLevelPanel) panelOne).getCustomerMaster();
                }
            }

            Integer servTypeCode = so.getServiceType();

            // Service defaults are applied after the MDN, MIN, connect date and equipment have
            // been filled from the insert instance.
            ServiceOrderDefaultUtil.setServiceOnlyDefaults(cm, servTypeCode, so, eq);

            if (servTypeCode != null) {
                //show internet data if the service type includes internet usage charges
                ServiceType servType = BillingUtilities.getServiceTypes(servTypeCode);
                if (servType != null) {
                    Boolean includeInternet = servType.getIncludeInternetUsageCharges();
                    // A null flag counts as false. The email list is created empty only for
                    // service types with internet usage charges, and stays null otherwise.
                    if (includeInternet != null && includeInternet) {
                        showInternet = true;
                        this.emailAddresses = new ArrayList<EmailAddress>();
                    }
                }
            }

            //Initialize the Master Service Date
            initMasterServiceDate(ii);
        } //Edit Service Order
        else {
            //Define Service Order value object on current service order
            so = CusUtil.getCurrentServiceOrder();

            //Define Equipment value object on current equipment
            eq = CusUtil.getCurrentEquipment();

            // In edit mode the provisioning type is looked up from the code stored on the current
            // equipment.
            provisioningtype = BillingUtilities.getProvisionType(eq.getProvisioningType());

            // City and county tax codes are checked only in edit-provisioning-only mode. The user
            // is warned when the check reports a change.
            if (InsertUtil.isEditProvisioningOnly()) {
                CustomerMaster cm = getCurrentCustomer();

                if (cm == null) {
                    //retrieve from InsertUtil
                    CusAdmin ca = InsertUtil.getCusAdminInstance();
                    PTabPane tabPane = ca.getTabPane();
                    Component panelOne = tabPane.getComponentAt(1);
                    if (panelOne instanceof com.valvirio.customer.app.panel.AccountLevelPanel) {
                        cm = ((AccountLevelPanel) panelOne).getCustomerMaster();
                    }
                }

                //validate city/county tax codes
                boolean changed = ServiceOrderDefaultUtil.validateTaxCodes(cm, so);
                if (changed) {
                    ToasterUtilities.displayErrorToaster("city_county_tax_codes_changed");
                }
            }

            Integer servTypeCode = so.getServiceType();

            if (servTypeCode != null) {
                //load email addresses if the service type includes internet usage charges
                ServiceType servType = BillingUtilities.getServiceTypes(servTypeCode);
                if (servType != null) {
                    Boolean includeInternet = servType.getIncludeInternetUsageCharges();
                    if (includeInternet != null && includeInternet) {
                        showInternet = true;
                        // The result is assumed non-null, because its size sets the list capacity.
                        // Each value is wrapped in an EmailAddress.
                        List<EmailAddressValue> values = (List<EmailAddressValue>) DelUtil.get(24, so);

                        this.emailAddresses = new ArrayList<EmailAddress>(values.size());

                        for (EmailAddressValue val : values) {
                            EmailAddress addr = new EmailAddress(val);
                            emailAddresses.add(addr);
                        }
                    }
                }
            }

            //Get the current Master Service Date
            msd = CusUtil.getCurrentMasterServiceDate();
        }

        // The edit state is created before the fields exist, and initState runs last, after
        // initPanel.
        serviceOrderEditState = new ServiceOrderEditState(this, this.newService);

        //Initialize panel fields
        initFields();

        // The PUK field is filled only in insert mode and only for a non-zero IMSI. In the edit
        // path ii stays null, so this is skipped.
        if (ii != null && ii.getImsi() != null && ii.getImsi().intValue() != 0) {
            //from insert mode
            setPUKField();
        }

        // Read-only rules are applied before the panel is laid out.
        setReadOnlyOnServiceLevelUpdate();
        //Initialize panel
        initPanel();

        initState();

        // A new service opens editable. An existing service opens read-only until something
        // enables it.
        setEnabled(newService);

    }

    /**
     * Builds the panel from a NewCusRec. The service and equipment are taken from its
     * CustomerSearchValue, and the equipment is attached to the service order.
     */
    public ServiceOrderPanel(NewCusRec ncr) {
        //from original CUSTOMERSEARCHVALUE

        csv = ncr.getCustomerSearchValue();

        //Populate Service Order with the fields from the original one
        so = new ServiceOrder(DelUtil.getService(csv));

        //fill the equipment from the CSV
        eq = new Equipment(DelUtil.getEquipment(csv));
        so.setEquipmentReference(eq);


        //Get the current Master Service Date
        msd = CusUtil.getCurrentMasterServiceDate();

        provisioningtype = BillingUtilities.getProvisionType(eq.getProvisioningType());

        if (InsertUtil.isEditProvisioningOnly()) {
            CustomerMaster cm = getCurrentCustomer();

            if (cm == null) {
                //retrieve from InsertUtil
                CusAdmin ca = InsertUtil.getCusAdminInstance();
                PTabPane tabPane = ca.getTabPane();
                Component panelOne = tabPane.getComponentAt(1);
                if (panelOne instanceof com.valvirio.customer.app.panel.AccountLevelPanel) {
                    cm = ((AccountLevelPanel) panelOne).getCustomerMaster();
                }
            }

            //validate city/county tax codes
            boolean changed = ServiceOrderDefaultUtil.validateTaxCodes(cm, so);
            if (changed) {
                ToasterUtilities.displayErrorToaster("city_county_tax_codes_changed");
            }
        }

        // Only this constructor loads deposits.
        this.initDeposits();

        Integer servTypeCode = so.getServiceType();

        if (servTypeCode != null) {
            //load email addresses if the service type includes internet usage charges
            ServiceType servType = BillingUtilities.getServiceTypes(servTypeCode);
            if (servType != null) {
                Boolean includeInternet = servType.getIncludeInternetUsageCharges();
                if (includeInternet != null && includeInternet) {
                    showInternet = true;
                    List<EmailAddressValue> values = (List<EmailAddressValue>) DelUtil.get(24, so);

                    this.emailAddresses = new ArrayList<EmailAddress>(values.size());

                    for (EmailAddressValue val : values) {
                        EmailAddress addr = new EmailAddress(val);
                        emailAddresses.add(addr);
                    }
                }
            }
        }


        //Swap out data per Network Change selected
        if (InsertUtil.isEditProvisioningOnly()) {
            updateDataForNetworkChange();
        }

        // newService is never assigned in this constructor, so it is still false here. The panel
        // is treated as editing an existing service.
        serviceOrderEditState = new ServiceOrderEditState(this, newService);
        //Initialize panel fields
        initFields();

        // Here the PUK depends on the equipment's IMSI instead of an insert instance.
        if (eq.getIMSI() != null && eq.getIMSI().intValue() != 0) {
            setPUKField();
        }

        setReadOnlyOnServiceLevelUpdate();
        //Initialize panel
        initPanel();

        initState();

        // Only in edit-provisioning-only mode is the panel enabled and registered with
        // EditProvisioningAuditValues. Registration happens after initState, once the fields
        // exist. Outside that mode this constructor never calls setEnabled.
        if (InsertUtil.isEditProvisioningOnly()) {
            //enable the fields for editing
            setEnabled(true);

            EditProvisioningAuditValues.add(this);
        }

    }
}
