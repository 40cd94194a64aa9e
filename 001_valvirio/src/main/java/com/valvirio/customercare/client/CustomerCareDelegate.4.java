package com.valvirio.customercare.client;
import com.valvirio.customercare.ejb.CustomerCareFacadeException;
import com.valvirio.customercare.ejb.CustomerCareFacadeFinderException;
import com.valvirio.customercare.vo.ProvisionServicePCMLResponseValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import com.valvirio.util.vo.ProvisioningMessage;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Each public call fetches the user id from securityDelegate and passes it as the first argument
 * to the facade. RemoteException, facade exceptions and SecurityDelegateException are rethrown
 * wrapped in CustomerCareDelegateException, so callers handle one checked type.
 */
public class CustomerCareDelegate {

  /**
   * Supplies the user id sent with every facade call; a failure to obtain it surfaces as a wrapped
   * SecurityDelegateException.
   */
  private SecurityDelegate securityDelegate;

/**
  * Start cycle change
  * 
  * @param serviceOrderNumber
  * @param effectiveDate
  * @param companyNumber
  * @param accountNumber
  * @param fromCycleNumber
  * @param toCycleNumber
  * @throws CustomerCareDelegateException
  */
  public void transactionCycleNumberChange(BigInteger serviceOrderNumber, Date effectiveDate, Integer companyNumber,
                                           Integer accountNumber, Integer fromCycleNumber, Integer toCycleNumber)
          throws CustomerCareDelegateException
  {
    // No result comes back; success is the absence of an exception.
    try {
      getCustomerCareFacadeSession().transactionCycleNumberChange(securityDelegate.getUserId(), serviceOrderNumber,
                                           effectiveDate, companyNumber, accountNumber, fromCycleNumber, toCycleNumber);

    } catch (RemoteException e) {
      throw new CustomerCareDelegateException(e);
    } catch (CustomerCareFacadeException e) {
      throw new CustomerCareDelegateException(e);
    } catch (SecurityDelegateException e) {
      throw new CustomerCareDelegateException(e);
    }

  }

/**
 * Provision a service
 *
 * @param switchCode
 * @param companyNumber
 * @param areaCode
 * @param exchange
 * @param line
 * @param disconnectCC
 * @param disconnectYY
 * @param disconnectMM
 * @param disconnectDD
 * @param serviceOrderNumber
 * @throws CustomerCareDelegateException
 */
    public ProvisionServicePCMLResponseValue provisionService(String switchCode, Integer companyNumber, Integer areaCode
                            , Integer exchange, Integer line, Integer disconnectCC, Integer disconnectYY
                            , Integer disconnectMM, Integer disconnectDD, BigInteger serviceOrderNumber)
            throws CustomerCareDelegateException
    {
      // The facade's response is returned as-is; callers such as checkProvisioning decide success
      // from its return code.
      try {
        ProvisionServicePCMLResponseValue provisionServicePCMLResponseValue =
                    getCustomerCareFacadeSession().provisionService(securityDelegate.getUserId(), switchCode, companyNumber, areaCode
                            , exchange, line, disconnectCC, disconnectYY, disconnectMM, disconnectDD, serviceOrderNumber);

        return provisionServicePCMLResponseValue;
      } catch (RemoteException e) {
        throw new CustomerCareDelegateException(e);
      } catch (CustomerCareFacadeException e) {
        throw new CustomerCareDelegateException(e);
      } catch (SecurityDelegateException e) {
        throw new CustomerCareDelegateException(e);
      }
    }

