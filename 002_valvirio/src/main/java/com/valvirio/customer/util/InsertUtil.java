/*
 * Runs the customer-admin insert workflow through static state. A query dialog offers account
 * insert, service insert or edit provisioning, and startCustomerInsertMode sets the shared mode
 * flags and a fresh InsertInstance. insertRecords later dispatches to one of four save routines.
 * Each routine gathers account and service values from the open CusAdmin tab panels, may charge a
 * POS credit card, makes one delegate transaction and checks its result map with
 * isSuccessfulTransaction. A lone STOPINSERTPROCESS item keeps the insert open for correction;
 * other outcomes clear the static state, so one insert is held at a time.
 */
package com.valvirio.customer.util;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.app.action.SurfaceFunctionAction;
import com.valvirio.app.dialogfactory.DialogTextEntity;
import com.valvirio.app.dialogfactory.PDialog;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.cashdrawer.vo.InvoiceSetValue;
import com.valvirio.cpni.data.CPNI;
import com.valvirio.cpni.util.CPNIUtil;
import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.app.panel.AccountLevelPanel;
import com.valvirio.customer.app.panel.BillCopyPanel;
import com.valvirio.customer.app.panel.InsertControlButtonPanel;
import com.valvirio.customer.app.panel.InsertProvisioningLinkedRow;
import com.valvirio.customer.app.panel.PlaceHolderPanel;
import com.valvirio.customer.app.panel.ServiceOrderPanel;
import com.valvirio.customer.app.thread.AddressValidationProcess;
import com.valvirio.customer.data.Audit;
import com.valvirio.customer.data.CustomerIndicators;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.EmailAddress;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.data.InsertInstance;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.data.UDFEntry;
import com.valvirio.customercare.client.CustomerCareDelegate;
import com.valvirio.customercare.vo.AccountSetValue;
import com.valvirio.customercare.vo.AuditValue;
import com.valvirio.customercare.vo.BankDraftValue;
import com.valvirio.customercare.vo.CustomerProprietaryNetworkInformationValue;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.customercare.vo.EmailAddressValue;
import com.valvirio.customercare.vo.ServiceSetValue;
import com.valvirio.customercare.vo.UDFEntryValue;
import com.valvirio.data.XNames;
import com.valvirio.pos.app.panel.POSAdjustmentItemsPanel;
import com.valvirio.pos.app.panel.VirtualInvoicePanel;
import com.valvirio.pos.data.DrawerMaster;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.AuditedStateEdit;
import com.valvirio.swing.G;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.CollectionUtilities;
import com.valvirio.util.ComponentUtilities;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;
import com.valvirio.util.ToolbarUtilities;
import com.valvirio.util.UserUtilities;
import com.valvirio.util.UsersUtilities;
import com.valvirio.util.browser.app.PIFBrowserEnabled;
import com.valvirio.util.browser.app.PIFBrowserEnabled_TabPane;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Holds no instance state; every member is static, so starting an insert overwrites whatever an
 * earlier insert left in these fields unless an end path has already cleared it.
 */
public class InsertUtil {

	/**
	 * Insert kinds accepted by startCustomerInsertMode. Any other value reaches the default case,
	 * which sets no mode flags but still turns insert mode on and starts address validation when
	 * that is configured.
	 */
	public static final int INSERT_ACCOUNT = 1;
	public static final int INSERT_SERVICE = 2;
	public static final int EDIT_PROVISIONING = 3;
	public static final int RECONNECT_VIA_SERVICE_PANEL = 4;
	
	/**
	 * Outcome codes used only inside isSuccessfulTransaction. SUCCESS maps to true and the other
	 * two map to false; each failure code also selects which warning dialog is shown.
	 */
	public static final int SUCCESS = 0;
	public static final int BADSERVERRESPONSE = 1;
	public static final int BADCREDITCARD = 2;
	
	
	/**
	 * Reads customerAdminConfiguration.insertProvisioningUseLinkOption and passes the string
	 * through TextUtilities.isTrue. When true, startCustomerInsertMode preloads the current
	 * service order as the linked row.
	 */
	public static boolean insertProvisiongShowLinkOption() {
		Object prop = PropertiesUtilities.getProperty("customerAdminConfiguration", "insertProvisioningUseLinkOption");
		if (prop == null) return false;  // off by default
		return TextUtilities.isTrue((String) prop);
	}
	
	/**
	 * Dialog controls built by initInsertMembers and InsertOptionsPanel. They are static so the OK
	 * thread can read the selection after the dialog closes, and they are rebuilt each time the
	 * options panel is requested.
	 */
	protected static PButtonGroup whichInsert = null;
	protected static PRadioButton insertCustomer = null;
	protected static PRadioButton insertService = null;
	protected static PRadioButton editProvisioning = null;
	protected static PComboBox insertDrawers = null;
	/**
	 * Cache for getEditProvisioningTypes. It stays null until the first call and is assigned
	 * nowhere else, so option changes made after a successful parse are not seen.
	 */
	protected static List<PMapEntry> editProvTypes = null;
	/**
	 * Combo from the last options panel, or null when it was not shown. startCustomerInsertMode
	 * copies its selected string onto the new InsertInstance after the mode switch.
	 */
	protected static PComboBox insertEditProvType = null;

	/**
	 * Before-edit values keyed fromAreaCode, fromMDN, fromIMEI and so on. reconnectViaServicePanel
	 * and makeNetworkChange send them as the from side of the server call and skip the call when
	 * the map is null. generateEditProvisionAudit compares them with the panel values.
	 * insertRecords sets the map back to null at the end of an insert.
	 */
	protected static Map<String, Object> editProvisioningOldValues = null;
	
	/**
	 * insertModeOn marks any active insert, while insertServiceOnly and editProvisioningOnly
	 * choose the save routine. reconnectViaServicePanel only matters together with
	 * editProvisioningOnly. startCustomerInsertMode sets these flags together, and the completion
	 * and cancel paths reset them.
	 */
	protected static boolean insertModeOn = false;
	protected static boolean insertServiceOnly = false;
	protected static boolean editProvisioningOnly = false;
	/**
	 * Loaded once by the static initializer from insertServiceOnlySuppressAccount. It is read
	 * through isInsertServiceOnlySuppressAccountPanel, which ignores it outside service-only
	 * inserts.
	 */
	protected static boolean insertServiceOnlySuppressAccountPanel = false;
	protected static boolean reconnectViaServicePanel = false;
	
	/**
	 * The active insert's working object. Every startCustomerInsertMode call replaces it, and when
	 * the insert ends it is either nullified or cleaned up.
	 */
	protected static InsertInstance insertInstance = null;
	
	/**
	 * Records being built during the insert, exposed through static getters and setters.
	 * insertRecords and cancelCustomerInsertInternal set them back to null.
	 */
	protected static NewCusRec insertCusRec = null;
	protected static CustomerMaster insertCustomerMaster = null;
	protected static CustomerIndicators insertCustomerIndicators = null;
	protected static ServiceOrder insertServiceOrder = null;
	protected static Equipment insertEquipment = null;
	protected static PlaceHolderPanel placeHolderInstance = null;
	
	/**
	 * Cached CusAdmin window. getCusAdminInstance fills it lazily from CusAdmin.getSelfRef, and
	 * each insert end sets it to null so the next insert reads the current window again.
	 */
	protected static CusAdmin cusAdminInstance = null;
	
	/**
	 * Snapshot of the customer record selected when the insert started. Service, edit provisioning
	 * and reconnect inserts read the account number and status from it, so it must be set before
	 * those modes start.
	 */
	protected static NewCusRec nSelectedReference = null;
	
	static {
		// The property pool is initialized before the read so the suppress-account setting can be
		// found when the class first loads. A missing property leaves the flag false.
		PropertiesUtilities.initPropertyPool();
		Object o = PropertiesUtilities.getProperty("customerAdminConfiguration", "insertServiceOnlySuppressAccount");
		if (o != null) {
			setInsertServiceOnlySuppressAccountPanel(TextUtilities.isTrue((String) o));
		}
	}
	
	/**
	 * Get the customer object currently under insert.  If no insert is active, will return null.
	 * 
	 * @return CustomerMaster
	 */
	public static CustomerMaster getInsertCustomerMaster() {
		return insertCustomerMaster;
	}

	public static void setInsertCustomerMaster(CustomerMaster insertCustomerMaster) {
		InsertUtil.insertCustomerMaster = insertCustomerMaster;
	}

	/**
	 * Return the insert customer indicator object - may be null if the indicators have not been filled in for the current
	 * insert yet. 
	 * 
	 * @return
	 */
	public static CustomerIndicators getInsertCustomerIndicators() {
		return insertCustomerIndicators;
	}

	/**
	 * Set the insert customer indicators for the active insert in progress.
	 * 
	 * @param insertCustomerIndicators
	 */
	public static void setInsertCustomerIndicators(CustomerIndicators insertCustomerIndicators) {
		InsertUtil.insertCustomerIndicators = insertCustomerIndicators;
	}

	/**
	 * Return the ServiceOrder object for the insert being processed.
	 * 
	 * @return ServiceOrder
	 */
	public static ServiceOrder getInsertServiceOrder() {
		return insertServiceOrder;
	}

	public static void setInsertServiceOrder(ServiceOrder insertServiceOrder) {
		InsertUtil.insertServiceOrder = insertServiceOrder;
	}

	/**
	 * Get an approximation of a NewCusRec to complete CusUtil's service panel, etc.
	 * 
	 * @return NewCusRec
	 */
	public static NewCusRec getInsertNewCusRec() {
		return insertCusRec;
	}	

	/**
	 * Builds the display-only NewCusRec from an InsertInstance by filling a CustomerSearchValue.
	 * Every phone, disconnect-date and mobile field starts at zero so none is left null. The phone
	 * number then comes from the first available source, in this order: unassigned MDN object,
	 * port, page, email, internet, MDN. The instance's cycle and linked status are dereferenced,
	 * so neither may be null.
	 */
	public static void setNewCusRec(InsertInstance insertInstance) {
		String valS = null;
		CustomerSearchValue csv = new CustomerSearchValue();
		csv.setAccountNumber(insertInstance.getAccount());
		
	    csv.setAreaCode(XNames.INT_ZERO); 
        csv.setExchange(XNames.INT_ZERO); 
        csv.setLine(XNames.INT_ZERO);
        csv.setDisconnectCC(XNames.INT_ZERO);
        csv.setDisconnectYY(XNames.INT_ZERO);
        csv.setDisconnectMM(XNames.INT_ZERO);
        csv.setDisconnectDD(XNames.INT_ZERO);
        csv.setMobileCountryCode(XNames.INT_ZERO);
        csv.setMobileNetworkCode(XNames.INT_ZERO);
        csv.setMobileSubscriberIdentity(XNames.INT_ZERO);
		
		if (insertInstance.getMdnObject() != null) {
			csv.setAreaCode(insertInstance.getMdnObject().getUnassignedMDNValue().getAreaCode());
			csv.setExchange(insertInstance.getMdnObject().getUnassignedMDNValue().getExchange());
			csv.setLine(insertInstance.getMdnObject().getUnassignedMDNValue().getLine());
		}
		else if (insertInstance.getPort() != null && insertInstance.getPort().intValue() != 0) {
			valS = insertInstance.getPort().toString();
			valS = StringUtils.leftPad(valS, 10, '0');
			csv.setAreaCode(new Integer(valS.substring(0, 3)));
			csv.setExchange(new Integer(valS.substring(3, 6)));
			csv.setLine(new Integer(valS.substring(6)));
		}
		else if (insertInstance.getPage() != null && insertInstance.getPage().intValue() != 0) {
			valS = insertInstance.getPage().toString();
			valS = StringUtils.leftPad(valS, 10, '0');
			csv.setAreaCode(new Integer(valS.substring(0, 3)));
			csv.setExchange(new Integer(valS.substring(3, 6)));
			csv.setLine(new Integer(valS.substring(6)));
		}
		else if (insertInstance.getEmail() != null && insertInstance.getEmail().intValue() != 0) {
			valS = insertInstance.getEmail().toString();
			valS = StringUtils.leftPad(valS, 10, '0');
			csv.setAreaCode(new Integer(valS.substring(0, 3)));
			csv.setExchange(new Integer(valS.substring(3, 6)));
			csv.setLine(new Integer(valS.substring(6)));
		}
		else if (insertInstance.getInternet() != null && insertInstance.getInternet().intValue() != 0) {
			valS = insertInstance.getInternet().toString();
			valS = StringUtils.leftPad(valS, 10, '0');
			csv.setAreaCode(new Integer(valS.substring(0, 3)));
			csv.setExchange(new Integer(valS.substring(3, 6)));
			csv.setLine(new Integer(valS.substring(6)));
		}
		else if (insertInstance.getMdn() != null && insertInstance.getMdn().intValue() != 0) {
			valS = insertInstance.getMdn().toString();
			valS = StringUtils.leftPad(valS, 10, '0');
			csv.setAreaCode(new Integer(valS.substring(0, 3)));
			csv.setExchange(new Integer(valS.substring(3, 6)));
			csv.setLine(new Integer(valS.substring(6)));
		}
		csv.setCompanyNumber(new Integer(1));
		// The cycle number is read from the cycle object's cycle_number value.
		csv.setCycleNumber((Integer) insertInstance.getCycle().getVObject("cycle_number"));
		csv.setStatusCode(insertInstance.getServiceStatus());		
		// Linked status P marks the record as formerly linked and Y as currently linked; any other
		// value sets neither flag.
		if (insertInstance.getIsOrWasLinkedStatus().equalsIgnoreCase("P")) {
			csv.setWasLinked(Boolean.TRUE);
		}
		else if (insertInstance.getIsOrWasLinkedStatus().equalsIgnoreCase("Y")) {
			csv.setLinked(Boolean.TRUE);
		}
		// Disconnect date parts come from the equipment value when there is one, with each null
		// part becoming zero. Without equipment all four parts are set to zero again.
		if (insertInstance.getEquipmentReference() != null && insertInstance.getEquipmentReference().getEquipmentValue() != null) {
			if (insertInstance.getEquipmentReference().getEquipmentValue().getDisconnectCC() == null) {
				csv.setDisconnectCC(XNames.INT_ZERO);
			}
			else {
				csv.setDisconnectCC(insertInstance.getEquipmentReference().getEquipmentValue().getDisconnectCC());				
			}
			if (insertInstance.getEquipmentReference().getEquipmentValue().getDisconnectYY() == null) {
				csv.setDisconnectYY(XNames.INT_ZERO);
			}
			else {
				csv.setDisconnectYY(insertInstance.getEquipmentReference().getEquipmentValue().getDisconnectYY());				
			}
			if (insertInstance.getEquipmentReference().getEquipmentValue().getDisconnectMM() == null) {
				csv.setDisconnectMM(XNames.INT_ZERO);
			}
			else {
				csv.setDisconnectMM(insertInstance.getEquipmentReference().getEquipmentValue().getDisconnectMM());				
			}
			if (insertInstance.getEquipmentReference().getEquipmentValue().getDisconnectDD() == null) {
				csv.setDisconnectDD(XNames.INT_ZERO);
			}
			else {
				csv.setDisconnectDD(insertInstance.getEquipmentReference().getEquipmentValue().getDisconnectDD());				
			}
		}
		else {
			csv.setDisconnectCC(XNames.INT_ZERO);
			csv.setDisconnectYY(XNames.INT_ZERO);
			csv.setDisconnectMM(XNames.INT_ZERO);
			csv.setDisconnectDD(XNames.INT_ZERO);
		}
		insertCusRec = new NewCusRec(csv);
	}

