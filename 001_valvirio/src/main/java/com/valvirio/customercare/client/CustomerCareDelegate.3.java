package com.valvirio.customercare.client;

import com.valvirio.cashdrawer.vo.InvoiceSetValue;
import com.valvirio.customercare.ejb.CustomerCareFacadeException;
import com.valvirio.customercare.ejb.CustomerCareFacadeFinderException;
import com.valvirio.customercare.vo.AccountSetValue;
import com.valvirio.customercare.vo.ProvisionServicePCMLResponseValue;
import com.valvirio.customercare.vo.ServiceItemSetValue;
import com.valvirio.customercare.vo.ServiceItemValue;
import com.valvirio.customercare.vo.ServiceSetValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.prepay.vo.InquireServiceResponse;
import com.valvirio.prepay.vo.ListCustomerPlansResponse;
import com.valvirio.prepay.vo.ListServiceUsageResponse;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;

/**
 * This is a simple delegate for accessing the customer care facade.
 */
public class CustomerCareDelegate {
    /**
     * Supplies the user id passed as the first argument of every facade call below. A
     * SecurityDelegateException from it is wrapped into CustomerCareDelegateException, the same as
     * a facade error.
     */
    private SecurityDelegate securityDelegate;

    // ----------------- //
    // --- Transactions --- //
    // ----------------- //


    public Map<Object, Object> transactionNewService(BigInteger serviceOrderNumber, Date effectiveDate, ServiceSetValue serviceSet, List<Object> itemSets, InvoiceSetValue invoiceSet) throws CustomerCareDelegateException {
        try {
            // The returned map is written to below, so the facade must hand back a mutable map. On
            // an unmodifiable one, put throws UnsupportedOperationException and the caller gets no
            // result.
            Map<Object, Object> changedValues = this.getCustomerCareFacadeSession().transactionNewService(this.securityDelegate.getUserId(), serviceOrderNumber, effectiveDate, serviceSet, itemSets, invoiceSet);
            Object cc = changedValues.get("CreditCardValid");
            // Activation and provisioning run only when "CreditCardValid" is absent or
            // Boolean.TRUE. Boolean.FALSE, or a value of any other type such as the string "true",
            // returns the facade's map unchanged.
            if (cc == null || ((cc instanceof Boolean) && (((Boolean)cc).booleanValue() == true))) {
                // This is set before the provisioning decision. It stays in the map even when
                // provisioning is skipped or reports a failure.
                changedValues.put("activation", "true");
                // Provision through the facade unless Sprint provisioning is required
                if (!requiresSprintProvision(changedValues, serviceSet.getService(),
                      serviceOrderNumber)) {
                  // Action code "1" is passed here; transactionModifyItems passes "5" for the same
                  // call.
                  ProvisionServicePCMLResponseValue provisionServicePCMLResponseValue =
                     this.getCustomerCareFacadeSession().provisionService(this.securityDelegate.getUserId(), "1",
                     serviceSet.getService().getCompanyNumber(),
                     serviceSet.getService().getAreaCode(),
                     serviceSet.getService().getExchange(),
                     serviceSet.getService().getLine(),
                     serviceSet.getService().getDisconnectCC(),
                     serviceSet.getService().getDisconnectYY(),
                     serviceSet.getService().getDisconnectMM(),
                     serviceSet.getService().getDisconnectDD(), serviceOrderNumber);
                  // A return code of -999 writes neither key. 0 gives provisioned=yes. Any other
                  // code, e.g. 12, gives provisioned=no and provisionRC="12".
                  if (provisionServicePCMLResponseValue.getReturnCode() != -999) {
                     if (provisionServicePCMLResponseValue.getReturnCode() == 0) {
                        changedValues.put("provisioned", "yes");
                     } else {
                        changedValues.put("provisioned", "no");
                        changedValues.put("provisionRC", Integer.toString(provisionServicePCMLResponseValue.getReturnCode()));
                     }
                  }
  
                  // Only present this information if there is something to present
                  if (!StringUtils.isEmpty(provisionServicePCMLResponseValue.getBlackberryReturnCode())) {
                     changedValues.put("blackberryReturnCode", provisionServicePCMLResponseValue.getBlackberryReturnCode());
                     changedValues.put("blackberryReturnMsg", provisionServicePCMLResponseValue.getBlackberryReturnMsg());
                     changedValues.put("blackberrySuccess", provisionServicePCMLResponseValue.isBlackberrySuccess());
                  }
               }

            }
            return changedValues;
        } catch(RemoteException re) {
            // Every checked exception, including the finder one, becomes a plain
            // CustomerCareDelegateException. Callers of this method cannot tell a finder failure
            // apart.
            throw new CustomerCareDelegateException(re);
        } catch(CustomerCareFacadeException crqe) {
            throw new CustomerCareDelegateException(crqe);
        } catch(CustomerCareFacadeFinderException crqfe) {
            throw new CustomerCareDelegateException(crqfe);
        } catch(SecurityDelegateException sde) {
            throw new CustomerCareDelegateException(sde);
        }
    }


