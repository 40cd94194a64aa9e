package com.valvirio.customercare.client;
import com.valvirio.customercare.ejb.CustomerCareFacadeException;
import com.valvirio.customercare.ejb.CustomerCareFacadeFinderException;
import com.valvirio.customercare.vo.InstallmentValue;
import com.valvirio.customercare.vo.NotificationHistoryValue;
import com.valvirio.customercare.vo.PaymentBatchValue;
import com.valvirio.customercare.vo.PaymentValue;
import com.valvirio.customercare.vo.PrePayUsageValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Client-side delegate over the customer care facade session. Each method makes one facade call
 * and turns every checked failure into a delegate exception. Facade finder failures become
 * CustomerCareDelegateFinderException in every method but one. Remote, facade and security
 * failures become CustomerCareDelegateException.
 */
public class CustomerCareDelegate {
    /**
     * Supplies the user id passed as the first argument to every user-scoped facade call. Methods
     * that never read it also never see SecurityDelegateException.
     */
    private SecurityDelegate securityDelegate;

      /**
       * Unlike the other lookups, this method does not declare
       * CustomerCareDelegateFinderException. A finder failure from the facade therefore reaches
       * callers as a plain CustomerCareDelegateException, so they cannot tell "not found" apart
       * from other failures.
       */
      public InstallmentValue selectInstallmentActiveByServiceId(Integer serviceId)
        throws CustomerCareDelegateException {
        try {
            // Java evaluates the receiver before the arguments, so the session is obtained before
            // getUserId() runs. If the session lookup throws, no user id is requested.
            return getCustomerCareFacadeSession().selectInstallmentActiveByServiceId(securityDelegate.getUserId(), serviceId);
        } catch (RemoteException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeException e) {
            throw new CustomerCareDelegateException(e);
        } catch (CustomerCareFacadeFinderException ex) {
            throw new CustomerCareDelegateException(ex);
        } catch (SecurityDelegateException ex) {
            throw new CustomerCareDelegateException(ex);
        }
    }

        /**
         * Inserts declare no finder exception, since the facade insert is not expected to look up
         * an existing row. The Integer returned is whatever the facade returns, passed through
         * unchanged.
         */
        public Integer insertNotificationHistory(NotificationHistoryValue valueObject)
            throws CustomerCareDelegateException {
            try {
                return getCustomerCareFacadeSession().insertNotificationHistory(securityDelegate.getUserId(), valueObject);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (SecurityDelegateException e) {
                throw new CustomerCareDelegateException(e);
            }
        }

        /**
         * A facade finder failure, for example when the row to update cannot be found, surfaces as
         * CustomerCareDelegateFinderException. Callers can then handle a missing row apart from
         * other errors. The same mapping applies to every update and delete below.
         */
        public void updateNotificationHistory(NotificationHistoryValue valueObject)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            try {
                getCustomerCareFacadeSession().updateNotificationHistory(securityDelegate.getUserId(), valueObject);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeFinderException e) {
                throw new CustomerCareDelegateFinderException(e);
            } catch (SecurityDelegateException e) {
                throw new CustomerCareDelegateException(e);
            }
        }

