/*
 * Holds the Customer Admin session as static state: the selected search record, plus lazily loaded
 * caches of its account, indicators, service, equipment, master service date, user-defined field
 * entries, CPNI data and aging amounts. It also holds the keys that identify which service's
 * order, comments, reports and documents views are open. setNSelected drops only the caches tied
 * to the account or service that changed, and each getter reloads its object through DelUtil on
 * next use. When insert mode is on, or nothing is selected, the getters defer to InsertUtil or
 * CusViewOnlyUtil instead. Clearing methods reset this state at different depths, and
 * thoroughClearCustomer also purges frames and resets tabs. The remaining methods build combo
 * models from billing code lists, format phone and serial numbers, read cached options and group
 * memberships, work out field security and credit levels, write audit records and run the
 * address-validation sign-off loops.
 */
package com.valvirio.customer.util;

import com.valvirio.app.dialogfactory.DialogTextEntity;
import com.valvirio.app.dialogfactory.PDialog;
import com.valvirio.app.dialogfactory.RetrieveThreadFactory;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.AccountType;
import com.valvirio.billing.data.Agent;
import com.valvirio.billing.data.Bank;
import com.valvirio.billing.data.City;
import com.valvirio.billing.data.County;
import com.valvirio.billing.data.CreditLevel;
import com.valvirio.billing.data.Cycle;
import com.valvirio.billing.data.DonorCarrier;
import com.valvirio.billing.data.Market;
import com.valvirio.billing.data.MiscellaneousTaxCode;
import com.valvirio.billing.data.MobileStatus;
import com.valvirio.billing.data.PrePayValidRenewalPeriod;
import com.valvirio.billing.data.PromoCode;
import com.valvirio.billing.data.ProvisioningType;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.billing.data.StateCode;
import com.valvirio.billing.data.SuspensionSystem;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.billingadmin.vo.CountyValue;
import com.valvirio.billingadmin.vo.StateValue;
import com.valvirio.cpni.data.CPNI;
import com.valvirio.cpni.util.CPNIUtil;
import com.valvirio.customer.app.CusAdmin;
import com.valvirio.customer.app.action.StopSearchAction;
import com.valvirio.customer.app.dialog.AddressValidationDialog;
import com.valvirio.customer.app.panel.AccountLevelPanel;
import com.valvirio.customer.app.panel.AdvancedSearchPanel;
import com.valvirio.customer.app.panel.CreditCheckPanel;
import com.valvirio.customer.app.panel.EffectiveDateQueryPanel;
import com.valvirio.customer.app.panel.PlaceHolderPanel;
import com.valvirio.customer.app.panel.ServiceOrderPanel;
import com.valvirio.customer.app.panel.SmartSearchPanel;
import com.valvirio.customer.app.thread.AddressValidationProcess;
import com.valvirio.customer.app.thread.AddressValidationThread;
import com.valvirio.customer.app.thread.CusSearchStopThread;
import com.valvirio.customer.data.Audit;
import com.valvirio.customer.data.CreditReport;
import com.valvirio.customer.data.CustomerIndicators;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.Equipment;
import com.valvirio.customer.data.MasterServiceDate;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.data.UDFEntry;
import com.valvirio.customer.swing.AddressValidationListener;
import com.valvirio.customer.swing.CusServAccountOpenPanel;
import com.valvirio.customercare.vo.AccountValue;
import com.valvirio.customercare.vo.BankDraftValue;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.customercare.vo.EquipmentValue;
import com.valvirio.customercare.vo.MasterServiceDateValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.customercare.vo.UDFEntryValue;
import com.valvirio.customercare.vo.WriteOffValue;
import com.valvirio.data.KV;
import com.valvirio.data.PAccessGroup;
import com.valvirio.data.PDataElement;
import com.valvirio.data.XNames;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PDesktopPane;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.ticket.util.TicketUtils;
import com.valvirio.util.CollectionUtilities;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DateUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.DependencyUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.MathUtils;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.SerialNoUtils;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;
import com.valvirio.util.ToolbarUtilities;
import com.valvirio.util.UserUtilities;
import com.valvirio.util.UsersUtilities;

import java.awt.Component;
import java.awt.event.FocusListener;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

public class CusUtil
{
	/**
	 * int to represent the security level each user(group) has on a field
	 */
	public static final int SECURITY_LEVEL_ONE = 1;
	/**
	 * int to represent the security level each user(group) has on a field
	 */
	public static final int SECURITY_LEVEL_TWO = 2;
	/**
	 * int to represent the security level each user(group) has on a field
	 */
	public static final int SECURITY_LEVEL_THREE = 3;
	/**
	 * int to represent the security level each user(group) has on a field
	 */
	public static final int SECURITY_OFF = 0;
	/**
	 * int to represent the field that will be security checked
	 */
	public static final int SECURED_ACCT = 1;
	/**
	 * int to represent the field that will be security checked
	 */
	public static final int SECURED_SSN = 2;
	/**
	 * int to represent the field that will be security checked
	 */
	public static final int SECURED_CREDITCARDNO = 3;
	/**
	 * int to represent the field that will be security checked
	 */
	public static final int SECURED_BANKACCTNO = 4;
	/**
	 * int to represent the field that will be security checked
	 */
	public static final int SECURED_DRIVERSLICENSE = 5;
	
	/**
	 * Starts as the time the class was loaded. setEffectiveDate may store null, but
	 * getEffectiveDate replaces null with the current time, so readers through the getter always
	 * get a date.
	 */
	private static Date effectiveDate = new Date();
	
	/**
	 * Set by setOpenAccountCpni. availCPNIMethods is derived from it on first request and cleared
	 * together with it in clearOpenAccountCpni.
	 */
	private static CPNI cpni = null;
	private static List<Integer> availCPNIMethods = null;
	/**
	 * Public, so other code can read or replace the account directly. getCurrentCustomer only
	 * fetches a new account while this field is null.
	 */
	public static CustomerMaster customer=null;
	/**
	 * Lazy caches for the selected record. Null means "fetch again through DelUtil on the next
	 * get", and the clear methods and setNSelected reset them by setting null.
	 */
	private static CustomerIndicators customerIndicators=null;
	private static ServiceOrder service=null;
	private static Equipment equipment=null;
	private static MasterServiceDate masterServiceDate=null;

	/**
	 * Key of the cached aging list. currentAgeAmounts belongs to this company, cycle and account
	 * triple, and getAccountAgingAmounts recomputes the list when a requested value differs from
	 * the key.
	 */
	private static Integer currentAgeCompanyNumber = null;
	private static Integer currentAgeCycle = null;
	private static Integer currentAgeAccount = null;
	private static List<BigDecimal> currentAgeAmounts = null;
	/**
	 * User-defined field entries keyed by master id, one map per level. They are built on first
	 * request and dropped by the clear methods so the next request reloads them.
	 */
	private static Map<Integer,UDFEntry> accountUDFEntries = null;
	private static Map<Integer,UDFEntry> serviceUDFEntries = null;
	
	/**
	 * The search record that every cache above belongs to. getNSelected may return the insert
	 * record instead while insert mode is on.
	 */
	private static NewCusRec nSelected=null;

	/**
	 * Identity of the service whose order view is open: company number, the disconnect date as the
	 * concatenated CC, YY, MM and DD strings, and the MDN. cusRecMatchesOpenServiceRec compares
	 * records against these keys.
	 */
	private static String openCustomerAcctNo = null;
	private static Integer openServiceCompanyNumber = null;
	private static String openServiceDisconnectDate = null;
	private static String openServiceOrderMdn = null;

	/**
	 * The same three-part key for the open comments view, read by cusRecMatchesOpenCommentsRec.
	 */
	private static Integer openCommentsCompanyNumber = null;
	private static String openCommentsDisconnectDate = null;
	private static String openCommentsMdn = null;

	/**
	 * The same three-part key for the open reports view, read by cusRecMatchesOpenReportsRec.
	 */
	private static Integer openReportsCompanyNumber = null;
	private static String openReportsDisconnectDate = null;
	private static String openReportsMdn = null;
	
	/**
	 * The same three-part key for the open documents view, read by cusRecMatchesOpenDocumentsRec.
	 */
	private static Integer openDocumentsCompanyNumber = null;
	private static String openDocumentsDisconnectDate = null;
	private static String openDocumentsMdn = null;
	
	/**
	 * Raw property strings, read once by their getters and kept. Null means not read yet. Within
	 * this class only those getters assign them, so a changed property is not seen again during
	 * the session.
	 */
	private static String calcContractExpDate = null;
	private static String contractLengthOpen = null;
	/**
	 * Parsed from contractLengthOpen the first time getContractLengths runs while the contract
	 * length is not open.
	 */
	private static List<PMapEntry> contractLengths = null;
	private static List<PMapEntry> renewalDays = null;
	
	/**
	 * Built once from the billing account types, as pairs of account type code and label.
	 */
	private static List<PMapEntry> typesOfAccount = null;
	/**
	 * The enable_prime_mdn option, read on the first call to allowSelectionPrimaryMDN. Null means
	 * it has not been read yet.
	 */
	private static Boolean enablePrimeMDN = null;
	
	/**
	 * Tab visibility flags for the account-level panels, each read from the accountLevelApp
	 * properties on first use.
	 */
	private static String treatmentTab = null;
	private static String creditCardTab = null;
	private static String achTab = null;
	private static String prepayTab = null;
	private static String billCopyTab = null;
	private static String accountPrintOptionsTab = null;
	
	/**
	 * Tab and option flags for the service-level panels, each read from the serviceLevelApp
	 * properties on first use.
	 */
	private static String provisionTab = null;
	private static String servicePrintOptionsTab = null;
	private static String marketTab = null;
	
	private static String printPartialDetailOption = null;
	
	/**
	 * When true, canEdit and canSave refuse and force the customer closed. thoroughClearCustomer
	 * sets it back to false.
	 */
	private static boolean customerStateDirty = false;
	
	/**
	 * sets the selected customer record
	 * 
	 * @param  cr (com.valvirio.customer.data.NewCusRec) the NewCusRec to set
	 */
	public static void setNSelected (NewCusRec cr)
	{
		// Caches are only invalidated when one non-null record replaces a different non-null
		// record. Passing the same object, or null on either side, keeps every cache; in that case
		// clearSelection or the other clear methods must have run first.
		if (nSelected != cr &&
				nSelected != null && cr != null  )
		{
			// A different account number or cycle means another account. The account-level caches
			// and the aging key are dropped, and the service cache is dropped as well. The
			// equipment, UDF maps and CPNI are not touched by this branch.
			if (nSelected.get(NewCusRec.ACCOUNTNUMBER).equals(cr.get(NewCusRec.ACCOUNTNUMBER)) == false ||
					nSelected.get(NewCusRec.CYCLENUMBER).equals(cr.get(NewCusRec.CYCLENUMBER)) == false)
			{
				// different customer (not just different service)
				//	- clear selected objects
				customer=null;
				customerIndicators=null;
				service=null;
				currentAgeAmounts = null;
				currentAgeCompanyNumber = null;
				currentAgeCycle = null;
				currentAgeAccount = null;				
				masterServiceDate=null;
			}
			// A different phone number part or disconnect date part means another service on
			// possibly the same account, so only the service and master service date are dropped.
			// For example, picking a second line of the same account runs only this branch.
			if (nSelected.get(NewCusRec.AREACODE).equals(cr.get(NewCusRec.AREACODE)) == false ||
					nSelected.get(NewCusRec.EXCHANGE).equals(cr.get(NewCusRec.EXCHANGE)) == false ||
					nSelected.get(NewCusRec.LINE).equals(cr.get(NewCusRec.LINE)) == false ||
					nSelected.get(NewCusRec.DISCONNECTDATECC).equals(cr.get(NewCusRec.DISCONNECTDATECC)) == false ||
					nSelected.get(NewCusRec.DISCONNECTDATEYY).equals(cr.get(NewCusRec.DISCONNECTDATEYY)) == false ||		
					nSelected.get(NewCusRec.DISCONNECTDATEMM).equals(cr.get(NewCusRec.DISCONNECTDATEMM)) == false ||
					nSelected.get(NewCusRec.DISCONNECTDATEDD).equals(cr.get(NewCusRec.DISCONNECTDATEDD)) == false  )
			{

				// different service (not just different customer)
				//	- clear selected objects
				service=null;
				masterServiceDate=null;
			}
		}
		// Stored even when null, so a null argument deselects without clearing the caches.
		nSelected = cr;
		
		// Every selection, including null, is passed on to TicketUtils.
		TicketUtils.registerNewOpenCustomer(cr);
	}
	
	/**
	 * gets the selected customer record
	 * 
	 * @return (com.valvirio.customer.data.NewCusRec)
	 */
	public static NewCusRec getNSelected ()
	{
		// While insert mode is on, the record being inserted takes precedence over the stored
		// selection for every caller of this getter.
		if (InsertUtil.isInsertModeOn())
			return InsertUtil.getInsertNewCusRec();

		return nSelected;
	}
	
	/**
	 * clear and force the retrieval a new customer
	 * 
	 */
	public static void thoroughClearCustomer()
	{
		// Order matters. POS statics and the POS and contract frames go first, then
		// closeCusAdminOpenObjects clears every cache and open-view key and fires the
		// customer-closed dependency.
		POSUtil.clearStaticReferences();
		clearCustomerFrames();
		closeCusAdminOpenObjects();

		
		accountUDFEntries = null;
		serviceUDFEntries = null;
		
		AcctSrvItemUtils.clearItems();
		CusAdmin.setMoveServiceNewAccount(false);
		SignatureUtilities.clearStoredSignatures();
		// The tabs are rebuilt after the state is gone, so they do not read a stale customer.
		// CusAdmin's self reference must exist at this point.
		CusAdmin.getSelfRef().resetCustomerTabs();

		PStatusPanel.clearCustomer();
		
		// The validation manager is stopped only when the address_validation_active option is
		// true.
		if (psaClientUsesAddressValidation() == true)
		{
			AddressValidationProcess.stopAddressValidtionManager();
		}
		
		((PInternalFrame) DesktopUtilities.getSelectedFrame()).setPIFTitle();
		
		// Clearing the dirty flag lets the next customer pass canEdit and canSave.
		setCustomerStateDirty (false);
		
		// Only a hint to the JVM after dropping the large customer objects; nothing below depends
		// on it.
		System.gc();
	}
	
	/**
	 * clear and force the retrieval a new customer
	 * 
	 */
	public static void clearSelection()
	{
		// Drops the selection and every cache, including CPNI. Unlike
		// clearOpenAccountServiceOrder, it keeps the open-view keys and fires no dependency event.
		nSelected = null;
		cpni=null;
		availCPNIMethods = null;
		customer=null;
		customerIndicators=null;
		service=null;
		equipment=null;
		currentAgeAmounts = null;
		currentAgeCompanyNumber = null;
		currentAgeCycle = null;
		currentAgeAccount = null;
		accountUDFEntries = null;
		serviceUDFEntries = null;
		
		masterServiceDate=null;
		
		// Stored items, customer frames, the move-service flag and signatures go with the
		// selection.
		AcctSrvItemUtils.clearItems();
		
		clearCustomerFrames();

		
		CusAdmin.setMoveServiceNewAccount(false);
		SignatureUtilities.clearStoredSignatures();
	}

	/**
	 * clear the current customer objects
	 * 
	 */
	public static void clearCurrentCustomer()
	{
		// Clears only the account-level caches. nSelected stays, so the next getCurrentCustomer
		// refetches the same account, and the service caches and service UDF map are kept.
		customer=null;
		customerIndicators=null;
		currentAgeAmounts = null;
		currentAgeCompanyNumber = null;
		currentAgeCycle = null;
		currentAgeAccount = null;
		accountUDFEntries = null;
	}