    /**
     * This is a pure pass-through: no credit card check and no provisioning follow the account
     * change.
     */
    public Map<Object, Object> transactionModifyAccount(BigInteger serviceOrderNumber, Date effectiveDate, AccountSetValue accountSet) throws CustomerCareDelegateException {

    	try {
            return this.getCustomerCareFacadeSession().transactionModifyAccount(this.securityDelegate.getUserId(), serviceOrderNumber, effectiveDate, accountSet);
        } catch(RemoteException re) {
            throw new CustomerCareDelegateException(re);
        } catch(CustomerCareFacadeException crqe) {
            throw new CustomerCareDelegateException(crqe);
        } catch(CustomerCareFacadeFinderException crqfe) {
            throw new CustomerCareDelegateException(crqfe);
        } catch(SecurityDelegateException sde) {
            throw new CustomerCareDelegateException(sde);
        }
    }

    
    /**
     * Unlike transactionNewService, there is no "CreditCardValid" gate here. checkProvisioning
     * always runs on the facade's map.
     */
    public Map<Object, Object> transactionModifyService(BigInteger serviceOrderNumber, Date effectiveDate, ServiceSetValue serviceSet) throws CustomerCareDelegateException {

        try {
            Map<Object, Object> changedValues = this.getCustomerCareFacadeSession().transactionModifyService(this.securityDelegate.getUserId(), serviceOrderNumber, effectiveDate, serviceSet);

            ServiceValue serv = serviceSet.getService();
            checkProvisioning(changedValues, serv, serviceOrderNumber, false);

            return changedValues;
        } catch(RemoteException re) {
            throw new CustomerCareDelegateException(re);
        } catch(CustomerCareFacadeException crqe) {
            throw new CustomerCareDelegateException(crqe);
        } catch(CustomerCareFacadeFinderException crqfe) {
            throw new CustomerCareDelegateException(crqfe);
        } catch(SecurityDelegateException sde) {
            throw new CustomerCareDelegateException(sde);
        }
    }


    /**
     * The facade call here declares no finder exception, so only three exception types are
     * wrapped.
     */
    public boolean setMDNofRecord(ServiceValue service) throws CustomerCareDelegateException {

        try {
            return this.getCustomerCareFacadeSession().setMDNofRecord(this.securityDelegate.getUserId(), service);
        } catch(RemoteException re) {
            throw new CustomerCareDelegateException(re);
        } catch(CustomerCareFacadeException crqe) {
            throw new CustomerCareDelegateException(crqe);
        } catch(SecurityDelegateException sde) {
            throw new CustomerCareDelegateException(sde);
        }
    }