        public void deleteNotificationHistoryByPrimaryKey(Integer notificationId)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            try {
                getCustomerCareFacadeSession().deleteNotificationHistoryByPrimaryKey(securityDelegate.getUserId(), notificationId);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeFinderException e) {
                throw new CustomerCareDelegateFinderException(e);
            } catch (SecurityDelegateException e) {
                throw new CustomerCareDelegateException(e);
            }
        }

        /**
         * Read without a user id, so no security lookup happens and SecurityDelegateException
         * cannot occur here.
         */
        public NotificationHistoryValue selectNotificationHistoryByPrimaryKey(Integer notificationId)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            try {
                return getCustomerCareFacadeSession().selectNotificationHistoryByPrimaryKey(notificationId);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeFinderException e) {
                throw new CustomerCareDelegateFinderException(e);
            }
        }

        /**
         * Account-scoped list read that also carries no user id. The list comes straight from the
         * facade, with no copying or filtering in this class.
         */
        public List<NotificationHistoryValue> selectNotificationHistorysByCompanyNumberCycleNumberAndAccountNumber(Integer coNo, Integer cycleNo, Integer bAcctNo)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            try {
                return getCustomerCareFacadeSession().selectNotificationHistorysByCompanyNumberCycleNumberAndAccountNumber(coNo, cycleNo, bAcctNo);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeFinderException e) {
                throw new CustomerCareDelegateFinderException(e);
            }
        }

        public Integer insertPaymentBatch(PaymentBatchValue valueObject)
            throws CustomerCareDelegateException {
            try {
                return getCustomerCareFacadeSession().insertPaymentBatch(securityDelegate.getUserId(), valueObject);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (SecurityDelegateException e) {
                throw new CustomerCareDelegateException(e);
            }
        }

        public void updatePaymentBatch(PaymentBatchValue valueObject)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            try {
                getCustomerCareFacadeSession().updatePaymentBatch(securityDelegate.getUserId(), valueObject);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeFinderException e) {
                throw new CustomerCareDelegateFinderException(e);
            } catch (SecurityDelegateException e) {
                throw new CustomerCareDelegateException(e);
            }
        }

        public void deletePaymentBatchByPrimaryKey(Integer batchId)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            try {
                getCustomerCareFacadeSession().deletePaymentBatchByPrimaryKey(securityDelegate.getUserId(), batchId);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeFinderException e) {
                throw new CustomerCareDelegateFinderException(e);
            } catch (SecurityDelegateException e) {
                throw new CustomerCareDelegateException(e);
            }
        }

        /**
         * The trailing true is passed by every user-scoped select in this class (batches,
         * payments, services). A new select of that kind should follow the same pattern.
         */
        public PaymentBatchValue selectPaymentBatchByPrimaryKey(Integer batchId)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            try {
                return getCustomerCareFacadeSession().selectPaymentBatchByPrimaryKey(securityDelegate.getUserId(), batchId, true);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeFinderException e) {
                throw new CustomerCareDelegateFinderException(e);
            } catch (SecurityDelegateException e) {
                throw new CustomerCareDelegateException(e);
            }
        }

        /**
         * Alias of selectPaymentBatchByPrimaryKey with identical exceptions. Changing one changes
         * both.
         */
        public PaymentBatchValue selectPaymentBatchByBatchId(Integer batchId)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            return selectPaymentBatchByPrimaryKey(batchId);
        }

        /**
         * Returns all payment batches the facade yields for the current user, with the same
         * trailing true as the keyed selects.
         */
        public List<PaymentBatchValue> selectPaymentBatchs()
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            try {

                return getCustomerCareFacadeSession().selectPaymentBatchs(securityDelegate.getUserId(), true);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeFinderException e) {
                throw new CustomerCareDelegateFinderException(e);
            } catch (SecurityDelegateException e) {
                throw new CustomerCareDelegateException(e);
            }
        }

        /**
         * The status string goes to the facade as given. No null or empty check is made here.
         */
        public List<PaymentBatchValue> selectPaymentBatchsByStatus(String status)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            try {
                return getCustomerCareFacadeSession().selectPaymentBatchsByStatus(securityDelegate.getUserId(), status, true);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeFinderException e) {
                throw new CustomerCareDelegateFinderException(e);
            } catch (SecurityDelegateException e) {
                throw new CustomerCareDelegateException(e);
            }
        }

        public Integer insertPayment(PaymentValue valueObject)
            throws CustomerCareDelegateException {
            try {
                return getCustomerCareFacadeSession().insertPayment(securityDelegate.getUserId(), valueObject);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (SecurityDelegateException e) {
                throw new CustomerCareDelegateException(e);
            }
        }

        public void updatePayment(PaymentValue valueObject)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            try {
                getCustomerCareFacadeSession().updatePayment(securityDelegate.getUserId(), valueObject);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeFinderException e) {
                throw new CustomerCareDelegateFinderException(e);
            } catch (SecurityDelegateException e) {
                throw new CustomerCareDelegateException(e);
            }
        }

        public void deletePaymentByPrimaryKey(Integer paymentId)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            try {
                getCustomerCareFacadeSession().deletePaymentByPrimaryKey(securityDelegate.getUserId(), paymentId);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeFinderException e) {
                throw new CustomerCareDelegateFinderException(e);
            } catch (SecurityDelegateException e) {
                throw new CustomerCareDelegateException(e);
            }
        }

        public PaymentValue selectPaymentByPrimaryKey(Integer paymentId)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            try {
                return getCustomerCareFacadeSession().selectPaymentByPrimaryKey(securityDelegate.getUserId(), paymentId, true);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeFinderException e) {
                throw new CustomerCareDelegateFinderException(e);
            } catch (SecurityDelegateException e) {
                throw new CustomerCareDelegateException(e);
            }
        }

        /**
         * Alias of selectPaymentByPrimaryKey with identical exceptions.
         */
        public PaymentValue selectPaymentByPaymentId(Integer paymentId)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            return selectPaymentByPrimaryKey(paymentId);
        }

        public List<PaymentValue> selectPaymentsByBatchId(Integer batchId)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            try {
                return getCustomerCareFacadeSession().selectPaymentsByBatchId(securityDelegate.getUserId(), batchId, true);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeFinderException e) {
                throw new CustomerCareDelegateFinderException(e);
            } catch (SecurityDelegateException e) {
                throw new CustomerCareDelegateException(e);
            }
        }

        /**
         * Both filters go to the facade unchanged. Any matching on null batchId or status is
         * decided there.
         */
        public List<PaymentValue> selectPaymentsByBatchIdAndStatus(Integer batchId, String status)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            try {
                return getCustomerCareFacadeSession().selectPaymentsByBatchIdAndStatus(securityDelegate.getUserId(), batchId, status, true);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeFinderException e) {
                throw new CustomerCareDelegateFinderException(e);
            } catch (SecurityDelegateException e) {
                throw new CustomerCareDelegateException(e);
            }
        }

        public Integer insertPrePayUsage(PrePayUsageValue valueObject)
            throws CustomerCareDelegateException {
            try {
                return getCustomerCareFacadeSession().insertPrePayUsage(securityDelegate.getUserId(), valueObject);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (SecurityDelegateException e) {
                throw new CustomerCareDelegateException(e);
            }
        }

        public void updatePrePayUsage(PrePayUsageValue valueObject)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            try {
                getCustomerCareFacadeSession().updatePrePayUsage(securityDelegate.getUserId(), valueObject);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeFinderException e) {
                throw new CustomerCareDelegateFinderException(e);
            } catch (SecurityDelegateException e) {
                throw new CustomerCareDelegateException(e);
            }
        }

        public void deletePrePayUsageByPrimaryKey(Integer prePayId)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            try {
                getCustomerCareFacadeSession().deletePrePayUsageByPrimaryKey(securityDelegate.getUserId(), prePayId);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeFinderException e) {
                throw new CustomerCareDelegateFinderException(e);
            } catch (SecurityDelegateException e) {
                throw new CustomerCareDelegateException(e);
            }
        }

        /**
         * Unlike the payment and service selects, this read carries no user id and no trailing
         * flag.
         */
        public PrePayUsageValue selectPrePayUsageByPrimaryKey(Integer prePayId)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            try {
                return getCustomerCareFacadeSession().selectPrePayUsageByPrimaryKey(prePayId);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeFinderException e) {
                throw new CustomerCareDelegateFinderException(e);
            }
        }

        /**
         * Lookup keyed by the seven number parts named in the method. They are passed in the same
         * order the method name lists them, and a reordering would query a different key. No user
         * id is sent.
         */
        public PrePayUsageValue selectPrePayUsageByAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(Integer npa, Integer nxx, Integer line, Integer dcCC, Integer dcYY, Integer dcMM, Integer dcDD)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            try {
                return getCustomerCareFacadeSession().selectPrePayUsageByAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(npa, nxx, line, dcCC, dcYY, dcMM, dcDD);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeFinderException e) {
                throw new CustomerCareDelegateFinderException(e);
            }
        }

        public Integer insertService(ServiceValue valueObject)
            throws CustomerCareDelegateException {
            try {
                return getCustomerCareFacadeSession().insertService(securityDelegate.getUserId(), valueObject);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (SecurityDelegateException e) {
                throw new CustomerCareDelegateException(e);
            }
        }

        public void updateService(ServiceValue valueObject)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            try {
                getCustomerCareFacadeSession().updateService(securityDelegate.getUserId(), valueObject);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeFinderException e) {
                throw new CustomerCareDelegateFinderException(e);
            } catch (SecurityDelegateException e) {
                throw new CustomerCareDelegateException(e);
            }
        }

        public void deleteServiceByPrimaryKey(Integer serviceId)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            try {
                getCustomerCareFacadeSession().deleteServiceByPrimaryKey(securityDelegate.getUserId(), serviceId);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeFinderException e) {
                throw new CustomerCareDelegateFinderException(e);
            } catch (SecurityDelegateException e) {
                throw new CustomerCareDelegateException(e);
            }
        }

        public ServiceValue selectServiceByPrimaryKey(Integer serviceId)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            try {
                return getCustomerCareFacadeSession().selectServiceByPrimaryKey(securityDelegate.getUserId(), serviceId, true);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeFinderException e) {
                throw new CustomerCareDelegateFinderException(e);
            } catch (SecurityDelegateException e) {
                throw new CustomerCareDelegateException(e);
            }
        }

        /**
         * User-scoped lookup by company number plus the same number-and-disconnect parts as the
         * prepay lookup. The user id comes first and the trailing true last.
         */
        public ServiceValue selectServiceByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(Integer coNo, Integer npa, Integer nxx, Integer line, Integer dcCC, Integer dcYY, Integer dcMM, Integer dcDD)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            try {
                return getCustomerCareFacadeSession().selectServiceByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(securityDelegate.getUserId(), coNo, npa, nxx, line, dcCC, dcYY, dcMM, dcDD, true);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeFinderException e) {
                // The finder catch comes before the facade catch here, while other methods use the
                // reverse order. Those methods compile with the facade exception caught first, so
                // the two types are not subclass and superclass, and the order has no effect on
                // which catch runs.
                throw new CustomerCareDelegateFinderException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (SecurityDelegateException e) {
                throw new CustomerCareDelegateException(e);
            }
        }

        /**
         * Only remote and facade failures are translated here. Nothing in this body raises
         * CustomerCareDelegateFinderException, although the signature declares it.
         */
        public List<ServiceValue> selectActiveServices(Integer coNo, Integer cycleNo, Integer bAcctNo)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            try {
                return getCustomerCareFacadeSession().selectActiveServices(coNo, cycleNo, bAcctNo);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } 
        }

        /**
         * Same account key and exception handling as selectActiveServices, but the facade returns
         * only the count. The result is returned as a primitive int.
         */
        public int getActiveServiceCount(Integer coNo, Integer cycleNo, Integer bAcctNo)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            try {
                return getCustomerCareFacadeSession().getActiveServiceCount(coNo, cycleNo, bAcctNo);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } 
        }

        /**
         * Account-scoped list of services with no user id. Facade finder failures surface as
         * CustomerCareDelegateFinderException.
         */
        public List<ServiceValue> selectServicesByCompanyNumberCycleNumberAndAccountNumber(Integer coNo, Integer cycleNo, Integer bAcctNo)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            try {
                return getCustomerCareFacadeSession().selectServicesByCompanyNumberCycleNumberAndAccountNumber(coNo, cycleNo, bAcctNo);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeFinderException e) {
                throw new CustomerCareDelegateFinderException(e);
            }
        }

        /**
         * Looks services up by company number and sAcctNo instead of the three-part account key
         * used above. No user id is sent.
         */
        public List<ServiceValue> selectServicesByCompanyNumberAndSuperAccountNumber(Integer coNo, Integer sAcctNo)
            throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
            try {
                return getCustomerCareFacadeSession().selectServicesByCompanyNumberAndSuperAccountNumber(coNo, sAcctNo);
            } catch (RemoteException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeException e) {
                throw new CustomerCareDelegateException(e);
            } catch (CustomerCareFacadeFinderException e) {
                throw new CustomerCareDelegateFinderException(e);
            }
        }



}