	//--------------------------------- reconnect via service panel
	private static List<String> reconnectViaServicePanel() {
		// Saves a reconnect started from the service panel. It builds an AccountSetValue from the
		// insert customer master and the account-panel audits, and a ServiceSetValue from the open
		// ServiceOrderPanel plus merged audits. It then charges any POS credit card and calls
		// transactionReconnectService with the old from values. Any failure yields a one-item
		// STOPINSERTPROCESS list; success yields the report lines shown to the user.
		Map<String, Object> prepayArgsIdsMap = PrepayUtilities.getPrepayArgsIdsMap();
		List<Audit> audits = null;
	    List<AuditValue> auditValues = null;
	    List<AuditValue> editProvAudits = null;
		// The wait overlay is shown and its shared monitor count raised. At the end the count is
		// dropped, and the overlay is hidden only when no other holder remains.
		GlassPaneImageWait wait = new GlassPaneImageWait();
		wait.setWaitViewVisible(true);
		GlassPaneImageWait.bumpMonitorCount();
		Map<Object, Object> retInsert = null;
		List<String> insertReportItems = new ArrayList<String>();
		CustomerCareDelegate del = null;
		BigInteger nextServOrderNo = null; 
		
		boolean ok = false;
		// A failure here leaves del or nextServOrderNo null. That later skips the server call and
		// ends in STOPINSERTPROCESS, and the report shows '-' for the missing order number.
		try {
			del = DelUtil.getDelegate();
			nextServOrderNo = del.getNextServiceOrderNumber();
		}
		catch(Exception e) {
			e.printStackTrace();
			ok = false;
		}
		if (del == null) ok = false;
		insertReportItems.add("MODIFIED:");
		insertReportItems.add("\tService Order Number: " + ((nextServOrderNo == null) ? "-" : nextServOrderNo.toString()));
		AccountSetValue accountSetValue = new AccountSetValue();
		accountSetValue.setAccount(getInsertCustomerMaster().getAccountValue());
		insertReportItems.add("\tAccount: " + getInsertCustomerMaster().getAcctNoAsString());
		BankDraftValue bdv = getInsertCustomerMaster().getBdv();
		// No bank draft is sent when both the bank account and routing numbers are null. None is
		// sent either when a bank account number exists but the account number is zero and the
		// routing number is empty. Otherwise the routing number is adjusted by CusUtil before
		// sending.
		if (bdv != null) {
			if (bdv.getBankAccountNumber() == null && bdv.getTransitRoutingNumber() == null)  {
				accountSetValue.setBankDraft(null);				
			}
			else if (bdv.getBankAccountNumber() != null && bdv.getAccountNumber().intValue() == 0 && TextUtilities.isEmpty(bdv.getTransitRoutingNumber())) {
				accountSetValue.setBankDraft(null);									
			}
			else {
				bdv = CusUtil.adjustBankDraftRoutingNo_Out(bdv);
				accountSetValue.setBankDraft(bdv);			
				DebugUtilities.debugln("4 insertCustomer new bankDraftValue: " + bdv.getBankAccountNumber());
			}				
		}
		// Bill copy addresses are always sent as null on this path.
		accountSetValue.setBillCopyAddresses(null);
		
        // Audits tracked for the account panel are looked up by the panel's class name.
        // generateAuditValues yields Audit objects, which are unwrapped to AuditValue for the
        // server.
        AuditedStateEdit ase = EditProvisioningAuditValues.get("com.valvirio.customer.app.panel.AccountLevelPanel");
        auditValues = null;
        audits = (ase != null) ? ase.generateAuditValues() : null;
        if (audits != null) {
        	auditValues = new ArrayList<AuditValue>(audits.size());
        	Audit audit = null;
        	for (Iterator<Audit> i = audits.iterator(); i.hasNext(); ) {
        		audit = i.next();
        		auditValues.add(audit.getAuditValue());
        	}
        }
        accountSetValue.setAuditInformation(auditValues);		
					
		ServiceSetValue serviceSetValue = new ServiceSetValue();
		CusAdmin ca = getCusAdminInstance();				   // get cus admin
		PTabPane tabPane = ca.getTabPane();	
		// The service tab index is found by examining the tab pane. Only a ServiceOrderPanel
		// supplies service and equipment values, and the zero-defaulting below dereferences the
		// equipment value set here.
		Component panelTwo = tabPane.getComponentAt(CusAdmin.getServicePanelIndexByExamination()); 
		if (panelTwo instanceof ServiceOrderPanel) {
			Map<String, Object> values = getEditProvisioningOldValues();
			// When old values exist, they are compared with the panel's service order and
			// equipment to produce one audit per changed provisioning field.
			if (values != null) {
				editProvAudits = generateEditProvisionAudit(values, ((ServiceOrderPanel)panelTwo).getServiceOrder(), ((ServiceOrderPanel)panelTwo).getEquipment());
			}
			serviceSetValue.setService(((ServiceOrderPanel)panelTwo).getServiceOrder().getServiceValue());
			insertReportItems.add("\tService: " + ((ServiceOrderPanel)panelTwo).getServiceOrder().getMDNAsString());
			serviceSetValue.setEquipment(((ServiceOrderPanel)panelTwo).getEquipment().getEquipmentValue());			
			insertReportItems.add("\tEquipment: " + ((ServiceOrderPanel)panelTwo).getEquipment().getMDNAsString());
		}
		
		// unset numeric equipment and MIN fields default to zero
		
		if (serviceSetValue.getEquipment().getIMEI() == null) serviceSetValue.getEquipment().setIMEI(new BigInteger("0"));
		if (serviceSetValue.getEquipment().getMobileSubscriberIdentity() == null) serviceSetValue.getEquipment().setMobileSubscriberIdentity(new BigInteger("0"));
		if (serviceSetValue.getEquipment().getESN() == null) serviceSetValue.getEquipment().setESN(new BigInteger("0"));
		if (serviceSetValue.getEquipment().getMobileCountryCode() == null) serviceSetValue.getEquipment().setMobileCountryCode(new Integer(0));
		if (serviceSetValue.getEquipment().getMobileNetworkCode() == null) serviceSetValue.getEquipment().setMobileNetworkCode(new Integer(0));
		
		if (serviceSetValue.getService().getMINAreaCode() == null)  serviceSetValue.getService().setMINAreaCode(new Integer(0));
		if (serviceSetValue.getService().getMINExchange() == null)  serviceSetValue.getService().setMINExchange(new Integer(0));
		if (serviceSetValue.getService().getMINLine() == null)  serviceSetValue.getService().setMINLine(new Integer(0));		
		
        ase = EditProvisioningAuditValues.get("com.valvirio.customer.app.panel.ServiceOrderPanel");
        auditValues = null;
        audits = (ase != null) ? ase.generateAuditValues() : null;
        if (audits != null) {
        	auditValues = new ArrayList<AuditValue>(audits.size());
        	Audit audit = null;
        	for (Iterator<Audit> i = audits.iterator(); i.hasNext(); ) {
        		audit = i.next();
        		auditValues.add(audit.getAuditValue());
        	}
        }		
		// merge the panel audit values with the generated edit provisioning audits - either may be null
		if (!CollectionUtilities.isEmpty(auditValues) || !CollectionUtilities.isEmpty(editProvAudits)) {
			// Only generated audits present: they are used directly. Only panel audits present:
			// those are kept unchanged. Both present: the generated audits are appended to the
			// panel audits and duplicates are removed.
			if (CollectionUtilities.isEmpty(auditValues) && CollectionUtilities.isNotEmpty(editProvAudits)) {
				auditValues = editProvAudits;
			}
			else if (CollectionUtilities.isNotEmpty(auditValues) && CollectionUtilities.isEmpty(editProvAudits)) {
				
			} else {
				if (editProvAudits != null) {
					CollectionUtils.addAll(auditValues, editProvAudits.toArray());
				}
				CollectionUtilities.removeListDups(auditValues);
			}
		}		
		serviceSetValue.setAuditInformation(auditValues);
		
		// A linked service order on the insert instance is sent as the link target and reported
		// with its super account number.
		ServiceOrder linkTo = getInsertInstance().getLinkedServiceOrder();
		DebugUtilities.debugln("  checking for link - link to is " + linkTo);
		if (linkTo != null) {
			DebugUtilities.debugln("  linking to serv " + linkTo.getMDN());
			serviceSetValue.setLinkToService(linkTo.getServiceValue());
			insertReportItems.add("\tLink To Super Account: " + linkTo.getSuperAccountNumber());
		} 
		
		
		// Pending account and service items are built, and the unassigned MDN for porting is
		// created or updated, before the POS charge below runs.
		List<Object> itemsList = AcctSrvItemUtils.buildSaveItems();	
		getInsertInstance().createOrUpdateUnassignedMDNForPorting();
		
		Map<String, Object> map = getEditProvisioningOldValues();	
		Date effectiveDate = getInsertInstance().getEffectiveDate();

		DebugUtilities.debugln("   del " + del);
		DebugUtilities.debugln("   effectiveDate " + effectiveDate);
		DebugUtilities.debugln("   nxtsvord " + nextServOrderNo);
		DebugUtilities.debugln("   ssv " + serviceSetValue);
		DebugUtilities.debugln("   map " + map);
		DebugUtilities.debugln("   items " + itemsList);
		
		InvoiceSetValue invoiceSetValue = null;
		// With POS enabled and a virtual invoice open, the invoice is built and any credit card is
		// charged before the server save. A failed charge returns the stop marker immediately.
		if (POSUtil.cusAdminInsertUsesPOS()) {
			VirtualInvoicePanel vip = VirtualInvoicePanel.getSelfRef();
			if (vip != null) {
				invoiceSetValue = POSUtil.createInvoiceSetValue(vip);
				if (invoiceSetValue != null && invoiceSetValue.getCreditCard() != null) {
					Map<Object, Object> ccReturn = POSDelUtil.processCreditCard(invoiceSetValue);
					if (!POSUtil.transactionFollowupCreditCard(ccReturn, invoiceSetValue)) {
						DebugUtilities.debugln("   Credit card value transaction failed  - abort save of invoice ");
						insertReportItems = new ArrayList<String>();
						insertReportItems.add("STOPINSERTPROCESS");    // signal to client not to continue to finish process here
						return insertReportItems;
					}
				}
			}
		}
		
		// The server call runs only when the delegate, effective date, order number and old-values
		// map are all present; otherwise ok stays false.
		if (del != null && effectiveDate != null && nextServOrderNo != null && serviceSetValue != null && map != null) try {
			retInsert = del.transactionReconnectService(nextServOrderNo, effectiveDate, 
					 (Integer) map.get("fromAreaCode"),
					 (Integer) map.get("fromExchange"),
					 (Integer) map.get("fromLine"), 
					 (Integer) map.get("fromServiceType"),
					 (String) map.get("fromProvisioningType"),
					 (Integer) map.get("fromMINAreaCode"),
					 (Integer) map.get("fromMINExchange"),
					 (Integer) map.get("fromMINLine"),
					 (Integer) map.get("fromMobileCountryCode"),
					 (Integer) map.get("fromMobileNetworkCode"),
					 (BigInteger) map.get("fromMobileSubscriberIdentity"),
					 (BigInteger) map.get("fromESN"), 
					 (BigInteger) map.get("fromIMEI"),
					 (String) map.get("fromMEID"),
					 (String) map.get("fromIP"),
					 accountSetValue, 
					 serviceSetValue, 
					 itemsList, 
					 invoiceSetValue	
					 );
			
			// The result map is checked for a server response and a card result. Provisioning is
			// then validated against the old cycle, account, phone and disconnect-date keys.
			ok = isSuccessfulTransaction(retInsert, true);
			if (ok) {
				InsertValidationUtil.validateProvisioning(
						(Integer) map.get("fromCycle"), 
						(Integer) map.get("fromAccount"), 
						(Integer) map.get("fromAreaCode"), 
						(Integer) map.get("fromExchange"), 
						(Integer) map.get("fromLine"), 
						(Integer) map.get("fromDiscCC"), 
						(Integer) map.get("fromDiscYY"), 
						(Integer) map.get("fromDiscMM"), 
						(Integer) map.get("fromDiscDD"), 
						retInsert);
			}
        }
		catch(Exception e) {
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
			ok = false;
		}		
		// Edit provisioning validation runs only after a successful save.
		if (ok) {
			InsertValidationUtil.validateEditProvisioning(
					ok,
		            accountSetValue, 
		            serviceSetValue,
	                retInsert						
					);
		}
		// The invoice follow-up, virtual-invoice cancel and POS static reset run only when an
		// invoice was built and the save succeeded.
		if (invoiceSetValue != null && ok) {								// post follow up to invoice
			POSUtil.transactionFollowup(ok, retInsert, prepayArgsIdsMap); 
			VirtualInvoicePanel.cancelVirtualInvoice();
			POSUtil.clearStaticReferences();
		}
		
		GlassPaneImageWait.dropMonitorCount();
		if (wait.getMonitorCount() <= 0) {
			wait.setWaitViewVisible(false);
		}
		// Any failure replaces the report with the stop marker, so insertRecords keeps the insert
		// open for correction.
		if (!ok) {
			insertReportItems = new ArrayList<String>();
			insertReportItems.add("STOPINSERTPROCESS");
		}
		return insertReportItems;
	}
	//--------------------------------- end - reconnect via service panel
	
	
	private static List<String> makeNetworkChange() {
		// Saves an edit provisioning network change. It builds values in the same order as
		// reconnectViaServicePanel, and also sends account and service user-defined fields, an
		// EDITP audit for a chosen edit provisioning type, and prepay flags. It calls
		// transactionNetworkTransfer, with provisioning off for disconnects. After a successful
		// save it saves an edited alert, refreshes the selected record's phone if it changed and,
		// for disconnects, issues the disconnect call and stamps the disconnect dates.
		Map<String, Object> prepayArgsIdsMap = PrepayUtilities.getPrepayArgsIdsMap();
		List<Audit> audits = null;
	    List<AuditValue> auditValues = null;
	    List<AuditValue> editProvAudits = null;
		GlassPaneImageWait wait = new GlassPaneImageWait();
		wait.setWaitViewVisible(true);
		GlassPaneImageWait.bumpMonitorCount();
		Map<Object, Object> retInsert = null;
		List<String> insertReportItems = new ArrayList<String>();
		CustomerCareDelegate del = null;
		BigInteger nextServOrderNo = null; 
		
		boolean ok = false;
		try {
			del = DelUtil.getDelegate();
			nextServOrderNo = del.getNextServiceOrderNumber();
		}
		catch(Exception e) {
			e.printStackTrace();
			ok = false;
		}
		if (del == null) ok = false;
		
	    CusAdmin ca = getCusAdminInstance();	
	    PTabPane tabPane = ca.getTabPane();	  
		insertReportItems.add("MODIFIED:");
		insertReportItems.add("\tService Order Number: " + ((nextServOrderNo == null) ? "-" : nextServOrderNo.toString()));
		AccountSetValue accountSetValue = new AccountSetValue();
		// cmm is kept for the prepay due date adjustment on the POS path.
		CustomerMaster cmm = getInsertCustomerMaster();
		accountSetValue.setAccount(getInsertCustomerMaster().getAccountValue());

		insertReportItems.add("\tAccount: " + getInsertCustomerMaster().getAcctNoAsString());
		BankDraftValue bdv = getInsertCustomerMaster().getBdv();
		if (bdv != null) {
			if (bdv.getBankAccountNumber() == null && bdv.getTransitRoutingNumber() == null)  {
				accountSetValue.setBankDraft(null);				
			}
			else if (bdv.getBankAccountNumber() != null && bdv.getAccountNumber().intValue() == 0 && TextUtilities.isEmpty(bdv.getTransitRoutingNumber())) {
				accountSetValue.setBankDraft(null);									
			}
			else {
				bdv = CusUtil.adjustBankDraftRoutingNo_Out(bdv);
				accountSetValue.setBankDraft(bdv);			
				DebugUtilities.debugln("4 insertCustomer new bankDraftValue: " + bdv.getBankAccountNumber());
			}				
		} 
		
		// The account tab is cast to AccountLevelPanel without a type check, so the account panel
		// must be present at that index.
		Component panelOne = tabPane.getComponentAt(CusAdmin.getAccountPanelIndexByExamination()); 
		Map<Integer, UDFEntry> acctEntries = ((AccountLevelPanel) panelOne).getUdfEntries();		
		// User-defined entries are sent when already stored, or when new and given a value. A new
		// entry left untouched is not sent.
		if (acctEntries != null && acctEntries.size() > 0) {
			List<UDFEntryValue> udfValues = new ArrayList<UDFEntryValue>(acctEntries.size());
			UDFEntry entry = null;
			for (Integer key : acctEntries.keySet()) {
				entry = acctEntries.get(key);
				if (!entry.isNew() || (entry.isNew() && entry.hasSetValue())) {		
					udfValues.add(entry.getUDFEntryValue());				
				}
			}
			accountSetValue.setUdfFieldEntries(udfValues);
		}
		
		accountSetValue.setBillCopyAddresses(null);
		
        AuditedStateEdit ase = EditProvisioningAuditValues.get("com.valvirio.customer.app.panel.AccountLevelPanel");
        auditValues = null;
        audits = (ase != null) ? ase.generateAuditValues() : null;
        if (audits != null) {
        	auditValues = new ArrayList<AuditValue>(audits.size());
        	Audit audit = null;
        	for (Iterator<Audit> i = audits.iterator(); i.hasNext(); ) {
        		audit = i.next();
        		auditValues.add(audit.getAuditValue());
        	}
        }
        
		// When an edit provisioning type was chosen in the dialog, one extra account audit records
		// it under table EDITP, column TYPE. The type is the before data and the after data is
		// empty. The phone parts are split from the instance MDN.
		if (!TextUtilities.isEmpty(getInsertInstance().getEditProvisioningType())) {
			if (auditValues == null) auditValues = new ArrayList<AuditValue>(1);
	        InsertInstance ii = getInsertInstance();
	        Audit aud = new Audit();
	        aud.setDataEnabled(true);
	        aud.setCycleNumber(ii.getCycle().getCycleNumber());
	        aud.setAccountNumber(ii.getAccount());
	        BigInteger mdn = ii.getMdn();
	        BigInteger npa = ConversionUtilities.getPhonePart(mdn, ConversionUtilities.AREA_CODE);
	        BigInteger nxx = ConversionUtilities.getPhonePart(mdn, ConversionUtilities.EXCHANGE);
	        BigInteger line = ConversionUtilities.getPhonePart(mdn, ConversionUtilities.LINE);
	        aud.setAreaCode(npa.intValue()); 
	        aud.setExchange(nxx.intValue());
	        aud.setLine(line.intValue());
	        aud.setTableName("EDITP");
	        aud.setColumnName("TYPE");
	        aud.setBeforeData(getInsertInstance().getEditProvisioningType());
	        aud.setAfterData("");	      	        
	        auditValues.add(aud.getAuditValue());
		}
		
        accountSetValue.setAuditInformation(auditValues);	
        						
		ServiceSetValue serviceSetValue = new ServiceSetValue();
		Component panelTwo = tabPane.getComponentAt(CusAdmin.getServicePanelIndexByExamination()); 
		if (panelTwo instanceof ServiceOrderPanel) {
			Map<String, Object> values = getEditProvisioningOldValues();
			if (values != null) {
				editProvAudits = generateEditProvisionAudit(values, ((ServiceOrderPanel)panelTwo).getServiceOrder(), ((ServiceOrderPanel)panelTwo).getEquipment());
			}
			serviceSetValue.setService(((ServiceOrderPanel)panelTwo).getServiceOrder().getServiceValue());
			insertReportItems.add("\tService: " + ((ServiceOrderPanel)panelTwo).getServiceOrder().getMDNAsString());
			serviceSetValue.setEquipment(((ServiceOrderPanel)panelTwo).getEquipment().getEquipmentValue());			
			insertReportItems.add("\tEquipment: " + ((ServiceOrderPanel)panelTwo).getEquipment().getMDNAsString());
			Map<Integer, UDFEntry> servEntries = ((ServiceOrderPanel)panelTwo).getUdfEntries();		
			if (servEntries != null && servEntries.size() > 0) {
				List<UDFEntryValue> udfValues = new ArrayList<UDFEntryValue>(servEntries.size());
				UDFEntry entry = null;
				for (Integer key : servEntries.keySet()) {
					entry = servEntries.get(key);
					if (!entry.isNew() || (entry.isNew() && entry.hasSetValue())) {		
						udfValues.add(entry.getUDFEntryValue());				
					}
				}
				serviceSetValue.setUdfFieldEntries(udfValues);
			}
		}
		
		// unset numeric equipment and MIN fields default to zero
		
		if (serviceSetValue.getEquipment().getIMEI() == null) serviceSetValue.getEquipment().setIMEI(new BigInteger("0"));
		if (serviceSetValue.getEquipment().getMobileSubscriberIdentity() == null) serviceSetValue.getEquipment().setMobileSubscriberIdentity(new BigInteger("0"));
		if (serviceSetValue.getEquipment().getESN() == null) serviceSetValue.getEquipment().setESN(new BigInteger("0"));
		if (serviceSetValue.getEquipment().getMobileCountryCode() == null) serviceSetValue.getEquipment().setMobileCountryCode(new Integer(0));
		if (serviceSetValue.getEquipment().getMobileNetworkCode() == null) serviceSetValue.getEquipment().setMobileNetworkCode(new Integer(0));
		
		if (serviceSetValue.getService().getMINAreaCode() == null)  serviceSetValue.getService().setMINAreaCode(new Integer(0));
		if (serviceSetValue.getService().getMINExchange() == null)  serviceSetValue.getService().setMINExchange(new Integer(0));
		if (serviceSetValue.getService().getMINLine() == null)  serviceSetValue.getService().setMINLine(new Integer(0));
		
		
			// Prepay reconnect is always sent as false from this side, and whether the account is
			// prepay comes from PrepayUtilities. discCC is used only in the debug line.
			Integer discCC = serviceSetValue.getService().getDisconnectCC();
			if (discCC == null) discCC = XNames.INT_ZERO;			
				accountSetValue.setIsPrepayReconnect(Boolean.FALSE);
				accountSetValue.setIsPrePayAccount(PrepayUtilities.isaPrepayAccount());
				DebugUtilities.debugln("  is a prepay account " + PrepayUtilities.isaPrepayAccount());
				DebugUtilities.debugln("  prepay settings changed " + PrepayUtilities.initPrepaySettingsHaveChanged() + 
						" disc cc = " + discCC + 
						" reconnect " + accountSetValue.getIsPrepayReconnect());
		
		
        ase = EditProvisioningAuditValues.get("com.valvirio.customer.app.panel.ServiceOrderPanel");
        auditValues = null;
        audits = (ase != null) ? ase.generateAuditValues() : null;
        if (audits != null) {
        	auditValues = new ArrayList<AuditValue>(audits.size());
        	Audit audit = null;
        	for (Iterator<Audit> i = audits.iterator(); i.hasNext(); ) {
        		audit = i.next();
        		auditValues.add(audit.getAuditValue());
        	}
        }		
		// merge the panel audit values with the generated edit provisioning audits - either may be null
		if (!CollectionUtilities.isEmpty(auditValues) || !CollectionUtilities.isEmpty(editProvAudits)) {
			if (CollectionUtilities.isEmpty(auditValues) && CollectionUtilities.isNotEmpty(editProvAudits)) {
				auditValues = editProvAudits;
			}
			else if (CollectionUtilities.isNotEmpty(auditValues) && CollectionUtilities.isEmpty(editProvAudits)) {
				
			} else {
				if (editProvAudits != null) {
					CollectionUtils.addAll(auditValues, editProvAudits.toArray());
				}
				CollectionUtilities.removeListDups(auditValues);
			}
		}		
		serviceSetValue.setAuditInformation(auditValues);
		
		ServiceOrder linkTo = getInsertInstance().getLinkedServiceOrder();
		DebugUtilities.debugln("  checking for link - link to is " + linkTo);
		if (linkTo != null) {
			DebugUtilities.debugln("  linking to serv " + linkTo.getMDN());
			serviceSetValue.setLinkToService(linkTo.getServiceValue());
			insertReportItems.add("\tLink To Super Account: " + linkTo.getSuperAccountNumber());
		} 
		
		
		// As in reconnectViaServicePanel, items are built and the porting MDN is handled before
		// any card charge.
		List<Object> itemsList = AcctSrvItemUtils.buildSaveItems();	
		getInsertInstance().createOrUpdateUnassignedMDNForPorting();
		
		Map<String, Object> map = getEditProvisioningOldValues();	
		Date effectiveDate = getInsertInstance().getEffectiveDate();

		DebugUtilities.debugln("   del " + del);
		DebugUtilities.debugln("   effectiveDate " + effectiveDate);
		DebugUtilities.debugln("   nxtsvord " + nextServOrderNo);
		DebugUtilities.debugln("   ssv " + serviceSetValue);
		DebugUtilities.debugln("   map " + map);
		DebugUtilities.debugln("   items " + itemsList);
		
		InvoiceSetValue invoiceSetValue = null;
		if (POSUtil.cusAdminInsertUsesPOS()) {
			VirtualInvoicePanel vip = VirtualInvoicePanel.getSelfRef();
			if (vip != null) {
				invoiceSetValue = POSUtil.createInvoiceSetValue(vip);
				if (invoiceSetValue != null && invoiceSetValue.getCreditCard() != null) {
					Map<Object, Object> ccReturn = POSDelUtil.processCreditCard(invoiceSetValue);
					if (!POSUtil.transactionFollowupCreditCard(ccReturn, invoiceSetValue)) {
						DebugUtilities.debugln("   Credit card value transaction failed  - abort save of invoice ");
						insertReportItems = new ArrayList<String>();
						insertReportItems.add("STOPINSERTPROCESS");    // signal to client not to continue to finish process here
						return insertReportItems;
					}
				}
			}
			// A prepay due date change item on the POS adjustment panel triggers a due date change
			// adjustment for the account. This happens only on the POS path and only when the
			// customer master is set.
			if (POSAdjustmentItemsPanel.isPrepayDueDateChangeItemAdded()) {
				if (cmm != null) {
					POSDelUtil.getPrepayDueDateChangeAdjustment(
							cmm.getCycleNo(),
							cmm.getBillingAcct(),
							cmm.getPrepayDueDate(),
							Boolean.TRUE
					);
				}
			}
		}
		
		// Same guard as the reconnect path: without the old-values map, no network transfer is
		// attempted.
		if (del != null && effectiveDate != null && nextServOrderNo != null && serviceSetValue != null && map != null) try {
			// Disconnect inserts still send the network transfer, but with provisioning off. The
			// disconnect itself is issued after a successful save.
			boolean doProvisioning = true;
			if (getInsertInstance().isDisconnectService()) {
				doProvisioning = false;
			}
			// Unlike the reconnect call, a missing fromIP is sent as empty text, and the serial
			// number from fromSerial is included.
			retInsert = del.transactionNetworkTransfer(nextServOrderNo, effectiveDate, 
					 (Integer) map.get("fromAreaCode"),
					 (Integer) map.get("fromExchange"),
					 (Integer) map.get("fromLine"), 
					 (Integer) map.get("fromServiceType"),
					 (String) map.get("fromProvisioningType"),
					 (Integer) map.get("fromMINAreaCode"),
					 (Integer) map.get("fromMINExchange"),
					 (Integer) map.get("fromMINLine"),
					 (Integer) map.get("fromMobileCountryCode"),
					 (Integer) map.get("fromMobileNetworkCode"),
					 (BigInteger) map.get("fromMobileSubscriberIdentity"),
					 (BigInteger) map.get("fromESN"), 
					 (BigInteger) map.get("fromIMEI"),
					 (String) map.get("fromMEID"),
					 (map.get("fromIP") != null) ? (String) map.get("fromIP") : "",
					 (String) map.get("fromSerial"),    // serial number
					 accountSetValue, 
					 serviceSetValue, 
					 itemsList, 
					 invoiceSetValue,
					 doProvisioning
					 );
			
			ok = isSuccessfulTransaction(retInsert, true);
			if (ok) {
				// After success, an edited account alert is saved, and a prepayReconnect key in
				// the result adds a report line.
				if (panelOne instanceof AccountLevelPanel) {
					if (((AccountLevelPanel)panelOne).isAlertWasEdited()) {
						((AccountLevelPanel)panelOne).saveAlertMessage();
					}
				}	
				if (retInsert.containsKey("prepayReconnect")) {
					insertReportItems.add("\tPrepay Reconnect: YES");
				}
				InsertValidationUtil.validateProvisioning(
						(Integer) map.get("fromCycle"), 
						(Integer) map.get("fromAccount"), 
						(Integer) map.get("fromAreaCode"), 
						(Integer) map.get("fromExchange"), 
						(Integer) map.get("fromLine"), 
						(Integer) map.get("fromDiscCC"), 
						(Integer) map.get("fromDiscYY"), 
						(Integer) map.get("fromDiscMM"), 
						(Integer) map.get("fromDiscDD"), 
						retInsert);
				// If the area code, exchange or line differs from the old value, the selected
				// customer record's search value is pointed at the new number. For example, old
				// exchange 555 and new exchange 556 triggers the update.
				if (  (((Integer)map.get("fromAreaCode")).intValue() != serviceSetValue.getService().getAreaCode().intValue())
				   || (((Integer)map.get("fromExchange")).intValue() != serviceSetValue.getService().getExchange().intValue())
				   || (((Integer)map.get("fromLine")).intValue() != serviceSetValue.getService().getLine().intValue())
						) {
					NewCusRec ncr = CusUtil.getNSelected();
					ncr.getCustomerSearchValue().setAreaCode(serviceSetValue.getService().getAreaCode());
					ncr.getCustomerSearchValue().setExchange(serviceSetValue.getService().getExchange());
					ncr.getCustomerSearchValue().setLine(serviceSetValue.getService().getLine());
				}
			}
        }
		catch(Exception e) {
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
			ok = false;
		}		
		if (ok) {
			InsertValidationUtil.validateEditProvisioning(
					ok,
		            accountSetValue, 
		            serviceSetValue,
	                retInsert						
					);
		}
		// With an invoice, the POS follow-up handles the rest. Without one, a successful save on a
		// prepay account gets its prepay cleanup instead.
		if (invoiceSetValue != null && ok) {								// post follow up to invoice
			POSUtil.transactionFollowup(ok, retInsert, prepayArgsIdsMap); 
			VirtualInvoicePanel.cancelVirtualInvoice();
			POSUtil.clearStaticReferences();
		}
		else {
			if (ok && PrepayUtilities.isaPrepayAccount()) {				// do the cleanup for the PrePay after the fact. 
				PrepayUtilities.submitPrepayCleanup(prepayArgsIdsMap, false, null, null, null);
			}
		}   
		// The customer is marked dirty whether or not the save succeeded.
		CusUtil.setCustomerStateDirty(true);

		/*
		 	A disconnect pre call is followed up with a disconnect service call.
		 	Only the effective date is needed here.
		 */
		if (ok && getInsertInstance().isDisconnectService()) {
			DebugUtilities.debugln(" DISCONNECT> after edit prov - disconnect pre call reason " + getInsertInstance().getDisconnectReason() + " et charge now " + getInsertInstance().getEarlyTermFee());
			DelUtil.disconnectService(
					getInsertInstance().getDisconnectReason(), 
					getInsertInstance().getEarlyTermFee(), 
					getInsertInstance().getPortOutCarrier());
			
			// The parts come from CusUtil's effective date using java.util.Date fields. getYear
			// counts years since 1900, so a value of 124 gives CC (124 + 1900) / 100 = 20 and YY
			// 124 - 100 = 24, while 99 gives CC 19 and YY 99. getMonth is zero-based, hence the
			// +1.
			Date effDate = CusUtil.getEffectiveDate();
			Integer disconnectCC = (effDate.getYear() + 1900) / 100;
			Integer disconnectYY = 0;
			int year = effDate.getYear();
			if (year < 100) {
				disconnectYY = year;
			} else {
				disconnectYY = year - 100;
			}
			Integer disconnectMM = effDate.getMonth() + 1;
			Integer disconnectDD = effDate.getDate();

			// The same parts are written to both the selected record and the insert display
			// record, and the current service order receives the full date.
			NewCusRec ncr = CusUtil.getNSelected();
			ncr.setV(disconnectCC, "disconnectdatecc");
			ncr.setV(disconnectYY, "disconnectdateyy");
			ncr.setV(disconnectMM, "disconnectdatemm");
			ncr.setV(disconnectDD, "disconnectdatedd");
			ncr = getInsertNewCusRec();
			ncr.setV(disconnectCC, "disconnectdatecc");
			ncr.setV(disconnectYY, "disconnectdateyy");
			ncr.setV(disconnectMM, "disconnectdatemm");
			ncr.setV(disconnectDD, "disconnectdatedd");
			
			ServiceOrder so = CusUtil.getCurrentServiceOrder();
			so.setDisconnectDate(effDate);
		}
		GlassPaneImageWait.dropMonitorCount();
		if (wait.getMonitorCount() <= 0) {
			wait.setWaitViewVisible(false);
		}
		if (!ok) {
			insertReportItems = new ArrayList<String>();
			insertReportItems.add("STOPINSERTPROCESS"); // this prevents the reset of the insert process and leaves the user in an unsaved position
		}
		return insertReportItems;
	}
	