    /**
     * Item sets are committed through the facade first. Removal and provisioning follow only if
     * the result contains the "changeItems" key.
     */
    public Map<Object, Object> transactionModifyItems(BigInteger serviceOrderNumber, Date effectiveDate, List<Object> itemSets) throws CustomerCareDelegateException {

        try {
            Map<Object, Object> changedValues = this.getCustomerCareFacadeSession().transactionModifyItems(this.securityDelegate.getUserId(), serviceOrderNumber, effectiveDate, itemSets);
            if (changedValues.containsKey("changeItems")) {
                // Only the first ServiceItemSetValue in itemSets is used. Elements of other types
                // are skipped, and later item sets are ignored. If none is found, nothing is
                // removed or provisioned.
                ServiceItemValue servItem = null;
                // Take the service item of the first service item set
                for (int i = 0; i < itemSets.size(); i++) {
                    Object itemSet = itemSets.get(i);
                    if (itemSet instanceof ServiceItemSetValue) {
                        servItem = ((ServiceItemSetValue)itemSet).getServiceItem();
                        break;
                    }
                }
                if (servItem != null) {
                    // The cast checks only that the value is a List. A value of another type
                    // throws ClassCastException, which none of the catch blocks below handles, so
                    // it reaches the caller unwrapped.
                    List<String> deletedBlackberry = ((List<String>)changedValues.get("blackberryDeleted"));
                    // A null or empty list skips the removal call.
                    if (deletedBlackberry != null && deletedBlackberry.size() > 0) {
                        // Removal runs before provisioning. If it throws, provisioning is never
                        // attempted, and the caller gets an exception rather than the map, even
                        // though the item transaction call has already returned.
                        this.getCustomerCareFacadeSession().removeBlackberryServices(this.securityDelegate.getUserId(), servItem.getCompanyNumber(), servItem.getAreaCode(), servItem.getExchange(), servItem.getLine(), servItem.getDisconnectCC(), servItem.getDisconnectYY(), servItem.getDisconnectMM(), servItem.getDisconnectDD(), deletedBlackberry, serviceOrderNumber);
                    }
                    com.valvirio.customercare.vo.ProvisionServicePCMLResponseValue provisionServicePCMLResponseValue =
                          this.getCustomerCareFacadeSession().provisionService(
                                this.securityDelegate.getUserId(),
                                "5",
                                servItem.getCompanyNumber(),
                                servItem.getAreaCode(),
                                servItem.getExchange(),
                                servItem.getLine(),
                                servItem.getDisconnectCC(),
                                servItem.getDisconnectYY(),
                                servItem.getDisconnectMM(),
                                servItem.getDisconnectDD(),
                                serviceOrderNumber);
                                
                    // This uses the same return-code mapping as transactionNewService: -999 writes
                    // nothing, 0 gives "yes", and anything else gives "no" plus provisionRC.
                    if (provisionServicePCMLResponseValue.getReturnCode() != -999) {
                        if (provisionServicePCMLResponseValue.getReturnCode() == 0) {
                            changedValues.put("provisioned", "yes");
                        } else {
                            changedValues.put("provisioned", "no");
                            changedValues.put("provisionRC", Integer.toString(provisionServicePCMLResponseValue.getReturnCode()));
                        }
                    }
                    
                    // The three device result keys are added only when the return code is
                    // non-empty. A null or "" code leaves them out of the map.
                    if (!StringUtils.isEmpty(provisionServicePCMLResponseValue.getBlackberryReturnCode())) {
                        changedValues.put("blackberryReturnCode", provisionServicePCMLResponseValue.getBlackberryReturnCode());
                        changedValues.put("blackberryReturnMsg", provisionServicePCMLResponseValue.getBlackberryReturnMsg());
                        changedValues.put("blackberrySuccess", provisionServicePCMLResponseValue.isBlackberrySuccess());
                    }
                    
                }
            }

            return changedValues;
        } catch(RemoteException re) {
            throw new CustomerCareDelegateException(re);
        } catch(CustomerCareFacadeException crqe) {
            throw new CustomerCareDelegateException(crqe);
        } catch(CustomerCareFacadeFinderException crqfe) {
            throw new CustomerCareDelegateException(crqfe);
        } catch(SecurityDelegateException sde) {
            throw new CustomerCareDelegateException(sde);
        }
    }