	/**
	 * clear the current service and equipment objects
	 * 
	 */
	public static void clearCurrentServiceEquipment()
	{
		// The service-level counterpart of clearCurrentCustomer. It keeps the selection and the
		// account caches.
		service=null;
		equipment=null;
		serviceUDFEntries = null;
		masterServiceDate=null;
	}
	
	
	/**
	 * gets the current equipment object
	 * 
	 * @return (Equipment) the equipment that is currently selected
	 */
	public static Equipment getCurrentEquipment()
	{
		// With nothing selected, view-only mode is consulted. A view-only record yields its
		// equipment only while insert mode is active; otherwise, and outside view-only mode, the
		// result is null.
		if (nSelected == null)
		{
			if (CusViewOnlyUtil.cusViewOnlyIsActive() == true)
			{
				if (CusViewOnlyUtil.getNSelected() != null)
				{
					if (InsertUtil.isInsertModeActive() == false)
					{
						return null;
					}
					return CusViewOnlyUtil.getCurrentEquipment();
				}
			}
			return null;
		}

		// Fetched once per selection and kept until a clear or a service change nulls it.
		if (equipment==null)
		{
			EquipmentValue val = DelUtil.getEquipment(nSelected.getCustomerSearchValue());
			if (val != null)
				equipment=new Equipment(val);
			else
			{
				// A missing value is treated as a changed service status. After the toast,
				// forceCloseCustomerRedoSearch clears the selection and the caches, so equipment
				// is still null and null is returned.
				ToasterUtilities.displayErrorToaster("service_status_has_changed_not_valid_for_edit");
				forceCloseCustomerRedoSearch();
			}
		}
		return equipment;
	}


	/**
	 * Loads and caches the master service date for the selected record. It has no insert or
	 * view-only fallback, and a null fetch is only logged, so the next call tries again.
	 */
	public static MasterServiceDate getCurrentMasterServiceDate()
	{
		if (nSelected == null)
		{
			return null;
		}
		if (masterServiceDate==null)
		{
			MasterServiceDateValue val = DelUtil.getMasterServiceDate(nSelected.getCustomerSearchValue());
			if (val != null)
			{
				masterServiceDate=new MasterServiceDate(val);
				DebugUtilities.debugln("       master service date returned "+val.getMasterServiceDate());
			}
			else
				DebugUtilities.debugln("       master service date returned null -------");
		}
		return masterServiceDate;
	}
	
	
	/**
	 * gets the current customer object
	 * 
	 * @return (CustomerMaster) the customer that is currently selected
	 */
	public static CustomerMaster getCurrentCustomer()
	{
		// Account-level inserts return the insert objects. In service-only or
		// edit-provisioning-only insert mode the existing account is used, so this falls through
		// to the selection.
		if ( InsertUtil.isInsertModeOn() && InsertUtil.isInsertServiceOnly() == false && InsertUtil.isEditProvisioningOnly() == false)
			return InsertUtil.getInsertCustomerMaster();
			
		// Same view-only rule as getCurrentEquipment: the view-only account is returned only while
		// insert mode is active.
		if (nSelected == null)
		{
			if (CusViewOnlyUtil.cusViewOnlyIsActive() == true)
			{
				if (CusViewOnlyUtil.getNSelected() != null)
				{
					if (InsertUtil.isInsertModeActive() == false)
					{
						return null;
					}
					return CusViewOnlyUtil.getCurrentCustomer();
				}
			}			
			return null;
		}
		
		// A null fetch leaves customer null. Nothing is shown to the user, and the next call tries
		// again.
		if (customer==null)
		{
			AccountValue val = DelUtil.getAccount(nSelected.getCustomerSearchValue());
			if (val != null)
				customer=new CustomerMaster(val);
		}
		return customer;
	}

	/**
	 * gets the current customer indicators object
	 * 
	 * @return (CustomerIndicators) the customer indicators for the customer that is currently selected
	 */
	public static CustomerIndicators getCurrentCustomerIndicators()
	{
		// Same insert-mode precedence as getCurrentCustomer, so the indicators always match the
		// account that getter would return.
		if ( InsertUtil.isInsertModeOn() && InsertUtil.isInsertServiceOnly() == false && InsertUtil.isEditProvisioningOnly() == false)
			return InsertUtil.getInsertCustomerIndicators();

		if (nSelected == null)
		{
			if (CusViewOnlyUtil.cusViewOnlyIsActive() == true)
			{
				if (CusViewOnlyUtil.getNSelected() != null)
				{
					if (InsertUtil.isInsertModeActive() == false)
					{
						return null;
					}
					return CusViewOnlyUtil.getCurrentCustomerIndicators();
				}
			}
			return null;
		}
		
		// The cached indicators are returned first, so an account already loaded is not queried
		// again.
		if (customerIndicators!=null)
			return customerIndicators;
		
		// The indicators are fetched for a CustomerMaster. This loads the account into the shared
		// customer cache if needed, and getCurrentCustomer then reuses it.
		if (customer==null)
		{
			AccountValue acctVal = DelUtil.getAccount(nSelected.getCustomerSearchValue());
			customer=new CustomerMaster(acctVal);
		}
		customerIndicators = DelUtil.getCustomerIndicators(customer);
		return customerIndicators;
	}
	
	/**
	 * creates a customer record based off the info in the selected service order
	 * 
	 * @param toCycleNumber
	 * @param toAccountNumber
	 */
	public static void resetCurrentCustomerForMove(Integer toCycleNumber, Integer toAccountNumber)
	{
		try
		{
			// Needs the cached service loaded first, because the type and phone number come from
			// it. With service null, the failure lands in the catch below and the customer caches
			// are left unchanged.
			Integer serviceType = service.getServiceType();
			Integer ac = service.getAreaCode();
			Integer ex = service.getExchange();
			Integer ln = service.getLine();
			
			// A new account value with no key, carrying only the target cycle and account numbers
			// and a credit card maximum of 99999999.
			AccountValue val = new AccountValue();
			
			val.setPrimaryKey(PDataElement.NO_KEY);
			val.setCycleNumber(toCycleNumber);
			val.setAccountNumber(toAccountNumber);
			val.setCreditCardMaximumAmount(new BigDecimal(99999999));
			
			DebugUtilities.debugln("    starting move to new account - cycle "+val.getCycleNumber()+ " acct "+val.getAccountNumber());

			// Replaces the cached account and indicators, while nSelected still points at the old
			// record. The defaults are taken from the moved service's type and phone number.
			customer=new CustomerMaster(val);
			customer.setDataEnabled(true);
			customerIndicators = CustomerIndicators.createCustomerIndicators(customer);
			ServiceOrderDefaultUtil.setAccountServiceDefaults(customer,customerIndicators,serviceType,ac,ex,ln);
		}
		catch (Exception e)
		{
			ExceptionUtilities.handleException(e);
		}
	}

	
	/**
	 * gets the current service order object
	 * 
	 * @return (ServiceOrder) the service order for the customer that is currently selected
	 */
	public static ServiceOrder getCurrentServiceOrder()
	{
		return getCurrentServiceOrder(false);
	}
	