	/**
	 * Compares each old provisioning value with the current service order and equipment, and adds
	 * one AuditValue per difference. Each audit is keyed by the order's cycle, account and phone,
	 * for up to nine audits: MDN, MIN and service type under BILMST, the rest under EQINFO. The
	 * old side calls equals, so every key except fromIP must be present in the map.
	 */
	private static List<AuditValue> generateEditProvisionAudit(Map<String, Object> oldValues, ServiceOrder so, Equipment eq) {
		ArrayList<AuditValue> audits = new ArrayList<AuditValue>();
		BigInteger oldMDN = (BigInteger) oldValues.get("fromMDN");
		BigInteger oldMIN = (BigInteger) oldValues.get("fromMIN");
		String oldProvType = (String) oldValues.get("fromProvisioningType");
		Integer oldServType = (Integer) oldValues.get("fromServiceType");
		BigInteger oldIMSI = (BigInteger) oldValues.get("fromIMSI");
		BigInteger oldESN = (BigInteger) oldValues.get("fromESN");
		String oldMEID = (String) oldValues.get("fromMEID");
		BigInteger oldIMEI = (BigInteger) oldValues.get("fromIMEI");
		String oldIP = (String) oldValues.get("fromIP");
		
		BigInteger newMDN = so.getMDN();
		BigInteger newMIN = so.getMIN();
		String newProvType = eq.getProvisioningType();
		Integer newServType = so.getServiceType();
		BigInteger newIMSI = eq.getIMSI();
		BigInteger newESN = eq.getESN();
		String newMEID = eq.getMEID();
		BigInteger newIMEI = eq.getIMEI();
		String newIP = eq.getIP();
		
		// An MDN change also stamps the service order with today's MDN change date, a side effect
		// beyond the returned list.
		if (!oldMDN.equals(newMDN)) {
	        Audit aud = new Audit();
	        aud.setDataEnabled(true);
	        aud.setCycleNumber(so.getCycleNumber());
	        aud.setAccountNumber(so.getAccountNumber());
	        aud.setAreaCode(so.getAreaCode());
	        aud.setExchange(so.getExchange());
	        aud.setLine(so.getLine());
	        aud.setTableName("BILMST");
	        aud.setColumnName("MDN");
	        aud.setBeforeData(oldMDN.toString());
	        aud.setAfterData(newMDN.toString());
	        audits.add(aud.getAuditValue());
	        so.setDataEnabled(true);
	        so.setMDNChangeDate(new Date());
		}
		if (!oldMIN.equals(newMIN)) {
	        Audit aud = new Audit();
	        aud.setDataEnabled(true);
	        aud.setCycleNumber(so.getCycleNumber());
	        aud.setAccountNumber(so.getAccountNumber());
	        aud.setAreaCode(so.getAreaCode());
	        aud.setExchange(so.getExchange());
	        aud.setLine(so.getLine());
	        aud.setTableName("BILMST");
	        aud.setColumnName("MIN");
	        aud.setBeforeData(oldMIN.toString());
	        aud.setAfterData(newMIN.toString());
	        audits.add(aud.getAuditValue());
		}	
		if (!oldProvType.equals(newProvType)) {
	        Audit aud = new Audit();
	        aud.setDataEnabled(true);
	        aud.setCycleNumber(so.getCycleNumber());
	        aud.setAccountNumber(so.getAccountNumber());
	        aud.setAreaCode(so.getAreaCode());
	        aud.setExchange(so.getExchange());
	        aud.setLine(so.getLine());
	        aud.setTableName("EQINFO");
	        aud.setColumnName("PROVTP");
	        aud.setBeforeData(oldProvType);
	        aud.setAfterData(newProvType);
	        audits.add(aud.getAuditValue());
		}			
		if (!oldServType.equals(newServType)) {
	        Audit aud = new Audit();
	        aud.setDataEnabled(true);
	        aud.setCycleNumber(so.getCycleNumber());
	        aud.setAccountNumber(so.getAccountNumber());
	        aud.setAreaCode(so.getAreaCode());
	        aud.setExchange(so.getExchange());
	        aud.setLine(so.getLine());
	        aud.setTableName("BILMST");
	        aud.setColumnName("SRVTYP");
	        aud.setBeforeData(oldServType.toString());
	        aud.setAfterData(newServType.toString());
	        audits.add(aud.getAuditValue());
		}	
		if (!oldIMSI.equals(newIMSI)) {
	        Audit aud = new Audit();
	        aud.setDataEnabled(true);
	        aud.setCycleNumber(so.getCycleNumber());
	        aud.setAccountNumber(so.getAccountNumber());
	        aud.setAreaCode(so.getAreaCode());
	        aud.setExchange(so.getExchange());
	        aud.setLine(so.getLine());
	        aud.setTableName("EQINFO");
	        aud.setColumnName("IMSI");
	        aud.setBeforeData(oldIMSI.toString());
	        aud.setAfterData(newIMSI.toString());
	        audits.add(aud.getAuditValue());
		}	
		if (!oldESN.equals(newESN)) {
	        Audit aud = new Audit();
	        aud.setDataEnabled(true);
	        aud.setCycleNumber(so.getCycleNumber());
	        aud.setAccountNumber(so.getAccountNumber());
	        aud.setAreaCode(so.getAreaCode());
	        aud.setExchange(so.getExchange());
	        aud.setLine(so.getLine());
	        aud.setTableName("EQINFO");
	        aud.setColumnName("ESN");
	        aud.setBeforeData(oldESN.toString());
	        // Missing new ESN, MEID or IMEI values are written as empty after data rather than as
	        // the text null.
	        aud.setAfterData((newESN == null) ? "" : newESN.toString());
	        audits.add(aud.getAuditValue());
		}	
		if (!oldMEID.equals(newMEID)) {
	        Audit aud = new Audit();
	        aud.setDataEnabled(true);
	        aud.setCycleNumber(so.getCycleNumber());
	        aud.setAccountNumber(so.getAccountNumber());
	        aud.setAreaCode(so.getAreaCode());
	        aud.setExchange(so.getExchange());
	        aud.setLine(so.getLine());
	        aud.setTableName("EQINFO");
	        aud.setColumnName("MEID");
	        aud.setBeforeData(oldMEID.toString());
	        aud.setAfterData((newMEID == null) ? "" : newMEID);
	        audits.add(aud.getAuditValue());
		}	
		if (!oldIMEI.equals(newIMEI)) {
	        Audit aud = new Audit();
	        aud.setDataEnabled(true);
	        aud.setCycleNumber(so.getCycleNumber());
	        aud.setAccountNumber(so.getAccountNumber());
	        aud.setAreaCode(so.getAreaCode());
	        aud.setExchange(so.getExchange());
	        aud.setLine(so.getLine());
	        aud.setTableName("EQINFO");
	        aud.setColumnName("IMEI");
	        aud.setBeforeData((oldIMEI == null) ? "" : oldIMEI.toString());
	        aud.setAfterData((newIMEI == null) ? "" : newIMEI.toString());
	        audits.add(aud.getAuditValue());
		}	 
		if (oldIP != null && !oldIP.equals(newIP)) {		// no IP audit when there was no old IP
	        Audit aud = new Audit();
	        aud.setDataEnabled(true);
	        aud.setCycleNumber(so.getCycleNumber());
	        aud.setAccountNumber(so.getAccountNumber());
	        aud.setAreaCode(so.getAreaCode());
	        aud.setExchange(so.getExchange());
	        aud.setLine(so.getLine());
	        aud.setTableName("EQINFO");
	        aud.setColumnName("IP");
	        aud.setBeforeData((oldIP == null) ? "" : oldIP);
	        aud.setAfterData((newIP == null) ? "" : newIP);
	        audits.add(aud.getAuditValue());
		}			
		DebugUtilities.debugln("   audits generated is " + audits.size());
		return audits;
	}
	