    /**
     * Provisioning follows the transfer only when doProvisioning is true and the credit card check
     * passes. Which path runs depends on the service's mobile status as it was before the
     * transfer.
     */
    public Map<Object, Object> transactionNetworkTransfer(BigInteger serviceOrderNumber, Date effectiveDate, Integer fromAreaCode, Integer fromExchange, Integer fromLine, Integer fromServiceType, String fromProvisioningType, Integer fromMINAreaCode, Integer fromMINExchange, Integer fromMINLine, Integer fromMobileCountryCode, Integer fromMobileNetworkCode, BigInteger fromMobileSubscriberIdentity, BigInteger fromESN, BigInteger fromIMEI, String fromMEID, String fromIP, String fromSerial, AccountSetValue accountSet, ServiceSetValue serviceSet, List<Object> itemSets, InvoiceSetValue invoiceSet,boolean doProvisioning) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {

        try {
            // This stays non-"I" when serviceSet holds no service. That sends the method down the
            // checkProvisioning branch, with a null service.
            String serviceStatus = "";
            ServiceValue service = serviceSet.getService();
            if (service != null) {
                // The status is captured before the facade call. The branch below uses this value,
                // not anything the transfer may set on serviceSet.
                serviceStatus = service.getMobileStatus() ;
                System.out.println(" checking service mobile status =  "+serviceStatus);
            }

            Map<Object, Object> changedValues = this.getCustomerCareFacadeSession().transactionNetworkTransfer(this.securityDelegate.getUserId(), serviceOrderNumber, effectiveDate, fromAreaCode, fromExchange, fromLine, fromServiceType, fromProvisioningType, fromMINAreaCode, fromMINExchange, fromMINLine, fromMobileCountryCode, fromMobileNetworkCode, fromMobileSubscriberIdentity, fromESN, fromIMEI, fromMEID, fromIP, fromSerial, accountSet, serviceSet, itemSets, invoiceSet);
            System.out.println("   completed network transfer  ");
            Object cc = changedValues.get("CreditCardValid");
            // The credit card rule is the same as in transactionNewService, but doProvisioning can
            // switch off both branches. In that case the facade's map is returned untouched.
            if ((doProvisioning) && (cc == null || ((cc instanceof Boolean) && (((Boolean)cc).booleanValue() == true)))) {
             // An incomplete service ("I") is activated, any other one is checked for provisioning
             if ((serviceStatus != null) && (serviceStatus.equalsIgnoreCase("I"))){
            // As in transactionNewService, activation is recorded even if the following
            // provisioning is skipped or fails.
            changedValues.put("activation", "true");
            // Provision through the facade unless Sprint provisioning is required
            if (!requiresSprintProvision(changedValues, serviceSet.getService(),
                  serviceOrderNumber)) {
               System.out.println(" calling provision for incomplete service ");
               ProvisionServicePCMLResponseValue provisionServicePCMLResponseValue =
                  this.getCustomerCareFacadeSession().provisionService(this.securityDelegate.getUserId(), "1",
                  serviceSet.getService().getCompanyNumber(),
                  serviceSet.getService().getAreaCode(),
                  serviceSet.getService().getExchange(),
                  serviceSet.getService().getLine(),
                  serviceSet.getService().getDisconnectCC(),
                  serviceSet.getService().getDisconnectYY(),
                  serviceSet.getService().getDisconnectMM(),
                  serviceSet.getService().getDisconnectDD(), serviceOrderNumber);
               if (provisionServicePCMLResponseValue.getReturnCode() != -999) {
                  if (provisionServicePCMLResponseValue.getReturnCode() == 0) {
                     changedValues.put("provisioned", "yes");
                  } else {
                     changedValues.put("provisioned", "no");
                     changedValues.put("provisionRC", Integer.toString(provisionServicePCMLResponseValue.getReturnCode()));
                  }
               }

               // Only present this information if there is something to present
               if (!StringUtils.isEmpty(provisionServicePCMLResponseValue.getBlackberryReturnCode())) {
                  changedValues.put("blackberryReturnCode", provisionServicePCMLResponseValue.getBlackberryReturnCode());
                  changedValues.put("blackberryReturnMsg", provisionServicePCMLResponseValue.getBlackberryReturnMsg());
                  changedValues.put("blackberrySuccess", provisionServicePCMLResponseValue.isBlackberrySuccess());
               }
            }
            } else {
              // Every service whose status is not "I" goes through checkProvisioning with the same
              // false flag used by the modify and reconnect paths.
              ServiceValue serv = serviceSet.getService();
              checkProvisioning(changedValues, serv, serviceOrderNumber, false);
            }
            }
            return changedValues;
        } catch(RemoteException re) {
            throw new CustomerCareDelegateException(re);
        } catch(CustomerCareFacadeException crqe) {
            throw new CustomerCareDelegateException(crqe);
        } catch(CustomerCareFacadeFinderException crqfe) {
            // Here a finder failure surfaces as CustomerCareDelegateFinderException, which callers
            // can catch separately. Most other methods fold it into CustomerCareDelegateException.
            throw new CustomerCareDelegateFinderException(crqfe);
        } catch(SecurityDelegateException sde) {
            throw new CustomerCareDelegateException(sde);
        }

    }
    
