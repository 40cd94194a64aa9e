/*
 * Swing panel that shows and edits one service order with its equipment, master service date,
 * deposits, e-mail addresses and user-defined fields. Every constructor loads or builds the
 * ServiceOrder and Equipment and sets the internet flag. It then runs initFields, the optional PUK
 * lookup, initPanel and initState in that order, because controls bind to those records by
 * property name and the layout places the controls that initFields made. Editing runs edit,
 * editThreadedCode, then save or cancel, around an AuditedStateEdit that cancel undoes and save
 * reads audits from. storeState and restoreState copy control values to a Hashtable keyed by
 * control or by name, and insert mode cuts edit, cancel, save and needsSave short.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.billing.data.ProvisioningType;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.app.CusAdminViewOnly;
import com.valvirio.customer.data.AddressValidation;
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
import com.valvirio.customercare.vo.MasterServiceDateValue;
import com.valvirio.util.CollectionUtilities;
import com.valvirio.util.DebugUtilities;
import java.math.BigInteger;
import com.valvirio.billing.data.DisconnectReason;
import com.valvirio.billing.data.UnassignedMDN;
import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.customer.app.thread.AddressValidationProcess;
import com.valvirio.customer.swing.DisconnectButtonListener;
import com.valvirio.customer.swing.ReconnectButtonListener;
import com.valvirio.customer.swing.SuspendButtonListener;
import com.valvirio.customer.util.CommentsUtil;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.text.NumericPlainDocument;
import com.valvirio.swing.text.PDocument;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.UsersUtilities;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Date;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import org.apache.commons.lang.StringUtils;
import com.valvirio.app.thread.RegExFormattedTextFieldCancelThread;
import com.valvirio.billingadmin.client.BillingAdministrationDelegateException;
import com.valvirio.billingadmin.vo.UnassignedIMSIValue;
import com.valvirio.customer.util.PrepayUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PPanel;
import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import javax.swing.SwingUtilities;
import javax.swing.undo.CannotUndoException;
import java.util.Hashtable;
import javax.swing.JTextField;
import java.math.BigDecimal;
import java.text.ParseException;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.customer.data.Audit;
import com.valvirio.customer.util.TransactionUtil;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.util.ValidationUtil;
import com.valvirio.app.thread.OverrideThread;
import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import com.valvirio.customer.data.UDFEntry;
import com.valvirio.customer.util.CusViewOnlyUtil;
import com.valvirio.swing.GenericLabelFieldPanel;
import java.util.Map;
import java.util.Objects;

/**
 * Implements StateEditable so an AuditedStateEdit can work through storeState and restoreState,
 * and Overrider so an OverrideThread started from the agent-code buttons can report back through
 * overrideResponse.
 */
public class ServiceOrderPanel extends PlaceHolderPanel implements StateEditable, Overrider {

    /**
     * True only when the boolean constructor is called with true; it selects the insert-defaults
     * path there and lets the private setEnabled and setEditable helpers pass enable through
     * without the customer-service edit check. The other constructors leave it false.
     */
    protected boolean newService = false;
    /**
     * When non-null, getNSelected, getCurrentCustomer and the setOpenService methods use
     * CusViewOnlyUtil instead of CusUtil; only the CusAdminViewOnly constructor sets it.
     */
    protected CusAdminViewOnly adminViewOnly = null;
    /**
     * Null until editThreadedCode creates it. Save returns at once while it is null, cancel undoes
     * only when it is set, and overrideResponse treats non-null as an open edit.
     */
    protected AuditedStateEdit edit;

    /**
     * Service record that most controls are bound to by property name, so every constructor sets
     * it before initFields runs.
     */
    protected ServiceOrder so = null;

    /**
     * MDN string captured at load and compared by mdnChange; it is taken before
     * updateDataForNetworkChange can rewrite the number.
     */
    protected String initMDN = null;
    protected Equipment eq = null;
    /**
     * Provisioning type of the equipment. It decides which identifier fields get the
     * validate-image default, whether ESN is required, whether the serial number is editable, and
     * the type label in TypesPanel. It may be null when the code lookup finds nothing, and each
     * use checks for that.
     */
    protected ProvisioningType provisioningtype;

    /**
     * Master service date record shown by the masterServiceDate chooser; it must be non-null
     * before initFields.
     */
    protected MasterServiceDate msd = null;

    /**
     * Deposits loaded for csv. initDeposits turns an empty result into null, so null means no
     * deposits, and setDeposit swaps in a new list instead of changing this one in place.
     */
    protected List<Deposit> depositsList = null;

    /**
     * Non-null only for service types that include internet usage charges. initFields creates an
     * empty list if showInternet is set and this is still null, and save passes it to
     * TransactionUtil.
     */
    protected List<EmailAddress> emailAddresses = null;

    /**
     * Set by initDeposits. When true the deposits panel and its tab exist, and cancel, setEnabled
     * and updateDepositAfterSave delegate to that panel. The boolean constructor never calls
     * initDeposits, so the flag stays false there.
     */
    protected boolean showDeposit = false;

    /**
     * Read from the serviceLevelApp property show_toll_rate_plan in initFields. The combo is built
     * in every case, but layout, enabling and store/restore only touch it when this is true.
     */
    protected boolean showTollRatePlan = false;

    /**
     * True when the service type's internet-usage flag is set; it gates the internet panel, its
     * tab and its store/restore.
     */
    protected boolean showInternet = false;

    protected DepositInfoPanels depositsPanel = null;

    protected InternetInfoPanel internetPanel = null;

    protected InnerTabPanel innerTabPanel = null;

    /**
     * Account number label built in ServInfo; requestLabelFocus moves focus here and does nothing
     * until ServInfo has run.
     */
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

    /**
     * A PNumericTextField when CusUtil.isContractLengthOpen() is true, otherwise a PComboBox.
     * setEnabled, storeState and restoreState repeat that check before casting, so the setting
     * must not change while the panel exists.
     */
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

    /**
     * First of fourteen misc tax combos. initMiscTaxComps creates only as many as configuration
     * allows, the rest stay null, and every use checks for null.
     */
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

    /**
     * Created in initFields only when the edit state reports a disconnected service; otherwise
     * null, and layout, enabling and store/restore skip it.
     */
    protected PComboBox disconnectedReasonCodes = null;

    protected PButtonGroup serviceStatus = null;

    protected PRadioButton active = null;

    protected PRadioButton suspended = null;

    protected PRadioButton disconnected = null;

    /**
     * Created only when the status description differs from the raw status code; StatusPanel adds
     * it only when non-null.
     */
    protected PLabel statusLabel = null;

    protected PRadioButton yesDetailPrintBill = null;

    protected PRadioButton noDetailPrintBill = null;

    protected PRadioButton partialDetailPrintBill = null;

    protected PButton reconnectButton = null;

    protected PDateChooser connectDate = null;

    /**
     * Created only when the service status is D; DatePanel, setEnabled and store/restore all check
     * for null.
     */
    protected PDateChooser disconnectDate = null;

    protected PDateChooser installDate = null;

    protected PDateChooser warrantyExpirationDate = null;

    protected PDateChooser maintenanceContractExpirationDate = null;

    protected PDateChooser commitmentExpirationDate = null;

    protected PDateChooser contractStartDate = null;

    protected PDateChooser masterServiceDate = null;

    protected UDFEntryPanel udfPanel = null;

    protected PButton changeMDN = null;

    /**
     * Service status captured in initFields before any edit; suspendAction and disconnectAction
     * use it to put the radio buttons and status back when the user cancels.
     */
    protected String originalStatus = null;

    protected PButton sendSMS = null;

    protected PButton changeAccountNumber = null;

    protected PButton overrideAgentCodeButton = null;

    protected PButton overrideAgentCodeButtonTwo = null;

    protected PButton overrideAgentCodeButtonThree = null;

    /**
     * Set when overrideResponse grants an agent-code override, or at start-up by
     * enableOverrideOnInitialization for some insert modes; it lets setEnabledAgentCode enable the
     * combo for users outside the override group.
     */
    protected boolean agentCodeOverridden = false;

    protected boolean agentCodeOverriddenTwo = false;

    protected boolean agentCodeOverriddenThree = false;

    /**
     * Customer search value of the selected customer; initDeposits and DepositInfoPanels reach the
     * deposits through it. The boolean constructor leaves it null.
     */
    protected CustomerSearchValue csv = null;

    /**
     * Edit-rules helper built from this panel after the records are loaded and rebuilt after each
     * save. initFields and setEnabled read it, so it must exist before initFields.
     */
    protected ServiceOrderEditState serviceOrderEditState = null;

    /**
     * Set by save when field or address validation fails; read through isSaveAborted and cleared
     * only by resetSaveToPotential.
     */
    protected boolean saveIsAborted = false;

    /**
     * Created lazily in initFields only when address validation is in use and listens to the
     * marketing address; save, cancel and insertValidationOK skip address work while it is null.
     */
    protected List<AddressValidationListener> addressValidationListeners = null;

