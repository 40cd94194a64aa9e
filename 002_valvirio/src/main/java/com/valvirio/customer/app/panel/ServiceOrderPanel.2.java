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
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customer.util.EditProvisioningAuditValues;
import com.valvirio.customer.util.ServiceOrderDefaultUtil;
import com.valvirio.customer.util.ServiceOrderEditState;
import com.valvirio.customercare.vo.CustomerSearchValue;
import com.valvirio.customercare.vo.EmailAddressValue;
import com.valvirio.customercare.vo.MasterServiceDateValue;
import com.valvirio.swing.PTabPane;
import com.valvirio.util.CollectionUtilities;
import com.valvirio.util.DebugUtilities;
import java.awt.Component;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class ServiceOrderPanel extends PlaceHolderPanel implements javax.swing.undo.StateEditable, com.valvirio.util.Overrider
{
  protected boolean newService = false;

  protected ServiceOrder so             = null;
  protected String       initMDN        = null;
  protected Equipment    eq             = null;
  protected ProvisioningType    provisioningtype = null;
  protected MasterServiceDate    msd       = null;
  protected List<Deposit> depositsList = null;

  protected List<EmailAddress> emailAddresses = null;

  protected boolean showDeposit  = false;
  protected boolean showInternet = false;
  protected CustomerSearchValue csv = null;
  
  protected ServiceOrderEditState serviceOrderEditState = null;

  public ServiceOrderPanel(NewCusRec ncr, ServiceOrder so, Equipment eq) {
    super();
    this.so = so;
    this.eq = eq;
    initMDN = so.getMDNAsString();
    csv = ncr.getCustomerSearchValue();
    msd = CusUtil.getCurrentMasterServiceDate();
    this.so.setEquipmentReference(this.eq);
    
    provisioningtype = BillingUtilities.getProvisionType(eq.getProvisioningType());

    if (com.valvirio.customer.util.InsertUtil.isEditProvisioningOnly()) {
      //validate city county tax codes on a provisioning only edit
      CustomerMaster cm = getCurrentCustomer();
      // If the current customer is not available, the customer is taken from the tab at index 1
      // when that tab is an AccountLevelPanel. Otherwise cm stays null when it is passed on.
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
          List<EmailAddressValue> values = (List<EmailAddressValue>) DelUtil.get( 24, so);
          // E-mail addresses are loaded only when the service type includes internet usage
          // charges. Otherwise emailAddresses stays null.
          emailAddresses = new ArrayList(values.size()); 
          for( EmailAddressValue val : values) {
            EmailAddress addr = new EmailAddress( val);
            emailAddresses.add( addr);
          }
	}
      }
    }    

    // This runs after showInternet and the e-mail addresses were derived, so both reflect the
    // service type from before the network change. initMDN was also captured before this step, so
    // mdnChange compares against the original number.
    if (com.valvirio.customer.util.InsertUtil.isEditProvisioningOnly()) {
      updateDataForNetworkChange();
    }

    serviceOrderEditState = new ServiceOrderEditState( this, newService);

    initFields();

    // The PUK field is filled only for equipment with a non-null, non-zero IMSI.
    if ((eq.getIMSI() != null) && (eq.getIMSI().intValue() != 0)) {
      setPUKField();
    }
    setReadOnlyOnServiceLevelUpdate();

    initPanel();
    initState();

    if (com.valvirio.customer.util.InsertUtil.isEditProvisioningOnly()) {
      // This must follow initState, which always disables the panel. A provisioning-only edit is
      // then re-enabled and registered for audit.
      setEnabled(true);
      EditProvisioningAuditValues.add(this);
    }
  }

  public ServiceOrderPanel() {
    super();

    csv = ((NewCusRec) getNSelected()).getCustomerSearchValue();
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
          List<EmailAddressValue> values = (List<EmailAddressValue>) DelUtil.get( 24, so);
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
   * This is the view-only variant. It skips tax code validation and the network change, and it
   * reads the internet flag through the typed getter.
   */
  public ServiceOrderPanel( CusAdminViewOnly adminViewOnly) {
    super();
    setAdminViewOnly(adminViewOnly);

    csv = ((NewCusRec) getNSelected()).getCustomerSearchValue();
    so = CusUtil.getCurrentServiceOrder();
    eq = CusUtil.getCurrentEquipment();
    so.setEquipmentReference(eq);
    msd = CusUtil.getCurrentMasterServiceDate();
    provisioningtype = BillingUtilities.getProvisionType(eq.getProvisioningType());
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
          List<EmailAddressValue> values = (List<EmailAddressValue>) DelUtil.get( 24, so);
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

  protected void initDeposits()
  {
    // An empty deposit list is normalized to null, and showDeposit always matches whether deposits
    // exist.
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

  protected void setReadOnlyOnServiceLevelUpdate() {
    so.setDataEnabled(true);
    eq.setDataEnabled(true);
  }

  protected void initState()
  {
    // A missing company number defaults to 1 before it is recorded as the open service's company.
    if (so.getCompanyNumber() == null) {
      so.setCompanyNumber(new Integer(1));
    }

    setOpenServiceOrderMdn(so.getMDNAsString());
    setOpenServiceCompanyNumber(so.getCompanyNumber());
    setOpenServiceDisconnectDate(so.getDisconnectDateAsString());

    // Data is marked unchanged after the panel is disabled, so the defaults and setup edits made
    // during construction are not reported as user changes.
    setEnabled(false); // initialState

    so.setDataUnchanged();
    eq.setDataUnchanged();
  }

  public boolean mdnChange()
  {
    if (!com.valvirio.customer.util.InsertUtil.isEditProvisioningOnly())
      return false;

    // initMDN is set only by the NewCusRec constructor.
    return (!initMDN.equals(so.getMDNAsString()));
  }

  public void updateDataForNetworkChange() {
    // This applies only during insert mode with a provisioning-only edit, and only when both
    // records are present.
    if (!com.valvirio.customer.util.InsertUtil.isInsertModeOn())
      return;
    
    if (!com.valvirio.customer.util.InsertUtil.isEditProvisioningOnly())
      return;

    if (so == null || eq == null)
      return;

    InsertInstance ii = com.valvirio.customer.util.InsertUtil.getInsertInstance();

    String valS = null;

    // Only the first source found is applied, in this priority: the MDN object, then port, page,
    // e-mail, internet and MDN. A zero counts as absent. If none is set, the existing number is
    // left unchanged.
    if (ii.getMdnObject() != null) {
      so.setAreaCode(ii.getMdnObject().getUnassignedMDNValue().getAreaCode());
      so.setExchange(ii.getMdnObject().getUnassignedMDNValue().getExchange());
      so.setLine(ii.getMdnObject().getUnassignedMDNValue().getLine());
      eq.setAreaCode(ii.getMdnObject().getUnassignedMDNValue().getAreaCode());
      eq.setExchange(ii.getMdnObject().getUnassignedMDNValue().getExchange());
      eq.setLine(ii.getMdnObject().getUnassignedMDNValue().getLine());
    } else if (ii.getPort() != null && ii.getPort().intValue() != 0) {
      valS = ii.getPort().toString();
      // Each number is left-padded to ten digits and split 3/3/4. For example, 5551234567 gives
      // area 555, exchange 123 and line 4567, and 1234567 becomes 0001234567, giving area 0,
      // exchange 123 and line 4567.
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

    // Both the service type and the provisioning type of the insert instance are read without a
    // null check, so they must be present.
    so.setServiceType(ii.getServiceType().getServiceTypeCode());
    eq.setProvisioningType(ii.getProvisioningType().getProvisioningTypeCode());

    if (ii.getMin() != null && ii.getMin().intValue() != 0) {
      // Unlike the number sources above, the MIN is not padded, so the split counts from its
      // leading digit and the value needs at least six digits.
      valS = ii.getMin().toString();
      so.getServiceValue().setMINAreaCode(new Integer(valS.substring(0,3)));
      so.getServiceValue().setMINExchange(new Integer(valS.substring(3,6)));
      so.getServiceValue().setMINLine(new Integer(valS.substring(6)));
    }

    if (ii.getImsi() != null && ii.getImsi().intValue() != 0) {
      valS = ii.getImsi().toString();
      // The IMSI is padded to 18 digits and split 3/5/10 into country code, network code and
      // subscriber identity. For example, 123456789012345678 gives 123, 45678 and 9012345678.
      valS = org.apache.commons.lang.StringUtils.leftPad(valS, 18, '0');

      eq.getEquipmentValue().setMobileCountryCode(new Integer(valS.substring( 0, 3)));
      eq.getEquipmentValue().setMobileNetworkCode(new Integer(valS.substring( 3, 8)));
      eq.getEquipmentValue().setMobileSubscriberIdentity(new BigInteger(valS.substring( 8)));
    } 

    // An empty IP leaves the equipment's current IP in place.
    if (!org.apache.commons.lang.StringUtils.isEmpty(ii.getIP())) {
      eq.setIP(ii.getIP());
    }
  }

  /**
   * This replaces msd with a new date built from the selected customer's number and cycle. It uses
   * company 1, a zeroed disconnect date and the insert's effective date.
   */
  public void initMasterServiceDate(com.valvirio.customer.data.InsertInstance ii) {
    MasterServiceDateValue msdv = new MasterServiceDateValue();
    NewCusRec ncr = (NewCusRec) getNSelected();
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
  
  public static int getTotalMiscTaxCompsAllowed() {
    // A missing or non-numeric property makes parseInt throw NumberFormatException.
    return Integer.parseInt((String)com.valvirio.util.PropertiesUtilities.getProperty("serviceLevelApp", "numberMiscTaxAllowed"));
  }

}