    /**
     * Unlike transactionNetworkTransfer, this takes no serial and no doProvisioning flag.
     * checkProvisioning always runs, with no credit card gate.
     */
    public Map<Object, Object> transactionReconnectService(BigInteger serviceOrderNumber, Date effectiveDate, Integer fromAreaCode, Integer fromExchange, Integer fromLine, Integer fromServiceType, String fromProvisioningType, Integer fromMINAreaCode, Integer fromMINExchange, Integer fromMINLine, Integer fromMobileCountryCode, Integer fromMobileNetworkCode, BigInteger fromMobileSubscriberIdentity, BigInteger fromESN, BigInteger fromIMEI, String fromMEID, String fromIP, AccountSetValue accountSet, ServiceSetValue serviceSet, List<Object> itemSets, InvoiceSetValue invoiceSet) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {

        try {

            Map<Object, Object> changedValues = this.getCustomerCareFacadeSession().transactionReconnectService(this.securityDelegate.getUserId(), serviceOrderNumber, effectiveDate, fromAreaCode, fromExchange, fromLine, fromServiceType, fromProvisioningType, fromMINAreaCode, fromMINExchange, fromMINLine, fromMobileCountryCode, fromMobileNetworkCode, fromMobileSubscriberIdentity, fromESN, fromIMEI, fromMEID, fromIP, accountSet, serviceSet, itemSets, invoiceSet);

            ServiceValue serv = serviceSet.getService();
            checkProvisioning(changedValues, serv, serviceOrderNumber, false);

            return changedValues;
        } catch(RemoteException re) {
            throw new CustomerCareDelegateException(re);
        } catch(CustomerCareFacadeException crqe) {
            throw new CustomerCareDelegateException(crqe);
        } catch(CustomerCareFacadeFinderException crqfe) {
            // Finder failures keep their own delegate exception type, matching
            // transactionNetworkTransfer.
            throw new CustomerCareDelegateFinderException(crqfe);
        } catch(SecurityDelegateException sde) {
            throw new CustomerCareDelegateException(sde);
        }

    }

    /**
     * This is a pass-through: suspending items triggers no provisioning step in this delegate.
     */
    public Map<Object, Object> transactionSuspendItems(BigInteger serviceOrderNumber, Date effectiveDate, ServiceValue service) throws CustomerCareDelegateException {

        try {
            Map<Object, Object> changedValues = this.getCustomerCareFacadeSession().transactionSuspendItems(this.securityDelegate.getUserId(), serviceOrderNumber, effectiveDate, service);

            return changedValues;
        } catch(RemoteException re) {
            throw new CustomerCareDelegateException(re);
        } catch(CustomerCareFacadeException crqe) {
            throw new CustomerCareDelegateException(crqe);
        } catch(CustomerCareFacadeFinderException crqfe) {
            throw new CustomerCareDelegateException(crqfe);
        } catch(SecurityDelegateException sde) {
            throw new CustomerCareDelegateException(sde);
        }
    }

    /**
     * The prepay lookups below declare no finder exception. A lookup that finds nothing is
     * reported however the facade reports it.
     */
    public InquireServiceResponse getParamountPrepayCustomer(Integer npa, Integer nxx, Integer line, Integer mobileCountry, Integer mobileNetwork, BigInteger mobileSubscriber) throws CustomerCareDelegateException {

        try {
            return this.getCustomerCareFacadeSession().getParamountPrepayCustomer(this.securityDelegate.getUserId(), npa, nxx, line, mobileCountry, mobileNetwork, mobileSubscriber);
        } catch(RemoteException re) {
            throw new CustomerCareDelegateException(re);
        } catch(CustomerCareFacadeException crqe) {
            throw new CustomerCareDelegateException(crqe);
        } catch(SecurityDelegateException sde) {
            throw new CustomerCareDelegateException(sde);
        }
    }

    public ListCustomerPlansResponse getParamountPrepayCustomerPlans(Integer npa, Integer nxx, Integer line, Integer mobileCountry, Integer mobileNetwork, BigInteger mobileSubscriber) throws CustomerCareDelegateException {

        try {
            return this.getCustomerCareFacadeSession().getParamountPrepayCustomerPlans(this.securityDelegate.getUserId(), npa, nxx, line, mobileCountry, mobileNetwork, mobileSubscriber);
        } catch(RemoteException re) {
            throw new CustomerCareDelegateException(re);
        } catch(CustomerCareFacadeException crqe) {
            throw new CustomerCareDelegateException(crqe);
        } catch(SecurityDelegateException sde) {
            throw new CustomerCareDelegateException(sde);
        }
    }
    