	/**
	 * Saves a new service on the open account. Unlike the other routines, it charges any POS
	 * credit card before fetching the service order number. It builds the ServiceSetValue from the
	 * insert service order and the service panel's equipment, e-mail addresses and user-defined
	 * fields, then calls transactionNewService. Success is followed by provisioning and
	 * new-service validation; any failure returns STOPINSERTPROCESS.
	 */
	private static List<String> insertService() {
		Map<String, Object> prepayArgsIdsMap = PrepayUtilities.getPrepayArgsIdsMap();
		GlassPaneImageWait wait = new GlassPaneImageWait();
		wait.setWaitViewVisible(true);
		GlassPaneImageWait.bumpMonitorCount();
		Map<Object, Object> retInsert = null;
		List<String> insertReportItems = new ArrayList<String>();
		CustomerCareDelegate del = null;
		BigInteger nextServOrderNo = null; 
		
		boolean ok = false;
		
		InvoiceSetValue invoiceSetValue = null;
		if (POSUtil.cusAdminInsertUsesPOS()) {
			VirtualInvoicePanel vip = VirtualInvoicePanel.getSelfRef();
			if (vip != null) {
				invoiceSetValue = POSUtil.createInvoiceSetValue(vip);
				if (invoiceSetValue != null && invoiceSetValue.getCreditCard() != null) {
					Map<Object, Object> ccReturn = POSDelUtil.processCreditCard(invoiceSetValue);
					if (!POSUtil.transactionFollowupCreditCard(ccReturn, invoiceSetValue)) {
						DebugUtilities.debugln("   Credit card value transaction failed  - abort save of invoice ");
						insertReportItems = new ArrayList<String>();
						insertReportItems.add("STOPINSERTPROCESS");    // signal to client not to continue to finish process here
						return insertReportItems;
					}
				}
			}
		}
		
		// Everything from the delegate lookup onward is inside one try. A missing delegate or
		// order number therefore ends in the outer catch with ok false.
		try {
			del = DelUtil.getDelegate();
			nextServOrderNo = del.getNextServiceOrderNumber();
			insertReportItems.add("ADDED:");
			insertReportItems.add("\tService Order Number: " + nextServOrderNo.toString());
			ServiceSetValue serviceSetValue = new ServiceSetValue();
			// The service value is double-checked against the insert's effective date before
			// sending. The market address validation travels with it when one was validated.
			serviceSetValue.setService(CusUtil.doublecheckServiceValueBeforeInsert(getInsertInstance().getEffectiveDate(), getInsertServiceOrder().getServiceValue()));
			if (getInsertServiceOrder().getValidatedMarketAddress() != null) {
				serviceSetValue.setAddressValidation(getInsertServiceOrder().getValidatedMarketAddress().getAddressValidationValue());
			}	
			insertReportItems.add("\tService: " + getInsertServiceOrder().getMDNAsString());
			
			DebugUtilities.debugln("  insert instance edit prov type = " + getInsertInstance().getEditProvisioningType());
			// A chosen edit provisioning type becomes the only initial service audit, under table
			// INSERT, column TYPE. Otherwise an empty audit list is sent.
			if (!TextUtilities.isEmpty(getInsertInstance().getEditProvisioningType())) {
				ArrayList<AuditValue> audits = new ArrayList<AuditValue>(1);
	            InsertInstance ii = getInsertInstance();
	            Audit aud = new Audit();
	            aud.setDataEnabled(true);
	            aud.setCycleNumber(ii.getCycle().getCycleNumber());
	            aud.setAccountNumber(ii.getAccount());
	            BigInteger mdn = ii.getMdn();
	            BigInteger npa = ConversionUtilities.getPhonePart(mdn, ConversionUtilities.AREA_CODE);
	            BigInteger nxx = ConversionUtilities.getPhonePart(mdn, ConversionUtilities.EXCHANGE);
	            BigInteger line = ConversionUtilities.getPhonePart(mdn, ConversionUtilities.LINE);
	            aud.setAreaCode(npa.intValue()); 
	            aud.setExchange(nxx.intValue());
	            aud.setLine(line.intValue());
	            aud.setTableName("INSERT");
	            aud.setColumnName("TYPE");
	            aud.setBeforeData(getInsertInstance().getEditProvisioningType());
	            aud.setAfterData("");
	    	    audits.add(aud.getAuditValue());	    	    
	    	    serviceSetValue.setAuditInformation(audits);
			}
			else {
				serviceSetValue.setAuditInformation(new ArrayList<AuditValue>());
			}
			
			CusAdmin ca = getCusAdminInstance();
		    PTabPane tabPane = ca.getTabPane();		
			Component panelTwo = tabPane.getComponentAt(CusAdmin.getServicePanelIndexByExamination()); 
			if (panelTwo instanceof ServiceOrderPanel) {
				serviceSetValue.setEquipment(CusUtil.doublecheckEquipmentValueBeforeInsert(getInsertInstance().getEffectiveDate(), 
						((ServiceOrderPanel)panelTwo).getEquipment().getEquipmentValue()));			
				List<EmailAddress> emailAddr = ((ServiceOrderPanel)panelTwo).getEmailAddresses();
				if (emailAddr != null && emailAddr.size() > 0) {
					List<EmailAddressValue> list = new ArrayList<EmailAddressValue>();
					// A blank address that already has a positive key is marked deleted and sent.
					// A non-blank address is sent only when new or changed. Blank new addresses
					// and unchanged ones are left out.
					for (EmailAddress addr : emailAddr) {
						if (addr.isEmpty() && addr.getKey().intValue() > 0) {
							addr.setDataEnabled(true);
							addr.setDataDeleted();
							addr.getEmailAddressValue().setDeleted(Boolean.TRUE);
							list.add(addr.getEmailAddressValue());
						}
						else if (!addr.isEmpty() && (addr.isNew() || addr.isDataChanged())) {
							list.add(addr.getEmailAddressValue());
						}
					}	
					serviceSetValue.setEmailAddresses(list);
				}
				Map<Integer, UDFEntry> servEntries = ((ServiceOrderPanel)panelTwo).getUdfEntries();		
				if (servEntries != null && servEntries.size() > 0) {
					List<UDFEntryValue> udfValues = new ArrayList<UDFEntryValue>(servEntries.size());
					UDFEntry entry = null;
					for (Integer key : servEntries.keySet()) {
						entry = servEntries.get(key);
						if (!entry.isNew() || (entry.isNew() && entry.hasSetValue())) {		
							udfValues.add(entry.getUDFEntryValue());				
						}
					}
					serviceSetValue.setUdfFieldEntries(udfValues);
				}
				

				insertReportItems.add("\tEquipment: " + ((ServiceOrderPanel)panelTwo).getEquipment().getMDNAsString());

			}
			List<Object> itemsList = AcctSrvItemUtils.buildSaveItems();
			ServiceOrder linkTo = getInsertInstance().getLinkedServiceOrder();
			if (linkTo != null) {
				DebugUtilities.debugln("  linking to serv " + linkTo.getMDN());
				serviceSetValue.setLinkToService(linkTo.getServiceValue());
				insertReportItems.add("\tLink To Super Account: " + linkTo.getSuperAccountNumber());
			} 
			getInsertInstance().createOrUpdateUnassignedMDNForPorting();
			
			DebugUtilities.debugln(" insertService pastUnassignedForPorting: "); 
			
			// This call uses CusUtil.getEffectiveDate, while the service and equipment checks
			// above use the insert instance's date.
			if (del != null && nextServOrderNo != null && serviceSetValue != null && itemsList != null) try {
				retInsert = del.transactionNewService(nextServOrderNo, CusUtil.getEffectiveDate(), serviceSetValue, itemsList, invoiceSetValue);
				// Each returned entry is logged with its value and class before the map is
				// checked.
				for (Object k : retInsert.keySet()) {
					Object v = retInsert.get(k);
					DebugUtilities.debugln("Map Return=["+ k + "] = [" + v + "] type [" + v.getClass().getName() + "]");
				}
				ok = isSuccessfulTransaction(retInsert, true);
				if (ok) {
					// Provisioning validation uses the insert service order's own cycle, account,
					// phone and disconnect parts rather than an old-values map.
					ServiceOrder so = getInsertServiceOrder();
					InsertValidationUtil.validateProvisioning(
							so.getCycleNumber(), 
							so.getAccountNumber(), 
							so.getAreaCode(), 
							so.getExchange(), 
							so.getLine(), 
							so.getDisconnectCC(), 
							so.getDisconnectYY(), 
							so.getDisconnectMM(), 
							so.getDisconnectDD(), 
							retInsert);
				}
            }
			catch(Exception e) {
				ExceptionUtilities.handleException(e);
				e.printStackTrace();
				ok = false;
			}
			if (ok) {
				InsertValidationUtil.validateNewServiceInsert(ok, serviceSetValue, retInsert);
			}
			
        }
		catch(Exception e) {
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
			ok = false;
		}
		if (invoiceSetValue != null && ok) {
			POSUtil.transactionFollowup(ok, retInsert, prepayArgsIdsMap);
			VirtualInvoicePanel.cancelVirtualInvoice();
			POSUtil.clearStaticReferences();
		}
		
		
		GlassPaneImageWait.dropMonitorCount();
		if (wait.getMonitorCount() <= 0) {
			wait.setWaitViewVisible(false);
		}
		if (!ok) {
			insertReportItems = new ArrayList<String>();	
			insertReportItems.add("STOPINSERTPROCESS");
		}
		return insertReportItems;
	}
	