    /**
 * Check to see if Provisioning needs to be processed. This only handles services that have been
 * changed.
 *
 * @param changedValues Map of values for changes
 * @param serv ServiceValue to provision
 * @throws CustomerCareDelegateException
 */
    public void checkProvisioning(Map<Object, Object> changedValues, ServiceValue serv, BigInteger serviceOrderNumber, boolean fromPOS )
            throws CustomerCareDelegateException
    {
        // serv is dereferenced here before any check, so a null ServiceValue fails with
        // NullPointerException, which is not wrapped. Across the steps below, "provisioned" ends
        // up holding the result of the last call that did not return -999. "provisionRC" is never
        // removed, so an earlier failure code can remain beside a later "yes".
        System.out.println( " -------------------------- call to check provision on service " + serv.getAreaCode() + "-" + serv.getExchange() + "-" + serv.getLine() + " so - " + serviceOrderNumber);
        // Check if provisioning needed.
        try {                   
            if (!fromPOS) {
               // When Sprint provisioning is flagged, this returns before any step below runs, so
               // the Blackberry removal and all other provisioning for this call are skipped. That
               // work travels in the delayed message instead. Calls from POS skip the Sprint check
               // entirely.
               if (requiresSprintProvision(changedValues, serv, serviceOrderNumber)) return;
            }
            // Only a non-empty list triggers the removal. A value that is not a List fails the
            // cast with ClassCastException, which is not wrapped.
            List<String> deletedBlackberry = (List<String>)changedValues.get("blackberryDeleted");
            if ( deletedBlackberry != null && deletedBlackberry.size() > 0 ) {
                getCustomerCareFacadeSession().removeBlackberryServices(securityDelegate.getUserId(), serv.getCompanyNumber(),
                      serv.getAreaCode(), serv.getExchange(), serv.getLine(),
                      serv.getDisconnectCC(),serv.getDisconnectYY(), serv.getDisconnectMM(),serv.getDisconnectDD(),deletedBlackberry, serviceOrderNumber);
            }
            if (changedValues.containsKey("prepayReconnect"))
            {
                // The disconnect fields on the caller's ServiceValue are overwritten with zero.
                // Every later step in this call (swaps, suspend, voice mail, prepay code change)
                // reads them from serv and so also sends zero dates.
                Integer zero = new Integer(0);
                serv.setDisconnectCC(zero);
                serv.setDisconnectYY(zero);
                serv.setDisconnectMM(zero);
                serv.setDisconnectDD(zero);
                // Have to activate service then update it.
                System.out.println("    provision service prepay reconnect activation ");
                // The first String argument fills the switchCode parameter of provisionService;
                // each step here passes its own one-character code.
                ProvisionServicePCMLResponseValue provisionServicePCMLResponseValue = getCustomerCareFacadeSession().provisionService(securityDelegate.getUserId(), "1", serv.getCompanyNumber(),
                serv.getAreaCode(), serv.getExchange(), serv.getLine(), zero, zero, zero, zero, serviceOrderNumber);
                
                // A return code of -999 leaves "provisioned" and "provisionRC" as they were, and
                // this holds for every call in this method. The "U" update is only made after the
                // activation returned 0.
                if ( provisionServicePCMLResponseValue.getReturnCode() != -999 ) {
                    if (provisionServicePCMLResponseValue.getReturnCode() == 0)
                    {
                       // Now need to update prepaid date.
                       System.out.println("    provision service prepay update prepay date ");
                        // Set before the "U" call. If that call returns -999 the value stays
                        // "yes"; any other non-zero code turns it back to "no".
                        changedValues.put("provisioned", "yes");
                        provisionServicePCMLResponseValue = getCustomerCareFacadeSession().provisionService(securityDelegate.getUserId(), "U", serv.getCompanyNumber(),
                        serv.getAreaCode(), serv.getExchange(), serv.getLine(), zero, zero, zero, zero, serviceOrderNumber);
                        if ( provisionServicePCMLResponseValue.getReturnCode() != -999 && provisionServicePCMLResponseValue.getReturnCode() != 0 )
                        {
                            changedValues.put("provisioned", "no");
                            changedValues.put("provisionRC", Integer.toString(provisionServicePCMLResponseValue.getReturnCode()));
                        }
                    } else {
                        changedValues.put("provisioned", "no");
                        changedValues.put("provisionRC", Integer.toString(provisionServicePCMLResponseValue.getReturnCode()));
                   }
                }
                // Read from the last response: the "U" update when it ran, otherwise the
                // activation. The fields are copied only when the code is neither null nor empty,
                // and each later step overwrites these three keys.
                if (!StringUtils.isEmpty(provisionServicePCMLResponseValue.getBlackberryReturnCode())) {
                    changedValues.put("blackberryReturnCode", provisionServicePCMLResponseValue.getBlackberryReturnCode());
                    changedValues.put("blackberryReturnMsg", provisionServicePCMLResponseValue.getBlackberryReturnMsg());
                    changedValues.put("blackberrySuccess", provisionServicePCMLResponseValue.isBlackberrySuccess());
                }
            } else if (changedValues.containsKey("updatePrepayDueDate")) {
                System.out.println("    provision service update prepay due date 2 ");
                ProvisionServicePCMLResponseValue provisionServicePCMLResponseValue =getCustomerCareFacadeSession().provisionService(securityDelegate.getUserId(), "U",
                        serv.getCompanyNumber(), serv.getAreaCode(), serv.getExchange(), serv.getLine(), serv.getDisconnectCC(), serv.getDisconnectYY(), serv.getDisconnectMM(), serv.getDisconnectDD(), serviceOrderNumber);
                if ( provisionServicePCMLResponseValue.getReturnCode() != -999 ) {
                    if (provisionServicePCMLResponseValue.getReturnCode() == 0) {
                        changedValues.put("provisioned", "yes");
                    } else {
                        changedValues.put("provisioned", "no");
                        changedValues.put("provisionRC", Integer.toString(provisionServicePCMLResponseValue.getReturnCode()));
                   }
                }
            }
            if (changedValues.containsKey("esnSwap")) {
                // ESN swap
                System.out.println("    provision service esn swap ");
                ProvisionServicePCMLResponseValue provisionServicePCMLResponseValue = getCustomerCareFacadeSession().provisionService(securityDelegate.getUserId(), "7", serv.getCompanyNumber(),
                serv.getAreaCode(), serv.getExchange(), serv.getLine(), serv.getDisconnectCC(), serv.getDisconnectYY(), serv.getDisconnectMM(), serv.getDisconnectDD(), serviceOrderNumber);
                if ( provisionServicePCMLResponseValue.getReturnCode() != -999 ) {
                    if (provisionServicePCMLResponseValue.getReturnCode() == 0) {
                        changedValues.put("provisioned", "yes");
                    } else {
                        changedValues.put("provisioned", "no");
                        changedValues.put("provisionRC", Integer.toString(provisionServicePCMLResponseValue.getReturnCode()));
                   }
                }
                if (!StringUtils.isEmpty(provisionServicePCMLResponseValue.getBlackberryReturnCode())) {
                    changedValues.put("blackberryReturnCode", provisionServicePCMLResponseValue.getBlackberryReturnCode());
                    changedValues.put("blackberryReturnMsg", provisionServicePCMLResponseValue.getBlackberryReturnMsg());
                    changedValues.put("blackberrySuccess", provisionServicePCMLResponseValue.isBlackberrySuccess());
                }
            }
            if (changedValues.containsKey("imsiSwap")) {
                // IMSI swap
                System.out.println("    provision service imsi swap ");
                ProvisionServicePCMLResponseValue provisionServicePCMLResponseValue = getCustomerCareFacadeSession().provisionService(securityDelegate.getUserId(), "8", serv.getCompanyNumber(),
                serv.getAreaCode(), serv.getExchange(), serv.getLine(), serv.getDisconnectCC(), serv.getDisconnectYY(), serv.getDisconnectMM(), serv.getDisconnectDD(), serviceOrderNumber);
                if ( provisionServicePCMLResponseValue.getReturnCode() != -999 ) {
                    if (provisionServicePCMLResponseValue.getReturnCode() == 0) {
                        changedValues.put("provisioned", "yes");
                    } else {
                        changedValues.put("provisioned", "no");
                        changedValues.put("provisionRC", Integer.toString(provisionServicePCMLResponseValue.getReturnCode()));
                   }
                }
                if (!StringUtils.isEmpty(provisionServicePCMLResponseValue.getBlackberryReturnCode())) {
                    changedValues.put("blackberryReturnCode", provisionServicePCMLResponseValue.getBlackberryReturnCode());
                    changedValues.put("blackberryReturnMsg", provisionServicePCMLResponseValue.getBlackberryReturnMsg());
                    changedValues.put("blackberrySuccess", provisionServicePCMLResponseValue.isBlackberrySuccess());
                }
            }
            if (changedValues.containsKey("unsuspendAccount")) {
                // unsuspend
                System.out.println("    provision service hotline unsuspend ");
                ProvisionServicePCMLResponseValue provisionServicePCMLResponseValue = getCustomerCareFacadeSession().provisionService(securityDelegate.getUserId(), "4", serv.getCompanyNumber(),
                serv.getAreaCode(), serv.getExchange(), serv.getLine(), serv.getDisconnectCC(), serv.getDisconnectYY(), serv.getDisconnectMM(), serv.getDisconnectDD(), serviceOrderNumber);
                if ( provisionServicePCMLResponseValue.getReturnCode() != -999 ) {
                    if (provisionServicePCMLResponseValue.getReturnCode() == 0) {
                        changedValues.put("provisioned", "yes");
                    } else {
                        changedValues.put("provisioned", "no");
                        changedValues.put("provisionRC", Integer.toString(provisionServicePCMLResponseValue.getReturnCode()));
                   }
                }
                if (!StringUtils.isEmpty(provisionServicePCMLResponseValue.getBlackberryReturnCode())) {
                    changedValues.put("blackberryReturnCode", provisionServicePCMLResponseValue.getBlackberryReturnCode());
                    changedValues.put("blackberryReturnMsg", provisionServicePCMLResponseValue.getBlackberryReturnMsg());
                    changedValues.put("blackberrySuccess", provisionServicePCMLResponseValue.isBlackberrySuccess());
                }
            }
            // Suspend is checked after unsuspend, so when both keys are present the suspend result
            // is the one left in "provisioned". Only the absence of "suspendAccount" lets the
            // voice mail or prepay code change branch run.
            if (changedValues.containsKey("suspendAccount")) {
                // suspend
                System.out.println("    provision service hotline suspend ");
                ProvisionServicePCMLResponseValue provisionServicePCMLResponseValue = getCustomerCareFacadeSession().provisionService(securityDelegate.getUserId(), "3", serv.getCompanyNumber(),
                        serv.getAreaCode(), serv.getExchange(), serv.getLine(), serv.getDisconnectCC(), serv.getDisconnectYY(), serv.getDisconnectMM(), serv.getDisconnectDD(), serviceOrderNumber);
                if ( provisionServicePCMLResponseValue.getReturnCode() != -999 ) {
                    if (provisionServicePCMLResponseValue.getReturnCode() == 0) {
                      changedValues.put("provisioned", "yes");
                    } else {
                        changedValues.put("provisioned", "no");
                        changedValues.put("provisionRC", Integer.toString(provisionServicePCMLResponseValue.getReturnCode()));
                   }
                }
                if (!StringUtils.isEmpty(provisionServicePCMLResponseValue.getBlackberryReturnCode())) {
                    changedValues.put("blackberryReturnCode", provisionServicePCMLResponseValue.getBlackberryReturnCode());
                    changedValues.put("blackberryReturnMsg", provisionServicePCMLResponseValue.getBlackberryReturnMsg());
                    changedValues.put("blackberrySuccess", provisionServicePCMLResponseValue.isBlackberrySuccess());
                }
            } else if (!changedValues.containsKey("changeItems") &&
                           changedValues.containsKey("prepayReconnect")) {
                              // Adding voice mail sends the same code "5" as the prepay code
                              // change.
                              if (changedValues.containsKey("addVoiceMail")) {
                                  // Add voice mail
                                  System.out.println("    provision service add voice mail ");
                                  ProvisionServicePCMLResponseValue provisionServicePCMLResponseValue = getCustomerCareFacadeSession().provisionService(securityDelegate.getUserId(), "5", serv.getCompanyNumber(),
                                  serv.getAreaCode(), serv.getExchange(), serv.getLine(), serv.getDisconnectCC(), serv.getDisconnectYY(), serv.getDisconnectMM(), serv.getDisconnectDD(), serviceOrderNumber);
                                  if ( provisionServicePCMLResponseValue.getReturnCode() != -999 ) {
                                      if (provisionServicePCMLResponseValue.getReturnCode() == 0) {
                                          changedValues.put("provisioned", "yes");
                                      } else {
                                         changedValues.put("provisioned", "no");
                                         changedValues.put("provisionRC", Integer.toString(provisionServicePCMLResponseValue.getReturnCode()));
                                      }
                                  }
                                  if (!StringUtils.isEmpty(provisionServicePCMLResponseValue.getBlackberryReturnCode())) {
                                      changedValues.put("blackberryReturnCode", provisionServicePCMLResponseValue.getBlackberryReturnCode());
                                      changedValues.put("blackberryReturnMsg", provisionServicePCMLResponseValue.getBlackberryReturnMsg());
                                      changedValues.put("blackberrySuccess", provisionServicePCMLResponseValue.isBlackberrySuccess());
                                  }
                              }
                              if (changedValues.containsKey("removeVoiceMail")) {
                                  // Remove voice mail
                                  System.out.println("    provision service remove voice mail ");
                                  ProvisionServicePCMLResponseValue provisionServicePCMLResponseValue = getCustomerCareFacadeSession().provisionService(securityDelegate.getUserId(), "6", serv.getCompanyNumber(),
                                    serv.getAreaCode(), serv.getExchange(), serv.getLine(), serv.getDisconnectCC(), serv.getDisconnectYY(), serv.getDisconnectMM(), serv.getDisconnectDD(), serviceOrderNumber);
                                  if ( provisionServicePCMLResponseValue.getReturnCode() != -999 ) {
                                      if (provisionServicePCMLResponseValue.getReturnCode() == 0) {
                                          changedValues.put("provisioned", "yes");
                                      } else {
                                          changedValues.put("provisioned", "no");
                                          changedValues.put("provisionRC", Integer.toString(provisionServicePCMLResponseValue.getReturnCode()));
                                      }
                                  }
                                  if (!StringUtils.isEmpty(provisionServicePCMLResponseValue.getBlackberryReturnCode())) {
                                      changedValues.put("blackberryReturnCode", provisionServicePCMLResponseValue.getBlackberryReturnCode());
                                      changedValues.put("blackberryReturnMsg", provisionServicePCMLResponseValue.getBlackberryReturnMsg());
                                      changedValues.put("blackberrySuccess", provisionServicePCMLResponseValue.isBlackberrySuccess());
                                  }
                              }
            } else {
                    // Prepay code change
                    System.out.println("    provision service prepay code change ");
                    ProvisionServicePCMLResponseValue provisionServicePCMLResponseValue = getCustomerCareFacadeSession().provisionService(securityDelegate.getUserId(), "5", serv.getCompanyNumber(),
                    serv.getAreaCode(), serv.getExchange(), serv.getLine(), serv.getDisconnectCC(), serv.getDisconnectYY(), serv.getDisconnectMM(), serv.getDisconnectDD(), serviceOrderNumber);
                    if ( provisionServicePCMLResponseValue.getReturnCode() != -999 ) {
                        if (provisionServicePCMLResponseValue.getReturnCode() == 0) {
                            changedValues.put("provisioned", "yes");
                            } else {
                            changedValues.put("provisioned", "no");
                            changedValues.put("provisionRC", Integer.toString(provisionServicePCMLResponseValue.getReturnCode()));
                       }
                    }
                    if (!StringUtils.isEmpty(provisionServicePCMLResponseValue.getBlackberryReturnCode())) {
                        changedValues.put("blackberryReturnCode", provisionServicePCMLResponseValue.getBlackberryReturnCode());
                        changedValues.put("blackberryReturnMsg", provisionServicePCMLResponseValue.getBlackberryReturnMsg());
                        changedValues.put("blackberrySuccess", provisionServicePCMLResponseValue.isBlackberrySuccess());
                    }
            }
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (SecurityDelegateException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException ex) {
                throw new CustomerCareDelegateException(ex);
        }
    }

    /**
     * Provision service via Sprint
     * @param changedValues
     * @throws CustomerCareDelegateException
     */
    public Map<Object, Object> provisionSprintActivation(Map<Object, Object> changedValues)
         throws CustomerCareDelegateException
    {
        // The caller's map is sent to the facade, and whatever map the facade returns is handed
        // back; this method adds no keys of its own.
        try {
            Map<Object, Object> sprintResults = getCustomerCareFacadeSession().provisionSprintActivation(securityDelegate.getUserId(), changedValues);
            return sprintResults;
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (SecurityDelegateException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeFinderException ex) {
                throw new CustomerCareDelegateException(ex);
            }
     }

    /**
     * Deactivate service via Sprint
     * @param changedValues
     * @throws CustomerCareDelegateException
     */
    public Map<Object, Object> provisionSprintDeactivation(Map<Object, Object> changedValues)
         throws CustomerCareDelegateException
    {
            // Same wrapping as the activation. requiresSprintProvision calls the facade directly
            // instead of going through this method.
            try {
            Map<Object, Object> sprintResults = getCustomerCareFacadeSession().provisionSprintDeactivation(securityDelegate.getUserId(), changedValues);
            return sprintResults;
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (SecurityDelegateException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeFinderException ex) {
                throw new CustomerCareDelegateException(ex);
            }
     }

     /**
      * Handles the Sprint path for checkProvisioning. The value under "sprint-cca-provision" must
      * be a Boolean, and a key present with a null value fails when unboxed. A true result tells
      * the caller to skip its normal provisioning.
      */
     public boolean requiresSprintProvision(Map<Object, Object> changedValues, ServiceValue serv, BigInteger serviceOrderNumber)
            throws RemoteException, CustomerCareFacadeException,
                   CustomerCareDelegateException, SecurityDelegateException, CustomerCareFacadeFinderException
     {
             // call sprint and suspend all normal processing
            if (changedValues.containsKey("sprint-cca-provision") && (Boolean)changedValues.get("sprint-cca-provision"))
            {
                // Stays true when neither MDN key is present or when no result carries
                // "sprint-valid", so the delayed message is still sent in those cases.
                boolean sprintValid = true;

                // Deactivation must run before activation, because the activation reads the same
                // map and its "sprint-valid" takes precedence.
                if (changedValues.containsKey("sprint-cca-deactivate-MDN"))
                {
                     // cancel
                    System.out.println("  sprint calling deactivate ");

                    // Results are copied back under a "-deactivate" suffix so the activation that
                    // may follow in the same map cannot overwrite them.
                    Map<Object, Object> sprintResults = getCustomerCareFacadeSession().provisionSprintDeactivation(securityDelegate.getUserId(), changedValues);
                    if (sprintResults.containsKey("sprint-valid"))
                    {
                        // A null "sprint-valid" value fails here on unboxing.
                        sprintValid =(Boolean)sprintResults.get("sprint-valid");
                        changedValues.put("sprint-valid-deactivate", sprintResults.get("sprint-valid"));
                    }
                    if (sprintResults.containsKey("sprint-messages"))
                    {
                        changedValues.put("sprint-messages-deactivate", sprintResults.get("sprint-messages"));
                    }
                    if (sprintResults.containsKey("sprint-haserrors"))
                    {
                        changedValues.put("sprint-haserrors-deactivate", sprintResults.get("sprint-haserrors"));
                    }
                    if (sprintResults.containsKey("sprint-errormessages"))
                    {
                        changedValues.put("sprint-errormessages-deactivate", sprintResults.get("sprint-errormessages"));
                    }
                    if (sprintResults.containsKey("prov-trans-id"))
                    {
                        changedValues.put("sprint-prov-trans-id-deactivate",sprintResults.get("prov-trans-id"));
                    }
                }
                // Runs after the deactivation and receives the same map, which by now holds the
                // deactivation results under their "-deactivate" keys. When this call reports
                // "sprint-valid", that value replaces the deactivation's value in sprintValid.
                if (changedValues.containsKey("sprint-cca-activate-MDN"))
                {
                    System.out.println("  sprint calling activate ");
                    Map<Object, Object> sprintResults = getCustomerCareFacadeSession().provisionSprintActivation(securityDelegate.getUserId(), changedValues);
                    // Logs every entry the activation returned, before any of them is copied.
                    for (Object key: sprintResults.keySet())
                    {
                        System.out.println(" sprint returned value " + key + " = " + sprintResults.get(key));
                    }

                    if (sprintResults.containsKey("sprint-valid"))
                    {
                        sprintValid =(Boolean)sprintResults.get("sprint-valid");
                        changedValues.put("sprint-valid-activate", sprintResults.get("sprint-valid"));
                    }
                    if (sprintResults.containsKey("sprint-messages"))
                    {
                        changedValues.put("sprint-messages-activate", sprintResults.get("sprint-messages"));
                    }
                    if (sprintResults.containsKey("sprint-haserrors"))
                    {
                        changedValues.put("sprint-haserrors-activate", sprintResults.get("sprint-haserrors"));
                    }
                    if (sprintResults.containsKey("sprint-errormessages"))
                    {
                        changedValues.put("sprint-errormessages-activate", sprintResults.get("sprint-errormessages"));
                    }
                    if (sprintResults.containsKey("prov-trans-id"))
                    {
                        changedValues.put("sprint-prov-trans-id-activate",sprintResults.get("prov-trans-id"));
                    }
                }
                if (sprintValid)
                {
                   //  provision other services.
                    System.out.println("  sprint calling remaining provisioning  ");
                    // send the remaining provisioning as a delayed message
                    ProvisioningMessage msg = new ProvisioningMessage(
                       securityDelegate.getUserId(), changedValues, serv, serviceOrderNumber);
                    // The value must be an Integer; when it is absent or null the delay falls back
                    // to 90.
                    Integer delay = (Integer)changedValues.get("sprint-cca-provision-delayafter");
                    if (delay == null) delay = 90;

                    getCustomerCareFacadeSession().sendNotifierMessage(
                        msg, delay);

                    // Marked "yes" as soon as the message is handed to the facade, before the
                    // remaining provisioning has actually run.
                    changedValues.put("provisioned", "yes");
                    return true;
                } else {
                   changedValues.put("provisioned", "no");

                   // Returns true even when Sprint reports failure, so the caller still skips its
                   // normal provisioning and only "provisioned" differs. False comes back only
                   // when "sprint-cca-provision" is absent or false.
                   return true;
                } // end of sprint valid  check
            }// end of sprint provision
            return false;
           
     }

}