    /**
     * This overload looks plans up by customer id instead of by number and mobile identity.
     */
    public ListCustomerPlansResponse getParamountPrepayCustomerPlans(String custId) throws CustomerCareDelegateException {

        try {
            return this.getCustomerCareFacadeSession().getParamountPrepayCustomerPlans(this.securityDelegate.getUserId(),custId);
        } catch(RemoteException re) {
            throw new CustomerCareDelegateException(re);
        } catch(CustomerCareFacadeException crqe) {
            throw new CustomerCareDelegateException(crqe);
        } catch(SecurityDelegateException sde) {
            throw new CustomerCareDelegateException(sde);
        }
    }

    public Document getParamountPrepayCustomerAndPlans(Integer npa, Integer nxx, Integer line, Integer mobileCountry, Integer mobileNetwork, BigInteger mobileSubscriber) throws CustomerCareDelegateException {

        try {
            return this.getCustomerCareFacadeSession().getParamountPrepayCustomerAndPlans(this.securityDelegate.getUserId(), npa, nxx, line, mobileCountry, mobileNetwork, mobileSubscriber);
        } catch(RemoteException re) {
            throw new CustomerCareDelegateException(re);
        } catch(CustomerCareFacadeException crqe) {
            throw new CustomerCareDelegateException(crqe);
        } catch(SecurityDelegateException sde) {
            throw new CustomerCareDelegateException(sde);
        }
    }

    public ListServiceUsageResponse getParamountPrepayUsage(Integer mobileCountry, Integer mobileNetwork, BigInteger mobileSubscriber) throws CustomerCareDelegateException {

        try {
            return this.getCustomerCareFacadeSession().getParamountPrepayUsage(this.securityDelegate.getUserId(), mobileCountry, mobileNetwork, mobileSubscriber);
        } catch(RemoteException re) {
            throw new CustomerCareDelegateException(re);
        } catch(CustomerCareFacadeException crqe) {
            throw new CustomerCareDelegateException(crqe);
        } catch(SecurityDelegateException sde) {
            throw new CustomerCareDelegateException(sde);
        }
    }

    public boolean isParamountPrepayCustomerRepeating(Integer npa, Integer nxx, Integer line, Integer mobileCountry, Integer mobileNetwork, BigInteger mobileSubscriber) throws CustomerCareDelegateException {

        try {
            return this.getCustomerCareFacadeSession().isParamountPrepayCustomerRepeating(this.securityDelegate.getUserId(), npa, nxx, line, mobileCountry, mobileNetwork, mobileSubscriber);
        } catch(RemoteException re) {
            throw new CustomerCareDelegateException(re);
        } catch(CustomerCareFacadeException crqe) {
            throw new CustomerCareDelegateException(crqe);
        } catch(SecurityDelegateException sde) {
            throw new CustomerCareDelegateException(sde);
        }
    }


    /**
     * A finder failure here, for example an unknown serviceRecordId, is wrapped as a plain
     * CustomerCareDelegateException.
     */
    public void markServiceAsPrimeMDN(Integer serviceRecordId) throws CustomerCareDelegateException {

        try {
            this.getCustomerCareFacadeSession().markServiceAsPrimeMDN(this.securityDelegate.getUserId(), serviceRecordId);
        } catch(RemoteException re) {
            throw new CustomerCareDelegateException(re);
        } catch(CustomerCareFacadeException crqe) {
            throw new CustomerCareDelegateException(crqe);
        } catch(CustomerCareFacadeFinderException crqfe) {
            throw new CustomerCareDelegateException(crqfe);
        } catch(SecurityDelegateException sde) {
            throw new CustomerCareDelegateException(sde);
        }
    }


    /**
     * This is a pass-through like transactionSuspendItems: no provisioning follows.
     */
    public Map<Object, Object> transactionReconnectItems(BigInteger serviceOrderNumber, Date effectiveDate, ServiceValue service) throws CustomerCareDelegateException {

        try {
            Map<Object, Object> changedValues = this.getCustomerCareFacadeSession().transactionReconnectItems(this.securityDelegate.getUserId(), serviceOrderNumber, effectiveDate, service);

            return changedValues;
        } catch(RemoteException re) {
            throw new CustomerCareDelegateException(re);
        } catch(CustomerCareFacadeException crqe) {
            throw new CustomerCareDelegateException(crqe);
        } catch(CustomerCareFacadeFinderException crqfe) {
            throw new CustomerCareDelegateException(crqfe);
        } catch(SecurityDelegateException sde) {
            throw new CustomerCareDelegateException(sde);
        }
    }
    
} // End of CustomerCareDelegate.java