    /**
     * With newService true, builds a blank service from the current insert instance and applies
     * defaults; with false, wraps the current service and equipment for editing. The closing
     * setEnabled(newService) decides whether the panel ends enabled.
     */
    public ServiceOrderPanel(boolean newService) {
        this.newService = newService;

        InsertInstance ii = null;
        if (newService) {
            //Retrieve insert instance from InsertUtil
            ii = InsertUtil.getInsertInstance();

            // Blank service value with company 1 and every disconnect date part zero, so the new
            // service starts with no disconnect date.
            ServiceValue sv = new ServiceValue();
            sv.setCompanyNumber(new Integer(1));
            sv.setDisconnectCC(XNames.INT_ZERO);
            sv.setDisconnectYY(XNames.INT_ZERO);
            sv.setDisconnectMM(XNames.INT_ZERO);
            sv.setDisconnectDD(XNames.INT_ZERO);
            sv.setAccountDisconnectYY(XNames.INT_ZERO);
            sv.setAccountDisconnectMM(XNames.INT_ZERO);
            sv.setAccountDisconnectDD(XNames.INT_ZERO);
            // The cycle number is read from the insert cycle's cycle_number value and cast to
            // Integer.
            sv.setCycleNumber((Integer) ii.getCycle().getVObject("cycle_number"));
            sv.setAccountNumber(ii.getAccount());

            //Default the superAccountNumber if one is available
            Integer sAcct = DelUtil.getNextSuperAccountNumber();
            // The super account number is set only when DelUtil offers one; otherwise it stays
            // unset.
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
            // The MIN is copied as is, with no zero check, and the connect date is the insert
            // effective date.
            so.setMIN(ii.getMin());
            so.setConnectDate(ii.getEffectiveDate());
            so.setServiceType(ii.getServiceType().getServiceTypeCode());
            // The new service order is registered with InsertUtil so the insert flow works on this
            // same object.
            InsertUtil.setInsertServiceOrder(so);

            // Here the provisioning type comes straight from the insert instance, instead of a
            // lookup by code as on the edit paths.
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
            // IMEI, ESN, MEID and the ESN original scan are copied from the insert equipment only
            // when that display setting is on.
            if (InsertProvisioningUtil.displayImeiEsnOnEditProvisioning()) {
                eq.setIMEI(ii.getEquipmentReference().getIMEI());
                eq.setESN(ii.getEquipmentReference().getESN());
                eq.setMEID(ii.getEquipmentReference().getMEID());
                eq.setESNOrigScan(ii.getEquipmentReference().getESNOrigScan());
            }
            // Install and contract start take the effective date and the contract length takes the
            // service type default; resetCommitmentExpirationDate runs after these because it
            // works from them.
            eq.setInstallDate(ii.getEffectiveDate());
            eq.setContractStartDate(ii.getEffectiveDate());
            eq.setContractLenInMonths(CusUtil.getDefaultContractLength(so.getServiceType()));
            eq.resetCommitmentExpirationDate();
            //Provisioningtype code
            eq.setProvisioningType(ii.getProvisioningType().getProvisioningTypeCode());

            // Links the equipment to the service so the two are saved and validated together.
            so.setEquipmentReference(eq);

            //Defaults by Service
            CustomerMaster cm = getCurrentCustomer();

            // The current customer may not be set yet during an insert. The fallback reads the
            // AccountLevelPanel at tab index 1 of the CusAdmin tab pane, and cm stays null if that
            // tab holds something else.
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

            // Service-only defaults are written into both the service order and the equipment,
            // using the customer, which may be null, and the service type.
            ServiceOrderDefaultUtil.setServiceOnlyDefaults(cm, servTypeCode, so, eq);

            if (servTypeCode != null) {
                //show internet data if the service type includes internet usage charges
                ServiceType servType = BillingUtilities.getServiceTypes(servTypeCode);
                // Only service types whose include-internet-usage flag is true get the internet
                // tab; a new service starts with an empty address list.
                if (servType != null) {
                    Boolean includeInternet = servType.getIncludeInternetUsageCharges();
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

            // Edit path: the provisioning type is looked up from the equipment's stored code and
            // is null if the code is unknown.
            provisioningtype = BillingUtilities.getProvisionType(eq.getProvisioningType());

            // Only an edit-provisioning-only session re-checks the city and county tax codes; when
            // validateTaxCodes reports a change an error toaster tells the user.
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
                        // E-mail addresses are fetched for this service through DelUtil and each
                        // value is wrapped in an EmailAddress record; the fetched list is used
                        // without a null check.
                        List<EmailAddressValue> values = (List<EmailAddressValue>) DelUtil.get(DelUtil.EMAIL_ADDRESS, so);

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

        // Built after the records are loaded and before initFields, which reads it for the
        // disconnected and reconnect checks.
        serviceOrderEditState = new ServiceOrderEditState(this, this.newService);

        //Initialize panel fields
        initFields();

        // ii is null on the edit path, so this PUK lookup only runs for an insert whose IMSI is
        // non-zero.
        if (ii != null && ii.getImsi() != null && ii.getImsi().intValue() != 0) {
            //from insert mode
            setPUKField();
        }

        // Marks both records data-enabled; initState then disables the controls and marks the data
        // unchanged.
        setReadOnlyOnServiceLevelUpdate();
        //Initialize panel
        initPanel();

        // initState records the open service, disables the controls and clears change flags, so
        // the defaults set above do not count as edits.
        initState();

        // Turns a new service straight back on for entry; for an edit the panel stays disabled
        // until edit is invoked.
        setEnabled(newService);

    }

    /**
     * Rebuilds the service and equipment from the selected customer's search record and, in an
     * edit-provisioning-only session, swaps in network-change values, leaves the panel enabled and
     * registers it with EditProvisioningAuditValues.
     */
    public ServiceOrderPanel(NewCusRec ncr) {
        //from original CUSTOMERSEARCHVALUE

        csv = ncr.getCustomerSearchValue();

        //Populate Service Order with the fields from the original one
        so = new ServiceOrder(DelUtil.getService(csv));

        //fill the equipment from the CSV
        eq = new Equipment(DelUtil.getEquipment(csv));
        so.setEquipmentReference(eq);
        // Captured before updateDataForNetworkChange runs, so mdnChange compares against the
        // number as loaded.
        initMDN = so.getMDNAsString();


        //Get the current Master Service Date
        msd = CusUtil.getCurrentMasterServiceDate();

        // The provisioning type is resolved from the equipment code before the network-change
        // swap; the swap updates the equipment's code but not this field, which initFields uses.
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

        // Needs csv, which is set at the top of this constructor.
        this.initDeposits();

        Integer servTypeCode = so.getServiceType();

        if (servTypeCode != null) {
            //load email addresses if the service type includes internet usage charges
            ServiceType servType = BillingUtilities.getServiceTypes(servTypeCode);
            if (servType != null) {
                Boolean includeInternet = servType.getIncludeInternetUsageCharges();
                if (includeInternet != null && includeInternet) {
                    showInternet = true;
                    List<EmailAddressValue> values = (List<EmailAddressValue>) DelUtil.get(DelUtil.EMAIL_ADDRESS, so);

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
            // Runs after the records load and before initFields, so the controls show the swapped
            // numbers and types.
            updateDataForNetworkChange();
        }

        serviceOrderEditState = new ServiceOrderEditState(this, newService);
        //Initialize panel fields
        initFields();

        // The PUK lookup uses the equipment's own IMSI, after any network-change swap.
        if (eq.getIMSI() != null && eq.getIMSI().intValue() != 0) {
            setPUKField();
        }

        setReadOnlyOnServiceLevelUpdate();
        //Initialize panel
        initPanel();

        initState();

        // initState has just disabled the controls; an edit-provisioning-only session turns them
        // back on and registers the panel so its values are audited.
        if (InsertUtil.isEditProvisioningOnly()) {
            //enable the fields for editing
            setEnabled(true);

            EditProvisioningAuditValues.add(this);
        }

    }

  /**
   * Same flow as the NewCusRec constructor, except the caller supplies the service and equipment
   * records instead of having them rebuilt from the search record.
   */
  public ServiceOrderPanel(NewCusRec ncr, ServiceOrder so, Equipment eq) {
    super();
    this.so = so;
    this.eq = eq;
    // initMDN reads the supplied service's MDN, so mdnChange measures against what the caller
    // passed in.
    initMDN = so.getMDNAsString();
    csv = ncr.getCustomerSearchValue();
    msd = CusUtil.getCurrentMasterServiceDate();
    this.so.setEquipmentReference(this.eq);
    
    provisioningtype = BillingUtilities.getProvisionType(eq.getProvisioningType());

    if (com.valvirio.customer.util.InsertUtil.isEditProvisioningOnly()) {
      //validate city county tax codes on a provisioning only edit
      CustomerMaster cm = getCurrentCustomer();
      if (cm == null) {
    	CusAdmin ca = com.valvirio.customer.util.InsertUtil.getCusAdminInstance(); 
      	PTabPane tabPane = ca.getTabPane();
      	Component panelOne = tabPane.getComponentAt(1);
      	if (panelOne instanceof AccountLevelPanel) {
      		cm = ((AccountLevelPanel) panelOne).getCustomerMaster();
      	}
      }
      boolean changed = ServiceOrderDefaultUtil.validateTaxCodes(cm, this.so);
      if (changed) {
        com.valvirio.util.ToasterUtilities.displayErrorToaster("city_county_tax_codes_changed");
      }
    }
    
    initDeposits();

    // set the showInternet flag

    Integer servTypeCode = so.getServiceType();
    if (servTypeCode != null) {
      ServiceType servType = BillingUtilities.getServiceTypes( servTypeCode);
      if (servType != null) {
	// Reads the internet flag through getVObject by column name, where the other constructors use
	// the getter.
	Boolean includeInternet = (Boolean)servType.getVObject( "include_internet_usage_charges");
	if (includeInternet != null && includeInternet.booleanValue()) {
	  showInternet = true;

	  // load the service order's e-mail addresses
          List<EmailAddressValue> values = (List<EmailAddressValue>) DelUtil.get( DelUtil.EMAIL_ADDRESS, so);
          emailAddresses = new ArrayList(values.size()); 
          for( EmailAddressValue val : values) {
            EmailAddress addr = new EmailAddress( val);
            emailAddresses.add( addr);
          }
	}
      }
    }    

    if (com.valvirio.customer.util.InsertUtil.isEditProvisioningOnly()) {
      // The network-change values are written into the supplied records themselves, since this
      // panel holds the caller's instances and not copies.
      updateDataForNetworkChange();
    }

    serviceOrderEditState = new ServiceOrderEditState( this, newService);

    initFields();

    if ((eq.getIMSI() != null) && (eq.getIMSI().intValue() != 0)) {
      setPUKField();
    }
    setReadOnlyOnServiceLevelUpdate();

    initPanel();
    initState();

    if (com.valvirio.customer.util.InsertUtil.isEditProvisioningOnly()) {
      setEnabled(true);
      // Registered for auditing only in edit-provisioning-only mode, right after being enabled.
      EditProvisioningAuditValues.add(this);
    }
  }

  /**
   * Wraps the currently selected service and equipment for normal viewing, with no network-change
   * swap; the panel stays disabled until edit is invoked.
   */
  public ServiceOrderPanel() {
    super();

    // No view-only owner is set on this path, so getNSelected reads the selection through CusUtil.
    csv = getNSelected().getCustomerSearchValue();
    so = CusUtil.getCurrentServiceOrder();
    eq = CusUtil.getCurrentEquipment();
    so.setEquipmentReference(eq);
    msd = CusUtil.getCurrentMasterServiceDate();
    provisioningtype = BillingUtilities.getProvisionType(eq.getProvisioningType());
    
    if (com.valvirio.customer.util.InsertUtil.isEditProvisioningOnly()) {
      //validate city county tax codes on a provisioning only edit
      CustomerMaster cm = getCurrentCustomer();
      if (cm == null) {
        CusAdmin ca = com.valvirio.customer.util.InsertUtil.getCusAdminInstance();
        PTabPane tabPane = ca.getTabPane();
        Component panelOne = tabPane.getComponentAt(1);
        if (panelOne instanceof AccountLevelPanel) {
                cm = ((AccountLevelPanel) panelOne).getCustomerMaster();
        }
      }
      boolean changed = ServiceOrderDefaultUtil.validateTaxCodes(cm, this.so);
      if (changed) {
        com.valvirio.util.ToasterUtilities.displayErrorToaster("city_county_tax_codes_changed");
      }
    }

    initDeposits();

    // set the showInternet flag

    Integer servTypeCode = so.getServiceType();
    if (servTypeCode != null) {
      ServiceType servType = BillingUtilities.getServiceTypes( servTypeCode);
      if (servType != null) {
	Boolean includeInternet = (Boolean)servType.getVObject( "include_internet_usage_charges");
	if (includeInternet != null && includeInternet.booleanValue()) {
	  showInternet = true;

	  // load the service order's e-mail addresses
          List<EmailAddressValue> values = (List<EmailAddressValue>) DelUtil.get( DelUtil.EMAIL_ADDRESS, so);
          emailAddresses = new ArrayList(values.size()); 
          for( EmailAddressValue val : values) {
            EmailAddress addr = new EmailAddress( val);
            emailAddresses.add( addr);
          }
	}
      }
    }    

    serviceOrderEditState = new ServiceOrderEditState( this, newService);

    initFields();

    if ((eq.getIMSI() != null) && (eq.getIMSI().intValue() != 0)) {
      setPUKField();
    }
    setReadOnlyOnServiceLevelUpdate();

    initPanel();
    
    initState();
  }

  /**
   * Read-only variant for a CusAdminViewOnly owner, with no tax-code validation and no
   * network-change swap.
   */
  public ServiceOrderPanel( CusAdminViewOnly adminViewOnly) {
    super();
    // Must come before getNSelected below, so that the selection, customer and open-service
    // setters all go through CusViewOnlyUtil.
    setAdminViewOnly(adminViewOnly);

    csv = getNSelected().getCustomerSearchValue();
    so = CusUtil.getCurrentServiceOrder();
    eq = CusUtil.getCurrentEquipment();
    so.setEquipmentReference(eq);
    msd = CusUtil.getCurrentMasterServiceDate();
    provisioningtype = BillingUtilities.getProvisionType(eq.getProvisioningType());
    // Deposits are loaded here too, so the deposit tab can appear in view-only mode.
    initDeposits();

    // set the showInternet flag

    Integer servTypeCode = so.getServiceType();
    if (servTypeCode != null) {
      ServiceType servType = BillingUtilities.getServiceTypes( servTypeCode);
      if (servType != null) {
	Boolean includeInternet = servType.getIncludeInternetUsageCharges();
	if (includeInternet != null && includeInternet.booleanValue()) {
	  showInternet = true;

	  // load the service order's e-mail addresses
          List<EmailAddressValue> values = (List<EmailAddressValue>) DelUtil.get( DelUtil.EMAIL_ADDRESS, so);
          emailAddresses = new ArrayList(values.size()); 
          for( EmailAddressValue val : values) {
            EmailAddress addr = new EmailAddress( val);
            emailAddresses.add( addr);
          }
	}
      }
    }    

    serviceOrderEditState = new ServiceOrderEditState( this, newService);

    initFields();

    if ((eq.getIMSI() != null) && (eq.getIMSI().intValue() != 0)) {
      setPUKField();
    }
    setReadOnlyOnServiceLevelUpdate();

    initPanel();

    initState();
  }

  /**
   * Loads deposits for csv. An empty or null result sets showDeposit false and normalizes the list
   * to null, so depositsNeedsSave and setDeposit only need a null check.
   */
  protected void initDeposits()
  {
    depositsList = DelUtil.getDeposits( csv);
    if (CollectionUtilities.isNotEmpty( depositsList)) {
      DebugUtilities.debugln("SHOW DEPOSIT TRUE Q>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
      showDeposit = true;
    } else {
      DebugUtilities.debugln("SHOW DEPOSIT FALSE Q>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
      showDeposit = false;
      depositsList = null;
    }
  }

  /**
   * Sets the data-enabled flag on both records; the control state is handled separately by
   * setEnabled.
   */
  protected void setReadOnlyOnServiceLevelUpdate() {
    so.setDataEnabled(true);
    eq.setDataEnabled(true);
  }

  /**
   * Defaults the company to 1, records the open service's MDN, company and disconnect date through
   * the setOpenService methods, disables the panel, then clears change flags. The unchanged
   * marking comes last so nothing set during construction, including by setEnabled, shows up in
   * needsSave.
   */
  protected void initState()
  {
    if (so.getCompanyNumber() == null) {
      so.setCompanyNumber(new Integer(1));
    }

    setOpenServiceOrderMdn(so.getMDNAsString());
    setOpenServiceCompanyNumber(so.getCompanyNumber());
    setOpenServiceDisconnectDate(so.getDisconnectDateAsString());

    setEnabled(false); // initialState

    so.setDataUnchanged();
    eq.setDataUnchanged();
  }

  /**
   * True only in an edit-provisioning-only session when the service's current MDN string differs
   * from initMDN; every other session returns false.
   */
  public boolean mdnChange()
  {
    if (!com.valvirio.customer.util.InsertUtil.isEditProvisioningOnly())
      return false;

    // initMDN is set only by the NewCusRec constructors.
    return (!initMDN.equals(so.getMDNAsString()));
  }

  /**
   * Copies a network change from the insert instance into the loaded service and equipment. It
   * only acts when insert mode is on, the session is edit-provisioning-only, and both records
   * exist.
   */
  public void updateDataForNetworkChange() {
    if (!com.valvirio.customer.util.InsertUtil.isInsertModeOn())
      return;
    
    if (!com.valvirio.customer.util.InsertUtil.isEditProvisioningOnly())
      return;

    if (so == null || eq == null)
      return;

    InsertInstance ii = com.valvirio.customer.util.InsertUtil.getInsertInstance();

    String valS = null;

    // An MDN object supplies area code, exchange and line directly from its unassigned-number
    // value; every other source is a whole number that is split below.
    if (ii.getMdnObject() != null) {
      so.setAreaCode(ii.getMdnObject().getUnassignedMDNValue().getAreaCode());
      so.setExchange(ii.getMdnObject().getUnassignedMDNValue().getExchange());
      so.setLine(ii.getMdnObject().getUnassignedMDNValue().getLine());
      eq.setAreaCode(ii.getMdnObject().getUnassignedMDNValue().getAreaCode());
      eq.setExchange(ii.getMdnObject().getUnassignedMDNValue().getExchange());
      eq.setLine(ii.getMdnObject().getUnassignedMDNValue().getLine());
    } else if (ii.getPort() != null && ii.getPort().intValue() != 0) {
      valS = ii.getPort().toString();
      valS = org.apache.commons.lang.StringUtils.leftPad(valS, 10, '0');
      so.setAreaCode(new Integer(valS.substring(0,3)));
      so.setExchange(new Integer(valS.substring(3,6)));
      so.setLine(new Integer(valS.substring(6)));
      eq.setAreaCode(new Integer(valS.substring(0,3)));
      eq.setExchange(new Integer(valS.substring(3,6)));
      eq.setLine(new Integer(valS.substring(6)));
    } else if (ii.getPage() != null && ii.getPage().intValue() != 0) {
      valS = ii.getPage().toString();
      valS = org.apache.commons.lang.StringUtils.leftPad(valS, 10, '0');
      so.setAreaCode(new Integer(valS.substring(0,3)));
      so.setExchange(new Integer(valS.substring(3,6)));
      so.setLine(new Integer(valS.substring(6)));
      eq.setAreaCode(new Integer(valS.substring(0,3)));
      eq.setExchange(new Integer(valS.substring(3,6)));
      eq.setLine(new Integer(valS.substring(6)));
    } else if (ii.getEmail() != null && ii.getEmail().intValue() != 0) {
      valS = ii.getEmail().toString();
      valS = org.apache.commons.lang.StringUtils.leftPad(valS, 10, '0');
      so.setAreaCode(new Integer(valS.substring(0,3)));
      so.setExchange(new Integer(valS.substring(3,6)));
      so.setLine(new Integer(valS.substring(6)));
      eq.setAreaCode(new Integer(valS.substring(0,3)));
      eq.setExchange(new Integer(valS.substring(3,6)));
      eq.setLine(new Integer(valS.substring(6)));
    } else if (ii.getInternet() != null && ii.getInternet().intValue() != 0) {
      valS = ii.getInternet().toString();
      valS = org.apache.commons.lang.StringUtils.leftPad(valS, 10, '0');
      so.setAreaCode(new Integer(valS.substring(0,3)));
      so.setExchange(new Integer(valS.substring(3,6)));
      so.setLine(new Integer(valS.substring(6)));
      eq.setAreaCode(new Integer(valS.substring(0,3)));
      eq.setExchange(new Integer(valS.substring(3,6)));
      eq.setLine(new Integer(valS.substring(6)));
    } else if (ii.getMdn() != null && ii.getMdn().intValue() != 0) {
      valS = ii.getMdn().toString();
      valS = org.apache.commons.lang.StringUtils.leftPad(valS, 10, '0');
      so.setAreaCode(new Integer(valS.substring(0,3)));
      so.setExchange(new Integer(valS.substring(3,6)));
      so.setLine(new Integer(valS.substring(6)));
      eq.setAreaCode(new Integer(valS.substring(0,3)));
      eq.setExchange(new Integer(valS.substring(3,6)));
      eq.setLine(new Integer(valS.substring(6)));
    }

    // Service type and provisioning type code are always replaced from the insert instance; the
    // provisioningtype field is left as it was.
    so.setServiceType(ii.getServiceType().getServiceTypeCode());
    eq.setProvisioningType(ii.getProvisioningType().getProvisioningTypeCode());

    // The MIN is split 3/3/rest without padding, so it needs at least six digits; a null or zero
    // MIN leaves the old parts in place.
    if (ii.getMin() != null && ii.getMin().intValue() != 0) {
      valS = ii.getMin().toString();
      so.getServiceValue().setMINAreaCode(new Integer(valS.substring(0,3)));
      so.getServiceValue().setMINExchange(new Integer(valS.substring(3,6)));
      so.getServiceValue().setMINLine(new Integer(valS.substring(6)));
    }

    // The IMSI is padded to eighteen digits and split 3/5/10 into country code, network code and
    // subscriber identity. Example: 12345 becomes 000000000000012345, giving 0, 0 and 12345.
    if (ii.getImsi() != null && ii.getImsi().intValue() != 0) {
      valS = ii.getImsi().toString();
      valS = org.apache.commons.lang.StringUtils.leftPad(valS, 18, '0');

      eq.getEquipmentValue().setMobileCountryCode(new Integer(valS.substring( 0, 3)));
      eq.getEquipmentValue().setMobileNetworkCode(new Integer(valS.substring( 3, 8)));
      eq.getEquipmentValue().setMobileSubscriberIdentity(new BigInteger(valS.substring( 8)));
    } 

    // An empty IP on the insert instance leaves the equipment's IP as it was.
    if (!org.apache.commons.lang.StringUtils.isEmpty(ii.getIP())) {
      eq.setIP(ii.getIP());
    }
  }

  /**
   * Builds a fresh master service date for a new service from the selected customer's cycle,
   * account and number, with company 1, zero disconnect parts and the insert effective date as its
   * date.
   */
  public void initMasterServiceDate(com.valvirio.customer.data.InsertInstance ii) {
    MasterServiceDateValue msdv = new MasterServiceDateValue();
    NewCusRec ncr = getNSelected();
    msdv.setCompanyNumber(new Integer(1));
    msdv.setCycleNumber(ncr.getCustomerSearchValue().getCycleNumber());
    msdv.setAccountNumber(ncr.getCustomerSearchValue().getAccountNumber());
    msdv.setDisconnectYY(new Integer(0));
    msdv.setDisconnectMM(new Integer(0));
    msdv.setDisconnectDD(new Integer(0));
    msdv.setAreaCode(ncr.getCustomerSearchValue().getAreaCode());
    msdv.setExchange(ncr.getCustomerSearchValue().getExchange());
    msdv.setLine(ncr.getCustomerSearchValue().getLine());

    msdv.setMasterServiceDate(ii.getEffectiveDate());

    msd = new MasterServiceDate(msdv);
  }
  
  /**
   * Parses the serviceLevelApp numberMiscTaxAllowed property on every call; an absent or
   * non-numeric value makes Integer.parseInt throw NumberFormatException, and callers apply their
   * own range rules.
   */
  public static int getTotalMiscTaxCompsAllowed() {
    return Integer.parseInt((String)com.valvirio.util.PropertiesUtilities.getProperty("serviceLevelApp", "numberMiscTaxAllowed"));
  }

	/**
	 * Creates every control and binds it to the service order, equipment or master service date by
	 * property name. It needs so, eq, msd and serviceOrderEditState set and provisioningtype
	 * resolved; initPanel and setEnabled then use the controls made here.
	 */
	protected void initFields() {

		// The MDN pattern is shared by all six phone-number style fields.
		mdn = RegExFormattedTextField.getInstance(RegExFormattedTextField.MDN, so, "mdn");
		min = RegExFormattedTextField.getInstance(RegExFormattedTextField.MDN, so, "min");
		groupPilot = RegExFormattedTextField.getInstance(RegExFormattedTextField.MDN, so, "groupPilot");
		homePhone = RegExFormattedTextField.getInstance(RegExFormattedTextField.MDN, so, "homePhone");
		voiceMail = RegExFormattedTextField.getInstance(RegExFormattedTextField.MDN, so, "voiceMail");
		workPhone = RegExFormattedTextField.getInstance(RegExFormattedTextField.MDN, so, "workPhone");
		imsi = RegExFormattedTextField.getInstance(RegExFormattedTextField.IMSI, eq, "imsi");
		imsi.setMinimalSize(true);
		ip = new PIPTextField(eq, "ip");
		imei = RegExFormattedTextField.getInstance(RegExFormattedTextField.IMEI, eq, "imei");
		superAccountNumber = RegExFormattedTextField.getInstance(RegExFormattedTextField.SACCT, so, "superAccountNumber");
		// The account number is bound to the cycle_account_number property of the service order.
		acctNo = RegExFormattedTextField.getInstance(RegExFormattedTextField.ACCTNO, so, "cycle_account_number");
		puk = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM, eq, "puk");
		puk2 = RegExFormattedTextField.getInstance(RegExFormattedTextField.GENERICNUM, eq, "puk2");
		marketingAddressZip = RegExFormattedTextField.getInstance(RegExFormattedTextField.ZIP, so, "marketingAddressZip");
		// The IMSI field gets the validate-image default when the provisioning type's IMSI flag is
		// Y or P, ignoring case; isCdma and isGsm apply the same Y-or-P rule.
		if (
				(
					provisioningtype != null
					&& (
						provisioningtype.getRequiresIMSIFlag().equalsIgnoreCase("Y")
						|| provisioningtype.getRequiresIMSIFlag().equalsIgnoreCase("P")
					)
				)
		) {
			imsi.setValidateImageRightDefault();
		}

		if ((provisioningtype != null && provisioningtype.getRequiresIP())) {
			ip.setValidateImageRightDefault();
		}

		if ((provisioningtype != null && provisioningtype.getRequiresMIN())) {
			min.setValidateImageRightDefault();
		}

		if ((provisioningtype != null && provisioningtype.getRequiresIMEI())) {
			imei.setValidateImageRightDefault();
		}

		// The ESN/MEID panel receives 2 when the provisioning type requires ESN, else 0.
		int esnRequired = (provisioningtype != null && provisioningtype.getRequiresESN()) ? 2 : 0;
		DebugUtilities.debugln(" ------------------  esn field created - req " + esnRequired);
		esn = EsnMeidPanel3.create(this, esnRequired, eq);

		so_description = new PTextField(so, "description");
		internetUsername = new PTextField(so, "internetUsername");
		internetUsername.setMinimalSize(true);
		serialNumber = new PTextField(eq, "serialNumber");
		marketingAddressLine1 = new PTextField(true, so, "marketingAddressLine1");
		marketingAddressLine2 = new PTextField(true, so, "marketingAddressLine2");
		marketingAddressCity = new PTextField(true, so, "marketingAddressCity");
		// Upper-case entry is forced on the name and address fields only when
		// CusUtil.forceAddressesToUpper() says so.
		if (CusUtil.forceAddressesToUpper()) {
			so_description.setUpperCaseOnly(true);
			marketingAddressLine1.setUpperCaseOnly(true);
			marketingAddressLine2.setUpperCaseOnly(true);
			marketingAddressCity.setUpperCaseOnly(true);
		}

		earlyTerminationCharge = new PNumericTextField(eq, "earlyTerminationCharge", true);
		((NumericPlainDocument)earlyTerminationCharge.getDocument()).setKvTotalDecimalLength(7,2);

		// Manufacturer and model combos start with a blank first entry.
		eq_description = PComboBox.create(CodesUtilities.getEquipManuf(), eq, "description", PComboBox.FIRST_ELEMENT_BLANK, true);
		promoCode = new PComboBox(CusUtil.getPromoCodeComboModel(eq, "promoCode", true));
		model = PComboBox.create(CodesUtilities.getEquipModels(), eq, "model", PComboBox.FIRST_ELEMENT_BLANK, true);
		// The manufacturer/model reset hook is wired only in active insert mode or when the mobile
		// status is I; getMobileStatus must be non-null for this test.
		if (InsertUtil.isInsertModeActive() || so.getMobileStatus().equalsIgnoreCase("I")) {
			CusUtil.setResetManuAndModel(this, eq_description, model);
		}

		// The toll rate plan combo is built in every case and hidden when the property is not
		// true.
		tollRatePlan = PComboBox.create(CodesUtilities.getTollRatePlansFiltered(), so, "tollRatePlan", PComboBox.FIRST_ELEMENT_BLANK);
		String showTollRate = (String)PropertiesUtilities.getProperty("serviceLevelApp", "show_toll_rate_plan");
		showTollRatePlan = TextUtilities.isTrue(showTollRate);
		if (!showTollRatePlan) {
			tollRatePlan.setVisible(false);
		}
		
		// Each agent combo writes its selected value back into the service order as an Integer on
		// every item change, so the record follows the selection directly.
		PComboModel agentCode1M = CusUtil.getAgentComboModel(so, "agentCode1", true);
		PComboModel agentCode2M = CusUtil.getAgentComboModel(so, "agentCode2", true);
		PComboModel agentCode3M = CusUtil.getAgentComboModel(so, "agentCode3", true);

		agentCode1 = new PComboBox(agentCode1M);
		Dimension agentDim = agentCode1.getPreferredSize();
		// Agent combo width is cut to 75 percent of its preferred width, so 200 px becomes 150 px.
		// Agent combos 2 and 3 copy this reduced size, so they must be created afterwards.
		agentCode1.setPreferredSize(new Dimension((int)(agentDim.getWidth() * .75), (int)agentDim.getHeight()));
		agentCode1.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				Integer i = CusUtil.getSelectedComboValueAsInteger(agentCode1.getSelectedValue());
				so.setAgentCode1(i);
			}
		});

		// Only a new-customer-only or service-only insert may start with the agent-code override
		// already on.
		if (InsertUtil.insertIsNewCustomerOnly() || InsertUtil.isInsertServiceOnly()) {
			agentCodeOverridden = CusUtil.enableOverrideOnInitialization("agentCode");
		}

		agentCode2 = new PComboBox(agentCode2M);
		agentCode2.setPreferredSize(agentCode1.getPreferredSize());
		agentCode2.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				Integer i = CusUtil.getSelectedComboValueAsInteger(agentCode2.getSelectedValue());
				so.setAgentCode2(i);
			}
		});

		agentCode3 = new PComboBox(agentCode3M);
		agentCode3.setPreferredSize(agentCode1.getPreferredSize());
		agentCode3.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				Integer i = CusUtil.getSelectedComboValueAsInteger(agentCode3.getSelectedValue());
				so.setAgentCode3(i);
			}
		});

		// State, city, county and tax exempt combos each push the selected String into the service
		// order on every item change.
		PComboModel statesM = CusUtil.getStatesComboModel(so, "marketingAddressStateCode", true);

		states = new PComboBox(statesM);
		states.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				so.setMarketingAddressStateCode((String)states.getSelectedValue());
			}
		});

		PComboModel cityCodesM = CusUtil.getCityCodesComboModel(so, "cityCode", true);

		cityCode = new PComboBox(cityCodesM);
		cityCode.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				so.setCityCode((String)cityCode.getSelectedValue());
			}
		});

		PComboModel countyCodesM = CusUtil.getCountyCodesComboModel(so, "countyCode", true);

		countyCode = new PComboBox(countyCodesM);
		countyCode.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				so.setCountyCode((String)countyCode.getSelectedValue());
			}
		});

		PComboModel taxExemptCodesM = CusUtil.getTaxExemptCodesComboModel(so, "taxExemptCode", true);

		taxExemptCode = new PComboBox(taxExemptCodesM);
		taxExemptCode.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				so.setTaxExemptCode((String)taxExemptCode.getSelectedValue());
			}
		});

		// Active, Suspended and Disconnected share one button group bound to serviceStatus with
		// values A, S and D; suspend and disconnect clicks go to listeners that receive this
		// panel.
		serviceStatus = new PButtonGroup("serviceStatus", so);
		active = new PRadioButton("Active", "A", "serviceStatus", so, serviceStatus);
		suspended = new PRadioButton("Suspended", "S", "serviceStatus", so, serviceStatus);
		suspended.addActionListener(new SuspendButtonListener(this));
		disconnected = new PRadioButton("Disconnected", "D", "serviceStatus", so, serviceStatus);
		disconnected.addActionListener(new DisconnectButtonListener(this));
		NewCusRec ncr = getNSelected();
		// The status text comes from the selected customer record's status code. The label is made
		// only when the description is non-null and differs from the code after trimming. Example:
		// code S with description Suspended gets a label, while a lookup that returns S itself
		// gets none.
		String statusCode = (String)ncr.get(NewCusRec.STATUS);
		String statusText = CodesUtilities.getMobileStatusDescription(statusCode);
		if (statusText != null
				&& !statusText.trim().equals(statusCode)) {
			statusLabel = new PLabel();
			statusLabel.setText("Status: " + statusText, false);
		}

		serviceStatus.add(active);
		serviceStatus.add(suspended);
		serviceStatus.add(disconnected);
		// Captured before the user can change anything, for the cancel branches of suspendAction
		// and disconnectAction.
		originalStatus = so.getServiceStatus();
		// Disconnect is turned off for a new service or while insert mode is on.
		if (so.isNew() || InsertUtil.isInsertModeOn()) {
			disconnected.setEnabled(false);
		}
		// The reconnect button gets an icon, a translated tooltip and a ReconnectButtonListener
		// holding this panel.
		reconnectButton = new PButton();
		// A NullPointerException from the image load leaves the button without an icon instead of
		// failing construction.
		try {
			Image image = ImageUtilities.blockingLoad("/images/redo24.gif");
			reconnectButton.setIcon(new ImageIcon(image));
		} catch (NullPointerException e1) {}
		reconnectButton.setBorder(null);
		reconnectButton.setToolTipText(PTranslationState.translateText("reconnect_service"));
		// Visible only when the edit state says the service may be reconnected; setEnabled enables
		// it only in that reconnect case.
		boolean rbIsVisible = (serviceOrderEditState == null) ? true : serviceOrderEditState.serviceEligibleForReconnect();
		reconnectButton.setVisible(rbIsVisible);
		reconnectButton.setEnabled(false);
		reconnectButton.addActionListener(new ReconnectButtonListener(this));

		connectDate = new PDateChooser(so, "connectDate");
		installDate = new PDateChooser(eq, "installDate");
		warrantyExpirationDate = new PDateChooser(eq, "warrantyExpirationDate");
		maintenanceContractExpirationDate = new PDateChooser(eq, "maintenanceContractExpirationDate");
		commitmentExpirationDate = new PDateChooser(eq, "commitmentExpirationDate");
		contractStartDate = new PDateChooser(eq, "contractStartDate");
		// With computed expiration dates, picking a contract start date updates the equipment,
		// recomputes its commitment expiration and shows the result; any exception goes to
		// ExceptionUtilities.
		if (CusUtil.calcContractExpirationDate()) {
			contractStartDate.addPropertyChangeListener(new PropertyChangeListener() {
				public void propertyChange(PropertyChangeEvent evt) {
					try {
						if (evt.getPropertyName().equalsIgnoreCase("date")) {
							Object o = evt.getNewValue();
							if (o instanceof Date) {
								eq.setContractStartDate((Date)o);
								eq.resetCommitmentExpirationDate();
								commitmentExpirationDate.setDate(eq.getCommitmentExpirationDate());
							}
						}
					} catch (Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
				}
			});
		}
		// An open contract length is a free numeric field; otherwise it is a combo of allowed
		// lengths with a blank first entry.
		if (CusUtil.isContractLengthOpen()) {
			contractLenInMonths = new PNumericTextField(eq, "contractLenInMonths", false);
		} else {
			contractLenInMonths = PComboBox.create(CusUtil.getContractLengths(), eq, "contractLenInMonths", PComboBox.FIRST_ELEMENT_BLANK);
		}
		// Leaving the contract length control refreshes the shown commitment expiration from the
		// equipment, unless the equipment is read-only.
		if (CusUtil.calcContractExpirationDate()) {
			contractLenInMonths.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent fe) {
					try {
						if (!eq.isReadOnly()) {
							commitmentExpirationDate.setDate(eq.getCommitmentExpirationDate());
						}
					} catch(Exception ex) {
						ExceptionUtilities.handleException(ex);
					}
				}
			});
		}
		// Only a disconnected service gets a disconnect date chooser; DatePanel uses the same D
		// test.
		if (so.getServiceStatus().equalsIgnoreCase("D")) {
			disconnectDate = new PDateChooser(so, "disconnectDate");
		}
		// Bound to the master service date record, so msd must be non-null here.
		masterServiceDate = new PDateChooser(msd, "masterServiceDate");

		// Publish choices Y, N and G with translated labels, after a blank first entry.
		List<PMapEntry> list = new ArrayList<PMapEntry>(3);
		list.add(new PMapEntry("Y", PTranslationState.translateText("publish_number")));
		list.add(new PMapEntry("N", PTranslationState.translateText("do_not_publish")));
		list.add(new PMapEntry("G", PTranslationState.translateText("do_not_give_out_number")));
		nonPublish = PComboBox.create(list, so, "nonPublish", PComboBox.FIRST_ELEMENT_BLANK);

		PButtonGroup detailBillPrint = new PButtonGroup("detailBillPrint", so);
		yesDetailPrintBill = new PRadioButton("Print Call Detail", "Y", "detailBillPrint", so, detailBillPrint);
		noDetailPrintBill = new PRadioButton("Do Not Print Call Detail", "N", "detailBillPrint", so, detailBillPrint);
		partialDetailPrintBill = new PRadioButton("Print Partial Detail", "P", "detailBillPrint", so, detailBillPrint);

		detailBillPrint.add(yesDetailPrintBill);
		detailBillPrint.add(noDetailPrintBill);
		detailBillPrint.add(partialDetailPrintBill);
		detailBillPrint.setInitOpen(false);

		// Creates only the configured number of misc tax combos; see initMiscTaxComps.
		initMiscTaxComps();

		// Change-number button: its dialog lets the user search for and pick an unassigned number.
		changeMDN = new PButton();
		changeMDN.setToolTipText(PTranslationState.translateText("change_service_number"));
		try {
			Image image = ImageUtilities.blockingLoad("/images/Edit16.gif");
			changeMDN.setIcon(new ImageIcon(image));
		} catch (NullPointerException e1) {}
		changeMDN.setBorder(null);
		if (so.isNew()) {
			changeMDN.setVisible(false);
		}

		changeMDN.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {

				// The local subclass keeps the number chosen in the search panel so the OK and
				// cancel branches below can act on it.
				class SelectMDNSearchPanelLocal extends SelectMDNSearchPanel {

					protected UnassignedMDN selectedUnAssignedMDN;

					/**
					 * Locks the chosen number through DelUtil as soon as it is picked, then keeps
					 * it for the branches below.
					 */
					protected void setMDN(UnassignedMDN unAssignedMDN) {
						DelUtil.lockUnassigned(unAssignedMDN);
						this.selectedUnAssignedMDN = unAssignedMDN;
					}

					public UnassignedMDN getSelectedUnAssignedMDN() {
						return selectedUnAssignedMDN;
					}
				}

				SelectMDNSearchPanelLocal smsp = new SelectMDNSearchPanelLocal();
				smsp.setPreferredSize(new Dimension(550, 400));
				int confirm = POptionPane.showConfirmDialog(
						DesktopUtilities.getDesktopPane(),
						smsp,
						PTranslationState.translateText("search_for_new_number"),
						JOptionPane.OK_CANCEL_OPTION,
						JOptionPane.QUESTION_MESSAGE
				);

				// OK changes the service numbers to the chosen area code, exchange and line while
				// keeping the current MIN parts, then shows the comment popup; cancel releases the
				// number that was locked.
				if (confirm == JOptionPane.OK_OPTION) {
					UnassignedMDN selMdn = smsp.getSelectedUnAssignedMDN();
					DelUtil.changeServiceNumbers(
							(Integer)selMdn.getVObject("area_code"),
							(Integer)selMdn.getVObject("exchange"),
							(Integer)selMdn.getVObject("line"),
							so.getMINAreaCode(),
							so.getMINExchange(),
							so.getMINLine()
					);
					CommentsUtil.showCommentPopup(false);
				} else {
					DelUtil.releaseAssigned(smsp.getSelectedUnAssignedMDN());
				}
			}
		});
		// initFields ends by hiding this button regardless of the new-service check above;
		// setEnabled changes only its enabled state.
		changeMDN.setVisible(false);

		// SMS button: opens a text area limited to 160 characters and, on OK, sends the text to
		// the service's area code, exchange and line.
		sendSMS = new PButton();
		sendSMS.setToolTipText(PTranslationState.translateText("send_sms"));
		try {
			Image image = ImageUtilities.blockingLoad("/images/sms16.png");
			sendSMS.setIcon(new ImageIcon(image));
		} catch (NullPointerException e1) {}
		sendSMS.setBorder(null);
		if (so.isNew()) {
			sendSMS.setVisible(false);
		}

		sendSMS.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				PDocument textDocument = new PDocument();
				textDocument.setMaxLength(160);

				PTextArea smsTextArea = new PTextArea(textDocument, 60, 160);
				smsTextArea.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
				smsTextArea.setPreferredSize(new Dimension(350, 200));
				PScrollPane scroll = new PScrollPane(
						smsTextArea,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_NEVER
				);
				scroll.setPreferredSize(new Dimension(350, 100));
				// setDialogFrame is set true before the dialog and back to false after it, on both
				// OK and cancel.
				SurfaceUtilities.setDialogFrame(true);
				int confirm = POptionPane.showConfirmDialog(
						DesktopUtilities.getDesktopPane(),
						scroll,
						PTranslationState.translateText("enter_sms_text"),
						JOptionPane.OK_CANCEL_OPTION,
						JOptionPane.QUESTION_MESSAGE
				);

				if (confirm == JOptionPane.OK_OPTION) {
					DelUtil.sendSMS(so.getAreaCode(), so.getExchange(), so.getLine(), smsTextArea.getText());
				}
				SurfaceUtilities.setDialogFrame(false);
			}
		});
		// Hidden for users outside the send-SMS group and for services whose mobile status is D.
		if (
				!UsersUtilities.isMember("group_literal_module_service_order_sub_service_function_send_sms")
					|| so.getMobileStatus().equalsIgnoreCase("D")
		) {
			sendSMS.setVisible(false);
		}

		changeAccountNumber = new PButton();
		try {
			Image image = ImageUtilities.blockingLoad("/images/Edit16.gif");
			changeAccountNumber.setIcon(new ImageIcon(image));
		} catch (NullPointerException e1) {}
		changeAccountNumber.setBorder(null);
		changeAccountNumber.setToolTipText(
				PTranslationState.translateText("move_service_to_another_account_number")
		);
		
		// The move-service button is hidden and disabled for disconnected or new services, when
		// moving is disallowed, or when the number is not valid for a move on the effective date.
		if (
				so.getServiceStatus().equalsIgnoreCase("D")
				|| so.isNew()
				|| CusUtil.disallowMoveServiceToNewAccount()
				|| !DelUtil.isServiceNumberValidForMove(
						so.getAreaCode(),
						so.getExchange(),
						so.getLine(),
						CusUtil.getEffectiveDate()
				)
		) {
			changeAccountNumber.setVisible(false);
			changeAccountNumber.setEnabled(false);
		}
		
		changeAccountNumber.addActionListener(
				new ActionListener() {
		   			// The dialog repeats while the user presses OK without canceling the panel and
		   			// without a verified account, showing an error each time; a verified account
		   			// leads to a yes/no confirmation.
		   			public void actionPerformed(ActionEvent ev) {
		   				AccountNoChangeQueryPanel pnl =
								new AccountNoChangeQueryPanel(
										so.getCycleNumber(),
										so.getAccountNumber()
								);
		   				SurfaceUtilities.setDialogFrame(true);
		   				int confirm = 0;
		   				do {
		   					// The verified flag is cleared before each prompt so an earlier answer
		   					// cannot carry into the next round.
		   					pnl.setAccountValid(false);
		   					confirm = POptionPane.showConfirmDialog(
									DesktopUtilities.getDesktopPane(),
									pnl,
									PTranslationState.translateText("move_service_to_another_account_number"),
									JOptionPane.OK_CANCEL_OPTION,
									JOptionPane.QUESTION_MESSAGE
							);
		   					SurfaceUtilities.setDialogFrame(false);
		   					if (confirm == JOptionPane.OK_OPTION && !pnl.canceled() && !pnl.isAccountValid()) {
		   						POptionPane msg = new POptionPane();
		   						msg.setMessage(new PLabel("account_number_selections_not_verified"));
		   						msg.setMessageType(JOptionPane.ERROR_MESSAGE);
		   						JDialog msgDialog =
										msg.createDialog(
												DesktopUtilities.getDesktopPane(),
												PTranslationState.translateText("search_existing_account_number")
										);
		   						msgDialog.setVisible(true);
		   					}
		   					else if (confirm == JOptionPane.OK_OPTION && !pnl.canceled() && pnl.isAccountValid()) {
		   						SurfaceUtilities.setDialogFrame(true);
		   						int confirm2 = POptionPane.showConfirmDialog(
										DesktopUtilities.getDesktopPane(),
										PTranslationState.translateText("are_you_sure_you_wish_to_change_this_number"),
										PTranslationState.translateText("confirm"),
										JOptionPane.YES_NO_OPTION,
										JOptionPane.QUESTION_MESSAGE
								);
		   						SurfaceUtilities.setDialogFrame(false);
		   						if (confirm2 == JOptionPane.YES_OPTION) {
		   							// On yes, the service order takes the chosen cycle and account
		   							// and is marked unchanged so needsSave does not count the move
		   							// as an edit.
		   							so.setV(pnl.getSelectedCycle(), "cycleNumber");
		   							so.setV(pnl.getSelectedAccount(), "accountNumber");
		   		   					so.setDataUnchanged(); 
		   		   					// Moving to a new account flags CusAdmin, resets the current
		   		   					// customer to the chosen cycle and account, rebuilds the
		   		   					// customer tabs and opens the account tab.
		   		   					if (pnl.moveToNewAccount()) {
		   		   						SurfaceUtilities.setDialogFrame(true);
		   		   						CusAdmin.setMoveServiceNewAccount(pnl.moveToNewAccount());
		   		   						CusUtil.resetCurrentCustomerForMove(pnl.getSelectedCycle(), pnl.getSelectedAccount());
		   		   						getCusAdminParent().resetCustomerTabs();
			   							CusAdmin.setMoveServiceNewAccount(pnl.moveToNewAccount());
		   	   		   					SurfaceUtilities.setDialogFrame(false);
		   	   		   					getCusAdminParent().doOpenTabAction(CusAdmin.OPEN_ACCOUNT_TAB);
		   		   					}
		   		   					else {
		   							//	Move service to existing account
		   		   						SurfaceUtilities.setDialogFrame(true);
		   								// Moving to an existing account calls DelUtil.moveService,
		   								// updates the selected customer record's cycle and
		   								// account, shows the comment popup, cancels the edit,
		   								// clears the current service and reopens the service tab.
		   								DelUtil.moveService(pnl.getSelectedCycle(), pnl.getSelectedAccount());
		   								
		   								NewCusRec sel = getNSelected();
		   								sel.setV(pnl.getSelectedCycle(), "cyclenumber");
		   								sel.setV(pnl.getSelectedAccount(), "accountnumber");
		   								
		   								SurfaceUtilities.setDialogFrame(false);
		   								CommentsUtil.showCommentPopup(false);
		   								
		   								cancel();
		   								CusUtil.clearCurrentServiceEquipment();
		   								CusUtil.clearOpenAccountServiceOrder();
		   								getCusAdminParent().resetCustomerTabs();
		   								getCusAdminParent().doOpenTabAction(CusAdmin.OPEN_SERVICE_TAB); 
		   		   					}
		   		   				}
		   					}
		   				} while (confirm == JOptionPane.OK_OPTION && !pnl.canceled() && !pnl.isAccountValid());
		   			}
		   		}
		);


		// A disconnected service shows its reason code in a combo, preselected from the stored
		// code.
		if (serviceOrderEditState.isDisconnected()) {
			// retrieve the reason code and show it here
			String disCode = so.getDisconnectReasonCode();

			disconnectedReasonCodes = PComboBox.create(BillingUtilities.getDisconnectReasonCodes(), PComboBox.FIRST_ELEMENT_BLANK);
			// Selection walks the label model and compares each DisconnectReason's trimmed
			// disconnect_reason_code with the stored code, ignoring case; the first match wins.
			// Example: a stored np matches an entry coded NP with a trailing space. With no match
			// the combo keeps its default selection.
			if (TextUtilities.isNotEmpty(disCode)) {
				Object m = disconnectedReasonCodes.getModel();
				if (m != null 
						&& m instanceof PComboModel) {
					PComboModel pcm = (PComboModel)m;

					Object labels = pcm.getLabelModel();
					int i = 0;
					Object o = null;
					String itrCode = null;
					if (labels != null
							&& labels instanceof PComboModel) {
						for (i = 0; i < ((PComboModel)labels).getSize(); i++) {
							o = ((DefaultComboBoxModel)labels).getElementAt(i);
							if (o instanceof DisconnectReason) {
								itrCode = StringUtils.trim(((DisconnectReason)o).getV("disconnect_reason_code"));
								if (itrCode.equalsIgnoreCase(disCode)) {
									disconnectedReasonCodes.setSelectedIndex(i);
									break;
								}
							}
						}
					}
				}
			}
			// Only DisconnectReason items write a code back; picking the blank first entry leaves
			// the service order's reason code as it was.
			disconnectedReasonCodes.addActionListener(
					new ActionListener() {
			   			public void actionPerformed(ActionEvent ev) {
			   				Object val = disconnectedReasonCodes.getSelectedItem();
			   				DebugUtilities.debugln(" selected item is " + val.getClass().getName());
			   				if (val instanceof DisconnectReason) {
			   					so.setDisconnectReasonCode(((DisconnectReason) val).getV("disconnect_reason_code"));
			   				}
			   			}
			   		}
			);
		}
		// User-defined fields for this service order, created with type S.
		udfPanel = new UDFEntryPanel(so, "S");

		// The deposits panel exists only when deposits were loaded, which the deposit tab in
		// InnerTabPanel relies on.
		if (showDeposit) {
			depositsPanel = new DepositInfoPanels(this, depositsList, csv);
		}

		// The internet panel always gets a list, empty if none was loaded.
		if (showInternet) {
			if (this.emailAddresses == null) {
				emailAddresses = new ArrayList<EmailAddress>();
			}
			internetPanel = new InternetInfoPanel(emailAddresses);
		}

		// When address validation listens to the marketing address, one listener maps the five
		// marketing address controls to their AddressValidation slots for this service order.
		if (CusUtil.psaClientUsesAddressValidation() 
				&& AddressValidationProcess.getPsaClientConfiguration_listenToMarketAddress()) {
			AddressValidationListener avl = new AddressValidationListener(
				Arrays.asList(
					new PMapEntry[] {
						new PMapEntry(new Integer(AddressValidation.ADDRESS1), marketingAddressLine1),
						new PMapEntry(new Integer(AddressValidation.ADDRESS2), marketingAddressLine2),
						new PMapEntry(new Integer(AddressValidation.CITY), marketingAddressCity),
						new PMapEntry(new Integer(AddressValidation.STATE), states),
						new PMapEntry(new Integer(AddressValidation.ZIP), marketingAddressZip)
					}
				),
				so
			);
			if (addressValidationListeners == null) {
				addressValidationListeners = new ArrayList<AddressValidationListener>();
			}
			addressValidationListeners.add(avl);
		}
	}

    /**
     * CDMA means the type requires ESN and MIN but neither IMEI nor IMSI. The type comes from the
     * customer, falling back to the equipment's code; with neither, an error toaster is shown and
     * false returned. Example: ESN and MIN required, IMEI not, IMSI flag N gives true, while flag
     * P gives false.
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
        if (pt.getRequiresIMSIFlag().equalsIgnoreCase("Y") || pt.getRequiresIMSIFlag().equalsIgnoreCase("P")) {
            requireImsi = true;
        } else {
            requireImsi = false;
        }
        requireEsn = pt.getRequiresESN();
        requireMin = pt.getRequiresMIN();
        return (requireEsn && requireMin && !requireImei && !requireImsi);
    }

    /**
     * GSM means the type requires IMEI and IMSI, flag Y or P, but neither ESN nor MIN. A type
     * requiring all four, or any other mix, is neither CDMA nor GSM, and EquiInfo then shows every
     * identifier field.
     */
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
        return (!requireEsn && !requireMin && requireImei && requireImsi);
    }

    /**
     * True when the resolved provisioning type requires an IP; the type is resolved as in isCdma,
     * including the toaster when none is found.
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

    /**
     * Selected value of the tax exempt combo, which may be the blank first entry's value.
     */
    public Object getTaxExemptValue() {
        return taxExemptCode.getSelectedValue();
    }

    /**
     * Looks up the unassigned IMSI matching the equipment's country code, network code and
     * subscriber identity for company 1, and copies its two PUKs into the read-only PUK fields. It
     * runs after initFields because it writes into puk and puk2.
     */
    protected void setPUKField() {
        UnassignedIMSIValue imsiv = null;
        Integer cn, mcc, mnc;
        BigInteger msn;

        cn = new Integer(1);
        mcc = eq.getEquipmentValue().getMobileCountryCode();
        mnc = eq.getEquipmentValue().getMobileNetworkCode();

        msn = eq.getEquipmentValue().getMobileSubscriberIdentity();

        // A null network code is queried as 0.
        if (mnc == null) {
            mnc = new Integer(0);
        }

        try {
            imsiv = DelUtil.getBillingAdminDelegate()
                    .selectUnassignedIMSIByCompanyNumberMobileCountryCodeMobileNetworkCodeAndMobileSubscriberIdentity(cn, mcc, mnc, msn);

        } catch (BillingAdministrationDelegateException bade) {
            // A delegate failure is only logged as a warning, and other exceptions go to
            // ExceptionUtilities; either way the PUK fields stay as they were.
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
     * Moves focus from the given field to the account number label when that field holds focus;
     * does nothing for a null field or before ServInfo has built the label.
     */
    private void requestLabelFocus(Component test) {
        if (test == null) return;

        if (test.hasFocus() && acctNo_l != null) {
            acctNo_l.requestFocus();
        }
    }

    /**
     * Commits pending input in the group pilot, home phone, voice mail, work phone and ZIP fields,
     * plus IMEI when the edit-provisioning display setting is on, moving focus off each one; save
     * runs this before any other check.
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
     * Same fields as ensureAllRegExFieldsAreProcessed, but pending input is discarded; cancel
     * calls it first, even in insert mode.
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
     * Creates the first N misc tax combos, where N is the configured count if it lies in 1 to 14
     * and 14 otherwise. Example: 5 creates combos 1 to 5, while 20 or 0 creates all 14, though the
     * misc tax tab only appears when the count is above 0.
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
     * Maps a zero-based index to its field; indices outside 0 to 13 do nothing.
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
     * Returns the combo for a zero-based index, or null when that combo was not created or the
     * index is out of range; MiscTaxPanel uses it to fill its rows.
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
     * The model depends only on the property key; the index is not used.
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
        // Wraps the whole layout in a scroll pane; the constructors call this after initFields,
        // since the layout places the controls made there.
        setLayout(new BorderLayout());
        add(new PScrollPane(new LayPanel()), BorderLayout.CENTER);
    }

    /**
     * Top-level layout holding the service block, the equipment block and the inner tab panel;
     * building it assigns innerTabPanel.
     */
    class LayPanel extends PPanel {
        public LayPanel() {
            super(new GridBagLayout());
            G.makeComponent(this, G.horz(7), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(7), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, new ServInfo(), 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, new EquiInfo(), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(3), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            innerTabPanel = new InnerTabPanel();
            G.makeComponent(this, innerTabPanel, 1, 3, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
            G.makeComponent(this, G.horz(7), 3, 4, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
            G.makeComponent(this, G.vert(7), 3, 4, 1, 1, 0.0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
        }
    }

    /**
     * Answer from an OverrideThread. The group name, compared ignoring case, picks which agent
     * code it concerns; a granted override sets that flag, disables its button and enables the
     * combo if an edit is open or insert mode is active. A refused override changes nothing.
     */
    @Override
    public void overrideResponse(String usergroupname, boolean override) {
        if (usergroupname.equalsIgnoreCase("group_literal_module_service_order_function_override_agent_code")) {
            if (override) {
                agentCodeOverridden = true;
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

    /**
     * Start of an edit. Insert mode and prepay accounts do nothing, a user who may not edit gets
     * cancel, and a service whose state forbids editing goes to blockOrQueryOverride; otherwise
     * the effective date is set through CusUtil. The controls are turned on in editThreadedCode,
     * not here.
     */
    @Override
    public void edit() {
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
        // Other customer tabs are disabled, the controls enabled, and then the AuditedStateEdit is
        // created on this panel; cancel calls end and undo on it, and save asks it for audit
        // values.
        CusUtil.disableAllCusTabsExceptCurrent();
        ServiceOrderPanel.this.setEnabled(true);
        edit = new AuditedStateEdit(this);
    }

    @Override
    public void cancel() {
        // Regex fields drop pending input first, even in insert mode.
        ensureAllRegExFieldsAreCancelled();
        if (InsertUtil.isInsertModeOn()) {
            DebugUtilities.debugln("> from ServiceOrder:cancel - insert");
            return;
        }
        // Deposits are cancelled before the edit check, so they reset even when no edit is open;
        // everything after that check needs an open edit.
        if (showDeposit) {
            depositsPanel.cancel();
        }
        if (edit == null)
            return;
        // end then undo return the controls to their state when the edit began; a
        // CannotUndoException is only logged, and the rest of the reset still runs.
        try {
            edit.end();
            edit.undo();
        } catch (CannotUndoException ex) {
            DebugUtilities.debugln("---------------: cannot undo:ServiceOrderPanel");
        }

        // Marked unchanged after the undo so the restored values are not seen as edits.
        so.setDataUnchanged();
        eq.setDataUnchanged();

        CusUtil.enableAllCusTabs();
        ServiceOrderPanel.this.setEnabled(false);

        if (CusUtil.psaClientUsesAddressValidation() && addressValidationListeners != null) {
            for (AddressValidationListener o : addressValidationListeners) {
                o.cancelAndReset();
            }
        }

        // The regex fields and internet user name are handed to a cancel runnable queued on the
        // event thread, so it runs after this method returns.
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
        // A service eligible for reconnect is never enabled here. Otherwise users outside the
        // override group get the combo only after an override: a non-member with
        // agentCodeOverridden false stays disabled whatever enable is.
        if (serviceOrderEditState != null && serviceOrderEditState.serviceEligibleForReconnect() && enable) {
            enable = false;
        }

        if (!UsersUtilities.isMember("group_literal_module_service_order_function_override_agent_code") && !agentCodeOverridden) {
            agentCode1.setEnabled(false);
        } else {
            agentCode1.setEnabled(enable);
        }
    }

	public void setEnabledAgentCodeTwo(boolean enable) {
		// Same rule as setEnabledAgentCode, for agent code 2 with its own override group and flag.
		if ((serviceOrderEditState != null) && (serviceOrderEditState.serviceEligibleForReconnect()) && (enable)) {
			enable = false;
		}
		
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
	   // Sets both records' data-enabled flag, then every control.
	   so.setDataEnabled(enable);
	   eq.setDataEnabled(enable);
	   // enable can be changed below, but we need to know whether or not to enable/disable reconnect
	   boolean reconnectButtonEnableState = false;
		// if eligible for reconnect, we don't want editing so just turn off the controls (and the reconnect button on)
		if ((serviceOrderEditState != null) && (serviceOrderEditState.serviceEligibleForReconnect()) && (enable)) {
			reconnectButtonEnableState = true;
			enable = false;
		}

	   // MDN, MIN, IMSI, IP, account number, super account number and the two PUKs are set
	   // non-editable on every call.
	   mdn.setEditable(false); //always false
	   min.setEditable(false); //always false
	   groupPilot.setEditable(enable);
	   homePhone.setEditable(enable);
	   voiceMail.setEditable(enable);
	   workPhone.setEditable(enable);
	   imsi.setEditable(false);
	   ip.setEditable(false);
	   esn.setEditable(enable);
	   // With the edit-provisioning display setting on, IMEI stays read-only; otherwise it follows
	   // enable.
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
	   // A serial number required by the provisioning type is read-only here; otherwise it follows
	   // enable.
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
	   if (showTollRatePlan) tollRatePlan.setEnabled(enable);
	   setEnabledAgentCode(enable);
	   setEnabledAgentCodeTwo(enable);
	   setEnabledAgentCodeThree(enable);
	   states.setEnabled(enable);
	   // City, county, tax exempt, some dates and the contract length go through the private
	   // helpers, which also apply the customer-service edit rule.
	   setEnabled(cityCode,enable);
	   setEnabled(countyCode,enable);
	   // setEnabled keeps the tax exempt combo disabled for members of the deny-edit-tax-exempt
	   // group.
	   if(UsersUtilities.isMember("group_literal_module_service_order_function_deny_edit_tax_exempt"))
	   		setEnabled(taxExemptCode,false);
	   else
	   		setEnabled(taxExemptCode,enable);
       // Misc tax combos that were not created are skipped.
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
	   
	   // Status buttons are all off for a new service. An active service can be suspended, and
	   // disconnected only while it has no disconnect date; a disconnected one allows nothing. One
	   // that can be disconnected, or a manual suspend, allows disconnect, and in the reconnect
	   // case disconnect stays enabled even though enable was forced false.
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
	   // Connect, install and master service dates are view-only on every call.
	   connectDate.setEnabled(false); //always false
	   if(disconnectDate!=null) setEnabled(disconnectDate,enable);
	   installDate.setEnabled(false); //always false
	   setEnabled(warrantyExpirationDate,enable);
	   setEnabled(maintenanceContractExpirationDate,enable);
	   // A computed commitment expiration date is view-only; otherwise it follows enable through
	   // the helper.
	   if(CusUtil.calcContractExpirationDate()) {
	   	commitmentExpirationDate.setEnabled(false);
	   } else {
	   	setEnabled(commitmentExpirationDate,enable);
	   }
	   setEnabled(contractStartDate,enable);
	   // Only the override-contract-length group may change the contract length; others get it
	   // disabled or non-editable, whichever control type is in use.
	   if(UsersUtilities.isMember("group_literal_module_service_order_function_override_contract_length")) {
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

	   // Change-number follows enable outside insert mode; send-SMS is enabled whenever insert
	   // mode is off, regardless of enable.
	   changeMDN.setEnabled(InsertUtil.isInsertModeOn()?false:enable);
	   sendSMS.setEnabled(!InsertUtil.isInsertModeOn());


	   // The move button's enabled state is set only when the service could be moved; otherwise
	   // setEnabled leaves it as it was.
	   if (!so.isNew() && (!CusUtil.disallowMoveServiceToNewAccount()) && 
           DelUtil.isServiceNumberValidForMove(so.getAreaCode(),so.getExchange(),so.getLine(),CusUtil.getEffectiveDate())) {
	     changeAccountNumber.setEnabled(InsertUtil.isInsertModeOn()?false:enable);
	   }
	   udfPanel.setEnabled(enable);
	   // The deposits and internet panels follow enable only when they are shown.
	   if (showDeposit) depositsPanel.setEnabled(enable);
	   if (showInternet) internetPanel.setEnabled(enable);

	   // Reconnect visibility is recomputed from the edit state, and a visible button is enabled
	   // only in the reconnect case above.
	   if (reconnectButton != null) {
		   boolean rbIsVisible = (serviceOrderEditState == null) ? true : serviceOrderEditState.serviceEligibleForReconnect();
		   reconnectButton.setVisible(rbIsVisible);

		   // only enable it if we're in edit mode.  
		   if ((reconnectButton!=null) && (reconnectButton.isVisible())) 
			   reconnectButton.setEnabled(reconnectButtonEnableState);  
	   }
	   
	   // Reason codes are editable only while enabling and only for the
	   // allow-edit-disconnect-reason group; in every other case they are disabled.
	   if ((disconnectedReasonCodes != null) && (enable == true) && UsersUtilities.isMember("group_literal_module_service_order_allow_edit_disconnect_reason")) { // make editable
		   disconnectedReasonCodes.setEnabled(enable);
	   }
	   else if (disconnectedReasonCodes != null) {
		   disconnectedReasonCodes.setEnabled(false);
	   }
	}

    /**
     * In an edit-provisioning-only session enable passes through. Otherwise an existing service is
     * forced disabled when CusUtil does not allow customer-service edits on services and items,
     * and a new service passes through.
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
     * Same rule as the setEnabled helper, applied to a text field's editable flag.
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
		// StateEditable entry point; values are keyed by the controls themselves.
		restoreState(state, false);
	}

	/**
	 * Use to set the state of this panel.
	 * 
	 * @param state {@link Hashtable} filled with values that will be used to
	 *          set the state of the controls in this panel.
	 * @param storeByString if true the entries in state are keyed by the field
	 *          names, otherwise by the controls themselves
	 */
	public void restoreState(Hashtable state, boolean storeByString) {
		// Only keys present in state are applied, so a partial table changes only those controls.
		// Value types must match storeState: BigDecimal for regex fields, String for text, Integer
		// indexes for most combos, items for promo, publish and misc tax, Boolean for radio
		// buttons and Date for dates.
		Object key = null;
		Object val = null;
		Integer idx = null;
		BigDecimal bdVal = null;
		Date datVal = null;
		Boolean bol = null;
		// All regex fields share one try, so a ParseException while formatting one skips the
		// remaining ones, but the text fields and combos below are still restored.
		try {
			key = storeByString ? (Object) "mdn" : mdn;
			bdVal = (BigDecimal) state.get(key);
			if (bdVal != null) {
				mdn.setValue(mdn.format(bdVal));
			}
			key = storeByString ? (Object) "min" : min;
			bdVal = (BigDecimal) state.get(key);
			if (bdVal != null) {
				min.setValue(min.format(bdVal));
			}
			key = storeByString ? (Object) "groupPilot" : groupPilot;
			bdVal = (BigDecimal) state.get(key);
			if (bdVal != null) {
				groupPilot.setValue(groupPilot.format(bdVal));
			}
			key = storeByString ? (Object) "homePhone" : homePhone;
			bdVal = (BigDecimal) state.get(key);
			if (bdVal != null) {
				homePhone.setValue(homePhone.format(bdVal));
			}
			key = storeByString ? (Object) "voiceMail" : voiceMail;
			bdVal = (BigDecimal) state.get(key);
			if (bdVal != null) {
				voiceMail.setValue(voiceMail.format(bdVal));
			}
			key = storeByString ? (Object) "workPhone" : workPhone;
			bdVal = (BigDecimal) state.get(key);
			if (bdVal != null) {
				workPhone.setValue(workPhone.format(bdVal));
			}
			key = storeByString ? (Object) "imsi" : imsi;
			bdVal = (BigDecimal) state.get(key);
			if (bdVal != null) {
				imsi.setValue(imsi.format(bdVal));
			}
			// The ESN/MEID panel restores its own entries with the same keying choice.
			esn.restoreState(state, storeByString);
			key = storeByString ? (Object) "imei" : imei;
			bdVal = (BigDecimal) state.get(key);
			if (bdVal != null) {
				imei.setValue(imei.format(bdVal));
			}
			key = storeByString ? (Object) "acctNo" : acctNo;
			bdVal = (BigDecimal) state.get(key);
			if (bdVal != null) {
				acctNo.setValue(acctNo.format(bdVal));
			}
			key = storeByString ? (Object) "superAccountNumber" : superAccountNumber;
			bdVal = (BigDecimal) state.get(key);
			if (bdVal != null) {
				superAccountNumber.setValue(superAccountNumber.format(bdVal));
			}
			key = storeByString ? (Object) "puk" : puk;
			bdVal = (BigDecimal) state.get(key);
			if (bdVal != null) {
				puk.setValue(puk.format(bdVal));
			}
			key = storeByString ? (Object) "puk2" : puk2;
			bdVal = (BigDecimal) state.get(key);
			if (bdVal != null) {
				puk2.setValue(puk2.format(bdVal));
			}
			key = storeByString ? (Object)"marketingAddressZip" : marketingAddressZip;
			bdVal = (BigDecimal) state.get(key);
			if (bdVal != null) {
				marketingAddressZip.setValue(marketingAddressZip.format(bdVal));
			}
		}
		catch (ParseException pe) {
			pe.printStackTrace();
		}

		key = storeByString ? (Object) "so_description" : so_description;
		val = state.get(key);
		if (val != null) {
			so_description.setText((String) val);
		}
		
		key = storeByString ? (Object) "internetUsername" : internetUsername;
		val = state.get(key);
		if (val != null) {
			internetUsername.setText((String) val);
		}
		
		key = storeByString ? (Object) "serialNumber" : serialNumber;
		val = state.get(key);
		if (val != null) {
			serialNumber.setText((String) val);
		}	
		
		key = storeByString ? (Object) "marketingAddressLine1" : marketingAddressLine1;
		val = state.get(key);
		if (val != null) {
			marketingAddressLine1.setText((String) val);
		}
		
		key = storeByString ? (Object) "marketingAddressLine2" : marketingAddressLine2;
		val = state.get(key);
		if (val != null) {
			marketingAddressLine2.setText((String) val);
		}
		
		key = storeByString ? (Object) "marketingAddressCity" : marketingAddressCity;
		val = state.get(key);
		if (val != null) {
			marketingAddressCity.setText((String) val);
		}
		
		key = storeByString ? (Object) "earlyTerminationCharge" : earlyTerminationCharge;
		val = state.get(key);
		if (val != null) {
			earlyTerminationCharge.setText((String) val);
		}	
		
		key = storeByString ? (Object) "nonPublish" : nonPublish;
		val = state.get(key);
		if (val != null) {
			nonPublish.setSelectedItem((String) val);
		}
		
		key = storeByString ? (Object) "ip" : ip;
		val = state.get(key);
		if (val != null) {
			ip.setText((String) val);
		}
		
		// the contract length is a free numeric field when open, otherwise a combo box
		if (CusUtil.isContractLengthOpen()) {
			key = storeByString ? (Object) "contractLenInMonths" : contractLenInMonths;
			val = state.get(key);
			if (val != null) {
				((PNumericTextField)contractLenInMonths).setText((String)val);
			}
		}
		else {
			key = storeByString ? (Object) "contractLenInMonths" : contractLenInMonths;
			idx = (Integer) state.get(key);
			if (idx != null) {
				((PComboBox)contractLenInMonths).setSelectedIndex(idx.intValue());
			}
		}

		key = storeByString ? (Object) "promoCode" : promoCode;
		val = state.get(key);
		if (val != null) {
			promoCode.setSelectedItem(val);
		}
		
		key = storeByString ? (Object) "eq_description" : eq_description;
		idx = (Integer) state.get(key);
		if (idx != null) {
			eq_description.setSelectedIndex(idx.intValue());
		}
		
		key = storeByString ? (Object) "model" : model;
		idx = (Integer) state.get(key);
		if (idx != null) {
			model.setSelectedIndex(idx.intValue());
		}
		
		if (showTollRatePlan) {
			key = storeByString ? (Object) "tollRatePlan" : tollRatePlan;
			idx = (Integer) state.get(key);
			if (idx != null) {
				tollRatePlan.setSelectedIndex(idx.intValue());
			}
		}
		
		key = storeByString ? (Object) "agentCode1" : agentCode1;
		idx = (Integer) state.get(key);
		if (idx != null) {
			agentCode1.setSelectedIndex(idx.intValue());
		}
		
		key = storeByString ? (Object) "agentCode2" : agentCode2;
		idx = (Integer) state.get(key);
		if (idx != null) {
			agentCode2.setSelectedIndex(idx.intValue());
		}
		
		key = storeByString ? (Object) "agentCode3" : agentCode3;
		idx = (Integer) state.get(key);
		if (idx != null) {
			agentCode3.setSelectedIndex(idx.intValue());
		}
		
		key = storeByString ? (Object) "states" : states;
		idx = (Integer) state.get(key);
		if (idx != null) {
			states.setSelectedIndex(idx.intValue());
		}
		
		key = storeByString ? (Object) "cityCode" : cityCode;
		idx = (Integer) state.get(key);
		if (idx != null) {
			cityCode.setSelectedIndex(idx.intValue());
		}
		
		key = storeByString ? (Object) "countyCode" : countyCode;
		idx = (Integer) state.get(key);
		if (idx != null) {
			countyCode.setSelectedIndex(idx.intValue());
		}
		
		key = storeByString ? (Object) "taxExemptCode" : taxExemptCode;
		idx = (Integer) state.get(key);
		if (idx != null) {
			taxExemptCode.setSelectedIndex(idx.intValue());
		}
		
		// Misc tax combos are restored by selected item, not by index, and only for combos that
		// exist.
		val = null;
		if (miscellaneousTaxCode1 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode1" : miscellaneousTaxCode1;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode1.setSelectedItem(val);
			}
		}
		
		if (miscellaneousTaxCode2 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode2" : miscellaneousTaxCode2;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode2.setSelectedItem(val);
			}
		}
		
		if (miscellaneousTaxCode3 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode3" : miscellaneousTaxCode3;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode3.setSelectedItem(val);
			}
		}
		
		if (miscellaneousTaxCode4 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode4" : miscellaneousTaxCode4;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode4.setSelectedItem(val);
			}
		}
		
		if (miscellaneousTaxCode5 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode5" : miscellaneousTaxCode5;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode5.setSelectedItem(val);
			}
		}
		
		if (miscellaneousTaxCode6 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode6" : miscellaneousTaxCode6;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode6.setSelectedItem(val);
			}
		}

		if (miscellaneousTaxCode7 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode7" : miscellaneousTaxCode7;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode7.setSelectedItem(val);
			}
		}
		
		if (miscellaneousTaxCode8 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode8" : miscellaneousTaxCode8;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode8.setSelectedItem(val);
			}
		}

		if (miscellaneousTaxCode9 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode9" : miscellaneousTaxCode9;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode9.setSelectedItem(val);
			}
		}
		
		if (miscellaneousTaxCode10 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode10" : miscellaneousTaxCode10;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode10.setSelectedItem(val);
			}
		}

		if (miscellaneousTaxCode11 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode11" : miscellaneousTaxCode11;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode11.setSelectedItem(val);
			}
		}
		
		if (miscellaneousTaxCode12 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode12" : miscellaneousTaxCode12;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode12.setSelectedItem(val);
			}
		}

		if (miscellaneousTaxCode13 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode13" : miscellaneousTaxCode13;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode13.setSelectedItem(val);
			}
		}
		
		if (miscellaneousTaxCode14 != null) {
			key = storeByString ? (Object) "miscellaneousTaxCode14" : miscellaneousTaxCode14;
			val = state.get(key);
			if (val != null) {
				miscellaneousTaxCode14.setSelectedItem(val);
			}
		}

		if (disconnectedReasonCodes != null) {
			key = storeByString ? (Object) "disconnectedReasonCodes" : disconnectedReasonCodes;
			idx = (Integer) state.get(key);
			if (idx != null) {
				disconnectedReasonCodes.setSelectedIndex(idx.intValue());
			}
		}
		
		// storeState records only selected radio buttons, each as true, so only the stored button
		// is set here.
		key = storeByString ? (Object) "active" : active;
		bol = (Boolean) state.get(key);
		if (bol != null) {
			active.setSelected(bol);
		}
		
		key = storeByString ? (Object) "suspended" : suspended;
		bol = (Boolean) state.get(key);
		if (bol != null) {
			suspended.setSelected(bol);
		}

		key = storeByString ? (Object) "disconnected" : disconnected;
		bol = (Boolean) state.get(key);
		if (bol != null) {
			disconnected.setSelected(bol);
		}
		
		key = storeByString ? (Object) "yesDetailPrintBill" : yesDetailPrintBill;
		bol = (Boolean) state.get(key);
		if (bol != null) {
			yesDetailPrintBill.setSelected(bol);
		}
		
		key = storeByString ? (Object) "noDetailPrintBill" : noDetailPrintBill;
		bol = (Boolean) state.get(key);
		if (bol != null) {
			noDetailPrintBill.setSelected(bol);
		}

		key = storeByString ? (Object) "partialDetailPrintBill" : partialDetailPrintBill;
		bol = (Boolean) state.get(key);
		if (bol != null) {
			partialDetailPrintBill.setSelected(bol);
		}

		// Dates are stored only when set, so an absent key leaves the chooser as it is.
		key = storeByString ? (Object) "connectDate" : connectDate;
		datVal = (Date) state.get(key);
		if (datVal != null) {
			connectDate.setDate(datVal);
		}

		if (disconnectDate != null) {
			key = storeByString ? (Object) "disconnectDate" : disconnectDate;
			datVal = (Date) state.get(key);
			if (datVal != null) {
				disconnectDate.setDate(datVal);
			}
		}

		key = storeByString ? (Object) "installDate" : installDate;
		datVal = (Date) state.get(key);
		if (datVal != null) {
			installDate.setDate(datVal);
		}

		key = storeByString ? (Object) "warrantyExpirationDate" : warrantyExpirationDate;
		datVal = (Date) state.get(key);
		if (datVal != null) {
			warrantyExpirationDate.setDate(datVal);
		}

		key = storeByString ? (Object) "maintenanceContractExpirationDate" : maintenanceContractExpirationDate;
		datVal = (Date) state.get(key);
		if (datVal != null) {
			maintenanceContractExpirationDate.setDate(datVal);
		}

		key = storeByString ? (Object) "commitmentExpirationDate" : commitmentExpirationDate;
		datVal = (Date) state.get(key);
		if (datVal != null) {
			commitmentExpirationDate.setDate(datVal);
		}

		key = storeByString ? (Object) "contractStartDate" : contractStartDate;
		datVal = (Date) state.get(key);
		if (datVal != null) {
			contractStartDate.setDate(datVal);
		}

		// The internet and UDF panels restore their own entries; the UDF panel gets the table
		// without the keying flag.
		if (showInternet) {
			internetPanel.restoreState(state, storeByString);
		}

		udfPanel.restoreState(state);
	}

	/**
	 * Stores the state of this panel into the given {@link Hashtable}, keyed by
	 * the controls themselves.
	 * 
	 * @param state {@link Hashtable} that receives the values of the controls in
	 *          this panel.
	 */
	@Override
	public void storeState(Hashtable state) {
		// StateEditable entry point; keys are the controls themselves.
		storeState(state, false);
	}

	/**
	 * Snapshot of every control into state, keyed by the control or, with storeByString, by its
	 * field name as getReconnectState uses.
	 */
	public void storeState(Hashtable state, boolean storeByString) {

	    Object key = null;
	    String val = null;
	    BigDecimal bdVal = null;

		// Regex fields store their unformatted text as a BigDecimal, with null or empty stored as
		// 0. Example: unformatted 5551234567 is stored as BigDecimal 5551234567, and an empty ZIP
		// is stored as 0.
		val = mdn.getUnformattedValueAsString();
		bdVal = (val!=null) && !(val.equals("")) ? new BigDecimal(val) : new BigDecimal(0);
		key = storeByString?"mdn":(Object) mdn;
		state.put(key, bdVal);
		

	    val = min.getUnformattedValueAsString();
	    bdVal = (val!=null) && !(val.equals("")) ? new BigDecimal(val) : new BigDecimal(0);
		key = storeByString?"min":(Object) min;
		state.put(key, bdVal);

	    val = groupPilot.getUnformattedValueAsString();
	    bdVal = (val!=null) && !(val.equals("")) ? new BigDecimal(val) : new BigDecimal(0);
		key = storeByString?"groupPilot":(Object) groupPilot;
		state.put(key, bdVal);

		val = homePhone.getUnformattedValueAsString();
		bdVal = (val!=null) && !(val.equals("")) ? new BigDecimal(val) : new BigDecimal(0);
		key = storeByString?"homePhone":(Object) homePhone;
		state.put(key, bdVal);

		val = voiceMail.getUnformattedValueAsString();
		bdVal = (val!=null) && !(val.equals("")) ? new BigDecimal(val) : new BigDecimal(0);
		key = storeByString?"voiceMail":(Object) voiceMail;
		state.put(key, bdVal);

		val = workPhone.getUnformattedValueAsString();
		bdVal = (val!=null) && !(val.equals("")) ? new BigDecimal(val) : new BigDecimal(0);
		key = storeByString?"workPhone":(Object) workPhone;
		state.put(key, bdVal);

		val = imsi.getUnformattedValueAsString();
		bdVal = (val!=null) && !(val.equals("")) ? new BigDecimal(val) : new BigDecimal(0);
		key = storeByString?"imsi":(Object) imsi;
		state.put(key, bdVal);
		
        // The ESN/MEID panel stores its own entries with the same keying choice.
        esn.storeState(state, storeByString);

        val = imei.getUnformattedValueAsString();
        bdVal = (val!=null) && !(val.equals("")) ? new BigDecimal(val) : new BigDecimal(0);
        key = storeByString?"imei":(Object) imei;
        state.put(key, bdVal);
        
        val = acctNo.getUnformattedValueAsString();
        bdVal = (val!=null) && !(val.equals("")) ? new BigDecimal(val) : new BigDecimal(0);
        key = storeByString?"acctNo":(Object) acctNo;
        state.put(key, bdVal);

        val = superAccountNumber.getUnformattedValueAsString();
        bdVal = (val!=null) && !(val.equals("")) ? new BigDecimal(val) : new BigDecimal(0);
        key = storeByString?"superAccountNumber":(Object) superAccountNumber;
        state.put(key, bdVal);

		val = puk.getUnformattedValueAsString();
		bdVal = (val!=null) && !(val.equals("")) ? new BigDecimal(val) : new BigDecimal(0);
		key = storeByString?"puk":(Object) puk;
		state.put(key, bdVal);

        val = puk2.getUnformattedValueAsString();
        bdVal = (val!=null) && !(val.equals("")) ? new BigDecimal(val) : new BigDecimal(0);
        key = storeByString?"puk2":(Object) puk2;
        state.put(key, bdVal);
        
        val = marketingAddressZip.getUnformattedValueAsString();
        bdVal = (val!=null) && !(val.equals("")) ? new BigDecimal(val) : new BigDecimal(0);
        key = storeByString?"marketingAddressZip":(Object) marketingAddressZip;
        state.put(key, bdVal);

        state.put(so_description, so_description.getText());
        key = storeByString?"internetUsername":(Object) internetUsername;
        state.put(key, internetUsername.getText());
        key = storeByString?"serialNumber":(Object) serialNumber;
        state.put(key, serialNumber.getText());
        // Reads back the serial entry for debug output only.
        Object serialNVal = state.get(serialNumber);
        if (serialNVal != null) {
        	DebugUtilities.debugln(">>>>>>>serialNumberVal isa "+serialNVal.getClass().toString()+" = "+serialNVal);
        }
        key = storeByString?"marketingAddressLine1":(Object) marketingAddressLine1;
        state.put(key, marketingAddressLine1.getText());
        key = storeByString?"marketingAddressLine2":(Object) marketingAddressLine2;
        state.put(key, marketingAddressLine2.getText());
        key = storeByString?"marketingAddressCity":(Object) marketingAddressCity;
        state.put(key, marketingAddressCity.getText());
        key = storeByString?"earlyTerminationCharge":(Object) earlyTerminationCharge;
        state.put(key, earlyTerminationCharge.getText());
        // An open contract length is stored as text and the combo form as its selected index;
        // restoreState reads it back with the same check.
        if (CusUtil.isContractLengthOpen())
        {
           key = storeByString?"contractLenInMonths":(Object) contractLenInMonths;
           state.put(key, ((PNumericTextField) contractLenInMonths).getText());
        }
        else
        {
           key =  storeByString?"contractLenInMonths":(Object) contractLenInMonths;
           state.put(key, new Integer(((PComboBox) contractLenInMonths).getSelectedIndex()));
        }
        // Promo code and publish setting are stored as the selected item, the other combos as the
        // selected index.
        key = storeByString?"promoCode":(Object) promoCode;
        state.put(key, promoCode.getSelectedItem());
        state.put(eq_description, new Integer(eq_description.getSelectedIndex()));
        key = storeByString?"model":(Object) model;
        state.put(key, new Integer(model.getSelectedIndex()));
        // Toll rate plan is only stored when it is shown
        if (showTollRatePlan) {
            key = storeByString?"tollRatePlan":(Object) tollRatePlan;
            state.put(key, new Integer(tollRatePlan.getSelectedIndex()));
        }
        key = storeByString?"agentCode1":(Object) agentCode1;
        state.put(key, new Integer(agentCode1.getSelectedIndex()));
        key = storeByString?"agentCode2":(Object) agentCode2;
        state.put(key, new Integer(agentCode2.getSelectedIndex()));
        key = storeByString?"agentCode3":(Object) agentCode3;
        state.put(key, new Integer(agentCode3.getSelectedIndex()));
        key = storeByString?"states":(Object) states;
        state.put(key, new Integer(states.getSelectedIndex()));
        key = storeByString?"cityCode":(Object) cityCode;
        state.put(key, new Integer(cityCode.getSelectedIndex()));
        key = storeByString?"countyCode":(Object) countyCode;
        state.put(key, new Integer(countyCode.getSelectedIndex()));
        key = storeByString?"taxExemptCode":(Object) taxExemptCode;
        state.put(key, new Integer(taxExemptCode.getSelectedIndex()));
        key = storeByString?"nonPublish":(Object) nonPublish;
        state.put(key, nonPublish.getSelectedItem());
        if (miscellaneousTaxCode1 != null) {
            key = storeByString?"miscellaneousTaxCode1":(Object) miscellaneousTaxCode1;
            state.put(key, miscellaneousTaxCode1.getSelectedItem());
        }
        if (miscellaneousTaxCode2 != null) {
            key = storeByString?"miscellaneousTaxCode2":(Object) miscellaneousTaxCode2;
            state.put(key, miscellaneousTaxCode2.getSelectedItem());
        }
        if (miscellaneousTaxCode3 != null) {
            key = storeByString?"miscellaneousTaxCode3":(Object) miscellaneousTaxCode3;
            state.put(key, miscellaneousTaxCode3.getSelectedItem());
        }
        if (miscellaneousTaxCode4 != null) {
            key = storeByString?"miscellaneousTaxCode4":(Object) miscellaneousTaxCode4;
            state.put(key, miscellaneousTaxCode4.getSelectedItem());
        }
        if (miscellaneousTaxCode5 != null) {
            key = storeByString?"miscellaneousTaxCode5":(Object) miscellaneousTaxCode5;
            state.put(key, miscellaneousTaxCode5.getSelectedItem());
        }
        if (miscellaneousTaxCode6 != null) {
            key = storeByString?"miscellaneousTaxCode6":(Object) miscellaneousTaxCode6;
            state.put(key, miscellaneousTaxCode6.getSelectedItem());
        }
        if (miscellaneousTaxCode7 != null) {
            key = storeByString?"miscellaneousTaxCode7":(Object) miscellaneousTaxCode7;
            state.put(key, miscellaneousTaxCode7.getSelectedItem());
        }
        if (miscellaneousTaxCode8 != null) {
            key = storeByString?"miscellaneousTaxCode8":(Object) miscellaneousTaxCode8;
            state.put(key, miscellaneousTaxCode8.getSelectedItem());
        }
        if (miscellaneousTaxCode9 != null) {
            key = storeByString?"miscellaneousTaxCode9":(Object) miscellaneousTaxCode9;
            state.put(key, miscellaneousTaxCode9.getSelectedItem());
        }
        if (miscellaneousTaxCode10 != null) {
            key = storeByString?"miscellaneousTaxCode10":(Object) miscellaneousTaxCode10;
            state.put(key, miscellaneousTaxCode10.getSelectedItem());                              
        }
        if (miscellaneousTaxCode11 != null) {
        	key = storeByString?"miscellaneousTaxCode11":(Object) miscellaneousTaxCode11;
        	state.put(key, miscellaneousTaxCode11.getSelectedItem());
        }
        if (miscellaneousTaxCode12 != null) {
        	key = storeByString?"miscellaneousTaxCode12":(Object) miscellaneousTaxCode12;
        	state.put(key, miscellaneousTaxCode12.getSelectedItem());
        }
        if (miscellaneousTaxCode13 != null) {
        	key = storeByString?"miscellaneousTaxCode13":(Object) miscellaneousTaxCode13;
        	state.put(key, miscellaneousTaxCode13.getSelectedItem());
        }
        if (miscellaneousTaxCode14 != null) {
        	key = storeByString?"miscellaneousTaxCode14":(Object) miscellaneousTaxCode14;
        	state.put(key, miscellaneousTaxCode14.getSelectedItem());
        }
        if (disconnectedReasonCodes != null) {
            key = storeByString?"disconnectedReasonCodes":(Object) disconnectedReasonCodes;
            state.put(key, new Integer(disconnectedReasonCodes.getSelectedIndex()));
        }
        // Only selected radio buttons are stored, each as true.
        if (active.isSelected()) {
            key = storeByString?"active":(Object) active;
            state.put(key, new Boolean(true));
        }
        if (suspended.isSelected()) {
            key = storeByString?"suspended":(Object) suspended;

            state.put(key, new Boolean(true));
        }
        if (disconnected.isSelected()) {
            key = storeByString?"disconnected":(Object) disconnected;
            state.put(key, new Boolean(true));
        }
        if (yesDetailPrintBill.isSelected()) {
            key = storeByString?"yesDetailPrintBill":(Object) yesDetailPrintBill;
            state.put(key, new Boolean(true));
        }
        if (noDetailPrintBill.isSelected()) {
            key = storeByString?"noDetailPrintBill":(Object) noDetailPrintBill;
            state.put(key, new Boolean(true));
        }
        if (partialDetailPrintBill.isSelected()) {
            key = storeByString?"partialDetailPrintBill":(Object) partialDetailPrintBill;
            state.put(key, new Boolean(true));
        }
        // Dates are stored only when the chooser exists and has a date.
        if (connectDate != null && connectDate.getDate() != null) {
            key = storeByString?"connectDate":(Object) connectDate;
            state.put(key, connectDate.getDate());
        }
        if (disconnectDate != null && disconnectDate.getDate() != null) {
            key = storeByString?"disconnectDate":(Object) disconnectDate;
            state.put(key, disconnectDate.getDate());
        }
        if (installDate != null && installDate.getDate() != null) {
            key = storeByString?"installDate":(Object) installDate;
            state.put(key, installDate.getDate());
        }
        if (warrantyExpirationDate != null && warrantyExpirationDate.getDate() != null) {
            key = storeByString?"warrantyExpirationDate":(Object) warrantyExpirationDate;
            state.put(key, warrantyExpirationDate.getDate());
        }
        if (maintenanceContractExpirationDate != null && maintenanceContractExpirationDate.getDate() != null) {
            key = storeByString?"maintenanceContractExpirationDate":(Object) maintenanceContractExpirationDate;
            state.put(key, maintenanceContractExpirationDate.getDate());
        }
        if (commitmentExpirationDate != null && commitmentExpirationDate.getDate() != null) {
            key = storeByString?"commitmentExpirationDate":(Object) commitmentExpirationDate;
            state.put(key, commitmentExpirationDate.getDate());
        }
        if (contractStartDate != null && contractStartDate.getDate() != null) {
            key = storeByString?"contractStartDate":(Object) contractStartDate;
            state.put(key, contractStartDate.getDate());
        }
        // Internet entries are stored only when that panel is shown; UDF entries in every case.
        if (showInternet) {
            internetPanel.storeState(state, storeByString);
        }
	
	    udfPanel.storeState(state);
	}
	
	/* Returns false while insert mode is on; otherwise true if any of the loaded
	   records has unsaved changes. */
	@Override
	public boolean needsSave() {

          // While insert mode is on nothing is reported as unsaved.
          if (InsertUtil.isInsertModeOn())
          {
             DebugUtilities.debugln( "> from ServiceOrder:needsSave - insert" );
             return (false);
          }
	  boolean soNeedsSave = false;
	  boolean eqNeedsSave = false;
	  boolean dpNeedsSave = false;
	  boolean internetNeedsSave = false;
	  boolean commentsNeedsSave = false;

      // Read-only records never count; a record counts when it is new or changed, and deposits and
      // e-mail addresses use the same test.
      if ((so != null) && (!so.isReadOnly()) && (so.isNew() || so.isDataChanged()))
           soNeedsSave = true;
		if ((eq!=null)&& (!eq.isReadOnly()) && (eq.isNew() || eq.isDataChanged()))
			eqNeedsSave = true;
		dpNeedsSave = depositsNeedsSave();
		if (emailAddresses != null) {
		  for (EmailAddress addr : emailAddresses) {
		    if ((addr != null) && (!addr.isReadOnly()) && ((addr.isNew()) || (addr.isDataChanged())))
		      internetNeedsSave = true;
		  }
		}
		DebugUtilities.debugln( "  so needs save : " + soNeedsSave + " eq : " + eqNeedsSave + " dp : " + dpNeedsSave + " int : " + internetNeedsSave + " comm : " + commentsNeedsSave );
      return (soNeedsSave || eqNeedsSave || dpNeedsSave || internetNeedsSave || commentsNeedsSave);
	}

	// Check whether any deposit record needs to be saved.
	public boolean depositsNeedsSave() 
	{
	  // Returns true at the first non-null deposit that is writable and new or changed; a null or
	  // empty list means nothing to save.
	  if (depositsList == null) return false;
	  if (depositsList.size() == 0) return false;
	  for (Deposit dp : depositsList) {
	    if ((dp != null) && (!dp.isReadOnly()) && ((dp.isNew()) || (dp.isDataChanged())))
	      return true;
	  }
	  return false;
	}

    /**
     * Saves an open edit: commit regex input, validate unless the service is in a state that skips
     * validation, validate addresses, build audits, save, then close the edit, disable the panel
     * and reload as the save result asks.
     */
    @Override
    public void save(PTLoadMonitor monitor) {
        // Runs before the insert-mode check, so pending typed values reach the records in every
        // case.
        ensureAllRegExFieldsAreProcessed();
        boolean reloadServiceAccount = false;
        boolean reloadItemsOnly = false;

        if (InsertUtil.isInsertModeOn()) {
            DebugUtilities.debugln("> from ServiceOrder:save - insert");
            return;
        }

        // No open edit means nothing to save.
        if (edit == null) {
            return;
        }

        // A user who may not save has the edit cancelled instead.
        if (!CusUtil.canSave()) {
            cancel();
            return;
        }

        boolean bypassValidation = false;
        // Validation is skipped when the service was disconnected or in a non-pay or manual
        // suspend, or when Suspended is now selected; otherwise the service order, equipment and
        // UDFs must all pass.
        if (serviceOrderEditState != null) {
            if (serviceOrderEditState.isDisconnected()) {
                bypassValidation = true;
            } else if (serviceOrderEditState.isNonPaySuspend()) {
                bypassValidation = true;
            } else if (serviceOrderEditState.isManualSuspend()) {
                bypassValidation = true;
            } else {
                bypassValidation = false;
            }
        }
        if (suspended != null && suspended.isSelected()) {
            bypassValidation = true;
        }

        if (!bypassValidation) {
            boolean val_so = ValidationUtil.validateHandleExceptions(so, false);
            if (!val_so) {
                // A failed check sets saveIsAborted and returns with the edit still open, so the
                // user can correct the data.
                saveIsAborted = true;
                return;
            }

            //validate Equipment data
            if (!ValidationUtil.validateHandleExceptions(eq, false)) {
                saveIsAborted = true;
                return;
            }

            //validate UDFs
            if (udfPanel != null && !udfPanel.validateData()) {
                saveIsAborted = true;
                return;
            }
        } else {
            DebugUtilities.debugln("ServiceOrderPanel.save| bypassed validation because old state was suspend or disconnected, or new state is man. suspend");
        }

        // Address validation runs even when field validation was skipped, and a failure aborts the
        // same way.
        if (CusUtil.psaClientUsesAddressValidation()) {
            if (addressValidationListeners != null) {
                if (!CusUtil.handleAddresssValidation(addressValidationListeners)) {
                    saveIsAborted = true;
                    return;
                }
            }
        }

        // Audit values are generated from the edit before saving so they are sent with the save.
        List<Audit> audits = edit.generateAuditValues();

        if (edit.isMdnChanged()) { // if MDN changed, record the change date
            so.setMDNChangeDate(new Date());
        }

        // Saves service, equipment, deposits, e-mail addresses, UDF entries and audits together;
        // the returned list holds user messages and may carry a RELOAD or RELOADITEMS marker.
        List<String> retMsg =
                TransactionUtil.saveService(so, eq, depositsList, emailAddresses,
                        this.getUdfEntries(), audits);

        resetUdfEntries();

        // RELOAD is checked first and only one marker is removed; the rest of the list becomes the
        // status message passed to a PStatusTimer with 5000.
        if (retMsg != null) {
            if (retMsg.contains("RELOAD")) {
                retMsg.remove("RELOAD");
                reloadServiceAccount = true;
            } else if (retMsg.contains("RELOADITEMS")) {
                retMsg.remove("RELOADITEMS");
                reloadItemsOnly = true;
            }
        }

        String msg = TextUtilities.getStringFromList(retMsg);
        PStatusPanel.showStatus(new PStatusTimer(msg, 5000));

        // After the save the edit is ended, other tabs are re-enabled, the panel is disabled and
        // both records are marked unchanged, before deposits and reloads are handled.
        if (edit != null) {
            edit.end();
        }
        CusUtil.enableAllCusTabs();
        setEnabled(false);
        so.setDataUnchanged();
        eq.setDataUnchanged();
        updateDepositAfterSave(retMsg);
        // RELOAD reloads the whole service account and RELOADITEMS only the items, both reopening
        // the service tab.
        if (reloadServiceAccount) {
            CusUtil.reloadServiceAccount(CusAdmin.OPEN_SERVICE_TAB);
        } else if (reloadItemsOnly) {
            CusUtil.reloadItemsOnly(CusAdmin.OPEN_SERVICE_TAB);
        }

        CommentsUtil.showCommentPopup(false);

        monitor.greenLight();

        // The edit state is rebuilt so status changes made by this save apply to the next edit.
        serviceOrderEditState = new ServiceOrderEditState(this, newService);

        if (CusUtil.psaClientUsesAddressValidation()) {
            if (addressValidationListeners != null) {
                for (AddressValidationListener o : addressValidationListeners) {
                    o.resetAfterSave();
                }
            }
        }
    }


    /**
     * Passes the save messages to the deposits panel; does nothing when no deposits are shown.
     */
    public void updateDepositAfterSave(List<String> retMsg) {
        if (!showDeposit) {// deposits are not shown
            return;
        }

        depositsPanel.updateDepositsAfterSave(retMsg);

    }

    /**
     * Service block: account number with move button, super account with type labels, MDN with
     * change and SMS buttons, internet user id, optional toll rate plan, promo code, contract
     * fields, county, city and tax exempt. It assigns acctNo_l, which requestLabelFocus needs.
     */
    class ServInfo extends PPanel {
        public ServInfo() {
            super(new GridBagLayout());

            acctNo_l = PLabel.getInstance("account_number");
            PLabel superAccountNumber_l = PLabel.getInstance("super_account");

            PLabel mdn_l = PLabel.getInstance("mdn");
            PLabel internetUsername_l = PLabel.getInstance("internet_userid");
            PLabel tollRatePlan_l = PLabel.getInstance("toll_rate_plan");
            PLabel promoCode_l = PLabel.getInstance("promo_code");
            PLabel contractStartDate_l = PLabel.getInstance("contract_start_date");
            PLabel contractLenInMonths_l = PLabel.getInstance("contract_length");
            PLabel commitmentExpirationDate_l =
                    PLabel.getInstance("contract_expiration_date");
            PLabel earlyTerminationCharge_l = PLabel.getInstance("early_termination_fee");
            PLabel countyCode_l = PLabel.getInstance("county");
            PLabel cityCode_l = PLabel.getInstance("city");
            PLabel taxExemptCode_l = PLabel.getInstance("tax_exempt");

            G.makeComponent(this, G.horz(120), 1, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(60), 3, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(90), 4, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, acctNo_l, 1, 1, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, new AccountNumberPanel(), 3, 1, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(5), 0, 2, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, superAccountNumber_l, 1, 3, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, new SuperAcctTypesPanel(), 3, 3, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(7), 0, 4, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, mdn_l, 1, 5, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, new MDNPanel(), 3, 5, 2, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(9), 0, 8, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, internetUsername_l, 1, 11, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, internetUsername, 3, 11, 2, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(15), 0, 12, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);


            if (showTollRatePlan) {
                G.makeComponent(this, tollRatePlan_l, 1, 13, 1, 1, 0.0, 0.0,
                        GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
                G.makeComponent(this, tollRatePlan, 3, 13, 1, 1, 0.0, 0.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

                G.makeComponent(this, G.vert(5), 0, 14, 1, 1, 0.0, 0.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            }

            G.makeComponent(this, promoCode_l, 1, 17, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, promoCode, 3, 17, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(15), 0, 18, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, contractLenInMonths_l, 1, 19, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, contractLenInMonths, 3, 19, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(5), 0, 20, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, contractStartDate_l, 1, 21, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, contractStartDate, 3, 21, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(5), 0, 22, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, commitmentExpirationDate_l, 1, 23, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, commitmentExpirationDate, 3, 23, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(5), 0, 24, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, earlyTerminationCharge_l, 1, 25, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, earlyTerminationCharge, 3, 25, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(15), 0, 26, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, countyCode_l, 1, 27, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, countyCode, 3, 27, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(5), 0, 28, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, cityCode_l, 1, 29, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, cityCode, 3, 29, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(5), 0, 30, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, taxExemptCode_l, 1, 31, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            G.makeComponent(this, taxExemptCode, 3, 31, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.vert(5), 0, 32, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

        }
    }

    /**
     * Account number field followed by the move-service button.
     */
    class AccountNumberPanel extends PPanel {
        public AccountNumberPanel() {
            super();
            setLayout(new GridBagLayout());
            G.makeComponent(this, acctNo, 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(3), 1, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, changeAccountNumber, 2, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }

    /**
     * MDN field followed by the change-number and send-SMS buttons.
     */
    class MDNPanel extends PPanel {
        public MDNPanel() {
            super();
            setLayout(new GridBagLayout());
            G.makeComponent(this, mdn, 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(3), 1, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, changeMDN, 2, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.horz(3), 3, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, sendSMS, 4, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

            G.makeComponent(this, G.horz(1), 5, 0, 0, 0, 1.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }

    /**
     * Super account number followed by the service and provisioning type labels.
     */
    class SuperAcctTypesPanel extends PPanel {
        public SuperAcctTypesPanel() {
            super();
            setLayout(new GridBagLayout());
            G.makeComponent(this, superAccountNumber, 0, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(3), 1, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, new TypesPanel(), 2, 0, 1, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.horz(1), 3, 0, 0, 0, 1.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }

    /**
     * Shows the service type description, looked up only for a non-zero type code, and the
     * provisioning type description, falling back to the equipment's raw provisioning code when
     * the type is unknown. Each label is added only when its text is non-empty.
     */
    class TypesPanel extends PPanel {
        public TypesPanel() {
            super();
            setLayout(new GridBagLayout());
            StringBuilder sb = null;
            String servTypeDesc = "";
            if (so != null) {
                Integer ist = so.getServiceType();
                if (ist != null && ist.intValue() != 0) {
                    ServiceType servType = BillingUtilities.getServiceTypes(ist);
                    if (servType != null) {
                        servTypeDesc = servType.getV("desc");
                    }
                }
            }
            if (TextUtilities.isNotEmpty(servTypeDesc)) {
                sb = new StringBuilder();
                // The service type text is wrapped in a small black HTML font.
                sb.append("<html>");
                sb.append("<font size=2 color=black>");
                sb.append(PTranslationState.translateText("service_type"));
                sb.append(":");
                sb.append("&nbsp;&nbsp;");
                sb.append(servTypeDesc);
                sb.append("</font>");
                sb.append("</html>");
                PLabel stL = PLabel.getInstance(sb.toString());
                G.makeComponent(this, stL, 0, 0, 1, 1, 0.0, 0.0,
                        GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
                G.makeComponent(this, G.horz(1), 1, 0, 1, 1, 0.0, 0.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            }

            String provTypeDesc = "";
            if (eq != null) {
                if (provisioningtype != null) {
                    provTypeDesc = provisioningtype.getDescription();
                } else if (eq != null) {
                    provTypeDesc = eq.getProvisioningType();
                }
            }

            if (TextUtilities.isNotEmpty(provTypeDesc)) {
                sb = new StringBuilder();
                sb.append("<html>");
                sb.append("<font size=2 color=black>");
                sb.append(PTranslationState.translateText("provisioning_type"));
                sb.append(":");
                sb.append("&nbsp;&nbsp;");
                sb.append(provTypeDesc);
                sb.append("</font>");
                sb.append("</html>");
                PLabel ptL = PLabel.getInstance(sb.toString());

                G.makeComponent(this, ptL, 0, 2, 1, 1, 0.0, 0.0,
                        GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
            }

            G.makeComponent(this, G.horz(1), 3, 3, 0, 0, 1.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(this, G.vert(1), 3, 3, 0, 0, 1.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        }
    }

	/**
	 * Equipment block: status, description, model, optional serial number, the identifier fields
	 * chosen by isCdma, isGsm and isIP, and the three agent codes with their override buttons.
	 */
	class EquiInfo extends PPanel {

		public EquiInfo() {
			super(new GridBagLayout());

			PLabel status_l = PLabel.getInstance("status");
			PLabel eq_description_l = PLabel.getInstance("equipment_description");
			PLabel serialNumber_l = new PLabel();
			// A serial number required by the provisioning type is labelled serial, otherwise
			// equipment comment.
			if (provisioningtype != null && 
			    provisioningtype.getRequiresSerialNo()) {
			  serialNumber_l.setText("serial");
			} else {
			  serialNumber_l.setText("equipment_comment");
			}
			PLabel model_l = PLabel.getInstance("equipment_model_number");
			PLabel min_l = PLabel.getInstance("min");
			PLabel imsi_l = PLabel.getInstance("imsi");
			PLabel ip_l = PLabel.getInstance("ip");
			PLabel imei_l = PLabel.getInstance("imei");
			PLabel esn_l = PLabel.getInstance("esn_meid");
			
			PLabel agentCode1_l = PLabel.getInstance("agent_1");
			PLabel agentCode2_l = PLabel.getInstance("agent_2");
			PLabel agentCode3_l = PLabel.getInstance("agent_3");

			overrideAgentCodeButton = new PButton();
			overrideAgentCodeButton.setBorder(null);
			// Each override button starts an OverrideThread for its group with this panel as the
			// Overrider; the answer comes back through overrideResponse.
			overrideAgentCodeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					OverrideThread ot =
						new OverrideThread(
							ServiceOrderPanel.this,
							"group_literal_module_service_order_function_override_agent_code",
							new PTLoadMonitor());
					ot.start();
				}
			});
			overrideAgentCodeButtonTwo = new PButton();
			overrideAgentCodeButtonTwo.setBorder(null);
			overrideAgentCodeButtonTwo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					OverrideThread ot =
						new OverrideThread(
							ServiceOrderPanel.this,
							"group_literal_module_service_order_function_override_agent_code_two",
							new PTLoadMonitor());
					ot.start();
				}
			});
			overrideAgentCodeButtonThree = new PButton();
			overrideAgentCodeButtonThree.setBorder(null);
			overrideAgentCodeButtonThree.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					OverrideThread ot =
						new OverrideThread(
							ServiceOrderPanel.this,
							"group_literal_module_service_order_function_override_agent_code_three",
							new PTLoadMonitor());
					ot.start();
				}
			});

			try {
				Image image = ImageUtilities.blockingLoad("/images/redball.gif");
				ImageIcon override = new ImageIcon(image);
				overrideAgentCodeButton.setIcon(override);
				
			} catch (NullPointerException e) {
			}
			// Users already in an override group get that button disabled, since
			// setEnabledAgentCode lets them edit the agent code directly.
			if (UsersUtilities
				.isMember("group_literal_module_service_order_function_override_agent_code"))
				overrideAgentCodeButton.setEnabled(false);

			try {
				Image image = ImageUtilities.blockingLoad("/images/redball.gif");
				ImageIcon override = new ImageIcon(image);
				overrideAgentCodeButtonTwo.setIcon(override);
			} catch (NullPointerException e) {
			}

			if (UsersUtilities
				.isMember("group_literal_module_service_order_function_override_agent_code_two"))
				overrideAgentCodeButtonTwo.setEnabled(false);

			try {
				Image image = ImageUtilities.blockingLoad("/images/redball.gif");
				ImageIcon override = new ImageIcon(image);
				overrideAgentCodeButtonThree.setIcon(override);
			} catch (NullPointerException e) {
			}

			if (UsersUtilities
				.isMember("group_literal_module_service_order_function_override_agent_code_three"))
				overrideAgentCodeButtonThree.setEnabled(false);

			G.makeComponent(this, G.horz(120), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.horz(5), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.horz(60), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, status_l, 0, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

			G.makeComponent(this, new StatusPanel(), 2, 9, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(25), 0, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, eq_description_l, 0, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

			G.makeComponent(this, eq_description, 2, 11, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(3), 0, 12, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, model_l, 0, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

			G.makeComponent(this, model, 2, 13, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			// The serial row appears only when the displaySerialEquipmentNumber property is true.
			if (TextUtilities.isTrue((String) PropertiesUtilities.getProperty("serviceLevelApp", 
										  "displaySerialEquipmentNumber"))) {
			  G.makeComponent(this, G.vert(3), 0, 14, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			  G.makeComponent(this, serialNumber_l, 0, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

			  G.makeComponent(this, serialNumber, 2, 15, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}


			G.makeComponent(this, G.vert(15), 0, 16, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			// CDMA-only types show MIN and ESN/MEID, GSM-only types show IMSI with PUKs and IMEI,
			// and any other type shows all of them; the IP row is added in each case when the type
			// requires it.
			if (isCdma() && !isGsm()) {
				G.makeComponent(this, min_l, 0, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
				
				G.makeComponent(this, min, 2, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(this, G.vert(3), 0, 18, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(this, esn_l, 0, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
				
				G.makeComponent(this, esn, 2, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(this, G.vert(15), 0, 20, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				if (isIP()) {
					G.makeComponent(this, G.vert(3), 0, 24, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					
					G.makeComponent(this, ip_l, 0, 25, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
					
					G.makeComponent(this, ip, 2, 25, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					
					G.makeComponent(this, G.vert(3), 0, 26, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				}
			}
			else if (isGsm() && !isCdma()) {
				G.makeComponent(this, imsi_l, 0, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
				
				G.makeComponent(this, new IMSIPanel(), 2, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(this, G.vert(3), 0, 22, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(this, imei_l, 0, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
				
				G.makeComponent(this, imei, 2, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				if (isIP()) {
					G.makeComponent(this, G.vert(3), 0, 24, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					
					G.makeComponent(this, ip_l, 0, 25, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
					
					G.makeComponent(this, ip, 2, 25, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					
					G.makeComponent(this, G.vert(3), 0, 26, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				}
			}
			else {
				G.makeComponent(this, min_l, 0, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
				
				G.makeComponent(this, min, 2, 17, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(this, G.vert(3), 0, 18, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(this, esn_l, 0, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
				
				G.makeComponent(this, esn, 2, 19, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(this, G.vert(15), 0, 20, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(this, imsi_l, 0, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
				
				G.makeComponent(this, new IMSIPanel(), 2, 21, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(this, G.vert(3), 0, 22, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				
				G.makeComponent(this, imei_l, 0, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
				
				G.makeComponent(this, imei, 2, 23, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				if (isIP()) {
					G.makeComponent(this, G.vert(3), 0, 24, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					
					G.makeComponent(this, ip_l, 0, 25, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
					
					G.makeComponent(this, ip, 2, 25, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					
					G.makeComponent(this, G.vert(3), 0, 26, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				}
			}

			G.makeComponent(this, G.vert(23), 0, 27, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, agentCode1_l, 0, 28, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

			G.makeComponent(this, agentCode1, 2, 28, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, overrideAgentCodeButton, 3, 28, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(5), 0, 29, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, agentCode2_l, 0, 30, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);

			G.makeComponent(this, agentCode2, 2, 30, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(
				this,
				overrideAgentCodeButtonTwo,
				3,
				30,
				1,
				1,
				0.0,
				0.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(5), 0, 31, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, agentCode3_l, 0, 32, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, agentCode3, 2, 32, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(
				this,
				overrideAgentCodeButtonThree,
				3,
				32,
				1,
				1,
				0.0,
				0.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		}
	}

	/**
	 * IMSI field followed by the PUK label and the two PUK fields.
	 */
	class IMSIPanel extends PPanel {

		public IMSIPanel() {
			setLayout(new GridBagLayout());
	
			PLabel puk_l = PLabel.getInstance("PUK");
	
			G.makeComponent(this, G.horz(200), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, imsi, 0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.horz(5), 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, puk_l, 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(5), 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, puk, 4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(1), 5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, puk2, 6, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	
	}

	/**
	 * Status radio buttons and the reconnect button on one row, then the status label and the
	 * reason-code combo when they exist.
	 */
	class StatusPanel extends PPanel {

		public StatusPanel() {

			setLayout(new GridBagLayout());

			setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()));

			PLabel reasonCode_l = PLabel.getInstance("disconnected_reason");

			G.makeComponent(this, active, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.horz(5), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, suspended, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.horz(5), 4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, disconnected, 5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.horz(5), 6, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, reconnectButton, 7, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			// r is incremented for each optional item added, so the status label and reason rows
			// follow one another whichever of them are present.
			int r = 2;

			if (statusLabel != null) {

				G.makeComponent(this, G.vert(5), 0, r++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				G.makeComponent(this, statusLabel, 1, r++, 7, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			}

			if (disconnectedReasonCodes != null) {

				G.makeComponent(this, G.vert(5), 0, r++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				G.makeComponent(this, reasonCode_l, 1, r++, 7, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				G.makeComponent(this, G.vert(5), 0, r++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				G.makeComponent(
					this,
					disconnectedReasonCodes,
					1,
					r++,
					7,
					1,
					0.0,
					0.0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);

			}

		}

	}
	
	/**
	 * Tab order: dates first, then provisioning numbers, print options, marketing, misc tax,
	 * deposit and internet when enabled, and user-defined fields last; index counts the tabs
	 * added.
	 */
	class InnerTabPanel extends PPanel 
	{
		int index = 0; 
		
		public InnerTabPanel()
		{
			this.setLayout(new GridBagLayout());
			this.setTabPane(new PTabPane());
			PTabPane tabPane = this.getTabPane();
			tabPane.add(PTranslationState.translateText("dates"), new DatePanel());
			index++;
			if (CusUtil.showProvisionTab())
			{
				tabPane.add(PTranslationState.translateText("provisioning_numbers"), new PhonePanel());
				index++;
			}
			if (CusUtil.showServicePrintOptionsTab())
			{
				tabPane.add(PTranslationState.translateText("print_options"), new PrintInfo());
				index++;
			}
			if (CusUtil.showMarketTab())
			{
				tabPane.add(PTranslationState.translateText("marketing_information"), new MarketInfo());
				index++;
			}
			
			// The misc tax tab needs a positive configured count; the combos it shows come from
			// getTaxComboBox.
			if (ServiceOrderPanel.getTotalMiscTaxCompsAllowed() > 0)
			{
				tabPane.add(PTranslationState.translateText("misc_tax"), new MiscTaxPanels());
				index++;
			}
			
			if (showDeposit)
			{
				tabPane.add(PTranslationState.translateText("deposit"), depositsPanel);
				index++;
			}
			
			if (showInternet)
			{
				tabPane.add(PTranslationState.translateText("internet"), new PScrollPane(internetPanel));
				index++;
			}
			
			tabPane.add(PTranslationState.translateText("user_defined_fields"), new PScrollPane(udfPanel));
			index++;
			
			G.makeComponent(this, tabPane, 0, 0, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		}
	}
	
	/**
	 * Dates tab: connect, disconnect for D services, install, warranty, maintenance and master
	 * service dates.
	 */
	class DatePanel extends PPanel
	{
		public DatePanel()
		{
			super(new GridBagLayout());
			PLabel connectDate_l = PLabel.getInstance("connect"); 
			PLabel disconnectDate_l = PLabel.getInstance("disconnect"); 
			PLabel installDate_l = PLabel.getInstance("install"); 
			PLabel warrantyExpirationDate_l = PLabel.getInstance("warranty_expiration"); 
			PLabel maintenanceContractExpirationDate_l = PLabel.getInstance("maintenance_expiration");
			PLabel masterServiceDate_l = PLabel.getInstance("master_service"); 

			G.makeComponent(this, G.horz(11), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, G.vert(11), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, G.horz(120), 1,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, G.horz(5), 2,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, G.horz(60), 3,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, connectDate_l, 1,5,1,1, 0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			G.makeComponent(this, connectDate, 3,5,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);	

			// the disconnect date is only shown for disconnected services
			if (so.getServiceStatus().equalsIgnoreCase("D"))
			{
				// Must match the D test in initFields, the only place disconnectDate is created.
				G.makeComponent(this, G.vert(5), 0,6,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
				G.makeComponent(this, disconnectDate_l, 1,7,1,1, 0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
				G.makeComponent(this, disconnectDate, 3,7,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);	
			}

			G.makeComponent(this, G.vert(15),  0,8,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, installDate_l, 1,9,1,1, 0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			G.makeComponent(this, installDate, 3,9,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);	
			
			G.makeComponent(this, G.vert(5), 0,10,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, warrantyExpirationDate_l, 1,11,1,1, 0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			G.makeComponent(this, warrantyExpirationDate, 3,11,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);	

			G.makeComponent(this, G.vert(5), 0,12,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, maintenanceContractExpirationDate_l, 1,13,1,1, 0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			G.makeComponent(this, maintenanceContractExpirationDate, 3,13,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);	
			
			G.makeComponent(this, G.vert(5), 0,14,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, masterServiceDate_l, 1,17,1,1, 0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE); 
			G.makeComponent(this, masterServiceDate, 3,17,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			G.makeComponent(this, G.vert(15), 0,18,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 4,18,0,0,1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 4,18,0,0,1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		}		
	}
		
	/**
	 * Print options tab: the detail print choices beside the publish setting.
	 */
	class PrintInfo extends PPanel
	{
		public PrintInfo()
		{
			this.setLayout(new GridBagLayout());
			G.makeComponent(this, G.horz(11), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, new DetailPrintBillPanel(), 1,1,1,1,   0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(this, new PublishPanel(),  2,1,1,1,          0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(this, G.horz(11),    5,3,0,0,          0.5,0.5,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11),    5,3,0,0,          0.5,0.5,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	}
	
	/**
	 * Provisioning numbers tab: voice mail and group pilot number.
	 */
	class PhonePanel extends PPanel
	{
		public PhonePanel()
		{
			super(new GridBagLayout());
			PLabel voiceMail_l = PLabel.getInstance("voice_mail"); 
			PLabel groupPilot_l = PLabel.getInstance("group_pilot_number"); 
			
			G.makeComponent(this, G.horz(11), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, G.vert(11), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, G.horz(120),        1,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, G.horz(5),   2,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, G.horz(60),        3,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			

			G.makeComponent(this, voiceMail_l, 1,5,1,1, 0,0,GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, voiceMail, 3,5,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			

			G.makeComponent(this, G.vert(5), 0,6,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, groupPilot_l, 1,7,1,1, 0,0,GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
			G.makeComponent(this, groupPilot, 3,7,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			
			G.makeComponent(this, G.horz(11), 4,18,0,0,1,1,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 4,18,0,0,1,1,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	}

	/**
	 * Home and work phone fields placed under the marketing address.
	 */
	class MarketPhonePanel extends PPanel
	{
		public MarketPhonePanel()
		{
			super(new GridBagLayout());
			PLabel homePhone_l = PLabel.getInstance("home_phone"); 
			PLabel workPhone_l = PLabel.getInstance("work_phone"); 

			G.makeComponent(this, G.horz(11), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(120),      1,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(5),  2,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(60),       3,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, homePhone_l, 1,1,1,1, 0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			G.makeComponent(this, homePhone, 3,1,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);	
			
			G.makeComponent(this, G.vert(5), 0,2,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);			
			
			G.makeComponent(this, workPhone_l, 1,3,1,1, 0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			G.makeComponent(this, workPhone, 3,3,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(5), 0,4,1,1, 0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 4,18,0,0,1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 4,18,0,0,1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		}
		
	}
	
	/**
	 * Marketing tab: customer name, two address lines, city, state and ZIP, then the marketing
	 * phone block.
	 */
	class MarketInfo extends PPanel
	{
		public MarketInfo()
		{
			this.setLayout(new GridBagLayout());
			PLabel so_description_l = PLabel.getInstance("customer_full_name"); 
			PLabel address_l = PLabel.getInstance("marketing_address");
			PLabel marketingAddressCity_l = PLabel.getInstance("city");
			
			G.makeComponent(this, G.horz(11), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(120),                      1,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(5),                  2,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(5),                  2,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(237),      3,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(3),                  4,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(49),  5,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(3),                  6,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(44),    7,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(57),        8,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			G.makeComponent(this, so_description_l, 1,3,1,1, 0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			G.makeComponent(this, so_description, 3,3,5,1, 0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);	
			G.makeComponent(this, G.vert(15), 0, 4,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, address_l,  1,5,1,1,   0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			G.makeComponent(this, marketingAddressLine1,   3,5,4,1,   0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(3), 0,6,1,1,  0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);						
			G.makeComponent(this, marketingAddressLine2,   3,7,4,1,   0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(3), 0,10,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, marketingAddressCity_l,  1,11,1,1,  0,0,GridBagConstraints.NORTHEAST,GridBagConstraints.NONE);
			G.makeComponent(this, marketingAddressCity,  3,11,1,1, 0,0,GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);	
			G.makeComponent(this, states,  5,11,1,1, 0,0,GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, marketingAddressZip,  7,11,2,1, 0,0,GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(15), 0,12,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(this, new MarketPhonePanel(), 1,14,5,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);				
			
			G.makeComponent(this, G.horz(11), 10,16,0,0,1,1,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 10,16,0,0,1,1,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	}
	
	/**
	 * Titled box holding the publish combo.
	 */
	class PublishPanel extends PPanel
	{
		public PublishPanel()
		{
			setLayout(new GridBagLayout());
			setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),PTranslationState.translateText("publish")));		
			G.makeComponent(this, G.horz(11), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, nonPublish, 1,1,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 0,2,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2,2,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	}	
	
	/**
	 * Wraps the misc tax label and field list.
	 */
	class MiscTaxPanels extends PPanel
	{
		public MiscTaxPanels()
		{
			this.setLayout(new GridBagLayout());
			G.makeComponent(this, G.horz(11), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 0,0,1,1, 0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, new MiscTaxPanel(), 1,1,1,1,   0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(this, G.horz(11),    3,2,1,1,          0.5,0.5,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11),    3,2,1,1,          0.5,0.5,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	}

  /**
   * Print Call Detail and Do Not Print Call Detail are always shown; Print Partial Detail only
   * when CusUtil allows it, though that radio exists and is stored either way.
   */
  class DetailPrintBillPanel
      extends PPanel {

    public DetailPrintBillPanel() {
      setLayout(new GridBagLayout());
      setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()));

      G.makeComponent(this, yesDetailPrintBill, 1, 1, 1, 1, 0, 0,
          GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(5), 0, 2, 1, 1, 0, 0,
          GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      if (CusUtil.showPrintPartialDetailOption()) {
        G.makeComponent(this, partialDetailPrintBill, 1, 3, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this, G.vert(5), 0, 4, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      }
      G.makeComponent(this, noDetailPrintBill, 1, 5, 1, 1, 0, 0,
          GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(5), 0, 6, 1, 1, 0, 0,
          GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }
  }

  /**
   * Supplies GenericLabelFieldPanel with the configured count, the combo for each zero-based index
   * and a one-based number label; index 0 gets label 1. A count above 14 asks for combos that
   * getTaxComboBox returns as null.
   */
  class MiscTaxPanel
      extends GenericLabelFieldPanel {
    public MiscTaxPanel() {
      init();
    }

    @Override
    protected int getTotal() {
      return ServiceOrderPanel.getTotalMiscTaxCompsAllowed();
    }

    @Override
    protected Component getComp(int idx) {
      return getTaxComboBox(idx);
    }

    @Override
    protected Component getLabel(int num) {
      return PLabel.getInstance(num + 1 + "");
    }
  }

  /**
   * Returns the equipment record the controls are bound to, not a copy.
   */
  public Equipment getEquipment() {
    return eq;
  }

  public ServiceOrder getServiceOrder() {
    return so;
  }

  public List<EmailAddress> getEmailAddresses() {
    return emailAddresses;
  }

  /**
   * Current UDF entries from the UDF panel, keyed by Integer; save sends them with the service.
   */
  @SuppressWarnings("unused")
  public Map<Integer, UDFEntry> getUdfEntries() {
    return udfPanel.getUDFEntries();
  }

  /**
   * Clears the cached service UDF entries and the panel's entries and disables the panel; save
   * calls it right after TransactionUtil.saveService.
   */
  protected void resetUdfEntries() {
    CusUtil.clearServiceUDFEntries();
    udfPanel.resetUDFEntries();
    udfPanel.setEnabled(false);
  }

  /*
   * Replaces the deposit that has the same primary key as the given one
   * in the deposits list.
   */
  public void setDeposit(Deposit dp) {
    // Builds a new list in which each deposit whose primary key equals dp's, compared with
    // Objects.equals, is replaced by dp, and the others keep their order. Nothing is added when no
    // key matches, and a null dp or a null or empty list leaves depositsList unchanged.
    if (depositsList != null && depositsList.size() > 0 && dp != null) {
      List<Deposit> newDepositsList = new ArrayList<Deposit>();
      Deposit o;
      Integer searchKey = dp.getPrimaryKey();

      for (Deposit depositsList1 : depositsList) {
        o = depositsList1;
        if (Objects.equals(o.getPrimaryKey(), searchKey)) {
          newDepositsList.add(dp);
        }
        else {
          newDepositsList.add(o);
        }
      }
      depositsList = newDepositsList;
    }
    return;
  }

/**
 * Validates the service order, equipment, UDF entries and addresses
 * while insert mode is on.
 */
  @Override
  public boolean insertValidationOK() {
    // Checks run in the order service order, equipment, UDFs, addresses, stopping at the first
    // failure; unlike save, suspended or disconnected services are not exempt. Outside insert mode
    // the answer is true.
    if (InsertUtil.isInsertModeOn()) {
      //ensure service order valid before continuing
      if (!ValidationUtil.validateHandleExceptions(so, false)) {
        return false;
      }

      if (!ValidationUtil.validateHandleExceptions(eq, false)) {
        return false;
      }

      if (udfPanel != null) {
        if (!udfPanel.validateData()) {
          return false;
        }
      }
      if (CusUtil.psaClientUsesAddressValidation() && addressValidationListeners != null) {
        if (!CusUtil.handleAddresssValidation(this.addressValidationListeners)) {
          return false;
        }
      }
      return true;
    }
    else {
      DebugUtilities.debugln("XX insertValidationOK: NOT in insertMode");
      return true;
    }
  }

  public CusAdminViewOnly getAdminViewOnly() {
    return adminViewOnly;
  }

  public void setAdminViewOnly(CusAdminViewOnly adminViewOnly) {
    this.adminViewOnly = adminViewOnly;
  }

  /**
   * Selected customer record from the view-only utility when this panel has a view-only owner,
   * else from CusUtil.
   */
  public NewCusRec getNSelected() {
    return (getAdminViewOnly() != null) ? CusViewOnlyUtil.getNSelected() :
        CusUtil.
        getNSelected();
  }

  /**
   * Current customer, chosen the same way as getNSelected.
   */
  public CustomerMaster getCurrentCustomer() {
    return (getAdminViewOnly() != null) ?
        CusViewOnlyUtil.getCurrentCustomer() : CusUtil.getCurrentCustomer();
  }

  /**
   * Records the open service's MDN in whichever utility serves this panel;
   * setOpenServiceCompanyNumber and setOpenServiceDisconnectDate follow the same rule.
   */
  public void setOpenServiceOrderMdn(String openServiceOrderMdn) {
    if (getAdminViewOnly() != null) {
      CusViewOnlyUtil.setOpenServiceOrderMdn(openServiceOrderMdn);
    }
    else {
      CusUtil.setOpenServiceOrderMdn(openServiceOrderMdn);
    }
  }

  public void setOpenServiceCompanyNumber(Integer openServiceCompanyNumber) {
    if (getAdminViewOnly() != null) {
      CusViewOnlyUtil.setOpenServiceCompanyNumber(openServiceCompanyNumber);
    }
    else {
      CusUtil.setOpenServiceCompanyNumber(openServiceCompanyNumber);
    }
  }

  public void setOpenServiceDisconnectDate(String openServiceDisconnectDate) {
    if (getAdminViewOnly() != null) {
      CusViewOnlyUtil.setOpenServiceDisconnectDate(openServiceDisconnectDate);
    }
    else {
      CusUtil.setOpenServiceDisconnectDate(openServiceDisconnectDate);
    }
  }

  /**
   * Puts back a state from getReconnectState, hides the reconnect button and selects Active. The
   * table must be keyed by field name, since restoreState is called with storeByString true, and a
   * null or empty table skips the restore.
   */
  public void reconnectViaServicePanel_updateEditValues(Hashtable oldReconnectState) {
    if(oldReconnectState != null && oldReconnectState.size() > 0) {
      restoreState(oldReconnectState, true);
    }
    if (reconnectButton != null) {
      reconnectButton.setVisible(false);
    }
    if (active != null) {
      active.setSelected(true);
    }
    return;
  }

  /**
   * Returns the current panel state, stored by string, which can later be
   * passed to reconnectViaServicePanel_updateEditValues().
   */
  @SuppressWarnings("unchecked")
  public Hashtable getReconnectState() {
    // String keys let the table be restored into a later instance of this panel, whose controls
    // are different objects.
    Hashtable currentState = new Hashtable();
    storeState(currentState, true);
    return currentState;
  }

  public PRadioButton getActive() {
    return active;
  }

  public PButton getReconnectButton() {
    return reconnectButton;
  }

  /**
   * confirm 0, the value of JOptionPane.OK_OPTION and YES_OPTION, accepts the suspend: mobile
   * status becomes S, the remove-items choice is stored, and an edit-provisioning-only session
   * also flags the insert instance. Any other value puts status and radio back from
   * originalStatus.
   */
  public void suspendAction(int confirm, boolean removeItems) {
    if (confirm == 0) {
      so.setMobileStatus("S");

      // remember whether items are to be removed on the manual suspend
      so.setRemoveItemsOnManualSuspend(removeItems);
      DebugUtilities.debugln("setting remove items to = " + removeItems);
      if(InsertUtil.isEditProvisioningOnly()) {
        InsertInstance ii = InsertUtil.getInsertInstance();
        ii.setSuspendService(true);
      }
    }
    else {
      // Cancel restores by original status: A selects Active and sets both statuses to A, N
      // selects Suspended with service status N, S selects Suspended with mobile status S, and D
      // selects Disconnected with both D; any other value changes nothing. originalStatus must be
      // non-null.
      DebugUtilities.debugln("cancel hit - original status = " + originalStatus);

      // reset the status and the radio button
      if (originalStatus.equals("A")) {
        active.setSelected(true);
        so.setServiceStatus("A");
        so.setMobileStatus("A");
      }
      else if (originalStatus.equals("N")) {
        suspended.setSelected(true);
        so.setServiceStatus("N");
      }
      else if (originalStatus.equals("S")) {
        suspended.setSelected(true);
        so.setMobileStatus("S");
      }
      else if (originalStatus.equals("D")) {
        disconnected.setSelected(true);
        so.setServiceStatus("D");
        so.setMobileStatus("D");
      }
    }
    return;
  }

  /**
   * confirm 0 accepts the disconnect. In an edit-provisioning-only session the reason, fee and
   * port-out carrier are only recorded on the insert instance; otherwise DelUtil disconnects at
   * once, the customer record and service order get the effective date, and the panel cancels its
   * edit, clears the current service and reopens the service tab.
   */
  public void disconnectAction(int confirm, DisconnectQueryPanel pnl) {
    if (confirm == 0) {
      DebugUtilities.debugln(
          " DISCONNECT> disconnect pre call reason " +
          pnl.getSelectedDisconnectReason() + " et charge now " +
          pnl.getSelectedEarlyTerminationFee());
      if(InsertUtil.isEditProvisioningOnly()) {
        InsertInstance ii = InsertUtil.getInsertInstance();
        ii.setDisconnectService(true);
        ii.setDisconnectReason(pnl.getSelectedDisconnectReason());
        ii.setEarlyTermFee(pnl.getSelectedEarlyTerminationFee());
        ii.setPortOutCarrier(pnl.getSelectedPortOutCarrierCode());
      } else {
        DelUtil.disconnectService(pnl.getSelectedDisconnectReason(),
                               pnl.getSelectedEarlyTerminationFee(),
                               pnl.getSelectedPortOutCarrierCode());
        NewCusRec cus = getNSelected();
        // A null customer record is skipped; otherwise it gets the effective date as its
        // disconnect date and status D.
        if (cus != null) {
          cus.setV(CusUtil.getEffectiveDate(), "disconnectdate");
          cus.setV("D", "status_code");
        }

        so.setDisconnectDate(CusUtil.getEffectiveDate());
        CommentsUtil.showCommentPopup(false);
        // clean up customer data
        cancel();
        CusUtil.clearCurrentServiceEquipment();
        CusUtil.clearOpenAccountServiceOrder();
        // reset the customer display tabs
        getCusAdminParent().resetCustomerTabs();
        getCusAdminParent().doOpenTabAction(CusAdmin.OPEN_SERVICE_TAB);
      }
    }
    else {
      // On cancel, "N" is restored as "N", and any other original status than "A" falls back to
      // suspended "S". That includes "D", unlike the cancel path in suspendAction.
      if (originalStatus.equals("A")) {
        active.setSelected(true);
        so.setServiceStatus("A");
      }
      else if (originalStatus.equals("N")) {
        suspended.setSelected(true);
        so.setServiceStatus("N");
      }
      else {
        DebugUtilities.debugln("cancel hit - original status = " +
                               originalStatus);
        suspended.setSelected(true);
        so.setServiceStatus("S");
      }
    }
    return;
  }

  /**
   * confirm 0 reconnects a non-pay suspended service through DelUtil, zeroes the selected customer
   * record's disconnect date parts, sets its status to A, then cancels the edit, clears the
   * current service and reopens the service tab. Any other value does nothing.
   */
  public void reconnectNonPaySuspendAction(int confirm) {
    if (confirm == 0) {

      DebugUtilities.debugln(" RECONNECT NON-PAY SUSPEND>");
      DelUtil.reconnectNonPaySuspendService();
      NewCusRec cus = getNSelected();
      if (cus != null) {
        cus.setV(XNames.INT_ZERO, "disconnectdatecc");
        cus.setV(XNames.INT_ZERO, "disconnectdateyy");
        cus.setV(XNames.INT_ZERO, "disconnectdatemm");
        cus.setV(XNames.INT_ZERO, "disconnectdatedd");
        cus.setV("A", "status_code");
      }
      CommentsUtil.showCommentPopup(false);
      // clean up customer data
      cancel();
      CusUtil.clearCurrentServiceEquipment();
      CusUtil.clearOpenAccountServiceOrder();
      // reset the customer display tabs
      getCusAdminParent().resetCustomerTabs();
      getCusAdminParent().doOpenTabAction(CusAdmin.OPEN_SERVICE_TAB);
    }
    return;
  }

  public ServiceOrderEditState getServiceOrderEditState() {
    return serviceOrderEditState;
  }

  public String getOriginalStatus() {
    return originalStatus;
  }

  @Override
  public boolean isSaveAborted() {
    // True after save stopped on a failed check, until resetSaveToPotential clears it.
    return saveIsAborted;
  }

  @Override
  public void resetSaveToPotential() {
    saveIsAborted = false;
  }

  /**
   * Applies values from a credit panel by key: key 14 selects the item in the first agent combo
   * and every other key is ignored. Keys must be non-null, because the switch unboxes them.
   */
  public void updateFieldsFromCreditPanel(Map<Integer, Object> values) {
    Object value;
    for(Integer key: values.keySet()) {
      value = values.get(key);
      switch(key) {
        case 14: agentCode1.setSelectedItem(value); break;
        default:
      }
    }
  }
}