	/**
	 * Saves a new account with its first service and CPNI record through transactionNewAccount.
	 * The account is built from the insert customer master, address validation, indicators and
	 * bank draft; the service is built as in insertService. With no items built it stops with a
	 * warning. A server-reported failure returns STOPINSERTPROCESS, while an exception or a
	 * missing delegate, order number or bill copy panel returns null, and insertRecords then
	 * discards the insert.
	 */
	private static List<String> insertCustomer() {
		// The prepay argument map is captured at the start and passed to the POS follow-up after
		// the save.
		Map<String, Object> prepayArgsIdsMap = PrepayUtilities.getPrepayArgsIdsMap();
		GlassPaneImageWait wait = new GlassPaneImageWait();
		wait.setWaitViewVisible(true);
		GlassPaneImageWait.bumpMonitorCount();
		DebugUtilities.debugln("1 insertCustomer begin:");
		Map<Object, Object> retInsert = null;
		List<String> insertReportItems = new ArrayList<String>();
		CustomerCareDelegate del = null;
		BigInteger nextServOrderNo = null;
		BillCopyPanel billCopyPanel = null;
		
		boolean ok = false;
		try {
			del = DelUtil.getDelegate();
			nextServOrderNo = del.getNextServiceOrderNumber();
		}
		catch(Exception e) {
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
			ok = false;
		}
		if (del == null) ok = false;
		DebugUtilities.debugln("2 insertCustomer nextServOrderNo: " + nextServOrderNo);
		insertReportItems.add("ADDED:");
		insertReportItems.add("\tService Order Number: " + ((nextServOrderNo == null) ? "-" : nextServOrderNo.toString()));
		AccountSetValue accountSetValue = new AccountSetValue();
		accountSetValue.setAccount(getInsertCustomerMaster().getAccountValue());	
		if (getInsertCustomerMaster().getValidatedAddress() != null) {
			accountSetValue.setAddressValadation(getInsertCustomerMaster().getValidatedAddress().getAddressValidationValue());
		}
		if (getInsertCustomerIndicators() != null) {
			accountSetValue.setCustomerIndicators(getInsertCustomerIndicators().getCustomerIndicatorsValue());
		}
		accountSetValue.setAuditInformation(new ArrayList<AuditValue>());		// initialize so prepay can add items		
		insertReportItems.add("\tAccount: " + getInsertCustomerMaster().getAcctNoAsString());
		DebugUtilities.debugln("3 insertCustomer new accountValue: " + getInsertCustomerMaster().getAcctNoAsString());
		BankDraftValue bdv = getInsertCustomerMaster().getBdv();
		if (bdv != null) {							// bd is brought back from server as non-null and must adjusted/cleaned up here
			if (bdv.getBankAccountNumber() == null && bdv.getTransitRoutingNumber() == null )  {
				accountSetValue.setBankDraft(null);				
			}
			else if (bdv.getBankAccountNumber() != null && bdv.getAccountNumber().intValue() == 0 && TextUtilities.isEmpty(bdv.getTransitRoutingNumber()) ) {
				accountSetValue.setBankDraft(null);									
			}
			else {
				bdv = CusUtil.adjustBankDraftRoutingNo_Out(bdv);
				accountSetValue.setBankDraft(bdv);			
				DebugUtilities.debugln("4 insertCustomer new bankDraftValue: " + bdv.getBankAccountNumber());
			}				
		}
		accountSetValue.setBillCopyAddresses(null);
		
		ServiceSetValue serviceSetValue = new ServiceSetValue();
		// Service and equipment values are double-checked against the insert instance's effective
		// date, while the account transaction itself uses CusUtil's effective date.
		serviceSetValue.setService(CusUtil.doublecheckServiceValueBeforeInsert(getInsertInstance().getEffectiveDate(), getInsertServiceOrder().getServiceValue()));	
		if (getInsertServiceOrder().getValidatedMarketAddress() != null) {
			serviceSetValue.setAddressValidation(getInsertServiceOrder().getValidatedMarketAddress().getAddressValidationValue());
		}
		serviceSetValue.setAuditInformation(new ArrayList<AuditValue>());		// initialize so prepay can add items
		insertReportItems.add("\tService: " + getInsertServiceOrder().getMDNAsString());
		DebugUtilities.debugln("5 insertCustomer new serviceValue: " + getInsertServiceOrder().getMDNAsString());
		
		CusAdmin ca = getCusAdminInstance();
	    PTabPane tabPane = ca.getTabPane();	
	    // Both tabs are located by examination. The account tab supplies the bill copy panel,
	    // which must be non-null for the transaction to run.
	    Component panelOne = tabPane.getComponentAt(CusAdmin.getAccountPanelIndexByExamination()); 
		Component panelTwo = tabPane.getComponentAt(CusAdmin.getServicePanelIndexByExamination()); 
		if (panelTwo instanceof ServiceOrderPanel) {
			serviceSetValue.setEquipment(CusUtil.doublecheckEquipmentValueBeforeInsert(getInsertInstance().getEffectiveDate(), 
					((ServiceOrderPanel)panelTwo).getEquipment().getEquipmentValue()));	
			// E-mail addresses and user-defined fields follow the same inclusion rules as in
			// insertService.
			List<EmailAddress> emailAddr = ((ServiceOrderPanel)panelTwo).getEmailAddresses();
			if (emailAddr != null && emailAddr.size() > 0) {
				List<EmailAddressValue> list = new ArrayList<EmailAddressValue>();
				for (EmailAddress addr : emailAddr) {
					if (addr.isEmpty() && addr.getKey().intValue() > 0) {
						addr.setDataEnabled(true);
						addr.setDataDeleted();
						addr.getEmailAddressValue().setDeleted(Boolean.TRUE);
						list.add(addr.getEmailAddressValue());
					}
					else if (!addr.isEmpty() && (addr.isNew() || addr.isDataChanged())) {
						list.add(addr.getEmailAddressValue());
					}
				}	
				serviceSetValue.setEmailAddresses(list);
			}
			Map<Integer, UDFEntry> servEntries = ((ServiceOrderPanel)panelTwo).getUdfEntries();		
			if (servEntries != null && servEntries.size() > 0) {
				List<UDFEntryValue> udfValues = new ArrayList<UDFEntryValue>(servEntries.size());
				UDFEntry entry = null;
				for (Integer key : servEntries.keySet()) {
					entry = servEntries.get(key);
					if (!entry.isNew() || (entry.isNew() && entry.hasSetValue())) {		
						udfValues.add(entry.getUDFEntryValue());				
					}
				}
				serviceSetValue.setUdfFieldEntries(udfValues);
			}
			insertReportItems.add("\tEquipment: " + ((ServiceOrderPanel)panelTwo).getEquipment().getMDNAsString());
			DebugUtilities.debugln("6 insertCustomer new equipmentValue: " + ((ServiceOrderPanel)panelTwo).getEquipment().getMDNAsString());
		}
		
		// Account user-defined fields use the same keep rule as the service ones: stored entries,
		// or new entries that were given a value.
		if (panelOne instanceof AccountLevelPanel) {
			billCopyPanel = ((AccountLevelPanel)panelOne).getBillCopyPanel();			
			Map<Integer, UDFEntry> acctEntries = ((AccountLevelPanel) panelOne).getUdfEntries();		
			if (acctEntries != null && acctEntries.size() > 0) {
				List<UDFEntryValue> udfValues = new ArrayList<UDFEntryValue>(acctEntries.size());
				UDFEntry entry = null;
				for (Integer key : acctEntries.keySet()) {
					entry = acctEntries.get(key);
					if (!entry.isNew() || (entry.isNew() && entry.hasSetValue())) {		
						udfValues.add(entry.getUDFEntryValue());				
					}
				}
				accountSetValue.setUdfFieldEntries(udfValues);
			}
		}		
		
		
		List<Object> itemsList = AcctSrvItemUtils.buildSaveItems();
		// itemsListSize is EMPTY for a null or empty list and otherwise the count as text. EMPTY
		// stops the insert with a warning before any card is charged.
		String itemsListSize = ((itemsList == null) || (itemsList.size() == 0)) ? "EMPTY" : itemsList.size() + "";
		DebugUtilities.debugln("7 insertCustomer itemsList size: " + itemsListSize);
		
		if (itemsListSize.equals("EMPTY")) {
		    GlassPaneImageWait.dropMonitorCount();
			if (wait.getMonitorCount() <= 0) {
				wait.setWaitViewVisible(false);
			}
		    POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), 
					PTranslationState.translateText("customer_transaction_contains_no_items"), 
					PTranslationState.translateText("transaction_failed"), 
			JOptionPane.WARNING_MESSAGE);
			insertReportItems = new ArrayList<String>();	
			insertReportItems.add("STOPINSERTPROCESS");
			return insertReportItems;
		}
		
		getInsertInstance().createOrUpdateUnassignedMDNForPorting();
		DebugUtilities.debugln("8 insertCustomer pastUnassignedForPorting: "); 
		
		InvoiceSetValue invoiceSetValue = null;
		if (POSUtil.cusAdminInsertUsesPOS()) {
			VirtualInvoicePanel vip = VirtualInvoicePanel.getSelfRef();
			if (vip != null) {
				
				invoiceSetValue = POSUtil.createInvoiceSetValue(vip);
				
				String invoiceSetValueS = (invoiceSetValue == null) ? "EMPTY" : invoiceSetValue.toString();
				DebugUtilities.debugln("9 insertCustomer invoiceSetValue: " + invoiceSetValueS); 
				
				if (invoiceSetValue != null && invoiceSetValue.getCreditCard() != null) {
					
					DebugUtilities.debugln("9a insertCustomer charging cc: "); 
					
					Map<Object, Object> ccReturn = POSDelUtil.processCreditCard(invoiceSetValue);
					if (!POSUtil.transactionFollowupCreditCard(ccReturn, invoiceSetValue)) {
						DebugUtilities.debugln("9b insertCustomer Credit card value transaction failed  - abort save of invoice ");
						insertReportItems = new ArrayList<String>();
						insertReportItems.add("STOPINSERTPROCESS");    // signal to client not to continue to finish process here
						return insertReportItems;
					}
				}
			}
		}
		
		// get any service link information
		
		ServiceOrder linkTo = getInsertInstance().getLinkedServiceOrder();
		if (linkTo != null) {
			DebugUtilities.debugln("  linking to serv " + linkTo.getMDN());
			serviceSetValue.setLinkToService(linkTo.getServiceValue());
			insertReportItems.add("\tLink To Super Account: " + linkTo.getSuperAccountNumber());
		} 
		
		
		// build the cpni item
		CPNI cpniAccess = CusAdmin.getCPNIInstance();
		CustomerProprietaryNetworkInformationValue cpniValue = null;
		if (cpniAccess != null) { 
			cpniValue = cpniAccess.getCPNIValue();
		}
		
		
		// The transaction needs the delegate, order number, items and bill copy panel. When any of
		// them is missing, ok stays false and the method ends by returning null.
		if (del != null && nextServOrderNo != null && accountSetValue != null && serviceSetValue != null && itemsList != null && billCopyPanel != null) try {
			retInsert = del.transactionNewAccount(nextServOrderNo, CusUtil.getEffectiveDate(), 
				accountSetValue, 
		        serviceSetValue, 
		        itemsList,
		        cpniValue,
		        invoiceSetValue);	
			
			DebugUtilities.debugln("10 insertCustomer transaction called: " + retInsert);  
			ok = isSuccessfulTransaction(retInsert, true);
			// A rejected transaction returns the stop marker here after releasing the wait
			// overlay, so the bill copy and alert saves below run only for an accepted account.
			if (!ok) {
				GlassPaneImageWait.dropMonitorCount();
				if (wait.getMonitorCount() <= 0) {
					wait.setWaitViewVisible(false);
				}
				insertReportItems = new ArrayList<String>();	
				insertReportItems.add("STOPINSERTPROCESS");
				return insertReportItems;
			}
			
			if (billCopyPanel.needsSave()) {
				billCopyPanel.save();
			}
			
			if (panelOne instanceof AccountLevelPanel) {
				if (((AccountLevelPanel)panelOne).isAlertWasEdited()) {
					((AccountLevelPanel)panelOne).saveAlertMessage();
				}
			}	
			
            ServiceOrder so = getInsertServiceOrder();
			InsertValidationUtil.validateProvisioning(
					so.getCycleNumber(), 
					so.getAccountNumber(), 
					so.getAreaCode(), 
					so.getExchange(), 
					so.getLine(), 
					so.getDisconnectCC(), 
					so.getDisconnectYY(), 
					so.getDisconnectMM(), 
					so.getDisconnectDD(), 
					retInsert);
		}
		catch(Exception e) {
			ExceptionUtilities.handleException(e);
			e.printStackTrace();
			ok = false;
		}
		if (ok) {
			DebugUtilities.debugln("11 insertCustomer cpni inserted: "); 
			InsertValidationUtil.validateNewCustomerInsert(ok, accountSetValue, serviceSetValue, retInsert);		
			DebugUtilities.debugln("12 insertCustomer past internal validation: "); 
		}

		// From here the code runs whether or not the save succeeded. The surface is cleared, then
		// either the POS follow-up runs with the ok flag or the stored signatures are cleared.
		SurfaceUtilities.clear();
		if (invoiceSetValue != null) {								// post follow up to invoice & refresh method
			POSUtil.transactionFollowup(ok, retInsert, prepayArgsIdsMap);
			DebugUtilities.debugln("13 insertCustomer past followup: "); 
			VirtualInvoicePanel.cancelVirtualInvoice();
			DebugUtilities.debugln("14 insertCustomer past VIP cancel: "); 
			POSUtil.clearStaticReferences();
			DebugUtilities.debugln("15 insertCustomer past POS clear static: "); 
		}
		else {
			SignatureUtilities.clearStoredSignatures();
		}
		
		GlassPaneImageWait.dropMonitorCount();
		if (wait.getMonitorCount() <= 0) {
			wait.setWaitViewVisible(false);
		}
		// A null return, rather than the stop marker, tells insertRecords to report the error and
		// reset the whole insert.
		if (!ok) {
			return null;
		}
		
		DebugUtilities.debugln("16 insertCustomer complete: " + insertReportItems); 
		return insertReportItems;
	}
	
	/**
	 * Completes the active insert. It writes a button audit record, dispatches to the save routine
	 * for the current mode, then handles three outcomes. Null resets all insert state and shows
	 * the error text. A lone STOPINSERTPROCESS leaves everything in place. Any other list is shown
	 * as the success report after the contract, CPNI and comment prompts and a full reset.
	 */
	public static void insertRecords() {
		boolean isDisconnect = false;
		boolean isSuspend = false;
		String errorMessage = PTranslationState.translateText("unsuccesful_insert");
		
		CusUtil.writeCusCompleteButtonAuditRecord(
				InsertControlButtonPanel.getAuditSig(),
				"InsUtil.doIns");
		
		DebugUtilities.debugln("[[....insertRecords 1");
		List<String> msgList = null;

		DebugUtilities.debugln("[[....insertRecords 2");
		DebugUtilities.debugln("[[....insertRecords isEditProvisioningOnly: " + isEditProvisioningOnly());	
		DebugUtilities.debugln("[[....insertRecords isInsertServiceOnly: " + isInsertServiceOnly());		
		// Reconnect must be tested before plain edit provisioning, because reconnect mode also
		// sets the edit provisioning flag.
		if (isEditProvisioningOnly() && isReconnectViaServicePanel()) {
			DebugUtilities.debugln("[[....insertRecords 2.5");
			msgList = reconnectViaServicePanel();					// reconnect via service panel
		}
		else if (isEditProvisioningOnly()) {
			DebugUtilities.debugln("[[....insertRecords 3");
			msgList = makeNetworkChange();					// network change
			// Disconnect and suspend are captured now, before cleanUpAfterInsert runs on the
			// instance later in this method.
			isDisconnect = getInsertInstance().isDisconnectService();
			isSuspend = getInsertInstance().isSuspendService();
		}
		else if (isInsertServiceOnly()) {
			DebugUtilities.debugln("[[....insertRecords 4");
			msgList = insertService();
		}
		else {
			DebugUtilities.debugln("[[....insertRecords 5");
			msgList = insertCustomer();
		}
		// Only insertCustomer returns null. This reset mirrors the success path, but it nullifies
		// the instance instead of cleaning it up and shows the unsuccessful-insert text.
		if (msgList == null) {
			DebugUtilities.debugln("[[....insertRecords 6");
			msgList = new ArrayList<String>();
			
			msgList.add(errorMessage);
			
			// clear references
			insertCusRec = null;
			insertCustomerMaster = null;
			insertCustomerIndicators = null;
			insertServiceOrder = null;
			if (getInsertInstance() != null) {
				getInsertInstance().nullify();
			}
			PStatusPanel.clearInsertPanel();
			getCusAdminInstance().resetCustomerTabs();
			setPlaceHolderInstance(null);
			setCusAdminInstance(null);
			setNSelectedReference(null);
			setInsertModeOn(false);
			setInsertServiceOnly(false);
			setEditProvisioningOnly(false);
			setReconnectViaServicePanel(false);
			setEditProvisioningOldValues(null);
			EditProvisioningAuditValues.clear();
			doInsertMessage(msgList);
			DebugUtilities.debugln("[[....insertRecords 7");		
			InsertControlButtonPanel.setCompleteInProcess(false);
			if (CusUtil.psaClientUsesAddressValidation()) {
				AddressValidationProcess.stopAddressValidtionManager();		
			}
			return;
		}
		
		
		// The stop marker must be the only item. The complete-in-process flag is cleared and the
		// wait stopped, so the user can correct the entries and press complete again.
		if (msgList.size() == 1 && msgList.contains("STOPINSERTPROCESS")) {                       // check for the stop flag message
			DebugUtilities.debugln("Insert Process was halted - do nothing until further user action....");
			
			InsertControlButtonPanel.setCompleteInProcess(false);
			GlassPaneImageWait.stopWait();
			return;
		}
		
		
		DebugUtilities.debugln("[[....insertRecords 8");	
		DebugUtilities.debugln("[[....insertRecords isEditProvisioningOnly: " + isEditProvisioningOnly());	
		DebugUtilities.debugln("[[....insertRecords isInsertServiceOnly: " + isInsertServiceOnly());	
        // For edit provisioning on a non-prepay account that is neither disconnected nor
        // suspended, a new contract is offered when showContract or storeContract is true. Errors
        // from the contract view are ignored.
        if (isEditProvisioningOnly() && !PrepayUtilities.isaPrepayAccount() && !isDisconnect && !isSuspend) {
		    boolean showContract = TextUtilities.isTrue((String)PropertiesUtilities.getProperty("contract", "showContract"));
		    boolean storeContract = TextUtilities.isTrue((String)PropertiesUtilities.getProperty("contract", "storeContract"));
		    if(showContract || storeContract) {
    	    	SurfaceUtilities.setDialogFrame(true);
    	    	int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), 
    	    		PTranslationState.translateText("create_new_contract"), 
    	    		PTranslationState.translateText("new_contract"), 
    	    		JOptionPane.YES_NO_OPTION,
    	    		JOptionPane.INFORMATION_MESSAGE
    	    	);
    	    	if (confirm == JOptionPane.YES_OPTION) {
    				DebugUtilities.debugln("[[....insertRecords 9");	    	    	
    		        try {
    		        	ContractUtil.showContract(insertCusRec);
        			}
        			catch(Exception e) {;}
    	    	}
    	    	SurfaceUtilities.setDialogFrame(false);
		    }
        }		
        // Account and service inserts always open the contract view with the display record. Edit
        // provisioning instead checks whether the MDN changed and, if so, sends a CPNI change
        // notification.
        if (!isEditProvisioningOnly()) {

			DebugUtilities.debugln("[[....insertRecords 9");	
	        try {
	        	ContractUtil.showContract(insertCusRec);
			}
			catch(Exception e) {;}
		}
		else {
			DebugUtilities.debugln("[[....insertRecords 10");	
			CusAdmin ca = getCusAdminInstance();
		    PTabPane tabPane = ca.getTabPane();			
			try {
				Component panelTwo = tabPane.getComponentAt(CusAdmin.getServicePanelIndexByExamination()); 
				if (panelTwo instanceof ServiceOrderPanel && ((ServiceOrderPanel)panelTwo).mdnChange()) {
					CPNIUtil.doNotificationDialog(CusUtil.getOpenAccountCpni(), CPNIUtil.NOTIFY_TYPE_CHG);
				}
			}
			catch(ArrayIndexOutOfBoundsException aie) {
				DebugUtilities.warnln("  array index out of bound - service order panel not open?  CPNI not notified ");
			}
			DebugUtilities.debugln("[[....insertRecords 11");	
		}
		// The comment popup receives true only for a new-customer insert.
		CommentsUtil.showCommentPopup(!isInsertServiceOnly() && !isEditProvisioningOnly());

		DebugUtilities.debugln("[[....insertRecords 12");	
		
		// clear references
		insertCusRec = null;
		insertCustomerMaster = null;
		insertCustomerIndicators = null;
		insertServiceOrder = null;
		insertEquipment = null;

		DebugUtilities.debugln("[[....insertRecords 13");	
		if (getInsertInstance() != null) {
			getInsertInstance().cleanUpAfterInsert();
		}
		// For a disconnect, the open service order is cleared, and the selected record gets the
		// effective date and status D.
		if (isDisconnect) {
			CusUtil.clearOpenAccountServiceOrder();
			if (CusUtil.getNSelected() != null) {
				CusUtil.getNSelected().setV(CusUtil.getEffectiveDate(), "disconnectdate");
				CusUtil.getNSelected().setV("D","status_code");
			}
		}
		DebugUtilities.debugln("[[....insertRecords 14");			
		PStatusPanel.clearInsertPanel();

		DebugUtilities.debugln("[[....insertRecords 15");				
		getCusAdminInstance().resetCustomerTabs();

		DebugUtilities.debugln("[[....insertRecords 16");					

		setPlaceHolderInstance(null);

		DebugUtilities.debugln("[[....insertRecords 17");					
		setCusAdminInstance(null);

		DebugUtilities.debugln("[[....insertRecords 18");	
		setNSelectedReference(null);

		DebugUtilities.debugln("[[....insertRecords 19");					
		setInsertModeOn(false);

		DebugUtilities.debugln("[[....insertRecords 20");	
		
		setInsertServiceOnly(false);
		
		DebugUtilities.debugln("[[....insertRecords 21");					
		
		setEditProvisioningOnly(false);
		
		DebugUtilities.debugln("[[....insertRecords 22");	
					
		setReconnectViaServicePanel(false);
		setEditProvisioningOldValues(null);		

		DebugUtilities.debugln("[[....insertRecords 23");							
		// The report is shown only after all insert state is reset, and the toolbar then returns
		// to the no-customer-open state.
		doInsertMessage(msgList);

		DebugUtilities.debugln("[[....insertRecords 24");							
		InsertControlButtonPanel.setCompleteInProcess(false);

		DebugUtilities.debugln("[[....insertRecords 25");							
		ToolbarUtilities.forceToolbarState(ToolbarUtilities.CUSADMIN_NOCUSOPEN);

		if (CusUtil.psaClientUsesAddressValidation()) {
			AddressValidationProcess.stopAddressValidtionManager();		
		}
		DebugUtilities.debugln("[[....insertRecords 26");	
	}
	
	/**
	 * Display the passed messages in an information toaster.  If no messages
	 * have been passed, the check_insert message is displayed.
	 * 
	 * @param msgList
	 */
	private static void doInsertMessage(List<String> msgList) {
		// Each item is followed by a newline, so a two-item list becomes two lines with a trailing
		// break. A null or empty list shows the check_insert text instead.
		String msg = "";
		if (msgList != null && msgList.size() > 0) {
			StringBuffer sb = new StringBuffer();
			for (String s : msgList) {
				sb.append(s);
				sb.append("\n");
			}
			msg = sb.toString();
		}
		else {
			msg = "check_insert";
		}
		ToasterUtilities.displayInformationToaster(msg, false, 1500);					
	}
	
	/**
	 * Begins an insert of the given kind. It saves the selected customer reference, turns insert
	 * mode on, closes customer frames and starts address validation when configured. It then sets
	 * the mode flags, creates a fresh InsertInstance dated now, and shows the insert button panel
	 * and the reset tabs for that kind. After the switch, a selected edit provisioning type is
	 * copied onto the new instance.
	 */
	public static void startCustomerInsertMode(int insertKind) {
		
		if (insertProvisiongShowLinkOption()) {
			InsertProvisioningLinkedRow.setLinkedServiceOrder(CusUtil.getCurrentServiceOrder());
		}
		if (CusUtil.getNSelected() != null) {
			setNSelectedReference(CusUtil.getNSelected());
		}
		Date effDate = new Date();												// all inserts get todays date
		setInsertModeOn(true);													// flip the one and only insert flag

		CusUtil.clearCustomerFrames();											// close any open frames
		
		// Address validation is started for each insert; insertRecords and
		// cancelCustomerInsertInternal stop it again under the same setting.
		if (CusUtil.psaClientUsesAddressValidation()) {
			AddressValidationProcess.startAddressValidtionManager();		
		}	
		
		switch (insertKind) {	
				
				case INSERT_ACCOUNT: {  // insert new account option
					setInsertServiceOnly(false);
					setEditProvisioningOnly(false);
					setReconnectViaServicePanel(false);
					setInsertInstance(new InsertInstance());
					getInsertInstance().setDataEnabled(true);
					if (effDate != null) {
						DebugUtilities.debugln(" >>>>>>>>   effective date set to " + effDate);
						getInsertInstance().setEffectiveDate(effDate);
					}
					// The insert button panel is built around the new instance, which is why the
					// instance is created and dated first.
					PStatusPanel.showInsertPanel(new InsertControlButtonPanel(getInsertInstance()));
					getCusAdminInstance().resetCustomerTabsForInsert();
					
					((PInternalFrame)DesktopUtilities.getSelectedFrame()).setPIFTitle(true);
					break;
				}
				case INSERT_SERVICE: {	// insert new service
					DebugUtilities.debugln("................insert for service.............");
					setInsertServiceOnly(true);
					setEditProvisioningOnly(false);
					setReconnectViaServicePanel(false);
					setInsertInstance(new InsertInstance());
					getInsertInstance().setDataEnabled(true);
					// Service and edit provisioning inserts take the account number from the saved
					// selected reference, so they require a selected customer.
					getInsertInstance().setAccount((Integer) getNSelectedReference().get(NewCusRec.ACCOUNTNUMBER));
					if (effDate != null) {
						DebugUtilities.debugln(" >>>>>>>>   effective date set to " + effDate);
						getInsertInstance().setEffectiveDate(effDate);
					}
					PStatusPanel.showInsertPanel(new InsertControlButtonPanel(getInsertInstance()));
					// The account tab is suppressed only when the insertServiceOnlySuppressAccount
					// property was true.
					if (isInsertServiceOnlySuppressAccountPanel()) {
						getCusAdminInstance().resetCustomerTabsForInsertSuppressAccountPanel();
					}
					else {
						getCusAdminInstance().resetCustomerTabsForInsert();
					}
					break;
				}
				case EDIT_PROVISIONING: {
					DebugUtilities.debugln("................insert for edit provisioning.............");
					setEditProvisioningOnly(true);
					setReconnectViaServicePanel(false);
					setInsertServiceOnly(false);				
					setInsertInstance(new InsertInstance());
					getInsertInstance().setDataEnabled(true);
					
					// Audits left from an earlier edit are cleared, so only this insert's changes
					// are sent.
					EditProvisioningAuditValues.clear();
					getInsertInstance().setAccount((Integer) getNSelectedReference().get(NewCusRec.ACCOUNTNUMBER));
					getInsertInstance().setServiceStatus((String) getNSelectedReference().get(NewCusRec.STATUS));
					// The linked status set here is the value setNewCusRec reads to mark the
					// record as linked or formerly linked.
					getInsertInstance().setIsOrWasLinkedStatus((String) getNSelectedReference().get(NewCusRec.IS_OR_WAS_LINKED));
					if (effDate != null) {
						DebugUtilities.debugln(" >>>>>>>>   effective date set to " + effDate);
						getInsertInstance().setEffectiveDate(effDate);
					}
					PStatusPanel.showInsertPanel(new InsertControlButtonPanel(getInsertInstance()));
					getCusAdminInstance().resetCustomerTabsForInsert();
					break;
				}

				case RECONNECT_VIA_SERVICE_PANEL: {
					DebugUtilities.debugln("................reconnect via service panel.............");
					// The current service panel's reconnect state is captured before the flags and
					// tabs change. It is then handed to resetCustomerTabsForReconnectViaService so
					// the reconnect starts from the values already shown. Unlike the other kinds,
					// no effective date is set here.
					CusAdmin ca = getCusAdminInstance();
					ServiceOrderPanel sopCurrent = null;
					Hashtable<?, ?> sopCurrentState = null;
					if (ca != null) {
						int ndx = CusAdmin.getServicePanelIndexByExamination();
						if (ndx != -1) {
							Component comp = ca.getTabPane().getComponentAt(ndx);
							if (comp != null && comp instanceof ServiceOrderPanel) {
								sopCurrent = (ServiceOrderPanel) comp;
								DebugUtilities.debugln("HHHHHHHHHHHHHHH 1");
								sopCurrentState = sopCurrent.getReconnectState();
								DebugUtilities.debugln("HHHHHHHHHHHHHHH 2");
							}
						}
					}
					setEditProvisioningOnly(true);
					setReconnectViaServicePanel(true);
					setInsertServiceOnly(false);				
					setInsertInstance(new InsertInstance());
					getInsertInstance().setDataEnabled(true);
					
					EditProvisioningAuditValues.clear();
					getInsertInstance().setAccount((Integer) getNSelectedReference().get(NewCusRec.ACCOUNTNUMBER));
					getInsertInstance().setServiceStatus((String) getNSelectedReference().get(NewCusRec.STATUS));
					PStatusPanel.showInsertPanel(new InsertControlButtonPanel(getInsertInstance()));
					DebugUtilities.debugln("HHHHHHHHHHHHHHH 3");
					if (ca != null) {
						ca.resetCustomerTabsForReconnectViaService(sopCurrentState);   // reconnect with the current service panel state values
					}
					DebugUtilities.debugln("HHHHHHHHHHHHHHH 4");
					break;
				}				

				
				default: break;
				
		}
		
		// after the insert instance is created - if an edit prov type is on the user, it must be added.  
		if (insertEditProvType != null) {
			// The selection is applied after the switch because the instance it writes to is
			// created there. A non-string selection is logged and ignored.
			Object val = insertEditProvType.getSelectedValue();
			if (val instanceof String) {
				DebugUtilities.debugln(" edit provisioning type = " + val);
				getInsertInstance().setEditProvisioningType((String) val);
			}
			else {
				DebugUtilities.debugln("  edit provisioning type is not string " + val.getClass().getName());
			}
		}  
	}
	
	/**
	 * Clears all memory used to maintain the customer insert and resets the insert state.
	 */
	protected static void cancelCustomerInsertInternal() {
		// Tabs are reset through getCusAdminInstance before the cached window is dropped. The
		// linked row, audits, pending items and selection are cleared before cancelInsertDialog,
		// and the selected reference is cleared after it.
		insertCusRec = null;
		insertCustomerMaster = null;
		insertCustomerIndicators = null;
		insertServiceOrder = null;
		insertEquipment = null;
		if (getInsertInstance() != null) {
			getInsertInstance().nullify();
		}
		PStatusPanel.clearInsertPanel();
		getCusAdminInstance().resetCustomerTabs();
		setPlaceHolderInstance(null);
		setCusAdminInstance(null);		
		setInsertServiceOnly(false);				
		setInsertModeOn(false);		
		setEditProvisioningOnly(false);			
		setReconnectViaServicePanel(false);	
		CusViewOnlyUtil.closeViewOnlyFrame();
		InsertProvisioningLinkedRow.setLinkedServiceOrder(null);
		EditProvisioningAuditValues.clear();
		AcctSrvItemUtils.clearItems();
		CusUtil.clearSelection();

		cancelInsertDialog();  
		setNSelectedReference(null);		
		if (CusUtil.psaClientUsesAddressValidation()) {
			AddressValidationProcess.stopAddressValidtionManager();		
		}	
		
		if (CusUtil.getNSelected() == null) ToolbarUtilities.forceToolbarState(ToolbarUtilities.CUSADMIN_NOCUSOPEN);
	}
	
	/**
	 * Public method to handle insert.
	 * 
	 * @param placeHolder
	 */
	public static void insertAction(final PlaceHolderPanel placeHolder) {
		// Opens the insert choice dialog for the given placeholder. The options panel is built
		// first, because building it decides which radio buttons are enabled; with none enabled, a
		// warning toast replaces the dialog. Otherwise one PTLoadMonitor links the OK and Cancel
		// threads to a waiting thread. That thread is started before the dialog is shown and
		// enables the cancel button once the OK path reports success.
		setPlaceHolderInstance(placeHolder);
		setCusAdminInstance(getPlaceHolderInstance().getCusAdminParent());
		List<DialogTextEntity> list = new ArrayList<DialogTextEntity>();
		DialogTextEntity dte = new DialogTextEntity(getInsertOptionsPanel());
		list.add(dte);
		if (!insertService.isEnabled() && !editProvisioning.isEnabled() && !insertCustomer.isEnabled()) {
			ToasterUtilities.displayWarnToaster("No options available.", false);
			cancelInsertDialog();
			return;
		}
		
		final PTLoadMonitor monitor = new PTLoadMonitor();
		if (monitor != null) {
			Thread t = getInsertQueryAfterDialogThread(monitor);
			monitor.registerThread(t);
			t.start();
		}
		PDialog.getQueryDialog(
				PTranslationState.translateText("insert_customer_or_service"), 
				list,
				getInsertQueryOKThread(monitor), 
				getInsertQueryCancelThread(monitor));
	}
	
	/**
	 * Runs when the dialog is confirmed. If the drawer combo is configured, a DrawerMaster must be
	 * selected. The chosen radio button then picks the insert kind, and edit provisioning first
	 * checks that editing is allowed. The monitor is bumped with false when editing is refused and
	 * with true otherwise.
	 */
	public static Thread getInsertQueryOKThread(final PTLoadMonitor monitor) {
		return new Thread() {
			public void run() {
				
				if (displayUserDrawerComboOnInsertDialog()) {
					if (insertDrawers != null) {
						Object val = insertDrawers.getSelectedValue();
						if (val == null || !(val instanceof DrawerMaster)) {
							PStatusPanel.showStatus(new PStatusTimer(PTranslationState.translateText("a_drawer_must_be_selected"), 5000));
							ToasterUtilities.displayErrorToaster("a_drawer_must_be_selected", true, 1000);
							ToolbarUtilities.forceToolbarState(ToolbarUtilities.CUSADMIN_NOCUSOPEN);
							return;
						}	
						else {
							Object id = ((DrawerMaster)val).getDrawerId();
							// Only a positive Integer drawer id is saved as the local drawer;
							// other ids pass through without being saved.
							if (id != null && (id instanceof Integer) && ((Integer)id).intValue() > 0) {
								String idS = id + ""; 
								POSUtil.saveSelectedDrawerAsLocal(idS);
							}
						}
					}
				}
				if (insertCustomer.isSelected()) {
					startCustomerInsertMode(INSERT_ACCOUNT);
				}
				else if (insertService.isSelected()) {
					startCustomerInsertMode(INSERT_SERVICE);
				}
				else if (editProvisioning.isSelected()) {
					// Edit provisioning is checked again with canEdit on confirmation. A refusal
					// cancels the dialog and sets the cancel-edit toolbar.
					if (!CusUtil.canEdit()) {
						cancelEditProvDialog();   // kill the processes and return
						ComponentUtilities.bumpMonitor(monitor, false);
						return;
					}
					else {
						startCustomerInsertMode(EDIT_PROVISIONING);
					}
				}
				ComponentUtilities.bumpMonitor(monitor, true);
			}
		};
	}
	
	/**
	 * Cancel path: shows a dialog_cancelled status, returns the surface to the customer search
	 * through cancelInsertDialog, and reports false to the shared monitor.
	 */
	public static Thread getInsertQueryCancelThread(final PTLoadMonitor monitor) {
		return new Thread() {
			public void run() {
				PStatusPanel.showStatus(new PStatusTimer(PTranslationState.translateText("dialog_cancelled"), 3000));
				cancelInsertDialog();

				ComponentUtilities.bumpMonitor(monitor, false);
			}
		};
	}

	/**
	 * Polls the monitor every 200 milliseconds until it is ready, and exits early if the monitor
	 * asks the thread to stop. A missing success value ends quietly, false leaves the cancel
	 * button as it is, and true enables it for the running insert.
	 */
	public static Thread getInsertQueryAfterDialogThread(final PTLoadMonitor monitor) {
		return new Thread() {
			public void run() {
				while (!monitor.isReady()) {			// loop doing sleeps
					if (monitor.isKillThread()) {
						return;
					}
					try {
						Thread.sleep(200);
					} catch (InterruptedException e) {}					
				}
				Object o = monitor.get("success");			// now we can check for success
				if (o == null) {
					DebugUtilities.debugln(">>no 'success' in monitor");  
					return;
				}	
				boolean value = ((Boolean) o).booleanValue();		// this value will tell us if the insert should be completed
				if (!value) {					
					// if insert is not to be completed then the cancel button should not be enabled
				}
				else {
					enableCancelButtonForInsertMode();
				}	
			}
		};
	}
	
	/**
	 * Confirmed cancel: all insert state is cleared first, then the cancelled status is shown and
	 * true is reported to the monitor.
	 */
	public static Thread getCancelQueryOKThread(final PTLoadMonitor monitor) {
		return new Thread() {
			public void run() {
				cancelCustomerInsertInternal();
				PStatusPanel.showStatus(new PStatusTimer(PTranslationState.translateText("insert_session_cancelled"), 4000));
				ComponentUtilities.bumpMonitor(monitor, true);
			}
		};
	}
	/**
	 * Declined cancel: the insert continues, so the cancel button is made available again and
	 * false is reported.
	 */
	public static Thread getCancelQueryCancelThread(final PTLoadMonitor monitor) {
		return new Thread() {
			public void run() {
				PStatusPanel.showStatus(new PStatusTimer(PTranslationState.translateText("dialog_cancelled"), 3000));
				enableCancelButtonForInsertMode();
				ComponentUtilities.bumpMonitor(monitor, false);
			}
		};
	}	

	/**
	 * Public method to handle cancellation of a customer insert.
	 */
	public static void cancelCustomerInsertMode() {
		// Asks the user to confirm discarding the insert. Unlike insertAction, no waiting thread
		// is registered on this monitor.
		List<DialogTextEntity> list = new ArrayList<DialogTextEntity>();
		PLabel label = new PLabel("cancel_and_destory_this_insert");
		DialogTextEntity dte = new DialogTextEntity(label);
		list.add(dte);
		final PTLoadMonitor monitor = new PTLoadMonitor();
		PDialog.getQueryDialog(
				PTranslationState.translateText("cancel_insert"), 
				list,
				getCancelQueryOKThread(monitor), 
				getCancelQueryCancelThread(monitor));
	}
	
	/**
	 * Helper method to cancel the insert dialog.
	 */
	protected static void cancelInsertDialog() {
		// Returns the surface to the CusAdmin customer search, fires a cancel surface action and
		// removes the insert panel. When no customer is selected, it also forces the no-customer
		// toolbar.
		DebugUtilities.debugln("|A|.......cancelInsertDialog()");
		SurfaceUtilities.set(CusAdmin.getSelfRef().getCusSearch());
		SurfaceFunctionAction sfa = new SurfaceFunctionAction(null, true);
		sfa.putValue("actionType", "cancel");
		sfa.actionPerformed(null);
		PStatusPanel.clearInsertPanel();
		if (CusUtil.getNSelected() == null) ToolbarUtilities.forceToolbarState(ToolbarUtilities.CUSADMIN_NOCUSOPEN);
	}

	/**
	 * Helper method to cancel the edit provisioning dialog.
	 */
	protected static void cancelEditProvDialog() {
		// Same steps as cancelInsertDialog, except that the surface is left unchanged and the
		// toolbar always goes to the cancel-edit state.
		DebugUtilities.debugln("|A|.......cancelInsertDialog()");
		SurfaceFunctionAction sfa = new SurfaceFunctionAction(null, true);
		sfa.putValue("actionType", "cancel");
		sfa.actionPerformed(null);
		PStatusPanel.clearInsertPanel();
		ToolbarUtilities.forceToolbarState(ToolbarUtilities.CUSADMIN_CANCEL_EDIT);
	}	
	
	/**
	 * This method should enable the cancel button made ready for press after the OK dialog has completed
	 */
	protected static void enableCancelButtonForInsertMode() {
		DebugUtilities.debugln("|B|.......cancelInsertDialog()");
		// Fires a surface action with actionType edit, built without the extra constructor flag
		// that the cancel actions pass.
		SurfaceFunctionAction sfa = new SurfaceFunctionAction(null);
		sfa.putValue("actionType", "edit");
		sfa.actionPerformed(null);		
	}
	
	/**
	 * Helper method to initialize the insert panel's variables for the option panel.
	 */
	protected static void initInsertMembers() {
		// Fresh radio buttons are created on every call and added to one button group, so only one
		// can be selected at a time.
		whichInsert = new PButtonGroup();
		insertCustomer = new PRadioButton(PTranslationState.translateText("customer_insert"));
		insertService = new PRadioButton(PTranslationState.translateText("service_insert"));
		editProvisioning = new PRadioButton(PTranslationState.translateText("edit_provisioning"));
		whichInsert.add(insertCustomer);
		whichInsert.add(insertService);
		whichInsert.add(editProvisioning);	
		whichInsert.setInitOpen(false);		
	}
	
	/**
	 * Method that returns the panel that supplies the user the options to enter new service or 
	 * customer (account) data.
	 * 
	 * @return
	 */
	public static PPanel getInsertOptionsPanel() {
		// The members must exist before the panel constructor runs, because it enables, disables
		// and selects them.
		initInsertMembers();
		return new InsertOptionsPanel();
	}
	
	/**
	 * Decides which insert options the user may pick and lays them out. Account insert needs the
	 * sub-account insert group. Service insert is refused without a selected customer, for
	 * single-service prepay accounts, for write-off accounts with a positive balance, or when CPNI
	 * is forced but missing; otherwise it needs the service insert group. Edit provisioning adds
	 * service-status and canEdit checks.
	 */
	static class InsertOptionsPanel extends PPanel {
		
		public InsertOptionsPanel() {
			int state;
			if (UsersUtilities.isMember("group_literal_module_service_order_sub_account_insert")) {    // account insert rights
				insertCustomer.setEnabled(true);
			}
			else {
				insertCustomer.setEnabled(false);
				insertCustomer.setSelected(false);
			}
			
			if (CusUtil.getNSelected() == null) {     // not possible - if the insert utils class was used
				insertService.setEnabled(false);
				insertService.setSelected(false);
			}
			else if (PrepayUtilities.isaPrepayAccount() && onlySingleServicePerPrepayAccount()) { // prepay accounts may be limited to one serv on properties
				insertService.setEnabled(false);
			}
			else if (CusUtil.isaWriteOffAccountWithAPostiveBalance()) {  // do not allow insert on writeoff
				insertService.setEnabled(false);
				insertService.setSelected(false);
			}
			else if (CusUtil.getOpenAccountCpni() == null && CPNIUtil.forceCpniEdit()) {  	// do not allow insert if CPNI restriction is set
				insertService.setEnabled(false);
				insertService.setSelected(false);
			} 
			else if (UsersUtilities.isMember("group_literal_module_service_order_sub_service_insert")) {    // service insert rights
				// With the create-date restriction on, service insert is allowed only when the
				// account was created today. With it off, group membership alone is enough.
				if (CusUtil.allowInsertServiceOnlyOnAccountCreateDate() && CusUtil.accountCreatedToday()) {
					insertService.setEnabled(true);
				}
				else if (!CusUtil.allowInsertServiceOnlyOnAccountCreateDate()) {
					insertService.setEnabled(true);
				}
				else {
					insertService.setEnabled(false);
					insertService.setSelected(false);
				}
			}
			else {
				insertService.setEnabled(false);
				insertService.setSelected(false);
			}
			
			if (CusUtil.getNSelected() == null) {    // not possible - if the insert utils class was used
				editProvisioning.setEnabled(false);
				editProvisioning.setSelected(false);
			}
			else if (CusUtil.isaWriteOffAccountWithAPostiveBalance()) {  // do not allow insert on writeoff
				editProvisioning.setEnabled(false);
				editProvisioning.setSelected(false);
			}
			else if ((state = ServiceOrderEditState.getServiceAccountStatus()) == ServiceOrderEditState.DISCONNECTED
					|| state == ServiceOrderEditState.SUSPEND_MANUAL
					|| state == ServiceOrderEditState.PREPAY_RECONNECT
					|| state == ServiceOrderEditState.SUSPEND_NONPAY
					) {
				editProvisioning.setEnabled(false);
				editProvisioning.setSelected(false);
			}	
			else if (CusUtil.getOpenAccountCpni() == null && CPNIUtil.forceCpniEdit()) {    // do not allow insert if CPNI restriction is set
				editProvisioning.setEnabled(false);
				editProvisioning.setSelected(false);
			}
			else if (UsersUtilities.isMember("group_literal_module_service_order_sub_edit_provisioning") && CusUtil.canEdit()) {    // prov edit rights
				editProvisioning.setEnabled(true);
			}
			else {
				editProvisioning.setEnabled(false);
				editProvisioning.setSelected(false);
			}

			// When account insert is the only enabled choice, it is preselected so the user can
			// confirm at once.
			if ((    !insertService.isEnabled()
				   && !editProvisioning.isEnabled()
				   && insertCustomer.isEnabled()
			) 
				) {
				insertCustomer.setSelected(true);
			} 
			
			// The drawer combo lists the current user's drawers when the property asks for it, and
			// the OK thread then requires a selection.
			if (displayUserDrawerComboOnInsertDialog()) {
				insertDrawers = POSUtil.getUserDrawersCombo(UserUtilities.getUserIdAsInt(), true);
				insertDrawers.setToolTipText("POS Drawer Selection");
			} else {
				insertDrawers = null;
			}
			
			// add combo for optional edit prov types put on as user properties
			
			if (displayEditProvTypeComboOnInsertDialog() && editProvisioning.isEnabled()) {
				if (getEditProvisioningTypes() != null || getEditProvisioningTypes().size() > 0) {
					insertEditProvType = PComboBox.create(getEditProvisioningTypes(), PComboBox.FIRST_ELEMENT_NONE);
					insertEditProvType.setToolTipText("Edit Provisioning Type");
					insertCustomer.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent ev) {
							if (insertCustomer.isSelected()) {
								insertEditProvType.setEnabled(false);
							}
							else {
								insertEditProvType.setEnabled(true);							
							}
						}
					});
				}
			}
			else {
				insertEditProvType = null;			
			}
			
	        // Controls sit in column 1 on rows 1, 3, 5, 7 and 9, with G.vert(5) spacers on rows 2,
	        // 4, 6 and 8. The last two pairs are added only when their combos exist.
	        setLayout(new GridBagLayout());
	        setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder()));
			G.makeComponent(this, insertCustomer,		1, 1, 1, 1, 0,	0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(5),		    0, 2, 1, 1, 0,	0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, insertService,        1, 3, 1, 1, 0,	0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);	
			G.makeComponent(this, G.vert(5),		    0, 4, 1, 1, 0,	0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, editProvisioning,			1, 5, 1, 1, 0,	0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			if (insertDrawers != null) {
				G.makeComponent(this, G.vert(5),		        0, 6, 1, 1, 0,	0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, insertDrawers,				1, 7, 1, 1, 0,	0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}
			if (insertEditProvType != null) {
				G.makeComponent(this, G.vert(5),		        0, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, insertEditProvType,		1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			}
		}
	}

	/*
	 ***********************************************************************************************************
	 *                                                LISTS AND GETTERS & SETTERS                              *
	 ***********************************************************************************************************
	 */

	/**
	 * Return the insert instance variable that holds the active (current) insert - may be null.
	 * 
	 * @return InsertInstance
	 */
	public static InsertInstance getInsertInstance() {
		return insertInstance;
	}

	public static void setInsertInstance(InsertInstance insertInstance) {
		InsertUtil.insertInstance = insertInstance;
	}

	/**
	 * Check to see if the insert flag is turned on anywhere. 
	 * 
	 * @return boolean
	 */
	public static boolean isInsertModeActive() {
		return insertModeOn;
	}
	
	
	/**
	 * Returns the raw flag, as isInsertModeActive does, without the frame check in isInsertModeOn.
	 */
	public static boolean isInsertModeOnValueOnly() {
		return insertModeOn;
	}
	
	/**
	 * Check to see if the insert flag is turned on - for browser enabled windows, only the 
	 * CusAdmin window will return the insert mode active status.
	 * 
	 * @return
	 */
	public static boolean isInsertModeOn() {
		JInternalFrame jif = DesktopUtilities.getSelectedFrame();   // only return insert on/off for CusAdmin - otherwise, all browser picks start new searches
		if (jif != null) {
			// Browser-enabled frames see insert mode only when the frame is CusAdmin. Any other
			// frame, or no selected frame, gets the raw flag.
			if (jif instanceof PIFBrowserEnabled || jif instanceof PIFBrowserEnabled_TabPane) {
				if (jif instanceof CusAdmin) {
					return insertModeOn;
				}
				else {
					return false;
				}
			}
			return insertModeOn;
		}
		else {
			return insertModeOn;
		}
	}

	/**
	 * Use this method to turn the insert flag on or off.
	 * 
	 * @param insertModeOn
	 */
	public static void setInsertModeOn(boolean insertModeOn) {
		// Turning the flag off activates CUSTOMER_CLOSED, and turning it on deactivates
		// WALKINS_AVAILABLE. Neither setting undoes the other's dependency change.
		InsertUtil.insertModeOn = insertModeOn;
		if (!insertModeOn) {  //  this allows access to screens depending on mode
			DependencyUtilities.activate(DependencyUtilities.CUSTOMER_CLOSED);
		}
		else {
			DependencyUtilities.deactivate(DependencyUtilities.WALKINS_AVAILABLE);
		}
	}

	/**
	 * Lazily caches CusAdmin.getSelfRef and returns null when no CusAdmin window exists. The
	 * insert routines dereference the result, so they need that window open.
	 */
	public static CusAdmin getCusAdminInstance() {
		if (cusAdminInstance == null) {
			CusAdmin ca = CusAdmin.getSelfRef();
			if (ca != null) {
				setCusAdminInstance(ca);
			}
		}
		return cusAdminInstance;
	}

	public static void setCusAdminInstance(CusAdmin cusAdminInstance) {
		InsertUtil.cusAdminInstance = cusAdminInstance;
	}

	public static PlaceHolderPanel getPlaceHolderInstance() {
		return placeHolderInstance;
	}

	public static void setPlaceHolderInstance(PlaceHolderPanel placeHolderInstance) {
		InsertUtil.placeHolderInstance = placeHolderInstance;
	}

	public static boolean isInsertServiceOnly() {
		return insertServiceOnly;
	}

	public static void setInsertServiceOnly(boolean insertServiceOnly) {
		InsertUtil.insertServiceOnly = insertServiceOnly;
	}

	public static NewCusRec getNSelectedReference() {
		return nSelectedReference;
	}

	public static void setNSelectedReference(NewCusRec selectedReference) {
		nSelectedReference = selectedReference;
	}

	public static boolean isEditProvisioningOnly() {
		return editProvisioningOnly;
	}

	public static void setEditProvisioningOnly(boolean editProvisioningOnly) {
		InsertUtil.editProvisioningOnly = editProvisioningOnly;
	}

	public static Map<String, Object> getEditProvisioningOldValues() {
		return editProvisioningOldValues;
	}

	public static void setEditProvisioningOldValues(Map<String, Object> editProvisioningOldValues) {
		InsertUtil.editProvisioningOldValues = editProvisioningOldValues;
	}
		
	/**
	 * Fetch all edit provisioning types. This is a non-mandatory element that can be configured via the 
	 * edit_provisioning_types option.  It should be stored as a string with 
	 * key/value entries separated by a pipe '|'.  Entries within each key should be separated by colon ':'.<p>
	 * 
	 * The returned list will be an empty list if no components are found to parse.
	 * 
	 * @return List
	 */
	public static List<PMapEntry> getEditProvisioningTypes() {
		// Parses the option once and caches it. For example, A:Alpha|B|C:D:E gives entries (A,
		// Alpha), (empty key, B) and (C, D), since only the first two colon parts are used. An
		// empty option caches an empty list. A value that splits into nothing returns an empty
		// list without caching, so the option is read again on the next call.
		if (editProvTypes != null) {
			return editProvTypes;
		}
		else {
			String prop = OptionUtilities.get("edit_provisioning_types", true);
			if (TextUtilities.isEmpty(prop)) {
				editProvTypes = Collections.emptyList();
				return editProvTypes;
			}
			else {
				String[] types = StringUtils.split(prop, "|");
				if (types == null || types.length < 1) {   // nothing to parse
					return Collections.emptyList();
				}
				else {
					editProvTypes = new ArrayList<PMapEntry>(types.length);
					PMapEntry ent = null;
					String[] pair = null;
					for (int i = 0; i < types.length; i++) {
						pair = StringUtils.split(types[i], ":");
						ent = null;
						if (pair != null && pair.length > 1) {
							ent = new PMapEntry(pair[0], pair[1]);
							editProvTypes.add(ent);
						}
						else if (pair != null && pair.length > 0) { // single size entries are just values not key:value pairs
							ent = new PMapEntry("", pair[0]);
							editProvTypes.add(ent);
						}
					}
				}
				return editProvTypes;
			}
		}		
	}

	/**
	 * Get the reference to the insert's equipment object, if it has been set.
	 * 
	 * @return Equipment
	 */
	public static Equipment getInsertEquipment() {
		return insertEquipment;
	}
	
	/**
	 * Suppress the account tab on service only inserts (insertServiceOnlySuppressAccount property).
	 */
	public static boolean isInsertServiceOnlySuppressAccountPanel() {
		return (isInsertServiceOnly()) ? insertServiceOnlySuppressAccountPanel : false;
	}

	public static void setInsertServiceOnlySuppressAccountPanel(boolean insertServiceOnlySuppressAccountPanel) {
		InsertUtil.insertServiceOnlySuppressAccountPanel = insertServiceOnlySuppressAccountPanel;
	}

	public static boolean isReconnectViaServicePanel() {
		return reconnectViaServicePanel;
	}
	public static void setReconnectViaServicePanel(boolean reconnectViaServicePanel) {
		InsertUtil.reconnectViaServicePanel = reconnectViaServicePanel;
	}

	/**
	 * An approximation of a new account is generated for the use of display in certain panels.  When an insert is 
	 * canceled or completed, this object should be nullified.  This getter refers to this reference of the new
	 * account object.
	 *  
	 * @return NewCusRec
	 */
	public static NewCusRec getInsertCusRec() {
		return insertCusRec;
	}
	
	public static boolean insertIsNewCustomerOnly() {
		// True only while insert mode is on for the current frame and neither service-only nor
		// edit provisioning is set, which is the new-account case.
		return (isInsertModeOn()) ? (!isInsertServiceOnly() && !isEditProvisioningOnly()) : false;
	}

	/**
	 * Normally during inserts, the drawer panels do not get tab changes that are caused by programmatic actions (insert process starting, user is taken
	 * to service panel, etc.).  If this property is change to NO, the catch all sink will not work, but turning it this way enabled drawer settings to stick
	 * and remain enabled on some clients for testing purposes.
	 * 
	 * @return boolean
	 */
	public static boolean turnOffTabListeningDuringInserts() {
		// A missing property counts as true, unlike the other switches here, which default to
		// false.
		Object prop = PropertiesUtilities.getProperty("customerAdminConfiguration", "turnOffTabListeningDuringInserts");
		if (prop == null) return true;   // on by default
		return TextUtilities.isTrue((String) prop);
	}

	/**
	 * Read again on every call, both when the options panel is built and when the OK press is
	 * validated.
	 */
	public static boolean displayUserDrawerComboOnInsertDialog() {
		Object prop = PropertiesUtilities.getProperty("customerAdminConfiguration", "displayUserDrawerComboOnInsertDialog");
		if (prop == null) return false;  // off by default
		return TextUtilities.isTrue((String) prop);
	}
	
	public static boolean displayEditProvTypeComboOnInsertDialog() {
		// getEditProvisioningTypes returns an empty list rather than null when nothing is
		// configured, so only a non-empty list shows the combo.
		if (getEditProvisioningTypes() != null && getEditProvisioningTypes().size() > 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * When true, a prepay account cannot add another service from the insert dialog.
	 */
	public static boolean onlySingleServicePerPrepayAccount() {
		Object prop = PropertiesUtilities.getProperty("customerAdminConfiguration", "onlySingleServicePerPrepayAccount");  									
		if (prop == null) return false;  // off by default
		return TextUtilities.isTrue((String) prop);
	}	
	
	
	
	/**
	 * Turns a server result map into true or false and can explain a failure in a dialog. A null
	 * map is a bad server response. A bad card is marked by CreditCardValid as Boolean false or as
	 * a string not read as true. It is also marked by a CreditCardResponse that is neither
	 * approved nor success in any case and lacks the approval sentence. For example, Declined
	 * fails and is shown as the dialog message.
	 */
	private static boolean isSuccessfulTransaction(Map<Object, Object> returnMap, boolean displayBadTransactionPopup) {
		int response = SUCCESS;
		if (returnMap == null) {
			response = BADSERVERRESPONSE;
		}
		else {
			for (Object k : returnMap.keySet()) { 
				Object v = returnMap.get(k);
				DebugUtilities.debugln("[Server Return [[" + k + " = " + v + "]]");
			}
			// The card checks can only downgrade the result; once BADCREDITCARD is set, nothing
			// here restores SUCCESS.
			if (returnMap.containsKey("CreditCardValid")) {
				 Object o = returnMap.get("CreditCardValid");
				 if (o instanceof Boolean && !((Boolean)o).booleanValue()) {
					 response = BADCREDITCARD;
		         }
				 if (o instanceof String && !TextUtilities.isTrue((String)o)) {
					 response = BADCREDITCARD;
				 }
			}
			if (returnMap.containsKey("CreditCardResponse")) {
				 // Matching ignores case: Approved and SUCCESS pass, and so does a longer message
				 // that contains the approval sentence.
				 if (!((String)returnMap.get("CreditCardResponse")).equalsIgnoreCase("approved")  
				   && !((String)returnMap.get("CreditCardResponse")).equalsIgnoreCase("success")				   
				   && !StringUtils.containsIgnoreCase((String)returnMap.get("CreditCardResponse"), "This transaction has been approved.")
				   ) {
					 response = BADCREDITCARD;
				 }
			}
		}
		// Every call in this class passes true, so each failure shows a warning dialog before the
		// false result reaches the caller.
		if (displayBadTransactionPopup) {
			String title = null;
			String msg = null;
			switch (response) {
				case BADSERVERRESPONSE: {
					title = PTranslationState.translateText("transaction_failed");
					msg = PTranslationState.translateText("transaction_did_not_complete");
					POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), msg, title, JOptionPane.WARNING_MESSAGE);
					break;
				}
				case BADCREDITCARD: {
					title = PTranslationState.translateText("credit_card_transaction_failed");
					// The card dialog shows the server's own response text when it is a string,
					// and the translated generic text otherwise.
					Object o = (returnMap == null) ? null : returnMap.get("CreditCardResponse");
					msg = (o != null && (o instanceof String)) ? (String) o : PTranslationState.translateText("credit_card_transaction_failed");
					POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), msg, title, JOptionPane.WARNING_MESSAGE);	
					break;
				}
			}
		}
		switch (response) {
			case SUCCESS: return true;
			case BADSERVERRESPONSE:
			case BADCREDITCARD: 
			default :
				return false;
		}
	}
}
