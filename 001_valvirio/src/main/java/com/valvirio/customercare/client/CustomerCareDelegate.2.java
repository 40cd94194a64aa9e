package com.valvirio.customercare.client;

import com.valvirio.cashdrawer.vo.InvoiceSetValue;
import com.valvirio.customercare.ejb.CustomerCareFacadeException;
import com.valvirio.customercare.ejb.CustomerCareFacadeFinderException;
import com.valvirio.customercare.vo.AccountSetValue;
import com.valvirio.customercare.vo.CustomerProprietaryNetworkInformationValue;
import com.valvirio.customercare.vo.PostAdjustmentBatchPCMLResponseValue;
import com.valvirio.customercare.vo.PostPaymentBatchPCMLResponseValue;
import com.valvirio.customercare.vo.ProvisionServicePCMLResponseValue;
import com.valvirio.customercare.vo.ServiceSetValue;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;
import com.valvirio.util.LegacyTools;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Customer care client delegate. Forwards account, service, payment and billing calls to the
 * customer care facade, translating remote and security failures into delegate exceptions.
 */
public class CustomerCareDelegate {
	/**
	 * Read by every method that sends a user id to the facade, so it must be set before those are
	 * called. postPayment, the batch posts, getBillAmount, validAllSuperAccountPlans and the
	 * getNext*Number methods do not read it.
	 */
	private SecurityDelegate securityDelegate;