	/**
	 * gets the current service order object
	 * 
	 * @return (ServiceOrder) the service order for the customer that is currently selected
	 */
	public static ServiceOrder getCurrentServiceOrder(boolean assertNewService)
	{
		// A true argument forces the insert service order whatever the insert state.
		if (assertNewService == true)
			return InsertUtil.getInsertServiceOrder();
		
		// The insert service order wins only for full inserts. In service-only and
		// edit-provisioning-only modes the stored service is returned.
		if (InsertUtil.isInsertModeOn() && InsertUtil.isInsertServiceOnly() == false && InsertUtil.isEditProvisioningOnly() == false)
			return InsertUtil.getInsertServiceOrder();
		
		if (nSelected == null)
		{
			if (CusViewOnlyUtil.cusViewOnlyIsActive() == true)
			{
				if (CusViewOnlyUtil.getNSelected() != null)
				{
					if (InsertUtil.isInsertModeActive() == false)
					{
						return null;
					}
					return CusViewOnlyUtil.getCurrentServiceOrder();
				}
			}
			return null;
		}
		
		
		// Fetched once per selection. A null fetch is handled like getCurrentEquipment: error
		// toast, forced close and a new search, then null is returned.
		if (service==null)
		{
			ServiceValue val = DelUtil.getService(nSelected.getCustomerSearchValue());
			if (val != null)
			{
				service=new ServiceOrder(val);
			}
			else
			{
				ToasterUtilities.displayErrorToaster("service_status_has_changed_not_valid_for_edit");
				forceCloseCustomerRedoSearch();
			}
		}
		return service;		
	}	
		
	
	/**
	 * Returns true without checks when there is no service order. Otherwise editing is refused
	 * when the dirty flag is set or DelUtil reports that the service number is no longer valid for
	 * update.
	 */
	public static boolean canEdit ()
	{
		ServiceOrder ord = getCurrentServiceOrder();
		if (ord == null)
			return true;

		// The dirty flag is checked first, and DelUtil is only queried when it is clear.
		boolean valid = isCustomerStateDirty() == false;
		DebugUtilities.debugln(" customer canEdit state valid = "+valid);
		if (valid == true)
		{
			valid = DelUtil.isServiceNumberStillValidForUpdate(ord);
		}

		// A refusal shows a warning dialog and a short toast, then clears the customer and reruns
		// the search. Callers must not keep using the objects they fetched earlier.
		if (valid == false) {
			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
			    PTranslationState.translateText("service_status_has_changed_not_valid_for_edit"),
			    PTranslationState.translateText("edit_not_allowed"),
			    JOptionPane.WARNING_MESSAGE);
			ToasterUtilities.displayErrorToaster("service_status_has_changed_not_valid_for_edit", true, 1000L);
			forceCloseCustomerRedoSearch();
		}
		return valid;
	}
	
	/**
	 * Same checks as canEdit, but a refusal only shows a toast before forcing the customer closed.
	 */
	public static boolean canSave()
	{
		ServiceOrder ord = getCurrentServiceOrder();
		if (ord == null)
			return true;

		boolean valid = isCustomerStateDirty() == false;
		if (valid == true)
		{
			valid = DelUtil.isServiceNumberStillValidForUpdate(ord);
		}

		if (valid == false) {
			ToasterUtilities.displayErrorToaster("service_status_has_changed_not_valid_for_save", true, 1000L);
			forceCloseCustomerRedoSearch();
		}
		return valid;
	}

	public static boolean isCustomerStateDirty() {
		return customerStateDirty;
	}

	/**
	 * Set by other code to block canEdit and canSave. In this class only thoroughClearCustomer
	 * sets it back to false.
	 */
	public static void setCustomerStateDirty(boolean customerStateDirty) {
		CusUtil.customerStateDirty = customerStateDirty;
		DebugUtilities.debugln(" setCustomerStateDirty to "+customerStateDirty);
	}

	/**
	 * The level "A" selects account entries and "S" service entries, ignoring case. Any other
	 * level logs a warning and gets the shared immutable empty map.
	 */
	public static Map<Integer,UDFEntry> getUDFEntries (String level)
	{
		if (level.equalsIgnoreCase ("A"))
			return getAccountUDFEntries();
		else if (level.equalsIgnoreCase("S"))
			return getServiceUDFEntries();
		
		DebugUtilities.warnln(" no valid udf level found for entries ");
		return Collections.EMPTY_MAP;
	}
	
	public static void clearAccountUDFEntries ()
	{
		accountUDFEntries = null;
	}

	public static void clearServiceUDFEntries ()
	{
		serviceUDFEntries = null;
	}

	public static Map<Integer,UDFEntry> getAccountUDFEntries ()
	{
		// Without a current account the shared empty map is returned and nothing is cached, so a
		// later call retries. A null list from DelUtil instead caches an empty mutable map.
		if (accountUDFEntries == null)
		{
			if (getCurrentCustomer() == null)
				return Collections.EMPTY_MAP;
			
			List<UDFEntryValue> values = (List<UDFEntryValue>)DelUtil.get (DelUtil.UDF_ENTRY,getCurrentCustomer());
			if (values != null)
			{
				accountUDFEntries = new HashMap<Integer,UDFEntry>(values.size());
				Iterator<UDFEntryValue> itr = values.iterator();
				// Entries are keyed by master id, so a repeated id keeps the last value in the
				// list.
				while (itr.hasNext())
				{
					UDFEntryValue val = itr.next();
					accountUDFEntries.put	 (val.getMasterId(),new UDFEntry (val));
				}
			}
			else
				accountUDFEntries = new HashMap<Integer,UDFEntry>();
		}
		return accountUDFEntries;
	}

	public static Map<Integer,UDFEntry> getServiceUDFEntries ()
	{
		// Built from the current service order in the same way as the account map, including the
		// empty map cached for a null list.
		if (serviceUDFEntries == null)
		{
			List<UDFEntryValue> values = (List<UDFEntryValue>)DelUtil.get (DelUtil.UDF_ENTRY,getCurrentServiceOrder());
			if (values != null)
			{
				serviceUDFEntries = new HashMap<Integer,UDFEntry>(values.size());
				Iterator<UDFEntryValue> itr = values.iterator();
				while (itr.hasNext())
				{
					UDFEntryValue val = itr.next();
					serviceUDFEntries.put	 (val.getMasterId(),new UDFEntry (val));
				}
			}
			else
				serviceUDFEntries = new HashMap<Integer,UDFEntry>();
		}
		return serviceUDFEntries;
	}
	
	public static CPNI getOpenAccountCpni()
	{
		return cpni;
	}
	
	public static void setOpenAccountCpni(CPNI cpni)
	{
		CusUtil.cpni = cpni;
	}
	
	public static void clearOpenAccountCpni()
	{
		cpni = null;
		availCPNIMethods = null;
	}	

	public static List<Integer> getAvailCPNIMethods()
	{
		// Derived on first request, and only when CPNI is set. Without CPNI it stays null.
		if (availCPNIMethods == null && cpni != null)
		{
			setAvailCPNIMethods(CPNIUtil.getAvailableNotificationsMethods(cpni));
		}
		return availCPNIMethods;
	}

	public static void setAvailCPNIMethods(List<Integer> availCPNIMethods)
	{
		CusUtil.availCPNIMethods = availCPNIMethods;
	}

	public static void clearOpenAccountServiceOrder ()
	{
		// Resets all four open-view keys, so no record matches any open view. It then fires
		// CUSTOMER_CLOSED so dependent components can react.
		openCustomerAcctNo = null;
		openServiceCompanyNumber = null;
		openServiceDisconnectDate = null;
		openServiceOrderMdn = null;
		
		openCommentsCompanyNumber = null;
		openCommentsDisconnectDate = null;
		openCommentsMdn = null;
		
		openReportsCompanyNumber = null;
		openReportsDisconnectDate = null;
		openReportsMdn = null;

		openDocumentsCompanyNumber = null;
		openDocumentsDisconnectDate = null;
		openDocumentsMdn = null;
		
		DependencyUtilities.activate(DependencyUtilities.CUSTOMER_CLOSED);
	}

	public static String getOpenCusAcctNo() 
	{
		return openCustomerAcctNo;
	}

	public static void setOpenCusAcctNo(String no) 
	{
		openCustomerAcctNo = no;
	}

	/**
	 * The value set here must be in the same form as NewCusRec.MDN for cusRecMatchesOpenServiceRec
	 * to match.
	 */
	public static void setOpenServiceOrderMdn(String openServiceOrderMdn) 
	{
		CusUtil.openServiceOrderMdn = openServiceOrderMdn;
	}

	public static void setOpenServiceCompanyNumber(Integer openServiceCompanyNumber) 
	{
		CusUtil.openServiceCompanyNumber = openServiceCompanyNumber;
	}

	/**
	 * Must be the CC, YY, MM and DD parts joined as plain integer strings, the form that
	 * cusRecMatchesOpenServiceRec builds.
	 */
	public static void setOpenServiceDisconnectDate(String openServiceDisconnectDate) 
	{
		CusUtil.openServiceDisconnectDate = openServiceDisconnectDate;
	}

	public static void setOpenReportsCompanyNumber(Integer openReportsCompanyNumber) 
	{
		CusUtil.openReportsCompanyNumber = openReportsCompanyNumber;
	}

	/**
	 * Same concatenated disconnect date form as the service key. It is compared by
	 * cusRecMatchesOpenReportsRec.
	 */
	public static void setOpenReportsDisconnectDate(String openReportsDisconnectDate) 
	{
		CusUtil.openReportsDisconnectDate = openReportsDisconnectDate;
	}

	public static void setOpenReportsMdn(String openReportsMdn) 
	{
		CusUtil.openReportsMdn = openReportsMdn;
	}
	
	public static void setOpenDocumentsCompanyNumber(Integer openDocumentsCompanyNumber) 
	{
		CusUtil.openDocumentsCompanyNumber = openDocumentsCompanyNumber;
	}

	/**
	 * Same concatenated disconnect date form as the service key. It is compared by
	 * cusRecMatchesOpenDocumentsRec.
	 */
	public static void setOpenDocumentsDisconnectDate(String openDocumentsDisconnectDate) 
	{
		CusUtil.openDocumentsDisconnectDate = openDocumentsDisconnectDate;
	}

	public static void setOpenDocumentsMdn(String openDocumentsMdn) 
	{
		CusUtil.openDocumentsMdn = openDocumentsMdn;
	}	
	
	public static boolean cusRecMatchesOpenServiceRec (NewCusRec c)
	{
		// If all three keys are null, no service view is open and nothing matches. If only some
		// are null, the comparisons below fail on those keys.
		if (openServiceCompanyNumber == null &&
			openServiceDisconnectDate == null &&
			openServiceOrderMdn == null  )
			return false;
		
		CustomerSearchValue csv = c.getCustomerSearchValue();
		
		if (csv.getCompanyNumber().equals(openServiceCompanyNumber) == false)
			return false;
		
		// Integer.toString adds no zero padding. Disconnect parts 99, 99, 99 and 99 give
		// "99999999", and a part of 5 gives "5" rather than "05".
		String csvDisDate = csv.getDisconnectCC().toString() +
(new StringBuilder(String.valueOf(csv.getDisconnectYY().toString()))).append(csv.getDisconnectMM().toString()).append(csv.getDisconnectDD().toString()).toString()
				;

		if (csvDisDate.equals(openServiceDisconnectDate) == false)
			return false;

		// All three keys must match: company number, disconnect string, and then MDN compared with
		// equals on the record's value.
		if (c.get(NewCusRec.MDN).equals(openServiceOrderMdn) == false)
			return false;
		
		return true;
	}	

	public static boolean cusRecMatchesOpenCommentsRec (NewCusRec c)
	{
		// Same three-key rule as cusRecMatchesOpenServiceRec, checked against the open comments
		// keys.
		if (openCommentsCompanyNumber == null &&
			openCommentsDisconnectDate == null &&
			openCommentsMdn == null  )
			return false;
		
		CustomerSearchValue csv = c.getCustomerSearchValue();
		
		if (csv.getCompanyNumber().equals(openCommentsCompanyNumber) == false)
			return false;
		
		String csvDisDate = csv.getDisconnectCC().toString() +
(new StringBuilder(String.valueOf(csv.getDisconnectYY().toString()))).append(csv.getDisconnectMM().toString()).append(csv.getDisconnectDD().toString()).toString()
				;

		if (csvDisDate.equals(openCommentsDisconnectDate) == false)
			return false;

		if (c.get(NewCusRec.MDN).equals(openCommentsMdn) == false)
			return false;
		
		return true;
	}	

	public static boolean cusRecMatchesOpenDocumentsRec (NewCusRec c)
	{
		// Same three-key rule as cusRecMatchesOpenServiceRec, checked against the open documents
		// keys.
		if (openDocumentsCompanyNumber == null &&
			openDocumentsDisconnectDate == null &&
			openDocumentsMdn == null  )
			return false;
		
		CustomerSearchValue csv = c.getCustomerSearchValue();
		
		if (csv.getCompanyNumber().equals(openDocumentsCompanyNumber) == false)
			return false;
		
		String csvDisDate = csv.getDisconnectCC().toString() +
(new StringBuilder(String.valueOf(csv.getDisconnectYY().toString()))).append(csv.getDisconnectMM().toString()).append(csv.getDisconnectDD().toString()).toString()
				;

		if (csvDisDate.equals(openDocumentsDisconnectDate) == false)
			return false;

		if (c.get(NewCusRec.MDN).equals(openDocumentsMdn) == false)
			return false;
		
		return true;
	}	
	
	public static boolean cusRecMatchesOpenReportsRec (NewCusRec c)
	{
		// Same three-key rule as cusRecMatchesOpenServiceRec, checked against the open reports
		// keys.
		if (openReportsCompanyNumber == null &&
			openReportsDisconnectDate == null &&
			openReportsMdn == null  )
			return false;
		
		CustomerSearchValue csv = c.getCustomerSearchValue();
		
		if (csv.getCompanyNumber().equals(openReportsCompanyNumber) == false)
			return false;
		
		String csvDisDate = csv.getDisconnectCC().toString() +
(new StringBuilder(String.valueOf(csv.getDisconnectYY().toString()))).append(csv.getDisconnectMM().toString()).append(csv.getDisconnectDD().toString()).toString()
				;

		if (csvDisDate.equals(openReportsDisconnectDate) == false)
			return false;

		if (c.get(NewCusRec.MDN).equals(openReportsMdn) == false)
			return false;
		
		return true;
	}	
	
	public static void showAlertNotification (Component comp, FocusListener listener)
	{
		// When the alert should not show, the focus listener is removed at once, so it does not
		// fire again for this component.
		if (displayCustomerAlert(comp) == false)
		{
			comp.removeFocusListener(listener);
			return;
		}
		
		CustomerMaster cm = getCurrentCustomer();
		
		PLabel message = new PLabel();
		message.setWrapping (false);
		message.setText(TextUtilities.newLineToHtmlBreak(cm.getAlertMessage()));
		// When the dialog's OK is chosen, this thread removes the listener and gives focus back to
		// the component.
		Thread ok = new CusUtil.OK(comp,listener); 
		new PDialog(PDialog.ERROR,"Customer Warning",message,ok,null);
		// Records the display for this component. displayCustomerAlert modes 1 and 2 read this to
		// avoid showing the alert again.
		cm.addAlertMessageDisplayed (comp);
	}
	
	public static void showInformationPopup (String title, String msg, Component comp, FocusListener listener)
	{
		// Same dialog and OK handling as the alert, but with the caller's text and title, word
		// wrapping on, and no check of whether it was shown before.
		PLabel message = new PLabel();
		message.setWrapping (true);
		message.setText(TextUtilities.newLineToHtmlBreak(msg));
		Thread ok = new CusUtil.OK(comp,listener); 
		new PDialog(PDialog.ERROR,title,message,ok,null);			
	}
	
	/**
	 * Given to PDialog as the OK action. Its run removes the listener and refocuses the component,
	 * and does nothing when the component is null.
	 */
	static class OK extends Thread
	{
		Component comp = null;
		FocusListener listener = null;
		public OK (Component comp, FocusListener listener)
		{
			this.comp = comp;
			this.listener = listener;
		}
			
		public void run()
		{
		    if (comp != null)
		    {
		        comp.removeFocusListener(listener);
		        comp.requestFocus();
		    }
		}
	}
	
	private static boolean displayCustomerAlert (Component comp)
	{
		CustomerMaster cm = getCurrentCustomer();
		if (cm != null)
		{
			// Blank alert text never shows. The customerSearchApp displayAlerts property then
			// decides: 0 never, 1 once per customer across all components, 2 once per component. A
			// missing property or any other number never shows.
			String msg = StringUtils.stripToEmpty(cm.getAlertMessage());
			if (TextUtilities.isEmpty(msg))
				return false;
	
			Object o = PropertiesUtilities.getProperty("customerSearchApp", "displayAlerts");
			if (o == null)
				return false;
		
			int i = Integer.parseInt((String)o);
			switch (i)
			{
				case 0:
					return false;
				case 1:
					return !cm.checkAnyAlertMessageDisplayed();
				case 2:
					return !cm.checkAlertMessageDisplayed(comp);
				default:
					return false;
			}
		}
		else
			return false;
	}

	public static void setEffectiveDate (FunctionSet fs)
	{
		// Opens a query dialog around an EffectiveDateQueryPanel. The toolbar state is stored in
		// the monitor so the OK and cancel threads can restore it, and fs must be a
		// PlaceHolderPanel because of the cast.
		EffectiveDateQueryPanel pnl = new EffectiveDateQueryPanel ();
		
		SurfaceUtilities.setDialogFrame(true);
		
		List<DialogTextEntity> list = new ArrayList<DialogTextEntity>();
		DialogTextEntity dte = new DialogTextEntity(pnl);
		list.add (dte);

		PTLoadMonitor monitor = new PTLoadMonitor();
		monitor.put ("toolBarState",DesktopUtilities.getToolbarState());
		PDialog.getQueryDialog(PTranslationState.translateText("set_effective_date"),list,
			RetrieveThreadFactory.getSetEffectiveDateOKThread(monitor,(PlaceHolderPanel)fs,pnl),
			RetrieveThreadFactory.getCancelDialogThreadEffectiveDate(monitor,fs));		
	}
	
	/**
	 * May store null. getEffectiveDate then substitutes the current time.
	 */
	public static void setEffectiveDate(Date date)
	{
		effectiveDate = date;
	}
	
	public static Date getEffectiveDate()
	{
		if (effectiveDate == null)
			effectiveDate = new Date();
		
		return effectiveDate;
	}
	
	public static int getBillMonthAdjustedToCycle (Integer cycle)
	{
		Cycle cycleObj = BillingUtilities.getCycleCodes(cycle);
		Date cycleDate = (Date)cycleObj.getVObject("billing_date");
		// Date.getMonth counts from 0, so adding 1 gives a calendar month from 1 to 12.
		int month = cycleDate.getMonth() + 1;
		
		DebugUtilities.debugln ("  cycle month = "+month+" cycle bill date = "+cycleDate);
		
		BigDecimal openCycle = DelegateUtilities.getDataAreaValue("BILLCYC");
		String billDone = DelegateUtilities.getDataAreaString("PBILDONE");

		DebugUtilities.debugln ("  cycle "+cycle);
		DebugUtilities.debugln ("  open cycle "+openCycle);
		DebugUtilities.debugln ("  bill done "+billDone);
		
		// When the cycle is the open billing cycle (BILLCYC) and billing is not done (PBILDONE
		// "0"), the month steps back two, otherwise one, wrapping past January. For example, month
		// 1 while open and not done gives 11, and month 5 otherwise gives 4.
		if (openCycle.intValue() == cycle.intValue() &&
			billDone.equals("0") == true )
		{
			if (month == 1)
				month = 11;
			else if (month == 2)
				month = 12;
			else month = month - 2;
		}		
		else
		{
			if (month == 1)
				month = 12;
			else month = month - 1;
		}
		
		DebugUtilities.debugln ("  cycle adjusted month = "+month);
		return month;
		
	}
	
	public static BigDecimal getAccountAgingAmounts (String fieldKey,Integer companyNo, Integer cycleNo, Integer acctNo)
	{

		// Recomputes when there is no list, when the key was never set, or when any requested
		// company, cycle or account differs from the key. A repeat request for the same account
		// reuses the list.
		if (currentAgeAmounts == null || 
			(currentAgeCompanyNumber == null && currentAgeCycle == null && currentAgeAccount == null) ||
			(currentAgeCompanyNumber != null && currentAgeCompanyNumber.intValue() != companyNo.intValue()) ||
			(currentAgeCycle != null && currentAgeCycle.intValue() != cycleNo.intValue()) ||
			(currentAgeAccount != null && currentAgeAccount.intValue() != acctNo.intValue()) )
		{
			int month = getBillMonthAdjustedToCycle (cycleNo);

			// The list is read at indexes 0 to 7 below, so it must hold at least eight amounts.
			currentAgeAmounts = DelUtil.calculateAgingAmounts(companyNo, cycleNo, acctNo, new Integer (month));
			DebugUtilities.debugln("  calculated aging to "+currentAgeAmounts);
		}
		
		DebugUtilities.debugln("  requested aging with "+currentAgeAmounts.size()+" fieldkey "+fieldKey);

		// The key is updated on every call, including calls that hit the cache.
		currentAgeCompanyNumber = companyNo; 
		currentAgeCycle = cycleNo; 
		currentAgeAccount = acctNo;
		
		// Field keys map to list positions, ignoring case: last_bill 0, curr_pay 1, curr_adj 2,
		// curr_bill 3, day30 4, day60 5, day90 6, due 7. Any other key returns zero.
		if		(fieldKey.equalsIgnoreCase("last_bill"))	{DebugUtilities.debugln("  return aging amt 0 "+currentAgeAmounts.get(0));return currentAgeAmounts.get(0);}
		else if	(fieldKey.equalsIgnoreCase("curr_pay"))		{DebugUtilities.debugln("  return aging amt 1 "+currentAgeAmounts.get(1));return currentAgeAmounts.get(1);}
		else if	(fieldKey.equalsIgnoreCase("curr_adj"))		{DebugUtilities.debugln("  return aging amt 2 "+currentAgeAmounts.get(2));return currentAgeAmounts.get(2);}
		else if	(fieldKey.equalsIgnoreCase("curr_bill"))	{DebugUtilities.debugln("  return aging amt 3 "+currentAgeAmounts.get(3));return currentAgeAmounts.get(3);}
		else if	(fieldKey.equalsIgnoreCase("day30"))		{DebugUtilities.debugln("  return aging amt 4 "+currentAgeAmounts.get(4));return currentAgeAmounts.get(4);}
		else if	(fieldKey.equalsIgnoreCase("day60"))		{DebugUtilities.debugln("  return aging amt 5 "+currentAgeAmounts.get(5));return currentAgeAmounts.get(5);}
		else if	(fieldKey.equalsIgnoreCase("day90"))		{DebugUtilities.debugln("  return aging amt 6 "+currentAgeAmounts.get(6));return currentAgeAmounts.get(6);}
		else if	(fieldKey.equalsIgnoreCase("due"))			{DebugUtilities.debugln("  return aging amt 7 "+currentAgeAmounts.get(7));return currentAgeAmounts.get(7);}
		else return XNames.BIG_ZERO; 
	}
	
	/**
	* creates a combo model of the tax exempt codes
	* 
	* @return (PComboModel) combo model of tax exempt codes
	*/
	public static PComboModel getTaxExemptCodesComboModel (KV component, String key, boolean includeEmpty)
	{
		return getTaxExemptCodesComboModel (component, key, includeEmpty, false);
	}
	
	/**
	* creates a combo model of the tax exempt codes, optionally selecting "N"
	* 
	* @return (PComboModel) combo model of tax exempt codes
	*/
	public static PComboModel getTaxExemptCodesComboModel (KV component, String key, boolean includeEmpty, boolean setDefault)
	{
		// A fixed list of seven exemption codes (N, Y, A, B, C, D, E) with translated labels.
		List<PMapEntry> list = new ArrayList<PMapEntry>();
		list.add (new PMapEntry ("N", PTranslationState.translateText("take_all_taxes")));
		list.add (new PMapEntry ("Y", PTranslationState.translateText("tax_exempt")));
		list.add (new PMapEntry ("A", PTranslationState.translateText("federal_exempt")));
		list.add (new PMapEntry ("B", PTranslationState.translateText("state_city_county_exempt")));
		list.add (new PMapEntry ("C", PTranslationState.translateText("county_exempt")));
		list.add (new PMapEntry ("D", PTranslationState.translateText("city_exempt")));
		list.add (new PMapEntry ("E", PTranslationState.translateText("county_city_exempt")));
	
				
		// includeEmpty adds a "-" label with an empty value at index 0. The loop then fills from
		// i, one ahead of j. For example, with includeEmpty true the size is 8, and list entries 0
		// to 6 go to slots 1 to 7.
		int size = (includeEmpty == true ? list.size() + 1: list.size());
		int i = 0;
		String[] labels = new String[size];
		String[] values = new String[size];
		
		if (includeEmpty == true)
		{
			labels[0] = "-";
			values[0] = "";
			i++;
		}
		
		for (int j=0;i<size;i++,j++)
		{
			PMapEntry m = list.get(j);
			labels[i] = StringUtils.trimToEmpty((String)m.getValue());
			values[i] = StringUtils.trimToEmpty((String)m.getKey());			
		}
		
		PComboModel pcm = null;
		// With both component and key null the model is unbound. Otherwise it is bound to that
		// component field. setDefault selects "N" in either case.
		if (component == null && key == null)
		{
			pcm = new PComboModel(labels,values);
			if (setDefault == true)
			{
				pcm.setSelectedValue("N");
			}
			return pcm;
		}
		else
		{
			pcm = new PComboModel(labels,values,component,key);
			if (setDefault == true)
			{
				pcm.setSelectedValue("N");
			}
			return pcm;
		}		
	}
	
	public static PComboModel getStateCodesComboModel (KV component, String key, boolean includeEmpty)
	{
		// Labels come from each code's toString and values from state_code, both trimmed. The
		// optional leading "-" entry works as in the tax exempt model.
		List<StateCode> list = BillingUtilities.getStateCodes();
		int size = (includeEmpty == true ? list.size() + 1: list.size());
		int i = 0;
		String[] labels = new String[size];
		String[] values = new String[size];
		
		if (includeEmpty == true)
		{
			labels[0] = "-";
			values[0] = "";
			i++;
		}
		
		for (int j=0;i<size;i++,j++)
		{
			StateCode m = list.get(j);
			labels[i] = StringUtils.trimToEmpty(m.toString());
			values[i] = StringUtils.trimToEmpty(m.getV("state_code"));			
		}
		return new PComboModel(labels,values,component,key);
	}

	public static PComboModel getCountyCodesComboModel (KV component, String key, boolean includeEmpty)
	{
		// Same layout as the state model, with values taken from county_code.
		List<County> list = BillingUtilities.getCountyCodes();
		int size = (includeEmpty == true ? list.size() + 1: list.size());
		int i = 0;
		String[] labels = new String[size];
		String[] values = new String[size];
		
		if (includeEmpty == true)
		{
			labels[0] = "-";
			values[0] = "";
			i++;
		}
		
		for (int j=0;i<size;i++,j++)
		{
			County m = list.get(j);
			labels[i] = StringUtils.trimToEmpty(m.toString());
			values[i] = StringUtils.trimToEmpty(m.getV("county_code"));			
		}
		return new PComboModel(labels,values,component,key);
	}

	public static PComboModel getCityCodesComboModel (KV component, String key, boolean includeEmpty)
	{
		// Same layout as the state model, with values taken from city_code.
		List<City> list = BillingUtilities.getCityCodes();
		int size = (includeEmpty == true ? list.size() + 1: list.size());
		int i = 0;
		String[] labels = new String[size];
		String[] values = new String[size];
		
		if (includeEmpty == true)
		{
			labels[0] = "-";
			values[0] = "";
			i++;
		}
		
		for (int j=0;i<size;i++,j++)
		{
			City m = list.get(j);
			labels[i] = StringUtils.trimToEmpty(m.toString());
			values[i] = StringUtils.trimToEmpty(m.getV("city_code"));			
		}
		return new PComboModel(labels,values,component,key);
	}	
	
	public static PComboModel getAgentComboModel (KV component, String key, boolean includeEmpty)
	{
		List<Agent> list = BillingUtilities.getAgentCodes();
		boolean found = false;
		Integer agentId = null;
		// Reads the agent currently stored in the bound field. found is true when that agent still
		// exists in the billing codes.
		if (component != null && key != null)
		{
		 agentId = (Integer)component.getVObject(key);
		 Agent ag = BillingUtilities.getAgent (agentId);
		 if (ag != null)
			found = true;				
		}
		
		// When the stored agent is not found, one extra slot is reserved at the end. For example,
		// 3 agents, includeEmpty true and stored id 42 with no matching agent give size 5, with
		// "Deleted Agent Code - 42" last.
		int size = (includeEmpty == true ? list.size() + 1: list.size());
		if (! found)
			size++;

		int i = 0;
		
		String[] labels = new String[size];
		Integer[] values = new Integer[size];
		
		if (includeEmpty == true)
		{
			// The blank entry uses three spaces as its label and 0 as its value, unlike the "-"
			// and empty-string entry of the code models.
			labels[0] = "   ";
			values[0] = new Integer (0);
			i++;
		}
		
		for (int j=0;j<list.size();j++)
		{
			Agent m = list.get(j);
			labels[i] = StringUtils.trimToEmpty(m.toString());
			values[i] = (Integer)m.getVObject("agent_code");			
			i++;
		}
		
		// The stored id keeps a selectable entry, so a bound field holding an agent id no longer
		// in the billing list still shows a value.
		if (! found &&
			agentId != null && agentId.intValue() > 0)
		{
			values[i] = agentId;
			labels[i] = "Deleted Agent Code - " + agentId;
		}				
		return (component == null && key == null ? new PComboModel(labels,values) : new PComboModel(labels,values,component,key));
	}	

	public static PComboModel getPromoCodeComboModel (KV component, String key, boolean includeEmpty)
	{
		List<PromoCode> list = BillingUtilities.getPromoCodes();
		
		boolean found = false;
		String code = null;
		// Same deleted-entry scheme as the agent model, keyed by promo code string. The blank
		// entry's value is a single space.
		if (component != null && key != null)
		{
			code = component.getV(key);
			PromoCode promo = BillingUtilities.getPromoCode (code);
			if (promo != null)
				found = true;				
		}
		
		DebugUtilities.debugln("  promo code setup "+found+" code "+code);
		int size = (includeEmpty == true ? list.size() + 1: list.size());
		if (! found)
			size++;

		int i = 0;
		String[] labels = new String[size];
		String[] values = new String[size];
		
		if (includeEmpty == true)
		{
			labels[0] = "   ";
			values[0] = " ";
			i++;
		}
		
		for (int j=0;j<list.size();j++)
		{
			PromoCode m = list.get(j);
			labels[i] = StringUtils.trimToEmpty(m.toString());
			values[i] = m.getV("promo_code");			
			i++;
		}
		
		// An empty stored code gets no "Deleted Promo Code" entry.
		if (!found && !StringUtils.isEmpty (code))
		{
			values[i] = code;
			labels[i] = "Deleted Promo Code - " + code;
		}				
		return (component == null && key == null) ? new PComboModel(labels,values) : new PComboModel(labels,values,component,key);
	}	

	public static PComboModel getMarketComboModel (KV component, String key, boolean includeEmpty)
	{
		// Only the markets returned for the current user are listed, in the same layout as the
		// state model.
		List<Market> list = BillingUtilities.getMarketObjectsForUser();
		int size = (includeEmpty == true ? list.size() + 1: list.size());
		int i = 0;
		String[] labels = new String[size];
		String[] values = new String[size];
		
		if (includeEmpty == true)
		{
			labels[0] = "-";
			values[0] = "";
			i++;
		}
		
		for (int j=0;i<size;i++,j++)
		{
			Market m = list.get(j);
			labels[i] = StringUtils.trimToEmpty(m.toString());
			values[i] = StringUtils.trimToEmpty(m.getV("market_code"));			
		}
		return new PComboModel(labels,values,component,key);
	}	
	
	public static PComboModel getPrimeMDNComboModel(Integer co, Integer superAcct)
	{
		List<ServiceValue> list = null;
		try
		{
			// Active services under the company and super account. A failure is printed and leaves
			// the list null, which yields a model holding only the blank entry.
			list = DelUtil.getDelegate().selectActiveServicesByCompanyNumberAndSuperAccountNumber(co, superAcct);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		List<ServiceValue> filterList=null;
		
		if (list != null && list.size() > 0)
		{
			// Filtering works on a copy, so the list returned by the delegate is left unchanged.
			// Suspended services are filtered too when the CPNI phone of record cannot be
			// suspended.
			ArrayList<ServiceValue> copyList = new ArrayList<ServiceValue>();
			copyList.addAll(list);
			filterList=(ArrayList<ServiceValue>)copyList.clone();
			boolean filterSuspended=!CPNIUtil.cpniPhoneOfRecordCanBeSuspended();
			CollectionUtils.filter( filterList, new FilterNonActiveServiceValues(filterSuspended) );
		}
		else 
		{
			filterList=new ArrayList<ServiceValue>();
		}
		ServiceOrderUtil.sortServiceValues(filterList);
		
		
		List<String> labelList = new ArrayList<String>();
		List<ServiceOrder> valueList = new ArrayList<ServiceOrder>();
		// Index 0 is a blank label with a null value, so "no prime MDN" is always selectable.
		labelList.add("");valueList.add(null);
		if (filterList != null)
		{
			for (ServiceValue sov : filterList)
			{
				ServiceOrder soTemp = new ServiceOrder(sov);
				labelList.add("<html><font size=3 color=blue>"+soTemp.getMDNAsString()+"</font></html>");valueList.add(soTemp);
			}
		}
		PComboModel pcm = new PComboModel (labelList.toArray(), valueList.toArray());
		DebugUtilities.debugln ("  ....................... building prime mdn - model size "+pcm.getSize());
		// Selects the first service whose prime MDN flag is "Y". If none has it, the model keeps
		// the selection it was built with.
		for (int i=0;i<valueList.size();i++)
		{
			Object o  = valueList.get(i);
			if (o instanceof ServiceOrder)
			{
				ServiceOrder soTemp = (ServiceOrder)o;
				DebugUtilities.debugln ("  ....................... building prime mdn "+soTemp.getMDNAsString()+" flag "+soTemp.getPrimeMDN());
				if (soTemp.getPrimeMDN().equals("Y"))
				{
					pcm.setSelectedValue(soTemp);
					return pcm;
				}
			}
		}
		return pcm;
	}
	
	public static PComboModel getServiceTypesPComboModel(KV component, String key)
	{
		// Values are the ServiceType objects themselves, not their codes, so the bound field holds
		// objects.
		List<ServiceType> list = BillingUtilities.getServiceTypes();
		String[] labels = new String[list.size()];
		ServiceType[] values = new ServiceType[list.size()];
		
		int ndx = 0;
		for (ServiceType st : list)
		{
			labels[ndx] = st.toString();
			values[ndx] = st;
			ndx++;
		}
		return new PComboModel(labels,values,component,key);
	}
	
	public static PComboModel getProvisioningTypesPComboModel(KV component, String key)
	{
		// Same as the service type model, with ProvisioningType objects as values.
		List<ProvisioningType> list = BillingUtilities.getProvisionTypes();
		String[] labels = new String[list.size()];
		ProvisioningType[] values = new ProvisioningType[list.size()];
		
		int ndx = 0;
		for (ProvisioningType ty : list)
		{
			labels[ndx] = ty.toString();
			values[ndx] = ty;
			ndx++;
		}		
		return new PComboModel(labels,values,component,key);
	}	

	/**
	 * Filtered combo model for lifeline vs non-lifeline accounts
	 *
	 * @param component
	 * @param key
	 * @param cm
	 * @return (PComboModel)
	 */
	public static PComboModel getProvisioningTypesLifelineFilteredPComboModel(KV component, String key,CustomerMaster cm)
	{
		// With no lifeline provision types configured, every provisioning type is offered.
		List<String> validTypes = CusUtil.getValidLifelineProvisionTypes ();
		if (validTypes == null || validTypes.size() < 1)
			return CusUtil.getProvisioningTypesPComboModel(component, key);
		
		List<ProvisioningType> list = BillingUtilities.getProvisionTypes();
		String[] labels = new String[list.size()];
		ProvisioningType[] values = new ProvisioningType[list.size()];
		
		int ndx = 0;
		for (ProvisioningType ty : list)
		{
			// Accounts of type "L" are offered only the configured lifeline types. Any other
			// account, or a null account, is offered only the types not in that list.
			if (cm != null && cm.getAcctType().equals("L"))
			{
				if (validTypes.contains(ty.getProvisioningTypeCode()))
				{
					labels[ndx] = ty.toString();
					values[ndx] = ty;
					ndx++;
				}
			}
			else
			{
				if (! validTypes.contains(ty.getProvisioningTypeCode()))
				{
					labels[ndx] = ty.toString();
					values[ndx] = ty;
					ndx++;
				}
			}
		}		
		return new PComboModel(labels,values,component,key);	
	}	

	public static PComboModel getCycleTypesPComboModel(KV component, String key)
	{
		// Cycle objects are used as values, with labels from their toString.
		List<Cycle> list = BillingUtilities.getCycleCodes();
		String[] labels = new String[list.size()];
		Cycle[] values = new Cycle[list.size()];
		
		int ndx = 0;
		for (Cycle cy : list)
		{
			labels[ndx] = cy.toString();
			values[ndx] = cy;
			ndx++;
		}
		return new PComboModel(labels,values,component,key);
	}

	public static PComboModel getDonorCarriersPComboModel(KV component, String key)
	{
		// DonorCarrier objects are used as values, with labels from their toString.
		List<DonorCarrier> list = BillingUtilities.getDonorCarriers();
		String[] labels = new String[list.size()];
		DonorCarrier[] values = new DonorCarrier[list.size()];
		
		int ndx = 0;
		for (DonorCarrier dc : list)
		{
			labels[ndx] = dc.toString();
			values[ndx] = dc;
			ndx++;
		}
		return new PComboModel(labels,values,component,key);
	}

	public static PComboModel getStatesComboModel(KV component, String key, boolean includeEmpty)
	{
		List<StateCode> list = BillingUtilities.getStateCodes();
		
		int size = (includeEmpty == true ? list.size() + 1: list.size());
		int i = 0;
		String[] labels = new String[size];
		String[] values = new String[size];

		if (includeEmpty == true)
		{
			labels[i] = "-";
			values[i] = "";
			i++;
		}
		
		for (int j=0;i<size;i++,j++)
		{
			StateCode sc = list.get(j);
			labels[i] = StringUtils.trimToEmpty(sc.toString());
			values[i] = StringUtils.trimToEmpty(sc.getV("state_code"));
		}
		
		// The model is unbound whenever the component is null, whatever the key, unlike the tax
		// exempt model, which needs both to be null.
		return (component == null ? new PComboModel(labels,values) : new PComboModel(labels,values,component,key));
	}

	public static PComboModel getMiscTaxComboModel(KV component, String key, boolean includeEmpty)
	{
		// Uses the unique list of miscellaneous tax codes, with values from tax_code.
		List<MiscellaneousTaxCode> list = BillingUtilities.getMiscTaxCodesUnique();
		
		int size = (includeEmpty == true ? list.size() + 1: list.size());
		int i = 0;
		String[] labels = new String[size];
		String[] values = new String[size];

		if (includeEmpty == true)
		{
			labels[i] = "-";
			values[i] = "";
			i++;
		}
		
		for (int j=0;i<size;i++,j++)
		{
			MiscellaneousTaxCode sc = list.get(j);
			labels[i] = StringUtils.trimToEmpty(sc.toString());
			values[i] = StringUtils.trimToEmpty(sc.getV("tax_code"));			
		}
		return new PComboModel(labels,values,component,key);
	}	

	public static String getTeleNoAsString (Integer area,Integer exchange,Integer line)
	{
		// Any null part gives null rather than a partial number.
		if (area == null || exchange == null || line == null)
			return null;
		
		StringBuffer buff = new StringBuffer();
		
		String npa = StringUtils.leftPad(area.toString(),3,'0');
		String nxx = StringUtils.leftPad(exchange.toString(),3,'0');
		
		String lin = "";
		if (line == null || line.intValue() == 0)
			lin = "0000";
		else
			lin = StringUtils.leftPad(line.toString(),4,'0');
		
		buff.append (npa);
		buff.append (nxx);
		buff.append (lin);

		return getTeleNoAsString (new BigInteger (buff.toString()));
	}
	
	public static String getTeleNoAsString (BigInteger biVal)
	{
		StringBuffer buff = new StringBuffer();
		
		String biValS = biVal.toString();
		// The number is left-padded to 10 digits and split 3/3/rest. A value longer than 10 digits
		// puts the extra digits in the last group.
		biValS = StringUtils.leftPad(biValS,10,'0');
		
		buff.append ("(");
		buff.append (biValS.substring(0,3));
		buff.append (")");
		buff.append (" ");
		buff.append (biValS.substring(3,6));
		buff.append ("-");
		buff.append (biValS.substring(6));
		
		return buff.toString();
	}
	
	public static String getIMSIAsString (BigInteger biVal)
	{
		StringBuffer buff = new StringBuffer();
		
		String biValS = biVal.toString();
		// The number is left-padded to 18 digits and split 3-5-rest. For example, 123 becomes
		// "000-00000-0000000123".
		biValS = StringUtils.leftPad(biValS,18,'0');
		
		buff.append (biValS.substring(0,3));
		buff.append ("-");
		buff.append (biValS.substring(3,8));
		buff.append ("-");
		buff.append (biValS.substring(8));
		
		return buff.toString();
	}
	
	/**
	 * converts a selected combo value to an Integer, 0 when it cannot be converted
	 * 
	 * @param val
	 * @return (Integer)
	 */
	public static Integer getSelectedComboValueAsInteger (Object val)
	{
		if (val == null)
			return new Integer (0);
		else
		{
			// Integers pass through unchanged. Strings are trimmed and parsed, so " 42 " gives 42,
			// "-3" gives -3, and "4x" or "" gives 0. Any other type gives 0.
			if (val instanceof Integer)
				return (Integer)val;
			else if (val instanceof String)
			{
				String s = StringUtils.trimToEmpty((String)val);
				if (TextUtilities.isEmpty(s))
					return new Integer (0);
				int i = -1;
				try
				{
					i = Integer.parseInt (s);
					return new Integer (i);
				}
				catch (Exception e)
				{
					return new Integer (0);
				}
			}
			else
				return new Integer (0);
		}
	}
	
	/**
	 * fills in the connect date of the ServiceValue when it is missing
	 * 
	 * @param effectiveDate
	 * @param sv
	 * @return (ServiceValue)
	 */
	public static ServiceValue doublecheckServiceValueBeforeInsert (Date effectiveDate, ServiceValue sv)
	{
		if (sv == null)
			return null;

		// The passed value is only a fallback for a missing connect date. The ServiceValue is
		// changed in place and the same object is returned.
		if (effectiveDate == null)
			effectiveDate = new Date();
		
		if (sv.getConnectDate() == null)
			sv.setConnectDate(effectiveDate);

		return sv;
	}

	/**
	 * fills in the install date of the EquipmentValue when it is missing
	 * 
	 * @param effectiveDate
	 * @param ev
	 * @return (EquipmentValue)
	 */
	public static EquipmentValue doublecheckEquipmentValueBeforeInsert (Date effectiveDate, EquipmentValue ev)
	{
		if (ev == null)
			return null;

		// Same rule as for the service value, applied to the install date.
		if (effectiveDate == null)
			effectiveDate = new Date();
		
		if (ev.getInstallDate() == null)
			ev.setInstallDate(effectiveDate);

		return ev;
	}
	
	/**
	 * This method trims the routing no. and then left pads it 
	 * so it is 10 characters long
	 * 
	 * @param bdv
	 * @return (BankDraftValue)
	 */
	public static BankDraftValue adjustBankDraftRoutingNo_Out (BankDraftValue bdv)
	{
		// The routing number is trimmed and space-padded on the left to 10 characters. For
		// example, "12345" becomes "     12345", and longer values are left uncut.
		String s = StringUtils.trimToEmpty(bdv.getTransitRoutingNumber());
		bdv.setTransitRoutingNumber(StringUtils.leftPad(s, 10, ' '));
		return bdv;
	}

	/**
	 * checks that a bank exists for the routing number
	 * 
	 * @param routingNo
	 * @return (boolean)
	 */
	public static boolean verifyRoutingNoInDB (String routingNo)
	{
		Bank bank = BillingUtilities.getBank(routingNo);
		if (bank == null)
			return false;
		else 
			return true;
    }
	
	/**
	 * returns the deposit percent for that state 
	 * 
	 * @param stateCode
	 * @return (BigDecimal)
	 */
	public static BigDecimal getStateDepositPercent (String stateCode)
	{
		StateValue stateV = null;
		try 
		{	
			// Without a billing delegate, stateV stays null and the result is null. Lookup
			// exceptions are printed and also give null.
			if (BillingDelegates.getBillingDelegate() != null)
			{
				stateV = BillingDelegates.getBillingDelegate().selectStateByStateCode(stateCode);	
			}
			if (stateV == null)
				return null;
			else
				return stateV.getDepositInterestRate();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * retrieves the state tax code for the specified ServiceOrder and CustomerMaster
	 * 
	 * @param so
	 * @param cm
	 * @return (String)
	 */
	public static String getStateTaxCode (ServiceOrder so, CustomerMaster cm)
	{
		// Unwraps the value objects and uses the rule of the value-based overload.
		return getStateTaxCode (so.getServiceValue(), cm.getAccountValue());
	}

	/**
	 * retrieves the state tax code for the specified ServiceValue and AccountValue
	 * 
	 * @param sv
	 * @param av
	 * @return (String)
	 */
	public static String getStateTaxCode (ServiceValue sv, AccountValue av)
	{
		CountyValue cv = null;
		try 
		{	
			// Without a billing delegate no state can be looked up, so the result is null.
			if (BillingDelegates.getBillingDelegate() == null)
				return null;
			
			// A service without a county code gives the account's state code. Otherwise the
			// county's state code is returned, and an exception gives null.
			if (sv.getCountyCode() == null)
			{
				return av.getAddressStateCode();
			}
			cv = BillingDelegates.getBillingDelegate().selectCountyByCountyCode(sv.getCountyCode());
			
			return cv.getStateCode();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * returns the amount to pay for interest
	 * Setup: interest owed = deposit amount owed * (state_interest_rate * days interest owed/365)
	 * 
	 * @param stateCode
	 * @param depositDate
	 * @param refundDate
	 * @param depositAmount
	 * @return (Double)
	 */
	public static Double getInterestAmount (String stateCode, Date depositDate, Date refundDate, Double depositAmount)
	{
		// The state rate is used as a fraction. For example, rate 0.05, 73 days and a deposit of
		// 200 give 73/365 = 0.2 and an interest of 200 × 0.01 = 2.00, rounded to two places.
		double stint_d = CusUtil.getStateDepositPercent(stateCode).doubleValue();
		double days_d  = 0 + DateUtilities.getDaysUntil (depositDate, refundDate);
		double depAmt_d = depositAmount;

		double pct_d = days_d / 365.0;
		double intAmt_d = depAmt_d * (stint_d * pct_d);
		
		return new Double (MathUtils.round(intAmt_d,2));
	}
	
	public static CusAdmin getCustomerFrame()
	{
		// The selected frame is preferred. Otherwise the first CusAdmin among all desktop frames
		// is returned, or null when there is none.
		JInternalFrame jif = DesktopUtilities.getSelectedFrame();
		if (jif != null && jif instanceof CusAdmin)
			return (CusAdmin)jif;
		
		PDesktopPane desktop = DesktopUtilities.getDesktopPane();
		JInternalFrame[] frames = desktop.getAllFrames();
		for (int i=0;i<frames.length;i++)
			if (frames[i] instanceof CusAdmin)
			{
				return (CusAdmin)frames[i];
			}
	   return null;
	}
	
	public static int getCreditSecurityLevel ()
	{
		// The full-report group gives level three. The retrieve group, checked only without the
		// first, gives level two, and everyone else gets level one.
		return (UsersUtilities.isMember("group_literal_module_service_order_function_view_full_credit_report") == true ? CusUtil.SECURITY_LEVEL_THREE :
				(UsersUtilities.isMember("group_literal_module_service_order_function_retrieve_credit_report") == true ? CusUtil.SECURITY_LEVEL_TWO : CusUtil.SECURITY_LEVEL_ONE));
	}
	
	public static boolean showCreditLevelRefresh ()
	{
		// Offered only when credit checks run on customer inserts and the user is in either credit
		// report group.
		if (CusAdmin.isDoCreditCheckOnCustomerInserts() == true &&
			(UsersUtilities.isMember("group_literal_module_service_order_function_view_full_credit_report") == true ||
			 UsersUtilities.isMember("group_literal_module_service_order_function_retrieve_credit_report") == true) )
			return true;
		return false;
	}

	public static CreditLevel refreshCreditLevel (CustomerMaster cm)
	{
		// A credit request is built from the account's identity and address fields, with a fixed
		// comment marking it as an automatic refresh.
		CreditReport cr = new CreditReport ();
		cr.setDataEnabled(true);
		cr.setSocialSecurityNumber(cm.getSocialSecNo());
	    cr.setLastName (StringUtils.trimToEmpty(cm.getLastName()));
	    cr.setFirstName (StringUtils.trimToEmpty(cm.getFirstName()));
	    cr.setAddressLine1 (StringUtils.trimToEmpty(cm.getAddrLn1()));
	    cr.setAddressLine2 (StringUtils.trimToEmpty(cm.getAddrLn2()));
	    cr.setAddressLine3 (StringUtils.trimToEmpty(cm.getAddrLn3()));
	    cr.setCity (StringUtils.trimToEmpty(cm.getCity()));
	    cr.setState (cm.getState());
		cr.setComment("Auto Retrieve/Refresh");
		cr.setZip(cm.getZip());
		cr.setBirthDate(cm.getBirthDat());
		cr.setContactPhone(cm.getContactPhone());
		cr.setDriversLicense(StringUtils.trimToEmpty(cm.getDriversLicense()));
		// The created date is today with the hour, minute, second and AM/PM fields set to fixed
		// values. Milliseconds are kept from the current time.
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR,12);
		c.set(Calendar.MINUTE,00);
		c.set(Calendar.SECOND,00);
		c.set(Calendar.AM_PM,Calendar.AM);
		cr.setCreatedDate(c.getTime());     
	    
	    CreditReport crNew = null;
		try 
		{
			// The test-environment flag comes from CreditCheckPanel. A null report gives a null
			// level.
			crNew = DelUtil.getCreditReport(cr, CreditCheckPanel.isExternalCreditCheckTestEnvironment());
	        if (crNew == null)
	        	return null;
	       
	        // Maps the report's level code to the configured CreditLevel.
	        CreditLevel level = BillingUtilities.getCreditLevel(crNew.getLevelCode());
	        return level;
		} 
		catch (Exception e) 
		{
			// Failures are handled at LEVEL_6, and the method then returns null.
			ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6,e);
		}
		return null;
	}
	
	public static int getCustomerSecurityLevel (int fieldType)
	{
		// A negative or unknown field code is never secured.
		if (fieldType < 0)
			return SECURITY_OFF;

		String propertyName = null;
		switch (fieldType)
		{
			case SECURED_ACCT:
				propertyName = "ACCT";
				break;
			case SECURED_SSN:
				propertyName = "SSN";
				break;
			case SECURED_CREDITCARDNO:
				propertyName = "CREDITCARDNO";
				break;
			case SECURED_BANKACCTNO:
				propertyName = "BANKACCTNO";
				break;
			case SECURED_DRIVERSLICENSE:
				propertyName = "DRIVERSLICENSE";
				break;
			default:
				propertyName = null;
			break;
		}
		
		if (propertyName == null)
			return SECURITY_OFF;
		
		// A field is secured only when its securedCustomerDataField property exists and reads
		// true. Otherwise every user gets SECURITY_OFF.
		Object o = PropertiesUtilities.getProperty ("securedCustomerDataField",propertyName);
		if (o == null)
			return SECURITY_OFF;

		if (! TextUtilities.isTrue((String)o))
			return SECURITY_OFF;

		// Membership in the field's "all" group gives full access, level three.
		String groupName = null;
		switch (fieldType)
		{
			case SECURED_ACCT:
				groupName = "group_literal_module_service_order_function_view_acct_all";
				break;
			case SECURED_SSN:
				groupName = "group_literal_module_service_order_function_view_ssn_all";
				break;
			case SECURED_CREDITCARDNO:
				groupName = "group_literal_module_service_order_function_view_cc_all";
				break;
			case SECURED_BANKACCTNO:
				groupName = "group_literal_module_service_order_function_view_ach_acct_all";
				break;
			case SECURED_DRIVERSLICENSE:
				groupName = "group_literal_module_service_order_function_view_driverslicense_all";
				break;
			default:
				groupName = null;
			break;
		}

		if (UsersUtilities.isMember(groupName) == true)
			return SECURITY_LEVEL_THREE;
		
		// Without the "all" group, membership in the "last 4" group gives level two, and anyone
		// else gets level one. For example, SSN secured with a user only in the SSN last-4 group
		// gives 2.
		groupName = null;
		switch (fieldType)
		{
			case SECURED_ACCT:
				groupName = "group_literal_module_service_order_function_view_acct_last_4";
				break;
			case SECURED_SSN:
				groupName = "group_literal_module_service_order_function_view_ssn_last_4";
				break;
			case SECURED_CREDITCARDNO:
				groupName = "group_literal_module_service_order_function_view_cc_last_4";
				break;
			case SECURED_BANKACCTNO:
				groupName = "group_literal_module_service_order_function_view_ach_acct_last_4";
				break;
			case SECURED_DRIVERSLICENSE:
				groupName = "group_literal_module_service_order_function_view_driverslicense_last_4";
				break;
			default:
				groupName = null;
			break;
		}

		if (UsersUtilities.isMember(groupName) == true)
			return SECURITY_LEVEL_TWO;

		return SECURITY_LEVEL_ONE;
	}
	
	public static void enableAllCusTabs()
	{
		// Falls back to searching the desktop when CusAdmin has no self reference.
		CusAdmin ca = CusAdmin.getSelfRef();
		if (ca == null)
			ca = getCustomerFrame();
		
		if (ca != null)
		{
			PTabPane ptp = ca.getTabPane();
			if (ptp != null)
			{
				for (int i=0;i<ptp.getTabCount();i++)
				{
					ptp.setEnabledAt(i,true);
				}
			}
		}
	}
	
	public static void disableAllCusTabsExceptCurrent ()
	{
		CusAdmin ca = CusAdmin.getSelfRef();
		if (ca == null)
			ca = getCustomerFrame();
		
		if (ca != null)
		{
			PTabPane ptp = ca.getTabPane();
			if (ptp != null)
			{
				// The selected tab stays enabled. With no selection the index is -1, and every tab
				// is disabled.
				int cur = ptp.getSelectedIndex();
				for (int i=0;i<ptp.getTabCount();i++)
				{
					if (i != cur)
						ptp.setEnabledAt(i,false);
				}
			}
		}		
	}

	
	public static BigDecimal getDefaultContractLength (Integer code)
	{
		// A null or zero service type gives a length of zero without a lookup.
		if (code == null || code.intValue() == 0)
			return new BigDecimal (0);
		
		ServiceType st = BillingUtilities.getServiceTypes(code);
		BigDecimal bd = st.getDefaultContractLength();
		
		return bd;
	}

	public static boolean isActiveCustomerTab(Component c)
	{
		// An internal frame counts as active only when no instance of its class is registered on
		// the desktop.
		if (c instanceof JInternalFrame)
		{
			JInternalFrame jif = DesktopUtilities.getExistingInstance(c.getClass().getName());
			return (jif == null); 
		}
		else if (c instanceof PlaceHolderPanel)
		{
			// A placeholder panel is active when it is one of CusAdmin's tab components. With no
			// CusAdmin frame or tab pane the result is false.
			JInternalFrame jif = DesktopUtilities.getExistingInstance("com.valvirio.customer.app.CusAdmin");
			if (jif == null)
				return false;
		
			PTabPane ptp = ((CusAdmin)jif).getTabPane ();
			if (ptp == null)
				return false;
						
			int tabCount = ptp.getTabCount();
			Component tabComp = null;
			for (int i=0;i<tabCount;i++)
			{
				// A tab count that changes during the scan ends it with false instead of an error.
				try { tabComp = ptp.getComponentAt(i); } 
				catch (ArrayIndexOutOfBoundsException ai)
				{
					return false;
				}
				
				if (tabComp.equals(c))
					return true;
			}
		}
		return false;
	}
	
	public static List<PMapEntry> getTypesOfAccount()
	{
		// Built once and shared. Callers receive the cached list itself.
		if (typesOfAccount == null)
		{
			List<AccountType> types = BillingUtilities.getAccountTypes();
			typesOfAccount = new ArrayList<PMapEntry>(types.size());
			if (types != null)
			{
				for (AccountType ty : types)
				{
					typesOfAccount.add(new PMapEntry(ty.getAccountType(),ty.toString ()));
				}
			}			
		}
		return typesOfAccount;
	}
	
	public static boolean showTreatmentTab()
	{
		// Read once into the cache field, then each call only parses the cached string.
		if (treatmentTab == null)
			treatmentTab = (String)PropertiesUtilities.getProperty("accountLevelApp","treatment_tab");
		return TextUtilities.isTrue(treatmentTab);
	}
	
	public static boolean showCreditCardTab()
	{
		// Credit card tokens must be enabled first. Only then is the property read and cached.
		if (DelegateUtilities.areCCTokensEnabled() == true)
		{
            if (creditCardTab == null)
                creditCardTab = (String)PropertiesUtilities.getProperty("accountLevelApp","creditCard_tab");
            return TextUtilities.isTrue(creditCardTab);
        }
		else        
		    return false;
	}

	public static boolean showACHTab()
	{
		// Same read-once caching as the treatment tab.
		if (achTab == null)
			achTab = (String)PropertiesUtilities.getProperty("accountLevelApp","ach_tab");
		return  TextUtilities.isTrue(achTab);
	}

	public static boolean showPrepayTab(Integer cycle)
	{
		// Only prepay cycles can show the tab. The property is not consulted for any other cycle.
		if (PrepayUtilities.isaPrepayCycle(cycle) == false)
			return false;

		if (prepayTab == null)
		 prepayTab = (String)PropertiesUtilities.getProperty("accountLevelApp","prepay_tab");
		return  TextUtilities.isTrue(prepayTab);
	}

	public static boolean showBillCopyTab()
	{
		// Same read-once caching as the treatment tab.
		if (billCopyTab == null)
			billCopyTab = (String)PropertiesUtilities.getProperty("accountLevelApp","bill_copy_tab");
		return  TextUtilities.isTrue(billCopyTab);
	}

	public static boolean showAccountPrintOptionsTab()
	{
		// Account-level print options use the accountLevelApp section, separate from the
		// service-level print options flag.
		if (accountPrintOptionsTab == null)
			accountPrintOptionsTab = (String)PropertiesUtilities.getProperty("accountLevelApp","print_options_tab");
		return TextUtilities.isTrue(accountPrintOptionsTab);
	}
	
	public static boolean calcContractExpirationDate()
	{
		// Read once from serviceLevelApp and cached like the tab flags.
		if (calcContractExpDate == null)
			calcContractExpDate = (String)PropertiesUtilities.getProperty("serviceLevelApp","calculate_contract_expiration");
		return TextUtilities.isTrue(calcContractExpDate);
	}
	
	public static boolean showProvisionTab()
	{
		// Service-level tab flag, read once from serviceLevelApp and cached.
		if (provisionTab == null)
			provisionTab = (String)PropertiesUtilities.getProperty("serviceLevelApp","provision_tab");
		return TextUtilities.isTrue(provisionTab);		
	}

	public static boolean showServicePrintOptionsTab()
	{
		// Read once from serviceLevelApp and cached.
		if (servicePrintOptionsTab == null)
			servicePrintOptionsTab = (String)PropertiesUtilities.getProperty("serviceLevelApp","print_options_tab");
		return TextUtilities.isTrue(servicePrintOptionsTab);
	}

	public static boolean showMarketTab()
	{
		// Uses the market_info_tab key and is cached like the other flags.
		if (marketTab == null)
			marketTab = (String)PropertiesUtilities.getProperty("serviceLevelApp","market_info_tab");
		return TextUtilities.isTrue(marketTab);
	}
	
	public static boolean showPrintPartialDetailOption()
	{
		// Read once from serviceLevelApp and cached.
		if (printPartialDetailOption == null)
			printPartialDetailOption = (String)PropertiesUtilities.getProperty("serviceLevelApp","print_partial_detail_option");
		return TextUtilities.isTrue(printPartialDetailOption);
	}
	
	
	public static boolean forceAddressesToUpper()
	{
		// Unlike the cached property flags above, the options in this group are read from
		// OptionUtilities on every call.
		return TextUtilities.isTrue(OptionUtilities.get("force_name_address_all_caps"));
	}
	
	public static boolean supressBlackberryWarningText()
	{
		return TextUtilities.isTrue(OptionUtilities.get("supress_blackberry_warning_text"));
	}
	
	public static boolean getRemoteTaxValueObject()
	{
		return TextUtilities.isTrue(OptionUtilities.get("get_remote_tax_value_object"));
	}

	public static boolean getBatchAdjustmentHideItemsMarkedNotVisible ()
	{
		return TextUtilities.isTrue(OptionUtilities.get("batch_adjustment_hide_items_marked_not_visible"));
	}

	public static boolean disallowMoveServiceToNewAccount ()
	{
		return TextUtilities.isTrue(OptionUtilities.get("disallow_move_service_to_new_account"));
	}

	public static boolean limitLinkServiceToSingleAccount ()
	{
		return TextUtilities.isTrue(OptionUtilities.get("limit_link_service_to_single_account",true));
	}

	
	public static boolean isContractLengthOpen ()
	{
		// The property holds either "@@open" (case ignored) for free entry or a list of lengths.
		// The raw string is kept, because getContractLengths parses it.
		if (contractLengthOpen == null)
			contractLengthOpen = (String)PropertiesUtilities.getProperty("serviceLevelApp","contract_length");
		
		if (contractLengthOpen.equalsIgnoreCase("@@open"))
			return true;
		
		return false;
	}
	
	public static List<PMapEntry> getContractLengths()
	{
		if (isContractLengthOpen())
			return Collections.EMPTY_LIST;
		
		if (contractLengths == null)
		{
			// The format is "length|label" entries separated by ";". For example, "12|One
			// Year;24|Two Years" gives (12, "One Year") and (24, "Two Years"). The parsed list is
			// cached.
			String[] lengths = StringUtils.split(contractLengthOpen, ";");
			contractLengths = new ArrayList<PMapEntry>(lengths.length);
			for (int i=0;i<lengths.length;i++)
			{
				String[] map = StringUtils.split(lengths[i], "|");
				contractLengths.add(new PMapEntry(new BigDecimal(map[0]),map[1]));
			}
		}
		
		return contractLengths;
	}
	
	public static List<PMapEntry> getRenewalDays()
	{
		// Entry 0 is always (0, "No Renewal"), followed by each valid period's day count and
		// label. The list is built once and shared.
		if (renewalDays == null)
		{
			List<PrePayValidRenewalPeriod> periods = BillingUtilities.getPrePayValidRenewalPeriods();
			renewalDays = new ArrayList<PMapEntry>(periods.size() + 1);
			renewalDays.add(new PMapEntry (XNames.INT_ZERO,"No Renewal"));
			
			for (PrePayValidRenewalPeriod per : periods)
			{
				renewalDays.add (new PMapEntry (per.getVObject("number_of_days"),per.toString()));
			}
		}
		return renewalDays;
	}
	
	public static void closeCusAdminOpenObjects ()
	{
		// Account caches, service caches and CPNI are cleared, then the open-view keys, which
		// fires CUSTOMER_CLOSED, and last the selection, which also purges customer frames.
		clearCurrentCustomer();
		clearCurrentServiceEquipment();
		clearOpenAccountCpni();
		clearOpenAccountServiceOrder();
		clearSelection();
	}
	
	public static boolean clearCustomerFramesOnOpen (String username)
	{
		// if the client level property is set, frames are purged for everyone;
		//	otherwise the group of the user currently logged in decides
		
		Object o = PropertiesUtilities.getProperty("customerAdminConfiguration", "purgeFramesOnOpenNewCustomerClientLevel");
		if (TextUtilities.isTrue((String)o) == true)
			return true;
				
		return UsersUtilities.isMember("group_literal_module_service_order_close_frames_on_open_cus");
	}
	
	
	public static void clearCustomerFrames()
	{
		// purges the POS invoice and service contract frames
		if (clearCustomerFramesOnOpen(UserUtilities.getUser()) == true)
		{
			try
			{
			
			// Matching frames are collected first and purged afterwards, last to first, so purging
			// does not disturb the frame array being scanned.
			List<JInternalFrame> frames = Arrays.asList(DesktopUtilities.getDesktopPane().getAllFrames());
			List<JInternalFrame> framesToPurge = new ArrayList<JInternalFrame>();
			
			String jifTitle = null;
			String jifClassname = null;
			for (JInternalFrame jif : frames)
			{
			  jifTitle = jif.getTitle();
			  jifClassname = jif.getClass().getName();
				
			  // Only frames of exactly PInternalFrame qualify, not subclasses, and only when the
			  // title starts with the translated POS invoice or service contract text.
			  if ((jifClassname.equals("com.valvirio.swing.PInternalFrame")) && jifTitle.startsWith(PTranslationState.translateText("pos_invoice")))
				framesToPurge.add(jif);
				
			  else if ((jifClassname.equals("com.valvirio.swing.PInternalFrame")) && jifTitle.startsWith(PTranslationState.translateText("service_contract")))
				framesToPurge.add(jif);
			}
			
			for (int i=framesToPurge.size() - 1;i > -1;i--)
			{
			  ((PInternalFrame)framesToPurge.get(i)).purge();
			}
			
			}
			catch (ArrayIndexOutOfBoundsException ex)
			{
				// An index error during the purge is printed, and the remaining frames are left
				// open.
				ex.printStackTrace();
			}
		}
	}

	public static boolean allowCustomerServiceEditsOnServiceAndItems()
	{
		// Goes through getNSelected, so during insert mode the insert record's status decides.
		NewCusRec ncr = getNSelected();
		if (ncr == null)
			return false;
		
		Object o = ncr.get(NewCusRec.STATUS);
		if (o == null)
			return false;
		
		String status = (String)o;
		// A configured mobile status decides through its own service-edit flag.
		MobileStatus statusObj = CodesUtilities.getMobileStatusObject(status);
		if (statusObj != null)
			return statusObj.isAllowServiceEdit();
		
		// Without a configured status a fixed table applies: A, C and W allow edits, while N, S, D
		// and any other status refuse them.
		if (status.equalsIgnoreCase("A"))
			return true;
		else if (status.equalsIgnoreCase("N"))
			return false;
		else if (status.equalsIgnoreCase("S"))
			return false;
		else if (status.equalsIgnoreCase("D"))
			return false;
		else if (status.equalsIgnoreCase("C"))
			return true;
		else if (status.equalsIgnoreCase("W"))
			return true;
		else
			return false;
		
	}
	
	public static void showBlockedEditsOnSuspendedMsg()
	{
		POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
			    PTranslationState.translateText("suspended_non_pay_service_cannot_be_edited"),
			    PTranslationState.translateText("edit_not_allowed"),
			    JOptionPane.WARNING_MESSAGE);
		
	}

	public static void showBlockedReconnectOnSuspendedMsg()
	{
		POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
			    PTranslationState.translateText("suspended_service_cannot_be_reconnected"),
			    PTranslationState.translateText("edit_not_allowed"),
			    JOptionPane.WARNING_MESSAGE);
		
	}
	
	public static void showBlockedOnSuspendMsg()
	{
		POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
			    PTranslationState.translateText("cannot_suspend_service"),
			    PTranslationState.translateText("edit_not_allowed"),
			    JOptionPane.WARNING_MESSAGE);

	}
	
	public static boolean enableStopSearch()
	{
		// A missing property means the stop button is not used.
		Object o = PropertiesUtilities.getProperty("customerSearchApp", "implementStopSearchButton");
		return (o == null ? false : TextUtilities.isTrue ((String)o));
	}
	
	public static void doCustomerSearch(ResetSearchTarget app, int tabIndex, int searchType, PButton stopSearchButton, Map<String, Object> searchCriteria, int recordMax)
	{
		boolean threadedOk = false;
		StopSearchAction action = null;
		
		// The search runs on a CusSearchStopThread only when stop search is enabled and the button
		// carries a StopSearchAction. The thread receives that action so the button can stop it.
		if (enableStopSearch() && stopSearchButton != null && stopSearchButton.getAction() != null && 
				(stopSearchButton.getAction() instanceof StopSearchAction))
		{
			action = (StopSearchAction)stopSearchButton.getAction();
			threadedOk = true;
		}
		
		if (threadedOk == true)
		{
			new CusSearchStopThread (app, tabIndex, searchType, searchCriteria, action,recordMax).start();
		}
		else
		{
			// Otherwise the search runs directly on the calling thread.
			app.resetSearchTarget(tabIndex, searchType, searchCriteria, recordMax);
		}
	}
	
	public static boolean isaMeidHex (String val)
	{
		// A hex MEID is exactly 14 hex characters, and a decimal MEID exactly 18 digits.
		return (val.length() == 14 && TextUtilities.isaHexadecimal(val));
	}
	
	public static boolean isaPossibleMeidDec (String val)
	{
		return (val.length() == 18 && StringUtils.isNumeric(val));
	}
	
	
	public static boolean isaPossibleEsn (String val)
	{
		
		// Three ESN forms are accepted: 8 hex characters, or 10 or 11 digits.
		if (val.length() == 8 && TextUtilities.isaHexadecimal(val))
			return true;
       
		else if (val.length() == 10 && StringUtils.isNumeric(val))
			return true;
		
		else if (val.length() == 11 && StringUtils.isNumeric(val)) //esn not meid
			return true;
		
		
		return false;
	}
	
	
	public static boolean isValidProvisionTypeForIMEI (String provType)
	{
		String opt = OptionUtilities.get("edit_prov_serial_prov_type_valid_for_imei");
		
		// A provision type qualifies only when it equals one of the option's comma-separated
		// entries exactly, case included.
		if (StringUtils.isEmpty(opt) == false)
		{
			String[] validTypes = StringUtils.split(opt,",");
			// The comma list in the option may be in any order. Entries are not trimmed, so "A, B"
			// holds " B".
			int pos = Arrays.asList(validTypes).indexOf(provType);
			if (pos > -1)
			{
				return true;
			}
		}
		return false;
	}
	
	public static boolean isValidProvisionTypeforMEID(String provType)
	{
		String opt = OptionUtilities.get("edit_prov_serial_prov_type_valid_for_meid");
		
		if (StringUtils.isEmpty(opt) == false)
		{
			String[] validTypes = StringUtils.split(opt,",");
			// Same rule as the IMEI list: the option's entries may be in any order.
			int pos = Arrays.asList(validTypes).indexOf(provType);
			if (pos > -1)
			{
				return true;
			}
		}
		return false;
	}
	
	public static boolean isProvisionTypeRequireMEIDCopyFromIMSI (String provType)
	{
		String opt = OptionUtilities.get("edit_prov_serial_prov_type_copy_meid_from_imsi");
		
		if (StringUtils.isEmpty(opt) == false)
		{
			String[] validTypes = StringUtils.split(opt,",");
			// Same rule as the IMEI list: the option's entries may be in any order.
			int pos = Arrays.asList(validTypes).indexOf(provType);
			if (pos > -1)
			{
				return true;
			}
		}
		return false;
	}
	
	public static boolean isCGMUpdateOn()
	{
		// A missing or empty option counts as off.
		String opt = OptionUtilities.get("cgm.enable.account.update");
		
		if (StringUtils.isEmpty(opt) == false)
		{
			return TextUtilities.isTrue(opt);
		}
		return false;
	}
	
	public static List<String> getValidLifelineProvisionTypes ()
	{
		String opt = OptionUtilities.get("edit_prov_lifeline_prov_types");
		
		if (StringUtils.isEmpty(opt) == false)
		{
			// Returns the option's comma-separated entries, untrimmed. Arrays.asList gives a
			// fixed-size list, and an empty option gives an empty list.
			String[] validTypes = StringUtils.split(opt,",");
			return Arrays.asList(validTypes);
		}
		return Collections.emptyList();
	}

	public static boolean userHasAccessToReportsTab()
	{
		return UsersUtilities.isMember("group_literal_module_service_order_sub_reports");
	}

	public static boolean userHasAccessToDocumentsTab()
	{
		return UsersUtilities.isMember("group_literal_module_service_order_sub_documents");
	}
	
	public static boolean allowSelectionPrimaryMDN()
	{
	  // Read once on first call. Later changes to the option are not seen.
	  if (enablePrimeMDN == null) enablePrimeMDN = TextUtilities.isTrue(OptionUtilities.get("enable_prime_mdn"));
	  return enablePrimeMDN;
	}

	public static boolean allowUserToEditCusAdminTab (String tabClassname)
	{
		String userGroup = getUserGroupForCusAdminEditTab(tabClassname);
		// Tabs with no configured group are editable by everyone.
		return (TextUtilities.isEmpty(userGroup) == true ? true : UsersUtilities.isMember(userGroup));
	}
	
	/**
	 * this method returns the user group name required to edit a specific 
	 * Customer Admin tab/view.
	 * if a tab doesn't require any user group, then an empty string is returned
	 * 
	 * @param tabClassname
	 * 
	 * @return (String)
	 */
	public static String getUserGroupForCusAdminEditTab (String tabClassname)
	{
		if (TextUtilities.isEmpty(tabClassname))
			return "";
		
		Map<String, Object> tabClasses = PropertiesUtilities.getPropertiesAsMap("cusAdminTabUserGroupControl");
		if (tabClasses == null || tabClasses.size() == 0)
			return "";
		// A class name that is absent or mapped to a non-String value needs no group.
		Object o = tabClasses.get(tabClassname);
		return (o == null || !(o instanceof String) ? "" : (String)o);		
	}
	
	public static boolean isaCusAdminUserControlTab (String classname)
	{
		Map<String, Object> tabClasses = PropertiesUtilities.getPropertiesAsMap("cusAdminTabUserGroupControl");
		// True when the tab class appears in cusAdminTabUserGroupControl at all, whatever group it
		// is mapped to.
		return tabClasses.containsKey(classname);
	}

	public static boolean userCanEditAuthorizedUsers()
	{
		return UsersUtilities.isMember("group_literal_service_order_allow_override_edit_authorized_users");
	}
	
	public static int getESNLength()
	{
		// The fixed ESN length, matching the 11-digit form accepted by isaPossibleEsn.
		return 11;
	}
	
 /**
  * selects the manufacturer and model of the inventory record that matches
  * the serial number entered on the service order panel
  */
 public static void setResetManuAndModel(ServiceOrderPanel soPanel, PComboBox manuCombo, PComboBox modelCombo)
 {
   // Only acts while insert mode is active.
   if (!InsertUtil.isInsertModeActive()) return;	

   String text=null, secondaryText="";
   List<String> allSerialManifestationsList=null;

   // The service's serial number type decides which panel field is read and how the number is
   // expanded.
   int type_i = InsertProvisioningUtil.getProvisioningSerialNumberTypeFromService(soPanel);

   // collect every form of the serial number that inventory may hold
   switch (type_i)
   {
       case InsertProvisioningUtil.ESNMEID:
       case InsertProvisioningUtil.MEID:
         {
           // MEIDs are looked up in both forms. A 14-character hex entry adds its decimal
           // conversion, and an 18-digit decimal entry adds its hex conversion.
           text=StringUtils.trimToEmpty(soPanel.esn.getMeidText());
           if (isaMeidHex(text))
           { 
              secondaryText=ConversionUtilities.getMEIDHexToDecimal(text);
           }
           else if (isaPossibleMeidDec(text))
           { 
        	  secondaryText=ConversionUtilities.getMEIDDecimalToHex(text);
           }
           allSerialManifestationsList=new ArrayList<String>();
           if (TextUtilities.isNotEmpty(text)) allSerialManifestationsList.add(text);
           if (TextUtilities.isNotEmpty(secondaryText)) allSerialManifestationsList.add(secondaryText);
         }
         break;
       case InsertProvisioningUtil.IMEI:
         // IMEI and ESN entries are expanded by ConversionUtilities into every form inventory may
         // hold. A plain serial is used as entered.
         text=StringUtils.trimToEmpty(soPanel.imei.getText());
         allSerialManifestationsList=ConversionUtilities.getAllIMEIInventoryManifestations(text);
         break;
       case InsertProvisioningUtil.SERIAL:
         text=StringUtils.trimToEmpty(soPanel.serialNumber.getText());
         allSerialManifestationsList=new ArrayList<String>();
         allSerialManifestationsList.add(text);
         break;
       case InsertProvisioningUtil.ESN:
         text=StringUtils.trimToEmpty(soPanel.esn.getEsnOrigScanText());
         allSerialManifestationsList=ConversionUtilities.getAllESNInventoryManifestations(text);
         break;
       default:
         break;
   }

   // No usable serial text means nothing to look up, and the combos are left unchanged.
   if (CollectionUtilities.isEmpty(allSerialManifestationsList)) return;

   // Only the first available inventory record is used. Its catalog item, found by unit_id,
   // supplies the manufacturer and model names.
   List<PInventoryMaster> inventoryRecords = SerialNoUtils.getAvailableSerialInventoryRecords(allSerialManifestationsList, true);
   if (inventoryRecords == null || inventoryRecords.size()<1) return;


   PInventoryMaster pim = inventoryRecords.get(0);
   PCatalogItem pci = InventoryUtilities.getCatalogItem((Integer)pim.getVObject("unit_id"));
   String provManu = pci.getV("manufacturer");
   String provModl = pci.getV("model");

   int manuSelNdx = -1;
   ComboBoxModel cbm = manuCombo.getModel();
   if (cbm != null && cbm instanceof PComboModel)
   {
     PComboModel pcm = (PComboModel)cbm;
     ComboBoxModel cbm2 = pcm.getValueModel ();
     if (cbm2 != null && cbm instanceof DefaultComboBoxModel)
     {
       DefaultComboBoxModel dcbm = (DefaultComboBoxModel)cbm2;
       int sz = dcbm.getSize();
       Object o = null;

       // Matching trims both sides and ignores case against the String entries of the combo's
       // value model.
       for (int j=0;j<sz;j++)
       {
    	  o = dcbm.getElementAt(j);
    	  if (o instanceof String && StringUtils.trim((String)o).equalsIgnoreCase(StringUtils.trim(provManu)) == true)
    	  {
    		  manuSelNdx = j;
    		  break;
    	  }
       }

       // The index is set only when a match was found and differs from the current one, so no
       // change event fires for an equal selection.
       if (manuSelNdx != -1 && manuCombo.getSelectedIndex() != manuSelNdx) manuCombo.setSelectedIndex(manuSelNdx);
       
       

       // The model combo is searched only inside the manufacturer branch, after any manufacturer
       // change above, using the same trimmed case-insensitive match.
       int modlSelNdx = -1;
       cbm = modelCombo.getModel();
       if (cbm != null && cbm instanceof PComboModel)
       {
         pcm = (PComboModel)cbm;
         cbm2 = pcm.getValueModel ();
         if (cbm2 != null && cbm instanceof DefaultComboBoxModel)
         {
        	 dcbm = (DefaultComboBoxModel)cbm2;
        	 sz = dcbm.getSize();
        	 o = null;

        	 for (int j=0;j<sz;j++)
        	 {
        		 o = dcbm.getElementAt(j);
        		 if (o instanceof String && StringUtils.trim((String)o).equalsIgnoreCase(StringUtils.trim(provModl)) == true)
        		 {
        			 modlSelNdx = j;
        			 break;
        		 }
        	 }

        	 if (modlSelNdx != -1 && modelCombo.getSelectedIndex() != modlSelNdx) modelCombo.setSelectedIndex(modlSelNdx);
         }
       }
     }
   }
 }
 
	/**
	 * requires a property in the customerAdminConfiguration section.
	 *  
	 * this option makes it possible to edit the Account level data while in 
	 * provisioning if a user is allowed.
	 * 
	 * @return (boolean)
	 */
	public static boolean editAccountLevelPanelInEditProvisioning()
	{
		Object o = PropertiesUtilities.getProperty("customerAdminConfiguration", "editAccountLevelPanelInEditProvisioning");
		// A missing property counts as false.
		return (o != null ? TextUtilities.isTrue((String)o) : false);
	}

	/**
	 * requires a property in the customerAdminConfiguration section.
	 * 
	 * this option makes it possible to edit the Account level data while in
	 * the "new service" state AND a user is allowed
	 * 
	 * @return (boolean)
	 */
	public static boolean editAccountLevelPanelInNewService()
	{
		Object o = PropertiesUtilities.getProperty("customerAdminConfiguration", "editAccountLevelPanelInNewService");
		// A missing property counts as false.
		return (o != null ? TextUtilities.isTrue((String)o) : false);
	}
	
	/**
	 * updates the account level panel fields from the entry values of the
	 * credit check panel, when both panels are present in Customer Admin.
	 * 
	 * @param isaInsert
	 */
	public static void updateAccountLevelPanelFromCreditCheckPanel(boolean isaInsert)
	{
		int acctNdx = CusAdmin.getAccountPanelIndexByExamination();
		int credNdx = CusAdmin.getCreditPanelIndexByExamination();
		// Both tabs must exist in CusAdmin. If either index is -1, nothing is copied.
		if (acctNdx == -1 || credNdx == -1)
			return;

		Component acctComp = CusAdmin.getSelfRef().getTabPane().getComponentAt(acctNdx);
		Component credComp = CusAdmin.getSelfRef().getTabPane().getComponentAt(credNdx);
		
		if (acctComp instanceof AccountLevelPanel && credComp instanceof CreditCheckPanel)
		{
			AccountLevelPanel acct = ((AccountLevelPanel)acctComp);
			CreditCheckPanel cred = ((CreditCheckPanel)credComp);
			// The account panel receives the credit panel's plain entry values.
			Map<Integer,Object> ccValues = cred.getEntryValues();
			
			acct.updateFieldsFromCreditPanel(ccValues);
		}
	}
	
	/**
	 * updates the service order panel fields from the entry values of the
	 * credit check panel, when both panels are present in Customer Admin.
	 * 
	 * @param isaInsert
	 */
	public static void updateServiceOrderPanelFromCreditCheckPanel (boolean isaInsert)
	{
		int servNdx = CusAdmin.getServicePanelIndexByExamination();
		int credNdx = CusAdmin.getCreditPanelIndexByExamination();
		if (servNdx == -1 || credNdx == -1)
			return;

		Component servComp = CusAdmin.getSelfRef().getTabPane().getComponentAt(servNdx);
		Component credComp = CusAdmin.getSelfRef().getTabPane().getComponentAt(credNdx);
		
		if (servComp instanceof ServiceOrderPanel && credComp instanceof CreditCheckPanel)
		{
			ServiceOrderPanel serv = ((ServiceOrderPanel)servComp);
			CreditCheckPanel cred = ((CreditCheckPanel)credComp);
			// The service panel receives the entry values fetched with the true flag, unlike the
			// account panel's no-argument call.
			Map<Integer,Object> ccValues = cred.getEntryValues(true);
			serv.updateFieldsFromCreditPanel(ccValues);
		}
	}

	public static ProvisioningType getCustomerProvisioningType (String ptCode)
	{
		ProvisioningType pt = BillingUtilities.getProvisionType(ptCode);
		return pt;
	}
	
	public static ProvisioningType getCustomerProvisioningType ()
	{
		// An insert instance with a provisioning type takes precedence. Otherwise the current
		// equipment's type code is looked up, giving null without equipment.
		if (InsertUtil.isInsertModeOn() == true &&
			InsertUtil.getInsertInstance () != null &&
			(InsertUtil.getInsertInstance ()).getProvisioningType() != null)
		{
			return (InsertUtil.getInsertInstance ()).getProvisioningType();
		}
		return (getCurrentEquipment() == null ? null : getCustomerProvisioningType (getCurrentEquipment().getProvisioningType()));
	}
	
	/**
	 * This method reloads the selected customer/service account and reopens
	 * the Customer Admin tabs with the requested action.
	 * 
	 */
	public static void reloadServiceAccount(int cusAdminAction)
	{
		// The record is copied before thoroughClearCustomer wipes the selection, then selected
		// again. A selection must exist when this is called.
		NewCusRec cloneNcr = new NewCusRec (getNSelected().getCustomerSearchValue());
		thoroughClearCustomer();
		AcctSrvItemUtils.clearItems();
		setNSelected(cloneNcr);
		
		// CPNI is fetched again for the reloaded record, and its notification methods are derived
		// at once.
		CPNI cpniAccess = com.valvirio.cpni.util.DelUtil.getCPNI(cloneNcr.getCustomerSearchValue());
		setOpenAccountCpni(cpniAccess);
		getAvailCPNIMethods();				
		
		// Rebuilds the account and service item tree for the reselected record.
		AcctSrvItemUtils.getItemsTree();
		
		JInternalFrame jif = DesktopUtilities.getExistingInstance("com.valvirio.customer.app.CusAdmin");
		if (jif != null)
			((PInternalFrame)jif).setPIFTitle();

		CusAdmin cusAdmin = CusAdmin.getSelfRef();
		if (cusAdmin != null)
		{
			// Tabs are rebuilt, the requested action opened, every tab enabled again, and the
			// toolbar forced into the cancel-edit state.
			cusAdmin.resetCustomerTabs();
			cusAdmin.doOpenTabAction(cusAdminAction);
			CusUtil.enableAllCusTabs();
			ToolbarUtilities.forceToolbarState(ToolbarUtilities.CUSADMIN_CANCEL_EDIT);
		}
	}
	
	/**
	 * This method reloads only the items of the selected account and reopens
	 * the Customer Admin tabs with the requested action.
	 * 
	 */
	public static void reloadItemsOnly(int cusAdminAction)
	{
		// Only the items are rebuilt. The customer caches and the selection are kept, then the
		// tabs are reset as in reloadServiceAccount.
		AcctSrvItemUtils.clearItems();
		
		AcctSrvItemUtils.getItemsTree();
		
		JInternalFrame jif = DesktopUtilities.getExistingInstance("com.valvirio.customer.app.CusAdmin");
		if (jif != null)
			((PInternalFrame)jif).setPIFTitle();

		CusAdmin cusAdmin = CusAdmin.getSelfRef();
		if (cusAdmin != null)
		{
			cusAdmin.resetCustomerTabs();
			cusAdmin.doOpenTabAction(cusAdminAction);
			CusUtil.enableAllCusTabs();
			ToolbarUtilities.forceToolbarState(ToolbarUtilities.CUSADMIN_CANCEL_EDIT);
		}
	}	

	public static boolean hasNotifyOptionsOn ()
	{
		// Empty, or exactly "N,N" ignoring case, means no notification options. Any other value
		// counts as on.
		String notify = OptionUtilities.get("notify_options",true);
		if (TextUtilities.isEmpty(notify))
			return false;

		if (notify.equalsIgnoreCase("N,N") == true)
			return false;
		
		return true;
	}
	

	public static boolean showRemoveOptionsOnManualSuspend ()
	{
		// Any value other than "N" (case ignored) turns the remove options on. A missing option
		// turns them off.
		String val = OptionUtilities.get("remove_items_on_manual_suspend");
		if (val != null && val.equalsIgnoreCase("N") == false)
			return true;
		
		return false;
	}

	public static String getRemoveOptionOnManualSuspendDefault ()
	{
		// The same test as showRemoveOptionsOnManualSuspend, returning the option value itself as
		// the default, or null.
		String val = OptionUtilities.get("remove_items_on_manual_suspend");
		if (val != null && val.equalsIgnoreCase("N") == false)
			return val;
		
		return null;
	}
	
	public static boolean psaClientUsesAddressValidation()
	{
		return TextUtilities.isTrue(OptionUtilities.get("address_validation_active"));
	}
	
	public static boolean areIntenationalFieldsEnabled()
	{
		return TextUtilities.isTrue(OptionUtilities.get("enable_international_fields"));
	}

	
	/**
	 * This method handles address validations while in the thread of the
	 * calling action. It fires each listener, waits until the validation
	 * thread leaves its active state, and then either applies the validated
	 * address or shows the AddressValidationDialog.
	 * 
	 * @param addressValidationListeners
	 * 
	 * @return boolean true if every address was signed off
	 */
	public static boolean handleAddresssValidationInThreadOfAction(List<AddressValidationListener> addressValidationListeners)
	{
		if (addressValidationListeners != null)
		{
			AddressValidationListener tempListener = null;
			AddressValidationProcess tempProcess = null;
			AddressValidationDialog avDialog = null;
			
			// Every listener starts as not signed off until its own step below sets a response.
			boolean[] signoffResponses = new boolean[addressValidationListeners.size()];
			for (int i = 0; i < signoffResponses.length; i++)
			{
				signoffResponses[i] = false;
			}
			
			for (int i = 0; i < addressValidationListeners.size(); i++)
			{
				tempListener = addressValidationListeners.get(i);
				
				// 1. set up thread state
				AddressValidationThread.setThreadState(AddressValidationThread.BUSY);

				// 2. fire the listener
				tempListener.firePropertyChange(-1);
				
				// 3. wait for response
				while (AddressValidationThread.getThreadState() == AddressValidationThread.BUSY)
				{
					try
					{
						DebugUtilities.debugln("......AVT: waiting for thread response.....");
						Thread.sleep(300);
					}
					catch (InterruptedException ie)
					{
						ie.printStackTrace();
						break;
					}
				}
				
				// 4. retrieve the last address validation process (response)
				tempProcess = AddressValidationProcess.getLastResponse(tempListener);
				// A listener with no response is treated as signed off.
				if (tempProcess == null)
				{
					signoffResponses[i] = true;
				}
				else
				{
					// When the client is configured to update automatically and the response code
					// is 200, the validated address is applied and marked accepted without asking
					// the user.
					if (AddressValidationProcess.getPsaClientConfiguration_validationResultAction() == AddressValidationProcess.AUTOMATICALLY_UPDATE_COMPONENTS_WITH_VALIDATED_VALUES &&
							tempProcess.getValidationResponseAddress().getReturnCode() == 200)
					{
						tempListener.updateComponentsWithValidationValues(tempProcess.getValidationResponseAddress());
						
						tempProcess.setProcessState(AddressValidationProcess.RESPONSE_WAS_DISPLAYED_AND_OK_SELECTED);
						tempProcess.setInParentElement();
						signoffResponses[i] = true;
					}
					else
					{
						// 5. populate the AddressValidationDialog with this information and show it
						avDialog = new AddressValidationDialog(tempListener, tempProcess);
						// Otherwise the dialog is shown, and the user's proceed choice becomes
						// this listener's sign-off.
						SurfaceUtilities.setDialogFrame(true);
						if (avDialog != null)
						{
							// 6. get user response from dialog display
							avDialog.showDialog();
							DebugUtilities.debugln("AddressValidation dialog displayed, proceed = " + avDialog.proceed());
							SurfaceUtilities.setDialogFrame(false);
							signoffResponses[i] = avDialog.proceed();
						}
						else
						{
							signoffResponses[i] = true;
						}
						SurfaceUtilities.setDialogFrame(false);
					}
				}
			}
			
			// 7. cumulative signoff
			boolean cumulativeSignoffResponse = true;
			// Sign-off requires every listener's response to be true. An empty list signs off.
			for (int i = 0; i < signoffResponses.length; i++)
			{
				if (signoffResponses[i] == false)
				{
					cumulativeSignoffResponse = false;
					break;
				}
			}
			
			return cumulativeSignoffResponse;
		}
		
		return true;
	}
	
	public static boolean handleAddresssValidation(List<AddressValidationListener> addressValidationListeners) 
	{
		// 1. if "addressValidationType" = 1, validate in the thread of the action
		if (AddressValidationProcess.getPsaClientConfiguration_addressValidationType() == AddressValidationProcess.VALIDATE_ADDRESS_IN_THREAD_OF_ACTION) {
			return handleAddresssValidationInThreadOfAction(addressValidationListeners);
		}

		// 2. otherwise, use the last responses of the listeners
		if (addressValidationListeners != null) {
			AddressValidationListener tempListener = null;
			AddressValidationProcess tempProcess = null;
			AddressValidationDialog avDialog = null;

			boolean[] signoffResponses = new boolean[addressValidationListeners
					.size()];
			for (int i = 0; i < signoffResponses.length; i++) {
				signoffResponses[i] = false;
			}

			for (int i = 0; i < addressValidationListeners.size(); i++) {
				tempListener = addressValidationListeners
						.get(i);

				tempProcess = AddressValidationProcess
						.getLastResponse(tempListener);
				if (tempProcess == null) {
					signoffResponses[i] = true;
				} else {
					if (AddressValidationProcess
							.getPsaClientConfiguration_validationResultAction() == AddressValidationProcess.AUTOMATICALLY_UPDATE_COMPONENTS_WITH_VALIDATED_VALUES
							&& tempProcess.getValidationResponseAddress()
									.getReturnCode() == 200) {
						tempListener
								.updateComponentsWithValidationValues(tempProcess
										.getValidationResponseAddress());

						tempProcess
								.setProcessState(AddressValidationProcess.RESPONSE_WAS_DISPLAYED_AND_OK_SELECTED);
						tempProcess.setInParentElement();
						signoffResponses[i] = true;
					}
					else
					{
						avDialog = new AddressValidationDialog(tempListener,
								tempProcess);
						SurfaceUtilities.setDialogFrame(true);
						if (avDialog != null) {
							avDialog.showDialog();
							DebugUtilities
									.debugln("AddressValidation dialog displayed, proceed = "
											+ avDialog.proceed());
							SurfaceUtilities.setDialogFrame(false);
							signoffResponses[i] = avDialog.proceed();
						} else {
							signoffResponses[i] = true;
						}
						SurfaceUtilities.setDialogFrame(false);
					}
				}

			}

			// cumulative signoff
			boolean cumulativeSignoffResponse = true;
			for (int i = 0; i < signoffResponses.length; i++) {
				if (signoffResponses[i] == false) {
					cumulativeSignoffResponse = false;
					break;
				}
			}

			return cumulativeSignoffResponse;
		}

		// 3. no addressValidationListeners present is not an error
		return true;
	}

	/**
	 * this method searches for the passed type (task_type) and returns if the type
	 * should be enabled without applying the override icon/logic
	 * 
	 * @param type
	 * @return (boolean)
	 */
	public static boolean enableOverrideOnInitialization (String type)
	{
		if (TextUtilities.isEmpty(type))
			return false;
		
		Object o = PropertiesUtilities.getProperty("customerAdminConfiguration", "overridesEnableOnInitialization");
		if (o != null && o instanceof String)
		{
			// The property is a "|"-separated list of types, matched ignoring case.
			String[] vals = StringUtils.split((String)o,"|");
			for (int i=0;i<vals.length;i++)
			{
				if (type.equalsIgnoreCase(vals[i]))
					return true;
			}
		}
		return false;
	}
	
	/**
	 * indicates whether or not negative result attempts to an override
	 * should be written to the audit table; currently always false
	 * 
	 * POSITIVE result audits are always written
	 * 
	 * @return (boolean)
	 */
	public static boolean writeNegativeResultOverrideAudits()
	{
	    return false;
	}
	
	/**
	 * this method writes an audit record based on a manager override of some type
	 * 
	 * @param overrideUsername
	 * @param group
	 * @param result
	 */
	public static void writeOverrideAuditRecord(String overrideUsername, String group, boolean result)
	{
		// Failed overrides are skipped while writeNegativeResultOverrideAudits returns false.
		if (writeNegativeResultOverrideAudits() == false && result == false)
			return;

		// An unknown group writes no audit.
		PAccessGroup pac = SecurityUtilities.getGroup(group);
		if (pac!=null)
		{
			Integer i = (Integer)pac.getVObject("group_id");

			Audit audit = new Audit();
			audit.setDataEnabled(true);
			// Audit layout: table OVERRIDE, column the group id, before the logged-in user, after
			// the overriding user.
			audit.setV("OVERRIDE","table_name");
			audit.setV(i.toString(),"column_name");
			UserUtilities.getUser();
			audit.setV(UserUtilities.getUser(),"before_data");
			audit.setV(overrideUsername,"after_data");
			try
			{
				DelUtil.save(DelUtil.AUDIT,audit);
			}
			catch (Exception e)
			{
				ExceptionUtilities.handleException(e);
			}
		}
	}
	
	public static boolean isaNonpaySuspendAccount ()
	{
		ServiceOrder so = getCurrentServiceOrder();
		if (so == null)
			return false;
		
		String s = so.getServiceStatus();

		Integer cc = so.getDisconnectCC();
		Integer yy = so.getDisconnectYY();
		Integer mm = so.getDisconnectMM();
		Integer dd = so.getDisconnectDD();
		
		// A nonpay suspension is status "S" with all four disconnect parts equal to 99.
		return (s.equals("S") && cc.intValue() == 99 && yy.intValue() == 99 && mm.intValue() == 99 && dd.intValue() == 99);
	}
	
	public static void forceCloseCustomerRedoSearch()
	{
		// Clears everything first, then closes the open-account panel, rebuilds the tabs and
		// reruns whichever search panel is showing.
		CusUtil.thoroughClearCustomer();
		if (SmartSearchPanel.getAccountOpenPanel() != null)
			SmartSearchPanel.getAccountOpenPanel().setState(CusServAccountOpenPanel.CLOSED);
		
		CusAdmin.getSelfRef().resetCustomerTabs();
		
		Component comp = CusAdmin.getSelfRef().getCusSearch().getSearchPanel();
		if (comp != null && (comp instanceof SmartSearchPanel))
			((SmartSearchPanel)comp).performSearch();
		else if (comp != null && (comp instanceof AdvancedSearchPanel))
			((AdvancedSearchPanel)comp).performSearch();
	}
	
	public static boolean isaWriteOffAccount()
	{
		if (CusUtil.getNSelected() != null)
		{
			// The status comes from getNSelected, so the insert record counts during insert mode.
			// "W" is matched ignoring case.
			return ((String)CusUtil.getNSelected().get(NewCusRec.STATUS)).equalsIgnoreCase("W");
		}
		else
			return false;
	}
	
	public static boolean isaWriteOffAccountWithAPostiveBalance()
	{
		if (isaWriteOffAccount() == true)
		{
			// The balance is rounded before the test, and only an amount above zero counts.
			WriteOffValue wo = (WriteOffValue)DelUtil.get(DelUtil.WRITE_OFF,CusUtil.getCurrentCustomer());
			if (wo != null)
			{
				BigDecimal bd = wo.getCurrentBalance();
				double d = MathUtils.round(bd);
				return (d > 0);
			}
			else return false;
		}
		else return false;
	}

	
	public static boolean accountCreatedToday ()
	{
		CustomerMaster cm = getCurrentCustomer(); 
		
		// True when the account was created on the same calendar day as now.
		return DateUtils.isSameDay(cm.getCreatedDate(), new Date());
	}
	
	public static boolean allowInsertServiceOnlyOnAccountCreateDate()
	{
		return UsersUtilities.isMember("group_literal_module_service_order_sub_service_insert_only_on_create_date");
	}
	
	public static String getReconnectFeeItemCode()
	{
		CustomerMaster cm = getCurrentCustomer();
		if (cm != null)
		{
			// The reconnect item code comes from the account's suspension system. A missing
			// account, system or value gives "".
			SuspensionSystem ss = cm.getReminderType();
			if (ss != null)
			{
				Object o = ss.getV("reconnect_charges_item_code");
				if (o != null)
				  return (String)o;
			}
		}
		return "";
	}
	
	public static BigDecimal getReconnectFee()
	{
		CustomerMaster cm = getCurrentCustomer();
		if (cm != null)
		{
			SuspensionSystem ss = cm.getReminderType();
			if (ss != null)
			{
				// The reconnect amount is parsed from the suspension system's text value. It
				// defaults to 0.00 when any part is missing or blank.
				String amtS = ss.getV("reconnect_amount");
				if (TextUtilities.isNotEmpty(amtS))
					return new BigDecimal(amtS);
			}
		}
		return new BigDecimal("0.00");
	}
	
	public static boolean isReconnectInProcess()
	{
		// Only in edit-provisioning insert mode. A disconnected prepay service counts as
		// reconnecting when the account panel's prepay due date is today or later.
		if (InsertUtil.isInsertModeOn() == true && InsertUtil.isEditProvisioningOnly() == true)
		{
			ServiceOrder so = getCurrentServiceOrder();
			boolean isDisconnected = (so == null ? false : so.getServiceStatus().equalsIgnoreCase("D"));
			boolean isaPrepay = PrepayUtilities.isaPrepayAccount();
			if (isDisconnected == true && isaPrepay == true)
			{
				int ndx = CusAdmin.getAccountPanelIndexByExamination();
				if (ndx > -1)
				{
					Component c = CusAdmin.getSelfRef().getTabPane().getComponentAt(ndx);
					if (c != null && c instanceof AccountLevelPanel)
					{
						Date d = (((AccountLevelPanel)c).getPrepayDueDate().getDate());
						if (d != null)
							return DateUtilities.isDateOneBeforeOrEqualtoDateTwo(new Date(), d);
					}
				}
			}
		}
		return false;
	}
	
	public static String getCompleteButtonAuditSig() 
	{
		return "Complete Pressed";
	}
	
	
	public static void writeCusCompleteButtonAuditRecord(String auditSig,String completeActionStep) 
	{
		// Any non-empty auditcompletebuttonaction option turns the audit on.
		if (TextUtilities.isNotEmpty(OptionUtilities.get("auditcompletebuttonaction"))) 
		{		
			Audit audit = new Audit();
			audit.setDataEnabled(true);
			// Audit layout: table COMPLETEBUTTONACTION, column the step name, before the
			// signature, after the current user.
			audit.setV("COMPLETEBUTTONACTION","table_name");
			audit.setV(completeActionStep,"column_name");
			audit.setV(auditSig,"before_data");
			audit.setV(UserUtilities.getUser(),"after_data");
			try {
				DelUtil.save(DelUtil.AUDIT,audit);
			}
			catch (Exception e)
			{
				ExceptionUtilities.handleException(e);
			}		
		}
	}	
}