	/**
	 * One of only two methods that keep facade finder failures apart from other failures. Callers
	 * can catch CustomerCareDelegateFinderException to tell a missing record from a remote or
	 * facade error.
	 */
	public boolean validAllSuperAccountPlans(Integer companyNumber, Integer superAccountNumber) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().validAllSuperAccountPlans(companyNumber, superAccountNumber);
		} catch (RemoteException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeFinderException ex) {
			throw new CustomerCareDelegateFinderException(ex);
		}
	}

	/**
	 * The acting user id is taken from the security delegate, so a failed lookup of it surfaces as
	 * CustomerCareDelegateException like any remote failure.
	 */
	public boolean validToDisconnectService(Date serviceOrderDate, Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD) throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().validToDisconnectService(securityDelegate.getUserId(), serviceOrderDate, companyNumber, areaCode, exchange, line, disconnectCC, disconnectYY, disconnectMM, disconnectDD);
		} catch (RemoteException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new CustomerCareDelegateException(ex);
		}
	}

	/**
	 * Returns the facade's changed-values map unchanged. The provisioning follow-up may act on it
	 * but never replaces it.
	 */
	public Map<Object, Object> transactionDisconnectService(BigInteger serviceOrderNumber, Date serviceOrderDate, Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD, BigDecimal earlyTerminationCharge, String disconnectReasonCode, String username, Integer portCarrier) throws CustomerCareDelegateException {
		try {

			// The disconnect is committed by this call, before any of the lookups below. A failure
			// after this point cannot undo it.
			Map<Object, Object> changedValues = getCustomerCareFacadeSession().transactionDisconnectService(securityDelegate.getUserId(), serviceOrderNumber, serviceOrderDate, companyNumber, areaCode, exchange, line, disconnectCC, disconnectYY, disconnectMM, disconnectDD, earlyTerminationCharge, disconnectReasonCode, username, portCarrier);
			try {
				// The service order date is split into the CC, YY, MM and DD parts that key a
				// service. The disconnected service is then looked up with the order date as its
				// disconnect date.
				BigDecimal ccBd = LegacyTools.dateToCC20(serviceOrderDate);
				BigDecimal yyBd = LegacyTools.dateToYY20(serviceOrderDate);
				BigDecimal mmBd = LegacyTools.dateToMM20(serviceOrderDate);
				BigDecimal ddBd = LegacyTools.dateToDD20(serviceOrderDate);

				// intValue drops any fraction the LegacyTools results might carry.
				ServiceValue service = this.selectServiceByCompanyNumberAreaCodeExchangeLineDisconnectCCDisconnectYYDisconnectMMAndDisconnectDD(companyNumber, areaCode, exchange, line, ccBd.intValue(), yyBd.intValue(), mmBd.intValue(), ddBd.intValue());
				requiresSprintProvision(changedValues, service, serviceOrderNumber);
			} catch (CustomerCareDelegateException cce) {
				// provisioning follow-up is best effort; the disconnect itself already succeeded
			} catch (CustomerCareDelegateFinderException cce) {
			}
			return changedValues;
		} catch (RemoteException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeFinderException ex) {
			// Finder failures are folded into the general delegate exception here, unlike in
			// validAllSuperAccountPlans and getBillAmount.
			throw new CustomerCareDelegateException(ex);
		}
	}

	/**
	 * The disconnect date arrives as four strings and is passed through as is. Only remote and
	 * security failures are caught here.
	 */
	public boolean deleteCGMSubscriberDirect(String mdn, String disconnectCCStr, String disconnectYYStr, String disconnectMMStr, String disconnectDDStr, String reason) throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().deleteCGMSubscriberDirect(securityDelegate.getUserId(), mdn, disconnectCCStr, disconnectYYStr, disconnectMMStr, disconnectDDStr, reason);
		} catch (RemoteException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new CustomerCareDelegateException(ex);
		}
	}

	/**
	 * Returns whatever map the facade builds. The facade method name is spelled deleteCGMSubcriber
	 * and must stay matched to it.
	 */
	public Map<Object, Object> deleteCGMSubscriber(Integer npa, Integer nxx, Integer line, Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD, String reason) throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().deleteCGMSubcriber(securityDelegate.getUserId(), npa, nxx, line, disconnectCC, disconnectYY, disconnectMM, disconnectDD, reason);
		} catch (RemoteException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeException ex) {
			throw new CustomerCareDelegateException(ex);
		}
	}

	public void transactionDisconnectCleanup(Date serviceOrderDate, Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD) throws CustomerCareDelegateException {
		try {
			getCustomerCareFacadeSession().transactionDisconnectCleanup(securityDelegate.getUserId(), serviceOrderDate, companyNumber, areaCode, exchange, line, disconnectCC, disconnectYY, disconnectMM, disconnectDD);
		} catch (RemoteException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new CustomerCareDelegateException(ex);
		}
	}

	/**
	 * The acting user sent to the facade comes from the security delegate, not from the first
	 * argument.
	 */
	public void transactionReconnectNonPaySuspend(Integer userId,BigInteger serviceOrderNumber, Date serviceOrderDate, Integer companyNumber, Integer cycleNumber, Integer accountNumber, Integer areaCode, Integer exchange, Integer line, Integer disconnectCC, Integer disconnectYY, Integer disconnectMM, Integer disconnectDD, String username, String emailTo) throws CustomerCareDelegateException {
		try {
			getCustomerCareFacadeSession().transactionReconnectNonPaySuspend(securityDelegate.getUserId(), serviceOrderNumber, serviceOrderDate, companyNumber, cycleNumber, accountNumber, areaCode, exchange, line, disconnectCC, disconnectYY, disconnectMM, disconnectDD, username, emailTo);
		} catch (RemoteException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new CustomerCareDelegateException(ex);
		}
	}

	/**
	 * Facade finder failures are not caught and reach the caller as
	 * CustomerCareFacadeFinderException, not as a delegate exception.
	 */
	public void transactionMoveServiceToExistingAccount(BigInteger serviceOrderNumber, Date serviceOrderDate, Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer oldCycleNumber, Integer oldAccountNumber, Integer newCycleNumber, Integer newAccountNumber, String username) throws CustomerCareDelegateException, CustomerCareFacadeFinderException {
		try {
			getCustomerCareFacadeSession().transactionMoveServiceToExistingAccount(securityDelegate.getUserId(), serviceOrderNumber, serviceOrderDate, companyNumber, areaCode, exchange, line, oldCycleNumber, oldAccountNumber, newCycleNumber, newAccountNumber, username);
		} catch (RemoteException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new CustomerCareDelegateException(ex);
		}
	}

	/**
	 * Like the move to an existing account, facade finder failures propagate unwrapped. The
	 * returned map comes straight from the facade.
	 */
	public Map<Object, Object> transactionMoveServiceToNewAccount(BigInteger serviceOrderNumber, Date serviceOrderDate, Integer companyNumber, Integer areaCode, Integer exchange, Integer line, Integer oldCycleNumber, Integer oldAccountNumber, AccountSetValue accountSet, String username) throws CustomerCareDelegateException, CustomerCareFacadeFinderException {
		try {
			return getCustomerCareFacadeSession().transactionMoveServiceToNewAccount(securityDelegate.getUserId(), serviceOrderNumber, serviceOrderDate, companyNumber, areaCode, exchange, line, oldCycleNumber, oldAccountNumber, accountSet, username);
		} catch (RemoteException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new CustomerCareDelegateException(ex);
		}
	}
	/**
	 * Both the service number and the MIN are given as area code, exchange and line. The from and
	 * to triples are passed in that fixed order.
	 */
	public void transactionServiceNumberChange(BigInteger serviceOrderNumber, Date serviceOrderDate, Integer companyNumber, Integer fromAreaCode, Integer fromExchange, Integer fromLine, Integer fromMINAreaCode, Integer fromMINExchange, Integer fromMINLine, Integer toAreaCode, Integer toExchange, Integer toLine, Integer toMINAreaCode, Integer toMINExchange, Integer toMINLine) throws CustomerCareDelegateException {
		try {
			getCustomerCareFacadeSession().transactionServiceNumberChange(securityDelegate.getUserId(), serviceOrderNumber, serviceOrderDate, companyNumber, fromAreaCode, fromExchange, fromLine, fromMINAreaCode, fromMINExchange, fromMINLine, toAreaCode, toExchange, toLine, toMINAreaCode, toMINExchange, toMINLine);
		} catch (RemoteException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new CustomerCareDelegateException(ex);
		}
	}


	/**
	 * Posts directly with the given initials. No user id is taken from the security delegate.
	 */
	public void postPayment(Integer companyNumber, Integer cycleNumber, Integer accountNumber, BigDecimal paymentAmount, Date paymentDate, BigInteger serviceOrderNumber, String referenceNumber, Integer sequenceNumber, String initials, String description) throws CustomerCareDelegateException {
		try {
			getCustomerCareFacadeSession().postPayment(companyNumber, cycleNumber, accountNumber, paymentAmount, paymentDate, serviceOrderNumber, referenceNumber, sequenceNumber, initials, description);
		} catch (RemoteException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeException ex) {
			throw new CustomerCareDelegateException(ex);
		}
	}

	/**
	 * The batch is identified by id alone. The response value is returned as the facade built it.
	 */
	public PostPaymentBatchPCMLResponseValue postPaymentBatch(Integer batchId) throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().postPaymentBatch(batchId);
		} catch (RemoteException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeException ex) {
			throw new CustomerCareDelegateException(ex);
		}
	}
	
	public PostAdjustmentBatchPCMLResponseValue postAdjustmentBatch(Integer batchId) throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().postAdjustmentBatch(batchId);
		} catch (RemoteException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeException ex) {
			throw new CustomerCareDelegateException(ex);
		}
	}

	/**
	 * Keeps facade finder failures distinct as CustomerCareDelegateFinderException.
	 */
	public BigDecimal getBillAmount(Integer companyNumber, Integer cycleNumber, Integer accountNumber, Date billingDate) throws CustomerCareDelegateException, CustomerCareDelegateFinderException {
		try {
			return getCustomerCareFacadeSession().getBillAmount(companyNumber, cycleNumber, accountNumber, billingDate);
		} catch (RemoteException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeFinderException ex) {
			throw new CustomerCareDelegateFinderException(ex);
		}
	}
	/**
	 * Each call asks the facade for a new group id, so repeated calls are not expected to return
	 * the same value.
	 */
	public Integer getNextAccountCommentGroupId(Integer companyNumber,Integer cycleNumber,Integer accountNumber) throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().getNextAccountCommentGroupId(securityDelegate.getUserId(),companyNumber, cycleNumber, accountNumber);
		} catch (RemoteException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new CustomerCareDelegateException(ex);
		}
	}

	public Integer getNextServiceCommentGroupId(Integer companyNumber,Integer areaCode,Integer exchange,Integer noLine,Integer disconnectCC,Integer disconnectYY,Integer disconnectMM,Integer disconnectDD) throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().getNextServiceCommentGroupId(securityDelegate.getUserId(),companyNumber, areaCode, exchange, noLine, disconnectCC, disconnectYY, disconnectMM, disconnectDD);
		} catch (RemoteException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new CustomerCareDelegateException(ex);
		}
	}

	/**
	 * Takes no user id and needs no security delegate. Each call draws a fresh number from the
	 * facade.
	 */
	public Integer getNextAccountNumber() throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().getNextAccountNumber();
		} catch (RemoteException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeException ex) {
			throw new CustomerCareDelegateException(ex);
		}
	}

	public Integer getNextSuperAccountNumber() throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().getNextSuperAccountNumber();
		} catch (RemoteException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeException ex) {
			throw new CustomerCareDelegateException(ex);
		}
	}

	public BigInteger getNextServiceOrderNumber() throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().getNextServiceOrderNumber();
		} catch (RemoteException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeException ex) {
			throw new CustomerCareDelegateException(ex);
		}
	}

	/**
	 * A missing property comes back as whatever the facade returns. Nothing is defaulted here.
	 */
	public String selectPSAProperty(String propName) throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().selectPSAProperty( securityDelegate.getUserId(), propName);
		} catch (RemoteException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new CustomerCareDelegateException(ex);
		}
	}
	
	/**
	 * Addresses one service by its area code, exchange and line.
	 */
	public void sendServiceSMS(Integer areaCode,Integer exchange, Integer line, String smsText) throws CustomerCareDelegateException {
		try {
			getCustomerCareFacadeSession().sendServiceSMS( securityDelegate.getUserId(), areaCode, exchange, line, smsText);
		} catch (RemoteException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new CustomerCareDelegateException(ex);
		}
	}
	
	/**
	 * Sends one text to every MIN in the list in a single facade call.
	 */
	public void sendServiceSMS(List<String> mins, String smsText) throws CustomerCareDelegateException {
		try {
			getCustomerCareFacadeSession().sendServiceSMS( securityDelegate.getUserId(), mins, smsText);
		} catch (RemoteException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new CustomerCareDelegateException(ex);
		}
	}
	
	/**
	 * Sends to a single MIN given as one string.
	 */
	public void sendServiceSMS(String min, String smsText) throws CustomerCareDelegateException {
		try {
			getCustomerCareFacadeSession().sendServiceSMS( securityDelegate.getUserId(), min, smsText);
		} catch (RemoteException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new CustomerCareDelegateException(ex);
		}
	}	
	
	/**
	 * The prorate flag and bill months are forwarded unchanged. Any date arithmetic happens in the
	 * facade.
	 */
	public Date calculateLastDateToBill(Date effectiveDate, Integer cycleNumber, Integer billMonths, boolean prorate) throws CustomerCareDelegateException {
		try {
			return getCustomerCareFacadeSession().calculateLastDateToBill( securityDelegate.getUserId(), effectiveDate, cycleNumber, billMonths, prorate);
		} catch (RemoteException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new CustomerCareDelegateException(ex);
		}
	}

	/**
	 * The account is created by the first facade call. Any exception from the provisioning steps
	 * after it is still reported as a delegate exception, even though the account already exists.
	 */
	public Map<Object, Object> transactionNewAccount(BigInteger serviceOrderNumber,Date serviceOrderDate,AccountSetValue accountSet,ServiceSetValue serviceSet,List<Object> itemSets, CustomerProprietaryNetworkInformationValue cpni, InvoiceSetValue invoiceSet ) throws CustomerCareDelegateException {
		try {

			Map<Object, Object> changedValues = getCustomerCareFacadeSession().transactionNewAccount( securityDelegate.getUserId(), serviceOrderNumber, serviceOrderDate, accountSet, serviceSet, itemSets, cpni, invoiceSet);

			// A missing CreditCardValid entry counts as passing. Only an entry that is present and
			// not Boolean.TRUE stops activation.
			Object success = changedValues.get("CreditCardValid");
			if (success != null) {
				// A value of another type also ends here, so the map is returned without
				// "activation" and no provisioning is tried.
				if (!(success instanceof Boolean)) return changedValues;
				if (!(Boolean)success) return changedValues;
			}
			// Set before provisioning, so the flag is present even when provisioning is skipped or
			// reports failure.
			changedValues.put("activation", "true");

			// services needing Sprint provisioning are handled there; the rest are provisioned directly
			if (requiresSprintProvision(changedValues, serviceSet.getService(), serviceOrderNumber)) return changedValues;

			    // The service value from serviceSet supplies the whole service key. Its company,
			    // area code, exchange, line and disconnect date parts must all be filled in.
			    ProvisionServicePCMLResponseValue provisionServicePCMLResponseValue = 
			    	getCustomerCareFacadeSession().provisionService( securityDelegate.getUserId(), "1", serviceSet.getService().getCompanyNumber(), serviceSet.getService().getAreaCode(), serviceSet.getService().getExchange(), 
			    			serviceSet.getService().getLine(), serviceSet.getService().getDisconnectCC(), serviceSet.getService().getDisconnectYY(), serviceSet.getService().getDisconnectMM(), 
			    			serviceSet.getService().getDisconnectDD(), serviceOrderNumber);

				// A return code of -999 writes neither "provisioned" nor "provisionRC", so callers
				// must treat a missing key as its own outcome.
				if (provisionServicePCMLResponseValue.getReturnCode() != -999) {
					if (provisionServicePCMLResponseValue.getReturnCode() == 0) {
						changedValues.put("provisioned", "yes");
					} else {
						changedValues.put("provisioned", "no");
						// The code is stored as a decimal string, for example return code 12 gives
						// "provisioned" = "no" and "provisionRC" = "12".
						changedValues.put("provisionRC", Integer.toString(provisionServicePCMLResponseValue.getReturnCode()));
					}
				}
				// isEmpty treats null and "" alike, so the three BlackBerry entries are written
				// only together and only when a return code was given.
				if (!StringUtils.isEmpty(provisionServicePCMLResponseValue.getBlackberryReturnCode())) {
						changedValues.put("blackberryReturnCode", provisionServicePCMLResponseValue.getBlackberryReturnCode());
						changedValues.put("blackberryReturnMsg", provisionServicePCMLResponseValue.getBlackberryReturnMsg());
						changedValues.put("blackberrySuccess", provisionServicePCMLResponseValue.isBlackberrySuccess());
				}
			// The same map the facade returned, with the keys above added to it.
			return changedValues;
		} catch (RemoteException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeException ex) {
			throw new CustomerCareDelegateException(ex);
		} catch (CustomerCareFacadeFinderException ex) {
			// Here finder failures become the general delegate exception, so callers of this
			// method cannot tell them apart.
			throw new CustomerCareDelegateException(ex);
		} catch (SecurityDelegateException ex) {
			throw new CustomerCareDelegateException(ex);
		}
	}
	

}
